/*
 * Multiline text field for one content item: a read-only label and an edit field both show the
 * same string, and typing writes it into the bound item's value, revalidates and schedules a
 * delayed change notification. Edits flow from the TextWatcher registered in onCreateView through
 * isChangedTextValue into the item, then performFiltering posts a main-thread message whose
 * handler calls onChangeValue after the delay. When no item is bound, the edit field's own text is
 * the value and every change is revalidated and scheduled.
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

public class TextFieldMultilineContentItemView
        extends BaseContentItemView<String> {
    /**
     * Delay in milliseconds before a burst of edits is reported; each keystroke restarts it, so
     * the notification fires 750 ms after the last change.
     */
    private static final int DEFAULT_AUTOCOMPLETE_DELAY = 750;

    private static final int MESSAGE_TEXT_CHANGED = 100;

    @BindView(R.id.tvCITextField)
    TextView tvCITextField;
    @BindView(R.id.etCITextEdit)
    TextInputEditText etCITextField;

    private int mAutoCompleteDelay = DEFAULT_AUTOCOMPLETE_DELAY;

    /**
     * Bound to the main looper so onChangeValue runs on the UI thread; every message it handles
     * triggers the same notification, whatever its payload.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(final Message msg) {
            onChangeValue();
        }
    };

    public TextFieldMultilineContentItemView(Context context) {
        super(context);
    }

    public TextFieldMultilineContentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextFieldMultilineContentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onCreateView(LayoutInflater inflater, ViewGroup parent) {
        // Inflation and binding must come before super.onCreateView and the listener registration,
        // because both use the bound views.
        inflate(getContext(), R.layout.view_ci_textfield_multiline, this);
        ButterKnife.bind(this);
        super.onCreateView(inflater, parent);

        etCITextField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (item!=null) {
                    // With an item bound, the text is copied into the item and reported only when
                    // isChangedTextValue finds a difference from the stored string.
                    if (isChangedTextValue(item.getThisContentHolderLink().getContentItem().getValue().getStrValue(),s.toString())) {
                        item.getThisContentHolderLink().getContentItem().getValue().setStrValue(s.toString());
                        validateData(false);
                        performFiltering(s.toString());
                    }
                } else {
                    validateData(false);
                    performFiltering(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Runs after the watcher is registered, so the text that refreshData sets also passes
        // through the watcher above.
        refreshData();
    }

    @Override
    public void refreshData() {
        if (item!=null) {
            setTitle(item.getThisContentHolderLink().getContentItem().getOName());
            setValue(item.getThisContentHolderLink().getContentItem().getValue().getStrValue());
            validateData(false);
        }
    }

    @Override
    public String getValue() {
        if (item!=null)
            return item.getThisContentHolderLink().getContentItem().getValue().getStrValue();
        // Without a bound item, the typed text is the value.
        return etCITextField.getText().toString();
    }

    @Override
    public void setValue(String value) {
        tvCITextField.setText(value);
        etCITextField.setText(value);
    }

    @Override
    public boolean checkSimpleValue() {
        // A null or empty value fails the simple check; any non-empty string passes, including one
        // made only of spaces.
        return TextUtils.isEmpty(getValue()) ? false : true;
    }

    public void addTextChangedListener(TextWatcher watcher) {
        etCITextField.addTextChangedListener(watcher);
    }

    public void removeTextChangedListener(TextWatcher watcher) {
        etCITextField.removeTextChangedListener(watcher);
    }

    protected void performFiltering(CharSequence text) {
        // Removing pending messages first makes this a debounce: typing a, b and c within 750 ms
        // yields one onChangeValue, 750 ms after c.
        mHandler.removeMessages(MESSAGE_TEXT_CHANGED);
        mHandler.sendMessageDelayed(mHandler.obtainMessage(MESSAGE_TEXT_CHANGED, text), mAutoCompleteDelay);
    }
}
