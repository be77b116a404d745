/*
 * Holds one link between two documents as a record of optional values (ids, dates, names,
 * statuses, a map of action types and meeting details) and converts it to and from three
 * encodings: Apache Thrift protocols, Android Parcels and Java serialization. Strings, enums and
 * the map count as set when they are non-null. The five long and three boolean values instead keep
 * set flags as bits of one shared byte, __isset_bitfield, which primitive setters, unsetters, the
 * copy constructor, comparison and the encoders all consult. Thrift reads and writes go through
 * scheme(), which picks either a field-tagged standard encoder or a compact tuple encoder. The
 * tuple reader and writer must agree on bit positions and value order, and so must the Parcel
 * writer and the Parcel constructor.
 */
package com.ralrivel.kaz.thrift.gen;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Структура представления связи документа с другим документом
 */
@SuppressWarnings("all") public class DocumentRelation implements org.apache.thrift.TBase<DocumentRelation, DocumentRelation._Fields>, java.io.Serializable, Cloneable, Comparable<DocumentRelation>, android.os.Parcelable {
  /**
   * Struct descriptor passed to writeStructBegin by the standard writer; the name it carries is
   * informational, since readers match fields by numeric id and wire type.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("DocumentRelation");

  /**
   * Each field descriptor pairs a name with a wire type and a numeric id. The standard reader's
   * switch matches incoming fields on the same ids and checks the same types, so changing an id or
   * type here without changing the reader makes that field silently skipped on read.
   */
  private static final org.apache.thrift.protocol.TField ID_FIELD_DESC = new org.apache.thrift.protocol.TField("id", org.apache.thrift.protocol.TType.STRING, (short)1);
  private static final org.apache.thrift.protocol.TField CREATE_DATE_FIELD_DESC = new org.apache.thrift.protocol.TField("createDate", org.apache.thrift.protocol.TType.I64, (short)2);
  private static final org.apache.thrift.protocol.TField DOC_ID1_FIELD_DESC = new org.apache.thrift.protocol.TField("docId1", org.apache.thrift.protocol.TType.STRING, (short)3);
  private static final org.apache.thrift.protocol.TField DOC_ID2_FIELD_DESC = new org.apache.thrift.protocol.TField("docId2", org.apache.thrift.protocol.TType.STRING, (short)4);
  private static final org.apache.thrift.protocol.TField CREATE_DOC2_DATE_FIELD_DESC = new org.apache.thrift.protocol.TField("createDoc2Date", org.apache.thrift.protocol.TType.I64, (short)5);
  private static final org.apache.thrift.protocol.TField DOC2_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("doc2Name", org.apache.thrift.protocol.TType.STRING, (short)6);
  private static final org.apache.thrift.protocol.TField DOC2_NUMBER_FIELD_DESC = new org.apache.thrift.protocol.TField("doc2Number", org.apache.thrift.protocol.TType.STRING, (short)7);
  private static final org.apache.thrift.protocol.TField DOC2_SYSTEM_NUMBER_FIELD_DESC = new org.apache.thrift.protocol.TField("doc2SystemNumber", org.apache.thrift.protocol.TType.STRING, (short)8);
  private static final org.apache.thrift.protocol.TField DOC2_ACCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("doc2Access", org.apache.thrift.protocol.TType.BOOL, (short)9);
  private static final org.apache.thrift.protocol.TField RELATION_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("relationType", org.apache.thrift.protocol.TType.I32, (short)10);
  private static final org.apache.thrift.protocol.TField DOC2_STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("doc2Status", org.apache.thrift.protocol.TType.I32, (short)11);
  private static final org.apache.thrift.protocol.TField DOC2_SUB_STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("doc2SubStatus", org.apache.thrift.protocol.TType.I32, (short)12);
  private static final org.apache.thrift.protocol.TField DOC2_DEADLINE_DATE_FIELD_DESC = new org.apache.thrift.protocol.TField("doc2DeadlineDate", org.apache.thrift.protocol.TType.I64, (short)13);
  private static final org.apache.thrift.protocol.TField DOC2_CARD_DEADLINE_DATE_FIELD_DESC = new org.apache.thrift.protocol.TField("doc2CardDeadlineDate", org.apache.thrift.protocol.TType.I64, (short)14);
  private static final org.apache.thrift.protocol.TField RESOLUTION_FIELD_DESC = new org.apache.thrift.protocol.TField("resolution", org.apache.thrift.protocol.TType.STRING, (short)15);
  private static final org.apache.thrift.protocol.TField DOC2_ACTION_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("doc2ActionType", org.apache.thrift.protocol.TType.MAP, (short)16);
  private static final org.apache.thrift.protocol.TField DOC2_HAS_CONFIRMATION_CARD_FIELD_DESC = new org.apache.thrift.protocol.TField("doc2HasConfirmationCard", org.apache.thrift.protocol.TType.BOOL, (short)17);
  private static final org.apache.thrift.protocol.TField DOC2_ICON_FIELD_DESC = new org.apache.thrift.protocol.TField("doc2Icon", org.apache.thrift.protocol.TType.I32, (short)18);
  private static final org.apache.thrift.protocol.TField DOC2_PATTERN_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("doc2PatternName", org.apache.thrift.protocol.TType.STRING, (short)19);
  private static final org.apache.thrift.protocol.TField DOC2_PATTERN_GROUP_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("doc2PatternGroupName", org.apache.thrift.protocol.TType.STRING, (short)20);
  private static final org.apache.thrift.protocol.TField DOC2_STAGE_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("doc2StageName", org.apache.thrift.protocol.TType.STRING, (short)21);
  private static final org.apache.thrift.protocol.TField MEETING_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("meetingId", org.apache.thrift.protocol.TType.STRING, (short)22);
  private static final org.apache.thrift.protocol.TField MEETING_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("meetingName", org.apache.thrift.protocol.TType.STRING, (short)23);
  private static final org.apache.thrift.protocol.TField HAS_ACCESS_TO_MEETING_FIELD_DESC = new org.apache.thrift.protocol.TField("hasAccessToMeeting", org.apache.thrift.protocol.TType.BOOL, (short)24);
  /**
   * Ids run 1 to 24 and then jump to 26, so no field here uses id 25. Incoming data tagged 25
   * falls to the default branch of the standard reader and is skipped.
   */
  private static final org.apache.thrift.protocol.TField MEETING_DATE_FIELD_DESC = new org.apache.thrift.protocol.TField("meetingDate", org.apache.thrift.protocol.TType.I64, (short)26);

  /**
   * Both factories are created once and shared; scheme() asks one of them for a fresh encoder
   * instance on every read or write.
   */
  private static final org.apache.thrift.scheme.SchemeFactory STANDARD_SCHEME_FACTORY = new DocumentRelationStandardSchemeFactory();
  private static final org.apache.thrift.scheme.SchemeFactory TUPLE_SCHEME_FACTORY = new DocumentRelationTupleSchemeFactory();

  /** Идентификатор */
  public String id; // optional
  /** Дата создания */
  public long createDate; // optional
  /** Идентификатор первого документа */
  public String docId1; // optional
  /** Идентификатор второго документа */
  public String docId2; // optional
  /** Дата создания связи на этапе, к которому привязана связь */
  public long createDoc2Date; // optional
  /** Наименование второго документа */
  public String doc2Name; // optional
  /** Номер второго документа */
  public String doc2Number; // optional
  /** Системный номер второго документа */
  public String doc2SystemNumber; // optional
  /** Доступ на чтение второго документа */
  public boolean doc2Access; // optional
  /** 
   * Тип связи
   * 
   * @see DocRelationType
   */
  public DocRelationType relationType; // optional
  /** 
   * Статус второго документа
   * 
   * @see DocPatternStageStatus
   */
  public DocPatternStageStatus doc2Status; // optional
  /** 
   * Подстатус второго документа
   * 
   * @see DocPatternStageSubStatus
   */
  public DocPatternStageSubStatus doc2SubStatus; // optional
  /** Дата уведомления */
  public long doc2DeadlineDate; // optional
  /** Дата уведомления */
  public long doc2CardDeadlineDate; // optional
  /** Резолюция */
  public String resolution; // optional
  /** Поручения на текущее поручение */
  public Map<String,DocPatternStageActionType> doc2ActionType; // optional
  /** Существует ли уведомление на документ */
  public boolean doc2HasConfirmationCard; // optional
  /** 
   * Иконка документа в краткой сводке
   * 
   * @see DocumentIconType
   */
  public DocumentIconType doc2Icon; // optional
  /** Наименование пакета маршрута на документе */
  public String doc2PatternName; // optional
  /** Наименование группы пакета маршрута на документе */
  public String doc2PatternGroupName; // optional
  /** Наименование этапа маршрута на документе */
  public String doc2StageName; // optional
  /** Идентификатор заседания */
  public String meetingId; // optional
  /** Наименование заседания */
  public String meetingName; // optional
  /** Доступ на просмотр заседания текущему пользователю */
  public boolean hasAccessToMeeting; // optional
  /** Дата заседания */
  public long meetingDate; // optional

  /**
   * Writes every value, set or not, in a fixed order that the Parcel constructor reads back one
   * for one. Adding, removing or reordering a write here without the same change in that
   * constructor shifts every later value.
   */
  @Override
  public void writeToParcel(android.os.Parcel parcel, int i) {
    // The isset byte goes first so the reader can restore the set flags of all eight primitive
    // values in one step before the values themselves.
    parcel.writeByte(__isset_bitfield);
    parcel.writeString(id);
    parcel.writeLong(createDate);
    parcel.writeString(docId1);
    parcel.writeString(docId2);
    parcel.writeLong(createDoc2Date);
    parcel.writeString(doc2Name);
    parcel.writeString(doc2Number);
    parcel.writeString(doc2SystemNumber);
    // Booleans travel as ints, 1 for true and 0 for false; the reader treats only 1 as true.
    parcel.writeInt(doc2Access ? 1 : 0);
    // A null enum is written as -1 and a present one as its getValue() number, so the stream
    // always has one int per enum field and the positions of later values never shift.
    parcel.writeInt(relationType != null ? relationType.getValue() : -1);
    parcel.writeInt(doc2Status != null ? doc2Status.getValue() : -1);
    parcel.writeInt(doc2SubStatus != null ? doc2SubStatus.getValue() : -1);
    parcel.writeLong(doc2DeadlineDate);
    parcel.writeLong(doc2CardDeadlineDate);
    parcel.writeString(resolution);
    // The whole map, possibly null, is handed to Parcel.writeMap; the constructor reads it back
    // into a new HashMap at the same position in the stream.
    parcel.writeMap(doc2ActionType);
    parcel.writeInt(doc2HasConfirmationCard ? 1 : 0);
    parcel.writeInt(doc2Icon != null ? doc2Icon.getValue() : -1);
    parcel.writeString(doc2PatternName);
    parcel.writeString(doc2PatternGroupName);
    parcel.writeString(doc2StageName);
    parcel.writeString(meetingId);
    parcel.writeString(meetingName);
    parcel.writeInt(hasAccessToMeeting ? 1 : 0);
    parcel.writeLong(meetingDate);
  }

  /**
   * Returns 0 because none of the written values are file descriptors or other special Parcel
   * objects.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Rebuilds an instance from a Parcel, reading values in exactly the order writeToParcel wrote
   * them; it is reached through CREATOR when Android unparcels the object.
   */
  public DocumentRelation(android.os.Parcel parcel) {
    // Restoring the byte directly brings back the set flags of the long and boolean values, whose
    // own values follow later in the stream.
    __isset_bitfield = parcel.readByte();
    this.id = parcel.readString();
    this.createDate = parcel.readLong();
    this.docId1 = parcel.readString();
    this.docId2 = parcel.readString();
    this.createDoc2Date = parcel.readLong();
    this.doc2Name = parcel.readString();
    this.doc2Number = parcel.readString();
    this.doc2SystemNumber = parcel.readString();
    // Any int other than 1 becomes false, so the 1/0 encoding from writeToParcel round-trips
    // exactly.
    this.doc2Access = parcel.readInt() == 1;
    // The stored int, including the -1 written for a null enum, is turned back into a constant by
    // findByValue of the enum type.
    this.relationType = DocRelationType.findByValue(parcel.readInt());
    this.doc2Status = DocPatternStageStatus.findByValue(parcel.readInt());
    this.doc2SubStatus = DocPatternStageSubStatus.findByValue(parcel.readInt());
    this.doc2DeadlineDate = parcel.readLong();
    this.doc2CardDeadlineDate = parcel.readLong();
    this.resolution = parcel.readString();

    // A new HashMap is created first because Parcel.readMap fills an existing map rather than
    // returning one; the class's own class loader is passed to resolve the stored values.
    this.doc2ActionType = new java.util.HashMap<>();
    parcel.readMap(this.doc2ActionType, com.ralrivel.kaz.thrift.gen.DocumentRelation.class.getClassLoader());


    // Values after the map are read in the same order as in writeToParcel: flag, icon number,
    // three route names, meeting id and name, meeting flag, meeting date.
    this.doc2HasConfirmationCard = parcel.readInt() == 1;
    this.doc2Icon = DocumentIconType.findByValue(parcel.readInt());
    this.doc2PatternName = parcel.readString();
    this.doc2PatternGroupName = parcel.readString();
    this.doc2StageName = parcel.readString();
    this.meetingId = parcel.readString();
    this.meetingName = parcel.readString();
    this.hasAccessToMeeting = parcel.readInt() == 1;
    this.meetingDate = parcel.readLong();
  }

