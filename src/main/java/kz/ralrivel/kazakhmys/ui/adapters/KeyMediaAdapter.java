/*
 * Feeds a spinner with a list of IITSign2.KeyMedia entries, showing each by its device name in
 * both the closed spinner and its drop-down. It keeps its own list and its own DataSetObservable.
 * setItems and clear change the list and then notify every registered observer, which is how a
 * spinner learns to redraw. getItemPos maps a medium back to its index by device name.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.ralrivel.dsign.IITSign2;

import java.util.ArrayList;
import java.util.List;

import kz.ralrivel.kazakhmys.R;

public class KeyMediaAdapter implements SpinnerAdapter {

    private static final String TAG = "KeyMediaAdapter";

    private List<IITSign2.KeyMedia> keyMediaList;

    /**
     * The spinner registers through registerDataSetObserver, and notifyDataSetChanged reaches it
     * only through this observable.
     */
    private final DataSetObservable mDataSetObservable = new DataSetObservable();

    private final Context mContext;

    public KeyMediaAdapter(Context context) {
        this.mContext = context;
        this.keyMediaList = new ArrayList<>();

        // The list is already empty here, so this call only sends a change notice to whatever
        // observers exist.
        clear();
    }

    /**
     * Copies the given entries into the adapter's own list, so later changes to the caller's list
     * are not seen. A null argument makes addAll throw.
     */
    public void setItems(List<IITSign2.KeyMedia> keyMediaList) {
        this.keyMediaList.clear();
        this.keyMediaList.addAll(keyMediaList);
        notifyDataSetChanged();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so drop-down rows are
        // never reused.
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.spinner_row_view, parent, false);
        TextView textView = rowView.findViewById(R.id.etSpinnerRowTitle);
        textView.setText(keyMediaList.get(position).getDevName());
        return rowView;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        mDataSetObservable.unregisterObserver(dataSetObserver);
    }

    @Override
    public int getCount() {
        if (keyMediaList != null)
            return keyMediaList.size();
        return 0;
    }

    @Override
    public IITSign2.KeyMedia getItem(int position) {
        return keyMediaList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it shifts when items move, which is why hasStableIds
        // returns false.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // An existing view is reused and only its text is replaced. A new one is inflated only
        // when there is nothing to recycle.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.spinner_view, null);
        }
        TextView etSpinnerTitle = convertView.findViewById(R.id.etSpinnerTitle);
        etSpinnerTitle.setText(keyMediaList.get(position).getDevName());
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
    }

    public void clear() {
        keyMediaList.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the index of the first entry whose device name equals the given one, or -1 if none
     * matches. For example, with names A and B, asking for B returns 1. TextUtils.equals treats
     * two null names as equal.
     */
    public int getItemPos(IITSign2.KeyMedia keyMedia) {
        for (int i = 0; i < keyMediaList.size(); i++) {
            IITSign2.KeyMedia item = keyMediaList.get(i);
            if (TextUtils.equals(keyMedia.getDevName(), item.getDevName())) {
                return i;
            }
        }
        return -1;
    }
}
