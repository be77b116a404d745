/*
 * Drives a chat screen: it saves outgoing text and audio messages to the local chat store and
 * hands delivery to background WorkManager jobs, loads a page of a chat's messages and then the
 * users named as their authors or original users, and marks a chat as read. Service results come
 * back through Rx subscriptions and go to the attached MvpView, and failures show a server error
 * dialog. Loading messages is a two-step chain: messages first, then a user lookup built from
 * them, and only the second step updates the view. The two service clients are filled in by
 * injection in the constructor.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;
import android.text.TextUtils;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.ralrivel.chat.thrift.gen.Message;
import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterFieldType;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.google.common.base.Joiner;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.data.offline.APIOffline;
import kz.ralrivel.kazakhmys.handler.data.offline.ChatCoreDB;
import kz.ralrivel.kazakhmys.handler.data.offline.MessageContainer;
import kz.ralrivel.kazakhmys.handler.rx.ChatServiceClientRx;
import kz.ralrivel.kazakhmys.handler.rx.UserManagementClientServiceRx;
import kz.ralrivel.kazakhmys.handler.workers.RxChatAudioMessageWorker;
import kz.ralrivel.kazakhmys.handler.workers.RxChatMessageWorker;

public class ChatPresenter extends FragmentPresenter<ChatPresenter.MvpView> {
    @Inject
    ChatServiceClientRx chatServiceClientRx;
    @Inject
    UserManagementClientServiceRx userManagementClientServiceRx;


    public ChatPresenter(Context context) {
        super(context);
        // Fills both @Inject fields; every other method reads them, and they are null until this
        // line has run.
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * Callbacks the screen implements. Every callback here checks mvpView for null first, so a
     * result that arrives while no view is attached is dropped.
     */
    public interface MvpView {
        void updateMessageList(ArrayList<MessageContainer> list, List<UserOrGroup> data, LoadParams loadParams);
        void showServerErrorDialog(Throwable t);
        void markReadDone(Boolean data);
    }

    public void sendChatMessage(Message message) {
        if (message != null) {
            showProgress();
            // The message is written to the local store first so the job gets a row id rather than
            // the message itself; a row id of 42 becomes input "messageId" = 42 and tag
            // "messageId42", which lets the job for one message be looked up by tag.
            long messageId = ChatCoreDB.getInstance(context).createMessage(new MessageContainer(message.getGroupId(), message));
            // Groups whose id starts with the offline prefix stay local: the message is stored,
            // but no upload job is queued.
            if (!message.getGroupId().startsWith(APIOffline.CHAT_GROUP_ID_PREFIX)) {
                // The job runs only once the device has a network connection, so a message sent
                // while offline is queued now and delivered later.
                Constraints constraints = new Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build();
                Data data = new Data.Builder().putLong("messageId", messageId).build();
                OneTimeWorkRequest uploadWorkRequest = new OneTimeWorkRequest.Builder(RxChatMessageWorker.class)
                        .setConstraints(constraints)
                        .setInputData(data)
                        .addTag("messageId" + messageId)
                        .build();
                WorkManager.getInstance().enqueue(uploadWorkRequest);
            }
            // Progress is hidden right after queueing; it does not wait for the queued job to run.
            hideProgress();
        } else
            showToast(R.string.incorrect_data);
    }

    /**
     * Fetches one page of a chat's messages. chatGroupId, fromDate, from and count go straight to
     * the service, and the same loadParams object travels on through the chain so the view can
     * tell a new load, a refresh and a load-more apart.
     */
    public void getAllChatMessages(LoadParams loadParams) {
        if (!TextUtils.isEmpty(loadParams.chatGroupId)) {
            // Only a load-more shows progress, so every hide in this chain is guarded by the same
            // MORE check to keep show and hide paired.
            if (loadParams.type == LoadParams.Type.MORE)
                showProgress();
            chatServiceClientRx.getAllChatMessages(loadParams.chatGroupId, loadParams.fromDate, loadParams.from, loadParams.count)
                    .subscribe(r -> {
                        // The view is not updated here; the page goes on to the user lookup, which
                        // delivers messages and users together.
                        getAllUsersAndGroups(r, loadParams);
                    }, onError -> {
                        if (loadParams.type == LoadParams.Type.MORE)
                            hideProgress();
                        onError.printStackTrace();
                        if (mvpView != null)
                            mvpView.showServerErrorDialog(onError);
                    });
        } else
            showToast(R.string.incorrect_data);
    }

    /**
     * Second step of a message load: pulls the messages out of the containers, asks for the users
     * they name with the cache off, then gives the view the original containers plus the user
     * list. A null response leaves the view unchanged but still hides progress for a load-more.
     */
    public void getAllUsersAndGroups(ArrayList<MessageContainer> r, LoadParams loadParams) {
        List<Message> messages = new ArrayList<>();
        for (MessageContainer mc : r) {
            messages.add(mc.getMessage());
        }
        userManagementClientServiceRx.getAllUsersAndGroups(createUserListFilter(messages), APICache.CACHE_NONE).subscribe(data -> {
            if (loadParams.type == LoadParams.Type.MORE)
                hideProgress();
            if (data != null && mvpView != null)
                mvpView.updateMessageList(r, data.getObjectList(), loadParams);
        }, onError -> {
            if (loadParams.type == LoadParams.Type.MORE)
                hideProgress();
            onError.printStackTrace();
            if (mvpView != null)
                mvpView.showServerErrorDialog(onError);
        });
    }

    /**
     * Builds a filter with an IN condition on "id". The LinkedHashSet drops repeats and keeps
     * first-seen order, and the joiner skips null ids: messages by a, b and a, one of them with
     * original user c, give the value "a;b;c".
     */
    private KazFilter createUserListFilter(List<Message> messages) {
        Set<String> ids = new LinkedHashSet<>();
        for (Message message : messages) {
            ids.add(message.getAuthor().getId());
            if (message.getOriginalUser() != null)
                ids.add(message.getOriginalUser().getId());
        }
        String joinedIds = Joiner.on(";").skipNulls().join(ids);
        KazFilter kazFilter = new KazFilter();
        kazFilter.setPosition(0);
        kazFilter.setCountFilter(999);
        kazFilter.addToItems(new FilterItem().setField("id").setFType(FilterFieldType.STRING).setCondition(FilterCondition.IN).setValue(joinedIds));
        return kazFilter;
    }

    /**
     * Reports messageId in the chat as read. The view hears back only when the server returns
     * true; a false result is silent, and only errors show a dialog.
     */
    public void markChatReaded(String chatGroupId, long messageId) {
        chatServiceClientRx.markChatMessagesAsRead(chatGroupId, messageId).subscribe(markResult -> {
            if (markResult && mvpView != null)
                mvpView.markReadDone(markResult);
        }, onError -> {
            onError.printStackTrace();
            if (mvpView != null)
                mvpView.showServerErrorDialog(onError);
        });
    }


    /**
     * Paging request passed unchanged from getAllChatMessages through getAllUsersAndGroups to the
     * view. Its fields are public and mutable, and the callbacks hold the same object, so changing
     * it after a call changes what those callbacks see.
     */
    public static class LoadParams {
        public String chatGroupId;
        public int from;
        public int count;
        public long fromDate;
        public Type type;

        public enum Type {NEW, REFRESH, MORE}

        public LoadParams(String chatGroupId, int from, int count, long fromDate, Type type) {
            this.chatGroupId = chatGroupId;
            this.from = from;
            this.count = count;
            this.fromDate = fromDate;
            this.type = type;
        }
    }


    ////////////////////////////   AUDIO MESSAGE  //////////////////////////////////////////

    public void sendChatAudioMessage(Message message) {
        // Same store-then-queue flow as sendChatMessage, but with the audio worker and no
        // offline-prefix check, so a job is queued for every group id.
        if (message != null) {
            showProgress();
            long messageId = ChatCoreDB.getInstance(context).createMessage(new MessageContainer(message.getGroupId(), message));
            Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build();
            Data data = new Data.Builder().putLong("messageId", messageId).build();
            OneTimeWorkRequest uploadWorkRequest = new OneTimeWorkRequest.Builder(RxChatAudioMessageWorker.class)
                    .setConstraints(constraints)
                    .setInputData(data)
                    .addTag("messageId" + messageId)
                    .build();
            WorkManager.getInstance().enqueue(uploadWorkRequest);
            hideProgress();
        } else
            showToast(R.string.incorrect_data);
    }

    /**
     * Two-step audio upload: filePath and s go to the service, which returns an id. Only a
     * non-empty id starts uploadWAV with the same file path, and a null or empty id ends the chain
     * silently.
     */
    public void createWAV(String filePath, String s) {
        chatServiceClientRx.createWAV(filePath, s).subscribe(uuid -> {
            if (!TextUtils.isEmpty(uuid))
                uploadWAV(uuid, filePath);
        }, onError -> {
            onError.printStackTrace();
            if (mvpView != null)
                mvpView.showServerErrorDialog(onError);
        });
    }

    public void uploadWAV(String uuid, String filePath) {
        // Success is ignored and only failure reaches the view; this is also the only place in the
        // audio chain that hides progress, and it does so on error only.
        chatServiceClientRx.uploadWAV(uuid, filePath).subscribe(c -> {

        }, onError -> {
            hideProgress();
            onError.printStackTrace();
            if (mvpView != null)
                mvpView.showServerErrorDialog(onError);
        });
    }
}
