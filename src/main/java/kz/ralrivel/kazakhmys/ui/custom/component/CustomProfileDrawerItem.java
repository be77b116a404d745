/*
 * A navigation drawer row for one user profile, built on the MaterialDrawer item model and
 * extended with a notification badge and a current-user marker. The fluent with-methods fill
 * holders, colors and ids, and bindView reads them back to fill a ViewHolder whose four views
 * ButterKnife binds when it is built. Text colors come from explicit ColorHolders or else from
 * theme attributes with color-resource fallbacks, and the resulting ColorStateList is cached on
 * the item. bindView expects withNotificationText and withCurrentUserId to have been called,
 * because it dereferences both without a null check.
 */
package kz.ralrivel.kazakhmys.ui.custom.component;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.materialdrawer.holder.ColorHolder;
import com.mikepenz.materialdrawer.holder.ImageHolder;
import com.mikepenz.materialdrawer.holder.StringHolder;
import com.mikepenz.materialdrawer.model.AbstractDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;
import com.mikepenz.materialdrawer.model.interfaces.Tagable;
import com.mikepenz.materialdrawer.model.interfaces.Typefaceable;
import com.mikepenz.materialdrawer.util.DrawerImageLoader;
import com.mikepenz.materialdrawer.util.DrawerUIUtils;
import com.mikepenz.materialize.util.UIUtils;

import java.util.List;

import kz.ralrivel.kazakhmys.R;

/**
 * a profile item in the Navigation Drawer with an optional notification badge
 */
