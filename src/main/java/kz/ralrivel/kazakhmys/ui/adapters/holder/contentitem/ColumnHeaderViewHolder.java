/*
 * Holds the title TextView of one column header cell of the table view and writes a ColumnHeader's
 * data into it as text.
 */
package kz.ralrivel.kazakhmys.ui.adapters.holder.contentitem;

import android.view.View;
import android.widget.TextView;

import com.evrencoskun.tableview.ITableView;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.adapters.models.ColumnHeader;

/**
 * Column header cell of the content table: shows the column title.
 */
public class ColumnHeaderViewHolder extends AbstractViewHolder {
    public final TextView column_header_textview;

    public ColumnHeaderViewHolder(View itemView, ITableView tableView) {
        super(itemView);
        column_header_textview = itemView.findViewById(R.id.column_header_textview);
    }

    public void setColumnHeader(ColumnHeader columnHeader) {
        // String.valueOf turns whatever the header holds into display text, so data that is not a
        // string is shown by its toString.
        column_header_textview.setText(String.valueOf(columnHeader.getData()));
    }
}
