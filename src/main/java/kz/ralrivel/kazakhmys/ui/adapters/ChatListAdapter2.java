/*
 * Turns a flat list of chat messages into a RecyclerView list of day headers, grouped runs of
 * messages and the messages themselves. addNewItems merges each loaded page into srcMessageList,
 * sorts it by creation time and rebuilds groupDateItemList from scratch. Each GroupDate holds
 * GroupMessages runs of consecutive system messages, or of consecutive messages from one author.
 * getItemCount, getItem and getItemViewType walk that tree in the same order, counting a run's
 * messages only while it is expanded; an optional load-more row shifts every position by one.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.chat.thrift.gen.Message;
import com.ralrivel.chat.thrift.gen.MessageType;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.StringReader;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Timer;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.handler.data.offline.MessageContainer;
import kz.ralrivel.kazakhmys.ui.presenters.ChatPresenter;
import kz.ralrivel.kazakhmys.utils.AudioPlayer;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.Utils;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class ChatListAdapter2 extends RecyclerView.Adapter<ChatListAdapter2.BaseViewHolder> {
    /**
     * Page size used both to request more history and to decide whether the load-more row is
     * shown: only a page of exactly this many messages keeps it.
     */
    public static int PAGE_ITEMS = 25;
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; the
     * load-more type is only ever used at position 0.
     */
    private static final int TYPE_SHOWMORE = 10;
    private static final int TYPE_GROUP_DATE = 1;
    private static final int TYPE_GROUP_SYSTEM_MESSAGES = 2;
    private static final int TYPE_MESSAGE_SYSTEM = 3;
    private static final int TYPE_GROUP_USER_MESSAGES_OUT = 4;
    private static final int TYPE_GROUP_USER_MESSAGES_IN = 5;
    private static final int TYPE_MESSAGE_USER_TEXT_OUT = 6;
    private static final int TYPE_MESSAGE_USER_TEXT_IN = 7;
    private static final int TYPE_MESSAGE_USER_AUDIO_OUT = 8;
    private static final int TYPE_MESSAGE_USER_AUDIO_IN = 9;

    /**
     * Compared against message author ids to choose between the out (own) and in layouts.
     */
    private final String currentUserId;
    /**
     * Appended, URL-encoded, to each audio URL as the token query parameter.
     */
    private final String token;
    private AdapterCallback adapterCallback;

    /**
     * Day buckets in ascending day order, rebuilt by addNewItems from srcMessageList; every
     * visible row is derived from this tree.
     */
    private ArrayList<GroupDate> groupDateItemList = new ArrayList<>();
    /**
     * Every message loaded so far, kept sorted by create date; its size is the offset for the next
     * load-more request.
     */
    private List<MessageItem> srcMessageList = new ArrayList<>();
    /**
     * Ids of the first message of each expanded system run, so expansion survives the full regroup
     * done by addNewItems.
     */
    private HashSet<String> groupExpandStatesSet = new LinkedHashSet<>();
    /**
     * Every audio holder created by onCreateViewHolder, used to stop or reset playback across
     * rows.
     */
    private HashSet<UserAudioMessageViewHolder> audioHolders = new LinkedHashSet<>();
    /**
     * True while position 0 is the load-more row; getItem, getItemCount and getItemViewType all
     * depend on it.
     */
    private boolean showMore = false;

    private Context context;
    private final ServerConfig serverConfig;

    public ChatListAdapter2(Context context, ServerConfig serverConfig, String currentUserId, String token) {
        this.context = context;
        this.serverConfig = serverConfig;
        this.currentUserId = currentUserId;
        this.token = token;
    }

    public void setAdapterCallback(AdapterCallback adapterCallback) {
        this.adapterCallback = adapterCallback;
    }

    /**
     * Linear scan by exact day-start value; returns null when no bucket for that day exists yet.
     */
    private GroupDate getGroupByDate(long time) {
        for (GroupDate groupDate : groupDateItemList) {
            if (groupDate.date == time) {
                return groupDate;
            }
        }
        return null;
    }

    /**
     * Stops every known audio holder except the one passed in (compared by identity); used before
     * a holder starts playing or after it seeks, so only one row keeps playing.
     */
    public void stopPlayOther(UserAudioMessageViewHolder viewHolder) {
        for (UserAudioMessageViewHolder messageViewHolder : audioHolders) {
            if (messageViewHolder != viewHolder) {
                messageViewHolder.stopPlay();
            }
        }
    }

    /**
     * Returns all audio holders to their idle state; called when addNewItems starts a fresh load.
     */
    public void resetPlayers() {
        for (UserAudioMessageViewHolder messageViewHolder : audioHolders) {
            messageViewHolder.reset();
        }
    }

    /**
     * Distinguishes runs of system messages from runs of user messages inside a day.
     */
    private enum GroupType {
        SYSTEM, USER
    }


    /**
     * One calendar-day bucket. items holds GroupMessages runs in the order messages were added,
     * which is ascending time because addNewItems sorts first.
     */
    public class GroupDate {
        public long date;
        public ArrayList<Object> items;

        public GroupDate(long date) {
            this.date = date;
            this.items = new ArrayList<>();
        }

        /**
         * Appends to the last run only if it is a USER run whose first message has the same author
         * id; otherwise it starts a new USER run. For authors A, A, system, A the day holds
         * USER(A, A), SYSTEM(s), USER(A).
         */
        public void addUserMessage(MessageItem messageItem) {

            GroupMessages group = null;

            if (items.size() > 0 && items.get(items.size() - 1) instanceof GroupMessages) {
                group = (GroupMessages) items.get(items.size() - 1);

                if (group.type != GroupType.USER || !group.messages.get(0).message.getAuthor().getId().equals(messageItem.message.getAuthor().getId())) {
                    group = new GroupMessages(GroupType.USER);
                    this.items.add(group);
                }
            } else {
                group = new GroupMessages(GroupType.USER);
                this.items.add(group);
            }
            group.messages.add(messageItem);
        }


        /**
         * Consecutive system messages share one SYSTEM run. A new run takes its expanded state
         * from groupExpandStatesSet, keyed by the id of the run's first message, which is the one
         * being added here.
         */
        public void addSystemMessage(MessageItem messageItem) {

            GroupMessages messages = null;
            if (items.size() > 0 && items.get(items.size() - 1) instanceof GroupMessages &&
                    ((GroupMessages) items.get(items.size() - 1)).type == GroupType.SYSTEM) {
                messages = ((GroupMessages) items.get(items.size() - 1));
            } else {
                messages = new GroupMessages(GroupType.SYSTEM);
                this.items.add(messages);
                messages.expanded = groupExpandStatesSet.contains(messageItem.message.getId());
            }

            messages.messages.add(messageItem);
        }
    }

    /**
     * A run of messages shown under one header row. messages is never empty once the run is in a
     * day, because both add methods add a message right after creating the run.
     */
    public class GroupMessages {
        public GroupType type;
        public boolean expanded;
        public ArrayList<MessageItem> messages;

        public GroupMessages(GroupType type) {
            this.type = type;
            this.messages = new ArrayList<>();
            // USER runs are always expanded, so their messages are counted and shown; SYSTEM runs
            // start collapsed until toggled or restored.
            expanded = (type == GroupType.USER);
        }
    }

    /**
     * Linear search by user-or-group id; returns null when nothing matches.
     */
    private UserOrGroup getUserById(List<UserOrGroup> userList, String id) {
        for (UserOrGroup userOrGroup : userList) {
            if (userOrGroup.getUserOrGroupId().equals(id)) {
                return userOrGroup;
            }
        }
        return null;
    }

    /**
     * One message with its author and optional originalUser. offline marks messages whose
     * container state is not ONLINE; these show the pSendMessage view instead of the time.
     */
    public class MessageItem {
        public Message message;
        public UserOrGroup userOrGroup;
        public UserOrGroup originalUser;
        public boolean offline = false;

        public MessageItem(Message message, UserOrGroup userOrGroup, UserOrGroup originalUser, boolean offline) {
            this.message = message;
            this.userOrGroup = userOrGroup;
            this.originalUser = originalUser;
            this.offline = offline;
        }
    }


    /**
     * Merges a loaded page into the list and rebuilds all groups. A load with fromDate and from
     * both 0 first wipes messages, groups, expansion memory and players, so it starts a fresh
     * list. New messages are appended and the whole list is re-sorted by create date and
     * regrouped, so older pages loaded later still land in the right day.
     */
    public void addNewItems(ArrayList<MessageContainer> messageList, ChatPresenter.LoadParams params) {

        if (params.fromDate == 0 && params.from == 0) {
            groupExpandStatesSet.clear();
            srcMessageList.clear();
            groupDateItemList.clear();
            resetPlayers();
            notifyDataSetChanged();
        }

        if (messageList.size() > 0) {

            for (MessageContainer messageContainer : messageList) {
                // No de-duplication happens here: a message delivered twice is listed twice.
                srcMessageList.add(new MessageItem(messageContainer.getMessage(), messageContainer.getMessage().getAuthor(),
                        messageContainer.getMessage().getOriginalUser(), messageContainer.getState() != MessageContainer.State.ONLINE));
            }

            // Sorted ascending by createDate; Collections.sort is stable, so messages with equal
            // timestamps keep their arrival order.
            Collections.sort(srcMessageList, (item1, item2) -> Long.compare(item1.message.getCreateDate(), item2.message.getCreateDate()));

            // Groups are rebuilt from the whole sorted list rather than patched, which is why
            // expansion is kept separately in groupExpandStatesSet.
            groupDateItemList.clear();

            for (int i = 0; i < srcMessageList.size(); i++) {
                MessageItem messageItem = srcMessageList.get(i);
                // Rounds down to a whole multiple of one day in milliseconds (86,400,000). For
                // example, 90,000,000 divided by 86,400,000 gives 1, so the message lands in the
                // bucket starting at 86,400,000.
                long date = (long) (Math.floor(messageItem.message.getCreateDate() / (24L * 60L * 60L * 1000L)) * (24L * 60L * 60L * 1000L));

                // Because the list is sorted, buckets are created in ascending day order.
                GroupDate groupDate = getGroupByDate(date);

                if (groupDate == null) {
                    groupDate = new GroupDate(date);
                    groupDateItemList.add(groupDate);
                }

                if (ChatHelper.isSystemMessage(messageItem.message)) {
                    groupDate.addSystemMessage(messageItem);
                } else {
                    groupDate.addUserMessage(messageItem);
                }
            }

            notifyDataSetChanged();

            // adapterCallback is not null-checked here, so it must be set before a non-empty page
            // arrives.
            if (params.type == ChatPresenter.LoadParams.Type.NEW) {
                adapterCallback.onNewItems();
            } else if (params.type == ChatPresenter.LoadParams.Type.MORE) {
                // A non-empty MORE page turns the flag on first; the check below turns it off
                // again unless the page was full.
                showMore = messageList.size() > 0;
                adapterCallback.onMoreItems();
            }
        }

        // Load-more visibility follows page fullness. With PAGE_ITEMS at 25, a page of 25 shows
        // the row and a page of 10 or 0 hides it; only a change is notified, at position 0.
        if (params.type == ChatPresenter.LoadParams.Type.MORE) {
            if (showMore != (messageList.size() == PAGE_ITEMS)) {
                showMore = (messageList.size() == PAGE_ITEMS);
                if (showMore) {
                    notifyItemInserted(0);
                } else {
                    notifyItemRemoved(0);
                }
            }
        } else if (params.type == ChatPresenter.LoadParams.Type.NEW) {
            //если грузим последние обновить/добавить сней
            if (params.fromDate == 0 && params.from == 0) {
                // Only a fresh NEW load decides the row; NEW loads with a nonzero fromDate or from
                // leave showMore as it was.
                if (showMore != (messageList.size() == PAGE_ITEMS)) {
                    showMore = (messageList.size() == PAGE_ITEMS);
                    if (showMore) {
                        notifyItemInserted(0);
                    } else {
                        notifyItemRemoved(0);
                    }
                }
            }
        }

    }

    /**
     * Empties messages, groups and expansion memory; showMore and the audio holders are left as
     * they are.
     */
    public void clearItems() {
        srcMessageList.clear();
        groupDateItemList.clear();
        groupExpandStatesSet.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The in and out variants of a header, a text message and an audio message each share one
        // holder class and differ only in layout. Audio holders are also registered in
        // audioHolders.
        switch (viewType) {
            case TYPE_GROUP_DATE:
                return new GroupDateViewHolder(context, LayoutInflater.from(context).inflate(R.layout.item_chat_list_date, parent, false));
            case TYPE_GROUP_SYSTEM_MESSAGES:
                return new SystemMessageHeaderViewHolder(context, LayoutInflater.from(context).inflate(R.layout.item_chat_list_system_header, parent, false));
            case TYPE_GROUP_USER_MESSAGES_OUT:
                return new UserMessageHeaderViewHolder(context, LayoutInflater.from(context).inflate(R.layout.item_chat_list_header_out, parent, false));
            case TYPE_GROUP_USER_MESSAGES_IN:
                return new UserMessageHeaderViewHolder(context, LayoutInflater.from(context).inflate(R.layout.item_chat_list_header_in, parent, false));
            case TYPE_MESSAGE_SYSTEM:
                return new SystemMessageViewHolder(context, LayoutInflater.from(context).inflate(R.layout.item_chat_list_system, parent, false));
            case TYPE_MESSAGE_USER_TEXT_OUT:
                return new UserMessageViewHolder(context, true, LayoutInflater.from(context).inflate(R.layout.item_chat_list_out, parent, false));
            case TYPE_MESSAGE_USER_TEXT_IN:
                return new UserMessageViewHolder(context, false, LayoutInflater.from(context).inflate(R.layout.item_chat_list_in, parent, false));
            case TYPE_MESSAGE_USER_AUDIO_OUT:
                UserAudioMessageViewHolder viewHolderOut = new UserAudioMessageViewHolder(context, true, LayoutInflater.from(context).inflate(R.layout.item_chat_list_out_audio, parent, false));
                audioHolders.add(viewHolderOut);
                return viewHolderOut;
            case TYPE_MESSAGE_USER_AUDIO_IN:
                UserAudioMessageViewHolder viewHolderIn = new UserAudioMessageViewHolder(context, false, LayoutInflater.from(context).inflate(R.layout.item_chat_list_in_audio, parent, false));
                audioHolders.add(viewHolderIn);
                return viewHolderIn;

            // The load-more row gets no bind call from onBindViewHolder; its click listener is set
            // once in its constructor.
            case TYPE_SHOWMORE:
                return new LoadMoreViewHolder(context, LayoutInflater.from(context).inflate(R.layout.item_chat_list_loadmore, parent, false));

            default:
                return null;
        }
    }

    /**
     * Dispatches on the holder class and casts getItem(position) to what that holder expects. This
     * holds only because getItemViewType chose the holder from the same item.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof GroupDateViewHolder) {
            ((GroupDateViewHolder) holder).bind((GroupDate) getItem(position));
        } else if (holder instanceof SystemMessageHeaderViewHolder) {
            ((SystemMessageHeaderViewHolder) holder).bind((GroupMessages) getItem(position), position);
        } else if (holder instanceof SystemMessageViewHolder) {
            MessageItem messageItem = (MessageItem) getItem(position);
            // A system message is last in its run when it is the final row or the next row is not
            // a message, such as a date or a header. The last one gets the footer background and a
            // bottom margin.
            boolean isLast = true;

            if (position + 1 < getItemCount()) {
                if (getItem(position + 1) instanceof MessageItem) {
                    isLast = false;
                } else {
                    isLast = true;
                }
            }
            ((SystemMessageViewHolder) holder).bind(messageItem, isLast);
        } else if (holder instanceof UserMessageHeaderViewHolder) {
            ((UserMessageHeaderViewHolder) holder).bind((GroupMessages) getItem(position));
        } else if (holder instanceof UserMessageViewHolder) {
            ((UserMessageViewHolder) holder).bind((MessageItem) getItem(position));
        } else if (holder instanceof UserAudioMessageViewHolder) {
            ((UserAudioMessageViewHolder) holder).bind((MessageItem) getItem(position));
        }
    }

    /**
     * Maps a flat adapter position to a node of the tree by walking it in display order: each day,
     * then each run header, then the run's messages only when it is expanded. Example: showMore is
     * on and one day holds a collapsed 3-message system run and an expanded 2-message user run.
     * Position 0 is load-more (null), 1 the day, 2 the system header, 3 the user header, and 4 and
     * 5 the user messages. Out-of-range positions return null, and the cost is linear in the
     * visible rows.
     */
    public Object getItem(int position) {
        if (showMore) {
            if (position == 0) {
                return null;
            } else {
                // Skips the load-more row so the tree walk starts at 0.
                position--;
            }
        }


        int idxNow = -1;

        for (GroupDate groupDate : groupDateItemList) {
            idxNow++;
            if (idxNow == position) {
                return groupDate;
            }
            for (Object item : groupDate.items) {
                idxNow++;
                if (idxNow == position) {
                    return item;
                }

                if (item instanceof GroupMessages && ((GroupMessages) item).expanded) {
                    for (MessageItem message : ((GroupMessages) item).messages) {
                        idxNow++;
                        if (idxNow == position) {
                            return message;
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Position 0 under showMore is answered before getItem, which returns null there.
     */
    @Override
    public int getItemViewType(int position) {

        if (showMore) {
            if (position == 0) {
                return TYPE_SHOWMORE;
            }
        }

        Object item = getItem(position);
        if (item instanceof GroupDate) {
            return TYPE_GROUP_DATE;
        } else if (item instanceof GroupMessages) {
            GroupMessages groupMessages = (GroupMessages) item;
            if (groupMessages.type == GroupType.SYSTEM) {
                return TYPE_GROUP_SYSTEM_MESSAGES;
            } else {
                // Runs are single-author, so the first message decides the header direction.
                if (groupMessages.messages.get(0).message.getAuthor().getId().equals(currentUserId)) {
                    return TYPE_GROUP_USER_MESSAGES_OUT;
                } else {
                    return TYPE_GROUP_USER_MESSAGES_IN;
                }
            }
        } else {
            MessageItem messageItem = (MessageItem) item;
            if (ChatHelper.isSystemMessage(messageItem.message)) {
                return TYPE_MESSAGE_SYSTEM;
            } else {
                // Any message type other than NORMAL is rendered as audio.
                if (messageItem.message.getMsgType().getValue() == MessageType.NORMAL.getValue()) {
                    if (messageItem.message.getAuthor().getId().equals(currentUserId)) {
                        return TYPE_MESSAGE_USER_TEXT_OUT;
                    } else {
                        return TYPE_MESSAGE_USER_TEXT_IN;
                    }
                } else {
                    if (messageItem.message.getAuthor().getId().equals(currentUserId)) {
                        return TYPE_MESSAGE_USER_AUDIO_OUT;
                    } else {
                        return TYPE_MESSAGE_USER_AUDIO_IN;
                    }
                }
            }
        }
    }


    /**
     * Must count exactly the rows that getItem walks, in the same way, or positions and item
     * lookups disagree; a collapsed run adds only its header.
     */
    @Override
    public int getItemCount() {
        int count = 0;
        if (showMore) {
            count++;
        }
        for (GroupDate groupDate : groupDateItemList) {
            count++;
            for (Object item : groupDate.items) {
                count++;
                if (item instanceof GroupMessages && ((GroupMessages) item).expanded) {
                    for (MessageItem message : ((GroupMessages) item).messages) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    /**
     * Newest loaded message, since srcMessageList is kept sorted ascending; null when nothing is
     * loaded.
     */
    public MessageItem getLastItem() {
        if (srcMessageList.size() > 0) {
            return srcMessageList.get(srcMessageList.size() - 1);
        }
        return null;
    }

    /**
     * Implemented by the owner of the list. onNewItems and onMoreItems follow each non-empty page
     * of the matching type, and onLoadMore is asked for the next page. onOriginalUserClick reports
     * a tap on the original-user icon.
     */
    public interface AdapterCallback {
        void onNewItems();

        void onMoreItems();

        void onLoadMore(int offset, int limit);

        void onOriginalUserClick(UserOrGroup originalUser);
    }


    /**
     * Common holder base for every row type; it only stores the context it is given.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {
        private Context context;

        public BaseViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            this.context = context;
        }
    }

    /**
     * Row for a NORMAL message; the in/out difference lives entirely in the layout it was inflated
     * from.
     */
    public class UserMessageViewHolder extends BaseViewHolder {
        private final boolean isOutMessage;
        @BindView(R.id.messge_TV)
        TextView messgeTV;
        @BindView(R.id.time_TV)
        TextView timeTV;
        @BindView(R.id.pSendMessage)
        View pSendMessage;

        public UserMessageViewHolder(Context context, boolean isOutMessage, @NonNull View itemView) {
            super(context, itemView);
            ButterKnife.bind(this, itemView);
            this.isOutMessage = isOutMessage;
        }

        public void bind(MessageItem messageItem) {
            messgeTV.setText(messageItem.message.getMessage());
            timeTV.setText(Utils.longToTime(messageItem.message.getCreateDate()));
            // An offline message shows the pSendMessage view in place of its time. Both
            // visibilities are set on every bind because holders are recycled.
            if (messageItem.offline) {
                timeTV.setVisibility(View.GONE);
                pSendMessage.setVisibility(View.VISIBLE);
            } else {
                pSendMessage.setVisibility(View.GONE);
                timeTV.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Row shown at position 0 while more history may exist.
     */
    public class LoadMoreViewHolder extends BaseViewHolder {

        public LoadMoreViewHolder(Context context, @NonNull View itemView) {
            super(context, itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (adapterCallback != null) {
                        // Requests the next page, starting after everything already loaded: with
                        // 50 messages in srcMessageList this asks for offset 50, limit 25.
                        adapterCallback.onLoadMore(srcMessageList.size(), PAGE_ITEMS);
                    }
                }
            });
        }

        public void bind() {

        }
    }

    /**
     * Row for a non-NORMAL (audio) message, with play/pause and a seek bar whose range is the
     * duration parsed from the message text. It uses stopPlayOther so that starting or seeking one
     * row stops the others.
     */
    public class UserAudioMessageViewHolder extends BaseViewHolder {
        private final boolean isOutMessage;
        @BindView(R.id.time_TV)
        TextView timeTV;
        @BindView(R.id.play_control_IV)
        ImageView playControlIV;
        @BindView(R.id.time_audio_TV)
        TextView timeAudioTV;
        @BindView(R.id.progress_SB)
        SeekBar progressSB;
        @BindView(R.id.progressPrepear)
        View progressPrepear;
        @BindView(R.id.pSendMessage)
        View pSendMessage;

        private MessageItem messageItem;

        /**
         * isPlayNow drives the play/pause icon. movingNow is true while the user drags the seek
         * bar, so player progress does not fight the drag.
         */
        private boolean isPlayNow;
        private boolean movingNow;
        private Timer countDownTimer;
        private AudioPlayer player;
        private long finalProgressMilisecond;

        public UserAudioMessageViewHolder(Context context, boolean isOutMessage, @NonNull View itemView) {
            super(context, itemView);
            ButterKnife.bind(this, itemView);

            this.isOutMessage = isOutMessage;
            player = AudioPlayer.getInstance(context);

            // Player events update this row: preparation shows progressPrepear and locks the
            // controls, progress moves the seek bar, and completion stops the row and rewinds it.
            player.setCallback(new AudioPlayer.iPlayer() {
                @Override
                public void onShowProgress() {
                    progressPrepear.setVisibility(View.VISIBLE);
                    playControlIV.setVisibility(View.GONE);
                    progressSB.setEnabled(false);

                }

                @Override
                public void onHideProgress() {
                    playControlIV.setVisibility(View.VISIBLE);
                    progressPrepear.setVisibility(View.GONE);
                    progressSB.setEnabled(true);
                }

                @Override
                public void onProgress(int progress) {
                    if (!movingNow) {
                        // Reads the player's current position rather than the progress argument,
                        // and skips updates while the thumb is being dragged.
                        progressSB.setProgress(player.getCurrentPosition());
                    }
                }

                @Override
                public void onCompletion() {
                    stopPlay();
                }
            });
        }

        /**
         * Rebinds a recycled row. Online messages get their controls enabled and the player
         * pointed at the audio URL; offline ones get their controls disabled and no URL. A parse
         * or encoding failure only disables the play control, and audio of a previous message is
         * stopped when the row is reused for a different one.
         */
        public void bind(MessageItem messageItem) {
            try {
                if (!messageItem.offline) {
                    progressSB.setEnabled(true);
                    timeAudioTV.setVisibility(View.VISIBLE);
                    playControlIV.setEnabled(true);
                    String audioURLlocal = parcerAudio(messageItem.message.getMessage());
                    // The URL is serverConfig.getServerChatUrl() plus the href from the message
                    // XML plus the encoded token joined with '&'. The token therefore forms its
                    // own query parameter only if the href already has a query part.
                    String audioURL = serverConfig.getServerChatUrl() + audioURLlocal + "&token=" + URLEncoder.encode(token, "utf-8");
                    player.setURL(audioURL);
                } else {
                    progressSB.setEnabled(false);
                    timeAudioTV.setVisibility(View.INVISIBLE);
                    playControlIV.setEnabled(false);
                }

            } catch (IOException e) {
                e.printStackTrace();
                playControlIV.setEnabled(false);
            } catch (XmlPullParserException e) {
                e.printStackTrace();
                playControlIV.setEnabled(false);
            }

            // Compared before this.messageItem is replaced, so only a switch to a different
            // message stops audio that is playing.
            if (this.messageItem != messageItem && isPlayNow) {
                stopPlay();
            }

            timeTV.setText(Utils.longToTime(messageItem.message.getCreateDate()));
            this.messageItem = messageItem;
            timeTV.setText(Utils.longToTime(messageItem.message.getCreateDate()));

            long millismedia = 0;
            try {
                // The duration is the last colon-separated field of the message text, in
                // milliseconds, rounded up to whole seconds: 65400 gives 66 s, shown as 1:06. If
                // parsing fails, the label keeps its old text and the duration stays 0.
                String[] parts = messageItem.message.getMessage().split(":");
                millismedia = Long.parseLong(parts[parts.length - 1]);
                float duration = millismedia;
                int sec = (int) Math.ceil(duration / 1000f);
                int m = sec / 60;
                int s = sec % 60;

                timeAudioTV.setText(String.format("%d:%02d", m, s));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The seek bar range is the duration value itself, so its progress and the
            // setCurrentPosition argument share that unit.
            finalProgressMilisecond = millismedia;
            progressSB.setMax((int) millismedia);
            // Listeners are replaced on every bind, so a recycled row never acts on the message it
            // showed before.
            progressSB.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    movingNow = true;
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    movingNow = false;
                    // Seeking applies the dropped position to the player and stops every other
                    // audio row.
                    player.setCurrentPosition(seekBar.getProgress());
                    stopPlayOther(UserAudioMessageViewHolder.this);
                }
            });

            // Starting playback first stops all other audio rows; a second tap pauses instead.
            playControlIV.setOnClickListener(view -> {
                if (!isPlayNow) {
                    stopPlayOther(this);
                    startPlay();
                } else {
                    pausePlay();
                }
            });

            if (messageItem.offline) {
                timeTV.setVisibility(View.GONE);
                pSendMessage.setVisibility(View.VISIBLE);
            } else {
                pSendMessage.setVisibility(View.GONE);
                timeTV.setVisibility(View.VISIBLE);
            }

        }

        // Returns the "href" attribute of the first tag that has one, or an empty string
        private String parcerAudio(String xmlAudio) throws XmlPullParserException, IOException {
            String audio = "";
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XmlPullParser xpp = factory.newPullParser();
            xpp.setInput(new StringReader(xmlAudio));
            int eventType = xpp.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_DOCUMENT) {
                    System.out.println("Start document");
                } else if (eventType == XmlPullParser.START_TAG) {
                    audio = xpp.getAttributeValue(null, "href");
                    System.out.println("Start tag " + xpp.getName());
                } else if (eventType == XmlPullParser.END_TAG) {
                    System.out.println("End tag " + xpp.getName());
                }
                // TextUtils.isEmpty also treats a null attribute (a tag without href) as not
                // found, so the walk continues to the next event.
                if (!TextUtils.isEmpty(audio)) {
                    return audio;
                }
                eventType = xpp.next();
            }
            System.out.println("End document");
            return audio;
        }

        /**
         * Resumes when the player reports a pause; otherwise it starts the set URL. An IOException
         * puts the row back in the not-playing state.
         */
        private void startPlay() {
            isPlayNow = true;
            try {
                if (!player.isOnPause()) {
                    player.playURL();
                } else {
                    player.resume();
                }
            } catch (IOException e) {
                e.printStackTrace();
                isPlayNow = false;
            }
            renderPlayButton();
        }

        /**
         * Marks the row as not playing and pauses the player; startPlay later resumes if the
         * player reports isOnPause.
         */
        public void pausePlay() {
            isPlayNow = false;
            player.pause();
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            renderPlayButton();
        }

        /**
         * Stops the player and rewinds the seek bar to 0; used on completion, when the row
         * switches messages, and by stopPlayOther.
         */
        public void stopPlay() {
            isPlayNow = false;
            player.stop();

            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            progressSB.setProgress(0);
            renderPlayButton();
        }

        /**
         * Shows the play icon while idle and the pause icon while playing.
         */
        private void renderPlayButton() {
            if (!isPlayNow) {
                playControlIV.setImageResource(R.drawable.ic_play_enable);
            } else {
                playControlIV.setImageResource(R.drawable.ic_pause);
            }
        }

        /**
         * Like stopPlay, but calls player.reset() instead of stop(); used by resetPlayers when a
         * fresh load clears the list.
         */
        public void reset() {
            isPlayNow = false;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            player.reset();
            progressSB.setProgress(0);
            renderPlayButton();
        }
    }


    /**
     * Day header row; date is the bucket start computed in addNewItems, formatted by
     * Utils.longToDate.
     */
    public class GroupDateViewHolder extends BaseViewHolder {
        @BindView(R.id.date_TV)
        TextView dateTV;

        public GroupDateViewHolder(Context context, @NonNull View itemView) {
            super(context, itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(GroupDate date) {
            dateTV.setText(Utils.longToDate(context, date.date));
        }
    }

    /**
     * Header of a system message run; tapping it toggles the run and inserts or removes its
     * messages below.
     */
    public class SystemMessageHeaderViewHolder extends BaseViewHolder {
        @BindView(R.id.vButtonArrow)
        View vButtonArrow;
        @BindView(R.id.title_IV)
        TextView title;
        @BindView(R.id.arrow_IV)
        ImageView arrowIV;

        private GroupMessages group;
        private int position;

        public SystemMessageHeaderViewHolder(Context context, @NonNull View itemView) {
            super(context, itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The expand and collapse notifications use the holder's current adapter position, not the
         * position it was bound at.
         */
        public void bind(GroupMessages group, int position) {
            this.group = group;
            this.position = position;
            renderBackground();
            arrowIV.setRotation(group.expanded ? 180 : 0);
            // The title comes from a string resource, with the run's message count filled in as
            // text.
            title.setText(String.format(context.getString(R.string.system_message_title), "" + group.messages.size()));
            vButtonArrow.setOnClickListener(view -> {
                int adapterPosition = getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // expanded is flipped before notifying, so getItemCount already includes or
                // excludes the run. For a header at position 4 with 3 messages, rows 5 to 7 are
                // inserted or removed.
                group.expanded = !group.expanded;
                if (group.expanded) {
                    // Remembered by first message id, so addNewItems, which rebuilds every run,
                    // restores the same state.
                    groupExpandStatesSet.add(group.messages.get(0).message.getId());
                    notifyItemRangeInserted(adapterPosition + 1, group.messages.size());
                } else {
                    groupExpandStatesSet.remove(group.messages.get(0).message.getId());
                    notifyItemRangeRemoved(adapterPosition + 1, group.messages.size());
                }

                arrowIV.animate().rotation(group.expanded ? 180 : 0).start();
                renderBackground();
            });
        }

        /**
         * Expanded and collapsed headers use different backgrounds.
         */
        private void renderBackground() {

            if (group.expanded) {
                vButtonArrow.setBackgroundResource(R.drawable.message_system_header_expanded_bg);
            } else {
                vButtonArrow.setBackgroundResource(R.drawable.message_system_header_bg);
            }
        }
    }


    /**
     * Header above a run of user messages, shared by the in and out layouts; it shows the author
     * of the run's first message.
     */
    public class UserMessageHeaderViewHolder extends BaseViewHolder {
        @BindView(R.id.user_or_group_name_TV)
        TextView userOrGroupNameTV;
        @BindView(R.id.user_or_group_description_TV)
        TextView userOrGroupDescriptionTV;
        @BindView(R.id.user_or_group_avatar_CIV)
        ImageView userOrGroupAvatarCIV;
        @BindView(R.id.ivOriginalUser)
        ImageView ivOriginalUser;

        public UserMessageHeaderViewHolder(Context context, @NonNull View itemView) {
            super(context, itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(GroupMessages group) {
            UserOrGroup userOrGroup = group.messages.get(0).userOrGroup;

            if (userOrGroup != null) {
                // The name is rendered as last name plus upper-cased initials. For example, last
                // name L with first name 'ab' and middle name 'cd' gives 'L A.C.'; an empty first
                // or middle name adds nothing.
                String firstName = !TextUtils.isEmpty(userOrGroup.getUserFirstName()) ? userOrGroup.getUserFirstName().substring(0, 1).toUpperCase() + "." : "";
                String middleName = !TextUtils.isEmpty(userOrGroup.getUserMiddleName()) ? userOrGroup.getUserMiddleName().substring(0, 1).toUpperCase() + "." : "";
                userOrGroupNameTV.setText(userOrGroup.getUserLastName() + " " + firstName + middleName);
                userOrGroupDescriptionTV.setText(userOrGroup.getPosition());
                // Picasso shows the default user drawable until the avatar loads.
                Picasso.with(userOrGroupAvatarCIV.getContext()).load(serverConfig.genAvatarUrl(userOrGroup.getAvatarUrl())).placeholder(R.drawable.ic_user_defoult).into(userOrGroupAvatarCIV);
                UserOrGroup originalUser = group.messages.get(0).originalUser;
                // The original-user icon appears only when the first message carries an
                // originalUser. Otherwise its listener is cleared, so a recycled header cannot
                // report a stale user.
                if (originalUser != null) {
                    ivOriginalUser.setOnClickListener(view -> {
                        if (adapterCallback != null) {
                            adapterCallback.onOriginalUserClick(originalUser);
                        }
                    });
                    ivOriginalUser.setVisibility(View.VISIBLE);
                } else {
                    ivOriginalUser.setOnClickListener(null);
                    ivOriginalUser.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Single system message row, shown under an expanded system header.
     */
    public class SystemMessageViewHolder extends BaseViewHolder {
        @BindView(R.id.tvMessageTitle)
        TextView tvMessageTitle;
        @BindView(R.id.tvMessageTime)
        TextView tvMessageTime;

        @BindView(R.id.llMessageSystemBg)
        View llMessageSystemBg;

        public SystemMessageViewHolder(Context context, @NonNull View itemView) {
            super(context, itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(MessageItem messageItem, boolean last) {
            // The message text is rendered as HTML markup.
            tvMessageTitle.setText(Html.fromHtml(messageItem.message.getMessage()));
            tvMessageTime.setText(Utils.longToTime(messageItem.message.getCreateDate()));
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();

            // The last message of a run closes the block with a footer background and an 8 dp gap;
            // the others sit flush with the next row.
            if (last) {
                llMessageSystemBg.setBackgroundResource(R.drawable.message_system_footer_bg);
                params.bottomMargin = Utils.dpToPx(context, 8);
            } else {
                llMessageSystemBg.setBackgroundResource(R.drawable.message_system_bg);
                params.bottomMargin = 0;
            }
        }
    }
}
