/*
 * JobTask is a job record of six optional fields: a string id, two 64-bit dates, two enums and an
 * error string. It moves between three encodings: Thrift protocols through a standard or a tuple
 * scheme, Android Parcels, and Java serialization, which routes through the Thrift compact
 * protocol. Presence is tracked two ways. The four object fields count as set when non-null, while
 * the two longs use bits 0 and 1 of a shared byte, so readers, writers, equals, hashCode and
 * compareTo all ask the isSet methods rather than test raw values.
 */
package com.ralrivel.kaz.thrift.gen;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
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
 * A Thrift struct that also implements Parcelable, so the same object can cross Thrift transports
 * and Android process boundaries; its natural ordering, equality and hash all consider only fields
 * that are set.
 */
public class JobTask implements TBase<JobTask, JobTask._Fields>, java.io.Serializable, Cloneable, Comparable<JobTask>, Parcelable {
  /**
   * Struct descriptor written by the standard scheme at the start of each encoded JobTask.
   */
  private static final TStruct STRUCT_DESC = new TStruct("JobTask");

  /**
   * Each descriptor pairs a field name with its wire type and field id; the standard scheme reader
   * matches incoming fields on these ids and types.
   */
  private static final TField ID_FIELD_DESC = new TField("id", TType.STRING, (short)1);
  private static final TField CREATE_DATE_FIELD_DESC = new TField("createDate", TType.I64, (short)2);
  private static final TField PROCESSED_DATE_FIELD_DESC = new TField("processedDate", TType.I64, (short)3);
  private static final TField STATUS_FIELD_DESC = new TField("status", TType.I32, (short)4);
  private static final TField TYPE_FIELD_DESC = new TField("type", TType.I32, (short)5);
  private static final TField TASK_ERROR_FIELD_DESC = new TField("taskError", TType.STRING, (short)6);

  /**
   * Both factories are chosen between in scheme() according to the protocol's scheme class.
   */
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new JobTaskStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new JobTaskTupleSchemeFactory();

