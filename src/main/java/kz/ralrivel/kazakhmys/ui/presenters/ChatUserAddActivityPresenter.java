/*
 * Backs a screen that lists users and adds them to a chat group. Each call shows progress,
 * subscribes to a service call, hides progress on both success and failure, and then hands the
 * result or the error to the view when one is attached. Both service clients are injected in the
 * constructor.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;

import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.rx.ChatServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;

public class ChatUserAddActivityPresenter extends ActivityPresenter<ChatUserAddActivityPresenter.MvpView> {
    @Inject
    UserManagementClientServiceRx userManagementClientServiceRx;
    @Inject
    ChatServiceClientRx chatServiceClientRx;

    public ChatUserAddActivityPresenter(Context context) {
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);
    }

    public interface MvpView {
        void updateData(List<UserOrGroup> list, int position);

        void addUsersDone(Boolean object);

        void showServerErrorDialog(Throwable t);
    }

    /**
     * Loads users for the filter with the cache off. position is not sent to the service; it goes
     * back to the view unchanged with the list. A null result hides progress but skips the update.
     */
    public void getAllUsers(KazFilter kazFilter, int position) {
        showProgress();
        userManagementClientServiceRx.getAllUsers(kazFilter, APICache.CACHE_NONE).subscribe(result -> {
            hideProgress();
            if (result != null && mvpView != null)
                mvpView.updateData(result.getObjectList(), position);
        }, onError -> {
            hideProgress();
            onError.printStackTrace();
            if (mvpView != null)
                mvpView.showServerErrorDialog(onError);
        });
    }

    /**
     * Sends the user ids to add. The view gets the server's Boolean whatever its value, so it has
     * to handle false as well as true.
     */
    public void addUsersToChatGroup(String chatGroupId, List<String> usersId) {
        showProgress();
        chatServiceClientRx.addUsersToChatGroup(chatGroupId, usersId).subscribe(resultAdd -> {
            hideProgress();
            if (mvpView != null)
                mvpView.addUsersDone(resultAdd);
        }, onError -> {
            hideProgress();
            onError.printStackTrace();
            if (mvpView != null)
                mvpView.showServerErrorDialog(onError);
        });
    }
}
