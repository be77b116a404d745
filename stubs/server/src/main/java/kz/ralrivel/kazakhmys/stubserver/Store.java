// Stand-in for the document-management server's database: users, groups, documents, stages,
// attachments, chats and handbooks held in memory, seeded from stub-data.json.
package kz.ralrivel.kazakhmys.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralrivel.chat.thrift.gen.Group;
import com.ralrivel.chat.thrift.gen.Message;
import com.ralrivel.kaz.thrift.gen.Account;
import com.ralrivel.kaz.thrift.gen.Attachment;
import com.ralrivel.kaz.thrift.gen.AttachmentExtStatus;
import com.ralrivel.kaz.thrift.gen.AttachmentPermissions;
import com.ralrivel.kaz.thrift.gen.AttachmentStatus;
import com.ralrivel.kaz.thrift.gen.AttachmentType;
import com.ralrivel.kaz.thrift.gen.DocFilter;
import com.ralrivel.kaz.thrift.gen.DocPatternStageStatus;
import com.ralrivel.kaz.thrift.gen.DocPatternStageSubStatus;
import com.ralrivel.kaz.thrift.gen.Department;
import com.ralrivel.kaz.thrift.gen.Document;
import com.ralrivel.kaz.thrift.gen.DocumentComment;
import com.ralrivel.kaz.thrift.gen.DocumentExecution;
import com.ralrivel.kaz.thrift.gen.DocumentExecutionOwnerType;
import com.ralrivel.kaz.thrift.gen.DocumentExecutionStatus;
import com.ralrivel.kaz.thrift.gen.DocumentPattern;
import com.ralrivel.kaz.thrift.gen.DocumentPatternGroup;
import com.ralrivel.kaz.thrift.gen.DocumentPatternStage;
import com.ralrivel.kaz.thrift.gen.DocumentPatternStagesLink;
import com.ralrivel.kaz.thrift.gen.ContentHolder;
import com.ralrivel.kaz.thrift.gen.ContentHolderShowPlace;
import com.ralrivel.kaz.thrift.gen.DocumentRelation;
import com.ralrivel.kaz.thrift.gen.FreezeDocumentPattern;
import com.ralrivel.kaz.thrift.gen.HBRow;
import com.ralrivel.kaz.thrift.gen.HBValue;
import com.ralrivel.kaz.thrift.gen.HandBook;
import com.ralrivel.kaz.thrift.gen.NotificationConfig;
import com.ralrivel.kaz.thrift.gen.OrgStructure;
import com.ralrivel.kaz.thrift.gen.PassedStage;
import com.ralrivel.kaz.thrift.gen.PatternAttachmentTemplate;
import com.ralrivel.kaz.thrift.gen.PatternProcessRole;
import com.ralrivel.kaz.thrift.gen.PreconditionException;
import com.ralrivel.kaz.thrift.gen.PrivateKeyInfo;
import com.ralrivel.kaz.thrift.gen.Registry;
import com.ralrivel.kaz.thrift.gen.SecurityClassification;
import com.ralrivel.kaz.thrift.gen.UserOrGroup;
import com.ralrivel.kaz.thrift.gen.UserOrGroupType;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * All state of the stand-in server. Every Thrift call runs under the server's single lock, so the
 * collections here need no synchronisation of their own.
 */
final class Store {

    static final String DATA_RESOURCE = "/stub-data.json";

    static final class UserRec {
        UserOrGroup user;
        String login;
        String password;
        Set<String> roles = new LinkedHashSet<>();
        List<String> groupIds = new ArrayList<>();
        Set<String> favorites = new LinkedHashSet<>();
        List<PrivateKeyInfo> keys = new ArrayList<>();
        Map<String, String> keyPasswords = new HashMap<>();
        /** The blocks of the user's profile (getUserAdditionalInfo). */
        List<ContentHolder> additionalInfo = new ArrayList<>();
        /** The user's notification settings (NotificationService), as seeded or last saved. */
        List<NotificationConfig> notificationConfig = new ArrayList<>();
    }

    static final class PatternRec {
        DocumentPattern pattern;
        List<DocumentPatternStage> stages = new ArrayList<>();
        List<DocumentPatternStagesLink> links = new ArrayList<>();
        List<PatternProcessRole> roles = new ArrayList<>();
        List<PatternAttachmentTemplate> templates = new ArrayList<>();
        /** The content holders a document of this pattern is created with. */
        List<ContentHolder> holders = new ArrayList<>();
    }

