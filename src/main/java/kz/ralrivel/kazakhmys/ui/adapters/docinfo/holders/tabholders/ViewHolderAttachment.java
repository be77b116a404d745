/*
 * Fills one attachment row of the document info list: setItem casts the item to InfoAttachment,
 * and bind writes its title, the file name, a date-and-size line and an icon picked from the file
 * name. A tap on the whole row passes the bound model to the callback given at construction.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.tabholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.IDocumentInfoCallback;
import kz.ralrivel.kazakhmys.ui.adapters.docinfo.models.InfoAttachment;
import kz.ralrivel.kazakhmys.ui.custom.view.AttachmentView;
import kz.ralrivel.kazakhmys.utils.Utils;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

public class ViewHolderAttachment extends ViewHolderBase {

    private final IDocumentInfoCallback documentInfoCallback;

    @BindView(R.id.tvAttachmentTitle)
    TextView tvAttachmentTitle;

    @BindView(R.id.avInfoAttachment)
    AttachmentView avInfoAttachment;

    public ViewHolderAttachment(View itemView, OSRecyclerAdapter adapter, IDocumentInfoCallback documentInfoCallback) {
        super(itemView, adapter);
        ButterKnife.bind(this, itemView);
        this.documentInfoCallback = documentInfoCallback;
    }

    @Override
    public void setItem(Object item) {
        super.setItem(item);
        bind((InfoAttachment) item);
    }

    private void bind(InfoAttachment attachmentModels) {

        tvAttachmentTitle.setText(attachmentModels.title);
        // The model's attachment must be non-null, because every line from here on reads from it.
        avInfoAttachment.setTitle(attachmentModels.attachment.getFileName());

        String columnLeftBody =
                Utils.longToShowDateTime(attachmentModels.attachment.getCreateDate());
        String columnRightBody = itemView.getContext().getString(R.string.size)
                + " " + Utils.readableFileSize(attachmentModels.attachment.getSize());
        // A left part "L" and a right part "R" give "L/ R", with no space before the slash and one
        // after it.
        avInfoAttachment.setText(String.format("%s/ %s", columnLeftBody, columnRightBody));
        avInfoAttachment.setIcon(Utils.getAttachmentIcon(attachmentModels.attachment.getFileName()));

        // Each bind replaces the previous listener, so a recycled row reports the model it now
        // shows; with a null callback a tap does nothing.
        itemView.setOnClickListener(v -> {
            if (documentInfoCallback != null)
                documentInfoCallback.onAttachmentClick(attachmentModels);
        });

    }
}
