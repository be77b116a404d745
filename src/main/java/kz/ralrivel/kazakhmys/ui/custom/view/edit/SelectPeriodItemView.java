/*
 * Edits a period as a count plus a type id, joined into one string of digits followed by letters.
 * The count is typed into periodET and the type is picked from spPeriod. The choices in spPeriod
 * come from two parallel string-array resources of names and ids, trimmed to start at the minimal
 * type. setValue parses an incoming string into periodCount and periodType, refreshData pushes
 * those fields into the widgets, and getValue reads the widgets back rather than the fields.
 * setMinValue rebuilds the choices and sets the lowest accepted count. The optional IOnPeriodSet
 * callback hears each count edit and each type pick.
 */
package kz.ralrivel.kazakhmys.ui.custom.view.edit;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kz.ralrivel.kazakhmys.R;

public class SelectPeriodItemView extends BaseItemView<String> {

    /**
     * Receives the string built by getValue, which is null when the typed count is not positive or
     * the shown type name is not in the offered list.
     */
    public interface IOnPeriodSet {
        void onPeriodSelected(String value);
    }

    private IOnPeriodSet callback;

    public void setCallback(IOnPeriodSet callback) {
        this.callback = callback;
    }

    @BindView(R.id.tvCITextField)
    TextView tvCITextField;

    @BindView(R.id.period_ET)
    public EditText periodET;
    @BindView(R.id.spPeriod)
    public AutoCompleteTextView spPeriod;

    /**
     * Parallel lists read from resources: the name at index i is shown for the id at index i, and
     * updateAdapterData relies on both having the same order.
     */
    private ArrayList<String> array_values_data;
    private ArrayList<String> array_values_ids;
    private ArrayAdapter<String> adapterPeriodTypes;

    /**
     * Lower bounds set by setMinValue: the type id marks where the offered list starts, and the
     * count is the smallest accepted count.
     */
    private String minPeriodType = "h";
    private int minPeriodCount = 1;
    /**
     * Current count and type id, written by setValue, the count field's watcher and the type
     * picker, and displayed by refreshData.
     */
    private int periodCount = 1;
    private String periodType = "h";

    /**
     * The offered slice of the two resource lists, from minPeriodType onward, kept index-aligned;
     * spPeriod's adapter is built on list_names.
     */
    private ArrayList<String> list_names;
    private ArrayList<String> list_ids;


    public SelectPeriodItemView(Context context) {
        this(context, null);
    }

