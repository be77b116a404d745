/*
 * Binds a table cell holding a ContentItem by showing the string form of its value, or empty text
 * when the item has no value, and lets the cell container wrap its content width.
 */
package kz.ralrivel.kazakhmys.ui.adapters.holder.contentitem;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrivel.kaz.thrift.gen.ContentItem;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.adapters.models.Cell;

public class SwitchCellViewHolder extends BaseCellViewHolder {

    private final TextView cell_textview;

    public SwitchCellViewHolder(Context context, View itemView) {
        super(context, itemView);
        cell_textview = (itemView.findViewById(R.id.cell_data));
    }

    @Override
    public void setCell(int xPosition, int yPosition, Cell cellModel) {
        super.setCell(xPosition, yPosition, cellModel);
        // The cell's data must be a ContentItem, or this cast throws ClassCastException.
        ContentItem contentItem = (ContentItem) cellModel.getData();
        cell_textview.setText(contentItem.getValue() != null ? contentItem.getValue().getStrValue() : "");

        // Width is set to wrap content on each bind, then requestLayout re-measures the view with
        // the new text.
        cell_container.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
        cell_textview.requestLayout();
    }
}
