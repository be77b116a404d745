/*
 * ButterKnife view binding for ChatFragment. The constructor looks up each required view in the
 * inflated layout by id, casts it to the field's type and assigns it to the fragment. It also sets
 * debounced click listeners on the send button and the create-chat button, which call the
 * fragment's sendMessageOnClick and createChat. unbind reverses all of this: it clears every bound
 * field and both listeners, and it may be called only once.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.utils.RDrawBubble;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  /**
   * The send button view, kept only so unbind can remove its listener.
   */
  private View view7f090373;

  /**
   * The create-chat button view, kept for the same reason.
   */
  private View view7f0900af;

  public ChatFragment_ViewBinding(final ChatFragment target, View source) {
    this.target = target;

    View view;
    target.chatListRV = Utils.findRequiredViewAsType(source, R.id.chat_list_RV, "field 'chatListRV'", RecyclerView.class);
    target.messageContainerRL = Utils.findRequiredViewAsType(source, R.id.message_container_RL, "field 'messageContainerRL'", RelativeLayout.class);
    target.mEditComposeText = Utils.findRequiredViewAsType(source, R.id.embedded_text_editor, "field 'mEditComposeText'", EditText.class);
    target.mTimerAudioRecord = Utils.findRequiredViewAsType(source, R.id.timer_audio_record, "field 'mTimerAudioRecord'", TextView.class);
    target.mButtonAudioRecord = Utils.findRequiredViewAsType(source, R.id.record_audio, "field 'mButtonAudioRecord'", ImageButton.class);
    // Throws if the id is missing from the layout. The description names both the field and the
    // click method, so the error says what needed the view.
    view = Utils.findRequiredView(source, R.id.send_button, "field 'mButtonSend' and method 'sendMessageOnClick'");
    target.mButtonSend = Utils.castView(view, R.id.send_button, "field 'mButtonSend'", ImageButton.class);
    view7f090373 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap sends once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessageOnClick();
      }
    });
    target.mInputTextParent = Utils.findRequiredViewAsType(source, R.id.layout_input_text_parent, "field 'mInputTextParent'", RelativeLayout.class);
    target.mAudioRecordParent = Utils.findRequiredViewAsType(source, R.id.audio_record_parent, "field 'mAudioRecordParent'", RelativeLayout.class);
    target.layoutInputParent = Utils.findRequiredView(source, R.id.layout_input_parent, "field 'layoutInputParent'");
    target.tvChatName = Utils.findRequiredViewAsType(source, R.id.tvChatName, "field 'tvChatName'", TextView.class);
    target.srChatRefresh = Utils.findRequiredViewAsType(source, R.id.srChatRefresh, "field 'srChatRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.bCreateChat, "field 'bCreateChat' and method 'createChat'");
    target.bCreateChat = Utils.castView(view, R.id.bCreateChat, "field 'bCreateChat'", RDrawBubble.class);
    view7f0900af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike sendMessageOnClick, createChat receives the clicked view.
        target.createChat(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatListRV = null;
    target.messageContainerRL = null;
    target.mEditComposeText = null;
    target.mTimerAudioRecord = null;
    target.mButtonAudioRecord = null;
    target.mButtonSend = null;
    target.mInputTextParent = null;
    target.mAudioRecordParent = null;
    target.layoutInputParent = null;
    target.tvChatName = null;
    target.srChatRefresh = null;
    target.bCreateChat = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment, so the views no
    // longer reference it.
    view7f090373.setOnClickListener(null);
    view7f090373 = null;
    view7f0900af.setOnClickListener(null);
    view7f0900af = null;
  }
}
