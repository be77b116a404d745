// Stand-in for the document-management server's DocumentService and AggregationDataService:
// document lists by filter, document cards, decisions, reassignments, added executors and
// approvers, sharing, uploads and the execution route, all on the in-memory documents.
package kz.ralrivel.kazakhmys.stubserver;

import com.ralrivel.kaz.thrift.gen.AggregationDocumentData;
import com.ralrivel.kaz.thrift.gen.AggregationRequiredType;
import com.ralrivel.kaz.thrift.gen.AttCreateInfo;
import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.AttachmentEditMode;
import com.ralrivel.kaz.thrift.gen.AttachmentExtStatus;
import com.ralrivel.kaz.thrift.gen.AttachmentProcessingType;
import com.ralrivel.kaz.thrift.gen.AttachmentType;
import com.ralrivel.kaz.thrift.gen.CommentType;
import com.ralrivel.kaz.thrift.gen.ContentHolder;
import com.ralrivel.kaz.thrift.gen.ContentHolderLink;
import com.ralrivel.kaz.thrift.gen.ContentHolderShowPlace;
import com.ralrivel.kaz.thrift.gen.DocPatternStageRequirement;
import com.ralrivel.kaz.thrift.gen.DocPermissions;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.DocumentAccessPolicy;
import com.ralrivel.kaz.thrift.gen.DocumentAccessPolicyType;
import com.ralrivel.kaz.thrift.gen.DocumentComment;
import com.ralrivel.kaz.thrift.gen.DocumentExecution;
import com.ralrivel.kaz.thrift.gen.DocumentExecutionOwnerType;
import com.ralrivel.kaz.thrift.gen.DocumentExecutionStatus;
import com.ralrivel.kaz.thrift.gen.DocumentPatternStage;
import com.ralrivel.kaz.thrift.gen.DocumentPatternStagesLink;
import com.ralrivel.kaz.thrift.gen.DocumentReassign;
import com.ralrivel.kaz.thrift.gen.DocumentRelation;
import com.ralrivel.kaz.thrift.gen.DocumentTagType;
import com.ralrivel.kaz.thrift.gen.ExecutionTree;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.PassedStage;
import com.ralrivel.kaz.thrift.gen.PreconditionException;
import com.ralrivel.kaz.thrift.gen.Registry;
import com.ralrivel.kaz.thrift.gen.SecurityClassification;
import com.ralrivel.kaz.thrift.gen.StageLinkAction;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.ralrivel.kaz.thrift.gen.UserOrGroupType;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Methods named as in DocumentService.Iface; the others answer empty values.
 */
final class Documents {

    private final Store store;

    Documents(Store store) {
        this.store = store;
    }

    private static String me() {
        return ServiceProxy.session().userId;
    }

    private UserOrGroup meUser() {
        return store.user(me());
    }

    /** The document, or ACCESS_DENY / DOCUMENT_NOT_FOUND as the server would answer. */
    Store.DocRec doc(String id) throws PreconditionException {
        Store.DocRec rec = id == null ? null : store.docByIdOrCard(id);
        if (rec == null) {
            throw new PreconditionException().setPreconditionExceptionKey("DOCUMENT_NOT_FOUND").setMessage("Document not found");
        }
        if (!store.participates(rec, me()) && !inAnyRegistry(rec)) {
            throw new PreconditionException().setPreconditionExceptionKey("ACCESS_DENY").setMessage("Access denied");
        }
        return rec;
    }

    private static boolean inAnyRegistry(Store.DocRec rec) {
        return !rec.registryIds.isEmpty();
    }

    /** The documents a policy opens: a registry's documents, or those the user takes part in. */
    List<Store.DocRec> visible(DocumentAccessPolicy policy) {
        List<Store.DocRec> result = new ArrayList<>();
        boolean registry = policy != null && policy.getType() == DocumentAccessPolicyType.REGISTRY && policy.getPolicyId() != null;
        for (Store.DocRec rec : store.documents.values()) {
            if (registry ? rec.registryIds.contains(policy.getPolicyId()) : store.participates(rec, me())) result.add(rec);
        }
        Collections.reverse(result);
        return result;
    }

