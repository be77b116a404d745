/*
 * Holds one access rule and moves it across three encodings. The rule has six boolean switches
 * (forAuthor, forResponsible, forExecutors, forUserOrGroup, forRole, forAllDocView), an optional
 * list of UserOrGroup entries and an optional set of role strings. Thrift read and write pick
 * either a standard scheme (tagged fields) or a tuple scheme (bitset plus values) from the
 * protocol, Android Parcel support writes and reads a fixed field order, and Java serialization
 * goes through the Thrift compact protocol. The booleans record whether they were assigned in one
 * shared bitfield byte, while the list and set count as assigned whenever they are non-null.
 * Equality, hashing, ordering, copying and reflective get/set by _Fields all read these same
 * fields and presence rules.
 */
package com.ralrivel.kaz.thrift.gen;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Правило доступа
 *
 */
public class AccessRule implements org.apache.thrift.TBase<AccessRule, AccessRule._Fields>, java.io.Serializable, Cloneable, Comparable<AccessRule>, Parcelable {
  /**
   * Struct name passed to writeStructBegin by the standard scheme; the tuple scheme never writes
   * it.
   */
  private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("AccessRule");

  /**
   * Each descriptor pairs a wire name with its type and id. Ids 1 to 8 must stay in step with
   * _Fields, findByThriftId and the case labels in the standard reader, which dispatches on id and
   * checks the type before decoding.
   */
  private static final org.apache.thrift.protocol.TField FOR_AUTHOR_FIELD_DESC = new org.apache.thrift.protocol.TField("forAuthor", org.apache.thrift.protocol.TType.BOOL, (short)1);
  private static final org.apache.thrift.protocol.TField FOR_RESPONSIBLE_FIELD_DESC = new org.apache.thrift.protocol.TField("forResponsible", org.apache.thrift.protocol.TType.BOOL, (short)2);
  private static final org.apache.thrift.protocol.TField FOR_EXECUTORS_FIELD_DESC = new org.apache.thrift.protocol.TField("forExecutors", org.apache.thrift.protocol.TType.BOOL, (short)3);
  private static final org.apache.thrift.protocol.TField FOR_USER_OR_GROUP_FIELD_DESC = new org.apache.thrift.protocol.TField("forUserOrGroup", org.apache.thrift.protocol.TType.BOOL, (short)4);
  private static final org.apache.thrift.protocol.TField FOR_ROLE_FIELD_DESC = new org.apache.thrift.protocol.TField("forRole", org.apache.thrift.protocol.TType.BOOL, (short)5);
  /**
   * allowList goes on the wire as a LIST of structs and allowRole as a SET of strings. If a peer
   * sends another type under id 6 or 7, the reader skips that field instead of reading it.
   */
  private static final org.apache.thrift.protocol.TField ALLOW_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("allowList", org.apache.thrift.protocol.TType.LIST, (short)6);
  private static final org.apache.thrift.protocol.TField ALLOW_ROLE_FIELD_DESC = new org.apache.thrift.protocol.TField("allowRole", org.apache.thrift.protocol.TType.SET, (short)7);
  private static final org.apache.thrift.protocol.TField FOR_ALL_DOC_VIEW_FIELD_DESC = new org.apache.thrift.protocol.TField("forAllDocView", org.apache.thrift.protocol.TType.BOOL, (short)8);

  /**
   * Both factories are shared by all instances; scheme() picks one for each read or write, and
   * each getScheme call builds a new scheme object.
   */
  private static final org.apache.thrift.scheme.SchemeFactory STANDARD_SCHEME_FACTORY = new AccessRuleStandardSchemeFactory();
  private static final org.apache.thrift.scheme.SchemeFactory TUPLE_SCHEME_FACTORY = new AccessRuleTupleSchemeFactory();

/**
 * Parcel layout is one byte of isset flags, five booleans as ints, the allowList as a typed list,
 * then forAllDocView as an int, then allowRole as a string list. AccessRule(Parcel) reads in exactly this order, so any change here
 * must be made there too.
 */
@Override
  public void writeToParcel(Parcel parcel, int i) {

    // The raw bitfield is written so that which booleans were explicitly assigned survives the
    // trip, not just their values.
    parcel.writeByte(__isset_bitfield);
    parcel.writeInt(forAuthor?1:0);
    parcel.writeInt(forResponsible?1:0);
    parcel.writeInt(forExecutors?1:0);
    parcel.writeInt(forUserOrGroup?1:0);
    parcel.writeInt(forRole?1:0);
    // writeTypedList accepts null as well as a list and needs UserOrGroup to be Parcelable; the
    // constructor below always reads it into a new ArrayList.
    parcel.writeTypedList(allowList);
    parcel.writeInt(forAllDocView?1:0);
    // The set is copied to a list because Parcel has no set writer. Null is passed through so the
    // reader can tell an absent set from an empty one; element order is not kept.
    parcel.writeStringList(allowRole == null ? null : new ArrayList<String>(allowRole));
  }

  /**
   * Android finds this field by its name to rebuild instances, so it must stay public, static and
   * named CREATOR.
   */
  public static final Parcelable.Creator<AccessRule> CREATOR = new Creator<AccessRule>() {
    @Override
    public AccessRule[] newArray(int size) {
      return new AccessRule[size];
    }

    @Override
    public AccessRule createFromParcel(Parcel in) {
      return new AccessRule(in);
    }
  };

