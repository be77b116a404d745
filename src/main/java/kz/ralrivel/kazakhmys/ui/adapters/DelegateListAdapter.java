/*
 * Lists users and groups for delegation, with a header row for the signed-in user above the result
 * items. Both rows use the same layout. The header is bound from the main auth session's client
 * info and shows its underline; items are bound from each result's object and hide it. The active
 * marker shows on an item whose id matches the active user id, and on the header when the active
 * user is the current profile user. A tap on either row reports the bound UserOrGroup to the
 * optional listener.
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

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.handler.data.RResultObject;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

public class DelegateListAdapter extends OSRecyclerAdapter<RResultObject<UserOrGroup>> {
    private Context context;
    private final LayoutInflater inflater;
    private final ServerConfig serverConfig;
    private OnItemEventListener onItemEventListener;
    private ViewHolderHeader headerHolder;
    private final UserIdAndTokenHelper userIdAndTokenHelper;

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }

    public DelegateListAdapter(Context context, ServerConfig serverConfig, UserIdAndTokenHelper userIdAndTokenHelper) {
        super(context);
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.serverConfig = serverConfig;
        this.userIdAndTokenHelper = userIdAndTokenHelper;
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderItem(inflater.inflate(R.layout.item_delegate_list, parent, false));
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateHeaderViewHolder(ViewGroup parent) {
        // The header holder gets the adapter's getContext() for image loading, and the new holder
        // is also kept in headerHolder.
        headerHolder = new ViewHolderHeader(getContext(), inflater.inflate(R.layout.item_delegate_list, parent, false));
        return headerHolder;
    }

    @Override
    public void onOSBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, RResultObject<UserOrGroup> rResultObject) {
        ViewHolderItem holderItem = (ViewHolderItem) viewHolder;
        holderItem.bind(rResultObject);
    }

    @Override
    public void onOSBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder) {
        ViewHolderHeader holderItem = (ViewHolderHeader) viewHolder;
        // Needs a main auth session with client info whenever the header is bound.
        holderItem.bind(userIdAndTokenHelper.getMainAuthSession().getClientInfo());
    }

    @Override
    public int getOSItemViewType(int position) {
        // All result rows share one view type.
        return 0;
    }

    class ViewHolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.tvUserName)
        TextView tvUserName;
        @BindView(R.id.tvUserPosition)
        TextView tvUserPosition;
        @BindView(R.id.ivUserAvatar)
        ImageView ivUserAvatar;
        @BindView(R.id.ivItemActive)
        ImageView ivItemActive;
        @BindView(R.id.vUnderline)
        View vUnderline;

        /**
         * Set by bind and read by the click listener, so a tap reports the last bound object;
         * before the first bind it is null.
         */
        private UserOrGroup userOrGroup;

        public ViewHolderItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener field is read on each tap, so setOnItemEventListener also reaches
            // holders created earlier; taps do nothing while it is null.
            itemView.setOnClickListener(v -> {
                if (onItemEventListener != null) {
                    onItemEventListener.onItemClick(userOrGroup);
                }
            });
        }

        public void bind(RResultObject<UserOrGroup> rResultObject) {
            this.userOrGroup = rResultObject.getObject();
            // Loads the avatar URL built with the argument 640 into the image view, showing the
            // user or group placeholder by type until it arrives.
            Picasso.with(context)
                    .load(serverConfig.genAvatarUrl(userOrGroup.getAvatarUrl(), 640))
                    .placeholder(userOrGroup.getType() == UserOrGroupType.USER ? R.drawable.ic_user_defoult :
                            R.drawable.ic_defoult_group)
                    .into(ivUserAvatar);
            String name = Utils.getFIOUserOrGroup(userOrGroup);
            tvUserName.setText(name);
            tvUserPosition.setText(userOrGroup.getPosition());

            vUnderline.setVisibility(View.GONE);

            // TextUtils.equals treats two nulls as equal, so an item with no id is marked active
            // when there is no active user id.
            if (TextUtils.equals(userIdAndTokenHelper.getActiveUserId(), userOrGroup.getId())) {
                ivItemActive.setVisibility(View.VISIBLE);
            } else {
                ivItemActive.setVisibility(View.GONE);
            }
        }
    }

    class ViewHolderHeader extends RecyclerView.ViewHolder {
        @BindView(R.id.tvUserName)
        TextView tvUserName;
        @BindView(R.id.tvUserPosition)
        TextView tvUserPosition;
        @BindView(R.id.ivUserAvatar)
        ImageView ivUserAvatar;
        @BindView(R.id.ivItemActive)
        ImageView ivItemActive;
        @BindView(R.id.vUnderline)
        View vUnderline;

        /**
         * Image loading uses the context passed to this holder, not the adapter's own field.
         */
        private final Context context;
        private UserOrGroup userOrGroup;

        public ViewHolderHeader(Context context, View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> {
                if (onItemEventListener != null) {
                    onItemEventListener.onItemClick(userOrGroup);
                }
            });
        }

        public void bind(UserOrGroup userOrGroup) {
            this.userOrGroup = userOrGroup;
            Picasso.with(context)
                    .load(serverConfig.genAvatarUrl(userOrGroup.getAvatarUrl(), 640))
                    .placeholder(userOrGroup.getType() == UserOrGroupType.USER ? R.drawable.ic_user_defoult :
                            R.drawable.ic_defoult_group)
                    .into(ivUserAvatar);
            String name = Utils.getFIOUserOrGroup(userOrGroup);
            tvUserName.setText(name);
            tvUserPosition.setText(userOrGroup.getPosition());

            vUnderline.setVisibility(View.VISIBLE);

            // Compares only the active and current profile ids; the bound object's own id plays no
            // part here.
            if (TextUtils.equals(userIdAndTokenHelper.getActiveUserId(), userIdAndTokenHelper.getCurrentProfileUserId())) {
                ivItemActive.setVisibility(View.VISIBLE);
            } else {
                ivItemActive.setVisibility(View.GONE);
            }
        }
    }

    public interface OnItemEventListener {
        void onItemClick(UserOrGroup userOrGroup);
    }
}
