/*
 * Builds KazFilter objects through a fluent nested builder that holds a position, a count and one
 * list of filter items. The position and count start at 0 and 25. build() sets the current three
 * values on a new KazFilter.
 */
package kz.ralrivel.kazakhmys.handler.thrift;

import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.KazFilter;

import java.util.ArrayList;
import java.util.List;

public class FilterHelper {

    public static class FilterHelperBuilder {

        private int position;
        private int count;

        /**
         * Both set methods clear this list before filling it, so calling setFilterItems after
         * addFilterItem discards the added items. Only addFilterItem appends to what is already
         * there.
         */
        private List<FilterItem> filterItemList = new ArrayList<>();

        public FilterHelperBuilder() {
            this.position = 0;
            this.count = 25;
        }

        public FilterHelperBuilder setCount(int count) {
            this.count = count;
            return this;
        }

        public FilterHelperBuilder setPosition(int position) {
            this.position = position;
            return this;
        }

        /**
         * Flattens the nested lists, in order, into one list: [[a, b], [c]] becomes [a, b, c]. An
         * empty outer list leaves no items. A null inner list makes addAll throw
         * NullPointerException after the clear has already run.
         */
        public FilterHelperBuilder setFilterItemList(List<List<FilterItem>> filterItemList) {
            this.filterItemList.clear();
            for (List<FilterItem> list : filterItemList) {
                this.filterItemList.addAll(list);
            }
            return this;
        }

        public FilterHelperBuilder setFilterItems(List<FilterItem> filterItemList) {
            this.filterItemList.clear();
            this.filterItemList.addAll(filterItemList);
            return this;
        }

        /**
         * Null items are skipped here, unlike setFilterItems, which adds whatever the given list
         * holds.
         */
        public FilterHelperBuilder addFilterItem(FilterItem filterItem) {
            if (filterItem != null) {
                this.filterItemList.add(filterItem);
            }
            return this;
        }

        /**
         * The builder's own list object is handed to setItems, and each call builds a fresh
         * KazFilter from the current values.
         */
        public KazFilter build() {
            return new KazFilter().setCountFilter(count).setPosition(position).setItems(filterItemList);
        }
    }
}
