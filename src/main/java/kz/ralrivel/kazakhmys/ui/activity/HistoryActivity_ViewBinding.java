/*
 * Looks up HistoryActivity's toolbar, tab layout and view pager by ID and nulls them on unbind.
 * With the one-argument constructor the lookups start at the window's decor view. A missing view
 * or a wrong type makes the constructor throw, and unbinding twice throws an
 * IllegalStateException.
 */
package kz.ralrivel.kazakhmys.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import kz.ralrivel.kazakhmys.R;

public class HistoryActivity_ViewBinding implements Unbinder {
  private HistoryActivity target;

  @UiThread
  public HistoryActivity_ViewBinding(HistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryActivity_ViewBinding(HistoryActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tlHistory = Utils.findRequiredViewAsType(source, R.id.tlHistory, "field 'tlHistory'", TabLayout.class);
    target.vpHistory = Utils.findRequiredViewAsType(source, R.id.vpHistory, "field 'vpHistory'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tlHistory = null;
    target.vpHistory = null;
  }
}
