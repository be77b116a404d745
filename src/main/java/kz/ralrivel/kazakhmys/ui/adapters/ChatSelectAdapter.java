/*
 * Lists chat groups for selection and reports row actions to a listener. Groups arrive through
 * addNewItems and message counts through updateMessageCount, and each bind reads both to set the
 * name, the avatar counter and click handlers. Tapping a row selects its group. The menu button
 * opens a popup whose actions depend on whether the group is a system group and whether the
 * current user authored it. setOnItemEventListener must be called before any tap, because the
 * handlers call the listener without a null check.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.chat.thrift.gen.Group;
import com.ralrivel.chat.thrift.gen.GroupInformation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.utils.RDrawBubble;

public class ChatSelectAdapter extends RecyclerView.Adapter<ChatSelectAdapter.ViewHolderItem> {

    private final LayoutInflater inflater;
    private final Context context;
    private final String currentUserId;

    private List<Group> groupsList = new ArrayList<>();
    /**
     * Keyed by group id; rebuilt wholesale by updateMessageCount and read by each bind.
     */
    private Map<String, GroupInformation> chatGroupInformationMap = new HashMap<>();

    private OnItemEventListener onItemEventListener;

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }

    public ChatSelectAdapter(Context context, String currentUserId) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.currentUserId = currentUserId;
    }

    /**
     * Appends without removing duplicates, so a group given twice shows twice. getChatIds
     * collapses such repeats.
     */
    public void addNewItems(List<Group> groups) {
        this.groupsList.addAll(groups);
        ChatSelectAdapter.this.notifyDataSetChanged();
    }

    public void cliarItems() {
        this.groupsList.clear();
        ChatSelectAdapter.this.notifyDataSetChanged();
    }

    @Override
    public ViewHolderItem onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolderItem(inflater.inflate(R.layout.item_chat_select, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolderItem viewHolderItem, int i) {
        viewHolderItem.bind(groupsList.get(i));
    }

    @Override
    public int getItemCount() {
        return groupsList.size();
    }

    /**
     * Returns the backing list itself; changing it bypasses notifyDataSetChanged.
     */
    public List<Group> getGroupsList() {
        return groupsList;
    }

    /**
     * Collects distinct, non-empty group ids in first-seen order, since LinkedHashSet drops
     * repeats while keeping insertion order. For ids a, b, a and an empty id, the result is a, b.
     */
    public List<String> getChatIds() {
        Set<String> stringSet = new LinkedHashSet<>();

        for (Group group : groupsList) {
            if (!TextUtils.isEmpty(group.getId())) {
                stringSet.add(group.getId());
            }
        }

        return new ArrayList<String>(stringSet);
    }

    /**
     * Replaces all counts with the given list, so groups absent from it show a zero counter on
     * their next bind. If two entries share a group id, the later one wins.
     */
    public void updateMessageCount(List<GroupInformation> chatGroupInformationList) {
        chatGroupInformationMap.clear();
        for (GroupInformation each : chatGroupInformationList) {
            chatGroupInformationMap.put(each.getGroup().getId(), each);
        }
        notifyDataSetChanged();
    }

    public interface OnItemEventListener {
        void onGroupSelectedClick(Group group);

        void onGroupInfoClick(Group group);

        void onGroupExitClick(Group group);

        void onGroupDeleteClick(Group group);
    }

    public class ViewHolderItem extends RecyclerView.ViewHolder {

        @BindView(R.id.group_avatar_CIV)
        public RDrawBubble groupAvatarCIV;
        @BindView(R.id.group_name_TV)
        public TextView groupNameIV;
        @BindView(R.id.bGroupMenu)
        public View bGroupMenu;

        private PopupWindow chatPopupMenu;

        private Group group;

        public ViewHolderItem(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(Group group) {
            this.group = group;

            // A system group gets a fixed localized name instead of its stored name.
            this.groupNameIV.setText(ChatHelper.isSystemGroup(group) ? context.getString(R.string.chat_all_executors) : group.getNameGroup());
            // Listeners are set again on every bind because holders are reused for other groups.
            // The anonymous listener captures the group passed to this call.
            bGroupMenu.setOnClickListener(v -> showPopupMenu(bGroupMenu));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemEventListener.onGroupSelectedClick(group);
                }
            });

            if (chatGroupInformationMap.containsKey(group.getId())) {
                // The count is narrowed to int for the bubble's counter.
                int messagesCount = (int) chatGroupInformationMap.get(group.getId()).getMessagesCount();
                groupAvatarCIV.setCounter(messagesCount);
            } else {
                groupAvatarCIV.setCounter(0);
            }
        }

        private void showPopupMenu(View view) {
            PopupMenu menu = new PopupMenu(context, view);

            menu.inflate(R.menu.chat_list_action_menu);

            MenuItem menuGroupExit = menu.getMenu().findItem(R.id.menu_chat_group_exit_TV);
            MenuItem menuGroupDelete = menu.getMenu().findItem(R.id.menu_chat_group_delete_TV);
            menu.getMenu().findItem(R.id.menu_chat_group_info_TV);

            // A system group shows only the info action. The group's author sees delete but not
            // exit, and anyone else sees exit but not delete. TextUtils.equals treats two nulls as
            // equal, so a group with no author id matches a null current user id.
            if (ChatHelper.isSystemGroup(group)) {
                menuGroupExit.setVisible(false);
                menuGroupDelete.setVisible(false);
            } else {
                if (TextUtils.equals(group.getAuthorId(), currentUserId)) {
                    menuGroupExit.setVisible(false);
                    menuGroupDelete.setVisible(true);
                } else {
                    menuGroupExit.setVisible(true);
                    menuGroupDelete.setVisible(false);
                }
            }

            menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    // Handled ids return true so the menu consumes the click; any other id returns
                    // false.
                    switch (menuItem.getItemId()) {
                        case R.id.menu_chat_group_exit_TV:
                            onItemEventListener.onGroupExitClick(group);
                            return true;
                        case R.id.menu_chat_group_delete_TV:
                            onItemEventListener.onGroupDeleteClick(group);
                            return true;
                        case R.id.menu_chat_group_info_TV:
                            onItemEventListener.onGroupInfoClick(group);
                            return true;
                        default:
                            return false;
                    }
                }
            });
            menu.show();
        }

    }

}
