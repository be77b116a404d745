/*
 * Edits a handbook field with a spinner whose first row stands for no choice. setData asks the
 * HandBookCallback for the handbook's rows; the host answers through setRows, which replaces the
 * adapter's rows and calls refreshData to select the item's stored row. A pick by the user goes
 * through the selection listener into the item's hbValue row, updates the shown text and reports
 * the change. refreshData detaches that listener while it sets the selection, so only user picks
 * are written.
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

import com.ralrivel.kaz.thrift.gen.ContentItem;
import com.ralrivel.kaz.thrift.gen.ContentItemValue;
import com.ralrivel.kaz.thrift.gen.HBColumn;
import com.ralrivel.kaz.thrift.gen.HBRow;
import com.ralrivel.kaz.thrift.gen.HBValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.handler.thrift.service.ThriftUtils;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.ContainerContentHolderLink;
import kz.ralrivel.kazakhmys.utils.LocaleHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

/**
 * Spinner editor for a handbook row. The rows are loaded through the HandBookCallback when an item
 * is bound; the picked row is stored in the item's hbValue. Row 0 is a "not filled" placeholder.
 */
public class HandBookContentItemView extends BaseContentItemView<String> {

    AppCompatSpinner spCIComboBox;
    TextView tvCITextField;

    private RowAdapter adapter;

    private HandBookCallback handBookCallback;

    public interface HandBookCallback {
        void onLoadHandBookRows(String hbId);
    }

    public HandBookContentItemView(Context context) {
        super(context);
    }

    public HandBookContentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HandBookContentItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setHandBookCallback(HandBookCallback handBookCallback) {
        this.handBookCallback = handBookCallback;
    }

    /**
     * Text of the row's cell in the given column: the current language's text, else the first
     * one, else the user's name; the "not filled" text when there is none.
     */
    public static String getValueHBRow(Context context, String hbColumnId, HBRow row) {
        HBValue hbValue = ThriftUtils.getHBValueFromRow(row, hbColumnId);
        if (hbValue != null) {
            Map<String, String> values = hbValue.getValue();
            if (values != null && !values.isEmpty()) {
                String lang = LocaleHelper.getLanguage(context);
                if (values.containsKey(lang)) {
                    return values.get(lang);
                }
                // The map's first entry is taken, so without the current language the result
                // follows the map's iteration order.
                return values.values().iterator().next();
            }
            if (hbValue.getUser() != null) {
                return Utils.getFIOUserOrGroup(hbValue.getUser());
            }
        }
        // A value with an empty map and no user also ends here.
        return context.getString(R.string.is_not_filled);
    }

    @Override
    protected void onCreateView(LayoutInflater li, ViewGroup parent) {
        inflate(getContext(), R.layout.view_ci_combobox, this);
        spCIComboBox = findViewById(R.id.spCIComboBox);
        tvCITextField = findViewById(R.id.tvCITextField);

        super.onCreateView(li, parent);

        // Starts with no loaded rows, so the spinner holds only the placeholder until setRows
        // arrives.
        adapter = new RowAdapter(new ArrayList<>());
        listener = createListener();
        spCIComboBox.setAdapter(adapter);
        spCIComboBox.setOnItemSelectedListener(listener);

        refreshData();
    }

    /**
     * Set in onCreateView, which runs from the base constructor before field initializers.
     */
    private AdapterView.OnItemSelectedListener listener;

    private AdapterView.OnItemSelectedListener createListener() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The spinner reports its selection on layout: the placeholder picked before the rows
                // are loaded must not clear the item's row.
                if (item != null && adapter.getCount() > 1) {
                    // getItem maps spinner index i to rowList.get(i - 1); index 0 gives null, so
                    // choosing the placeholder clears the stored row.
                    HBRow row = adapter.getItem(i);
                    HBValue hbValue = getHBValue(item.getThisContentHolderLink().getContentItem());
                    // The value is written and the change signalled only when another row is picked.
                    if (row != hbValue.getRow() && (row == null || !row.equals(hbValue.getRow()))) {
                        // Reached, for example, when the stored row is R and the user picks
                        // another row S, or picks the placeholder while R is stored (row is null).
                        hbValue.setRow(row);
                        tvCITextField.setText(getValueHBRow(getContext(), getColumnId(), row));
                        validateData(false);
                        onChangeValue();
                    }
                } else {
                    // With no item or no loaded rows nothing is stored; the field is only
                    // revalidated.
                    validateData(false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        };
    }

    /**
     * The item's hbValue, created when missing.
     */
    private static HBValue getHBValue(ContentItem contentItem) {
        // Missing parts of the value are filled in on the item itself, so even read paths such as
        // getColumnId and checkSimpleValue leave an empty ContentItemValue and HBValue behind.
        if (contentItem.getValue() == null) {
            contentItem.setValue(new ContentItemValue());
        }
        if (contentItem.getValue().getHbValue() == null) {
            contentItem.getValue().setHbValue(new HBValue());
        }
        return contentItem.getValue().getHbValue();
    }

