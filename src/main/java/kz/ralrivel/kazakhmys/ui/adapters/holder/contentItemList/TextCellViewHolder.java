/*
 * Shows a content item's string value as plain text in cell_data, empty when the item has no
 * value.
 */
package kz.ralrivel.kazakhmys.ui.adapters.holder.contentItemList;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralrivel.kaz.thrift.gen.ContentItem;

import kz.ralrivel.kazakhmys.R;

public class TextCellViewHolder extends BaseCellViewHolder {

    public final TextView cell_textview;

    public TextCellViewHolder(Context context, View itemView, OnItemEventListener onItemEventListener) {
        super(context, itemView, onItemEventListener);
        // typeHolder 1 marks this holder for callers of getTypeHolder; holders that don't set it
        // report 0.
        typeHolder = 1;
        cell_textview = ((TextView) itemView.findViewById(R.id.cell_data));
    }

    @Override
    public void setContentItem(int rowPosition, ContentItem contentItem) {
        super.setContentItem(rowPosition, contentItem);
        cell_textview.setText(contentItem.getValue() != null ? contentItem.getValue().getStrValue() : "");
    }
}
