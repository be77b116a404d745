/*
 * Feeds a Spinner with document filters, removing duplicates by id and ordering them by their
 * mobile position, and reports each pick. addNewItems merges incoming filters into listMap,
 * rebuilds orderedList from it, sorts it and moves the spinner to the stored selection. The
 * listener set up in the constructor reads the picked filter from orderedList, stores it as
 * selectedItem and passes it to ISelectCallback. select only stores a filter, and
 * notifyDataSetChanged brings the spinner to its position.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.ralrivel.kaz.thrift.gen.DocFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;

import kz.ralrivel.kazakhmys.R;

public class FiltersDocFilterAdapter implements SpinnerAdapter {

    private static final String TAG = "FiltersDocFilterAdapter";

    private final Context mContext;
    /**
     * What the spinner shows. It is rebuilt from listMap on every addNewItems, and spinner
     * positions index into it.
     */
    private List<DocFilter> orderedList;
    /**
     * Keyed by filter id. It keeps filters across addNewItems calls until clear(), so later lists
     * only add ids not seen yet.
     */
    private LinkedHashMap<String, DocFilter> listMap;
    private final DataSetObservable mDataSetObservable = new DataSetObservable();
    private DocFilter selectedItem;
    private Spinner spinner;

    public DocFilter getSelectedItem() {
        return selectedItem;
    }

    public interface ISelectCallback {
        void onSelect(DocFilter docFilter);
    }

    private ISelectCallback iSelectCallback;

    /**
     * Stores the filter without moving the spinner; showCount is not read.
     */
    public void select(DocFilter docFilter, boolean showCount) {
        selectedItem = docFilter;
    }

    public void setSelectCallback(ISelectCallback iSelectCallback) {
        this.iSelectCallback = iSelectCallback;
    }

    public FiltersDocFilterAdapter(Context context, Spinner spinner) {

        mContext = context;

        this.spinner = spinner;

        listMap = new LinkedHashMap<>();
        orderedList = new ArrayList<>();

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // selectedItem is set before the callback runs, so getSelectedItem called inside
                // onSelect already returns the new pick.
                DocFilter currBannerItem = orderedList.get(i);
                selectedItem = currBannerItem;
                if (iSelectCallback != null)
                    iSelectCallback.onSelect(currBannerItem);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        clear();
    }

    public void addNewItems(List<DocFilter> list) {
        for (DocFilter item : list) {
            // The first filter seen for an id wins. A later one with the same id, whether in this
            // call or a later one, is dropped.
            if (!listMap.containsKey(item.getId()))
                listMap.put(item.getId(), item);
        }

        orderedList.clear();
        orderedList.addAll(listMap.values());
        // Sorts ascending by positionMobile, so positions 3, 1, 2 display as 1, 2, 3.
        // Collections.sort is stable, so equal positions keep listMap's insertion order.
        Collections.sort(orderedList, new Comparator<DocFilter>() {
            @Override
            public int compare(DocFilter o1, DocFilter o2) {
                return Integer.compare(o1.getPositionMobile(), o2.getPositionMobile());
            }
        });
        // The selection is set before the observers hear of the new data, and notifyDataSetChanged
        // sets it again when a filter is stored.
        if (selectedItem == null) {
            spinner.setSelection(0);
        } else {
            int pos = getObjectPos(selectedItem);
            spinner.setSelection(pos, true);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View row = inflater.inflate(R.layout.spinner_row_view, parent, false);
        TextView etSpinnerRowTitle = (TextView) row.findViewById(R.id.etSpinnerRowTitle);
        etSpinnerRowTitle.setText(orderedList.get(position).getOName());
        return row;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }

    @Override
    public int getCount() {
        if (orderedList != null) {
            return orderedList.size();
        } else {
            return 0;
        }
    }

    @Override
    public DocFilter getItem(int i) {
        // There is no bounds check, so an index outside orderedList throws
        // IndexOutOfBoundsException.
        return orderedList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = View.inflate(mContext, R.layout.spinner_view, null);

        TextView etSpinnerView = (TextView) convertView.findViewById(R.id.etSpinnerTitle);
        etSpinnerView.setText(orderedList.get(position).getOName());

        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return getCount() == 0;
    }

    public void notifyDataSetChanged() {
        mDataSetObservable.notifyChanged();
        // After the observers refresh, the spinner returns to the stored filter, or to position 0
        // when its id is gone.
        if (selectedItem != null)
            spinner.setSelection(getObjectPos(selectedItem));
    }

    // Position of the filter with the same id, or 0 when not found
    private int getObjectPos(DocFilter docFilter) {
        int pos = 0;
        if (docFilter != null) {
            pos = 0;
            for (DocFilter item : orderedList) {
                if (TextUtils.equals(item.getId(), docFilter.getId()))
                    return pos;
                pos++;
            }
        }
        return 0;
    }

    public void clear() {
        // Both collections are emptied, so ids dropped earlier as duplicates can be added again.
        // selectedItem is kept.
        listMap.clear();
        orderedList.clear();
        notifyDataSetChanged();
    }
}