    private String getColumnId() {
        if (item == null) return null;
        HBColumn column = getHBValue(item.getThisContentHolderLink().getContentItem()).getColumn();
        // Null when there is no item or the hbValue has no column; getValueHBRow receives that id
        // as given.
        return column != null ? column.getId() : null;
    }

    @Override
    public void setData(ContainerContentHolderLink item) {
        super.setData(item);
        // Rows are requested only when a callback is set; otherwise the spinner keeps whatever
        // rows it had.
        if (item != null && handBookCallback != null) {
            ContentItem contentItem = item.getThisContentHolderLink().getContentItem();
            String hbId = contentItem.getHandBookId();
            // handBookId is preferred and the embedded handbook's id is the fallback; with
            // neither, no request is made.
            if (TextUtils.isEmpty(hbId) && contentItem.getHandBook() != null) {
                hbId = contentItem.getHandBook().getId();
            }
            if (!TextUtils.isEmpty(hbId)) {
                handBookCallback.onLoadHandBookRows(hbId);
            }
        }
    }

    /**
     * Replaces the rows offered by the spinner and selects the item's current row.
     */
    public void setRows(List<HBRow> rows) {
        // A null list becomes empty, which leaves only the placeholder.
        adapter.updateData(rows != null ? rows : new ArrayList<>());
        refreshData();
    }

    @Override
    public void refreshData() {
        if (item != null && adapter != null) {
            // The listener is detached while the selection is set in code.
            spCIComboBox.setOnItemSelectedListener(null);
            setTitle(item.getThisContentHolderLink().getContentItem().getOName());
            spCIComboBox.setPrompt(item.getThisContentHolderLink().getContentItem().getOName());
            adapter.notifyDataSetChanged();
            HBRow row = getHBValue(item.getThisContentHolderLink().getContentItem()).getRow();
            // getPosition is -1 for no row or for a row not among the loaded ones, so the +1 lands
            // on the placeholder; a row at list index 2 selects spinner index 3.
            spCIComboBox.setSelection(adapter.getPosition(row) + 1);
            // The shown text comes from the stored row, not from the spinner's selection, so it is
            // right even before the rows are loaded.
            setValue(getValueHBRow(getContext(), getColumnId(), row));
            validateData(false);
            spCIComboBox.setOnItemSelectedListener(listener);
        }
    }

    @Override
    public String getValue() {
        // The value is the shown text, so it is the picked row's cell text or the not-filled text.
        return tvCITextField.getText().toString();
    }

    @Override
    public void setValue(String value) {
        tvCITextField.setText(value);
    }

    @Override
    public boolean checkSimpleValue() {
        // The field counts as filled only when a row is stored; the placeholder text in the view
        // does not count.
        return item != null && getHBValue(item.getThisContentHolderLink().getContentItem()).getRow() != null;
    }

    /**
     * Adapter with one extra leading placeholder row; row i shows rowList.get(i - 1).
     */
    public class RowAdapter extends BaseAdapter implements SpinnerAdapter {

        private List<HBRow> rowList;

        private final LayoutInflater inflater;

        public RowAdapter(List<HBRow> rowList) {
            this.inflater = LayoutInflater.from(getContext());
            this.rowList = rowList;
        }

        @Override
        public int getCount() {
            // One more than the number of rows, for the placeholder at index 0.
            return 1 + rowList.size();
        }

        @Override
        public HBRow getItem(int i) {
            int pos = i - 1;
            return pos >= 0 ? rowList.get(pos) : null;
        }

        @Override
        public long getItemId(int i) {
            // The spinner index serves as the id, so ids shift when the rows are replaced.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = inflater.inflate(R.layout.citem_spinner_item, null);
            }
            ((TextView) view.findViewById(android.R.id.text1)).setText(getText(i));
            return view;
        }

        @Override
        public View getDropDownView(int i, View view, ViewGroup viewGroup) {
            if (view == null) {
                view = inflater.inflate(R.layout.citem_spinner_item_view, null);
            }
            ((TextView) view.findViewById(android.R.id.text1)).setText(getText(i));
            return view;
        }

        private String getText(int i) {
            HBRow row = getItem(i);
            // Rows show their cell in the item's column; index 0 shows the not-filled text.
            return row != null ? getValueHBRow(getContext(), getColumnId(), row) : getContext().getString(R.string.is_not_filled);
        }

        public void updateData(List<HBRow> itemList) {
            this.rowList = itemList;
            notifyDataSetChanged();
        }

        public int getPosition(HBRow row) {
            // indexOf matches by equals, so the item's row and a loaded row match when they are
            // equal, even if they are not the same object.
            return row != null ? rowList.indexOf(row) : -1;
        }
    }
}
