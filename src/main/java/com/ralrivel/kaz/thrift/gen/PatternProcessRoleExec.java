/*
 * Defines a Thrift-style record holding two UserOrGroup values, two strings and a long deadline,
 * along with every way the record moves in and out of the process. Object fields count as present
 * when they are non-null, while the primitive deadline tracks its presence in a one-bit flag byte
 * that the copy constructor, the Parcel code and both schemes carry along. read and write pick a
 * standard or tuple scheme from the protocol, and both schemes hand nested UserOrGroup values to
 * that class's own read and write. Java serialization goes through write and read over a compact
 * protocol, and Android parceling writes the flag byte and the fields in a fixed order that the
 * Parcel constructor reads back.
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
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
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
 * The five fields are public, so callers can set them directly and bypass the setters; a direct
 * write to deadlineDate leaves its presence bit unchanged.
 */
@SuppressWarnings({"cast", "rawtypes", "serial", "unchecked", "unused"})
public class PatternProcessRoleExec implements TBase<PatternProcessRoleExec, PatternProcessRoleExec._Fields>, java.io.Serializable, Cloneable, Comparable<PatternProcessRoleExec>, Parcelable  {
  // Struct name that the standard scheme passes to writeStructBegin.
  private static final TStruct STRUCT_DESC = new TStruct("PatternProcessRoleExec");

  // Each descriptor pairs a wire name with its type and numeric id; ids 1 to 5 must match
  // _Fields.findByThriftId and the cases in the standard scheme's read.
  private static final TField USER_OR_GROUP_FIELD_DESC = new TField("userOrGroup", TType.STRUCT, (short)1);
  private static final TField CHILD_USER_FIELD_DESC = new TField("childUser", TType.STRUCT, (short)2);
  private static final TField COMMENT_FIELD_DESC = new TField("comment", TType.STRING, (short)3);
  private static final TField COMMENT_DESCRIPTION_FIELD_DESC = new TField("commentDescription", TType.STRING, (short)4);
  private static final TField DEADLINE_DATE_FIELD_DESC = new TField("deadlineDate", TType.I64, (short)5);

  // scheme() chooses between these two factories, and each getScheme call returns a new scheme
  // instance.
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new PatternProcessRoleExecStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new PatternProcessRoleExecTupleSchemeFactory();

  public UserOrGroup userOrGroup;
  public UserOrGroup childUser;
  public String comment;
  public String commentDescription;
  // A primitive cannot be null, so presence is kept in bit 0 of __isset_bitfield rather than in
  // the value; 0 is a valid deadline that may be either set or unset.
  public long deadlineDate;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    USER_OR_GROUP((short)1, "userOrGroup"),
    CHILD_USER((short)2, "childUser"),
    COMMENT((short)3, "comment"),
    COMMENT_DESCRIPTION((short)4, "commentDescription"),
    DEADLINE_DATE((short)5, "deadlineDate");

