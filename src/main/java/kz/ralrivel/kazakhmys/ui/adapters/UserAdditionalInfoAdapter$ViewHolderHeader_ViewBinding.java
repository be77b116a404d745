/*
 * Looks up the eight header-row views by resource id in the constructor and stores them in the
 * holder's fields. unbind later sets those same fields back to null. The constructor must run
 * first, and a second unbind call throws.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class UserAdditionalInfoAdapter$ViewHolderHeader_ViewBinding implements Unbinder {
  private UserAdditionalInfoAdapter.ViewHolderHeader target;

  /**
   * Each required lookup throws if the id is not found under source, naming the field in the
   * message. The typed lookups also check the view class, so a layout mismatch fails when the
   * holder is built.
   */
  public UserAdditionalInfoAdapter$ViewHolderHeader_ViewBinding(
      UserAdditionalInfoAdapter.ViewHolderHeader target, View source) {
    this.target = target;

    target.phoneNumberTV = Utils.findRequiredViewAsType(source, R.id.phone_number_TV, "field 'phoneNumberTV'", TextView.class);
    target.phoneMobileNumberTV = Utils.findRequiredViewAsType(source, R.id.phone_mobile_number_TV, "field 'phoneMobileNumberTV'", TextView.class);
    target.mailTV = Utils.findRequiredViewAsType(source, R.id.mail_TV, "field 'mailTV'", TextView.class);
    target.structureTV = Utils.findRequiredViewAsType(source, R.id.structure_TV, "field 'structureTV'", TextView.class);
    target.llUserMail = Utils.findRequiredView(source, R.id.llUserMail, "field 'llUserMail'");
    target.llUserPhone = Utils.findRequiredView(source, R.id.llUserPhone, "field 'llUserPhone'");
    target.llUserMobilePhone = Utils.findRequiredView(source, R.id.llUserMobilePhone, "field 'llUserMobilePhone'");
    target.llUserDepartment = Utils.findRequiredView(source, R.id.llUserDepartment, "field 'llUserDepartment'");
  }

  @Override
  public void unbind() {
    UserAdditionalInfoAdapter.ViewHolderHeader target = this.target;
    // A null target means the bindings were already released, so a repeated unbind fails loudly
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNumberTV = null;
    target.phoneMobileNumberTV = null;
    target.mailTV = null;
    target.structureTV = null;
    target.llUserMail = null;
    target.llUserPhone = null;
    target.llUserMobilePhone = null;
    target.llUserDepartment = null;
  }
}
