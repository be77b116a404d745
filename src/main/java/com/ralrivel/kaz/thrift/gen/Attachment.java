/*
 * Holds one attachment record as a mutable object that Apache Thrift can read and write and that
 * Android can pass between components as a Parcelable. Its 33 fields are described three ways that
 * must agree: the static field descriptors, the _Fields enum and the read switches, all keyed by
 * the same numeric ids 1 to 33. Presence of the 11 primitive fields is tracked in one short
 * bitfield, while object fields count as present when non-null. read and write choose the tagged
 * standard scheme or the positional tuple scheme from the protocol. Java serialization goes
 * through the compact protocol, and the Parcel constructor must read values in the exact order
 * writeToParcel writes them.
 */
package com.ralrivel.kaz.thrift.gen;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Модель файла вложения
 */
@SuppressWarnings("all") public class Attachment implements org.apache.thrift.TBase<Attachment, Attachment._Fields>, java.io.Serializable, Cloneable, Comparable<Attachment>, Parcelable {
  /**
   * Struct descriptor handed to writeStructBegin before the first field in the standard scheme's
   * write; the reader side calls readStructBegin and never consults this name to find fields.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("Attachment");

  /**
   * Each descriptor pairs a field name with its wire type and numeric id. The standard write emits
   * these ids, and the standard read switches on the same numbers, so an id here, its _Fields
   * constant and its read case must stay in step. Changing a number here alone would make data
   * written before the change land in a different field or be skipped.
   */
  private static final org.apache.thrift.protocol.TField ID_FIELD_DESC = new org.apache.thrift.protocol.TField("id", org.apache.thrift.protocol.TType.STRING, (short)1);
  /**
   * documentId, like the other identifier fields, travels as a plain STRING; metaDataMap records
   * an alias name for it, but the wire form is unchanged.
   */
  private static final org.apache.thrift.protocol.TField DOCUMENT_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("documentId", org.apache.thrift.protocol.TType.STRING, (short)2);
  private static final org.apache.thrift.protocol.TField FILE_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("fileName", org.apache.thrift.protocol.TType.STRING, (short)3);
  /**
   * createDate is an optional field held in a primitive long, so its presence comes from an isset
   * bit rather than a null check; it is the only optional field that works this way.
   */
  private static final org.apache.thrift.protocol.TField CREATE_DATE_FIELD_DESC = new org.apache.thrift.protocol.TField("createDate", org.apache.thrift.protocol.TType.I64, (short)4);
  private static final org.apache.thrift.protocol.TField ATT_HASH_FIELD_DESC = new org.apache.thrift.protocol.TField("attHash", org.apache.thrift.protocol.TType.STRING, (short)5);
  /**
   * preview is declared as a LIST on the wire; the write path emits the element type as I32
   * because each AttachmentType goes out as its number.
   */
  private static final org.apache.thrift.protocol.TField PREVIEW_FIELD_DESC = new org.apache.thrift.protocol.TField("preview", org.apache.thrift.protocol.TType.LIST, (short)6);
  private static final org.apache.thrift.protocol.TField CREATOR_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("creatorId", org.apache.thrift.protocol.TType.STRING, (short)7);
  /**
   * creator is a nested struct; on read a fresh UserOrGroup is created and reads its own fields
   * from the same protocol.
   */
  private static final org.apache.thrift.protocol.TField CREATOR_FIELD_DESC = new org.apache.thrift.protocol.TField("creator", org.apache.thrift.protocol.TType.STRUCT, (short)8);
  /**
   * size is I64 and DEFAULT, so the standard write sends it every time, even when its isset bit is
   * clear.
   */
  private static final org.apache.thrift.protocol.TField SIZE_FIELD_DESC = new org.apache.thrift.protocol.TField("size", org.apache.thrift.protocol.TType.I64, (short)9);
  /**
   * status is an enum carried as its I32 number; the read side turns the number back into a
   * constant with findByValue.
   */
  private static final org.apache.thrift.protocol.TField STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("status", org.apache.thrift.protocol.TType.I32, (short)10);
  private static final org.apache.thrift.protocol.TField STAGE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("stageId", org.apache.thrift.protocol.TType.STRING, (short)11);
  private static final org.apache.thrift.protocol.TField HAS_DIGITAL_SIGN_FIELD_DESC = new org.apache.thrift.protocol.TField("hasDigitalSign", org.apache.thrift.protocol.TType.BOOL, (short)12);
  private static final org.apache.thrift.protocol.TField DOC_EXEC_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("docExecId", org.apache.thrift.protocol.TType.STRING, (short)13);
  private static final org.apache.thrift.protocol.TField AUTO_REPLACEMENT_FIELD_DESC = new org.apache.thrift.protocol.TField("autoReplacement", org.apache.thrift.protocol.TType.BOOL, (short)14);
  private static final org.apache.thrift.protocol.TField ORIGINAL_USER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("originalUserId", org.apache.thrift.protocol.TType.STRING, (short)15);
  private static final org.apache.thrift.protocol.TField ORIGINAL_USER_FIELD_DESC = new org.apache.thrift.protocol.TField("originalUser", org.apache.thrift.protocol.TType.STRUCT, (short)16);
  private static final org.apache.thrift.protocol.TField FOR_DRAFT_FIELD_DESC = new org.apache.thrift.protocol.TField("forDraft", org.apache.thrift.protocol.TType.BOOL, (short)17);
  private static final org.apache.thrift.protocol.TField WAIT_FOR_PUBLISH_FIELD_DESC = new org.apache.thrift.protocol.TField("waitForPublish", org.apache.thrift.protocol.TType.BOOL, (short)18);
  /**
   * fVersion is a 64-bit value, written with writeI64 in every scheme, while iteration and
   * versionCount below are 32-bit.
   */
  private static final org.apache.thrift.protocol.TField F_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("fVersion", org.apache.thrift.protocol.TType.I64, (short)19);
  private static final org.apache.thrift.protocol.TField ITERATION_FIELD_DESC = new org.apache.thrift.protocol.TField("iteration", org.apache.thrift.protocol.TType.I32, (short)20);
  private static final org.apache.thrift.protocol.TField ATTACHMENT_PERMISSIONS_FIELD_DESC = new org.apache.thrift.protocol.TField("attachmentPermissions", org.apache.thrift.protocol.TType.STRUCT, (short)21);
  private static final org.apache.thrift.protocol.TField VERSION_COUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("versionCount", org.apache.thrift.protocol.TType.I32, (short)22);
  private static final org.apache.thrift.protocol.TField F_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("fType", org.apache.thrift.protocol.TType.I32, (short)23);
  private static final org.apache.thrift.protocol.TField ACCESS_MODE_FIELD_DESC = new org.apache.thrift.protocol.TField("accessMode", org.apache.thrift.protocol.TType.I32, (short)24);
  private static final org.apache.thrift.protocol.TField EDIT_MODE_FIELD_DESC = new org.apache.thrift.protocol.TField("editMode", org.apache.thrift.protocol.TType.I32, (short)25);
  private static final org.apache.thrift.protocol.TField EXTERNAL_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("externalId", org.apache.thrift.protocol.TType.STRING, (short)26);
  private static final org.apache.thrift.protocol.TField MEETING_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("meetingId", org.apache.thrift.protocol.TType.STRING, (short)27);
  /**
   * attachmentExtStatus is an enum sent as I32 and, unlike the other enums, is marked DEFAULT in
   * metaDataMap; being an object it still has no isset bit.
   */
  private static final org.apache.thrift.protocol.TField ATTACHMENT_EXT_STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("attachmentExtStatus", org.apache.thrift.protocol.TType.I32, (short)28);
  /**
   * versionInfo is a LIST of nested structs, each written and read by AttachmentVersionInfo
   * itself.
   */
  private static final org.apache.thrift.protocol.TField VERSION_INFO_FIELD_DESC = new org.apache.thrift.protocol.TField("versionInfo", org.apache.thrift.protocol.TType.LIST, (short)29);
  private static final org.apache.thrift.protocol.TField PATTERN_ATTACHMENT_TEMPLATE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("patternAttachmentTemplateId", org.apache.thrift.protocol.TType.STRING, (short)30);
  private static final org.apache.thrift.protocol.TField IS_HIDDEN_FIELD_DESC = new org.apache.thrift.protocol.TField("isHidden", org.apache.thrift.protocol.TType.BOOL, (short)31);
  /**
   * signCertKeys is a SET of strings; element order on the wire follows HashSet iteration, not
   * insertion order.
   */
  private static final org.apache.thrift.protocol.TField SIGN_CERT_KEYS_FIELD_DESC = new org.apache.thrift.protocol.TField("signCertKeys", org.apache.thrift.protocol.TType.SET, (short)32);
  /**
   * autoAdd has the highest id, 33, which is also why the tuple scheme's bitset is 33 bits wide.
   */
  private static final org.apache.thrift.protocol.TField AUTO_ADD_FIELD_DESC = new org.apache.thrift.protocol.TField("autoAdd", org.apache.thrift.protocol.TType.BOOL, (short)33);

  /**
   * One factory per encoding; scheme() picks one per call and asks it for a new scheme object each
   * time read or write runs.
   */
  private static final org.apache.thrift.scheme.SchemeFactory STANDARD_SCHEME_FACTORY = new AttachmentStandardSchemeFactory();
  private static final org.apache.thrift.scheme.SchemeFactory TUPLE_SCHEME_FACTORY = new AttachmentTupleSchemeFactory();

  // id вложения
  public @org.apache.thrift.annotation.Nullable String id; // optional
  // id документа, к которому прикреплено вложение
  public @org.apache.thrift.annotation.Nullable String documentId; // optional
  // Название файла
  public @org.apache.thrift.annotation.Nullable String fileName; // optional
  // Дата создания
  public long createDate; // optional
  // Хеш-сумма
  public @org.apache.thrift.annotation.Nullable String attHash; // optional
  // Типы предпросмотра
  public @org.apache.thrift.annotation.Nullable List<AttachmentType> preview; // optional
  // Id создавшего пользователя
  public @org.apache.thrift.annotation.Nullable String creatorId; // optional
  // Создавший пользователь
  public @org.apache.thrift.annotation.Nullable UserOrGroup creator; // optional
  // Размер
  public long size;
  /**
   * Статус (используется в приложении)
   */
  public @org.apache.thrift.annotation.Nullable AttachmentStatus status; // optional
  // Id стадии карточки документа
  public @org.apache.thrift.annotation.Nullable String stageId; // optional
  // Есть ли ЭП
  public boolean hasDigitalSign;
  // Id исполнительской карточки
  public @org.apache.thrift.annotation.Nullable String docExecId; // optional
  // Автозамена
  public boolean autoReplacement;
  // (Оригинальный пользователь файла)
  // Id
  public @org.apache.thrift.annotation.Nullable String originalUserId; // optional
  /**
   * The nested user struct stored under id 16; the copy constructor copies it through
   * UserOrGroup's own copy constructor, validate checks it when non-null, and the Parcel code
   * writes it as a Parcelable.
   */
  public @org.apache.thrift.annotation.Nullable UserOrGroup originalUser; // optional
  // Для черновика
  public boolean forDraft;
  // Необходимо-ли ожидание отправки на согласование
  public boolean waitForPublish;
  // Актуальная версия (для БД)
  public long fVersion;
  // Итерация (метка для проверки устаревших записей)
  public int iteration;
  // Доступы
  public @org.apache.thrift.annotation.Nullable AttachmentPermissions attachmentPermissions; // optional
  // Количество версий
  public int versionCount;
  // Тип файла
  public @org.apache.thrift.annotation.Nullable FileType fType; // optional
  // Возможные режимы доступа
  public @org.apache.thrift.annotation.Nullable AttachmentAccessMode accessMode; // optional
  // Возможные режимы редактирования
  public @org.apache.thrift.annotation.Nullable AttachmentEditMode editMode; // optional
  // Id файла во внешней системе
  public @org.apache.thrift.annotation.Nullable String externalId; // optional
  // Id встречи (вложение используется в приглашении на встречу)
  public @org.apache.thrift.annotation.Nullable String meetingId; // optional
  // Статус из внешней системы
  public @org.apache.thrift.annotation.Nullable AttachmentExtStatus attachmentExtStatus;
  // Данные по версиям
  public @org.apache.thrift.annotation.Nullable List<AttachmentVersionInfo> versionInfo; // optional
  // id вложения для разрешения доступа из встреч и ЭВ
  public @org.apache.thrift.annotation.Nullable String patternAttachmentTemplateId; // optional
  // признак скрытого вложения
  public boolean isHidden;
  // хэши установленных на вложении подписей
  public @org.apache.thrift.annotation.Nullable Set<String> signCertKeys; // optional
  // Признак терминального хранилища
  public boolean autoAdd;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Ids run 1 to 33 with no gaps and match the descriptors above; the tuple scheme keeps field
     * id n at bit n minus 1, so ID is bit 0 and AUTO_ADD is bit 32.
     */
    ID((short)1, "id"),
    DOCUMENT_ID((short)2, "documentId"),
    FILE_NAME((short)3, "fileName"),
    CREATE_DATE((short)4, "createDate"),
    ATT_HASH((short)5, "attHash"),
    PREVIEW((short)6, "preview"),
    CREATOR_ID((short)7, "creatorId"),
    CREATOR((short)8, "creator"),
    /**
     * SIZE is the first of the 11 DEFAULT fields; the standard write always sends these and equals
     * always compares their values.
     */
    SIZE((short)9, "size"),
    /**
     * Статус (используется в приложении)
     */
    STATUS((short)10, "status"),
    /**
     * The order of constants here is the order used by findByThriftId, the EnumMap in metaDataMap,
     * and the field-by-field walks in equals, hashCode and compareTo.
     */
    STAGE_ID((short)11, "stageId"),
    HAS_DIGITAL_SIGN((short)12, "hasDigitalSign"),
    DOC_EXEC_ID((short)13, "docExecId"),
    AUTO_REPLACEMENT((short)14, "autoReplacement"),
    ORIGINAL_USER_ID((short)15, "originalUserId"),
    ORIGINAL_USER((short)16, "originalUser"),
    FOR_DRAFT((short)17, "forDraft"),
    WAIT_FOR_PUBLISH((short)18, "waitForPublish"),
    F_VERSION((short)19, "fVersion"),
    ITERATION((short)20, "iteration"),
    ATTACHMENT_PERMISSIONS((short)21, "attachmentPermissions"),
    VERSION_COUNT((short)22, "versionCount"),
    F_TYPE((short)23, "fType"),
    ACCESS_MODE((short)24, "accessMode"),
    EDIT_MODE((short)25, "editMode"),
    EXTERNAL_ID((short)26, "externalId"),
    MEETING_ID((short)27, "meetingId"),
    /**
     * ATTACHMENT_EXT_STATUS is DEFAULT like SIZE but, as an object field, counts as present only
     * when non-null.
     */
    ATTACHMENT_EXT_STATUS((short)28, "attachmentExtStatus"),
    VERSION_INFO((short)29, "versionInfo"),
    PATTERN_ATTACHMENT_TEMPLATE_ID((short)30, "patternAttachmentTemplateId"),
    IS_HIDDEN((short)31, "isHidden"),
    SIGN_CERT_KEYS((short)32, "signCertKeys"),
    /**
     * The last constant; a new field would need its own id, descriptor, isset handling if
     * primitive, read cases in both schemes and a slot in both Parcel methods.
     */
    AUTO_ADD((short)33, "autoAdd");

