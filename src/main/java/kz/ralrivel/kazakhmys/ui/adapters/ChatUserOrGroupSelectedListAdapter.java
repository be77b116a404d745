/*
 * Holds an editable list of selected users or groups and shows each one as a row with an avatar,
 * name, position and remove button. Callers fill the list with addNewItems, empty it with
 * cliarItems and read the current selection back through getUserOrGroupList. Each change redraws
 * the whole list with notifyDataSetChanged. Tapping a row's remove button drops that entry from
 * this adapter's own list before telling the listener, so the listener always sees the updated
 * selection.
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

import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.ralrivel.kaz.thrift.gen.UserOrGroupType;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.Utils;

public class ChatUserOrGroupSelectedListAdapter extends RecyclerView.Adapter<ChatUserOrGroupSelectedListAdapter.ViewHolderItem> {

    private final LayoutInflater inflater;
    private final ServerConfig serverConfig;
    private OnItemEventListener onItemEventListener;
    /**
     * Starts empty. getUserOrGroupList returns this same list object, so changes made through that
     * reference are not drawn until a notify call.
     */
    private List<UserOrGroup> userOrGroupList = new ArrayList<UserOrGroup>();

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }

    public ChatUserOrGroupSelectedListAdapter(Context context, ServerConfig serverConfig) {
        this.inflater = LayoutInflater.from(context);
        KazakhmysApplication.getComponent(context).inject(this);
        this.serverConfig = serverConfig;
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

        private UserOrGroup userOrGroup;

        public ViewHolderItem(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }

        public void bind(final UserOrGroup userOrGroup) {
            this.userOrGroup = userOrGroup;
            Picasso.with(userOrGroupAvatarCIV.getContext())
                    .load(serverConfig.genAvatarUrl(userOrGroup.getAvatarUrl()))
                    .placeholder(userOrGroup.getType() == UserOrGroupType.USER ? R.drawable.ic_user_defoult : R.drawable.ic_defoult_group)
                    .into(userOrGroupAvatarCIV);
            String fioUserOrGroup = Utils.getFIOUserOrGroup(userOrGroup);
            userOrGroupNameIV.setText(fioUserOrGroup);
            // The position text is set even when it is empty; this row never hides the description
            // view.
            userOrGroupDescriptionTV.setText(userOrGroup.getPosition());

            // The entry is removed by equals, and only the first match is taken. The list is
            // updated and redrawn before the listener runs, so the listener reads a list that no
            // longer contains the item.
            bUserRemove.setOnClickListener(view -> {
                userOrGroupList.remove(userOrGroup);
                notifyDataSetChanged();
                onItemEventListener.onItemRemoved(userOrGroup);
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemEventListener.onItemClick(userOrGroup);
                }
            });
        }

    }

    /**
     * Appends the entries in the given order without checking for duplicates, so an entry added
     * twice appears as two rows.
     */
    public void addNewItems(List<UserOrGroup> userOrGroups) {
        userOrGroupList.addAll(userOrGroups);
        notifyDataSetChanged();
    }

    public void cliarItems() {
        userOrGroupList.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolderItem onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolderItem(inflater.inflate(R.layout.item_user_or_group_delete, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolderItem viewHolderItem, int position) {
        UserOrGroup userOrGroup = userOrGroupList.get(position);
        viewHolderItem.bind(userOrGroup);
    }

    /**
     * Scans the set for the first entry whose userOrGroupId matches the given one, removes it and
     * returns true; it returns false if nothing matches. TextUtils.equals treats two null ids as
     * equal. The method returns right after removing, so the iterator is never advanced over the
     * changed set.
     */
    private boolean removeUserOrGroupFromList(UserOrGroup userOrGroup, Set<UserOrGroup> userOrGroups) {
        Iterator<UserOrGroup> iterator = userOrGroups.iterator();
        while (iterator.hasNext()) {
            UserOrGroup searchUserOrGroup = iterator.next();
            if (TextUtils.equals(searchUserOrGroup.getUserOrGroupId(), userOrGroup.getUserOrGroupId())) {
                userOrGroups.remove(searchUserOrGroup);
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return userOrGroupList.size();
    }

    public List<UserOrGroup> getUserOrGroupList() {
        return userOrGroupList;
    }

    public interface OnItemEventListener {
        void onItemClick(UserOrGroup userOrGroup);

        void onItemRemoved(UserOrGroup userOrGroup);
    }
}
