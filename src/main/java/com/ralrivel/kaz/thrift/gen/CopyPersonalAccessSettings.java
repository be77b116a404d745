/*
 * Carries nine boolean switches, an optional nested PersonalAccessPeriod, two optional lists of
 * string ids and three optional strings, and converts them to and from several wire forms. Whether
 * each boolean was ever assigned is kept as a bit in one shared short, __isset_bitfield, while
 * every object field counts as present only when it is non-null. read and write hand the object to
 * a standard (field-tagged) or tuple (bitset-packed) Thrift scheme, chosen from the protocol. Java
 * serialization routes through the compact protocol, and Android parceling writes the fields in a
 * fixed order that the Parcel constructor must read back in exactly that order.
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

/**
 * Implements TBase so Thrift protocols can read and write it, Comparable for field-by-field
 * ordering and Parcelable so Android can pass it between components; Serializable is backed by the
 * Thrift compact protocol through writeObject and readObject below.
 */
public class CopyPersonalAccessSettings implements org.apache.thrift.TBase<CopyPersonalAccessSettings, CopyPersonalAccessSettings._Fields>, java.io.Serializable, Cloneable, Comparable<CopyPersonalAccessSettings>, Parcelable {
  /**
   * Struct header passed to writeStructBegin by the standard scheme; the tuple scheme never writes
   * it.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("CopyPersonalAccessSettings");

  /**
   * Each descriptor pairs a wire field id with its wire type; the ids 1 to 15 must stay in step
   * with _Fields and with the case labels in the standard scheme's read switch, or encoded data
   * would land in the wrong field.
   */
  private static final org.apache.thrift.protocol.TField ACCOUNTS_FIELD_DESC = new org.apache.thrift.protocol.TField("accounts", org.apache.thrift.protocol.TType.BOOL, (short)1);
  private static final org.apache.thrift.protocol.TField ROLES_FIELD_DESC = new org.apache.thrift.protocol.TField("roles", org.apache.thrift.protocol.TType.BOOL, (short)2);
  private static final org.apache.thrift.protocol.TField GROUPS_FIELD_DESC = new org.apache.thrift.protocol.TField("groups", org.apache.thrift.protocol.TType.BOOL, (short)3);
  private static final org.apache.thrift.protocol.TField SECURITY_CLASSIFICATIONS_FIELD_DESC = new org.apache.thrift.protocol.TField("securityClassifications", org.apache.thrift.protocol.TType.BOOL, (short)4);
  /**
   * Typed STRUCT, so the standard scheme writes the nested PersonalAccessPeriod through its own
   * write method inside this field.
   */
  private static final org.apache.thrift.protocol.TField DOCUMENT_PERIOD_FIELD_DESC = new org.apache.thrift.protocol.TField("documentPeriod", org.apache.thrift.protocol.TType.STRUCT, (short)5);
  private static final org.apache.thrift.protocol.TField MEETINGS_FIELD_DESC = new org.apache.thrift.protocol.TField("meetings", org.apache.thrift.protocol.TType.BOOL, (short)6);
  private static final org.apache.thrift.protocol.TField BPM_FIELD_DESC = new org.apache.thrift.protocol.TField("bpm", org.apache.thrift.protocol.TType.BOOL, (short)7);
  private static final org.apache.thrift.protocol.TField BLOCK_USER_FIELD_DESC = new org.apache.thrift.protocol.TField("blockUser", org.apache.thrift.protocol.TType.BOOL, (short)8);
  private static final org.apache.thrift.protocol.TField DELETE_USER_FIELD_DESC = new org.apache.thrift.protocol.TField("deleteUser", org.apache.thrift.protocol.TType.BOOL, (short)9);
  private static final org.apache.thrift.protocol.TField DETACH_LICENSE_FIELD_DESC = new org.apache.thrift.protocol.TField("detachLicense", org.apache.thrift.protocol.TType.BOOL, (short)10);
  /**
   * Typed LIST; the element type STRING is supplied separately when the list header is written.
   */
  private static final org.apache.thrift.protocol.TField DOC_PATTERN_GROUP_IDS_FIELD_DESC = new org.apache.thrift.protocol.TField("docPatternGroupIds", org.apache.thrift.protocol.TType.LIST, (short)11);
  private static final org.apache.thrift.protocol.TField DOC_PATTERN_IDS_FIELD_DESC = new org.apache.thrift.protocol.TField("docPatternIds", org.apache.thrift.protocol.TType.LIST, (short)12);
  /**
   * The last three descriptors are STRING typed and are written only when their field is non-null.
   */
  private static final org.apache.thrift.protocol.TField REASON_FOR_REMOVAL_FIELD_DESC = new org.apache.thrift.protocol.TField("reasonForRemoval", org.apache.thrift.protocol.TType.STRING, (short)13);
  private static final org.apache.thrift.protocol.TField USER_ID_TO_FIELD_DESC = new org.apache.thrift.protocol.TField("userIdTo", org.apache.thrift.protocol.TType.STRING, (short)14);
  private static final org.apache.thrift.protocol.TField USER_ID_FROM_FIELD_DESC = new org.apache.thrift.protocol.TField("userIdFrom", org.apache.thrift.protocol.TType.STRING, (short)15);

  /**
   * Both factories are shared by all instances; scheme() picks one per protocol call and each
   * getScheme call builds a fresh scheme object.
   */
  private static final org.apache.thrift.scheme.SchemeFactory STANDARD_SCHEME_FACTORY = new CopyPersonalAccessSettingsStandardSchemeFactory();
  private static final org.apache.thrift.scheme.SchemeFactory TUPLE_SCHEME_FACTORY = new CopyPersonalAccessSettingsTupleSchemeFactory();

  /**
   * Primitive booleans start false and cannot be null, so whether a caller actually assigned one
   * is tracked separately by a bit in __isset_bitfield.
   */
  public boolean accounts;
  public boolean roles;
  public boolean groups;
  public boolean securityClassifications;
  /**
   * Object-typed fields use null to mean not present; no bit in __isset_bitfield belongs to them.
   */
  public PersonalAccessPeriod documentPeriod; // optional
  public boolean meetings;
  public boolean bpm;
  public boolean blockUser;
  public boolean deleteUser;
  public boolean detachLicense;
  public List<String> docPatternGroupIds; // optional
  public List<String> docPatternIds; // optional
  public String reasonForRemoval; // optional
  public String userIdTo; // optional
  public String userIdFrom; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    ACCOUNTS((short)1, "accounts"),
    ROLES((short)2, "roles"),
    GROUPS((short)3, "groups"),
    SECURITY_CLASSIFICATIONS((short)4, "securityClassifications"),
    DOCUMENT_PERIOD((short)5, "documentPeriod"),
    MEETINGS((short)6, "meetings"),
    BPM((short)7, "bpm"),
    BLOCK_USER((short)8, "blockUser"),
    DELETE_USER((short)9, "deleteUser"),
    DETACH_LICENSE((short)10, "detachLicense"),
    DOC_PATTERN_GROUP_IDS((short)11, "docPatternGroupIds"),
    DOC_PATTERN_IDS((short)12, "docPatternIds"),
    REASON_FOR_REMOVAL((short)13, "reasonForRemoval"),
    USER_ID_TO((short)14, "userIdTo"),
    USER_ID_FROM((short)15, "userIdFrom");

