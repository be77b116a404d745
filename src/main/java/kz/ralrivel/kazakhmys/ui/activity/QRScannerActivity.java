package kz.ralrivel.kazakhmys.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.fragments.QRScannerFragment;

/**
 * Hosts QRScannerFragment, which sets the scanned text as the result extra "res" and finishes
 * this activity.
 */
public class QRScannerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The start-config layout is a plain fragment container.
        setContentView(R.layout.activity_start_config);
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_container, QRScannerFragment.newInstance());
            transaction.commit();
        }
    }
}
