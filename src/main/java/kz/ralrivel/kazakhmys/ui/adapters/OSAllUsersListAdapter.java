/*
 * Lists users and groups in a RecyclerView below a header that shows the current account's name.
 * Row data comes from the base adapter as RResultObject<UserOrGroup> values. Each row loads an
 * avatar through Picasso from a URL built by the injected ServerConfig. A user row shows full name
 * and position, while a group row shows only its group name and a divider. The header holder is
 * kept in a field once created, so filterChanged can refresh its title later, and row taps go to
 * the listener with the whole result object.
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

import com.ralrivel.kaz.thrift.gen.Account;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.ralrivel.kaz.thrift.gen.UserOrGroupType;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.RResultObject;
import kz.ralrivel.kazakhmys.utils.FilterAllUsersUtil;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.Utils;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

public class OSAllUsersListAdapter extends OSRecyclerAdapter<RResultObject<UserOrGroup>> {

    @Inject
    ServerConfig serverConfig;

    protected final LayoutInflater inflater;
    /**
     * Set when the base adapter asks for a header. Until then filterChanged has nothing to refresh
     * and does nothing.
     */
    protected ViewHolderHeader headerHolder;
    private Context context;
    private OnItemEventListener onItemEventListener;

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }

    public OSAllUsersListAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        this.context = context;
        // Injection runs inside the constructor, so serverConfig is already set by the time any
        // row can be bound.
        KazakhmysApplication.getComponent(context).inject(this);
    }

    public void filterChanged() {
        if(headerHolder != null) headerHolder.filterChanged();
    }

    @Override
    public int getOSItemViewType(int position) {
        // All rows share one layout, so every position reports the same type.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderItem(inflater.inflate(R.layout.item_user_or_group, parent, false));
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateHeaderViewHolder(ViewGroup parent) {
        // Keeping this reference lets filterChanged update the title without rebinding the list.
        // If another header holder is created, it replaces the earlier one here.
        headerHolder = new ViewHolderHeader(getContext(), inflater.inflate(R.layout.document_list_header, parent, false));
        return headerHolder;
    }

    @Override
    public void onOSBindViewHolder(RecyclerView.ViewHolder holder, final int position, final RResultObject<UserOrGroup> object) {
        OSAllUsersListAdapter.ViewHolderItem item = (OSAllUsersListAdapter.ViewHolderItem) holder;
        item.bind(object);
    }

    @Override
    public void onOSBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        ViewHolderHeader item = (ViewHolderHeader) holder;
        item.bind();
    }

    //================= ITEM_VIEW_HOLDER
    public class ViewHolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.user_or_group_avatar_CIV)
        public CircleImageView userOrGroupAvatarCIV;
        @BindView(R.id.user_or_group_name_TV)
        public TextView userOrGroupNameIV;
        @BindView(R.id.user_or_group_description_TV)
        public TextView userOrGroupDescriptionTV;

        @BindView(R.id.vDivider)
        public View vDivider;

        public ViewHolderItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final RResultObject<UserOrGroup> object) {
            UserOrGroup userOrGroup = object.getObject();
            // The placeholder follows the type: users get the default user drawable and any other
            // type gets the default group drawable. It is shown while the avatar loads.
            Picasso.with(userOrGroupAvatarCIV.getContext())
                    .load(serverConfig.genAvatarUrl(userOrGroup.getAvatarUrl()))
                    .placeholder(userOrGroup.getType() == UserOrGroupType.USER ? R.drawable.ic_user_defoult : R.drawable.ic_defoult_group)
                    .into(userOrGroupAvatarCIV);

            // Holders are recycled, so each branch sets the visibility of both the description and
            // the divider. A holder last used for a group has its description hidden, and binding
            // a user makes it visible again.
            if (userOrGroup.getType() == UserOrGroupType.USER) {
                userOrGroupNameIV.setTextColor(context.getResources().getColor(R.color.list_title_color));
                userOrGroupDescriptionTV.setVisibility(View.VISIBLE);
                userOrGroupNameIV.setText(Utils.getFIOUserOrGroup(userOrGroup));
                userOrGroupDescriptionTV.setText(userOrGroup.getPosition());
                vDivider.setVisibility(View.GONE);
            } else {
                userOrGroupNameIV.setText(userOrGroup.getNameGroup());
                userOrGroupDescriptionTV.setVisibility(View.GONE);
                vDivider.setVisibility(View.VISIBLE);
            }

            // The listener is read when the click happens. It receives the whole result object,
            // not just the UserOrGroup.
            itemView.setOnClickListener(v -> {
                onItemEventListener.onItemClick(object);
            });
        }
    }

    //================= HEADER_VIEW_HOLDER
    class ViewHolderHeader extends RecyclerView.ViewHolder {

        @BindView(R.id.tvDocHeader)
        TextView tvDocHeader;

        protected final Context context;

        public ViewHolderHeader(Context context, View itemView) {
            super(itemView);
            this.context = context;
            ButterKnife.bind(this, itemView);
        }

        public void bindTitle() {
            // The title is read from the account held by FilterAllUsersUtil. With no account the
            // header is left blank.
            Account account = FilterAllUsersUtil.getInstance(context).osGetAccount();
            String title = account != null ? account.getAccountName() : "";
            tvDocHeader.setText(title);
        }

        public void bind() {
            bindTitle();
        }

        /**
         * Re-reads the account so the title follows the current filter. The adapter's
         * filterChanged reaches here through the stored header holder.
         */
        public void filterChanged() {
            bind();
        }
    }

    public interface OnItemEventListener{
        void onItemClick(RResultObject<UserOrGroup> item);
        void onFilterChange();
    }
}
