// Stand-in for com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter (expandablerecyclerview,
// only served for the old support library; this one is on androidx RecyclerView): a flat list of groups, each
// followed by its children while it is expanded.
package com.thoughtbot.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.models.ExpandableList;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements GroupViewHolder.OnGroupClickListener {

    public static final int CHILD = 1;
    public static final int GROUP = 2;

    protected ExpandableList expandableList;

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.expandableList = new ExpandableList(groups != null ? groups : new ArrayList<ExpandableGroup>());
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == CHILD) {
            return onCreateChildViewHolder(parent, viewType);
        }
        GVH holder = onCreateGroupViewHolder(parent, viewType);
        holder.setOnGroupClickListener(this);
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int flatPosition) {
        int[] position = unflatten(flatPosition);
        List<? extends ExpandableGroup> groups = expandableList.groups;
        ExpandableGroup group = position[0] < groups.size() ? groups.get(position[0]) : null;
        if (position[1] >= 0) {
            onBindChildViewHolder((CVH) holder, flatPosition, group, position[1]);
        } else {
            // For a group row this stub only runs the bind hook. The library also calls expand()
            // or collapse() on the group holder afterwards, so the holder matches the group's
            // state.
            onBindGroupViewHolder((GVH) holder, flatPosition, group);
        }
    }

    @Override
    public int getItemViewType(int flatPosition) {
        return unflatten(flatPosition)[1] >= 0 ? CHILD : GROUP;
    }

    /**
     * Groups plus the children of the expanded groups.
     */
    @Override
    public int getItemCount() {
        List<? extends ExpandableGroup> groups = expandableList.groups;
        int count = 0;
        for (int i = 0; i < groups.size(); i++) {
            count += 1 + (isGroupExpanded(i) ? groups.get(i).getItemCount() : 0);
        }
        return count;
    }

    @Override
    public void onGroupClick(int flatPosition) {
        toggleGroup(flatPosition);
    }

    /**
     * Expands or collapses the group whose row is at the flat position.
     */
    public boolean toggleGroup(int flatPosition) {
        List<? extends ExpandableGroup> groups = expandableList.groups;
        int[] position = unflatten(flatPosition);
        if (position[1] >= 0 || position[0] >= groups.size()) {
            return false;
        }
        int groupIndex = position[0];
        boolean nowExpanded = !isGroupExpanded(groupIndex);
        expandableList.expandedGroupIndexes[groupIndex] = nowExpanded;
        int childCount = groups.get(groupIndex).getItemCount();
        if (nowExpanded) {
            // This stub only reports the inserted or removed child rows to RecyclerView. The
            // library also tells its group expand/collapse listener, and this stub has no such
            // listener.
            notifyItemRangeInserted(flatPosition + 1, childCount);
        } else {
            notifyItemRangeRemoved(flatPosition + 1, childCount);
        }
        return nowExpanded;
    }

    public boolean isGroupExpanded(int groupIndex) {
        return groupIndex < expandableList.expandedGroupIndexes.length && expandableList.expandedGroupIndexes[groupIndex];
    }

    /**
     * Returns {group index, child index}; the child index is -1 for a group row. Past the last
     * group row, positions count as further groups.
     */
    private int[] unflatten(int flatPosition) {
        List<? extends ExpandableGroup> groups = expandableList.groups;
        int remaining = flatPosition;
        for (int i = 0; i < groups.size(); i++) {
            if (remaining == 0) {
                return new int[]{i, -1};
            }
            remaining--;
            int children = isGroupExpanded(i) ? groups.get(i).getItemCount() : 0;
            if (remaining < children) {
                return new int[]{i, remaining};
            }
            remaining -= children;
        }
        return new int[]{groups.size() + remaining, -1};
    }
}
