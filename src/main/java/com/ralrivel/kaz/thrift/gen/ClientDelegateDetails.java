package com.ralrivel.kaz.thrift.gen;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.SetMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Implements TBase so Thrift can read and write it, Comparable for field-by-field ordering, and
 * Parcelable so Android can pass it in a Parcel; the Thrift and Parcel encodings are independent
 * of each other, and bytes from one cannot be read as the other.
 */
public class ClientDelegateDetails implements org.apache.thrift.TBase<ClientDelegateDetails, ClientDelegateDetails._Fields>, java.io.Serializable, Cloneable, Comparable<ClientDelegateDetails>, Parcelable {
  /**
   * Struct descriptor handed to writeStructBegin when the standard scheme writes this object.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("ClientDelegateDetails");

  /**
   * Each descriptor pairs a wire name, a wire type and a field id; the ids 1 to 11 must stay equal
   * to those in _Fields and in the standard scheme's read switch, or a written field would be read
   * back into the wrong member or skipped as unknown.
   */
  private static final org.apache.thrift.protocol.TField ID_FIELD_DESC = new org.apache.thrift.protocol.TField("id", org.apache.thrift.protocol.TType.STRING, (short)1);
  private static final org.apache.thrift.protocol.TField DATE_START_FIELD_DESC = new org.apache.thrift.protocol.TField("dateStart", org.apache.thrift.protocol.TType.I64, (short)2);
  private static final org.apache.thrift.protocol.TField DATE_END_FIELD_DESC = new org.apache.thrift.protocol.TField("dateEnd", org.apache.thrift.protocol.TType.I64, (short)3);
  private static final org.apache.thrift.protocol.TField ACCOUNT_FIELD_DESC = new org.apache.thrift.protocol.TField("account", org.apache.thrift.protocol.TType.STRUCT, (short)4);
  private static final org.apache.thrift.protocol.TField DOC_PATTERN_GROUP_FIELD_DESC = new org.apache.thrift.protocol.TField("docPatternGroup", org.apache.thrift.protocol.TType.STRUCT, (short)5);
  private static final org.apache.thrift.protocol.TField DOC_PATTERN_FIELD_DESC = new org.apache.thrift.protocol.TField("docPattern", org.apache.thrift.protocol.TType.STRUCT, (short)6);
  /**
   * actionTypes is declared as a SET on the wire; its elements are written as I32 values taken
   * from each enum's getValue, not as names.
   */
  private static final org.apache.thrift.protocol.TField ACTION_TYPES_FIELD_DESC = new org.apache.thrift.protocol.TField("actionTypes", org.apache.thrift.protocol.TType.SET, (short)7);
  private static final org.apache.thrift.protocol.TField DOCUMENT_DATE_FROM_FIELD_DESC = new org.apache.thrift.protocol.TField("documentDateFrom", org.apache.thrift.protocol.TType.I64, (short)8);
  private static final org.apache.thrift.protocol.TField DOCUMENT_DATE_TO_FIELD_DESC = new org.apache.thrift.protocol.TField("documentDateTo", org.apache.thrift.protocol.TType.I64, (short)9);
  private static final org.apache.thrift.protocol.TField NOT_NOTIFY_ORIGINAL_USER_BY_EMAIL_FIELD_DESC = new org.apache.thrift.protocol.TField("notNotifyOriginalUserByEmail", org.apache.thrift.protocol.TType.BOOL, (short)10);
  private static final org.apache.thrift.protocol.TField CLIENT_DELEGATE_INFO_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("clientDelegateInfoId", org.apache.thrift.protocol.TType.STRING, (short)11);

  /**
   * Both factories hold no state and are shared by all instances; scheme() chooses between them
   * per protocol, and each getScheme call returns a new scheme object.
   */
  private static final org.apache.thrift.scheme.SchemeFactory STANDARD_SCHEME_FACTORY = new ClientDelegateDetailsStandardSchemeFactory();
  private static final org.apache.thrift.scheme.SchemeFactory TUPLE_SCHEME_FACTORY = new ClientDelegateDetailsTupleSchemeFactory();

  public String id; // optional
  /**
   * The five primitive fields (dateStart, dateEnd, documentDateFrom, documentDateTo,
   * notNotifyOriginalUserByEmail) can't be null, so whether each was assigned is kept in
   * __isset_bitfield instead; the reference fields treat null as unset.
   */
  public long dateStart;
  public long dateEnd;
  public Account account; // optional
  public DocumentPatternGroup docPatternGroup; // optional
  public DocumentPattern docPattern; // optional
  /**
   * Null means unset. The readers, the copy constructor and addToActionTypes always fill it with
   * an EnumSet, but the four-argument constructor and setActionTypes keep whatever Set the caller
   * passes, so later changes the caller makes to that Set show through here.
   */
  public Set<DocPatternStageActionType> actionTypes;
  public long documentDateFrom; // optional
  public long documentDateTo; // optional
  public boolean notNotifyOriginalUserByEmail;
  public String clientDelegateInfoId; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant carries the numeric wire id and the wire name; findByThriftId, byName and the
     * field descriptors above must stay in step with these pairs.
     */
    ID((short)1, "id"),
    DATE_START((short)2, "dateStart"),
    DATE_END((short)3, "dateEnd"),
    ACCOUNT((short)4, "account"),
    DOC_PATTERN_GROUP((short)5, "docPatternGroup"),
    DOC_PATTERN((short)6, "docPattern"),
    ACTION_TYPES((short)7, "actionTypes"),
    DOCUMENT_DATE_FROM((short)8, "documentDateFrom"),
    DOCUMENT_DATE_TO((short)9, "documentDateTo"),
    NOT_NOTIFY_ORIGINAL_USER_BY_EMAIL((short)10, "notNotifyOriginalUserByEmail"),
    CLIENT_DELEGATE_INFO_ID((short)11, "clientDelegateInfoId");

