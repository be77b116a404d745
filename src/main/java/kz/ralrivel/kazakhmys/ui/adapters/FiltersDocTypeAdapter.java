/*
 * Feeds a Spinner with document-type filter entries and reports what the user picks to a callback.
 * Incoming SimpleDocumentPatternOrGroup records are merged by name into DocumentPatternModel rows,
 * which are held in an insertion-ordered map. After a rebuild, orderedList is that map's values
 * behind a leading "all types" row, and every adapter method reads from orderedList. The current
 * choice is kept in selectedItem and matched by id, so after each rebuild or notify the spinner is
 * moved back to the same entry. The constructor installs the spinner listener and then calls
 * clear(), so the list stays empty until addNewItems runs.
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
import kz.ralrivel.kazakhmys.ui.adapters.models.DocumentPatternModel;

public class FiltersDocTypeAdapter implements SpinnerAdapter {
    /**
     * Rows in display order: list index i is spinner position i, so getItem, both view methods and
     * the selection listener all index into this list.
     */
    private List<DocumentPatternModel> orderedList;
    /**
     * Merged models keyed by getOName(), kept in first-seen order, which sets the order of rows
     * after the "all types" row; only clear() empties it.
     */
    private LinkedHashMap<String, DocumentPatternModel> listMap;
    private final Context mContext;
    private final static String TAG = "FiltersDocTypeAdapter";
    private final DataSetObservable mDataSetObservable = new DataSetObservable();
    /**
     * Last chosen model; getObjectPos recovers its position by id, so the choice survives a
     * rebuild of orderedList.
     */
    private DocumentPatternModel selectedItem;
    private ISelectCallback iSelectCallback;
    /**
     * The first row, with id "all_type_id" and a localized name; it is never stored in listMap.
     */
    private final DocumentPatternModel allDocumentPatternGroup;
    private Spinner spinner;

    public DocumentPatternModel getSelectedItem() {
        return selectedItem;
    }

    /**
     * Only records the model; it neither moves the spinner nor calls the callback, and
     * manualRefresh is not read, so the spinner follows on the next notifyDataSetChanged or
     * addNewItems.
     */
    public void select(DocumentPatternModel o,boolean manualRefresh) {
        selectedItem  = o;
    }

    /**
     * manualRefresh is true when the picked id differs from the previous selection or there was
     * none, and false when the same id is picked again.
     */
    public interface ISelectCallback {
        void onSelect(DocumentPatternModel project, boolean manualRefresh);
    }

    public void setSelectCallback(ISelectCallback iSelectCallback) {
        this.iSelectCallback = iSelectCallback;
    }

    /**
     * Rebuilds the shown list from the "all types" entry and every model held since clear(). Items
     * sharing a getOName() are merged into one model through addGroup. For example, items named A,
     * B, A give [all, A (2 groups), B].
     */
    public void addNewItems(List<SimpleDocumentPatternOrGroup> list) {
        orderedList.clear();
        orderedList.add(allDocumentPatternGroup);
        for (SimpleDocumentPatternOrGroup simpleDocumentPatternOrGroup : list) {
            if (listMap.containsKey(simpleDocumentPatternOrGroup.getOName())) {
                listMap.get(simpleDocumentPatternOrGroup.getOName()).addGroup(simpleDocumentPatternOrGroup);
            } else {
                DocumentPatternModel documentPatternModel = new DocumentPatternModel();
                documentPatternModel.addGroup(simpleDocumentPatternOrGroup);
                listMap.put(simpleDocumentPatternOrGroup.getOName(), documentPatternModel);
            }
        }
        orderedList.addAll(listMap.values());
        // With no selection the spinner goes to position 0, the "all types" row; otherwise
        // getObjectPos finds the row with the same id, or falls back to 0 if it is gone.
        if (selectedItem == null)
            spinner.setSelection(0);
        else {
            int position = getObjectPos(selectedItem);
            spinner.setSelection(position, true);
        }
        notifyDataSetChanged();
    }

    public FiltersDocTypeAdapter(Context context, Spinner spinner) {
        this.mContext = context;
        this.spinner = spinner;
        listMap = new LinkedHashMap<>();
        orderedList = new ArrayList<>();
        allDocumentPatternGroup = new DocumentPatternModel();
        allDocumentPatternGroup.setName(context.getResources().getString(R.string.all_type));
        allDocumentPatternGroup.setId("all_type_id");
        // Runs whenever the spinner's selected position changes; manualRefresh is computed against
        // the old selectedItem before selectedItem is replaced.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
               DocumentPatternModel item = orderedList.get(position);
               if(iSelectCallback !=null){
                   // Example: previous id "all_type_id" and picked id "all_type_id" give false;
                   // picking any other id gives true.
                   boolean manualRefresh = selectedItem==null || !TextUtils.equals(selectedItem.getId(),item.getId());
                   iSelectCallback.onSelect(item,manualRefresh);
               }
               selectedItem = item;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        clear();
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
        return orderedList != null ? orderedList.size() : 0;
    }

    @Override
    public DocumentPatternModel getItem(int position) {
        return orderedList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id changes when rows move, which is why hasStableIds
        // returns false.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.spinner_view, null);
        }
        TextView projectTitle = (TextView) convertView.findViewById(R.id.etSpinnerTitle);
        projectTitle.setText(orderedList.get(position).getName());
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

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Each dropdown row is inflated fresh on every call rather than reusing convertView.
        LayoutInflater mInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = mInflater.inflate(R.layout.spinner_row_view, parent,
                false);
        TextView projectName = (TextView) convertView.findViewById(R.id.etSpinnerRowTitle);
        projectName.setText(orderedList.get(position).getName());

        return convertView;
    }

    /**
     * Notifies observers first, then re-selects the stored item by id so the spinner stays on the
     * same entry after the rows change.
     */
    public void notifyDataSetChanged() {
        mDataSetObservable.notifyChanged();
        if (selectedItem != null) {
            int selection = getObjectPos(selectedItem);
            spinner.setSelection(selection);
        }
    }

    /**
     * Linear search with TextUtils.equals on ids, so two null ids also match; a null argument or
     * no match returns 0.
     */
    private int getObjectPos(DocumentPatternModel o) {
        if (o != null) {
            int position = 0;
            for (DocumentPatternModel obj : orderedList) {
                if (TextUtils.equals(obj.getId(), o.getId()))
                    return position;
                position++;
            }
        }
        return 0;
    }

    /**
     * Removes every row, including "all types", until the next addNewItems; selectedItem is left
     * as it was.
     */
    public void clear() {
        listMap.clear();
        orderedList.clear();
        notifyDataSetChanged();
    }

}
