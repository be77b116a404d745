/*
 * Binds a multi-line text cell by showing the string value of the cell's ContentItem, or empty
 * text when there is no value, and lets the container wrap its content width.
 */
package kz.ralrivel.kazakhmys.ui.adapters.holder.contentitem;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrivel.kaz.thrift.gen.ContentItem;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.adapters.models.Cell;

public class TextMultiLineCellViewHolder extends BaseCellViewHolder {

    public final TextView cell_textview;
    private int COLUMN_WIDTH;

    public TextMultiLineCellViewHolder(Context context, View itemView) {
        super(context, itemView);
        cell_textview = (itemView.findViewById(R.id.cell_data));
    }

    @Override
    public void setCell(int xPosition, int yPosition, Cell cellModel) {
        super.setCell(xPosition, yPosition, cellModel);
        // The cell's data must be a ContentItem, or this cast throws ClassCastException.
        ContentItem contentItem = (ContentItem) cellModel.getData();

        cell_textview.setText(contentItem.getValue() != null ? contentItem.getValue().getStrValue() : "");

        // Width is set to wrap content on each bind, and requestLayout then asks the text view to
        // be measured again.
        cell_container.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
        cell_textview.requestLayout();

    }
}
