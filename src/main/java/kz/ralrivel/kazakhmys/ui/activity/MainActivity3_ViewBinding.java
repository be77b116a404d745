/*
 * Binds MainActivity3 to its layout. The constructor looks up five views and stores them in the
 * activity's fields. It then finds five menu buttons and attaches click listeners that call the
 * matching activity handler. Each button is also kept in a field of this object so unbind can
 * remove its listener later. unbind clears the fields and the listeners, and it works only once
 * per binding.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.MenuDropdown;

public class MainActivity3_ViewBinding extends Object implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MainActivity3 target;

  /**
   * The button views are kept only so that unbind can detach their listeners.
   */
  private View view7f0900b1;

  private View view7f0900be;

  private View view7f0900bc;

  private View view7f0900bd;

  private View view7f0900bb;

  public MainActivity3_ViewBinding(MainActivity3 target) {
    // Searches from the window's decor view, so the bound views must already be in the activity's
    // window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity3_ViewBinding(final MainActivity3 target, View source) {
    this.target = target;

    // Reused for every button lookup below; the field assignment after each lookup is what keeps a
    // reference to that button.
    View view;
    // The quoted text names the field in the exception raised when the id is not found or the view
    // is of another type.
    target.mDDocFilter = Utils.findRequiredViewAsType(source, R.id.mDDocFilter, "field 'mDDocFilter'", MenuDropdown.class);
    target.mDRegFilter = Utils.findRequiredViewAsType(source, R.id.mDRegFilter, "field 'mDRegFilter'", MenuDropdown.class);
    target.ivMenuUserAvatar = Utils.findRequiredViewAsType(source, R.id.ivMenuUserAvatar, "field 'ivMenuUserAvatar'", ImageView.class);
    target.tvMenuUserName = Utils.findRequiredViewAsType(source, R.id.tvMenuUserName, "field 'tvMenuUserName'", TextView.class);
    target.tvMenuUserPosition = Utils.findRequiredViewAsType(source, R.id.tvMenuUserPosition, "field 'tvMenuUserPosition'", TextView.class);
    // A missing button fails the same way; here the text names the handler the button was meant
    // for.
    view = Utils.findRequiredView(source, R.id.bDelegateChange, "method 'onDelegateChangeClick'");
    view7f0900b1 = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap calls the
    // handler once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelegateChangeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bMenuUsers, "method 'onMenuUsersClick'");
    view7f0900be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuUsersClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bMenuNotify, "method 'onMenuNotifyClick'");
    view7f0900bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuNotifyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bMenuSettings, "method 'onMenuSettingsClick'");
    view7f0900bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuSettingsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bMenuExit, "method 'onMenuExitClick'");
    view7f0900bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuExitClick();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity3 target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binder no longer
    // holds the activity.
    this.target = null;

    target.mDDocFilter = null;
    target.mDRegFilter = null;
    target.ivMenuUserAvatar = null;
    target.tvMenuUserName = null;
    target.tvMenuUserPosition = null;

    // Removing each listener matters because the anonymous listeners keep a reference to the
    // activity.
    view7f0900b1.setOnClickListener(null);
    view7f0900b1 = null;
    view7f0900be.setOnClickListener(null);
    view7f0900be = null;
    view7f0900bc.setOnClickListener(null);
    view7f0900bc = null;
    view7f0900bd.setOnClickListener(null);
    view7f0900bd = null;
    view7f0900bb.setOnClickListener(null);
    view7f0900bb = null;
  }
}
