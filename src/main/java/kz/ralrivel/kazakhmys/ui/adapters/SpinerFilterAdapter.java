/*
 * Feeds a spinner with document filters ordered by their mobile position and, when any offline
 * documents are stored, appends one extra OFFLINE filter as the last entry. Whether that entry
 * exists is rechecked in the constructor and on every notifyDataSetChanged, and getCount and
 * getItem both read that same flag, so they agree on the extra position. The closed view and the
 * drop-down both show names in sentence case, and the drop-down highlights the position set
 * through setPositionSelected.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.ralrivel.kaz.thrift.gen.CustomFilterItem;
import com.ralrivel.kaz.thrift.gen.DocFilter;

import java.util.Collections;
import java.util.List;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.handler.data.offline.APIOffline;

public class SpinerFilterAdapter extends BaseAdapter implements SpinnerAdapter {

    private LayoutInflater inflater;
    private Context context;
    private List<DocFilter> docFilterList;
    private int positionSelected = 0;
    private final DocFilter docOfflineFilter;
    private boolean offlinePresent;

    public SpinerFilterAdapter(Context context, List<DocFilter> docFilterList) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.docFilterList = docFilterList;
        // Sorts the caller's list in place, ascending by positionMobile.
        Collections.sort(docFilterList, (t1, t2) -> t1.getPositionMobile() - t2.getPositionMobile());
        docOfflineFilter = new DocFilter();
        docOfflineFilter.setId("OFFLINE");
        docOfflineFilter.setOName("OFFLINE DOC");
        docOfflineFilter.setPositionMobile(99);
        CustomFilterItem filterItem = new CustomFilterItem();
        filterItem.value = "OFFLINE";
        docOfflineFilter.addToFilters(filterItem);
        checkOfflineDocs();
    }

    public void setPositionSelected(int positionSelected) {
        this.positionSelected = positionSelected;
    }

    @Override
    public int getCount() {
        // Three filters with offline documents stored give a count of four, and getItem resolves
        // the fourth position to the offline filter.
        return offlinePresent ? docFilterList.size() + 1 : docFilterList.size();
    }

    @Override
    public long getItemId(int i) {
        return getItem(i).hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.spiner_item, null);
        }

        DocFilter top = getItem(position);
        TextView tvFilterName = convertView.findViewById(R.id.filter_name_TV);
        tvFilterName.setText(getCurrentFilterName(top.getOName()));
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        // The offline flag is refreshed before the base class notifies observers, so the spinner
        // re-reads a count that already includes or drops the offline entry.
        checkOfflineDocs();
        super.notifyDataSetChanged();
    }

    private void checkOfflineDocs() {
        offlinePresent = new APIOffline<>().getAllOfflineDocuments(context).getObjectList().size() > 0;
    }

    @Override
    public DocFilter getItem(int position) {
        if (!offlinePresent) {
            return docFilterList.get(position);
        } else {
            // Only the index one past the real filters maps to the offline entry; every lower
            // index reads the sorted list.
            if (position != docFilterList.size()) {
                return docFilterList.get(position);
            } else {
                return docOfflineFilter;
            }
        }
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.spiner_drop_down_item, null);
        }
        DocFilter top = getItem(position);
        TextView tvFilterName = convertView.findViewById(R.id.filter_name_TV);
        tvFilterName.setText(getCurrentFilterName(top.getOName()));
        if (position == positionSelected) {
            tvFilterName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            tvFilterName.setTextColor(context.getResources().getColor(R.color.list_text_color));
        }
        return convertView;
    }

    private String getCurrentFilterName(String oName) {
        // Lowercases the name and capitalises its first letter, so "INCOMING DOCS" becomes
        // "Incoming docs"; one-character, null or empty names come back unchanged.
        String result = oName;
        if (!TextUtils.isEmpty(oName)) {
            if (oName.length() != 1) {
                oName = oName.toLowerCase();
                result = oName.substring(0, 1).toUpperCase() + oName.substring(1);
            }
        }
        return result;
    }


}
