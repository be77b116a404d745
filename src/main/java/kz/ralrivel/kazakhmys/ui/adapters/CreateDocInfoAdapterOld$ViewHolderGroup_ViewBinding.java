/*
 * Connects CreateDocInfoAdapterOld.ViewHolderGroup to the title TextView of its inflated row, and
 * releases that reference when unbind is called.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class CreateDocInfoAdapterOld$ViewHolderGroup_ViewBinding implements Unbinder {
  private CreateDocInfoAdapterOld.ViewHolderGroup target;

  public CreateDocInfoAdapterOld$ViewHolderGroup_ViewBinding(CreateDocInfoAdapterOld.ViewHolderGroup target,
      View source) {
    this.target = target;

    // Looks up R.id.tvTitle inside source; a missing view, or one that is not a TextView, throws
    // instead of leaving the field null.
    target.titleTV = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'titleTV'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateDocInfoAdapterOld.ViewHolderGroup target = this.target;
    // Only the first unbind succeeds, because target is nulled before the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTV = null;
  }
}
