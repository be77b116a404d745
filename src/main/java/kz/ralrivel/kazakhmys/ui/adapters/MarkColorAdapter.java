/*
 * Shows a list of color choices as image rows in a RecyclerView and reports which one the user
 * tapped. The caller's list is held by reference: item count, binding and getItems all read that
 * same object. Each row holder remembers the ColorItem it was last bound to and passes it to the
 * listener on click.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import kz.ralrivel.kazakhmys.R;

public class MarkColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final LayoutInflater inflater;
    private OnItemEventListener onItemEventListener;
    /**
     * The list object passed to the constructor, not a copy.
     */
    private ArrayList<ColorItem> aList;

    public ArrayList<ColorItem> getItems() {
        return aList;
    }

    public MarkColorAdapter(Context context, ArrayList<ColorItem> aList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.aList = aList;
    }

    public void setOnItemEventListener(OnItemEventListener onItemEventListener) {
        this.onItemEventListener = onItemEventListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderItem(inflater.inflate(R.layout.dialog_mark_color_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolderItem viewHolderItem = (ViewHolderItem) holder;
        viewHolderItem.bind(position, aList.get(position));
    }

    @Override
    public int getItemCount() {
        return aList.size();
    }

    public class ViewHolderItem extends RecyclerView.ViewHolder {
        @BindView(R.id.ivColor)
        ImageView ivColor;
        private int pos;
        private ColorItem item;

        public ViewHolderItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The listener is looked up when the click happens. One set after the rows exist still
            // receives clicks, and clicks are dropped while it is null.
            ivColor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemEventListener != null) {
                        onItemEventListener.onItemClick(item);
                    }
                }
            });
        }

        public void bind(int position, ColorItem item) {
            // The click listener reads this field, so rebinding a recycled holder changes which
            // item a later tap reports.
            this.item = item;
            // Rows display the second icon resource. The first icon and the color value are
            // reachable only through the getters.
            ivColor.setImageResource(item.resIcon2);
        }
    }

    /**
     * One color choice: a key, a color value and two drawable resource ids, all fixed at
     * construction.
     */
    public static class ColorItem {
        private final int color;
        private final int resIcon;
        private final int resIcon2;
        private final String key;

        public ColorItem(String key, int color, int resIcon, int resIcon2) {
            this.key = key;
            this.color = color;
            this.resIcon = resIcon;
            this.resIcon2 = resIcon2;
        }

        public String getKey() {
            return key;
        }

        public int getColor() {
            return color;
        }

        public int getResIcon() {
            return resIcon;
        }
    }

    public interface OnItemEventListener {
        void onItemClick(ColorItem colorItem);
    }
}
