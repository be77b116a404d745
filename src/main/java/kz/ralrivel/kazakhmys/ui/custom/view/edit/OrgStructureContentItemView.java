/*
 * Edits one department value of a content item bound through a ContainerContentHolderLink. It
 * shows the department name in a text field and offers a spinner whose adapter puts an unfilled
 * row ahead of the departments. setData binds the item, sets the spinner prompt to the item's name
 * and puts the spinner in dialog mode. onCreateView inflates the layout, binds the views,
 * registers listeners and calls refreshData, which rebuilds the adapter from the stored department
 * and updates the text. A department picked from the spinner or from DepartmentDialog is written
 * back to the content item, which is where getValue reads it from.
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
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.Department;
import com.ralrivel.kaz.thrift.gen.OrgStructure;

import java.util.ArrayList;
import java.util.List;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.component.AppCompatSpinnerCustomDialog;
import kz.ralrivel.kazakhmys.ui.dialog.DepartmentDialog;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.ContainerContentHolderLink;

public class OrgStructureContentItemView extends BaseContentItemView<Department> {

    /**
     * Swaps the row list of the adapter most recently built by refreshData or setData and marks it
     * loaded, so one of those must have run first or adapter is still null.
     */
    public void setDepartmentsList(List<Department> departmentList) {
        adapter.updateData(departmentList);
    }

    @BindView(R.id.spCIComboBox)
    AppCompatSpinnerCustomDialog spCIComboBox;
    @BindView(R.id.tvCITextField)
    TextView tvCITextField;

    public OrgStructureContentItemView(Context context) {
        super(context);
    }

    public OrgStructureContentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrgStructureContentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDepartmentCallback(DepartmentCallback departmentCallback) {
        this.departmentCallback = departmentCallback;
    }

    /**
     * Optional; setData checks it for null before asking it to load departments.
     */
    private DepartmentCallback departmentCallback;

    /**
     * Compares by id when both values are present, so two distinct objects with the same id count
     * as unchanged. If either is null it compares references: null against null is unchanged, and
     * null against a department is a change.
     */
    public static boolean isChangedDepartmentValue(Department oldValue, Department newValue) {
        if ((oldValue != null) && (newValue != null))
            return !TextUtils.equals(oldValue.getId(), newValue.getId());
        return oldValue != newValue;
    }

    @Override
    protected void onCreateView(LayoutInflater layoutInflater, ViewGroup root) {
        // The layout is inflated into this view first so that ButterKnife.bind below can find
        // spCIComboBox and tvCITextField.
        LayoutInflater.from(getContext()).inflate(R.layout.view_ci_combobox, this);
        super.onCreateView(layoutInflater, root);
        ButterKnife.bind(this);
        spCIComboBox.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the unfilled row, for which the adapter returns null, so choosing
                // it clears a stored department because null against a department counts as a
                // change.
                Department newValue = (Department) adapter.getItem(position);
                Department oldValue = item.getThisContentHolderLink().getContentItem().getDepartment();
                // Only a real change is written back and reported through onChangeValue.
                // Reselecting the same id, as can happen when the selection is set
                // programmatically, just revalidates.
                if (isChangedDepartmentValue(oldValue, newValue)) {
                    item.getThisContentHolderLink().getContentItem().setDepartment(newValue);
                    validateData(false);
                    onChangeValue();
                } else {
                    validateData(false);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // When the spinner asks to open its dialog, a DepartmentDialog built for the current
        // content item is shown instead.
        spCIComboBox.setDialogModeCallback(new AppCompatSpinnerCustomDialog.DialogModeCallback() {
            @Override
            public void onOpenDialog() {
                DepartmentDialog departmentDialog = DepartmentDialog.newInstance(item.getThisContentHolderLink().getContentItem());
                departmentDialog.setOnEventListener(new DepartmentDialog.OnEventListener() {
                    @Override
                    public void onRowSelect(Department department) {
                        // The pick is stored directly and refreshData rebuilds the one-row adapter
                        // and text around it. Unlike spinner selection, onChangeValue is called
                        // here without any id comparison.
                        item.getThisContentHolderLink().getContentItem().setDepartment(department);
                        refreshData();
                        onChangeValue();
                    }
                });
                // The cast requires the view's context to be an AppCompatActivity; any other
                // context throws ClassCastException.
                departmentDialog.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "SET_LOCALE");
            }
        });
        // Fills the view if an item is already bound; refreshData does nothing while item is null.
        refreshData();
    }

    /**
     * Rebuilt on each refresh, holding at most the one stored department behind the unfilled row.
     */
    private DepartmentsAdapter adapter;

    @Override
    public void refreshData() {
        if (item != null) {
            setTitle(item.getThisContentHolderLink().getContentItem().getOName());

            // Outside list view the spinner offers only the current department. With a stored
            // department the list has one entry, the adapter reports two rows, and selection 1
            // points at that department. With none, only the unfilled row remains and no selection
            // is made.
            if (!item.getThisContentHolderLink().getContentItem().isListView()) {
                List<Department> departmentList = new ArrayList<>();
                if (item.getThisContentHolderLink().getContentItem().getDepartment() != null)
                    departmentList.add(item.getThisContentHolderLink().getContentItem().getDepartment());
                adapter = new DepartmentsAdapter(departmentList);
                spCIComboBox.setAdapter(adapter);
                if (departmentList.size() > 0)
                    spCIComboBox.setSelection(1);
            }
            // The text field and validation are refreshed whatever the view mode.
            Department department = item.getThisContentHolderLink().getContentItem().getDepartment();
            setValue(department);
            validateData(false);
        }
    }

    @Override
    public Department getValue() {
        // Reads from the bound item rather than the spinner, so item must be set.
        return item.getThisContentHolderLink().getContentItem().getDepartment();

    }

    @Override
    public void setValue(Department department) {
        // A null department is shown as the unfilled-value string.
        String name = getValueDepartment(getContext(), department);
        tvCITextField.setText(name);
    }

    @Override
    public void setData(ContainerContentHolderLink item) {
        super.setData(item);
        this.item.getThisContentHolderLink().getContentItem().setListView(false);

        // The prompt uses the item's name, the same text refreshData puts in the title.
        spCIComboBox.setPrompt(this.item.getThisContentHolderLink().getContentItem().getOName());
        if (!this.item.getThisContentHolderLink().getContentItem().isListView()) {
            spCIComboBox.setMode(Spinner.MODE_DIALOG);
        } else {
            spCIComboBox.setMode(Spinner.MODE_DROPDOWN);
            List<Department> departmentList = new ArrayList<>();
            if (this.item.getThisContentHolderLink().getContentItem().getDepartment() != null)
                departmentList.add(this.item.getThisContentHolderLink().getContentItem().getDepartment());
            adapter = new DepartmentsAdapter(departmentList);
            spCIComboBox.setAdapter(adapter);
            if (departmentList.size() > 0)
                spCIComboBox.setSelection(1);

            if (departmentCallback != null) {
                // Asks the callback for departments with a null unit id.
                departmentCallback.onLoadDepartments(null);
            }
        }
    }

    /**
     * Returns the department name, or the unfilled-value string for null. The text field and both
     * adapter row kinds use this, so they show the same text.
     */
    public static String getValueDepartment(Context context, Department department) {
        String name = context.getString(R.string.is_not_filled);
        if (department != null) {
            name = department.getName();
        }
        return name;
    }

    /**
     * Like getValueDepartment, but reads the path and gives an empty string for null.
     */
    public static String getPathDepartment(Context context, Department department) {
        String name = "";
        if (department != null) {
            name = department.getPath();
        }
        return name;
    }

    @Override
    public boolean checkSimpleValue() {
        // This checks the stored department and the displayed text. Without a bound item there is
        // no stored department.
        return item != null && getValue() != null && !TextUtils.isEmpty(tvCITextField.getText());
    }

    public void setOrgStructList(List<OrgStructure> orgStructList) {

    }


    public interface DepartmentCallback {
        void onLoadOrgStructure();

        void onLoadDepartments(String unit_id);
    }

    /**
     * Spinner adapter whose row 0 is an unfilled placeholder and whose row n maps to rowList index
     * n - 1; every position method subtracts one first.
     */
    public class DepartmentsAdapter extends BaseAdapter implements SpinnerAdapter {
        private LayoutInflater inflater = LayoutInflater.from(getContext());
        /**
         * Set only by updateData, so it tells whether a list was supplied after construction.
         */
        private boolean loaded = false;

        public boolean isLoaded() {
            return loaded;
        }

        private List<Department> rowList;

        public DepartmentsAdapter(List<Department> rowList) {
            this.rowList = rowList;
        }

        @Override
        public int getCount() {
            return rowList.size() + 1; // +1 for empty row
        }

        @Override
        public Object getItem(int position) {
            position--;
            // Position 0 yields null, and position 2 with a one-entry list would read index 1 and
            // throw.
            return position >= 0 ? rowList.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            position--;
            // The placeholder row gets id -1; department rows use their hashCode as id.
            return position < 0 ? position : rowList.get(position).hashCode();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            position--;
            // Recycled views are reused as they are and only text1 is rewritten, so the row layout
            // must contain android.R.id.text1.
            if (convertView == null)
                convertView = inflater.inflate(R.layout.citem_spinner_item, null);

            String title = getContext().getString(R.string.is_not_filled);
            if (position >= 0) {
                Department department = rowList.get(position);
                title = getValueDepartment(getContext(), department);
            }
            ((TextView) convertView.findViewById(android.R.id.text1)).setText(title);
            return convertView;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            // Same mapping as getView, but it inflates the dropdown row layout.
            position--;
            if (convertView == null)
                convertView = inflater.inflate(R.layout.citem_spinner_item_view, null);

            String title = getContext().getString(R.string.is_not_filled);
            if (position >= 0) {
                Department department = rowList.get(position);
                title = getValueDepartment(getContext(), department);
            }
            ((TextView) convertView.findViewById(android.R.id.text1)).setText(title);
            return convertView;
        }

        /**
         * Keeps the given list reference without copying it; the count and rows come from it on
         * the next adapter query.
         */
        public void updateData(List<Department> departmentList) {
            this.rowList = departmentList;
            loaded = true;
        }
    }


}
