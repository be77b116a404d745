/*
 * Runs the login screen: it prefills saved credentials, can gate an automatic login behind a PIN
 * or fingerprint dialog, and passes the login, password, device details, local IP and language to
 * the injected presenter. The MvpView methods are the presenter's hooks back into the screen:
 * showServerErrorDialog, startActivity and onAllLanguagesUpdate. startActivity goes either to the
 * main screen or, when the fragment arguments carry notification or document extras, to a document
 * screen, possibly after asking the presenter to authenticate as the user the notification belongs
 * to. On API 23+ onCreateView sets up the Android Key Store fields that initCipher and createKey
 * need, and it does so before any fingerprint dialog is shown. The isAuthorized flag blocks
 * further login taps once navigation has begun. A QR scan can replace the stored server URL.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.Manifest;
import android.app.KeyguardManager;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrivel.kaz.thrift.gen.Device;
import com.ralrivel.kaz.thrift.gen.DeviceType;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.ui.activity.DocumentInformationActivity;
import kz.ralrivel.kazakhmys.ui.activity.MainActivity3;
import kz.ralrivel.kazakhmys.ui.activity.QRScannerActivity;
import kz.ralrivel.kazakhmys.ui.adapters.LocaleAdapter;
import kz.ralrivel.kazakhmys.ui.dialog.CheckPinDialogFragment;
import kz.ralrivel.kazakhmys.ui.dialog.FingerprintAuthenticationDialogFragment;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.dialog.SetLocaleDialog;
import kz.ralrivel.kazakhmys.ui.presenters.LoginPresenter;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.LocaleHelper;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.SystemDataUtil;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

public class LoginFragment extends Fragment implements LoginPresenter.MvpView {


    /**
     * Request code for the QR scanner activity; onActivityResult handles a result only when it
     * carries this code.
     */
    private final static int SCAN_QR = 1001;
    /**
     * Request code for the camera permission prompt; onRequestPermissionsResult retries the scan
     * only for this code.
     */
    private static final int REQUEST_PERMISSION_CAMERA = 1002;
    @Inject
    LocalStorage localStorage;
    @BindView(R.id.tvServerUrl)
    TextView tvServerUrl;
    @BindView(R.id.saveAccountSwitch)
    SwitchCompat saveAccountSwitchSC;
    @BindView(R.id.login)
    EditText loginET;
    @BindView(R.id.password)
    EditText passwordET;
    @BindView(R.id.logo)
    ImageView logo;
    @Inject
    LoginPresenter presenter;
    @Inject
    ServerConfig serverConfig;
    @BindView(R.id.bSelectLocale)
    Button bSelectLocale;

    /**
     * True while a PIN or fingerprint dialog shown at start still guards the saved credentials;
     * each dialog's dismiss callback empties the password field while this is still true.
     */
    private boolean lockedPinFingerprint;

    /**
     * The fragment arguments kept by onCreateView; startActivityByAction copies them as extras
     * into every document screen intent.
     */
    private Bundle push_data;

    /**
     * When true, onEnterClick returns at once. It is set when navigation starts (in startActivity
     * or startActivityByAction) and reset on a server error or at the start of startActivity.
     */
    private boolean isAuthorized = false;

    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;


    /**
     * Set only by fingerPrintInit on API 23+, so createKey and initCipher depend on that method
     * having run first.
     */
    private KeyStore mKeyStore;


    /** Alias for our key in the Android Key Store */
    static final String DEFAULT_KEY_NAME = "default_key";

    /**
     * Alias of a second key, created with invalidatedByBiometricEnrollment false; on API 24+
     * enrolling a new fingerprint therefore leaves this key usable, unlike DEFAULT_KEY_NAME.
     */
    private static final String KEY_NAME_NOT_INVALIDATED = "key_not_invalidated";

    private SharedPreferences mSharedPreferences;

    /**
     * Arguments are attached only for non-null extras; with null, getArguments stays null and
     * startActivity opens the main screen directly.
     */
    public static LoginFragment newInstance(Bundle extras) {
        LoginFragment fragment_login = new LoginFragment();
        if (extras != null) {
            fragment_login.setArguments(extras);
        }
        return fragment_login;
    }


    private KeyGenerator mKeyGenerator;
    /**
     * AES/CBC/PKCS7 cipher that initCipher binds to DEFAULT_KEY_NAME; it is wrapped in the
     * CryptoObject that the fingerprint dialog uses.
     */
    private Cipher defaultCipher;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_login, container, false);
        // Injection has to come before any use of localStorage, presenter or userIdAndTokenHelper
        // below. Binding then fills the @BindView fields from rootView.
        KazakhmysApplication.getComponent(getActivity()).inject(this);
        ButterKnife.bind(this, rootView);
        if (getArguments() != null)
            push_data = getArguments();

        // The view is attached before the presenter is queried. When a token is held, the
        // presenter is asked whether the session has expired.
        presenter.onAttachView(this, this, rootView);
        if (presenter.isHasTocken())
            presenter.isAuthSessionExpired();

        // Saved login and password are put into the form; an empty value leaves its field as it
        // is.
        String login = presenter.getLogin();
        String password = presenter.getPassword();
        if (!TextUtils.isEmpty(login))
            loginET.setText(login);
        if (!TextUtils.isEmpty(password)) {
            passwordET.setText(password);
        }
        saveAccountSwitchSC.setChecked(localStorage.isSaveLoginPassword());
        // Turning the switch off also blanks the stored login and password, so they are not
        // prefilled the next time the screen opens.
        saveAccountSwitchSC.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked)
                localStorage.setSaveLoginPassword(true);
            else {
                localStorage.setSaveLoginPassword(false);
                localStorage.setAuthLogin("");
                localStorage.setAuthPassword("");
            }
        });

        // The keyboard's search action on the password field submits the form just like the login
        // button. Any other action returns false, leaving it to default handling.
        passwordET.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onEnterClick();
                return true;
            }
            return false;
        });



        // Key setup runs only on API 23+. On older versions mKeyStore stays null, and the same
        // version check below keeps the fingerprint branch from running.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            fingerPrintInit();


        // Lock dialogs appear only when credentials are saved. Fingerprint takes priority when the
        // device is ready for it and the user setting enables it. Otherwise a non-empty lock PIN
        // brings up the PIN dialog. Passing either dialog calls onEnterClick with the prefilled
        // fields.
        if (localStorage.isSaveLoginPassword()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Utils.fingerprintReady(getActivity()) && userIdAndTokenHelper.userSettings.isFingerprintLock()) {
                lockedPinFingerprint = true;
                showFingerprintLockDialog();
            } else if (!TextUtils.isEmpty(userIdAndTokenHelper.userSettings.getLockPin())) {
                lockedPinFingerprint = true;
                showPinLockDialog();
            }
        }

        renderLocaleButton();
        renderServerconfig();
        logo.setImageResource(R.drawable.ic_almexecm_logo);
        return rootView;
    }

    /**
     * A PIN equal to the stored lock PIN clears the lock flag before dismissing and then logs in,
     * so onDissmis leaves the password in place. A wrong PIN clears the entry and shows an error
     * while the dialog stays open.
     */
    private void showPinLockDialog() {
        CheckPinDialogFragment dialog = new CheckPinDialogFragment(getString(R.string.enter_pin));
        dialog.setStage(CheckPinDialogFragment.Stage.CHECKPIN);
        dialog.setResultListener(new CheckPinDialogFragment.IOnResult() {

            @Override
            public void onPin(String pin) {
                if (TextUtils.equals(userIdAndTokenHelper.userSettings.getLockPin(), pin)) {
                    lockedPinFingerprint = false;
                    dialog.dismiss();
                    onEnterClick();
                } else {
                    dialog.clearPin();
                    Toast.makeText(getActivity(), R.string.pin_error, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onDissmis() {
                // Closing the dialog before a correct PIN has been entered empties the password
                // field, so the saved password cannot then be submitted with the login button.
                if (lockedPinFingerprint) {
                    passwordET.setText(null);
                }
            }
        });
        dialog.show(getFragmentManager(), "DIALOG_FRAGMENT_TAG");
    }

    /**
     * The dialog is shown only if initCipher binds defaultCipher to the default key. If the key is
     * missing or permanently invalidated, no lock dialog appears. Inside the dialog, the lock PIN
     * is accepted as an alternative and checked as in showPinLockDialog.
     */
    private void showFingerprintLockDialog() {
        if (initCipher(defaultCipher, DEFAULT_KEY_NAME)) {
            FingerprintAuthenticationDialogFragment dialog = new FingerprintAuthenticationDialogFragment();
            dialog.setCryptoObject(new FingerprintManager.CryptoObject(defaultCipher));
            dialog.setStage(FingerprintAuthenticationDialogFragment.Stage.FINGERPRINT);
            dialog.setResultListener(new FingerprintAuthenticationDialogFragment.IOnResult() {
                @Override
                public void onAuthenticated() {
                    // A recognised fingerprint unlocks the screen without a PIN check; as with the
                    // PIN path, the flag is cleared before dismissing.
                    lockedPinFingerprint = false;
                    dialog.dismiss();
                    onEnterClick();
                }

                @Override
                public void onPin(String pin) {
                    if (TextUtils.equals(userIdAndTokenHelper.userSettings.getLockPin(), pin)) {
                        lockedPinFingerprint = false;
                        dialog.dismiss();
                        onEnterClick();
                    } else {
                        dialog.clearPin();
                        Toast.makeText(getActivity(), R.string.pin_error, Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onDissmis() {
                    if (lockedPinFingerprint) {
                        passwordET.setText(null);
                    }
                }
            });
            dialog.show(getFragmentManager(), "DIALOG_FRAGMENT_TAG");
        }
    }


    /**
     * Gets the key store, an AES key generator and two AES/CBC/PKCS7 ciphers, and turns any
     * provider or algorithm lookup failure into a RuntimeException. Keys are generated only when
     * the device has a secure lock screen and at least one enrolled fingerprint. Since this runs
     * from onCreateView, key generation is repeated each time the view is created.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void fingerPrintInit() {

		/*Init key in AndroidKeyStore*/

        try {
            mKeyStore = KeyStore.getInstance("AndroidKeyStore");
        } catch (KeyStoreException e) {
            throw new RuntimeException("Failed to get an instance of KeyStore", e);
        }
        try {
            mKeyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
            throw new RuntimeException("Failed to get an instance of KeyGenerator", e);
        }
        Cipher cipherNotInvalidated;
        try {
            defaultCipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            cipherNotInvalidated = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new RuntimeException("Failed to get an instance of Cipher", e);
        }
        KeyguardManager keyguardManager = getActivity().getSystemService(KeyguardManager.class);
        FingerprintManager fingerprintManager = getActivity().getSystemService(FingerprintManager.class);
        if (keyguardManager != null && keyguardManager.isKeyguardSecure()
                && fingerprintManager != null && fingerprintManager.hasEnrolledFingerprints()) {
            createKey(DEFAULT_KEY_NAME, true);
            createKey(KEY_NAME_NOT_INVALIDATED, false);
        }

    }


    /**
     * Creates a symmetric key in the Android Key Store which can only be used after the user has
     * authenticated.
     *
     * @param keyName the name of the key to be created
     * @param invalidatedByBiometricEnrollment whether the key is invalidated when a new fingerprint
     *                                         is enrolled (applied on API level 24+ only).
     */
    public void createKey(String keyName, boolean invalidatedByBiometricEnrollment) {
        try {
            // The Android Key Store needs load(null) before its entries can be used; it takes no
            // stream or password.
            mKeyStore.load(null);
            // Set the alias of the entry in Android KeyStore where the key will appear
            // and the constrains (purposes) in the constructor of the Builder
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(keyName,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    // Require the user to authenticate to authorize every use of the key
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7);

            // KeyGenParameterSpec.Builder#setInvalidatedByBiometricEnrollment is only
            // available on API level 24+.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setInvalidatedByBiometricEnrollment(invalidatedByBiometricEnrollment);
            }


            // Applies the spec and generates the key under keyName. Any parameter or key store I/O
            // failure is rethrown as an unchecked exception.
            mKeyGenerator.init(builder.build());
            mKeyGenerator.generateKey();
        } catch (NoSuchAlgorithmException | InvalidAlgorithmParameterException | CertificateException
                | IOException exc) {
            throw new RuntimeException(exc);
        }
    }

    /**
     * Initialize the {@link Cipher} instance with the created key in the {@link #createKey(String, boolean)}
     * method.
     *
     * @param keyName the key name to init the cipher
     * @return {@code true} if initialization is successful, {@code false} if the key is missing or
     *         has been permanently invalidated.
     */
    private boolean initCipher(Cipher cipher, String keyName) {
        try {
            // The key is looked up with no password. An absent alias gives null, which falls
            // through to return false.
            mKeyStore.load(null);
            SecretKey key = (SecretKey) mKeyStore.getKey(keyName, null);
            if (key != null) {
                // Encrypt mode lets CBC choose its own IV, so the cipher needs nothing but the key
                // here.
                cipher.init(Cipher.ENCRYPT_MODE, key);
                return true;
            }
        } catch (KeyPermanentlyInvalidatedException e) {
            return false;
        } catch (KeyStoreException | CertificateException | UnrecoverableKeyException | IOException
                | NoSuchAlgorithmException | InvalidKeyException e) {
            throw new RuntimeException("Failed to init Cipher", e);
        }
        return false;
    }

    /**
     * On each click, binds its cipher to its key alias. If that works, it opens the fingerprint
     * dialog in fingerprint or password stage, depending on a boolean preference whose default is
     * true. If not, it opens the dialog in the new-fingerprint-enrolled stage.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private class PurchaseButtonClickListener implements View.OnClickListener {

        Cipher mCipher;
        String mKeyName;
        PurchaseButtonClickListener(Cipher cipher, String keyName) {
            mCipher = cipher;
            mKeyName = keyName;
        }

        @Override
        public void onClick(View view) {
            if (initCipher(mCipher, mKeyName)) {
                // Show the fingerprint dialog, or the password stage if fingerprint use is disabled.
                FingerprintAuthenticationDialogFragment fragment
                        = new FingerprintAuthenticationDialogFragment();
                fragment.setCryptoObject(new FingerprintManager.CryptoObject(mCipher));
                boolean useFingerprintPreference = mSharedPreferences
                        .getBoolean(getString(R.string.use_fingerprint_to_authenticate_key),
                                true);
                if (useFingerprintPreference) {
                    fragment.setStage(
                            FingerprintAuthenticationDialogFragment.Stage.FINGERPRINT);
                } else {
                    fragment.setStage(
                            FingerprintAuthenticationDialogFragment.Stage.PASSWORD);
                }
                fragment.show(getFragmentManager(), "DIALOG_FRAGMENT_TAG");

            } else {
                // The key could not be used (missing or invalidated), e.g. after a new
                // fingerprint got enrolled.
                FingerprintAuthenticationDialogFragment fragment
                        = new FingerprintAuthenticationDialogFragment();
                fragment.setCryptoObject(new FingerprintManager.CryptoObject(mCipher));
                fragment.setStage(FingerprintAuthenticationDialogFragment.Stage.NEW_FINGERPRINT_ENROLLED);
                fragment.show(getFragmentManager(), "DIALOG_FRAGMENT_TAG");
            }

        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the onAttachView call made in onCreateView.
        presenter.onDetachView();
    }


    @OnClick(R.id.bLogin)
    void onEnterClick() {
        // Taps are ignored once navigation after a successful login has begun.
        if (isAuthorized)
            return;
        // Both fields are trimmed, and the login is checked first. The first empty field gets a
        // toast and focus, and nothing is sent.
        String login = loginET.getText().toString().trim();
        String password = passwordET.getText().toString().trim();
        if (TextUtils.isEmpty(login)) {
            Toast.makeText(getActivity(), R.string.error_login_empty, Toast.LENGTH_LONG).show();
            loginET.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(getActivity(), R.string.error_password_empty, Toast.LENGTH_LONG).show();
            passwordET.requestFocus();
            return;
        }

        // Device details are gathered just before sending: local IP, Firebase token and the
        // Settings.Secure ANDROID_ID. They go to presenter.login together with the current
        // language and the save-credentials switch state.
        String ipAddress = SystemDataUtil.getLocalIpAddress();

        String firebaseId = FirebaseInstanceId.getInstance().getToken();
        String deviceId = Settings.Secure.getString(getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);


        Device device = new Device();
        device.setType(DeviceType.ANDROID);
        device.setFirebaseId(firebaseId);
        device.setDeviceId(deviceId);
        presenter.login(login, password, device, ipAddress, LocaleHelper.getLanguage(getActivity()), saveAccountSwitchSC.isChecked());

    }


    @OnClick(R.id.bSelectLocale)
    void onSelectLocale(){
        // The language list is requested here; it is displayed only when the presenter calls
        // onAllLanguagesUpdate.
        presenter.getAllLanguages();
    }


    private void renderLocaleButton(){
        // The button text is the language value LocaleHelper currently reports for the activity.
        bSelectLocale.setText(LocaleHelper.getLanguage(getActivity()));
    }

    private void renderServerconfig(){
        localStorage.getServerUrl();
    }

    @OnClick(R.id.logo)
    void onLogoClick() {
        String login = "";
        String password = "";
        if (!TextUtils.isEmpty(login)) {
            loginET.setText(login);
            passwordET.setText(password);
        }
    }

    @OnClick(R.id.bChangeServer)
    void onChangeServer() {


       runBarScaner();
    }

    private void runBarScaner(){
        // The scanner opens only when Utils.checkPermission returns true for the camera. Otherwise
        // the scan is started again from onRequestPermissionsResult under
        // REQUEST_PERMISSION_CAMERA.
        if (Utils.checkPermission(this, new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION_CAMERA)) {
            Intent intent = new Intent(getActivity(), QRScannerActivity.class);
            startActivityForResult(intent, SCAN_QR);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan with null data, or a result without a "res" extra, is ignored.
        if (requestCode == SCAN_QR && data != null) {
            if (data.hasExtra("res")) {
                String url = data.getStringExtra("res");
                localStorage.setServerUrl(url);
                // The static thrift URL is refreshed from serverConfig only after the new server
                // URL has been stored. Cached server paths, the chat URL and the avatar setting
                // are cleared so none carries over to the new server.
                kz.ralrivel.kazakhmys.handler.thrift.service.AbstractBaseClientService.thriftUrl =  serverConfig.getThriftAPIUrl();
                localStorage.setServerPath(null);
                localStorage.setServerPathChat(null);
                kz.ralrivel.kazakhmys.handler.thrift.service.AbstractBaseClientService.chatUrl = "";
                localStorage.setServerAvatar(null);
                Toast.makeText(getActivity(), getResources().getString(R.string.load_server_config_done), Toast.LENGTH_LONG).show();
                renderServerconfig();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // The scan is retried only when every returned grant is PERMISSION_GRANTED. An empty
        // result array does nothing.
        if(requestCode == REQUEST_PERMISSION_CAMERA && grantResults.length > 0) {
            boolean isAllGranted = true;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                }
            }
            if(isAllGranted){
                runBarScaner();
            }
        }
    }


    @Override
    public void showServerErrorDialog(Throwable message) {
        try {
            // isAuthorized is reset so the user can try again. The dialog is shown only when the
            // throwable has a non-empty message, and any exception while showing it is printed
            // instead of propagated.
            isAuthorized = false;
            if (!TextUtils.isEmpty(message.getMessage()))
                ServerErrorDialog.newInstance(message).show(getActivity().getSupportFragmentManager(), ServerErrorDialog.TAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startActivity() {
        // With a notification id in the arguments, its USER_ID is compared first with the active
        // user, then with the current profile user. Example: active "u1", profile "u2",
        // notification user "u2" gives deleteDelegateData and then startActivityByAction. When
        // neither matches, presenter.authenticateAs is called and isAuthorized stays false.
        isAuthorized = false;
        Bundle extras = getArguments();
        if (extras != null && extras.containsKey("kz.ralrivel.kazakhmys.KEY_NOTIFICATION_ID")) {
            if (extras.getString("kz.ralrivel.kazakhmys.USER_ID").equals(userIdAndTokenHelper.getActiveUserId())) {
                startActivityByAction(extras);
            } else if (extras.getString("kz.ralrivel.kazakhmys.USER_ID").equals(userIdAndTokenHelper.getCurrentProfileUserId())) {
                userIdAndTokenHelper.deleteDelegateData();
                startActivityByAction(extras);
            }
            else {
                presenter.authenticateAs(extras.getString("kz.ralrivel.kazakhmys.USER_ID"));
            }
        } else {
            // Without a notification id, a document id in the arguments opens the document screen.
            // Otherwise the main screen starts and this activity finishes.
            isAuthorized = true;
            if (extras != null && extras.containsKey("kz.ralrivel.kazakhmys.ARG_DOCUMENT_ID")) {
                startActivityByAction(extras);
            }
            else {
                getActivity().startActivity(new Intent(getActivity(), MainActivity3.class));
                getActivity().finish();
            }
        }
    }

    @Override
    public void onAllLanguagesUpdate(Map<String, String> langList) {
        // Picking a locale stores it, relabels the button and recreates the activity so the views
        // are rebuilt in the new language.
        SetLocaleDialog dialog = SetLocaleDialog.newInstance(langList);
        dialog.setOnEventListener(new SetLocaleDialog.OnEventListener() {
            @Override
            public void onLocaleSelect(LocaleAdapter.LocaleTemp lang) {
                LocaleHelper.setLocale(getActivity(), lang.id);
                renderLocaleButton();
                getActivity().recreate();
            }
        });
        dialog.show(getFragmentManager(), "SET_LOCALE");
    }

    private void startActivityByAction(Bundle extras) {
        // Marks the notification read when its id is present, then picks a screen by the ACTION
        // extra. A missing ACTION becomes "" and falls to the default branch.
        isAuthorized = true;
        if (extras.containsKey("kz.ralrivel.kazakhmys.KEY_NOTIFICATION_ID")) {
            presenter.markNotificationAsRead(extras.getString("kz.ralrivel.kazakhmys.KEY_NOTIFICATION_ID"));
        }
        switch (extras.getString("kz.ralrivel.kazakhmys.ACTION", "")) {
            case "DOCUMENT_MOVE_TO_NEXT_STAGE":
                Intent moveToNextStageIntent = new Intent(getActivity(), DocumentInformationActivity.class);
                moveToNextStageIntent.setAction("DOCUMENT_MOVE_TO_NEXT_STAGE");
                if (push_data != null) moveToNextStageIntent.putExtras(push_data);
                // addNextIntentWithParentStack places the target's declared parent activities
                // beneath it, so back navigation leads through them and not to this screen.
                TaskStackBuilder.create(getActivity()).addNextIntentWithParentStack(moveToNextStageIntent).startActivities();
                break;
            case "DOCUMENT_ADDITIONAL_DECISION":
                Intent additionalDecisionIntent = new Intent(getActivity(), DocumentInformationActivity.class);
                additionalDecisionIntent.setAction("DOCUMENT_ADDITIONAL_DECISION");
                if (push_data != null) additionalDecisionIntent.putExtras(push_data);
                TaskStackBuilder.create(getActivity()).addNextIntentWithParentStack(additionalDecisionIntent).startActivities();
                break;
            case "DOCUMENT_ON_CONTROL_RETURNED":
                Intent returnControlIntent = new Intent(getActivity(), DocumentInformationActivity.class);
                returnControlIntent.setAction("DOCUMENT_ON_CONTROL_RETURNED");
                if (push_data != null) returnControlIntent.putExtras(push_data);
                TaskStackBuilder.create(getActivity()).addNextIntentWithParentStack(returnControlIntent).startActivities();
                break;

            default:
                // For any other action, the document screen opens only when a document id is
                // present. Without one, the main screen opens.
                if (extras.containsKey("kz.ralrivel.kazakhmys.ARG_DOCUMENT_ID")) {
                    Intent documentInfoIntent = new Intent(getActivity(), DocumentInformationActivity.class);
                    if (push_data != null) documentInfoIntent.putExtras(push_data);
                    TaskStackBuilder.create(getActivity()).addNextIntentWithParentStack(documentInfoIntent).startActivities();
                } else {
                    getActivity().startActivity(new Intent(getActivity(), MainActivity3.class));
                }
        }
        // The login activity finishes after every branch.
        getActivity().finish();
    }
}
