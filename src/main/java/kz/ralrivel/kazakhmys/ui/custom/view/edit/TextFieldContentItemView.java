/*
 * Edits a content item's string value in a text field and shows the same value in a separate text
 * view. Each edit that differs from the stored value is written straight into the item and
 * validated. A notification is then scheduled on the main looper, and a further edit within the
 * delay cancels and reschedules it, so onChangeValue runs once typing pauses. getValue reads the
 * item's stored string when an item is set, and the field text otherwise. Callers can attach their
 * own TextWatchers and set a start or end icon on the field.
 */
package kz.ralrivel.kazakhmys.ui.custom.view.edit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;

import kz.ralrivel.kazakhmys.R;

public class TextFieldContentItemView extends BaseContentItemView<String> {

    private static final int MESSAGE_TEXT_CHANGED = 100;
    /**
     * Delay in milliseconds between the last edit and onChangeValue.
     */
    private static final int DEFAULT_AUTOCOMPLETE_DELAY = 750;

    private int mAutoCompleteDelay = DEFAULT_AUTOCOMPLETE_DELAY;
    /**
     * Tied to the main looper so onChangeValue runs on the UI thread; the text carried by the
     * message is not read.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            onChangeValue();
        }
    };


    @BindView(R.id.tvCITextField)
    TextView tvCITextField;
    @BindView(R.id.etCITextEdit)
    TextInputEditText etCITextField;

    public TextFieldContentItemView(Context context) {
        super(context);
    }

    public TextFieldContentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextFieldContentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onCreateView(LayoutInflater layoutInflater, ViewGroup parent) {
        inflate(getContext(), R.layout.view_ci_textfield, this);
        super.onCreateView(layoutInflater, parent);
        ButterKnife.bind(this);

        etCITextField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if(item != null){
                    // Unchanged text neither writes back nor schedules a notification, so setValue
                    // with the stored string stays silent.
                    if (BaseContentItemView.isChangedTextValue(item.getThisContentHolderLink().getContentItem().getValue().getStrValue(), charSequence.toString())) {
                        item.getThisContentHolderLink().getContentItem().getValue().setStrValue(charSequence.toString());
                        validateData(false);
                        performFiltering(charSequence.toString());
                    }
                } else {
                    // Without an item, every edit validates and schedules a notification.
                    validateData(false);
                    performFiltering(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Called after the watcher is attached, so the setValue inside it goes through the
        // comparison above.
        refreshData();
    }

    @Override
    public void refreshData() {
        if(item != null){
            setTitle(item.getThisContentHolderLink().getContentItem().getOName());
            // Both the text view and the edit field receive the stored string.
            setValue(item.getThisContentHolderLink().getContentItem().getValue().getStrValue());
            validateData(false);
        }
    }

    @Override
    public String getValue() {
        if(item != null) {
            return item.getThisContentHolderLink().getContentItem().getValue().getStrValue();
        }
        return etCITextField.getText().toString();
    }

    @Override
    public void setValue(String value) {
        tvCITextField.setText(value);
        etCITextField.setText(value);
    }

    @Override
    public boolean checkSimpleValue() {
        // With an item set, this checks the stored string, which the watcher keeps in step with
        // the field.
        return(!TextUtils.isEmpty(getValue()));
    }

    // Debounces change notifications: only the last edit within the delay triggers onChangeValue
    protected void performFiltering(CharSequence text) {
        // Edits at 0 ms and 500 ms with the 750 ms delay: the first message is removed, and
        // onChangeValue runs once, at 1250 ms.
        mHandler.removeMessages(MESSAGE_TEXT_CHANGED);
        mHandler.sendMessageDelayed(mHandler.obtainMessage(MESSAGE_TEXT_CHANGED, text), mAutoCompleteDelay);
    }

    public void addTextChangedListener(TextWatcher textWatcher) {
        etCITextField.addTextChangedListener(textWatcher);
    }

    public void removeTextChangedListener(TextWatcher textWatcher) {
        etCITextField.removeTextChangedListener(textWatcher);
    }

    public void setEndIcon(int drawableRes) {
        // The zeros leave the other sides without a drawable, so setting the end icon removes a
        // start icon and the reverse.
        etCITextField.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0);
    }

    public void setStartIcon(int drawableRes) {
        etCITextField.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
    }
}
