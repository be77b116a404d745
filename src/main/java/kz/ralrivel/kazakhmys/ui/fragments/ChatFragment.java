/*
 * Shows the chat tied to a document, loads its messages through the presenter and lets the user
 * send text or hold-to-record audio messages. onCreateView injects dependencies, seeds chatGroup
 * from the document's chat id, wires the list adapter and pull-to-refresh, and subscribes to three
 * ChatHelper streams. The presenter answers through the MvpView callbacks such as
 * updateMessageList and showServerErrorDialog. While resumed, a Timer asks every five seconds for
 * messages newer than the last one shown; onPause stops it and cancels any recording. The popup
 * menu opens select, create and info activities, and their results switch chatGroup through
 * changeChat.
 */
package kz.ralrivel.kazakhmys.ui.fragments;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrivel.chat.thrift.gen.Group;
import com.ralrivel.chat.thrift.gen.Message;
import com.ralrivel.chat.thrift.gen.MessageType;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.PreconditionException;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.attachment.AudioRecordHelper;
import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.handler.data.offline.ChatGroupContainer;
import kz.ralrivel.kazakhmys.handler.data.offline.MessageContainer;
import kz.ralrivel.kazakhmys.ui.activity.ChatInfoActivity;
import kz.ralrivel.kazakhmys.ui.activity.ChatSelectActivity;
import kz.ralrivel.kazakhmys.ui.activity.ChatUserSelectActivity;
import kz.ralrivel.kazakhmys.ui.adapters.ChatListAdapter2;
import kz.ralrivel.kazakhmys.ui.dialog.CertificateFragmentDialog;
import kz.ralrivel.kazakhmys.ui.dialog.UserOrGroupFragmentDialog;
import kz.ralrivel.kazakhmys.ui.presenters.ChatPresenter;
import kz.ralrivel.kazakhmys.ui.service.ChatEngineService;
import kz.ralrivel.kazakhmys.utils.ARG;
import kz.ralrivel.kazakhmys.utils.RDrawBubble;
import kz.ralrivel.kazakhmys.utils.ServerConfig;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;
import kz.ralrivel.kazakhmys.utils.Utils;
import kz.ralrivel.kazakhmys.utils.ViewPagerExt;

/**
 * Works as the presenter's view: load, send and read-mark calls go out through presenter, and
 * results come back through the overridden MvpView methods. The chatGroup field is the shared
 * state that every request reads.
 */
public class ChatFragment extends BasePageFragment implements ChatPresenter.MvpView {

    @Inject
    ServerConfig serverConfig;
    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;
    /**
     * Attached to this fragment and its root view in onCreateView after injection, and detached in
     * onDestroyView.
     */
    @Inject
    ChatPresenter presenter;
    @Inject
    ChatHelper chatHelper;

    //region Ui
    @BindView(R.id.layout_input_parent)
    View layoutInputParent;
    @BindView(R.id.message_container_RL)
    RelativeLayout messageContainerRL;
    @BindView(R.id.chat_list_RV)
    RecyclerView chatListRV;
    @BindView(R.id.tvChatName)
    TextView tvChatName;
    /**
     * Opens the chat action menu on click and also displays the notification counter set by
     * showChatNotifyCounter.
     */
    @BindView(R.id.bCreateChat)
    RDrawBubble bCreateChat;
    /**
     * Swapped with mInputTextParent by showAudioPanel and hideAudioPanel, so only one of the two
     * rows is visible at a time.
     */
    @BindView(R.id.audio_record_parent)
    RelativeLayout mAudioRecordParent;
    @BindView(R.id.timer_audio_record)
    TextView mTimerAudioRecord;
    @BindView(R.id.srChatRefresh)
    SwipeRefreshLayout srChatRefresh;

    @BindView(R.id.layout_input_text_parent)
    RelativeLayout mInputTextParent;
    @BindView(R.id.embedded_text_editor)
    EditText mEditComposeText;
    @BindView(R.id.send_button)
    ImageButton mButtonSend;
    @BindView(R.id.record_audio)
    ImageButton mButtonAudioRecord;


    //endregion

    public ViewPagerExt viewPager;
    ChatListAdapter2 chatListAdapter;

