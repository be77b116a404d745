/*
 * Defines a fixed set of history keys, each paired with an integer code from 0 to 204, and
 * converts between the constant and its code in both directions. Because the enum implements
 * Thrift's TEnum, getValue supplies the number that Thrift protocols write for an enum field, and
 * findByValue is the reverse step when that number is read back. The mapping is written twice and
 * both copies must agree: once as the constructor argument on each constant and once as the
 * matching case in the switch. The only state is the per-constant value, set during class
 * initialization and never changed afterwards.
 */
package com.ralrivel.kaz.thrift.gen;

import org.apache.thrift.TEnum;

/**
 * Implementing TEnum makes the integer code, not the name or the ordinal, the form that crosses
 * the wire. Renaming a constant therefore leaves encoded data readable, while changing a number
 * does not: a peer or stored record holding the old number would decode to a different constant or
 * to null.
 */
public enum HistoryKey implements TEnum {
  /**
   * Codes run from 0 upward in declaration order with no gaps or repeats, so each value currently
   * equals the constant's ordinal. Code should still read getValue, because the number, not the
   * position, is what is exchanged. Inserting a constant in the middle of the list would shift
   * every ordinal after it.
   */
  COMMENT_ADDED(0),
  COMMENT_UPDATED(1),
  COMMENT_DELETED(2),
  /**
   * Keys with a shared name stem are not kept in one numeric block. DOCUMENT_ASSIGNED is 4 but
   * DOCUMENT_ASSIGNED_TO_GROUP is 202. DOCUMENT_SHARED at 14 is joined by DOCUMENT_SHARED_TO_USERS
   * at 155 and DOCUMENT_SHARED_FROM_LINK at 203. A grouping by range such as value < 30 would
   * therefore miss later members.
   */
  DOCUMENT_CREATED(3),
  DOCUMENT_ASSIGNED(4),
  DOCUMENT_ASSIGNED_FOR_TECHNICAL_USER(5),
  DOCUMENT_REASSIGNED(6),
  DOCUMENT_REASSIGNED_WITH_CONTROL(7),
  DOCUMENT_REASSIGNED_PERIODICAL(8),
  /**
   * The PERIODICAL_ keys fill 9 through 13, with the three STAGE variants before the two CARD
   * variants.
   */
  PERIODICAL_STAGE_NEXT_RUN_AT(9),
  PERIODICAL_STAGE_DISABLE_BY_END(10),
  PERIODICAL_STAGE_DISABLE_NOT_ENOUGH_TIME(11),
  PERIODICAL_CARD_NEXT_RUN_AT(12),
  PERIODICAL_CARD_DISABLE_BY_END(13),
  DOCUMENT_SHARED(14),
  DOCUMENT_MOVED_TO_NEXT_STAGE(15),
  DOCUMENT_DECISION_APPROVED(16),
  DOCUMENT_ARCHIVED(17),
  DOCUMENT_CLOSED(18),
  DOCUMENT_NUMBER_GENERATED(19),
  DOCUMENT_DELETED(20),
  DOCUMENT_UPDATED(21),
  DOCUMENT_REVOKE(22),
  /**
   * ATTACHMENT_ keys span 30 through 39 without a break. The related
   * REMOVED_ALL_OLD_VERSION_ATTACHMENTS (56), CHANGE_EDIT_MODE_FOR_ATTACHMENT (57), the pattern
   * attachment keys (125, 126) and PATTERN_ATTACHMENT_SAVE_ERROR (171) sit outside that run.
   */
  DOCUMENT_REVOKE_FROM_GROUP(23),
  DOCUMENT_NOT_FOUND(24),
  DOCUMENT_RELATIONS_CREATED(25),
  DOCUMENT_RELATIONS_REMOVED(26),
  DOCUMENT_SUB_STATUS_CHANGED(27),
  ADD_RESPONSIBLE_TO_DOCUMENT(28),
  REMOVE_RESPONSIBLE_FROM_DOCUMENT(29),
  ATTACHMENT_CREATED(30),
  ATTACHMENT_CREATED_FROM_TEMPLATE(31),
  ATTACHMENT_CREATED_FROM_ATTACHMENT(32),
  ATTACHMENT_DRAFT_CREATED(33),
  ATTACHMENT_DRAFT_UPDATED(34),
  ATTACHMENT_DRAFT_WAIT_PUBLISH(35),
  ATTACHMENT_FINISH_DRAFT(36),
  ATTACHMENT_SAVE_ERROR(37),
  /**
   * Names built around ERROR, INVALID or NOT_FOUND appear in several places: 45 through 54 here,
   * 66 through 71 for MAIL_, and 176, 177 and 198 later. Whether a key marks a failure cannot be
   * told from its number alone.
   */
  ATTACHMENT_REMOVED(38),
  ATTACHMENT_CONVERT_ERROR(39),
  RESOLUTION_CHANGED(40),
  DOCUMENT_RESOLUTION_CHANGED_BY_TECHNICAL_USER(41),
  MAKE_DECISION_RESOLUTION(42),
  EXTERNAL_MODULE_CHANGED(43),
  EXTERNAL_MODULE_NOT_AVAILABLE(44),
  INVALID_DOCUMENT_PATTERN(45),
  INVALID_TRANSITION_CONDITION(46),
  NEXT_STAGE_NOT_FOUND(47),
  ERROR_MOVING_DOCUMENT_TO_NEXT_STAGE(48),
  ERROR_PERIODICAL_STAGE(49),
  ERROR_TO_ARCHIVE(50),
  ERROR_INTERNAL_STAGE(51),
  SYNCHRONIZATION_ERROR(52),
  CHAT_SYNCHRONIZATION_ERROR(53),
  SIGNATURE_ERROR(54),
  DOCUMENT_MOVED_TO_ANY_STAGE(55),
  REMOVED_ALL_OLD_VERSION_ATTACHMENTS(56),
  CHANGE_EDIT_MODE_FOR_ATTACHMENT(57),
  DOCUMENT_DEADLINE_DATE_INCREASE(58),
  EXECUTION_CARD_DEADLINE_DATE_INCREASE(59),
  EXECUTION_CARD_REVOKE_DECISION(60),
  EXECUTION_CARD_MARK_AS_REMOVED(61),
  LOGIN_AS_OTHER_USER(62),
  CREATE_CLIENT_DELEGATE(63),
  MODIFY_CLIENT_DELEGATE(64),
  REMOVE_CLIENT_DELEGATE(65),
  MAIL_PATTERN_NOT_FOUND(66),
  MAIL_PATTERN_NOT_VALID(67),
  MAIL_DOCUMENT_NOT_FOUND(68),
  MAIL_DOCUMENT_NOT_CREATE(69),
  MAIL_LIMIT_FILE_SIZE(70),
  MAIL_OTHER_ERROR(71),
  REQUEST_RESET_PASSWORD(72),
  EMPLOYEES_IMPORT_ERROR(73),
  DEPARTMENT_IMPORT_ERROR(74),
  REMOVE_USER_PUBLIC_KEY(75),
  /**
   * Names in this block mix singular CLASSIFICATION (83 to 85) and plural CLASSIFICATIONS (86 to
   * 90). Enum.valueOf requires the exact spelling, so any name-based lookup must match each
   * constant as written.
   */
  REMOVE_USER_PRIVATE_KEY(76),
  CREATE_OR_UPDATE_FILE_STORAGE(77),
  REMOVE_FILE_STORAGES(78),
  REGISTER_EXTERNAL_MODULE(79),
  UNREGISTER_EXTERNAL_MODULE(80),
  REFRESH_EXTERNAL_MODULE(81),
  REMOVE_EXTERNAL_MODULE(82),
  CREATE_OR_UPDATE_SECURITY_CLASSIFICATION(83),
  REMOVE_SECURITY_CLASSIFICATION(84),
  REMOVE_SECURITY_CLASSIFICATION_FROM_DOC(85),
  REMOVE_SECURITY_CLASSIFICATIONS_FROM_USER(86),
  REMOVE_SECURITY_CLASSIFICATIONS_FROM_GROUP(87),
  ADD_SECURITY_CLASSIFICATIONS_TO_USER(88),
  ADD_SECURITY_CLASSIFICATIONS_TO_GROUP(89),
  ADD_SECURITY_CLASSIFICATIONS_TO_DOC(90),
  CREATE_OR_UPDATE_REPORT(91),
  REMOVE_REPORT_TEMPLATE(92),
  /**
   * The WITH_CLEANSING and WITHOUT_CLEANSING variants are separate codes, 100 and 101. A reader
   * must keep both to tell the two imports apart.
   */
  ADD_REPORT_TO_PATTERN(93),
  REMOVE_REPORT_FROM_PATTERN(94),
  CREATE_OR_UPDATE_CUSTOM_FIELD(95),
  REMOVE_CUSTOM_FIELD(96),
  CREATE_OR_UPDATE_CUSTOM_DOC_FILTER(97),
  REMOVE_CUSTOM_DOC_FILTER(98),
  EXPORT_CUSTOM_DOC_FILTERS(99),
  IMPORT_CUSTOM_DOC_FILTERS_WITH_CLEANSING(100),
  IMPORT_CUSTOM_DOC_FILTERS_WITHOUT_CLEANSING(101),
  CHANGE_ENCRYPT_KEY(102),
  REMOVE_ENCRYPT_KEY(103),
  USER_DECRYPT_DOCUMENT(104),
  USER_REQUEST_ACCESS_DOCUMENT(105),
  CLOSE_SESSION(106),
  UPDATE_FILLED_DOCUMENT_PATTERN_STAGE(107),
  UPDATE_FILLED_DOCUMENT_PATTERN_STAGE_LINK(108),
  REVOKE_CHILD_CARDS(109),
  REMOVE_CHILD_CARDS(110),
  /**
   * UPDATE_HB at 118 stands apart from the HB_-prefixed keys at 119 through 124. A test on
   * name().startsWith("HB_") would not include it.
   */
  CONFIRM_USER_PUBLIC_KEY(111),
  SET_USER_PUBLIC_KEY(112),
  LOAD_USER_PRIVATE_KEY(113),
  EMPLOYEES_IMPORT_INFO(114),
  CLIENT_HAS_NO_EMAIL_TO_SEND(115),
  USER_LOGIN(116),
  USER_LOGOUT(117),
  UPDATE_HB(118),
  HB_CREATE_OR_UPDATE(119),
  /**
   * The ten COPY_ keys occupy 127 through 136 in one unbroken run, ending with
   * COPY_PERSONAL_ACCESS_DONE.
   */
  HB_DELETE(120),
  HB_ROW_CREATE_OR_UPDATE(121),
  HB_ROW_DELETE(122),
  HB_ADMIN_USERS(123),
  HB_ADMIN_GROUPS(124),
  CREATE_OR_UPDATE_PATTERN_ATTACHMENT(125),
  REMOVE_PATTERN_ATTACHMENT(126),
  COPY_GROUPS(127),
  COPY_ROLES(128),
  COPY_SC(129),
  COPY_MEETINGS(130),
  COPY_DOCUMENTS(131),
  COPY_ACCOUNTS(132),
  COPY_PERSONAL_ACCESS_REQUEST_TO(133),
  COPY_PERSONAL_ACCESS_REQUEST_FROM(134),
  COPY_PERSONAL_ACCESS_REQUEST(135),
  COPY_PERSONAL_ACCESS_DONE(136),
  STAGE_CHANGE_USER(137),
  SKIP_DELETED_USER(138),
  SKIP_DELETED_GROUP(139),
  LINK_CHANGE_USER(140),
  FILLED_CHANGE_USER(141),
  PATTERN_USERGROUP_CHANGE_USER(142),
  CREATE_OR_UPDATE_DOCUMENT_PATTERN(143),
  DELETE_DOCUMENT_PATTERN(144),
  CREATE_OR_UPDATE_STAGE_AND_LINKS(145),
  CHANGE_PROCESS_ROLES(146),
  CHANGE_PATTERN_USER_GROUP(147),
  CHANGE_PROCESS_VARIABLES(148),
  CHANGE_CONTENT_ITEMS(149),
  ADD_EXECUTORS_TO_STAGE(150),
  REMOVE_USERS_EXECUTORS_FROM_STAGE(151),
  /**
   * The seven REGISTRY_ keys occupy 159 through 165. REMOVE_USERS_FROM_GROUP follows at 166 and is
   * not one of them.
   */
  REMOVE_GROUPS_EXECUTORS_FROM_STAGE(152),
  CHANGE_PATTERN_CONTENT_TAB(153),
  REMOVE_PATTERN_CONTENT_TAB(154),
  DOCUMENT_SHARED_TO_USERS(155),
  DOCUMENT_SHARED_TO_GROUPS(156),
  DOCUMENT_ALREADY_SHARED_TO_USER(157),
  DOCUMENT_ALREADY_SHARED_TO_GROUP(158),
  REGISTRY_REMOVE(159),
  REGISTRY_ACCOUNT_ADD(160),
  REGISTRY_ACCOUNT_REMOVE(161),
  REGISTRY_USERS_ADD(162),
  REGISTRY_USERS_REMOVE(163),
  REGISTRY_GROUPS_ADD(164),
  REGISTRY_GROUPS_REMOVE(165),
  REMOVE_USERS_FROM_GROUP(166),
  ADD_USER_GROUP_TO_STAGE(167),
  ADD_USERS_TO_GROUP(168),
  DOCUMENT_REGISTRATION_INFO_CHANGE(169),
  SKIP_DOC_NUMBER(170),
  PATTERN_ATTACHMENT_SAVE_ERROR(171),
  CONFIRM_MEETING(172),
  ADD_ADDITIONAL_CONFIRMER(173),
  REMOVE_ALL_NOTIFICATION_CONFIG(174),
  CHANGE_NOTIFICATION_CONFIG(175),
  ERROR_GENERATE_REPORT(176),
  ERROR_GET_EXTERNAL_HANDBOOK(177),
  USER_NOT_FOUND_IN_BPM(178),
  CHANGE_MOVE_LINK_SCRIPT(179),
  COUNT_SCRIPTS_RULES_DONE(180),
  CANT_CREATE_CHILD_DOC(181),
  CANT_CREATE_CHILD_DOC_BY_PROCESS_ROLE(182),
  /**
   * UPDATE_USER_ keys run from 190 through 197. UPDATE_USER_INFO sits earlier at 183, and
   * CHILD_UPDATE_USER_INFO comes at 204.
   */
  UPDATE_USER_INFO(183),
  USER_DONT_EXIST_IN_PROLE(184),
  GROUP_DONT_EXIST_IN_PROLE(185),
  INCORRECT_SCRIPT(186),
  REMIND_EXECUTOR(187),
  EXT_EXCLUDE_DOCUMENT_ERROR(188),
  CHANGE_DOCUMENT_TYPE(189),
  UPDATE_USER_ACCOUNT(190),
  UPDATE_USER_PREFERENCES(191),
  UPDATE_USER_FAVORITES(192),
  UPDATE_USER_ROLE(193),
  UPDATE_USER_PASSWORD(194),
  UPDATE_USER_GROUP(195),
  UPDATE_USER_DELEGATE(196),
  UPDATE_USER_SC(197),
  ERROR_GENERATING_DOCUMENT_NUMBER(198),
  CHANGE_CONTENT_HOLDERS(199),
  DOCUMENT_NUMBER_REQUIRED(200),
  DOWNLOAD_PDF_UNSECURED(201),
  DOCUMENT_ASSIGNED_TO_GROUP(202),
  DOCUMENT_SHARED_FROM_LINK(203),
  /**
   * CHILD_UPDATE_USER_INFO holds the highest code, 204, and the semicolon ends the constant list.
   * A new key taking 205 also needs its own case in findByValue; without it getValue would write
   * 205, but findByValue(205) would still fall to the default and return null.
   */
  CHILD_UPDATE_USER_INFO(204);

