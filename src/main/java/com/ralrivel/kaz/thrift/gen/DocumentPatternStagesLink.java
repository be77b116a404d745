/*
 * Holds one record of thirty-three numbered fields and moves it across four encodings: Thrift's
 * field-tagged standard scheme, its flag-prefixed tuple scheme, an Android Parcel, and Java
 * serialization, which goes through the standard scheme over a compact protocol. String, enum,
 * struct, list and map fields count as present when non-null. Each of the ten primitive fields
 * instead has a bit in one shared short bitfield, which the primitive setters, unset methods,
 * clear, the copy constructor and every reader update. read and write pick a scheme from the
 * protocol; the standard path checks nested structs before writing and after reading. The Parcel
 * pair and the tuple pair carry no field ids, so writer and reader in each pair must visit fields
 * in the same fixed order.
 */
package com.ralrivel.kaz.thrift.gen;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Instances are mutable and have no synchronization. Every field is public and can be assigned
 * directly; for the ten primitives that skips the isset bits the setters maintain, so a direct
 * assignment alone leaves isSet reporting false. equals and hashCode follow the same presence
 * rules field by field. compareTo orders instances field by field in id order. Parcelable and
 * Serializable add two transports beside the TBase read and write.
 */
public class DocumentPatternStagesLink implements TBase<DocumentPatternStagesLink, DocumentPatternStagesLink._Fields>, java.io.Serializable, Cloneable, Comparable<DocumentPatternStagesLink>, Parcelable {
  /**
   * Passed to writeStructBegin by the standard writer; protocols that record struct names take the
   * name from this descriptor.
   */
  private static final TStruct STRUCT_DESC = new TStruct("DocumentPatternStagesLink");

  /**
   * Each descriptor pairs a field name with its wire type and numeric id. The standard writer
   * emits these, and readers match incoming fields by id alone, so the ids here must stay equal to
   * the _Fields ids and to the case labels in the standard reader.
   */
  private static final TField ID_FIELD_DESC = new TField("id", TType.STRING, (short)1);
  private static final TField PARENT_STAGE_ID_FIELD_DESC = new TField("parentStageId", TType.STRING, (short)2);
  private static final TField CHILD_STAGE_ID_FIELD_DESC = new TField("childStageId", TType.STRING, (short)3);
  private static final TField NAME_DOC_PAT_STAGE_LINK_FIELD_DESC = new TField("nameDocPatStageLink", TType.STRING, (short)4);
  private static final TField DESCRIPTION_DOC_PAT_STAGE_LINK_FIELD_DESC = new TField("descriptionDocPatStageLink", TType.STRING, (short)5);
  private static final TField DECISION_FIELD_DESC = new TField("decision", TType.STRING, (short)6);
  private static final TField GRAPHICAL_PARAMS_FIELD_DESC = new TField("graphicalParams", TType.STRING, (short)7);
  /**
   * Enum-valued fields are described as I32 because the writers send the enum's getValue() integer
   * and the readers map it back with findByValue.
   */
  private static final TField EXEC_TYPE_FIELD_DESC = new TField("execType", TType.I32, (short)8);
  private static final TField MOVE_PRIORITY_FIELD_DESC = new TField("movePriority", TType.I32, (short)9);
  /**
   * Only the outer LIST type is given here; the STRUCT element type and the count go into the
   * TList header that the writer builds.
   */
  private static final TField INFORM_USERS_FIELD_DESC = new TField("informUsers", TType.LIST, (short)10);
  private static final TField ACCESS_RULE_FIELD_DESC = new TField("accessRule", TType.STRUCT, (short)11);
  private static final TField ALLOW_FOR_CUR_USER_FIELD_DESC = new TField("allowForCurUser", TType.BOOL, (short)12);
  private static final TField USE_BY_DEFAULT_FIELD_DESC = new TField("useByDefault", TType.BOOL, (short)13);
  private static final TField RESOLUTION_FIELD_DESC = new TField("resolution", TType.I32, (short)14);
  private static final TField SIGNATURE_FIELD_DESC = new TField("signature", TType.I32, (short)15);
  private static final TField AUTO_EXECUTE_FIELD_DESC = new TField("autoExecute", TType.BOOL, (short)16);
  private static final TField JIRA_PERIOD_FIELD_DESC = new TField("jiraPeriod", TType.STRING, (short)17);
  private static final TField COMMENT_FIELD_DESC = new TField("comment", TType.STRING, (short)18);
  private static final TField ALLOW_REPEAT_DECISION_FIELD_DESC = new TField("allowRepeatDecision", TType.BOOL, (short)19);
  private static final TField ATTACHMENT_ACTION_FIELD_DESC = new TField("attachmentAction", TType.I32, (short)20);
  private static final TField ORDER_LINK_FIELD_DESC = new TField("orderLink", TType.I32, (short)21);
  private static final TField PRE_FUNCTION_ID_FIELD_DESC = new TField("preFunctionId", TType.STRUCT, (short)22);
  private static final TField CLOSE_WINDOW_TYPE_FIELD_DESC = new TField("closeWindowType", TType.I32, (short)23);
  private static final TField UPDATE_WINDOW_INTERVAL_FIELD_DESC = new TField("updateWindowInterval", TType.I32, (short)24);
  private static final TField ATTACHMENT_FORCE_CONVER_FIELD_DESC = new TField("attachmentForceConver", TType.BOOL, (short)25);
  private static final TField CONTENT_HOLDER_FIELD_DESC = new TField("contentHolder", TType.STRUCT, (short)26);
  private static final TField ATTACHMENT_REQUIREMENT_FIELD_DESC = new TField("attachmentRequirement", TType.I32, (short)27);
  private static final TField HAND_BOOK_FIELD_DESC = new TField("handBook", TType.STRUCT, (short)28);
  private static final TField HB_COLUMN_ID_FIELD_DESC = new TField("hbColumnId", TType.STRING, (short)29);
  private static final TField HB_RESOLUTION_FIELD_DESC = new TField("hbResolution", TType.BOOL, (short)30);
  /**
   * MAP descriptor for the string-to-string maps; key type, value type and entry count are given
   * in the TMap header the writer emits.
   */
  private static final TField NAME_DOC_PAT_STAGE_LINK_LOC_FIELD_DESC = new TField("nameDocPatStageLinkLoc", TType.MAP, (short)31);
  private static final TField DESCRIPTION_DOC_PAT_STAGE_LINK_LOC_FIELD_DESC = new TField("descriptionDocPatStageLinkLoc", TType.MAP, (short)32);
  private static final TField FAST_DECISION_FIELD_DESC = new TField("fastDecision", TType.BOOL, (short)33);

  /**
   * Both factories are shared statics. scheme() picks one per call and each getScheme() returns a
   * new scheme object, and the scheme classes hold no fields, so concurrent reads or writes of
   * different instances share no scheme state.
   */
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new DocumentPatternStagesLinkStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new DocumentPatternStagesLinkTupleSchemeFactory();

  /**
   * For the String, enum, struct, list and map fields, null means absent: the isSet methods test
   * for null and the writers skip null values, so assigning null directly has the same effect as
   * calling the matching unset method.
   */
  public String id; // optional
  public String parentStageId; // optional
  public String childStageId; // optional
  public String nameDocPatStageLink; // optional
  public String descriptionDocPatStageLink; // optional
  public String decision; // optional
  public String graphicalParams; // optional
  /**
   * Stored as the enum constant; its integer code from getValue() is what goes on the wire, into
   * the Parcel and into hashCode.
   */
  public ExecutionType execType; // optional
  /**
   * A DEFAULT-requirement primitive: the standard writer always emits it, and whether it was
   * assigned is tracked only by bit 0 of __isset_bitfield, never by its value, so 0 can be a
   * deliberate value or the untouched default.
   */
  public int movePriority;
  /**
   * addToInformUsers creates this list on first use, so a caller can build it without checking for
   * null; the copy constructor copies each element rather than sharing the list.
   */
  public List<UserOrGroup> informUsers; // optional
  public AccessRule accessRule; // optional
  /**
   * Boolean primitives start as false, and the standard writer and the Parcel still send that
   * false even if the field was never assigned, because these fields are not optional.
   */
  public boolean allowForCurUser;
  public boolean useByDefault;
  public DocPatternStageRequirement resolution; // optional
  public DocPatternStageRequirement signature; // optional
  public boolean autoExecute;
  public String jiraPeriod; // optional
  public String comment; // optional
  public boolean allowRepeatDecision;
  public AttachmentAction attachmentAction; // optional
  public int orderLink;
  public CompositeId preFunctionId; // optional
  public CloseWindowType closeWindowType; // optional
  /**
   * The only optional primitive. It has isset bit 6, and unlike the other nine primitives the
   * standard writer, toString, equals and hashCode include it only while that bit is set.
   */
  public int updateWindowInterval; // optional
  public boolean attachmentForceConver;
  public ContentHolder contentHolder; // optional
  public DocPatternStageRequirement attachmentRequirement; // optional
  public HandBook handBook; // optional
  public String hbColumnId; // optional
  public boolean hbResolution;
  /**
   * String-to-string map. putToNameDocPatStageLinkLoc creates it on first put, and the copy
   * constructor, the Parcel constructor and both readers always build a fresh HashMap rather than
   * reusing an existing one.
   */
  public Map<String,String> nameDocPatStageLinkLoc; // optional
  public Map<String,String> descriptionDocPatStageLinkLoc; // optional
  public boolean fastDecision;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant carries the wire id and the camel-case field name. The ids must match the
     * TField descriptors above, because findByThriftId maps ids to constants with a hand-written
     * switch rather than from these values.
     */
    ID((short)1, "id"),
    PARENT_STAGE_ID((short)2, "parentStageId"),
    CHILD_STAGE_ID((short)3, "childStageId"),
    NAME_DOC_PAT_STAGE_LINK((short)4, "nameDocPatStageLink"),
    DESCRIPTION_DOC_PAT_STAGE_LINK((short)5, "descriptionDocPatStageLink"),
    DECISION((short)6, "decision"),
    GRAPHICAL_PARAMS((short)7, "graphicalParams"),
    EXEC_TYPE((short)8, "execType"),
    MOVE_PRIORITY((short)9, "movePriority"),
    INFORM_USERS((short)10, "informUsers"),
    ACCESS_RULE((short)11, "accessRule"),
    ALLOW_FOR_CUR_USER((short)12, "allowForCurUser"),
    USE_BY_DEFAULT((short)13, "useByDefault"),
    RESOLUTION((short)14, "resolution"),
    SIGNATURE((short)15, "signature"),
    AUTO_EXECUTE((short)16, "autoExecute"),
    JIRA_PERIOD((short)17, "jiraPeriod"),
    COMMENT((short)18, "comment"),
    ALLOW_REPEAT_DECISION((short)19, "allowRepeatDecision"),
    ATTACHMENT_ACTION((short)20, "attachmentAction"),
    ORDER_LINK((short)21, "orderLink"),
    PRE_FUNCTION_ID((short)22, "preFunctionId"),
    CLOSE_WINDOW_TYPE((short)23, "closeWindowType"),
    UPDATE_WINDOW_INTERVAL((short)24, "updateWindowInterval"),
    ATTACHMENT_FORCE_CONVER((short)25, "attachmentForceConver"),
    CONTENT_HOLDER((short)26, "contentHolder"),
    ATTACHMENT_REQUIREMENT((short)27, "attachmentRequirement"),
    HAND_BOOK((short)28, "handBook"),
    HB_COLUMN_ID((short)29, "hbColumnId"),
    HB_RESOLUTION((short)30, "hbResolution"),
    NAME_DOC_PAT_STAGE_LINK_LOC((short)31, "nameDocPatStageLinkLoc"),
    DESCRIPTION_DOC_PAT_STAGE_LINK_LOC((short)32, "descriptionDocPatStageLinkLoc"),
    FAST_DECISION((short)33, "fastDecision");

    /**
     * Name-to-constant index used by findByName; it is filled once during class initialization and
     * only read afterwards.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Keys come from getFieldName(), so a lookup needs the camel-case wire name such as
      // "parentStageId", not the constant name PARENT_STAGE_ID.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // The switch makes the lookup independent of declaration order; for example id 24 returns
      // UPDATE_WINDOW_INTERVAL and id 33 returns FAST_DECISION.
      switch(fieldId) {
        case 1: // ID
          return ID;
        case 2: // PARENT_STAGE_ID
          return PARENT_STAGE_ID;
        case 3: // CHILD_STAGE_ID
          return CHILD_STAGE_ID;
        case 4: // NAME_DOC_PAT_STAGE_LINK
          return NAME_DOC_PAT_STAGE_LINK;
        case 5: // DESCRIPTION_DOC_PAT_STAGE_LINK
          return DESCRIPTION_DOC_PAT_STAGE_LINK;
        case 6: // DECISION
          return DECISION;
        case 7: // GRAPHICAL_PARAMS
          return GRAPHICAL_PARAMS;
        case 8: // EXEC_TYPE
          return EXEC_TYPE;
        case 9: // MOVE_PRIORITY
          return MOVE_PRIORITY;
        case 10: // INFORM_USERS
          return INFORM_USERS;
        case 11: // ACCESS_RULE
          return ACCESS_RULE;
        case 12: // ALLOW_FOR_CUR_USER
          return ALLOW_FOR_CUR_USER;
        case 13: // USE_BY_DEFAULT
          return USE_BY_DEFAULT;
        case 14: // RESOLUTION
          return RESOLUTION;
        case 15: // SIGNATURE
          return SIGNATURE;
        case 16: // AUTO_EXECUTE
          return AUTO_EXECUTE;
        case 17: // JIRA_PERIOD
          return JIRA_PERIOD;
        case 18: // COMMENT
          return COMMENT;
        case 19: // ALLOW_REPEAT_DECISION
          return ALLOW_REPEAT_DECISION;
        case 20: // ATTACHMENT_ACTION
          return ATTACHMENT_ACTION;
        case 21: // ORDER_LINK
          return ORDER_LINK;
        case 22: // PRE_FUNCTION_ID
          return PRE_FUNCTION_ID;
        case 23: // CLOSE_WINDOW_TYPE
          return CLOSE_WINDOW_TYPE;
        case 24: // UPDATE_WINDOW_INTERVAL
          return UPDATE_WINDOW_INTERVAL;
        case 25: // ATTACHMENT_FORCE_CONVER
          return ATTACHMENT_FORCE_CONVER;
        case 26: // CONTENT_HOLDER
          return CONTENT_HOLDER;
        case 27: // ATTACHMENT_REQUIREMENT
          return ATTACHMENT_REQUIREMENT;
        case 28: // HAND_BOOK
          return HAND_BOOK;
        case 29: // HB_COLUMN_ID
          return HB_COLUMN_ID;
        case 30: // HB_RESOLUTION
          return HB_RESOLUTION;
        case 31: // NAME_DOC_PAT_STAGE_LINK_LOC
          return NAME_DOC_PAT_STAGE_LINK_LOC;
        case 32: // DESCRIPTION_DOC_PAT_STAGE_LINK_LOC
          return DESCRIPTION_DOC_PAT_STAGE_LINK_LOC;
        case 33: // FAST_DECISION
          return FAST_DECISION;
        // Ids outside 1 to 33 give null rather than an exception, so callers must check the result
        // before switching on it.
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Delegates to the null-returning lookup and turns a miss into an exception; for fieldId 34
      // the message reads "Field 34 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // HashMap.get returns null both for an unknown name and for a null argument, so callers must
      // check the result.
      return byName.get(name);
    }

    /**
     * Set once per constant by the enum constructor and exposed through the two TFieldIdEnum
     * getters below.
     */
    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Returns the id written in front of this field by the standard scheme; the tuple scheme puts
     * no ids on the wire and uses flag id minus one instead.
     */
    @Override
    public short getThriftFieldId() {
      return _thriftId;
    }

