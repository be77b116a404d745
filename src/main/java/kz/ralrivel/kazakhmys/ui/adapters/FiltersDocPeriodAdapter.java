/*
 * Feeds a Spinner with period choices computed on the fly from the current year. Position 0 is a
 * six-months label, and each later position is one calendar year, counting down from the current
 * year to startYear. No list is stored: getCount and getTextByPosition derive everything from
 * Calendar. Spinner picks are passed on as bare positions through ISelectCallback, while selected
 * stores a position that notifyDataSetChanged applies to the spinner again.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import java.util.Calendar;

import kz.ralrivel.kazakhmys.R;

public class FiltersDocPeriodAdapter implements SpinnerAdapter {

    private static final String TAG = "FiltersDocAccountAdapter";

    private final Context mContext;
    private final DataSetObservable mDataSetObservable = new DataSetObservable();
    /**
     * Position to restore. It starts at 0, so without a call to selected(), notifyDataSetChanged
     * selects the six-months entry.
     */
    private int selectedItem;
    private Spinner spinner;
    /**
     * Earliest year offered; the last position shows it.
     */
    private int startYear;

    public interface ISelectCallback {
        void onSelect(int position);
    }

    private ISelectCallback iSelectCallback;

    public void setSelectCallback(ISelectCallback iSelectCallback) {
        this.iSelectCallback = iSelectCallback;
    }

    public FiltersDocPeriodAdapter(Context context, Spinner spinner, int startYear) {

        mContext = context;

        this.spinner = spinner;

        this.startYear = startYear;

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Only the position is reported; getTextByPosition turns it back into a label.
                if (iSelectCallback != null)
                    iSelectCallback.onSelect(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View row = inflater.inflate(R.layout.spinner_row_view, parent, false);

        TextView etSpinnerRowTitle = (TextView) row.findViewById(R.id.etSpinnerRowTitle);
        etSpinnerRowTitle.setText(getTextByPosition(mContext, position));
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
        // One entry per year from startYear to the current year, plus the six-months entry. For
        // example, with startYear three years before the current year Y, the count is 5: the
        // label, then Y, Y-1, Y-2 and Y-3.
        int currYear = Calendar.getInstance().get(Calendar.YEAR);
        return currYear - startYear + 2;
    }

    @Override
    public String getItem(int i) {
        return getTextByPosition(mContext, i);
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
        etSpinnerView.setText(getTextByPosition(mContext, position));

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
        // Returns false without consulting getCount.
        return false;
    }

    public void notifyDataSetChanged() {
        mDataSetObservable.notifyChanged();
        // A negative stored position skips the re-selection.
        if (selectedItem >= 0) {
            spinner.setSelection(selectedItem);
        }
    }

    /**
     * Both the rows and getItem take their text from here, so the labels match the reported
     * positions.
     */
    public static String getTextByPosition(Context ctx, int pos) {
        String text;
        if (pos == 0) {
            text = ctx.getResources().getString(R.string.filter_6months);
        } else {
            // A position p above 0 maps to currYear - p + 1, so position 1 is the current year and
            // position getCount() - 1 is startYear.
            int currYear = Calendar.getInstance().get(Calendar.YEAR);
            text = String.valueOf(currYear - pos + 1);
        }
        return text;
    }

    /**
     * Only stores the position, and isAccEmpty is not read. Passing null throws
     * NullPointerException on unboxing, and the spinner moves only on the next
     * notifyDataSetChanged.
     */
    public void selected(Integer pos, boolean isAccEmpty) {
        selectedItem = pos;
    }
}
