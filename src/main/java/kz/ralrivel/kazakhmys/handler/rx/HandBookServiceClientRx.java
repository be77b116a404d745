/*
 * Exposes two handbook lookups as RxJava Observables: the values matching a filter, and the rows
 * of one handbook. Both methods follow the same path. Each describes the request in a Bundle,
 * builds an APIWrapperReact from the context and token helper, and passes wrapRequest a closure
 * that calls HandBookServiceClient with the active token. inject must fill the @Inject fields
 * before either method is used, because the closures read them. Setup exceptions from wrapRequest
 * come back as error Observables rather than being thrown.
 */
package kz.ralrivel.kazakhmys.handler.rx;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.ralrivel.kaz.thrift.gen.HBRow;
import com.ralrivel.kaz.thrift.gen.HBValue;
import com.ralrivel.kaz.thrift.gen.KazFilter;

import io.reactivex.Observable;

import java.lang.reflect.InvocationTargetException;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APIWrapperReact;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.thrift.service.AccountServiceClient;
import kz.ralrivel.kazakhmys.handler.thrift.service.HandBookServiceClient;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;

public class HandBookServiceClientRx extends AbstractBaseClientServiseRx {

    /**
     * Supplies the token sent with each handbook call, and is also given to every wrapper built
     * here.
     */
    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;
    @Inject
    HandBookServiceClient handBookServiceClient;
    @Inject
    AccountServiceClient accountServiceClient;

    public HandBookServiceClientRx(Context context, LocalStorage localStorage, ErrorHelperRx errorHelper) {
        super(context, localStorage, errorHelper);
    }


    @Override
    void inject(Context context) {
        // Hands this instance to the application component, whose inject overload fills the three
        // @Inject fields.
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * Returns handbook values for the filter. A null filter leaves the "filter" key out of the
     * bundle, so it differs from any filtered call. On a caught reflection or transport exception,
     * the trace is printed and an error Observable is returned.
     */
    public Observable<RResult<HBValue>> getHandBookValues(KazFilter filter, int cacheMode) {
        Log.i("CMD", "getHandBookValues");
        Bundle bundleCache = new Bundle();
        bundleCache.putString("functionName", "getHandBookValues");

        if (filter != null)
            bundleCache.putString("filter", filter.toString());

        // The anonymous closure below captures filter, so the parameter must stay effectively
        // final. It does, since it is never reassigned.
        APIWrapperReact api = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);
        Observable<RResult<HBValue>> result = null;
        try {
            result = api.wrapRequest(true, this, bundleCache, cacheMode, Integer.MAX_VALUE, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            // The token is read at exec time. The client's result is returned as
                            // is, unlike the filter list, which is sorted.
                            return handBookServiceClient.getHandBookValues(userIdAndTokenHelper.getActiveUserToken(), filter);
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
     * Returns the rows of the handbook named by handBookId, narrowed by filter. handBookId goes
     * into the bundle even when it is null, and filter goes in only when non-null, so two calls
     * give different bundles whenever either argument differs. Like getHandBookValues, it passes
     * the caller's cacheMode with Integer.MAX_VALUE. A caught exception has its trace printed and
     * is returned as an error Observable.
     */
    public Observable<RResult<HBRow>> getAllHandBookRows(final String handBookId, final KazFilter filter, int cacheMode) {
        Log.i("CMD", "getAllHandBookRows");
        Bundle bundleCache = new Bundle();
        bundleCache.putString("functionName", "getAllHandBookRows");
        bundleCache.putString("handBookId", handBookId);
        if (filter != null)
            bundleCache.putString("filter", filter.toString());
        APIWrapperReact api = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);
        Observable<RResult<HBRow>> result = null;
        try {
            result = api.wrapRequest(true, this, bundleCache, cacheMode, Integer.MAX_VALUE, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            // Both captured arguments are sent together with the active user's
                            // token, which is read when exec runs.
                            return handBookServiceClient.getAllHandBookRows(userIdAndTokenHelper.getActiveUserToken(), handBookId, filter);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            // Nothing is thrown, so the caller sees this failure only on subscribing.
            result = Observable.error(e);
        }

        return result;
    }

}
