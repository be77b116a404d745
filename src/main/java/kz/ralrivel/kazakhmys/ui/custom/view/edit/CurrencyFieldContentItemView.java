/*
 * Edits a money amount. The item's value is stored in an API form ("1234.50"), while the fields
 * show a display form ("1 234,50"). setValue and refreshData convert from stored to display form,
 * and MoneyTextWatcher converts each edit back, writes it into the item when it changed and
 * schedules onChangeValue through a main-looper Handler, so listeners are notified only after a
 * pause in typing. Losing focus calls refreshData, which reformats the typed text from the stored
 * value.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.ContentItem;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.Locale;

import kz.ralrivel.kazakhmys.R;

public class CurrencyFieldContentItemView extends BaseContentItemView<String> {

    /**
     * Both format methods first map any '.' or ',' to this locale separator, so the default-locale
     * DecimalFormat parser reads it as the decimal point.
     */
    private static final char DECIMAL_SEPARATOR_SYSTEM = DecimalFormatSymbols.getInstance().getDecimalSeparator();
    private static final char DECIMAL_SEPARATOR_SHOW = ',';
    private static final char DECIMAL_SEPARATOR_API = '.';
    private static final char GROUPING_SEPARATOR = ' ';

    @BindView(R.id.tvCITextField)
    TextView tvCITextField;
    @BindView(R.id.etCITextEdit)
    TextInputEditText etCITextField;
    @BindView(R.id.tvCITitleEdit)
    TextInputLayout tilCITextField;

    private static final int MESSAGE_TEXT_CHANGED = 100;
    private static final int DEFAULT_AUTOCOMPLETE_DELAY = 750;
    /**
     * Debounce delay in milliseconds.
     */
    private int mAutoCompleteDelay = DEFAULT_AUTOCOMPLETE_DELAY;

    /**
     * Each MESSAGE_TEXT_CHANGED message that survives until its delay ends calls onChangeValue on
     * the main thread; the message payload is not read.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            CurrencyFieldContentItemView.this.onChangeValue();
        }
    };

    public CurrencyFieldContentItemView(Context context) {
        super(context);
    }

    public CurrencyFieldContentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CurrencyFieldContentItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onCreateView(LayoutInflater li, ViewGroup parent) {
        inflate(getContext(), R.layout.view_ci_currency, this);

        super.onCreateView(li, parent);

        ButterKnife.bind(this);

        etCITextField.addTextChangedListener(new MoneyTextWatcher(etCITextField));
        etCITextField.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // On focus loss the display is rebuilt from the stored API value. For example,
                // typed "1234,5" was stored as "1234.50" and reappears as "1 234,50".
                if (!hasFocus) {
                    refreshData();
                }
            }
        });

        refreshData();
    }

    /**
     * Converts an API amount to display form with ',' as the decimal separator, space grouping and
     * exactly two fraction digits, so "1234.5" becomes "1 234,50". Null or empty input, or input
     * with no characters left after stripping, gives null. If parsing fails, the stripped,
     * separator-replaced string is returned as it is.
     */
    public static String formatValueFromBackend(String value) {
        String formattedValue = null;
        if (!TextUtils.isEmpty(value)) {
            // remove all symbols, except numeric, `-`, `.` and `,` :
            formattedValue = value.replaceAll("[^-.,0-9]", "");

            // replace separators from backend to system :
            formattedValue = formattedValue.replaceAll("[.,]", String.valueOf(DECIMAL_SEPARATOR_SYSTEM));
        }

        if (!TextUtils.isEmpty(formattedValue)) {
            try {
                // Parse with the system locale:
                double d = DecimalFormat.getInstance(Locale.getDefault()).parse(formattedValue).doubleValue();

                // Convert to client format:
                DecimalFormat df = new DecimalFormat();
                DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                symbols.setDecimalSeparator(DECIMAL_SEPARATOR_SHOW);
                symbols.setGroupingSeparator(GROUPING_SEPARATOR);
                df.setDecimalFormatSymbols(symbols);
                // Keeps the comma even for whole amounts; with two minimum fraction digits, 5
                // shows as "5,00".
                df.setDecimalSeparatorAlwaysShown(true);
                df.setMinimumFractionDigits(2);
                df.setMaximumFractionDigits(2);
                formattedValue = df.format(d);

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return formattedValue;
    }

    /**
     * Reverse of formatValueFromBackend. For example, "1 234,50" becomes "1234.50": '.' decimal,
     * no grouping, two fraction digits. Null and empty handling is the same; a parse failure gives
     * null.
     */
    public static String formatValueToBackend(String value) {
        String formattedValue = null;
        if (!TextUtils.isEmpty(value)) {
            // remove all symbols, except numeric, `-`, `.` and `,` :
            formattedValue = value.replaceAll("[^-.,0-9]", "");

            // replace separators with the system one :
            formattedValue = formattedValue.replaceAll("[.,]", String.valueOf(DECIMAL_SEPARATOR_SYSTEM));
        }

        if (!TextUtils.isEmpty(formattedValue)) {
            try {
                // Parse with the system locale:
                double d = DecimalFormat.getInstance(Locale.getDefault()).parse(formattedValue).doubleValue();

                // Convert to backend format:
                DecimalFormat df = new DecimalFormat();
                DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                symbols.setDecimalSeparator(DECIMAL_SEPARATOR_API);
                df.setDecimalFormatSymbols(symbols);
                // No grouping, so the API string holds only digits, the sign and '.'.
                df.setGroupingUsed(false);
                df.setMinimumFractionDigits(2);
                df.setMaximumFractionDigits(2);
                formattedValue = df.format(d);

            } catch (ParseException e) {
                e.printStackTrace();
                // Unlike formatValueFromBackend, a parse failure returns null, and onTextChanged
                // then compares and stores that null.
                formattedValue = null;
            }
        }

        return formattedValue;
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
        // With an item, this returns the stored API form, not the display text; without one, it
        // returns the raw edit text.
        if (item != null) {
            return item.getThisContentHolderLink().getContentItem().getValue().getStrValue();
        } else {
            return etCITextField.getText().toString();
        }
    }

    @Override
    public void setValue(String value) {
        value = CurrencyFieldContentItemView.formatValueFromBackend(value);
        tvCITextField.setText(value);
        // Setting the edit text fires MoneyTextWatcher, which converts the display form back and
        // compares it with the stored value.
        etCITextField.setText(value);
    }

    public void setValueContentItem(ContentItem contentItem) {
        String value = "";
        // An unset value shows an empty string instead of null.
        if (contentItem.isSetValue()) {
            value = CurrencyFieldContentItemView.formatValueFromBackend(contentItem.getValue().getStrValue());
        }
        tvCITextField.setText(value);
        etCITextField.setText(value);
    }

    @Override
    public boolean checkSimpleValue() {
        // Checks the stored or typed value, not the read-only text copy.
        return !TextUtils.isEmpty(getValue());
    }

    protected void performFiltering(CharSequence constraint) {
        // Dropping the pending message restarts the wait. Edits at 0, 300 and 600 ms lead to a
        // single onChangeValue at about 1350 ms.
        mHandler.removeMessages(MESSAGE_TEXT_CHANGED);
        mHandler.sendMessageDelayed(
                mHandler.obtainMessage(
                        MESSAGE_TEXT_CHANGED, constraint), mAutoCompleteDelay
        );
    }

    public class MoneyTextWatcher implements TextWatcher {

        private final WeakReference<EditText> editTextWeakReference;

        public MoneyTextWatcher(EditText editText) {
            editTextWeakReference = new WeakReference<EditText>(editText);
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start,
                                      int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (item != null) {
                // Each keystroke converts the whole current text, so "12,3" is stored as "12.30".
                String newValue = CurrencyFieldContentItemView.formatValueToBackend(s.toString());
                if (BaseContentItemView.isChangedTextValue(item.getThisContentHolderLink().getContentItem().getValue().getStrValue(), newValue)) {
                    item.getThisContentHolderLink().getContentItem().getValue().setStrValue(newValue);
                    validateData(false);

                    performFiltering(s.toString());
                }
            } else {
                // Without an item nothing is stored, but validation and the delayed notification
                // still run.
                validateData(false);

                performFiltering(s.toString());
            }
        }

    }

}