    /**
     * Returns the camel-case name, the same string used as the byName key and stored in this
     * field's FieldMetaData.
     */
    @Override
    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __MOVEPRIORITY_ISSET_ID = 0;
  /**
   * Bit positions inside __isset_bitfield for the ten primitive fields, numbered 0 through 9 in
   * field id order. They are unrelated to the tuple scheme's flag positions, which follow field
   * ids: orderLink is bit 5 here but flag 20 on the tuple wire.
   */
  private static final int __ALLOWFORCURUSER_ISSET_ID = 1;
  private static final int __USEBYDEFAULT_ISSET_ID = 2;
  private static final int __AUTOEXECUTE_ISSET_ID = 3;
  private static final int __ALLOWREPEATDECISION_ISSET_ID = 4;
  private static final int __ORDERLINK_ISSET_ID = 5;
  private static final int __UPDATEWINDOWINTERVAL_ISSET_ID = 6;
  private static final int __ATTACHMENTFORCECONVER_ISSET_ID = 7;
  private static final int __HBRESOLUTION_ISSET_ID = 8;
  /**
   * The highest index is 9, so all ten flags fit in the 16-bit short below with six bits to spare.
   */
  private static final int __FASTDECISION_ISSET_ID = 9;
  /**
   * Presence record for the ten primitives. Each primitive setter sets its bit, each unset method
   * clears it, clear() resets all of them, and the copy constructor and Parcel constructor replace
   * the whole value at once.
   */
  private short __isset_bitfield = 0;
  /**
   * Lists the 24 fields declared OPTIONAL in metaDataMap, that is every field except the nine
   * DEFAULT primitives.
   */
  private static final _Fields optionals[] = {_Fields.ID,_Fields.PARENT_STAGE_ID,_Fields.CHILD_STAGE_ID,_Fields.NAME_DOC_PAT_STAGE_LINK,_Fields.DESCRIPTION_DOC_PAT_STAGE_LINK,_Fields.DECISION,_Fields.GRAPHICAL_PARAMS,_Fields.EXEC_TYPE,_Fields.INFORM_USERS,_Fields.ACCESS_RULE,_Fields.RESOLUTION,_Fields.SIGNATURE,_Fields.JIRA_PERIOD,_Fields.COMMENT,_Fields.ATTACHMENT_ACTION,_Fields.PRE_FUNCTION_ID,_Fields.CLOSE_WINDOW_TYPE,_Fields.UPDATE_WINDOW_INTERVAL,_Fields.CONTENT_HOLDER,_Fields.ATTACHMENT_REQUIREMENT,_Fields.HAND_BOOK,_Fields.HB_COLUMN_ID,_Fields.NAME_DOC_PAT_STAGE_LINK_LOC,_Fields.DESCRIPTION_DOC_PAT_STAGE_LINK_LOC};
  /**
   * Per-field name, requirement and type description for callers that work with any TBase
   * generically; it is built once in the static block below and is read-only afterwards.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in _Fields declaration order, so iterating metaDataMap visits fields
    // in id order 1 through 33.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // The second FieldValueMetaData argument records the typedef name "ID", given to id,
    // parentStageId, childStageId and hbColumnId; it does not change the STRING encoding.
    tmpMap.put(_Fields.ID, new FieldMetaData("id", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING, "ID")));
    tmpMap.put(_Fields.PARENT_STAGE_ID, new FieldMetaData("parentStageId", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING, "ID")));
    tmpMap.put(_Fields.CHILD_STAGE_ID, new FieldMetaData("childStageId", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING, "ID")));
    tmpMap.put(_Fields.NAME_DOC_PAT_STAGE_LINK, new FieldMetaData("nameDocPatStageLink", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.DESCRIPTION_DOC_PAT_STAGE_LINK, new FieldMetaData("descriptionDocPatStageLink", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.DECISION, new FieldMetaData("decision", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.GRAPHICAL_PARAMS, new FieldMetaData("graphicalParams", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    // EnumMetaData records the enum class alongside the integer wire type so generic code can map
    // codes back to constants.
    tmpMap.put(_Fields.EXEC_TYPE, new FieldMetaData("execType", TFieldRequirementType.OPTIONAL, 
        new EnumMetaData(TType.ENUM, ExecutionType.class)));
    // DEFAULT marks the nine fields, all primitives, that the standard writer sends
    // unconditionally; OPTIONAL fields are sent only when present.
    tmpMap.put(_Fields.MOVE_PRIORITY, new FieldMetaData("movePriority", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    // Nested metadata: a LIST whose elements are UserOrGroup structs, matching the STRUCT element
    // type the standard writer puts in the list header.
    tmpMap.put(_Fields.INFORM_USERS, new FieldMetaData("informUsers", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, UserOrGroup.class))));
    tmpMap.put(_Fields.ACCESS_RULE, new FieldMetaData("accessRule", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, AccessRule.class)));
    tmpMap.put(_Fields.ALLOW_FOR_CUR_USER, new FieldMetaData("allowForCurUser", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.USE_BY_DEFAULT, new FieldMetaData("useByDefault", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    // resolution, signature and attachmentRequirement share the DocPatternStageRequirement enum,
    // each stored independently.
    tmpMap.put(_Fields.RESOLUTION, new FieldMetaData("resolution", TFieldRequirementType.OPTIONAL, 
        new EnumMetaData(TType.ENUM, DocPatternStageRequirement.class)));
    tmpMap.put(_Fields.SIGNATURE, new FieldMetaData("signature", TFieldRequirementType.OPTIONAL, 
        new EnumMetaData(TType.ENUM, DocPatternStageRequirement.class)));
    tmpMap.put(_Fields.AUTO_EXECUTE, new FieldMetaData("autoExecute", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.JIRA_PERIOD, new FieldMetaData("jiraPeriod", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.COMMENT, new FieldMetaData("comment", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ALLOW_REPEAT_DECISION, new FieldMetaData("allowRepeatDecision", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.ATTACHMENT_ACTION, new FieldMetaData("attachmentAction", TFieldRequirementType.OPTIONAL, 
        new EnumMetaData(TType.ENUM, AttachmentAction.class)));
    tmpMap.put(_Fields.ORDER_LINK, new FieldMetaData("orderLink", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.PRE_FUNCTION_ID, new FieldMetaData("preFunctionId", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, CompositeId.class)));
    tmpMap.put(_Fields.CLOSE_WINDOW_TYPE, new FieldMetaData("closeWindowType", TFieldRequirementType.OPTIONAL, 
        new EnumMetaData(TType.ENUM, CloseWindowType.class)));
    // updateWindowInterval is OPTIONAL even though it is an int, which is why both writers consult
    // its isset bit before sending it.
    tmpMap.put(_Fields.UPDATE_WINDOW_INTERVAL, new FieldMetaData("updateWindowInterval", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.ATTACHMENT_FORCE_CONVER, new FieldMetaData("attachmentForceConver", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    // Unlike accessRule, preFunctionId and handBook, this struct is described by type name rather
    // than with StructMetaData and a class.
    tmpMap.put(_Fields.CONTENT_HOLDER, new FieldMetaData("contentHolder", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRUCT, "ContentHolder")));
    tmpMap.put(_Fields.ATTACHMENT_REQUIREMENT, new FieldMetaData("attachmentRequirement", TFieldRequirementType.OPTIONAL, 
        new EnumMetaData(TType.ENUM, DocPatternStageRequirement.class)));
    tmpMap.put(_Fields.HAND_BOOK, new FieldMetaData("handBook", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, HandBook.class)));
    tmpMap.put(_Fields.HB_COLUMN_ID, new FieldMetaData("hbColumnId", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING, "ID")));
    tmpMap.put(_Fields.HB_RESOLUTION, new FieldMetaData("hbResolution", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    // Both key and value are described as plain STRING values.
    tmpMap.put(_Fields.NAME_DOC_PAT_STAGE_LINK_LOC, new FieldMetaData("nameDocPatStageLinkLoc", TFieldRequirementType.OPTIONAL, 
        new MapMetaData(TType.MAP, 
            new FieldValueMetaData(TType.STRING), 
            new FieldValueMetaData(TType.STRING))));
    tmpMap.put(_Fields.DESCRIPTION_DOC_PAT_STAGE_LINK_LOC, new FieldMetaData("descriptionDocPatStageLinkLoc", TFieldRequirementType.OPTIONAL, 
        new MapMetaData(TType.MAP, 
            new FieldValueMetaData(TType.STRING), 
            new FieldValueMetaData(TType.STRING))));
    tmpMap.put(_Fields.FAST_DECISION, new FieldMetaData("fastDecision", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    // The wrapper makes metaDataMap read-only to callers; a put through it throws
    // UnsupportedOperationException.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class in Thrift's shared registry, so generic Thrift utilities
    // can look up the field descriptions by class.
    FieldMetaData.addStructMetaDataMap(DocumentPatternStagesLink.class, metaDataMap);
  }


  /**
   * Nothing special such as a file descriptor is written, so the contents flag is 0.
   */
  public int describeContents() {
    return 0;
  }


  /**
   * Writes every field, present or not, in field id order. A Parcel carries no field ids, so the
   * Parcel constructor must read the same values in exactly this order, and any change here has to
   * be mirrored there.
   */
  public void writeToParcel(Parcel out, int flag) {
    // The bitfield goes first and travels whole, so the receiver gets the same primitive isset
    // bits rather than recomputing them; widening the short to an int keeps its value.
    out.writeInt(new Short(__isset_bitfield).intValue());
    // writeString accepts null, so absent strings round-trip as null and stay absent on the
    // receiving side.
    out.writeString(id);
    out.writeString(parentStageId);
    out.writeString(childStageId);
    out.writeString(nameDocPatStageLink);
    out.writeString(descriptionDocPatStageLink);
    out.writeString(decision);
    out.writeString(graphicalParams);
    // Enums are written as their integer code, with -1 standing for null; the reader hands
    // whatever integer it gets back to findByValue.
    out.writeInt(execType != null ? execType.getValue() : -1);
    out.writeInt(movePriority);
    // writeTypedList writes the element count and then each element through its own writeToParcel,
    // so UserOrGroup must be Parcelable.
    out.writeTypedList(informUsers);
    // writeParcelable records the concrete class name before the object's data, which is what lets
    // readParcelable rebuild it with the class loader supplied on read.
    out.writeParcelable(accessRule, flag);
    // Booleans travel as 1 or 0; the Parcel constructor treats only 1 as true.
    out.writeInt(allowForCurUser ? 1 : 0);
    out.writeInt(useByDefault ? 1 : 0);
    out.writeInt(resolution != null ? resolution.getValue() : -1);
    out.writeInt(signature != null ? signature.getValue() : -1);
    out.writeInt(autoExecute ? 1 : 0);
    out.writeString(jiraPeriod);
    out.writeString(comment);
    out.writeInt(allowRepeatDecision ? 1 : 0);
    out.writeInt(attachmentAction != null ? attachmentAction.getValue() : -1);
    out.writeInt(orderLink);
    out.writeParcelable(preFunctionId, flag);
    out.writeInt(closeWindowType != null ? closeWindowType.getValue() : -1);
    // Written regardless of its isset bit; that bit already went out in the bitfield, so the
    // receiver can still tell a set 0 from an unset one.
    out.writeInt(updateWindowInterval);
    out.writeInt(attachmentForceConver ? 1 : 0);
    out.writeParcelable(contentHolder ,flag);
    out.writeInt(attachmentRequirement != null ? attachmentRequirement.getValue() : -1);
    out.writeParcelable(handBook, flag);
    out.writeString(hbColumnId);
    out.writeInt(hbResolution ? 1 : 0);
    // writeMap stores each key and value with Parcel's generic value encoding, which is why the
    // reading side passes a class loader.
    out.writeMap(nameDocPatStageLinkLoc);
    out.writeMap(descriptionDocPatStageLinkLoc);
    // Last value written; the Parcel constructor's final read must be this same boolean.
    out.writeInt(fastDecision ? 1 : 0);
  }


  /**
   * Android looks up this static CREATOR by name to rebuild instances and typed arrays from a
   * Parcel.
   */
  public static final Parcelable.Creator <DocumentPatternStagesLink> CREATOR = new Parcelable.Creator<DocumentPatternStagesLink>() 
    {
      // Array factory for Parcels holding arrays of this type; the elements start as null.
      public DocumentPatternStagesLink[] newArray(int size) 
      {
        return new DocumentPatternStagesLink[size];
      }

      // Delegates to the Parcel constructor, which consumes exactly the values writeToParcel
      // produced.
      public DocumentPatternStagesLink createFromParcel(Parcel source) 
      {
        return new DocumentPatternStagesLink(source);
      }
    };

  /**
   * Reads in the same order writeToParcel wrote. Reading one value out of place shifts every later
   * field onto the wrong data, so the two methods must change together.
   */
  public DocumentPatternStagesLink(final Parcel p)
  {
    // The int written from the short is narrowed back, restoring all ten isset bits before any
    // field value is read.
    __isset_bitfield = (short) p.readInt();
    id = p.readString();
    parentStageId = p.readString();
    childStageId = p.readString();
    nameDocPatStageLink = p.readString();
    descriptionDocPatStageLink = p.readString();
    decision = p.readString();
    graphicalParams = p.readString();
    // The -1 written for a null enum comes back through findByValue like any other code.
    execType = ExecutionType.findByValue(p.readInt());
    movePriority = p.readInt();
    // The list is created before readTypedList fills it, so after this constructor informUsers is
    // a non-null list, possibly empty.
    informUsers = new ArrayList<UserOrGroup>();
    p.readTypedList(informUsers, UserOrGroup.CREATOR);
    // This class's loader resolves the class name that writeParcelable recorded; the same loader
    // is used for every nested struct and for both maps.
    accessRule = p.readParcelable(DocumentPatternStagesLink.class.getClassLoader());
    // Only the exact value 1 yields true, matching the 1/0 encoding used by writeToParcel.
    allowForCurUser = p.readInt() == 1;
    useByDefault = p.readInt() == 1;
    resolution = DocPatternStageRequirement.findByValue(p.readInt());
    signature = DocPatternStageRequirement.findByValue(p.readInt());
    autoExecute = p.readInt() == 1;
    jiraPeriod = p.readString();
    comment = p.readString();
    allowRepeatDecision = p.readInt() == 1;
    attachmentAction = AttachmentAction.findByValue(p.readInt());
    orderLink = p.readInt();
    preFunctionId = p.readParcelable(DocumentPatternStagesLink.class.getClassLoader());
    closeWindowType = CloseWindowType.findByValue(p.readInt());
    updateWindowInterval = p.readInt();
    attachmentForceConver = p.readInt() == 1;
    contentHolder = p.readParcelable(DocumentPatternStagesLink.class.getClassLoader());
    attachmentRequirement = DocPatternStageRequirement.findByValue(p.readInt());
    handBook = p.readParcelable(DocumentPatternStagesLink.class.getClassLoader());
    hbColumnId = p.readString();
    hbResolution = p.readInt() == 1;
    // As with informUsers, both maps are created here before being filled, so they are non-null
    // after this constructor.
    nameDocPatStageLinkLoc = new HashMap<String, String>();
    p.readMap(nameDocPatStageLinkLoc, DocumentPatternStagesLink.class.getClassLoader());
    descriptionDocPatStageLinkLoc = new HashMap<String, String>();
    p.readMap(descriptionDocPatStageLinkLoc, DocumentPatternStagesLink.class.getClassLoader());
    // Final read, matching the last value written by writeToParcel.
    fastDecision = p.readInt() == 1;
  }


  /**
   * Starts with every object field null, every primitive at its Java default and every isset bit
   * clear, so isSet reports false for all 33 fields.
   */
  public DocumentPatternStagesLink() {
  }

