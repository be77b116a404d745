/*
 * Reuses the library's profile-setting drawer item but inflates the app's own
 * drawer_profile_settings_item layout.
 */
package kz.ralrivel.kazakhmys.ui.custom.component;

import com.mikepenz.materialdrawer.model.ProfileSettingDrawerItem;

import kz.ralrivel.kazakhmys.R;

public class CustomProfileSettingDrawerItem extends ProfileSettingDrawerItem {

    @Override
    public int getLayoutRes() {
        return R.layout.drawer_profile_settings_item;
    }
}
