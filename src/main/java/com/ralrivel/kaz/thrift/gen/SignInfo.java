/*
 * Holds one document's signing record and carries it through three encodings: Thrift protocols,
 * Android Parcels and Java serialization. The record has a signature id, a list of
 * DigitalSignDetails, document and attachment names, a PDF size and several download URLs. For
 * Thrift, read and write hand off to scheme(), which picks either the tagged standard scheme or
 * the compact tuple scheme from the protocol; Java serialization takes the same path by wrapping
 * its streams in TCompactProtocol. An object field counts as set while it is non-null, and the one
 * long field has its own bit in __isset_bitfield. For that reason the setters, equals, hashCode,
 * compareTo, toString and both schemes all go through the isSet methods instead of raw values. The
 * Parcel writer and the Parcel constructor carry no field tags, so they must list the fields in
 * the same order.
 */
package com.ralrivel.kaz.thrift.gen;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SignInfo implements org.apache.thrift.TBase<SignInfo, SignInfo._Fields>, java.io.Serializable, Cloneable, Comparable<SignInfo>, Parcelable {
  /**
   * Struct name that the standard scheme passes to writeStructBegin; the tuple scheme never writes
   * it.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("SignInfo");

  /**
   * Each descriptor pairs a field name with its wire type and id. The standard scheme writes these
   * before every value, and its read switch matches on the same ids, so an id changed here must
   * also change in _Fields and in the read cases.
   */
  private static final org.apache.thrift.protocol.TField DIGITAL_SIGN_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("digitalSignId", org.apache.thrift.protocol.TType.STRING, (short)1);
  /**
   * Declared as LIST; the element type, STRUCT, is written separately in the list header during
   * write.
   */
  private static final org.apache.thrift.protocol.TField SIGN_DETAILS_FIELD_DESC = new org.apache.thrift.protocol.TField("signDetails", org.apache.thrift.protocol.TType.LIST, (short)2);
  private static final org.apache.thrift.protocol.TField DOCUMENT_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("documentId", org.apache.thrift.protocol.TType.STRING, (short)3);
  private static final org.apache.thrift.protocol.TField METHOD_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("methodName", org.apache.thrift.protocol.TType.STRING, (short)4);
  private static final org.apache.thrift.protocol.TField ATTACHMENT_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("attachmentName", org.apache.thrift.protocol.TType.STRING, (short)5);
  private static final org.apache.thrift.protocol.TField ATTACHMENT_PDF_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("attachmentPdfName", org.apache.thrift.protocol.TType.STRING, (short)6);
  /**
   * The only numeric field, encoded as a 64-bit integer (I64); every other field except the list
   * is a STRING.
   */
  private static final org.apache.thrift.protocol.TField ATTACHMENT_PDF_FILE_SIZE_FIELD_DESC = new org.apache.thrift.protocol.TField("attachmentPdfFileSize", org.apache.thrift.protocol.TType.I64, (short)7);
  private static final org.apache.thrift.protocol.TField ATTACHMENT_P7B_NAME_FIELD_DESC = new org.apache.thrift.protocol.TField("attachmentP7bName", org.apache.thrift.protocol.TType.STRING, (short)8);
  private static final org.apache.thrift.protocol.TField DOCUMENT_URL_FIELD_DESC = new org.apache.thrift.protocol.TField("documentUrl", org.apache.thrift.protocol.TType.STRING, (short)9);
  private static final org.apache.thrift.protocol.TField ORIGINAL_ATTACHMENT_DOWNLOAD_URL_FIELD_DESC = new org.apache.thrift.protocol.TField("originalAttachmentDownloadUrl", org.apache.thrift.protocol.TType.STRING, (short)10);
  private static final org.apache.thrift.protocol.TField PDF_ATTACHMENT_DOWNLOAD_URL_FIELD_DESC = new org.apache.thrift.protocol.TField("pdfAttachmentDownloadUrl", org.apache.thrift.protocol.TType.STRING, (short)11);
  private static final org.apache.thrift.protocol.TField P7B_ATTACHMENT_DOWNLOAD_URL_FIELD_DESC = new org.apache.thrift.protocol.TField("p7bAttachmentDownloadUrl", org.apache.thrift.protocol.TType.STRING, (short)12);

  /**
   * Stateless factories shared by every instance; scheme() chooses one of them on each read or
   * write call.
   */
  private static final org.apache.thrift.scheme.SchemeFactory STANDARD_SCHEME_FACTORY = new SignInfoStandardSchemeFactory();
  private static final org.apache.thrift.scheme.SchemeFactory TUPLE_SCHEME_FACTORY = new SignInfoTupleSchemeFactory();

  /**
   * Document signature digital identifier.
   */
  public String digitalSignId; // optional
  /**
   * List of digital signature details
   */
  public List<DigitalSignDetails> signDetails; // optional
  /**
   * Document identifier.
   */
  public String documentId; // optional
  /**
   * Like every String field here, it counts as set only while non-null, so assigning null is the
   * same as unsetting it.
   */
  public String methodName; // optional
  /**
   * Name of the attachment file.
   */
  public String attachmentName; // optional
  /**
   * Name of the file that represents document attachment in PDF format.
   */
  public String attachmentPdfName; // optional
  /**
   * PDF attachment file size.
   */
  public long attachmentPdfFileSize; // optional
  /**
   * Name of the *.p7b signature file.
   */
  public String attachmentP7bName; // optional
  /**
   * The four URL strings are written last, after the names and the size, in both schemes and in
   * the Parcel.
   */
  public String documentUrl; // optional
  public String originalAttachmentDownloadUrl; // optional
  public String pdfAttachmentDownloadUrl; // optional
  public String p7bAttachmentDownloadUrl; // optional

  /**
   * The set of fields this struct contains, along with convenience methods for finding and
   * manipulating them.
   */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * The number is the Thrift wire id, and the tuple scheme uses id minus one as the field's
     * presence bit: digitalSignId (id 1) is bit 0 and p7bAttachmentDownloadUrl (id 12) is bit 11.
     */
    DIGITAL_SIGN_ID((short)1, "digitalSignId"),
    SIGN_DETAILS((short)2, "signDetails"),
    DOCUMENT_ID((short)3, "documentId"),
    METHOD_NAME((short)4, "methodName"),
    ATTACHMENT_NAME((short)5, "attachmentName"),
    ATTACHMENT_PDF_NAME((short)6, "attachmentPdfName"),
    ATTACHMENT_PDF_FILE_SIZE((short)7, "attachmentPdfFileSize"),
    ATTACHMENT_P7B_NAME((short)8, "attachmentP7bName"),
    DOCUMENT_URL((short)9, "documentUrl"),
    ORIGINAL_ATTACHMENT_DOWNLOAD_URL((short)10, "originalAttachmentDownloadUrl"),
    PDF_ATTACHMENT_DOWNLOAD_URL((short)11, "pdfAttachmentDownloadUrl"),
    P7B_ATTACHMENT_DOWNLOAD_URL((short)12, "p7bAttachmentDownloadUrl");

    /**
     * Name-to-constant index used by findByName; the static block fills it once when the class
     * loads.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Walks every constant, so findByName knows each field name given in the constructors below.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps a wire id to its constant. For example, 7 gives ATTACHMENT_PDF_FILE_SIZE, while 0 or
      // 13 gives null, which callers such as fieldForId pass on unchanged.
      switch(fieldId) {
        case 1: // DIGITAL_SIGN_ID
          return DIGITAL_SIGN_ID;
        case 2: // SIGN_DETAILS
          return SIGN_DETAILS;
        case 3: // DOCUMENT_ID
          return DOCUMENT_ID;
        case 4: // METHOD_NAME
          return METHOD_NAME;
        case 5: // ATTACHMENT_NAME
          return ATTACHMENT_NAME;
        case 6: // ATTACHMENT_PDF_NAME
          return ATTACHMENT_PDF_NAME;
        case 7: // ATTACHMENT_PDF_FILE_SIZE
          return ATTACHMENT_PDF_FILE_SIZE;
        case 8: // ATTACHMENT_P7B_NAME
          return ATTACHMENT_P7B_NAME;
        case 9: // DOCUMENT_URL
          return DOCUMENT_URL;
        case 10: // ORIGINAL_ATTACHMENT_DOWNLOAD_URL
          return ORIGINAL_ATTACHMENT_DOWNLOAD_URL;
        case 11: // PDF_ATTACHMENT_DOWNLOAD_URL
          return PDF_ATTACHMENT_DOWNLOAD_URL;
        case 12: // P7B_ATTACHMENT_DOWNLOAD_URL
          return P7B_ATTACHMENT_DOWNLOAD_URL;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup, but an unknown id such as 13 becomes an IllegalArgumentException instead of a
      // null.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Lookup is case-sensitive and exact, so "documentid" returns null while "documentId"
      // returns DOCUMENT_ID.
      return byName.get(name);
    }

    /**
     * Immutable per constant; getThriftFieldId and getFieldName just return these values.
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
  private static final int __ATTACHMENTPDFFILESIZE_ISSET_ID = 0;
  /**
   * Only bit 0 is used, for attachmentPdfFileSize: a long cannot be null, so it needs a separate
   * flag, while the strings and the list use null instead. The whole byte is copied as-is by the
   * copy constructor and written to Parcels.
   */
  private byte __isset_bitfield = 0;
  /**
   * Lists all twelve fields, since every field in this struct is optional, as the OPTIONAL entries
   * in metaDataMap also show.
   */
  private static final _Fields optionals[] = {_Fields.DIGITAL_SIGN_ID,_Fields.SIGN_DETAILS,_Fields.DOCUMENT_ID,_Fields.METHOD_NAME,_Fields.ATTACHMENT_NAME,_Fields.ATTACHMENT_PDF_NAME,_Fields.ATTACHMENT_PDF_FILE_SIZE,_Fields.ATTACHMENT_P7B_NAME,_Fields.DOCUMENT_URL,_Fields.ORIGINAL_ATTACHMENT_DOWNLOAD_URL,_Fields.PDF_ATTACHMENT_DOWNLOAD_URL,_Fields.P7B_ATTACHMENT_DOWNLOAD_URL};
  /**
   * Read-only field metadata keyed by _Fields, built once by the static block below.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in declaration order, which is wire-id order here.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    // digitalSignId and documentId are strings tagged with the typedef name "ID"; the other
    // strings carry no typedef name.
    tmpMap.put(_Fields.DIGITAL_SIGN_ID, new org.apache.thrift.meta_data.FieldMetaData("digitalSignId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING , "ID")));
    // Describes signDetails as a list whose elements are DigitalSignDetails structs.
    tmpMap.put(_Fields.SIGN_DETAILS, new org.apache.thrift.meta_data.FieldMetaData("signDetails", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, DigitalSignDetails.class))));
    tmpMap.put(_Fields.DOCUMENT_ID, new org.apache.thrift.meta_data.FieldMetaData("documentId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING , "ID")));
    tmpMap.put(_Fields.METHOD_NAME, new org.apache.thrift.meta_data.FieldMetaData("methodName", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.ATTACHMENT_NAME, new org.apache.thrift.meta_data.FieldMetaData("attachmentName", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.ATTACHMENT_PDF_NAME, new org.apache.thrift.meta_data.FieldMetaData("attachmentPdfName", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.ATTACHMENT_PDF_FILE_SIZE, new org.apache.thrift.meta_data.FieldMetaData("attachmentPdfFileSize", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.ATTACHMENT_P7B_NAME, new org.apache.thrift.meta_data.FieldMetaData("attachmentP7bName", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.DOCUMENT_URL, new org.apache.thrift.meta_data.FieldMetaData("documentUrl", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.ORIGINAL_ATTACHMENT_DOWNLOAD_URL, new org.apache.thrift.meta_data.FieldMetaData("originalAttachmentDownloadUrl", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.PDF_ATTACHMENT_DOWNLOAD_URL, new org.apache.thrift.meta_data.FieldMetaData("pdfAttachmentDownloadUrl", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.P7B_ATTACHMENT_DOWNLOAD_URL, new org.apache.thrift.meta_data.FieldMetaData("p7bAttachmentDownloadUrl", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    // Wrapped so that callers cannot add or replace entries after class load.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map with the Thrift library, so library code can look up this class's field
    // metadata by class.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(SignInfo.class, metaDataMap);
  }

  /**
   * Writes the isset byte first so the long's set flag travels with it. Every value after it must
   * stay in the same order as the Parcel constructor reads them, because a Parcel has no field
   * tags.
   */
  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeByte(__isset_bitfield);
    out.writeString(digitalSignId);
    // Writes the list as Parcelable elements; DigitalSignDetails supplies a matching CREATOR,
    // which the reader uses.
    out.writeTypedList(signDetails);
    out.writeString(documentId);
    out.writeString(methodName);
    out.writeString(attachmentName);
    out.writeString(attachmentPdfName);
    // Written even when unset; the receiver tells the two cases apart by the isset byte sent ahead
    // of it.
    out.writeLong(attachmentPdfFileSize);
    out.writeString(attachmentP7bName);
    out.writeString(documentUrl);
    out.writeString(originalAttachmentDownloadUrl);
    out.writeString(pdfAttachmentDownloadUrl);
    out.writeString(p7bAttachmentDownloadUrl);
  }

  /**
   * Android finds this static CREATOR when unparceling; each call builds a SignInfo through the
   * Parcel constructor.
   */
  public static final Parcelable.Creator<SignInfo> CREATOR = new Parcelable.Creator<SignInfo>() {
    public SignInfo[] newArray(int size) {
      return new SignInfo[size];
    }

    public SignInfo createFromParcel(Parcel source) {
      return new SignInfo(source);
    }
  };

  /**
   * Reads values in exactly the order writeToParcel wrote them. Reading one out of place would
   * shift every value after it into the wrong field.
   */
  public SignInfo(Parcel src) {
    this.__isset_bitfield = src.readByte();
    this.digitalSignId = src.readString();
    // readTypedList fills a list that it is given, so a fresh one is created first.
    this.signDetails = new ArrayList<DigitalSignDetails>();
    src.readTypedList(this.signDetails,DigitalSignDetails.CREATOR);
    this.documentId = src.readString();
    this.methodName = src.readString();
    this.attachmentName = src.readString();
    this.attachmentPdfName = src.readString();
    this.attachmentPdfFileSize = src.readLong();
    this.attachmentP7bName = src.readString();
    this.documentUrl = src.readString();
    this.originalAttachmentDownloadUrl = src.readString();
    this.pdfAttachmentDownloadUrl = src.readString();
    this.p7bAttachmentDownloadUrl = src.readString();
  }

  /**
   * Starts with every object field null, the long at 0 and its bit clear, so no field is set.
   */
  public SignInfo() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public SignInfo(SignInfo other) {
    // Copies the isset byte first so that the copy's long field shows the same set state as the
    // source.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetDigitalSignId()) {
      this.digitalSignId = other.digitalSignId;
    }
    // Each element is rebuilt with the DigitalSignDetails copy constructor, so changing an element
    // in the copy leaves the source's list untouched; the strings are shared, since String is
    // immutable.
    if (other.isSetSignDetails()) {
      List<DigitalSignDetails> __this__signDetails = new ArrayList<DigitalSignDetails>(other.signDetails.size());
      for (DigitalSignDetails other_element : other.signDetails) {
        __this__signDetails.add(new DigitalSignDetails(other_element));
      }
      this.signDetails = __this__signDetails;
    }
    if (other.isSetDocumentId()) {
      this.documentId = other.documentId;
    }
    if (other.isSetMethodName()) {
      this.methodName = other.methodName;
    }
    if (other.isSetAttachmentName()) {
      this.attachmentName = other.attachmentName;
    }
    if (other.isSetAttachmentPdfName()) {
      this.attachmentPdfName = other.attachmentPdfName;
    }
    // Copied without a check, because its set state has already come across with the isset byte.
    this.attachmentPdfFileSize = other.attachmentPdfFileSize;
    if (other.isSetAttachmentP7bName()) {
      this.attachmentP7bName = other.attachmentP7bName;
    }
    if (other.isSetDocumentUrl()) {
      this.documentUrl = other.documentUrl;
    }
    if (other.isSetOriginalAttachmentDownloadUrl()) {
      this.originalAttachmentDownloadUrl = other.originalAttachmentDownloadUrl;
    }
    if (other.isSetPdfAttachmentDownloadUrl()) {
      this.pdfAttachmentDownloadUrl = other.pdfAttachmentDownloadUrl;
    }
    if (other.isSetP7bAttachmentDownloadUrl()) {
      this.p7bAttachmentDownloadUrl = other.p7bAttachmentDownloadUrl;
    }
  }

  /**
   * Same result as the copy constructor: a new SignInfo with its own list and elements.
   */
  public SignInfo deepCopy() {
    return new SignInfo(this);
  }

  /**
   * Returns the object to its just-constructed state. The long's bit is cleared and its value
   * zeroed, so a later write omits it and a later toString leaves it out.
   */
  @Override
  public void clear() {
    this.digitalSignId = null;
    this.signDetails = null;
    this.documentId = null;
    this.methodName = null;
    this.attachmentName = null;
    this.attachmentPdfName = null;
    setAttachmentPdfFileSizeIsSet(false);
    this.attachmentPdfFileSize = 0;
    this.attachmentP7bName = null;
    this.documentUrl = null;
    this.originalAttachmentDownloadUrl = null;
    this.pdfAttachmentDownloadUrl = null;
    this.p7bAttachmentDownloadUrl = null;
  }

  /**
   * Gets document signature digital identifier.
   */
  public String getDigitalSignId() {
    return this.digitalSignId;
  }

  /**
   * Sets document signature digital identifier.
   */
  public SignInfo setDigitalSignId(String digitalSignId) {
    // Passing null here is the same as calling unsetDigitalSignId; isSetDigitalSignId then returns
    // false.
    this.digitalSignId = digitalSignId;
    return this;
  }

  public void unsetDigitalSignId() {
    this.digitalSignId = null;
  }

  /** Returns true if field digitalSignId is set (has been assigned a value) and false otherwise */
  public boolean isSetDigitalSignId() {
    return this.digitalSignId != null;
  }

  /**
   * For object fields, true does nothing, because being set just means holding a non-null value;
   * false clears the value. The same pattern holds for every String and list field below.
   */
  public void setDigitalSignIdIsSet(boolean value) {
    if (!value) {
      this.digitalSignId = null;
    }
  }

  /**
   * Returns 0 for both an unset field and an empty list, so the size alone cannot tell the two
   * apart; use isSetSignDetails for that.
   */
  public int getSignDetailsSize() {
    return (this.signDetails == null) ? 0 : this.signDetails.size();
  }

  public Iterator<DigitalSignDetails> getSignDetailsIterator() {
    // Returns null, not an empty iterator, when the list is unset, so callers must check before
    // iterating.
    return (this.signDetails == null) ? null : this.signDetails.iterator();
  }

  /**
   * Creates the list on the first add, which also makes signDetails count as set.
   */
  public void addToSignDetails(DigitalSignDetails elem) {
    if (this.signDetails == null) {
      this.signDetails = new ArrayList<DigitalSignDetails>();
    }
    this.signDetails.add(elem);
  }

  /**
   * List of digital signature details
   */
  public List<DigitalSignDetails> getSignDetails() {
    // Returns the stored list itself, so changes made through it change this object.
    return this.signDetails;
  }

  /**
   * List of digital signature details
   */
  public SignInfo setSignDetails(List<DigitalSignDetails> signDetails) {
    // Stores the caller's list without copying; later changes to that list show up here, and
    // passing null unsets the field.
    this.signDetails = signDetails;
    return this;
  }

  public void unsetSignDetails() {
    this.signDetails = null;
  }

  /** Returns true if field signDetails is set (has been assigned a value) and false otherwise */
  public boolean isSetSignDetails() {
    return this.signDetails != null;
  }

  public void setSignDetailsIsSet(boolean value) {
    if (!value) {
      this.signDetails = null;
    }
  }

  /**
   * Gets document identifier.
   */
  public String getDocumentId() {
    return this.documentId;
  }

  /**
   * Sets document identifier.
   */
  public SignInfo setDocumentId(String documentId) {
    this.documentId = documentId;
    return this;
  }

  public void unsetDocumentId() {
    this.documentId = null;
  }

  /** Returns true if field documentId is set (has been assigned a value) and false otherwise */
  public boolean isSetDocumentId() {
    return this.documentId != null;
  }

  public void setDocumentIdIsSet(boolean value) {
    if (!value) {
      this.documentId = null;
    }
  }

  public String getMethodName() {
    return this.methodName;
  }

  public SignInfo setMethodName(String methodName) {
    this.methodName = methodName;
    return this;
  }

  public void unsetMethodName() {
    this.methodName = null;
  }

  /** Returns true if field methodName is set (has been assigned a value) and false otherwise */
  public boolean isSetMethodName() {
    return this.methodName != null;
  }

  public void setMethodNameIsSet(boolean value) {
    if (!value) {
      this.methodName = null;
    }
  }

  /**
   * Gets name of the attachment file.
   */
  public String getAttachmentName() {
    return this.attachmentName;
  }

  /**
   * Sets name of the attachment file.
   */
  public SignInfo setAttachmentName(String attachmentName) {
    this.attachmentName = attachmentName;
    return this;
  }

  public void unsetAttachmentName() {
    this.attachmentName = null;
  }

  /** Returns true if field attachmentName is set (has been assigned a value) and false otherwise */
  public boolean isSetAttachmentName() {
    return this.attachmentName != null;
  }

  public void setAttachmentNameIsSet(boolean value) {
    if (!value) {
      this.attachmentName = null;
    }
  }

  /**
   * Gets name of the file that represents document attachment in PDF format.
   */
  public String getAttachmentPdfName() {
    return this.attachmentPdfName;
  }

  /**
   * Sets name of the file that represents document attachment in PDF format.
   */
  public SignInfo setAttachmentPdfName(String attachmentPdfName) {
    this.attachmentPdfName = attachmentPdfName;
    return this;
  }

  public void unsetAttachmentPdfName() {
    this.attachmentPdfName = null;
  }

  /** Returns true if field attachmentPdfName is set (has been assigned a value) and false otherwise */
  public boolean isSetAttachmentPdfName() {
    return this.attachmentPdfName != null;
  }

  public void setAttachmentPdfNameIsSet(boolean value) {
    if (!value) {
      this.attachmentPdfName = null;
    }
  }

  /**
   * Gets PDF attachment file size.
   */
  public long getAttachmentPdfFileSize() {
    return this.attachmentPdfFileSize;
  }

  /**
   * Sets PDF attachment file size.
   */
  public SignInfo setAttachmentPdfFileSize(long attachmentPdfFileSize) {
    // Also sets bit 0. Assigning the public field directly leaves the bit unchanged, so write,
    // equals and toString would keep treating the value as absent.
    this.attachmentPdfFileSize = attachmentPdfFileSize;
    setAttachmentPdfFileSizeIsSet(true);
    return this;
  }

  public void unsetAttachmentPdfFileSize() {
    // Clears only the bit; the stored number stays, but write, equals, hashCode, compareTo and
    // toString all ignore it while the bit is clear.
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __ATTACHMENTPDFFILESIZE_ISSET_ID);
  }

  /** Returns true if field attachmentPdfFileSize is set (has been assigned a value) and false otherwise */
  public boolean isSetAttachmentPdfFileSize() {
    // Reports bit 0 of __isset_bitfield, not whether the value is non-zero; a size set to 0
    // through the setter counts as set.
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __ATTACHMENTPDFFILESIZE_ISSET_ID);
  }

  public void setAttachmentPdfFileSizeIsSet(boolean value) {
    // Sets or clears bit 0 and leaves the stored number alone.
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __ATTACHMENTPDFFILESIZE_ISSET_ID, value);
  }

  /**
   * Gets name of the *.p7b signature file.
   */
  public String getAttachmentP7bName() {
    return this.attachmentP7bName;
  }

  /**
   * Sets name of the *.p7b signature file.
   */
  public SignInfo setAttachmentP7bName(String attachmentP7bName) {
    this.attachmentP7bName = attachmentP7bName;
    return this;
  }

  public void unsetAttachmentP7bName() {
    this.attachmentP7bName = null;
  }

  /** Returns true if field attachmentP7bName is set (has been assigned a value) and false otherwise */
  public boolean isSetAttachmentP7bName() {
    return this.attachmentP7bName != null;
  }

  public void setAttachmentP7bNameIsSet(boolean value) {
    if (!value) {
      this.attachmentP7bName = null;
    }
  }

  public String getDocumentUrl() {
    return this.documentUrl;
  }

  public SignInfo setDocumentUrl(String documentUrl) {
    this.documentUrl = documentUrl;
    return this;
  }

  public void unsetDocumentUrl() {
    this.documentUrl = null;
  }

  /** Returns true if field documentUrl is set (has been assigned a value) and false otherwise */
  public boolean isSetDocumentUrl() {
    return this.documentUrl != null;
  }

  public void setDocumentUrlIsSet(boolean value) {
    if (!value) {
      this.documentUrl = null;
    }
  }

  public String getOriginalAttachmentDownloadUrl() {
    return this.originalAttachmentDownloadUrl;
  }

  public SignInfo setOriginalAttachmentDownloadUrl(String originalAttachmentDownloadUrl) {
    this.originalAttachmentDownloadUrl = originalAttachmentDownloadUrl;
    return this;
  }

  public void unsetOriginalAttachmentDownloadUrl() {
    this.originalAttachmentDownloadUrl = null;
  }

  /** Returns true if field originalAttachmentDownloadUrl is set (has been assigned a value) and false otherwise */
  public boolean isSetOriginalAttachmentDownloadUrl() {
    return this.originalAttachmentDownloadUrl != null;
  }

  public void setOriginalAttachmentDownloadUrlIsSet(boolean value) {
    if (!value) {
      this.originalAttachmentDownloadUrl = null;
    }
  }

  public String getPdfAttachmentDownloadUrl() {
    return this.pdfAttachmentDownloadUrl;
  }

  public SignInfo setPdfAttachmentDownloadUrl(String pdfAttachmentDownloadUrl) {
    this.pdfAttachmentDownloadUrl = pdfAttachmentDownloadUrl;
    return this;
  }

  public void unsetPdfAttachmentDownloadUrl() {
    this.pdfAttachmentDownloadUrl = null;
  }

  /** Returns true if field pdfAttachmentDownloadUrl is set (has been assigned a value) and false otherwise */
  public boolean isSetPdfAttachmentDownloadUrl() {
    return this.pdfAttachmentDownloadUrl != null;
  }

  public void setPdfAttachmentDownloadUrlIsSet(boolean value) {
    if (!value) {
      this.pdfAttachmentDownloadUrl = null;
    }
  }

  public String getP7bAttachmentDownloadUrl() {
    return this.p7bAttachmentDownloadUrl;
  }

  public SignInfo setP7bAttachmentDownloadUrl(String p7bAttachmentDownloadUrl) {
    this.p7bAttachmentDownloadUrl = p7bAttachmentDownloadUrl;
    return this;
  }

  public void unsetP7bAttachmentDownloadUrl() {
    this.p7bAttachmentDownloadUrl = null;
  }

  /** Returns true if field p7bAttachmentDownloadUrl is set (has been assigned a value) and false otherwise */
  public boolean isSetP7bAttachmentDownloadUrl() {
    return this.p7bAttachmentDownloadUrl != null;
  }

  public void setP7bAttachmentDownloadUrlIsSet(boolean value) {
    if (!value) {
      this.p7bAttachmentDownloadUrl = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    // A generic setter: null routes to the field's unset method, and any other value is cast to
    // the field's type. A value of the wrong type throws ClassCastException; for example, an
    // Integer passed for ATTACHMENT_PDF_FILE_SIZE fails the Long cast.
    switch (field) {
    case DIGITAL_SIGN_ID:
      if (value == null) {
        unsetDigitalSignId();
      } else {
        setDigitalSignId((String)value);
      }
      break;

    case SIGN_DETAILS:
      if (value == null) {
        unsetSignDetails();
      } else {
        // The cast is unchecked, so the list's element type is not verified here; the list is
        // stored as given.
        setSignDetails((List<DigitalSignDetails>)value);
      }
      break;

    case DOCUMENT_ID:
      if (value == null) {
        unsetDocumentId();
      } else {
        setDocumentId((String)value);
      }
      break;

    case METHOD_NAME:
      if (value == null) {
        unsetMethodName();
      } else {
        setMethodName((String)value);
      }
      break;

    case ATTACHMENT_NAME:
      if (value == null) {
        unsetAttachmentName();
      } else {
        setAttachmentName((String)value);
      }
      break;

    case ATTACHMENT_PDF_NAME:
      if (value == null) {
        unsetAttachmentPdfName();
      } else {
        setAttachmentPdfName((String)value);
      }
      break;

    case ATTACHMENT_PDF_FILE_SIZE:
      if (value == null) {
        unsetAttachmentPdfFileSize();
      } else {
        // Unboxed after the cast and passed to the setter, which also marks the field as set.
        setAttachmentPdfFileSize((Long)value);
      }
      break;

    case ATTACHMENT_P7B_NAME:
      if (value == null) {
        unsetAttachmentP7bName();
      } else {
        setAttachmentP7bName((String)value);
      }
      break;

    case DOCUMENT_URL:
      if (value == null) {
        unsetDocumentUrl();
      } else {
        setDocumentUrl((String)value);
      }
      break;

    case ORIGINAL_ATTACHMENT_DOWNLOAD_URL:
      if (value == null) {
        unsetOriginalAttachmentDownloadUrl();
      } else {
        setOriginalAttachmentDownloadUrl((String)value);
      }
      break;

    case PDF_ATTACHMENT_DOWNLOAD_URL:
      if (value == null) {
        unsetPdfAttachmentDownloadUrl();
      } else {
        setPdfAttachmentDownloadUrl((String)value);
      }
      break;

    case P7B_ATTACHMENT_DOWNLOAD_URL:
      if (value == null) {
        unsetP7bAttachmentDownloadUrl();
      } else {
        setP7bAttachmentDownloadUrl((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    // A null field throws NullPointerException from the switch; an unset field returns its stored
    // value, which is null for object fields.
    switch (field) {
    case DIGITAL_SIGN_ID:
      return getDigitalSignId();

    case SIGN_DETAILS:
      return getSignDetails();

    case DOCUMENT_ID:
      return getDocumentId();

    case METHOD_NAME:
      return getMethodName();

    case ATTACHMENT_NAME:
      return getAttachmentName();

    case ATTACHMENT_PDF_NAME:
      return getAttachmentPdfName();

    case ATTACHMENT_PDF_FILE_SIZE:
      // Boxed to a Long and returned whether or not the bit is set; after clear() it is 0.
      return getAttachmentPdfFileSize();

    case ATTACHMENT_P7B_NAME:
      return getAttachmentP7bName();

    case DOCUMENT_URL:
      return getDocumentUrl();

    case ORIGINAL_ATTACHMENT_DOWNLOAD_URL:
      return getOriginalAttachmentDownloadUrl();

    case PDF_ATTACHMENT_DOWNLOAD_URL:
      return getPdfAttachmentDownloadUrl();

    case P7B_ATTACHMENT_DOWNLOAD_URL:
      return getP7bAttachmentDownloadUrl();

    }
    // Reached only if a _Fields constant has no case above.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null explicitly with IllegalArgumentException, so the switch never sees it.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case DIGITAL_SIGN_ID:
      return isSetDigitalSignId();
    case SIGN_DETAILS:
      return isSetSignDetails();
    case DOCUMENT_ID:
      return isSetDocumentId();
    case METHOD_NAME:
      return isSetMethodName();
    case ATTACHMENT_NAME:
      return isSetAttachmentName();
    case ATTACHMENT_PDF_NAME:
      return isSetAttachmentPdfName();
    case ATTACHMENT_PDF_FILE_SIZE:
      return isSetAttachmentPdfFileSize();
    case ATTACHMENT_P7B_NAME:
      return isSetAttachmentP7bName();
    case DOCUMENT_URL:
      return isSetDocumentUrl();
    case ORIGINAL_ATTACHMENT_DOWNLOAD_URL:
      return isSetOriginalAttachmentDownloadUrl();
    case PDF_ATTACHMENT_DOWNLOAD_URL:
      return isSetPdfAttachmentDownloadUrl();
    case P7B_ATTACHMENT_DOWNLOAD_URL:
      return isSetP7bAttachmentDownloadUrl();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Anything that is not a SignInfo, including null, compares unequal.
    if (that instanceof SignInfo)
      return this.equals((SignInfo)that);
    return false;
  }

  /**
   * Compares field by field in id order. Two unset fields match; if one side is set and the other
   * is not, the result is false; if both are set, their values must be equal.
   */
  public boolean equals(SignInfo that) {
    if (that == null)
      return false;
    if (this == that)
      return true;

    // The `true &&` prefix does not change the value; presence comes entirely from the isSet
    // method.
    boolean this_present_digitalSignId = true && this.isSetDigitalSignId();
    boolean that_present_digitalSignId = true && that.isSetDigitalSignId();
    if (this_present_digitalSignId || that_present_digitalSignId) {
      if (!(this_present_digitalSignId && that_present_digitalSignId))
        return false;
      if (!this.digitalSignId.equals(that.digitalSignId))
        return false;
    }

    boolean this_present_signDetails = true && this.isSetSignDetails();
    boolean that_present_signDetails = true && that.isSetSignDetails();
    if (this_present_signDetails || that_present_signDetails) {
      if (!(this_present_signDetails && that_present_signDetails))
        return false;
      // List.equals compares sizes, then elements in order, using DigitalSignDetails.equals.
      if (!this.signDetails.equals(that.signDetails))
        return false;
    }

    boolean this_present_documentId = true && this.isSetDocumentId();
    boolean that_present_documentId = true && that.isSetDocumentId();
    if (this_present_documentId || that_present_documentId) {
      if (!(this_present_documentId && that_present_documentId))
        return false;
      if (!this.documentId.equals(that.documentId))
        return false;
    }

    boolean this_present_methodName = true && this.isSetMethodName();
    boolean that_present_methodName = true && that.isSetMethodName();
    if (this_present_methodName || that_present_methodName) {
      if (!(this_present_methodName && that_present_methodName))
        return false;
      if (!this.methodName.equals(that.methodName))
        return false;
    }

    boolean this_present_attachmentName = true && this.isSetAttachmentName();
    boolean that_present_attachmentName = true && that.isSetAttachmentName();
    if (this_present_attachmentName || that_present_attachmentName) {
      if (!(this_present_attachmentName && that_present_attachmentName))
        return false;
      if (!this.attachmentName.equals(that.attachmentName))
        return false;
    }

    boolean this_present_attachmentPdfName = true && this.isSetAttachmentPdfName();
    boolean that_present_attachmentPdfName = true && that.isSetAttachmentPdfName();
    if (this_present_attachmentPdfName || that_present_attachmentPdfName) {
      if (!(this_present_attachmentPdfName && that_present_attachmentPdfName))
        return false;
      if (!this.attachmentPdfName.equals(that.attachmentPdfName))
        return false;
    }

    boolean this_present_attachmentPdfFileSize = true && this.isSetAttachmentPdfFileSize();
    boolean that_present_attachmentPdfFileSize = true && that.isSetAttachmentPdfFileSize();
    // Presence is checked first. For example, a size set to 0 does not equal an unset size, even
    // though both hold 0.
    if (this_present_attachmentPdfFileSize || that_present_attachmentPdfFileSize) {
      if (!(this_present_attachmentPdfFileSize && that_present_attachmentPdfFileSize))
        return false;
      // Compared with != because the value is a primitive long.
      if (this.attachmentPdfFileSize != that.attachmentPdfFileSize)
        return false;
    }

    boolean this_present_attachmentP7bName = true && this.isSetAttachmentP7bName();
    boolean that_present_attachmentP7bName = true && that.isSetAttachmentP7bName();
    if (this_present_attachmentP7bName || that_present_attachmentP7bName) {
      if (!(this_present_attachmentP7bName && that_present_attachmentP7bName))
        return false;
      if (!this.attachmentP7bName.equals(that.attachmentP7bName))
        return false;
    }

    boolean this_present_documentUrl = true && this.isSetDocumentUrl();
    boolean that_present_documentUrl = true && that.isSetDocumentUrl();
    if (this_present_documentUrl || that_present_documentUrl) {
      if (!(this_present_documentUrl && that_present_documentUrl))
        return false;
      if (!this.documentUrl.equals(that.documentUrl))
        return false;
    }

    boolean this_present_originalAttachmentDownloadUrl = true && this.isSetOriginalAttachmentDownloadUrl();
    boolean that_present_originalAttachmentDownloadUrl = true && that.isSetOriginalAttachmentDownloadUrl();
    if (this_present_originalAttachmentDownloadUrl || that_present_originalAttachmentDownloadUrl) {
      if (!(this_present_originalAttachmentDownloadUrl && that_present_originalAttachmentDownloadUrl))
        return false;
      if (!this.originalAttachmentDownloadUrl.equals(that.originalAttachmentDownloadUrl))
        return false;
    }

    boolean this_present_pdfAttachmentDownloadUrl = true && this.isSetPdfAttachmentDownloadUrl();
    boolean that_present_pdfAttachmentDownloadUrl = true && that.isSetPdfAttachmentDownloadUrl();
    if (this_present_pdfAttachmentDownloadUrl || that_present_pdfAttachmentDownloadUrl) {
      if (!(this_present_pdfAttachmentDownloadUrl && that_present_pdfAttachmentDownloadUrl))
        return false;
      if (!this.pdfAttachmentDownloadUrl.equals(that.pdfAttachmentDownloadUrl))
        return false;
    }

    boolean this_present_p7bAttachmentDownloadUrl = true && this.isSetP7bAttachmentDownloadUrl();
    boolean that_present_p7bAttachmentDownloadUrl = true && that.isSetP7bAttachmentDownloadUrl();
    if (this_present_p7bAttachmentDownloadUrl || that_present_p7bAttachmentDownloadUrl) {
      if (!(this_present_p7bAttachmentDownloadUrl && that_present_p7bAttachmentDownloadUrl))
        return false;
      if (!this.p7bAttachmentDownloadUrl.equals(that.p7bAttachmentDownloadUrl))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 1;

    hashCode = hashCode * 8191 + ((isSetDigitalSignId()) ? 131071 : 524287);
    if (isSetDigitalSignId())
      hashCode = hashCode * 8191 + digitalSignId.hashCode();

    hashCode = hashCode * 8191 + ((isSetSignDetails()) ? 131071 : 524287);
    if (isSetSignDetails())
      hashCode = hashCode * 8191 + signDetails.hashCode();

    hashCode = hashCode * 8191 + ((isSetDocumentId()) ? 131071 : 524287);
    if (isSetDocumentId())
      hashCode = hashCode * 8191 + documentId.hashCode();

    hashCode = hashCode * 8191 + ((isSetMethodName()) ? 131071 : 524287);
    if (isSetMethodName())
      hashCode = hashCode * 8191 + methodName.hashCode();

    hashCode = hashCode * 8191 + ((isSetAttachmentName()) ? 131071 : 524287);
    if (isSetAttachmentName())
      hashCode = hashCode * 8191 + attachmentName.hashCode();

    hashCode = hashCode * 8191 + ((isSetAttachmentPdfName()) ? 131071 : 524287);
    if (isSetAttachmentPdfName())
      hashCode = hashCode * 8191 + attachmentPdfName.hashCode();

    hashCode = hashCode * 8191 + ((isSetAttachmentPdfFileSize()) ? 131071 : 524287);
    if (isSetAttachmentPdfFileSize())
      hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(attachmentPdfFileSize);

    hashCode = hashCode * 8191 + ((isSetAttachmentP7bName()) ? 131071 : 524287);
    if (isSetAttachmentP7bName())
      hashCode = hashCode * 8191 + attachmentP7bName.hashCode();

    hashCode = hashCode * 8191 + ((isSetDocumentUrl()) ? 131071 : 524287);
    if (isSetDocumentUrl())
      hashCode = hashCode * 8191 + documentUrl.hashCode();

    hashCode = hashCode * 8191 + ((isSetOriginalAttachmentDownloadUrl()) ? 131071 : 524287);
    if (isSetOriginalAttachmentDownloadUrl())
      hashCode = hashCode * 8191 + originalAttachmentDownloadUrl.hashCode();

    hashCode = hashCode * 8191 + ((isSetPdfAttachmentDownloadUrl()) ? 131071 : 524287);
    if (isSetPdfAttachmentDownloadUrl())
      hashCode = hashCode * 8191 + pdfAttachmentDownloadUrl.hashCode();

    hashCode = hashCode * 8191 + ((isSetP7bAttachmentDownloadUrl()) ? 131071 : 524287);
    if (isSetP7bAttachmentDownloadUrl())
      hashCode = hashCode * 8191 + p7bAttachmentDownloadUrl.hashCode();

    return hashCode;
  }

  @Override
  public int compareTo(SignInfo other) {
    // Instances of different classes, such as a subclass, are ordered by class name before any
    // field is compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // For example, if this has no digitalSignId and other has one, false compared with true gives
    // a negative result right away.
    lastComparison = Boolean.valueOf(isSetDigitalSignId()).compareTo(other.isSetDigitalSignId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDigitalSignId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.digitalSignId, other.digitalSignId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSignDetails()).compareTo(other.isSetSignDetails());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSignDetails()) {
      // The lists are compared through TBaseHelper, using the same helper as the scalar fields.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.signDetails, other.signDetails);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDocumentId()).compareTo(other.isSetDocumentId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDocumentId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.documentId, other.documentId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMethodName()).compareTo(other.isSetMethodName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMethodName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.methodName, other.methodName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAttachmentName()).compareTo(other.isSetAttachmentName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAttachmentName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.attachmentName, other.attachmentName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAttachmentPdfName()).compareTo(other.isSetAttachmentPdfName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAttachmentPdfName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.attachmentPdfName, other.attachmentPdfName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAttachmentPdfFileSize()).compareTo(other.isSetAttachmentPdfFileSize());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAttachmentPdfFileSize()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.attachmentPdfFileSize, other.attachmentPdfFileSize);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAttachmentP7bName()).compareTo(other.isSetAttachmentP7bName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAttachmentP7bName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.attachmentP7bName, other.attachmentP7bName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDocumentUrl()).compareTo(other.isSetDocumentUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDocumentUrl()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.documentUrl, other.documentUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOriginalAttachmentDownloadUrl()).compareTo(other.isSetOriginalAttachmentDownloadUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOriginalAttachmentDownloadUrl()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.originalAttachmentDownloadUrl, other.originalAttachmentDownloadUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPdfAttachmentDownloadUrl()).compareTo(other.isSetPdfAttachmentDownloadUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPdfAttachmentDownloadUrl()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pdfAttachmentDownloadUrl, other.pdfAttachmentDownloadUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetP7bAttachmentDownloadUrl()).compareTo(other.isSetP7bAttachmentDownloadUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetP7bAttachmentDownloadUrl()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.p7bAttachmentDownloadUrl, other.p7bAttachmentDownloadUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero only when every field has the same presence and the same value on both sides.
    return 0;
  }

  /**
   * Returns null for an unknown id, as findByThriftId does.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The protocol decides the encoding: scheme() looks at iprot.getScheme() to pick the standard
    // or the tuple reader.
    scheme(iprot).read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists only set fields, separated by ", ". For example, with documentId "x" and a size of 5
    // set, the result is SignInfo(documentId:x, attachmentPdfFileSize:5).
    StringBuilder sb = new StringBuilder("SignInfo(");
    // Tracks whether a separator is needed before the next field that is printed.
    boolean first = true;

    if (isSetDigitalSignId()) {
      sb.append("digitalSignId:");
      if (this.digitalSignId == null) {
        sb.append("null");
      } else {
        sb.append(this.digitalSignId);
      }
      first = false;
    }
    if (isSetSignDetails()) {
      if (!first) sb.append(", ");
      sb.append("signDetails:");
      if (this.signDetails == null) {
        sb.append("null");
      } else {
        sb.append(this.signDetails);
      }
      first = false;
    }
    if (isSetDocumentId()) {
      if (!first) sb.append(", ");
      sb.append("documentId:");
      if (this.documentId == null) {
        sb.append("null");
      } else {
        sb.append(this.documentId);
      }
      first = false;
    }
    if (isSetMethodName()) {
      if (!first) sb.append(", ");
      sb.append("methodName:");
      if (this.methodName == null) {
        sb.append("null");
      } else {
        sb.append(this.methodName);
      }
      first = false;
    }
    if (isSetAttachmentName()) {
      if (!first) sb.append(", ");
      sb.append("attachmentName:");
      if (this.attachmentName == null) {
        sb.append("null");
      } else {
        sb.append(this.attachmentName);
      }
      first = false;
    }
    if (isSetAttachmentPdfName()) {
      if (!first) sb.append(", ");
      sb.append("attachmentPdfName:");
      if (this.attachmentPdfName == null) {
        sb.append("null");
      } else {
        sb.append(this.attachmentPdfName);
      }
      first = false;
    }
    if (isSetAttachmentPdfFileSize()) {
      if (!first) sb.append(", ");
      sb.append("attachmentPdfFileSize:");
      sb.append(this.attachmentPdfFileSize);
      first = false;
    }
    if (isSetAttachmentP7bName()) {
      if (!first) sb.append(", ");
      sb.append("attachmentP7bName:");
      if (this.attachmentP7bName == null) {
        sb.append("null");
      } else {
        sb.append(this.attachmentP7bName);
      }
      first = false;
    }
    if (isSetDocumentUrl()) {
      if (!first) sb.append(", ");
      sb.append("documentUrl:");
      if (this.documentUrl == null) {
        sb.append("null");
      } else {
        sb.append(this.documentUrl);
      }
      first = false;
    }
    if (isSetOriginalAttachmentDownloadUrl()) {
      if (!first) sb.append(", ");
      sb.append("originalAttachmentDownloadUrl:");
      if (this.originalAttachmentDownloadUrl == null) {
        sb.append("null");
      } else {
        sb.append(this.originalAttachmentDownloadUrl);
      }
      first = false;
    }
    if (isSetPdfAttachmentDownloadUrl()) {
      if (!first) sb.append(", ");
      sb.append("pdfAttachmentDownloadUrl:");
      if (this.pdfAttachmentDownloadUrl == null) {
        sb.append("null");
      } else {
        sb.append(this.pdfAttachmentDownloadUrl);
      }
      first = false;
    }
    if (isSetP7bAttachmentDownloadUrl()) {
      if (!first) sb.append(", ");
      sb.append("p7bAttachmentDownloadUrl:");
      if (this.p7bAttachmentDownloadUrl == null) {
        sb.append("null");
      } else {
        sb.append(this.p7bAttachmentDownloadUrl);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has nothing to check, since no field is required; both standard read and write still call it,
   * so any rule added here runs on both paths.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization writes this object's Thrift compact encoding to the stream instead of the
   * default field layout; a TException comes out as an IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Reads back what writeObject wrote, using the same compact protocol.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Java deserialization doesn't run the default constructor, so the isset bits are reset here.
      __isset_bitfield = 0;
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static <S extends org.apache.thrift.scheme.IScheme> S scheme(org.apache.thrift.protocol.TProtocol proto) {
    // Only a protocol whose scheme is StandardScheme gets the tagged reader and writer; any other
    // scheme class gets the tuple pair. A new scheme object is made on each call.
    return (org.apache.thrift.scheme.StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }

  @Override
  public int describeContents() {
    // No file descriptors are written by writeToParcel, so no special content flags are reported.
    return 0;
  }

  private static class SignInfoStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    /**
     * Builds a fresh standard scheme each time scheme() asks for one.
     */
    public SignInfoStandardScheme getScheme() {
      return new SignInfoStandardScheme();
    }
  }

  private static class SignInfoStandardScheme extends org.apache.thrift.scheme.StandardScheme<SignInfo> {

    /**
     * Reads tagged fields until a STOP marker, in any order. An unknown id, or a known id with an
     * unexpected wire type, is skipped rather than failing. Fields absent from the stream keep
     * whatever value the struct already had, because nothing is cleared first.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, SignInfo struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // STOP ends the struct; it is the marker that write emits with writeFieldStop.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // DIGITAL_SIGN_ID
            // The type is checked before the value is read, so a field sent under a different type
            // is skipped instead of being misread.
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.digitalSignId = iprot.readString();
              struct.setDigitalSignIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // SIGN_DETAILS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                // The list header gives the element count, which is used to size the list and to
                // bound the loop.
                org.apache.thrift.protocol.TList _list0 = iprot.readListBegin();
                // Replaces any existing list rather than appending to it.
                struct.signDetails = new ArrayList<DigitalSignDetails>(_list0.size);
                DigitalSignDetails _elem1;
                for (int _i2 = 0; _i2 < _list0.size; ++_i2)
                {
                  _elem1 = new DigitalSignDetails();
                  // Each element reads itself as a nested struct from the same protocol.
                  _elem1.read(iprot);
                  struct.signDetails.add(_elem1);
                }
                iprot.readListEnd();
              }
              struct.setSignDetailsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // DOCUMENT_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.documentId = iprot.readString();
              struct.setDocumentIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // METHOD_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.methodName = iprot.readString();
              struct.setMethodNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // ATTACHMENT_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.attachmentName = iprot.readString();
              struct.setAttachmentNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // ATTACHMENT_PDF_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.attachmentPdfName = iprot.readString();
              struct.setAttachmentPdfNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // ATTACHMENT_PDF_FILE_SIZE
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              // The assignment alone would not mark the field present, so the bit is set on the
              // next step.
              struct.attachmentPdfFileSize = iprot.readI64();
              struct.setAttachmentPdfFileSizeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // ATTACHMENT_P7B_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.attachmentP7bName = iprot.readString();
              struct.setAttachmentP7bNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // DOCUMENT_URL
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.documentUrl = iprot.readString();
              struct.setDocumentUrlIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // ORIGINAL_ATTACHMENT_DOWNLOAD_URL
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.originalAttachmentDownloadUrl = iprot.readString();
              struct.setOriginalAttachmentDownloadUrlIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // PDF_ATTACHMENT_DOWNLOAD_URL
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.pdfAttachmentDownloadUrl = iprot.readString();
              struct.setPdfAttachmentDownloadUrlIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // P7B_ATTACHMENT_DOWNLOAD_URL
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.p7bAttachmentDownloadUrl = iprot.readString();
              struct.setP7bAttachmentDownloadUrlIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Ids outside 1 to 12 are consumed and dropped, so a peer that sends extra fields can
            // still be read.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Called for every field, skipped or not, to keep the protocol's field framing balanced.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, SignInfo struct) throws org.apache.thrift.TException {
      // Runs the checks before anything is written, so a failure leaves the output untouched.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // For object fields the null test and isSet agree, so a field is written only when it holds
      // a value.
      if (struct.digitalSignId != null) {
        if (struct.isSetDigitalSignId()) {
          oprot.writeFieldBegin(DIGITAL_SIGN_ID_FIELD_DESC);
          oprot.writeString(struct.digitalSignId);
          oprot.writeFieldEnd();
        }
      }
      if (struct.signDetails != null) {
        if (struct.isSetSignDetails()) {
          oprot.writeFieldBegin(SIGN_DETAILS_FIELD_DESC);
          {
            // The header records the element type STRUCT and the count; the reader uses that count
            // to know how many elements follow.
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.signDetails.size()));
            for (DigitalSignDetails _iter3 : struct.signDetails)
            {
              _iter3.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.documentId != null) {
        if (struct.isSetDocumentId()) {
          oprot.writeFieldBegin(DOCUMENT_ID_FIELD_DESC);
          oprot.writeString(struct.documentId);
          oprot.writeFieldEnd();
        }
      }
      if (struct.methodName != null) {
        if (struct.isSetMethodName()) {
          oprot.writeFieldBegin(METHOD_NAME_FIELD_DESC);
          oprot.writeString(struct.methodName);
          oprot.writeFieldEnd();
        }
      }
      if (struct.attachmentName != null) {
        if (struct.isSetAttachmentName()) {
          oprot.writeFieldBegin(ATTACHMENT_NAME_FIELD_DESC);
          oprot.writeString(struct.attachmentName);
          oprot.writeFieldEnd();
        }
      }
      if (struct.attachmentPdfName != null) {
        if (struct.isSetAttachmentPdfName()) {
          oprot.writeFieldBegin(ATTACHMENT_PDF_NAME_FIELD_DESC);
          oprot.writeString(struct.attachmentPdfName);
          oprot.writeFieldEnd();
        }
      }
      // The long has no null to test, so its bit alone decides whether it is written.
      if (struct.isSetAttachmentPdfFileSize()) {
        oprot.writeFieldBegin(ATTACHMENT_PDF_FILE_SIZE_FIELD_DESC);
        oprot.writeI64(struct.attachmentPdfFileSize);
        oprot.writeFieldEnd();
      }
      if (struct.attachmentP7bName != null) {
        if (struct.isSetAttachmentP7bName()) {
          oprot.writeFieldBegin(ATTACHMENT_P7B_NAME_FIELD_DESC);
          oprot.writeString(struct.attachmentP7bName);
          oprot.writeFieldEnd();
        }
      }
      if (struct.documentUrl != null) {
        if (struct.isSetDocumentUrl()) {
          oprot.writeFieldBegin(DOCUMENT_URL_FIELD_DESC);
          oprot.writeString(struct.documentUrl);
          oprot.writeFieldEnd();
        }
      }
      if (struct.originalAttachmentDownloadUrl != null) {
        if (struct.isSetOriginalAttachmentDownloadUrl()) {
          oprot.writeFieldBegin(ORIGINAL_ATTACHMENT_DOWNLOAD_URL_FIELD_DESC);
          oprot.writeString(struct.originalAttachmentDownloadUrl);
          oprot.writeFieldEnd();
        }
      }
      if (struct.pdfAttachmentDownloadUrl != null) {
        if (struct.isSetPdfAttachmentDownloadUrl()) {
          oprot.writeFieldBegin(PDF_ATTACHMENT_DOWNLOAD_URL_FIELD_DESC);
          oprot.writeString(struct.pdfAttachmentDownloadUrl);
          oprot.writeFieldEnd();
        }
      }
      if (struct.p7bAttachmentDownloadUrl != null) {
        if (struct.isSetP7bAttachmentDownloadUrl()) {
          oprot.writeFieldBegin(P7B_ATTACHMENT_DOWNLOAD_URL_FIELD_DESC);
          oprot.writeString(struct.p7bAttachmentDownloadUrl);
          oprot.writeFieldEnd();
        }
      }
      // Ends the field list; without it, the reader's loop would not see STOP.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class SignInfoTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    /**
     * Builds a fresh tuple scheme each time scheme() asks for one.
     */
    public SignInfoTupleScheme getScheme() {
      return new SignInfoTupleScheme();
    }
  }

  /**
   * A compact layout with no field ids or types on the wire: first a 12-bit presence set, then the
   * present values in id order. Both sides must use the same field list and order, since nothing
   * else tells the reader which value is which.
   */
  private static class SignInfoTupleScheme extends org.apache.thrift.scheme.TupleScheme<SignInfo> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, SignInfo struct) throws org.apache.thrift.TException {
      // Requires a TTupleProtocol; scheme() routes every protocol without StandardScheme here, and
      // the cast fails for one that is not a TTupleProtocol.
      org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Bit i stands for the field with id i + 1. For example, a record with only documentId and
      // the size set gets bits 2 and 6.
      java.util.BitSet optionals = new java.util.BitSet();
      if (struct.isSetDigitalSignId()) {
        optionals.set(0);
      }
      if (struct.isSetSignDetails()) {
        optionals.set(1);
      }
      if (struct.isSetDocumentId()) {
        optionals.set(2);
      }
      if (struct.isSetMethodName()) {
        optionals.set(3);
      }
      if (struct.isSetAttachmentName()) {
        optionals.set(4);
      }
      if (struct.isSetAttachmentPdfName()) {
        optionals.set(5);
      }
      if (struct.isSetAttachmentPdfFileSize()) {
        optionals.set(6);
      }
      if (struct.isSetAttachmentP7bName()) {
        optionals.set(7);
      }
      if (struct.isSetDocumentUrl()) {
        optionals.set(8);
      }
      if (struct.isSetOriginalAttachmentDownloadUrl()) {
        optionals.set(9);
      }
      if (struct.isSetPdfAttachmentDownloadUrl()) {
        optionals.set(10);
      }
      if (struct.isSetP7bAttachmentDownloadUrl()) {
        optionals.set(11);
      }
      // Exactly 12 bits, one for each field; the reader asks for the same width.
      oprot.writeBitSet(optionals, 12);
      if (struct.isSetDigitalSignId()) {
        oprot.writeString(struct.digitalSignId);
      }
      if (struct.isSetSignDetails()) {
        {
          // Only the element count precedes the elements; no element type is written, as the
          // reader knows they are DigitalSignDetails.
          oprot.writeI32(struct.signDetails.size());
          for (DigitalSignDetails _iter4 : struct.signDetails)
          {
            _iter4.write(oprot);
          }
        }
      }
      if (struct.isSetDocumentId()) {
        oprot.writeString(struct.documentId);
      }
      if (struct.isSetMethodName()) {
        oprot.writeString(struct.methodName);
      }
      if (struct.isSetAttachmentName()) {
        oprot.writeString(struct.attachmentName);
      }
      if (struct.isSetAttachmentPdfName()) {
        oprot.writeString(struct.attachmentPdfName);
      }
      if (struct.isSetAttachmentPdfFileSize()) {
        oprot.writeI64(struct.attachmentPdfFileSize);
      }
      if (struct.isSetAttachmentP7bName()) {
        oprot.writeString(struct.attachmentP7bName);
      }
      if (struct.isSetDocumentUrl()) {
        oprot.writeString(struct.documentUrl);
      }
      if (struct.isSetOriginalAttachmentDownloadUrl()) {
        oprot.writeString(struct.originalAttachmentDownloadUrl);
      }
      if (struct.isSetPdfAttachmentDownloadUrl()) {
        oprot.writeString(struct.pdfAttachmentDownloadUrl);
      }
      if (struct.isSetP7bAttachmentDownloadUrl()) {
        oprot.writeString(struct.p7bAttachmentDownloadUrl);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, SignInfo struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Must match the width written, or the bits and the values after them would be misaligned.
      java.util.BitSet incoming = iprot.readBitSet(12);
      // Each value is read only if its bit is set, in the same order write used. Fields whose bits
      // are clear keep their current values in struct.
      if (incoming.get(0)) {
        struct.digitalSignId = iprot.readString();
        struct.setDigitalSignIdIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // The size is written as a plain i32 by write(), so it is read the same way.
          org.apache.thrift.protocol.TList _list5 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          // Replaces any list already in struct, with capacity taken from the count just read.
          struct.signDetails = new ArrayList<DigitalSignDetails>(_list5.size);
          DigitalSignDetails _elem6;
          for (int _i7 = 0; _i7 < _list5.size; ++_i7)
          {
            _elem6 = new DigitalSignDetails();
            // Each element reads itself from the same tuple protocol.
            _elem6.read(iprot);
            struct.signDetails.add(_elem6);
          }
        }
        struct.setSignDetailsIsSet(true);
      }
      if (incoming.get(2)) {
        struct.documentId = iprot.readString();
        struct.setDocumentIdIsSet(true);
      }
      if (incoming.get(3)) {
        struct.methodName = iprot.readString();
        struct.setMethodNameIsSet(true);
      }
      if (incoming.get(4)) {
        struct.attachmentName = iprot.readString();
        struct.setAttachmentNameIsSet(true);
      }
      if (incoming.get(5)) {
        struct.attachmentPdfName = iprot.readString();
        struct.setAttachmentPdfNameIsSet(true);
      }
      if (incoming.get(6)) {
        // Sets the bit after the value, as the standard reader does, so the size counts as
        // present.
        struct.attachmentPdfFileSize = iprot.readI64();
        struct.setAttachmentPdfFileSizeIsSet(true);
      }
      if (incoming.get(7)) {
        struct.attachmentP7bName = iprot.readString();
        struct.setAttachmentP7bNameIsSet(true);
      }
      if (incoming.get(8)) {
        struct.documentUrl = iprot.readString();
        struct.setDocumentUrlIsSet(true);
      }
      if (incoming.get(9)) {
        struct.originalAttachmentDownloadUrl = iprot.readString();
        struct.setOriginalAttachmentDownloadUrlIsSet(true);
      }
      if (incoming.get(10)) {
        struct.pdfAttachmentDownloadUrl = iprot.readString();
        struct.setPdfAttachmentDownloadUrlIsSet(true);
      }
      if (incoming.get(11)) {
        struct.p7bAttachmentDownloadUrl = iprot.readString();
        struct.setP7bAttachmentDownloadUrlIsSet(true);
      }
    }
  }

}
