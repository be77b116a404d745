/*
 * Holds six boolean permission flags for an attachment, each paired with a bit in a one-byte isset
 * bitfield that records whether the flag has been assigned. Values travel three ways: through
 * Thrift protocols, where read and write hand off to a standard or a tuple scheme chosen per
 * protocol; through Java serialization, which wraps the object stream in a compact protocol; and
 * through an Android Parcel. Setters store the value and set its bit together, while unset methods
 * clear only the bit. The standard scheme writes every value, but the tuple scheme writes only
 * fields whose bit is set, after a six-bit mask. equals, hashCode and toString look only at
 * values, while compareTo checks isset bits first.
 */
package com.ralrivel.kaz.thrift.gen;

import android.os.Parcel;
import android.os.Parcelable;

public class AttachmentPermissions implements org.apache.thrift.TBase<AttachmentPermissions, AttachmentPermissions._Fields>, java.io.Serializable, Cloneable, Comparable<AttachmentPermissions>, Parcelable {
  /**
   * Struct header that the standard scheme writes before the fields and closes with
   * writeStructEnd.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("AttachmentPermissions");

  /**
   * Each descriptor pairs a field name with type BOOL and its wire id; ids 1 to 6 must stay in
   * step with _Fields and the reader's switch, since the standard reader matches incoming fields
   * by id alone.
   */
  private static final org.apache.thrift.protocol.TField ONLINE_EDIT_FIELD_DESC = new org.apache.thrift.protocol.TField("onlineEdit", org.apache.thrift.protocol.TType.BOOL, (short)1);
  private static final org.apache.thrift.protocol.TField ONLINE_COMMENT_FIELD_DESC = new org.apache.thrift.protocol.TField("onlineComment", org.apache.thrift.protocol.TType.BOOL, (short)2);
  private static final org.apache.thrift.protocol.TField CHANGE_EDIT_MODE_FIELD_DESC = new org.apache.thrift.protocol.TField("changeEditMode", org.apache.thrift.protocol.TType.BOOL, (short)3);
  private static final org.apache.thrift.protocol.TField CAN_SIGN_FIELD_DESC = new org.apache.thrift.protocol.TField("canSign", org.apache.thrift.protocol.TType.BOOL, (short)4);
  private static final org.apache.thrift.protocol.TField CAN_DOWNLOAD_ORIGINAL_FIELD_DESC = new org.apache.thrift.protocol.TField("canDownloadOriginal", org.apache.thrift.protocol.TType.BOOL, (short)5);
  private static final org.apache.thrift.protocol.TField CAN_DOWNLOAD_PDF_FIELD_DESC = new org.apache.thrift.protocol.TField("canDownloadPdf", org.apache.thrift.protocol.TType.BOOL, (short)6);

  /**
   * Both factories are built once at class load; scheme() picks one of them on every read or
   * write, depending on the protocol passed in.
   */
  private static final org.apache.thrift.scheme.SchemeFactory STANDARD_SCHEME_FACTORY = new AttachmentPermissionsStandardSchemeFactory();
  private static final org.apache.thrift.scheme.SchemeFactory TUPLE_SCHEME_FACTORY = new AttachmentPermissionsTupleSchemeFactory();

  /**
   * These flags are public, so a direct assignment changes the value without touching the isset
   * bit; only the setters, the constructors, clear and the scheme readers update that bit.
   */
  public boolean onlineEdit;
  public boolean onlineComment;
  public boolean changeEditMode;
  public boolean canSign;
  public boolean canDownloadOriginal;
  public boolean canDownloadPdf;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant carries the wire id returned by getThriftFieldId and the name used as the key
     * in byName and metaDataMap.
     */
    ONLINE_EDIT((short)1, "onlineEdit"),
    ONLINE_COMMENT((short)2, "onlineComment"),
    CHANGE_EDIT_MODE((short)3, "changeEditMode"),
    CAN_SIGN((short)4, "canSign"),
    CAN_DOWNLOAD_ORIGINAL((short)5, "canDownloadOriginal"),
    CAN_DOWNLOAD_PDF((short)6, "canDownloadPdf");

    /**
     * Name lookup table, filled once by the static block below from every constant; lookups by id
     * go through the switch in findByThriftId instead.
     */
    private static final java.util.Map<String, _Fields> byName = new java.util.HashMap<String, _Fields>();

