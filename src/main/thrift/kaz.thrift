// Thrift model and services of package com.ralrivel.kaz.thrift.gen, taken from the app code's uses.
// Generated at build time (app/generate.sh), one call per file:
//   thrift --gen java:android,generated_annotations=suppress -I src/main/thrift -out OUT src/main/thrift/kaz.thrift
// then the generated twins of the 24 classes in src/main/java/com/ralrivel/kaz/thrift/gen are dropped.
// Exact (from the 24 files' metadata): ids, types, requiredness of those 24 types.
// Exact (from the wrappers implementing each Iface): every service method signature, throws and param order.
// Not told by the code (the plainest choice every use compiles with): enum numeric values (0.. in order listed),
// field ids/order and requiredness of the other structs (all optional except where a constructor use needs
// default), names of params called s/l/list in the wrappers (argN). Other choices are marked where they are made.
namespace java com.ralrivel.kaz.thrift.gen

typedef string ID
typedef i64 kazDate

enum AccountDefineConf {
  DECISION_DICT = 0
}

enum AggregationRequiredType {
  ATTACHMENT = 0,
  CONTENT_HOLDER = 1,
  CONTENT_TAB = 2,
  DEADLINE_HISTORY = 3,
  DOCUMENT = 4,
  DOC_COMMENT = 5,
  DOC_PERMISSION = 6,
  DOC_RELATION = 7,
  MATCHING_USER_GROUP = 8,
  REPORT_TEMPLATE = 9,
  SC = 10
}

enum AttachmentAccessMode {
  READONLY = 0,
  EDIT = 1,
  REVIEW = 2
}

enum AttachmentAction {  // no constant used in the code: placeholder
  UNKNOWN_ATTACHMENTACTION = 0
}

enum AttachmentEditMode {
  MULTIPLE = 0,
  SINGLE = 1
}

enum AttachmentExtStatus {
  CARD = 0,
  CONTENT = 1,
  PRIMARY = 2,
  SECONDARY = 3
}

enum AttachmentProcessingType {
  PROCESS = 0
}

enum AttachmentStatus {
  PROCESSED = 0
}

enum AttachmentType {
  ORIGINAL = 0,
  PDF = 1
}

enum CalendarSharingMode {  // kind guessed from the name only (used only in service signatures)  // no constant used in the code: placeholder
  UNKNOWN_CALENDARSHARINGMODE = 0
}

enum ChangeType {  // kind guessed from the name only (used only in service signatures)  // no constant used in the code: placeholder
  UNKNOWN_CHANGETYPE = 0
}

enum ChiefLevel {  // kind guessed from the name only (used only in service signatures)  // no constant used in the code: placeholder
  UNKNOWN_CHIEFLEVEL = 0
}

enum CloseWindowType {  // no constant used in the code: placeholder
  UNKNOWN_CLOSEWINDOWTYPE = 0
}

enum CommentType {
  CHANGE_SUB_STATUS = 0,
  DECISION_LINK = 1
}

enum ContentItemShowPlace {  // no constant used in the code: placeholder
  UNKNOWN_CONTENTITEMSHOWPLACE = 0
}

enum ContentItemShowType {  // no constant used in the code: placeholder
  UNKNOWN_CONTENTITEMSHOWTYPE = 0
}

enum ContentItemType {
  ATTACHMENT = 0,
  BUTTON = 1,
  CALENDAR = 2,
  CALENDAR_RANGE = 3,
  CHECKBOX = 4,
  COMBO_BOX = 5,
  CONTAINER = 6,
  CURRENCY = 7,
  HAND_BOOK = 8,
  HTTP_LINK = 9,
  MARK = 10,
  MULTILINE_TEXT_FIELD = 11,
  ORG_STRUCTURE = 12,
  SEPARATOR = 13,
  SWITCH_ITEM = 14,
  TABLE = 15,
  TEXT_FIELD = 16,
  USER_CHOICE = 17
}

enum ContentTableViewMode {
  TABLE = 0
}

enum DecisionType {  // kind guessed from the name only (used only in service signatures)  // no constant used in the code: placeholder
  UNKNOWN_DECISIONTYPE = 0
}

enum DeviceType {
  ANDROID = 0
}

enum DispatchState {  // NAME GUESSED: the code never names this enum (switch on DocumentParticipantGroup.getDispatchState())
  INBOX = 0,
  OUTBOX = 1
}

enum DocPatternStageActionType {
  CONFIRM = 0,
  PERFORM = 1,
  SIGN = 2
}

enum DocPatternStageExecPriority {
  PARALLEL = 0
}

enum DocPatternStageRequirement {
  OPTIONAL = 0,
  PROHIBITED = 1,
  REQUIRED = 2
}

enum DocPatternStageStatus {
  CREATED = 0,
  IN_PROGRESS = 1
}

enum DocPatternStageSubStatus {
  IN_EXECUTION = 0,
  IN_WORK = 1,
  EDITED = 2,
  CANCELED = 3
}

enum DocRelationType {
  CHILD = 0,
  OTHER = 1,
  PARENT = 2
}

enum DocumentAccessPolicyType {
  ACCESS = 0,
  REGISTRY = 1
}

enum DocumentExecutionOwnerType {
  ADDITIONAL_CONFIRMER = 0,
  AUTHOR = 1,
  EXECUTOR = 2,
  RESPONSIBLE = 3,
  SPECTATOR = 4
}

enum DocumentExecutionStatisticType {  // kind guessed from the name only (used only in service signatures)  // no constant used in the code: placeholder
  UNKNOWN_DOCUMENTEXECUTIONSTATISTICTYPE = 0
}

enum DocumentExecutionStatus {
  FORCED_CLOSURE = 0,
  OPEN = 1,
  REVOKED = 2,
  CLOSED = 3
}

enum DocumentExecutionTypeLink {  // kind guessed from the name only (used only in service signatures)  // no constant used in the code: placeholder
  UNKNOWN_DOCUMENTEXECUTIONTYPELINK = 0
}

enum DocumentIconType {  // no constant used in the code: placeholder
  UNKNOWN_DOCUMENTICONTYPE = 0
}

enum DocumentTagType {
  COLOR = 0,
  FAVORITE = 1
}

enum ExecutionReassignType {
  ALL = 0,
  CONTROL = 1
}

enum ExecutionType {  // no constant used in the code: placeholder
  UNKNOWN_EXECUTIONTYPE = 0
}

enum FileType {
  IMAGE = 0
}

enum FilterCondition {
  BETWEEN = 0,
  CONTAIN = 1,
  EQUAL = 2,
  IN = 3,
  NOT_EQUAL = 4,
  NOT_IN = 5,
  NULL = 6
}

enum FilterFieldType {
  BOOLEAN = 0,
  DATE = 1,
  ENUMERATED = 2,
  STRING = 3
}

enum GroupSelector {  // no constant used in the code: placeholder
  UNKNOWN_GROUPSELECTOR = 0
}

enum HBValueType {  // NAME GUESSED: the code never names this enum (switch on HBValue.getType())
  TEXT = 0,
  GLOBAL_TEXT = 1,
  NUMBER = 2,
  USER_CHOICE = 3
}

enum JobTaskStatus {  // no constant used in the code: placeholder
  UNKNOWN_JOBTASKSTATUS = 0
}

enum JobTaskType {  // no constant used in the code: placeholder
  UNKNOWN_JOBTASKTYPE = 0
}

enum KeyState {
  CONFIRM = 0
}

enum MaterialResourceType {  // kind guessed from the name only (used only in service signatures)  // no constant used in the code: placeholder
  UNKNOWN_MATERIALRESOURCETYPE = 0
}

enum NotificationTransportType {  // kind guessed from the name only (used only in service signatures); values: the plainest two for the settings screen
  EMAIL = 0,
  PUSH = 1
}

enum NotificationType {  // kind guessed from the name only (used only in service signatures)  // no constant used in the code: placeholder
  UNKNOWN_NOTIFICATIONTYPE = 0
}

enum PatternType {
  DISCUSSION_FLOW = 0
}

enum RemoveActionType {  // kind guessed from the name only (used only in service signatures)  // no constant used in the code: placeholder
  UNKNOWN_REMOVEACTIONTYPE = 0
}

enum RuleSelector {
  DECISION = 0
}

enum TodayTaskType {  // kind guessed from the name only (used only in service signatures)  // no constant used in the code: placeholder
  UNKNOWN_TODAYTASKTYPE = 0
}

enum UserOrGroupType {
  GROUP = 0,
  PROCESS_ROLE = 1,
  USER = 2
}

enum UserType {
  SYSTEM = 0
}

enum VisibilityOfBookmarks {
  SHOW = 0
}

// ---- The 24 types that already exist as generated files in src/main/java (declared so that other types
// ---- and the services can refer to them; their generated copies are dropped so the project files are used).
// ---- The present files carry 8 struct references as FieldValueMetaData(STRUCT, "Name"), the form older
// ---- compilers gave forward references (ContentItem.childItems/attachment/itemHBFilterList,
// ---- DocumentExecution.executionPermissions, DocumentPattern.meetingPattern, DocumentPatternStagesLink.contentHolder,
// ---- UserOrGroup.departments, UserPreferencesFilter.columnSettings); 0.17 writes StructMetaData. Same API and wire format.
struct AccessRule {
  1: bool forAuthor;
  2: bool forResponsible;
  3: bool forExecutors;
  4: bool forUserOrGroup;
  5: bool forRole;
  6: optional list<UserOrGroup> allowList;
  7: optional set<string> allowRole;
  8: bool forAllDocView;
}

struct AggregationDocumentData {
  1: optional Document document;
  4: optional list<DocumentComment> comments;
  5: optional list<DocumentRelation> relations;
  7: optional list<SecurityClassification> securityClassifications;
  8: optional list<DeadlineHistory> deadlineHistories;
  9: optional list<Attachment> attachments;
  10: optional list<ReportTemplate> reportTemplates;
  11: optional DocPermissions permissions;
  12: optional map<string,string> errors;
  13: optional list<MatchingUserGroup> matchingUserGroup;
  14: optional list<ContentHolderShowPlace> contentHolders;
  15: optional DocumentAccessPolicy policy;
}

struct Attachment {
  1: optional ID id;
  2: optional ID documentId;
  3: optional string fileName;
  4: optional kazDate createDate;
  5: optional string attHash;
  6: optional list<AttachmentType> preview;
  7: optional ID creatorId;
  8: optional UserOrGroup creator;
  9: i64 size;
  10: optional AttachmentStatus status;
  11: optional ID stageId;
  12: bool hasDigitalSign;
  13: optional ID docExecId;
  14: bool autoReplacement;
  15: optional ID originalUserId;
  16: optional UserOrGroup originalUser;
  17: bool forDraft;
  18: bool waitForPublish;
  19: i64 fVersion;
  20: i32 iteration;
  21: optional AttachmentPermissions attachmentPermissions;
  22: i32 versionCount;
  23: optional FileType fType;
  24: optional AttachmentAccessMode accessMode;
  25: optional AttachmentEditMode editMode;
  26: optional ID externalId;
  27: optional ID meetingId;
  28: AttachmentExtStatus attachmentExtStatus;
  29: optional list<AttachmentVersionInfo> versionInfo;
  30: optional ID patternAttachmentTemplateId;
  31: bool isHidden;
  32: optional set<string> signCertKeys;
  33: bool autoAdd;
}

struct AttachmentPermissions {
  1: bool onlineEdit;
  2: bool onlineComment;
  3: bool changeEditMode;
  4: bool canSign;
  5: bool canDownloadOriginal;
  6: bool canDownloadPdf;
}

struct ClientDelegateDetails {
  1: optional ID id;
  2: kazDate dateStart;
  3: kazDate dateEnd;
  4: optional Account account;
  5: optional DocumentPatternGroup docPatternGroup;
  6: optional DocumentPattern docPattern;
  7: set<DocPatternStageActionType> actionTypes;
  8: optional kazDate documentDateFrom;
  9: optional kazDate documentDateTo;
  10: bool notNotifyOriginalUserByEmail;
  11: optional ID clientDelegateInfoId;
}

struct ContentItem {
  1: optional string id;
  2: optional string oName;
  3: optional ContentItemValue value;
  4: ContentItemType type;
  5: bool search;
  6: bool requared;
  7: bool readOnly;
  8: i32 order;
  9: optional string descriptionContItem;
  10: optional ContentItemShowType showType;
  11: optional ID tabId;
  12: optional string key;
  13: optional ContentItemShowPlace showPlace;
  14: optional ID handBookId;
  15: optional list<UserOrGroup> users;
  16: optional ContentTableDefinition tableDefenition;
  17: optional string tableKey;
  18: optional i32 rowNumber;
  19: optional list<ContentItem> childItems;
  20: optional list<UserOrGroup> availableUsers;
  21: optional string tMask;
  22: optional bool listView;
  23: optional bool visible;
  24: optional string visibleScript;
  25: optional string readonlyScript;
  26: optional string onChangeScript;
  27: optional list<string> fields;
  28: optional string attributes;
  29: optional string tMaskDesc;
  30: optional string displayedName;
  31: optional Department department;
  32: optional Attachment attachment;
  33: optional bool quickFill;
  34: optional bool onlyActiveUser;
  35: optional i32 maxUserCount;
  38: list<ContentItemHBFilter> itemHBFilterList;
  39: optional HandBook handBook;
  40: optional i32 columnSelector;
  41: optional map<string,string> oNameLoc;
  42: optional map<string,string> descriptionContItemLoc;
}

