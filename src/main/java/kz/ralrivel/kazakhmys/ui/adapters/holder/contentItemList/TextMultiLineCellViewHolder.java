/*
 * Shows a content item's string value in cell_data the same way as the single-line text holder. It
 * leaves typeHolder at 0, so getTypeHolder does not tell it apart from cells that report 0.
 */
package kz.ralrivel.kazakhmys.ui.adapters.holder.contentItemList;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralrivel.kaz.thrift.gen.ContentItem;

import kz.ralrivel.kazakhmys.R;

public class TextMultiLineCellViewHolder extends BaseCellViewHolder {

    private int COLUMN_WIDTH;
    public final TextView cell_textview;

    public TextMultiLineCellViewHolder(Context context, View itemView, OnItemEventListener onItemEventListener) {
        super(context, itemView, onItemEventListener);
        cell_textview = ((TextView) itemView.findViewById(R.id.cell_data));
    }

    @Override
    public void setContentItem(int rowPosition, ContentItem contentItem) {
        super.setContentItem(rowPosition, contentItem);
        // No value gives an empty cell, which also clears text left from the row this view showed
        // before.
        cell_textview.setText(contentItem.getValue() != null ? contentItem.getValue().getStrValue() : "");
    }

}
