/*
 * Holds one saved filter preference (an identifier, a list of per-column settings, a visibility
 * flag, and an optional sort field and direction) and converts it between three encodings:
 * Thrift's field-tagged standard scheme, Thrift's compact tuple scheme, and an Android Parcel.
 * read and write choose a scheme through scheme(), and each nested scheme class walks the fields
 * in id order, handing every column entry to UserPreferencesFilterColumn's own read or write. The
 * string and list fields count as set when they are non-null, while the primitive visible flag
 * keeps its set state in bit 0 of __isset_bitfield. equals, compareTo, the copy constructor and
 * both schemes test these checks for the nullable fields before touching them. Java serialization
 * is routed through the compact protocol, and the parcel format writes the bitfield byte and then
 * every field in a fixed order that the Parcel constructor reads back in the same order.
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

@SuppressWarnings({"cast", "rawtypes", "serial", "unchecked"})
public class UserPreferencesFilter implements TBase<UserPreferencesFilter, UserPreferencesFilter._Fields>, java.io.Serializable, Cloneable, Comparable<UserPreferencesFilter>, Parcelable {
  // Struct name passed to writeStructBegin by the standard scheme.
  private static final TStruct STRUCT_DESC = new TStruct("UserPreferencesFilter");

  // Wire descriptors used by the standard scheme; each pairs a field name with the type byte and
  // id written before its value, and the ids must match the cases in _Fields.findByThriftId and in
  // the standard reader's switch.
  private static final TField FILTER_ID_FIELD_DESC = new TField("filterId", TType.STRING, (short)1);
  private static final TField COLUMN_SETTINGS_FIELD_DESC = new TField("columnSettings", TType.LIST, (short)2);
  private static final TField VISIBLE_FIELD_DESC = new TField("visible", TType.BOOL, (short)3);
  private static final TField SORTING_FIELD_FIELD_DESC = new TField("sortingField", TType.STRING, (short)4);
  private static final TField SORTING_DIRECTION_FIELD_DESC = new TField("sortingDirection", TType.STRING, (short)5);

  // Android rebuilds instances through this creator, which delegates to the Parcel constructor and
  // so depends on writeToParcel's field order.
  public static final Parcelable.Creator<UserPreferencesFilter> CREATOR =
          new Parcelable.Creator<UserPreferencesFilter>(){
      @Override
      public UserPreferencesFilter[] newArray(int size){
          return new UserPreferencesFilter[size];
      }

      @Override
      public UserPreferencesFilter createFromParcel(Parcel source){
          return new
            UserPreferencesFilter(source);
      }
  };

  // The two factories are built once in the static block below, and scheme() chooses between them
  // for each read or write call.
  private static final SchemeFactory STANDARD_SCHEME_FACTORY;
  private static final SchemeFactory TUPLE_SCHEME_FACTORY;
  // Read-only map from each field to its requirement level and value type, filled in the second
  // static block.
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    STANDARD_SCHEME_FACTORY = new UserPreferencesFilterStandardSchemeFactory();
    TUPLE_SCHEME_FACTORY = new UserPreferencesFilterTupleSchemeFactory();
  }

  // Public fields may be assigned directly; for the reference fields, null means unset, so a
  // direct assignment also changes what the isSet methods report.
  public String filterId;
  public List<UserPreferencesFilterColumn> columnSettings;
  // A primitive cannot be null, so whether visible is set is tracked separately in bit
  // __VISIBLE_ISSET_ID of __isset_bitfield.
  public boolean visible;
  public String sortingField;
  public String sortingDirection;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    FILTER_ID((short)1, "filterId"),
    COLUMN_SETTINGS((short)2, "columnSettings"),
    VISIBLE((short)3, "visible"),
    SORTING_FIELD((short)4, "sortingField"),
    SORTING_DIRECTION((short)5, "sortingDirection");

    /**
     * Filled once in the static block below from each constant's field name, so findByName is a
     * single map lookup.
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
      // Maps wire ids 1 to 5 to constants; any other id yields null, which fieldForId passes on
      // and which lets callers skip fields they do not know.
      switch(fieldId) {
        case 1: // FILTER_ID
          return FILTER_ID;
        case 2: // COLUMN_SETTINGS
          return COLUMN_SETTINGS;
        case 3: // VISIBLE
          return VISIBLE;
        case 4: // SORTING_FIELD
          return SORTING_FIELD;
        case 5: // SORTING_DIRECTION
          return SORTING_DIRECTION;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // For example, findByThriftIdOrThrow(7) finds no constant and throws
      // IllegalArgumentException with the message "Field 7 doesn't exist!".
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
  private static final int __VISIBLE_ISSET_ID = 0;
  // Only bit 0 is used, for visible; the other fields need no bit because null already marks them
  // unset.
  private byte __isset_bitfield = 0;
  // The two fields whose metadata below is OPTIONAL.
  private static final _Fields optionals[] = {_Fields.SORTING_FIELD,_Fields.SORTING_DIRECTION};
  static {
    // An EnumMap keeps the entries in _Fields declaration order; the map is wrapped read-only and
    // registered with FieldMetaData so that metadata lookups by class can find it.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.FILTER_ID, new FieldMetaData("filterId", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.STRING, "ID")));
    tmpMap.put(_Fields.COLUMN_SETTINGS, new FieldMetaData("columnSettings", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.STRUCT, "UserPreferencesFilterColumn"))));
    tmpMap.put(_Fields.VISIBLE, new FieldMetaData("visible", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.SORTING_FIELD, new FieldMetaData("sortingField", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SORTING_DIRECTION, new FieldMetaData("sortingDirection", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(UserPreferencesFilter.class, metaDataMap);
  }

    @Override
    public int describeContents(){
        // Returns 0 because no special objects such as file descriptors are written into the
        // parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags){
        // The bitfield goes first so the set state of visible survives the round trip; the write
        // order here must match the reads in the Parcel constructor exactly.
        dest.writeByte(__isset_bitfield);

        dest.writeString(this.filterId);
        dest.writeTypedList(this.columnSettings);
        // The boolean is written as an int, 1 for true and 0 for false, and read back as true only
        // when it equals 1.
        dest.writeInt(this.visible ? 1 : 0);
        dest.writeString(this.sortingField);
        dest.writeString(this.sortingDirection);
    }

  public UserPreferencesFilter(Parcel dest){
      // Reads the fields in the same sequence writeToParcel wrote them; reordering either side
      // would shift every later value.
      __isset_bitfield = dest.readByte();

      this.filterId = dest.readString();

      // The list is created here because readTypedList fills a list that the caller supplies
      // instead of returning a new one.
      this.columnSettings = new ArrayList<>();
      dest.readTypedList(this.columnSettings, UserPreferencesFilterColumn.CREATOR);

      this.visible = dest.readInt() == 1;

      this.sortingField = dest.readString();
      this.sortingDirection = dest.readString();
  }

  // Leaves every field unset: references null, visible false with its bit clear.
  public UserPreferencesFilter() {
  }

  // Sets the three fields that are not OPTIONAL; the visible bit is set explicitly because a
  // primitive has no null state to show it was given.
  public UserPreferencesFilter(
    String filterId,
    List<UserPreferencesFilterColumn> columnSettings,
    boolean visible)
  {
    this();
    this.filterId = filterId;
    this.columnSettings = columnSettings;
    this.visible = visible;
    setVisibleIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public UserPreferencesFilter(UserPreferencesFilter other) {
    // Copying the bitfield carries over the set state of visible together with its value.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetFilterId()) {
      this.filterId = other.filterId;
    }
    if (other.isSetColumnSettings()) {
      // Each column is rebuilt through its own copy constructor, so changing the copy's columns
      // leaves the source untouched; the strings are shared, which is harmless because Java
      // strings are immutable.
      List<UserPreferencesFilterColumn> copiedColumnSettings = new ArrayList<UserPreferencesFilterColumn>(other.columnSettings.size());
      for (UserPreferencesFilterColumn otherElement : other.columnSettings) {
        copiedColumnSettings.add(new UserPreferencesFilterColumn(otherElement));
      }
      this.columnSettings = copiedColumnSettings;
    }
    this.visible = other.visible;
    if (other.isSetSortingField()) {
      this.sortingField = other.sortingField;
    }
    if (other.isSetSortingDirection()) {
      this.sortingDirection = other.sortingDirection;
    }
  }

  @Override
  public UserPreferencesFilter deepCopy() {
    return new UserPreferencesFilter(this);
  }

  @Override
  public void clear() {
    // Clears the bit before zeroing visible, so isSetVisible reports false afterwards instead of
    // treating false as an assigned value.
    this.filterId = null;
    this.columnSettings = null;
    setVisibleIsSet(false);
    this.visible = false;
    this.sortingField = null;
    this.sortingDirection = null;
  }

  public String getFilterId() {
    return this.filterId;
  }

  public UserPreferencesFilter setFilterId(String filterId) {
    this.filterId = filterId;
    return this;
  }

  public void unsetFilterId() {
    this.filterId = null;
  }

  /** Returns true if field filterId is set (has been assigned a value) and false otherwise */
  public boolean isSetFilterId() {
    return this.filterId != null;
  }

  // Passing true does nothing, because for a reference field set means non-null and only an actual
  // value can make it so.
  public void setFilterIdIsSet(boolean value) {
    if (!value) {
      this.filterId = null;
    }
  }

  public int getColumnSettingsSize() {
    return (this.columnSettings == null) ? 0 : this.columnSettings.size();
  }

  public Iterator<UserPreferencesFilterColumn> getColumnSettingsIterator() {
    // Returns null rather than an empty iterator when the list is unset, so callers must check
    // before iterating.
    return (this.columnSettings == null) ? null : this.columnSettings.iterator();
  }

  public void addToColumnSettings(UserPreferencesFilterColumn elem) {
    // Creates the list on first use, so adding to an unset filter makes isSetColumnSettings become
    // true.
    if (this.columnSettings == null) {
      this.columnSettings = new ArrayList<UserPreferencesFilterColumn>();
    }
    this.columnSettings.add(elem);
  }

  // Returns the stored list itself, not a copy, so changes made through it change this filter.
  public List<UserPreferencesFilterColumn> getColumnSettings() {
    return this.columnSettings;
  }

  public UserPreferencesFilter setColumnSettings(List<UserPreferencesFilterColumn> columnSettings) {
    this.columnSettings = columnSettings;
    return this;
  }

  public void unsetColumnSettings() {
    this.columnSettings = null;
  }

  /** Returns true if field columnSettings is set (has been assigned a value) and false otherwise */
  public boolean isSetColumnSettings() {
    return this.columnSettings != null;
  }

  public void setColumnSettingsIsSet(boolean value) {
    if (!value) {
      this.columnSettings = null;
    }
  }

  public boolean isVisible() {
    return this.visible;
  }

  public UserPreferencesFilter setVisible(boolean visible) {
    this.visible = visible;
    setVisibleIsSet(true);
    return this;
  }

  // Clears only the flag; the previous boolean stays in visible and isVisible still returns it.
  public void unsetVisible() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __VISIBLE_ISSET_ID);
  }

  /** Returns true if field visible is set (has been assigned a value) and false otherwise */
  public boolean isSetVisible() {
    return EncodingUtils.testBit(__isset_bitfield, __VISIBLE_ISSET_ID);
  }

  public void setVisibleIsSet(boolean value) {
    // EncodingUtils.setBit returns a new byte with bit 0 set or cleared, which is stored back
    // because bytes are passed by value.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __VISIBLE_ISSET_ID, value);
  }

  public String getSortingField() {
    return this.sortingField;
  }

  public UserPreferencesFilter setSortingField(String sortingField) {
    this.sortingField = sortingField;
    return this;
  }

  public void unsetSortingField() {
    this.sortingField = null;
  }

  /** Returns true if field sortingField is set (has been assigned a value) and false otherwise */
  public boolean isSetSortingField() {
    return this.sortingField != null;
  }

  public void setSortingFieldIsSet(boolean value) {
    if (!value) {
      this.sortingField = null;
    }
  }

  public String getSortingDirection() {
    return this.sortingDirection;
  }

  public UserPreferencesFilter setSortingDirection(String sortingDirection) {
    this.sortingDirection = sortingDirection;
    return this;
  }

  public void unsetSortingDirection() {
    this.sortingDirection = null;
  }

  /** Returns true if field sortingDirection is set (has been assigned a value) and false otherwise */
  public boolean isSetSortingDirection() {
    return this.sortingDirection != null;
  }

  public void setSortingDirectionIsSet(boolean value) {
    if (!value) {
      this.sortingDirection = null;
    }
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    // A null value unsets the field; otherwise the value is cast to the field's type, so a value
    // of the wrong type throws ClassCastException.
    switch (field) {
    case FILTER_ID:
      if (value == null) {
        unsetFilterId();
      } else {
        setFilterId((String)value);
      }
      break;

    case COLUMN_SETTINGS:
      if (value == null) {
        unsetColumnSettings();
      } else {
        setColumnSettings((List<UserPreferencesFilterColumn>)value);
      }
      break;

    case VISIBLE:
      if (value == null) {
        unsetVisible();
      } else {
        // Unboxes to the primitive and also marks the field set, through setVisible.
        setVisible((Boolean)value);
      }
      break;

    case SORTING_FIELD:
      if (value == null) {
        unsetSortingField();
      } else {
        setSortingField((String)value);
      }
      break;

    case SORTING_DIRECTION:
      if (value == null) {
        unsetSortingDirection();
      } else {
        setSortingDirection((String)value);
      }
      break;

    }
  }

  @Override
  public Object getFieldValue(_Fields field) {
    // For VISIBLE the boxed value is returned even when the field is unset, giving false after
    // clear().
    switch (field) {
    case FILTER_ID:
      return getFilterId();

    case COLUMN_SETTINGS:
      return getColumnSettings();

    case VISIBLE:
      return isVisible();

    case SORTING_FIELD:
      return getSortingField();

    case SORTING_DIRECTION:
      return getSortingDirection();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // A null field is rejected before the switch, which would otherwise throw NullPointerException
    // on a null enum.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case FILTER_ID:
      return isSetFilterId();
    case COLUMN_SETTINGS:
      return isSetColumnSettings();
    case VISIBLE:
      return isSetVisible();
    case SORTING_FIELD:
      return isSetSortingField();
    case SORTING_DIRECTION:
      return isSetSortingDirection();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that instanceof UserPreferencesFilter)
      return this.equals((UserPreferencesFilter)that);
    return false;
  }

  // For each nullable field, two unset values count as equal and one set against one unset does
  // not; visible's values are compared directly, whatever the state of their flags.
  public boolean equals(UserPreferencesFilter that) {
    if (that == null)
      return false;
    if (this == that)
      return true;

    boolean this_present_filterId = true && this.isSetFilterId();
    boolean that_present_filterId = true && that.isSetFilterId();
    if (this_present_filterId || that_present_filterId) {
      if (!(this_present_filterId && that_present_filterId))
        return false;
      // Dereferencing is safe here because the check just above returned unless both sides are
      // set.
      if (!this.filterId.equals(that.filterId))
        return false;
    }

    boolean this_present_columnSettings = true && this.isSetColumnSettings();
    boolean that_present_columnSettings = true && that.isSetColumnSettings();
    if (this_present_columnSettings || that_present_columnSettings) {
      if (!(this_present_columnSettings && that_present_columnSettings))
        return false;
      if (!this.columnSettings.equals(that.columnSettings))
        return false;
    }

    boolean this_present_visible = true;
    boolean that_present_visible = true;
    if (this_present_visible || that_present_visible) {
      if (!(this_present_visible && that_present_visible))
        return false;
      if (this.visible != that.visible)
        return false;
    }

    boolean this_present_sortingField = true && this.isSetSortingField();
    boolean that_present_sortingField = true && that.isSetSortingField();
    if (this_present_sortingField || that_present_sortingField) {
      if (!(this_present_sortingField && that_present_sortingField))
        return false;
      if (!this.sortingField.equals(that.sortingField))
        return false;
    }

    boolean this_present_sortingDirection = true && this.isSetSortingDirection();
    boolean that_present_sortingDirection = true && that.isSetSortingDirection();
    if (this_present_sortingDirection || that_present_sortingDirection) {
      if (!(this_present_sortingDirection && that_present_sortingDirection))
        return false;
      if (!this.sortingDirection.equals(that.sortingDirection))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Each field adds a marker for its set state and then, if it is set, its value's hash; for
    // example, a set filterId gives 1 * 8191 + 131071 = 139262, which is multiplied by 8191 again
    // and added to filterId.hashCode().
    int hashCode = 1;

    hashCode = hashCode * 8191 + ((isSetFilterId()) ? 131071 : 524287);
    if (isSetFilterId())
      hashCode = hashCode * 8191 + filterId.hashCode();

    hashCode = hashCode * 8191 + ((isSetColumnSettings()) ? 131071 : 524287);
    if (isSetColumnSettings())
      hashCode = hashCode * 8191 + columnSettings.hashCode();

    // visible contributes only one of the two markers chosen by its value, with no value hash
    // after it.
    hashCode = hashCode * 8191 + ((visible) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((isSetSortingField()) ? 131071 : 524287);
    if (isSetSortingField())
      hashCode = hashCode * 8191 + sortingField.hashCode();

    hashCode = hashCode * 8191 + ((isSetSortingDirection()) ? 131071 : 524287);
    if (isSetSortingDirection())
      hashCode = hashCode * 8191 + sortingDirection.hashCode();

    return hashCode;
  }

  @Override
  public int compareTo(UserPreferencesFilter other) {
    // Instances of different classes are ordered by class name, so a subclass never has its fields
    // compared with this class.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts unset before set: when this filterId is unset and the other's is set,
    // false compared to true is negative and is returned before any value is examined.
    lastComparison = Boolean.valueOf(isSetFilterId()).compareTo(other.isSetFilterId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFilterId()) {
      lastComparison = TBaseHelper.compareTo(this.filterId, other.filterId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetColumnSettings()).compareTo(other.isSetColumnSettings());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetColumnSettings()) {
      lastComparison = TBaseHelper.compareTo(this.columnSettings, other.columnSettings);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Unlike equals, this step looks at visible's set flag before its value.
    lastComparison = Boolean.valueOf(isSetVisible()).compareTo(other.isSetVisible());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVisible()) {
      lastComparison = TBaseHelper.compareTo(this.visible, other.visible);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSortingField()).compareTo(other.isSetSortingField());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSortingField()) {
      lastComparison = TBaseHelper.compareTo(this.sortingField, other.sortingField);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSortingDirection()).compareTo(other.isSetSortingDirection());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSortingDirection()) {
      lastComparison = TBaseHelper.compareTo(this.sortingDirection, other.sortingDirection);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    // The protocol decides the scheme, so the same call handles both field-tagged and tuple
    // encodings.
    scheme(iprot).read(iprot, this);
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    // filterId, columnSettings and visible are always printed, including unset ones as null or
    // false; the two optional fields appear only when set.
    StringBuilder sb = new StringBuilder("UserPreferencesFilter(");
    boolean first = true;

    sb.append("filterId:");
    if (this.filterId == null) {
      sb.append("null");
    } else {
      sb.append(this.filterId);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("columnSettings:");
    if (this.columnSettings == null) {
      sb.append("null");
    } else {
      sb.append(this.columnSettings);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("visible:");
    sb.append(this.visible);
    first = false;
    if (isSetSortingField()) {
      if (!first) sb.append(", ");
      sb.append("sortingField:");
      if (this.sortingField == null) {
        sb.append("null");
      } else {
        sb.append(this.sortingField);
      }
      first = false;
    }
    if (isSetSortingDirection()) {
      if (!first) sb.append(", ");
      sb.append("sortingDirection:");
      if (this.sortingDirection == null) {
        sb.append("null");
      } else {
        sb.append(this.sortingDirection);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  // Has nothing to check, since none of the fields has REQUIRED metadata; both schemes still call
  // it around each read or write.
  public void validate() throws TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization writes the struct as compact-protocol bytes into the object stream
      // instead of the default field dump, and readObject reverses it.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Clears the bitfield first so that the set state of visible reflects only what the incoming
      // stream carries.
      __isset_bitfield = 0;
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static int checkListSize(int size) throws TProtocolException {
    // A negative count from the stream is rejected as a protocol error; zero passes and produces
    // an empty list.
    if (size < 0) {
      throw new TProtocolException(TProtocolException.NEGATIVE_SIZE, "Negative length: " + size);
    }
    return size;
  }

  // Picks the standard or tuple scheme matching the protocol in use.
  private static <S extends IScheme> S scheme(TProtocol proto) {
    // Compares the protocol's scheme class with StandardScheme; any other scheme falls through to
    // the tuple factory.
    return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }

  private static class UserPreferencesFilterStandardSchemeFactory implements SchemeFactory {
    @Override
    public UserPreferencesFilterStandardScheme getScheme() {
      return new UserPreferencesFilterStandardScheme();
    }
  }

  private static class UserPreferencesFilterStandardScheme extends StandardScheme<UserPreferencesFilter> {

    @Override
    public void read(TProtocol iprot, UserPreferencesFilter struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Fields may arrive in any order; the loop ends at the STOP marker, and fields with
        // unknown ids or unexpected wire types are skipped instead of failing the read.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // FILTER_ID
            if (schemeField.type == TType.STRING) {
              struct.filterId = iprot.readString();
              struct.setFilterIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // COLUMN_SETTINGS
            if (schemeField.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                checkListSize(list.size);
                // A fresh list replaces any previous one, so reading into a reused instance does
                // not append to old columns.
                struct.columnSettings = new ArrayList<UserPreferencesFilterColumn>();
                UserPreferencesFilterColumn column;
                for (int i = 0; i < list.size; ++i)
                {
                  column = new UserPreferencesFilterColumn();
                  // Each element is a nested struct that reads its own fields from the same
                  // protocol, advancing it past the element.
                  column.read(iprot);
                  struct.columnSettings.add(column);
                }
                iprot.readListEnd();
              }
              struct.setColumnSettingsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // VISIBLE
            if (schemeField.type == TType.BOOL) {
              struct.visible = iprot.readBool();
              struct.setVisibleIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // SORTING_FIELD
            if (schemeField.type == TType.STRING) {
              struct.sortingField = iprot.readString();
              struct.setSortingFieldIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // SORTING_DIRECTION
            if (schemeField.type == TType.STRING) {
              struct.sortingDirection = iprot.readString();
              struct.setSortingDirectionIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    @Override
    public void write(TProtocol oprot, UserPreferencesFilter struct) throws TException {
      // Reference fields are written only when non-null, so unset ones are left off the wire
      // entirely, while visible is always written whatever its flag says.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.filterId != null) {
        oprot.writeFieldBegin(FILTER_ID_FIELD_DESC);
        oprot.writeString(struct.filterId);
        oprot.writeFieldEnd();
      }
      if (struct.columnSettings != null) {
        oprot.writeFieldBegin(COLUMN_SETTINGS_FIELD_DESC);
        {
          oprot.writeListBegin(new TList(TType.STRUCT, struct.columnSettings.size()));
          for (UserPreferencesFilterColumn column : struct.columnSettings)
          {
            column.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(VISIBLE_FIELD_DESC);
      oprot.writeBool(struct.visible);
      oprot.writeFieldEnd();
      if (struct.sortingField != null) {
        // The inner check repeats the null test above, since set-ness of this field is being
        // non-null.
        if (struct.isSetSortingField()) {
          oprot.writeFieldBegin(SORTING_FIELD_FIELD_DESC);
          oprot.writeString(struct.sortingField);
          oprot.writeFieldEnd();
        }
      }
      if (struct.sortingDirection != null) {
        if (struct.isSetSortingDirection()) {
          oprot.writeFieldBegin(SORTING_DIRECTION_FIELD_DESC);
          oprot.writeString(struct.sortingDirection);
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class UserPreferencesFilterTupleSchemeFactory implements SchemeFactory {
    @Override
    public UserPreferencesFilterTupleScheme getScheme() {
      return new UserPreferencesFilterTupleScheme();
    }
  }

  private static class UserPreferencesFilterTupleScheme extends TupleScheme<UserPreferencesFilter> {

    @Override
    public void write(TProtocol prot, UserPreferencesFilter struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks whether field i+1 is present; for example, a filter with only filterId and
      // visible set writes bits 0 and 2 and then only those two values, in field order.
      BitSet optionals = new BitSet();
      if (struct.isSetFilterId()) {
        optionals.set(0);
      }
      if (struct.isSetColumnSettings()) {
        optionals.set(1);
      }
      if (struct.isSetVisible()) {
        optionals.set(2);
      }
      if (struct.isSetSortingField()) {
        optionals.set(3);
      }
      if (struct.isSetSortingDirection()) {
        optionals.set(4);
      }
      // Exactly five bits are written, and read() must request the same count to stay aligned with
      // the values that follow.
      oprot.writeBitSet(optionals, 5);
      if (struct.isSetFilterId()) {
        oprot.writeString(struct.filterId);
      }
      if (struct.isSetColumnSettings()) {
        {
          // Unlike the standard scheme, no element type is written, only the count followed by
          // each element.
          oprot.writeI32(struct.columnSettings.size());
          for (UserPreferencesFilterColumn column : struct.columnSettings)
          {
            column.write(oprot);
          }
        }
      }
      if (struct.isSetVisible()) {
        oprot.writeBool(struct.visible);
      }
      if (struct.isSetSortingField()) {
        oprot.writeString(struct.sortingField);
      }
      if (struct.isSetSortingDirection()) {
        oprot.writeString(struct.sortingDirection);
      }
    }

    @Override
    public void read(TProtocol prot, UserPreferencesFilter struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The reader relies wholly on this bitset and on field order, because tuple values carry no
      // ids or types; both sides must agree on the field list.
      BitSet incoming = iprot.readBitSet(5);
      if (incoming.get(0)) {
        struct.filterId = iprot.readString();
        struct.setFilterIdIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // The size is written as a plain i32 by write(), so read it back the same way.
          TList list = new TList(TType.STRUCT, checkListSize(iprot.readI32()));
          struct.columnSettings = new ArrayList<UserPreferencesFilterColumn>();
          UserPreferencesFilterColumn column;
          // list.size is the count already checked for being negative; each element then reads
          // itself from the same protocol.
          for (int i = 0; i < list.size; ++i)
          {
            column = new UserPreferencesFilterColumn();
            column.read(iprot);
            struct.columnSettings.add(column);
          }
        }
        struct.setColumnSettingsIsSet(true);
      }
      if (incoming.get(2)) {
        struct.visible = iprot.readBool();
        struct.setVisibleIsSet(true);
      }
      if (incoming.get(3)) {
        struct.sortingField = iprot.readString();
        struct.setSortingFieldIsSet(true);
      }
      if (incoming.get(4)) {
        struct.sortingDirection = iprot.readString();
        struct.setSortingDirectionIsSet(true);
      }
    }
  }

}
