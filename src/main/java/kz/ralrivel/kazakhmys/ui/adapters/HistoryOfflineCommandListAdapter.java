/*
 * Shows offline command history as an expandable RecyclerView list, where each group is a
 * HistoryGroupCommandDate for one day and its children are TaskGroupItem entries. The
 * OSExpRecyclerAdapter base drives view creation and binding and asks for group or child view
 * types. This class supplies the two holder types and their binding. A child holder shows a task
 * group's name, state, time and document number, and can remove its own entry from the shared
 * items list. updateTask replaces children by id across all groups and refreshes the list.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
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

import com.ralrivel.kaz.thrift.gen.Document;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.exception.DefaultErrorBundle;
import kz.ralrivel.kazakhmys.handler.data.offline.TaskGroupItem;
import kz.ralrivel.kazakhmys.handler.data.offline.TaskItem;
import kz.ralrivel.kazakhmys.ui.adapters.models.HistoryGroupCommandDate;
import kz.ralrivel.kazakhmys.utils.Utils;

import pp.ua.skliarenko.osrecyclerviewadapter.OSExpRecyclerAdapter;

public class HistoryOfflineCommandListAdapter extends OSExpRecyclerAdapter {
    private static int typeItem1;
    private OnItemEventListener onItemEventListener;

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }

    public HistoryOfflineCommandListAdapter(Context context) {
        super(context);
    }

    public HistoryOfflineCommandListAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    /**
     * There is no header row: creation returns null and binding does nothing.
     */
    @Override
    public RecyclerView.ViewHolder onOSExpCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onOSExpBindHeaderViewHolder(RecyclerView.ViewHolder holder) {

    }

    /**
     * Distinct constants let onOSExpCreateViewHolder tell group rows from child rows; any other
     * view type falls through to null.
     */
    private static final int VIEWTYPE_GROUP = 1000;
    private static final int VIEWTYPE_CHILD = 2000;

    @Override
    public RecyclerView.ViewHolder onOSExpCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEWTYPE_GROUP) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.group_command_view, parent, false);
            return new ViewHolderGroup(view, this);
        } else if (viewType == VIEWTYPE_CHILD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_command_view, parent, false);
            return new ViewHolderChild(view,this);
        }
        return null;
    }

    @Override
    public int getOSChildItemViewType(int groupPosition) {
        return VIEWTYPE_CHILD;
    }

    @Override
    public int getOSGroupItemViewType(int groupPosition) {
        return VIEWTYPE_GROUP;
    }

    @Override
    public void onOSExpBindGroupViewHolder(OSExpViewHolderGroup holder, GroupItem groupItem) {
        // setItem must come first, because bind reads the group back through getItem().
        holder.setItem(groupItem);
        ((ViewHolderGroup) holder).bind();
    }

    @Override
    public void onOSExpBindChildViewHolder(OSExpViewHolderChild holder, Object child) {
        // Children are cast to TaskGroupItem, so every entry in a group's child list must be one.
        holder.setItem(child);
        ((ViewHolderChild) holder).bind(((TaskGroupItem) child));
    }

    public static class ViewHolderGroup extends OSExpViewHolderGroup {
        @BindView(R.id.tvCommandTitle)
        public TextView tvCommandTitle;

        public ViewHolderGroup(View itemView, OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Shows the group's getDocGroupDay() formatted by Utils.formatDate; the group item must be
         * a HistoryGroupCommandDate, or the cast throws.
         */
        public void bind() {
            HistoryGroupCommandDate historyGroupCommandDate = (HistoryGroupCommandDate) getItem();
            tvCommandTitle.setText(Utils.formatDate(itemView.getContext(), historyGroupCommandDate.getDocGroupDay()));
        }
    }

    /**
     * When the application's task-group update subject exists, each holder subscribes to it and
     * rebinds whenever an update arrives with the same id as its bound item.
     */
    public abstract class ViewHolderBaseChild extends OSExpViewHolderChild {
        protected TaskGroupItem taskGroupItem;
        private Observer<TaskGroupItem> subObserver;

        public ViewHolderBaseChild(View itemView, OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            if (KazakhmysApplication.getSubjects().getTaskGroupUpdateBehaviorSubject() != null) {
                subObserver = new Observer<TaskGroupItem>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TaskGroupItem taskGroupItem) {
                        // Updates that arrive before the first bind, or that carry a different id,
                        // are ignored.
                        if (ViewHolderBaseChild.this.taskGroupItem != null && ViewHolderBaseChild.this.taskGroupItem.getId() == taskGroupItem.getId())
                            ViewHolderBaseChild.this.bind(taskGroupItem);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                };
                KazakhmysApplication.getSubjects().getTaskGroupUpdateBehaviorSubject().subscribe(subObserver);
            }
        }

        /**
         * Completes the observer and drops the holder's reference to it; a second call does
         * nothing.
         */
        public void onDestroy() {
            if (subObserver != null) {
                subObserver.onComplete();
                subObserver = null;
            }
        }

        public abstract void bind(TaskGroupItem taskGroupItem);
    }

    public class ViewHolderChild extends OSExpViewHolderChild {

        @BindView(R.id.tvActionTitle)
        public TextView tvActionTitle;
        @BindView(R.id.tvActionState)
        public TextView tvActionState;
        @BindView(R.id.ivActionState)
        public ImageView ivActionState;
        @BindView(R.id.tvCommandTime)
        TextView tvCommandTime;
        @BindView(R.id.number_document_TV)
        TextView tvNumberDocument;
        @BindView(R.id.view_background)  public RelativeLayout viewBackground;
        @BindView(R.id.view_foreground)  public LinearLayout viewForeground;
        /**
         * Set only by bind; delTask and getTaskGroupItem read it.
         */
        protected TaskGroupItem taskGroupItem;


        public ViewHolderChild(View itemView, OSExpRecyclerAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onItemEventListener!=null){
                    }
                }
            });
        }
        /**
         * Removes this holder's task from the first group in items whose child list contains it,
         * and only then animates the removal and calls onDeleteItem. Every entry in items must be
         * a HistoryGroupCommandDate, and a listener must already be set when a removal succeeds.
         */
        public void delTask(){
            Iterator iterator=items.iterator();
            boolean removed=false;
            while (iterator.hasNext()){
                HistoryGroupCommandDate o = (HistoryGroupCommandDate) iterator.next();
                if(o.getChildList().remove(taskGroupItem)){
                    removed=true;
                    break;
                }
            }
            if(removed){
                notifyItemRemoved(getAdapterPosition());
               onItemEventListener.onDeleteItem(taskGroupItem);
            }
        }

        /**
         * State has three cases: a group error shows its message and the error icon; otherwise a
         * finished task shows the done text and icon, and a pending one shows empty text and the
         * wait icon.
         */
        public void bind(TaskGroupItem taskGroupItem) {
            this.taskGroupItem = taskGroupItem;
            tvActionTitle.setText(String.format("Действие: %s", taskGroupItem.getTaskGroupName()));
            if (taskGroupItem.getGroupError() == null) {
                if (taskGroupItem.isDone()) {
                    tvActionState.setText("Выполнено");
                    ivActionState.setImageResource(R.drawable.ic_task_done);
                } else {
                    tvActionState.setText("");
                    ivActionState.setImageResource(R.drawable.ic_task_wait);
                }
            } else {
                DefaultErrorBundle defaultErrorBundle = taskGroupItem.getGroupError();
                tvActionState.setText(defaultErrorBundle.getErrorMessage(HistoryOfflineCommandListAdapter.this.getContext()));
                ivActionState.setImageResource(R.drawable.ic_task_error);
            }
            tvCommandTime.setText(Utils.longToTime(taskGroupItem.getTaskGroupDate()));
            // The parent object must be a Document. Its number is shown, or its system number when
            // the number is null or empty; for example, an empty number with system number S shows
            // S.
            Document document = (Document) taskGroupItem.getParentObj();
            tvNumberDocument.setText(!TextUtils.isEmpty(document.getNumberDocument()) ? document.getNumberDocument() : document.getSystemNumber());
        }

        public TaskGroupItem getTaskGroupItem() {
            return taskGroupItem;
        }
    }
    /**
     * Walks every child of every group and replaces each entry whose id matches with the given
     * object, refreshing after each replacement; with no match the list is left unchanged.
     */
    public void updateTask(TaskGroupItem taskGroupItem){
        for (Object item : items) {
            HistoryGroupCommandDate o = (HistoryGroupCommandDate) item;
            ArrayList<TaskGroupItem> list = o.getChildList();
            for(int i=0;i<list.size();i++){
                if(list.get(i).getId() == taskGroupItem.getId()){
                    list.set(i,taskGroupItem);
                   notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * onDeleteItem is called from delTask after a successful removal.
     */
    public interface OnItemEventListener {
        void onItemClick(TaskItem taskItem);
        void onDeleteItem(TaskGroupItem taskGroupItem);
    }

}
