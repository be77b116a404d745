/*
 * Lists the users the current profile may act for, and switches the session either to one of them
 * or back to the main user, reporting through MvpView. getAllDelegates and authenticateAs read the
 * current profile's user id and token from UserIdAndTokenHelper, and they silently do nothing if
 * either value is empty. changeUser chooses between authenticating as another user and dropping
 * the delegate data to return to the main session.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;
import android.text.TextUtils;

import com.ralrivel.kaz.thrift.gen.AuthSession;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.rx.AuthClientServiceRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

public class DelegateListDialogPresenter extends BasePresenter<DelegateListDialogPresenter.MvpView> {

    @Inject
    UserManagementClientServiceRx userManagementClientServiceRx;

    @Inject
    AuthClientServiceRx authClientServiceRx;

    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;

    /**
     * Calls the component's inject itself, so the fields are set even when the presenter is
     * constructed directly with new.
     */
    @Inject
    public DelegateListDialogPresenter(Context context) {
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * Requests one page of delegates, passing showAll and page through and null as the fourth
     * argument. No progress indicator is shown for this load.
     */
    public void getAllDelegates(boolean showAll, int page) {
        String userId = userIdAndTokenHelper.getCurrentProfileUserId();
        String token = userIdAndTokenHelper.getCurrentProfileToken();
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token)) {
            userManagementClientServiceRx.getAllClientsForDelegate(token, userId, showAll, null, page)
                .subscribe(listRResult -> {
                    if (mvpView != null) {
                        mvpView.updateDelegates(listRResult);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (mvpView != null) {
                        mvpView.showServerErrorDialog(throwable);
                    }
                });
        }
    }

    /**
     * If the chosen id differs from the current profile id, a delegate session is requested. If it
     * matches, the stored delegate data is deleted and the main session is handed back without a
     * network call. The user's id must be non-null, because equals is called on it.
     */
    public void changeUser(UserOrGroup user) {
        String userId = user.getUserOrGroupId();
        if (!userId.equals(userIdAndTokenHelper.getCurrentProfileUserId())) {
            authenticateAs(userId);
        } else {
            userIdAndTokenHelper.deleteDelegateData();
            if (mvpView != null) {
                mvpView.delegateAuthenticate(userIdAndTokenHelper.getMainAuthSession());
            }
        }

    }

    /**
     * Requests a session acting as userId with APICache.CACHE_NONE and passes the returned
     * AuthSession to delegateAuthenticate.
     */
    private void authenticateAs(String userId) {
        String token = userIdAndTokenHelper.getCurrentProfileToken();
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(token)) {
            showProgress();
            authClientServiceRx.authenticateAs(token, userId, APICache.CACHE_NONE)
                    .subscribe(authSessionApiResult -> {
                        hideProgress();
                        if (mvpView != null) {
                            mvpView.delegateAuthenticate(authSessionApiResult.getResult().getObject());
                        }
                    }, throwable -> {
                        hideProgress();
                        throwable.printStackTrace();
                        if (mvpView != null) {
                            mvpView.showServerErrorDialog(throwable);
                        }
                    });
        }
    }

    /**
     * Forwards to the view only when mvpView is non-null. Used around the authenticateAs request.
     */
    private void hideProgress() {
        if (mvpView != null) {
            mvpView.hideProgress();
        }
    }

    private void showProgress() {
        if (mvpView != null) {
            mvpView.showProgress();
        }
    }

    public interface MvpView {
        void updateDelegates(RResult<UserOrGroup> listRResult);

        void showServerErrorDialog(Throwable throwable);

        void hideProgress();

        void showProgress();

        void delegateAuthenticate(AuthSession object);
    }
}