    private List<Store.DocRec> filtered(DocumentAccessPolicy policy, KazFilter filter) {
        String userId = me();
        List<Store.DocRec> matched = new ArrayList<>();
        for (Store.DocRec rec : visible(policy)) {
            if (Filters.matches(filter, rec, (r, field) -> store.documentAttribute(r, field, userId))) matched.add(rec);
        }
        return matched;
    }

    public List<Document> getAllDocuments(String token, DocumentAccessPolicy policy, KazFilter filter) {
        List<Document> result = new ArrayList<>();
        for (Store.DocRec rec : Filters.page(filter, filtered(policy, filter))) result.add(store.view(rec, me()));
        return result;
    }

    public int getCountAllDocuments(String token, DocumentAccessPolicy policy, KazFilter filter) {
        return filtered(policy, filter).size();
    }

    public List<Document> getTinyDocsByFilterNoPermission(String token, KazFilter filter) {
        String userId = me();
        List<Store.DocRec> all = new ArrayList<>(store.documents.values());
        List<Document> result = new ArrayList<>();
        for (Store.DocRec rec : Filters.apply(filter, all, (r, field) -> store.documentAttribute(r, field, userId))) {
            result.add(store.view(rec, userId));
        }
        return result;
    }

    public long getCountDocsByFilterNoPermission(String token, String query, KazFilter filter) {
        String userId = me();
        List<Store.DocRec> all = new ArrayList<>(store.documents.values());
        KazFilter unpaged = filter == null ? null : filter.deepCopy().setPosition(0).setCountFilter(0);
        return Filters.apply(unpaged, all, (r, field) -> store.documentAttribute(r, field, userId)).size();
    }

    public Document getDocument(String token, String id, DocumentAccessPolicy policy, boolean full, int version) throws PreconditionException {
        return store.view(doc(id), me());
    }

    public DocumentExecution getDocumentExecution(String token, String id) throws PreconditionException {
        DocumentExecution e = store.execution(id);
        if (e == null) throw new PreconditionException().setPreconditionExceptionKey("DOCUMENT_NOT_FOUND").setMessage("Card not found");
        return e.deepCopy();
    }

    public boolean setDocumentViewed(String token, String id, boolean viewed, DocumentAccessPolicy policy) throws PreconditionException {
        Store.DocRec rec = doc(id);
        if (viewed) {
            rec.viewedBy.add(me());
        } else {
            rec.viewedBy.remove(me());
        }
        return true;
    }

    public boolean addTagsToDocument(String token, String id, Map<String, DocumentTagType> tags) throws PreconditionException {
        Store.DocRec rec = doc(id);
        for (String tag : tags.keySet()) {
            if (!rec.doc.getTags().contains(tag)) rec.doc.getTags().add(tag);
        }
        return true;
    }

    public boolean removeTagsToDocument(String token, String id, Map<String, DocumentTagType> tags) throws PreconditionException {
        doc(id).doc.getTags().removeAll(tags.keySet());
        return true;
    }

    /** The decisions open to the current user: one action per link out of each of the user's open cards. */
    DocPermissions permissions(Store.DocRec rec) {
        String userId = me();
        List<StageLinkAction> actions = new ArrayList<>();
        for (DocumentExecution e : rec.execs) {
            if (!Store.isOpen(e) || !store.isFor(e.getUserOGroup(), userId)) continue;
            for (DocumentPatternStagesLink link : rec.links) {
                if (!e.getStageId().equals(link.getParentStageId())) continue;
                actions.add(new StageLinkAction().setLink(link.deepCopy()).setExecId(e.getId())
                        .setType(UserOrGroupType.USER).setUserOrGroupId(userId)
                        .setAdditionConfirmation(e.getOwnerType() == DocumentExecutionOwnerType.ADDITIONAL_CONFIRMER)
                        .setCancelDecision(false));
            }
        }
        boolean acting = !actions.isEmpty();
        boolean author = rec.doc.getOriginalUser() != null && userId.equals(rec.doc.getOriginalUser().getUserOrGroupId());
        return new DocPermissions().setActions(actions)
                .setAttachmentAdd(acting || author).setAttachmentDelete(author).setAttachmentSign(true)
                .setAddExecutors(acting).setAllowAdditionalConf(acting).setAllowReassign(acting).setAllowRepeatReassign(acting)
                .setShareDocument(true).setShareDocumentRevoke(author).setEditDoc(author).setChangeContent(acting)
                .setExList(new ArrayList<>());
    }

