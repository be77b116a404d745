/*
 * Holds one Thrift struct of five fields: an optional nested DocumentPatternStage, an int
 * iteration and three optional long dates. Presence of the nested struct is tracked by non-null,
 * and presence of each primitive by one bit in a shared byte bitfield that every setter, unset
 * method and reader updates. The same state is written and read in three ways: Thrift protocols,
 * through a standard scheme with field headers or a compact tuple scheme chosen per protocol; Java
 * serialization, which goes through the compact protocol; and Android Parcels, which copy the raw
 * bitfield and values in a fixed order. Equality, hashing and ordering compare only fields marked
 * present, except iteration, which equals and hashCode always include.
 */
package com.ralrivel.kaz.thrift.gen;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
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

public class PassedStage implements TBase<PassedStage, PassedStage._Fields>, Serializable, Cloneable, Comparable<PassedStage>, Parcelable {
  /**
   * Struct name written by writeStructBegin in the standard scheme.
   */
  private static final TStruct STRUCT_DESC = new TStruct("PassedStage");

  /**
   * Each descriptor pairs a field name with its wire type and id; the ids 1 to 5 must match the
   * case labels in the standard scheme and the _Fields constants.
   */
  private static final TField PASSED_STAGE_FIELD_DESC = new TField("passedStage", TType.STRUCT, (short)1);
  private static final TField ITERATION_FIELD_DESC = new TField("iteration", TType.I32, (short)2);
  private static final TField START_DATE_FIELD_DESC = new TField("startDate", TType.I64, (short)3);
  private static final TField FACT_DATE_FIELD_DESC = new TField("factDate", TType.I64, (short)4);
  private static final TField DEAD_LINE_DATE_FIELD_DESC = new TField("deadLineDate", TType.I64, (short)5);

  /**
   * Both factories are stateless and return a new scheme object on every call; scheme() chooses
   * between them per protocol.
   */
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new PassedStageStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new PassedStageTupleSchemeFactory();

  /**
   * Android entry point for rebuilding instances; it delegates to the Parcel constructor, so both
   * depend on the order used by writeToParcel.
   */
  public static final Parcelable.Creator<PassedStage> CREATOR = new Parcelable.Creator<PassedStage>() {
    @Override
    public PassedStage[] newArray(int size) {
      return new PassedStage[size];
    }
    @Override
    public PassedStage createFromParcel(Parcel source) {
      return new PassedStage(source);
    }
  };

  /**
   * Present only when non-null; it has no bit in the isset bitfield.
   */
  public DocumentPatternStage passedStage ; // optional
  /**
   * Not marked optional, yet its presence is still tracked by bit 0 of the bitfield, and a value
   * of 0 with the bit clear means never set.
   */
  public int iteration;
  /**
   * For this and the next two dates, the metadata tags the value as kazDate; presence is tracked
   * by bits 1, 2 and 3 respectively.
   */
  public long startDate; // optional
  public long factDate; // optional
  public long deadLineDate; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * The short ids equal the wire ids in the field descriptors and findByThriftId; the strings
     * are the keys of byName.
     */
    PASSED_STAGE((short)1, "passedStage"),
    ITERATION((short)2, "iteration"),
    START_DATE((short)3, "startDate"),
    FACT_DATE((short)4, "factDate"),
    DEAD_LINE_DATE((short)5, "deadLineDate");

