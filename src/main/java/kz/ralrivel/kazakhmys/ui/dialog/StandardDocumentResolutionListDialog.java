/*
 * Shows a list of texts taken from HBValue items and reports the one the user taps. newInstance
 * stores the list in the arguments. onCreateView reads the list back, picks one text per item,
 * drops any empty text, and shows the rest in a ListView. A tap dismisses the dialog and then
 * passes the tapped text to the listener set through setOnItemEventListener. That listener lives
 * only in a field, not in the arguments, so a recreated dialog has none until it is set again.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.HBValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.utils.LocaleHelper;

public class StandardDocumentResolutionListDialog extends BaseDialog {
    public static final String TAG = StandardDocumentResolutionListDialog.class.getSimpleName();
    private static final String ARG_HB_VALUE = "kz.ralrivel.kazakhmys.ui.dialog.ARG_HB_VALUE";
    /**
     * Null until setOnItemEventListener is called; while null, a tap only dismisses the dialog.
     */
    private OnItemEventListener onItemEventListener;

    public static StandardDocumentResolutionListDialog newInstance(ArrayList<HBValue> HBValueList) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_HB_VALUE, HBValueList);
        StandardDocumentResolutionListDialog fragment = new StandardDocumentResolutionListDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View root = inflater.inflate(R.layout.view_list_standart_document_resolution, container, false);

        unbinder = ButterKnife.bind(this, root);

        // Reads back the list stored by newInstance; the loop below expects it to be present.
        ArrayList<HBValue> HBValueList = getArguments().getParcelableArrayList(ARG_HB_VALUE);

        String stringValue = null;
        ListView listView = (ListView) root.findViewById(R.id.listview);
        final ArrayList<String> list = new ArrayList<>();
        for (HBValue value : HBValueList) {
            // The text is reset for each item, so one that has no map or no usable text does not
            // reuse the previous item's text.
            stringValue = null;
            // Only a HashMap value is read; any other type, or null, leaves the text null and the
            // item is skipped.
            if (value.value instanceof HashMap) {
                String currentLanguage = LocaleHelper.getLanguage(getActivity());
                // Uses the text for the current app language if present. Otherwise it takes
                // whichever value the map's iterator yields first, and a HashMap gives no defined
                // order. An empty map gives no text.
                if (value.value.containsKey(currentLanguage)) {
                    stringValue = value.value.get(currentLanguage);
                } else if (!value.value.isEmpty()) {
                    stringValue = value.value.values().iterator().next();
                }
            }
            // Null or empty texts are dropped, so list positions need not match HBValueList
            // indexes; for example, items with maps {ru:"A"}, {} and {ru:"B"} give the list
            // ["A","B"].
            if (!TextUtils.isEmpty(stringValue)) {
                list.add(stringValue);
            }
        }
        final StableArrayAdapter adapter = new StableArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The dialog is dismissed before the listener runs, so the listener sees it already
            // closing.
            dismiss();
            // The item comes from the adapter, so the listener receives the text as it was
            // displayed.
            String selectedItem= (String) parent.getItemAtPosition(position);
            if (onItemEventListener != null) {
                onItemEventListener.onItemClick(selectedItem);
            }
        });
        return root;
    }

    /**
     * Gives each row an id taken from its text's position when the adapter was built. Duplicate
     * texts share one id because the later put overwrites the earlier one; for ["A","B","A"] the
     * ids are 2, 1 and 2.
     */
    private class StableArrayAdapter extends ArrayAdapter<String> {

        HashMap<String, Integer> mIdMap = new HashMap<String, Integer>();

        public StableArrayAdapter(Context context, int textViewResourceId,
                                  List<String> objects) {
            super(context, textViewResourceId, objects);
            for (int i = 0; i < objects.size(); ++i) {
                mIdMap.put(objects.get(i), i);
            }
        }

        @Override
        public long getItemId(int position) {
            String item = getItem(position);
            // Every item has a map entry because the map is built from the same list, so unboxing
            // finds a value.
            return mIdMap.get(item);
        }

        @Override
        public boolean hasStableIds() {
            // Tells the ListView that a row's id stays tied to the same item.
            return true;
        }

    }

    public interface OnItemEventListener {
        void onItemClick(String stringValue);
    }
}
