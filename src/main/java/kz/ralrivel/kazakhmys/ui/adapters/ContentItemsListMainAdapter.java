/*
 * Shows a list of groups, each a List<ContentItem>, as a titled row that holds its own vertical
 * RecyclerView driven by a ContentItemsListItemAdapter. Every outer row uses one view type and one
 * layout. On bind, the row title is set from its position and the inner adapter is refilled with
 * that group's items. All inner lists share one RecycledViewPool, and each inner adapter gets the
 * auth session and the item event listener when its row holder is constructed.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.AuthSession;
import com.ralrivel.kaz.thrift.gen.ContentItem;

import java.util.ArrayList;
import java.util.List;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.adapters.holder.contentItemList.BaseCellViewHolder;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

public class ContentItemsListMainAdapter extends OSRecyclerAdapter<List<ContentItem>> {

    private final LayoutInflater inflater;
    /**
     * Copied into each inner adapter when its row holder is built, so set it before any rows are
     * created.
     */
    private BaseCellViewHolder.OnItemEventListener onItemEventListener;
    /**
     * Shared by every nested list, so inner cell holders scrapped in one group can be reused in
     * another. This works because every inner adapter is a ContentItemsListItemAdapter using the
     * same view type ids.
     */
    private final RecyclerView.RecycledViewPool viewPool;
    private final AuthSession authSession;

    public void setOnItemEventListener(BaseCellViewHolder.OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }

    public ContentItemsListMainAdapter(Context context, AuthSession authSession) {
        super(context);
        this.authSession = authSession;
        inflater = LayoutInflater.from(context);
        viewPool = new RecyclerView.RecycledViewPool();
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater
                .inflate(R.layout.item_tablelistview_main, parent, false);
        return new ViewHolderItem(view);
    }

    @Override
    public void onOSBindViewHolder(RecyclerView.ViewHolder viewHolder, int posInAdapter,
                                   List<ContentItem> dataObject) {
        ((ViewHolderItem)viewHolder).bind(dataObject, posInAdapter);
    }

    @Override
    public int getOSItemViewType(int posInAdapter) {
        // One row type for all groups.
        return 0;
    }

    @Override
    public void onOSBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    public RecyclerView.ViewHolder onOSCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    public class ViewHolderItem extends RecyclerView.ViewHolder {

        @BindView(R.id.tvItemsTitle) public TextView tvItemsTitle;
        @BindView(R.id.rvListItem) public RecyclerView rvTableView;


        private ContentItemsListItemAdapter listItemAdapter;
        private List<ContentItem> contentItemList;

        public ViewHolderItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Joins the pool shared with the other rows of this adapter.
            rvTableView.setRecycledViewPool(viewPool);

            initializeTableView();
        }

        private void initializeTableView() {
            rvTableView.setLayoutManager(new LinearLayoutManager(getContext(),
                    LinearLayoutManager.VERTICAL, false));
            listItemAdapter = new ContentItemsListItemAdapter(getContext(), authSession);
            listItemAdapter.setLoadingLayout(R.layout.view_loading);
            listItemAdapter.setPageItemsCount(999);
            listItemAdapter.setOnItemEventListener(onItemEventListener);
            listItemAdapter.setRecyclerView(rvTableView);

            rvTableView.setAdapter(listItemAdapter);
        }

        public void bind(final List<ContentItem> data, int posInAdapter) {
            contentItemList = data;
            // Groups are numbered from one, so position 0 shows "Элемент № 1".
            tvItemsTitle.setText(String.format("Элемент № %d", posInAdapter + 1));
            // A recycled holder still holds the inner adapter's items from the group it last
            // showed, so those items are cleared before the new group is loaded.
            listItemAdapter.clearItems();

            // Passes a new ArrayList copy, so the inner adapter's list is separate from the list
            // held by the outer adapter.
            listItemAdapter.endLoading(new ArrayList<>(contentItemList));
        }
    }

    public interface OnItemEventListener {
        void onItemClick(ContentItem contentItem);
    }
}