    /**
     * Filled once in the static block below from every constant, so findByName is a plain map
     * lookup and returns null for unknown or null-free misses.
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
      // Any id outside 1 to 5, including 0 or a negative value, yields null.
      switch(fieldId) {
        case 1: // PASSED_STAGE
          return PASSED_STAGE;
        case 2: // ITERATION
          return ITERATION;
        case 3: // START_DATE
          return START_DATE;
        case 4: // FACT_DATE
          return FACT_DATE;
        case 5: // DEAD_LINE_DATE
          return DEAD_LINE_DATE;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Wraps the lookup so callers get an IllegalArgumentException naming the id instead of a
      // null.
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
  private static final int __ITERATION_ISSET_ID = 0;
  /**
   * Bit positions inside __isset_bitfield; the four ids 0 to 3 fit in one byte.
   */
  private static final int __STARTDATE_ISSET_ID = 1;
  private static final int __FACTDATE_ISSET_ID = 2;
  private static final int __DEADLINEDATE_ISSET_ID = 3;
  /**
   * Shared presence flags for the four primitive fields; for example iteration and factDate set
   * gives bits 0 and 2, value 5.
   */
  private byte __isset_bitfield = 0;
  /**
   * Lists the fields metadata marks OPTIONAL; iteration is absent because its requirement is
   * DEFAULT.
   */
  private static final _Fields optionals[] = {_Fields.PASSED_STAGE,_Fields.START_DATE,_Fields.FACT_DATE,_Fields.DEAD_LINE_DATE};
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in _Fields declaration order; the result is wrapped read-only and
    // registered globally so Thrift metadata lookups by class find it.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.PASSED_STAGE, new FieldMetaData("passedStage", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, DocumentPatternStage.class)));
    tmpMap.put(_Fields.ITERATION, new FieldMetaData("iteration", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.START_DATE, new FieldMetaData("startDate", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64, "kazDate")));
    tmpMap.put(_Fields.FACT_DATE, new FieldMetaData("factDate", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64, "kazDate")));
    tmpMap.put(_Fields.DEAD_LINE_DATE, new FieldMetaData("deadLineDate", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64, "kazDate")));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(PassedStage.class, metaDataMap);
  }

  public PassedStage() {
  }

  /**
   * Sets iteration and its presence bit; all other fields stay unset.
   */
  public PassedStage(
    int iteration) {
    this();
    this.iteration = iteration;
    setIterationIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public PassedStage(PassedStage other) {
    // Copying the whole byte carries all four primitive presence flags at once, so the copied
    // values below keep the same set or unset state.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetPassedStage()) {
      // The nested struct gets its own copy, so later changes to it in either object do not reach
      // the other.
      this.passedStage = new DocumentPatternStage(other.passedStage);
    }
    this.iteration = other.iteration;
    this.startDate = other.startDate;
    this.factDate = other.factDate;
    this.deadLineDate = other.deadLineDate;
  }

  public PassedStage deepCopy() {
    return new PassedStage(this);
  }

  @Override
  public void clear() {
    // Each primitive has its bit cleared and its value zeroed, so a cleared object matches a new
    // one under equals.
    this.passedStage = null;
    setIterationIsSet(false);
    this.iteration = 0;
    setStartDateIsSet(false);
    this.startDate = 0;
    setFactDateIsSet(false);
    this.factDate = 0;
    setDeadLineDateIsSet(false);
    this.deadLineDate = 0;
  }

  public DocumentPatternStage getPassedStage() {
    return this.passedStage;
  }

  public PassedStage setPassedStage(DocumentPatternStage passedStage) {
    // A null argument leaves the field unset, since presence is judged by non-null.
    this.passedStage = passedStage;
    return this;
  }

  public void unsetPassedStage() {
    this.passedStage = null;
  }

  /** Returns true if field passedStage is set (has been assigned a value) and false otherwise */
  public boolean isSetPassedStage() {
    return this.passedStage != null;
  }

  /**
   * Passing true does nothing; the field only becomes set by assigning a non-null value.
   */
  public void setPassedStageIsSet(boolean value) {
    if (!value) {
      this.passedStage = null;
    }
  }

  public int getIteration() {
    return this.iteration;
  }

  public PassedStage setIteration(int iteration) {
    this.iteration = iteration;
    setIterationIsSet(true);
    return this;
  }

  public void unsetIteration() {
    // Only the flag changes; the old value stays in the field and is still returned by
    // getIteration.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ITERATION_ISSET_ID);
  }

  /** Returns true if field iteration is set (has been assigned a value) and false otherwise */
  public boolean isSetIteration() {
    return EncodingUtils.testBit(__isset_bitfield, __ITERATION_ISSET_ID);
  }

  public void setIterationIsSet(boolean value) {
    // EncodingUtils returns a new byte with the bit forced to value, leaving the other three flags
    // as they were.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ITERATION_ISSET_ID, value);
  }

  public long getStartDate() {
    return this.startDate;
  }

  public PassedStage setStartDate(long startDate) {
    this.startDate = startDate;
    setStartDateIsSet(true);
    return this;
  }

  public void unsetStartDate() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __STARTDATE_ISSET_ID);
  }

  /** Returns true if field startDate is set (has been assigned a value) and false otherwise */
  public boolean isSetStartDate() {
    return EncodingUtils.testBit(__isset_bitfield, __STARTDATE_ISSET_ID);
  }

  public void setStartDateIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __STARTDATE_ISSET_ID, value);
  }

  public long getFactDate() {
    return this.factDate;
  }

  public PassedStage setFactDate(long factDate) {
    this.factDate = factDate;
    setFactDateIsSet(true);
    return this;
  }

  public void unsetFactDate() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __FACTDATE_ISSET_ID);
  }

  /** Returns true if field factDate is set (has been assigned a value) and false otherwise */
  public boolean isSetFactDate() {
    return EncodingUtils.testBit(__isset_bitfield, __FACTDATE_ISSET_ID);
  }

  public void setFactDateIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __FACTDATE_ISSET_ID, value);
  }

  public long getDeadLineDate() {
    return this.deadLineDate;
  }

  public PassedStage setDeadLineDate(long deadLineDate) {
    this.deadLineDate = deadLineDate;
    setDeadLineDateIsSet(true);
    return this;
  }

  public void unsetDeadLineDate() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __DEADLINEDATE_ISSET_ID);
  }

  /** Returns true if field deadLineDate is set (has been assigned a value) and false otherwise */
  public boolean isSetDeadLineDate() {
    return EncodingUtils.testBit(__isset_bitfield, __DEADLINEDATE_ISSET_ID);
  }

  public void setDeadLineDateIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __DEADLINEDATE_ISSET_ID, value);
  }

  /**
   * A null value unsets the field; any other value is cast to the field's boxed type, so a wrong
   * type throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case PASSED_STAGE:
      if (value == null) {
        unsetPassedStage();
      } else {
        setPassedStage((DocumentPatternStage)value);
      }
      break;

    case ITERATION:
      if (value == null) {
        unsetIteration();
      } else {
        // The Integer is unboxed, and setIteration marks the field present.
        setIteration((Integer)value);
      }
      break;

    case START_DATE:
      if (value == null) {
        unsetStartDate();
      } else {
        setStartDate((Long)value);
      }
      break;

    case FACT_DATE:
      if (value == null) {
        unsetFactDate();
      } else {
        setFactDate((Long)value);
      }
      break;

    case DEAD_LINE_DATE:
      if (value == null) {
        unsetDeadLineDate();
      } else {
        setDeadLineDate((Long)value);
      }
      break;

    }
  }

  /**
   * Primitive fields come back boxed and are returned even when unset, in which case the value is
   * whatever is stored, 0 after clear.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case PASSED_STAGE:
      return getPassedStage();

    case ITERATION:
      return getIteration();

    case START_DATE:
      return getStartDate();

    case FACT_DATE:
      return getFactDate();

    case DEAD_LINE_DATE:
      return getDeadLineDate();

    }
    // Every current constant returns above, so no current value reaches this throw.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected with IllegalArgumentException before the switch is reached.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case PASSED_STAGE:
      return isSetPassedStage();
    case ITERATION:
      return isSetIteration();
    case START_DATE:
      return isSetStartDate();
    case FACT_DATE:
      return isSetFactDate();
    case DEAD_LINE_DATE:
      return isSetDeadLineDate();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Any non-PassedStage argument, null included, compares unequal.
    if (that instanceof PassedStage)
      return this.equals((PassedStage)that);
    return false;
  }

  public boolean equals(PassedStage that) {
    if (that == null)
      return false;
    if (this == that)
      return true;

    // A field must be present on both sides or on neither; when present on both, the values must
    // also match.
    boolean this_present_passedStage = true && this.isSetPassedStage();
    boolean that_present_passedStage = true && that.isSetPassedStage();
    if (this_present_passedStage || that_present_passedStage) {
      if (!(this_present_passedStage && that_present_passedStage))
        return false;
      if (!this.passedStage.equals(that.passedStage))
        return false;
    }

    // Both flags are fixed true, so iteration values are always compared and its presence bit
    // plays no part in equality.
    boolean this_present_iteration = true;
    boolean that_present_iteration = true;
    if (this_present_iteration || that_present_iteration) {
      if (!(this_present_iteration && that_present_iteration))
        return false;
      if (this.iteration != that.iteration)
        return false;
    }

    boolean this_present_startDate = true && this.isSetStartDate();
    boolean that_present_startDate = true && that.isSetStartDate();
    if (this_present_startDate || that_present_startDate) {
      if (!(this_present_startDate && that_present_startDate))
        return false;
      if (this.startDate != that.startDate)
        return false;
    }

    boolean this_present_factDate = true && this.isSetFactDate();
    boolean that_present_factDate = true && that.isSetFactDate();
    if (this_present_factDate || that_present_factDate) {
      if (!(this_present_factDate && that_present_factDate))
        return false;
      if (this.factDate != that.factDate)
        return false;
    }

    boolean this_present_deadLineDate = true && this.isSetDeadLineDate();
    boolean that_present_deadLineDate = true && that.isSetDeadLineDate();
    if (this_present_deadLineDate || that_present_deadLineDate) {
      if (!(this_present_deadLineDate && that_present_deadLineDate))
        return false;
      if (this.deadLineDate != that.deadLineDate)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 1;

    // Each optional field first adds a marker for present or absent, then its value only if
    // present; with none set the first step gives 1 * 8191 + 524287 = 532478.
    hashCode = hashCode * 8191 + ((isSetPassedStage()) ? 131071 : 524287);
    if (isSetPassedStage())
      hashCode = hashCode * 8191 + passedStage.hashCode();

    // Iteration is added unconditionally, matching equals, which also ignores its presence bit.
    hashCode = hashCode * 8191 + iteration;

    hashCode = hashCode * 8191 + ((isSetStartDate()) ? 131071 : 524287);
    if (isSetStartDate())
      hashCode = hashCode * 8191 + TBaseHelper.hashCode(startDate);

    hashCode = hashCode * 8191 + ((isSetFactDate()) ? 131071 : 524287);
    if (isSetFactDate())
      hashCode = hashCode * 8191 + TBaseHelper.hashCode(factDate);

    hashCode = hashCode * 8191 + ((isSetDeadLineDate()) ? 131071 : 524287);
    if (isSetDeadLineDate())
      hashCode = hashCode * 8191 + TBaseHelper.hashCode(deadLineDate);

    return hashCode;
  }

  @Override
  public int compareTo(PassedStage other) {
    // Objects of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // For every field an unset value sorts before a set one, since Boolean.compare(false, true) is
    // -1; values are compared only when both are set.
    lastComparison = Boolean.compare(isSetPassedStage(), other.isSetPassedStage());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPassedStage()) {
      lastComparison = TBaseHelper.compareTo(this.passedStage, other.passedStage);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Unlike equals, ordering does take iteration's presence bit into account.
    lastComparison = Boolean.compare(isSetIteration(), other.isSetIteration());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIteration()) {
      lastComparison = TBaseHelper.compareTo(this.iteration, other.iteration);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetStartDate(), other.isSetStartDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStartDate()) {
      lastComparison = TBaseHelper.compareTo(this.startDate, other.startDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetFactDate(), other.isSetFactDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFactDate()) {
      lastComparison = TBaseHelper.compareTo(this.factDate, other.factDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetDeadLineDate(), other.isSetDeadLineDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeadLineDate()) {
      lastComparison = TBaseHelper.compareTo(this.deadLineDate, other.deadLineDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Delegates to the scheme chosen for this protocol, which fills this object in place.
   */
  public void read(TProtocol iprot) throws TException {
    scheme(iprot).read(iprot, this);
  }

  /**
   * The chosen scheme validates before writing.
   */
  public void write(TProtocol oprot) throws TException {
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    // Only fields that are present are printed; for example with just iteration 3 set the result
    // is PassedStage(iteration:3).
    StringBuilder sb = new StringBuilder("PassedStage(");
    boolean first = true;

    if (isSetPassedStage()) {
      sb.append("passedStage:");
      if (this.passedStage == null) {
        sb.append("null");
      } else {
        sb.append(this.passedStage);
      }
      first = false;
    }
    // Iteration is always printed; the separator before it appears only if passedStage was printed
    // first.
    if (!first) sb.append(", ");
    sb.append("iteration:");
    sb.append(this.iteration);
    if (isSetStartDate()) {
      sb.append(", ");
      sb.append("startDate:");
      sb.append(this.startDate);
    }
    if (isSetFactDate()) {
      sb.append(", ");
      sb.append("factDate:");
      sb.append(this.factDate);
    }
    if (isSetDeadLineDate()) {
      sb.append(", ");
      sb.append("deadLineDate:");
      sb.append(this.deadLineDate);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so validation only descends into the nested struct when one is present.
   */
  public void validate() throws TException {
    if (passedStage != null) {
      passedStage.validate();
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Java serialization is routed through Thrift's compact protocol over the object stream, and
      // Thrift errors are rethrown as IOException.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Reading starts from all presence flags clear, so only fields found in the stream end up
      // marked set.
      __isset_bitfield = 0;
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static <S extends IScheme> S scheme(TProtocol proto) {
    // Protocols that report StandardScheme get the header-based scheme; every other protocol gets
    // the tuple scheme, which casts it to TTupleProtocol.
    return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }

	@Override
	public int describeContents() {
		// No special Parcel contents such as file descriptors are declared.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest , int flags) {
		// The raw bitfield goes first so the four primitive presence flags survive the round trip;
		// the Parcel constructor must read in exactly this order.
		dest.writeByte(__isset_bitfield);
		dest.writeParcelable(passedStage, flags);
		dest.writeInt(iteration);
		dest.writeLong(startDate);
		dest.writeLong(factDate);
		dest.writeLong(deadLineDate);
	}

	public PassedStage(Parcel source) {
		// Reads mirror writeToParcel field for field; changing one order without the other shifts
		// every later value.
		__isset_bitfield = source.readByte();
		// PassedStage's class loader is used to load the nested object, and a null written for an
		// unset passedStage comes back as null.
		this.passedStage = (DocumentPatternStage) source.readParcelable(PassedStage.class.getClassLoader());
		iteration = source.readInt();
		startDate = source.readLong();
		factDate = source.readLong();
		deadLineDate = source.readLong();
}

  private static class PassedStageStandardSchemeFactory implements SchemeFactory {
    public PassedStageStandardScheme getScheme() {
      return new PassedStageStandardScheme();
    }
  }

  private static class PassedStageStandardScheme extends StandardScheme<PassedStage> {

    /**
     * Fields are read in whatever order they arrive until the STOP marker; presence bits are set
     * only for fields actually read.
     */
    public void read(TProtocol iprot, PassedStage struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // STOP ends the struct; without this check the loop would never exit.
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // PASSED_STAGE
            // A known id with an unexpected wire type is skipped instead of failing, leaving that
            // field unset.
            if (schemeField.type == TType.STRUCT) {
              struct.passedStage = new DocumentPatternStage();
              struct.passedStage.read(iprot);
              struct.setPassedStageIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ITERATION
            if (schemeField.type == TType.I32) {
              struct.iteration = iprot.readI32();
              struct.setIterationIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // START_DATE
            if (schemeField.type == TType.I64) {
              struct.startDate = iprot.readI64();
              struct.setStartDateIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // FACT_DATE
            if (schemeField.type == TType.I64) {
              struct.factDate = iprot.readI64();
              struct.setFactDateIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // DEAD_LINE_DATE
            if (schemeField.type == TType.I64) {
              struct.deadLineDate = iprot.readI64();
              struct.setDeadLineDateIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids are skipped, so data carrying extra fields still parses.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Validation runs after all fields are read so the nested struct is checked as decoded.
      struct.validate();
    }

    public void write(TProtocol oprot, PassedStage struct) throws TException {
      // Validation runs before any bytes are written, so a failure leaves the output untouched.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Optional fields get a header only when present; absent ones are omitted from the output
      // entirely.
      if (struct.passedStage != null) {
        if (struct.isSetPassedStage()) {
          oprot.writeFieldBegin(PASSED_STAGE_FIELD_DESC);
          struct.passedStage.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      // Iteration is always written, even when its presence bit is clear, in which case the stored
      // value is sent.
      oprot.writeFieldBegin(ITERATION_FIELD_DESC);
      oprot.writeI32(struct.iteration);
      oprot.writeFieldEnd();
      if (struct.isSetStartDate()) {
        oprot.writeFieldBegin(START_DATE_FIELD_DESC);
        oprot.writeI64(struct.startDate);
        oprot.writeFieldEnd();
      }
      if (struct.isSetFactDate()) {
        oprot.writeFieldBegin(FACT_DATE_FIELD_DESC);
        oprot.writeI64(struct.factDate);
        oprot.writeFieldEnd();
      }
      if (struct.isSetDeadLineDate()) {
        oprot.writeFieldBegin(DEAD_LINE_DATE_FIELD_DESC);
        oprot.writeI64(struct.deadLineDate);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class PassedStageTupleSchemeFactory implements SchemeFactory {
    public PassedStageTupleScheme getScheme() {
      return new PassedStageTupleScheme();
    }
  }

  private static class PassedStageTupleScheme extends TupleScheme<PassedStage> {

    @Override
    public void write(TProtocol prot, PassedStage struct) throws TException {
      // The tuple form has no field headers; a leading bitset says which values follow, in fixed
      // field order.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetPassedStage()) {
        optionals.set(0);
      }
      if (struct.isSetIteration()) {
        optionals.set(1);
      }
      if (struct.isSetStartDate()) {
        optionals.set(2);
      }
      if (struct.isSetFactDate()) {
        optionals.set(3);
      }
      if (struct.isSetDeadLineDate()) {
        optionals.set(4);
      }
      // Bit positions here follow field order, not the isset ids; for example iteration and
      // deadLineDate set gives bits 1 and 4.
      oprot.writeBitSet(optionals, 5);
      // Values follow in the same order as their bits, and iteration is sent only when set, unlike
      // in the standard scheme.
      if (struct.isSetPassedStage()) {
        struct.passedStage.write(oprot);
      }
      if (struct.isSetIteration()) {
        oprot.writeI32(struct.iteration);
      }
      if (struct.isSetStartDate()) {
        oprot.writeI64(struct.startDate);
      }
      if (struct.isSetFactDate()) {
        oprot.writeI64(struct.factDate);
      }
      if (struct.isSetDeadLineDate()) {
        oprot.writeI64(struct.deadLineDate);
      }
    }

    @Override
    public void read(TProtocol prot, PassedStage struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads exactly the five bits the writer sent; both sides must agree on the count and order.
      BitSet incoming = iprot.readBitSet(5);
      // Each set bit means its value follows in the stream, so fields must be read in the writer's
      // order, and presence flags are raised as each value is read.
      if (incoming.get(0)) {
        struct.passedStage = new DocumentPatternStage();
        struct.passedStage.read(iprot);
        struct.setPassedStageIsSet(true);
      }
      if (incoming.get(1)) {
        struct.iteration = iprot.readI32();
        struct.setIterationIsSet(true);
      }
      if (incoming.get(2)) {
        struct.startDate = iprot.readI64();
        struct.setStartDateIsSet(true);
      }
      if (incoming.get(3)) {
        struct.factDate = iprot.readI64();
        struct.setFactDateIsSet(true);
      }
      if (incoming.get(4)) {
        struct.deadLineDate = iprot.readI64();
        struct.setDeadLineDateIsSet(true);
      }
    }
  }

}
