/*
 * Shows a content item's value as a choice among radio buttons built from the item's field list.
 * setData creates one button per field string. setValue checks the button at the value's index in
 * that list, so the group's children must stay in list order. A check change writes the chosen
 * button's text into the item's string value and validates. It calls onChangeValue only when that
 * text differs from the stored one. getValue reads the checked button's text, and refreshData
 * reloads the title and value from the item.
 */
package kz.ralrivel.kazakhmys.ui.custom.view.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.fragments.cratedoc.ContainerContentHolderLink;

public class SwitchContentItemView extends BaseContentItemView<String> {

    @BindView(R.id.tvCISwitch)
    TextView tvCISwitch;
    @BindView(R.id.rgCISwitch)
    RadioGroup rgCISwitch;

    public SwitchContentItemView(Context context) {
        super(context);
    }

    public SwitchContentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchContentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onCreateView(LayoutInflater layoutInflater, ViewGroup parent) {
        inflate(getContext(), R.layout.view_ci_switch, this);
        super.onCreateView(layoutInflater, parent);
        ButterKnife.bind(this);

        // Runs before the listener is attached, so restoring the value here neither writes back
        // nor calls onChangeValue.
        refreshData();

        rgCISwitch.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(item != null){
                    // Re-checking the stored value, as setData and refreshData do through
                    // setValue, compares equal here and leaves the item untouched.
                    if (BaseContentItemView.isChangedTextValue(item.getThisContentHolderLink().getContentItem().getValue().getStrValue(), getValue())) {
                        item.getThisContentHolderLink().getContentItem().getValue().setStrValue(getValue());
                        validateData(false);
                        onChangeValue();
                    }
                } else {
                    validateData(false);
                }
            }
        });
    }

    @Override
    public void refreshData() {
        if(item != null){
            setTitle(item.getThisContentHolderLink().getContentItem().getOName());
            // An item without a set value passes null, which empties the caption and leaves the
            // buttons as they are.
            setValue(item.getThisContentHolderLink().getContentItem().isSetValue() ? item.getThisContentHolderLink().getContentItem().getValue().getStrValue() : null);
            validateData(false);
        }
    }

    @Override
    public String getValue() {
        int id = rgCISwitch.getCheckedRadioButtonId();
        // NO_ID means no button is checked, so the result is null.
        if(id == View.NO_ID) return null;

        // The value is the button's visible text, the field string it was created with.
        RadioButton radioButton = rgCISwitch.findViewById(id);
        return radioButton.getText().toString();
    }

    @Override
    public void setValue(String value) {
        tvCISwitch.setText(value);
        List<String> fields = item.getThisContentHolderLink().getContentItem().getFields();
        // A null value or a missing field list gives -1, and no button changes.
        int index = value != null && fields != null ? fields.indexOf(value) : -1;
        // A value equal to fields[2] checks the third child, provided at least three buttons
        // exist.
        if(index >= 0 && index < rgCISwitch.getChildCount()) {
            RadioButton rb = (RadioButton) rgCISwitch.getChildAt(index);
            rb.setChecked(true);
        }
    }

    @Override
    public void setData(ContainerContentHolderLink data) {
        super.setData(data);
        // Without a field list, the buttons are not rebuilt and no value is applied here.
        if(data.getThisContentHolderLink().getContentItem().getFields() != null) {
            createRadioButtons(data.getThisContentHolderLink().getContentItem().getFields());
            setValue(data.getThisContentHolderLink().getContentItem().getValue().getStrValue());
        }
    }

    private void createRadioButtons(List<String> strings) {
        // Old buttons are removed first so that repeated setData calls do not stack them.
        rgCISwitch.removeAllViews();
        RadioButton[] rb = new RadioButton[strings.size()];

        for(int i=0; i < strings.size(); i++) {
            rb[i] = new RadioButton(getContext());
            rb[i].setText(strings.get(i));
            // Each button needs its own id for RadioGroup to track and report which one is
            // checked.
            rb[i].setId(View.generateViewId());
            rgCISwitch.addView(rb[i]);
        }
    }

    @Override
    public boolean checkSimpleValue() {
        // Any state counts as valid, including no button checked.
        return true;
    }
}
