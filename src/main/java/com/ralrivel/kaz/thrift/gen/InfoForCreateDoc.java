/*
 * Holds the inputs for creating a document: four lists of nested structs and one permissions
 * struct, where a null field means "unset". The object moves across three paths: Thrift protocols
 * through a standard scheme or a tuple scheme chosen per protocol, Android Parcels through
 * writeToParcel and the Parcel constructor, and Java serialization, which goes through the compact
 * protocol. Whether each field is set drives equals, hashCode, compareTo, toString and both
 * schemes. Each path writes and reads the five fields in the same fixed order, so changing one
 * side of a path means changing the other side too.
 */
package com.ralrivel.kaz.thrift.gen;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Mutable carrier with public fields and fluent setters. The Thrift, Parcel and Java serialization
 * paths all walk the fields in id order: stages, scGrifs, templates, holders, permissions.
 */
public class InfoForCreateDoc implements org.apache.thrift.TBase<com.ralrivel.kaz.thrift.gen.InfoForCreateDoc, com.ralrivel.kaz.thrift.gen.InfoForCreateDoc._Fields>, java.io.Serializable, Cloneable, Comparable<com.ralrivel.kaz.thrift.gen.InfoForCreateDoc>, android.os.Parcelable {
  /**
   * Struct name passed to writeStructBegin by the standard scheme; the tuple scheme writes no
   * struct header.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("InfoForCreateDoc");

  /**
   * Each descriptor carries the field name, wire type and id that the standard scheme writes ahead
   * of the value; ids 1 to 5 must agree with _Fields and with the cases in the standard reader's
   * switch.
   */
  private static final org.apache.thrift.protocol.TField STAGES_FIELD_DESC = new org.apache.thrift.protocol.TField("stages", org.apache.thrift.protocol.TType.LIST, (short)1);
  private static final org.apache.thrift.protocol.TField SC_GRIFS_FIELD_DESC = new org.apache.thrift.protocol.TField("scGrifs", org.apache.thrift.protocol.TType.LIST, (short)2);
  private static final org.apache.thrift.protocol.TField TEMPLATES_FIELD_DESC = new org.apache.thrift.protocol.TField("templates", org.apache.thrift.protocol.TType.LIST, (short)3);
  private static final org.apache.thrift.protocol.TField HOLDERS_FIELD_DESC = new org.apache.thrift.protocol.TField("holders", org.apache.thrift.protocol.TType.LIST, (short)4);
  /**
   * Unlike the four list fields, permissions is a single nested struct, so it uses TType.STRUCT
   * here.
   */
  private static final org.apache.thrift.protocol.TField PERMISSIONS_FIELD_DESC = new org.apache.thrift.protocol.TField("permissions", org.apache.thrift.protocol.TType.STRUCT, (short)5);

  /**
   * Shared factories; scheme() picks one for each read or write, and each getScheme call hands
   * back a new scheme object.
   */
  private static final org.apache.thrift.scheme.SchemeFactory STANDARD_SCHEME_FACTORY = new InfoForCreateDocStandardSchemeFactory();
  private static final org.apache.thrift.scheme.SchemeFactory TUPLE_SCHEME_FACTORY = new InfoForCreateDocTupleSchemeFactory();

  /**
   * Writes the fields in the exact order the Parcel constructor reads them back; reordering either
   * side shifts every later value.
   */
  @Override
  public void writeToParcel(android.os.Parcel dest, int flags) {
    dest.writeTypedList(stages);
    dest.writeTypedList(scGrifs);
    dest.writeTypedList(templates);
    dest.writeTypedList(holders);
    // writeParcelable records the concrete class ahead of the data, which is why the reading side
    // needs a class loader to rebuild it.
    dest.writeParcelable(permissions, flags);
  }
  
  /**
   * Returns 0 because no field is flagged as special Parcel content such as a file descriptor.
   */
  @Override
  public int describeContents() {
	  return 0;
  }
  
  /**
   * Android uses this creator to rebuild instances from a Parcel and to allocate typed arrays of
   * them.
   */
  public static final android.os.Parcelable.Creator<com.ralrivel.kaz.thrift.gen.InfoForCreateDoc> CREATOR = new android.os.Parcelable.Creator<com.ralrivel.kaz.thrift.gen.InfoForCreateDoc>() {
    public com.ralrivel.kaz.thrift.gen.InfoForCreateDoc[] newArray(int size) {
      return new com.ralrivel.kaz.thrift.gen.InfoForCreateDoc[size];
    }

    public com.ralrivel.kaz.thrift.gen.InfoForCreateDoc createFromParcel(android.os.Parcel dest) {
      return new com.ralrivel.kaz.thrift.gen.InfoForCreateDoc(dest);
    }
  };
  
