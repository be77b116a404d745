/*
 * Attaches the color image view of a color row to MarkColorAdapter.ViewHolderItem when
 * constructed, failing if the row lacks an ImageView with that id. unbind clears that field again.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class MarkColorAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  private MarkColorAdapter.ViewHolderItem target;

  public MarkColorAdapter$ViewHolderItem_ViewBinding(MarkColorAdapter.ViewHolderItem target,
      View source) {
    this.target = target;

    target.ivColor = Utils.findRequiredViewAsType(source, R.id.ivColor, "field 'ivColor'", ImageView.class);
  }

  @Override
  public void unbind() {
    MarkColorAdapter.ViewHolderItem target = this.target;
    // Blocks a second unbind, since the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivColor = null;
  }
}
