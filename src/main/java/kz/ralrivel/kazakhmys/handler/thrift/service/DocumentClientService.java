/*
 * Client-side implementation of the Thrift DocumentService interface for the Android app. Each
 * forwarding method asks the injected ThriftClient for a DocumentService.Client bound to the
 * inherited base URL plus the document-management-bin path. It then passes its arguments through
 * unchanged and returns the server's answer, letting PreconditionException, ServerException and
 * TException reach the caller without catching or retrying. Methods that do not forward return
 * false, null, 0 or 0L without any network call. The application's Dagger component fills the
 * thriftClient field in inject, and createClient depends on that field being set.
 */
package kz.ralrivel.kazakhmys.handler.thrift.service;

import android.content.Context;

import com.ralrivel.kaz.thrift.gen.AttCreateInfo;
import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.AttachmentEditMode;
import com.ralrivel.kaz.thrift.gen.AttachmentExtStatus;
import com.ralrivel.kaz.thrift.gen.AttachmentProcessingType;
import com.ralrivel.kaz.thrift.gen.AttachmentType;
import com.ralrivel.kaz.thrift.gen.ChangeType;
import com.ralrivel.kaz.thrift.gen.ContentHolderLink;
import com.ralrivel.kaz.thrift.gen.ContentHolderShowPlace;
import com.ralrivel.kaz.thrift.gen.ContentItem;
import com.ralrivel.kaz.thrift.gen.DocPatternStageSubStatus;
import com.ralrivel.kaz.thrift.gen.DocPermissions;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.DocumentAccessPolicy;
import com.ralrivel.kaz.thrift.gen.DocumentComment;
import com.ralrivel.kaz.thrift.gen.DocumentExecution;
import com.ralrivel.kaz.thrift.gen.DocumentExecutionStatisticType;
import com.ralrivel.kaz.thrift.gen.DocumentExecutionTypeLink;
import com.ralrivel.kaz.thrift.gen.DocumentExtShare;
import com.ralrivel.kaz.thrift.gen.DocumentPatternStage;
import com.ralrivel.kaz.thrift.gen.DocumentReassign;
import com.ralrivel.kaz.thrift.gen.DocumentRelation;
import com.ralrivel.kaz.thrift.gen.DocumentRelationModel;
import com.ralrivel.kaz.thrift.gen.DocumentService;
import com.ralrivel.kaz.thrift.gen.DocumentTagType;
import com.ralrivel.kaz.thrift.gen.ExecutionReassignType;
import com.ralrivel.kaz.thrift.gen.ExecutionTree;
import com.ralrivel.kaz.thrift.gen.HistoryPage;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.News;
import com.ralrivel.kaz.thrift.gen.PassedStage;
import com.ralrivel.kaz.thrift.gen.PatternProcessRole;
import com.ralrivel.kaz.thrift.gen.PatternVariable;
import com.ralrivel.kaz.thrift.gen.PdfPostProcessor;
import com.ralrivel.kaz.thrift.gen.PreconditionException;
import com.ralrivel.kaz.thrift.gen.ServerException;
import com.ralrivel.kaz.thrift.gen.TodayTaskType;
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
 * Callers can depend on DocumentService.Iface, while this class decides per method whether the
 * server is reached. The thriftUrl used in createClient is not declared here; it comes from
 * AbstractBaseClientService.
 */
public class DocumentClientService extends AbstractBaseClientService implements DocumentService.Iface {

    public DocumentClientService(Context context) {
        super(context);
    }

    @Override
    void inject(Context context) {
        // Fetches the component held by KazakhmysApplication for this Context and lets it fill the
        // @Inject fields, including thriftClient. Until this has run, thriftClient is null, and
        // any forwarding method would fail with a NullPointerException inside createClient.
        KazakhmysApplication.getComponent(context).inject(this);
    }

    /**
     * Public and non-final so that field injection can assign it. Every call to createClient reads
     * it, so it is shared by all remote calls made through this instance.
     */
    @Inject
    public ThriftClient thriftClient;