  /**
   * Rebuilds an instance in the same order writeToParcel used. Each list is assigned a fresh
   * ArrayList inside the call, and readTypedList then fills it using the element type's own
   * CREATOR.
   */
  public InfoForCreateDoc(android.os.Parcel dest)  {
	  dest.readTypedList(stages = new java.util.ArrayList<com.ralrivel.kaz.thrift.gen.DocumentPatternStage>(), com.ralrivel.kaz.thrift.gen.DocumentPatternStage.CREATOR);
	  dest.readTypedList(scGrifs = new java.util.ArrayList<com.ralrivel.kaz.thrift.gen.SecurityClassification>(), com.ralrivel.kaz.thrift.gen.SecurityClassification.CREATOR);
	  dest.readTypedList(templates = new java.util.ArrayList<com.ralrivel.kaz.thrift.gen.PatternAttachmentTemplate>(), com.ralrivel.kaz.thrift.gen.PatternAttachmentTemplate.CREATOR);
	  dest.readTypedList(holders = new java.util.ArrayList<com.ralrivel.kaz.thrift.gen.ContentHolder>(), com.ralrivel.kaz.thrift.gen.ContentHolder.CREATOR);
	  // Resolves the recorded permissions class through this class's loader; a loader that cannot
	  // see that class would make the read fail.
	  permissions = dest.readParcelable(com.ralrivel.kaz.thrift.gen.InfoForCreateDoc.class.getClassLoader());
  }
  
  
  
  /**
   * Public and directly assignable; code that bypasses the setters still follows the rule that
   * null means unset.
   */
  public List<DocumentPatternStage> stages;
  public List<SecurityClassification> scGrifs;
  public List<PatternAttachmentTemplate> templates;
  public List<ContentHolder> holders;
  public DocPermissions permissions;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * The number is the wire field id used by the descriptors and the scheme switch, and the
     * string is the name findByName accepts.
     */
    STAGES((short)1, "stages"),
    SC_GRIFS((short)2, "scGrifs"),
    TEMPLATES((short)3, "templates"),
    HOLDERS((short)4, "holders"),
    PERMISSIONS((short)5, "permissions");

