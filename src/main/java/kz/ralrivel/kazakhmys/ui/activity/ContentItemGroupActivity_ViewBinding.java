/*
 * Binds the item_container_LL field of a ContentItemGroupActivity to the LinearLayout with the
 * same id in a view tree, and clears that field again on unbind.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class ContentItemGroupActivity_ViewBinding implements Unbinder {
  private ContentItemGroupActivity target;

  @UiThread
  public ContentItemGroupActivity_ViewBinding(ContentItemGroupActivity target) {
    // Without an explicit root, the lookup searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContentItemGroupActivity_ViewBinding(ContentItemGroupActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails instead of returning null when the view is missing or is not a
    // LinearLayout, so the layout must contain it.
    target.item_container_LL = Utils.findRequiredViewAsType(source, R.id.item_container_LL, "field 'item_container_LL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentItemGroupActivity target = this.target;
    // target serves as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_container_LL = null;
  }
}
