/*
 * Lets the user turn on or off a lock PIN and a fingerprint lock, both stored in
 * userIdAndTokenHelper.userSettings. Tapping a row flips its checkbox, and each checkbox listener
 * opens a CheckPinDialogFragment to set the PIN or to check it. Each dialog's dismiss callback
 * reads the stored settings again and resets the checkboxes, so the screen shows what was saved
 * rather than what was tapped. Fingerprint lock needs a secure keyguard and a PIN, and clearing
 * the PIN also turns fingerprint lock off. ButterKnife binding and injection must run before any
 * listener reads userIdAndTokenHelper.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.ui.dialog.CheckPinDialogFragment;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public class SettingsAuthActivity extends BaseActivity {
    public static final int ACTION_DECISION = 1000;
    @BindView(R.id.llPinIsSet)
    View llPinIsSet;
    @BindView(R.id.cbPinIsSet)
    CheckBox cbPinIsSet;
    @BindView(R.id.llFingerIsSet)
    View llFingerIsSet;
    @BindView(R.id.cbFingerIsSet)
    CheckBox cbFingerIsSet;

    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;

    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_auth_settings);
        ButterKnife.bind(this);
        KazakhmysApplication.getComponent(this).inject(this);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        toolbar.setNavigationOnClickListener((View v) -> onBackPressed());

        // Flipping the checkbox fires its OnCheckedChangeListener, so tapping the row acts the
        // same as tapping the box.
        llPinIsSet.setOnClickListener(view -> {
            cbPinIsSet.setChecked(!cbPinIsSet.isChecked());
        });

        llFingerIsSet.setOnClickListener(view -> {
            cbFingerIsSet.setChecked(!cbFingerIsSet.isChecked());
        });

        // The starting state is set before the listener is attached, so restoring it opens no
        // dialog.
        cbPinIsSet.setChecked(!TextUtils.isEmpty(userIdAndTokenHelper.userSettings.getLockPin()));
        cbPinIsSet.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each branch first checks the stored PIN. The dismiss callbacks call setChecked
                // again, and without these guards that call would reopen a dialog. For example,
                // cancelling set-PIN unchecks the box, the stored PIN is still empty, and nothing
                // more happens.
                if (isChecked) {
                    if (TextUtils.isEmpty(userIdAndTokenHelper.userSettings.getLockPin())) {
                            setPinClick();
                    }
                }else {
                    if(!TextUtils.isEmpty(userIdAndTokenHelper.userSettings.getLockPin()))
                        clearPinClick();
                }
            }
        });

        // As with the PIN box, the starting state is applied before the listener so that no dialog
        // opens.
        cbFingerIsSet.setChecked(userIdAndTokenHelper.userSettings.isFingerprintLock());
        cbFingerIsSet.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (!userIdAndTokenHelper.userSettings.isFingerprintLock())
                    setFingerprintLock();
                }else {
                    // Turning fingerprint off needs no PIN check. The flag is simply cleared.
                    userIdAndTokenHelper.userSettings.setFingerprintLock(false);
                }
            }
        });

        // The fingerprint option is shown only when the device has a fingerprint sensor
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager fingerprintManager = (FingerprintManager) getSystemService(Context.FINGERPRINT_SERVICE);
            if (fingerprintManager != null && fingerprintManager.isHardwareDetected()) {
                llFingerIsSet.setVisibility(View.VISIBLE);
            } else {
                llFingerIsSet.setVisibility(View.GONE);
            }
        } else {
            // FingerprintManager only exists from API 23 (M), so on older devices the row is
            // always hidden.
            llFingerIsSet.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the dialog in SETPIN mode. Any PIN it returns is stored as is, and the checkbox is
     * synced on dismiss.
     */
    private void setPinClick() {
        CheckPinDialogFragment fragment = new CheckPinDialogFragment(getResources().getString(R.string.set_pin));

        fragment.setStage(CheckPinDialogFragment.Stage.SETPIN);
        fragment.setResultListener(new CheckPinDialogFragment.IOnResult() {
            @Override
            public void onPin(String pin) {
                userIdAndTokenHelper.userSettings.setLockPin(pin);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onDissmis() {
                // This covers both outcomes. The box stays checked only if a PIN was actually
                // saved, so cancelling turns it back off.
                if(!TextUtils.isEmpty(userIdAndTokenHelper.userSettings.getLockPin())){
                    cbPinIsSet.setChecked(true);
                }else {
                    cbPinIsSet.setChecked(false);
                }
            }
        });
        fragment.show(getSupportFragmentManager(), "DIALOG_FRAGMENT_TAG");
    }

    /**
     * Asks for the current PIN before removing it. The dialog is dismissed here only when the
     * entered PIN matches the stored one.
     */
    private void clearPinClick() {
        CheckPinDialogFragment fragment = new CheckPinDialogFragment(getResources().getString(R.string.clear_pin));

        fragment.setStage(CheckPinDialogFragment.Stage.CHECKPIN);
        fragment.setResultListener(new CheckPinDialogFragment.IOnResult() {
            @Override
            public void onPin(String pin) {
                if (TextUtils.equals(userIdAndTokenHelper.userSettings.getLockPin(),pin)) {
                    userIdAndTokenHelper.userSettings.setLockPin(null);
                    // Fingerprint lock depends on the PIN, so it is cleared together with the PIN.
                    userIdAndTokenHelper.userSettings.setFingerprintLock(false);
                    fragment.dismiss();
                } else {
                    Toast.makeText(SettingsAuthActivity.this, R.string.pin_error, Toast.LENGTH_LONG).show();
                    // On a mismatch the dialog stays open with its input cleared, so the user can
                    // retry.
                    fragment.clearPin();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onDissmis() {
                if(!TextUtils.isEmpty(userIdAndTokenHelper.userSettings.getLockPin())){
                    cbPinIsSet.setChecked(true);
                }else {
                    cbPinIsSet.setChecked(false);
                }
                // The fingerprint box is synced too, because a successful clear also turned
                // fingerprint lock off.
                cbFingerIsSet.setChecked(userIdAndTokenHelper.userSettings.isFingerprintLock());
            }
        });
        fragment.show(getSupportFragmentManager(), "DIALOG_FRAGMENT_TAG");
    }

    /**
     * Enables fingerprint lock only when the device keyguard is secure. If no PIN exists yet, it
     * opens a set-PIN dialog that stores the PIN and the fingerprint flag together.
     */
    private void setFingerprintLock() {

        KeyguardManager keyguardManager = getSystemService(KeyguardManager.class);
        if (keyguardManager == null || (keyguardManager!=null && !keyguardManager.isKeyguardSecure())) {
            Toast.makeText(this,R.string.fingerprint_settings_check,Toast.LENGTH_LONG).show();
            // Unchecking fires the listener with false, which stores fingerprint lock as off.
            cbFingerIsSet.setChecked(false);
        } else {
            // Fingerprint lock needs a PIN as well, so ask for one if it is not set yet
            if (TextUtils.isEmpty(userIdAndTokenHelper.userSettings.getLockPin())) {
                CheckPinDialogFragment fragment = new CheckPinDialogFragment("Установить пин");

                fragment.setStage(CheckPinDialogFragment.Stage.SETPIN);
                fragment.setResultListener(new CheckPinDialogFragment.IOnResult() {
                    @Override
                    public void onPin(String pin) {
                        userIdAndTokenHelper.userSettings.setLockPin(pin);
                        // The flag is set only once a PIN is entered. If the dialog is dismissed
                        // without one, onDissmis unchecks both boxes.
                        userIdAndTokenHelper.userSettings.setFingerprintLock(true);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onDissmis() {
                        if(!TextUtils.isEmpty(userIdAndTokenHelper.userSettings.getLockPin())){
                            cbPinIsSet.setChecked(true);
                        }else {
                            cbPinIsSet.setChecked(false);
                        }
                        cbFingerIsSet.setChecked(userIdAndTokenHelper.userSettings.isFingerprintLock());
                    }
                });
                fragment.show(getSupportFragmentManager(), "DIALOG_FRAGMENT_TAG");
            }
            else {
                userIdAndTokenHelper.userSettings.setFingerprintLock(true);
            }
        }
    }

    @OnClick(R.id.cvStrongAuth)
    public void onStrongAuthClick() {
    }
}
