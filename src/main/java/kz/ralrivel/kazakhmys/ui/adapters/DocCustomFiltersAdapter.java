/*
 * Feeds a MenuDropdown list with document filters loaded through OSRecyclerAdapter, and adds a
 * built-in "OFFLINE" filter as the last row whenever offline documents are stored. endLoading
 * takes the first loaded filter as the selection and reports it to the listener, and a row click
 * changes the selection the same way. Both paths redraw through notifyDataSetChangedLocal, which
 * checks the offline store again first, so the extra row appears or disappears only when that
 * method runs. Rows show a star or an arrow icon and are marked selected while the dropdown is
 * active.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.CustomFilterItem;
import com.ralrivel.kaz.thrift.gen.DocFilter;

import java.util.List;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.handler.data.offline.APIOffline;
import kz.ralrivel.kazakhmys.ui.custom.view.MenuDropdown;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

/**
 * Адаптер дропдауна фильтров документов
 */

public class DocCustomFiltersAdapter extends OSRecyclerAdapter<DocFilter> {

    /**
     * Built once in the constructor and returned as the last row while offline documents exist, so
     * it is the same instance on every refresh.
     */
    private final DocFilter docOfflineFilter;
    /**
     * The click handler compares this by reference, while render compares ids, so it must point to
     * the row's own DocFilter object.
     */
    private DocFilter selectedFilter;

    private OnItemEventListener onItemEventListener;

    private final MenuDropdown menuDropdown;
    private final LayoutInflater inflater;

    /**
     * Starts false, so the extra row stays hidden until notifyDataSetChangedLocal first runs
     * checkOfflineDocs.
     */
    private boolean offlinePresent;
    /**
     * Stays null until setHeaderTitle is called, and the header text is set from it on every
     * header bind.
     */
    private String headerTitle;

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }


    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }

    public DocCustomFiltersAdapter(Context context, MenuDropdown menuDropdown) {
        super(context);
        this.menuDropdown = menuDropdown;
        inflater = LayoutInflater.from(context);
        // extra entry shown at the end of the list when offline documents exist
        docOfflineFilter = new DocFilter();
        docOfflineFilter.setId("OFFLINE");
        docOfflineFilter.setOName(context.getResources().getString(R.string.doc_menu_offline));
        docOfflineFilter.setPositionMobile(99);

        // The offline filter carries a single criterion holding only the value "OFFLINE".
        CustomFilterItem filterItem = new CustomFilterItem();
        filterItem.setValue("OFFLINE");

        docOfflineFilter.addToFilters(filterItem);
    }


    /**
     * Queries offline storage synchronously on every refresh, and any non-empty result turns the
     * extra row on.
     */
    private void checkOfflineDocs() {
        this.offlinePresent = new APIOffline<>().getAllOfflineDocuments(getContext()).getObjectList().size() > 0;
    }

    /**
     * With offline documents present, the last index maps to the offline filter. For example, with
     * 3 loaded filters the count is 4, positions 0 to 2 come from the loaded list, and position 3
     * returns docOfflineFilter.
     */
    @Override
    public DocFilter getOSItem(int position) {
        if (!offlinePresent) return super.getOSItem(position);

        if (position < getOSItemCount() - 1) {
            return super.getOSItem(position);
        } else {
            return docOfflineFilter;
        }
    }

    /**
     * Must agree with getOSItem: the extra slot is counted only while offlinePresent is true.
     */
    @Override
    public int getOSItemCount() {
        if (this.offlinePresent)
            return super.getOSItemCount() + 1;

        return super.getOSItemCount();
    }


    /**
     * An empty list leaves the previous selection and the offline flag untouched. Otherwise the
     * first filter becomes selected and is reported with a null view and position 0.
     */
    @Override
    public void endLoading(List<DocFilter> list) {
        super.endLoading(list);
        if (list.size() > 0) {
            selectedFilter = list.get(0);
            if (onItemEventListener != null) {
                onItemEventListener.onClick(null, 0, selectedFilter);
            }
            notifyDataSetChangedLocal();
        }
    }

    /**
     * Use this rather than plain notifyDataSetChanged, so the row count picks up offline documents
     * added or removed since the last refresh.
     */
    public void notifyDataSetChangedLocal() {
        checkOfflineDocs();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.dropdown_list_item, parent, false);
        return new ViewHolder(getContext(), view, onItemEventListener);
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateHeaderViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.menu_dropdown_list_header, parent, false);
        return new ViewHeaderHolder(view);

    }

    @Override
    public void onOSBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, DocFilter docFilter) {
        ((ViewHolder) viewHolder).bind(position, docFilter);
    }

    @Override
    public void onOSBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder) {
        ((ViewHeaderHolder) viewHolder).textView.setText(headerTitle);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvDbItemTitle) TextView tvDbItemTitle;
        @BindView(R.id.ivDdItemIcon) ImageView ivDdItemIcon;

        private DocFilter item;
        private int pos;

        public ViewHolder(Context context, View rowView, final OnItemEventListener onItemEventListener) {
            super(rowView);
            ButterKnife.bind(this, rowView);

            // While the dropdown is active, clicking the already selected row does nothing. Any
            // other click stores the new selection, notifies the listener with this row's bound
            // position and item, and redraws all rows.
            rowView.setOnClickListener(v -> {
                if (menuDropdown.isActive() && selectedFilter == item) return;

                selectedFilter = item;

                if (onItemEventListener != null)
                    onItemEventListener.onClick(v, pos, item);

                notifyDataSetChangedLocal();
            });
        }

        public void bind(int position, DocFilter item) {
            this.pos = position;
            this.item = item;
            tvDbItemTitle.setText(item.getOName());
            render();
        }

        private void render() {

            // The star icon is used only when the first criterion has field "tag" and value "fav",
            // both matched ignoring case. Every other filter gets the arrow.
            if (item.getFilters()!= null && item.getFilters().size() > 0 && item.getFilters().get(0).getField() != null && item.getFilters().get(0).getField().equalsIgnoreCase ("tag") &&
                    item.getFilters().get(0).getValue().equalsIgnoreCase("fav")) {
                ivDdItemIcon.setImageResource(R.drawable.ic_dropdown_star);
            } else {
                ivDdItemIcon.setImageResource(R.drawable.ic_dropdown_arrow);
            }

            // Highlighting is shown only while the dropdown is active. The ids are compared with
            // ==, not equals.
            if (menuDropdown.isActive() && selectedFilter != null && selectedFilter.getId() == item.getId()) {
                itemView.setSelected(true);
            } else {
                itemView.setSelected(false);
            }
        }
    }


    public static class ViewHeaderHolder extends RecyclerView.ViewHolder  {

        public TextView textView;

        public ViewHeaderHolder(View v) {
            super(v);

            textView = (TextView) v.findViewById(R.id.tvDropdownListTitle);
        }
    }


    /**
     * Every item row reports the same view type, so one ViewHolder layout serves all rows,
     * including the offline one.
     */
    @Override
    public int getOSItemViewType(int position) {
        return 1;
    }

    public interface OnItemEventListener {
        void onClick(View v, int position, DocFilter docFilter);
    }
}