  /**
   * Holds the code passed to the constructor. Because it is final and assigned only there, it
   * cannot drift from the number in the constant's declaration.
   */
  private final int value;

  /**
   * Runs once per constant during class initialization, so each of the 205 constants receives its
   * number exactly once. Code outside the enum cannot create further instances or supply other
   * numbers.
   */
  private HistoryKey(int value) {
    this.value = value;
  }

  /**
   * Get the integer value of this enum value, as defined in the Thrift IDL.
   */
  public int getValue() {
    // Returns the stored field rather than ordinal(). For example, COMMENT_ADDED yields 0 and
    // UPDATE_HB yields 118.
    return value;
  }

  /**
   * Find a the enum type by its integer value, as defined in the Thrift IDL.
   * @return null if the value is not found.
   */
  public static HistoryKey findByValue(int value) { 
    // Maps a number back to its constant with one case per code, the inverse of the constructor
    // arguments. findByValue(k.getValue()) returns k for every constant as long as the two lists
    // stay in step. The method allocates nothing, reads no mutable state and has no side effects.
    switch (value) {
      // Tracing two inputs: 0 returns COMMENT_ADDED, and 118 returns UPDATE_HB, the constant whose
      // constructor received 118.
      case 0:
        return COMMENT_ADDED;
      case 1:
        return COMMENT_UPDATED;
      case 2:
        return COMMENT_DELETED;
      case 3:
        return DOCUMENT_CREATED;
      case 4:
        return DOCUMENT_ASSIGNED;
      case 5:
        return DOCUMENT_ASSIGNED_FOR_TECHNICAL_USER;
      case 6:
        return DOCUMENT_REASSIGNED;
      case 7:
        return DOCUMENT_REASSIGNED_WITH_CONTROL;
      case 8:
        return DOCUMENT_REASSIGNED_PERIODICAL;
      case 9:
        return PERIODICAL_STAGE_NEXT_RUN_AT;
      case 10:
        return PERIODICAL_STAGE_DISABLE_BY_END;
      case 11:
        return PERIODICAL_STAGE_DISABLE_NOT_ENOUGH_TIME;
      case 12:
        return PERIODICAL_CARD_NEXT_RUN_AT;
      case 13:
        return PERIODICAL_CARD_DISABLE_BY_END;
      case 14:
        return DOCUMENT_SHARED;
      case 15:
        return DOCUMENT_MOVED_TO_NEXT_STAGE;
      case 16:
        return DOCUMENT_DECISION_APPROVED;
      case 17:
        return DOCUMENT_ARCHIVED;
      case 18:
        return DOCUMENT_CLOSED;
      case 19:
        return DOCUMENT_NUMBER_GENERATED;
      case 20:
        return DOCUMENT_DELETED;
      case 21:
        return DOCUMENT_UPDATED;
      case 22:
        return DOCUMENT_REVOKE;
      case 23:
        return DOCUMENT_REVOKE_FROM_GROUP;
      case 24:
        return DOCUMENT_NOT_FOUND;
      case 25:
        return DOCUMENT_RELATIONS_CREATED;
      case 26:
        return DOCUMENT_RELATIONS_REMOVED;
      case 27:
        return DOCUMENT_SUB_STATUS_CHANGED;
      case 28:
        return ADD_RESPONSIBLE_TO_DOCUMENT;
      case 29:
        return REMOVE_RESPONSIBLE_FROM_DOCUMENT;
      case 30:
        return ATTACHMENT_CREATED;
      case 31:
        return ATTACHMENT_CREATED_FROM_TEMPLATE;
      case 32:
        return ATTACHMENT_CREATED_FROM_ATTACHMENT;
      case 33:
        return ATTACHMENT_DRAFT_CREATED;
      case 34:
        return ATTACHMENT_DRAFT_UPDATED;
      case 35:
        return ATTACHMENT_DRAFT_WAIT_PUBLISH;
      case 36:
        return ATTACHMENT_FINISH_DRAFT;
      case 37:
        return ATTACHMENT_SAVE_ERROR;
      case 38:
        return ATTACHMENT_REMOVED;
      case 39:
        return ATTACHMENT_CONVERT_ERROR;
      case 40:
        return RESOLUTION_CHANGED;
      case 41:
        return DOCUMENT_RESOLUTION_CHANGED_BY_TECHNICAL_USER;
      case 42:
        return MAKE_DECISION_RESOLUTION;
      case 43:
        return EXTERNAL_MODULE_CHANGED;
      case 44:
        return EXTERNAL_MODULE_NOT_AVAILABLE;
      case 45:
        return INVALID_DOCUMENT_PATTERN;
      case 46:
        return INVALID_TRANSITION_CONDITION;
      case 47:
        return NEXT_STAGE_NOT_FOUND;
      case 48:
        return ERROR_MOVING_DOCUMENT_TO_NEXT_STAGE;
      case 49:
        return ERROR_PERIODICAL_STAGE;
      case 50:
        return ERROR_TO_ARCHIVE;
      case 51:
        return ERROR_INTERNAL_STAGE;
      case 52:
        return SYNCHRONIZATION_ERROR;
      case 53:
        return CHAT_SYNCHRONIZATION_ERROR;
      case 54:
        return SIGNATURE_ERROR;
      case 55:
        return DOCUMENT_MOVED_TO_ANY_STAGE;
      case 56:
        return REMOVED_ALL_OLD_VERSION_ATTACHMENTS;
      case 57:
        return CHANGE_EDIT_MODE_FOR_ATTACHMENT;
      case 58:
        return DOCUMENT_DEADLINE_DATE_INCREASE;
      case 59:
        return EXECUTION_CARD_DEADLINE_DATE_INCREASE;
      case 60:
        return EXECUTION_CARD_REVOKE_DECISION;
      case 61:
        return EXECUTION_CARD_MARK_AS_REMOVED;
      case 62:
        return LOGIN_AS_OTHER_USER;
      case 63:
        return CREATE_CLIENT_DELEGATE;
      case 64:
        return MODIFY_CLIENT_DELEGATE;
      case 65:
        return REMOVE_CLIENT_DELEGATE;
      case 66:
        return MAIL_PATTERN_NOT_FOUND;
      case 67:
        return MAIL_PATTERN_NOT_VALID;
      case 68:
        return MAIL_DOCUMENT_NOT_FOUND;
      case 69:
        return MAIL_DOCUMENT_NOT_CREATE;
      case 70:
        return MAIL_LIMIT_FILE_SIZE;
      case 71:
        return MAIL_OTHER_ERROR;
      case 72:
        return REQUEST_RESET_PASSWORD;
      case 73:
        return EMPLOYEES_IMPORT_ERROR;
      case 74:
        return DEPARTMENT_IMPORT_ERROR;
      case 75:
        return REMOVE_USER_PUBLIC_KEY;
      case 76:
        return REMOVE_USER_PRIVATE_KEY;
      case 77:
        return CREATE_OR_UPDATE_FILE_STORAGE;
      case 78:
        return REMOVE_FILE_STORAGES;
      case 79:
        return REGISTER_EXTERNAL_MODULE;
      case 80:
        return UNREGISTER_EXTERNAL_MODULE;
      case 81:
        return REFRESH_EXTERNAL_MODULE;
      case 82:
        return REMOVE_EXTERNAL_MODULE;
      case 83:
        return CREATE_OR_UPDATE_SECURITY_CLASSIFICATION;
      case 84:
        return REMOVE_SECURITY_CLASSIFICATION;
      case 85:
        return REMOVE_SECURITY_CLASSIFICATION_FROM_DOC;
      case 86:
        return REMOVE_SECURITY_CLASSIFICATIONS_FROM_USER;
      case 87:
        return REMOVE_SECURITY_CLASSIFICATIONS_FROM_GROUP;
      case 88:
        return ADD_SECURITY_CLASSIFICATIONS_TO_USER;
      case 89:
        return ADD_SECURITY_CLASSIFICATIONS_TO_GROUP;
      case 90:
        return ADD_SECURITY_CLASSIFICATIONS_TO_DOC;
      case 91:
        return CREATE_OR_UPDATE_REPORT;
      case 92:
        return REMOVE_REPORT_TEMPLATE;
      case 93:
        return ADD_REPORT_TO_PATTERN;
      case 94:
        return REMOVE_REPORT_FROM_PATTERN;
      case 95:
        return CREATE_OR_UPDATE_CUSTOM_FIELD;
      case 96:
        return REMOVE_CUSTOM_FIELD;
      case 97:
        return CREATE_OR_UPDATE_CUSTOM_DOC_FILTER;
      case 98:
        return REMOVE_CUSTOM_DOC_FILTER;
      case 99:
        return EXPORT_CUSTOM_DOC_FILTERS;
      case 100:
        return IMPORT_CUSTOM_DOC_FILTERS_WITH_CLEANSING;
      case 101:
        return IMPORT_CUSTOM_DOC_FILTERS_WITHOUT_CLEANSING;
      case 102:
        return CHANGE_ENCRYPT_KEY;
      case 103:
        return REMOVE_ENCRYPT_KEY;
      case 104:
        return USER_DECRYPT_DOCUMENT;
      case 105:
        return USER_REQUEST_ACCESS_DOCUMENT;
      case 106:
        return CLOSE_SESSION;
      case 107:
        return UPDATE_FILLED_DOCUMENT_PATTERN_STAGE;
      case 108:
        return UPDATE_FILLED_DOCUMENT_PATTERN_STAGE_LINK;
      case 109:
        return REVOKE_CHILD_CARDS;
      case 110:
        return REMOVE_CHILD_CARDS;
      case 111:
        return CONFIRM_USER_PUBLIC_KEY;
      case 112:
        return SET_USER_PUBLIC_KEY;
      case 113:
        return LOAD_USER_PRIVATE_KEY;
      case 114:
        return EMPLOYEES_IMPORT_INFO;
      case 115:
        return CLIENT_HAS_NO_EMAIL_TO_SEND;
      case 116:
        return USER_LOGIN;
      case 117:
        return USER_LOGOUT;
      case 118:
        return UPDATE_HB;
      case 119:
        return HB_CREATE_OR_UPDATE;
      case 120:
        return HB_DELETE;
      case 121:
        return HB_ROW_CREATE_OR_UPDATE;
      case 122:
        return HB_ROW_DELETE;
      case 123:
        return HB_ADMIN_USERS;
      case 124:
        return HB_ADMIN_GROUPS;
      case 125:
        return CREATE_OR_UPDATE_PATTERN_ATTACHMENT;
      case 126:
        return REMOVE_PATTERN_ATTACHMENT;
      case 127:
        return COPY_GROUPS;
      case 128:
        return COPY_ROLES;
      case 129:
        return COPY_SC;
      case 130:
        return COPY_MEETINGS;
      case 131:
        return COPY_DOCUMENTS;
      case 132:
        return COPY_ACCOUNTS;
      case 133:
        return COPY_PERSONAL_ACCESS_REQUEST_TO;
      case 134:
        return COPY_PERSONAL_ACCESS_REQUEST_FROM;
      case 135:
        return COPY_PERSONAL_ACCESS_REQUEST;
      case 136:
        return COPY_PERSONAL_ACCESS_DONE;
      case 137:
        return STAGE_CHANGE_USER;
      case 138:
        return SKIP_DELETED_USER;
      case 139:
        return SKIP_DELETED_GROUP;
      case 140:
        return LINK_CHANGE_USER;
      case 141:
        return FILLED_CHANGE_USER;
      case 142:
        return PATTERN_USERGROUP_CHANGE_USER;
      case 143:
        return CREATE_OR_UPDATE_DOCUMENT_PATTERN;
      case 144:
        return DELETE_DOCUMENT_PATTERN;
      case 145:
        return CREATE_OR_UPDATE_STAGE_AND_LINKS;
      case 146:
        return CHANGE_PROCESS_ROLES;
      case 147:
        return CHANGE_PATTERN_USER_GROUP;
      case 148:
        return CHANGE_PROCESS_VARIABLES;
      case 149:
        return CHANGE_CONTENT_ITEMS;
      case 150:
        return ADD_EXECUTORS_TO_STAGE;
      case 151:
        return REMOVE_USERS_EXECUTORS_FROM_STAGE;
      case 152:
        return REMOVE_GROUPS_EXECUTORS_FROM_STAGE;
      case 153:
        return CHANGE_PATTERN_CONTENT_TAB;
      case 154:
        return REMOVE_PATTERN_CONTENT_TAB;
      case 155:
        return DOCUMENT_SHARED_TO_USERS;
      case 156:
        return DOCUMENT_SHARED_TO_GROUPS;
      case 157:
        return DOCUMENT_ALREADY_SHARED_TO_USER;
      case 158:
        return DOCUMENT_ALREADY_SHARED_TO_GROUP;
      case 159:
        return REGISTRY_REMOVE;
      case 160:
        return REGISTRY_ACCOUNT_ADD;
      case 161:
        return REGISTRY_ACCOUNT_REMOVE;
      case 162:
        return REGISTRY_USERS_ADD;
      case 163:
        return REGISTRY_USERS_REMOVE;
      case 164:
        return REGISTRY_GROUPS_ADD;
      case 165:
        return REGISTRY_GROUPS_REMOVE;
      case 166:
        return REMOVE_USERS_FROM_GROUP;
      case 167:
        return ADD_USER_GROUP_TO_STAGE;
      case 168:
        return ADD_USERS_TO_GROUP;
      case 169:
        return DOCUMENT_REGISTRATION_INFO_CHANGE;
      case 170:
        return SKIP_DOC_NUMBER;
      case 171:
        return PATTERN_ATTACHMENT_SAVE_ERROR;
      case 172:
        return CONFIRM_MEETING;
      case 173:
        return ADD_ADDITIONAL_CONFIRMER;
      case 174:
        return REMOVE_ALL_NOTIFICATION_CONFIG;
      case 175:
        return CHANGE_NOTIFICATION_CONFIG;
      case 176:
        return ERROR_GENERATE_REPORT;
      case 177:
        return ERROR_GET_EXTERNAL_HANDBOOK;
      case 178:
        return USER_NOT_FOUND_IN_BPM;
      case 179:
        return CHANGE_MOVE_LINK_SCRIPT;
      case 180:
        return COUNT_SCRIPTS_RULES_DONE;
      case 181:
        return CANT_CREATE_CHILD_DOC;
      case 182:
        return CANT_CREATE_CHILD_DOC_BY_PROCESS_ROLE;
      case 183:
        return UPDATE_USER_INFO;
      case 184:
        return USER_DONT_EXIST_IN_PROLE;
      case 185:
        return GROUP_DONT_EXIST_IN_PROLE;
      case 186:
        return INCORRECT_SCRIPT;
      case 187:
        return REMIND_EXECUTOR;
      case 188:
        return EXT_EXCLUDE_DOCUMENT_ERROR;
      case 189:
        return CHANGE_DOCUMENT_TYPE;
      case 190:
        return UPDATE_USER_ACCOUNT;
      case 191:
        return UPDATE_USER_PREFERENCES;
      case 192:
        return UPDATE_USER_FAVORITES;
      case 193:
        return UPDATE_USER_ROLE;
      case 194:
        return UPDATE_USER_PASSWORD;
      case 195:
        return UPDATE_USER_GROUP;
      case 196:
        return UPDATE_USER_DELEGATE;
      case 197:
        return UPDATE_USER_SC;
      case 198:
        return ERROR_GENERATING_DOCUMENT_NUMBER;
      case 199:
        return CHANGE_CONTENT_HOLDERS;
      case 200:
        return DOCUMENT_NUMBER_REQUIRED;
      case 201:
        return DOWNLOAD_PDF_UNSECURED;
      case 202:
        return DOCUMENT_ASSIGNED_TO_GROUP;
      case 203:
        return DOCUMENT_SHARED_FROM_LINK;
      // The last case, 204, matches the highest constructor argument. Together with case 0 it
      // bounds the range of numbers that can resolve to a constant.
      case 204:
        return CHILD_UPDATE_USER_INFO;
      // Any int outside 0 to 204 reaches this branch, including negatives such as -1 and larger
      // values such as 205. Callers must check the result for null before use: calling getValue or
      // name on it, or switching on it, would throw NullPointerException.
      default:
        return null;
    }
  }
}