    /**
     * Name-to-constant index, filled once when the enum class initializes and only read
     * afterwards.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Registers every constant under its field name, so a new constant is found by findByName
      // without other changes.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // A switch keeps the id lookup free of any table; unknown ids give null so callers can skip
      // fields they do not know.
      switch(fieldId) {
        case 1: // STAGES
          return STAGES;
        case 2: // SC_GRIFS
          return SC_GRIFS;
        case 3: // TEMPLATES
          return TEMPLATES;
        case 4: // HOLDERS
          return HOLDERS;
        case 5: // PERMISSIONS
          return PERMISSIONS;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but an unknown id such as 9 fails with "Field 9 doesn't
      // exist!" instead of giving null.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // HashMap lookup, so the name must match exactly, case included; for example "scgrifs" gives
      // null.
      return byName.get(name);
    }

    /**
     * Wire id and name are fixed per constant and returned by the two getters below.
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

  /**
   * Per-field metadata: each field is DEFAULT requirement, the four lists hold structs, and
   * permissions is a single struct.
   */
  public static final java.util.Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // An EnumMap keeps the entries in constant order, which is the same as field-id order.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.STAGES, new org.apache.thrift.meta_data.FieldMetaData("stages", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, DocumentPatternStage.class))));
    tmpMap.put(_Fields.SC_GRIFS, new org.apache.thrift.meta_data.FieldMetaData("scGrifs", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, SecurityClassification.class))));
    tmpMap.put(_Fields.TEMPLATES, new org.apache.thrift.meta_data.FieldMetaData("templates", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, PatternAttachmentTemplate.class))));
    tmpMap.put(_Fields.HOLDERS, new org.apache.thrift.meta_data.FieldMetaData("holders", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, ContentHolder.class))));
    tmpMap.put(_Fields.PERMISSIONS, new org.apache.thrift.meta_data.FieldMetaData("permissions", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, DocPermissions.class)));
    // Wrapped as unmodifiable so callers cannot change the published metadata.
    metaDataMap = java.util.Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class in Thrift's shared metadata registry, so code that only
    // has the class can look up its fields.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(InfoForCreateDoc.class, metaDataMap);
  }

  /**
   * Leaves all five fields null, meaning every field starts unset.
   */
  public InfoForCreateDoc() {
  }

  /**
   * Stores the given references as they are, with no copying; a null argument leaves that field
   * unset, and later changes to a passed list show up in this struct.
   */
  public InfoForCreateDoc(
    List<DocumentPatternStage> stages,
    List<SecurityClassification> scGrifs,
    List<PatternAttachmentTemplate> templates,
    List<ContentHolder> holders,
    DocPermissions permissions)
  {
    // Runs the empty constructor first; it sets nothing, so the assignments below fully decide the
    // state.
    this();
    this.stages = stages;
    this.scGrifs = scGrifs;
    this.templates = templates;
    this.holders = holders;
    this.permissions = permissions;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public InfoForCreateDoc(com.ralrivel.kaz.thrift.gen.InfoForCreateDoc other) {
    // Fields unset in other stay null here. For set lists, a new ArrayList is presized to other's
    // size and each element is copied through its own copy constructor, so neither the list nor
    // its elements are shared. Passing null for other throws a NullPointerException at this first
    // call.
    if (other.isSetStages()) {
      List<DocumentPatternStage> __this__stages = new ArrayList<DocumentPatternStage>(other.stages.size());
      for (DocumentPatternStage other_element : other.stages) {
        __this__stages.add(new DocumentPatternStage(other_element));
      }
      this.stages = __this__stages;
    }
    if (other.isSetScGrifs()) {
      List<SecurityClassification> __this__scGrifs = new ArrayList<SecurityClassification>(other.scGrifs.size());
      for (SecurityClassification other_element : other.scGrifs) {
        __this__scGrifs.add(new SecurityClassification(other_element));
      }
      this.scGrifs = __this__scGrifs;
    }
    if (other.isSetTemplates()) {
      List<PatternAttachmentTemplate> __this__templates = new ArrayList<PatternAttachmentTemplate>(other.templates.size());
      for (PatternAttachmentTemplate other_element : other.templates) {
        __this__templates.add(new PatternAttachmentTemplate(other_element));
      }
      this.templates = __this__templates;
    }
    if (other.isSetHolders()) {
      List<ContentHolder> __this__holders = new ArrayList<ContentHolder>(other.holders.size());
      for (ContentHolder other_element : other.holders) {
        __this__holders.add(new ContentHolder(other_element));
      }
      this.holders = __this__holders;
    }
    if (other.isSetPermissions()) {
      // The nested struct is copied through its copy constructor rather than shared.
      this.permissions = new DocPermissions(other.permissions);
    }
  }

  /**
   * Goes through the copy constructor, so the result shares no list or nested struct with this
   * instance.
   */
  public com.ralrivel.kaz.thrift.gen.InfoForCreateDoc deepCopy() {
    return new com.ralrivel.kaz.thrift.gen.InfoForCreateDoc(this);
  }

  /**
   * Returns the struct to the same all-unset state as the no-argument constructor.
   */
  @Override
  public void clear() {
    this.stages = null;
    this.scGrifs = null;
    this.templates = null;
    this.holders = null;
    this.permissions = null;
  }

  /**
   * An unset list counts as size 0, so a size of 0 alone cannot tell unset from an empty list.
   */
  public int getStagesSize() {
    return (this.stages == null) ? 0 : this.stages.size();
  }

  /**
   * Gives null rather than an empty iterator when unset, so callers must check before iterating.
   */
  public java.util.Iterator<DocumentPatternStage> getStagesIterator() {
    return (this.stages == null) ? null : this.stages.iterator();
  }

  /**
   * Creates the list on first use, so adding even one element also marks the field as set.
   */
  public void addToStages(DocumentPatternStage elem) {
    if (this.stages == null) {
      this.stages = new ArrayList<DocumentPatternStage>();
    }
    this.stages.add(elem);
  }

  /**
   * Returns the live list, not a copy; changing it changes this struct, and null means unset.
   */
  public List<DocumentPatternStage> getStages() {
    return this.stages;
  }

  /**
   * Keeps the caller's list by reference and returns this for chaining; passing null unsets the
   * field.
   */
  public com.ralrivel.kaz.thrift.gen.InfoForCreateDoc setStages(List<DocumentPatternStage> stages) {
    this.stages = stages;
    return this;
  }

  public void unsetStages() {
    this.stages = null;
  }

  /** Returns true if field stages is set (has been assigned a value) and false otherwise */
  public boolean isSetStages() {
    return this.stages != null;
  }

  /**
   * Passing true does nothing, because set just means non-null; only false has an effect, and it
   * clears the field.
   */
  public void setStagesIsSet(boolean value) {
    if (!value) {
      this.stages = null;
    }
  }

  /**
   * Same rule as for stages: an unset field reports size 0.
   */
  public int getScGrifsSize() {
    return (this.scGrifs == null) ? 0 : this.scGrifs.size();
  }

  public java.util.Iterator<SecurityClassification> getScGrifsIterator() {
    return (this.scGrifs == null) ? null : this.scGrifs.iterator();
  }

  /**
   * Lazily creates the list, marking scGrifs set on the first add.
   */
  public void addToScGrifs(SecurityClassification elem) {
    if (this.scGrifs == null) {
      this.scGrifs = new ArrayList<SecurityClassification>();
    }
    this.scGrifs.add(elem);
  }

  public List<SecurityClassification> getScGrifs() {
    return this.scGrifs;
  }

  public com.ralrivel.kaz.thrift.gen.InfoForCreateDoc setScGrifs(List<SecurityClassification> scGrifs) {
    this.scGrifs = scGrifs;
    return this;
  }

  public void unsetScGrifs() {
    this.scGrifs = null;
  }

  /** Returns true if field scGrifs is set (has been assigned a value) and false otherwise */
  public boolean isSetScGrifs() {
    return this.scGrifs != null;
  }

  /**
   * As with stages, only false changes anything.
   */
  public void setScGrifsIsSet(boolean value) {
    if (!value) {
      this.scGrifs = null;
    }
  }

  /**
   * Reports 0 both when templates is unset and when it is empty.
   */
  public int getTemplatesSize() {
    return (this.templates == null) ? 0 : this.templates.size();
  }

  public java.util.Iterator<PatternAttachmentTemplate> getTemplatesIterator() {
    return (this.templates == null) ? null : this.templates.iterator();
  }

  /**
   * The first add creates the list, so afterwards isSetTemplates is true.
   */
  public void addToTemplates(PatternAttachmentTemplate elem) {
    if (this.templates == null) {
      this.templates = new ArrayList<PatternAttachmentTemplate>();
    }
    this.templates.add(elem);
  }

  public List<PatternAttachmentTemplate> getTemplates() {
    return this.templates;
  }

  public com.ralrivel.kaz.thrift.gen.InfoForCreateDoc setTemplates(List<PatternAttachmentTemplate> templates) {
    this.templates = templates;
    return this;
  }

  public void unsetTemplates() {
    this.templates = null;
  }

  /** Returns true if field templates is set (has been assigned a value) and false otherwise */
  public boolean isSetTemplates() {
    return this.templates != null;
  }

  public void setTemplatesIsSet(boolean value) {
    if (!value) {
      this.templates = null;
    }
  }

  /**
   * Reports 0 for an unset holders list as well as an empty one.
   */
  public int getHoldersSize() {
    return (this.holders == null) ? 0 : this.holders.size();
  }

  public java.util.Iterator<ContentHolder> getHoldersIterator() {
    return (this.holders == null) ? null : this.holders.iterator();
  }

  /**
   * The first add creates the list and so marks holders as set.
   */
  public void addToHolders(ContentHolder elem) {
    if (this.holders == null) {
      this.holders = new ArrayList<ContentHolder>();
    }
    this.holders.add(elem);
  }

  public List<ContentHolder> getHolders() {
    return this.holders;
  }

  public com.ralrivel.kaz.thrift.gen.InfoForCreateDoc setHolders(List<ContentHolder> holders) {
    this.holders = holders;
    return this;
  }

  public void unsetHolders() {
    this.holders = null;
  }

  /** Returns true if field holders is set (has been assigned a value) and false otherwise */
  public boolean isSetHolders() {
    return this.holders != null;
  }

  public void setHoldersIsSet(boolean value) {
    if (!value) {
      this.holders = null;
    }
  }

  /**
   * Returns the live nested struct, so changes made through it show up here.
   */
  public DocPermissions getPermissions() {
    return this.permissions;
  }

  public com.ralrivel.kaz.thrift.gen.InfoForCreateDoc setPermissions(DocPermissions permissions) {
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
   * As with the list fields, true leaves permissions untouched.
   */
  public void setPermissionsIsSet(boolean value) {
    if (!value) {
      this.permissions = null;
    }
  }

  /**
   * Generic setter keyed by field constant: a null value unsets the field, and any other value is
   * cast to the field's type, so a value of the wrong class throws ClassCastException. The list
   * casts check only that the value is a List, not its element type.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case STAGES:
      if (value == null) {
        unsetStages();
      } else {
        setStages((List<DocumentPatternStage>)value);
      }
      break;

    case SC_GRIFS:
      if (value == null) {
        unsetScGrifs();
      } else {
        setScGrifs((List<SecurityClassification>)value);
      }
      break;

    case TEMPLATES:
      if (value == null) {
        unsetTemplates();
      } else {
        setTemplates((List<PatternAttachmentTemplate>)value);
      }
      break;

    case HOLDERS:
      if (value == null) {
        unsetHolders();
      } else {
        setHolders((List<ContentHolder>)value);
      }
      break;

    case PERMISSIONS:
      if (value == null) {
        unsetPermissions();
      } else {
        setPermissions((DocPermissions)value);
      }
      break;

    }
  }

  /**
   * Generic getter that goes through the typed getters, so unset fields come back as null.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case STAGES:
      return getStages();

    case SC_GRIFS:
      return getScGrifs();

    case TEMPLATES:
      return getTemplates();

    case HOLDERS:
      return getHolders();

    case PERMISSIONS:
      return getPermissions();

    }
    // Reached only if a constant has no case above; a null field fails earlier, because switching
    // on a null enum throws NullPointerException.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null explicitly with IllegalArgumentException, unlike getFieldValue.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case STAGES:
      return isSetStages();
    case SC_GRIFS:
      return isSetScGrifs();
    case TEMPLATES:
      return isSetTemplates();
    case HOLDERS:
      return isSetHolders();
    case PERMISSIONS:
      return isSetPermissions();
    }
    throw new IllegalStateException();
  }

  /**
   * Any object that is not this type, null included, is unequal; otherwise it defers to the typed
   * overload.
   */
  @Override
  public boolean equals(Object that) {
    if (that instanceof com.ralrivel.kaz.thrift.gen.InfoForCreateDoc)
      return this.equals((com.ralrivel.kaz.thrift.gen.InfoForCreateDoc)that);
    return false;
  }

  /**
   * Compares field by field in id order and stops at the first difference; two unset fields count
   * as equal.
   */
  public boolean equals(com.ralrivel.kaz.thrift.gen.InfoForCreateDoc that) {
    if (that == null)
      return false;
    if (this == that)
      return true;

    // The leading true does not change the result; the pair records whether each side has the
    // field.
    boolean this_present_stages = true && this.isSetStages();
    boolean that_present_stages = true && that.isSetStages();
    if (this_present_stages || that_present_stages) {
      // Exactly one side set means unequal, for example stages set here but null in that.
      if (!(this_present_stages && that_present_stages))
        return false;
      // List.equals compares size and then each element in order, so the same elements in another
      // order are unequal.
      if (!this.stages.equals(that.stages))
        return false;
    }

    boolean this_present_scGrifs = true && this.isSetScGrifs();
    boolean that_present_scGrifs = true && that.isSetScGrifs();
    if (this_present_scGrifs || that_present_scGrifs) {
      if (!(this_present_scGrifs && that_present_scGrifs))
        return false;
      if (!this.scGrifs.equals(that.scGrifs))
        return false;
    }

    boolean this_present_templates = true && this.isSetTemplates();
    boolean that_present_templates = true && that.isSetTemplates();
    if (this_present_templates || that_present_templates) {
      if (!(this_present_templates && that_present_templates))
        return false;
      if (!this.templates.equals(that.templates))
        return false;
    }

    boolean this_present_holders = true && this.isSetHolders();
    boolean that_present_holders = true && that.isSetHolders();
    if (this_present_holders || that_present_holders) {
      if (!(this_present_holders && that_present_holders))
        return false;
      if (!this.holders.equals(that.holders))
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

    return true;
  }

  @Override
  public int hashCode() {
    // Each field adds one presence marker, a different constant for set and unset, and then its
    // value hash when set. With every field unset, the first step gives 1 * 8191 + 524287 =
    // 532478, and int overflow simply wraps. This stays consistent with equals, because equal
    // structs have the same presence and the same field values.
    int hashCode = 1;

    hashCode = hashCode * 8191 + ((isSetStages()) ? 131071 : 524287);
    if (isSetStages())
      hashCode = hashCode * 8191 + stages.hashCode();

    hashCode = hashCode * 8191 + ((isSetScGrifs()) ? 131071 : 524287);
    if (isSetScGrifs())
      hashCode = hashCode * 8191 + scGrifs.hashCode();

    hashCode = hashCode * 8191 + ((isSetTemplates()) ? 131071 : 524287);
    if (isSetTemplates())
      hashCode = hashCode * 8191 + templates.hashCode();

    hashCode = hashCode * 8191 + ((isSetHolders()) ? 131071 : 524287);
    if (isSetHolders())
      hashCode = hashCode * 8191 + holders.hashCode();

    hashCode = hashCode * 8191 + ((isSetPermissions()) ? 131071 : 524287);
    if (isSetPermissions())
      hashCode = hashCode * 8191 + permissions.hashCode();

    return hashCode;
  }

  @Override
  public int compareTo(com.ralrivel.kaz.thrift.gen.InfoForCreateDoc other) {
    // Instances of different runtime classes are ordered by class name before any field is
    // compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Presence is compared first, and an unset field orders before a set one: with stages set here
    // and unset in other, Boolean true compared with false gives 1, so this sorts after.
    lastComparison = Boolean.valueOf(isSetStages()).compareTo(other.isSetStages());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStages()) {
      // Only when both sides have the field are the values compared, through Thrift's helper; the
      // first nonzero result decides.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.stages, other.stages);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetScGrifs()).compareTo(other.isSetScGrifs());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetScGrifs()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.scGrifs, other.scGrifs);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTemplates()).compareTo(other.isSetTemplates());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTemplates()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.templates, other.templates);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHolders()).compareTo(other.isSetHolders());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHolders()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.holders, other.holders);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPermissions()).compareTo(other.isSetPermissions());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPermissions()) {
      // permissions is compared as a single nested struct rather than a list.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.permissions, other.permissions);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Same lookup as _Fields.findByThriftId, so unknown ids give null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * The protocol decides, through scheme(), whether the standard or the tuple layout is read.
   */
  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    scheme(iprot).read(iprot, this);
  }

  /**
   * The same scheme choice as read applies, so a writer and reader using the same protocol agree
   * on the layout.
   */
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    scheme(oprot).write(oprot, this);
  }

  /**
   * Prints every field in id order and writes null for unset ones; list and nested contents use
   * their own toString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("InfoForCreateDoc(");

    sb.append("stages:");
    if (this.stages == null) {
      sb.append("null");
    } else {
      sb.append(this.stages);
    }
    sb.append(", ");
    sb.append("scGrifs:");
    if (this.scGrifs == null) {
      sb.append("null");
    } else {
      sb.append(this.scGrifs);
    }
    sb.append(", ");
    sb.append("templates:");
    if (this.templates == null) {
      sb.append("null");
    } else {
      sb.append(this.templates);
    }
    sb.append(", ");
    sb.append("holders:");
    if (this.holders == null) {
      sb.append("null");
    } else {
      sb.append(this.holders);
    }
    sb.append(", ");
    sb.append("permissions:");
    if (this.permissions == null) {
      sb.append("null");
    } else {
      sb.append(this.permissions);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so this only passes validation down to permissions when it is set; the
   * list elements are not checked here.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for sub-struct validity
    if (permissions != null) {
      permissions.validate();
    }
  }

  /**
   * Java serialization stores the struct through the compact protocol, whose standard scheme
   * writes field headers and ids.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      // Wraps the Thrift failure, since this method may only throw IOException.
      throw new java.io.IOException(te);
    }
  }

  /**
   * Java deserialization does not run this class's constructors, so all fields start null and read
   * fills in only those present in the stream.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /** Picks the standard or tuple scheme matching the protocol. */
  private static <S extends org.apache.thrift.scheme.IScheme> S scheme(org.apache.thrift.protocol.TProtocol proto) {
    // A protocol that reports StandardScheme gets the standard scheme; every other protocol, such
    // as the tuple protocol, gets the tuple scheme.
    return (org.apache.thrift.scheme.StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }

  /**
   * Hands out a new standard scheme for each call.
   */
  private static class InfoForCreateDocStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public InfoForCreateDocStandardScheme getScheme() {
      return new InfoForCreateDocStandardScheme();
    }
  }

  private static class InfoForCreateDocStandardScheme extends org.apache.thrift.scheme.StandardScheme<com.ralrivel.kaz.thrift.gen.InfoForCreateDoc> {

    /**
     * Reads fields until a STOP marker, in whatever order they arrive. Unknown ids and fields
     * whose wire type does not match are skipped rather than rejected, so data from peers with
     * extra or changed fields still loads.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, com.ralrivel.kaz.thrift.gen.InfoForCreateDoc struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // STAGES
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                // Replaces any list already in the field, presized to the count the stream
                // declares.
                struct.stages = new ArrayList<DocumentPatternStage>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  DocumentPatternStage elem;
                  elem = new DocumentPatternStage();
                  elem.read(iprot);
                  struct.stages.add(elem);
                }
                iprot.readListEnd();
              }
              // This call changes nothing, because the non-null list already counts as set.
              struct.setStagesIsSet(true);
            } else { 
              // A stages field with a non-list type is skipped, and any earlier value of the field
              // stays as it was.
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // SC_GRIFS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                struct.scGrifs = new ArrayList<SecurityClassification>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  SecurityClassification elem;
                  elem = new SecurityClassification();
                  elem.read(iprot);
                  struct.scGrifs.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setScGrifsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // TEMPLATES
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                struct.templates = new ArrayList<PatternAttachmentTemplate>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  PatternAttachmentTemplate elem;
                  elem = new PatternAttachmentTemplate();
                  elem.read(iprot);
                  struct.templates.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setTemplatesIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // HOLDERS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                struct.holders = new ArrayList<ContentHolder>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  ContentHolder elem;
                  elem = new ContentHolder();
                  elem.read(iprot);
                  struct.holders.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setHoldersIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // PERMISSIONS
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // A new nested struct is created and filled from the stream, replacing any existing
              // one.
              struct.permissions = new DocPermissions();
              struct.permissions.read(iprot);
              struct.setPermissionsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Runs after every field, skipped ones included, to keep the protocol in step.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Validates only after the whole struct has been read, so a bad nested permissions struct
      // fails the read.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, com.ralrivel.kaz.thrift.gen.InfoForCreateDoc struct) throws org.apache.thrift.TException {
      // Validates before writing anything, so invalid data fails without emitting a partial
      // struct.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Unset fields are left out of the stream entirely, and a reader then leaves them null.
      if (struct.stages != null) {
        oprot.writeFieldBegin(STAGES_FIELD_DESC);
        {
          // The list header records the element type as STRUCT and the element count, and the
          // reader sizes its list from that count.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.stages.size()));
          for (DocumentPatternStage elem : struct.stages)
          {
            elem.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.scGrifs != null) {
        oprot.writeFieldBegin(SC_GRIFS_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.scGrifs.size()));
          for (SecurityClassification elem : struct.scGrifs)
          {
            elem.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.templates != null) {
        oprot.writeFieldBegin(TEMPLATES_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.templates.size()));
          for (PatternAttachmentTemplate elem : struct.templates)
          {
            elem.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.holders != null) {
        oprot.writeFieldBegin(HOLDERS_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.holders.size()));
          for (ContentHolder elem : struct.holders)
          {
            elem.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // permissions is written as a nested struct with its own field markers.
      if (struct.permissions != null) {
        oprot.writeFieldBegin(PERMISSIONS_FIELD_DESC);
        struct.permissions.write(oprot);
        oprot.writeFieldEnd();
      }
      // The stop marker ends the struct, which is what breaks the reader's loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Hands out a new tuple scheme for each call.
   */
  private static class InfoForCreateDocTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public InfoForCreateDocTupleScheme getScheme() {
      return new InfoForCreateDocTupleScheme();
    }
  }

  /**
   * Compact layout with no field headers: a presence bitset, then each set field in id order.
   * Reader and writer must agree on field order and on the bit count of 5.
   */
  private static class InfoForCreateDocTupleScheme extends org.apache.thrift.scheme.TupleScheme<com.ralrivel.kaz.thrift.gen.InfoForCreateDoc> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, com.ralrivel.kaz.thrift.gen.InfoForCreateDoc struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Bit i stands for field id i + 1; with only stages and permissions set, bits 0 and 4 are
      // on.
      java.util.BitSet optionals = new java.util.BitSet();
      if (struct.isSetStages()) {
        optionals.set(0);
      }
      if (struct.isSetScGrifs()) {
        optionals.set(1);
      }
      if (struct.isSetTemplates()) {
        optionals.set(2);
      }
      if (struct.isSetHolders()) {
        optionals.set(3);
      }
      if (struct.isSetPermissions()) {
        optionals.set(4);
      }
      // Always writes exactly 5 bits, matching readBitSet(5) on the reading side.
      oprot.writeBitSet(optionals, 5);
      if (struct.isSetStages()) {
        {
          // A list goes out as a bare i32 count followed by its elements, with no element-type
          // marker.
          oprot.writeI32(struct.stages.size());
          for (DocumentPatternStage elem : struct.stages)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetScGrifs()) {
        {
          oprot.writeI32(struct.scGrifs.size());
          for (SecurityClassification elem : struct.scGrifs)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetTemplates()) {
        {
          oprot.writeI32(struct.templates.size());
          for (PatternAttachmentTemplate elem : struct.templates)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetHolders()) {
        {
          oprot.writeI32(struct.holders.size());
          for (ContentHolder elem : struct.holders)
          {
            elem.write(oprot);
          }
        }
      }
      // permissions is written last, with no length or header of its own.
      if (struct.isSetPermissions()) {
        struct.permissions.write(oprot);
      }
    }

    /**
     * Reads the count that write() emitted as a plain i32 and rejects a negative count before it
     * is used to size a list.
     */
    private static org.apache.thrift.protocol.TList readStructList(org.apache.thrift.protocol.TTupleProtocol iprot) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TList list = iprot.readListBegin(org.apache.thrift.protocol.TType.STRUCT);
      // For example, a count of -1 fails here with NEGATIVE_SIZE instead of reaching the ArrayList
      // constructor.
      if (list.size < 0) {
        throw new org.apache.thrift.protocol.TProtocolException(org.apache.thrift.protocol.TProtocolException.NEGATIVE_SIZE, "Negative length: " + list.size);
      }
      return list;
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, com.ralrivel.kaz.thrift.gen.InfoForCreateDoc struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Presence bits decide which fields follow; fields whose bit is off are not touched and keep
      // their current values.
      java.util.BitSet incoming = iprot.readBitSet(5);
      if (incoming.get(0)) {
        {
          // list sizes are written as plain i32 by write()
          org.apache.thrift.protocol.TList list = readStructList(iprot);
          // Presized from the checked count, then filled element by element in stream order.
          struct.stages = new ArrayList<DocumentPatternStage>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            DocumentPatternStage elem;
            elem = new DocumentPatternStage();
            elem.read(iprot);
            struct.stages.add(elem);
          }
        }
        struct.setStagesIsSet(true);
      }
      if (incoming.get(1)) {
        {
          org.apache.thrift.protocol.TList list = readStructList(iprot);
          struct.scGrifs = new ArrayList<SecurityClassification>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            SecurityClassification elem;
            elem = new SecurityClassification();
            elem.read(iprot);
            struct.scGrifs.add(elem);
          }
        }
        struct.setScGrifsIsSet(true);
      }
      if (incoming.get(2)) {
        {
          org.apache.thrift.protocol.TList list = readStructList(iprot);
          struct.templates = new ArrayList<PatternAttachmentTemplate>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            PatternAttachmentTemplate elem;
            elem = new PatternAttachmentTemplate();
            elem.read(iprot);
            struct.templates.add(elem);
          }
        }
        struct.setTemplatesIsSet(true);
      }
      if (incoming.get(3)) {
        {
          org.apache.thrift.protocol.TList list = readStructList(iprot);
          struct.holders = new ArrayList<ContentHolder>(list.size);
          for (int i = 0; i < list.size; ++i)
          {
            ContentHolder elem;
            elem = new ContentHolder();
            elem.read(iprot);
            struct.holders.add(elem);
          }
        }
        struct.setHoldersIsSet(true);
      }
      // The nested struct is read last, just as write placed it.
      if (incoming.get(4)) {
        struct.permissions = new DocPermissions();
        struct.permissions.read(iprot);
        struct.setPermissionsIsSet(true);
      }
    }
  }

}
