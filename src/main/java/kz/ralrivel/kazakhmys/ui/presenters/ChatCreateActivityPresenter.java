/*
 * Creates a chat group tied to a document from a chosen set of users or groups, with a fallback
 * for a lost connection. createChat builds the Group and an id list and asks the chat service. On
 * success the server's group goes to the view. A TException with an empty message stores the group
 * locally, queues a network-bound WorkManager job and reports the local group as done. Any other
 * error opens the error dialog.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;
import android.text.TextUtils;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.ralrivel.chat.thrift.gen.Group;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.offline.APIOffline;
import kz.ralrivel.kazakhmys.handler.data.offline.ChatCoreDB;
import kz.ralrivel.kazakhmys.handler.data.offline.ChatGroupContainer;
import kz.ralrivel.kazakhmys.handler.rx.ChatServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;
import kz.ralrivel.kazakhmys.handler.workers.RxChatCreateGroupWorker;

import org.apache.thrift.TException;

public class ChatCreateActivityPresenter extends ActivityPresenter<ChatCreateActivityPresenter.MvpView> {

    public interface MvpView {
        void createChatDone(Group group);

        void showServerErrorDialog(Throwable throwable);
    }

    @Inject
    UserManagementClientServiceRx userManagementClientServiceRx;
    @Inject
    ChatServiceClientRx chatServiceClientRx;

    public ChatCreateActivityPresenter(Context context) {
        super(context);
        KazakhmysApplication.getComponent(context).inject(this);
    }

    public void createChat(List<UserOrGroup> userOrGroups, String documentId, String groupName) {
        Group group = new Group();
        group.setDocumentId(documentId);
        // A null or empty name leaves the group's name unset instead of setting an empty string.
        if (!TextUtils.isEmpty(groupName))
            group.setNameGroup(groupName);
        List<String> usersId = new ArrayList<>();
        // Only ids are sent to the service, while the full UserOrGroup list is kept for the
        // offline record. Repeated entries are not filtered, so a repeated id is sent twice.
        for (UserOrGroup userOrGroup : userOrGroups) {
            usersId.add(userOrGroup.getId());
        }
        showProgress();
        // Failures are read from result.getError() inside this single callback; no error callback
        // is passed to subscribe.
        chatServiceClientRx.createOrUpdateChatGroup(usersId, group).subscribe(result -> {
            if(result.getError() == null) {
                hideProgress();
                if(mvpView != null)
                    mvpView.createChatDone(result.getObject());
            } else {
                // A transport error without a message means no connection: store the group offline and create it later
                if(result.getError().getException() instanceof TException
                        && TextUtils.isEmpty(result.getError().getException().getMessage())) {
                    // The local id is set before storing, so the saved record and the view see the
                    // same group id.
                    group.setId(APIOffline.genGroupId());
                    long id = ChatCoreDB
                            .getInstance(getContext())
                            .createChatGroup(new ChatGroupContainer(group, usersId, userOrGroups));
                    Constraints constraints = new Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build();
                    // The row id returned by createChatGroup is the worker's only input, under key
                    // groupId. The same id in the tag lets this request be found by tag.
                    Data createGroupData = new Data.Builder().putLong("groupId", id).build();
                    OneTimeWorkRequest createChatGroup =
                            new OneTimeWorkRequest.Builder(RxChatCreateGroupWorker.class)
                                    .setConstraints(constraints)
                                    .setInputData(createGroupData)
                                    .addTag("groupId" + id)
                                    .build();
                    WorkManager.getInstance().enqueue(createChatGroup);
                    if(mvpView != null)
                        mvpView.createChatDone(group);
                } else {
                    if(mvpView != null)
                        mvpView.showServerErrorDialog(result.getError().getException());
                }
                // Reached on both error branches, after the view has been called.
                result.getError().getException().printStackTrace();
                hideProgress();
            }
        });
    }

}
