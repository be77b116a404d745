/*
 * Groups chat messages by calendar day and shows one row per day. addNewItems merges an incoming
 * batch into the stored message list, then rebuilds every day group from scratch, and each row
 * receives its group's date and items. Within a day, runs of consecutive messages from the system
 * author are folded into one GroupSystemMessages entry. Other messages are kept one by one in list
 * order.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.chat.thrift.gen.Message;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import java.util.ArrayList;
import java.util.List;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.utils.Utils;

public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.BaseViewHolder> {


    /**
     * Author id that marks a message as a system message.
     */
    private static final String SYSTEM_MESSAGE_IDENTIFIER = "system";

    private Context context;
    private final String currentUserId;
    private final String token;

    /**
     * One entry per distinct day, in the order each day first appears in srcMessageList.
     */
    private ArrayList<GroupDate> groupDateItemList = new ArrayList<>();

    /**
     * Every stored message; the day groups are always derived from this list.
     */
    private List<Message> srcMessageList = new ArrayList<>();

    public ChatListAdapter(Context context, String currentUserId, String token) {
        this.context = context;
        this.currentUserId = currentUserId;
        this.token = token;
    }

    /**
     * Linear scan, so rebuilding costs days times messages. Returns null for a day not yet
     * present.
     */
    private GroupDate getGroupByDate(long date) {
        for (GroupDate groupDate : groupDateItemList) {
            if (groupDate.date == date) return groupDate;
        }
        return null;
    }

    public void addNewItems(List<Message> messages, List<UserOrGroup> usersList) {

        if (messages.size() > 0) {
            if (srcMessageList.size() > 0) {

                // A batch whose first message is newer than the newest stored one is appended. Any
                // other batch, such as a reload, replaces the stored list entirely. An empty batch
                // leaves the list as it is, but the groups are still rebuilt.
                if (srcMessageList.get(srcMessageList.size() - 1).getCreateDate() < messages.get(0).getCreateDate()) {
                    srcMessageList.addAll(messages);
                } else {
                    // The given list object itself is kept, not a copy, so later appends go into
                    // the caller's list.
                    srcMessageList = messages;
                }
            } else {

                srcMessageList = messages;
            }
        }

        groupDateItemList.clear();

        for (int i = 0; i < srcMessageList.size(); i++) {
            Message message = srcMessageList.get(i);

            // Start of the message's day in milliseconds
            long date = (long) (Math.floor(message.getCreateDate() / (24 * 60 * 60 * 1000)) * (24 * 60 * 60 * 1000));

            // For example, a creation time of 90,000,000 ms divides to 1 whole day and maps to
            // 86,400,000. That is the same key as every other message of that UTC day, so they all
            // land in one group.
            GroupDate groupDate = getGroupByDate(date);
            if (groupDate == null) {
                groupDate = new GroupDate(date);
                groupDateItemList.add(groupDate);
            }

            // Every message needs an author with a non-null id, or this comparison throws.
            if (message.getAuthor().getId().equals(SYSTEM_MESSAGE_IDENTIFIER)) {
                groupDate.addSystemMessage(message);
            } else {
                groupDate.add(message);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Only the groups are dropped; srcMessageList and getLastItem keep their contents. The next
     * addNewItems call therefore rebuilds groups from the old messages plus the new ones.
     */
    public void clearItems() {
        groupDateItemList.clear();
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Every row uses the date layout and this one holder type, whatever viewType is.
        return new SystemMessageViewHolder(context, inflater.inflate(R.layout.item_chat_list_date, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        onBindGroupDateItem((SystemMessageViewHolder) holder, groupDateItemList.get(position), position);
    }

    private void onBindGroupDateItem(SystemMessageViewHolder holder, GroupDate item, int position) {
        holder.dateTV.setText(Utils.longToDate(context, item.date));
        holder.bind(item.items);
    }

    @Override
    public int getItemCount() {
        return groupDateItemList.size();
    }

    /**
     * Returns the message last in list order, or null before any message has been stored.
     */
    public Message getLastItem() {
        if (srcMessageList.size() > 0) {
            return srcMessageList.get(srcMessageList.size() - 1);
        }
        return null;
    }

    public class GroupDate {

        public long date = 0;

        public ArrayList<Object> items;

        public GroupDate(long date) {
            this.date = date;
            items = new ArrayList<>();
        }

        public void add(Message message) {
            items.add(message);
        }

        /**
         * Adds to the trailing system block when the day's last item already is one; otherwise it
         * opens a new block. For example, system, system, user, system gives three items: a block
         * of two, the user message, and a block of one.
         */
        public void addSystemMessage(Message message) {
            GroupSystemMessages systemMessages;
            if (items.size() > 0 && items.get(items.size() - 1) instanceof GroupSystemMessages) {
                systemMessages = (GroupSystemMessages) items.get(items.size() - 1);
            } else {
                systemMessages = new GroupSystemMessages();
                items.add(systemMessages);
            }
            systemMessages.messages.add(message);
        }

    }

    private enum GroupType {
        SYSTEM, USER
    }

    public class GroupSystemMessages {

        public GroupType type;

        public boolean expanded;

        public ArrayList<Message> messages = new ArrayList<>();

    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(Context context, View itemView) {
            super(itemView);
        }

    }

    public class SystemMessageViewHolder extends BaseViewHolder {

        @BindView(R.id.date_TV)
        TextView dateTV;

        public SystemMessageViewHolder(Context context, View itemView) {
            super(context, itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(List<Object> items) {

        }

    }


}