struct CopyPersonalAccessSettings {
  1: bool accounts;
  2: bool roles;
  3: bool groups;
  4: bool securityClassifications;
  5: optional PersonalAccessPeriod documentPeriod;
  6: bool meetings;
  7: bool bpm;
  8: bool blockUser;
  9: bool deleteUser;
  10: bool detachLicense;
  11: optional list<string> docPatternGroupIds;
  12: optional list<string> docPatternIds;
  13: optional string reasonForRemoval;
  14: optional string userIdTo;
  15: optional string userIdFrom;
}

struct DocPermissions {
  1: optional list<StageLinkAction> actions;
  2: bool onlineEdit;
  3: bool onlineComment;
  4: bool editDoc;
  5: bool attachmentAdd;
  6: bool attachmentDelete;
  7: bool changeContent;
  8: bool addExecutors;
  9: bool allowAdditionalConf;
  10: bool allowReassign;
  11: bool generateNumber;
  12: bool shareDocument;
  13: bool shareDocumentRevoke;
  14: bool updateResponsible;
  15: bool updateSC;
  16: bool allowRepeatReassign;
  17: optional list<PreconditionException> exList;
  18: bool attachmentSign;
  19: bool allowAdditionalAdminConf;
}

struct DocumentExecution {
  1: optional ID id;
  2: optional kazDate createDate;
  3: optional kazDate deleteDate;
  4: optional ID parentId;
  5: optional string path;
  6: optional ID documentId;
  7: optional ID stageId;
  8: i32 iteration;
  9: optional UserOrGroup userOGroup;
  10: optional ExecutionReassignType reassignType;
  11: optional kazDate deadlineDateTime;
  12: optional kazDate executionDateTime;
  13: optional kazDate reassignedDateTime;
  14: optional DocPatternStageActionType actionType;
  15: bool informedAboutDeadline;
  16: optional DocumentExecutionOwnerType ownerType;
  17: optional string decision;
  18: i32 countAttachment;
  19: optional ID digitalSignId;
  20: optional ID closedBy;
  21: optional string taskComment;
  22: optional UserOrGroup originalUser;
  23: optional list<DocumentComment> comments;
  24: i32 internalCreateIteration;
  25: i32 internalActionIteration;
  26: bool periodical;
  27: optional kazDate startPeriod;
  28: optional string nextStartPeriod;
  29: optional string periodicJiraEndDate;
  30: kazDate periodicEndDate;
  31: optional list<DocumentExecutionDelegateInfo> delegateInfo;
  32: optional DocumentExecutionStatus status;
  33: optional UserOrGroup handoverUser;
  34: optional kazDate taskCommentUpdateDate;
  35: optional string taskCommentUpdateBy;
  36: optional ID reassignDigitalSignId;
  37: bool requireMyParticipation;
  38: ExecutionPermissions executionPermissions;
}

struct DocumentPattern {
  1: optional ID id;
  2: optional string nameDocPattern;
  3: optional string descriptionDocPattern;
  4: optional ID creatorId;
  5: optional ID modifierId;
  6: optional kazDate createDate;
  7: optional kazDate modifiedDate;
  8: optional kazDate deleteDate;
  9: optional list<ContentItem> content;
  10: bool isValidState;
  11: optional NomenclatureNumber nomenclatureNumber;
  12: optional DocumentPatternGroup documentPatternGroup;
  13: optional string scMask;
  14: optional string controlDate;
  15: bool useSC;
  16: bool useDocNumber;
  17: bool needGeneratePdf;
  18: i32 order;
  19: i64 startDocNumber;
  21: optional Account account;
  22: bool hideAuto;
  23: bool hideExt;
  24: optional DocumentPattern meetingPattern;
  25: PatternType patternType;
  26: bool autoGenerateDocName;
  27: optional string docNamePattern;
  28: optional map<string,string> nameDocPatternLoc;
  29: optional map<string,string> descriptionDocPatternLoc;
}

struct DocumentPatternStagesLink {
  1: optional ID id;
  2: optional ID parentStageId;
  3: optional ID childStageId;
  4: optional string nameDocPatStageLink;
  5: optional string descriptionDocPatStageLink;
  6: optional string decision;
  7: optional string graphicalParams;
  8: optional ExecutionType execType;
  9: i32 movePriority;
  10: optional list<UserOrGroup> informUsers;
  11: optional AccessRule accessRule;
  12: bool allowForCurUser;
  13: bool useByDefault;
  14: optional DocPatternStageRequirement resolution;
  15: optional DocPatternStageRequirement signature;
  16: bool autoExecute;
  17: optional string jiraPeriod;
  18: optional string comment;
  19: bool allowRepeatDecision;
  20: optional AttachmentAction attachmentAction;
  21: i32 orderLink;
  22: optional CompositeId preFunctionId;
  23: optional CloseWindowType closeWindowType;
  24: optional i32 updateWindowInterval;
  25: bool attachmentForceConver;
  26: optional ContentHolder contentHolder;
  27: optional DocPatternStageRequirement attachmentRequirement;
  28: optional HandBook handBook;
  29: optional ID hbColumnId;
  30: bool hbResolution;
  31: optional map<string,string> nameDocPatStageLinkLoc;
  32: optional map<string,string> descriptionDocPatStageLinkLoc;
  33: bool fastDecision;
}

struct DocumentRelation {
  1: optional ID id;
  2: optional kazDate createDate;
  3: optional ID docId1;
  4: optional ID docId2;
  5: optional kazDate createDoc2Date;
  6: optional string doc2Name;
  7: optional string doc2Number;
  8: optional string doc2SystemNumber;
  9: bool doc2Access;
  10: optional DocRelationType relationType;
  11: optional DocPatternStageStatus doc2Status;
  12: optional DocPatternStageSubStatus doc2SubStatus;
  13: optional kazDate doc2DeadlineDate;
  14: optional kazDate doc2CardDeadlineDate;
  15: optional string resolution;
  16: optional map<ID,DocPatternStageActionType> doc2ActionType;
  17: bool doc2HasConfirmationCard;
  18: optional DocumentIconType doc2Icon;
  19: optional string doc2PatternName;
  20: optional string doc2PatternGroupName;
  21: optional string doc2StageName;
  22: optional string meetingId;
  23: optional string meetingName;
  24: bool hasAccessToMeeting;
  26: optional kazDate meetingDate;
}

struct FreezeDocumentPattern {
  1: optional ID id;
  2: optional string nameDocPattern;
  3: optional string descriptionDocPattern;
  4: optional ID creatorId;
  5: optional ID modifierId;
  6: optional kazDate createDate;
  7: optional kazDate modifiedDate;
  8: optional kazDate deleteDate;
  9: bool isValidState;
  11: optional DocumentPatternGroup documentPatternGroup;
  12: optional string scMask;
  13: optional string controlDate;
  14: bool useSC;
  15: bool useDocNumber;
  16: bool needGeneratePdf;
  17: i64 startDocNumber;
  18: i64 currentDocNumber;
  19: optional Account account;
  20: optional ID originalPatternId;
  21: optional ID docId;
  22: bool hideAuto;
  23: bool hideExt;
  24: optional DocumentPattern meetingPattern;
  25: optional Meeting meeting;
  26: optional PatternType patternType;
  32: bool autoGenerateDocName;
  33: optional string docNamePattern;
  34: optional map<string,string> nameDocPatternLoc;
  35: optional map<string,string> descriptionDocPatternLoc;
}

enum HistoryKey {
  COMMENT_ADDED = 0,
  COMMENT_UPDATED = 1,
  COMMENT_DELETED = 2,
  DOCUMENT_CREATED = 3,
  DOCUMENT_ASSIGNED = 4,
  DOCUMENT_ASSIGNED_FOR_TECHNICAL_USER = 5,
  DOCUMENT_REASSIGNED = 6,
  DOCUMENT_REASSIGNED_WITH_CONTROL = 7,
  DOCUMENT_REASSIGNED_PERIODICAL = 8,
  PERIODICAL_STAGE_NEXT_RUN_AT = 9,
  PERIODICAL_STAGE_DISABLE_BY_END = 10,
  PERIODICAL_STAGE_DISABLE_NOT_ENOUGH_TIME = 11,
  PERIODICAL_CARD_NEXT_RUN_AT = 12,
  PERIODICAL_CARD_DISABLE_BY_END = 13,
  DOCUMENT_SHARED = 14,
  DOCUMENT_MOVED_TO_NEXT_STAGE = 15,
  DOCUMENT_DECISION_APPROVED = 16,
  DOCUMENT_ARCHIVED = 17,
  DOCUMENT_CLOSED = 18,
  DOCUMENT_NUMBER_GENERATED = 19,
  DOCUMENT_DELETED = 20,
  DOCUMENT_UPDATED = 21,
  DOCUMENT_REVOKE = 22,
  DOCUMENT_REVOKE_FROM_GROUP = 23,
  DOCUMENT_NOT_FOUND = 24,
  DOCUMENT_RELATIONS_CREATED = 25,
  DOCUMENT_RELATIONS_REMOVED = 26,
  DOCUMENT_SUB_STATUS_CHANGED = 27,
  ADD_RESPONSIBLE_TO_DOCUMENT = 28,
  REMOVE_RESPONSIBLE_FROM_DOCUMENT = 29,
  ATTACHMENT_CREATED = 30,
  ATTACHMENT_CREATED_FROM_TEMPLATE = 31,
  ATTACHMENT_CREATED_FROM_ATTACHMENT = 32,
  ATTACHMENT_DRAFT_CREATED = 33,
  ATTACHMENT_DRAFT_UPDATED = 34,
  ATTACHMENT_DRAFT_WAIT_PUBLISH = 35,
  ATTACHMENT_FINISH_DRAFT = 36,
  ATTACHMENT_SAVE_ERROR = 37,
  ATTACHMENT_REMOVED = 38,
  ATTACHMENT_CONVERT_ERROR = 39,
  RESOLUTION_CHANGED = 40,
  DOCUMENT_RESOLUTION_CHANGED_BY_TECHNICAL_USER = 41,
  MAKE_DECISION_RESOLUTION = 42,
  EXTERNAL_MODULE_CHANGED = 43,
  EXTERNAL_MODULE_NOT_AVAILABLE = 44,
  INVALID_DOCUMENT_PATTERN = 45,
  INVALID_TRANSITION_CONDITION = 46,
  NEXT_STAGE_NOT_FOUND = 47,
  ERROR_MOVING_DOCUMENT_TO_NEXT_STAGE = 48,
  ERROR_PERIODICAL_STAGE = 49,
  ERROR_TO_ARCHIVE = 50,
  ERROR_INTERNAL_STAGE = 51,
  SYNCHRONIZATION_ERROR = 52,
  CHAT_SYNCHRONIZATION_ERROR = 53,
  SIGNATURE_ERROR = 54,
  DOCUMENT_MOVED_TO_ANY_STAGE = 55,
  REMOVED_ALL_OLD_VERSION_ATTACHMENTS = 56,
  CHANGE_EDIT_MODE_FOR_ATTACHMENT = 57,
  DOCUMENT_DEADLINE_DATE_INCREASE = 58,
  EXECUTION_CARD_DEADLINE_DATE_INCREASE = 59,
  EXECUTION_CARD_REVOKE_DECISION = 60,
  EXECUTION_CARD_MARK_AS_REMOVED = 61,
  LOGIN_AS_OTHER_USER = 62,
  CREATE_CLIENT_DELEGATE = 63,
  MODIFY_CLIENT_DELEGATE = 64,
  REMOVE_CLIENT_DELEGATE = 65,
  MAIL_PATTERN_NOT_FOUND = 66,
  MAIL_PATTERN_NOT_VALID = 67,
  MAIL_DOCUMENT_NOT_FOUND = 68,
  MAIL_DOCUMENT_NOT_CREATE = 69,
  MAIL_LIMIT_FILE_SIZE = 70,
  MAIL_OTHER_ERROR = 71,
  REQUEST_RESET_PASSWORD = 72,
  EMPLOYEES_IMPORT_ERROR = 73,
  DEPARTMENT_IMPORT_ERROR = 74,
  REMOVE_USER_PUBLIC_KEY = 75,
  REMOVE_USER_PRIVATE_KEY = 76,
  CREATE_OR_UPDATE_FILE_STORAGE = 77,
  REMOVE_FILE_STORAGES = 78,
  REGISTER_EXTERNAL_MODULE = 79,
  UNREGISTER_EXTERNAL_MODULE = 80,
  REFRESH_EXTERNAL_MODULE = 81,
  REMOVE_EXTERNAL_MODULE = 82,
  CREATE_OR_UPDATE_SECURITY_CLASSIFICATION = 83,
  REMOVE_SECURITY_CLASSIFICATION = 84,
  REMOVE_SECURITY_CLASSIFICATION_FROM_DOC = 85,
  REMOVE_SECURITY_CLASSIFICATIONS_FROM_USER = 86,
  REMOVE_SECURITY_CLASSIFICATIONS_FROM_GROUP = 87,
  ADD_SECURITY_CLASSIFICATIONS_TO_USER = 88,
  ADD_SECURITY_CLASSIFICATIONS_TO_GROUP = 89,
  ADD_SECURITY_CLASSIFICATIONS_TO_DOC = 90,
  CREATE_OR_UPDATE_REPORT = 91,
  REMOVE_REPORT_TEMPLATE = 92,
  ADD_REPORT_TO_PATTERN = 93,
  REMOVE_REPORT_FROM_PATTERN = 94,
  CREATE_OR_UPDATE_CUSTOM_FIELD = 95,
  REMOVE_CUSTOM_FIELD = 96,
  CREATE_OR_UPDATE_CUSTOM_DOC_FILTER = 97,
  REMOVE_CUSTOM_DOC_FILTER = 98,
  EXPORT_CUSTOM_DOC_FILTERS = 99,
  IMPORT_CUSTOM_DOC_FILTERS_WITH_CLEANSING = 100,
  IMPORT_CUSTOM_DOC_FILTERS_WITHOUT_CLEANSING = 101,
  CHANGE_ENCRYPT_KEY = 102,
  REMOVE_ENCRYPT_KEY = 103,
  USER_DECRYPT_DOCUMENT = 104,
  USER_REQUEST_ACCESS_DOCUMENT = 105,
  CLOSE_SESSION = 106,
  UPDATE_FILLED_DOCUMENT_PATTERN_STAGE = 107,
  UPDATE_FILLED_DOCUMENT_PATTERN_STAGE_LINK = 108,
  REVOKE_CHILD_CARDS = 109,
  REMOVE_CHILD_CARDS = 110,
  CONFIRM_USER_PUBLIC_KEY = 111,
  SET_USER_PUBLIC_KEY = 112,
  LOAD_USER_PRIVATE_KEY = 113,
  EMPLOYEES_IMPORT_INFO = 114,
  CLIENT_HAS_NO_EMAIL_TO_SEND = 115,
  USER_LOGIN = 116,
  USER_LOGOUT = 117,
  UPDATE_HB = 118,
  HB_CREATE_OR_UPDATE = 119,
  HB_DELETE = 120,
  HB_ROW_CREATE_OR_UPDATE = 121,
  HB_ROW_DELETE = 122,
  HB_ADMIN_USERS = 123,
  HB_ADMIN_GROUPS = 124,
  CREATE_OR_UPDATE_PATTERN_ATTACHMENT = 125,
  REMOVE_PATTERN_ATTACHMENT = 126,
  COPY_GROUPS = 127,
  COPY_ROLES = 128,
  COPY_SC = 129,
  COPY_MEETINGS = 130,
  COPY_DOCUMENTS = 131,
  COPY_ACCOUNTS = 132,
  COPY_PERSONAL_ACCESS_REQUEST_TO = 133,
  COPY_PERSONAL_ACCESS_REQUEST_FROM = 134,
  COPY_PERSONAL_ACCESS_REQUEST = 135,
  COPY_PERSONAL_ACCESS_DONE = 136,
  STAGE_CHANGE_USER = 137,
  SKIP_DELETED_USER = 138,
  SKIP_DELETED_GROUP = 139,
  LINK_CHANGE_USER = 140,
  FILLED_CHANGE_USER = 141,
  PATTERN_USERGROUP_CHANGE_USER = 142,
  CREATE_OR_UPDATE_DOCUMENT_PATTERN = 143,
  DELETE_DOCUMENT_PATTERN = 144,
  CREATE_OR_UPDATE_STAGE_AND_LINKS = 145,
  CHANGE_PROCESS_ROLES = 146,
  CHANGE_PATTERN_USER_GROUP = 147,
  CHANGE_PROCESS_VARIABLES = 148,
  CHANGE_CONTENT_ITEMS = 149,
  ADD_EXECUTORS_TO_STAGE = 150,
  REMOVE_USERS_EXECUTORS_FROM_STAGE = 151,
  REMOVE_GROUPS_EXECUTORS_FROM_STAGE = 152,
  CHANGE_PATTERN_CONTENT_TAB = 153,
  REMOVE_PATTERN_CONTENT_TAB = 154,
  DOCUMENT_SHARED_TO_USERS = 155,
  DOCUMENT_SHARED_TO_GROUPS = 156,
  DOCUMENT_ALREADY_SHARED_TO_USER = 157,
  DOCUMENT_ALREADY_SHARED_TO_GROUP = 158,
  REGISTRY_REMOVE = 159,
  REGISTRY_ACCOUNT_ADD = 160,
  REGISTRY_ACCOUNT_REMOVE = 161,
  REGISTRY_USERS_ADD = 162,
  REGISTRY_USERS_REMOVE = 163,
  REGISTRY_GROUPS_ADD = 164,
  REGISTRY_GROUPS_REMOVE = 165,
  REMOVE_USERS_FROM_GROUP = 166,
  ADD_USER_GROUP_TO_STAGE = 167,
  ADD_USERS_TO_GROUP = 168,
  DOCUMENT_REGISTRATION_INFO_CHANGE = 169,
  SKIP_DOC_NUMBER = 170,
  PATTERN_ATTACHMENT_SAVE_ERROR = 171,
  CONFIRM_MEETING = 172,
  ADD_ADDITIONAL_CONFIRMER = 173,
  REMOVE_ALL_NOTIFICATION_CONFIG = 174,
  CHANGE_NOTIFICATION_CONFIG = 175,
  ERROR_GENERATE_REPORT = 176,
  ERROR_GET_EXTERNAL_HANDBOOK = 177,
  USER_NOT_FOUND_IN_BPM = 178,
  CHANGE_MOVE_LINK_SCRIPT = 179,
  COUNT_SCRIPTS_RULES_DONE = 180,
  CANT_CREATE_CHILD_DOC = 181,
  CANT_CREATE_CHILD_DOC_BY_PROCESS_ROLE = 182,
  UPDATE_USER_INFO = 183,
  USER_DONT_EXIST_IN_PROLE = 184,
  GROUP_DONT_EXIST_IN_PROLE = 185,
  INCORRECT_SCRIPT = 186,
  REMIND_EXECUTOR = 187,
  EXT_EXCLUDE_DOCUMENT_ERROR = 188,
  CHANGE_DOCUMENT_TYPE = 189,
  UPDATE_USER_ACCOUNT = 190,
  UPDATE_USER_PREFERENCES = 191,
  UPDATE_USER_FAVORITES = 192,
  UPDATE_USER_ROLE = 193,
  UPDATE_USER_PASSWORD = 194,
  UPDATE_USER_GROUP = 195,
  UPDATE_USER_DELEGATE = 196,
  UPDATE_USER_SC = 197,
  ERROR_GENERATING_DOCUMENT_NUMBER = 198,
  CHANGE_CONTENT_HOLDERS = 199,
  DOCUMENT_NUMBER_REQUIRED = 200,
  DOWNLOAD_PDF_UNSECURED = 201,
  DOCUMENT_ASSIGNED_TO_GROUP = 202,
  DOCUMENT_SHARED_FROM_LINK = 203,
  CHILD_UPDATE_USER_INFO = 204
}