    /**
     * Index from wire name to constant, filled once by the static block below so that findByName
     * is a single map lookup.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Walks every constant in declaration order; each field name is distinct, so no map entry
      // replaces another.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        // Keys are the wire names such as "fileName", not the constant names such as FILE_NAME.
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // A direct switch on the numeric id; any id outside 1 to 33, such as 0 or 34, falls through
      // to null, so callers such as fieldForId must handle a missing field.
      switch(fieldId) {
        case 1: // ID
          return ID;
        case 2: // DOCUMENT_ID
          return DOCUMENT_ID;
        case 3: // FILE_NAME
          return FILE_NAME;
        case 4: // CREATE_DATE
          return CREATE_DATE;
        case 5: // ATT_HASH
          return ATT_HASH;
        case 6: // PREVIEW
          return PREVIEW;
        case 7: // CREATOR_ID
          return CREATOR_ID;
        case 8: // CREATOR
          return CREATOR;
        case 9: // SIZE
          return SIZE;
        case 10: // STATUS
          return STATUS;
        case 11: // STAGE_ID
          return STAGE_ID;
        case 12: // HAS_DIGITAL_SIGN
          return HAS_DIGITAL_SIGN;
        case 13: // DOC_EXEC_ID
          return DOC_EXEC_ID;
        case 14: // AUTO_REPLACEMENT
          return AUTO_REPLACEMENT;
        case 15: // ORIGINAL_USER_ID
          return ORIGINAL_USER_ID;
        case 16: // ORIGINAL_USER
          return ORIGINAL_USER;
        case 17: // FOR_DRAFT
          return FOR_DRAFT;
        case 18: // WAIT_FOR_PUBLISH
          return WAIT_FOR_PUBLISH;
        case 19: // F_VERSION
          return F_VERSION;
        case 20: // ITERATION
          return ITERATION;
        case 21: // ATTACHMENT_PERMISSIONS
          return ATTACHMENT_PERMISSIONS;
        case 22: // VERSION_COUNT
          return VERSION_COUNT;
        case 23: // F_TYPE
          return F_TYPE;
        case 24: // ACCESS_MODE
          return ACCESS_MODE;
        case 25: // EDIT_MODE
          return EDIT_MODE;
        case 26: // EXTERNAL_ID
          return EXTERNAL_ID;
        case 27: // MEETING_ID
          return MEETING_ID;
        case 28: // ATTACHMENT_EXT_STATUS
          return ATTACHMENT_EXT_STATUS;
        case 29: // VERSION_INFO
          return VERSION_INFO;
        case 30: // PATTERN_ATTACHMENT_TEMPLATE_ID
          return PATTERN_ATTACHMENT_TEMPLATE_ID;
        case 31: // IS_HIDDEN
          return IS_HIDDEN;
        case 32: // SIGN_CERT_KEYS
          return SIGN_CERT_KEYS;
        case 33: // AUTO_ADD
          return AUTO_ADD;
        // Unknown ids return null rather than throwing; findByThriftIdOrThrow is the variant that
        // throws.
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Wraps findByThriftId; for example an id of 40 produces an IllegalArgumentException whose
      // message names field 40.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Exact, case-sensitive lookup by wire name: "fileName" finds FILE_NAME, while "FILE_NAME"
      // or "filename" returns null.
      return byName.get(name);
    }

    /**
     * Id and name are fixed when each constant is created and exposed through getThriftFieldId and
     * getFieldName, which the TFieldIdEnum interface requires.
     */
    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __CREATEDATE_ISSET_ID = 0;
  /**
   * Bit positions inside __isset_bitfield for the 11 primitive fields; positions 0 through 10 fit
   * in the 16 bits of a short. Object fields need no bit because null already marks them unset.
   */
  private static final int __SIZE_ISSET_ID = 1;
  private static final int __HASDIGITALSIGN_ISSET_ID = 2;
  private static final int __AUTOREPLACEMENT_ISSET_ID = 3;
  private static final int __FORDRAFT_ISSET_ID = 4;
  private static final int __WAITFORPUBLISH_ISSET_ID = 5;
  private static final int __FVERSION_ISSET_ID = 6;
  private static final int __ITERATION_ISSET_ID = 7;
  private static final int __VERSIONCOUNT_ISSET_ID = 8;
  private static final int __ISHIDDEN_ISSET_ID = 9;
  private static final int __AUTOADD_ISSET_ID = 10;
  /**
   * Presence flags for primitives, since a long or boolean cannot be null. After setCreateDate and
   * setSize only bits 0 and 1 are on, so the value is 1 + 2 = 3. The copy constructor, the Parcel
   * constructor and readObject set this whole value at once.
   */
  private short __isset_bitfield = 0;
  /**
   * The 22 fields that metaDataMap marks OPTIONAL; the other 11 are DEFAULT, giving 33 in all.
   */
  private static final _Fields optionals[] = {_Fields.ID,_Fields.DOCUMENT_ID,_Fields.FILE_NAME,_Fields.CREATE_DATE,_Fields.ATT_HASH,_Fields.PREVIEW,_Fields.CREATOR_ID,_Fields.CREATOR,_Fields.STATUS,_Fields.STAGE_ID,_Fields.DOC_EXEC_ID,_Fields.ORIGINAL_USER_ID,_Fields.ORIGINAL_USER,_Fields.ATTACHMENT_PERMISSIONS,_Fields.F_TYPE,_Fields.ACCESS_MODE,_Fields.EDIT_MODE,_Fields.EXTERNAL_ID,_Fields.MEETING_ID,_Fields.VERSION_INFO,_Fields.PATTERN_ATTACHMENT_TEMPLATE_ID,_Fields.SIGN_CERT_KEYS};
  /**
   * Read-only map from each field to its name, requirement level and value type, filled once in
   * the static block and registered under Attachment.class.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // An EnumMap keeps its entries in constant declaration order, so iterating metaDataMap visits
    // fields by id.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // The second argument to FieldValueMetaData records the alias name the schema uses for the
    // value type; the wire type itself stays STRING.
    tmpMap.put(_Fields.ID, new org.apache.thrift.meta_data.FieldMetaData("id", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "ID")));
    tmpMap.put(_Fields.DOCUMENT_ID, new org.apache.thrift.meta_data.FieldMetaData("documentId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "ID")));
    tmpMap.put(_Fields.FILE_NAME, new org.apache.thrift.meta_data.FieldMetaData("fileName", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    // createDate carries its own alias over I64, so tools reading the metadata can tell it apart
    // from plain longs such as size.
    tmpMap.put(_Fields.CREATE_DATE, new org.apache.thrift.meta_data.FieldMetaData("createDate", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64        , "kazDate")));
    tmpMap.put(_Fields.ATT_HASH, new org.apache.thrift.meta_data.FieldMetaData("attHash", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    // List metadata nests an element description; here the elements are AttachmentType enum
    // values.
    tmpMap.put(_Fields.PREVIEW, new org.apache.thrift.meta_data.FieldMetaData("preview", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, AttachmentType.class))));
    tmpMap.put(_Fields.CREATOR_ID, new org.apache.thrift.meta_data.FieldMetaData("creatorId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "ID")));
    // Struct metadata names the class of the nested value, here UserOrGroup for creator and again
    // for originalUser.
    tmpMap.put(_Fields.CREATOR, new org.apache.thrift.meta_data.FieldMetaData("creator", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, UserOrGroup.class)));
    // size is DEFAULT rather than OPTIONAL, which matches the constructor that takes it as an
    // argument and the standard write that always sends it.
    tmpMap.put(_Fields.SIZE, new org.apache.thrift.meta_data.FieldMetaData("size", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.STATUS, new org.apache.thrift.meta_data.FieldMetaData("status", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, AttachmentStatus.class)));
    tmpMap.put(_Fields.STAGE_ID, new org.apache.thrift.meta_data.FieldMetaData("stageId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "ID")));
    // The boolean flags below are all DEFAULT, so each one appears in every standard-scheme write
    // and in every toString result.
    tmpMap.put(_Fields.HAS_DIGITAL_SIGN, new org.apache.thrift.meta_data.FieldMetaData("hasDigitalSign", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.DOC_EXEC_ID, new org.apache.thrift.meta_data.FieldMetaData("docExecId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "ID")));
    tmpMap.put(_Fields.AUTO_REPLACEMENT, new org.apache.thrift.meta_data.FieldMetaData("autoReplacement", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.ORIGINAL_USER_ID, new org.apache.thrift.meta_data.FieldMetaData("originalUserId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "ID")));
    tmpMap.put(_Fields.ORIGINAL_USER, new org.apache.thrift.meta_data.FieldMetaData("originalUser", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, UserOrGroup.class)));
    tmpMap.put(_Fields.FOR_DRAFT, new org.apache.thrift.meta_data.FieldMetaData("forDraft", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.WAIT_FOR_PUBLISH, new org.apache.thrift.meta_data.FieldMetaData("waitForPublish", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.F_VERSION, new org.apache.thrift.meta_data.FieldMetaData("fVersion", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.ITERATION, new org.apache.thrift.meta_data.FieldMetaData("iteration", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.ATTACHMENT_PERMISSIONS, new org.apache.thrift.meta_data.FieldMetaData("attachmentPermissions", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, AttachmentPermissions.class)));
    tmpMap.put(_Fields.VERSION_COUNT, new org.apache.thrift.meta_data.FieldMetaData("versionCount", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.F_TYPE, new org.apache.thrift.meta_data.FieldMetaData("fType", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, FileType.class)));
    tmpMap.put(_Fields.ACCESS_MODE, new org.apache.thrift.meta_data.FieldMetaData("accessMode", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, AttachmentAccessMode.class)));
    tmpMap.put(_Fields.EDIT_MODE, new org.apache.thrift.meta_data.FieldMetaData("editMode", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, AttachmentEditMode.class)));
    tmpMap.put(_Fields.EXTERNAL_ID, new org.apache.thrift.meta_data.FieldMetaData("externalId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "ID")));
    tmpMap.put(_Fields.MEETING_ID, new org.apache.thrift.meta_data.FieldMetaData("meetingId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "ID")));
    // The only enum marked DEFAULT; the standard write still sends it only when it is non-null.
    tmpMap.put(_Fields.ATTACHMENT_EXT_STATUS, new org.apache.thrift.meta_data.FieldMetaData("attachmentExtStatus", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, AttachmentExtStatus.class)));
    tmpMap.put(_Fields.VERSION_INFO, new org.apache.thrift.meta_data.FieldMetaData("versionInfo", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, AttachmentVersionInfo.class))));
    tmpMap.put(_Fields.PATTERN_ATTACHMENT_TEMPLATE_ID, new org.apache.thrift.meta_data.FieldMetaData("patternAttachmentTemplateId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "ID")));
    tmpMap.put(_Fields.IS_HIDDEN, new org.apache.thrift.meta_data.FieldMetaData("isHidden", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    // Set metadata nests the element type, here plain strings.
    tmpMap.put(_Fields.SIGN_CERT_KEYS, new org.apache.thrift.meta_data.FieldMetaData("signCertKeys", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING))));
    tmpMap.put(_Fields.AUTO_ADD, new org.apache.thrift.meta_data.FieldMetaData("autoAdd", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    // Wrapped as unmodifiable before it is published, so code holding metaDataMap cannot change
    // the field descriptions.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map in the library's global table keyed by this class, so generic code can
    // look up field metadata from the class alone.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(Attachment.class, metaDataMap);
  }

  /**
   * Leaves every object field null and every isset bit clear; the DEFAULT primitives still hold 0
   * or false and are still sent by the standard write.
   */
  public Attachment() {
  }

  /**
   * Takes exactly the 11 DEFAULT fields. Each primitive's isset bit is switched on as it is
   * stored, so a size of 0 or a false flag still counts as set; attachmentExtStatus has no bit and
   * counts as set only if the argument is non-null.
   */
  public Attachment(
    long size,
    boolean hasDigitalSign,
    boolean autoReplacement,
    boolean forDraft,
    boolean waitForPublish,
    long fVersion,
    int iteration,
    int versionCount,
    AttachmentExtStatus attachmentExtStatus,
    boolean isHidden,
    boolean autoAdd)
  {
    // Runs the no-argument constructor first, so the bitfield starts at 0 before the bits below
    // are switched on.
    this();
    this.size = size;
    // Each setXIsSet(true) immediately follows its assignment; without it the tuple write and
    // compareTo would treat the value just passed in as absent.
    setSizeIsSet(true);
    this.hasDigitalSign = hasDigitalSign;
    setHasDigitalSignIsSet(true);
    this.autoReplacement = autoReplacement;
    setAutoReplacementIsSet(true);
    this.forDraft = forDraft;
    setForDraftIsSet(true);
    this.waitForPublish = waitForPublish;
    setWaitForPublishIsSet(true);
    this.fVersion = fVersion;
    setFVersionIsSet(true);
    this.iteration = iteration;
    setIterationIsSet(true);
    this.versionCount = versionCount;
    setVersionCountIsSet(true);
    // No isset call follows because presence for this field is only its non-null value.
    this.attachmentExtStatus = attachmentExtStatus;
    this.isHidden = isHidden;
    setIsHiddenIsSet(true);
    this.autoAdd = autoAdd;
    setAutoAddIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public Attachment(Attachment other) {
    // Copies every presence bit in one step, so the primitives below can be copied without checks
    // and still keep their set or unset state.
    __isset_bitfield = other.__isset_bitfield;
    // Strings are immutable, so sharing the reference is enough; the guard copies only present,
    // that is non-null, values.
    if (other.isSetId()) {
      this.id = other.id;
    }
    if (other.isSetDocumentId()) {
      this.documentId = other.documentId;
    }
    if (other.isSetFileName()) {
      this.fileName = other.fileName;
    }
    // Primitives are copied unconditionally; whether they count as present was already settled by
    // the bitfield copy.
    this.createDate = other.createDate;
    if (other.isSetAttHash()) {
      this.attHash = other.attHash;
    }
    if (other.isSetPreview()) {
      // A new list sized to the source, so later changes to either object's list do not affect the
      // other; AttachmentType elements are enum constants and are shared.
      List<AttachmentType> __this__preview = new ArrayList<AttachmentType>(other.preview.size());
      for (AttachmentType other_element : other.preview) {
        __this__preview.add(other_element);
      }
      this.preview = __this__preview;
    }
    if (other.isSetCreatorId()) {
      this.creatorId = other.creatorId;
    }
    if (other.isSetCreator()) {
      // Nested structs are copied through their own copy constructors rather than shared, which
      // makes this a deep copy for creator.
      this.creator = new UserOrGroup(other.creator);
    }
    this.size = other.size;
    // Enum values are shared as they are because enum constants are singletons.
    if (other.isSetStatus()) {
      this.status = other.status;
    }
    if (other.isSetStageId()) {
      this.stageId = other.stageId;
    }
    this.hasDigitalSign = other.hasDigitalSign;
    if (other.isSetDocExecId()) {
      this.docExecId = other.docExecId;
    }
    this.autoReplacement = other.autoReplacement;
    if (other.isSetOriginalUserId()) {
      this.originalUserId = other.originalUserId;
    }
    if (other.isSetOriginalUser()) {
      this.originalUser = new UserOrGroup(other.originalUser);
    }
    this.forDraft = other.forDraft;
    this.waitForPublish = other.waitForPublish;
    this.fVersion = other.fVersion;
    this.iteration = other.iteration;
    if (other.isSetAttachmentPermissions()) {
      this.attachmentPermissions = new AttachmentPermissions(other.attachmentPermissions);
    }
    this.versionCount = other.versionCount;
    if (other.isSetFType()) {
      this.fType = other.fType;
    }
    if (other.isSetAccessMode()) {
      this.accessMode = other.accessMode;
    }
    if (other.isSetEditMode()) {
      this.editMode = other.editMode;
    }
    if (other.isSetExternalId()) {
      this.externalId = other.externalId;
    }
    if (other.isSetMeetingId()) {
      this.meetingId = other.meetingId;
    }
    if (other.isSetAttachmentExtStatus()) {
      // attachmentExtStatus is copied only when non-null; a null source leaves the new object's
      // field at null as well.
      this.attachmentExtStatus = other.attachmentExtStatus;
    }
    if (other.isSetVersionInfo()) {
      // Each AttachmentVersionInfo is copied individually, so the new list holds new element
      // objects, not the source's.
      List<AttachmentVersionInfo> __this__versionInfo = new ArrayList<AttachmentVersionInfo>(other.versionInfo.size());
      for (AttachmentVersionInfo other_element : other.versionInfo) {
        __this__versionInfo.add(new AttachmentVersionInfo(other_element));
      }
      this.versionInfo = __this__versionInfo;
    }
    if (other.isSetPatternAttachmentTemplateId()) {
      this.patternAttachmentTemplateId = other.patternAttachmentTemplateId;
    }
    this.isHidden = other.isHidden;
    if (other.isSetSignCertKeys()) {
      // A HashSet copy of the source set; String elements are shared.
      Set<String> __this__signCertKeys = new HashSet<String>(other.signCertKeys);
      this.signCertKeys = __this__signCertKeys;
    }
    this.autoAdd = other.autoAdd;
  }

  /**
   * Delegates to the copy constructor; TBase callers use this name to ask for an independent copy.
   */
  public Attachment deepCopy() {
    return new Attachment(this);
  }

  @Override
  public void clear() {
    // Returns the object to the state of the no-argument constructor: every object field becomes
    // null and every primitive is zeroed with its isset bit cleared.
    this.id = null;
    this.documentId = null;
    this.fileName = null;
    // Clearing the bit is what removes createDate from the tuple write, equals, hashCode and
    // toString; zeroing the value alone would leave it counted as present.
    setCreateDateIsSet(false);
    this.createDate = 0;
    this.attHash = null;
    this.preview = null;
    this.creatorId = null;
    this.creator = null;
    setSizeIsSet(false);
    this.size = 0;
    this.status = null;
    this.stageId = null;
    setHasDigitalSignIsSet(false);
    this.hasDigitalSign = false;
    this.docExecId = null;
    setAutoReplacementIsSet(false);
    this.autoReplacement = false;
    this.originalUserId = null;
    this.originalUser = null;
    setForDraftIsSet(false);
    this.forDraft = false;
    setWaitForPublishIsSet(false);
    this.waitForPublish = false;
    setFVersionIsSet(false);
    this.fVersion = 0;
    setIterationIsSet(false);
    this.iteration = 0;
    this.attachmentPermissions = null;
    setVersionCountIsSet(false);
    this.versionCount = 0;
    this.fType = null;
    this.accessMode = null;
    this.editMode = null;
    this.externalId = null;
    this.meetingId = null;
    // attachmentExtStatus has no bit, so null is its only unset state.
    this.attachmentExtStatus = null;
    this.versionInfo = null;
    this.patternAttachmentTemplateId = null;
    setIsHiddenIsSet(false);
    this.isHidden = false;
    this.signCertKeys = null;
    setAutoAddIsSet(false);
    this.autoAdd = false;
  }

  /**
   * id вложения
   */
  @org.apache.thrift.annotation.Nullable
  public String getId() {
    return this.id;
  }

  /**
   * id вложения
   */
  public Attachment setId(@org.apache.thrift.annotation.Nullable String id) {
    // Stores the reference; passing null has the same effect as unsetId, and returning this lets
    // setters be chained.
    this.id = id;
    return this;
  }

  /**
   * Nulls the field, which is the whole of unsetting for object fields.
   */
  public void unsetId() {
    this.id = null;
  }

  /** Returns true if field id is set (has been assigned a value) and false otherwise */
  public boolean isSetId() {
    // Presence for object fields is a null check, so there is no separate flag that could disagree
    // with the value.
    return this.id != null;
  }

  /**
   * Passing true changes nothing because presence follows the value; only false has an effect,
   * nulling the field. The read paths call it with true right after assigning a value.
   */
  public void setIdIsSet(boolean value) {
    if (!value) {
      this.id = null;
    }
  }

  /**
   * id документа, к которому прикреплено вложение
   */
  @org.apache.thrift.annotation.Nullable
  public String getDocumentId() {
    return this.documentId;
  }

  /**
   * id документа, к которому прикреплено вложение
   */
  public Attachment setDocumentId(@org.apache.thrift.annotation.Nullable String documentId) {
    // An empty string is stored as a present value; only null unsets documentId.
    this.documentId = documentId;
    return this;
  }

  public void unsetDocumentId() {
    this.documentId = null;
  }

  /** Returns true if field documentId is set (has been assigned a value) and false otherwise */
  public boolean isSetDocumentId() {
    return this.documentId != null;
  }

  public void setDocumentIdIsSet(boolean value) {
    if (!value) {
      this.documentId = null;
    }
  }

  /**
   * Название файла
   */
  @org.apache.thrift.annotation.Nullable
  public String getFileName() {
    return this.fileName;
  }

  /**
   * Название файла
   */
  public Attachment setFileName(@org.apache.thrift.annotation.Nullable String fileName) {
    // Stored as given, with no trimming or checks; the string is written to the wire exactly as
    // held.
    this.fileName = fileName;
    return this;
  }

  public void unsetFileName() {
    this.fileName = null;
  }

  /** Returns true if field fileName is set (has been assigned a value) and false otherwise */
  public boolean isSetFileName() {
    return this.fileName != null;
  }

  public void setFileNameIsSet(boolean value) {
    if (!value) {
      this.fileName = null;
    }
  }

  /**
   * Дата создания
   */
  public long getCreateDate() {
    return this.createDate;
  }

  /**
   * Дата создания
   */
  public Attachment setCreateDate(long createDate) {
    // Stores the value and turns on bit 0, so setting createDate to 0 still makes it present and
    // it will be written.
    this.createDate = createDate;
    setCreateDateIsSet(true);
    return this;
  }

  public void unsetCreateDate() {
    // Clears only bit 0; the old number stays in createDate but is ignored by both scheme writes,
    // equals, hashCode, compareTo and toString, while the Parcel form still carries it.
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __CREATEDATE_ISSET_ID);
  }

