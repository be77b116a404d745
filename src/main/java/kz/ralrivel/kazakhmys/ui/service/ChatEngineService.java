package kz.ralrivel.kazakhmys.ui.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import com.ralrivel.chat.thrift.gen.GroupInformation;
import com.ralrivel.kaz.thrift.gen.FilterCondition;
import com.ralrivel.kaz.thrift.gen.FilterFieldType;
import com.ralrivel.kaz.thrift.gen.FilterItem;
import com.ralrivel.kaz.thrift.gen.KazFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.chat.ChatHelper;
import kz.ralrivel.kazakhmys.handler.rx.ChatServiceClientRx;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

/**
 * Polls the chat service for the unread counts of the chat groups subscribed under each key and
 * publishes one NotifyChat per key on ChatHelper.getChatInfoSubject(). ChatHelper starts and binds
 * it in the app's own process.
 */
public class ChatEngineService extends Service {

    /**
     * Pause between two polls, in milliseconds.
     */
    private static final long POLL_INTERVAL = 15000;

    @Inject
    ChatServiceClientRx chatServiceClientRx;
    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;

    private final IBinder binder = new LocalBinder();

    /**
     * Chat group ids by subscription key, such as "chat_subscribe_doclist".
     */
    private final Map<String, List<String>> items = new HashMap<>();

    private final Map<String, NotifyChat> lastNotify = new HashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            for (String key : new ArrayList<>(items.keySet())) {
                poll(key);
            }
            handler.postDelayed(this, POLL_INTERVAL);
        }
    };

    /**
     * Binder handed to ChatHelper; the service runs in the same process.
     */
    public class LocalBinder extends Binder {
        public ChatEngineService getService() {
            return ChatEngineService.this;
        }
    }

    /**
     * Unread counts of the chat groups of one subscription key.
     */
    public static class NotifyChat {
        private final String id;
        private final List<GroupInformation> list;
        private final int messagesCount;
        private final int personalMessagesCount;

        public NotifyChat(String id, List<GroupInformation> list) {
            this.id = id;
            this.list = list;
            int all = 0;
            int personal = 0;
            for (GroupInformation information : list) {
                all += information.getMessagesCount();
                // Messages of groups made by the system (such as "all executors") are not personal.
                if (information.getGroup() != null && !ChatHelper.isSystemGroup(information.getGroup())) {
                    personal += information.getMessagesCount();
                }
            }
            this.messagesCount = all;
            this.personalMessagesCount = personal;
        }

        public String getId() {
            return id;
        }

        public int getMessagesCount() {
            return messagesCount;
        }

        public int getPersonalMessagesCount() {
            return personalMessagesCount;
        }

        public List<GroupInformation> getList() {
            return list;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        KazakhmysApplication.getComponent(this).inject(this);
        handler.postDelayed(pollRunnable, POLL_INTERVAL);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(pollRunnable);
        super.onDestroy();
    }

    /**
     * Replaces the groups subscribed under key and asks for their counts at once.
     */
    public void addItems(String key, List<String> groupIds) {
        items.put(key, new ArrayList<>(groupIds));
        poll(key);
    }

    public void removeItems(String key) {
        items.remove(key);
        lastNotify.remove(key);
    }

    public NotifyChat getLastNotify(String key) {
        return lastNotify.get(key);
    }

    public void clearHistory() {
        lastNotify.clear();
    }

    private void poll(String key) {
        List<String> groupIds = items.get(key);
        if (groupIds == null || groupIds.isEmpty() || !userIdAndTokenHelper.hasActiveToken()) {
            return;
        }
        KazFilter filter = new KazFilter();
        filter.setPosition(0);
        filter.setCountFilter(groupIds.size());
        filter.addToItems(new FilterItem()
                .setField("id")
                .setFType(FilterFieldType.STRING)
                .setCondition(FilterCondition.IN)
                .setValue(TextUtils.join(";", groupIds)));
        chatServiceClientRx.getAggregatedChatGroupsInformation2(filter).subscribe(list -> {
            // A key removed while the request was running is not published any more.
            if (items.containsKey(key)) {
                NotifyChat notifyChat = new NotifyChat(key, list != null ? list : new ArrayList<>());
                lastNotify.put(key, notifyChat);
                ChatHelper.getChatInfoSubject().onNext(notifyChat);
            }
        }, Throwable::printStackTrace);
    }
}
