/*
 * Wraps the blocking Thrift chat client in RxJava Observables, so callers subscribe instead of
 * calling the client directly. Many methods check connectivity up front, then defer the server
 * call to subscription time, pass the active user token and send the stream through
 * applySchedulers. The other calls hand a closure to APIWrapperReact and get back an RResult. Two
 * methods merge data stored in ChatCoreDB with what the server returns, and Thrift failures are
 * passed through errorHelper. Every call depends on the two injected fields, which stay null until
 * inject has filled them.
 */
package kz.ralrivel.kazakhmys.handler.rx;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.ralrivel.chat.thrift.gen.ChatUser;
import com.ralrivel.chat.thrift.gen.Group;
import com.ralrivel.chat.thrift.gen.GroupInformation;
import com.ralrivel.chat.thrift.gen.Message;
import com.ralrivel.kaz.thrift.gen.KazFilter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.data.APIWrapperReact;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.data.RResultObject;
import kz.ralrivel.kazakhmys.handler.data.offline.ChatCoreDB;
import kz.ralrivel.kazakhmys.handler.data.offline.ChatGroupContainer;
import kz.ralrivel.kazakhmys.handler.data.offline.MessageContainer;
import kz.ralrivel.kazakhmys.handler.thrift.service.ChatServiceClient;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.throwable.ServerApiThrowable;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;

public class ChatServiceClientRx extends AbstractBaseClientServiseRx {
    /**
     * Part size of 1,048,576 bytes. createWAV and uploadWAV both derive the part count from it, so
     * the count reported to the server matches the number of parts sent only while both keep using
     * this value.
     */
    private static final long MB = 1 * 1024 * 1024;

    /**
     * Read inside the deferred blocks and closures, so the token in effect at the time of the
     * server call is the one sent.
     */
    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;

    /**
     * Blocking Thrift client that every server call in this class goes through; it is set by
     * inject, not by the constructor.
     */
    @Inject
    ChatServiceClient chatServiceClient;

    public ChatServiceClientRx(Context context, LocalStorage localStorage, ErrorHelperRx errorHelper) {
        super(context, localStorage, errorHelper);
    }


