/*
 * Adapts a TableViewModel's column headers, row headers and ContentItem cells to the TableView
 * library, picking one cell holder per column from the ContentItem type of that column's cell in
 * row 0. getCellItemViewType maps each column to one of the view-type constants,
 * onCreateCellViewHolder inflates the matching layout and holder, and onBindCellViewHolder casts
 * the holder back by the same constant, so the three switches must be changed together. The last
 * column always gets ROW_EDIT_ACTIONS. Its holder calls back into onEdit and onDelete, which pass
 * the row id parsed from the cell id to an optional OnEditCallback.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrivel.kaz.thrift.gen.ContentItem;
import com.ralrivel.kaz.thrift.gen.ContentItemValue;
import com.ralrivel.kaz.thrift.gen.HBColumn;
import com.ralrivel.kaz.thrift.gen.HBRow;
import com.ralrivel.kaz.thrift.gen.HBValue;
import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.evrencoskun.tableview.sort.SortState;

import java.util.List;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.handler.thrift.service.ThriftUtils;
import kz.ralrivel.kazakhmys.ui.adapters.holder.contentitem.AttachmentCellViewHolder;
import kz.ralrivel.kazakhmys.ui.adapters.holder.contentitem.CalendarCellViewHolder;
import kz.ralrivel.kazakhmys.ui.adapters.holder.contentitem.CalendarRangeCellViewHolder;
import kz.ralrivel.kazakhmys.ui.adapters.holder.contentitem.CheckboxCellViewHolder;
import kz.ralrivel.kazakhmys.ui.adapters.holder.contentitem.ColumnHeaderViewHolder;
import kz.ralrivel.kazakhmys.ui.adapters.holder.contentitem.EditActionsViewHolder;
import kz.ralrivel.kazakhmys.ui.adapters.holder.contentitem.HBCellViewHolder;
import kz.ralrivel.kazakhmys.ui.adapters.holder.contentitem.OrgStructureCellViewHolder;
import kz.ralrivel.kazakhmys.ui.adapters.holder.contentitem.RowHeaderViewHolder;
import kz.ralrivel.kazakhmys.ui.adapters.holder.contentitem.SwitchCellViewHolder;
import kz.ralrivel.kazakhmys.ui.adapters.holder.contentitem.TextCellViewHolder;
import kz.ralrivel.kazakhmys.ui.adapters.holder.contentitem.TextMultiLineCellViewHolder;
import kz.ralrivel.kazakhmys.ui.adapters.holder.contentitem.UsersCellViewHolder;
import kz.ralrivel.kazakhmys.ui.adapters.models.Cell;
import kz.ralrivel.kazakhmys.ui.adapters.models.ColumnHeader;
import kz.ralrivel.kazakhmys.ui.adapters.models.RowHeader;
import kz.ralrivel.kazakhmys.ui.adapters.models.TableViewModel;

public class ContentItemTableAdapter
        extends AbstractTableAdapter<ColumnHeader, RowHeader, Cell>
        implements EditActionsViewHolder.OnRowActionCallback {

    private static final String LOG_TAG =

            //Constant types (arbitrary)
            ContentItemTableAdapter.class.getSimpleName();
    /**
     * View-type ids returned by getCellItemViewType. They only need to differ from one another:
     * all thirteen values here are distinct, and the three handbook ids share a single holder
     * class.
     */
    public static final int TEXT_CELL_TYPE = 1;
    public static final int TEXT_MULTILINE_CELL_TYPE = 2;
    public static final int USERS_CELL_TYPE = 3;
    private static final int CALENDAR_CELL_TYPE = 4;
    private static final int CHECKBOX_CELL_TYPE = 10;
    private static final int SWITCH_ITEM_CELL_TYPE = 11;
    private static final int ORG_STRUCTURE_CELL_TYPE = 12;
    public static final int ATTACHMENT_CELL_TYPE = 13;
    private static final int CALENDAR_RANGE_CELL_TYPE = 9;
    private static final int HANDBOOK_TEXT = 6;
    private static final int HANDBOOK_NUMBER = 7;
    private static final int HANDBOOK_USER_CHOICE = 8;
    public static final int ROW_EDIT_ACTIONS = 100;
    /**
     * Handed to each edit-actions holder only when it is bound, so a change reaches rows that are
     * bound after the change.
     */
    protected boolean readonly;
    /**
     * May stay null. When it is null, onEdit does nothing, while onDelete still removes the row
     * from the table.
     */
    protected OnEditCallback callback;
    private final Context context;
    private TableViewModel mTableViewModel;

    public void setCallback(OnEditCallback callback) {
        this.callback = callback;
    }

    /**
     * The stored context, not the parent's, is what every cell holder is constructed with.
     */
    public ContentItemTableAdapter(Context context, TableViewModel tableViewModel) {
        this.context = context;
        mTableViewModel = tableViewModel;
    }

    public void setReadonly(boolean readonly) {
        this.readonly = readonly;
    }

    @Override
    public AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
        Log.e(LOG_TAG, " onCreateCellViewHolder has been called");

        // Get cell xml layout
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view;

        // Any unknown view type falls from default into TEXT_CELL_TYPE and gets a plain text
        // holder. Several types reuse the plain cell layout with their own holder, and both
        // calendar types share one layout.
        switch (viewType) {
            case USERS_CELL_TYPE:
                view = layoutInflater.inflate(R.layout.table_view_cell_layout_users, parent, false);
                return new UsersCellViewHolder(context, view);
            default:
            case TEXT_CELL_TYPE:
                view = layoutInflater.inflate(R.layout.table_view_cell_layout, parent, false);
                return new TextCellViewHolder(context, view);
            case TEXT_MULTILINE_CELL_TYPE:
                view = layoutInflater.inflate(R.layout.table_view_cell_layout_textmultiline, parent, false);
                return new TextMultiLineCellViewHolder(context, view);
            case CALENDAR_CELL_TYPE:
                view = layoutInflater.inflate(R.layout.table_view_cell_layout_calendar, parent, false);
                return new CalendarCellViewHolder(context, view);
            case CALENDAR_RANGE_CELL_TYPE:
                view = layoutInflater.inflate(R.layout.table_view_cell_layout_calendar, parent, false);
                return new CalendarRangeCellViewHolder(context, view);
            case CHECKBOX_CELL_TYPE:
                view = layoutInflater.inflate(R.layout.table_view_cell_layout_checkbox, parent, false);
                return new CheckboxCellViewHolder(context, view);
            case SWITCH_ITEM_CELL_TYPE:
                view = layoutInflater.inflate(R.layout.table_view_cell_layout, parent, false);
                return new SwitchCellViewHolder(context, view);
            case ORG_STRUCTURE_CELL_TYPE:
                view = layoutInflater.inflate(R.layout.table_view_cell_layout, parent, false);
                return new OrgStructureCellViewHolder(context, view);
            case ATTACHMENT_CELL_TYPE:
                view = layoutInflater.inflate(R.layout.table_view_cell_layout, parent, false);
                return new AttachmentCellViewHolder(context, view);
            case HANDBOOK_TEXT:
            case HANDBOOK_NUMBER:
            case HANDBOOK_USER_CHOICE:
                view = layoutInflater.inflate(R.layout.table_view_cell_layout, parent, false);
                return new HBCellViewHolder(context, view);
            case ROW_EDIT_ACTIONS:
                view = layoutInflater.inflate(R.layout.table_view_rowedit_layout, parent, false);
                return new EditActionsViewHolder(context, view);
        }

    }

    @Override
    public void onBindCellViewHolder(AbstractViewHolder holder, Cell cellItemModel, int columnPosition, int
            rowPosition) {
        // The holder's type is the one getCellItemViewType returned for this column, so each cast
        // matches what onCreateCellViewHolder built for it. Unknown types are bound as text, as
        // they were at creation.
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case USERS_CELL_TYPE:
                ((UsersCellViewHolder) holder).setCell(columnPosition, rowPosition, cellItemModel);
                break;
            case TEXT_CELL_TYPE:
                default:
                ((TextCellViewHolder) holder).setCell(columnPosition, rowPosition, cellItemModel);
                break;

            case CALENDAR_CELL_TYPE:
                ((CalendarCellViewHolder) holder).setCell(columnPosition, rowPosition, cellItemModel);
                break;
            case TEXT_MULTILINE_CELL_TYPE:
                ((TextMultiLineCellViewHolder) holder).setCell(columnPosition, rowPosition, cellItemModel);
                break;
            case CHECKBOX_CELL_TYPE:
                ((CheckboxCellViewHolder) holder).setCell(columnPosition, rowPosition, cellItemModel);
                break;
            case SWITCH_ITEM_CELL_TYPE:
                ((SwitchCellViewHolder) holder).setCell(columnPosition, rowPosition, cellItemModel);
                break;
            case ORG_STRUCTURE_CELL_TYPE:
                ((OrgStructureCellViewHolder) holder).setCell(columnPosition, rowPosition, cellItemModel);
                break;
            case ATTACHMENT_CELL_TYPE:
                ((AttachmentCellViewHolder) holder).setCell(columnPosition, rowPosition, cellItemModel);
                break;
            case HANDBOOK_TEXT:
            case HANDBOOK_NUMBER:
            case HANDBOOK_USER_CHOICE:
                ((HBCellViewHolder) holder).setCell(columnPosition, rowPosition, cellItemModel);
                break;
            // The read-only flag and this adapter as the action callback are set again on every
            // bind, so a reused holder reflects the current flag.
            case ROW_EDIT_ACTIONS:
                ((EditActionsViewHolder) holder).setReadOnly(readonly);
                ((EditActionsViewHolder) holder).setCell(columnPosition, rowPosition, cellItemModel);
                ((EditActionsViewHolder) holder).setOnRowActionCallback(this);
                break;
            case CALENDAR_RANGE_CELL_TYPE:
                ((CalendarRangeCellViewHolder) holder).setCell(columnPosition, rowPosition, cellItemModel);
                break;
        }
    }

    @Override
    public AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .table_view_column_header_layout, parent, false);

        return new ColumnHeaderViewHolder(layout, getTableView());
    }

    @Override
    public void onBindColumnHeaderViewHolder(AbstractViewHolder holder, ColumnHeader
            columnHeaderItemModel, int columnPosition) {
        ColumnHeaderViewHolder columnHeaderViewHolder = (ColumnHeaderViewHolder) holder;

        columnHeaderViewHolder.setColumnHeader(columnHeaderItemModel);
    }

    @Override
    public AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.table_view_row_header_layout,
                parent, false);
        return new RowHeaderViewHolder(layout);
    }

    @Override
    public void onBindRowHeaderViewHolder(AbstractViewHolder holder, RowHeader rowHeaderItemModel, int rowPosition) {
        RowHeaderViewHolder rowHeaderViewHolder = (RowHeaderViewHolder) holder;
        // String.valueOf turns null data into the text "null" rather than failing.
        rowHeaderViewHolder.row_header_textview.setText(String.valueOf(rowHeaderItemModel.getData()));
    }

    @Override
    public View onCreateCornerView(ViewGroup parent) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.table_view_corner_layout, parent,
                false);
        // Any status other than ASCENDING, including unsorted, sorts ascending. Repeated clicks
        // therefore go ascending, descending, ascending.
        layout.setOnClickListener(v -> {
            if (getTableView().getRowHeaderSortingStatus() != SortState.ASCENDING) {
                Log.d("TableViewAdapter", "Order Ascending");
                getTableView().sortRowHeader(SortState.ASCENDING);
            } else {
                Log.d("TableViewAdapter", "Order Descending");
                getTableView().sortRowHeader(SortState.DESCENDING);
            }
        });
        return layout;
    }

    @Override
    public int getColumnHeaderItemViewType(int position) {
        // All column headers share one type, so onCreateColumnHeaderViewHolder ignores viewType.
        return 0;
    }

    @Override
    public int getRowHeaderItemViewType(int position) {
        return 0;
    }

    /**
     * Called per column, not per cell, so every cell in a column gets the type of that column's
     * row-0 cell. That cell's data must be a ContentItem. For example, with 4 header columns,
     * positions 0–2 follow their ContentItem type and position 3 returns ROW_EDIT_ACTIONS.
     */
    @Override
    public int getCellItemViewType(int columnPosition) {
        // The last column holds the row edit actions
        if (columnPosition < getColumnHeaderRecyclerViewAdapter().getItemCount() - 1) {
            Cell cell = getCellItem(columnPosition, 0);

            ContentItem contentItem = (ContentItem) cell.getData();
            switch (contentItem.getType()) {
                case MULTILINE_TEXT_FIELD:
                    return TEXT_MULTILINE_CELL_TYPE;
                case USER_CHOICE:
                    return USERS_CELL_TYPE;
                case CALENDAR:
                    return CALENDAR_CELL_TYPE;
                case CHECKBOX:
                    return CHECKBOX_CELL_TYPE;
                case SWITCH_ITEM:
                    return SWITCH_ITEM_CELL_TYPE;
                case ORG_STRUCTURE:
                    return ORG_STRUCTURE_CELL_TYPE;
                case CALENDAR_RANGE:
                    return CALENDAR_RANGE_CELL_TYPE;
                case ATTACHMENT:
                    return ATTACHMENT_CELL_TYPE;
                // A handbook cell needs an hbValue whose column has a column type, otherwise it is
                // plain text. When the row has values, the HBValue found for the column id decides
                // the type (NUMBER, USER_CHOICE or TEXT, anything else is text). Without row
                // values it falls back to HANDBOOK_TEXT.
                case HAND_BOOK:
                    ContentItemValue value = contentItem.getValue();
                    if (value.getHbValue() != null
                            && value.getHbValue().getColumn() != null
                            && value.getHbValue().getColumn().getColumnType() != null) {
                        HBColumn hbColumn = value.getHbValue().getColumn();
                        HBRow hbRow = value.getHbValue().getRow();
                        if (hbRow != null && hbRow.getValues() != null) {
                            HBValue hbValue = ThriftUtils.getHBValueFromRow(hbRow, hbColumn.getId());
                            switch (hbValue.getType()) {
                                case NUMBER:
                                    return HANDBOOK_NUMBER;
                                case USER_CHOICE:
                                    return HANDBOOK_USER_CHOICE;
                                case TEXT:
                                    return HANDBOOK_TEXT;
                                default:
                                    return TEXT_CELL_TYPE;
                            }
                        }
                        return HANDBOOK_TEXT;
                    } else {
                        return TEXT_CELL_TYPE;
                    }
                default:
                    return TEXT_CELL_TYPE;
            }
        } else {
            return ROW_EDIT_ACTIONS;
        }
    }

    @Override
    public void onEdit(Cell cell) {
        if (callback != null) {
            // The cell id must be a decimal integer string; otherwise Integer.parseInt throws
            // NumberFormatException.
            int rowId = Integer.parseInt(cell.getId());
            callback.onEditRowNum(rowId);
        }
    }

    @Override
    public void onDelete(Cell cell) {
        // The row is removed from the table before the callback runs, and whether or not a
        // callback is set. If the cell is not found, nothing is removed but the callback is still
        // told the id.
        int rowNum = getRowNumByCell(cell);
        if (rowNum != -1)
            removeRow(rowNum);
        if (callback != null) callback.onRemoveRowNum(Integer.parseInt(cell.getId()));
    }

    /**
     * Compares cells by identity (==), not equals, and returns the index of the first row that
     * holds this exact object, or -1 if none does.
     */
    private int getRowNumByCell(Cell cell) {
        int result = -1;

        List<List<Cell>> items = getCellRecyclerViewAdapter().getItems();
        for (int i = 0; i < items.size(); i++) {
            for (Cell itemcell : items.get(i)) {
                if (itemcell == cell) return i;
            }
        }

        return result;
    }

    /**
     * Both methods receive the integer parsed from the cell id. onRemoveRowNum is called after the
     * row has already left the table.
     */
    public interface OnEditCallback {

        void onEditRowNum(int num);

        void onRemoveRowNum(int rowNum);

    }

}