    /**
     * Filled once in the static block from every constant's field name, so findByName is a single
     * map lookup; an unknown or null name gives null.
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
      // Maps wire ids to constants; any id outside 1 to 5 gives null, and fieldForId passes that
      // null on to its callers.
      switch(fieldId) {
        case 1: // USER_OR_GROUP
          return USER_OR_GROUP;
        case 2: // CHILD_USER
          return CHILD_USER;
        case 3: // COMMENT
          return COMMENT;
        case 4: // COMMENT_DESCRIPTION
          return COMMENT_DESCRIPTION;
        case 5: // DEADLINE_DATE
          return DEADLINE_DATE;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Wraps findByThriftId so that an unknown id fails fast; for example, id 6 raises
      // IllegalArgumentException with a message naming field 6.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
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
  private static final int __DEADLINEDATE_ISSET_ID = 0;
  // Presence bits for primitive fields, of which only bit 0, for deadlineDate, is used; it starts
  // at zero, so a new instance reports deadlineDate as unset even though the field already holds
  // 0.
  private byte __isset_bitfield = 0;
  // Read-only per-field metadata; because it is an EnumMap, iteration follows the enum's
  // declaration order.
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.USER_OR_GROUP, new FieldMetaData("userOrGroup", TFieldRequirementType.DEFAULT, 
        new StructMetaData(TType.STRUCT, UserOrGroup.class)));
    tmpMap.put(_Fields.CHILD_USER, new FieldMetaData("childUser", TFieldRequirementType.DEFAULT, 
        new StructMetaData(TType.STRUCT, UserOrGroup.class)));
    tmpMap.put(_Fields.COMMENT, new FieldMetaData("comment", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.COMMENT_DESCRIPTION, new FieldMetaData("commentDescription", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.DEADLINE_DATE, new FieldMetaData("deadlineDate", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I64 , "kazDate")));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map with the library under this class, so generic Thrift code can look the
    // metadata up by class.
    FieldMetaData.addStructMetaDataMap(PatternProcessRoleExec.class, metaDataMap);
  }

    @Override
    public int describeContents() {
        // No special objects such as file descriptors are written into the parcel, so no content
        // flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the flag byte, the two parcelables, the two strings and then the long, which is
        // exactly the order the Parcel constructor reads them; changing one side without the other
        // misreads every later value.
        parcel.writeByte(__isset_bitfield);
        parcel.writeParcelable(userOrGroup, i);
        parcel.writeParcelable(childUser, i);
        parcel.writeString(comment);
        parcel.writeString(commentDescription);
        parcel.writeLong(deadlineDate);
    }

    // Android uses this Parcelable entry point to rebuild single instances and arrays of them.
    public static final Creator<PatternProcessRoleExec> CREATOR = new Creator<PatternProcessRoleExec>() {
        @Override
        public PatternProcessRoleExec[] newArray(int i) {
            return new PatternProcessRoleExec[i];
        }

        @Override
        public PatternProcessRoleExec createFromParcel(Parcel parcel) {
            return new PatternProcessRoleExec(parcel);
        }
    };

    public PatternProcessRoleExec(Parcel parcel) {
        __isset_bitfield = parcel.readByte();
        // The class loader passed here is what readParcelable uses to locate the nested value's
        // class.
        userOrGroup = parcel.readParcelable(PatternProcessRoleExec.class.getClassLoader());
        childUser = parcel.readParcelable(PatternProcessRoleExec.class.getClassLoader());
        comment = parcel.readString();
        commentDescription = parcel.readString();
        deadlineDate = parcel.readLong();
    }

    // Leaves every object field null and the flag byte zero, so no field reports as set.
    public PatternProcessRoleExec() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PatternProcessRoleExec(PatternProcessRoleExec other) {
    // Copies the presence bit first and the deadline value unconditionally below, so the copy
    // matches both the value and its set state.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetUserOrGroup()) {
      // The nested value is rebuilt through UserOrGroup's copy constructor, so the copy does not
      // hold the same UserOrGroup reference as the source.
      this.userOrGroup = new UserOrGroup(other.userOrGroup);
    }
    if (other.isSetChildUser()) {
      this.childUser = new UserOrGroup(other.childUser);
    }
    if (other.isSetComment()) {
      // Strings are immutable in Java, so the reference is assigned directly instead of being
      // copied.
      this.comment = other.comment;
    }
    if (other.isSetCommentDescription()) {
      this.commentDescription = other.commentDescription;
    }
    this.deadlineDate = other.deadlineDate;
  }

  public PatternProcessRoleExec(
    UserOrGroup userOrGroup,
    UserOrGroup childUser,
    String comment,
    String commentDescription,
    long deadlineDate)
  {
    // Chaining to the no-arg constructor starts the flag byte at zero before the deadline bit is
    // turned on below.
    this();
    this.userOrGroup = userOrGroup;
    this.childUser = childUser;
    this.comment = comment;
    this.commentDescription = commentDescription;
    this.deadlineDate = deadlineDate;
    // This constructor always marks deadlineDate as set, even when the value is 0, whereas each
    // object field counts as set only if its argument is non-null.
    setDeadlineDateIsSet(true);
  }

  public PatternProcessRoleExec deepCopy() {
    return new PatternProcessRoleExec(this);
  }

  @Override
  public void clear() {
    this.userOrGroup = null;
    this.childUser = null;
    this.comment = null;
    this.commentDescription = null;
    // Clears the bit and resets the value, so after clear isSetDeadlineDate returns false and
    // getDeadlineDate returns 0.
    setDeadlineDateIsSet(false);
    this.deadlineDate = 0;
  }

  public UserOrGroup getUserOrGroup() {
    return this.userOrGroup;
  }

  public PatternProcessRoleExec setUserOrGroup(UserOrGroup userOrGroup) {
    this.userOrGroup = userOrGroup;
    return this;
  }

  public void unsetUserOrGroup() {
    this.userOrGroup = null;
  }

  /** Returns true if field userOrGroup is set (has been assigned a value) and false otherwise */
  public boolean isSetUserOrGroup() {
    // For an object field, presence simply means non-null, so assigning null to the field and
    // unsetting it have the same effect.
    return this.userOrGroup != null;
  }

