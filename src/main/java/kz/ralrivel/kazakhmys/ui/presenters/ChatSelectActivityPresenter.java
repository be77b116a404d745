package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.work.WorkManager;

import com.ralrivel.chat.thrift.gen.Group;
import com.ralrivel.chat.thrift.gen.GroupInformation;
import com.ralrivel.kaz.thrift.gen.KazFilter;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.handler.data.offline.APIOffline;
import kz.ralrivel.kazakhmys.handler.data.offline.ChatCoreDB;
import kz.ralrivel.kazakhmys.handler.rx.ChatServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;
import kz.ralrivel.kazakhmys.ui.service.ChatEngineService;

/**
 * Presenter for the chat list. It loads groups, leaves or deletes them, and updates unread counts
 * from the chat notification stream.
 */
public class ChatSelectActivityPresenter extends ActivityPresenter<ChatSelectActivityPresenter.MvpView> {
    @Inject
    UserManagementClientServiceRx userManagementClientServiceRx;
    @Inject
    ChatServiceClientRx chatServiceClientRx;
    private final CompositeDisposable attachDisposables = new CompositeDisposable();

    public ChatSelectActivityPresenter(Context context) {
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);
    }

    public interface MvpView {
        void onData(List<Group> list);

        void showServerErrorDialog(Throwable t);

        void updateChatMessageCount(List<GroupInformation> object);

        void onDeleteDone(Boolean data);

        void onExitDone(Boolean data);
    }

    @Override
    public void onAttachView(MvpView view, AppCompatActivity activity) {
        super.onAttachView(view, activity);
        // If the subject does not exist yet, this attach receives no count updates.
        if(ChatHelper.getChatInfoSubject()!= null)
            ChatHelper.getChatInfoSubject().subscribe(new Observer<ChatEngineService.NotifyChat>() {
                @Override
                public void onSubscribe(Disposable d) {
                    attachDisposables.add(d);
                }

                @Override
                public void onNext(ChatEngineService.NotifyChat chat) {
                    // Only notifications with this id carry group counts. They go to the captured
                    // view, not to mvpView.
                    if (TextUtils.equals(chat.getId(), "chat_subscribe_chat_list") && view != null) {
                        view.updateChatMessageCount(chat.getList());
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });

    }

    @Override
    public void onDetachView() {
        super.onDetachView();
        attachDisposables.clear();
    }

    public void loadGroups(String filter, KazFilter kazFilter) {
        showProgress();
        chatServiceClientRx.getAllChatGroups(filter, kazFilter).subscribe(result -> {
            hideProgress();
            // A result that carries an error is dropped: progress hides, but the view gets neither
            // data nor a dialog.
            if (result.getError() == null)
                if (mvpView != null)
                    mvpView.onData(result.getObjectList());
        }, onError -> {
            hideProgress();
            onError.printStackTrace();
            if (mvpView != null)
                mvpView.showServerErrorDialog(onError);
        });
    }

    public void exitFromGroup(Group group) {
        showProgress();
        chatServiceClientRx.exitFromChatGroup(group.getId()).subscribe(result -> {
            hideProgress();
            if (result != null && mvpView != null)
                mvpView.onExitDone(result);
        }, onError -> {
            hideProgress();
            onError.printStackTrace();
            if (mvpView != null)
                mvpView.showServerErrorDialog(onError);
        });
    }

    public void deleteGroup(Group group) {
        showProgress();
        // Server groups are removed through the API, while offline-prefixed groups exist only in
        // the local database.
        if (!group.getId().startsWith(APIOffline.CHAT_GROUP_ID_PREFIX)) {
            chatServiceClientRx.removeChat(group.getId()).subscribe(result -> {
                hideProgress();
                if (result != null && mvpView != null)
                    mvpView.onDeleteDone(result);
            }, onError -> {
                hideProgress();
                onError.printStackTrace();
                if (mvpView != null)
                    mvpView.showServerErrorDialog(onError);
            });
        } else {
            ChatCoreDB.getInstance(getContext()).removeChatGroupById(group.getId());
            // Pending work tagged "groupId" plus this id is cancelled, so nothing queued for the
            // removed group runs later.
            WorkManager.getInstance().cancelAllWorkByTag("groupId" + group.getId());
            if (mvpView != null)
                mvpView.onDeleteDone(true);
            hideProgress();
        }
    }
}