    public SelectPeriodItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onCreateView(LayoutInflater layoutInflater, ViewGroup parent) {
        // Inflating first puts the bound ids under this view before ButterKnife.bind looks them
        // up.
        inflate(getContext(), R.layout.view_cv_period, this);
        super.onCreateView(layoutInflater, parent);
        ButterKnife.bind(this);

        array_values_data = new ArrayList<>(Arrays.asList(getContext().getResources().getStringArray(R.array.array_period_name)));
        array_values_ids = new ArrayList<>(Arrays.asList(getContext().getResources().getStringArray(R.array.array_period_id)));
        // Must run before refreshData, which reads list_ids and list_names.
        updateAdapterData();

        periodET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Empty text leaves periodCount as it was, while getValue then returns null
                // because it parses the empty field as 0.
                if (!TextUtils.isEmpty(charSequence.toString())) {
                    try {
                        periodCount = Integer.parseInt(charSequence.toString());
                    } catch (NumberFormatException e) {
                        // Non-numeric text, or a count beyond the int range, keeps the previous
                        // periodCount and skips the callback.
                        validateData(false);
                        return;
                    }

                    // With minPeriodCount 2, typing 1 rewrites the field to 2. This fires this
                    // watcher again with 2 before the outer call goes on.
                    if(periodCount < minPeriodCount) {
                        periodET.setText(String.valueOf(minPeriodCount));
                    }

                    if(callback != null) {
                        // getValue rereads the widgets, so the callback gets the field text after
                        // any clamp.
                        callback.onPeriodSelected(getValue());
                    }
                }
                validateData(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        periodET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int id, KeyEvent event) {
                // Done only drops focus; returning false lets the default Done handling still run.
                if(id == EditorInfo.IME_ACTION_DONE) {
                    periodET.clearFocus();
                }
                return false;
            }
        });
        spPeriod.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked name is matched in list_names to find the id at the same index; an
                // unmatched name leaves periodType unchanged.
                int typeIdx = list_names.indexOf(String.valueOf(parent.getItemAtPosition(position)));
                if(typeIdx >= 0)
                    periodType = list_ids.get(typeIdx);
                if(callback != null)
                    callback.onPeriodSelected(getValue());
            }
        });
        refreshData();
    }

    // Only period types starting from the minimal one are offered
    private void updateAdapterData() {
        // indexOf gives -1 when minPeriodType is not among the ids, and the clamp then offers the
        // full list; ids [a, b, c] with minimum b offer [b, c].
        int startIdx = array_values_ids.indexOf(minPeriodType);
        startIdx = Math.max(startIdx, 0);

        list_names = new ArrayList<>();
        list_ids = new ArrayList<>();

        for (int i = startIdx; i < array_values_ids.size(); i++) {
            list_ids.add(array_values_ids.get(i));
            list_names.add(array_values_data.get(i));
        }

        // A fresh adapter is built each time, so spPeriod's choices follow the latest minimum.
        adapterPeriodTypes = new ArrayAdapter<>(getContext(), R.layout.spinner_item, list_names);
        adapterPeriodTypes.setDropDownViewResource(R.layout.spinner_dropdown_item);

        spPeriod.setAdapter(adapterPeriodTypes);
    }

    @Override
    public void refreshData() {
        // Setting the count text runs the watcher above, which may clamp it and notify the
        // callback.
        periodET.setText(String.valueOf(periodCount));
        int typeIdx = list_ids.indexOf(periodType);
        // A periodType outside the offered slice shows the first entry instead; periodType itself
        // is not changed here.
        typeIdx = Math.max(typeIdx, 0);
        String text = list_names.get(typeIdx);
        // Passing false keeps the AutoCompleteTextView from filtering and opening its drop-down
        // for this programmatic text.
        spPeriod.setText(text, false);
        // With count 3 and name X, the summary reads "3 X".
        tvCITextField.setText(String.format("%d %s", periodCount, text));
    }

    @Override
    public String getValue() {
        // Reads the widgets, not the stored fields, so the result follows what the user sees.
        String periodCountStr = periodET.getText().toString();
        int periodCount = 0;
        try {
            periodCount = Integer.parseInt(periodCountStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // The type is found by its shown name, so text matching no offered name yields null.
        int periodTypeIdx = list_names.indexOf(spPeriod.getText().toString());

        // Field "4" with the name at index 1 of list_names gives 4 followed by list_ids[1].
        if(periodCount > 0 && periodTypeIdx >= 0)
            return String.valueOf(periodCount) + list_ids.get(periodTypeIdx);

        return null;
    }

    @Override
    public void setValue(String value) {
        if(!TextUtils.isEmpty(value)) {
            // Only the first digits-then-letters run is used, so "12ab" gives count 12 and type
            // "ab". A string with no match leaves both fields as they were.
            Matcher matcher = Pattern.compile("(\\d+)([a-zA-Z]+)").matcher(value);
            if(matcher.find()) {
                periodCount = Integer.parseInt(matcher.group(1));
                // Counts under the minimum are raised to it, and an unknown type falls back to the
                // first offered id.
                if(periodCount < minPeriodCount) periodCount = minPeriodCount;
                periodType = matcher.group(2);
                if(!list_ids.contains(periodType))
                    periodType = list_ids.get(0);
            }
        }
        // Runs even for empty or unmatched input and redisplays the current fields.
        refreshData();
    }

    @Override
    public boolean checkSimpleValue() {
        // Checks the stored fields rather than the widget text.
        return periodCount >= minPeriodCount && !TextUtils.isEmpty(periodType);
    }

    public void setMinValue(String minValue) {

        // Only lowercase letters are taken as the type here, unlike setValue. With no match the
        // previous minimum stays, but the list and display are still rebuilt.
        Matcher matcher = Pattern.compile("(\\d+)([a-z]+)").matcher(minValue);
        if(matcher.find()) {
            minPeriodCount= Integer.parseInt(matcher.group(1));
            minPeriodType = matcher.group(2);
        }
        updateAdapterData();
        // Redisplaying the count passes it through the watcher, which raises a count below the new
        // minimum.
        refreshData();
    }
}
