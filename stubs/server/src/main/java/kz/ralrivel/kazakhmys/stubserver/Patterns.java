// Stand-in for the document-management server's DocumentPatternService and
// FilledDocumentPatternService: document templates with their stages and decisions, and the
// stages of each document's own (filled) copy of its template.
package kz.ralrivel.kazakhmys.stubserver;

import com.ralrivel.kaz.thrift.gen.ContentHolder;
import com.ralrivel.kaz.thrift.gen.ContentHolderShowPlace;
import com.ralrivel.kaz.thrift.gen.DesicionInfo;
import com.ralrivel.kaz.thrift.gen.DocPatternStageStatus;
import com.ralrivel.kaz.thrift.gen.DocPermissions;
import com.ralrivel.kaz.thrift.gen.DocumentAccessPolicy;
import com.ralrivel.kaz.thrift.gen.DocumentPattern;
import com.ralrivel.kaz.thrift.gen.DocumentPatternGroup;
import com.ralrivel.kaz.thrift.gen.DocumentPatternStage;
import com.ralrivel.kaz.thrift.gen.DocumentPatternStagesLink;
import com.ralrivel.kaz.thrift.gen.FreezeDocumentPattern;
import com.ralrivel.kaz.thrift.gen.FreezePatternValidation;
import com.ralrivel.kaz.thrift.gen.InfoForCreateDoc;
import com.ralrivel.kaz.thrift.gen.KazFilter;
import com.ralrivel.kaz.thrift.gen.PatternAttachmentTemplate;
import com.ralrivel.kaz.thrift.gen.PatternProcessRole;
import com.ralrivel.kaz.thrift.gen.PreconditionException;
import com.ralrivel.kaz.thrift.gen.RuleSelector;
import com.ralrivel.kaz.thrift.gen.SimpleDocumentPatternOrGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Methods named as in DocumentPatternService.Iface; the others answer empty values.
 */
final class Patterns {

    /** A filled pattern checked by createAndCheckFilledDocumentPattern, waiting for createDocument. */
    static final class Checked {
        FreezeDocumentPattern pattern;
        List<DocumentPatternStage> stages;
    }

    static final Map<String, Checked> CHECKED = new HashMap<>();

    /** The last pattern each user checked, for a createDocument that names no pattern. */
    static final Map<String, Checked> LAST_CHECKED = new HashMap<>();

    private final Store store;

    Patterns(Store store) {
        this.store = store;
    }

    private Collection<String> attribute(Store.PatternRec p, String field) {
        DocumentPattern d = p.pattern;
        switch (field) {
            case "id":
            case "docPatId":
                return Store.values(d.getId());
            case "accountId":
                return Store.values(d.getAccount() == null ? null : d.getAccount().getId());
            case "documentPatternGroupId":
                return Store.values(d.getDocumentPatternGroup() == null ? null : d.getDocumentPatternGroup().getId());
            case "extType":
                return Store.values(d.getPatternType() == null ? null : "PatternType." + d.getPatternType().name());
            case "name":
            case "nameDocPattern":
                return Store.values(d.getNameDocPattern());
            default:
                return null;
        }
    }

    private List<Store.PatternRec> patterns(KazFilter filter) {
        return Filters.apply(filter, new ArrayList<>(store.patterns.values()), this::attribute);
    }

    public List<DocumentPattern> getAllDocumentPatterns(String token, KazFilter filter, boolean activeOnly) {
        List<DocumentPattern> result = new ArrayList<>();
        for (Store.PatternRec p : patterns(filter)) result.add(p.pattern.deepCopy());
        return result;
    }

    public List<SimpleDocumentPatternOrGroup> getAllDocumentPatternsGroupByName(String token, KazFilter filter) {
        List<SimpleDocumentPatternOrGroup> result = new ArrayList<>();
        for (Store.PatternRec p : patterns(filter)) {
            result.add(new SimpleDocumentPatternOrGroup().setId(p.pattern.getId()).setOName(p.pattern.getNameDocPattern()).setOrder(p.pattern.getOrder()));
        }
        return result;
    }

