/*
 * Exposes the chat Thrift interface on the device by delegating calls to a remote ChatService
 * endpoint. Forwarding methods call createClient, which logs the stub class name and joins the
 * inherited chatUrl base with "chat-bin". chatUrl is a different base from the thriftUrl the other
 * clients here use. createClient then asks the injected ThriftClient for a ChatService.Client.
 * Arguments pass through unchanged, and results or exceptions come straight back to the caller.
 * thriftClient and chatUrl are the only shared state, and thriftClient must be injected before the
 * first forwarding call.
 */
package kz.ralrivel.kazakhmys.handler.thrift.service;

import android.content.Context;
import android.util.Log;

import com.ralrivel.chat.thrift.gen.ChatService;
import com.ralrivel.chat.thrift.gen.ChatUser;
import com.ralrivel.chat.thrift.gen.Group;
import com.ralrivel.chat.thrift.gen.GroupInformation;
import com.ralrivel.chat.thrift.gen.Message;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.PreconditionException;
import com.ralrivel.kaz.thrift.gen.ServerException;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.thrift.client.ThriftClient;

import org.apache.thrift.TException;

public class ChatServiceClient extends AbstractBaseClientService implements ChatService.Iface {

    /**
     * Set only by injection (ChatServiceClient_MembersInjector assigns it directly). It is null
     * until then, and any forwarding method would fail inside createClient.
     */
    @Inject public ThriftClient thriftClient;

    public ChatServiceClient(Context context) {
        super(context);
    }

    @Override
    void inject(Context context) {
        // Passes this concrete instance to the application's component so that thriftClient and
        // the inherited configuration get filled.
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * Every forwarding call goes through here, so each one writes an info-level log line tagged
     * "ttt" and opens a fresh stub. Nothing is cached between messages. The address is
     * concatenated as in the other clients, so chatUrl must end with the separator for "chat-bin"
     * to form its own path segment.
     */
    private ChatService.Client createClient() throws TException {
        Log.i("ttt", ChatService.Client.class.getName());
        return thriftClient.createClient(chatUrl + "chat-bin", ChatService.Client.class);
    }

    /**
     * Forwards the string list and the group as given. The Group returned is the one deserialized
     * from the server's reply, not the argument object, so any server-side changes appear only on
     * the returned instance.
     */
    @Override
    public Group createOrUpdateChatGroup(String s, List<String> list, Group group) throws PreconditionException, ServerException, TException {
        return createClient().createOrUpdateChatGroup(s, list, group);
    }

    @Override
    public List<Message> getAllChatMessages(String s, String s1, long l, long l1, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        return createClient().getAllChatMessages(s, s1, l, l1, kazFilter);
    }

    /**
     * Returns the server's Message rather than echoing msg, so fields filled in by the server are
     * only visible on the result.
     */
    @Override
    public Message sendChatMessage(String s, Message msg) throws PreconditionException, ServerException, TException {
        return createClient().sendChatMessage(s, msg);
    }

    @Override
    public boolean markChatMessagesAsRead(String s, String s1, long l) throws PreconditionException, ServerException, TException {
        return createClient().markChatMessagesAsRead(s, s1, l);
    }

    @Override
    public List<ChatUser> getAllChatGroupParticipantsStatuses(String s, String s1, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        return createClient().getAllChatGroupParticipantsStatuses(s, s1, kazFilter);
    }

    @Override
    public List<Group> getAllChatGroups(String s, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        return createClient().getAllChatGroups(s, kazFilter);
    }

    @Override
    public boolean addUsersToChatGroup(String s, String s1, List<String> list) throws PreconditionException, ServerException, TException {
        return createClient().addUsersToChatGroup(s, s1, list);
    }

    @Override
    public boolean removeUsersFromChatGroup(String s, String s1, List<String> list) throws PreconditionException, ServerException, TException {
        return createClient().removeUsersFromChatGroup(s, s1, list);
    }

    @Override
    public boolean exitFromChatGroup(String s, String s1) throws PreconditionException, ServerException, TException {
        return createClient().exitFromChatGroup(s, s1);
    }

    @Override
    public List<GroupInformation> getAggregatedChatGroupsInformation(String s, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        return createClient().getAggregatedChatGroupsInformation(s, kazFilter);
    }

    /**
     * Runs as a separate round trip from getAggregatedChatGroupsInformation even with the same
     * filter. The count and the list come from different requests, so they can disagree if the
     * data changes in between.
     */
    @Override
    public long getCountAggregatedChatGroupsInformation(String s, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        return createClient().getCountAggregatedChatGroupsInformation(s, kazFilter);
    }

    @Override
    public boolean removeChat(String s, String s1) throws PreconditionException, ServerException, TException {
        return createClient().removeChat(s, s1);
    }

    @Override
    public String createWAV(String s, String s1, String s2, long l, int i) throws PreconditionException, ServerException, TException {
        return createClient().createWAV(s, s1, s2, l, i);
    }

    /**
     * Like every forwarding call here, it builds its own stub, so a series of uploads creates one
     * client per call. The ByteBuffer is handed to the Thrift stub as is.
     */
    @Override
    public boolean uploadWAV(String s, String s1, int i, ByteBuffer byteBuffer) throws PreconditionException, ServerException, TException {
        return createClient().uploadWAV(s, s1, i, byteBuffer);
    }

    @Override
    public String getVersion() throws TException {
        return null;
    }

    @Override
    public int countUsersByGroup(String s, String s1) throws PreconditionException, ServerException, TException {
        return createClient().countUsersByGroup(s, s1);
    }

    @Override
    public void changeUserInChats(String s, Set<String> set, String s1, String s2) throws PreconditionException, ServerException, TException {

    }

    @Override
    public boolean disableNotifyToChatGroup(String s, String s1) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public Message editChatMessage(String s, Message message) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public boolean enableNotifyToChatGroup(String s, String s1) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public boolean existsChatMessages(String s) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public List<Group> getAllChatGroupsForDocument(String s, String s1) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public boolean removeChatMessage(String s, String s1) throws PreconditionException, ServerException, TException {
        return false;
    }

}
