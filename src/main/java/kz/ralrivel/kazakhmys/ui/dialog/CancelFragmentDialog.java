/*
 * Confirmation dialog that shows a message passed through newInstance and offers accept and cancel
 * buttons. The text travels in the fragment arguments, and onCreateView reads it back into the
 * bound message view. onResume stretches the window to full width. Accepting closes the dialog and
 * then notifies the callback set through setDialogCallback, while cancelling only closes it.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.presenters.CertificateFragmentDialogPresenter;

public class CancelFragmentDialog extends BaseDialog {

    public static final String TAG = "CancelFragmentDialog";

    /**
     * Bundle key under which newInstance stores the message text and onCreateView looks for it.
     */
    private static final String ARG_DIALOG_TEXT = "kz.ralrivel.kazakhmys.ui.dialog.ARG_DIALOG_TEXT";

    //region Binding
    @BindView(R.id.message_TV)
    TextView tvMessage;
    //endregion

    //region Inject
    @Inject
    CertificateFragmentDialogPresenter presenter;
    //endregion

    //region Listeners
    private IDialogCallback dialogCallback;
    //endregion

    public static CancelFragmentDialog newInstance(String text){
        Bundle args = new Bundle();
        args.putString(ARG_DIALOG_TEXT, text);

        CancelFragmentDialog fragmentDialog = new CancelFragmentDialog();
        fragmentDialog.setArguments(args);
        return fragmentDialog;
    }

    @Override
    public void onResume() {
        // Runs on every resume so the window spans the full width and is only as tall as its
        // content. The cast works because a Window's attributes are WindowManager.LayoutParams.
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) params);

        super.onResume();
    }

    public void setDialogCallback(IDialogCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A window feature must be requested before any content is added, which is why this comes
        // before the inflate.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.dialog_cancel, container, false);

        ButterKnife.bind(this, view);

        // Without message text, the dialog closes itself at once instead of showing an empty
        // prompt.
        if (getArguments().containsKey(ARG_DIALOG_TEXT)){
            tvMessage.setText(getArguments().getString(ARG_DIALOG_TEXT));
        }else{
            dismiss();
        }

        Button acceptBtn = view.findViewById(R.id.accept_btn);
        Button cancelBtn = view.findViewById(R.id.cancel_btn);

        cancelBtn.setOnClickListener(v -> {
            dismiss();
        });
        // The dialog is dismissed before onAccept runs, so the callback finds it already closing.
        acceptBtn.setOnClickListener(v -> {
            dismiss();
            if (dialogCallback != null){
                dialogCallback.onAccept();
            }
        });

        return view;
    }

    public interface IDialogCallback {
        void onAccept();
    }
}