    static final class DocRec {
        Document doc;
        String patternId;
        List<DocumentPatternStage> stages = new ArrayList<>();
        List<DocumentPatternStagesLink> links = new ArrayList<>();
        List<DocumentExecution> execs = new ArrayList<>();
        List<Attachment> attachments = new ArrayList<>();
        List<DocumentComment> comments = new ArrayList<>();
        List<PassedStage> passed = new ArrayList<>();
        List<DocumentRelation> relations = new ArrayList<>();
        List<ContentHolderShowPlace> holders = new ArrayList<>();
        /** The control users given on creation (shown as the document's responsible users). */
        List<DocumentExecution> controllers = new ArrayList<>();
        List<SecurityClassification> securityClassifications = new ArrayList<>();
        Set<String> viewedBy = new HashSet<>();
        Set<String> sharedWith = new LinkedHashSet<>();
        Set<String> registryIds = new LinkedHashSet<>();
        long stageStart;
    }

    static final class Upload {
        String id;
        String docId;
        String fileName;
        long size;
        int portions;
        boolean draft;
        AttachmentExtStatus extStatus;
        Map<Integer, byte[]> parts = new HashMap<>();
    }

    static final class ChatRec {
        Group group;
        Set<String> members = new LinkedHashSet<>();
        List<Message> messages = new ArrayList<>();
        Map<String, Long> readTill = new HashMap<>();
    }

    static final class Session {
        String token;
        String userId;
        long lastUsed;
        boolean closed;
    }

    static final class HandBookRec {
        HandBook handBook;
        List<HBRow> rows = new ArrayList<>();
        List<HBValue> values = new ArrayList<>();
    }

    final Map<String, UserRec> users = new LinkedHashMap<>();
    final Map<String, UserOrGroup> groups = new LinkedHashMap<>();
    final List<Department> departments = new ArrayList<>();
    final List<OrgStructure> orgStructures = new ArrayList<>();
    final List<Account> accounts = new ArrayList<>();
    final List<DocumentPatternGroup> patternGroups = new ArrayList<>();
    final Map<String, PatternRec> patterns = new LinkedHashMap<>();
    final Map<String, HandBookRec> handBooks = new LinkedHashMap<>();
    final List<Registry> registries = new ArrayList<>();
    final List<DocFilter> docFilters = new ArrayList<>();
    final Map<String, JsonObject> docFilterAttrs = new HashMap<>();
    final List<SecurityClassification> securityClassifications = new ArrayList<>();
    final Map<String, String> languages = new LinkedHashMap<>();
    final Map<String, String> info = new LinkedHashMap<>();
    final Map<String, DocRec> documents = new LinkedHashMap<>();
    final Map<String, byte[]> attachmentBytes = new HashMap<>();
    final Map<String, List<byte[]>> signatures = new HashMap<>();
    final Map<String, Upload> uploads = new HashMap<>();
    final Map<String, ChatRec> chats = new LinkedHashMap<>();
    final Map<String, Upload> audio = new HashMap<>();
    /** Attachment opens written by writeHistoryOpenAttachment, as "userId attachmentId TYPE". */
    final List<String> openHistory = Collections.synchronizedList(new ArrayList<>());
    final Set<String> readNotifications = new LinkedHashSet<>();
    final Map<String, Session> sessions = new HashMap<>();
    long sessionTtlMillis = TimeUnit.HOURS.toMillis(8);

    static String newId() {
        return UUID.randomUUID().toString();
    }

