// Stand-in for the document-management server's ChatService: chat groups per document, their
// members and messages (text and uploaded audio), read marks.
package kz.ralrivel.kazakhmys.stubserver;

import com.ralrivel.chat.thrift.gen.ChatUser;
import com.ralrivel.chat.thrift.gen.Group;
import com.ralrivel.chat.thrift.gen.GroupInformation;
import com.ralrivel.chat.thrift.gen.Message;
import com.ralrivel.chat.thrift.gen.MessageType;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.PreconditionException;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeMap;

/**
 * Methods named as in ChatService.Iface; the others answer empty values.
 */
final class Chats {

    static final String VERSION = "1.0";

    private final Store store;

    Chats(Store store) {
        this.store = store;
    }

    private static String me() {
        return ServiceProxy.session().userId;
    }

    static Store.ChatRec newChat(Store store, String name, String documentId, String authorId) {
        Store.ChatRec chat = new Store.ChatRec();
        chat.group = new Group().setId(Store.newId()).setNameGroup(name).setDocumentId(documentId).setAuthorId(authorId);
        chat.members.add(authorId);
        store.chats.put(chat.group.getId(), chat);
        return chat;
    }

    private Store.ChatRec chat(String id) throws PreconditionException {
        Store.ChatRec chat = id == null ? null : store.chats.get(id);
        if (chat == null) {
            throw new PreconditionException().setPreconditionExceptionKey("CHAT_GROUP_ID_NOT_FOUND").setMessage("Chat group not found");
        }
        if (!chat.members.contains(me())) {
            throw new PreconditionException().setPreconditionExceptionKey("ACCESS_DENY").setMessage("Not a member of this chat");
        }
        return chat;
    }

    private Collection<String> attribute(Store.ChatRec c, String field) {
        switch (field) {
            case "id":
            case "groupId":
                return Store.values(c.group.getId());
            case "documentId":
            case "docId":
                return Store.values(c.group.getDocumentId());
            case "groupName":
            case "name":
                return Store.values(c.group.getNameGroup());
            default:
                return null;
        }
    }

    private List<Store.ChatRec> mine(KazFilter filter) {
        List<Store.ChatRec> all = new ArrayList<>();
        for (Store.ChatRec c : store.chats.values()) {
            if (c.members.contains(me())) all.add(c);
        }
        return Filters.apply(filter, all, this::attribute);
    }

    private int unread(Store.ChatRec c) {
        long till = c.readTill.getOrDefault(me(), 0L);
        int n = 0;
        for (Message m : c.messages) {
            if (m.getCreateDate() > till && (m.getAuthor() == null || !me().equals(m.getAuthor().getUserOrGroupId()))) n++;
        }
        return n;
    }

    private Message view(Store.ChatRec c, Message m) {
        long till = c.readTill.getOrDefault(me(), 0L);
        return m.deepCopy().setIsRead(m.getCreateDate() <= till || (m.getAuthor() != null && me().equals(m.getAuthor().getUserOrGroupId())));
    }

    public Group createOrUpdateChatGroup(String token, List<String> userIds, Group group) throws PreconditionException {
        Store.ChatRec chat;
        if (group.getId() != null && store.chats.containsKey(group.getId())) {
            chat = chat(group.getId());
            if (group.getNameGroup() != null) chat.group.setNameGroup(group.getNameGroup());
        } else {
            chat = newChat(store, group.getNameGroup(), group.getDocumentId(), me());
            if (chat.group.getDocumentId() != null) {
                Store.DocRec doc = store.documents.get(chat.group.getDocumentId());
                if (doc != null && doc.doc.getChatId() == null) doc.doc.setChatId(chat.group.getId());
            }
        }
        if (userIds != null) chat.members.addAll(userIds);
        return chat.group.deepCopy();
    }

    public List<Group> getAllChatGroups(String token, KazFilter filter) {
        List<Group> result = new ArrayList<>();
        for (Store.ChatRec c : mine(filter)) result.add(c.group.deepCopy());
        return result;
    }

    public List<Group> getAllChatGroupsForDocument(String token, String documentId) {
        List<Group> result = new ArrayList<>();
        for (Store.ChatRec c : store.chats.values()) {
            if (c.members.contains(me()) && documentId != null && documentId.equals(c.group.getDocumentId())) result.add(c.group.deepCopy());
        }
        return result;
    }

    public List<GroupInformation> getAggregatedChatGroupsInformation(String token, KazFilter filter) {
        List<GroupInformation> result = new ArrayList<>();
        for (Store.ChatRec c : mine(filter)) result.add(new GroupInformation().setGroup(c.group.deepCopy()).setMessagesCount(unread(c)));
        return result;
    }

    public long getCountAggregatedChatGroupsInformation(String token, KazFilter filter) {
        return mine(filter == null ? null : filter.deepCopy().setPosition(0).setCountFilter(0)).size();
    }

