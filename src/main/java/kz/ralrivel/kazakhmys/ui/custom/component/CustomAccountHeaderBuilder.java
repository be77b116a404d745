/*
 * Extends the drawer library's account header builder so that each build call refreshes the badges
 * under the current avatar and under up to three small profile avatars. The extra views are bound
 * from the header container once, and the parent header is built once and cached. Every call then
 * hides all three small slots, casts the parent's four profile fields to CustomProfileDrawerItem
 * and rebinds the small ones through bindSmallProfile. Calling build again after the profiles
 * change reuses the same header object instead of creating a new one.
 */
package kz.ralrivel.kazakhmys.ui.custom.component;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.AccountHeaderBuilder;

import kz.ralrivel.kazakhmys.R;

public class CustomAccountHeaderBuilder extends AccountHeaderBuilder {

    protected CustomProfileDrawerItem mCustomCurrentProfile, mCustomProfileFirst,
            mCustomProfileSecond, mCustomProfileThird;
    @BindView(R.id.material_drawer_account_header_small_first_container)
    RelativeLayout materialDrawerAccountHeaderSmallFirstContainer;
    @BindView(R.id.material_drawer_account_header_small_second_container)
    RelativeLayout materialDrawerAccountHeaderSmallSecondContainer;
    @BindView(R.id.material_drawer_account_header_small_third_container)
    RelativeLayout materialDrawerAccountHeaderSmallThirdContainer;
    @BindView(R.id.notification_small_first_TV)
    TextView notificationSmallFirstTV;
    @BindView(R.id.notification_small_second_TV)
    TextView notificationSmallSecondTV;
    @BindView(R.id.notification_small_third_TV)
    TextView notificationSmallThridTV;
    @BindView(R.id.notificationTV)
    TextView currentNotificationTV;

    AccountHeader accountHeader;


    @Override
    public AccountHeader build() {
        // views are bound once, the header is built once and reused afterwards
        if (notificationSmallFirstTV == null)
            ButterKnife.bind(this, mAccountHeaderContainer);
        if (accountHeader == null)
            accountHeader = super.build();
        // Every slot starts hidden so that a slot whose profile became null since the last call
        // does not stay visible; bindSmallProfile shows a slot again only when it has a profile.
        materialDrawerAccountHeaderSmallFirstContainer.setVisibility(View.GONE);
        materialDrawerAccountHeaderSmallSecondContainer.setVisibility(View.GONE);
        materialDrawerAccountHeaderSmallThirdContainer.setVisibility(View.GONE);
        notificationSmallFirstTV.setVisibility(View.GONE);
        notificationSmallSecondTV.setVisibility(View.GONE);
        notificationSmallThridTV.setVisibility(View.GONE);
        // These casts require every profile that is set to be a CustomProfileDrawerItem, otherwise
        // a ClassCastException is thrown; fields that are null stay null after the cast.
        mCustomCurrentProfile = (CustomProfileDrawerItem) mCurrentProfile;
        mCustomProfileFirst = (CustomProfileDrawerItem) mProfileFirst;
        mCustomProfileSecond = (CustomProfileDrawerItem) mProfileSecond;
        mCustomProfileThird = (CustomProfileDrawerItem) mProfileThird;
        // The current profile must be non-null here; when it belongs to the signed-in user, its
        // badge shows the plain bottom background with no text.
        if (mCustomCurrentProfile.currentUserId.equals(mCustomCurrentProfile.userId)) {
            currentNotificationTV.setVisibility(View.VISIBLE);
            currentNotificationTV.setBackgroundResource(R.drawable.drawable_avatar_bottom);
            currentNotificationTV.setText("");
        } else currentNotificationTV.setVisibility(View.GONE);
        bindSmallProfile(mCustomProfileFirst, materialDrawerAccountHeaderSmallFirstContainer, notificationSmallFirstTV);
        bindSmallProfile(mCustomProfileSecond, materialDrawerAccountHeaderSmallSecondContainer, notificationSmallSecondTV);
        bindSmallProfile(mCustomProfileThird, materialDrawerAccountHeaderSmallThirdContainer, notificationSmallThridTV);

        // Forces a redraw so the visibility and text changes appear even when the cached header is
        // returned.
        accountHeader.getView().invalidate();

        return accountHeader;
    }

    /**
     * Shows a small-profile slot and its badge: the delegate background with the profile's
     * notification text, or nothing when there is no text.
     */
    private void bindSmallProfile(CustomProfileDrawerItem profile, RelativeLayout container, TextView notificationTV) {
        if (profile == null)
            return;
        container.setVisibility(View.VISIBLE);
        container.invalidate();
        if (!TextUtils.isEmpty(profile.notificationText.getText())) {
            notificationTV.setVisibility(View.VISIBLE);
            notificationTV.setBackgroundResource(R.drawable.drawable_avatar_delegate_bottom);
            notificationTV.setText(profile.notificationText.getText());
        } else notificationTV.setVisibility(View.GONE);
        // This check runs after the notification branch, so for the user's own profile it
        // overrides any text: a profile with notification text "3" ends with an empty badge on the
        // plain background.
        if(profile.currentUserId.equals(profile.userId)){
            notificationTV.setVisibility(View.VISIBLE);
            notificationTV.setBackgroundResource(R.drawable.drawable_avatar_bottom);
            notificationTV.setText("");
        }
    }
}