    /**
     * Joins thriftUrl and the path with no separator added, so thriftUrl must already end with
     * one; a base ending in "/" gives base + "document-management-bin". Every forwarding method
     * calls this once, so each remote call gets its own client from thriftClient. Whether
     * connections are reused is up to ThriftClient.
     */
    private DocumentService.Client createClient() throws TException {
        return thriftClient.createClient(thriftUrl + "document-management-bin", DocumentService.Client.class);
    }

    @Override
    public DocPermissions calculatePermissions(String s, String s1, DocumentAccessPolicy documentAccessPolicy) throws PreconditionException, ServerException, TException {
        // Forwards the two Strings and the access policy in the same order and returns the
        // server's DocPermissions. No argument is checked locally, so rejection of bad input can
        // only come from the remote call or the Thrift client itself.
        return createClient().calculatePermissions(s,s1,documentAccessPolicy);
    }

    @Override
    public boolean addAdditionalConfirmers(String s, String s1, List<String> list, long l, String s2, boolean b, DocumentAccessPolicy documentAccessPolicy) throws PreconditionException, ServerException, TException {
        // All seven arguments, including the List, the long and the boolean, go through unchanged.
        // The returned boolean is exactly what the server answered; when an exception is thrown,
        // no result is returned at all.
        return createClient().addAdditionalConfirmers(s,s1,list,l,s2,b,documentAccessPolicy);
    }

