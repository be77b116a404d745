/*
 * Asks the user to confirm a message in a full-width dialog with no title. newInstance stores the
 * message in the arguments. onCreateView shows the message, or dismisses at once when it is
 * absent, and wires the cancel and accept buttons. Accept dismisses the dialog and then calls
 * onAccept on the callback if one was set, while cancel only dismisses. onResume makes the window
 * match its parent's width and wrap its height.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.presenters.CertificateFragmentDialogPresenter;

public class TaskOfflineFragmentDialog extends BaseDialog {
    public static final String TAG = TaskOfflineFragmentDialog.class.getSimpleName();

    /**
     * The key string matches TableTextFragmentDialog's, which causes no clash because each dialog
     * reads its own arguments bundle.
     */
    private static final String ARG_DIALOG_TEXT = "kz.ralrivel.kazakhmys.ui.dialog.ARG_DIALOG_TEXT";

    /**
     * The callback is held only in this field, not in the arguments; while it is null, accept just
     * closes the dialog.
     */
    private IDialogCallback dialogCallback;

    @Inject
    CertificateFragmentDialogPresenter presenter;
    @BindView(R.id.message_TV)
    TextView tvMessage;

    public static TaskOfflineFragmentDialog newInstance(String text) {
        Bundle args = new Bundle();
        args.putString(ARG_DIALOG_TEXT, text);
        TaskOfflineFragmentDialog fragment = new TaskOfflineFragmentDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public interface IDialogCallback {
        void onAccept();
    }

    @Override
    public void onResume() {
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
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
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View root = inflater.inflate(R.layout.dialog_cancel, container, false);
        ButterKnife.bind(this, root);
        if(getArguments().containsKey(ARG_DIALOG_TEXT)) {
            tvMessage.setText(getArguments().getString(ARG_DIALOG_TEXT));
        } else {
            dismiss();
        }

        // The buttons are found directly rather than through binding, so the unbind code never
        // touches them; both ids must exist in dialog_cancel, or setting the listeners throws.
        Button cancel = root.findViewById(R.id.cancel_btn);
        Button accept = root.findViewById(R.id.accept_btn);
        cancel.setOnClickListener(view -> dismiss());
        accept.setOnClickListener(view -> {
            // The dialog is dismissed before onAccept runs, so the callback sees it already
            // closing.
            dismiss();
            if (dialogCallback != null) {
                dialogCallback.onAccept();
            }
        });

        return root;
    }
}
