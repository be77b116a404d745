/*
 * Adapts the DocumentPatternService Thrift interface for the Android client. Each call that
 * reaches the server builds a new DocumentPatternService.Client on the document pattern endpoint,
 * forwards its arguments unchanged and returns whatever the server sends back. The endpoint base
 * is the thriftUrl inherited from AbstractBaseClientService, and the ThriftClient that builds the
 * connection arrives through the application component in inject. Injection must happen before any
 * remote call, since createClient dereferences thriftClient. Server errors surface as the declared
 * PreconditionException or ServerException, and transport failures as TException; none of them is
 * caught here.
 */
package kz.ralrivel.kazakhmys.handler.thrift.service;

import android.content.Context;

import com.ralrivel.kaz.thrift.gen.AvailablePatternStage;
import com.ralrivel.kaz.thrift.gen.ContentHolder;
import com.ralrivel.kaz.thrift.gen.ContentItem;
import com.ralrivel.kaz.thrift.gen.DigitalView;
import com.ralrivel.kaz.thrift.gen.DocumentAccessPolicy;
import com.ralrivel.kaz.thrift.gen.DocumentPattern;
import com.ralrivel.kaz.thrift.gen.DocumentPatternGroup;
import com.ralrivel.kaz.thrift.gen.DocumentPatternService;
import com.ralrivel.kaz.thrift.gen.DocumentPatternStage;
import com.ralrivel.kaz.thrift.gen.DocumentPatternStagesExecutor;
import com.ralrivel.kaz.thrift.gen.DocumentPatternStagesLink;
import com.ralrivel.kaz.thrift.gen.InfoForCreateDoc;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.NomenclatureGroup;
import com.ralrivel.kaz.thrift.gen.NomenclatureNumber;
import com.ralrivel.kaz.thrift.gen.PatternAttachmentTemplate;
import com.ralrivel.kaz.thrift.gen.PatternData;
import com.ralrivel.kaz.thrift.gen.PatternProcessRole;
import com.ralrivel.kaz.thrift.gen.PatternRelationModel;
import com.ralrivel.kaz.thrift.gen.PatternUserGroup;
import com.ralrivel.kaz.thrift.gen.PatternVariable;
import com.ralrivel.kaz.thrift.gen.PreconditionException;
import com.ralrivel.kaz.thrift.gen.RuleSelector;
import com.ralrivel.kaz.thrift.gen.ServerException;
import com.ralrivel.kaz.thrift.gen.SimpleDocumentPatternOrGroup;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import kz.ralrivel.kazakhmys.application.KazakhmysApplication;
import kz.ralrivel.kazakhmys.handler.thrift.client.ThriftClient;

import org.apache.thrift.TException;

/**
 * Implements the generated DocumentPatternService.Iface, so callers can use it wherever that
 * interface is expected. The token argument of each forwarding method goes to the server
 * untouched, and this class keeps no session state of its own.
 */
public class DocumentPatternClientService extends AbstractBaseClientService implements DocumentPatternService.Iface {

    /**
     * Written by DocumentPatternClientService_MembersInjector, not by the constructor. The
     * injector assigns it directly, so it must stay non-private. It is null until injection has
     * run, and calling createClient before then throws a NullPointerException.
     */
    @Inject
    public ThriftClient thriftClient;

    /**
     * Hands the context to AbstractBaseClientService. A Context is also what inject needs to reach
     * the application component.
     */
    public DocumentPatternClientService(Context context) {
        super(context);
    }

