/*
 * Supplies a Spinner with IITSign2.GryadaAppSettings entries and labels each one by its pAddress.
 * setItems replaces the whole list and notifies the observers registered through the
 * SpinnerAdapter methods. getItemPos maps a settings object back to its position by address, so a
 * caller can preselect that entry.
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

public class GryadaModuleAdapter implements SpinnerAdapter {
    /**
     * Owned by the adapter; setItems copies entries into it, so later changes to the caller's list
     * object do not change the rows.
     */
    private List<IITSign2.GryadaAppSettings> gryadaAppSettingsList;
    private final Context mContext;
    private final static String TAG = "KeyMediaAdapter";
    private final DataSetObservable mDataSetObservable = new DataSetObservable();

    /**
     * Clearing before adding makes this a replace, not an append; an empty argument leaves the
     * spinner empty.
     */
    public void setItems(List<IITSign2.GryadaAppSettings> gryadaAppSettingsList) {
        this.gryadaAppSettingsList.clear();
        this.gryadaAppSettingsList.addAll(gryadaAppSettingsList);
        notifyDataSetChanged();
    }

    /**
     * No observer can be registered yet, so the clear() here only empties the new list.
     */
    public GryadaModuleAdapter(Context context) {
        this.mContext = context;
        gryadaAppSettingsList = new ArrayList<>();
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
        return gryadaAppSettingsList != null ? gryadaAppSettingsList.size() : 0;
    }

    @Override
    public IITSign2.GryadaAppSettings getItem(int position) {
        return gryadaAppSettingsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as id, consistent with hasStableIds returning false.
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
        IITSign2.GryadaAppSettings gryadaAppSettings = gryadaAppSettingsList.get(position);
        String projectTxt = !TextUtils.isEmpty(gryadaAppSettings.pName) ? gryadaAppSettings.pName : gryadaAppSettings.pAddress;
        projectTxt = gryadaAppSettingsList.get(position).pAddress;
        // The closed spinner shows the entry's pAddress.
        projectTitle.setText(projectTxt);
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
        // Each dropdown row is inflated fresh against the parent for layout params and is labelled
        // with pAddress, like the closed view.
        LayoutInflater mInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = mInflater.inflate(R.layout.spinner_row_view, parent,
                false);
        TextView projectName = (TextView) convertView.findViewById(R.id.etSpinnerRowTitle);
        projectName.setText(gryadaAppSettingsList.get(position).pAddress);
        return convertView;
    }

    public void notifyDataSetChanged() {
        mDataSetObservable.notifyChanged();
    }


    public void clear() {
        gryadaAppSettingsList.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the first index whose pAddress equals the argument's under TextUtils.equals, or -1
     * when nothing matches or the list is empty. The argument must not be null, because its field
     * is read. Example: addresses [x, y, y] with an argument of address y give 1.
     */
    public int getItemPos(IITSign2.GryadaAppSettings settings) {
        for (int i = 0; i < gryadaAppSettingsList.size(); i++) {
            IITSign2.GryadaAppSettings gryadaAppSettings = gryadaAppSettingsList.get(i);
            if (TextUtils.equals(settings.pAddress, gryadaAppSettings.pAddress)) {
                return i;
            }
        }
        return -1;
    }

}
