/*
 * Attaches MeetingsFragment's empty-state image, list and swipe-refresh layout from an inflated
 * view through ButterKnife. Each lookup throws if the id is missing or the view has another type.
 * unbind clears those three fields once.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class MeetingsFragment_ViewBinding implements Unbinder {
  private MeetingsFragment target;

  public MeetingsFragment_ViewBinding(MeetingsFragment target, View source) {
    this.target = target;

    target.noContentIV = Utils.findRequiredViewAsType(source, R.id.no_content_IV, "field 'noContentIV'", ImageView.class);
    target.meetingListRV = Utils.findRequiredViewAsType(source, R.id.document_list_RV, "field 'meetingListRV'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MeetingsFragment target = this.target;
    // Calling unbind a second time throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noContentIV = null;
    target.meetingListRV = null;
    target.mSwipeRefreshLayout = null;
  }
}
