/*
 * PIN dialog with three stages: CHECKPIN asks for an existing PIN, SETPIN takes a new one, and
 * REPEATPIN asks for the new one again to confirm it. The caller picks the starting stage through
 * setStage before the view is built. updateStage shows only the container for the current stage,
 * focuses its field and opens the keyboard after a delay. Results reach the caller through
 * IOnResult: a checked PIN is passed on as typed, a new PIN only once both entries match, and
 * cancelling and dismissing each have their own callback.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alimuzaffar.lib.pin.PinEntryEditText;

import kz.ralrivel.kazakhmys.R;

public class CheckPinDialogFragment extends DialogFragment {

    /**
     * Starts in SETPIN unless setStage is called before onCreateView reads the stage in
     * updateStage. Changing it later does not refresh the view by itself.
     */
    private Stage mStage = Stage.SETPIN;

    @BindView(R.id.peCheckPin) PinEntryEditText peCheckPin;
    @BindView(R.id.pincheck_container) View pincheck_container;

    @BindView(R.id.peSetPin) PinEntryEditText peSetPin;
    @BindView(R.id.pinset_container) View pinset_container;

    @BindView(R.id.peRePin) PinEntryEditText peRePin;
    @BindView(R.id.re_pinset_container) View re_pinset_container;

    @BindView(R.id.cancel_button)
    Button mCancelButton;

    private InputMethodManager mInputMethodManager;

    private SharedPreferences mSharedPreferences;

    /**
     * Shown as the dialog title. The no-argument constructor leaves it null.
     */
    private final String titleDialog;

    private IOnResult resultListener;

    public enum Stage {
        SETPIN,
        REPEATPIN,
        CHECKPIN
    }

    public interface IOnResult {
        void onPin(String pin);
        void onCancel();
        void onDissmis();
    }

    /**
     * The framework recreates fragments through this no-argument constructor, and that path gives
     * a null title.
     */
    public CheckPinDialogFragment() {
        this(null);
    }

    public CheckPinDialogFragment(String title) {
        this.titleDialog = title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the stage, title and listener across configuration changes
        // instead of building a new fragment.
        setRetainInstance(true);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
    }

    public void setStage(Stage stage) {
        this.mStage = stage;
    }

    /**
     * Empties all three fields whatever the stage. The views must already be bound, so call this
     * only after onCreateView.
     */
    public void clearPin() {
        peCheckPin.setText(null);
        peSetPin.setText(null);
        peRePin.setText(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title is set before the content is inflated. A null title, from the no-argument
        // constructor, is passed to setTitle as it is.
        getDialog().setTitle(titleDialog);
        View rootView = inflater.inflate(R.layout.pin_set_dialog_container, container, false);
        ButterKnife.bind(this, rootView);

        // Cancel reports onCancel first. dismiss then leads to onDismiss, which calls onDissmis,
        // so a listener receives both calls.
        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v){
                if (resultListener != null)
                    resultListener.onCancel();

                dismiss();
            }
        });

        // In CHECKPIN the PIN is passed on as typed and the dialog stays open. Closing it or
        // clearing the field with clearPin is up to the caller.
        peCheckPin.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
            @Override
            public void onPinEntered(CharSequence str) {
                if (resultListener != null)
                    resultListener.onPin(str.toString());
            }
        });

        // Finishing the first entry only moves to REPEATPIN. Its text stays in peSetPin for the
        // comparison in the repeat listener.
        peSetPin.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
            @Override
            public void onPinEntered(CharSequence str) {
                goToRepeat();
            }
        });

        peRePin.setOnPinEnteredListener(new PinEntryEditText.OnPinEnteredListener() {
            @Override
            public void onPinEntered(CharSequence str) {
                String oldPin = peSetPin.getText().toString();

                // The two entries are compared by content. For example, 1234 then 1234 saves and
                // reports the PIN. 1234 then 1243 shows an error and returns to SETPIN, which
                // empties the first field so both entries start over.
                if (TextUtils.equals(oldPin, str)) {
                    Toast.makeText(getActivity(), R.string.pin_saved, Toast.LENGTH_LONG).show();

                    if (resultListener != null)
                        resultListener.onPin(oldPin);

                    dismiss();
                } else {
                    Toast.makeText(getActivity(), R.string.pin_incorrect, Toast.LENGTH_LONG).show();

                    goToEnterPin();
                }
            }
        });

        // Shows the stage chosen so far. The views are bound by now, which updateStage needs.
        updateStage();

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // From API 23 the Context overload fetches the services, and below it the Activity
        // overload does. The version checks make sure only one of the two overloads fills these
        // fields.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mInputMethodManager = context.getSystemService(InputMethodManager.class);
            mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mInputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
        }
    }

    private void goToRepeat() {
        mStage = Stage.REPEATPIN;
        updateStage();
    }

    private void goToEnterPin() {
        mStage = Stage.SETPIN;
        updateStage();
    }

    /**
     * Each case hides the other two containers, so only one stage is ever visible.
     */
    private void updateStage() {
        switch (mStage) {
            case REPEATPIN:
                // Clearing the repeat field means every visit to REPEATPIN starts empty.
                peRePin.setText(null);
                pincheck_container.setVisibility(View.GONE);
                pinset_container.setVisibility(View.GONE);
                re_pinset_container.setVisibility(View.VISIBLE);
                peRePin.requestFocus();
                // The keyboard is requested 500 ms later, after the field has been made visible
                // and focused. mInputMethodManager must be set by then, which happens in onAttach.
                peRePin.postDelayed(mRePinShowKeyboardRunnable, 500);
                break;
            case SETPIN:
                peSetPin.setText(null);
                pincheck_container.setVisibility(View.GONE);
                re_pinset_container.setVisibility(View.GONE);
                pinset_container.setVisibility(View.VISIBLE);
                peSetPin.requestFocus();
                peSetPin.postDelayed(mPinShowKeyboardRunnable, 500);
                break;
            // Unlike the other two stages, this one leaves the field's existing text in place.
            case CHECKPIN:
                re_pinset_container.setVisibility(View.GONE);
                pinset_container.setVisibility(View.GONE);
                pincheck_container.setVisibility(View.VISIBLE);
                peCheckPin.requestFocus();
                peCheckPin.postDelayed(mCheckPinShowKeyboardRunnable, 500);
                break;
        }
    }
    
    public void setResultListener (IOnResult resultListener){
        this.resultListener = resultListener;
    }

    private final Runnable mPinShowKeyboardRunnable = new Runnable() {
        @Override
        public void run() {
            mInputMethodManager.showSoftInput(peSetPin, 0);
        }
    };

    private final Runnable mRePinShowKeyboardRunnable = new Runnable() {
        @Override
        public void run() {
            mInputMethodManager.showSoftInput(peRePin, 0);
        }
    };

    private final Runnable mCheckPinShowKeyboardRunnable = new Runnable() {
        @Override
        public void run() {
            mInputMethodManager.showSoftInput(peCheckPin, 0);
        }
    };

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (resultListener != null)
            resultListener.onDissmis();

    }
}
