/*
 * Sends one queued chat message. It loads the message by the id in its input data, marks it
 * PROGRESS and sends it through the chat client. A result with no error removes the local copy and
 * succeeds. A network or session error asks WorkManager to retry, and any other error fails the
 * work, leaving the message in the database.
 */
package kz.ralrivel.kazakhmys.handler.workers;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.data.exception.DefaultErrorBundle;
import kz.ralrivel.kazakhmys.handler.data.offline.ChatCoreDB;
import kz.ralrivel.kazakhmys.handler.data.offline.MessageContainer;
import kz.ralrivel.kazakhmys.handler.rx.ChatServiceClientRx;

public class RxChatMessageWorker extends BaseRxWorker {

    public static final String MESSAGE_ID = "messageId";

    /**
     * As in RxChatCreateGroupWorker, this initializer relies on the base constructor having
     * already injected localStorage and errorHelperRx.
     */
    private ChatServiceClientRx chatServiceClientRx = new ChatServiceClientRx(getApplicationContext(),
            localStorage, errorHelperRx);

    public RxChatMessageWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        // A missing MESSAGE_ID falls back to -1. RxChatCreateGroupWorker supplies the id under
        // this key when it queues moved messages.
        messageId = workerParams.getInputData().getLong(MESSAGE_ID, -1);
    }

    private final long messageId;

    @NonNull
    @Override
    public Single<Result> createWork() {

        MessageContainer messageContainer = ChatCoreDB.getInstance(getApplicationContext()).getMessageById(messageId);
        Log.i("MESSAGE", "found - " + messageContainer.getMessage());
        ChatCoreDB.getInstance(getApplicationContext()).updateMessageState(messageContainer.getId(), MessageContainer.State.PROGRESS);

        // Single.fromObservable requires exactly one emitted RResult; an empty or multi-item
        // result turns into an error that WorkManager receives instead of a Result.
        return Single.fromObservable(chatServiceClientRx.sendChatMessage(messageContainer.getMessage())).map(new Function<RResult, Result>() {
            @Override
            public Result apply(RResult rResult) {

                if (rResult.getError() == null) {
                    ChatCoreDB.getInstance(getApplicationContext()).removeMessage(messageContainer.getId());
                    return Result.success();
                } else {
                    if (rResult.getError().getExceptionType() == DefaultErrorBundle.ErrType.ERROR_TYPE_NETWORK ||
                            rResult.getError().getExceptionType() == DefaultErrorBundle.ErrType.ERROR_TYPE_SESSION) {
                        return Result.retry();
                    }
                    return Result.failure();
                }
            }
        });
    }
}
