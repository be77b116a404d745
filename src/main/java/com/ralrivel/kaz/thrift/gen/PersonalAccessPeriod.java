/*
 * A Thrift struct with three optional values: a boolean flag and two 64-bit integers. Each value's
 * presence is tracked in one bit of __isset_bitfield. Setters store a value and set its bit, unset
 * methods clear only the bit, and clear resets both. Writing, equality, hashing, ordering and
 * toString all consult those bits. The struct can be encoded four ways: the Thrift standard or
 * tuple scheme (chosen by the protocol), Java serialization through the compact protocol, or an
 * Android Parcel that copies the raw bit field along with all three values.
 */
package com.ralrivel.kaz.thrift.gen;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class PersonalAccessPeriod implements TBase<PersonalAccessPeriod, PersonalAccessPeriod._Fields>, Serializable, Cloneable, Comparable<PersonalAccessPeriod>, Parcelable {
  private static final TStruct STRUCT_DESC = new TStruct("PersonalAccessPeriod");

  /**
   * Wire descriptors for the standard scheme; ids 1 to 3 must stay in step with the _Fields ids
   * and with the case labels in the standard read switch.
   */
  private static final TField FOR_ALL_TIME_FIELD_DESC = new TField("forAllTime", TType.BOOL, (short)1);
  private static final TField DATE_START_FIELD_DESC = new TField("dateStart", TType.I64, (short)2);
  private static final TField DATE_END_FIELD_DESC = new TField("dateEnd", TType.I64, (short)3);

  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new PersonalAccessPeriodStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new PersonalAccessPeriodTupleSchemeFactory();

  /**
   * Assigning these public fields directly does not set a presence bit, so the value is left out
   * of write, equals, hashCode and toString until the matching set...IsSet(true) call is made.
   */
  public boolean forAllTime; // optional
  public long dateStart; // optional
  public long dateEnd; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    FOR_ALL_TIME((short)1, "forAllTime"),
    DATE_START((short)2, "dateStart"),
    DATE_END((short)3, "dateEnd");

    /**
     * Filled once by the static block below from each constant's field name; findByName gives null
     * for any name not among the three.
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
      // Ids outside 1 to 3, for example 4, give null; fieldForId passes that null straight to its
      // caller.
      switch(fieldId) {
        case 1: // FOR_ALL_TIME
          return FOR_ALL_TIME;
        case 2: // DATE_START
          return DATE_START;
        case 3: // DATE_END
          return DATE_END;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // For an unknown id such as 7, this throws IllegalArgumentException with the message "Field
      // 7 doesn't exist!".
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
  private static final int __FORALLTIME_ISSET_ID = 0;
  /**
   * Bit positions in __isset_bitfield: bit 0 is forAllTime, bit 1 is dateStart and bit 2 is
   * dateEnd. After only setDateStart and setDateEnd are called, the byte is binary 110, which is
   * 6.
   */
  private static final int __DATESTART_ISSET_ID = 1;
  private static final int __DATEEND_ISSET_ID = 2;
  private byte __isset_bitfield = 0;
  private static final _Fields optionals[] = {_Fields.FOR_ALL_TIME,_Fields.DATE_START,_Fields.DATE_END};
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // Every entry is OPTIONAL. Registering the map with FieldMetaData lets generic Thrift code
    // look up these fields by class.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.FOR_ALL_TIME, new FieldMetaData("forAllTime", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.DATE_START, new FieldMetaData("dateStart", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.DATE_END, new FieldMetaData("dateEnd", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PersonalAccessPeriod.class, metaDataMap);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order is the bit field byte, the flag as an int, then two longs, and the Parcel
    // constructor must read back in the same order. Unset values are written too, and the copied
    // bit field keeps them marked as unset.
    dest.writeByte(__isset_bitfield);
    dest.writeInt(forAllTime ? 1 : 0);
    dest.writeLong(dateStart);
    dest.writeLong(dateEnd);
  }

  public PersonalAccessPeriod(Parcel source) {
    __isset_bitfield = source.readByte();
    // Only an int of exactly 1 becomes true, which matches the 1 or 0 that writeToParcel writes.
    forAllTime = source.readInt() == 1;
    dateStart = source.readLong();
    dateEnd = source.readLong();
  }

  public PersonalAccessPeriod() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PersonalAccessPeriod(PersonalAccessPeriod other) {
    // All state is primitive, so copying the bit field and the three values gives a fully
    // independent copy.
    __isset_bitfield = other.__isset_bitfield;
    this.forAllTime = other.forAllTime;
    this.dateStart = other.dateStart;
    this.dateEnd = other.dateEnd;
  }

  public PersonalAccessPeriod deepCopy() {
    return new PersonalAccessPeriod(this);
  }

  @Override
  public void clear() {
    // Both the bit and the value go back to defaults here, unlike the unset methods, which leave
    // the old value stored.
    setForAllTimeIsSet(false);
    this.forAllTime = false;
    setDateStartIsSet(false);
    this.dateStart = 0;
    setDateEndIsSet(false);
    this.dateEnd = 0;
  }

  public boolean isForAllTime() {
    return this.forAllTime;
  }

  public PersonalAccessPeriod setForAllTime(boolean forAllTime) {
    this.forAllTime = forAllTime;
    setForAllTimeIsSet(true);
    return this;
  }

  public void unsetForAllTime() {
    // Only the presence bit is cleared, so isForAllTime still returns the earlier value after this
    // call.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __FORALLTIME_ISSET_ID);
  }

  /** Returns true if field forAllTime is set (has been assigned a value) and false otherwise */
  public boolean isSetForAllTime() {
    return EncodingUtils.testBit(__isset_bitfield, __FORALLTIME_ISSET_ID);
  }

  public void setForAllTimeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __FORALLTIME_ISSET_ID, value);
  }

  public long getDateStart() {
    return this.dateStart;
  }

  public PersonalAccessPeriod setDateStart(long dateStart) {
    this.dateStart = dateStart;
    setDateStartIsSet(true);
    return this;
  }

  public void unsetDateStart() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __DATESTART_ISSET_ID);
  }

  /** Returns true if field dateStart is set (has been assigned a value) and false otherwise */
  public boolean isSetDateStart() {
    return EncodingUtils.testBit(__isset_bitfield, __DATESTART_ISSET_ID);
  }

  public void setDateStartIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __DATESTART_ISSET_ID, value);
  }

  public long getDateEnd() {
    return this.dateEnd;
  }

  public PersonalAccessPeriod setDateEnd(long dateEnd) {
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

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case FOR_ALL_TIME:
      // A null value unsets the field. Any other value is cast and unboxed, so passing an Integer
      // for DATE_START or DATE_END throws ClassCastException.
      if (value == null) {
        unsetForAllTime();
      } else {
        setForAllTime((Boolean)value);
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

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case FOR_ALL_TIME:
      // The stored value is returned boxed even when the field is unset, for example false or 0
      // after clear, so check isSet to tell the two apart.
      return isForAllTime();

    case DATE_START:
      return getDateStart();

    case DATE_END:
      return getDateEnd();

    }
    // Every enum constant returns above this line; a null field throws NullPointerException at the
    // switch before reaching it.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected explicitly here, whereas getFieldValue and setFieldValue fail on
    // null inside their switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case FOR_ALL_TIME:
      return isSetForAllTime();
    case DATE_START:
      return isSetDateStart();
    case DATE_END:
      return isSetDateEnd();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PersonalAccessPeriod)
      return this.equals((PersonalAccessPeriod)that);
    return false;
  }

  public boolean equals(PersonalAccessPeriod that) {
    if (that == null)
      return false;
    if (this == that)
      return true;

    // For each field: presence on one side only means unequal, presence on both compares values,
    // and absence on both counts as equal whatever values are stored. The leading true has no
    // effect.
    boolean this_present_forAllTime = true && this.isSetForAllTime();
    boolean that_present_forAllTime = true && that.isSetForAllTime();
    if (this_present_forAllTime || that_present_forAllTime) {
      if (!(this_present_forAllTime && that_present_forAllTime))
        return false;
      if (this.forAllTime != that.forAllTime)
        return false;
    }

    boolean this_present_dateStart = true && this.isSetDateStart();
    boolean that_present_dateStart = true && that.isSetDateStart();
    if (this_present_dateStart || that_present_dateStart) {
      if (!(this_present_dateStart && that_present_dateStart))
        return false;
      if (this.dateStart != that.dateStart)
        return false;
    }

    boolean this_present_dateEnd = true && this.isSetDateEnd();
    boolean that_present_dateEnd = true && that.isSetDateEnd();
    if (this_present_dateEnd || that_present_dateEnd) {
      if (!(this_present_dateEnd && that_present_dateEnd))
        return false;
      if (this.dateEnd != that.dateEnd)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 1;

    // Each field adds a presence marker (131071 if set, 524287 if not) and then its value only
    // when set. Unset values never affect the hash, so this agrees with equals. Int overflow
    // simply wraps.
    hashCode = hashCode * 8191 + ((isSetForAllTime()) ? 131071 : 524287);
    if (isSetForAllTime())
      hashCode = hashCode * 8191 + ((forAllTime) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((isSetDateStart()) ? 131071 : 524287);
    if (isSetDateStart())
      hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(dateStart);

    hashCode = hashCode * 8191 + ((isSetDateEnd()) ? 131071 : 524287);
    if (isSetDateEnd())
      hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(dateEnd);

    return hashCode;
  }

  @Override
  public int compareTo(PersonalAccessPeriod other) {
    // Classes differ only when a subclass is involved; the order then falls back to comparing
    // class names.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order, and a set field sorts after an unset one because
    // Boolean.compare(true, false) is 1. For example, if neither has forAllTime set and only this
    // one has dateStart set, the result is 1.
    lastComparison = Boolean.compare(isSetForAllTime(), other.isSetForAllTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetForAllTime()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.forAllTime, other.forAllTime);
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
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // Both read and write delegate to whichever scheme the protocol selects through scheme().
    scheme(iprot).read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("PersonalAccessPeriod(");
    boolean first = true;

    if (isSetForAllTime()) {
      sb.append("forAllTime:");
      sb.append(this.forAllTime);
      first = false;
    }
    if (isSetDateStart()) {
      if (!first) sb.append(", ");
      sb.append("dateStart:");
      sb.append(this.dateStart);
      first = false;
    }
    if (isSetDateEnd()) {
      if (!first) sb.append(", ");
      sb.append("dateEnd:");
      sb.append(this.dateEnd);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * The method is empty because no field is required, so every combination of set and unset fields
   * passes.
   */
  public void validate() throws TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization embeds compact-protocol bytes in the object stream, and a TException is
      // rethrown as an IOException wrapping it.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Java deserialization skips the default constructor, so the isset flags are reset here.
      __isset_bitfield = 0;
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class PersonalAccessPeriodStandardSchemeFactory implements SchemeFactory {
    public PersonalAccessPeriodStandardScheme getScheme() {
      return new PersonalAccessPeriodStandardScheme();
    }
  }

  private static class PersonalAccessPeriodStandardScheme extends StandardScheme<PersonalAccessPeriod> {

    public void read(TProtocol iprot, PersonalAccessPeriod struct) throws TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      // The loop reads field headers until STOP. A known id with the expected type stores the
      // value and sets its bit; a wrong type or an unknown id is skipped instead of failing. The
      // struct is not cleared first, so fields absent from the input keep their earlier value and
      // bit.
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // FOR_ALL_TIME
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.forAllTime = iprot.readBool();
              struct.setForAllTimeIsSet(true);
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
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // The check runs after every field has been consumed, so it sees the struct as fully
      // decoded.
      struct.validate();
    }

    public void write(TProtocol oprot, PersonalAccessPeriod struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Only set fields are emitted, so a struct with nothing set encodes as just a field stop
      // inside the struct markers.
      if (struct.isSetForAllTime()) {
        oprot.writeFieldBegin(FOR_ALL_TIME_FIELD_DESC);
        oprot.writeBool(struct.forAllTime);
        oprot.writeFieldEnd();
      }
      if (struct.isSetDateStart()) {
        oprot.writeFieldBegin(DATE_START_FIELD_DESC);
        oprot.writeI64(struct.dateStart);
        oprot.writeFieldEnd();
      }
      if (struct.isSetDateEnd()) {
        oprot.writeFieldBegin(DATE_END_FIELD_DESC);
        oprot.writeI64(struct.dateEnd);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PersonalAccessPeriodTupleSchemeFactory implements SchemeFactory {
    public PersonalAccessPeriodTupleScheme getScheme() {
      return new PersonalAccessPeriodTupleScheme();
    }
  }

  private static class PersonalAccessPeriodTupleScheme extends TupleScheme<PersonalAccessPeriod> {

    @Override
    public void write(TProtocol prot, PersonalAccessPeriod struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // The tuple encoding is a 3-bit presence set followed by only the present values in id
      // order. For example, with only dateEnd set, bit 2 is written and then a single i64.
      BitSet optionals = new BitSet();
      if (struct.isSetForAllTime()) {
        optionals.set(0);
      }
      if (struct.isSetDateStart()) {
        optionals.set(1);
      }
      if (struct.isSetDateEnd()) {
        optionals.set(2);
      }
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetForAllTime()) {
        oprot.writeBool(struct.forAllTime);
      }
      if (struct.isSetDateStart()) {
        oprot.writeI64(struct.dateStart);
      }
      if (struct.isSetDateEnd()) {
        oprot.writeI64(struct.dateEnd);
      }
    }

    @Override
    public void read(TProtocol prot, PersonalAccessPeriod struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The same three bits are read back in the order written. A field whose bit is clear is left
      // untouched rather than reset.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        struct.forAllTime = iprot.readBool();
        struct.setForAllTimeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.dateStart = iprot.readI64();
        struct.setDateStartIsSet(true);
      }
      if (incoming.get(2)) {
        struct.dateEnd = iprot.readI64();
        struct.setDateEndIsSet(true);
      }
    }
  }

  private static <S extends IScheme> S scheme(TProtocol proto) {
    // A protocol reporting StandardScheme gets the field-tagged standard scheme, and any other
    // scheme gets the tuple scheme. Each call builds a new scheme object.
    return (org.apache.thrift.scheme.StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }

  @Override
  public int describeContents() {
    // Returns 0, so the parcel contents are reported as holding no special objects such as file
    // descriptors.
    return 0;
  }

  /**
   * Android rebuilds instances through this creator, and createFromParcel relies on the Parcel
   * constructor reading fields in the order writeToParcel wrote them.
   */
  public static final Parcelable.Creator<PersonalAccessPeriod> CREATOR = new Parcelable.Creator<PersonalAccessPeriod>() {
    @Override
    public PersonalAccessPeriod[] newArray(int size) {
      return new PersonalAccessPeriod[size];
    }

    @Override
    public PersonalAccessPeriod createFromParcel(Parcel source) {
      return new PersonalAccessPeriod(source);
    }
  };
}
