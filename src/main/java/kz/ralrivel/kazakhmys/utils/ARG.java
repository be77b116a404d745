/*
 * Holds the shared keys, request codes and result codes that screens put in and read from Intent
 * and Bundle extras. Most string keys carry the package prefix so they cannot clash with extras
 * from other sources. MyFirebaseMessagingService fills ACTION, NOTIFICATION_ID, DOCUMENT_ID,
 * RECEPIENT_ID and USER_ID from a push payload before SplashActivity starts. Every lookup goes by
 * the string value, not the field name, and several values differ from their field names.
 */
package kz.ralrivel.kazakhmys.utils;

public class ARG {

    /**
     * Not final, so an assignment anywhere changes the key for every later reader; its value is
     * spelled differently from the field name.
     */
    public static String SELECT_USER_ACTIVE_TAB = "kz.ralrivel.kazakhmys.SLECT_USER_ACTIVE_TAB";
    public final static String ACTION_TYPE = "kz.ralrivel.kazakhmys.ACTION_TYPE";
    public final static String ACTION_GROUP = "kz.ralrivel.kazakhmys.ACTION_GROUP";
    public static final String REQUESTCODE_INTENT_EXTRA = "kz.ralrivel.kazakhmys.REQUESTCODE_INTENT_EXTRA";

    /**
     * 1000, 1001 and 1002 differ from Activity.RESULT_OK, which is -1, so code that checks results
     * must compare against these constants and not the platform one.
     */
    public final static int RESULT_OK = 1000;
    public final static int RESULT_CHANGE = 1001;
    public final static int RESULT_ACTION_ATTACHMENT = 1002;

    public static final String FRAGMENT_IDENT = "kz.ralrivel.kazakhmys.FRAGMENT_IDENT";
    public static final String ACCOUNT = "kz.ralrivel.kazakhmys.ACCOUNT";
    /**
     * Carries a push's type string, such as DOCUMENT_VIEW, as the action to perform.
     */
    public static final String ACTION = "kz.ralrivel.kazakhmys.ACTION";
    public static final String GROUP = "kz.ralrivel.kazakhmys.GROUP";
    public static final String GROUP_ENABLED = "kz.ralrivel.kazakhmys.GROUP_ENABLED";
    public static final String CHAT_GROUP = "kz.ralrivel.kazakhmys.CHAT_GROUP";
    public static final String CHAT_GROUP_ID = "kz.ralrivel.kazakhmys.CHAT_GROUP_ID";
    /**
     * For a push this holds originalClientId, the initiator, not the current user.
     */
    public static final String USER_ID = "kz.ralrivel.kazakhmys.USER_ID";
    /**
     * For a push this holds recipientClientId and is set only when the payload has that key.
     */
    public static final String RECEPIENT_ID = "kz.ralrivel.kazakhmys.RECEPIENT_ID";
    public static final String USER_NAME = "kz.ralrivel.kazakhmys.USER_NAME";
    public static final String URL = "kz.ralrivel.kazakhmys.URL";
    public static final String READONLY = "kz.ralrivel.kazakhmys.READONLY";