  /**
   * Writes in a fixed order that the JobTask(Parcel) constructor reads back: the presence byte,
   * id, both dates, the two enum values (with -1 standing for null), then taskError; changing
   * either side alone shifts every later value.
   */
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeByte((byte)__isset_bitfield);
    dest.writeString(this.id);
    dest.writeLong(this.createDate);
    dest.writeLong(this.processedDate);
    dest.writeInt(this.status == null ? -1 : this.status.getValue());
    dest.writeInt(this.type == null ? -1 : this.type.getValue());
    dest.writeString(this.taskError);
  }

  /**
   * Lets Android rebuild JobTask objects and arrays from a Parcel by delegating to the Parcel
   * constructor.
   */
  public static final Parcelable.Creator<JobTask> CREATOR = new Parcelable.Creator<JobTask>() {
    public JobTask[] newArray(int size)
    {
      return new JobTask[size];
    }

    public JobTask createFromParcel(Parcel source) {
      return new JobTask(source);
    }
  };

  /**
   * Mirrors writeToParcel step by step; restoring the byte first brings back the presence flags of
   * both dates, and the enum ints are mapped back through findByValue.
   */
  public JobTask(Parcel source) {
    this();
    this.__isset_bitfield = source.readByte();
    this.id = source.readString();
    this.createDate = source.readLong();
    this.processedDate = source.readLong();
    this.status = JobTaskStatus.findByValue(source.readInt());
    this.type = JobTaskType.findByValue(source.readInt());
    this.taskError = source.readString();
  }

  public String id;
  /**
   * Whether this value counts as set depends on bit 0 of __isset_bitfield, not on the value, so
   * assigning the public field directly leaves the field unset for serialization and equality.
   */
  public long createDate;
  /**
   * Presence is tracked by bit 1 of __isset_bitfield; a direct assignment to this public field
   * does not set that bit.
   */
  public long processedDate;
  
  public JobTaskStatus status;
  
  public JobTaskType type;
  public String taskError;

  /**
   * Bit positions within __isset_bitfield for the two date presence flags.
   */
  private static final int __CREATEDATE_ISSET_ID = 0;
  private static final int __PROCESSEDDATE_ISSET_ID = 1;
  /**
   * Only bits 0 and 1 are used; the whole byte is copied by the copy constructor and written to
   * Parcels.
   */
  private byte __isset_bitfield = 0;
  private static final _Fields[] optionals = {_Fields.ID, _Fields.CREATE_DATE, _Fields.PROCESSED_DATE, _Fields.STATUS, _Fields.TYPE, _Fields.TASK_ERROR};

  /**
   * Filled once in the static block and registered with Thrift's global struct metadata registry.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  public JobTask()
  {
  }

  /**
   * Copies the presence byte along with the values, so an unset date stays unset in the copy even
   * though its raw long is copied unconditionally; strings and enums are shared by reference.
   */
  public JobTask(JobTask other)
  {
    this.__isset_bitfield = other.__isset_bitfield;
    if (other.isSetId()) {
      this.id = other.id;
    }
    this.createDate = other.createDate;

    this.processedDate = other.processedDate;
    if (other.isSetStatus()) {
      this.status = other.status;
    }
    if (other.isSetType())
      this.type = other.type;
    if (other.isSetTaskError())
      this.taskError = other.taskError;
  }

  /**
   * Delegates to the copy constructor.
   */
  public JobTask deepCopy()
  {
    return new JobTask(this);
  }

  /**
   * Returns the object to its freshly constructed state: the object fields become null, and the
   * dates are cleared both in their presence bits and their values.
   */
  public void clear()
  {
    this.id = null;
    setCreateDateIsSet(false);
    this.createDate = 0L;
    setProcessedDateIsSet(false);
    this.processedDate = 0L;
    this.status = null;
    this.type = null;
    this.taskError = null;
  }

  public String getId()
  {
    return this.id;
  }

  /**
   * Returns this so setters can be chained; passing null leaves id unset.
   */
  public JobTask setId(String id) {
    this.id = id;
    return this;
  }

  public void unsetId()
  {
    this.id = null;
  }

  public boolean isSetId()
  {
    return this.id != null;
  }

  /**
   * Presence of id is derived from non-null, so passing true has no effect and false clears the
   * value.
   */
  public void setIdIsSet(boolean value)
  {
    if (!value)
      this.id = null;
  }

  public long getCreateDate()
  {
    return this.createDate;
  }

  /**
   * Stores the value and marks it present, so setCreateDate(0) still counts as set, unlike a
   * struct where createDate was never assigned.
   */
  public JobTask setCreateDate(long createDate) {
    this.createDate = createDate;
    setCreateDateIsSet(true);
    return this;
  }

  /**
   * Only clears the presence bit; getCreateDate keeps returning the old value, but serializers,
   * equals and toString ignore it.
   */
  public void unsetCreateDate()
  {
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 0);
  }

  public boolean isSetCreateDate()
  {
    return EncodingUtils.testBit(this.__isset_bitfield, 0);
  }

  /**
   * For example, from a byte of 0, setCreateDateIsSet(true) makes it 1, and a later
   * setProcessedDateIsSet(true) makes it 3; each call touches one bit only.
   */
  public void setCreateDateIsSet(boolean value)
  {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, value);
  }

  public long getProcessedDate()
  {
    return this.processedDate;
  }

  public JobTask setProcessedDate(long processedDate) {
    this.processedDate = processedDate;
    setProcessedDateIsSet(true);
    return this;
  }

  /**
   * Clears bit 1 only; the stored long is left in place.
   */
  public void unsetProcessedDate()
  {
    this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 1);
  }

  public boolean isSetProcessedDate()
  {
    return EncodingUtils.testBit(this.__isset_bitfield, 1);
  }

  public void setProcessedDateIsSet(boolean value)
  {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 1, value);
  }

  public JobTaskStatus getStatus()
  {
    return this.status;
  }

  public JobTask setStatus(JobTaskStatus status) {
    this.status = status;
    return this;
  }

  public void unsetStatus()
  {
    this.status = null;
  }

  public boolean isSetStatus()
  {
    return this.status != null;
  }

  /**
   * As with id, presence follows the reference, so only false changes anything.
   */
  public void setStatusIsSet(boolean value)
  {
    if (!value)
      this.status = null;
  }

  public JobTaskType getType()
  {
    return this.type;
  }

  public JobTask setType(JobTaskType type) {
    this.type = type;
    return this;
  }

  public void unsetType()
  {
    this.type = null;
  }

  public boolean isSetType()
  {
    return this.type != null;
  }

  public void setTypeIsSet(boolean value)
  {
    if (!value)
      this.type = null;
  }

  public String getTaskError()
  {
    return this.taskError;
  }

  public JobTask setTaskError(String taskError) {
    this.taskError = taskError;
    return this;
  }

  public void unsetTaskError()
  {
    this.taskError = null;
  }

  public boolean isSetTaskError()
  {
    return this.taskError != null;
  }

  public void setTaskErrorIsSet(boolean value)
  {
    if (!value)
      this.taskError = null;
  }

  /**
   * A null value unsets the field; any other value is cast to the field's type, so dates must be
   * given as Long, and a wrong type fails with ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value)
  {
    switch (field) {
    case ID:
      if (value == null)
        unsetId();
      else {
        setId((String)value);
      }

      break;
    case CREATE_DATE:
      if (value == null)
        unsetCreateDate();
      else {
        setCreateDate(((Long)value).longValue());
      }

      break;
    case PROCESSED_DATE:
      if (value == null)
        unsetProcessedDate();
      else {
        setProcessedDate(((Long)value).longValue());
      }

      break;
    case STATUS:
      if (value == null)
        unsetStatus();
      else {
        setStatus((JobTaskStatus)value);
      }

      break;
    case TYPE:
      if (value == null)
        unsetType();
      else {
        setType((JobTaskType)value);
      }

      break;
    case TASK_ERROR:
      if (value == null)
        unsetTaskError();
      else
        setTaskError((String)value);
    }
  }

    /**
     * Returns the stored value even when the field is unset, so an unset date comes back as its
     * raw long (0 for a new object) instead of null.
     */
    public Object getFieldValue(_Fields field)
  {
    switch (field) {
    case ID:
      return getId();

    case CREATE_DATE:
      return Long.valueOf(getCreateDate());

    case PROCESSED_DATE:
      return Long.valueOf(getProcessedDate());

    case STATUS:
      return getStatus();

    case TYPE:
      return getType();

    case TASK_ERROR:
      return getTaskError();
    }

    throw new IllegalStateException();
  }

  /**
   * Rejects a null field up front with IllegalArgumentException, then dispatches to the per-field
   * presence test.
   */
  public boolean isSet(_Fields field)
  {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ID:
      return isSetId();
    case CREATE_DATE:
      return isSetCreateDate();
    case PROCESSED_DATE:
      return isSetProcessedDate();
    case STATUS:
      return isSetStatus();
    case TYPE:
      return isSetType();
    case TASK_ERROR:
      return isSetTaskError();
    }

    throw new IllegalStateException();
  }

  public boolean equals(Object that)
  {
    if (that instanceof JobTask) {
      return equals((JobTask)that);
    }
    return false;
  }

  /**
   * Compares field by field in id order: a field unset on both sides counts as equal, set on only
   * one side makes the objects unequal, and raw values of unset dates are ignored.
   */
  public boolean equals(JobTask that)
  {
    if (that == null) {
      return false;
    }
    if (this == that) {
      return true;
    }

    boolean this_present_id = isSetId();
    boolean that_present_id = that.isSetId();
    if ((this_present_id) || (that_present_id)) {
      if (!this_present_id || !that_present_id)
        return false;
      if (!this.id.equals(that.id)) {
        return false;
      }
    }

    boolean this_present_createDate = isSetCreateDate();
    boolean that_present_createDate = that.isSetCreateDate();
    if ((this_present_createDate) || (that_present_createDate)) {
      if (!this_present_createDate || !that_present_createDate)
        return false;
      if (this.createDate != that.createDate) {
        return false;
      }
    }

    boolean this_present_processedDate = isSetProcessedDate();
    boolean that_present_processedDate = that.isSetProcessedDate();
    if ((this_present_processedDate) || (that_present_processedDate)) {
      if (!this_present_processedDate || !that_present_processedDate)
        return false;
      if (this.processedDate != that.processedDate) {
        return false;
      }
    }

    boolean this_present_status = isSetStatus();
    boolean that_present_status = that.isSetStatus();
    if ((this_present_status) || (that_present_status)) {
      if (!this_present_status || !that_present_status)
        return false;
      if (!this.status.equals(that.status)) {
        return false;
      }
    }

    boolean this_present_type = isSetType();
    boolean that_present_type = that.isSetType();
    if ((this_present_type) || (that_present_type)) {
      if (!this_present_type || !that_present_type)
        return false;
      if (!this.type.equals(that.type)) {
        return false;
      }
    }

    boolean this_present_taskError = isSetTaskError();
    boolean that_present_taskError = that.isSetTaskError();
    if ((this_present_taskError) || (that_present_taskError)) {
      if (!this_present_taskError || !that_present_taskError)
        return false;
      if (!this.taskError.equals(that.taskError))
        return false;
    }
    return true;
  }

  /**
   * Starts at 1 and, for each field in id order, multiplies by 8191 and adds a marker (131071 if
   * set, 524287 if not), then mixes in the value only when set. With every field unset, the first
   * step gives 1*8191+524287 = 532478. Enums contribute their numeric values, and overflow simply
   * wraps.
   */
  public int hashCode()
  {
    int hashCode = 1;

    hashCode = hashCode * 8191 + (isSetId() ? 131071 : 524287);
    if (isSetId()) {
      hashCode = hashCode * 8191 + this.id.hashCode();
    }
    hashCode = hashCode * 8191 + (isSetCreateDate() ? 131071 : 524287);
    if (isSetCreateDate()) {
      hashCode = hashCode * 8191 +  TBaseHelper.hashCode(this.createDate);

    }

    hashCode = hashCode * 8191 + (isSetProcessedDate() ? 131071 : 524287);
    if (isSetProcessedDate()) {
      hashCode = hashCode * 8191 +  TBaseHelper.hashCode(this.processedDate);

    }

    hashCode = hashCode * 8191 + (isSetStatus() ? 131071 : 524287);
    if (isSetStatus()) {
      hashCode = hashCode * 8191 + this.status.getValue();
    }
    hashCode = hashCode * 8191 + (isSetType() ? 131071 : 524287);
    if (isSetType()) {
      hashCode = hashCode * 8191 + this.type.getValue();
    }
    hashCode = hashCode * 8191 + (isSetTaskError() ? 131071 : 524287);
    if (isSetTaskError()) {
      hashCode = hashCode * 8191 + this.taskError.hashCode();
    }
    return hashCode;
  }

  /**
   * Orders first by class name when classes differ, then field by field in id order: an unset
   * field sorts before a set one, because Boolean false compares below true, and set fields
   * compare by value. A task without an id therefore sorts before any task with one.
   */
  public int compareTo(JobTask other)
  {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = Boolean.valueOf(isSetId()).compareTo(Boolean.valueOf(other.isSetId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetId()) {
      lastComparison =  TBaseHelper.compareTo(this.id, other.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCreateDate()).compareTo(Boolean.valueOf(other.isSetCreateDate()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreateDate()) {
      lastComparison =  TBaseHelper.compareTo(this.createDate, other.createDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetProcessedDate()).compareTo(Boolean.valueOf(other.isSetProcessedDate()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetProcessedDate()) {
      lastComparison =  TBaseHelper.compareTo(this.processedDate, other.processedDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStatus()).compareTo(Boolean.valueOf(other.isSetStatus()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStatus()) {
      lastComparison =  TBaseHelper.compareTo(this.status, other.status);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetType()).compareTo(Boolean.valueOf(other.isSetType()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetType()) {
      lastComparison =  TBaseHelper.compareTo(this.type, other.type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTaskError()).compareTo(Boolean.valueOf(other.isSetTaskError()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTaskError()) {
      lastComparison =  TBaseHelper.compareTo(this.taskError, other.taskError);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public JobTask._Fields fieldForId(int fieldId)
  {
    return JobTask._Fields.findByThriftId(fieldId);
  }

  /**
   * Delegates to whichever scheme matches the protocol; read and write must use the same kind of
   * scheme.
   */
  public void read(TProtocol iprot) throws org.apache.thrift.TException
  {
    ((IScheme)scheme(iprot)).read(iprot, this);
  }

  public void write(TProtocol oprot) throws org.apache.thrift.TException
  {
    ((IScheme)scheme(oprot)).write(oprot, this);
  }

  /**
   * Lists only set fields, separated by commas, in id order, e.g. "JobTask(id:abc, createDate:5)";
   * an object with nothing set prints "JobTask()".
   */
  public String toString()
  {
    StringBuilder sb = new StringBuilder("JobTask(");
    boolean first = true;

    if (isSetId()) {
      sb.append("id:");
      if (this.id == null)
        sb.append("null");
      else {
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
    if (isSetProcessedDate()) {
      if (!first) sb.append(", ");
      sb.append("processedDate:");
      sb.append(this.processedDate);
      first = false;
    }
    if (isSetStatus()) {
      if (!first) sb.append(", ");
      sb.append("status:");
      if (this.status == null)
        sb.append("null");
      else {
        sb.append(this.status);
      }
      first = false;
    }
    if (isSetType()) {
      if (!first) sb.append(", ");
      sb.append("type:");
      if (this.type == null)
        sb.append("null");
      else {
        sb.append(this.type);
      }
      first = false;
    }
    if (isSetTaskError()) {
      if (!first) sb.append(", ");
      sb.append("taskError:");
      if (this.taskError == null)
        sb.append("null");
      else {
        sb.append(this.taskError);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so there is nothing to check; both schemes still call it around reading
   * and writing.
   */
  public void validate()
    throws org.apache.thrift.TException
  {
  }

  /**
   * Java serialization stores the struct as Thrift compact protocol bytes; Thrift failures are
   * rethrown as IOException so the serialization contract holds.
   */
  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    try
    {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    }
    catch (org.apache.thrift.TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Zeroes the presence byte before reading, so only dates present in the stream end up marked as
   * set.
   */
  private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException
  {
    try
    {
      this.__isset_bitfield = 0;
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Protocols that report StandardScheme get the field-tagged scheme, and all others get the tuple
   * scheme; a new scheme instance is created on each call.
   */
  private static <S extends IScheme> S scheme(TProtocol proto)
  {
    return (StandardScheme.class.equals(proto.getScheme()) ? JobTask.STANDARD_SCHEME_FACTORY : JobTask.TUPLE_SCHEME_FACTORY).getScheme();
  }

  /**
   * Records every field with requirement type 2, which Thrift defines as optional, along with wire
   * types (11 string, 10 i64, 16 enum); "ID" and "kazDate" are the typedef names kept for those
   * fields.
   */
  static
  {
    Map tmpMap = new EnumMap(_Fields.class);
    tmpMap.put(_Fields.ID, new FieldMetaData("id", (byte)2, new FieldValueMetaData((byte)11, "ID")));

    tmpMap.put(_Fields.CREATE_DATE, new FieldMetaData("createDate", (byte)2, new FieldValueMetaData((byte)10, "kazDate")));

    tmpMap.put(_Fields.PROCESSED_DATE, new FieldMetaData("processedDate", (byte)2, new FieldValueMetaData((byte)10, "kazDate")));

    tmpMap.put(_Fields.STATUS, new FieldMetaData("status", (byte)2, new org.apache.thrift.meta_data.EnumMetaData((byte)16, JobTaskStatus.class)));

    tmpMap.put(_Fields.TYPE, new FieldMetaData("type", (byte)2, new org.apache.thrift.meta_data.EnumMetaData((byte)16, JobTaskType.class)));

    tmpMap.put(_Fields.TASK_ERROR, new FieldMetaData("taskError", (byte)2, new FieldValueMetaData((byte)11)));

    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(JobTask.class, metaDataMap);
  }

  /**
   * Returns 0 because the Parcel holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  private static class JobTaskStandardSchemeFactory
    implements SchemeFactory
  {
    public JobTask.JobTaskStandardScheme getScheme()
    {
      return new JobTask.JobTaskStandardScheme();
    }
  }

  /**
   * Field-tagged encoding: every value carries its id and type, so readers tolerate reordered,
   * extra or missing fields.
   */
  private static class JobTaskStandardScheme extends StandardScheme<JobTask>
  {
    /**
     * Reads fields until a STOP marker (type 0); a field whose id is unknown or whose wire type
     * does not match is skipped, not rejected, and fields absent from the input keep whatever
     * values the struct already held.
     */
    public void read(TProtocol iprot, JobTask struct)
      throws org.apache.thrift.TException
    {
      iprot.readStructBegin();
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id) {
        case 1:
          if (schemeField.type == 11) {
            struct.id = iprot.readString();
            struct.setIdIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type); } break;
        case 2:
          if (schemeField.type == 10) {
            struct.createDate = iprot.readI64();
            struct.setCreateDateIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type); } break;
        case 3:
          if (schemeField.type == 10) {
            struct.processedDate = iprot.readI64();
            struct.setProcessedDateIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type); } break;
        case 4:
          if (schemeField.type == 8) {
            struct.status = JobTaskStatus.findByValue(iprot.readI32());
            struct.setStatusIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type); } break;
        case 5:
          if (schemeField.type == 8) {
            struct.type = JobTaskType.findByValue(iprot.readI32());
            struct.setTypeIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type); } break;
        case 6:
          if (schemeField.type == 11) {
            struct.taskError = iprot.readString();
            struct.setTaskErrorIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type); } break;
        default:
          TProtocolUtil.skip(iprot, schemeField.type);
        }

        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    /**
     * Writes only set fields, in id order, and ends with a field STOP so the reader's loop knows
     * where the struct ends.
     */
    public void write(TProtocol oprot, JobTask struct)
      throws org.apache.thrift.TException
    {
      struct.validate();

      oprot.writeStructBegin(JobTask.STRUCT_DESC);
      if ((struct.id != null) && 
        (struct.isSetId())) {
        oprot.writeFieldBegin(JobTask.ID_FIELD_DESC);
        oprot.writeString(struct.id);
        oprot.writeFieldEnd();
      }
      if (struct.isSetCreateDate()) {
        oprot.writeFieldBegin(JobTask.CREATE_DATE_FIELD_DESC);
        oprot.writeI64(struct.createDate);
        oprot.writeFieldEnd();
      }
      if (struct.isSetProcessedDate()) {
        oprot.writeFieldBegin(JobTask.PROCESSED_DATE_FIELD_DESC);
        oprot.writeI64(struct.processedDate);
        oprot.writeFieldEnd();
      }
      if ((struct.status != null) && 
        (struct.isSetStatus())) {
        oprot.writeFieldBegin(JobTask.STATUS_FIELD_DESC);
        oprot.writeI32(struct.status.getValue());
        oprot.writeFieldEnd();
      }
      if ((struct.type != null) && 
        (struct.isSetType())) {
        oprot.writeFieldBegin(JobTask.TYPE_FIELD_DESC);
        oprot.writeI32(struct.type.getValue());
        oprot.writeFieldEnd();
      }
      if ((struct.taskError != null) && 
        (struct.isSetTaskError())) {
        oprot.writeFieldBegin(JobTask.TASK_ERROR_FIELD_DESC);
        oprot.writeString(struct.taskError);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  private static class JobTaskTupleSchemeFactory
    implements SchemeFactory
  {
    public JobTask.JobTaskTupleScheme getScheme()
    {
      return new JobTask.JobTaskTupleScheme();
    }
  }

  /**
   * Compact positional encoding with no field ids or types on the wire, so writer and reader must
   * agree on the field list and its order.
   */
  private static class JobTaskTupleScheme extends TupleScheme<JobTask>
  {
    /**
     * First writes a 6-bit presence mask, then only the present values in id order; with id and
     * status set, bits 0 and 3 are on and exactly a string and an i32 follow the mask.
     */
    public void write(TProtocol prot, JobTask struct)
      throws org.apache.thrift.TException
    {
      TTupleProtocol oprot = (TTupleProtocol)prot;
      BitSet optionals = new BitSet();
      if (struct.isSetId()) {
        optionals.set(0);
      }
      if (struct.isSetCreateDate()) {
        optionals.set(1);
      }
      if (struct.isSetProcessedDate()) {
        optionals.set(2);
      }
      if (struct.isSetStatus()) {
        optionals.set(3);
      }
      if (struct.isSetType()) {
        optionals.set(4);
      }
      if (struct.isSetTaskError()) {
        optionals.set(5);
      }
      oprot.writeBitSet(optionals, 6);
      if (struct.isSetId()) {
        oprot.writeString(struct.id);
      }
      if (struct.isSetCreateDate()) {
        oprot.writeI64(struct.createDate);
      }
      if (struct.isSetProcessedDate()) {
        oprot.writeI64(struct.processedDate);
      }
      if (struct.isSetStatus()) {
        oprot.writeI32(struct.status.getValue());
      }
      if (struct.isSetType()) {
        oprot.writeI32(struct.type.getValue());
      }
      if (struct.isSetTaskError())
        oprot.writeString(struct.taskError);
    }

    /**
     * Must mirror write exactly: the mask tells which values follow, and each is read in the same
     * order; reading a value out of order would misinterpret every later byte.
     */
    public void read(TProtocol prot, JobTask struct)
      throws org.apache.thrift.TException
    {
      TTupleProtocol iprot = (TTupleProtocol)prot;
      BitSet incoming = iprot.readBitSet(6);
      if (incoming.get(0)) {
        struct.id = iprot.readString();
        struct.setIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.createDate = iprot.readI64();
        struct.setCreateDateIsSet(true);
      }
      if (incoming.get(2)) {
        struct.processedDate = iprot.readI64();
        struct.setProcessedDateIsSet(true);
      }
      if (incoming.get(3)) {
        struct.status = JobTaskStatus.findByValue(iprot.readI32());
        struct.setStatusIsSet(true);
      }
      if (incoming.get(4)) {
        struct.type = JobTaskType.findByValue(iprot.readI32());
        struct.setTypeIsSet(true);
      }
      if (incoming.get(5)) {
        struct.taskError = iprot.readString();
        struct.setTaskErrorIsSet(true);
      }
    }
  }

  /**
   * Maps each field's Thrift id and name to an enum constant, for use by the generic accessors and
   * by Thrift metadata.
   */
  public static enum _Fields
    implements TFieldIdEnum
  {
    ID((short)1, "id"), 
    CREATE_DATE((short)2, "createDate"), 
    PROCESSED_DATE((short)3, "processedDate"), 

    STATUS((short)4, "status"), 
    TYPE((short)5, "type"), 
    TASK_ERROR((short)6, "taskError");

    /**
     * Name lookup table, filled in the enum's static block from getFieldName.
     */
    private static final Map<String, _Fields> byName = new HashMap();
    private final short _thriftId;
    private final String _fieldName;

    /**
     * Returns null for ids outside 1 to 6, which callers such as fieldForId pass on.
     */
    public static _Fields findByThriftId(int fieldId)
    {
      switch (fieldId) {
      case 1:
        return ID;
      case 2:
        return CREATE_DATE;
      case 3:
        return PROCESSED_DATE;

      case 4:
        return STATUS;
      case 5:
        return TYPE;
      case 6:
        return TASK_ERROR;
      }
      return null;
    }

    /**
     * Same lookup, but an unknown id raises IllegalArgumentException naming the id.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId)
    {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) {
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      }
      return fields;
    }

    /**
     * Returns null for an unknown name; the match is case-sensitive, since it is a HashMap lookup.
     */
    public static _Fields findByName(String name) {
      return (_Fields)byName.get(name);
    }

    private _Fields(short thriftId, String fieldName) {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
    }

    public short getThriftFieldId()
    {
      return this._thriftId;
    }

    public String getFieldName()
    {
      return this._fieldName;
    }

    /**
     * Runs after all constants exist, so every field's name is in byName before any lookup.
     */
    static
    {
      for (JobTask._Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }
  }
}