    static Store load() throws IOException {
        try (InputStream in = Store.class.getResourceAsStream(DATA_RESOURCE)) {
            if (in == null) throw new IOException("missing " + DATA_RESOURCE);
            Store store = new Store();
            store.seed(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
            return store;
        }
    }

    private void seed(JsonObject root) {
        long now = System.currentTimeMillis();
        for (JsonElement e : root.getAsJsonArray("groups")) {
            UserOrGroup g = ThriftJson.struct(e, UserOrGroup.class).setType(UserOrGroupType.GROUP);
            g.setId(g.getUserOrGroupId());
            groups.put(g.getUserOrGroupId(), g);
        }
        departments.addAll(ThriftJson.list(root.get("departments"), Department.class));
        orgStructures.addAll(ThriftJson.list(root.get("orgStructures"), OrgStructure.class));
        for (JsonElement e : root.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            UserRec u = new UserRec();
            u.user = ThriftJson.struct(o, UserOrGroup.class).setType(UserOrGroupType.USER);
            u.user.setId(u.user.getUserOrGroupId()).setHaveAccess(true);
            u.login = ThriftJson.str(o, "login");
            u.password = ThriftJson.str(o, "password");
            for (JsonElement r : o.getAsJsonArray("roles")) u.roles.add(r.getAsString());
            for (JsonElement g : o.getAsJsonArray("groupIds")) u.groupIds.add(g.getAsString());
            if (o.has("favoriteIds")) {
                for (JsonElement f : o.getAsJsonArray("favoriteIds")) u.favorites.add(f.getAsString());
            }
            if (o.has("privateKeys")) {
                for (JsonElement k : o.getAsJsonArray("privateKeys")) {
                    PrivateKeyInfo key = ThriftJson.struct(k, PrivateKeyInfo.class);
                    key.getPublicKeyInfo().setAfterDate(now - TimeUnit.DAYS.toMillis(30)).setBeforeDate(now + TimeUnit.DAYS.toMillis(335));
                    u.keys.add(key);
                    u.keyPasswords.put(key.getId(), ThriftJson.str(k.getAsJsonObject(), "password"));
                }
            }
            u.notificationConfig = ThriftJson.list(o.get("notificationConfig"), NotificationConfig.class);
            u.additionalInfo = ThriftJson.list(o.get("additionalInfo"), ContentHolder.class);
            users.put(u.user.getUserOrGroupId(), u);
        }
        for (UserOrGroup g : groups.values()) g.setUserCount(membersOf(g.getUserOrGroupId()).size());
        accounts.addAll(ThriftJson.list(root.get("accounts"), Account.class));
        patternGroups.addAll(ThriftJson.list(root.get("patternGroups"), DocumentPatternGroup.class));
        for (JsonElement e : root.getAsJsonArray("patterns")) {
            JsonObject o = e.getAsJsonObject();
            PatternRec p = new PatternRec();
            p.pattern = ThriftJson.struct(o, DocumentPattern.class);
            p.stages = ThriftJson.list(o.get("stages"), DocumentPatternStage.class);
            for (DocumentPatternStage s : p.stages) {
                s.setDocumentPatternId(p.pattern.getId());
                s.setSubStatus(DocPatternStageSubStatus.IN_WORK).setExecPriority(com.ralrivel.kaz.thrift.gen.DocPatternStageExecPriority.PARALLEL);
                List<UserOrGroup> executors = new ArrayList<>();
                for (UserOrGroup u : s.getUserOrGroups() == null ? Collections.<UserOrGroup>emptyList() : s.getUserOrGroups()) executors.add(resolve(u));
                s.setUserOrGroups(executors);
            }
            p.links = ThriftJson.list(o.get("links"), DocumentPatternStagesLink.class);
            p.roles = ThriftJson.list(o.get("processRoles"), PatternProcessRole.class);
            p.templates = ThriftJson.list(o.get("templates"), PatternAttachmentTemplate.class);
            p.holders = ThriftJson.list(o.get("contentHolders"), ContentHolder.class);
            if (p.pattern.getAccount() != null) p.pattern.setAccount(account(p.pattern.getAccount().getId()));
            if (p.pattern.getDocumentPatternGroup() != null) p.pattern.setDocumentPatternGroup(patternGroup(p.pattern.getDocumentPatternGroup().getId()));
            patterns.put(p.pattern.getId(), p);
        }
        for (JsonElement e : root.getAsJsonArray("handBooks")) {
            JsonObject o = e.getAsJsonObject();
            HandBookRec hb = new HandBookRec();
            hb.handBook = ThriftJson.struct(o, HandBook.class);
            hb.rows = ThriftJson.list(o.get("rows"), HBRow.class);
            hb.values = ThriftJson.list(o.get("values"), HBValue.class);
            handBooks.put(hb.handBook.getId(), hb);
        }
        securityClassifications.addAll(ThriftJson.list(root.get("securityClassifications"), SecurityClassification.class));
        for (JsonElement e : root.getAsJsonArray("docFilters")) {
            DocFilter f = ThriftJson.struct(e, DocFilter.class);
            docFilters.add(f);
            docFilterAttrs.put(f.getId(), e.getAsJsonObject());
        }
        for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("languages").entrySet()) {
            languages.put(e.getKey(), e.getValue().getAsString());
        }
        for (Map.Entry<String, JsonElement> e : root.getAsJsonObject("info").entrySet()) {
            info.put(e.getKey(), e.getValue().getAsString());
        }
        for (JsonElement e : root.getAsJsonArray("documents")) {
            JsonObject o = e.getAsJsonObject();
            Document d = ThriftJson.struct(o, Document.class);
            long created = now - TimeUnit.HOURS.toMillis(o.has("hoursAgo") ? o.get("hoursAgo").getAsLong() : 1);
            d.setCreateDate(created);
            if (o.has("deadlineInDays")) {
                d.setDocumentDeadlineDate(now + TimeUnit.DAYS.toMillis(o.get("deadlineInDays").getAsLong()));
            }
            DocRec rec = newDocument(d, ThriftJson.str(o, "patternId"), user(ThriftJson.str(o, "authorId")), created);
            String stageId = ThriftJson.str(o, "stageId");
            if (stageId != null && !stageId.equals(rec.doc.getStage().getId())) moveToStage(rec, stage(rec, stageId), created);
            for (JsonElement a : o.has("attachments") ? o.getAsJsonArray("attachments") : new com.google.gson.JsonArray()) {
                JsonObject ao = a.getAsJsonObject();
                byte[] body = ThriftJson.str(ao, "content").getBytes(StandardCharsets.UTF_8);
                Attachment att = ThriftJson.struct(ao, Attachment.class);
                addAttachment(rec, att, body, rec.doc.getOriginalUser(), created);
            }
            if (o.has("registryIds")) {
                for (JsonElement r : o.getAsJsonArray("registryIds")) rec.registryIds.add(r.getAsString());
            }
            for (DocumentRelation r : ThriftJson.list(o.get("relations"), DocumentRelation.class)) rec.relations.add(r.setDocId1(rec.doc.getId()));
            rec.holders.addAll(ThriftJson.list(o.get("contentHolders"), ContentHolderShowPlace.class));
        }
        for (JsonElement e : root.getAsJsonArray("registries")) {
            registries.add(ThriftJson.struct(e, Registry.class));
        }
        for (JsonElement e : root.getAsJsonArray("chats")) {
            JsonObject o = e.getAsJsonObject();
            ChatRec chat = new ChatRec();
            chat.group = ThriftJson.struct(o, Group.class);
            for (JsonElement m : o.getAsJsonArray("memberIds")) chat.members.add(m.getAsString());
            chats.put(chat.group.getId(), chat);
            long t = now - TimeUnit.MINUTES.toMillis(60);
            for (JsonElement m : o.getAsJsonArray("messages")) {
                Message msg = ThriftJson.struct(m, Message.class);
                msg.setId(newId()).setGroupId(chat.group.getId()).setCreateDate(t += 60_000)
                        .setAuthor(user(ThriftJson.str(m.getAsJsonObject(), "authorId")));
                chat.messages.add(msg);
            }
            DocRec doc = documents.get(chat.group.getDocumentId());
            if (doc != null) doc.doc.setChatId(chat.group.getId());
        }
    }

