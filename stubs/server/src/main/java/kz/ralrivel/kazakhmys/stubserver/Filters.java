// Stand-in for the document-management server's list filtering: applies the KazFilter items and
// paging the app sends to the in-memory lists.
package kz.ralrivel.kazakhmys.stubserver;

import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.KazFilter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.function.BiFunction;

/**
 * Each item names a field, a condition and a value. The caller maps a field name to the values
 * an entity has for it (null when the entity has no such field: the item then does not restrict).
 */
final class Filters {

    private Filters() {
    }

    /** Values an entity has for one filter field: null = unknown field, empty = no value. */
    interface Attributes<T> extends BiFunction<T, String, Collection<String>> {
    }

    static <T> List<T> apply(KazFilter filter, List<T> all, Attributes<T> attrs) {
        List<T> matched = new ArrayList<>();
        for (T t : all) {
            if (matches(filter, t, attrs)) matched.add(t);
        }
        return page(filter, matched);
    }

    static <T> boolean matches(KazFilter filter, T t, Attributes<T> attrs) {
        if (filter == null || filter.getItems() == null) return true;
        for (FilterItem item : filter.getItems()) {
            if (item == null || item.getField() == null) continue;
            Collection<String> values = attrs.apply(t, item.getField());
            if (values == null) continue;
            if (!test(item, values)) return false;
        }
        return true;
    }

    static <T> List<T> page(KazFilter filter, List<T> list) {
        if (filter == null) return list;
        int from = Math.max(0, filter.getPosition());
        int count = filter.getCountFilter() > 0 ? filter.getCountFilter() : Integer.MAX_VALUE;
        if (from >= list.size()) return new ArrayList<>();
        return new ArrayList<>(list.subList(from, (int) Math.min(list.size(), (long) from + count)));
    }

    /** The value of the first item with this field, or null. */
    static String value(KazFilter filter, String field) {
        if (filter == null || filter.getItems() == null) return null;
        for (FilterItem item : filter.getItems()) {
            if (item != null && field.equalsIgnoreCase(item.getField())) return item.getValue();
        }
        return null;
    }

    private static boolean test(FilterItem item, Collection<String> values) {
        FilterCondition c = item.getCondition() == null ? FilterCondition.EQUAL : item.getCondition();
        String v = item.getValue() == null ? "" : item.getValue();
        switch (c) {
            case NULL:
                return values.isEmpty();
            case EQUAL:
                return any(values, x -> x.equalsIgnoreCase(v));
            case NOT_EQUAL:
                return !any(values, x -> x.equalsIgnoreCase(v));
            case CONTAIN:
                return any(values, x -> x.toLowerCase(Locale.ROOT).contains(v.toLowerCase(Locale.ROOT)));
            case IN:
                return any(values, x -> split(v).contains(x));
            case NOT_IN:
                return !any(values, x -> split(v).contains(x));
            case BETWEEN: {
                List<String> bounds = split(v);
                Long lo = bounds.size() > 0 ? date(bounds.get(0)) : null;
                Long hi = bounds.size() > 1 ? date(bounds.get(1)) : date(item.getAdditionValue());
                return any(values, x -> {
                    Long d = date(x);
                    return d != null && (lo == null || d >= lo) && (hi == null || d <= hi);
                });
            }
            default:
                return true;
        }
    }

    private static boolean any(Collection<String> values, java.util.function.Predicate<String> p) {
        for (String x : values) {
            if (x != null && p.test(x)) return true;
        }
        return false;
    }

    static List<String> split(String v) {
        List<String> result = new ArrayList<>();
        if (v == null) return result;
        for (String s : v.split("[;,]")) {
            if (!s.trim().isEmpty()) result.add(s.trim());
        }
        return result;
    }

    private static Long date(String s) {
        if (s == null || s.trim().isEmpty()) return null;
        s = s.trim();
        if (s.matches("-?\\d{9,}")) return Long.parseLong(s);
        for (String f : Arrays.asList("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "dd.MM.yyyy HH:mm", "dd.MM.yyyy")) {
            try {
                return new SimpleDateFormat(f, Locale.ROOT).parse(s).getTime();
            } catch (ParseException ignored) {
                // next format
            }
        }
        return null;
    }
}
