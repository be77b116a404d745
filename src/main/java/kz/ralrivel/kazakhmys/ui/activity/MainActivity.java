/*
 * Runs a screen whose left navigation drawer lists the signed-in user and their delegates as
 * switchable account profiles. onCreate injects dependencies, attaches itself to the drawer
 * presenter and asks it for all delegates. The presenter answers through updateDelegates, which
 * stores the set and asks for notification counts. updateDelegatesNotification then builds one
 * profile per user, picks the active one, and builds the account header and then the drawer around
 * it. Header and drawer state go into the saved-instance bundle and are restored from
 * savedInstanceState when they are built. Picking a profile in the header either authenticates as
 * that user or clears delegate data.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.AuthSession;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.mikepenz.itemanimators.AlphaCrossFadeAnimator;
import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.AccountHeaderBuilder;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;
import com.mikepenz.materialdrawer.util.AbstractDrawerImageLoader;
import com.mikepenz.materialdrawer.util.DrawerImageLoader;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.ui.custom.component.CustomAccountHeaderBuilder;
import kz.ralrivel.kazakhmys.ui.custom.component.CustomDividerDrawerItem;
import kz.ralrivel.kazakhmys.ui.custom.component.CustomDrawerMenuItem;
import kz.ralrivel.kazakhmys.ui.custom.component.CustomProfileDrawerItem;
import kz.ralrivel.kazakhmys.ui.presenters.DrawerPresenter;
import kz.ralrivel.kazakhmys.utils.CashForDelegate;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.Utils;

import net.sqlcipher.database.SQLiteMisuseException;

public class MainActivity extends BaseActivity implements DrawerPresenter.MvpView {
	private static final String TAG = MainActivity.class.getName();
	/**
	 * Fixed numeric identifiers for drawer items, kept distinct so the drawer (built with stable
	 * ids) can tell its items apart; renderDrawerMenu tags its items with them.
	 */
	private static final int HOME_PAGE_IDENTIFIER = 1000;
	private static final int CALENDAR_IDENTIFIER = 1001;
	private static final int DOCUMENT_IDENTIFIER = 1002;
	private static final int USERS_IDENTIFIER = 1003;
	private static final int NEWS_IDENTIFIER = 1004;
	private static final int SETTINGS_IDENTIFIER = 1005;
	private static final int LOGOUT_IDENTIFIER = 1006;
	private static final int ACCOUNT_SETTINGS = 2001;
	
	/**
	 * Bundle given to onCreate, kept because the header and drawer are built later from presenter
	 * callbacks and restore their state from it via withSavedInstance.
	 */
	public Bundle savedInstanceState;
	/**
	 * Null until buildResultDrawer runs, so onSaveInstanceState and onBackPressed check it first;
	 * startLoginActivity sets it back to null.
	 */
	public Drawer result = null;
	public AccountHeader headerResult = null;
	
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	
	@Inject
	DrawerPresenter drowerPresenter;
	@Inject
	UserIdAndTokenHelper userIdAndTokenHelper;
	@Inject
	LocalStorage localStorage;
	@Inject
	ServerConfig serverConfig;
	private ActionBarDrawerToggle actionBarDrawerToggle;
	/**
	 * Delegates delivered by the presenter; updateDelegatesNotification also adds the session's
	 * own client info to this same set before building profiles.
	 */
	public Set<UserOrGroup> userOrGroupList;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.savedInstanceState = savedInstanceState;
		
		setContentView(R.layout.activity_main2);
		ButterKnife.bind(this);
		setSupportActionBar(toolbar);
		
		// Injection must come before initLeftDrower, which calls the injected presenter.
		KazakhmysApplication.getComponent(this).inject(this);
		initLeftDrower();
	}
	
	/**
	 * Attaches the view before the request so the presenter's updateDelegates callback has
	 * somewhere to go.
	 */
	public void initLeftDrower() {
		drowerPresenter.onAttachView(this);
		
		drowerPresenter.getAllClientsForDelegate(false);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		//add the values which need to be saved from the drawer to the bundle
		try {
			// Drawer state is written first and header state goes into the same bundle. A part that
			// is not built yet is skipped.
			Bundle drawerState = result != null ? result.saveInstanceState(outState) : outState;
			// Each saveInstanceState returns the bundle it wrote into, so header state lands on
			// top of drawer state and the combined bundle reaches the superclass; if a
			// NullPointerException is thrown it is printed and super is not reached.
			super.onSaveInstanceState(headerResult != null ? headerResult.saveInstanceState(drawerState) : drawerState);
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onBackPressed() {
		//handle the back press :D close the drawer first and if the drawer is closed close the activity
		if (result != null && result.isDrawerOpen()) {
			result.closeDrawer();
		} else {
			super.onBackPressed();
		}
	}
	
	/**
	 * Installs a drawer-wide image loader so profile icons given as URIs load through Picasso,
	 * always with the default user drawable as placeholder; cancel stops a pending load for a view
	 * that is being reused.
	 */
	public void initDrawerImageLoader() {
		//initialize and create the image loader logic
		DrawerImageLoader.init(new AbstractDrawerImageLoader() {
			@Override
			public void set(ImageView imageView, Uri uri, Drawable placeholder) {
				Picasso.with(imageView.getContext()).load(uri)
						.placeholder(R.drawable.ic_user_defoult).into(imageView);
			}
			
			@Override
			public void cancel(ImageView imageView) {
				Picasso.with(imageView.getContext()).cancelRequest(imageView);
			}
		});
	}
	
	/**
	 * Name comes from the user's full-name helper and the position fills the email line; the
	 * identifier is the hash of the user id, so the same user gets the same identifier on each
	 * rebuild.
	 */
	private IProfile buildIProfile(UserOrGroup userOrGroup, String notification) {
		String currentUserId = userIdAndTokenHelper.getActiveUserId();
		String fio = Utils.getFIOUserOrGroup(userOrGroup);
		IProfile profile = new CustomProfileDrawerItem().withName(fio)
				.withNameShown(true).withNotificationText(notification)
				.withCurrentUserId(currentUserId).withEmail(userOrGroup.getPosition())
				.withUserId(userOrGroup.getUserOrGroupId()).withIdentifier(userOrGroup.getUserOrGroupId().hashCode());
		// TextUtils.isEmpty is true for null as well as "", so users with no avatar get the
		// bundled default icon.
		if (!TextUtils.isEmpty(userOrGroup.getAvatarUrl())) {
			profile.withIcon(serverConfig.genAvatarUrl(userOrGroup.getAvatarUrl()));
		} else {
			profile.withIcon(R.drawable.ic_user_defoult);
		}
		return profile;
	}
	
	/**
	 * Clicking the current profile opens its profile screen with the session's client info;
	 * clicking another profile authenticates as it, or, if it is already the current profile user,
	 * deletes delegate data and calls delegateAuthenticate(null). Returning false leaves the event
	 * unconsumed for the library.
	 */
	private void buildAccountHeader(List<IProfile> profiles) {
		final AccountHeaderBuilder accountHeaderBuilder = new CustomAccountHeaderBuilder();
		accountHeaderBuilder.withActivity(this)
				.withAccountHeader(R.layout.material_drawer_header)
				.withTranslucentStatusBar(true)
				.withHeaderBackground(R.drawable.pic)
				.withProfiles(profiles)
				.withOnAccountHeaderListener((view, profile, currentProfile) -> {
					if (currentProfile) {
						Intent intent = new Intent(MainActivity.this, UserOrGroupProfileActivity.class);
						Bundle bundle = new Bundle();
						bundle.putParcelable("kz.ralrivel.kazakhmys.USER_OR_GROUP", userIdAndTokenHelper.getAuthSession().clientInfo);
						intent.putExtras(bundle);
						startActivity(intent);
					} else {
						// The cast holds because every profile passed here is built by
						// buildIProfile as a CustomProfileDrawerItem.
						String profileUserId = (((CustomProfileDrawerItem) profile).getUserId());
						if (!profileUserId.equals(userIdAndTokenHelper.getCurrentProfileUserId())) {
							drowerPresenter.authenticateAs(profileUserId);
							accountHeaderBuilder.build();
						} else {
							userIdAndTokenHelper.deleteDelegateData();
							delegateAuthenticate(null);
							accountHeaderBuilder.build();
						}
						
					}
					return false;
				})
				.withSavedInstance(savedInstanceState);
		// The header must exist before buildResultDrawer, which attaches it to the drawer and sets
		// its active profile.
		headerResult = accountHeaderBuilder.build();
	}
	
	/**
	 * No items are added here; the click listener returns false so item clicks are not consumed.
	 */
	private void buildResultDrawer(IProfile selectedProfile) {
		result = new DrawerBuilder().withActivity(this).withToolbar(toolbar)
				.withHasStableIds(true)
				.withItemAnimator(new AlphaCrossFadeAnimator())
				.withAccountHeader(headerResult)
				.withOnDrawerItemClickListener((view, position, drawerItem) -> {
					return false;
				})
				.withSavedInstance(savedInstanceState)
				.withShowDrawerOnFirstLaunch(false)
				.build();
		// Active profile is set only after the drawer is built around the header.
		headerResult.setActiveProfile(selectedProfile);
	}
	
	/**
	 * Needs result to be built; clears items, then adds documents, users and a divider, an
	 * optional settings item, and a non-selectable logout item last.
	 */
	protected void renderDrawerMenu(){
	    result.removeAllItems();
        
        result.addItems(new CustomDrawerMenuItem().withName(R.string.document).withIcon(R.drawable.slector_document_menu).withIdentifier(DOCUMENT_IDENTIFIER).withSelectable(true),
                new CustomDrawerMenuItem().withName(R.string.users).withIcon(R.drawable.slector_users_menu).withIdentifier(USERS_IDENTIFIER).withSelectable(true),
                new CustomDividerDrawerItem());
	    
        // Settings shows only when the active user is also the current profile user and the
        // session holds any of the three roles; for example ids equal plus
        // "ADMIN_USER_NOTIF_UPDATE" shows it, while differing ids hide it whatever the roles.
        if(TextUtils.equals(userIdAndTokenHelper.getActiveUserId(), userIdAndTokenHelper.getCurrentProfileUserId())
				&& (userIdAndTokenHelper.getAuthSession().getRoles().contains("USER_PUBLIC_KEY_UPDATE")
				|| userIdAndTokenHelper.getAuthSession().getRoles().contains("ADMIN_PUBLIC_KEY_UPDATE")
                || userIdAndTokenHelper.getAuthSession().getRoles().contains("ADMIN_USER_NOTIF_UPDATE")))  {
            result.addItems(new CustomDrawerMenuItem().withName(R.string.settings).withIcon(R.drawable.slector_settings_menu).withIdentifier(SETTINGS_IDENTIFIER).withSelectable(true));
        }
        
        result.addItems(new CustomDrawerMenuItem().withName(R.string.logout).withIcon(R.drawable.slector_logout_menu).withIdentifier(LOGOUT_IDENTIFIER).withSelectable(false));
    }
	
	@Override
	public void updateDelegates(Set<UserOrGroup> userOrGroupList) {
		this.userOrGroupList = userOrGroupList;
		// Second step of the load chain: the counts come back through updateDelegatesNotification.
		drowerPresenter.getAllNotificationsForDelegate();
	}
	
	@Override
	public void updateDelegatesNotification(Map<String, Integer> notificationCountMap) {
		List<IProfile> profiles = new ArrayList<>();
		IProfile currentProfile = null;
		
		try {
			AuthSession authSession = userIdAndTokenHelper.getAuthSession();
			if (authSession.getClientInfo() != null) {
				// Session read failures are printed and skipped, leaving the set without the own
				// user.
				userOrGroupList.add(authSession.getClientInfo());
			}
		} catch (SQLiteMisuseException e) {
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
		
		for (UserOrGroup user : userOrGroupList) {
			String notification = "";
			// A null map or a missing id gives an empty badge; with {"u1": 3}, user u1 shows "3"
			// and all others show "".
			if (notificationCountMap != null && notificationCountMap.containsKey(user.getUserOrGroupId())) {
				notification = notificationCountMap.get(user.getUserOrGroupId()).intValue() + "";
			}
			IProfile profile = buildIProfile(user, notification);
			profiles.add(profile);
			if (user.getUserOrGroupId().equals(userIdAndTokenHelper.getActiveUserId())) {
				currentProfile = profile;
			}
		}
		// Falls back to the first profile when none matches the active user id; needs at least one
		// profile, since get(0) on an empty list throws.
		currentProfile = currentProfile == null ? profiles.get(0) : currentProfile;
		
		// Header is built before the drawer because the drawer takes headerResult.
		buildAccountHeader(profiles);
		buildResultDrawer(currentProfile);
	}
	
	@Override
	public void delegateAuthenticate(AuthSession localStarageAuthSession) {
	}
	
	@Override
	public void startLoginActivity() {
        // Clears the drawer reference and the delegate cache before leaving; finish removes this
        // screen so back does not return to it.
        result = null;
        CashForDelegate.getInstance().clear();
		startActivity(new Intent(MainActivity.this, LoginActivity.class));
		finish();
	}
	
	@Override
	public void showServerErrorDialog(Throwable throwable) {
	
	}
	
}