    // ---- users and groups

    UserOrGroup user(String id) {
        UserRec u = users.get(id);
        return u == null ? null : u.user.deepCopy();
    }

    UserRec userByLogin(String login) {
        for (UserRec u : users.values()) {
            if (u.login.equalsIgnoreCase(login == null ? "" : login.trim())) return u;
        }
        return null;
    }

    UserOrGroup userOrGroup(String id) {
        if (users.containsKey(id)) return user(id);
        UserOrGroup g = groups.get(id);
        return g == null ? null : g.deepCopy();
    }

    List<UserOrGroup> membersOf(String groupId) {
        List<UserOrGroup> result = new ArrayList<>();
        for (UserRec u : users.values()) {
            if (u.groupIds.contains(groupId)) result.add(u.user.deepCopy());
        }
        return result;
    }

    /** True when the executor entry is this user or one of the user's groups. */
    boolean isFor(UserOrGroup executor, String userId) {
        if (executor == null || userId == null) return false;
        String id = executor.getUserOrGroupId() != null ? executor.getUserOrGroupId() : executor.getId();
        if (userId.equals(id)) return true;
        UserRec u = users.get(userId);
        return u != null && u.groupIds.contains(id);
    }

    /** The stored entry for an id the app sends back, or the app's own object when unknown. */
    UserOrGroup resolve(UserOrGroup sent) {
        if (sent == null) return null;
        String id = sent.getUserOrGroupId() != null ? sent.getUserOrGroupId() : sent.getId();
        UserOrGroup known = id == null ? null : userOrGroup(id);
        return known != null ? known : sent;
    }

