/*
 * Shows a content item's boolean value as a checkbox state after the base class sets the stripe.
 * It then makes the cell width wrap its content.
 */
package kz.ralrivel.kazakhmys.ui.adapters.holder.contentitem;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.ralrivel.kaz.thrift.gen.ContentItem;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.adapters.models.Cell;

public class CheckboxCellViewHolder extends BaseCellViewHolder {

    private final CheckBox cell_textview;

    public CheckboxCellViewHolder(Context context, View itemView) {
        super(context, itemView);
        cell_textview = (CheckBox) itemView.findViewById(R.id.cell_data);
    }

    @Override
    public void setCell(int columnPosition, int rowPosition, Cell cell) {
        super.setCell(columnPosition, rowPosition, cell);
        ContentItem contentItem = (ContentItem) cell.getData();
        // A missing value shows the box unchecked. Both branches set the state, so an earlier
        // check mark is not kept.
        if (contentItem.getValue() == null)
            cell_textview.setChecked(false);
        else {
            String value = contentItem.getValue().getStrValue();
            // parseBoolean gives true only for "true" in any letter case. A null value, "1" or
            // "yes" all give false.
            cell_textview.setChecked(Boolean.parseBoolean(value));
        }
        cell_container.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
        cell_textview.requestLayout();
    }
}
