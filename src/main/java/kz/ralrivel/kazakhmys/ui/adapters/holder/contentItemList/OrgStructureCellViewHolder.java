/*
 * Shows the department of a content item by its path, or the not-filled text when the item has no
 * department.
 */
package kz.ralrivel.kazakhmys.ui.adapters.holder.contentItemList;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralrivel.kaz.thrift.gen.ContentItem;
import com.ralrivel.kaz.thrift.gen.Department;

import kz.ralrivel.kazakhmys.R;

public class OrgStructureCellViewHolder extends BaseCellViewHolder {

    private final TextView cell_textview;

    public OrgStructureCellViewHolder(Context context, View itemView, OnItemEventListener onItemEventListener) {
        super(context, itemView, onItemEventListener);
        cell_textview = ((TextView) itemView.findViewById(R.id.cell_data));
    }

    @Override
    public void setContentItem(int rowPosition, ContentItem contentItem) {
        super.setContentItem(rowPosition, contentItem);

        // The department comes from the item itself, not from its value, unlike the value-based
        // cells in this package.
        Department department = contentItem.getDepartment();
        String textForView;
        if (department == null){
            textForView = context.getString(R.string.is_not_filled);
        } else {
            textForView = department.getPath();
        }

        cell_textview.setText(textForView);
    }
}
