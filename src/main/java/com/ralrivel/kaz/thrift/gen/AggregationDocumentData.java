/*
 * Bundles one document with its optional related collections (comments, relations, security
 * classifications, deadline histories, attachments, report templates, permissions, a
 * string-to-string errors map, matching user groups, content holders and an access policy) and
 * converts it between Thrift, Java serialization and Android Parcel forms. A field counts as set
 * exactly when it is non-null, so the isSet, unset and setIsSet methods, equals, hashCode,
 * compareTo, toString and both Thrift schemes all work from null checks, with no separate presence
 * bits. read and write hand off to either a tagged standard scheme or a positional tuple scheme,
 * depending on the protocol passed in. Java serialization goes through the compact protocol. The
 * Parcel path writes and reads the twelve fields by position, so writeToParcel and the Parcel
 * constructor must keep the same order.
 */
package com.ralrivel.kaz.thrift.gen;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;

public class AggregationDocumentData implements org.apache.thrift.TBase<AggregationDocumentData, AggregationDocumentData._Fields>, java.io.Serializable, Cloneable, Comparable<AggregationDocumentData>, Parcelable {
  /**
   * Android finds this static CREATOR by reflection when unparcelling. createFromParcel hands the
   * Parcel straight to the Parcel constructor, which must consume values in exactly the sequence
   * writeToParcel produced them, or every later field is read from the wrong position.
   */
  public static final Creator<AggregationDocumentData> CREATOR = new Creator<AggregationDocumentData>() {
    @Override
    public AggregationDocumentData[] newArray(int size) {
      // Android uses this to size typed arrays of this class, for example when a Parcel holds an
      // array of them; each slot starts out null.
      return new AggregationDocumentData[size];
    }

    @Override
    public AggregationDocumentData createFromParcel(Parcel source) {
      return new AggregationDocumentData(source);
    }
  };
  /**
   * The standard scheme writes this name in writeStructBegin; the field loop on read does not
   * check it.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("AggregationDocumentData");

  /**
   * Each descriptor pairs the wire name, the Thrift type tag and the id that the standard scheme
   * writes ahead of the value. The ids must match the _Fields constants and the case labels in the
   * standard read switch, or a written field would be skipped as unknown when read back. The ids
   * used are 1, 4, 5 and 7 through 15, so ids 2, 3 and 6 belong to no field here.
   */
  private static final org.apache.thrift.protocol.TField DOCUMENT_FIELD_DESC = new org.apache.thrift.protocol.TField("document", org.apache.thrift.protocol.TType.STRUCT, (short)1);
  /**
   * Declared as LIST because the value is a sequence of DocumentComment structs; the element type
   * STRUCT is written separately in the list header.
   */
  private static final org.apache.thrift.protocol.TField COMMENTS_FIELD_DESC = new org.apache.thrift.protocol.TField("comments", org.apache.thrift.protocol.TType.LIST, (short)4);
  private static final org.apache.thrift.protocol.TField RELATIONS_FIELD_DESC = new org.apache.thrift.protocol.TField("relations", org.apache.thrift.protocol.TType.LIST, (short)5);
  private static final org.apache.thrift.protocol.TField SECURITY_CLASSIFICATIONS_FIELD_DESC = new org.apache.thrift.protocol.TField("securityClassifications", org.apache.thrift.protocol.TType.LIST, (short)7);
  private static final org.apache.thrift.protocol.TField DEADLINE_HISTORIES_FIELD_DESC = new org.apache.thrift.protocol.TField("deadlineHistories", org.apache.thrift.protocol.TType.LIST, (short)8);
  private static final org.apache.thrift.protocol.TField ATTACHMENTS_FIELD_DESC = new org.apache.thrift.protocol.TField("attachments", org.apache.thrift.protocol.TType.LIST, (short)9);
  private static final org.apache.thrift.protocol.TField REPORT_TEMPLATES_FIELD_DESC = new org.apache.thrift.protocol.TField("reportTemplates", org.apache.thrift.protocol.TType.LIST, (short)10);
  /**
   * A single nested struct, like document and policy, so the reader calls its own read directly
   * rather than looping.
   */
  private static final org.apache.thrift.protocol.TField PERMISSIONS_FIELD_DESC = new org.apache.thrift.protocol.TField("permissions", org.apache.thrift.protocol.TType.STRUCT, (short)11);
  /**
   * The only MAP field; metaDataMap and both schemes treat both key and value as Thrift strings.
   */
  private static final org.apache.thrift.protocol.TField ERRORS_FIELD_DESC = new org.apache.thrift.protocol.TField("errors", org.apache.thrift.protocol.TType.MAP, (short)12);
  private static final org.apache.thrift.protocol.TField MATCHING_USER_GROUP_FIELD_DESC = new org.apache.thrift.protocol.TField("matchingUserGroup", org.apache.thrift.protocol.TType.LIST, (short)13);
  private static final org.apache.thrift.protocol.TField CONTENT_HOLDERS_FIELD_DESC = new org.apache.thrift.protocol.TField("contentHolders", org.apache.thrift.protocol.TType.LIST, (short)14);
  private static final org.apache.thrift.protocol.TField POLICY_FIELD_DESC = new org.apache.thrift.protocol.TField("policy", org.apache.thrift.protocol.TType.STRUCT, (short)15);

  /**
   * Each factory builds a new scheme object on every getScheme call. scheme() chooses between the
   * two for every read and write.
   */
  private static final org.apache.thrift.scheme.SchemeFactory STANDARD_SCHEME_FACTORY = new AggregationDocumentDataStandardSchemeFactory();
  private static final org.apache.thrift.scheme.SchemeFactory TUPLE_SCHEME_FACTORY = new AggregationDocumentDataTupleSchemeFactory();
  /**
   * Every field is public, and being set means being non-null, so code that assigns null directly
   * has the same effect as calling the matching unset method.
   */
  public Document document; // optional
  public java.util.List<DocumentComment> comments; // optional
  public java.util.List<DocumentRelation> relations; // optional
  public java.util.List<SecurityClassification> securityClassifications; // optional
  public java.util.List<DeadlineHistory> deadlineHistories; // optional
  public java.util.List<Attachment> attachments; // optional
  public java.util.List<ReportTemplate> reportTemplates; // optional
  public DocPermissions permissions; // optional
  /**
   * The reader fills it with string keys and values. putToErrors creates it on first use, so it
   * can be set but empty.
   */
  public java.util.Map<String, String> errors; // optional
  public java.util.List<MatchingUserGroup> matchingUserGroup; // optional
  public java.util.List<ContentHolderShowPlace> contentHolders; // optional
  /**
   * A nested struct, and one of only three fields (with document and permissions) that validate
   * checks.
   */
  public DocumentAccessPolicy policy; // optional
  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant carries its Thrift id and wire name. Declaration order sets the iteration
     * order of EnumSet and EnumMap, so metaDataMap and the byName loop follow this order, which
     * here is also the order used by equals, hashCode, compareTo and toString.
     */
    DOCUMENT((short)1, "document"),
    COMMENTS((short)4, "comments"),
    RELATIONS((short)5, "relations"),
    SECURITY_CLASSIFICATIONS((short)7, "securityClassifications"),
    DEADLINE_HISTORIES((short)8, "deadlineHistories"),
    ATTACHMENTS((short)9, "attachments"),
    REPORT_TEMPLATES((short)10, "reportTemplates"),
    PERMISSIONS((short)11, "permissions"),
    ERRORS((short)12, "errors"),
    MATCHING_USER_GROUP((short)13, "matchingUserGroup"),
    CONTENT_HOLDERS((short)14, "contentHolders"),
    POLICY((short)15, "policy");

    /**
     * Filled once by the static block from every constant's wire name. Lookups are exact and
     * case-sensitive, for example "comments" finds COMMENTS but "Comments" finds nothing.
     */
    private static final java.util.Map<String, _Fields> byName = new java.util.HashMap<String, _Fields>();

