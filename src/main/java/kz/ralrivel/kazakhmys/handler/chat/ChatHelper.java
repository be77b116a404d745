/*
 * Starts and binds the chat engine service when chat is enabled, and unbinds and stops it again.
 * It forwards item, notification and history calls to that service, and holds process-wide RxJava
 * subjects for chat events. mChatService is set only by the connection callbacks, which arrive
 * after bindService returns. Until then, and after destroy, the forwarding methods do nothing or
 * return null. Static helpers decide whether a message or group comes from the system user.
 */
package kz.ralrivel.kazakhmys.handler.chat;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.ralrivel.chat.thrift.gen.Group;
import com.ralrivel.chat.thrift.gen.Message;
import com.ralrivel.kaz.thrift.gen.UserType;

import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import kz.ralrivel.kazakhmys.handler.data.offline.ChatGroupContainer;
import kz.ralrivel.kazakhmys.handler.data.offline.MessageContainer;
import kz.ralrivel.kazakhmys.ui.service.ChatEngineService;
import kz.ralrivel.kazakhmys.utils.ServerConfig;

public class ChatHelper {

    /**
     * Both identifiers are matched exactly, and case-sensitively, by isSystemUserById.
     */
    public static final String SYSTEM_USER_IDENTIFIER = "system";
    public static final String SYSTEM_USER_IDENTIFIER2 = "1";

    private final Context context;

    public ChatHelper(Context context){
        this.context = context;
        serverConfig = new ServerConfig(context);
    }

    private ServerConfig serverConfig;

    /**
     * The subjects are static, so every ChatHelper instance shares them. A BehaviorSubject replays
     * its latest value to each new subscriber.
     */
    private static BehaviorSubject<ChatEngineService.NotifyChat> chatBehaviorSubject = BehaviorSubject.create();
    public static BehaviorSubject<ChatEngineService.NotifyChat> getChatInfoSubject() {
        return chatBehaviorSubject;
    }

    private static BehaviorSubject<MessageContainer> chatEventBehaviorSubject = BehaviorSubject.create();
    public static BehaviorSubject<MessageContainer> getChatSubject() {
        return chatEventBehaviorSubject;
    }

    private static BehaviorSubject<ChatGroupContainer> chatGroupEventBehaviorSubject = BehaviorSubject.create();
    public static BehaviorSubject<ChatGroupContainer> getChatGroupEventBehaviorSubject() {
        return chatGroupEventBehaviorSubject;
    }

    /**
     * Null from construction until onServiceConnected runs, and null again after destroy or an
     * unexpected disconnect.
     */
    private ChatEngineService mChatService;

    /**
     * True once any bindService call in init has succeeded; destroy resets it.
     */
    private boolean mBound;

    /**
     * Class for interacting with the main interface of the service.
     */
    private ServiceConnection mConnection = new ServiceConnection() {
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            // The service runs in the same process, so its binder is the local binder class.
            mChatService = ((ChatEngineService.LocalBinder)service).getService();
        }

        public void onServiceDisconnected(ComponentName className) {
            mChatService = null;
        }
    };

    public void init() {
        // A null mChatService is the only "not started" signal. A second init call made after
        // binding but before the connection arrives will start and bind again.
        if (serverConfig.isEnableChat() && mChatService == null) {
            // Initiate the service
            Intent startServiceIntent = new Intent(context, ChatEngineService.class);
            // Starting the service as well as binding keeps it alive after unbinding, which is why
            // destroy also calls stopService.
            context.startService(startServiceIntent);

            // Establish a connection with the service.
            Intent bindIntent = new Intent(context, ChatEngineService.class);
            // The OR keeps an earlier successful binding recorded if this bindService call returns
            // false.
            mBound = context.bindService(bindIntent, mConnection, Context.BIND_AUTO_CREATE) || mBound;
        }
    }

    public void destroy() {
        // unbindService throws IllegalArgumentException for a connection that is not bound, so it
        // runs only while a binding is held.
        if (mBound) {
            // Disconnect the service
            context.unbindService(mConnection);
            mBound = false;
        }
        // Cleared by hand because onServiceDisconnected is not delivered for a deliberate unbind.
        mChatService = null;

        context.stopService(new Intent(context, ChatEngineService.class));
    }

    public void addChatItems(String login_cache, List<String> users_chat_groups) {
        // A null users_chat_groups throws NullPointerException here, before the service check.
        Log.i(this.getClass().getSimpleName(), "ADD " +login_cache+" chatgroups: "+ users_chat_groups.toString());
        if (mChatService != null) {
            mChatService.addItems(login_cache, users_chat_groups);
        }
    }

    public void removeChatItems(String login_cache) {
        Log.i(this.getClass().getSimpleName(), "REMOVE " + login_cache);
        if (mChatService != null) {
            mChatService.removeItems(login_cache);
        }
    }

    public ChatEngineService.NotifyChat getLastNotify(String userId) {
        Log.i(this.getClass().getSimpleName(), "removeChatItems " + userId);
        if (mChatService != null) {
            return mChatService.getLastNotify(userId);
        }
        // Null means either no service connection yet or no notification from the service.
        return null;
    }

    public void clearHistory() {
        if (mChatService != null) {
            mChatService.clearHistory();
        }
    }

    public static boolean isSystemMessage(Message message) {
        // The message must have a non-null author. The message counts as system if the author's
        // type is SYSTEM or its id matches a system identifier.
        return message.getAuthor().getUserType() == UserType.SYSTEM ||
                isSystemUserById(message.getAuthor().getId());
    }

    public static boolean isSystemGroup(Group group) {
        return isSystemUserById(group.getAuthorId());
    }

    public static boolean isSystemUserById(String userId) {
        // A null id gives false. For example "1" gives true and "system2" gives false.
        return userId != null && (userId.equals(SYSTEM_USER_IDENTIFIER) || userId.equals(SYSTEM_USER_IDENTIFIER2));
    }
}
