/*
 * Lets fragments show or hide the host's progress indicator; both calls do nothing when the host
 * is not a BaseActivity or the fragment has no activity.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import androidx.fragment.app.Fragment;

import kz.ralrivel.kazakhmys.ui.activity.BaseActivity;

public class BaseFragment extends Fragment {

    protected void showProgress() {
        if(getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgress();
        }
    }

    protected void hideProgress() {
        if(getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideProgress();
        }
    }
}