    static {
      for (_Fields field : java.util.EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Ids outside 1 to 6 return null, for example a field added by a newer schema; the standard
      // reader does not call this and skips such ids on its own.
      switch(fieldId) {
        case 1: // ONLINE_EDIT
          return ONLINE_EDIT;
        case 2: // ONLINE_COMMENT
          return ONLINE_COMMENT;
        case 3: // CHANGE_EDIT_MODE
          return CHANGE_EDIT_MODE;
        case 4: // CAN_SIGN
          return CAN_SIGN;
        case 5: // CAN_DOWNLOAD_ORIGINAL
          return CAN_DOWNLOAD_ORIGINAL;
        case 6: // CAN_DOWNLOAD_PDF
          return CAN_DOWNLOAD_PDF;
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
      // An unknown name gives null, and so does a null name, because HashMap.get accepts a null
      // key.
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
  private static final int __ONLINEEDIT_ISSET_ID = 0;
  private static final int __ONLINECOMMENT_ISSET_ID = 1;
  private static final int __CHANGEEDITMODE_ISSET_ID = 2;
  private static final int __CANSIGN_ISSET_ID = 3;
  private static final int __CANDOWNLOADORIGINAL_ISSET_ID = 4;
  private static final int __CANDOWNLOADPDF_ISSET_ID = 5;
  /**
   * All six isset bits share this byte, using bit positions 0 to 5 for fields 1 to 6; for example,
   * after only setCanSign(true) on a fresh object the byte holds 8, which is bit 3.
   */
  private byte __isset_bitfield = 0;
  public static final java.util.Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // Each field is declared with requirement DEFAULT and type BOOL; the map is made unmodifiable
    // and then registered under this class, so generic Thrift code can look up the field layout by
    // class.
    java.util.Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new java.util.EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ONLINE_EDIT, new org.apache.thrift.meta_data.FieldMetaData("onlineEdit", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.ONLINE_COMMENT, new org.apache.thrift.meta_data.FieldMetaData("onlineComment", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.CHANGE_EDIT_MODE, new org.apache.thrift.meta_data.FieldMetaData("changeEditMode", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.CAN_SIGN, new org.apache.thrift.meta_data.FieldMetaData("canSign", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.CAN_DOWNLOAD_ORIGINAL, new org.apache.thrift.meta_data.FieldMetaData("canDownloadOriginal", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.CAN_DOWNLOAD_PDF, new org.apache.thrift.meta_data.FieldMetaData("canDownloadPdf", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    metaDataMap = java.util.Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(AttachmentPermissions.class, metaDataMap);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Parcel layout is one isset byte followed by six ints in field-id order; the Parcel
    // constructor reads in exactly this order, so reordering either side would shift every later
    // value.
    dest.writeByte(__isset_bitfield);
    dest.writeInt(onlineEdit?1:0);
    dest.writeInt(onlineComment?1:0);
    dest.writeInt(changeEditMode?1:0);
    dest.writeInt(canSign?1:0);
    dest.writeInt(canDownloadOriginal?1:0);
    dest.writeInt(canDownloadPdf?1:0);
  }

  public AttachmentPermissions(Parcel in) {
    // The isset byte comes back first, so isSet results survive the parcel round trip along with
    // the values.
    __isset_bitfield = in.readByte();
    // Only the int 1 maps to true; any other int read at this position becomes false.
    onlineEdit = in.readInt()==1?true:false;
    onlineComment = in.readInt()==1?true:false;
    changeEditMode = in.readInt()==1?true:false;
    canSign = in.readInt()==1?true:false;
    canDownloadOriginal = in.readInt()==1?true:false;
    canDownloadPdf = in.readInt()==1?true:false;
  }

  /**
   * Leaves all six values false and every isset bit clear.
   */
  public AttachmentPermissions() {
  }

  public AttachmentPermissions(
    boolean onlineEdit,
    boolean onlineComment,
    boolean changeEditMode,
    boolean canSign,
    boolean canDownloadOriginal,
    boolean canDownloadPdf)
  {
    // Every field ends up marked set, so the tuple scheme writes all six values for an object
    // built with this constructor.
    this();
    this.onlineEdit = onlineEdit;
    setOnlineEditIsSet(true);
    this.onlineComment = onlineComment;
    setOnlineCommentIsSet(true);
    this.changeEditMode = changeEditMode;
    setChangeEditModeIsSet(true);
    this.canSign = canSign;
    setCanSignIsSet(true);
    this.canDownloadOriginal = canDownloadOriginal;
    setCanDownloadOriginalIsSet(true);
    this.canDownloadPdf = canDownloadPdf;
    setCanDownloadPdfIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public AttachmentPermissions(AttachmentPermissions other) {
    // The isset byte is copied together with the values, so isSet answers and tuple-scheme output
    // match the source; all fields are primitives, so the copy shares nothing with other.
    __isset_bitfield = other.__isset_bitfield;
    this.onlineEdit = other.onlineEdit;
    this.onlineComment = other.onlineComment;
    this.changeEditMode = other.changeEditMode;
    this.canSign = other.canSign;
    this.canDownloadOriginal = other.canDownloadOriginal;
    this.canDownloadPdf = other.canDownloadPdf;
  }

  public AttachmentPermissions deepCopy() {
    return new AttachmentPermissions(this);
  }

  @Override
  public void clear() {
    // Each bit is cleared and each value reset to false, which returns the object to the state the
    // no-argument constructor gives.
    setOnlineEditIsSet(false);
    this.onlineEdit = false;
    setOnlineCommentIsSet(false);
    this.onlineComment = false;
    setChangeEditModeIsSet(false);
    this.changeEditMode = false;
    setCanSignIsSet(false);
    this.canSign = false;
    setCanDownloadOriginalIsSet(false);
    this.canDownloadOriginal = false;
    setCanDownloadPdfIsSet(false);
    this.canDownloadPdf = false;
  }

  public boolean isOnlineEdit() {
    return this.onlineEdit;
  }

  /**
   * Each setter returns this so calls can chain; for example, new
   * AttachmentPermissions().setCanSign(true).setCanDownloadPdf(false) leaves exactly two fields
   * marked set.
   */
  public AttachmentPermissions setOnlineEdit(boolean onlineEdit) {
    this.onlineEdit = onlineEdit;
    setOnlineEditIsSet(true);
    return this;
  }

  public void unsetOnlineEdit() {
    // Only bit 0 is cleared; onlineEdit keeps its value, so isOnlineEdit and the standard scheme
    // still see it, while the tuple scheme leaves it out.
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __ONLINEEDIT_ISSET_ID);
  }

  /** Returns true if field onlineEdit is set (has been assigned a value) and false otherwise */
  public boolean isSetOnlineEdit() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __ONLINEEDIT_ISSET_ID);
  }

  public void setOnlineEditIsSet(boolean value) {
    // EncodingUtils.setBit sets or clears bit 0 according to value and leaves the other five bits
    // as they were.
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __ONLINEEDIT_ISSET_ID, value);
  }

  public boolean isOnlineComment() {
    return this.onlineComment;
  }

  public AttachmentPermissions setOnlineComment(boolean onlineComment) {
    this.onlineComment = onlineComment;
    setOnlineCommentIsSet(true);
    return this;
  }

  public void unsetOnlineComment() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __ONLINECOMMENT_ISSET_ID);
  }

  /** Returns true if field onlineComment is set (has been assigned a value) and false otherwise */
  public boolean isSetOnlineComment() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __ONLINECOMMENT_ISSET_ID);
  }

  public void setOnlineCommentIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __ONLINECOMMENT_ISSET_ID, value);
  }

  public boolean isChangeEditMode() {
    return this.changeEditMode;
  }

  public AttachmentPermissions setChangeEditMode(boolean changeEditMode) {
    this.changeEditMode = changeEditMode;
    setChangeEditModeIsSet(true);
    return this;
  }

  public void unsetChangeEditMode() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __CHANGEEDITMODE_ISSET_ID);
  }

  /** Returns true if field changeEditMode is set (has been assigned a value) and false otherwise */
  public boolean isSetChangeEditMode() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __CHANGEEDITMODE_ISSET_ID);
  }

  public void setChangeEditModeIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __CHANGEEDITMODE_ISSET_ID, value);
  }

  public boolean isCanSign() {
    return this.canSign;
  }

  public AttachmentPermissions setCanSign(boolean canSign) {
    this.canSign = canSign;
    setCanSignIsSet(true);
    return this;
  }

  public void unsetCanSign() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __CANSIGN_ISSET_ID);
  }

  /** Returns true if field canSign is set (has been assigned a value) and false otherwise */
  public boolean isSetCanSign() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __CANSIGN_ISSET_ID);
  }

  public void setCanSignIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __CANSIGN_ISSET_ID, value);
  }

  public boolean isCanDownloadOriginal() {
    return this.canDownloadOriginal;
  }

  public AttachmentPermissions setCanDownloadOriginal(boolean canDownloadOriginal) {
    this.canDownloadOriginal = canDownloadOriginal;
    setCanDownloadOriginalIsSet(true);
    return this;
  }

  public void unsetCanDownloadOriginal() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __CANDOWNLOADORIGINAL_ISSET_ID);
  }

  /** Returns true if field canDownloadOriginal is set (has been assigned a value) and false otherwise */
  public boolean isSetCanDownloadOriginal() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __CANDOWNLOADORIGINAL_ISSET_ID);
  }

  public void setCanDownloadOriginalIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __CANDOWNLOADORIGINAL_ISSET_ID, value);
  }

  public boolean isCanDownloadPdf() {
    return this.canDownloadPdf;
  }

  public AttachmentPermissions setCanDownloadPdf(boolean canDownloadPdf) {
    this.canDownloadPdf = canDownloadPdf;
    setCanDownloadPdfIsSet(true);
    return this;
  }

  public void unsetCanDownloadPdf() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __CANDOWNLOADPDF_ISSET_ID);
  }

  /** Returns true if field canDownloadPdf is set (has been assigned a value) and false otherwise */
  public boolean isSetCanDownloadPdf() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __CANDOWNLOADPDF_ISSET_ID);
  }

  public void setCanDownloadPdfIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __CANDOWNLOADPDF_ISSET_ID, value);
  }

  /**
   * Generic per-field setter: a null value unsets only the isset bit, and any other value is cast
   * to Boolean, so a value of another type fails with ClassCastException before anything is
   * stored.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ONLINE_EDIT:
      if (value == null) {
        unsetOnlineEdit();
      } else {
        setOnlineEdit((Boolean)value);
      }
      break;

    case ONLINE_COMMENT:
      if (value == null) {
        unsetOnlineComment();
      } else {
        setOnlineComment((Boolean)value);
      }
      break;

    case CHANGE_EDIT_MODE:
      if (value == null) {
        unsetChangeEditMode();
      } else {
        setChangeEditMode((Boolean)value);
      }
      break;

    case CAN_SIGN:
      if (value == null) {
        unsetCanSign();
      } else {
        setCanSign((Boolean)value);
      }
      break;

    case CAN_DOWNLOAD_ORIGINAL:
      if (value == null) {
        unsetCanDownloadOriginal();
      } else {
        setCanDownloadOriginal((Boolean)value);
      }
      break;

    case CAN_DOWNLOAD_PDF:
      if (value == null) {
        unsetCanDownloadPdf();
      } else {
        setCanDownloadPdf((Boolean)value);
      }
      break;

    }
  }

  /**
   * Returns the stored value boxed as a Boolean whether or not the field is set; a null field
   * makes the switch throw NullPointerException.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ONLINE_EDIT:
      return isOnlineEdit();

    case ONLINE_COMMENT:
      return isOnlineComment();

    case CHANGE_EDIT_MODE:
      return isChangeEditMode();

    case CAN_SIGN:
      return isCanSign();

    case CAN_DOWNLOAD_ORIGINAL:
      return isCanDownloadOriginal();

    case CAN_DOWNLOAD_PDF:
      return isCanDownloadPdf();

    }
    // Reached only if _Fields gains a constant that has no case in the switch above.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected here with IllegalArgumentException, before the switch would throw
    // NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ONLINE_EDIT:
      return isSetOnlineEdit();
    case ONLINE_COMMENT:
      return isSetOnlineComment();
    case CHANGE_EDIT_MODE:
      return isSetChangeEditMode();
    case CAN_SIGN:
      return isSetCanSign();
    case CAN_DOWNLOAD_ORIGINAL:
      return isSetCanDownloadOriginal();
    case CAN_DOWNLOAD_PDF:
      return isSetCanDownloadPdf();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // Objects of any other type compare unequal; subclass instances pass the instanceof check and
    // are compared field by field.
    if (that instanceof AttachmentPermissions)
      return this.equals((AttachmentPermissions)that);
    return false;
  }

  public boolean equals(AttachmentPermissions that) {
    if (that == null)
      return false;
    if (this == that)
      return true;

    // Both presence flags are constant true because the fields are primitives, so each block
    // reduces to a plain value comparison; isset bits play no part in equality.
    boolean this_present_onlineEdit = true;
    boolean that_present_onlineEdit = true;
    if (this_present_onlineEdit || that_present_onlineEdit) {
      if (!(this_present_onlineEdit && that_present_onlineEdit))
        return false;
      if (this.onlineEdit != that.onlineEdit)
        return false;
    }

    boolean this_present_onlineComment = true;
    boolean that_present_onlineComment = true;
    if (this_present_onlineComment || that_present_onlineComment) {
      if (!(this_present_onlineComment && that_present_onlineComment))
        return false;
      if (this.onlineComment != that.onlineComment)
        return false;
    }

    boolean this_present_changeEditMode = true;
    boolean that_present_changeEditMode = true;
    if (this_present_changeEditMode || that_present_changeEditMode) {
      if (!(this_present_changeEditMode && that_present_changeEditMode))
        return false;
      if (this.changeEditMode != that.changeEditMode)
        return false;
    }

    boolean this_present_canSign = true;
    boolean that_present_canSign = true;
    if (this_present_canSign || that_present_canSign) {
      if (!(this_present_canSign && that_present_canSign))
        return false;
      if (this.canSign != that.canSign)
        return false;
    }

    boolean this_present_canDownloadOriginal = true;
    boolean that_present_canDownloadOriginal = true;
    if (this_present_canDownloadOriginal || that_present_canDownloadOriginal) {
      if (!(this_present_canDownloadOriginal && that_present_canDownloadOriginal))
        return false;
      if (this.canDownloadOriginal != that.canDownloadOriginal)
        return false;
    }

    boolean this_present_canDownloadPdf = true;
    boolean that_present_canDownloadPdf = true;
    if (this_present_canDownloadPdf || that_present_canDownloadPdf) {
      if (!(this_present_canDownloadPdf && that_present_canDownloadPdf))
        return false;
      if (this.canDownloadPdf != that.canDownloadPdf)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Folds in each value in field order: multiply by 8191, then add 131071 for true or 524287 for
    // false. For example, onlineEdit true gives 1 * 8191 + 131071 = 139262 after the first step.
    // Int arithmetic wraps on overflow, and isset bits are ignored, as in equals.
    int hashCode = 1;

    hashCode = hashCode * 8191 + ((onlineEdit) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((onlineComment) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((changeEditMode) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((canSign) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((canDownloadOriginal) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((canDownloadPdf) ? 131071 : 524287);

    return hashCode;
  }

  @Override
  public int compareTo(AttachmentPermissions other) {
    // Objects of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // For each field in id order, the isset bits are compared first, and an unset field sorts
    // below a set one because false precedes true. Values are compared only when both are set, and
    // the first difference decides. Unlike equals, this means two objects with equal values but
    // different isset bits give a nonzero result.
    lastComparison = Boolean.valueOf(isSetOnlineEdit()).compareTo(other.isSetOnlineEdit());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOnlineEdit()) {
      // TBaseHelper.compareTo on two booleans orders false before true.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.onlineEdit, other.onlineEdit);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOnlineComment()).compareTo(other.isSetOnlineComment());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOnlineComment()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.onlineComment, other.onlineComment);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetChangeEditMode()).compareTo(other.isSetChangeEditMode());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChangeEditMode()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.changeEditMode, other.changeEditMode);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCanSign()).compareTo(other.isSetCanSign());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCanSign()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.canSign, other.canSign);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCanDownloadOriginal()).compareTo(other.isSetCanDownloadOriginal());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCanDownloadOriginal()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.canDownloadOriginal, other.canDownloadOriginal);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCanDownloadPdf()).compareTo(other.isSetCanDownloadPdf());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCanDownloadPdf()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.canDownloadPdf, other.canDownloadPdf);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero comes back only when every isset bit matches and every value compared along the way
    // matches.
    return 0;
  }

  /**
   * Delegates to the enum's id switch, so an unknown id gives null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Reads into this object in place; fields that are absent from the input keep their current
    // values and isset bits.
    scheme(iprot).read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    // All six values are printed whatever their isset bits say; for example, a default object
    // prints as AttachmentPermissions(onlineEdit:false, onlineComment:false, changeEditMode:false,
    // canSign:false, canDownloadOriginal:false, canDownloadPdf:false).
    StringBuilder sb = new StringBuilder("AttachmentPermissions(");
    boolean first = true;

    sb.append("onlineEdit:");
    sb.append(this.onlineEdit);
    first = false;
    if (!first) sb.append(", ");
    sb.append("onlineComment:");
    sb.append(this.onlineComment);
    first = false;
    if (!first) sb.append(", ");
    sb.append("changeEditMode:");
    sb.append(this.changeEditMode);
    first = false;
    if (!first) sb.append(", ");
    sb.append("canSign:");
    sb.append(this.canSign);
    first = false;
    if (!first) sb.append(", ");
    sb.append("canDownloadOriginal:");
    sb.append(this.canDownloadOriginal);
    first = false;
    if (!first) sb.append(", ");
    sb.append("canDownloadPdf:");
    sb.append(this.canDownloadPdf);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * The struct declares no required fields, so there is nothing to check here; both standard
   * scheme methods still call it.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization stores the struct as Thrift compact-protocol bytes inside the object
      // stream, and that protocol uses the standard scheme, so all six values are written.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      // A Thrift failure is rethrown as IOException with the TException as its cause, since
      // writeObject may only throw IOException.
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Java deserialization does not run the default constructor, so reset the isset flags here.
      __isset_bitfield = 0;
      // Reads back the compact-protocol bytes written by writeObject; the standard scheme marks
      // each field it finds as set.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Hands out a new stateless scheme on every call.
   */
  private static class AttachmentPermissionsStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public AttachmentPermissionsStandardScheme getScheme() {
      return new AttachmentPermissionsStandardScheme();
    }
  }

  private static class AttachmentPermissionsStandardScheme extends org.apache.thrift.scheme.StandardScheme<AttachmentPermissions> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, AttachmentPermissions struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Reads field headers until the STOP marker; a known id whose wire type is not BOOL has
        // its value skipped, so a type mismatch leaves that field unchanged instead of failing the
        // read.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ONLINE_EDIT
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.onlineEdit = iprot.readBool();
              struct.setOnlineEditIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ONLINE_COMMENT
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.onlineComment = iprot.readBool();
              struct.setOnlineCommentIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // CHANGE_EDIT_MODE
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.changeEditMode = iprot.readBool();
              struct.setChangeEditModeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // CAN_SIGN
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.canSign = iprot.readBool();
              struct.setCanSignIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // CAN_DOWNLOAD_ORIGINAL
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.canDownloadOriginal = iprot.readBool();
              struct.setCanDownloadOriginalIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // CAN_DOWNLOAD_PDF
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.canDownloadPdf = iprot.readBool();
              struct.setCanDownloadPdfIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown ids are skipped whatever their type, so input carrying extra fields from
            // another schema still reads.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs only after the STOP marker, once every field present in the input has been applied.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, AttachmentPermissions struct) throws org.apache.thrift.TException {
      // Every field is written on every call, whatever its isset bit, so a reader of this output
      // sees all six as set, including fields that were unset here.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(ONLINE_EDIT_FIELD_DESC);
      oprot.writeBool(struct.onlineEdit);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ONLINE_COMMENT_FIELD_DESC);
      oprot.writeBool(struct.onlineComment);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CHANGE_EDIT_MODE_FIELD_DESC);
      oprot.writeBool(struct.changeEditMode);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CAN_SIGN_FIELD_DESC);
      oprot.writeBool(struct.canSign);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CAN_DOWNLOAD_ORIGINAL_FIELD_DESC);
      oprot.writeBool(struct.canDownloadOriginal);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(CAN_DOWNLOAD_PDF_FIELD_DESC);
      oprot.writeBool(struct.canDownloadPdf);
      oprot.writeFieldEnd();
      // The stop marker ends the field list; without it the reader's loop would keep reading field
      // headers.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class AttachmentPermissionsTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public AttachmentPermissionsTupleScheme getScheme() {
      return new AttachmentPermissionsTupleScheme();
    }
  }

  private static class AttachmentPermissionsTupleScheme extends org.apache.thrift.scheme.TupleScheme<AttachmentPermissions> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, AttachmentPermissions struct) throws org.apache.thrift.TException {
      // The cast requires a TTupleProtocol; scheme() sends only protocols whose scheme is not
      // StandardScheme to this class.
      org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Bit i of the mask stands for field i + 1; for example, with only canSign and
      // canDownloadPdf set, bits 3 and 5 are written as a six-bit mask, followed by those two
      // values in that order.
      java.util.BitSet optionals = new java.util.BitSet();
      if (struct.isSetOnlineEdit()) {
        optionals.set(0);
      }
      if (struct.isSetOnlineComment()) {
        optionals.set(1);
      }
      if (struct.isSetChangeEditMode()) {
        optionals.set(2);
      }
      if (struct.isSetCanSign()) {
        optionals.set(3);
      }
      if (struct.isSetCanDownloadOriginal()) {
        optionals.set(4);
      }
      if (struct.isSetCanDownloadPdf()) {
        optionals.set(5);
      }
      oprot.writeBitSet(optionals, 6);
      // Values are written in the same field order the reader tests its mask bits, and only for
      // fields marked set, so each side must keep the same order.
      if (struct.isSetOnlineEdit()) {
        oprot.writeBool(struct.onlineEdit);
      }
      if (struct.isSetOnlineComment()) {
        oprot.writeBool(struct.onlineComment);
      }
      if (struct.isSetChangeEditMode()) {
        oprot.writeBool(struct.changeEditMode);
      }
      if (struct.isSetCanSign()) {
        oprot.writeBool(struct.canSign);
      }
      if (struct.isSetCanDownloadOriginal()) {
        oprot.writeBool(struct.canDownloadOriginal);
      }
      if (struct.isSetCanDownloadPdf()) {
        oprot.writeBool(struct.canDownloadPdf);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, AttachmentPermissions struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Reads the six-bit mask written above; each set bit consumes one boolean in field order and
      // marks that field set, while a clear bit leaves the field's value and isset bit as they
      // were.
      java.util.BitSet incoming = iprot.readBitSet(6);
      if (incoming.get(0)) {
        struct.onlineEdit = iprot.readBool();
        struct.setOnlineEditIsSet(true);
      }
      if (incoming.get(1)) {
        struct.onlineComment = iprot.readBool();
        struct.setOnlineCommentIsSet(true);
      }
      if (incoming.get(2)) {
        struct.changeEditMode = iprot.readBool();
        struct.setChangeEditModeIsSet(true);
      }
      if (incoming.get(3)) {
        struct.canSign = iprot.readBool();
        struct.setCanSignIsSet(true);
      }
      if (incoming.get(4)) {
        struct.canDownloadOriginal = iprot.readBool();
        struct.setCanDownloadOriginalIsSet(true);
      }
      if (incoming.get(5)) {
        struct.canDownloadPdf = iprot.readBool();
        struct.setCanDownloadPdfIsSet(true);
      }
    }
  }

  /**
   * A protocol whose getScheme is StandardScheme gets the standard factory, and any other scheme
   * gets the tuple factory; a new scheme instance is made on every call.
   */
  private static <S extends org.apache.thrift.scheme.IScheme> S scheme(org.apache.thrift.protocol.TProtocol proto) {
    return (org.apache.thrift.scheme.StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }

  /**
   * Android rebuilds instances through this creator, which calls the Parcel constructor, so the
   * parcel must use the layout writeToParcel produced.
   */
  public static final Creator<AttachmentPermissions> CREATOR =
          new Creator<AttachmentPermissions>() {

            @Override
            public AttachmentPermissions[] newArray(int size) {
              // The new array holds only nulls; the platform fills it afterwards.
              return new AttachmentPermissions[size];
            }

            @Override
            public AttachmentPermissions createFromParcel(Parcel source) {
              return new AttachmentPermissions(source);
            }
          };

  @Override
  public int describeContents() {
    // Returns 0 because the parcel carries no file descriptors, only a byte and six ints.
    return 0;
  }
}