    public DocPermissions calculatePermissions(String token, String id, DocumentAccessPolicy policy) throws PreconditionException {
        return permissions(doc(id));
    }

    // ---- attachments

    public List<Attachment> getDocumentAttachments(String token, String id, boolean all, KazFilter filter, DocumentAccessPolicy policy) throws PreconditionException {
        List<Attachment> result = new ArrayList<>();
        for (Attachment a : doc(id).attachments) result.add(a.deepCopy());
        return Filters.page(filter, result);
    }

    public Attachment getDocumentAttachmentById(String token, String id, DocumentAccessPolicy policy) throws PreconditionException {
        Attachment a = store.attachment(id);
        if (a == null) throw new PreconditionException().setPreconditionExceptionKey("ATTACHMENT_NOT_FOUND").setMessage("Attachment not found");
        return a.deepCopy();
    }

    public ByteBuffer downloadDocumentAttachment(String token, String id, AttachmentType type, DocumentAccessPolicy policy) throws PreconditionException {
        byte[] body = store.attachmentBytes.get(id);
        if (body == null) throw new PreconditionException().setPreconditionExceptionKey("ATTACHMENT_NOT_FOUND").setMessage("Attachment not found");
        return ByteBuffer.wrap(body);
    }

    public boolean writeHistoryOpenAttachment(String token, String id, AttachmentType type, DocumentAccessPolicy policy) {
        store.openHistory.add(me() + " " + id + " " + type);
        return true;
    }

    public String createLoadableAttachment(String token, String docId, String fileName, long size, int portions, String cardId, String attachmentId,
                                           boolean draft, DocumentAccessPolicy policy, AttachmentEditMode editMode, String meetingId,
                                           AttachmentExtStatus extStatus) {
        Store.Upload u = new Store.Upload();
        u.id = Store.newId();
        u.docId = docId;
        u.fileName = fileName;
        u.size = size;
        u.portions = Math.max(1, portions);
        u.draft = draft;
        u.extStatus = extStatus;
        store.uploads.put(u.id, u);
        return u.id;
    }

    public Attachment uploadDocumentAttachmentPortions(String token, String id, int portion, ByteBuffer bytes) throws PreconditionException {
        Store.Upload u = store.uploads.get(id);
        if (u == null) throw new PreconditionException().setPreconditionExceptionKey("ATTACHMENT_NOT_FOUND").setMessage("Upload not found");
        byte[] part = new byte[bytes.remaining()];
        bytes.get(part);
        u.parts.put(portion, part);
        ByteArrayOutputStream whole = new ByteArrayOutputStream();
        for (int i = 0; i <= u.portions; i++) {
            byte[] p = u.parts.get(i);
            if (p != null) whole.write(p, 0, p.length);
        }
        byte[] body = whole.toByteArray();
        store.attachmentBytes.put(u.id, body);
        Attachment att = new Attachment().setId(u.id).setFileName(u.fileName).setSize(body.length)
                .setCreateDate(System.currentTimeMillis()).setCreator(meUser()).setCreatorId(me()).setForDraft(u.draft)
                .setAttachmentExtStatus(u.extStatus == null ? AttachmentExtStatus.PRIMARY : u.extStatus);
        Store.DocRec rec = u.docId == null ? null : store.docByIdOrCard(u.docId);
        if (rec != null) {
            att = store.addAttachment(rec, att, body, meUser(), att.getCreateDate());
        }
        return att.deepCopy();
    }

    /** Puts uploaded attachments (by AttCreateInfo.attachmentId) on a document. */
    List<Attachment> attach(Store.DocRec rec, List<AttCreateInfo> infos) {
        List<Attachment> result = new ArrayList<>();
        if (infos == null) return result;
        for (AttCreateInfo info : infos) {
            String id = info.getAttachmentId();
            byte[] body = id == null ? null : store.attachmentBytes.get(id);
            if (body == null) continue;
            Attachment existing = store.attachment(id);
            Attachment att = existing != null ? existing : new Attachment().setId(id);
            Store.Upload u = store.uploads.get(id);
            att.setFileName(info.getFileName() != null ? info.getFileName() : u != null ? u.fileName : att.getFileName());
            if (info.isSetAttachmentExtStatus()) att.setAttachmentExtStatus(info.getAttachmentExtStatus());
            if (info.isSetEditMode()) att.setEditMode(info.getEditMode());
            result.add(store.addAttachment(rec, att, body, meUser(), System.currentTimeMillis()).deepCopy());
        }
        return result;
    }

