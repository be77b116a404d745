/*
 * Shows attachments for a content item, but also works without one. When item is set, the list
 * mirrors the content item's single attachment; when it is not, rows come from a local attachments
 * list that addAttachment grows. setValue rebuilds the adapter through initTable on every call,
 * and getValue and checkSimpleValue read back whatever rows that adapter holds. A delete updates
 * the content item, the local list and the adapter, then notifies the callback and onChangeValue.
 * setReadOnly keeps the adapter and the inherited vRead and vEdit views in step.
 */
package kz.ralrivel.kazakhmys.ui.custom.view.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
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

public class AttachmentContentItemView2 extends BaseContentItemView<List<UploadItem>> implements AttachmentListAdapterContentItem.OnItemEventListener {

    AttachmentAddCallback attachmentAddCallback;

    /**
     * Used only while item is null; addAttachment creates it on first use.
     */
    List<UploadItem> attachments;
    private AttachmentListAdapterContentItem adapter;
    @BindView(R.id.rvAttachmentChoiceContentItem)
    RecyclerView rvAttachmentChoiceContentItem;

    public AttachmentContentItemView2(Context context) {
        super(context);
    }

    public AttachmentContentItemView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AttachmentContentItemView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAttachmentAddCallback(AttachmentAddCallback attachmentAddCallback) {
        this.attachmentAddCallback = attachmentAddCallback;
    }

    /**
     * Replaces any previous adapter, so rows from earlier calls are dropped; the new adapter gets
     * the current read-only flag.
     */
    private void initTable() {
        adapter = new AttachmentListAdapterContentItem(getContext(), new ServerConfig(getContext()), rvAttachmentChoiceContentItem);
        adapter.setReadOnly(isReadOnly());
        adapter.setOnItemEventListener(this);
        rvAttachmentChoiceContentItem.setHasFixedSize(false);
        rvAttachmentChoiceContentItem.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAttachmentChoiceContentItem.setAdapter(adapter);
    }

    @Override
    protected void onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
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
    public void setReadOnly(boolean isReadOnly) {
        super.setReadOnly(isReadOnly);
        if (adapter != null) adapter.setReadOnly(isReadOnly);
        // The read part always stays visible; only vEdit is hidden in read-only mode.
        vRead.setVisibility(View.VISIBLE);
        vEdit.setVisibility(isReadOnly ? View.GONE : View.VISIBLE);
    }

    @Override
    public void refreshData() {
        // With an item, the rows come from its content item; without one, the stored attachments
        // list is shown again if it exists. validateData runs in both cases.
        if (item != null) {
            setTitle(item.getThisContentHolderLink().getContentItem().getOName());
            List<UploadItem> uploadItems = new ArrayList<>();
            if (item.getThisContentHolderLink().getContentItem().getAttachment() != null) {
                uploadItems.add(new UploadItem(getContext(), item.getThisContentHolderLink().getContentItem().getAttachment()));
            }
            setValue(uploadItems);
        } else {
            if (attachments != null){
                setValue(attachments);
            }
        }
        validateData(false);
    }

    @Override
    public List<UploadItem> getValue() {
        // Returns an empty list rather than null before the first setValue.
        return (adapter != null) ? adapter.getOSItems() : new ArrayList<>();
    }

    /**
     * Example with item null: two calls leave attachments with two entries, and the rebuilt
     * adapter shows both rows. With item set, the list still grows, but setValue ignores it and
     * shows only the content item's attachment.
     */
    public void addAttachment(UploadItem attachment) {
        if (attachments == null){
            attachments = new ArrayList<>();
        }
        attachments.add(attachment);
        setValue(attachments);
    }

    @Override
    public void setValue(List<UploadItem> uploadItems) {
        // When item is set, the argument is ignored. When it is not, a null or empty list leaves
        // the new adapter empty, and a non-empty one is copied before it goes to endLoading.
        initTable();

        if (item != null) {
            if (item.getThisContentHolderLink().getContentItem().getAttachment() != null) {
                ArrayList<UploadItem> items = new ArrayList<>();
                items.add(new UploadItem(getContext(), item.getThisContentHolderLink().getContentItem().getAttachment()));
                adapter.endLoading(items);
            }
        } else {
            if (uploadItems != null && uploadItems.size() > 0) {
                adapter.endLoading(new ArrayList<>(uploadItems));
            }
        }

    }

    @Override
    public void onItemClick(UploadItem item) {
        if (attachmentAddCallback != null) {
            attachmentAddCallback.onAttachmentClick(item.getAttachment());
        }
    }

    @Override
    public void onAttachmentDeleteClick(int position, UploadItem uploadItem) {
        // Each place that may hold the attachment is cleared: the content item when item exists,
        // and the local list, where List.remove matches by equals.
        if (item != null){
            item.getThisContentHolderLink().getContentItem().setAttachment(null);
        }
        if (attachments != null){
            attachments.remove(uploadItem);
        }
        adapter.removeOSItem(uploadItem);
        if (attachmentAddCallback != null) {
            attachmentAddCallback.onAttachmentDeleteClick(uploadItem.getAttachment());
        }
        // Runs last, after every store and the adapter have been updated.
        onChangeValue();
    }

    @Override
    public boolean checkSimpleValue() {
        // True when at least one row is shown. Before the first setValue there is no adapter, so
        // nothing is shown.
        return adapter != null && adapter.getOSItemCount() > 0;
    }

    public interface AttachmentAddCallback {
        void onAttachmentClick(Attachment attachment);

        void onAttachmentDeleteClick(Attachment attachment);

        void onAddAttachmentClick();
    }
}
