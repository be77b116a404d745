/*
 * Wraps a chat message with its chat id, a row id, a sync state and an update time. One
 * constructor restores a stored entry from a given id and epoch-millisecond time. The other two
 * create a fresh entry stamped with the current time.
 */
package kz.ralrivel.kazakhmys.handler.data.offline;

import com.ralrivel.chat.thrift.gen.Message;

import java.util.Date;

public class MessageContainer {
    public enum State{
        NEW,
        PROGRESS,
        ERROR,
        ONLINE
    }

    private int id = -1;
    private String chatId;
    private State state = State.NEW;
    private Message message;
    private Date updateDate;

    /**
     * date is in epoch milliseconds, as new Date(long) expects.
     */
    public MessageContainer(int id, String chatId, State state, Message message, long date) {
        this.id = id;
        this.chatId = chatId;
        this.state = state;
        this.message = message;
        this.updateDate = new Date(date);
    }

    /**
     * Sets updateDate to now. When the message's createDate is 0, the same instant is copied into
     * it, so the caller's message object is changed.
     */
    public MessageContainer(String chatId, Message message) {
        this.chatId = chatId;
        this.message = message;
        this.updateDate = new Date();
        if(this.message.createDate == 0)
            this.message.createDate = this.updateDate.getTime();
    }

    /**
     * Same as the two-argument constructor except that it takes the state; id stays -1.
     */
    public MessageContainer(String chatId, Message message, State state) {
        this.chatId = chatId;
        this.state = state;
        this.message = message;
        this.updateDate = new Date();
        if(this.message.createDate == 0)
            this.message.createDate = this.updateDate.getTime();
    }

    public int getId() {
        return id;
    }

    public String getChatId() {
        return chatId;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    public Message getMessage() {
        return message;
    }

    public Date getUpdateDate() {
        return updateDate;
    }
}
