/*
 * Shows the user or group stored in a handbook entry. It follows the item value to the handbook
 * column and selected row, takes that column's cell through ThriftUtils.getHBValueFromRow, and
 * prints Utils.getFullNameUserOrGroup for the cell's user. The not-filled text stays when any link
 * is missing.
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

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.handler.thrift.service.ThriftUtils;
import kz.ralrivel.kazakhmys.utils.Utils;

public class HBUsersCellViewHolder extends BaseCellViewHolder {

    private final TextView cell_textview;
    private final LinearLayout cell_container;

    public HBUsersCellViewHolder(Context context, View itemView, OnItemEventListener onItemEventListener) {
        super(context, itemView, onItemEventListener);
        cell_textview = ((TextView) itemView.findViewById(R.id.cell_data));
        cell_container = ((LinearLayout) itemView.findViewById(R.id.cell_container));
    }

    @Override
    public void setContentItem(int rowPosition, ContentItem contentItem) {
        super.setContentItem(rowPosition, contentItem);
        ContentItemValue contentItemValue = contentItem.getValue();

        String value = context.getString(R.string.is_not_filled);
        // Each condition guards the next lookup. A null value, handbook value, column, column
        // type, row or row values skips straight to the default text.
        if (contentItemValue != null && contentItemValue.getHbValue() != null) {
            HBColumn mainColumn = contentItemValue.getHbValue().getColumn();
            if (mainColumn != null && contentItemValue.getHbValue().getColumn().getColumnType() != null) {
                HBRow selectedRow = contentItemValue.getHbValue().getRow();
                if (selectedRow != null && contentItemValue.getHbValue().getRow().getValues() != null) {
                    HBValue hbValue = ThriftUtils.getHBValueFromRow(selectedRow, mainColumn.getId());
                    // Only the cell's user is read, so a cell without a user keeps the default
                    // even if its other fields are set.
                    if (hbValue.getUser() != null) {
                        value = Utils.getFullNameUserOrGroup(hbValue.getUser());
                    }
                }
            }

        }
        cell_textview.setText(value);
    }
}
