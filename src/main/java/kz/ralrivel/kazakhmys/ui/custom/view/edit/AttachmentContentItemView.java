/*
 * Shows a content item's single attachment as a one-row list under a title, and forwards taps on
 * the row, on its delete control and on the add button to an AttachmentAddCallback. Data comes
 * from the inherited item: refreshData reads the content item's name and attachment, and setValue
 * builds a fresh adapter each time it runs. Deleting clears the attachment on the content item
 * itself before the callback is told. Picking a new file happens outside this view, in whatever
 * implements the callback.
 */
package kz.ralrivel.kazakhmys.ui.custom.view.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrivel.kaz.thrift.gen.Attachment;

import java.util.ArrayList;
import java.util.List;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.adapters.AttachmentListAdapterContentItem;
import kz.ralrivel.kazakhmys.ui.adapters.models.UploadItem;
import kz.ralrivel.kazakhmys.utils.ServerConfig;

public class AttachmentContentItemView extends BaseContentItemView<List<Attachment>> implements AttachmentListAdapterContentItem.OnItemEventListener {

    /**
     * Optional; every use checks it for null, so taps are ignored while it is unset.
     */
    AttachmentAddCallback attachmentAddCallback;

    private AttachmentListAdapterContentItem adapter;
    @BindView(R.id.rvAttachmentChoiceContentItem)
    RecyclerView rvAttachmentChoiceContentItem;

    public AttachmentContentItemView(Context context) {
        super(context);
    }

    public AttachmentContentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AttachmentContentItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAttachmentAddCallback(AttachmentAddCallback attachmentAddCallback) {
        this.attachmentAddCallback = attachmentAddCallback;
    }

    @Override
    protected void onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflating into this view comes first so ButterKnife can find
        // rvAttachmentChoiceContentItem. refreshData runs last because setValue needs that
        // RecyclerView.
        inflate(getContext(), R.layout.view_ci_attachment, this);
        super.onCreateView(layoutInflater, viewGroup);
        ButterKnife.bind(this);
        refreshData();
    }

    @OnClick(R.id.bAttachmentAddContentItem)
    public void onAddAttachmentClick() {
        if (attachmentAddCallback != null) {
            attachmentAddCallback.onAddAttachmentClick();
        }
    }

    @Override
    public void refreshData() {
        // Does nothing until item is set. A content item with no attachment yields an empty list
        // and so an empty adapter.
        if (item != null) {
            setTitle(item.getThisContentHolderLink().getContentItem().getOName());
            List<Attachment> items = new ArrayList<>();
            if (item.getThisContentHolderLink().getContentItem().getAttachment() != null){
                items.add(item.getThisContentHolderLink().getContentItem().getAttachment());
            }
            setValue(items);
            validateData(false);
        }
    }

    @Override
    public List<Attachment> getValue() {
        return null;
    }

    @Override
    public void setValue(List<Attachment> value) {
        // A new adapter is made on every call, which replaces the old rows, and it takes the
        // read-only state current at that moment.
        adapter = new AttachmentListAdapterContentItem(getContext(), new ServerConfig(getContext()), rvAttachmentChoiceContentItem);
        adapter.setReadOnly(isReadOnly());
        adapter.setOnItemEventListener(this);
        rvAttachmentChoiceContentItem.setHasFixedSize(false);
        rvAttachmentChoiceContentItem.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAttachmentChoiceContentItem.setAdapter(adapter);
        ArrayList<UploadItem> items = new ArrayList<>();
        for (Attachment attachment : value) {
            items.add(new UploadItem(getContext(), attachment));
        }
        adapter.endLoading(items);
    }

    @Override
    public void onItemClick(UploadItem item) {
        if (attachmentAddCallback != null) {
            attachmentAddCallback.onAttachmentClick(item.getAttachment());
        }
    }

    @Override
    public void onAttachmentDeleteClick(int position, UploadItem uploadItem) {
        // The content item is cleared first, so it loses the attachment even when no callback is
        // registered.
        item.getThisContentHolderLink().getContentItem().setAttachment(null);
        adapter.removeOSItem(uploadItem);
        if (attachmentAddCallback != null) {
            attachmentAddCallback.onAttachmentDeleteClick(uploadItem.getAttachment());
        }
    }

    @Override
    public boolean checkSimpleValue() {
        return false;
    }

    public interface AttachmentAddCallback {
        void onAttachmentClick(Attachment attachment);

        void onAttachmentDeleteClick(Attachment attachment);

        void onAddAttachmentClick();
    }
}
