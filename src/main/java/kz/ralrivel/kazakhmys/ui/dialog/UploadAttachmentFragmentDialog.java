/*
 * Confirms the upload of one file by showing its icon, name and readable size, then passes the
 * path back on accept. newInstance stores the path in the arguments. onCreateView injects
 * dependencies through the application component, builds a File from the path, fills the three
 * views from it, and wires cancel and accept. Accept dismisses the dialog, then calls onAccept
 * with the same path string given to newInstance if a callback was set. onResume makes the window
 * full width with wrapped height.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.ui.presenters.CertificateFragmentDialogPresenter;
import kz.ralrivel.kazakhmys.utils.Utils;

public class UploadAttachmentFragmentDialog extends BaseDialog {
    public static final String TAG = UploadAttachmentFragmentDialog.class.getSimpleName();

    private static final String ARG_UPLOAD_ATTACHMENT = "kz.ralrivel.kazakhmys.ui.dialog.ARG_UPLOAD_ATTACHMENT";

    /**
     * The callback is held only in this field; while it is null, accept just closes the dialog.
     */
    private IDialogCallback dialogCallback;

    @Inject
    CertificateFragmentDialogPresenter presenter;

    public static UploadAttachmentFragmentDialog newInstance(String attachmentName) {
        Bundle args = new Bundle();
        args.putString(ARG_UPLOAD_ATTACHMENT, attachmentName);
        UploadAttachmentFragmentDialog fragment = new UploadAttachmentFragmentDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public interface IDialogCallback {
        void onAccept(String fileName);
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
        View root = inflater.inflate(R.layout.dialog_upload_attachment, container, false);
        // Injection happens here rather than at attach time, so presenter stays null until the
        // view has been created.
        KazakhmysApplication.getComponent(getActivity()).inject(this);

        ImageView ivAttachmentIcon = root.findViewById(R.id.attachment_icon_IV);
        TextView tvAttachmentName = root.findViewById(R.id.attachment_name_TV);
        TextView tvAttachmentSize = root.findViewById(R.id.attachment_size_TV);

        // Although newInstance calls it attachmentName, the value is used as a file path; if the
        // argument is missing, new File throws NullPointerException.
        String filePath = getArguments().getString(ARG_UPLOAD_ATTACHMENT);
        File file = new File(filePath);

        // The icon is chosen from the last path segment only, not from the file's contents.
        ivAttachmentIcon.setImageResource(Utils.getAttachmentIcon(file.getName()));
        tvAttachmentName.setText(file.getName());
        // File.length returns 0 for a file that does not exist, so a bad path shows a size of zero
        // rather than failing.
        tvAttachmentSize.setText(Utils.readableFileSize(file.length()));

        Button cancel = root.findViewById(R.id.cancel_btn);
        Button accept = root.findViewById(R.id.accept_btn);
        cancel.setOnClickListener(view -> dismiss());
        accept.setOnClickListener(view -> {
            dismiss();
            if (dialogCallback != null) {
                // Passes back the exact path string from the arguments, not a path rebuilt from
                // the File object.
                dialogCallback.onAccept(filePath);
            }
        });

        return root;
    }
}