    public boolean addAttachmentsToDocument(String token, String id, List<AttCreateInfo> infos, DocumentAccessPolicy policy) throws PreconditionException {
        return !attach(doc(id), infos).isEmpty();
    }

    public List<Attachment> createAttachmentFrom(String token, String docId, String contentItemId, DocumentAccessPolicy policy,
                                                 List<AttCreateInfo> infos, AttachmentProcessingType processingType) throws PreconditionException {
        return attach(doc(docId), infos);
    }

    public boolean removeDocumentAttachment(String token, String id, boolean all, DocumentAccessPolicy policy) {
        for (Store.DocRec rec : store.documents.values()) {
            if (rec.attachments.removeIf(a -> a.getId().equals(id))) {
                store.attachmentBytes.remove(id);
                return true;
            }
        }
        return false;
    }

    // ---- decisions and route

    /** The user's open card on the document: the one named, else the first open one for the user. */
    private DocumentExecution myCard(Store.DocRec rec, String cardId) throws PreconditionException {
        for (DocumentExecution e : rec.execs) {
            if (Store.isOpen(e) && e.getId().equals(cardId)) return e;
        }
        for (DocumentExecution e : rec.execs) {
            if (Store.isOpen(e) && store.isFor(e.getUserOGroup(), me())) return e;
        }
        throw new PreconditionException().setPreconditionExceptionKey("ACCESS_DENY").setMessage("No open task for this user");
    }

    private void comment(Store.DocRec rec, String text, CommentType type) {
        if (text == null || text.trim().isEmpty()) return;
        rec.comments.add(new DocumentComment().setId(Store.newId()).setComment(text).setCommentType(type)
                .setCreateDate(System.currentTimeMillis()).setCreator(meUser()));
    }

    /**
     * Closes the user's card with the link's decision. When no main card of the stage stays open,
     * the document moves along the link to its child stage.
     */
    Document decide(String docId, String decision, String resolution, String cardId, List<AttCreateInfo> attachments) throws PreconditionException {
        return decide(docId, decision, resolution, cardId, attachments, null);
    }

    /**
     * As above, with the decision's signature: a Base64 CMS made on the device, or "key:" and the id of a checked
     * server-stored key. A link whose signature is REQUIRED is refused without one; the signature is kept under the
     * card's digitalSignId.
     */
    Document decide(String docId, String decision, String resolution, String cardId, List<AttCreateInfo> attachments, String sign) throws PreconditionException {
        Store.DocRec rec = doc(docId);
        DocumentExecution card = myCard(rec, cardId);
        DocumentPatternStagesLink link = null;
        for (DocumentPatternStagesLink l : rec.links) {
            if (card.getStageId().equals(l.getParentStageId())
                    && (l.getId().equals(decision) || (l.getDecision() != null && l.getDecision().equals(decision)))) {
                link = l;
            }
        }
        if (link == null) {
            throw new PreconditionException().setPreconditionExceptionKey("DECISION_NOT_FOUND").setMessage("Decision not found: " + decision);
        }
        if (link.getSignature() == DocPatternStageRequirement.REQUIRED && (sign == null || sign.isEmpty())) {
            throw new PreconditionException().setPreconditionExceptionKey("SIGNATURE_REQUIRED").setMessage("The decision must be signed");
        }
        if (sign != null && !sign.isEmpty()) {
            card.setDigitalSignId(Store.newId());
            if (!sign.startsWith("key:")) store.signatures.computeIfAbsent(card.getDigitalSignId(), k -> new ArrayList<>()).add(Signs.decode(sign));
        }
        long now = System.currentTimeMillis();
        attach(rec, attachments);
        card.setStatus(DocumentExecutionStatus.CLOSED).setExecutionDateTime(now).setDecision(link.getNameDocPatStageLink())
                .setTaskComment(resolution).setClosedBy(me());
        comment(rec, link.getNameDocPatStageLink() + (resolution == null || resolution.isEmpty() ? "" : ": " + resolution), CommentType.DECISION_LINK);
        boolean mainOpen = false;
        for (DocumentExecution e : rec.execs) {
            if (Store.isOpen(e) && e.getStageId().equals(card.getStageId()) && e.getOwnerType() == DocumentExecutionOwnerType.EXECUTOR) {
                mainOpen = true;
            }
        }
        if (!mainOpen && card.getOwnerType() == DocumentExecutionOwnerType.EXECUTOR) {
            DocumentPatternStage next = link.getChildStageId() == null ? null : store.stage(rec, link.getChildStageId());
            if (next != null) store.moveToStage(rec, next, now);
        }
        return store.view(rec, me());
    }