  /**
   * Reads in the order writeToParcel wrote. Each boolean is true only when the stored int is
   * exactly 1, which matches the 1/0 written above.
   */
  public AccessRule(Parcel parcel) {
    __isset_bitfield=parcel.readByte();
    forAuthor=parcel.readInt()==1;
    forResponsible=parcel.readInt()==1;
    forExecutors=parcel.readInt()==1;
    forUserOrGroup=parcel.readInt()==1;
    forRole=parcel.readInt()==1;
    // A fresh list is created before readTypedList fills it, so after this constructor allowList
    // is never null and isSetAllowList returns true.
    allowList = new ArrayList<>();
    parcel.readTypedList(allowList,UserOrGroup.CREATOR);
    forAllDocView=parcel.readInt()==1;
    List<String> roles = parcel.createStringArrayList();
    // createStringArrayList gives null for a list written as null, which keeps allowRole unset;
    // otherwise the roles go into a new HashSet and repeats collapse.
    allowRole = roles == null ? null : new HashSet<String>(roles);
  }

  @Override
  public int describeContents() {
    // No special objects such as file descriptors are written, so the content flags are zero.
    return 0;
  }

  /**
   * For record 'forAuthor' должен ли пользователь быть автором документа
   */
  public boolean forAuthor;
  /**
   * For record 'forResponsible' должен ли пользователь быть ответственным в процессе
   */
  public boolean forResponsible;
  /**
   * For record 'forExecutors' должен ли пользователь быть исполнителем в процессе
   */
  public boolean forExecutors;
  /**
   * For record 'forUserOrGroup' должен ли пользователь быть из разрешенного списка
   */
  public boolean forUserOrGroup;
  /**
   * For record 'forRole' должен ли пользователь быть с разрешенной ролью
   */
  public boolean forRole;
  /**
   * Bit positions in __isset_bitfield, one for each boolean. allowList and allowRole need none
   * because null marks them unset. With all six booleans assigned the byte holds 0b00111111, which
   * is 63.
   */
  private static final int __FORAUTHOR_ISSET_ID = 0;
  private static final int __FORRESPONSIBLE_ISSET_ID = 1;
  private static final int __FOREXECUTORS_ISSET_ID = 2;
  private static final int __FORUSERORGROUP_ISSET_ID = 3;
  private static final int __FORROLE_ISSET_ID = 4;
  private static final int __FORALLDOCVIEW_ISSET_ID = 5;
  /**
   * Starts at zero, so after the no-arg constructor every boolean reports unset and reads false.
   */
  private byte __isset_bitfield = 0;
  private static final _Fields optionals[] = {_Fields.ALLOW_LIST, _Fields.ALLOW_ROLE};
  /**
   * Пользователи и группы, для которых разрешен доступ
   */
  public List<UserOrGroup> allowList;
  /**
   * Роли, для которых разрешен доступ
   */
  public Set<String> allowRole;
  /**
   * Действие доступно для документов/процессов, просмотр которых доступен также без правил доступа, за счет системного доступа, выдаваемого пользователю, запустившему процесс, пользователюм в роли создателя документа и т.п.
   */
  public boolean forAllDocView;
  /**
   * Field metadata keyed by _Fields: the booleans have DEFAULT requirement and the list and set
   * are OPTIONAL. The map is made unmodifiable and registered with FieldMetaData under
   * AccessRule.class when the class loads.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // An EnumMap keeps its entries in _Fields declaration order.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.FOR_AUTHOR, new org.apache.thrift.meta_data.FieldMetaData("forAuthor", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.FOR_RESPONSIBLE, new org.apache.thrift.meta_data.FieldMetaData("forResponsible", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.FOR_EXECUTORS, new org.apache.thrift.meta_data.FieldMetaData("forExecutors", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.FOR_USER_OR_GROUP, new org.apache.thrift.meta_data.FieldMetaData("forUserOrGroup", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.FOR_ROLE, new org.apache.thrift.meta_data.FieldMetaData("forRole", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.ALLOW_LIST, new org.apache.thrift.meta_data.FieldMetaData("allowList", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, UserOrGroup.class))));
    tmpMap.put(_Fields.ALLOW_ROLE, new org.apache.thrift.meta_data.FieldMetaData("allowRole", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.SetMetaData(org.apache.thrift.protocol.TType.SET, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING))));
    tmpMap.put(_Fields.FOR_ALL_DOC_VIEW, new org.apache.thrift.meta_data.FieldMetaData("forAllDocView", org.apache.thrift.TFieldRequirementType.DEFAULT, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(AccessRule.class, metaDataMap);
  }

  /**
   * Leaves every boolean false and unset, and both collections null.
   */
  public AccessRule() {
  }

