/*
 * Feeds a Spinner with document pattern groups. Incoming SimpleDocumentPatternOrGroup entries are
 * grouped by name into DocumentPatternGroupModel objects and shown after two fixed entries, "all"
 * and "no group". addNewItems fills listMap and rebuilds orderedList, and the constructor's
 * listener maps each spinner pick back to orderedList, stores it and passes it to ISelectCallback.
 * select stores a model, and notifyDataSetChanged later brings the spinner to it, matched by id.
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

import com.ralrivel.kaz.thrift.gen.SimpleDocumentPatternOrGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.adapters.models.DocumentPatternGroupModel;

public class FiltersDocGroupAdapter implements SpinnerAdapter {

    private static final String TAG = "FiltersDocAccountAdapter";

    private final Context mContext;
    private List<DocumentPatternGroupModel> orderedList;
    /**
     * Keyed by the entries' oName. It persists across addNewItems calls, so a later call with a
     * known name adds to the existing model instead of creating a new one.
     */
    private LinkedHashMap<String, DocumentPatternGroupModel> listMap;
    private final DataSetObservable mDataSetObservable = new DataSetObservable();
    private DocumentPatternGroupModel selectedItem;
    /**
     * These fixed entries have their own ids and localized names. They appear only after
     * addNewItems, because clear() leaves orderedList empty.
     */
    private final DocumentPatternGroupModel allDocumentPatternGroup;
    private final DocumentPatternGroupModel noDocumentPatternGroup;
    private Spinner spinner;

    public DocumentPatternGroupModel getSelectedItem() {
        return selectedItem;
    }

    public interface ISelectCallback {
        void onSelect(DocumentPatternGroupModel docDocumentPatternGroup);
    }

    private ISelectCallback iSelectCallback;

    public void setSelectCallback(ISelectCallback iSelectCallback) {
        this.iSelectCallback = iSelectCallback;
    }

    /**
     * Stores the model only, and showCount is not read. The spinner moves on the next
     * notifyDataSetChanged or addNewItems.
     */
    public void select(DocumentPatternGroupModel docDocumentPatternGroup, boolean showCount) {
        selectedItem = docDocumentPatternGroup;
    }


    public FiltersDocGroupAdapter(Context context, Spinner spinner) {

        mContext = context;

        this.spinner = spinner;

        listMap = new LinkedHashMap<>();
        orderedList = new ArrayList<>();

        allDocumentPatternGroup = new DocumentPatternGroupModel();
        allDocumentPatternGroup.setName(context.getResources().getString(R.string.all_group));
        allDocumentPatternGroup.setId("all_group_id");

        noDocumentPatternGroup = new DocumentPatternGroupModel();
        noDocumentPatternGroup.setName(context.getResources().getString(R.string.no_group));
        noDocumentPatternGroup.setId("no_content");

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Index i maps into orderedList, where, after addNewItems, positions 0 and 1 are
                // the fixed entries.
                DocumentPatternGroupModel currBannerItem = orderedList.get(i);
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

    public void addNewItems(List<SimpleDocumentPatternOrGroup> list) {

        // The shown list is rebuilt with the two fixed entries first, so they land at positions 0
        // and 1.
        orderedList.clear();
        orderedList.add(allDocumentPatternGroup);
        orderedList.add(noDocumentPatternGroup);
        for (SimpleDocumentPatternOrGroup simpleDocumentPatternOrGroup : list) {
            // For example, entries named A, B, A give two models: A holds two entries and B holds
            // one. They are shown after the fixed entries as A then B, in first-seen order.
            if (listMap.containsKey(simpleDocumentPatternOrGroup.getOName()))
                listMap.get(simpleDocumentPatternOrGroup.getOName()).addGroup(simpleDocumentPatternOrGroup);
            else {
                DocumentPatternGroupModel model = new DocumentPatternGroupModel();
                model.addGroup(simpleDocumentPatternOrGroup);
                listMap.put(simpleDocumentPatternOrGroup.getOName(), model);
            }
        }
        // LinkedHashMap values keep insertion order, including names added in earlier calls.
        orderedList.addAll(listMap.values());

        if (selectedItem == null) {
            // Position 0 here is the "all" entry.
            spinner.setSelection(0);
        } else {
            // An unmatched id gives 0, which lands on the "all" entry.
            int pos = getObjectPos(selectedItem);
            spinner.setSelection(pos, true);
        }
        notifyDataSetChanged();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call; convertView is ignored.
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View row = inflater.inflate(R.layout.spinner_row_view, parent, false);

        TextView etSpinnerRowTitle = (TextView) row.findViewById(R.id.etSpinnerRowTitle);
        etSpinnerRowTitle.setText(orderedList.get(position).getName());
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
    public DocumentPatternGroupModel getItem(int i) {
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
        etSpinnerView.setText(orderedList.get(position).getName());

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
        // After the observers refresh, the spinner returns to the stored model, or to the first
        // row when its id is not found.
        if (selectedItem != null)
            spinner.setSelection(getObjectPos(selectedItem));
    }

    // Position of the group with the same id, or 0 when not found
    private int getObjectPos(DocumentPatternGroupModel docFilter) {
        int pos = 0;
        if (docFilter != null) {
            pos = 0;
            for (DocumentPatternGroupModel item : orderedList) {
                if (TextUtils.equals(item.getId(), docFilter.getId()))
                    return pos;
                pos++;
            }
        }
        return 0;
    }

    public void clear() {
        // Clearing listMap drops the merged models, so the next addNewItems starts grouping anew,
        // and the fixed entries come back only with that call.
        listMap.clear();
        orderedList.clear();
        notifyDataSetChanged();
    }

}
