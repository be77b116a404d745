/*
 * Shows the department path of a table cell's ContentItem, or the localized not-filled string when
 * the item has no department, and lets the cell container size itself to that text.
 */
package kz.ralrivel.kazakhmys.ui.adapters.holder.contentitem;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrivel.kaz.thrift.gen.ContentItem;
import com.ralrivel.kaz.thrift.gen.Department;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.adapters.models.Cell;

public class OrgStructureCellViewHolder extends BaseCellViewHolder {

    private final TextView cell_textview;

    public OrgStructureCellViewHolder(Context context, View itemView) {
        super(context, itemView);
        cell_textview = (itemView.findViewById(R.id.cell_data));
    }

    @Override
    public void setCell(int xPosition, int yPosition, Cell cellModel) {
        super.setCell(xPosition, yPosition, cellModel);
        // The cell's data must be a ContentItem, or the cast throws ClassCastException.
        Department department = ((ContentItem) cellModel.getData()).getDepartment();
        String path = department == null ? context.getString(R.string.is_not_filled) : department.getPath();
        cell_textview.setText(path);

        // Width is set to wrap content on each bind, and requestLayout then asks for a new measure
        // with the new text.
        cell_container.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
        cell_textview.requestLayout();
    }
}
