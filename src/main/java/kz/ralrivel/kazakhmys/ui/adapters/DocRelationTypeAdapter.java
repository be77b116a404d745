/*
 * Supplies a Spinner with three fixed document relation types, showing each by its localized
 * title. The closed view and the dropdown rows both take their text from getTitleFor. The closed
 * view reuses convertView, while dropdown rows are inflated fresh on each call. The array never
 * changes, so the observable only keeps registered observers and is never told to notify them.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.ralrivel.kaz.thrift.gen.DocRelationType;

import kz.ralrivel.kazakhmys.R;

public class DocRelationTypeAdapter implements SpinnerAdapter {

    private static final String TAG = "DocRelationTypeAdapter";

    private final Context mContext;
    private final DataSetObservable mDataSetObservable = new DataSetObservable();

    /**
     * The array order sets the spinner positions: 0 is parent, 1 is child, 2 is other.
     */
    private final DocRelationType[] list = new DocRelationType[]{
            DocRelationType.PARENT, DocRelationType.CHILD, DocRelationType.OTHER
    };

    public DocRelationTypeAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.spinner_row_view, parent, false);
        TextView tv = (TextView) view.findViewById(R.id.etSpinnerRowTitle);
        tv.setText(getTitleFor(mContext, getItem(position)));
        return view;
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
    public void registerDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.registerObserver(observer);

    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }

    @Override
    public int getCount() {
        return list.length;
    }

    @Override
    public DocRelationType getItem(int position) {
        return list[position];
    }

    /**
     * The id is the enum's own numeric value. For example, getItemId(0) returns PARENT.getValue().
     */
    @Override
    public long getItemId(int position) {
        return getItem(position).getValue();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with no parent, so layout parameters declared on the layout's root are not
            // applied.
            convertView = View.inflate(mContext, R.layout.spinner_view, null);
        }
        TextView tv = convertView.findViewById(R.id.etSpinnerTitle);
        tv.setText(getTitleFor(mContext, getItem(position)));
        return convertView;
    }

    /**
     * Any enum constant other than the three listed gets a null title, and a null type throws
     * NullPointerException from the switch.
     */
    public static String getTitleFor(Context context, DocRelationType type) {
        switch (type) {
            case PARENT:
                return context.getString(R.string.relation_type_parent);

            case CHILD:
                return context.getString(R.string.relation_type_child);

            case OTHER:
                return context.getString(R.string.relation_type_other);

            default:
                return null;
        }
    }

    /**
     * Always false, matching the fixed three entries that getCount reports.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }
}
