/*
 * Shows the members of a chat group as rows, each with an avatar, a name, an optional position
 * line and a remove button, and reports row taps and remove taps to a listener. The base adapter
 * passes the ChatUser for a position to onOSBindViewHolder, which hands it to the holder's bind.
 * bind fills the views and decides whether the remove button shows, using the group and active
 * user id fixed at construction. The adapter does not drop an item when its remove button is
 * tapped; it only passes the request to the listener.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.chat.thrift.gen.ChatUser;
import com.ralrivel.chat.thrift.gen.Group;
import com.ralrivel.kaz.thrift.gen.UserOrGroupType;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.handler.data.offline.APIOffline;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.Utils;

import pp.ua.skliarenko.osrecyclerviewadapter.OSGRecyclerAdapter;

public class ChatUserOrGroupEditListAdapter extends OSGRecyclerAdapter<ChatUser> {

    private final LayoutInflater inflater;
    private final ServerConfig serverConfig;
    /**
     * Both row click handlers call this listener directly, so it has to be set before a row can be
     * tapped.
     */
    private OnItemEventListener onItemEventListener;
    /**
     * The group whose members are listed. Its author id and id prefix decide which rows offer
     * removal.
     */
    private final Group group;
    private final String activeUserId;

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }

    public ChatUserOrGroupEditListAdapter(Context context, ServerConfig serverConfig, Group group, String activeUserId) {
        super(context);
        this.inflater = LayoutInflater.from(context);
        this.serverConfig = serverConfig;
        this.group = group;
        this.activeUserId = activeUserId;
    }

    public class ViewHolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.user_or_group_avatar_CIV)
        public CircleImageView userOrGroupAvatarCIV;
        @BindView(R.id.user_or_group_name_TV)
        public TextView userOrGroupNameIV;
        @BindView(R.id.user_or_group_description_TV)
        public TextView userOrGroupDescriptionTV;

        @BindView(R.id.bUserRemove)
        public View bUserRemove;

        private ChatUser chatUser;

        public ViewHolderItem(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }

        public void bind(final ChatUser chatUser) {
            this.chatUser = chatUser;
            // The placeholder is chosen by type: a user icon for USER and a group icon otherwise.
            // It shows while the avatar loads and stays if loading fails.
            Picasso.with(userOrGroupAvatarCIV.getContext())
                    .load(serverConfig.genAvatarUrl(chatUser.getUser().getAvatarUrl()))
                    .placeholder(chatUser.getUser().getType() == UserOrGroupType.USER ? R.drawable.ic_user_defoult : R.drawable.ic_defoult_group)
                    .into(userOrGroupAvatarCIV);
            String fioUserOrGroup = Utils.getFIOUserOrGroup(chatUser.getUser());
            userOrGroupNameIV.setText(fioUserOrGroup);
            // The position line is hidden when the position is null or empty and made visible
            // otherwise. Both branches set visibility because a recycled holder keeps whatever the
            // previous row left.
            if (!TextUtils.isEmpty(chatUser.getUser().getPosition())) {
                userOrGroupDescriptionTV.setText(chatUser.getUser().getPosition());
                userOrGroupDescriptionTV.setVisibility(View.VISIBLE);
            } else {
                userOrGroupDescriptionTV.setVisibility(View.GONE);
            }

            bUserRemove.setOnClickListener(view -> onItemEventListener.onItemRemove(chatUser));

            // The author's own row never shows the remove button. Other rows show it only when the
            // group id lacks the offline prefix and the active user is the author. Example: if
            // user A authors online group G, A's row hides the button and B's row shows it. When B
            // views the same list, every button is hidden.
            if (TextUtils.equals(chatUser.getUser().getId(), group.getAuthorId()))
                bUserRemove.setVisibility(View.GONE);
            else
                bUserRemove.setVisibility(group.getId().startsWith(APIOffline.CHAT_GROUP_ID_PREFIX) || !TextUtils.equals(group.getAuthorId(),
                        activeUserId)
                        ? View.GONE : View.VISIBLE);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemEventListener.onItemClick(chatUser);
                }
            });
        }
    }

    /**
     * Every row comes from the same layout, which the selected-list adapter also uses.
     */
    @Override
    public RecyclerView.ViewHolder onOSCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolderItem(inflater.inflate(R.layout.item_user_or_group_delete, viewGroup, false));
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onOSBindViewHolder(RecyclerView.ViewHolder holder, int beginningPosition, ChatUser object) {
        ViewHolderItem viewHolderItem = (ViewHolderItem) holder;
        viewHolderItem.bind(object);
    }

    @Override
    public void onOSBindHeaderViewHolder(RecyclerView.ViewHolder holder) {

    }

    /**
     * Every position reports the same type, so all rows come from the one layout above.
     */
    @Override
    public int getOSItemViewType(int position) {
        return 1;
    }

    public interface OnItemEventListener {
        void onItemClick(ChatUser chatUser);

        void onItemRemove(ChatUser chatUser);
    }

}
