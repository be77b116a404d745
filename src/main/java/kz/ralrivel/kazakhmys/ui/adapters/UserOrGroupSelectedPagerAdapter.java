/*
 * Supplies up to four fragment pages for a selection screen: users, groups, security
 * classification and pattern roles. Only the fragments passed to the constructor become pages, in
 * that fixed order. Each page has an icon stored at the same index in a parallel list. getTabView
 * builds a tab view from that icon, and page titles are empty.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.fragments.UserOrGroupListFragment;
import kz.ralrivel.kazakhmys.ui.fragments.UserOrGroupListSecurityClassificationFragment;
import kz.ralrivel.kazakhmys.ui.fragments.UserPatternRolesListFragment;

public class UserOrGroupSelectedPagerAdapter extends FragmentPagerAdapter {

    private UserOrGroupListFragment users;
    private UserOrGroupListFragment group;
    private UserOrGroupListSecurityClassificationFragment sequrityClasification;
    private UserPatternRolesListFragment patternRolesListFragment;
    /**
     * Always equals fragments.size(), since both grow together in the constructor.
     */
    private int pageCount;
    private ArrayList<Fragment> fragments;
    /**
     * Holds the icon for each page, at the same index as its fragment in fragments.
     */
    private ArrayList<Integer> imageResList;

    /**
     * These constants match page positions only when all four fragments are present; for example,
     * with users null, the group page sits at position 0, not at ACTION_GRUOPS.
     */
    public static final int ACTION_USERS = 0;
    public static final int ACTION_GRUOPS = 1;
    public static final int ACTION_SECURITY_CLASSIFICATION = 2;
    public static final int ACTION_PATTERN_ROLES = 3;

    private Context context;

    public UserOrGroupSelectedPagerAdapter(FragmentManager fm,
                                           Context context,
                                           UserOrGroupListFragment users,
                                           UserOrGroupListFragment group,
                                           UserOrGroupListSecurityClassificationFragment sequrityClasification,
                                           UserPatternRolesListFragment patternRolesListFragment) {
        super(fm);
        this.context = context;
        this.users = users;
        this.group = group;
        this.sequrityClasification = sequrityClasification;
        this.patternRolesListFragment = patternRolesListFragment;

        pageCount = 0;
        fragments = new ArrayList<>();
        imageResList = new ArrayList<>();

        // Only the fragments that were passed in become pages
        if (users != null) {
            fragments.add(users);
            imageResList.add(R.drawable.selector_tab_users_list);
            pageCount++;
        }
        // The order of these checks sets the page order.
        if (group != null) {
            fragments.add(group);
            imageResList.add(R.drawable.selector_tab_group_list);
            pageCount++;
        }
        if (sequrityClasification != null) {
            fragments.add(sequrityClasification);
            imageResList.add(R.drawable.selector_tab_griphs_list);
            pageCount++;
        }
        if (this.patternRolesListFragment != null) {
            fragments.add(this.patternRolesListFragment);
            imageResList.add(R.drawable.selector_tab_roles_list);
            pageCount++;
        }
    }

    @Override
    public Fragment getItem(int i) {
        // Valid indices are 0 to pageCount - 1.
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    /**
     * Inflates a fresh tab layout with no parent each time and shows the icon for this position,
     * which must be below pageCount.
     */
    public View getTabView(int position) {
        View v = LayoutInflater.from(this.context).inflate(
                R.layout.tab_document_information, null);
        ImageView tab_icon_IMG = (ImageView) v
                .findViewById(R.id.tab_icon_IMG);
        tab_icon_IMG.setImageResource(this.imageResList.get(position));
        return v;
    }

    /**
     * Returns the position unchanged, so it equals an ACTION_* constant only when no earlier
     * fragment was skipped.
     */
    public int getItemType(int position){
        return position;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every page gets an empty title, so the icon from getTabView is the only label the
        // adapter supplies.
        return "";
    }
}