    private List<DocumentPatternGroup> groups(KazFilter filter) {
        List<DocumentPatternGroup> all = new ArrayList<>();
        for (DocumentPatternGroup g : store.patternGroups) all.add(g.deepCopy());
        return Filters.apply(filter, all, (g, field) -> "id".equals(field) || "documentPatternGroupId".equals(field) ? Store.values(g.getId())
                : "name".equals(field) ? Store.values(g.getNameDocPatGroup()) : null);
    }

    public List<DocumentPatternGroup> getAllDocumentPatternGroups(String token, KazFilter filter) {
        return groups(filter);
    }

    public List<SimpleDocumentPatternOrGroup> getAllDocumentPatternGroupsGroupByName(String token, KazFilter filter) {
        List<SimpleDocumentPatternOrGroup> result = new ArrayList<>();
        int order = 0;
        for (DocumentPatternGroup g : groups(filter)) {
            result.add(new SimpleDocumentPatternOrGroup().setId(g.getId()).setOName(g.getNameDocPatGroup()).setOrder(order++));
        }
        return result;
    }

    private Store.PatternRec pattern(String id) throws PreconditionException {
        Store.PatternRec p = store.pattern(id);
        if (p == null) throw new PreconditionException().setPreconditionExceptionKey("INVALID_DOCUMENT_PATTERN").setMessage("Pattern not found");
        return p;
    }

    public DocumentPattern getDocumentPattern(String token, String id) throws PreconditionException {
        return pattern(id).pattern.deepCopy();
    }

    public DocumentPatternStage getDocumentPatternStage(String token, String stageId) {
        for (Store.PatternRec p : store.patterns.values()) {
            for (DocumentPatternStage s : p.stages) {
                if (s.getId().equals(stageId)) return s.deepCopy();
            }
        }
        return new DocumentPatternStage();
    }

    public InfoForCreateDoc getInfoForCreateDoc(String token, String patternId, String parentDocumentId, DocumentAccessPolicy policy) throws PreconditionException {
        Store.PatternRec p = pattern(patternId);
        List<DocumentPatternStage> stages = new ArrayList<>();
        // The first stage is the creator's draft (CREATED); the later ones are offered on the wizard's stages page.
        for (DocumentPatternStage s : p.stages) {
            stages.add(s.deepCopy().setStatus(s.getOrderNum() == 0 ? DocPatternStageStatus.CREATED : DocPatternStageStatus.IN_PROGRESS));
        }
        List<PatternAttachmentTemplate> templates = new ArrayList<>();
        for (PatternAttachmentTemplate t : p.templates) templates.add(t.deepCopy());
        List<ContentHolder> holders = new ArrayList<>();
        for (ContentHolder h : p.holders) holders.add(h.deepCopy());
        return new InfoForCreateDoc().setStages(stages).setScGrifs(new ArrayList<>()).setTemplates(templates)
                .setHolders(holders).setPermissions(new DocPermissions().setActions(new ArrayList<>())
                        .setAttachmentAdd(true).setEditDoc(true).setChangeContent(true).setExList(new ArrayList<>()));
    }

    public List<PatternProcessRole> getPatternProcessRoles(String token, String query, KazFilter filter) {
        List<PatternProcessRole> result = new ArrayList<>();
        for (Store.PatternRec p : store.patterns.values()) {
            if (query == null || query.isEmpty() || query.equals(p.pattern.getId())) {
                for (PatternProcessRole r : p.roles) result.add(r.deepCopy());
            }
        }
        return Filters.page(filter, result);
    }

    public List<PatternAttachmentTemplate> getAllPatternAttachmentTemplates(String token, String patternId, KazFilter filter) throws PreconditionException {
        List<PatternAttachmentTemplate> result = new ArrayList<>();
        for (PatternAttachmentTemplate t : pattern(patternId).templates) result.add(t.deepCopy());
        return Filters.page(filter, result);
    }

    /**
     * FilledDocumentPatternService: a document's own stages (its filled pattern, id "fp-" + the
     * document id) and the check before a document is created.
     */
    static final class Filled {

        private final Store store;
        private final Documents documents;

        Filled(Store store, Documents documents) {
            this.store = store;
            this.documents = documents;
        }