  /**
   * Assigns all six booleans and marks each one set. allowList and allowRole stay null, so they
   * are left out of standard and tuple output until something assigns them.
   */
  public AccessRule(
    boolean forAuthor,
    boolean forResponsible,
    boolean forExecutors,
    boolean forUserOrGroup,
    boolean forRole,
    boolean forAllDocView)
  {
    this();
    this.forAuthor = forAuthor;
    setForAuthorIsSet(true);
    this.forResponsible = forResponsible;
    setForResponsibleIsSet(true);
    this.forExecutors = forExecutors;
    setForExecutorsIsSet(true);
    this.forUserOrGroup = forUserOrGroup;
    setForUserOrGroupIsSet(true);
    this.forRole = forRole;
    setForRoleIsSet(true);
    this.forAllDocView = forAllDocView;
    setForAllDocViewIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public AccessRule(AccessRule other) {
    // The bitfield is copied first so the copy reports the same assigned booleans as the source.
    __isset_bitfield = other.__isset_bitfield;
    this.forAuthor = other.forAuthor;
    this.forResponsible = other.forResponsible;
    this.forExecutors = other.forExecutors;
    this.forUserOrGroup = other.forUserOrGroup;
    this.forRole = other.forRole;
    // Each UserOrGroup is copied through its own copy constructor, so editing an entry in the copy
    // leaves the source untouched. A null source list leaves this one null.
    if (other.isSetAllowList()) {
      // Sized to the source, so the list does not grow during the copy.
      List<UserOrGroup> __this__allowList = new ArrayList<UserOrGroup>(other.allowList.size());
      for (UserOrGroup other_element : other.allowList) {
        __this__allowList.add(new UserOrGroup(other_element));
      }
      this.allowList = __this__allowList;
    }
    if (other.isSetAllowRole()) {
      // Strings are immutable, so a new HashSet over the same elements is a full deep copy of the
      // set.
      Set<String> __this__allowRole = new HashSet<String>(other.allowRole);
      this.allowRole = __this__allowRole;
    }
    this.forAllDocView = other.forAllDocView;
  }

  /**
   * Equivalent to the copy constructor: the caller gets an independent rule.
   */
  public AccessRule deepCopy() {
    return new AccessRule(this);
  }

  @Override
  public void clear() {
    // Returns the object to the no-arg constructor's state: every isset bit cleared, booleans
    // false, list and set null.
    setForAuthorIsSet(false);
    this.forAuthor = false;
    setForResponsibleIsSet(false);
    this.forResponsible = false;
    setForExecutorsIsSet(false);
    this.forExecutors = false;
    setForUserOrGroupIsSet(false);
    this.forUserOrGroup = false;
    setForRoleIsSet(false);
    this.forRole = false;
    this.allowList = null;
    this.allowRole = null;
    setForAllDocViewIsSet(false);
    this.forAllDocView = false;
  }

  /**
   * For record 'forAuthor' должен ли пользователь быть автором документа
   */
  public boolean isForAuthor() {
    return this.forAuthor;
  }

  /**
   * For record 'forAuthor' должен ли пользователь быть автором документа
   */
  public AccessRule setForAuthor(boolean forAuthor) {
    this.forAuthor = forAuthor;
    // Assigning the value also marks it set, and the tuple writer uses that mark to decide whether
    // to send the field.
    setForAuthorIsSet(true);
    return this;
  }

  public void unsetForAuthor() {
    // Clears only the isset bit; the boolean keeps its last value, which equals, hashCode,
    // toString and the standard writer still use.
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __FORAUTHOR_ISSET_ID);
  }

