/*
 * Shows a content item's attachment as its file name in an accent color, or the not-filled text in
 * black when there is no attachment. The base class sets the row stripe first.
 */
package kz.ralrivel.kazakhmys.ui.adapters.holder.contentitem;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.ContentItem;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.adapters.models.Cell;

public class AttachmentCellViewHolder extends BaseCellViewHolder {

    private final TextView cell_textview;

    public AttachmentCellViewHolder(Context context, View itemView) {
        super(context, itemView);
        cell_textview = (TextView) itemView.findViewById(R.id.cell_data);
    }

    @Override
    public void setCell(int columnPosition, int rowPosition, Cell cell) {
        super.setCell(columnPosition, rowPosition, cell);
        // The cell's data must be a ContentItem, or the cast throws.
        Attachment attachment = ((ContentItem) cell.getData()).getAttachment();
        String value;
        if (attachment == null){
            value = context.getString(R.string.is_not_filled);
            // The text color is set in both branches, so a bound cell never keeps the color from a
            // previous binding.
            cell_textview.setTextColor(Color.BLACK);
        } else {
            value = attachment.getFileName();
            cell_textview.setTextColor(context.getResources().getColor(R.color.content_tab_act));
        }
        cell_textview.setText(value);
        // Only the layout params object is changed, so requestLayout is needed for the new
        // wrap-content width to take effect.
        cell_container.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
        cell_textview.requestLayout();
    }
}
