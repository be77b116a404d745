/*
 * Sends a group that was created offline to the chat server, then moves its pending messages over.
 * The worker loads the group container by the index in its input data and marks it PROGRESS. It
 * sends the stored user ids with a copy of the group whose id is cleared. On success it removes
 * the offline group record, points each queued message at the server's group id, enqueues an
 * RxChatMessageWorker for each message, and publishes the container on the chat group event
 * subject. Network and session errors ask WorkManager to retry, and any other error fails the
 * work.
 */
package kz.ralrivel.kazakhmys.handler.workers;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.ralrivel.chat.thrift.gen.Group;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.data.exception.DefaultErrorBundle;
import kz.ralrivel.kazakhmys.handler.data.offline.ChatCoreDB;
import kz.ralrivel.kazakhmys.handler.data.offline.ChatGroupContainer;
import kz.ralrivel.kazakhmys.handler.data.offline.MessageContainer;
import kz.ralrivel.kazakhmys.handler.rx.ChatServiceClientRx;

public class RxChatCreateGroupWorker extends BaseRxWorker {

    public static final String GROUP_ID = "groupId";

    /**
     * Field initializers run after the base constructor has injected localStorage and
     * errorHelperRx, so the client is built with those values rather than nulls.
     */
    private ChatServiceClientRx chatServiceClientRx = new ChatServiceClientRx(getApplicationContext(),
            localStorage, errorHelperRx);

    public RxChatCreateGroupWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        // A missing GROUP_ID falls back to -1.
        groupId = workerParams.getInputData().getLong(GROUP_ID, -1);
    }

    private final long groupId;

    @NonNull
    @Override
    public Single<Result> createWork() {

        ChatGroupContainer chatGroupContainer = ChatCoreDB.getInstance(getApplicationContext()).getChatGroupByIndex(groupId);
        Log.i("CHATGroup", "found - " + chatGroupContainer.getGroup().getNameGroup());

        ChatCoreDB.getInstance(getApplicationContext()).updateChatGroupState(chatGroupContainer.getId(), ChatGroupContainer.State.PROGRESS);

        // Working on a deep copy leaves the stored container's group, id included, untouched while
        // the request goes out without an id.
        Group group = chatGroupContainer.getGroup().deepCopy();
        group.setId(null);

        return Single.fromObservable(chatServiceClientRx.createOrUpdateChatGroup(chatGroupContainer.getUserIds(), group))
                .map(new Function<RResult<Group>, Result>() {
                    @Override
                    public Result apply(RResult<Group> groupRResult) {

                        if (groupRResult.getError() == null) {
                            Group createdGroup = groupRResult.getObject();

                            ChatCoreDB chatCoreDB = ChatCoreDB.getInstance(getApplicationContext());
                            // The container is read again and given the server's group; this is
                            // the object later published on the subject.
                            ChatGroupContainer container = chatCoreDB.getChatGroupByIndex(groupId);
                            container.setGroup(createdGroup);
                            chatCoreDB.removeChatGroupById(container.getIdOffline());

                            // Messages are still fetched by the offline id after the group record
                            // is removed above. Only the messages returned here are moved and
                            // queued.
                            List<MessageContainer> messageContainers = chatCoreDB.getMessagesList(container.getIdOffline(), 0);
                            if (messageContainers != null && messageContainers.size() > 0) {
                                // Move pending offline messages to the created group and queue them for sending
                                for (MessageContainer messageContainer : messageContainers) {
                                    MessageContainer containerNew = chatCoreDB.updateMessageGroupId(messageContainer.getId(), createdGroup.getId());

                                    Constraints constraints = new Constraints.Builder()
                                            .setRequiredNetworkType(NetworkType.CONNECTED)
                                            .build();

                                    Data data = new Data.Builder()
                                            .putLong(RxChatMessageWorker.MESSAGE_ID, containerNew.getId())
                                            .build();

                                    // Each request waits for a network connection and is tagged
                                    // with the key plus the new message id, for example
                                    // "messageId42" for id 42, so one message's work can be found
                                    // by its tag.
                                    OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(RxChatMessageWorker.class)
                                            .setConstraints(constraints)
                                            .setInputData(data)
                                            .addTag(RxChatMessageWorker.MESSAGE_ID + containerNew.getId())
                                            .build();

                                    WorkManager.getInstance().enqueue(oneTimeWorkRequest);

                                }
                            }

                            ChatHelper.getChatGroupEventBehaviorSubject().onNext(container);
                            return Result.success();
                        } else {
                            // On retry the group stays in PROGRESS state, and the next run sends
                            // the same request again.
                            if (groupRResult.getError().getExceptionType() == DefaultErrorBundle.ErrType.ERROR_TYPE_NETWORK ||
                                    groupRResult.getError().getExceptionType() == DefaultErrorBundle.ErrType.ERROR_TYPE_SESSION) {
                                return Result.retry();
                            }
                            return Result.failure();
                        }
                    }
                });
    }
}
