/*
 * Binds webViewTest and fab by id after the superclass binder has bound its own views. unbind
 * clears them before delegating to the superclass, and a second unbind throws
 * IllegalStateException.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.utils.MyWebView;

public class OnlineEditActivity_ViewBinding extends AttachmentViewBaseActivity_ViewBinding {
  private OnlineEditActivity target;

  public OnlineEditActivity_ViewBinding(OnlineEditActivity target) {
    // With no explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OnlineEditActivity_ViewBinding(OnlineEditActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing from the layout or has
    // another view type.
    target.webViewTest = Utils.findRequiredViewAsType(source, R.id.web_view_test, "field 'webViewTest'", MyWebView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", ExtendedFloatingActionButton.class);
  }

  @Override
  public void unbind() {
    OnlineEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewTest = null;
    target.fab = null;

    super.unbind();
  }
}