    /**
     * Name-to-constant index filled once in the static block below, so findByName is a single hash
     * lookup.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Keys come from getFieldName, so each entry is the same string used in the field
      // descriptors, such as "userIdTo".
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps a wire id to its constant; ids outside 1 to 15, including 0 and negatives, fall
      // through to null.
      switch(fieldId) {
        case 1: // ACCOUNTS
          return ACCOUNTS;
        case 2: // ROLES
          return ROLES;
        case 3: // GROUPS
          return GROUPS;
        case 4: // SECURITY_CLASSIFICATIONS
          return SECURITY_CLASSIFICATIONS;
        case 5: // DOCUMENT_PERIOD
          return DOCUMENT_PERIOD;
        case 6: // MEETINGS
          return MEETINGS;
        case 7: // BPM
          return BPM;
        case 8: // BLOCK_USER
          return BLOCK_USER;
        case 9: // DELETE_USER
          return DELETE_USER;
        case 10: // DETACH_LICENSE
          return DETACH_LICENSE;
        case 11: // DOC_PATTERN_GROUP_IDS
          return DOC_PATTERN_GROUP_IDS;
        case 12: // DOC_PATTERN_IDS
          return DOC_PATTERN_IDS;
        case 13: // REASON_FOR_REMOVAL
          return REASON_FOR_REMOVAL;
        case 14: // USER_ID_TO
          return USER_ID_TO;
        case 15: // USER_ID_FROM
          return USER_ID_FROM;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but an unknown id such as 16 raises
      // IllegalArgumentException instead of returning null.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // An unknown name, or null, yields null because HashMap.get finds no such key.
      return byName.get(name);
    }

    /**
     * Wire id and field name fixed per constant at construction and returned unchanged by the two
     * getters below.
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
  private static final int __ACCOUNTS_ISSET_ID = 0;
  /**
   * Bit positions inside __isset_bitfield for the nine booleans; ids 0 through 8 all fit in the 16
   * bits of a short.
   */
  private static final int __ROLES_ISSET_ID = 1;
  private static final int __GROUPS_ISSET_ID = 2;
  private static final int __SECURITYCLASSIFICATIONS_ISSET_ID = 3;
  private static final int __MEETINGS_ISSET_ID = 4;
  private static final int __BPM_ISSET_ID = 5;
  private static final int __BLOCKUSER_ISSET_ID = 6;
  private static final int __DELETEUSER_ISSET_ID = 7;
  private static final int __DETACHLICENSE_ISSET_ID = 8;
  /**
   * One bit per boolean, set when it is assigned. For example, setting only accounts (bit 0) and
   * detachLicense (bit 8) gives 1 + 256 = 257.
   */
  private short __isset_bitfield = 0;
  private static final _Fields optionals[] = {_Fields.DOCUMENT_PERIOD,_Fields.DOC_PATTERN_GROUP_IDS,_Fields.DOC_PATTERN_IDS,_Fields.REASON_FOR_REMOVAL,_Fields.USER_ID_TO,_Fields.USER_ID_FROM};
  /**
   * Per-field requirement and type information, keyed by _Fields; the nine booleans are DEFAULT
   * and the other six are OPTIONAL.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in _Fields declaration order, which matches the wire id order 1 to 15.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ACCOUNTS, new org.apache.thrift.meta_data.FieldMetaData("accounts", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.ROLES, new org.apache.thrift.meta_data.FieldMetaData("roles", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.GROUPS, new org.apache.thrift.meta_data.FieldMetaData("groups", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.SECURITY_CLASSIFICATIONS, new org.apache.thrift.meta_data.FieldMetaData("securityClassifications", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.DOCUMENT_PERIOD, new org.apache.thrift.meta_data.FieldMetaData("documentPeriod", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, PersonalAccessPeriod.class)));
    tmpMap.put(_Fields.MEETINGS, new org.apache.thrift.meta_data.FieldMetaData("meetings", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.BPM, new org.apache.thrift.meta_data.FieldMetaData("bpm", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.BLOCK_USER, new org.apache.thrift.meta_data.FieldMetaData("blockUser", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.DELETE_USER, new org.apache.thrift.meta_data.FieldMetaData("deleteUser", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.DETACH_LICENSE, new org.apache.thrift.meta_data.FieldMetaData("detachLicense", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.DOC_PATTERN_GROUP_IDS, new org.apache.thrift.meta_data.FieldMetaData("docPatternGroupIds", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING))));
    tmpMap.put(_Fields.DOC_PATTERN_IDS, new org.apache.thrift.meta_data.FieldMetaData("docPatternIds", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING))));
    tmpMap.put(_Fields.REASON_FOR_REMOVAL, new org.apache.thrift.meta_data.FieldMetaData("reasonForRemoval", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.USER_ID_TO, new org.apache.thrift.meta_data.FieldMetaData("userIdTo", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.USER_ID_FROM, new org.apache.thrift.meta_data.FieldMetaData("userIdFrom", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    // Wrapped read-only so callers of the public map cannot alter the shared metadata.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class so Thrift's metadata lookup by struct class can find it.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(CopyPersonalAccessSettings.class, metaDataMap);
  }

  /**
   * Returns 0 because nothing written to the parcel is a file descriptor or other special object.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    // The isset bits go first so the receiving side restores which booleans were assigned, not
    // just their values; the short is widened to an int since Parcel has no short writer.
    parcel.writeInt(Short.valueOf(__isset_bitfield).intValue());
    // Booleans travel as 1 or 0 ints; the order of every write below must match the reads in the
    // Parcel constructor.
    parcel.writeInt(accounts ? 1 : 0);
    parcel.writeInt(roles ? 1 : 0);
    parcel.writeInt(groups ? 1 : 0);
    parcel.writeInt(securityClassifications ? 1 : 0);
    // writeParcelable also writes a null marker when documentPeriod is null, which readParcelable
    // turns back into null.
    parcel.writeParcelable(documentPeriod, i);
    parcel.writeInt(meetings ? 1 : 0);
    parcel.writeInt(bpm ? 1 : 0);
    parcel.writeInt(blockUser ? 1 : 0);
    parcel.writeInt(deleteUser ? 1 : 0);
    parcel.writeInt(detachLicense ? 1 : 0);
    // Lists are written with Parcel's generic list encoding, element by element.
    parcel.writeList(docPatternGroupIds);
    parcel.writeList(docPatternIds);
    // Parcel.writeString accepts null, and readString returns null for it, so absent strings
    // survive the trip as null.
    parcel.writeString(reasonForRemoval);
    parcel.writeString(userIdTo);
    parcel.writeString(userIdFrom);
  }

  /**
   * Android uses this creator to rebuild instances from a parcel and to allocate typed arrays of
   * them.
   */
  public static final Parcelable.Creator<CopyPersonalAccessSettings> CREATOR = new Parcelable.Creator<CopyPersonalAccessSettings>() {
    @Override
    public CopyPersonalAccessSettings[] newArray(int size) {
      return new CopyPersonalAccessSettings[size];
    }

    @Override
    public CopyPersonalAccessSettings createFromParcel(Parcel parcel) {
      return new CopyPersonalAccessSettings(parcel);
    }
  };

  /**
   * Reads fields in the same order writeToParcel wrote them; reordering either side would shift
   * every later value into the wrong field.
   */
  public CopyPersonalAccessSettings(Parcel parcel) {
    // Narrowing back to short is lossless because only the low 9 bits were ever set before
    // writing.
    __isset_bitfield = (short) parcel.readInt();
    // Only the exact value 1 reads as true; any other int, including 0, gives false.
    accounts = parcel.readInt() == 1;
    roles = parcel.readInt() == 1;
    groups = parcel.readInt() == 1;
    securityClassifications = parcel.readInt() == 1;
    // The class loader lets Parcel locate the PersonalAccessPeriod class when it rebuilds the
    // nested object.
    documentPeriod = parcel.readParcelable(CopyPersonalAccessSettings.class.getClassLoader());
    meetings = parcel.readInt() == 1;
    bpm = parcel.readInt() == 1;
    blockUser = parcel.readInt() == 1;
    deleteUser = parcel.readInt() == 1;
    detachLicense = parcel.readInt() == 1;
    // Each list is created empty first because readList appends into an existing list rather than
    // returning a new one.
    docPatternGroupIds = new ArrayList<String>();
    parcel.readList(docPatternGroupIds, CopyPersonalAccessSettings.class.getClassLoader());
    docPatternIds = new ArrayList<String>();
    parcel.readList(docPatternIds, CopyPersonalAccessSettings.class.getClassLoader());
    reasonForRemoval = parcel.readString();
    userIdTo = parcel.readString();
    userIdFrom = parcel.readString();
  }

  /**
   * Leaves every boolean false with its isset bit clear and every object field null, so nothing
   * counts as set.
   */
  public CopyPersonalAccessSettings() {
  }

