/*
 * Gives callers a FilledDocumentPatternService.Iface whose forwarding methods send their arguments
 * over Thrift to the remote filled-document-pattern endpoint. Each forwarding method first calls
 * createClient. That method joins the inherited thriftUrl with this service's endpoint suffix and
 * asks the injected ThriftClient for a client of the matching class. The method then passes its
 * arguments through unchanged and returns the server's answer as-is. The injected thriftClient
 * field is the one piece of state every forwarding method relies on, so inject(Context) must have
 * filled it before any such call. Failures from the client factory or the remote call are not
 * caught here and reach the caller as the declared exceptions.
 */
package kz.ralrivel.kazakhmys.handler.thrift.service;

import android.content.Context;

import com.ralrivel.kaz.thrift.gen.DesicionInfo;
import com.ralrivel.kaz.thrift.gen.DocumentAccessPolicy;
import com.ralrivel.kaz.thrift.gen.DocumentPatternStage;
import com.ralrivel.kaz.thrift.gen.DocumentPatternStagesExecutor;
import com.ralrivel.kaz.thrift.gen.DocumentPatternStagesLink;
import com.ralrivel.kaz.thrift.gen.FilledDocumentPatternService;
import com.ralrivel.kaz.thrift.gen.FreezeDocumentPattern;
import com.ralrivel.kaz.thrift.gen.FreezePatternValidation;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.PatternProcessRole;
import com.ralrivel.kaz.thrift.gen.PatternVariable;
import com.ralrivel.kaz.thrift.gen.PreconditionException;
import com.ralrivel.kaz.thrift.gen.RuleSelector;
import com.ralrivel.kaz.thrift.gen.ServerException;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.thrift.client.ThriftClient;

import org.apache.thrift.TException;

/**
 * Extends AbstractBaseClientService, which supplies the thriftUrl prefix used in createClient, and
 * implements the Iface so it can stand in wherever that interface is expected.
 */
public class FilledDocumentPatternClientService extends AbstractBaseClientService implements FilledDocumentPatternService.Iface {

    /**
     * Public so the members injector in this package can assign it directly; it is null until
     * injection runs, and createClient dereferences it on every forwarding call.
     */
    @Inject
    public ThriftClient thriftClient;

    /**
     * Only hands the context to the base class; nothing in this constructor sets thriftClient, so
     * the field depends on inject(Context) running.
     */
    public FilledDocumentPatternClientService(Context context) {
        super(context);
    }

    @Override
    public List<PatternVariable> changeFreezePatternVariables(String sessionId, String freezeDocumentPatternId, DocumentAccessPolicy accessPolicy, List<PatternVariable> items, Set<String> removedItemsIds) throws PreconditionException, ServerException, TException {
        return null;
    }

    /**
     * Opens its own client through createClient rather than keeping one, sends the stage list for
     * the given freezeDocumentPatternId, and returns the server's boolean unchanged.
     */
    @Override
    public boolean changeFilledDocumentPatternStages(String sessionId, String freezeDocumentPatternId, List<DocumentPatternStage> items) throws PreconditionException, ServerException, TException {
        return createClient().changeFilledDocumentPatternStages(sessionId, freezeDocumentPatternId, items);
    }

    @Override
    public boolean updateFreezeDocumentPatternMeeting(String sessionId, String execId, String freezePatternId) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public List<DocumentPatternStagesExecutor> getAllFilledDocumentPatternStageExecutors(String sessionId, String freezeDocumentPatternId, String stageId, KazFilter filter) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public List<DocumentPatternStage> getAllChildFilledDocumentPatternStages(String sessionId, String freezeDocumentPatternId, String freezePatternId) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public Map<String, List<DocumentPatternStagesExecutor>> getFilledDocumentPatternStagesExecutors(String sessionId, String freezeDocumentPatternId, List<String> stageId, KazFilter filter) throws PreconditionException, ServerException, TException {
        return null;
    }

    /**
     * Unlike most calls here it is keyed by execId rather than a pattern id; the access policy and
     * filter travel unchanged, and the role list comes back as the server built it.
     */
    @Override
    public List<PatternProcessRole> getFreezeProcessRoles(String sessionId, String execId, DocumentAccessPolicy accessPolicy, KazFilter filter) throws PreconditionException, ServerException, TException {
        return createClient().getFreezeProcessRoles(sessionId, execId, accessPolicy, filter);
    }

