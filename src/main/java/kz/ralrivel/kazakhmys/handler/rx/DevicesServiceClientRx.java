/*
 * Wraps one device call, forgotMobileRegistration, as an RxJava Observable of RResult. Like the
 * other Rx clients, it builds an APIWrapperReact per call and gives wrapRequest a closure that
 * calls the injected DevicesServiceClient. Unlike the token-based calls, it sends the caller's
 * userToken rather than the helper's active token. It also passes an empty Bundle,
 * APICache.CACHE_NONE and 0 to wrapRequest. The @Inject fields are set through inject(Context).
 */
package kz.ralrivel.kazakhmys.handler.rx;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import io.reactivex.Observable;

import java.lang.reflect.InvocationTargetException;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.data.APIWrapperReact;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.thrift.service.DevicesServiceClient;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;

public class DevicesServiceClientRx extends AbstractBaseClientServiseRx {

    @Inject
    DevicesServiceClient devicesServiceClient;

    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;

    public DevicesServiceClientRx(Context context, LocalStorage localStorage, ErrorHelperRx errorHelperRx) {
        super(context, localStorage, errorHelperRx);

    }

    @Override
    void inject(Context context) {
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * Every argument reaches the server only through the closure. The Bundle gets no entries from
     * them, so functionName is not recorded for this call.
     */
    public Observable<RResult<Boolean>> forgotMobileRegistration(final String userToken,
                                                                 final String forgotUdid,
                                                                 final String newUdid) {
        Log.i("CMD", "forgotMobileRegistration");

        // The Bundle is left empty and passed to wrapRequest as is.
        Bundle operationInfo = new Bundle();
        APIWrapperReact wrapper = new APIWrapperReact(getContext(), userIdAndTokenHelper);
        Observable<RResult<Boolean>> res = null;

        try {
            // The first argument is false here where the department calls pass true. Caching is
            // set to APICache.CACHE_NONE and the last argument is 0.
            res = wrapper.wrapRequest(false, this, operationInfo, APICache.CACHE_NONE, 0,
                    new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            try {
                                // The token comes from the parameter, not from
                                // userIdAndTokenHelper. That helper is still needed to construct
                                // the wrapper.
                                return devicesServiceClient.forgotMobileRegistration(userToken, forgotUdid, newUdid);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Wraps any failure in a TException that keeps the original
                                // exception as its cause.
                                throw new TException("Exception", e);
                            }
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            // On a setup exception an error Observable is returned.
            e.printStackTrace();
            res = Observable.error(e);
        }

        return res;
    }
}