    Account account(String id) {
        for (Account a : accounts) {
            if (a.getId().equals(id)) return a.deepCopy();
        }
        return null;
    }

    DocumentPatternGroup patternGroup(String id) {
        for (DocumentPatternGroup g : patternGroups) {
            if (g.getId().equals(id)) return g.deepCopy();
        }
        return null;
    }

    /** Checks a key of the server's key storage and its password (signing with a stored key). */
    void checkKey(String userId, String keyId, String password) throws PreconditionException {
        UserRec u = users.get(userId);
        if (u == null || !u.keyPasswords.containsKey(keyId)) {
            throw new PreconditionException().setPreconditionExceptionKey("KEY_NOT_FOUND").setMessage("Key not found");
        }
        if (!u.keyPasswords.get(keyId).equals(password)) {
            throw new PreconditionException().setPreconditionExceptionKey("WRONG_KEY_PASSWORD").setMessage("Неверный пароль ключа");
        }
    }

    // ---- sessions

    Session openSession(String userId) {
        Session s = new Session();
        s.token = newId();
        s.userId = userId;
        s.lastUsed = System.currentTimeMillis();
        sessions.put(s.token, s);
        return s;
    }

    /** The live session of a token, or the PreconditionException the app handles by logging in again. */
    Session check(String token) throws PreconditionException {
        if (token == null || token.isEmpty()) {
            throw new PreconditionException().setPreconditionExceptionKey("SESSION_EMPTY").setMessage("Session is empty");
        }
        Session s = sessions.get(token);
        if (s == null) {
            throw new PreconditionException().setPreconditionExceptionKey("WRONG_SESSION").setMessage("Wrong session");
        }
        long now = System.currentTimeMillis();
        if (s.closed || now - s.lastUsed > sessionTtlMillis) {
            throw new PreconditionException().setPreconditionExceptionKey("SESSION_EXPIRED_OR_CLOSE").setMessage("Session expired or closed");
        }
        s.lastUsed = now;
        return s;
    }

    // ---- documents

    PatternRec pattern(String id) {
        return patterns.get(id);
    }

    DocRec newDocument(Document d, String patternId, UserOrGroup author, long created) {
        PatternRec p = patterns.get(patternId);
        DocRec rec = new DocRec();
        rec.patternId = patternId;
        if (d.getId() == null) d.setId(newId());
        rec.doc = d;
        d.setCreateDate(created).setOriginalPatternId(patternId).setOriginalUser(author);
        if (d.getNumberDocument() != null && d.getRegistrationDate() == 0) d.setRegistrationDate(created);
        if (d.getSystemNumber() == null) d.setSystemNumber(String.format("SYS-%05d", documents.size() + 1));
        if (d.getTags() == null) d.setTags(new ArrayList<>());
        for (DocumentPatternStage s : p.stages) rec.stages.add(s.deepCopy());
        for (DocumentPatternStagesLink l : p.links) rec.links.add(l.deepCopy());
        FreezeDocumentPattern fp = new FreezeDocumentPattern()
                .setId("fp-" + d.getId())
                .setOriginalPatternId(patternId)
                .setDocId(d.getId())
                .setNameDocPattern(p.pattern.getNameDocPattern())
                .setDocumentPatternGroup(p.pattern.getDocumentPatternGroup())
                .setAccount(p.pattern.getAccount())
                .setIsValidState(true)
                .setCreateDate(created)
                .setUseDocNumber(p.pattern.isUseDocNumber());
        d.setFilledDocumentPattern(fp);
        if (d.getAccount() == null) d.setAccount(p.pattern.getAccount());
        documents.put(d.getId(), rec);
        moveToStage(rec, rec.stages.get(0), created);
        return rec;
    }

