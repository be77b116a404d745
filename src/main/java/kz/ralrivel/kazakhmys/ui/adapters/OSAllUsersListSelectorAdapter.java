/*
 * Shows users, groups and process roles in a RecyclerView and lets the user tick them into a
 * shared selection set, optionally capped at maxUsersCount. The base adapter asks for one header
 * holder and for item holders. The header shows the account name from FilterSelectUsersUtil and is
 * refreshed through filterChanged. Each item holder draws a row and toggles its checkbox: ticking
 * goes through addSelectedItem, which enforces the cap, and unticking removes the entry through
 * Utils.removeUser. The host reads the result from getSelectedUserOrGroupSet, and serverConfig
 * must be injected before any row binds, since avatar URLs are built from it.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.Account;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.ralrivel.kaz.thrift.gen.UserOrGroupType;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.RResultObject;
import kz.ralrivel.kazakhmys.utils.FilterSelectUsersUtil;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.ToastUtils;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;


public class OSAllUsersListSelectorAdapter extends OSRecyclerAdapter<RResultObject<UserOrGroup>> {
    protected final LayoutInflater inflater;
    /**
     * Insertion-ordered, so the selection keeps the order in which items were ticked;
     * getSelectedUserOrGroupSet hands out this same set, not a copy.
     */
    private Set<UserOrGroup> selectedUserOrGroupSet = new LinkedHashSet<>();
    private Context context;
    private final UserIdAndTokenHelper userIdAndTokenHelper;
    @Inject
    ServerConfig serverConfig;
    /**
     * Zero or below disables the cap in addSelectedItem.
     */
    private final int maxUsersCount;
    private final boolean showFavoriteUsers;

    public OSAllUsersListSelectorAdapter(Context context, UserIdAndTokenHelper userIdAndTokenHelper, int maxUsersCount, boolean showFavoriteUsers) {
        super(context);
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.userIdAndTokenHelper = userIdAndTokenHelper;
        this.maxUsersCount = maxUsersCount;
        this.showFavoriteUsers = showFavoriteUsers;
        // Fills serverConfig through the application component; ViewHolderItem.bind dereferences
        // it for every avatar.
        KazakhmysApplication.getComponent(context).inject(this);
    }

    public interface OnItemEventListener {
        void onItemClick(RResultObject<UserOrGroup> resultObject);

        void onFilterChange();
    }

    private OnItemEventListener onItemEventListener;

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }

    protected boolean addSelectedItem(UserOrGroup userOrGroup) {
        // Rejects a new entry once the set already holds the cap: with maxUsersCount 3 and three
        // items selected, the fourth tick shows a toast and returns false, so the caller unticks
        // the box.
        if (maxUsersCount > 0 && selectedUserOrGroupSet.size() >= maxUsersCount) {
            ToastUtils.getInstance().showToast(String.format("Максимальное количество пользователей: %d", maxUsersCount), Toast.LENGTH_SHORT);
            return false;
        }
        selectedUserOrGroupSet.add(userOrGroup);
        return true;
    }

    protected ViewHolderHeader headerHolder;

    /**
     * Only refreshes the header title; it does nothing until the header holder has been created.
     */
    public void filterChanged() {
        if (headerHolder != null) headerHolder.filterChanged();
    }

    public Set<UserOrGroup> getSelectedUserOrGroupSet() {
        return selectedUserOrGroupSet;
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_user_or_group_selected, parent, false);
        return new ViewHolderItem(view);
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateHeaderViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.document_list_header, parent, false);
        // The created header is kept so that filterChanged can rebind its title later.
        return headerHolder = new ViewHolderHeader(getContext(), view);
    }

    @Override
    public void onOSBindViewHolder(RecyclerView.ViewHolder holder, int position, RResultObject<UserOrGroup> item) {
        ViewHolderItem itemHolder = (ViewHolderItem) holder;
        itemHolder.bind(item);
    }

    @Override
    public void onOSBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        ViewHolderHeader headerHolder = (ViewHolderHeader) holder;
        headerHolder.bind();
    }

    @Override
    public int getOSItemViewType(int position) {
        // There is one item view type, so onOSCreateViewHolder always inflates the same row layout
        // and onOSBindViewHolder can cast without checking.
        return 0;
    }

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

            Account filterAccount = FilterSelectUsersUtil.getInstance(context).osGetAccount();
            // Without a filter account the title is blanked, so a rebound header does not keep a
            // previous name.
            tvDocHeader.setText(filterAccount != null ? filterAccount.getAccountName() : "");

        }

        public void bind() {
            bindTitle();
        }

        public void filterChanged() {
            bind();
        }

    }

    public class ViewHolderItem extends RecyclerView.ViewHolder {
        private UserOrGroup userOrGroup;
        @BindView(R.id.user_or_group_avatar_CIV)
        public CircleImageView userOrGroupAvatarCIV;
        @BindView(R.id.user_or_group_name_TV)
        public TextView userOrGroupNameIV;
        @BindView(R.id.user_or_group_description_TV)
        public TextView userOrGroupDescriptionTV;
        @BindView(R.id.user_or_group_is_selected_CB)
        public CheckBox userOrGroupIsSelectedCB;
        @BindView(R.id.ivFavUser)
        public View ivFavUser;
        @BindView(R.id.vDivider)
        public View vDivider;


        public ViewHolderItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final RResultObject<UserOrGroup> resultObject) {
            // The current item is stored in the holder so that the checkbox listener below acts on
            // the row's present item, not the one it showed before recycling.
            this.userOrGroup = resultObject.getObject();
            Picasso.with(userOrGroupAvatarCIV.getContext())
                    .load(serverConfig.genAvatarUrl(userOrGroup.getAvatarUrl()))
                    .placeholder(
                            userOrGroup.getType() == UserOrGroupType.USER
                                    ? R.drawable.ic_user_defoult
                                    : R.drawable.ic_defoult_group)
                    .into(userOrGroupAvatarCIV);

            // Users show their full name and position with no divider; process roles show the name
            // built by Utils.getFIOUserOrGroup, and groups show their group name, both with the
            // description hidden and the divider shown.
            if (userOrGroup.getType() == UserOrGroupType.USER) {
                userOrGroupNameIV.setTextColor(context.getResources().getColor(R.color.list_title_color));
                userOrGroupDescriptionTV.setVisibility(View.VISIBLE);
                userOrGroupNameIV.setText(Utils.getFIOUserOrGroup(userOrGroup));
                userOrGroupDescriptionTV.setText(userOrGroup.getPosition());
                vDivider.setVisibility(View.GONE);
            } else if (userOrGroup.getType() == UserOrGroupType.PROCESS_ROLE) {
                userOrGroupNameIV.setText(Utils.getFIOUserOrGroup(userOrGroup));
                userOrGroupDescriptionTV.setVisibility(View.GONE);
                vDivider.setVisibility(View.VISIBLE);
            } else {
                userOrGroupNameIV.setText(userOrGroup.getNameGroup());
                userOrGroupDescriptionTV.setVisibility(View.GONE);
                vDivider.setVisibility(View.VISIBLE);
            }

            itemView.setOnClickListener(v -> {
                onItemEventListener.onItemClick(resultObject);
            });

            // The old listener is detached before setChecked; otherwise restoring the state of a
            // recycled row would fire it and add or remove the item in the selection.
            userOrGroupIsSelectedCB.setOnCheckedChangeListener(null);
            if (!Utils.isContainUser(userOrGroup, selectedUserOrGroupSet)) {
                userOrGroupIsSelectedCB.setChecked(false);
            } else {
                userOrGroupIsSelectedCB.setChecked(true);
            }

            // The favourite mark needs both the adapter flag and the item's own favourite flag.
            ivFavUser.setVisibility((showFavoriteUsers && userOrGroup.isFavorite()) ? View.VISIBLE : View.GONE);

            // Клик по строке переключает чек бокс
            itemView.setOnClickListener(v -> userOrGroupIsSelectedCB.performClick());

            userOrGroupIsSelectedCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        if (!addSelectedItem(userOrGroup)) {
                            // Reverting the box fires this listener again with isChecked false,
                            // which takes the removal branch for the rejected item.
                            buttonView.setChecked(false);
                        }
                    } else {
                        Utils.removeUser(userOrGroup, selectedUserOrGroupSet);
                    }
                }
            });

            // Items marked fixedExec get a disabled checkbox; other rows are explicitly re-enabled
            // because holders are reused.
            if (userOrGroup.isFixedExec()) setEnabled(false);
            else setEnabled(true);
        }

        /**
         * The checkbox follows enabled, but the row itself stays clickable for sessions holding
         * the ADMIN_DOC_UPDATE role, so only other users lose the row click on a disabled item.
         */
        public void setEnabled(boolean enabled) {
            userOrGroupIsSelectedCB.setEnabled(enabled);
            Set<String> roles = userIdAndTokenHelper.getAuthSession().getRoles();
            if (enabled || roles.contains("ADMIN_DOC_UPDATE")) {
                itemView.setClickable(true);
            }
            else {
                itemView.setClickable(false);
            }
        }
    }
}
