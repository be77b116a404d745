/*
 * Sorts push notifications into expandable per-day groups for an OSExpRecyclerAdapter. addItems
 * clears the old groups, then puts each PushItem into the first group whose 24-hour window holds
 * its push date, or else opens a new expanded group for it. The groups are re-sorted newest day
 * first whenever one is added.
 */
package kz.ralrivel.kazakhmys.ui.adapters.models;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pp.ua.skliarenko.osrecyclerviewadapter.OSExpRecyclerAdapter;

public class HistoryGroupPush {

    private List<HistoryGroupPushDate> items;
    private final OSExpRecyclerAdapter adapter;

    public HistoryGroupPush(OSExpRecyclerAdapter adapter) {
        this.items = new ArrayList<>();
        this.adapter = adapter;
    }

    public List<HistoryGroupPushDate> getItems() {
        return items;
    }

    public void addItems(List<PushItem> items) {
        this.items.clear();
        for (PushItem item : items) {
            HistoryGroupPushDate historyGroupPushDate = getGroupByDate(item.getPushDate());
            if (historyGroupPushDate != null) {
                historyGroupPushDate.addItem(item);
            } else {
                // The item is added before the group is used, since getDocGroupDay and
                // containThisDate read the first child and cannot work on an empty group.
                historyGroupPushDate = new HistoryGroupPushDate(null, adapter);
                historyGroupPushDate.addItem(item);
                historyGroupPushDate.setExpanded(true);
                this.items.add(historyGroupPushDate);
                Collections.sort(this.items, new Comparator<HistoryGroupPushDate>() {
                    @Override
                    public int compare(HistoryGroupPushDate lhs, HistoryGroupPushDate rhs) {
                        // Descending by day, so today's group comes before yesterday's.
                        return Long.compare(rhs.getDocGroupDay().getTime(), lhs.getDocGroupDay().getTime());
                    }
                });
            }
        }
    }

    private HistoryGroupPushDate getGroupByDate(long date) {
        for (HistoryGroupPushDate item : items) {
            if (item.containThisDate(date))
                return item;
        }
        return null;
    }
}
