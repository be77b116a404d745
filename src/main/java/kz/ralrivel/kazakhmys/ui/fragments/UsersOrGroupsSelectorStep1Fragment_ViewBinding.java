/*
 * ButterKnife binding for UsersOrGroupsSelectorStep1Fragment. The constructor finds the four step
 * buttons, stores them in the fragment's fields and attaches a click listener to each that calls
 * the matching onAdd method. Each button is also kept in a private field so that unbind can remove
 * its listener after clearing the fragment's fields.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class UsersOrGroupsSelectorStep1Fragment_ViewBinding implements Unbinder {
  private UsersOrGroupsSelectorStep1Fragment target;

  /**
   * Kept only for unbind for the user button; the three fields below do the same for the groups,
   * security and roles buttons.
   */
  private View view2131296462;

  private View view2131296459;

  private View view2131296461;

  private View view2131296460;

  public UsersOrGroupsSelectorStep1Fragment_ViewBinding(final UsersOrGroupsSelectorStep1Fragment target,
      View source) {
    this.target = target;

    View view;
    // The description text names the field and method in the exception thrown when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.bStepUser, "field 'bStepUser' and method 'onAddUsers'");
    target.bStepUser = view;
    view2131296462 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has been handled, so a fast double tap does not run onAddUsers twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddUsers();
      }
    });
    view = Utils.findRequiredView(source, R.id.bStepGroups, "field 'bStepGroups' and method 'onAddGroups'");
    target.bStepGroups = view;
    view2131296459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddGroups();
      }
    });
    view = Utils.findRequiredView(source, R.id.bStepSecurity, "field 'bStepSecurity' and method 'onAddSecurity'");
    target.bStepSecurity = view;
    view2131296461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddSecurity();
      }
    });
    view = Utils.findRequiredView(source, R.id.bStepRoles, "field 'bStepRoles' and method 'onAddRoles'");
    target.bStepRoles = view;
    view2131296460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddRoles();
      }
    });
  }

  @Override
  public void unbind() {
    UsersOrGroupsSelectorStep1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bStepUser = null;
    target.bStepGroups = null;
    target.bStepSecurity = null;
    target.bStepRoles = null;

    // Detaching the listeners stops late clicks from calling into a fragment whose view fields are
    // now null.
    view2131296462.setOnClickListener(null);
    view2131296462 = null;
    view2131296459.setOnClickListener(null);
    view2131296459 = null;
    view2131296461.setOnClickListener(null);
    view2131296461 = null;
    view2131296460.setOnClickListener(null);
    view2131296460 = null;
  }
}
