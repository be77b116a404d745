/*
 * Binds an InfoAttachment child row of the expandable document-info list: a section title, plus an
 * AttachmentView showing the file name, the creation date and size, and an icon chosen from the
 * file name. Each setItem call from the adapter rebinds the reused holder. Tapping anywhere on the
 * row hands the attachment to the IDocumentInfoCallback; when that callback is null, taps do
 * nothing.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.expholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.IDocumentInfoCallback;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.models.InfoAttachment;
import kz.ralrivel.kazakhmys.ui.custom.view.AttachmentView;
import kz.ralrivel.kazakhmys.utils.Utils;

import pp.ua.skliarenko.osrecyclerviewadapter.OSExpRecyclerAdapter;

public class ViewHolderChildAttachment extends OSExpRecyclerAdapter.OSExpViewHolderChild {

    @BindView(R.id.tvAttachmentTitle)
    TextView tvAttachmentTitle;

    @BindView(R.id.avInfoAttachment)
    AttachmentView avInfoAttachment;

    /**
     * May be null; the click handler checks this at tap time, not at construction.
     */
    private final IDocumentInfoCallback documentInfoCallback;

    public ViewHolderChildAttachment(View itemView, OSExpRecyclerAdapter bindingAdapter, IDocumentInfoCallback documentInfoCallback) {
        super(itemView, bindingAdapter);
        ButterKnife.bind(this, itemView);
        this.documentInfoCallback = documentInfoCallback;
    }

    @Override
    public void setItem(Object objItem) {
        super.setItem(objItem);
        // The cast throws ClassCastException if the adapter hands this holder any other model
        // type.
        bind((InfoAttachment) objItem);
    }

    private void bind(final InfoAttachment attachment) {

        tvAttachmentTitle.setText(attachment.title);
        avInfoAttachment.setTitle(attachment.attachment.getFileName());
        String dateStr = Utils.longToShowDateTime(attachment.attachment.getCreateDate());
        // Builds the localized size label, a space, then the text from Utils.readableFileSize.
        String sizeStr = itemView.getContext().getString(R.string.size) + " " + Utils.readableFileSize(attachment.attachment.getSize());
        // Shown as date, a slash, a space, then the size text.
        avInfoAttachment.setText(String.format("%s/ %s", dateStr, sizeStr));
        avInfoAttachment.setIcon(Utils.getAttachmentIcon(attachment.attachment.getFileName()));
        // The listener is replaced on every bind, so a recycled holder reports only the attachment
        // it currently shows.
        itemView.setOnClickListener(v -> {
            if (documentInfoCallback != null) {
                documentInfoCallback.onAttachmentClick(attachment);
            }
        });
    }
}
