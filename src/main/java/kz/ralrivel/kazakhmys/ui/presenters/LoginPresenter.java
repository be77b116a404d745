/*
 * Runs the login screen's logic: it checks the inputs, authenticates, can store the credentials
 * encrypted, and loads info before telling the view to move on. Server results and errors go to
 * the MvpView, and each callback first checks that a view is attached. The login, password and
 * token are stored as encrypted strings in LocalStorage. Each is encrypted or decrypted through
 * CryptoManager with its own entity id string, and decryption must use the same id that encryption
 * used. The constructor fills the @Inject fields through the application component, so they are
 * ready before any method runs.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;
import android.text.TextUtils;

import com.ralrivel.kaz.thrift.gen.Device;
import com.ralrivel.kaz.thrift.gen.ExtInfo;
import com.facebook.crypto.exception.CryptoInitializationException;
import com.facebook.crypto.exception.KeyChainException;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.io.IOException;
import java.util.Map;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.crypt.CryptoManager;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.rx.AuthClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.NotificationServiceClientRx;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.throwable.CryptoThrowable;

public class LoginPresenter extends FragmentPresenter<LoginPresenter.MvpView> {

    /**
     * Passed in by the caller rather than injected, and used for the connectivity check and every
     * auth and info request.
     */
    private final AuthClientServiceRx serverApi;

    private final LocalStorage localStorage;

    /**
     * Only markNotificationAsRead uses this field, which the application component fills in the
     * constructor.
     */
    @Inject
    NotificationServiceClientRx notificationServiceClientRx;


    @Inject UserIdAndTokenHelper userIdAndTokenHelper;
    @Inject public CryptoManager cryptoManager;


    /**
     * Callbacks the screen implements. The presenter calls them from request results, so any of
     * them can arrive after a request completes.
     */
    public interface MvpView {
        void startActivity();

        void showServerErrorDialog(Throwable throwable);

        void onAllLanguagesUpdate(Map<String, String> result);
    }

    public LoginPresenter(Context context, AuthClientServiceRx serverApi, LocalStorage localStorage) {
        super(context);
        // This must run before any method is called, because login's first check reads
        // userIdAndTokenHelper and every credential method uses cryptoManager.
        KazakhmysApplication.getComponent(context).inject(this);
        this.serverApi = serverApi;
        this.localStorage = localStorage;
    }

    /**
     * The device, push token and language go to authenticate unchanged. The credentials are stored
     * only after the server reports no error.
     */
    public void login(String email, String password, final Device mobileAuthenticateDevice, final String fireBaseToken, final String language, final boolean saveLoginAndPassword) {

        // Being offline is refused only when there is also no active token, so an offline user
        // with a token still reaches the request.
        if (!serverApi.isOnline() && !userIdAndTokenHelper.hasActiveToken()) {
            showToast(R.string.app_internet_connection_error);
            return;
        }

        // This runs after the connectivity check. An offline user with no token and empty fields
        // sees the connection toast, not this one.
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
            showToast(R.string.login_incorrect_email_or_password);
            return;
        }

        showProgress();
        // A server-side error arrives as a normal result with getError set, while transport
        // failures go to the second consumer. Both paths end in the server error dialog.
        serverApi.authenticate(email, password, mobileAuthenticateDevice, fireBaseToken, language, 0 , APICache.CACHE_NONE).subscribe((result) -> {
            if (result.getError() == null) {
                if (saveLoginAndPassword) {
                    saveLoginAndPassword(email, password);
                }
                // zip emits only after both getInfo and getExtendedInfo have emitted. The combiner
                // keeps the getInfo result and drops the ExtInfo one. If either call fails, the
                // error is printed and shown in the dialog, and startActivity is not called.
                Observable.zip(serverApi.getInfo(APICache.CACHE_NONE),
                                     serverApi.getExtendedInfo(APICache.CACHE_NONE),
                        new BiFunction<RResult<Map<String, String>>, RResult<ExtInfo>, Object>() {
                            @Override
                            public RResult<Map<String, String>> apply(RResult<Map<String, String>> mapRResult, RResult<ExtInfo> extInfoRResult) throws Exception {
                                return mapRResult;
                            }
                        })
                    .subscribe(o -> {
                   if (mvpView != null) mvpView.startActivity();
                }, error -> {
                    hideProgress();
                    error.printStackTrace();
                    if (mvpView != null) mvpView.showServerErrorDialog(error);
                });

            } else {
                hideProgress();
                // The dialog gets the exception carried inside the result's error object, not the
                // result itself.
                if (mvpView != null) mvpView.showServerErrorDialog(result.getError().getException());
            }
        }, e -> {
            hideProgress();
            if (mvpView != null) mvpView.showServerErrorDialog(e);
        });
    }

    /**
     * The result is ignored and a failure is only printed, so the view is never told either way.
     */
    public void markNotificationAsRead(String notificatoinId) {
        notificationServiceClientRx.markNotificationAsRead(notificatoinId).subscribe(result -> {

        }, e -> e.printStackTrace());
    }

    /**
     * The current profile's token is used to switch to userId. Nothing happens if either value is
     * empty.
     */
    public void authenticateAs(String userId){
        String token = userIdAndTokenHelper.getCurrentProfileToken();
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(token))
            return;
        // The returned value is not read; success only moves the view on.
        serverApi.authenticateAs(token, userId, APICache.CACHE_NONE).subscribe(result -> {
            if (mvpView != null) mvpView.startActivity();
        }, e -> {
            e.printStackTrace();
            if (mvpView != null) mvpView.showServerErrorDialog(e);
        });
    }

    /**
     * With no stored token, or one that fails to decrypt, this returns without a request. The view
     * is advanced only when the server reports the session is not expired.
     */
    public void isAuthSessionExpired() {
        // This value is null both when no token is stored and when decryption fails, and either
        // case returns before showing progress.
        String token = getToken();
        if (TextUtils.isEmpty(token))
            return;
        showProgress();
        serverApi.isAuthSessionExpired(token, APICache.CACHE_NONE).subscribe(result -> {
            hideProgress();
            // The result holds a Boolean. True (expired) leaves the view where it is, with
            // progress hidden.
            if (!result.getResult().getObject()) {
                if (mvpView != null) mvpView.startActivity();
            }
        }, e -> {
            hideProgress();
            if (mvpView != null) mvpView.showServerErrorDialog(e);
        });
    }

    /**
     * The password is encrypted and stored before the login. If encrypting the password throws,
     * neither value is written. If the login step throws, the new password stays stored. Every
     * failure is only printed, so the caller cannot tell that nothing was saved.
     */
    public void saveLoginAndPassword(String login, String password) {

        try {
            String encypted = cryptoManager.encrypt(password, "kz.ralrivel.kazakhmys.handler.crypt.ARG_PASSWORD_ENTITY_ID");
            localStorage.setAuthPassword(encypted);
            encypted = cryptoManager.encrypt(login, "kz.ralrivel.kazakhmys.handler.crypt.ARG_LOGIN_ENTITY_ID");
            localStorage.setAuthLogin(encypted);
        } catch (CryptoThrowable throwable) {
            throwable.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (KeyChainException e) {
            e.printStackTrace();
        } catch (CryptoInitializationException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null both when nothing is stored and when decryption throws, so callers cannot tell
     * the two apart.
     */
    public String getLogin() {
        try {
            String encypted = localStorage.getAuthLogin();
            if (TextUtils.isEmpty(encypted)) {
                return null;
            }
            // Uses the same entity id that saveLoginAndPassword used to encrypt the login.
            return cryptoManager.decrypt(encypted, "kz.ralrivel.kazakhmys.handler.crypt.ARG_LOGIN_ENTITY_ID");
        } catch (CryptoThrowable throwable) {
            throwable.printStackTrace();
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
     * Same flow as getLogin, using the password entity id. A mismatch with the id used to encrypt
     * would make decryption fail and return null.
     */
    public String getPassword() {
        try {
            String encypted = localStorage.getAuthPassword();
            if (TextUtils.isEmpty(encypted)) {
                return null;
            }
            return cryptoManager.decrypt(encypted, "kz.ralrivel.kazakhmys.handler.crypt.ARG_PASSWORD_ENTITY_ID");
        } catch (CryptoThrowable throwable) {
            throwable.printStackTrace();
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
     * Checks only that the stored encrypted string is non-empty, without decrypting it. This can
     * be true while getToken returns null.
     */
    public boolean isHasTocken() {
        return !TextUtils.isEmpty(localStorage.getToken());
    }

    /**
     * Reads the stored token and decrypts it with the token entity id. It returns null when the
     * token is empty or decryption throws.
     */
    private String getToken() {
        try {
            String encypted = localStorage.getToken();
            if (TextUtils.isEmpty(encypted)) {
                return null;
            }
            return cryptoManager.decrypt(encypted, "kz.ralrivel.kazakhmys.handler.crypt.ARG_TOKEN_ENTITY_ID");
        } catch (CryptoThrowable throwable) {
            throwable.printStackTrace();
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
     * The languages map reaches the view only on success. Transport failures are printed and shown
     * in the dialog.
     */
    public void getAllLanguages() {
        showProgress();
        serverApi.getAllLanguages(APICache.CACHE_NONE).subscribe(result -> {
            hideProgress();
            // The view is not updated when the result carries an error.
            if (mvpView != null && result.getError() == null) mvpView.onAllLanguagesUpdate(result.getResult().getObject());
        }, e -> {
            hideProgress();
            e.printStackTrace();
            if (mvpView != null) mvpView.showServerErrorDialog(e);
        });
    }

}
