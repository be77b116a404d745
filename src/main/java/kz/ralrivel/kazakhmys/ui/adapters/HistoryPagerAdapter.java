/*
 * Provides the two history tabs: position 0 is the push history list and position 1 is the offline
 * command list. Pager titles and custom tab views both take their text from nameIds by position,
 * so its order must follow the position constants.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.fragments.HistoryOfflineCommandListFragment;
import kz.ralrivel.kazakhmys.ui.fragments.HistoryPushListFragment;

public class HistoryPagerAdapter extends FragmentPagerAdapter {
    private static final int PUSH_LIST = 0;
    private static final int OFFLINE_LIST = 1;
    private int[] nameIds = {
            R.string.history_push,
            R.string.history_offline,
    };

    private Context context;

    public HistoryPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions other than 0 and 1 return null; getCount keeps the pager within those two.
        Fragment fragment = null;
        switch (position) {
            case PUSH_LIST:
                fragment = HistoryPushListFragment.newInstance();
                break;
            case OFFLINE_LIST:
                fragment = HistoryOfflineCommandListFragment.newInstance();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Must match both the cases in getItem and the length of nameIds.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(nameIds[position]);
    }

    public View getTabView(int position) {
        // Inflated without a parent, so the caller is the one that attaches the returned view.
        View view = LayoutInflater.from(context).inflate(R.layout.tab_home, null);
        TextView nameTV = view.findViewById(R.id.name_TV);
        nameTV.setText(context.getString(nameIds[position]));
        return view;
    }
}
