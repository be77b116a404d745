/*
 * Turns a prepared Thrift call into an Observable that emits one RResult. It first checks
 * authentication, then tries the cache, runs the call, and falls back to the cache when the call
 * throws TException. Every emitted result then passes through a map step. That step reports to
 * NetworkHelper's error subject, saves successful objects to the cache, lets ErrorHelperRx process
 * errors, and optionally runs APIOffline's check. The work runs on the io scheduler and results
 * arrive on the Android main thread.
 */
package kz.ralrivel.kazakhmys.handler.data;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralrivel.kaz.thrift.gen.PreconditionException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.InvocationTargetException;

import kz.ralrivel.kazakhmys.handler.data.exception.DefaultErrorBundle;
import kz.ralrivel.kazakhmys.handler.data.offline.APIOffline;
import kz.ralrivel.kazakhmys.handler.rx.AbstractBaseClientServiseRx;
import kz.ralrivel.kazakhmys.handler.rx.ErrorHelperRx;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;

public class APIWrapperReact<T> {

    private Boolean mUseSsl;
    private String mServerName;
    private String mBaseUrl;

    protected Context mContext;
    protected Boolean mIsInitialized = false;

    private ErrorHelperRx errorHelper;

    private final UserIdAndTokenHelper userIdAndTokenHelper;

    public APIWrapperReact(Context context, UserIdAndTokenHelper userIdAndTokenHelper) {
        errorHelper = new ErrorHelperRx(context);
        this.userIdAndTokenHelper = userIdAndTokenHelper;
        init(context);
    }

    public void init(Context context) {
        mContext = context;
        mIsInitialized = true;
    }

    public interface OperationClosure {
        /**
         * Runs the actual remote call. Only a TException thrown here becomes an error result;
         * other exceptions reach subscribers as onError.
         */
        Object exec() throws TException;
    }

    public interface OperationCallbacks {
        OperationClosure prepareOperation();
    }

    public Observable<RResult<T>> wrapRequest(boolean needAuth,
                                              AbstractBaseClientServiseRx protocol,
                                              Bundle bundle,
                                              int cache_bit,
                                              int cache_time,
                                              APIWrapperReact.OperationCallbacks callbacks) throws InvocationTargetException, NoSuchMethodException, TTransportException, InstantiationException, IllegalAccessException {

        // The shorter overload always enables the offline check.
        boolean needOfflineCheck = true;

        return wrapRequest(needAuth, protocol, bundle, cache_bit, cache_time, needOfflineCheck, callbacks);
    }

    public Observable<RResult<T>> wrapRequest(boolean needAuth,
                                              AbstractBaseClientServiseRx protocol,
                                              Bundle bundle,
                                              int cache_bit,
                                              int cache_time,
                                              boolean needOfflineCheck,
                                              APIWrapperReact.OperationCallbacks callbacks) throws TTransportException, NoSuchMethodException, IllegalAccessException, InvocationTargetException, InstantiationException {

        // prepareOperation runs right away, on the calling thread. Only exec is deferred until
        // subscription.
        final OperationClosure closure = callbacks.prepareOperation();

        return Observable
                .defer(() -> {
                    // This error goes to onError and skips the map step, so no cache save,
                    // error-subject update or offline check happens.
                    if(needAuth && !userIdAndTokenHelper.hasActiveToken()){
                        return Observable.error(
                            new PreconditionException().setMessage("SESSION_EMPTY"));
                    }

                    String userIdActive = userIdAndTokenHelper.getActiveUserId();
                    if(!TextUtils.isEmpty(userIdActive)) {
                        // The bundle is changed in place. The login_cache and server entries
                        // become part of the key that APICache passes to CacheCoreDB.
                        bundle.putString("login_cache", userIdActive);
                    }
                    bundle.putString("server", "");

                    // CACHE_NONE is 0, so any flag, even ONERROR alone, enters here. cache_check
                    // then returns null unless bit 0 or bit 1 is set.
                    if (cache_bit != APICache.CACHE_NONE) {
                        APICache<T> cache = new APICache<T>(userIdAndTokenHelper);

                        RResult<T> r;
                        if((r = cache.cache_check(mContext, bundle, cache_bit, cache_time)) != null){
                            // A hit has no error, so the map step passes the cached object to
                            // cache_on_completion as well.
                            return Observable.just(r);
                        }
                    }

                    try {
                        Object response = closure.exec();
                        return Observable.just(new RResult<T>(RResultObject.ResultObjectStatus.ONLINE, response, null));
                    } catch (TException e) {
                        if (cache_bit != APICache.CACHE_NONE) {
                            APICache<T> cache = new APICache<T>(userIdAndTokenHelper);

                            RResult<T> r;
                            // The fallback result carries both the cached object and the error.
                            // Because the error is non-null, the map step does not save the cached
                            // object again.
                            if((r = cache.cache_on_exception(mContext, bundle, cache_bit)) != null){
                                r.setError(new DefaultErrorBundle(e));
                                return Observable.just(r);
                            }
                            // Both branches give CACHE status with a null object and the error
                            // attached.
                            return Observable.just(new RResult<T>(RResultObject.ResultObjectStatus.CACHE, null, new DefaultErrorBundle(e)));
                        }else{
                            return Observable.just(new RResult<T>(RResultObject.ResultObjectStatus.CACHE, null, new DefaultErrorBundle(e)));
                        }
                    }

                })
                .map(lrr -> {
                    // Every result pushes to the subject: the real exception on error, and a plain
                    // new Exception() on success.
                    NetworkHelper.getInstance().getErrorBehaviorSubject()
                            .onNext(lrr.getError() != null ? lrr.getError().getException() :new Exception());

                    if(lrr.getError() == null){
                        APICache<T> cache = new APICache<T>(userIdAndTokenHelper);
                        // Saves the single object, or the object list when the object is null.
                        cache.cache_on_completion(mContext, bundle, lrr.getObject() != null ? lrr.getObject() : lrr.getObjectList());
                    }else{
                        // When the helper returns true, the error is replaced with a generic
                        // TException bundle, not cleared, so getError() stays non-null.
                        boolean ignoreError = errorHelper.process(lrr.getError().getException());
                        if(ignoreError){
                            lrr.setError(new DefaultErrorBundle(new TException()));
                        }
                    }

                    if(needOfflineCheck) {
                        APIOffline<T> taskFunctions = new APIOffline<T>();
                        taskFunctions.offlineCheck(mContext, bundle, lrr);
                    }

                    return lrr;
                })
                .compose(applySchedulers());
    }

    /**
     * Subscription work runs on the io scheduler, and emissions are delivered on the main thread.
     */
    protected static <T> ObservableTransformer<T, T> applySchedulers() {
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private boolean isThereInternetConnection() {
        // False when there is no active network; true when it is connected or connecting.
        boolean isConnected = false;

        ConnectivityManager connectivityManager =
                (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        if( networkInfo != null && networkInfo.isConnectedOrConnecting() ){
            isConnected = true;
        }

        return isConnected;
    }
}
