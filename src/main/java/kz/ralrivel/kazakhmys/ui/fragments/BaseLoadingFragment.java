/*
 * Tracks whether the app is offline for fragments built on it. onCreate subscribes to
 * NetworkHelper's offline subject, stores each emitted state in offline, and passes it to
 * onOfflineStateChange on the UI thread, where subclasses can react. onDestroy disposes that
 * subscription. Server errors go to the hosting BaseActivity.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import io.reactivex.disposables.Disposable;

import kz.ralrivel.kazakhmys.handler.data.NetworkHelper;
import kz.ralrivel.kazakhmys.ui.activity.BaseActivity;
import kz.ralrivel.kazakhmys.ui.presenters.BaseLoadingView;

public class BaseLoadingFragment extends Fragment implements BaseLoadingView {

    private Disposable subs;
    protected boolean offline;

    public boolean isOffline() {
        return offline;
    }

    public void onOfflineStateChange(boolean state) {
    }

    @Override
    public void showServerErrorDialog(Throwable throwable) {
        // The host must be a BaseActivity or the cast throws; while the fragment is detached the
        // activity is null and the error is dropped.
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity != null)
            activity.showServerErrorDialog(throwable);
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Errors from the subject are swallowed. When there is no activity, offline is still
        // updated but the callback is skipped.
        subs = NetworkHelper.getInstance().getOfflineBehaviorSubject().subscribe(state -> {
            offline = state;
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> onOfflineStateChange(offline));
            }
        }, throwable -> {});
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the subscribe in onCreate, so no update reaches a destroyed fragment.
        subs.dispose();
    }
}
