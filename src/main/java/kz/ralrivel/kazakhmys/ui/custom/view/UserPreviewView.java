/*
 * Previews at most two users or groups under a title, with an optional add-user row and a show-all
 * button, and reports clicks through OnChildClicklistener. setData stores both entries and the
 * show-all flag, then updateViews rebuilds each row: it hides empty slots and fills the others
 * with avatar, name, subtitle and pin through updateDataUserView. setTitleText and
 * setIsShowAddUsers only store their values, so they take effect at the next setData or
 * updateViews call.
 */
package kz.ralrivel.kazakhmys.ui.custom.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.ralrivel.kaz.thrift.gen.UserOrGroupType;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.Utils;

public class UserPreviewView extends ErrorStateLinearLayout {

	private View view;

	private UserOrGroup userOrGroup_1;
	private UserOrGroup userOrGroup_2;
	private String titleText;

	/**
	 * Recomputed on every update: true only when a second entry exists.
	 */
	private boolean isActiveButtonShowAll = true;

	private boolean showAll;
	private boolean isShowAddUser = false;

	private OnChildClicklistener onClickShowAll;

	public UserPreviewView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public void setOnChildClicklistener(OnChildClicklistener onClickShowAll) {
		this.onClickShowAll = onClickShowAll;
	}

	/**
	 * The delegated constructor has already inflated the layout; the view == null check in init
	 * keeps this second init from inflating it again.
	 */
	public UserPreviewView(Context context) {
		this(context, Utils.getAttributeSet(context));
		init();
	}

	private void init() {

		if (view == null) {
			view = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
					.inflate(R.layout.view_users_preview_list, this, true);
		}

	}

	public int updateViews() {

		LinearLayout add_user_LL = (LinearLayout) view.findViewById(R.id.add_user_container_LL);
		// When the add-user row is shown and at least one entry is present, notifyError(false) is
		// called on the base layout.
		if (isShowAddUser) {
			if (userOrGroup_1 != null || userOrGroup_2 != null) {
				notifyError(false);
			}
			add_user_LL.setVisibility(View.VISIBLE);
			// onClickShowAll must be set before the add-user row or a user row is clicked, because
			// these handlers call it without the null check that the show-all handler makes.
			add_user_LL.setOnClickListener(v -> onClickShowAll.addUserClick());
		} else {
			add_user_LL.setVisibility(View.GONE);
		}

		((TextView) view.findViewById(R.id.title)).setText(TextUtils.isEmpty(titleText) ? "" : titleText);

		View user_1_container = view.findViewById(R.id.user_1_container_LL);
		if (userOrGroup_1 != null) {
			TextView user_name_tv = (TextView) view.findViewById(R.id.user_name_1_TV);
			TextView user_position_tv = (TextView) view.findViewById(R.id.user_position_1_TV);
			CircleImageView user_avatar = (CircleImageView) view.findViewById(R.id.user_avatar_1_CIV);
			ImageView pin = (ImageView) view.findViewById(R.id.ivFixed1Pin);
			updateDataUserView(user_1_container, userOrGroup_1, user_avatar, user_name_tv, user_position_tv, pin);
			user_1_container.setVisibility(View.VISIBLE);
			user_1_container.setOnClickListener(v -> onClickShowAll.openProfile(userOrGroup_1));
		} else {
			user_1_container.setVisibility(View.GONE);
		}

		View user_2_container = view.findViewById(R.id.user_2_container_LL);
		if (userOrGroup_2 != null) {
			TextView user_name_2_tv = (TextView) view.findViewById(R.id.user_name_2_TV);
			TextView user_position_2_tv = (TextView) view.findViewById(R.id.user_position_2_TV);
			CircleImageView user_avatar_2 = (CircleImageView) view.findViewById(R.id.user_avatar_2_CIV);
			ImageView pin = (ImageView) view.findViewById(R.id.ivFixed2Pin);
			updateDataUserView(user_2_container, userOrGroup_2, user_avatar_2, user_name_2_tv, user_position_2_tv, pin);
			user_2_container.setVisibility(View.VISIBLE);
			user_2_container.setOnClickListener(v -> onClickShowAll.openProfile(userOrGroup_2));
		} else {
			user_2_container.setVisibility(View.GONE);
		}

		TextView show_all_btn = (TextView) view.findViewById(R.id.show_all_BTN);
		show_all_btn.setOnClickListener(v -> {
			if (onClickShowAll != null) {
				onClickShowAll.onShowAllClick();
			}
		});

		if (userOrGroup_2 != null) {
			isActiveButtonShowAll = true;
		} else {
			isActiveButtonShowAll = false;
		}
		// The button appears only when showAll was requested and a second entry exists, so
		// setData(t, a, null, true) hides it.
		if (showAll) {
			if (!isActiveButtonShowAll) {
				show_all_btn.setVisibility(View.GONE);
			} else {
				show_all_btn.setVisibility(View.VISIBLE);
			}
		} else {
			show_all_btn.setVisibility(View.GONE);
		}

		invalidate();
		// getHeight gives the size from the previous layout pass, so it does not yet reflect these
		// visibility changes and can be 0 before the first layout.
		return view.getHeight();
	}

