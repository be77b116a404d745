/*
 * Base holder for the table's cells: it looks up the shared containers and, on each bind, stores
 * the cell and paints alternating row stripes. Subclasses call super.setCell first and then fill
 * their own views.
 */
package kz.ralrivel.kazakhmys.ui.adapters.holder.contentitem;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.adapters.models.Cell;

public class BaseCellViewHolder extends AbstractViewHolder{

    protected final Context context;
    protected final LinearLayout cell_container;
    protected final LinearLayout cell_container_data;
    /**
     * The last bound cell, which subclasses read later. For example, the row action buttons pass
     * it to their callbacks.
     */
    protected Cell cell;

    public BaseCellViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        cell_container = (LinearLayout) itemView.findViewById(R.id.cell_container);
        cell_container_data = (LinearLayout) itemView.findViewById(R.id.cell_container_data);
    }

    public void setCell(int columnPosition, int rowPosition, Cell cell){
        this.cell = cell;
        // Odd rows get the second color and even rows the first: row 0 uses cell_background_color,
        // row 1 uses cell_background_color2. A negative row gives -1 here and so also takes the
        // first color.
        if (rowPosition % 2 == 1){
            cell_container_data.setBackgroundColor(context.getResources().getColor(R.color.cell_background_color2));
        } else {
            cell_container_data.setBackgroundColor(context.getResources().getColor(R.color.cell_background_color));
        }
    }
}