  /**
   * Android looks up this public static CREATOR field to unparcel DocumentRelation objects;
   * Creator is the nested interface inherited from Parcelable.
   */
  public static final Creator<DocumentRelation> CREATOR = new Creator<DocumentRelation>() {
    @Override
    public DocumentRelation createFromParcel(android.os.Parcel parcel) {
      // Delegates to the Parcel constructor, which does all the reading.
      return new DocumentRelation(parcel);
    }

    @Override
    public DocumentRelation[] newArray(int i) {
      // Returns an array of nulls of the requested length, as Parcelable.Creator requires.
      return new DocumentRelation[i];
    }
  };

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant ties a Thrift field id to the field's name; getThriftFieldId and getFieldName
     * expose the pair to Thrift's generic helpers.
     */
    ID((short)1, "id"),
    CREATE_DATE((short)2, "createDate"),
    DOC_ID1((short)3, "docId1"),
    DOC_ID2((short)4, "docId2"),
    CREATE_DOC2_DATE((short)5, "createDoc2Date"),
    DOC2_NAME((short)6, "doc2Name"),
    DOC2_NUMBER((short)7, "doc2Number"),
    DOC2_SYSTEM_NUMBER((short)8, "doc2SystemNumber"),
    DOC2_ACCESS((short)9, "doc2Access"),
    /**
     * 
     * @see DocRelationType
     */
    RELATION_TYPE((short)10, "relationType"),
    /**
     * 
     * @see DocPatternStageStatus
     */
    DOC2_STATUS((short)11, "doc2Status"),
    /**
     * 
     * @see DocPatternStageSubStatus
     */
    DOC2_SUB_STATUS((short)12, "doc2SubStatus"),
    DOC2_DEADLINE_DATE((short)13, "doc2DeadlineDate"),
    DOC2_CARD_DEADLINE_DATE((short)14, "doc2CardDeadlineDate"),
    RESOLUTION((short)15, "resolution"),
    DOC2_ACTION_TYPE((short)16, "doc2ActionType"),
    DOC2_HAS_CONFIRMATION_CARD((short)17, "doc2HasConfirmationCard"),
    /**
     * 
     * @see DocumentIconType
     */
    DOC2_ICON((short)18, "doc2Icon"),
    DOC2_PATTERN_NAME((short)19, "doc2PatternName"),
    DOC2_PATTERN_GROUP_NAME((short)20, "doc2PatternGroupName"),
    DOC2_STAGE_NAME((short)21, "doc2StageName"),
    MEETING_ID((short)22, "meetingId"),
    MEETING_NAME((short)23, "meetingName"),
    HAS_ACCESS_TO_MEETING((short)24, "hasAccessToMeeting"),
    /**
     * The last constant carries id 26; no constant has id 25.
     */
    MEETING_DATE((short)26, "meetingDate");

    /**
     * Name-to-constant index filled once in the static block below and read by findByName.
     */
    private static final java.util.Map<String, _Fields> byName = new java.util.HashMap<String, _Fields>();

    static {
      // Walks every constant once at class load and indexes it under its field name; names are all
      // distinct, so no entry overwrites another.
      for (_Fields field : java.util.EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps a numeric id to its constant with a switch instead of a table, so gaps in the
      // numbering such as 25 cost nothing.
      switch(fieldId) {
        case 1: // ID
          return ID;
        case 2: // CREATE_DATE
          return CREATE_DATE;
        case 3: // DOC_ID1
          return DOC_ID1;
        case 4: // DOC_ID2
          return DOC_ID2;
        case 5: // CREATE_DOC2_DATE
          return CREATE_DOC2_DATE;
        case 6: // DOC2_NAME
          return DOC2_NAME;
        case 7: // DOC2_NUMBER
          return DOC2_NUMBER;
        case 8: // DOC2_SYSTEM_NUMBER
          return DOC2_SYSTEM_NUMBER;
        case 9: // DOC2_ACCESS
          return DOC2_ACCESS;
        case 10: // RELATION_TYPE
          return RELATION_TYPE;
        case 11: // DOC2_STATUS
          return DOC2_STATUS;
        case 12: // DOC2_SUB_STATUS
          return DOC2_SUB_STATUS;
        case 13: // DOC2_DEADLINE_DATE
          return DOC2_DEADLINE_DATE;
        case 14: // DOC2_CARD_DEADLINE_DATE
          return DOC2_CARD_DEADLINE_DATE;
        case 15: // RESOLUTION
          return RESOLUTION;
        case 16: // DOC2_ACTION_TYPE
          return DOC2_ACTION_TYPE;
        case 17: // DOC2_HAS_CONFIRMATION_CARD
          return DOC2_HAS_CONFIRMATION_CARD;
        case 18: // DOC2_ICON
          return DOC2_ICON;
        case 19: // DOC2_PATTERN_NAME
          return DOC2_PATTERN_NAME;
        case 20: // DOC2_PATTERN_GROUP_NAME
          return DOC2_PATTERN_GROUP_NAME;
        case 21: // DOC2_STAGE_NAME
          return DOC2_STAGE_NAME;
        case 22: // MEETING_ID
          return MEETING_ID;
        case 23: // MEETING_NAME
          return MEETING_NAME;
        case 24: // HAS_ACCESS_TO_MEETING
          return HAS_ACCESS_TO_MEETING;
        case 26: // MEETING_DATE
          return MEETING_DATE;
        // Any id without a case, such as 0, 25 or 27, gives null; callers that need a constant use
        // findByThriftIdOrThrow.
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Wraps findByThriftId and turns its null result into an exception. For example, fieldId 25
      // throws IllegalArgumentException with the message "Field 25 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Exact, case-sensitive lookup in byName: "docId1" finds DOC_ID1, while "DOC_ID1" or an
      // unknown name gives null.
      return byName.get(name);
    }

    /**
     * Both values are fixed per constant by the enum constructor and never change.
     */
    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    @Override
    public short getThriftFieldId() {
      return _thriftId;
    }

    @Override
    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __CREATEDATE_ISSET_ID = 0;
  /**
   * Each constant is a bit position inside __isset_bitfield. Positions 0 to 7 are all taken, which
   * fills the byte completely.
   */
  private static final int __CREATEDOC2DATE_ISSET_ID = 1;
  private static final int __DOC2ACCESS_ISSET_ID = 2;
  private static final int __DOC2DEADLINEDATE_ISSET_ID = 3;
  private static final int __DOC2CARDDEADLINEDATE_ISSET_ID = 4;
  private static final int __DOC2HASCONFIRMATIONCARD_ISSET_ID = 5;
  private static final int __HASACCESSTOMEETING_ISSET_ID = 6;
  private static final int __MEETINGDATE_ISSET_ID = 7;
  /**
   * One byte holds the set flags of all eight primitive values. A new flag would need bit 8, which
   * a byte cannot hold, so adding another long or boolean field would require a wider type here
   * and in the Parcel code that writes and reads this byte.
   */
  private byte __isset_bitfield = 0;
  private static final _Fields optionals[] = {_Fields.ID,_Fields.CREATE_DATE,_Fields.DOC_ID1,_Fields.DOC_ID2,_Fields.CREATE_DOC2_DATE,_Fields.DOC2_NAME,_Fields.DOC2_NUMBER,_Fields.DOC2_SYSTEM_NUMBER,_Fields.RELATION_TYPE,_Fields.DOC2_STATUS,_Fields.DOC2_SUB_STATUS,_Fields.DOC2_DEADLINE_DATE,_Fields.DOC2_CARD_DEADLINE_DATE,_Fields.RESOLUTION,_Fields.DOC2_ACTION_TYPE,_Fields.DOC2_ICON,_Fields.DOC2_PATTERN_NAME,_Fields.DOC2_PATTERN_GROUP_NAME,_Fields.DOC2_STAGE_NAME,_Fields.MEETING_ID,_Fields.MEETING_NAME,_Fields.MEETING_DATE};
  /**
   * Static map from each field to its requirement level and value type, built once in the block
   * below and readable by Thrift's reflective helpers.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // An EnumMap keeps entries in the enum's declared order, so iteration follows field id order.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // The string after the wire type ("ID", "kazDate") is recorded as the value's type name,
    // exactly as given, alongside the STRING or I64 wire type.
    tmpMap.put(_Fields.ID, new org.apache.thrift.meta_data.FieldMetaData("id", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING , "ID")));
    tmpMap.put(_Fields.CREATE_DATE, new org.apache.thrift.meta_data.FieldMetaData("createDate", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64 , "kazDate")));
    tmpMap.put(_Fields.DOC_ID1, new org.apache.thrift.meta_data.FieldMetaData("docId1", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING , "ID")));
    tmpMap.put(_Fields.DOC_ID2, new org.apache.thrift.meta_data.FieldMetaData("docId2", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING , "ID")));
    tmpMap.put(_Fields.CREATE_DOC2_DATE, new org.apache.thrift.meta_data.FieldMetaData("createDoc2Date", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64 , "kazDate")));
    tmpMap.put(_Fields.DOC2_NAME, new org.apache.thrift.meta_data.FieldMetaData("doc2Name", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.DOC2_NUMBER, new org.apache.thrift.meta_data.FieldMetaData("doc2Number", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.DOC2_SYSTEM_NUMBER, new org.apache.thrift.meta_data.FieldMetaData("doc2SystemNumber", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    // The three booleans are marked DEFAULT rather than OPTIONAL. That matches the standard
    // writer, which always emits them, and equals and hashCode, which compare them by value alone.
    tmpMap.put(_Fields.DOC2_ACCESS, new org.apache.thrift.meta_data.FieldMetaData("doc2Access", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.RELATION_TYPE, new org.apache.thrift.meta_data.FieldMetaData("relationType", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, DocRelationType.class)));
    tmpMap.put(_Fields.DOC2_STATUS, new org.apache.thrift.meta_data.FieldMetaData("doc2Status", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, DocPatternStageStatus.class)));
    tmpMap.put(_Fields.DOC2_SUB_STATUS, new org.apache.thrift.meta_data.FieldMetaData("doc2SubStatus", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, DocPatternStageSubStatus.class)));
    tmpMap.put(_Fields.DOC2_DEADLINE_DATE, new org.apache.thrift.meta_data.FieldMetaData("doc2DeadlineDate", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64 , "kazDate")));
    tmpMap.put(_Fields.DOC2_CARD_DEADLINE_DATE, new org.apache.thrift.meta_data.FieldMetaData("doc2CardDeadlineDate", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64 , "kazDate")));
    tmpMap.put(_Fields.RESOLUTION, new org.apache.thrift.meta_data.FieldMetaData("resolution", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    // Describes the map as string keys with DocPatternStageActionType enum values, the same key
    // and value types the readers and writers use.
    tmpMap.put(_Fields.DOC2_ACTION_TYPE, new org.apache.thrift.meta_data.FieldMetaData("doc2ActionType", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "ID"), 
            new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, DocPatternStageActionType.class))));
    tmpMap.put(_Fields.DOC2_HAS_CONFIRMATION_CARD, new org.apache.thrift.meta_data.FieldMetaData("doc2HasConfirmationCard", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.DOC2_ICON, new org.apache.thrift.meta_data.FieldMetaData("doc2Icon", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, DocumentIconType.class)));
    tmpMap.put(_Fields.DOC2_PATTERN_NAME, new org.apache.thrift.meta_data.FieldMetaData("doc2PatternName", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.DOC2_PATTERN_GROUP_NAME, new org.apache.thrift.meta_data.FieldMetaData("doc2PatternGroupName", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.DOC2_STAGE_NAME, new org.apache.thrift.meta_data.FieldMetaData("doc2StageName", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.MEETING_ID, new org.apache.thrift.meta_data.FieldMetaData("meetingId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.MEETING_NAME, new org.apache.thrift.meta_data.FieldMetaData("meetingName", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.HAS_ACCESS_TO_MEETING, new org.apache.thrift.meta_data.FieldMetaData("hasAccessToMeeting", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.MEETING_DATE, new org.apache.thrift.meta_data.FieldMetaData("meetingDate", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64 , "kazDate")));
    // The map is wrapped as unmodifiable before publication so no caller can change the shared
    // metadata, and it is registered under DocumentRelation.class for lookups by struct class.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(DocumentRelation.class, metaDataMap);
  }

  /**
   * Leaves every reference null, every primitive at zero or false, and the isset byte at 0, so
   * nothing counts as set.
   */
  public DocumentRelation() {
  }

  /**
   * Sets the three booleans and also marks each as set. Those are the only fields that count as
   * set after construction; all others stay unset.
   */
  public DocumentRelation(
    boolean doc2Access,
    boolean doc2HasConfirmationCard,
    boolean hasAccessToMeeting)
  {
    this();
    this.doc2Access = doc2Access;
    setDoc2AccessIsSet(true);
    this.doc2HasConfirmationCard = doc2HasConfirmationCard;
    setDoc2HasConfirmationCardIsSet(true);
    this.hasAccessToMeeting = hasAccessToMeeting;
    setHasAccessToMeetingIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public DocumentRelation(DocumentRelation other) {
    // The isset byte is copied whole, so every primitive field keeps its set or unset state in the
    // copy.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetId()) {
      this.id = other.id;
    }
    // Primitive values are copied whether or not they are set, because their set state already
    // came across with the byte.
    this.createDate = other.createDate;
    if (other.isSetDocId1()) {
      this.docId1 = other.docId1;
    }
    if (other.isSetDocId2()) {
      this.docId2 = other.docId2;
    }
    this.createDoc2Date = other.createDoc2Date;
    if (other.isSetDoc2Name()) {
      this.doc2Name = other.doc2Name;
    }
    if (other.isSetDoc2Number()) {
      this.doc2Number = other.doc2Number;
    }
    if (other.isSetDoc2SystemNumber()) {
      this.doc2SystemNumber = other.doc2SystemNumber;
    }
    this.doc2Access = other.doc2Access;
    // Enum constants are shared rather than duplicated, since each constant is a single instance.
    if (other.isSetRelationType()) {
      this.relationType = other.relationType;
    }
    if (other.isSetDoc2Status()) {
      this.doc2Status = other.doc2Status;
    }
    if (other.isSetDoc2SubStatus()) {
      this.doc2SubStatus = other.doc2SubStatus;
    }
    this.doc2DeadlineDate = other.doc2DeadlineDate;
    this.doc2CardDeadlineDate = other.doc2CardDeadlineDate;
    if (other.isSetResolution()) {
      this.resolution = other.resolution;
    }
    if (other.isSetDoc2ActionType()) {
      // The map gets a new HashMap sized to the source, so later puts or removes on either
      // instance do not affect the other.
      Map<String,DocPatternStageActionType> __this__doc2ActionType = new HashMap<String,DocPatternStageActionType>(other.doc2ActionType.size());
      for (Map.Entry<String, DocPatternStageActionType> other_element : other.doc2ActionType.entrySet()) {

        String other_element_key = other_element.getKey();
        DocPatternStageActionType other_element_value = other_element.getValue();

        // Keys are Strings and values are enum constants, so the entries themselves are reused by
        // reference while only the container is new.
        String __this__doc2ActionType_copy_key = other_element_key;

        DocPatternStageActionType __this__doc2ActionType_copy_value = other_element_value;

        __this__doc2ActionType.put(__this__doc2ActionType_copy_key, __this__doc2ActionType_copy_value);
      }
      this.doc2ActionType = __this__doc2ActionType;
    }
    this.doc2HasConfirmationCard = other.doc2HasConfirmationCard;
    if (other.isSetDoc2Icon()) {
      this.doc2Icon = other.doc2Icon;
    }
    if (other.isSetDoc2PatternName()) {
      this.doc2PatternName = other.doc2PatternName;
    }
    if (other.isSetDoc2PatternGroupName()) {
      this.doc2PatternGroupName = other.doc2PatternGroupName;
    }
    if (other.isSetDoc2StageName()) {
      this.doc2StageName = other.doc2StageName;
    }
    if (other.isSetMeetingId()) {
      this.meetingId = other.meetingId;
    }
    if (other.isSetMeetingName()) {
      this.meetingName = other.meetingName;
    }
    this.hasAccessToMeeting = other.hasAccessToMeeting;
    this.meetingDate = other.meetingDate;
  }

  /**
   * Returns an independent instance through the copy constructor; only the action-type map is
   * duplicated, while strings and enums are shared.
   */
  @Override
  public DocumentRelation deepCopy() {
    return new DocumentRelation(this);
  }

  /**
   * Returns the instance to the state of the no-argument constructor: references become null,
   * primitives become 0 or false, and every isset bit is cleared.
   */
  @Override
  public void clear() {
    this.id = null;
    // For each primitive, the bit is cleared and the value zeroed. Both are needed because unset
    // methods alone leave the old value in the field.
    setCreateDateIsSet(false);
    this.createDate = 0;
    this.docId1 = null;
    this.docId2 = null;
    setCreateDoc2DateIsSet(false);
    this.createDoc2Date = 0;
    this.doc2Name = null;
    this.doc2Number = null;
    this.doc2SystemNumber = null;
    setDoc2AccessIsSet(false);
    this.doc2Access = false;
    this.relationType = null;
    this.doc2Status = null;
    this.doc2SubStatus = null;
    setDoc2DeadlineDateIsSet(false);
    this.doc2DeadlineDate = 0;
    setDoc2CardDeadlineDateIsSet(false);
    this.doc2CardDeadlineDate = 0;
    this.resolution = null;
    this.doc2ActionType = null;
    setDoc2HasConfirmationCardIsSet(false);
    this.doc2HasConfirmationCard = false;
    this.doc2Icon = null;
    this.doc2PatternName = null;
    this.doc2PatternGroupName = null;
    this.doc2StageName = null;
    this.meetingId = null;
    this.meetingName = null;
    setHasAccessToMeetingIsSet(false);
    this.hasAccessToMeeting = false;
    setMeetingDateIsSet(false);
    this.meetingDate = 0;
  }

  /**
   * Идентификатор
   */
  public String getId() {
    return this.id;
  }

  /**
   * Идентификатор
   */
  public DocumentRelation setId(String id) {
    // Stores the reference as given, without copying. Passing null leaves the field unset, because
    // set state for this field is just a non-null test.
    this.id = id;
    return this;
  }

  /**
   * Setting the field to null is the whole unset operation; strings have no isset bit.
   */
  public void unsetId() {
    this.id = null;
  }

  /** Returns true if field id is set (has been assigned a value) and false otherwise */
  public boolean isSetId() {
    // Set means non-null, so an empty string still counts as set.
    return this.id != null;
  }

  /**
   * Only false has an effect here; setIdIsSet(true) on a null id leaves it unset, because set
   * state cannot be forced without a value.
   */
  public void setIdIsSet(boolean value) {
    if (!value) {
      this.id = null;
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
  public DocumentRelation setCreateDate(long createDate) {
    // Stores the value and then raises the CREATE_DATE bit. Both steps are needed, because writers
    // and equals test the bit and not the value.
    this.createDate = createDate;
    setCreateDateIsSet(true);
    return this;
  }

  public void unsetCreateDate() {
    // Clears only the bit and keeps the number. For example, after setCreateDate(5) then
    // unsetCreateDate(), getCreateDate() still returns 5, but isSetCreateDate() is false and the
    // encoders omit the field.
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __CREATEDATE_ISSET_ID);
  }

  /** Returns true if field createDate is set (has been assigned a value) and false otherwise */
  public boolean isSetCreateDate() {
    // Reads bit 0 of the isset byte through Thrift's EncodingUtils.
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __CREATEDATE_ISSET_ID);
  }

  public void setCreateDateIsSet(boolean value) {
    // Sets or clears bit 0 without touching the other seven flags in the same byte.
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __CREATEDATE_ISSET_ID, value);
  }

  /**
   * Идентификатор первого документа
   */
  public String getDocId1() {
    return this.docId1;
  }

  /**
   * Идентификатор первого документа
   */
  public DocumentRelation setDocId1(String docId1) {
    // Like setId, stores the reference and relies on non-null as the set test; returning this
    // allows chained setters.
    this.docId1 = docId1;
    return this;
  }

  public void unsetDocId1() {
    this.docId1 = null;
  }

  /** Returns true if field docId1 is set (has been assigned a value) and false otherwise */
  public boolean isSetDocId1() {
    return this.docId1 != null;
  }

  public void setDocId1IsSet(boolean value) {
    if (!value) {
      this.docId1 = null;
    }
  }

  /**
   * Идентификатор второго документа
   */
  public String getDocId2() {
    return this.docId2;
  }

  /**
   * Идентификатор второго документа
   */
  public DocumentRelation setDocId2(String docId2) {
    // The second document's id, with the same null-means-unset rule as docId1.
    this.docId2 = docId2;
    return this;
  }

  public void unsetDocId2() {
    this.docId2 = null;
  }

  /** Returns true if field docId2 is set (has been assigned a value) and false otherwise */
  public boolean isSetDocId2() {
    return this.docId2 != null;
  }

  public void setDocId2IsSet(boolean value) {
    if (!value) {
      this.docId2 = null;
    }
  }

  /**
   * Дата создания связи на этапе, к которому привязана связь
   */
  public long getCreateDoc2Date() {
    return this.createDoc2Date;
  }

  /**
   * Дата создания связи на этапе, к которому привязана связь
   */
  public DocumentRelation setCreateDoc2Date(long createDoc2Date) {
    // Raises bit 1 after storing the value, the same pattern as setCreateDate.
    this.createDoc2Date = createDoc2Date;
    setCreateDoc2DateIsSet(true);
    return this;
  }

  public void unsetCreateDoc2Date() {
    // Clearing bit 1 makes the date invisible to equals, hashCode, compareTo, toString and the
    // encoders, though the field still holds its number.
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __CREATEDOC2DATE_ISSET_ID);
  }