    public Document setDocumentDecision(String token, String docId, String decision, String resolution, boolean openAfterConfirmation,
                                        String epkPassword, String comment, List<AttCreateInfo> attachInfoList,
                                        List<ContentHolderLink> contentHolderLinks, DocumentAccessPolicy policies,
                                        Map<String, List<String>> tasks) throws PreconditionException {
        Document result = decide(docId, decision, resolution, comment, attachInfoList, epkPassword);
        keepContent(doc(docId), contentHolderLinks);
        return result;
    }

    /** The content links a decision sends replace the document's links of the same id. */
    private void keepContent(Store.DocRec rec, List<ContentHolderLink> links) {
        for (ContentHolderShowPlace place : rec.holders) {
            List<ContentHolderLink> kept = place.getContentHolder().getContentHolderLink();
            for (ContentHolderLink sent : links == null ? Collections.<ContentHolderLink>emptyList() : links) {
                for (int i = 0; i < kept.size(); i++) {
                    if (kept.get(i).getId().equals(sent.getId())) kept.set(i, sent);
                }
            }
        }
    }

    public Document setDocumentDecisionUsingServerKeyStorage(String token, String docId, String decision, String resolution, boolean forced,
                                                             String keyId, String password, String cardId, List<AttCreateInfo> attachments,
                                                             List<ContentHolderLink> links, DocumentAccessPolicy policy,
                                                             List<String> toSign) throws PreconditionException {
        store.checkKey(me(), keyId, password);
        return decide(docId, decision, resolution, cardId, attachments, "key:" + keyId);
    }

    public Document setDocumentDecisionByLinkId(String token, String docId, String linkId, String decision, String resolution, boolean forced,
                                                String s7, String s8, String cardId, List<AttCreateInfo> attachments,
                                                List<ContentHolderLink> links, DocumentAccessPolicy policy,
                                                Map<String, List<String>> tasks, List<String> toSign) throws PreconditionException {
        return decide(docId, linkId, resolution, cardId, attachments);
    }

    /** One new card per DocumentReassign, under a parent card (null for cards of the stage itself). */
    private List<DocumentExecution> addCards(Store.DocRec rec, List<DocumentReassign> reassigns, DocumentExecutionOwnerType owner, String parentId) {
        List<DocumentExecution> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (DocumentReassign r : reassigns == null ? Collections.<DocumentReassign>emptyList() : reassigns) {
            UserOrGroup who = store.resolve(r.getUserOrGroup());
            if (who == null) continue;
            DocumentExecution e = store.newExecution(rec, who, owner, parentId, now).setTaskComment(r.getComment())
                    .setReassignType(r.getReassignType());
            if (r.getDeadLineTime() > 0) e.setDeadlineDateTime(r.getDeadLineTime());
            rec.execs.add(e);
            result.add(e.deepCopy());
        }
        return result;
    }

    /** Reassigns the user's card: the app sends the document id second and its card id fourth. */
    public List<DocumentExecution> reassignDocument(String token, String docOrCardId, List<DocumentReassign> reassigns, String cardOrComment,
                                                    String executorRole) throws PreconditionException {
        Store.DocRec rec = doc(docOrCardId);
        DocumentExecution card = myCard(rec, store.execution(docOrCardId) != null ? docOrCardId : cardOrComment);
        card.setReassignedDateTime(System.currentTimeMillis());
        comment(rec, "Переназначено", CommentType.DECISION_LINK);
        return addCards(rec, reassigns, DocumentExecutionOwnerType.RESPONSIBLE, card.getId());
    }

