/*
 * Shows the chosen users and groups for confirmation. Any row can be removed with its delete icon
 * unless the adapter is read-only. Rows marked fixed show a fixed mark, and their delete icon
 * stays only if the session's roles include "ADMIN_DOC_UPDATE". Each delete tap first tells the
 * listener, then removes the item from this list and animates the removal. Favourite items show an
 * extra mark.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.ralrivel.kaz.thrift.gen.UserOrGroupType;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

public class UserOrGroupListConfirmationAdapter extends RecyclerView.Adapter<UserOrGroupListConfirmationAdapter.ViewHolderItem> {

    public interface OnItemEventListener {
        void onItemClick(UserOrGroup item);
    }

    private OnItemEventListener mOnItemEventListener;
    private final LayoutInflater inflater;
    private List<UserOrGroup> mUserOrGroupList = new ArrayList<>();
    private final ServerConfig mServerConfig;
    /**
     * Fixed at construction; hides the delete icon on every row during binding.
     */
    private final boolean readOnly;
    /**
     * Supplies the session roles that setEnabled checks for each row.
     */
    private final UserIdAndTokenHelper userIdAndTokenHelper;

    public UserOrGroupListConfirmationAdapter(Context context, ServerConfig serverConfig, boolean readOnly,
                                              UserIdAndTokenHelper userIdAndTokenHelper) {
        inflater = LayoutInflater.from(context);
        mServerConfig = serverConfig;
        this.readOnly = readOnly;
        this.userIdAndTokenHelper = userIdAndTokenHelper;
    }

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        mOnItemEventListener = onItemEventListener;
    }

    public void addNewItems(List<UserOrGroup> list) {
        mUserOrGroupList.addAll(list);
        notifyDataSetChanged();
    }

    public void cliarItems() {
        mUserOrGroupList.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolderItem onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderItem(inflater.inflate(R.layout.item_user_or_group_confirmation, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolderItem holder, int position) {
        UserOrGroup item = mUserOrGroupList.get(position);

        Picasso.with(holder.userOrGroupAvatarCIV.getContext()).load(mServerConfig.genAvatarUrl(item.getAvatarUrl()))
                .placeholder(item.getType() == UserOrGroupType.USER ? R.drawable.ic_user_defoult : R.drawable.ic_defoult_group)
                .into(holder.userOrGroupAvatarCIV);
        // For both types the description line is shown only when its text is non-empty; otherwise
        // it is GONE, so empty rows take no space.
        if (item.getType() == UserOrGroupType.USER) {
            String fio = Utils.getFIOUserOrGroup(item);
            holder.userOrGroupNameIV.setText(fio);
            if (!TextUtils.isEmpty(item.getPosition())) {
                holder.userOrGroupDescriptionTV.setText(item.getPosition());
                holder.userOrGroupDescriptionTV.setVisibility(View.VISIBLE);
            } else {
                holder.userOrGroupDescriptionTV.setVisibility(View.GONE);
            }
        } else {
            holder.userOrGroupNameIV.setText(item.getNameGroup());
            if (!TextUtils.isEmpty(item.getDescriptionGroup())) {
                holder.userOrGroupDescriptionTV.setText(item.getDescriptionGroup());
                holder.userOrGroupDescriptionTV.setVisibility(View.VISIBLE);
            } else {
                holder.userOrGroupDescriptionTV.setVisibility(View.GONE);
            }
        }
        // The listener is called before removal, so it sees the item while it is still in the
        // list; mOnItemEventListener must be set by then.
        holder.userOrGroupDeleteIV.setOnClickListener(v -> {
            mOnItemEventListener.onItemClick(item);
            // remove returns false when the item is no longer present, so nothing is notified in
            // that case.
            if (mUserOrGroupList.remove(item)) {
                notifyItemRemoved(position);
                // Rebinds rows from the removed position onward, so their listeners capture their
                // new positions.
                notifyItemRangeChanged(position, mUserOrGroupList.size());
            }
        });

        // This is set before setEnabled, so the choice made in setEnabled is the visibility the
        // row ends up with.
        holder.userOrGroupDeleteIV.setVisibility(readOnly ? View.GONE : View.VISIBLE);
        // Holders are reused, so the favourite mark is set in both cases.
        holder.ivFavUser.setVisibility(item.isFavorite() ? View.VISIBLE : View.GONE);
        if (item.isFixedExec()) {
            holder.setEnabled(false);
        } else {
            holder.setEnabled(true);
        }

    }

    @Override
    public int getItemCount() {
        return mUserOrGroupList.size();
    }

    public class ViewHolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.user_or_group_avatar_CIV)
        public CircleImageView userOrGroupAvatarCIV;
        @BindView(R.id.user_or_group_name_TV)
        public TextView userOrGroupNameIV;
        @BindView(R.id.user_or_group_description_TV)
        public TextView userOrGroupDescriptionTV;
        @BindView(R.id.user_or_group_delete_IV)
        public ImageView userOrGroupDeleteIV;
        @BindView(R.id.ivFavUser)
        public View ivFavUser;
        @BindView(R.id.ivFixedUser)
        ImageView ivFixedUser;

        public ViewHolderItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * false marks a fixed row: the fixed icon shows, and deletion is offered only to sessions
         * with the "ADMIN_DOC_UPDATE" role. true hides the fixed icon and shows the delete icon.
         * For example, a fixed row for a session without that role ends with no delete icon.
         */
        public void setEnabled(boolean b) {
            // Roles are read on each bind, so a change to the session shows up when rows are next
            // bound.
            Set<String> roles = userIdAndTokenHelper.getAuthSession().getRoles();
            if (!b) {
                ivFixedUser.setVisibility(View.VISIBLE);
                if (roles.contains("ADMIN_DOC_UPDATE"))
                    userOrGroupDeleteIV.setVisibility(View.VISIBLE);
                else
                    userOrGroupDeleteIV.setVisibility(View.GONE);
            } else {
                ivFixedUser.setVisibility(View.GONE);
                userOrGroupDeleteIV.setVisibility(View.VISIBLE);
            }
        }
    }

}