struct InfoForCreateDoc {
  1: list<DocumentPatternStage> stages;
  2: list<SecurityClassification> scGrifs;
  3: list<PatternAttachmentTemplate> templates;
  4: list<ContentHolder> holders;
  5: DocPermissions permissions;
}

struct JobTask {
  1: optional ID id;
  2: optional kazDate createDate;
  3: optional kazDate processedDate;
  4: optional JobTaskStatus status;
  5: optional JobTaskType type;
  6: optional string taskError;
}

struct PassedStage {
  1: optional DocumentPatternStage passedStage;
  2: i32 iteration;
  3: optional kazDate startDate;
  4: optional kazDate factDate;
  5: optional kazDate deadLineDate;
}

struct PatternProcessRoleExec {
  1: UserOrGroup userOrGroup;
  2: UserOrGroup childUser;
  3: string comment;
  4: string commentDescription;
  5: kazDate deadlineDate;
}

struct PersonalAccessPeriod {
  1: optional bool forAllTime;
  2: optional i64 dateStart;
  3: optional i64 dateEnd;
}

struct RoleScHelper {
  1: optional ID id;
  2: bool himself;
  3: optional list<UserOrGroup> usersOrGrous;
}

enum ScriptDictionaryType {
  DRL = 0
}

struct SignInfo {
  1: optional ID digitalSignId;
  2: optional list<DigitalSignDetails> signDetails;
  3: optional ID documentId;
  4: optional string methodName;
  5: optional string attachmentName;
  6: optional string attachmentPdfName;
  7: optional i64 attachmentPdfFileSize;
  8: optional string attachmentP7bName;
  9: optional string documentUrl;
  10: optional string originalAttachmentDownloadUrl;
  11: optional string pdfAttachmentDownloadUrl;
  12: optional string p7bAttachmentDownloadUrl;
}

struct UserOrGroup {
  1: optional UserOrGroupType type;
  2: optional ID userOrGroupId;
  3: optional string nameGroup;
  4: optional string descriptionGroup;
  5: optional string userFirstName;
  6: optional string userLastName;
  7: optional string userMiddleName;
  8: optional map<string,string> attrs;
  9: optional kazDate deleteDate;
  10: optional string avatarUrl;
  11: optional GroupSelector groupSelector;
  12: optional string position;
  13: i32 userCount;
  14: optional string email;
  15: optional string workPhone;
  16: bool haveAccess;
  17: optional string scMask;
  18: optional string employeeNumber;
  19: optional list<Department> departments;
  20: bool fixed;
  21: bool endlessPassword;
  22: bool needChangePassword;
  23: optional string accountIdGroup;
  24: optional UserType userType;
  25: optional ID id;
  26: optional string ldapId;
  27: optional string company;
  28: optional string mobilePhone;
  29: bool favorite;
  30: optional string remark;
  31: bool fixedExec;
  32: optional string chiefId;
  33: optional map<string,string> nameGroupLoc;
  34: optional map<string,string> descriptionGroupLoc;
}

struct UserPreferencesFilter {
  1: ID filterId;
  2: list<UserPreferencesFilterColumn> columnSettings;
  3: bool visible;
  4: optional string sortingField;
  5: optional string sortingDirection;
}

// ---- The other types the code uses
exception PreconditionException {
  1: optional string message;  // new PreconditionException().setMessage(..)
  2: optional string preconditionExceptionKey;
}

exception ServerException {
  1: optional string serverExceptionKey;
}

struct Account {
  1: optional ID id;
  2: optional map<AccountDefineConf,string> accountCof;
  3: optional string accountName;
  4: optional bool main;
  5: optional i32 orderNum;
}

struct Area {
}

struct AttCreateInfo {
  1: optional AttachmentExtStatus attachmentExtStatus;
  2: optional ID attachmentId;
  3: optional ID attachmentTemplateId;  // type by convention (*Id = ID)
  4: optional AttachmentEditMode editMode;
  5: optional string fileName;
  6: optional bool forDraft;
}

struct AttachmentVersionInfo {
}

struct AuthSession {
  1: optional UserOrGroup clientInfo;
  2: optional set<string> roles;
  3: optional string token;
}

struct AvailablePatternStage {
}

struct CalendarBusinessEvent {
}

struct CalendarEvent {
}

struct CalendarSharing {
}

struct CertificateInfo {
  1: optional kazDate afterDate;  // passed to Utils.longToDate(ctx,long)
  2: optional kazDate beforeDate;  // passed to Utils.longToDate(ctx,long)
  3: optional string fullName;  // String.format argument; guessed string
  4: optional string issuerDN;  // String.format argument; guessed string
  5: optional string serialNumber;
  6: optional string signature;  // QRCode.from(String)
  7: optional kazDate signDate;  // passed to Utils.longToDate(ctx,long)
}

struct ClientDelegateInfo {
}

struct CompositeId {
}

struct ContentHolder {
  1: optional ID id;
  2: optional list<ContentHolderLink> contentHolderLink;
  3: optional string oName;
  4: optional string onShow;
  5: optional i32 order;
  6: optional bool showInInfo;
}

struct ContentHolderLink {
  1: optional ID id;
  2: optional ContentItem contentItem;
  3: optional i32 order;
  4: optional bool readOnly;
  5: optional bool requared;
  6: optional bool visible;
}

struct ContentHolderShowPlace {
  1: optional ContentHolder contentHolder;
}

struct ContentItemHBFilter {
}

struct ContentItemValue {
  1: optional HBValue hbValue;
  2: optional string strValue;
  3: optional string strValue2;
}

struct ContentTableDefinition {
  1: optional list<ContentItem> columnDefenition;
  2: optional ContentTableViewMode viewMode;
}

struct CustomFilterItem {
  1: optional FilterCondition condition;
  2: optional string field;
  3: optional FilterFieldType fType;
  4: optional string value;
}

struct Deadline {
}

struct DeadlineHistory {
}

struct Department {
  1: optional ID id;
  2: optional bool main;
  3: optional string name;
  4: optional string path;
}

struct DesicionInfo {
  1: optional list<ContentHolderShowPlace> holderShowPlace;
  2: optional DocumentPatternStage freezeStage;  // isCanEdit() is read; the stage the decision is set on
}

struct Device {
  1: optional ID clientId;
  2: optional ID deviceId;
  3: optional ID firebaseId;
  4: optional DeviceType type;
}

struct DigitalSign {
}

struct DigitalSignDetails {
}

struct DigitalView {
}

struct DocFilter {
  1: optional ID id;
  2: optional list<CustomFilterItem> filters;
  3: optional string oName;
  4: optional i32 positionMobile;
}

struct Document {
  1: optional ID id;
  2: optional Account account;
  3: optional kazDate cardDeadlineDate;
  4: optional ID chatId;
  5: optional bool controlForDocument;
  6: optional kazDate createDate;  // Utils.longToShowDateTime(long)
  7: optional list<DocumentExecution> currentExecutors;
  8: optional kazDate documentDeadlineDate;
  9: optional list<DocumentParticipantGroup> documentParticipantGroup;
  10: optional string externalNumber;
  11: optional kazDate externalRegDate;
  12: optional FreezeDocumentPattern filledDocumentPattern;
  13: optional DocumentIconType icon;
  14: optional string nameDocument;
  15: optional string numberDocument;
  16: optional ID originalPatternId;
  17: optional UserOrGroup originalUser;
  18: optional list<DocumentExecution> otherUsers;
  19: optional kazDate reassignDeadline;  // compared with cardDeadlineDate (long) in DocumentListAdapter
  20: optional kazDate registrationDate;  // Utils.longToShowDateTime(long)
  21: optional list<DocumentExecution> responsibleUsers;
  22: optional kazDate scChangeDate;  // Utils.longToShowDateTime(long)
  23: optional DocumentPatternStage stage;
  24: optional DocPatternStageStatus status;  // passed to AttachmentListAdapter(.., DocPatternStageStatus, ..)
  25: optional DocPatternStageSubStatus subStatus;  // switch labels EDITED, CANCELED; like DocumentRelation.doc2SubStatus
  26: optional string systemNumber;
  27: optional list<string> tags;
  28: optional bool viewed;
}

