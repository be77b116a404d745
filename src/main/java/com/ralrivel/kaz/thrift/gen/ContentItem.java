/*
 * Holds one content item as a Thrift struct of forty tagged fields, among them nested child items,
 * user lists, two string-to-string maps and several nested structs, and moves it through four
 * encodings: Thrift's field-tagged standard scheme, its dense tuple scheme, Java serialization
 * (routed through the compact protocol) and Android Parcels. An object field counts as present
 * when it is non-null. Each of the eleven primitive fields is present when its bit is set in one
 * short bitfield, which every copy, comparison and codec consults. read and write choose a scheme
 * for each protocol. The Parcel writer and the Parcel constructor must list the fields in the same
 * order.
 */
package com.ralrivel.kaz.thrift.gen;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.MapMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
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
 * Элемент контента
 */
public class ContentItem implements TBase<ContentItem, ContentItem._Fields>, java.io.Serializable, Cloneable, Comparable<ContentItem>, android.os.Parcelable {
  /**
   * Struct descriptor passed to writeStructBegin by the standard writer; the tuple writer never
   * uses it.
   */
  private static final TStruct STRUCT_DESC = new TStruct("ContentItem");

  /**
   * Wire descriptors giving each field's name, Thrift type and id. The standard writer sends the
   * id and type before each value, and the reader dispatches on the id and checks the type.
   * Changing an id or a type here makes data written under the old one unreadable for that field,
   * which is then skipped.
   */
  private static final TField ID_FIELD_DESC = new TField("id", TType.STRING, (short)1);
  private static final TField O_NAME_FIELD_DESC = new TField("oName", TType.STRING, (short)2);
  private static final TField VALUE_FIELD_DESC = new TField("value", TType.STRUCT, (short)3);
  private static final TField TYPE_FIELD_DESC = new TField("type", TType.I32, (short)4);
  private static final TField SEARCH_FIELD_DESC = new TField("search", TType.BOOL, (short)5);
  private static final TField REQUARED_FIELD_DESC = new TField("requared", TType.BOOL, (short)6);
  private static final TField READ_ONLY_FIELD_DESC = new TField("readOnly", TType.BOOL, (short)7);
  private static final TField ORDER_FIELD_DESC = new TField("order", TType.I32, (short)8);
  private static final TField DESCRIPTION_CONT_ITEM_FIELD_DESC = new TField("descriptionContItem", TType.STRING, (short)9);
  private static final TField SHOW_TYPE_FIELD_DESC = new TField("showType", TType.I32, (short)10);
  private static final TField TAB_ID_FIELD_DESC = new TField("tabId", TType.STRING, (short)11);
  private static final TField KEY_FIELD_DESC = new TField("key", TType.STRING, (short)12);
  private static final TField SHOW_PLACE_FIELD_DESC = new TField("showPlace", TType.I32, (short)13);
  private static final TField HAND_BOOK_ID_FIELD_DESC = new TField("handBookId", TType.STRING, (short)14);
  /**
   * Collections are tagged LIST or MAP on the wire; their element types travel in the list or map
   * header the standard writer emits, not in this descriptor.
   */
  private static final TField USERS_FIELD_DESC = new TField("users", TType.LIST, (short)15);
  private static final TField TABLE_DEFENITION_FIELD_DESC = new TField("tableDefenition", TType.STRUCT, (short)16);
  private static final TField TABLE_KEY_FIELD_DESC = new TField("tableKey", TType.STRING, (short)17);
  private static final TField ROW_NUMBER_FIELD_DESC = new TField("rowNumber", TType.I32, (short)18);
  private static final TField CHILD_ITEMS_FIELD_DESC = new TField("childItems", TType.LIST, (short)19);
  private static final TField AVAILABLE_USERS_FIELD_DESC = new TField("availableUsers", TType.LIST, (short)20);
  private static final TField T_MASK_FIELD_DESC = new TField("tMask", TType.STRING, (short)21);
  private static final TField LIST_VIEW_FIELD_DESC = new TField("listView", TType.BOOL, (short)22);
  private static final TField VISIBLE_FIELD_DESC = new TField("visible", TType.BOOL, (short)23);
  private static final TField VISIBLE_SCRIPT_FIELD_DESC = new TField("visibleScript", TType.STRING, (short)24);
  private static final TField READONLY_SCRIPT_FIELD_DESC = new TField("readonlyScript", TType.STRING, (short)25);
  private static final TField ON_CHANGE_SCRIPT_FIELD_DESC = new TField("onChangeScript", TType.STRING, (short)26);
  private static final TField FIELDS_FIELD_DESC = new TField("fields", TType.LIST, (short)27);
  private static final TField ATTRIBUTES_FIELD_DESC = new TField("attributes", TType.STRING, (short)28);
  private static final TField T_MASK_DESC_FIELD_DESC = new TField("tMaskDesc", TType.STRING, (short)29);
  private static final TField DISPLAYED_NAME_FIELD_DESC = new TField("displayedName", TType.STRING, (short)30);
  private static final TField DEPARTMENT_FIELD_DESC = new TField("department", TType.STRUCT, (short)31);
  private static final TField ATTACHMENT_FIELD_DESC = new TField("attachment", TType.STRUCT, (short)32);
  private static final TField QUICK_FILL_FIELD_DESC = new TField("quickFill", TType.BOOL, (short)33);
  private static final TField ONLY_ACTIVE_USER_FIELD_DESC = new TField("onlyActiveUser", TType.BOOL, (short)34);
  private static final TField MAX_USER_COUNT_FIELD_DESC = new TField("maxUserCount", TType.I32, (short)35);
  /**
   * Ids jump from 35 to 38 here. No field uses 36 or 37, and the standard reader skips either id
   * if it arrives.
   */
  private static final TField ITEM_H_B_FILTER_LIST_FIELD_DESC = new TField("itemHBFilterList", TType.LIST, (short)38);
  private static final TField HAND_BOOK_FIELD_DESC = new TField("handBook", TType.STRUCT, (short)39);
  private static final TField COLUMN_SELECTOR_FIELD_DESC = new TField("columnSelector", TType.I32, (short)40);
  /**
   * The last two fields are string-to-string maps tagged MAP; their header carries STRING for both
   * key and value.
   */
  private static final TField O_NAME_LOC_FIELD_DESC = new TField("oNameLoc", TType.MAP, (short)41);
  private static final TField DESCRIPTION_CONT_ITEM_LOC_FIELD_DESC = new TField("descriptionContItemLoc", TType.MAP, (short)42);

  /**
   * Both factories are consulted by scheme(); each getScheme call returns a new scheme object, and
   * neither scheme class holds any state of its own.
   */
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new ContentItemStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new ContentItemTupleSchemeFactory();

  /**
   * Object-typed fields have no isset bit: each is present exactly when non-null, so assigning
   * null to the public field has the same effect as its unset method.
   */
  public String id; // optional
  public String oName; // optional
  public ContentItemValue value; // optional
  /**
   * 
   * @see ContentItemType
   */
  public ContentItemType type;
  /**
   * search, requared, readOnly and order have DEFAULT requirement: the standard writer emits them
   * whatever their bits say, and equals compares them by value alone, while compareTo and the
   * tuple scheme still go through their bits.
   */
  public boolean search;
  public boolean requared;
  public boolean readOnly;
  /**
   * order is the fourth DEFAULT primitive; its bit is 3, so setting it alone gives a bitfield of
   * 8.
   */
  public int order;
  public String descriptionContItem; // optional
  /**
   * 
   * @see ContentItemShowType
   */
  public ContentItemShowType showType; // optional
  public String tabId; // optional
  public String key; // optional
  /**
   * 
   * @see ContentItemShowPlace
   */
  public ContentItemShowPlace showPlace; // optional
  public String handBookId; // optional
  public List<UserOrGroup> users; // optional
  public ContentTableDefinition tableDefenition; // optional
  public String tableKey; // optional
  /**
   * The optional primitives (rowNumber, listView, visible, quickFill, onlyActiveUser,
   * maxUserCount, columnSelector) keep a value even when unset; only their bit decides whether
   * they are written, compared, hashed or printed.
   */
  public int rowNumber; // optional
  /**
   * Recursive field: each child is a full ContentItem, so copying, comparing, hashing, printing
   * and every codec descend through the whole tree, and the tree must stay free of cycles for any
   * of them to finish.
   */
  public List<ContentItem> childItems; // optional
  public List<UserOrGroup> availableUsers; // optional
  public String tMask; // optional
  public boolean listView; // optional
  public boolean visible; // optional
  public String visibleScript; // optional
  public String readonlyScript; // optional
  public String onChangeScript; // optional
  public List<String> fields; // optional
  public String attributes; // optional
  public String tMaskDesc; // optional
  public String displayedName; // optional
  public Department department; // optional
  public Attachment attachment; // optional
  public boolean quickFill; // optional
  public boolean onlyActiveUser; // optional
  public int maxUserCount; // optional
  /**
   * Unlike its neighbours this list has DEFAULT requirement: the standard writer emits it whenever
   * it is non-null, toString always prints it, and the six-argument constructor takes it.
   */
  public List<ContentItemHBFilter> itemHBFilterList;
  public HandBook handBook; // optional
  public int columnSelector; // optional
  /**
   * Readers rebuild these maps as HashMap, so after decoding their iteration order is whatever
   * HashMap gives, not the order in which entries were written.
   */
  public Map<String,String> oNameLoc; // optional
  public Map<String,String> descriptionContItemLoc; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant pairs a Thrift field id with the field's wire name; findByThriftId looks
     * constants up by the id and findByName by the name.
     */
    ID((short)1, "id"),
    O_NAME((short)2, "oName"),
    VALUE((short)3, "value"),
    /**
     * 
     * @see ContentItemType
     */
    TYPE((short)4, "type"),
    SEARCH((short)5, "search"),
    REQUARED((short)6, "requared"),
    READ_ONLY((short)7, "readOnly"),
    ORDER((short)8, "order"),
    DESCRIPTION_CONT_ITEM((short)9, "descriptionContItem"),
    /**
     * 
     * @see ContentItemShowType
     */
    SHOW_TYPE((short)10, "showType"),
    TAB_ID((short)11, "tabId"),
    KEY((short)12, "key"),
    /**
     * 
     * @see ContentItemShowPlace
     */
    SHOW_PLACE((short)13, "showPlace"),
    HAND_BOOK_ID((short)14, "handBookId"),
    USERS((short)15, "users"),
    TABLE_DEFENITION((short)16, "tableDefenition"),
    TABLE_KEY((short)17, "tableKey"),
    ROW_NUMBER((short)18, "rowNumber"),
    CHILD_ITEMS((short)19, "childItems"),
    AVAILABLE_USERS((short)20, "availableUsers"),
    T_MASK((short)21, "tMask"),
    LIST_VIEW((short)22, "listView"),
    VISIBLE((short)23, "visible"),
    VISIBLE_SCRIPT((short)24, "visibleScript"),
    READONLY_SCRIPT((short)25, "readonlyScript"),
    ON_CHANGE_SCRIPT((short)26, "onChangeScript"),
    FIELDS((short)27, "fields"),
    ATTRIBUTES((short)28, "attributes"),
    T_MASK_DESC((short)29, "tMaskDesc"),
    DISPLAYED_NAME((short)30, "displayedName"),
    DEPARTMENT((short)31, "department"),
    ATTACHMENT((short)32, "attachment"),
    QUICK_FILL((short)33, "quickFill"),
    ONLY_ACTIVE_USER((short)34, "onlyActiveUser"),
    MAX_USER_COUNT((short)35, "maxUserCount"),
    ITEM_HBFILTER_LIST((short)38, "itemHBFilterList"),
    HAND_BOOK((short)39, "handBook"),
    COLUMN_SELECTOR((short)40, "columnSelector"),
    O_NAME_LOC((short)41, "oNameLoc"),
    DESCRIPTION_CONT_ITEM_LOC((short)42, "descriptionContItemLoc");

    /**
     * Name index filled once by the static block below, so findByName costs one hash lookup
     * instead of a scan over forty constants.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Every constant goes in; the forty names are distinct, so no entry overwrites another.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // A switch rather than a table: any id without a case, such as 36, 37, 0 or 43, falls to
      // default and yields null. Example: findByThriftId(38) returns ITEM_HBFILTER_LIST, and
      // findByThriftId(36) returns null.
      switch(fieldId) {
        case 1: // ID
          return ID;
        case 2: // O_NAME
          return O_NAME;
        case 3: // VALUE
          return VALUE;
        case 4: // TYPE
          return TYPE;
        case 5: // SEARCH
          return SEARCH;
        case 6: // REQUARED
          return REQUARED;
        case 7: // READ_ONLY
          return READ_ONLY;
        case 8: // ORDER
          return ORDER;
        case 9: // DESCRIPTION_CONT_ITEM
          return DESCRIPTION_CONT_ITEM;
        case 10: // SHOW_TYPE
          return SHOW_TYPE;
        case 11: // TAB_ID
          return TAB_ID;
        case 12: // KEY
          return KEY;
        case 13: // SHOW_PLACE
          return SHOW_PLACE;
        case 14: // HAND_BOOK_ID
          return HAND_BOOK_ID;
        case 15: // USERS
          return USERS;
        case 16: // TABLE_DEFENITION
          return TABLE_DEFENITION;
        case 17: // TABLE_KEY
          return TABLE_KEY;
        case 18: // ROW_NUMBER
          return ROW_NUMBER;
        case 19: // CHILD_ITEMS
          return CHILD_ITEMS;
        case 20: // AVAILABLE_USERS
          return AVAILABLE_USERS;
        case 21: // T_MASK
          return T_MASK;
        case 22: // LIST_VIEW
          return LIST_VIEW;
        case 23: // VISIBLE
          return VISIBLE;
        case 24: // VISIBLE_SCRIPT
          return VISIBLE_SCRIPT;
        case 25: // READONLY_SCRIPT
          return READONLY_SCRIPT;
        case 26: // ON_CHANGE_SCRIPT
          return ON_CHANGE_SCRIPT;
        case 27: // FIELDS
          return FIELDS;
        case 28: // ATTRIBUTES
          return ATTRIBUTES;
        case 29: // T_MASK_DESC
          return T_MASK_DESC;
        case 30: // DISPLAYED_NAME
          return DISPLAYED_NAME;
        case 31: // DEPARTMENT
          return DEPARTMENT;
        case 32: // ATTACHMENT
          return ATTACHMENT;
        case 33: // QUICK_FILL
          return QUICK_FILL;
        case 34: // ONLY_ACTIVE_USER
          return ONLY_ACTIVE_USER;
        case 35: // MAX_USER_COUNT
          return MAX_USER_COUNT;
        case 38: // ITEM_HBFILTER_LIST
          return ITEM_HBFILTER_LIST;
        case 39: // HAND_BOOK
          return HAND_BOOK;
        case 40: // COLUMN_SELECTOR
          return COLUMN_SELECTOR;
        case 41: // O_NAME_LOC
          return O_NAME_LOC;
        case 42: // DESCRIPTION_CONT_ITEM_LOC
          return DESCRIPTION_CONT_ITEM_LOC;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Throwing variant of the id lookup; for id 36 it raises IllegalArgumentException with the
      // message "Field 36 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Exact, case-sensitive match on the wire name: "oName" finds O_NAME, while "ONAME" or
      // "o_name" return null.
      return byName.get(name);
    }

    /**
     * Both values are fixed per constant at class load; getThriftFieldId returns the id the
     * standard scheme sends on the wire.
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
  private static final int __SEARCH_ISSET_ID = 0;
  /**
   * Bit positions inside __isset_bitfield, one per primitive field in field-id order; object
   * fields need none because null marks them absent.
   */
  private static final int __REQUARED_ISSET_ID = 1;
  private static final int __READONLY_ISSET_ID = 2;
  private static final int __ORDER_ISSET_ID = 3;
  private static final int __ROWNUMBER_ISSET_ID = 4;
  private static final int __LISTVIEW_ISSET_ID = 5;
  private static final int __VISIBLE_ISSET_ID = 6;
  private static final int __QUICKFILL_ISSET_ID = 7;
  private static final int __ONLYACTIVEUSER_ISSET_ID = 8;
  private static final int __MAXUSERCOUNT_ISSET_ID = 9;
  /**
   * Eleven positions, 0 through 10, are in use, so all fit below the sign bit of the 16-bit short
   * that holds them.
   */
  private static final int __COLUMNSELECTOR_ISSET_ID = 10;
  /**
   * Example: after setSearch and setOrder on a new item, bits 0 and 3 are set and the value is 1 +
   * 8 = 9; with all eleven set it is 2047. The copy constructor, Java deserialization and the
   * Parcel constructor each restore it as a whole.
   */
  private short __isset_bitfield = 0;
  /**
   * The 34 fields with OPTIONAL requirement, which is every field except type, search, requared,
   * readOnly, order and itemHBFilterList.
   */
  private static final _Fields optionals[] = {_Fields.ID,_Fields.O_NAME,_Fields.VALUE,_Fields.DESCRIPTION_CONT_ITEM,_Fields.SHOW_TYPE,_Fields.TAB_ID,_Fields.KEY,_Fields.SHOW_PLACE,_Fields.HAND_BOOK_ID,_Fields.USERS,_Fields.TABLE_DEFENITION,_Fields.TABLE_KEY,_Fields.ROW_NUMBER,_Fields.CHILD_ITEMS,_Fields.AVAILABLE_USERS,_Fields.T_MASK,_Fields.LIST_VIEW,_Fields.VISIBLE,_Fields.VISIBLE_SCRIPT,_Fields.READONLY_SCRIPT,_Fields.ON_CHANGE_SCRIPT,_Fields.FIELDS,_Fields.ATTRIBUTES,_Fields.T_MASK_DESC,_Fields.DISPLAYED_NAME,_Fields.DEPARTMENT,_Fields.ATTACHMENT,_Fields.QUICK_FILL,_Fields.ONLY_ACTIVE_USER,_Fields.MAX_USER_COUNT,_Fields.HAND_BOOK,_Fields.COLUMN_SELECTOR,_Fields.O_NAME_LOC,_Fields.DESCRIPTION_CONT_ITEM_LOC};
  /**
   * Per-field requirement and type description, keyed by _Fields and published read-only for
   * reflective Thrift tooling.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap iterates keys in enum declaration order, which here is ascending field id.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // Requirement values here mirror the field comments: OPTIONAL for the 34 optional fields,
    // DEFAULT for the other six; none is REQUIRED, so validate has no own-field checks to make.
    tmpMap.put(_Fields.ID, new FieldMetaData("id", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.O_NAME, new FieldMetaData("oName", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.VALUE, new FieldMetaData("value", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, ContentItemValue.class)));
    // type and the next four entries are DEFAULT, matching the fields the standard writer sends
    // without a presence test (type only needs to be non-null).
    tmpMap.put(_Fields.TYPE, new FieldMetaData("type", TFieldRequirementType.DEFAULT, 
        new EnumMetaData(TType.ENUM, ContentItemType.class)));
    tmpMap.put(_Fields.SEARCH, new FieldMetaData("search", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.REQUARED, new FieldMetaData("requared", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.READ_ONLY, new FieldMetaData("readOnly", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.ORDER, new FieldMetaData("order", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.DESCRIPTION_CONT_ITEM, new FieldMetaData("descriptionContItem", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SHOW_TYPE, new FieldMetaData("showType", TFieldRequirementType.OPTIONAL, 
        new EnumMetaData(TType.ENUM, ContentItemShowType.class)));
    // The second argument names a typedef: tabId and handBookId are strings declared through a
    // typedef named ID, and the name is recorded only as metadata.
    tmpMap.put(_Fields.TAB_ID, new FieldMetaData("tabId", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING , "ID")));
    tmpMap.put(_Fields.KEY, new FieldMetaData("key", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SHOW_PLACE, new FieldMetaData("showPlace", TFieldRequirementType.OPTIONAL, 
        new EnumMetaData(TType.ENUM, ContentItemShowPlace.class)));
    tmpMap.put(_Fields.HAND_BOOK_ID, new FieldMetaData("handBookId", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING , "ID")));
    // A list field is described by its container type plus the metadata of its element, here a
    // struct given by class.
    tmpMap.put(_Fields.USERS, new FieldMetaData("users", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, UserOrGroup.class))));
    tmpMap.put(_Fields.TABLE_DEFENITION, new FieldMetaData("tableDefenition", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, ContentTableDefinition.class)));
    tmpMap.put(_Fields.TABLE_KEY, new FieldMetaData("tableKey", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ROW_NUMBER, new FieldMetaData("rowNumber", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    // childItems elements are described by type name rather than by StructMetaData with a class,
    // as are the attachment field and the itemHBFilterList elements below.
    tmpMap.put(_Fields.CHILD_ITEMS, new FieldMetaData("childItems", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.STRUCT        , "ContentItem"))));
    tmpMap.put(_Fields.AVAILABLE_USERS, new FieldMetaData("availableUsers", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, UserOrGroup.class))));
    tmpMap.put(_Fields.T_MASK, new FieldMetaData("tMask", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.LIST_VIEW, new FieldMetaData("listView", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.VISIBLE, new FieldMetaData("visible", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.VISIBLE_SCRIPT, new FieldMetaData("visibleScript", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.READONLY_SCRIPT, new FieldMetaData("readonlyScript", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ON_CHANGE_SCRIPT, new FieldMetaData("onChangeScript", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.FIELDS, new FieldMetaData("fields", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.STRING))));
    tmpMap.put(_Fields.ATTRIBUTES, new FieldMetaData("attributes", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.T_MASK_DESC, new FieldMetaData("tMaskDesc", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.DISPLAYED_NAME, new FieldMetaData("displayedName", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.DEPARTMENT, new FieldMetaData("department", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, Department.class)));
    // attachment is described by type name only, although it is read and written through its own
    // struct methods like the other nested structs.
    tmpMap.put(_Fields.ATTACHMENT, new FieldMetaData("attachment", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRUCT        , "Attachment")));
    tmpMap.put(_Fields.QUICK_FILL, new FieldMetaData("quickFill", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.ONLY_ACTIVE_USER, new FieldMetaData("onlyActiveUser", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.MAX_USER_COUNT, new FieldMetaData("maxUserCount", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    // The only DEFAULT collection; every other list and map is OPTIONAL.
    tmpMap.put(_Fields.ITEM_HBFILTER_LIST, new FieldMetaData("itemHBFilterList", TFieldRequirementType.DEFAULT, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.STRUCT        , "ContentItemHBFilter"))));
    tmpMap.put(_Fields.HAND_BOOK, new FieldMetaData("handBook", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, HandBook.class)));
    tmpMap.put(_Fields.COLUMN_SELECTOR, new FieldMetaData("columnSelector", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    // Map metadata gives separate value metadata for the key and the value, both STRING here.
    tmpMap.put(_Fields.O_NAME_LOC, new FieldMetaData("oNameLoc", TFieldRequirementType.OPTIONAL, 
        new MapMetaData(TType.MAP, 
            new FieldValueMetaData(TType.STRING), 
            new FieldValueMetaData(TType.STRING))));
    tmpMap.put(_Fields.DESCRIPTION_CONT_ITEM_LOC, new FieldMetaData("descriptionContItemLoc", TFieldRequirementType.OPTIONAL, 
        new MapMetaData(TType.MAP, 
            new FieldValueMetaData(TType.STRING), 
            new FieldValueMetaData(TType.STRING))));
    // Wrapped unmodifiable so no caller can alter the shared description that other code may read.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map in Thrift's global metadata registry under ContentItem.class, from which
    // FieldMetaData.getStructMetaDataMap returns it.
    FieldMetaData.addStructMetaDataMap(ContentItem.class, metaDataMap);
  }

  /**
   * Leaves every object field null and every bit clear, so nothing counts as present; both Thrift
   * read paths start from this state.
   */
  public ContentItem() {
  }

