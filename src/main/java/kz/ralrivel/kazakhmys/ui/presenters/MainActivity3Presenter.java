/*
 * Runs the main screen's logic. It loads menu data by combining mobile document filters with
 * registries, loads the delegate list through an in-memory per-user cache, and loads delegate
 * notifications. It also switches to another user and logs out, unregistering the device first. It
 * keeps one subscription to the application's offline-update subject, which each getMenuInitData
 * call replaces and onDetachView disposes. Results and errors go to MvpView behind null checks.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.ralrivel.kaz.thrift.gen.AuthSession;
import com.ralrivel.kaz.thrift.gen.DocFilter;
import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterFieldType;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.Registry;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.google.firebase.iid.FirebaseInstanceId;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.crypt.CryptoManager;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.rx.AggregationDataServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.AuthClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.DevicesServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.FilterServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;
import kz.ralrivel.kazakhmys.handler.thrift.FilterHelper;
import kz.ralrivel.kazakhmys.utils.CashForDelegate;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public class MainActivity3Presenter extends BasePresenter<MainActivity3Presenter.MvpView> {

    private final LocalStorage localStorage;

    @Inject AggregationDataServiceClientRx aggregationDataServiceClientRx;
    @Inject FilterServiceClientRx filterServiceClientRx;
    /**
     * Despite its name, this field is the user-management client, used for delegate lists and
     * delegate notifications, not for auth.
     */
    @Inject UserManagementClientServiceRx serverApi;
    @Inject AuthClientServiceRx authClientServiceRx;
    @Inject DevicesServiceClientRx devicesServiceClientRx;
    @Inject UserIdAndTokenHelper userIdAndTokenHelper;
    @Inject
    public CryptoManager cryptoManager;
    /**
     * Set from onSubscribe, because subscribing with an Observer returns nothing. Disposing it
     * before each resubscribe keeps at most one live subscription from this presenter.
     */
    private Disposable offlineUpdateDisposable;



    public interface MvpView extends BaseLoadingView {
        void startLoginActivity();
        void delegateAuthenticate(AuthSession authSession);
        void updateMenuData(RResult<DocFilter> docFilters, RResult<Registry> registry);
        void updateDelegates(Set<UserOrGroup> result);
        void updateDelegatesNotification(Map<String, Integer> result);
        void onDocumentOfflineStateUpdated(String docId);
    }

    public MainActivity3Presenter(Context context, LocalStorage localStorage) {
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);
        this.localStorage = localStorage;
    }

    @Override
    public void onDetachView() {
        super.onDetachView();
        // Without this dispose the application-wide subject would keep calling into this presenter
        // after the view is gone.
        if (offlineUpdateDisposable != null) offlineUpdateDisposable.dispose();
    }

    public void getMenuInitData() {
        // This builds one filter condition: the boolean field forMobile equal to true. It is then
        // passed to the builder with a count of 50.
        FilterItem filterItem = new FilterItem();
        filterItem.setField("forMobile");
        filterItem.setValue("true");
        filterItem.setFType(FilterFieldType.BOOLEAN);
        filterItem.setCondition(FilterCondition.EQUAL);
        Observable<RResult<DocFilter>> filters = filterServiceClientRx.getAllCustomDocFilters(new FilterHelper.FilterHelperBuilder()
                .addFilterItem(filterItem)
                .setCount(50)
                .build(), APICache.CACHE_ONERROR);
        // The registries request has no filter items and a count of 999.
        KazFilter kazFilter  = new FilterHelper.FilterHelperBuilder().setCount(999).build();
        Observable<RResult<Registry>> listRegistries = aggregationDataServiceClientRx.getAllRegistries(kazFilter, APICache.CACHE_NONE);
        // zip emits once both requests have emitted and packs them into an array: index 0 holds
        // the doc filters and index 1 the registries. The subscriber reads them back by those
        // indexes.
        Observable.zip(filters, listRegistries, new BiFunction<RResult<DocFilter>, RResult<Registry>, RResult[]>() {
            @Override
            public RResult[] apply(RResult<DocFilter> docFilterRResult, RResult<Registry> registryRResult){
                RResult[] result = new RResult[2];
                result[0] = docFilterRResult;
                result[1] = registryRResult;
                return result;
            }
        }).subscribe(result -> {
            RResult<DocFilter> result1 = result[0];
            RResult<Registry> result2 = result[1];
            if (mvpView != null) mvpView.updateMenuData(result1, result2);
        }, error -> {
            error.printStackTrace();
            if (mvpView != null) mvpView.showServerErrorDialog(error);
        });
        // If the subject is absent, no subscription is made. Any earlier one is disposed before
        // the new one replaces it.
        if (KazakhmysApplication.getSubjects().getOfflineUpdateBehaviorSubject() != null) {
            if (offlineUpdateDisposable != null) offlineUpdateDisposable.dispose();
            KazakhmysApplication.getSubjects().getOfflineUpdateBehaviorSubject().subscribe(new Observer<String>() {
                @Override
                public void onSubscribe(Disposable d) {
                    offlineUpdateDisposable = d;
                }

                @Override
                public void onNext(String o) {
                    if (mvpView != null) mvpView.onDocumentOfflineStateUpdated(o);
                }

                // Errors and completion from the subject are ignored. After either one, the view
                // stops getting offline-state updates.
                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * The forced flag reaches the server only on a cache miss. When a cached set exists for this
     * user, it is shown and forced has no effect.
     */
    public void getAllClientsForDelegate(boolean forced) {
        String userId = userIdAndTokenHelper.getCurrentProfileUserId();
        String token = userIdAndTokenHelper.getCurrentProfileToken();
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(token))
            return;

        Set<UserOrGroup> cache = CashForDelegate.getInstance().getDelegateList(userId);
        if (cache == null) {
            serverApi.getAllClientsForDelegate(token, userId, forced, null, APICache.CACHE_ONERROR).subscribe(result -> {
                // A LinkedHashSet drops duplicates and keeps the server's order. The set is cached
                // per userId before the view sees it.
                Set<UserOrGroup> newList = new LinkedHashSet<>(result.getObjectList());
                CashForDelegate.getInstance().setDelegateList(userId, newList);
                if (mvpView != null) mvpView.updateDelegates(newList);
            }, error -> {
                error.printStackTrace();
                if (mvpView != null) mvpView.showServerErrorDialog(error);
            });
        } else {
            if (mvpView != null) mvpView.updateDelegates(cache);
        }
    }

    /**
     * Unlike the login screen's version, this passes the returned AuthSession to the view.
     */
    public void authenticateAs(String userId) {
        String token = userIdAndTokenHelper.getCurrentProfileToken();
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(token))
            return;
        authClientServiceRx.authenticateAs(token, userId, APICache.CACHE_NONE)
                .subscribe(result -> {
                    if (mvpView != null) mvpView.delegateAuthenticate(result.getResult().getObject());
                }, error -> {
                    error.printStackTrace();
                    if (mvpView != null) mvpView.showServerErrorDialog(error);
                });
    }

    /**
     * In every branch (success, failure or no token), the view ends at the login screen, so a
     * failed server logout never keeps the user in.
     */
    private void logout() {
        String token = userIdAndTokenHelper.getCurrentProfileToken();
        if (!TextUtils.isEmpty(token)) {
            authClientServiceRx.logout(token).subscribe(result -> {
                if (mvpView != null) mvpView.startLoginActivity();
            }, error -> {
                error.printStackTrace();
                if (mvpView != null) mvpView.startLoginActivity();
            });
        } else {
            if (mvpView != null) mvpView.startLoginActivity();
        }
    }

    public void logoutWithUnreg() {
        // Device unregistration is attempted only when the push token is non-empty.
        String fiebaseToken = FirebaseInstanceId.getInstance().getToken();
        if (!TextUtils.isEmpty(fiebaseToken)) {
            String token = userIdAndTokenHelper.getCurrentProfileToken();
            // The device is identified to the server by the platform's ANDROID_ID for this app.
            String deviceId = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            // Logout follows whether unregistration succeeds or fails, so it always runs exactly
            // once for each call.
            devicesServiceClientRx.forgotMobileRegistration(token, deviceId, null).subscribe(result -> {
                logout();
            }, error -> {
                error.printStackTrace();
                logout();
            });
        } else {
            logout();
        }
    }

    public void getAllNotificationsForDelegate() {
        String token = userIdAndTokenHelper.getCurrentProfileToken();
        if (TextUtils.isEmpty(token)) return;
        serverApi.getAllNotificationsForDelegate(token , APICache.CACHE_ONERROR)
                .subscribe(result -> {
                    if (mvpView != null) mvpView.updateDelegatesNotification(result.getResult().getObject());
                }, error -> {
                    // With no view attached, the error is not printed either.
                    if (mvpView != null) {
                        error.printStackTrace();
                        mvpView.showServerErrorDialog(error);
                    }
                });
    }
}
