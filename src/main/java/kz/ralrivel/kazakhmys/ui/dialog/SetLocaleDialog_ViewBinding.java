/*
 * Finds the language RecyclerView by id and assigns it to the dialog's field, and nulls it on
 * unbind.
 */
package kz.ralrivel.kazakhmys.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class SetLocaleDialog_ViewBinding implements Unbinder {
  private SetLocaleDialog target;

  @UiThread
  public SetLocaleDialog_ViewBinding(SetLocaleDialog target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view is not a RecyclerView.
    target.rvLocale = Utils.findRequiredViewAsType(source, R.id.rvLocale, "field 'rvLocale'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SetLocaleDialog target = this.target;
    // unbind may run only once; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLocale = null;
  }
}