  /**
   * Assigns all nine booleans and marks each assigned; afterwards bits 0 to 8 are all set, so
   * __isset_bitfield equals 511, while the six object fields remain null.
   */
  public CopyPersonalAccessSettings(
    boolean accounts,
    boolean roles,
    boolean groups,
    boolean securityClassifications,
    boolean meetings,
    boolean bpm,
    boolean blockUser,
    boolean deleteUser,
    boolean detachLicense)
  {
    // Runs the no-argument constructor first so any default initialization there applies before
    // the assignments below.
    this();
    this.accounts = accounts;
    setAccountsIsSet(true);
    this.roles = roles;
    setRolesIsSet(true);
    this.groups = groups;
    setGroupsIsSet(true);
    this.securityClassifications = securityClassifications;
    setSecurityClassificationsIsSet(true);
    this.meetings = meetings;
    setMeetingsIsSet(true);
    this.bpm = bpm;
    setBpmIsSet(true);
    this.blockUser = blockUser;
    setBlockUserIsSet(true);
    this.deleteUser = deleteUser;
    setDeleteUserIsSet(true);
    this.detachLicense = detachLicense;
    setDetachLicenseIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public CopyPersonalAccessSettings(CopyPersonalAccessSettings other) {
    // Copying the bitfield carries over which booleans were assigned, so isSet answers match the
    // source for all nine.
    __isset_bitfield = other.__isset_bitfield;
    this.accounts = other.accounts;
    this.roles = other.roles;
    this.groups = other.groups;
    this.securityClassifications = other.securityClassifications;
    // The nested period is rebuilt through PersonalAccessPeriod's own copy constructor rather than
    // shared with other.
    if (other.isSetDocumentPeriod()) {
      this.documentPeriod = new PersonalAccessPeriod(other.documentPeriod);
    }
    this.meetings = other.meetings;
    this.bpm = other.bpm;
    this.blockUser = other.blockUser;
    this.deleteUser = other.deleteUser;
    this.detachLicense = other.detachLicense;
    if (other.isSetDocPatternGroupIds()) {
      // A new ArrayList holds the same String elements, so adding to or removing from the copy's
      // list leaves other's list untouched.
      List<String> __this__docPatternGroupIds = new ArrayList<String>(other.docPatternGroupIds);
      this.docPatternGroupIds = __this__docPatternGroupIds;
    }
    if (other.isSetDocPatternIds()) {
      List<String> __this__docPatternIds = new ArrayList<String>(other.docPatternIds);
      this.docPatternIds = __this__docPatternIds;
    }
    if (other.isSetReasonForRemoval()) {
      // Strings are immutable in Java, so sharing the reference is enough for a copy.
      this.reasonForRemoval = other.reasonForRemoval;
    }
    if (other.isSetUserIdTo()) {
      this.userIdTo = other.userIdTo;
    }
    if (other.isSetUserIdFrom()) {
      this.userIdFrom = other.userIdFrom;
    }
  }

  /**
   * Delegates to the copy constructor, so the result follows the same per-field copying rules.
   */
  public CopyPersonalAccessSettings deepCopy() {
    return new CopyPersonalAccessSettings(this);
  }

  @Override
  public void clear() {
    // Clears each isset bit and also resets the value to false, so both isAccounts and
    // isSetAccounts report false afterwards.
    setAccountsIsSet(false);
    this.accounts = false;
    setRolesIsSet(false);
    this.roles = false;
    setGroupsIsSet(false);
    this.groups = false;
    setSecurityClassificationsIsSet(false);
    this.securityClassifications = false;
    // Object fields are reset to null, which is also what makes their isSet methods return false.
    this.documentPeriod = null;
    setMeetingsIsSet(false);
    this.meetings = false;
    setBpmIsSet(false);
    this.bpm = false;
    setBlockUserIsSet(false);
    this.blockUser = false;
    setDeleteUserIsSet(false);
    this.deleteUser = false;
    setDetachLicenseIsSet(false);
    this.detachLicense = false;
    this.docPatternGroupIds = null;
    this.docPatternIds = null;
    this.reasonForRemoval = null;
    this.userIdTo = null;
    this.userIdFrom = null;
  }

  public boolean isAccounts() {
    return this.accounts;
  }

  /**
   * Assigns the value and marks it set in one step; returning this allows chained calls such as
   * setAccounts(true).setRoles(false).
   */
  public CopyPersonalAccessSettings setAccounts(boolean accounts) {
    this.accounts = accounts;
    setAccountsIsSet(true);
    return this;
  }

  /**
   * Only clears the bit; the stored boolean keeps its old value, so isAccounts may still return
   * true after this call.
   */
  public void unsetAccounts() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ACCOUNTS_ISSET_ID);
  }

  /** Returns true if field accounts is set (has been assigned a value) and false otherwise */
  public boolean isSetAccounts() {
    // Reads bit 0 of __isset_bitfield; a freshly constructed default object returns false here
    // even though accounts reads false too.
    return EncodingUtils.testBit(__isset_bitfield, __ACCOUNTS_ISSET_ID);
  }

  public void setAccountsIsSet(boolean value) {
    // EncodingUtils.setBit returns a new short with the bit set when value is true and cleared
    // when false; the result must be stored back since shorts are passed by value.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ACCOUNTS_ISSET_ID, value);
  }

  public boolean isRoles() {
    return this.roles;
  }

  /**
   * Same pattern as setAccounts, using bit 1.
   */
  public CopyPersonalAccessSettings setRoles(boolean roles) {
    this.roles = roles;
    setRolesIsSet(true);
    return this;
  }

  /**
   * Clears bit 1 only; the roles value is left as it was.
   */
  public void unsetRoles() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ROLES_ISSET_ID);
  }

  /** Returns true if field roles is set (has been assigned a value) and false otherwise */
  public boolean isSetRoles() {
    return EncodingUtils.testBit(__isset_bitfield, __ROLES_ISSET_ID);
  }

  public void setRolesIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ROLES_ISSET_ID, value);
  }

  public boolean isGroups() {
    return this.groups;
  }

  /**
   * Same pattern as setAccounts, using bit 2.
   */
  public CopyPersonalAccessSettings setGroups(boolean groups) {
    this.groups = groups;
    setGroupsIsSet(true);
    return this;
  }

  public void unsetGroups() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __GROUPS_ISSET_ID);
  }

  /** Returns true if field groups is set (has been assigned a value) and false otherwise */
  public boolean isSetGroups() {
    return EncodingUtils.testBit(__isset_bitfield, __GROUPS_ISSET_ID);
  }

  public void setGroupsIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __GROUPS_ISSET_ID, value);
  }

  public boolean isSecurityClassifications() {
    return this.securityClassifications;
  }

  /**
   * Same pattern as setAccounts, using bit 3.
   */
  public CopyPersonalAccessSettings setSecurityClassifications(boolean securityClassifications) {
    this.securityClassifications = securityClassifications;
    setSecurityClassificationsIsSet(true);
    return this;
  }

  public void unsetSecurityClassifications() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __SECURITYCLASSIFICATIONS_ISSET_ID);
  }

  /** Returns true if field securityClassifications is set (has been assigned a value) and false otherwise */
  public boolean isSetSecurityClassifications() {
    return EncodingUtils.testBit(__isset_bitfield, __SECURITYCLASSIFICATIONS_ISSET_ID);
  }

  public void setSecurityClassificationsIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SECURITYCLASSIFICATIONS_ISSET_ID, value);
  }

  public PersonalAccessPeriod getDocumentPeriod() {
    return this.documentPeriod;
  }

  /**
   * Stores the caller's reference without copying; passing null here makes the field count as
   * unset.
   */
  public CopyPersonalAccessSettings setDocumentPeriod(PersonalAccessPeriod documentPeriod) {
    this.documentPeriod = documentPeriod;
    return this;
  }

  public void unsetDocumentPeriod() {
    // Unsetting simply drops the reference, since presence is defined by non-null.
    this.documentPeriod = null;
  }

  /** Returns true if field documentPeriod is set (has been assigned a value) and false otherwise */
  public boolean isSetDocumentPeriod() {
    return this.documentPeriod != null;
  }

  /**
   * Passing true has no effect because presence comes from the reference itself; only false
   * changes state by nulling the field.
   */
  public void setDocumentPeriodIsSet(boolean value) {
    if (!value) {
      this.documentPeriod = null;
    }
  }

  public boolean isMeetings() {
    return this.meetings;
  }

  /**
   * Same pattern as setAccounts, using bit 4.
   */
  public CopyPersonalAccessSettings setMeetings(boolean meetings) {
    this.meetings = meetings;
    setMeetingsIsSet(true);
    return this;
  }

  public void unsetMeetings() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __MEETINGS_ISSET_ID);
  }

  /** Returns true if field meetings is set (has been assigned a value) and false otherwise */
  public boolean isSetMeetings() {
    return EncodingUtils.testBit(__isset_bitfield, __MEETINGS_ISSET_ID);
  }

  public void setMeetingsIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MEETINGS_ISSET_ID, value);
  }

  public boolean isBpm() {
    return this.bpm;
  }

  /**
   * Same pattern as setAccounts, using bit 5.
   */
  public CopyPersonalAccessSettings setBpm(boolean bpm) {
    this.bpm = bpm;
    setBpmIsSet(true);
    return this;
  }

  public void unsetBpm() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __BPM_ISSET_ID);
  }

  /** Returns true if field bpm is set (has been assigned a value) and false otherwise */
  public boolean isSetBpm() {
    return EncodingUtils.testBit(__isset_bitfield, __BPM_ISSET_ID);
  }

  public void setBpmIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __BPM_ISSET_ID, value);
  }

  public boolean isBlockUser() {
    return this.blockUser;
  }

  /**
   * Same pattern as setAccounts, using bit 6.
   */
  public CopyPersonalAccessSettings setBlockUser(boolean blockUser) {
    this.blockUser = blockUser;
    setBlockUserIsSet(true);
    return this;
  }

  public void unsetBlockUser() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __BLOCKUSER_ISSET_ID);
  }

  /** Returns true if field blockUser is set (has been assigned a value) and false otherwise */
  public boolean isSetBlockUser() {
    return EncodingUtils.testBit(__isset_bitfield, __BLOCKUSER_ISSET_ID);
  }

  public void setBlockUserIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __BLOCKUSER_ISSET_ID, value);
  }

  public boolean isDeleteUser() {
    return this.deleteUser;
  }

  /**
   * Same pattern as setAccounts, using bit 7.
   */
  public CopyPersonalAccessSettings setDeleteUser(boolean deleteUser) {
    this.deleteUser = deleteUser;
    setDeleteUserIsSet(true);
    return this;
  }

  public void unsetDeleteUser() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __DELETEUSER_ISSET_ID);
  }

  /** Returns true if field deleteUser is set (has been assigned a value) and false otherwise */
  public boolean isSetDeleteUser() {
    return EncodingUtils.testBit(__isset_bitfield, __DELETEUSER_ISSET_ID);
  }

  public void setDeleteUserIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __DELETEUSER_ISSET_ID, value);
  }

  public boolean isDetachLicense() {
    return this.detachLicense;
  }

  /**
   * Same pattern as setAccounts, using bit 8, the highest bit in use.
   */
  public CopyPersonalAccessSettings setDetachLicense(boolean detachLicense) {
    this.detachLicense = detachLicense;
    setDetachLicenseIsSet(true);
    return this;
  }

  public void unsetDetachLicense() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __DETACHLICENSE_ISSET_ID);
  }

  /** Returns true if field detachLicense is set (has been assigned a value) and false otherwise */
  public boolean isSetDetachLicense() {
    return EncodingUtils.testBit(__isset_bitfield, __DETACHLICENSE_ISSET_ID);
  }

  public void setDetachLicenseIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __DETACHLICENSE_ISSET_ID, value);
  }

  /**
   * Reports 0 both for a null list and for an empty one, so it cannot tell the two apart; use
   * isSetDocPatternGroupIds for that.
   */
  public int getDocPatternGroupIdsSize() {
    return (this.docPatternGroupIds == null) ? 0 : this.docPatternGroupIds.size();
  }

  /**
   * Returns null rather than an empty iterator when the list is absent, so callers must check
   * before iterating.
   */
  public java.util.Iterator<String> getDocPatternGroupIdsIterator() {
    return (this.docPatternGroupIds == null) ? null : this.docPatternGroupIds.iterator();
  }

  /**
   * Creates the list on first use, so adding one element to an absent field makes it present with
   * size 1.
   */
  public void addToDocPatternGroupIds(String elem) {
    if (this.docPatternGroupIds == null) {
      this.docPatternGroupIds = new ArrayList<String>();
    }
    this.docPatternGroupIds.add(elem);
  }

  /**
   * Returns the live list, so changes made through it alter this object directly.
   */
  public List<String> getDocPatternGroupIds() {
    return this.docPatternGroupIds;
  }

  /**
   * Keeps the caller's list instance; later changes to that list show up here too.
   */
  public CopyPersonalAccessSettings setDocPatternGroupIds(List<String> docPatternGroupIds) {
    this.docPatternGroupIds = docPatternGroupIds;
    return this;
  }

  public void unsetDocPatternGroupIds() {
    this.docPatternGroupIds = null;
  }

  /** Returns true if field docPatternGroupIds is set (has been assigned a value) and false otherwise */
  public boolean isSetDocPatternGroupIds() {
    return this.docPatternGroupIds != null;
  }

  /**
   * true is ignored because presence is defined by the list being non-null; only false clears the
   * field.
   */
  public void setDocPatternGroupIdsIsSet(boolean value) {
    if (!value) {
      this.docPatternGroupIds = null;
    }
  }

  /**
   * Same null-as-zero rule as getDocPatternGroupIdsSize.
   */
  public int getDocPatternIdsSize() {
    return (this.docPatternIds == null) ? 0 : this.docPatternIds.size();
  }

  public java.util.Iterator<String> getDocPatternIdsIterator() {
    return (this.docPatternIds == null) ? null : this.docPatternIds.iterator();
  }

  /**
   * Lazily creates the list on the first add, as addToDocPatternGroupIds does.
   */
  public void addToDocPatternIds(String elem) {
    if (this.docPatternIds == null) {
      this.docPatternIds = new ArrayList<String>();
    }
    this.docPatternIds.add(elem);
  }

  public List<String> getDocPatternIds() {
    return this.docPatternIds;
  }

  /**
   * Stores the caller's list reference without copying.
   */
  public CopyPersonalAccessSettings setDocPatternIds(List<String> docPatternIds) {
    this.docPatternIds = docPatternIds;
    return this;
  }

  public void unsetDocPatternIds() {
    this.docPatternIds = null;
  }

  /** Returns true if field docPatternIds is set (has been assigned a value) and false otherwise */
  public boolean isSetDocPatternIds() {
    return this.docPatternIds != null;
  }

  public void setDocPatternIdsIsSet(boolean value) {
    if (!value) {
      this.docPatternIds = null;
    }
  }

  public String getReasonForRemoval() {
    return this.reasonForRemoval;
  }

  /**
   * Null unsets the field; any non-null string, including an empty one, counts as set.
   */
  public CopyPersonalAccessSettings setReasonForRemoval(String reasonForRemoval) {
    this.reasonForRemoval = reasonForRemoval;
    return this;
  }

  public void unsetReasonForRemoval() {
    this.reasonForRemoval = null;
  }

  /** Returns true if field reasonForRemoval is set (has been assigned a value) and false otherwise */
  public boolean isSetReasonForRemoval() {
    return this.reasonForRemoval != null;
  }

  /**
   * Only false has an effect, by nulling the string.
   */
  public void setReasonForRemovalIsSet(boolean value) {
    if (!value) {
      this.reasonForRemoval = null;
    }
  }

  public String getUserIdTo() {
    return this.userIdTo;
  }

  /**
   * Null unsets the field; any non-null string counts as set.
   */
  public CopyPersonalAccessSettings setUserIdTo(String userIdTo) {
    this.userIdTo = userIdTo;
    return this;
  }

  public void unsetUserIdTo() {
    this.userIdTo = null;
  }

  /** Returns true if field userIdTo is set (has been assigned a value) and false otherwise */
  public boolean isSetUserIdTo() {
    return this.userIdTo != null;
  }

  public void setUserIdToIsSet(boolean value) {
    if (!value) {
      this.userIdTo = null;
    }
  }

  public String getUserIdFrom() {
    return this.userIdFrom;
  }

  /**
   * Null unsets the field; any non-null string counts as set.
   */
  public CopyPersonalAccessSettings setUserIdFrom(String userIdFrom) {
    this.userIdFrom = userIdFrom;
    return this;
  }

  public void unsetUserIdFrom() {
    this.userIdFrom = null;
  }

  /** Returns true if field userIdFrom is set (has been assigned a value) and false otherwise */
  public boolean isSetUserIdFrom() {
    return this.userIdFrom != null;
  }

  public void setUserIdFromIsSet(boolean value) {
    if (!value) {
      this.userIdFrom = null;
    }
  }

  /**
   * Generic setter keyed by field: a null value unsets the field, anything else goes through the
   * typed setter, so the boolean setters also mark their isset bit.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ACCOUNTS:
      if (value == null) {
        // For boolean fields null only clears the isset bit; the stored value is not reset.
        unsetAccounts();
      } else {
        // The cast and unboxing throw ClassCastException if value is not a Boolean.
        setAccounts((Boolean)value);
      }
      break;

    case ROLES:
      if (value == null) {
        unsetRoles();
      } else {
        setRoles((Boolean)value);
      }
      break;

    case GROUPS:
      if (value == null) {
        unsetGroups();
      } else {
        setGroups((Boolean)value);
      }
      break;

    case SECURITY_CLASSIFICATIONS:
      if (value == null) {
        unsetSecurityClassifications();
      } else {
        setSecurityClassifications((Boolean)value);
      }
      break;

    case DOCUMENT_PERIOD:
      if (value == null) {
        unsetDocumentPeriod();
      } else {
        setDocumentPeriod((PersonalAccessPeriod)value);
      }
      break;

    case MEETINGS:
      if (value == null) {
        unsetMeetings();
      } else {
        setMeetings((Boolean)value);
      }
      break;

    case BPM:
      if (value == null) {
        unsetBpm();
      } else {
        setBpm((Boolean)value);
      }
      break;

    case BLOCK_USER:
      if (value == null) {
        unsetBlockUser();
      } else {
        setBlockUser((Boolean)value);
      }
      break;

    case DELETE_USER:
      if (value == null) {
        unsetDeleteUser();
      } else {
        setDeleteUser((Boolean)value);
      }
      break;

    case DETACH_LICENSE:
      if (value == null) {
        unsetDetachLicense();
      } else {
        setDetachLicense((Boolean)value);
      }
      break;

    case DOC_PATTERN_GROUP_IDS:
      if (value == null) {
        unsetDocPatternGroupIds();
      } else {
        // The list cast is unchecked, so a list holding non-String elements is accepted here and
        // only fails later when an element is used as a String.
        setDocPatternGroupIds((List<String>)value);
      }
      break;

    case DOC_PATTERN_IDS:
      if (value == null) {
        unsetDocPatternIds();
      } else {
        setDocPatternIds((List<String>)value);
      }
      break;

    case REASON_FOR_REMOVAL:
      if (value == null) {
        unsetReasonForRemoval();
      } else {
        setReasonForRemoval((String)value);
      }
      break;

    case USER_ID_TO:
      if (value == null) {
        unsetUserIdTo();
      } else {
        setUserIdTo((String)value);
      }
      break;

    case USER_ID_FROM:
      if (value == null) {
        unsetUserIdFrom();
      } else {
        setUserIdFrom((String)value);
      }
      break;

    }
  }

  /**
   * Boolean fields come back autoboxed as Boolean whether or not their isset bit is set; object
   * fields come back as stored, possibly null.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ACCOUNTS:
      return isAccounts();

    case ROLES:
      return isRoles();

    case GROUPS:
      return isGroups();

    case SECURITY_CLASSIFICATIONS:
      return isSecurityClassifications();

    case DOCUMENT_PERIOD:
      return getDocumentPeriod();

    case MEETINGS:
      return isMeetings();

    case BPM:
      return isBpm();

    case BLOCK_USER:
      return isBlockUser();

    case DELETE_USER:
      return isDeleteUser();

    case DETACH_LICENSE:
      return isDetachLicense();

    case DOC_PATTERN_GROUP_IDS:
      return getDocPatternGroupIds();

    case DOC_PATTERN_IDS:
      return getDocPatternIds();

    case REASON_FOR_REMOVAL:
      return getReasonForRemoval();

    case USER_ID_TO:
      return getUserIdTo();

    case USER_ID_FROM:
      return getUserIdFrom();

    }
    // Reached only if the switch does not match; a null field fails earlier when the switch reads
    // it.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null explicitly with IllegalArgumentException before the switch would be reached.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ACCOUNTS:
      return isSetAccounts();
    case ROLES:
      return isSetRoles();
    case GROUPS:
      return isSetGroups();
    case SECURITY_CLASSIFICATIONS:
      return isSetSecurityClassifications();
    case DOCUMENT_PERIOD:
      return isSetDocumentPeriod();
    case MEETINGS:
      return isSetMeetings();
    case BPM:
      return isSetBpm();
    case BLOCK_USER:
      return isSetBlockUser();
    case DELETE_USER:
      return isSetDeleteUser();
    case DETACH_LICENSE:
      return isSetDetachLicense();
    case DOC_PATTERN_GROUP_IDS:
      return isSetDocPatternGroupIds();
    case DOC_PATTERN_IDS:
      return isSetDocPatternIds();
    case REASON_FOR_REMOVAL:
      return isSetReasonForRemoval();
    case USER_ID_TO:
      return isSetUserIdTo();
    case USER_ID_FROM:
      return isSetUserIdFrom();
    }
    // Reached only if the switch does not match any constant.
    throw new IllegalStateException();
  }

  /**
   * Any non-null CopyPersonalAccessSettings is passed to the typed overload; other types are never
   * equal.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof CopyPersonalAccessSettings)
      return this.equals((CopyPersonalAccessSettings)that);
    return false;
  }

  /**
   * Compares field by field and returns false at the first difference; the booleans are compared
   * by value only, so their isset bits do not affect the result.
   */
  public boolean equals(CopyPersonalAccessSettings that) {
    if (that == null)
      return false;
    if (this == that)
      return true;

    // The presence flags for booleans are always true, so the block reduces to comparing the two
    // values.
    boolean this_present_accounts = true;
    boolean that_present_accounts = true;
    if (this_present_accounts || that_present_accounts) {
      if (!(this_present_accounts && that_present_accounts))
        return false;
      if (this.accounts != that.accounts)
        return false;
    }

    boolean this_present_roles = true;
    boolean that_present_roles = true;
    if (this_present_roles || that_present_roles) {
      if (!(this_present_roles && that_present_roles))
        return false;
      if (this.roles != that.roles)
        return false;
    }

    boolean this_present_groups = true;
    boolean that_present_groups = true;
    if (this_present_groups || that_present_groups) {
      if (!(this_present_groups && that_present_groups))
        return false;
      if (this.groups != that.groups)
        return false;
    }

    boolean this_present_securityClassifications = true;
    boolean that_present_securityClassifications = true;
    if (this_present_securityClassifications || that_present_securityClassifications) {
      if (!(this_present_securityClassifications && that_present_securityClassifications))
        return false;
      if (this.securityClassifications != that.securityClassifications)
        return false;
    }

    // Object fields are present when non-null; one present and one absent means unequal, and both
    // absent counts as equal for that field.
    boolean this_present_documentPeriod = true && this.isSetDocumentPeriod();
    boolean that_present_documentPeriod = true && that.isSetDocumentPeriod();
    if (this_present_documentPeriod || that_present_documentPeriod) {
      if (!(this_present_documentPeriod && that_present_documentPeriod))
        return false;
      // Delegates to PersonalAccessPeriod.equals, which the presence check above guarantees is
      // called on a non-null value.
      if (!this.documentPeriod.equals(that.documentPeriod))
        return false;
    }

    boolean this_present_meetings = true;
    boolean that_present_meetings = true;
    if (this_present_meetings || that_present_meetings) {
      if (!(this_present_meetings && that_present_meetings))
        return false;
      if (this.meetings != that.meetings)
        return false;
    }

    boolean this_present_bpm = true;
    boolean that_present_bpm = true;
    if (this_present_bpm || that_present_bpm) {
      if (!(this_present_bpm && that_present_bpm))
        return false;
      if (this.bpm != that.bpm)
        return false;
    }

    boolean this_present_blockUser = true;
    boolean that_present_blockUser = true;
    if (this_present_blockUser || that_present_blockUser) {
      if (!(this_present_blockUser && that_present_blockUser))
        return false;
      if (this.blockUser != that.blockUser)
        return false;
    }

    boolean this_present_deleteUser = true;
    boolean that_present_deleteUser = true;
    if (this_present_deleteUser || that_present_deleteUser) {
      if (!(this_present_deleteUser && that_present_deleteUser))
        return false;
      if (this.deleteUser != that.deleteUser)
        return false;
    }

    boolean this_present_detachLicense = true;
    boolean that_present_detachLicense = true;
    if (this_present_detachLicense || that_present_detachLicense) {
      if (!(this_present_detachLicense && that_present_detachLicense))
        return false;
      if (this.detachLicense != that.detachLicense)
        return false;
    }

    boolean this_present_docPatternGroupIds = true && this.isSetDocPatternGroupIds();
    boolean that_present_docPatternGroupIds = true && that.isSetDocPatternGroupIds();
    if (this_present_docPatternGroupIds || that_present_docPatternGroupIds) {
      if (!(this_present_docPatternGroupIds && that_present_docPatternGroupIds))
        return false;
      // List equality is element by element in order, so the same ids in a different order compare
      // unequal.
      if (!this.docPatternGroupIds.equals(that.docPatternGroupIds))
        return false;
    }

    boolean this_present_docPatternIds = true && this.isSetDocPatternIds();
    boolean that_present_docPatternIds = true && that.isSetDocPatternIds();
    if (this_present_docPatternIds || that_present_docPatternIds) {
      if (!(this_present_docPatternIds && that_present_docPatternIds))
        return false;
      if (!this.docPatternIds.equals(that.docPatternIds))
        return false;
    }

    boolean this_present_reasonForRemoval = true && this.isSetReasonForRemoval();
    boolean that_present_reasonForRemoval = true && that.isSetReasonForRemoval();
    if (this_present_reasonForRemoval || that_present_reasonForRemoval) {
      if (!(this_present_reasonForRemoval && that_present_reasonForRemoval))
        return false;
      if (!this.reasonForRemoval.equals(that.reasonForRemoval))
        return false;
    }

    boolean this_present_userIdTo = true && this.isSetUserIdTo();
    boolean that_present_userIdTo = true && that.isSetUserIdTo();
    if (this_present_userIdTo || that_present_userIdTo) {
      if (!(this_present_userIdTo && that_present_userIdTo))
        return false;
      if (!this.userIdTo.equals(that.userIdTo))
        return false;
    }

    boolean this_present_userIdFrom = true && this.isSetUserIdFrom();
    boolean that_present_userIdFrom = true && that.isSetUserIdFrom();
    if (this_present_userIdFrom || that_present_userIdFrom) {
      if (!(this_present_userIdFrom && that_present_userIdFrom))
        return false;
      if (!this.userIdFrom.equals(that.userIdFrom))
        return false;
    }

    return true;
  }

  /**
   * Uses the same fields as equals, so equal objects get equal hashes; multiplying by 8191 at each
   * step lets int overflow wrap the value silently.
   */
  @Override
  public int hashCode() {
    int hashCode = 1;

    // Each boolean adds 131071 for true and 524287 for false. Starting from 1 with accounts true
    // gives 1*8191+131071 = 139262; roles false then gives 139262*8191+524287 = 1141219329.
    hashCode = hashCode * 8191 + ((accounts) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((roles) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((groups) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((securityClassifications) ? 131071 : 524287);

    // Presence adds its own marker first, then the value's hash only when present, so an absent
    // field and a present one differ even if the value hash would be 0.
    hashCode = hashCode * 8191 + ((isSetDocumentPeriod()) ? 131071 : 524287);
    if (isSetDocumentPeriod())
      hashCode = hashCode * 8191 + documentPeriod.hashCode();

    hashCode = hashCode * 8191 + ((meetings) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((bpm) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((blockUser) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((deleteUser) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((detachLicense) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((isSetDocPatternGroupIds()) ? 131071 : 524287);
    if (isSetDocPatternGroupIds())
      hashCode = hashCode * 8191 + docPatternGroupIds.hashCode();

    hashCode = hashCode * 8191 + ((isSetDocPatternIds()) ? 131071 : 524287);
    if (isSetDocPatternIds())
      hashCode = hashCode * 8191 + docPatternIds.hashCode();

    hashCode = hashCode * 8191 + ((isSetReasonForRemoval()) ? 131071 : 524287);
    if (isSetReasonForRemoval())
      hashCode = hashCode * 8191 + reasonForRemoval.hashCode();

    hashCode = hashCode * 8191 + ((isSetUserIdTo()) ? 131071 : 524287);
    if (isSetUserIdTo())
      hashCode = hashCode * 8191 + userIdTo.hashCode();

    hashCode = hashCode * 8191 + ((isSetUserIdFrom()) ? 131071 : 524287);
    if (isSetUserIdFrom())
      hashCode = hashCode * 8191 + userIdFrom.hashCode();

    return hashCode;
  }

  /**
   * Orders by field id, and for each field first by presence, with absent sorting before present,
   * then by value; the first field that differs decides.
   */
  @Override
  public int compareTo(CopyPersonalAccessSettings other) {
    // Instances of different runtime classes are ordered by class name instead of by content.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Unlike equals, this uses the isset bit for booleans, so an assigned false and an unassigned
    // false compare unequal here.
    lastComparison = Boolean.compare(isSetAccounts(), other.isSetAccounts());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAccounts()) {
      // TBaseHelper.compareTo orders booleans with false before true.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.accounts, other.accounts);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetRoles(), other.isSetRoles());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRoles()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.roles, other.roles);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetGroups(), other.isSetGroups());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGroups()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.groups, other.groups);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetSecurityClassifications(), other.isSetSecurityClassifications());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSecurityClassifications()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.securityClassifications, other.securityClassifications);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // For object fields presence means non-null, so absent values are never dereferenced by the
    // comparison below.
    lastComparison = Boolean.compare(isSetDocumentPeriod(), other.isSetDocumentPeriod());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDocumentPeriod()) {
      // The nested struct is compared through its own Comparable implementation.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.documentPeriod, other.documentPeriod);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetMeetings(), other.isSetMeetings());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMeetings()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.meetings, other.meetings);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetBpm(), other.isSetBpm());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBpm()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.bpm, other.bpm);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetBlockUser(), other.isSetBlockUser());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBlockUser()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.blockUser, other.blockUser);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetDeleteUser(), other.isSetDeleteUser());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeleteUser()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.deleteUser, other.deleteUser);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetDetachLicense(), other.isSetDetachLicense());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDetachLicense()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.detachLicense, other.detachLicense);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetDocPatternGroupIds(), other.isSetDocPatternGroupIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDocPatternGroupIds()) {
      // Lists are compared through TBaseHelper, which takes list size and element order into
      // account.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.docPatternGroupIds, other.docPatternGroupIds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetDocPatternIds(), other.isSetDocPatternIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDocPatternIds()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.docPatternIds, other.docPatternIds);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetReasonForRemoval(), other.isSetReasonForRemoval());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReasonForRemoval()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.reasonForRemoval, other.reasonForRemoval);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetUserIdTo(), other.isSetUserIdTo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUserIdTo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.userIdTo, other.userIdTo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetUserIdFrom(), other.isSetUserIdFrom());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUserIdFrom()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.userIdFrom, other.userIdFrom);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Lets generic Thrift code translate a wire id into a field constant; unknown ids yield null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Decoding is delegated to whichever scheme matches the protocol, which fills this object's
   * fields in place.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    scheme(iprot).read(iprot, this);
  }

  /**
   * Encoding is delegated the same way; both schemes call validate before writing.
   */
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    // Booleans always appear in the text, while the six object fields appear only when present.
    StringBuilder sb = new StringBuilder("CopyPersonalAccessSettings(");
    boolean first = true;

    sb.append("accounts:");
    sb.append(this.accounts);
    // The first field printed is always accounts, so after it every later entry takes a leading
    // comma separator.
    first = false;
    if (!first) sb.append(", ");
    sb.append("roles:");
    sb.append(this.roles);
    first = false;
    if (!first) sb.append(", ");
    sb.append("groups:");
    sb.append(this.groups);
    first = false;
    if (!first) sb.append(", ");
    sb.append("securityClassifications:");
    sb.append(this.securityClassifications);
    first = false;
    // Absent optional fields are left out entirely rather than printed as null.
    if (isSetDocumentPeriod()) {
      if (!first) sb.append(", ");
      sb.append("documentPeriod:");
      if (this.documentPeriod == null) {
        sb.append("null");
      } else {
        sb.append(this.documentPeriod);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("meetings:");
    sb.append(this.meetings);
    first = false;
    if (!first) sb.append(", ");
    sb.append("bpm:");
    sb.append(this.bpm);
    first = false;
    if (!first) sb.append(", ");
    sb.append("blockUser:");
    sb.append(this.blockUser);
    first = false;
    if (!first) sb.append(", ");
    sb.append("deleteUser:");
    sb.append(this.deleteUser);
    first = false;
    if (!first) sb.append(", ");
    sb.append("detachLicense:");
    sb.append(this.detachLicense);
    first = false;
    if (isSetDocPatternGroupIds()) {
      if (!first) sb.append(", ");
      sb.append("docPatternGroupIds:");
      if (this.docPatternGroupIds == null) {
        sb.append("null");
      } else {
        sb.append(this.docPatternGroupIds);
      }
      first = false;
    }
    if (isSetDocPatternIds()) {
      if (!first) sb.append(", ");
      sb.append("docPatternIds:");
      if (this.docPatternIds == null) {
        sb.append("null");
      } else {
        sb.append(this.docPatternIds);
      }
      first = false;
    }
    if (isSetReasonForRemoval()) {
      if (!first) sb.append(", ");
      sb.append("reasonForRemoval:");
      if (this.reasonForRemoval == null) {
        sb.append("null");
      } else {
        sb.append(this.reasonForRemoval);
      }
      first = false;
    }
    if (isSetUserIdTo()) {
      if (!first) sb.append(", ");
      sb.append("userIdTo:");
      if (this.userIdTo == null) {
        sb.append("null");
      } else {
        sb.append(this.userIdTo);
      }
      first = false;
    }
    if (isSetUserIdFrom()) {
      if (!first) sb.append(", ");
      sb.append("userIdFrom:");
      if (this.userIdFrom == null) {
        sb.append("null");
      } else {
        sb.append(this.userIdFrom);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * The only check is on the nested period, which is validated when present; none of this struct's
   * own fields are required.
   */
  public void validate() throws org.apache.thrift.TException {
    if (documentPeriod != null) {
      documentPeriod.validate();
    }
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes the compact-protocol bytes of this struct into the object
      // stream; Thrift failures are rethrown as IOException to fit the serialization contract.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // deserialization bypasses the constructors, so reset the isset flags here
      __isset_bitfield = 0;
      // Reads the compact-protocol bytes written by writeObject back into this instance.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Chooses the scheme from the protocol's declared scheme class, so the standard and tuple
   * encodings never mix within one call.
   */
  private static <S extends org.apache.thrift.scheme.IScheme> S scheme(org.apache.thrift.protocol.TProtocol proto) {
    // Any protocol reporting a scheme other than StandardScheme, such as the tuple protocol, gets
    // the tuple scheme.
    return (org.apache.thrift.scheme.StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }

  /**
   * Produces the standard scheme used for field-tagged protocols.
   */
  private static class CopyPersonalAccessSettingsStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public CopyPersonalAccessSettingsStandardScheme getScheme() {
      return new CopyPersonalAccessSettingsStandardScheme();
    }
  }

  /**
   * Field-tagged encoding: each value is written with its id and type, so a reader can skip ids it
   * does not know and accept fields in any order.
   */
  private static class CopyPersonalAccessSettingsStandardScheme extends org.apache.thrift.scheme.StandardScheme<CopyPersonalAccessSettings> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, CopyPersonalAccessSettings struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        // A STOP field marks the end of the struct, so the loop exits without reading further.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
          break;
        }
        // Dispatches on the wire id; each case accepts the value only when the wire type matches
        // the expected one.
        switch (schemeField.id) {
          case 1: // ACCOUNTS
            // Storing the value and then marking its bit keeps the boolean and its isset flag in
            // step.
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.accounts = iprot.readBool();
              struct.setAccountsIsSet(true);
            } else {
              // A type mismatch, such as id 1 arriving as an I32, is skipped, leaving accounts at
              // its prior value and unset state.
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ROLES
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.roles = iprot.readBool();
              struct.setRolesIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // GROUPS
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.groups = iprot.readBool();
              struct.setGroupsIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // SECURITY_CLASSIFICATIONS
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.securityClassifications = iprot.readBool();
              struct.setSecurityClassificationsIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // DOCUMENT_PERIOD
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // A fresh PersonalAccessPeriod is created and filled by its own read method before
              // being marked present.
              struct.documentPeriod = new PersonalAccessPeriod();
              struct.documentPeriod.read(iprot);
              struct.setDocumentPeriodIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // MEETINGS
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.meetings = iprot.readBool();
              struct.setMeetingsIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // BPM
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.bpm = iprot.readBool();
              struct.setBpmIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // BLOCK_USER
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.blockUser = iprot.readBool();
              struct.setBlockUserIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // DELETE_USER
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.deleteUser = iprot.readBool();
              struct.setDeleteUserIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // DETACH_LICENSE
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.detachLicense = iprot.readBool();
              struct.setDetachLicenseIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // DOC_PATTERN_GROUP_IDS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                // The list header supplies the element count, which also presizes the ArrayList.
                org.apache.thrift.protocol.TList _list64 = iprot.readListBegin();
                struct.docPatternGroupIds = new ArrayList<String>(_list64.size);
                String _elem65;
                // Reads exactly the declared number of strings, then consumes the list end marker.
                for (int _i66 = 0; _i66 < _list64.size; ++_i66) {
                  _elem65 = iprot.readString();
                  struct.docPatternGroupIds.add(_elem65);
                }
                iprot.readListEnd();
              }
              // Has no further effect because the list is already non-null, which is what makes it
              // count as present.
              struct.setDocPatternGroupIdsIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // DOC_PATTERN_IDS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list67 = iprot.readListBegin();
                struct.docPatternIds = new ArrayList<String>(_list67.size);
                String _elem68;
                for (int _i69 = 0; _i69 < _list67.size; ++_i69) {
                  _elem68 = iprot.readString();
                  struct.docPatternIds.add(_elem68);
                }
                iprot.readListEnd();
              }
              struct.setDocPatternIdsIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // REASON_FOR_REMOVAL
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.reasonForRemoval = iprot.readString();
              struct.setReasonForRemovalIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // USER_ID_TO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.userIdTo = iprot.readString();
              struct.setUserIdToIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // USER_ID_FROM
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.userIdFrom = iprot.readString();
              struct.setUserIdFromIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids are skipped by type so that data containing newer fields can still be
          // read.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Each field's end marker is consumed before the next header is read.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Validation runs after the whole struct has been read, so it sees the final field values.
      struct.validate();
    }

    /**
     * Writes all nine booleans unconditionally, regardless of their isset bits, and the six object
     * fields only when non-null.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, CopyPersonalAccessSettings struct) throws org.apache.thrift.TException {
      // Validation happens before any bytes are written, so a failure leaves the output untouched.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Booleans are written even if never assigned, so a reader of this output will mark all nine
      // as set.
      oprot.writeFieldBegin(ACCOUNTS_FIELD_DESC);
      oprot.writeBool(struct.accounts);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ROLES_FIELD_DESC);
      oprot.writeBool(struct.roles);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(GROUPS_FIELD_DESC);
      oprot.writeBool(struct.groups);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SECURITY_CLASSIFICATIONS_FIELD_DESC);
      oprot.writeBool(struct.securityClassifications);
      oprot.writeFieldEnd();
      // The period is written only when present, so an absent value produces no bytes for field 5.
      if (struct.documentPeriod != null) {
        if (struct.isSetDocumentPeriod()) {
          oprot.writeFieldBegin(DOCUMENT_PERIOD_FIELD_DESC);
          struct.documentPeriod.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldBegin(MEETINGS_FIELD_DESC);
      oprot.writeBool(struct.meetings);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(BPM_FIELD_DESC);
      oprot.writeBool(struct.bpm);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(BLOCK_USER_FIELD_DESC);
      oprot.writeBool(struct.blockUser);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(DELETE_USER_FIELD_DESC);
      oprot.writeBool(struct.deleteUser);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(DETACH_LICENSE_FIELD_DESC);
      oprot.writeBool(struct.detachLicense);
      oprot.writeFieldEnd();
      if (struct.docPatternGroupIds != null) {
        if (struct.isSetDocPatternGroupIds()) {
          oprot.writeFieldBegin(DOC_PATTERN_GROUP_IDS_FIELD_DESC);
          {
            // The list header records element type STRING and the current size, and exactly that
            // many strings follow.
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, struct.docPatternGroupIds.size()));
            for (String _iter70 : struct.docPatternGroupIds)
            {
              oprot.writeString(_iter70);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.docPatternIds != null) {
        if (struct.isSetDocPatternIds()) {
          oprot.writeFieldBegin(DOC_PATTERN_IDS_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, struct.docPatternIds.size()));
            for (String _iter71 : struct.docPatternIds)
            {
              oprot.writeString(_iter71);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.reasonForRemoval != null) {
        if (struct.isSetReasonForRemoval()) {
          oprot.writeFieldBegin(REASON_FOR_REMOVAL_FIELD_DESC);
          oprot.writeString(struct.reasonForRemoval);
          oprot.writeFieldEnd();
        }
      }
      if (struct.userIdTo != null) {
        if (struct.isSetUserIdTo()) {
          oprot.writeFieldBegin(USER_ID_TO_FIELD_DESC);
          oprot.writeString(struct.userIdTo);
          oprot.writeFieldEnd();
        }
      }
      if (struct.userIdFrom != null) {
        if (struct.isSetUserIdFrom()) {
          oprot.writeFieldBegin(USER_ID_FROM_FIELD_DESC);
          oprot.writeString(struct.userIdFrom);
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker tells the reader's loop that no more fields follow.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Produces the tuple scheme used by the tuple protocol.
   */
  private static class CopyPersonalAccessSettingsTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public CopyPersonalAccessSettingsTupleScheme getScheme() {
      return new CopyPersonalAccessSettingsTupleScheme();
    }
  }

  /**
   * Compact positional encoding: a 15-bit presence mask followed by the present values in fixed
   * field order, with no ids or types on the wire, so writer and reader must agree on that order.
   */
  private static class CopyPersonalAccessSettingsTupleScheme extends org.apache.thrift.scheme.TupleScheme<CopyPersonalAccessSettings> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, CopyPersonalAccessSettings struct) throws org.apache.thrift.TException {
      // The cast succeeds because scheme() routes only non-standard protocols here.
      org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Bit i stands for wire id i + 1. If only accounts and reasonForRemoval are set, the mask
      // holds bits 0 and 12 and is followed by one boolean and one string.
      BitSet optionals = new BitSet();
      // Unlike the standard scheme, booleans are included only when their isset bit is set, so
      // unassigned booleans take no space.
      if (struct.isSetAccounts()) {
        optionals.set(0);
      }
      if (struct.isSetRoles()) {
        optionals.set(1);
      }
      if (struct.isSetGroups()) {
        optionals.set(2);
      }
      if (struct.isSetSecurityClassifications()) {
        optionals.set(3);
      }
      if (struct.isSetDocumentPeriod()) {
        optionals.set(4);
      }
      if (struct.isSetMeetings()) {
        optionals.set(5);
      }
      if (struct.isSetBpm()) {
        optionals.set(6);
      }
      if (struct.isSetBlockUser()) {
        optionals.set(7);
      }
      if (struct.isSetDeleteUser()) {
        optionals.set(8);
      }
      if (struct.isSetDetachLicense()) {
        optionals.set(9);
      }
      if (struct.isSetDocPatternGroupIds()) {
        optionals.set(10);
      }
      if (struct.isSetDocPatternIds()) {
        optionals.set(11);
      }
      if (struct.isSetReasonForRemoval()) {
        optionals.set(12);
      }
      if (struct.isSetUserIdTo()) {
        optionals.set(13);
      }
      if (struct.isSetUserIdFrom()) {
        optionals.set(14);
      }
      // Writes the mask as 15 bits; the reader must ask for the same width to decode it.
      oprot.writeBitSet(optionals, 15);
      // Values follow in the same order as the mask bits; the reader consumes them in that order.
      if (struct.isSetAccounts()) {
        oprot.writeBool(struct.accounts);
      }
      if (struct.isSetRoles()) {
        oprot.writeBool(struct.roles);
      }
      if (struct.isSetGroups()) {
        oprot.writeBool(struct.groups);
      }
      if (struct.isSetSecurityClassifications()) {
        oprot.writeBool(struct.securityClassifications);
      }
      if (struct.isSetDocumentPeriod()) {
        // The nested period writes itself through the same tuple protocol.
        struct.documentPeriod.write(oprot);
      }
      if (struct.isSetMeetings()) {
        oprot.writeBool(struct.meetings);
      }
      if (struct.isSetBpm()) {
        oprot.writeBool(struct.bpm);
      }
      if (struct.isSetBlockUser()) {
        oprot.writeBool(struct.blockUser);
      }
      if (struct.isSetDeleteUser()) {
        oprot.writeBool(struct.deleteUser);
      }
      if (struct.isSetDetachLicense()) {
        oprot.writeBool(struct.detachLicense);
      }
      if (struct.isSetDocPatternGroupIds()) {
        {
          // Lists carry only a plain i32 count followed by the strings, with no element-type
          // header.
          oprot.writeI32(struct.docPatternGroupIds.size());
          for (String _iter72 : struct.docPatternGroupIds)
          {
            oprot.writeString(_iter72);
          }
        }
      }
      if (struct.isSetDocPatternIds()) {
        {
          oprot.writeI32(struct.docPatternIds.size());
          for (String _iter73 : struct.docPatternIds)
          {
            oprot.writeString(_iter73);
          }
        }
      }
      if (struct.isSetReasonForRemoval()) {
        oprot.writeString(struct.reasonForRemoval);
      }
      if (struct.isSetUserIdTo()) {
        oprot.writeString(struct.userIdTo);
      }
      if (struct.isSetUserIdFrom()) {
        oprot.writeString(struct.userIdFrom);
      }
    }

    /**
     * Reads the 15-bit mask first, then only the values whose bits are set, in fixed field order;
     * unset fields keep their current state.
     */
    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, CopyPersonalAccessSettings struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // The width must match the 15 used by write, or the mask and the values after it would be
      // misread.
      BitSet incoming = iprot.readBitSet(15);
      // Each set bit consumes exactly one value from the stream, so skipping or reordering a
      // branch would misalign every later field.
      if (incoming.get(0)) {
        struct.accounts = iprot.readBool();
        struct.setAccountsIsSet(true);
      }
      if (incoming.get(1)) {
        struct.roles = iprot.readBool();
        struct.setRolesIsSet(true);
      }
      if (incoming.get(2)) {
        struct.groups = iprot.readBool();
        struct.setGroupsIsSet(true);
      }
      if (incoming.get(3)) {
        struct.securityClassifications = iprot.readBool();
        struct.setSecurityClassificationsIsSet(true);
      }
      if (incoming.get(4)) {
        // A new PersonalAccessPeriod is created and read in tuple form before being marked
        // present.
        struct.documentPeriod = new PersonalAccessPeriod();
        struct.documentPeriod.read(iprot);
        struct.setDocumentPeriodIsSet(true);
      }
      if (incoming.get(5)) {
        struct.meetings = iprot.readBool();
        struct.setMeetingsIsSet(true);
      }
      if (incoming.get(6)) {
        struct.bpm = iprot.readBool();
        struct.setBpmIsSet(true);
      }
      if (incoming.get(7)) {
        struct.blockUser = iprot.readBool();
        struct.setBlockUserIsSet(true);
      }
      if (incoming.get(8)) {
        struct.deleteUser = iprot.readBool();
        struct.setDeleteUserIsSet(true);
      }
      if (incoming.get(9)) {
        struct.detachLicense = iprot.readBool();
        struct.setDetachLicenseIsSet(true);
      }
      if (incoming.get(10)) {
        {
          // the size was written as a plain i32 by write()
          org.apache.thrift.protocol.TList _list74 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          struct.docPatternGroupIds = new ArrayList<String>(_list74.size);
          String _elem75;
          for (int _i76 = 0; _i76 < _list74.size; ++_i76)
          {
            _elem75 = iprot.readString();
            struct.docPatternGroupIds.add(_elem75);
          }
        }
        struct.setDocPatternGroupIdsIsSet(true);
      }
      if (incoming.get(11)) {
        {
          // Same i32 count followed by strings layout as docPatternGroupIds above.
          org.apache.thrift.protocol.TList _list77 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          struct.docPatternIds = new ArrayList<String>(_list77.size);
          String _elem78;
          for (int _i79 = 0; _i79 < _list77.size; ++_i79)
          {
            _elem78 = iprot.readString();
            struct.docPatternIds.add(_elem78);
          }
        }
        struct.setDocPatternIdsIsSet(true);
      }
      // Bits 12 to 14 carry the three strings, read in id order.
      if (incoming.get(12)) {
        struct.reasonForRemoval = iprot.readString();
        struct.setReasonForRemovalIsSet(true);
      }
      if (incoming.get(13)) {
        struct.userIdTo = iprot.readString();
        struct.setUserIdToIsSet(true);
      }
      if (incoming.get(14)) {
        struct.userIdFrom = iprot.readString();
        struct.setUserIdFromIsSet(true);
      }
    }
  }

}