  /** Returns true if field createDate is set (has been assigned a value) and false otherwise */
  public boolean isSetCreateDate() {
    // EncodingUtils.testBit checks bit 0 of the short; for a bitfield value of 3 it returns true,
    // for 2 it returns false.
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __CREATEDATE_ISSET_ID);
  }

  public void setCreateDateIsSet(boolean value) {
    // setBit returns a new short with bit 0 on or off according to value, which must be stored
    // back because a short is passed by value.
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __CREATEDATE_ISSET_ID, value);
  }

  /**
   * Хеш-сумма
   */
  @org.apache.thrift.annotation.Nullable
  public String getAttHash() {
    return this.attHash;
  }

  /**
   * Хеш-сумма
   */
  public Attachment setAttHash(@org.apache.thrift.annotation.Nullable String attHash) {
    // Unlike the primitive setters, object setters touch no bit; a non-null value alone makes
    // attHash present.
    this.attHash = attHash;
    return this;
  }

  public void unsetAttHash() {
    this.attHash = null;
  }

  /** Returns true if field attHash is set (has been assigned a value) and false otherwise */
  public boolean isSetAttHash() {
    return this.attHash != null;
  }

  public void setAttHashIsSet(boolean value) {
    if (!value) {
      this.attHash = null;
    }
  }

  /**
   * Returns 0 for both a null and an empty list, so size alone cannot tell unset from empty;
   * isSetPreview makes that distinction.
   */
  public int getPreviewSize() {
    return (this.preview == null) ? 0 : this.preview.size();
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Iterator<AttachmentType> getPreviewIterator() {
    // Returns null rather than an empty iterator when preview is unset, so callers must check
    // before iterating.
    return (this.preview == null) ? null : this.preview.iterator();
  }

  /**
   * Creates the list on first use, which also makes preview count as set; duplicates are kept
   * because it is a list.
   */
  public void addToPreview(AttachmentType elem) {
    if (this.preview == null) {
      this.preview = new ArrayList<AttachmentType>();
    }
    this.preview.add(elem);
  }

  /**
   * Типы предпросмотра
   */
  @org.apache.thrift.annotation.Nullable
  public List<AttachmentType> getPreview() {
    // Returns the live list, not a copy, so changes made through it show in this object and in
    // later writes.
    return this.preview;
  }

  /**
   * Типы предпросмотра
   */
  public Attachment setPreview(@org.apache.thrift.annotation.Nullable List<AttachmentType> preview) {
    // Keeps the caller's list by reference; later changes to that list change this object.
    this.preview = preview;
    return this;
  }

  public void unsetPreview() {
    this.preview = null;
  }

  /** Returns true if field preview is set (has been assigned a value) and false otherwise */
  public boolean isSetPreview() {
    // An empty list still counts as set, so it is written as a list of length 0 rather than
    // omitted.
    return this.preview != null;
  }

  public void setPreviewIsSet(boolean value) {
    if (!value) {
      this.preview = null;
    }
  }

  /**
   * Id создавшего пользователя
   */
  @org.apache.thrift.annotation.Nullable
  public String getCreatorId() {
    return this.creatorId;
  }

  /**
   * Id создавшего пользователя
   */
  public Attachment setCreatorId(@org.apache.thrift.annotation.Nullable String creatorId) {
    // A plain reference store; creatorId and creator are independent fields, and nothing here
    // keeps them consistent with each other.
    this.creatorId = creatorId;
    return this;
  }

  public void unsetCreatorId() {
    this.creatorId = null;
  }

  /** Returns true if field creatorId is set (has been assigned a value) and false otherwise */
  public boolean isSetCreatorId() {
    return this.creatorId != null;
  }

  public void setCreatorIdIsSet(boolean value) {
    if (!value) {
      this.creatorId = null;
    }
  }

  /**
   * Создавший пользователь
   */
  @org.apache.thrift.annotation.Nullable
  public UserOrGroup getCreator() {
    return this.creator;
  }

  /**
   * Создавший пользователь
   */
  public Attachment setCreator(@org.apache.thrift.annotation.Nullable UserOrGroup creator) {
    // Stores the nested struct by reference; validate checks it before each standard write.
    this.creator = creator;
    return this;
  }

  public void unsetCreator() {
    this.creator = null;
  }

  /** Returns true if field creator is set (has been assigned a value) and false otherwise */
  public boolean isSetCreator() {
    return this.creator != null;
  }

  public void setCreatorIsSet(boolean value) {
    if (!value) {
      this.creator = null;
    }
  }

  /**
   * Размер
   */
  public long getSize() {
    return this.size;
  }

  /**
   * Размер
   */
  public Attachment setSize(long size) {
    // Turns on bit 1. The standard write sends size either way, but the tuple write and compareTo
    // look at the bit.
    this.size = size;
    setSizeIsSet(true);
    return this;
  }

  public void unsetSize() {
    // Clears bit 1 only; equals, hashCode and the standard write still use the value because size
    // is DEFAULT, while compareTo and the tuple write treat it as absent.
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __SIZE_ISSET_ID);
  }

  /** Returns true if field size is set (has been assigned a value) and false otherwise */
  public boolean isSetSize() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __SIZE_ISSET_ID);
  }

  public void setSizeIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __SIZE_ISSET_ID, value);
  }

  /**
   * Статус (используется в приложении)
   */
  @org.apache.thrift.annotation.Nullable
  public AttachmentStatus getStatus() {
    return this.status;
  }

  /**
   * Статус (используется в приложении)
   */
  public Attachment setStatus(@org.apache.thrift.annotation.Nullable AttachmentStatus status) {
    // Stores the enum constant as given; a null here is the same as unsetStatus.
    this.status = status;
    return this;
  }

  public void unsetStatus() {
    this.status = null;
  }

  /** Returns true if field status is set (has been assigned a value) and false otherwise */
  public boolean isSetStatus() {
    return this.status != null;
  }

  public void setStatusIsSet(boolean value) {
    if (!value) {
      // Only false has an effect, nulling status.
      this.status = null;
    }
  }

  /**
   * Id стадии карточки документа
   */
  @org.apache.thrift.annotation.Nullable
  public String getStageId() {
    return this.stageId;
  }

  /**
   * Id стадии карточки документа
   */
  public Attachment setStageId(@org.apache.thrift.annotation.Nullable String stageId) {
    this.stageId = stageId;
    return this;
  }

  public void unsetStageId() {
    this.stageId = null;
  }

  /** Returns true if field stageId is set (has been assigned a value) and false otherwise */
  public boolean isSetStageId() {
    return this.stageId != null;
  }

  public void setStageIdIsSet(boolean value) {
    if (!value) {
      this.stageId = null;
    }
  }

  /**
   * Есть ли ЭП
   */
  public boolean isHasDigitalSign() {
    return this.hasDigitalSign;
  }

  /**
   * Есть ли ЭП
   */
  public Attachment setHasDigitalSign(boolean hasDigitalSign) {
    // Stores the flag and sets bit 2, so false becomes a real, present value once this runs.
    this.hasDigitalSign = hasDigitalSign;
    setHasDigitalSignIsSet(true);
    return this;
  }

  public void unsetHasDigitalSign() {
    // Only the bit changes; the stored boolean keeps its last value and the standard write still
    // sends it.
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __HASDIGITALSIGN_ISSET_ID);
  }

  /** Returns true if field hasDigitalSign is set (has been assigned a value) and false otherwise */
  public boolean isSetHasDigitalSign() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __HASDIGITALSIGN_ISSET_ID);
  }

  public void setHasDigitalSignIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __HASDIGITALSIGN_ISSET_ID, value);
  }

  /**
   * Id исполнительской карточки
   */
  @org.apache.thrift.annotation.Nullable
  public String getDocExecId() {
    return this.docExecId;
  }

  /**
   * Id исполнительской карточки
   */
  public Attachment setDocExecId(@org.apache.thrift.annotation.Nullable String docExecId) {
    this.docExecId = docExecId;
    return this;
  }

  public void unsetDocExecId() {
    this.docExecId = null;
  }

  /** Returns true if field docExecId is set (has been assigned a value) and false otherwise */
  public boolean isSetDocExecId() {
    return this.docExecId != null;
  }

  public void setDocExecIdIsSet(boolean value) {
    if (!value) {
      this.docExecId = null;
    }
  }

  /**
   * Автозамена
   */
  public boolean isAutoReplacement() {
    return this.autoReplacement;
  }

  /**
   * Автозамена
   */
  public Attachment setAutoReplacement(boolean autoReplacement) {
    // Bit 3 is set here; the same pattern of value then bit holds for every primitive setter.
    this.autoReplacement = autoReplacement;
    setAutoReplacementIsSet(true);
    return this;
  }

  public void unsetAutoReplacement() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __AUTOREPLACEMENT_ISSET_ID);
  }

  /** Returns true if field autoReplacement is set (has been assigned a value) and false otherwise */
  public boolean isSetAutoReplacement() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __AUTOREPLACEMENT_ISSET_ID);
  }

  public void setAutoReplacementIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __AUTOREPLACEMENT_ISSET_ID, value);
  }

  /**
   * (Оригинальный пользователь файла)
   * Id
   */
  @org.apache.thrift.annotation.Nullable
  public String getOriginalUserId() {
    return this.originalUserId;
  }

  /**
   * (Оригинальный пользователь файла)
   * Id
   */
  public Attachment setOriginalUserId(@org.apache.thrift.annotation.Nullable String originalUserId) {
    // Stored independently of originalUser; the two are written under separate ids, 15 and 16.
    this.originalUserId = originalUserId;
    return this;
  }

  public void unsetOriginalUserId() {
    this.originalUserId = null;
  }

  /** Returns true if field originalUserId is set (has been assigned a value) and false otherwise */
  public boolean isSetOriginalUserId() {
    return this.originalUserId != null;
  }

  public void setOriginalUserIdIsSet(boolean value) {
    if (!value) {
      this.originalUserId = null;
    }
  }

  @org.apache.thrift.annotation.Nullable
  public UserOrGroup getOriginalUser() {
    return this.originalUser;
  }

  /**
   * Stored by reference; validate checks it when non-null, and setting null is the same as
   * unsetOriginalUser.
   */
  public Attachment setOriginalUser(@org.apache.thrift.annotation.Nullable UserOrGroup originalUser) {
    this.originalUser = originalUser;
    return this;
  }

  public void unsetOriginalUser() {
    this.originalUser = null;
  }

  /** Returns true if field originalUser is set (has been assigned a value) and false otherwise */
  public boolean isSetOriginalUser() {
    return this.originalUser != null;
  }

  public void setOriginalUserIsSet(boolean value) {
    if (!value) {
      this.originalUser = null;
    }
  }

  /**
   * Для черновика
   */
  public boolean isForDraft() {
    return this.forDraft;
  }

  /**
   * Для черновика
   */
  public Attachment setForDraft(boolean forDraft) {
    // Bit 4 marks forDraft as assigned even when the value is false.
    this.forDraft = forDraft;
    setForDraftIsSet(true);
    return this;
  }

  public void unsetForDraft() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __FORDRAFT_ISSET_ID);
  }

  /** Returns true if field forDraft is set (has been assigned a value) and false otherwise */
  public boolean isSetForDraft() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __FORDRAFT_ISSET_ID);
  }

  public void setForDraftIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __FORDRAFT_ISSET_ID, value);
  }

  /**
   * Необходимо-ли ожидание отправки на согласование
   */
  public boolean isWaitForPublish() {
    return this.waitForPublish;
  }

  /**
   * Необходимо-ли ожидание отправки на согласование
   */
  public Attachment setWaitForPublish(boolean waitForPublish) {
    // Bit 5 marks waitForPublish as assigned.
    this.waitForPublish = waitForPublish;
    setWaitForPublishIsSet(true);
    return this;
  }

  public void unsetWaitForPublish() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __WAITFORPUBLISH_ISSET_ID);
  }

  /** Returns true if field waitForPublish is set (has been assigned a value) and false otherwise */
  public boolean isSetWaitForPublish() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __WAITFORPUBLISH_ISSET_ID);
  }

  public void setWaitForPublishIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __WAITFORPUBLISH_ISSET_ID, value);
  }

  /**
   * Актуальная версия (для БД)
   */
  public long getFVersion() {
    return this.fVersion;
  }

  /**
   * Актуальная версия (для БД)
   */
  public Attachment setFVersion(long fVersion) {
    // Bit 6; the value is a full 64-bit long, so every encoding uses its long writer for it.
    this.fVersion = fVersion;
    setFVersionIsSet(true);
    return this;
  }

  public void unsetFVersion() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __FVERSION_ISSET_ID);
  }

  /** Returns true if field fVersion is set (has been assigned a value) and false otherwise */
  public boolean isSetFVersion() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __FVERSION_ISSET_ID);
  }

  public void setFVersionIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __FVERSION_ISSET_ID, value);
  }

  /**
   * Итерация (метка для проверки устаревших записей)
   */
  public int getIteration() {
    return this.iteration;
  }

  /**
   * Итерация (метка для проверки устаревших записей)
   */
  public Attachment setIteration(int iteration) {
    // Bit 7; iteration is a 32-bit int.
    this.iteration = iteration;
    setIterationIsSet(true);
    return this;
  }

  public void unsetIteration() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __ITERATION_ISSET_ID);
  }

  /** Returns true if field iteration is set (has been assigned a value) and false otherwise */
  public boolean isSetIteration() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __ITERATION_ISSET_ID);
  }

  public void setIterationIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __ITERATION_ISSET_ID, value);
  }

  /**
   * Доступы
   */
  @org.apache.thrift.annotation.Nullable
  public AttachmentPermissions getAttachmentPermissions() {
    return this.attachmentPermissions;
  }

  /**
   * Доступы
   */
  public Attachment setAttachmentPermissions(@org.apache.thrift.annotation.Nullable AttachmentPermissions attachmentPermissions) {
    // A reference store; the nested struct is validated on the next standard write and read back
    // as a fresh object on the next read.
    this.attachmentPermissions = attachmentPermissions;
    return this;
  }

  public void unsetAttachmentPermissions() {
    this.attachmentPermissions = null;
  }

  /** Returns true if field attachmentPermissions is set (has been assigned a value) and false otherwise */
  public boolean isSetAttachmentPermissions() {
    return this.attachmentPermissions != null;
  }

  public void setAttachmentPermissionsIsSet(boolean value) {
    if (!value) {
      this.attachmentPermissions = null;
    }
  }

  /**
   * Количество версий
   */
  public int getVersionCount() {
    return this.versionCount;
  }

  /**
   * Количество версий
   */
  public Attachment setVersionCount(int versionCount) {
    // Bit 8. versionCount is stored independently; nothing here keeps it equal to
    // getVersionInfoSize.
    this.versionCount = versionCount;
    setVersionCountIsSet(true);
    return this;
  }

  public void unsetVersionCount() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __VERSIONCOUNT_ISSET_ID);
  }

  /** Returns true if field versionCount is set (has been assigned a value) and false otherwise */
  public boolean isSetVersionCount() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __VERSIONCOUNT_ISSET_ID);
  }

  public void setVersionCountIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __VERSIONCOUNT_ISSET_ID, value);
  }

  /**
   * Тип файла
   */
  @org.apache.thrift.annotation.Nullable
  public FileType getFType() {
    return this.fType;
  }

  /**
   * Тип файла
   */
  public Attachment setFType(@org.apache.thrift.annotation.Nullable FileType fType) {
    // FileType is an enum; null unsets it.
    this.fType = fType;
    return this;
  }

  public void unsetFType() {
    this.fType = null;
  }

  /** Returns true if field fType is set (has been assigned a value) and false otherwise */
  public boolean isSetFType() {
    return this.fType != null;
  }

  public void setFTypeIsSet(boolean value) {
    if (!value) {
      this.fType = null;
    }
  }

  /**
   * Возможные режимы доступа
   */
  @org.apache.thrift.annotation.Nullable
  public AttachmentAccessMode getAccessMode() {
    return this.accessMode;
  }

  /**
   * Возможные режимы доступа
   */
  public Attachment setAccessMode(@org.apache.thrift.annotation.Nullable AttachmentAccessMode accessMode) {
    // Stores one AttachmentAccessMode constant; null unsets it.
    this.accessMode = accessMode;
    return this;
  }

  public void unsetAccessMode() {
    this.accessMode = null;
  }

  /** Returns true if field accessMode is set (has been assigned a value) and false otherwise */
  public boolean isSetAccessMode() {
    return this.accessMode != null;
  }

  public void setAccessModeIsSet(boolean value) {
    if (!value) {
      this.accessMode = null;
    }
  }

  /**
   * Возможные режимы редактирования
   */
  @org.apache.thrift.annotation.Nullable
  public AttachmentEditMode getEditMode() {
    return this.editMode;
  }

  /**
   * Возможные режимы редактирования
   */
  public Attachment setEditMode(@org.apache.thrift.annotation.Nullable AttachmentEditMode editMode) {
    // Stores one AttachmentEditMode constant; null unsets it.
    this.editMode = editMode;
    return this;
  }

  public void unsetEditMode() {
    this.editMode = null;
  }

  /** Returns true if field editMode is set (has been assigned a value) and false otherwise */
  public boolean isSetEditMode() {
    return this.editMode != null;
  }

  public void setEditModeIsSet(boolean value) {
    if (!value) {
      this.editMode = null;
    }
  }

  /**
   * Id файла во внешней системе
   */
  @org.apache.thrift.annotation.Nullable
  public String getExternalId() {
    return this.externalId;
  }

  /**
   * Id файла во внешней системе
   */
  public Attachment setExternalId(@org.apache.thrift.annotation.Nullable String externalId) {
    this.externalId = externalId;
    return this;
  }

  public void unsetExternalId() {
    this.externalId = null;
  }

  /** Returns true if field externalId is set (has been assigned a value) and false otherwise */
  public boolean isSetExternalId() {
    return this.externalId != null;
  }

  public void setExternalIdIsSet(boolean value) {
    if (!value) {
      this.externalId = null;
    }
  }

  /**
   * Id встречи (вложение используется в приглашении на встречу)
   */
  @org.apache.thrift.annotation.Nullable
  public String getMeetingId() {
    return this.meetingId;
  }

  /**
   * Id встречи (вложение используется в приглашении на встречу)
   */
  public Attachment setMeetingId(@org.apache.thrift.annotation.Nullable String meetingId) {
    this.meetingId = meetingId;
    return this;
  }

  public void unsetMeetingId() {
    this.meetingId = null;
  }

  /** Returns true if field meetingId is set (has been assigned a value) and false otherwise */
  public boolean isSetMeetingId() {
    return this.meetingId != null;
  }

  public void setMeetingIdIsSet(boolean value) {
    if (!value) {
      this.meetingId = null;
    }
  }

  /**
   * Статус из внешней системы
   */
  @org.apache.thrift.annotation.Nullable
  public AttachmentExtStatus getAttachmentExtStatus() {
    return this.attachmentExtStatus;
  }

  /**
   * Статус из внешней системы
   */
  public Attachment setAttachmentExtStatus(@org.apache.thrift.annotation.Nullable AttachmentExtStatus attachmentExtStatus) {
    // Null unsets the field; there is no bit to clear.
    this.attachmentExtStatus = attachmentExtStatus;
    return this;
  }

  public void unsetAttachmentExtStatus() {
    this.attachmentExtStatus = null;
  }

  /** Returns true if field attachmentExtStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetAttachmentExtStatus() {
    // Presence is a null check even though the field is DEFAULT, so equals and hashCode treat null
    // as absent and the standard write omits it.
    return this.attachmentExtStatus != null;
  }

  public void setAttachmentExtStatusIsSet(boolean value) {
    if (!value) {
      this.attachmentExtStatus = null;
    }
  }

  /**
   * For a list of two entries returns 2; a null list gives 0.
   */
  public int getVersionInfoSize() {
    return (this.versionInfo == null) ? 0 : this.versionInfo.size();
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Iterator<AttachmentVersionInfo> getVersionInfoIterator() {
    return (this.versionInfo == null) ? null : this.versionInfo.iterator();
  }

  /**
   * Creates an ArrayList on first use; elements are added by reference, not copied.
   */
  public void addToVersionInfo(AttachmentVersionInfo elem) {
    if (this.versionInfo == null) {
      this.versionInfo = new ArrayList<AttachmentVersionInfo>();
    }
    this.versionInfo.add(elem);
  }

  /**
   * Данные по версиям
   */
  @org.apache.thrift.annotation.Nullable
  public List<AttachmentVersionInfo> getVersionInfo() {
    return this.versionInfo;
  }

  /**
   * Данные по версиям
   */
  public Attachment setVersionInfo(@org.apache.thrift.annotation.Nullable List<AttachmentVersionInfo> versionInfo) {
    // Keeps the caller's list by reference, so the caller and this object share it until one is
    // replaced.
    this.versionInfo = versionInfo;
    return this;
  }

  public void unsetVersionInfo() {
    this.versionInfo = null;
  }

  /** Returns true if field versionInfo is set (has been assigned a value) and false otherwise */
  public boolean isSetVersionInfo() {
    return this.versionInfo != null;
  }

  public void setVersionInfoIsSet(boolean value) {
    if (!value) {
      this.versionInfo = null;
    }
  }

  /**
   * id вложения для разрешения доступа из встреч и ЭВ
   */
  @org.apache.thrift.annotation.Nullable
  public String getPatternAttachmentTemplateId() {
    return this.patternAttachmentTemplateId;
  }

  /**
   * id вложения для разрешения доступа из встреч и ЭВ
   */
  public Attachment setPatternAttachmentTemplateId(@org.apache.thrift.annotation.Nullable String patternAttachmentTemplateId) {
    // A reference store like the other string fields; null unsets it.
    this.patternAttachmentTemplateId = patternAttachmentTemplateId;
    return this;
  }

  public void unsetPatternAttachmentTemplateId() {
    this.patternAttachmentTemplateId = null;
  }

  /** Returns true if field patternAttachmentTemplateId is set (has been assigned a value) and false otherwise */
  public boolean isSetPatternAttachmentTemplateId() {
    return this.patternAttachmentTemplateId != null;
  }

  public void setPatternAttachmentTemplateIdIsSet(boolean value) {
    if (!value) {
      this.patternAttachmentTemplateId = null;
    }
  }

  /**
   * признак скрытого вложения
   */
  public boolean isIsHidden() {
    return this.isHidden;
  }

  /**
   * признак скрытого вложения
   */
  public Attachment setIsHidden(boolean isHidden) {
    // Bit 9 marks isHidden as assigned.
    this.isHidden = isHidden;
    setIsHiddenIsSet(true);
    return this;
  }

  public void unsetIsHidden() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __ISHIDDEN_ISSET_ID);
  }

  /** Returns true if field isHidden is set (has been assigned a value) and false otherwise */
  public boolean isSetIsHidden() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __ISHIDDEN_ISSET_ID);
  }

  public void setIsHiddenIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __ISHIDDEN_ISSET_ID, value);
  }

  /**
   * Counts distinct keys, since the field is a set.
   */
  public int getSignCertKeysSize() {
    return (this.signCertKeys == null) ? 0 : this.signCertKeys.size();
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Iterator<String> getSignCertKeysIterator() {
    return (this.signCertKeys == null) ? null : this.signCertKeys.iterator();
  }

  /**
   * Creates a HashSet on first use; adding a key already present leaves the size unchanged, so
   * adding "a" twice gives size 1.
   */
  public void addToSignCertKeys(String elem) {
    if (this.signCertKeys == null) {
      this.signCertKeys = new HashSet<String>();
    }
    this.signCertKeys.add(elem);
  }

  /**
   * хэши установленных на вложении подписей
   */
  @org.apache.thrift.annotation.Nullable
  public Set<String> getSignCertKeys() {
    return this.signCertKeys;
  }

  /**
   * хэши установленных на вложении подписей
   */
  public Attachment setSignCertKeys(@org.apache.thrift.annotation.Nullable Set<String> signCertKeys) {
    // Keeps the caller's set by reference; the copy constructor is what makes an independent set.
    this.signCertKeys = signCertKeys;
    return this;
  }

  public void unsetSignCertKeys() {
    this.signCertKeys = null;
  }

  /** Returns true if field signCertKeys is set (has been assigned a value) and false otherwise */
  public boolean isSetSignCertKeys() {
    return this.signCertKeys != null;
  }

  public void setSignCertKeysIsSet(boolean value) {
    if (!value) {
      this.signCertKeys = null;
    }
  }

  /**
   * Признак терминального хранилища
   */
  public boolean isAutoAdd() {
    return this.autoAdd;
  }

  /**
   * Признак терминального хранилища
   */
  public Attachment setAutoAdd(boolean autoAdd) {
    // Bit 10, the highest one used in the bitfield.
    this.autoAdd = autoAdd;
    setAutoAddIsSet(true);
    return this;
  }

  public void unsetAutoAdd() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __AUTOADD_ISSET_ID);
  }

  /** Returns true if field autoAdd is set (has been assigned a value) and false otherwise */
  public boolean isSetAutoAdd() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __AUTOADD_ISSET_ID);
  }

  public void setAutoAddIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __AUTOADD_ISSET_ID, value);
  }

  /**
   * Generic setter keyed by _Fields: null routes to the matching unset method, any other value is
   * cast to the field's type and passed to its typed setter, so primitive fields get their isset
   * bit set.
   */
  public void setFieldValue(_Fields field, @org.apache.thrift.annotation.Nullable Object value) {
    // A null field throws NullPointerException at the switch, as with any Java switch on an enum.
    switch (field) {
    case ID:
      if (value == null) {
        unsetId();
      } else {
        setId((String)value);
      }
      break;

    case DOCUMENT_ID:
      if (value == null) {
        unsetDocumentId();
      } else {
        setDocumentId((String)value);
      }
      break;

    case FILE_NAME:
      if (value == null) {
        unsetFileName();
      } else {
        setFileName((String)value);
      }
      break;

    case CREATE_DATE:
      if (value == null) {
        unsetCreateDate();
      } else {
        // Primitives arrive boxed; size and createDate need a Long, so an Integer here fails the
        // cast with ClassCastException.
        setCreateDate((Long)value);
      }
      break;

    case ATT_HASH:
      if (value == null) {
        unsetAttHash();
      } else {
        setAttHash((String)value);
      }
      break;

    case PREVIEW:
      if (value == null) {
        unsetPreview();
      } else {
        // Only the outer List type is checked at runtime, so a list holding other element types is
        // accepted here and fails later when elements are used.
        setPreview((List<AttachmentType>)value);
      }
      break;

    case CREATOR_ID:
      if (value == null) {
        unsetCreatorId();
      } else {
        setCreatorId((String)value);
      }
      break;

    case CREATOR:
      if (value == null) {
        unsetCreator();
      } else {
        setCreator((UserOrGroup)value);
      }
      break;

    case SIZE:
      if (value == null) {
        unsetSize();
      } else {
        setSize((Long)value);
      }
      break;

    case STATUS:
      if (value == null) {
        unsetStatus();
      } else {
        setStatus((AttachmentStatus)value);
      }
      break;

    case STAGE_ID:
      if (value == null) {
        unsetStageId();
      } else {
        setStageId((String)value);
      }
      break;

    case HAS_DIGITAL_SIGN:
      if (value == null) {
        unsetHasDigitalSign();
      } else {
        // Boolean fields need a Boolean; a null never reaches this cast because null was routed to
        // unset above.
        setHasDigitalSign((Boolean)value);
      }
      break;

    case DOC_EXEC_ID:
      if (value == null) {
        unsetDocExecId();
      } else {
        setDocExecId((String)value);
      }
      break;

    case AUTO_REPLACEMENT:
      if (value == null) {
        unsetAutoReplacement();
      } else {
        setAutoReplacement((Boolean)value);
      }
      break;

    case ORIGINAL_USER_ID:
      if (value == null) {
        unsetOriginalUserId();
      } else {
        setOriginalUserId((String)value);
      }
      break;

    case ORIGINAL_USER:
      if (value == null) {
        unsetOriginalUser();
      } else {
        setOriginalUser((UserOrGroup)value);
      }
      break;

    case FOR_DRAFT:
      if (value == null) {
        unsetForDraft();
      } else {
        setForDraft((Boolean)value);
      }
      break;

    case WAIT_FOR_PUBLISH:
      if (value == null) {
        unsetWaitForPublish();
      } else {
        setWaitForPublish((Boolean)value);
      }
      break;

    case F_VERSION:
      if (value == null) {
        unsetFVersion();
      } else {
        setFVersion((Long)value);
      }
      break;

    case ITERATION:
      if (value == null) {
        unsetIteration();
      } else {
        // iteration and versionCount need an Integer; a Long would fail the cast.
        setIteration((Integer)value);
      }
      break;

    case ATTACHMENT_PERMISSIONS:
      if (value == null) {
        unsetAttachmentPermissions();
      } else {
        setAttachmentPermissions((AttachmentPermissions)value);
      }
      break;

    case VERSION_COUNT:
      if (value == null) {
        unsetVersionCount();
      } else {
        setVersionCount((Integer)value);
      }
      break;

    case F_TYPE:
      if (value == null) {
        unsetFType();
      } else {
        setFType((FileType)value);
      }
      break;

    case ACCESS_MODE:
      if (value == null) {
        unsetAccessMode();
      } else {
        setAccessMode((AttachmentAccessMode)value);
      }
      break;

    case EDIT_MODE:
      if (value == null) {
        unsetEditMode();
      } else {
        setEditMode((AttachmentEditMode)value);
      }
      break;

    case EXTERNAL_ID:
      if (value == null) {
        unsetExternalId();
      } else {
        setExternalId((String)value);
      }
      break;

    case MEETING_ID:
      if (value == null) {
        unsetMeetingId();
      } else {
        setMeetingId((String)value);
      }
      break;

    case ATTACHMENT_EXT_STATUS:
      if (value == null) {
        unsetAttachmentExtStatus();
      } else {
        setAttachmentExtStatus((AttachmentExtStatus)value);
      }
      break;

    case VERSION_INFO:
      if (value == null) {
        unsetVersionInfo();
      } else {
        setVersionInfo((List<AttachmentVersionInfo>)value);
      }
      break;

    case PATTERN_ATTACHMENT_TEMPLATE_ID:
      if (value == null) {
        unsetPatternAttachmentTemplateId();
      } else {
        setPatternAttachmentTemplateId((String)value);
      }
      break;

    case IS_HIDDEN:
      if (value == null) {
        unsetIsHidden();
      } else {
        setIsHidden((Boolean)value);
      }
      break;

    case SIGN_CERT_KEYS:
      if (value == null) {
        unsetSignCertKeys();
      } else {
        setSignCertKeys((Set<String>)value);
      }
      break;

    case AUTO_ADD:
      if (value == null) {
        unsetAutoAdd();
      } else {
        setAutoAdd((Boolean)value);
      }
      break;

    }
  }

  @org.apache.thrift.annotation.Nullable
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ID:
      return getId();

    case DOCUMENT_ID:
      return getDocumentId();

    case FILE_NAME:
      return getFileName();

    case CREATE_DATE:
      return getCreateDate();

    case ATT_HASH:
      return getAttHash();

    case PREVIEW:
      return getPreview();

    case CREATOR_ID:
      return getCreatorId();

    case CREATOR:
      return getCreator();

    case SIZE:
      return getSize();

    case STATUS:
      return getStatus();

    case STAGE_ID:
      return getStageId();

    case HAS_DIGITAL_SIGN:
      return isHasDigitalSign();

    case DOC_EXEC_ID:
      return getDocExecId();

    case AUTO_REPLACEMENT:
      return isAutoReplacement();

    case ORIGINAL_USER_ID:
      return getOriginalUserId();

    case ORIGINAL_USER:
      return getOriginalUser();

    case FOR_DRAFT:
      return isForDraft();

    case WAIT_FOR_PUBLISH:
      return isWaitForPublish();

    case F_VERSION:
      return getFVersion();

    case ITERATION:
      return getIteration();

    case ATTACHMENT_PERMISSIONS:
      return getAttachmentPermissions();

    case VERSION_COUNT:
      return getVersionCount();

    case F_TYPE:
      return getFType();

    case ACCESS_MODE:
      return getAccessMode();

    case EDIT_MODE:
      return getEditMode();

    case EXTERNAL_ID:
      return getExternalId();

    case MEETING_ID:
      return getMeetingId();

    case ATTACHMENT_EXT_STATUS:
      return getAttachmentExtStatus();

    case VERSION_INFO:
      return getVersionInfo();

    case PATTERN_ATTACHMENT_TEMPLATE_ID:
      return getPatternAttachmentTemplateId();

    case IS_HIDDEN:
      return isIsHidden();

    case SIGN_CERT_KEYS:
      return getSignCertKeys();

    case AUTO_ADD:
      return isAutoAdd();

    }
    // Every constant returns inside the switch; Java still requires a statement after it, and this
    // throw covers that path.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike setFieldValue, a null field is rejected with IllegalArgumentException before the
    // switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    // Each case defers to the field's own presence test, so primitives answer by isset bit and
    // objects by null check.
    switch (field) {
    case ID:
      return isSetId();
    case DOCUMENT_ID:
      return isSetDocumentId();
    case FILE_NAME:
      return isSetFileName();
    case CREATE_DATE:
      return isSetCreateDate();
    case ATT_HASH:
      return isSetAttHash();
    case PREVIEW:
      return isSetPreview();
    case CREATOR_ID:
      return isSetCreatorId();
    case CREATOR:
      return isSetCreator();
    case SIZE:
      return isSetSize();
    case STATUS:
      return isSetStatus();
    case STAGE_ID:
      return isSetStageId();
    case HAS_DIGITAL_SIGN:
      return isSetHasDigitalSign();
    case DOC_EXEC_ID:
      return isSetDocExecId();
    case AUTO_REPLACEMENT:
      return isSetAutoReplacement();
    case ORIGINAL_USER_ID:
      return isSetOriginalUserId();
    case ORIGINAL_USER:
      return isSetOriginalUser();
    case FOR_DRAFT:
      return isSetForDraft();
    case WAIT_FOR_PUBLISH:
      return isSetWaitForPublish();
    case F_VERSION:
      return isSetFVersion();
    case ITERATION:
      return isSetIteration();
    case ATTACHMENT_PERMISSIONS:
      return isSetAttachmentPermissions();
    case VERSION_COUNT:
      return isSetVersionCount();
    case F_TYPE:
      return isSetFType();
    case ACCESS_MODE:
      return isSetAccessMode();
    case EDIT_MODE:
      return isSetEditMode();
    case EXTERNAL_ID:
      return isSetExternalId();
    case MEETING_ID:
      return isSetMeetingId();
    case ATTACHMENT_EXT_STATUS:
      return isSetAttachmentExtStatus();
    case VERSION_INFO:
      return isSetVersionInfo();
    case PATTERN_ATTACHMENT_TEMPLATE_ID:
      return isSetPatternAttachmentTemplateId();
    case IS_HIDDEN:
      return isSetIsHidden();
    case SIGN_CERT_KEYS:
      return isSetSignCertKeys();
    case AUTO_ADD:
      return isSetAutoAdd();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Anything that is not an Attachment, including null, is unequal; Attachment arguments go to
    // the typed overload.
    if (that instanceof Attachment)
      return this.equals((Attachment)that);
    return false;
  }

  /**
   * Compares field by field in id order and returns false at the first difference.
   */
  public boolean equals(Attachment that) {
    if (that == null)
      return false;
    if (this == that)
      return true;

    // For an optional field both sides must agree on presence: if one has id and the other does
    // not, the objects differ; if neither has it, the value is not compared. The leading true does
    // not change the result.
    boolean this_present_id = true && this.isSetId();
    boolean that_present_id = true && that.isSetId();
    if (this_present_id || that_present_id) {
      if (!(this_present_id && that_present_id))
        return false;
      if (!this.id.equals(that.id))
        return false;
    }

    boolean this_present_documentId = true && this.isSetDocumentId();
    boolean that_present_documentId = true && that.isSetDocumentId();
    if (this_present_documentId || that_present_documentId) {
      if (!(this_present_documentId && that_present_documentId))
        return false;
      if (!this.documentId.equals(that.documentId))
        return false;
    }

    boolean this_present_fileName = true && this.isSetFileName();
    boolean that_present_fileName = true && that.isSetFileName();
    if (this_present_fileName || that_present_fileName) {
      if (!(this_present_fileName && that_present_fileName))
        return false;
      // String.equals is case-sensitive, so fileName values "A.pdf" and "a.pdf" make the objects
      // unequal.
      if (!this.fileName.equals(that.fileName))
        return false;
    }

    boolean this_present_createDate = true && this.isSetCreateDate();
    boolean that_present_createDate = true && that.isSetCreateDate();
    if (this_present_createDate || that_present_createDate) {
      if (!(this_present_createDate && that_present_createDate))
        return false;
      // createDate, an optional primitive, is compared only when both isset bits are on; two
      // objects with different stale values and cleared bits are equal here.
      if (this.createDate != that.createDate)
        return false;
    }

    boolean this_present_attHash = true && this.isSetAttHash();
    boolean that_present_attHash = true && that.isSetAttHash();
    if (this_present_attHash || that_present_attHash) {
      if (!(this_present_attHash && that_present_attHash))
        return false;
      if (!this.attHash.equals(that.attHash))
        return false;
    }

    boolean this_present_preview = true && this.isSetPreview();
    boolean that_present_preview = true && that.isSetPreview();
    if (this_present_preview || that_present_preview) {
      if (!(this_present_preview && that_present_preview))
        return false;
      // List equality is element by element in order, so the same preview types in a different
      // order are unequal.
      if (!this.preview.equals(that.preview))
        return false;
    }

    boolean this_present_creatorId = true && this.isSetCreatorId();
    boolean that_present_creatorId = true && that.isSetCreatorId();
    if (this_present_creatorId || that_present_creatorId) {
      if (!(this_present_creatorId && that_present_creatorId))
        return false;
      if (!this.creatorId.equals(that.creatorId))
        return false;
    }

    boolean this_present_creator = true && this.isSetCreator();
    boolean that_present_creator = true && that.isSetCreator();
    if (this_present_creator || that_present_creator) {
      if (!(this_present_creator && that_present_creator))
        return false;
      // Nested structs are compared through their own equals.
      if (!this.creator.equals(that.creator))
        return false;
    }

    // For DEFAULT primitives both flags are fixed true, so the values are always compared and the
    // isset bits play no part; two objects with size 0, one set and one unset, are equal here.
    boolean this_present_size = true;
    boolean that_present_size = true;
    if (this_present_size || that_present_size) {
      if (!(this_present_size && that_present_size))
        return false;
      if (this.size != that.size)
        return false;
    }

    boolean this_present_status = true && this.isSetStatus();
    boolean that_present_status = true && that.isSetStatus();
    if (this_present_status || that_present_status) {
      if (!(this_present_status && that_present_status))
        return false;
      if (!this.status.equals(that.status))
        return false;
    }

    boolean this_present_stageId = true && this.isSetStageId();
    boolean that_present_stageId = true && that.isSetStageId();
    if (this_present_stageId || that_present_stageId) {
      if (!(this_present_stageId && that_present_stageId))
        return false;
      if (!this.stageId.equals(that.stageId))
        return false;
    }

    boolean this_present_hasDigitalSign = true;
    boolean that_present_hasDigitalSign = true;
    if (this_present_hasDigitalSign || that_present_hasDigitalSign) {
      if (!(this_present_hasDigitalSign && that_present_hasDigitalSign))
        return false;
      if (this.hasDigitalSign != that.hasDigitalSign)
        return false;
    }

    boolean this_present_docExecId = true && this.isSetDocExecId();
    boolean that_present_docExecId = true && that.isSetDocExecId();
    if (this_present_docExecId || that_present_docExecId) {
      if (!(this_present_docExecId && that_present_docExecId))
        return false;
      if (!this.docExecId.equals(that.docExecId))
        return false;
    }

    boolean this_present_autoReplacement = true;
    boolean that_present_autoReplacement = true;
    if (this_present_autoReplacement || that_present_autoReplacement) {
      if (!(this_present_autoReplacement && that_present_autoReplacement))
        return false;
      if (this.autoReplacement != that.autoReplacement)
        return false;
    }

    boolean this_present_originalUserId = true && this.isSetOriginalUserId();
    boolean that_present_originalUserId = true && that.isSetOriginalUserId();
    if (this_present_originalUserId || that_present_originalUserId) {
      if (!(this_present_originalUserId && that_present_originalUserId))
        return false;
      if (!this.originalUserId.equals(that.originalUserId))
        return false;
    }

    boolean this_present_originalUser = true && this.isSetOriginalUser();
    boolean that_present_originalUser = true && that.isSetOriginalUser();
    if (this_present_originalUser || that_present_originalUser) {
      if (!(this_present_originalUser && that_present_originalUser))
        return false;
      if (!this.originalUser.equals(that.originalUser))
        return false;
    }

    boolean this_present_forDraft = true;
    boolean that_present_forDraft = true;
    if (this_present_forDraft || that_present_forDraft) {
      if (!(this_present_forDraft && that_present_forDraft))
        return false;
      if (this.forDraft != that.forDraft)
        return false;
    }

    boolean this_present_waitForPublish = true;
    boolean that_present_waitForPublish = true;
    if (this_present_waitForPublish || that_present_waitForPublish) {
      if (!(this_present_waitForPublish && that_present_waitForPublish))
        return false;
      if (this.waitForPublish != that.waitForPublish)
        return false;
    }

    boolean this_present_fVersion = true;
    boolean that_present_fVersion = true;
    if (this_present_fVersion || that_present_fVersion) {
      if (!(this_present_fVersion && that_present_fVersion))
        return false;
      if (this.fVersion != that.fVersion)
        return false;
    }

    boolean this_present_iteration = true;
    boolean that_present_iteration = true;
    if (this_present_iteration || that_present_iteration) {
      if (!(this_present_iteration && that_present_iteration))
        return false;
      if (this.iteration != that.iteration)
        return false;
    }

    boolean this_present_attachmentPermissions = true && this.isSetAttachmentPermissions();
    boolean that_present_attachmentPermissions = true && that.isSetAttachmentPermissions();
    if (this_present_attachmentPermissions || that_present_attachmentPermissions) {
      if (!(this_present_attachmentPermissions && that_present_attachmentPermissions))
        return false;
      if (!this.attachmentPermissions.equals(that.attachmentPermissions))
        return false;
    }

    boolean this_present_versionCount = true;
    boolean that_present_versionCount = true;
    if (this_present_versionCount || that_present_versionCount) {
      if (!(this_present_versionCount && that_present_versionCount))
        return false;
      if (this.versionCount != that.versionCount)
        return false;
    }

    boolean this_present_fType = true && this.isSetFType();
    boolean that_present_fType = true && that.isSetFType();
    if (this_present_fType || that_present_fType) {
      if (!(this_present_fType && that_present_fType))
        return false;
      if (!this.fType.equals(that.fType))
        return false;
    }

    boolean this_present_accessMode = true && this.isSetAccessMode();
    boolean that_present_accessMode = true && that.isSetAccessMode();
    if (this_present_accessMode || that_present_accessMode) {
      if (!(this_present_accessMode && that_present_accessMode))
        return false;
      if (!this.accessMode.equals(that.accessMode))
        return false;
    }

    boolean this_present_editMode = true && this.isSetEditMode();
    boolean that_present_editMode = true && that.isSetEditMode();
    if (this_present_editMode || that_present_editMode) {
      if (!(this_present_editMode && that_present_editMode))
        return false;
      if (!this.editMode.equals(that.editMode))
        return false;
    }

    boolean this_present_externalId = true && this.isSetExternalId();
    boolean that_present_externalId = true && that.isSetExternalId();
    if (this_present_externalId || that_present_externalId) {
      if (!(this_present_externalId && that_present_externalId))
        return false;
      if (!this.externalId.equals(that.externalId))
        return false;
    }

    boolean this_present_meetingId = true && this.isSetMeetingId();
    boolean that_present_meetingId = true && that.isSetMeetingId();
    if (this_present_meetingId || that_present_meetingId) {
      if (!(this_present_meetingId && that_present_meetingId))
        return false;
      if (!this.meetingId.equals(that.meetingId))
        return false;
    }

    // attachmentExtStatus is compared through its null-based presence, so two nulls match and a
    // null against a value does not.
    boolean this_present_attachmentExtStatus = true && this.isSetAttachmentExtStatus();
    boolean that_present_attachmentExtStatus = true && that.isSetAttachmentExtStatus();
    if (this_present_attachmentExtStatus || that_present_attachmentExtStatus) {
      if (!(this_present_attachmentExtStatus && that_present_attachmentExtStatus))
        return false;
      if (!this.attachmentExtStatus.equals(that.attachmentExtStatus))
        return false;
    }

    boolean this_present_versionInfo = true && this.isSetVersionInfo();
    boolean that_present_versionInfo = true && that.isSetVersionInfo();
    if (this_present_versionInfo || that_present_versionInfo) {
      if (!(this_present_versionInfo && that_present_versionInfo))
        return false;
      if (!this.versionInfo.equals(that.versionInfo))
        return false;
    }

    boolean this_present_patternAttachmentTemplateId = true && this.isSetPatternAttachmentTemplateId();
    boolean that_present_patternAttachmentTemplateId = true && that.isSetPatternAttachmentTemplateId();
    if (this_present_patternAttachmentTemplateId || that_present_patternAttachmentTemplateId) {
      if (!(this_present_patternAttachmentTemplateId && that_present_patternAttachmentTemplateId))
        return false;
      if (!this.patternAttachmentTemplateId.equals(that.patternAttachmentTemplateId))
        return false;
    }

    boolean this_present_isHidden = true;
    boolean that_present_isHidden = true;
    if (this_present_isHidden || that_present_isHidden) {
      if (!(this_present_isHidden && that_present_isHidden))
        return false;
      if (this.isHidden != that.isHidden)
        return false;
    }

    boolean this_present_signCertKeys = true && this.isSetSignCertKeys();
    boolean that_present_signCertKeys = true && that.isSetSignCertKeys();
    if (this_present_signCertKeys || that_present_signCertKeys) {
      if (!(this_present_signCertKeys && that_present_signCertKeys))
        return false;
      // Set equality ignores order, so {"a","b"} equals {"b","a"}.
      if (!this.signCertKeys.equals(that.signCertKeys))
        return false;
    }

    boolean this_present_autoAdd = true;
    boolean that_present_autoAdd = true;
    if (this_present_autoAdd || that_present_autoAdd) {
      if (!(this_present_autoAdd && that_present_autoAdd))
        return false;
      if (this.autoAdd != that.autoAdd)
        return false;
    }

    // Reached only when all 33 fields matched.
    return true;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in id order, multiplies by 8191 and adds a marker or value,
    // letting int arithmetic wrap on overflow. Where equals skips an absent field, the hash adds
    // the marker 524287 and no value, so equal objects get equal hashes.
    int hashCode = 1;

    // Worked case: with id set, 1 * 8191 + 131071 = 139262, then 139262 * 8191 = 1140695042 before
    // id.hashCode() is added; with id unset the running value is 1 * 8191 + 524287 = 532478 and
    // nothing more is added for id.
    hashCode = hashCode * 8191 + ((isSetId()) ? 131071 : 524287);
    if (isSetId())
      hashCode = hashCode * 8191 + id.hashCode();

    hashCode = hashCode * 8191 + ((isSetDocumentId()) ? 131071 : 524287);
    if (isSetDocumentId())
      hashCode = hashCode * 8191 + documentId.hashCode();

    hashCode = hashCode * 8191 + ((isSetFileName()) ? 131071 : 524287);
    if (isSetFileName())
      hashCode = hashCode * 8191 + fileName.hashCode();

    hashCode = hashCode * 8191 + ((isSetCreateDate()) ? 131071 : 524287);
    if (isSetCreateDate())
      hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(createDate);

    hashCode = hashCode * 8191 + ((isSetAttHash()) ? 131071 : 524287);
    if (isSetAttHash())
      hashCode = hashCode * 8191 + attHash.hashCode();

    hashCode = hashCode * 8191 + ((isSetPreview()) ? 131071 : 524287);
    // List hashCode depends on element order, matching the order-sensitive list equality above.
    if (isSetPreview())
      hashCode = hashCode * 8191 + preview.hashCode();

    hashCode = hashCode * 8191 + ((isSetCreatorId()) ? 131071 : 524287);
    if (isSetCreatorId())
      hashCode = hashCode * 8191 + creatorId.hashCode();

    hashCode = hashCode * 8191 + ((isSetCreator()) ? 131071 : 524287);
    if (isSetCreator())
      hashCode = hashCode * 8191 + creator.hashCode();

    // size has no presence marker because equals always compares it; TBaseHelper.hashCode reduces
    // the long to an int.
    hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(size);

    hashCode = hashCode * 8191 + ((isSetStatus()) ? 131071 : 524287);
    // Enums contribute their numeric value rather than their identity hash, which keeps the result
    // the same from one run to the next.
    if (isSetStatus())
      hashCode = hashCode * 8191 + status.getValue();

    hashCode = hashCode * 8191 + ((isSetStageId()) ? 131071 : 524287);
    if (isSetStageId())
      hashCode = hashCode * 8191 + stageId.hashCode();

    // Booleans reuse the two markers: 131071 for true and 524287 for false.
    hashCode = hashCode * 8191 + ((hasDigitalSign) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((isSetDocExecId()) ? 131071 : 524287);
    if (isSetDocExecId())
      hashCode = hashCode * 8191 + docExecId.hashCode();

    hashCode = hashCode * 8191 + ((autoReplacement) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((isSetOriginalUserId()) ? 131071 : 524287);
    if (isSetOriginalUserId())
      hashCode = hashCode * 8191 + originalUserId.hashCode();

    hashCode = hashCode * 8191 + ((isSetOriginalUser()) ? 131071 : 524287);
    if (isSetOriginalUser())
      hashCode = hashCode * 8191 + originalUser.hashCode();

    hashCode = hashCode * 8191 + ((forDraft) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((waitForPublish) ? 131071 : 524287);

    hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(fVersion);

    // iteration is an int and is added directly.
    hashCode = hashCode * 8191 + iteration;

    hashCode = hashCode * 8191 + ((isSetAttachmentPermissions()) ? 131071 : 524287);
    if (isSetAttachmentPermissions())
      hashCode = hashCode * 8191 + attachmentPermissions.hashCode();

    hashCode = hashCode * 8191 + versionCount;

    hashCode = hashCode * 8191 + ((isSetFType()) ? 131071 : 524287);
    if (isSetFType())
      hashCode = hashCode * 8191 + fType.getValue();

    hashCode = hashCode * 8191 + ((isSetAccessMode()) ? 131071 : 524287);
    if (isSetAccessMode())
      hashCode = hashCode * 8191 + accessMode.getValue();

    hashCode = hashCode * 8191 + ((isSetEditMode()) ? 131071 : 524287);
    if (isSetEditMode())
      hashCode = hashCode * 8191 + editMode.getValue();

    hashCode = hashCode * 8191 + ((isSetExternalId()) ? 131071 : 524287);
    if (isSetExternalId())
      hashCode = hashCode * 8191 + externalId.hashCode();

    hashCode = hashCode * 8191 + ((isSetMeetingId()) ? 131071 : 524287);
    if (isSetMeetingId())
      hashCode = hashCode * 8191 + meetingId.hashCode();

    hashCode = hashCode * 8191 + ((isSetAttachmentExtStatus()) ? 131071 : 524287);
    if (isSetAttachmentExtStatus())
      hashCode = hashCode * 8191 + attachmentExtStatus.getValue();

    hashCode = hashCode * 8191 + ((isSetVersionInfo()) ? 131071 : 524287);
    if (isSetVersionInfo())
      hashCode = hashCode * 8191 + versionInfo.hashCode();

    hashCode = hashCode * 8191 + ((isSetPatternAttachmentTemplateId()) ? 131071 : 524287);
    if (isSetPatternAttachmentTemplateId())
      hashCode = hashCode * 8191 + patternAttachmentTemplateId.hashCode();

    hashCode = hashCode * 8191 + ((isHidden) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((isSetSignCertKeys()) ? 131071 : 524287);
    // Set hashCode is a sum over elements, so it does not depend on iteration order, matching set
    // equality.
    if (isSetSignCertKeys())
      hashCode = hashCode * 8191 + signCertKeys.hashCode();

    hashCode = hashCode * 8191 + ((autoAdd) ? 131071 : 524287);

    // The result wraps freely; only equality between equal objects' hashes matters, not the sign.
    return hashCode;
  }

  @Override
  public int compareTo(Attachment other) {
    // Orders by class name first when classes differ; a null argument throws NullPointerException
    // at other.getClass().
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // For each field an unset side sorts before a set side, because Boolean.compare puts false
    // below true; only when both are set are the values compared, and the first nonzero result
    // decides.
    lastComparison = java.lang.Boolean.compare(isSetId(), other.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetId()) {
      // Strings compare through TBaseHelper, which falls back to their natural order, so an id of
      // "a" sorts before "b".
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.id, other.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetDocumentId(), other.isSetDocumentId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDocumentId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.documentId, other.documentId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetFileName(), other.isSetFileName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFileName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.fileName, other.fileName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetCreateDate(), other.isSetCreateDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreateDate()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.createDate, other.createDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetAttHash(), other.isSetAttHash());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAttHash()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.attHash, other.attHash);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetPreview(), other.isSetPreview());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPreview()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.preview, other.preview);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetCreatorId(), other.isSetCreatorId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreatorId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.creatorId, other.creatorId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetCreator(), other.isSetCreator());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreator()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.creator, other.creator);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetSize(), other.isSetSize());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSize()) {
      // compareTo tests isset bits for every field, including the DEFAULT primitives that equals
      // compares by value alone, so the two can disagree when one size bit is set and the other is
      // not.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.size, other.size);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetStatus(), other.isSetStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.status, other.status);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetStageId(), other.isSetStageId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStageId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.stageId, other.stageId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetHasDigitalSign(), other.isSetHasDigitalSign());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHasDigitalSign()) {
      // Booleans are ordered by value once both bits are set.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.hasDigitalSign, other.hasDigitalSign);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetDocExecId(), other.isSetDocExecId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDocExecId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.docExecId, other.docExecId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetAutoReplacement(), other.isSetAutoReplacement());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAutoReplacement()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.autoReplacement, other.autoReplacement);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetOriginalUserId(), other.isSetOriginalUserId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOriginalUserId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.originalUserId, other.originalUserId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetOriginalUser(), other.isSetOriginalUser());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOriginalUser()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.originalUser, other.originalUser);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetForDraft(), other.isSetForDraft());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetForDraft()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.forDraft, other.forDraft);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetWaitForPublish(), other.isSetWaitForPublish());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWaitForPublish()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.waitForPublish, other.waitForPublish);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetFVersion(), other.isSetFVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFVersion()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.fVersion, other.fVersion);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetIteration(), other.isSetIteration());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIteration()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.iteration, other.iteration);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetAttachmentPermissions(), other.isSetAttachmentPermissions());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAttachmentPermissions()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.attachmentPermissions, other.attachmentPermissions);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetVersionCount(), other.isSetVersionCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVersionCount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.versionCount, other.versionCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetFType(), other.isSetFType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.fType, other.fType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetAccessMode(), other.isSetAccessMode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAccessMode()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.accessMode, other.accessMode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetEditMode(), other.isSetEditMode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEditMode()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.editMode, other.editMode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetExternalId(), other.isSetExternalId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExternalId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.externalId, other.externalId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetMeetingId(), other.isSetMeetingId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMeetingId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.meetingId, other.meetingId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetAttachmentExtStatus(), other.isSetAttachmentExtStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAttachmentExtStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.attachmentExtStatus, other.attachmentExtStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetVersionInfo(), other.isSetVersionInfo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVersionInfo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.versionInfo, other.versionInfo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetPatternAttachmentTemplateId(), other.isSetPatternAttachmentTemplateId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPatternAttachmentTemplateId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.patternAttachmentTemplateId, other.patternAttachmentTemplateId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetIsHidden(), other.isSetIsHidden());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsHidden()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isHidden, other.isHidden);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetSignCertKeys(), other.isSetSignCertKeys());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSignCertKeys()) {
      // Sets and lists compare through TBaseHelper's collection comparison.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.signCertKeys, other.signCertKeys);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetAutoAdd(), other.isSetAutoAdd());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAutoAdd()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.autoAdd, other.autoAdd);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero only when every field has the same presence and, where present, the same value.
    return 0;
  }

  @org.apache.thrift.annotation.Nullable
  public _Fields fieldForId(int fieldId) {
    // Delegates to findByThriftId, so unknown ids give null.
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Lets the scheme chosen for this protocol fill this object; fields absent from the input keep
    // whatever values this object already held, so reading into a reused object can mix old and
    // new data.
    scheme(iprot).read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Same scheme choice as read; the standard scheme validates before writing anything.
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    // Builds "Attachment(" followed by name:value pairs; optional fields appear only when set,
    // while the DEFAULT fields always appear, so a fresh object prints size:0,
    // hasDigitalSign:false and so on, with attachmentExtStatus:null.
    StringBuilder sb = new StringBuilder("Attachment(");
    // Tracks whether a comma is needed; it stays true only until the first field is appended.
    boolean first = true;

    if (isSetId()) {
      sb.append("id:");
      if (this.id == null) {
        sb.append("null");
      } else {
        sb.append(this.id);
      }
      first = false;
    }
    if (isSetDocumentId()) {
      if (!first) sb.append(", ");
      sb.append("documentId:");
      if (this.documentId == null) {
        sb.append("null");
      } else {
        sb.append(this.documentId);
      }
      first = false;
    }
    if (isSetFileName()) {
      if (!first) sb.append(", ");
      sb.append("fileName:");
      if (this.fileName == null) {
        sb.append("null");
      } else {
        sb.append(this.fileName);
      }
      first = false;
    }
    if (isSetCreateDate()) {
      if (!first) sb.append(", ");
      sb.append("createDate:");
      // createDate is printed as the raw long, not as a formatted date.
      sb.append(this.createDate);
      first = false;
    }
    if (isSetAttHash()) {
      if (!first) sb.append(", ");
      sb.append("attHash:");
      if (this.attHash == null) {
        sb.append("null");
      } else {
        sb.append(this.attHash);
      }
      first = false;
    }
    if (isSetPreview()) {
      if (!first) sb.append(", ");
      sb.append("preview:");
      if (this.preview == null) {
        sb.append("null");
      } else {
        // Lists print through their own toString, for example [A, B].
        sb.append(this.preview);
      }
      first = false;
    }
    if (isSetCreatorId()) {
      if (!first) sb.append(", ");
      sb.append("creatorId:");
      if (this.creatorId == null) {
        sb.append("null");
      } else {
        sb.append(this.creatorId);
      }
      first = false;
    }
    if (isSetCreator()) {
      if (!first) sb.append(", ");
      sb.append("creator:");
      if (this.creator == null) {
        sb.append("null");
      } else {
        sb.append(this.creator);
      }
      first = false;
    }
    // size is always printed, and from here on first is false, so every later field gets a leading
    // comma.
    if (!first) sb.append(", ");
    sb.append("size:");
    sb.append(this.size);
    first = false;
    if (isSetStatus()) {
      if (!first) sb.append(", ");
      sb.append("status:");
      if (this.status == null) {
        sb.append("null");
      } else {
        sb.append(this.status);
      }
      first = false;
    }
    if (isSetStageId()) {
      if (!first) sb.append(", ");
      sb.append("stageId:");
      if (this.stageId == null) {
        sb.append("null");
      } else {
        sb.append(this.stageId);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("hasDigitalSign:");
    sb.append(this.hasDigitalSign);
    first = false;
    if (isSetDocExecId()) {
      if (!first) sb.append(", ");
      sb.append("docExecId:");
      if (this.docExecId == null) {
        sb.append("null");
      } else {
        sb.append(this.docExecId);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("autoReplacement:");
    sb.append(this.autoReplacement);
    first = false;
    if (isSetOriginalUserId()) {
      if (!first) sb.append(", ");
      sb.append("originalUserId:");
      if (this.originalUserId == null) {
        sb.append("null");
      } else {
        sb.append(this.originalUserId);
      }
      first = false;
    }
    if (isSetOriginalUser()) {
      if (!first) sb.append(", ");
      sb.append("originalUser:");
      if (this.originalUser == null) {
        sb.append("null");
      } else {
        sb.append(this.originalUser);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("forDraft:");
    sb.append(this.forDraft);
    first = false;
    if (!first) sb.append(", ");
    sb.append("waitForPublish:");
    sb.append(this.waitForPublish);
    first = false;
    if (!first) sb.append(", ");
    sb.append("fVersion:");
    sb.append(this.fVersion);
    first = false;
    if (!first) sb.append(", ");
    sb.append("iteration:");
    sb.append(this.iteration);
    first = false;
    if (isSetAttachmentPermissions()) {
      if (!first) sb.append(", ");
      sb.append("attachmentPermissions:");
      if (this.attachmentPermissions == null) {
        sb.append("null");
      } else {
        sb.append(this.attachmentPermissions);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("versionCount:");
    sb.append(this.versionCount);
    first = false;
    if (isSetFType()) {
      if (!first) sb.append(", ");
      sb.append("fType:");
      if (this.fType == null) {
        sb.append("null");
      } else {
        sb.append(this.fType);
      }
      first = false;
    }
    if (isSetAccessMode()) {
      if (!first) sb.append(", ");
      sb.append("accessMode:");
      if (this.accessMode == null) {
        sb.append("null");
      } else {
        sb.append(this.accessMode);
      }
      first = false;
    }
    if (isSetEditMode()) {
      if (!first) sb.append(", ");
      sb.append("editMode:");
      if (this.editMode == null) {
        sb.append("null");
      } else {
        sb.append(this.editMode);
      }
      first = false;
    }
    if (isSetExternalId()) {
      if (!first) sb.append(", ");
      sb.append("externalId:");
      if (this.externalId == null) {
        sb.append("null");
      } else {
        sb.append(this.externalId);
      }
      first = false;
    }
    if (isSetMeetingId()) {
      if (!first) sb.append(", ");
      sb.append("meetingId:");
      if (this.meetingId == null) {
        sb.append("null");
      } else {
        sb.append(this.meetingId);
      }
      first = false;
    }
    // attachmentExtStatus is printed even when null, as attachmentExtStatus:null.
    if (!first) sb.append(", ");
    sb.append("attachmentExtStatus:");
    if (this.attachmentExtStatus == null) {
      sb.append("null");
    } else {
      sb.append(this.attachmentExtStatus);
    }
    first = false;
    if (isSetVersionInfo()) {
      if (!first) sb.append(", ");
      sb.append("versionInfo:");
      if (this.versionInfo == null) {
        sb.append("null");
      } else {
        sb.append(this.versionInfo);
      }
      first = false;
    }
    if (isSetPatternAttachmentTemplateId()) {
      if (!first) sb.append(", ");
      sb.append("patternAttachmentTemplateId:");
      if (this.patternAttachmentTemplateId == null) {
        sb.append("null");
      } else {
        sb.append(this.patternAttachmentTemplateId);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("isHidden:");
    sb.append(this.isHidden);
    first = false;
    if (isSetSignCertKeys()) {
      if (!first) sb.append(", ");
      sb.append("signCertKeys:");
      if (this.signCertKeys == null) {
        sb.append("null");
      } else {
        sb.append(this.signCertKeys);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("autoAdd:");
    sb.append(this.autoAdd);
    first = false;
    // The closing parenthesis ends the text.
    sb.append(")");
    return sb.toString();
  }

  /**
   * Declares no required fields, so validation only asks each present nested struct to validate
   * itself; list elements such as versionInfo entries are not checked here.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for sub-struct validity
    if (creator != null) {
      creator.validate();
    }
    if (originalUser != null) {
      originalUser.validate();
    }
    if (attachmentPermissions != null) {
      attachmentPermissions.validate();
    }
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization is routed through Thrift: the object is written in the compact protocol
      // onto the stream, and a TException is wrapped in IOException because writeObject may only
      // throw IOException.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bitfield = 0;
      // Must use the same TCompactProtocol as writeObject, or the bytes would be read with the
      // wrong encoding.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      // Thrift failures surface to Java serialization as IOException with the original exception
      // as cause.
      throw new java.io.IOException(te);
    }
  }

  private static class AttachmentStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    /**
     * Returns a new scheme object per call.
     */
    public AttachmentStandardScheme getScheme() {
      return new AttachmentStandardScheme();
    }
  }

  /**
   * Tagged encoding: each field carries its id and wire type, so a reader can skip ids it does not
   * know and fields may arrive in any order.
   */
  private static class AttachmentStandardScheme extends org.apache.thrift.scheme.StandardScheme<Attachment> {

    /**
     * Reads field headers until the STOP marker; a known id is accepted only when its wire type
     * matches, otherwise the value is skipped, so a type change on the sending side leaves the
     * field unset rather than failing.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, Attachment struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // Switch on the wire id; an id not listed, such as 34, falls to default and its whole
        // value is skipped.
        switch (schemeField.id) {
          case 1: // ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.id = iprot.readString();
              // For object fields this call changes nothing, since the non-null value already
              // marks presence.
              struct.setIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // DOCUMENT_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.documentId = iprot.readString();
              struct.setDocumentIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // FILE_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.fileName = iprot.readString();
              struct.setFileNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // CREATE_DATE
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.createDate = iprot.readI64();
              // Primitives need the explicit bit, or isSetCreateDate would stay false and the
              // value would be left out of the next tuple write.
              struct.setCreateDateIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // ATT_HASH
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.attHash = iprot.readString();
              struct.setAttHashIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // PREVIEW
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                // readListBegin gives the element count, and the ArrayList is presized to it.
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                struct.preview = new ArrayList<AttachmentType>(list.size);
                @org.apache.thrift.annotation.Nullable AttachmentType elem;
                for (int i = 0; i < list.size; ++i)
                {
                  // Each i32 is mapped to an AttachmentType; numbers for which findByValue yields
                  // null are dropped, so three incoming values with one unmatched give a list of
                  // two.
                  elem = com.ralrivel.kaz.thrift.gen.AttachmentType.findByValue(iprot.readI32());
                  if (elem != null)
                  {
                    struct.preview.add(elem);
                  }
                }
                // Ends the list so the protocol is positioned at the next field header.
                iprot.readListEnd();
              }
              struct.setPreviewIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // CREATOR_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.creatorId = iprot.readString();
              struct.setCreatorIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // CREATOR
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // A fresh UserOrGroup replaces any existing one and reads its own fields from the
              // same stream.
              struct.creator = new UserOrGroup();
              struct.creator.read(iprot);
              struct.setCreatorIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // SIZE
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.size = iprot.readI64();
              struct.setSizeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // STATUS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // Unlike preview elements, a null from findByValue is stored as is, leaving status
              // unset.
              struct.status = com.ralrivel.kaz.thrift.gen.AttachmentStatus.findByValue(iprot.readI32());
              struct.setStatusIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // STAGE_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.stageId = iprot.readString();
              struct.setStageIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // HAS_DIGITAL_SIGN
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.hasDigitalSign = iprot.readBool();
              struct.setHasDigitalSignIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // DOC_EXEC_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.docExecId = iprot.readString();
              struct.setDocExecIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // AUTO_REPLACEMENT
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.autoReplacement = iprot.readBool();
              struct.setAutoReplacementIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // ORIGINAL_USER_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.originalUserId = iprot.readString();
              struct.setOriginalUserIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // ORIGINAL_USER
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.originalUser = new UserOrGroup();
              struct.originalUser.read(iprot);
              struct.setOriginalUserIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // FOR_DRAFT
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.forDraft = iprot.readBool();
              struct.setForDraftIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // WAIT_FOR_PUBLISH
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.waitForPublish = iprot.readBool();
              struct.setWaitForPublishIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 19: // F_VERSION
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.fVersion = iprot.readI64();
              struct.setFVersionIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 20: // ITERATION
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.iteration = iprot.readI32();
              struct.setIterationIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 21: // ATTACHMENT_PERMISSIONS
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.attachmentPermissions = new AttachmentPermissions();
              struct.attachmentPermissions.read(iprot);
              struct.setAttachmentPermissionsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 22: // VERSION_COUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.versionCount = iprot.readI32();
              struct.setVersionCountIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 23: // F_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.fType = com.ralrivel.kaz.thrift.gen.FileType.findByValue(iprot.readI32());
              struct.setFTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 24: // ACCESS_MODE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.accessMode = com.ralrivel.kaz.thrift.gen.AttachmentAccessMode.findByValue(iprot.readI32());
              struct.setAccessModeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 25: // EDIT_MODE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.editMode = com.ralrivel.kaz.thrift.gen.AttachmentEditMode.findByValue(iprot.readI32());
              struct.setEditModeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 26: // EXTERNAL_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.externalId = iprot.readString();
              struct.setExternalIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 27: // MEETING_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.meetingId = iprot.readString();
              struct.setMeetingIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 28: // ATTACHMENT_EXT_STATUS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // The same null handling as status applies to attachmentExtStatus.
              struct.attachmentExtStatus = com.ralrivel.kaz.thrift.gen.AttachmentExtStatus.findByValue(iprot.readI32());
              struct.setAttachmentExtStatusIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 29: // VERSION_INFO
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                struct.versionInfo = new ArrayList<AttachmentVersionInfo>(list.size);
                @org.apache.thrift.annotation.Nullable AttachmentVersionInfo elem;
                for (int i = 0; i < list.size; ++i)
                {
                  // Each element is a new nested struct that reads itself in place.
                  elem = new AttachmentVersionInfo();
                  elem.read(iprot);
                  struct.versionInfo.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setVersionInfoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 30: // PATTERN_ATTACHMENT_TEMPLATE_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.patternAttachmentTemplateId = iprot.readString();
              struct.setPatternAttachmentTemplateIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 31: // IS_HIDDEN
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.isHidden = iprot.readBool();
              struct.setIsHiddenIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 32: // SIGN_CERT_KEYS
            if (schemeField.type == org.apache.thrift.protocol.TType.SET) {
              {
                org.apache.thrift.protocol.TSet set = iprot.readSetBegin();
                // Capacity 2 * size keeps the HashSet under its default 0.75 load factor, so for
                // 10 keys no resize happens while filling.
                struct.signCertKeys = new HashSet<String>(2*set.size);
                @org.apache.thrift.annotation.Nullable String elem;
                for (int i = 0; i < set.size; ++i)
                {
                  elem = iprot.readString();
                  // Duplicate strings on the wire collapse into one set entry.
                  struct.signCertKeys.add(elem);
                }
                iprot.readSetEnd();
              }
              struct.setSignCertKeysIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 33: // AUTO_ADD
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.autoAdd = iprot.readBool();
              struct.setAutoAddIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown ids are skipped by wire type, so newer senders can add fields without
            // breaking this reader.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Each field, known or skipped, is closed before the next header is read.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Validation runs after the whole struct is read, so nested checks see final values.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, Attachment struct) throws org.apache.thrift.TException {
      // Validates first, so a nested struct that fails validation stops the write before any bytes
      // of this struct go out.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Optional object fields are written only when non-null; the inner isSet check tests the
      // same condition again.
      if (struct.id != null) {
        if (struct.isSetId()) {
          oprot.writeFieldBegin(ID_FIELD_DESC);
          oprot.writeString(struct.id);
          oprot.writeFieldEnd();
        }
      }
      if (struct.documentId != null) {
        if (struct.isSetDocumentId()) {
          oprot.writeFieldBegin(DOCUMENT_ID_FIELD_DESC);
          oprot.writeString(struct.documentId);
          oprot.writeFieldEnd();
        }
      }
      if (struct.fileName != null) {
        if (struct.isSetFileName()) {
          oprot.writeFieldBegin(FILE_NAME_FIELD_DESC);
          oprot.writeString(struct.fileName);
          oprot.writeFieldEnd();
        }
      }
      // createDate, the one optional primitive, is written only when its isset bit is on.
      if (struct.isSetCreateDate()) {
        oprot.writeFieldBegin(CREATE_DATE_FIELD_DESC);
        oprot.writeI64(struct.createDate);
        oprot.writeFieldEnd();
      }
      if (struct.attHash != null) {
        if (struct.isSetAttHash()) {
          oprot.writeFieldBegin(ATT_HASH_FIELD_DESC);
          oprot.writeString(struct.attHash);
          oprot.writeFieldEnd();
        }
      }
      if (struct.preview != null) {
        if (struct.isSetPreview()) {
          oprot.writeFieldBegin(PREVIEW_FIELD_DESC);
          {
            // The list header declares I32 elements and the count; each enum goes out as its
            // getValue number.
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.I32, struct.preview.size()));
            for (AttachmentType elem : struct.preview)
            {
              oprot.writeI32(elem.getValue());
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.creatorId != null) {
        if (struct.isSetCreatorId()) {
          oprot.writeFieldBegin(CREATOR_ID_FIELD_DESC);
          oprot.writeString(struct.creatorId);
          oprot.writeFieldEnd();
        }
      }
      if (struct.creator != null) {
        if (struct.isSetCreator()) {
          oprot.writeFieldBegin(CREATOR_FIELD_DESC);
          struct.creator.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      // DEFAULT primitives are written every time, whatever their isset bits say.
      oprot.writeFieldBegin(SIZE_FIELD_DESC);
      oprot.writeI64(struct.size);
      oprot.writeFieldEnd();
      if (struct.status != null) {
        if (struct.isSetStatus()) {
          oprot.writeFieldBegin(STATUS_FIELD_DESC);
          oprot.writeI32(struct.status.getValue());
          oprot.writeFieldEnd();
        }
      }
      if (struct.stageId != null) {
        if (struct.isSetStageId()) {
          oprot.writeFieldBegin(STAGE_ID_FIELD_DESC);
          oprot.writeString(struct.stageId);
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldBegin(HAS_DIGITAL_SIGN_FIELD_DESC);
      oprot.writeBool(struct.hasDigitalSign);
      oprot.writeFieldEnd();
      if (struct.docExecId != null) {
        if (struct.isSetDocExecId()) {
          oprot.writeFieldBegin(DOC_EXEC_ID_FIELD_DESC);
          oprot.writeString(struct.docExecId);
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldBegin(AUTO_REPLACEMENT_FIELD_DESC);
      oprot.writeBool(struct.autoReplacement);
      oprot.writeFieldEnd();
      if (struct.originalUserId != null) {
        if (struct.isSetOriginalUserId()) {
          oprot.writeFieldBegin(ORIGINAL_USER_ID_FIELD_DESC);
          oprot.writeString(struct.originalUserId);
          oprot.writeFieldEnd();
        }
      }
      if (struct.originalUser != null) {
        if (struct.isSetOriginalUser()) {
          oprot.writeFieldBegin(ORIGINAL_USER_FIELD_DESC);
          struct.originalUser.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldBegin(FOR_DRAFT_FIELD_DESC);
      oprot.writeBool(struct.forDraft);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(WAIT_FOR_PUBLISH_FIELD_DESC);
      oprot.writeBool(struct.waitForPublish);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(F_VERSION_FIELD_DESC);
      oprot.writeI64(struct.fVersion);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ITERATION_FIELD_DESC);
      oprot.writeI32(struct.iteration);
      oprot.writeFieldEnd();
      if (struct.attachmentPermissions != null) {
        if (struct.isSetAttachmentPermissions()) {
          oprot.writeFieldBegin(ATTACHMENT_PERMISSIONS_FIELD_DESC);
          struct.attachmentPermissions.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldBegin(VERSION_COUNT_FIELD_DESC);
      oprot.writeI32(struct.versionCount);
      oprot.writeFieldEnd();
      if (struct.fType != null) {
        if (struct.isSetFType()) {
          oprot.writeFieldBegin(F_TYPE_FIELD_DESC);
          oprot.writeI32(struct.fType.getValue());
          oprot.writeFieldEnd();
        }
      }
      if (struct.accessMode != null) {
        if (struct.isSetAccessMode()) {
          oprot.writeFieldBegin(ACCESS_MODE_FIELD_DESC);
          oprot.writeI32(struct.accessMode.getValue());
          oprot.writeFieldEnd();
        }
      }
      if (struct.editMode != null) {
        if (struct.isSetEditMode()) {
          oprot.writeFieldBegin(EDIT_MODE_FIELD_DESC);
          oprot.writeI32(struct.editMode.getValue());
          oprot.writeFieldEnd();
        }
      }
      if (struct.externalId != null) {
        if (struct.isSetExternalId()) {
          oprot.writeFieldBegin(EXTERNAL_ID_FIELD_DESC);
          oprot.writeString(struct.externalId);
          oprot.writeFieldEnd();
        }
      }
      if (struct.meetingId != null) {
        if (struct.isSetMeetingId()) {
          oprot.writeFieldBegin(MEETING_ID_FIELD_DESC);
          oprot.writeString(struct.meetingId);
          oprot.writeFieldEnd();
        }
      }
      // attachmentExtStatus is written only when non-null, with no second isSet check.
      if (struct.attachmentExtStatus != null) {
        oprot.writeFieldBegin(ATTACHMENT_EXT_STATUS_FIELD_DESC);
        oprot.writeI32(struct.attachmentExtStatus.getValue());
        oprot.writeFieldEnd();
      }
      if (struct.versionInfo != null) {
        if (struct.isSetVersionInfo()) {
          oprot.writeFieldBegin(VERSION_INFO_FIELD_DESC);
          {
            // The header declares STRUCT elements, and each element writes its own field list.
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.versionInfo.size()));
            for (AttachmentVersionInfo elem : struct.versionInfo)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.patternAttachmentTemplateId != null) {
        if (struct.isSetPatternAttachmentTemplateId()) {
          oprot.writeFieldBegin(PATTERN_ATTACHMENT_TEMPLATE_ID_FIELD_DESC);
          oprot.writeString(struct.patternAttachmentTemplateId);
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldBegin(IS_HIDDEN_FIELD_DESC);
      oprot.writeBool(struct.isHidden);
      oprot.writeFieldEnd();
      if (struct.signCertKeys != null) {
        if (struct.isSetSignCertKeys()) {
          oprot.writeFieldBegin(SIGN_CERT_KEYS_FIELD_DESC);
          {
            // Key order follows HashSet iteration, so equal sets can produce different byte
            // orders.
            oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRING, struct.signCertKeys.size()));
            for (String elem : struct.signCertKeys)
            {
              oprot.writeString(elem);
            }
            oprot.writeSetEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldBegin(AUTO_ADD_FIELD_DESC);
      oprot.writeBool(struct.autoAdd);
      oprot.writeFieldEnd();
      // Emits the STOP marker that ends the reader's field loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class AttachmentTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public AttachmentTupleScheme getScheme() {
      // Returns a new tuple scheme object per call.
      return new AttachmentTupleScheme();
    }
  }

  /**
   * Positional encoding for TTupleProtocol: a bitset of present fields, then the present values in
   * id order with no per-field headers. Reader and writer must use the same field list and order,
   * since nothing on the wire says which value is which.
   */
  private static class AttachmentTupleScheme extends org.apache.thrift.scheme.TupleScheme<Attachment> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, Attachment struct) throws org.apache.thrift.TException {
      // A protocol that reports a non-standard scheme but is not a TTupleProtocol throws
      // ClassCastException here.
      org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Bit i marks field id i + 1; for an object with only id and size set, bits 0 and 8 are on.
      java.util.BitSet optionals = new java.util.BitSet();
      if (struct.isSetId()) {
        optionals.set(0);
      }
      if (struct.isSetDocumentId()) {
        optionals.set(1);
      }
      if (struct.isSetFileName()) {
        optionals.set(2);
      }
      if (struct.isSetCreateDate()) {
        optionals.set(3);
      }
      if (struct.isSetAttHash()) {
        optionals.set(4);
      }
      if (struct.isSetPreview()) {
        optionals.set(5);
      }
      if (struct.isSetCreatorId()) {
        optionals.set(6);
      }
      if (struct.isSetCreator()) {
        optionals.set(7);
      }
      // Unlike the standard scheme, DEFAULT primitives such as size are included only when their
      // isset bit is on.
      if (struct.isSetSize()) {
        optionals.set(8);
      }
      if (struct.isSetStatus()) {
        optionals.set(9);
      }
      if (struct.isSetStageId()) {
        optionals.set(10);
      }
      if (struct.isSetHasDigitalSign()) {
        optionals.set(11);
      }
      if (struct.isSetDocExecId()) {
        optionals.set(12);
      }
      if (struct.isSetAutoReplacement()) {
        optionals.set(13);
      }
      if (struct.isSetOriginalUserId()) {
        optionals.set(14);
      }
      if (struct.isSetOriginalUser()) {
        optionals.set(15);
      }
      if (struct.isSetForDraft()) {
        optionals.set(16);
      }
      if (struct.isSetWaitForPublish()) {
        optionals.set(17);
      }
      if (struct.isSetFVersion()) {
        optionals.set(18);
      }
      if (struct.isSetIteration()) {
        optionals.set(19);
      }
      if (struct.isSetAttachmentPermissions()) {
        optionals.set(20);
      }
      if (struct.isSetVersionCount()) {
        optionals.set(21);
      }
      if (struct.isSetFType()) {
        optionals.set(22);
      }
      if (struct.isSetAccessMode()) {
        optionals.set(23);
      }
      if (struct.isSetEditMode()) {
        optionals.set(24);
      }
      if (struct.isSetExternalId()) {
        optionals.set(25);
      }
      if (struct.isSetMeetingId()) {
        optionals.set(26);
      }
      if (struct.isSetAttachmentExtStatus()) {
        // attachmentExtStatus gets bit 27 only when non-null.
        optionals.set(27);
      }
      if (struct.isSetVersionInfo()) {
        optionals.set(28);
      }
      if (struct.isSetPatternAttachmentTemplateId()) {
        optionals.set(29);
      }
      if (struct.isSetIsHidden()) {
        optionals.set(30);
      }
      if (struct.isSetSignCertKeys()) {
        optionals.set(31);
      }
      if (struct.isSetAutoAdd()) {
        optionals.set(32);
      }
      // Exactly 33 bits are written, and the reader asks for the same 33.
      oprot.writeBitSet(optionals, 33);
      // Values follow in bit order, and each is written only when its bit was set above, so the
      // two passes must test the same conditions.
      if (struct.isSetId()) {
        oprot.writeString(struct.id);
      }
      if (struct.isSetDocumentId()) {
        oprot.writeString(struct.documentId);
      }
      if (struct.isSetFileName()) {
        oprot.writeString(struct.fileName);
      }
      if (struct.isSetCreateDate()) {
        oprot.writeI64(struct.createDate);
      }
      if (struct.isSetAttHash()) {
        oprot.writeString(struct.attHash);
      }
      if (struct.isSetPreview()) {
        {
          // Collections carry just an i32 count before the elements.
          oprot.writeI32(struct.preview.size());
          for (AttachmentType elem : struct.preview)
          {
            oprot.writeI32(elem.getValue());
          }
        }
      }
      if (struct.isSetCreatorId()) {
        oprot.writeString(struct.creatorId);
      }
      if (struct.isSetCreator()) {
        // Nested structs write themselves through the same protocol, using their own tuple layout.
        struct.creator.write(oprot);
      }
      if (struct.isSetSize()) {
        oprot.writeI64(struct.size);
      }
      if (struct.isSetStatus()) {
        oprot.writeI32(struct.status.getValue());
      }
      if (struct.isSetStageId()) {
        oprot.writeString(struct.stageId);
      }
      if (struct.isSetHasDigitalSign()) {
        oprot.writeBool(struct.hasDigitalSign);
      }
      if (struct.isSetDocExecId()) {
        oprot.writeString(struct.docExecId);
      }
      if (struct.isSetAutoReplacement()) {
        oprot.writeBool(struct.autoReplacement);
      }
      if (struct.isSetOriginalUserId()) {
        oprot.writeString(struct.originalUserId);
      }
      if (struct.isSetOriginalUser()) {
        struct.originalUser.write(oprot);
      }
      if (struct.isSetForDraft()) {
        oprot.writeBool(struct.forDraft);
      }
      if (struct.isSetWaitForPublish()) {
        oprot.writeBool(struct.waitForPublish);
      }
      if (struct.isSetFVersion()) {
        oprot.writeI64(struct.fVersion);
      }
      if (struct.isSetIteration()) {
        oprot.writeI32(struct.iteration);
      }
      if (struct.isSetAttachmentPermissions()) {
        struct.attachmentPermissions.write(oprot);
      }
      if (struct.isSetVersionCount()) {
        oprot.writeI32(struct.versionCount);
      }
      if (struct.isSetFType()) {
        oprot.writeI32(struct.fType.getValue());
      }
      if (struct.isSetAccessMode()) {
        oprot.writeI32(struct.accessMode.getValue());
      }
      if (struct.isSetEditMode()) {
        oprot.writeI32(struct.editMode.getValue());
      }
      if (struct.isSetExternalId()) {
        oprot.writeString(struct.externalId);
      }
      if (struct.isSetMeetingId()) {
        oprot.writeString(struct.meetingId);
      }
      if (struct.isSetAttachmentExtStatus()) {
        oprot.writeI32(struct.attachmentExtStatus.getValue());
      }
      if (struct.isSetVersionInfo()) {
        {
          oprot.writeI32(struct.versionInfo.size());
          for (AttachmentVersionInfo elem : struct.versionInfo)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetPatternAttachmentTemplateId()) {
        oprot.writeString(struct.patternAttachmentTemplateId);
      }
      if (struct.isSetIsHidden()) {
        oprot.writeBool(struct.isHidden);
      }
      if (struct.isSetSignCertKeys()) {
        {
          oprot.writeI32(struct.signCertKeys.size());
          for (String elem : struct.signCertKeys)
          {
            oprot.writeString(elem);
          }
        }
      }
      if (struct.isSetAutoAdd()) {
        oprot.writeBool(struct.autoAdd);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, Attachment struct) throws org.apache.thrift.TException {
      // Reads the 33-bit mask first, then each flagged value in the order the writer used.
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      java.util.BitSet incoming = iprot.readBitSet(33);
      if (incoming.get(0)) {
        struct.id = iprot.readString();
        struct.setIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.documentId = iprot.readString();
        struct.setDocumentIdIsSet(true);
      }
      if (incoming.get(2)) {
        struct.fileName = iprot.readString();
        struct.setFileNameIsSet(true);
      }
      if (incoming.get(3)) {
        struct.createDate = iprot.readI64();
        struct.setCreateDateIsSet(true);
      }
      if (incoming.get(4)) {
        struct.attHash = iprot.readString();
        struct.setAttHashIsSet(true);
      }
      if (incoming.get(5)) {
        {
          // the writer puts only an i32 element count before the elements
          org.apache.thrift.protocol.TList list = iprot.readListBegin(org.apache.thrift.protocol.TType.I32);
          struct.preview = new ArrayList<AttachmentType>(list.size);
          @org.apache.thrift.annotation.Nullable AttachmentType elem;
          for (int i = 0; i < list.size; ++i)
          {
            // Numbers with no matching AttachmentType are dropped, so the list can end shorter
            // than the count read.
            elem = com.ralrivel.kaz.thrift.gen.AttachmentType.findByValue(iprot.readI32());
            if (elem != null)
            {
              struct.preview.add(elem);
            }
          }
        }
        struct.setPreviewIsSet(true);
      }
      if (incoming.get(6)) {
        struct.creatorId = iprot.readString();
        struct.setCreatorIdIsSet(true);
      }
      if (incoming.get(7)) {
        // A fresh nested struct replaces any existing one before it reads itself.
        struct.creator = new UserOrGroup();
        struct.creator.read(iprot);
        struct.setCreatorIsSet(true);
      }
      if (incoming.get(8)) {
        struct.size = iprot.readI64();
        struct.setSizeIsSet(true);
      }
      if (incoming.get(9)) {
        struct.status = com.ralrivel.kaz.thrift.gen.AttachmentStatus.findByValue(iprot.readI32());
        struct.setStatusIsSet(true);
      }
      if (incoming.get(10)) {
        struct.stageId = iprot.readString();
        struct.setStageIdIsSet(true);
      }
      if (incoming.get(11)) {
        struct.hasDigitalSign = iprot.readBool();
        struct.setHasDigitalSignIsSet(true);
      }
      if (incoming.get(12)) {
        struct.docExecId = iprot.readString();
        struct.setDocExecIdIsSet(true);
      }
      if (incoming.get(13)) {
        struct.autoReplacement = iprot.readBool();
        struct.setAutoReplacementIsSet(true);
      }
      if (incoming.get(14)) {
        struct.originalUserId = iprot.readString();
        struct.setOriginalUserIdIsSet(true);
      }
      if (incoming.get(15)) {
        struct.originalUser = new UserOrGroup();
        struct.originalUser.read(iprot);
        struct.setOriginalUserIsSet(true);
      }
      if (incoming.get(16)) {
        struct.forDraft = iprot.readBool();
        struct.setForDraftIsSet(true);
      }
      if (incoming.get(17)) {
        struct.waitForPublish = iprot.readBool();
        struct.setWaitForPublishIsSet(true);
      }
      if (incoming.get(18)) {
        struct.fVersion = iprot.readI64();
        struct.setFVersionIsSet(true);
      }
      if (incoming.get(19)) {
        struct.iteration = iprot.readI32();
        struct.setIterationIsSet(true);
      }
      if (incoming.get(20)) {
        struct.attachmentPermissions = new AttachmentPermissions();
        struct.attachmentPermissions.read(iprot);
        struct.setAttachmentPermissionsIsSet(true);
      }
      if (incoming.get(21)) {
        struct.versionCount = iprot.readI32();
        struct.setVersionCountIsSet(true);
      }
      if (incoming.get(22)) {
        struct.fType = com.ralrivel.kaz.thrift.gen.FileType.findByValue(iprot.readI32());
        struct.setFTypeIsSet(true);
      }
      if (incoming.get(23)) {
        struct.accessMode = com.ralrivel.kaz.thrift.gen.AttachmentAccessMode.findByValue(iprot.readI32());
        struct.setAccessModeIsSet(true);
      }
      if (incoming.get(24)) {
        struct.editMode = com.ralrivel.kaz.thrift.gen.AttachmentEditMode.findByValue(iprot.readI32());
        struct.setEditModeIsSet(true);
      }
      if (incoming.get(25)) {
        struct.externalId = iprot.readString();
        struct.setExternalIdIsSet(true);
      }
      if (incoming.get(26)) {
        struct.meetingId = iprot.readString();
        struct.setMeetingIdIsSet(true);
      }
      if (incoming.get(27)) {
        struct.attachmentExtStatus = com.ralrivel.kaz.thrift.gen.AttachmentExtStatus.findByValue(iprot.readI32());
        struct.setAttachmentExtStatusIsSet(true);
      }
      if (incoming.get(28)) {
        {
          // The STRUCT element type comes from this argument, because only a count precedes the
          // elements in this encoding.
          org.apache.thrift.protocol.TList list = iprot.readListBegin(org.apache.thrift.protocol.TType.STRUCT);
          struct.versionInfo = new ArrayList<AttachmentVersionInfo>(list.size);
          @org.apache.thrift.annotation.Nullable AttachmentVersionInfo elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = new AttachmentVersionInfo();
            elem.read(iprot);
            struct.versionInfo.add(elem);
          }
        }
        struct.setVersionInfoIsSet(true);
      }
      if (incoming.get(29)) {
        struct.patternAttachmentTemplateId = iprot.readString();
        struct.setPatternAttachmentTemplateIdIsSet(true);
      }
      if (incoming.get(30)) {
        struct.isHidden = iprot.readBool();
        struct.setIsHiddenIsSet(true);
      }
      if (incoming.get(31)) {
        {
          org.apache.thrift.protocol.TSet set = iprot.readSetBegin(org.apache.thrift.protocol.TType.STRING);
          // Sized at twice the count, as in the standard read, so filling the set does not resize
          // it.
          struct.signCertKeys = new HashSet<String>(2*set.size);
          @org.apache.thrift.annotation.Nullable String elem;
          for (int i = 0; i < set.size; ++i)
          {
            elem = iprot.readString();
            struct.signCertKeys.add(elem);
          }
        }
        struct.setSignCertKeysIsSet(true);
      }
      if (incoming.get(32)) {
        struct.autoAdd = iprot.readBool();
        struct.setAutoAddIsSet(true);
      }
    }
  }

  private static <S extends org.apache.thrift.scheme.IScheme> S scheme(org.apache.thrift.protocol.TProtocol proto) {
    // Chooses the standard scheme when the protocol reports StandardScheme, otherwise the tuple
    // scheme, and returns a new scheme instance each time; the generic return type lets read and
    // write use it without casts.
    return (org.apache.thrift.scheme.StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }
  @Override
  public int describeContents() {
    // Zero means the parcel content holds no file descriptors.
    return 0;
  }

  /**
   * Android's Parcelable factory, which must be a public static field named CREATOR; it is
   * separate from the lowercase creator field and from the _Fields constant CREATOR.
   */
  public static final Parcelable.Creator<Attachment> CREATOR = new Parcelable.Creator<Attachment>() {
    @Override
    public Attachment[] newArray(final int size) {
      // Parcel uses this when unmarshalling arrays; all slots start null.
      return new Attachment[size];
    }

    @Override
    public Attachment createFromParcel(final Parcel source) {
      // Delegates to the Parcel constructor below.
      return new Attachment(source);
    }
  };

  /**
   * Reads values in exactly the order writeToParcel writes them; a change to either method's order
   * must be made in the other as well, or later fields are read as the wrong types.
   */
  public Attachment(final Parcel parcel) {
    // The bitfield was written as an int; the cast back to short keeps all 11 used bits.
    __isset_bitfield = (short) parcel.readInt();
    this.id = parcel.readString();
    this.documentId = parcel.readString();
    this.fileName = parcel.readString();
    this.createDate = parcel.readLong();
    this.attHash = parcel.readString();
    ArrayList preview = new ArrayList<AttachmentType>();
    // Elements come back through Parcel's generic list reading, using this class's loader to
    // resolve classes.
    parcel.readList(preview, Attachment.class.getClassLoader());
    this.preview = (List<AttachmentType>)preview;
    this.creatorId = parcel.readString();
    // Nested structs are read as Parcelables with this class's loader, matching writeParcelable in
    // writeToParcel.
    this.creator = parcel.readParcelable(Attachment.class.getClassLoader());
    this.size = parcel.readLong();
    // Enums were written as their number, or -1 when null; findByValue turns the number back into
    // a constant.
    this.status = AttachmentStatus.findByValue(parcel.readInt());
    this.stageId = parcel.readString();
    // Booleans travel as ints: 1 reads as true, and any other value as false.
    this.hasDigitalSign = parcel.readInt() == 1;
    this.docExecId = parcel.readString();
    this.autoReplacement = parcel.readInt() == 1;
    this.originalUserId = parcel.readString();
    this.originalUser = parcel.readParcelable(Attachment.class.getClassLoader());
    this.forDraft = parcel.readInt() == 1;
    this.waitForPublish = parcel.readInt() == 1;
    this.fVersion = parcel.readLong();
    this.iteration = parcel.readInt();
    this.attachmentPermissions = parcel.readParcelable(Attachment.class.getClassLoader());
    this.versionCount = parcel.readInt();
    this.fType = FileType.findByValue(parcel.readInt());
    this.accessMode = AttachmentAccessMode.findByValue(parcel.readInt());
    this.editMode = AttachmentEditMode.findByValue(parcel.readInt());
    this.externalId = parcel.readString();
    this.meetingId = parcel.readString();
    this.attachmentExtStatus = AttachmentExtStatus.findByValue(parcel.readInt());
    ArrayList versionInfo = new ArrayList<AttachmentVersionInfo>();
    // The typed-list form uses AttachmentVersionInfo.CREATOR, matching writeTypedList on the write
    // side.
    parcel.readTypedList(versionInfo, AttachmentVersionInfo.CREATOR);
    this.versionInfo = versionInfo;
    this.patternAttachmentTemplateId = parcel.readString();
    this.isHidden = parcel.readInt() == 1;
    // Travels as a string list; a null list stays null, and a list becomes a new HashSet, so
    // duplicates collapse.
    ArrayList<String> signCertKeys = parcel.createStringArrayList();
    this.signCertKeys = (signCertKeys != null) ? new HashSet<String>(signCertKeys) : null;
    this.autoAdd = parcel.readInt() == 1;
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    // The short bitfield is widened to an int here and narrowed back in the Parcel constructor.
    dest.writeInt(__isset_bitfield);
    dest.writeString(this.id);
    dest.writeString(this.documentId);
    dest.writeString(this.fileName);
    dest.writeLong(this.createDate);
    dest.writeString(this.attHash);
    // preview is written with the generic list writer, matching readList on the read side.
    dest.writeList(this.preview);
    dest.writeString(this.creatorId);
    dest.writeParcelable(this.creator, flags);
    dest.writeLong(this.size);
    // -1 stands for a null enum: a null status writes -1, while a set status writes its getValue
    // number.
    dest.writeInt((this.status != null) ? this.status.getValue() : -1);
    dest.writeString(this.stageId);
    // Booleans are encoded as 1 or 0 to match the == 1 test on read.
    dest.writeInt(this.hasDigitalSign ? 1 : 0);
    dest.writeString(this.docExecId);
    dest.writeInt(this.autoReplacement ? 1 : 0);
    dest.writeString(this.originalUserId);
    dest.writeParcelable(this.originalUser, flags);
    dest.writeInt(this.forDraft ? 1 : 0);
    dest.writeInt(this.waitForPublish ? 1 : 0);
    dest.writeLong(this.fVersion);
    dest.writeInt(this.iteration);
    dest.writeParcelable(this.attachmentPermissions, flags);
    dest.writeInt(this.versionCount);
    dest.writeInt((this.fType != null) ? this.fType.getValue() : -1);
    dest.writeInt((this.accessMode != null) ? this.accessMode.getValue() : -1);
    dest.writeInt((this.editMode != null) ? this.editMode.getValue() : -1);
    dest.writeString(this.externalId);
    dest.writeString(this.meetingId);
    dest.writeInt((this.attachmentExtStatus != null) ? this.attachmentExtStatus.getValue() : -1);
    dest.writeTypedList(this.versionInfo);
    dest.writeString(this.patternAttachmentTemplateId);
    dest.writeInt(this.isHidden ? 1 : 0);
    // The set is copied into an ArrayList because the Parcel method writes string lists; HashSet
    // iteration order decides the list order.
    dest.writeStringList((this.signCertKeys != null) ? new ArrayList<String>(this.signCertKeys) : null);
    // The last value written must be the last value read, here autoAdd in both methods.
    dest.writeInt(this.autoAdd ? 1 : 0);
  }
}
