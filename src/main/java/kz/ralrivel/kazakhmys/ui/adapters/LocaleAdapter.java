/*
 * Lists locales as tappable rows in a RecyclerView and keeps one of them marked as selected. Each
 * row holder shows an item's title, and render compares that item's id with the id of the shared
 * selectedLocale field to pick the check icon and the background. A tap replaces selectedLocale
 * with the tapped item and rebinds every row. setSelectedLocale sets the starting selection from a
 * bare id. Because render reads selectedLocale.id, a selection must be set before any row is
 * bound.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import kz.ralrivel.kazakhmys.R;

import pp.ua.skliarenko.osrecyclerviewadapter.OSRecyclerAdapter;

public class LocaleAdapter extends OSRecyclerAdapter<LocaleAdapter.LocaleTemp> {

    private final Context mContext;
    private AdapterCallback adapterCallback;
    /**
     * Shared by all holders. Only its id is compared in render, so the empty title given by
     * setSelectedLocale never shows.
     */
    private LocaleTemp selectedLocale;

    public LocaleAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public int getOSItemViewType(int position) {
        // Every row inflates the same layout, so one view type covers all positions.
        return 0;
    }

    public void setAdapterCallback(AdapterCallback adapterCallback) {
        this.adapterCallback = adapterCallback;
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onOSCreateViewHolder(ViewGroup parent, int viewType) {
        return new LocaleViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_locale_list, parent, false));
    }

    @Override
    public void onOSBindHeaderViewHolder(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void onOSBindViewHolder(RecyclerView.ViewHolder holder, int position, LocaleTemp object) {
        LocaleViewHolder viewHolder = (LocaleViewHolder) holder;
        viewHolder.bind(object);
    }

    public void setSelectedLocale(String locale) {
        // The title is left empty because only the id takes part in the comparison. Rows are not
        // redrawn here; rows bound after this call show the new selection.
        selectedLocale = new LocaleTemp(locale, "");
    }

    public class LocaleViewHolder extends RecyclerView.ViewHolder {

        private final View view;
        /**
         * The item last bound to this holder. The click listener reads it when the tap happens, so
         * a recycled holder reports the item it currently shows, not the one it was created for.
         */
        private LocaleTemp item;

        @BindView(R.id.tvLocaleName)
        TextView tvLocaleName;
        @BindView(R.id.ivLocaleSelected)
        ImageView ivLocaleSelected;

        public LocaleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.view = itemView;
            // Makes this row's item the selection and redraws all rows, so the row selected before
            // loses its check. The callback, if set, receives the tapped item.
            view.setOnClickListener(v -> {
                selectedLocale = item;
                notifyDataSetChanged();
                if(adapterCallback != null) {
                    adapterCallback.onSelectItem(item);
                }
            });

        }

        public void bind(LocaleTemp object) {
            item = object;
            tvLocaleName.setText(object.title);
            render();
        }

        private void render() {
            // Ids are compared by value, and two null ids count as equal. For example,
            // setSelectedLocale("en") checks the row whose item id is "en", even though the two
            // are different LocaleTemp objects.
            if(TextUtils.equals(selectedLocale.id, item.id)) {
                ivLocaleSelected.setVisibility(View.VISIBLE);
                view.setBackgroundColor(mContext.getResources().getColor(R.color.bg_selected_item_list));
            } else {
                ivLocaleSelected.setVisibility(View.INVISIBLE);
                view.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
        }

    }

    /**
     * An id and title pair for one row. The id decides selection, and the title is the displayed
     * text.
     */
    public static class LocaleTemp {
        public String id;
        public String title;

        public LocaleTemp(String id, String title) {
            this.id = id;
            this.title = title;
        }
    }

    /**
     * Receives the tapped item after the adapter has already updated its own selection and
     * requested a redraw.
     */
    public interface AdapterCallback {
        void onSelectItem(LocaleAdapter.LocaleTemp item);
    }

}