    DocumentPatternStage stage(DocRec rec, String stageId) {
        for (DocumentPatternStage s : rec.stages) {
            if (s.getId().equals(stageId)) return s;
        }
        return null;
    }

    /** Closes the passed stage and opens one execution card per executor of the new stage. */
    void moveToStage(DocRec rec, DocumentPatternStage stage, long when) {
        if (rec.doc.getStage() != null) {
            rec.passed.add(new PassedStage().setPassedStage(rec.doc.getStage().deepCopy()).setIteration(1)
                    .setStartDate(rec.stageStart).setFactDate(when));
            for (DocumentExecution e : rec.execs) {
                if (isOpen(e)) e.setStatus(DocumentExecutionStatus.FORCED_CLOSURE).setExecutionDateTime(when);
            }
        }
        rec.doc.setStage(stage.deepCopy());
        rec.stageStart = when;
        List<UserOrGroup> executors = stage.getUserOrGroups() == null ? Collections.emptyList() : stage.getUserOrGroups();
        if (executors.isEmpty() && stage.getOrderNum() == 0 && rec.doc.getOriginalUser() != null) {
            executors = Collections.singletonList(rec.doc.getOriginalUser());
        }
        for (UserOrGroup u : executors) {
            rec.execs.add(newExecution(rec, resolve(u), DocumentExecutionOwnerType.EXECUTOR, null, when));
        }
        boolean finished = executors.isEmpty();
        rec.doc.setStatus(finished ? DocPatternStageStatus.CREATED : DocPatternStageStatus.IN_PROGRESS);
        rec.doc.getStage().setStatus(rec.doc.getStatus());
        rec.doc.setSubStatus(DocPatternStageSubStatus.IN_WORK);
    }

    DocumentExecution newExecution(DocRec rec, UserOrGroup who, DocumentExecutionOwnerType owner, String parentId, long when) {
        DocumentPatternStage stage = rec.doc.getStage();
        return new DocumentExecution()
                .setId(newId())
                .setCreateDate(when)
                .setDocumentId(rec.doc.getId())
                .setStageId(stage.getId())
                .setParentId(parentId)
                .setIteration(1)
                .setUserOGroup(who)
                .setActionType(stage.getActionType())
                .setOwnerType(owner)
                .setStatus(DocumentExecutionStatus.OPEN)
                .setExecutionPermissions(new com.ralrivel.kaz.thrift.gen.ExecutionPermissions());
    }

    static boolean isOpen(DocumentExecution e) {
        return e.getStatus() == DocumentExecutionStatus.OPEN;
    }

    /** The document for an id that is either a document id or one of its execution card ids. */
    DocRec docByIdOrCard(String id) {
        DocRec rec = documents.get(id);
        if (rec != null) return rec;
        for (DocRec r : documents.values()) {
            for (DocumentExecution e : r.execs) {
                if (e.getId().equals(id)) return r;
            }
            if (r.doc.getFilledDocumentPattern().getId().equals(id)) return r;
        }
        return null;
    }

    DocumentExecution execution(String id) {
        for (DocRec r : documents.values()) {
            for (DocumentExecution e : r.execs) {
                if (e.getId().equals(id)) return e;
            }
        }
        return null;
    }

    boolean participates(DocRec rec, String userId) {
        if (rec.doc.getOriginalUser() != null && userId.equals(rec.doc.getOriginalUser().getUserOrGroupId())) return true;
        if (rec.sharedWith.contains(userId)) return true;
        for (DocumentExecution e : rec.execs) {
            if (isFor(e.getUserOGroup(), userId)) return true;
        }
        UserRec u = users.get(userId);
        for (String g : u == null ? Collections.<String>emptyList() : u.groupIds) {
            if (rec.sharedWith.contains(g)) return true;
        }
        return u != null && u.roles.contains("ADMIN");
    }

    /** A copy of the document as a user sees it: open cards, the user's viewed flag. */
    Document view(DocRec rec, String userId) {
        Document d = rec.doc.deepCopy();
        List<DocumentExecution> open = new ArrayList<>();
        List<DocumentExecution> others = new ArrayList<>();
        for (DocumentExecution e : rec.execs) {
            if (isOpen(e)) {
                open.add(e.deepCopy());
            } else {
                others.add(e.deepCopy());
            }
        }
        List<DocumentExecution> controllers = new ArrayList<>();
        for (DocumentExecution e : rec.controllers) controllers.add(e.deepCopy());
        d.setCurrentExecutors(open).setOtherUsers(others).setResponsibleUsers(controllers);
        if (d.getDocumentParticipantGroup() == null) d.setDocumentParticipantGroup(new ArrayList<>());
        d.setViewed(rec.viewedBy.contains(userId));
        return d;
    }

