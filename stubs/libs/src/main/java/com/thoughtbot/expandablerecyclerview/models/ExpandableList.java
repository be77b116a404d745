// Stand-in for com.thoughtbot.expandablerecyclerview.models.ExpandableList (expandablerecyclerview): the groups an
// adapter shows and which of them are expanded, one flag a group.
package com.thoughtbot.expandablerecyclerview.models;

import java.util.List;

public class ExpandableList {

    public List<? extends ExpandableGroup> groups;
    public boolean[] expandedGroupIndexes;

    public ExpandableList(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        this.expandedGroupIndexes = new boolean[groups.size()];
    }
}