    public List<DocumentExecution> reassignDocumentUsingServerKeyStorage(String token, String docOrCardId, List<DocumentReassign> reassigns,
                                                                         String cardOrComment, String keyId, String password) throws PreconditionException {
        store.checkKey(me(), keyId, password);
        return reassignDocument(token, docOrCardId, reassigns, cardOrComment, null);
    }

    public List<DocumentExecution> addExecutorsToStage(String token, String docId, List<DocumentReassign> reassigns, DocumentAccessPolicy policy) throws PreconditionException {
        return addCards(doc(docId), reassigns, DocumentExecutionOwnerType.EXECUTOR, null);
    }

    public boolean addAdditionalConfirmers(String token, String cardOrDocId, List<String> userIds, long deadline, String comment, boolean confirm,
                                           DocumentAccessPolicy policy) throws PreconditionException {
        Store.DocRec rec = doc(cardOrDocId);
        DocumentExecution parent = store.execution(cardOrDocId);
        List<DocumentReassign> reassigns = new ArrayList<>();
        for (String id : userIds) {
            reassigns.add(new DocumentReassign().setUserOrGroup(new UserOrGroup().setUserOrGroupId(id)).setComment(comment).setDeadLineTime(deadline));
        }
        return !addCards(rec, reassigns, DocumentExecutionOwnerType.ADDITIONAL_CONFIRMER, parent == null ? null : parent.getId()).isEmpty();
    }

    public List<DocumentExecution> shareDocument(String token, String docId, DocumentAccessPolicy policy, List<UserOrGroup> recipients) throws PreconditionException {
        Store.DocRec rec = doc(docId);
        List<DocumentExecution> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (UserOrGroup u : recipients) {
            UserOrGroup who = store.resolve(u);
            rec.sharedWith.add(who.getUserOrGroupId());
            DocumentExecution e = store.newExecution(rec, who, DocumentExecutionOwnerType.SPECTATOR, null, now)
                    .setStatus(DocumentExecutionStatus.FORCED_CLOSURE).setExecutionDateTime(now);
            rec.execs.add(e);
            result.add(e.deepCopy());
        }
        return result;
    }

    public List<UserOrGroup> getAllDocumentSharings(String token, String docId, DocumentAccessPolicy policy, KazFilter filter) throws PreconditionException {
        List<UserOrGroup> result = new ArrayList<>();
        for (String id : doc(docId).sharedWith) result.add(store.userOrGroup(id));
        return Filters.page(filter, result);
    }

    public boolean remindDocumentExecutor(String token, String docId, String cardId, DocumentAccessPolicy policy) throws PreconditionException {
        doc(docId);
        return true;
    }

    public List<ExecutionTree> getExecutionTree(String token, String docId, DocumentAccessPolicy policy, int depth, KazFilter filter) throws PreconditionException {
        Store.DocRec rec = doc(docId);
        return Filters.page(filter, tree(rec, null));
    }

    private List<ExecutionTree> tree(Store.DocRec rec, String parentId) {
        List<ExecutionTree> result = new ArrayList<>();
        for (DocumentExecution e : rec.execs) {
            if (e.getOwnerType() == DocumentExecutionOwnerType.SPECTATOR) continue;
            boolean child = parentId == null ? e.getParentId() == null : parentId.equals(e.getParentId());
            if (!child) continue;
            List<Attachment> atts = new ArrayList<>();
            List<DocumentComment> comments = new ArrayList<>();
            if (e.getTaskComment() != null) {
                comments.add(new DocumentComment().setId(e.getId() + "-c").setComment(e.getTaskComment())
                        .setCreateDate(e.getExecutionDateTime() > 0 ? e.getExecutionDateTime() : e.getCreateDate())
                        .setCreator(e.getUserOGroup()));
            }
            result.add(new ExecutionTree().setCard(e.deepCopy()).setAttachments(atts).setComments(comments).setChildTree(tree(rec, e.getId())));
        }
        return result;
    }

    public List<PassedStage> getAllPassedStages(String token, String docId, DocumentAccessPolicy policy, KazFilter filter) throws PreconditionException {
        List<PassedStage> result = new ArrayList<>();
        for (PassedStage p : doc(docId).passed) result.add(p.deepCopy());
        return Filters.page(filter, result);
    }

