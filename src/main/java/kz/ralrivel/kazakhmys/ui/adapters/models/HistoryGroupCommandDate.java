/*
 * Groups the TaskGroupItem entries of one day in an expandable recycler adapter. The group's day
 * is taken from its first child, rounded by Utils.roundToDay, and containThisDate tests a time
 * against that day. addItem keeps the children sorted newest first.
 */
package kz.ralrivel.kazakhmys.ui.adapters.models;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import kz.ralrivel.kazakhmys.handler.data.offline.TaskGroupItem;
import kz.ralrivel.kazakhmys.utils.Utils;

import pp.ua.skliarenko.osrecyclerviewadapter.OSExpRecyclerAdapter;

public class HistoryGroupCommandDate extends OSExpRecyclerAdapter.GroupItem<TaskGroupItem> {

    /**
     * Group's constructor.
     */
    public HistoryGroupCommandDate(Object dataList, OSExpRecyclerAdapter adapter) {
        super(dataList, adapter);
    }

    public Date getDocGroupDay() {
        // Returns null when the group has no children.
        Date docGroupDay = null;
        if (getChildList().size() > 0) {
            docGroupDay = Utils.roundToDay(new Date(getChildList().get(0).getTaskGroupDate()));
        }
        return docGroupDay;
    }

    public boolean containThisDate(long time) {
        Date dateStart = getDocGroupDay();
        Calendar cal = Calendar.getInstance();
        cal.setTime(dateStart);
        // The end is the start plus 24 hours, e.g. a 00:00 start gives the next 00:00 as the end.
        cal.add(Calendar.HOUR, 24);
        Date dateEnd = cal.getTime();
        Date date = new Date(time);
        // The day's start is inclusive and its end exclusive.
        return !date.before(dateStart) && date.before(dateEnd);
    }

    public void addItem(TaskGroupItem taskGroupItem) {
        ArrayList<TaskGroupItem> taskGroupItems = getChildList();
        taskGroupItems.add(taskGroupItem);
        Collections.sort(taskGroupItems, new Comparator<TaskGroupItem>() {
            @Override
            public int compare(TaskGroupItem taskGroupItem, TaskGroupItem t1) {
                // Arguments are swapped so the newest date comes first, which makes the first
                // child, the one that sets the group day, the latest item.
                return Long.compare(t1.getTaskGroupDate(), taskGroupItem.getTaskGroupDate());
            }
        });
        setChildList(taskGroupItems);
    }
}
