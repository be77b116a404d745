/*
 * Turns a list of groups, each with an optional child list, into the flat position sequence a
 * RecyclerView needs, on top of a base adapter that supplies the items list, the optional header
 * and loading. A collapsed group takes one position and an expanded one takes one plus its child
 * count; every position lookup walks the groups in order to compute this. GroupItem owns the
 * expanded, loaded and loading state and sends the insert, remove and change notifications. The
 * view holders turn clicks into state changes and ExpOnClick callbacks, including a request to
 * load children when an unloaded group is opened.
 */
package pp.ua.skliarenko.osrecyclerviewadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unused", "SpellCheckingInspection"})
public abstract class OSExpRecyclerAdapter<T> extends OSRecyclerAdapter<Object> {
    // One lock shared by every GroupItem of this adapter. Expansion changes run under it,
    // including the nested collapses of other groups, and Java's reentrant monitors let those
    // nested calls take it again on the same thread.
    private Object syncExpand=new Object();
    // When true, expanding a group collapses all the others.
    private boolean onlyOneGroupExpanded;
    // Overrides the per-group flag: every group reports itself expanded, and setExpanded changes
    // nothing.
    private boolean alwaysExpanded;
    private ExpOnClick onClick;

    public boolean isOnlyOneGroupExpanded() {
        return onlyOneGroupExpanded;
    }

    public void setOnlyOneGroupExpanded(boolean onlyOneGroupExpanded) {
        this.onlyOneGroupExpanded = onlyOneGroupExpanded;
    }

    public void setAlwaysExpanded(boolean alwaysExpanded) {
        this.alwaysExpanded = alwaysExpanded;
    }

    public void setOnClick(ExpOnClick onClick) {
        this.onClick = onClick;
    }

    // Groups without loaded children do not open; each of them fires onLoadChild instead.
    public void expandAll() {
        ArrayList<GroupItem> items= (ArrayList<GroupItem>) (ArrayList) getExpGroupItems();
        for (GroupItem gi: items){
            gi.setExpanded(true);
        }
    }

