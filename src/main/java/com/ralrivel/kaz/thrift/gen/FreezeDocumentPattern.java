/*
 * Holds one record of document-pattern settings as a Thrift struct and moves it between four
 * encodings: the Thrift standard scheme, the Thrift tuple scheme, Java serialization (which wraps
 * the compact protocol) and Android Parcel. Presence is tracked in two ways: reference-typed
 * fields count as set when non-null, while the twelve primitive fields each own one bit in a
 * shared short bitfield that setters, unsetters, readers and the copy constructor all update. The
 * nested _Fields enum maps Thrift field ids and names to constants, and setFieldValue,
 * getFieldValue and isSet dispatch through it to the typed accessors. read and write pick a scheme
 * object from the protocol, and both standard-scheme paths call validate, which only descends into
 * the four nested structs. Wire ids run 1 to 9, 11 to 26 and 32 to 35, so ids 10 and 27 to 31
 * reach the skip path on read.
 */
package com.ralrivel.kaz.thrift.gen;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Implements Thrift's TBase contract together with Comparable, Serializable, Cloneable and
 * Parcelable. The Parcelable path writes the fields directly without any Thrift protocol, so the
 * field order in writeToParcel and in the Parcel constructor must stay identical to each other,
 * independent of the Thrift ids.
 */
public class FreezeDocumentPattern  implements org.apache.thrift.TBase<FreezeDocumentPattern, FreezeDocumentPattern._Fields>, java.io.Serializable, Cloneable, Comparable<FreezeDocumentPattern>, Parcelable {
  /**
   * Struct descriptor passed to writeStructBegin by the standard scheme; the tuple scheme never
   * writes it.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("FreezeDocumentPattern");

  /**
   * Each descriptor pairs a field name with its wire type and Thrift id. The standard writer emits
   * these headers, and the standard reader matches incoming fields on the id and then checks the
   * type, so changing an id or type here breaks exchange with any peer still using the old values.
   */
  private static final org.apache.thrift.protocol.TField ID_FIELD_DESC = new org.apache.thrift.protocol.TField("id", org.apache.thrift.protocol.TType.STRING, (short)1);
  private static final org.apache.thrift.protocol.TField NAME_DOC_PATTERN_FIELD_DESC = new org.apache.thrift.protocol.TField("nameDocPattern", org.apache.thrift.protocol.TType.STRING, (short)2);
  private static final org.apache.thrift.protocol.TField DESCRIPTION_DOC_PATTERN_FIELD_DESC = new org.apache.thrift.protocol.TField("descriptionDocPattern", org.apache.thrift.protocol.TType.STRING, (short)3);
  private static final org.apache.thrift.protocol.TField CREATOR_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("creatorId", org.apache.thrift.protocol.TType.STRING, (short)4);
  private static final org.apache.thrift.protocol.TField MODIFIER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("modifierId", org.apache.thrift.protocol.TType.STRING, (short)5);
  /**
   * The three date fields travel as I64; a field with id 6, 7 or 8 arriving with any other wire
   * type is skipped rather than converted.
   */
  private static final org.apache.thrift.protocol.TField CREATE_DATE_FIELD_DESC = new org.apache.thrift.protocol.TField("createDate", org.apache.thrift.protocol.TType.I64, (short)6);
  private static final org.apache.thrift.protocol.TField MODIFIED_DATE_FIELD_DESC = new org.apache.thrift.protocol.TField("modifiedDate", org.apache.thrift.protocol.TType.I64, (short)7);
  private static final org.apache.thrift.protocol.TField DELETE_DATE_FIELD_DESC = new org.apache.thrift.protocol.TField("deleteDate", org.apache.thrift.protocol.TType.I64, (short)8);
  private static final org.apache.thrift.protocol.TField IS_VALID_STATE_FIELD_DESC = new org.apache.thrift.protocol.TField("isValidState", org.apache.thrift.protocol.TType.BOOL, (short)9);
  /**
   * Id 11 follows id 9 directly; no field in this struct uses id 10, so a field 10 from a peer
   * lands in the default skip branch of the standard reader.
   */
  private static final org.apache.thrift.protocol.TField DOCUMENT_PATTERN_GROUP_FIELD_DESC = new org.apache.thrift.protocol.TField("documentPatternGroup", org.apache.thrift.protocol.TType.STRUCT, (short)11);
  private static final org.apache.thrift.protocol.TField SC_MASK_FIELD_DESC = new org.apache.thrift.protocol.TField("scMask", org.apache.thrift.protocol.TType.STRING, (short)12);
  private static final org.apache.thrift.protocol.TField CONTROL_DATE_FIELD_DESC = new org.apache.thrift.protocol.TField("controlDate", org.apache.thrift.protocol.TType.STRING, (short)13);
  private static final org.apache.thrift.protocol.TField USE_SC_FIELD_DESC = new org.apache.thrift.protocol.TField("useSC", org.apache.thrift.protocol.TType.BOOL, (short)14);
  private static final org.apache.thrift.protocol.TField USE_DOC_NUMBER_FIELD_DESC = new org.apache.thrift.protocol.TField("useDocNumber", org.apache.thrift.protocol.TType.BOOL, (short)15);
  private static final org.apache.thrift.protocol.TField NEED_GENERATE_PDF_FIELD_DESC = new org.apache.thrift.protocol.TField("needGeneratePdf", org.apache.thrift.protocol.TType.BOOL, (short)16);
  private static final org.apache.thrift.protocol.TField START_DOC_NUMBER_FIELD_DESC = new org.apache.thrift.protocol.TField("startDocNumber", org.apache.thrift.protocol.TType.I64, (short)17);
  private static final org.apache.thrift.protocol.TField CURRENT_DOC_NUMBER_FIELD_DESC = new org.apache.thrift.protocol.TField("currentDocNumber", org.apache.thrift.protocol.TType.I64, (short)18);
  private static final org.apache.thrift.protocol.TField ACCOUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("account", org.apache.thrift.protocol.TType.STRUCT, (short)19);
  private static final org.apache.thrift.protocol.TField ORIGINAL_PATTERN_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("originalPatternId", org.apache.thrift.protocol.TType.STRING, (short)20);
  private static final org.apache.thrift.protocol.TField DOC_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("docId", org.apache.thrift.protocol.TType.STRING, (short)21);
  private static final org.apache.thrift.protocol.TField HIDE_AUTO_FIELD_DESC = new org.apache.thrift.protocol.TField("hideAuto", org.apache.thrift.protocol.TType.BOOL, (short)22);
  private static final org.apache.thrift.protocol.TField HIDE_EXT_FIELD_DESC = new org.apache.thrift.protocol.TField("hideExt", org.apache.thrift.protocol.TType.BOOL, (short)23);
  private static final org.apache.thrift.protocol.TField MEETING_PATTERN_FIELD_DESC = new org.apache.thrift.protocol.TField("meetingPattern", org.apache.thrift.protocol.TType.STRUCT, (short)24);
  private static final org.apache.thrift.protocol.TField MEETING_FIELD_DESC = new org.apache.thrift.protocol.TField("meeting", org.apache.thrift.protocol.TType.STRUCT, (short)25);
  /**
   * patternType goes on the wire as an I32 holding the enum's getValue, not as a name or ordinal.
   */
  private static final org.apache.thrift.protocol.TField PATTERN_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("patternType", org.apache.thrift.protocol.TType.I32, (short)26);
  /**
   * Ids jump from 26 to 32 here; ids 27 to 31 are unused by this struct.
   */
  private static final org.apache.thrift.protocol.TField AUTO_GENERATE_DOC_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("autoGenerateDocName", org.apache.thrift.protocol.TType.BOOL, (short)32);
  private static final org.apache.thrift.protocol.TField DOC_NAME_PATTERN_FIELD_DESC = new org.apache.thrift.protocol.TField("docNamePattern", org.apache.thrift.protocol.TType.STRING, (short)33);
  /**
   * Both localisation maps use wire type MAP with STRING keys and STRING values, as also declared
   * in metaDataMap.
   */
  private static final org.apache.thrift.protocol.TField NAME_DOC_PATTERN_LOC_FIELD_DESC = new org.apache.thrift.protocol.TField("nameDocPatternLoc", org.apache.thrift.protocol.TType.MAP, (short)34);
  private static final org.apache.thrift.protocol.TField DESCRIPTION_DOC_PATTERN_LOC_FIELD_DESC = new org.apache.thrift.protocol.TField("descriptionDocPatternLoc", org.apache.thrift.protocol.TType.MAP, (short)35);

  /**
   * One factory per scheme; scheme(proto) chooses between them for every read and write call.
   */
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new FreezeDocumentPatternStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new FreezeDocumentPatternTupleSchemeFactory();

