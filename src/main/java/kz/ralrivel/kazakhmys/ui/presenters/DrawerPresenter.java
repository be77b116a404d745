/*
 * Loads the delegate list and the delegate notification map for the current profile, switches the
 * session to a chosen delegate, and logs out. Every request needs the current profile's token from
 * userIdAndTokenHelper and is skipped when it is empty. Results and errors reach the view through
 * MvpView, which each callback checks for null. The four @Inject fields are filled by the
 * application component in the constructor, while serverApi and localStorage come from the caller.
 * Logout runs in order: unregister the device when a Firebase token exists, then end the session,
 * then open login.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.ralrivel.kaz.thrift.gen.AuthSession;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.crypt.CryptoManager;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.rx.AuthClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.DevicesServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;
import kz.ralrivel.kazakhmys.utils.CashForDelegate;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public class DrawerPresenter extends BasePresenter<DrawerPresenter.MvpView> {
    public interface MvpView {

        void delegateAuthenticate(AuthSession result);

        void updateDelegates(Set<UserOrGroup> delegateSet);

        void showServerErrorDialog(Throwable throwable);

        void startLoginActivity();

        void updateDelegatesNotification(Map<String, Integer> hashMap);
    }

    @Inject
    public CryptoManager cryptoManager;
    @Inject
    public AuthClientServiceRx authClientServiceRx;
    @Inject
    public UserIdAndTokenHelper userIdAndTokenHelper;
    @Inject
    public DevicesServiceClientRx devicesServiceClientRx;

    private final UserManagementClientServiceRx serverApi;
    private final LocalStorage localStorage;

    public DrawerPresenter(
            Context context,
            UserManagementClientServiceRx serverApi,
            LocalStorage localStorage
    ) {
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);
        this.serverApi = serverApi;
        this.localStorage = localStorage;
    }

    /**
     * Serves the list from CashForDelegate when it holds an entry for the current user id.
     * Otherwise it fetches the list, stores it under that id and passes it to the view. Nothing
     * happens when the user id or token is empty.
     */
    public void getAllClientsForDelegate(boolean isClient) {
        String currentProfileUserId = userIdAndTokenHelper.getCurrentProfileUserId();
        String currentProfileToken = userIdAndTokenHelper.getCurrentProfileToken();
        if (!TextUtils.isEmpty(currentProfileUserId) && !TextUtils.isEmpty(currentProfileToken)) {
            Set<UserOrGroup> delegateSet = CashForDelegate.getInstance().getDelegateList(currentProfileUserId);
            // Null means no cached entry; an empty cached set is still served without a request.
            if (delegateSet == null) {
                serverApi.getAllClientsForDelegate(currentProfileToken, currentProfileUserId, isClient, null, APICache.CACHE_ONERROR).
                        subscribe(
                                result -> {
                                    // LinkedHashSet drops duplicate entries but keeps the server's
                                    // order, so the cache and the view see the same sequence.
                                    Set<UserOrGroup> userOrGroups = new LinkedHashSet<>(result.getObjectList());
                                    CashForDelegate.getInstance().setDelegateList(currentProfileUserId, userOrGroups);
                                    if (mvpView != null) mvpView.updateDelegates(userOrGroups);
                                }, throwable -> {
                                    throwable.printStackTrace();
                                    if (mvpView != null) mvpView.showServerErrorDialog(throwable);
                                }
                        );
            } else {
                if (mvpView != null) mvpView.updateDelegates(delegateSet);
            }

        }

    }

    /**
     * Requests a session acting as delegateId with the current token and sends the returned
     * AuthSession to delegateAuthenticate; it does nothing if either value is empty.
     */
    public void authenticateAs(String delegateId) {
        String currentProfileToken = userIdAndTokenHelper.getCurrentProfileToken();
        if (!TextUtils.isEmpty(delegateId) && !TextUtils.isEmpty(currentProfileToken)) {
            authClientServiceRx.authenticateAs(currentProfileToken, delegateId, APICache.CACHE_NONE).subscribe(
                    result -> {
                        if (mvpView != null)
                            mvpView.delegateAuthenticate(result.getResult().getObject());
                    }, throwable -> {
                        throwable.printStackTrace();
                        if (mvpView != null) mvpView.showServerErrorDialog(throwable);
                    });
        }
    }

    /**
     * Ends the session on the server and opens login on success and on failure alike. With an
     * empty token no call is made and login is not opened.
     */
    private void logout() {
        String currentProfileToken = userIdAndTokenHelper.getCurrentProfileToken();
        if (!TextUtils.isEmpty(currentProfileToken)) {
            authClientServiceRx.logout(currentProfileToken).subscribe(
                    resultVoidResult -> {
                        if (mvpView != null) mvpView.startLoginActivity();
                    }, throwable -> {
                        throwable.printStackTrace();
                        if (mvpView != null) mvpView.startLoginActivity();
                    });
        }
    }

    /**
     * Drops the device's push registration, sending the token and the Android ID, before logging
     * out. logout follows whether that call succeeds or fails. With no Firebase token the
     * unregister step is skipped and logout runs directly.
     */
    public void logoutWithUnreg() {
        String appInstanceId = FirebaseInstanceId.getInstance().getToken();
        if (!TextUtils.isEmpty(appInstanceId)) {
            String currentProfileToken = userIdAndTokenHelper.getCurrentProfileToken();
            String androidId = Settings.Secure.getString(getContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            devicesServiceClientRx.forgotMobileRegistration(currentProfileToken, androidId, null).subscribe(
                    resultVoidResult -> logout(),
                    throwable -> {
                        throwable.printStackTrace();
                        logout();
                    });
        } else {
            logout();
        }
    }

    /**
     * Fetches a String-to-Integer map for the current token and passes it to
     * updateDelegatesNotification.
     */
    public void getAllNotificationsForDelegate() {
        String currentProfileToken = userIdAndTokenHelper.getCurrentProfileToken();
        if (!TextUtils.isEmpty(currentProfileToken)) {
            serverApi.getAllNotificationsForDelegate(currentProfileToken, APICache.CACHE_ONERROR).subscribe(
                    result -> {
                        if (mvpView != null) {
                            mvpView.updateDelegatesNotification(result.getResult().getObject());
                        }
                    }, throwable -> {
                        // Unlike the other error handlers here, the stack trace is printed only
                        // when a view is attached.
                        if (mvpView != null) {
                            throwable.printStackTrace();
                            mvpView.showServerErrorDialog(throwable);
                        }
                    }
            );
        }
    }
}
