/*
 * Binds a plain text cell by showing the string value of the cell's ContentItem, or empty text
 * when the item has no value, with the container sized to wrap its content.
 */
package kz.ralrivel.kazakhmys.ui.adapters.holder.contentitem;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrivel.kaz.thrift.gen.ContentItem;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.adapters.models.Cell;

public class TextCellViewHolder extends BaseCellViewHolder {

    public final TextView cell_textview;

    public TextCellViewHolder(Context context, View itemView) {
        super(context, itemView);
        cell_textview = (itemView.findViewById(R.id.cell_data));
    }

    @Override
    public void setCell(int xPosition, int yPosition, Cell cellModel) {
        super.setCell(xPosition, yPosition, cellModel);
        // The cast requires the cell's data to be a ContentItem; other data types throw
        // ClassCastException.
        ContentItem contentItem = (ContentItem) cellModel.getData();

        cell_textview.setText(contentItem.getValue() != null ? contentItem.getValue().getStrValue() : "");

        // Width is reset to wrap content on every bind, and requestLayout re-measures the text
        // view with the new text.
        cell_container.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
        cell_textview.requestLayout();

    }
}
