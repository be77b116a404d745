/*
 * Connects ActionAddUsersFragment to views in its inflated layout and undoes that in unbind. The
 * constructor looks up each required view, which fails if the view is missing or of the wrong
 * type, and writes the results into the fragment's fields. It also attaches ButterKnife's
 * DebouncingOnClickListeners, which drop rapid repeat clicks and forward to addUsers,
 * individualAdditionOnClick and doneOnClick. The three view fields keep those clickable views so
 * unbind can remove their listeners.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.UserPreviewView;

public class ActionAddUsersFragment_ViewBinding implements Unbinder {
  private ActionAddUsersFragment target;

  private View view2131296377;

  private View view2131296717;

  private View view2131296606;

  public ActionAddUsersFragment_ViewBinding(final ActionAddUsersFragment target, View source) {
    this.target = target;

    View view;
    target.individualAdditioneCB = Utils.findRequiredViewAsType(source, R.id.individual_additione_CB, "field 'individualAdditioneCB'", CheckBox.class);
    target.containerLL = Utils.findRequiredViewAsType(source, R.id.container_LL, "field 'containerLL'", LinearLayout.class);
    // One view serves as both the addUserContainerLL field and the addUsers click target, so it is
    // looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.add_user_container_LL, "field 'addUserContainerLL' and method 'addUsers'");
    target.addUserContainerLL = Utils.castView(view, R.id.add_user_container_LL, "field 'addUserContainerLL'", LinearLayout.class);
    view2131296377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addUsers();
      }
    });
    target.addUsersIndivUPV = Utils.findRequiredViewAsType(source, R.id.add_users_indiv_UPV, "field 'addUsersIndivUPV'", UserPreviewView.class);
    view = Utils.findRequiredView(source, R.id.individual_addition_LL, "method 'individualAdditionOnClick'");
    view2131296717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.individualAdditionOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.done_TV, "method 'doneOnClick'");
    view2131296606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doneOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    ActionAddUsersFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.individualAdditioneCB = null;
    target.containerLL = null;
    target.addUserContainerLL = null;
    target.addUsersIndivUPV = null;

    // Removing the listeners stops clicks from reaching the fragment after unbinding.
    view2131296377.setOnClickListener(null);
    view2131296377 = null;
    view2131296717.setOnClickListener(null);
    view2131296717 = null;
    view2131296606.setOnClickListener(null);
    view2131296606 = null;
  }
}