  /** Returns true if field createDoc2Date is set (has been assigned a value) and false otherwise */
  public boolean isSetCreateDoc2Date() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __CREATEDOC2DATE_ISSET_ID);
  }

  public void setCreateDoc2DateIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __CREATEDOC2DATE_ISSET_ID, value);
  }

  /**
   * Наименование второго документа
   */
  public String getDoc2Name() {
    return this.doc2Name;
  }

  /**
   * Наименование второго документа
   */
  public DocumentRelation setDoc2Name(String doc2Name) {
    // Name, number and system number of the second document all follow the string pattern:
    // reference stored, non-null means set.
    this.doc2Name = doc2Name;
    return this;
  }

  public void unsetDoc2Name() {
    this.doc2Name = null;
  }

  /** Returns true if field doc2Name is set (has been assigned a value) and false otherwise */
  public boolean isSetDoc2Name() {
    return this.doc2Name != null;
  }

  public void setDoc2NameIsSet(boolean value) {
    if (!value) {
      this.doc2Name = null;
    }
  }

  /**
   * Номер второго документа
   */
  public String getDoc2Number() {
    return this.doc2Number;
  }

  /**
   * Номер второго документа
   */
  public DocumentRelation setDoc2Number(String doc2Number) {
    this.doc2Number = doc2Number;
    return this;
  }

  public void unsetDoc2Number() {
    this.doc2Number = null;
  }

  /** Returns true if field doc2Number is set (has been assigned a value) and false otherwise */
  public boolean isSetDoc2Number() {
    return this.doc2Number != null;
  }

  public void setDoc2NumberIsSet(boolean value) {
    if (!value) {
      this.doc2Number = null;
    }
  }

  /**
   * Системный номер второго документа
   */
  public String getDoc2SystemNumber() {
    return this.doc2SystemNumber;
  }

  /**
   * Системный номер второго документа
   */
  public DocumentRelation setDoc2SystemNumber(String doc2SystemNumber) {
    // No length or format check happens here or in validate, so any string is accepted and
    // encoded.
    this.doc2SystemNumber = doc2SystemNumber;
    return this;
  }

  public void unsetDoc2SystemNumber() {
    this.doc2SystemNumber = null;
  }

  /** Returns true if field doc2SystemNumber is set (has been assigned a value) and false otherwise */
  public boolean isSetDoc2SystemNumber() {
    return this.doc2SystemNumber != null;
  }

  public void setDoc2SystemNumberIsSet(boolean value) {
    if (!value) {
      this.doc2SystemNumber = null;
    }
  }

  /**
   * Доступ на чтение второго документа
   */
  public boolean isDoc2Access() {
    // Returns the stored value even when the isset bit is clear, so an unset flag reads as false
    // or as whatever value it held before unset.
    return this.doc2Access;
  }

  /**
   * Доступ на чтение второго документа
   */
  public DocumentRelation setDoc2Access(boolean doc2Access) {
    // Stores the flag and marks bit 2 as set; the standard writer sends this boolean whether or
    // not that bit is raised.
    this.doc2Access = doc2Access;
    setDoc2AccessIsSet(true);
    return this;
  }

  public void unsetDoc2Access() {
    // Clearing bit 2 affects compareTo and the tuple writer, which both test the bit; equals,
    // hashCode, toString and the standard writer use the value regardless.
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __DOC2ACCESS_ISSET_ID);
  }

  /** Returns true if field doc2Access is set (has been assigned a value) and false otherwise */
  public boolean isSetDoc2Access() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __DOC2ACCESS_ISSET_ID);
  }

  public void setDoc2AccessIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __DOC2ACCESS_ISSET_ID, value);
  }

  /**
   * Тип связи
   * 
   * @see DocRelationType
   */
  public DocRelationType getRelationType() {
    return this.relationType;
  }

  /**
   * Тип связи
   * 
   * @see DocRelationType
   */
  public DocumentRelation setRelationType(DocRelationType relationType) {
    // Stores the constant; null unsets it. The encoders send the constant's getValue() number, not
    // its name.
    this.relationType = relationType;
    return this;
  }

  public void unsetRelationType() {
    this.relationType = null;
  }

  /** Returns true if field relationType is set (has been assigned a value) and false otherwise */
  public boolean isSetRelationType() {
    return this.relationType != null;
  }

  public void setRelationTypeIsSet(boolean value) {
    if (!value) {
      this.relationType = null;
    }
  }

  /**
   * Статус второго документа
   * 
   * @see DocPatternStageStatus
   */
  public DocPatternStageStatus getDoc2Status() {
    return this.doc2Status;
  }

  /**
   * Статус второго документа
   * 
   * @see DocPatternStageStatus
   */
  public DocumentRelation setDoc2Status(DocPatternStageStatus doc2Status) {
    // Same enum pattern as relationType: non-null means set and the number from getValue() goes on
    // the wire.
    this.doc2Status = doc2Status;
    return this;
  }

  public void unsetDoc2Status() {
    this.doc2Status = null;
  }

  /** Returns true if field doc2Status is set (has been assigned a value) and false otherwise */
  public boolean isSetDoc2Status() {
    return this.doc2Status != null;
  }

  public void setDoc2StatusIsSet(boolean value) {
    if (!value) {
      this.doc2Status = null;
    }
  }

  /**
   * Подстатус второго документа
   * 
   * @see DocPatternStageSubStatus
   */
  public DocPatternStageSubStatus getDoc2SubStatus() {
    return this.doc2SubStatus;
  }

  /**
   * Подстатус второго документа
   * 
   * @see DocPatternStageSubStatus
   */
  public DocumentRelation setDoc2SubStatus(DocPatternStageSubStatus doc2SubStatus) {
    // Sub-status follows the same enum pattern as status.
    this.doc2SubStatus = doc2SubStatus;
    return this;
  }

  public void unsetDoc2SubStatus() {
    this.doc2SubStatus = null;
  }

  /** Returns true if field doc2SubStatus is set (has been assigned a value) and false otherwise */
  public boolean isSetDoc2SubStatus() {
    return this.doc2SubStatus != null;
  }

  public void setDoc2SubStatusIsSet(boolean value) {
    if (!value) {
      this.doc2SubStatus = null;
    }
  }

  /**
   * Дата уведомления
   */
  public long getDoc2DeadlineDate() {
    // Returns the stored number even when bit 3 is clear.
    return this.doc2DeadlineDate;
  }

  /**
   * Дата уведомления
   */
  public DocumentRelation setDoc2DeadlineDate(long doc2DeadlineDate) {
    // Raises bit 3; this date travels as an I64 with field id 13.
    this.doc2DeadlineDate = doc2DeadlineDate;
    setDoc2DeadlineDateIsSet(true);
    return this;
  }

  public void unsetDoc2DeadlineDate() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __DOC2DEADLINEDATE_ISSET_ID);
  }

  /** Returns true if field doc2DeadlineDate is set (has been assigned a value) and false otherwise */
  public boolean isSetDoc2DeadlineDate() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __DOC2DEADLINEDATE_ISSET_ID);
  }

  public void setDoc2DeadlineDateIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __DOC2DEADLINEDATE_ISSET_ID, value);
  }

  /**
   * Дата уведомления
   */
  public long getDoc2CardDeadlineDate() {
    return this.doc2CardDeadlineDate;
  }

  /**
   * Дата уведомления
   */
  public DocumentRelation setDoc2CardDeadlineDate(long doc2CardDeadlineDate) {
    // Uses bit 4; this and doc2DeadlineDate are separate fields with separate bits, even though
    // both carry the same description.
    this.doc2CardDeadlineDate = doc2CardDeadlineDate;
    setDoc2CardDeadlineDateIsSet(true);
    return this;
  }

  public void unsetDoc2CardDeadlineDate() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __DOC2CARDDEADLINEDATE_ISSET_ID);
  }

  /** Returns true if field doc2CardDeadlineDate is set (has been assigned a value) and false otherwise */
  public boolean isSetDoc2CardDeadlineDate() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __DOC2CARDDEADLINEDATE_ISSET_ID);
  }

  public void setDoc2CardDeadlineDateIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __DOC2CARDDEADLINEDATE_ISSET_ID, value);
  }

  /**
   * Резолюция
   */
  public String getResolution() {
    return this.resolution;
  }

  /**
   * Резолюция
   */
  public DocumentRelation setResolution(String resolution) {
    // Resolution text follows the string pattern: reference stored, non-null means set.
    this.resolution = resolution;
    return this;
  }

  public void unsetResolution() {
    this.resolution = null;
  }

  /** Returns true if field resolution is set (has been assigned a value) and false otherwise */
  public boolean isSetResolution() {
    return this.resolution != null;
  }

  public void setResolutionIsSet(boolean value) {
    if (!value) {
      this.resolution = null;
    }
  }

  /**
   * Returns 0 for a null map instead of throwing, so callers can ask for a size without checking
   * set state first.
   */
  public int getDoc2ActionTypeSize() {
    return (this.doc2ActionType == null) ? 0 : this.doc2ActionType.size();
  }

  /**
   * Creates the HashMap on first use, so this can be called on a fresh instance; each put then
   * marks the field as set, because the map is no longer null.
   */
  public void putToDoc2ActionType(String key, DocPatternStageActionType val) {
    if (this.doc2ActionType == null) {
      this.doc2ActionType = new HashMap<String,DocPatternStageActionType>();
    }
    this.doc2ActionType.put(key, val);
  }

  /**
   * Поручения на текущее поручение
   */
  public Map<String,DocPatternStageActionType> getDoc2ActionType() {
    // Returns the live map, not a copy, so changes made through the result change this instance.
    return this.doc2ActionType;
  }

  /**
   * Поручения на текущее поручение
   */
  public DocumentRelation setDoc2ActionType(Map<String,DocPatternStageActionType> doc2ActionType) {
    // Keeps the caller's map as is; later changes the caller makes to that map show up in this
    // instance.
    this.doc2ActionType = doc2ActionType;
    return this;
  }

  public void unsetDoc2ActionType() {
    this.doc2ActionType = null;
  }

  /** Returns true if field doc2ActionType is set (has been assigned a value) and false otherwise */
  public boolean isSetDoc2ActionType() {
    return this.doc2ActionType != null;
  }

  public void setDoc2ActionTypeIsSet(boolean value) {
    if (!value) {
      this.doc2ActionType = null;
    }
  }

  /**
   * Существует ли уведомление на документ
   */
  public boolean isDoc2HasConfirmationCard() {
    // Returns the stored value even when bit 5 is clear.
    return this.doc2HasConfirmationCard;
  }

  /**
   * Существует ли уведомление на документ
   */
  public DocumentRelation setDoc2HasConfirmationCard(boolean doc2HasConfirmationCard) {
    // Stores the value and raises bit 5; the standard writer sends this boolean in every case.
    this.doc2HasConfirmationCard = doc2HasConfirmationCard;
    setDoc2HasConfirmationCardIsSet(true);
    return this;
  }

  public void unsetDoc2HasConfirmationCard() {
    // As with doc2Access, clearing bit 5 changes compareTo and tuple output but not equals,
    // hashCode, toString or standard output.
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __DOC2HASCONFIRMATIONCARD_ISSET_ID);
  }

  /** Returns true if field doc2HasConfirmationCard is set (has been assigned a value) and false otherwise */
  public boolean isSetDoc2HasConfirmationCard() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __DOC2HASCONFIRMATIONCARD_ISSET_ID);
  }

  public void setDoc2HasConfirmationCardIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __DOC2HASCONFIRMATIONCARD_ISSET_ID, value);
  }

  /**
   * Иконка документа в краткой сводке
   * 
   * @see DocumentIconType
   */
  public DocumentIconType getDoc2Icon() {
    return this.doc2Icon;
  }

  /**
   * Иконка документа в краткой сводке
   * 
   * @see DocumentIconType
   */
  public DocumentRelation setDoc2Icon(DocumentIconType doc2Icon) {
    // Icon follows the enum pattern: null unsets it, and encoders send getValue().
    this.doc2Icon = doc2Icon;
    return this;
  }

  public void unsetDoc2Icon() {
    this.doc2Icon = null;
  }

  /** Returns true if field doc2Icon is set (has been assigned a value) and false otherwise */
  public boolean isSetDoc2Icon() {
    return this.doc2Icon != null;
  }

  public void setDoc2IconIsSet(boolean value) {
    if (!value) {
      this.doc2Icon = null;
    }
  }

  /**
   * Наименование пакета маршрута на документе
   */
  public String getDoc2PatternName() {
    return this.doc2PatternName;
  }

  /**
   * Наименование пакета маршрута на документе
   */
  public DocumentRelation setDoc2PatternName(String doc2PatternName) {
    // Pattern name, pattern group name and stage name all follow the string pattern.
    this.doc2PatternName = doc2PatternName;
    return this;
  }

  public void unsetDoc2PatternName() {
    this.doc2PatternName = null;
  }

  /** Returns true if field doc2PatternName is set (has been assigned a value) and false otherwise */
  public boolean isSetDoc2PatternName() {
    return this.doc2PatternName != null;
  }

  public void setDoc2PatternNameIsSet(boolean value) {
    if (!value) {
      this.doc2PatternName = null;
    }
  }

  /**
   * Наименование группы пакета маршрута на документе
   */
  public String getDoc2PatternGroupName() {
    return this.doc2PatternGroupName;
  }

  /**
   * Наименование группы пакета маршрута на документе
   */
  public DocumentRelation setDoc2PatternGroupName(String doc2PatternGroupName) {
    this.doc2PatternGroupName = doc2PatternGroupName;
    return this;
  }

  public void unsetDoc2PatternGroupName() {
    this.doc2PatternGroupName = null;
  }

  /** Returns true if field doc2PatternGroupName is set (has been assigned a value) and false otherwise */
  public boolean isSetDoc2PatternGroupName() {
    return this.doc2PatternGroupName != null;
  }

  public void setDoc2PatternGroupNameIsSet(boolean value) {
    if (!value) {
      this.doc2PatternGroupName = null;
    }
  }

  /**
   * Наименование этапа маршрута на документе
   */
  public String getDoc2StageName() {
    return this.doc2StageName;
  }

  /**
   * Наименование этапа маршрута на документе
   */
  public DocumentRelation setDoc2StageName(String doc2StageName) {
    this.doc2StageName = doc2StageName;
    return this;
  }

  public void unsetDoc2StageName() {
    this.doc2StageName = null;
  }

  /** Returns true if field doc2StageName is set (has been assigned a value) and false otherwise */
  public boolean isSetDoc2StageName() {
    return this.doc2StageName != null;
  }

  public void setDoc2StageNameIsSet(boolean value) {
    if (!value) {
      this.doc2StageName = null;
    }
  }

  /**
   * Идентификатор заседания
   */
  public String getMeetingId() {
    return this.meetingId;
  }

  /**
   * Идентификатор заседания
   */
  public DocumentRelation setMeetingId(String meetingId) {
    // Meeting id and meeting name follow the string pattern.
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
   * Наименование заседания
   */
  public String getMeetingName() {
    return this.meetingName;
  }

  /**
   * Наименование заседания
   */
  public DocumentRelation setMeetingName(String meetingName) {
    this.meetingName = meetingName;
    return this;
  }

  public void unsetMeetingName() {
    this.meetingName = null;
  }

  /** Returns true if field meetingName is set (has been assigned a value) and false otherwise */
  public boolean isSetMeetingName() {
    return this.meetingName != null;
  }

  public void setMeetingNameIsSet(boolean value) {
    if (!value) {
      this.meetingName = null;
    }
  }

  /**
   * Доступ на просмотр заседания текущему пользователю
   */
  public boolean isHasAccessToMeeting() {
    // Returns the stored value even when bit 6 is clear.
    return this.hasAccessToMeeting;
  }

  /**
   * Доступ на просмотр заседания текущему пользователю
   */
  public DocumentRelation setHasAccessToMeeting(boolean hasAccessToMeeting) {
    // Stores the value and raises bit 6, the last boolean flag.
    this.hasAccessToMeeting = hasAccessToMeeting;
    setHasAccessToMeetingIsSet(true);
    return this;
  }

  public void unsetHasAccessToMeeting() {
    // Clears bit 6 only; the stored boolean is kept and is still written by the standard writer.
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __HASACCESSTOMEETING_ISSET_ID);
  }

  /** Returns true if field hasAccessToMeeting is set (has been assigned a value) and false otherwise */
  public boolean isSetHasAccessToMeeting() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __HASACCESSTOMEETING_ISSET_ID);
  }

  public void setHasAccessToMeetingIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __HASACCESSTOMEETING_ISSET_ID, value);
  }

  /**
   * Дата заседания
   */
  public long getMeetingDate() {
    return this.meetingDate;
  }

  /**
   * Дата заседания
   */
  public DocumentRelation setMeetingDate(long meetingDate) {
    // Stores the date and raises bit 7, the highest bit the isset byte can hold.
    this.meetingDate = meetingDate;
    setMeetingDateIsSet(true);
    return this;
  }

  public void unsetMeetingDate() {
    // Clears bit 7; the field keeps its number but is no longer encoded or compared.
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __MEETINGDATE_ISSET_ID);
  }

  /** Returns true if field meetingDate is set (has been assigned a value) and false otherwise */
  public boolean isSetMeetingDate() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __MEETINGDATE_ISSET_ID);
  }

  public void setMeetingDateIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __MEETINGDATE_ISSET_ID, value);
  }

  /**
   * Generic setter used by reflective callers: a null value unsets the field, and anything else is
   * cast to the field's type and passed to the typed setter.
   */
  @Override
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ID:
      if (value == null) {
        unsetId();
      } else {
        setId((String)value);
      }
      break;

    case CREATE_DATE:
      if (value == null) {
        unsetCreateDate();
      } else {
        // The cast to Long then auto-unboxes to long; a value of another type such as Integer
        // throws ClassCastException.
        setCreateDate((Long)value);
      }
      break;

    case DOC_ID1:
      if (value == null) {
        unsetDocId1();
      } else {
        setDocId1((String)value);
      }
      break;

    case DOC_ID2:
      if (value == null) {
        unsetDocId2();
      } else {
        setDocId2((String)value);
      }
      break;

    case CREATE_DOC2_DATE:
      if (value == null) {
        unsetCreateDoc2Date();
      } else {
        setCreateDoc2Date((Long)value);
      }
      break;

    case DOC2_NAME:
      if (value == null) {
        unsetDoc2Name();
      } else {
        setDoc2Name((String)value);
      }
      break;

    case DOC2_NUMBER:
      if (value == null) {
        unsetDoc2Number();
      } else {
        setDoc2Number((String)value);
      }
      break;

    case DOC2_SYSTEM_NUMBER:
      if (value == null) {
        unsetDoc2SystemNumber();
      } else {
        setDoc2SystemNumber((String)value);
      }
      break;

    case DOC2_ACCESS:
      if (value == null) {
        unsetDoc2Access();
      } else {
        // A Boolean value sets both the flag and its bit; null clears only the bit.
        setDoc2Access((Boolean)value);
      }
      break;

    case RELATION_TYPE:
      if (value == null) {
        unsetRelationType();
      } else {
        setRelationType((DocRelationType)value);
      }
      break;

    case DOC2_STATUS:
      if (value == null) {
        unsetDoc2Status();
      } else {
        setDoc2Status((DocPatternStageStatus)value);
      }
      break;

    case DOC2_SUB_STATUS:
      if (value == null) {
        unsetDoc2SubStatus();
      } else {
        setDoc2SubStatus((DocPatternStageSubStatus)value);
      }
      break;

    case DOC2_DEADLINE_DATE:
      if (value == null) {
        unsetDoc2DeadlineDate();
      } else {
        setDoc2DeadlineDate((Long)value);
      }
      break;

    case DOC2_CARD_DEADLINE_DATE:
      if (value == null) {
        unsetDoc2CardDeadlineDate();
      } else {
        setDoc2CardDeadlineDate((Long)value);
      }
      break;

    case RESOLUTION:
      if (value == null) {
        unsetResolution();
      } else {
        setResolution((String)value);
      }
      break;

    case DOC2_ACTION_TYPE:
      if (value == null) {
        unsetDoc2ActionType();
      } else {
        // The cast to a generic Map checks only that the object is a Map, so wrong key or value
        // types are not caught here.
        setDoc2ActionType((Map<String,DocPatternStageActionType>)value);
      }
      break;

    case DOC2_HAS_CONFIRMATION_CARD:
      if (value == null) {
        unsetDoc2HasConfirmationCard();
      } else {
        setDoc2HasConfirmationCard((Boolean)value);
      }
      break;

    case DOC2_ICON:
      if (value == null) {
        unsetDoc2Icon();
      } else {
        setDoc2Icon((DocumentIconType)value);
      }
      break;

    case DOC2_PATTERN_NAME:
      if (value == null) {
        unsetDoc2PatternName();
      } else {
        setDoc2PatternName((String)value);
      }
      break;

    case DOC2_PATTERN_GROUP_NAME:
      if (value == null) {
        unsetDoc2PatternGroupName();
      } else {
        setDoc2PatternGroupName((String)value);
      }
      break;

    case DOC2_STAGE_NAME:
      if (value == null) {
        unsetDoc2StageName();
      } else {
        setDoc2StageName((String)value);
      }
      break;

    case MEETING_ID:
      if (value == null) {
        unsetMeetingId();
      } else {
        setMeetingId((String)value);
      }
      break;

    case MEETING_NAME:
      if (value == null) {
        unsetMeetingName();
      } else {
        setMeetingName((String)value);
      }
      break;

    case HAS_ACCESS_TO_MEETING:
      if (value == null) {
        unsetHasAccessToMeeting();
      } else {
        setHasAccessToMeeting((Boolean)value);
      }
      break;

    case MEETING_DATE:
      if (value == null) {
        unsetMeetingDate();
      } else {
        setMeetingDate((Long)value);
      }
      break;

    }
  }

  /**
   * Generic getter: returns each field through its typed getter, boxing longs and booleans. Unset
   * primitives come back as their stored value, not as null.
   */
  @Override
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ID:
      return getId();

    case CREATE_DATE:
      // A long comes back as a Long even when unset, so callers must use isSet to tell 0 from
      // absent.
      return getCreateDate();

    case DOC_ID1:
      return getDocId1();

    case DOC_ID2:
      return getDocId2();

    case CREATE_DOC2_DATE:
      return getCreateDoc2Date();

    case DOC2_NAME:
      return getDoc2Name();

    case DOC2_NUMBER:
      return getDoc2Number();

    case DOC2_SYSTEM_NUMBER:
      return getDoc2SystemNumber();

    case DOC2_ACCESS:
      return isDoc2Access();

    case RELATION_TYPE:
      return getRelationType();

    case DOC2_STATUS:
      return getDoc2Status();

    case DOC2_SUB_STATUS:
      return getDoc2SubStatus();

    case DOC2_DEADLINE_DATE:
      return getDoc2DeadlineDate();

    case DOC2_CARD_DEADLINE_DATE:
      return getDoc2CardDeadlineDate();

    case RESOLUTION:
      return getResolution();

    case DOC2_ACTION_TYPE:
      return getDoc2ActionType();

    case DOC2_HAS_CONFIRMATION_CARD:
      return isDoc2HasConfirmationCard();

    case DOC2_ICON:
      return getDoc2Icon();

    case DOC2_PATTERN_NAME:
      return getDoc2PatternName();

    case DOC2_PATTERN_GROUP_NAME:
      return getDoc2PatternGroupName();

    case DOC2_STAGE_NAME:
      return getDoc2StageName();

    case MEETING_ID:
      return getMeetingId();

    case MEETING_NAME:
      return getMeetingName();

    case HAS_ACCESS_TO_MEETING:
      return isHasAccessToMeeting();

    case MEETING_DATE:
      return getMeetingDate();

    }
    // Reached only if a constant has no case above; every constant currently has one.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected up front, because switching on a null enum would throw a
    // NullPointerException anyway.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    // Each case delegates to the field's own isSet method, so references give a null test and
    // primitives give a bit test.
    switch (field) {
    case ID:
      return isSetId();
    case CREATE_DATE:
      return isSetCreateDate();
    case DOC_ID1:
      return isSetDocId1();
    case DOC_ID2:
      return isSetDocId2();
    case CREATE_DOC2_DATE:
      return isSetCreateDoc2Date();
    case DOC2_NAME:
      return isSetDoc2Name();
    case DOC2_NUMBER:
      return isSetDoc2Number();
    case DOC2_SYSTEM_NUMBER:
      return isSetDoc2SystemNumber();
    case DOC2_ACCESS:
      return isSetDoc2Access();
    case RELATION_TYPE:
      return isSetRelationType();
    case DOC2_STATUS:
      return isSetDoc2Status();
    case DOC2_SUB_STATUS:
      return isSetDoc2SubStatus();
    case DOC2_DEADLINE_DATE:
      return isSetDoc2DeadlineDate();
    case DOC2_CARD_DEADLINE_DATE:
      return isSetDoc2CardDeadlineDate();
    case RESOLUTION:
      return isSetResolution();
    case DOC2_ACTION_TYPE:
      return isSetDoc2ActionType();
    case DOC2_HAS_CONFIRMATION_CARD:
      return isSetDoc2HasConfirmationCard();
    case DOC2_ICON:
      return isSetDoc2Icon();
    case DOC2_PATTERN_NAME:
      return isSetDoc2PatternName();
    case DOC2_PATTERN_GROUP_NAME:
      return isSetDoc2PatternGroupName();
    case DOC2_STAGE_NAME:
      return isSetDoc2StageName();
    case MEETING_ID:
      return isSetMeetingId();
    case MEETING_NAME:
      return isSetMeetingName();
    case HAS_ACCESS_TO_MEETING:
      return isSetHasAccessToMeeting();
    case MEETING_DATE:
      return isSetMeetingDate();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Any non-DocumentRelation, including null, is unequal; otherwise the typed overload does the
    // field-by-field work.
    if (that instanceof DocumentRelation)
      return this.equals((DocumentRelation)that);
    return false;
  }

  /**
   * Compares field by field in id order and returns false at the first difference. A field set on
   * only one side counts as a difference, and a field unset on both sides is skipped whatever
   * values it holds.
   */
  public boolean equals(DocumentRelation that) {
    if (that == null)
      return false;
    if (this == that)
      return true;

    // The "true &&" has no effect; presence is just the set test for each side.
    boolean this_present_id = true && this.isSetId();
    boolean that_present_id = true && that.isSetId();
    if (this_present_id || that_present_id) {
      if (!(this_present_id && that_present_id))
        return false;
      if (!this.id.equals(that.id))
        return false;
    }

    boolean this_present_createDate = true && this.isSetCreateDate();
    boolean that_present_createDate = true && that.isSetCreateDate();
    if (this_present_createDate || that_present_createDate) {
      if (!(this_present_createDate && that_present_createDate))
        return false;
      // Longs are compared only when both sides have the bit set, so two instances that differ
      // only in an unset date are equal.
      if (this.createDate != that.createDate)
        return false;
    }

    boolean this_present_docId1 = true && this.isSetDocId1();
    boolean that_present_docId1 = true && that.isSetDocId1();
    if (this_present_docId1 || that_present_docId1) {
      if (!(this_present_docId1 && that_present_docId1))
        return false;
      if (!this.docId1.equals(that.docId1))
        return false;
    }

    boolean this_present_docId2 = true && this.isSetDocId2();
    boolean that_present_docId2 = true && that.isSetDocId2();
    if (this_present_docId2 || that_present_docId2) {
      if (!(this_present_docId2 && that_present_docId2))
        return false;
      if (!this.docId2.equals(that.docId2))
        return false;
    }

    boolean this_present_createDoc2Date = true && this.isSetCreateDoc2Date();
    boolean that_present_createDoc2Date = true && that.isSetCreateDoc2Date();
    if (this_present_createDoc2Date || that_present_createDoc2Date) {
      if (!(this_present_createDoc2Date && that_present_createDoc2Date))
        return false;
      if (this.createDoc2Date != that.createDoc2Date)
        return false;
    }

    boolean this_present_doc2Name = true && this.isSetDoc2Name();
    boolean that_present_doc2Name = true && that.isSetDoc2Name();
    if (this_present_doc2Name || that_present_doc2Name) {
      if (!(this_present_doc2Name && that_present_doc2Name))
        return false;
      if (!this.doc2Name.equals(that.doc2Name))
        return false;
    }

    boolean this_present_doc2Number = true && this.isSetDoc2Number();
    boolean that_present_doc2Number = true && that.isSetDoc2Number();
    if (this_present_doc2Number || that_present_doc2Number) {
      if (!(this_present_doc2Number && that_present_doc2Number))
        return false;
      if (!this.doc2Number.equals(that.doc2Number))
        return false;
    }

    boolean this_present_doc2SystemNumber = true && this.isSetDoc2SystemNumber();
    boolean that_present_doc2SystemNumber = true && that.isSetDoc2SystemNumber();
    if (this_present_doc2SystemNumber || that_present_doc2SystemNumber) {
      if (!(this_present_doc2SystemNumber && that_present_doc2SystemNumber))
        return false;
      if (!this.doc2SystemNumber.equals(that.doc2SystemNumber))
        return false;
    }

    // The three booleans are compared by value alone, without looking at their bits. Two fresh
    // instances with false and clear bits therefore equal one built with false and raised bits.
    if (this.doc2Access != that.doc2Access)
      return false;

    boolean this_present_relationType = true && this.isSetRelationType();
    boolean that_present_relationType = true && that.isSetRelationType();
    if (this_present_relationType || that_present_relationType) {
      if (!(this_present_relationType && that_present_relationType))
        return false;
      if (!this.relationType.equals(that.relationType))
        return false;
    }

    boolean this_present_doc2Status = true && this.isSetDoc2Status();
    boolean that_present_doc2Status = true && that.isSetDoc2Status();
    if (this_present_doc2Status || that_present_doc2Status) {
      if (!(this_present_doc2Status && that_present_doc2Status))
        return false;
      if (!this.doc2Status.equals(that.doc2Status))
        return false;
    }

    boolean this_present_doc2SubStatus = true && this.isSetDoc2SubStatus();
    boolean that_present_doc2SubStatus = true && that.isSetDoc2SubStatus();
    if (this_present_doc2SubStatus || that_present_doc2SubStatus) {
      if (!(this_present_doc2SubStatus && that_present_doc2SubStatus))
        return false;
      if (!this.doc2SubStatus.equals(that.doc2SubStatus))
        return false;
    }

    boolean this_present_doc2DeadlineDate = true && this.isSetDoc2DeadlineDate();
    boolean that_present_doc2DeadlineDate = true && that.isSetDoc2DeadlineDate();
    if (this_present_doc2DeadlineDate || that_present_doc2DeadlineDate) {
      if (!(this_present_doc2DeadlineDate && that_present_doc2DeadlineDate))
        return false;
      if (this.doc2DeadlineDate != that.doc2DeadlineDate)
        return false;
    }

    boolean this_present_doc2CardDeadlineDate = true && this.isSetDoc2CardDeadlineDate();
    boolean that_present_doc2CardDeadlineDate = true && that.isSetDoc2CardDeadlineDate();
    if (this_present_doc2CardDeadlineDate || that_present_doc2CardDeadlineDate) {
      if (!(this_present_doc2CardDeadlineDate && that_present_doc2CardDeadlineDate))
        return false;
      if (this.doc2CardDeadlineDate != that.doc2CardDeadlineDate)
        return false;
    }

    boolean this_present_resolution = true && this.isSetResolution();
    boolean that_present_resolution = true && that.isSetResolution();
    if (this_present_resolution || that_present_resolution) {
      if (!(this_present_resolution && that_present_resolution))
        return false;
      if (!this.resolution.equals(that.resolution))
        return false;
    }

    boolean this_present_doc2ActionType = true && this.isSetDoc2ActionType();
    boolean that_present_doc2ActionType = true && that.isSetDoc2ActionType();
    if (this_present_doc2ActionType || that_present_doc2ActionType) {
      if (!(this_present_doc2ActionType && that_present_doc2ActionType))
        return false;
      // Map equality is HashMap's entry-by-entry comparison, so insertion order does not matter.
      if (!this.doc2ActionType.equals(that.doc2ActionType))
        return false;
    }

    if (this.doc2HasConfirmationCard != that.doc2HasConfirmationCard)
      return false;

    boolean this_present_doc2Icon = true && this.isSetDoc2Icon();
    boolean that_present_doc2Icon = true && that.isSetDoc2Icon();
    if (this_present_doc2Icon || that_present_doc2Icon) {
      if (!(this_present_doc2Icon && that_present_doc2Icon))
        return false;
      if (!this.doc2Icon.equals(that.doc2Icon))
        return false;
    }

    boolean this_present_doc2PatternName = true && this.isSetDoc2PatternName();
    boolean that_present_doc2PatternName = true && that.isSetDoc2PatternName();
    if (this_present_doc2PatternName || that_present_doc2PatternName) {
      if (!(this_present_doc2PatternName && that_present_doc2PatternName))
        return false;
      if (!this.doc2PatternName.equals(that.doc2PatternName))
        return false;
    }

    boolean this_present_doc2PatternGroupName = true && this.isSetDoc2PatternGroupName();
    boolean that_present_doc2PatternGroupName = true && that.isSetDoc2PatternGroupName();
    if (this_present_doc2PatternGroupName || that_present_doc2PatternGroupName) {
      if (!(this_present_doc2PatternGroupName && that_present_doc2PatternGroupName))
        return false;
      if (!this.doc2PatternGroupName.equals(that.doc2PatternGroupName))
        return false;
    }

    boolean this_present_doc2StageName = true && this.isSetDoc2StageName();
    boolean that_present_doc2StageName = true && that.isSetDoc2StageName();
    if (this_present_doc2StageName || that_present_doc2StageName) {
      if (!(this_present_doc2StageName && that_present_doc2StageName))
        return false;
      if (!this.doc2StageName.equals(that.doc2StageName))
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

    boolean this_present_meetingName = true && this.isSetMeetingName();
    boolean that_present_meetingName = true && that.isSetMeetingName();
    if (this_present_meetingName || that_present_meetingName) {
      if (!(this_present_meetingName && that_present_meetingName))
        return false;
      if (!this.meetingName.equals(that.meetingName))
        return false;
    }

    if (this.hasAccessToMeeting != that.hasAccessToMeeting)
      return false;

    boolean this_present_meetingDate = true && this.isSetMeetingDate();
    boolean that_present_meetingDate = true && that.isSetMeetingDate();
    if (this_present_meetingDate || that_present_meetingDate) {
      if (!(this_present_meetingDate && that_present_meetingDate))
        return false;
      if (this.meetingDate != that.meetingDate)
        return false;
    }

    return true;
  }

  /**
   * Folds each field into a running int in the same order and with the same presence rules as
   * equals, so equal instances always hash alike.
   */
  @Override
  public int hashCode() {
    int hashCode = 1;

    // Each field first adds a marker, 131071 if set or 524287 if not, and set fields then add
    // their own hash. For a fresh instance the first step gives 1*8191 + 524287 = 532478. Int
    // overflow in later steps wraps silently, which is harmless for hashing.
    hashCode = hashCode * 8191 + ((isSetId()) ? 131071 : 524287);
    if (isSetId())
      hashCode = hashCode * 8191 + id.hashCode();

    hashCode = hashCode * 8191 + ((isSetCreateDate()) ? 131071 : 524287);
    if (isSetCreateDate())
      hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(createDate);

    hashCode = hashCode * 8191 + ((isSetDocId1()) ? 131071 : 524287);
    if (isSetDocId1())
      hashCode = hashCode * 8191 + docId1.hashCode();

    hashCode = hashCode * 8191 + ((isSetDocId2()) ? 131071 : 524287);
    if (isSetDocId2())
      hashCode = hashCode * 8191 + docId2.hashCode();

    hashCode = hashCode * 8191 + ((isSetCreateDoc2Date()) ? 131071 : 524287);
    if (isSetCreateDoc2Date())
      hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(createDoc2Date);

    hashCode = hashCode * 8191 + ((isSetDoc2Name()) ? 131071 : 524287);
    if (isSetDoc2Name())
      hashCode = hashCode * 8191 + doc2Name.hashCode();

    hashCode = hashCode * 8191 + ((isSetDoc2Number()) ? 131071 : 524287);
    if (isSetDoc2Number())
      hashCode = hashCode * 8191 + doc2Number.hashCode();

    hashCode = hashCode * 8191 + ((isSetDoc2SystemNumber()) ? 131071 : 524287);
    if (isSetDoc2SystemNumber())
      hashCode = hashCode * 8191 + doc2SystemNumber.hashCode();

    // Booleans add only a marker chosen by their value, matching equals, which ignores their bits.
    hashCode = hashCode * 8191 + ((doc2Access) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((isSetRelationType()) ? 131071 : 524287);
    // Enums contribute their getValue() number rather than Object.hashCode, so the result is the
    // same from one run to the next.
    if (isSetRelationType())
      hashCode = hashCode * 8191 + relationType.getValue();

    hashCode = hashCode * 8191 + ((isSetDoc2Status()) ? 131071 : 524287);
    if (isSetDoc2Status())
      hashCode = hashCode * 8191 + doc2Status.getValue();

    hashCode = hashCode * 8191 + ((isSetDoc2SubStatus()) ? 131071 : 524287);
    if (isSetDoc2SubStatus())
      hashCode = hashCode * 8191 + doc2SubStatus.getValue();

    hashCode = hashCode * 8191 + ((isSetDoc2DeadlineDate()) ? 131071 : 524287);
    if (isSetDoc2DeadlineDate())
      hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(doc2DeadlineDate);

    hashCode = hashCode * 8191 + ((isSetDoc2CardDeadlineDate()) ? 131071 : 524287);
    if (isSetDoc2CardDeadlineDate())
      hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(doc2CardDeadlineDate);

    hashCode = hashCode * 8191 + ((isSetResolution()) ? 131071 : 524287);
    if (isSetResolution())
      hashCode = hashCode * 8191 + resolution.hashCode();

    hashCode = hashCode * 8191 + ((isSetDoc2ActionType()) ? 131071 : 524287);
    // The map's own hashCode sums its entries, so insertion order does not change it.
    if (isSetDoc2ActionType())
      hashCode = hashCode * 8191 + doc2ActionType.hashCode();

    hashCode = hashCode * 8191 + ((doc2HasConfirmationCard) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((isSetDoc2Icon()) ? 131071 : 524287);
    if (isSetDoc2Icon())
      hashCode = hashCode * 8191 + doc2Icon.getValue();

    hashCode = hashCode * 8191 + ((isSetDoc2PatternName()) ? 131071 : 524287);
    if (isSetDoc2PatternName())
      hashCode = hashCode * 8191 + doc2PatternName.hashCode();

    hashCode = hashCode * 8191 + ((isSetDoc2PatternGroupName()) ? 131071 : 524287);
    if (isSetDoc2PatternGroupName())
      hashCode = hashCode * 8191 + doc2PatternGroupName.hashCode();

    hashCode = hashCode * 8191 + ((isSetDoc2StageName()) ? 131071 : 524287);
    if (isSetDoc2StageName())
      hashCode = hashCode * 8191 + doc2StageName.hashCode();

    hashCode = hashCode * 8191 + ((isSetMeetingId()) ? 131071 : 524287);
    if (isSetMeetingId())
      hashCode = hashCode * 8191 + meetingId.hashCode();

    hashCode = hashCode * 8191 + ((isSetMeetingName()) ? 131071 : 524287);
    if (isSetMeetingName())
      hashCode = hashCode * 8191 + meetingName.hashCode();

    hashCode = hashCode * 8191 + ((hasAccessToMeeting) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((isSetMeetingDate()) ? 131071 : 524287);
    if (isSetMeetingDate())
      hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(meetingDate);

    return hashCode;
  }

  /**
   * Orders instances field by field in id order; the first field that differs decides the result.
   */
  @Override
  public int compareTo(DocumentRelation other) {
    // Only reached with a subclass on one side; the two class names are then compared as strings.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Set state is compared before values: an unset field sorts first. For example, this with id
    // set and other without gives Boolean.TRUE.compareTo(false) = 1, so this sorts after other.
    lastComparison = Boolean.valueOf(isSetId()).compareTo(other.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetId()) {
      // Values are compared only when both sides are set, since the line above already returned
      // when exactly one side was.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.id, other.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCreateDate()).compareTo(other.isSetCreateDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreateDate()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.createDate, other.createDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDocId1()).compareTo(other.isSetDocId1());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDocId1()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.docId1, other.docId1);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDocId2()).compareTo(other.isSetDocId2());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDocId2()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.docId2, other.docId2);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCreateDoc2Date()).compareTo(other.isSetCreateDoc2Date());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreateDoc2Date()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.createDoc2Date, other.createDoc2Date);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDoc2Name()).compareTo(other.isSetDoc2Name());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDoc2Name()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.doc2Name, other.doc2Name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDoc2Number()).compareTo(other.isSetDoc2Number());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDoc2Number()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.doc2Number, other.doc2Number);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDoc2SystemNumber()).compareTo(other.isSetDoc2SystemNumber());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDoc2SystemNumber()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.doc2SystemNumber, other.doc2SystemNumber);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Unlike equals, ordering looks at the booleans' bits too. Two instances can therefore be
    // equal by equals yet compare as nonzero when only one has doc2Access marked set.
    lastComparison = Boolean.valueOf(isSetDoc2Access()).compareTo(other.isSetDoc2Access());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDoc2Access()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.doc2Access, other.doc2Access);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRelationType()).compareTo(other.isSetRelationType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRelationType()) {
      // Enums are compared through TBaseHelper, which orders them by their declared constant order
      // rather than by getValue().
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.relationType, other.relationType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDoc2Status()).compareTo(other.isSetDoc2Status());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDoc2Status()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.doc2Status, other.doc2Status);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDoc2SubStatus()).compareTo(other.isSetDoc2SubStatus());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDoc2SubStatus()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.doc2SubStatus, other.doc2SubStatus);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDoc2DeadlineDate()).compareTo(other.isSetDoc2DeadlineDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDoc2DeadlineDate()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.doc2DeadlineDate, other.doc2DeadlineDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDoc2CardDeadlineDate()).compareTo(other.isSetDoc2CardDeadlineDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDoc2CardDeadlineDate()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.doc2CardDeadlineDate, other.doc2CardDeadlineDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetResolution()).compareTo(other.isSetResolution());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetResolution()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.resolution, other.resolution);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDoc2ActionType()).compareTo(other.isSetDoc2ActionType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDoc2ActionType()) {
      // The maps are compared through TBaseHelper: first by size, then entry by entry over sorted
      // keys.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.doc2ActionType, other.doc2ActionType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDoc2HasConfirmationCard()).compareTo(other.isSetDoc2HasConfirmationCard());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDoc2HasConfirmationCard()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.doc2HasConfirmationCard, other.doc2HasConfirmationCard);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDoc2Icon()).compareTo(other.isSetDoc2Icon());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDoc2Icon()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.doc2Icon, other.doc2Icon);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDoc2PatternName()).compareTo(other.isSetDoc2PatternName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDoc2PatternName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.doc2PatternName, other.doc2PatternName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDoc2PatternGroupName()).compareTo(other.isSetDoc2PatternGroupName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDoc2PatternGroupName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.doc2PatternGroupName, other.doc2PatternGroupName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDoc2StageName()).compareTo(other.isSetDoc2StageName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDoc2StageName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.doc2StageName, other.doc2StageName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMeetingId()).compareTo(other.isSetMeetingId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMeetingId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.meetingId, other.meetingId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMeetingName()).compareTo(other.isSetMeetingName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMeetingName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.meetingName, other.meetingName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHasAccessToMeeting()).compareTo(other.isSetHasAccessToMeeting());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHasAccessToMeeting()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.hasAccessToMeeting, other.hasAccessToMeeting);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMeetingDate()).compareTo(other.isSetMeetingDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMeetingDate()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.meetingDate, other.meetingDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // All fields matched in set state and value.
    return 0;
  }

  /**
   * Instance form of _Fields.findByThriftId, giving null for unknown ids such as 25.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Reads through the standard or tuple scheme chosen from the protocol. Fields already present
    // on this instance stay in place unless the input overwrites them, since nothing is cleared
    // first.
    scheme(iprot).read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Writes through the scheme matching the protocol; both schemes call validate before writing.
    scheme(oprot).write(oprot, this);
  }

  /**
   * Lists set fields only, except the three booleans, which always appear. A fresh instance prints
   * "DocumentRelation(doc2Access:false, doc2HasConfirmationCard:false, hasAccessToMeeting:false)".
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("DocumentRelation(");
    // Controls separators: ", " is added before every field except the first one printed.
    boolean first = true;

    if (isSetId()) {
      sb.append("id:");
      // This null branch cannot fire here, since a set string is by definition non-null.
      if (this.id == null) {
        sb.append("null");
      } else {
        sb.append(this.id);
      }
      first = false;
    }
    if (isSetCreateDate()) {
      if (!first) sb.append(", ");
      sb.append("createDate:");
      sb.append(this.createDate);
      first = false;
    }
    if (isSetDocId1()) {
      if (!first) sb.append(", ");
      sb.append("docId1:");
      if (this.docId1 == null) {
        sb.append("null");
      } else {
        sb.append(this.docId1);
      }
      first = false;
    }
    if (isSetDocId2()) {
      if (!first) sb.append(", ");
      sb.append("docId2:");
      if (this.docId2 == null) {
        sb.append("null");
      } else {
        sb.append(this.docId2);
      }
      first = false;
    }
    if (isSetCreateDoc2Date()) {
      if (!first) sb.append(", ");
      sb.append("createDoc2Date:");
      sb.append(this.createDoc2Date);
      first = false;
    }
    if (isSetDoc2Name()) {
      if (!first) sb.append(", ");
      sb.append("doc2Name:");
      if (this.doc2Name == null) {
        sb.append("null");
      } else {
        sb.append(this.doc2Name);
      }
      first = false;
    }
    if (isSetDoc2Number()) {
      if (!first) sb.append(", ");
      sb.append("doc2Number:");
      if (this.doc2Number == null) {
        sb.append("null");
      } else {
        sb.append(this.doc2Number);
      }
      first = false;
    }
    if (isSetDoc2SystemNumber()) {
      if (!first) sb.append(", ");
      sb.append("doc2SystemNumber:");
      if (this.doc2SystemNumber == null) {
        sb.append("null");
      } else {
        sb.append(this.doc2SystemNumber);
      }
      first = false;
    }
    // Printed without a set test, so the flag shows its current value even when unset.
    if (!first) sb.append(", ");
    sb.append("doc2Access:");
    sb.append(this.doc2Access);
    first = false;
    if (isSetRelationType()) {
      if (!first) sb.append(", ");
      sb.append("relationType:");
      if (this.relationType == null) {
        sb.append("null");
      } else {
        sb.append(this.relationType);
      }
      first = false;
    }
    if (isSetDoc2Status()) {
      if (!first) sb.append(", ");
      sb.append("doc2Status:");
      if (this.doc2Status == null) {
        sb.append("null");
      } else {
        sb.append(this.doc2Status);
      }
      first = false;
    }
    if (isSetDoc2SubStatus()) {
      if (!first) sb.append(", ");
      sb.append("doc2SubStatus:");
      if (this.doc2SubStatus == null) {
        sb.append("null");
      } else {
        sb.append(this.doc2SubStatus);
      }
      first = false;
    }
    if (isSetDoc2DeadlineDate()) {
      if (!first) sb.append(", ");
      sb.append("doc2DeadlineDate:");
      sb.append(this.doc2DeadlineDate);
      first = false;
    }
    if (isSetDoc2CardDeadlineDate()) {
      if (!first) sb.append(", ");
      sb.append("doc2CardDeadlineDate:");
      sb.append(this.doc2CardDeadlineDate);
      first = false;
    }
    if (isSetResolution()) {
      if (!first) sb.append(", ");
      sb.append("resolution:");
      if (this.resolution == null) {
        sb.append("null");
      } else {
        sb.append(this.resolution);
      }
      first = false;
    }
    if (isSetDoc2ActionType()) {
      if (!first) sb.append(", ");
      sb.append("doc2ActionType:");
      if (this.doc2ActionType == null) {
        sb.append("null");
      } else {
        // The map prints through HashMap.toString, so entry order follows the hash table, not
        // insertion.
        sb.append(this.doc2ActionType);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("doc2HasConfirmationCard:");
    sb.append(this.doc2HasConfirmationCard);
    first = false;
    if (isSetDoc2Icon()) {
      if (!first) sb.append(", ");
      sb.append("doc2Icon:");
      if (this.doc2Icon == null) {
        sb.append("null");
      } else {
        sb.append(this.doc2Icon);
      }
      first = false;
    }
    if (isSetDoc2PatternName()) {
      if (!first) sb.append(", ");
      sb.append("doc2PatternName:");
      if (this.doc2PatternName == null) {
        sb.append("null");
      } else {
        sb.append(this.doc2PatternName);
      }
      first = false;
    }
    if (isSetDoc2PatternGroupName()) {
      if (!first) sb.append(", ");
      sb.append("doc2PatternGroupName:");
      if (this.doc2PatternGroupName == null) {
        sb.append("null");
      } else {
        sb.append(this.doc2PatternGroupName);
      }
      first = false;
    }
    if (isSetDoc2StageName()) {
      if (!first) sb.append(", ");
      sb.append("doc2StageName:");
      if (this.doc2StageName == null) {
        sb.append("null");
      } else {
        sb.append(this.doc2StageName);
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
    if (isSetMeetingName()) {
      if (!first) sb.append(", ");
      sb.append("meetingName:");
      if (this.meetingName == null) {
        sb.append("null");
      } else {
        sb.append(this.meetingName);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("hasAccessToMeeting:");
    sb.append(this.hasAccessToMeeting);
    first = false;
    if (isSetMeetingDate()) {
      if (!first) sb.append(", ");
      sb.append("meetingDate:");
      sb.append(this.meetingDate);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Every field is OPTIONAL or DEFAULT, so there is nothing to require; reads and writes still
   * call this hook.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization hook: instead of default field serialization, the struct is written as
   * Thrift compact protocol bytes onto the object stream.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      // The TException is wrapped because writeObject may throw only IOException.
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bitfield = 0;
      // Reads the compact bytes back through the same read path used by Thrift clients. The scheme
      // is picked from the protocol, as in write.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Asks the protocol for its scheme class and returns the standard encoder when that class is
   * StandardScheme, otherwise the tuple encoder. A TTupleProtocol reports the tuple scheme, which
   * the tuple encoder then requires.
   */
  private static <S extends org.apache.thrift.scheme.IScheme> S scheme(org.apache.thrift.protocol.TProtocol proto) {
    return (org.apache.thrift.scheme.StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }

  /**
   * Creates a new stateless standard encoder each time scheme() asks for one.
   */
  private static class DocumentRelationStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public DocumentRelationStandardScheme getScheme() {
      return new DocumentRelationStandardScheme();
    }
  }

  /**
   * Field-tagged encoding: each value is preceded by its id and type, and a STOP marker ends the
   * struct, so readers can skip fields they do not know.
   */
  private static class DocumentRelationStandardScheme extends org.apache.thrift.scheme.StandardScheme<DocumentRelation> {

    /**
     * Loops over fields until STOP and handles them in whatever order they arrive. A field
     * appearing twice keeps the later value, and fields never seen keep whatever this instance
     * already held.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, DocumentRelation struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // STOP is the only way out of the loop; input without it keeps reading until the protocol
        // fails.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // The switch keys on id, and each case also checks the wire type; on a mismatch the value
        // is skipped rather than misread.
        switch (schemeField.id) {
          case 1: // ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.id = iprot.readString();
              // For string fields this call does nothing, since true never changes state; the
              // non-null string just read already marks the field as set.
              struct.setIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // CREATE_DATE
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.createDate = iprot.readI64();
              // For primitives the bit must be raised explicitly, or the value just read would
              // count as unset.
              struct.setCreateDateIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // DOC_ID1
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.docId1 = iprot.readString();
              struct.setDocId1IsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // DOC_ID2
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.docId2 = iprot.readString();
              struct.setDocId2IsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // CREATE_DOC2_DATE
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.createDoc2Date = iprot.readI64();
              struct.setCreateDoc2DateIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // DOC2_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.doc2Name = iprot.readString();
              struct.setDoc2NameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // DOC2_NUMBER
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.doc2Number = iprot.readString();
              struct.setDoc2NumberIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // DOC2_SYSTEM_NUMBER
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.doc2SystemNumber = iprot.readString();
              struct.setDoc2SystemNumberIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // DOC2_ACCESS
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.doc2Access = iprot.readBool();
              struct.setDoc2AccessIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // RELATION_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // The int is turned into a constant by findByValue, which handles numbers that do
              // not match a known constant.
              struct.relationType = DocRelationType.findByValue(iprot.readI32());
              struct.setRelationTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // DOC2_STATUS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.doc2Status = DocPatternStageStatus.findByValue(iprot.readI32());
              struct.setDoc2StatusIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // DOC2_SUB_STATUS
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.doc2SubStatus = DocPatternStageSubStatus.findByValue(iprot.readI32());
              struct.setDoc2SubStatusIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // DOC2_DEADLINE_DATE
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.doc2DeadlineDate = iprot.readI64();
              struct.setDoc2DeadlineDateIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // DOC2_CARD_DEADLINE_DATE
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.doc2CardDeadlineDate = iprot.readI64();
              struct.setDoc2CardDeadlineDateIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // RESOLUTION
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.resolution = iprot.readString();
              struct.setResolutionIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // DOC2_ACTION_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
              {
                // The map header gives the element count; keys are strings and values are enum
                // numbers.
                org.apache.thrift.protocol.TMap _map0 = iprot.readMapBegin();
                // Initial capacity is twice the count, for example 6 for a three-entry map, to
                // limit rehashing while the entries are put.
                struct.doc2ActionType = new HashMap<String,DocPatternStageActionType>(2*_map0.size);
                String _key1;
                DocPatternStageActionType _val2;
                for (int _i3 = 0; _i3 < _map0.size; ++_i3)
                {
                  _key1 = iprot.readString();
                  _val2 = DocPatternStageActionType.findByValue(iprot.readI32());
                  // Duplicate keys in the input keep the last value, since put overwrites.
                  struct.doc2ActionType.put(_key1, _val2);
                }
                iprot.readMapEnd();
              }
              struct.setDoc2ActionTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // DOC2_HAS_CONFIRMATION_CARD
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.doc2HasConfirmationCard = iprot.readBool();
              struct.setDoc2HasConfirmationCardIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // DOC2_ICON
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.doc2Icon = DocumentIconType.findByValue(iprot.readI32());
              struct.setDoc2IconIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 19: // DOC2_PATTERN_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.doc2PatternName = iprot.readString();
              struct.setDoc2PatternNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 20: // DOC2_PATTERN_GROUP_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.doc2PatternGroupName = iprot.readString();
              struct.setDoc2PatternGroupNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 21: // DOC2_STAGE_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.doc2StageName = iprot.readString();
              struct.setDoc2StageNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 22: // MEETING_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.meetingId = iprot.readString();
              struct.setMeetingIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 23: // MEETING_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.meetingName = iprot.readString();
              struct.setMeetingNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 24: // HAS_ACCESS_TO_MEETING
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.hasAccessToMeeting = iprot.readBool();
              struct.setHasAccessToMeetingIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 26: // MEETING_DATE
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.meetingDate = iprot.readI64();
              struct.setMeetingDateIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown ids, such as 25 or ids added by a newer schema, are skipped by type, so
            // older readers keep working.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Every field read, kept or skipped, is closed before the next readFieldBegin.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      struct.validate();
    }

    /**
     * Writes only set fields in id order, except the three booleans, which are always written, and
     * ends with STOP.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, DocumentRelation struct) throws org.apache.thrift.TException {
      // Called first so a failing check would stop the write before any bytes are emitted.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // For references both tests are the same null check, so a non-null string is always written.
      if (struct.id != null) {
        if (struct.isSetId()) {
          oprot.writeFieldBegin(ID_FIELD_DESC);
          oprot.writeString(struct.id);
          oprot.writeFieldEnd();
        }
      }
      // Primitives are written only when their bit is raised, whatever value they hold.
      if (struct.isSetCreateDate()) {
        oprot.writeFieldBegin(CREATE_DATE_FIELD_DESC);
        oprot.writeI64(struct.createDate);
        oprot.writeFieldEnd();
      }
      if (struct.docId1 != null) {
        if (struct.isSetDocId1()) {
          oprot.writeFieldBegin(DOC_ID1_FIELD_DESC);
          oprot.writeString(struct.docId1);
          oprot.writeFieldEnd();
        }
      }
      if (struct.docId2 != null) {
        if (struct.isSetDocId2()) {
          oprot.writeFieldBegin(DOC_ID2_FIELD_DESC);
          oprot.writeString(struct.docId2);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetCreateDoc2Date()) {
        oprot.writeFieldBegin(CREATE_DOC2_DATE_FIELD_DESC);
        oprot.writeI64(struct.createDoc2Date);
        oprot.writeFieldEnd();
      }
      if (struct.doc2Name != null) {
        if (struct.isSetDoc2Name()) {
          oprot.writeFieldBegin(DOC2_NAME_FIELD_DESC);
          oprot.writeString(struct.doc2Name);
          oprot.writeFieldEnd();
        }
      }
      if (struct.doc2Number != null) {
        if (struct.isSetDoc2Number()) {
          oprot.writeFieldBegin(DOC2_NUMBER_FIELD_DESC);
          oprot.writeString(struct.doc2Number);
          oprot.writeFieldEnd();
        }
      }
      if (struct.doc2SystemNumber != null) {
        if (struct.isSetDoc2SystemNumber()) {
          oprot.writeFieldBegin(DOC2_SYSTEM_NUMBER_FIELD_DESC);
          oprot.writeString(struct.doc2SystemNumber);
          oprot.writeFieldEnd();
        }
      }
      // Sent even when its bit is clear, so a reader always receives doc2Access and raises its bit
      // on arrival.
      oprot.writeFieldBegin(DOC2_ACCESS_FIELD_DESC);
      oprot.writeBool(struct.doc2Access);
      oprot.writeFieldEnd();
      if (struct.relationType != null) {
        if (struct.isSetRelationType()) {
          oprot.writeFieldBegin(RELATION_TYPE_FIELD_DESC);
          oprot.writeI32(struct.relationType.getValue());
          oprot.writeFieldEnd();
        }
      }
      if (struct.doc2Status != null) {
        if (struct.isSetDoc2Status()) {
          oprot.writeFieldBegin(DOC2_STATUS_FIELD_DESC);
          oprot.writeI32(struct.doc2Status.getValue());
          oprot.writeFieldEnd();
        }
      }
      if (struct.doc2SubStatus != null) {
        if (struct.isSetDoc2SubStatus()) {
          oprot.writeFieldBegin(DOC2_SUB_STATUS_FIELD_DESC);
          oprot.writeI32(struct.doc2SubStatus.getValue());
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetDoc2DeadlineDate()) {
        oprot.writeFieldBegin(DOC2_DEADLINE_DATE_FIELD_DESC);
        oprot.writeI64(struct.doc2DeadlineDate);
        oprot.writeFieldEnd();
      }
      if (struct.isSetDoc2CardDeadlineDate()) {
        oprot.writeFieldBegin(DOC2_CARD_DEADLINE_DATE_FIELD_DESC);
        oprot.writeI64(struct.doc2CardDeadlineDate);
        oprot.writeFieldEnd();
      }
      if (struct.resolution != null) {
        if (struct.isSetResolution()) {
          oprot.writeFieldBegin(RESOLUTION_FIELD_DESC);
          oprot.writeString(struct.resolution);
          oprot.writeFieldEnd();
        }
      }
      if (struct.doc2ActionType != null) {
        if (struct.isSetDoc2ActionType()) {
          oprot.writeFieldBegin(DOC2_ACTION_TYPE_FIELD_DESC);
          {
            // The header declares STRING keys and I32 values and gives the entry count, which the
            // reader uses to size its map.
            oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.I32, struct.doc2ActionType.size()));
            for (Map.Entry<String, DocPatternStageActionType> _iter4 : struct.doc2ActionType.entrySet())
            {
              oprot.writeString(_iter4.getKey());
              // Each value is sent as its getValue() number; a null value in the map throws
              // NullPointerException at this call.
              oprot.writeI32(_iter4.getValue().getValue());
            }
            oprot.writeMapEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldBegin(DOC2_HAS_CONFIRMATION_CARD_FIELD_DESC);
      oprot.writeBool(struct.doc2HasConfirmationCard);
      oprot.writeFieldEnd();
      if (struct.doc2Icon != null) {
        if (struct.isSetDoc2Icon()) {
          oprot.writeFieldBegin(DOC2_ICON_FIELD_DESC);
          oprot.writeI32(struct.doc2Icon.getValue());
          oprot.writeFieldEnd();
        }
      }
      if (struct.doc2PatternName != null) {
        if (struct.isSetDoc2PatternName()) {
          oprot.writeFieldBegin(DOC2_PATTERN_NAME_FIELD_DESC);
          oprot.writeString(struct.doc2PatternName);
          oprot.writeFieldEnd();
        }
      }
      if (struct.doc2PatternGroupName != null) {
        if (struct.isSetDoc2PatternGroupName()) {
          oprot.writeFieldBegin(DOC2_PATTERN_GROUP_NAME_FIELD_DESC);
          oprot.writeString(struct.doc2PatternGroupName);
          oprot.writeFieldEnd();
        }
      }
      if (struct.doc2StageName != null) {
        if (struct.isSetDoc2StageName()) {
          oprot.writeFieldBegin(DOC2_STAGE_NAME_FIELD_DESC);
          oprot.writeString(struct.doc2StageName);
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
      if (struct.meetingName != null) {
        if (struct.isSetMeetingName()) {
          oprot.writeFieldBegin(MEETING_NAME_FIELD_DESC);
          oprot.writeString(struct.meetingName);
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldBegin(HAS_ACCESS_TO_MEETING_FIELD_DESC);
      oprot.writeBool(struct.hasAccessToMeeting);
      oprot.writeFieldEnd();
      if (struct.isSetMeetingDate()) {
        oprot.writeFieldBegin(MEETING_DATE_FIELD_DESC);
        oprot.writeI64(struct.meetingDate);
        oprot.writeFieldEnd();
      }
      // The STOP marker is what ends the standard reader's loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Creates a new stateless tuple encoder each time scheme() asks for one.
   */
  private static class DocumentRelationTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public DocumentRelationTupleScheme getScheme() {
      return new DocumentRelationTupleScheme();
    }
  }

  /**
   * Compact encoding without field ids: a presence bit set comes first, then the present values in
   * fixed order. Both sides must share this exact layout, since nothing in the stream identifies a
   * field.
   */
  private static class DocumentRelationTupleScheme extends org.apache.thrift.scheme.TupleScheme<DocumentRelation> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, DocumentRelation struct) throws org.apache.thrift.TException {
      // The cast requires the protocol to be a TTupleProtocol; any other protocol throws
      // ClassCastException here.
      org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Bit positions are 0 to 24 in declaration order, not Thrift ids: position n is id n+1 for
      // ids up to 24, and position 24 is meetingDate (id 26).
      BitSet optionals = new BitSet();
      if (struct.isSetId()) {
        optionals.set(0);
      }
      if (struct.isSetCreateDate()) {
        optionals.set(1);
      }
      if (struct.isSetDocId1()) {
        optionals.set(2);
      }
      if (struct.isSetDocId2()) {
        optionals.set(3);
      }
      if (struct.isSetCreateDoc2Date()) {
        optionals.set(4);
      }
      if (struct.isSetDoc2Name()) {
        optionals.set(5);
      }
      if (struct.isSetDoc2Number()) {
        optionals.set(6);
      }
      if (struct.isSetDoc2SystemNumber()) {
        optionals.set(7);
      }
      // Unlike the standard writer, the tuple writer sends the booleans only when their bits are
      // set, so an unset flag arrives unset.
      if (struct.isSetDoc2Access()) {
        optionals.set(8);
      }
      if (struct.isSetRelationType()) {
        optionals.set(9);
      }
      if (struct.isSetDoc2Status()) {
        optionals.set(10);
      }
      if (struct.isSetDoc2SubStatus()) {
        optionals.set(11);
      }
      if (struct.isSetDoc2DeadlineDate()) {
        optionals.set(12);
      }
      if (struct.isSetDoc2CardDeadlineDate()) {
        optionals.set(13);
      }
      if (struct.isSetResolution()) {
        optionals.set(14);
      }
      if (struct.isSetDoc2ActionType()) {
        optionals.set(15);
      }
      if (struct.isSetDoc2HasConfirmationCard()) {
        optionals.set(16);
      }
      if (struct.isSetDoc2Icon()) {
        optionals.set(17);
      }
      if (struct.isSetDoc2PatternName()) {
        optionals.set(18);
      }
      if (struct.isSetDoc2PatternGroupName()) {
        optionals.set(19);
      }
      if (struct.isSetDoc2StageName()) {
        optionals.set(20);
      }
      if (struct.isSetMeetingId()) {
        optionals.set(21);
      }
      if (struct.isSetMeetingName()) {
        optionals.set(22);
      }
      if (struct.isSetHasAccessToMeeting()) {
        optionals.set(23);
      }
      if (struct.isSetMeetingDate()) {
        optionals.set(24);
      }
      // Writes exactly 25 bits, one per field; the reader asks for the same width.
      oprot.writeBitSet(optionals, 25);
      // Values follow in the same order as the bits, and only for the bits that were set.
      if (struct.isSetId()) {
        oprot.writeString(struct.id);
      }
      if (struct.isSetCreateDate()) {
        oprot.writeI64(struct.createDate);
      }
      if (struct.isSetDocId1()) {
        oprot.writeString(struct.docId1);
      }
      if (struct.isSetDocId2()) {
        oprot.writeString(struct.docId2);
      }
      if (struct.isSetCreateDoc2Date()) {
        oprot.writeI64(struct.createDoc2Date);
      }
      if (struct.isSetDoc2Name()) {
        oprot.writeString(struct.doc2Name);
      }
      if (struct.isSetDoc2Number()) {
        oprot.writeString(struct.doc2Number);
      }
      if (struct.isSetDoc2SystemNumber()) {
        oprot.writeString(struct.doc2SystemNumber);
      }
      if (struct.isSetDoc2Access()) {
        oprot.writeBool(struct.doc2Access);
      }
      if (struct.isSetRelationType()) {
        oprot.writeI32(struct.relationType.getValue());
      }
      if (struct.isSetDoc2Status()) {
        oprot.writeI32(struct.doc2Status.getValue());
      }
      if (struct.isSetDoc2SubStatus()) {
        oprot.writeI32(struct.doc2SubStatus.getValue());
      }
      if (struct.isSetDoc2DeadlineDate()) {
        oprot.writeI64(struct.doc2DeadlineDate);
      }
      if (struct.isSetDoc2CardDeadlineDate()) {
        oprot.writeI64(struct.doc2CardDeadlineDate);
      }
      if (struct.isSetResolution()) {
        oprot.writeString(struct.resolution);
      }
      if (struct.isSetDoc2ActionType()) {
        {
          // The map is sent as a bare count followed by key and value pairs, with no type header.
          oprot.writeI32(struct.doc2ActionType.size());
          for (Map.Entry<String, DocPatternStageActionType> _iter5 : struct.doc2ActionType.entrySet())
          {
            oprot.writeString(_iter5.getKey());
            // As in the standard writer, a null map value would throw NullPointerException here.
            oprot.writeI32(_iter5.getValue().getValue());
          }
        }
      }
      if (struct.isSetDoc2HasConfirmationCard()) {
        oprot.writeBool(struct.doc2HasConfirmationCard);
      }
      if (struct.isSetDoc2Icon()) {
        oprot.writeI32(struct.doc2Icon.getValue());
      }
      if (struct.isSetDoc2PatternName()) {
        oprot.writeString(struct.doc2PatternName);
      }
      if (struct.isSetDoc2PatternGroupName()) {
        oprot.writeString(struct.doc2PatternGroupName);
      }
      if (struct.isSetDoc2StageName()) {
        oprot.writeString(struct.doc2StageName);
      }
      if (struct.isSetMeetingId()) {
        oprot.writeString(struct.meetingId);
      }
      if (struct.isSetMeetingName()) {
        oprot.writeString(struct.meetingName);
      }
      if (struct.isSetHasAccessToMeeting()) {
        oprot.writeBool(struct.hasAccessToMeeting);
      }
      if (struct.isSetMeetingDate()) {
        oprot.writeI64(struct.meetingDate);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, DocumentRelation struct) throws org.apache.thrift.TException {
      // Requires a TTupleProtocol, mirroring the writer.
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Reads the 25 presence bits and then consumes values strictly in bit order. A reader and
      // writer that disagree on order or width misread every later value.
      BitSet incoming = iprot.readBitSet(25);
      if (incoming.get(0)) {
        struct.id = iprot.readString();
        // Fields whose bit is clear are left as they were on this instance rather than reset.
        struct.setIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.createDate = iprot.readI64();
        struct.setCreateDateIsSet(true);
      }
      if (incoming.get(2)) {
        struct.docId1 = iprot.readString();
        struct.setDocId1IsSet(true);
      }
      if (incoming.get(3)) {
        struct.docId2 = iprot.readString();
        struct.setDocId2IsSet(true);
      }
      if (incoming.get(4)) {
        struct.createDoc2Date = iprot.readI64();
        struct.setCreateDoc2DateIsSet(true);
      }
      if (incoming.get(5)) {
        struct.doc2Name = iprot.readString();
        struct.setDoc2NameIsSet(true);
      }
      if (incoming.get(6)) {
        struct.doc2Number = iprot.readString();
        struct.setDoc2NumberIsSet(true);
      }
      if (incoming.get(7)) {
        struct.doc2SystemNumber = iprot.readString();
        struct.setDoc2SystemNumberIsSet(true);
      }
      if (incoming.get(8)) {
        struct.doc2Access = iprot.readBool();
        struct.setDoc2AccessIsSet(true);
      }
      if (incoming.get(9)) {
        struct.relationType = DocRelationType.findByValue(iprot.readI32());
        struct.setRelationTypeIsSet(true);
      }
      if (incoming.get(10)) {
        struct.doc2Status = DocPatternStageStatus.findByValue(iprot.readI32());
        struct.setDoc2StatusIsSet(true);
      }
      if (incoming.get(11)) {
        struct.doc2SubStatus = DocPatternStageSubStatus.findByValue(iprot.readI32());
        struct.setDoc2SubStatusIsSet(true);
      }
      if (incoming.get(12)) {
        struct.doc2DeadlineDate = iprot.readI64();
        struct.setDoc2DeadlineDateIsSet(true);
      }
      if (incoming.get(13)) {
        struct.doc2CardDeadlineDate = iprot.readI64();
        struct.setDoc2CardDeadlineDateIsSet(true);
      }
      if (incoming.get(14)) {
        struct.resolution = iprot.readString();
        struct.setResolutionIsSet(true);
      }
      if (incoming.get(15)) {
        {
          // the tuple writer emits only the element count, so read it back the same way
          org.apache.thrift.protocol.TMap _map6 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.I32, iprot.readI32());
          // Capacity is again twice the count, as in the standard reader.
          struct.doc2ActionType = new HashMap<String,DocPatternStageActionType>(2*_map6.size);
          String _key7;
          DocPatternStageActionType _val8;
          for (int _i9 = 0; _i9 < _map6.size; ++_i9)
          {
            _key7 = iprot.readString();
            // Each value number is turned back into a constant with findByValue, just as in the
            // standard reader.
            _val8 = DocPatternStageActionType.findByValue(iprot.readI32());
            struct.doc2ActionType.put(_key7, _val8);
          }
        }
        struct.setDoc2ActionTypeIsSet(true);
      }
      if (incoming.get(16)) {
        struct.doc2HasConfirmationCard = iprot.readBool();
        struct.setDoc2HasConfirmationCardIsSet(true);
      }
      if (incoming.get(17)) {
        struct.doc2Icon = DocumentIconType.findByValue(iprot.readI32());
        struct.setDoc2IconIsSet(true);
      }
      if (incoming.get(18)) {
        struct.doc2PatternName = iprot.readString();
        struct.setDoc2PatternNameIsSet(true);
      }
      if (incoming.get(19)) {
        struct.doc2PatternGroupName = iprot.readString();
        struct.setDoc2PatternGroupNameIsSet(true);
      }
      if (incoming.get(20)) {
        struct.doc2StageName = iprot.readString();
        struct.setDoc2StageNameIsSet(true);
      }
      if (incoming.get(21)) {
        struct.meetingId = iprot.readString();
        struct.setMeetingIdIsSet(true);
      }
      if (incoming.get(22)) {
        struct.meetingName = iprot.readString();
        struct.setMeetingNameIsSet(true);
      }
      if (incoming.get(23)) {
        struct.hasAccessToMeeting = iprot.readBool();
        struct.setHasAccessToMeetingIsSet(true);
      }
      // Position 24 carries meetingDate; it is the last value the tuple writer emits.
      if (incoming.get(24)) {
        struct.meetingDate = iprot.readI64();
        struct.setMeetingDateIsSet(true);
      }
    }
  }

}
