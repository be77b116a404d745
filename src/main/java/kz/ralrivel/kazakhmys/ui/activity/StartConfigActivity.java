/*
 * Hosts StartConfigFragment in fragment_container. It passes the launching intent's extras, which
 * may be null, to StartConfigFragment.newInstance.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.fragments.StartConfigFragment;

public class StartConfigActivity extends BaseActivity {

    final int PERMISSION_ALL = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_config);
        loadFragment();
    }

    private void loadFragment(){
        Bundle push_data =  getIntent().getExtras();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // savedInstanceState is not checked, so a recreated activity replaces any restored
        // fragment with a new one.
        transaction.replace(R.id.fragment_container, StartConfigFragment.newInstance(push_data));
        transaction.commit();
    }
}
