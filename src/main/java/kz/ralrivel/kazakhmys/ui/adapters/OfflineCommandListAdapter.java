/*
 * Lists groups of offline tasks in a RecyclerView through OSRecyclerAdapter, showing each group's
 * name and whether it is done, waiting or failed. The base adapter holds the inherited items list
 * and calls the onOS* hooks to create and bind rows. Every row uses the item_offline_command
 * layout and a ViewHolderItem. Deleting through a holder's delTask removes its row from that list
 * and reports the removed group to the listener, so the listener must be set before any delete.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.handler.data.exception.DefaultErrorBundle;
import kz.ralrivel.kazakhmys.handler.data.offline.TaskGroupItem;
import kz.ralrivel.kazakhmys.handler.data.offline.TaskItem;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

public class OfflineCommandListAdapter extends OSRecyclerAdapter<TaskGroupItem> {
    private final LayoutInflater inflater;
    /**
     * Null until setOnItemEventListener is called; delTask calls it without a null check.
     */
    private OnItemEventListener onItemEventListener;

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }

    public OfflineCommandListAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so that RecyclerView attaches the row to parent itself.
        return new ViewHolderItem(inflater.inflate(R.layout.item_offline_command, parent, false));
    }

    @Override
    public void onOSBindHeaderViewHolder(RecyclerView.ViewHolder holder) {

    }

    @Override
    public RecyclerView.ViewHolder onOSCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onOSBindViewHolder(RecyclerView.ViewHolder holder, int position, TaskGroupItem item) {
        ((ViewHolderItem) holder).bind(item, position);
    }

    @Override
    public int getOSItemViewType(int position) {
        // Every row reports view type 0, so all rows share one layout and holder type.
        return 0;
    }

    public void updateTask(TaskGroupItem item) {

    }

    public class ViewHolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.tvActionTitle)
        public TextView tvActionTitle;
        @BindView(R.id.tvActionState)
        public TextView tvActionState;
        @BindView(R.id.ivActionState)
        public ImageView ivActionState;
        @BindView(R.id.view_background)
        public RelativeLayout viewBackground;
        @BindView(R.id.view_foreground)
        public LinearLayout viewForeground;

        /**
         * The group last bound to this holder; delTask reports this object to the listener.
         */
        private TaskGroupItem taskGroupItem;

        public ViewHolderItem(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(v -> {

            });
        }

        /**
         * Drops the row at the holder's adapter position from the inherited items list, tells
         * RecyclerView it was removed, then passes the bound group to onDeleteItem.
         */
        public void delTask() {
            items.remove(getAdapterPosition());
            notifyItemRemoved(getAdapterPosition());
            onItemEventListener.onDeleteItem(taskGroupItem);
        }

        /**
         * Picks one of three states. An error bundle takes precedence over the done flag. With no
         * error, a done group shows the text "Выполнено" and the done icon, and a pending group
         * hides the state text and shows the wait icon.
         */
        public void bind(TaskGroupItem taskGroupItem, int position) {
            this.taskGroupItem = taskGroupItem;
            tvActionTitle.setText(String.format("Действие: %s", taskGroupItem.getTaskGroupName()));

            if (taskGroupItem.getGroupError() == null) {
                if (taskGroupItem.isDone()) {
                    tvActionState.setText("Выполнено");
                    tvActionState.setVisibility(View.VISIBLE);
                    ivActionState.setImageResource(R.drawable.ic_task_done);
                } else {
                    // Text is cleared as well as hidden so that a recycled holder which showed an
                    // error or done label keeps nothing from its earlier row.
                    tvActionState.setText("");
                    tvActionState.setVisibility(View.GONE);
                    ivActionState.setImageResource(R.drawable.ic_task_wait);
                }
            } else {
                DefaultErrorBundle errorbundle = taskGroupItem.getGroupError();

                // The message text is built from the error bundle using the adapter's context.
                tvActionState.setText(errorbundle.getErrorMessage(getContext()));
                tvActionState.setVisibility(View.VISIBLE);
                ivActionState.setImageResource(R.drawable.ic_task_error);
            }
        }
    }

    /**
     * Callbacks supplied by the host; onDeleteItem receives the group removed by delTask.
     */
    public interface OnItemEventListener {
        public void onItemClick(TaskItem taskItem);

        public void onDeleteItem(TaskGroupItem taskGroupItem);
    }
}
