/*
 * Finds the list view in the inflated layout and assigns it to the fragment; unbind clears that
 * reference again.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.multilevelview.MultiLevelRecyclerView;

import kz.ralrivel.kazakhmys.R;

public class CourseOfPerformanceFragment_ViewBinding implements Unbinder {
  private CourseOfPerformanceFragment target;

  @UiThread
  public CourseOfPerformanceFragment_ViewBinding(CourseOfPerformanceFragment target, View source) {
    this.target = target;

    target.mrvList = Utils.findRequiredViewAsType(source, R.id.mrvList, "field 'mrvList'", MultiLevelRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseOfPerformanceFragment target = this.target;
    // Clearing the target first makes a second unbind throw instead of silently nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrvList = null;
  }
}