    /**
     * Name-to-constant index for findByName, filled once in the static block from every constant;
     * a lookup for a name that is not present returns null.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // The switch mirrors the ids given to the constants; any id outside 1 to 11 returns null,
      // which fieldForId passes on unchanged to its caller.
      switch(fieldId) {
        case 1: // ID
          return ID;
        case 2: // DATE_START
          return DATE_START;
        case 3: // DATE_END
          return DATE_END;
        case 4: // ACCOUNT
          return ACCOUNT;
        case 5: // DOC_PATTERN_GROUP
          return DOC_PATTERN_GROUP;
        case 6: // DOC_PATTERN
          return DOC_PATTERN;
        case 7: // ACTION_TYPES
          return ACTION_TYPES;
        case 8: // DOCUMENT_DATE_FROM
          return DOCUMENT_DATE_FROM;
        case 9: // DOCUMENT_DATE_TO
          return DOCUMENT_DATE_TO;
        case 10: // NOT_NOTIFY_ORIGINAL_USER_BY_EMAIL
          return NOT_NOTIFY_ORIGINAL_USER_BY_EMAIL;
        case 11: // CLIENT_DELEGATE_INFO_ID
          return CLIENT_DELEGATE_INFO_ID;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Example: findByThriftIdOrThrow(12) finds no constant and throws with the message "Field 12
      // doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // The match is exact and case-sensitive on the wire name, so "dateStart" resolves to
      // DATE_START but "DATE_START" returns null.
      return byName.get(name);
    }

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
  private static final int __DATESTART_ISSET_ID = 0;
  /**
   * Bit positions inside __isset_bitfield, one per primitive field in field-id order: bit 0 for
   * dateStart, 1 for dateEnd, 2 for documentDateFrom, 3 for documentDateTo and 4 for
   * notNotifyOriginalUserByEmail.
   */
  private static final int __DATEEND_ISSET_ID = 1;
  private static final int __DOCUMENTDATEFROM_ISSET_ID = 2;
  private static final int __DOCUMENTDATETO_ISSET_ID = 3;
  private static final int __NOTNOTIFYORIGINALUSERBYEMAIL_ISSET_ID = 4;
  /**
   * Holds the five isset bits; the copy constructor copies it whole and the Parcel path writes it
   * as one byte. Example: on a fresh object, setDateStart then setNotNotifyOriginalUserByEmail
   * turn on bits 0 and 4, giving the value 17. Only five of its eight bits are in use.
   */
  private byte __isset_bitfield = 0;
  private static final _Fields optionals[] = {_Fields.ID,_Fields.ACCOUNT,_Fields.DOC_PATTERN_GROUP,_Fields.DOC_PATTERN,_Fields.DOCUMENT_DATE_FROM,_Fields.DOCUMENT_DATE_TO,_Fields.CLIENT_DELEGATE_INFO_ID};
  /**
   * Per-field metadata, read-only once the static block finishes; registering it with
   * FieldMetaData lets generic Thrift code look up this class's field layout by class. The string
   * given to FieldValueMetaData for some fields is a typedef name kept for reflection and does not
   * change how the value is encoded.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // An EnumMap iterates in _Fields declaration order, so walking metaDataMap visits the fields
    // by id from 1 to 11.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ID, new FieldMetaData("id", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING , "ID")));
    // dateStart, dateEnd and notNotifyOriginalUserByEmail carry the DEFAULT requirement and the
    // standard scheme writes them unconditionally; actionTypes is also DEFAULT but, being a
    // reference, is written only when non-null.
    tmpMap.put(_Fields.DATE_START, new FieldMetaData("dateStart", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64, "kazDate")));
    tmpMap.put(_Fields.DATE_END, new FieldMetaData("dateEnd", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64, "kazDate")));
    tmpMap.put(_Fields.ACCOUNT, new FieldMetaData("account", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Account.class)));
    tmpMap.put(_Fields.DOC_PATTERN_GROUP, new FieldMetaData("docPatternGroup", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, DocumentPatternGroup.class)));
    tmpMap.put(_Fields.DOC_PATTERN, new FieldMetaData("docPattern", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, DocumentPattern.class)));
    tmpMap.put(_Fields.ACTION_TYPES, new FieldMetaData("actionTypes", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new SetMetaData(org.apache.thrift.protocol.TType.SET, 
            new EnumMetaData(org.apache.thrift.protocol.TType.ENUM, DocPatternStageActionType.class))));
    tmpMap.put(_Fields.DOCUMENT_DATE_FROM, new FieldMetaData("documentDateFrom", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64, "kazDate")));
    tmpMap.put(_Fields.DOCUMENT_DATE_TO, new FieldMetaData("documentDateTo", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64, "kazDate")));
    tmpMap.put(_Fields.NOT_NOTIFY_ORIGINAL_USER_BY_EMAIL, new FieldMetaData("notNotifyOriginalUserByEmail", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.CLIENT_DELEGATE_INFO_ID, new FieldMetaData("clientDelegateInfoId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING , "ID")));
    // The map is wrapped as unmodifiable before it is published, so callers cannot alter the
    // shared metadata.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ClientDelegateDetails.class, metaDataMap);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The isset byte goes first so the Parcel constructor restores the presence of the primitive
    // fields along with their values; every write here must be matched by a read of the same kind
    // at the same position in ClientDelegateDetails(Parcel), or every later field shifts.
    dest.writeByte(__isset_bitfield);
    dest.writeString(id);
    dest.writeLong(dateStart);
    dest.writeLong(dateEnd);
    // Nested structs go through writeParcelable, which also accepts null; their own Parcelable
    // code decides their layout inside this Parcel.
    dest.writeParcelable(account, flags);
    dest.writeParcelable(docPatternGroup, flags);
    dest.writeParcelable(docPattern, flags);
    // Size -1 marks a null set so it can be told apart from an empty one of size 0; the elements
    // follow as their int values. Example: a set holding two action types writes 2 and then two
    // ints.
    dest.writeInt(actionTypes == null ? -1 : actionTypes.size());
    if (actionTypes != null) {
      for (DocPatternStageActionType elem : actionTypes) {
        dest.writeInt(elem.getValue());
      }
    }
    dest.writeLong(documentDateFrom);
    dest.writeLong(documentDateTo);
    // The boolean travels as an int, 1 for true and 0 for false.
    dest.writeInt(notNotifyOriginalUserByEmail?1:0);
    dest.writeString(clientDelegateInfoId);
  }

  /**
   * Android calls CREATOR to rebuild instances from a Parcel and to allocate typed arrays of them.
   */
  public static final Parcelable.Creator<ClientDelegateDetails> CREATOR = new Parcelable.Creator<ClientDelegateDetails>() {
    public ClientDelegateDetails createFromParcel(Parcel in) {
      return new ClientDelegateDetails(in);
    }

    public ClientDelegateDetails[] newArray(int size) {
      return new ClientDelegateDetails[size];
    }
  };

  /**
   * Reads the fields in exactly the order writeToParcel wrote them; the class loader of this class
   * is passed so readParcelable can find the nested types' CREATORs.
   */
  public ClientDelegateDetails(Parcel in) {
    this.__isset_bitfield = in.readByte();
    this.id = in.readString();
    this.dateStart = in.readLong();
    this.dateEnd = in.readLong();
    this.account = in.readParcelable(ClientDelegateDetails.class.getClassLoader());
    this.docPatternGroup = in.readParcelable(ClientDelegateDetails.class.getClassLoader());
    this.docPattern = in.readParcelable(ClientDelegateDetails.class.getClassLoader());
    // A negative size means the set was null and leaves actionTypes null. Every int is still read,
    // so later fields stay aligned, but any value for which findByValue returns null is dropped
    // and duplicate values collapse into one EnumSet entry, so the rebuilt set can be smaller than
    // the size read.
    int actionTypesSize = in.readInt();
    if (actionTypesSize >= 0) {
      this.actionTypes = EnumSet.noneOf(DocPatternStageActionType.class);
      for (int i = 0; i < actionTypesSize; ++i) {
        DocPatternStageActionType elem = DocPatternStageActionType.findByValue(in.readInt());
        if (elem != null) {
          this.actionTypes.add(elem);
        }
      }
    }
    this.documentDateFrom = in.readLong();
    this.documentDateTo = in.readLong();
    // Any int other than 1 reads as false, matching the 1 or 0 written by writeToParcel.
    this.notNotifyOriginalUserByEmail = in.readInt()==1;
    this.clientDelegateInfoId = in.readString();
  }

