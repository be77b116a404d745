/*
 * Adds fragment support to BasePresenter. On attach it binds the fragment's views with
 * ButterKnife, takes the host activity's fragment manager and creates one progress dialog, which
 * subclasses show and hide around requests. Detach releases the view bindings.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import kz.ralrivel.kazakhmys.ui.activity.BaseActivity;
import kz.ralrivel.kazakhmys.ui.dialog.ProgressDialog;

public abstract class FragmentPresenter<V> extends BasePresenter<V> {
    Unbinder unbinder;
    private FragmentManager fragmentManager;
    ProgressDialog progressFragment;

    public FragmentPresenter(Context context) {
        super(context);
    }

    /**
     * Must run before showProgress or hideProgress, or those calls meet null fields and only print
     * a stack trace. The fragment must already have an activity here.
     */
    public void onAttachView(V mvpView, Fragment fragment, View view) {
        super.onAttachView(mvpView);
        unbinder = ButterKnife.bind(fragment, view);
        fragmentManager = fragment.getActivity().getSupportFragmentManager();
        progressFragment = ProgressDialog.newInstance();
    }

    @Override
    public void onDetachView() {
        super.onDetachView();
        // Guarded because unbinder is null if detach comes without a prior attach.
        try {
            unbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void showToast(int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
    }

    protected void showProgress() {
        try {
            progressFragment.show(fragmentManager, ProgressDialog.TAG);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    protected void hideProgress() {
        try {
            progressFragment.dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns the host only when the view is itself a Fragment attached to a BaseActivity;
     * otherwise returns null.
     */
    public BaseActivity getActivity() {
        if (mvpView != null && mvpView instanceof Fragment && ((Fragment) mvpView).getActivity() != null && ((Fragment) mvpView).getActivity() instanceof BaseActivity)
            return (BaseActivity) ((Fragment) mvpView).getActivity();
        return null;
    }
}