    /**
     * Fills userIdAndTokenHelper and chatServiceClient from the application's component.
     */
    @Override
    void inject(Context context) {
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * Reports the WAV file's name, size and part count to the server and emits the string it
     * returns. Connectivity is checked when the Observable is built and again at subscription,
     * because defer postpones the call; either failure emits a ServerApiThrowable carrying
     * internetConnectionError.
     */
    public Observable<String> createWAV(String localPath, String chatGroupId) {
        if (!isOnline()) {
            return Observable.error(new ServerApiThrowable(internetConnectionError));
        } else {

            return Observable.defer(() -> {
                try {
                    File file = new File(localPath);
                    String fileName = file.getName();
                    // fileSize feeds the part count below: 2,621,440 bytes gives ceil(2.5) = 3
                    // parts, and an empty file gives 0.
                    long fileSize = file.length();
                    // number of 1 MB parts the file will be uploaded in
                    int linkCount = (int) Math.ceil(fileSize / (float) MB);

                    String result = null;
                    if (isOnline()) {
                        result = chatServiceClient.createWAV(userIdAndTokenHelper.getActiveUserToken(), chatGroupId, fileName, fileSize, linkCount);
                    } else {
                        return Observable.error(new ServerApiThrowable(internetConnectionError));
                    }

                    return Observable.just(result);
                } catch (TException e) {
                    // When errorHelper.process returns true, a bare Throwable is emitted in place
                    // of the TException; otherwise the TException itself goes to the subscriber.
                    // The other deferred calls in this class map errors the same way.
                    return Observable.error(errorHelper.process(e) ? new Throwable() : e);
                }
            }).map(r -> {
                isOnline();

                return r;
            }).compose(applySchedulers());
        }
    }

    /**
     * Sends the file at localFile in parts of up to MB bytes, numbered from 1, and emits true
     * after the last one. An empty file gives linkCount 0, sends nothing and still emits true.
     */
    public Observable<Boolean> uploadWAV(String chatGroupId, String localFile) {
        if (!isOnline()) {
            return Observable.error(new ServerApiThrowable(internetConnectionError));
        } else {
            return Observable.defer(() -> {
                FileInputStream fileInputStream = null;
                try {
                    try {
                        File file = new File(localFile);
                        fileInputStream = new FileInputStream(file);

                        int COPY_BUFFER_SIZE = (int) MB;
                        byte[] buf;
                        // A file shorter than one part gets a buffer of exactly its own length, so
                        // its single part carries only file bytes.
                        if (file.length() < COPY_BUFFER_SIZE) {
                            buf = new byte[(int) file.length()];
                        } else {
                            buf = new byte[COPY_BUFFER_SIZE];
                        }

                        long fileSize = file.length();

                        int linkCount = (int) Math.ceil(fileSize / (float) MB);

                        int copied = 0;
                        // Trace for a 2,621,440-byte file: linkCount is 3. Parts 1 and 2 send the
                        // full 1 MB buffer; after part 2, copied is 2,097,152 and the buffer is
                        // replaced with one of 524,288 bytes, so part 3 sends only the tail.
                        for (int serial = 1; serial <= linkCount; serial++) {
                            fileInputStream.read(buf);
                            ByteBuffer byteBuffer = ByteBuffer.wrap(buf);
                            chatServiceClient.uploadWAV(userIdAndTokenHelper.getActiveUserToken(), chatGroupId, serial, byteBuffer);

                            // copied counts buffer lengths, and the last-part resize subtracts it
                            // from fileSize.
                            copied += buf.length;

                            // the last part only holds the remaining bytes
                            if (serial + 1 == linkCount)
                                buf = new byte[(int) (fileSize - copied)];
                        }
                    } finally {
                        // The stream is closed even when a part upload throws; an IOException from
                        // close is caught by the handler below.
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                    }

                    return Observable.just(true);
                } catch (TException e) {
                    return Observable.error(errorHelper.process(e) ? new Throwable() : e);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return Observable.error(e);
                } catch (IOException e) {
                    e.printStackTrace();
                    return Observable.error(e);
                }
            }).compose(applySchedulers());
        }
    }

    /**
     * Emits the group's messages from the server followed by the ones ChatCoreDB holds for the
     * same group and lastViewDate. The server is asked for messages between lastViewDate and the
     * current time, paged by position and countFilter through a KazFilter. Any failure there is
     * swallowed, and when offline the server step is skipped, so the stored list is still emitted.
     */
    public Observable<ArrayList<MessageContainer>> getAllChatMessages(String chatGroupId, long lastViewDate, int position, int countFilter) {
        return Observable.defer(() -> {
            ArrayList<MessageContainer> messageContainers = new ArrayList<MessageContainer>();

            try {
                if (isOnline()) {
                    long currentTime = System.currentTimeMillis();

                    KazFilter filter = new KazFilter();
                    filter.setPosition(position);
                    filter.setCountFilter(countFilter);

                    List<Message> messages = chatServiceClient.getAllChatMessages(userIdAndTokenHelper.getActiveUserToken(), chatGroupId, lastViewDate, currentTime, filter);
                    for (Message message : messages) {
                        // Inserting each at index 0 reverses the server's order: messages A, B, C
                        // come out as C, B, A, each marked ONLINE.
                        messageContainers.add(0, new MessageContainer(message.getGroupId(), message, MessageContainer.State.ONLINE));
                    }
                }
            } catch (Throwable e) {

            }

            // Stored messages always come after the server ones, and nothing here drops a message
            // that appears in both lists.
            messageContainers.addAll(ChatCoreDB.getInstance(getContext()).getMessagesList(chatGroupId, lastViewDate));

            return Observable.just(messageContainers);
        }).compose(applySchedulers());
    }

    /**
     * Sends one message through APIWrapperReact with CACHE_NONE. The server call and the token
     * lookup both happen inside exec.
     */
    public Observable<RResult<Message>> sendChatMessage(final Message message) {
        Log.i("CMD", "sendChatMessage");
        Observable<RResult<Message>> result = null;
        Bundle opArgs = new Bundle();
        APIWrapperReact<Message> wrapper = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);
        try {
            result = wrapper.wrapRequest(true, this, opArgs, APICache.CACHE_NONE, 0, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            return chatServiceClient.sendChatMessage(userIdAndTokenHelper.getActiveUserToken(), message);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            // Reflective and transport exceptions from building the wrapped request are printed
            // and returned as an error Observable rather than thrown to the caller.
            e.printStackTrace();
            result = Observable.error(e);
        }
        return result;
    }

    /**
     * Same wrapper pattern as sendChatMessage, returning the aggregated group information for
     * filter inside an RResult.
     */
    public Observable<RResult<GroupInformation>> getAggregatedChatGroupsInformation(final KazFilter filter) {
        Log.i("CMD", "getAggregatedChatGroupsInformation");
        Observable<RResult<GroupInformation>> result = null;
        Bundle opArgs = new Bundle();
        APIWrapperReact<GroupInformation> wrapper = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);
        try {
            result = wrapper.wrapRequest(true, this, opArgs, APICache.CACHE_NONE, 0, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            Log.i("CHAT", "getAggregatedChatGroupsInformation " + filter.toString());
                            return chatServiceClient.getAggregatedChatGroupsInformation(userIdAndTokenHelper.getActiveUserToken(), filter);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            result = Observable.error(e);
        }
        return result;
    }

    /**
     * Calls the server without APIWrapperReact. It fails at once with internetConnectionError when
     * offline, or with authError when the active token is null or empty, and otherwise emits the
     * server list as a plain List.
     */
    public Observable<List<GroupInformation>> getAggregatedChatGroupsInformation2(KazFilter filter) {
        if (!isOnline()) {
            return Observable.error(new ServerApiThrowable(internetConnectionError));
        } else if (TextUtils.isEmpty(userIdAndTokenHelper.getActiveUserToken())) {
            return Observable.error(new ServerApiThrowable(authError));
        } else {
            return Observable.defer(() -> {
                try {
                    Log.i("CHAT", "getAggregatedChatGroupsInformation " + filter.toString());
                    return Observable.just(chatServiceClient.getAggregatedChatGroupsInformation(userIdAndTokenHelper.getActiveUserToken(), filter));
                } catch (TException e) {
                    return Observable.error(errorHelper.process(e) ? new Throwable() : e);
                }
            }).compose(applySchedulers());
        }
    }

    /**
     * Emits the server's boolean for marking the group's messages read up to tillDate.
     * Connectivity is checked only here, when the Observable is built, not again at subscription.
     */
    public Observable<Boolean> markChatMessagesAsRead(String chatGroupId, long tillDate) {
        Log.i("REQUEST", "markChatMessagesAsRead chatGroupId=" + chatGroupId + " tillDate=" + tillDate);
        if (!isOnline()) {
            return Observable.error(new ServerApiThrowable(internetConnectionError));
        } else {
            return Observable.defer(() -> {
                try {
                    boolean setRead = chatServiceClient.markChatMessagesAsRead(userIdAndTokenHelper.getActiveUserToken(), chatGroupId, tillDate);
                    return Observable.just(setRead);
                } catch (TException e) {
                    return Observable.error(errorHelper.process(e) ? new Throwable() : e);
                }
            }).compose(applySchedulers());
        }
    }

    /**
     * Fetches chat groups through APIWrapperReact. If ChatCoreDB holds groups for documentId, the
     * map adds them to the result as an OFFLINE entry and clears any error. documentId is used
     * only for this local lookup; the server call receives only filter.
     */
    public Observable<RResult<Group>> getAllChatGroups(String documentId, KazFilter filter) {
        Log.i("CMD", "getAllChatGroups");
        Observable<RResult<Group>> result = null;
        Bundle opArgs = new Bundle();
        opArgs.putString("functionName", "getAllChatGroups");
        APIWrapperReact<Group> wrapper = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);
        try {
            result = wrapper.wrapRequest(true, this, opArgs, APICache.CACHE_NONE, 0, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            Log.i("CHAT", "getAllChatGroups " + filter.toString());
                            return chatServiceClient.getAllChatGroups(userIdAndTokenHelper.getActiveUserToken(), filter);
                        }
                    };
                }
            }).map(new Function<RResult<Group>, RResult<Group>>() {
                @Override
                public RResult<Group> apply(RResult<Group> groupRResult) throws Exception {
                    List<ChatGroupContainer> chatGroupContainerList = ChatCoreDB.getInstance(getContext()).getChatGroupsList(documentId);
                    // With no stored groups, the server result, including any error, passes
                    // through unchanged.
                    if (chatGroupContainerList != null && chatGroupContainerList.size() > 0) {
                        List<Group> groupList = new ArrayList<>();
                        for (ChatGroupContainer chatGroupContainer : chatGroupContainerList) {
                            groupList.add(chatGroupContainer.getGroup());
                        }
                        groupRResult.addResultObject(RResultObject.ResultObjectStatus.OFFLINE, groupList, false);
                        // Once the stored groups are attached, the RResult carries no error even
                        // if the server call set one.
                        groupRResult.setError(null);
                    }
                    return groupRResult;
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            result = Observable.error(e);
        }

        return result;
    }

    /**
     * Wrapped request for the participant statuses of one group; chatGroupID is put in opArgs
     * alongside functionName.
     */
    public Observable<RResult<ChatUser>> getAllChatGroupParticipantsStatuses(String chatGroupID, KazFilter filter) {
        Log.i("CMD", "getAllChatGroupParticipantsStatuses");
        Observable<RResult<ChatUser>> result = null;
        Bundle opArgs = new Bundle();
        opArgs.putString("functionName", "getAllChatGroupParticipantsStatuses");
        opArgs.putString("chatGroupID", chatGroupID);
        APIWrapperReact<ChatUser> wrapper = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);
        try {
            result = wrapper.wrapRequest(true, this, opArgs, APICache.CACHE_NONE, 0, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            Log.i("CHAT", "getAllChatGroupParticipantsStatuses " + filter.toString());
                            return chatServiceClient.getAllChatGroupParticipantsStatuses(userIdAndTokenHelper.getActiveUserToken(), chatGroupID, filter);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            result = Observable.error(e);
        }

        return result;
    }

    /**
     * Emits the server's boolean for adding userIds to the group. userIds must not be null,
     * because it is logged before any check.
     */
    public Observable<Boolean> addUsersToChatGroup(String chatGroupId, List<String> userIds) {
        Log.i("REQUEST", "addUsersToChatGroup chatGroupId=" + chatGroupId + " userIds=" + userIds.toString());
        if (!isOnline()) {
            return Observable.error(new ServerApiThrowable(internetConnectionError));
        } else {
            return Observable.defer(() -> {
                try {
                    boolean added = chatServiceClient.addUsersToChatGroup(userIdAndTokenHelper.getActiveUserToken(), chatGroupId, userIds);
                    return Observable.just(added);
                } catch (TException e) {
                    return Observable.error(errorHelper.process(e) ? new Throwable() : e);
                }
            }).compose(applySchedulers());
        }
    }

    /**
     * Same pattern as addUsersToChatGroup; userIds must not be null because of the log line.
     */
    public Observable<Boolean> removeUsersFromChatGroup(String chatGroupId, List<String> userIds) {
        Log.i("REQUEST", "removeUsersFromChatGroup chatGroupId=" + chatGroupId + " userIds=" + userIds.toString());
        if (!isOnline()) {
            return Observable.error(new ServerApiThrowable(internetConnectionError));
        } else {
            return Observable.defer(() -> {
                try {
                    boolean removed = chatServiceClient.removeUsersFromChatGroup(userIdAndTokenHelper.getActiveUserToken(), chatGroupId, userIds);
                    return Observable.just(removed);
                } catch (TException e) {
                    return Observable.error(errorHelper.process(e) ? new Throwable() : e);
                }
            }).compose(applySchedulers());
        }
    }

    /**
     * Wrapped create-or-update call. group and userIds must both be non-null, since group.id and
     * userIds are read for the log line before the request is built.
     */
    public Observable<RResult<Group>> createOrUpdateChatGroup(List<String> userIds, Group group) {
        Log.i("REQUEST", "createOrUpdateChatGroup group=" + group.id + " userIds=" + userIds.toString());
        Observable<RResult<Group>> result = null;
        Bundle opArgs = new Bundle();
        APIWrapperReact<Group> wrapper = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);
        try {
            result = wrapper.wrapRequest(true, this, opArgs, APICache.CACHE_NONE, 0, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            return chatServiceClient.createOrUpdateChatGroup(userIdAndTokenHelper.getActiveUserToken(), userIds, group);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            result = Observable.error(e);
        }
        return result;
    }

    /**
     * Same offline check, deferred call and error mapping as markChatMessagesAsRead, emitting the
     * server's boolean.
     */
    public Observable<Boolean> exitFromChatGroup(String chatGroupId) {
        Log.i("REQUEST", "exitFromChatGroup chatGroupId=" + chatGroupId);
        if (!isOnline()) {
            return Observable.error(new ServerApiThrowable(internetConnectionError));
        } else {
            return Observable.defer(() -> {
                try {
                    boolean exited = chatServiceClient.exitFromChatGroup(userIdAndTokenHelper.getActiveUserToken(), chatGroupId);
                    return Observable.just(exited);
                } catch (TException e) {
                    return Observable.error(errorHelper.process(e) ? new Throwable() : e);
                }
            }).compose(applySchedulers());
        }
    }

    /**
     * Same pattern as exitFromChatGroup, emitting the boolean returned by removeChat.
     */
    public Observable<Boolean> removeChat(String chatGroupId) {
        Log.i("REQUEST", "removeChat chatGroupId=" + chatGroupId);
        if (!isOnline()) {
            return Observable.error(new ServerApiThrowable(internetConnectionError));
        } else {
            return Observable.defer(() -> {
                try {
                    boolean removed = chatServiceClient.removeChat(userIdAndTokenHelper.getActiveUserToken(), chatGroupId);
                    return Observable.just(removed);
                } catch (TException e) {
                    return Observable.error(errorHelper.process(e) ? new Throwable() : e);
                }
            }).compose(applySchedulers());
        }
    }

    /**
     * Same pattern, emitting as an Integer the int returned by countUsersByGroup.
     */
    public Observable<Integer> countUsersByGroup(String chatGroupId) {
        Log.i("REQUEST", "countUsersByGroup chatGroupId=" + chatGroupId);
        if (!isOnline()) {
            return Observable.error(new ServerApiThrowable(internetConnectionError));
        } else {
            return Observable.defer(() -> {
                try {
                    int count = chatServiceClient.countUsersByGroup(userIdAndTokenHelper.getActiveUserToken(), chatGroupId);
                    return Observable.just(count);
                } catch (TException e) {
                    return Observable.error(errorHelper.process(e) ? new Throwable() : e);
                }
            }).compose(applySchedulers());
        }
    }

}