  /**
   * Takes the six DEFAULT fields. The four primitives are marked present; type and
   * itemHBFilterList are present only if non-null values are passed. The list is kept by
   * reference, not copied.
   */
  public ContentItem(
    ContentItemType type,
    boolean search,
    boolean requared,
    boolean readOnly,
    int order,
    List<ContentItemHBFilter> itemHBFilterList)
  {
    this();
    this.type = type;
    this.search = search;
    setSearchIsSet(true);
    this.requared = requared;
    setRequaredIsSet(true);
    this.readOnly = readOnly;
    setReadOnlyIsSet(true);
    this.order = order;
    setOrderIsSet(true);
    this.itemHBFilterList = itemHBFilterList;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ContentItem(ContentItem other) {
    // All eleven bits are copied at once before the values, so a primitive unset in other stays
    // unset here even though its value is copied below as well.
    __isset_bitfield = other.__isset_bitfield;
    // Strings and enum constants are immutable and shared; nested structs and collections get new
    // instances further down.
    if (other.isSetId()) {
      this.id = other.id;
    }
    if (other.isSetOName()) {
      this.oName = other.oName;
    }
    if (other.isSetValue()) {
      // How deep this copy goes for the nested value is decided by ContentItemValue's own copy
      // constructor; the same holds for every nested struct type copied below.
      this.value = new ContentItemValue(other.value);
    }
    if (other.isSetType()) {
      this.type = other.type;
    }
    // Primitive values are copied whether or not their bits are set; the bitfield copied above
    // decides their presence.
    this.search = other.search;
    this.requared = other.requared;
    this.readOnly = other.readOnly;
    this.order = other.order;
    if (other.isSetDescriptionContItem()) {
      this.descriptionContItem = other.descriptionContItem;
    }
    if (other.isSetShowType()) {
      this.showType = other.showType;
    }
    if (other.isSetTabId()) {
      this.tabId = other.tabId;
    }
    if (other.isSetKey()) {
      this.key = other.key;
    }
    if (other.isSetShowPlace()) {
      this.showPlace = other.showPlace;
    }
    if (other.isSetHandBookId()) {
      this.handBookId = other.handBookId;
    }
    if (other.isSetUsers()) {
      // A new list sized to the source with each element copied, so later changes to either list
      // or its elements do not reach the other.
      List<UserOrGroup> __this__users = new ArrayList<UserOrGroup>(other.users.size());
      for (UserOrGroup other_element : other.users) {
        __this__users.add(new UserOrGroup(other_element));
      }
      this.users = __this__users;
    }
    if (other.isSetTableDefenition()) {
      this.tableDefenition = new ContentTableDefinition(other.tableDefenition);
    }
    if (other.isSetTableKey()) {
      this.tableKey = other.tableKey;
    }
    this.rowNumber = other.rowNumber;
    if (other.isSetChildItems()) {
      // Recurses through the child tree, one constructor call per child, so recursion depth equals
      // tree depth.
      List<ContentItem> __this__childItems = new ArrayList<ContentItem>(other.childItems.size());
      for (ContentItem other_element : other.childItems) {
        __this__childItems.add(new ContentItem(other_element));
      }
      this.childItems = __this__childItems;
    }
    if (other.isSetAvailableUsers()) {
      List<UserOrGroup> __this__availableUsers = new ArrayList<UserOrGroup>(other.availableUsers.size());
      for (UserOrGroup other_element : other.availableUsers) {
        __this__availableUsers.add(new UserOrGroup(other_element));
      }
      this.availableUsers = __this__availableUsers;
    }
    if (other.isSetTMask()) {
      this.tMask = other.tMask;
    }
    this.listView = other.listView;
    this.visible = other.visible;
    if (other.isSetVisibleScript()) {
      this.visibleScript = other.visibleScript;
    }
    if (other.isSetReadonlyScript()) {
      this.readonlyScript = other.readonlyScript;
    }
    if (other.isSetOnChangeScript()) {
      this.onChangeScript = other.onChangeScript;
    }
    if (other.isSetFields()) {
      // Copying the list suffices here because String elements are immutable.
      List<String> __this__fields = new ArrayList<String>(other.fields);
      this.fields = __this__fields;
    }
    if (other.isSetAttributes()) {
      this.attributes = other.attributes;
    }
    if (other.isSetTMaskDesc()) {
      this.tMaskDesc = other.tMaskDesc;
    }
    if (other.isSetDisplayedName()) {
      this.displayedName = other.displayedName;
    }
    if (other.isSetDepartment()) {
      this.department = new Department(other.department);
    }
    if (other.isSetAttachment()) {
      this.attachment = new Attachment(other.attachment);
    }
    this.quickFill = other.quickFill;
    this.onlyActiveUser = other.onlyActiveUser;
    this.maxUserCount = other.maxUserCount;
    // Copied only when non-null, like the optional lists, although its requirement is DEFAULT.
    if (other.isSetItemHBFilterList()) {
      List<ContentItemHBFilter> __this__itemHBFilterList = new ArrayList<ContentItemHBFilter>(other.itemHBFilterList.size());
      for (ContentItemHBFilter other_element : other.itemHBFilterList) {
        __this__itemHBFilterList.add(new ContentItemHBFilter(other_element));
      }
      this.itemHBFilterList = __this__itemHBFilterList;
    }
    if (other.isSetHandBook()) {
      this.handBook = new HandBook(other.handBook);
    }
    this.columnSelector = other.columnSelector;
    if (other.isSetONameLoc()) {
      // A new HashMap with the same entries; keys and values are immutable strings, so no element
      // copy is needed.
      Map<String,String> __this__oNameLoc = new HashMap<String,String>(other.oNameLoc);
      this.oNameLoc = __this__oNameLoc;
    }
    if (other.isSetDescriptionContItemLoc()) {
      Map<String,String> __this__descriptionContItemLoc = new HashMap<String,String>(other.descriptionContItemLoc);
      this.descriptionContItemLoc = __this__descriptionContItemLoc;
    }
  }

  /**
   * Same as the copy constructor: the result shares no collection or nested struct with this item,
   * only immutable strings and enums.
   */
  public ContentItem deepCopy() {
    return new ContentItem(this);
  }

  /**
   * Restores the state of a new empty item: object fields null, primitives zero or false and their
   * bits cleared. Each bit is cleared beside its value, so no primitive keeps a stale set bit.
   */
  @Override
  public void clear() {
    this.id = null;
    this.oName = null;
    this.value = null;
    this.type = null;
    setSearchIsSet(false);
    this.search = false;
    setRequaredIsSet(false);
    this.requared = false;
    setReadOnlyIsSet(false);
    this.readOnly = false;
    setOrderIsSet(false);
    this.order = 0;
    this.descriptionContItem = null;
    this.showType = null;
    this.tabId = null;
    this.key = null;
    this.showPlace = null;
    this.handBookId = null;
    this.users = null;
    this.tableDefenition = null;
    this.tableKey = null;
    setRowNumberIsSet(false);
    this.rowNumber = 0;
    this.childItems = null;
    this.availableUsers = null;
    this.tMask = null;
    setListViewIsSet(false);
    this.listView = false;
    setVisibleIsSet(false);
    this.visible = false;
    this.visibleScript = null;
    this.readonlyScript = null;
    this.onChangeScript = null;
    this.fields = null;
    this.attributes = null;
    this.tMaskDesc = null;
    this.displayedName = null;
    this.department = null;
    this.attachment = null;
    setQuickFillIsSet(false);
    this.quickFill = false;
    setOnlyActiveUserIsSet(false);
    this.onlyActiveUser = false;
    setMaxUserCountIsSet(false);
    this.maxUserCount = 0;
    this.itemHBFilterList = null;
    this.handBook = null;
    setColumnSelectorIsSet(false);
    this.columnSelector = 0;
    this.oNameLoc = null;
    this.descriptionContItemLoc = null;
  }

  public String getId() {
    return this.id;
  }

  /**
   * Setters return this so calls can be chained. Passing null has the same effect as unsetId,
   * since presence is the null check.
   */
  public ContentItem setId(String id) {
    this.id = id;
    return this;
  }

  public void unsetId() {
    this.id = null;
  }

  /** Returns true if field id is set (has been assigned a value) and false otherwise */
  public boolean isSetId() {
    // Presence follows from the value alone, so an empty string counts as set.
    return this.id != null;
  }

  /**
   * Only false has an effect, nulling the field; true cannot mark a null field present because
   * there is no separate flag to set.
   */
  public void setIdIsSet(boolean value) {
    if (!value) {
      this.id = null;
    }
  }

  public String getOName() {
    return this.oName;
  }

  public ContentItem setOName(String oName) {
    this.oName = oName;
    return this;
  }

  public void unsetOName() {
    this.oName = null;
  }

  /** Returns true if field oName is set (has been assigned a value) and false otherwise */
  public boolean isSetOName() {
    return this.oName != null;
  }

  public void setONameIsSet(boolean value) {
    if (!value) {
      this.oName = null;
    }
  }

  public ContentItemValue getValue() {
    return this.value;
  }

  /**
   * The nested struct is kept by reference, so later changes to it show through this item and in
   * what it encodes.
   */
  public ContentItem setValue(ContentItemValue value) {
    this.value = value;
    return this;
  }

  public void unsetValue() {
    this.value = null;
  }

  /** Returns true if field value is set (has been assigned a value) and false otherwise */
  public boolean isSetValue() {
    return this.value != null;
  }

  public void setValueIsSet(boolean value) {
    if (!value) {
      this.value = null;
    }
  }

  /**
   * 
   * @see ContentItemType
   */
  public ContentItemType getType() {
    return this.type;
  }

  /**
   * 
   * @see ContentItemType
   */
  public ContentItem setType(ContentItemType type) {
    this.type = type;
    return this;
  }

  public void unsetType() {
    this.type = null;
  }

  /** Returns true if field type is set (has been assigned a value) and false otherwise */
  public boolean isSetType() {
    return this.type != null;
  }

  public void setTypeIsSet(boolean value) {
    if (!value) {
      this.type = null;
    }
  }

  public boolean isSearch() {
    return this.search;
  }

  /**
   * Primitive setters store the value and set the matching bit together; setting false still marks
   * the field present.
   */
  public ContentItem setSearch(boolean search) {
    this.search = search;
    setSearchIsSet(true);
    return this;
  }

  public void unsetSearch() {
    // Clears only the bit; the stored value stays, and isSearch still returns it.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __SEARCH_ISSET_ID);
  }

  /** Returns true if field search is set (has been assigned a value) and false otherwise */
  public boolean isSetSearch() {
    // Tests bit 0: with bitfield 9 it returns true, with bitfield 8 false.
    return EncodingUtils.testBit(__isset_bitfield, __SEARCH_ISSET_ID);
  }

  public void setSearchIsSet(boolean value) {
    // Unlike the object-field variants, true here marks the field present without touching its
    // value.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SEARCH_ISSET_ID, value);
  }

  public boolean isRequared() {
    return this.requared;
  }

  public ContentItem setRequared(boolean requared) {
    this.requared = requared;
    setRequaredIsSet(true);
    return this;
  }

  public void unsetRequared() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __REQUARED_ISSET_ID);
  }

  /** Returns true if field requared is set (has been assigned a value) and false otherwise */
  public boolean isSetRequared() {
    return EncodingUtils.testBit(__isset_bitfield, __REQUARED_ISSET_ID);
  }

  public void setRequaredIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __REQUARED_ISSET_ID, value);
  }

  public boolean isReadOnly() {
    return this.readOnly;
  }

  public ContentItem setReadOnly(boolean readOnly) {
    this.readOnly = readOnly;
    setReadOnlyIsSet(true);
    return this;
  }

  public void unsetReadOnly() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __READONLY_ISSET_ID);
  }

  /** Returns true if field readOnly is set (has been assigned a value) and false otherwise */
  public boolean isSetReadOnly() {
    return EncodingUtils.testBit(__isset_bitfield, __READONLY_ISSET_ID);
  }

  public void setReadOnlyIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __READONLY_ISSET_ID, value);
  }

  public int getOrder() {
    return this.order;
  }

  public ContentItem setOrder(int order) {
    // Example: on a new item setOrder(0) leaves the value at 0 but sets bit 3, so the bitfield
    // becomes 8 and isSetOrder turns true.
    this.order = order;
    setOrderIsSet(true);
    return this;
  }

  /**
   * After this, compareTo and the tuple writer treat order as absent, but equals and the standard
   * writer still use its value.
   */
  public void unsetOrder() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ORDER_ISSET_ID);
  }

  /** Returns true if field order is set (has been assigned a value) and false otherwise */
  public boolean isSetOrder() {
    return EncodingUtils.testBit(__isset_bitfield, __ORDER_ISSET_ID);
  }

  public void setOrderIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ORDER_ISSET_ID, value);
  }

  public String getDescriptionContItem() {
    return this.descriptionContItem;
  }

  public ContentItem setDescriptionContItem(String descriptionContItem) {
    this.descriptionContItem = descriptionContItem;
    return this;
  }

  public void unsetDescriptionContItem() {
    this.descriptionContItem = null;
  }

  /** Returns true if field descriptionContItem is set (has been assigned a value) and false otherwise */
  public boolean isSetDescriptionContItem() {
    return this.descriptionContItem != null;
  }

  public void setDescriptionContItemIsSet(boolean value) {
    if (!value) {
      this.descriptionContItem = null;
    }
  }

  /**
   * 
   * @see ContentItemShowType
   */
  public ContentItemShowType getShowType() {
    return this.showType;
  }

  /**
   * 
   * @see ContentItemShowType
   */
  public ContentItem setShowType(ContentItemShowType showType) {
    this.showType = showType;
    return this;
  }

  public void unsetShowType() {
    this.showType = null;
  }

  /** Returns true if field showType is set (has been assigned a value) and false otherwise */
  public boolean isSetShowType() {
    return this.showType != null;
  }

  public void setShowTypeIsSet(boolean value) {
    if (!value) {
      this.showType = null;
    }
  }

  public String getTabId() {
    return this.tabId;
  }

  public ContentItem setTabId(String tabId) {
    this.tabId = tabId;
    return this;
  }

  public void unsetTabId() {
    this.tabId = null;
  }

  /** Returns true if field tabId is set (has been assigned a value) and false otherwise */
  public boolean isSetTabId() {
    return this.tabId != null;
  }

  public void setTabIdIsSet(boolean value) {
    if (!value) {
      this.tabId = null;
    }
  }

  public String getKey() {
    return this.key;
  }

  public ContentItem setKey(String key) {
    this.key = key;
    return this;
  }

  public void unsetKey() {
    this.key = null;
  }

  /** Returns true if field key is set (has been assigned a value) and false otherwise */
  public boolean isSetKey() {
    return this.key != null;
  }

  public void setKeyIsSet(boolean value) {
    if (!value) {
      this.key = null;
    }
  }

  /**
   * 
   * @see ContentItemShowPlace
   */
  public ContentItemShowPlace getShowPlace() {
    return this.showPlace;
  }

  /**
   * 
   * @see ContentItemShowPlace
   */
  public ContentItem setShowPlace(ContentItemShowPlace showPlace) {
    this.showPlace = showPlace;
    return this;
  }

  public void unsetShowPlace() {
    this.showPlace = null;
  }

  /** Returns true if field showPlace is set (has been assigned a value) and false otherwise */
  public boolean isSetShowPlace() {
    return this.showPlace != null;
  }

  public void setShowPlaceIsSet(boolean value) {
    if (!value) {
      this.showPlace = null;
    }
  }

  public String getHandBookId() {
    return this.handBookId;
  }

  public ContentItem setHandBookId(String handBookId) {
    this.handBookId = handBookId;
    return this;
  }

  public void unsetHandBookId() {
    this.handBookId = null;
  }

  /** Returns true if field handBookId is set (has been assigned a value) and false otherwise */
  public boolean isSetHandBookId() {
    return this.handBookId != null;
  }

  public void setHandBookIdIsSet(boolean value) {
    if (!value) {
      this.handBookId = null;
    }
  }

  /**
   * Returns 0 both for a null list and an empty one; isSetUsers tells the two apart.
   */
  public int getUsersSize() {
    return (this.users == null) ? 0 : this.users.size();
  }

  public java.util.Iterator<UserOrGroup> getUsersIterator() {
    // Returns null, not an empty iterator, when the list is absent, so callers must check before
    // looping.
    return (this.users == null) ? null : this.users.iterator();
  }

  /**
   * Creates an ArrayList on the first add, which also makes users present. The element is stored
   * by reference.
   */
  public void addToUsers(UserOrGroup elem) {
    if (this.users == null) {
      this.users = new ArrayList<UserOrGroup>();
    }
    this.users.add(elem);
  }

  public List<UserOrGroup> getUsers() {
    return this.users;
  }

  /**
   * Keeps the caller's list by reference, so changes through either reference are shared.
   */
  public ContentItem setUsers(List<UserOrGroup> users) {
    this.users = users;
    return this;
  }

  public void unsetUsers() {
    this.users = null;
  }

  /** Returns true if field users is set (has been assigned a value) and false otherwise */
  public boolean isSetUsers() {
    return this.users != null;
  }

  public void setUsersIsSet(boolean value) {
    if (!value) {
      this.users = null;
    }
  }

  public ContentTableDefinition getTableDefenition() {
    return this.tableDefenition;
  }

  public ContentItem setTableDefenition(ContentTableDefinition tableDefenition) {
    this.tableDefenition = tableDefenition;
    return this;
  }

  public void unsetTableDefenition() {
    this.tableDefenition = null;
  }

  /** Returns true if field tableDefenition is set (has been assigned a value) and false otherwise */
  public boolean isSetTableDefenition() {
    return this.tableDefenition != null;
  }

  public void setTableDefenitionIsSet(boolean value) {
    if (!value) {
      this.tableDefenition = null;
    }
  }

  public String getTableKey() {
    return this.tableKey;
  }

  public ContentItem setTableKey(String tableKey) {
    this.tableKey = tableKey;
    return this;
  }

  public void unsetTableKey() {
    this.tableKey = null;
  }

  /** Returns true if field tableKey is set (has been assigned a value) and false otherwise */
  public boolean isSetTableKey() {
    return this.tableKey != null;
  }

  public void setTableKeyIsSet(boolean value) {
    if (!value) {
      this.tableKey = null;
    }
  }

  public int getRowNumber() {
    return this.rowNumber;
  }

  public ContentItem setRowNumber(int rowNumber) {
    // rowNumber uses bit 4 (value 16); being optional, it is sent by the standard writer only
    // while this bit is set.
    this.rowNumber = rowNumber;
    setRowNumberIsSet(true);
    return this;
  }

  /**
   * The stored number survives; only presence is withdrawn.
   */
  public void unsetRowNumber() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ROWNUMBER_ISSET_ID);
  }

  /** Returns true if field rowNumber is set (has been assigned a value) and false otherwise */
  public boolean isSetRowNumber() {
    return EncodingUtils.testBit(__isset_bitfield, __ROWNUMBER_ISSET_ID);
  }

  public void setRowNumberIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ROWNUMBER_ISSET_ID, value);
  }

  public int getChildItemsSize() {
    return (this.childItems == null) ? 0 : this.childItems.size();
  }

  public java.util.Iterator<ContentItem> getChildItemsIterator() {
    return (this.childItems == null) ? null : this.childItems.iterator();
  }

  /**
   * Children are added by reference; adding an item to itself or to one of its own descendants
   * makes the copy, equals, hashCode, toString and the writers recurse without end.
   */
  public void addToChildItems(ContentItem elem) {
    if (this.childItems == null) {
      this.childItems = new ArrayList<ContentItem>();
    }
    this.childItems.add(elem);
  }

  /**
   * Returns the live list, so changes through it change this item and what it encodes.
   */
  public List<ContentItem> getChildItems() {
    return this.childItems;
  }

  public ContentItem setChildItems(List<ContentItem> childItems) {
    this.childItems = childItems;
    return this;
  }

  public void unsetChildItems() {
    this.childItems = null;
  }

  /** Returns true if field childItems is set (has been assigned a value) and false otherwise */
  public boolean isSetChildItems() {
    return this.childItems != null;
  }

  public void setChildItemsIsSet(boolean value) {
    if (!value) {
      this.childItems = null;
    }
  }

  public int getAvailableUsersSize() {
    return (this.availableUsers == null) ? 0 : this.availableUsers.size();
  }

  public java.util.Iterator<UserOrGroup> getAvailableUsersIterator() {
    return (this.availableUsers == null) ? null : this.availableUsers.iterator();
  }

  public void addToAvailableUsers(UserOrGroup elem) {
    if (this.availableUsers == null) {
      this.availableUsers = new ArrayList<UserOrGroup>();
    }
    this.availableUsers.add(elem);
  }

  public List<UserOrGroup> getAvailableUsers() {
    return this.availableUsers;
  }

  public ContentItem setAvailableUsers(List<UserOrGroup> availableUsers) {
    this.availableUsers = availableUsers;
    return this;
  }

  public void unsetAvailableUsers() {
    this.availableUsers = null;
  }

  /** Returns true if field availableUsers is set (has been assigned a value) and false otherwise */
  public boolean isSetAvailableUsers() {
    return this.availableUsers != null;
  }

  public void setAvailableUsersIsSet(boolean value) {
    if (!value) {
      this.availableUsers = null;
    }
  }

  public String getTMask() {
    return this.tMask;
  }

  public ContentItem setTMask(String tMask) {
    this.tMask = tMask;
    return this;
  }

  public void unsetTMask() {
    this.tMask = null;
  }

  /** Returns true if field tMask is set (has been assigned a value) and false otherwise */
  public boolean isSetTMask() {
    return this.tMask != null;
  }

  public void setTMaskIsSet(boolean value) {
    if (!value) {
      this.tMask = null;
    }
  }

  /**
   * Returns false both when unset and when set to false; isSetListView tells the two apart.
   */
  public boolean isListView() {
    return this.listView;
  }

  public ContentItem setListView(boolean listView) {
    this.listView = listView;
    setListViewIsSet(true);
    return this;
  }

  public void unsetListView() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __LISTVIEW_ISSET_ID);
  }

  /** Returns true if field listView is set (has been assigned a value) and false otherwise */
  public boolean isSetListView() {
    return EncodingUtils.testBit(__isset_bitfield, __LISTVIEW_ISSET_ID);
  }

  public void setListViewIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __LISTVIEW_ISSET_ID, value);
  }

  public boolean isVisible() {
    return this.visible;
  }

  /**
   * visible uses bit 6 (value 64); setting it also makes it count in equals, hashCode and both
   * writers.
   */
  public ContentItem setVisible(boolean visible) {
    this.visible = visible;
    setVisibleIsSet(true);
    return this;
  }

  public void unsetVisible() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __VISIBLE_ISSET_ID);
  }

  /** Returns true if field visible is set (has been assigned a value) and false otherwise */
  public boolean isSetVisible() {
    return EncodingUtils.testBit(__isset_bitfield, __VISIBLE_ISSET_ID);
  }

  public void setVisibleIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __VISIBLE_ISSET_ID, value);
  }

  public String getVisibleScript() {
    return this.visibleScript;
  }

  public ContentItem setVisibleScript(String visibleScript) {
    this.visibleScript = visibleScript;
    return this;
  }

  public void unsetVisibleScript() {
    this.visibleScript = null;
  }

  /** Returns true if field visibleScript is set (has been assigned a value) and false otherwise */
  public boolean isSetVisibleScript() {
    return this.visibleScript != null;
  }

  public void setVisibleScriptIsSet(boolean value) {
    if (!value) {
      this.visibleScript = null;
    }
  }

  public String getReadonlyScript() {
    return this.readonlyScript;
  }

  public ContentItem setReadonlyScript(String readonlyScript) {
    this.readonlyScript = readonlyScript;
    return this;
  }

  public void unsetReadonlyScript() {
    this.readonlyScript = null;
  }

  /** Returns true if field readonlyScript is set (has been assigned a value) and false otherwise */
  public boolean isSetReadonlyScript() {
    return this.readonlyScript != null;
  }

  public void setReadonlyScriptIsSet(boolean value) {
    if (!value) {
      this.readonlyScript = null;
    }
  }

  public String getOnChangeScript() {
    return this.onChangeScript;
  }

  public ContentItem setOnChangeScript(String onChangeScript) {
    this.onChangeScript = onChangeScript;
    return this;
  }

  public void unsetOnChangeScript() {
    this.onChangeScript = null;
  }

  /** Returns true if field onChangeScript is set (has been assigned a value) and false otherwise */
  public boolean isSetOnChangeScript() {
    return this.onChangeScript != null;
  }

  public void setOnChangeScriptIsSet(boolean value) {
    if (!value) {
      this.onChangeScript = null;
    }
  }

  public int getFieldsSize() {
    return (this.fields == null) ? 0 : this.fields.size();
  }

  public java.util.Iterator<String> getFieldsIterator() {
    return (this.fields == null) ? null : this.fields.iterator();
  }

  /**
   * Lazy ArrayList creation on the first add, as for the other lists.
   */
  public void addToFields(String elem) {
    if (this.fields == null) {
      this.fields = new ArrayList<String>();
    }
    this.fields.add(elem);
  }

  public List<String> getFields() {
    return this.fields;
  }

  public ContentItem setFields(List<String> fields) {
    this.fields = fields;
    return this;
  }

  public void unsetFields() {
    this.fields = null;
  }

  /** Returns true if field fields is set (has been assigned a value) and false otherwise */
  public boolean isSetFields() {
    return this.fields != null;
  }

  public void setFieldsIsSet(boolean value) {
    if (!value) {
      this.fields = null;
    }
  }

  public String getAttributes() {
    return this.attributes;
  }

  public ContentItem setAttributes(String attributes) {
    this.attributes = attributes;
    return this;
  }

  public void unsetAttributes() {
    this.attributes = null;
  }

  /** Returns true if field attributes is set (has been assigned a value) and false otherwise */
  public boolean isSetAttributes() {
    return this.attributes != null;
  }

  public void setAttributesIsSet(boolean value) {
    if (!value) {
      this.attributes = null;
    }
  }

  public String getTMaskDesc() {
    return this.tMaskDesc;
  }

  public ContentItem setTMaskDesc(String tMaskDesc) {
    this.tMaskDesc = tMaskDesc;
    return this;
  }

  public void unsetTMaskDesc() {
    this.tMaskDesc = null;
  }

  /** Returns true if field tMaskDesc is set (has been assigned a value) and false otherwise */
  public boolean isSetTMaskDesc() {
    return this.tMaskDesc != null;
  }

  public void setTMaskDescIsSet(boolean value) {
    if (!value) {
      this.tMaskDesc = null;
    }
  }

  public String getDisplayedName() {
    return this.displayedName;
  }

  public ContentItem setDisplayedName(String displayedName) {
    this.displayedName = displayedName;
    return this;
  }

  public void unsetDisplayedName() {
    this.displayedName = null;
  }

  /** Returns true if field displayedName is set (has been assigned a value) and false otherwise */
  public boolean isSetDisplayedName() {
    return this.displayedName != null;
  }

  public void setDisplayedNameIsSet(boolean value) {
    if (!value) {
      this.displayedName = null;
    }
  }

  public Department getDepartment() {
    return this.department;
  }

  public ContentItem setDepartment(Department department) {
    this.department = department;
    return this;
  }

  public void unsetDepartment() {
    this.department = null;
  }

  /** Returns true if field department is set (has been assigned a value) and false otherwise */
  public boolean isSetDepartment() {
    return this.department != null;
  }

  public void setDepartmentIsSet(boolean value) {
    if (!value) {
      this.department = null;
    }
  }

  public Attachment getAttachment() {
    return this.attachment;
  }

  public ContentItem setAttachment(Attachment attachment) {
    this.attachment = attachment;
    return this;
  }

  public void unsetAttachment() {
    this.attachment = null;
  }

  /** Returns true if field attachment is set (has been assigned a value) and false otherwise */
  public boolean isSetAttachment() {
    return this.attachment != null;
  }

  public void setAttachmentIsSet(boolean value) {
    if (!value) {
      this.attachment = null;
    }
  }

  public boolean isQuickFill() {
    return this.quickFill;
  }

  /**
   * quickFill uses bit 7 (value 128).
   */
  public ContentItem setQuickFill(boolean quickFill) {
    this.quickFill = quickFill;
    setQuickFillIsSet(true);
    return this;
  }

  public void unsetQuickFill() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __QUICKFILL_ISSET_ID);
  }

  /** Returns true if field quickFill is set (has been assigned a value) and false otherwise */
  public boolean isSetQuickFill() {
    return EncodingUtils.testBit(__isset_bitfield, __QUICKFILL_ISSET_ID);
  }

  public void setQuickFillIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __QUICKFILL_ISSET_ID, value);
  }

  public boolean isOnlyActiveUser() {
    return this.onlyActiveUser;
  }

  /**
   * onlyActiveUser uses bit 8 (value 256).
   */
  public ContentItem setOnlyActiveUser(boolean onlyActiveUser) {
    this.onlyActiveUser = onlyActiveUser;
    setOnlyActiveUserIsSet(true);
    return this;
  }

  public void unsetOnlyActiveUser() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ONLYACTIVEUSER_ISSET_ID);
  }

  /** Returns true if field onlyActiveUser is set (has been assigned a value) and false otherwise */
  public boolean isSetOnlyActiveUser() {
    return EncodingUtils.testBit(__isset_bitfield, __ONLYACTIVEUSER_ISSET_ID);
  }

  public void setOnlyActiveUserIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ONLYACTIVEUSER_ISSET_ID, value);
  }

  public int getMaxUserCount() {
    return this.maxUserCount;
  }

  /**
   * maxUserCount uses bit 9 (value 512), the last primitive before the gap in ids.
   */
  public ContentItem setMaxUserCount(int maxUserCount) {
    this.maxUserCount = maxUserCount;
    setMaxUserCountIsSet(true);
    return this;
  }

  public void unsetMaxUserCount() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __MAXUSERCOUNT_ISSET_ID);
  }

  /** Returns true if field maxUserCount is set (has been assigned a value) and false otherwise */
  public boolean isSetMaxUserCount() {
    return EncodingUtils.testBit(__isset_bitfield, __MAXUSERCOUNT_ISSET_ID);
  }

  public void setMaxUserCountIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MAXUSERCOUNT_ISSET_ID, value);
  }

  public int getItemHBFilterListSize() {
    return (this.itemHBFilterList == null) ? 0 : this.itemHBFilterList.size();
  }

  public java.util.Iterator<ContentItemHBFilter> getItemHBFilterListIterator() {
    return (this.itemHBFilterList == null) ? null : this.itemHBFilterList.iterator();
  }

  public void addToItemHBFilterList(ContentItemHBFilter elem) {
    if (this.itemHBFilterList == null) {
      this.itemHBFilterList = new ArrayList<ContentItemHBFilter>();
    }
    this.itemHBFilterList.add(elem);
  }

  public List<ContentItemHBFilter> getItemHBFilterList() {
    return this.itemHBFilterList;
  }

  public ContentItem setItemHBFilterList(List<ContentItemHBFilter> itemHBFilterList) {
    this.itemHBFilterList = itemHBFilterList;
    return this;
  }

  public void unsetItemHBFilterList() {
    this.itemHBFilterList = null;
  }

  /** Returns true if field itemHBFilterList is set (has been assigned a value) and false otherwise */
  public boolean isSetItemHBFilterList() {
    return this.itemHBFilterList != null;
  }

  public void setItemHBFilterListIsSet(boolean value) {
    if (!value) {
      this.itemHBFilterList = null;
    }
  }

  public HandBook getHandBook() {
    return this.handBook;
  }

  public ContentItem setHandBook(HandBook handBook) {
    this.handBook = handBook;
    return this;
  }

  public void unsetHandBook() {
    this.handBook = null;
  }

  /** Returns true if field handBook is set (has been assigned a value) and false otherwise */
  public boolean isSetHandBook() {
    return this.handBook != null;
  }

  public void setHandBookIsSet(boolean value) {
    if (!value) {
      this.handBook = null;
    }
  }

  public int getColumnSelector() {
    return this.columnSelector;
  }

  /**
   * columnSelector uses bit 10 (value 1024), the highest bit in use.
   */
  public ContentItem setColumnSelector(int columnSelector) {
    this.columnSelector = columnSelector;
    setColumnSelectorIsSet(true);
    return this;
  }

  public void unsetColumnSelector() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __COLUMNSELECTOR_ISSET_ID);
  }

  /** Returns true if field columnSelector is set (has been assigned a value) and false otherwise */
  public boolean isSetColumnSelector() {
    return EncodingUtils.testBit(__isset_bitfield, __COLUMNSELECTOR_ISSET_ID);
  }

  public void setColumnSelectorIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __COLUMNSELECTOR_ISSET_ID, value);
  }

  public int getONameLocSize() {
    return (this.oNameLoc == null) ? 0 : this.oNameLoc.size();
  }

  /**
   * Creates a HashMap on the first put; a repeated key replaces its earlier value, so the size
   * grows only for new keys.
   */
  public void putToONameLoc(String key, String val) {
    if (this.oNameLoc == null) {
      this.oNameLoc = new HashMap<String,String>();
    }
    this.oNameLoc.put(key, val);
  }

  /**
   * Returns the live map, not a copy.
   */
  public Map<String,String> getONameLoc() {
    return this.oNameLoc;
  }

  public ContentItem setONameLoc(Map<String,String> oNameLoc) {
    this.oNameLoc = oNameLoc;
    return this;
  }

  public void unsetONameLoc() {
    this.oNameLoc = null;
  }

  /** Returns true if field oNameLoc is set (has been assigned a value) and false otherwise */
  public boolean isSetONameLoc() {
    return this.oNameLoc != null;
  }

  public void setONameLocIsSet(boolean value) {
    if (!value) {
      this.oNameLoc = null;
    }
  }

  public int getDescriptionContItemLocSize() {
    return (this.descriptionContItemLoc == null) ? 0 : this.descriptionContItemLoc.size();
  }

  /**
   * Same lazy creation and replace-on-duplicate rule as putToONameLoc, on a separate map.
   */
  public void putToDescriptionContItemLoc(String key, String val) {
    if (this.descriptionContItemLoc == null) {
      this.descriptionContItemLoc = new HashMap<String,String>();
    }
    this.descriptionContItemLoc.put(key, val);
  }

  public Map<String,String> getDescriptionContItemLoc() {
    return this.descriptionContItemLoc;
  }

  public ContentItem setDescriptionContItemLoc(Map<String,String> descriptionContItemLoc) {
    this.descriptionContItemLoc = descriptionContItemLoc;
    return this;
  }

  public void unsetDescriptionContItemLoc() {
    this.descriptionContItemLoc = null;
  }

  /** Returns true if field descriptionContItemLoc is set (has been assigned a value) and false otherwise */
  public boolean isSetDescriptionContItemLoc() {
    return this.descriptionContItemLoc != null;
  }

  public void setDescriptionContItemLocIsSet(boolean value) {
    if (!value) {
      this.descriptionContItemLoc = null;
    }
  }

  /**
   * Generic setter keyed by _Fields: null unsets the field, any other value is cast to the field's
   * type and handed to the typed setter. A value of the wrong type throws ClassCastException.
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

    case O_NAME:
      if (value == null) {
        unsetOName();
      } else {
        setOName((String)value);
      }
      break;

    case VALUE:
      if (value == null) {
        unsetValue();
      } else {
        setValue((ContentItemValue)value);
      }
      break;

    case TYPE:
      if (value == null) {
        unsetType();
      } else {
        setType((ContentItemType)value);
      }
      break;

    case SEARCH:
      if (value == null) {
        unsetSearch();
      } else {
        // Boxed Boolean is unboxed here and setSearch then sets bit 0; passing an Integer fails
        // the cast.
        setSearch((Boolean)value);
      }
      break;

    case REQUARED:
      if (value == null) {
        unsetRequared();
      } else {
        setRequared((Boolean)value);
      }
      break;

    case READ_ONLY:
      if (value == null) {
        unsetReadOnly();
      } else {
        setReadOnly((Boolean)value);
      }
      break;

    case ORDER:
      if (value == null) {
        unsetOrder();
      } else {
        // Integer is unboxed for the int fields; a Long or Short is not accepted by this cast.
        setOrder((Integer)value);
      }
      break;

    case DESCRIPTION_CONT_ITEM:
      if (value == null) {
        unsetDescriptionContItem();
      } else {
        setDescriptionContItem((String)value);
      }
      break;

    case SHOW_TYPE:
      if (value == null) {
        unsetShowType();
      } else {
        setShowType((ContentItemShowType)value);
      }
      break;

    case TAB_ID:
      if (value == null) {
        unsetTabId();
      } else {
        setTabId((String)value);
      }
      break;

    case KEY:
      if (value == null) {
        unsetKey();
      } else {
        setKey((String)value);
      }
      break;

    case SHOW_PLACE:
      if (value == null) {
        unsetShowPlace();
      } else {
        setShowPlace((ContentItemShowPlace)value);
      }
      break;

    case HAND_BOOK_ID:
      if (value == null) {
        unsetHandBookId();
      } else {
        setHandBookId((String)value);
      }
      break;

    case USERS:
      if (value == null) {
        unsetUsers();
      } else {
        // Unchecked cast: the element type is not checked here, so a list of another element type
        // fails only when an element is later used as a UserOrGroup.
        setUsers((List<UserOrGroup>)value);
      }
      break;

    case TABLE_DEFENITION:
      if (value == null) {
        unsetTableDefenition();
      } else {
        setTableDefenition((ContentTableDefinition)value);
      }
      break;

    case TABLE_KEY:
      if (value == null) {
        unsetTableKey();
      } else {
        setTableKey((String)value);
      }
      break;

    case ROW_NUMBER:
      if (value == null) {
        unsetRowNumber();
      } else {
        setRowNumber((Integer)value);
      }
      break;

    case CHILD_ITEMS:
      if (value == null) {
        unsetChildItems();
      } else {
        setChildItems((List<ContentItem>)value);
      }
      break;

    case AVAILABLE_USERS:
      if (value == null) {
        unsetAvailableUsers();
      } else {
        setAvailableUsers((List<UserOrGroup>)value);
      }
      break;

    case T_MASK:
      if (value == null) {
        unsetTMask();
      } else {
        setTMask((String)value);
      }
      break;

    case LIST_VIEW:
      if (value == null) {
        unsetListView();
      } else {
        setListView((Boolean)value);
      }
      break;

    case VISIBLE:
      if (value == null) {
        unsetVisible();
      } else {
        setVisible((Boolean)value);
      }
      break;

    case VISIBLE_SCRIPT:
      if (value == null) {
        unsetVisibleScript();
      } else {
        setVisibleScript((String)value);
      }
      break;

    case READONLY_SCRIPT:
      if (value == null) {
        unsetReadonlyScript();
      } else {
        setReadonlyScript((String)value);
      }
      break;

    case ON_CHANGE_SCRIPT:
      if (value == null) {
        unsetOnChangeScript();
      } else {
        setOnChangeScript((String)value);
      }
      break;

    case FIELDS:
      if (value == null) {
        unsetFields();
      } else {
        setFields((List<String>)value);
      }
      break;

    case ATTRIBUTES:
      if (value == null) {
        unsetAttributes();
      } else {
        setAttributes((String)value);
      }
      break;

    case T_MASK_DESC:
      if (value == null) {
        unsetTMaskDesc();
      } else {
        setTMaskDesc((String)value);
      }
      break;

    case DISPLAYED_NAME:
      if (value == null) {
        unsetDisplayedName();
      } else {
        setDisplayedName((String)value);
      }
      break;

    case DEPARTMENT:
      if (value == null) {
        unsetDepartment();
      } else {
        setDepartment((Department)value);
      }
      break;

    case ATTACHMENT:
      if (value == null) {
        unsetAttachment();
      } else {
        setAttachment((Attachment)value);
      }
      break;

    case QUICK_FILL:
      if (value == null) {
        unsetQuickFill();
      } else {
        setQuickFill((Boolean)value);
      }
      break;

    case ONLY_ACTIVE_USER:
      if (value == null) {
        unsetOnlyActiveUser();
      } else {
        setOnlyActiveUser((Boolean)value);
      }
      break;

    case MAX_USER_COUNT:
      if (value == null) {
        unsetMaxUserCount();
      } else {
        setMaxUserCount((Integer)value);
      }
      break;

    case ITEM_HBFILTER_LIST:
      if (value == null) {
        unsetItemHBFilterList();
      } else {
        setItemHBFilterList((List<ContentItemHBFilter>)value);
      }
      break;

    case HAND_BOOK:
      if (value == null) {
        unsetHandBook();
      } else {
        setHandBook((HandBook)value);
      }
      break;

    case COLUMN_SELECTOR:
      if (value == null) {
        unsetColumnSelector();
      } else {
        setColumnSelector((Integer)value);
      }
      break;

    case O_NAME_LOC:
      if (value == null) {
        unsetONameLoc();
      } else {
        // Also an unchecked cast; key and value types are not checked until entries are read as
        // strings.
        setONameLoc((Map<String,String>)value);
      }
      break;

    case DESCRIPTION_CONT_ITEM_LOC:
      if (value == null) {
        unsetDescriptionContItemLoc();
      } else {
        setDescriptionContItemLoc((Map<String,String>)value);
      }
      break;

    }
  }

  /**
   * Returns primitives boxed and returns them even when unset, so false or 0 here does not mean
   * present; isSet answers that.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ID:
      return getId();

    case O_NAME:
      return getOName();

    case VALUE:
      return getValue();

    case TYPE:
      return getType();

    // isSearch's value is autoboxed into the returned Object.
    case SEARCH:
      return isSearch();

    case REQUARED:
      return isRequared();

    case READ_ONLY:
      return isReadOnly();

    case ORDER:
      return getOrder();

    case DESCRIPTION_CONT_ITEM:
      return getDescriptionContItem();

    case SHOW_TYPE:
      return getShowType();

    case TAB_ID:
      return getTabId();

    case KEY:
      return getKey();

    case SHOW_PLACE:
      return getShowPlace();

    case HAND_BOOK_ID:
      return getHandBookId();

    case USERS:
      return getUsers();

    case TABLE_DEFENITION:
      return getTableDefenition();

    case TABLE_KEY:
      return getTableKey();

    case ROW_NUMBER:
      return getRowNumber();

    case CHILD_ITEMS:
      return getChildItems();

    case AVAILABLE_USERS:
      return getAvailableUsers();

    case T_MASK:
      return getTMask();

    case LIST_VIEW:
      return isListView();

    case VISIBLE:
      return isVisible();

    case VISIBLE_SCRIPT:
      return getVisibleScript();

    case READONLY_SCRIPT:
      return getReadonlyScript();

    case ON_CHANGE_SCRIPT:
      return getOnChangeScript();

    case FIELDS:
      return getFields();

    case ATTRIBUTES:
      return getAttributes();

    case T_MASK_DESC:
      return getTMaskDesc();

    case DISPLAYED_NAME:
      return getDisplayedName();

    case DEPARTMENT:
      return getDepartment();

    case ATTACHMENT:
      return getAttachment();

    case QUICK_FILL:
      return isQuickFill();

    case ONLY_ACTIVE_USER:
      return isOnlyActiveUser();

    case MAX_USER_COUNT:
      return getMaxUserCount();

    case ITEM_HBFILTER_LIST:
      return getItemHBFilterList();

    case HAND_BOOK:
      return getHandBook();

    case COLUMN_SELECTOR:
      return getColumnSelector();

    case O_NAME_LOC:
      return getONameLoc();

    case DESCRIPTION_CONT_ITEM_LOC:
      return getDescriptionContItemLoc();

    }
    // Reached only if no case matched, which no constant can cause since all forty have one; a
    // null argument throws NullPointerException at the switch instead.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, null is rejected up front with IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ID:
      return isSetId();
    case O_NAME:
      return isSetOName();
    case VALUE:
      return isSetValue();
    case TYPE:
      return isSetType();
    case SEARCH:
      return isSetSearch();
    case REQUARED:
      return isSetRequared();
    case READ_ONLY:
      return isSetReadOnly();
    case ORDER:
      return isSetOrder();
    case DESCRIPTION_CONT_ITEM:
      return isSetDescriptionContItem();
    case SHOW_TYPE:
      return isSetShowType();
    case TAB_ID:
      return isSetTabId();
    case KEY:
      return isSetKey();
    case SHOW_PLACE:
      return isSetShowPlace();
    case HAND_BOOK_ID:
      return isSetHandBookId();
    case USERS:
      return isSetUsers();
    case TABLE_DEFENITION:
      return isSetTableDefenition();
    case TABLE_KEY:
      return isSetTableKey();
    case ROW_NUMBER:
      return isSetRowNumber();
    case CHILD_ITEMS:
      return isSetChildItems();
    case AVAILABLE_USERS:
      return isSetAvailableUsers();
    case T_MASK:
      return isSetTMask();
    case LIST_VIEW:
      return isSetListView();
    case VISIBLE:
      return isSetVisible();
    case VISIBLE_SCRIPT:
      return isSetVisibleScript();
    case READONLY_SCRIPT:
      return isSetReadonlyScript();
    case ON_CHANGE_SCRIPT:
      return isSetOnChangeScript();
    case FIELDS:
      return isSetFields();
    case ATTRIBUTES:
      return isSetAttributes();
    case T_MASK_DESC:
      return isSetTMaskDesc();
    case DISPLAYED_NAME:
      return isSetDisplayedName();
    case DEPARTMENT:
      return isSetDepartment();
    case ATTACHMENT:
      return isSetAttachment();
    case QUICK_FILL:
      return isSetQuickFill();
    case ONLY_ACTIVE_USER:
      return isSetOnlyActiveUser();
    case MAX_USER_COUNT:
      return isSetMaxUserCount();
    case ITEM_HBFILTER_LIST:
      return isSetItemHBFilterList();
    case HAND_BOOK:
      return isSetHandBook();
    case COLUMN_SELECTOR:
      return isSetColumnSelector();
    case O_NAME_LOC:
      return isSetONameLoc();
    case DESCRIPTION_CONT_ITEM_LOC:
      return isSetDescriptionContItemLoc();
    }
    throw new IllegalStateException();
  }

  /**
   * Anything that is not a ContentItem, including null, is unequal; otherwise the typed overload
   * decides.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ContentItem)
      return this.equals((ContentItem)that);
    return false;
  }

  /**
   * Walks every field in id order and stops at the first difference. Both sides must agree on
   * presence before values are compared, so two unset fields are equal whatever values they hold.
   */
  public boolean equals(ContentItem that) {
    if (that == null)
      return false;
    // Same instance is equal at once, which also skips walking a large child tree.
    if (this == that)
      return true;

    boolean this_present_id = true && this.isSetId();
    boolean that_present_id = true && that.isSetId();
    // Example: this.id is "a" and that.id is null, so this_present is true and that_present false,
    // and the check below returns false.
    if (this_present_id || that_present_id) {
      if (!(this_present_id && that_present_id))
        return false;
      // Both ids are non-null here because presence matched, so String.equals gets a value to
      // compare.
      if (!this.id.equals(that.id))
        return false;
    }

    boolean this_present_oName = true && this.isSetOName();
    boolean that_present_oName = true && that.isSetOName();
    if (this_present_oName || that_present_oName) {
      if (!(this_present_oName && that_present_oName))
        return false;
      if (!this.oName.equals(that.oName))
        return false;
    }

    boolean this_present_value = true && this.isSetValue();
    boolean that_present_value = true && that.isSetValue();
    if (this_present_value || that_present_value) {
      if (!(this_present_value && that_present_value))
        return false;
      if (!this.value.equals(that.value))
        return false;
    }

    boolean this_present_type = true && this.isSetType();
    boolean that_present_type = true && that.isSetType();
    if (this_present_type || that_present_type) {
      if (!(this_present_type && that_present_type))
        return false;
      if (!this.type.equals(that.type))
        return false;
    }

    // Both flags are the constant true, so search is compared by value alone: two items with equal
    // search values pass here even if only one has bit 0 set.
    boolean this_present_search = true;
    boolean that_present_search = true;
    if (this_present_search || that_present_search) {
      if (!(this_present_search && that_present_search))
        return false;
      if (this.search != that.search)
        return false;
    }

    boolean this_present_requared = true;
    boolean that_present_requared = true;
    if (this_present_requared || that_present_requared) {
      if (!(this_present_requared && that_present_requared))
        return false;
      if (this.requared != that.requared)
        return false;
    }

    boolean this_present_readOnly = true;
    boolean that_present_readOnly = true;
    if (this_present_readOnly || that_present_readOnly) {
      if (!(this_present_readOnly && that_present_readOnly))
        return false;
      if (this.readOnly != that.readOnly)
        return false;
    }

    // order likewise, by value alone with no bit check.
    boolean this_present_order = true;
    boolean that_present_order = true;
    if (this_present_order || that_present_order) {
      if (!(this_present_order && that_present_order))
        return false;
      if (this.order != that.order)
        return false;
    }

    boolean this_present_descriptionContItem = true && this.isSetDescriptionContItem();
    boolean that_present_descriptionContItem = true && that.isSetDescriptionContItem();
    if (this_present_descriptionContItem || that_present_descriptionContItem) {
      if (!(this_present_descriptionContItem && that_present_descriptionContItem))
        return false;
      if (!this.descriptionContItem.equals(that.descriptionContItem))
        return false;
    }

    boolean this_present_showType = true && this.isSetShowType();
    boolean that_present_showType = true && that.isSetShowType();
    if (this_present_showType || that_present_showType) {
      if (!(this_present_showType && that_present_showType))
        return false;
      if (!this.showType.equals(that.showType))
        return false;
    }

    boolean this_present_tabId = true && this.isSetTabId();
    boolean that_present_tabId = true && that.isSetTabId();
    if (this_present_tabId || that_present_tabId) {
      if (!(this_present_tabId && that_present_tabId))
        return false;
      if (!this.tabId.equals(that.tabId))
        return false;
    }

    boolean this_present_key = true && this.isSetKey();
    boolean that_present_key = true && that.isSetKey();
    if (this_present_key || that_present_key) {
      if (!(this_present_key && that_present_key))
        return false;
      if (!this.key.equals(that.key))
        return false;
    }

    boolean this_present_showPlace = true && this.isSetShowPlace();
    boolean that_present_showPlace = true && that.isSetShowPlace();
    if (this_present_showPlace || that_present_showPlace) {
      if (!(this_present_showPlace && that_present_showPlace))
        return false;
      if (!this.showPlace.equals(that.showPlace))
        return false;
    }

    boolean this_present_handBookId = true && this.isSetHandBookId();
    boolean that_present_handBookId = true && that.isSetHandBookId();
    if (this_present_handBookId || that_present_handBookId) {
      if (!(this_present_handBookId && that_present_handBookId))
        return false;
      if (!this.handBookId.equals(that.handBookId))
        return false;
    }

    boolean this_present_users = true && this.isSetUsers();
    boolean that_present_users = true && that.isSetUsers();
    if (this_present_users || that_present_users) {
      if (!(this_present_users && that_present_users))
        return false;
      // List equality is element-wise and in order, using each UserOrGroup's equals.
      if (!this.users.equals(that.users))
        return false;
    }

    boolean this_present_tableDefenition = true && this.isSetTableDefenition();
    boolean that_present_tableDefenition = true && that.isSetTableDefenition();
    if (this_present_tableDefenition || that_present_tableDefenition) {
      if (!(this_present_tableDefenition && that_present_tableDefenition))
        return false;
      if (!this.tableDefenition.equals(that.tableDefenition))
        return false;
    }

    boolean this_present_tableKey = true && this.isSetTableKey();
    boolean that_present_tableKey = true && that.isSetTableKey();
    if (this_present_tableKey || that_present_tableKey) {
      if (!(this_present_tableKey && that_present_tableKey))
        return false;
      if (!this.tableKey.equals(that.tableKey))
        return false;
    }

    // Optional primitives are compared through their bits first, so two items with rowNumber unset
    // are equal here even if the stored numbers differ.
    boolean this_present_rowNumber = true && this.isSetRowNumber();
    boolean that_present_rowNumber = true && that.isSetRowNumber();
    if (this_present_rowNumber || that_present_rowNumber) {
      if (!(this_present_rowNumber && that_present_rowNumber))
        return false;
      if (this.rowNumber != that.rowNumber)
        return false;
    }

    boolean this_present_childItems = true && this.isSetChildItems();
    boolean that_present_childItems = true && that.isSetChildItems();
    if (this_present_childItems || that_present_childItems) {
      if (!(this_present_childItems && that_present_childItems))
        return false;
      // Recurses into each child's equals through List.equals.
      if (!this.childItems.equals(that.childItems))
        return false;
    }

    boolean this_present_availableUsers = true && this.isSetAvailableUsers();
    boolean that_present_availableUsers = true && that.isSetAvailableUsers();
    if (this_present_availableUsers || that_present_availableUsers) {
      if (!(this_present_availableUsers && that_present_availableUsers))
        return false;
      if (!this.availableUsers.equals(that.availableUsers))
        return false;
    }

    boolean this_present_tMask = true && this.isSetTMask();
    boolean that_present_tMask = true && that.isSetTMask();
    if (this_present_tMask || that_present_tMask) {
      if (!(this_present_tMask && that_present_tMask))
        return false;
      if (!this.tMask.equals(that.tMask))
        return false;
    }

    // Same presence-first rule for the optional booleans.
    boolean this_present_listView = true && this.isSetListView();
    boolean that_present_listView = true && that.isSetListView();
    if (this_present_listView || that_present_listView) {
      if (!(this_present_listView && that_present_listView))
        return false;
      if (this.listView != that.listView)
        return false;
    }

    boolean this_present_visible = true && this.isSetVisible();
    boolean that_present_visible = true && that.isSetVisible();
    if (this_present_visible || that_present_visible) {
      if (!(this_present_visible && that_present_visible))
        return false;
      if (this.visible != that.visible)
        return false;
    }

    boolean this_present_visibleScript = true && this.isSetVisibleScript();
    boolean that_present_visibleScript = true && that.isSetVisibleScript();
    if (this_present_visibleScript || that_present_visibleScript) {
      if (!(this_present_visibleScript && that_present_visibleScript))
        return false;
      if (!this.visibleScript.equals(that.visibleScript))
        return false;
    }

    boolean this_present_readonlyScript = true && this.isSetReadonlyScript();
    boolean that_present_readonlyScript = true && that.isSetReadonlyScript();
    if (this_present_readonlyScript || that_present_readonlyScript) {
      if (!(this_present_readonlyScript && that_present_readonlyScript))
        return false;
      if (!this.readonlyScript.equals(that.readonlyScript))
        return false;
    }

    boolean this_present_onChangeScript = true && this.isSetOnChangeScript();
    boolean that_present_onChangeScript = true && that.isSetOnChangeScript();
    if (this_present_onChangeScript || that_present_onChangeScript) {
      if (!(this_present_onChangeScript && that_present_onChangeScript))
        return false;
      if (!this.onChangeScript.equals(that.onChangeScript))
        return false;
    }

    boolean this_present_fields = true && this.isSetFields();
    boolean that_present_fields = true && that.isSetFields();
    if (this_present_fields || that_present_fields) {
      if (!(this_present_fields && that_present_fields))
        return false;
      if (!this.fields.equals(that.fields))
        return false;
    }

    boolean this_present_attributes = true && this.isSetAttributes();
    boolean that_present_attributes = true && that.isSetAttributes();
    if (this_present_attributes || that_present_attributes) {
      if (!(this_present_attributes && that_present_attributes))
        return false;
      if (!this.attributes.equals(that.attributes))
        return false;
    }

    boolean this_present_tMaskDesc = true && this.isSetTMaskDesc();
    boolean that_present_tMaskDesc = true && that.isSetTMaskDesc();
    if (this_present_tMaskDesc || that_present_tMaskDesc) {
      if (!(this_present_tMaskDesc && that_present_tMaskDesc))
        return false;
      if (!this.tMaskDesc.equals(that.tMaskDesc))
        return false;
    }

    boolean this_present_displayedName = true && this.isSetDisplayedName();
    boolean that_present_displayedName = true && that.isSetDisplayedName();
    if (this_present_displayedName || that_present_displayedName) {
      if (!(this_present_displayedName && that_present_displayedName))
        return false;
      if (!this.displayedName.equals(that.displayedName))
        return false;
    }

    boolean this_present_department = true && this.isSetDepartment();
    boolean that_present_department = true && that.isSetDepartment();
    if (this_present_department || that_present_department) {
      if (!(this_present_department && that_present_department))
        return false;
      if (!this.department.equals(that.department))
        return false;
    }

    boolean this_present_attachment = true && this.isSetAttachment();
    boolean that_present_attachment = true && that.isSetAttachment();
    if (this_present_attachment || that_present_attachment) {
      if (!(this_present_attachment && that_present_attachment))
        return false;
      if (!this.attachment.equals(that.attachment))
        return false;
    }

    boolean this_present_quickFill = true && this.isSetQuickFill();
    boolean that_present_quickFill = true && that.isSetQuickFill();
    if (this_present_quickFill || that_present_quickFill) {
      if (!(this_present_quickFill && that_present_quickFill))
        return false;
      if (this.quickFill != that.quickFill)
        return false;
    }

    boolean this_present_onlyActiveUser = true && this.isSetOnlyActiveUser();
    boolean that_present_onlyActiveUser = true && that.isSetOnlyActiveUser();
    if (this_present_onlyActiveUser || that_present_onlyActiveUser) {
      if (!(this_present_onlyActiveUser && that_present_onlyActiveUser))
        return false;
      if (this.onlyActiveUser != that.onlyActiveUser)
        return false;
    }

    boolean this_present_maxUserCount = true && this.isSetMaxUserCount();
    boolean that_present_maxUserCount = true && that.isSetMaxUserCount();
    if (this_present_maxUserCount || that_present_maxUserCount) {
      if (!(this_present_maxUserCount && that_present_maxUserCount))
        return false;
      if (this.maxUserCount != that.maxUserCount)
        return false;
    }

    boolean this_present_itemHBFilterList = true && this.isSetItemHBFilterList();
    boolean that_present_itemHBFilterList = true && that.isSetItemHBFilterList();
    if (this_present_itemHBFilterList || that_present_itemHBFilterList) {
      if (!(this_present_itemHBFilterList && that_present_itemHBFilterList))
        return false;
      if (!this.itemHBFilterList.equals(that.itemHBFilterList))
        return false;
    }

    boolean this_present_handBook = true && this.isSetHandBook();
    boolean that_present_handBook = true && that.isSetHandBook();
    if (this_present_handBook || that_present_handBook) {
      if (!(this_present_handBook && that_present_handBook))
        return false;
      if (!this.handBook.equals(that.handBook))
        return false;
    }

    boolean this_present_columnSelector = true && this.isSetColumnSelector();
    boolean that_present_columnSelector = true && that.isSetColumnSelector();
    if (this_present_columnSelector || that_present_columnSelector) {
      if (!(this_present_columnSelector && that_present_columnSelector))
        return false;
      if (this.columnSelector != that.columnSelector)
        return false;
    }

    boolean this_present_oNameLoc = true && this.isSetONameLoc();
    boolean that_present_oNameLoc = true && that.isSetONameLoc();
    if (this_present_oNameLoc || that_present_oNameLoc) {
      if (!(this_present_oNameLoc && that_present_oNameLoc))
        return false;
      // Map equality ignores iteration order and compares entries by key.
      if (!this.oNameLoc.equals(that.oNameLoc))
        return false;
    }

    boolean this_present_descriptionContItemLoc = true && this.isSetDescriptionContItemLoc();
    boolean that_present_descriptionContItemLoc = true && that.isSetDescriptionContItemLoc();
    if (this_present_descriptionContItemLoc || that_present_descriptionContItemLoc) {
      if (!(this_present_descriptionContItemLoc && that_present_descriptionContItemLoc))
        return false;
      if (!this.descriptionContItemLoc.equals(that.descriptionContItemLoc))
        return false;
    }

    // Every field matched, including all nested structs and child items.
    return true;
  }

  /**
   * Folds each field into a running value: multiply by 8191, add a presence marker (131071
   * present, 524287 absent), then, if present, multiply again and add the value's hash. int
   * overflow wraps silently. Items equal under equals produce the same sequence of additions.
   */
  @Override
  public int hashCode() {
    int hashCode = 1;

    // Worked start: with id absent, 1 * 8191 + 524287 = 532478 and no id hash follows; with id
    // present, 1 * 8191 + 131071 = 139262 before id's hash is mixed in.
    hashCode = hashCode * 8191 + ((isSetId()) ? 131071 : 524287);
    if (isSetId())
      hashCode = hashCode * 8191 + id.hashCode();

    hashCode = hashCode * 8191 + ((isSetOName()) ? 131071 : 524287);
    if (isSetOName())
      hashCode = hashCode * 8191 + oName.hashCode();

    hashCode = hashCode * 8191 + ((isSetValue()) ? 131071 : 524287);
    if (isSetValue())
      hashCode = hashCode * 8191 + value.hashCode();

    hashCode = hashCode * 8191 + ((isSetType()) ? 131071 : 524287);
    // Enums add their Thrift number through getValue, so this term does not depend on object
    // identity.
    if (isSetType())
      hashCode = hashCode * 8191 + type.getValue();

    // search, requared and readOnly add no presence marker: only the value is mapped to one of the
    // two markers, as equals compares them by value alone.
    hashCode = hashCode * 8191 + ((search) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((requared) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((readOnly) ? 131071 : 524287);

    // order is added as its raw int, also without a presence marker.
    hashCode = hashCode * 8191 + order;

    hashCode = hashCode * 8191 + ((isSetDescriptionContItem()) ? 131071 : 524287);
    if (isSetDescriptionContItem())
      hashCode = hashCode * 8191 + descriptionContItem.hashCode();

    hashCode = hashCode * 8191 + ((isSetShowType()) ? 131071 : 524287);
    if (isSetShowType())
      hashCode = hashCode * 8191 + showType.getValue();

    hashCode = hashCode * 8191 + ((isSetTabId()) ? 131071 : 524287);
    if (isSetTabId())
      hashCode = hashCode * 8191 + tabId.hashCode();

    hashCode = hashCode * 8191 + ((isSetKey()) ? 131071 : 524287);
    if (isSetKey())
      hashCode = hashCode * 8191 + key.hashCode();

    hashCode = hashCode * 8191 + ((isSetShowPlace()) ? 131071 : 524287);
    if (isSetShowPlace())
      hashCode = hashCode * 8191 + showPlace.getValue();

    hashCode = hashCode * 8191 + ((isSetHandBookId()) ? 131071 : 524287);
    if (isSetHandBookId())
      hashCode = hashCode * 8191 + handBookId.hashCode();

    hashCode = hashCode * 8191 + ((isSetUsers()) ? 131071 : 524287);
    // List hash combines element hashes in order, so the same elements in another order usually
    // give another result.
    if (isSetUsers())
      hashCode = hashCode * 8191 + users.hashCode();

    hashCode = hashCode * 8191 + ((isSetTableDefenition()) ? 131071 : 524287);
    if (isSetTableDefenition())
      hashCode = hashCode * 8191 + tableDefenition.hashCode();

    hashCode = hashCode * 8191 + ((isSetTableKey()) ? 131071 : 524287);
    if (isSetTableKey())
      hashCode = hashCode * 8191 + tableKey.hashCode();

    hashCode = hashCode * 8191 + ((isSetRowNumber()) ? 131071 : 524287);
    if (isSetRowNumber())
      hashCode = hashCode * 8191 + rowNumber;

    hashCode = hashCode * 8191 + ((isSetChildItems()) ? 131071 : 524287);
    if (isSetChildItems())
      hashCode = hashCode * 8191 + childItems.hashCode();

    hashCode = hashCode * 8191 + ((isSetAvailableUsers()) ? 131071 : 524287);
    if (isSetAvailableUsers())
      hashCode = hashCode * 8191 + availableUsers.hashCode();

    hashCode = hashCode * 8191 + ((isSetTMask()) ? 131071 : 524287);
    if (isSetTMask())
      hashCode = hashCode * 8191 + tMask.hashCode();

    hashCode = hashCode * 8191 + ((isSetListView()) ? 131071 : 524287);
    // For optional booleans the value is mapped to the same two markers that encode presence.
    if (isSetListView())
      hashCode = hashCode * 8191 + ((listView) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((isSetVisible()) ? 131071 : 524287);
    if (isSetVisible())
      hashCode = hashCode * 8191 + ((visible) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((isSetVisibleScript()) ? 131071 : 524287);
    if (isSetVisibleScript())
      hashCode = hashCode * 8191 + visibleScript.hashCode();

    hashCode = hashCode * 8191 + ((isSetReadonlyScript()) ? 131071 : 524287);
    if (isSetReadonlyScript())
      hashCode = hashCode * 8191 + readonlyScript.hashCode();

    hashCode = hashCode * 8191 + ((isSetOnChangeScript()) ? 131071 : 524287);
    if (isSetOnChangeScript())
      hashCode = hashCode * 8191 + onChangeScript.hashCode();

    hashCode = hashCode * 8191 + ((isSetFields()) ? 131071 : 524287);
    if (isSetFields())
      hashCode = hashCode * 8191 + fields.hashCode();

    hashCode = hashCode * 8191 + ((isSetAttributes()) ? 131071 : 524287);
    if (isSetAttributes())
      hashCode = hashCode * 8191 + attributes.hashCode();

    hashCode = hashCode * 8191 + ((isSetTMaskDesc()) ? 131071 : 524287);
    if (isSetTMaskDesc())
      hashCode = hashCode * 8191 + tMaskDesc.hashCode();

    hashCode = hashCode * 8191 + ((isSetDisplayedName()) ? 131071 : 524287);
    if (isSetDisplayedName())
      hashCode = hashCode * 8191 + displayedName.hashCode();

    hashCode = hashCode * 8191 + ((isSetDepartment()) ? 131071 : 524287);
    if (isSetDepartment())
      hashCode = hashCode * 8191 + department.hashCode();

    hashCode = hashCode * 8191 + ((isSetAttachment()) ? 131071 : 524287);
    if (isSetAttachment())
      hashCode = hashCode * 8191 + attachment.hashCode();

    hashCode = hashCode * 8191 + ((isSetQuickFill()) ? 131071 : 524287);
    if (isSetQuickFill())
      hashCode = hashCode * 8191 + ((quickFill) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((isSetOnlyActiveUser()) ? 131071 : 524287);
    if (isSetOnlyActiveUser())
      hashCode = hashCode * 8191 + ((onlyActiveUser) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((isSetMaxUserCount()) ? 131071 : 524287);
    if (isSetMaxUserCount())
      hashCode = hashCode * 8191 + maxUserCount;

    hashCode = hashCode * 8191 + ((isSetItemHBFilterList()) ? 131071 : 524287);
    if (isSetItemHBFilterList())
      hashCode = hashCode * 8191 + itemHBFilterList.hashCode();

    hashCode = hashCode * 8191 + ((isSetHandBook()) ? 131071 : 524287);
    if (isSetHandBook())
      hashCode = hashCode * 8191 + handBook.hashCode();

    hashCode = hashCode * 8191 + ((isSetColumnSelector()) ? 131071 : 524287);
    if (isSetColumnSelector())
      hashCode = hashCode * 8191 + columnSelector;

    hashCode = hashCode * 8191 + ((isSetONameLoc()) ? 131071 : 524287);
    if (isSetONameLoc())
      hashCode = hashCode * 8191 + oNameLoc.hashCode();

    hashCode = hashCode * 8191 + ((isSetDescriptionContItemLoc()) ? 131071 : 524287);
    if (isSetDescriptionContItemLoc())
      hashCode = hashCode * 8191 + descriptionContItemLoc.hashCode();

    // The result depends on every present field, including the full child tree, so it changes
    // whenever any of them is modified.
    return hashCode;
  }

  /**
   * Orders by presence and then value, field by field in id order, returning the first non-zero
   * result. An absent field sorts before a present one, since Boolean.compare(false, true) is
   * negative. Here the four DEFAULT primitives also go through their bits, unlike in equals.
   */
  @Override
  public int compareTo(ContentItem other) {
    // Items of different runtime classes are ordered by class name alone and their fields are
    // never compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Example: this has id "b" and other has none, so Boolean.compare(true, false) gives 1 and
    // this sorts after other without comparing any value.
    lastComparison = Boolean.compare(isSetId(), other.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetId()) {
      // Present on both sides here, so the strings themselves decide.
      lastComparison = TBaseHelper.compareTo(this.id, other.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetOName(), other.isSetOName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOName()) {
      lastComparison = TBaseHelper.compareTo(this.oName, other.oName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetValue(), other.isSetValue());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetValue()) {
      lastComparison = TBaseHelper.compareTo(this.value, other.value);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetType(), other.isSetType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetType()) {
      lastComparison = TBaseHelper.compareTo(this.type, other.type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // search is ordered by its bit first, so an item that never set search sorts before one that
    // set it to false.
    lastComparison = Boolean.compare(isSetSearch(), other.isSetSearch());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSearch()) {
      lastComparison = TBaseHelper.compareTo(this.search, other.search);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetRequared(), other.isSetRequared());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRequared()) {
      lastComparison = TBaseHelper.compareTo(this.requared, other.requared);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetReadOnly(), other.isSetReadOnly());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReadOnly()) {
      lastComparison = TBaseHelper.compareTo(this.readOnly, other.readOnly);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetOrder(), other.isSetOrder());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOrder()) {
      lastComparison = TBaseHelper.compareTo(this.order, other.order);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetDescriptionContItem(), other.isSetDescriptionContItem());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDescriptionContItem()) {
      lastComparison = TBaseHelper.compareTo(this.descriptionContItem, other.descriptionContItem);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetShowType(), other.isSetShowType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShowType()) {
      lastComparison = TBaseHelper.compareTo(this.showType, other.showType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetTabId(), other.isSetTabId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTabId()) {
      lastComparison = TBaseHelper.compareTo(this.tabId, other.tabId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetKey(), other.isSetKey());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetKey()) {
      lastComparison = TBaseHelper.compareTo(this.key, other.key);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetShowPlace(), other.isSetShowPlace());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShowPlace()) {
      lastComparison = TBaseHelper.compareTo(this.showPlace, other.showPlace);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetHandBookId(), other.isSetHandBookId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHandBookId()) {
      lastComparison = TBaseHelper.compareTo(this.handBookId, other.handBookId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetUsers(), other.isSetUsers());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUsers()) {
      // Lists are compared through TBaseHelper, which takes element order into account.
      lastComparison = TBaseHelper.compareTo(this.users, other.users);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetTableDefenition(), other.isSetTableDefenition());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTableDefenition()) {
      lastComparison = TBaseHelper.compareTo(this.tableDefenition, other.tableDefenition);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetTableKey(), other.isSetTableKey());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTableKey()) {
      lastComparison = TBaseHelper.compareTo(this.tableKey, other.tableKey);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetRowNumber(), other.isSetRowNumber());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRowNumber()) {
      lastComparison = TBaseHelper.compareTo(this.rowNumber, other.rowNumber);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetChildItems(), other.isSetChildItems());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChildItems()) {
      // Child lists are compared the same way, which recurses into each child's compareTo.
      lastComparison = TBaseHelper.compareTo(this.childItems, other.childItems);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetAvailableUsers(), other.isSetAvailableUsers());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAvailableUsers()) {
      lastComparison = TBaseHelper.compareTo(this.availableUsers, other.availableUsers);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetTMask(), other.isSetTMask());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTMask()) {
      lastComparison = TBaseHelper.compareTo(this.tMask, other.tMask);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetListView(), other.isSetListView());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetListView()) {
      lastComparison = TBaseHelper.compareTo(this.listView, other.listView);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetVisible(), other.isSetVisible());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVisible()) {
      lastComparison = TBaseHelper.compareTo(this.visible, other.visible);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetVisibleScript(), other.isSetVisibleScript());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVisibleScript()) {
      lastComparison = TBaseHelper.compareTo(this.visibleScript, other.visibleScript);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetReadonlyScript(), other.isSetReadonlyScript());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetReadonlyScript()) {
      lastComparison = TBaseHelper.compareTo(this.readonlyScript, other.readonlyScript);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetOnChangeScript(), other.isSetOnChangeScript());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOnChangeScript()) {
      lastComparison = TBaseHelper.compareTo(this.onChangeScript, other.onChangeScript);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetFields(), other.isSetFields());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFields()) {
      lastComparison = TBaseHelper.compareTo(this.fields, other.fields);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetAttributes(), other.isSetAttributes());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAttributes()) {
      lastComparison = TBaseHelper.compareTo(this.attributes, other.attributes);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetTMaskDesc(), other.isSetTMaskDesc());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTMaskDesc()) {
      lastComparison = TBaseHelper.compareTo(this.tMaskDesc, other.tMaskDesc);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetDisplayedName(), other.isSetDisplayedName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDisplayedName()) {
      lastComparison = TBaseHelper.compareTo(this.displayedName, other.displayedName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetDepartment(), other.isSetDepartment());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDepartment()) {
      lastComparison = TBaseHelper.compareTo(this.department, other.department);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetAttachment(), other.isSetAttachment());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAttachment()) {
      lastComparison = TBaseHelper.compareTo(this.attachment, other.attachment);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetQuickFill(), other.isSetQuickFill());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetQuickFill()) {
      lastComparison = TBaseHelper.compareTo(this.quickFill, other.quickFill);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetOnlyActiveUser(), other.isSetOnlyActiveUser());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOnlyActiveUser()) {
      lastComparison = TBaseHelper.compareTo(this.onlyActiveUser, other.onlyActiveUser);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetMaxUserCount(), other.isSetMaxUserCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMaxUserCount()) {
      lastComparison = TBaseHelper.compareTo(this.maxUserCount, other.maxUserCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetItemHBFilterList(), other.isSetItemHBFilterList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemHBFilterList()) {
      lastComparison = TBaseHelper.compareTo(this.itemHBFilterList, other.itemHBFilterList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetHandBook(), other.isSetHandBook());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHandBook()) {
      lastComparison = TBaseHelper.compareTo(this.handBook, other.handBook);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetColumnSelector(), other.isSetColumnSelector());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetColumnSelector()) {
      lastComparison = TBaseHelper.compareTo(this.columnSelector, other.columnSelector);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetONameLoc(), other.isSetONameLoc());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetONameLoc()) {
      lastComparison = TBaseHelper.compareTo(this.oNameLoc, other.oNameLoc);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetDescriptionContItemLoc(), other.isSetDescriptionContItemLoc());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDescriptionContItemLoc()) {
      lastComparison = TBaseHelper.compareTo(this.descriptionContItemLoc, other.descriptionContItemLoc);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Every field compared equal.
    return 0;
  }

  /**
   * Delegates to the enum, so unknown ids give null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Decodes into this item with the scheme matching the protocol. Fields absent from the input
   * keep their current values, so reading into a used item can mix old and new data; call clear
   * first to get only the decoded fields.
   */
  public void read(TProtocol iprot) throws TException {
    scheme(iprot).read(iprot, this);
  }

  /**
   * Encodes with the scheme matching the protocol; the standard writer also runs validate first.
   */
  public void write(TProtocol oprot) throws TException {
    scheme(oprot).write(oprot, this);
  }

  /**
   * Lists present fields in id order as name:value pairs. For a new item the output is
   * "ContentItem(type:null, search:false, requared:false, readOnly:false, order:0,
   * itemHBFilterList:null)", because those six fields are printed even when absent.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ContentItem(");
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
    if (isSetOName()) {
      if (!first) sb.append(", ");
      sb.append("oName:");
      if (this.oName == null) {
        sb.append("null");
      } else {
        sb.append(this.oName);
      }
      first = false;
    }
    if (isSetValue()) {
      if (!first) sb.append(", ");
      sb.append("value:");
      if (this.value == null) {
        sb.append("null");
      } else {
        sb.append(this.value);
      }
      first = false;
    }
    // From here on first is always false once set, so every later field is preceded by ", ".
    if (!first) sb.append(", ");
    sb.append("type:");
    if (this.type == null) {
      sb.append("null");
    } else {
      sb.append(this.type);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("search:");
    sb.append(this.search);
    first = false;
    if (!first) sb.append(", ");
    sb.append("requared:");
    sb.append(this.requared);
    first = false;
    if (!first) sb.append(", ");
    sb.append("readOnly:");
    sb.append(this.readOnly);
    first = false;
    if (!first) sb.append(", ");
    sb.append("order:");
    sb.append(this.order);
    first = false;
    if (isSetDescriptionContItem()) {
      if (!first) sb.append(", ");
      sb.append("descriptionContItem:");
      if (this.descriptionContItem == null) {
        sb.append("null");
      } else {
        sb.append(this.descriptionContItem);
      }
      first = false;
    }
    if (isSetShowType()) {
      if (!first) sb.append(", ");
      sb.append("showType:");
      if (this.showType == null) {
        sb.append("null");
      } else {
        sb.append(this.showType);
      }
      first = false;
    }
    if (isSetTabId()) {
      if (!first) sb.append(", ");
      sb.append("tabId:");
      if (this.tabId == null) {
        sb.append("null");
      } else {
        sb.append(this.tabId);
      }
      first = false;
    }
    if (isSetKey()) {
      if (!first) sb.append(", ");
      sb.append("key:");
      if (this.key == null) {
        sb.append("null");
      } else {
        sb.append(this.key);
      }
      first = false;
    }
    if (isSetShowPlace()) {
      if (!first) sb.append(", ");
      sb.append("showPlace:");
      if (this.showPlace == null) {
        sb.append("null");
      } else {
        sb.append(this.showPlace);
      }
      first = false;
    }
    if (isSetHandBookId()) {
      if (!first) sb.append(", ");
      sb.append("handBookId:");
      if (this.handBookId == null) {
        sb.append("null");
      } else {
        sb.append(this.handBookId);
      }
      first = false;
    }
    if (isSetUsers()) {
      if (!first) sb.append(", ");
      sb.append("users:");
      if (this.users == null) {
        sb.append("null");
      } else {
        sb.append(this.users);
      }
      first = false;
    }
    if (isSetTableDefenition()) {
      if (!first) sb.append(", ");
      sb.append("tableDefenition:");
      if (this.tableDefenition == null) {
        sb.append("null");
      } else {
        sb.append(this.tableDefenition);
      }
      first = false;
    }
    if (isSetTableKey()) {
      if (!first) sb.append(", ");
      sb.append("tableKey:");
      if (this.tableKey == null) {
        sb.append("null");
      } else {
        sb.append(this.tableKey);
      }
      first = false;
    }
    // Optional primitives are printed only when their bit is set.
    if (isSetRowNumber()) {
      if (!first) sb.append(", ");
      sb.append("rowNumber:");
      sb.append(this.rowNumber);
      first = false;
    }
    if (isSetChildItems()) {
      if (!first) sb.append(", ");
      sb.append("childItems:");
      if (this.childItems == null) {
        sb.append("null");
      } else {
        sb.append(this.childItems);
      }
      first = false;
    }
    if (isSetAvailableUsers()) {
      if (!first) sb.append(", ");
      sb.append("availableUsers:");
      if (this.availableUsers == null) {
        sb.append("null");
      } else {
        sb.append(this.availableUsers);
      }
      first = false;
    }
    if (isSetTMask()) {
      if (!first) sb.append(", ");
      sb.append("tMask:");
      if (this.tMask == null) {
        sb.append("null");
      } else {
        sb.append(this.tMask);
      }
      first = false;
    }
    if (isSetListView()) {
      if (!first) sb.append(", ");
      sb.append("listView:");
      sb.append(this.listView);
      first = false;
    }
    if (isSetVisible()) {
      if (!first) sb.append(", ");
      sb.append("visible:");
      sb.append(this.visible);
      first = false;
    }
    if (isSetVisibleScript()) {
      if (!first) sb.append(", ");
      sb.append("visibleScript:");
      if (this.visibleScript == null) {
        sb.append("null");
      } else {
        sb.append(this.visibleScript);
      }
      first = false;
    }
    if (isSetReadonlyScript()) {
      if (!first) sb.append(", ");
      sb.append("readonlyScript:");
      if (this.readonlyScript == null) {
        sb.append("null");
      } else {
        sb.append(this.readonlyScript);
      }
      first = false;
    }
    if (isSetOnChangeScript()) {
      if (!first) sb.append(", ");
      sb.append("onChangeScript:");
      if (this.onChangeScript == null) {
        sb.append("null");
      } else {
        sb.append(this.onChangeScript);
      }
      first = false;
    }
    if (isSetFields()) {
      if (!first) sb.append(", ");
      sb.append("fields:");
      if (this.fields == null) {
        sb.append("null");
      } else {
        sb.append(this.fields);
      }
      first = false;
    }
    if (isSetAttributes()) {
      if (!first) sb.append(", ");
      sb.append("attributes:");
      if (this.attributes == null) {
        sb.append("null");
      } else {
        sb.append(this.attributes);
      }
      first = false;
    }
    if (isSetTMaskDesc()) {
      if (!first) sb.append(", ");
      sb.append("tMaskDesc:");
      if (this.tMaskDesc == null) {
        sb.append("null");
      } else {
        sb.append(this.tMaskDesc);
      }
      first = false;
    }
    if (isSetDisplayedName()) {
      if (!first) sb.append(", ");
      sb.append("displayedName:");
      if (this.displayedName == null) {
        sb.append("null");
      } else {
        sb.append(this.displayedName);
      }
      first = false;
    }
    if (isSetDepartment()) {
      if (!first) sb.append(", ");
      sb.append("department:");
      if (this.department == null) {
        sb.append("null");
      } else {
        sb.append(this.department);
      }
      first = false;
    }
    if (isSetAttachment()) {
      if (!first) sb.append(", ");
      sb.append("attachment:");
      if (this.attachment == null) {
        sb.append("null");
      } else {
        sb.append(this.attachment);
      }
      first = false;
    }
    if (isSetQuickFill()) {
      if (!first) sb.append(", ");
      sb.append("quickFill:");
      sb.append(this.quickFill);
      first = false;
    }
    if (isSetOnlyActiveUser()) {
      if (!first) sb.append(", ");
      sb.append("onlyActiveUser:");
      sb.append(this.onlyActiveUser);
      first = false;
    }
    if (isSetMaxUserCount()) {
      if (!first) sb.append(", ");
      sb.append("maxUserCount:");
      sb.append(this.maxUserCount);
      first = false;
    }
    // itemHBFilterList is printed unconditionally, as "null" when absent.
    if (!first) sb.append(", ");
    sb.append("itemHBFilterList:");
    if (this.itemHBFilterList == null) {
      sb.append("null");
    } else {
      sb.append(this.itemHBFilterList);
    }
    first = false;
    if (isSetHandBook()) {
      if (!first) sb.append(", ");
      sb.append("handBook:");
      if (this.handBook == null) {
        sb.append("null");
      } else {
        sb.append(this.handBook);
      }
      first = false;
    }
    if (isSetColumnSelector()) {
      if (!first) sb.append(", ");
      sb.append("columnSelector:");
      sb.append(this.columnSelector);
      first = false;
    }
    if (isSetONameLoc()) {
      if (!first) sb.append(", ");
      sb.append("oNameLoc:");
      if (this.oNameLoc == null) {
        sb.append("null");
      } else {
        sb.append(this.oNameLoc);
      }
      first = false;
    }
    if (isSetDescriptionContItemLoc()) {
      if (!first) sb.append(", ");
      sb.append("descriptionContItemLoc:");
      if (this.descriptionContItemLoc == null) {
        sb.append("null");
      } else {
        sb.append(this.descriptionContItemLoc);
      }
      first = false;
    }
    // Nested structs and lists are printed through their own toString, so a deep child tree gives
    // a long string.
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks nothing of its own, since no field is REQUIRED; it only asks the four nested single
   * structs to validate themselves. List elements, child items and attachment are not visited.
   */
  public void validate() throws TException {
    if (value != null) {
      value.validate();
    }
    if (tableDefenition != null) {
      tableDefenition.validate();
    }
    if (department != null) {
      department.validate();
    }
    if (handBook != null) {
      handBook.validate();
    }
  }

  /**
   * Java serialization goes through Thrift: the item is written with TCompactProtocol over the
   * object stream, and since that protocol is not a tuple protocol, scheme() picks the standard
   * writer.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      // The Thrift failure is kept as the cause of the IOException.
      throw new java.io.IOException(te);
    }
  }

  /**
   * Mirror of writeObject and must use the same protocol to read what it wrote.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Java deserialization does not run the default constructor, so the isset bits are reset here.
      __isset_bitfield = 0;
      // A stream not written by writeObject fails as a TException, rethrown below as IOException.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Supplies standard schemes to scheme() whenever a protocol asks for StandardScheme.
   */
  private static class ContentItemStandardSchemeFactory implements SchemeFactory {
    public ContentItemStandardScheme getScheme() {
      return new ContentItemStandardScheme();
    }
  }

  /**
   * Field-tagged codec: each field travels with its id and type, so a reader can skip unknown or
   * mistyped fields and accept fields in any order.
   */
  private static class ContentItemStandardScheme extends StandardScheme<ContentItem> {

    /**
     * Loops over fields until the STOP marker, dispatching on the id. A known id with an
     * unexpected wire type is skipped, not rejected; ids without a case, such as 36, are skipped
     * too. validate runs once the struct end has been read.
     */
    public void read(TProtocol iprot, ContentItem struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Each iteration consumes one field header holding the type and id.
        schemeField = iprot.readFieldBegin();
        // STOP ends this struct; whatever follows belongs to the enclosing data.
        if (schemeField.type == TType.STOP) { 
          break;
        }
        // Dispatch is by id only; the name in the header plays no part.
        switch (schemeField.id) {
          case 1: // ID
            if (schemeField.type == TType.STRING) {
              struct.id = iprot.readString();
              // For object fields this call changes nothing; the non-null value just read is what
              // marks id present.
              struct.setIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // O_NAME
            if (schemeField.type == TType.STRING) {
              struct.oName = iprot.readString();
              struct.setONameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // VALUE
            if (schemeField.type == TType.STRUCT) {
              struct.value = new ContentItemValue();
              struct.value.read(iprot);
              struct.setValueIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // TYPE
            if (schemeField.type == TType.I32) {
              // The wire number goes to ContentItemType.findByValue, which decides what an unknown
              // number becomes.
              struct.type = ContentItemType.findByValue(iprot.readI32());
              struct.setTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // SEARCH
            if (schemeField.type == TType.BOOL) {
              struct.search = iprot.readBool();
              // Primitive reads must set the bit explicitly, since the value alone cannot show
              // presence.
              struct.setSearchIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // REQUARED
            if (schemeField.type == TType.BOOL) {
              struct.requared = iprot.readBool();
              struct.setRequaredIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // READ_ONLY
            if (schemeField.type == TType.BOOL) {
              struct.readOnly = iprot.readBool();
              struct.setReadOnlyIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // ORDER
            if (schemeField.type == TType.I32) {
              struct.order = iprot.readI32();
              struct.setOrderIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // DESCRIPTION_CONT_ITEM
            if (schemeField.type == TType.STRING) {
              struct.descriptionContItem = iprot.readString();
              struct.setDescriptionContItemIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // SHOW_TYPE
            if (schemeField.type == TType.I32) {
              struct.showType = ContentItemShowType.findByValue(iprot.readI32());
              struct.setShowTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // TAB_ID
            if (schemeField.type == TType.STRING) {
              struct.tabId = iprot.readString();
              struct.setTabIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // KEY
            if (schemeField.type == TType.STRING) {
              struct.key = iprot.readString();
              struct.setKeyIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // SHOW_PLACE
            if (schemeField.type == TType.I32) {
              struct.showPlace = ContentItemShowPlace.findByValue(iprot.readI32());
              struct.setShowPlaceIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // HAND_BOOK_ID
            if (schemeField.type == TType.STRING) {
              struct.handBookId = iprot.readString();
              struct.setHandBookIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // USERS
            if (schemeField.type == TType.LIST) {
              {
                // Reads the list header (element type and count), then exactly that many structs,
                // then the list end.
                TList _list0 = iprot.readListBegin();
                // Pre-sized to the count from the header.
                struct.users = new ArrayList<UserOrGroup>(_list0.size);
                UserOrGroup _elem1;
                for (int _i2 = 0; _i2 < _list0.size; ++_i2)
                {
                  _elem1 = new UserOrGroup();
                  _elem1.read(iprot);
                  struct.users.add(_elem1);
                }
                iprot.readListEnd();
              }
              struct.setUsersIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // TABLE_DEFENITION
            if (schemeField.type == TType.STRUCT) {
              struct.tableDefenition = new ContentTableDefinition();
              struct.tableDefenition.read(iprot);
              struct.setTableDefenitionIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // TABLE_KEY
            if (schemeField.type == TType.STRING) {
              struct.tableKey = iprot.readString();
              struct.setTableKeyIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // ROW_NUMBER
            if (schemeField.type == TType.I32) {
              struct.rowNumber = iprot.readI32();
              struct.setRowNumberIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 19: // CHILD_ITEMS
            if (schemeField.type == TType.LIST) {
              {
                TList _list3 = iprot.readListBegin();
                struct.childItems = new ArrayList<ContentItem>(_list3.size);
                ContentItem _elem4;
                for (int _i5 = 0; _i5 < _list3.size; ++_i5)
                {
                  // Each child decodes itself through its own read, which picks the scheme again
                  // for the same protocol and recurses into deeper children.
                  _elem4 = new ContentItem();
                  _elem4.read(iprot);
                  struct.childItems.add(_elem4);
                }
                iprot.readListEnd();
              }
              struct.setChildItemsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 20: // AVAILABLE_USERS
            if (schemeField.type == TType.LIST) {
              {
                TList _list6 = iprot.readListBegin();
                struct.availableUsers = new ArrayList<UserOrGroup>(_list6.size);
                UserOrGroup _elem7;
                for (int _i8 = 0; _i8 < _list6.size; ++_i8)
                {
                  _elem7 = new UserOrGroup();
                  _elem7.read(iprot);
                  struct.availableUsers.add(_elem7);
                }
                iprot.readListEnd();
              }
              struct.setAvailableUsersIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 21: // T_MASK
            if (schemeField.type == TType.STRING) {
              struct.tMask = iprot.readString();
              struct.setTMaskIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 22: // LIST_VIEW
            if (schemeField.type == TType.BOOL) {
              struct.listView = iprot.readBool();
              struct.setListViewIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 23: // VISIBLE
            if (schemeField.type == TType.BOOL) {
              struct.visible = iprot.readBool();
              struct.setVisibleIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 24: // VISIBLE_SCRIPT
            if (schemeField.type == TType.STRING) {
              struct.visibleScript = iprot.readString();
              struct.setVisibleScriptIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 25: // READONLY_SCRIPT
            if (schemeField.type == TType.STRING) {
              struct.readonlyScript = iprot.readString();
              struct.setReadonlyScriptIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 26: // ON_CHANGE_SCRIPT
            if (schemeField.type == TType.STRING) {
              struct.onChangeScript = iprot.readString();
              struct.setOnChangeScriptIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 27: // FIELDS
            if (schemeField.type == TType.LIST) {
              {
                TList _list9 = iprot.readListBegin();
                // String lists hold bare strings, read one per element.
                struct.fields = new ArrayList<String>(_list9.size);
                String _elem10;
                for (int _i11 = 0; _i11 < _list9.size; ++_i11)
                {
                  _elem10 = iprot.readString();
                  struct.fields.add(_elem10);
                }
                iprot.readListEnd();
              }
              struct.setFieldsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 28: // ATTRIBUTES
            if (schemeField.type == TType.STRING) {
              struct.attributes = iprot.readString();
              struct.setAttributesIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 29: // T_MASK_DESC
            if (schemeField.type == TType.STRING) {
              struct.tMaskDesc = iprot.readString();
              struct.setTMaskDescIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 30: // DISPLAYED_NAME
            if (schemeField.type == TType.STRING) {
              struct.displayedName = iprot.readString();
              struct.setDisplayedNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 31: // DEPARTMENT
            if (schemeField.type == TType.STRUCT) {
              struct.department = new Department();
              struct.department.read(iprot);
              struct.setDepartmentIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 32: // ATTACHMENT
            if (schemeField.type == TType.STRUCT) {
              struct.attachment = new Attachment();
              struct.attachment.read(iprot);
              struct.setAttachmentIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 33: // QUICK_FILL
            if (schemeField.type == TType.BOOL) {
              struct.quickFill = iprot.readBool();
              struct.setQuickFillIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 34: // ONLY_ACTIVE_USER
            if (schemeField.type == TType.BOOL) {
              struct.onlyActiveUser = iprot.readBool();
              struct.setOnlyActiveUserIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 35: // MAX_USER_COUNT
            if (schemeField.type == TType.I32) {
              struct.maxUserCount = iprot.readI32();
              struct.setMaxUserCountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 38: // ITEM_HBFILTER_LIST
            if (schemeField.type == TType.LIST) {
              {
                TList _list12 = iprot.readListBegin();
                struct.itemHBFilterList = new ArrayList<ContentItemHBFilter>(_list12.size);
                ContentItemHBFilter _elem13;
                for (int _i14 = 0; _i14 < _list12.size; ++_i14)
                {
                  _elem13 = new ContentItemHBFilter();
                  _elem13.read(iprot);
                  struct.itemHBFilterList.add(_elem13);
                }
                iprot.readListEnd();
              }
              struct.setItemHBFilterListIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 39: // HAND_BOOK
            if (schemeField.type == TType.STRUCT) {
              struct.handBook = new HandBook();
              struct.handBook.read(iprot);
              struct.setHandBookIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 40: // COLUMN_SELECTOR
            if (schemeField.type == TType.I32) {
              struct.columnSelector = iprot.readI32();
              struct.setColumnSelectorIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 41: // O_NAME_LOC
            if (schemeField.type == TType.MAP) {
              {
                TMap _map15 = iprot.readMapBegin();
                // Capacity 2 * size keeps the map under HashMap's default 0.75 load factor: for 3
                // entries the capacity 6 rounds up to a table of 8 that holds 6 entries before
                // resizing.
                struct.oNameLoc = new HashMap<String,String>(2*_map15.size);
                String _key16;
                String _val17;
                for (int _i18 = 0; _i18 < _map15.size; ++_i18)
                {
                  _key16 = iprot.readString();
                  _val17 = iprot.readString();
                  struct.oNameLoc.put(_key16, _val17);
                }
                iprot.readMapEnd();
              }
              struct.setONameLocIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 42: // DESCRIPTION_CONT_ITEM_LOC
            if (schemeField.type == TType.MAP) {
              {
                TMap _map19 = iprot.readMapBegin();
                struct.descriptionContItemLoc = new HashMap<String,String>(2*_map19.size);
                String _key20;
                String _val21;
                for (int _i22 = 0; _i22 < _map19.size; ++_i22)
                {
                  _key20 = iprot.readString();
                  _val21 = iprot.readString();
                  struct.descriptionContItemLoc.put(_key20, _val21);
                }
                iprot.readMapEnd();
              }
              struct.setDescriptionContItemLocIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown ids, including 36 and 37, are skipped whole, nested contents included, so
            // newer data with extra fields still decodes.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes each field, whether it was read or skipped.
        iprot.readFieldEnd();
      }
      // Consumes the struct end after STOP.
      iprot.readStructEnd();
      // Runs after all fields are in, so nested structs are checked in their final state; on
      // failure read throws with the item already partly filled.
      struct.validate();
    }

    /**
     * Validates, then writes fields in ascending id order. Object fields are written only when
     * non-null, the four DEFAULT primitives always, optional primitives only when their bit is
     * set, then STOP.
     */
    public void write(TProtocol oprot, ContentItem struct) throws TException {
      // Runs before anything is written, so a failing nested struct leaves the protocol untouched.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // For object fields the two tests check the same thing, non-null.
      if (struct.id != null) {
        if (struct.isSetId()) {
          oprot.writeFieldBegin(ID_FIELD_DESC);
          oprot.writeString(struct.id);
          oprot.writeFieldEnd();
        }
      }
      if (struct.oName != null) {
        if (struct.isSetOName()) {
          oprot.writeFieldBegin(O_NAME_FIELD_DESC);
          oprot.writeString(struct.oName);
          oprot.writeFieldEnd();
        }
      }
      if (struct.value != null) {
        if (struct.isSetValue()) {
          oprot.writeFieldBegin(VALUE_FIELD_DESC);
          struct.value.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      // type has no isSet test: DEFAULT fields are written whenever non-null.
      if (struct.type != null) {
        oprot.writeFieldBegin(TYPE_FIELD_DESC);
        oprot.writeI32(struct.type.getValue());
        oprot.writeFieldEnd();
      }
      // Written unconditionally, so a reader always sets the bits of search, requared, readOnly
      // and order, even if they were unset on this side.
      oprot.writeFieldBegin(SEARCH_FIELD_DESC);
      oprot.writeBool(struct.search);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(REQUARED_FIELD_DESC);
      oprot.writeBool(struct.requared);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(READ_ONLY_FIELD_DESC);
      oprot.writeBool(struct.readOnly);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ORDER_FIELD_DESC);
      oprot.writeI32(struct.order);
      oprot.writeFieldEnd();
      if (struct.descriptionContItem != null) {
        if (struct.isSetDescriptionContItem()) {
          oprot.writeFieldBegin(DESCRIPTION_CONT_ITEM_FIELD_DESC);
          oprot.writeString(struct.descriptionContItem);
          oprot.writeFieldEnd();
        }
      }
      if (struct.showType != null) {
        if (struct.isSetShowType()) {
          oprot.writeFieldBegin(SHOW_TYPE_FIELD_DESC);
          oprot.writeI32(struct.showType.getValue());
          oprot.writeFieldEnd();
        }
      }
      if (struct.tabId != null) {
        if (struct.isSetTabId()) {
          oprot.writeFieldBegin(TAB_ID_FIELD_DESC);
          oprot.writeString(struct.tabId);
          oprot.writeFieldEnd();
        }
      }
      if (struct.key != null) {
        if (struct.isSetKey()) {
          oprot.writeFieldBegin(KEY_FIELD_DESC);
          oprot.writeString(struct.key);
          oprot.writeFieldEnd();
        }
      }
      if (struct.showPlace != null) {
        if (struct.isSetShowPlace()) {
          oprot.writeFieldBegin(SHOW_PLACE_FIELD_DESC);
          oprot.writeI32(struct.showPlace.getValue());
          oprot.writeFieldEnd();
        }
      }
      if (struct.handBookId != null) {
        if (struct.isSetHandBookId()) {
          oprot.writeFieldBegin(HAND_BOOK_ID_FIELD_DESC);
          oprot.writeString(struct.handBookId);
          oprot.writeFieldEnd();
        }
      }
      if (struct.users != null) {
        if (struct.isSetUsers()) {
          oprot.writeFieldBegin(USERS_FIELD_DESC);
          {
            // The header carries STRUCT and the size taken now; the list must not change while the
            // loop runs, or the count will not match the elements written.
            oprot.writeListBegin(new TList(TType.STRUCT, struct.users.size()));
            for (UserOrGroup _iter23 : struct.users)
            {
              _iter23.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.tableDefenition != null) {
        if (struct.isSetTableDefenition()) {
          oprot.writeFieldBegin(TABLE_DEFENITION_FIELD_DESC);
          struct.tableDefenition.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.tableKey != null) {
        if (struct.isSetTableKey()) {
          oprot.writeFieldBegin(TABLE_KEY_FIELD_DESC);
          oprot.writeString(struct.tableKey);
          oprot.writeFieldEnd();
        }
      }
      // Optional primitive: written only with bit 4 set; its value is never used to decide
      // presence.
      if (struct.isSetRowNumber()) {
        oprot.writeFieldBegin(ROW_NUMBER_FIELD_DESC);
        oprot.writeI32(struct.rowNumber);
        oprot.writeFieldEnd();
      }
      if (struct.childItems != null) {
        if (struct.isSetChildItems()) {
          oprot.writeFieldBegin(CHILD_ITEMS_FIELD_DESC);
          {
            // Each child is written through its own write, recursing through the tree.
            oprot.writeListBegin(new TList(TType.STRUCT, struct.childItems.size()));
            for (ContentItem _iter24 : struct.childItems)
            {
              _iter24.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.availableUsers != null) {
        if (struct.isSetAvailableUsers()) {
          oprot.writeFieldBegin(AVAILABLE_USERS_FIELD_DESC);
          {
            oprot.writeListBegin(new TList(TType.STRUCT, struct.availableUsers.size()));
            for (UserOrGroup _iter25 : struct.availableUsers)
            {
              _iter25.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.tMask != null) {
        if (struct.isSetTMask()) {
          oprot.writeFieldBegin(T_MASK_FIELD_DESC);
          oprot.writeString(struct.tMask);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetListView()) {
        oprot.writeFieldBegin(LIST_VIEW_FIELD_DESC);
        oprot.writeBool(struct.listView);
        oprot.writeFieldEnd();
      }
      if (struct.isSetVisible()) {
        oprot.writeFieldBegin(VISIBLE_FIELD_DESC);
        oprot.writeBool(struct.visible);
        oprot.writeFieldEnd();
      }
      if (struct.visibleScript != null) {
        if (struct.isSetVisibleScript()) {
          oprot.writeFieldBegin(VISIBLE_SCRIPT_FIELD_DESC);
          oprot.writeString(struct.visibleScript);
          oprot.writeFieldEnd();
        }
      }
      if (struct.readonlyScript != null) {
        if (struct.isSetReadonlyScript()) {
          oprot.writeFieldBegin(READONLY_SCRIPT_FIELD_DESC);
          oprot.writeString(struct.readonlyScript);
          oprot.writeFieldEnd();
        }
      }
      if (struct.onChangeScript != null) {
        if (struct.isSetOnChangeScript()) {
          oprot.writeFieldBegin(ON_CHANGE_SCRIPT_FIELD_DESC);
          oprot.writeString(struct.onChangeScript);
          oprot.writeFieldEnd();
        }
      }
      if (struct.fields != null) {
        if (struct.isSetFields()) {
          oprot.writeFieldBegin(FIELDS_FIELD_DESC);
          {
            oprot.writeListBegin(new TList(TType.STRING, struct.fields.size()));
            for (String _iter26 : struct.fields)
            {
              oprot.writeString(_iter26);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.attributes != null) {
        if (struct.isSetAttributes()) {
          oprot.writeFieldBegin(ATTRIBUTES_FIELD_DESC);
          oprot.writeString(struct.attributes);
          oprot.writeFieldEnd();
        }
      }
      if (struct.tMaskDesc != null) {
        if (struct.isSetTMaskDesc()) {
          oprot.writeFieldBegin(T_MASK_DESC_FIELD_DESC);
          oprot.writeString(struct.tMaskDesc);
          oprot.writeFieldEnd();
        }
      }
      if (struct.displayedName != null) {
        if (struct.isSetDisplayedName()) {
          oprot.writeFieldBegin(DISPLAYED_NAME_FIELD_DESC);
          oprot.writeString(struct.displayedName);
          oprot.writeFieldEnd();
        }
      }
      if (struct.department != null) {
        if (struct.isSetDepartment()) {
          oprot.writeFieldBegin(DEPARTMENT_FIELD_DESC);
          struct.department.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.attachment != null) {
        if (struct.isSetAttachment()) {
          oprot.writeFieldBegin(ATTACHMENT_FIELD_DESC);
          struct.attachment.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetQuickFill()) {
        oprot.writeFieldBegin(QUICK_FILL_FIELD_DESC);
        oprot.writeBool(struct.quickFill);
        oprot.writeFieldEnd();
      }
      if (struct.isSetOnlyActiveUser()) {
        oprot.writeFieldBegin(ONLY_ACTIVE_USER_FIELD_DESC);
        oprot.writeBool(struct.onlyActiveUser);
        oprot.writeFieldEnd();
      }
      if (struct.isSetMaxUserCount()) {
        oprot.writeFieldBegin(MAX_USER_COUNT_FIELD_DESC);
        oprot.writeI32(struct.maxUserCount);
        oprot.writeFieldEnd();
      }
      // DEFAULT list: written whenever non-null, with no isSet wrapper.
      if (struct.itemHBFilterList != null) {
        oprot.writeFieldBegin(ITEM_H_B_FILTER_LIST_FIELD_DESC);
        {
          oprot.writeListBegin(new TList(TType.STRUCT, struct.itemHBFilterList.size()));
          for (ContentItemHBFilter _iter27 : struct.itemHBFilterList)
          {
            _iter27.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (struct.handBook != null) {
        if (struct.isSetHandBook()) {
          oprot.writeFieldBegin(HAND_BOOK_FIELD_DESC);
          struct.handBook.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetColumnSelector()) {
        oprot.writeFieldBegin(COLUMN_SELECTOR_FIELD_DESC);
        oprot.writeI32(struct.columnSelector);
        oprot.writeFieldEnd();
      }
      if (struct.oNameLoc != null) {
        if (struct.isSetONameLoc()) {
          oprot.writeFieldBegin(O_NAME_LOC_FIELD_DESC);
          {
            // Entries are written in the map's iteration order; the reader puts them back into a
            // HashMap, so the order carries no meaning.
            oprot.writeMapBegin(new TMap(TType.STRING, TType.STRING, struct.oNameLoc.size()));
            for (Map.Entry<String, String> _iter28 : struct.oNameLoc.entrySet())
            {
              oprot.writeString(_iter28.getKey());
              oprot.writeString(_iter28.getValue());
            }
            oprot.writeMapEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.descriptionContItemLoc != null) {
        if (struct.isSetDescriptionContItemLoc()) {
          oprot.writeFieldBegin(DESCRIPTION_CONT_ITEM_LOC_FIELD_DESC);
          {
            oprot.writeMapBegin(new TMap(TType.STRING, TType.STRING, struct.descriptionContItemLoc.size()));
            for (Map.Entry<String, String> _iter29 : struct.descriptionContItemLoc.entrySet())
            {
              oprot.writeString(_iter29.getKey());
              oprot.writeString(_iter29.getValue());
            }
            oprot.writeMapEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker that ends the reader's loop; the reader needs it to know where this
      // struct's fields end.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Supplies tuple schemes to scheme() for protocols whose scheme is not StandardScheme.
   */
  private static class ContentItemTupleSchemeFactory implements SchemeFactory {
    public ContentItemTupleScheme getScheme() {
      return new ContentItemTupleScheme();
    }
  }

  /**
   * Dense codec for TTupleProtocol: a 40-bit presence mask first, then the present values back to
   * back with no ids or types. Writer and reader must agree exactly on bit order and field order,
   * so adding or reordering a field changes the format.
   */
  private static class ContentItemTupleScheme extends TupleScheme<ContentItem> {

    /**
     * Builds the presence mask from every isSet test, writes it, then writes each present value in
     * the same order.
     */
    @Override
    public void write(TProtocol prot, ContentItem struct) throws TException {
      // The cast expects a TTupleProtocol; scheme() routes here only when the protocol's scheme is
      // not StandardScheme.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit positions follow field order, not field ids: bit 34 is maxUserCount (id 35), and bit
      // 35 is itemHBFilterList (id 38), because ids 36 and 37 do not exist.
      BitSet optionals = new BitSet();
      if (struct.isSetId()) {
        optionals.set(0);
      }
      if (struct.isSetOName()) {
        optionals.set(1);
      }
      if (struct.isSetValue()) {
        optionals.set(2);
      }
      if (struct.isSetType()) {
        // Unlike the standard writer, type and the four DEFAULT primitives also go through the
        // mask, so unset ones are not sent.
        optionals.set(3);
      }
      if (struct.isSetSearch()) {
        optionals.set(4);
      }
      if (struct.isSetRequared()) {
        optionals.set(5);
      }
      if (struct.isSetReadOnly()) {
        optionals.set(6);
      }
      if (struct.isSetOrder()) {
        optionals.set(7);
      }
      if (struct.isSetDescriptionContItem()) {
        optionals.set(8);
      }
      if (struct.isSetShowType()) {
        optionals.set(9);
      }
      if (struct.isSetTabId()) {
        optionals.set(10);
      }
      if (struct.isSetKey()) {
        optionals.set(11);
      }
      if (struct.isSetShowPlace()) {
        optionals.set(12);
      }
      if (struct.isSetHandBookId()) {
        optionals.set(13);
      }
      if (struct.isSetUsers()) {
        optionals.set(14);
      }
      if (struct.isSetTableDefenition()) {
        optionals.set(15);
      }
      if (struct.isSetTableKey()) {
        optionals.set(16);
      }
      if (struct.isSetRowNumber()) {
        optionals.set(17);
      }
      if (struct.isSetChildItems()) {
        optionals.set(18);
      }
      if (struct.isSetAvailableUsers()) {
        optionals.set(19);
      }
      if (struct.isSetTMask()) {
        optionals.set(20);
      }
      if (struct.isSetListView()) {
        optionals.set(21);
      }
      if (struct.isSetVisible()) {
        optionals.set(22);
      }
      if (struct.isSetVisibleScript()) {
        optionals.set(23);
      }
      if (struct.isSetReadonlyScript()) {
        optionals.set(24);
      }
      if (struct.isSetOnChangeScript()) {
        optionals.set(25);
      }
      if (struct.isSetFields()) {
        optionals.set(26);
      }
      if (struct.isSetAttributes()) {
        optionals.set(27);
      }
      if (struct.isSetTMaskDesc()) {
        optionals.set(28);
      }
      if (struct.isSetDisplayedName()) {
        optionals.set(29);
      }
      if (struct.isSetDepartment()) {
        optionals.set(30);
      }
      if (struct.isSetAttachment()) {
        optionals.set(31);
      }
      if (struct.isSetQuickFill()) {
        optionals.set(32);
      }
      if (struct.isSetOnlyActiveUser()) {
        optionals.set(33);
      }
      if (struct.isSetMaxUserCount()) {
        optionals.set(34);
      }
      if (struct.isSetItemHBFilterList()) {
        optionals.set(35);
      }
      if (struct.isSetHandBook()) {
        optionals.set(36);
      }
      if (struct.isSetColumnSelector()) {
        optionals.set(37);
      }
      if (struct.isSetONameLoc()) {
        optionals.set(38);
      }
      if (struct.isSetDescriptionContItemLoc()) {
        optionals.set(39);
      }
      // Exactly 40 bits, one per field; the reader asks for the same count.
      oprot.writeBitSet(optionals, 40);
      // Values follow in the same order as the mask bits above.
      if (struct.isSetId()) {
        oprot.writeString(struct.id);
      }
      if (struct.isSetOName()) {
        oprot.writeString(struct.oName);
      }
      if (struct.isSetValue()) {
        struct.value.write(oprot);
      }
      if (struct.isSetType()) {
        oprot.writeI32(struct.type.getValue());
      }
      if (struct.isSetSearch()) {
        oprot.writeBool(struct.search);
      }
      if (struct.isSetRequared()) {
        oprot.writeBool(struct.requared);
      }
      if (struct.isSetReadOnly()) {
        oprot.writeBool(struct.readOnly);
      }
      if (struct.isSetOrder()) {
        oprot.writeI32(struct.order);
      }
      if (struct.isSetDescriptionContItem()) {
        oprot.writeString(struct.descriptionContItem);
      }
      if (struct.isSetShowType()) {
        oprot.writeI32(struct.showType.getValue());
      }
      if (struct.isSetTabId()) {
        oprot.writeString(struct.tabId);
      }
      if (struct.isSetKey()) {
        oprot.writeString(struct.key);
      }
      if (struct.isSetShowPlace()) {
        oprot.writeI32(struct.showPlace.getValue());
      }
      if (struct.isSetHandBookId()) {
        oprot.writeString(struct.handBookId);
      }
      if (struct.isSetUsers()) {
        {
          // Collections carry a bare i32 count instead of a list header; the element type is
          // implied by the field.
          oprot.writeI32(struct.users.size());
          for (UserOrGroup _iter30 : struct.users)
          {
            _iter30.write(oprot);
          }
        }
      }
      if (struct.isSetTableDefenition()) {
        struct.tableDefenition.write(oprot);
      }
      if (struct.isSetTableKey()) {
        oprot.writeString(struct.tableKey);
      }
      if (struct.isSetRowNumber()) {
        oprot.writeI32(struct.rowNumber);
      }
      if (struct.isSetChildItems()) {
        {
          oprot.writeI32(struct.childItems.size());
          for (ContentItem _iter31 : struct.childItems)
          {
            // Children write themselves through their own write, which picks the tuple scheme
            // again for the same protocol.
            _iter31.write(oprot);
          }
        }
      }
      if (struct.isSetAvailableUsers()) {
        {
          oprot.writeI32(struct.availableUsers.size());
          for (UserOrGroup _iter32 : struct.availableUsers)
          {
            _iter32.write(oprot);
          }
        }
      }
      if (struct.isSetTMask()) {
        oprot.writeString(struct.tMask);
      }
      if (struct.isSetListView()) {
        oprot.writeBool(struct.listView);
      }
      if (struct.isSetVisible()) {
        oprot.writeBool(struct.visible);
      }
      if (struct.isSetVisibleScript()) {
        oprot.writeString(struct.visibleScript);
      }
      if (struct.isSetReadonlyScript()) {
        oprot.writeString(struct.readonlyScript);
      }
      if (struct.isSetOnChangeScript()) {
        oprot.writeString(struct.onChangeScript);
      }
      if (struct.isSetFields()) {
        {
          oprot.writeI32(struct.fields.size());
          for (String _iter33 : struct.fields)
          {
            oprot.writeString(_iter33);
          }
        }
      }
      if (struct.isSetAttributes()) {
        oprot.writeString(struct.attributes);
      }
      if (struct.isSetTMaskDesc()) {
        oprot.writeString(struct.tMaskDesc);
      }
      if (struct.isSetDisplayedName()) {
        oprot.writeString(struct.displayedName);
      }
      if (struct.isSetDepartment()) {
        struct.department.write(oprot);
      }
      if (struct.isSetAttachment()) {
        struct.attachment.write(oprot);
      }
      if (struct.isSetQuickFill()) {
        oprot.writeBool(struct.quickFill);
      }
      if (struct.isSetOnlyActiveUser()) {
        oprot.writeBool(struct.onlyActiveUser);
      }
      if (struct.isSetMaxUserCount()) {
        oprot.writeI32(struct.maxUserCount);
      }
      if (struct.isSetItemHBFilterList()) {
        {
          // The DEFAULT list is also sent only when its mask bit is set.
          oprot.writeI32(struct.itemHBFilterList.size());
          for (ContentItemHBFilter _iter34 : struct.itemHBFilterList)
          {
            _iter34.write(oprot);
          }
        }
      }
      if (struct.isSetHandBook()) {
        struct.handBook.write(oprot);
      }
      if (struct.isSetColumnSelector()) {
        oprot.writeI32(struct.columnSelector);
      }
      if (struct.isSetONameLoc()) {
        {
          // Maps send a count and then key, value pairs in iteration order.
          oprot.writeI32(struct.oNameLoc.size());
          for (Map.Entry<String, String> _iter35 : struct.oNameLoc.entrySet())
          {
            oprot.writeString(_iter35.getKey());
            oprot.writeString(_iter35.getValue());
          }
        }
      }
      if (struct.isSetDescriptionContItemLoc()) {
        {
          oprot.writeI32(struct.descriptionContItemLoc.size());
          for (Map.Entry<String, String> _iter36 : struct.descriptionContItemLoc.entrySet())
          {
            oprot.writeString(_iter36.getKey());
            oprot.writeString(_iter36.getValue());
          }
        }
      }
    }

    /**
     * Reads the 40-bit mask, then each present field in the writer's order. No validate call
     * follows, unlike the standard reader.
     */
    @Override
    public void read(TProtocol prot, ContentItem struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Must ask for the same 40 bits the writer sent, or every following value is misread.
      BitSet incoming = iprot.readBitSet(40);
      if (incoming.get(0)) {
        struct.id = iprot.readString();
        struct.setIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.oName = iprot.readString();
        struct.setONameIsSet(true);
      }
      if (incoming.get(2)) {
        struct.value = new ContentItemValue();
        struct.value.read(iprot);
        struct.setValueIsSet(true);
      }
      if (incoming.get(3)) {
        struct.type = ContentItemType.findByValue(iprot.readI32());
        struct.setTypeIsSet(true);
      }
      if (incoming.get(4)) {
        struct.search = iprot.readBool();
        struct.setSearchIsSet(true);
      }
      if (incoming.get(5)) {
        struct.requared = iprot.readBool();
        struct.setRequaredIsSet(true);
      }
      if (incoming.get(6)) {
        struct.readOnly = iprot.readBool();
        struct.setReadOnlyIsSet(true);
      }
      if (incoming.get(7)) {
        struct.order = iprot.readI32();
        struct.setOrderIsSet(true);
      }
      if (incoming.get(8)) {
        struct.descriptionContItem = iprot.readString();
        struct.setDescriptionContItemIsSet(true);
      }
      if (incoming.get(9)) {
        struct.showType = ContentItemShowType.findByValue(iprot.readI32());
        struct.setShowTypeIsSet(true);
      }
      if (incoming.get(10)) {
        struct.tabId = iprot.readString();
        struct.setTabIdIsSet(true);
      }
      if (incoming.get(11)) {
        struct.key = iprot.readString();
        struct.setKeyIsSet(true);
      }
      if (incoming.get(12)) {
        struct.showPlace = ContentItemShowPlace.findByValue(iprot.readI32());
        struct.setShowPlaceIsSet(true);
      }
      if (incoming.get(13)) {
        struct.handBookId = iprot.readString();
        struct.setHandBookIdIsSet(true);
      }
      if (incoming.get(14)) {
        {
          // Rebuilds a TList from the bare count so the loop reads as in the standard scheme; the
          // element type is fixed to STRUCT.
          TList _list37 = new TList(TType.STRUCT, iprot.readI32());
          struct.users = new ArrayList<UserOrGroup>(_list37.size);
          UserOrGroup _elem38;
          for (int _i39 = 0; _i39 < _list37.size; ++_i39)
          {
            _elem38 = new UserOrGroup();
            _elem38.read(iprot);
            struct.users.add(_elem38);
          }
        }
        struct.setUsersIsSet(true);
      }
      if (incoming.get(15)) {
        struct.tableDefenition = new ContentTableDefinition();
        struct.tableDefenition.read(iprot);
        struct.setTableDefenitionIsSet(true);
      }
      if (incoming.get(16)) {
        struct.tableKey = iprot.readString();
        struct.setTableKeyIsSet(true);
      }
      if (incoming.get(17)) {
        struct.rowNumber = iprot.readI32();
        struct.setRowNumberIsSet(true);
      }
      if (incoming.get(18)) {
        {
          TList _list40 = new TList(TType.STRUCT, iprot.readI32());
          struct.childItems = new ArrayList<ContentItem>(_list40.size);
          ContentItem _elem41;
          for (int _i42 = 0; _i42 < _list40.size; ++_i42)
          {
            // Each child reads itself with the tuple scheme, recursing into deeper children.
            _elem41 = new ContentItem();
            _elem41.read(iprot);
            struct.childItems.add(_elem41);
          }
        }
        struct.setChildItemsIsSet(true);
      }
      if (incoming.get(19)) {
        {
          TList _list43 = new TList(TType.STRUCT, iprot.readI32());
          struct.availableUsers = new ArrayList<UserOrGroup>(_list43.size);
          UserOrGroup _elem44;
          for (int _i45 = 0; _i45 < _list43.size; ++_i45)
          {
            _elem44 = new UserOrGroup();
            _elem44.read(iprot);
            struct.availableUsers.add(_elem44);
          }
        }
        struct.setAvailableUsersIsSet(true);
      }
      if (incoming.get(20)) {
        struct.tMask = iprot.readString();
        struct.setTMaskIsSet(true);
      }
      if (incoming.get(21)) {
        struct.listView = iprot.readBool();
        struct.setListViewIsSet(true);
      }
      if (incoming.get(22)) {
        struct.visible = iprot.readBool();
        struct.setVisibleIsSet(true);
      }
      if (incoming.get(23)) {
        struct.visibleScript = iprot.readString();
        struct.setVisibleScriptIsSet(true);
      }
      if (incoming.get(24)) {
        struct.readonlyScript = iprot.readString();
        struct.setReadonlyScriptIsSet(true);
      }
      if (incoming.get(25)) {
        struct.onChangeScript = iprot.readString();
        struct.setOnChangeScriptIsSet(true);
      }
      if (incoming.get(26)) {
        {
          TList _list46 = new TList(TType.STRING, iprot.readI32());
          struct.fields = new ArrayList<String>(_list46.size);
          String _elem47;
          for (int _i48 = 0; _i48 < _list46.size; ++_i48)
          {
            _elem47 = iprot.readString();
            struct.fields.add(_elem47);
          }
        }
        struct.setFieldsIsSet(true);
      }
      if (incoming.get(27)) {
        struct.attributes = iprot.readString();
        struct.setAttributesIsSet(true);
      }
      if (incoming.get(28)) {
        struct.tMaskDesc = iprot.readString();
        struct.setTMaskDescIsSet(true);
      }
      if (incoming.get(29)) {
        struct.displayedName = iprot.readString();
        struct.setDisplayedNameIsSet(true);
      }
      if (incoming.get(30)) {
        struct.department = new Department();
        struct.department.read(iprot);
        struct.setDepartmentIsSet(true);
      }
      if (incoming.get(31)) {
        struct.attachment = new Attachment();
        struct.attachment.read(iprot);
        struct.setAttachmentIsSet(true);
      }
      if (incoming.get(32)) {
        struct.quickFill = iprot.readBool();
        struct.setQuickFillIsSet(true);
      }
      if (incoming.get(33)) {
        struct.onlyActiveUser = iprot.readBool();
        struct.setOnlyActiveUserIsSet(true);
      }
      if (incoming.get(34)) {
        struct.maxUserCount = iprot.readI32();
        struct.setMaxUserCountIsSet(true);
      }
      if (incoming.get(35)) {
        {
          TList _list49 = new TList(TType.STRUCT, iprot.readI32());
          struct.itemHBFilterList = new ArrayList<ContentItemHBFilter>(_list49.size);
          ContentItemHBFilter _elem50;
          for (int _i51 = 0; _i51 < _list49.size; ++_i51)
          {
            _elem50 = new ContentItemHBFilter();
            _elem50.read(iprot);
            struct.itemHBFilterList.add(_elem50);
          }
        }
        struct.setItemHBFilterListIsSet(true);
      }
      if (incoming.get(36)) {
        struct.handBook = new HandBook();
        struct.handBook.read(iprot);
        struct.setHandBookIsSet(true);
      }
      if (incoming.get(37)) {
        struct.columnSelector = iprot.readI32();
        struct.setColumnSelectorIsSet(true);
      }
      if (incoming.get(38)) {
        {
          TMap _map52 = new TMap(TType.STRING, TType.STRING, iprot.readI32());
          // Same 2 * size pre-sizing as the standard reader.
          struct.oNameLoc = new HashMap<String,String>(2*_map52.size);
          String _key53;
          String _val54;
          for (int _i55 = 0; _i55 < _map52.size; ++_i55)
          {
            _key53 = iprot.readString();
            _val54 = iprot.readString();
            struct.oNameLoc.put(_key53, _val54);
          }
        }
        struct.setONameLocIsSet(true);
      }
      if (incoming.get(39)) {
        {
          TMap _map56 = new TMap(TType.STRING, TType.STRING, iprot.readI32());
          struct.descriptionContItemLoc = new HashMap<String,String>(2*_map56.size);
          String _key57;
          String _val58;
          for (int _i59 = 0; _i59 < _map56.size; ++_i59)
          {
            _key57 = iprot.readString();
            _val58 = iprot.readString();
            struct.descriptionContItemLoc.put(_key57, _val58);
          }
        }
        struct.setDescriptionContItemLocIsSet(true);
      }
    }
  }

  /**
   * Chooses by the protocol's scheme class: StandardScheme gives the field-tagged codec, anything
   * else the tuple codec. A new scheme object is created on every call.
   */
  private static <S extends IScheme> S scheme(TProtocol proto) {
    return (org.apache.thrift.scheme.StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }

  /**
   * 0 tells Android this item's parcel holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes every field in a fixed order that the Parcel constructor reads back in the same order;
   * adding, removing or moving a write without the matching read shifts every later value.
   * Presence is carried by the bitfield and by nulls, not by per-field flags.
   */
  @Override
  public void writeToParcel(android.os.Parcel dest, int flags) {
    // The bitfield goes first, widened to int; the reader narrows it back with a short cast.
    // Example: 9 is written as int 9 and read back as 9.
    dest.writeInt(new Short(__isset_bitfield).intValue());
    dest.writeString(id);    dest.writeString(oName);    dest.writeParcelable(value, flags);        
    // A null enum is written as -1; a present enum as its Thrift number.
    if (type == null) {
        dest.writeInt(-1);
    } else {
        dest.writeInt(type.getValue());
    }
    // Booleans travel as 1 or 0 and are read back with == 1.
    dest.writeInt(search ? 1 : 0);
    dest.writeInt(requared ? 1 : 0);
    dest.writeInt(readOnly ? 1 : 0);
    // order and the other ints are written without their own bits; the bitfield above carries
    // presence.
    dest.writeInt(order);        dest.writeString(descriptionContItem);        
    if (showType == null) {
        dest.writeInt(-1);
    } else {
        dest.writeInt(showType.getValue());
    }
    dest.writeString(tabId);    dest.writeString(key);        
    if (showPlace == null) {
        dest.writeInt(-1);
    } else {
        dest.writeInt(showPlace.getValue());
    }
    // writeParcelable accepts null, and the matching readParcelable gives null back.
    dest.writeString(handBookId);    dest.writeTypedList(users);    dest.writeParcelable(tableDefenition, flags);    
    dest.writeString(tableKey);    dest.writeInt(rowNumber);    dest.writeTypedList(childItems);    dest.writeTypedList(availableUsers);    
    dest.writeString(tMask);    dest.writeInt(listView ? 1 : 0);    
    dest.writeInt(visible ? 1 : 0);    
    dest.writeString(visibleScript);    
    dest.writeString(readonlyScript);    
    dest.writeString(onChangeScript);    
    // fields goes through the generic writeList, which tags each element with its value type,
    // since String is not Parcelable.
    dest.writeList(fields);    
    dest.writeString(attributes);    dest.writeString(tMaskDesc);    
    dest.writeString(displayedName);    
    dest.writeParcelable(department, flags);    dest.writeParcelable(attachment, flags);    
    dest.writeInt(quickFill ? 1 : 0);    
    dest.writeInt(onlyActiveUser ? 1 : 0);    
    dest.writeInt(maxUserCount);        dest.writeTypedList(itemHBFilterList);    
    dest.writeParcelable(handBook, flags);    dest.writeInt(columnSelector);    
    // Both maps go through writeMap and come back through readMap into newly created HashMaps.
    dest.writeMap(oNameLoc);    
    dest.writeMap(descriptionContItemLoc);  }
  /**
   * The Parcelable.Creator Android requires, reached through the interface's nested Creator type;
   * it rebuilds items and sizes arrays for typed-array reads.
   */
  public static final Creator<ContentItem> CREATOR = new Creator<ContentItem>() {
    @Override
    public ContentItem[] newArray(int size) {
      return new ContentItem[size];
    }

    @Override
    public ContentItem createFromParcel(android.os.Parcel source) {
      return new ContentItem(source);
    }
  };
  /**
   * Reads fields in exactly the order writeToParcel wrote them. Every list and map is allocated
   * before it is filled, so after this constructor none is null and each counts as present under
   * isSet, whatever the writing side held.
   */
  public ContentItem(android.os.Parcel source) {
    // Restores all eleven bits at once; the cast undoes the widening to int.
    __isset_bitfield = (short) source.readInt();
    // Nested parcelables are loaded with ContentItem's class loader, which must be able to see
    // their classes.
    id = source.readString();    oName = source.readString();    value = source.readParcelable(ContentItem.class.getClassLoader());    
    // The int, including -1 written for a null enum, is handed to findByValue.
    this.type = ContentItemType.findByValue(source.readInt());
    search = source.readInt() == 1;
    requared = source.readInt() == 1;
    readOnly = source.readInt() == 1;
    order = source.readInt();    descriptionContItem = source.readString();    
    this.showType = ContentItemShowType.findByValue(source.readInt());
    tabId = source.readString();    key = source.readString();    
    this.showPlace = ContentItemShowPlace.findByValue(source.readInt());
    // users is allocated here and filled by readTypedList through UserOrGroup.CREATOR.
    handBookId = source.readString();    users = new ArrayList<UserOrGroup>();
    // Child items come back through ContentItem.CREATOR, so this constructor recurses once per
    // child.
    source.readTypedList(users,UserOrGroup.CREATOR); tableDefenition = source.readParcelable(ContentItem.class.getClassLoader());    
    tableKey = source.readString();    rowNumber = source.readInt();    childItems = new ArrayList<ContentItem>();
    source.readTypedList(childItems,ContentItem.CREATOR); availableUsers = new ArrayList<UserOrGroup>();
    source.readTypedList(availableUsers,UserOrGroup.CREATOR); tMask = source.readString();    
    listView = source.readInt() == 1;
    visible = source.readInt() == 1;
    visibleScript = source.readString();    
    readonlyScript = source.readString();    
    onChangeScript = source.readString();    
    fields = new ArrayList<String>();
    // readList fills the pre-made list, resolving element types with the given class loader.
    source.readList(fields, ContentItem.class.getClassLoader());
    attributes = source.readString();    tMaskDesc = source.readString();    
    displayedName = source.readString();    department = source.readParcelable(ContentItem.class.getClassLoader());    
    attachment = source.readParcelable(ContentItem.class.getClassLoader());    
    quickFill = source.readInt() == 1;
    onlyActiveUser = source.readInt() == 1;
    maxUserCount = source.readInt();    itemHBFilterList = new ArrayList<ContentItemHBFilter>();
    source.readTypedList(itemHBFilterList,ContentItemHBFilter.CREATOR); handBook = source.readParcelable(ContentItem.class.getClassLoader());    
    columnSelector = source.readInt();    oNameLoc = new HashMap<String,String>();
    // Entries are read into the HashMap created just before; descriptionContItemLoc repeats the
    // pattern last, matching the last write.
    source.readMap(oNameLoc,ContentItem.class.getClassLoader());
    descriptionContItemLoc = new HashMap<String,String>();
    source.readMap(descriptionContItemLoc,ContentItem.class.getClassLoader());  }
}
