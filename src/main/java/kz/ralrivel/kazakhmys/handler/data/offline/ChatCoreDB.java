/*
 * Passes every chat message and chat group operation straight to the shared DataBaseHelper, adding
 * only a log line on each create. Messages are addressed by their numeric row id, while groups can
 * be found either by row id or by their string group id. The update methods for messages write
 * first and then read the row back, so callers receive the row as stored after the change.
 */
package kz.ralrivel.kazakhmys.handler.data.offline;

import android.content.Context;
import android.util.Log;

import java.util.List;

import kz.ralrivel.kazakhmys.handler.data.DataBaseHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

/**
 * Front over DataBaseHelper for chat messages and chat groups kept on the device until the server
 * has them. States are stored by enum name.
 */
public class ChatCoreDB {

    /**
     * Created on the first getInstance call; later calls return it and ignore the context they
     * pass.
     */
    private static ChatCoreDB singleton;
    private final Context mContext;
    private final DataBaseHelper dbHelper;

    public static ChatCoreDB getInstance(Context context){
        if(singleton == null)
            singleton = new ChatCoreDB(context);
        return singleton;
    }

    private ChatCoreDB(final Context context) {
        this.mContext = context;
        // Obtains the helper with the app's version code, the same way CacheCoreDB does.
        this.dbHelper = DataBaseHelper.getInstance(this.mContext, Utils.getVersionCode(context));
    }

    /**
     * Returns the row id of the stored message.
     */
    public long createMessage(MessageContainer messageContainer){
        long id = dbHelper.createChatMessage(messageContainer);
        Log.i("CHAT_DB", "create message id="+id);
        return id;
    }

    /**
     * Messages of the group dated strictly after afterDate (epoch ms).
     */
    public List<MessageContainer> getMessagesList(String chatGroupId, long afterDate){
        return dbHelper.getChatMessagesList(chatGroupId, afterDate);
    }

    public MessageContainer getMessageById(long id){
        return dbHelper.getChatMessageById(id);
    }

    public MessageContainer updateMessageState(long id, MessageContainer.State state){
        // The write comes before the read, so the returned container shows the state now in the
        // database.
        dbHelper.updateChatMessageState(id, state.name());
        return dbHelper.getChatMessageById(id);
    }

    public MessageContainer updateMessageGroupId(long id, String groupId){
        dbHelper.updateChatMessageGroupId(id, groupId);
        return dbHelper.getChatMessageById(id);
    }

    public long removeMessage(long id){
        return dbHelper.removeChatMessage(id);
    }

    /**
     * Returns the row id of the stored group.
     */
    public long createChatGroup(ChatGroupContainer chatGroupContainer){
        long id = dbHelper.createChatGroup(chatGroupContainer);
        Log.i("CHAT_DB", "create group id="+id);
        return id;
    }

    public List<ChatGroupContainer> getChatGroupsList(String docId){
        return dbHelper.getChatGroupsList(docId);
    }

    /**
     * Looks a group up by its numeric row id, unlike getChatGroupById below, which takes the
     * string group id.
     */
    public ChatGroupContainer getChatGroupByIndex(long id){
        return dbHelper.getChatGroupByIndex(id);
    }

    public ChatGroupContainer getChatGroupById(String groupId){
        return dbHelper.getChatGroupById(groupId);
    }

    public long updateChatGroupState(long id, ChatGroupContainer.State state){
        return dbHelper.updateChatGroupState(id, state.name());
    }

    public long removeChatGroupById(String groupId){
        return dbHelper.removeChatGroupById(groupId);
    }
}
