/*
 * Holds one document-pattern record as a Thrift struct with 28 numbered fields, and converts it to
 * and from three encodings: Thrift protocols, Java serialization and Android parcels. Reference
 * fields count as set when they are non-null. The twelve primitive fields record whether they are
 * set in the shared __isset_bitfield, and equals, compareTo, toString and both wire schemes
 * consult those flags. read and write choose either the field-tagged standard scheme or the
 * compact tuple scheme from the protocol, and only the standard scheme runs validate. Parcelable
 * writes every field in one fixed order, and the Parcel constructor must read them back in that
 * same order.
 */
package com.ralrivel.kaz.thrift.gen;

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
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class DocumentPattern implements org.apache.thrift.TBase<DocumentPattern, DocumentPattern._Fields>, java.io.Serializable, Cloneable, Comparable<DocumentPattern>, Parcelable {
  /**
   * Struct name handed to writeStructBegin by the standard scheme; the tuple scheme writes no
   * struct header and never uses it.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("DocumentPattern");

  /**
   * Each descriptor pairs a field name with its wire type and numeric id, and the standard scheme
   * writes them before each value. The ids and types must match those used in findByThriftId and
   * in the read switch, or data written here will be skipped on the other side.
   */
  private static final org.apache.thrift.protocol.TField ID_FIELD_DESC = new org.apache.thrift.protocol.TField("id", org.apache.thrift.protocol.TType.STRING, (short)1);
  private static final org.apache.thrift.protocol.TField NAME_DOC_PATTERN_FIELD_DESC = new org.apache.thrift.protocol.TField("nameDocPattern", org.apache.thrift.protocol.TType.STRING, (short)2);
  private static final org.apache.thrift.protocol.TField DESCRIPTION_DOC_PATTERN_FIELD_DESC = new org.apache.thrift.protocol.TField("descriptionDocPattern", org.apache.thrift.protocol.TType.STRING, (short)3);
  private static final org.apache.thrift.protocol.TField CREATOR_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("creatorId", org.apache.thrift.protocol.TType.STRING, (short)4);
  private static final org.apache.thrift.protocol.TField MODIFIER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("modifierId", org.apache.thrift.protocol.TType.STRING, (short)5);
  private static final org.apache.thrift.protocol.TField CREATE_DATE_FIELD_DESC = new org.apache.thrift.protocol.TField("createDate", org.apache.thrift.protocol.TType.I64, (short)6);
  private static final org.apache.thrift.protocol.TField MODIFIED_DATE_FIELD_DESC = new org.apache.thrift.protocol.TField("modifiedDate", org.apache.thrift.protocol.TType.I64, (short)7);
  private static final org.apache.thrift.protocol.TField DELETE_DATE_FIELD_DESC = new org.apache.thrift.protocol.TField("deleteDate", org.apache.thrift.protocol.TType.I64, (short)8);
  /**
   * content is sent as a LIST whose elements are ContentItem structs; the element type STRUCT is
   * given separately when the list header is written.
   */
  private static final org.apache.thrift.protocol.TField CONTENT_FIELD_DESC = new org.apache.thrift.protocol.TField("content", org.apache.thrift.protocol.TType.LIST, (short)9);
  private static final org.apache.thrift.protocol.TField IS_VALID_STATE_FIELD_DESC = new org.apache.thrift.protocol.TField("isValidState", org.apache.thrift.protocol.TType.BOOL, (short)10);
  /**
   * Three struct-typed fields (ids 11, 12 and 21) and meetingPattern (id 24) are each written as a
   * nested struct with its own field stream and STOP marker.
   */
  private static final org.apache.thrift.protocol.TField NOMENCLATURE_NUMBER_FIELD_DESC = new org.apache.thrift.protocol.TField("nomenclatureNumber", org.apache.thrift.protocol.TType.STRUCT, (short)11);
  private static final org.apache.thrift.protocol.TField DOCUMENT_PATTERN_GROUP_FIELD_DESC = new org.apache.thrift.protocol.TField("documentPatternGroup", org.apache.thrift.protocol.TType.STRUCT, (short)12);
  private static final org.apache.thrift.protocol.TField SC_MASK_FIELD_DESC = new org.apache.thrift.protocol.TField("scMask", org.apache.thrift.protocol.TType.STRING, (short)13);
  private static final org.apache.thrift.protocol.TField CONTROL_DATE_FIELD_DESC = new org.apache.thrift.protocol.TField("controlDate", org.apache.thrift.protocol.TType.STRING, (short)14);
  private static final org.apache.thrift.protocol.TField USE_SC_FIELD_DESC = new org.apache.thrift.protocol.TField("useSC", org.apache.thrift.protocol.TType.BOOL, (short)15);
  private static final org.apache.thrift.protocol.TField USE_DOC_NUMBER_FIELD_DESC = new org.apache.thrift.protocol.TField("useDocNumber", org.apache.thrift.protocol.TType.BOOL, (short)16);
  private static final org.apache.thrift.protocol.TField NEED_GENERATE_PDF_FIELD_DESC = new org.apache.thrift.protocol.TField("needGeneratePdf", org.apache.thrift.protocol.TType.BOOL, (short)17);
  private static final org.apache.thrift.protocol.TField ORDER_FIELD_DESC = new org.apache.thrift.protocol.TField("order", org.apache.thrift.protocol.TType.I32, (short)18);
  private static final org.apache.thrift.protocol.TField START_DOC_NUMBER_FIELD_DESC = new org.apache.thrift.protocol.TField("startDocNumber", org.apache.thrift.protocol.TType.I64, (short)19);
  /**
   * The ids jump from 19 to 21, so no field uses id 20; a reader that meets id 20 falls into the
   * default branch and skips it.
   */
  private static final org.apache.thrift.protocol.TField ACCOUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("account", org.apache.thrift.protocol.TType.STRUCT, (short)21);
  private static final org.apache.thrift.protocol.TField HIDE_AUTO_FIELD_DESC = new org.apache.thrift.protocol.TField("hideAuto", org.apache.thrift.protocol.TType.BOOL, (short)22);
  private static final org.apache.thrift.protocol.TField HIDE_EXT_FIELD_DESC = new org.apache.thrift.protocol.TField("hideExt", org.apache.thrift.protocol.TType.BOOL, (short)23);
  private static final org.apache.thrift.protocol.TField MEETING_PATTERN_FIELD_DESC = new org.apache.thrift.protocol.TField("meetingPattern", org.apache.thrift.protocol.TType.STRUCT, (short)24);
  /**
   * patternType is sent as an I32 holding the enum's integer value, not as its name.
   */
  private static final org.apache.thrift.protocol.TField PATTERN_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("patternType", org.apache.thrift.protocol.TType.I32, (short)25);
  private static final org.apache.thrift.protocol.TField AUTO_GENERATE_DOC_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("autoGenerateDocName", org.apache.thrift.protocol.TType.BOOL, (short)26);
  private static final org.apache.thrift.protocol.TField DOC_NAME_PATTERN_FIELD_DESC = new org.apache.thrift.protocol.TField("docNamePattern", org.apache.thrift.protocol.TType.STRING, (short)27);
  /**
   * The two localisation maps (ids 28 and 29) are MAP fields with STRING keys and STRING values.
   */
  private static final org.apache.thrift.protocol.TField NAME_DOC_PATTERN_LOC_FIELD_DESC = new org.apache.thrift.protocol.TField("nameDocPatternLoc", org.apache.thrift.protocol.TType.MAP, (short)28);
  private static final org.apache.thrift.protocol.TField DESCRIPTION_DOC_PATTERN_LOC_FIELD_DESC = new org.apache.thrift.protocol.TField("descriptionDocPatternLoc", org.apache.thrift.protocol.TType.MAP, (short)29);

  /**
   * Both factories are stateless, and scheme() picks one of them per call from the protocol's
   * scheme class.
   */
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new DocumentPatternStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new DocumentPatternTupleSchemeFactory();

  /**
   * Reference-typed fields have no flag bit: null means unset, and any non-null value, even an
   * empty string, counts as set.
   */
  public String id; // optional
  public String nameDocPattern; // optional
  public String descriptionDocPattern; // optional
  public String creatorId; // optional
  public String modifierId; // optional
  /**
   * The three I64 date fields are optional, but a primitive cannot be null, so their presence
   * lives in bits 0 to 2 of __isset_bitfield rather than in the value.
   */
  public long createDate; // optional
  public long modifiedDate; // optional
  public long deleteDate; // optional
  /**
   * Holds the list object the caller supplies; setContent and the setFieldValue CONTENT case keep
   * that reference, while the copy constructor builds a new list of copied items.
   */
  public List<ContentItem> content; // optional
  /**
   * Not marked optional, so the standard scheme writes this boolean on every write whether or not
   * its flag bit is set.
   */
  public boolean isValidState;
  public NomenclatureNumber nomenclatureNumber; // optional
  public DocumentPatternGroup documentPatternGroup; // optional
  public String scMask; // optional
  public String controlDate; // optional
  public boolean useSC;
  public boolean useDocNumber;
  public boolean needGeneratePdf;
  /**
   * Default-requirement int; the standard scheme always writes it, and hashCode adds its raw
   * value.
   */
  public int order;
  public long startDocNumber;
  public Account account; // optional
  public boolean hideAuto;
  public boolean hideExt;
  /**
   * Points to another DocumentPattern, so copying, comparing, hashing and serialising this field
   * recurse into that nested pattern.
   */
  public DocumentPattern meetingPattern; // optional
  /**
   * Enum field with no flag bit; null means unset, and the standard scheme omits it when null.
   */
  public PatternType patternType;
  public boolean autoGenerateDocName;
  public String docNamePattern; // optional
  /**
   * Key-value string maps; putTo…Loc creates a HashMap on first use, and readers on every path
   * also build HashMaps.
   */
  public Map<String,String> nameDocPatternLoc; // optional
  public Map<String,String> descriptionDocPatternLoc; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * The short passed to each constant is the wire id and must match the matching *_FIELD_DESC
     * constant above.
     */
    ID((short)1, "id"),
    NAME_DOC_PATTERN((short)2, "nameDocPattern"),
    DESCRIPTION_DOC_PATTERN((short)3, "descriptionDocPattern"),
    CREATOR_ID((short)4, "creatorId"),
    MODIFIER_ID((short)5, "modifierId"),
    CREATE_DATE((short)6, "createDate"),
    MODIFIED_DATE((short)7, "modifiedDate"),
    DELETE_DATE((short)8, "deleteDate"),
    CONTENT((short)9, "content"),
    IS_VALID_STATE((short)10, "isValidState"),
    NOMENCLATURE_NUMBER((short)11, "nomenclatureNumber"),
    DOCUMENT_PATTERN_GROUP((short)12, "documentPatternGroup"),
    SC_MASK((short)13, "scMask"),
    CONTROL_DATE((short)14, "controlDate"),
    USE_SC((short)15, "useSC"),
    USE_DOC_NUMBER((short)16, "useDocNumber"),
    NEED_GENERATE_PDF((short)17, "needGeneratePdf"),
    ORDER((short)18, "order"),
    START_DOC_NUMBER((short)19, "startDocNumber"),
    /**
     * ACCOUNT has id 21 because id 20 is not used.
     */
    ACCOUNT((short)21, "account"),
    HIDE_AUTO((short)22, "hideAuto"),
    HIDE_EXT((short)23, "hideExt"),
    MEETING_PATTERN((short)24, "meetingPattern"),
    PATTERN_TYPE((short)25, "patternType"),
    AUTO_GENERATE_DOC_NAME((short)26, "autoGenerateDocName"),
    DOC_NAME_PATTERN((short)27, "docNamePattern"),
    NAME_DOC_PATTERN_LOC((short)28, "nameDocPatternLoc"),
    DESCRIPTION_DOC_PATTERN_LOC((short)29, "descriptionDocPatternLoc");

    /**
     * Name-to-constant index filled once when the enum class loads, so findByName is a single hash
     * lookup.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Iterates every constant; because names are unique, each name maps to exactly one constant.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // A switch over the explicit ids rather than a map, so any id not listed, including 20, 0 or
      // negatives, falls to the null default.
      switch(fieldId) {
        case 1: // ID
          return ID;
        case 2: // NAME_DOC_PATTERN
          return NAME_DOC_PATTERN;
        case 3: // DESCRIPTION_DOC_PATTERN
          return DESCRIPTION_DOC_PATTERN;
        case 4: // CREATOR_ID
          return CREATOR_ID;
        case 5: // MODIFIER_ID
          return MODIFIER_ID;
        case 6: // CREATE_DATE
          return CREATE_DATE;
        case 7: // MODIFIED_DATE
          return MODIFIED_DATE;
        case 8: // DELETE_DATE
          return DELETE_DATE;
        case 9: // CONTENT
          return CONTENT;
        case 10: // IS_VALID_STATE
          return IS_VALID_STATE;
        case 11: // NOMENCLATURE_NUMBER
          return NOMENCLATURE_NUMBER;
        case 12: // DOCUMENT_PATTERN_GROUP
          return DOCUMENT_PATTERN_GROUP;
        case 13: // SC_MASK
          return SC_MASK;
        case 14: // CONTROL_DATE
          return CONTROL_DATE;
        case 15: // USE_SC
          return USE_SC;
        case 16: // USE_DOC_NUMBER
          return USE_DOC_NUMBER;
        case 17: // NEED_GENERATE_PDF
          return NEED_GENERATE_PDF;
        case 18: // ORDER
          return ORDER;
        case 19: // START_DOC_NUMBER
          return START_DOC_NUMBER;
        case 21: // ACCOUNT
          return ACCOUNT;
        case 22: // HIDE_AUTO
          return HIDE_AUTO;
        case 23: // HIDE_EXT
          return HIDE_EXT;
        case 24: // MEETING_PATTERN
          return MEETING_PATTERN;
        case 25: // PATTERN_TYPE
          return PATTERN_TYPE;
        case 26: // AUTO_GENERATE_DOC_NAME
          return AUTO_GENERATE_DOC_NAME;
        case 27: // DOC_NAME_PATTERN
          return DOC_NAME_PATTERN;
        case 28: // NAME_DOC_PATTERN_LOC
          return NAME_DOC_PATTERN_LOC;
        case 29: // DESCRIPTION_DOC_PATTERN_LOC
          return DESCRIPTION_DOC_PATTERN_LOC;
        // Unknown ids give null, which lets callers tell fields that belong to a newer schema
        // apart from fields they know.
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Wraps the null-returning lookup; for example, findByThriftIdOrThrow(20) throws with the
      // message "Field 20 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Returns null for an unknown or null name, because HashMap.get accepts a null key and
      // simply finds nothing.
      return byName.get(name);
    }

    /**
     * Wire id stored as a short, as the TFieldIdEnum interface returns it.
     */
    private final short _thriftId;
    /**
     * Field name exactly as written in the descriptors, which byName uses as its key.
     */
    private final String _fieldName;

    /**
     * Enum constructor runs once per constant when the class loads.
     */
    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Used by generic Thrift code to match a field to its wire id.
     */
    public short getThriftFieldId() {
      return _thriftId;
    }

    /**
     * Also the key under which byName stores this constant.
     */
    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __CREATEDATE_ISSET_ID = 0;
  /**
   * Each primitive field owns one bit position in __isset_bitfield; positions 0 to 11 are used, so
   * they fit in the 16 bits of a short. Two fields must never share a position, or setting one
   * would mark the other as set.
   */
  private static final int __MODIFIEDDATE_ISSET_ID = 1;
  private static final int __DELETEDATE_ISSET_ID = 2;
  private static final int __ISVALIDSTATE_ISSET_ID = 3;
  private static final int __USESC_ISSET_ID = 4;
  private static final int __USEDOCNUMBER_ISSET_ID = 5;
  private static final int __NEEDGENERATEPDF_ISSET_ID = 6;
  private static final int __ORDER_ISSET_ID = 7;
  private static final int __STARTDOCNUMBER_ISSET_ID = 8;
  private static final int __HIDEAUTO_ISSET_ID = 9;
  private static final int __HIDEEXT_ISSET_ID = 10;
  private static final int __AUTOGENERATEDOCNAME_ISSET_ID = 11;
  /**
   * Starts at 0 (nothing set). For example, setCreateDate gives 0b1 (1) and a later setUseSC adds
   * bit 4, giving 0b10001 (17). The copy constructor copies it, and writeToParcel stores it.
   */
  private short __isset_bitfield = 0;
  /**
   * Lists the 18 fields whose requirement in metaDataMap is OPTIONAL; the other 10 fields are
   * DEFAULT.
   */
  private static final _Fields optionals[] = {_Fields.ID,_Fields.NAME_DOC_PATTERN,_Fields.DESCRIPTION_DOC_PATTERN,_Fields.CREATOR_ID,_Fields.MODIFIER_ID,_Fields.CREATE_DATE,_Fields.MODIFIED_DATE,_Fields.DELETE_DATE,_Fields.CONTENT,_Fields.NOMENCLATURE_NUMBER,_Fields.DOCUMENT_PATTERN_GROUP,_Fields.SC_MASK,_Fields.CONTROL_DATE,_Fields.ACCOUNT,_Fields.MEETING_PATTERN,_Fields.DOC_NAME_PATTERN,_Fields.NAME_DOC_PATTERN_LOC,_Fields.DESCRIPTION_DOC_PATTERN_LOC};
  /**
   * Read-only per-field metadata (name, requirement, value type) that generic Thrift tools look up
   * by _Fields constant.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in declaration order of _Fields, so iteration follows wire id order.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // The extra string after the type records the IDL typedef name the field was declared with;
    // the wire type is still STRING.
    tmpMap.put(_Fields.ID, new FieldMetaData("id", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING , "ID")));
    tmpMap.put(_Fields.NAME_DOC_PATTERN, new FieldMetaData("nameDocPattern", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.DESCRIPTION_DOC_PATTERN, new FieldMetaData("descriptionDocPattern", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.CREATOR_ID, new FieldMetaData("creatorId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING , "ID")));
    tmpMap.put(_Fields.MODIFIER_ID, new FieldMetaData("modifierId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING , "ID")));
    // The three date fields share a typedef name but are plain I64 values on the wire.
    tmpMap.put(_Fields.CREATE_DATE, new FieldMetaData("createDate", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64 , "kazDate")));
    tmpMap.put(_Fields.MODIFIED_DATE, new FieldMetaData("modifiedDate", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64 , "kazDate")));
    tmpMap.put(_Fields.DELETE_DATE, new FieldMetaData("deleteDate", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64 , "kazDate")));
    // Nested metadata: a list whose elements are described by StructMetaData for ContentItem.
    tmpMap.put(_Fields.CONTENT, new FieldMetaData("content", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, ContentItem.class))));
    // DEFAULT requirement: neither required nor optional, which is why the standard scheme writes
    // this field on every write.
    tmpMap.put(_Fields.IS_VALID_STATE, new FieldMetaData("isValidState", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.NOMENCLATURE_NUMBER, new FieldMetaData("nomenclatureNumber", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, NomenclatureNumber.class)));
    tmpMap.put(_Fields.DOCUMENT_PATTERN_GROUP, new FieldMetaData("documentPatternGroup", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, DocumentPatternGroup.class)));
    tmpMap.put(_Fields.SC_MASK, new FieldMetaData("scMask", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.CONTROL_DATE, new FieldMetaData("controlDate", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.USE_SC, new FieldMetaData("useSC", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.USE_DOC_NUMBER, new FieldMetaData("useDocNumber", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.NEED_GENERATE_PDF, new FieldMetaData("needGeneratePdf", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.ORDER, new FieldMetaData("order", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.START_DOC_NUMBER, new FieldMetaData("startDocNumber", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.ACCOUNT, new FieldMetaData("account", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Account.class)));
    tmpMap.put(_Fields.HIDE_AUTO, new FieldMetaData("hideAuto", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.HIDE_EXT, new FieldMetaData("hideExt", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    // meetingPattern is described by a plain FieldValueMetaData carrying the type name as a
    // string, not by a StructMetaData with a class reference.
    tmpMap.put(_Fields.MEETING_PATTERN, new FieldMetaData("meetingPattern", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRUCT , "DocumentPattern")));
    // EnumMetaData ties the field to the PatternType class so generic tools can map integer values
    // back to constants.
    tmpMap.put(_Fields.PATTERN_TYPE, new FieldMetaData("patternType", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new EnumMetaData(org.apache.thrift.protocol.TType.ENUM, PatternType.class)));
    tmpMap.put(_Fields.AUTO_GENERATE_DOC_NAME, new FieldMetaData("autoGenerateDocName", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.DOC_NAME_PATTERN, new FieldMetaData("docNamePattern", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    // Map metadata records STRING for both key and value.
    tmpMap.put(_Fields.NAME_DOC_PATTERN_LOC, new FieldMetaData("nameDocPatternLoc", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new MapMetaData(org.apache.thrift.protocol.TType.MAP, 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING), 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING))));
    tmpMap.put(_Fields.DESCRIPTION_DOC_PATTERN_LOC, new FieldMetaData("descriptionDocPatternLoc", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new MapMetaData(org.apache.thrift.protocol.TType.MAP, 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING), 
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING))));
    // Wrapped as unmodifiable so callers cannot change the shared metadata.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers this class's metadata with Thrift's global registry so it can be looked up by
    // class.
    FieldMetaData.addStructMetaDataMap(DocumentPattern.class, metaDataMap);
  }

  /**
   * Leaves every reference null and the bitfield at 0, so no field counts as set until assigned.
   */
  public DocumentPattern() {
  }

  /**
   * Takes the ten DEFAULT-requirement fields and marks each primitive one as set; optional fields
   * stay unset.
   */
  public DocumentPattern(
    boolean isValidState,
    boolean useSC,
    boolean useDocNumber,
    boolean needGeneratePdf,
    int order,
    long startDocNumber,
    boolean hideAuto,
    boolean hideExt,
    PatternType patternType,
    boolean autoGenerateDocName)
  {
    // Runs the no-argument constructor first, which sets nothing beyond the field defaults.
    this();
    this.isValidState = isValidState;
    setIsValidStateIsSet(true);
    this.useSC = useSC;
    setUseSCIsSet(true);
    this.useDocNumber = useDocNumber;
    setUseDocNumberIsSet(true);
    this.needGeneratePdf = needGeneratePdf;
    setNeedGeneratePdfIsSet(true);
    this.order = order;
    setOrderIsSet(true);
    this.startDocNumber = startDocNumber;
    setStartDocNumberIsSet(true);
    this.hideAuto = hideAuto;
    setHideAutoIsSet(true);
    this.hideExt = hideExt;
    setHideExtIsSet(true);
    // patternType has no flag bit; storing a non-null value is enough to mark it set, and passing
    // null leaves it unset.
    this.patternType = patternType;
    this.autoGenerateDocName = autoGenerateDocName;
    setAutoGenerateDocNameIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public DocumentPattern(DocumentPattern other) {
    // Copies every primitive flag at once, so the primitive values copied below keep the same set
    // or unset state as in other.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetId()) {
      // Strings are immutable, so sharing the reference gives the same result as a deep copy.
      this.id = other.id;
    }
    if (other.isSetNameDocPattern()) {
      this.nameDocPattern = other.nameDocPattern;
    }
    if (other.isSetDescriptionDocPattern()) {
      this.descriptionDocPattern = other.descriptionDocPattern;
    }
    if (other.isSetCreatorId()) {
      this.creatorId = other.creatorId;
    }
    if (other.isSetModifierId()) {
      this.modifierId = other.modifierId;
    }
    // Primitive values are copied whether or not they are set; the flag bits copied above decide
    // whether they count.
    this.createDate = other.createDate;
    this.modifiedDate = other.modifiedDate;
    this.deleteDate = other.deleteDate;
    if (other.isSetContent()) {
      // Builds a new list of the same capacity and copies each element with ContentItem's copy
      // constructor, so changing the copy's items leaves other's items untouched.
      List<ContentItem> __this__content = new ArrayList<ContentItem>(other.content.size());
      for (ContentItem other_element : other.content) {
        __this__content.add(new ContentItem(other_element));
      }
      this.content = __this__content;
    }
    this.isValidState = other.isValidState;
    if (other.isSetNomenclatureNumber()) {
      // Nested structs are copied through their own copy constructors rather than shared.
      this.nomenclatureNumber = new NomenclatureNumber(other.nomenclatureNumber);
    }
    if (other.isSetDocumentPatternGroup()) {
      this.documentPatternGroup = new DocumentPatternGroup(other.documentPatternGroup);
    }
    if (other.isSetScMask()) {
      this.scMask = other.scMask;
    }
    if (other.isSetControlDate()) {
      this.controlDate = other.controlDate;
    }
    this.useSC = other.useSC;
    this.useDocNumber = other.useDocNumber;
    this.needGeneratePdf = other.needGeneratePdf;
    this.order = other.order;
    this.startDocNumber = other.startDocNumber;
    if (other.isSetAccount()) {
      this.account = new Account(other.account);
    }
    this.hideAuto = other.hideAuto;
    this.hideExt = other.hideExt;
    if (other.isSetMeetingPattern()) {
      // Recursive copy: a chain of meeting patterns is copied to its full depth.
      this.meetingPattern = new DocumentPattern(other.meetingPattern);
    }
    if (other.isSetPatternType()) {
      // Enum constants are singletons, so copying the reference is enough.
      this.patternType = other.patternType;
    }
    this.autoGenerateDocName = other.autoGenerateDocName;
    if (other.isSetDocNamePattern()) {
      this.docNamePattern = other.docNamePattern;
    }
    if (other.isSetNameDocPatternLoc()) {
      // The new HashMap copies the entries; keys and values are immutable strings and can be
      // shared.
      Map<String,String> __this__nameDocPatternLoc = new HashMap<String,String>(other.nameDocPatternLoc);
      this.nameDocPatternLoc = __this__nameDocPatternLoc;
    }
    if (other.isSetDescriptionDocPatternLoc()) {
      Map<String,String> __this__descriptionDocPatternLoc = new HashMap<String,String>(other.descriptionDocPatternLoc);
      this.descriptionDocPatternLoc = __this__descriptionDocPatternLoc;
    }
  }

  /**
   * Same as the copy constructor; it returns a new struct with the same set fields and deep-copied
   * nested structures.
   */
  public DocumentPattern deepCopy() {
    return new DocumentPattern(this);
  }

  @Override
  public void clear() {
    // Returns the struct to the state the no-argument constructor gives: every reference null and
    // every primitive flag cleared, with values reset to 0 or false.
    this.id = null;
    this.nameDocPattern = null;
    this.descriptionDocPattern = null;
    this.creatorId = null;
    this.modifierId = null;
    // The flag is cleared as well as the value, so isSetCreateDate returns false afterwards.
    setCreateDateIsSet(false);
    this.createDate = 0;
    setModifiedDateIsSet(false);
    this.modifiedDate = 0;
    setDeleteDateIsSet(false);
    this.deleteDate = 0;
    this.content = null;
    setIsValidStateIsSet(false);
    this.isValidState = false;
    this.nomenclatureNumber = null;
    this.documentPatternGroup = null;
    this.scMask = null;
    this.controlDate = null;
    setUseSCIsSet(false);
    this.useSC = false;
    setUseDocNumberIsSet(false);
    this.useDocNumber = false;
    setNeedGeneratePdfIsSet(false);
    this.needGeneratePdf = false;
    setOrderIsSet(false);
    this.order = 0;
    setStartDocNumberIsSet(false);
    this.startDocNumber = 0;
    this.account = null;
    setHideAutoIsSet(false);
    this.hideAuto = false;
    setHideExtIsSet(false);
    this.hideExt = false;
    this.meetingPattern = null;
    // Clearing patternType sets it to null, the same as unsetPatternType.
    this.patternType = null;
    setAutoGenerateDocNameIsSet(false);
    this.autoGenerateDocName = false;
    this.docNamePattern = null;
    this.nameDocPatternLoc = null;
    this.descriptionDocPatternLoc = null;
  }

  public String getId() {
    return this.id;
  }

  /**
   * Returns this so setters can be chained, as in new
   * DocumentPattern().setId(a).setNameDocPattern(b).
   */
  public DocumentPattern setId(String id) {
    this.id = id;
    return this;
  }

  /**
   * Clearing a reference field means setting it to null; there is no separate flag to reset.
   */
  public void unsetId() {
    this.id = null;
  }

  /** Returns true if field id is set (has been assigned a value) and false otherwise */
  public boolean isSetId() {
    // Non-null means set, so an empty string counts as set and is written by every serializer.
    return this.id != null;
  }

  /**
   * Only false does anything (it nulls the field); true is a no-op, because a reference field is
   * set exactly when it holds a value.
   */
  public void setIdIsSet(boolean value) {
    if (!value) {
      this.id = null;
    }
  }

  public String getNameDocPattern() {
    return this.nameDocPattern;
  }

  public DocumentPattern setNameDocPattern(String nameDocPattern) {
    this.nameDocPattern = nameDocPattern;
    return this;
  }

  public void unsetNameDocPattern() {
    this.nameDocPattern = null;
  }

  /** Returns true if field nameDocPattern is set (has been assigned a value) and false otherwise */
  public boolean isSetNameDocPattern() {
    return this.nameDocPattern != null;
  }

  public void setNameDocPatternIsSet(boolean value) {
    if (!value) {
      this.nameDocPattern = null;
    }
  }

  public String getDescriptionDocPattern() {
    return this.descriptionDocPattern;
  }

  public DocumentPattern setDescriptionDocPattern(String descriptionDocPattern) {
    this.descriptionDocPattern = descriptionDocPattern;
    return this;
  }

  public void unsetDescriptionDocPattern() {
    this.descriptionDocPattern = null;
  }

  /** Returns true if field descriptionDocPattern is set (has been assigned a value) and false otherwise */
  public boolean isSetDescriptionDocPattern() {
    return this.descriptionDocPattern != null;
  }

  public void setDescriptionDocPatternIsSet(boolean value) {
    if (!value) {
      this.descriptionDocPattern = null;
    }
  }

  public String getCreatorId() {
    return this.creatorId;
  }

  public DocumentPattern setCreatorId(String creatorId) {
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

  public String getModifierId() {
    return this.modifierId;
  }

  public DocumentPattern setModifierId(String modifierId) {
    this.modifierId = modifierId;
    return this;
  }

  public void unsetModifierId() {
    this.modifierId = null;
  }

  /** Returns true if field modifierId is set (has been assigned a value) and false otherwise */
  public boolean isSetModifierId() {
    return this.modifierId != null;
  }

  public void setModifierIdIsSet(boolean value) {
    if (!value) {
      this.modifierId = null;
    }
  }

  public long getCreateDate() {
    return this.createDate;
  }

  /**
   * Stores the value and turns on bit 0, so the value is written and compared from now on.
   */
  public DocumentPattern setCreateDate(long createDate) {
    this.createDate = createDate;
    setCreateDateIsSet(true);
    return this;
  }

  /**
   * Clears only bit 0; the old value stays in the field but is ignored by every check that
   * consults isSetCreateDate.
   */
  public void unsetCreateDate() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CREATEDATE_ISSET_ID);
  }

  /** Returns true if field createDate is set (has been assigned a value) and false otherwise */
  public boolean isSetCreateDate() {
    // Tests bit 0: with __isset_bitfield = 5 (0b101) createDate and deleteDate are set and
    // modifiedDate is not.
    return EncodingUtils.testBit(__isset_bitfield, __CREATEDATE_ISSET_ID);
  }

  public void setCreateDateIsSet(boolean value) {
    // EncodingUtils.setBit sets or clears one bit and returns the new short; the result must be
    // assigned back because shorts are values.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CREATEDATE_ISSET_ID, value);
  }

  public long getModifiedDate() {
    return this.modifiedDate;
  }

  /**
   * Sets the value and bit 1 together.
   */
  public DocumentPattern setModifiedDate(long modifiedDate) {
    this.modifiedDate = modifiedDate;
    setModifiedDateIsSet(true);
    return this;
  }

  public void unsetModifiedDate() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __MODIFIEDDATE_ISSET_ID);
  }

  /** Returns true if field modifiedDate is set (has been assigned a value) and false otherwise */
  public boolean isSetModifiedDate() {
    return EncodingUtils.testBit(__isset_bitfield, __MODIFIEDDATE_ISSET_ID);
  }

  public void setModifiedDateIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MODIFIEDDATE_ISSET_ID, value);
  }

  public long getDeleteDate() {
    return this.deleteDate;
  }

  /**
   * Sets the value and bit 2 together.
   */
  public DocumentPattern setDeleteDate(long deleteDate) {
    this.deleteDate = deleteDate;
    setDeleteDateIsSet(true);
    return this;
  }

  public void unsetDeleteDate() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __DELETEDATE_ISSET_ID);
  }

  /** Returns true if field deleteDate is set (has been assigned a value) and false otherwise */
  public boolean isSetDeleteDate() {
    return EncodingUtils.testBit(__isset_bitfield, __DELETEDATE_ISSET_ID);
  }

  public void setDeleteDateIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __DELETEDATE_ISSET_ID, value);
  }

  /**
   * Returns 0 for a null list, so callers need not check for null first.
   */
  public int getContentSize() {
    return (this.content == null) ? 0 : this.content.size();
  }

  public java.util.Iterator<ContentItem> getContentIterator() {
    // Returns null rather than an empty iterator when content is unset.
    return (this.content == null) ? null : this.content.iterator();
  }

  /**
   * Creates the list on first add, which also makes isSetContent true from then on.
   */
  public void addToContent(ContentItem elem) {
    if (this.content == null) {
      this.content = new ArrayList<ContentItem>();
    }
    this.content.add(elem);
  }

  public List<ContentItem> getContent() {
    return this.content;
  }

  /**
   * Keeps the caller's list by reference; later changes to that list show up in this struct.
   */
  public DocumentPattern setContent(List<ContentItem> content) {
    this.content = content;
    return this;
  }

  public void unsetContent() {
    this.content = null;
  }

  /** Returns true if field content is set (has been assigned a value) and false otherwise */
  public boolean isSetContent() {
    return this.content != null;
  }

  /**
   * Only false has an effect (it sets content to null); true cannot make a null list set.
   */
  public void setContentIsSet(boolean value) {
    if (!value) {
      this.content = null;
    }
  }

  /**
   * Getter name carries a doubled "is" because the field itself is named isValidState.
   */
  public boolean isIsValidState() {
    return this.isValidState;
  }

  /**
   * Sets bit 3 together with the value.
   */
  public DocumentPattern setIsValidState(boolean isValidState) {
    this.isValidState = isValidState;
    setIsValidStateIsSet(true);
    return this;
  }

  /**
   * Clears bit 3 only. The standard scheme still writes the value, because this field is DEFAULT;
   * the tuple scheme writes it only when bit 3 is set.
   */
  public void unsetIsValidState() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ISVALIDSTATE_ISSET_ID);
  }

  /** Returns true if field isValidState is set (has been assigned a value) and false otherwise */
  public boolean isSetIsValidState() {
    return EncodingUtils.testBit(__isset_bitfield, __ISVALIDSTATE_ISSET_ID);
  }

  public void setIsValidStateIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ISVALIDSTATE_ISSET_ID, value);
  }

  /**
   * Returns the live nested struct, not a copy.
   */
  public NomenclatureNumber getNomenclatureNumber() {
    return this.nomenclatureNumber;
  }

  /**
   * Stores the reference; validate() will later call its validate() before any standard-scheme
   * write.
   */
  public DocumentPattern setNomenclatureNumber(NomenclatureNumber nomenclatureNumber) {
    this.nomenclatureNumber = nomenclatureNumber;
    return this;
  }

  public void unsetNomenclatureNumber() {
    this.nomenclatureNumber = null;
  }

  /** Returns true if field nomenclatureNumber is set (has been assigned a value) and false otherwise */
  public boolean isSetNomenclatureNumber() {
    return this.nomenclatureNumber != null;
  }

  public void setNomenclatureNumberIsSet(boolean value) {
    if (!value) {
      this.nomenclatureNumber = null;
    }
  }

  public DocumentPatternGroup getDocumentPatternGroup() {
    return this.documentPatternGroup;
  }

  public DocumentPattern setDocumentPatternGroup(DocumentPatternGroup documentPatternGroup) {
    this.documentPatternGroup = documentPatternGroup;
    return this;
  }

  public void unsetDocumentPatternGroup() {
    this.documentPatternGroup = null;
  }

  /** Returns true if field documentPatternGroup is set (has been assigned a value) and false otherwise */
  public boolean isSetDocumentPatternGroup() {
    return this.documentPatternGroup != null;
  }

  public void setDocumentPatternGroupIsSet(boolean value) {
    if (!value) {
      this.documentPatternGroup = null;
    }
  }

  public String getScMask() {
    return this.scMask;
  }

  public DocumentPattern setScMask(String scMask) {
    // Plain string field; null means unset and is left out of the standard and tuple encodings.
    this.scMask = scMask;
    return this;
  }

  public void unsetScMask() {
    this.scMask = null;
  }

  /** Returns true if field scMask is set (has been assigned a value) and false otherwise */
  public boolean isSetScMask() {
    return this.scMask != null;
  }

  public void setScMaskIsSet(boolean value) {
    if (!value) {
      this.scMask = null;
    }
  }

  public String getControlDate() {
    return this.controlDate;
  }

  /**
   * controlDate is held as a string, unlike the three I64 date fields, so no numeric conversion
   * happens here.
   */
  public DocumentPattern setControlDate(String controlDate) {
    this.controlDate = controlDate;
    return this;
  }

  public void unsetControlDate() {
    this.controlDate = null;
  }

  /** Returns true if field controlDate is set (has been assigned a value) and false otherwise */
  public boolean isSetControlDate() {
    return this.controlDate != null;
  }

  public void setControlDateIsSet(boolean value) {
    if (!value) {
      this.controlDate = null;
    }
  }

  public boolean isUseSC() {
    return this.useSC;
  }

  /**
   * Sets the value and bit 4.
   */
  public DocumentPattern setUseSC(boolean useSC) {
    this.useSC = useSC;
    setUseSCIsSet(true);
    return this;
  }

  public void unsetUseSC() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __USESC_ISSET_ID);
  }

  /** Returns true if field useSC is set (has been assigned a value) and false otherwise */
  public boolean isSetUseSC() {
    return EncodingUtils.testBit(__isset_bitfield, __USESC_ISSET_ID);
  }

  public void setUseSCIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __USESC_ISSET_ID, value);
  }

  public boolean isUseDocNumber() {
    return this.useDocNumber;
  }

  /**
   * Sets the value and bit 5.
   */
  public DocumentPattern setUseDocNumber(boolean useDocNumber) {
    this.useDocNumber = useDocNumber;
    setUseDocNumberIsSet(true);
    return this;
  }

  public void unsetUseDocNumber() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __USEDOCNUMBER_ISSET_ID);
  }

  /** Returns true if field useDocNumber is set (has been assigned a value) and false otherwise */
  public boolean isSetUseDocNumber() {
    return EncodingUtils.testBit(__isset_bitfield, __USEDOCNUMBER_ISSET_ID);
  }

  public void setUseDocNumberIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __USEDOCNUMBER_ISSET_ID, value);
  }

  public boolean isNeedGeneratePdf() {
    return this.needGeneratePdf;
  }

  /**
   * Sets the value and bit 6.
   */
  public DocumentPattern setNeedGeneratePdf(boolean needGeneratePdf) {
    this.needGeneratePdf = needGeneratePdf;
    setNeedGeneratePdfIsSet(true);
    return this;
  }

  public void unsetNeedGeneratePdf() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __NEEDGENERATEPDF_ISSET_ID);
  }

  /** Returns true if field needGeneratePdf is set (has been assigned a value) and false otherwise */
  public boolean isSetNeedGeneratePdf() {
    return EncodingUtils.testBit(__isset_bitfield, __NEEDGENERATEPDF_ISSET_ID);
  }

  public void setNeedGeneratePdfIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __NEEDGENERATEPDF_ISSET_ID, value);
  }

  public int getOrder() {
    return this.order;
  }

  /**
   * Sets the value and bit 7; the standard scheme writes order whether or not this bit is set.
   */
  public DocumentPattern setOrder(int order) {
    this.order = order;
    setOrderIsSet(true);
    return this;
  }

  public void unsetOrder() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ORDER_ISSET_ID);
  }

  /** Returns true if field order is set (has been assigned a value) and false otherwise */
  public boolean isSetOrder() {
    return EncodingUtils.testBit(__isset_bitfield, __ORDER_ISSET_ID);
  }

  public void setOrderIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ORDER_ISSET_ID, value);
  }

  public long getStartDocNumber() {
    return this.startDocNumber;
  }

  /**
   * Sets the value and bit 8.
   */
  public DocumentPattern setStartDocNumber(long startDocNumber) {
    this.startDocNumber = startDocNumber;
    setStartDocNumberIsSet(true);
    return this;
  }

  public void unsetStartDocNumber() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __STARTDOCNUMBER_ISSET_ID);
  }

  /** Returns true if field startDocNumber is set (has been assigned a value) and false otherwise */
  public boolean isSetStartDocNumber() {
    return EncodingUtils.testBit(__isset_bitfield, __STARTDOCNUMBER_ISSET_ID);
  }

  public void setStartDocNumberIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __STARTDOCNUMBER_ISSET_ID, value);
  }

  public Account getAccount() {
    return this.account;
  }

  /**
   * Stores the reference; validate() checks it before standard-scheme reads and writes.
   */
  public DocumentPattern setAccount(Account account) {
    this.account = account;
    return this;
  }

  public void unsetAccount() {
    this.account = null;
  }

  /** Returns true if field account is set (has been assigned a value) and false otherwise */
  public boolean isSetAccount() {
    return this.account != null;
  }

  public void setAccountIsSet(boolean value) {
    if (!value) {
      this.account = null;
    }
  }

  public boolean isHideAuto() {
    return this.hideAuto;
  }

  /**
   * Sets the value and bit 9.
   */
  public DocumentPattern setHideAuto(boolean hideAuto) {
    this.hideAuto = hideAuto;
    setHideAutoIsSet(true);
    return this;
  }

  public void unsetHideAuto() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __HIDEAUTO_ISSET_ID);
  }

  /** Returns true if field hideAuto is set (has been assigned a value) and false otherwise */
  public boolean isSetHideAuto() {
    return EncodingUtils.testBit(__isset_bitfield, __HIDEAUTO_ISSET_ID);
  }

  public void setHideAutoIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __HIDEAUTO_ISSET_ID, value);
  }

  public boolean isHideExt() {
    return this.hideExt;
  }

  /**
   * Sets the value and bit 10.
   */
  public DocumentPattern setHideExt(boolean hideExt) {
    this.hideExt = hideExt;
    setHideExtIsSet(true);
    return this;
  }

  public void unsetHideExt() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __HIDEEXT_ISSET_ID);
  }

  /** Returns true if field hideExt is set (has been assigned a value) and false otherwise */
  public boolean isSetHideExt() {
    return EncodingUtils.testBit(__isset_bitfield, __HIDEEXT_ISSET_ID);
  }

  public void setHideExtIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __HIDEEXT_ISSET_ID, value);
  }

  /**
   * Returns the nested pattern itself, so changes made through it change this struct's nested
   * value.
   */
  public DocumentPattern getMeetingPattern() {
    return this.meetingPattern;
  }

  /**
   * Stores the nested pattern without copying. A pattern that reaches itself through this field
   * would make deep copy, equals, hashCode and writing recurse without end.
   */
  public DocumentPattern setMeetingPattern(DocumentPattern meetingPattern) {
    this.meetingPattern = meetingPattern;
    return this;
  }

  public void unsetMeetingPattern() {
    this.meetingPattern = null;
  }

  /** Returns true if field meetingPattern is set (has been assigned a value) and false otherwise */
  public boolean isSetMeetingPattern() {
    return this.meetingPattern != null;
  }

  public void setMeetingPatternIsSet(boolean value) {
    if (!value) {
      this.meetingPattern = null;
    }
  }

  /**
   * 
   * @see PatternType
   */
  public PatternType getPatternType() {
    // Returns null when unset; there is no flag bit to consult.
    return this.patternType;
  }

  /**
   * 
   * @see PatternType
   */
  public DocumentPattern setPatternType(PatternType patternType) {
    // Passing null makes the field unset again, because presence is just non-nullness.
    this.patternType = patternType;
    return this;
  }

  public void unsetPatternType() {
    this.patternType = null;
  }

  /** Returns true if field patternType is set (has been assigned a value) and false otherwise */
  public boolean isSetPatternType() {
    return this.patternType != null;
  }

  /**
   * Only false has an effect, setting the field to null.
   */
  public void setPatternTypeIsSet(boolean value) {
    if (!value) {
      this.patternType = null;
    }
  }

  public boolean isAutoGenerateDocName() {
    return this.autoGenerateDocName;
  }

  /**
   * Sets the value and bit 11, the highest bit in use.
   */
  public DocumentPattern setAutoGenerateDocName(boolean autoGenerateDocName) {
    this.autoGenerateDocName = autoGenerateDocName;
    setAutoGenerateDocNameIsSet(true);
    return this;
  }

  public void unsetAutoGenerateDocName() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __AUTOGENERATEDOCNAME_ISSET_ID);
  }

  /** Returns true if field autoGenerateDocName is set (has been assigned a value) and false otherwise */
  public boolean isSetAutoGenerateDocName() {
    return EncodingUtils.testBit(__isset_bitfield, __AUTOGENERATEDOCNAME_ISSET_ID);
  }

  public void setAutoGenerateDocNameIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __AUTOGENERATEDOCNAME_ISSET_ID, value);
  }

  public String getDocNamePattern() {
    return this.docNamePattern;
  }

  public DocumentPattern setDocNamePattern(String docNamePattern) {
    this.docNamePattern = docNamePattern;
    return this;
  }

  public void unsetDocNamePattern() {
    this.docNamePattern = null;
  }

  /** Returns true if field docNamePattern is set (has been assigned a value) and false otherwise */
  public boolean isSetDocNamePattern() {
    return this.docNamePattern != null;
  }

  public void setDocNamePatternIsSet(boolean value) {
    if (!value) {
      this.docNamePattern = null;
    }
  }

  public int getNameDocPatternLocSize() {
    return (this.nameDocPatternLoc == null) ? 0 : this.nameDocPatternLoc.size();
  }

  /**
   * Creates a HashMap on first put, so the map exists and counts as set after any put; putting an
   * existing key replaces its value.
   */
  public void putToNameDocPatternLoc(String key, String val) {
    if (this.nameDocPatternLoc == null) {
      this.nameDocPatternLoc = new HashMap<String,String>();
    }
    this.nameDocPatternLoc.put(key, val);
  }

  /**
   * Returns the live map, not a copy.
   */
  public Map<String,String> getNameDocPatternLoc() {
    return this.nameDocPatternLoc;
  }

  /**
   * Keeps the caller's map object, whatever Map implementation it is.
   */
  public DocumentPattern setNameDocPatternLoc(Map<String,String> nameDocPatternLoc) {
    this.nameDocPatternLoc = nameDocPatternLoc;
    return this;
  }

  public void unsetNameDocPatternLoc() {
    this.nameDocPatternLoc = null;
  }

  /** Returns true if field nameDocPatternLoc is set (has been assigned a value) and false otherwise */
  public boolean isSetNameDocPatternLoc() {
    return this.nameDocPatternLoc != null;
  }

  public void setNameDocPatternLocIsSet(boolean value) {
    if (!value) {
      this.nameDocPatternLoc = null;
    }
  }

  public int getDescriptionDocPatternLocSize() {
    return (this.descriptionDocPatternLoc == null) ? 0 : this.descriptionDocPatternLoc.size();
  }

  /**
   * Works the same way as putToNameDocPatternLoc, on the description map.
   */
  public void putToDescriptionDocPatternLoc(String key, String val) {
    if (this.descriptionDocPatternLoc == null) {
      this.descriptionDocPatternLoc = new HashMap<String,String>();
    }
    this.descriptionDocPatternLoc.put(key, val);
  }

  public Map<String,String> getDescriptionDocPatternLoc() {
    return this.descriptionDocPatternLoc;
  }

  public DocumentPattern setDescriptionDocPatternLoc(Map<String,String> descriptionDocPatternLoc) {
    this.descriptionDocPatternLoc = descriptionDocPatternLoc;
    return this;
  }

  public void unsetDescriptionDocPatternLoc() {
    this.descriptionDocPatternLoc = null;
  }

  /** Returns true if field descriptionDocPatternLoc is set (has been assigned a value) and false otherwise */
  public boolean isSetDescriptionDocPatternLoc() {
    return this.descriptionDocPatternLoc != null;
  }

  public void setDescriptionDocPatternLocIsSet(boolean value) {
    if (!value) {
      this.descriptionDocPatternLoc = null;
    }
  }

  /**
   * Generic setter used through TBase: null means unset, and any other value is cast to the
   * field's declared type and passed to the typed setter, so primitive fields also get their bits
   * set.
   */
  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ID:
      // A null value always unsets, even for DEFAULT fields such as isValidState.
      if (value == null) {
        unsetId();
      } else {
        setId((String)value);
      }
      break;

    case NAME_DOC_PATTERN:
      if (value == null) {
        unsetNameDocPattern();
      } else {
        setNameDocPattern((String)value);
      }
      break;

    case DESCRIPTION_DOC_PATTERN:
      if (value == null) {
        unsetDescriptionDocPattern();
      } else {
        setDescriptionDocPattern((String)value);
      }
      break;

    case CREATOR_ID:
      if (value == null) {
        unsetCreatorId();
      } else {
        setCreatorId((String)value);
      }
      break;

    case MODIFIER_ID:
      if (value == null) {
        unsetModifierId();
      } else {
        setModifierId((String)value);
      }
      break;

    case CREATE_DATE:
      if (value == null) {
        unsetCreateDate();
      } else {
        // The cast needs a Long; passing an Integer throws ClassCastException rather than
        // widening.
        setCreateDate((Long)value);
      }
      break;

    case MODIFIED_DATE:
      if (value == null) {
        unsetModifiedDate();
      } else {
        setModifiedDate((Long)value);
      }
      break;

    case DELETE_DATE:
      if (value == null) {
        unsetDeleteDate();
      } else {
        setDeleteDate((Long)value);
      }
      break;

    case CONTENT:
      if (value == null) {
        unsetContent();
      } else {
        // Unchecked cast: the element type is not checked here, so a wrong element type only fails
        // later when an element is used.
        setContent((List<ContentItem>)value);
      }
      break;

    case IS_VALID_STATE:
      if (value == null) {
        unsetIsValidState();
      } else {
        // Unboxes the Boolean, then sets bit 3 through the typed setter.
        setIsValidState((Boolean)value);
      }
      break;

    case NOMENCLATURE_NUMBER:
      if (value == null) {
        unsetNomenclatureNumber();
      } else {
        setNomenclatureNumber((NomenclatureNumber)value);
      }
      break;

    case DOCUMENT_PATTERN_GROUP:
      if (value == null) {
        unsetDocumentPatternGroup();
      } else {
        setDocumentPatternGroup((DocumentPatternGroup)value);
      }
      break;

    case SC_MASK:
      if (value == null) {
        unsetScMask();
      } else {
        setScMask((String)value);
      }
      break;

    case CONTROL_DATE:
      if (value == null) {
        unsetControlDate();
      } else {
        setControlDate((String)value);
      }
      break;

    case USE_SC:
      if (value == null) {
        unsetUseSC();
      } else {
        setUseSC((Boolean)value);
      }
      break;

    case USE_DOC_NUMBER:
      if (value == null) {
        unsetUseDocNumber();
      } else {
        setUseDocNumber((Boolean)value);
      }
      break;

    case NEED_GENERATE_PDF:
      if (value == null) {
        unsetNeedGeneratePdf();
      } else {
        setNeedGeneratePdf((Boolean)value);
      }
      break;

    case ORDER:
      if (value == null) {
        unsetOrder();
      } else {
        // Needs an Integer; a Long or Short value throws ClassCastException.
        setOrder((Integer)value);
      }
      break;

    case START_DOC_NUMBER:
      if (value == null) {
        unsetStartDocNumber();
      } else {
        // Needs a Long, the same as the three date fields.
        setStartDocNumber((Long)value);
      }
      break;

    case ACCOUNT:
      if (value == null) {
        unsetAccount();
      } else {
        setAccount((Account)value);
      }
      break;

    case HIDE_AUTO:
      if (value == null) {
        unsetHideAuto();
      } else {
        setHideAuto((Boolean)value);
      }
      break;

    case HIDE_EXT:
      if (value == null) {
        unsetHideExt();
      } else {
        setHideExt((Boolean)value);
      }
      break;

    case MEETING_PATTERN:
      if (value == null) {
        unsetMeetingPattern();
      } else {
        // Stores the given pattern by reference, the same as setMeetingPattern.
        setMeetingPattern((DocumentPattern)value);
      }
      break;

    case PATTERN_TYPE:
      if (value == null) {
        unsetPatternType();
      } else {
        // Needs a PatternType constant; a raw integer throws ClassCastException.
        setPatternType((PatternType)value);
      }
      break;

    case AUTO_GENERATE_DOC_NAME:
      if (value == null) {
        unsetAutoGenerateDocName();
      } else {
        setAutoGenerateDocName((Boolean)value);
      }
      break;

    case DOC_NAME_PATTERN:
      if (value == null) {
        unsetDocNamePattern();
      } else {
        setDocNamePattern((String)value);
      }
      break;

    case NAME_DOC_PATTERN_LOC:
      if (value == null) {
        unsetNameDocPatternLoc();
      } else {
        // Unchecked cast; the map's key and value types are not checked here.
        setNameDocPatternLoc((Map<String,String>)value);
      }
      break;

    case DESCRIPTION_DOC_PATTERN_LOC:
      if (value == null) {
        unsetDescriptionDocPatternLoc();
      } else {
        setDescriptionDocPatternLoc((Map<String,String>)value);
      }
      break;

    }
  }

  /**
   * Returns the value even when the field is unset; primitives come back boxed, so an unset
   * createDate yields Long 0 (or whatever value was last stored).
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ID:
      return getId();

    case NAME_DOC_PATTERN:
      return getNameDocPattern();

    case DESCRIPTION_DOC_PATTERN:
      return getDescriptionDocPattern();

    case CREATOR_ID:
      return getCreatorId();

    case MODIFIER_ID:
      return getModifierId();

    case CREATE_DATE:
      return getCreateDate();

    case MODIFIED_DATE:
      return getModifiedDate();

    case DELETE_DATE:
      return getDeleteDate();

    case CONTENT:
      return getContent();

    case IS_VALID_STATE:
      return isIsValidState();

    case NOMENCLATURE_NUMBER:
      return getNomenclatureNumber();

    case DOCUMENT_PATTERN_GROUP:
      return getDocumentPatternGroup();

    case SC_MASK:
      return getScMask();

    case CONTROL_DATE:
      return getControlDate();

    case USE_SC:
      return isUseSC();

    case USE_DOC_NUMBER:
      return isUseDocNumber();

    case NEED_GENERATE_PDF:
      return isNeedGeneratePdf();

    case ORDER:
      return getOrder();

    case START_DOC_NUMBER:
      return getStartDocNumber();

    case ACCOUNT:
      return getAccount();

    case HIDE_AUTO:
      return isHideAuto();

    case HIDE_EXT:
      return isHideExt();

    case MEETING_PATTERN:
      return getMeetingPattern();

    case PATTERN_TYPE:
      return getPatternType();

    case AUTO_GENERATE_DOC_NAME:
      return isAutoGenerateDocName();

    case DOC_NAME_PATTERN:
      return getDocNamePattern();

    case NAME_DOC_PATTERN_LOC:
      return getNameDocPatternLoc();

    case DESCRIPTION_DOC_PATTERN_LOC:
      return getDescriptionDocPatternLoc();

    }
    // Reached only if a _Fields constant has no case above; a null field throws
    // NullPointerException at the switch instead.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Checks for null explicitly so the caller gets IllegalArgumentException rather than a
    // NullPointerException from the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ID:
      return isSetId();
    case NAME_DOC_PATTERN:
      return isSetNameDocPattern();
    case DESCRIPTION_DOC_PATTERN:
      return isSetDescriptionDocPattern();
    case CREATOR_ID:
      return isSetCreatorId();
    case MODIFIER_ID:
      return isSetModifierId();
    case CREATE_DATE:
      return isSetCreateDate();
    case MODIFIED_DATE:
      return isSetModifiedDate();
    case DELETE_DATE:
      return isSetDeleteDate();
    case CONTENT:
      return isSetContent();
    case IS_VALID_STATE:
      return isSetIsValidState();
    case NOMENCLATURE_NUMBER:
      return isSetNomenclatureNumber();
    case DOCUMENT_PATTERN_GROUP:
      return isSetDocumentPatternGroup();
    case SC_MASK:
      return isSetScMask();
    case CONTROL_DATE:
      return isSetControlDate();
    case USE_SC:
      return isSetUseSC();
    case USE_DOC_NUMBER:
      return isSetUseDocNumber();
    case NEED_GENERATE_PDF:
      return isSetNeedGeneratePdf();
    case ORDER:
      return isSetOrder();
    case START_DOC_NUMBER:
      return isSetStartDocNumber();
    case ACCOUNT:
      return isSetAccount();
    case HIDE_AUTO:
      return isSetHideAuto();
    case HIDE_EXT:
      return isSetHideExt();
    case MEETING_PATTERN:
      return isSetMeetingPattern();
    case PATTERN_TYPE:
      return isSetPatternType();
    case AUTO_GENERATE_DOC_NAME:
      return isSetAutoGenerateDocName();
    case DOC_NAME_PATTERN:
      return isSetDocNamePattern();
    case NAME_DOC_PATTERN_LOC:
      return isSetNameDocPatternLoc();
    case DESCRIPTION_DOC_PATTERN_LOC:
      return isSetDescriptionDocPatternLoc();
    }
    // Reached only if a constant has no case above; every current constant returns earlier.
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Only another DocumentPattern can be equal; any other type, or null, gives false.
    if (that == null)
      return false;
    if (that instanceof DocumentPattern)
      return this.equals((DocumentPattern)that);
    return false;
  }

  /**
   * Compares field by field in wire id order and returns at the first difference.
   */
  public boolean equals(DocumentPattern that) {
    if (that == null)
      return false;
    // Same instance: equal without comparing any fields.
    if (this == that)
      return true;

    // The pattern is the same for every optional field: if exactly one side has the field set,
    // they differ; if both do, the values are compared; if neither does, the field is ignored.
    boolean this_present_id = true && this.isSetId();
    boolean that_present_id = true && that.isSetId();
    if (this_present_id || that_present_id) {
      if (!(this_present_id && that_present_id))
        return false;
      // String.equals is case-sensitive, so "A" and "a" differ.
      if (!this.id.equals(that.id))
        return false;
    }

    boolean this_present_nameDocPattern = true && this.isSetNameDocPattern();
    boolean that_present_nameDocPattern = true && that.isSetNameDocPattern();
    if (this_present_nameDocPattern || that_present_nameDocPattern) {
      if (!(this_present_nameDocPattern && that_present_nameDocPattern))
        return false;
      if (!this.nameDocPattern.equals(that.nameDocPattern))
        return false;
    }

    boolean this_present_descriptionDocPattern = true && this.isSetDescriptionDocPattern();
    boolean that_present_descriptionDocPattern = true && that.isSetDescriptionDocPattern();
    if (this_present_descriptionDocPattern || that_present_descriptionDocPattern) {
      if (!(this_present_descriptionDocPattern && that_present_descriptionDocPattern))
        return false;
      if (!this.descriptionDocPattern.equals(that.descriptionDocPattern))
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

    boolean this_present_modifierId = true && this.isSetModifierId();
    boolean that_present_modifierId = true && that.isSetModifierId();
    if (this_present_modifierId || that_present_modifierId) {
      if (!(this_present_modifierId && that_present_modifierId))
        return false;
      if (!this.modifierId.equals(that.modifierId))
        return false;
    }

    boolean this_present_createDate = true && this.isSetCreateDate();
    boolean that_present_createDate = true && that.isSetCreateDate();
    if (this_present_createDate || that_present_createDate) {
      if (!(this_present_createDate && that_present_createDate))
        return false;
      // Primitive fields are compared by value only after both flag bits agree, so an unset 0 and
      // a set 0 are unequal.
      if (this.createDate != that.createDate)
        return false;
    }

    boolean this_present_modifiedDate = true && this.isSetModifiedDate();
    boolean that_present_modifiedDate = true && that.isSetModifiedDate();
    if (this_present_modifiedDate || that_present_modifiedDate) {
      if (!(this_present_modifiedDate && that_present_modifiedDate))
        return false;
      if (this.modifiedDate != that.modifiedDate)
        return false;
    }

    boolean this_present_deleteDate = true && this.isSetDeleteDate();
    boolean that_present_deleteDate = true && that.isSetDeleteDate();
    if (this_present_deleteDate || that_present_deleteDate) {
      if (!(this_present_deleteDate && that_present_deleteDate))
        return false;
      if (this.deleteDate != that.deleteDate)
        return false;
    }

    boolean this_present_content = true && this.isSetContent();
    boolean that_present_content = true && that.isSetContent();
    if (this_present_content || that_present_content) {
      if (!(this_present_content && that_present_content))
        return false;
      // List.equals compares sizes and then each ContentItem in order with its equals method.
      if (!this.content.equals(that.content))
        return false;
    }

    // DEFAULT fields count as always present on both sides, so only the values are compared and
    // the flag bits are ignored.
    boolean this_present_isValidState = true;
    boolean that_present_isValidState = true;
    if (this_present_isValidState || that_present_isValidState) {
      if (!(this_present_isValidState && that_present_isValidState))
        return false;
      if (this.isValidState != that.isValidState)
        return false;
    }

    boolean this_present_nomenclatureNumber = true && this.isSetNomenclatureNumber();
    boolean that_present_nomenclatureNumber = true && that.isSetNomenclatureNumber();
    if (this_present_nomenclatureNumber || that_present_nomenclatureNumber) {
      if (!(this_present_nomenclatureNumber && that_present_nomenclatureNumber))
        return false;
      // Delegates to the nested struct's equals method.
      if (!this.nomenclatureNumber.equals(that.nomenclatureNumber))
        return false;
    }

    boolean this_present_documentPatternGroup = true && this.isSetDocumentPatternGroup();
    boolean that_present_documentPatternGroup = true && that.isSetDocumentPatternGroup();
    if (this_present_documentPatternGroup || that_present_documentPatternGroup) {
      if (!(this_present_documentPatternGroup && that_present_documentPatternGroup))
        return false;
      if (!this.documentPatternGroup.equals(that.documentPatternGroup))
        return false;
    }

    boolean this_present_scMask = true && this.isSetScMask();
    boolean that_present_scMask = true && that.isSetScMask();
    if (this_present_scMask || that_present_scMask) {
      if (!(this_present_scMask && that_present_scMask))
        return false;
      if (!this.scMask.equals(that.scMask))
        return false;
    }

    boolean this_present_controlDate = true && this.isSetControlDate();
    boolean that_present_controlDate = true && that.isSetControlDate();
    if (this_present_controlDate || that_present_controlDate) {
      if (!(this_present_controlDate && that_present_controlDate))
        return false;
      if (!this.controlDate.equals(that.controlDate))
        return false;
    }

    boolean this_present_useSC = true;
    boolean that_present_useSC = true;
    if (this_present_useSC || that_present_useSC) {
      if (!(this_present_useSC && that_present_useSC))
        return false;
      if (this.useSC != that.useSC)
        return false;
    }

    boolean this_present_useDocNumber = true;
    boolean that_present_useDocNumber = true;
    if (this_present_useDocNumber || that_present_useDocNumber) {
      if (!(this_present_useDocNumber && that_present_useDocNumber))
        return false;
      if (this.useDocNumber != that.useDocNumber)
        return false;
    }

    boolean this_present_needGeneratePdf = true;
    boolean that_present_needGeneratePdf = true;
    if (this_present_needGeneratePdf || that_present_needGeneratePdf) {
      if (!(this_present_needGeneratePdf && that_present_needGeneratePdf))
        return false;
      if (this.needGeneratePdf != that.needGeneratePdf)
        return false;
    }

    boolean this_present_order = true;
    boolean that_present_order = true;
    if (this_present_order || that_present_order) {
      if (!(this_present_order && that_present_order))
        return false;
      // Plain int comparison with no flag check, for the same reason as the other DEFAULT fields.
      if (this.order != that.order)
        return false;
    }

    boolean this_present_startDocNumber = true;
    boolean that_present_startDocNumber = true;
    if (this_present_startDocNumber || that_present_startDocNumber) {
      if (!(this_present_startDocNumber && that_present_startDocNumber))
        return false;
      if (this.startDocNumber != that.startDocNumber)
        return false;
    }

    boolean this_present_account = true && this.isSetAccount();
    boolean that_present_account = true && that.isSetAccount();
    if (this_present_account || that_present_account) {
      if (!(this_present_account && that_present_account))
        return false;
      if (!this.account.equals(that.account))
        return false;
    }

    boolean this_present_hideAuto = true;
    boolean that_present_hideAuto = true;
    if (this_present_hideAuto || that_present_hideAuto) {
      if (!(this_present_hideAuto && that_present_hideAuto))
        return false;
      if (this.hideAuto != that.hideAuto)
        return false;
    }

    boolean this_present_hideExt = true;
    boolean that_present_hideExt = true;
    if (this_present_hideExt || that_present_hideExt) {
      if (!(this_present_hideExt && that_present_hideExt))
        return false;
      if (this.hideExt != that.hideExt)
        return false;
    }

    boolean this_present_meetingPattern = true && this.isSetMeetingPattern();
    boolean that_present_meetingPattern = true && that.isSetMeetingPattern();
    if (this_present_meetingPattern || that_present_meetingPattern) {
      if (!(this_present_meetingPattern && that_present_meetingPattern))
        return false;
      // Recursive comparison through nested meeting patterns.
      if (!this.meetingPattern.equals(that.meetingPattern))
        return false;
    }

    boolean this_present_patternType = true && this.isSetPatternType();
    boolean that_present_patternType = true && that.isSetPatternType();
    if (this_present_patternType || that_present_patternType) {
      if (!(this_present_patternType && that_present_patternType))
        return false;
      // Enum constants are singletons, so this works the same as reference comparison.
      if (!this.patternType.equals(that.patternType))
        return false;
    }

    boolean this_present_autoGenerateDocName = true;
    boolean that_present_autoGenerateDocName = true;
    if (this_present_autoGenerateDocName || that_present_autoGenerateDocName) {
      if (!(this_present_autoGenerateDocName && that_present_autoGenerateDocName))
        return false;
      if (this.autoGenerateDocName != that.autoGenerateDocName)
        return false;
    }

    boolean this_present_docNamePattern = true && this.isSetDocNamePattern();
    boolean that_present_docNamePattern = true && that.isSetDocNamePattern();
    if (this_present_docNamePattern || that_present_docNamePattern) {
      if (!(this_present_docNamePattern && that_present_docNamePattern))
        return false;
      if (!this.docNamePattern.equals(that.docNamePattern))
        return false;
    }

    boolean this_present_nameDocPatternLoc = true && this.isSetNameDocPatternLoc();
    boolean that_present_nameDocPatternLoc = true && that.isSetNameDocPatternLoc();
    if (this_present_nameDocPatternLoc || that_present_nameDocPatternLoc) {
      if (!(this_present_nameDocPatternLoc && that_present_nameDocPatternLoc))
        return false;
      // Map.equals matches entries without regard to order, so two HashMaps with the same pairs
      // are equal.
      if (!this.nameDocPatternLoc.equals(that.nameDocPatternLoc))
        return false;
    }

    boolean this_present_descriptionDocPatternLoc = true && this.isSetDescriptionDocPatternLoc();
    boolean that_present_descriptionDocPatternLoc = true && that.isSetDescriptionDocPatternLoc();
    if (this_present_descriptionDocPatternLoc || that_present_descriptionDocPatternLoc) {
      if (!(this_present_descriptionDocPatternLoc && that_present_descriptionDocPatternLoc))
        return false;
      if (!this.descriptionDocPatternLoc.equals(that.descriptionDocPatternLoc))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Combines every field in wire id order with the multiplier 8191; int overflow simply wraps,
    // which Java defines.
    int hashCode = 1;

    // Every optional field first adds a marker for present or absent, then its value if present.
    // For example, with id unset the hash goes 1 → 1*8191 + 524287 = 532478.
    hashCode = hashCode * 8191 + ((isSetId()) ? 131071 : 524287);
    if (isSetId())
      hashCode = hashCode * 8191 + id.hashCode();

    hashCode = hashCode * 8191 + ((isSetNameDocPattern()) ? 131071 : 524287);
    if (isSetNameDocPattern())
      hashCode = hashCode * 8191 + nameDocPattern.hashCode();

    hashCode = hashCode * 8191 + ((isSetDescriptionDocPattern()) ? 131071 : 524287);
    if (isSetDescriptionDocPattern())
      hashCode = hashCode * 8191 + descriptionDocPattern.hashCode();

    hashCode = hashCode * 8191 + ((isSetCreatorId()) ? 131071 : 524287);
    if (isSetCreatorId())
      hashCode = hashCode * 8191 + creatorId.hashCode();

    hashCode = hashCode * 8191 + ((isSetModifierId()) ? 131071 : 524287);
    if (isSetModifierId())
      hashCode = hashCode * 8191 + modifierId.hashCode();

    hashCode = hashCode * 8191 + ((isSetCreateDate()) ? 131071 : 524287);
    // TBaseHelper.hashCode folds the long into an int.
    if (isSetCreateDate())
      hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(createDate);

    hashCode = hashCode * 8191 + ((isSetModifiedDate()) ? 131071 : 524287);
    if (isSetModifiedDate())
      hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(modifiedDate);

    hashCode = hashCode * 8191 + ((isSetDeleteDate()) ? 131071 : 524287);
    if (isSetDeleteDate())
      hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(deleteDate);

    hashCode = hashCode * 8191 + ((isSetContent()) ? 131071 : 524287);
    // List.hashCode combines the element hashes in order, so reordering content changes the hash.
    if (isSetContent())
      hashCode = hashCode * 8191 + content.hashCode();

    // DEFAULT booleans add only the marker picked by their value; their flag bits are not used,
    // matching equals.
    hashCode = hashCode * 8191 + ((isValidState) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((isSetNomenclatureNumber()) ? 131071 : 524287);
    if (isSetNomenclatureNumber())
      hashCode = hashCode * 8191 + nomenclatureNumber.hashCode();

    hashCode = hashCode * 8191 + ((isSetDocumentPatternGroup()) ? 131071 : 524287);
    if (isSetDocumentPatternGroup())
      hashCode = hashCode * 8191 + documentPatternGroup.hashCode();

    hashCode = hashCode * 8191 + ((isSetScMask()) ? 131071 : 524287);
    if (isSetScMask())
      hashCode = hashCode * 8191 + scMask.hashCode();

    hashCode = hashCode * 8191 + ((isSetControlDate()) ? 131071 : 524287);
    if (isSetControlDate())
      hashCode = hashCode * 8191 + controlDate.hashCode();

    hashCode = hashCode * 8191 + ((useSC) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((useDocNumber) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((needGeneratePdf) ? 131071 : 524287);

    // order is added as its raw int value; the flag bit is not used here.
    hashCode = hashCode * 8191 + order;

    // startDocNumber is always included, folded to an int by TBaseHelper.
    hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(startDocNumber);

    hashCode = hashCode * 8191 + ((isSetAccount()) ? 131071 : 524287);
    if (isSetAccount())
      hashCode = hashCode * 8191 + account.hashCode();

    hashCode = hashCode * 8191 + ((hideAuto) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((hideExt) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((isSetMeetingPattern()) ? 131071 : 524287);
    // Recurses into the nested pattern's hashCode.
    if (isSetMeetingPattern())
      hashCode = hashCode * 8191 + meetingPattern.hashCode();

    hashCode = hashCode * 8191 + ((isSetPatternType()) ? 131071 : 524287);
    // Uses the enum's integer value rather than the constant's identity hash, so the result does
    // not change between runs.
    if (isSetPatternType())
      hashCode = hashCode * 8191 + patternType.getValue();

    hashCode = hashCode * 8191 + ((autoGenerateDocName) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((isSetDocNamePattern()) ? 131071 : 524287);
    if (isSetDocNamePattern())
      hashCode = hashCode * 8191 + docNamePattern.hashCode();

    hashCode = hashCode * 8191 + ((isSetNameDocPatternLoc()) ? 131071 : 524287);
    if (isSetNameDocPatternLoc())
      hashCode = hashCode * 8191 + nameDocPatternLoc.hashCode();

    hashCode = hashCode * 8191 + ((isSetDescriptionDocPatternLoc()) ? 131071 : 524287);
    if (isSetDescriptionDocPatternLoc())
      hashCode = hashCode * 8191 + descriptionDocPatternLoc.hashCode();

    // Objects that equals calls equal produce the same hash, because both use the same presence
    // rules field by field.
    return hashCode;
  }

  @Override
  public int compareTo(DocumentPattern other) {
    // An object of a different runtime class is ordered by class name, before any fields are
    // looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Holds the result of the latest comparison; the first non-zero value decides the order.
    int lastComparison = 0;

    // Boolean.compare ranks false before true, so a struct lacking a field sorts before one that
    // has it, before the values are looked at.
    lastComparison = Boolean.compare(isSetId(), other.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetId()) {
      // TBaseHelper compares strings lexicographically; this runs only when both sides have the
      // field set, since the line above already returned otherwise.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.id, other.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetNameDocPattern(), other.isSetNameDocPattern());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNameDocPattern()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.nameDocPattern, other.nameDocPattern);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetDescriptionDocPattern(), other.isSetDescriptionDocPattern());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDescriptionDocPattern()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.descriptionDocPattern, other.descriptionDocPattern);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetCreatorId(), other.isSetCreatorId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreatorId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.creatorId, other.creatorId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetModifierId(), other.isSetModifierId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifierId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.modifierId, other.modifierId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetCreateDate(), other.isSetCreateDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreateDate()) {
      // Long comparison; for example, 5 vs 9 gives a negative result, so this struct sorts first.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.createDate, other.createDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetModifiedDate(), other.isSetModifiedDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifiedDate()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.modifiedDate, other.modifiedDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetDeleteDate(), other.isSetDeleteDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeleteDate()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.deleteDate, other.deleteDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetContent(), other.isSetContent());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetContent()) {
      // Lists are compared element by element through TBaseHelper, and when one list is a prefix
      // of the other, the shorter one sorts first.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.content, other.content);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Unlike equals, compareTo checks the flag bits of DEFAULT fields too, so an unset
    // isValidState sorts before a set one.
    lastComparison = Boolean.compare(isSetIsValidState(), other.isSetIsValidState());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsValidState()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isValidState, other.isValidState);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetNomenclatureNumber(), other.isSetNomenclatureNumber());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNomenclatureNumber()) {
      // Delegates to TBaseHelper, which orders the nested structs by their own compareTo.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.nomenclatureNumber, other.nomenclatureNumber);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetDocumentPatternGroup(), other.isSetDocumentPatternGroup());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDocumentPatternGroup()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.documentPatternGroup, other.documentPatternGroup);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetScMask(), other.isSetScMask());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetScMask()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.scMask, other.scMask);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetControlDate(), other.isSetControlDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetControlDate()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.controlDate, other.controlDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetUseSC(), other.isSetUseSC());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUseSC()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.useSC, other.useSC);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetUseDocNumber(), other.isSetUseDocNumber());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUseDocNumber()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.useDocNumber, other.useDocNumber);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetNeedGeneratePdf(), other.isSetNeedGeneratePdf());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNeedGeneratePdf()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.needGeneratePdf, other.needGeneratePdf);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetOrder(), other.isSetOrder());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrder()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.order, other.order);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetStartDocNumber(), other.isSetStartDocNumber());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStartDocNumber()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.startDocNumber, other.startDocNumber);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetAccount(), other.isSetAccount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAccount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.account, other.account);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetHideAuto(), other.isSetHideAuto());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHideAuto()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.hideAuto, other.hideAuto);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetHideExt(), other.isSetHideExt());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHideExt()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.hideExt, other.hideExt);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetMeetingPattern(), other.isSetMeetingPattern());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMeetingPattern()) {
      // Recursive ordering through nested meeting patterns.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.meetingPattern, other.meetingPattern);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetPatternType(), other.isSetPatternType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPatternType()) {
      // Enums are compared by declaration order through Comparable.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.patternType, other.patternType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetAutoGenerateDocName(), other.isSetAutoGenerateDocName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAutoGenerateDocName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.autoGenerateDocName, other.autoGenerateDocName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetDocNamePattern(), other.isSetDocNamePattern());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDocNamePattern()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.docNamePattern, other.docNamePattern);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetNameDocPatternLoc(), other.isSetNameDocPatternLoc());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNameDocPatternLoc()) {
      // Maps are compared through TBaseHelper's map comparison, not by identity.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.nameDocPatternLoc, other.nameDocPatternLoc);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetDescriptionDocPatternLoc(), other.isSetDescriptionDocPatternLoc());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDescriptionDocPatternLoc()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.descriptionDocPatternLoc, other.descriptionDocPatternLoc);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero only when every field matched in both presence and value.
    return 0;
  }

  /**
   * Same lookup as _Fields.findByThriftId; unknown ids give null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The scheme matching the protocol does all the work, reading into this object's fields.
    scheme(iprot).read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // The matching scheme writes this struct; the standard scheme runs validate() first.
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    // Builds a string such as DocumentPattern(id:x, isValidState:false, …), listing optional
    // fields only when set and DEFAULT fields always.
    StringBuilder sb = new StringBuilder("DocumentPattern(");
    // Tracks whether a separator is needed; it becomes false after the first field printed.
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
    if (isSetNameDocPattern()) {
      if (!first) sb.append(", ");
      sb.append("nameDocPattern:");
      if (this.nameDocPattern == null) {
        sb.append("null");
      } else {
        sb.append(this.nameDocPattern);
      }
      first = false;
    }
    if (isSetDescriptionDocPattern()) {
      if (!first) sb.append(", ");
      sb.append("descriptionDocPattern:");
      if (this.descriptionDocPattern == null) {
        sb.append("null");
      } else {
        sb.append(this.descriptionDocPattern);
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
    if (isSetModifierId()) {
      if (!first) sb.append(", ");
      sb.append("modifierId:");
      if (this.modifierId == null) {
        sb.append("null");
      } else {
        sb.append(this.modifierId);
      }
      first = false;
    }
    if (isSetCreateDate()) {
      if (!first) sb.append(", ");
      sb.append("createDate:");
      sb.append(this.createDate);
      first = false;
    }
    if (isSetModifiedDate()) {
      if (!first) sb.append(", ");
      sb.append("modifiedDate:");
      sb.append(this.modifiedDate);
      first = false;
    }
    if (isSetDeleteDate()) {
      if (!first) sb.append(", ");
      sb.append("deleteDate:");
      sb.append(this.deleteDate);
      first = false;
    }
    if (isSetContent()) {
      if (!first) sb.append(", ");
      sb.append("content:");
      if (this.content == null) {
        sb.append("null");
      } else {
        sb.append(this.content);
      }
      first = false;
    }
    // isValidState is printed unconditionally, so the output always contains at least this field.
    if (!first) sb.append(", ");
    sb.append("isValidState:");
    sb.append(this.isValidState);
    first = false;
    if (isSetNomenclatureNumber()) {
      if (!first) sb.append(", ");
      sb.append("nomenclatureNumber:");
      if (this.nomenclatureNumber == null) {
        sb.append("null");
      } else {
        sb.append(this.nomenclatureNumber);
      }
      first = false;
    }
    if (isSetDocumentPatternGroup()) {
      if (!first) sb.append(", ");
      sb.append("documentPatternGroup:");
      if (this.documentPatternGroup == null) {
        sb.append("null");
      } else {
        sb.append(this.documentPatternGroup);
      }
      first = false;
    }
    if (isSetScMask()) {
      if (!first) sb.append(", ");
      sb.append("scMask:");
      if (this.scMask == null) {
        sb.append("null");
      } else {
        sb.append(this.scMask);
      }
      first = false;
    }
    if (isSetControlDate()) {
      if (!first) sb.append(", ");
      sb.append("controlDate:");
      if (this.controlDate == null) {
        sb.append("null");
      } else {
        sb.append(this.controlDate);
      }
      first = false;
    }
    // The DEFAULT fields from useSC to startDocNumber are printed in sequence, each always
    // present.
    if (!first) sb.append(", ");
    sb.append("useSC:");
    sb.append(this.useSC);
    first = false;
    if (!first) sb.append(", ");
    sb.append("useDocNumber:");
    sb.append(this.useDocNumber);
    first = false;
    if (!first) sb.append(", ");
    sb.append("needGeneratePdf:");
    sb.append(this.needGeneratePdf);
    first = false;
    if (!first) sb.append(", ");
    sb.append("order:");
    sb.append(this.order);
    first = false;
    if (!first) sb.append(", ");
    sb.append("startDocNumber:");
    sb.append(this.startDocNumber);
    first = false;
    if (isSetAccount()) {
      if (!first) sb.append(", ");
      sb.append("account:");
      if (this.account == null) {
        sb.append("null");
      } else {
        sb.append(this.account);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("hideAuto:");
    sb.append(this.hideAuto);
    first = false;
    if (!first) sb.append(", ");
    sb.append("hideExt:");
    sb.append(this.hideExt);
    first = false;
    if (isSetMeetingPattern()) {
      if (!first) sb.append(", ");
      sb.append("meetingPattern:");
      if (this.meetingPattern == null) {
        sb.append("null");
      } else {
        sb.append(this.meetingPattern);
      }
      first = false;
    }
    // patternType is printed even when null, shown as "null".
    if (!first) sb.append(", ");
    sb.append("patternType:");
    if (this.patternType == null) {
      sb.append("null");
    } else {
      sb.append(this.patternType);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("autoGenerateDocName:");
    sb.append(this.autoGenerateDocName);
    first = false;
    if (isSetDocNamePattern()) {
      if (!first) sb.append(", ");
      sb.append("docNamePattern:");
      if (this.docNamePattern == null) {
        sb.append("null");
      } else {
        sb.append(this.docNamePattern);
      }
      first = false;
    }
    if (isSetNameDocPatternLoc()) {
      if (!first) sb.append(", ");
      sb.append("nameDocPatternLoc:");
      if (this.nameDocPatternLoc == null) {
        sb.append("null");
      } else {
        sb.append(this.nameDocPatternLoc);
      }
      first = false;
    }
    if (isSetDescriptionDocPatternLoc()) {
      if (!first) sb.append(", ");
      sb.append("descriptionDocPatternLoc:");
      if (this.descriptionDocPatternLoc == null) {
        sb.append("null");
      } else {
        sb.append(this.descriptionDocPatternLoc);
      }
      first = false;
    }
    // Closes the parenthesis opened by the StringBuilder's initial text.
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so validation only recurses into the three nested structs that are set;
   * meetingPattern and the content items are not validated here.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for sub-struct validity
    if (nomenclatureNumber != null) {
      nomenclatureNumber.validate();
    }
    if (documentPatternGroup != null) {
      documentPatternGroup.validate();
    }
    if (account != null) {
      account.validate();
    }
  }

  /**
   * Java serialization writes the struct through Thrift's compact protocol instead of default
   * field serialization.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      // Thrift errors are wrapped in IOException, because that is what writeObject may throw.
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Java deserialization doesn't run the default constructor, so reset the isset flags here.
      __isset_bitfield = 0;
      // The bitfield is reset just before reading, so only flags for fields actually present in
      // the stream end up set.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Uses the standard scheme when the protocol reports StandardScheme, and the tuple scheme for
   * every other protocol.
   */
  private static <S extends IScheme> S scheme(org.apache.thrift.protocol.TProtocol proto) {
    return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }

  /**
   * Returns a new scheme object on each call; the scheme holds no state.
   */
  private static class DocumentPatternStandardSchemeFactory implements SchemeFactory {
    public DocumentPatternStandardScheme getScheme() {
      return new DocumentPatternStandardScheme();
    }
  }

  /**
   * Field-tagged encoding: each field carries its id and type, so readers can skip unknown or
   * mistyped fields.
   */
  private static class DocumentPatternStandardScheme extends StandardScheme<DocumentPattern> {

    /**
     * Reads fields one at a time until STOP, storing each known field with the matching type and
     * skipping the rest, then validates nested structs.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, DocumentPattern struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Marks the start of the struct for protocols that need it; the matching readStructEnd comes
      // after the loop.
      iprot.readStructBegin();
      while (true)
      {
        // Each header gives the field's id and wire type; the value follows.
        schemeField = iprot.readFieldBegin();
        // STOP marks the end of the struct; without this break the loop would read past it.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // Fields may arrive in any order, since each is dispatched by id alone.
        switch (schemeField.id) {
          case 1: // ID
            // The type is checked before reading, so a field whose id matches but whose type
            // differs is skipped instead of being misread.
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              // Stores directly into the public field, then marks it set (for strings the setIsSet
              // call only matters when passed false).
              struct.id = iprot.readString();
              struct.setIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // NAME_DOC_PATTERN
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.nameDocPattern = iprot.readString();
              struct.setNameDocPatternIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // DESCRIPTION_DOC_PATTERN
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.descriptionDocPattern = iprot.readString();
              struct.setDescriptionDocPatternIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // CREATOR_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.creatorId = iprot.readString();
              struct.setCreatorIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // MODIFIER_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.modifierId = iprot.readString();
              struct.setModifierIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // CREATE_DATE
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.createDate = iprot.readI64();
              struct.setCreateDateIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // MODIFIED_DATE
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.modifiedDate = iprot.readI64();
              struct.setModifiedDateIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // DELETE_DATE
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.deleteDate = iprot.readI64();
              struct.setDeleteDateIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // CONTENT
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                // The list header gives the element count, and each element is read as a full
                // ContentItem struct.
                org.apache.thrift.protocol.TList _list0 = iprot.readListBegin();
                // Capacity comes from the count on the wire, so a list of 3 items allocates space
                // for 3.
                struct.content = new ArrayList<ContentItem>(_list0.size);
                ContentItem _elem1;
                for (int _i2 = 0; _i2 < _list0.size; ++_i2)
                {
                  _elem1 = new ContentItem();
                  _elem1.read(iprot);
                  struct.content.add(_elem1);
                }
                iprot.readListEnd();
              }
              // Marks content as set even when the list read is empty, because an empty list is
              // still non-null.
              struct.setContentIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // IS_VALID_STATE
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              // Reading a bool also sets bit 3, so a value that came from the wire counts as set.
              struct.isValidState = iprot.readBool();
              struct.setIsValidStateIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // NOMENCLATURE_NUMBER
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // Creates an empty nested struct and lets it read its own fields from the same
              // protocol.
              struct.nomenclatureNumber = new NomenclatureNumber();
              struct.nomenclatureNumber.read(iprot);
              struct.setNomenclatureNumberIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // DOCUMENT_PATTERN_GROUP
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.documentPatternGroup = new DocumentPatternGroup();
              struct.documentPatternGroup.read(iprot);
              struct.setDocumentPatternGroupIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // SC_MASK
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.scMask = iprot.readString();
              struct.setScMaskIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // CONTROL_DATE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.controlDate = iprot.readString();
              struct.setControlDateIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // USE_SC
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.useSC = iprot.readBool();
              struct.setUseSCIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // USE_DOC_NUMBER
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.useDocNumber = iprot.readBool();
              struct.setUseDocNumberIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // NEED_GENERATE_PDF
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.needGeneratePdf = iprot.readBool();
              struct.setNeedGeneratePdfIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // ORDER
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.order = iprot.readI32();
              struct.setOrderIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 19: // START_DOC_NUMBER
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.startDocNumber = iprot.readI64();
              struct.setStartDocNumberIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 21: // ACCOUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.account = new Account();
              struct.account.read(iprot);
              struct.setAccountIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 22: // HIDE_AUTO
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.hideAuto = iprot.readBool();
              struct.setHideAutoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 23: // HIDE_EXT
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.hideExt = iprot.readBool();
              struct.setHideExtIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 24: // MEETING_PATTERN
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // Recursive read: the nested pattern runs this same scheme, and its own
              // meetingPattern can nest again.
              struct.meetingPattern = new DocumentPattern();
              struct.meetingPattern.read(iprot);
              struct.setMeetingPatternIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 25: // PATTERN_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // Turns the integer read from the wire into an enum constant through
              // PatternType.findByValue.
              struct.patternType = PatternType.findByValue(iprot.readI32());
              struct.setPatternTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 26: // AUTO_GENERATE_DOC_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.autoGenerateDocName = iprot.readBool();
              struct.setAutoGenerateDocNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 27: // DOC_NAME_PATTERN
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.docNamePattern = iprot.readString();
              struct.setDocNamePatternIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 28: // NAME_DOC_PATTERN_LOC
            if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
              {
                // The map header gives the entry count; each entry is read as a key string
                // followed by a value string.
                org.apache.thrift.protocol.TMap _map3 = iprot.readMapBegin();
                // Capacity is twice the entry count; for example, 4 entries give an initial
                // capacity of 8.
                struct.nameDocPatternLoc = new HashMap<String,String>(2*_map3.size);
                String _key4;
                String _val5;
                for (int _i6 = 0; _i6 < _map3.size; ++_i6)
                {
                  _key4 = iprot.readString();
                  _val5 = iprot.readString();
                  struct.nameDocPatternLoc.put(_key4, _val5);
                }
                iprot.readMapEnd();
              }
              struct.setNameDocPatternLocIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 29: // DESCRIPTION_DOC_PATTERN_LOC
            if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
              {
                org.apache.thrift.protocol.TMap _map7 = iprot.readMapBegin();
                struct.descriptionDocPatternLoc = new HashMap<String,String>(2*_map7.size);
                String _key8;
                String _val9;
                for (int _i10 = 0; _i10 < _map7.size; ++_i10)
                {
                  _key8 = iprot.readString();
                  _val9 = iprot.readString();
                  struct.descriptionDocPatternLoc.put(_key8, _val9);
                }
                iprot.readMapEnd();
              }
              struct.setDescriptionDocPatternLocIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids with no case, such as 20 or any id above 29, are skipped whole using their wire
          // type.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes each field before the next header is read.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Nested structs are validated only after the whole struct is read, so the order of fields
      // on the wire does not matter.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, DocumentPattern struct) throws org.apache.thrift.TException {
      // Validates before any bytes are written, so a nested struct that fails validation leaves
      // nothing half-written.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Optional reference fields are written only when non-null; absent fields produce no bytes
      // at all.
      if (struct.id != null) {
        if (struct.isSetId()) {
          oprot.writeFieldBegin(ID_FIELD_DESC);
          oprot.writeString(struct.id);
          oprot.writeFieldEnd();
        }
      }
      if (struct.nameDocPattern != null) {
        if (struct.isSetNameDocPattern()) {
          oprot.writeFieldBegin(NAME_DOC_PATTERN_FIELD_DESC);
          oprot.writeString(struct.nameDocPattern);
          oprot.writeFieldEnd();
        }
      }
      if (struct.descriptionDocPattern != null) {
        if (struct.isSetDescriptionDocPattern()) {
          oprot.writeFieldBegin(DESCRIPTION_DOC_PATTERN_FIELD_DESC);
          oprot.writeString(struct.descriptionDocPattern);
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
      if (struct.modifierId != null) {
        if (struct.isSetModifierId()) {
          oprot.writeFieldBegin(MODIFIER_ID_FIELD_DESC);
          oprot.writeString(struct.modifierId);
          oprot.writeFieldEnd();
        }
      }
      // Optional primitives are written only when their flag bit is set; the value in the field is
      // not checked.
      if (struct.isSetCreateDate()) {
        oprot.writeFieldBegin(CREATE_DATE_FIELD_DESC);
        oprot.writeI64(struct.createDate);
        oprot.writeFieldEnd();
      }
      if (struct.isSetModifiedDate()) {
        oprot.writeFieldBegin(MODIFIED_DATE_FIELD_DESC);
        oprot.writeI64(struct.modifiedDate);
        oprot.writeFieldEnd();
      }
      if (struct.isSetDeleteDate()) {
        oprot.writeFieldBegin(DELETE_DATE_FIELD_DESC);
        oprot.writeI64(struct.deleteDate);
        oprot.writeFieldEnd();
      }
      if (struct.content != null) {
        if (struct.isSetContent()) {
          oprot.writeFieldBegin(CONTENT_FIELD_DESC);
          {
            // The list header records the element type STRUCT and the current size, and exactly
            // that many items follow.
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.content.size()));
            for (ContentItem _iter11 : struct.content)
            {
              _iter11.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // DEFAULT fields are written on every write, so readers always receive them even if never
      // assigned.
      oprot.writeFieldBegin(IS_VALID_STATE_FIELD_DESC);
      oprot.writeBool(struct.isValidState);
      oprot.writeFieldEnd();
      if (struct.nomenclatureNumber != null) {
        if (struct.isSetNomenclatureNumber()) {
          oprot.writeFieldBegin(NOMENCLATURE_NUMBER_FIELD_DESC);
          struct.nomenclatureNumber.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.documentPatternGroup != null) {
        if (struct.isSetDocumentPatternGroup()) {
          oprot.writeFieldBegin(DOCUMENT_PATTERN_GROUP_FIELD_DESC);
          struct.documentPatternGroup.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.scMask != null) {
        if (struct.isSetScMask()) {
          oprot.writeFieldBegin(SC_MASK_FIELD_DESC);
          oprot.writeString(struct.scMask);
          oprot.writeFieldEnd();
        }
      }
      if (struct.controlDate != null) {
        if (struct.isSetControlDate()) {
          oprot.writeFieldBegin(CONTROL_DATE_FIELD_DESC);
          oprot.writeString(struct.controlDate);
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldBegin(USE_SC_FIELD_DESC);
      oprot.writeBool(struct.useSC);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(USE_DOC_NUMBER_FIELD_DESC);
      oprot.writeBool(struct.useDocNumber);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(NEED_GENERATE_PDF_FIELD_DESC);
      oprot.writeBool(struct.needGeneratePdf);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ORDER_FIELD_DESC);
      oprot.writeI32(struct.order);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(START_DOC_NUMBER_FIELD_DESC);
      oprot.writeI64(struct.startDocNumber);
      oprot.writeFieldEnd();
      if (struct.account != null) {
        if (struct.isSetAccount()) {
          oprot.writeFieldBegin(ACCOUNT_FIELD_DESC);
          struct.account.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldBegin(HIDE_AUTO_FIELD_DESC);
      oprot.writeBool(struct.hideAuto);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(HIDE_EXT_FIELD_DESC);
      oprot.writeBool(struct.hideExt);
      oprot.writeFieldEnd();
      if (struct.meetingPattern != null) {
        if (struct.isSetMeetingPattern()) {
          oprot.writeFieldBegin(MEETING_PATTERN_FIELD_DESC);
          struct.meetingPattern.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      // patternType is written as its integer value whenever non-null.
      if (struct.patternType != null) {
        oprot.writeFieldBegin(PATTERN_TYPE_FIELD_DESC);
        oprot.writeI32(struct.patternType.getValue());
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(AUTO_GENERATE_DOC_NAME_FIELD_DESC);
      oprot.writeBool(struct.autoGenerateDocName);
      oprot.writeFieldEnd();
      if (struct.docNamePattern != null) {
        if (struct.isSetDocNamePattern()) {
          oprot.writeFieldBegin(DOC_NAME_PATTERN_FIELD_DESC);
          oprot.writeString(struct.docNamePattern);
          oprot.writeFieldEnd();
        }
      }
      if (struct.nameDocPatternLoc != null) {
        if (struct.isSetNameDocPatternLoc()) {
          oprot.writeFieldBegin(NAME_DOC_PATTERN_LOC_FIELD_DESC);
          {
            // The map header records STRING key and value types and the entry count, and each
            // entry follows as key then value.
            oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.STRING, struct.nameDocPatternLoc.size()));
            for (Map.Entry<String, String> _iter12 : struct.nameDocPatternLoc.entrySet())
            {
              oprot.writeString(_iter12.getKey());
              oprot.writeString(_iter12.getValue());
            }
            oprot.writeMapEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.descriptionDocPatternLoc != null) {
        if (struct.isSetDescriptionDocPatternLoc()) {
          oprot.writeFieldBegin(DESCRIPTION_DOC_PATTERN_LOC_FIELD_DESC);
          {
            oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.STRING, struct.descriptionDocPatternLoc.size()));
            for (Map.Entry<String, String> _iter13 : struct.descriptionDocPatternLoc.entrySet())
            {
              oprot.writeString(_iter13.getKey());
              oprot.writeString(_iter13.getValue());
            }
            oprot.writeMapEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker ends the field stream; readers break out of their loop on it.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class DocumentPatternTupleSchemeFactory implements SchemeFactory {
    public DocumentPatternTupleScheme getScheme() {
      return new DocumentPatternTupleScheme();
    }
  }

  /**
   * Compact positional encoding: a leading 28-bit presence mask, then the values of the present
   * fields in a fixed order with no ids or types.
   */
  private static class DocumentPatternTupleScheme extends TupleScheme<DocumentPattern> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, DocumentPattern struct) throws org.apache.thrift.TException {
      // The tuple scheme only works with a TTupleProtocol; any other protocol throws
      // ClassCastException here.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i of the mask stands for the i-th field in wire id order; for example, bit 19 is
      // account.
      BitSet optionals = new BitSet();
      if (struct.isSetId()) {
        optionals.set(0);
      }
      if (struct.isSetNameDocPattern()) {
        optionals.set(1);
      }
      if (struct.isSetDescriptionDocPattern()) {
        optionals.set(2);
      }
      if (struct.isSetCreatorId()) {
        optionals.set(3);
      }
      if (struct.isSetModifierId()) {
        optionals.set(4);
      }
      if (struct.isSetCreateDate()) {
        optionals.set(5);
      }
      if (struct.isSetModifiedDate()) {
        optionals.set(6);
      }
      if (struct.isSetDeleteDate()) {
        optionals.set(7);
      }
      if (struct.isSetContent()) {
        optionals.set(8);
      }
      // Here DEFAULT fields such as isValidState are sent only when their flag bit is set, unlike
      // in the standard scheme.
      if (struct.isSetIsValidState()) {
        optionals.set(9);
      }
      if (struct.isSetNomenclatureNumber()) {
        optionals.set(10);
      }
      if (struct.isSetDocumentPatternGroup()) {
        optionals.set(11);
      }
      if (struct.isSetScMask()) {
        optionals.set(12);
      }
      if (struct.isSetControlDate()) {
        optionals.set(13);
      }
      if (struct.isSetUseSC()) {
        optionals.set(14);
      }
      if (struct.isSetUseDocNumber()) {
        optionals.set(15);
      }
      if (struct.isSetNeedGeneratePdf()) {
        optionals.set(16);
      }
      if (struct.isSetOrder()) {
        optionals.set(17);
      }
      if (struct.isSetStartDocNumber()) {
        optionals.set(18);
      }
      if (struct.isSetAccount()) {
        optionals.set(19);
      }
      if (struct.isSetHideAuto()) {
        optionals.set(20);
      }
      if (struct.isSetHideExt()) {
        optionals.set(21);
      }
      if (struct.isSetMeetingPattern()) {
        optionals.set(22);
      }
      if (struct.isSetPatternType()) {
        optionals.set(23);
      }
      if (struct.isSetAutoGenerateDocName()) {
        optionals.set(24);
      }
      if (struct.isSetDocNamePattern()) {
        optionals.set(25);
      }
      if (struct.isSetNameDocPatternLoc()) {
        optionals.set(26);
      }
      if (struct.isSetDescriptionDocPatternLoc()) {
        optionals.set(27);
      }
      // Exactly 28 bits are written; the reader must ask for the same count, or every value after
      // the mask shifts.
      oprot.writeBitSet(optionals, 28);
      // Values follow in mask-bit order with no tags, so this order must match the read method
      // exactly.
      if (struct.isSetId()) {
        oprot.writeString(struct.id);
      }
      if (struct.isSetNameDocPattern()) {
        oprot.writeString(struct.nameDocPattern);
      }
      if (struct.isSetDescriptionDocPattern()) {
        oprot.writeString(struct.descriptionDocPattern);
      }
      if (struct.isSetCreatorId()) {
        oprot.writeString(struct.creatorId);
      }
      if (struct.isSetModifierId()) {
        oprot.writeString(struct.modifierId);
      }
      if (struct.isSetCreateDate()) {
        oprot.writeI64(struct.createDate);
      }
      if (struct.isSetModifiedDate()) {
        oprot.writeI64(struct.modifiedDate);
      }
      if (struct.isSetDeleteDate()) {
        oprot.writeI64(struct.deleteDate);
      }
      if (struct.isSetContent()) {
        {
          // Only the element count is written before the items; the element type is implied.
          oprot.writeI32(struct.content.size());
          for (ContentItem _iter14 : struct.content)
          {
            _iter14.write(oprot);
          }
        }
      }
      if (struct.isSetIsValidState()) {
        oprot.writeBool(struct.isValidState);
      }
      if (struct.isSetNomenclatureNumber()) {
        struct.nomenclatureNumber.write(oprot);
      }
      if (struct.isSetDocumentPatternGroup()) {
        struct.documentPatternGroup.write(oprot);
      }
      if (struct.isSetScMask()) {
        oprot.writeString(struct.scMask);
      }
      if (struct.isSetControlDate()) {
        oprot.writeString(struct.controlDate);
      }
      if (struct.isSetUseSC()) {
        oprot.writeBool(struct.useSC);
      }
      if (struct.isSetUseDocNumber()) {
        oprot.writeBool(struct.useDocNumber);
      }
      if (struct.isSetNeedGeneratePdf()) {
        oprot.writeBool(struct.needGeneratePdf);
      }
      if (struct.isSetOrder()) {
        oprot.writeI32(struct.order);
      }
      if (struct.isSetStartDocNumber()) {
        oprot.writeI64(struct.startDocNumber);
      }
      if (struct.isSetAccount()) {
        struct.account.write(oprot);
      }
      if (struct.isSetHideAuto()) {
        oprot.writeBool(struct.hideAuto);
      }
      if (struct.isSetHideExt()) {
        oprot.writeBool(struct.hideExt);
      }
      if (struct.isSetMeetingPattern()) {
        struct.meetingPattern.write(oprot);
      }
      if (struct.isSetPatternType()) {
        oprot.writeI32(struct.patternType.getValue());
      }
      if (struct.isSetAutoGenerateDocName()) {
        oprot.writeBool(struct.autoGenerateDocName);
      }
      if (struct.isSetDocNamePattern()) {
        oprot.writeString(struct.docNamePattern);
      }
      if (struct.isSetNameDocPatternLoc()) {
        {
          // Map entries are preceded only by their count, with the types implied as strings.
          oprot.writeI32(struct.nameDocPatternLoc.size());
          for (Map.Entry<String, String> _iter15 : struct.nameDocPatternLoc.entrySet())
          {
            oprot.writeString(_iter15.getKey());
            oprot.writeString(_iter15.getValue());
          }
        }
      }
      if (struct.isSetDescriptionDocPatternLoc()) {
        {
          oprot.writeI32(struct.descriptionDocPatternLoc.size());
          for (Map.Entry<String, String> _iter16 : struct.descriptionDocPatternLoc.entrySet())
          {
            oprot.writeString(_iter16.getKey());
            oprot.writeString(_iter16.getValue());
          }
        }
      }
    }

    /**
     * Reads the 28-bit mask, then for each set bit reads that field's value in the same order the
     * writer used.
     */
    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, DocumentPattern struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Fields whose bit is clear are left untouched, so they keep whatever values the target
      // struct already held.
      BitSet incoming = iprot.readBitSet(28);
      if (incoming.get(0)) {
        struct.id = iprot.readString();
        struct.setIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.nameDocPattern = iprot.readString();
        struct.setNameDocPatternIsSet(true);
      }
      if (incoming.get(2)) {
        struct.descriptionDocPattern = iprot.readString();
        struct.setDescriptionDocPatternIsSet(true);
      }
      if (incoming.get(3)) {
        struct.creatorId = iprot.readString();
        struct.setCreatorIdIsSet(true);
      }
      if (incoming.get(4)) {
        struct.modifierId = iprot.readString();
        struct.setModifierIdIsSet(true);
      }
      if (incoming.get(5)) {
        struct.createDate = iprot.readI64();
        struct.setCreateDateIsSet(true);
      }
      if (incoming.get(6)) {
        struct.modifiedDate = iprot.readI64();
        struct.setModifiedDateIsSet(true);
      }
      if (incoming.get(7)) {
        struct.deleteDate = iprot.readI64();
        struct.setDeleteDateIsSet(true);
      }
      if (incoming.get(8)) {
        {
          // The count comes from a bare I32, and the TList just holds it along with the implied
          // element type.
          org.apache.thrift.protocol.TList _list17 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.content = new ArrayList<ContentItem>(_list17.size);
          ContentItem _elem18;
          for (int _i19 = 0; _i19 < _list17.size; ++_i19)
          {
            _elem18 = new ContentItem();
            _elem18.read(iprot);
            struct.content.add(_elem18);
          }
        }
        struct.setContentIsSet(true);
      }
      if (incoming.get(9)) {
        struct.isValidState = iprot.readBool();
        struct.setIsValidStateIsSet(true);
      }
      if (incoming.get(10)) {
        struct.nomenclatureNumber = new NomenclatureNumber();
        struct.nomenclatureNumber.read(iprot);
        struct.setNomenclatureNumberIsSet(true);
      }
      if (incoming.get(11)) {
        struct.documentPatternGroup = new DocumentPatternGroup();
        struct.documentPatternGroup.read(iprot);
        struct.setDocumentPatternGroupIsSet(true);
      }
      if (incoming.get(12)) {
        struct.scMask = iprot.readString();
        struct.setScMaskIsSet(true);
      }
      if (incoming.get(13)) {
        struct.controlDate = iprot.readString();
        struct.setControlDateIsSet(true);
      }
      if (incoming.get(14)) {
        struct.useSC = iprot.readBool();
        struct.setUseSCIsSet(true);
      }
      if (incoming.get(15)) {
        struct.useDocNumber = iprot.readBool();
        struct.setUseDocNumberIsSet(true);
      }
      if (incoming.get(16)) {
        struct.needGeneratePdf = iprot.readBool();
        struct.setNeedGeneratePdfIsSet(true);
      }
      if (incoming.get(17)) {
        struct.order = iprot.readI32();
        struct.setOrderIsSet(true);
      }
      if (incoming.get(18)) {
        struct.startDocNumber = iprot.readI64();
        struct.setStartDocNumberIsSet(true);
      }
      if (incoming.get(19)) {
        struct.account = new Account();
        struct.account.read(iprot);
        struct.setAccountIsSet(true);
      }
      if (incoming.get(20)) {
        struct.hideAuto = iprot.readBool();
        struct.setHideAutoIsSet(true);
      }
      if (incoming.get(21)) {
        struct.hideExt = iprot.readBool();
        struct.setHideExtIsSet(true);
      }
      if (incoming.get(22)) {
        struct.meetingPattern = new DocumentPattern();
        // Recursive read of the nested pattern, also through the tuple scheme.
        struct.meetingPattern.read(iprot);
        struct.setMeetingPatternIsSet(true);
      }
      if (incoming.get(23)) {
        // Turns the integer into an enum constant the same way the standard scheme does.
        struct.patternType = PatternType.findByValue(iprot.readI32());
        struct.setPatternTypeIsSet(true);
      }
      if (incoming.get(24)) {
        struct.autoGenerateDocName = iprot.readBool();
        struct.setAutoGenerateDocNameIsSet(true);
      }
      if (incoming.get(25)) {
        struct.docNamePattern = iprot.readString();
        struct.setDocNamePatternIsSet(true);
      }
      if (incoming.get(26)) {
        {
          // Builds the map header from the bare count, since the tuple writer sends no type bytes.
          org.apache.thrift.protocol.TMap _map20 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          // Capacity is twice the entry count, as in the standard reader.
          struct.nameDocPatternLoc = new HashMap<String,String>(2*_map20.size);
          String _key21;
          String _val22;
          for (int _i23 = 0; _i23 < _map20.size; ++_i23)
          {
            _key21 = iprot.readString();
            _val22 = iprot.readString();
            struct.nameDocPatternLoc.put(_key21, _val22);
          }
        }
        struct.setNameDocPatternLocIsSet(true);
      }
      if (incoming.get(27)) {
        {
          org.apache.thrift.protocol.TMap _map24 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          struct.descriptionDocPatternLoc = new HashMap<String,String>(2*_map24.size);
          String _key25;
          String _val26;
          for (int _i27 = 0; _i27 < _map24.size; ++_i27)
          {
            _key25 = iprot.readString();
            _val26 = iprot.readString();
            struct.descriptionDocPatternLoc.put(_key25, _val26);
          }
        }
        struct.setDescriptionDocPatternLocIsSet(true);
      }
    }
  }

  /**
   * Reports no special parcel contents such as file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel oprot, int flags) {
    // The whole flag bitfield goes first as an int, then every field in a fixed order that the
    // Parcel constructor reads back one for one.
    oprot.writeInt(__isset_bitfield);
    oprot.writeString(this.id);
    oprot.writeString(this.nameDocPattern);
    oprot.writeString(this.descriptionDocPattern);
    oprot.writeString(this.creatorId);
    oprot.writeString(this.modifierId);
    oprot.writeLong(this.createDate);
    oprot.writeLong(this.modifiedDate);
    oprot.writeLong(this.deleteDate);
    // writeTypedList writes each ContentItem through its own Parcelable code.
    oprot.writeTypedList(this.content);
    // Booleans are stored as ints, 1 for true and 0 for false.
    oprot.writeInt(this.isValidState ? 1 : 0);
    // writeParcelable also records the class name, which readParcelable needs to find the CREATOR.
    oprot.writeParcelable(this.nomenclatureNumber, flags);
    oprot.writeParcelable(this.documentPatternGroup, flags);
    oprot.writeString(this.scMask);
    oprot.writeString(this.controlDate);
    oprot.writeInt(this.useSC ? 1 : 0);
    oprot.writeInt(this.useDocNumber ? 1 : 0);
    oprot.writeInt(this.needGeneratePdf ? 1 : 0);
    oprot.writeInt(this.order);
    oprot.writeLong(this.startDocNumber);
    oprot.writeParcelable(this.account, flags);
    oprot.writeInt(this.hideAuto ? 1 : 0);
    oprot.writeInt(this.hideExt ? 1 : 0);
    oprot.writeParcelable(this.meetingPattern, flags);
    // A null patternType is written as -1, and any other value as its integer value.
    oprot.writeInt(this.patternType != null 
        ? this.patternType.getValue()
        : -1);
    oprot.writeInt(this.autoGenerateDocName ? 1 : 0);
    oprot.writeString(this.docNamePattern);
    // Parcel.writeMap writes the entries of the string map.
    oprot.writeMap(this.nameDocPatternLoc);
    oprot.writeMap(this.descriptionDocPatternLoc);
  }

  /**
   * Reads the values in exactly the order writeToParcel wrote them; reordering either side breaks
   * every read after that point.
   */
  public DocumentPattern(android.os.Parcel iprot) {
    // Narrows the int back to a short; only the low 12 bits are ever used.
    this.__isset_bitfield = (short) iprot.readInt();
    this.id = iprot.readString();
    this.nameDocPattern = iprot.readString();
    this.descriptionDocPattern = iprot.readString();
    this.creatorId = iprot.readString();
    this.modifierId = iprot.readString();
    this.createDate = iprot.readLong();
    this.modifiedDate = iprot.readLong();
    this.deleteDate = iprot.readLong();
    // readTypedList fills an existing list, so an empty one is created first.
    this.content = new ArrayList<ContentItem>();
    iprot.readTypedList(this.content, ContentItem.CREATOR);
    // Only 1 is read as true; any other int gives false.
    this.isValidState = iprot.readInt() == 1 ? true : false;
    // The class loader lets readParcelable find the nested struct's class by name.
    this.nomenclatureNumber = iprot.readParcelable(DocumentPattern.class.getClassLoader());
    this.documentPatternGroup = iprot.readParcelable(DocumentPattern.class.getClassLoader());
    this.scMask = iprot.readString();
    this.controlDate = iprot.readString();
    this.useSC = iprot.readInt() == 1 ? true : false;
    this.useDocNumber = iprot.readInt() == 1 ? true : false;
    this.needGeneratePdf = iprot.readInt() == 1 ? true : false;
    this.order = iprot.readInt();
    this.startDocNumber = iprot.readLong();
    this.account = iprot.readParcelable(DocumentPattern.class.getClassLoader());
    this.hideAuto = iprot.readInt() == 1 ? true : false;
    this.hideExt = iprot.readInt() == 1 ? true : false;
    this.meetingPattern = iprot.readParcelable(DocumentPattern.class.getClassLoader());
    // Passes the int as written, including the -1 used for a null patternType, to
    // PatternType.findByValue.
    this.patternType = PatternType.findByValue(iprot.readInt());
    this.autoGenerateDocName = iprot.readInt() == 1 ? true : false;
    this.docNamePattern = iprot.readString();
    // readMap fills an existing map, so a new HashMap is created first.
    this.nameDocPatternLoc = new HashMap<String,String>();
    iprot.readMap(this.nameDocPatternLoc, DocumentPattern.class.getClassLoader());
    this.descriptionDocPatternLoc = new HashMap<String,String>();
    iprot.readMap(this.descriptionDocPatternLoc, DocumentPattern.class.getClassLoader());
  }

  /**
   * Android looks up this static field named CREATOR to rebuild instances from a parcel.
   */
  public static final android.os.Parcelable.Creator<DocumentPattern> CREATOR = new android.os.Parcelable.Creator<DocumentPattern>() {
    // Creates an empty array of the requested length for Parcel to fill.
    public DocumentPattern[] newArray(int size) {
      return new DocumentPattern[size];
    }

    // Delegates to the Parcel constructor, which reads the fields in writeToParcel's order.
    public DocumentPattern createFromParcel(android.os.Parcel iprot) {
      return new DocumentPattern(iprot);
    }
  };

}
