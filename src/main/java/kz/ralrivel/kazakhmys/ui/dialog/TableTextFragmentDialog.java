/*
 * Shows one text, passed to newInstance, in a dialog with no title whose window wraps its content.
 * onCreateView binds tvText and fills it from the arguments, or dismisses at once if the text
 * argument is missing. Each time the dialog resumes, onResume sets both window dimensions to wrap
 * content.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.presenters.CertificateFragmentDialogPresenter;

public class TableTextFragmentDialog extends BaseDialog {
    public static final String TAG = TableTextFragmentDialog.class.getSimpleName();

    private static final String ARG_DIALOG_TEXT = "kz.ralrivel.kazakhmys.ui.dialog.ARG_DIALOG_TEXT";

    private IDialogCallback dialogCallback;

    @Inject
    CertificateFragmentDialogPresenter presenter;
    @BindView(R.id.text_TV)
    TextView tvText;

    public static TableTextFragmentDialog newInstance(String text) {
        Bundle args = new Bundle();
        args.putString(ARG_DIALOG_TEXT, text);
        TableTextFragmentDialog fragment = new TableTextFragmentDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public interface IDialogCallback {
        void onAccept();
    }

    @Override
    public void onResume() {
        // A dialog window's attributes are WindowManager.LayoutParams, which makes the cast below
        // valid; the size is set before super.onResume runs.
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);
        super.onResume();
    }

    public void setDialogCallback(IDialogCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // requestFeature has to run before the dialog's content is set, which is why it comes
        // first in onCreateView.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View root = inflater.inflate(R.layout.dialog_table_text, container, false);
        // tvText is only filled by this bind call, so the setText below has to come after it.
        ButterKnife.bind(this, root);
        if(getArguments().containsKey(ARG_DIALOG_TEXT)) {
            tvText.setText(getArguments().getString(ARG_DIALOG_TEXT));
        } else {
            // Even on this dismiss path the inflated view is still returned.
            dismiss();
        }
        return root;
    }
}
