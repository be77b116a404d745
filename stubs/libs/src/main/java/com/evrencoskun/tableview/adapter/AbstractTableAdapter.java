// Stand-in for com.evrencoskun.tableview.adapter.AbstractTableAdapter (TableView library, not served here):
// holds the column headers, row headers and cell rows of a TableView and builds their holders through the
// subclass.
package com.evrencoskun.tableview.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.evrencoskun.tableview.ITableView;
import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.adapter.recyclerview.CellRecyclerViewAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.ColumnHeaderRecyclerViewAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.RowHeaderRecyclerViewAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import java.util.List;

/**
 * @param <CH> column header model
 * @param <RH> row header model
 * @param <C>  cell model; rows are lists of these
 */
public abstract class AbstractTableAdapter<CH, RH, C> {

    private TableView mTableView;
    private ColumnHeaderRecyclerViewAdapter<CH> mColumnHeaderRecyclerViewAdapter;
    private RowHeaderRecyclerViewAdapter<RH> mRowHeaderRecyclerViewAdapter;
    private CellRecyclerViewAdapter<C> mCellRecyclerViewAdapter;
    private View mCornerView;

    /**
     * Called by TableView.setAdapter.
     */
    public void setTableView(TableView tableView) {
        mTableView = tableView;
        mColumnHeaderRecyclerViewAdapter = new ColumnHeaderRecyclerViewAdapter<>(this, tableView);
        mRowHeaderRecyclerViewAdapter = new RowHeaderRecyclerViewAdapter<>(this, tableView);
        mCellRecyclerViewAdapter = new CellRecyclerViewAdapter<>(this, tableView);
    }

    public ITableView getTableView() {
        return mTableView;
    }

    /**
     * Shows the given headers and rows; the table keeps its own copies of the lists. Must follow
     * TableView.setAdapter.
     */
    public void setAllItems(List<CH> columnHeaderItems, List<RH> rowHeaderItems, List<List<C>> cellItems) {
        mColumnHeaderRecyclerViewAdapter.setItems(columnHeaderItems);
        mRowHeaderRecyclerViewAdapter.setItems(rowHeaderItems);
        mCellRecyclerViewAdapter.setItems(cellItems);
        if (mCornerView == null) {
            mCornerView = onCreateCornerView(mTableView.getCornerContainer());
            mTableView.setCornerView(mCornerView);
        }
    }

    public C getCellItem(int columnPosition, int rowPosition) {
        List<C> row = mCellRecyclerViewAdapter.getItem(rowPosition);
        return row != null && columnPosition >= 0 && columnPosition < row.size() ? row.get(columnPosition) : null;
    }

    /**
     * Drops the row header and the cells of one row.
     */
    public void removeRow(int rowPosition) {
        if (rowPosition < 0 || rowPosition >= mCellRecyclerViewAdapter.getItemCount()) {
            return;
        }
        mCellRecyclerViewAdapter.getItems().remove(rowPosition);
        if (rowPosition < mRowHeaderRecyclerViewAdapter.getItemCount()) {
            mRowHeaderRecyclerViewAdapter.getItems().remove(rowPosition);
        }
        // Every later row moves up, and cells are bound with their row, so all rows are bound again.
        mCellRecyclerViewAdapter.notifyDataSetChanged();
        mRowHeaderRecyclerViewAdapter.notifyDataSetChanged();
    }

    public ColumnHeaderRecyclerViewAdapter<CH> getColumnHeaderRecyclerViewAdapter() {
        return mColumnHeaderRecyclerViewAdapter;
    }

    public RowHeaderRecyclerViewAdapter<RH> getRowHeaderRecyclerViewAdapter() {
        return mRowHeaderRecyclerViewAdapter;
    }

    public CellRecyclerViewAdapter<C> getCellRecyclerViewAdapter() {
        return mCellRecyclerViewAdapter;
    }

    public abstract int getColumnHeaderItemViewType(int position);

    public abstract int getRowHeaderItemViewType(int position);

    /**
     * @param columnPosition the cell's column; every row shares the type of its column
     */
    public abstract int getCellItemViewType(int columnPosition);

    public abstract AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindCellViewHolder(AbstractViewHolder holder, C cellItemModel, int columnPosition,
                                              int rowPosition);

    public abstract AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindColumnHeaderViewHolder(AbstractViewHolder holder, CH columnHeaderItemModel,
                                                      int columnPosition);

    public abstract AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindRowHeaderViewHolder(AbstractViewHolder holder, RH rowHeaderItemModel,
                                                   int rowPosition);

    public abstract View onCreateCornerView(ViewGroup parent);
}