    @Override
    public List<PatternProcessRole> changeFreezeProcessRoles(String sessionId, String freezeDocumentPatternId, DocumentAccessPolicy accessPolicy, List<PatternProcessRole> items, Set<String> removedItemsIds) throws PreconditionException, ServerException, TException {
        return null;
    }

    /**
     * The RuleSelector and access policy are forwarded untouched, so this class makes no choice of
     * stage version itself; any PreconditionException or ServerException raised remotely
     * propagates to the caller.
     */
    @Override
    public DocumentPatternStage getFilledDocumentPatternStage(String sessionId, String freezeDocumentPatternId, String docPatternStageId, RuleSelector stageVersionSelect, DocumentAccessPolicy policy) throws PreconditionException, ServerException, TException {
        return createClient().getFilledDocumentPatternStage(sessionId, freezeDocumentPatternId, docPatternStageId, stageVersionSelect, policy);
    }

    @Override
    public FreezeDocumentPattern getFilledDocumentPattern(String sessionId, String freezeDocumentPatternId) throws PreconditionException, ServerException, TException {
        return null;
    }

    /**
     * Sends the pattern, its stages and its process roles in a single remote call and returns the
     * FreezePatternValidation without inspecting it.
     */
    @Override
    public FreezePatternValidation createAndCheckFilledDocumentPattern(String sessionId, FreezeDocumentPattern freezePattern, List<DocumentPatternStage> docPatternStages, List<PatternProcessRole> patternProcessRoles) throws PreconditionException, ServerException, TException {
        return createClient().createAndCheckFilledDocumentPattern(sessionId, freezePattern, docPatternStages, patternProcessRoles);
    }

    /**
     * Takes the same arguments in the same order as getFilledDocumentPatternStage but returns the
     * server's DesicionInfo for that stage.
     */
    @Override
    public DesicionInfo getSetDecisionInfo(String sessionId, String freezeDocumentPatternId, String docPatternStageId, RuleSelector stageVersionSelect, DocumentAccessPolicy policy) throws PreconditionException, ServerException, TException {
        return createClient().getSetDecisionInfo(sessionId, freezeDocumentPatternId, docPatternStageId, stageVersionSelect, policy);
    }

    @Override
    public List<DocumentPatternStagesLink> updateFilledDocumentPatternStagesLink(String sessionId, String freezeDocumentPatternId, List<DocumentPatternStagesLink> items) throws PreconditionException, ServerException, TException {
        return null;
    }

    /**
     * The replace flag is passed straight through; whatever difference it makes is applied on the
     * server, not in this method.
     */
    @Override
    public List<DocumentPatternStage> updateFilledDocumentPatternStageList(String sessionId, String freezeDocumentPatternId, List<DocumentPatternStage> items, boolean replace) throws PreconditionException, ServerException, TException {
        return createClient().updateFilledDocumentPatternStageList(sessionId, freezeDocumentPatternId, items, replace);
    }

    @Override
    public boolean deleteFilledDocumentPattern(String sessionId, String freezePatternId) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public List<PreconditionException> checkFilledDocumentPattern(String sessionId, String freezePatternId, KazFilter filter) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public List<PatternVariable> getFreezeProcessVariables(String sessionId, String execId, DocumentAccessPolicy accessPolicy, KazFilter filter) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public List<DocumentPatternStage> getAllFilledDocumentPatternStages(String sessionId, String freezeDocumentPatternId, KazFilter filter, RuleSelector stageVersionSelect) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public List<DocumentPatternStagesLink> getAllFilledDocumentPatternStagesLink(String sessionId, String freezeDocumentPatternId, KazFilter filter) throws PreconditionException, ServerException, TException {
        return null;
    }

    /**
     * Asks the application's Dagger component for this context to perform members injection.
     * Through the matching MembersInjector, that sets the base class's server config and then
     * thriftClient.
     */
    @Override
    void inject(Context context) {
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * Calls the factory on every invocation. The endpoint is plain string concatenation with no
     * separator added, so thriftUrl must already end where the suffix can attach. A TException
     * from the factory escapes before any remote method runs.
     */
    private FilledDocumentPatternService.Client createClient() throws TException {
        return thriftClient.createClient(thriftUrl + "filled-document-pattern-management-bin", FilledDocumentPatternService.Client.class);
    }

}
