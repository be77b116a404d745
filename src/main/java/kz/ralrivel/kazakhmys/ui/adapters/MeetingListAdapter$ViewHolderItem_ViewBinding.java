/*
 * Wires a meeting row's views to MeetingListAdapter.ViewHolderItem. The constructor looks up the
 * meeting name, time range, state icon, description and creator name views in the row and stores
 * each in the matching holder field. Any lookup fails at once if the row has no view with that id
 * or the view has another type. unbind nulls the five fields and drops the holder, and it may run
 * only once.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class MeetingListAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  private MeetingListAdapter.ViewHolderItem target;

  public MeetingListAdapter$ViewHolderItem_ViewBinding(MeetingListAdapter.ViewHolderItem target,
      View source) {
    this.target = target;

    target.nameMeetingTV = Utils.findRequiredViewAsType(source, R.id.name_meeting_TV, "field 'nameMeetingTV'", TextView.class);
    target.timeMeetingTV = Utils.findRequiredViewAsType(source, R.id.time_meeting_TV, "field 'timeMeetingTV'", TextView.class);
    target.meetingStateIV = Utils.findRequiredViewAsType(source, R.id.meeting_state_IV, "field 'meetingStateIV'", ImageView.class);
    target.meetingDescriptionTV = Utils.findRequiredViewAsType(source, R.id.meeting_description_TV, "field 'meetingDescriptionTV'", TextView.class);
    target.creatorNameTV = Utils.findRequiredViewAsType(source, R.id.creator_name_TV, "field 'creatorNameTV'", TextView.class);
  }

  @Override
  public void unbind() {
    MeetingListAdapter.ViewHolderItem target = this.target;
    // The holder reference is cleared just below, which is how a repeated call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameMeetingTV = null;
    target.timeMeetingTV = null;
    target.meetingStateIV = null;
    target.meetingDescriptionTV = null;
    target.creatorNameTV = null;
  }
}
