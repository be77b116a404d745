/*
 * Shows the check-PIN part of the PIN layout and passes every completed PIN entry to the IOnResult
 * listener, which decides whether to dismiss. In the FINGERPRINT stage a fingerprint scan is
 * started in onResume with the given CryptoObject and cancelled in onPause, so the sensor is held
 * only while the dialog is in front; a successful scan calls onAuthenticated. Cancel reports
 * onCancel and then dismisses, which in turn reports onDissmis, so the listener gets both.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.alimuzaffar.lib.pin.PinEntryEditText;

import kz.ralrivel.kazakhmys.R;

/**
 * Unlock dialog: listens for a fingerprint in the FINGERPRINT stage and always offers the PIN as a
 * fallback. In the other stages only the PIN is asked. Uses the PIN dialog layout of
 * {@link CheckPinDialogFragment}.
 */
public class FingerprintAuthenticationDialogFragment extends DialogFragment {

    /**
     * Read in onResume, so a stage set through setStage takes effect the next time the dialog
     * resumes.
     */
    private Stage mStage = Stage.FINGERPRINT;

    private FingerprintManager.CryptoObject mCryptoObject;

    private CancellationSignal mCancellationSignal;

    private PinEntryEditText peCheckPin;

    private IOnResult resultListener;

    public enum Stage {
        FINGERPRINT,
        NEW_FINGERPRINT_ENROLLED,
        PASSWORD
    }

    public interface IOnResult {
        void onAuthenticated();
        void onPin(String pin);
        void onCancel();
        void onDissmis();
    }

    public FingerprintAuthenticationDialogFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is retained across configuration changes, so the listener, stage and crypto
        // object set from outside survive a rotation.
        setRetainInstance(true);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
    }

    public void setCryptoObject(FingerprintManager.CryptoObject cryptoObject) {
        mCryptoObject = cryptoObject;
    }

    public void setStage(Stage stage) {
        this.mStage = stage;
    }

    public void setResultListener(IOnResult resultListener) {
        this.resultListener = resultListener;
    }

    public void clearPin() {
        if (peCheckPin != null) peCheckPin.setText(null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().setTitle(getString(R.string.enter_pin));
        View rootView = inflater.inflate(R.layout.pin_set_dialog_container, container, false);
        peCheckPin = rootView.findViewById(R.id.peCheckPin);
        // The layout holds the set, repeat and check containers; only the check container is
        // shown.
        rootView.findViewById(R.id.pinset_container).setVisibility(View.GONE);
        rootView.findViewById(R.id.re_pinset_container).setVisibility(View.GONE);
        rootView.findViewById(R.id.pincheck_container).setVisibility(View.VISIBLE);

        Button cancelButton = rootView.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(v -> {
            if (resultListener != null)
                resultListener.onCancel();
            dismiss();
        });

        // The PIN goes to the listener and the dialog stays open; the listener dismisses it or
        // calls clearPin.
        peCheckPin.setOnPinEnteredListener(str -> {
            if (resultListener != null)
                resultListener.onPin(str.toString());
        });
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mStage == Stage.FINGERPRINT) {
            startListening();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopListening();
    }

    private void startListening() {
        // Below API 23 or without a CryptoObject the dialog stays PIN-only, and it does the same
        // when there is no sensor hardware or no enrolled fingerprint.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || mCryptoObject == null) return;
        FingerprintManager fingerprintManager = (FingerprintManager) getActivity().getSystemService(Context.FINGERPRINT_SERVICE);
        if (fingerprintManager == null || !fingerprintManager.isHardwareDetected() || !fingerprintManager.hasEnrolledFingerprints()) {
            return;
        }
        mCancellationSignal = new CancellationSignal();
        // Flags 0 and a null handler, so callbacks arrive on the main thread's looper. Only
        // success is overridden; failed scans and errors leave the dialog waiting for a PIN.
        fingerprintManager.authenticate(mCryptoObject, mCancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                if (resultListener != null)
                    resultListener.onAuthenticated();
            }
        }, null);
    }

    private void stopListening() {
        if (mCancellationSignal != null) {
            // Cancelling stops the sensor; the field is cleared so that a second pause does
            // nothing.
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (resultListener != null)
            resultListener.onDissmis();
    }
}
