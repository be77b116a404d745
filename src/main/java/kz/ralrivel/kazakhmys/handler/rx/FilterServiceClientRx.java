/*
 * Wraps the filter service call that lists a user's custom document filters in an RxJava
 * Observable. The constructor passes context, storage and error helper to the base class. inject
 * asks the application component to fill the two @Inject fields, and this has to happen before
 * getAllCustomDocFilters is used, because its closure reads both. The request goes through
 * APIWrapperReact.wrapRequest, which receives a callbacks object whose closure makes the Thrift
 * call and sorts the result.
 */
package kz.ralrivel.kazakhmys.handler.rx;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.ralrivel.kaz.thrift.gen.DocFilter;
import com.ralrivel.kaz.thrift.gen.KazFilter;

import io.reactivex.Observable;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APIWrapperReact;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.thrift.service.FilterServiceClient;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;

/**
 * see {@link FilterServiceClient}
 */
public class FilterServiceClientRx extends AbstractBaseClientServiseRx {

    /**
     * Supplies the active user token read inside the closure, and is also handed to each
     * APIWrapperReact.
     */
    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;
    @Inject
    FilterServiceClient filterServiceClient;

    public FilterServiceClientRx(Context application, LocalStorage localStorage, ErrorHelperRx errorHelper) {
        super(application, localStorage, errorHelper);
    }


    @Override
    void inject(Context context) {
        // Hands this instance to the application component, whose inject overload for this type
        // fills the @Inject fields.
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * Fetches the user's custom document filters ordered by positionMobile. A null filter leaves
     * the "filter" key out of the bundle. If wrapRequest throws one of the caught exceptions, the
     * trace is printed and an Observable that emits that exception as an error is returned.
     */
    public Observable<RResult<DocFilter>> getAllCustomDocFilters(KazFilter filter, int cacheMode) {
        Log.i("CMD", "getAllCustomDocFilters");
        Bundle bundleCache = new Bundle();
        bundleCache.putString("functionName", "getAllCustomDocFilters");
        if (filter != null)
            bundleCache.putString("filter", filter.toString());
        // A new wrapper is built on every call. Its raw type lets wrapRequest's result be assigned
        // to the typed Observable without a cast.
        APIWrapperReact api = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);

        Observable<RResult<DocFilter>> result = null;
        try {
            result = api.wrapRequest(true, this, bundleCache, cacheMode, Integer.MAX_VALUE, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            // The token is fetched when exec runs, not when getAllCustomDocFilters
                            // is called.
                            List<DocFilter> resultArr = filterServiceClient.getAllCustomDocFilters(userIdAndTokenHelper.getActiveUserToken(), filter, false);
                            // order filters by their mobile position
                            Collections.sort(resultArr, new Comparator<DocFilter>() {
                                @Override
                                public int compare(DocFilter docFilter, DocFilter otherDocFilter) {
                                    // Integer.compare cannot overflow the way subtracting two
                                    // positions could. Collections.sort is stable, so positions 2,
                                    // 1, 2 come out as 1, 2, 2, with the two 2s in server order.
                                    // The client's list is reordered in place.
                                    return Integer.compare(docFilter.getPositionMobile(), otherDocFilter.getPositionMobile());
                                }
                            });
                            return resultArr;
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
