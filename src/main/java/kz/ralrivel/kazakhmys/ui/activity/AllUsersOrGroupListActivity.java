/*
 * Shows the all-users list fragment inside this activity's own container and does nothing else;
 * the replace in onCreate runs on every creation, including recreation.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.activity.ui.documents.AllUsersListFragment;

public class AllUsersOrGroupListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_user_or_group_list);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.action_fragment_container, AllUsersListFragment.newInstance());
        transaction.commit();
    }
}
