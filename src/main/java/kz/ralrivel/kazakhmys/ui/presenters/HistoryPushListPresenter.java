/*
 * Reads the push notifications kept in the local database, wraps them in a group tied to a list
 * adapter and gives that group to the attached view. It can also mark one notification as read on
 * the server. Its service clients and crypto manager are filled in by the application component
 * inside the constructor, so they are usable once construction returns.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.crypt.CryptoManager;
import kz.ralrivel.kazakhmys.handler.data.DataBaseHelper;
import kz.ralrivel.kazakhmys.handler.rx.CalendarServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.NotificationServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;
import kz.ralrivel.kazakhmys.ui.adapters.HistoryPushListAdapter;
import kz.ralrivel.kazakhmys.ui.adapters.models.HistoryGroupPush;
import kz.ralrivel.kazakhmys.ui.adapters.models.PushItem;
import kz.ralrivel.kazakhmys.utils.Utils;

public class HistoryPushListPresenter extends FragmentPresenter<HistoryPushListPresenter.MvpView> {

    @Inject
    CalendarServiceClientRx calendarServiceClientRx;

    @Inject
    UserManagementClientServiceRx userManagementClientServiceRx;

    @Inject
    NotificationServiceClientRx notificationServiceClientRx;

    @Inject
    public CryptoManager cryptoManager;

    public HistoryPushListPresenter(Context context) {
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);
    }

    public void deleteTaskGroup(PushItem pushItem) {

    }

    /**
     * Runs synchronously on the caller's thread. The two-argument getInstance call comes first, so
     * the no-argument lookup below runs after the context and app version code have been supplied.
     * Progress is hidden even when no view is attached.
     */
    public void getAllPushList(HistoryPushListAdapter adapter) {
        showProgress();
        DataBaseHelper.getInstance(getContext(), Utils.getVersionCode(getContext()));
        List<PushItem> pushList = DataBaseHelper.getInstance().getPushList();

        HistoryGroupPush pushlistGroup = new HistoryGroupPush(adapter);
        pushlistGroup.addItems(pushList);

        if (mvpView != null) mvpView.updatePushList(pushlistGroup);

        hideProgress();
    }

    /**
     * A successful result is ignored and a failure is only printed, so the view is never told how
     * the request ended.
     */
    public void markNotificationAsRead(String itemId) {
        notificationServiceClientRx.markNotificationAsRead(itemId)
                .subscribe(result -> {
                }, e -> e.printStackTrace());
    }

    public interface MvpView {
        void updatePushList(HistoryGroupPush groupItemList);

        void showServerErrorDialog(Throwable e);

        void deletedPush(PushItem eventDocument, int position);
    }
}