    static {
      // Runs when the enum class initializes, after all constants exist, so every constant is in
      // byName before any caller can use findByName.
      for (_Fields field : java.util.EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * The numeric id written on the wire by the standard scheme. The tuple scheme does not send
     * it.
     */
    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // fieldForId relies on this switch. Any id without a case, including the unused 2, 3 and 6
      // and every negative or large value, gives null rather than an exception.
      switch (fieldId) {
        case 1: // DOCUMENT
          return DOCUMENT;
        case 4: // COMMENTS
          return COMMENTS;
        case 5: // RELATIONS
          return RELATIONS;
        case 7: // SECURITY_CLASSIFICATIONS
          return SECURITY_CLASSIFICATIONS;
        case 8: // DEADLINE_HISTORIES
          return DEADLINE_HISTORIES;
        case 9: // ATTACHMENTS
          return ATTACHMENTS;
        case 10: // REPORT_TEMPLATES
          return REPORT_TEMPLATES;
        case 11: // PERMISSIONS
          return PERMISSIONS;
        case 12: // ERRORS
          return ERRORS;
        case 13: // MATCHING_USER_GROUP
          return MATCHING_USER_GROUP;
        case 14: // CONTENT_HOLDERS
          return CONTENT_HOLDERS;
        case 15: // POLICY
          return POLICY;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Converts the null result into an exception. For example, id 6 throws
      // IllegalArgumentException with the message "Field 6 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Returns null for an unknown or null name, since HashMap accepts a null key and none is
      // stored.
      return byName.get(name);
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  private static final _Fields optionals[] = {_Fields.DOCUMENT,_Fields.COMMENTS,_Fields.RELATIONS,_Fields.SECURITY_CLASSIFICATIONS,_Fields.DEADLINE_HISTORIES,_Fields.ATTACHMENTS,_Fields.REPORT_TEMPLATES,_Fields.PERMISSIONS,_Fields.ERRORS,_Fields.MATCHING_USER_GROUP,_Fields.CONTENT_HOLDERS,_Fields.POLICY};
  public static final java.util.Map<_Fields, FieldMetaData> metaDataMap;

  static {
    // An EnumMap keeps entries in enum order. Each entry records the wire name, the OPTIONAL
    // requirement and a nested type description: a struct class, a list of a struct class, or a
    // map from STRING to STRING for errors.
    java.util.Map<_Fields, FieldMetaData> tmpMap = new java.util.EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.DOCUMENT, new FieldMetaData("document", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Document.class)));
    tmpMap.put(_Fields.COMMENTS, new FieldMetaData("comments", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new ListMetaData(org.apache.thrift.protocol.TType.LIST,
            new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, DocumentComment.class))));
    tmpMap.put(_Fields.RELATIONS, new FieldMetaData("relations", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new ListMetaData(org.apache.thrift.protocol.TType.LIST,
            new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, DocumentRelation.class))));
    tmpMap.put(_Fields.SECURITY_CLASSIFICATIONS, new FieldMetaData("securityClassifications", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new ListMetaData(org.apache.thrift.protocol.TType.LIST,
            new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, SecurityClassification.class))));
    tmpMap.put(_Fields.DEADLINE_HISTORIES, new FieldMetaData("deadlineHistories", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new ListMetaData(org.apache.thrift.protocol.TType.LIST,
            new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, DeadlineHistory.class))));
    tmpMap.put(_Fields.ATTACHMENTS, new FieldMetaData("attachments", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new ListMetaData(org.apache.thrift.protocol.TType.LIST,
            new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Attachment.class))));
    tmpMap.put(_Fields.REPORT_TEMPLATES, new FieldMetaData("reportTemplates", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new ListMetaData(org.apache.thrift.protocol.TType.LIST,
            new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, ReportTemplate.class))));
    tmpMap.put(_Fields.PERMISSIONS, new FieldMetaData("permissions", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, DocPermissions.class)));
    tmpMap.put(_Fields.ERRORS, new FieldMetaData("errors", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new MapMetaData(org.apache.thrift.protocol.TType.MAP,
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING),
            new FieldValueMetaData(org.apache.thrift.protocol.TType.STRING))));
    tmpMap.put(_Fields.MATCHING_USER_GROUP, new FieldMetaData("matchingUserGroup", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new ListMetaData(org.apache.thrift.protocol.TType.LIST,
            new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, MatchingUserGroup.class))));
    tmpMap.put(_Fields.CONTENT_HOLDERS, new FieldMetaData("contentHolders", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new ListMetaData(org.apache.thrift.protocol.TType.LIST,
            new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, ContentHolderShowPlace.class))));
    tmpMap.put(_Fields.POLICY, new FieldMetaData("policy", org.apache.thrift.TFieldRequirementType.OPTIONAL,
        new StructMetaData(org.apache.thrift.protocol.TType.STRUCT, DocumentAccessPolicy.class)));
    // Wrapping the map makes put and remove on metaDataMap throw, so the shared description cannot
    // be changed after class initialization.
    metaDataMap = java.util.Collections.unmodifiableMap(tmpMap);
    // Registers the map in Thrift's global registry under this class, so library code can find the
    // field descriptions through FieldMetaData without holding an instance.
    FieldMetaData.addStructMetaDataMap(AggregationDocumentData.class, metaDataMap);
  }

  /**
   * Leaves every field null, so every field starts unset. Both scheme readers and readObject fill
   * a struct that begins in this state.
   */
  public AggregationDocumentData() {
  }

  /**
   * Builds a deep copy. Each set nested struct goes through its own copy constructor, and each set
   * list is rebuilt element by element into a new ArrayList sized to the source. The errors map is
   * copied into a new HashMap whose String keys and values are shared, which is harmless because
   * String is immutable. Unset fields stay null, so the copy reports the same isSet pattern as the
   * source, and later changes to either object's lists or map do not show in the other.
   */
  public AggregationDocumentData(
      AggregationDocumentData other) {
    if (other.isSetDocument()) {
      this.document = new Document(other.document);
    }
    if (other.isSetComments()) {
      // Presizing to the source size means the copy never regrows. An empty source list gives an
      // empty copy that still counts as set, so set-but-empty is kept distinct from unset.
      java.util.List<DocumentComment> __this__comments = new java.util.ArrayList<DocumentComment>(other.comments.size());
      for (DocumentComment other_element : other.comments) {
        __this__comments.add(new DocumentComment(other_element));
      }
      this.comments = __this__comments;
    }
    if (other.isSetRelations()) {
      java.util.List<DocumentRelation> __this__relations = new java.util.ArrayList<DocumentRelation>(other.relations.size());
      for (DocumentRelation other_element : other.relations) {
        __this__relations.add(new DocumentRelation(other_element));
      }
      this.relations = __this__relations;
    }
    if (other.isSetSecurityClassifications()) {
      java.util.List<SecurityClassification> __this__securityClassifications = new java.util.ArrayList<SecurityClassification>(other.securityClassifications.size());
      for (SecurityClassification other_element : other.securityClassifications) {
        __this__securityClassifications.add(new SecurityClassification(other_element));
      }
      this.securityClassifications = __this__securityClassifications;
    }
    if (other.isSetDeadlineHistories()) {
      java.util.List<DeadlineHistory> __this__deadlineHistories = new java.util.ArrayList<DeadlineHistory>(other.deadlineHistories.size());
      for (DeadlineHistory other_element : other.deadlineHistories) {
        __this__deadlineHistories.add(new DeadlineHistory(other_element));
      }
      this.deadlineHistories = __this__deadlineHistories;
    }
    if (other.isSetAttachments()) {
      java.util.List<Attachment> __this__attachments = new java.util.ArrayList<Attachment>(other.attachments.size());
      for (Attachment other_element : other.attachments) {
        __this__attachments.add(new Attachment(other_element));
      }
      this.attachments = __this__attachments;
    }
    if (other.isSetReportTemplates()) {
      java.util.List<ReportTemplate> __this__reportTemplates = new java.util.ArrayList<ReportTemplate>(other.reportTemplates.size());
      for (ReportTemplate other_element : other.reportTemplates) {
        __this__reportTemplates.add(new ReportTemplate(other_element));
      }
      this.reportTemplates = __this__reportTemplates;
    }
    if (other.isSetPermissions()) {
      this.permissions = new DocPermissions(other.permissions);
    }
    if (other.isSetErrors()) {
      // A plain map copy is enough here, because both keys and values are immutable strings and
      // need no per-entry copying.
      java.util.Map<String, String> __this__errors = new java.util.HashMap<String, String>(other.errors);
      this.errors = __this__errors;
    }
    if (other.isSetMatchingUserGroup()) {
      java.util.List<MatchingUserGroup> __this__matchingUserGroup = new java.util.ArrayList<MatchingUserGroup>(other.matchingUserGroup.size());
      for (MatchingUserGroup other_element : other.matchingUserGroup) {
        __this__matchingUserGroup.add(new MatchingUserGroup(other_element));
      }
      this.matchingUserGroup = __this__matchingUserGroup;
    }
    if (other.isSetContentHolders()) {
      java.util.List<ContentHolderShowPlace> __this__contentHolders = new java.util.ArrayList<ContentHolderShowPlace>(other.contentHolders.size());
      for (ContentHolderShowPlace other_element : other.contentHolders) {
        __this__contentHolders.add(new ContentHolderShowPlace(other_element));
      }
      this.contentHolders = __this__contentHolders;
    }
    if (other.isSetPolicy()) {
      this.policy = new DocumentAccessPolicy(other.policy);
    }
  }

  /**
   * Delegates to the copy constructor, so the result shares no list, map or nested struct with
   * this object.
   */
  public AggregationDocumentData deepCopy() {
    return new AggregationDocumentData(this);
  }

  @Override
  public void clear() {
    // Nulling every field returns the object to the state after the no-arg constructor, with all
    // twelve fields unset.
    this.document = null;
    this.comments = null;
    this.relations = null;
    this.securityClassifications = null;
    this.deadlineHistories = null;
    this.attachments = null;
    this.reportTemplates = null;
    this.permissions = null;
    this.errors = null;
    this.matchingUserGroup = null;
    this.contentHolders = null;
    this.policy = null;
  }

  public Document getDocument() {
    return this.document;
  }

  /**
   * Stores the reference as given, without copying, and returns this so calls can be chained.
   * Passing null has the same effect as unsetDocument.
   */
  public AggregationDocumentData setDocument(Document document) {
    this.document = document;
    return this;
  }

  public void unsetDocument() {
    this.document = null;
  }

  /** Returns true if field document is set (has been assigned a value) and false otherwise */
  public boolean isSetDocument() {
    return this.document != null;
  }

  /**
   * Passing true does nothing, because presence comes from the field being non-null and there is
   * no value to supply. Only false changes state, by nulling the field. The scheme readers call
   * this with true after they have already assigned the field.
   */
  public void setDocumentIsSet(boolean value) {
    if (!value) {
      this.document = null;
    }
  }

  /**
   * Gives 0 both when comments is unset and when it is set but empty, so callers who need to tell
   * these apart must use isSetComments.
   */
  public int getCommentsSize() {
    return (this.comments == null) ? 0 : this.comments.size();
  }

  /**
   * Returns null, not an empty iterator, when comments is unset, so callers must check for null
   * before looping.
   */
  public java.util.Iterator<DocumentComment> getCommentsIterator() {
    return (this.comments == null) ? null : this.comments.iterator();
  }

  /**
   * Creates an ArrayList on the first add, so adding one element also makes the field set. Later
   * adds go into whatever list is stored, which may be one the caller passed to setComments and
   * still holds.
   */
  public void addToComments(DocumentComment elem) {
    if (this.comments == null) {
      this.comments = new java.util.ArrayList<DocumentComment>();
    }
    this.comments.add(elem);
  }

  /**
   * Returns the stored list itself. Changes made through it change this struct and are included in
   * the next write.
   */
  public java.util.List<DocumentComment> getComments() {
    return this.comments;
  }

  /**
   * Keeps the caller's list by reference. Setting an empty list makes the field set, and it then
   * differs from unset in equals and in both wire forms.
   */
  public AggregationDocumentData setComments(java.util.List<DocumentComment> comments) {
    this.comments = comments;
    return this;
  }

  public void unsetComments() {
    this.comments = null;
  }

  /** Returns true if field comments is set (has been assigned a value) and false otherwise */
  public boolean isSetComments() {
    return this.comments != null;
  }

  public void setCommentsIsSet(boolean value) {
    if (!value) {
      this.comments = null;
    }
  }

  /**
   * Follows the same rules as getCommentsSize: 0 covers both unset and empty.
   */
  public int getRelationsSize() {
    return (this.relations == null) ? 0 : this.relations.size();
  }

  /**
   * Returns null when relations is unset, as the other list iterators do.
   */
  public java.util.Iterator<DocumentRelation> getRelationsIterator() {
    return (this.relations == null) ? null : this.relations.iterator();
  }

  /**
   * The first call makes relations set by creating an ArrayList. Later calls append in order, and
   * that order is kept on the wire and in equals.
   */
  public void addToRelations(DocumentRelation elem) {
    if (this.relations == null) {
      this.relations = new java.util.ArrayList<DocumentRelation>();
    }
    this.relations.add(elem);
  }

  public java.util.List<DocumentRelation> getRelations() {
    return this.relations;
  }

  /**
   * Shares the given list. Passing null is the same as unsetRelations.
   */
  public AggregationDocumentData setRelations(java.util.List<DocumentRelation> relations) {
    this.relations = relations;
    return this;
  }

  public void unsetRelations() {
    this.relations = null;
  }

  /** Returns true if field relations is set (has been assigned a value) and false otherwise */
  public boolean isSetRelations() {
    return this.relations != null;
  }

  public void setRelationsIsSet(boolean value) {
    if (!value) {
      this.relations = null;
    }
  }

  /**
   * 0 means unset or empty; isSetSecurityClassifications tells these apart.
   */
  public int getSecurityClassificationsSize() {
    return (this.securityClassifications == null) ? 0 : this.securityClassifications.size();
  }

  public java.util.Iterator<SecurityClassification> getSecurityClassificationsIterator() {
    return (this.securityClassifications == null) ? null : this.securityClassifications.iterator();
  }

  /**
   * Creates the list on demand, so the first element both creates and sets the field.
   */
  public void addToSecurityClassifications(SecurityClassification elem) {
    if (this.securityClassifications == null) {
      this.securityClassifications = new java.util.ArrayList<SecurityClassification>();
    }
    this.securityClassifications.add(elem);
  }

  public java.util.List<SecurityClassification> getSecurityClassifications() {
    return this.securityClassifications;
  }

  /**
   * Keeps the caller's reference, so later changes the caller makes to that list still reach this
   * struct.
   */
  public AggregationDocumentData setSecurityClassifications(java.util.List<SecurityClassification> securityClassifications) {
    this.securityClassifications = securityClassifications;
    return this;
  }

  public void unsetSecurityClassifications() {
    this.securityClassifications = null;
  }

  /** Returns true if field securityClassifications is set (has been assigned a value) and false otherwise */
  public boolean isSetSecurityClassifications() {
    return this.securityClassifications != null;
  }

  public void setSecurityClassificationsIsSet(boolean value) {
    if (!value) {
      this.securityClassifications = null;
    }
  }

  /**
   * 0 for both unset and empty deadlineHistories.
   */
  public int getDeadlineHistoriesSize() {
    return (this.deadlineHistories == null) ? 0 : this.deadlineHistories.size();
  }

  public java.util.Iterator<DeadlineHistory> getDeadlineHistoriesIterator() {
    return (this.deadlineHistories == null) ? null : this.deadlineHistories.iterator();
  }

  /**
   * Creates the list on first use. Duplicate elements are kept, because the backing type is a
   * list.
   */
  public void addToDeadlineHistories(DeadlineHistory elem) {
    if (this.deadlineHistories == null) {
      this.deadlineHistories = new java.util.ArrayList<DeadlineHistory>();
    }
    this.deadlineHistories.add(elem);
  }

  public java.util.List<DeadlineHistory> getDeadlineHistories() {
    return this.deadlineHistories;
  }

  /**
   * Shares the given list without copying, so deepCopy is the way to detach it.
   */
  public AggregationDocumentData setDeadlineHistories(java.util.List<DeadlineHistory> deadlineHistories) {
    this.deadlineHistories = deadlineHistories;
    return this;
  }

  public void unsetDeadlineHistories() {
    this.deadlineHistories = null;
  }

  /** Returns true if field deadlineHistories is set (has been assigned a value) and false otherwise */
  public boolean isSetDeadlineHistories() {
    return this.deadlineHistories != null;
  }

  public void setDeadlineHistoriesIsSet(boolean value) {
    if (!value) {
      this.deadlineHistories = null;
    }
  }

  /**
   * Reports 0 for a null or empty attachments list.
   */
  public int getAttachmentsSize() {
    return (this.attachments == null) ? 0 : this.attachments.size();
  }

  public java.util.Iterator<Attachment> getAttachmentsIterator() {
    return (this.attachments == null) ? null : this.attachments.iterator();
  }

  /**
   * Creates the attachments list lazily on the first element.
   */
  public void addToAttachments(Attachment elem) {
    if (this.attachments == null) {
      this.attachments = new java.util.ArrayList<Attachment>();
    }
    this.attachments.add(elem);
  }

  public java.util.List<Attachment> getAttachments() {
    return this.attachments;
  }

  /**
   * Stores the reference; null clears the field.
   */
  public AggregationDocumentData setAttachments(java.util.List<Attachment> attachments) {
    this.attachments = attachments;
    return this;
  }

  public void unsetAttachments() {
    this.attachments = null;
  }

  /** Returns true if field attachments is set (has been assigned a value) and false otherwise */
  public boolean isSetAttachments() {
    return this.attachments != null;
  }

  public void setAttachmentsIsSet(boolean value) {
    if (!value) {
      this.attachments = null;
    }
  }

  /**
   * 0 whether reportTemplates is unset or empty.
   */
  public int getReportTemplatesSize() {
    return (this.reportTemplates == null) ? 0 : this.reportTemplates.size();
  }

  public java.util.Iterator<ReportTemplate> getReportTemplatesIterator() {
    return (this.reportTemplates == null) ? null : this.reportTemplates.iterator();
  }

  /**
   * The first element creates the list and makes the field set.
   */
  public void addToReportTemplates(ReportTemplate elem) {
    if (this.reportTemplates == null) {
      this.reportTemplates = new java.util.ArrayList<ReportTemplate>();
    }
    this.reportTemplates.add(elem);
  }

  public java.util.List<ReportTemplate> getReportTemplates() {
    return this.reportTemplates;
  }

  /**
   * Shares the given list; null unsets the field.
   */
  public AggregationDocumentData setReportTemplates(java.util.List<ReportTemplate> reportTemplates) {
    this.reportTemplates = reportTemplates;
    return this;
  }

  public void unsetReportTemplates() {
    this.reportTemplates = null;
  }

  /** Returns true if field reportTemplates is set (has been assigned a value) and false otherwise */
  public boolean isSetReportTemplates() {
    return this.reportTemplates != null;
  }

  public void setReportTemplatesIsSet(boolean value) {
    if (!value) {
      this.reportTemplates = null;
    }
  }

  public DocPermissions getPermissions() {
    return this.permissions;
  }

  /**
   * Stores the reference and returns this. Passing null unsets the field.
   */
  public AggregationDocumentData setPermissions(DocPermissions permissions) {
    this.permissions = permissions;
    return this;
  }

  public void unsetPermissions() {
    this.permissions = null;
  }

  /** Returns true if field permissions is set (has been assigned a value) and false otherwise */
  public boolean isSetPermissions() {
    return this.permissions != null;
  }

  /**
   * Only false has an effect, by clearing permissions; true is a no-op, as for every setIsSet
   * method.
   */
  public void setPermissionsIsSet(boolean value) {
    if (!value) {
      this.permissions = null;
    }
  }

  /**
   * Counts map entries, with 0 for both a missing and an empty map.
   */
  public int getErrorsSize() {
    return (this.errors == null) ? 0 : this.errors.size();
  }

  /**
   * Creates a HashMap on first use. Putting an existing key replaces its earlier value, so two
   * calls with key "a" leave one entry holding the second value.
   */
  public void putToErrors(String key, String val) {
    if (this.errors == null) {
      this.errors = new java.util.HashMap<String, String>();
    }
    this.errors.put(key, val);
  }

  /**
   * Returns the live map. Changes through it are visible to equals, hashCode and the next write.
   */
  public java.util.Map<String, String> getErrors() {
    return this.errors;
  }

  /**
   * Keeps the caller's map by reference, so its type decides the order in which entries are
   * written.
   */
  public AggregationDocumentData setErrors(java.util.Map<String, String> errors) {
    this.errors = errors;
    return this;
  }

  public void unsetErrors() {
    this.errors = null;
  }

  /** Returns true if field errors is set (has been assigned a value) and false otherwise */
  public boolean isSetErrors() {
    return this.errors != null;
  }

  public void setErrorsIsSet(boolean value) {
    if (!value) {
      this.errors = null;
    }
  }

  /**
   * 0 for both unset and empty matchingUserGroup.
   */
  public int getMatchingUserGroupSize() {
    return (this.matchingUserGroup == null) ? 0 : this.matchingUserGroup.size();
  }

  public java.util.Iterator<MatchingUserGroup> getMatchingUserGroupIterator() {
    return (this.matchingUserGroup == null) ? null : this.matchingUserGroup.iterator();
  }

  /**
   * The first element creates the ArrayList and sets the field.
   */
  public void addToMatchingUserGroup(MatchingUserGroup elem) {
    if (this.matchingUserGroup == null) {
      this.matchingUserGroup = new java.util.ArrayList<MatchingUserGroup>();
    }
    this.matchingUserGroup.add(elem);
  }

  public java.util.List<MatchingUserGroup> getMatchingUserGroup() {
    return this.matchingUserGroup;
  }

  /**
   * Shares the list; null unsets.
   */
  public AggregationDocumentData setMatchingUserGroup(java.util.List<MatchingUserGroup> matchingUserGroup) {
    this.matchingUserGroup = matchingUserGroup;
    return this;
  }

  public void unsetMatchingUserGroup() {
    this.matchingUserGroup = null;
  }

  /** Returns true if field matchingUserGroup is set (has been assigned a value) and false otherwise */
  public boolean isSetMatchingUserGroup() {
    return this.matchingUserGroup != null;
  }

  public void setMatchingUserGroupIsSet(boolean value) {
    if (!value) {
      this.matchingUserGroup = null;
    }
  }

  /**
   * 0 for both unset and empty contentHolders.
   */
  public int getContentHoldersSize() {
    return (this.contentHolders == null) ? 0 : this.contentHolders.size();
  }

  public java.util.Iterator<ContentHolderShowPlace> getContentHoldersIterator() {
    return (this.contentHolders == null) ? null : this.contentHolders.iterator();
  }

  /**
   * Lazily creates the list, so the first add also sets the field.
   */
  public void addToContentHolders(ContentHolderShowPlace elem) {
    if (this.contentHolders == null) {
      this.contentHolders = new java.util.ArrayList<ContentHolderShowPlace>();
    }
    this.contentHolders.add(elem);
  }

  public java.util.List<ContentHolderShowPlace> getContentHolders() {
    return this.contentHolders;
  }

  /**
   * Keeps the caller's list by reference; null unsets.
   */
  public AggregationDocumentData setContentHolders(java.util.List<ContentHolderShowPlace> contentHolders) {
    this.contentHolders = contentHolders;
    return this;
  }

  public void unsetContentHolders() {
    this.contentHolders = null;
  }

  /** Returns true if field contentHolders is set (has been assigned a value) and false otherwise */
  public boolean isSetContentHolders() {
    return this.contentHolders != null;
  }

  public void setContentHoldersIsSet(boolean value) {
    if (!value) {
      this.contentHolders = null;
    }
  }

  public DocumentAccessPolicy getPolicy() {
    return this.policy;
  }

  /**
   * Stores the reference and returns this; null unsets the policy.
   */
  public AggregationDocumentData setPolicy(DocumentAccessPolicy policy) {
    this.policy = policy;
    return this;
  }

  public void unsetPolicy() {
    this.policy = null;
  }

  /** Returns true if field policy is set (has been assigned a value) and false otherwise */
  public boolean isSetPolicy() {
    return this.policy != null;
  }

  public void setPolicyIsSet(boolean value) {
    if (!value) {
      this.policy = null;
    }
  }

  /**
   * Generic setter keyed by field. A null value always goes to the matching unset method. A
   * non-null value is cast without checking: a wrong struct type throws ClassCastException at
   * once, but a list or map whose element types are wrong passes the erased generic cast and only
   * fails later, when an element is used.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case DOCUMENT:
      if (value == null) {
        unsetDocument();
      } else {
        setDocument((Document)value);
      }
      break;

    case COMMENTS:
      if (value == null) {
        unsetComments();
      } else {
        setComments((java.util.List<DocumentComment>)value);
      }
      break;

    case RELATIONS:
      if (value == null) {
        unsetRelations();
      } else {
        setRelations((java.util.List<DocumentRelation>)value);
      }
      break;

    case SECURITY_CLASSIFICATIONS:
      if (value == null) {
        unsetSecurityClassifications();
      } else {
        setSecurityClassifications((java.util.List<SecurityClassification>)value);
      }
      break;

    case DEADLINE_HISTORIES:
      if (value == null) {
        unsetDeadlineHistories();
      } else {
        setDeadlineHistories((java.util.List<DeadlineHistory>)value);
      }
      break;

    case ATTACHMENTS:
      if (value == null) {
        unsetAttachments();
      } else {
        setAttachments((java.util.List<Attachment>)value);
      }
      break;

    case REPORT_TEMPLATES:
      if (value == null) {
        unsetReportTemplates();
      } else {
        setReportTemplates((java.util.List<ReportTemplate>)value);
      }
      break;

    case PERMISSIONS:
      if (value == null) {
        unsetPermissions();
      } else {
        setPermissions((DocPermissions)value);
      }
      break;

    case ERRORS:
      if (value == null) {
        unsetErrors();
      } else {
        setErrors((java.util.Map<String, String>)value);
      }
      break;

    case MATCHING_USER_GROUP:
      if (value == null) {
        unsetMatchingUserGroup();
      } else {
        setMatchingUserGroup((java.util.List<MatchingUserGroup>)value);
      }
      break;

    case CONTENT_HOLDERS:
      if (value == null) {
        unsetContentHolders();
      } else {
        setContentHolders((java.util.List<ContentHolderShowPlace>)value);
      }
      break;

    case POLICY:
      if (value == null) {
        unsetPolicy();
      } else {
        setPolicy((DocumentAccessPolicy)value);
      }
      break;

    }
  }

  /**
   * Returns the raw field, so an unset field gives null and a set list is the live list. A null
   * argument fails with NullPointerException at the switch. Every current constant returns before
   * the final throw.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case DOCUMENT:
      return getDocument();

    case COMMENTS:
      return getComments();

    case RELATIONS:
      return getRelations();

    case SECURITY_CLASSIFICATIONS:
      return getSecurityClassifications();

    case DEADLINE_HISTORIES:
      return getDeadlineHistories();

    case ATTACHMENTS:
      return getAttachments();

    case REPORT_TEMPLATES:
      return getReportTemplates();

    case PERMISSIONS:
      return getPermissions();

    case ERRORS:
      return getErrors();

    case MATCHING_USER_GROUP:
      return getMatchingUserGroup();

    case CONTENT_HOLDERS:
      return getContentHolders();

    case POLICY:
      return getPolicy();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected explicitly with IllegalArgumentException
    // before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case DOCUMENT:
      return isSetDocument();
    case COMMENTS:
      return isSetComments();
    case RELATIONS:
      return isSetRelations();
    case SECURITY_CLASSIFICATIONS:
      return isSetSecurityClassifications();
    case DEADLINE_HISTORIES:
      return isSetDeadlineHistories();
    case ATTACHMENTS:
      return isSetAttachments();
    case REPORT_TEMPLATES:
      return isSetReportTemplates();
    case PERMISSIONS:
      return isSetPermissions();
    case ERRORS:
      return isSetErrors();
    case MATCHING_USER_GROUP:
      return isSetMatchingUserGroup();
    case CONTENT_HOLDERS:
      return isSetContentHolders();
    case POLICY:
      return isSetPolicy();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Accepts only AggregationDocumentData or a subclass; any other type, or null, is unequal.
    if (that == null)
      return false;
    if (that instanceof AggregationDocumentData)
      return this.equals((AggregationDocumentData)that);
    return false;
  }

  /**
   * Identical references match at once. Each field is then compared in declaration order: both
   * unset counts as a match, exactly one set returns false, and both set defers to the value's own
   * equals. List equality depends on element order, while map equality does not. A set empty list
   * is therefore not equal to an unset one.
   */
  public boolean equals(AggregationDocumentData that) {
    if (that == null)
      return false;
    if (this == that)
      return true;

    // The leading true has no effect; the presence flag is simply isSetDocument.
    boolean this_present_document = true && this.isSetDocument();
    boolean that_present_document = true && that.isSetDocument();
    if (this_present_document || that_present_document) {
      if (!(this_present_document && that_present_document))
        return false;
      // Reached only when both sides are set, so neither document is null here.
      if (!this.document.equals(that.document))
        return false;
    }

    boolean this_present_comments = true && this.isSetComments();
    boolean that_present_comments = true && that.isSetComments();
    if (this_present_comments || that_present_comments) {
      if (!(this_present_comments && that_present_comments))
        return false;
      // List.equals compares size and each element pair in order, calling DocumentComment.equals.
      if (!this.comments.equals(that.comments))
        return false;
    }

    boolean this_present_relations = true && this.isSetRelations();
    boolean that_present_relations = true && that.isSetRelations();
    if (this_present_relations || that_present_relations) {
      if (!(this_present_relations && that_present_relations))
        return false;
      if (!this.relations.equals(that.relations))
        return false;
    }

    boolean this_present_securityClassifications = true && this.isSetSecurityClassifications();
    boolean that_present_securityClassifications = true && that.isSetSecurityClassifications();
    if (this_present_securityClassifications || that_present_securityClassifications) {
      if (!(this_present_securityClassifications && that_present_securityClassifications))
        return false;
      if (!this.securityClassifications.equals(that.securityClassifications))
        return false;
    }

    boolean this_present_deadlineHistories = true && this.isSetDeadlineHistories();
    boolean that_present_deadlineHistories = true && that.isSetDeadlineHistories();
    if (this_present_deadlineHistories || that_present_deadlineHistories) {
      if (!(this_present_deadlineHistories && that_present_deadlineHistories))
        return false;
      if (!this.deadlineHistories.equals(that.deadlineHistories))
        return false;
    }

    boolean this_present_attachments = true && this.isSetAttachments();
    boolean that_present_attachments = true && that.isSetAttachments();
    if (this_present_attachments || that_present_attachments) {
      if (!(this_present_attachments && that_present_attachments))
        return false;
      if (!this.attachments.equals(that.attachments))
        return false;
    }

    boolean this_present_reportTemplates = true && this.isSetReportTemplates();
    boolean that_present_reportTemplates = true && that.isSetReportTemplates();
    if (this_present_reportTemplates || that_present_reportTemplates) {
      if (!(this_present_reportTemplates && that_present_reportTemplates))
        return false;
      if (!this.reportTemplates.equals(that.reportTemplates))
        return false;
    }

    boolean this_present_permissions = true && this.isSetPermissions();
    boolean that_present_permissions = true && that.isSetPermissions();
    if (this_present_permissions || that_present_permissions) {
      if (!(this_present_permissions && that_present_permissions))
        return false;
      if (!this.permissions.equals(that.permissions))
        return false;
    }

    boolean this_present_errors = true && this.isSetErrors();
    boolean that_present_errors = true && that.isSetErrors();
    if (this_present_errors || that_present_errors) {
      if (!(this_present_errors && that_present_errors))
        return false;
      // Map.equals compares entries without regard to order, so two HashMaps filled in different
      // orders still match.
      if (!this.errors.equals(that.errors))
        return false;
    }

    boolean this_present_matchingUserGroup = true && this.isSetMatchingUserGroup();
    boolean that_present_matchingUserGroup = true && that.isSetMatchingUserGroup();
    if (this_present_matchingUserGroup || that_present_matchingUserGroup) {
      if (!(this_present_matchingUserGroup && that_present_matchingUserGroup))
        return false;
      if (!this.matchingUserGroup.equals(that.matchingUserGroup))
        return false;
    }

    boolean this_present_contentHolders = true && this.isSetContentHolders();
    boolean that_present_contentHolders = true && that.isSetContentHolders();
    if (this_present_contentHolders || that_present_contentHolders) {
      if (!(this_present_contentHolders && that_present_contentHolders))
        return false;
      if (!this.contentHolders.equals(that.contentHolders))
        return false;
    }

    boolean this_present_policy = true && this.isSetPolicy();
    boolean that_present_policy = true && that.isSetPolicy();
    if (this_present_policy || that_present_policy) {
      if (!(this_present_policy && that_present_policy))
        return false;
      if (!this.policy.equals(that.policy))
        return false;
    }

    // Every field either matched or was unset on both sides.
    return true;
  }

  @Override
  public int hashCode() {
    // Each field first adds a presence marker (131071 if set, 524287 if unset) and, when set, then
    // adds the value's hash, multiplying by 8191 before each addition. For an empty struct the
    // first step gives 1*8191+524287 = 532478 and the second gives 532478*8191+524287 =
    // 4362051585, which wraps in int arithmetic to 67084289. Since presence is folded in, objects
    // that equals treats as equal always produce the same result here.
    int hashCode = 1;

    // The marker keeps unset distinct from set: an unset field and a set empty list feed different
    // markers into the running value.
    hashCode = hashCode * 8191 + ((isSetDocument()) ? 131071 : 524287);
    if (isSetDocument())
      hashCode = hashCode * 8191 + document.hashCode();

    hashCode = hashCode * 8191 + ((isSetComments()) ? 131071 : 524287);
    if (isSetComments())
      hashCode = hashCode * 8191 + comments.hashCode();

    hashCode = hashCode * 8191 + ((isSetRelations()) ? 131071 : 524287);
    if (isSetRelations())
      hashCode = hashCode * 8191 + relations.hashCode();

    hashCode = hashCode * 8191 + ((isSetSecurityClassifications()) ? 131071 : 524287);
    if (isSetSecurityClassifications())
      hashCode = hashCode * 8191 + securityClassifications.hashCode();

    hashCode = hashCode * 8191 + ((isSetDeadlineHistories()) ? 131071 : 524287);
    if (isSetDeadlineHistories())
      hashCode = hashCode * 8191 + deadlineHistories.hashCode();

    hashCode = hashCode * 8191 + ((isSetAttachments()) ? 131071 : 524287);
    if (isSetAttachments())
      hashCode = hashCode * 8191 + attachments.hashCode();

    hashCode = hashCode * 8191 + ((isSetReportTemplates()) ? 131071 : 524287);
    if (isSetReportTemplates())
      hashCode = hashCode * 8191 + reportTemplates.hashCode();

    hashCode = hashCode * 8191 + ((isSetPermissions()) ? 131071 : 524287);
    if (isSetPermissions())
      hashCode = hashCode * 8191 + permissions.hashCode();

    hashCode = hashCode * 8191 + ((isSetErrors()) ? 131071 : 524287);
    if (isSetErrors())
      hashCode = hashCode * 8191 + errors.hashCode();

    hashCode = hashCode * 8191 + ((isSetMatchingUserGroup()) ? 131071 : 524287);
    if (isSetMatchingUserGroup())
      hashCode = hashCode * 8191 + matchingUserGroup.hashCode();

    hashCode = hashCode * 8191 + ((isSetContentHolders()) ? 131071 : 524287);
    if (isSetContentHolders())
      hashCode = hashCode * 8191 + contentHolders.hashCode();

    hashCode = hashCode * 8191 + ((isSetPolicy()) ? 131071 : 524287);
    if (isSetPolicy())
      hashCode = hashCode * 8191 + policy.hashCode();

    // Overflow is expected and wraps silently; the result can be negative.
    return hashCode;
  }

  @Override
  public int compareTo(AggregationDocumentData other) {
    // Objects of different runtime classes, such as a subclass, are ordered by class name before
    // any field is looked at. A null argument throws NullPointerException at getClass.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Fields are compared in declaration order and the first difference decides the result. Within
    // a field, unset sorts before set, because Boolean.compare(false, true) is -1. For example, if
    // only this object has document set, the result is 1 and no later field is checked.
    int lastComparison = 0;

    lastComparison = Boolean.compare(isSetDocument(), other.isSetDocument());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDocument()) {
      // Runs only when both sides are set, since the presence comparison just before returned 0.
      // TBaseHelper.compareTo then handles the nested struct.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.document, other.document);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetComments(), other.isSetComments());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetComments()) {
      // TBaseHelper provides the list ordering; an element-wise difference decides only when the
      // presence of comments matched.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.comments, other.comments);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetRelations(), other.isSetRelations());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRelations()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.relations, other.relations);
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
    lastComparison = Boolean.compare(isSetDeadlineHistories(), other.isSetDeadlineHistories());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeadlineHistories()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.deadlineHistories, other.deadlineHistories);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetAttachments(), other.isSetAttachments());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAttachments()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.attachments, other.attachments);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetReportTemplates(), other.isSetReportTemplates());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReportTemplates()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.reportTemplates, other.reportTemplates);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetPermissions(), other.isSetPermissions());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPermissions()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.permissions, other.permissions);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetErrors(), other.isSetErrors());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetErrors()) {
      // Map values also go through TBaseHelper, so two errors maps can be ordered even though Map
      // has no natural order.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.errors, other.errors);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetMatchingUserGroup(), other.isSetMatchingUserGroup());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMatchingUserGroup()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.matchingUserGroup, other.matchingUserGroup);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetContentHolders(), other.isSetContentHolders());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetContentHolders()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.contentHolders, other.contentHolders);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetPolicy(), other.isSetPolicy());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPolicy()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.policy, other.policy);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero means every field had the same presence and compared equal.
    return 0;
  }

  /**
   * Maps a wire id to its constant and returns null for unknown ids, including 2, 3 and 6.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * The protocol decides which scheme reads, so the same struct can be decoded from tagged or
   * tuple input.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    scheme(iprot).read(iprot, this);
  }

  /**
   * Uses the same scheme selection as read. Data written with one scheme must be read with the
   * same scheme.
   */
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    // Only set fields appear, as "name:value" joined by ", ". An empty struct prints
    // "AggregationDocumentData()", and one with only errors holding "x" to "y" in a HashMap prints
    // "AggregationDocumentData(errors:{x=y})".
    StringBuilder sb = new StringBuilder("AggregationDocumentData(");
    // Becomes false after the first printed field, so the ", " separator goes only between fields
    // and never before the first.
    boolean first = true;

    if (isSetDocument()) {
      sb.append("document:");
      if (this.document == null) {
        sb.append("null");
      } else {
        // Nested values use their own toString, so the output can be as large as the whole tree of
        // comments, attachments and other entries.
        sb.append(this.document);
      }
      first = false;
    }
    if (isSetComments()) {
      if (!first) sb.append(", ");
      sb.append("comments:");
      if (this.comments == null) {
        sb.append("null");
      } else {
        sb.append(this.comments);
      }
      first = false;
    }
    if (isSetRelations()) {
      if (!first) sb.append(", ");
      sb.append("relations:");
      if (this.relations == null) {
        sb.append("null");
      } else {
        sb.append(this.relations);
      }
      first = false;
    }
    if (isSetSecurityClassifications()) {
      if (!first) sb.append(", ");
      sb.append("securityClassifications:");
      if (this.securityClassifications == null) {
        sb.append("null");
      } else {
        sb.append(this.securityClassifications);
      }
      first = false;
    }
    if (isSetDeadlineHistories()) {
      if (!first) sb.append(", ");
      sb.append("deadlineHistories:");
      if (this.deadlineHistories == null) {
        sb.append("null");
      } else {
        sb.append(this.deadlineHistories);
      }
      first = false;
    }
    if (isSetAttachments()) {
      if (!first) sb.append(", ");
      sb.append("attachments:");
      if (this.attachments == null) {
        sb.append("null");
      } else {
        sb.append(this.attachments);
      }
      first = false;
    }
    if (isSetReportTemplates()) {
      if (!first) sb.append(", ");
      sb.append("reportTemplates:");
      if (this.reportTemplates == null) {
        sb.append("null");
      } else {
        sb.append(this.reportTemplates);
      }
      first = false;
    }
    if (isSetPermissions()) {
      if (!first) sb.append(", ");
      sb.append("permissions:");
      if (this.permissions == null) {
        sb.append("null");
      } else {
        sb.append(this.permissions);
      }
      first = false;
    }
    if (isSetErrors()) {
      if (!first) sb.append(", ");
      sb.append("errors:");
      if (this.errors == null) {
        sb.append("null");
      } else {
        sb.append(this.errors);
      }
      first = false;
    }
    if (isSetMatchingUserGroup()) {
      if (!first) sb.append(", ");
      sb.append("matchingUserGroup:");
      if (this.matchingUserGroup == null) {
        sb.append("null");
      } else {
        sb.append(this.matchingUserGroup);
      }
      first = false;
    }
    if (isSetContentHolders()) {
      if (!first) sb.append(", ");
      sb.append("contentHolders:");
      if (this.contentHolders == null) {
        sb.append("null");
      } else {
        sb.append(this.contentHolders);
      }
      first = false;
    }
    if (isSetPolicy()) {
      if (!first) sb.append(", ");
      sb.append("policy:");
      if (this.policy == null) {
        sb.append("null");
      } else {
        sb.append(this.policy);
      }
    }
    // No flag update is needed after policy because it is the last field printed.
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only the three single nested structs (document, permissions, policy) by calling their
   * own validate. No list elements and no map entries are checked here. The standard scheme runs
   * this after reading and before writing; the tuple scheme never calls it.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for sub-struct validity
    if (document != null) {
      document.validate();
    }
    if (permissions != null) {
      permissions.validate();
    }
    if (policy != null) {
      policy.validate();
    }
  }

  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      // Java serialization is carried by the Thrift compact protocol over the object stream.
      // Compact protocol reports the standard scheme, so tagged fields are written, and a
      // TException is rethrown as IOException to fit the serialization contract.
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // During deserialization the fields start null, because Java does not run this class's
      // constructors for a Serializable object. Only fields present in the stream become set.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static <S extends org.apache.thrift.scheme.IScheme> S scheme(org.apache.thrift.protocol.TProtocol proto) {
    // Only a protocol whose getScheme is StandardScheme gets the tagged scheme. Every other
    // protocol gets the tuple scheme, which then requires the protocol to actually be a
    // TTupleProtocol.
    return (org.apache.thrift.scheme.StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }

  @Override
  public int describeContents() {
    // Zero reports that no file descriptors or other special objects are written into the Parcel.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Values go out by position in a fixed order: document, six lists, permissions, errors, two
    // lists, policy. The Parcel constructor reads back in this same order, so inserting, removing
    // or reordering one call here without the matching change there shifts every later value.
    // Typed lists rely on their element classes being Parcelable with a CREATOR.
    dest.writeParcelable(document, flags);
    dest.writeTypedList(comments);
    dest.writeTypedList(relations);
    dest.writeTypedList(securityClassifications);
    dest.writeTypedList(deadlineHistories);
    dest.writeTypedList(attachments);
    dest.writeTypedList(reportTemplates);
    dest.writeParcelable(permissions, flags);
    // writeMap writes the string keys and values one after another, and readMap in the Parcel
    // constructor reads them back.
    dest.writeMap(errors);
    dest.writeTypedList(matchingUserGroup);
    dest.writeTypedList(contentHolders);
    dest.writeParcelable(policy, flags);
  }

  /**
   * Reads in the same order that writeToParcel writes. Every list field and errors is first
   * assigned a new empty container, which readTypedList and readMap then fill, so after this
   * constructor all of those fields are non-null and report set, even when the sender had them
   * unset. The three single structs come from readParcelable using this class's loader and can
   * still be null.
   */
  public AggregationDocumentData(Parcel in) {
    this.document = in.readParcelable(AggregationDocumentData.class.getClassLoader());
    // The list must exist before readTypedList because that call fills a given list instead of
    // returning a new one.
    this.comments = new ArrayList<>();
    in.readTypedList(this.comments, DocumentComment.CREATOR);
    this.relations = new ArrayList<>();
    in.readTypedList(this.relations, DocumentRelation.CREATOR);
    this.securityClassifications = new ArrayList<>();
    in.readTypedList(this.securityClassifications, SecurityClassification.CREATOR);
    this.deadlineHistories = new ArrayList<>();
    in.readTypedList(this.deadlineHistories, DeadlineHistory.CREATOR);
    this.attachments = new ArrayList<>();
    in.readTypedList(this.attachments, Attachment.CREATOR);
    this.reportTemplates = new ArrayList<>();
    in.readTypedList(this.reportTemplates, ReportTemplate.CREATOR);
    this.permissions = in.readParcelable(AggregationDocumentData.class.getClassLoader());
    this.errors = new HashMap<>();
    // readMap puts each key and value into the new HashMap; a repeated key keeps the last value.
    in.readMap(this.errors, AggregationDocumentData.class.getClassLoader());
    this.matchingUserGroup = new ArrayList<>();
    in.readTypedList(this.matchingUserGroup, MatchingUserGroup.CREATOR);
    this.contentHolders = new ArrayList<>();
    in.readTypedList(this.contentHolders, ContentHolderShowPlace.CREATOR);
    this.policy = in.readParcelable(AggregationDocumentData.class.getClassLoader());
  }

  /**
   * Returns a new standard scheme on each call, for tagged protocols.
   */
  private static class AggregationDocumentDataStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public AggregationDocumentDataStandardScheme getScheme() {
      return new AggregationDocumentDataStandardScheme();
    }
  }

  private static class AggregationDocumentDataStandardScheme extends org.apache.thrift.scheme.StandardScheme<AggregationDocumentData> {

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot, AggregationDocumentData struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
          break;
        }
        switch (schemeField.id) {
          case 1: // DOCUMENT
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // A new Document is created for every occurrence, so any earlier value in a reused
              // struct is replaced and not merged.
              struct.document = new Document();
              struct.document.read(iprot);
              struct.setDocumentIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // COMMENTS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                // The list header carries the element count, so the ArrayList is sized once and
                // filled by one read per element. A count of zero leaves a set, empty list.
                org.apache.thrift.protocol.TList _list248 = iprot.readListBegin();
                struct.comments = new java.util.ArrayList<DocumentComment>(_list248.size);
                DocumentComment _elem249;
                // Each element decodes itself with its own read, which consumes exactly its own
                // bytes and leaves the protocol at the next element.
                for (int _i250 = 0; _i250 < _list248.size; ++_i250) {
                  _elem249 = new DocumentComment();
                  _elem249.read(iprot);
                  struct.comments.add(_elem249);
                }
                // Consumes the list end marker; protocols that have none treat this as a no-op.
                iprot.readListEnd();
              }
              struct.setCommentsIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // RELATIONS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list251 = iprot.readListBegin();
                // Same list pattern as comments: count from the header, then one DocumentRelation
                // read per element.
                struct.relations = new java.util.ArrayList<DocumentRelation>(_list251.size);
                DocumentRelation _elem252;
                for (int _i253 = 0; _i253 < _list251.size; ++_i253) {
                  _elem252 = new DocumentRelation();
                  _elem252.read(iprot);
                  struct.relations.add(_elem252);
                }
                iprot.readListEnd();
              }
              struct.setRelationsIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // SECURITY_CLASSIFICATIONS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list254 = iprot.readListBegin();
                // The list is sized from the header count before any SecurityClassification is
                // read.
                struct.securityClassifications = new java.util.ArrayList<SecurityClassification>(_list254.size);
                SecurityClassification _elem255;
                for (int _i256 = 0; _i256 < _list254.size; ++_i256) {
                  _elem255 = new SecurityClassification();
                  _elem255.read(iprot);
                  struct.securityClassifications.add(_elem255);
                }
                iprot.readListEnd();
              }
              struct.setSecurityClassificationsIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // DEADLINE_HISTORIES
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list257 = iprot.readListBegin();
                // DeadlineHistory elements are read one after another into a list sized from the
                // header.
                struct.deadlineHistories = new java.util.ArrayList<DeadlineHistory>(_list257.size);
                DeadlineHistory _elem258;
                for (int _i259 = 0; _i259 < _list257.size; ++_i259) {
                  _elem258 = new DeadlineHistory();
                  _elem258.read(iprot);
                  struct.deadlineHistories.add(_elem258);
                }
                iprot.readListEnd();
              }
              struct.setDeadlineHistoriesIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // ATTACHMENTS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list260 = iprot.readListBegin();
                // Attachment elements are read in wire order, and that order is kept.
                struct.attachments = new java.util.ArrayList<Attachment>(_list260.size);
                Attachment _elem261;
                for (int _i262 = 0; _i262 < _list260.size; ++_i262) {
                  _elem261 = new Attachment();
                  _elem261.read(iprot);
                  struct.attachments.add(_elem261);
                }
                iprot.readListEnd();
              }
              struct.setAttachmentsIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // REPORT_TEMPLATES
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list263 = iprot.readListBegin();
                // ReportTemplate elements follow the same count-driven loop.
                struct.reportTemplates = new java.util.ArrayList<ReportTemplate>(_list263.size);
                ReportTemplate _elem264;
                for (int _i265 = 0; _i265 < _list263.size; ++_i265) {
                  _elem264 = new ReportTemplate();
                  _elem264.read(iprot);
                  struct.reportTemplates.add(_elem264);
                }
                iprot.readListEnd();
              }
              struct.setReportTemplatesIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // PERMISSIONS
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // Like document, a fresh DocPermissions replaces any previous value before it reads
              // itself.
              struct.permissions = new DocPermissions();
              struct.permissions.read(iprot);
              struct.setPermissionsIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // ERRORS
            if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
              {
                org.apache.thrift.protocol.TMap _map266 = iprot.readMapBegin();
                // A capacity of twice the entry count keeps the map under HashMap's default 0.75
                // load factor. For example, 6 entries ask for 12, which rounds up to a table of 16
                // with a threshold of 12, so filling it never rehashes.
                struct.errors = new java.util.HashMap<String, String>(2*_map266.size);
                String _key267;
                String _val268;
                for (int _i269 = 0; _i269 < _map266.size; ++_i269) {
                  // Key and value alternate on the wire, so the key must be read before its value.
                  _key267 = iprot.readString();
                  _val268 = iprot.readString();
                  struct.errors.put(_key267, _val268);
                }
                iprot.readMapEnd();
              }
              struct.setErrorsIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // MATCHING_USER_GROUP
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list270 = iprot.readListBegin();
                // MatchingUserGroup elements use the same count-driven loop as the other lists.
                struct.matchingUserGroup = new java.util.ArrayList<MatchingUserGroup>(_list270.size);
                MatchingUserGroup _elem271;
                for (int _i272 = 0; _i272 < _list270.size; ++_i272) {
                  _elem271 = new MatchingUserGroup();
                  _elem271.read(iprot);
                  struct.matchingUserGroup.add(_elem271);
                }
                iprot.readListEnd();
              }
              struct.setMatchingUserGroupIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // CONTENT_HOLDERS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list273 = iprot.readListBegin();
                // ContentHolderShowPlace elements use the same loop.
                struct.contentHolders = new java.util.ArrayList<ContentHolderShowPlace>(_list273.size);
                ContentHolderShowPlace _elem274;
                for (int _i275 = 0; _i275 < _list273.size; ++_i275) {
                  _elem274 = new ContentHolderShowPlace();
                  _elem274.read(iprot);
                  struct.contentHolders.add(_elem274);
                }
                iprot.readListEnd();
              }
              struct.setContentHoldersIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // POLICY
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // A fresh DocumentAccessPolicy reads itself and replaces any earlier policy.
              struct.policy = new DocumentAccessPolicy();
              struct.policy.read(iprot);
              struct.setPolicyIsSet(true);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Ids without a case, including 2, 3 and 6, are skipped by their wire type rather than
            // rejected.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Called for every field, skipped or not, to keep the protocol's field framing balanced.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs only after all fields are in place, so a failure in a nested validate leaves the
      // struct fully read but throws TException.
      struct.validate();
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot, AggregationDocumentData struct) throws org.apache.thrift.TException {
      // Validation runs before anything is written, so a nested struct that fails validate
      // produces no output at all.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // The outer null check and the inner isSet test are the same condition. Unset fields are
      // left out entirely, so a reader sees them as absent.
      if (struct.document != null) {
        if (struct.isSetDocument()) {
          oprot.writeFieldBegin(DOCUMENT_FIELD_DESC);
          struct.document.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.comments != null) {
        if (struct.isSetComments()) {
          oprot.writeFieldBegin(COMMENTS_FIELD_DESC);
          {
            // The list header records STRUCT as the element type plus the current size, and that
            // size must match the number of elements written by the loop that follows.
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.comments.size()));
            for (DocumentComment _iter276 : struct.comments) {
              _iter276.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.relations != null) {
        if (struct.isSetRelations()) {
          oprot.writeFieldBegin(RELATIONS_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.relations.size()));
            for (DocumentRelation _iter277 : struct.relations) {
              _iter277.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.securityClassifications != null) {
        if (struct.isSetSecurityClassifications()) {
          oprot.writeFieldBegin(SECURITY_CLASSIFICATIONS_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.securityClassifications.size()));
            for (SecurityClassification _iter278 : struct.securityClassifications) {
              _iter278.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.deadlineHistories != null) {
        if (struct.isSetDeadlineHistories()) {
          oprot.writeFieldBegin(DEADLINE_HISTORIES_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.deadlineHistories.size()));
            for (DeadlineHistory _iter279 : struct.deadlineHistories) {
              _iter279.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.attachments != null) {
        if (struct.isSetAttachments()) {
          oprot.writeFieldBegin(ATTACHMENTS_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.attachments.size()));
            for (Attachment _iter280 : struct.attachments) {
              _iter280.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.reportTemplates != null) {
        if (struct.isSetReportTemplates()) {
          oprot.writeFieldBegin(REPORT_TEMPLATES_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.reportTemplates.size()));
            for (ReportTemplate _iter281 : struct.reportTemplates) {
              _iter281.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.permissions != null) {
        if (struct.isSetPermissions()) {
          oprot.writeFieldBegin(PERMISSIONS_FIELD_DESC);
          struct.permissions.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.errors != null) {
        if (struct.isSetErrors()) {
          oprot.writeFieldBegin(ERRORS_FIELD_DESC);
          {
            // The map header declares STRING for both key and value along with the entry count.
            // Entries are written in the map's own iteration order.
            oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.STRING, struct.errors.size()));
            for (java.util.Map.Entry<String, String> _iter282 : struct.errors.entrySet()) {
              oprot.writeString(_iter282.getKey());
              oprot.writeString(_iter282.getValue());
            }
            oprot.writeMapEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.matchingUserGroup != null) {
        if (struct.isSetMatchingUserGroup()) {
          oprot.writeFieldBegin(MATCHING_USER_GROUP_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.matchingUserGroup.size()));
            for (MatchingUserGroup _iter283 : struct.matchingUserGroup) {
              _iter283.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.contentHolders != null) {
        if (struct.isSetContentHolders()) {
          oprot.writeFieldBegin(CONTENT_HOLDERS_FIELD_DESC);
          {
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.contentHolders.size()));
            for (ContentHolderShowPlace _iter284 : struct.contentHolders) {
              _iter284.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.policy != null) {
        if (struct.isSetPolicy()) {
          oprot.writeFieldBegin(POLICY_FIELD_DESC);
          struct.policy.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      // The STOP field marks the end of the struct; the standard reader's loop ends only when it
      // sees it.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class AggregationDocumentDataTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    /**
     * Returns a new tuple scheme on each call, for protocols that do not report StandardScheme.
     */
    public AggregationDocumentDataTupleScheme getScheme() {
      return new AggregationDocumentDataTupleScheme();
    }
  }

  /**
   * Encodes without field ids: a 12-bit presence mask, then the set values in declaration order.
   * Both sides must agree on the exact order of the twelve fields, because nothing on the wire
   * says which value belongs to which field.
   */
  private static class AggregationDocumentDataTupleScheme extends org.apache.thrift.scheme.TupleScheme<AggregationDocumentData> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, AggregationDocumentData struct) throws org.apache.thrift.TException {
      // The cast fails with ClassCastException if the protocol is not a TTupleProtocol, which
      // scheme() does not check.
      org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // The bit index is the field's position, not its Thrift id: document is bit 0, errors (id
      // 12) is bit 8, policy (id 15) is bit 11.
      java.util.BitSet optionals = new java.util.BitSet();
      if (struct.isSetDocument()) {
        optionals.set(0);
      }
      if (struct.isSetComments()) {
        optionals.set(1);
      }
      if (struct.isSetRelations()) {
        optionals.set(2);
      }
      if (struct.isSetSecurityClassifications()) {
        optionals.set(3);
      }
      if (struct.isSetDeadlineHistories()) {
        optionals.set(4);
      }
      if (struct.isSetAttachments()) {
        optionals.set(5);
      }
      if (struct.isSetReportTemplates()) {
        optionals.set(6);
      }
      if (struct.isSetPermissions()) {
        optionals.set(7);
      }
      if (struct.isSetErrors()) {
        optionals.set(8);
      }
      if (struct.isSetMatchingUserGroup()) {
        optionals.set(9);
      }
      if (struct.isSetContentHolders()) {
        optionals.set(10);
      }
      if (struct.isSetPolicy()) {
        optionals.set(11);
      }
      // The width 12 must match readBitSet(12) on the reading side, or the reader misplaces every
      // value that follows.
      oprot.writeBitSet(optionals, 12);
      if (struct.isSetDocument()) {
        // Values follow the mask in bit order. A nested struct writes itself directly, without a
        // field header.
        struct.document.write(oprot);
      }
      if (struct.isSetComments()) {
        {
          // A list is sent as an i32 count followed by its elements, with no element-type tag and
          // no end marker. The reader assumes STRUCT elements.
          oprot.writeI32(struct.comments.size());
          for (DocumentComment _iter285 : struct.comments) {
            _iter285.write(oprot);
          }
        }
      }
      if (struct.isSetRelations()) {
        {
          oprot.writeI32(struct.relations.size());
          for (DocumentRelation _iter286 : struct.relations) {
            _iter286.write(oprot);
          }
        }
      }
      if (struct.isSetSecurityClassifications()) {
        {
          oprot.writeI32(struct.securityClassifications.size());
          for (SecurityClassification _iter287 : struct.securityClassifications) {
            _iter287.write(oprot);
          }
        }
      }
      if (struct.isSetDeadlineHistories()) {
        {
          oprot.writeI32(struct.deadlineHistories.size());
          for (DeadlineHistory _iter288 : struct.deadlineHistories) {
            _iter288.write(oprot);
          }
        }
      }
      if (struct.isSetAttachments()) {
        {
          oprot.writeI32(struct.attachments.size());
          for (Attachment _iter289 : struct.attachments) {
            _iter289.write(oprot);
          }
        }
      }
      if (struct.isSetReportTemplates()) {
        {
          oprot.writeI32(struct.reportTemplates.size());
          for (ReportTemplate _iter290 : struct.reportTemplates) {
            _iter290.write(oprot);
          }
        }
      }
      if (struct.isSetPermissions()) {
        struct.permissions.write(oprot);
      }
      if (struct.isSetErrors()) {
        {
          // The map is sent as an i32 entry count followed by alternating key and value strings.
          oprot.writeI32(struct.errors.size());
          for (java.util.Map.Entry<String, String> _iter291 : struct.errors.entrySet()) {
            oprot.writeString(_iter291.getKey());
            oprot.writeString(_iter291.getValue());
          }
        }
      }
      if (struct.isSetMatchingUserGroup()) {
        {
          oprot.writeI32(struct.matchingUserGroup.size());
          for (MatchingUserGroup _iter292 : struct.matchingUserGroup) {
            _iter292.write(oprot);
          }
        }
      }
      if (struct.isSetContentHolders()) {
        {
          oprot.writeI32(struct.contentHolders.size());
          for (ContentHolderShowPlace _iter293 : struct.contentHolders) {
            _iter293.write(oprot);
          }
        }
      }
      if (struct.isSetPolicy()) {
        // Policy comes last, matching bit 11. Nothing is written after it, not even a stop marker.
        struct.policy.write(oprot);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, AggregationDocumentData struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Reads the same 12-bit mask and then each flagged value in the writer's order. Fields whose
      // bit is clear are not touched, so reading into a struct that already holds data keeps those
      // old values.
      java.util.BitSet incoming = iprot.readBitSet(12);
      if (incoming.get(0)) {
        struct.document = new Document();
        struct.document.read(iprot);
        struct.setDocumentIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // The element count comes from a bare i32 and the type is fixed as STRUCT, because the
          // tuple wire form carries no list header.
          org.apache.thrift.protocol.TList _list294 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.comments = new java.util.ArrayList<DocumentComment>(_list294.size);
          DocumentComment _elem295;
          for (int _i296 = 0; _i296 < _list294.size; ++_i296) {
            _elem295 = new DocumentComment();
            _elem295.read(iprot);
            struct.comments.add(_elem295);
          }
        }
        struct.setCommentsIsSet(true);
      }
      if (incoming.get(2)) {
        {
          // Same shape as comments: an i32 count, then DocumentRelation elements.
          org.apache.thrift.protocol.TList _list297 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.relations = new java.util.ArrayList<DocumentRelation>(_list297.size);
          DocumentRelation _elem298;
          for (int _i299 = 0; _i299 < _list297.size; ++_i299) {
            _elem298 = new DocumentRelation();
            _elem298.read(iprot);
            struct.relations.add(_elem298);
          }
        }
        struct.setRelationsIsSet(true);
      }
      if (incoming.get(3)) {
        {
          // SecurityClassification elements are read after an i32 count.
          org.apache.thrift.protocol.TList _list300 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.securityClassifications = new java.util.ArrayList<SecurityClassification>(_list300.size);
          SecurityClassification _elem301;
          for (int _i302 = 0; _i302 < _list300.size; ++_i302) {
            _elem301 = new SecurityClassification();
            _elem301.read(iprot);
            struct.securityClassifications.add(_elem301);
          }
        }
        struct.setSecurityClassificationsIsSet(true);
      }
      if (incoming.get(4)) {
        {
          // DeadlineHistory elements are read after an i32 count.
          org.apache.thrift.protocol.TList _list303 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.deadlineHistories = new java.util.ArrayList<DeadlineHistory>(_list303.size);
          DeadlineHistory _elem304;
          for (int _i305 = 0; _i305 < _list303.size; ++_i305) {
            _elem304 = new DeadlineHistory();
            _elem304.read(iprot);
            struct.deadlineHistories.add(_elem304);
          }
        }
        struct.setDeadlineHistoriesIsSet(true);
      }
      if (incoming.get(5)) {
        {
          // Attachment elements are read after an i32 count.
          org.apache.thrift.protocol.TList _list306 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.attachments = new java.util.ArrayList<Attachment>(_list306.size);
          Attachment _elem307;
          for (int _i308 = 0; _i308 < _list306.size; ++_i308) {
            _elem307 = new Attachment();
            _elem307.read(iprot);
            struct.attachments.add(_elem307);
          }
        }
        struct.setAttachmentsIsSet(true);
      }
      if (incoming.get(6)) {
        {
          // ReportTemplate elements are read after an i32 count.
          org.apache.thrift.protocol.TList _list309 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.reportTemplates = new java.util.ArrayList<ReportTemplate>(_list309.size);
          ReportTemplate _elem310;
          for (int _i311 = 0; _i311 < _list309.size; ++_i311) {
            _elem310 = new ReportTemplate();
            _elem310.read(iprot);
            struct.reportTemplates.add(_elem310);
          }
        }
        struct.setReportTemplatesIsSet(true);
      }
      if (incoming.get(7)) {
        // Bit 7 flags permissions, which is read as a whole nested struct.
        struct.permissions = new DocPermissions();
        struct.permissions.read(iprot);
        struct.setPermissionsIsSet(true);
      }
      if (incoming.get(8)) {
        {
          // The entry count comes from a bare i32. The capacity is doubled to avoid rehashing, as
          // in the standard reader, and the keys and values are read in alternation.
          org.apache.thrift.protocol.TMap _map312 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          struct.errors = new java.util.HashMap<String, String>(2*_map312.size);
          String _key313;
          String _val314;
          for (int _i315 = 0; _i315 < _map312.size; ++_i315) {
            _key313 = iprot.readString();
            _val314 = iprot.readString();
            struct.errors.put(_key313, _val314);
          }
        }
        struct.setErrorsIsSet(true);
      }
      if (incoming.get(9)) {
        {
          // MatchingUserGroup elements are read after an i32 count.
          org.apache.thrift.protocol.TList _list316 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.matchingUserGroup = new java.util.ArrayList<MatchingUserGroup>(_list316.size);
          MatchingUserGroup _elem317;
          for (int _i318 = 0; _i318 < _list316.size; ++_i318) {
            _elem317 = new MatchingUserGroup();
            _elem317.read(iprot);
            struct.matchingUserGroup.add(_elem317);
          }
        }
        struct.setMatchingUserGroupIsSet(true);
      }
      if (incoming.get(10)) {
        {
          // ContentHolderShowPlace elements are read after an i32 count.
          org.apache.thrift.protocol.TList _list319 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.contentHolders = new java.util.ArrayList<ContentHolderShowPlace>(_list319.size);
          ContentHolderShowPlace _elem320;
          for (int _i321 = 0; _i321 < _list319.size; ++_i321) {
            _elem320 = new ContentHolderShowPlace();
            _elem320.read(iprot);
            struct.contentHolders.add(_elem320);
          }
        }
        struct.setContentHoldersIsSet(true);
      }
      if (incoming.get(11)) {
        // Bit 11 flags the policy. Unlike the standard reader, this path ends without calling
        // validate.
        struct.policy = new DocumentAccessPolicy();
        struct.policy.read(iprot);
        struct.setPolicyIsSet(true);
      }
    }
  }

}