  /**
   * Takes exactly the nine DEFAULT-requirement fields; updateWindowInterval, the tenth primitive,
   * is optional and left unset.
   */
  public DocumentPatternStagesLink(
    int movePriority,
    boolean allowForCurUser,
    boolean useByDefault,
    boolean autoExecute,
    boolean allowRepeatDecision,
    int orderLink,
    boolean attachmentForceConver,
    boolean hbResolution,
    boolean fastDecision)
  {
    // Runs the no-argument constructor first so all optional fields begin absent.
    this();
    this.movePriority = movePriority;
    // Each value is paired with its isset bit; afterwards bits 0 to 5 and 7 to 9 are set and bit 6
    // is clear, so the bitfield equals 1023 - 64 = 959.
    setMovePriorityIsSet(true);
    this.allowForCurUser = allowForCurUser;
    setAllowForCurUserIsSet(true);
    this.useByDefault = useByDefault;
    setUseByDefaultIsSet(true);
    this.autoExecute = autoExecute;
    setAutoExecuteIsSet(true);
    this.allowRepeatDecision = allowRepeatDecision;
    setAllowRepeatDecisionIsSet(true);
    this.orderLink = orderLink;
    setOrderLinkIsSet(true);
    this.attachmentForceConver = attachmentForceConver;
    setAttachmentForceConverIsSet(true);
    this.hbResolution = hbResolution;
    setHbResolutionIsSet(true);
    this.fastDecision = fastDecision;
    setFastDecisionIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public DocumentPatternStagesLink(DocumentPatternStagesLink other) {
    // Copying the bitfield first gives the copy the same primitive isset bits; the primitive
    // values themselves are then copied unconditionally below.
    __isset_bitfield = other.__isset_bitfield;
    // Strings and enum constants are immutable and shared by reference; an absent source field is
    // skipped, leaving the copy's field null.
    if (other.isSetId()) {
      this.id = other.id;
    }
    if (other.isSetParentStageId()) {
      this.parentStageId = other.parentStageId;
    }
    if (other.isSetChildStageId()) {
      this.childStageId = other.childStageId;
    }
    if (other.isSetNameDocPatStageLink()) {
      this.nameDocPatStageLink = other.nameDocPatStageLink;
    }
    if (other.isSetDescriptionDocPatStageLink()) {
      this.descriptionDocPatStageLink = other.descriptionDocPatStageLink;
    }
    if (other.isSetDecision()) {
      this.decision = other.decision;
    }
    if (other.isSetGraphicalParams()) {
      this.graphicalParams = other.graphicalParams;
    }
    if (other.isSetExecType()) {
      this.execType = other.execType;
    }
    // Primitives need no presence check, because their presence already lives in the copied
    // bitfield.
    this.movePriority = other.movePriority;
    if (other.isSetInformUsers()) {
      // A new list sized to the source; adding to or removing from either object's list afterwards
      // does not affect the other.
      List<UserOrGroup> __this__informUsers = new ArrayList<UserOrGroup>(other.informUsers.size());
      for (UserOrGroup other_element : other.informUsers) {
        // Each element goes through UserOrGroup's copy constructor, so the two objects do not
        // share elements either.
        __this__informUsers.add(new UserOrGroup(other_element));
      }
      this.informUsers = __this__informUsers;
    }
    if (other.isSetAccessRule()) {
      // Nested structs are copied through their own copy constructors rather than shared.
      this.accessRule = new AccessRule(other.accessRule);
    }
    this.allowForCurUser = other.allowForCurUser;
    this.useByDefault = other.useByDefault;
    if (other.isSetResolution()) {
      this.resolution = other.resolution;
    }
    if (other.isSetSignature()) {
      this.signature = other.signature;
    }
    this.autoExecute = other.autoExecute;
    if (other.isSetJiraPeriod()) {
      this.jiraPeriod = other.jiraPeriod;
    }
    if (other.isSetComment()) {
      this.comment = other.comment;
    }
    this.allowRepeatDecision = other.allowRepeatDecision;
    if (other.isSetAttachmentAction()) {
      this.attachmentAction = other.attachmentAction;
    }
    this.orderLink = other.orderLink;
    if (other.isSetPreFunctionId()) {
      this.preFunctionId = new CompositeId(other.preFunctionId);
    }
    if (other.isSetCloseWindowType()) {
      this.closeWindowType = other.closeWindowType;
    }
    // Copied even when its bit is clear; the copied bitfield keeps it reported as unset in that
    // case.
    this.updateWindowInterval = other.updateWindowInterval;
    this.attachmentForceConver = other.attachmentForceConver;
    if (other.isSetContentHolder()) {
      this.contentHolder = new ContentHolder(other.contentHolder);
    }
    if (other.isSetAttachmentRequirement()) {
      this.attachmentRequirement = other.attachmentRequirement;
    }
    if (other.isSetHandBook()) {
      this.handBook = new HandBook(other.handBook);
    }
    if (other.isSetHbColumnId()) {
      this.hbColumnId = other.hbColumnId;
    }
    this.hbResolution = other.hbResolution;
    if (other.isSetNameDocPatStageLinkLoc()) {
      // A new HashMap with the same entries; keys and values are strings, so sharing them still
      // leaves the two maps independent.
      Map<String,String> __this__nameDocPatStageLinkLoc = new HashMap<String,String>(other.nameDocPatStageLinkLoc);
      this.nameDocPatStageLinkLoc = __this__nameDocPatStageLinkLoc;
    }
    if (other.isSetDescriptionDocPatStageLinkLoc()) {
      Map<String,String> __this__descriptionDocPatStageLinkLoc = new HashMap<String,String>(other.descriptionDocPatStageLinkLoc);
      this.descriptionDocPatStageLinkLoc = __this__descriptionDocPatStageLinkLoc;
    }
    this.fastDecision = other.fastDecision;
  }

  /**
   * Same result as the copy constructor, exposed through the TBase interface.
   */
  public DocumentPatternStagesLink deepCopy() {
    return new DocumentPatternStagesLink(this);
  }

  /**
   * Returns the object to the state of the no-argument constructor: objects null, numbers zero,
   * booleans false and all isset bits clear.
   */
  @Override
  public void clear() {
    this.id = null;
    this.parentStageId = null;
    this.childStageId = null;
    this.nameDocPatStageLink = null;
    this.descriptionDocPatStageLink = null;
    this.decision = null;
    this.graphicalParams = null;
    this.execType = null;
    // Both the bit and the value are reset, unlike unsetMovePriority, which clears only the bit.
    setMovePriorityIsSet(false);
    this.movePriority = 0;
    this.informUsers = null;
    this.accessRule = null;
    setAllowForCurUserIsSet(false);
    this.allowForCurUser = false;
    setUseByDefaultIsSet(false);
    this.useByDefault = false;
    this.resolution = null;
    this.signature = null;
    setAutoExecuteIsSet(false);
    this.autoExecute = false;
    this.jiraPeriod = null;
    this.comment = null;
    setAllowRepeatDecisionIsSet(false);
    this.allowRepeatDecision = false;
    this.attachmentAction = null;
    setOrderLinkIsSet(false);
    this.orderLink = 0;
    this.preFunctionId = null;
    this.closeWindowType = null;
    setUpdateWindowIntervalIsSet(false);
    this.updateWindowInterval = 0;
    setAttachmentForceConverIsSet(false);
    this.attachmentForceConver = false;
    this.contentHolder = null;
    this.attachmentRequirement = null;
    this.handBook = null;
    this.hbColumnId = null;
    setHbResolutionIsSet(false);
    this.hbResolution = false;
    this.nameDocPatStageLinkLoc = null;
    this.descriptionDocPatStageLinkLoc = null;
    setFastDecisionIsSet(false);
    this.fastDecision = false;
  }

  public String getId() {
    return this.id;
  }

  /**
   * Returns this so setters can be chained; passing null has the same effect as unsetId.
   */
  public DocumentPatternStagesLink setId(String id) {
    this.id = id;
    return this;
  }

  /**
   * Absence of an object field is simply null, so no bitfield change is involved.
   */
  public void unsetId() {
    this.id = null;
  }

  /** Returns true if field id is set (has been assigned a value) and false otherwise */
  public boolean isSetId() {
    return this.id != null;
  }

  /**
   * For object fields only false has an effect; setIdIsSet(true) leaves the field as it is,
   * because presence follows from a non-null value and cannot be switched on without one.
   */
  public void setIdIsSet(boolean value) {
    if (!value) {
      this.id = null;
    }
  }

  public String getParentStageId() {
    return this.parentStageId;
  }

  public DocumentPatternStagesLink setParentStageId(String parentStageId) {
    this.parentStageId = parentStageId;
    return this;
  }

  public void unsetParentStageId() {
    this.parentStageId = null;
  }

  /** Returns true if field parentStageId is set (has been assigned a value) and false otherwise */
  public boolean isSetParentStageId() {
    return this.parentStageId != null;
  }

  /**
   * Same rule as for id: false clears parentStageId, true changes nothing.
   */
  public void setParentStageIdIsSet(boolean value) {
    if (!value) {
      this.parentStageId = null;
    }
  }

  public String getChildStageId() {
    return this.childStageId;
  }

  public DocumentPatternStagesLink setChildStageId(String childStageId) {
    this.childStageId = childStageId;
    return this;
  }

  public void unsetChildStageId() {
    this.childStageId = null;
  }

  /** Returns true if field childStageId is set (has been assigned a value) and false otherwise */
  public boolean isSetChildStageId() {
    return this.childStageId != null;
  }

  public void setChildStageIdIsSet(boolean value) {
    if (!value) {
      this.childStageId = null;
    }
  }

  public String getNameDocPatStageLink() {
    return this.nameDocPatStageLink;
  }

  public DocumentPatternStagesLink setNameDocPatStageLink(String nameDocPatStageLink) {
    this.nameDocPatStageLink = nameDocPatStageLink;
    return this;
  }

  public void unsetNameDocPatStageLink() {
    this.nameDocPatStageLink = null;
  }

  /** Returns true if field nameDocPatStageLink is set (has been assigned a value) and false otherwise */
  public boolean isSetNameDocPatStageLink() {
    return this.nameDocPatStageLink != null;
  }

  public void setNameDocPatStageLinkIsSet(boolean value) {
    if (!value) {
      this.nameDocPatStageLink = null;
    }
  }

  public String getDescriptionDocPatStageLink() {
    return this.descriptionDocPatStageLink;
  }

  public DocumentPatternStagesLink setDescriptionDocPatStageLink(String descriptionDocPatStageLink) {
    this.descriptionDocPatStageLink = descriptionDocPatStageLink;
    return this;
  }

  public void unsetDescriptionDocPatStageLink() {
    this.descriptionDocPatStageLink = null;
  }

  /** Returns true if field descriptionDocPatStageLink is set (has been assigned a value) and false otherwise */
  public boolean isSetDescriptionDocPatStageLink() {
    return this.descriptionDocPatStageLink != null;
  }

  public void setDescriptionDocPatStageLinkIsSet(boolean value) {
    if (!value) {
      this.descriptionDocPatStageLink = null;
    }
  }

  public String getDecision() {
    return this.decision;
  }

  public DocumentPatternStagesLink setDecision(String decision) {
    this.decision = decision;
    return this;
  }

  public void unsetDecision() {
    this.decision = null;
  }

  /** Returns true if field decision is set (has been assigned a value) and false otherwise */
  public boolean isSetDecision() {
    return this.decision != null;
  }

  public void setDecisionIsSet(boolean value) {
    if (!value) {
      this.decision = null;
    }
  }

  public String getGraphicalParams() {
    return this.graphicalParams;
  }

  public DocumentPatternStagesLink setGraphicalParams(String graphicalParams) {
    this.graphicalParams = graphicalParams;
    return this;
  }

  public void unsetGraphicalParams() {
    this.graphicalParams = null;
  }

  /** Returns true if field graphicalParams is set (has been assigned a value) and false otherwise */
  public boolean isSetGraphicalParams() {
    return this.graphicalParams != null;
  }

  public void setGraphicalParamsIsSet(boolean value) {
    if (!value) {
      this.graphicalParams = null;
    }
  }

  /**
   * 
   * 
   * @see ExecutionType
   */
  public ExecutionType getExecType() {
    return this.execType;
  }

  /**
   * 
   * 
   * @see ExecutionType
   */
  public DocumentPatternStagesLink setExecType(ExecutionType execType) {
    this.execType = execType;
    return this;
  }

  public void unsetExecType() {
    this.execType = null;
  }

  /** Returns true if field execType is set (has been assigned a value) and false otherwise */
  public boolean isSetExecType() {
    return this.execType != null;
  }

  public void setExecTypeIsSet(boolean value) {
    if (!value) {
      this.execType = null;
    }
  }

  public int getMovePriority() {
    return this.movePriority;
  }

  /**
   * Assigns the value and sets bit 0, so isSetMovePriority becomes true even when the value is 0.
   */
  public DocumentPatternStagesLink setMovePriority(int movePriority) {
    this.movePriority = movePriority;
    setMovePriorityIsSet(true);
    return this;
  }

  /**
   * Clears bit 0 only. The stored value remains, getMovePriority still returns it, and the
   * standard writer still sends it because movePriority is a DEFAULT field.
   */
  public void unsetMovePriority() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __MOVEPRIORITY_ISSET_ID);
  }

  /** Returns true if field movePriority is set (has been assigned a value) and false otherwise */
  public boolean isSetMovePriority() {
    // Reads bit 0 of the shared bitfield; for example a bitfield of 5, binary 101, means
    // movePriority and useByDefault are set while allowForCurUser is not.
    return EncodingUtils.testBit(__isset_bitfield, __MOVEPRIORITY_ISSET_ID);
  }

  /**
   * setBit sets or clears bit 0 according to value, leaving the other nine bits as they were.
   */
  public void setMovePriorityIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MOVEPRIORITY_ISSET_ID, value);
  }

  /**
   * Treats an absent list as size 0, so this cannot tell empty from absent; isSetInformUsers makes
   * that distinction.
   */
  public int getInformUsersSize() {
    return (this.informUsers == null) ? 0 : this.informUsers.size();
  }

  /**
   * Returns null, not an empty iterator, when the list is absent.
   */
  public java.util.Iterator<UserOrGroup> getInformUsersIterator() {
    return (this.informUsers == null) ? null : this.informUsers.iterator();
  }

  /**
   * Creates an ArrayList on first use, so after the first add isSetInformUsers becomes true.
   */
  public void addToInformUsers(UserOrGroup elem) {
    if (this.informUsers == null) {
      this.informUsers = new ArrayList<UserOrGroup>();
    }
    this.informUsers.add(elem);
  }

  /**
   * Returns the stored list itself, so changes made through it are changes to this object.
   */
  public List<UserOrGroup> getInformUsers() {
    return this.informUsers;
  }

  /**
   * Stores the caller's list without copying; later changes made by the caller show up in this
   * object.
   */
  public DocumentPatternStagesLink setInformUsers(List<UserOrGroup> informUsers) {
    this.informUsers = informUsers;
    return this;
  }

  public void unsetInformUsers() {
    this.informUsers = null;
  }

  /** Returns true if field informUsers is set (has been assigned a value) and false otherwise */
  public boolean isSetInformUsers() {
    return this.informUsers != null;
  }

  public void setInformUsersIsSet(boolean value) {
    if (!value) {
      this.informUsers = null;
    }
  }

  public AccessRule getAccessRule() {
    return this.accessRule;
  }

  public DocumentPatternStagesLink setAccessRule(AccessRule accessRule) {
    this.accessRule = accessRule;
    return this;
  }

  public void unsetAccessRule() {
    this.accessRule = null;
  }

  /** Returns true if field accessRule is set (has been assigned a value) and false otherwise */
  public boolean isSetAccessRule() {
    return this.accessRule != null;
  }

  public void setAccessRuleIsSet(boolean value) {
    if (!value) {
      this.accessRule = null;
    }
  }

  /**
   * Returns the value whatever the state of bit 1; a field never assigned reads false.
   */
  public boolean isAllowForCurUser() {
    return this.allowForCurUser;
  }

  /**
   * Sets the value and bit 1 together.
   */
  public DocumentPatternStagesLink setAllowForCurUser(boolean allowForCurUser) {
    this.allowForCurUser = allowForCurUser;
    setAllowForCurUserIsSet(true);
    return this;
  }

  /**
   * Clears bit 1 only; the stored boolean is left in place and is still sent by the standard
   * writer.
   */
  public void unsetAllowForCurUser() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ALLOWFORCURUSER_ISSET_ID);
  }

  /** Returns true if field allowForCurUser is set (has been assigned a value) and false otherwise */
  public boolean isSetAllowForCurUser() {
    // Bit 1 of the bitfield, the second flag in field id order among the primitives.
    return EncodingUtils.testBit(__isset_bitfield, __ALLOWFORCURUSER_ISSET_ID);
  }

  public void setAllowForCurUserIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ALLOWFORCURUSER_ISSET_ID, value);
  }

  public boolean isUseByDefault() {
    return this.useByDefault;
  }

  public DocumentPatternStagesLink setUseByDefault(boolean useByDefault) {
    this.useByDefault = useByDefault;
    setUseByDefaultIsSet(true);
    return this;
  }

  public void unsetUseByDefault() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __USEBYDEFAULT_ISSET_ID);
  }

  /** Returns true if field useByDefault is set (has been assigned a value) and false otherwise */
  public boolean isSetUseByDefault() {
    return EncodingUtils.testBit(__isset_bitfield, __USEBYDEFAULT_ISSET_ID);
  }

  public void setUseByDefaultIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __USEBYDEFAULT_ISSET_ID, value);
  }

  /**
   * 
   * 
   * @see DocPatternStageRequirement
   */
  public DocPatternStageRequirement getResolution() {
    return this.resolution;
  }

  /**
   * 
   * 
   * @see DocPatternStageRequirement
   */
  public DocumentPatternStagesLink setResolution(DocPatternStageRequirement resolution) {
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
   * 
   * 
   * @see DocPatternStageRequirement
   */
  public DocPatternStageRequirement getSignature() {
    return this.signature;
  }

  /**
   * 
   * 
   * @see DocPatternStageRequirement
   */
  public DocumentPatternStagesLink setSignature(DocPatternStageRequirement signature) {
    this.signature = signature;
    return this;
  }

  public void unsetSignature() {
    this.signature = null;
  }

  /** Returns true if field signature is set (has been assigned a value) and false otherwise */
  public boolean isSetSignature() {
    return this.signature != null;
  }

  public void setSignatureIsSet(boolean value) {
    if (!value) {
      this.signature = null;
    }
  }

  /**
   * Same pattern as the other DEFAULT booleans, using bit 3.
   */
  public boolean isAutoExecute() {
    return this.autoExecute;
  }

  public DocumentPatternStagesLink setAutoExecute(boolean autoExecute) {
    this.autoExecute = autoExecute;
    setAutoExecuteIsSet(true);
    return this;
  }

  public void unsetAutoExecute() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __AUTOEXECUTE_ISSET_ID);
  }

  /** Returns true if field autoExecute is set (has been assigned a value) and false otherwise */
  public boolean isSetAutoExecute() {
    return EncodingUtils.testBit(__isset_bitfield, __AUTOEXECUTE_ISSET_ID);
  }

  public void setAutoExecuteIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __AUTOEXECUTE_ISSET_ID, value);
  }

  public String getJiraPeriod() {
    return this.jiraPeriod;
  }

  public DocumentPatternStagesLink setJiraPeriod(String jiraPeriod) {
    this.jiraPeriod = jiraPeriod;
    return this;
  }

  public void unsetJiraPeriod() {
    this.jiraPeriod = null;
  }

  /** Returns true if field jiraPeriod is set (has been assigned a value) and false otherwise */
  public boolean isSetJiraPeriod() {
    return this.jiraPeriod != null;
  }

  public void setJiraPeriodIsSet(boolean value) {
    if (!value) {
      this.jiraPeriod = null;
    }
  }

  public String getComment() {
    return this.comment;
  }

  public DocumentPatternStagesLink setComment(String comment) {
    this.comment = comment;
    return this;
  }

  public void unsetComment() {
    this.comment = null;
  }

  /** Returns true if field comment is set (has been assigned a value) and false otherwise */
  public boolean isSetComment() {
    return this.comment != null;
  }

  public void setCommentIsSet(boolean value) {
    if (!value) {
      this.comment = null;
    }
  }

  public boolean isAllowRepeatDecision() {
    return this.allowRepeatDecision;
  }

  public DocumentPatternStagesLink setAllowRepeatDecision(boolean allowRepeatDecision) {
    this.allowRepeatDecision = allowRepeatDecision;
    setAllowRepeatDecisionIsSet(true);
    return this;
  }

  public void unsetAllowRepeatDecision() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ALLOWREPEATDECISION_ISSET_ID);
  }

  /** Returns true if field allowRepeatDecision is set (has been assigned a value) and false otherwise */
  public boolean isSetAllowRepeatDecision() {
    return EncodingUtils.testBit(__isset_bitfield, __ALLOWREPEATDECISION_ISSET_ID);
  }

  public void setAllowRepeatDecisionIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ALLOWREPEATDECISION_ISSET_ID, value);
  }

  /**
   * 
   * 
   * @see AttachmentAction
   */
  public AttachmentAction getAttachmentAction() {
    return this.attachmentAction;
  }

  /**
   * 
   * 
   * @see AttachmentAction
   */
  public DocumentPatternStagesLink setAttachmentAction(AttachmentAction attachmentAction) {
    this.attachmentAction = attachmentAction;
    return this;
  }

  public void unsetAttachmentAction() {
    this.attachmentAction = null;
  }

  /** Returns true if field attachmentAction is set (has been assigned a value) and false otherwise */
  public boolean isSetAttachmentAction() {
    return this.attachmentAction != null;
  }

  public void setAttachmentActionIsSet(boolean value) {
    if (!value) {
      this.attachmentAction = null;
    }
  }

  public int getOrderLink() {
    return this.orderLink;
  }

  public DocumentPatternStagesLink setOrderLink(int orderLink) {
    this.orderLink = orderLink;
    setOrderLinkIsSet(true);
    return this;
  }

  public void unsetOrderLink() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ORDERLINK_ISSET_ID);
  }

  /** Returns true if field orderLink is set (has been assigned a value) and false otherwise */
  public boolean isSetOrderLink() {
    return EncodingUtils.testBit(__isset_bitfield, __ORDERLINK_ISSET_ID);
  }

  public void setOrderLinkIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ORDERLINK_ISSET_ID, value);
  }

  public CompositeId getPreFunctionId() {
    return this.preFunctionId;
  }

  public DocumentPatternStagesLink setPreFunctionId(CompositeId preFunctionId) {
    this.preFunctionId = preFunctionId;
    return this;
  }

  public void unsetPreFunctionId() {
    this.preFunctionId = null;
  }

  /** Returns true if field preFunctionId is set (has been assigned a value) and false otherwise */
  public boolean isSetPreFunctionId() {
    return this.preFunctionId != null;
  }

  public void setPreFunctionIdIsSet(boolean value) {
    if (!value) {
      this.preFunctionId = null;
    }
  }

  /**
   * 
   * 
   * @see CloseWindowType
   */
  public CloseWindowType getCloseWindowType() {
    return this.closeWindowType;
  }

  /**
   * 
   * 
   * @see CloseWindowType
   */
  public DocumentPatternStagesLink setCloseWindowType(CloseWindowType closeWindowType) {
    this.closeWindowType = closeWindowType;
    return this;
  }

  public void unsetCloseWindowType() {
    this.closeWindowType = null;
  }

  /** Returns true if field closeWindowType is set (has been assigned a value) and false otherwise */
  public boolean isSetCloseWindowType() {
    return this.closeWindowType != null;
  }

  public void setCloseWindowTypeIsSet(boolean value) {
    if (!value) {
      this.closeWindowType = null;
    }
  }

  /**
   * Returns 0 when never set; only isSetUpdateWindowInterval distinguishes that from a set 0.
   */
  public int getUpdateWindowInterval() {
    return this.updateWindowInterval;
  }

  /**
   * Setting the value also sets bit 6, which is what makes the standard writer, toString, equals
   * and hashCode include this field.
   */
  public DocumentPatternStagesLink setUpdateWindowInterval(int updateWindowInterval) {
    this.updateWindowInterval = updateWindowInterval;
    setUpdateWindowIntervalIsSet(true);
    return this;
  }

  /**
   * Clears bit 6 only; the standard writer then omits the field although the stored number is
   * kept.
   */
  public void unsetUpdateWindowInterval() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __UPDATEWINDOWINTERVAL_ISSET_ID);
  }

  /** Returns true if field updateWindowInterval is set (has been assigned a value) and false otherwise */
  public boolean isSetUpdateWindowInterval() {
    // For a bitfield of 64, only this test returns true.
    return EncodingUtils.testBit(__isset_bitfield, __UPDATEWINDOWINTERVAL_ISSET_ID);
  }

  public void setUpdateWindowIntervalIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __UPDATEWINDOWINTERVAL_ISSET_ID, value);
  }

  public boolean isAttachmentForceConver() {
    return this.attachmentForceConver;
  }

  public DocumentPatternStagesLink setAttachmentForceConver(boolean attachmentForceConver) {
    this.attachmentForceConver = attachmentForceConver;
    setAttachmentForceConverIsSet(true);
    return this;
  }

  public void unsetAttachmentForceConver() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ATTACHMENTFORCECONVER_ISSET_ID);
  }

  /** Returns true if field attachmentForceConver is set (has been assigned a value) and false otherwise */
  public boolean isSetAttachmentForceConver() {
    return EncodingUtils.testBit(__isset_bitfield, __ATTACHMENTFORCECONVER_ISSET_ID);
  }

  public void setAttachmentForceConverIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ATTACHMENTFORCECONVER_ISSET_ID, value);
  }

  /**
   * Returns the stored struct itself, not a copy, so changes through it affect this object.
   */
  public ContentHolder getContentHolder() {
    return this.contentHolder;
  }

  /**
   * Stores the caller's struct by reference; deepCopy is the way to get an independent instance.
   */
  public DocumentPatternStagesLink setContentHolder(ContentHolder contentHolder) {
    this.contentHolder = contentHolder;
    return this;
  }

  public void unsetContentHolder() {
    this.contentHolder = null;
  }

  /** Returns true if field contentHolder is set (has been assigned a value) and false otherwise */
  public boolean isSetContentHolder() {
    return this.contentHolder != null;
  }

  public void setContentHolderIsSet(boolean value) {
    if (!value) {
      this.contentHolder = null;
    }
  }

  /**
   * 
   * 
   * @see DocPatternStageRequirement
   */
  public DocPatternStageRequirement getAttachmentRequirement() {
    return this.attachmentRequirement;
  }

  /**
   * 
   * 
   * @see DocPatternStageRequirement
   */
  public DocumentPatternStagesLink setAttachmentRequirement(DocPatternStageRequirement attachmentRequirement) {
    this.attachmentRequirement = attachmentRequirement;
    return this;
  }

  public void unsetAttachmentRequirement() {
    this.attachmentRequirement = null;
  }

  /** Returns true if field attachmentRequirement is set (has been assigned a value) and false otherwise */
  public boolean isSetAttachmentRequirement() {
    return this.attachmentRequirement != null;
  }

  public void setAttachmentRequirementIsSet(boolean value) {
    if (!value) {
      this.attachmentRequirement = null;
    }
  }

  public HandBook getHandBook() {
    return this.handBook;
  }

  public DocumentPatternStagesLink setHandBook(HandBook handBook) {
    this.handBook = handBook;
    return this;
  }

  public void unsetHandBook() {
    this.handBook = null;
  }

  /** Returns true if field handBook is set (has been assigned a value) and false otherwise */
  public boolean isSetHandBook() {
    return this.handBook != null;
  }

  public void setHandBookIsSet(boolean value) {
    if (!value) {
      this.handBook = null;
    }
  }

  public String getHbColumnId() {
    return this.hbColumnId;
  }

  public DocumentPatternStagesLink setHbColumnId(String hbColumnId) {
    this.hbColumnId = hbColumnId;
    return this;
  }

  public void unsetHbColumnId() {
    this.hbColumnId = null;
  }

  /** Returns true if field hbColumnId is set (has been assigned a value) and false otherwise */
  public boolean isSetHbColumnId() {
    return this.hbColumnId != null;
  }

  public void setHbColumnIdIsSet(boolean value) {
    if (!value) {
      this.hbColumnId = null;
    }
  }

  public boolean isHbResolution() {
    return this.hbResolution;
  }

  public DocumentPatternStagesLink setHbResolution(boolean hbResolution) {
    this.hbResolution = hbResolution;
    setHbResolutionIsSet(true);
    return this;
  }

  public void unsetHbResolution() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __HBRESOLUTION_ISSET_ID);
  }

  /** Returns true if field hbResolution is set (has been assigned a value) and false otherwise */
  public boolean isSetHbResolution() {
    return EncodingUtils.testBit(__isset_bitfield, __HBRESOLUTION_ISSET_ID);
  }

  public void setHbResolutionIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __HBRESOLUTION_ISSET_ID, value);
  }

  /**
   * Treats an absent map as size 0, just as getInformUsersSize does for the list.
   */
  public int getNameDocPatStageLinkLocSize() {
    return (this.nameDocPatStageLinkLoc == null) ? 0 : this.nameDocPatStageLinkLoc.size();
  }

  /**
   * Creates a HashMap on first put; putting an existing key replaces its value.
   */
  public void putToNameDocPatStageLinkLoc(String key, String val) {
    if (this.nameDocPatStageLinkLoc == null) {
      this.nameDocPatStageLinkLoc = new HashMap<String,String>();
    }
    this.nameDocPatStageLinkLoc.put(key, val);
  }

  /**
   * Returns the live map, so edits through it change this object.
   */
  public Map<String,String> getNameDocPatStageLinkLoc() {
    return this.nameDocPatStageLinkLoc;
  }

  /**
   * Stores the caller's map without copying it.
   */
  public DocumentPatternStagesLink setNameDocPatStageLinkLoc(Map<String,String> nameDocPatStageLinkLoc) {
    this.nameDocPatStageLinkLoc = nameDocPatStageLinkLoc;
    return this;
  }

  public void unsetNameDocPatStageLinkLoc() {
    this.nameDocPatStageLinkLoc = null;
  }

  /** Returns true if field nameDocPatStageLinkLoc is set (has been assigned a value) and false otherwise */
  public boolean isSetNameDocPatStageLinkLoc() {
    return this.nameDocPatStageLinkLoc != null;
  }

  public void setNameDocPatStageLinkLocIsSet(boolean value) {
    if (!value) {
      this.nameDocPatStageLinkLoc = null;
    }
  }

  public int getDescriptionDocPatStageLinkLocSize() {
    return (this.descriptionDocPatStageLinkLoc == null) ? 0 : this.descriptionDocPatStageLinkLoc.size();
  }

  public void putToDescriptionDocPatStageLinkLoc(String key, String val) {
    if (this.descriptionDocPatStageLinkLoc == null) {
      this.descriptionDocPatStageLinkLoc = new HashMap<String,String>();
    }
    this.descriptionDocPatStageLinkLoc.put(key, val);
  }

  public Map<String,String> getDescriptionDocPatStageLinkLoc() {
    return this.descriptionDocPatStageLinkLoc;
  }

  public DocumentPatternStagesLink setDescriptionDocPatStageLinkLoc(Map<String,String> descriptionDocPatStageLinkLoc) {
    this.descriptionDocPatStageLinkLoc = descriptionDocPatStageLinkLoc;
    return this;
  }

  public void unsetDescriptionDocPatStageLinkLoc() {
    this.descriptionDocPatStageLinkLoc = null;
  }

  /** Returns true if field descriptionDocPatStageLinkLoc is set (has been assigned a value) and false otherwise */
  public boolean isSetDescriptionDocPatStageLinkLoc() {
    return this.descriptionDocPatStageLinkLoc != null;
  }

  public void setDescriptionDocPatStageLinkLocIsSet(boolean value) {
    if (!value) {
      this.descriptionDocPatStageLinkLoc = null;
    }
  }

  public boolean isFastDecision() {
    return this.fastDecision;
  }

  public DocumentPatternStagesLink setFastDecision(boolean fastDecision) {
    this.fastDecision = fastDecision;
    setFastDecisionIsSet(true);
    return this;
  }

  public void unsetFastDecision() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __FASTDECISION_ISSET_ID);
  }

  /** Returns true if field fastDecision is set (has been assigned a value) and false otherwise */
  public boolean isSetFastDecision() {
    return EncodingUtils.testBit(__isset_bitfield, __FASTDECISION_ISSET_ID);
  }

  public void setFastDecisionIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __FASTDECISION_ISSET_ID, value);
  }

  /**
   * Generic setter keyed by _Fields: null unsets the field, anything else is cast to the field's
   * type and passed to the typed setter, so a value of the wrong type throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ID:
      // Using the unset method for null keeps the primitive isset bits consistent with the meaning
      // of null.
      if (value == null) {
        unsetId();
      } else {
        setId((String)value);
      }
      break;

    case PARENT_STAGE_ID:
      if (value == null) {
        unsetParentStageId();
      } else {
        setParentStageId((String)value);
      }
      break;

    case CHILD_STAGE_ID:
      if (value == null) {
        unsetChildStageId();
      } else {
        setChildStageId((String)value);
      }
      break;

    case NAME_DOC_PAT_STAGE_LINK:
      if (value == null) {
        unsetNameDocPatStageLink();
      } else {
        setNameDocPatStageLink((String)value);
      }
      break;

    case DESCRIPTION_DOC_PAT_STAGE_LINK:
      if (value == null) {
        unsetDescriptionDocPatStageLink();
      } else {
        setDescriptionDocPatStageLink((String)value);
      }
      break;

    case DECISION:
      if (value == null) {
        unsetDecision();
      } else {
        setDecision((String)value);
      }
      break;

    case GRAPHICAL_PARAMS:
      if (value == null) {
        unsetGraphicalParams();
      } else {
        setGraphicalParams((String)value);
      }
      break;

    case EXEC_TYPE:
      if (value == null) {
        unsetExecType();
      } else {
        setExecType((ExecutionType)value);
      }
      break;

    case MOVE_PRIORITY:
      if (value == null) {
        unsetMovePriority();
      } else {
        // The cast requires an Integer, not some other Number, and unboxing then goes through
        // setMovePriority so bit 0 is set as well.
        setMovePriority((Integer)value);
      }
      break;

    case INFORM_USERS:
      if (value == null) {
        unsetInformUsers();
      } else {
        // Unchecked cast: only the outer List type is checked here, and element types are not
        // verified until elements are used.
        setInformUsers((List<UserOrGroup>)value);
      }
      break;

    case ACCESS_RULE:
      if (value == null) {
        unsetAccessRule();
      } else {
        setAccessRule((AccessRule)value);
      }
      break;

    case ALLOW_FOR_CUR_USER:
      if (value == null) {
        unsetAllowForCurUser();
      } else {
        // A Boolean is unboxed and routed through the typed setter, which sets bit 1.
        setAllowForCurUser((Boolean)value);
      }
      break;

    case USE_BY_DEFAULT:
      if (value == null) {
        unsetUseByDefault();
      } else {
        setUseByDefault((Boolean)value);
      }
      break;

    case RESOLUTION:
      if (value == null) {
        unsetResolution();
      } else {
        setResolution((DocPatternStageRequirement)value);
      }
      break;

    case SIGNATURE:
      if (value == null) {
        unsetSignature();
      } else {
        setSignature((DocPatternStageRequirement)value);
      }
      break;

    case AUTO_EXECUTE:
      if (value == null) {
        unsetAutoExecute();
      } else {
        setAutoExecute((Boolean)value);
      }
      break;

    case JIRA_PERIOD:
      if (value == null) {
        unsetJiraPeriod();
      } else {
        setJiraPeriod((String)value);
      }
      break;

    case COMMENT:
      if (value == null) {
        unsetComment();
      } else {
        setComment((String)value);
      }
      break;

    case ALLOW_REPEAT_DECISION:
      if (value == null) {
        unsetAllowRepeatDecision();
      } else {
        setAllowRepeatDecision((Boolean)value);
      }
      break;

    case ATTACHMENT_ACTION:
      if (value == null) {
        unsetAttachmentAction();
      } else {
        setAttachmentAction((AttachmentAction)value);
      }
      break;

    case ORDER_LINK:
      if (value == null) {
        unsetOrderLink();
      } else {
        setOrderLink((Integer)value);
      }
      break;

    case PRE_FUNCTION_ID:
      if (value == null) {
        unsetPreFunctionId();
      } else {
        setPreFunctionId((CompositeId)value);
      }
      break;

    case CLOSE_WINDOW_TYPE:
      if (value == null) {
        unsetCloseWindowType();
      } else {
        setCloseWindowType((CloseWindowType)value);
      }
      break;

    case UPDATE_WINDOW_INTERVAL:
      if (value == null) {
        unsetUpdateWindowInterval();
      } else {
        setUpdateWindowInterval((Integer)value);
      }
      break;

    case ATTACHMENT_FORCE_CONVER:
      if (value == null) {
        unsetAttachmentForceConver();
      } else {
        setAttachmentForceConver((Boolean)value);
      }
      break;

    case CONTENT_HOLDER:
      if (value == null) {
        unsetContentHolder();
      } else {
        setContentHolder((ContentHolder)value);
      }
      break;

    case ATTACHMENT_REQUIREMENT:
      if (value == null) {
        unsetAttachmentRequirement();
      } else {
        setAttachmentRequirement((DocPatternStageRequirement)value);
      }
      break;

    case HAND_BOOK:
      if (value == null) {
        unsetHandBook();
      } else {
        setHandBook((HandBook)value);
      }
      break;

    case HB_COLUMN_ID:
      if (value == null) {
        unsetHbColumnId();
      } else {
        setHbColumnId((String)value);
      }
      break;

    case HB_RESOLUTION:
      if (value == null) {
        unsetHbResolution();
      } else {
        setHbResolution((Boolean)value);
      }
      break;

    case NAME_DOC_PAT_STAGE_LINK_LOC:
      if (value == null) {
        unsetNameDocPatStageLinkLoc();
      } else {
        setNameDocPatStageLinkLoc((Map<String,String>)value);
      }
      break;

    case DESCRIPTION_DOC_PAT_STAGE_LINK_LOC:
      if (value == null) {
        unsetDescriptionDocPatStageLinkLoc();
      } else {
        setDescriptionDocPatStageLinkLoc((Map<String,String>)value);
      }
      break;

    case FAST_DECISION:
      if (value == null) {
        unsetFastDecision();
      } else {
        setFastDecision((Boolean)value);
      }
      break;

    }
  }

  /**
   * Generic getter. Primitives come back boxed, and for them an unset field still returns its
   * stored value rather than null.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ID:
      return getId();

    case PARENT_STAGE_ID:
      return getParentStageId();

    case CHILD_STAGE_ID:
      return getChildStageId();

    case NAME_DOC_PAT_STAGE_LINK:
      return getNameDocPatStageLink();

    case DESCRIPTION_DOC_PAT_STAGE_LINK:
      return getDescriptionDocPatStageLink();

    case DECISION:
      return getDecision();

    case GRAPHICAL_PARAMS:
      return getGraphicalParams();

    case EXEC_TYPE:
      return getExecType();

    case MOVE_PRIORITY:
      // Autoboxed to Integer; absence is not visible here and must be checked with isSet.
      return getMovePriority();

    case INFORM_USERS:
      return getInformUsers();

    case ACCESS_RULE:
      return getAccessRule();

    case ALLOW_FOR_CUR_USER:
      return isAllowForCurUser();

    case USE_BY_DEFAULT:
      return isUseByDefault();

    case RESOLUTION:
      return getResolution();

    case SIGNATURE:
      return getSignature();

    case AUTO_EXECUTE:
      return isAutoExecute();

    case JIRA_PERIOD:
      return getJiraPeriod();

    case COMMENT:
      return getComment();

    case ALLOW_REPEAT_DECISION:
      return isAllowRepeatDecision();

    case ATTACHMENT_ACTION:
      return getAttachmentAction();

    case ORDER_LINK:
      return getOrderLink();

    case PRE_FUNCTION_ID:
      return getPreFunctionId();

    case CLOSE_WINDOW_TYPE:
      return getCloseWindowType();

    case UPDATE_WINDOW_INTERVAL:
      return getUpdateWindowInterval();

    case ATTACHMENT_FORCE_CONVER:
      return isAttachmentForceConver();

    case CONTENT_HOLDER:
      return getContentHolder();

    case ATTACHMENT_REQUIREMENT:
      return getAttachmentRequirement();

    case HAND_BOOK:
      return getHandBook();

    case HB_COLUMN_ID:
      return getHbColumnId();

    case HB_RESOLUTION:
      return isHbResolution();

    case NAME_DOC_PAT_STAGE_LINK_LOC:
      return getNameDocPatStageLinkLoc();

    case DESCRIPTION_DOC_PAT_STAGE_LINK_LOC:
      return getDescriptionDocPatStageLinkLoc();

    case FAST_DECISION:
      return isFastDecision();

    }
    // Reached only if no case matched; a null field fails earlier with NullPointerException from
    // the switch itself.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected explicitly with IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ID:
      return isSetId();
    case PARENT_STAGE_ID:
      return isSetParentStageId();
    case CHILD_STAGE_ID:
      return isSetChildStageId();
    case NAME_DOC_PAT_STAGE_LINK:
      return isSetNameDocPatStageLink();
    case DESCRIPTION_DOC_PAT_STAGE_LINK:
      return isSetDescriptionDocPatStageLink();
    case DECISION:
      return isSetDecision();
    case GRAPHICAL_PARAMS:
      return isSetGraphicalParams();
    case EXEC_TYPE:
      return isSetExecType();
    case MOVE_PRIORITY:
      return isSetMovePriority();
    case INFORM_USERS:
      return isSetInformUsers();
    case ACCESS_RULE:
      return isSetAccessRule();
    case ALLOW_FOR_CUR_USER:
      return isSetAllowForCurUser();
    case USE_BY_DEFAULT:
      return isSetUseByDefault();
    case RESOLUTION:
      return isSetResolution();
    case SIGNATURE:
      return isSetSignature();
    case AUTO_EXECUTE:
      return isSetAutoExecute();
    case JIRA_PERIOD:
      return isSetJiraPeriod();
    case COMMENT:
      return isSetComment();
    case ALLOW_REPEAT_DECISION:
      return isSetAllowRepeatDecision();
    case ATTACHMENT_ACTION:
      return isSetAttachmentAction();
    case ORDER_LINK:
      return isSetOrderLink();
    case PRE_FUNCTION_ID:
      return isSetPreFunctionId();
    case CLOSE_WINDOW_TYPE:
      return isSetCloseWindowType();
    case UPDATE_WINDOW_INTERVAL:
      return isSetUpdateWindowInterval();
    case ATTACHMENT_FORCE_CONVER:
      return isSetAttachmentForceConver();
    case CONTENT_HOLDER:
      return isSetContentHolder();
    case ATTACHMENT_REQUIREMENT:
      return isSetAttachmentRequirement();
    case HAND_BOOK:
      return isSetHandBook();
    case HB_COLUMN_ID:
      return isSetHbColumnId();
    case HB_RESOLUTION:
      return isSetHbResolution();
    case NAME_DOC_PAT_STAGE_LINK_LOC:
      return isSetNameDocPatStageLinkLoc();
    case DESCRIPTION_DOC_PAT_STAGE_LINK_LOC:
      return isSetDescriptionDocPatStageLinkLoc();
    case FAST_DECISION:
      return isSetFastDecision();
    }
    // Reached only if no case matched a non-null constant.
    throw new IllegalStateException();
  }

  /**
   * Returns false for null and for objects of other types; matching types go to the typed
   * overload.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof DocumentPatternStagesLink)
      return this.equals((DocumentPatternStagesLink)that);
    return false;
  }

  /**
   * Compares field by field in id order and returns false at the first difference; the identity
   * check is a shortcut for comparing an object with itself.
   */
  public boolean equals(DocumentPatternStagesLink that) {
    if (that == null)
      return false;
    if (this == that)
      return true;

    // For optional fields both sides must agree on presence: if either has the field, both must,
    // and the values must then be equal; two absent fields count as equal.
    boolean this_present_id = true && this.isSetId();
    boolean that_present_id = true && that.isSetId();
    if (this_present_id || that_present_id) {
      if (!(this_present_id && that_present_id))
        return false;
      // Presence was confirmed on both sides, so both ids are non-null and this call cannot throw
      // NullPointerException.
      if (!this.id.equals(that.id))
        return false;
    }

    boolean this_present_parentStageId = true && this.isSetParentStageId();
    boolean that_present_parentStageId = true && that.isSetParentStageId();
    if (this_present_parentStageId || that_present_parentStageId) {
      if (!(this_present_parentStageId && that_present_parentStageId))
        return false;
      if (!this.parentStageId.equals(that.parentStageId))
        return false;
    }

    boolean this_present_childStageId = true && this.isSetChildStageId();
    boolean that_present_childStageId = true && that.isSetChildStageId();
    if (this_present_childStageId || that_present_childStageId) {
      if (!(this_present_childStageId && that_present_childStageId))
        return false;
      if (!this.childStageId.equals(that.childStageId))
        return false;
    }

    boolean this_present_nameDocPatStageLink = true && this.isSetNameDocPatStageLink();
    boolean that_present_nameDocPatStageLink = true && that.isSetNameDocPatStageLink();
    if (this_present_nameDocPatStageLink || that_present_nameDocPatStageLink) {
      if (!(this_present_nameDocPatStageLink && that_present_nameDocPatStageLink))
        return false;
      if (!this.nameDocPatStageLink.equals(that.nameDocPatStageLink))
        return false;
    }

    boolean this_present_descriptionDocPatStageLink = true && this.isSetDescriptionDocPatStageLink();
    boolean that_present_descriptionDocPatStageLink = true && that.isSetDescriptionDocPatStageLink();
    if (this_present_descriptionDocPatStageLink || that_present_descriptionDocPatStageLink) {
      if (!(this_present_descriptionDocPatStageLink && that_present_descriptionDocPatStageLink))
        return false;
      if (!this.descriptionDocPatStageLink.equals(that.descriptionDocPatStageLink))
        return false;
    }

    boolean this_present_decision = true && this.isSetDecision();
    boolean that_present_decision = true && that.isSetDecision();
    if (this_present_decision || that_present_decision) {
      if (!(this_present_decision && that_present_decision))
        return false;
      if (!this.decision.equals(that.decision))
        return false;
    }

    boolean this_present_graphicalParams = true && this.isSetGraphicalParams();
    boolean that_present_graphicalParams = true && that.isSetGraphicalParams();
    if (this_present_graphicalParams || that_present_graphicalParams) {
      if (!(this_present_graphicalParams && that_present_graphicalParams))
        return false;
      if (!this.graphicalParams.equals(that.graphicalParams))
        return false;
    }

    boolean this_present_execType = true && this.isSetExecType();
    boolean that_present_execType = true && that.isSetExecType();
    if (this_present_execType || that_present_execType) {
      if (!(this_present_execType && that_present_execType))
        return false;
      // Enum constants are singletons, so equals here amounts to identity.
      if (!this.execType.equals(that.execType))
        return false;
    }

    // For DEFAULT primitives presence is fixed to true, so only the values are compared and the
    // isset bits are ignored; an unset movePriority of 0 equals a set movePriority of 0.
    boolean this_present_movePriority = true;
    boolean that_present_movePriority = true;
    if (this_present_movePriority || that_present_movePriority) {
      if (!(this_present_movePriority && that_present_movePriority))
        return false;
      if (this.movePriority != that.movePriority)
        return false;
    }

    boolean this_present_informUsers = true && this.isSetInformUsers();
    boolean that_present_informUsers = true && that.isSetInformUsers();
    if (this_present_informUsers || that_present_informUsers) {
      if (!(this_present_informUsers && that_present_informUsers))
        return false;
      // List.equals compares elements pairwise in order, so the same users in a different order
      // make the objects unequal.
      if (!this.informUsers.equals(that.informUsers))
        return false;
    }

    boolean this_present_accessRule = true && this.isSetAccessRule();
    boolean that_present_accessRule = true && that.isSetAccessRule();
    if (this_present_accessRule || that_present_accessRule) {
      if (!(this_present_accessRule && that_present_accessRule))
        return false;
      if (!this.accessRule.equals(that.accessRule))
        return false;
    }

    boolean this_present_allowForCurUser = true;
    boolean that_present_allowForCurUser = true;
    if (this_present_allowForCurUser || that_present_allowForCurUser) {
      if (!(this_present_allowForCurUser && that_present_allowForCurUser))
        return false;
      if (this.allowForCurUser != that.allowForCurUser)
        return false;
    }

    boolean this_present_useByDefault = true;
    boolean that_present_useByDefault = true;
    if (this_present_useByDefault || that_present_useByDefault) {
      if (!(this_present_useByDefault && that_present_useByDefault))
        return false;
      if (this.useByDefault != that.useByDefault)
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

    boolean this_present_signature = true && this.isSetSignature();
    boolean that_present_signature = true && that.isSetSignature();
    if (this_present_signature || that_present_signature) {
      if (!(this_present_signature && that_present_signature))
        return false;
      if (!this.signature.equals(that.signature))
        return false;
    }

    boolean this_present_autoExecute = true;
    boolean that_present_autoExecute = true;
    if (this_present_autoExecute || that_present_autoExecute) {
      if (!(this_present_autoExecute && that_present_autoExecute))
        return false;
      if (this.autoExecute != that.autoExecute)
        return false;
    }

    boolean this_present_jiraPeriod = true && this.isSetJiraPeriod();
    boolean that_present_jiraPeriod = true && that.isSetJiraPeriod();
    if (this_present_jiraPeriod || that_present_jiraPeriod) {
      if (!(this_present_jiraPeriod && that_present_jiraPeriod))
        return false;
      if (!this.jiraPeriod.equals(that.jiraPeriod))
        return false;
    }

    boolean this_present_comment = true && this.isSetComment();
    boolean that_present_comment = true && that.isSetComment();
    if (this_present_comment || that_present_comment) {
      if (!(this_present_comment && that_present_comment))
        return false;
      if (!this.comment.equals(that.comment))
        return false;
    }

    boolean this_present_allowRepeatDecision = true;
    boolean that_present_allowRepeatDecision = true;
    if (this_present_allowRepeatDecision || that_present_allowRepeatDecision) {
      if (!(this_present_allowRepeatDecision && that_present_allowRepeatDecision))
        return false;
      if (this.allowRepeatDecision != that.allowRepeatDecision)
        return false;
    }

    boolean this_present_attachmentAction = true && this.isSetAttachmentAction();
    boolean that_present_attachmentAction = true && that.isSetAttachmentAction();
    if (this_present_attachmentAction || that_present_attachmentAction) {
      if (!(this_present_attachmentAction && that_present_attachmentAction))
        return false;
      if (!this.attachmentAction.equals(that.attachmentAction))
        return false;
    }

    boolean this_present_orderLink = true;
    boolean that_present_orderLink = true;
    if (this_present_orderLink || that_present_orderLink) {
      if (!(this_present_orderLink && that_present_orderLink))
        return false;
      if (this.orderLink != that.orderLink)
        return false;
    }

    boolean this_present_preFunctionId = true && this.isSetPreFunctionId();
    boolean that_present_preFunctionId = true && that.isSetPreFunctionId();
    if (this_present_preFunctionId || that_present_preFunctionId) {
      if (!(this_present_preFunctionId && that_present_preFunctionId))
        return false;
      if (!this.preFunctionId.equals(that.preFunctionId))
        return false;
    }

    boolean this_present_closeWindowType = true && this.isSetCloseWindowType();
    boolean that_present_closeWindowType = true && that.isSetCloseWindowType();
    if (this_present_closeWindowType || that_present_closeWindowType) {
      if (!(this_present_closeWindowType && that_present_closeWindowType))
        return false;
      if (!this.closeWindowType.equals(that.closeWindowType))
        return false;
    }

    // updateWindowInterval is the one primitive compared through its isset bit, so an unset 7 and
    // a set 7 are unequal, while two unset values are equal whatever they store.
    boolean this_present_updateWindowInterval = true && this.isSetUpdateWindowInterval();
    boolean that_present_updateWindowInterval = true && that.isSetUpdateWindowInterval();
    if (this_present_updateWindowInterval || that_present_updateWindowInterval) {
      if (!(this_present_updateWindowInterval && that_present_updateWindowInterval))
        return false;
      if (this.updateWindowInterval != that.updateWindowInterval)
        return false;
    }

    boolean this_present_attachmentForceConver = true;
    boolean that_present_attachmentForceConver = true;
    if (this_present_attachmentForceConver || that_present_attachmentForceConver) {
      if (!(this_present_attachmentForceConver && that_present_attachmentForceConver))
        return false;
      if (this.attachmentForceConver != that.attachmentForceConver)
        return false;
    }

    boolean this_present_contentHolder = true && this.isSetContentHolder();
    boolean that_present_contentHolder = true && that.isSetContentHolder();
    if (this_present_contentHolder || that_present_contentHolder) {
      if (!(this_present_contentHolder && that_present_contentHolder))
        return false;
      if (!this.contentHolder.equals(that.contentHolder))
        return false;
    }

    boolean this_present_attachmentRequirement = true && this.isSetAttachmentRequirement();
    boolean that_present_attachmentRequirement = true && that.isSetAttachmentRequirement();
    if (this_present_attachmentRequirement || that_present_attachmentRequirement) {
      if (!(this_present_attachmentRequirement && that_present_attachmentRequirement))
        return false;
      if (!this.attachmentRequirement.equals(that.attachmentRequirement))
        return false;
    }

    boolean this_present_handBook = true && this.isSetHandBook();
    boolean that_present_handBook = true && that.isSetHandBook();
    if (this_present_handBook || that_present_handBook) {
      if (!(this_present_handBook && that_present_handBook))
        return false;
      if (!this.handBook.equals(that.handBook))
        return false;
    }

    boolean this_present_hbColumnId = true && this.isSetHbColumnId();
    boolean that_present_hbColumnId = true && that.isSetHbColumnId();
    if (this_present_hbColumnId || that_present_hbColumnId) {
      if (!(this_present_hbColumnId && that_present_hbColumnId))
        return false;
      if (!this.hbColumnId.equals(that.hbColumnId))
        return false;
    }

    boolean this_present_hbResolution = true;
    boolean that_present_hbResolution = true;
    if (this_present_hbResolution || that_present_hbResolution) {
      if (!(this_present_hbResolution && that_present_hbResolution))
        return false;
      if (this.hbResolution != that.hbResolution)
        return false;
    }

    boolean this_present_nameDocPatStageLinkLoc = true && this.isSetNameDocPatStageLinkLoc();
    boolean that_present_nameDocPatStageLinkLoc = true && that.isSetNameDocPatStageLinkLoc();
    if (this_present_nameDocPatStageLinkLoc || that_present_nameDocPatStageLinkLoc) {
      if (!(this_present_nameDocPatStageLinkLoc && that_present_nameDocPatStageLinkLoc))
        return false;
      // Map.equals compares entries and ignores insertion order.
      if (!this.nameDocPatStageLinkLoc.equals(that.nameDocPatStageLinkLoc))
        return false;
    }

    boolean this_present_descriptionDocPatStageLinkLoc = true && this.isSetDescriptionDocPatStageLinkLoc();
    boolean that_present_descriptionDocPatStageLinkLoc = true && that.isSetDescriptionDocPatStageLinkLoc();
    if (this_present_descriptionDocPatStageLinkLoc || that_present_descriptionDocPatStageLinkLoc) {
      if (!(this_present_descriptionDocPatStageLinkLoc && that_present_descriptionDocPatStageLinkLoc))
        return false;
      if (!this.descriptionDocPatStageLinkLoc.equals(that.descriptionDocPatStageLinkLoc))
        return false;
    }

    boolean this_present_fastDecision = true;
    boolean that_present_fastDecision = true;
    if (this_present_fastDecision || that_present_fastDecision) {
      if (!(this_present_fastDecision && that_present_fastDecision))
        return false;
      if (this.fastDecision != that.fastDecision)
        return false;
    }

    // Every field matched.
    return true;
  }

  /**
   * Combines fields in id order with multiplier 8191, adding 131071 for a present optional field
   * or a true boolean and 524287 for an absent field or a false boolean. int overflow wraps, which
   * Java defines, so the result stays deterministic.
   */
  @Override
  public int hashCode() {
    int hashCode = 1;

    // For an object with no id this first step gives 1 * 8191 + 524287 = 532478; with an id it
    // gives 8191 + 131071 = 139262, which is multiplied by 8191 again before id.hashCode() is
    // added.
    hashCode = hashCode * 8191 + ((isSetId()) ? 131071 : 524287);
    if (isSetId())
      hashCode = hashCode * 8191 + id.hashCode();

    hashCode = hashCode * 8191 + ((isSetParentStageId()) ? 131071 : 524287);
    if (isSetParentStageId())
      hashCode = hashCode * 8191 + parentStageId.hashCode();

    hashCode = hashCode * 8191 + ((isSetChildStageId()) ? 131071 : 524287);
    if (isSetChildStageId())
      hashCode = hashCode * 8191 + childStageId.hashCode();

    hashCode = hashCode * 8191 + ((isSetNameDocPatStageLink()) ? 131071 : 524287);
    if (isSetNameDocPatStageLink())
      hashCode = hashCode * 8191 + nameDocPatStageLink.hashCode();

    hashCode = hashCode * 8191 + ((isSetDescriptionDocPatStageLink()) ? 131071 : 524287);
    if (isSetDescriptionDocPatStageLink())
      hashCode = hashCode * 8191 + descriptionDocPatStageLink.hashCode();

    hashCode = hashCode * 8191 + ((isSetDecision()) ? 131071 : 524287);
    if (isSetDecision())
      hashCode = hashCode * 8191 + decision.hashCode();

    hashCode = hashCode * 8191 + ((isSetGraphicalParams()) ? 131071 : 524287);
    if (isSetGraphicalParams())
      hashCode = hashCode * 8191 + graphicalParams.hashCode();

    hashCode = hashCode * 8191 + ((isSetExecType()) ? 131071 : 524287);
    // Enums contribute their integer code rather than Object.hashCode, so the result does not
    // depend on identity hash values that can differ between runs.
    if (isSetExecType())
      hashCode = hashCode * 8191 + execType.getValue();

    // DEFAULT ints are added directly with no presence marker, matching equals, which ignores
    // their isset bits.
    hashCode = hashCode * 8191 + movePriority;

    hashCode = hashCode * 8191 + ((isSetInformUsers()) ? 131071 : 524287);
    if (isSetInformUsers())
      hashCode = hashCode * 8191 + informUsers.hashCode();

    hashCode = hashCode * 8191 + ((isSetAccessRule()) ? 131071 : 524287);
    if (isSetAccessRule())
      hashCode = hashCode * 8191 + accessRule.hashCode();

    // DEFAULT booleans contribute one of the two marker constants chosen by value: true adds
    // 131071, false adds 524287.
    hashCode = hashCode * 8191 + ((allowForCurUser) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((useByDefault) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((isSetResolution()) ? 131071 : 524287);
    if (isSetResolution())
      hashCode = hashCode * 8191 + resolution.getValue();

    hashCode = hashCode * 8191 + ((isSetSignature()) ? 131071 : 524287);
    if (isSetSignature())
      hashCode = hashCode * 8191 + signature.getValue();

    hashCode = hashCode * 8191 + ((autoExecute) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((isSetJiraPeriod()) ? 131071 : 524287);
    if (isSetJiraPeriod())
      hashCode = hashCode * 8191 + jiraPeriod.hashCode();

    hashCode = hashCode * 8191 + ((isSetComment()) ? 131071 : 524287);
    if (isSetComment())
      hashCode = hashCode * 8191 + comment.hashCode();

    hashCode = hashCode * 8191 + ((allowRepeatDecision) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((isSetAttachmentAction()) ? 131071 : 524287);
    if (isSetAttachmentAction())
      hashCode = hashCode * 8191 + attachmentAction.getValue();

    hashCode = hashCode * 8191 + orderLink;

    hashCode = hashCode * 8191 + ((isSetPreFunctionId()) ? 131071 : 524287);
    if (isSetPreFunctionId())
      hashCode = hashCode * 8191 + preFunctionId.hashCode();

    hashCode = hashCode * 8191 + ((isSetCloseWindowType()) ? 131071 : 524287);
    if (isSetCloseWindowType())
      hashCode = hashCode * 8191 + closeWindowType.getValue();

    // updateWindowInterval alone among the primitives is guarded by its isset bit, mirroring
    // equals.
    hashCode = hashCode * 8191 + ((isSetUpdateWindowInterval()) ? 131071 : 524287);
    if (isSetUpdateWindowInterval())
      hashCode = hashCode * 8191 + updateWindowInterval;

    hashCode = hashCode * 8191 + ((attachmentForceConver) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((isSetContentHolder()) ? 131071 : 524287);
    if (isSetContentHolder())
      hashCode = hashCode * 8191 + contentHolder.hashCode();

    hashCode = hashCode * 8191 + ((isSetAttachmentRequirement()) ? 131071 : 524287);
    if (isSetAttachmentRequirement())
      hashCode = hashCode * 8191 + attachmentRequirement.getValue();

    hashCode = hashCode * 8191 + ((isSetHandBook()) ? 131071 : 524287);
    if (isSetHandBook())
      hashCode = hashCode * 8191 + handBook.hashCode();

    hashCode = hashCode * 8191 + ((isSetHbColumnId()) ? 131071 : 524287);
    if (isSetHbColumnId())
      hashCode = hashCode * 8191 + hbColumnId.hashCode();

    hashCode = hashCode * 8191 + ((hbResolution) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((isSetNameDocPatStageLinkLoc()) ? 131071 : 524287);
    if (isSetNameDocPatStageLinkLoc())
      hashCode = hashCode * 8191 + nameDocPatStageLinkLoc.hashCode();

    hashCode = hashCode * 8191 + ((isSetDescriptionDocPatStageLinkLoc()) ? 131071 : 524287);
    if (isSetDescriptionDocPatStageLinkLoc())
      hashCode = hashCode * 8191 + descriptionDocPatStageLinkLoc.hashCode();

    hashCode = hashCode * 8191 + ((fastDecision) ? 131071 : 524287);

    // Equal objects follow identical steps here, so they produce the same value.
    return hashCode;
  }

  /**
   * Orders by class name when classes differ, then field by field in id order; for each field an
   * absent value sorts before a present one, and two present values are compared with TBaseHelper.
   * other must not be null, since other.getClass() is called on it.
   */
  @Override
  public int compareTo(DocumentPatternStagesLink other) {
    // Only reached with a subclass on one side, since both are typed as this class.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true, so if this has no id and other does, the result is
    // -1 and this sorts first.
    lastComparison = Boolean.valueOf(isSetId()).compareTo(other.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetId()) {
      // Both ids are present here; strings compare lexicographically by String.compareTo.
      lastComparison = TBaseHelper.compareTo(this.id, other.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetParentStageId()).compareTo(other.isSetParentStageId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetParentStageId()) {
      lastComparison = TBaseHelper.compareTo(this.parentStageId, other.parentStageId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetChildStageId()).compareTo(other.isSetChildStageId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChildStageId()) {
      lastComparison = TBaseHelper.compareTo(this.childStageId, other.childStageId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNameDocPatStageLink()).compareTo(other.isSetNameDocPatStageLink());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNameDocPatStageLink()) {
      lastComparison = TBaseHelper.compareTo(this.nameDocPatStageLink, other.nameDocPatStageLink);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDescriptionDocPatStageLink()).compareTo(other.isSetDescriptionDocPatStageLink());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDescriptionDocPatStageLink()) {
      lastComparison = TBaseHelper.compareTo(this.descriptionDocPatStageLink, other.descriptionDocPatStageLink);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDecision()).compareTo(other.isSetDecision());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDecision()) {
      lastComparison = TBaseHelper.compareTo(this.decision, other.decision);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGraphicalParams()).compareTo(other.isSetGraphicalParams());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGraphicalParams()) {
      lastComparison = TBaseHelper.compareTo(this.graphicalParams, other.graphicalParams);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetExecType()).compareTo(other.isSetExecType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetExecType()) {
      // Enums are compared through Comparable, which orders them by declaration position, not by
      // their integer code.
      lastComparison = TBaseHelper.compareTo(this.execType, other.execType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Here, unlike equals, the isset bit of a DEFAULT primitive takes part: an unset movePriority
    // sorts before a set one even when both hold 0, so compareTo can return nonzero for objects
    // that equals calls equal.
    lastComparison = Boolean.valueOf(isSetMovePriority()).compareTo(other.isSetMovePriority());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMovePriority()) {
      lastComparison = TBaseHelper.compareTo(this.movePriority, other.movePriority);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetInformUsers()).compareTo(other.isSetInformUsers());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInformUsers()) {
      // TBaseHelper compares the list sizes first and then the elements pairwise.
      lastComparison = TBaseHelper.compareTo(this.informUsers, other.informUsers);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAccessRule()).compareTo(other.isSetAccessRule());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAccessRule()) {
      lastComparison = TBaseHelper.compareTo(this.accessRule, other.accessRule);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAllowForCurUser()).compareTo(other.isSetAllowForCurUser());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAllowForCurUser()) {
      // Booleans compare with false before true once both bits are set.
      lastComparison = TBaseHelper.compareTo(this.allowForCurUser, other.allowForCurUser);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUseByDefault()).compareTo(other.isSetUseByDefault());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUseByDefault()) {
      lastComparison = TBaseHelper.compareTo(this.useByDefault, other.useByDefault);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetResolution()).compareTo(other.isSetResolution());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetResolution()) {
      lastComparison = TBaseHelper.compareTo(this.resolution, other.resolution);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSignature()).compareTo(other.isSetSignature());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSignature()) {
      lastComparison = TBaseHelper.compareTo(this.signature, other.signature);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAutoExecute()).compareTo(other.isSetAutoExecute());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAutoExecute()) {
      lastComparison = TBaseHelper.compareTo(this.autoExecute, other.autoExecute);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetJiraPeriod()).compareTo(other.isSetJiraPeriod());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetJiraPeriod()) {
      lastComparison = TBaseHelper.compareTo(this.jiraPeriod, other.jiraPeriod);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetComment()).compareTo(other.isSetComment());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetComment()) {
      lastComparison = TBaseHelper.compareTo(this.comment, other.comment);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAllowRepeatDecision()).compareTo(other.isSetAllowRepeatDecision());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAllowRepeatDecision()) {
      lastComparison = TBaseHelper.compareTo(this.allowRepeatDecision, other.allowRepeatDecision);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAttachmentAction()).compareTo(other.isSetAttachmentAction());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAttachmentAction()) {
      lastComparison = TBaseHelper.compareTo(this.attachmentAction, other.attachmentAction);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOrderLink()).compareTo(other.isSetOrderLink());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrderLink()) {
      lastComparison = TBaseHelper.compareTo(this.orderLink, other.orderLink);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPreFunctionId()).compareTo(other.isSetPreFunctionId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPreFunctionId()) {
      lastComparison = TBaseHelper.compareTo(this.preFunctionId, other.preFunctionId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCloseWindowType()).compareTo(other.isSetCloseWindowType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCloseWindowType()) {
      lastComparison = TBaseHelper.compareTo(this.closeWindowType, other.closeWindowType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUpdateWindowInterval()).compareTo(other.isSetUpdateWindowInterval());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUpdateWindowInterval()) {
      lastComparison = TBaseHelper.compareTo(this.updateWindowInterval, other.updateWindowInterval);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAttachmentForceConver()).compareTo(other.isSetAttachmentForceConver());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAttachmentForceConver()) {
      lastComparison = TBaseHelper.compareTo(this.attachmentForceConver, other.attachmentForceConver);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetContentHolder()).compareTo(other.isSetContentHolder());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetContentHolder()) {
      lastComparison = TBaseHelper.compareTo(this.contentHolder, other.contentHolder);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAttachmentRequirement()).compareTo(other.isSetAttachmentRequirement());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAttachmentRequirement()) {
      lastComparison = TBaseHelper.compareTo(this.attachmentRequirement, other.attachmentRequirement);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHandBook()).compareTo(other.isSetHandBook());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHandBook()) {
      lastComparison = TBaseHelper.compareTo(this.handBook, other.handBook);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHbColumnId()).compareTo(other.isSetHbColumnId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHbColumnId()) {
      lastComparison = TBaseHelper.compareTo(this.hbColumnId, other.hbColumnId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHbResolution()).compareTo(other.isSetHbResolution());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHbResolution()) {
      lastComparison = TBaseHelper.compareTo(this.hbResolution, other.hbResolution);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNameDocPatStageLinkLoc()).compareTo(other.isSetNameDocPatStageLinkLoc());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNameDocPatStageLinkLoc()) {
      lastComparison = TBaseHelper.compareTo(this.nameDocPatStageLinkLoc, other.nameDocPatStageLinkLoc);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDescriptionDocPatStageLinkLoc()).compareTo(other.isSetDescriptionDocPatStageLinkLoc());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDescriptionDocPatStageLinkLoc()) {
      lastComparison = TBaseHelper.compareTo(this.descriptionDocPatStageLinkLoc, other.descriptionDocPatStageLinkLoc);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFastDecision()).compareTo(other.isSetFastDecision());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFastDecision()) {
      lastComparison = TBaseHelper.compareTo(this.fastDecision, other.fastDecision);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero only when every field has the same presence on both sides and compares equal wherever
    // present.
    return 0;
  }

  /**
   * Instance form of findByThriftId, required by TBase; it returns null for unknown ids.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Decodes into this object using the scheme the protocol reports. Fields absent from the input
   * keep their current values, so reading into a reused object can mix old and new data unless
   * clear() is called first.
   */
  public void read(TProtocol iprot) throws TException {
    scheme(iprot).read(iprot, this);
  }

  /**
   * Encodes with the scheme the protocol reports; on the standard path validate() runs first and
   * may throw TException before anything is written.
   */
  public void write(TProtocol oprot) throws TException {
    scheme(oprot).write(oprot, this);
  }

  /**
   * Lists optional fields only when present and always lists DEFAULT primitives; a new object
   * prints as DocumentPatternStagesLink(movePriority:0, allowForCurUser:false, useByDefault:false,
   * autoExecute:false, allowRepeatDecision:false, orderLink:0, attachmentForceConver:false,
   * hbResolution:false, fastDecision:false).
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("DocumentPatternStagesLink(");
    boolean first = true;

    // first tracks whether anything has been printed yet, so the first printed field gets no
    // leading comma.
    if (isSetId()) {
      sb.append("id:");
      if (this.id == null) {
        sb.append("null");
      } else {
        sb.append(this.id);
      }
      first = false;
    }
    if (isSetParentStageId()) {
      if (!first) sb.append(", ");
      sb.append("parentStageId:");
      if (this.parentStageId == null) {
        sb.append("null");
      } else {
        sb.append(this.parentStageId);
      }
      first = false;
    }
    if (isSetChildStageId()) {
      if (!first) sb.append(", ");
      sb.append("childStageId:");
      if (this.childStageId == null) {
        sb.append("null");
      } else {
        sb.append(this.childStageId);
      }
      first = false;
    }
    if (isSetNameDocPatStageLink()) {
      if (!first) sb.append(", ");
      sb.append("nameDocPatStageLink:");
      if (this.nameDocPatStageLink == null) {
        sb.append("null");
      } else {
        sb.append(this.nameDocPatStageLink);
      }
      first = false;
    }
    if (isSetDescriptionDocPatStageLink()) {
      if (!first) sb.append(", ");
      sb.append("descriptionDocPatStageLink:");
      if (this.descriptionDocPatStageLink == null) {
        sb.append("null");
      } else {
        sb.append(this.descriptionDocPatStageLink);
      }
      first = false;
    }
    if (isSetDecision()) {
      if (!first) sb.append(", ");
      sb.append("decision:");
      if (this.decision == null) {
        sb.append("null");
      } else {
        sb.append(this.decision);
      }
      first = false;
    }
    if (isSetGraphicalParams()) {
      if (!first) sb.append(", ");
      sb.append("graphicalParams:");
      if (this.graphicalParams == null) {
        sb.append("null");
      } else {
        sb.append(this.graphicalParams);
      }
      first = false;
    }
    if (isSetExecType()) {
      if (!first) sb.append(", ");
      sb.append("execType:");
      if (this.execType == null) {
        sb.append("null");
      } else {
        sb.append(this.execType);
      }
      first = false;
    }
    // movePriority is always printed, so every later field is preceded by a comma.
    if (!first) sb.append(", ");
    sb.append("movePriority:");
    sb.append(this.movePriority);
    first = false;
    if (isSetInformUsers()) {
      if (!first) sb.append(", ");
      sb.append("informUsers:");
      if (this.informUsers == null) {
        sb.append("null");
      } else {
        sb.append(this.informUsers);
      }
      first = false;
    }
    if (isSetAccessRule()) {
      if (!first) sb.append(", ");
      sb.append("accessRule:");
      if (this.accessRule == null) {
        sb.append("null");
      } else {
        sb.append(this.accessRule);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("allowForCurUser:");
    sb.append(this.allowForCurUser);
    first = false;
    if (!first) sb.append(", ");
    sb.append("useByDefault:");
    sb.append(this.useByDefault);
    first = false;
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
    if (isSetSignature()) {
      if (!first) sb.append(", ");
      sb.append("signature:");
      if (this.signature == null) {
        sb.append("null");
      } else {
        sb.append(this.signature);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("autoExecute:");
    sb.append(this.autoExecute);
    first = false;
    if (isSetJiraPeriod()) {
      if (!first) sb.append(", ");
      sb.append("jiraPeriod:");
      if (this.jiraPeriod == null) {
        sb.append("null");
      } else {
        sb.append(this.jiraPeriod);
      }
      first = false;
    }
    if (isSetComment()) {
      if (!first) sb.append(", ");
      sb.append("comment:");
      if (this.comment == null) {
        sb.append("null");
      } else {
        sb.append(this.comment);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("allowRepeatDecision:");
    sb.append(this.allowRepeatDecision);
    first = false;
    if (isSetAttachmentAction()) {
      if (!first) sb.append(", ");
      sb.append("attachmentAction:");
      if (this.attachmentAction == null) {
        sb.append("null");
      } else {
        sb.append(this.attachmentAction);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("orderLink:");
    sb.append(this.orderLink);
    first = false;
    if (isSetPreFunctionId()) {
      if (!first) sb.append(", ");
      sb.append("preFunctionId:");
      if (this.preFunctionId == null) {
        sb.append("null");
      } else {
        sb.append(this.preFunctionId);
      }
      first = false;
    }
    if (isSetCloseWindowType()) {
      if (!first) sb.append(", ");
      sb.append("closeWindowType:");
      if (this.closeWindowType == null) {
        sb.append("null");
      } else {
        sb.append(this.closeWindowType);
      }
      first = false;
    }
    // updateWindowInterval is printed only while its isset bit is set, the one primitive treated
    // as optional here.
    if (isSetUpdateWindowInterval()) {
      if (!first) sb.append(", ");
      sb.append("updateWindowInterval:");
      sb.append(this.updateWindowInterval);
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("attachmentForceConver:");
    sb.append(this.attachmentForceConver);
    first = false;
    if (isSetContentHolder()) {
      if (!first) sb.append(", ");
      sb.append("contentHolder:");
      if (this.contentHolder == null) {
        sb.append("null");
      } else {
        sb.append(this.contentHolder);
      }
      first = false;
    }
    if (isSetAttachmentRequirement()) {
      if (!first) sb.append(", ");
      sb.append("attachmentRequirement:");
      if (this.attachmentRequirement == null) {
        sb.append("null");
      } else {
        sb.append(this.attachmentRequirement);
      }
      first = false;
    }
    if (isSetHandBook()) {
      if (!first) sb.append(", ");
      sb.append("handBook:");
      if (this.handBook == null) {
        sb.append("null");
      } else {
        sb.append(this.handBook);
      }
      first = false;
    }
    if (isSetHbColumnId()) {
      if (!first) sb.append(", ");
      sb.append("hbColumnId:");
      if (this.hbColumnId == null) {
        sb.append("null");
      } else {
        sb.append(this.hbColumnId);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("hbResolution:");
    sb.append(this.hbResolution);
    first = false;
    if (isSetNameDocPatStageLinkLoc()) {
      if (!first) sb.append(", ");
      sb.append("nameDocPatStageLinkLoc:");
      if (this.nameDocPatStageLinkLoc == null) {
        sb.append("null");
      } else {
        sb.append(this.nameDocPatStageLinkLoc);
      }
      first = false;
    }
    if (isSetDescriptionDocPatStageLinkLoc()) {
      if (!first) sb.append(", ");
      sb.append("descriptionDocPatStageLinkLoc:");
      if (this.descriptionDocPatStageLinkLoc == null) {
        sb.append("null");
      } else {
        sb.append(this.descriptionDocPatStageLinkLoc);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("fastDecision:");
    sb.append(this.fastDecision);
    first = false;
    // Closes the parenthesis opened with the struct name.
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only nested structs: accessRule, preFunctionId and handBook are validated when non-null
   * and any TException they throw propagates. No field of this struct is REQUIRED, so nothing else
   * is checked.
   */
  public void validate() throws TException {
    // check for sub-struct validity
    if (accessRule != null) {
      accessRule.validate();
    }
    if (preFunctionId != null) {
      preFunctionId.validate();
    }
    if (handBook != null) {
      handBook.validate();
    }
  }

  /**
   * Java serialization writes this object through the standard scheme into the object stream; a
   * TException is wrapped in IOException, the type serialization callers expect.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // TCompactProtocol reports the standard scheme, so scheme() picks the field-tagged writer
      // and validate() runs before writing.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Mirrors writeObject with the same compact protocol; the stream must hold what writeObject
   * produced.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Java deserialization does not run the default constructor, so the bitfield is reset here.
      __isset_bitfield = 0;
      // Reads through the standard scheme, which checks nested structs after decoding.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * A protocol reporting StandardScheme gets the field-tagged scheme and any other gets the tuple
   * scheme; the generic return type lets read and write use the result without casts.
   */
  private static <S extends IScheme> S scheme(TProtocol proto) {
    return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }

  /**
   * Creates a new standard scheme on each request.
   */
  private static class DocumentPatternStagesLinkStandardSchemeFactory implements SchemeFactory {
    public DocumentPatternStagesLinkStandardScheme getScheme() {
      return new DocumentPatternStagesLinkStandardScheme();
    }
  }

  /**
   * Field-tagged encoding: each value is preceded by its id and type, so fields may arrive in any
   * order, be missing, or be unknown to this reader.
   */
  private static class DocumentPatternStagesLinkStandardScheme extends StandardScheme<DocumentPatternStagesLink> {

    /**
     * Loops until the STOP marker, assigns each known field whose wire type matches, skips
     * everything else, and validates once the struct end has been consumed.
     */
    public void read(TProtocol iprot, DocumentPatternStagesLink struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // readFieldBegin returns the next field's id and type, or a STOP type at the end of the
        // struct.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        // Dispatches on the numeric id alone; a field name sent by the protocol plays no part.
        switch (schemeField.id) {
          case 1: // ID
            // A known id arriving with a different type, such as id 1 sent as I32, is skipped
            // rather than misread, leaving id as it was.
            if (schemeField.type == TType.STRING) {
              struct.id = iprot.readString();
              // For object fields this call does nothing when passed true; presence already
              // follows from the non-null string just assigned.
              struct.setIdIsSet(true);
            } else { 
              // TProtocolUtil.skip consumes the whole value of the given type, including nested
              // structs and containers, so the stream stays aligned for the next field.
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // PARENT_STAGE_ID
            if (schemeField.type == TType.STRING) {
              struct.parentStageId = iprot.readString();
              struct.setParentStageIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // CHILD_STAGE_ID
            if (schemeField.type == TType.STRING) {
              struct.childStageId = iprot.readString();
              struct.setChildStageIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // NAME_DOC_PAT_STAGE_LINK
            if (schemeField.type == TType.STRING) {
              struct.nameDocPatStageLink = iprot.readString();
              struct.setNameDocPatStageLinkIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // DESCRIPTION_DOC_PAT_STAGE_LINK
            if (schemeField.type == TType.STRING) {
              struct.descriptionDocPatStageLink = iprot.readString();
              struct.setDescriptionDocPatStageLinkIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // DECISION
            if (schemeField.type == TType.STRING) {
              struct.decision = iprot.readString();
              struct.setDecisionIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // GRAPHICAL_PARAMS
            if (schemeField.type == TType.STRING) {
              struct.graphicalParams = iprot.readString();
              struct.setGraphicalParamsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // EXEC_TYPE
            if (schemeField.type == TType.I32) {
              // The wire carries the enum's integer code; findByValue turns it back into a
              // constant.
              struct.execType = ExecutionType.findByValue(iprot.readI32());
              struct.setExecTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // MOVE_PRIORITY
            if (schemeField.type == TType.I32) {
              // Sets bit 0, so after reading, isSetMovePriority is true even when 0 was received.
              struct.movePriority = iprot.readI32();
              struct.setMovePriorityIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // INFORM_USERS
            if (schemeField.type == TType.LIST) {
              {
                // readListBegin supplies the element type and count; the count drives the loop
                // below.
                TList _list56 = iprot.readListBegin();
                // The ArrayList is presized to the declared count, and any earlier list is
                // replaced rather than appended to.
                struct.informUsers = new ArrayList<UserOrGroup>(_list56.size);
                UserOrGroup _elem57;
                for (int _i58 = 0; _i58 < _list56.size; ++_i58)
                {
                  // Each element is a new UserOrGroup that reads its own struct from the same
                  // protocol, consuming exactly its encoding.
                  _elem57 = new UserOrGroup();
                  _elem57.read(iprot);
                  struct.informUsers.add(_elem57);
                }
                // Closes the list before the enclosing field is closed.
                iprot.readListEnd();
              }
              struct.setInformUsersIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // ACCESS_RULE
            if (schemeField.type == TType.STRUCT) {
              // A new AccessRule replaces any existing one and reads its nested struct in place.
              struct.accessRule = new AccessRule();
              struct.accessRule.read(iprot);
              struct.setAccessRuleIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // ALLOW_FOR_CUR_USER
            if (schemeField.type == TType.BOOL) {
              struct.allowForCurUser = iprot.readBool();
              struct.setAllowForCurUserIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // USE_BY_DEFAULT
            if (schemeField.type == TType.BOOL) {
              struct.useByDefault = iprot.readBool();
              struct.setUseByDefaultIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // RESOLUTION
            if (schemeField.type == TType.I32) {
              struct.resolution = DocPatternStageRequirement.findByValue(iprot.readI32());
              struct.setResolutionIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // SIGNATURE
            if (schemeField.type == TType.I32) {
              struct.signature = DocPatternStageRequirement.findByValue(iprot.readI32());
              struct.setSignatureIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // AUTO_EXECUTE
            if (schemeField.type == TType.BOOL) {
              struct.autoExecute = iprot.readBool();
              struct.setAutoExecuteIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // JIRA_PERIOD
            if (schemeField.type == TType.STRING) {
              struct.jiraPeriod = iprot.readString();
              struct.setJiraPeriodIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // COMMENT
            if (schemeField.type == TType.STRING) {
              struct.comment = iprot.readString();
              struct.setCommentIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 19: // ALLOW_REPEAT_DECISION
            if (schemeField.type == TType.BOOL) {
              struct.allowRepeatDecision = iprot.readBool();
              struct.setAllowRepeatDecisionIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 20: // ATTACHMENT_ACTION
            if (schemeField.type == TType.I32) {
              struct.attachmentAction = AttachmentAction.findByValue(iprot.readI32());
              struct.setAttachmentActionIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 21: // ORDER_LINK
            if (schemeField.type == TType.I32) {
              struct.orderLink = iprot.readI32();
              struct.setOrderLinkIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 22: // PRE_FUNCTION_ID
            if (schemeField.type == TType.STRUCT) {
              struct.preFunctionId = new CompositeId();
              struct.preFunctionId.read(iprot);
              struct.setPreFunctionIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 23: // CLOSE_WINDOW_TYPE
            if (schemeField.type == TType.I32) {
              struct.closeWindowType = CloseWindowType.findByValue(iprot.readI32());
              struct.setCloseWindowTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 24: // UPDATE_WINDOW_INTERVAL
            if (schemeField.type == TType.I32) {
              struct.updateWindowInterval = iprot.readI32();
              struct.setUpdateWindowIntervalIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 25: // ATTACHMENT_FORCE_CONVER
            if (schemeField.type == TType.BOOL) {
              struct.attachmentForceConver = iprot.readBool();
              struct.setAttachmentForceConverIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 26: // CONTENT_HOLDER
            if (schemeField.type == TType.STRUCT) {
              struct.contentHolder = new ContentHolder();
              struct.contentHolder.read(iprot);
              struct.setContentHolderIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 27: // ATTACHMENT_REQUIREMENT
            if (schemeField.type == TType.I32) {
              struct.attachmentRequirement = DocPatternStageRequirement.findByValue(iprot.readI32());
              struct.setAttachmentRequirementIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 28: // HAND_BOOK
            if (schemeField.type == TType.STRUCT) {
              struct.handBook = new HandBook();
              struct.handBook.read(iprot);
              struct.setHandBookIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 29: // HB_COLUMN_ID
            if (schemeField.type == TType.STRING) {
              struct.hbColumnId = iprot.readString();
              struct.setHbColumnIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 30: // HB_RESOLUTION
            if (schemeField.type == TType.BOOL) {
              struct.hbResolution = iprot.readBool();
              struct.setHbResolutionIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 31: // NAME_DOC_PAT_STAGE_LINK_LOC
            if (schemeField.type == TType.MAP) {
              {
                TMap _map59 = iprot.readMapBegin();
                // Capacity 2 * size keeps the map under HashMap's 0.75 load factor while filling;
                // for 3 entries the requested 6 rounds up to 8 buckets with a threshold of 6, so
                // no resize happens.
                struct.nameDocPatStageLinkLoc = new HashMap<String,String>(2*_map59.size);
                String _key60;
                String _val61;
                for (int _i62 = 0; _i62 < _map59.size; ++_i62)
                {
                  // Keys and values alternate on the wire; a repeated key keeps the last value
                  // read.
                  _key60 = iprot.readString();
                  _val61 = iprot.readString();
                  struct.nameDocPatStageLinkLoc.put(_key60, _val61);
                }
                iprot.readMapEnd();
              }
              struct.setNameDocPatStageLinkLocIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 32: // DESCRIPTION_DOC_PAT_STAGE_LINK_LOC
            if (schemeField.type == TType.MAP) {
              {
                TMap _map63 = iprot.readMapBegin();
                struct.descriptionDocPatStageLinkLoc = new HashMap<String,String>(2*_map63.size);
                String _key64;
                String _val65;
                for (int _i66 = 0; _i66 < _map63.size; ++_i66)
                {
                  _key64 = iprot.readString();
                  _val65 = iprot.readString();
                  struct.descriptionDocPatStageLinkLoc.put(_key64, _val65);
                }
                iprot.readMapEnd();
              }
              struct.setDescriptionDocPatStageLinkLocIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 33: // FAST_DECISION
            if (schemeField.type == TType.BOOL) {
              struct.fastDecision = iprot.readBool();
              struct.setFastDecisionIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids this struct does not define are skipped, so input carrying extra fields still
          // decodes.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes each field, whether it was read or skipped.
        iprot.readFieldEnd();
      }
      // Matches the struct begin read before the loop.
      iprot.readStructEnd();

      // Validation runs after the whole struct is consumed, so a failing nested struct throws
      // TException with the stream already past this struct.
      struct.validate();
    }

    /**
     * Writes present optional fields and all nine DEFAULT primitives, each tagged with its
     * descriptor, then the STOP marker.
     */
    public void write(TProtocol oprot, DocumentPatternStagesLink struct) throws TException {
      // Validation comes first, so an invalid nested struct aborts before any output is produced.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // For object fields the null test and the isSet test are the same condition; together they
      // skip absent fields entirely, so no id appears on the wire for them.
      if (struct.id != null) {
        if (struct.isSetId()) {
          oprot.writeFieldBegin(ID_FIELD_DESC);
          oprot.writeString(struct.id);
          oprot.writeFieldEnd();
        }
      }
      if (struct.parentStageId != null) {
        if (struct.isSetParentStageId()) {
          oprot.writeFieldBegin(PARENT_STAGE_ID_FIELD_DESC);
          oprot.writeString(struct.parentStageId);
          oprot.writeFieldEnd();
        }
      }
      if (struct.childStageId != null) {
        if (struct.isSetChildStageId()) {
          oprot.writeFieldBegin(CHILD_STAGE_ID_FIELD_DESC);
          oprot.writeString(struct.childStageId);
          oprot.writeFieldEnd();
        }
      }
      if (struct.nameDocPatStageLink != null) {
        if (struct.isSetNameDocPatStageLink()) {
          oprot.writeFieldBegin(NAME_DOC_PAT_STAGE_LINK_FIELD_DESC);
          oprot.writeString(struct.nameDocPatStageLink);
          oprot.writeFieldEnd();
        }
      }
      if (struct.descriptionDocPatStageLink != null) {
        if (struct.isSetDescriptionDocPatStageLink()) {
          oprot.writeFieldBegin(DESCRIPTION_DOC_PAT_STAGE_LINK_FIELD_DESC);
          oprot.writeString(struct.descriptionDocPatStageLink);
          oprot.writeFieldEnd();
        }
      }
      if (struct.decision != null) {
        if (struct.isSetDecision()) {
          oprot.writeFieldBegin(DECISION_FIELD_DESC);
          oprot.writeString(struct.decision);
          oprot.writeFieldEnd();
        }
      }
      if (struct.graphicalParams != null) {
        if (struct.isSetGraphicalParams()) {
          oprot.writeFieldBegin(GRAPHICAL_PARAMS_FIELD_DESC);
          oprot.writeString(struct.graphicalParams);
          oprot.writeFieldEnd();
        }
      }
      if (struct.execType != null) {
        if (struct.isSetExecType()) {
          oprot.writeFieldBegin(EXEC_TYPE_FIELD_DESC);
          oprot.writeI32(struct.execType.getValue());
          oprot.writeFieldEnd();
        }
      }
      // DEFAULT fields are written even if never set, so a standard reader always receives
      // movePriority and marks it set.
      oprot.writeFieldBegin(MOVE_PRIORITY_FIELD_DESC);
      oprot.writeI32(struct.movePriority);
      oprot.writeFieldEnd();
      if (struct.informUsers != null) {
        if (struct.isSetInformUsers()) {
          oprot.writeFieldBegin(INFORM_USERS_FIELD_DESC);
          {
            // The list header declares STRUCT elements and the current size; each element then
            // writes itself.
            oprot.writeListBegin(new TList(TType.STRUCT, struct.informUsers.size()));
            for (UserOrGroup _iter67 : struct.informUsers)
            {
              _iter67.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.accessRule != null) {
        if (struct.isSetAccessRule()) {
          oprot.writeFieldBegin(ACCESS_RULE_FIELD_DESC);
          struct.accessRule.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldBegin(ALLOW_FOR_CUR_USER_FIELD_DESC);
      oprot.writeBool(struct.allowForCurUser);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(USE_BY_DEFAULT_FIELD_DESC);
      oprot.writeBool(struct.useByDefault);
      oprot.writeFieldEnd();
      if (struct.resolution != null) {
        if (struct.isSetResolution()) {
          oprot.writeFieldBegin(RESOLUTION_FIELD_DESC);
          oprot.writeI32(struct.resolution.getValue());
          oprot.writeFieldEnd();
        }
      }
      if (struct.signature != null) {
        if (struct.isSetSignature()) {
          oprot.writeFieldBegin(SIGNATURE_FIELD_DESC);
          oprot.writeI32(struct.signature.getValue());
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldBegin(AUTO_EXECUTE_FIELD_DESC);
      oprot.writeBool(struct.autoExecute);
      oprot.writeFieldEnd();
      if (struct.jiraPeriod != null) {
        if (struct.isSetJiraPeriod()) {
          oprot.writeFieldBegin(JIRA_PERIOD_FIELD_DESC);
          oprot.writeString(struct.jiraPeriod);
          oprot.writeFieldEnd();
        }
      }
      if (struct.comment != null) {
        if (struct.isSetComment()) {
          oprot.writeFieldBegin(COMMENT_FIELD_DESC);
          oprot.writeString(struct.comment);
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldBegin(ALLOW_REPEAT_DECISION_FIELD_DESC);
      oprot.writeBool(struct.allowRepeatDecision);
      oprot.writeFieldEnd();
      if (struct.attachmentAction != null) {
        if (struct.isSetAttachmentAction()) {
          oprot.writeFieldBegin(ATTACHMENT_ACTION_FIELD_DESC);
          oprot.writeI32(struct.attachmentAction.getValue());
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldBegin(ORDER_LINK_FIELD_DESC);
      oprot.writeI32(struct.orderLink);
      oprot.writeFieldEnd();
      if (struct.preFunctionId != null) {
        if (struct.isSetPreFunctionId()) {
          oprot.writeFieldBegin(PRE_FUNCTION_ID_FIELD_DESC);
          struct.preFunctionId.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.closeWindowType != null) {
        if (struct.isSetCloseWindowType()) {
          oprot.writeFieldBegin(CLOSE_WINDOW_TYPE_FIELD_DESC);
          oprot.writeI32(struct.closeWindowType.getValue());
          oprot.writeFieldEnd();
        }
      }
      // The one primitive written only when its isset bit is set; there is no null test because
      // the field is an int.
      if (struct.isSetUpdateWindowInterval()) {
        oprot.writeFieldBegin(UPDATE_WINDOW_INTERVAL_FIELD_DESC);
        oprot.writeI32(struct.updateWindowInterval);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(ATTACHMENT_FORCE_CONVER_FIELD_DESC);
      oprot.writeBool(struct.attachmentForceConver);
      oprot.writeFieldEnd();
      if (struct.contentHolder != null) {
        if (struct.isSetContentHolder()) {
          oprot.writeFieldBegin(CONTENT_HOLDER_FIELD_DESC);
          struct.contentHolder.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.attachmentRequirement != null) {
        if (struct.isSetAttachmentRequirement()) {
          oprot.writeFieldBegin(ATTACHMENT_REQUIREMENT_FIELD_DESC);
          oprot.writeI32(struct.attachmentRequirement.getValue());
          oprot.writeFieldEnd();
        }
      }
      if (struct.handBook != null) {
        if (struct.isSetHandBook()) {
          oprot.writeFieldBegin(HAND_BOOK_FIELD_DESC);
          struct.handBook.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.hbColumnId != null) {
        if (struct.isSetHbColumnId()) {
          oprot.writeFieldBegin(HB_COLUMN_ID_FIELD_DESC);
          oprot.writeString(struct.hbColumnId);
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldBegin(HB_RESOLUTION_FIELD_DESC);
      oprot.writeBool(struct.hbResolution);
      oprot.writeFieldEnd();
      if (struct.nameDocPatStageLinkLoc != null) {
        if (struct.isSetNameDocPatStageLinkLoc()) {
          oprot.writeFieldBegin(NAME_DOC_PAT_STAGE_LINK_LOC_FIELD_DESC);
          {
            // Header gives key type, value type and entry count, followed by alternating key and
            // value strings in the map's iteration order.
            oprot.writeMapBegin(new TMap(TType.STRING, TType.STRING, struct.nameDocPatStageLinkLoc.size()));
            for (Map.Entry<String, String> _iter68 : struct.nameDocPatStageLinkLoc.entrySet())
            {
              oprot.writeString(_iter68.getKey());
              oprot.writeString(_iter68.getValue());
            }
            oprot.writeMapEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.descriptionDocPatStageLinkLoc != null) {
        if (struct.isSetDescriptionDocPatStageLinkLoc()) {
          oprot.writeFieldBegin(DESCRIPTION_DOC_PAT_STAGE_LINK_LOC_FIELD_DESC);
          {
            oprot.writeMapBegin(new TMap(TType.STRING, TType.STRING, struct.descriptionDocPatStageLinkLoc.size()));
            for (Map.Entry<String, String> _iter69 : struct.descriptionDocPatStageLinkLoc.entrySet())
            {
              oprot.writeString(_iter69.getKey());
              oprot.writeString(_iter69.getValue());
            }
            oprot.writeMapEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldBegin(FAST_DECISION_FIELD_DESC);
      oprot.writeBool(struct.fastDecision);
      oprot.writeFieldEnd();
      // The STOP marker ends the field loop in the reader.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Creates a new tuple scheme on each request.
   */
  private static class DocumentPatternStagesLinkTupleSchemeFactory implements SchemeFactory {
    public DocumentPatternStagesLinkTupleScheme getScheme() {
      return new DocumentPatternStagesLinkTupleScheme();
    }
  }

  /**
   * Encoding without field ids: a fixed set of 33 presence flags, flag i standing for field id i +
   * 1, followed by the present values in id order. Writer and reader must share the same field
   * list and order.
   */
  private static class DocumentPatternStagesLinkTupleScheme extends TupleScheme<DocumentPatternStagesLink> {

    /**
     * Writes a flag for every present field, DEFAULT primitives included only while their isset
     * bit is on, then the values for the set flags.
     */
    @Override
    public void write(TProtocol prot, DocumentPatternStagesLink struct) throws TException {
      // The cast requires a TTupleProtocol; scheme() picks this class only when the protocol
      // reports TupleScheme.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Flag index is field id minus one; handBook, id 28, uses flag 27.
      BitSet optionals = new BitSet();
      if (struct.isSetId()) {
        optionals.set(0);
      }
      if (struct.isSetParentStageId()) {
        optionals.set(1);
      }
      if (struct.isSetChildStageId()) {
        optionals.set(2);
      }
      if (struct.isSetNameDocPatStageLink()) {
        optionals.set(3);
      }
      if (struct.isSetDescriptionDocPatStageLink()) {
        optionals.set(4);
      }
      if (struct.isSetDecision()) {
        optionals.set(5);
      }
      if (struct.isSetGraphicalParams()) {
        optionals.set(6);
      }
      if (struct.isSetExecType()) {
        optionals.set(7);
      }
      // Unlike the standard writer, DEFAULT primitives are sent only when their isset bit is set,
      // so an unset movePriority is left out here.
      if (struct.isSetMovePriority()) {
        optionals.set(8);
      }
      if (struct.isSetInformUsers()) {
        optionals.set(9);
      }
      if (struct.isSetAccessRule()) {
        optionals.set(10);
      }
      if (struct.isSetAllowForCurUser()) {
        optionals.set(11);
      }
      if (struct.isSetUseByDefault()) {
        optionals.set(12);
      }
      if (struct.isSetResolution()) {
        optionals.set(13);
      }
      if (struct.isSetSignature()) {
        optionals.set(14);
      }
      if (struct.isSetAutoExecute()) {
        optionals.set(15);
      }
      if (struct.isSetJiraPeriod()) {
        optionals.set(16);
      }
      if (struct.isSetComment()) {
        optionals.set(17);
      }
      if (struct.isSetAllowRepeatDecision()) {
        optionals.set(18);
      }
      if (struct.isSetAttachmentAction()) {
        optionals.set(19);
      }
      if (struct.isSetOrderLink()) {
        optionals.set(20);
      }
      if (struct.isSetPreFunctionId()) {
        optionals.set(21);
      }
      if (struct.isSetCloseWindowType()) {
        optionals.set(22);
      }
      if (struct.isSetUpdateWindowInterval()) {
        optionals.set(23);
      }
      if (struct.isSetAttachmentForceConver()) {
        optionals.set(24);
      }
      if (struct.isSetContentHolder()) {
        optionals.set(25);
      }
      if (struct.isSetAttachmentRequirement()) {
        optionals.set(26);
      }
      if (struct.isSetHandBook()) {
        optionals.set(27);
      }
      if (struct.isSetHbColumnId()) {
        optionals.set(28);
      }
      if (struct.isSetHbResolution()) {
        optionals.set(29);
      }
      if (struct.isSetNameDocPatStageLinkLoc()) {
        optionals.set(30);
      }
      if (struct.isSetDescriptionDocPatStageLinkLoc()) {
        optionals.set(31);
      }
      if (struct.isSetFastDecision()) {
        optionals.set(32);
      }
      // Exactly 33 flags are written; the reader requests the same count to stay aligned.
      oprot.writeBitSet(optionals, 33);
      // Values follow in the same order as the flags; reordering these blocks without reordering
      // the reader corrupts every later field.
      if (struct.isSetId()) {
        oprot.writeString(struct.id);
      }
      if (struct.isSetParentStageId()) {
        oprot.writeString(struct.parentStageId);
      }
      if (struct.isSetChildStageId()) {
        oprot.writeString(struct.childStageId);
      }
      if (struct.isSetNameDocPatStageLink()) {
        oprot.writeString(struct.nameDocPatStageLink);
      }
      if (struct.isSetDescriptionDocPatStageLink()) {
        oprot.writeString(struct.descriptionDocPatStageLink);
      }
      if (struct.isSetDecision()) {
        oprot.writeString(struct.decision);
      }
      if (struct.isSetGraphicalParams()) {
        oprot.writeString(struct.graphicalParams);
      }
      if (struct.isSetExecType()) {
        oprot.writeI32(struct.execType.getValue());
      }
      if (struct.isSetMovePriority()) {
        oprot.writeI32(struct.movePriority);
      }
      if (struct.isSetInformUsers()) {
        {
          // Containers carry only their size as an I32, with no element type header, because both
          // sides know the type.
          oprot.writeI32(struct.informUsers.size());
          for (UserOrGroup _iter70 : struct.informUsers)
          {
            _iter70.write(oprot);
          }
        }
      }
      // Nested structs write themselves with the same protocol, so they also use the tuple scheme.
      if (struct.isSetAccessRule()) {
        struct.accessRule.write(oprot);
      }
      if (struct.isSetAllowForCurUser()) {
        oprot.writeBool(struct.allowForCurUser);
      }
      if (struct.isSetUseByDefault()) {
        oprot.writeBool(struct.useByDefault);
      }
      if (struct.isSetResolution()) {
        oprot.writeI32(struct.resolution.getValue());
      }
      if (struct.isSetSignature()) {
        oprot.writeI32(struct.signature.getValue());
      }
      if (struct.isSetAutoExecute()) {
        oprot.writeBool(struct.autoExecute);
      }
      if (struct.isSetJiraPeriod()) {
        oprot.writeString(struct.jiraPeriod);
      }
      if (struct.isSetComment()) {
        oprot.writeString(struct.comment);
      }
      if (struct.isSetAllowRepeatDecision()) {
        oprot.writeBool(struct.allowRepeatDecision);
      }
      if (struct.isSetAttachmentAction()) {
        oprot.writeI32(struct.attachmentAction.getValue());
      }
      if (struct.isSetOrderLink()) {
        oprot.writeI32(struct.orderLink);
      }
      if (struct.isSetPreFunctionId()) {
        struct.preFunctionId.write(oprot);
      }
      if (struct.isSetCloseWindowType()) {
        oprot.writeI32(struct.closeWindowType.getValue());
      }
      if (struct.isSetUpdateWindowInterval()) {
        oprot.writeI32(struct.updateWindowInterval);
      }
      if (struct.isSetAttachmentForceConver()) {
        oprot.writeBool(struct.attachmentForceConver);
      }
      if (struct.isSetContentHolder()) {
        struct.contentHolder.write(oprot);
      }
      if (struct.isSetAttachmentRequirement()) {
        oprot.writeI32(struct.attachmentRequirement.getValue());
      }
      if (struct.isSetHandBook()) {
        struct.handBook.write(oprot);
      }
      if (struct.isSetHbColumnId()) {
        oprot.writeString(struct.hbColumnId);
      }
      if (struct.isSetHbResolution()) {
        oprot.writeBool(struct.hbResolution);
      }
      if (struct.isSetNameDocPatStageLinkLoc()) {
        {
          // Map size first, then each key followed by its value.
          oprot.writeI32(struct.nameDocPatStageLinkLoc.size());
          for (Map.Entry<String, String> _iter71 : struct.nameDocPatStageLinkLoc.entrySet())
          {
            oprot.writeString(_iter71.getKey());
            oprot.writeString(_iter71.getValue());
          }
        }
      }
      if (struct.isSetDescriptionDocPatStageLinkLoc()) {
        {
          oprot.writeI32(struct.descriptionDocPatStageLinkLoc.size());
          for (Map.Entry<String, String> _iter72 : struct.descriptionDocPatStageLinkLoc.entrySet())
          {
            oprot.writeString(_iter72.getKey());
            oprot.writeString(_iter72.getValue());
          }
        }
      }
      if (struct.isSetFastDecision()) {
        oprot.writeBool(struct.fastDecision);
      }
    }

    /**
     * Reads the 33 flags, then for each set flag reads a value of the known type and marks it
     * present; unlike the standard reader, no validate call follows.
     */
    @Override
    public void read(TProtocol prot, DocumentPatternStagesLink struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Must match the 33 passed to writeBitSet by the writer.
      BitSet incoming = iprot.readBitSet(33);
      // A clear flag leaves the corresponding field unchanged.
      if (incoming.get(0)) {
        struct.id = iprot.readString();
        struct.setIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.parentStageId = iprot.readString();
        struct.setParentStageIdIsSet(true);
      }
      if (incoming.get(2)) {
        struct.childStageId = iprot.readString();
        struct.setChildStageIdIsSet(true);
      }
      if (incoming.get(3)) {
        struct.nameDocPatStageLink = iprot.readString();
        struct.setNameDocPatStageLinkIsSet(true);
      }
      if (incoming.get(4)) {
        struct.descriptionDocPatStageLink = iprot.readString();
        struct.setDescriptionDocPatStageLinkIsSet(true);
      }
      if (incoming.get(5)) {
        struct.decision = iprot.readString();
        struct.setDecisionIsSet(true);
      }
      if (incoming.get(6)) {
        struct.graphicalParams = iprot.readString();
        struct.setGraphicalParamsIsSet(true);
      }
      if (incoming.get(7)) {
        // Enum values arrive as their integer code and are mapped back with findByValue.
        struct.execType = ExecutionType.findByValue(iprot.readI32());
        struct.setExecTypeIsSet(true);
      }
      if (incoming.get(8)) {
        struct.movePriority = iprot.readI32();
        struct.setMovePriorityIsSet(true);
      }
      if (incoming.get(9)) {
        {
          // the size is written with writeI32 above, so it is read back the same way
          TList _list73 = new TList(TType.STRUCT, iprot.readI32());
          // The presized list replaces any earlier value; each element decodes its own struct from
          // the tuple stream.
          struct.informUsers = new ArrayList<UserOrGroup>(_list73.size);
          UserOrGroup _elem74;
          for (int _i75 = 0; _i75 < _list73.size; ++_i75)
          {
            _elem74 = new UserOrGroup();
            _elem74.read(iprot);
            struct.informUsers.add(_elem74);
          }
        }
        struct.setInformUsersIsSet(true);
      }
      if (incoming.get(10)) {
        // A new AccessRule is read in place and replaces any earlier one.
        struct.accessRule = new AccessRule();
        struct.accessRule.read(iprot);
        struct.setAccessRuleIsSet(true);
      }
      if (incoming.get(11)) {
        struct.allowForCurUser = iprot.readBool();
        struct.setAllowForCurUserIsSet(true);
      }
      if (incoming.get(12)) {
        struct.useByDefault = iprot.readBool();
        struct.setUseByDefaultIsSet(true);
      }
      if (incoming.get(13)) {
        struct.resolution = DocPatternStageRequirement.findByValue(iprot.readI32());
        struct.setResolutionIsSet(true);
      }
      if (incoming.get(14)) {
        struct.signature = DocPatternStageRequirement.findByValue(iprot.readI32());
        struct.setSignatureIsSet(true);
      }
      if (incoming.get(15)) {
        struct.autoExecute = iprot.readBool();
        struct.setAutoExecuteIsSet(true);
      }
      if (incoming.get(16)) {
        struct.jiraPeriod = iprot.readString();
        struct.setJiraPeriodIsSet(true);
      }
      if (incoming.get(17)) {
        struct.comment = iprot.readString();
        struct.setCommentIsSet(true);
      }
      if (incoming.get(18)) {
        struct.allowRepeatDecision = iprot.readBool();
        struct.setAllowRepeatDecisionIsSet(true);
      }
      if (incoming.get(19)) {
        struct.attachmentAction = AttachmentAction.findByValue(iprot.readI32());
        struct.setAttachmentActionIsSet(true);
      }
      if (incoming.get(20)) {
        struct.orderLink = iprot.readI32();
        struct.setOrderLinkIsSet(true);
      }
      if (incoming.get(21)) {
        struct.preFunctionId = new CompositeId();
        struct.preFunctionId.read(iprot);
        struct.setPreFunctionIdIsSet(true);
      }
      if (incoming.get(22)) {
        struct.closeWindowType = CloseWindowType.findByValue(iprot.readI32());
        struct.setCloseWindowTypeIsSet(true);
      }
      if (incoming.get(23)) {
        struct.updateWindowInterval = iprot.readI32();
        struct.setUpdateWindowIntervalIsSet(true);
      }
      if (incoming.get(24)) {
        struct.attachmentForceConver = iprot.readBool();
        struct.setAttachmentForceConverIsSet(true);
      }
      if (incoming.get(25)) {
        struct.contentHolder = new ContentHolder();
        struct.contentHolder.read(iprot);
        struct.setContentHolderIsSet(true);
      }
      if (incoming.get(26)) {
        struct.attachmentRequirement = DocPatternStageRequirement.findByValue(iprot.readI32());
        struct.setAttachmentRequirementIsSet(true);
      }
      if (incoming.get(27)) {
        struct.handBook = new HandBook();
        struct.handBook.read(iprot);
        struct.setHandBookIsSet(true);
      }
      if (incoming.get(28)) {
        struct.hbColumnId = iprot.readString();
        struct.setHbColumnIdIsSet(true);
      }
      if (incoming.get(29)) {
        struct.hbResolution = iprot.readBool();
        struct.setHbResolutionIsSet(true);
      }
      if (incoming.get(30)) {
        {
          // The map size is the I32 written by the tuple writer; key and value types are fixed as
          // STRING.
          TMap _map76 = new TMap(TType.STRING, TType.STRING, iprot.readI32());
          // Capacity is twice the entry count, as in the standard reader.
          struct.nameDocPatStageLinkLoc = new HashMap<String,String>(2*_map76.size);
          String _key77;
          String _val78;
          for (int _i79 = 0; _i79 < _map76.size; ++_i79)
          {
            _key77 = iprot.readString();
            _val78 = iprot.readString();
            struct.nameDocPatStageLinkLoc.put(_key77, _val78);
          }
        }
        struct.setNameDocPatStageLinkLocIsSet(true);
      }
      if (incoming.get(31)) {
        {
          TMap _map80 = new TMap(TType.STRING, TType.STRING, iprot.readI32());
          struct.descriptionDocPatStageLinkLoc = new HashMap<String,String>(2*_map80.size);
          String _key81;
          String _val82;
          for (int _i83 = 0; _i83 < _map80.size; ++_i83)
          {
            _key81 = iprot.readString();
            _val82 = iprot.readString();
            struct.descriptionDocPatStageLinkLoc.put(_key81, _val82);
          }
        }
        struct.setDescriptionDocPatStageLinkLocIsSet(true);
      }
      // fastDecision, flag 32, is the last value; nothing follows it in this struct's tuple
      // encoding.
      if (incoming.get(32)) {
        struct.fastDecision = iprot.readBool();
        struct.setFastDecisionIsSet(true);
      }
    }
  }

}
