/*
 * Builds a period picker from a count field and a unit spinner, and returns the choice as one
 * string of count plus unit id. setTitle parses a minimum such as "3d" into a count and a unit,
 * then updateViews inflates the layout, offers only the units from that minimum onward, and fills
 * the field with the minimum count. A focus listener pulls low or empty counts back up to the
 * minimum, and getPeriod joins the typed count with the selected unit id. setTitle must run before
 * getPeriod, because the field and the spinner only exist after updateViews.
 */
package kz.ralrivel.kazakhmys.ui.custom.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kz.ralrivel.kazakhmys.R;

public class SelectPeriodView extends ErrorStateLinearLayout {

	private String titleText; // Заголовок поля
	private EditText periodET;
	private TextView periodTypeTV;
	private Spinner spPeriod;
	/**
	 * Parallel lists: index i of list_names is the label for the unit id at index i of list_ids,
	 * so a spinner position maps straight to an id.
	 */
	private ArrayList<String> list_names;
	private ArrayList<String> list_ids;

	private String minPeriodType = "h";
	private int minPeriodCount = 1;

	public SelectPeriodView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SelectPeriodView(Context context) {
		this(context, null);
	}

	private void updateViews() {

		View parentView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.view_select_period, this, true);

		((TextView) parentView.findViewById(R.id.title)).setText(TextUtils.isEmpty(titleText) ? "" : titleText);

		periodET = (EditText) parentView.findViewById(R.id.period_ET);
		ArrayList<String> list_names_all = new ArrayList<String>(
				Arrays.asList(getContext().getResources().getStringArray(R.array.array_period_name)));
		ArrayList<String> list_ids_all = new ArrayList<String>(
				Arrays.asList(getContext().getResources().getStringArray(R.array.array_period_id)));

		// Example: with ids [a, b, c, d] and minimum type c, minIndex is 2 and the spinner offers
		// only c and d.
		int minIndex = list_ids_all.indexOf(minPeriodType);

		list_names = new ArrayList<String>();
		list_ids = new ArrayList<String>();

		// Only period types starting from the minimal one are offered
		for (int i = minIndex; i < list_ids_all.size(); i++) {
			list_ids.add(list_ids_all.get(i));
			list_names.add(list_names_all.get(i));
		}

		ArrayAdapter<String> adapter_select_period = new ArrayAdapter<String>(getContext(), R.layout.spinner_item,
				list_names);
		adapter_select_period.setDropDownViewResource(R.layout.spinner_dropdown_item);
		spPeriod = (Spinner) parentView.findViewById(R.id.spPeriod);
		spPeriod.setAdapter(adapter_select_period);

		periodET.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		periodET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// When focus leaves the field, an empty value or one below minPeriodCount is
				// replaced by the minimum, so 1 with a minimum of 3 becomes 3. Text that does not
				// parse as an int is left as typed.
				if (!hasFocus) {
					if (!TextUtils.isEmpty(periodET.getText())) {
						try {
							if (Integer.parseInt(periodET.getText().toString()) < minPeriodCount) {
								periodET.setText(String.valueOf(minPeriodCount));
							}
						} catch (NumberFormatException e) {
							e.printStackTrace();
						}
					} else {
						periodET.setText(String.valueOf(minPeriodCount));
					}
				}
			}
		});
		periodET.setText(String.valueOf(minPeriodCount));

		invalidate();
	}

	public void setTitle(String titleText, String min_period) {
		this.titleText = titleText;

		// Matches a number followed by lowercase letters, so "12h" gives count 12 and type "h".
		// Only the first match is used, and without a match the field defaults stay.
		Pattern r = Pattern.compile("(\\d+)([a-z]+)");

		Matcher m = r.matcher(min_period);

		if (m.find()) {
			minPeriodCount = Integer.parseInt(m.group(1));
			minPeriodType = m.group(2);
		}

		updateViews();
	}

	public String getPeriod() {

		String valueStr = periodET.getText().toString();
		int value = 0;
		try {
			value = Integer.parseInt(valueStr);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}

		// Zero, negative or unparsable input returns null. The minimum is not checked again here.
		// Example: "5" with the spinner on position 0 returns "5" followed by list_ids.get(0).
		if (value > 0) {
			int position = spPeriod.getSelectedItemPosition();

			return String.valueOf(value) + list_ids.get(position);
		} else
			return null;

	}

}
