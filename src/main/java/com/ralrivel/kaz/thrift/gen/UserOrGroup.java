/*
 * Holds one record of 34 fields that describes either a user or a group, and converts it to and
 * from Thrift protocols, Android Parcels and Java serialization. Reference fields count as present
 * when non-null. The eight primitive fields record presence as bits of __isset_bitfield, which the
 * setters, unsetters, copy constructor, Parcel code and both schemes read or update. The read and
 * write methods call scheme(), which picks the standard scheme (tagged fields) or the tuple scheme
 * (a presence bitset followed by bare values) from the protocol's scheme class. The Parcel path
 * writes all 34 fields in a fixed order, and the Parcel constructor has to read them back in that
 * same order.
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
import java.util.List;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.MapMetaData;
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

/**
 * Группа или пользователь.
 */
public class UserOrGroup implements TBase<UserOrGroup, UserOrGroup._Fields>, java.io.Serializable, Cloneable, Comparable<UserOrGroup>, Parcelable {
  /**
   * Struct name passed to writeStructBegin by the standard scheme's write; the standard read never
   * checks it against the incoming name.
   */
  private static final TStruct STRUCT_DESC = new TStruct("UserOrGroup");

  /**
   * Each descriptor pairs a wire name, a wire type and a field id. The ids 1 to 34 must agree with
   * the _Fields constants, with findByThriftId and with the case labels in the standard read
   * switch. Changing an id or a type here without changing those makes peers skip or misread the
   * field.
   */
  private static final TField TYPE_FIELD_DESC = new TField("type", TType.I32, (short)1);
  /**
   * The standard read accepts this id only with type STRING and skips it under any other type, so
   * the type recorded here must match what peers send.
   */
  private static final TField USER_OR_GROUP_ID_FIELD_DESC = new TField("userOrGroupId", TType.STRING, (short)2);
  private static final TField NAME_GROUP_FIELD_DESC = new TField("nameGroup", TType.STRING, (short)3);
  private static final TField DESCRIPTION_GROUP_FIELD_DESC = new TField("descriptionGroup", TType.STRING, (short)4);
  private static final TField USER_FIRST_NAME_FIELD_DESC = new TField("userFirstName", TType.STRING, (short)5);
  private static final TField USER_LAST_NAME_FIELD_DESC = new TField("userLastName", TType.STRING, (short)6);
  private static final TField USER_MIDDLE_NAME_FIELD_DESC = new TField("userMiddleName", TType.STRING, (short)7);
  /**
   * attrs is sent as a MAP whose map header carries STRING keys and STRING values, and the header
   * is written by the standard scheme next to this field header.
   */
  private static final TField ATTRS_FIELD_DESC = new TField("attrs", TType.MAP, (short)8);
  /**
   * deleteDate travels as a 64-bit integer, and the standard write emits it only while its isset
   * bit is set.
   */
  private static final TField DELETE_DATE_FIELD_DESC = new TField("deleteDate", TType.I64, (short)9);
  private static final TField AVATAR_URL_FIELD_DESC = new TField("avatarUrl", TType.STRING, (short)10);
  /**
   * The group selector is an enum sent as a 32-bit int through getValue, which is why the
   * descriptor type is I32 and not ENUM.
   */
  private static final TField GROUP_SELECTOR_FIELD_DESC = new TField("groupSelector", TType.I32, (short)11);
  private static final TField POSITION_FIELD_DESC = new TField("position", TType.STRING, (short)12);
  /**
   * userCount is I32. Its isset bit has no effect on the standard write, which emits this field on
   * every call.
   */
  private static final TField USER_COUNT_FIELD_DESC = new TField("userCount", TType.I32, (short)13);
  private static final TField EMAIL_FIELD_DESC = new TField("email", TType.STRING, (short)14);
  private static final TField WORK_PHONE_FIELD_DESC = new TField("workPhone", TType.STRING, (short)15);
  private static final TField HAVE_ACCESS_FIELD_DESC = new TField("haveAccess", TType.BOOL, (short)16);
  private static final TField SC_MASK_FIELD_DESC = new TField("scMask", TType.STRING, (short)17);
  private static final TField EMPLOYEE_NUMBER_FIELD_DESC = new TField("employeeNumber", TType.STRING, (short)18);
  /**
   * departments is a LIST whose element type is STRUCT, and each element is encoded by
   * Department's own write.
   */
  private static final TField DEPARTMENTS_FIELD_DESC = new TField("departments", TType.LIST, (short)19);
  private static final TField FIXED_FIELD_DESC = new TField("fixed", TType.BOOL, (short)20);
  private static final TField ENDLESS_PASSWORD_FIELD_DESC = new TField("endlessPassword", TType.BOOL, (short)21);
  private static final TField NEED_CHANGE_PASSWORD_FIELD_DESC = new TField("needChangePassword", TType.BOOL, (short)22);
  private static final TField ACCOUNT_ID_GROUP_FIELD_DESC = new TField("accountIdGroup", TType.STRING, (short)23);
  private static final TField USER_TYPE_FIELD_DESC = new TField("userType", TType.I32, (short)24);
  private static final TField ID_FIELD_DESC = new TField("id", TType.STRING, (short)25);
  private static final TField LDAP_ID_FIELD_DESC = new TField("ldapId", TType.STRING, (short)26);
  private static final TField COMPANY_FIELD_DESC = new TField("company", TType.STRING, (short)27);
  private static final TField MOBILE_PHONE_FIELD_DESC = new TField("mobilePhone", TType.STRING, (short)28);
  private static final TField FAVORITE_FIELD_DESC = new TField("favorite", TType.BOOL, (short)29);
  private static final TField REMARK_FIELD_DESC = new TField("remark", TType.STRING, (short)30);
  private static final TField FIXED_EXEC_FIELD_DESC = new TField("fixedExec", TType.BOOL, (short)31);
  private static final TField CHIEF_ID_FIELD_DESC = new TField("chiefId", TType.STRING, (short)32);
  /**
   * Fields 33 and 34 are string-to-string maps encoded in the same way as attrs.
   */
  private static final TField NAME_GROUP_LOC_FIELD_DESC = new TField("nameGroupLoc", TType.MAP, (short)33);
  private static final TField DESCRIPTION_GROUP_LOC_FIELD_DESC = new TField("descriptionGroupLoc", TType.MAP, (short)34);

  /**
   * Returned by scheme() when the protocol reports StandardScheme as its scheme class, which gives
   * the tagged-field encoding.
   */
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new UserOrGroupStandardSchemeFactory();
  /**
   * Used for every other protocol scheme, which in practice means TTupleProtocol; the tuple scheme
   * casts the protocol to that type on entry.
   */
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new UserOrGroupTupleSchemeFactory();

  /**
   * тип - группа или пользователь
   */
  public UserOrGroupType type; // optional
  /**
   * ID группы или пользователя
   */
  public String userOrGroupId; // optional
  /**
   * название группы
   */
  public String nameGroup; // optional
  /**
   * описание группы
   */
  public String descriptionGroup; // optional
  /**
   * имя пользователя
   */
  public String userFirstName; // optional
  /**
   * фамилия пользователя
   */
  public String userLastName; // optional
  /**
   * отчество пользователя
   */
  public String userMiddleName; // optional
  /**
   * атрибуты
   */
  public Map<String,String> attrs; // optional
  /**
   * дата удаления
   */
  public long deleteDate; // optional
  /**
   * адрес для получения аватарки
   */
  public String avatarUrl; // optional
  /**
   * селектор группы
   */
  public GroupSelector groupSelector; // optional
  /**
   * должность пользователя
   */
  public String position; // optional
  /**
   * количество пользователей в группе
   */
  public int userCount;
  /**
   * email пользователя
   */
  public String email; // optional
  /**
   * рабочий телефон пользователя
   */
  public String workPhone; // optional
  /**
   * имеет ли доступ к объекту
   */
  public boolean haveAccess;
  /**
   * маска
   */
  public String scMask; // optional
  /**
   * табельный номер
   */
  public String employeeNumber; // optional
  /**
   * список отделов
   */
  public List<Department> departments; // optional
  /**
   * фиксированный пользователь/группа
   */
  public boolean fixed;
  /**
   * бесконечный пароль для пользователя
   */
  public boolean endlessPassword;
  /**
   * нужно сменить пароль пользователю
   */
  public boolean needChangePassword;
  /**
   * ИД аккаунта, в котором находится группа
   */
  public String accountIdGroup; // optional
  /**
   * Optional enum that counts as present when non-null. Every encoding stores it as its int from
   * getValue, and reading turns the int back into a constant through UserType.findByValue.
   */
  public UserType userType; // optional
  /**
   * ID
   */
  public String id; // optional
  /**
   * Ldap ID
   */
  public String ldapId; // optional
  /**
   * Организация пользователя
   */
  public String company; // optional
  /**
   * Мобильный телефон пользователя
   */
  public String mobilePhone; // optional
  /**
   * Избранный пользователь/группа
   */
  public boolean favorite;
  /**
   * Optional string, present when non-null. The standard scheme writes it as field 30, and the
   * tuple scheme uses bit 29, only when it is present.
   */
  public String remark; // optional
  /**
   * Объект закреплен в верху списка
   */
  public boolean fixedExec;
  /**
   * ИД Ответственного группы
   */
  public String chiefId; // optional
  /**
   * название группы на разных языках
   */
  public Map<String,String> nameGroupLoc; // optional
  /**
   * описание группы на разных языках
   */
  public Map<String,String> descriptionGroupLoc; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * тип - группа или пользователь
     */
    TYPE((short)1, "type"),
    /**
     * ID группы или пользователя
     */
    USER_OR_GROUP_ID((short)2, "userOrGroupId"),
    /**
     * название группы
     */
    NAME_GROUP((short)3, "nameGroup"),
    /**
     * описание группы
     */
    DESCRIPTION_GROUP((short)4, "descriptionGroup"),
    /**
     * имя пользователя
     */
    USER_FIRST_NAME((short)5, "userFirstName"),
    /**
     * фамилия пользователя
     */
    USER_LAST_NAME((short)6, "userLastName"),
    /**
     * отчество пользователя
     */
    USER_MIDDLE_NAME((short)7, "userMiddleName"),
    /**
     * атрибуты
     */
    ATTRS((short)8, "attrs"),
    /**
     * дата удаления
     */
    DELETE_DATE((short)9, "deleteDate"),
    /**
     * адрес для получения аватарки
     */
    AVATAR_URL((short)10, "avatarUrl"),
    /**
     * селектор группы
     */
    GROUP_SELECTOR((short)11, "groupSelector"),
    /**
     * должность пользователя
     */
    POSITION((short)12, "position"),
    /**
     * количество пользователей в группе
     */
    USER_COUNT((short)13, "userCount"),
    /**
     * email пользователя
     */
    EMAIL((short)14, "email"),
    /**
     * рабочий телефон пользователя
     */
    WORK_PHONE((short)15, "workPhone"),
    /**
     * имеет ли доступ к объекту
     */
    HAVE_ACCESS((short)16, "haveAccess"),
    /**
     * маска
     */
    SC_MASK((short)17, "scMask"),
    /**
     * табельный номер
     */
    EMPLOYEE_NUMBER((short)18, "employeeNumber"),
    /**
     * список отделов
     */
    DEPARTMENTS((short)19, "departments"),
    /**
     * фиксированный пользователь/группа
     */
    FIXED((short)20, "fixed"),
    /**
     * бесконечный пароль для пользователя
     */
    ENDLESS_PASSWORD((short)21, "endlessPassword"),
    /**
     * нужно сменить пароль пользователю
     */
    NEED_CHANGE_PASSWORD((short)22, "needChangePassword"),
    /**
     * ИД аккаунта, в котором находится группа
     */
    ACCOUNT_ID_GROUP((short)23, "accountIdGroup"),
    /**
     * Constant for field id 24 (userType). Its wire type is I32 because the enum is carried by
     * value.
     */
    USER_TYPE((short)24, "userType"),
    /**
     * ID
     */
    ID((short)25, "id"),
    /**
     * Ldap ID
     */
    LDAP_ID((short)26, "ldapId"),
    /**
     * Организация пользователя
     */
    COMPANY((short)27, "company"),
    /**
     * Мобильный телефон пользователя
     */
    MOBILE_PHONE((short)28, "mobilePhone"),
    /**
     * Избранный пользователь/группа
     */
    FAVORITE((short)29, "favorite"),
    /**
     * Constant for field id 30 (remark). It has no Javadoc, but it is handled like the other
     * optional strings in every switch.
     */
    REMARK((short)30, "remark"),
    /**
     * Объект закреплен в верху списка
     */
    FIXED_EXEC((short)31, "fixedExec"),
    /**
     * ИД Ответственного группы
     */
    CHIEF_ID((short)32, "chiefId"),
    /**
     * название группы на разных языках
     */
    NAME_GROUP_LOC((short)33, "nameGroupLoc"),
    /**
     * описание группы на разных языках
     */
    DESCRIPTION_GROUP_LOC((short)34, "descriptionGroupLoc");

