/*
 * Follows the same request pipeline as APIWrapperReact, but attaches a TaskGroupItem to every
 * RResult it emits. When a token is required but missing, it fails with
 * TException("AUTHORIZE_NEED"). Errors do not go through ErrorHelperRx, and the APIOffline check
 * runs on every result. Work runs on the io scheduler and results are delivered on the main
 * thread.
 */
package kz.ralrivel.kazakhmys.handler.data;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.InvocationTargetException;

import kz.ralrivel.kazakhmys.handler.data.exception.DefaultErrorBundle;
import kz.ralrivel.kazakhmys.handler.data.offline.APIOffline;
import kz.ralrivel.kazakhmys.handler.data.offline.TaskGroupItem;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;

public class APIWrapperReactTask<T> {

    private Boolean mUseSsl;
    private String mServerName;
    private String mBaseUrl;

    protected Context mContext;
    protected Boolean mIsInitialized = false;

    private final UserIdAndTokenHelper userIdAndTokenHelper;

    public APIWrapperReactTask(Context context, UserIdAndTokenHelper userIdAndTokenHelper) {
        this.userIdAndTokenHelper = userIdAndTokenHelper;
        init(context);
    }

    public void init(Context context) {
        mContext = context;
        mIsInitialized = true;
    }

    public interface OperationClosure {
        Object exec() throws TException;
    }

    public interface OperationCallbacks {
        OperationClosure prepareOperation();
    }

    public Observable<RResult<T>> wrapRequest(boolean needAuth,
                                              TaskGroupItem item,
                                              Bundle bundle,
                                              int cache_bit,
                                              int cache_time,
                                              APIWrapperReactTask.OperationCallbacks callbacks) throws  TTransportException, NoSuchMethodException, IllegalAccessException, InvocationTargetException, InstantiationException {

        // The closure is built immediately on the calling thread. Its exec runs later, once per
        // subscription, on the io thread.
        final OperationClosure closure = callbacks.prepareOperation();

        return Observable
                .defer(() -> {
                    if(needAuth && !userIdAndTokenHelper.hasActiveToken()){
                        // Goes to onError and skips the map step entirely.
                        return Observable.error(new TException("AUTHORIZE_NEED"));
                    }

                    String userIdActive = userIdAndTokenHelper.getActiveUserId();
                    if(!TextUtils.isEmpty(userIdActive)) {
                        bundle.putString("login_cache", userIdActive);
                    }
                    // These bundle entries become part of the cache key used by APICache.
                    bundle.putString("server", "");

                    if (cache_bit != APICache.CACHE_NONE) {
                        APICache<T> cache = new APICache<T>(userIdAndTokenHelper);

                        RResult<T> r;
                        // A cache hit returns with the item attached and skips the server.
                        if((r = cache.cache_check(mContext, bundle, cache_bit, cache_time)) != null){
                            return Observable.just(new RResult<T>(RResultObject.ResultObjectStatus.CACHE, r, null, item));
                        }
                    }

                    try {
                        Object response = closure.exec();
                        return Observable.just(new RResult<T>(RResultObject.ResultObjectStatus.ONLINE, response, null, item));
                    } catch (TException e) {
                        if (cache_bit != APICache.CACHE_NONE) {
                            APICache<T> cache = new APICache<T>(userIdAndTokenHelper);

                            // cache_on_exception may return null. Either way the error is
                            // attached, so the map step never saves this result.
                            return Observable.just(new RResult<T>(RResultObject.ResultObjectStatus.CACHE, cache.cache_on_exception(mContext, bundle, cache_bit), new DefaultErrorBundle(e), item));

                        }else{
                            return Observable.just(new RResult<T>(RResultObject.ResultObjectStatus.CACHE, null, new DefaultErrorBundle(e), item));
                        }
                    }

                })
                .map(lrr -> {
                    // Successful results push a plain new Exception(), and failed ones push their
                    // real exception.
                    NetworkHelper.getInstance().getErrorBehaviorSubject().onNext(lrr.getError() != null ? lrr.getError().getException() :new Exception());

                    if(lrr.getError() == null){
                        APICache<T> cache = new APICache<T>(userIdAndTokenHelper);
                        // Only error-free results are saved: the object, or the object list when
                        // the object is null.
                        cache.cache_on_completion(mContext, bundle, lrr.getObject() != null ? lrr.getObject() : lrr.getObjectList());
                    }

                    // Unlike APIWrapperReact, the offline check has no flag and runs for every
                    // emitted result.
                    APIOffline<T> taskFunctions = new APIOffline<T>();
                    taskFunctions.offlineCheck(mContext, bundle, lrr);

                    return lrr;
                })
                .compose(applySchedulers());
    }

    /**
     * Subscription work runs on the io scheduler and results are observed on the Android main
     * thread.
     */
    protected static <T> ObservableTransformer<T, T> applySchedulers() {
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private boolean isThereInternetConnection() {
        // Stays false when there is no active network; becomes true when it is connected or
        // connecting.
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
