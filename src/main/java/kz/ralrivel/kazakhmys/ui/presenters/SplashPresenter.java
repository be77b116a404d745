/*
 * Decides at startup whether the user goes to the login screen or straight into the app.
 * checkSession looks for a stored token. If one is present, isAuthSessionExpired decrypts it and
 * asks the server whether the session has expired. On expiry, checkSavedLoginPassword tries a
 * silent re-login through login with the decrypted saved credentials, which runs authenticate and
 * then getInfo. The stored token, login and password are encrypted in LocalStorage and decrypted
 * through the injected CryptoManager, which the constructor's component injection sets before any
 * method can run. The decision reaches the view as startLogin or startApp, and each such call is
 * skipped when no view is attached.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.ralrivel.kaz.thrift.gen.Device;
import com.ralrivel.kaz.thrift.gen.DeviceType;
import com.facebook.crypto.exception.CryptoInitializationException;
import com.facebook.crypto.exception.KeyChainException;
import com.google.firebase.iid.FirebaseInstanceId;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.crypt.CryptoManager;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.rx.AuthClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.NotificationServiceClientRx;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.SystemDataUtil;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.Utils;
import kz.ralrivel.kazakhmys.utils.throwable.CryptoThrowable;

public class SplashPresenter extends ActivityPresenter<SplashPresenter.MvpView> {

    /**
     * Auth client passed in through the constructor rather than injected. It serves the online
     * check, authentication, the session-expiry query, getInfo and authenticateAs.
     */
    private final AuthClientServiceRx serverApi;
    /**
     * Holds the encrypted token, login and password, plus the lock PIN and fingerprint-lock flag
     * that block a silent re-login.
     */
    private final LocalStorage localStorage;


    /**
     * Used only by markNotificationAsRead.
     */
    @Inject
    NotificationServiceClientRx notificationServiceClientRx;

    /**
     * Decrypts each stored value with its own entity id string. It is null until the constructor's
     * inject call has run.
     */
    @Inject
    public CryptoManager cryptoManager;

    /**
     * Provides hasActiveToken, which lets login proceed while offline, and the current profile
     * token used by authenticateAs.
     */
    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;

    /**
     * Navigation callbacks that each startup decision ends with.
     */
    public interface MvpView {
        void startLogin();
        void startApp();
        void showServerErrorDialog(Throwable e);
    }

    /**
     * Injection happens first, so the injected fields are set before the two constructor arguments
     * are stored and before any method can be called.
     */
    public SplashPresenter(Context context, AuthClientServiceRx serverApi, LocalStorage localStorage) {
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);
        this.serverApi = serverApi;
        this.localStorage = localStorage;
    }

    /**
     * Checks only that the raw encrypted token is non-empty. Decryption and the server check
     * happen later, in isAuthSessionExpired.
     */
    public void checkSession() {
        if (isSetToken()) {
            Log.i("START", "checkSession: token found");
            isAuthSessionExpired();
        } else {
            Log.i("START", "checkSession: token not found");
            if (mvpView != null)
                mvpView.startLogin();
        }
    }

    /**
     * Proceeds when the server is reachable or, while offline, when the helper reports an active
     * token. An empty login or password, or neither condition holding, goes straight to
     * startLogin. A successful authenticate is followed by an uncached getInfo, and the app opens
     * only when getInfo also succeeds. A failure in either request falls back to startLogin.
     */
    public void login(String login, String password, Device device, String ipAddress, boolean isRemember) {
        if (serverApi.isOnline() || userIdAndTokenHelper.hasActiveToken()) {
            if (!TextUtils.isEmpty(login) && !TextUtils.isEmpty(password)) {
                showProgress();

                serverApi.authenticate(login, password, device, ipAddress, Utils.getLocaleCode(), 0, APICache.CACHE_NONE)
                        .subscribe(result -> {
                            serverApi.getInfo(APICache.CACHE_NONE)
                                    .subscribe(
                                            systemData -> {
                                                if (mvpView != null)
                                                    mvpView.startApp();
                                            }, throwable -> {
                                                throwable.printStackTrace();
                                                if (mvpView != null)
                                                    mvpView.startLogin();
                                            });
                        }, throwable -> {
                            throwable.printStackTrace();
                            if (mvpView != null)
                                mvpView.startLogin();
                        });

            } else {
                if (mvpView != null)
                    mvpView.startLogin();
            }
        } else {
            if (mvpView != null)
                mvpView.startLogin();
        }
    }

    /**
     * getToken returns null when decryption fails, so a stored but undecryptable token ends on the
     * login screen. The expiry query reads from cache on error.
     */
    public void isAuthSessionExpired() {
        String token = getToken();
        if (!TextUtils.isEmpty(token)) {
            Log.i("START", "isAuthSessionExpired: token found");
            serverApi.isAuthSessionExpired(token, APICache.CACHE_ONERROR).subscribe(new DisposableObserver<RResult<Boolean>>() {
                @Override
                public void onNext(RResult<Boolean> booleanRResult) {
                    // A true result means expired and triggers the silent re-login. False, or a
                    // null Boolean, counts as still valid and opens the app.
                    if (booleanRResult.getResult().getObject() != null && booleanRResult.getResult().getObject()) {
                        checkSavedLoginPassword();
                    } else {
                        if (mvpView != null)
                            mvpView.startApp();
                    }
                }

                // A failed expiry check still opens the app rather than forcing a login.
                @Override
                public void onError(Throwable e) {
                    if (mvpView != null)
                        mvpView.startApp();
                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            Log.i("START", "isAuthSessionExpired: token not found");
            if (mvpView != null)
                mvpView.startLogin();
        }
    }

    /**
     * Re-login is tried only when both saved credentials decrypt to non-empty values and no lock
     * is configured. A stored lock PIN or an active fingerprint lock sends the user to startLogin
     * instead.
     */
    private void checkSavedLoginPassword() {
        String login = getLogin();
        String password = getPassword();

        if (!TextUtils.isEmpty(login) && !TextUtils.isEmpty(password)) {
            if (TextUtils.isEmpty(localStorage.getLockPin()) && !localStorage.isFingerprintLock()) {

                String ipAddress = SystemDataUtil.getLocalIpAddress();

                // Client id is the Firebase instance token and device id is the Settings.Secure
                // ANDROID_ID. The type is always ANDROID.
                String deviceId = FirebaseInstanceId.getInstance().getToken();
                String androidId = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
                Device device = new Device();
                device.setType(DeviceType.ANDROID);
                device.setClientId(deviceId);
                device.setDeviceId(androidId);

                // login repeats the online check and the empty-credentials check before
                // authenticating.
                login(login, password, device, ipAddress, true);

            } else {
                if (mvpView != null)
                    mvpView.startLogin();
            }
        } else {
            if (mvpView != null)
                mvpView.startLogin();
        }
    }

    /**
     * The success result is ignored and failures are only printed, so the view is never told the
     * outcome.
     */
    public void markNotificationAsRead(final String nId) {
        notificationServiceClientRx.markNotificationAsRead(nId).subscribe(rResult -> {

        }, throwable -> {
            throwable.printStackTrace();
        });
    }

    /**
     * Switches to the profile with the given id using the current profile's token. Success opens
     * the app. An empty id, a missing token or a server failure each go to startLogin.
     */
    public void authenticateAs(String id) {
        String token = userIdAndTokenHelper.getCurrentProfileToken();
        if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(token)) {
            serverApi.authenticateAs(token, id, APICache.CACHE_NONE).subscribe(rResult -> {
                if (mvpView != null)
                    mvpView.startApp();
            }, throwable -> {
                throwable.printStackTrace();
                if (mvpView != null)
                    mvpView.startLogin();
            });
        } else {
            if (mvpView != null)
                mvpView.startLogin();
        }
    }

    /**
     * Returns the decrypted saved login. It returns null when nothing is stored or when any of the
     * four caught crypto or IO exceptions is thrown; callers treat both cases as a missing login.
     */
    private String getLogin() {
        try {
            String login = localStorage.getAuthLogin();
            if (!TextUtils.isEmpty(login)) {
                return cryptoManager.decrypt(login, "kz.ralrivel.kazakhmys.handler.crypt.ARG_LOGIN_ENTITY_ID");
            }
        } catch (CryptoThrowable cryptoThrowable) {
            cryptoThrowable.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (KeyChainException e) {
            e.printStackTrace();
        } catch (CryptoInitializationException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Same decrypt-or-null pattern as getLogin, using the password's entity id.
     */
    private String getPassword() {
        try {
            String password = localStorage.getAuthPassword();
            if (!TextUtils.isEmpty(password)) {
                return cryptoManager.decrypt(password, "kz.ralrivel.kazakhmys.handler.crypt.ARG_PASSWORD_ENTITY_ID");
            }
        } catch (CryptoThrowable cryptoThrowable) {
            cryptoThrowable.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (KeyChainException e) {
            e.printStackTrace();
        } catch (CryptoInitializationException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Tests the encrypted value only, so a token that later fails to decrypt still counts as set.
     */
    public boolean isSetToken() {
        String token = localStorage.getToken();
        return !TextUtils.isEmpty(token);
    }

    /**
     * Same decrypt-or-null pattern as getLogin, using the token's entity id.
     */
    private String getToken() {
        try {
            String token = localStorage.getToken();
            if (!TextUtils.isEmpty(token)) {
                return cryptoManager.decrypt(token, "kz.ralrivel.kazakhmys.handler.crypt.ARG_TOKEN_ENTITY_ID");
            }
        } catch (CryptoThrowable cryptoThrowable) {
            cryptoThrowable.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (KeyChainException e) {
            e.printStackTrace();
        } catch (CryptoInitializationException e) {
            e.printStackTrace();
        }
        return null;
    }
}