public class CustomProfileDrawerItem extends AbstractDrawerItem<CustomProfileDrawerItem, CustomProfileDrawerItem.ViewHolder>
        implements IProfile<CustomProfileDrawerItem>, Tagable<CustomProfileDrawerItem>, Typefaceable<CustomProfileDrawerItem> {
    protected StringHolder name;
    protected StringHolder email;
    protected ImageHolder icon;

    /**
     * False by default, so unless withNameShown(true) is called the name TextView is GONE and the
     * name may be shown in the email field instead.
     */
    protected boolean nameShown = false;

    protected ColorHolder selectedColor;
    protected ColorHolder textColor;
    protected ColorHolder selectedTextColor;
    protected ColorHolder disabledTextColor;

    /**
     * Its text fills the badge; empty or null text hides the badge unless this row is the current
     * user's.
     */
    protected StringHolder notificationText;
    /**
     * bindView compares currentUserId with userId to decide whether this row belongs to the
     * signed-in user.
     */
    protected String currentUserId;
    protected String userId;

    protected int notificationBackground;

    /**
     * When null, bindView leaves the TextViews' own typeface unchanged.
     */
    protected Typeface typeface = null;

    public CustomProfileDrawerItem withNotificationText(String notificationText) {
        this.notificationText = new StringHolder(notificationText);
        return this;
    }

    public CustomProfileDrawerItem withCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
        return this;
    }

    public CustomProfileDrawerItem withUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public CustomProfileDrawerItem withNotificationBackground(int notificationBackground) {
        this.notificationBackground = notificationBackground;
        return this;
    }

    public CustomProfileDrawerItem withIcon(Drawable icon) {
        this.icon = new ImageHolder(icon);
        return this;
    }

    public CustomProfileDrawerItem withIcon(int iconRes) {
        this.icon = new ImageHolder(iconRes);
        return this;
    }

    public CustomProfileDrawerItem withIcon(Bitmap icon) {
        this.icon = new ImageHolder(icon);
        return this;
    }

    public CustomProfileDrawerItem withIcon(IIcon iicon) {
        this.icon = new ImageHolder(iicon);
        return this;
    }

    public CustomProfileDrawerItem withIcon(String url) {
        this.icon = new ImageHolder(url);
        return this;
    }

    public CustomProfileDrawerItem withIcon(Uri uri) {
        this.icon = new ImageHolder(uri);
        return this;
    }

    public CustomProfileDrawerItem withName(CharSequence name) {
        this.name = new StringHolder(name);
        return this;
    }

    public CustomProfileDrawerItem withEmail(String email) {
        this.email = new StringHolder(email);
        return this;
    }

    public CustomProfileDrawerItem withNameShown(boolean nameShown) {
        this.nameShown = nameShown;
        return this;
    }

    public CustomProfileDrawerItem withSelectedColor(int selectedColor) {
        this.selectedColor = ColorHolder.fromColor(selectedColor);
        return this;
    }

    public CustomProfileDrawerItem withSelectedColorRes(int selectedColorRes) {
        this.selectedColor = ColorHolder.fromColorRes(selectedColorRes);
        return this;
    }

    public CustomProfileDrawerItem withTextColor(int textColor) {
        this.textColor = ColorHolder.fromColor(textColor);
        return this;
    }

    public CustomProfileDrawerItem withTextColorRes(int textColorRes) {
        this.textColor = ColorHolder.fromColorRes(textColorRes);
        return this;
    }

    public CustomProfileDrawerItem withSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = ColorHolder.fromColor(selectedTextColor);
        return this;
    }

    public CustomProfileDrawerItem withSelectedTextColorRes(int selectedTextColorRes) {
        this.selectedTextColor = ColorHolder.fromColorRes(selectedTextColorRes);
        return this;
    }

    public CustomProfileDrawerItem withDisabledTextColor(int disabledTextColor) {
        this.disabledTextColor = ColorHolder.fromColor(disabledTextColor);
        return this;
    }

    public CustomProfileDrawerItem withDisabledTextColorRes(int disabledTextColorRes) {
        this.disabledTextColor = ColorHolder.fromColorRes(disabledTextColorRes);
        return this;
    }

    public CustomProfileDrawerItem withTypeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    public boolean isNameShown() {
        return nameShown;
    }

    public ColorHolder getSelectedColor() {
        return selectedColor;
    }

    public ColorHolder getTextColor() {
        return textColor;
    }

    public ColorHolder getSelectedTextColor() {
        return selectedTextColor;
    }

    public ColorHolder getDisabledTextColor() {
        return disabledTextColor;
    }

    @Override
    public Typeface getTypeface() {
        return typeface;
    }

    public ImageHolder getIcon() {
        return icon;
    }

    public StringHolder getName() {
        return name;
    }

    @Override
    public StringHolder getEmail() {
        return email;
    }

    /**
     * defines the type defining this item. must be unique. preferably an id
     *
     * @return the type
     */
    @Override
    public int getType() {
        // Every instance returns this same id, so the RecyclerView treats all profile rows as one
        // view type and can recycle their views between them.
        return R.id.material_drawer_item_profile;
    }

    /**
     * defines the layout which will be used for this item in the list
     *
     * @return the layout for this item
     */
    @Override
    public int getLayoutRes() {
        return R.layout.profile_drawer_item;
    }

    /**
     * binds the data of this item onto the viewHolder
     *
     * @param viewHolder the viewHolder of this item
     */
    @Override
    public void bindView(final ViewHolder viewHolder, List payloads) {
        super.bindView(viewHolder, payloads);

        //get the context
        Context ctx = viewHolder.itemView.getContext();

        //set the identifier from the drawerItem here
        viewHolder.itemView.setId(hashCode());

        //set the enabled state of this view
        viewHolder.itemView.setEnabled(isEnabled());
        // Enabled and selected state drive the selectable background and the text ColorStateList
        // set below.
        viewHolder.itemView.setSelected(isSelected());

        // Uses the explicit selected color if one was set, otherwise the theme attribute
        // material_drawer_selected, otherwise the material_drawer_selected color resource.
        int selectedColor = ColorHolder.color(getSelectedColor(), ctx,
                R.attr.material_drawer_selected, R.color.material_drawer_selected);
        int color = getColor(ctx);
        int selectedTextColor = getSelectedTextColor(ctx);

        //set the item selectable
        UIUtils.setBackground(viewHolder.view, UIUtils.getSelectableBackground(ctx, selectedColor, isSelectedBackgroundAnimated()));

        //set the name (if available and shown)
        if (nameShown) {
            viewHolder.name.setVisibility(View.VISIBLE);
            StringHolder.applyTo(getName(), viewHolder.name);
        } else {
            viewHolder.name.setVisibility(View.GONE);
        }

        // Hides the email view only when email text is empty and showing it would be pointless.
        // For example, with the name hidden, email null and a name set, the second clause is
        // false, so the view stays visible to carry the name.
        if ((email == null || TextUtils.isEmpty(email.getText())) && (nameShown || email != null || getName() == null)) {
            viewHolder.email.setVisibility(View.GONE);
        } else {
            viewHolder.email.setVisibility(View.VISIBLE);
        }

        // Hides the badge when the notification text is empty; otherwise it shows the text on a
        // fixed background and text color.
        if (TextUtils.isEmpty(notificationText.getText())) {
            viewHolder.notification.setVisibility(View.GONE);
        } else {
            viewHolder.notification.setVisibility(View.VISIBLE);
            viewHolder.notification.setBackgroundResource(R.drawable.drawable_avatar_delegate_bottom_from_list);
            viewHolder.notification.setTextColor(ctx.getResources().getColor(R.color.nav_heder_bacground));
            StringHolder.applyTo(notificationText, viewHolder.notification);
        }

        //mark the profile of the current user
        if (currentUserId.equals(userId)) {
            // Runs after the badge branch, so for the current user the badge is shown even with
            // empty text and its background replaces the one set above; the text set above is
            // kept.
            viewHolder.notification.setVisibility(View.VISIBLE);
            viewHolder.notification.setBackgroundResource(R.drawable.drawable_avatar_bottom);
        }

        //if the name is hidden and there is no email, show the name in the email field
        if (!nameShown && getEmail() == null && getName() != null) {
            // Falls back to the name only when the name is hidden, no email holder exists and a
            // name exists; in every other case the email holder is applied.
            StringHolder.applyTo(getName(), viewHolder.email);
        } else {
            StringHolder.applyTo(getEmail(), viewHolder.email);
        }

        // A single typeface is applied to both name and email views.
        if (getTypeface() != null) {
            viewHolder.name.setTypeface(getTypeface());
            viewHolder.email.setTypeface(getTypeface());
        }

        //set the color for the name
        if (nameShown) {
            // The name color is only set when the name is visible, while the email view is always
            // recolored because it may also carry the name.
            viewHolder.name.setTextColor(getTextColorStateList(color, selectedTextColor));
        }
        //set the color for the description
        viewHolder.email.setTextColor(getTextColorStateList(color, selectedTextColor));

        //cancel previous started image loaders
        DrawerImageLoader.getInstance().cancelImage(viewHolder.profileIcon);

        //set the icon
        ImageHolder.applyToOrSetInvisible(getIcon(), viewHolder.profileIcon, DrawerImageLoader.Tags.PROFILE_DRAWER_ITEM.name());

        //set the vertical padding
        DrawerUIUtils.setDrawerVerticalPadding(viewHolder.view);

        //call the onPostBindView method to trigger post bind view actions (like the listener to modify the item if required)
        onPostBindView(this, viewHolder.itemView);
    }

    /**
     * resolves the text color depending on the enabled state
     */
    protected int getColor(Context ctx) {
        // When enabled, uses the text color, then theme material_drawer_primary_text, then its
        // color resource; when disabled, uses the disabled color, then material_drawer_hint_text.
        return isEnabled() ? ColorHolder.color(getTextColor(), ctx,
                R.attr.material_drawer_primary_text, R.color.material_drawer_primary_text) : ColorHolder.color(getDisabledTextColor(), ctx,
                R.attr.material_drawer_hint_text, R.color.material_drawer_hint_text);
    }

    /**
     * resolves the selected text color
     */
    protected int getSelectedTextColor(Context ctx) {
        // Resolves the selected text color from the explicit holder, then the theme attribute,
        // then the color resource, in that order.
        return ColorHolder.color(getSelectedTextColor(), ctx,
                R.attr.material_drawer_selected_text, R.color.material_drawer_selected_text);
    }

    /**
     * One cached ColorStateList per item, keyed by the int sum of the normal and selected colors.
     */
    protected Pair<Integer, ColorStateList> colorStateList;

    protected ColorStateList getTextColorStateList(int color, int selectedTextColor) {
        //cache the colorStateList in the objects -> we don't have to create a new one all the time
        if (colorStateList == null || color + selectedTextColor != colorStateList.first) {
            // Rebuilds only when the sum changes. For example, colors 10 and 20 give key 30, and a
            // later bind with the same pair reuses the list. ARGB sums may overflow, but int
            // addition wraps deterministically.
            colorStateList = new Pair<>(color + selectedTextColor, DrawerUIUtils.getTextColorStateList(color, selectedTextColor));
        }
        return colorStateList.second;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        // Called by the adapter with the inflated profile_drawer_item layout, whose ids must match
        // the @BindView annotations.
        return new ViewHolder(v);
    }

    /**
     * our ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.material_drawer_profileIcon)
        public ImageView profileIcon;
        @BindView(R.id.material_drawer_name)
        public TextView name;
        @BindView(R.id.material_drawer_email)
        public TextView email;
        @BindView(R.id.notificationTV)
        public TextView notification;
        /**
         * Same object as itemView, kept for the background and vertical padding calls in bindView.
         */
        public View view;

        private ViewHolder(View view) {
            super(view);

            this.view = view;
            ButterKnife.bind(this, view);
        }
    }
}
