/*
 * Holds the table's row header text view, found once by id so that other code can set its text
 * through the public field.
 */
package kz.ralrivel.kazakhmys.ui.adapters.holder.contentitem;

import android.view.View;
import android.widget.TextView;

import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import kz.ralrivel.kazakhmys.R;

public class RowHeaderViewHolder extends AbstractViewHolder {
    public final TextView row_header_textview;

    public RowHeaderViewHolder(View itemView) {
        super(itemView);
        row_header_textview = itemView.findViewById(R.id.row_header_textview);
    }
}
