/*
 * Displays a content item's name as a text row with an icon view. Clicks on the icon go to an
 * optional TableItemCallback. refreshData clears the title and puts the item's name, not its
 * value, into the text field, so getValue returns that name.
 */
package kz.ralrivel.kazakhmys.ui.custom.view.edit;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import kz.ralrivel.kazakhmys.R;

public class TableContentItemView extends BaseContentItemView<String> {

    public interface TableItemCallback {
        void onShowTableClick();
    }

    @BindView(R.id.tvCITextField)
    TextView tvCITextField;
    @BindView(R.id.ivButtonIcon)
    View ivButtonIcon;

    private TableItemCallback callback;

    public TableContentItemView(Context context) {
        super(context);
    }

    public TableContentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TableContentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onCreateView(LayoutInflater layoutInflater, ViewGroup parent) {
        inflate(getContext(), R.layout.view_ci_table, this);
        super.onCreateView(layoutInflater, parent);
        ButterKnife.bind(this);

        ivButtonIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks before setCallback, or while the callback is null, do nothing.
                if(callback != null)
                    callback.onShowTableClick();
            }
        });

        // Does nothing until an item is set, since refreshData checks item first.
        refreshData();
    }

    @Override
    public void refreshData() {
        if(item != null){
            // The name goes into the text field below instead of the title.
            setTitle(null);
            setValue(item.getThisContentHolderLink().getContentItem().getOName());
            validateData(false);
        }
    }

    @Override
    public String getValue() {
        return tvCITextField.getText().toString();
    }

    @Override
    public void setValue(String value) {
        tvCITextField.setText(value);
    }

    @Override
    public boolean checkSimpleValue() {
        // Passes whenever the text field is non-empty, which after refreshData means the item has
        // a non-empty name.
        return !TextUtils.isEmpty(tvCITextField.getText());
    }

    public void setCallback(TableItemCallback callback) {
        this.callback = callback;
    }
}