  public void setUserOrGroupIsSet(boolean value) {
    // Passing true does nothing here; an object field becomes set only when a non-null value is
    // assigned to it.
    if (!value) {
      this.userOrGroup = null;
    }
  }

  public UserOrGroup getChildUser() {
    return this.childUser;
  }

  public PatternProcessRoleExec setChildUser(UserOrGroup childUser) {
    this.childUser = childUser;
    return this;
  }

  public void unsetChildUser() {
    this.childUser = null;
  }

  /** Returns true if field childUser is set (has been assigned a value) and false otherwise */
  public boolean isSetChildUser() {
    return this.childUser != null;
  }

  public void setChildUserIsSet(boolean value) {
    if (!value) {
      this.childUser = null;
    }
  }

  public String getComment() {
    return this.comment;
  }

  public PatternProcessRoleExec setComment(String comment) {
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

  public String getCommentDescription() {
    return this.commentDescription;
  }

  public PatternProcessRoleExec setCommentDescription(String commentDescription) {
    this.commentDescription = commentDescription;
    return this;
  }

  public void unsetCommentDescription() {
    this.commentDescription = null;
  }

  /** Returns true if field commentDescription is set (has been assigned a value) and false otherwise */
  public boolean isSetCommentDescription() {
    return this.commentDescription != null;
  }

  public void setCommentDescriptionIsSet(boolean value) {
    if (!value) {
      this.commentDescription = null;
    }
  }

  public long getDeadlineDate() {
    return this.deadlineDate;
  }

  public PatternProcessRoleExec setDeadlineDate(long deadlineDate) {
    this.deadlineDate = deadlineDate;
    // Going through this setter also turns on the presence bit, which a direct write to the public
    // field does not do.
    setDeadlineDateIsSet(true);
    return this;
  }

  public void unsetDeadlineDate() {
    // Clears only the presence bit; the stored long keeps its old value, which getDeadlineDate
    // still returns and which equals and hashCode still use.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __DEADLINEDATE_ISSET_ID);
  }

  /** Returns true if field deadlineDate is set (has been assigned a value) and false otherwise */
  public boolean isSetDeadlineDate() {
    return EncodingUtils.testBit(__isset_bitfield, __DEADLINEDATE_ISSET_ID);
  }

  public void setDeadlineDateIsSet(boolean value) {
    // EncodingUtils.setBit sets or clears bit 0 according to value and returns the new byte, so
    // the result must be stored back into the field.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __DEADLINEDATE_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case USER_OR_GROUP:
      // A null value unsets the field instead of storing null; for the object fields both come to
      // the same thing.
      if (value == null) {
        unsetUserOrGroup();
      } else {
        setUserOrGroup((UserOrGroup)value);
      }
      break;

    case CHILD_USER:
      if (value == null) {
        unsetChildUser();
      } else {
        setChildUser((UserOrGroup)value);
      }
      break;

    case COMMENT:
      if (value == null) {
        unsetComment();
      } else {
        setComment((String)value);
      }
      break;

    case COMMENT_DESCRIPTION:
      if (value == null) {
        unsetCommentDescription();
      } else {
        setCommentDescription((String)value);
      }
      break;

    case DEADLINE_DATE:
      if (value == null) {
        unsetDeadlineDate();
      } else {
        // The value must be a Long, because any other boxed type such as Integer throws
        // ClassCastException; after unboxing, setDeadlineDate also turns on the presence bit.
        setDeadlineDate((Long)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case USER_OR_GROUP:
      return getUserOrGroup();

    case CHILD_USER:
      return getChildUser();

    case COMMENT:
      return getComment();

    case COMMENT_DESCRIPTION:
      return getCommentDescription();

    case DEADLINE_DATE:
      // Returns the long boxed even when deadlineDate is unset, so this call alone cannot tell
      // unset from a stored 0; isSet reports presence separately.
      return getDeadlineDate();

    }
    // Reached only if a constant is added to _Fields without a matching case here; a null field
    // fails earlier, with NullPointerException, when the switch is entered.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue and setFieldValue, this method rejects a null field explicitly with
    // IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case USER_OR_GROUP:
      return isSetUserOrGroup();
    case CHILD_USER:
      return isSetChildUser();
    case COMMENT:
      return isSetComment();
    case COMMENT_DESCRIPTION:
      return isSetCommentDescription();
    case DEADLINE_DATE:
      return isSetDeadlineDate();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Any argument that is not a PatternProcessRoleExec, including null, is unequal; otherwise the
    // typed overload below does the comparison.
    if (that instanceof PatternProcessRoleExec)
      return this.equals((PatternProcessRoleExec)that);
    return false;
  }

  public boolean equals(PatternProcessRoleExec that) {
    if (that == null)
      return false;
    if (this == that)
      return true;

    // For each object field, two absent values count as equal, one present and one absent are
    // unequal, and two present values fall through to a value comparison; the leading true does
    // not change the result.
    boolean this_present_userOrGroup = true && this.isSetUserOrGroup();
    boolean that_present_userOrGroup = true && that.isSetUserOrGroup();
    if (this_present_userOrGroup || that_present_userOrGroup) {
      if (!(this_present_userOrGroup && that_present_userOrGroup))
        return false;
      // Delegates to UserOrGroup.equals, so nested equality follows that class's own rules.
      if (!this.userOrGroup.equals(that.userOrGroup))
        return false;
    }

    boolean this_present_childUser = true && this.isSetChildUser();
    boolean that_present_childUser = true && that.isSetChildUser();
    if (this_present_childUser || that_present_childUser) {
      if (!(this_present_childUser && that_present_childUser))
        return false;
      if (!this.childUser.equals(that.childUser))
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

    boolean this_present_commentDescription = true && this.isSetCommentDescription();
    boolean that_present_commentDescription = true && that.isSetCommentDescription();
    if (this_present_commentDescription || that_present_commentDescription) {
      if (!(this_present_commentDescription && that_present_commentDescription))
        return false;
      if (!this.commentDescription.equals(that.commentDescription))
        return false;
    }

    // The deadline is compared by value with no presence check, so an instance with the bit
    // cleared equals one with the bit set if their longs match, even though compareTo orders the
    // two apart.
    if (this.deadlineDate != that.deadlineDate)
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Each field adds a presence marker, 131071 when present and 524287 when absent, followed by
    // its own hash if present; every step multiplies by 8191 in int arithmetic that wraps on
    // overflow.
    int hashCode = 1;

    // With userOrGroup null the running value becomes 1 * 8191 + 524287 = 532478; had the field
    // been set, it would be 8191 + 131071 = 139262 before the field's own hash is mixed in.
    hashCode = hashCode * 8191 + ((isSetUserOrGroup()) ? 131071 : 524287);
    if (isSetUserOrGroup())
      hashCode = hashCode * 8191 + userOrGroup.hashCode();

    hashCode = hashCode * 8191 + ((isSetChildUser()) ? 131071 : 524287);
    if (isSetChildUser())
      hashCode = hashCode * 8191 + childUser.hashCode();

    hashCode = hashCode * 8191 + ((isSetComment()) ? 131071 : 524287);
    if (isSetComment())
      hashCode = hashCode * 8191 + comment.hashCode();

    hashCode = hashCode * 8191 + ((isSetCommentDescription()) ? 131071 : 524287);
    if (isSetCommentDescription())
      hashCode = hashCode * 8191 + commentDescription.hashCode();

    // The deadline hash is mixed in with no presence marker, which matches equals, since equals
    // also ignores the deadline's presence bit.
    hashCode = hashCode * 8191 + TBaseHelper.hashCode(deadlineDate);

    return hashCode;
  }

  @Override
  public int compareTo(PatternProcessRoleExec other) {
    // Instances of different runtime classes, such as subclasses, are ordered by class name; a
    // null other throws NullPointerException at getClass.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // For each field, presence is compared first, with Boolean.compare putting absent before
    // present, and values are compared only when both sides are present; the first nonzero result
    // is returned, so fields rank in id order.
    lastComparison = Boolean.compare(isSetUserOrGroup(), other.isSetUserOrGroup());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUserOrGroup()) {
      lastComparison = TBaseHelper.compareTo(this.userOrGroup, other.userOrGroup);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetChildUser(), other.isSetChildUser());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChildUser()) {
      lastComparison = TBaseHelper.compareTo(this.childUser, other.childUser);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetComment(), other.isSetComment());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetComment()) {
      lastComparison = TBaseHelper.compareTo(this.comment, other.comment);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetCommentDescription(), other.isSetCommentDescription());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCommentDescription()) {
      lastComparison = TBaseHelper.compareTo(this.commentDescription, other.commentDescription);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Here the deadline's presence bit does take part, so two instances with equal longs but
    // different bits compare nonzero while equals reports them as equal.
    lastComparison = Boolean.compare(isSetDeadlineDate(), other.isSetDeadlineDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeadlineDate()) {
      lastComparison = TBaseHelper.compareTo(this.deadlineDate, other.deadlineDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // Delegates to whichever scheme the protocol selects, as chosen by scheme() below.
    scheme(iprot).read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints all five fields in id order, writing null for missing object fields and writing the
    // raw long for the deadline whether or not its bit is set.
    StringBuilder sb = new StringBuilder("PatternProcessRoleExec(");

    sb.append("userOrGroup:");
    if (this.userOrGroup == null) {
      sb.append("null");
    } else {
      sb.append(this.userOrGroup);
    }
    sb.append(", ");
    sb.append("childUser:");
    if (this.childUser == null) {
      sb.append("null");
    } else {
      sb.append(this.childUser);
    }
    sb.append(", ");
    sb.append("comment:");
    if (this.comment == null) {
      sb.append("null");
    } else {
      sb.append(this.comment);
    }
    sb.append(", ");
    sb.append("commentDescription:");
    if (this.commentDescription == null) {
      sb.append("null");
    } else {
      sb.append(this.commentDescription);
    }
    sb.append(", ");
    sb.append("deadlineDate:");
    sb.append(this.deadlineDate);
    sb.append(")");
    return sb.toString();
  }

  // Only the nested values are checked, each through its own validate; no field here is required,
  // so an empty instance passes.
  public void validate() throws TException {
    // check for sub-struct validity
    if (userOrGroup != null) {
      userOrGroup.validate();
    }
    if (childUser != null) {
      childUser.validate();
    }
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes the compact Thrift encoding instead of the default field
      // serialization, and any TException is wrapped in an IOException.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bitfield = 0;
      // The compact protocol reports the standard scheme, so this fills the instance in place
      // through the field-tagged reader.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  // Picks the standard scheme when the protocol reports StandardScheme and the tuple scheme
  // otherwise; a new scheme object is created on each call, so the schemes share no state.
  private static <S extends IScheme> S scheme(TProtocol proto) {
    return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }

  private static class PatternProcessRoleExecStandardSchemeFactory implements SchemeFactory {
    public PatternProcessRoleExecStandardScheme getScheme() {
      return new PatternProcessRoleExecStandardScheme();
    }
  }

  // Field-tagged encoding, in which every value carries its id and type so that a reader can skip
  // unknown or mistyped fields.
  private static class PatternProcessRoleExecStandardScheme extends StandardScheme<PatternProcessRoleExec> {

    public void read(TProtocol iprot, PatternProcessRoleExec struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // A STOP field marks the end of the struct and ends the loop.
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // USER_OR_GROUP
            if (schemeField.type == TType.STRUCT) {
              // A fresh UserOrGroup is created and filled from the stream, replacing any earlier
              // value; the IsSet call that follows has no effect for an object field.
              struct.userOrGroup = new UserOrGroup();
              struct.userOrGroup.read(iprot);
              struct.setUserOrGroupIsSet(true);
            } else { 
              // A field whose wire type differs from the expected one is skipped rather than
              // treated as an error, and the previous value stays in place.
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // CHILD_USER
            if (schemeField.type == TType.STRUCT) {
              struct.childUser = new UserOrGroup();
              struct.childUser.read(iprot);
              struct.setChildUserIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // COMMENT
            if (schemeField.type == TType.STRING) {
              struct.comment = iprot.readString();
              struct.setCommentIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // COMMENT_DESCRIPTION
            if (schemeField.type == TType.STRING) {
              struct.commentDescription = iprot.readString();
              struct.setCommentDescriptionIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // DEADLINE_DATE
            if (schemeField.type == TType.I64) {
              struct.deadlineDate = iprot.readI64();
              struct.setDeadlineDateIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown field ids are skipped, so input containing extra fields still reads the five
          // known ones.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Validation runs only after the whole struct is read, so a nested problem surfaces once
      // reading has completed.
      struct.validate();
    }

    public void write(TProtocol oprot, PatternProcessRoleExec struct) throws TException {
      // Validation runs before anything is written, so a failure writes nothing to the protocol.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // A null object field is left out of the output entirely, so a reader sees it as absent.
      if (struct.userOrGroup != null) {
        oprot.writeFieldBegin(USER_OR_GROUP_FIELD_DESC);
        struct.userOrGroup.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.childUser != null) {
        oprot.writeFieldBegin(CHILD_USER_FIELD_DESC);
        struct.childUser.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.comment != null) {
        oprot.writeFieldBegin(COMMENT_FIELD_DESC);
        oprot.writeString(struct.comment);
        oprot.writeFieldEnd();
      }
      if (struct.commentDescription != null) {
        oprot.writeFieldBegin(COMMENT_DESCRIPTION_FIELD_DESC);
        oprot.writeString(struct.commentDescription);
        oprot.writeFieldEnd();
      }
      // The deadline is always written, even when its presence bit is clear, so a reader of this
      // output marks it as set.
      oprot.writeFieldBegin(DEADLINE_DATE_FIELD_DESC);
      oprot.writeI64(struct.deadlineDate);
      oprot.writeFieldEnd();
      // The stop marker must follow the last field so that the reader's loop can end.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PatternProcessRoleExecTupleSchemeFactory implements SchemeFactory {
    public PatternProcessRoleExecTupleScheme getScheme() {
      return new PatternProcessRoleExecTupleScheme();
    }
  }

  private static class PatternProcessRoleExecTupleScheme extends TupleScheme<PatternProcessRoleExec> {

    @Override
    public void write(TProtocol prot, PatternProcessRoleExec struct) throws TException {
      // The tuple scheme requires a TTupleProtocol; scheme() hands it any protocol that does not
      // report StandardScheme, and a protocol of another class fails this cast.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit positions 0 to 4 stand for fields 1 to 5; for example, an instance with only comment
      // and deadline set produces bits 2 and 4.
      BitSet optionals = new BitSet();
      if (struct.isSetUserOrGroup()) {
        optionals.set(0);
      }
      if (struct.isSetChildUser()) {
        optionals.set(1);
      }
      if (struct.isSetComment()) {
        optionals.set(2);
      }
      if (struct.isSetCommentDescription()) {
        optionals.set(3);
      }
      if (struct.isSetDeadlineDate()) {
        optionals.set(4);
      }
      // Exactly five bits are written and read uses the same width; the values then follow in
      // field order with no ids or types attached.
      oprot.writeBitSet(optionals, 5);
      if (struct.isSetUserOrGroup()) {
        struct.userOrGroup.write(oprot);
      }
      if (struct.isSetChildUser()) {
        struct.childUser.write(oprot);
      }
      if (struct.isSetComment()) {
        oprot.writeString(struct.comment);
      }
      if (struct.isSetCommentDescription()) {
        oprot.writeString(struct.commentDescription);
      }
      if (struct.isSetDeadlineDate()) {
        oprot.writeI64(struct.deadlineDate);
      }
    }

    @Override
    public void read(TProtocol prot, PatternProcessRoleExec struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Fields whose bits are clear are left untouched, so reading into a reused instance keeps
      // their earlier values.
      BitSet incoming = iprot.readBitSet(5);
      // Values must be read in the same order that write emitted them, because apart from the bit
      // set the stream carries nothing that tells the fields apart.
      if (incoming.get(0)) {
        struct.userOrGroup = new UserOrGroup();
        struct.userOrGroup.read(iprot);
        struct.setUserOrGroupIsSet(true);
      }
      if (incoming.get(1)) {
        struct.childUser = new UserOrGroup();
        struct.childUser.read(iprot);
        struct.setChildUserIsSet(true);
      }
      if (incoming.get(2)) {
        struct.comment = iprot.readString();
        struct.setCommentIsSet(true);
      }
      if (incoming.get(3)) {
        struct.commentDescription = iprot.readString();
        struct.setCommentDescriptionIsSet(true);
      }
      if (incoming.get(4)) {
        struct.deadlineDate = iprot.readI64();
        struct.setDeadlineDateIsSet(true);
      }
    }
  }

}
