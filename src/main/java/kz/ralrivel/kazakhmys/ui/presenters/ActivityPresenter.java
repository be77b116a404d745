/*
 * Base for presenters attached to an AppCompatActivity. onAttachView binds the activity's views
 * with ButterKnife, takes its support FragmentManager and creates a ProgressDialog. showProgress
 * and hideProgress then show and dismiss that dialog. onDetachView releases the ButterKnife
 * binding.
 */
package kz.ralrivel.kazakhmys.ui.presenters;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import kz.ralrivel.kazakhmys.ui.activity.BaseActivity;
import kz.ralrivel.kazakhmys.ui.dialog.ProgressDialog;

public abstract class ActivityPresenter<V> extends BasePresenter<V> {

    Unbinder unbinder;

    ProgressDialog progressFragment;
    private FragmentManager fragmentManager;

    public ActivityPresenter(Context context) {
        super(context);
    }

    /**
     * Casts the attached view, so it works only when the view given to onAttachView is a
     * BaseActivity.
     */
    public BaseActivity getActivity() {
        return (BaseActivity) mvpView;
    }

    public void onAttachView(V v, AppCompatActivity activity) {
        super.onAttachView(v);
        unbinder = ButterKnife.bind(activity);
        fragmentManager = activity.getSupportFragmentManager();
        // A new dialog is created on each attach, so showProgress and hideProgress always act on
        // the dialog of the current activity.
        progressFragment = ProgressDialog.newInstance();
    }

    @Override
    public void onDetachView() {
        super.onDetachView();
        // Needs onAttachView to have run first, because unbinder is assigned only there.
        unbinder.unbind();
    }

    protected void showToast(int textRes) {
        Toast.makeText(context, textRes, Toast.LENGTH_LONG).show();
    }

    protected void showProgress() {
        progressFragment.show(fragmentManager, ProgressDialog.TAG);
    }

    protected void hideProgress() {
        progressFragment.dismiss();
    }

}