	private void updateDataUserView(View container, UserOrGroup user, CircleImageView avatarV, TextView nameTV,
			TextView positionTV, ImageView pin) {

		// With an avatar URL, Picasso loads the address resolved by ServerConfig and shows the
		// default drawable for the entry's type until it arrives. Without a URL, the default
		// drawable is set directly.
		if (!TextUtils.isEmpty(user.getAvatarUrl())) {
			Picasso.with(avatarV.getContext())
					.load(new ServerConfig(getContext()).genAvatarUrl(user.getAvatarUrl()))
					.placeholder(
							user.getType() == UserOrGroupType.USER ? R.drawable.ic_user_defoult
									: R.drawable.ic_defoult_group)
					.into(avatarV);

		} else {
			avatarV.setImageResource(user.getType() == UserOrGroupType.USER ? R.drawable.ic_user_defoult
					: R.drawable.ic_defoult_group);
		}

		// Users show their formatted name and position; every other type is treated as a group and
		// shows the group name and description. An empty subtitle hides its line.
		if (user.getType() == UserOrGroupType.USER) {
			nameTV.setText(Utils.getFIOUserOrGroup(user));
			if (!TextUtils.isEmpty(user.getPosition())) {
				positionTV.setText(user.getPosition());
				positionTV.setVisibility(View.VISIBLE);
			} else {
				positionTV.setVisibility(View.GONE);
			}
		} else {
			nameTV.setText(user.getNameGroup());
			if (!TextUtils.isEmpty(user.getDescriptionGroup())) {
				positionTV.setText(user.getDescriptionGroup());
				positionTV.setVisibility(View.VISIBLE);
			} else {
				positionTV.setVisibility(View.GONE);
			}
		}

		if (user.isFixedExec()) {
			pin.setVisibility(View.VISIBLE);
		} else {
			pin.setVisibility(View.GONE);
		}

	}

	/**
	 * A null or empty title keeps the previous one. Returns the height reported by updateViews.
	 */
	public int setData(String title, UserOrGroup user, UserOrGroup user_2, boolean isShowAll) {
		this.userOrGroup_1 = user;
		this.userOrGroup_2 = user_2;
		this.showAll = isShowAll;
		if (!TextUtils.isEmpty(title)) {
			this.titleText = title;
		}
		return updateViews();
	}

	public void setTitleText(String titleText) {
		this.titleText = titleText;
	}

	public void setIsShowAddUsers(boolean isShowAddUsers) {
		this.isShowAddUser = isShowAddUsers;
	}

	public boolean isShowAddUser() {
		return isShowAddUser;
	}

	public String getTitleText() {
		return titleText;
	}

	/**
	 * Callbacks for the show-all button, a tap on either user row, and the add-user row.
	 */
	public interface OnChildClicklistener {

		void onShowAllClick();

		void openProfile(UserOrGroup user);

		void addUserClick();
	}

}
