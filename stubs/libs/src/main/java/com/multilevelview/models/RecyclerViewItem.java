// Stand-in for com.multilevelview.models.RecyclerViewItem (multilevelview library, not served here): one row
// of a MultiLevelRecyclerView, with its level in the tree, its children and whether they are shown.
package com.multilevelview.models;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerViewItem {

    private final int level;
    private boolean expanded;
    private List<RecyclerViewItem> children = new ArrayList<>();

    protected RecyclerViewItem(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean isExpanded) {
        this.expanded = isExpanded;
    }

    public void addChildren(List<RecyclerViewItem> children) {
        this.children = children;
    }

    public List<RecyclerViewItem> getChildren() {
        return children;
    }

    public boolean hasChildren() {
        return children != null && !children.isEmpty();
    }
}
