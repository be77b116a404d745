/*
 * Shows push-notification history as an expandable list of date groups, each with its push rows,
 * on top of the OSExpRecyclerAdapter base. The base asks for view types through the two type
 * getters and creates holders in onOSExpCreateViewHolder. It then hands each group or child item
 * to the matching bind method, which stores the item on the holder before filling its text views.
 * Tapping a child row passes the PushItem last bound to it to the listener set by
 * setOnItemEventListener. The header hooks create and bind nothing.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.adapters.models.HistoryGroupPushDate;
import kz.ralrivel.kazakhmys.ui.adapters.models.PushItem;
import kz.ralrivel.kazakhmys.utils.Utils;

import pp.ua.skliarenko.osrecyclerviewadapter.OSExpRecyclerAdapter;

public class HistoryPushListAdapter extends OSExpRecyclerAdapter {

    /**
     * onOSExpCreateViewHolder uses these two constants to tell rows apart, so they must differ
     * from each other.
     */
    private static final int VIEWTYPE_GROUP = 1000;
    private static final int VIEWTYPE_CHILD = 2000;

    private static int typeItem1;

    public interface OnItemEventListener {
        void onItemClick(PushItem changingItem);
    }

    private OnItemEventListener onItemEventListener;

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }

    public HistoryPushListAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    public HistoryPushListAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onOSExpCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == VIEWTYPE_GROUP) {
            // Inflating against the parent without attaching lets the row's layout params come
            // from the RecyclerView while the RecyclerView still adds the view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_push_view, parent, false);
            return new ViewHolderGroup(view, this);
        } else if (viewType == VIEWTYPE_CHILD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_push_view, parent, false);
            return new ViewHolderChild(view, this);
        }
        // Any other view type gets null, but the two type getters below only ever return the two
        // constants.
        return null;
    }

    @Override
    public void onOSExpBindGroupViewHolder(OSExpViewHolderGroup holder, GroupItem group) {
        // The item is stored first because ViewHolderGroup.bind reads it back through getItem.
        holder.setItem(group);
        ((ViewHolderGroup) holder).bind();
    }

    @Override
    public int getOSGroupItemViewType(int position) {
        return VIEWTYPE_GROUP;
    }

    @Override
    public RecyclerView.ViewHolder onOSExpCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onOSExpBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    public int getOSChildItemViewType(int position) {
        return VIEWTYPE_CHILD;
    }

    @Override
    public void onOSExpBindChildViewHolder(OSExpViewHolderChild holder, Object data) {
        // Data for child rows is assumed to be a PushItem; any other type fails at the cast.
        holder.setItem(data);
        ((ViewHolderChild) holder).bind((PushItem) data);
    }

    /**
     * Inner rather than static so the click handler can reach the adapter's onItemEventListener
     * field.
     */
    public class ViewHolderChild extends OSExpViewHolderChild {

        @BindView(R.id.tvPushTitle)
        public TextView tvPushTitle;
        @BindView(R.id.tvPushMessage)
        public TextView tvPushMessage;

        @BindView(R.id.tvPushTime)
        public TextView tvPushTime;

        private PushItem pushItem;

        public ViewHolderChild(View itemView, OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after the rows were created
                    // still receives taps. If none is set, the tap is ignored.
                    if (onItemEventListener != null) {
                        // pushItem is whatever bind stored last, so a recycled row reports its
                        // current item and not an earlier one.
                        onItemEventListener.onItemClick(pushItem);
                    }
                }
            });

        }

        public void bind(PushItem pushItem) {
            this.pushItem = pushItem;

            tvPushTitle.setText(pushItem.getTitle());
            tvPushMessage.setText(pushItem.getMessage());
            tvPushTime.setText(Utils.longToTime(pushItem.getPushDate()));

        }
    }

    public static class ViewHolderGroup extends OSExpViewHolderGroup {

        @BindView(R.id.tvPushTitle)
        public TextView tvPushTitle;

        public ViewHolderGroup(View itemView, OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);
        }

        public void bind() {
            // Group items are assumed to be HistoryGroupPushDate; formatDate turns its day value
            // into the header text.
            HistoryGroupPushDate group = (HistoryGroupPushDate) getItem();
            tvPushTitle.setText(Utils.formatDate(itemView.getContext(),group.getDocGroupDay()));
        }
    }
}
