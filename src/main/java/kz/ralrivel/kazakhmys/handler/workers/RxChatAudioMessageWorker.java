/*
 * Uploads one queued chat message as audio. It loads the message by the id in its input data and
 * marks it PROGRESS. It then has the chat client build a WAV from the message text and group, and
 * uploads the string that createWAV emits. The local message is deleted only when the upload
 * reports true. Errors from the Rx chain are printed and then still passed on to WorkManager.
 */
package kz.ralrivel.kazakhmys.handler.workers;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.offline.ChatCoreDB;
import kz.ralrivel.kazakhmys.handler.data.offline.MessageContainer;
import kz.ralrivel.kazakhmys.handler.rx.ChatServiceClientRx;

public class RxChatAudioMessageWorker extends BaseRxWorker {

    public static final String MESSAGE_ID = "messageId";

    @Inject
    ChatServiceClientRx chatServiceClientRx;

    public RxChatAudioMessageWorker(@NonNull Context context,
                                    @NonNull WorkerParameters workerParameters) {
        super(context, workerParameters);
        // Injecting again with this class's own type is what fills chatServiceClientRx, which the
        // base constructor's injection does not cover.
        KazakhmysApplication.getComponent(context).inject(this);
        // A missing MESSAGE_ID falls back to -1, and that value goes to getMessageById unchanged.
        messageId = workerParameters.getInputData().getLong(MESSAGE_ID, -1);
    }


    private final long messageId;


    @NonNull
    @Override
    public Single<Result> createWork() {

        MessageContainer messageContainer = ChatCoreDB.getInstance(getApplicationContext()).getMessageById(messageId);
        Log.i("MESSAGE", "found - " + messageContainer.getMessage());
        ChatCoreDB.getInstance(getApplicationContext()).updateMessageState(messageContainer.getId(), MessageContainer.State.PROGRESS);

        String message = messageContainer.getMessage().getMessage();
        String groupId = messageContainer.getMessage().getGroupId();

        // Single.fromObservable needs the chain to emit exactly one item; an empty or multi-item
        // result becomes an error.
        return Single.fromObservable(chatServiceClientRx.createWAV(message, groupId).flatMap(new Function<String, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(String s) {
                return chatServiceClientRx.uploadWAV(s, message);
            }
        }).map(new Function<Boolean, Result>() {
            @Override
            public Result apply(Boolean aBoolean) {

                // Runs for both true and false. Only a true result removes the local
                // message.
                if (aBoolean) {
                    ChatCoreDB.getInstance(getApplicationContext()).removeMessage(messageContainer.getId());
                }
                // A false upload gives failure rather than retry, and the message keeps the
                // PROGRESS state set above.
                return aBoolean ? Result.success() : Result.failure();
            }
        })).doOnError(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }

}
