/*
 * Wraps four notification service calls in RxJava Observables: marking a notification read,
 * listing transport types, and reading and updating a user's notification settings. Each method
 * builds a Bundle describing the request, creates an APIWrapperReact with the context and token
 * helper, and passes wrapRequest a closure that calls NotificationServiceClient with the active
 * token. The two reads pass the caller's cacheMode with Integer.MAX_VALUE and put functionName,
 * plus the filter when present, into the bundle. The two writes pass an empty bundle with
 * APICache.CACHE_NONE and 0. inject must fill the fields before any method runs.
 */
package kz.ralrivel.kazakhmys.handler.rx;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.NotificationConfig;
import com.ralrivel.kaz.thrift.gen.NotificationTransportType;

import io.reactivex.Observable;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.data.APIWrapperReact;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.thrift.service.NotificationServiceClient;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;

public class NotificationServiceClientRx extends AbstractBaseClientServiseRx {

    /**
     * Supplies the token read inside every closure, and is also passed to each APIWrapperReact.
     */
    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;

    @Inject
    NotificationServiceClient notificationServiceClient;

    public NotificationServiceClientRx(Context application, LocalStorage localStorage, ErrorHelperRx errorHelper) {
        super(application, localStorage, errorHelper);
    }

    @Override
    void inject(Context context) {
        // Hands this instance to the application component, which fills both @Inject fields.
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * Marks one notification as read. The bundle is left empty, with no functionName, and the call
     * uses CACHE_NONE and 0 like the other write. On a caught exception, the trace is printed and
     * an error Observable is returned.
     */
    public Observable<RResult<Boolean>> markNotificationAsRead(final String notificationId) {
        Log.i("CMD", "markNotificationAsRead");
        Bundle bundleCache = new Bundle();

        APIWrapperReact api = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);
        Observable<RResult<Boolean>> result = null;
        try {
            result = api.wrapRequest(true, this, bundleCache, APICache.CACHE_NONE, 0, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            // notificationId is sent as given, and the client's Boolean reply
                            // becomes the closure's return value.
                            return notificationServiceClient.markNotificationAsRead(userIdAndTokenHelper.getActiveUserToken(), notificationId);

                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            result = Observable.error(e);
        }

        return result;
    }

    /**
     * Lists the notification transport types matching filter. With a null filter the bundle holds
     * only functionName. The caller's cacheMode is passed with Integer.MAX_VALUE. A caught
     * exception has its trace printed and is returned as an error Observable.
     */
    public Observable<RResult<NotificationTransportType>> getAllNotificationTransportTypes(KazFilter filter, int cacheMode) {
        Log.i("CMD", "getAllNotificationTransportTypes");
        Bundle bundleCache = new Bundle();
        bundleCache.putString("functionName", "getAllNotificationTransportTypes");
        if (filter != null)
            bundleCache.putString("filter", filter.toString());
        APIWrapperReact api = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);
        Observable<RResult<NotificationTransportType>> result = null;
        try {
            result = api.wrapRequest(true, this, bundleCache, cacheMode, Integer.MAX_VALUE, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            // The token is read when exec runs, not when the method is called.
                            return notificationServiceClient.getAllNotificationTransportTypes(userIdAndTokenHelper.getActiveUserToken(), filter);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            result = Observable.error(e);
        }

        return result;
    }

    /**
     * Reads the notification settings of userId, narrowed by filter. userId always goes into the
     * bundle, even when null, and the filter string only when present. So requests for different
     * users or filters carry different bundles.
     */
    public Observable<RResult<NotificationConfig>> getNotificationConfig(final String userId, final KazFilter filter, int cacheMode) {
        Log.i("CMD", "getNotificationConfig");
        Bundle bundleCache = new Bundle();
        bundleCache.putString("functionName", "getNotificationConfig");
        bundleCache.putString("userId", userId);

        if (filter != null)
            bundleCache.putString("filter", filter.toString());

        APIWrapperReact api = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);
        Observable<RResult<NotificationConfig>> result = null;
        try {
            result = api.wrapRequest(true, this, bundleCache, cacheMode, Integer.MAX_VALUE, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            // The token belongs to the active user while userId is the caller's
                            // argument, so the two need not match.
                            return notificationServiceClient.getNotificationConfig(userIdAndTokenHelper.getActiveUserToken(), userId, filter);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            result = Observable.error(e);
        }

        return result;
    }

    /**
     * Sends the whole notificationConfigList for userId in one call. Like markNotificationAsRead,
     * it passes an empty bundle with CACHE_NONE and 0. A caught exception has its trace printed
     * and is returned as an error Observable. The return type declares NotificationConfig items,
     * and the closure returns whatever the client's update call gives back.
     */
    public Observable<RResult<NotificationConfig>> updateNotificationConfig(final String userId, final List<NotificationConfig> notificationConfigList) {
        Log.i("CMD", "updateNotificationConfig");
        Bundle bundleCache = new Bundle();

        APIWrapperReact api = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);
        Observable<RResult<NotificationConfig>> result = null;
        try {
            result = api.wrapRequest(true, this, bundleCache, APICache.CACHE_NONE, 0, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            // The closure holds the caller's list itself, not a copy, so it sends
                            // the list's contents as they stand when exec runs.
                            return notificationServiceClient.updateNotificationConfig(userIdAndTokenHelper.getActiveUserToken(), userId, notificationConfigList);

                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            result = Observable.error(e);
        }

        return result;
    }



}
