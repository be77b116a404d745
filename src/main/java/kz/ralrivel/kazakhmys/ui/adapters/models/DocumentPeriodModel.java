/*
 * Holds a sorted set of period indexes chosen for a document date filter, which is just index 0
 * after construction or reset. It turns them into a semicolon-joined display name through
 * FiltersDocPeriodAdapter, an id prefixed with "datePeriod", and filter items built by
 * Utils.createPeriodFilterItem for a given parameter name.
 */
package kz.ralrivel.kazakhmys.ui.adapters.models;

import android.content.Context;

import com.ralrivel.kaz.thrift.gen.FilterItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kz.ralrivel.kazakhmys.ui.adapters.FiltersDocPeriodAdapter;
import kz.ralrivel.kazakhmys.utils.Utils;

public class DocumentPeriodModel {

    private List<Integer> listIndexes = new ArrayList<>();

    public DocumentPeriodModel() {
        reset();
    }

    public DocumentPeriodModel addPeriod(int index) {
        // Duplicate indexes are ignored, so each index appears at most once and the list stays in
        // ascending order.
        if (!listIndexes.contains(index)) {
            listIndexes.add(index);
            Collections.sort(listIndexes, new Comparator<Integer>() {
                @Override
                public int compare(Integer integer, Integer t1) {
                    return Integer.compare(integer, t1);
                }
            });
        }
        return this;
    }

    public String getName(Context context) {
        String name = "";
        boolean isFirst = true;
        for (int pos: listIndexes) {
            name += (isFirst ? "" : ";") + FiltersDocPeriodAdapter.getTextByPosition(context, pos);
            isFirst = false;
        }
        return name;
    }

    public String getId() {
        return getFilterIds();
    }

    private String getFilterIds() {
        // Example: indexes 0 and 2 give "datePeriod0;2".
        String ids = "datePeriod";
        boolean isFirst = true;
        for (int val: listIndexes) {
            if (isFirst) {
                isFirst = false;
                ids += val;
            } else {
                ids += ";" + val;
            }
        }
        return ids;
    }

    public List<FilterItem> getFiltersList(String paramName) {
        List<FilterItem> filterItems = new ArrayList<>();

        for (Integer intIndex : listIndexes) {
            filterItems.addAll(Utils.createPeriodFilterItem(intIndex, paramName));
        }

        return filterItems;
    }

    /**
     * Returns the field itself, so changes made by callers skip the duplicate check and the
     * sorting.
     */
    public List<Integer> getIndexList() {
        return listIndexes;
    }

    public void reset() {
        // After reset the list holds exactly index 0.
        listIndexes.clear();
        listIndexes.add(0);
    }
}