    /**
     * The group whose messages are listed and sent to, read by every load params object and every
     * outgoing message. It is replaced by changeChat, by the group stream on a matching id, and
     * first built in onCreateView.
     */
    private Group chatGroup;
    /**
     * Taken from the arguments in onCreateView; its chat id seeds chatGroup, and its id forms the
     * notification key "chat_doc_id_" plus id.
     */
    private Document document;
    /**
     * Recreated in each onResume and cancelled and nulled in onPause, so at most one polling timer
     * runs while the fragment is resumed.
     */
    private Timer getAllChatMessageTimer;
    private GetAllChatMessageTimerTask getAllChatMessageTimerTask;
    /**
     * Set on every poll to whether the adapter held no items at that moment.
     */
    boolean isNeedOldMessage = true;

    private boolean listenChat;
    /**
     * Receives the Disposable of each stream subscription in onSubscribe. onDestroyView uses clear
     * rather than dispose, so the container stays usable for the subscriptions made when the view
     * is created again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    //audio
    private AudioRecordClick audioTouchListener;
    /**
     * Only the microphone permission is needed; it is checked at the start of every record press.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO
    };

    /**
     * Request code that onRequestPermissionsResult matches to show the denial toast.
     */
    private static final int PERMISSION_MIC = 1001;
    private static final int PERMISSION_CALLBACK = 1002;


    /**
     * The no-argument constructor lets the system recreate the fragment; a fragment built this way
     * has no viewPager until setViewPager is called.
     */
    public ChatFragment() {
    }

    public void setViewPager(ViewPager viewPager) {
        // Throws ClassCastException if the pager passed in is not a ViewPagerExt.
        this.viewPager = (ViewPagerExt) viewPager;
    }

    /**
     * args must hold a Document under the key read in onCreateView; neither the bundle nor the
     * document is null-checked there.
     */
    public static ChatFragment newInstance(Bundle args, ViewPager viewPager) {
        ChatFragment fragment = new ChatFragment();
        fragment.setViewPager(viewPager);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Injection must run before presenter.onAttachView and before the adapter is built, because
     * both use injected fields. ButterKnife binding must run before any listener is set on the
     * bound views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_chat_list, container, false);

        KazakhmysApplication.getComponent(getActivity()).inject(this);
        ButterKnife.bind(this, rootView);
        Bundle args = getArguments();
        document = args.getParcelable("kz.ralrivel.kazakhmys.DOCUMENT");

        // Fragment fields survive the view being destroyed and recreated, so a group chosen
        // earlier through changeChat is kept. A default group is built only when none exists yet.
        if (chatGroup == null) {
            chatGroup = new Group();
            chatGroup.setId(document.getChatId());
            chatGroup.setAuthorId("system");
        }

        presenter.onAttachView(this, this, rootView);
        chatListAdapter = new ChatListAdapter2(getActivity(), serverConfig
                , userIdAndTokenHelper.getActiveUserId(), userIdAndTokenHelper.getActiveUserToken());
        // Adapter events drive paging: onLoadMore requests an older page and onNewItems keeps the
        // list at its end.
        chatListAdapter.setAdapterCallback(new ChatListAdapter2.AdapterCallback() {
            @Override
            public void onNewItems() {
                // Auto-scrolls only while the list is idle, so a new batch does not interrupt a
                // drag or fling in progress.
                if (chatListRV.getScrollState() == RecyclerView.SCROLL_STATE_IDLE &&
                        (chatListRV.getVerticalScrollbarPosition() != chatListAdapter.getItemCount()))
                    chatListRV.smoothScrollToPosition(chatListAdapter.getItemCount());
            }

            @Override
            public void onMoreItems() {

            }

            @Override
            public void onLoadMore(int fromId, int countItems) {
                // Pages by position, with fromId as the start and countItems as the size;
                // createDate 0 and type MORE mark it as a plain page load rather than a newer-than
                // query.
                ChatPresenter.LoadParams loadParams = new ChatPresenter.LoadParams(chatGroup.getId(), fromId, countItems, 0, ChatPresenter.LoadParams.Type.MORE);
                presenter.getAllChatMessages(loadParams);
            }

            @Override
            public void onOriginalUserClick(UserOrGroup user) {
                UserOrGroupFragmentDialog userOrGroupFragmentDialog = UserOrGroupFragmentDialog.newInstance(user);
                // The dialog is shown under CertificateFragmentDialog's tag.
                userOrGroupFragmentDialog.show(getFragmentManager(), CertificateFragmentDialog.TAG);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        chatListRV.setLayoutManager(layoutManager);
        chatListRV.setAdapter(chatListAdapter);

        // Pull-to-refresh reloads the first page: offset 0, PAGE_ITEMS items, no date bound.
        // updateMessageList turns the spinner off when the answer arrives.
        srChatRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ChatPresenter.LoadParams loadParams = new ChatPresenter.LoadParams(chatGroup.getId(), 0, ChatListAdapter2.PAGE_ITEMS, 0, ChatPresenter.LoadParams.Type.MORE);
                presenter.getAllChatMessages(loadParams);
            }
        });