  /**
   * Fields are public and can be assigned directly. For reference fields that is enough to mark
   * them set, because presence is a null check; assigning a primitive field directly does not
   * touch __isset_bitfield, so its isSet method keeps returning false until the matching setter or
   * setXIsSet(true) is called.
   */
  public String id; // optional
  public String nameDocPattern; // optional
  public String descriptionDocPattern; // optional
  public String creatorId; // optional
  public String modifierId; // optional
  /**
   * Optional primitive: presence lives in bit 0 of __isset_bitfield, so a value of 0 with the bit
   * clear means absent while 0 with the bit set is a real value that the standard writer emits.
   */
  public long createDate; // optional
  public long modifiedDate; // optional
  public long deleteDate; // optional
  /**
   * Declared with DEFAULT requirement. The standard writer always emits it and equals always
   * compares it by value, yet its bit (3) is still kept and is what compareTo and the tuple scheme
   * look at.
   */
  public boolean isValidState;
  /**
   * Nested struct; the read paths create a fresh DocumentPatternGroup and let it read itself from
   * the same protocol.
   */
  public DocumentPatternGroup documentPatternGroup; // optional
  public String scMask; // optional
  public String controlDate; // optional
  public boolean useSC;
  public boolean useDocNumber;
  public boolean needGeneratePdf;
  /**
   * Like the other DEFAULT primitives, startDocNumber is always written by the standard scheme;
   * hashCode also mixes in its value whether or not bit 7 is set.
   */
  public long startDocNumber;
  public long currentDocNumber;
  public Account account; // optional
  public String originalPatternId; // optional
  public String docId; // optional
  public boolean hideAuto;
  public boolean hideExt;
  /**
   * Holds a DocumentPattern despite the meeting-related name; copied, compared and serialized
   * through DocumentPattern's own methods.
   */
  public DocumentPattern meetingPattern; // optional
  public Meeting meeting; // optional
  /**
   * 
   * @see PatternType
   */
  public PatternType patternType; // optional
  /**
   * DEFAULT requirement with presence in bit 11; always written by the standard scheme.
   */
  public boolean autoGenerateDocName;
  public String docNamePattern; // optional
  /**
   * String-to-string map. putToNameDocPatternLoc creates it on first use, the copy constructor
   * copies its entries into a new HashMap, and the Parcel constructor always leaves it non-null.
   */
  public Map<String,String> nameDocPatternLoc; // optional
  public Map<String,String> descriptionDocPatternLoc; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant carries its short Thrift id and its field name; the static block below indexes
     * the constants by that name.
     */
    ID((short)1, "id"),
    NAME_DOC_PATTERN((short)2, "nameDocPattern"),
    DESCRIPTION_DOC_PATTERN((short)3, "descriptionDocPattern"),
    CREATOR_ID((short)4, "creatorId"),
    MODIFIER_ID((short)5, "modifierId"),
    CREATE_DATE((short)6, "createDate"),
    MODIFIED_DATE((short)7, "modifiedDate"),
    DELETE_DATE((short)8, "deleteDate"),
    IS_VALID_STATE((short)9, "isValidState"),
    DOCUMENT_PATTERN_GROUP((short)11, "documentPatternGroup"),
    SC_MASK((short)12, "scMask"),
    CONTROL_DATE((short)13, "controlDate"),
    USE_SC((short)14, "useSC"),
    USE_DOC_NUMBER((short)15, "useDocNumber"),
    NEED_GENERATE_PDF((short)16, "needGeneratePdf"),
    START_DOC_NUMBER((short)17, "startDocNumber"),
    CURRENT_DOC_NUMBER((short)18, "currentDocNumber"),
    ACCOUNT((short)19, "account"),
    ORIGINAL_PATTERN_ID((short)20, "originalPatternId"),
    DOC_ID((short)21, "docId"),
    HIDE_AUTO((short)22, "hideAuto"),
    HIDE_EXT((short)23, "hideExt"),
    MEETING_PATTERN((short)24, "meetingPattern"),
    MEETING((short)25, "meeting"),
    /**
     * 
     * @see PatternType
     */
    PATTERN_TYPE((short)26, "patternType"),
    AUTO_GENERATE_DOC_NAME((short)32, "autoGenerateDocName"),
    DOC_NAME_PATTERN((short)33, "docNamePattern"),
    NAME_DOC_PATTERN_LOC((short)34, "nameDocPatternLoc"),
    /**
     * Final constant; the name index and the id switch must both be updated when a field is added
     * after it.
     */
    DESCRIPTION_DOC_PATTERN_LOC((short)35, "descriptionDocPatternLoc");

    /**
     * Name-to-constant index filled once when the enum class initializes; lookups are exact,
     * case-sensitive String matches.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf visits every constant in declaration order, so each field name maps to
      // exactly one constant.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Plain switch on the numeric id; gaps such as 10 or 27 to 31 fall to the default branch and
      // yield null.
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
        case 9: // IS_VALID_STATE
          return IS_VALID_STATE;
        case 11: // DOCUMENT_PATTERN_GROUP
          return DOCUMENT_PATTERN_GROUP;
        case 12: // SC_MASK
          return SC_MASK;
        case 13: // CONTROL_DATE
          return CONTROL_DATE;
        case 14: // USE_SC
          return USE_SC;
        case 15: // USE_DOC_NUMBER
          return USE_DOC_NUMBER;
        case 16: // NEED_GENERATE_PDF
          return NEED_GENERATE_PDF;
        case 17: // START_DOC_NUMBER
          return START_DOC_NUMBER;
        case 18: // CURRENT_DOC_NUMBER
          return CURRENT_DOC_NUMBER;
        case 19: // ACCOUNT
          return ACCOUNT;
        case 20: // ORIGINAL_PATTERN_ID
          return ORIGINAL_PATTERN_ID;
        case 21: // DOC_ID
          return DOC_ID;
        case 22: // HIDE_AUTO
          return HIDE_AUTO;
        case 23: // HIDE_EXT
          return HIDE_EXT;
        case 24: // MEETING_PATTERN
          return MEETING_PATTERN;
        case 25: // MEETING
          return MEETING;
        case 26: // PATTERN_TYPE
          return PATTERN_TYPE;
        case 32: // AUTO_GENERATE_DOC_NAME
          return AUTO_GENERATE_DOC_NAME;
        case 33: // DOC_NAME_PATTERN
          return DOC_NAME_PATTERN;
        case 34: // NAME_DOC_PATTERN_LOC
          return NAME_DOC_PATTERN_LOC;
        case 35: // DESCRIPTION_DOC_PATTERN_LOC
          return DESCRIPTION_DOC_PATTERN_LOC;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Example: findByThriftIdOrThrow(10) gets null from findByThriftId and throws
      // IllegalArgumentException with the message "Field 10 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Returns null both for unknown names and for a null name, since HashMap accepts a null key
      // lookup.
      return byName.get(name);
    }

    /**
     * Wire id and field name are fixed per constant at enum construction and never change
     * afterwards.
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
   * Each constant is the bit position inside __isset_bitfield for one primitive field; positions 0
   * to 11 are used, so the bits fit well inside a short.
   */
  private static final int __MODIFIEDDATE_ISSET_ID = 1;
  private static final int __DELETEDATE_ISSET_ID = 2;
  private static final int __ISVALIDSTATE_ISSET_ID = 3;
  private static final int __USESC_ISSET_ID = 4;
  private static final int __USEDOCNUMBER_ISSET_ID = 5;
  private static final int __NEEDGENERATEPDF_ISSET_ID = 6;
  private static final int __STARTDOCNUMBER_ISSET_ID = 7;
  private static final int __CURRENTDOCNUMBER_ISSET_ID = 8;
  private static final int __HIDEAUTO_ISSET_ID = 9;
  private static final int __HIDEEXT_ISSET_ID = 10;
  private static final int __AUTOGENERATEDOCNAME_ISSET_ID = 11;
  /**
   * Presence bits for the twelve primitive fields. Example: with only createDate (bit 0) and useSC
   * (bit 4) set the value is 1 + 16 = 17. The copy constructor copies it whole, writeToParcel
   * sends it raw, and readObject resets it to 0 before reading.
   */
  private short __isset_bitfield = 0;
  /**
   * Lists the twenty fields whose requirement in metaDataMap is OPTIONAL, in declaration order;
   * the DEFAULT primitives are not in it.
   */
  private static final _Fields optionals[] = {_Fields.ID,_Fields.NAME_DOC_PATTERN,_Fields.DESCRIPTION_DOC_PATTERN,_Fields.CREATOR_ID,_Fields.MODIFIER_ID,_Fields.CREATE_DATE,_Fields.MODIFIED_DATE,_Fields.DELETE_DATE,_Fields.DOCUMENT_PATTERN_GROUP,_Fields.SC_MASK,_Fields.CONTROL_DATE,_Fields.ACCOUNT,_Fields.ORIGINAL_PATTERN_ID,_Fields.DOC_ID,_Fields.MEETING_PATTERN,_Fields.MEETING,_Fields.PATTERN_TYPE,_Fields.DOC_NAME_PATTERN,_Fields.NAME_DOC_PATTERN_LOC,_Fields.DESCRIPTION_DOC_PATTERN_LOC};
  /**
   * Read-only field metadata keyed by _Fields, built once in the static block below.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in enum declaration order, so iteration over metaDataMap follows the
    // field order above.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // The optional second argument of FieldValueMetaData records the IDL typedef name for the
    // field; it does not change the wire type.
    tmpMap.put(_Fields.ID, new org.apache.thrift.meta_data.FieldMetaData("id", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "ID")));
    tmpMap.put(_Fields.NAME_DOC_PATTERN, new org.apache.thrift.meta_data.FieldMetaData("nameDocPattern", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.DESCRIPTION_DOC_PATTERN, new org.apache.thrift.meta_data.FieldMetaData("descriptionDocPattern", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.CREATOR_ID, new org.apache.thrift.meta_data.FieldMetaData("creatorId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "ID")));
    tmpMap.put(_Fields.MODIFIER_ID, new org.apache.thrift.meta_data.FieldMetaData("modifierId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "ID")));
    tmpMap.put(_Fields.CREATE_DATE, new org.apache.thrift.meta_data.FieldMetaData("createDate", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64, "kazDate")));
    tmpMap.put(_Fields.MODIFIED_DATE, new org.apache.thrift.meta_data.FieldMetaData("modifiedDate", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64, "kazDate")));
    tmpMap.put(_Fields.DELETE_DATE, new org.apache.thrift.meta_data.FieldMetaData("deleteDate", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64, "kazDate")));
    // DEFAULT requirement here is what makes the standard writer emit isValidState
    // unconditionally.
    tmpMap.put(_Fields.IS_VALID_STATE, new org.apache.thrift.meta_data.FieldMetaData("isValidState", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    // StructMetaData names the nested class so metadata users can follow into
    // DocumentPatternGroup's own registered map.
    tmpMap.put(_Fields.DOCUMENT_PATTERN_GROUP, new org.apache.thrift.meta_data.FieldMetaData("documentPatternGroup", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, DocumentPatternGroup.class)));
    tmpMap.put(_Fields.SC_MASK, new org.apache.thrift.meta_data.FieldMetaData("scMask", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.CONTROL_DATE, new org.apache.thrift.meta_data.FieldMetaData("controlDate", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.USE_SC, new org.apache.thrift.meta_data.FieldMetaData("useSC", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.USE_DOC_NUMBER, new org.apache.thrift.meta_data.FieldMetaData("useDocNumber", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.NEED_GENERATE_PDF, new org.apache.thrift.meta_data.FieldMetaData("needGeneratePdf", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.START_DOC_NUMBER, new org.apache.thrift.meta_data.FieldMetaData("startDocNumber", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.CURRENT_DOC_NUMBER, new org.apache.thrift.meta_data.FieldMetaData("currentDocNumber", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.ACCOUNT, new org.apache.thrift.meta_data.FieldMetaData("account", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Account.class)));
    tmpMap.put(_Fields.ORIGINAL_PATTERN_ID, new org.apache.thrift.meta_data.FieldMetaData("originalPatternId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "ID")));
    tmpMap.put(_Fields.DOC_ID, new org.apache.thrift.meta_data.FieldMetaData("docId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING, "ID")));
    tmpMap.put(_Fields.HIDE_AUTO, new org.apache.thrift.meta_data.FieldMetaData("hideAuto", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.HIDE_EXT, new org.apache.thrift.meta_data.FieldMetaData("hideExt", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.MEETING_PATTERN, new org.apache.thrift.meta_data.FieldMetaData("meetingPattern", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, DocumentPattern.class)));
    tmpMap.put(_Fields.MEETING, new org.apache.thrift.meta_data.FieldMetaData("meeting", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Meeting.class)));
    // patternType is described as an ENUM backed by PatternType, although it is encoded as an I32.
    tmpMap.put(_Fields.PATTERN_TYPE, new org.apache.thrift.meta_data.FieldMetaData("patternType", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, PatternType.class)));
    tmpMap.put(_Fields.AUTO_GENERATE_DOC_NAME, new org.apache.thrift.meta_data.FieldMetaData("autoGenerateDocName", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.DOC_NAME_PATTERN, new org.apache.thrift.meta_data.FieldMetaData("docNamePattern", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    // Map metadata nests one value descriptor for the key type and one for the value type, both
    // STRING.
    tmpMap.put(_Fields.NAME_DOC_PATTERN_LOC, new org.apache.thrift.meta_data.FieldMetaData("nameDocPatternLoc", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING), 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING))));
    tmpMap.put(_Fields.DESCRIPTION_DOC_PATTERN_LOC, new org.apache.thrift.meta_data.FieldMetaData("descriptionDocPatternLoc", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.MapMetaData(org.apache.thrift.protocol.TType.MAP, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING), 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING))));
    // Wrapped unmodifiable so callers of metaDataMap cannot add or remove field descriptions.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class in Thrift's global metadata registry so lookups by struct
    // class can find it.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(FreezeDocumentPattern.class, metaDataMap);
  }

  /**
   * Leaves every reference null, every primitive zero or false and the bitfield 0, so no field
   * counts as set.
   */
  public FreezeDocumentPattern() {
  }

