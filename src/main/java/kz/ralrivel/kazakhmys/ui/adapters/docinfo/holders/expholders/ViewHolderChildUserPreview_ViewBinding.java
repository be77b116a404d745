/*
 * Connects the holder's user preview field to the view with id upwInfoUserPreview in source and
 * clears it on unbind; the lookup also checks that the view is a RUserPreviewView.
 */
package kz.ralrivel.kazakhmys.ui.adapters.docinfo.holders.expholders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.ui.custom.view.RUserPreviewView;

public class ViewHolderChildUserPreview_ViewBinding implements Unbinder {
  private ViewHolderChildUserPreview target;

  public ViewHolderChildUserPreview_ViewBinding(ViewHolderChildUserPreview target, View source) {
    this.target = target;

    target.upwInfoUserPreview = Utils.findRequiredViewAsType(source, R.id.upwInfoUserPreview, "field 'upwInfoUserPreview'", RUserPreviewView.class);
  }

  @Override
  public void unbind() {
    ViewHolderChildUserPreview target = this.target;
    // Blocks a second unbind, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.upwInfoUserPreview = null;
  }
}
