/*
 * Wraps six FilledDocumentPatternClientService calls, each returning an Observable of RResult.
 * Every method logs its name and builds a fresh APIWrapperReact from the context and token helper.
 * It gives wrapRequest an OperationCallbacks whose closure calls the injected service with the
 * token active when the closure runs. Any caught reflection or transport exception from
 * wrapRequest becomes Observable.error rather than being thrown to the caller.
 */
package kz.ralrivel.kazakhmys.handler.rx;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.ralrivel.kaz.thrift.gen.DesicionInfo;
import com.ralrivel.kaz.thrift.gen.DocumentAccessPolicy;
import com.ralrivel.kaz.thrift.gen.DocumentPatternStage;
import com.ralrivel.kaz.thrift.gen.FreezeDocumentPattern;
import com.ralrivel.kaz.thrift.gen.FreezePatternValidation;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.PatternProcessRole;
import com.ralrivel.kaz.thrift.gen.RuleSelector;

import io.reactivex.Observable;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.data.APICache;
import kz.ralrivel.kazakhmys.handler.data.APIWrapperReact;
import kz.ralrivel.kazakhmys.handler.data.RResult;
import kz.ralrivel.kazakhmys.handler.thrift.service.FilledDocumentPatternClientService;
import kz.ralrivel.kazakhmys.utils.LocalStorage;
import kz.ralrivel.kazakhmys.utils.UserIdAndTokenHelper;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;

/**
 * Wraps FilledDocumentPatternClientService calls as Observables of RResult. Reads put functionName
 * and arguments into a Bundle passed to wrapRequest with the caller's cache mode. Writes pass
 * APICache.CACHE_NONE in that slot instead.
 */
public class FilledDocumentPatternClientServiceRx extends AbstractBaseClientServiseRx {

    @Inject
    FilledDocumentPatternClientService filledDocumentPatternClientService;

    @Inject
    UserIdAndTokenHelper userIdAndTokenHelper;

    public FilledDocumentPatternClientServiceRx(Context context, LocalStorage localStorage, ErrorHelperRx errorHelper) {
        super(context, localStorage, errorHelper);
    }

    @Override
    void inject(Context c) {
        // Fills filledDocumentPatternClientService and userIdAndTokenHelper from the application
        // component for c; every method's closure uses both.
        KazakhmysApplication.getComponent(c).inject(this);
    }

    public Observable<RResult<DocumentPatternStage>> getFilledDocumentPatternStage(final String fillDocPatternId, final String stageId, final RuleSelector selector,
                                                                                   final DocumentAccessPolicy documentAccessPolicy, final int cacheMode){

        Log.i("CMD", "getFilledDocumentPatternStage");

        Bundle args = new Bundle();
        args.putString("functionName", "getFilledDocumentPatternStage");
        args.putString("fillDocPatternId", fillDocPatternId);
        args.putString("stageId", stageId);
        // selector is required here: its toString text is stored, so a null selector throws
        // NullPointerException before any request is built.
        args.putString("selector", selector.toString());
        // A null policy is simply left out of the Bundle, while the closure still passes null
        // through to the service call.
        if (documentAccessPolicy != null) {
            args.putString("documentAccessPolicy", documentAccessPolicy.toString());
        }


        Observable<RResult<DocumentPatternStage>> browsedata = null;
        APIWrapperReact<DocumentPatternStage> wrapper = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);

