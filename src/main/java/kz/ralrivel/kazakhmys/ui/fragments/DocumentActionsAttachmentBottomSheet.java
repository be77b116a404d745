/*
 * Shows a sign button for one attachment in a bottom sheet that otherwise behaves as
 * DocumentActionsBottomSheet. newInstance stores the attachment in the arguments bundle, and
 * onCreateView reads it back to set the button's visibility. A click reports to the callback and
 * closes the sheet. The callback is held only in a field and is not part of the arguments.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.AttachmentStatus;

import kz.ralrivel.kazakhmys.R;

/**
 * Sheet that offers the sign action for one attachment, above the document's actions that the
 * parent sheet adds. The button shows only when every check in onCreateView passes.
 */
public class DocumentActionsAttachmentBottomSheet extends DocumentActionsBottomSheet {

    public static final String TAG = "DocumentActionsAttachmentBottomSheet";

    /**
     * Set by newInstance or setCallback. When it is null, a click only dismisses the sheet.
     */
    private ICallback callback;
    private Attachment attachment;

    @BindView(R.id.bSignAttachment)
    View bSignAttachment;

    public interface ICallback {
        void onSignAttachmentClick();
    }

    public void setCallback(ICallback callback) {
        this.callback = callback;
    }

    public static DocumentActionsAttachmentBottomSheet newInstance(Bundle args, Attachment attachment, ICallback callback) {
        DocumentActionsAttachmentBottomSheet sheet = new DocumentActionsAttachmentBottomSheet();
        // args is written into directly, so the caller's bundle gains this entry too. A null
        // attachment leaves no key, and the button stays hidden.
        if(attachment != null) args.putParcelable("kz.ralrivel.kazakhmys.ATTACHMENT", attachment);
        sheet.setArguments(args);
        sheet.setCallback(callback);

        return sheet;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_document_attachment_actions, container, false);
        ButterKnife.bind(this, view);

        // The button starts hidden. Only an attachment present in the arguments can turn it on.
        boolean canSign = false;

        Bundle bundle = getArguments();
        if(bundle != null) {
            if (bundle.containsKey("kz.ralrivel.kazakhmys.ATTACHMENT")) {
                attachment = bundle.getParcelable("kz.ralrivel.kazakhmys.ATTACHMENT");

                // All five checks must pass: the attachment is not a draft, its status is
                // PROCESSED, a permissions object exists, and both sign and download-original are
                // allowed. The null check precedes the two permission calls, so those calls are
                // never made on null.
                if (!attachment.isForDraft()
                        && attachment.getStatus() == AttachmentStatus.PROCESSED
                        && attachment.getAttachmentPermissions() != null
                        && attachment.getAttachmentPermissions().isCanSign()
                        && attachment.getAttachmentPermissions().isCanDownloadOriginal()) {
                    canSign = true;
                }
            }
        }

        bSignAttachment.setVisibility(canSign ? View.VISIBLE : View.GONE);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // This runs the parent's onViewCreated, which puts the action fragment into
        // action_fragment_container. The attachment layout therefore needs a view with that id.
        super.onViewCreated(view, savedInstanceState);
    }

    @OnClick(R.id.bSignAttachment)
    public void onSignAttachmentClick(View view) {
        if(callback != null) callback.onSignAttachmentClick();

        dismiss();
    }
}
