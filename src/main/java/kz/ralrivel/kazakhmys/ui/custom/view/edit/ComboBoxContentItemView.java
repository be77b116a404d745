/*
 * Shows a single-choice content item as a spinner plus a read-only text copy of the chosen value.
 * refreshData fills the spinner from the item's field list and selects the stored string. The
 * selection listener writes user choices back into the item's value, validates and notifies of the
 * change. RowAdapter shifts every list index by one, so position 0 is a "not filled" placeholder
 * that maps to a null value.
 */
package kz.ralrivel.kazakhmys.ui.custom.view.edit;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import kz.ralrivel.kazakhmys.R;

public class ComboBoxContentItemView extends BaseContentItemView<String> {

    @BindView(R.id.spCIComboBox)
    AppCompatSpinner spCIComboBox;
    @BindView(R.id.tvCITextField)
    TextView tvCITextField;

    private RowAdapter adapter;

    public ComboBoxContentItemView(Context context) {
        super(context);
    }

    public ComboBoxContentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ComboBoxContentItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onCreateView(LayoutInflater li, ViewGroup parent) {
        inflate(getContext(), R.layout.view_ci_combobox, this);
        // Binding runs before super.onCreateView, so the bound fields are already set when the
        // base class sets up.
        ButterKnife.bind(this);

        super.onCreateView(li, parent);

        spCIComboBox.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String value = null;
                // Position 0 is the placeholder, for which adapter.getItem returns null, so
                // picking it clears the value.
                if (i >= 0) {
                    value = adapter.getItem(i);
                }
                tvCITextField.setText(value);

                if (item != null) {
                    // The value is written back and onChangeValue called only when
                    // isChangedTextValue reports a difference between the stored and the selected
                    // string.
                    if (BaseContentItemView.isChangedTextValue(item.getThisContentHolderLink().getContentItem().getValue().getStrValue(), value)) {
                        item.getThisContentHolderLink().getContentItem().getValue().setStrValue(value);
                        validateData(false);
                        onChangeValue();
                    }
                } else {
                    // With no item attached, only validation runs and nothing is stored.
                    validateData(false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        refreshData();
    }

    @Override
    public void refreshData() {
        if (item != null) {
            // The current listener is held aside while the adapter and the selection are replaced,
            // and it is restored at the end of the block.
            AdapterView.OnItemSelectedListener listener = spCIComboBox.getOnItemSelectedListener();
            spCIComboBox.setOnItemSelectedListener(null);

            setTitle(item.getThisContentHolderLink().getContentItem().getOName());

            List<String> rowList = item.getThisContentHolderLink().getContentItem().getFields();
            adapter = new RowAdapter(rowList);
            spCIComboBox.setAdapter(adapter);

            spCIComboBox.setPrompt(item.getThisContentHolderLink().getContentItem().getOName());

            setValue(item.getThisContentHolderLink().getContentItem().getValue().getStrValue());

            validateData(false);

            spCIComboBox.setOnItemSelectedListener(listener);
        }
    }

    @Override
    public void setValue(String value) {
        // Adds one for the placeholder row. A value at list index 2 selects position 3, and a
        // value not in the list (indexOf gives -1) selects position 0, the placeholder.
        spCIComboBox.setSelection(adapter.getPosition(value) + 1);
        tvCITextField.setText(value);
    }

    @Override
    public String getValue() {
        return "etCITextField.getText().toString();";
    }

    @Override
    public boolean checkSimpleValue() {
        // Filled means the text copy is non-empty, which the selection listener and setValue keep
        // in step with the spinner.
        return !TextUtils.isEmpty(tvCITextField.getText());
    }

    public class RowAdapter extends BaseAdapter implements SpinnerAdapter {

        private List<String> rowList;
        private boolean loaded = false;

        private LayoutInflater inflater;

        public RowAdapter(List<String> rowList) {
            this.inflater = LayoutInflater.from(getContext());

            this.rowList = rowList;
        }

        public boolean isLoaded() {
            return loaded;
        }

        @Override
        public int getCount() {
            // One extra row for the placeholder, so a null list still yields the placeholder
            // alone.
            return rowList != null ? 1 + rowList.size() : 1;
        }

        @Override
        public String getItem(int i) {
            int pos = i - 1;
            return pos >= 0 ? rowList.get(pos) : null;
        }

        @Override
        public long getItemId(int i) {
            int pos = i - 1;
            // The placeholder gets id -1, while real rows use the string's hash, so equal strings
            // share an id.
            return pos >= 0 ? rowList.get(pos).hashCode() : pos;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            int pos = i - 1;
            if (view == null) {
                view = inflater.inflate(R.layout.citem_spinner_item, null);
            }

            String placeholder = getContext().getString(R.string.is_not_filled);
            String text = (pos >= 0) ? rowList.get(pos) : placeholder;
            ((TextView) view.findViewById(android.R.id.text1)).setText(text);

            return view;
        }

        @Override
        public View getDropDownView(int i, View view, ViewGroup viewGroup) {
            int pos = i - 1;
            if (view == null) {
                view = inflater.inflate(R.layout.citem_spinner_item_view, null);
            }

            String placeholder = getContext().getString(R.string.is_not_filled);
            // The dropdown uses a different layout from getView but the same index shift and
            // placeholder text.
            String text = (pos >= 0) ? rowList.get(pos) : placeholder;
            ((TextView) view.findViewById(android.R.id.text1)).setText(text);

            return view;
        }

        public void updateData(List<String> itemList) {
            this.rowList = itemList;

            loaded = true;
        }

        public int getPosition(String value) {
            // Returns the unshifted list index, so callers add one to get a spinner position.
            return rowList != null ? rowList.indexOf(value) : -1;
        }

    }

}