    public static final String ACTION_SHARE_DOCUMENT = "kz.ralrivel.kazakhmys.ACTION_SHARE_DOCUMENT";
    public static final String ACTION_SELECT_USER_TYPE_SECURITY_SHOW = "kz.ralrivel.kazakhmys.ACTION_SELECT_USER_TYPE_SECURITY_SHOW";
    public static final String HASH = "kz.ralrivel.kazakhmys.HASH";
    public static final String ACTION_SELECT_USER_TYPE_ROLES_SHOW = "kz.ralrivel.kazakhmys.ACTION_SELECT_USER_TYPE_ROLES_SHOW";
    public static final String SELECT_USER_ROLE_SINGLE = "kz.ralrivel.kazakhmys.SELECT_USER_ROLE_SINGLE";
    /**
     * The value has an ARG_ infix that the field name lacks, so raw-string lookups must use the
     * value.
     */
    public static final String DOCUMENT_DATA = "kz.ralrivel.kazakhmys.ARG_DOCUMENT_DATA";
    public static final String TITLE = "kz.ralrivel.kazakhmys.TITLE";
    public static final String EXTRA_TEXT = "kz.ralrivel.kazakhmys.EXTRA_TEXT";
    public static final String DOCUMENT_ID = "kz.ralrivel.kazakhmys.ARG_DOCUMENT_ID";
    public static final String DOCUMENT = "kz.ralrivel.kazakhmys.DOCUMENT";
    public static final String REGISTRY_ID = "kz.ralrivel.kazakhmys.ARG_REGISTRY_ID";
    public static final String ATTACHMENT = "kz.ralrivel.kazakhmys.ATTACHMENT";
    public static final String ATTACHMENT_TYPE = "kz.ralrivel.kazakhmys.ATTACHMENT_TYPE";
    public static final String ALLOWED_IN_CONTENT = "kz.ralrivel.kazakhmys.ALLOWED_IN_CONTENT";
    /**
     * Unlike the keys above, these four values carry no package prefix.
     */
    public static final String NO_GROUP_ID = "no_content";
    public static final String ALL_ACCOUNT_ID = "all_account_id";
    public static final String ALL_GROUP_ID = "all_group_id";
    public static final String ALL_TYPE_ID = "all_type_id";
    public static final String IS_DECISION = "kz.ralrivel.kazakhmys.IS_DECISION";
    public static final String IS_EDIT = "kz.ralrivel.kazakhmys.IS_EDIT";
    /**
     * The codes 10000 to 10004 are distinct from one another and from the 100 to 113 request codes
     * below.
     */
    public static final int ACTION_SELECT_USER_DISABLE_ROLES = 10004; /*Указываем если не показывать роли*/
    public static final int ACTION_SELECT_USER_DISABLE_GROUP = 10002; /*Указываем если не показывать гуппы*/
    public static final int ACTION_CHAT_CREATE = 10003;
    /**
     * This field and the one below are not final, so their codes can be changed at runtime; anyone
     * comparing results must read the field and not copy the number.
     */
    public static int ACTION_REASIGN = 10001; /*Указывам код для процедуры переадресации*/
    public static int ACTION_ADD_EXECUTORS = 10000; /*Указывам код для процедуры добавления исполнителей*/
    public static final String USER_OR_GROUP_EXCLUDE = "kz.ralrivel.kazakhmys.USER_OR_GROUP_EXCLUDE";
    public static final String USER_OR_GROUP = "kz.ralrivel.kazakhmys.USER_OR_GROUP";
    public static final String ACTION_LIST_USER_OR_GROUP = "kz.ralrivel.kazakhmys.ACTION_LIST_USER_OR_GROUP";
    public static final String ATTACHMENTS_LIST = "kz.ralrivel.kazakhmys.ATTACHMENTS_LIST";
    /**
     * Request codes run from 100 to 113 with 102 unused, so each screen result can be told apart.
     */
    public final static int REQUEST_CODE_USER_OR_GROUP = 100;
    public final static int REQUEST_CODE_SHARE_DOCUMENT = 101;
    public final static int REQUEST_CODE_ADD_USER_OR_GROUP = 103;
    public final static int REQUEST_CODE_VIEW_DOCUMENT = 104;
    public static final int DOCUMENT_ACTION = 105;
    public static final int DOCUMENT_ONLINEEDIT = 106;
    public static final int REQUEST_CHAT_GROUP = 107;
    public static final int REQUEST_CHAT_INFO = 108;
    public static final int REQUEST_CHAT_CREATE_USERS = 109;
    public final static int REQUEST_CODE_ADD_SECURITY_CLASS = 110;
    public static final int DOCUMENT_CREATE = 111;
    public final static int REQUEST_CODE_EDIT_TABLE = 112;
    public static final int DOCUMENT_UPDATE = 113;
    public static final String IS_COMMENT = "kz.ralrivel.kazakhmys.IS_COMMENT";
    public static final String CONTENT_ITEM = "kz.ralrivel.kazakhmys.CONTENT_ITEM";
    public static final String SEQURITY_CLASSIFICATION_LIST = "kz.ralrivel.kazakhmys.SEQURITY_CLASSIFICATION_LIST";
    /**
     * 10 and 11 separate a picked file from a picked attachment in result handling.
     */
    public final static int PICKFILE_RESULT_CODE = 10;
    public final static int PICKFILE_ATTACHMENT_RESULT_CODE = 11;
    public final static int EXECUTION_PORTIONS = 99; /*Указывам порцию для данных об исполнения MAX 99*/
    public static final String FAVORITE_USERS_SHOW = "kz.ralrivel.kazakhmys.FAVORITE_USERS_SHOW";
    public static final String DOCUMENT_EXECUTORS = "kz.ralrivel.kazakhmys.ARG_DOCUMENT_EXECUTORS";
    public static final String ACTION_SELECT_USER_TYPE_USER_SHOW = "kz.ralrivel.kazakhmys.ACTION_SELECT_USER_TYPE_USER_SHOW";
    public final static String ACTION_SELECT_USER_TYPE_GROUP_SHOW = "kz.ralrivel.kazakhmys.ACTION_SELECT_USER_TYPE_GROUP_SHOW";
    public final static String AGGREGATION_DOCUMENT_DATA = "kz.ralrivel.kazakhmys.AGGREGATION_DOCUMENT_DATA";
    public static final String ROW_NUM = "kz.ralrivel.kazakhmys.ROW_NUM";
    public static final String PAGE_NUM = "kz.ralrivel.kazakhmys.PAGE_NUM";
    /**
     * The value ends in KEY_NOTIFICATION_ID while the field is NOTIFICATION_ID;
     * convertPushDataToAction stores the push's notificationId under this value.
     */
    public static final String NOTIFICATION_ID = "kz.ralrivel.kazakhmys.KEY_NOTIFICATION_ID";
    public static final String STAGE_LINK_ACTION = "kz.ralrivel.kazakhmys.STAGE_LINK_ACTION";
    public static final String NEED_REFRESH = "kz.ralrivel.kazakhmys.NEED_REFRESH";
    public static final String DOCUMENTS_LIST = "kz.ralrivel.kazakhmys.DOCUMENTS_LIST";
    public static final String FILTER_ITEMS_LIST = "kz.ralrivel.kazakhmys.FILTER_ITEMS_LIST";
    public static final String FILTER_ITEM = "kz.ralrivel.kazakhmys.FILTER_ITEM";
    /**
     * The value spells the word differently from the field name, so a raw-string lookup must use
     * the value.
     */
    public static final String FILTER_SEСURITY_CLASSIFICATION = "kz.ralrivel.kazakhmys.FILTER_SEQURITY_CLASSIFICATION";
    public static final String DOC_PATTERN = "kz.ralrivel.kazakhmys.DOC_PATTERN";
    public static final String DOC_PATTERN_STAGE = "kz.ralrivel.kazakhmys.DOC_PATTERN_STAGE";
    public static final String DOC_PATTERN_GROUP = "kz.ralrivel.kazakhmys.DOC_PATTERN_GROUP";
    public static final String STAGE_NAME = "kz.ralrivel.kazakhmys.STAGE_NAME";
    public static final String ATTACHMENT_EXT_STATUS = "kz.ralrivel.kazakhmys.ATTACHMENT_EXT_STATUS";
    public static final String DOCUMENTACCESSPOLICY = "kz.ralrivel.kazakhmys.DOCUMENTACCESSPOLICY";
    public static final String CARD_ID = "kz.ralrivel.kazakhmys.CARD_ID";
    public static final String CONTENT_ITEMS = "kz.ralrivel.kazakhmys.CONTENT_ITEMS";
    public static final String HOLDER_ID = "kz.ralrivel.kazakhmys.HOLDER_ID";
    public static final String DOCUMENT_RELATION = "kz.ralrivel.kazakhmys.DOCUMENT_RELATION";
    public static final String DOCUMENT_EXECUTION = "kz.ralrivel.kazakhmys.DOCUMENT_EXECUTION";
    public static final String PERMISSION = "kz.ralrivel.kazakhmys.PERMISSION";
    public static final String NAME = "kz.ralrivel.kazakhmys.NAME";
}