    // Does nothing while alwaysExpanded is set.
    public void colapseAll() {
        if (!alwaysExpanded) {
            ArrayList<GroupItem> items = (ArrayList<GroupItem>) (ArrayList) getExpGroupItems();
            for (GroupItem gi : items) {
                gi.setExpanded(false);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateViewHolder(ViewGroup parent, int viewType) {
        return onOSExpCreateViewHolder(parent,viewType);
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateHeaderViewHolder(ViewGroup parent) {
        return onOSExpCreateHeaderViewHolder(parent);
    }

    // The flat position decides whether the item is cast to a group or passed on as a child.
    @Override
    public void onOSBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        if (isGroupHolder(position)) {
            onOSExpBindGroupViewHolder((OSExpViewHolderGroup) holder, (GroupItem) item);
        } else {
            onOSExpBindChildViewHolder((OSExpViewHolderChild) holder, item);
        }
    }

    @Override
    public void onOSBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        onOSExpBindHeaderViewHolder(holder);
    }

    @Override
    public int getOSItemViewType(int position) {
        if (isGroupHolder(position)){
            return getOSGroupItemViewType(position);
        } else {
            return getOSChildItemViewType(position);
        }
    }

    // Walks the groups and, for expanded ones, their children, counting flat positions. Example:
    // group A is expanded with two children and group B follows. Position 0 is A, 1 and 2 are A's
    // children, 3 is B, and 4 or more gives null.
    @Override
    public Object getOSItem(int position) {
        int currentPos = 0;

        for (int i=0; i<items.size(); i++){
            Object result = null;
            currentPos++;
            if (currentPos - 1 == position){
                result = items.get(i);
                return result;
            }

            if (((GroupItem) items.get(i)).isExpanded()){
                int size = ((GroupItem) items.get(i)).getChildList().size();
                for (int j=0; j < size; j++){
                    currentPos++;
                    if (currentPos - 1 == position){
                        result = ((GroupItem) items.get(i)).getChildList().get(j);
                        return result;
                    }
                }
            }

        }

        return null;
    }

    @Override
    public int getOSItemCount() {
        return countItems();
    }

    // Wraps every loaded object in a new, collapsed, unloaded GroupItem before handing the list to
    // the base adapter.
    @Override
    public void endLoading(List<Object> items) {
        ArrayList<Object> localItems=new ArrayList<>();

        for (Object item: items){
            localItems.add(new GroupItem(item, this));
        }

        super.endLoading(localItems);
    }

    // Passes the list through unwrapped; every element must already be a GroupItem, since all the
    // position code casts items to it.
    public void endLoadingGroups(List<Object> items){
        super.endLoading(items);
    }

    // Builds a true or false flag for each flat position on every call; a position past the last
    // one throws from ArrayList.get.
    protected boolean isGroupHolder(int position) {
        ArrayList<Boolean> result=new ArrayList<>();
        for (int i=0; i<items.size(); i++){
            result.add(true);

            if (((GroupItem) items.get(i)).isExpanded()){
                int size = ((GroupItem) items.get(i)).getChildList().size();
                for (int j=0; j<size; j++){
                    result.add(false);
                }
            }
        }

        return result.get(position);
    }

    // Compares by identity and returns a position without the header offset, or -1 when the object
    // is absent or is a child of a collapsed group.
    protected int getExpObjectPosition(Object obj) {
        int currentPos = -1;
        for (int i=0; i<items.size(); i++){
            currentPos++;
            if (items.get(i)==obj){
                return currentPos;
            }

            if (((GroupItem) items.get(i)).isExpanded()){
                int size = ((GroupItem) items.get(i)).getChildList().size();
                for (int j=0; j<size; j++){
                    currentPos++;
                    if (((GroupItem) items.get(i)).getChildList().get(j)==obj){
                        return currentPos;
                    }
                }
            }

        }

        return -1;
    }

    // Returns the field itself rather than a copy, so changes to the list alter the adapter's
    // contents directly.
    public ArrayList<Object> getExpGroupItems() {
        return items;
    }

    // For the example above, A counts 2 + 1 and B counts 1, giving 4.
    protected int countItems(){
        int counter=0;
        for (int i=0; i<items.size(); i++){
            if (((GroupItem) items.get(i)).isExpanded()){
                int size = ((GroupItem) items.get(i)).getChildList().size();
                counter+=size + 1;
            } else {
                counter++;
            }
        }
        return counter;
    }

    public abstract RecyclerView.ViewHolder onOSExpCreateViewHolder(ViewGroup parent, int viewType);

    public abstract RecyclerView.ViewHolder onOSExpCreateHeaderViewHolder(ViewGroup parent);

    public abstract void onOSExpBindGroupViewHolder(OSExpViewHolderGroup groupHolder, GroupItem item);

    public abstract void onOSExpBindChildViewHolder(OSExpViewHolderChild childHolder, Object item);

    public abstract void onOSExpBindHeaderViewHolder(RecyclerView.ViewHolder headerHolder);

    @SuppressWarnings("EmptyMethod")
    public abstract int getOSGroupItemViewType(int position);

    @SuppressWarnings("EmptyMethod")
    public abstract int getOSChildItemViewType(int position);

    // Wraps one group object with its children and state, and keeps its adapter to read settings
    // and send notifications.
    public static class GroupItem<T> {
        private Object item;
        private ArrayList<T> childList;
        private boolean expanded;
        /**
         * Set only by setChildList; until then, a request to expand triggers a load request
         * instead.
         */
        private boolean loaded;
        private boolean loading;
        private final OSExpRecyclerAdapter adapter;

        public GroupItem(Object item, OSExpRecyclerAdapter adapter) {
            this.item = item;
            this.adapter=adapter;
            childList=new ArrayList<>();
        }

        public ArrayList<T> getChildList() {
            return childList;
        }

        /**
         * An ArrayList argument is kept as the same instance and any other list is copied; no
         * adapter notification is sent here.
         */
        public void setChildList(List<?> childList) {
            this.childList = childList instanceof ArrayList ? (ArrayList<T>) childList : new ArrayList<>((List<T>) childList);
            loaded=true;
        }

        public boolean isLoading() {
            return loading;
        }

        /**
         * Redraws the group's row, adding one to its flat position when the adapter shows a
         * header.
         */
        public void setLoading(boolean loading) {
            this.loading = loading;
            adapter.notifyItemChanged(adapter.getExpObjectPosition(this) +
                    (adapter.isHaveHeader() ? 1 : 0));
        }

        public Object getItem() {
            return item;
        }

        public boolean isExpanded() {
            if (adapter.alwaysExpanded){
                 return true;
            } else{
                return expanded;
            }

        }

        /**
         * Changes state only for a loaded group that has children. For any other group, a request
         * to expand asks the listener to load children and leaves the flag unchanged.
         */
        public void setExpanded(boolean expanded) {
            synchronized (adapter.syncExpand) {
                if (loaded && getChildList().size() > 0) {
                    if (!adapter.alwaysExpanded && expanded != this.expanded) {
                        // The group's own row depends only on the groups before it, and its
                        // children occupy the rows right after it. Example: with a header shown
                        // and the group at flat position 2, pos is 3, so three children go in at
                        // rows 4 to 6.
                        int pos = adapter.getExpObjectPosition(this) +
                                (adapter.isHaveHeader() ? 1 : 0);
                        if (this.expanded) {
                            this.expanded = expanded;
                            adapter.notifyItemRangeRemoved(pos + 1, getChildList().size());
                        } else {
                            this.expanded = expanded;
                            adapter.notifyItemRangeInserted(pos + 1, getChildList().size());
                            // Runs after the insert notification, so the other groups compute
                            // their positions with this group already open. Each of them collapses
                            // only if it is loaded, non-empty and currently expanded.
                            if (adapter.isOnlyOneGroupExpanded()) {
                                ArrayList<Object> items = adapter.getExpGroupItems();
                                for (Object item : items) {
                                    if (item != this) {
                                        ((GroupItem) item).setExpanded(false);
                                    }
                                }
                            }
                            if (adapter.onClick!=null){
                                adapter.onClick.onGroupExpand(this);
                            }
                        }
                    }
                } else if (expanded) {
                    if (adapter.onClick != null) {
                        adapter.onClick.onLoadChild(this);
                    }
                }
            }
        }

        public boolean isLoaded() {
            return loaded;
        }
    }

    // Holder for a group row; setItem must be called at binding before any click, because the
    // click handler reads item.
    public static class OSExpViewHolderGroup extends RecyclerView.ViewHolder {
        private GroupItem item;

        public OSExpViewHolderGroup(View itemView, final OSExpRecyclerAdapter adapter) {
            super(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The toggle does not take effect for an unloaded group, so the hook receives
                    // the state read back afterwards.
                    item.setExpanded(!item.isExpanded());
                    onGroupExpandedChange(item.isExpanded());
                    if (adapter.onClick!=null){
                        adapter.onClick.onGroupItemClick(view, item);
                    }
                }
            });
        }

        /**
         * Empty hook for subclasses to react to the expansion state after a click.
         */
        public void onGroupExpandedChange(boolean expanded) {

        }

        public GroupItem getItem() {
            return item;
        }

        public void setItem(GroupItem item) {
            this.item = item;
        }
    }

    // Holder for a child row; a click passes the bound object to the listener.
    public static class OSExpViewHolderChild extends RecyclerView.ViewHolder {
        private Object item;

        public OSExpViewHolderChild(View itemView, final OSExpRecyclerAdapter adapter) {
            super(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (adapter.onClick != null) {
                        adapter.onClick.onChildItemClick(view, item);
                    }
                }
            });
        }

        public Object getItem() {
            return item;
        }

        public void setItem(Object item) {
            this.item = item;
        }
    }

    public OSExpRecyclerAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    public OSExpRecyclerAdapter(Context context) {
        super(context);
    }

    // Callbacks for group and child clicks, for a group that has just been expanded, and for a
    // group that needs its children loaded.
    public interface ExpOnClick {
        void onGroupItemClick(View view, GroupItem groupItem);

        void onChildItemClick(View view, Object childItem);

        void onGroupExpand(GroupItem item);

        void onLoadChild(GroupItem item);
    }
}