struct DocumentAccessPolicy {
  1: optional ID policyId;
  2: optional DocumentAccessPolicyType type;
}

struct DocumentComment {
  1: optional ID id;
  2: optional string comment;
  3: optional CommentType commentType;
  4: optional kazDate createDate;  // Utils.longToShowDateTime(long)
  5: optional UserOrGroup creator;
  6: optional ID oldCommentId;
  7: optional UserOrGroup originalUser;  // only isSet used; UserOrGroup like DocumentExecution.originalUser (guess)
  8: optional ID theNewCommentId;
}

struct DocumentExecutionDelegateInfo {
}

struct DocumentExtShare {
}

struct DocumentParticipantGroup {
  1: optional DispatchState dispatchState;
  2: optional list<UserOrGroup> userOrGroup;  // new LinkedHashSet<>(..) -> collection; element guessed UserOrGroup
}

struct DocumentPatternGroup {
  1: optional ID id;
  2: optional string nameDocPatGroup;
  3: optional i32 order;  // Integer.compare(int, int)
}

struct DocumentPatternStage {
  1: optional ID id;
  2: optional DocPatternStageActionType actionType;
  3: optional bool canEdit;
  4: optional string cardActivityPeriod;
  5: optional bool changeOnDraft;
  6: optional string deadLine;
  7: optional ID documentPatternId;
  8: optional DocPatternStageExecPriority execPriority;
  9: optional string fmEditKey;
  10: optional bool hide;
  11: optional string nameDocPatStage;
  12: optional string nextStartPeriod;
  13: optional i32 orderNum;
  14: optional kazDate periodicEndDate;
  15: optional bool runPerriodicall;
  16: optional VisibilityOfBookmarks showAttachments;
  17: optional VisibilityOfBookmarks showChat;
  18: optional VisibilityOfBookmarks showDocDetails;
  19: optional i64 startPeriod;
  20: optional DocPatternStageStatus status;
  21: optional DocPatternStageSubStatus subStatus;
  22: optional list<UserOrGroup> userOrGroups;
}

struct DocumentPatternStagesExecutor {
}

struct DocumentReassign {
  1: optional string cardActivityPeriod;
  2: optional string comment;
  3: optional kazDate dateEnd;
  4: optional kazDate dateStart;
  5: optional i64 deadLineTime;
  6: optional string nextStartPeriod;
  7: optional bool periodical;
  8: optional ExecutionReassignType reassignType;
  9: optional UserOrGroup userOrGroup;
}

struct DocumentRelationModel {
}

struct ExecutionPermissions {
}

struct ExecutionTree {
  1: optional list<Attachment> attachments;
  2: optional DocumentExecution card;
  3: optional list<ExecutionTree> childTree;
  4: optional list<DocumentComment> comments;
}

struct ExtInfo {
  1: optional list<GryadaSettings> gryadaSettings;
}

struct FilterField {
}

struct FilterItem {
  1: optional string additionValue;
  2: optional FilterCondition condition;
  3: optional string field;
  4: optional FilterFieldType fType;
  5: optional string value;
}

struct FreezePatternValidation {
  1: optional FreezeDocumentPattern fillPattern;  // passed to Document.setFilledDocumentPattern
}

struct GryadaSettings {
  1: optional string address;
  2: optional string addressMask;
  3: optional string name;
  4: optional i32 orderNumber;  // String.valueOf(x) -> non-string guessed i32
  5: optional string serialNr;
}

struct HBColumn {
  1: optional ID id;
  2: optional HBValueType columnType;  // only null-checked; same enum as HBValue.type guessed
}

struct HBColumnValue {
  1: optional ID depColumnId;
  2: optional HBValue depValue;
  3: optional HBValue value;
}

struct HBRow {
  1: optional map<string,HBColumnValue> values;
}

struct HBValue {
  1: optional HBColumn column;
  2: optional HBRow row;
  3: optional HBValueType type;
  4: optional UserOrGroup user;
  5: optional map<string,string> value;  // key from get(String)/containsKey(currentLanguage); value used as String
}

struct HandBook {
  1: optional ID id;  // type by convention
}

struct HistoryPage {
}

struct KazFilter {
  1: i32 position;  // default requiredness: new KazFilter(0, 999) needs a 2-arg constructor
  2: i32 countFilter;
  3: optional list<FilterItem> items;
  4: optional list<string> orders;
}

struct MatchingUserGroup {
  1: optional string stageName;  // String.format argument
  2: optional list<UserOrGroup> users;  // new ArrayList<>(x) passed as ArrayList<UserOrGroup>
}

struct MaterialResource {
}

struct Meeting {
  1: optional string agenda;
  2: optional UserOrGroup author;
  3: optional kazDate dateEnd;
  4: optional kazDate dateStart;
  5: optional string nameMeeting;
}

struct News {
}

struct NomenclatureGroup {
}

struct NomenclatureNumber {
}

struct NotificationConfig {  // fields not told by the code: the settings screen's on/off per transport
  1: optional NotificationTransportType transportType;
  2: optional bool enabled;
}

struct NotificationQueue {
}

struct OrgStructure {
  1: optional ID id;
  2: optional string name;
}

struct PatternAttachmentTemplate {
  1: optional ID id;  // type by convention
  2: optional string oName;
}

struct PatternData {
}

struct PatternProcessRole {
  1: optional string key;
  2: optional string oName;
  3: optional bool single;
}

struct PatternRelationModel {
}

struct PatternUserGroup {
}

struct PatternVariable {
}

struct PdfPostProcessor {
}

struct PrivateKeyInfo {
  1: optional ID id;
  2: optional string name;
  3: optional CertificateInfo publicKeyInfo;
}

struct Registry {
  1: optional ID id;
  2: optional i32 position;
  3: optional string regName;
}

struct ReportTemplate {
}

struct SecurityClassification {
  1: optional ID id;
  2: optional string gname;
  3: optional string group;
  4: optional string scDescription;
}

struct SimpleDocumentPatternOrGroup {
  1: optional ID id;  // type by convention
  2: optional string oName;
  3: optional i32 order;
}

struct StageLinkAction {
  1: optional bool additionConfirmation;
  2: optional bool cancelDecision;
  3: optional ID execId;
  4: optional DocumentPatternStagesLink link;
  5: optional UserOrGroupType type;
  6: optional ID userOrGroupId;
}

struct UserAdditionalInfo {
  1: optional list<ContentHolder> holdersList;
}

struct UserKeyData {
}

struct UserPreferences {
}

struct UserPreferencesFilterColumn {
}

struct WeekendDictionary {
}

