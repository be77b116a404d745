/*
 * Hosts LoginFragment in its container, passing the intent's extras bundle, which may be null,
 * straight through to the fragment.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.fragments.LoginFragment;

public class LoginActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        loadFragment();
    }

    private void loadFragment() {
        Bundle bundle = getIntent().getExtras();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace runs on every onCreate, so after recreation the restored fragment is swapped for
        // a new instance built from the same extras.
        fragmentTransaction.replace(R.id.login_fragment_container, LoginFragment.newInstance(bundle));
        fragmentTransaction.commit();
    }
}
