/*
 * Wraps either one chat Message or a list of them, with type telling which. Builder gathers
 * messages through addMessage and a single one through setMessage. build gives ONE_MESSAGE
 * whenever a non-null single message was set, even if list messages were also added, and
 * LIST_MESSAGE otherwise, including when nothing was added.
 */
package kz.ralrivel.kazakhmys.ui.adapters.models;

import com.ralrivel.chat.thrift.gen.Message;

import java.util.ArrayList;
import java.util.List;

public class MessageItem {
    public static final int ONE_MESSAGE = 0;
    public static final int LIST_MESSAGE = 1;
    /**
     * This is the same list object the Builder filled, so later addMessage calls on that Builder
     * change it too.
     */
    private final List<Message> messageList;
    private final int type;
    private final Message message;

    private MessageItem(int type, List<Message> messageList, Message message) {
        this.type = type;
        this.message = message;
        this.messageList = messageList;
    }

    public List<Message> getMessageList() {
        return messageList;
    }

    public int getType() {
        return type;
    }

    public Message getMessage() {
        return message;
    }

    public static class Builder {
        private List<Message> messageList;
        private Message message;

        public Builder() {
            messageList = new ArrayList<>();
        }

        public Builder addMessage(Message message) {
            messageList.add(message);
            return this;
        }

        public Builder setMessage(Message message) {
            this.message = message;
            return this;
        }

        public MessageItem build() {
            return new MessageItem(message != null ? MessageItem.ONE_MESSAGE : MessageItem.LIST_MESSAGE,
                    messageList, message);
        }
    }
}