service AccountService {
  Account getAccount(1: string token, 2: string id) throws (1: PreconditionException pe, 2: ServerException se)
  Account createOrUpdateAccount(1: string token, 2: Account account, 3: string email, 4: string photoString) throws (1: PreconditionException pe, 2: ServerException se)
  list<Account> getAllAccounts(1: string token, 2: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  i32 getCountAllAccounts(1: string token, 2: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
}

service AggregationDataService {
  AggregationDocumentData getDocumentData(1: string token, 2: string documentId, 3: set<AggregationRequiredType> requiredTypes, 4: DocumentAccessPolicy accessPolicy, 5: bool withTemplates, 6: i32 aggregateCalendarDaysLimit) throws (1: PreconditionException pe, 2: ServerException se)
  list<Registry> getAllRegistries(1: string token, 2: KazFilter kazFilter, 3: bool showOnlyVisible) throws (1: PreconditionException pe, 2: ServerException se)
  i32 getCountAllRegistries(1: string token, 2: KazFilter kazFilter, 3: bool showOnlyVisible) throws (1: PreconditionException pe, 2: ServerException se)
  Registry getRegistryById(1: string token, 2: string registryId, 3: set<AggregationRequiredType> requiredTypes) throws (1: PreconditionException pe, 2: ServerException se)
  Registry createOrUpdateRegistry(1: string token, 2: Registry registry, 3: list<UserOrGroup> userOrGroups, 4: list<Account> accounts) throws (1: PreconditionException pe, 2: ServerException se)
  bool removeRegistry(1: string token, 2: string registryId) throws (1: PreconditionException pe, 2: ServerException se)
  i32 compareJiraTime(1: string token, 2: string time) throws (1: PreconditionException pe, 2: ServerException se)
}

service AuthService {
  AuthSession authenticate(1: string login, 2: string password, 3: Device device, 4: string deviceLocalId, 5: bool delegate, 6: string delegateReasonText, 7: i32 socketTimeout) throws (1: PreconditionException pe, 2: ServerException se)
  AuthSession authenticateGuest(1: string login, 2: string password, 3: string deviceLocalId, 4: string lang) throws (1: PreconditionException pe, 2: ServerException se)
  AuthSession refreshAuthSession(1: string token) throws (1: PreconditionException pe, 2: ServerException se)
  bool isAuthSessionExpired(1: string token) throws (1: PreconditionException pe, 2: ServerException se)
  bool changePassword(1: string token, 2: string login, 3: string oldPassword, 4: string newPassword) throws (1: PreconditionException pe, 2: ServerException se)
  bool requestResetPassword(1: string login, 2: string email) throws (1: PreconditionException pe, 2: ServerException se)
  AuthSession finishResetPassword(1: string login, 2: string token, 3: string newPassword, 4: string confirmPassword) throws (1: PreconditionException pe, 2: ServerException se)
  bool logout(1: string token) throws (1: PreconditionException pe, 2: ServerException se)
  AuthSession authenticateAs(1: string token, 2: string login) throws (1: PreconditionException pe, 2: ServerException se)
  map<string,string> getInfo()
  bool extendSession(1: string oldToken, 2: string newToken) throws (1: PreconditionException pe, 2: ServerException se)
  map<string,string> getAllLanguages() throws (1: PreconditionException pe, 2: ServerException se)
  string generateNewTokenForLang(1: string token, 2: string lang) throws (1: PreconditionException pe, 2: ServerException se)
  ExtInfo getExtendedInfo(1: string token)
}

service CalendarService {
  list<Meeting> getAllMeetings(1: string arg1, 2: i64 arg2, 3: i64 arg3, 4: list<UserOrGroup> arg4, 5: KazFilter kazFilter) throws (1: PreconditionException pe, 2: ServerException se)
  list<WeekendDictionary> changeWeekendDictionaries(1: string arg1, 2: list<WeekendDictionary> arg2, 3: list<string> arg3, 4: KazFilter kazFilter) throws (1: PreconditionException pe, 2: ServerException se)
  bool confirmMeeting(1: string arg1, 2: string arg2, 3: DecisionType decisionType, 4: i64 arg4, 5: i64 arg5, 6: string arg6) throws (1: PreconditionException pe, 2: ServerException se)
  bool confirmMeetingAlternativeTime(1: string arg1, 2: string arg2, 3: string arg3) throws (1: PreconditionException pe, 2: ServerException se)
  i64 convertJiraTimeToDate(1: string arg1, 2: string arg2, 3: string arg3) throws (1: PreconditionException pe, 2: ServerException se)
  Document createMeetingProtocol(1: string arg1, 2: string arg2, 3: string arg3, 4: string arg4, 5: bool arg5, 6: i64 arg6) throws (1: PreconditionException pe, 2: ServerException se)
  Area createOrUpdateArea(1: string arg1, 2: Area area) throws (1: PreconditionException pe, 2: ServerException se)
  list<CalendarSharing> createOrUpdateCalendarSharing(1: string arg1, 2: list<UserOrGroup> arg2, 3: CalendarSharingMode calendarSharingMode) throws (1: PreconditionException pe, 2: ServerException se)
  CalendarEvent createOrUpdateEvent(1: string arg1, 2: CalendarEvent calendarEvent) throws (1: PreconditionException pe, 2: ServerException se)
  MaterialResource createOrUpdateMaterialResource(1: string arg1, 2: MaterialResource materialResource) throws (1: PreconditionException pe, 2: ServerException se)
  Meeting createOrUpdateMeeting(1: string arg1, 2: Meeting meeting) throws (1: PreconditionException pe, 2: ServerException se)
  bool deleteArea(1: string arg1, 2: string arg2) throws (1: PreconditionException pe, 2: ServerException se)
  bool deleteEvent(1: string arg1, 2: string arg2) throws (1: PreconditionException pe, 2: ServerException se)
  bool deleteMaterialResource(1: string arg1, 2: string arg2) throws (1: PreconditionException pe, 2: ServerException se)
  bool deleteMeeting(1: string arg1, 2: string arg2) throws (1: PreconditionException pe, 2: ServerException se)
  list<Area> getAllAreas(1: string arg1, 2: KazFilter kazFilter) throws (1: PreconditionException pe, 2: ServerException se)
  list<CalendarSharing> getAllCalendarSharings(1: string arg1, 2: KazFilter kazFilter) throws (1: PreconditionException pe, 2: ServerException se)
  list<CalendarSharing> getAllCalendarSharingsToMe(1: string arg1, 2: KazFilter kazFilter) throws (1: PreconditionException pe, 2: ServerException se)
  list<Deadline> getAllDeadlines(1: string arg1, 2: i64 arg2, 3: i64 arg3, 4: list<UserOrGroup> arg4, 5: KazFilter kazFilter) throws (1: PreconditionException pe, 2: ServerException se)
  list<CalendarEvent> getAllEvents(1: string arg1, 2: i64 arg2, 3: i64 arg3, 4: list<UserOrGroup> arg4, 5: KazFilter kazFilter) throws (1: PreconditionException pe, 2: ServerException se)
  map<i64,i64> getAllGroupedDeadlines(1: string arg1, 2: i64 arg2, 3: i64 arg3, 4: list<UserOrGroup> arg4, 5: KazFilter kazFilter) throws (1: PreconditionException pe, 2: ServerException se)
  list<MaterialResource> getAllMaterialResources(1: string arg1, 2: string arg2, 3: KazFilter kazFilter) throws (1: PreconditionException pe, 2: ServerException se)
  list<DocumentReassign> getAllReassignments(1: string arg1, 2: i64 arg2, 3: i64 arg3, 4: KazFilter kazFilter) throws (1: PreconditionException pe, 2: ServerException se)
  list<WeekendDictionary> getAllWeekendDictionaries(1: string arg1, 2: KazFilter kazFilter) throws (1: PreconditionException pe, 2: ServerException se)
  list<CalendarBusinessEvent> getAvailabilityCalendar(1: string arg1, 2: string arg2, 3: i64 arg3, 4: i64 arg4, 5: list<string> arg5, 6: list<string> arg6, 7: KazFilter kazFilter) throws (1: PreconditionException pe, 2: ServerException se)
  i64 getCountAllAreas(1: string arg1, 2: KazFilter kazFilter) throws (1: PreconditionException pe, 2: ServerException se)
  i32 getCountAllDeadlines(1: string arg1, 2: i64 arg2, 3: i64 arg3, 4: list<UserOrGroup> arg4, 5: KazFilter kazFilter) throws (1: PreconditionException pe, 2: ServerException se)
  i64 getCountAllMaterialResources(1: string arg1, 2: string arg2, 3: KazFilter kazFilter) throws (1: PreconditionException pe, 2: ServerException se)
  Meeting getMeetingById(1: string arg1, 2: string arg2) throws (1: PreconditionException pe, 2: ServerException se)
  list<Meeting> getTinyMeetings(1: string arg1, 2: i64 arg2, 3: i64 arg3, 4: KazFilter kazFilter) throws (1: PreconditionException pe, 2: ServerException se)
  MaterialResource moveMaterialResource(1: string arg1, 2: string arg2, 3: string arg3) throws (1: PreconditionException pe, 2: ServerException se)
  void sendMeetingNotification(1: string arg1, 2: list<string> arg2, 3: list<string> arg3, 4: Meeting meeting, 5: NotificationType notificationType) throws (1: PreconditionException pe, 2: ServerException se)
  list<WeekendDictionary> populateWeekends(1: string arg1, 2: i64 arg2, 3: i64 arg3, 4: KazFilter kazFilter) throws (1: PreconditionException pe, 2: ServerException se)
  bool removeCalendarSharing(1: string arg1, 2: list<string> arg2) throws (1: PreconditionException pe, 2: ServerException se)
  list<MaterialResource> searchForMaterialResources(1: string arg1, 2: string arg2, 3: i64 arg3, 4: i64 arg4, 5: MaterialResourceType materialResourceType, 6: i64 arg6, 7: KazFilter kazFilter) throws (1: PreconditionException pe, 2: ServerException se)
  bool setMeetingViewed(1: string arg1, 2: string arg2, 3: bool arg3) throws (1: PreconditionException pe, 2: ServerException se)
}

service DepartmentService {
  list<OrgStructure> getAllOrgStructure(1: string token, 2: KazFilter kazFilter) throws (1: PreconditionException pe, 2: ServerException se)
  bool moveDepartment(1: string arg1, 2: string arg2, 3: string arg3, 4: bool arg4) throws (1: PreconditionException pe, 2: ServerException se)
  bool removeDepartment(1: string arg1, 2: string arg2, 3: RemoveActionType removeActionType) throws (1: PreconditionException pe, 2: ServerException se)
  bool removeOrgStructure(1: string arg1, 2: string arg2) throws (1: PreconditionException pe, 2: ServerException se)
  list<Department> getAllDepartments(1: string token, 2: KazFilter kazFilter) throws (1: PreconditionException pe, 2: ServerException se)
  list<Department> getAllDepartmentsForUser(1: string token, 2: string userId, 3: bool arg3, 4: KazFilter kazFilter) throws (1: PreconditionException pe, 2: ServerException se)
  list<Department> changeUserDepartments(1: string arg1, 2: string arg2, 3: list<Department> arg3, 4: list<string> arg4) throws (1: PreconditionException pe, 2: ServerException se)
  Department createOrUpdateDepartment(1: string arg1, 2: Department department) throws (1: PreconditionException pe, 2: ServerException se)
  OrgStructure createOrUpdateOrgStructure(1: string arg1, 2: OrgStructure orgStructure) throws (1: PreconditionException pe, 2: ServerException se)
  i64 getCountUsersByDepartment(1: string arg1, 2: string arg2, 3: KazFilter kazFilter) throws (1: PreconditionException pe, 2: ServerException se)
  list<UserOrGroup> getUsersByDepartment(1: string arg1, 2: string arg2, 3: KazFilter kazFilter) throws (1: PreconditionException pe, 2: ServerException se)
}

service DevicesService {
  bool forgotMobileRegistration(1: string arg1, 2: string arg2, 3: string arg3) throws (1: PreconditionException pe, 2: ServerException se)
  list<Device> getAllMobileDevices(1: string arg1, 2: KazFilter kazFilter) throws (1: PreconditionException pe, 2: ServerException se)
  Device responseMobileRegistration(1: string arg1, 2: Device device, 3: string arg3) throws (1: PreconditionException pe, 2: ServerException se)
}

service DocumentPatternService {
  list<ContentItem> createOrUpdatePatternContentItems(1: string token, 2: string patternId, 3: list<ContentItem> contentItems) throws (1: PreconditionException pe, 2: ServerException se)
  bool deletePatternContentItem(1: string token, 2: string patternId, 3: string contentItemId) throws (1: PreconditionException pe, 2: ServerException se)
  list<ContentItem> getPatternContentItems(1: string token, 2: string patternId) throws (1: PreconditionException pe, 2: ServerException se)
  list<ContentHolder> changeContentHolders(1: string token, 2: list<ContentHolder> contentHolders, 3: list<string> deletedContentHolderIds) throws (1: PreconditionException pe, 2: ServerException se)
  list<ContentHolder> getAllContentHolders(1: string token, 2: string contentHolderQuery, 3: bool fullTextSearch, 4: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  DigitalView createOrUpdateDigitalView(1: string token, 2: DigitalView view) throws (1: PreconditionException pe, 2: ServerException se)
  bool deleteDigitalView(1: string token, 2: string viewId) throws (1: PreconditionException pe, 2: ServerException se)
  list<DigitalView> getAllDigitalViews(1: string token, 2: string patternId, 3: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  PatternData createOrUpdateStagesAndLinks(1: string token, 2: string patternId, 3: list<DocumentPatternStage> stages, 4: list<DocumentPatternStagesLink> stagesLinks) throws (1: PreconditionException pe, 2: ServerException se)
  PatternData createOrUpdateStagesAndLinksEx(1: string token, 2: string patternId, 3: list<DocumentPatternStage> stages, 4: list<DocumentPatternStagesLink> stagesLinks, 5: list<string> documentPatternStageIdsToDelete, 6: list<string> documentPatternStagesLinkIdsToDelete) throws (1: PreconditionException pe, 2: ServerException se)
  DocumentPatternStage getDocumentPatternStage(1: string token, 2: string patternStageId) throws (1: PreconditionException pe, 2: ServerException se)
  bool deleteDocumentPatternStageAndMoveDocuments(1: string token, 2: string patternStageId, 3: string processRoleId, 4: string fallbackUserId) throws (1: PreconditionException pe, 2: ServerException se)
  DocumentPatternStagesLink getDocumentPatternStageLink(1: string token, 2: string stageLinkId) throws (1: PreconditionException pe, 2: ServerException se)
  bool deleteDocumentPatternStageLink(1: string token, 2: string stageLinkId) throws (1: PreconditionException pe, 2: ServerException se)
  PatternRelationModel getPatternRelationModel(1: string token, 2: string patternId, 3: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  list<PatternProcessRole> getPatternProcessRoles(1: string token, 2: string query, 3: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  list<PatternProcessRole> changePatternProcessRoles(1: string token, 2: string patternId, 3: list<PatternProcessRole> patternProcessRoles, 4: set<string> deletePidList) throws (1: PreconditionException pe, 2: ServerException se)
  list<DocumentPatternStagesExecutor> getAllDocumentPatternStageExecutors(1: string token, 2: string query, 3: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  bool removeAvailableStage(1: string token, 2: string stageId) throws (1: PreconditionException pe, 2: ServerException se)
  bool deleteExecutorsFromDocumentPatternStage(1: string token, 2: string query, 3: list<UserOrGroup> executors) throws (1: PreconditionException pe, 2: ServerException se)
  list<AvailablePatternStage> getAllAvailableStages(1: string token, 2: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  bool addAvailablePatternStageToAccounts(1: string token, 2: string stageId, 3: list<string> accountIds) throws (1: PreconditionException pe, 2: ServerException se)
  bool addExecutorsToDocumentPatternStage(1: string token, 2: string stageId, 3: list<UserOrGroup> executors) throws (1: PreconditionException pe, 2: ServerException se)
  list<PatternVariable> changePatternVariables(1: string token, 2: string patternId, 3: list<PatternVariable> patternVariables, 4: set<string> deleteVariableIdSet) throws (1: PreconditionException pe, 2: ServerException se)
  list<PatternVariable> getPatternVariables(1: string token, 2: string patternId, 3: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  set<string> getAvailableLinkAnswersByPattern(1: string token, 2: string query) throws (1: PreconditionException pe, 2: ServerException se)
  bool changeStartDocNumberSequence(1: string token, 2: string docPatternId, 3: i64 startNumber) throws (1: PreconditionException pe, 2: ServerException se)
  list<DocumentPattern> getAllDocumentPatterns(1: string token, 2: KazFilter filter, 3: bool isActiveOnly) throws (1: PreconditionException pe, 2: ServerException se)
  list<SimpleDocumentPatternOrGroup> getAllDocumentPatternsGroupByName(1: string token, 2: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  list<PreconditionException> checkDocumentPattern(1: string token, 2: string documentPatternId, 3: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  DocumentPattern getDocumentPattern(1: string token, 2: string patternId) throws (1: PreconditionException pe, 2: ServerException se)
  DocumentPattern createOrUpdateDocumentPattern(1: string token, 2: DocumentPattern documentPattern, 3: string description) throws (1: PreconditionException pe, 2: ServerException se)
  bool deleteDocumentPattern(1: string token, 2: string patternId) throws (1: PreconditionException pe, 2: ServerException se)
  list<DocumentPatternGroup> getAllDocumentPatternGroups(1: string token, 2: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  list<SimpleDocumentPatternOrGroup> getAllDocumentPatternGroupsGroupByName(1: string token, 2: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  DocumentPatternGroup createOrUpdateDocumentPatternGroup(1: string token, 2: DocumentPatternGroup group, 3: string description) throws (1: PreconditionException pe, 2: ServerException se)
  bool deleteDocumentPatternGroup(1: string token, 2: string groupId) throws (1: PreconditionException pe, 2: ServerException se)
  binary exportDocumentPattern(1: string token, 2: string patternId) throws (1: PreconditionException pe, 2: ServerException se)
  DocumentPattern importDocumentPattern(1: string token, 2: binary buffer, 3: map<string,string> contentHolderMapping, 4: map<string,string> contentItemsMapping, 5: string destinationGroupId, 6: string exceptedPatternName, 7: bool isUsedInWorkRegulation) throws (1: PreconditionException pe, 2: ServerException se)
  binary exportPatternAsDocumentDraftXML(1: string token, 2: string patternId) throws (1: PreconditionException pe, 2: ServerException se)
  NomenclatureGroup getNomenclatureGroup(1: string token, 2: string groupId) throws (1: PreconditionException pe, 2: ServerException se)
  NomenclatureGroup createOrUpdateNomenclatureGroup(1: string token, 2: NomenclatureGroup group) throws (1: PreconditionException pe, 2: ServerException se)
  list<NomenclatureGroup> getAllNomenclatureGroup(1: string token, 2: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  bool removeNomenclatureGroup(1: string token, 2: string groupId) throws (1: PreconditionException pe, 2: ServerException se)
  i64 getCountAllNomenclatureGroup(1: string token, 2: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  list<NomenclatureNumber> getAllNomenclatureNumber(1: string token, 2: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  i64 getCountAllNomenclatureNumber(1: string token, 2: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  NomenclatureNumber getNomenclatureNumber(1: string token, 2: string numberId) throws (1: PreconditionException pe, 2: ServerException se)
  NomenclatureNumber createOrUpdateNomenclatureNumber(1: string token, 2: NomenclatureNumber number) throws (1: PreconditionException pe, 2: ServerException se)
  bool removeNomenclatureNumber(1: string token, 2: string numberId) throws (1: PreconditionException pe, 2: ServerException se)
  PatternAttachmentTemplate createOrUpdatePatternAttachmentTemplate(1: string token, 2: PatternAttachmentTemplate template, 3: binary templateBody) throws (1: PreconditionException pe, 2: ServerException se)
  PatternAttachmentTemplate getPatternAttachmentTemplateById(1: string token, 2: string templateId) throws (1: PreconditionException pe, 2: ServerException se)
  list<PatternAttachmentTemplate> getAllPatternAttachmentTemplates(1: string token, 2: string patternId, 3: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  bool removePatternAttachmentTemplate(1: string token, 2: string patternId) throws (1: PreconditionException pe, 2: ServerException se)
  binary downloadPatternAttachmentTemplate(1: string token, 2: string templateId) throws (1: PreconditionException pe, 2: ServerException se)
  bool createOrUpdatePatternUserGroup(1: string token, 2: string patternId, 3: list<PatternUserGroup> userGroups) throws (1: PreconditionException pe, 2: ServerException se)
  list<PatternUserGroup> getPatternUserGroup(1: string token, 2: string patternId) throws (1: PreconditionException pe, 2: ServerException se)
  InfoForCreateDoc getInfoForCreateDoc(1: string token, 2: string patternId, 3: string parentDocumentId, 4: DocumentAccessPolicy documentAccessPolicy) throws (1: PreconditionException pe, 2: ServerException se)
}

service DocumentService {
  DocPermissions calculatePermissions(1: string arg1, 2: string arg2, 3: DocumentAccessPolicy documentAccessPolicy) throws (1: PreconditionException pe, 2: ServerException se)
  bool addAdditionalConfirmers(1: string arg1, 2: string arg2, 3: list<string> arg3, 4: i64 arg4, 5: string arg5, 6: bool arg6, 7: DocumentAccessPolicy documentAccessPolicy) throws (1: PreconditionException pe, 2: ServerException se)
  bool addAttachmentsToDocument(1: string arg1, 2: string arg2, 3: list<AttCreateInfo> arg3, 4: DocumentAccessPolicy documentAccessPolicy) throws (1: PreconditionException pe, 2: ServerException se)
  bool addResponsibleForDocument(1: string arg1, 2: string arg2, 3: list<UserOrGroup> arg3, 4: DocumentAccessPolicy documentAccessPolicy) throws (1: PreconditionException pe, 2: ServerException se)
  bool approveDocumentDecision(1: string arg1, 2: string arg2) throws (1: PreconditionException pe, 2: ServerException se)
  Attachment changeAttachmentEditMode(1: string arg1, 2: string arg2, 3: AttachmentEditMode attachmentEditMode) throws (1: PreconditionException pe, 2: ServerException se)
  bool changeAttachmentExtStatus(1: string arg1, 2: map<string,AttachmentExtStatus> arg2) throws (1: PreconditionException pe, 2: ServerException se)
  bool changeAttachmentsVisibility(1: string arg1, 2: list<string> arg2, 3: list<string> arg3) throws (1: PreconditionException pe, 2: ServerException se)
  list<DocumentReassign> getAllDocumentReassign(1: string arg1, 2: KazFilter kazFilter) throws (1: PreconditionException pe, 2: ServerException se)
  bool changeControlForDocument(1: string arg1, 2: string arg2, 3: bool arg3, 4: DocumentAccessPolicy documentAccessPolicy) throws (1: PreconditionException pe, 2: ServerException se)
  list<DocumentExtShare> changeDocumentExtShare(1: string arg1, 2: string arg2, 3: DocumentAccessPolicy documentAccessPolicy, 4: list<DocumentExtShare> arg4, 5: list<string> arg5) throws (1: PreconditionException pe, 2: ServerException se)
  bool changeDocumentType(1: string arg1, 2: string arg2, 3: string arg3, 4: list<DocumentPatternStage> arg4, 5: list<ContentItem> arg5, 6: list<PatternProcessRole> arg6, 7: list<PatternVariable> arg7, 8: DocumentAccessPolicy documentAccessPolicy, 9: string arg9, 10: string arg10) throws (1: PreconditionException pe, 2: ServerException se)
  bool changeExecutorsForDocument(1: string arg1, 2: string arg2, 3: list<DocumentReassign> arg3, 4: list<string> arg4, 5: DocumentAccessPolicy documentAccessPolicy) throws (1: PreconditionException pe, 2: ServerException se)
  DocumentExecution changeReassignControl(1: string arg1, 2: string arg2, 3: string arg3, 4: ExecutionReassignType executionReassignType) throws (1: PreconditionException pe, 2: ServerException se)
  bool changeRegistrationInfoForDocument(1: string arg1, 2: string arg2, 3: i64 arg3, 4: string arg4, 5: DocumentAccessPolicy documentAccessPolicy) throws (1: PreconditionException pe, 2: ServerException se)
  list<DocumentRelation> changeRelations(1: string arg1, 2: list<DocumentRelation> arg2, 3: list<string> arg3) throws (1: PreconditionException pe, 2: ServerException se)
  bool changeSubStatus(1: string arg1, 2: string arg2, 3: DocPatternStageSubStatus docPatternStageSubStatus, 4: string arg4, 5: DocumentAccessPolicy documentAccessPolicy) throws (1: PreconditionException pe, 2: ServerException se)
  string createChatForDocument(1: string arg1, 2: string arg2) throws (1: PreconditionException pe, 2: ServerException se)
  Document createDocument(1: string arg1, 2: Document document, 3: list<UserOrGroup> arg3, 4: list<ContentHolderLink> arg4, 5: set<string> arg5, 6: list<AttCreateInfo> arg6, 7: list<DocumentRelation> arg7) throws (1: PreconditionException pe, 2: ServerException se)
  Document createDocumentFromXML(1: string arg1, 2: binary arg2) throws (1: PreconditionException pe, 2: ServerException se)
  DocumentReassign createOrUpdateAutomaticDocumentReassign(1: string arg1, 2: DocumentReassign documentReassign) throws (1: PreconditionException pe, 2: ServerException se)
  Document createOrUpdateDocument(1: string arg1, 2: Document document, 3: DocumentAccessPolicy documentAccessPolicy) throws (1: PreconditionException pe, 2: ServerException se)
  DocumentComment createOrUpdateDocumentComment(1: string arg1, 2: DocumentComment documentComment, 3: string arg3, 4: ChangeType changeType, 5: DocumentAccessPolicy documentAccessPolicy) throws (1: PreconditionException pe, 2: ServerException se)
  list<ContentHolderShowPlace> createOrUpdateDocumentContentHolderLink(1: string arg1, 2: string arg2, 3: list<ContentHolderLink> arg3, 4: DocumentAccessPolicy documentAccessPolicy) throws (1: PreconditionException pe, 2: ServerException se)
  list<Attachment> createAttachmentFrom(1: string sessionId, 2: string docId, 3: string contentItemId, 4: DocumentAccessPolicy policies, 5: list<AttCreateInfo> attachmentInfoList, 6: AttachmentProcessingType processingType) throws (1: PreconditionException pe, 2: ServerException se)
  string createLoadableAttachment(1: string arg1, 2: string arg2, 3: string arg3, 4: i64 arg4, 5: i32 arg5, 6: string arg6, 7: string arg7, 8: bool arg8, 9: DocumentAccessPolicy documentAccessPolicy, 10: AttachmentEditMode attachmentEditMode, 11: string arg11, 12: AttachmentExtStatus attachmentExtStatus) throws (1: PreconditionException pe, 2: ServerException se)
  Attachment uploadDocumentAttachmentPortions(1: string arg1, 2: string arg2, 3: i32 arg3, 4: binary arg4) throws (1: PreconditionException pe, 2: ServerException se)
  bool deleteAutomaticDocumentReassign(1: string arg1, 2: string arg2) throws (1: PreconditionException pe, 2: ServerException se)
  bool deleteDocument(1: string arg1, 2: string arg2, 3: DocumentAccessPolicy documentAccessPolicy) throws (1: PreconditionException pe, 2: ServerException se)
  bool deleteDocumentComment(1: string arg1, 2: string arg2, 3: DocumentAccessPolicy documentAccessPolicy) throws (1: PreconditionException pe, 2: ServerException se)
  bool documentToArchive(1: string arg1, 2: string arg2, 3: DocumentAccessPolicy documentAccessPolicy) throws (1: PreconditionException pe, 2: ServerException se)
  binary downloadDocumentAttachment(1: string arg1, 2: string arg2, 3: AttachmentType attachmentType, 4: DocumentAccessPolicy documentAccessPolicy) throws (1: PreconditionException pe, 2: ServerException se)
  binary downloadDocumentTemplate(1: string arg1, 2: string arg2, 3: DocumentAccessPolicy documentAccessPolicy, 4: list<PdfPostProcessor> arg4) throws (1: PreconditionException pe, 2: ServerException se)
  binary exportAsXML(1: string arg1, 2: string arg2, 3: DocumentAccessPolicy documentAccessPolicy) throws (1: PreconditionException pe, 2: ServerException se)
  string generateDocumentNumber(1: string arg1, 2: string arg2, 3: string arg3, 4: DocumentAccessPolicy documentAccessPolicy) throws (1: PreconditionException pe, 2: ServerException se)
  list<DocumentPatternStage> getActiveStages(1: string arg1, 2: string arg2, 3: DocumentAccessPolicy documentAccessPolicy) throws (1: PreconditionException pe, 2: ServerException se)
  list<Attachment> getAllDocumentAttachmentVersions(1: string arg1, 2: string arg2, 3: KazFilter kazFilter, 4: DocumentAccessPolicy documentAccessPolicy) throws (1: PreconditionException pe, 2: ServerException se)
  list<Attachment> getDocumentAttachments(1: string arg1, 2: string arg2, 3: bool arg3, 4: KazFilter kazFilter, 5: DocumentAccessPolicy documentAccessPolicy) throws (1: PreconditionException pe, 2: ServerException se)
  Attachment getDocumentAttachmentById(1: string arg1, 2: string arg2, 3: DocumentAccessPolicy documentAccessPolicy) throws (1: PreconditionException pe, 2: ServerException se)
  list<DocumentComment> getAllDocumentComments(1: string arg1, 2: string arg2, 3: KazFilter kazFilter, 4: DocumentAccessPolicy documentAccessPolicy) throws (1: PreconditionException pe, 2: ServerException se)
  list<DocumentRelation> getAllDocumentRelations(1: string arg1, 2: string arg2, 3: KazFilter kazFilter, 4: DocumentAccessPolicy documentAccessPolicy) throws (1: PreconditionException pe, 2: ServerException se)
  list<DocumentExecution> getAllDocumentExecutions(1: string sessionId, 2: string documentId, 3: string stageId, 4: DocumentExecutionTypeLink typeLink, 5: KazFilter kazFilter, 6: DocumentAccessPolicy policies) throws (1: PreconditionException pe, 2: ServerException se)
  list<UserOrGroup> getAllDocumentSharings(1: string arg1, 2: string arg2, 3: DocumentAccessPolicy documentAccessPolicy, 4: KazFilter kazFilter) throws (1: PreconditionException pe, 2: ServerException se)
  list<News> getAllNews(1: string arg1, 2: KazFilter kazFilter) throws (1: PreconditionException pe, 2: ServerException se)
  list<Document> getAllDocuments(1: string arg1, 2: DocumentAccessPolicy documentAccessPolicy, 3: KazFilter kazFilter) throws (1: PreconditionException pe, 2: ServerException se)
  list<PassedStage> getAllPassedStages(1: string arg1, 2: string arg2, 3: DocumentAccessPolicy documentAccessPolicy, 4: KazFilter kazFilter) throws (1: PreconditionException pe, 2: ServerException se)
  map<DocumentExecutionStatisticType,i32> getAllOpenDocumentExecutionsStatistic(1: string arg1, 2: string arg2) throws (1: PreconditionException pe, 2: ServerException se)
  set<UserOrGroup> getAllResponsibleForDocument(1: string arg1, 2: string arg2, 3: DocumentAccessPolicy documentAccessPolicy, 4: KazFilter kazFilter) throws (1: PreconditionException pe, 2: ServerException se)
  i32 getCountAllDocuments(1: string arg1, 2: DocumentAccessPolicy documentAccessPolicy, 3: KazFilter kazFilter) throws (1: PreconditionException pe, 2: ServerException se)
  i64 getCountDocsByFilterNoPermission(1: string arg1, 2: string arg2, 3: KazFilter kazFilter) throws (1: PreconditionException pe, 2: ServerException se)
  map<string,i32> getCountPeoplesWhenRenderedDecision(1: string arg1, 2: string arg2, 3: string arg3, 4: DocumentAccessPolicy documentAccessPolicy) throws (1: PreconditionException pe, 2: ServerException se)
  list<ContentItem> getDocContentItemsForChangeType(1: string arg1, 2: string arg2) throws (1: PreconditionException pe, 2: ServerException se)
  HistoryPage getDocHistoryPage(1: string arg1, 2: string arg2, 3: DocumentAccessPolicy documentAccessPolicy, 4: KazFilter kazFilter) throws (1: PreconditionException pe, 2: ServerException se)
  Document getDocument(1: string arg1, 2: string arg2, 3: DocumentAccessPolicy documentAccessPolicy, 4: bool arg4, 5: i32 arg5) throws (1: PreconditionException pe, 2: ServerException se)
  DocumentExecution getDocumentExecution(1: string arg1, 2: string arg2) throws (1: PreconditionException pe, 2: ServerException se)
  list<DocumentExtShare> getDocumentExtShareList(1: string arg1, 2: string arg2, 3: DocumentAccessPolicy documentAccessPolicy, 4: KazFilter kazFilter) throws (1: PreconditionException pe, 2: ServerException se)
  DocumentRelationModel getDocumentRelationModel(1: string arg1, 2: string arg2, 3: KazFilter kazFilter) throws (1: PreconditionException pe, 2: ServerException se)
  list<Document> getTinyDocsByFilterNoPermission(1: string arg1, 2: KazFilter kazFilter) throws (1: PreconditionException pe, 2: ServerException se)
  Attachment getNewConvertedAttachmentVersion(1: string arg1, 2: string arg2) throws (1: PreconditionException pe, 2: ServerException se)
  map<TodayTaskType,i32> getTasksByDate(1: string arg1, 2: i64 arg2) throws (1: PreconditionException pe, 2: ServerException se)
  Document importFromXML(1: string arg1, 2: binary arg2) throws (1: PreconditionException pe, 2: ServerException se)
  list<ExecutionTree> getExecutionTree(1: string arg1, 2: string arg2, 3: DocumentAccessPolicy documentAccessPolicy, 4: i32 arg4, 5: KazFilter kazFilter) throws (1: PreconditionException pe, 2: ServerException se)
  bool increaseDeadlineForDocumentOrDocumentExecution(1: string arg1, 2: string arg2, 3: string arg3, 4: i64 arg4, 5: DocumentAccessPolicy documentAccessPolicy) throws (1: PreconditionException pe, 2: ServerException se)
  bool markAsWaitForPublish(1: string arg1, 2: string arg2) throws (1: PreconditionException pe, 2: ServerException se)
  DocumentExecution markDecisionAsRemoved(1: string arg1, 2: string arg2, 3: string arg3, 4: DocumentAccessPolicy documentAccessPolicy) throws (1: PreconditionException pe, 2: ServerException se)
  list<DocumentExecution> reassignDocument(1: string sessionId, 2: string currentExecutionId, 3: list<DocumentReassign> documentReassignList, 4: string reassignComment, 5: string executorRole) throws (1: PreconditionException pe, 2: ServerException se)
  list<DocumentExecution> reassignDocumentUsingServerKeyStorage(1: string arg1, 2: string arg2, 3: list<DocumentReassign> arg3, 4: string arg4, 5: string arg5, 6: string arg6) throws (1: PreconditionException pe, 2: ServerException se)
  bool removeResponsibleForDocument(1: string arg1, 2: string arg2, 3: list<UserOrGroup> arg3, 4: DocumentAccessPolicy documentAccessPolicy) throws (1: PreconditionException pe, 2: ServerException se)
  bool removeDocumentAttachment(1: string arg1, 2: string arg2, 3: bool arg3, 4: DocumentAccessPolicy documentAccessPolicy) throws (1: PreconditionException pe, 2: ServerException se)
  bool removeTagsToDocument(1: string arg1, 2: string arg2, 3: map<string,DocumentTagType> arg3) throws (1: PreconditionException pe, 2: ServerException se)
  list<DocumentExecution> addExecutorsToStage(1: string arg1, 2: string arg2, 3: list<DocumentReassign> arg3, 4: DocumentAccessPolicy documentAccessPolicy) throws (1: PreconditionException pe, 2: ServerException se)
  bool writeHistoryOpenAttachment(1: string arg1, 2: string arg2, 3: AttachmentType attachmentType, 4: DocumentAccessPolicy documentAccessPolicy) throws (1: PreconditionException pe, 2: ServerException se)
  bool remindDocumentExecutor(1: string arg1, 2: string arg2, 3: string arg3, 4: DocumentAccessPolicy documentAccessPolicy) throws (1: PreconditionException pe, 2: ServerException se)
  bool addTagsToDocument(1: string arg1, 2: string arg2, 3: map<string,DocumentTagType> arg3) throws (1: PreconditionException pe, 2: ServerException se)
  bool revokeChildCards(1: string arg1, 2: string arg2, 3: bool arg3, 4: DocumentAccessPolicy documentAccessPolicy) throws (1: PreconditionException pe, 2: ServerException se)
  Document revokeDecision(1: string arg1, 2: list<DocumentReassign> arg2, 3: string arg3, 4: string arg4) throws (1: PreconditionException pe, 2: ServerException se)
  bool revokeDocument(1: string arg1, 2: string arg2, 3: list<UserOrGroup> arg3, 4: DocumentAccessPolicy documentAccessPolicy) throws (1: PreconditionException pe, 2: ServerException se)
  bool rotatePdfPages(1: string arg1, 2: string arg2, 3: string arg3, 4: i32 arg4, 5: DocumentAccessPolicy documentAccessPolicy) throws (1: PreconditionException pe, 2: ServerException se)
  bool setDocumentViewed(1: string sessionId, 2: string documentId, 3: bool viewed, 4: DocumentAccessPolicy policies) throws (1: PreconditionException pe, 2: ServerException se)
  Document setAdditionalDecision(1: string arg1, 2: map<string,string> arg2, 3: string arg3, 4: string arg4, 5: bool arg5, 6: string arg6) throws (1: PreconditionException pe, 2: ServerException se)
  Document setAdditionalDecisionUsingServerKeyStorage(1: string arg1, 2: map<string,string> arg2, 3: string arg3, 4: string arg4, 5: bool arg5, 6: string arg6, 7: string arg7) throws (1: PreconditionException pe, 2: ServerException se)
  Document setDocumentDecision(1: string sessionId, 2: string documentId, 3: string decisionId, 4: string resolution, 5: bool openAfterConfirmation, 6: string epkPassword, 7: string comment, 8: list<AttCreateInfo> attachInfoList, 9: list<ContentHolderLink> contentHolderLinks, 10: DocumentAccessPolicy policies, 11: map<string,list<string>> tasks) throws (1: PreconditionException pe, 2: ServerException se)
  Document setDocumentDecisionUsingServerKeyStorage(1: string arg1, 2: string arg2, 3: string arg3, 4: string arg4, 5: bool arg5, 6: string arg6, 7: string arg7, 8: string arg8, 9: list<AttCreateInfo> arg9, 10: list<ContentHolderLink> arg10, 11: DocumentAccessPolicy documentAccessPolicy, 12: list<string> arg12) throws (1: PreconditionException pe, 2: ServerException se)
  Document setDocumentDecisionByLinkId(1: string arg1, 2: string arg2, 3: string arg3, 4: string arg4, 5: string arg5, 6: bool arg6, 7: string arg7, 8: string arg8, 9: string arg9, 10: list<AttCreateInfo> arg10, 11: list<ContentHolderLink> arg11, 12: DocumentAccessPolicy documentAccessPolicy, 13: map<string,list<string>> arg13, 14: list<string> arg14) throws (1: PreconditionException pe, 2: ServerException se)
  list<DocumentExecution> shareDocument(1: string sessionId, 2: string documentId, 3: DocumentAccessPolicy policies, 4: list<UserOrGroup> recipients) throws (1: PreconditionException pe, 2: ServerException se)
  Document updateDocument(1: string arg1, 2: Document document, 3: DocumentAccessPolicy documentAccessPolicy, 4: list<UserOrGroup> arg4, 5: list<UserOrGroup> arg5, 6: list<string> arg6, 7: list<string> arg7) throws (1: PreconditionException pe, 2: ServerException se)
  bool updateReassignResolution(1: string arg1, 2: string arg2, 3: string arg3, 4: DocumentAccessPolicy documentAccessPolicy) throws (1: PreconditionException pe, 2: ServerException se)
  bool updateSubStatusComment(1: string arg1, 2: string arg2, 3: string arg3, 4: DocumentAccessPolicy documentAccessPolicy) throws (1: PreconditionException pe, 2: ServerException se)
}

service DsignService {
  string getTimeStampToken(1: string token, 2: string data) throws (1: PreconditionException pe, 2: ServerException se)
  bool signAttachment(1: string token, 2: string attachmentId, 3: string sign) throws (1: PreconditionException pe, 2: ServerException se)
  bool signAttachmentUsingServerKeyStorage(1: string token, 2: string attachmentId, 3: string keyId, 4: string password) throws (1: PreconditionException pe, 2: ServerException se)
  list<CertificateInfo> getCertificateInfo(1: string token, 2: string attachmentId) throws (1: PreconditionException pe, 2: ServerException se)
  list<PrivateKeyInfo> getAllPrivateKeys(1: string token, 2: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  PrivateKeyInfo addKeyToSecureStorage(1: string token, 2: binary keyData, 3: string alias_, 4: string password, 5: string userId) throws (1: PreconditionException pe, 2: ServerException se)
  bool addSignToAttachment(1: string token, 2: string attachmentId, 3: list<binary> signs) throws (1: PreconditionException pe, 2: ServerException se)
  list<DigitalSign> getAllDigitalSigns(1: string token, 2: string attachmentId, 3: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  list<UserKeyData> getCertificateInfoListByUser(1: string token, 2: string userId) throws (1: PreconditionException pe, 2: ServerException se)
  i32 getCountPrivateKeys(1: string token, 2: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  map<string,bool> getDigitalSignByAttachmentId(1: string token, 2: string attachmentId)
  SignInfo getSignInfo(1: string sign) throws (1: PreconditionException pe, 2: ServerException se)
  CertificateInfo getSignInfoByCertificate(1: string token, 2: string certificate) throws (1: PreconditionException pe, 2: ServerException se)
  bool removeKeyFromSecureStorage(1: string token, 2: string keyId) throws (1: PreconditionException pe, 2: ServerException se)
}

service FilledDocumentPatternService {
  list<PatternVariable> changeFreezePatternVariables(1: string sessionId, 2: string freezeDocumentPatternId, 3: DocumentAccessPolicy accessPolicy, 4: list<PatternVariable> items, 5: set<string> removedItemsIds) throws (1: PreconditionException pe, 2: ServerException se)
  bool changeFilledDocumentPatternStages(1: string sessionId, 2: string freezeDocumentPatternId, 3: list<DocumentPatternStage> items) throws (1: PreconditionException pe, 2: ServerException se)
  bool updateFreezeDocumentPatternMeeting(1: string sessionId, 2: string execId, 3: string freezePatternId) throws (1: PreconditionException pe, 2: ServerException se)
  list<DocumentPatternStagesExecutor> getAllFilledDocumentPatternStageExecutors(1: string sessionId, 2: string freezeDocumentPatternId, 3: string stageId, 4: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  list<DocumentPatternStage> getAllChildFilledDocumentPatternStages(1: string sessionId, 2: string freezeDocumentPatternId, 3: string freezePatternId) throws (1: PreconditionException pe, 2: ServerException se)
  map<string,list<DocumentPatternStagesExecutor>> getFilledDocumentPatternStagesExecutors(1: string sessionId, 2: string freezeDocumentPatternId, 3: list<string> stageId, 4: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  list<PatternProcessRole> getFreezeProcessRoles(1: string sessionId, 2: string execId, 3: DocumentAccessPolicy accessPolicy, 4: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  list<PatternProcessRole> changeFreezeProcessRoles(1: string sessionId, 2: string freezeDocumentPatternId, 3: DocumentAccessPolicy accessPolicy, 4: list<PatternProcessRole> items, 5: set<string> removedItemsIds) throws (1: PreconditionException pe, 2: ServerException se)
  DocumentPatternStage getFilledDocumentPatternStage(1: string sessionId, 2: string freezeDocumentPatternId, 3: string docPatternStageId, 4: RuleSelector stageVersionSelect, 5: DocumentAccessPolicy policy) throws (1: PreconditionException pe, 2: ServerException se)
  FreezeDocumentPattern getFilledDocumentPattern(1: string sessionId, 2: string freezeDocumentPatternId) throws (1: PreconditionException pe, 2: ServerException se)
  FreezePatternValidation createAndCheckFilledDocumentPattern(1: string sessionId, 2: FreezeDocumentPattern freezePattern, 3: list<DocumentPatternStage> docPatternStages, 4: list<PatternProcessRole> patternProcessRoles) throws (1: PreconditionException pe, 2: ServerException se)
  DesicionInfo getSetDecisionInfo(1: string sessionId, 2: string freezeDocumentPatternId, 3: string docPatternStageId, 4: RuleSelector stageVersionSelect, 5: DocumentAccessPolicy policy) throws (1: PreconditionException pe, 2: ServerException se)
  list<DocumentPatternStagesLink> updateFilledDocumentPatternStagesLink(1: string sessionId, 2: string freezeDocumentPatternId, 3: list<DocumentPatternStagesLink> items) throws (1: PreconditionException pe, 2: ServerException se)
  list<DocumentPatternStage> updateFilledDocumentPatternStageList(1: string sessionId, 2: string freezeDocumentPatternId, 3: list<DocumentPatternStage> items, 4: bool replace) throws (1: PreconditionException pe, 2: ServerException se)
  bool deleteFilledDocumentPattern(1: string sessionId, 2: string freezePatternId) throws (1: PreconditionException pe, 2: ServerException se)
  list<PreconditionException> checkFilledDocumentPattern(1: string sessionId, 2: string freezePatternId, 3: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  list<PatternVariable> getFreezeProcessVariables(1: string sessionId, 2: string execId, 3: DocumentAccessPolicy accessPolicy, 4: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  list<DocumentPatternStage> getAllFilledDocumentPatternStages(1: string sessionId, 2: string freezeDocumentPatternId, 3: KazFilter filter, 4: RuleSelector stageVersionSelect) throws (1: PreconditionException pe, 2: ServerException se)
  list<DocumentPatternStagesLink> getAllFilledDocumentPatternStagesLink(1: string sessionId, 2: string freezeDocumentPatternId, 3: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
}

service FilterService {
  bool removeCustomFilterItem(1: string sessionId, 2: string customFilterItemId) throws (1: PreconditionException pe, 2: ServerException se)
  DocFilter createOrUpdateCustomDocFilter(1: string sessionId, 2: DocFilter docFilter, 3: list<string> docPatternStageIds, 4: map<i32,string> hbId) throws (1: PreconditionException pe, 2: ServerException se)
  bool changeDocFilterUserDefine(1: string sessionId, 2: list<DocFilter> docFilterIds, 3: list<string> docFilterId) throws (1: PreconditionException pe, 2: ServerException se)
  bool createOrUpdateUserPreferencesFilter(1: string sessionId, 2: list<UserPreferencesFilter> userPreferencesFilter, 3: bool unique) throws (1: PreconditionException pe, 2: ServerException se)
  binary exportDocFilters(1: string sessionId, 2: list<string> docFilterId) throws (1: PreconditionException pe, 2: ServerException se)
  list<DocFilter> getDocFilterUserDefineList(1: string sessionId, 2: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  list<DocFilter> getAllCustomDocFilters(1: string sessionId, 2: KazFilter filter, 3: bool hidden) throws (1: PreconditionException pe, 2: ServerException se)
  list<DocFilter> getAllDocFiltersByUserOrGroup(1: string sessionId, 2: UserOrGroupType type, 3: string userOrGroupId, 4: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  list<string> checkCustomDocFilters(1: string sessionId, 2: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  bool addDocFiltersToUserGroups(1: string sessionId, 2: list<string> docFilterIds, 3: list<UserOrGroup> userOrGroups) throws (1: PreconditionException pe, 2: ServerException se)
  bool removeDocFiltersFromUserGroups(1: string sessionId, 2: list<string> docFilterIds, 3: list<UserOrGroup> userOrGroups) throws (1: PreconditionException pe, 2: ServerException se)
  CustomFilterItem createOrUpdateCustomFilterItem(1: string sessionId, 2: CustomFilterItem customFilter) throws (1: PreconditionException pe, 2: ServerException se)
  bool removeCustomDocFilter(1: string sessionId, 2: string terminalId) throws (1: PreconditionException pe, 2: ServerException se)
  list<UserOrGroup> getAllUserOrGroupsByDocFilterId(1: string sessionId, 2: string customFilterId, 3: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  bool removeCustomField(1: string sessionId, 2: string hbFieldId) throws (1: PreconditionException pe, 2: ServerException se)
  list<FilterField> getAllCustomFields(1: string sessionId, 2: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  FilterField createOrUpdateCustomField(1: string sessionId, 2: FilterField hbField) throws (1: PreconditionException pe, 2: ServerException se)
  map<string,string> importDocFilters(1: string sessionId, 2: binary documentFilters, 3: bool asGroup) throws (1: PreconditionException pe, 2: ServerException se)
}

service HandBookService {
  void createOrUpdateHBRows(1: string sessionId, 2: string handBookId, 3: list<HBRow> handBookExcelRowList) throws (1: PreconditionException pe, 2: ServerException se)
  list<HandBook> getAllHandBooks(1: string sessionId, 2: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  i32 getCountAllHandBooks(1: string sessionId, 2: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  list<HBRow> getAllHandBookRows(1: string sessionId, 2: string handBookId, 3: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  HandBook createOrUpdateHandBook(1: string sessionId, 2: HandBook handBook) throws (1: PreconditionException pe, 2: ServerException se)
  i64 getAllHandBookRowsCount(1: string sessionId, 2: string handBookId, 3: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  bool removeHandBook(1: string sessionId, 2: string handBookId) throws (1: PreconditionException pe, 2: ServerException se)
  map<string,list<HBColumn>> refreshHandBookStructure(1: string sessionId, 2: string handBookId) throws (1: PreconditionException pe, 2: ServerException se)
  bool removeHandBookRow(1: string sessionId, 2: string handBookId, 3: string rowId) throws (1: PreconditionException pe, 2: ServerException se)
  list<HBValue> getHandBookValues(1: string sessionId, 2: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  HandBook getHandBookById(1: string sessionId, 2: string handBookId, 3: bool withStructure) throws (1: PreconditionException pe, 2: ServerException se)
}

service NotificationService {
  list<NotificationConfig> getNotificationConfig(1: string sessionId, 2: string userId, 3: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  list<NotificationConfig> updateNotificationConfig(1: string sessionId, 2: string userId, 3: list<NotificationConfig> notificationConfig) throws (1: PreconditionException pe, 2: ServerException se)
  bool markNotificationAsRead(1: string sessionId, 2: string notificationQueueId) throws (1: PreconditionException pe, 2: ServerException se)
  list<NotificationTransportType> getAllNotificationTransportTypes(1: string sessionId, 2: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  list<NotificationQueue> getAllNotifications(1: string sessionId, 2: bool isRead, 3: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
}

service SecurityClassificationService {
  bool addSecurityClassificationDependencies(1: string token, 2: string securityClassificationId, 3: list<string> securityClassificationDependenciesIds) throws (1: PreconditionException pe, 2: ServerException se)
  bool addSecurityClassificationsToDocPattern(1: string token, 2: list<string> securityClassificationId, 3: string documentPatternId) throws (1: PreconditionException pe, 2: ServerException se)
  bool addSecurityClassificationsToDocument(1: string token, 2: list<string> securityClassificationId, 3: string documentId, 4: DocumentAccessPolicy accessPolicy) throws (1: PreconditionException pe, 2: ServerException se)
  bool addSecurityClassificationsToUserGroups(1: string token, 2: list<string> securityClassificationId, 3: list<UserOrGroup> users) throws (1: PreconditionException pe, 2: ServerException se)
  bool changeSecurityClassificationsForDocument(1: string token, 2: list<string> securityClassificationForRemove, 3: list<string> securityClassificationForAdd, 4: string documentId, 5: DocumentAccessPolicy accessPolicy) throws (1: PreconditionException pe, 2: ServerException se)
  SecurityClassification createOrUpdateSecurityClassification(1: string token, 2: SecurityClassification securityClassification) throws (1: PreconditionException pe, 2: ServerException se)
  list<SecurityClassification> getAllSecurityClassification(1: string token, 2: KazFilter kazFilter) throws (1: PreconditionException pe, 2: ServerException se)
  list<SecurityClassification> getAllSecurityClassificationByDocumentId(1: string token, 2: string documentId, 3: KazFilter kazFilter) throws (1: PreconditionException pe, 2: ServerException se)
  list<SecurityClassification> getAllSecurityClassificationByPatternId(1: string token, 2: string documentPatternId, 3: KazFilter kazFilter) throws (1: PreconditionException pe, 2: ServerException se)
  list<SecurityClassification> getAllSecurityClassificationDependencies(1: string token, 2: string securityClassificationId, 3: KazFilter kazFilter) throws (1: PreconditionException pe, 2: ServerException se)
  list<SecurityClassification> getAllSecurityClassificationsByUserOrGroup(1: string token, 2: UserOrGroupType userOrGroupType, 3: string userId, 4: KazFilter kazFilter) throws (1: PreconditionException pe, 2: ServerException se)
  i32 getCountAllSecurityClassification(1: string token, 2: KazFilter kazFilter) throws (1: PreconditionException pe, 2: ServerException se)
  bool removeSecurityClassification(1: string token, 2: string securityClassificationId) throws (1: PreconditionException pe, 2: ServerException se)
  bool removeSecurityClassificationDependencies(1: string token, 2: string securityClassificationId, 3: list<string> securityClassificationDependenciesId) throws (1: PreconditionException pe, 2: ServerException se)
  bool removeSecurityClassificationsFromDocPattern(1: string token, 2: list<string> securityClassificationId, 3: string documentPatternId) throws (1: PreconditionException pe, 2: ServerException se)
  bool removeSecurityClassificationsFromDocument(1: string token, 2: list<string> securityClassificationId, 3: string documentId, 4: DocumentAccessPolicy accessPolicy) throws (1: PreconditionException pe, 2: ServerException se)
  bool removeSecurityClassificationsFromUserGroups(1: string token, 2: list<string> securityClassificationId, 3: list<UserOrGroup> users) throws (1: PreconditionException pe, 2: ServerException se)
}

service UserManagementService {
  bool addRolesToUsersOrGroups(1: string token, 2: list<UserOrGroup> usersOrGroups, 3: list<string> roles) throws (1: PreconditionException pe, 2: ServerException se)
  bool addUsersToGroups(1: string token, 2: list<string> users, 3: list<string> groups) throws (1: PreconditionException pe, 2: ServerException se)
  bool blockUsers(1: string token, 2: list<string> userGroup) throws (1: PreconditionException pe, 2: ServerException se)
  list<ClientDelegateDetails> changeClientDelegateDetailsInfo(1: string token, 2: ClientDelegateInfo delegateInfo, 3: list<ClientDelegateDetails> updateClientDelegateDetails, 4: list<string> removeClientDelegateDetailsId) throws (1: PreconditionException pe, 2: ServerException se)
  bool createOrRemoveFavoriteUsers(1: string token, 2: list<string> favoriteUserOrGroups, 3: list<string> removeFavoriteIds) throws (1: PreconditionException pe, 2: ServerException se)
  UserOrGroup createOrUpdateUser(1: string token, 2: UserOrGroup userOrGroup, 3: string login, 4: string password, 5: string email, 6: string iin) throws (1: PreconditionException pe, 2: ServerException se)
  UserOrGroup createOrUpdateUserGroup(1: string token, 2: UserOrGroup groupOrUser, 3: string parentId) throws (1: PreconditionException pe, 2: ServerException se)
  list<ClientDelegateDetails> getAllClientDelegatesDetails(1: string token, 2: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  list<ClientDelegateInfo> getAllClientDelegatesInfoList(1: string token, 2: KazFilter fiter) throws (1: PreconditionException pe, 2: ServerException se)
  list<UserOrGroup> getAllClientsForDelegate(1: string token, 2: string clientDelegateId, 3: bool isInitialAdd, 4: string role) throws (1: PreconditionException pe, 2: ServerException se)
  list<string> getAllExistingRoles(1: string token, 2: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  list<UserOrGroup> getAllGroups(1: string token, 2: string groupOrUserId, 3: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  list<UserOrGroup> getAllUsers(1: string token, 2: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  list<UserOrGroup> getAllUsersAndGroups(1: string token, 2: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  list<UserOrGroup> getAllUsersByGroup(1: string token, 2: string groupOrUserId, 3: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  list<UserKeyData> getAllUserPublicKeyInfo(1: string token, 2: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  list<ClientDelegateDetails> getClientDelegateDetails(1: string token, 2: string clientDelegateId) throws (1: PreconditionException pe, 2: ServerException se)
  i32 getCountAllGroups(1: string token, 2: string userId, 3: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  i32 getCountAllUserPublicKeyInfo(1: string token, 2: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  i32 getCountAllUsers(1: string token, 2: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  i32 getCountAllUsersAndGroups(1: string token, 2: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  i32 getCountAllUsersByGroup(1: string token, 2: string userId, 3: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  set<string> getRolesByUserOrGroup(1: string token, 2: UserOrGroupType userOrGroupType, 3: string userOrGroupId, 4: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  list<UserOrGroup> getUserChief(1: string token, 2: string userId, 3: ChiefLevel chiefLevel, 4: set<UserType> userType, 5: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  list<UserOrGroup> getUserOrGroupsByRole(1: string token, 2: string roleId, 3: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  UserAdditionalInfo getUserAdditionalInfo(1: string token, 2: string infoName, 3: string userId) throws (1: PreconditionException pe, 2: ServerException se)
  UserOrGroup getUserOrGroup(1: string token, 2: string userOrGroupId, 3: UserOrGroupType type, 4: string iin) throws (1: PreconditionException pe, 2: ServerException se)
  UserPreferences getUserPreferences(1: string token, 2: string userId) throws (1: PreconditionException pe, 2: ServerException se)
  bool loadUserPublicKey(1: string token, 2: string userId, 3: string publicKey) throws (1: PreconditionException pe, 2: ServerException se)
  bool removeClient(1: string token, 2: string clientDelegateId, 3: string clientId) throws (1: PreconditionException pe, 2: ServerException se)
  bool removeGroup(1: string token, 2: list<string> groupId) throws (1: PreconditionException pe, 2: ServerException se)
  bool removeUsersFromGroups(1: string token, 2: list<string> usersId, 3: list<string> groupsId) throws (1: PreconditionException pe, 2: ServerException se)
  bool revokeClientDelegates(1: string token, 2: string delegateId) throws (1: PreconditionException pe, 2: ServerException se)
  bool revokeRolesFromUsersOrGroups(1: string token, 2: list<UserOrGroup> usersOrGroups, 3: list<string> roles) throws (1: PreconditionException pe, 2: ServerException se)
  UserAdditionalInfo saveUserAdditionalInfo(1: string token, 2: UserAdditionalInfo userAdditionalInfo, 3: string infoName, 4: string infoDescription, 5: string jsonSchema, 6: string groupOrUserId) throws (1: PreconditionException pe, 2: ServerException se)
  bool unBlockUsers(1: string token, 2: list<string> userGroup) throws (1: PreconditionException pe, 2: ServerException se)
  UserOrGroup updateUserInfo(1: string token, 2: UserOrGroup userOrGroup) throws (1: PreconditionException pe, 2: ServerException se)
  bool updateUserPreferences(1: string token, 2: UserPreferences userPreferences) throws (1: PreconditionException pe, 2: ServerException se)
  map<string,RoleScHelper> getRolesByUser(1: string token, 2: string userId) throws (1: PreconditionException pe, 2: ServerException se)
  list<Account> getAccounts(1: string token, 2: KazFilter filter) throws (1: PreconditionException pe, 2: ServerException se)
  map<string,RoleScHelper> getSecurityClassificationsByUser(1: string token, 2: string userId) throws (1: PreconditionException pe, 2: ServerException se)
  map<string,i32> getAllNotificationsForDelegate(1: string token) throws (1: PreconditionException pe, 2: ServerException se)
}