    public List<DocumentComment> getAllDocumentComments(String token, String docId, KazFilter filter, DocumentAccessPolicy policy) throws PreconditionException {
        List<DocumentComment> result = new ArrayList<>();
        for (DocumentComment c : doc(docId).comments) result.add(c.deepCopy());
        return Filters.page(filter, result);
    }

    public List<DocumentRelation> getAllDocumentRelations(String token, String docId, KazFilter filter, DocumentAccessPolicy policy) throws PreconditionException {
        List<DocumentRelation> result = new ArrayList<>();
        for (DocumentRelation r : doc(docId).relations) result.add(r.deepCopy());
        return Filters.page(filter, result);
    }

    public List<DocumentPatternStage> getActiveStages(String token, String docId, DocumentAccessPolicy policy) throws PreconditionException {
        return new ArrayList<>(Collections.singletonList(doc(docId).doc.getStage().deepCopy()));
    }

    /** Creates the document from a pattern checked by createAndCheckFilledDocumentPattern. */
    public Document createDocument(String token, Document document, List<UserOrGroup> controllers, List<ContentHolderLink> holders,
                                   Set<String> securityClassIds, List<AttCreateInfo> attachments, List<DocumentRelation> relations) throws PreconditionException {
        Patterns.Checked checked = document.getFilledDocumentPattern() == null ? null
                : Patterns.CHECKED.remove(document.getFilledDocumentPattern().getId());
        if (checked == null && document.getOriginalPatternId() == null && document.getFilledDocumentPattern() == null) {
            checked = Patterns.LAST_CHECKED.remove(me());
        }
        String patternId = checked != null ? checked.pattern.getOriginalPatternId()
                : document.getOriginalPatternId() != null ? document.getOriginalPatternId()
                : document.getFilledDocumentPattern() != null ? document.getFilledDocumentPattern().getOriginalPatternId() : null;
        if (patternId == null || store.pattern(patternId) == null) {
            throw new PreconditionException().setPreconditionExceptionKey("INVALID_DOCUMENT_PATTERN").setMessage("Unknown document pattern");
        }
        Document d = document.deepCopy().setId(null).setCurrentExecutors(null).setOtherUsers(null).setStage(null);
        if (d.getNameDocument() == null || d.getNameDocument().isEmpty()) d.setNameDocument(store.pattern(patternId).pattern.getNameDocPattern());
        Store.PatternRec p = store.pattern(patternId);
        if (checked != null && checked.stages != null && !checked.stages.isEmpty()) {
            Map<String, List<UserOrGroup>> chosen = new HashMap<>();
            for (DocumentPatternStage s : checked.stages) {
                if (s.getId() != null && s.getUserOrGroups() != null && !s.getUserOrGroups().isEmpty()) chosen.put(s.getId(), s.getUserOrGroups());
            }
            Store.DocRec rec = store.newDocument(d, patternId, meUser(), System.currentTimeMillis());
            for (DocumentPatternStage s : rec.stages) {
                if (chosen.containsKey(s.getId()) && s.getOrderNum() > 0) s.setUserOrGroups(chosen.get(s.getId()));
            }
            return finishCreate(rec, controllers, holders, securityClassIds, attachments, relations);
        }
        return finishCreate(store.newDocument(d, p.pattern.getId(), meUser(), System.currentTimeMillis()), controllers, holders, securityClassIds,
                attachments, relations);
    }

