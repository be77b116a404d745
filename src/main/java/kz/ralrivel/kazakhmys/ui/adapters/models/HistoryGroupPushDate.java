/*
 * Holds one day's bucket of PushItem children inside an OSExpRecyclerAdapter group. addItem keeps
 * the children newest first, and getDocGroupDay takes the group's day from the first child through
 * Utils.roundToDay. containThisDate tests a time against the window starting there, which is how
 * HistoryGroupPush picks a bucket.
 */
package kz.ralrivel.kazakhmys.ui.adapters.models;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import kz.ralrivel.kazakhmys.utils.Utils;

import pp.ua.skliarenko.osrecyclerviewadapter.OSExpRecyclerAdapter;

public class HistoryGroupPushDate extends OSExpRecyclerAdapter.GroupItem<PushItem> {

    public HistoryGroupPushDate(Object item, OSExpRecyclerAdapter adapter) {
        super(item, adapter);
    }

    public Date getDocGroupDay() {
        if (getChildList().size() > 0) {
            return Utils.roundToDay(new Date(getChildList().get(0).getPushDate()));
        }
        return null;
    }

    /**
     * Requires at least one child. For a start S the window ends at S plus 24 hours; S itself is
     * inside and the end is outside.
     */
    public boolean containThisDate(long docCreateDate) {
        Date startday = getDocGroupDay();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startday);
        // Adding 24 to Calendar.HOUR moves the time by 24 elapsed hours, not to the next calendar
        // midnight.
        calendar.add(Calendar.HOUR, 24);
        Date endDay = calendar.getTime();
        Date checkDate = new Date(docCreateDate);
        return !checkDate.before(startday) && checkDate.before(endDay);
    }

    public void addItem(PushItem item) {
        final ArrayList<PushItem> items = getChildList();
        items.add(item);
        // Example: pushes at 09:00 and then 18:00 leave 18:00 at index 0.
        Collections.sort(items, new Comparator<PushItem>() {
            @Override
            public int compare(PushItem lhs, PushItem rhs) {
                return Long.compare(rhs.getPushDate(), lhs.getPushDate());
            }
        });
        setChildList(items);
    }
}