        try {
            // The Bundle, this, the caller's cacheMode and Integer.MAX_VALUE go to wrapRequest;
            // the closure below is created only when prepareOperation is called.
            browsedata = wrapper.wrapRequest(true, this, args, cacheMode, Integer.MAX_VALUE, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public DocumentPatternStage exec() throws TException {
                            // The token is fetched inside exec at run time, and all four captured
                            // arguments are passed unchanged, including a null
                            // documentAccessPolicy.
                            return filledDocumentPatternClientService.getFilledDocumentPatternStage(userIdAndTokenHelper.getActiveUserToken(),
                                    fillDocPatternId, stageId, selector, documentAccessPolicy);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            // When wrapRequest throws one of these, an Observable that emits it as its error is
            // returned.
            e.printStackTrace();
            browsedata = Observable.error(e);
        }

        return browsedata;
    }

    public Observable<RResult<DocumentPatternStage>> updateFilledDocumentPatternStage(final String fillDocPatternId, final List<DocumentPatternStage> documentPatternStage){

        Log.i("CMD", "updateFilledDocumentPatternStage");

        // Unlike the reads, this Bundle stays empty: no functionName or arguments are recorded for
        // the write.
        Bundle bundle = new Bundle();

        Observable<RResult<DocumentPatternStage>> browsedata = null;
        APIWrapperReact<DocumentPatternStage> wrapper = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);

        try {
            // Both stage writes pass 0 in the fifth wrapRequest slot, where the reads and
            // createAndCheckFilledDocumentPattern pass Integer.MAX_VALUE.
            browsedata = wrapper.wrapRequest(true, this, bundle, APICache.CACHE_NONE, 0, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public List<DocumentPatternStage> exec() throws TException {
                            // Sends the whole stage list in one call with false as the last
                            // argument, and gets back the updated stage list.
                            return filledDocumentPatternClientService.updateFilledDocumentPatternStageList(userIdAndTokenHelper.getActiveUserToken(),
                                    fillDocPatternId, documentPatternStage, false);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            // Failure is reported the same way as in the reads, through Observable.error, so
            // callers handle a single error path.
            browsedata = Observable.error(e);
        }

        return browsedata;
    }

    /**
     * Sends the whole stage list and yields the service's Boolean answer; unlike
     * updateFilledDocumentPatternStage it calls changeFilledDocumentPatternStages, which takes no
     * trailing flag.
     */
    public Observable<RResult<Boolean>> changeFilledDocumentPatternStages(final String fillDocPatternId, final List<DocumentPatternStage> documentPatternStage){

        Log.i("CMD", "changeFilledDocumentPatternStages");

        // Empty Bundle as in updateFilledDocumentPatternStage, so nothing in it identifies this
        // call.
        Bundle bundle = new Bundle();

        Observable<RResult<Boolean>> browsedata = null;
        APIWrapperReact<Boolean> wrapper = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);

        try {
            browsedata = wrapper.wrapRequest(true, this, bundle, APICache.CACHE_NONE, 0, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public Boolean exec() throws TException {
                            // The list is read when exec runs, so any change made to it before
                            // then is what the service receives.
                            return filledDocumentPatternClientService.changeFilledDocumentPatternStages(userIdAndTokenHelper.getActiveUserToken(),
                                    fillDocPatternId, documentPatternStage);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            browsedata = Observable.error(e);
        }

        return browsedata;
    }

    /**
     * Same flow as getFilledDocumentPatternStage, with freezeLinkId in place of stageId and a
     * DesicionInfo result.
     */
    public Observable<RResult<DesicionInfo>> getSetDecisionInfo(final String fillDocPatternId, final String freezeLinkId, final RuleSelector selector,
                                                                final DocumentAccessPolicy documentAccessPolicy, final int cacheMode){

        Log.i("CMD", "getSetDecisionInfo");

        Bundle args = new Bundle();
        args.putString("functionName", "getSetDecisionInfo");
        args.putString("fillDocPatternId", fillDocPatternId);
        args.putString("freezeLinkId", freezeLinkId);
        // Here the selector is stored by name() rather than toString(); a null selector throws
        // NullPointerException before the Bundle is complete.
        args.putString("selector", selector.name());
        if (documentAccessPolicy != null) {
            args.putString("documentAccessPolicy", documentAccessPolicy.toString());
        }

        Observable<RResult<DesicionInfo>> browsedata = null;
        APIWrapperReact<DesicionInfo> wrapper = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);

        try {
            browsedata = wrapper.wrapRequest(true, this, args, cacheMode, Integer.MAX_VALUE, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public DesicionInfo exec() throws TException {
                            return filledDocumentPatternClientService.getSetDecisionInfo(userIdAndTokenHelper.getActiveUserToken(),
                                    fillDocPatternId, freezeLinkId, selector, documentAccessPolicy);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            browsedata = Observable.error(e);
        }

        return browsedata;
    }

    public Observable<RResult<PatternProcessRole>> getFreezeProcessRoles(final String docId, final DocumentAccessPolicy documentAccessPolicy, final KazFilter kazFilter,
                                                                         final int cacheMode){

        Log.i("CMD", "getFreezeProcessRoles");

        Bundle args = new Bundle();
        args.putString("functionName", "getFreezeProcessRoles");
        args.putString("docId", docId);
        // Both documentAccessPolicy and kazFilter are optional: each null one is left out of the
        // Bundle and still passed as null to the service.
        if (documentAccessPolicy != null) {
            args.putString("documentAccessPolicy", documentAccessPolicy.toString());
        }
        if (kazFilter != null){
            // Stored under the key filter, not under the parameter name kazFilter.
            args.putString("filter", kazFilter.toString());
        }

        Observable<RResult<PatternProcessRole>> browsedata = null;
        APIWrapperReact<PatternProcessRole> wrapper = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);

        try {
            // Same wrapRequest call shape as getFilledDocumentPatternStage: this, the caller's
            // cacheMode and Integer.MAX_VALUE.
            browsedata = wrapper.wrapRequest(true, this, args, cacheMode, Integer.MAX_VALUE, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public List<PatternProcessRole> exec() throws TException {
                            // docId, policy and filter are passed as given, nulls included, and
                            // the token is fetched when exec runs.
                            return filledDocumentPatternClientService.getFreezeProcessRoles(userIdAndTokenHelper.getActiveUserToken(),
                                    docId, documentAccessPolicy, kazFilter);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            browsedata = Observable.error(e);
        }

        return browsedata;
    }

    /**
     * Unlike the stage writes, this method fills its Bundle and keeps Integer.MAX_VALUE in the
     * fifth slot, though the cache mode is fixed at CACHE_NONE with no cacheMode parameter.
     */
    public Observable<RResult<FreezePatternValidation>> createAndCheckFilledDocumentPattern(final FreezeDocumentPattern freezeDocumentPattern, final List<DocumentPatternStage> stages,
                                                                                            final List<PatternProcessRole> toUpdate){

        Log.i("CMD", "createAndCheckFilledDocumentPattern");

        Bundle args = new Bundle();
        args.putString("functionName", "createAndCheckFilledDocumentPattern");
        // Only the pattern's id is stored, not the whole object, and both lists are stored as
        // their toString text, so all three arguments must be non-null.
        args.putString("freezeDocumentPattern", freezeDocumentPattern.getId());
        args.putString("stages", stages.toString());
        args.putString("toUpdate", toUpdate.toString());

        Observable<RResult<FreezePatternValidation>> browsedata = null;

        APIWrapperReact<FreezePatternValidation> wrapper = new APIWrapperReact<>(getContext(), userIdAndTokenHelper);

        try {
            browsedata = wrapper.wrapRequest(true, this, args, APICache.CACHE_NONE, Integer.MAX_VALUE, new APIWrapperReact.OperationCallbacks() {
                @Override
                public APIWrapperReact.OperationClosure prepareOperation() {
                    return new APIWrapperReact.OperationClosure() {
                        @Override
                        public FreezePatternValidation exec() throws TException {
                            // The full pattern object and both lists go to the service, and the
                            // result is the FreezePatternValidation it returns.
                            return filledDocumentPatternClientService.createAndCheckFilledDocumentPattern(userIdAndTokenHelper.getActiveUserToken(),
                                    freezeDocumentPattern, stages, toUpdate);
                        }
                    };
                }
            });
        } catch (InvocationTargetException | NoSuchMethodException | TTransportException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            // Same fallback as the other methods: the exception is printed and emitted as the
            // Observable's error.
            browsedata = Observable.error(e);
        }

        return browsedata;
    }
}