    /** Messages from `from` (when set) up to `to`, newest first (the app reverses them). */
    public List<Message> getAllChatMessages(String token, String groupId, long from, long to, KazFilter filter) throws PreconditionException {
        Store.ChatRec chat = chat(groupId);
        List<Message> result = new ArrayList<>();
        for (int i = chat.messages.size() - 1; i >= 0; i--) {
            Message m = chat.messages.get(i);
            if ((to <= 0 || m.getCreateDate() <= to) && (from <= 0 || m.getCreateDate() >= from)) result.add(view(chat, m));
        }
        return Filters.page(filter, result);
    }

    public Message sendChatMessage(String token, Message msg) throws PreconditionException {
        Store.ChatRec chat = chat(msg.getGroupId());
        Message stored = msg.deepCopy().setId(Store.newId()).setCreateDate(System.currentTimeMillis()).setAuthor(store.user(me()));
        if (!stored.isSetMsgType()) stored.setMsgType(MessageType.NORMAL);
        chat.messages.add(stored);
        return view(chat, stored);
    }

    public Message editChatMessage(String token, Message message) throws PreconditionException {
        Store.ChatRec chat = chat(message.getGroupId());
        for (Message m : chat.messages) {
            if (m.getId().equals(message.getId())) {
                m.setMessage(message.getMessage());
                return view(chat, m);
            }
        }
        throw new PreconditionException().setPreconditionExceptionKey("MESSAGE_NOT_FOUND").setMessage("Message not found");
    }

    public boolean removeChatMessage(String token, String messageId) {
        for (Store.ChatRec c : store.chats.values()) {
            if (c.messages.removeIf(m -> m.getId().equals(messageId))) return true;
        }
        return false;
    }

    public boolean markChatMessagesAsRead(String token, String groupId, long tillDate) throws PreconditionException {
        Store.ChatRec chat = chat(groupId);
        chat.readTill.merge(me(), tillDate <= 0 ? System.currentTimeMillis() : tillDate, Math::max);
        return true;
    }

    public List<ChatUser> getAllChatGroupParticipantsStatuses(String token, String groupId, KazFilter filter) throws PreconditionException {
        List<ChatUser> result = new ArrayList<>();
        for (String id : chat(groupId).members) {
            if (store.user(id) != null) result.add(new ChatUser(store.user(id), false));
        }
        return Filters.page(filter, result);
    }

    public int countUsersByGroup(String token, String groupId) throws PreconditionException {
        return chat(groupId).members.size();
    }

    public boolean addUsersToChatGroup(String token, String groupId, List<String> userIds) throws PreconditionException {
        chat(groupId).members.addAll(userIds);
        return true;
    }

    public boolean removeUsersFromChatGroup(String token, String groupId, List<String> userIds) throws PreconditionException {
        return chat(groupId).members.removeAll(userIds);
    }

    public boolean exitFromChatGroup(String token, String groupId) throws PreconditionException {
        return chat(groupId).members.remove(me());
    }

    public boolean removeChat(String token, String groupId) throws PreconditionException {
        Store.ChatRec chat = chat(groupId);
        store.chats.remove(groupId);
        Store.DocRec doc = chat.group.getDocumentId() == null ? null : store.documents.get(chat.group.getDocumentId());
        if (doc != null && groupId.equals(doc.doc.getChatId())) doc.doc.unsetChatId();
        return true;
    }

    /** Announces an audio message; its parts follow through uploadWAV under the returned id. */
    public String createWAV(String token, String groupId, String fileName, long size, int parts) throws PreconditionException {
        chat(groupId);
        Store.Upload u = new Store.Upload();
        u.id = Store.newId();
        u.docId = groupId;
        u.fileName = fileName;
        u.size = size;
        u.portions = parts;
        store.audio.put(u.id, u);
        return u.id;
    }

    /** Stores one part; with all bytes in, the audio is posted to the chat as an AUDIO message. */
    public boolean uploadWAV(String token, String id, int serial, ByteBuffer bytes) throws PreconditionException {
        Store.Upload u = store.audio.get(id);
        if (u == null) throw new PreconditionException().setPreconditionExceptionKey("FILE_NOT_FOUND").setMessage("Audio not announced");
        byte[] part = new byte[bytes.remaining()];
        bytes.get(part);
        u.parts.put(serial, part);
        ByteArrayOutputStream whole = new ByteArrayOutputStream();
        for (byte[] p : new TreeMap<>(u.parts).values()) whole.write(p, 0, p.length);
        if (whole.size() >= u.size && !store.attachmentBytes.containsKey(u.id)) {
            store.attachmentBytes.put(u.id, whole.toByteArray());
            Store.ChatRec chat = store.chats.get(u.docId);
            if (chat != null) {
                chat.messages.add(new Message().setId(Store.newId()).setGroupId(u.docId).setCreateDate(System.currentTimeMillis())
                        .setAuthor(store.user(me())).setMsgType(MessageType.AUDIO)
                        .setMessage("<audio href=\"attachment-online?id=" + u.id + "\"></audio>"));
            }
        }
        return true;
    }

    public String getVersion() {
        return VERSION;
    }
}