    /**
     * Java chooses the overload of the component's inject by the static type of its argument.
     * Passing this as DocumentPatternClientService therefore selects the injection for this class,
     * which sets both thriftClient and the inherited serverConfig.
     */
    @Override
    void inject(Context context) {
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * Creates a fresh client on every call instead of caching one. No client object is shared
     * between requests, and each remote method pays for whatever setup ThriftClient.createClient
     * performs.
     */
    private DocumentPatternService.Client createClient() throws TException {
        // Plain string concatenation adds no separator, so thriftUrl must already end with one for
        // the path segment to attach correctly. A null thriftUrl would not fail here: Java would
        // produce the literal text "null" followed by the segment.
        String url = thriftUrl + "document-pattern-management-bin";
        // The class token tells ThriftClient which generated client type to build. The declared
        // TException lets a failure while building the client reach the calling service method
        // unchanged.
        return thriftClient.createClient(url, DocumentPatternService.Client.class);
    }

    @Override
    public List<ContentItem> createOrUpdatePatternContentItems(String token, String patternId, List<ContentItem> contentItems) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public boolean deletePatternContentItem(String token, String patternId, String contentItemId) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public List<ContentItem> getPatternContentItems(String token, String patternId) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public List<ContentHolder> changeContentHolders(String token, List<ContentHolder> contentHolders, List<String> deletedContentHolderIds) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public List<ContentHolder> getAllContentHolders(String token, String contentHolderQuery, boolean fullTextSearch, KazFilter filter) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public DigitalView createOrUpdateDigitalView(String token, DigitalView view) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public boolean deleteDigitalView(String token, String viewId) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public List<DigitalView> getAllDigitalViews(String token, String patternId, KazFilter filter) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public PatternData createOrUpdateStagesAndLinks(String token, String patternId, List<DocumentPatternStage> stages, List<DocumentPatternStagesLink> stagesLinks) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public PatternData createOrUpdateStagesAndLinksEx(String token, String patternId, List<DocumentPatternStage> stages, List<DocumentPatternStagesLink> stagesLinks, List<String> documentPatternStageIdsToDelete, List<String> documentPatternStagesLinkIdsToDelete) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public DocumentPatternStage getDocumentPatternStage(String token, String patternStageId) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public boolean deleteDocumentPatternStageAndMoveDocuments(String token, String patternStageId, String processRoleId, String fallbackUserId) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public DocumentPatternStagesLink getDocumentPatternStageLink(String token, String stageLinkId) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public boolean deleteDocumentPatternStageLink(String token, String stageLinkId) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public PatternRelationModel getPatternRelationModel(String token, String patternId, KazFilter filter) throws PreconditionException, ServerException, TException {
        return null;
    }

    /**
     * Sends the free-text query and the KazFilter to the server in a single request. The returned
     * list is the server's result as the Thrift client deserializes it; this method does not
     * filter, sort or copy it.
     */
    @Override
    public List<PatternProcessRole> getPatternProcessRoles(String token, String query, KazFilter filter) throws PreconditionException, ServerException, TException {
        return createClient().getPatternProcessRoles(token, query, filter);
    }

    @Override
    public List<PatternProcessRole> changePatternProcessRoles(String token, String patternId, List<PatternProcessRole> patternProcessRoles, Set<String> deletePidList) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public List<DocumentPatternStagesExecutor> getAllDocumentPatternStageExecutors(String token, String query, KazFilter filter) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public boolean removeAvailableStage(String token, String stageId) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public boolean deleteExecutorsFromDocumentPatternStage(String token, String query, List<UserOrGroup> executors) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public List<AvailablePatternStage> getAllAvailableStages(String token, KazFilter filter) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public boolean addAvailablePatternStageToAccounts(String token, String stageId, List<String> accountIds) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public boolean addExecutorsToDocumentPatternStage(String token, String stageId, List<UserOrGroup> executors) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public List<PatternVariable> changePatternVariables(String token, String patternId, List<PatternVariable> patternVariables, Set<String> deleteVariableIdSet) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public List<PatternVariable> getPatternVariables(String token, String patternId, KazFilter filter) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public Set<String> getAvailableLinkAnswersByPattern(String token, String query) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public boolean changeStartDocNumberSequence(String token, String docPatternId, long startNumber) throws PreconditionException, ServerException, TException {
        return false;
    }

    /**
     * isActiveOnly is forwarded as given, so any narrowing to active patterns happens on the
     * server. The filter travels with it in the same request, and the list that comes back is
     * returned directly.
     */
    @Override
    public List<DocumentPattern> getAllDocumentPatterns(String token, KazFilter filter, boolean isActiveOnly) throws PreconditionException, ServerException, TException {
        return createClient().getAllDocumentPatterns(token, filter, isActiveOnly);
    }

    /**
     * Takes the same kind of filter as getAllDocumentPatterns but asks a different remote method,
     * which returns SimpleDocumentPatternOrGroup entries instead of DocumentPattern objects. It
     * opens its own client for this one call.
     */
    @Override
    public List<SimpleDocumentPatternOrGroup> getAllDocumentPatternsGroupByName(String token, KazFilter filter) throws PreconditionException, ServerException, TException {
        return createClient().getAllDocumentPatternsGroupByName(token, filter);
    }

    @Override
    public List<PreconditionException> checkDocumentPattern(String token, String documentPatternId, KazFilter filter) throws PreconditionException, ServerException, TException {
        return null;
    }

    /**
     * Fetches a single pattern by id. If the server rejects the id, the error reaches the caller
     * unchanged as one of the declared exceptions, because nothing here catches it or substitutes
     * a default.
     */
    @Override
    public DocumentPattern getDocumentPattern(String token, String patternId) throws PreconditionException, ServerException, TException {
        return createClient().getDocumentPattern(token, patternId);
    }

    @Override
    public DocumentPattern createOrUpdateDocumentPattern(String token, DocumentPattern documentPattern, String description) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public boolean deleteDocumentPattern(String token, String patternId) throws PreconditionException, ServerException, TException {
        return false;
    }

    /**
     * Lists pattern groups with the caller's filter and uses a new client for this request alone.
     * The result list is passed back exactly as received.
     */
    @Override
    public List<DocumentPatternGroup> getAllDocumentPatternGroups(String token, KazFilter filter) throws PreconditionException, ServerException, TException {
        return createClient().getAllDocumentPatternGroups(token, filter);
    }

    /**
     * The grouped-by-name counterpart of getAllDocumentPatternGroups. It returns
     * SimpleDocumentPatternOrGroup entries, the same element type as
     * getAllDocumentPatternsGroupByName.
     */
    @Override
    public List<SimpleDocumentPatternOrGroup> getAllDocumentPatternGroupsGroupByName(String token, KazFilter filter) throws PreconditionException, ServerException, TException {
        return createClient().getAllDocumentPatternGroupsGroupByName(token, filter);
    }

    @Override
    public DocumentPatternGroup createOrUpdateDocumentPatternGroup(String token, DocumentPatternGroup group, String description) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public boolean deleteDocumentPatternGroup(String token, String groupId) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public ByteBuffer exportDocumentPattern(String token, String patternId) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public DocumentPattern importDocumentPattern(String token, ByteBuffer buffer, Map<String, String> contentHolderMapping, Map<String, String> contentItemsMapping, String destinationGroupId, String exceptedPatternName, boolean isUsedInWorkRegulation) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public ByteBuffer exportPatternAsDocumentDraftXML(String token, String patternId) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public NomenclatureGroup getNomenclatureGroup(String token, String groupId) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public NomenclatureGroup createOrUpdateNomenclatureGroup(String token, NomenclatureGroup group) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public List<NomenclatureGroup> getAllNomenclatureGroup(String token, KazFilter filter) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public boolean removeNomenclatureGroup(String token, String groupId) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public long getCountAllNomenclatureGroup(String token, KazFilter filter) throws PreconditionException, ServerException, TException {
        return 0;
    }

    @Override
    public List<NomenclatureNumber> getAllNomenclatureNumber(String token, KazFilter filter) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public long getCountAllNomenclatureNumber(String token, KazFilter filter) throws PreconditionException, ServerException, TException {
        return 0;
    }

    @Override
    public NomenclatureNumber getNomenclatureNumber(String token, String numberId) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public NomenclatureNumber createOrUpdateNomenclatureNumber(String token, NomenclatureNumber number) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public boolean removeNomenclatureNumber(String token, String numberId) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public PatternAttachmentTemplate createOrUpdatePatternAttachmentTemplate(String token, PatternAttachmentTemplate template, ByteBuffer templateBody) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public PatternAttachmentTemplate getPatternAttachmentTemplateById(String token, String templateId) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public List<PatternAttachmentTemplate> getAllPatternAttachmentTemplates(String token, String patternId, KazFilter filter) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public boolean removePatternAttachmentTemplate(String token, String patternId) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public ByteBuffer downloadPatternAttachmentTemplate(String token, String templateId) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public boolean createOrUpdatePatternUserGroup(String token, String patternId, List<PatternUserGroup> userGroups) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public List<PatternUserGroup> getPatternUserGroup(String token, String patternId) throws PreconditionException, ServerException, TException {
        return null;
    }

    /**
     * Sends the pattern id, parent document id and access policy together in one remote call.
     * Nothing here checks parentDocumentId or documentAccessPolicy for null before sending, so how
     * a missing value is handled is up to the Thrift client and the server.
     */
    @Override
    public InfoForCreateDoc getInfoForCreateDoc(String token, String patternId, String parentDocumentId, DocumentAccessPolicy documentAccessPolicy) throws PreconditionException, ServerException, TException {
        return createClient().getInfoForCreateDoc(token, patternId, parentDocumentId, documentAccessPolicy);
    }

}
