/*
 * Cell holding edit and delete buttons for a table row. ButterKnife binds the buttons and their
 * click methods, and a click passes the cell from the last setCell to the registered
 * OnRowActionCallback. setReadOnly has to be called before setCell, because setCell reads the flag
 * to decide whether the buttons are shown.
 */
package kz.ralrivel.kazakhmys.ui.adapters.holder.contentitem;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.adapters.models.Cell;

public class EditActionsViewHolder extends BaseCellViewHolder {

    @BindView(R.id.bRowEdit)
    View bRowEdit;
    @BindView(R.id.bRowDel)
    View bRowDel;

    /**
     * Optional. While it is null, clicks on either button do nothing.
     */
    OnRowActionCallback onRowActionCallback;
    private boolean readonly;

    public void setOnRowActionCallback(OnRowActionCallback onRowActionCallback){
        this.onRowActionCallback = onRowActionCallback;
    }

    public void setReadOnly(boolean readOnly){
        this.readonly = readOnly;
    }

    public EditActionsViewHolder(Context context, View itemView) {
        super(context, itemView);
        // Binding runs after super so that the base containers are already looked up. It fills
        // bRowEdit and bRowDel and wires their clicks to onEditClick and onDelClick.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setCell(int columnPosition, int rowPosition, Cell cell) {
        super.setCell(columnPosition, rowPosition, cell);
        cell_container.getLayoutParams().width = LinearLayout.LayoutParams.WRAP_CONTENT;
        // Visibility is set in both branches, so changing the flag takes effect on the next
        // setCell.
        if (readonly){
            bRowEdit.setVisibility(View.GONE);
            bRowDel.setVisibility(View.GONE);
        } else {
            bRowEdit.setVisibility(View.VISIBLE);
            bRowDel.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.bRowEdit)
    public void onEditClick(){
        // Passes the cell stored by the base setCell, which is null if no cell has been bound yet.
        if (onRowActionCallback != null)
            onRowActionCallback.onEdit(cell);
    }

    @OnClick(R.id.bRowDel)
    public void onDelClick(){
        if (onRowActionCallback != null)
            onRowActionCallback.onDelete(cell);
    }

    /**
     * Receives the row's cell when its edit or delete button is clicked.
     */
    public interface OnRowActionCallback{
        void onEdit(Cell cell);
        void onDelete(Cell cell);
    }
}
