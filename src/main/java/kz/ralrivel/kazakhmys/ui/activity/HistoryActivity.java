/*
 * Shows history as tabs over a ViewPager whose pages come from HistoryPagerAdapter, under a
 * toolbar with a back arrow. onCreate binds the views, sets up the toolbar, injects the presenter
 * and attaches this view to it; onDestroy detaches it.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.ui.adapters.HistoryPagerAdapter;
import kz.ralrivel.kazakhmys.ui.presenters.HistoryActivityPresenter;

public class HistoryActivity extends BaseActivity implements HistoryActivityPresenter.MvpView {
    @Inject
    HistoryActivityPresenter presenter;
    @BindView(R.id.tlHistory)
    TabLayout tlHistory;
    @BindView(R.id.vpHistory)
    ViewPager vpHistory;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true); // enables the back button
            ab.setDisplayShowHomeEnabled(true);
        }
        // Tapping the toolbar arrow runs the same path as the system back button.
        toolbar.setNavigationOnClickListener(	v -> {onBackPressed();
        });
        // Must run before onAttachView, since the presenter field is null until injected.
        KazakhmysApplication.getComponent(this).inject(this);
        presenter.onAttachView(this, this);
        // The pager is linked before it has an adapter; TabLayout builds its tabs once setAdapter
        // runs.
        tlHistory.setupWithViewPager(vpHistory);
        vpHistory.setAdapter(new HistoryPagerAdapter(getSupportFragmentManager(), this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDetachView();
    }
}