    @Override
    public boolean addAttachmentsToDocument(String s, String s1, List<AttCreateInfo> list, DocumentAccessPolicy documentAccessPolicy) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public boolean addResponsibleForDocument(String s, String s1, List<UserOrGroup> list, DocumentAccessPolicy documentAccessPolicy) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public boolean approveDocumentDecision(String s, String s1) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public Attachment changeAttachmentEditMode(String s, String s1, AttachmentEditMode attachmentEditMode) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public boolean changeAttachmentExtStatus(String s, Map<String, AttachmentExtStatus> map) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public boolean changeAttachmentsVisibility(String s, List<String> list, List<String> list1) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public List<DocumentReassign> getAllDocumentReassign(String s, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public boolean changeControlForDocument(String s, String s1, boolean b, DocumentAccessPolicy documentAccessPolicy) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public List<DocumentExtShare> changeDocumentExtShare(String s, String s1, DocumentAccessPolicy documentAccessPolicy, List<DocumentExtShare> list, List<String> list1) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public boolean changeDocumentType(String s, String s1, String s2, List<DocumentPatternStage> list, List<ContentItem> list1, List<PatternProcessRole> list2, List<PatternVariable> list3, DocumentAccessPolicy documentAccessPolicy, String s3, String s4) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public boolean changeExecutorsForDocument(String s, String s1, List<DocumentReassign> list, List<String> list1, DocumentAccessPolicy documentAccessPolicy) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public DocumentExecution changeReassignControl(String s, String s1, String s2, ExecutionReassignType executionReassignType) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public boolean changeRegistrationInfoForDocument(String s, String s1, long l, String s2, DocumentAccessPolicy documentAccessPolicy) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public List<DocumentRelation> changeRelations(String s, List<DocumentRelation> list, List<String> list1) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public boolean changeSubStatus(String s, String s1, DocPatternStageSubStatus docPatternStageSubStatus, String s2, DocumentAccessPolicy documentAccessPolicy) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public String createChatForDocument(String s, String s1) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public Document createDocument(String s, Document document, List<UserOrGroup> list, List<ContentHolderLink> list1, Set<String> set, List<AttCreateInfo> list2, List<DocumentRelation> list3) throws PreconditionException, ServerException, TException {
        // Sends the Document and its six companion collections in a single request. It returns the
        // Document read back from the server's reply, which Thrift builds as a new object distinct
        // from the argument.
        return createClient().createDocument(s, document, list, list1, set, list2, list3);
    }

    @Override
    public Document createDocumentFromXML(String s, ByteBuffer byteBuffer) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public DocumentReassign createOrUpdateAutomaticDocumentReassign(String s, DocumentReassign documentReassign) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public Document createOrUpdateDocument(String s, Document document, DocumentAccessPolicy documentAccessPolicy) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public DocumentComment createOrUpdateDocumentComment(String s, DocumentComment documentComment, String s1, ChangeType changeType, DocumentAccessPolicy documentAccessPolicy) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public List<ContentHolderShowPlace> createOrUpdateDocumentContentHolderLink(String s, String s1, List<ContentHolderLink> list, DocumentAccessPolicy documentAccessPolicy) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public List<Attachment> createAttachmentFrom(String sessionId, String docId, String contentItemId, DocumentAccessPolicy policies, List<AttCreateInfo> attachmentInfoList, AttachmentProcessingType processingType) throws PreconditionException, ServerException, TException {
        // The named parameters make the order visible: sessionId, docId, contentItemId, policies,
        // attachmentInfoList and processingType are passed in exactly that sequence. That sequence
        // has to keep matching the generated Client signature if either side changes.
        return createClient().createAttachmentFrom(sessionId, docId, contentItemId, policies, attachmentInfoList, processingType);
    }

    @Override
    public String createLoadableAttachment(String s, String s1, String s2, long l, int i, String s3, String s4, boolean b, DocumentAccessPolicy documentAccessPolicy, AttachmentEditMode attachmentEditMode, String s5, AttachmentExtStatus attachmentExtStatus) throws PreconditionException, ServerException, TException {
        // Twelve positional arguments are forwarded in declared order. Many share the String type,
        // so swapping two of them would still compile; any edit must be checked against
        // DocumentService.Client. The String result is the server's reply.
        return createClient().createLoadableAttachment(s, s1, s2, l, i, s3, s4, b, documentAccessPolicy, attachmentEditMode, s5, attachmentExtStatus);
    }

    @Override
    public Attachment uploadDocumentAttachmentPortions(String s, String s1, int i, ByteBuffer byteBuffer) throws PreconditionException, ServerException, TException {
        // The int and the ByteBuffer are handed over unchanged. Each call obtains its own client
        // through createClient, so a sequence of portion uploads shares no client object held by
        // this class. Any ordering between portions is left to the caller.
        return createClient().uploadDocumentAttachmentPortions(s, s1, i, byteBuffer);
    }

    @Override
    public boolean deleteAutomaticDocumentReassign(String s, String s1) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public boolean deleteDocument(String s, String s1, DocumentAccessPolicy documentAccessPolicy) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public boolean deleteDocumentComment(String s, String s1, DocumentAccessPolicy documentAccessPolicy) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public boolean documentToArchive(String s, String s1, DocumentAccessPolicy documentAccessPolicy) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public ByteBuffer downloadDocumentAttachment(String s, String s1, AttachmentType attachmentType, DocumentAccessPolicy documentAccessPolicy) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public ByteBuffer downloadDocumentTemplate(String s, String s1, DocumentAccessPolicy documentAccessPolicy, List<PdfPostProcessor> list) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public ByteBuffer exportAsXML(String s, String s1, DocumentAccessPolicy documentAccessPolicy) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public String generateDocumentNumber(String s, String s1, String s2, DocumentAccessPolicy documentAccessPolicy) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public List<DocumentPatternStage> getActiveStages(String s, String s1, DocumentAccessPolicy documentAccessPolicy) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public List<Attachment> getAllDocumentAttachmentVersions(String s, String s1, KazFilter kazFilter, DocumentAccessPolicy documentAccessPolicy) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public List<Attachment> getDocumentAttachments(String s, String s1, boolean b, KazFilter kazFilter, DocumentAccessPolicy documentAccessPolicy) throws PreconditionException, ServerException, TException {
        // Returns the server's attachment list for the given Strings, boolean and KazFilter. No
        // local filtering, sorting or copying is applied, so an empty result is whatever list the
        // server sends.
        return createClient().getDocumentAttachments(s, s1, b, kazFilter, documentAccessPolicy);
    }

    @Override
    public Attachment getDocumentAttachmentById(String s, String s1, DocumentAccessPolicy documentAccessPolicy) throws PreconditionException, ServerException, TException {
        // Looks up a single attachment on the server. This class adds no caching, so every call is
        // a separate remote request through a client obtained just for it.
        return createClient().getDocumentAttachmentById(s, s1, documentAccessPolicy);
    }

    @Override
    public List<DocumentComment> getAllDocumentComments(String s, String s1, KazFilter kazFilter, DocumentAccessPolicy documentAccessPolicy) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public List<DocumentRelation> getAllDocumentRelations(String s, String s1, KazFilter kazFilter, DocumentAccessPolicy documentAccessPolicy) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public List<DocumentExecution> getAllDocumentExecutions(String sessionId, String documentId, String stageId,
                                                            DocumentExecutionTypeLink typeLink, KazFilter kazFilter,
                                                            DocumentAccessPolicy policies)
            throws PreconditionException, ServerException, TException {
        // Passes stageId, typeLink, kazFilter and policies through unchanged. Any narrowing by
        // these values happens remotely, since none is applied here. The returned list reaches the
        // caller without being copied or wrapped.
        return createClient().getAllDocumentExecutions(sessionId, documentId, stageId, typeLink, kazFilter, policies);
    }

    @Override
    public List<UserOrGroup> getAllDocumentSharings(String s, String s1, DocumentAccessPolicy documentAccessPolicy, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public List<News> getAllNews(String s, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public List<Document> getAllDocuments(String s, DocumentAccessPolicy documentAccessPolicy, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        // Takes the policy before the filter, the same order as getAllPassedStages and
        // getAllDocumentSharings. getAllDocumentComments takes them the other way round, so check
        // the order when turning another method into a forwarding call.
        return createClient().getAllDocuments(s, documentAccessPolicy, kazFilter);
    }

    @Override
    public List<PassedStage> getAllPassedStages(String s, String s1, DocumentAccessPolicy documentAccessPolicy, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        // Forwards the two Strings, the policy and the filter, and returns the server's
        // PassedStage list as received.
        return createClient().getAllPassedStages(s, s1, documentAccessPolicy, kazFilter);
    }

    @Override
    public Map<DocumentExecutionStatisticType, Integer> getAllOpenDocumentExecutionsStatistic(String s, String s1) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public Set<UserOrGroup> getAllResponsibleForDocument(String s, String s1, DocumentAccessPolicy documentAccessPolicy, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public int getCountAllDocuments(String s, DocumentAccessPolicy documentAccessPolicy, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        return 0;
    }

    @Override
    public long getCountDocsByFilterNoPermission(String s, String s1, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        return 0L;
    }

    @Override
    public Map<String, Integer> getCountPeoplesWhenRenderedDecision(String s, String s1, String s2, DocumentAccessPolicy documentAccessPolicy) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public List<ContentItem> getDocContentItemsForChangeType(String s, String s1) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public HistoryPage getDocHistoryPage(String s, String s1, DocumentAccessPolicy documentAccessPolicy, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public Document getDocument(String s, String s1, DocumentAccessPolicy documentAccessPolicy, boolean b, int i) throws PreconditionException, ServerException, TException {
        // The trailing boolean and int are forwarded exactly as given. No defaults are filled in
        // here, so callers supply both on every request.
        return createClient().getDocument(s, s1, documentAccessPolicy, b, i);
    }

    @Override
    public DocumentExecution getDocumentExecution(String s, String s1) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public List<DocumentExtShare> getDocumentExtShareList(String s, String s1, DocumentAccessPolicy documentAccessPolicy, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public DocumentRelationModel getDocumentRelationModel(String s, String s1, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public List<Document> getTinyDocsByFilterNoPermission(String s, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        // Unlike getAllDocuments, no DocumentAccessPolicy is sent. Only the String and the
        // KazFilter reach the server, and the result is the server's Document list.
        return createClient().getTinyDocsByFilterNoPermission(s, kazFilter);
    }

    @Override
    public Attachment getNewConvertedAttachmentVersion(String s, String s1) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public Map<TodayTaskType, Integer> getTasksByDate(String s, long l) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public Document importFromXML(String s, ByteBuffer byteBuffer) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public List<ExecutionTree> getExecutionTree(String s, String s1, DocumentAccessPolicy documentAccessPolicy, int i, KazFilter kazFilter) throws PreconditionException, ServerException, TException {
        // In this signature the int sits between the policy and the filter. All five values go to
        // the server in that order, and the ExecutionTree list comes back as received.
        return createClient().getExecutionTree(s,s1,documentAccessPolicy,i,kazFilter);
    }

    @Override
    public boolean increaseDeadlineForDocumentOrDocumentExecution(String s, String s1, String s2, long l, DocumentAccessPolicy documentAccessPolicy) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public boolean markAsWaitForPublish(String s, String s1) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public DocumentExecution markDecisionAsRemoved(String s, String s1, String s2, DocumentAccessPolicy documentAccessPolicy) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public List<DocumentExecution> reassignDocument(String sessionId, String currentExecutionId, List<DocumentReassign> documentReassignList, String reassignComment, String executorRole) throws PreconditionException, ServerException, TException {
        // Sends currentExecutionId with documentReassignList, reassignComment and executorRole,
        // and returns the executions the server reports. The list is serialized during this
        // synchronous call, so changes the caller makes to it after the call returns do not affect
        // the request.
        return createClient().reassignDocument(sessionId, currentExecutionId, documentReassignList, reassignComment, executorRole);
    }

    @Override
    public List<DocumentExecution> reassignDocumentUsingServerKeyStorage(String s, String s1, List<DocumentReassign> list, String s2, String s3, String s4) throws PreconditionException, ServerException, TException {
        // Same shape as reassignDocument plus one trailing String. The six arguments are forwarded
        // in order, and the result is the server's list of executions.
        return createClient().reassignDocumentUsingServerKeyStorage(s, s1, list, s2, s3, s4);
    }

    @Override
    public boolean removeResponsibleForDocument(String s, String s1, List<UserOrGroup> list, DocumentAccessPolicy documentAccessPolicy) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public boolean removeDocumentAttachment(String s, String s1, boolean b, DocumentAccessPolicy documentAccessPolicy) throws PreconditionException, ServerException, TException {
        // Forwards the removal request with its boolean flag and the policy. The boolean result is
        // the server's answer.
        return createClient().removeDocumentAttachment(s, s1, b, documentAccessPolicy);
    }

    @Override
    public boolean removeTagsToDocument(String s, String s1, Map<String, DocumentTagType> map) throws PreconditionException, ServerException, TException {
        // Takes the same String-to-DocumentTagType map shape as addTagsToDocument. The map is sent
        // whole, so an empty map still produces a remote call.
        return createClient().removeTagsToDocument(s, s1, map);
    }

    @Override
    public List<DocumentExecution> addExecutorsToStage(String s, String s1, List<DocumentReassign> list, DocumentAccessPolicy documentAccessPolicy) throws PreconditionException, ServerException, TException {
        // Returns the executions the server sends back for the given DocumentReassign entries.
        // Like the other forwarding methods, it does not check the list for emptiness or
        // duplicates before sending.
        return createClient().addExecutorsToStage(s, s1, list, documentAccessPolicy);
    }

    @Override
    public boolean writeHistoryOpenAttachment(String s, String s1, AttachmentType attachmentType, DocumentAccessPolicy documentAccessPolicy) throws PreconditionException, ServerException, TException {
        // Forwards the two Strings, the AttachmentType and the policy in one remote call. No
        // attachment content is fetched here, and the boolean result is whatever the server
        // returns.
        return createClient().writeHistoryOpenAttachment(s, s1, attachmentType, documentAccessPolicy);
    }

    @Override
    public boolean remindDocumentExecutor(String s, String s1, String s2, DocumentAccessPolicy documentAccessPolicy) throws PreconditionException, ServerException, TException {
        // Forwards three Strings and the policy, and returns the server's boolean unchanged.
        return createClient().remindDocumentExecutor(s, s1, s2, documentAccessPolicy);
    }

    @Override
    public boolean addTagsToDocument(String s, String s1, Map<String, DocumentTagType> map) throws PreconditionException, ServerException, TException {
        // Mirror of removeTagsToDocument: the same argument types and a single remote call, with
        // the result passed back unchanged.
        return createClient().addTagsToDocument(s, s1, map);
    }

    @Override
    public boolean revokeChildCards(String s, String s1, boolean b, DocumentAccessPolicy documentAccessPolicy) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public Document revokeDecision(String s, List<DocumentReassign> list, String s1, String s2) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public boolean revokeDocument(String s, String s1, List<UserOrGroup> list, DocumentAccessPolicy documentAccessPolicy) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public boolean rotatePdfPages(String s, String s1, String s2, int i, DocumentAccessPolicy documentAccessPolicy) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public boolean setDocumentViewed(String sessionId, String documentId, boolean viewed, DocumentAccessPolicy policies)
            throws PreconditionException, ServerException, TException {
        // The viewed flag is sent as given, true or false. No local state is updated here; the
        // server's boolean is returned.
        return createClient().setDocumentViewed(sessionId, documentId, viewed, policies);
    }

    @Override
    public Document setAdditionalDecision(String s, Map<String, String> stringStringMap, String s1, String s2, boolean b, String s3) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public Document setAdditionalDecisionUsingServerKeyStorage(String s, Map<String, String> stringStringMap, String s1, String s2, boolean b, String s3, String s4) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public Document setDocumentDecision(String sessionId, String documentId, String decisionId, String resolution,
                                        boolean openAfterConfirmation, String epkPassword,
                                        String comment, List<AttCreateInfo> attachInfoList,
                                        List<ContentHolderLink> contentHolderLinks,
                                        DocumentAccessPolicy policies, Map<String, List<String>> tasks)
            throws PreconditionException, ServerException, TException {
        // Forwards eleven arguments in declared order, ending with the tasks map from String to a
        // list of Strings. Several String parameters sit side by side, so this call must be kept
        // aligned with the Client signature by name, because the types alone won't catch a swap.
        return createClient().setDocumentDecision(sessionId, documentId, decisionId, resolution, openAfterConfirmation,
                epkPassword, comment, attachInfoList, contentHolderLinks, policies, tasks);
    }

    @Override
    public Document setDocumentDecisionUsingServerKeyStorage(String s, String s1, String s2, String s3, boolean b, String s4, String s5, String s6, List<AttCreateInfo> list, List<ContentHolderLink> list1, DocumentAccessPolicy documentAccessPolicy, List<String> list2) throws PreconditionException, ServerException, TException {
        // Differs from setDocumentDecision in its last argument, a List of Strings instead of the
        // tasks map, and in having one extra String. All twelve values go through unchanged.
        return createClient().setDocumentDecisionUsingServerKeyStorage(s, s1, s2, s3, b, s4, s5, s6, list, list1, documentAccessPolicy, list2);
    }

    @Override
    public Document setDocumentDecisionByLinkId(String s, String s1, String s2, String s3, String s4, boolean b, String s5, String s6, String s7, List<AttCreateInfo> list, List<ContentHolderLink> list1, DocumentAccessPolicy documentAccessPolicy, Map<String, List<String>> stringListMap, List<String> list2) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public List<DocumentExecution> shareDocument(String sessionId, String documentId, DocumentAccessPolicy policies, List<UserOrGroup> recipients)
            throws PreconditionException, ServerException, TException {
        // Sends documentId, policies and the recipients list, and returns the DocumentExecution
        // list the server sends back. Recipients are not checked for emptiness or duplicates
        // before sending.
        return createClient().shareDocument(sessionId, documentId, policies, recipients);
    }

    @Override
    public Document updateDocument(String s, Document document, DocumentAccessPolicy documentAccessPolicy, List<UserOrGroup> list, List<UserOrGroup> list1, List<String> list2, List<String> list3) throws PreconditionException, ServerException, TException {
        return null;
    }

    @Override
    public boolean updateReassignResolution(String s, String s1, String s2, DocumentAccessPolicy documentAccessPolicy) throws PreconditionException, ServerException, TException {
        return false;
    }

    @Override
    public boolean updateSubStatusComment(String s, String s1, String s2, DocumentAccessPolicy documentAccessPolicy) throws PreconditionException, ServerException, TException {
        return false;
    }
}
