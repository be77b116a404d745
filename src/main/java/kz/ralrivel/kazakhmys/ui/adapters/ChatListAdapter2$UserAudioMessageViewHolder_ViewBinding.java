/*
 * Connects the audio message holder to its row: the time text, play/pause image, duration text,
 * seek bar, the progressPrepear view and the pSendMessage view. The constructor fills the fields
 * before the holder is used, and unbind clears them, throwing on a second call.
 */
package kz.ralrivel.kazakhmys.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;

public class ChatListAdapter2$UserAudioMessageViewHolder_ViewBinding implements Unbinder {
  private ChatListAdapter2.UserAudioMessageViewHolder target;

  @UiThread
  public ChatListAdapter2$UserAudioMessageViewHolder_ViewBinding(
      ChatListAdapter2.UserAudioMessageViewHolder target, View source) {
    this.target = target;

    target.timeTV = Utils.findRequiredViewAsType(source, R.id.time_TV, "field 'timeTV'", TextView.class);
    target.playControlIV = Utils.findRequiredViewAsType(source, R.id.play_control_IV, "field 'playControlIV'", ImageView.class);
    target.timeAudioTV = Utils.findRequiredViewAsType(source, R.id.time_audio_TV, "field 'timeAudioTV'", TextView.class);
    // progressSB is typed as SeekBar because the holder sets its max, its progress, its enabled
    // state and its change listener.
    target.progressSB = Utils.findRequiredViewAsType(source, R.id.progress_SB, "field 'progressSB'", SeekBar.class);
    // progressPrepear and pSendMessage are untyped Views; the holder only toggles their
    // visibility.
    target.progressPrepear = Utils.findRequiredView(source, R.id.progressPrepear, "field 'progressPrepear'");
    target.pSendMessage = Utils.findRequiredView(source, R.id.pSendMessage, "field 'pSendMessage'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatListAdapter2.UserAudioMessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTV = null;
    target.playControlIV = null;
    target.timeAudioTV = null;
    target.progressSB = null;
    target.progressPrepear = null;
    target.pSendMessage = null;
  }
}