    /**
     * Index from a wire name such as "userOrGroupId" to its constant. It is filled once by the
     * static block below, and no entry is overwritten because all 34 names differ.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Iterates all constants so that findByName needs no hand-kept list; a new constant is
      // indexed by its getFieldName value without further code.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Resolves a numeric field id by a hand-written switch, not by the byName map. For example,
      // 13 gives USER_COUNT and 35 falls to the default. Every new constant needs a case here as
      // well as in the enum.
      switch(fieldId) {
        case 1: // TYPE
          return TYPE;
        case 2: // USER_OR_GROUP_ID
          return USER_OR_GROUP_ID;
        case 3: // NAME_GROUP
          return NAME_GROUP;
        case 4: // DESCRIPTION_GROUP
          return DESCRIPTION_GROUP;
        case 5: // USER_FIRST_NAME
          return USER_FIRST_NAME;
        case 6: // USER_LAST_NAME
          return USER_LAST_NAME;
        case 7: // USER_MIDDLE_NAME
          return USER_MIDDLE_NAME;
        case 8: // ATTRS
          return ATTRS;
        case 9: // DELETE_DATE
          return DELETE_DATE;
        case 10: // AVATAR_URL
          return AVATAR_URL;
        case 11: // GROUP_SELECTOR
          return GROUP_SELECTOR;
        case 12: // POSITION
          return POSITION;
        case 13: // USER_COUNT
          return USER_COUNT;
        case 14: // EMAIL
          return EMAIL;
        case 15: // WORK_PHONE
          return WORK_PHONE;
        case 16: // HAVE_ACCESS
          return HAVE_ACCESS;
        case 17: // SC_MASK
          return SC_MASK;
        case 18: // EMPLOYEE_NUMBER
          return EMPLOYEE_NUMBER;
        case 19: // DEPARTMENTS
          return DEPARTMENTS;
        case 20: // FIXED
          return FIXED;
        case 21: // ENDLESS_PASSWORD
          return ENDLESS_PASSWORD;
        case 22: // NEED_CHANGE_PASSWORD
          return NEED_CHANGE_PASSWORD;
        case 23: // ACCOUNT_ID_GROUP
          return ACCOUNT_ID_GROUP;
        case 24: // USER_TYPE
          return USER_TYPE;
        case 25: // ID
          return ID;
        case 26: // LDAP_ID
          return LDAP_ID;
        case 27: // COMPANY
          return COMPANY;
        case 28: // MOBILE_PHONE
          return MOBILE_PHONE;
        case 29: // FAVORITE
          return FAVORITE;
        case 30: // REMARK
          return REMARK;
        case 31: // FIXED_EXEC
          return FIXED_EXEC;
        case 32: // CHIEF_ID
          return CHIEF_ID;
        case 33: // NAME_GROUP_LOC
          return NAME_GROUP_LOC;
        case 34: // DESCRIPTION_GROUP_LOC
          return DESCRIPTION_GROUP_LOC;
        default:
          // Unknown ids give null and not an exception. The standard read does not call this
          // method; it skips unknown ids with its own default case.
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Wraps findByThriftId for callers that treat an unknown id as an error. For example, 99
      // throws IllegalArgumentException with the message "Field 99 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // HashMap lookup that returns null for a name absent from the index, including a null name,
      // because HashMap accepts a null key.
      return byName.get(name);
    }

    /**
     * Wire id of the constant, also used as the tag number in the standard scheme. It is stored as
     * a short to match TField.
     */
    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Required by TFieldIdEnum so that generic Thrift code can map a constant back to its numeric
     * tag.
     */
    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __DELETEDATE_ISSET_ID = 0;
  /**
   * Bit positions inside __isset_bitfield, one for each primitive field. For example, setUserCount
   * sets bit 1, so a fresh object becomes 2 after that call.
   */
  private static final int __USERCOUNT_ISSET_ID = 1;
  /**
   * Bit 2 tracks haveAccess; its value is 4 in the bitfield.
   */
  private static final int __HAVEACCESS_ISSET_ID = 2;
  /**
   * Bits 3, 4 and 5 follow for fixed, endlessPassword and needChangePassword.
   */
  private static final int __FIXED_ISSET_ID = 3;
  private static final int __ENDLESSPASSWORD_ISSET_ID = 4;
  private static final int __NEEDCHANGEPASSWORD_ISSET_ID = 5;
  private static final int __FAVORITE_ISSET_ID = 6;
  /**
   * Bit 7 is the highest bit of the byte. With only this bit set, the signed byte reads as -128.
   */
  private static final int __FIXEDEXEC_ISSET_ID = 7;
  /**
   * One byte is enough for exactly the eight primitive fields: deleteDate, userCount and the six
   * booleans. A ninth primitive field would need a bit position of 8, which this byte cannot hold.
   * Reference fields have no bit here, because their presence is non-null.
   */
  private byte __isset_bitfield = 0;
  private static final _Fields optionals[] = {_Fields.TYPE,_Fields.USER_OR_GROUP_ID,_Fields.NAME_GROUP,_Fields.DESCRIPTION_GROUP,_Fields.USER_FIRST_NAME,_Fields.USER_LAST_NAME,_Fields.USER_MIDDLE_NAME,_Fields.ATTRS,_Fields.DELETE_DATE,_Fields.AVATAR_URL,_Fields.GROUP_SELECTOR,_Fields.POSITION,_Fields.EMAIL,_Fields.WORK_PHONE,_Fields.SC_MASK,_Fields.EMPLOYEE_NUMBER,_Fields.DEPARTMENTS,_Fields.ACCOUNT_ID_GROUP,_Fields.USER_TYPE,_Fields.ID,_Fields.LDAP_ID,_Fields.COMPANY,_Fields.MOBILE_PHONE,_Fields.REMARK,_Fields.CHIEF_ID,_Fields.NAME_GROUP_LOC,_Fields.DESCRIPTION_GROUP_LOC};
  /**
   * Field metadata keyed by _Fields. It is built once in the static block, wrapped as unmodifiable
   * and registered with FieldMetaData so that generic Thrift code can look up this struct's fields
   * by class.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  static {
    // EnumMap keeps its entries in enum declaration order, so iterating the map visits the fields
    // in id order from 1 to 34.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // type carries OPTIONAL requirement and EnumMetaData that names UserOrGroupType as its enum
    // class.
    tmpMap.put(_Fields.TYPE, new FieldMetaData("type", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new EnumMetaData(TType.ENUM, UserOrGroupType.class)));
    // The second argument records the typedef name "ID" for this string field. The wire type stays
    // STRING.
    tmpMap.put(_Fields.USER_OR_GROUP_ID, new FieldMetaData("userOrGroupId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING, "ID")));
    tmpMap.put(_Fields.NAME_GROUP, new FieldMetaData("nameGroup", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.DESCRIPTION_GROUP, new FieldMetaData("descriptionGroup", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.USER_FIRST_NAME, new FieldMetaData("userFirstName", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.USER_LAST_NAME, new FieldMetaData("userLastName", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.USER_MIDDLE_NAME, new FieldMetaData("userMiddleName", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    // MapMetaData describes attrs as a map with string keys and string values, matching the MAP
    // descriptor used on the wire.
    tmpMap.put(_Fields.ATTRS, new FieldMetaData("attrs", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new MapMetaData(TType.MAP, 
            new FieldValueMetaData(TType.STRING), 
            new FieldValueMetaData(TType.STRING))));
    // Records "kazDate" as the typedef name. The stored value stays a plain I64.
    tmpMap.put(_Fields.DELETE_DATE, new FieldMetaData("deleteDate", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64, "kazDate")));
    tmpMap.put(_Fields.AVATAR_URL, new FieldMetaData("avatarUrl", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.GROUP_SELECTOR, new FieldMetaData("groupSelector", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new EnumMetaData(TType.ENUM, GroupSelector.class)));
    tmpMap.put(_Fields.POSITION, new FieldMetaData("position", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    // userCount has DEFAULT requirement, not OPTIONAL, which matches the standard write emitting
    // it on every call.
    tmpMap.put(_Fields.USER_COUNT, new FieldMetaData("userCount", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.EMAIL, new FieldMetaData("email", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.WORK_PHONE, new FieldMetaData("workPhone", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    // haveAccess, fixed, endlessPassword, needChangePassword, favorite and fixedExec carry DEFAULT
    // requirement as well. Along with userCount, these are the seven fields that equals and
    // toString treat as always present.
    tmpMap.put(_Fields.HAVE_ACCESS, new FieldMetaData("haveAccess", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.SC_MASK, new FieldMetaData("scMask", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.EMPLOYEE_NUMBER, new FieldMetaData("employeeNumber", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    // The list element is described as a STRUCT named "Department", so metadata consumers can find
    // the element type.
    tmpMap.put(_Fields.DEPARTMENTS, new FieldMetaData("departments", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.STRUCT, "Department"))));
    tmpMap.put(_Fields.FIXED, new FieldMetaData("fixed", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.ENDLESS_PASSWORD, new FieldMetaData("endlessPassword", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.NEED_CHANGE_PASSWORD, new FieldMetaData("needChangePassword", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.ACCOUNT_ID_GROUP, new FieldMetaData("accountIdGroup", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.USER_TYPE, new FieldMetaData("userType", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new EnumMetaData(TType.ENUM, UserType.class)));
    tmpMap.put(_Fields.ID, new FieldMetaData("id", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING, "ID")));
    tmpMap.put(_Fields.LDAP_ID, new FieldMetaData("ldapId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.COMPANY, new FieldMetaData("company", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.MOBILE_PHONE, new FieldMetaData("mobilePhone", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.FAVORITE, new FieldMetaData("favorite", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.REMARK, new FieldMetaData("remark", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.FIXED_EXEC, new FieldMetaData("fixedExec", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.CHIEF_ID, new FieldMetaData("chiefId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    // nameGroupLoc and descriptionGroupLoc share attrs' map metadata shape, with string keys and
    // string values.
    tmpMap.put(_Fields.NAME_GROUP_LOC, new FieldMetaData("nameGroupLoc", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new MapMetaData(TType.MAP, 
            new FieldValueMetaData(TType.STRING), 
            new FieldValueMetaData(TType.STRING))));
    tmpMap.put(_Fields.DESCRIPTION_GROUP_LOC, new FieldMetaData("descriptionGroupLoc", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new MapMetaData(TType.MAP, 
            new FieldValueMetaData(TType.STRING), 
            new FieldValueMetaData(TType.STRING))));
    // Once wrapped, the map cannot be changed by callers. The same map instance is also handed to
    // FieldMetaData on the next line.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registration happens during class initialization, so the metadata can be looked up once
    // UserOrGroup has loaded.
    FieldMetaData.addStructMetaDataMap(UserOrGroup.class, metaDataMap);
  }
  
  /**
   * Writes the bitfield, then all 34 fields in declaration order with no tags. The Parcel
   * constructor reads the same sequence, so adding, removing or reordering a write here without
   * the matching read shifts every later value.
   */
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The bitfield goes first so that the Parcel constructor restores the presence of the eight
    // primitive fields before any value is read.
    parcel.writeByte(__isset_bitfield);
    // A null enum is written as -1 and a non-null one as getValue. On reading, the int goes
    // through UserOrGroupType.findByValue.
    parcel.writeInt((this.type == null) ? -1 : this.type.getValue());
    parcel.writeString(this.userOrGroupId);
    parcel.writeString(this.nameGroup);
    parcel.writeString(this.descriptionGroup);
    parcel.writeString(this.userFirstName);
    parcel.writeString(this.userLastName);
    parcel.writeString(this.userMiddleName);
    // Parcel.writeMap serializes the string map, and the constructor reads it back with readMap
    // into a new HashMap.
    parcel.writeMap(this.attrs);
    // deleteDate is written whether or not its bit is set. Its presence travels in the bitfield
    // written first.
    parcel.writeLong(this.deleteDate);
    parcel.writeString(this.avatarUrl);
    parcel.writeInt((this.groupSelector == null) ? -1 : this.groupSelector.getValue());
    parcel.writeString(this.position);
    parcel.writeInt(this.userCount);
    parcel.writeString(this.email);
    parcel.writeString(this.workPhone);
    // Booleans are written as 1 or 0, and the constructor compares each with 1, so only 1 reads
    // back as true.
    parcel.writeInt(this.haveAccess ? 1 : 0);
    parcel.writeString(this.scMask);
    parcel.writeString(this.employeeNumber);
    // writeTypedList hands each Department to its own Parcelable write, and readTypedList with
    // Department.CREATOR reverses it.
    parcel.writeTypedList(this.departments);
    parcel.writeInt(this.fixed ? 1 : 0);
    parcel.writeInt(this.endlessPassword ? 1 : 0);
    parcel.writeInt(this.needChangePassword ? 1 : 0);
    parcel.writeString(this.accountIdGroup);
    // userType uses the same -1 encoding for null as type and groupSelector.
    parcel.writeInt((this.userType == null) ? -1 : this.userType.getValue());
    parcel.writeString(this.id);
    parcel.writeString(this.ldapId);
    parcel.writeString(this.company);
    parcel.writeString(this.mobilePhone);
    parcel.writeInt(this.favorite ? 1 : 0);
    parcel.writeString(this.remark);
    parcel.writeInt(this.fixedExec ? 1 : 0);
    parcel.writeString(this.chiefId);
    // The two localized maps come last, in this order, and the constructor reads them last in the
    // same order.
    parcel.writeMap(this.nameGroupLoc);
    parcel.writeMap(this.descriptionGroupLoc);
  }

  /**
   * Returns 0 because no field holds a file descriptor or other special Parcel object.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android looks up this static CREATOR to rebuild instances. createFromParcel delegates to the
   * Parcel constructor, and newArray only allocates an array of nulls of the given size.
   */
  @SuppressWarnings("unchecked")
  public static final Creator<UserOrGroup> CREATOR = new Creator<UserOrGroup>() {

      @Override
      public UserOrGroup createFromParcel(Parcel source) {
        return new UserOrGroup(source);
      }

      @Override
      public UserOrGroup[] newArray(int size) {
        return new UserOrGroup[size];
      }
    };

  /**
   * Mirrors writeToParcel step by step, reading each value with the same kind of call it was
   * written with. The type, groupSelector and userType ints pass through their enum's findByValue,
   * and the four collections are filled in place.
   */
  @SuppressWarnings("unchecked")
  public UserOrGroup(Parcel parcel) {
    // Restores presence bits for the eight primitive fields before their values are read below.
    __isset_bitfield = parcel.readByte();
    // Whatever findByValue returns for the int becomes the field, including for the -1 that
    // writeToParcel uses for null.
    this.type = UserOrGroupType.findByValue(parcel.readInt());
    this.userOrGroupId = parcel.readString();
    this.nameGroup = parcel.readString();
    this.descriptionGroup = parcel.readString();
    this.userFirstName = parcel.readString();
    this.userLastName = parcel.readString();
    this.userMiddleName = parcel.readString();
    // readMap fills a map supplied by the caller, so the HashMap is created and assigned in the
    // same expression. The class loader is used to resolve value classes inside the parcel.
    parcel.readMap(this.attrs = new HashMap<String,String>(), UserOrGroup.class.getClassLoader());
    this.deleteDate = parcel.readLong();
    this.avatarUrl = parcel.readString();
    this.groupSelector = GroupSelector.findByValue(parcel.readInt());
    this.position = parcel.readString();
    this.userCount = parcel.readInt();
    this.email = parcel.readString();
    this.workPhone = parcel.readString();
    // Reads the int written as 1 or 0 by writeToParcel; any value other than 1 becomes false.
    this.haveAccess = parcel.readInt() == 1;
    this.scMask = parcel.readString();
    this.employeeNumber = parcel.readString();
    // readTypedList appends into the given list, so a new ArrayList is assigned first, and each
    // element is built by Department.CREATOR.
    parcel.readTypedList(this.departments = new ArrayList<Department>(), Department.CREATOR);
    this.fixed = parcel.readInt() == 1;
    this.endlessPassword = parcel.readInt() == 1;
    this.needChangePassword = parcel.readInt() == 1;
    this.accountIdGroup = parcel.readString();
    this.userType = UserType.findByValue(parcel.readInt());
    this.id = parcel.readString();
    this.ldapId = parcel.readString();
    this.company = parcel.readString();
    this.mobilePhone = parcel.readString();
    this.favorite = parcel.readInt() == 1;
    this.remark = parcel.readString();
    this.fixedExec = parcel.readInt() == 1;
    this.chiefId = parcel.readString();
    // Same pattern as attrs: the map is created and then filled for nameGroupLoc, and for
    // descriptionGroupLoc on the next line.
    parcel.readMap(this.nameGroupLoc = new HashMap<String,String>(), UserOrGroup.class.getClassLoader());
    parcel.readMap(this.descriptionGroupLoc = new HashMap<String,String>(), UserOrGroup.class.getClassLoader());
  }

  /**
   * Leaves every reference field null, every primitive at zero or false, and the bitfield at 0, so
   * no field reports as set.
   */
  public UserOrGroup() {
  }

  /**
   * Sets the seven DEFAULT-requirement fields and marks each as set, leaving deleteDate and every
   * reference field unset. For example, new UserOrGroup(5, true, false, false, false, false,
   * false) sets bits 1 to 7, so the bitfield is 254 unsigned, which reads as -2 as a signed byte.
   */
  public UserOrGroup(
    int userCount,
    boolean haveAccess,
    boolean fixed,
    boolean endlessPassword,
    boolean needChangePassword,
    boolean favorite,
    boolean fixedExec)
  {
    this();
    this.userCount = userCount;
    setUserCountIsSet(true);
    this.haveAccess = haveAccess;
    setHaveAccessIsSet(true);
    this.fixed = fixed;
    setFixedIsSet(true);
    this.endlessPassword = endlessPassword;
    setEndlessPasswordIsSet(true);
    this.needChangePassword = needChangePassword;
    setNeedChangePasswordIsSet(true);
    this.favorite = favorite;
    setFavoriteIsSet(true);
    this.fixedExec = fixedExec;
    setFixedExecIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public UserOrGroup(UserOrGroup other) {
    // Copying the bitfield first makes the primitive presence bits identical to other's.
    // Primitives are then copied without checks. Strings and enum constants are shared, which is
    // harmless because both are immutable. The three maps get their own HashMap, and each
    // department gets its own Department copy.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetType()) {
      this.type = other.type;
    }
    if (other.isSetUserOrGroupId()) {
      this.userOrGroupId = other.userOrGroupId;
    }
    if (other.isSetNameGroup()) {
      this.nameGroup = other.nameGroup;
    }
    if (other.isSetDescriptionGroup()) {
      this.descriptionGroup = other.descriptionGroup;
    }
    if (other.isSetUserFirstName()) {
      this.userFirstName = other.userFirstName;
    }
    if (other.isSetUserLastName()) {
      this.userLastName = other.userLastName;
    }
    if (other.isSetUserMiddleName()) {
      this.userMiddleName = other.userMiddleName;
    }
    if (other.isSetAttrs()) {
      // A new HashMap holds the same String keys and values, so later puts on either map do not
      // affect the other.
      Map<String,String> __this__attrs = new HashMap<String,String>(other.attrs);
      this.attrs = __this__attrs;
    }
    // deleteDate is copied even when unset, so a stale value carries over too. Its presence comes
    // only from the bitfield copied above.
    this.deleteDate = other.deleteDate;
    if (other.isSetAvatarUrl()) {
      this.avatarUrl = other.avatarUrl;
    }
    if (other.isSetGroupSelector()) {
      this.groupSelector = other.groupSelector;
    }
    if (other.isSetPosition()) {
      this.position = other.position;
    }
    this.userCount = other.userCount;
    if (other.isSetEmail()) {
      this.email = other.email;
    }
    if (other.isSetWorkPhone()) {
      this.workPhone = other.workPhone;
    }
    this.haveAccess = other.haveAccess;
    if (other.isSetScMask()) {
      this.scMask = other.scMask;
    }
    if (other.isSetEmployeeNumber()) {
      this.employeeNumber = other.employeeNumber;
    }
    if (other.isSetDepartments()) {
      // The list is sized to other's list up front, and each element is copied below, so the copy
      // shares no Department with other.
      List<Department> __this__departments = new ArrayList<Department>(other.departments.size());
      for (Department other_element : other.departments) {
        // Uses Department's copy constructor, so changes to a copied department do not reach
        // other's list.
        __this__departments.add(new Department(other_element));
      }
      this.departments = __this__departments;
    }
    this.fixed = other.fixed;
    this.endlessPassword = other.endlessPassword;
    this.needChangePassword = other.needChangePassword;
    if (other.isSetAccountIdGroup()) {
      this.accountIdGroup = other.accountIdGroup;
    }
    if (other.isSetUserType()) {
      this.userType = other.userType;
    }
    if (other.isSetId()) {
      this.id = other.id;
    }
    if (other.isSetLdapId()) {
      this.ldapId = other.ldapId;
    }
    if (other.isSetCompany()) {
      this.company = other.company;
    }
    if (other.isSetMobilePhone()) {
      this.mobilePhone = other.mobilePhone;
    }
    this.favorite = other.favorite;
    if (other.isSetRemark()) {
      this.remark = other.remark;
    }
    this.fixedExec = other.fixedExec;
    if (other.isSetChiefId()) {
      this.chiefId = other.chiefId;
    }
    if (other.isSetNameGroupLoc()) {
      Map<String,String> __this__nameGroupLoc = new HashMap<String,String>(other.nameGroupLoc);
      this.nameGroupLoc = __this__nameGroupLoc;
    }
    if (other.isSetDescriptionGroupLoc()) {
      Map<String,String> __this__descriptionGroupLoc = new HashMap<String,String>(other.descriptionGroupLoc);
      this.descriptionGroupLoc = __this__descriptionGroupLoc;
    }
  }

  /**
   * Delegates to the copy constructor, so the result owns its own maps and departments and shares
   * only immutable values.
   */
  public UserOrGroup deepCopy() {
    return new UserOrGroup(this);
  }

  @Override
  public void clear() {
    this.type = null;
    this.userOrGroupId = null;
    this.nameGroup = null;
    this.descriptionGroup = null;
    this.userFirstName = null;
    this.userLastName = null;
    this.userMiddleName = null;
    this.attrs = null;
    // The bit is cleared before the value is zeroed. Either order gives the same end state, since
    // nothing reads the field in between.
    setDeleteDateIsSet(false);
    this.deleteDate = 0;
    this.avatarUrl = null;
    this.groupSelector = null;
    this.position = null;
    setUserCountIsSet(false);
    this.userCount = 0;
    this.email = null;
    this.workPhone = null;
    setHaveAccessIsSet(false);
    this.haveAccess = false;
    this.scMask = null;
    this.employeeNumber = null;
    this.departments = null;
    setFixedIsSet(false);
    this.fixed = false;
    setEndlessPasswordIsSet(false);
    this.endlessPassword = false;
    setNeedChangePasswordIsSet(false);
    this.needChangePassword = false;
    this.accountIdGroup = null;
    this.userType = null;
    this.id = null;
    this.ldapId = null;
    this.company = null;
    this.mobilePhone = null;
    setFavoriteIsSet(false);
    this.favorite = false;
    this.remark = null;
    setFixedExecIsSet(false);
    this.fixedExec = false;
    this.chiefId = null;
    this.nameGroupLoc = null;
    this.descriptionGroupLoc = null;
  }

  /**
   * тип - группа или пользователь
   */
  public UserOrGroupType getType() {
    return this.type;
  }

  /**
   * тип - группа или пользователь
   */
  public UserOrGroup setType(UserOrGroupType type) {
    // Setters return this so that calls can be chained. For reference fields, a null argument is
    // the same as unsetting, because presence is defined as non-null.
    this.type = type;
    return this;
  }

  public void unsetType() {
    // Clearing the reference is all that unsetting means here. There is no bit to clear for object
    // fields.
    this.type = null;
  }

  /** Returns true if field type is set (has been assigned a value) and false otherwise */
  public boolean isSetType() {
    // Presence of every reference field is exactly a null test, so set-but-null cannot be
    // represented.
    return this.type != null;
  }

  /**
   * With true this does nothing, because presence follows from the value. Both schemes call it
   * with true right after assigning the field, and in that case it has no effect. Only false
   * changes state, by nulling the field.
   */
  public void setTypeIsSet(boolean value) {
    if (!value) {
      this.type = null;
    }
  }

  /**
   * ID группы или пользователя
   */
  public String getUserOrGroupId() {
    return this.userOrGroupId;
  }

  /**
   * ID группы или пользователя
   */
  public UserOrGroup setUserOrGroupId(String userOrGroupId) {
    this.userOrGroupId = userOrGroupId;
    return this;
  }

  public void unsetUserOrGroupId() {
    this.userOrGroupId = null;
  }

  /** Returns true if field userOrGroupId is set (has been assigned a value) and false otherwise */
  public boolean isSetUserOrGroupId() {
    return this.userOrGroupId != null;
  }

  public void setUserOrGroupIdIsSet(boolean value) {
    if (!value) {
      this.userOrGroupId = null;
    }
  }

  /**
   * название группы
   */
  public String getNameGroup() {
    return this.nameGroup;
  }

  /**
   * название группы
   */
  public UserOrGroup setNameGroup(String nameGroup) {
    this.nameGroup = nameGroup;
    return this;
  }

  public void unsetNameGroup() {
    this.nameGroup = null;
  }

  /** Returns true if field nameGroup is set (has been assigned a value) and false otherwise */
  public boolean isSetNameGroup() {
    return this.nameGroup != null;
  }

  public void setNameGroupIsSet(boolean value) {
    if (!value) {
      this.nameGroup = null;
    }
  }

  /**
   * описание группы
   */
  public String getDescriptionGroup() {
    return this.descriptionGroup;
  }

  /**
   * описание группы
   */
  public UserOrGroup setDescriptionGroup(String descriptionGroup) {
    this.descriptionGroup = descriptionGroup;
    return this;
  }

  public void unsetDescriptionGroup() {
    this.descriptionGroup = null;
  }

  /** Returns true if field descriptionGroup is set (has been assigned a value) and false otherwise */
  public boolean isSetDescriptionGroup() {
    return this.descriptionGroup != null;
  }

  public void setDescriptionGroupIsSet(boolean value) {
    if (!value) {
      this.descriptionGroup = null;
    }
  }

  /**
   * имя пользователя
   */
  public String getUserFirstName() {
    return this.userFirstName;
  }

  /**
   * имя пользователя
   */
  public UserOrGroup setUserFirstName(String userFirstName) {
    this.userFirstName = userFirstName;
    return this;
  }

  public void unsetUserFirstName() {
    this.userFirstName = null;
  }

  /** Returns true if field userFirstName is set (has been assigned a value) and false otherwise */
  public boolean isSetUserFirstName() {
    return this.userFirstName != null;
  }

  public void setUserFirstNameIsSet(boolean value) {
    if (!value) {
      this.userFirstName = null;
    }
  }

  /**
   * фамилия пользователя
   */
  public String getUserLastName() {
    return this.userLastName;
  }

  /**
   * фамилия пользователя
   */
  public UserOrGroup setUserLastName(String userLastName) {
    this.userLastName = userLastName;
    return this;
  }

  public void unsetUserLastName() {
    this.userLastName = null;
  }

  /** Returns true if field userLastName is set (has been assigned a value) and false otherwise */
  public boolean isSetUserLastName() {
    return this.userLastName != null;
  }

  public void setUserLastNameIsSet(boolean value) {
    if (!value) {
      this.userLastName = null;
    }
  }

  /**
   * отчество пользователя
   */
  public String getUserMiddleName() {
    return this.userMiddleName;
  }

  /**
   * отчество пользователя
   */
  public UserOrGroup setUserMiddleName(String userMiddleName) {
    this.userMiddleName = userMiddleName;
    return this;
  }

  public void unsetUserMiddleName() {
    this.userMiddleName = null;
  }

  /** Returns true if field userMiddleName is set (has been assigned a value) and false otherwise */
  public boolean isSetUserMiddleName() {
    return this.userMiddleName != null;
  }

  public void setUserMiddleNameIsSet(boolean value) {
    if (!value) {
      this.userMiddleName = null;
    }
  }

  /**
   * Returns 0 both for a null map and for an empty one, so callers cannot tell absence from
   * emptiness through this method; isSetAttrs can.
   */
  public int getAttrsSize() {
    return (this.attrs == null) ? 0 : this.attrs.size();
  }

  /**
   * Creates the map on first use, so a put on an unset struct makes attrs present. A repeated key
   * replaces the earlier value, as HashMap.put does.
   */
  public void putToAttrs(String key, String val) {
    if (this.attrs == null) {
      this.attrs = new HashMap<String,String>();
    }
    this.attrs.put(key, val);
  }

  /**
   * атрибуты
   */
  public Map<String,String> getAttrs() {
    // Returns the stored map itself, not a copy. Changes made through it alter this struct,
    // including what equals, hashCode and write see.
    return this.attrs;
  }

  /**
   * атрибуты
   */
  public UserOrGroup setAttrs(Map<String,String> attrs) {
    // Keeps the caller's map by reference, so later changes by the caller show up in this struct.
    // Passing null unsets the field.
    this.attrs = attrs;
    return this;
  }

  public void unsetAttrs() {
    this.attrs = null;
  }

  /** Returns true if field attrs is set (has been assigned a value) and false otherwise */
  public boolean isSetAttrs() {
    return this.attrs != null;
  }

  public void setAttrsIsSet(boolean value) {
    if (!value) {
      this.attrs = null;
    }
  }

  /**
   * дата удаления
   */
  public long getDeleteDate() {
    return this.deleteDate;
  }

  /**
   * дата удаления
   */
  public UserOrGroup setDeleteDate(long deleteDate) {
    // Assigns the value and sets bit 0 together. Assigning the public field directly would leave
    // the bit clear, and the standard write would then omit the field.
    this.deleteDate = deleteDate;
    setDeleteDateIsSet(true);
    return this;
  }

  public void unsetDeleteDate() {
    // Clears only bit 0 and leaves the stored value. getDeleteDate still returns it, but the
    // standard and tuple writes, equals, compareTo, hashCode and toString all treat the field as
    // absent.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __DELETEDATE_ISSET_ID);
  }

  /** Returns true if field deleteDate is set (has been assigned a value) and false otherwise */
  public boolean isSetDeleteDate() {
    // EncodingUtils.testBit reads bit 0 of the byte; for example, a bitfield of 3 gives true here.
    return EncodingUtils.testBit(__isset_bitfield, __DELETEDATE_ISSET_ID);
  }

  public void setDeleteDateIsSet(boolean value) {
    // EncodingUtils.setBit returns the byte with the bit set or cleared, and the result has to be
    // stored back, since a byte is passed by value.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __DELETEDATE_ISSET_ID, value);
  }

  /**
   * адрес для получения аватарки
   */
  public String getAvatarUrl() {
    return this.avatarUrl;
  }

  /**
   * адрес для получения аватарки
   */
  public UserOrGroup setAvatarUrl(String avatarUrl) {
    this.avatarUrl = avatarUrl;
    return this;
  }

  public void unsetAvatarUrl() {
    this.avatarUrl = null;
  }

  /** Returns true if field avatarUrl is set (has been assigned a value) and false otherwise */
  public boolean isSetAvatarUrl() {
    return this.avatarUrl != null;
  }

  public void setAvatarUrlIsSet(boolean value) {
    if (!value) {
      this.avatarUrl = null;
    }
  }

  /**
   * селектор группы
   */
  public GroupSelector getGroupSelector() {
    return this.groupSelector;
  }

  /**
   * селектор группы
   */
  public UserOrGroup setGroupSelector(GroupSelector groupSelector) {
    this.groupSelector = groupSelector;
    return this;
  }

  public void unsetGroupSelector() {
    this.groupSelector = null;
  }

  /** Returns true if field groupSelector is set (has been assigned a value) and false otherwise */
  public boolean isSetGroupSelector() {
    return this.groupSelector != null;
  }

  public void setGroupSelectorIsSet(boolean value) {
    if (!value) {
      this.groupSelector = null;
    }
  }

  /**
   * должность пользователя
   */
  public String getPosition() {
    return this.position;
  }

  /**
   * должность пользователя
   */
  public UserOrGroup setPosition(String position) {
    this.position = position;
    return this;
  }

  public void unsetPosition() {
    this.position = null;
  }

  /** Returns true if field position is set (has been assigned a value) and false otherwise */
  public boolean isSetPosition() {
    return this.position != null;
  }

  public void setPositionIsSet(boolean value) {
    if (!value) {
      this.position = null;
    }
  }

  /**
   * количество пользователей в группе
   */
  public int getUserCount() {
    return this.userCount;
  }

  /**
   * количество пользователей в группе
   */
  public UserOrGroup setUserCount(int userCount) {
    // Marks bit 1 after assigning. Assigning the public field directly leaves the bit unchanged,
    // which affects the tuple write and compareTo but not the standard write.
    this.userCount = userCount;
    setUserCountIsSet(true);
    return this;
  }

  public void unsetUserCount() {
    // Clears bit 1 only. The standard write still emits userCount because it writes that field on
    // every call, while the tuple write omits it.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __USERCOUNT_ISSET_ID);
  }

  /** Returns true if field userCount is set (has been assigned a value) and false otherwise */
  public boolean isSetUserCount() {
    return EncodingUtils.testBit(__isset_bitfield, __USERCOUNT_ISSET_ID);
  }

  public void setUserCountIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __USERCOUNT_ISSET_ID, value);
  }

  /**
   * email пользователя
   */
  public String getEmail() {
    return this.email;
  }

  /**
   * email пользователя
   */
  public UserOrGroup setEmail(String email) {
    this.email = email;
    return this;
  }

  public void unsetEmail() {
    this.email = null;
  }

  /** Returns true if field email is set (has been assigned a value) and false otherwise */
  public boolean isSetEmail() {
    return this.email != null;
  }

  public void setEmailIsSet(boolean value) {
    if (!value) {
      this.email = null;
    }
  }

  /**
   * рабочий телефон пользователя
   */
  public String getWorkPhone() {
    return this.workPhone;
  }

  /**
   * рабочий телефон пользователя
   */
  public UserOrGroup setWorkPhone(String workPhone) {
    this.workPhone = workPhone;
    return this;
  }

  public void unsetWorkPhone() {
    this.workPhone = null;
  }

  /** Returns true if field workPhone is set (has been assigned a value) and false otherwise */
  public boolean isSetWorkPhone() {
    return this.workPhone != null;
  }

  public void setWorkPhoneIsSet(boolean value) {
    if (!value) {
      this.workPhone = null;
    }
  }

  /**
   * имеет ли доступ к объекту
   */
  public boolean isHaveAccess() {
    return this.haveAccess;
  }

  /**
   * имеет ли доступ к объекту
   */
  public UserOrGroup setHaveAccess(boolean haveAccess) {
    // Sets bit 2 along with the value. false is a valid stored value, and presence is tracked
    // separately in the bit.
    this.haveAccess = haveAccess;
    setHaveAccessIsSet(true);
    return this;
  }

  public void unsetHaveAccess() {
    // The value survives the unset. equals and hashCode still use it, because they treat
    // haveAccess as always present.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __HAVEACCESS_ISSET_ID);
  }

  /** Returns true if field haveAccess is set (has been assigned a value) and false otherwise */
  public boolean isSetHaveAccess() {
    return EncodingUtils.testBit(__isset_bitfield, __HAVEACCESS_ISSET_ID);
  }

  public void setHaveAccessIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __HAVEACCESS_ISSET_ID, value);
  }

  /**
   * маска
   */
  public String getScMask() {
    return this.scMask;
  }

  /**
   * маска
   */
  public UserOrGroup setScMask(String scMask) {
    this.scMask = scMask;
    return this;
  }

  public void unsetScMask() {
    this.scMask = null;
  }

  /** Returns true if field scMask is set (has been assigned a value) and false otherwise */
  public boolean isSetScMask() {
    return this.scMask != null;
  }

  public void setScMaskIsSet(boolean value) {
    if (!value) {
      this.scMask = null;
    }
  }

  /**
   * табельный номер
   */
  public String getEmployeeNumber() {
    return this.employeeNumber;
  }

  /**
   * табельный номер
   */
  public UserOrGroup setEmployeeNumber(String employeeNumber) {
    this.employeeNumber = employeeNumber;
    return this;
  }

  public void unsetEmployeeNumber() {
    this.employeeNumber = null;
  }

  /** Returns true if field employeeNumber is set (has been assigned a value) and false otherwise */
  public boolean isSetEmployeeNumber() {
    return this.employeeNumber != null;
  }

  public void setEmployeeNumberIsSet(boolean value) {
    if (!value) {
      this.employeeNumber = null;
    }
  }

  /**
   * Returns 0 for a null list as well as for an empty one.
   */
  public int getDepartmentsSize() {
    return (this.departments == null) ? 0 : this.departments.size();
  }

  /**
   * Returns null instead of an empty iterator when the list is unset, so callers must check before
   * iterating.
   */
  public java.util.Iterator<Department> getDepartmentsIterator() {
    return (this.departments == null) ? null : this.departments.iterator();
  }

  /**
   * Creates the list on first use, which also makes departments present.
   */
  public void addToDepartments(Department elem) {
    if (this.departments == null) {
      this.departments = new ArrayList<Department>();
    }
    this.departments.add(elem);
  }

  /**
   * список отделов
   */
  public List<Department> getDepartments() {
    // Returns the live list, so changes made through it are seen by every later write and
    // comparison.
    return this.departments;
  }

  /**
   * список отделов
   */
  public UserOrGroup setDepartments(List<Department> departments) {
    // Stores the caller's list by reference, not a copy; null unsets the field.
    this.departments = departments;
    return this;
  }

  public void unsetDepartments() {
    this.departments = null;
  }

  /** Returns true if field departments is set (has been assigned a value) and false otherwise */
  public boolean isSetDepartments() {
    return this.departments != null;
  }

  public void setDepartmentsIsSet(boolean value) {
    if (!value) {
      this.departments = null;
    }
  }

  /**
   * фиксированный пользователь/группа
   */
  public boolean isFixed() {
    return this.fixed;
  }

  /**
   * фиксированный пользователь/группа
   */
  public UserOrGroup setFixed(boolean fixed) {
    // Sets bit 3 for fixed together with its value.
    this.fixed = fixed;
    setFixedIsSet(true);
    return this;
  }

  public void unsetFixed() {
    // Clears bit 3 only; both toString and the standard write keep emitting fixed whatever the bit
    // says.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __FIXED_ISSET_ID);
  }

  /** Returns true if field fixed is set (has been assigned a value) and false otherwise */
  public boolean isSetFixed() {
    return EncodingUtils.testBit(__isset_bitfield, __FIXED_ISSET_ID);
  }

  public void setFixedIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __FIXED_ISSET_ID, value);
  }

  /**
   * бесконечный пароль для пользователя
   */
  public boolean isEndlessPassword() {
    return this.endlessPassword;
  }

  /**
   * бесконечный пароль для пользователя
   */
  public UserOrGroup setEndlessPassword(boolean endlessPassword) {
    // Sets bit 4 for endlessPassword.
    this.endlessPassword = endlessPassword;
    setEndlessPasswordIsSet(true);
    return this;
  }

  public void unsetEndlessPassword() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ENDLESSPASSWORD_ISSET_ID);
  }

  /** Returns true if field endlessPassword is set (has been assigned a value) and false otherwise */
  public boolean isSetEndlessPassword() {
    return EncodingUtils.testBit(__isset_bitfield, __ENDLESSPASSWORD_ISSET_ID);
  }

  public void setEndlessPasswordIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ENDLESSPASSWORD_ISSET_ID, value);
  }

  /**
   * нужно сменить пароль пользователю
   */
  public boolean isNeedChangePassword() {
    return this.needChangePassword;
  }

  /**
   * нужно сменить пароль пользователю
   */
  public UserOrGroup setNeedChangePassword(boolean needChangePassword) {
    // Sets bit 5 for needChangePassword.
    this.needChangePassword = needChangePassword;
    setNeedChangePasswordIsSet(true);
    return this;
  }

  public void unsetNeedChangePassword() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __NEEDCHANGEPASSWORD_ISSET_ID);
  }

  /** Returns true if field needChangePassword is set (has been assigned a value) and false otherwise */
  public boolean isSetNeedChangePassword() {
    return EncodingUtils.testBit(__isset_bitfield, __NEEDCHANGEPASSWORD_ISSET_ID);
  }

  public void setNeedChangePasswordIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __NEEDCHANGEPASSWORD_ISSET_ID, value);
  }

  /**
   * ИД аккаунта, в котором находится группа
   */
  public String getAccountIdGroup() {
    return this.accountIdGroup;
  }

  /**
   * ИД аккаунта, в котором находится группа
   */
  public UserOrGroup setAccountIdGroup(String accountIdGroup) {
    this.accountIdGroup = accountIdGroup;
    return this;
  }

  public void unsetAccountIdGroup() {
    this.accountIdGroup = null;
  }

  /** Returns true if field accountIdGroup is set (has been assigned a value) and false otherwise */
  public boolean isSetAccountIdGroup() {
    return this.accountIdGroup != null;
  }

  public void setAccountIdGroupIsSet(boolean value) {
    if (!value) {
      this.accountIdGroup = null;
    }
  }

  /**
   * Plain accessor with no Javadoc of its own. It returns null when the field is unset.
   */
  public UserType getUserType() {
    return this.userType;
  }

  /**
   * Stores the enum constant as given; null unsets, and both schemes then leave field 24 out.
   */
  public UserOrGroup setUserType(UserType userType) {
    this.userType = userType;
    return this;
  }

  public void unsetUserType() {
    this.userType = null;
  }

  /** Returns true if field userType is set (has been assigned a value) and false otherwise */
  public boolean isSetUserType() {
    return this.userType != null;
  }

  public void setUserTypeIsSet(boolean value) {
    if (!value) {
      this.userType = null;
    }
  }

  /**
   * ID
   */
  public String getId() {
    return this.id;
  }

  /**
   * ID
   */
  public UserOrGroup setId(String id) {
    this.id = id;
    return this;
  }

  public void unsetId() {
    this.id = null;
  }

  /** Returns true if field id is set (has been assigned a value) and false otherwise */
  public boolean isSetId() {
    return this.id != null;
  }

  public void setIdIsSet(boolean value) {
    if (!value) {
      this.id = null;
    }
  }

  /**
   * Ldap ID
   */
  public String getLdapId() {
    return this.ldapId;
  }

  /**
   * Ldap ID
   */
  public UserOrGroup setLdapId(String ldapId) {
    this.ldapId = ldapId;
    return this;
  }

  public void unsetLdapId() {
    this.ldapId = null;
  }

  /** Returns true if field ldapId is set (has been assigned a value) and false otherwise */
  public boolean isSetLdapId() {
    return this.ldapId != null;
  }

  public void setLdapIdIsSet(boolean value) {
    if (!value) {
      this.ldapId = null;
    }
  }

  /**
   * Организация пользователя
   */
  public String getCompany() {
    return this.company;
  }

  /**
   * Организация пользователя
   */
  public UserOrGroup setCompany(String company) {
    this.company = company;
    return this;
  }

  public void unsetCompany() {
    this.company = null;
  }

  /** Returns true if field company is set (has been assigned a value) and false otherwise */
  public boolean isSetCompany() {
    return this.company != null;
  }

  public void setCompanyIsSet(boolean value) {
    if (!value) {
      this.company = null;
    }
  }

  /**
   * Мобильный телефон пользователя
   */
  public String getMobilePhone() {
    return this.mobilePhone;
  }

  /**
   * Мобильный телефон пользователя
   */
  public UserOrGroup setMobilePhone(String mobilePhone) {
    this.mobilePhone = mobilePhone;
    return this;
  }

  public void unsetMobilePhone() {
    this.mobilePhone = null;
  }

  /** Returns true if field mobilePhone is set (has been assigned a value) and false otherwise */
  public boolean isSetMobilePhone() {
    return this.mobilePhone != null;
  }

  public void setMobilePhoneIsSet(boolean value) {
    if (!value) {
      this.mobilePhone = null;
    }
  }

  /**
   * Избранный пользователь/группа
   */
  public boolean isFavorite() {
    return this.favorite;
  }

  /**
   * Избранный пользователь/группа
   */
  public UserOrGroup setFavorite(boolean favorite) {
    // Sets bit 6 for favorite.
    this.favorite = favorite;
    setFavoriteIsSet(true);
    return this;
  }

  public void unsetFavorite() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __FAVORITE_ISSET_ID);
  }

  /** Returns true if field favorite is set (has been assigned a value) and false otherwise */
  public boolean isSetFavorite() {
    return EncodingUtils.testBit(__isset_bitfield, __FAVORITE_ISSET_ID);
  }

  public void setFavoriteIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __FAVORITE_ISSET_ID, value);
  }

  /**
   * Plain accessor for the optional string; null means unset.
   */
  public String getRemark() {
    return this.remark;
  }

  public UserOrGroup setRemark(String remark) {
    this.remark = remark;
    return this;
  }

  public void unsetRemark() {
    this.remark = null;
  }

  /** Returns true if field remark is set (has been assigned a value) and false otherwise */
  public boolean isSetRemark() {
    return this.remark != null;
  }

  public void setRemarkIsSet(boolean value) {
    if (!value) {
      this.remark = null;
    }
  }

  /**
   * Объект закреплен в верху списка
   */
  public boolean isFixedExec() {
    return this.fixedExec;
  }

  /**
   * Объект закреплен в верху списка
   */
  public UserOrGroup setFixedExec(boolean fixedExec) {
    // Sets bit 7, the top bit of the byte, for fixedExec.
    this.fixedExec = fixedExec;
    setFixedExecIsSet(true);
    return this;
  }

  public void unsetFixedExec() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __FIXEDEXEC_ISSET_ID);
  }

  /** Returns true if field fixedExec is set (has been assigned a value) and false otherwise */
  public boolean isSetFixedExec() {
    return EncodingUtils.testBit(__isset_bitfield, __FIXEDEXEC_ISSET_ID);
  }

  public void setFixedExecIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __FIXEDEXEC_ISSET_ID, value);
  }

  /**
   * ИД Ответственного группы
   */
  public String getChiefId() {
    return this.chiefId;
  }

  /**
   * ИД Ответственного группы
   */
  public UserOrGroup setChiefId(String chiefId) {
    this.chiefId = chiefId;
    return this;
  }

  public void unsetChiefId() {
    this.chiefId = null;
  }

  /** Returns true if field chiefId is set (has been assigned a value) and false otherwise */
  public boolean isSetChiefId() {
    return this.chiefId != null;
  }

  public void setChiefIdIsSet(boolean value) {
    if (!value) {
      this.chiefId = null;
    }
  }

  public int getNameGroupLocSize() {
    return (this.nameGroupLoc == null) ? 0 : this.nameGroupLoc.size();
  }

  /**
   * Creates the map on the first put. Keys are whatever strings the caller supplies, and a
   * repeated key replaces its earlier value.
   */
  public void putToNameGroupLoc(String key, String val) {
    if (this.nameGroupLoc == null) {
      this.nameGroupLoc = new HashMap<String,String>();
    }
    this.nameGroupLoc.put(key, val);
  }

  /**
   * название группы на разных языках
   */
  public Map<String,String> getNameGroupLoc() {
    return this.nameGroupLoc;
  }

  /**
   * название группы на разных языках
   */
  public UserOrGroup setNameGroupLoc(Map<String,String> nameGroupLoc) {
    this.nameGroupLoc = nameGroupLoc;
    return this;
  }

  public void unsetNameGroupLoc() {
    this.nameGroupLoc = null;
  }

  /** Returns true if field nameGroupLoc is set (has been assigned a value) and false otherwise */
  public boolean isSetNameGroupLoc() {
    return this.nameGroupLoc != null;
  }

  public void setNameGroupLocIsSet(boolean value) {
    if (!value) {
      this.nameGroupLoc = null;
    }
  }

  public int getDescriptionGroupLocSize() {
    return (this.descriptionGroupLoc == null) ? 0 : this.descriptionGroupLoc.size();
  }

  /**
   * Same lazy creation and replacement rules as putToNameGroupLoc, applied to descriptionGroupLoc.
   */
  public void putToDescriptionGroupLoc(String key, String val) {
    if (this.descriptionGroupLoc == null) {
      this.descriptionGroupLoc = new HashMap<String,String>();
    }
    this.descriptionGroupLoc.put(key, val);
  }

  /**
   * описание группы на разных языках
   */
  public Map<String,String> getDescriptionGroupLoc() {
    return this.descriptionGroupLoc;
  }

  /**
   * описание группы на разных языках
   */
  public UserOrGroup setDescriptionGroupLoc(Map<String,String> descriptionGroupLoc) {
    this.descriptionGroupLoc = descriptionGroupLoc;
    return this;
  }

  public void unsetDescriptionGroupLoc() {
    this.descriptionGroupLoc = null;
  }

  /** Returns true if field descriptionGroupLoc is set (has been assigned a value) and false otherwise */
  public boolean isSetDescriptionGroupLoc() {
    return this.descriptionGroupLoc != null;
  }

  public void setDescriptionGroupLocIsSet(boolean value) {
    if (!value) {
      this.descriptionGroupLoc = null;
    }
  }

  /**
   * Generic setter keyed by _Fields. A null value unsets the field, and anything else is cast to
   * the field's type and passed to its setter. A value of the wrong type throws
   * ClassCastException. Nulls are handled before unboxing, so a null for a primitive field unsets
   * it without a NullPointerException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case TYPE:
      if (value == null) {
        unsetType();
      } else {
        setType((UserOrGroupType)value);
      }
      break;

    case USER_OR_GROUP_ID:
      if (value == null) {
        unsetUserOrGroupId();
      } else {
        setUserOrGroupId((String)value);
      }
      break;

    case NAME_GROUP:
      if (value == null) {
        unsetNameGroup();
      } else {
        setNameGroup((String)value);
      }
      break;

    case DESCRIPTION_GROUP:
      if (value == null) {
        unsetDescriptionGroup();
      } else {
        setDescriptionGroup((String)value);
      }
      break;

    case USER_FIRST_NAME:
      if (value == null) {
        unsetUserFirstName();
      } else {
        setUserFirstName((String)value);
      }
      break;

    case USER_LAST_NAME:
      if (value == null) {
        unsetUserLastName();
      } else {
        setUserLastName((String)value);
      }
      break;

    case USER_MIDDLE_NAME:
      if (value == null) {
        unsetUserMiddleName();
      } else {
        setUserMiddleName((String)value);
      }
      break;

    case ATTRS:
      if (value == null) {
        unsetAttrs();
      } else {
        // The unchecked cast stores the map by reference through setAttrs. Wrong key or value
        // types are not detected until the entries are used.
        setAttrs((Map<String,String>)value);
      }
      break;

    case DELETE_DATE:
      if (value == null) {
        unsetDeleteDate();
      } else {
        // The cast is to Long, so passing an Integer throws ClassCastException and is not widened
        // to long.
        setDeleteDate((Long)value);
      }
      break;

    case AVATAR_URL:
      if (value == null) {
        unsetAvatarUrl();
      } else {
        setAvatarUrl((String)value);
      }
      break;

    case GROUP_SELECTOR:
      if (value == null) {
        unsetGroupSelector();
      } else {
        setGroupSelector((GroupSelector)value);
      }
      break;

    case POSITION:
      if (value == null) {
        unsetPosition();
      } else {
        setPosition((String)value);
      }
      break;

    case USER_COUNT:
      if (value == null) {
        unsetUserCount();
      } else {
        // Needs an Integer exactly. Unboxing happens inside setUserCount, which also sets bit 1.
        setUserCount((Integer)value);
      }
      break;

    case EMAIL:
      if (value == null) {
        unsetEmail();
      } else {
        setEmail((String)value);
      }
      break;

    case WORK_PHONE:
      if (value == null) {
        unsetWorkPhone();
      } else {
        setWorkPhone((String)value);
      }
      break;

    case HAVE_ACCESS:
      if (value == null) {
        unsetHaveAccess();
      } else {
        // Needs a Boolean. The six boolean cases below follow the same pattern and each sets its
        // own bit.
        setHaveAccess((Boolean)value);
      }
      break;

    case SC_MASK:
      if (value == null) {
        unsetScMask();
      } else {
        setScMask((String)value);
      }
      break;

    case EMPLOYEE_NUMBER:
      if (value == null) {
        unsetEmployeeNumber();
      } else {
        setEmployeeNumber((String)value);
      }
      break;

    case DEPARTMENTS:
      if (value == null) {
        unsetDepartments();
      } else {
        // Stores the list by reference through setDepartments, with no element type check.
        setDepartments((List<Department>)value);
      }
      break;

    case FIXED:
      if (value == null) {
        unsetFixed();
      } else {
        setFixed((Boolean)value);
      }
      break;

    case ENDLESS_PASSWORD:
      if (value == null) {
        unsetEndlessPassword();
      } else {
        setEndlessPassword((Boolean)value);
      }
      break;

    case NEED_CHANGE_PASSWORD:
      if (value == null) {
        unsetNeedChangePassword();
      } else {
        setNeedChangePassword((Boolean)value);
      }
      break;

    case ACCOUNT_ID_GROUP:
      if (value == null) {
        unsetAccountIdGroup();
      } else {
        setAccountIdGroup((String)value);
      }
      break;

    case USER_TYPE:
      if (value == null) {
        unsetUserType();
      } else {
        setUserType((UserType)value);
      }
      break;

    case ID:
      if (value == null) {
        unsetId();
      } else {
        setId((String)value);
      }
      break;

    case LDAP_ID:
      if (value == null) {
        unsetLdapId();
      } else {
        setLdapId((String)value);
      }
      break;

    case COMPANY:
      if (value == null) {
        unsetCompany();
      } else {
        setCompany((String)value);
      }
      break;

    case MOBILE_PHONE:
      if (value == null) {
        unsetMobilePhone();
      } else {
        setMobilePhone((String)value);
      }
      break;

    case FAVORITE:
      if (value == null) {
        unsetFavorite();
      } else {
        setFavorite((Boolean)value);
      }
      break;

    case REMARK:
      if (value == null) {
        unsetRemark();
      } else {
        setRemark((String)value);
      }
      break;

    case FIXED_EXEC:
      if (value == null) {
        unsetFixedExec();
      } else {
        setFixedExec((Boolean)value);
      }
      break;

    case CHIEF_ID:
      if (value == null) {
        unsetChiefId();
      } else {
        setChiefId((String)value);
      }
      break;

    case NAME_GROUP_LOC:
      if (value == null) {
        unsetNameGroupLoc();
      } else {
        setNameGroupLoc((Map<String,String>)value);
      }
      break;

    case DESCRIPTION_GROUP_LOC:
      if (value == null) {
        unsetDescriptionGroupLoc();
      } else {
        setDescriptionGroupLoc((Map<String,String>)value);
      }
      break;

    }
  }

  /**
   * Generic getter that boxes primitives. For deleteDate or userCount it returns the stored value
   * even when the field's bit is clear, so callers that need presence must use isSet.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case TYPE:
      return getType();

    case USER_OR_GROUP_ID:
      return getUserOrGroupId();

    case NAME_GROUP:
      return getNameGroup();

    case DESCRIPTION_GROUP:
      return getDescriptionGroup();

    case USER_FIRST_NAME:
      return getUserFirstName();

    case USER_LAST_NAME:
      return getUserLastName();

    case USER_MIDDLE_NAME:
      return getUserMiddleName();

    case ATTRS:
      return getAttrs();

    case DELETE_DATE:
      return getDeleteDate();

    case AVATAR_URL:
      return getAvatarUrl();

    case GROUP_SELECTOR:
      return getGroupSelector();

    case POSITION:
      return getPosition();

    case USER_COUNT:
      return getUserCount();

    case EMAIL:
      return getEmail();

    case WORK_PHONE:
      return getWorkPhone();

    case HAVE_ACCESS:
      return isHaveAccess();

    case SC_MASK:
      return getScMask();

    case EMPLOYEE_NUMBER:
      return getEmployeeNumber();

    case DEPARTMENTS:
      return getDepartments();

    case FIXED:
      return isFixed();

    case ENDLESS_PASSWORD:
      return isEndlessPassword();

    case NEED_CHANGE_PASSWORD:
      return isNeedChangePassword();

    case ACCOUNT_ID_GROUP:
      return getAccountIdGroup();

    case USER_TYPE:
      return getUserType();

    case ID:
      return getId();

    case LDAP_ID:
      return getLdapId();

    case COMPANY:
      return getCompany();

    case MOBILE_PHONE:
      return getMobilePhone();

    case FAVORITE:
      return isFavorite();

    case REMARK:
      return getRemark();

    case FIXED_EXEC:
      return isFixedExec();

    case CHIEF_ID:
      return getChiefId();

    case NAME_GROUP_LOC:
      return getNameGroupLoc();

    case DESCRIPTION_GROUP_LOC:
      return getDescriptionGroupLoc();

    }
    // Reached only if a _Fields constant has no case above, since a null argument already fails at
    // the switch with NullPointerException.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null explicitly with IllegalArgumentException, before the switch would fail on it.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case TYPE:
      return isSetType();
    case USER_OR_GROUP_ID:
      return isSetUserOrGroupId();
    case NAME_GROUP:
      return isSetNameGroup();
    case DESCRIPTION_GROUP:
      return isSetDescriptionGroup();
    case USER_FIRST_NAME:
      return isSetUserFirstName();
    case USER_LAST_NAME:
      return isSetUserLastName();
    case USER_MIDDLE_NAME:
      return isSetUserMiddleName();
    case ATTRS:
      return isSetAttrs();
    case DELETE_DATE:
      return isSetDeleteDate();
    case AVATAR_URL:
      return isSetAvatarUrl();
    case GROUP_SELECTOR:
      return isSetGroupSelector();
    case POSITION:
      return isSetPosition();
    case USER_COUNT:
      return isSetUserCount();
    case EMAIL:
      return isSetEmail();
    case WORK_PHONE:
      return isSetWorkPhone();
    case HAVE_ACCESS:
      return isSetHaveAccess();
    case SC_MASK:
      return isSetScMask();
    case EMPLOYEE_NUMBER:
      return isSetEmployeeNumber();
    case DEPARTMENTS:
      return isSetDepartments();
    case FIXED:
      return isSetFixed();
    case ENDLESS_PASSWORD:
      return isSetEndlessPassword();
    case NEED_CHANGE_PASSWORD:
      return isSetNeedChangePassword();
    case ACCOUNT_ID_GROUP:
      return isSetAccountIdGroup();
    case USER_TYPE:
      return isSetUserType();
    case ID:
      return isSetId();
    case LDAP_ID:
      return isSetLdapId();
    case COMPANY:
      return isSetCompany();
    case MOBILE_PHONE:
      return isSetMobilePhone();
    case FAVORITE:
      return isSetFavorite();
    case REMARK:
      return isSetRemark();
    case FIXED_EXEC:
      return isSetFixedExec();
    case CHIEF_ID:
      return isSetChiefId();
    case NAME_GROUP_LOC:
      return isSetNameGroupLoc();
    case DESCRIPTION_GROUP_LOC:
      return isSetDescriptionGroupLoc();
    }
    // Reached only by a constant with no case in the switch, because every current constant
    // returns above.
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Anything other than a UserOrGroup, including null, is unequal; subclasses pass the
    // instanceof test and go on to the typed overload.
    if (that == null)
      return false;
    if (that instanceof UserOrGroup)
      return this.equals((UserOrGroup)that);
    return false;
  }

  /**
   * Compares field by field in id order and returns at the first difference. An optional field
   * must be present on both sides or on neither, and its values must match when present. The
   * leading "true &&" does not change any result.
   */
  public boolean equals(UserOrGroup that) {
    if (that == null)
      return false;
    if (this == that)
      return true;

    boolean this_present_type = true && this.isSetType();
    boolean that_present_type = true && that.isSetType();
    if (this_present_type || that_present_type) {
      if (!(this_present_type && that_present_type))
        return false;
      // Enum constants compare by identity through equals, so two different constants are unequal
      // even if they share an int value.
      if (!this.type.equals(that.type))
        return false;
    }

    boolean this_present_userOrGroupId = true && this.isSetUserOrGroupId();
    boolean that_present_userOrGroupId = true && that.isSetUserOrGroupId();
    if (this_present_userOrGroupId || that_present_userOrGroupId) {
      if (!(this_present_userOrGroupId && that_present_userOrGroupId))
        return false;
      if (!this.userOrGroupId.equals(that.userOrGroupId))
        return false;
    }

    boolean this_present_nameGroup = true && this.isSetNameGroup();
    boolean that_present_nameGroup = true && that.isSetNameGroup();
    if (this_present_nameGroup || that_present_nameGroup) {
      if (!(this_present_nameGroup && that_present_nameGroup))
        return false;
      if (!this.nameGroup.equals(that.nameGroup))
        return false;
    }

    boolean this_present_descriptionGroup = true && this.isSetDescriptionGroup();
    boolean that_present_descriptionGroup = true && that.isSetDescriptionGroup();
    if (this_present_descriptionGroup || that_present_descriptionGroup) {
      if (!(this_present_descriptionGroup && that_present_descriptionGroup))
        return false;
      if (!this.descriptionGroup.equals(that.descriptionGroup))
        return false;
    }

    boolean this_present_userFirstName = true && this.isSetUserFirstName();
    boolean that_present_userFirstName = true && that.isSetUserFirstName();
    if (this_present_userFirstName || that_present_userFirstName) {
      if (!(this_present_userFirstName && that_present_userFirstName))
        return false;
      if (!this.userFirstName.equals(that.userFirstName))
        return false;
    }

    boolean this_present_userLastName = true && this.isSetUserLastName();
    boolean that_present_userLastName = true && that.isSetUserLastName();
    if (this_present_userLastName || that_present_userLastName) {
      if (!(this_present_userLastName && that_present_userLastName))
        return false;
      if (!this.userLastName.equals(that.userLastName))
        return false;
    }

    boolean this_present_userMiddleName = true && this.isSetUserMiddleName();
    boolean that_present_userMiddleName = true && that.isSetUserMiddleName();
    if (this_present_userMiddleName || that_present_userMiddleName) {
      if (!(this_present_userMiddleName && that_present_userMiddleName))
        return false;
      if (!this.userMiddleName.equals(that.userMiddleName))
        return false;
    }

    boolean this_present_attrs = true && this.isSetAttrs();
    boolean that_present_attrs = true && that.isSetAttrs();
    if (this_present_attrs || that_present_attrs) {
      if (!(this_present_attrs && that_present_attrs))
        return false;
      // Map.equals compares entry by entry and ignores iteration order, so two HashMaps filled in
      // a different order are equal.
      if (!this.attrs.equals(that.attrs))
        return false;
    }

    boolean this_present_deleteDate = true && this.isSetDeleteDate();
    boolean that_present_deleteDate = true && that.isSetDeleteDate();
    if (this_present_deleteDate || that_present_deleteDate) {
      if (!(this_present_deleteDate && that_present_deleteDate))
        return false;
      // Compared only when both bits are set, so stale values behind two cleared bits never make
      // structs unequal.
      if (this.deleteDate != that.deleteDate)
        return false;
    }

    boolean this_present_avatarUrl = true && this.isSetAvatarUrl();
    boolean that_present_avatarUrl = true && that.isSetAvatarUrl();
    if (this_present_avatarUrl || that_present_avatarUrl) {
      if (!(this_present_avatarUrl && that_present_avatarUrl))
        return false;
      if (!this.avatarUrl.equals(that.avatarUrl))
        return false;
    }

    boolean this_present_groupSelector = true && this.isSetGroupSelector();
    boolean that_present_groupSelector = true && that.isSetGroupSelector();
    if (this_present_groupSelector || that_present_groupSelector) {
      if (!(this_present_groupSelector && that_present_groupSelector))
        return false;
      if (!this.groupSelector.equals(that.groupSelector))
        return false;
    }

    boolean this_present_position = true && this.isSetPosition();
    boolean that_present_position = true && that.isSetPosition();
    if (this_present_position || that_present_position) {
      if (!(this_present_position && that_present_position))
        return false;
      if (!this.position.equals(that.position))
        return false;
    }

    // userCount is treated as always present, so only the values decide. For example, a set 0 and
    // an unset 0 compare equal here.
    boolean this_present_userCount = true;
    boolean that_present_userCount = true;
    if (this_present_userCount || that_present_userCount) {
      if (!(this_present_userCount && that_present_userCount))
        return false;
      if (this.userCount != that.userCount)
        return false;
    }

    boolean this_present_email = true && this.isSetEmail();
    boolean that_present_email = true && that.isSetEmail();
    if (this_present_email || that_present_email) {
      if (!(this_present_email && that_present_email))
        return false;
      if (!this.email.equals(that.email))
        return false;
    }

    boolean this_present_workPhone = true && this.isSetWorkPhone();
    boolean that_present_workPhone = true && that.isSetWorkPhone();
    if (this_present_workPhone || that_present_workPhone) {
      if (!(this_present_workPhone && that_present_workPhone))
        return false;
      if (!this.workPhone.equals(that.workPhone))
        return false;
    }

    // haveAccess, like the other five booleans below, is compared by value alone without looking
    // at its isset bit.
    boolean this_present_haveAccess = true;
    boolean that_present_haveAccess = true;
    if (this_present_haveAccess || that_present_haveAccess) {
      if (!(this_present_haveAccess && that_present_haveAccess))
        return false;
      if (this.haveAccess != that.haveAccess)
        return false;
    }

    boolean this_present_scMask = true && this.isSetScMask();
    boolean that_present_scMask = true && that.isSetScMask();
    if (this_present_scMask || that_present_scMask) {
      if (!(this_present_scMask && that_present_scMask))
        return false;
      if (!this.scMask.equals(that.scMask))
        return false;
    }

    boolean this_present_employeeNumber = true && this.isSetEmployeeNumber();
    boolean that_present_employeeNumber = true && that.isSetEmployeeNumber();
    if (this_present_employeeNumber || that_present_employeeNumber) {
      if (!(this_present_employeeNumber && that_present_employeeNumber))
        return false;
      if (!this.employeeNumber.equals(that.employeeNumber))
        return false;
    }

    boolean this_present_departments = true && this.isSetDepartments();
    boolean that_present_departments = true && that.isSetDepartments();
    if (this_present_departments || that_present_departments) {
      if (!(this_present_departments && that_present_departments))
        return false;
      // List.equals compares element by element in order, using Department.equals for each pair.
      if (!this.departments.equals(that.departments))
        return false;
    }

    boolean this_present_fixed = true;
    boolean that_present_fixed = true;
    if (this_present_fixed || that_present_fixed) {
      if (!(this_present_fixed && that_present_fixed))
        return false;
      if (this.fixed != that.fixed)
        return false;
    }

    boolean this_present_endlessPassword = true;
    boolean that_present_endlessPassword = true;
    if (this_present_endlessPassword || that_present_endlessPassword) {
      if (!(this_present_endlessPassword && that_present_endlessPassword))
        return false;
      if (this.endlessPassword != that.endlessPassword)
        return false;
    }

    boolean this_present_needChangePassword = true;
    boolean that_present_needChangePassword = true;
    if (this_present_needChangePassword || that_present_needChangePassword) {
      if (!(this_present_needChangePassword && that_present_needChangePassword))
        return false;
      if (this.needChangePassword != that.needChangePassword)
        return false;
    }

    boolean this_present_accountIdGroup = true && this.isSetAccountIdGroup();
    boolean that_present_accountIdGroup = true && that.isSetAccountIdGroup();
    if (this_present_accountIdGroup || that_present_accountIdGroup) {
      if (!(this_present_accountIdGroup && that_present_accountIdGroup))
        return false;
      if (!this.accountIdGroup.equals(that.accountIdGroup))
        return false;
    }

    boolean this_present_userType = true && this.isSetUserType();
    boolean that_present_userType = true && that.isSetUserType();
    if (this_present_userType || that_present_userType) {
      if (!(this_present_userType && that_present_userType))
        return false;
      if (!this.userType.equals(that.userType))
        return false;
    }

    boolean this_present_id = true && this.isSetId();
    boolean that_present_id = true && that.isSetId();
    if (this_present_id || that_present_id) {
      if (!(this_present_id && that_present_id))
        return false;
      if (!this.id.equals(that.id))
        return false;
    }

    boolean this_present_ldapId = true && this.isSetLdapId();
    boolean that_present_ldapId = true && that.isSetLdapId();
    if (this_present_ldapId || that_present_ldapId) {
      if (!(this_present_ldapId && that_present_ldapId))
        return false;
      if (!this.ldapId.equals(that.ldapId))
        return false;
    }

    boolean this_present_company = true && this.isSetCompany();
    boolean that_present_company = true && that.isSetCompany();
    if (this_present_company || that_present_company) {
      if (!(this_present_company && that_present_company))
        return false;
      if (!this.company.equals(that.company))
        return false;
    }

    boolean this_present_mobilePhone = true && this.isSetMobilePhone();
    boolean that_present_mobilePhone = true && that.isSetMobilePhone();
    if (this_present_mobilePhone || that_present_mobilePhone) {
      if (!(this_present_mobilePhone && that_present_mobilePhone))
        return false;
      if (!this.mobilePhone.equals(that.mobilePhone))
        return false;
    }

    boolean this_present_favorite = true;
    boolean that_present_favorite = true;
    if (this_present_favorite || that_present_favorite) {
      if (!(this_present_favorite && that_present_favorite))
        return false;
      if (this.favorite != that.favorite)
        return false;
    }

    boolean this_present_remark = true && this.isSetRemark();
    boolean that_present_remark = true && that.isSetRemark();
    if (this_present_remark || that_present_remark) {
      if (!(this_present_remark && that_present_remark))
        return false;
      if (!this.remark.equals(that.remark))
        return false;
    }

    boolean this_present_fixedExec = true;
    boolean that_present_fixedExec = true;
    if (this_present_fixedExec || that_present_fixedExec) {
      if (!(this_present_fixedExec && that_present_fixedExec))
        return false;
      if (this.fixedExec != that.fixedExec)
        return false;
    }

    boolean this_present_chiefId = true && this.isSetChiefId();
    boolean that_present_chiefId = true && that.isSetChiefId();
    if (this_present_chiefId || that_present_chiefId) {
      if (!(this_present_chiefId && that_present_chiefId))
        return false;
      if (!this.chiefId.equals(that.chiefId))
        return false;
    }

    boolean this_present_nameGroupLoc = true && this.isSetNameGroupLoc();
    boolean that_present_nameGroupLoc = true && that.isSetNameGroupLoc();
    if (this_present_nameGroupLoc || that_present_nameGroupLoc) {
      if (!(this_present_nameGroupLoc && that_present_nameGroupLoc))
        return false;
      if (!this.nameGroupLoc.equals(that.nameGroupLoc))
        return false;
    }

    boolean this_present_descriptionGroupLoc = true && this.isSetDescriptionGroupLoc();
    boolean that_present_descriptionGroupLoc = true && that.isSetDescriptionGroupLoc();
    if (this_present_descriptionGroupLoc || that_present_descriptionGroupLoc) {
      if (!(this_present_descriptionGroupLoc && that_present_descriptionGroupLoc))
        return false;
      if (!this.descriptionGroupLoc.equals(that.descriptionGroupLoc))
        return false;
    }

    // Every field matched, or was absent on both sides.
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field into the running value with a multiply-and-add, using one constant when an
    // optional field is present and another when it is absent. For example, with type unset the
    // first step gives 1*8191+524287 = 532478. With type set to value v, it gives
    // (1*8191+131071)*8191+v = 1140695042+v. Later steps overflow int and wrap, which Java int
    // arithmetic allows silently.
    int hashCode = 1;

    hashCode = hashCode * 8191 + ((isSetType()) ? 131071 : 524287);
    // The enum contributes its int value, not its identity hash, so the result is stable across
    // JVM runs.
    if (isSetType())
      hashCode = hashCode * 8191 + type.getValue();

    hashCode = hashCode * 8191 + ((isSetUserOrGroupId()) ? 131071 : 524287);
    if (isSetUserOrGroupId())
      hashCode = hashCode * 8191 + userOrGroupId.hashCode();

    hashCode = hashCode * 8191 + ((isSetNameGroup()) ? 131071 : 524287);
    if (isSetNameGroup())
      hashCode = hashCode * 8191 + nameGroup.hashCode();

    hashCode = hashCode * 8191 + ((isSetDescriptionGroup()) ? 131071 : 524287);
    if (isSetDescriptionGroup())
      hashCode = hashCode * 8191 + descriptionGroup.hashCode();

    hashCode = hashCode * 8191 + ((isSetUserFirstName()) ? 131071 : 524287);
    if (isSetUserFirstName())
      hashCode = hashCode * 8191 + userFirstName.hashCode();

    hashCode = hashCode * 8191 + ((isSetUserLastName()) ? 131071 : 524287);
    if (isSetUserLastName())
      hashCode = hashCode * 8191 + userLastName.hashCode();

    hashCode = hashCode * 8191 + ((isSetUserMiddleName()) ? 131071 : 524287);
    if (isSetUserMiddleName())
      hashCode = hashCode * 8191 + userMiddleName.hashCode();

    hashCode = hashCode * 8191 + ((isSetAttrs()) ? 131071 : 524287);
    if (isSetAttrs())
      hashCode = hashCode * 8191 + attrs.hashCode();

    hashCode = hashCode * 8191 + ((isSetDeleteDate()) ? 131071 : 524287);
    // The long deleteDate is reduced to an int through TBaseHelper.hashCode before it is mixed in.
    if (isSetDeleteDate())
      hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(deleteDate);

    hashCode = hashCode * 8191 + ((isSetAvatarUrl()) ? 131071 : 524287);
    if (isSetAvatarUrl())
      hashCode = hashCode * 8191 + avatarUrl.hashCode();

    hashCode = hashCode * 8191 + ((isSetGroupSelector()) ? 131071 : 524287);
    if (isSetGroupSelector())
      hashCode = hashCode * 8191 + groupSelector.getValue();

    hashCode = hashCode * 8191 + ((isSetPosition()) ? 131071 : 524287);
    if (isSetPosition())
      hashCode = hashCode * 8191 + position.hashCode();

    // userCount is added directly with no presence constant, which keeps the hash consistent with
    // equals, where userCount is always compared.
    hashCode = hashCode * 8191 + userCount;

    hashCode = hashCode * 8191 + ((isSetEmail()) ? 131071 : 524287);
    if (isSetEmail())
      hashCode = hashCode * 8191 + email.hashCode();

    hashCode = hashCode * 8191 + ((isSetWorkPhone()) ? 131071 : 524287);
    if (isSetWorkPhone())
      hashCode = hashCode * 8191 + workPhone.hashCode();

    // For each boolean, the value itself picks between the two constants, so true and false
    // contribute different amounts and equal objects hash alike.
    hashCode = hashCode * 8191 + ((haveAccess) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((isSetScMask()) ? 131071 : 524287);
    if (isSetScMask())
      hashCode = hashCode * 8191 + scMask.hashCode();

    hashCode = hashCode * 8191 + ((isSetEmployeeNumber()) ? 131071 : 524287);
    if (isSetEmployeeNumber())
      hashCode = hashCode * 8191 + employeeNumber.hashCode();

    hashCode = hashCode * 8191 + ((isSetDepartments()) ? 131071 : 524287);
    // List.hashCode combines the Department hash codes in order, so reordering departments changes
    // the result.
    if (isSetDepartments())
      hashCode = hashCode * 8191 + departments.hashCode();

    hashCode = hashCode * 8191 + ((fixed) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((endlessPassword) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((needChangePassword) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((isSetAccountIdGroup()) ? 131071 : 524287);
    if (isSetAccountIdGroup())
      hashCode = hashCode * 8191 + accountIdGroup.hashCode();

    hashCode = hashCode * 8191 + ((isSetUserType()) ? 131071 : 524287);
    if (isSetUserType())
      hashCode = hashCode * 8191 + userType.getValue();

    hashCode = hashCode * 8191 + ((isSetId()) ? 131071 : 524287);
    if (isSetId())
      hashCode = hashCode * 8191 + id.hashCode();

    hashCode = hashCode * 8191 + ((isSetLdapId()) ? 131071 : 524287);
    if (isSetLdapId())
      hashCode = hashCode * 8191 + ldapId.hashCode();

    hashCode = hashCode * 8191 + ((isSetCompany()) ? 131071 : 524287);
    if (isSetCompany())
      hashCode = hashCode * 8191 + company.hashCode();

    hashCode = hashCode * 8191 + ((isSetMobilePhone()) ? 131071 : 524287);
    if (isSetMobilePhone())
      hashCode = hashCode * 8191 + mobilePhone.hashCode();

    hashCode = hashCode * 8191 + ((favorite) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((isSetRemark()) ? 131071 : 524287);
    if (isSetRemark())
      hashCode = hashCode * 8191 + remark.hashCode();

    hashCode = hashCode * 8191 + ((fixedExec) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((isSetChiefId()) ? 131071 : 524287);
    if (isSetChiefId())
      hashCode = hashCode * 8191 + chiefId.hashCode();

    hashCode = hashCode * 8191 + ((isSetNameGroupLoc()) ? 131071 : 524287);
    if (isSetNameGroupLoc())
      hashCode = hashCode * 8191 + nameGroupLoc.hashCode();

    hashCode = hashCode * 8191 + ((isSetDescriptionGroupLoc()) ? 131071 : 524287);
    if (isSetDescriptionGroupLoc())
      hashCode = hashCode * 8191 + descriptionGroupLoc.hashCode();

    // Objects that are equal under equals produce the same value, because each term depends only
    // on what equals compares.
    return hashCode;
  }

  @Override
  public int compareTo(UserOrGroup other) {
    // Guards against subclasses. Instances of different classes are ordered by class name before
    // any field is examined.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetType()).compareTo(other.isSetType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetType()) {
      // TBaseHelper.compareTo compares the two enum values; it is reached only when both sides
      // have the field.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.type, other.type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUserOrGroupId()).compareTo(other.isSetUserOrGroupId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUserOrGroupId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.userOrGroupId, other.userOrGroupId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNameGroup()).compareTo(other.isSetNameGroup());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNameGroup()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.nameGroup, other.nameGroup);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDescriptionGroup()).compareTo(other.isSetDescriptionGroup());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDescriptionGroup()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.descriptionGroup, other.descriptionGroup);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUserFirstName()).compareTo(other.isSetUserFirstName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUserFirstName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.userFirstName, other.userFirstName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUserLastName()).compareTo(other.isSetUserLastName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUserLastName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.userLastName, other.userLastName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUserMiddleName()).compareTo(other.isSetUserMiddleName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUserMiddleName()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.userMiddleName, other.userMiddleName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAttrs()).compareTo(other.isSetAttrs());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAttrs()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.attrs, other.attrs);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDeleteDate()).compareTo(other.isSetDeleteDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeleteDate()) {
      // Values are compared only when both bits are set, so stale values behind cleared bits do
      // not affect the order.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.deleteDate, other.deleteDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAvatarUrl()).compareTo(other.isSetAvatarUrl());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAvatarUrl()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.avatarUrl, other.avatarUrl);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGroupSelector()).compareTo(other.isSetGroupSelector());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGroupSelector()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.groupSelector, other.groupSelector);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPosition()).compareTo(other.isSetPosition());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPosition()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.position, other.position);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Here userCount is ordered through its isset bit first. For example, an unset 5 sorts before
    // a set 0, whatever the values.
    lastComparison = Boolean.valueOf(isSetUserCount()).compareTo(other.isSetUserCount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUserCount()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.userCount, other.userCount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEmail()).compareTo(other.isSetEmail());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEmail()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.email, other.email);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWorkPhone()).compareTo(other.isSetWorkPhone());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWorkPhone()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.workPhone, other.workPhone);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHaveAccess()).compareTo(other.isSetHaveAccess());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHaveAccess()) {
      // Boolean fields compare their isset bits before their values, so an unset true sorts before
      // a set false.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.haveAccess, other.haveAccess);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetScMask()).compareTo(other.isSetScMask());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetScMask()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.scMask, other.scMask);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEmployeeNumber()).compareTo(other.isSetEmployeeNumber());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEmployeeNumber()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.employeeNumber, other.employeeNumber);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDepartments()).compareTo(other.isSetDepartments());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDepartments()) {
      // List ordering is delegated to TBaseHelper.compareTo for lists of Department.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.departments, other.departments);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFixed()).compareTo(other.isSetFixed());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFixed()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.fixed, other.fixed);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEndlessPassword()).compareTo(other.isSetEndlessPassword());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEndlessPassword()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.endlessPassword, other.endlessPassword);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNeedChangePassword()).compareTo(other.isSetNeedChangePassword());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNeedChangePassword()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.needChangePassword, other.needChangePassword);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAccountIdGroup()).compareTo(other.isSetAccountIdGroup());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAccountIdGroup()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.accountIdGroup, other.accountIdGroup);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUserType()).compareTo(other.isSetUserType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUserType()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.userType, other.userType);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetId()).compareTo(other.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.id, other.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLdapId()).compareTo(other.isSetLdapId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLdapId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ldapId, other.ldapId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCompany()).compareTo(other.isSetCompany());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCompany()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.company, other.company);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMobilePhone()).compareTo(other.isSetMobilePhone());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMobilePhone()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.mobilePhone, other.mobilePhone);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFavorite()).compareTo(other.isSetFavorite());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFavorite()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.favorite, other.favorite);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRemark()).compareTo(other.isSetRemark());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRemark()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.remark, other.remark);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFixedExec()).compareTo(other.isSetFixedExec());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFixedExec()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.fixedExec, other.fixedExec);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetChiefId()).compareTo(other.isSetChiefId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChiefId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.chiefId, other.chiefId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetNameGroupLoc()).compareTo(other.isSetNameGroupLoc());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetNameGroupLoc()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.nameGroupLoc, other.nameGroupLoc);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDescriptionGroupLoc()).compareTo(other.isSetDescriptionGroupLoc());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDescriptionGroupLoc()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.descriptionGroupLoc, other.descriptionGroupLoc);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Every field compared equal, including matching presence for every field.
    return 0;
  }

  /**
   * Lets generic TBase code resolve numeric ids. It returns null for unknown ids, as
   * findByThriftId does.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Picks the scheme from the protocol and reads into this object in place. Fields absent from the
   * input keep whatever values they already held.
   */
  public void read(TProtocol iprot) throws TException {
    scheme(iprot).read(iprot, this);
  }

  /**
   * Delegates to the scheme matching the protocol; both schemes call validate or rely on presence
   * checks before writing.
   */
  public void write(TProtocol oprot) throws TException {
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("UserOrGroup(");
    boolean first = true;

    if (isSetType()) {
      sb.append("type:");
      if (this.type == null) {
        sb.append("null");
      } else {
        sb.append(this.type);
      }
      first = false;
    }
    if (isSetUserOrGroupId()) {
      if (!first) sb.append(", ");
      sb.append("userOrGroupId:");
      if (this.userOrGroupId == null) {
        sb.append("null");
      } else {
        sb.append(this.userOrGroupId);
      }
      first = false;
    }
    if (isSetNameGroup()) {
      if (!first) sb.append(", ");
      sb.append("nameGroup:");
      if (this.nameGroup == null) {
        sb.append("null");
      } else {
        sb.append(this.nameGroup);
      }
      first = false;
    }
    if (isSetDescriptionGroup()) {
      if (!first) sb.append(", ");
      sb.append("descriptionGroup:");
      if (this.descriptionGroup == null) {
        sb.append("null");
      } else {
        sb.append(this.descriptionGroup);
      }
      first = false;
    }
    if (isSetUserFirstName()) {
      if (!first) sb.append(", ");
      sb.append("userFirstName:");
      if (this.userFirstName == null) {
        sb.append("null");
      } else {
        sb.append(this.userFirstName);
      }
      first = false;
    }
    if (isSetUserLastName()) {
      if (!first) sb.append(", ");
      sb.append("userLastName:");
      if (this.userLastName == null) {
        sb.append("null");
      } else {
        sb.append(this.userLastName);
      }
      first = false;
    }
    if (isSetUserMiddleName()) {
      if (!first) sb.append(", ");
      sb.append("userMiddleName:");
      if (this.userMiddleName == null) {
        sb.append("null");
      } else {
        sb.append(this.userMiddleName);
      }
      first = false;
    }
    if (isSetAttrs()) {
      if (!first) sb.append(", ");
      sb.append("attrs:");
      if (this.attrs == null) {
        sb.append("null");
      } else {
        sb.append(this.attrs);
      }
      first = false;
    }
    // deleteDate is printed only while bit 0 is set, and its stale value stays hidden after
    // unsetDeleteDate.
    if (isSetDeleteDate()) {
      if (!first) sb.append(", ");
      sb.append("deleteDate:");
      sb.append(this.deleteDate);
      first = false;
    }
    if (isSetAvatarUrl()) {
      if (!first) sb.append(", ");
      sb.append("avatarUrl:");
      if (this.avatarUrl == null) {
        sb.append("null");
      } else {
        sb.append(this.avatarUrl);
      }
      first = false;
    }
    if (isSetGroupSelector()) {
      if (!first) sb.append(", ");
      sb.append("groupSelector:");
      if (this.groupSelector == null) {
        sb.append("null");
      } else {
        sb.append(this.groupSelector);
      }
      first = false;
    }
    if (isSetPosition()) {
      if (!first) sb.append(", ");
      sb.append("position:");
      if (this.position == null) {
        sb.append("null");
      } else {
        sb.append(this.position);
      }
      first = false;
    }
    // userCount needs a separator only if an earlier optional field was printed. After it, first
    // is false for every later entry.
    if (!first) sb.append(", ");
    sb.append("userCount:");
    sb.append(this.userCount);
    first = false;
    if (isSetEmail()) {
      if (!first) sb.append(", ");
      sb.append("email:");
      if (this.email == null) {
        sb.append("null");
      } else {
        sb.append(this.email);
      }
      first = false;
    }
    if (isSetWorkPhone()) {
      if (!first) sb.append(", ");
      sb.append("workPhone:");
      if (this.workPhone == null) {
        sb.append("null");
      } else {
        sb.append(this.workPhone);
      }
      first = false;
    }
    // From this point first is already false, so each always-printed boolean gets a leading
    // separator.
    if (!first) sb.append(", ");
    sb.append("haveAccess:");
    sb.append(this.haveAccess);
    first = false;
    if (isSetScMask()) {
      if (!first) sb.append(", ");
      sb.append("scMask:");
      if (this.scMask == null) {
        sb.append("null");
      } else {
        sb.append(this.scMask);
      }
      first = false;
    }
    if (isSetEmployeeNumber()) {
      if (!first) sb.append(", ");
      sb.append("employeeNumber:");
      if (this.employeeNumber == null) {
        sb.append("null");
      } else {
        sb.append(this.employeeNumber);
      }
      first = false;
    }
    if (isSetDepartments()) {
      if (!first) sb.append(", ");
      sb.append("departments:");
      if (this.departments == null) {
        sb.append("null");
      } else {
        sb.append(this.departments);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("fixed:");
    sb.append(this.fixed);
    first = false;
    if (!first) sb.append(", ");
    sb.append("endlessPassword:");
    sb.append(this.endlessPassword);
    first = false;
    if (!first) sb.append(", ");
    sb.append("needChangePassword:");
    sb.append(this.needChangePassword);
    first = false;
    if (isSetAccountIdGroup()) {
      if (!first) sb.append(", ");
      sb.append("accountIdGroup:");
      if (this.accountIdGroup == null) {
        sb.append("null");
      } else {
        sb.append(this.accountIdGroup);
      }
      first = false;
    }
    if (isSetUserType()) {
      if (!first) sb.append(", ");
      sb.append("userType:");
      if (this.userType == null) {
        sb.append("null");
      } else {
        sb.append(this.userType);
      }
      first = false;
    }
    if (isSetId()) {
      if (!first) sb.append(", ");
      sb.append("id:");
      if (this.id == null) {
        sb.append("null");
      } else {
        sb.append(this.id);
      }
      first = false;
    }
    if (isSetLdapId()) {
      if (!first) sb.append(", ");
      sb.append("ldapId:");
      if (this.ldapId == null) {
        sb.append("null");
      } else {
        sb.append(this.ldapId);
      }
      first = false;
    }
    if (isSetCompany()) {
      if (!first) sb.append(", ");
      sb.append("company:");
      if (this.company == null) {
        sb.append("null");
      } else {
        sb.append(this.company);
      }
      first = false;
    }
    if (isSetMobilePhone()) {
      if (!first) sb.append(", ");
      sb.append("mobilePhone:");
      if (this.mobilePhone == null) {
        sb.append("null");
      } else {
        sb.append(this.mobilePhone);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("favorite:");
    sb.append(this.favorite);
    first = false;
    if (isSetRemark()) {
      if (!first) sb.append(", ");
      sb.append("remark:");
      if (this.remark == null) {
        sb.append("null");
      } else {
        sb.append(this.remark);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("fixedExec:");
    sb.append(this.fixedExec);
    first = false;
    if (isSetChiefId()) {
      if (!first) sb.append(", ");
      sb.append("chiefId:");
      if (this.chiefId == null) {
        sb.append("null");
      } else {
        sb.append(this.chiefId);
      }
      first = false;
    }
    if (isSetNameGroupLoc()) {
      if (!first) sb.append(", ");
      sb.append("nameGroupLoc:");
      if (this.nameGroupLoc == null) {
        sb.append("null");
      } else {
        sb.append(this.nameGroupLoc);
      }
      first = false;
    }
    if (isSetDescriptionGroupLoc()) {
      if (!first) sb.append(", ");
      sb.append("descriptionGroupLoc:");
      if (this.descriptionGroupLoc == null) {
        sb.append("null");
      } else {
        sb.append(this.descriptionGroupLoc);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field in metaDataMap has REQUIRED requirement, so there is nothing to check; both schemes
   * still call it at the end of read and the start of write.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization stores the struct as compact-protocol bytes written through a stream
   * transport over the ObjectOutputStream. A TException is wrapped in an IOException so that it
   * fits the writeObject signature.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Reads compact-protocol bytes back through the same transport. A compact protocol is not a
   * tuple protocol, so scheme() picks the standard scheme and the stream is read as tagged fields.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bitfield = 0;
      // Reference fields start as null here, so any field missing from the stream stays unset.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Compares the protocol's scheme class with StandardScheme and returns a new scheme object from
   * the matching factory on each call. The generic S is inferred by the caller, so the cast is
   * unchecked.
   */
  private static <S extends IScheme> S scheme(TProtocol proto) {
    return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }

  /**
   * Creates a new standard scheme on each request; the scheme holds no state between calls.
   */
  private static class UserOrGroupStandardSchemeFactory implements SchemeFactory {
    public UserOrGroupStandardScheme getScheme() {
      return new UserOrGroupStandardScheme();
    }
  }

  /**
   * Tagged-field encoding. Each field is written with a header that carries its id and type, so
   * readers can skip ids they do not know.
   */
  private static class UserOrGroupStandardScheme extends StandardScheme<UserOrGroup> {

    /**
     * Loops over field headers until a STOP header. For each id it checks the wire type, reads the
     * value and marks the field set. A known id with the wrong type, or an unknown id, is skipped
     * with TProtocolUtil.skip. The struct is not cleared first, so fields absent from the input
     * keep their earlier values.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, UserOrGroup struct) throws TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // The STOP marker that the writer emits through writeFieldStop ends the loop.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // The int goes through UserOrGroupType.findByValue. Whatever that returns, including
              // for an unrecognized number, is stored as the field.
              struct.type = UserOrGroupType.findByValue(iprot.readI32());
              // For reference fields this call has no effect, because presence already follows
              // from the assignment above.
              struct.setTypeIsSet(true);
            } else { 
              // A mismatched wire type is consumed and discarded, so the stream stays aligned for
              // the next header.
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // USER_OR_GROUP_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.userOrGroupId = iprot.readString();
              struct.setUserOrGroupIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // NAME_GROUP
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.nameGroup = iprot.readString();
              struct.setNameGroupIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // DESCRIPTION_GROUP
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.descriptionGroup = iprot.readString();
              struct.setDescriptionGroupIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // USER_FIRST_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.userFirstName = iprot.readString();
              struct.setUserFirstNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // USER_LAST_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.userLastName = iprot.readString();
              struct.setUserLastNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // USER_MIDDLE_NAME
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.userMiddleName = iprot.readString();
              struct.setUserMiddleNameIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // ATTRS
            if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
              {
                org.apache.thrift.protocol.TMap _map52 = iprot.readMapBegin();
                // Presizes the map to twice the declared entry count. HashMap resizes past 0.75 of
                // its capacity, so a declared size of 3 asks for capacity 6, which rounds to 8 and
                // holds 6 entries without rehashing.
                struct.attrs = new HashMap<String,String>(2*_map52.size);
                String _key53;
                String _val54;
                for (int _i55 = 0; _i55 < _map52.size; ++_i55)
                {
                  // Key and value are read in that order for each entry, matching the order the
                  // writer uses.
                  _key53 = iprot.readString();
                  _val54 = iprot.readString();
                  // A repeated key keeps the last value read, so a map sent with duplicate keys
                  // arrives with fewer entries than declared.
                  struct.attrs.put(_key53, _val54);
                }
                // readMapEnd follows the last entry, matching the writer's writeMapEnd.
                iprot.readMapEnd();
              }
              struct.setAttrsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // DELETE_DATE
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              // Reading the value also sets bit 0, so the field reports as present and is written
              // back out later.
              struct.deleteDate = iprot.readI64();
              struct.setDeleteDateIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // AVATAR_URL
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.avatarUrl = iprot.readString();
              struct.setAvatarUrlIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // GROUP_SELECTOR
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.groupSelector = GroupSelector.findByValue(iprot.readI32());
              struct.setGroupSelectorIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // POSITION
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.position = iprot.readString();
              struct.setPositionIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // USER_COUNT
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // Receiving userCount sets bit 1; if it is missing from the input, the bit keeps
              // whatever it held before.
              struct.userCount = iprot.readI32();
              struct.setUserCountIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // EMAIL
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.email = iprot.readString();
              struct.setEmailIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // WORK_PHONE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.workPhone = iprot.readString();
              struct.setWorkPhoneIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // HAVE_ACCESS
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              // Booleans set their own isset bit on read; the five other booleans follow the same
              // pattern.
              struct.haveAccess = iprot.readBool();
              struct.setHaveAccessIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // SC_MASK
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.scMask = iprot.readString();
              struct.setScMaskIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // EMPLOYEE_NUMBER
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.employeeNumber = iprot.readString();
              struct.setEmployeeNumberIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 19: // DEPARTMENTS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list56 = iprot.readListBegin();
                // Presizes the list to the declared element count, then fills it element by
                // element.
                struct.departments = new ArrayList<Department>(_list56.size);
                Department _elem57;
                for (int _i58 = 0; _i58 < _list56.size; ++_i58)
                {
                  // Each element is a fresh Department that reads itself from the same protocol,
                  // so nested structs consume their own headers and stop marker.
                  _elem57 = new Department();
                  _elem57.read(iprot);
                  struct.departments.add(_elem57);
                }
                iprot.readListEnd();
              }
              struct.setDepartmentsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 20: // FIXED
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.fixed = iprot.readBool();
              struct.setFixedIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 21: // ENDLESS_PASSWORD
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.endlessPassword = iprot.readBool();
              struct.setEndlessPasswordIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 22: // NEED_CHANGE_PASSWORD
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.needChangePassword = iprot.readBool();
              struct.setNeedChangePasswordIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 23: // ACCOUNT_ID_GROUP
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.accountIdGroup = iprot.readString();
              struct.setAccountIdGroupIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 24: // USER_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.userType = UserType.findByValue(iprot.readI32());
              struct.setUserTypeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 25: // ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.id = iprot.readString();
              struct.setIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 26: // LDAP_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.ldapId = iprot.readString();
              struct.setLdapIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 27: // COMPANY
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.company = iprot.readString();
              struct.setCompanyIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 28: // MOBILE_PHONE
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.mobilePhone = iprot.readString();
              struct.setMobilePhoneIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 29: // FAVORITE
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.favorite = iprot.readBool();
              struct.setFavoriteIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 30: // REMARK
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.remark = iprot.readString();
              struct.setRemarkIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 31: // FIXED_EXEC
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.fixedExec = iprot.readBool();
              struct.setFixedExecIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 32: // CHIEF_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.chiefId = iprot.readString();
              struct.setChiefIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 33: // NAME_GROUP_LOC
            if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
              {
                org.apache.thrift.protocol.TMap _map59 = iprot.readMapBegin();
                struct.nameGroupLoc = new HashMap<String,String>(2*_map59.size);
                String _key60;
                String _val61;
                for (int _i62 = 0; _i62 < _map59.size; ++_i62)
                {
                  _key60 = iprot.readString();
                  _val61 = iprot.readString();
                  struct.nameGroupLoc.put(_key60, _val61);
                }
                iprot.readMapEnd();
              }
              struct.setNameGroupLocIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 34: // DESCRIPTION_GROUP_LOC
            if (schemeField.type == org.apache.thrift.protocol.TType.MAP) {
              {
                org.apache.thrift.protocol.TMap _map63 = iprot.readMapBegin();
                struct.descriptionGroupLoc = new HashMap<String,String>(2*_map63.size);
                String _key64;
                String _val65;
                for (int _i66 = 0; _i66 < _map63.size; ++_i66)
                {
                  _key64 = iprot.readString();
                  _val65 = iprot.readString();
                  struct.descriptionGroupLoc.put(_key64, _val65);
                }
                iprot.readMapEnd();
              }
              struct.setDescriptionGroupLocIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown ids are consumed whole, so a peer with newer fields can still be read.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Called after every field, including skipped ones, so the protocol's field state stays
        // balanced.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after the stop marker and closing the struct, so it sees the fully read object.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, UserOrGroup struct) throws TException {
      // Validation runs before anything is written, so a rejected struct leaves no partial output.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // The outer null check and the inner isSet check test the same condition; an optional field
      // is written only when non-null.
      if (struct.type != null) {
        if (struct.isSetType()) {
          oprot.writeFieldBegin(TYPE_FIELD_DESC);
          oprot.writeI32(struct.type.getValue());
          oprot.writeFieldEnd();
        }
      }
      if (struct.userOrGroupId != null) {
        if (struct.isSetUserOrGroupId()) {
          oprot.writeFieldBegin(USER_OR_GROUP_ID_FIELD_DESC);
          oprot.writeString(struct.userOrGroupId);
          oprot.writeFieldEnd();
        }
      }
      if (struct.nameGroup != null) {
        if (struct.isSetNameGroup()) {
          oprot.writeFieldBegin(NAME_GROUP_FIELD_DESC);
          oprot.writeString(struct.nameGroup);
          oprot.writeFieldEnd();
        }
      }
      if (struct.descriptionGroup != null) {
        if (struct.isSetDescriptionGroup()) {
          oprot.writeFieldBegin(DESCRIPTION_GROUP_FIELD_DESC);
          oprot.writeString(struct.descriptionGroup);
          oprot.writeFieldEnd();
        }
      }
      if (struct.userFirstName != null) {
        if (struct.isSetUserFirstName()) {
          oprot.writeFieldBegin(USER_FIRST_NAME_FIELD_DESC);
          oprot.writeString(struct.userFirstName);
          oprot.writeFieldEnd();
        }
      }
      if (struct.userLastName != null) {
        if (struct.isSetUserLastName()) {
          oprot.writeFieldBegin(USER_LAST_NAME_FIELD_DESC);
          oprot.writeString(struct.userLastName);
          oprot.writeFieldEnd();
        }
      }
      if (struct.userMiddleName != null) {
        if (struct.isSetUserMiddleName()) {
          oprot.writeFieldBegin(USER_MIDDLE_NAME_FIELD_DESC);
          oprot.writeString(struct.userMiddleName);
          oprot.writeFieldEnd();
        }
      }
      if (struct.attrs != null) {
        if (struct.isSetAttrs()) {
          oprot.writeFieldBegin(ATTRS_FIELD_DESC);
          {
            // The map header records STRING key and value types and the entry count. Entries
            // follow in HashMap iteration order, so the byte output for equal maps can differ
            // while reading back gives the same map.
            oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.STRING, struct.attrs.size()));
            for (Map.Entry<String, String> _iter67 : struct.attrs.entrySet())
            {
              oprot.writeString(_iter67.getKey());
              oprot.writeString(_iter67.getValue());
            }
            oprot.writeMapEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // deleteDate has no null state, so its presence is taken from bit 0 alone.
      if (struct.isSetDeleteDate()) {
        oprot.writeFieldBegin(DELETE_DATE_FIELD_DESC);
        oprot.writeI64(struct.deleteDate);
        oprot.writeFieldEnd();
      }
      if (struct.avatarUrl != null) {
        if (struct.isSetAvatarUrl()) {
          oprot.writeFieldBegin(AVATAR_URL_FIELD_DESC);
          oprot.writeString(struct.avatarUrl);
          oprot.writeFieldEnd();
        }
      }
      if (struct.groupSelector != null) {
        if (struct.isSetGroupSelector()) {
          oprot.writeFieldBegin(GROUP_SELECTOR_FIELD_DESC);
          oprot.writeI32(struct.groupSelector.getValue());
          oprot.writeFieldEnd();
        }
      }
      if (struct.position != null) {
        if (struct.isSetPosition()) {
          oprot.writeFieldBegin(POSITION_FIELD_DESC);
          oprot.writeString(struct.position);
          oprot.writeFieldEnd();
        }
      }
      // Written on every call whatever bit 1 says, so unsetUserCount has no effect on this
      // encoding and a reader always receives userCount.
      oprot.writeFieldBegin(USER_COUNT_FIELD_DESC);
      oprot.writeI32(struct.userCount);
      oprot.writeFieldEnd();
      if (struct.email != null) {
        if (struct.isSetEmail()) {
          oprot.writeFieldBegin(EMAIL_FIELD_DESC);
          oprot.writeString(struct.email);
          oprot.writeFieldEnd();
        }
      }
      if (struct.workPhone != null) {
        if (struct.isSetWorkPhone()) {
          oprot.writeFieldBegin(WORK_PHONE_FIELD_DESC);
          oprot.writeString(struct.workPhone);
          oprot.writeFieldEnd();
        }
      }
      // haveAccess is written unconditionally, as are fixed, endlessPassword, needChangePassword,
      // favorite and fixedExec below.
      oprot.writeFieldBegin(HAVE_ACCESS_FIELD_DESC);
      oprot.writeBool(struct.haveAccess);
      oprot.writeFieldEnd();
      if (struct.scMask != null) {
        if (struct.isSetScMask()) {
          oprot.writeFieldBegin(SC_MASK_FIELD_DESC);
          oprot.writeString(struct.scMask);
          oprot.writeFieldEnd();
        }
      }
      if (struct.employeeNumber != null) {
        if (struct.isSetEmployeeNumber()) {
          oprot.writeFieldBegin(EMPLOYEE_NUMBER_FIELD_DESC);
          oprot.writeString(struct.employeeNumber);
          oprot.writeFieldEnd();
        }
      }
      if (struct.departments != null) {
        if (struct.isSetDepartments()) {
          oprot.writeFieldBegin(DEPARTMENTS_FIELD_DESC);
          {
            // The list header records STRUCT elements and the size; each Department then writes
            // its own fields and stop marker.
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.departments.size()));
            for (Department _iter68 : struct.departments)
            {
              // Each element writes itself through the same protocol, with no separator between
              // elements.
              _iter68.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldBegin(FIXED_FIELD_DESC);
      oprot.writeBool(struct.fixed);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ENDLESS_PASSWORD_FIELD_DESC);
      oprot.writeBool(struct.endlessPassword);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(NEED_CHANGE_PASSWORD_FIELD_DESC);
      oprot.writeBool(struct.needChangePassword);
      oprot.writeFieldEnd();
      if (struct.accountIdGroup != null) {
        if (struct.isSetAccountIdGroup()) {
          oprot.writeFieldBegin(ACCOUNT_ID_GROUP_FIELD_DESC);
          oprot.writeString(struct.accountIdGroup);
          oprot.writeFieldEnd();
        }
      }
      if (struct.userType != null) {
        if (struct.isSetUserType()) {
          oprot.writeFieldBegin(USER_TYPE_FIELD_DESC);
          oprot.writeI32(struct.userType.getValue());
          oprot.writeFieldEnd();
        }
      }
      if (struct.id != null) {
        if (struct.isSetId()) {
          oprot.writeFieldBegin(ID_FIELD_DESC);
          oprot.writeString(struct.id);
          oprot.writeFieldEnd();
        }
      }
      if (struct.ldapId != null) {
        if (struct.isSetLdapId()) {
          oprot.writeFieldBegin(LDAP_ID_FIELD_DESC);
          oprot.writeString(struct.ldapId);
          oprot.writeFieldEnd();
        }
      }
      if (struct.company != null) {
        if (struct.isSetCompany()) {
          oprot.writeFieldBegin(COMPANY_FIELD_DESC);
          oprot.writeString(struct.company);
          oprot.writeFieldEnd();
        }
      }
      if (struct.mobilePhone != null) {
        if (struct.isSetMobilePhone()) {
          oprot.writeFieldBegin(MOBILE_PHONE_FIELD_DESC);
          oprot.writeString(struct.mobilePhone);
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldBegin(FAVORITE_FIELD_DESC);
      oprot.writeBool(struct.favorite);
      oprot.writeFieldEnd();
      if (struct.remark != null) {
        if (struct.isSetRemark()) {
          oprot.writeFieldBegin(REMARK_FIELD_DESC);
          oprot.writeString(struct.remark);
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldBegin(FIXED_EXEC_FIELD_DESC);
      oprot.writeBool(struct.fixedExec);
      oprot.writeFieldEnd();
      if (struct.chiefId != null) {
        if (struct.isSetChiefId()) {
          oprot.writeFieldBegin(CHIEF_ID_FIELD_DESC);
          oprot.writeString(struct.chiefId);
          oprot.writeFieldEnd();
        }
      }
      if (struct.nameGroupLoc != null) {
        if (struct.isSetNameGroupLoc()) {
          oprot.writeFieldBegin(NAME_GROUP_LOC_FIELD_DESC);
          {
            oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.STRING, struct.nameGroupLoc.size()));
            for (Map.Entry<String, String> _iter69 : struct.nameGroupLoc.entrySet())
            {
              oprot.writeString(_iter69.getKey());
              oprot.writeString(_iter69.getValue());
            }
            oprot.writeMapEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.descriptionGroupLoc != null) {
        if (struct.isSetDescriptionGroupLoc()) {
          oprot.writeFieldBegin(DESCRIPTION_GROUP_LOC_FIELD_DESC);
          {
            oprot.writeMapBegin(new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.STRING, struct.descriptionGroupLoc.size()));
            for (Map.Entry<String, String> _iter70 : struct.descriptionGroupLoc.entrySet())
            {
              oprot.writeString(_iter70.getKey());
              oprot.writeString(_iter70.getValue());
            }
            oprot.writeMapEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // The stop marker is what ends the reader's loop. Without it, a reader would keep reading
      // past the struct.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Creates a new tuple scheme on each request.
   */
  private static class UserOrGroupTupleSchemeFactory implements SchemeFactory {
    public UserOrGroupTupleScheme getScheme() {
      return new UserOrGroupTupleScheme();
    }
  }

  /**
   * Compact encoding with no field headers: a 34-bit presence set followed by the bare values of
   * present fields in id order. Reader and writer must agree on bit positions and order, because
   * unknown data cannot be skipped.
   */
  private static class UserOrGroupTupleScheme extends TupleScheme<UserOrGroup> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, UserOrGroup struct) throws TException {
      // The cast fails with ClassCastException if a non-tuple protocol somehow reaches this
      // scheme.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks the field whose id is i+1. For example, a struct with only userCount and
      // haveAccess set gets bits 12 and 15.
      BitSet optionals = new BitSet();
      if (struct.isSetType()) {
        optionals.set(0);
      }
      if (struct.isSetUserOrGroupId()) {
        optionals.set(1);
      }
      if (struct.isSetNameGroup()) {
        optionals.set(2);
      }
      if (struct.isSetDescriptionGroup()) {
        optionals.set(3);
      }
      if (struct.isSetUserFirstName()) {
        optionals.set(4);
      }
      if (struct.isSetUserLastName()) {
        optionals.set(5);
      }
      if (struct.isSetUserMiddleName()) {
        optionals.set(6);
      }
      if (struct.isSetAttrs()) {
        optionals.set(7);
      }
      if (struct.isSetDeleteDate()) {
        optionals.set(8);
      }
      if (struct.isSetAvatarUrl()) {
        optionals.set(9);
      }
      if (struct.isSetGroupSelector()) {
        optionals.set(10);
      }
      if (struct.isSetPosition()) {
        optionals.set(11);
      }
      // Unlike the standard write, userCount is included only when bit 1 is set, so an unset count
      // does not travel in this encoding.
      if (struct.isSetUserCount()) {
        optionals.set(12);
      }
      if (struct.isSetEmail()) {
        optionals.set(13);
      }
      if (struct.isSetWorkPhone()) {
        optionals.set(14);
      }
      if (struct.isSetHaveAccess()) {
        optionals.set(15);
      }
      if (struct.isSetScMask()) {
        optionals.set(16);
      }
      if (struct.isSetEmployeeNumber()) {
        optionals.set(17);
      }
      if (struct.isSetDepartments()) {
        optionals.set(18);
      }
      if (struct.isSetFixed()) {
        optionals.set(19);
      }
      if (struct.isSetEndlessPassword()) {
        optionals.set(20);
      }
      if (struct.isSetNeedChangePassword()) {
        optionals.set(21);
      }
      if (struct.isSetAccountIdGroup()) {
        optionals.set(22);
      }
      if (struct.isSetUserType()) {
        optionals.set(23);
      }
      if (struct.isSetId()) {
        optionals.set(24);
      }
      if (struct.isSetLdapId()) {
        optionals.set(25);
      }
      if (struct.isSetCompany()) {
        optionals.set(26);
      }
      if (struct.isSetMobilePhone()) {
        optionals.set(27);
      }
      if (struct.isSetFavorite()) {
        optionals.set(28);
      }
      if (struct.isSetRemark()) {
        optionals.set(29);
      }
      if (struct.isSetFixedExec()) {
        optionals.set(30);
      }
      if (struct.isSetChiefId()) {
        optionals.set(31);
      }
      if (struct.isSetNameGroupLoc()) {
        optionals.set(32);
      }
      if (struct.isSetDescriptionGroupLoc()) {
        optionals.set(33);
      }
      // The width of 34 must match readBitSet(34) on the reading side, and adding a field changes
      // both.
      oprot.writeBitSet(optionals, 34);
      // Values follow in bit order and are guarded by the same presence checks as the bits, so the
      // reader consumes exactly what was written.
      if (struct.isSetType()) {
        oprot.writeI32(struct.type.getValue());
      }
      if (struct.isSetUserOrGroupId()) {
        oprot.writeString(struct.userOrGroupId);
      }
      if (struct.isSetNameGroup()) {
        oprot.writeString(struct.nameGroup);
      }
      if (struct.isSetDescriptionGroup()) {
        oprot.writeString(struct.descriptionGroup);
      }
      if (struct.isSetUserFirstName()) {
        oprot.writeString(struct.userFirstName);
      }
      if (struct.isSetUserLastName()) {
        oprot.writeString(struct.userLastName);
      }
      if (struct.isSetUserMiddleName()) {
        oprot.writeString(struct.userMiddleName);
      }
      if (struct.isSetAttrs()) {
        {
          // Only the entry count is written, as an I32, with no key or value type codes. The
          // reader rebuilds the TMap from that count.
          oprot.writeI32(struct.attrs.size());
          for (Map.Entry<String, String> _iter71 : struct.attrs.entrySet())
          {
            oprot.writeString(_iter71.getKey());
            oprot.writeString(_iter71.getValue());
          }
        }
      }
      if (struct.isSetDeleteDate()) {
        oprot.writeI64(struct.deleteDate);
      }
      if (struct.isSetAvatarUrl()) {
        oprot.writeString(struct.avatarUrl);
      }
      if (struct.isSetGroupSelector()) {
        oprot.writeI32(struct.groupSelector.getValue());
      }
      if (struct.isSetPosition()) {
        oprot.writeString(struct.position);
      }
      if (struct.isSetUserCount()) {
        oprot.writeI32(struct.userCount);
      }
      if (struct.isSetEmail()) {
        oprot.writeString(struct.email);
      }
      if (struct.isSetWorkPhone()) {
        oprot.writeString(struct.workPhone);
      }
      if (struct.isSetHaveAccess()) {
        oprot.writeBool(struct.haveAccess);
      }
      if (struct.isSetScMask()) {
        oprot.writeString(struct.scMask);
      }
      if (struct.isSetEmployeeNumber()) {
        oprot.writeString(struct.employeeNumber);
      }
      if (struct.isSetDepartments()) {
        {
          // The element count is written as an I32, then each Department writes itself through the
          // tuple protocol.
          oprot.writeI32(struct.departments.size());
          for (Department _iter72 : struct.departments)
          {
            _iter72.write(oprot);
          }
        }
      }
      if (struct.isSetFixed()) {
        oprot.writeBool(struct.fixed);
      }
      if (struct.isSetEndlessPassword()) {
        oprot.writeBool(struct.endlessPassword);
      }
      if (struct.isSetNeedChangePassword()) {
        oprot.writeBool(struct.needChangePassword);
      }
      if (struct.isSetAccountIdGroup()) {
        oprot.writeString(struct.accountIdGroup);
      }
      if (struct.isSetUserType()) {
        oprot.writeI32(struct.userType.getValue());
      }
      if (struct.isSetId()) {
        oprot.writeString(struct.id);
      }
      if (struct.isSetLdapId()) {
        oprot.writeString(struct.ldapId);
      }
      if (struct.isSetCompany()) {
        oprot.writeString(struct.company);
      }
      if (struct.isSetMobilePhone()) {
        oprot.writeString(struct.mobilePhone);
      }
      if (struct.isSetFavorite()) {
        oprot.writeBool(struct.favorite);
      }
      if (struct.isSetRemark()) {
        oprot.writeString(struct.remark);
      }
      if (struct.isSetFixedExec()) {
        oprot.writeBool(struct.fixedExec);
      }
      if (struct.isSetChiefId()) {
        oprot.writeString(struct.chiefId);
      }
      if (struct.isSetNameGroupLoc()) {
        {
          oprot.writeI32(struct.nameGroupLoc.size());
          for (Map.Entry<String, String> _iter73 : struct.nameGroupLoc.entrySet())
          {
            oprot.writeString(_iter73.getKey());
            oprot.writeString(_iter73.getValue());
          }
        }
      }
      if (struct.isSetDescriptionGroupLoc()) {
        {
          oprot.writeI32(struct.descriptionGroupLoc.size());
          for (Map.Entry<String, String> _iter74 : struct.descriptionGroupLoc.entrySet())
          {
            oprot.writeString(_iter74.getKey());
            oprot.writeString(_iter74.getValue());
          }
        }
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, UserOrGroup struct) throws TException {
      // Needs a TTupleProtocol in order to call readBitSet.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the 34 presence bits written by the tuple write; fields whose bit is clear keep
      // their current values in the struct.
      BitSet incoming = iprot.readBitSet(34);
      if (incoming.get(0)) {
        // The int goes through UserOrGroupType.findByValue, and the field is then marked present.
        struct.type = UserOrGroupType.findByValue(iprot.readI32());
        struct.setTypeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.userOrGroupId = iprot.readString();
        struct.setUserOrGroupIdIsSet(true);
      }
      if (incoming.get(2)) {
        struct.nameGroup = iprot.readString();
        struct.setNameGroupIsSet(true);
      }
      if (incoming.get(3)) {
        struct.descriptionGroup = iprot.readString();
        struct.setDescriptionGroupIsSet(true);
      }
      if (incoming.get(4)) {
        struct.userFirstName = iprot.readString();
        struct.setUserFirstNameIsSet(true);
      }
      if (incoming.get(5)) {
        struct.userLastName = iprot.readString();
        struct.setUserLastNameIsSet(true);
      }
      if (incoming.get(6)) {
        struct.userMiddleName = iprot.readString();
        struct.setUserMiddleNameIsSet(true);
      }
      if (incoming.get(7)) {
        {
          // the size was written with writeI32, so it is read back the same way
          org.apache.thrift.protocol.TMap _map75 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          // Presized from the count read above, as in the standard read, and filled with key-value
          // pairs in order.
          struct.attrs = new HashMap<String,String>(2*_map75.size);
          String _key76;
          String _val77;
          for (int _i78 = 0; _i78 < _map75.size; ++_i78)
          {
            _key76 = iprot.readString();
            _val77 = iprot.readString();
            // A repeated key keeps its last value, so the map can end up smaller than the count.
            struct.attrs.put(_key76, _val77);
          }
        }
        struct.setAttrsIsSet(true);
      }
      if (incoming.get(8)) {
        // Sets bit 0 after the value, so the field reports as present once read.
        struct.deleteDate = iprot.readI64();
        struct.setDeleteDateIsSet(true);
      }
      if (incoming.get(9)) {
        struct.avatarUrl = iprot.readString();
        struct.setAvatarUrlIsSet(true);
      }
      if (incoming.get(10)) {
        struct.groupSelector = GroupSelector.findByValue(iprot.readI32());
        struct.setGroupSelectorIsSet(true);
      }
      if (incoming.get(11)) {
        struct.position = iprot.readString();
        struct.setPositionIsSet(true);
      }
      if (incoming.get(12)) {
        // Present only when the writer had bit 1 set; otherwise userCount stays as it was.
        struct.userCount = iprot.readI32();
        struct.setUserCountIsSet(true);
      }
      if (incoming.get(13)) {
        struct.email = iprot.readString();
        struct.setEmailIsSet(true);
      }
      if (incoming.get(14)) {
        struct.workPhone = iprot.readString();
        struct.setWorkPhoneIsSet(true);
      }
      if (incoming.get(15)) {
        struct.haveAccess = iprot.readBool();
        struct.setHaveAccessIsSet(true);
      }
      if (incoming.get(16)) {
        struct.scMask = iprot.readString();
        struct.setScMaskIsSet(true);
      }
      if (incoming.get(17)) {
        struct.employeeNumber = iprot.readString();
        struct.setEmployeeNumberIsSet(true);
      }
      if (incoming.get(18)) {
        {
          // Rebuilds a list header from the I32 count alone. The element type is known to be
          // STRUCT.
          org.apache.thrift.protocol.TList _list79 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.departments = new ArrayList<Department>(_list79.size);
          Department _elem80;
          for (int _i81 = 0; _i81 < _list79.size; ++_i81)
          {
            // Each element reads itself through the tuple protocol, which must match how
            // Department.write encoded it on the writing side.
            _elem80 = new Department();
            _elem80.read(iprot);
            struct.departments.add(_elem80);
          }
        }
        struct.setDepartmentsIsSet(true);
      }
      if (incoming.get(19)) {
        struct.fixed = iprot.readBool();
        struct.setFixedIsSet(true);
      }
      if (incoming.get(20)) {
        struct.endlessPassword = iprot.readBool();
        struct.setEndlessPasswordIsSet(true);
      }
      if (incoming.get(21)) {
        struct.needChangePassword = iprot.readBool();
        struct.setNeedChangePasswordIsSet(true);
      }
      if (incoming.get(22)) {
        struct.accountIdGroup = iprot.readString();
        struct.setAccountIdGroupIsSet(true);
      }
      if (incoming.get(23)) {
        struct.userType = UserType.findByValue(iprot.readI32());
        struct.setUserTypeIsSet(true);
      }
      if (incoming.get(24)) {
        struct.id = iprot.readString();
        struct.setIdIsSet(true);
      }
      if (incoming.get(25)) {
        struct.ldapId = iprot.readString();
        struct.setLdapIdIsSet(true);
      }
      if (incoming.get(26)) {
        struct.company = iprot.readString();
        struct.setCompanyIsSet(true);
      }
      if (incoming.get(27)) {
        struct.mobilePhone = iprot.readString();
        struct.setMobilePhoneIsSet(true);
      }
      if (incoming.get(28)) {
        struct.favorite = iprot.readBool();
        struct.setFavoriteIsSet(true);
      }
      if (incoming.get(29)) {
        struct.remark = iprot.readString();
        struct.setRemarkIsSet(true);
      }
      if (incoming.get(30)) {
        struct.fixedExec = iprot.readBool();
        struct.setFixedExecIsSet(true);
      }
      if (incoming.get(31)) {
        struct.chiefId = iprot.readString();
        struct.setChiefIdIsSet(true);
      }
      if (incoming.get(32)) {
        {
          // nameGroupLoc is read like attrs: count first, then key and value pairs.
          org.apache.thrift.protocol.TMap _map82 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          struct.nameGroupLoc = new HashMap<String,String>(2*_map82.size);
          String _key83;
          String _val84;
          for (int _i85 = 0; _i85 < _map82.size; ++_i85)
          {
            _key83 = iprot.readString();
            _val84 = iprot.readString();
            struct.nameGroupLoc.put(_key83, _val84);
          }
        }
        struct.setNameGroupLocIsSet(true);
      }
      if (incoming.get(33)) {
        {
          // descriptionGroupLoc is read the same way, last, matching the order in which the write
          // emitted it.
          org.apache.thrift.protocol.TMap _map86 = new org.apache.thrift.protocol.TMap(org.apache.thrift.protocol.TType.STRING, org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          struct.descriptionGroupLoc = new HashMap<String,String>(2*_map86.size);
          String _key87;
          String _val88;
          for (int _i89 = 0; _i89 < _map86.size; ++_i89)
          {
            _key87 = iprot.readString();
            _val88 = iprot.readString();
            struct.descriptionGroupLoc.put(_key87, _val88);
          }
        }
        struct.setDescriptionGroupLocIsSet(true);
      }
    }
  }

}
