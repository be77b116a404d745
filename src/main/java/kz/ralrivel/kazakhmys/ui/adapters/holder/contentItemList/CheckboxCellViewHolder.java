/*
 * Shows a content item's boolean value as a checkbox state.
 */
package kz.ralrivel.kazakhmys.ui.adapters.holder.contentItemList;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.ralrivel.kaz.thrift.gen.ContentItem;

import kz.ralrivel.kazakhmys.R;

public class CheckboxCellViewHolder extends BaseCellViewHolder {

    private final CheckBox cell_textview;

    public CheckboxCellViewHolder(Context context, View itemView, OnItemEventListener onItemEventListener) {
        super(context, itemView, onItemEventListener);
        cell_textview = ((CheckBox) itemView.findViewById(R.id.cell_data));
    }

    @Override
    public void setContentItem(int rowPosition, ContentItem contentItem) {
        super.setContentItem(rowPosition, contentItem);

        // An item without a value shows unchecked rather than keeping the state of the row this
        // view showed last.
        if (contentItem.getValue() == null) {
            cell_textview.setChecked(false);
            return;
        }
        String strValue = contentItem.getValue().getStrValue();
        // Boolean.parseBoolean ignores case and returns false for null or any other text. So
        // "TRUE" checks the box, while "1", "yes" or a missing string leave it unchecked.
        boolean checked = Boolean.parseBoolean(strValue);
        cell_textview.setChecked(checked);
    }
}
