/*
 * Shows an editable list of users and groups, built on OSRecyclerAdapter, which keeps the items
 * and passes each one to onOSBindViewHolder. Every row uses one layout with a delete button. It is
 * hidden when the adapter is read-only at the moment the holder is created. Row taps and delete
 * taps go to the OnItemEventListener. Each holder keeps the item it last bound, so a delete
 * reports that item.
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
import butterknife.OnClick;

import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.ralrivel.kaz.thrift.gen.UserOrGroupType;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.Utils;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

public class UserOrGroupListAdapterContentItem extends OSRecyclerAdapter<UserOrGroup> {

    public interface OnItemEventListener {
        void onItemClick(UserOrGroup item);

        void onUserDeleteClick(UserOrGroup item);
    }

    private OnItemEventListener mOnItemEventListener;
    private LayoutInflater inflater;
    private List<UserOrGroup> mUserOrGroupList = new ArrayList<>();
    private Context mContext;
    private final ServerConfig mServerConfig;

    /**
     * The RecyclerView goes to OSRecyclerAdapter, which ties the adapter to that view.
     */
    public UserOrGroupListAdapterContentItem(Context context, ServerConfig serverConfig, RecyclerView recyclerView) {
        super(recyclerView);
        mContext = context;
        mServerConfig = serverConfig;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Read only in the ViewHolderItem constructor, so set it before rows are created; holders that
     * already exist keep their button state.
     */
    private boolean readOnly;

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public boolean getReadOnly() {
        return readOnly;
    }

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        mOnItemEventListener = onItemEventListener;
    }

    /**
     * Items go into the list held by OSRecyclerAdapter, not into mUserOrGroupList.
     */
    public void addNewItems(List<UserOrGroup> list) {
        getOSItems().addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Clears the base adapter's items first, then the local list, then redraws.
     */
    @Override
    public void clearItems() {
        super.clearItems();
        mUserOrGroupList.clear();
        notifyDataSetChanged();
    }

    /**
     * A single view type, since every row uses the same editable layout.
     */
    @Override
    public int getOSItemViewType(int i) {
        return 0;
    }

    @Override
    public void onOSBindHeaderViewHolder(RecyclerView.ViewHolder headerHolder) {

    }

    /**
     * No header holder is built here.
     */
    @Override
    public RecyclerView.ViewHolder onOSCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateViewHolder(ViewGroup parent, int pos) {
        return new ViewHolderItem(inflater.inflate(R.layout.item_user_or_group_editable, parent, false));
    }

    /**
     * The cast holds because onOSCreateViewHolder only ever creates ViewHolderItem.
     */
    @Override
    public void onOSBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, UserOrGroup item) {
        ViewHolderItem holder = (ViewHolderItem) viewHolder;
        holder.bind(item);
    }

    public class ViewHolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.user_or_group_avatar_CIV)
        public CircleImageView userOrGroupAvatarCIV;
        @BindView(R.id.user_or_group_name_TV)
        public TextView userOrGroupNameIV;
        @BindView(R.id.user_or_group_description_TV)
        public TextView userOrGroupDescriptionTV;
        @BindView(R.id.bDelUser)
        View bDelUser;

        /**
         * The item bound last, kept so onUserDelClick can report which row was deleted.
         */
        private UserOrGroup userOrGroup;

        public ViewHolderItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The inner class reads readOnly from the enclosing adapter at construction time;
            // rebinding does not change it.
            bDelUser.setVisibility(readOnly ? View.GONE : View.VISIBLE);
        }

        @OnClick(R.id.bDelUser)
        public void onUserDelClick() {
            // With no listener set, a delete tap is ignored.
            if (mOnItemEventListener != null)
                mOnItemEventListener.onUserDeleteClick(userOrGroup);
        }

        public void bind(UserOrGroup item) {
            // Stored before the views are filled so a later delete tap refers to this item, not
            // the holder's previous one.
            this.userOrGroup = item;
            Picasso.with(userOrGroupAvatarCIV.getContext()).load(mServerConfig.genAvatarUrl(item.getAvatarUrl()))
                    .placeholder(item.getType() == UserOrGroupType.USER ? R.drawable.ic_user_defoult : R.drawable.ic_defoult_group)
                    .into(userOrGroupAvatarCIV);
            // Colour and description visibility are reset in both branches because holders are
            // reused between user and group rows.
            if (item.getType() == UserOrGroupType.USER) {
                userOrGroupNameIV.setTextColor(mContext.getResources().getColor(R.color.list_title_color));
                userOrGroupDescriptionTV.setVisibility(View.VISIBLE);
                userOrGroupNameIV.setText(Utils.getFIOUserOrGroup(item));
                userOrGroupDescriptionTV.setText(item.getPosition());
            } else {
                userOrGroupNameIV.setText(item.getNameGroup());
                userOrGroupNameIV.setTextColor(mContext.getResources().getColor(R.color.blue));
                userOrGroupDescriptionTV.setVisibility(View.GONE);
            }
            itemView.setOnClickListener(v -> mOnItemEventListener.onItemClick(item));
        }
    }
}
