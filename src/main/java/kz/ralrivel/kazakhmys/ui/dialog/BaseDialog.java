package kz.ralrivel.kazakhmys.ui.dialog;

import androidx.fragment.app.DialogFragment;

import butterknife.Unbinder;

/**
 * Base of the app's dialogs. Subclasses keep their ButterKnife binding in unbinder, which is
 * released here when the view is destroyed.
 */
public abstract class BaseDialog extends DialogFragment {

    protected Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
