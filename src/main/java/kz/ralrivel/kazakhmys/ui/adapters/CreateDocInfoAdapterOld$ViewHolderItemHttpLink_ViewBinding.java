/*
 * Links the HttpLinkContentItemView of a link row to
 * CreateDocInfoAdapterOld.ViewHolderItemHttpLink, and releases it when unbind runs.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.edit.HttpLinkContentItemView;

public class CreateDocInfoAdapterOld$ViewHolderItemHttpLink_ViewBinding implements Unbinder {
  private CreateDocInfoAdapterOld.ViewHolderItemHttpLink target;

  public CreateDocInfoAdapterOld$ViewHolderItemHttpLink_ViewBinding(
      CreateDocInfoAdapterOld.ViewHolderItemHttpLink target, View source) {
    this.target = target;

    // Takes R.id.textFieldContentItemView from source and requires an HttpLinkContentItemView; a
    // missing or other view throws.
    target.textFieldContentItemView = Utils.findRequiredViewAsType(source, R.id.textFieldContentItemView, "field 'textFieldContentItemView'", HttpLinkContentItemView.class);
  }

  @Override
  public void unbind() {
    CreateDocInfoAdapterOld.ViewHolderItemHttpLink target = this.target;
    // Only one unbind is allowed; target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textFieldContentItemView = null;
  }
}
