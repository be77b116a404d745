/*
 * Base for the app's screens. It applies LocaleHelper's locale to the base context, sets the title
 * from the manifest label, and shows an offline banner at the bottom of a coordinatorLayout while
 * NetworkHelper reports offline, tinting the status bar to match. setContentView draws the banner
 * for the current state, then subscribes to offline changes, and onDestroy disposes that
 * subscription. Subclasses also get a progress dialog, a server-error dialog and an AutoDisposable
 * container bound to the lifecycle.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.handler.data.NetworkHelper;
import kz.ralrivel.kazakhmys.ui.dialog.ProgressDialog;
import kz.ralrivel.kazakhmys.ui.dialog.ServerErrorDialog;
import kz.ralrivel.kazakhmys.ui.presenters.BaseLoadingView;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.LocaleHelper;

public class BaseActivity extends AppCompatActivity implements BaseLoadingView {
    /**
     * Bound to the lifecycle in onCreate; subclasses add their subscriptions through
     * autoDisposableAdd.
     */
    private AutoDisposable autoDisposable = new AutoDisposable();
    private TextView msgBoxTextView;
    private View msgBoxView;
    private Disposable subs;
    @Inject LocalStorage localStorage;

    protected CoordinatorLayout coordinatorLayout;
    /**
     * Created once in onCreate and reused by every showProgress and hideProgress call.
     */
    ProgressDialog progressFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        autoDisposable.bindTo(getLifecycle());
        try {
            // A labelRes of 0 means the manifest gives no label resource, so the title is left
            // unchanged; a lookup failure likewise leaves it alone.
            int label = getPackageManager().getActivityInfo(getComponentName(), 0).labelRes;
            if (label > 0) {
                setTitle(label);
            }
        } catch (PackageManager.NameNotFoundException e) { /* nothing to do */ }
        progressFragment = ProgressDialog.newInstance();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The current state is drawn right away, because a subscriber alone would show nothing
        // until the next offline change.
        showMsgBox(NetworkHelper.getInstance().isOffline());
        // onDestroy disposes this subscription, so each subclass must call this overload of
        // setContentView. Updates may arrive off the main thread, hence runOnUiThread before
        // touching views.
        subs =  NetworkHelper.getInstance().getOfflineBehaviorSubject()
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean offline) throws Exception {
                        BaseActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showMsgBox(offline);
                            }
                        });
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        subs.dispose();
    }

    public void autoDisposableAdd(Disposable disposable) {
        autoDisposable.add(disposable);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the context here, before onCreate, makes every resource lookup use the chosen
        // locale from the start.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void showProgress() {
        progressFragment.show(getSupportFragmentManager(), ProgressDialog.TAG);
    }

    public void hideProgress() {
        progressFragment.dismiss();
    }

    @Override
    public void showServerErrorDialog(Throwable e) {
        if (!TextUtils.isEmpty(e.getMessage())) {
            ServerErrorDialog dialog = ServerErrorDialog.newInstance(e);
            dialog.show(getSupportFragmentManager(), ServerErrorDialog.TAG);
        }
    }

    /**
     * Only layouts with a coordinatorLayout id get a banner. It is added as the last child so it
     * draws above the others. Because it is inflated without a parent, it needs explicit layout
     * params: full width, height fitting its content.
     */
    protected void initMsgBlock() {
        if (findViewById(R.id.coordinatorLayout) != null) {
            this.coordinatorLayout = findViewById(R.id.coordinatorLayout);
            LayoutInflater layoutInflater = getLayoutInflater();
            msgBoxView = layoutInflater.inflate(R.layout.snackbar_error, null);
            msgBoxView.setVisibility(View.GONE);
            msgBoxTextView = msgBoxView.findViewById(R.id.snackbar_text);
            msgBoxTextView.setText(getResources().getString(R.string.app_internet_connection_error));
            msgBoxView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            coordinatorLayout.addView(msgBoxView, coordinatorLayout.getChildCount());
        }
    }

    /**
     * Builds the banner on first use; if the layout has no coordinatorLayout, neither the banner
     * nor the status bar changes. The status bar color is set only on Lollipop and newer, where
     * setStatusBarColor exists, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets that color take
     * effect.
     */
    public void showMsgBox(boolean offline) {
        Window window;
        if (msgBoxView == null) {initMsgBlock();}
        if (msgBoxView != null) {
            if (offline) {
                msgBoxView.setVisibility(View.VISIBLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window = getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(getResources().getColor(R.color.error_bg_color));
                }
            } else {
                msgBoxView.setVisibility(View.GONE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window = getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
                }
            }
        }
    }
}
