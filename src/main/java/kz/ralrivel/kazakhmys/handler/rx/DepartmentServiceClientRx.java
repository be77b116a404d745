/*
 * Exposes three department and org-structure server calls as RxJava Observables of RResult. Each
 * public method records the call in a Bundle, builds a fresh APIWrapperReact from the context and
 * the injected token helper, and passes wrapRequest a callback. That callback returns a closure
 * whose exec calls the injected DepartmentClientService with the active user token. The two
 * @Inject fields are filled through inject(Context) by the application component, and exec reads
 * both of them. If wrapRequest throws during setup, the method returns an error Observable instead
 * of throwing.
 */
package kz.ralrivel.kazakhmys.handler.rx;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.ralrivel.kaz.thrift.gen.Department;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.OrgStructure;

import io.reactivex.Observable;

import java.lang.reflect.InvocationTargetException;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APIWrapperReact;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.thrift.service.DepartmentClientService;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;

public class DepartmentServiceClientRx extends AbstractBaseClientServiseRx {
    /**
     * Filled by the application component in inject(Context). It is read only inside the exec
     * closures, so it is looked up when exec runs, not when a get method is called.
     */
    @Inject
    DepartmentClientService departmentService;

    /**
     * Used twice per request: to construct each APIWrapperReact, and inside exec to fetch the
     * active user token. The token is therefore read at exec time, not captured when the
     * Observable is built.
     */
    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;

    public DepartmentServiceClientRx(Context context, LocalStorage localStorage, ErrorHelperRx errorHelperRx) {
        super(context, localStorage, errorHelperRx);
    }

    /**
     * Hook from the base class that hands this instance to the application's Dagger component. The
     * component assigns departmentService and userIdAndTokenHelper, as
     * DepartmentServiceClientRx_MembersInjector shows.
     */
    @Override
    void inject(Context context) {
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * The Bundle stores functionName, userId and withParent. The filter goes only to the server
     * call and is never written to the Bundle. The caller's cache value is passed to wrapRequest
     * unchanged.
     */
    public Observable<RResult<Department>> getAllDepartmentsForUser(final String userId, final boolean withParent,
                                                                    final KazFilter filter, Integer cache) {
        Log.i("CMD", "getAllDepartmentsForUser");

        Bundle operationInfo = new Bundle();
        operationInfo.putString("functionName", "getAllDepartmentsForUser");
        operationInfo.putString("userId", userId);
        // A Bundle here carries only strings, so the boolean is stored as "true" or "false".
        operationInfo.putString("withParent", String.valueOf(withParent));
        APIWrapperReact wrapper = new APIWrapperReact(getContext(), userIdAndTokenHelper);
        Observable<RResult<Department>> res = null;
        try {
            // Arguments are passed as given: true, this client, the Bundle, the caller's cache and
            // Integer.MAX_VALUE. Their handling belongs to wrapRequest.
            res = wrapper.wrapRequest(true, this, operationInfo, cache, Integer.MAX_VALUE, new APIWrapperReact.OperationCallbacks() {
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        public Object exec() throws TException {
                            try {
                                // The params are final so the anonymous closure can capture them.
                                // The token is fetched anew on every exec call.
                                return departmentService.getAllDepartmentsForUser(userIdAndTokenHelper.getActiveUserToken(), userId, withParent, filter);
                            } catch (Exception e) {
                                // Any exception, checked or runtime, is logged and rethrown as a
                                // TException with message "Exception" and the original as its
                                // cause. As a result, exec only ever throws its declared type.
                                e.printStackTrace();
                                throw new TException("Exception", e);
                            }
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            // If wrapRequest throws while setting up, the stack trace is printed and res
            // becomes an Observable that emits the exception as its error.
            e.printStackTrace();
            res = Observable.error(e);
        }

        return res;
    }

    /**
     * A null filter adds no "filter" key to the Bundle, and null is still passed on to
     * getAllDepartments on the service.
     */
    public Observable<RResult<Department>> getAllDepartments(final KazFilter filter, Integer cache) {
        Log.i("CMD", "getAllDepartments");

        Bundle operationInfo = new Bundle();
        operationInfo.putString("functionName", "getAllDepartments");
        // toString of the Thrift struct puts the filter's field values into the Bundle as one
        // string.
        if (filter != null) {
            operationInfo.putString("filter", filter.toString());
        }
        APIWrapperReact wrapper = new APIWrapperReact(getContext(), userIdAndTokenHelper);
        Observable<RResult<Department>> res = null;
        try {
            res = wrapper.wrapRequest(true, this, operationInfo, cache, Integer.MAX_VALUE, new APIWrapperReact.OperationCallbacks() {
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        public Object exec() throws TException {
                            try {
                                return departmentService.getAllDepartments(userIdAndTokenHelper.getActiveUserToken(), filter);
                            } catch (Exception e) {
                                e.printStackTrace();
                                throw new TException("Exception", e);
                            }
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            res = Observable.error(e);
        }

        return res;
    }

    /**
     * Follows the same flow as getAllDepartments, but calls getAllOrgStructure and emits RResult
     * of OrgStructure.
     */
    public Observable<RResult<OrgStructure>> getAllOrgStructure(final KazFilter filter, Integer cache) {
        Log.i("CMD", "getAllOrgStructure");

        Bundle operationInfo = new Bundle();
        operationInfo.putString("functionName", "getAllOrgStructure");
        if (filter != null) {
            operationInfo.putString("filter", filter.toString());
        }
        APIWrapperReact wrapper = new APIWrapperReact(getContext(), userIdAndTokenHelper);
        Observable<RResult<OrgStructure>> res = null;
        try {
            res = wrapper.wrapRequest(true, this, operationInfo, cache, Integer.MAX_VALUE, new APIWrapperReact.OperationCallbacks() {
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        public Object exec() throws TException {
                            try {
                                return departmentService.getAllOrgStructure(userIdAndTokenHelper.getActiveUserToken(), filter);
                            } catch (Exception e) {
                                e.printStackTrace();
                                throw new TException("Exception", e);
                            }
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            // As above, a setup exception is returned as an error Observable.
            e.printStackTrace();
            res = Observable.error(e);
        }

        return res;
    }
}