        // Kept in a field so onPause can cancel a recording still in progress.
        audioTouchListener = new AudioRecordClick();
        mButtonAudioRecord.setOnTouchListener(audioTouchListener);
        mButtonSend.setEnabled(true);
        // One object serves as the key, text, click and focus listener; only the key and
        // after-text hooks carry logic.
        ComposeKeyPressedListener composeKeyPressedListener = new ComposeKeyPressedListener();

        mEditComposeText.setOnKeyListener(composeKeyPressedListener);
        mEditComposeText.addTextChangedListener(composeKeyPressedListener);
        mEditComposeText.setOnClickListener(composeKeyPressedListener);
        mEditComposeText.setOnFocusChangeListener(composeKeyPressedListener);

        // All three subscriptions below are gated by this flag through takeWhile, and onDestroyView
        // also disposes them, so no observer outlives its view.
        listenChat = true;

        // Each subject accessor is checked for null, and the subscription is skipped when it
        // returns null.
        if (ChatHelper.getChatGroupEventBehaviorSubject() != null) {
            ChatHelper.getChatGroupEventBehaviorSubject()
                    .takeWhile(new Predicate<ChatGroupContainer>() {
                        @Override
                        public boolean test(@io.reactivex.annotations.NonNull ChatGroupContainer chatGroupContainer) throws Exception {
                            return listenChat;
                        }
                    })
                    .subscribe(new Observer<ChatGroupContainer>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(@NonNull ChatGroupContainer groupContainer) {
                            // Only an event whose offline id equals the current group id replaces
                            // chatGroup, so events for other chats leave it unchanged.
                            if (TextUtils.equals(groupContainer.getIdOffline(), chatGroup.getId())) {
                                chatGroup = groupContainer.getGroup();
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }


        if (ChatHelper.getChatInfoSubject() != null) {
            ChatHelper.getChatInfoSubject()
                    .takeWhile(new Predicate<ChatEngineService.NotifyChat>() {
                        @Override
                        public boolean test(@io.reactivex.annotations.NonNull ChatEngineService.NotifyChat notifyChat) throws Exception {
                            return listenChat;
                        }
                    })
                    .subscribe(new Observer<ChatEngineService.NotifyChat>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(@NonNull ChatEngineService.NotifyChat notifyChat) {
                            // Notifications are matched by the same "chat_doc_id_" plus document
                            // id key used at startup. Here the personal message count feeds the
                            // badge, while the initial value below uses getMessagesCount.
                            if (TextUtils.equals(notifyChat.getId(), "chat_doc_id_" + document.getId())) {
                                showChatNotifyCounter(notifyChat.getPersonalMessagesCount());
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }

        if (ChatHelper.getChatSubject() != null) {
            ChatHelper.getChatSubject()
                    .takeWhile(new Predicate<MessageContainer>() {
                        @Override
                        public boolean test(@io.reactivex.annotations.NonNull MessageContainer messageContainer) throws Exception {
                            return listenChat;
                        }
                    })
                    .subscribe(new Observer<MessageContainer>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(@NonNull MessageContainer messageContainer) {
                            // Any container in the ONLINE state, whatever its group, triggers a
                            // reload of the current group's first page.
                            if (messageContainer.getState() == MessageContainer.State.ONLINE) {
                                ChatPresenter.LoadParams loadParams = new ChatPresenter.LoadParams(chatGroup.getId(), 0, ChatListAdapter2.PAGE_ITEMS, 0, ChatPresenter.LoadParams.Type.MORE);
                                presenter.getAllChatMessages(loadParams);
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }

        // Seeds the badge from the last cached notification so a count shows before any stream
        // event arrives; with none cached it shows 0.
        ChatEngineService.NotifyChat notifyChat = chatHelper.getLastNotify("chat_doc_id_" + document.getId());
        showChatNotifyCounter(notifyChat != null ? notifyChat.getMessagesCount() : 0);

        return rootView;
    }

    /**
     * When the badge view is not bound it only logs. Otherwise it sets the text size argument to
     * 0, then the count.
     */
    private void showChatNotifyCounter(int count) {
        if (bCreateChat == null)
            Log.i("CHAT", "bCreateChat==null");
        else {
            bCreateChat.setTextCounterSize(0);
            bCreateChat.setCounter(count);
        }
    }

    /**
     * Empty input is ignored. A message carries the current group id, the author info from the
     * auth session and the NORMAL type. Clearing the field afterwards fires afterTextChanged with
     * an empty string, which hides the send button and shows the record button again.
     */
    @OnClick(R.id.send_button)
    public void sendMessageOnClick() {
        String text = mEditComposeText.getText().toString();

        if (!TextUtils.isEmpty(text)) {

            Message m = new Message();
            m.setMessage(text);
            m.setGroupId(chatGroup.getId());
            m.setAuthor(userIdAndTokenHelper.getAuthSession().getClientInfo());
            m.setMsgType(MessageType.NORMAL);
            presenter.sendChatMessage(m);

            mEditComposeText.setText("");
        }


    }

    @OnClick(R.id.bCreateChat)
    public void createChat(View bCreateChat) {
        showPopupMenu(bCreateChat);
    }

    /**
     * The flag is lowered before clear, so a stream stopped by takeWhile and one disposed here
     * both end. Audio playback in the list is stopped before the presenter is detached.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        listenChat = false;
        disposables.clear();
        chatListAdapter.stopPlayOther(null);
        presenter.onDetachView();
    }

    /**
     * Schedules the first poll with no delay, then one every 5 * 1000 = 5000 ms on the Timer's own
     * thread.
     */
    @Override
    public void onResume() {
        super.onResume();
        getAllChatMessageTimer = new Timer();
        getAllChatMessageTimerTask = new GetAllChatMessageTimerTask();
        getAllChatMessageTimer.schedule(getAllChatMessageTimerTask, 0, 5 * 1000);
    }

    /**
     * A recording is cancelled first, which restores orientation and paging, then playback stops
     * and the timer is cancelled and purged. Nulling the timer lets a later onResume create a new
     * one.
     */
    @Override
    public void onPause() {
        super.onPause();
        audioTouchListener.cancelRecord();
        chatListAdapter.stopPlayOther(null);
        if (getAllChatMessageTimer != null) {
            getAllChatMessageTimer.cancel();
            getAllChatMessageTimer.purge();
            getAllChatMessageTimer = null;
        }
    }

    /**
     * Hiding the page stops any audio playback in the list; becoming visible does nothing here.
     */
    @Override
    public void onVisibilityChange(boolean isVisible) {
        if (!isVisible) {
            chatListAdapter.stopPlayOther(null);
        }
    }


    /**
     * Stops the refresh spinner for every load type. The adapter merges the batch according to
     * loadParams, and the last item is then checked for read marking.
     */
    @Override
    public void updateMessageList(ArrayList<MessageContainer> messageList, List<UserOrGroup> groupList, ChatPresenter.LoadParams loadParams) {
        srChatRefresh.setRefreshing(false);
        chatListAdapter.addNewItems(messageList, loadParams);
        checkUnreadMessages();
    }

    /**
     * For the precondition keys CHAT_GROUP_ID_NOT_FOUND and ACCESS_DENY, it falls back to a group
     * built like the initial one from the document's chat id and returns without a toast. Any
     * other error shows its message only if the message is non-empty.
     */
    @Override
    public void showServerErrorDialog(Throwable throwable) {
        if (throwable instanceof PreconditionException) {
            PreconditionException exception = (PreconditionException) throwable;
            if (TextUtils.equals(exception.getPreconditionExceptionKey(), "CHAT_GROUP_ID_NOT_FOUND")
                    || TextUtils.equals(exception.getPreconditionExceptionKey(), "ACCESS_DENY")) {
                Group systemGroup = new Group();
                systemGroup.setId(document.getChatId());
                systemGroup.setAuthorId("system");
                changeChat(systemGroup);
                return;
            }
        }

        if (!TextUtils.isEmpty(throwable.getMessage())) {
            Toast.makeText(getActivity(), throwable.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Only logs the result; the local read flag was already set in checkUnreadMessages.
     */
    @Override
    public void markReadDone(Boolean result) {
        Log.i("DONE", "markReadedDone " + result);
    }

    /**
     * Acts only while the page is shown (showedPage) and the last item is unread. The item is
     * flagged read before the request, so repeated calls for the same item send just one mark. The
     * bound passed is createDate + 1; for example, a last message at 5000 sends 5001.
     */
    public void checkUnreadMessages() {
        if (showedPage) {
            if (chatListAdapter != null) {
                ChatListAdapter2.MessageItem lastItem = chatListAdapter.getLastItem();
                if (lastItem != null) {
                    if (!lastItem.message.isIsRead()) {
                        lastItem.message.setIsRead(true);
                        presenter.markChatReaded(lastItem.message.groupId, lastItem.message.createDate + 1);
                    }
                }
            }
        }
    }

    /**
     * Runs on the Timer's background thread. The reads of the list and the load are posted to the
     * UI thread, and ticks after the fragment detaches (getActivity() null) are skipped.
     */
    class GetAllChatMessageTimerTask extends TimerTask {
        /**
         * The load and the reads of the adapter are posted to the UI thread through runOnUiThread.
         */
        @Override
        public void run() {
            if(getActivity()!=null) {
                getActivity().runOnUiThread(() -> {
                    Log.i("CHAT", "check new messages " + chatGroup.getId());
                    isNeedOldMessage = (chatListAdapter.getItemCount() == 0);
                    // The poll asks only for messages after the newest one shown: a last item
                    // dated 5000 gives a lower bound of 5001. With no last item the bound is 0,
                    // and type NEW still applies.
                    long createDate = chatListAdapter.getLastItem() != null ? chatListAdapter.getLastItem().message.createDate + 1 : 0;
                    ChatPresenter.LoadParams loadParams = new ChatPresenter.LoadParams(chatGroup.getId(), 0, ChatListAdapter2.PAGE_ITEMS, createDate, ChatPresenter.LoadParams.Type.NEW);
                    presenter.getAllChatMessages(loadParams);
                });
            }
        }
    }

    //region audio
    private void showAudioPanel() {
        // Hides the text input row and shows the recording row with its timer; hideAudioPanel
        // reverses both.
        mInputTextParent.setVisibility(View.GONE);
        mAudioRecordParent.setVisibility(View.VISIBLE);
    }

    private void hideAudioPanel() {
        mAudioRecordParent.setVisibility(View.GONE);
        mInputTextParent.setVisibility(View.VISIBLE);
    }

    /**
     * Handles a hold-to-record gesture: press starts recording, sliding left far enough cancels
     * it, and release stops it and sends it if it is long enough. Per-gesture state lives in x1,
     * x2, moveDelta and isRecordCancelled, and a new AudioRecordHelper is made on each press.
     */
    private class AudioRecordClick implements View.OnTouchListener {

        /**
         * A recording must last at least TIME_SEC_1 * 2 = 2000 ms of record time to be sent.
         */
        public static final int TIME_SEC_1 = 1000;
        private static final int ANIM_DURATION = 250;

        /**
         * The record button grows to 1.2 times its size while recording and shrinks back to 1.0 on
         * release or cancel.
         */
        private static final float SCALE_PROPORTION = 1.2f;
        private static final int SCALE_DOWN = 1;
        private static final int SCALE_UP = 0;

        private static final boolean isRecord = false;
        /**
         * View-relative x positions at press and at release, compared on release against a 20 dp
         * tolerance.
         */
        private float x1, x2;
        /**
         * Raw x at press minus the button's right margin at press, so later moves turn finger
         * travel into a new margin.
         */
        private int moveDelta;
        AudioRecordHelper audioRecordHelper;
        /**
         * Set when a slide passes the cancel threshold or cancelRecord runs. It stops later moves
         * from shifting the buttons and keeps the release from replaying the cancel animation.
         */
        boolean isRecordCancelled;

        public AudioRecordClick() {
            super();
            isRecordCancelled = false;
            moveDelta = 0;
        }

        /**
         * SCALE_UP animates both axes from 1.0 to 1.2 and SCALE_DOWN from 1.2 to 1.0, together
         * over 250 ms.
         */
        private void scaleAudioRecordButton(int flag) {
            boolean isScaleDown = (flag == SCALE_DOWN);
            ObjectAnimator scaleAnimationX = ObjectAnimator
                    .ofFloat(mButtonAudioRecord, "scaleX", isScaleDown ? SCALE_PROPORTION : 1.0f, isScaleDown ? 1.0f : SCALE_PROPORTION);
            ObjectAnimator scaleAnimationY = ObjectAnimator
                    .ofFloat(mButtonAudioRecord, "scaleY", isScaleDown ? SCALE_PROPORTION : 1.0f, isScaleDown ? 1.0f : SCALE_PROPORTION);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(scaleAnimationX, scaleAnimationY);
            animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
            animatorSet.setDuration(ANIM_DURATION);
            animatorSet.start();
        }

        /**
         * Animates the right margin from its current value back to dimen_16. Each frame calls
         * requestLayout, because changing the margin field in place does not lay the view out
         * again by itself.
         */
        private void moveButtonToStartPosition(final ImageButton button) {
            final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) button.getLayoutParams();
            ValueAnimator anim = ValueAnimator.ofInt(params.rightMargin, (int) getResources().getDimension(R.dimen.dimen_16));
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    params.rightMargin = (Integer) valueAnimator.getAnimatedValue();
                    button.requestLayout();
                }
            });
            anim.setDuration(ANIM_DURATION);
            anim.start();
        }

        private void moveButtonsToStartPosition() {
            moveButtonToStartPosition(mButtonSend);
            moveButtonToStartPosition(mButtonAudioRecord);
        }

        /**
         * Used for both a normal stop and a cancel: it restores the text row, shrinks the button
         * and slides both buttons back.
         */
        private void animateRecordCancel() {
            Log.i("AUDIO", "record cancel");
            hideAudioPanel();
            scaleAudioRecordButton(SCALE_DOWN);
            moveButtonsToStartPosition();
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int currentX = (int) event.getRawX();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Without the permission the press requests it and returns false. The gesture
                    // is then not consumed, so no move or up event reaches this listener and the
                    // up branch never meets a missing recorder.
                    if (!hasPermissions(getContext(), PERMISSIONS)) {
                        requestPermissions(PERMISSIONS, PERMISSION_MIC);
                        return false;
                    }

                    viewPager.setPagingEnabled(false);
                    isRecordCancelled = false;
                    mTimerAudioRecord.setText("0:00");
                    x1 = event.getX();
                    final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mButtonAudioRecord.getLayoutParams();
                    // For example, pressed at raw x 900 with a margin of 40 gives a moveDelta of
                    // 860.
                    moveDelta = currentX - params.rightMargin;

                    scaleAudioRecordButton(SCALE_UP);
                    showAudioPanel();
                    audioRecordHelper = new AudioRecordHelper(getActivity(), mTimerAudioRecord);
                    audioRecordHelper.start();
                    Log.i("AUDIO", "record start");
                    mEditComposeText.requestFocus();
                    // lock the current screen orientation while recording
                    int orientation = getActivity().getRequestedOrientation();
                    int rotation = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
                    switch (rotation) {
                        case Surface.ROTATION_0:
                            orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                            break;
                        case Surface.ROTATION_90:
                            orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                            break;
                        case Surface.ROTATION_180:
                            orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                            break;
                        default:
                            orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    }

                    getActivity().setRequestedOrientation(orientation);


                    break;
                // Orientation and paging are released first, the panel resets unless a slide
                // already did so, and the recorder is stopped in every case to obtain the file
                // path.
                case MotionEvent.ACTION_UP:
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    viewPager.setPagingEnabled(true);

                    if (!isRecordCancelled) {
                        animateRecordCancel();
                    }
                    int maxOffset = Utils.dpToPx(getActivity(), 20);
                    x2 = event.getX();
                    String audioPath = audioRecordHelper.stop();
                    Log.i("AUDIO", "record stop");
                    mTimerAudioRecord.setText("0:00");

                    // Valid only if the finger ends within 20 dp of where it went down and the
                    // recording reached 2000 ms. For example, at 3 px per dp the tolerance is 60
                    // px, so a press at 100 and a release at 160 still passes.
                    boolean isValid = !(Math.abs(x2 - x1) > maxOffset) && audioRecordHelper.getRecordTime() >= (TIME_SEC_1 * 2);
                    if (isValid) {
                        Message message = new Message();
                        message.setGroupId(chatGroup.getId());
                        message.setAuthor(userIdAndTokenHelper.getAuthSession().getClientInfo());
                        message.setMsgType(MessageType.AUDIO);
                        message.setMessage(audioPath);
                        presenter.sendChatAudioMessage(message);
                    }
                    audioRecordHelper.clearRecordTime();
                    mEditComposeText.requestFocus();
                    return false;
                // Once cancelled, moves stop shifting the buttons.
                case MotionEvent.ACTION_MOVE:
                    if (!isRecordCancelled) {
                        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) mButtonAudioRecord.getLayoutParams();
                        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) mButtonSend.getLayoutParams();
                        // Margin is dimen_4 plus the distance moved left of the point implied by
                        // moveDelta. With moveDelta 860 and dimen_4 at 8 px, a finger at raw x 800
                        // gives 8 + 60 = 68.
                        int newMargin = (int) (getResources().getDimension(R.dimen.dimen_4) + -1 * (currentX - moveDelta));
                        // A finger at or right of its starting point gives a margin below dimen_4;
                        // the move is dropped and the buttons stay put.
                        if (newMargin < getResources().getDimension(R.dimen.dimen_4)) {
                            break;
                        }
                        // Past half of the value from getScreenWidthInDp the recording is marked
                        // cancelled and the reset animation starts. This move's margin is still
                        // applied once before later moves are ignored.
                        if (newMargin > (Utils.getScreenWidthInDp(getActivity(), false) / 2)) {
                            isRecordCancelled = true;
                            animateRecordCancel();
                        }
                        params1.rightMargin = newMargin;
                        mButtonAudioRecord.setLayoutParams(params1);
                        params2.rightMargin = newMargin;
                        mButtonSend.setLayoutParams(params2);
                    }
                    break;
            }
            // Redraws the input container so the margin changes of this event show.
            if (layoutInputParent != null) {
                layoutInputParent.invalidate();
            }
            return true;
        }

        /**
         * Called from onPause, so it runs the reset animation even when nothing is recording. The
         * recorder is stopped, and orientation and paging are released, only if a helper was ever
         * created.
         */
        public void cancelRecord() {
            isRecordCancelled = true;
            animateRecordCancel();
            if (audioRecordHelper != null) {
                audioRecordHelper.stop();
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                viewPager.setPagingEnabled(true);
            }
        }
    }

    /**
     * Returns true below Android M, where no runtime check is made, and when the context or list
     * is null. Otherwise it returns false at the first permission not granted.
     */
    private boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_MIC:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {
                    Toast.makeText(getActivity(), getString(R.string.permission_error), Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }

    }
    //endregion

    private class ComposeKeyPressedListener implements View.OnKeyListener, View.OnClickListener, TextWatcher, View.OnFocusChangeListener {

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Enter is re-sent to the send button as a down and up pair. The button handles Enter
            // as its confirm key and clicks, which runs sendMessageOnClick. Returning true keeps
            // the Enter key from reaching the text field.
            if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                // Perform action on key press
                mButtonSend.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                mButtonSend.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));

                return true;
            }

            return false;
        }

        @Override
        public void onClick(View v) {
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * Text shows the send button and hides the record button. Empty text hides send with
         * INVISIBLE, which keeps its layout space, and shows record again.
         */
        @Override
        public void afterTextChanged(Editable s) {
            if (s.toString().length() > 0) {
                mButtonSend.setVisibility(View.VISIBLE);
                mButtonAudioRecord.setVisibility(View.GONE);
            } else {
                mButtonSend.setVisibility(View.INVISIBLE);
                mButtonAudioRecord.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case ARG.REQUEST_CHAT_GROUP:
                if (resultCode == Activity.RESULT_OK && data.hasExtra("kz.ralrivel.kazakhmys.CHAT_GROUP")) {
                    Group group = data.getParcelableExtra("kz.ralrivel.kazakhmys.CHAT_GROUP");
                    changeChat(group);
                }
                break;
            case ARG.REQUEST_CHAT_INFO:
                if (resultCode == Activity.RESULT_OK && data.hasExtra("kz.ralrivel.kazakhmys.CHAT_GROUP")) {
                    Group group = data.getParcelableExtra("kz.ralrivel.kazakhmys.CHAT_GROUP");
                    changeChat(group);
                }
                break;
            case ARG.REQUEST_CHAT_CREATE_USERS:
                if (resultCode == Activity.RESULT_OK && data.hasExtra("kz.ralrivel.kazakhmys.CHAT_GROUP")) {
                    Group group = data.getParcelableExtra("kz.ralrivel.kazakhmys.CHAT_GROUP");
                    changeChat(group);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Every item passes the document to the opened activity, and the info item also passes the
     * current group. Each is started for a result, and onActivityResult applies the returned
     * group.
     */
    private void showPopupMenu(final View view) {
        PopupMenu popupMenu = new PopupMenu(getActivity(), view);
        popupMenu.inflate(R.menu.chat_action_menu);
        MenuItem item1 = popupMenu.getMenu().findItem(R.id.menu_chat_change_TV);
        MenuItem item2 = popupMenu.getMenu().findItem(R.id.menu_chat_create_TV);
        MenuItem item3 = popupMenu.getMenu().findItem(R.id.menu_chat_info_TV);

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.menu_chat_change_TV:
                        Intent intent1 = new Intent(getActivity(), ChatSelectActivity.class);
                        intent1.putExtra("kz.ralrivel.kazakhmys.DOCUMENT", (Parcelable) document);
                        startActivityForResult(intent1, ARG.REQUEST_CHAT_GROUP);

                        return true;
                    case R.id.menu_chat_create_TV:

                        Intent intent2 = new Intent(getActivity(), ChatUserSelectActivity.class);
                        intent2.putExtra("kz.ralrivel.kazakhmys.DOCUMENT", (Parcelable) document);
                        startActivityForResult(intent2, ARG.REQUEST_CHAT_CREATE_USERS);
                        return true;
                    case R.id.menu_chat_info_TV:

                        Intent intent3 = new Intent(getActivity(), ChatInfoActivity.class);
                        intent3.putExtra("kz.ralrivel.kazakhmys.DOCUMENT", (Parcelable) document);
                        intent3.putExtra("kz.ralrivel.kazakhmys.CHAT_GROUP", (Parcelable) chatGroup);
                        startActivityForResult(intent3, ARG.REQUEST_CHAT_INFO);
                        return true;

                    default:
                        return false;
                }
            }
        });
        popupMenu.show();

    }

    /**
     * The title shows the all-executors string for a system group and the group name otherwise.
     * The list is cleared so messages of the previous group are no longer shown before the next
     * poll or refresh loads the new one.
     */
    private void changeChat(Group group) {
        this.chatGroup = group;
        tvChatName.setText(ChatHelper.isSystemGroup(chatGroup) ? getString(R.string.chat_all_executors) : chatGroup.getNameGroup());
        chatListAdapter.clearItems();
    }
}
