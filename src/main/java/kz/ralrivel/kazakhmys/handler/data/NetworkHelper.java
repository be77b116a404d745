package kz.ralrivel.kazakhmys.handler.data;

import android.content.Context;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import kz.ralrivel.kazakhmys.handler.data.exception.DefaultErrorBundle;
import kz.ralrivel.kazakhmys.utils.Utils;

/**
 * Tracks whether the app works offline. Every API result publishes its exception (a bare
 * Exception on success) on the error subject; a network error, or no connection at all, switches
 * to offline and any other result back to online. Changes are published on the offline subject.
 */
public class NetworkHelper {

    private static NetworkHelper instance;

    private final Context context;

    private final Subject<Boolean> offlineBehaviorSubject = BehaviorSubject.createDefault(false).toSerialized();
    private final Subject<Exception> errorBehaviorSubject = BehaviorSubject.<Exception>create().toSerialized();

    private volatile boolean offline = false;

    private NetworkHelper(Context context) {
        this.context = context != null ? context.getApplicationContext() : null;
        errorBehaviorSubject.subscribe(this::onResult, Throwable::printStackTrace);
    }

    public static synchronized NetworkHelper getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkHelper(context);
        }
        return instance;
    }

    /**
     * The instance the application created; one without a context (connectivity not checked)
     * when called before that.
     */
    public static synchronized NetworkHelper getInstance() {
        return getInstance(null);
    }

    private void onResult(Exception e) {
        boolean nowOffline = (context != null && !Utils.isOnline(context))
                || new DefaultErrorBundle(e).getExceptionType() == DefaultErrorBundle.ErrType.ERROR_TYPE_NETWORK;
        if (nowOffline != offline) {
            offline = nowOffline;
            offlineBehaviorSubject.onNext(nowOffline);
        }
    }

    public boolean isOffline() {
        return offline;
    }

    public Subject<Boolean> getOfflineBehaviorSubject() {
        return offlineBehaviorSubject;
    }

    public Subject<Exception> getErrorBehaviorSubject() {
        return errorBehaviorSubject;
    }
}
