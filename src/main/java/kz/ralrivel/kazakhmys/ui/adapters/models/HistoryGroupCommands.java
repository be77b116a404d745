/*
 * Groups task group items into expandable date groups for an OSExpRecyclerAdapter. addItems
 * rebuilds the whole list. Each item joins the first group whose containThisDate accepts its task
 * group date, or else starts a new expanded group. The groups are re-sorted newest day first after
 * each new one.
 */
package kz.ralrivel.kazakhmys.ui.adapters.models;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kz.ralrivel.kazakhmys.handler.data.offline.TaskGroupItem;

import pp.ua.skliarenko.osrecyclerviewadapter.OSExpRecyclerAdapter;

public class HistoryGroupCommands {
    private List<HistoryGroupCommandDate> items;
    private final OSExpRecyclerAdapter adapter;

    public HistoryGroupCommands(OSExpRecyclerAdapter adapter) {
        this.items = new ArrayList<>();
        this.adapter = adapter;
    }

    public List<HistoryGroupCommandDate> getItems() {
        return items;
    }

    public void addItems(List<TaskGroupItem> items) {
        this.items.clear();
        for (TaskGroupItem item : items) {
            // The list was just cleared, so the first item always finds no group and opens one.
            HistoryGroupCommandDate historyGroupCommandDate = getGroupByDate(item.getTaskGroupDate());
            if (historyGroupCommandDate != null) {
                historyGroupCommandDate.addItem(item);
            } else {
                historyGroupCommandDate = new HistoryGroupCommandDate(null, adapter);
                historyGroupCommandDate.addItem(item);
                historyGroupCommandDate.setExpanded(true);
                this.items.add(historyGroupCommandDate);
                Collections.sort(this.items, new Comparator<HistoryGroupCommandDate>() {
                    @Override
                    public int compare(HistoryGroupCommandDate lhs, HistoryGroupCommandDate rhs) {
                        // Comparing rhs to lhs gives descending order, so the latest day leads the
                        // list.
                        return Long.compare(rhs.getDocGroupDay().getTime(), lhs.getDocGroupDay().getTime());
                    }
                });
            }
        }
    }

    /**
     * Returns the first match in list order, or null when no group accepts the date.
     */
    private HistoryGroupCommandDate getGroupByDate(long date) {
        for (HistoryGroupCommandDate item : items) {
            if (item.containThisDate(date))
                return item;
        }
        return null;
    }
}
