/*
 * Exposes two Dsign Thrift calls as RxJava Observables of RResult. Each public method logs the
 * call and records functionName and its arguments in a Bundle. It then builds a new
 * APIWrapperReact from the context and token helper and hands wrapRequest an OperationCallbacks
 * whose closure calls the injected DsignServiceClient with the active user token. If wrapRequest
 * throws one of the caught reflection or transport exceptions, the method returns Observable.error
 * instead of throwing, and the two injected fields are null until inject has run.
 */
package kz.ralrivel.kazakhmys.handler.rx;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.PrivateKeyInfo;

import io.reactivex.Observable;

import java.lang.reflect.InvocationTargetException;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APIWrapperReact;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.thrift.service.DsignServiceClient;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;

public class DsignServiceClientRx extends AbstractBaseClientServiseRx {

    @Inject
    DsignServiceClient dsignServiceClient;

    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;


    /**
     * Context, local storage and error helper go to the base class; the two injected fields are
     * not set here and are filled only by inject.
     */
    public DsignServiceClientRx(Context context, LocalStorage localStorage, ErrorHelperRx errorHelper) {
        super(context, localStorage, errorHelper);
    }

    @Override
    void inject(Context c) {
        // Fills dsignServiceClient and userIdAndTokenHelper through the application component
        // obtained for c.
        KazakhmysApplication.getComponent(c).inject(this);
    }

    public Observable<RResult<String>> getTimeStampToken(final String bytes, final int cacheMode){

        Log.i("CMD", "getTimeStampToken");

        Bundle args = new Bundle();
        // The functionName entry tells calls apart in the Bundle. Only bytes is stored as an
        // argument; cacheMode goes to wrapRequest separately.
        args.putString("functionName", "getTimeStampToken");
        args.putString("bytes", bytes);



        final APIWrapperReact<String> wrapper = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);
        Observable<RResult<String>> observable = null;

        try{
            // This call passes this as the second wrapRequest argument and Integer.MAX_VALUE after
            // the cache mode; getAllPrivateKeys passes null in the second slot instead.
            observable = wrapper.wrapRequest(true, this, args, cacheMode, Integer.MAX_VALUE, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public String exec() throws TException{
                            // The token is read inside exec, so it is whichever token is active
                            // when the closure runs, not when getTimeStampToken was called.
                            return dsignServiceClient.getTimeStampToken(userIdAndTokenHelper.getActiveUserToken(), bytes);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            // When wrapRequest throws one of these, the method returns an Observable that emits it
            // as its error.
            e.printStackTrace();
            observable = Observable.error(e);
        }

        return observable;
    }

    public Observable<RResult<PrivateKeyInfo>> getAllPrivateKeys(KazFilter filter, int cacheMode){

        Log.i("CMD", "getAllPrivateKeys");

        Bundle args = new Bundle();
        args.putString("functionName", "getAllPrivateKeys");
        // filter must be non-null because its toString text is stored in the Bundle; the closure
        // below passes the filter object itself, not that text.
        args.putString("filter", filter.toString());

        APIWrapperReact<PrivateKeyInfo> wrapper = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);
        Observable<RResult<PrivateKeyInfo>> observable = null;

        try {
            observable = wrapper.wrapRequest(true, null, args, cacheMode, Integer.MAX_VALUE, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public java.util.List<PrivateKeyInfo> exec() throws TException {
                            return dsignServiceClient.getAllPrivateKeys(userIdAndTokenHelper.getActiveUserToken(), filter);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            // Same fallback as getTimeStampToken: the caught exception is printed and emitted as
            // the Observable's error.
            observable = Observable.error(e);
        }

        return observable;
    }
}
