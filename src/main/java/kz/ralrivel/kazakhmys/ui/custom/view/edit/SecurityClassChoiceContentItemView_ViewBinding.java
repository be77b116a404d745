/*
 * Wires a SecurityClassChoiceContentItemView to its layout. It looks up the title and tag views by
 * id, requiring both to exist with the expected types, and routes clicks on the add button to
 * onAddUserClick. unbind detaches the click listener and clears the bound fields, and throws if
 * called a second time.
 */
package kz.ralrivel.kazakhmys.ui.custom.view.edit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cunoraz.tagview.TagView;

import kz.ralrivel.kazakhmys.R;

public class SecurityClassChoiceContentItemView_ViewBinding implements Unbinder {
  private SecurityClassChoiceContentItemView target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View bAddCSItemView;

  @UiThread
  public SecurityClassChoiceContentItemView_ViewBinding(SecurityClassChoiceContentItemView target) {
    this(target, target);
  }

  @UiThread
  public SecurityClassChoiceContentItemView_ViewBinding(final SecurityClassChoiceContentItemView target,
      View source) {
    this.target = target;

    target.tvCITitle = Utils.findRequiredViewAsType(source, R.id.tvCITitle, "field 'tvCITitle'", TextView.class);
    target.tagView = Utils.findRequiredViewAsType(source, R.id.tag_group, "field 'tagView'", TagView.class);
    bAddCSItemView = Utils.findRequiredView(source, R.id.bAddCSItem, "method 'onAddUserClick'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // rapid taps call onAddUserClick once.
    bAddCSItemView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddUserClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityClassChoiceContentItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCITitle = null;
    target.tagView = null;

    bAddCSItemView.setOnClickListener(null);
    bAddCSItemView = null;
  }
}
