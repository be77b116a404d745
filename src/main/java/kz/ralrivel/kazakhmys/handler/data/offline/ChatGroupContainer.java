/*
 * Holds a chat group together with its member id list, its member entries, a row id and a sync
 * state. The four-value constructor restores a stored entry and records the group's id as the
 * offline id. The short constructor leaves the id at -1, the state at NEW and the offline id null.
 */
package kz.ralrivel.kazakhmys.handler.data.offline;

import com.ralrivel.chat.thrift.gen.Group;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import java.util.List;

public class ChatGroupContainer {
    public enum State{
        NEW,
        PROGRESS,
        ERROR,
        ONLINE
    }
    private int id = -1;
    private State state = State.NEW;
    private String idOffline;
    private Group group;
    private List<String> userIds;
    private List<UserOrGroup> chatUsers;

    /**
     * Calls group.getId(), so group must not be null here. That id is kept in idOffline and stays
     * put even if setGroup later swaps the group.
     */
    public ChatGroupContainer(int id, State state, Group group, List<String> userIds, List<UserOrGroup> chatUsers) {
        this.id = id;
        this.state = state;
        this.idOffline = group.getId();
        this.group = group;
        this.userIds = userIds;
        this.chatUsers = chatUsers;
    }

    public ChatGroupContainer(Group group, List<String> userIds, List<UserOrGroup> chatUsers) {
        this.group = group;
        this.userIds = userIds;
        this.chatUsers = chatUsers;
    }

    public Group getGroup() {
        return group;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    public int getId() {
        return id;
    }

    public List<String> getUserIds() {
        return userIds;
    }

    public List<UserOrGroup> getChatUsers() {
        return chatUsers;
    }

    public String getIdOffline() {
        return idOffline;
    }
}