        public FreezePatternValidation createAndCheckFilledDocumentPattern(String token, FreezeDocumentPattern freezePattern,
                                                                           List<DocumentPatternStage> stages,
                                                                           List<PatternProcessRole> roles) throws PreconditionException {
            String patternId = freezePattern.getOriginalPatternId() != null ? freezePattern.getOriginalPatternId() : freezePattern.getId();
            if (patternId == null || store.pattern(patternId) == null) {
                throw new PreconditionException().setPreconditionExceptionKey("INVALID_DOCUMENT_PATTERN").setMessage("Unknown document pattern");
            }
            Checked checked = new Checked();
            checked.pattern = freezePattern.deepCopy().setId("fpc-" + Store.newId()).setOriginalPatternId(patternId).setIsValidState(true);
            checked.stages = stages;
            CHECKED.put(checked.pattern.getId(), checked);
            LAST_CHECKED.put(ServiceProxy.session().userId, checked);
            FreezePatternValidation result = new FreezePatternValidation();
            result.setFillPattern(checked.pattern.deepCopy());
            return result;
        }

        private Store.DocRec doc(String freezeId) throws PreconditionException {
            return documents.doc(freezeId != null && freezeId.startsWith("fp-") ? freezeId.substring(3) : freezeId);
        }

        public DocumentPatternStage getFilledDocumentPatternStage(String token, String freezeId, String stageId, RuleSelector selector,
                                                                  DocumentAccessPolicy policy) throws PreconditionException {
            DocumentPatternStage s = stageId == null ? null : store.stage(doc(freezeId), stageId);
            return s == null ? new DocumentPatternStage() : s.deepCopy();
        }

        public DesicionInfo getSetDecisionInfo(String token, String freezeId, String linkId, RuleSelector selector, DocumentAccessPolicy policy) throws PreconditionException {
            List<ContentHolderShowPlace> holders = new ArrayList<>();
            for (ContentHolderShowPlace h : doc(freezeId).holders) holders.add(h.deepCopy());
            // the stage the decision is set on: the document's current one
            return new DesicionInfo().setHolderShowPlace(holders).setFreezeStage(doc(freezeId).doc.getStage().deepCopy());
        }

        public FreezeDocumentPattern getFilledDocumentPattern(String token, String freezeId) throws PreconditionException {
            return doc(freezeId).doc.getFilledDocumentPattern().deepCopy();
        }

        public List<DocumentPatternStage> getAllFilledDocumentPatternStages(String token, String freezeId, KazFilter filter, RuleSelector selector) throws PreconditionException {
            List<DocumentPatternStage> result = new ArrayList<>();
            for (DocumentPatternStage s : doc(freezeId).stages) result.add(s.deepCopy());
            return Filters.page(filter, result);
        }

        public List<DocumentPatternStagesLink> getAllFilledDocumentPatternStagesLink(String token, String freezeId, KazFilter filter) throws PreconditionException {
            List<DocumentPatternStagesLink> result = new ArrayList<>();
            for (DocumentPatternStagesLink l : doc(freezeId).links) result.add(l.deepCopy());
            return Filters.page(filter, result);
        }

        /** Replaces the executors of later stages (the decision screen lets the user pick them). */
        public boolean changeFilledDocumentPatternStages(String token, String freezeId, List<DocumentPatternStage> items) throws PreconditionException {
            Store.DocRec rec = doc(freezeId);
            for (DocumentPatternStage item : items) {
                DocumentPatternStage s = item.getId() == null ? null : store.stage(rec, item.getId());
                if (s != null && item.getUserOrGroups() != null) s.setUserOrGroups(new ArrayList<>(item.getUserOrGroups()));
            }
            return true;
        }

        public List<PatternProcessRole> getFreezeProcessRoles(String token, String execId, DocumentAccessPolicy policy, KazFilter filter) {
            Store.DocRec rec = store.docByIdOrCard(execId);
            List<PatternProcessRole> result = new ArrayList<>();
            if (rec != null) {
                for (PatternProcessRole r : store.pattern(rec.patternId).roles) result.add(r.deepCopy());
            }
            return Filters.page(filter, result);
        }
    }
}
