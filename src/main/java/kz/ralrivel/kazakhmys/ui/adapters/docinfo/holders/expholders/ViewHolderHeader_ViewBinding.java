/*
 * Binds the five views of the document header to the holder's fields by id and clears them on
 * unbind. Each lookup fails at construction when source has no view with that id, so the layout
 * must contain all five.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.expholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.TextViewCollapsed;

public class ViewHolderHeader_ViewBinding implements Unbinder {
  private ViewHolderHeader target;

  public ViewHolderHeader_ViewBinding(ViewHolderHeader target, View source) {
    this.target = target;

    target.ivInfoDocIcon = Utils.findRequiredViewAsType(source, R.id.ivInfoDocIcon, "field 'ivInfoDocIcon'", ImageView.class);
    target.tvInfoDescription = Utils.findRequiredViewAsType(source, R.id.tvInfoDescription, "field 'tvInfoDescription'", TextViewCollapsed.class);
    target.tvDocType = Utils.findRequiredViewAsType(source, R.id.tvDocType, "field 'tvDocType'", TextView.class);
    target.tvCurrStage = Utils.findRequiredViewAsType(source, R.id.tvCurrStage, "field 'tvCurrStage'", TextViewCollapsed.class);
    // The stage row is used only for its visibility, so it is taken as a plain View without a type
    // check.
    target.llCurrStage = Utils.findRequiredView(source, R.id.llCurrStage, "field 'llCurrStage'");
  }

  @Override
  public void unbind() {
    ViewHolderHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a second unbind throws.
    this.target = null;

    target.ivInfoDocIcon = null;
    target.tvInfoDescription = null;
    target.tvDocType = null;
    target.tvCurrStage = null;
    target.llCurrStage = null;
  }
}
