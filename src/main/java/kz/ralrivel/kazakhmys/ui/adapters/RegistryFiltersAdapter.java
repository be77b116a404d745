/*
 * Fills a dropdown menu of registry filters, shown in a RecyclerView through OSRecyclerAdapter,
 * with a text header and one row per Registry. The adapter remembers one selected filter.
 * endLoading selects the first loaded item, a row click makes its registry the selection and
 * reports it, and bind highlights the row whose id matches the selection while the dropdown is
 * active. The listener is read when a holder is created, so it must be set before rows are created
 * for clicks to reach it.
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

import com.ralrivel.kaz.thrift.gen.Registry;

import java.util.List;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.MenuDropdown;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

public class RegistryFiltersAdapter extends OSRecyclerAdapter<Registry> {
    private final MenuDropdown menuDropdown;
    private final LayoutInflater inflater;
    OnItemEventListener onItemEventListener;

    /**
     * Shown by onOSBindHeaderViewHolder the next time the header row is bound.
     */
    private String headerTitle;
    /**
     * The click handler compares this by object reference, while bind compares it by id.
     */
    private Registry selectedFilter;

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }

    public RegistryFiltersAdapter(Context context, MenuDropdown menuDropdown) {
        super(context);
        this.menuDropdown = menuDropdown;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void endLoading(List<Registry> items) {
        super.endLoading(items);

        // The first loaded item becomes the selection and all rows rebind; an empty list leaves
        // the previous selection unchanged.
        if (items.size() > 0) {
            selectedFilter = items.get(0);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.dropdown_list_item, parent, false);
        // The current listener is passed in and captured by the holder, so a listener set later
        // does not reach holders that already exist.
        return new ViewHolder(getContext(), view, onItemEventListener);
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateHeaderViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.menu_dropdown_list_header, parent, false);
        return new ViewHeaderHolder(view);
    }

    @Override
    public void onOSBindViewHolder(RecyclerView.ViewHolder holder, int position, Registry item) {
        ((ViewHolder) holder).bind(position, item);
    }

    @Override
    public void onOSBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        ((ViewHeaderHolder) holder).textView.setText(headerTitle);
    }

    @Override
    public int getOSItemViewType(int position) {
        // Every row reports type 1.
        return 1;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivDdItemIcon)
        ImageView ivDdItemIcon;
        @BindView(R.id.tvDbItemTitle)
        TextView tvDbItemTitle;

        private Registry item;
        private int pos;

        public ViewHolder(Context context, View v, OnItemEventListener onItemEventListener) {
            super(v);
            ButterKnife.bind(this, v);
            v.setOnClickListener(v1 -> {
                // A click acts only if the dropdown is inactive or this row's registry is not
                // already the selected object. Clicking the selected row of an active dropdown
                // does nothing.
                if (!menuDropdown.isActive() || selectedFilter != item) {
                    selectedFilter = item;

                    if (onItemEventListener != null)
                        onItemEventListener.onClick(v1, pos, item);

                    notifyDataSetChanged();
                }
            });
        }

        public void bind(int posItem, Registry itemRegistry) {
            this.pos = posItem;
            this.item = itemRegistry;

            tvDbItemTitle.setText(itemRegistry.regName);

            // Example: with the dropdown active and selectedFilter.id equal to 5, only the row
            // bound to the registry with id 5 is marked selected. While the dropdown is inactive,
            // no row is.
            if (menuDropdown.isActive() && selectedFilter != null && selectedFilter.id == itemRegistry.id)
                itemView.setSelected(true);
            else
                itemView.setSelected(false);
        }

    }

    public static class ViewHeaderHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ViewHeaderHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.tvDropdownListTitle);
        }
    }

    public interface OnItemEventListener {
        public void onClick(View view, int pos, Registry registry);
    }
}