  /**
   * Leaves every reference field null, every primitive zero or false and every isset bit clear;
   * the readers fill it in afterwards.
   */
  public ClientDelegateDetails() {
  }

  /**
   * Sets the four fields not marked optional and turns on the isset bits of the three primitives
   * among them; actionTypes is stored as given, without copying, and a null argument leaves it
   * unset.
   */
  public ClientDelegateDetails(
    long dateStart,
    long dateEnd,
    Set<DocPatternStageActionType> actionTypes,
    boolean notNotifyOriginalUserByEmail)
  {
    this();
    this.dateStart = dateStart;
    setDateStartIsSet(true);
    this.dateEnd = dateEnd;
    setDateEndIsSet(true);
    this.actionTypes = actionTypes;
    this.notNotifyOriginalUserByEmail = notNotifyOriginalUserByEmail;
    setNotNotifyOriginalUserByEmailIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ClientDelegateDetails(ClientDelegateDetails other) {
    // Copying the whole byte brings over all five isset bits at once, so the primitive values
    // below can be copied unconditionally.
    __isset_bitfield = other.__isset_bitfield;
    // Strings are immutable, so the reference is shared instead of copied.
    if (other.isSetId()) {
      this.id = other.id;
    }
    this.dateStart = other.dateStart;
    this.dateEnd = other.dateEnd;
    // Nested structs are duplicated through their own copy constructors rather than shared between
    // the two objects.
    if (other.isSetAccount()) {
      this.account = new Account(other.account);
    }
    if (other.isSetDocPatternGroup()) {
      this.docPatternGroup = new DocumentPatternGroup(other.docPatternGroup);
    }
    if (other.isSetDocPattern()) {
      this.docPattern = new DocumentPattern(other.docPattern);
    }
    // The set is rebuilt as a new EnumSet; enum constants are singletons, so copying their
    // references is enough.
    if (other.isSetActionTypes()) {
      Set<DocPatternStageActionType> __this__actionTypes = EnumSet.noneOf(DocPatternStageActionType.class);
      for (DocPatternStageActionType other_element : other.actionTypes) {
        __this__actionTypes.add(other_element);
      }
      this.actionTypes = __this__actionTypes;
    }
    this.documentDateFrom = other.documentDateFrom;
    this.documentDateTo = other.documentDateTo;
    this.notNotifyOriginalUserByEmail = other.notNotifyOriginalUserByEmail;
    if (other.isSetClientDelegateInfoId()) {
      this.clientDelegateInfoId = other.clientDelegateInfoId;
    }
  }

  /**
   * TBase entry point for copying; it does the same work as the copy constructor.
   */
  public ClientDelegateDetails deepCopy() {
    return new ClientDelegateDetails(this);
  }

  /**
   * Returns the object to the state of the no-argument constructor: references null, primitives
   * zero or false, and every isset bit clear.
   */
  @Override
  public void clear() {
    this.id = null;
    setDateStartIsSet(false);
    this.dateStart = 0;
    setDateEndIsSet(false);
    this.dateEnd = 0;
    this.account = null;
    this.docPatternGroup = null;
    this.docPattern = null;
    this.actionTypes = null;
    setDocumentDateFromIsSet(false);
    this.documentDateFrom = 0;
    setDocumentDateToIsSet(false);
    this.documentDateTo = 0;
    setNotNotifyOriginalUserByEmailIsSet(false);
    this.notNotifyOriginalUserByEmail = false;
    this.clientDelegateInfoId = null;
  }

  public String getId() {
    return this.id;
  }

  /**
   * Setters return this so calls can chain, e.g. new
   * ClientDelegateDetails().setId(x).setDateStart(t); for reference fields, passing null makes the
   * field unset because presence is judged by null.
   */
  public ClientDelegateDetails setId(String id) {
    this.id = id;
    return this;
  }

  public void unsetId() {
    this.id = null;
  }

  /** Returns true if field id is set (has been assigned a value) and false otherwise */
  public boolean isSetId() {
    return this.id != null;
  }

  /**
   * Only false has an effect, and it nulls the field; passing true cannot mark a null reference as
   * present, because isSetId derives presence from the value.
   */
  public void setIdIsSet(boolean value) {
    if (!value) {
      this.id = null;
    }
  }

  public long getDateStart() {
    return this.dateStart;
  }

  /**
   * Assigning the value also turns on bit 0; writing the public field directly does not, and that
   * matters to the tuple scheme and compareTo, which test the bit.
   */
  public ClientDelegateDetails setDateStart(long dateStart) {
    this.dateStart = dateStart;
    setDateStartIsSet(true);
    return this;
  }

  /**
   * Clears only the flag; dateStart keeps its old value, which getDateStart still returns and
   * which the standard scheme and the Parcel path still write.
   */
  public void unsetDateStart() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __DATESTART_ISSET_ID);
  }

  /** Returns true if field dateStart is set (has been assigned a value) and false otherwise */
  public boolean isSetDateStart() {
    return EncodingUtils.testBit(__isset_bitfield, __DATESTART_ISSET_ID);
  }

  /**
   * EncodingUtils.setBit returns a new byte with the given bit switched on or off; the result must
   * be stored back, because the byte is passed by value.
   */
  public void setDateStartIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __DATESTART_ISSET_ID, value);
  }

  public long getDateEnd() {
    return this.dateEnd;
  }

  /**
   * Same pattern as setDateStart, using bit 1 of __isset_bitfield.
   */
  public ClientDelegateDetails setDateEnd(long dateEnd) {
    this.dateEnd = dateEnd;
    setDateEndIsSet(true);
    return this;
  }

  public void unsetDateEnd() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __DATEEND_ISSET_ID);
  }

  /** Returns true if field dateEnd is set (has been assigned a value) and false otherwise */
  public boolean isSetDateEnd() {
    return EncodingUtils.testBit(__isset_bitfield, __DATEEND_ISSET_ID);
  }

  public void setDateEndIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __DATEEND_ISSET_ID, value);
  }

  public Account getAccount() {
    return this.account;
  }

  /**
   * The Account is stored by reference, not copied, so later changes the caller makes to it show
   * through this object.
   */
  public ClientDelegateDetails setAccount(Account account) {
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

  public DocumentPatternGroup getDocPatternGroup() {
    return this.docPatternGroup;
  }

  public ClientDelegateDetails setDocPatternGroup(DocumentPatternGroup docPatternGroup) {
    this.docPatternGroup = docPatternGroup;
    return this;
  }

  public void unsetDocPatternGroup() {
    this.docPatternGroup = null;
  }

  /** Returns true if field docPatternGroup is set (has been assigned a value) and false otherwise */
  public boolean isSetDocPatternGroup() {
    return this.docPatternGroup != null;
  }

  public void setDocPatternGroupIsSet(boolean value) {
    if (!value) {
      this.docPatternGroup = null;
    }
  }

  public DocumentPattern getDocPattern() {
    return this.docPattern;
  }

  public ClientDelegateDetails setDocPattern(DocumentPattern docPattern) {
    this.docPattern = docPattern;
    return this;
  }

  public void unsetDocPattern() {
    this.docPattern = null;
  }

  /** Returns true if field docPattern is set (has been assigned a value) and false otherwise */
  public boolean isSetDocPattern() {
    return this.docPattern != null;
  }

  public void setDocPatternIsSet(boolean value) {
    if (!value) {
      this.docPattern = null;
    }
  }

  /**
   * Returns 0 for both a null set and an empty one, so this count alone can't tell unset from
   * empty; isSetActionTypes makes that distinction.
   */
  public int getActionTypesSize() {
    return (this.actionTypes == null) ? 0 : this.actionTypes.size();
  }

  /**
   * Returns null rather than an empty iterator when the set is unset, so callers must check before
   * iterating.
   */
  public java.util.Iterator<DocPatternStageActionType> getActionTypesIterator() {
    return (this.actionTypes == null) ? null : this.actionTypes.iterator();
  }

  /**
   * Creates an EnumSet on first use; adding an element already present changes nothing, and when
   * the set is an EnumSet a null element throws NullPointerException. If actionTypes holds a Set
   * supplied by a caller, the element is added to that same Set.
   */
  public void addToActionTypes(DocPatternStageActionType elem) {
    if (this.actionTypes == null) {
      this.actionTypes = EnumSet.noneOf(DocPatternStageActionType.class);
    }
    this.actionTypes.add(elem);
  }

  /**
   * Returns the live set, not a copy, so changes made through it change this object.
   */
  public Set<DocPatternStageActionType> getActionTypes() {
    return this.actionTypes;
  }

  public ClientDelegateDetails setActionTypes(Set<DocPatternStageActionType> actionTypes) {
    this.actionTypes = actionTypes;
    return this;
  }

  public void unsetActionTypes() {
    this.actionTypes = null;
  }

  /** Returns true if field actionTypes is set (has been assigned a value) and false otherwise */
  public boolean isSetActionTypes() {
    return this.actionTypes != null;
  }

  public void setActionTypesIsSet(boolean value) {
    if (!value) {
      this.actionTypes = null;
    }
  }

  public long getDocumentDateFrom() {
    return this.documentDateFrom;
  }

  /**
   * Turns on bit 2 with the value; documentDateFrom is optional, so the standard scheme writes it
   * only while this bit is on.
   */
  public ClientDelegateDetails setDocumentDateFrom(long documentDateFrom) {
    this.documentDateFrom = documentDateFrom;
    setDocumentDateFromIsSet(true);
    return this;
  }

  public void unsetDocumentDateFrom() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __DOCUMENTDATEFROM_ISSET_ID);
  }

  /** Returns true if field documentDateFrom is set (has been assigned a value) and false otherwise */
  public boolean isSetDocumentDateFrom() {
    return EncodingUtils.testBit(__isset_bitfield, __DOCUMENTDATEFROM_ISSET_ID);
  }

  public void setDocumentDateFromIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __DOCUMENTDATEFROM_ISSET_ID, value);
  }

  public long getDocumentDateTo() {
    return this.documentDateTo;
  }

  /**
   * Bit 3 decides whether the standard and tuple schemes write documentDateTo at all.
   */
  public ClientDelegateDetails setDocumentDateTo(long documentDateTo) {
    this.documentDateTo = documentDateTo;
    setDocumentDateToIsSet(true);
    return this;
  }

  public void unsetDocumentDateTo() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __DOCUMENTDATETO_ISSET_ID);
  }

  /** Returns true if field documentDateTo is set (has been assigned a value) and false otherwise */
  public boolean isSetDocumentDateTo() {
    return EncodingUtils.testBit(__isset_bitfield, __DOCUMENTDATETO_ISSET_ID);
  }

  public void setDocumentDateToIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __DOCUMENTDATETO_ISSET_ID, value);
  }

  public boolean isNotNotifyOriginalUserByEmail() {
    return this.notNotifyOriginalUserByEmail;
  }

  /**
   * Turns on bit 4; the standard scheme and the Parcel path write the value whether or not this
   * bit is on, but the tuple scheme writes it only when the bit is on.
   */
  public ClientDelegateDetails setNotNotifyOriginalUserByEmail(boolean notNotifyOriginalUserByEmail) {
    this.notNotifyOriginalUserByEmail = notNotifyOriginalUserByEmail;
    setNotNotifyOriginalUserByEmailIsSet(true);
    return this;
  }

  public void unsetNotNotifyOriginalUserByEmail() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __NOTNOTIFYORIGINALUSERBYEMAIL_ISSET_ID);
  }

  /** Returns true if field notNotifyOriginalUserByEmail is set (has been assigned a value) and false otherwise */
  public boolean isSetNotNotifyOriginalUserByEmail() {
    return EncodingUtils.testBit(__isset_bitfield, __NOTNOTIFYORIGINALUSERBYEMAIL_ISSET_ID);
  }

  public void setNotNotifyOriginalUserByEmailIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __NOTNOTIFYORIGINALUSERBYEMAIL_ISSET_ID, value);
  }

  public String getClientDelegateInfoId() {
    return this.clientDelegateInfoId;
  }

  public ClientDelegateDetails setClientDelegateInfoId(String clientDelegateInfoId) {
    this.clientDelegateInfoId = clientDelegateInfoId;
    return this;
  }

  public void unsetClientDelegateInfoId() {
    this.clientDelegateInfoId = null;
  }

  /** Returns true if field clientDelegateInfoId is set (has been assigned a value) and false otherwise */
  public boolean isSetClientDelegateInfoId() {
    return this.clientDelegateInfoId != null;
  }

  public void setClientDelegateInfoIdIsSet(boolean value) {
    if (!value) {
      this.clientDelegateInfoId = null;
    }
  }

  /**
   * Generic setter keyed by _Fields: null routes to the matching unset method, and anything else
   * is cast to the field's type, so a value of the wrong class throws ClassCastException (an
   * Integer for a date field fails rather than widening to long), and a null field throws
   * NullPointerException from the switch.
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

    case DATE_START:
      if (value == null) {
        unsetDateStart();
      } else {
        setDateStart((Long)value);
      }
      break;

    case DATE_END:
      if (value == null) {
        unsetDateEnd();
      } else {
        setDateEnd((Long)value);
      }
      break;

    case ACCOUNT:
      if (value == null) {
        unsetAccount();
      } else {
        setAccount((Account)value);
      }
      break;

    case DOC_PATTERN_GROUP:
      if (value == null) {
        unsetDocPatternGroup();
      } else {
        setDocPatternGroup((DocumentPatternGroup)value);
      }
      break;

    case DOC_PATTERN:
      if (value == null) {
        unsetDocPattern();
      } else {
        setDocPattern((DocumentPattern)value);
      }
      break;

    case ACTION_TYPES:
      if (value == null) {
        unsetActionTypes();
      } else {
        setActionTypes((Set<DocPatternStageActionType>)value);
      }
      break;

    case DOCUMENT_DATE_FROM:
      if (value == null) {
        unsetDocumentDateFrom();
      } else {
        setDocumentDateFrom((Long)value);
      }
      break;

    case DOCUMENT_DATE_TO:
      if (value == null) {
        unsetDocumentDateTo();
      } else {
        setDocumentDateTo((Long)value);
      }
      break;

    case NOT_NOTIFY_ORIGINAL_USER_BY_EMAIL:
      if (value == null) {
        unsetNotNotifyOriginalUserByEmail();
      } else {
        setNotNotifyOriginalUserByEmail((Boolean)value);
      }
      break;

    case CLIENT_DELEGATE_INFO_ID:
      if (value == null) {
        unsetClientDelegateInfoId();
      } else {
        setClientDelegateInfoId((String)value);
      }
      break;

    }
  }

  /**
   * Primitive fields come back boxed as Long or Boolean and are returned even when their isset bit
   * is clear, so an unset dateStart reads as 0L; isSet tells the two cases apart. The final throw
   * covers any constant without a case above.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ID:
      return getId();

    case DATE_START:
      return getDateStart();

    case DATE_END:
      return getDateEnd();

    case ACCOUNT:
      return getAccount();

    case DOC_PATTERN_GROUP:
      return getDocPatternGroup();

    case DOC_PATTERN:
      return getDocPattern();

    case ACTION_TYPES:
      return getActionTypes();

    case DOCUMENT_DATE_FROM:
      return getDocumentDateFrom();

    case DOCUMENT_DATE_TO:
      return getDocumentDateTo();

    case NOT_NOTIFY_ORIGINAL_USER_BY_EMAIL:
      return isNotNotifyOriginalUserByEmail();

    case CLIENT_DELEGATE_INFO_ID:
      return getClientDelegateInfoId();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ID:
      return isSetId();
    case DATE_START:
      return isSetDateStart();
    case DATE_END:
      return isSetDateEnd();
    case ACCOUNT:
      return isSetAccount();
    case DOC_PATTERN_GROUP:
      return isSetDocPatternGroup();
    case DOC_PATTERN:
      return isSetDocPattern();
    case ACTION_TYPES:
      return isSetActionTypes();
    case DOCUMENT_DATE_FROM:
      return isSetDocumentDateFrom();
    case DOCUMENT_DATE_TO:
      return isSetDocumentDateTo();
    case NOT_NOTIFY_ORIGINAL_USER_BY_EMAIL:
      return isSetNotNotifyOriginalUserByEmail();
    case CLIENT_DELEGATE_INFO_ID:
      return isSetClientDelegateInfoId();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ClientDelegateDetails)
      return this.equals((ClientDelegateDetails)that);
    return false;
  }

  /**
   * Walks the fields in id order and returns false at the first difference; for optional and
   * reference fields both sides must agree on presence before values are compared, so an unset id
   * never equals a set one.
   */
  public boolean equals(ClientDelegateDetails that) {
    if (that == null)
      return false;
    if (this == that)
      return true;

    boolean this_present_id = true && this.isSetId();
    boolean that_present_id = true && that.isSetId();
    if (this_present_id || that_present_id) {
      if (!(this_present_id && that_present_id))
        return false;
      if (!this.id.equals(that.id))
        return false;
    }

    // Presence of dateStart, dateEnd and notNotifyOriginalUserByEmail is fixed at true here, so
    // only their values are compared and their isset bits are ignored; two objects with dateStart
    // 0, one flagged and one not, match on this field.
    boolean this_present_dateStart = true;
    boolean that_present_dateStart = true;
    if (this_present_dateStart || that_present_dateStart) {
      if (!(this_present_dateStart && that_present_dateStart))
        return false;
      if (this.dateStart != that.dateStart)
        return false;
    }

    boolean this_present_dateEnd = true;
    boolean that_present_dateEnd = true;
    if (this_present_dateEnd || that_present_dateEnd) {
      if (!(this_present_dateEnd && that_present_dateEnd))
        return false;
      if (this.dateEnd != that.dateEnd)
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

    boolean this_present_docPatternGroup = true && this.isSetDocPatternGroup();
    boolean that_present_docPatternGroup = true && that.isSetDocPatternGroup();
    if (this_present_docPatternGroup || that_present_docPatternGroup) {
      if (!(this_present_docPatternGroup && that_present_docPatternGroup))
        return false;
      if (!this.docPatternGroup.equals(that.docPatternGroup))
        return false;
    }

    boolean this_present_docPattern = true && this.isSetDocPattern();
    boolean that_present_docPattern = true && that.isSetDocPattern();
    if (this_present_docPattern || that_present_docPattern) {
      if (!(this_present_docPattern && that_present_docPattern))
        return false;
      if (!this.docPattern.equals(that.docPattern))
        return false;
    }

    boolean this_present_actionTypes = true && this.isSetActionTypes();
    boolean that_present_actionTypes = true && that.isSetActionTypes();
    if (this_present_actionTypes || that_present_actionTypes) {
      if (!(this_present_actionTypes && that_present_actionTypes))
        return false;
      // Set equality follows java.util.Set: the same elements, whatever the Set implementation or
      // iteration order.
      if (!this.actionTypes.equals(that.actionTypes))
        return false;
    }

    boolean this_present_documentDateFrom = true && this.isSetDocumentDateFrom();
    boolean that_present_documentDateFrom = true && that.isSetDocumentDateFrom();
    if (this_present_documentDateFrom || that_present_documentDateFrom) {
      if (!(this_present_documentDateFrom && that_present_documentDateFrom))
        return false;
      if (this.documentDateFrom != that.documentDateFrom)
        return false;
    }

    boolean this_present_documentDateTo = true && this.isSetDocumentDateTo();
    boolean that_present_documentDateTo = true && that.isSetDocumentDateTo();
    if (this_present_documentDateTo || that_present_documentDateTo) {
      if (!(this_present_documentDateTo && that_present_documentDateTo))
        return false;
      if (this.documentDateTo != that.documentDateTo)
        return false;
    }

    boolean this_present_notNotifyOriginalUserByEmail = true;
    boolean that_present_notNotifyOriginalUserByEmail = true;
    if (this_present_notNotifyOriginalUserByEmail || that_present_notNotifyOriginalUserByEmail) {
      if (!(this_present_notNotifyOriginalUserByEmail && that_present_notNotifyOriginalUserByEmail))
        return false;
      if (this.notNotifyOriginalUserByEmail != that.notNotifyOriginalUserByEmail)
        return false;
    }

    boolean this_present_clientDelegateInfoId = true && this.isSetClientDelegateInfoId();
    boolean that_present_clientDelegateInfoId = true && that.isSetClientDelegateInfoId();
    if (this_present_clientDelegateInfoId || that_present_clientDelegateInfoId) {
      if (!(this_present_clientDelegateInfoId && that_present_clientDelegateInfoId))
        return false;
      if (!this.clientDelegateInfoId.equals(that.clientDelegateInfoId))
        return false;
    }

    return true;
  }

  /**
   * Folds each field in id order as hash * 8191 + part, with int overflow wrapping. Optional and
   * reference fields first add a presence marker, 131071 when set and 524287 when not, then their
   * value's hash only when set; dateStart and dateEnd add their value hash directly.
   */
  @Override
  public int hashCode() {
    int hashCode = 1;

    // Example: starting from 1 with id unset gives 1 * 8191 + 524287 = 532478, and no id hash is
    // added.
    hashCode = hashCode * 8191 + ((isSetId()) ? 131071 : 524287);
    if (isSetId())
      hashCode = hashCode * 8191 + id.hashCode();

    hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(dateStart);

    hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(dateEnd);

    hashCode = hashCode * 8191 + ((isSetAccount()) ? 131071 : 524287);
    if (isSetAccount())
      hashCode = hashCode * 8191 + account.hashCode();

    hashCode = hashCode * 8191 + ((isSetDocPatternGroup()) ? 131071 : 524287);
    if (isSetDocPatternGroup())
      hashCode = hashCode * 8191 + docPatternGroup.hashCode();

    hashCode = hashCode * 8191 + ((isSetDocPattern()) ? 131071 : 524287);
    if (isSetDocPattern())
      hashCode = hashCode * 8191 + docPattern.hashCode();

    hashCode = hashCode * 8191 + ((isSetActionTypes()) ? 131071 : 524287);
    if (isSetActionTypes())
      hashCode = hashCode * 8191 + actionTypes.hashCode();

    hashCode = hashCode * 8191 + ((isSetDocumentDateFrom()) ? 131071 : 524287);
    if (isSetDocumentDateFrom())
      hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(documentDateFrom);

    hashCode = hashCode * 8191 + ((isSetDocumentDateTo()) ? 131071 : 524287);
    if (isSetDocumentDateTo())
      hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(documentDateTo);

    // The boolean adds 131071 for true and 524287 for false, the same two constants used elsewhere
    // as presence markers.
    hashCode = hashCode * 8191 + ((notNotifyOriginalUserByEmail) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((isSetClientDelegateInfoId()) ? 131071 : 524287);
    if (isSetClientDelegateInfoId())
      hashCode = hashCode * 8191 + clientDelegateInfoId.hashCode();

    return hashCode;
  }

  /**
   * Orders by class name when the runtime classes differ, then field by field in id order: an
   * unset field sorts before a set one, two set fields compare by value, and the first nonzero
   * result is returned. A null other throws NullPointerException at other.getClass().
   */
  @Override
  public int compareTo(ClientDelegateDetails other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean.compare(false, true) is -1, so an object lacking id sorts before one that has it,
    // whatever its other fields hold.
    lastComparison = Boolean.compare(isSetId(), other.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.id, other.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetDateStart(), other.isSetDateStart());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDateStart()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.dateStart, other.dateStart);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetDateEnd(), other.isSetDateEnd());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDateEnd()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.dateEnd, other.dateEnd);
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
    lastComparison = Boolean.compare(isSetDocPatternGroup(), other.isSetDocPatternGroup());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDocPatternGroup()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.docPatternGroup, other.docPatternGroup);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetDocPattern(), other.isSetDocPattern());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDocPattern()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.docPattern, other.docPattern);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetActionTypes(), other.isSetActionTypes());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetActionTypes()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.actionTypes, other.actionTypes);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetDocumentDateFrom(), other.isSetDocumentDateFrom());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDocumentDateFrom()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.documentDateFrom, other.documentDateFrom);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetDocumentDateTo(), other.isSetDocumentDateTo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDocumentDateTo()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.documentDateTo, other.documentDateTo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetNotNotifyOriginalUserByEmail(), other.isSetNotNotifyOriginalUserByEmail());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // The isset bit gates the value comparison; TBaseHelper.compareTo on two booleans orders false
    // before true.
    if (isSetNotNotifyOriginalUserByEmail()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.notNotifyOriginalUserByEmail, other.notNotifyOriginalUserByEmail);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetClientDelegateInfoId(), other.isSetClientDelegateInfoId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetClientDelegateInfoId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.clientDelegateInfoId, other.clientDelegateInfoId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for an unknown id, passing on findByThriftId's result.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * The scheme is chosen from the protocol, so the same call handles both the tagged standard
   * encoding and the tuple encoding.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    scheme(iprot).read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    scheme(oprot).write(oprot, this);
  }

  /**
   * Unset optional fields are left out, while dateStart, dateEnd, actionTypes and
   * notNotifyOriginalUserByEmail always appear; a fresh object prints
   * ClientDelegateDetails(dateStart:0, dateEnd:0, actionTypes:null,
   * notNotifyOriginalUserByEmail:false).
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ClientDelegateDetails(");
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
    // dateStart is always printed, so first is false from here on and each later entry gets a
    // leading comma.
    if (!first) sb.append(", ");
    sb.append("dateStart:");
    sb.append(this.dateStart);
    first = false;
    if (!first) sb.append(", ");
    sb.append("dateEnd:");
    sb.append(this.dateEnd);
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
    if (isSetDocPatternGroup()) {
      if (!first) sb.append(", ");
      sb.append("docPatternGroup:");
      if (this.docPatternGroup == null) {
        sb.append("null");
      } else {
        sb.append(this.docPatternGroup);
      }
      first = false;
    }
    if (isSetDocPattern()) {
      if (!first) sb.append(", ");
      sb.append("docPattern:");
      if (this.docPattern == null) {
        sb.append("null");
      } else {
        sb.append(this.docPattern);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("actionTypes:");
    if (this.actionTypes == null) {
      sb.append("null");
    } else {
      sb.append(this.actionTypes);
    }
    first = false;
    if (isSetDocumentDateFrom()) {
      if (!first) sb.append(", ");
      sb.append("documentDateFrom:");
      sb.append(this.documentDateFrom);
      first = false;
    }
    if (isSetDocumentDateTo()) {
      if (!first) sb.append(", ");
      sb.append("documentDateTo:");
      sb.append(this.documentDateTo);
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("notNotifyOriginalUserByEmail:");
    sb.append(this.notNotifyOriginalUserByEmail);
    first = false;
    if (isSetClientDelegateInfoId()) {
      if (!first) sb.append(", ");
      sb.append("clientDelegateInfoId:");
      if (this.clientDelegateInfoId == null) {
        sb.append("null");
      } else {
        sb.append(this.clientDelegateInfoId);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks no fields of its own; it only recurses into the nested structs that are present, and
   * any TException they throw propagates. Standard-scheme read and write call it; the tuple scheme
   * does not.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for sub-struct validity
    if (account != null) {
      account.validate();
    }
    if (docPatternGroup != null) {
      docPatternGroup.validate();
    }
    if (docPattern != null) {
      docPattern.validate();
    }
  }

  /**
   * Java serialization stores the object as its Thrift compact encoding, which goes through the
   * standard scheme; a TException is wrapped in IOException because writeObject may only throw
   * IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Mirror of writeObject: decodes the compact encoding through read, so fields absent from the
   * stream stay null or zero.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // deserialization bypasses the field initializers, so reset the isset flags
      __isset_bitfield = 0;
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Picks the standard scheme when the protocol reports StandardScheme as its scheme and the tuple
   * scheme for anything else, such as TTupleProtocol; the generic return type lets read and write
   * use the result without casts.
   */
  private static <S extends org.apache.thrift.scheme.IScheme> S scheme(org.apache.thrift.protocol.TProtocol proto) {
    return (org.apache.thrift.scheme.StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }

  /**
   * 0 tells Android that the Parcel written by writeToParcel holds no special objects such as file
   * descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Each getScheme call builds a new scheme that holds no state.
   */
  private static class ClientDelegateDetailsStandardSchemeFactory implements SchemeFactory {
    public ClientDelegateDetailsStandardScheme getScheme() {
      return new ClientDelegateDetailsStandardScheme();
    }
  }

  private static class ClientDelegateDetailsStandardScheme extends StandardScheme<ClientDelegateDetails> {

    /**
     * Reads field headers until STOP and fills fields by id; a field with an unknown id or an
     * unexpected wire type is skipped with TProtocolUtil.skip so later fields still decode. Fields
     * absent from the stream keep whatever value struct already held, so clear should be called
     * first when reusing an object.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, ClientDelegateDetails struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.id = iprot.readString();
              // For reference fields setXIsSet(true) has no effect; presence follows from the
              // non-null value just read.
              struct.setIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // DATE_START
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.dateStart = iprot.readI64();
              struct.setDateStartIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // DATE_END
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.dateEnd = iprot.readI64();
              struct.setDateEndIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // ACCOUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // A new nested struct is created and filled from the same protocol, so its fields
              // are consumed inline before this struct's next field header.
              struct.account = new Account();
              struct.account.read(iprot);
              struct.setAccountIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // DOC_PATTERN_GROUP
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.docPatternGroup = new DocumentPatternGroup();
              struct.docPatternGroup.read(iprot);
              struct.setDocPatternGroupIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // DOC_PATTERN
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.docPattern = new DocumentPattern();
              struct.docPattern.read(iprot);
              struct.setDocPatternIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // ACTION_TYPES
            if (schemeField.type == org.apache.thrift.protocol.TType.SET) {
              {
                // The set header gives the element count; each element is an i32 mapped through
                // findByValue, and values for which it returns null are dropped while still being
                // read from the stream.
                org.apache.thrift.protocol.TSet set = iprot.readSetBegin();
                struct.actionTypes = EnumSet.noneOf(DocPatternStageActionType.class);
                for (int i = 0; i < set.size; ++i)
                {
                  DocPatternStageActionType elem;
                  elem = DocPatternStageActionType.findByValue(iprot.readI32());
                  if (elem != null) {
                    struct.actionTypes.add(elem);
                  }
                }
                iprot.readSetEnd();
              }
              struct.setActionTypesIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // DOCUMENT_DATE_FROM
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.documentDateFrom = iprot.readI64();
              struct.setDocumentDateFromIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // DOCUMENT_DATE_TO
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.documentDateTo = iprot.readI64();
              struct.setDocumentDateToIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // NOT_NOTIFY_ORIGINAL_USER_BY_EMAIL
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.notNotifyOriginalUserByEmail = iprot.readBool();
              struct.setNotNotifyOriginalUserByEmailIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // CLIENT_DELEGATE_INFO_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.clientDelegateInfoId = iprot.readString();
              struct.setClientDelegateInfoIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // readFieldEnd follows every field, skipped ones included, so each readFieldBegin has its
        // matching end.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Validation runs after the whole struct is consumed, so a failure leaves the stream
      // positioned past this struct.
      struct.validate();
    }

    /**
     * Validates first, so a failing nested struct stops the write before any part of this struct
     * is emitted.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, ClientDelegateDetails struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // For reference fields the inner isSet test repeats the null check; an unset optional is
      // left out entirely rather than written as null.
      if (struct.id != null) {
        if (struct.isSetId()) {
          oprot.writeFieldBegin(ID_FIELD_DESC);
          oprot.writeString(struct.id);
          oprot.writeFieldEnd();
        }
      }
      // dateStart and dateEnd are written unconditionally, even when their isset bits are clear,
      // so a reader always sees them as set.
      oprot.writeFieldBegin(DATE_START_FIELD_DESC);
      oprot.writeI64(struct.dateStart);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(DATE_END_FIELD_DESC);
      oprot.writeI64(struct.dateEnd);
      oprot.writeFieldEnd();
      if (struct.account != null) {
        if (struct.isSetAccount()) {
          oprot.writeFieldBegin(ACCOUNT_FIELD_DESC);
          struct.account.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.docPatternGroup != null) {
        if (struct.isSetDocPatternGroup()) {
          oprot.writeFieldBegin(DOC_PATTERN_GROUP_FIELD_DESC);
          struct.docPatternGroup.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.docPattern != null) {
        if (struct.isSetDocPattern()) {
          oprot.writeFieldBegin(DOC_PATTERN_FIELD_DESC);
          struct.docPattern.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      // The set header declares I32 elements and the size, and each enum goes out as getValue();
      // an empty non-null set is still written with size 0, so a reader gets an empty set rather
      // than an unset field.
      if (struct.actionTypes != null) {
        oprot.writeFieldBegin(ACTION_TYPES_FIELD_DESC);
        {
          oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.I32, struct.actionTypes.size()));
          for (DocPatternStageActionType elem : struct.actionTypes)
          {
            oprot.writeI32(elem.getValue());
          }
          oprot.writeSetEnd();
        }
        oprot.writeFieldEnd();
      }
      // The optional date fields depend only on their isset bits, since a primitive has no null to
      // test.
      if (struct.isSetDocumentDateFrom()) {
        oprot.writeFieldBegin(DOCUMENT_DATE_FROM_FIELD_DESC);
        oprot.writeI64(struct.documentDateFrom);
        oprot.writeFieldEnd();
      }
      if (struct.isSetDocumentDateTo()) {
        oprot.writeFieldBegin(DOCUMENT_DATE_TO_FIELD_DESC);
        oprot.writeI64(struct.documentDateTo);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(NOT_NOTIFY_ORIGINAL_USER_BY_EMAIL_FIELD_DESC);
      oprot.writeBool(struct.notNotifyOriginalUserByEmail);
      oprot.writeFieldEnd();
      if (struct.clientDelegateInfoId != null) {
        if (struct.isSetClientDelegateInfoId()) {
          oprot.writeFieldBegin(CLIENT_DELEGATE_INFO_ID_FIELD_DESC);
          oprot.writeString(struct.clientDelegateInfoId);
          oprot.writeFieldEnd();
        }
      }
      // writeFieldStop ends the field list; the standard read loop stops when it reaches it.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Like the standard factory, it hands out a new scheme on each call.
   */
  private static class ClientDelegateDetailsTupleSchemeFactory implements SchemeFactory {
    public ClientDelegateDetailsTupleScheme getScheme() {
      return new ClientDelegateDetailsTupleScheme();
    }
  }

  private static class ClientDelegateDetailsTupleScheme extends TupleScheme<ClientDelegateDetails> {

    /**
     * Writes an 11-bit presence mask, one bit per field in id order (bit 0 for id up to bit 10 for
     * clientDelegateInfoId), then only the present values in that same order, with no field
     * headers or type tags. Unlike the standard scheme, the primitives are included only when
     * their isset bits are on. Example: with only dateStart, dateEnd, actionTypes and
     * notNotifyOriginalUserByEmail set, bits 1, 2, 6 and 9 are on.
     */
    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, ClientDelegateDetails struct) throws org.apache.thrift.TException {
      // A protocol that is not a TTupleProtocol fails here with ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetId()) {
        optionals.set(0);
      }
      if (struct.isSetDateStart()) {
        optionals.set(1);
      }
      if (struct.isSetDateEnd()) {
        optionals.set(2);
      }
      if (struct.isSetAccount()) {
        optionals.set(3);
      }
      if (struct.isSetDocPatternGroup()) {
        optionals.set(4);
      }
      if (struct.isSetDocPattern()) {
        optionals.set(5);
      }
      if (struct.isSetActionTypes()) {
        optionals.set(6);
      }
      if (struct.isSetDocumentDateFrom()) {
        optionals.set(7);
      }
      if (struct.isSetDocumentDateTo()) {
        optionals.set(8);
      }
      if (struct.isSetNotNotifyOriginalUserByEmail()) {
        optionals.set(9);
      }
      if (struct.isSetClientDelegateInfoId()) {
        optionals.set(10);
      }
      // The count 11 must equal the number of fields and match readBitSet(11) in read.
      oprot.writeBitSet(optionals, 11);
      if (struct.isSetId()) {
        oprot.writeString(struct.id);
      }
      if (struct.isSetDateStart()) {
        oprot.writeI64(struct.dateStart);
      }
      if (struct.isSetDateEnd()) {
        oprot.writeI64(struct.dateEnd);
      }
      if (struct.isSetAccount()) {
        struct.account.write(oprot);
      }
      if (struct.isSetDocPatternGroup()) {
        struct.docPatternGroup.write(oprot);
      }
      if (struct.isSetDocPattern()) {
        struct.docPattern.write(oprot);
      }
      if (struct.isSetActionTypes()) {
        {
          // The size is written as a bare i32 ahead of the elements, with no set header.
          oprot.writeI32(struct.actionTypes.size());
          for (DocPatternStageActionType elem : struct.actionTypes)
          {
            oprot.writeI32(elem.getValue());
          }
        }
      }
      if (struct.isSetDocumentDateFrom()) {
        oprot.writeI64(struct.documentDateFrom);
      }
      if (struct.isSetDocumentDateTo()) {
        oprot.writeI64(struct.documentDateTo);
      }
      if (struct.isSetNotNotifyOriginalUserByEmail()) {
        oprot.writeBool(struct.notNotifyOriginalUserByEmail);
      }
      if (struct.isSetClientDelegateInfoId()) {
        oprot.writeString(struct.clientDelegateInfoId);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, ClientDelegateDetails struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(11);
      if (incoming.get(0)) {
        struct.id = iprot.readString();
        struct.setIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.dateStart = iprot.readI64();
        struct.setDateStartIsSet(true);
      }
      if (incoming.get(2)) {
        struct.dateEnd = iprot.readI64();
        struct.setDateEndIsSet(true);
      }
      if (incoming.get(3)) {
        // Nested structs read themselves through the same tuple protocol, so their own tuple
        // layout is embedded at this point in the stream.
        struct.account = new Account();
        struct.account.read(iprot);
        struct.setAccountIsSet(true);
      }
      if (incoming.get(4)) {
        struct.docPatternGroup = new DocumentPatternGroup();
        struct.docPatternGroup.read(iprot);
        struct.setDocPatternGroupIsSet(true);
      }
      if (incoming.get(5)) {
        struct.docPattern = new DocumentPattern();
        struct.docPattern.read(iprot);
        struct.setDocPatternIsSet(true);
      }
      if (incoming.get(6)) {
        {
          // the size is written as a plain i32 by write(), so read it back the same way
          org.apache.thrift.protocol.TSet set = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.I32, iprot.readI32());
          // Values for which findByValue returns null are dropped but still read, so the next
          // field starts at the right place.
          struct.actionTypes = EnumSet.noneOf(DocPatternStageActionType.class);
          for (int i = 0; i < set.size; ++i)
          {
            DocPatternStageActionType elem;
            elem = DocPatternStageActionType.findByValue(iprot.readI32());
            if (elem != null) {
              struct.actionTypes.add(elem);
            }
          }
        }
        struct.setActionTypesIsSet(true);
      }
      if (incoming.get(7)) {
        struct.documentDateFrom = iprot.readI64();
        struct.setDocumentDateFromIsSet(true);
      }
      if (incoming.get(8)) {
        struct.documentDateTo = iprot.readI64();
        struct.setDocumentDateToIsSet(true);
      }
      if (incoming.get(9)) {
        struct.notNotifyOriginalUserByEmail = iprot.readBool();
        struct.setNotNotifyOriginalUserByEmailIsSet(true);
      }
      if (incoming.get(10)) {
        struct.clientDelegateInfoId = iprot.readString();
        struct.setClientDelegateInfoIdIsSet(true);
      }
    }
  }

}
