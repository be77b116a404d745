/*
 * Shows a yes/no value with two checkboxes kept in step: the user changes cbCICheckBoxEdit, and
 * cbCICheckBox mirrors it. The value is the string form of a boolean. With an item bound it lives
 * in the item's string value, and each real change writes it back, validates, tells the optional
 * outside listener and calls onChangeValue. Without an item, only validation and the outside
 * listener run.
 */
package kz.ralrivel.kazakhmys.ui.custom.view.edit;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import kz.ralrivel.kazakhmys.R;

public class CheckBoxContentItemView extends BaseContentItemView<String> {


    @BindView(R.id.cbCICheckBoxEdit)
    CheckBox cbCICheckBoxEdit;

    @BindView(R.id.cbCICheckBox)
    CheckBox cbCICheckBox;

    @BindView(R.id.tvCITitleEdit)
    TextView tvCITitleEdit;

    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

    public CheckBoxContentItemView(Context context) {
        super(context);
    }

    public CheckBoxContentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckBoxContentItemView(Context context, AttributeSet attrs,
                                   int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Empty counts as false, and parsing ignores case, so "" against "false" or "TRUE" against
     * "true" counts as unchanged. Boolean.valueOf returns the shared TRUE or FALSE instance, which
     * makes the reference comparison work.
     */
    public static boolean isChangedBooleanValue(String oldValue, String newValue) {
        if (TextUtils.isEmpty(oldValue)) {
            oldValue = String.valueOf(false);
        }

        if (TextUtils.isEmpty(newValue)) {
            newValue = String.valueOf(false);
        }

        return Boolean.valueOf(oldValue) != Boolean.valueOf(newValue);
    }

    @Override
    protected void onCreateView(LayoutInflater layoutInflater,
                                ViewGroup view) {
        inflate(getContext(), R.layout.view_ci_checkbox, this);
        ButterKnife.bind(this);
        super.onCreateView(layoutInflater, view);
        // refreshData runs before the listener below is attached, so the first fill writes nothing
        // back.
        refreshData();


        // Tapping the title toggles the edit checkbox, and that change goes through the listener
        // below.
        tvCITitleEdit.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                cbCICheckBoxEdit.setChecked(!cbCICheckBoxEdit.isChecked());
            }
        });

        cbCICheckBoxEdit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                cbCICheckBox.setChecked(isChecked);

                // Comparing against the stored value turns refreshData's own setChecked calls into
                // no-ops.
                if (item != null) {
                    if (isChangedBooleanValue(item.getThisContentHolderLink().getContentItem().getValue().getStrValue(), getValue())) {
                        item.getThisContentHolderLink().getContentItem().getValue().setStrValue(getValue());
                        validateData(false);
                        if (onCheckedChangeListener != null) {
                            onCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
                        }
                        onChangeValue();
                    }
                } else {
                    validateData(false);
                    if (onCheckedChangeListener != null) {
                        onCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
                    }
                }
            }
        });
    }

    @Override
    public void refreshData() {
        if (item != null) {
            setTitle(item.getThisContentHolderLink().getContentItem().getOName());
            setValue(item.getThisContentHolderLink().getContentItem().getValue().getStrValue());
            validateData(false);
        }
    }

    @Override
    public String getValue() {
        return String.valueOf(cbCICheckBoxEdit.isChecked());
    }

    public boolean isChecked() {
        return cbCICheckBoxEdit.isChecked();
    }

    public void setChecked(boolean isChecked) {
        cbCICheckBox.setChecked(isChecked);
        cbCICheckBoxEdit.setChecked(isChecked);
    }

    /**
     * parseBoolean maps null, empty text and anything other than "true" in any case to false.
     */
    @Override
    public void setValue(String value) {
        setChecked(Boolean.parseBoolean(value));
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    /**
     * Either state, checked or not, counts as a valid value.
     */
    @Override
    public boolean checkSimpleValue() {
        return true;
    }
}
