/*
 * Binds the fragment's logo field to its view and connects the change-server button to
 * onChangeServer through a debouncing click listener. unbind clears the field and the listener,
 * and throws if it is called a second time.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class StartConfigFragment_ViewBinding implements Unbinder {
  private StartConfigFragment target;

  /**
   * Holds the change-server button so that unbind can remove its listener.
   */
  private View view7f0900ae;

  public StartConfigFragment_ViewBinding(final StartConfigFragment target, View source) {
    this.target = target;

    View view;
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bChangeServer, "method 'onChangeServer'");
    view7f0900ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeServer();
      }
    });
  }

  @Override
  public void unbind() {
    StartConfigFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;

    view7f0900ae.setOnClickListener(null);
    view7f0900ae = null;
  }
}
