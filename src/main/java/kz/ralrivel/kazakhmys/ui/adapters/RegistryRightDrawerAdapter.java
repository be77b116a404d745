/*
 * Shows a list of registries in a RecyclerView drawer, highlights one selected position, and asks
 * the host for more items when the last row of a full page is bound. The adapter works directly on
 * the list passed to its constructor: addNewItems appends to it, and clearItems empties it and
 * resets the selection to the first row. Clicking a row stores its position, hands the registry to
 * the listener and redraws all rows so that the highlight moves.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralrivel.kaz.thrift.gen.Registry;

import java.util.List;

import kz.ralrivel.kazakhmys.R;

public class RegistryRightDrawerAdapter extends RecyclerView.Adapter<RegistryRightDrawerAdapter.ViewHolderItem> {
    private final LayoutInflater inflater;
    private OnItemEventListener onItemEventListener;
    private List<Registry> registryList;
    /**
     * Index into registryList read by getActiveRegistry, so the list must hold more than
     * positionSelected items when that is called.
     */
    private int positionSelected = 0;
    private Context context;


    public RegistryRightDrawerAdapter(Context context, List<Registry> registryList) {
        this.inflater = LayoutInflater.from(context);
        this.registryList = registryList;
        this.context = context;
    }

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }

    public void addNewItems(List<Registry> registries) {
        // Null or empty input is ignored and causes no redraw.
        if (registries != null && registries.size() > 0) {
            registryList.addAll(registries);
            notifyDataSetChanged();
        }
    }

    public void clearItems(){
        positionSelected = 0;
        registryList.clear();
        notifyDataSetChanged();
    }

    public Registry getActiveRegistry() {
        return registryList.get(positionSelected);
    }

    @Override
    public ViewHolderItem onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderItem(inflater.inflate(R.layout.item_account_right_drawer, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolderItem holder, int position) {
        // Fires when the last row is bound and the count minus one is a multiple of 25. With 26
        // items, binding position 25 asks for more. With 25 items, 24 % 25 is not 0, so nothing is
        // asked.
        if (position == getItemCount() - 1 && (getItemCount() - 1) % 25 == 0 && getItemCount() >= 25) {
            onItemEventListener.onLoadNeedRegistry();
        }
        Registry registry = registryList.get(position);
        holder.accountFilterItem.setText(registry.regName.toUpperCase());

        if (position == positionSelected)
            holder.accountFilterItem.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        else
            holder.accountFilterItem.setTextColor(context.getResources().getColor(R.color.list_text_color));

        // The click listener captures the position at bind time. notifyDataSetChanged then rebinds
        // every row, which replaces each listener with one that holds the new position. The
        // listener must be set, since it is called without a check.
        holder.itemView.setOnClickListener(v -> {

            positionSelected = position;
            onItemEventListener.onItemClick(registry);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {

        return registryList.size();
    }

    static class ViewHolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.account_filter_item)
        public TextView accountFilterItem;

        public ViewHolderItem(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemEventListener {
        public void onItemClick(Registry registry);

        public void onLoadNeedRegistry();

    }
}
