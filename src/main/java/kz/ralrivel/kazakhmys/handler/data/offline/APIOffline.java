package kz.ralrivel.kazakhmys.handler.data.offline;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.ralrivel.kaz.thrift.gen.Document;

import io.reactivex.Observable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kz.ralrivel.kazakhmys.R;
import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.data.RResultObject;
import kz.ralrivel.kazakhmys.handler.rx.ErrorHelperRx;
import kz.ralrivel.kazakhmys.utils.LocalStorage;

/**
 * Offline side of the API: documents kept on the device, the parent keys that group their pieces
 * and tasks, replay of queued calls and the notice when a queued call has ended.
 */
public class APIOffline<T> {

    /**
     * Ids of chat groups created without a connection start with this prefix until the server
     * has created them.
     */
    public static final String CHAT_GROUP_ID_PREFIX = "offline_chat_";

    private static final String PARENT_SEPARATOR = ":";

    public APIOffline() {
    }

    /**
     * Every document kept for offline work, with status OFFLINE. The list is empty, never null,
     * when there are none.
     */
    @SuppressWarnings("unchecked")
    public RResult<T> getAllOfflineDocuments(Context context) {
        List<Object> documents = new ArrayList<>();
        for (OfflineItem item : OfflineCoreDB.getInstance(context).getOfflineObjList(Document.class.getName(), null)) {
            documents.add(item.getValue());
        }
        return new RResult<T>(RResultObject.ResultObjectStatus.OFFLINE, documents, null);
    }

    /**
     * Keeps the offline copy of a document current: a successful response for a document that is
     * kept offline replaces the stored pieces under that document.
     */
    public void offlineCheck(Context context, Bundle bundle, RResult<T> result) {
        if (result == null || result.getError() != null || bundle == null) return;
        String documentId = bundle.getString("documentId");
        if (TextUtils.isEmpty(documentId)) return;
        Object response = result.getObject() != null ? result.getObject() : result.getObjectList();
        if (response == null) return;
        String parent = genParentName(Document.class, documentId);
        OfflineCoreDB offlineCoreDB = OfflineCoreDB.getInstance(context);
        if (!offlineCoreDB.getOfflineObjList(Document.class.getName(), parent).isEmpty()) {
            offlineCoreDB.addToOffline(parent, response);
        }
    }

    /**
     * Key of the objects and tasks that belong to one object, e.g. a document and its id.
     */
    public static String genParentName(Class cls, String id) {
        return cls.getName() + PARENT_SEPARATOR + id;
    }

    /**
     * Reverses genParentName: {class name, id}, or null when the name has no id part.
     */
    public static String[] parseParentName(String parentName) {
        if (parentName == null) return null;
        int index = parentName.indexOf(PARENT_SEPARATOR);
        if (index < 0) return null;
        return new String[]{parentName.substring(0, index), parentName.substring(index + 1)};
    }

    public static String genGroupId() {
        return CHAT_GROUP_ID_PREFIX + UUID.randomUUID().toString();
    }

    /**
     * The object's own id (getId()), or its content hash for objects without one.
     */
    public static String getObjectId(Object object) {
        try {
            Method method = object.getClass().getMethod("getId");
            Object id = method.invoke(object);
            if (id != null) return String.valueOf(id);
        } catch (ReflectiveOperationException ignored) {
            // no id of its own
        }
        return String.valueOf(object.hashCode());
    }

    /**
     * Calls a queued method again: builds the Rx service named by serviceClass the way the
     * component does (context, local storage, error helper) and invokes the method with the
     * saved parameter types and values.
     */
    public static Observable<?> execRxAPIMethod(Context context, LocalStorage localStorage, ErrorHelperRx errorHelperRx,
                                                String serviceClass, String methodName, Class[] paramsClass, Object[] paramsObjects) throws ReflectiveOperationException {
        Class<?> cls = Class.forName(serviceClass);
        Object service = cls.getConstructor(Context.class, LocalStorage.class, ErrorHelperRx.class)
                .newInstance(context, localStorage, errorHelperRx);
        Method method = cls.getMethod(methodName, paramsClass);
        return (Observable<?>) method.invoke(service, paramsObjects);
    }

    /**
     * Tells the signed-in user that a queued call has ended, with its error when it failed.
     */
    public static void notifyTask(Context context, String userId, TaskItem task) {
        if (TextUtils.isEmpty(userId) || task == null) return;
        String text = task.getTaskName();
        if (task.getState() == TaskItem.STATE_ERROR) {
            String error = task.getException() != null ? task.getException().getErrorMessage(context)
                    : context.getString(R.string.msg_not_successful);
            text = text + ": " + error;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, KazakhmysApplication.CHANNEL_OFFLINE_TASK_ID)
                .setSmallIcon(R.drawable.doc_ico_draft)
                .setContentTitle(context.getString(R.string.history_offline))
                .setContentText(text)
                .setAutoCancel(true);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.notify((int) task.getId(), builder.build());
        }
    }
}
