/*
 * Wraps six document-pattern server calls as RxJava Observables of RResult. Each method writes
 * functionName and its arguments as strings into a Bundle, then builds a new APIWrapperReact. It
 * hands wrapRequest a closure that calls the injected DocumentPatternClientService with the active
 * user token. Unlike the department client, exec here does not catch anything, so a TException or
 * runtime exception from the service leaves exec unchanged. A wrapRequest setup failure becomes an
 * error Observable. The first four methods call kazFilter.toString() unconditionally, so they need
 * a non-null filter.
 */
package kz.ralrivel.kazakhmys.handler.rx;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.ralrivel.kaz.thrift.gen.DocumentAccessPolicy;
import com.ralrivel.kaz.thrift.gen.DocumentPattern;
import com.ralrivel.kaz.thrift.gen.DocumentPatternGroup;
import com.ralrivel.kaz.thrift.gen.InfoForCreateDoc;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.PatternProcessRole;
import com.ralrivel.kaz.thrift.gen.SimpleDocumentPatternOrGroup;

import io.reactivex.Observable;

import java.lang.reflect.InvocationTargetException;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APIWrapperReact;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.thrift.service.DocumentPatternClientService;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;

public class DocumentPatternClientServiceRx extends AbstractBaseClientServiseRx {

    /**
     * Set through inject(Context) and read only inside the exec closures, at the moment each
     * request runs.
     */
    @Inject
    DocumentPatternClientService documentPatternClientService;
    /**
     * Supplies both the wrapper's constructor argument and the active user token read inside each
     * exec.
     */
    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;

    public DocumentPatternClientServiceRx(Context context, LocalStorage localStorage, ErrorHelperRx errorHelperRx) {
        super(context, localStorage, errorHelperRx);
    }