  /**
   * Takes exactly the nine DEFAULT-requirement primitives; every optional field stays unset.
   */
  public FreezeDocumentPattern(
    boolean isValidState,
    boolean useSC,
    boolean useDocNumber,
    boolean needGeneratePdf,
    long startDocNumber,
    long currentDocNumber,
    boolean hideAuto,
    boolean hideExt,
    boolean autoGenerateDocName)
  {
    // Runs the no-arg constructor first, though it has no body of its own.
    this();
    this.isValidState = isValidState;
    // Each value is paired with a bit set call so isSet, compareTo and the tuple writer see these
    // fields as present.
    setIsValidStateIsSet(true);
    this.useSC = useSC;
    setUseSCIsSet(true);
    this.useDocNumber = useDocNumber;
    setUseDocNumberIsSet(true);
    this.needGeneratePdf = needGeneratePdf;
    setNeedGeneratePdfIsSet(true);
    this.startDocNumber = startDocNumber;
    setStartDocNumberIsSet(true);
    this.currentDocNumber = currentDocNumber;
    setCurrentDocNumberIsSet(true);
    this.hideAuto = hideAuto;
    setHideAutoIsSet(true);
    this.hideExt = hideExt;
    setHideExtIsSet(true);
    this.autoGenerateDocName = autoGenerateDocName;
    setAutoGenerateDocNameIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public FreezeDocumentPattern(FreezeDocumentPattern other) {
    // Copying the bitfield first carries over presence for all twelve primitives at once, so the
    // primitive values below can be copied unconditionally.
    __isset_bitfield = other.__isset_bitfield;
    // Strings are shared by reference, which is enough because String is immutable.
    if (other.isSetId()) {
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
    // Dates are copied even when unset; the bitfield copied above already records whether each one
    // counts.
    this.createDate = other.createDate;
    this.modifiedDate = other.modifiedDate;
    this.deleteDate = other.deleteDate;
    this.isValidState = other.isValidState;
    if (other.isSetDocumentPatternGroup()) {
      // Builds a separate DocumentPatternGroup through its copy constructor instead of sharing
      // other's reference.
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
    this.startDocNumber = other.startDocNumber;
    this.currentDocNumber = other.currentDocNumber;
    if (other.isSetAccount()) {
      // Account, DocumentPattern and Meeting are each copied through their own copy constructors
      // in the same way.
      this.account = new Account(other.account);
    }
    if (other.isSetOriginalPatternId()) {
      this.originalPatternId = other.originalPatternId;
    }
    if (other.isSetDocId()) {
      this.docId = other.docId;
    }
    this.hideAuto = other.hideAuto;
    this.hideExt = other.hideExt;
    if (other.isSetMeetingPattern()) {
      this.meetingPattern = new DocumentPattern(other.meetingPattern);
    }
    if (other.isSetMeeting()) {
      this.meeting = new Meeting(other.meeting);
    }
    if (other.isSetPatternType()) {
      // Enum constants are singletons, so sharing the reference is a complete copy.
      this.patternType = other.patternType;
    }
    this.autoGenerateDocName = other.autoGenerateDocName;
    if (other.isSetDocNamePattern()) {
      this.docNamePattern = other.docNamePattern;
    }
    if (other.isSetNameDocPatternLoc()) {
      // New HashMap with the same entries; later puts on either map do not affect the other, while
      // the String keys and values themselves are shared.
      Map<String,String> __this__nameDocPatternLoc = new HashMap<String,String>(other.nameDocPatternLoc);
      this.nameDocPatternLoc = __this__nameDocPatternLoc;
    }
    if (other.isSetDescriptionDocPatternLoc()) {
      Map<String,String> __this__descriptionDocPatternLoc = new HashMap<String,String>(other.descriptionDocPatternLoc);
      this.descriptionDocPatternLoc = __this__descriptionDocPatternLoc;
    }
  }

  /**
   * Same result as calling the copy constructor; offered through the TBase interface.
   */
  public FreezeDocumentPattern deepCopy() {
    return new FreezeDocumentPattern(this);
  }

  @Override
  public void clear() {
    // References are nulled, which unsets them; each primitive has its bit cleared and its value
    // reset, leaving the object in the same state as the no-arg constructor.
    this.id = null;
    this.nameDocPattern = null;
    this.descriptionDocPattern = null;
    this.creatorId = null;
    this.modifierId = null;
    setCreateDateIsSet(false);
    this.createDate = 0;
    setModifiedDateIsSet(false);
    this.modifiedDate = 0;
    setDeleteDateIsSet(false);
    this.deleteDate = 0;
    setIsValidStateIsSet(false);
    this.isValidState = false;
    this.documentPatternGroup = null;
    this.scMask = null;
    this.controlDate = null;
    setUseSCIsSet(false);
    this.useSC = false;
    setUseDocNumberIsSet(false);
    this.useDocNumber = false;
    setNeedGeneratePdfIsSet(false);
    this.needGeneratePdf = false;
    setStartDocNumberIsSet(false);
    this.startDocNumber = 0;
    setCurrentDocNumberIsSet(false);
    this.currentDocNumber = 0;
    this.account = null;
    this.originalPatternId = null;
    this.docId = null;
    setHideAutoIsSet(false);
    this.hideAuto = false;
    setHideExtIsSet(false);
    this.hideExt = false;
    this.meetingPattern = null;
    this.meeting = null;
    this.patternType = null;
    setAutoGenerateDocNameIsSet(false);
    this.autoGenerateDocName = false;
    this.docNamePattern = null;
    this.nameDocPatternLoc = null;
    this.descriptionDocPatternLoc = null;
  }

  /**
   * Returns null when unset; there is no separate flag for reference fields.
   */
  public String getId() {
    return this.id;
  }

  /**
   * Returns this so calls can be chained; passing null has the same effect as unsetId.
   */
  public FreezeDocumentPattern setId(String id) {
    this.id = id;
    return this;
  }

  /**
   * Unsetting a reference field just drops the value, since presence is the null check in isSetId.
   */
  public void unsetId() {
    this.id = null;
  }

  /** Returns true if field id is set (has been assigned a value) and false otherwise */
  public boolean isSetId() {
    return this.id != null;
  }

  /**
   * Only false has an effect: true cannot mark a null string as set, so it does nothing here.
   */
  public void setIdIsSet(boolean value) {
    if (!value) {
      this.id = null;
    }
  }

  public String getNameDocPattern() {
    return this.nameDocPattern;
  }

  /**
   * Same null-based presence as id; the standard writer emits field 2 only when this is non-null.
   */
  public FreezeDocumentPattern setNameDocPattern(String nameDocPattern) {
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

  /**
   * Used by the readers after assigning nameDocPattern; with true it changes nothing.
   */
  public void setNameDocPatternIsSet(boolean value) {
    if (!value) {
      this.nameDocPattern = null;
    }
  }

  public String getDescriptionDocPattern() {
    return this.descriptionDocPattern;
  }

  public FreezeDocumentPattern setDescriptionDocPattern(String descriptionDocPattern) {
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

  /**
   * Returns null when no creator id has been assigned.
   */
  public String getCreatorId() {
    return this.creatorId;
  }

  /**
   * Stores the reference as given; a null argument leaves the field unset.
   */
  public FreezeDocumentPattern setCreatorId(String creatorId) {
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

  public FreezeDocumentPattern setModifierId(String modifierId) {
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

  /**
   * Returns the stored long even when bit 0 is clear, so 0 may mean either absent or an explicit
   * zero; check isSetCreateDate.
   */
  public long getCreateDate() {
    return this.createDate;
  }

  /**
   * Stores the value and sets bit 0 in that order; chaining returns this.
   */
  public FreezeDocumentPattern setCreateDate(long createDate) {
    this.createDate = createDate;
    setCreateDateIsSet(true);
    return this;
  }

  /**
   * Clears bit 0 but keeps the stored long. Example: setCreateDate(5) then unsetCreateDate leaves
   * getCreateDate() at 5 while isSetCreateDate is false and the standard writer omits field 6.
   */
  public void unsetCreateDate() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CREATEDATE_ISSET_ID);
  }

  /** Returns true if field createDate is set (has been assigned a value) and false otherwise */
  public boolean isSetCreateDate() {
    // Tests bit 0 of the shared bitfield; the value itself is not consulted.
    return EncodingUtils.testBit(__isset_bitfield, __CREATEDATE_ISSET_ID);
  }

  /**
   * With true this marks whatever value is stored as present, including the default 0 if nothing
   * was ever assigned.
   */
  public void setCreateDateIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CREATEDATE_ISSET_ID, value);
  }

  public long getModifiedDate() {
    return this.modifiedDate;
  }

  /**
   * Same scheme as createDate, using bit 1.
   */
  public FreezeDocumentPattern setModifiedDate(long modifiedDate) {
    this.modifiedDate = modifiedDate;
    setModifiedDateIsSet(true);
    return this;
  }

  /**
   * Clears bit 1 only; the stored modifiedDate stays as it was.
   */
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
   * Same scheme as createDate, using bit 2.
   */
  public FreezeDocumentPattern setDeleteDate(long deleteDate) {
    this.deleteDate = deleteDate;
    setDeleteDateIsSet(true);
    return this;
  }

  /**
   * Clears bit 2 only; the stored deleteDate stays as it was.
   */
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
   * Returns the stored boolean regardless of bit 3.
   */
  public boolean isIsValidState() {
    return this.isValidState;
  }

  /**
   * Sets the value and bit 3; bit 3 is what compareTo and the tuple writer test.
   */
  public FreezeDocumentPattern setIsValidState(boolean isValidState) {
    this.isValidState = isValidState;
    setIsValidStateIsSet(true);
    return this;
  }

  /**
   * Clears bit 3, but the standard writer still emits isValidState and equals still compares it;
   * only compareTo and the tuple scheme treat it as absent afterwards.
   */
  public void unsetIsValidState() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ISVALIDSTATE_ISSET_ID);
  }

  /** Returns true if field isValidState is set (has been assigned a value) and false otherwise */
  public boolean isSetIsValidState() {
    return EncodingUtils.testBit(__isset_bitfield, __ISVALIDSTATE_ISSET_ID);
  }

  /**
   * Writes bit 3 to the given value through EncodingUtils.setBit, leaving the other bits
   * untouched.
   */
  public void setIsValidStateIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ISVALIDSTATE_ISSET_ID, value);
  }

  public DocumentPatternGroup getDocumentPatternGroup() {
    return this.documentPatternGroup;
  }

  /**
   * Keeps the caller's object rather than a copy, so later changes to that object show up in this
   * struct.
   */
  public FreezeDocumentPattern setDocumentPatternGroup(DocumentPatternGroup documentPatternGroup) {
    this.documentPatternGroup = documentPatternGroup;
    return this;
  }

  /**
   * Nulling the reference is the whole unset; the old group object is not modified.
   */
  public void unsetDocumentPatternGroup() {
    this.documentPatternGroup = null;
  }

  /** Returns true if field documentPatternGroup is set (has been assigned a value) and false otherwise */
  public boolean isSetDocumentPatternGroup() {
    return this.documentPatternGroup != null;
  }

  /**
   * Only false acts; true cannot create a group.
   */
  public void setDocumentPatternGroupIsSet(boolean value) {
    if (!value) {
      this.documentPatternGroup = null;
    }
  }

  public String getScMask() {
    return this.scMask;
  }

  /**
   * Stores the given string; null leaves scMask unset and the standard writer then omits field 12.
   */
  public FreezeDocumentPattern setScMask(String scMask) {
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
   * controlDate is carried as a STRING on the wire, not as an I64 like the three other date
   * fields.
   */
  public FreezeDocumentPattern setControlDate(String controlDate) {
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

  /**
   * Returns the stored flag regardless of bit 4.
   */
  public boolean isUseSC() {
    return this.useSC;
  }

  /**
   * Sets the value and bit 4.
   */
  public FreezeDocumentPattern setUseSC(boolean useSC) {
    this.useSC = useSC;
    setUseSCIsSet(true);
    return this;
  }

  /**
   * Clears bit 4, yet the standard writer still emits useSC; the tuple writer and compareTo then
   * treat it as absent.
   */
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
  public FreezeDocumentPattern setUseDocNumber(boolean useDocNumber) {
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
  public FreezeDocumentPattern setNeedGeneratePdf(boolean needGeneratePdf) {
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

  public long getStartDocNumber() {
    return this.startDocNumber;
  }

  /**
   * Sets the value and bit 7.
   */
  public FreezeDocumentPattern setStartDocNumber(long startDocNumber) {
    this.startDocNumber = startDocNumber;
    setStartDocNumberIsSet(true);
    return this;
  }

  /**
   * Clears bit 7 only; the standard writer still emits startDocNumber and hashCode still includes
   * its value.
   */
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

  public long getCurrentDocNumber() {
    return this.currentDocNumber;
  }

  /**
   * Sets the value and bit 8.
   */
  public FreezeDocumentPattern setCurrentDocNumber(long currentDocNumber) {
    this.currentDocNumber = currentDocNumber;
    setCurrentDocNumberIsSet(true);
    return this;
  }

  /**
   * Clears bit 8 only; the stored number and its hash contribution stay.
   */
  public void unsetCurrentDocNumber() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CURRENTDOCNUMBER_ISSET_ID);
  }

  /** Returns true if field currentDocNumber is set (has been assigned a value) and false otherwise */
  public boolean isSetCurrentDocNumber() {
    return EncodingUtils.testBit(__isset_bitfield, __CURRENTDOCNUMBER_ISSET_ID);
  }

  public void setCurrentDocNumberIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CURRENTDOCNUMBER_ISSET_ID, value);
  }

  public Account getAccount() {
    return this.account;
  }

  /**
   * Keeps the caller's Account reference; null leaves the field unset.
   */
  public FreezeDocumentPattern setAccount(Account account) {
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

  public String getOriginalPatternId() {
    return this.originalPatternId;
  }

  /**
   * Stores the given string; null leaves it unset and field 20 is then omitted by the standard
   * writer.
   */
  public FreezeDocumentPattern setOriginalPatternId(String originalPatternId) {
    this.originalPatternId = originalPatternId;
    return this;
  }

  public void unsetOriginalPatternId() {
    this.originalPatternId = null;
  }

  /** Returns true if field originalPatternId is set (has been assigned a value) and false otherwise */
  public boolean isSetOriginalPatternId() {
    return this.originalPatternId != null;
  }

  public void setOriginalPatternIdIsSet(boolean value) {
    if (!value) {
      this.originalPatternId = null;
    }
  }

  public String getDocId() {
    return this.docId;
  }

  /**
   * Stores the given string; null leaves it unset and field 21 is then omitted by the standard
   * writer.
   */
  public FreezeDocumentPattern setDocId(String docId) {
    this.docId = docId;
    return this;
  }

  public void unsetDocId() {
    this.docId = null;
  }

  /** Returns true if field docId is set (has been assigned a value) and false otherwise */
  public boolean isSetDocId() {
    return this.docId != null;
  }

  public void setDocIdIsSet(boolean value) {
    if (!value) {
      this.docId = null;
    }
  }

  public boolean isHideAuto() {
    return this.hideAuto;
  }

  /**
   * Sets the value and bit 9.
   */
  public FreezeDocumentPattern setHideAuto(boolean hideAuto) {
    this.hideAuto = hideAuto;
    setHideAutoIsSet(true);
    return this;
  }

  /**
   * Clears bit 9 only; hideAuto is still emitted by the standard writer.
   */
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
  public FreezeDocumentPattern setHideExt(boolean hideExt) {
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

  public DocumentPattern getMeetingPattern() {
    return this.meetingPattern;
  }

  /**
   * Keeps the caller's DocumentPattern reference, not a copy.
   */
  public FreezeDocumentPattern setMeetingPattern(DocumentPattern meetingPattern) {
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

  public Meeting getMeeting() {
    return this.meeting;
  }

  /**
   * Keeps the caller's Meeting reference, not a copy.
   */
  public FreezeDocumentPattern setMeeting(Meeting meeting) {
    this.meeting = meeting;
    return this;
  }

  public void unsetMeeting() {
    this.meeting = null;
  }

  /** Returns true if field meeting is set (has been assigned a value) and false otherwise */
  public boolean isSetMeeting() {
    return this.meeting != null;
  }

  public void setMeetingIsSet(boolean value) {
    if (!value) {
      this.meeting = null;
    }
  }

  /**
   * 
   * @see PatternType
   */
  public PatternType getPatternType() {
    return this.patternType;
  }

  /**
   * 
   * @see PatternType
   */
  public FreezeDocumentPattern setPatternType(PatternType patternType) {
    // A null argument unsets patternType, because its presence is the null check.
    this.patternType = patternType;
    return this;
  }

  /**
   * Nulling the reference is the whole unset; the standard writer then omits field 26.
   */
  public void unsetPatternType() {
    this.patternType = null;
  }

  /** Returns true if field patternType is set (has been assigned a value) and false otherwise */
  public boolean isSetPatternType() {
    return this.patternType != null;
  }

  /**
   * Only false acts, as for the other reference fields.
   */
  public void setPatternTypeIsSet(boolean value) {
    if (!value) {
      this.patternType = null;
    }
  }

  /**
   * Returns the stored flag regardless of bit 11.
   */
  public boolean isAutoGenerateDocName() {
    return this.autoGenerateDocName;
  }

  /**
   * Sets the value and bit 11, the highest bit in use.
   */
  public FreezeDocumentPattern setAutoGenerateDocName(boolean autoGenerateDocName) {
    this.autoGenerateDocName = autoGenerateDocName;
    setAutoGenerateDocNameIsSet(true);
    return this;
  }

  /**
   * Clears bit 11 only; the standard writer still emits field 32.
   */
  public void unsetAutoGenerateDocName() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __AUTOGENERATEDOCNAME_ISSET_ID);
  }

  /** Returns true if field autoGenerateDocName is set (has been assigned a value) and false otherwise */
  public boolean isSetAutoGenerateDocName() {
    return EncodingUtils.testBit(__isset_bitfield, __AUTOGENERATEDOCNAME_ISSET_ID);
  }

  /**
   * Writes bit 11 to the given value.
   */
  public void setAutoGenerateDocNameIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __AUTOGENERATEDOCNAME_ISSET_ID, value);
  }

  public String getDocNamePattern() {
    return this.docNamePattern;
  }

  /**
   * Stores the given string; null leaves docNamePattern unset.
   */
  public FreezeDocumentPattern setDocNamePattern(String docNamePattern) {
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

  /**
   * Treats an absent map as empty, so callers get 0 instead of a NullPointerException.
   */
  public int getNameDocPatternLocSize() {
    return (this.nameDocPatternLoc == null) ? 0 : this.nameDocPatternLoc.size();
  }

  /**
   * Creates the HashMap on first use, which also makes the field count as set.
   */
  public void putToNameDocPatternLoc(String key, String val) {
    if (this.nameDocPatternLoc == null) {
      this.nameDocPatternLoc = new HashMap<String,String>();
    }
    // A repeated key replaces the earlier value, so each locale key holds one string.
    this.nameDocPatternLoc.put(key, val);
  }

  public Map<String,String> getNameDocPatternLoc() {
    return this.nameDocPatternLoc;
  }

  /**
   * Stores the caller's map itself, so later putToNameDocPatternLoc calls write into that same map
   * object.
   */
  public FreezeDocumentPattern setNameDocPatternLoc(Map<String,String> nameDocPatternLoc) {
    this.nameDocPatternLoc = nameDocPatternLoc;
    return this;
  }

  /**
   * Drops the map reference; an empty but non-null map would still count as set.
   */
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

  /**
   * Same null-as-empty rule as getNameDocPatternLocSize.
   */
  public int getDescriptionDocPatternLocSize() {
    return (this.descriptionDocPatternLoc == null) ? 0 : this.descriptionDocPatternLoc.size();
  }

  /**
   * Creates the HashMap on first use; a repeated key replaces the earlier value.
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

  /**
   * Stores the caller's map itself, not a copy.
   */
  public FreezeDocumentPattern setDescriptionDocPatternLoc(Map<String,String> descriptionDocPatternLoc) {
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
   * Generic setter used by reflection-style callers: null means unset, anything else is cast to
   * the field's type and handed to the typed setter, which also sets the presence bit for
   * primitives. A value of the wrong type fails with ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ID:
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
        // The cast requires a Long; an Integer such as 7 fails even though it is numeric, while 7L
        // sets createDate to 7 and marks bit 0.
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

    case IS_VALID_STATE:
      if (value == null) {
        unsetIsValidState();
      } else {
        // A Boolean is unboxed and passed to setIsValidState, which also sets bit 3.
        setIsValidState((Boolean)value);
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

    case START_DOC_NUMBER:
      if (value == null) {
        unsetStartDocNumber();
      } else {
        setStartDocNumber((Long)value);
      }
      break;

    case CURRENT_DOC_NUMBER:
      if (value == null) {
        unsetCurrentDocNumber();
      } else {
        setCurrentDocNumber((Long)value);
      }
      break;

    case ACCOUNT:
      if (value == null) {
        unsetAccount();
      } else {
        setAccount((Account)value);
      }
      break;

    case ORIGINAL_PATTERN_ID:
      if (value == null) {
        unsetOriginalPatternId();
      } else {
        setOriginalPatternId((String)value);
      }
      break;

    case DOC_ID:
      if (value == null) {
        unsetDocId();
      } else {
        setDocId((String)value);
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
        setMeetingPattern((DocumentPattern)value);
      }
      break;

    case MEETING:
      if (value == null) {
        unsetMeeting();
      } else {
        setMeeting((Meeting)value);
      }
      break;

    case PATTERN_TYPE:
      if (value == null) {
        unsetPatternType();
      } else {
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
        // Unchecked cast: only the Map type is checked at runtime, not the key and value types.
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
   * Primitives come back boxed even when unset, for example 0L for an unset createDate; use isSet
   * to tell absence from a real zero.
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

    case IS_VALID_STATE:
      return isIsValidState();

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

    case START_DOC_NUMBER:
      return getStartDocNumber();

    case CURRENT_DOC_NUMBER:
      return getCurrentDocNumber();

    case ACCOUNT:
      return getAccount();

    case ORIGINAL_PATTERN_ID:
      return getOriginalPatternId();

    case DOC_ID:
      return getDocId();

    case HIDE_AUTO:
      return isHideAuto();

    case HIDE_EXT:
      return isHideExt();

    case MEETING_PATTERN:
      return getMeetingPattern();

    case MEETING:
      return getMeeting();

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
    // Reached only if the switch matches no case; a null field fails earlier, because switching on
    // a null enum throws NullPointerException.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected up front with IllegalArgumentException.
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
    case IS_VALID_STATE:
      return isSetIsValidState();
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
    case START_DOC_NUMBER:
      return isSetStartDocNumber();
    case CURRENT_DOC_NUMBER:
      return isSetCurrentDocNumber();
    case ACCOUNT:
      return isSetAccount();
    case ORIGINAL_PATTERN_ID:
      return isSetOriginalPatternId();
    case DOC_ID:
      return isSetDocId();
    case HIDE_AUTO:
      return isSetHideAuto();
    case HIDE_EXT:
      return isSetHideExt();
    case MEETING_PATTERN:
      return isSetMeetingPattern();
    case MEETING:
      return isSetMeeting();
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
    // Reached only if the switch matches no case.
    throw new IllegalStateException();
  }

  /**
   * Routes to the typed overload when the argument is a FreezeDocumentPattern; any other type or
   * null yields false.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof FreezeDocumentPattern)
      return this.equals((FreezeDocumentPattern)that);
    return false;
  }

  /**
   * Compares field by field in declaration order and returns false at the first difference; two
   * unset copies of the same field count as equal.
   */
  public boolean equals(FreezeDocumentPattern that) {
    if (that == null)
      return false;
    if (this == that)
      return true;

    // A field counts only if both sides have it or neither does; if just one side has it the
    // objects differ.
    boolean this_present_id = true && this.isSetId();
    boolean that_present_id = true && that.isSetId();
    if (this_present_id || that_present_id) {
      if (!(this_present_id && that_present_id))
        return false;
      // Reached only when both ids are non-null, so String.equals is safe here.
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

    // Date presence comes from the bitfield, so two unset dates are equal whatever values are
    // stored. Example: createDate 5 with bit clear equals createDate 9 with bit clear.
    boolean this_present_createDate = true && this.isSetCreateDate();
    boolean that_present_createDate = true && that.isSetCreateDate();
    if (this_present_createDate || that_present_createDate) {
      if (!(this_present_createDate && that_present_createDate))
        return false;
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

    // Presence is fixed to true for isValidState, so the values are compared whatever bit 3 says;
    // two instances both holding false are equal here even if only one has the bit set.
    boolean this_present_isValidState = true;
    boolean that_present_isValidState = true;
    if (this_present_isValidState || that_present_isValidState) {
      if (!(this_present_isValidState && that_present_isValidState))
        return false;
      if (this.isValidState != that.isValidState)
        return false;
    }

    boolean this_present_documentPatternGroup = true && this.isSetDocumentPatternGroup();
    boolean that_present_documentPatternGroup = true && that.isSetDocumentPatternGroup();
    if (this_present_documentPatternGroup || that_present_documentPatternGroup) {
      if (!(this_present_documentPatternGroup && that_present_documentPatternGroup))
        return false;
      // Delegates to DocumentPatternGroup.equals for a structural comparison.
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

    boolean this_present_startDocNumber = true;
    boolean that_present_startDocNumber = true;
    if (this_present_startDocNumber || that_present_startDocNumber) {
      if (!(this_present_startDocNumber && that_present_startDocNumber))
        return false;
      if (this.startDocNumber != that.startDocNumber)
        return false;
    }

    boolean this_present_currentDocNumber = true;
    boolean that_present_currentDocNumber = true;
    if (this_present_currentDocNumber || that_present_currentDocNumber) {
      if (!(this_present_currentDocNumber && that_present_currentDocNumber))
        return false;
      if (this.currentDocNumber != that.currentDocNumber)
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

    boolean this_present_originalPatternId = true && this.isSetOriginalPatternId();
    boolean that_present_originalPatternId = true && that.isSetOriginalPatternId();
    if (this_present_originalPatternId || that_present_originalPatternId) {
      if (!(this_present_originalPatternId && that_present_originalPatternId))
        return false;
      if (!this.originalPatternId.equals(that.originalPatternId))
        return false;
    }

    boolean this_present_docId = true && this.isSetDocId();
    boolean that_present_docId = true && that.isSetDocId();
    if (this_present_docId || that_present_docId) {
      if (!(this_present_docId && that_present_docId))
        return false;
      if (!this.docId.equals(that.docId))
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
      if (!this.meetingPattern.equals(that.meetingPattern))
        return false;
    }

    boolean this_present_meeting = true && this.isSetMeeting();
    boolean that_present_meeting = true && that.isSetMeeting();
    if (this_present_meeting || that_present_meeting) {
      if (!(this_present_meeting && that_present_meeting))
        return false;
      if (!this.meeting.equals(that.meeting))
        return false;
    }

    boolean this_present_patternType = true && this.isSetPatternType();
    boolean that_present_patternType = true && that.isSetPatternType();
    if (this_present_patternType || that_present_patternType) {
      if (!(this_present_patternType && that_present_patternType))
        return false;
      // Enum constants are singletons, so equals here is an identity check.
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
      // Map.equals compares the entry sets, so insertion order and the concrete map class do not
      // matter.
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

    // All thirty fields matched under their presence rules.
    return true;
  }

  /**
   * Mirrors equals: fields that equals skips when unset add only a marker constant, and fields
   * equals always compares add their value. Arithmetic is int and wraps silently on overflow.
   */
  @Override
  public int hashCode() {
    int hashCode = 1;

    // Example: with id unset this yields 1 * 8191 + 524287 = 532478; with id set it yields 139262,
    // which the next line multiplies by 8191 to 1140695042 before adding id.hashCode().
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
    // TBaseHelper.hashCode folds the 64-bit date into an int.
    if (isSetCreateDate())
      hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(createDate);

    hashCode = hashCode * 8191 + ((isSetModifiedDate()) ? 131071 : 524287);
    if (isSetModifiedDate())
      hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(modifiedDate);

    hashCode = hashCode * 8191 + ((isSetDeleteDate()) ? 131071 : 524287);
    if (isSetDeleteDate())
      hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(deleteDate);

    // A boolean contributes one of two constants chosen by its value, with no separate presence
    // term.
    hashCode = hashCode * 8191 + ((isValidState) ? 131071 : 524287);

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

    // The number's hash is added directly with no presence marker, in line with equals always
    // comparing it.
    hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(startDocNumber);

    hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(currentDocNumber);

    hashCode = hashCode * 8191 + ((isSetAccount()) ? 131071 : 524287);
    if (isSetAccount())
      hashCode = hashCode * 8191 + account.hashCode();

    hashCode = hashCode * 8191 + ((isSetOriginalPatternId()) ? 131071 : 524287);
    if (isSetOriginalPatternId())
      hashCode = hashCode * 8191 + originalPatternId.hashCode();

    hashCode = hashCode * 8191 + ((isSetDocId()) ? 131071 : 524287);
    if (isSetDocId())
      hashCode = hashCode * 8191 + docId.hashCode();

    hashCode = hashCode * 8191 + ((hideAuto) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((hideExt) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((isSetMeetingPattern()) ? 131071 : 524287);
    if (isSetMeetingPattern())
      hashCode = hashCode * 8191 + meetingPattern.hashCode();

    hashCode = hashCode * 8191 + ((isSetMeeting()) ? 131071 : 524287);
    if (isSetMeeting())
      hashCode = hashCode * 8191 + meeting.hashCode();

    hashCode = hashCode * 8191 + ((isSetPatternType()) ? 131071 : 524287);
    // Uses the enum's numeric value rather than Enum.hashCode, which is identity-based and varies
    // between JVM runs.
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

    // Equal objects under equals always reach the same value here, since each step depends only on
    // what equals compares.
    return hashCode;
  }

  /**
   * Orders by field in declaration order. Unlike equals, it consults the presence bit for every
   * primitive, including those equals compares by value alone, so it can return nonzero where
   * equals returns true.
   */
  @Override
  public int compareTo(FreezeDocumentPattern other) {
    // Guards against subclasses: differing runtime classes are ordered by class name before any
    // field is looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true, so an instance lacking a field sorts before one
    // that has it. Example: this has an id and other does not, giving 1.
    lastComparison = Boolean.valueOf(isSetId()).compareTo(other.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetId()) {
      // Only reached when both sides have the field, since the presence comparison above already
      // returned otherwise.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.id, other.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNameDocPattern()).compareTo(other.isSetNameDocPattern());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNameDocPattern()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.nameDocPattern, other.nameDocPattern);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDescriptionDocPattern()).compareTo(other.isSetDescriptionDocPattern());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDescriptionDocPattern()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.descriptionDocPattern, other.descriptionDocPattern);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCreatorId()).compareTo(other.isSetCreatorId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreatorId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.creatorId, other.creatorId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetModifierId()).compareTo(other.isSetModifierId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifierId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.modifierId, other.modifierId);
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
    lastComparison = Boolean.valueOf(isSetModifiedDate()).compareTo(other.isSetModifiedDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModifiedDate()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.modifiedDate, other.modifiedDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDeleteDate()).compareTo(other.isSetDeleteDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeleteDate()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.deleteDate, other.deleteDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIsValidState()).compareTo(other.isSetIsValidState());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIsValidState()) {
      // isValidState values take part in the order only when bit 3 is set on both sides.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isValidState, other.isValidState);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDocumentPatternGroup()).compareTo(other.isSetDocumentPatternGroup());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDocumentPatternGroup()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.documentPatternGroup, other.documentPatternGroup);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetScMask()).compareTo(other.isSetScMask());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetScMask()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.scMask, other.scMask);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetControlDate()).compareTo(other.isSetControlDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetControlDate()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.controlDate, other.controlDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUseSC()).compareTo(other.isSetUseSC());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUseSC()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.useSC, other.useSC);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUseDocNumber()).compareTo(other.isSetUseDocNumber());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUseDocNumber()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.useDocNumber, other.useDocNumber);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNeedGeneratePdf()).compareTo(other.isSetNeedGeneratePdf());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNeedGeneratePdf()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.needGeneratePdf, other.needGeneratePdf);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStartDocNumber()).compareTo(other.isSetStartDocNumber());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStartDocNumber()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.startDocNumber, other.startDocNumber);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCurrentDocNumber()).compareTo(other.isSetCurrentDocNumber());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCurrentDocNumber()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.currentDocNumber, other.currentDocNumber);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAccount()).compareTo(other.isSetAccount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAccount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.account, other.account);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOriginalPatternId()).compareTo(other.isSetOriginalPatternId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOriginalPatternId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.originalPatternId, other.originalPatternId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDocId()).compareTo(other.isSetDocId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDocId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.docId, other.docId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHideAuto()).compareTo(other.isSetHideAuto());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHideAuto()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.hideAuto, other.hideAuto);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHideExt()).compareTo(other.isSetHideExt());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHideExt()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.hideExt, other.hideExt);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMeetingPattern()).compareTo(other.isSetMeetingPattern());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMeetingPattern()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.meetingPattern, other.meetingPattern);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMeeting()).compareTo(other.isSetMeeting());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMeeting()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.meeting, other.meeting);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPatternType()).compareTo(other.isSetPatternType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPatternType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.patternType, other.patternType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAutoGenerateDocName()).compareTo(other.isSetAutoGenerateDocName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAutoGenerateDocName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.autoGenerateDocName, other.autoGenerateDocName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDocNamePattern()).compareTo(other.isSetDocNamePattern());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDocNamePattern()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.docNamePattern, other.docNamePattern);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNameDocPatternLoc()).compareTo(other.isSetNameDocPatternLoc());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNameDocPatternLoc()) {
      // TBaseHelper compares the two maps entry by entry.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.nameDocPatternLoc, other.nameDocPatternLoc);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDescriptionDocPatternLoc()).compareTo(other.isSetDescriptionDocPatternLoc());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDescriptionDocPatternLoc()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.descriptionDocPatternLoc, other.descriptionDocPatternLoc);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Every field matched in presence and value.
    return 0;
  }

  /**
   * Thin wrapper over the enum lookup; returns null for unknown ids.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * The protocol decides which scheme decodes this struct; see scheme() at the end of the class.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    scheme(iprot).read(iprot, this);
  }

  /**
   * The standard path validates nested structs before writing anything.
   */
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("FreezeDocumentPattern(");
    // Tracks whether a ", " separator is needed before the next entry.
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
    // isValidState is printed unconditionally, so every field after it is preceded by a separator.
    if (!first) sb.append(", ");
    sb.append("isValidState:");
    sb.append(this.isValidState);
    first = false;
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
    // The five DEFAULT primitives here are printed without a presence check.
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
    sb.append("startDocNumber:");
    sb.append(this.startDocNumber);
    first = false;
    if (!first) sb.append(", ");
    sb.append("currentDocNumber:");
    sb.append(this.currentDocNumber);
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
    if (isSetOriginalPatternId()) {
      if (!first) sb.append(", ");
      sb.append("originalPatternId:");
      if (this.originalPatternId == null) {
        sb.append("null");
      } else {
        sb.append(this.originalPatternId);
      }
      first = false;
    }
    if (isSetDocId()) {
      if (!first) sb.append(", ");
      sb.append("docId:");
      if (this.docId == null) {
        sb.append("null");
      } else {
        sb.append(this.docId);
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
    if (isSetMeeting()) {
      if (!first) sb.append(", ");
      sb.append("meeting:");
      if (this.meeting == null) {
        sb.append("null");
      } else {
        sb.append(this.meeting);
      }
      first = false;
    }
    if (isSetPatternType()) {
      if (!first) sb.append(", ");
      sb.append("patternType:");
      if (this.patternType == null) {
        sb.append("null");
      } else {
        sb.append(this.patternType);
      }
      first = false;
    }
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
    // Closes the parenthesis opened in the StringBuilder's initial text.
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field in metaDataMap is REQUIRED, so validation consists only of asking each present nested
   * struct to validate itself; a TException from any of them propagates.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for sub-struct validity
    if (documentPatternGroup != null) {
      documentPatternGroup.validate();
    }
    if (account != null) {
      account.validate();
    }
    if (meetingPattern != null) {
      meetingPattern.validate();
    }
    if (meeting != null) {
      meeting.validate();
    }
  }

  /**
   * Java serialization hook: the struct is encoded with the Thrift compact protocol over the
   * object stream, and any TException is rethrown as IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Java serialization hook that decodes the compact-protocol form written by writeObject.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Clears all presence bits first so that only the fields actually read from the stream end
      // up marked as set.
      __isset_bitfield = 0;
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class FreezeDocumentPatternStandardSchemeFactory implements SchemeFactory {
    /**
     * Returns a new scheme object on every call; the scheme keeps no state of its own.
     */
    public FreezeDocumentPatternStandardScheme getScheme() {
      return new FreezeDocumentPatternStandardScheme();
    }
  }

  /**
   * Field-tagged encoding: each field carries its id and type, so fields may arrive in any order
   * and unknown ones can be skipped.
   */
  private static class FreezeDocumentPatternStandardScheme extends StandardScheme<FreezeDocumentPattern> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, FreezeDocumentPattern struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      // Reads field headers until STOP; fields not present in the stream keep whatever values the
      // target object already had.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // STOP marks the end of this struct's fields.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // Dispatches on the field id; each case also checks the wire type and skips the value on a
        // mismatch instead of failing.
        switch (schemeField.id) {
          case 1: // ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              // For reference fields the assignment alone makes them set; the setXIsSet(true) call
              // that follows changes nothing.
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
              // Primitive fields need the explicit bit set, otherwise the value would be read but
              // still reported as absent.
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
          case 9: // IS_VALID_STATE
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.isValidState = iprot.readBool();
              struct.setIsValidStateIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // DOCUMENT_PATTERN_GROUP
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // A fresh nested instance reads its own fields, including its own STOP marker, from
              // the same protocol.
              struct.documentPatternGroup = new DocumentPatternGroup();
              struct.documentPatternGroup.read(iprot);
              struct.setDocumentPatternGroupIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // SC_MASK
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.scMask = iprot.readString();
              struct.setScMaskIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // CONTROL_DATE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.controlDate = iprot.readString();
              struct.setControlDateIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // USE_SC
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.useSC = iprot.readBool();
              struct.setUseSCIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // USE_DOC_NUMBER
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.useDocNumber = iprot.readBool();
              struct.setUseDocNumberIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // NEED_GENERATE_PDF
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.needGeneratePdf = iprot.readBool();
              struct.setNeedGeneratePdfIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // START_DOC_NUMBER
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.startDocNumber = iprot.readI64();
              struct.setStartDocNumberIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // CURRENT_DOC_NUMBER
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.currentDocNumber = iprot.readI64();
              struct.setCurrentDocNumberIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 19: // ACCOUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.account = new Account();
              struct.account.read(iprot);
              struct.setAccountIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 20: // ORIGINAL_PATTERN_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.originalPatternId = iprot.readString();
              struct.setOriginalPatternIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 21: // DOC_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.docId = iprot.readString();
              struct.setDocIdIsSet(true);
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
              struct.meetingPattern = new DocumentPattern();
              struct.meetingPattern.read(iprot);
              struct.setMeetingPatternIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 25: // MEETING
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.meeting = new Meeting();
              struct.meeting.read(iprot);
              struct.setMeetingIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 26: // PATTERN_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // The I32 is turned back into a PatternType through its value lookup.
              struct.patternType = PatternType.findByValue(iprot.readI32());
              struct.setPatternTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 32: // AUTO_GENERATE_DOC_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.autoGenerateDocName = iprot.readBool();
              struct.setAutoGenerateDocNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 33: // DOC_NAME_PATTERN
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.docNamePattern = iprot.readString();
              struct.setDocNamePatternIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 34: // NAME_DOC_PATTERN_LOC
            if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
              {
                // The header gives the entry count; a capacity of twice the count keeps the
                // HashMap below its resize threshold. Example: 3 entries give capacity 6, rounded
                // to a table of 8 with threshold 6.
                org.apache.thrift.protocol.TMap _map14 = iprot.readMapBegin();
                struct.nameDocPatternLoc = new HashMap<String,String>(2*_map14.size);
                String _key15;
                String _val16;
                for (int _i17 = 0; _i17 < _map14.size; ++_i17)
                {
                  _key15 = iprot.readString();
                  _val16 = iprot.readString();
                  // A key repeated in the stream keeps the value read last.
                  struct.nameDocPatternLoc.put(_key15, _val16);
                }
                iprot.readMapEnd();
              }
              struct.setNameDocPatternLocIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 35: // DESCRIPTION_DOC_PATTERN_LOC
            if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
              {
                org.apache.thrift.protocol.TMap _map18 = iprot.readMapBegin();
                struct.descriptionDocPatternLoc = new HashMap<String,String>(2*_map18.size);
                String _key19;
                String _val20;
                for (int _i21 = 0; _i21 < _map18.size; ++_i21)
                {
                  _key19 = iprot.readString();
                  _val20 = iprot.readString();
                  struct.descriptionDocPatternLoc.put(_key19, _val20);
                }
                iprot.readMapEnd();
              }
              struct.setDescriptionDocPatternLocIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown field ids, such as 10 or 27 to 31, are skipped whatever their type.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Nested structs are validated only after the whole struct has been read.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, FreezeDocumentPattern struct) throws org.apache.thrift.TException {
      // Validation runs before any bytes are written, so a failing nested struct produces no
      // partial output.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // For reference fields the null check and isSetId test the same condition.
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
      // Optional dates are written only when their bit is set, whatever value is stored.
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
      // DEFAULT fields are written unconditionally; their presence bits are ignored here.
      oprot.writeFieldBegin(IS_VALID_STATE_FIELD_DESC);
      oprot.writeBool(struct.isValidState);
      oprot.writeFieldEnd();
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
      oprot.writeFieldBegin(START_DOC_NUMBER_FIELD_DESC);
      oprot.writeI64(struct.startDocNumber);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CURRENT_DOC_NUMBER_FIELD_DESC);
      oprot.writeI64(struct.currentDocNumber);
      oprot.writeFieldEnd();
      if (struct.account != null) {
        if (struct.isSetAccount()) {
          oprot.writeFieldBegin(ACCOUNT_FIELD_DESC);
          struct.account.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.originalPatternId != null) {
        if (struct.isSetOriginalPatternId()) {
          oprot.writeFieldBegin(ORIGINAL_PATTERN_ID_FIELD_DESC);
          oprot.writeString(struct.originalPatternId);
          oprot.writeFieldEnd();
        }
      }
      if (struct.docId != null) {
        if (struct.isSetDocId()) {
          oprot.writeFieldBegin(DOC_ID_FIELD_DESC);
          oprot.writeString(struct.docId);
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
      if (struct.meeting != null) {
        if (struct.isSetMeeting()) {
          oprot.writeFieldBegin(MEETING_FIELD_DESC);
          struct.meeting.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.patternType != null) {
        if (struct.isSetPatternType()) {
          oprot.writeFieldBegin(PATTERN_TYPE_FIELD_DESC);
          // Sends the enum's numeric value; the reader maps it back with findByValue.
          oprot.writeI32(struct.patternType.getValue());
          oprot.writeFieldEnd();
        }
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
            // The map header carries key type, value type and size; the entries follow in the
            // map's own iteration order.
            oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.STRING, struct.nameDocPatternLoc.size()));
            for (Map.Entry<String, String> _iter22 : struct.nameDocPatternLoc.entrySet())
            {
              oprot.writeString(_iter22.getKey());
              oprot.writeString(_iter22.getValue());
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
            for (Map.Entry<String, String> _iter23 : struct.descriptionDocPatternLoc.entrySet())
            {
              oprot.writeString(_iter23.getKey());
              oprot.writeString(_iter23.getValue());
            }
            oprot.writeMapEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // STOP tells the reader this struct has no more fields.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class FreezeDocumentPatternTupleSchemeFactory implements SchemeFactory {
    public FreezeDocumentPatternTupleScheme getScheme() {
      return new FreezeDocumentPatternTupleScheme();
    }
  }

  /**
   * Positional encoding with no field ids or types: writer and reader must agree on the exact
   * field list and order, and only TTupleProtocol can carry it.
   */
  private static class FreezeDocumentPatternTupleScheme extends TupleScheme<FreezeDocumentPattern> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, FreezeDocumentPattern struct) throws org.apache.thrift.TException {
      // Any protocol that is not a TTupleProtocol fails here with ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit positions 0 to 28 follow field declaration order, not Thrift ids; for example useSC,
      // id 14, uses position 12.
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
      // Unlike the standard scheme, isValidState and the other DEFAULT primitives are sent only
      // when their presence bit is set.
      if (struct.isSetIsValidState()) {
        optionals.set(8);
      }
      if (struct.isSetDocumentPatternGroup()) {
        optionals.set(9);
      }
      if (struct.isSetScMask()) {
        optionals.set(10);
      }
      if (struct.isSetControlDate()) {
        optionals.set(11);
      }
      if (struct.isSetUseSC()) {
        optionals.set(12);
      }
      if (struct.isSetUseDocNumber()) {
        optionals.set(13);
      }
      if (struct.isSetNeedGeneratePdf()) {
        optionals.set(14);
      }
      if (struct.isSetStartDocNumber()) {
        optionals.set(15);
      }
      if (struct.isSetCurrentDocNumber()) {
        optionals.set(16);
      }
      if (struct.isSetAccount()) {
        optionals.set(17);
      }
      if (struct.isSetOriginalPatternId()) {
        optionals.set(18);
      }
      if (struct.isSetDocId()) {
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
      if (struct.isSetMeeting()) {
        optionals.set(23);
      }
      if (struct.isSetPatternType()) {
        optionals.set(24);
      }
      if (struct.isSetAutoGenerateDocName()) {
        optionals.set(25);
      }
      if (struct.isSetDocNamePattern()) {
        optionals.set(26);
      }
      if (struct.isSetNameDocPatternLoc()) {
        optionals.set(27);
      }
      if (struct.isSetDescriptionDocPatternLoc()) {
        optionals.set(28);
      }
      // Writes the 29 presence flags first. Example: only id and useSC set gives positions 0 and
      // 12, followed by just those two values.
      oprot.writeBitSet(optionals, 29);
      // Values follow in the same order as the bit positions and only for set fields.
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
      if (struct.isSetIsValidState()) {
        oprot.writeBool(struct.isValidState);
      }
      if (struct.isSetDocumentPatternGroup()) {
        // Nested structs write themselves through the same protocol, so they also choose the tuple
        // scheme.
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
      if (struct.isSetStartDocNumber()) {
        oprot.writeI64(struct.startDocNumber);
      }
      if (struct.isSetCurrentDocNumber()) {
        oprot.writeI64(struct.currentDocNumber);
      }
      if (struct.isSetAccount()) {
        struct.account.write(oprot);
      }
      if (struct.isSetOriginalPatternId()) {
        oprot.writeString(struct.originalPatternId);
      }
      if (struct.isSetDocId()) {
        oprot.writeString(struct.docId);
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
      if (struct.isSetMeeting()) {
        struct.meeting.write(oprot);
      }
      if (struct.isSetPatternType()) {
        // Sent as a bare I32 with no type marker.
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
          // A tuple map is just a size followed by alternating key and value strings, without type
          // markers.
          oprot.writeI32(struct.nameDocPatternLoc.size());
          for (Map.Entry<String, String> _iter24 : struct.nameDocPatternLoc.entrySet())
          {
            oprot.writeString(_iter24.getKey());
            oprot.writeString(_iter24.getValue());
          }
        }
      }
      if (struct.isSetDescriptionDocPatternLoc()) {
        {
          oprot.writeI32(struct.descriptionDocPatternLoc.size());
          for (Map.Entry<String, String> _iter25 : struct.descriptionDocPatternLoc.entrySet())
          {
            oprot.writeString(_iter25.getKey());
            oprot.writeString(_iter25.getValue());
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, FreezeDocumentPattern struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Must read the same 29 bits in the same order as the writer produced them.
      BitSet incoming = iprot.readBitSet(29);
      // Each field is read only if its bit arrived; fields without a bit keep the target object's
      // existing values.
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
      // When position 8 is absent, isValidState and its bit stay as they were on the target
      // object.
      if (incoming.get(8)) {
        struct.isValidState = iprot.readBool();
        struct.setIsValidStateIsSet(true);
      }
      if (incoming.get(9)) {
        struct.documentPatternGroup = new DocumentPatternGroup();
        struct.documentPatternGroup.read(iprot);
        struct.setDocumentPatternGroupIsSet(true);
      }
      if (incoming.get(10)) {
        struct.scMask = iprot.readString();
        struct.setScMaskIsSet(true);
      }
      if (incoming.get(11)) {
        struct.controlDate = iprot.readString();
        struct.setControlDateIsSet(true);
      }
      if (incoming.get(12)) {
        struct.useSC = iprot.readBool();
        struct.setUseSCIsSet(true);
      }
      if (incoming.get(13)) {
        struct.useDocNumber = iprot.readBool();
        struct.setUseDocNumberIsSet(true);
      }
      if (incoming.get(14)) {
        struct.needGeneratePdf = iprot.readBool();
        struct.setNeedGeneratePdfIsSet(true);
      }
      if (incoming.get(15)) {
        struct.startDocNumber = iprot.readI64();
        struct.setStartDocNumberIsSet(true);
      }
      if (incoming.get(16)) {
        struct.currentDocNumber = iprot.readI64();
        struct.setCurrentDocNumberIsSet(true);
      }
      if (incoming.get(17)) {
        struct.account = new Account();
        struct.account.read(iprot);
        struct.setAccountIsSet(true);
      }
      if (incoming.get(18)) {
        struct.originalPatternId = iprot.readString();
        struct.setOriginalPatternIdIsSet(true);
      }
      if (incoming.get(19)) {
        struct.docId = iprot.readString();
        struct.setDocIdIsSet(true);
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
        struct.meetingPattern.read(iprot);
        struct.setMeetingPatternIsSet(true);
      }
      if (incoming.get(23)) {
        struct.meeting = new Meeting();
        struct.meeting.read(iprot);
        struct.setMeetingIsSet(true);
      }
      if (incoming.get(24)) {
        struct.patternType = PatternType.findByValue(iprot.readI32());
        struct.setPatternTypeIsSet(true);
      }
      if (incoming.get(25)) {
        struct.autoGenerateDocName = iprot.readBool();
        struct.setAutoGenerateDocNameIsSet(true);
      }
      if (incoming.get(26)) {
        struct.docNamePattern = iprot.readString();
        struct.setDocNamePatternIsSet(true);
      }
      if (incoming.get(27)) {
        {
          // Rebuilds a TMap from the bare size, assuming STRING keys and values as the writer did.
          org.apache.thrift.protocol.TMap _map26 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          struct.nameDocPatternLoc = new HashMap<String,String>(2*_map26.size);
          String _key27;
          String _val28;
          for (int _i29 = 0; _i29 < _map26.size; ++_i29)
          {
            _key27 = iprot.readString();
            _val28 = iprot.readString();
            struct.nameDocPatternLoc.put(_key27, _val28);
          }
        }
        struct.setNameDocPatternLocIsSet(true);
      }
      if (incoming.get(28)) {
        {
          org.apache.thrift.protocol.TMap _map30 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          struct.descriptionDocPatternLoc = new HashMap<String,String>(2*_map30.size);
          String _key31;
          String _val32;
          for (int _i33 = 0; _i33 < _map30.size; ++_i33)
          {
            _key31 = iprot.readString();
            _val32 = iprot.readString();
            struct.descriptionDocPatternLoc.put(_key31, _val32);
          }
        }
        struct.setDescriptionDocPatternLocIsSet(true);
      }
    }
  }

  /**
   * Chooses the standard scheme when the protocol reports StandardScheme and the tuple scheme for
   * anything else; the result is cast to the caller's expected scheme type.
   */
  private static <S extends IScheme> S scheme(org.apache.thrift.protocol.TProtocol proto) {
    return (org.apache.thrift.scheme.StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }
  /**
   * Dumps the bitfield and every field in a fixed order, whether set or not; the Parcel
   * constructor reads them back in the same order, so both lists must change together.
   */
  public void writeToParcel(Parcel dest, int flags)
  {
    // Widens the short to an int; with bits 0 to 11 in use the value stays between 0 and 4095, for
    // example 17 when only createDate and useSC are set.
    dest.writeInt(new Short(__isset_bitfield).intValue());
    dest.writeString(id);
    dest.writeString(nameDocPattern);
    dest.writeString(descriptionDocPattern);
    dest.writeString(creatorId);
    dest.writeString(modifierId);
    dest.writeLong(createDate);
    dest.writeLong(modifiedDate);
    dest.writeLong(deleteDate);
    // Booleans travel as 1 or 0 and are read back by comparing with 1.
    dest.writeInt(isValidState ? 1 : 0);
    // Nested structs go through their own Parcelable implementations.
    dest.writeParcelable(documentPatternGroup, flags);
    dest.writeString(scMask);
    dest.writeString(controlDate);
    dest.writeInt(useSC ? 1 : 0);
    dest.writeInt(useDocNumber ? 1 : 0);
    dest.writeInt(needGeneratePdf ? 1 : 0);
    dest.writeLong(startDocNumber);
    dest.writeLong(currentDocNumber);
    dest.writeParcelable(account, flags);
    dest.writeString(originalPatternId);
    dest.writeString(docId);
    dest.writeInt(hideAuto ? 1 : 0);
    dest.writeInt(hideExt ? 1 : 0);
    dest.writeParcelable(meetingPattern, flags);
    dest.writeParcelable(meeting, flags);
    // Writes -1 when patternType is null and the enum's value otherwise; the reader passes the
    // number to findByValue.
    dest.writeInt(patternType != null ? patternType.getValue() : -1);
    dest.writeInt(autoGenerateDocName ? 1 : 0);
    dest.writeString(docNamePattern);
    // Both maps are written with Parcel.writeMap, matched by readMap in the constructor.
    dest.writeMap(nameDocPatternLoc);
    dest.writeMap(descriptionDocPatternLoc);
  }

  /**
   * Returns 0 because no file descriptors are written into the parcel.
   */
  public int describeContents()
  {
    return 0;
  }

  /**
   * Rebuilds the object by reading values in exactly the order writeToParcel wrote them; it does
   * not go through any Thrift protocol.
   */
  public FreezeDocumentPattern(Parcel source)
  {
    // Narrows the int back to the short bitfield, restoring every presence bit as sent.
    __isset_bitfield = new Integer(source.readInt()).shortValue();
    id = source.readString();
    nameDocPattern = source.readString();
    descriptionDocPattern = source.readString();
    creatorId = source.readString();
    modifierId = source.readString();
    createDate = source.readLong();
    modifiedDate = source.readLong();
    deleteDate = source.readLong();
    // Any int other than 1 reads as false.
    isValidState = source.readInt()==1;
    // Nested parcelables are loaded with this class's class loader.
    documentPatternGroup = (DocumentPatternGroup) source.readParcelable(FreezeDocumentPattern.class.getClassLoader());
    scMask = source.readString();
    controlDate = source.readString();
    useSC = source.readInt()==1;
    useDocNumber = source.readInt()==1;
    needGeneratePdf = source.readInt()==1;
    startDocNumber = source.readLong();
    currentDocNumber = source.readLong();
    account = (Account) source.readParcelable(FreezeDocumentPattern.class.getClassLoader());
    originalPatternId = source.readString();
    docId = source.readString();
    hideAuto = source.readInt()==1;
    hideExt = source.readInt()==1;
    meetingPattern = (DocumentPattern) source.readParcelable(FreezeDocumentPattern.class.getClassLoader());
    meeting = (Meeting) source.readParcelable(FreezeDocumentPattern.class.getClassLoader());
    // Whatever findByValue returns for the stored int, including for -1, becomes the new
    // patternType.
    patternType = PatternType.findByValue(source.readInt());
    autoGenerateDocName = source.readInt() == 1;
    docNamePattern = source.readString();
    // A new HashMap is created before reading, so after this constructor both map fields are
    // non-null and isSetNameDocPatternLoc and isSetDescriptionDocPatternLoc return true.
    source.readMap(nameDocPatternLoc = new HashMap<String,String>(), FreezeDocumentPattern.class.getClassLoader());
    source.readMap(descriptionDocPatternLoc = new HashMap<String,String>(), FreezeDocumentPattern.class.getClassLoader());
  }

  /**
   * Android looks up this static CREATOR field to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<FreezeDocumentPattern> CREATOR = new Parcelable.Creator<FreezeDocumentPattern>()
  {
    // Allocates an empty array of the requested size for Parcel's array reads.
    public FreezeDocumentPattern[] newArray(int size) { return new FreezeDocumentPattern[size]; }

    // Delegates to the Parcel constructor above.
    public FreezeDocumentPattern createFromParcel(Parcel source) { return new FreezeDocumentPattern(source); }
  };
}