  /** Returns true if field forAuthor is set (has been assigned a value) and false otherwise */
  public boolean isSetForAuthor() {
    // Tests bit 0 of the byte. For example, a bitfield of 0b000001 gives true here and false for
    // every other boolean.
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __FORAUTHOR_ISSET_ID);
  }

  public void setForAuthorIsSet(boolean value) {
    // setBit with false clears the bit, so this one method both marks and unmarks the field.
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __FORAUTHOR_ISSET_ID, value);
  }

  /**
   * For record 'forResponsible' должен ли пользователь быть ответственным в процессе
   */
  public boolean isForResponsible() {
    return this.forResponsible;
  }

  /**
   * For record 'forResponsible' должен ли пользователь быть ответственным в процессе
   */
  public AccessRule setForResponsible(boolean forResponsible) {
    this.forResponsible = forResponsible;
    // Like the other boolean setters it returns this, so calls chain, for example new
    // AccessRule().setForAuthor(true).setForRole(false).
    setForResponsibleIsSet(true);
    return this;
  }

  public void unsetForResponsible() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __FORRESPONSIBLE_ISSET_ID);
  }

  /** Returns true if field forResponsible is set (has been assigned a value) and false otherwise */
  public boolean isSetForResponsible() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __FORRESPONSIBLE_ISSET_ID);
  }

  public void setForResponsibleIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __FORRESPONSIBLE_ISSET_ID, value);
  }

  /**
   * For record 'forExecutors' должен ли пользователь быть исполнителем в процессе
   */
  public boolean isForExecutors() {
    return this.forExecutors;
  }

  /**
   * For record 'forExecutors' должен ли пользователь быть исполнителем в процессе
   */
  public AccessRule setForExecutors(boolean forExecutors) {
    this.forExecutors = forExecutors;
    setForExecutorsIsSet(true);
    return this;
  }

  public void unsetForExecutors() {
    // forExecutors keeps its current value. Afterwards only isSet, compareTo and the tuple writer
    // treat the field as absent.
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __FOREXECUTORS_ISSET_ID);
  }

  /** Returns true if field forExecutors is set (has been assigned a value) and false otherwise */
  public boolean isSetForExecutors() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __FOREXECUTORS_ISSET_ID);
  }

  public void setForExecutorsIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __FOREXECUTORS_ISSET_ID, value);
  }

  /**
   * For record 'forUserOrGroup' должен ли пользователь быть из разрешенного списка
   */
  public boolean isForUserOrGroup() {
    return this.forUserOrGroup;
  }

  /**
   * For record 'forUserOrGroup' должен ли пользователь быть из разрешенного списка
   */
  public AccessRule setForUserOrGroup(boolean forUserOrGroup) {
    this.forUserOrGroup = forUserOrGroup;
    setForUserOrGroupIsSet(true);
    return this;
  }

  public void unsetForUserOrGroup() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __FORUSERORGROUP_ISSET_ID);
  }

  /** Returns true if field forUserOrGroup is set (has been assigned a value) and false otherwise */
  public boolean isSetForUserOrGroup() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __FORUSERORGROUP_ISSET_ID);
  }

  public void setForUserOrGroupIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __FORUSERORGROUP_ISSET_ID, value);
  }

  /**
   * For record 'forRole' должен ли пользователь быть с разрешенной ролью
   */
  public boolean isForRole() {
    return this.forRole;
  }

  /**
   * For record 'forRole' должен ли пользователь быть с разрешенной ролью
   */
  public AccessRule setForRole(boolean forRole) {
    this.forRole = forRole;
    setForRoleIsSet(true);
    return this;
  }

  public void unsetForRole() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __FORROLE_ISSET_ID);
  }

  /** Returns true if field forRole is set (has been assigned a value) and false otherwise */
  public boolean isSetForRole() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __FORROLE_ISSET_ID);
  }

  public void setForRoleIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __FORROLE_ISSET_ID, value);
  }

  public int getAllowListSize() {
    // Returns 0 both for a null list and for an empty one; use isSetAllowList to tell them apart.
    return (this.allowList == null) ? 0 : this.allowList.size();
  }

  public java.util.Iterator<UserOrGroup> getAllowListIterator() {
    // Returns null rather than an empty iterator when no list is held, so callers must check
    // before looping.
    return (this.allowList == null) ? null : this.allowList.iterator();
  }

  public void addToAllowList(UserOrGroup elem) {
    // Creates the list on the first add, which also makes isSetAllowList true. Elements are
    // appended as given, including null.
    if (this.allowList == null) {
      this.allowList = new ArrayList<UserOrGroup>();
    }
    this.allowList.add(elem);
  }

  /**
   * Пользователи и группы, для которых разрешен доступ
   */
  public List<UserOrGroup> getAllowList() {
    // Returns the live list, not a copy, so changes made through it change this rule.
    return this.allowList;
  }

  /**
   * Пользователи и группы, для которых разрешен доступ
   */
  public AccessRule setAllowList(List<UserOrGroup> allowList) {
    // Keeps the caller's list by reference; passing null unsets the field.
    this.allowList = allowList;
    return this;
  }

  public void unsetAllowList() {
    this.allowList = null;
  }

  /** Returns true if field allowList is set (has been assigned a value) and false otherwise */
  public boolean isSetAllowList() {
    return this.allowList != null;
  }

  public void setAllowListIsSet(boolean value) {
    // Passing true does nothing, because presence comes only from a non-null list; passing false
    // drops the list.
    if (!value) {
      this.allowList = null;
    }
  }

  public int getAllowRoleSize() {
    return (this.allowRole == null) ? 0 : this.allowRole.size();
  }

  public java.util.Iterator<String> getAllowRoleIterator() {
    return (this.allowRole == null) ? null : this.allowRole.iterator();
  }

  public void addToAllowRole(String elem) {
    // Creates the set lazily, as addToAllowList does. Adding a role that is already present leaves
    // the set unchanged.
    if (this.allowRole == null) {
      this.allowRole = new HashSet<String>();
    }
    this.allowRole.add(elem);
  }

  /**
   * Роли, для которых разрешен доступ
   */
  public Set<String> getAllowRole() {
    // Returns the live set; changes to it affect this rule and its next encoding.
    return this.allowRole;
  }

  /**
   * Роли, для которых разрешен доступ
   */
  public AccessRule setAllowRole(Set<String> allowRole) {
    // Keeps the caller's set by reference; its iteration order is the order in which the writers
    // send the roles.
    this.allowRole = allowRole;
    return this;
  }

  public void unsetAllowRole() {
    // Setting the set to null is the only way it becomes unset.
    this.allowRole = null;
  }

  /** Returns true if field allowRole is set (has been assigned a value) and false otherwise */
  public boolean isSetAllowRole() {
    return this.allowRole != null;
  }

  public void setAllowRoleIsSet(boolean value) {
    if (!value) {
      this.allowRole = null;
    }
  }

  /**
   * Действие доступно для документов/процессов, просмотр которых доступен также без правил доступа, за счет системного доступа, выдаваемого пользователю, запустившему процесс, пользователюм в роли создателя документа и т.п.
   */
  public boolean isForAllDocView() {
    return this.forAllDocView;
  }

  /**
   * Действие доступно для документов/процессов, просмотр которых доступен также без правил доступа, за счет системного доступа, выдаваемого пользователю, запустившему процесс, пользователюм в роли создателя документа и т.п.
   */
  public AccessRule setForAllDocView(boolean forAllDocView) {
    this.forAllDocView = forAllDocView;
    setForAllDocViewIsSet(true);
    return this;
  }

  public void unsetForAllDocView() {
    __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __FORALLDOCVIEW_ISSET_ID);
  }

  /** Returns true if field forAllDocView is set (has been assigned a value) and false otherwise */
  public boolean isSetForAllDocView() {
    return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __FORALLDOCVIEW_ISSET_ID);
  }

  public void setForAllDocViewIsSet(boolean value) {
    __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __FORALLDOCVIEW_ISSET_ID, value);
  }

  /**
   * Generic setter used through TBase. A null value unsets the field; otherwise the value is cast
   * to the field's type, so a value of the wrong type fails with ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case FOR_AUTHOR:
      if (value == null) {
        unsetForAuthor();
      } else {
        setForAuthor((Boolean)value);
      }
      break;

    case FOR_RESPONSIBLE:
      if (value == null) {
        unsetForResponsible();
      } else {
        setForResponsible((Boolean)value);
      }
      break;

    case FOR_EXECUTORS:
      if (value == null) {
        unsetForExecutors();
      } else {
        setForExecutors((Boolean)value);
      }
      break;

    case FOR_USER_OR_GROUP:
      if (value == null) {
        unsetForUserOrGroup();
      } else {
        setForUserOrGroup((Boolean)value);
      }
      break;

    case FOR_ROLE:
      if (value == null) {
        unsetForRole();
      } else {
        setForRole((Boolean)value);
      }
      break;

    case ALLOW_LIST:
      if (value == null) {
        unsetAllowList();
      } else {
        // The cast is unchecked: element types are not checked here, only when the elements are
        // used later.
        setAllowList((List<UserOrGroup>)value);
      }
      break;

    case ALLOW_ROLE:
      if (value == null) {
        unsetAllowRole();
      } else {
        setAllowRole((Set<String>)value);
      }
      break;

    case FOR_ALL_DOC_VIEW:
      if (value == null) {
        unsetForAllDocView();
      } else {
        setForAllDocView((Boolean)value);
      }
      break;

    }
  }

  /**
   * Booleans come back boxed; the list and set come back as the live objects, or null.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case FOR_AUTHOR:
      return isForAuthor();

    case FOR_RESPONSIBLE:
      return isForResponsible();

    case FOR_EXECUTORS:
      return isForExecutors();

    case FOR_USER_OR_GROUP:
      return isForUserOrGroup();

    case FOR_ROLE:
      return isForRole();

    case ALLOW_LIST:
      return getAllowList();

    case ALLOW_ROLE:
      return getAllowRole();

    case FOR_ALL_DOC_VIEW:
      return isForAllDocView();

    }
    // A null field makes the switch above throw NullPointerException before this point.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, this method rejects a null field with IllegalArgumentException before
    // the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case FOR_AUTHOR:
      return isSetForAuthor();
    case FOR_RESPONSIBLE:
      return isSetForResponsible();
    case FOR_EXECUTORS:
      return isSetForExecutors();
    case FOR_USER_OR_GROUP:
      return isSetForUserOrGroup();
    case FOR_ROLE:
      return isSetForRole();
    case ALLOW_LIST:
      return isSetAllowList();
    case ALLOW_ROLE:
      return isSetAllowRole();
    case FOR_ALL_DOC_VIEW:
      return isSetForAllDocView();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // Delegates to the typed overload for AccessRule and its subclasses; any other type is
    // unequal.
    if (that instanceof AccessRule)
      return this.equals((AccessRule)that);
    return false;
  }

  public boolean equals(AccessRule that) {
    if (that == null)
      return false;
    if (this == that)
      return true;

    // The booleans always count as present here, so their isset bits are ignored and only their
    // values are compared.
    boolean this_present_forAuthor = true;
    boolean that_present_forAuthor = true;
    if (this_present_forAuthor || that_present_forAuthor) {
      if (!(this_present_forAuthor && that_present_forAuthor))
        return false;
      if (this.forAuthor != that.forAuthor)
        return false;
    }

    boolean this_present_forResponsible = true;
    boolean that_present_forResponsible = true;
    if (this_present_forResponsible || that_present_forResponsible) {
      if (!(this_present_forResponsible && that_present_forResponsible))
        return false;
      if (this.forResponsible != that.forResponsible)
        return false;
    }

    boolean this_present_forExecutors = true;
    boolean that_present_forExecutors = true;
    if (this_present_forExecutors || that_present_forExecutors) {
      if (!(this_present_forExecutors && that_present_forExecutors))
        return false;
      if (this.forExecutors != that.forExecutors)
        return false;
    }

    boolean this_present_forUserOrGroup = true;
    boolean that_present_forUserOrGroup = true;
    if (this_present_forUserOrGroup || that_present_forUserOrGroup) {
      if (!(this_present_forUserOrGroup && that_present_forUserOrGroup))
        return false;
      if (this.forUserOrGroup != that.forUserOrGroup)
        return false;
    }

    boolean this_present_forRole = true;
    boolean that_present_forRole = true;
    if (this_present_forRole || that_present_forRole) {
      if (!(this_present_forRole && that_present_forRole))
        return false;
      if (this.forRole != that.forRole)
        return false;
    }

    // Presence is checked before contents, so a null list and an empty list are unequal. List
    // equality also depends on element order.
    boolean this_present_allowList = true && this.isSetAllowList();
    boolean that_present_allowList = true && that.isSetAllowList();
    if (this_present_allowList || that_present_allowList) {
      if (!(this_present_allowList && that_present_allowList))
        return false;
      if (!this.allowList.equals(that.allowList))
        return false;
    }

    // Set equality ignores order, so the same roles in any order compare equal.
    boolean this_present_allowRole = true && this.isSetAllowRole();
    boolean that_present_allowRole = true && that.isSetAllowRole();
    if (this_present_allowRole || that_present_allowRole) {
      if (!(this_present_allowRole && that_present_allowRole))
        return false;
      if (!this.allowRole.equals(that.allowRole))
        return false;
    }

    boolean this_present_forAllDocView = true;
    boolean that_present_forAllDocView = true;
    if (this_present_forAllDocView || that_present_forAllDocView) {
      if (!(this_present_forAllDocView && that_present_forAllDocView))
        return false;
      if (this.forAllDocView != that.forAllDocView)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in with multiplier 8191, adding 131071 for true or present and 524287
    // for false or absent; int overflow simply wraps. For example, forAuthor true gives
    // 1*8191+131071 = 139262 after the first step.
    int hashCode = 1;

    hashCode = hashCode * 8191 + ((forAuthor) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((forResponsible) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((forExecutors) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((forUserOrGroup) ? 131071 : 524287);

    hashCode = hashCode * 8191 + ((forRole) ? 131071 : 524287);

    // Presence is mixed in first and the contents only when present, which matches equals, where
    // null and empty lists differ.
    hashCode = hashCode * 8191 + ((isSetAllowList()) ? 131071 : 524287);
    if (isSetAllowList())
      hashCode = hashCode * 8191 + allowList.hashCode();

    hashCode = hashCode * 8191 + ((isSetAllowRole()) ? 131071 : 524287);
    if (isSetAllowRole())
      hashCode = hashCode * 8191 + allowRole.hashCode();

    hashCode = hashCode * 8191 + ((forAllDocView) ? 131071 : 524287);

    return hashCode;
  }

  @Override
  public int compareTo(AccessRule other) {
    // Rules of different runtime classes are ordered by class name.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    // Fields are compared in id order. Each comparison looks first at the isset flag, where unset
    // sorts before set because false < true, and then at the value only if both are set. The first
    // nonzero result is returned.
    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetForAuthor()).compareTo(other.isSetForAuthor());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetForAuthor()) {
      // TBaseHelper.compareTo orders false before true.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.forAuthor, other.forAuthor);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetForResponsible()).compareTo(other.isSetForResponsible());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetForResponsible()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.forResponsible, other.forResponsible);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetForExecutors()).compareTo(other.isSetForExecutors());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetForExecutors()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.forExecutors, other.forExecutors);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetForUserOrGroup()).compareTo(other.isSetForUserOrGroup());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetForUserOrGroup()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.forUserOrGroup, other.forUserOrGroup);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetForRole()).compareTo(other.isSetForRole());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetForRole()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.forRole, other.forRole);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAllowList()).compareTo(other.isSetAllowList());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAllowList()) {
      // The list and set are handed to TBaseHelper's collection comparisons.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.allowList, other.allowList);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAllowRole()).compareTo(other.isSetAllowRole());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAllowRole()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.allowRole, other.allowRole);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetForAllDocView()).compareTo(other.isSetForAllDocView());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetForAllDocView()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.forAllDocView, other.forAllDocView);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero only when every flag and every compared value match.
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    // Returns null for an unknown id instead of throwing.
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Decoding goes to whichever scheme matches the protocol. The readers assign only the fields
    // they find, so fields missing from the input keep their current values.
    scheme(iprot).read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Encodes through the scheme chosen by scheme(oprot).
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    // Booleans are always printed; the list and set appear only when non-null. A default rule
    // prints AccessRule(forAuthor:false, forResponsible:false, forExecutors:false,
    // forUserOrGroup:false, forRole:false, forAllDocView:false).
    StringBuilder sb = new StringBuilder("AccessRule(");
    boolean first = true;

    sb.append("forAuthor:");
    sb.append(this.forAuthor);
    first = false;
    if (!first) sb.append(", ");
    sb.append("forResponsible:");
    sb.append(this.forResponsible);
    first = false;
    if (!first) sb.append(", ");
    sb.append("forExecutors:");
    sb.append(this.forExecutors);
    first = false;
    if (!first) sb.append(", ");
    sb.append("forUserOrGroup:");
    sb.append(this.forUserOrGroup);
    first = false;
    if (!first) sb.append(", ");
    sb.append("forRole:");
    sb.append(this.forRole);
    first = false;
    if (isSetAllowList()) {
      if (!first) sb.append(", ");
      sb.append("allowList:");
      if (this.allowList == null) {
        sb.append("null");
      } else {
        sb.append(this.allowList);
      }
      first = false;
    }
    if (isSetAllowRole()) {
      if (!first) sb.append(", ");
      sb.append("allowRole:");
      if (this.allowRole == null) {
        sb.append("null");
      } else {
        sb.append(this.allowRole);
      }
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("forAllDocView:");
    sb.append(this.forAllDocView);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * The standard scheme calls this before writing and after reading. With no required fields, it
   * checks nothing.
   */
  public void validate() throws org.apache.thrift.TException {
  }

  /**
   * Java serialization writes the struct in Thrift's compact encoding over the object stream, and
   * any TException is rethrown as IOException.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  /**
   * Reads back the compact encoding that writeObject produced.
   */
  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Java serialization doesn't run the constructor, so the isset flags are reset here.
      __isset_bitfield = 0;
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static <S extends org.apache.thrift.scheme.IScheme> S scheme(org.apache.thrift.protocol.TProtocol proto) {
    // The protocol reports which scheme family it uses. StandardScheme gets the tagged-field
    // reader and writer; any other family, such as the tuple protocol, gets the bitset-based one.
    return (org.apache.thrift.scheme.StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }

  /**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * For record 'forAuthor' должен ли пользователь быть автором документа
     */
    FOR_AUTHOR((short)1, "forAuthor"),
    /**
     * For record 'forResponsible' должен ли пользователь быть ответственным в процессе
     */
    FOR_RESPONSIBLE((short)2, "forResponsible"),
    /**
     * For record 'forExecutors' должен ли пользователь быть исполнителем в процессе
     */
    FOR_EXECUTORS((short)3, "forExecutors"),
    /**
     * For record 'forUserOrGroup' должен ли пользователь быть из разрешенного списка
     */
    FOR_USER_OR_GROUP((short)4, "forUserOrGroup"),
    /**
     * For record 'forRole' должен ли пользователь быть с разрешенной ролью
     */
    FOR_ROLE((short)5, "forRole"),
    /**
     * Пользователи и группы, для которых разрешен доступ
     */
    ALLOW_LIST((short)6, "allowList"),
    /**
     * Роли, для которых разрешен доступ
     */
    ALLOW_ROLE((short)7, "allowRole"),
    /**
     * Действие доступно для документов/процессов, просмотр которых доступен также без правил доступа, за счет системного доступа, выдаваемого пользователю, запустившему процесс, пользователюм в роли создателя документа и т.п.
     */
    FOR_ALL_DOC_VIEW((short)8, "forAllDocView");

    /**
     * Name lookup table, filled once when the enum loads, keyed by each constant's wire name.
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
      // Maps wire ids to constants; ids outside 1 to 8 give null.
      switch(fieldId) {
        case 1: // FOR_AUTHOR
          return FOR_AUTHOR;
        case 2: // FOR_RESPONSIBLE
          return FOR_RESPONSIBLE;
        case 3: // FOR_EXECUTORS
          return FOR_EXECUTORS;
        case 4: // FOR_USER_OR_GROUP
          return FOR_USER_OR_GROUP;
        case 5: // FOR_ROLE
          return FOR_ROLE;
        case 6: // ALLOW_LIST
          return ALLOW_LIST;
        case 7: // ALLOW_ROLE
          return ALLOW_ROLE;
        case 8: // FOR_ALL_DOC_VIEW
          return FOR_ALL_DOC_VIEW;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup, but an unknown id such as 9 raises IllegalArgumentException with the message
      // Field 9 doesn't exist!.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Matches exact wire names such as forAllDocView, not constant names such as
      // FOR_ALL_DOC_VIEW; unknown names give null.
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

  /**
   * Builds a new standard scheme on each call.
   */
  private static class AccessRuleStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public AccessRuleStandardScheme getScheme() {
      return new AccessRuleStandardScheme();
    }
  }

  private static class AccessRuleStandardScheme extends org.apache.thrift.scheme.StandardScheme<AccessRule> {

    /**
     * Reads tagged fields until a STOP marker. An id is decoded only when its wire type matches
     * the expected one; otherwise its value is skipped, and unknown ids are skipped too, so peers
     * can send extra fields or leave some out.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, AccessRule struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // FOR_AUTHOR
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              // Reading a field also marks it set, so isSetForAuthor becomes true even when the
              // value read is false.
              struct.forAuthor = iprot.readBool();
              struct.setForAuthorIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // FOR_RESPONSIBLE
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.forResponsible = iprot.readBool();
              struct.setForResponsibleIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // FOR_EXECUTORS
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.forExecutors = iprot.readBool();
              struct.setForExecutorsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // FOR_USER_OR_GROUP
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.forUserOrGroup = iprot.readBool();
              struct.setForUserOrGroupIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // FOR_ROLE
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.forRole = iprot.readBool();
              struct.setForRoleIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // ALLOW_LIST
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList _list0 = iprot.readListBegin();
                // Capacity comes from the size sent on the wire; each element is read in order as
                // a full UserOrGroup struct.
                struct.allowList = new ArrayList<UserOrGroup>(_list0.size);
                UserOrGroup _elem1;
                for (int _i2 = 0; _i2 < _list0.size; ++_i2)
                {
                  _elem1 = new UserOrGroup();
                  // Each element reads its own nested struct from the same protocol, which moves
                  // the protocol past that element.
                  _elem1.read(iprot);
                  struct.allowList.add(_elem1);
                }
                iprot.readListEnd();
              }
              // Changes nothing beyond the assignment above, since presence is the non-null list
              // itself.
              struct.setAllowListIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // ALLOW_ROLE
            if (schemeField.type == org.apache.thrift.protocol.TType.SET) {
              {
                org.apache.thrift.protocol.TSet _set3 = iprot.readSetBegin();
                // Sized at twice the announced count so that the default load factor does not
                // force a resize. Duplicate strings on the wire collapse into one entry.
                struct.allowRole = new HashSet<String>(2*_set3.size);
                String _elem4;
                for (int _i5 = 0; _i5 < _set3.size; ++_i5)
                {
                  _elem4 = iprot.readString();
                  struct.allowRole.add(_elem4);
                }
                iprot.readSetEnd();
              }
              struct.setAllowRoleIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // FOR_ALL_DOC_VIEW
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.forAllDocView = iprot.readBool();
              struct.setForAllDocViewIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown field ids are skipped according to their wire type.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after all fields are read, so a check here would see the complete struct.
      struct.validate();
    }

    /**
     * Booleans are written whether or not their isset bits are set, while the list and set are
     * written only when non-null. Fields go out in id order and end with a STOP field.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, AccessRule struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(FOR_AUTHOR_FIELD_DESC);
      oprot.writeBool(struct.forAuthor);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(FOR_RESPONSIBLE_FIELD_DESC);
      oprot.writeBool(struct.forResponsible);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(FOR_EXECUTORS_FIELD_DESC);
      oprot.writeBool(struct.forExecutors);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(FOR_USER_OR_GROUP_FIELD_DESC);
      oprot.writeBool(struct.forUserOrGroup);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(FOR_ROLE_FIELD_DESC);
      oprot.writeBool(struct.forRole);
      oprot.writeFieldEnd();
      if (struct.allowList != null) {
        if (struct.isSetAllowList()) {
          oprot.writeFieldBegin(ALLOW_LIST_FIELD_DESC);
          {
            // The list header carries element type STRUCT and the count; then each UserOrGroup
            // writes itself.
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.allowList.size()));
            for (UserOrGroup _iter6 : struct.allowList)
            {
              _iter6.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.allowRole != null) {
        if (struct.isSetAllowRole()) {
          oprot.writeFieldBegin(ALLOW_ROLE_FIELD_DESC);
          {
            // Set iteration order decides the order of the strings on the wire.
            oprot.writeSetBegin(new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRING, struct.allowRole.size()));
            for (String _iter7 : struct.allowRole)
            {
              oprot.writeString(_iter7);
            }
            oprot.writeSetEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldBegin(FOR_ALL_DOC_VIEW_FIELD_DESC);
      oprot.writeBool(struct.forAllDocView);
      oprot.writeFieldEnd();
      // The STOP field is what ends the loop in the standard reader.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class AccessRuleTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    /**
     * Builds a new tuple scheme on each call.
     */
    public AccessRuleTupleScheme getScheme() {
      return new AccessRuleTupleScheme();
    }
  }

  private static class AccessRuleTupleScheme extends org.apache.thrift.scheme.TupleScheme<AccessRule> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, AccessRule struct) throws org.apache.thrift.TException {
      // The cast means this scheme works only with TTupleProtocol; scheme() sends every protocol
      // whose scheme is not StandardScheme here.
      org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Bit i means the field with id i+1 is present: bits 0 to 4 for the first five booleans, 5
      // for allowList, 6 for allowRole and 7 for forAllDocView. Unlike in the standard writer, a
      // boolean counts as present only when its isset bit is set.
      java.util.BitSet optionals = new java.util.BitSet();
      if (struct.isSetForAuthor()) {
        optionals.set(0);
      }
      if (struct.isSetForResponsible()) {
        optionals.set(1);
      }
      if (struct.isSetForExecutors()) {
        optionals.set(2);
      }
      if (struct.isSetForUserOrGroup()) {
        optionals.set(3);
      }
      if (struct.isSetForRole()) {
        optionals.set(4);
      }
      if (struct.isSetAllowList()) {
        optionals.set(5);
      }
      if (struct.isSetAllowRole()) {
        optionals.set(6);
      }
      if (struct.isSetForAllDocView()) {
        optionals.set(7);
      }
      // The mask is written first as 8 bits, then only the present values, in bit order. For
      // example, a rule holding only allowRole with two roles writes bit 6, then the count 2, then
      // both strings.
      oprot.writeBitSet(optionals, 8);
      if (struct.isSetForAuthor()) {
        oprot.writeBool(struct.forAuthor);
      }
      if (struct.isSetForResponsible()) {
        oprot.writeBool(struct.forResponsible);
      }
      if (struct.isSetForExecutors()) {
        oprot.writeBool(struct.forExecutors);
      }
      if (struct.isSetForUserOrGroup()) {
        oprot.writeBool(struct.forUserOrGroup);
      }
      if (struct.isSetForRole()) {
        oprot.writeBool(struct.forRole);
      }
      if (struct.isSetAllowList()) {
        {
          // No list header is written, only an i32 count, because the schema fixes the element
          // type.
          oprot.writeI32(struct.allowList.size());
          for (UserOrGroup _iter8 : struct.allowList)
          {
            _iter8.write(oprot);
          }
        }
      }
      if (struct.isSetAllowRole()) {
        {
          oprot.writeI32(struct.allowRole.size());
          for (String _iter9 : struct.allowRole)
          {
            oprot.writeString(_iter9);
          }
        }
      }
      if (struct.isSetForAllDocView()) {
        oprot.writeBool(struct.forAllDocView);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, AccessRule struct) throws org.apache.thrift.TException {
      // Must mirror write exactly: the same 8-bit mask, then values in bit order, because the
      // tuple encoding has no field tags to recover from a mismatch.
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      java.util.BitSet incoming = iprot.readBitSet(8);
      // Bits are checked in the order write set them, and each boolean read also sets its isset
      // bit.
      if (incoming.get(0)) {
        struct.forAuthor = iprot.readBool();
        struct.setForAuthorIsSet(true);
      }
      if (incoming.get(1)) {
        struct.forResponsible = iprot.readBool();
        struct.setForResponsibleIsSet(true);
      }
      if (incoming.get(2)) {
        struct.forExecutors = iprot.readBool();
        struct.setForExecutorsIsSet(true);
      }
      if (incoming.get(3)) {
        struct.forUserOrGroup = iprot.readBool();
        struct.setForUserOrGroupIsSet(true);
      }
      if (incoming.get(4)) {
        struct.forRole = iprot.readBool();
        struct.setForRoleIsSet(true);
      }
      if (incoming.get(5)) {
        {
          // The count is read as a bare i32 and wrapped in a TList only to hold the size.
          org.apache.thrift.protocol.TList _list10 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
          struct.allowList = new ArrayList<UserOrGroup>(_list10.size);
          UserOrGroup _elem11;
          for (int _i12 = 0; _i12 < _list10.size; ++_i12)
          {
            _elem11 = new UserOrGroup();
            _elem11.read(iprot);
            struct.allowList.add(_elem11);
          }
        }
        struct.setAllowListIsSet(true);
      }
      if (incoming.get(6)) {
        {
          org.apache.thrift.protocol.TSet _set13 = new org.apache.thrift.protocol.TSet(org.apache.thrift.protocol.TType.STRING, iprot.readI32());
          // Sized the same way as in the standard reader; duplicate strings collapse into one
          // entry.
          struct.allowRole = new HashSet<String>(2*_set13.size);
          String _elem14;
          for (int _i15 = 0; _i15 < _set13.size; ++_i15)
          {
            _elem14 = iprot.readString();
            struct.allowRole.add(_elem14);
          }
        }
        struct.setAllowRoleIsSet(true);
      }
      // Fields whose bit is clear are left untouched, so reading into a used object keeps its old
      // values for them.
      if (incoming.get(7)) {
        struct.forAllDocView = iprot.readBool();
        struct.setForAllDocViewIsSet(true);
      }
    }
  }

}
