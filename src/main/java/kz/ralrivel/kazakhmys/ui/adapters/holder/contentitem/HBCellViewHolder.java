/*
 * Shows the value of one HB row at the content item's column, formatted by the value's type. TEXT
 * shows the entry for the current app language, NUMBER shows the first map entry, and USER_CHOICE
 * shows the user's full name. Each missing link in the chain from content value to hb value,
 * column, column type, row and row values leaves the not-filled text in place. The base class sets
 * the row stripe first, and the width is then made to wrap its content.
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
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import java.util.HashMap;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.handler.thrift.service.ThriftUtils;
import kz.ralrivel.kazakhmys.ui.adapters.models.Cell;
import kz.ralrivel.kazakhmys.utils.LocaleHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

public class HBCellViewHolder extends BaseCellViewHolder{

    private final TextView cell_textview;
    /**
     * This field hides the base class's cell_container. It is looked up by the same id on the same
     * item view, so both refer to the same layout.
     */
    private final LinearLayout cell_container;

    public HBCellViewHolder(Context context, View itemView) {
        super(context, itemView);
        cell_textview = (TextView) itemView.findViewById(R.id.cell_data);
        cell_container = (LinearLayout) itemView.findViewById(R.id.cell_container);
    }

    @Override
    public void setCell(int columnPosition, int rowPosition, Cell cell) {
        super.setCell(columnPosition, rowPosition, cell);
        ContentItem contentItem = (ContentItem) cell.getData();
        ContentItemValue contentItemValue = contentItem.getValue();
        // This default stays unless one of the branches below finds a value.
        String value = context.getString(R.string.is_not_filled);
        if (contentItemValue != null){
            if (contentItemValue.getHbValue() != null){
                HBColumn hbColumn = contentItemValue.getHbValue().getColumn();
                if (hbColumn != null){
                    // The column type only has to be present; the switch below chooses by the
                    // value's own type instead.
                    if (contentItemValue.getHbValue().getColumn().getColumnType() != null) {
                        HBRow hbRow = contentItemValue.getHbValue().getRow();
                        if (hbRow != null){
                            // An empty branch: a row with no values keeps the not-filled text.
                            if (contentItemValue.getHbValue().getRow().getValues() == null){
                            } else {
                                // The value found for the column id is used without a null check,
                                // so the lookup has to return a value here.
                                HBValue hbValue = ThriftUtils.getHBValueFromRow(hbRow, hbColumn.getId());
                                // Types other than these three keep the not-filled text.
                                switch (hbValue.getType()){
                                    case TEXT:
                                        // The instanceof check also rejects a null map. Text is
                                        // shown only for the current language: a map {"en":
                                        // "Copper"} with the language "ru" keeps the not-filled
                                        // text.
                                        if (hbValue.value instanceof HashMap) {
                                            String lang = LocaleHelper.getLanguage(context);
                                            if (hbValue.value.containsKey(lang)) {
                                                value = hbValue.value.get(lang);
                                            }
                                        }
                                        break;
                                    case NUMBER:
                                        // An empty map keeps the default. With several entries,
                                        // the one shown depends on HashMap iteration order; a
                                        // single entry {"en": "42"} shows "42".
                                        if (hbValue.value instanceof HashMap && hbValue.value.values().size() > 0) {
                                            value = hbValue.value.values().iterator().next();
                                        }
                                        break;
                                    case USER_CHOICE:
                                        // A missing user keeps the not-filled text.
                                        UserOrGroup userOrGroup = hbValue.getUser();
                                        if (userOrGroup != null)
                                            value = Utils.getFullNameUserOrGroup(userOrGroup);
                                        break;
                                }
                            }
                        }
                    }
                }
            }
        }
        cell_textview.setText(value);
        // This uses the class's own container field, which refers to the same layout the base
        // class found.
        cell_container.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
        cell_textview.requestLayout();
    }
}