    /** Keeps what the wizard sent: the pattern's content holders with the sent links, control users and security classes. */
    private Document finishCreate(Store.DocRec rec, List<UserOrGroup> controllers, List<ContentHolderLink> holders, Set<String> securityClassIds,
                                  List<AttCreateInfo> attachments, List<DocumentRelation> relations) {
        rec.doc.setNumberDocument(String.format("%03d", store.documents.size()));
        rec.doc.setRegistrationDate(rec.doc.getCreateDate());
        for (ContentHolder h : store.pattern(rec.patternId).holders) rec.holders.add(new ContentHolderShowPlace().setContentHolder(h.deepCopy()));
        keepContent(rec, holders);
        for (UserOrGroup u : controllers == null ? Collections.<UserOrGroup>emptyList() : controllers) {
            rec.controllers.add(store.newExecution(rec, store.resolve(u), DocumentExecutionOwnerType.RESPONSIBLE, null, rec.doc.getCreateDate()));
        }
        for (SecurityClassification sc : store.securityClassifications) {
            if (securityClassIds != null && securityClassIds.contains(sc.getId())) rec.securityClassifications.add(sc.deepCopy());
        }
        attach(rec, attachments);
        if (relations != null) {
            for (DocumentRelation r : relations) rec.relations.add(r.deepCopy().setId(Store.newId()).setDocId1(rec.doc.getId()));
        }
        return store.view(rec, me());
    }

    public String createChatForDocument(String token, String docId) throws PreconditionException {
        Store.DocRec rec = doc(docId);
        if (rec.doc.getChatId() != null && store.chats.containsKey(rec.doc.getChatId())) return rec.doc.getChatId();
        Store.ChatRec chat = Chats.newChat(store, rec.doc.getNameDocument(), docId, me());
        for (DocumentExecution e : rec.execs) {
            if (e.getUserOGroup() != null && e.getUserOGroup().getType() == UserOrGroupType.USER) chat.members.add(e.getUserOGroup().getUserOrGroupId());
        }
        rec.doc.setChatId(chat.group.getId());
        return chat.group.getId();
    }

    /**
     * AggregationDataService: the document card in one call, and the registries.
     */
    static final class Aggregation {

        private final Store store;
        private final Documents documents;

        Aggregation(Store store, Documents documents) {
            this.store = store;
            this.documents = documents;
        }

        public AggregationDocumentData getDocumentData(String token, String docId, Set<AggregationRequiredType> required,
                                                       DocumentAccessPolicy policy, boolean withTemplates, int daysLimit) throws PreconditionException {
            Store.DocRec rec = documents.doc(docId);
            List<Attachment> atts = new ArrayList<>();
            for (Attachment a : rec.attachments) atts.add(a.deepCopy());
            List<DocumentComment> comments = new ArrayList<>();
            for (DocumentComment c : rec.comments) comments.add(c.deepCopy());
            List<DocumentRelation> relations = new ArrayList<>();
            for (DocumentRelation r : rec.relations) relations.add(r.deepCopy());
            List<ContentHolderShowPlace> holders = new ArrayList<>();
            for (ContentHolderShowPlace h : rec.holders) holders.add(h.deepCopy());
            List<SecurityClassification> classifications = new ArrayList<>();
            for (SecurityClassification sc : rec.securityClassifications) classifications.add(sc.deepCopy());
            return new AggregationDocumentData()
                    .setDocument(store.view(rec, me()))
                    .setAttachments(atts)
                    .setComments(comments)
                    .setRelations(relations)
                    .setPermissions(documents.permissions(rec))
                    .setSecurityClassifications(classifications)
                    .setDeadlineHistories(new ArrayList<>())
                    .setReportTemplates(new ArrayList<>())
                    .setMatchingUserGroup(new ArrayList<>())
                    .setContentHolders(holders)
                    .setErrors(new HashMap<>())
                    .setPolicy(policy != null ? policy : new DocumentAccessPolicy().setType(DocumentAccessPolicyType.ACCESS));
        }

        private List<Registry> registries(KazFilter filter) {
            List<Registry> all = new ArrayList<>();
            for (Registry r : store.registries) all.add(r.deepCopy());
            return Filters.apply(filter, all, (r, field) -> "id".equals(field) ? Store.values(r.getId())
                    : "name".equals(field) || "regName".equals(field) ? Store.values(r.getRegName()) : null);
        }

        public List<Registry> getAllRegistries(String token, KazFilter filter, boolean onlyVisible) {
            return registries(filter);
        }

        public int getCountAllRegistries(String token, KazFilter filter, boolean onlyVisible) {
            return registries(filter == null ? null : filter.deepCopy().setPosition(0).setCountFilter(0)).size();
        }

        public Registry getRegistryById(String token, String id, Set<AggregationRequiredType> required) {
            for (Registry r : store.registries) {
                if (r.getId().equals(id)) return r.deepCopy();
            }
            return new Registry();
        }
    }

}