    /** The values a document has for a filter field of the app (null: field not known here). */
    Collection<String> documentAttribute(DocRec rec, String field, String userId) {
        Document d = rec.doc;
        switch (field) {
            case "id":
            case "docId":
            case "documentId":
                return Collections.singletonList(d.getId());
            case "accountId":
                return values(d.getAccount() == null ? null : d.getAccount().getId());
            case "documentPatternGroupId":
                FreezeDocumentPattern fp = d.getFilledDocumentPattern();
                return values(fp.getDocumentPatternGroup() == null ? null : fp.getDocumentPatternGroup().getId());
            case "docPatId":
            case "patternId":
                return values(rec.patternId);
            case "nbrOrsysNbr":
            case "name":
            case "nameDocument":
                return values(d.getNumberDocument(), d.getSystemNumber(), d.getNameDocument());
            case "numberDocument":
                return values(d.getNumberDocument());
            case "externalNumber":
                return values(d.getExternalNumber());
            case "status":
                return values(d.getStatus() == null ? null : d.getStatus().name());
            case "stageId":
                return values(d.getStage().getId());
            case "createDate":
            case "indexDate":
                return values(String.valueOf(d.getCreateDate()));
            case "tag":
            case "tags":
                return new ArrayList<>(d.getTags());
            case "viewed":
                return values(String.valueOf(rec.viewedBy.contains(userId)));
            case "registryId":
                return new ArrayList<>(rec.registryIds);
            case "author":
            case "authorId":
                return values(mine(d.getOriginalUser() == null ? null : d.getOriginalUser().getUserOrGroupId(), userId));
            case "executor":
            case "executorId": {
                List<String> result = new ArrayList<>();
                for (DocumentExecution e : rec.execs) {
                    if (isOpen(e)) {
                        result.add(mine(e.getUserOGroup().getUserOrGroupId(), userId));
                        if (isFor(e.getUserOGroup(), userId)) result.add("me");
                    }
                }
                return result;
            }
            default:
                return null;
        }
    }

    private static String mine(String id, String userId) {
        return id != null && id.equals(userId) ? "me" : id;
    }

    static List<String> values(String... values) {
        List<String> result = new ArrayList<>();
        for (String v : values) {
            if (v != null && !v.isEmpty()) result.add(v);
        }
        return result;
    }

    Attachment addAttachment(DocRec rec, Attachment att, byte[] body, UserOrGroup creator, long when) {
        if (att.getId() == null) att.setId(newId());
        AttachmentPermissions given = att.getAttachmentPermissions();
        att.setDocumentId(rec.doc.getId()).setSize(body.length).setCreateDate(when)
                .setCreator(creator).setCreatorId(creator == null ? null : creator.getUserOrGroupId())
                .setStageId(rec.doc.getStage().getId())
                .setPreview(new ArrayList<>(Arrays.asList(AttachmentType.ORIGINAL)))
                .setAttachmentPermissions(new AttachmentPermissions().setCanDownloadOriginal(true).setCanDownloadPdf(true)
                        .setCanSign(true).setOnlineEdit(false).setOnlineComment(false).setChangeEditMode(false))
                .setVersionCount(1)
                .setHasDigitalSign(signatures.containsKey(att.getId()));
        if (given != null) att.setAttachmentPermissions(given);
        if (!att.isSetAttachmentExtStatus()) att.setAttachmentExtStatus(AttachmentExtStatus.PRIMARY);
        // the app offers signing only for a processed attachment
        if (!att.isSetStatus()) att.setStatus(AttachmentStatus.PROCESSED);
        attachmentBytes.put(att.getId(), body);
        rec.attachments.removeIf(a -> a.getId().equals(att.getId()));
        rec.attachments.add(att);
        return att;
    }

    Attachment attachment(String id) {
        for (DocRec r : documents.values()) {
            for (Attachment a : r.attachments) {
                if (a.getId().equals(id)) return a;
            }
        }
        return null;
    }
}
