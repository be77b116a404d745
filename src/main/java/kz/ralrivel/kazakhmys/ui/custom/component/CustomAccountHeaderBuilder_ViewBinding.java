/*
 * Connects the seven annotated view fields of CustomAccountHeaderBuilder to views found by id
 * under a source view, and clears them again on unbind. Because build checks
 * notificationSmallFirstTV for null before binding, an unbind lets the next build call bind the
 * views again.
 */
package kz.ralrivel.kazakhmys.ui.custom.component;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class CustomAccountHeaderBuilder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value means the bindings are already cleared.
   */
  private CustomAccountHeaderBuilder target;

  public CustomAccountHeaderBuilder_ViewBinding(CustomAccountHeaderBuilder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes the lookup throw
    // instead of leaving the field null.
    target.materialDrawerAccountHeaderSmallFirstContainer = Utils.findRequiredViewAsType(source, R.id.material_drawer_account_header_small_first_container, "field 'materialDrawerAccountHeaderSmallFirstContainer'", RelativeLayout.class);
    target.materialDrawerAccountHeaderSmallSecondContainer = Utils.findRequiredViewAsType(source, R.id.material_drawer_account_header_small_second_container, "field 'materialDrawerAccountHeaderSmallSecondContainer'", RelativeLayout.class);
    target.materialDrawerAccountHeaderSmallThirdContainer = Utils.findRequiredViewAsType(source, R.id.material_drawer_account_header_small_third_container, "field 'materialDrawerAccountHeaderSmallThirdContainer'", RelativeLayout.class);
    target.notificationSmallFirstTV = Utils.findRequiredViewAsType(source, R.id.notification_small_first_TV, "field 'notificationSmallFirstTV'", TextView.class);
    target.notificationSmallSecondTV = Utils.findRequiredViewAsType(source, R.id.notification_small_second_TV, "field 'notificationSmallSecondTV'", TextView.class);
    target.notificationSmallThridTV = Utils.findRequiredViewAsType(source, R.id.notification_small_third_TV, "field 'notificationSmallThridTV'", TextView.class);
    target.currentNotificationTV = Utils.findRequiredViewAsType(source, R.id.notificationTV, "field 'currentNotificationTV'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomAccountHeaderBuilder target = this.target;
    // A second unbind on the same instance fails here, because the reference was cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so this binding no longer holds the
    // builder once unbind returns.
    this.target = null;

    target.materialDrawerAccountHeaderSmallFirstContainer = null;
    target.materialDrawerAccountHeaderSmallSecondContainer = null;
    target.materialDrawerAccountHeaderSmallThirdContainer = null;
    target.notificationSmallFirstTV = null;
    target.notificationSmallSecondTV = null;
    target.notificationSmallThridTV = null;
    target.currentNotificationTV = null;
  }
}
