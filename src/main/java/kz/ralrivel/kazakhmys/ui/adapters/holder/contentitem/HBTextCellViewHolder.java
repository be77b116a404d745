/*
 * Shows the text stored in one HB row at the content item's column in the app's current language,
 * or the not-filled text. It walks content value, hb value, column, column type, row and row
 * values, and any null in that chain keeps the default. The base class sets the row stripe first,
 * and the width is then made to wrap its content. Only a map entry keyed by the current language
 * is ever shown.
 */
package kz.ralrivel.kazakhmys.ui.adapters.holder.contentitem;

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
import kz.ralrivel.kazakhmys.ui.adapters.models.Cell;
import kz.ralrivel.kazakhmys.utils.LocaleHelper;

public class HBTextCellViewHolder extends BaseCellViewHolder{

    private final TextView cell_textview;
    /**
     * This hides the base class's cell_container, yet is found by the same id on the same item
     * view, so both refer to one layout.
     */
    private final LinearLayout cell_container;

    public HBTextCellViewHolder(Context context, View itemView) {
        super(context, itemView);
        cell_textview = (TextView) itemView.findViewById(R.id.cell_data);
        cell_container = (LinearLayout) itemView.findViewById(R.id.cell_container);
    }

    @Override
    public void setCell(int columnPosition, int rowPosition, Cell cell) {
        super.setCell(columnPosition, rowPosition, cell);
        ContentItem contentItem = (ContentItem) cell.getData();
        ContentItemValue contentItemValue = contentItem.getValue();
        // This default stays unless a text in the current language is found.
        String value = context.getString(R.string.is_not_filled);
        if (contentItemValue != null){
            if (contentItemValue.getHbValue() != null){
                HBColumn hbColumn = contentItemValue.getHbValue().getColumn();
                if (hbColumn != null){
                    // The column type only has to be non-null; its value is not used here.
                    if (contentItemValue.getHbValue().getColumn().getColumnType() != null) {
                        HBRow hbRow = contentItemValue.getHbValue().getRow();
                        if (hbRow != null){
                            // An empty branch: a row with no values keeps the default.
                            if (contentItemValue.getHbValue().getRow().getValues() == null){
                            } else {
                                // The result of the column id lookup is used directly, so it must
                                // be non-null for this column.
                                HBValue hbValue = ThriftUtils.getHBValueFromRow(hbRow, hbColumn.getId());
                                // The instanceof check also fails for a null map, which then keeps
                                // the default.
                                if (hbValue.value instanceof HashMap) {
                                    String lang = LocaleHelper.getLanguage(context);
                                    // There is no fallback to another language. For example,
                                    // {"en": "Copper"} with the language "ru" shows the not-filled
                                    // text, while with "en" it shows "Copper".
                                    if (hbValue.value.containsKey(lang)) {
                                        value = hbValue.value.get(lang);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        cell_textview.setText(value);
        // Only the params object changes, so requestLayout below is needed for the new width to
        // apply.
        cell_container.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
        cell_textview.requestLayout();
    }
}
