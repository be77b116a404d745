package kz.ralrivel.kazakhmys.ui.custom.component;

import android.content.Context;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.materialdrawer.model.AbstractDrawerItem;
import com.mikepenz.materialize.util.UIUtils;

import java.util.List;

import kz.ralrivel.kazakhmys.R;

/**
 * Non-interactive drawer divider drawn from the drower_divider_item layout.
 */
public class CustomDividerDrawerItem extends AbstractDrawerItem<CustomDividerDrawerItem, CustomDividerDrawerItem.ViewHolder> {

    @Override
    public void bindView(CustomDividerDrawerItem.ViewHolder viewHolder, List payloads) {
        super.bindView(viewHolder, payloads);

        Context ctx = viewHolder.itemView.getContext();

        //set the identifier from the drawerItem here
        viewHolder.itemView.setId(hashCode());

        //the divider is neither clickable nor enabled
        viewHolder.view.setClickable(false);
        viewHolder.view.setEnabled(false);

        //define the minimal height
        viewHolder.view.setMinimumHeight(1);
        //hide it from accessibility services
        ViewCompat.setImportantForAccessibility(viewHolder.view, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);

        //set the color for the divider
        viewHolder.divider.setBackgroundColor(UIUtils.getThemeColorFromAttrOrRes(ctx, R.attr.material_drawer_divider, R.color.material_drawer_divider));

        //call the onPostBindView method to trigger post bind view actions (like the listener to modify the item if required)
        onPostBindView(this, viewHolder.itemView);
    }

    @Override
    public CustomDividerDrawerItem.ViewHolder getViewHolder(View v) {
        return new CustomDividerDrawerItem.ViewHolder(v);
    }

    @Override
    public int getType() {
        // The adapter groups views by this id for recycling. It is the library's divider id, so
        // this item shares a view type with that id.
        return R.id.material_drawer_item_divider;
    }

    /**
     * our ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private View divider;

        /**
         * Holders are created only through getViewHolder.
         */
        private ViewHolder(View view) {
            super(view);
            this.view = view;
            // The layout must contain a view with id material_drawer_divider; otherwise divider is
            // null and bindView fails when setting its color.
            this.divider = view.findViewById(R.id.material_drawer_divider);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.drower_divider_item;
    }
}
