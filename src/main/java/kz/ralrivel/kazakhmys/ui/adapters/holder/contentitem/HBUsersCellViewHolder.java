/*
 * Shows the full name of the user stored in one HB row at the content item's column, or the
 * not-filled text. The value is reached through content value, hb value, column, column type, row
 * and row values, and any null along that path keeps the default. The base class sets the row
 * stripe first, and the width is then made to wrap its content.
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

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.handler.thrift.service.ThriftUtils;
import kz.ralrivel.kazakhmys.ui.adapters.models.Cell;
import kz.ralrivel.kazakhmys.utils.Utils;

public class HBUsersCellViewHolder extends BaseCellViewHolder{

    private final TextView cell_textview;
    /**
     * This hides the base class's cell_container, but it is looked up by the same id on the same
     * item view, so both point at one layout.
     */
    private final LinearLayout cell_container;

    public HBUsersCellViewHolder(Context context, View itemView) {
        super(context, itemView);
        cell_textview = (TextView) itemView.findViewById(R.id.cell_data);
        cell_container = (LinearLayout) itemView.findViewById(R.id.cell_container);
    }

    @Override
    public void setCell(int columnPosition, int rowPosition, Cell cell) {
        super.setCell(columnPosition, rowPosition, cell);
        ContentItem contentItem = (ContentItem) cell.getData();
        ContentItemValue contentItemValue = contentItem.getValue();
        // The default is shown unless a user is found below.
        String value = context.getString(R.string.is_not_filled);
        if (contentItemValue != null){
            if (contentItemValue.getHbValue() != null){
                HBColumn hbColumn = contentItemValue.getHbValue().getColumn();
                if (hbColumn != null){
                    // The column type only has to be present; the value's type is not checked
                    // before the user is read.
                    if (contentItemValue.getHbValue().getColumn().getColumnType() != null) {
                        HBRow hbRow = contentItemValue.getHbValue().getRow();
                        // An empty branch: a missing row keeps the not-filled text.
                        if (hbRow == null){
                        } else {
                            // An empty branch: a row with no values also keeps the default.
                            if (contentItemValue.getHbValue().getRow().getValues() == null){
                            } else {
                                // The value looked up by column id is used directly, so it must
                                // exist for this column.
                                HBValue hbValue = ThriftUtils.getHBValueFromRow(hbRow, hbColumn.getId());
                                UserOrGroup userOrGroup = hbValue.getUser();
                                // A value with no user keeps the not-filled text; otherwise
                                // Utils.getFullNameUserOrGroup builds the name.
                                if (userOrGroup != null)
                                    value = Utils.getFullNameUserOrGroup(userOrGroup);
                            }
                        }
                    }
                }
            }
        }
        cell_textview.setText(value);
        // Only the params object changes, so requestLayout below is needed to apply the
        // wrap-content width.
        cell_container.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
        cell_textview.requestLayout();
    }
}
