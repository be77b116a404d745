/*
 * Shows one number from a handbook entry. It walks the item value's handbook column and selected
 * row, takes the row's cell for that column through ThriftUtils.getHBValueFromRow, and prints the
 * first entry of that cell's value map. Any missing link along the way leaves the not-filled text.
 */
package kz.ralrivel.kazakhmys.ui.adapters.holder.contentItemList;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrivel.kaz.thrift.gen.ContentItem;
import com.ralrivel.kaz.thrift.gen.ContentItemValue;
import com.ralrivel.kaz.thrift.gen.HBColumn;
import com.ralrivel.kaz.thrift.gen.HBRow;
import com.ralrivel.kaz.thrift.gen.HBValue;

import java.util.HashMap;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.handler.thrift.service.ThriftUtils;

public class HBNumberCellViewHolder extends BaseCellViewHolder {

    private final TextView cell_textview;
    private final LinearLayout cell_container;

    public HBNumberCellViewHolder(Context context, View itemView, OnItemEventListener onItemEventListener) {
        super(context, itemView, onItemEventListener);
        cell_textview = ((TextView) itemView.findViewById(R.id.cell_data));
        cell_container = ((LinearLayout) itemView.findViewById(R.id.cell_container));
    }

    @Override
    public void setContentItem(int rowPosition, ContentItem contentItem) {
        super.setContentItem(rowPosition, contentItem);

        ContentItemValue contentItemValue = contentItem.getValue();
        String hbValue = context.getString(R.string.is_not_filled);
        // Each nested check guards the next call: a null hbValue, column, column type, row or row
        // values stops the walk with the not-filled default.
        if (contentItemValue != null && contentItemValue.getHbValue() != null) {
            HBColumn mainColumn = contentItemValue.getHbValue().getColumn();
            if (mainColumn != null && contentItemValue.getHbValue().getColumn().getColumnType() != null) {
                HBRow selectedRow = contentItemValue.getHbValue().getRow();
                if (selectedRow != null && contentItemValue.getHbValue().getRow().getValues() != null) {
                    HBValue hbValueFromRow = ThriftUtils.getHBValueFromRow(selectedRow, mainColumn.getId());
                    // instanceof is also false for a null map. With several entries, which one is
                    // shown follows HashMap iteration order, which is not fixed.
                    if (hbValueFromRow.value instanceof HashMap && hbValueFromRow.value.values().size() > 0) {
                        hbValue = hbValueFromRow.value.values().iterator().next();
                    }
                }
            }
        }

        cell_textview.setText(hbValue);
    }
}