    @Override
    void inject(Context context) {
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * The cache is a primitive int here, so callers cannot pass null. The method passes true, this
     * client, the Bundle, the cache and Integer.MAX_VALUE to wrapRequest, as the department calls
     * do.
     */
    public Observable<RResult<DocumentPatternGroup>> getAllDocumentPatternGroups(final KazFilter kazFilter, int cache) {
        Log.i("CMD", "getAllDocumentPatternGroups");
        Bundle bundle = new Bundle();
        bundle.putString("functionName", "getAllDocumentPatternGroups");
        // A null kazFilter throws NullPointerException here, before any wrapper is made. The error
        // is thrown to the caller directly rather than returned as an error Observable.
        bundle.putString("filter", kazFilter.toString());
        APIWrapperReact react = new APIWrapperReact(getContext(), userIdAndTokenHelper);
        Observable<RResult<DocumentPatternGroup>> observable = null;
        try {
            // The OperationCallbacks indirection means the service call is made inside exec, not
            // while this method builds the Observable.
            observable = react.wrapRequest(true, this, bundle, cache, Integer.MAX_VALUE, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            // There is no try/catch here, so a TException from the service reaches
                            // wrapRequest's caller of exec unwrapped, with no stack trace printed.
                            return documentPatternClientService.getAllDocumentPatternGroups(userIdAndTokenHelper.getActiveUserToken(), kazFilter);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            // On a setup exception the stack trace is printed and an error Observable is returned.
            e.printStackTrace();
            observable = Observable.error(e);
        }
        return observable;
    }

    /**
     * Same flow as getAllDocumentPatternGroups, but it calls the grouped-by-name variant and emits
     * RResult of SimpleDocumentPatternOrGroup.
     */
    public Observable<RResult<SimpleDocumentPatternOrGroup>> getAllDocumentPatternGroupsGroupByName(final KazFilter kazFilter, int cache) {
        Log.i("CMD", "getAllDocumentPatternGroupsGroupByName");
        Bundle bundle = new Bundle();
        bundle.putString("functionName", "getAllDocumentPatternGroupsGroupByName");
        bundle.putString("filter", kazFilter.toString());
        APIWrapperReact react = new APIWrapperReact(getContext(), userIdAndTokenHelper);
        Observable<RResult<SimpleDocumentPatternOrGroup>> observable = null;
        try {
            observable = react.wrapRequest(true, this, bundle, cache, Integer.MAX_VALUE, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            return documentPatternClientService.getAllDocumentPatternGroupsGroupByName(userIdAndTokenHelper.getActiveUserToken(), kazFilter);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            observable = Observable.error(e);
        }
        return observable;
    }

    /**
     * Same flow, except the service call takes a third boolean argument that is always false here.
     */
    public Observable<RResult<DocumentPattern>> getAllDocumentPatterns(final KazFilter kazFilter, int cache) {
        Log.i("CMD", "getAllDocumentPatterns");
        Bundle bundle = new Bundle();
        bundle.putString("functionName", "getAllDocumentPatterns");
        bundle.putString("filter", kazFilter.toString());
        APIWrapperReact react = new APIWrapperReact(getContext(), userIdAndTokenHelper);
        Observable<RResult<DocumentPattern>> observable = null;
        try {
            observable = react.wrapRequest(true, this, bundle, cache, Integer.MAX_VALUE, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            // The literal false is fixed and cannot be set by callers of this
                            // method.
                            return documentPatternClientService.getAllDocumentPatterns(userIdAndTokenHelper.getActiveUserToken(), kazFilter, false);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            observable = Observable.error(e);
        }
        return observable;
    }

    /**
     * Same flow, and it also needs a non-null kazFilter for the Bundle step.
     */
    public Observable<RResult<SimpleDocumentPatternOrGroup>> getAllDocumentPatternsGroupByName(final KazFilter kazFilter, int cache) {
        Log.i("CMD", "getAllDocumentPatternsGroupByName");
        Bundle bundle = new Bundle();
        bundle.putString("functionName", "getAllDocumentPatternsGroupByName");
        bundle.putString("filter", kazFilter.toString());
        APIWrapperReact react = new APIWrapperReact(getContext(), userIdAndTokenHelper);
        Observable<RResult<SimpleDocumentPatternOrGroup>> observable = null;
        try {
            observable = react.wrapRequest(true, this, bundle, cache, Integer.MAX_VALUE, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            return documentPatternClientService.getAllDocumentPatternsGroupByName(userIdAndTokenHelper.getActiveUserToken(), kazFilter);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            observable = Observable.error(e);
        }
        return observable;
    }

    /**
     * Here the filter is optional: a null kazFilter adds no "filter" key and is passed to the
     * service as null. docPatternId is stored even if it is null.
     */
    public Observable<RResult<PatternProcessRole>> getPatternProcessRoles(final String docPatternId,
                                                                          final KazFilter kazFilter,
                                                                          int cache) {
        Log.i("CMD", "getPatternProcessRoles");
        Bundle bundle = new Bundle();
        bundle.putString("functionName", "getPatternProcessRoles");
        bundle.putString("docPatternId", docPatternId);
        // This null check is what lets this method accept a null filter, where the four methods
        // above it would throw.
        if(kazFilter != null) {
            bundle.putString("filter", kazFilter.toString());
        }
        APIWrapperReact react = new APIWrapperReact(getContext(), userIdAndTokenHelper);
        Observable<RResult<PatternProcessRole>> observable = null;
        try {
            observable = react.wrapRequest(true, this, bundle, cache, Integer.MAX_VALUE, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            return documentPatternClientService.getPatternProcessRoles(userIdAndTokenHelper.getActiveUserToken(), docPatternId, kazFilter);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            observable = Observable.error(e);
        }
        return observable;
    }

    /**
     * docPatternId is always written to the Bundle. parentDocId and accessPolicy are added only
     * when non-null, and all three are forwarded to the service as given, nulls included.
     */
    public Observable<RResult<InfoForCreateDoc>> getInfoForCreateDoc(final String docPatternId,
                                                                     final String parentDocId,
                                                                     final DocumentAccessPolicy accessPolicy,
                                                                     int cache) {
        Log.i("CMD", "getInfoForCreateDoc");
        Bundle bundle = new Bundle();
        bundle.putString("functionName", "getInfoForCreateDoc");
        bundle.putString("docPatternId", docPatternId);
        if(parentDocId != null) {
            bundle.putString("parentDocId", parentDocId);
        }
        if(accessPolicy != null) {
            // The access policy is stored using the toString of its Thrift type.
            bundle.putString("accessPolicy", accessPolicy.toString());
        }
        APIWrapperReact react = new APIWrapperReact(getContext(), userIdAndTokenHelper);
        Observable<RResult<InfoForCreateDoc>> observable = null;
        try {
            observable = react.wrapRequest(true, this, bundle, cache, Integer.MAX_VALUE, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Object exec() throws TException {
                            // The token is read here at exec time. The three captured arguments
                            // are passed in the same order as the method parameters.
                            return documentPatternClientService.getInfoForCreateDoc(userIdAndTokenHelper.getActiveUserToken(),
                                    docPatternId, parentDocId, accessPolicy);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            observable = Observable.error(e);
        }
        return observable;
    }
}
