/*
 * Wraps the two security-classification lookups of the injected Thrift client in Observables, and
 * offers one blocking lookup. Each Rx method records the call name and its arguments in a Bundle.
 * It then passes that Bundle, the cache mode and a closure to APIWrapperReact.wrapRequest and
 * returns the Observable it builds. The closure reads the active user token only when it executes,
 * not when the method is called. Both injected fields must be set through inject before any method
 * is called, since every path dereferences them.
 */
package kz.ralrivel.kazakhmys.handler.rx;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.SecurityClassification;
import com.ralrivel.kaz.thrift.gen.UserOrGroupType;

import io.reactivex.Observable;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APIWrapperReact;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.thrift.service.SecurityClassificationServiceClient;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;

public class SecurityClassificationServiceClientRx  extends AbstractBaseClientServiseRx  {

    @Inject
    SecurityClassificationServiceClient securityClassificationServiceClient;

    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;

    /**
     * The arguments go to the base class unchanged; this class keeps no copy of them.
     */
    public SecurityClassificationServiceClientRx(Context context, LocalStorage localStorage, ErrorHelperRx errorHelper) {
        super(context, localStorage, errorHelper);
    }

    @Override
    void inject(Context context) {
        // Fills the two @Inject fields from the application component.
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * Получение справочника категорий документов
     * @param filter фильтр
     * @param cacheMode режим кэша (флаги APICache)
     * @return список категорий документов
     */
    public Observable<RResult<SecurityClassification>> getAllSecurityClassification(final KazFilter filter,int cacheMode){
        Log.i("CMD", "getAllSecurityClassification");
        // The Bundle carries the function name and its arguments to wrapRequest along with the
        // cache mode; filter is added only when it is non-null, as its toString text.
        Bundle bundle = new Bundle();
        bundle.putString("functionName", "getAllSecurityClassification");
        if (filter != null) {
            bundle.putString("filter", filter.toString());
        }
        // A new wrapper is built for every call, using the injected token helper.
        APIWrapperReact<SecurityClassification> apiWrapper = new APIWrapperReact<>(getContext(),userIdAndTokenHelper);
        Observable<RResult<SecurityClassification>> result = null;
        try {
            // The flag true and Integer.MAX_VALUE go to wrapRequest unchanged; the closure is not
            // run here but whenever wrapRequest executes it.
            result = apiWrapper.wrapRequest(true, this, bundle, cacheMode, Integer.MAX_VALUE, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @SuppressWarnings("unchecked")
                        @Override
                        public List<SecurityClassification> exec() throws TException {
                            return securityClassificationServiceClient.getAllSecurityClassification(userIdAndTokenHelper.getActiveUserToken(),filter);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException  e) {
            // A reflection or transport failure while building the request is printed, and the
            // method then returns an error Observable.
            e.printStackTrace();
            result = Observable.error(e);
        }
        return result;
    }

    /**
     * Same flow as getAllSecurityClassification, with the user or group type and id added to the
     * Bundle and passed on to the client call.
     */
    public Observable<RResult<SecurityClassification>> getAllSecurityClassificationsByUserOrGroup(final UserOrGroupType type, final String userOrGroupId, final KazFilter filter, int cacheMode) {
        Log.i("CMD", "getAllSecurityClassificationsByUserOrGroup");
        Bundle bundle = new Bundle();
        bundle.putString("functionName", "getAllSecurityClassificationsByUserOrGroup");
        // type must be non-null, because toString is called on it here; userOrGroupId may be null,
        // as putString stores the value as given.
        bundle.putString("type", type.toString());
        bundle.putString("userOrGroupId", userOrGroupId);

        if (filter != null) {
            bundle.putString("filter", filter.toString());
        }
        APIWrapperReact<SecurityClassification> apiWrapper = new APIWrapperReact<>(getContext(),userIdAndTokenHelper);
        Observable<RResult<SecurityClassification>> result = null;
        try {
            result = apiWrapper.wrapRequest(true, this, bundle, cacheMode, Integer.MAX_VALUE,  new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @SuppressWarnings("unchecked")
                        @Override
                        public List<SecurityClassification> exec() throws TException {
                            return securityClassificationServiceClient.getAllSecurityClassificationsByUserOrGroup(userIdAndTokenHelper.getActiveUserToken(), type,  userOrGroupId, filter);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException  e) {
            e.printStackTrace();
            // As in getAllSecurityClassification, a failure while building the request becomes an
            // error Observable instead of a thrown exception.
            result = Observable.error(e);
        }
        return result;
    }

    /**
     * Blocking variant that calls the client on the calling thread, with no Bundle, cache mode or
     * wrapper.
     */
    public List<SecurityClassification> getAllSecurityClassificationSync(KazFilter filter){
        // When offline it returns null without contacting the server, which callers cannot tell
        // apart from a failed call.
        if (!isOnline()) return null;

        List<SecurityClassification> result = null;
        try {
            result = securityClassificationServiceClient.getAllSecurityClassification(userIdAndTokenHelper.getActiveUserToken(),filter);
        } catch (TException e) {
            // A TException is printed and swallowed, so result stays null.
            e.printStackTrace();
        }
        return result;
    }

}
