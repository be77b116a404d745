/*
 * Shows a switch-type item's raw string value as text, without parsing it as a boolean. An item
 * without a value shows an empty cell.
 */
package kz.ralrivel.kazakhmys.ui.adapters.holder.contentItemList;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralrivel.kaz.thrift.gen.ContentItem;

import kz.ralrivel.kazakhmys.R;

public class SwitchCellViewHolder extends BaseCellViewHolder {

    private final TextView cell_textview;

    public SwitchCellViewHolder(Context context, View itemView, OnItemEventListener onItemEventListener) {
        super(context, itemView, onItemEventListener);
        cell_textview = ((TextView) itemView.findViewById(R.id.cell_data));
    }

    @Override
    public void setContentItem(int rowPosition, ContentItem contentItem) {
        super.setContentItem(rowPosition, contentItem);
        // A null strValue also shows empty, since TextView.setText treats null as empty text.
        cell_textview.setText(contentItem.getValue() != null ? contentItem.getValue().getStrValue() : "");
    }
}
