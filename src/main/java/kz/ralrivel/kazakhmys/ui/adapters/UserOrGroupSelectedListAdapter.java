/*
 * Shows a pageable list of users and groups, each row with a checkbox that records whether the
 * entry is selected. Rows come from addNewItems, and the current selection comes from
 * addNewSelectedList. Each bind fills the avatar, the texts, the favourite marker and the checkbox
 * from a UserOrGroup. Toggling a checkbox, directly or by tapping the row, updates the selection
 * set and reports the change through OnItemEventListener. When the last row of a full page is
 * bound, the listener is asked for the next page.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.ralrivel.kaz.thrift.gen.UserOrGroupType;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

public class UserOrGroupSelectedListAdapter extends
		RecyclerView.Adapter<UserOrGroupSelectedListAdapter.ViewHolderItem> {
	/**
	 * Rows in display order; addNewItems appends to this list and cliarItems empties it.
	 */
	private List<UserOrGroup> userOrGroupList = new ArrayList<>();
	/**
	 * Selected entries, kept apart from the rows so a selection survives paging;
	 * addNewSelectedList replaces it as a whole.
	 */
	private Set<UserOrGroup> selectedUserOrGroupSet = new LinkedHashSet<>();
	
	private final LayoutInflater inflater;
	/**
	 * This must be set before any row is bound, because onBindViewHolder calls it without a null
	 * check.
	 */
	private OnItemEventListener onItemEventListener;
	private final ServerConfig serverConfig;
	private final UserIdAndTokenHelper userIdAndTokenHelper;

	public UserOrGroupSelectedListAdapter(Context context, ServerConfig serverConfig, UserIdAndTokenHelper userIdAndTokenHelper) {
		inflater = LayoutInflater.from(context);
		KazakhmysApplication.getComponent(context).inject(this);
        this.serverConfig = serverConfig;
        this.userIdAndTokenHelper = userIdAndTokenHelper;
	}

	public void setOnItemEventListener(
			OnItemEventListener onItemEventListener) {
		this.onItemEventListener = onItemEventListener;
	}
	
	/**
	 * Appends without removing duplicates, so the same entry passed twice shows as two rows.
	 */
	public void addNewItems(List<UserOrGroup> userOrGroupList) {
		this.userOrGroupList.addAll(userOrGroupList);
		notifyDataSetChanged();
	}
	
	public void addNewSelectedList(Set<UserOrGroup> userOrGroupList) {
		this.selectedUserOrGroupSet = Utils.deepClone(userOrGroupList);
		notifyDataSetChanged();
	}
	
	public void cliarItems() {
		this.userOrGroupList.clear();
		notifyDataSetChanged();
	}

	@Override
	public ViewHolderItem onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolderItem(inflater.inflate(R.layout.item_user_or_group_selected,
                parent, false));
	}

	@Override
	public void onBindViewHolder(ViewHolderItem item, int position) {
		// Request the next page when the last item of a full page is bound
		if(position==getItemCount()-1&&getItemCount()%25==0&&getItemCount()>=25){
			onItemEventListener.onLoadNeed();
		}
			final UserOrGroup userOrGroup = userOrGroupList.get(position);

		// The placeholder follows the entry type: the user icon for users and the group icon for
		// anything else.
		Picasso.with(item.userOrGroupAvatarCIV.getContext())
                .load(serverConfig.genAvatarUrl(userOrGroup.getAvatarUrl()))
				.placeholder(
						userOrGroup.getType()==UserOrGroupType.USER ? R.drawable.ic_user_defoult: R.drawable.ic_defoult_group)
				.into(item.userOrGroupAvatarCIV);

		// Users show their full name and job position, while groups show their group name and
		// description; an empty second line is hidden so the row collapses.
		if (userOrGroup.getType()==UserOrGroupType.USER) {
		    String fio = Utils.getFIOUserOrGroup(userOrGroup);
			item.userOrGroupNameIV.setText(fio);
			if (!TextUtils.isEmpty(userOrGroup.getPosition())) {
				item.userOrGroupDescriptionTV.setText(userOrGroup.getPosition());
				item.userOrGroupDescriptionTV.setVisibility(View.VISIBLE);
			} else {
				item.userOrGroupDescriptionTV.setVisibility(View.GONE);
			}
		} else {
			item.userOrGroupNameIV.setText(userOrGroup.getNameGroup());
			if (!TextUtils.isEmpty(userOrGroup.getDescriptionGroup())) {
				item.userOrGroupDescriptionTV.setText(userOrGroup.getDescriptionGroup());
				item.userOrGroupDescriptionTV.setVisibility(View.VISIBLE);
			} else {
				item.userOrGroupDescriptionTV.setVisibility(View.GONE);
			}
		}
		// The old listener is removed before setChecked so that a recycled holder does not report
		// the previous row's entry while the box state is being restored.
		item.userOrGroupIsSelectedCB.setOnCheckedChangeListener(null);
		// Membership is tested through Utils.isContainUser rather than Set.contains.
		if (Utils.isContainUser(userOrGroup,selectedUserOrGroupSet)) {
			item.userOrGroupIsSelectedCB.setChecked(true);
		}else {
			item.userOrGroupIsSelectedCB.setChecked(false);

		}

		item.ivFavUser.setVisibility(userOrGroup.isFavorite() ? View.VISIBLE : View.GONE);

		// Tapping the row clicks the checkbox, so row taps and box taps go through the same
		// listener below.
		item.itemView
				.setOnClickListener( v -> item.userOrGroupIsSelectedCB.performClick());

		// The listener captures this position's userOrGroup, so it is replaced on every bind.
		item.userOrGroupIsSelectedCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						if (isChecked) {
							selectedUserOrGroupSet.add(userOrGroup);
						} else {
							Utils.removeUser(userOrGroup, selectedUserOrGroupSet);
						}
						onItemEventListener.onItemClick(userOrGroup, isChecked);
					}
				});

		// Rows whose isFixedExec() is true get a disabled checkbox.
		if(userOrGroup.isFixedExec()){
			item.setEnabled(false);
		}else{
			item.setEnabled(true);
		}

	}
	
	/**
	 * Removes the first entry with a matching id and returns at once, because continuing the
	 * for-each after Set.remove would throw ConcurrentModificationException.
	 */
	private boolean removeUserOrGroupFromList(UserOrGroup userOrGroup, Set<UserOrGroup> users){
		for (UserOrGroup u : users) {
			if(TextUtils.equals(u.getUserOrGroupId(), userOrGroup.getUserOrGroupId())){
				users.remove(u);
				return true;
			}
			
		}
		return false;
	}

	@Override
	public int getItemCount() {
		return userOrGroupList.size();
	}

	class ViewHolderItem extends RecyclerView.ViewHolder {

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

		public ViewHolderItem(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		/**
		 * The checkbox state follows status directly, while row clickability also admits the role
		 * checked below.
		 */
		public void setEnabled(boolean status) {
			userOrGroupIsSelectedCB.setEnabled(status);
			// Users with the document-update admin role may still click disabled rows
			Set<String> roles = userIdAndTokenHelper.getAuthSession().getRoles();
			itemView.setClickable(status || roles.contains("ADMIN_DOC_UPDATE"));
		}
	}

	public interface OnItemEventListener {
		void onItemClick(UserOrGroup employeeOrGroup, boolean isChecked);
		void onLoadNeed();
	}
}
