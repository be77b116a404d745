/*
 * Holds one record of seventeen boolean flags plus two optional lists, one of StageLinkAction and
 * one of PreconditionException, and moves it through three channels: Thrift protocols through read
 * and write, Android Parcels through writeToParcel and the Parcel constructor, and Java
 * serialization through writeObject and readObject. Whether each boolean was assigned is kept in
 * the shared int __isset_bitfield, while a list counts as set exactly when it is non-null. read
 * and write choose a nested standard or tuple scheme from the protocol's scheme type. The field
 * ids 1 to 19 must agree across the descriptors, the _Fields enum, the metadata map and every
 * switch and bit position that follows.
 */
package com.ralrivel.kaz.thrift.gen;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Silences every compiler warning for the class, including the unchecked list casts in
 * setFieldValue and the generic cast in scheme().
 */
@SuppressWarnings("ALL")
public class DocPermissions implements org.apache.thrift.TBase<DocPermissions, DocPermissions._Fields>, java.io.Serializable, Cloneable, Comparable<DocPermissions>, Parcelable {
    /**
     * Struct name passed to writeStructBegin by the standard scheme. Each descriptor below pairs a
     * wire name with a Thrift type and a field id, and those ids must match the _Fields constants
     * and the case labels of the standard read switch, or the reader skips the field as unknown.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("DocPermissions");

    /**
     * Both list descriptors declare TType.LIST only; the element type STRUCT and the count go into
     * a separate list header when the standard scheme writes the list.
     */
    private static final org.apache.thrift.protocol.TField ACTIONS_FIELD_DESC = new org.apache.thrift.protocol.TField("actions", org.apache.thrift.protocol.TType.LIST, (short)1);
    private static final org.apache.thrift.protocol.TField ONLINE_EDIT_FIELD_DESC = new org.apache.thrift.protocol.TField("onlineEdit", org.apache.thrift.protocol.TType.BOOL, (short)2);
    private static final org.apache.thrift.protocol.TField ONLINE_COMMENT_FIELD_DESC = new org.apache.thrift.protocol.TField("onlineComment", org.apache.thrift.protocol.TType.BOOL, (short)3);
    private static final org.apache.thrift.protocol.TField EDIT_DOC_FIELD_DESC = new org.apache.thrift.protocol.TField("editDoc", org.apache.thrift.protocol.TType.BOOL, (short)4);
    private static final org.apache.thrift.protocol.TField ATTACHMENT_ADD_FIELD_DESC = new org.apache.thrift.protocol.TField("attachmentAdd", org.apache.thrift.protocol.TType.BOOL, (short)5);
    private static final org.apache.thrift.protocol.TField ATTACHMENT_DELETE_FIELD_DESC = new org.apache.thrift.protocol.TField("attachmentDelete", org.apache.thrift.protocol.TType.BOOL, (short)6);
    private static final org.apache.thrift.protocol.TField CHANGE_CONTENT_FIELD_DESC = new org.apache.thrift.protocol.TField("changeContent", org.apache.thrift.protocol.TType.BOOL, (short)7);
    private static final org.apache.thrift.protocol.TField ADD_EXECUTORS_FIELD_DESC = new org.apache.thrift.protocol.TField("addExecutors", org.apache.thrift.protocol.TType.BOOL, (short)8);
    private static final org.apache.thrift.protocol.TField ALLOW_ADDITIONAL_CONF_FIELD_DESC = new org.apache.thrift.protocol.TField("allowAdditionalConf", org.apache.thrift.protocol.TType.BOOL, (short)9);
    private static final org.apache.thrift.protocol.TField ALLOW_REASSIGN_FIELD_DESC = new org.apache.thrift.protocol.TField("allowReassign", org.apache.thrift.protocol.TType.BOOL, (short)10);
    private static final org.apache.thrift.protocol.TField GENERATE_NUMBER_FIELD_DESC = new org.apache.thrift.protocol.TField("generateNumber", org.apache.thrift.protocol.TType.BOOL, (short)11);
    private static final org.apache.thrift.protocol.TField SHARE_DOCUMENT_FIELD_DESC = new org.apache.thrift.protocol.TField("shareDocument", org.apache.thrift.protocol.TType.BOOL, (short)12);
    private static final org.apache.thrift.protocol.TField SHARE_DOCUMENT_REVOKE_FIELD_DESC = new org.apache.thrift.protocol.TField("shareDocumentRevoke", org.apache.thrift.protocol.TType.BOOL, (short)13);
    private static final org.apache.thrift.protocol.TField UPDATE_RESPONSIBLE_FIELD_DESC = new org.apache.thrift.protocol.TField("updateResponsible", org.apache.thrift.protocol.TType.BOOL, (short)14);
    private static final org.apache.thrift.protocol.TField UPDATE_SC_FIELD_DESC = new org.apache.thrift.protocol.TField("updateSC", org.apache.thrift.protocol.TType.BOOL, (short)15);
    private static final org.apache.thrift.protocol.TField ALLOW_REPEAT_REASSIGN_FIELD_DESC = new org.apache.thrift.protocol.TField("allowRepeatReassign", org.apache.thrift.protocol.TType.BOOL, (short)16);
    /**
     * exList has id 17, between the booleans with ids 16 and 18, so the standard write sends it in
     * that position and the tuple bit set gives it position 16.
     */
    private static final org.apache.thrift.protocol.TField EX_LIST_FIELD_DESC = new org.apache.thrift.protocol.TField("exList", org.apache.thrift.protocol.TType.LIST, (short)17);
    private static final org.apache.thrift.protocol.TField ATTACHMENT_SIGN_FIELD_DESC = new org.apache.thrift.protocol.TField("attachmentSign", org.apache.thrift.protocol.TType.BOOL, (short)18);
    private static final org.apache.thrift.protocol.TField ALLOW_ADDITIONAL_ADMIN_CONF_FIELD_DESC = new org.apache.thrift.protocol.TField("allowAdditionalAdminConf", org.apache.thrift.protocol.TType.BOOL, (short)19);

    /**
     * These factories are shared by all instances; scheme() picks one per call, and each
     * getScheme() call builds a new scheme object.
     */
    private static final org.apache.thrift.scheme.SchemeFactory STANDARD_SCHEME_FACTORY = new DocPermissionsStandardSchemeFactory();
    private static final org.apache.thrift.scheme.SchemeFactory TUPLE_SCHEME_FACTORY = new DocPermissionsTupleSchemeFactory();

    /**
     * Null means unset for every presence check here (isSetActions, equals, hashCode, compareTo,
     * toString and both write schemes), so an empty list counts as set and a null one does not.
     */
    public List<StageLinkAction> actions; // optional
    /**
     * The boolean fields have no null state; whether each was assigned lives in a bit of
     * __isset_bitfield indexed by the __*_ISSET_ID constants, so a stored false and a
     * never-assigned field hold the same value here.
     */
    public boolean onlineEdit;
    public boolean onlineComment;
    public boolean editDoc;
    public boolean attachmentAdd;
    public boolean attachmentDelete;
    public boolean changeContent;
    public boolean addExecutors;
    public boolean allowAdditionalConf;
    public boolean allowReassign;
    public boolean generateNumber;
    public boolean shareDocument;
    public boolean shareDocumentRevoke;
    public boolean updateResponsible;
    public boolean updateSC;
    public boolean allowRepeatReassign;
    /**
     * Follows the same null-means-unset rule as actions; each element reads and writes itself
     * through its own read and write methods during Thrift transfer.
     */
    public List<PreconditionException> exList; // optional
    public boolean attachmentSign;
    public boolean allowAdditionalAdminConf;

    /**
     * Returning 0 tells Android the parcel holds no file descriptors.
     */
    @Override public int describeContents() {
        return 0;
    }

    /**
     * Writes in a fixed order that the Parcel constructor reads back step by step: the isset bit
     * field, then actions, fifteen booleans, exList and the last two booleans. Adding, removing or
     * reordering a write without the same change in the constructor shifts every later read onto
     * the wrong value.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        // Sending the raw bit field carries the assigned-or-not state of all seventeen booleans;
        // the lists carry their state through being null or not.
        dest.writeInt(__isset_bitfield);

        // actions
        dest.writeTypedList(actions);

        // Each boolean is sent as an int, 1 for true and 0 for false; the reading side maps only 1
        // back to true.
        dest.writeInt(onlineEdit ? 1 : 0);
        dest.writeInt(onlineComment ? 1 : 0);
        dest.writeInt(editDoc ? 1 : 0);
        dest.writeInt(attachmentAdd ? 1 : 0);
        dest.writeInt(attachmentDelete ? 1 : 0);
        dest.writeInt(changeContent ? 1 : 0);
        dest.writeInt(addExecutors ? 1 : 0);
        dest.writeInt(allowAdditionalConf ? 1 : 0);
        dest.writeInt(allowReassign ? 1 : 0);
        dest.writeInt(generateNumber ? 1 : 0);
        dest.writeInt(shareDocument ? 1 : 0);
        dest.writeInt(shareDocumentRevoke ? 1 : 0);
        dest.writeInt(updateResponsible ? 1 : 0);
        dest.writeInt(updateSC ? 1 : 0);
        dest.writeInt(allowRepeatReassign ? 1 : 0);

        // writeList sends each element through Parcel.writeValue, so the elements must be of a
        // kind Parcel can write; the reading side resolves their classes with DocPermissions'
        // class loader.
        dest.writeList(exList);

        // These two booleans come after exList here because they also follow it in the
        // constructor's read order.
        dest.writeInt(attachmentSign ? 1 : 0);
        dest.writeInt(allowAdditionalAdminConf ? 1 : 0);
    }

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel; it does not call this(), so
     * each field starts at its Java default until the reads below assign it.
     */
    public DocPermissions(Parcel in) {
        // Restoring the raw bits makes isSetOnlineEdit and the other boolean presence checks
        // answer as they did on the sending side.
        this.__isset_bitfield = in.readInt();

        // actions
        this.actions = new ArrayList<StageLinkAction>();
        // readTypedList fills the freshly created list using StageLinkAction.CREATOR, so each
        // element is rebuilt by StageLinkAction's own Parcel support.
        in.readTypedList(this.actions, StageLinkAction.CREATOR);

        // Each read must line up with the matching write in writeToParcel; an int equal to 1
        // becomes true and any other value becomes false.
        this.onlineEdit = (in.readInt() == 1);
        this.onlineComment = (in.readInt() == 1);
        this.editDoc = (in.readInt() == 1);
        this.attachmentAdd = (in.readInt() == 1);
        this.attachmentDelete = (in.readInt() == 1);
        this.changeContent = (in.readInt() == 1);
        this.addExecutors = (in.readInt() == 1);
        this.allowAdditionalConf = (in.readInt() == 1);
        this.allowReassign = (in.readInt() == 1);
        this.generateNumber = (in.readInt() == 1);
        this.shareDocument = (in.readInt() == 1);
        this.shareDocumentRevoke = (in.readInt() == 1);
        this.updateResponsible = (in.readInt() == 1);
        this.updateSC = (in.readInt() == 1);
        this.allowRepeatReassign = (in.readInt() == 1);

        // A new list is created before readList because readList appends into the list it is
        // given.
        this.exList = new ArrayList<PreconditionException>();
        // The class loader is used to find the classes of the unparcelled elements.
        in.readList(this.exList, DocPermissions.class.getClassLoader());

        // The final two booleans follow exList, in the same place writeToParcel put them.
        this.attachmentSign = (in.readInt() == 1);
        this.allowAdditionalAdminConf = (in.readInt() == 1);
    }

    /**
     * Android calls this CREATOR to rebuild instances from a Parcel and to allocate typed arrays;
     * createFromParcel forwards to the Parcel constructor.
     */
    public static final Parcelable.Creator<DocPermissions> CREATOR = new Parcelable.Creator<DocPermissions>() {
        @Override public DocPermissions[] newArray(int size) {
            return new DocPermissions[size];
        }

        @Override public DocPermissions createFromParcel(Parcel source) {
            return new DocPermissions(source);
        }
    };

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * Each constant pairs a field id with its wire name; the ids equal those in the TField
         * descriptors and in findByThriftId, and the names become the keys of byName.
         */
        ACTIONS((short)1, "actions"),
        ONLINE_EDIT((short)2, "onlineEdit"),
        ONLINE_COMMENT((short)3, "onlineComment"),
        EDIT_DOC((short)4, "editDoc"),
        ATTACHMENT_ADD((short)5, "attachmentAdd"),
        ATTACHMENT_DELETE((short)6, "attachmentDelete"),
        CHANGE_CONTENT((short)7, "changeContent"),
        ADD_EXECUTORS((short)8, "addExecutors"),
        ALLOW_ADDITIONAL_CONF((short)9, "allowAdditionalConf"),
        ALLOW_REASSIGN((short)10, "allowReassign"),
        GENERATE_NUMBER((short)11, "generateNumber"),
        SHARE_DOCUMENT((short)12, "shareDocument"),
        SHARE_DOCUMENT_REVOKE((short)13, "shareDocumentRevoke"),
        UPDATE_RESPONSIBLE((short)14, "updateResponsible"),
        UPDATE_SC((short)15, "updateSC"),
        ALLOW_REPEAT_REASSIGN((short)16, "allowRepeatReassign"),
        EX_LIST((short)17, "exList"),
        ATTACHMENT_SIGN((short)18, "attachmentSign"),
        ALLOW_ADDITIONAL_ADMIN_CONF((short)19, "allowAdditionalAdminConf");

        /**
         * Name-to-constant index, filled once in the static block below; lookups are exact and
         * case-sensitive, so findByName("updateSC") gives UPDATE_SC while "updatesc" gives null.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // EnumSet.allOf visits every constant, so each constant's wire name ends up in byName
            // with no per-constant code here.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /** Find the _Fields constant that matches fieldId, or null if its not found. */
        public static _Fields findByThriftId(int fieldId) {
            // Maps a numeric id to its constant with a plain switch; ids outside 1 to 19, such as
            // 0 or 20, fall to default and yield null. fieldForId passes its argument straight
            // here.
            switch(fieldId) {
                case 1:
                    return ACTIONS;
                case 2:
                    return ONLINE_EDIT;
                case 3:
                    return ONLINE_COMMENT;
                case 4:
                    return EDIT_DOC;
                case 5:
                    return ATTACHMENT_ADD;
                case 6:
                    return ATTACHMENT_DELETE;
                case 7:
                    return CHANGE_CONTENT;
                case 8:
                    return ADD_EXECUTORS;
                case 9:
                    return ALLOW_ADDITIONAL_CONF;
                case 10:
                    return ALLOW_REASSIGN;
                case 11:
                    return GENERATE_NUMBER;
                case 12:
                    return SHARE_DOCUMENT;
                case 13:
                    return SHARE_DOCUMENT_REVOKE;
                case 14:
                    return UPDATE_RESPONSIBLE;
                case 15:
                    return UPDATE_SC;
                case 16:
                    return ALLOW_REPEAT_REASSIGN;
                case 17:
                    return EX_LIST;
                case 18:
                    return ATTACHMENT_SIGN;
                case 19:
                    return ALLOW_ADDITIONAL_ADMIN_CONF;
                default:
                    return null;
            }
        }

        /** Find the _Fields constant that matches fieldId, throwing an exception if it is not found. */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Example: findByThriftIdOrThrow(20) finds no constant and throws
            // IllegalArgumentException with the message "Field 20 doesn't exist!", where
            // findByThriftId(20) would have returned null.
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /** Find the _Fields constant that matches name, or null if its not found. */
        public static _Fields findByName(String name) {
            // An unknown or null name gives null rather than an exception, because HashMap.get
            // returns null when no key matches.
            return byName.get(name);
        }

        /**
         * The id is kept as a short to match the short ids used by the TField descriptors; the
         * name is the wire name used by byName.
         */
        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Returns the field id used on the wire, for example 15 for UPDATE_SC.
         */
        public short getThriftFieldId() {
            return _thriftId;
        }

        /**
         * Returns the wire name, which is also this constant's key in byName.
         */
        public String getFieldName() {
            return _fieldName;
        }
    }

    // isset id assignments
    private static final int __ONLINEEDIT_ISSET_ID = 0;
    /**
     * Bit positions in __isset_bitfield run from 0 to 16 over the seventeen booleans in field-id
     * order and skip the two lists, so they differ from field ids: onlineComment has field id 3
     * but bit 1.
     */
    private static final int __ONLINECOMMENT_ISSET_ID = 1;
    private static final int __EDITDOC_ISSET_ID = 2;
    private static final int __ATTACHMENTADD_ISSET_ID = 3;
    private static final int __ATTACHMENTDELETE_ISSET_ID = 4;
    private static final int __CHANGECONTENT_ISSET_ID = 5;
    private static final int __ADDEXECUTORS_ISSET_ID = 6;
    private static final int __ALLOWADDITIONALCONF_ISSET_ID = 7;
    /**
     * allowReassign uses bit 8 although its field id is 10, because the bit numbering starts at 0
     * and actions takes no bit.
     */
    private static final int __ALLOWREASSIGN_ISSET_ID = 8;
    private static final int __GENERATENUMBER_ISSET_ID = 9;
    private static final int __SHAREDOCUMENT_ISSET_ID = 10;
    private static final int __SHAREDOCUMENTREVOKE_ISSET_ID = 11;
    private static final int __UPDATERESPONSIBLE_ISSET_ID = 12;
    private static final int __UPDATESC_ISSET_ID = 13;
    private static final int __ALLOWREPEATREASSIGN_ISSET_ID = 14;
    /**
     * attachmentSign uses bit 15 although its field id is 18, since neither actions (id 1) nor
     * exList (id 17) has a bit.
     */
    private static final int __ATTACHMENTSIGN_ISSET_ID = 15;
    /**
     * Bit 16 is the highest bit in use, so a single int holds every flag with room to spare.
     */
    private static final int __ALLOWADDITIONALADMINCONF_ISSET_ID = 16;
    /**
     * Bits 0 to 16 are in use, one per boolean; a set bit means assigned, whatever the boolean's
     * value. Example: on a fresh object, setOnlineComment(true) and then setEditDoc(false) set
     * bits 1 and 2, leaving the value 2 + 4 = 6.
     */
    private int __isset_bitfield = 0;
    /**
     * Lists the two fields the metadata below marks OPTIONAL; every boolean is marked with the
     * DEFAULT requirement.
     */
    private static final _Fields optionals[] = {_Fields.ACTIONS,_Fields.EX_LIST};
    /**
     * Per-field requirement and type descriptions keyed by _Fields, built once in the static block
     * and read-only afterwards.
     */
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
    static {
        // An EnumMap keeps entries in the constants' declaration order, which here is ascending
        // field id.
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
        // Each list entry records a list of structs together with the element class, so code
        // reading the metadata can find the element type without an instance.
        tmpMap.put(_Fields.ACTIONS, new org.apache.thrift.meta_data.FieldMetaData("actions", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
                    new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, StageLinkAction.class))));
        tmpMap.put(_Fields.ONLINE_EDIT, new org.apache.thrift.meta_data.FieldMetaData("onlineEdit", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        tmpMap.put(_Fields.ONLINE_COMMENT, new org.apache.thrift.meta_data.FieldMetaData("onlineComment", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        tmpMap.put(_Fields.EDIT_DOC, new org.apache.thrift.meta_data.FieldMetaData("editDoc", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        tmpMap.put(_Fields.ATTACHMENT_ADD, new org.apache.thrift.meta_data.FieldMetaData("attachmentAdd", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        tmpMap.put(_Fields.ATTACHMENT_DELETE, new org.apache.thrift.meta_data.FieldMetaData("attachmentDelete", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        tmpMap.put(_Fields.CHANGE_CONTENT, new org.apache.thrift.meta_data.FieldMetaData("changeContent", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        tmpMap.put(_Fields.ADD_EXECUTORS, new org.apache.thrift.meta_data.FieldMetaData("addExecutors", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        tmpMap.put(_Fields.ALLOW_ADDITIONAL_CONF, new org.apache.thrift.meta_data.FieldMetaData("allowAdditionalConf", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        tmpMap.put(_Fields.ALLOW_REASSIGN, new org.apache.thrift.meta_data.FieldMetaData("allowReassign", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        tmpMap.put(_Fields.GENERATE_NUMBER, new org.apache.thrift.meta_data.FieldMetaData("generateNumber", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        tmpMap.put(_Fields.SHARE_DOCUMENT, new org.apache.thrift.meta_data.FieldMetaData("shareDocument", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        tmpMap.put(_Fields.SHARE_DOCUMENT_REVOKE, new org.apache.thrift.meta_data.FieldMetaData("shareDocumentRevoke", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        tmpMap.put(_Fields.UPDATE_RESPONSIBLE, new org.apache.thrift.meta_data.FieldMetaData("updateResponsible", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        tmpMap.put(_Fields.UPDATE_SC, new org.apache.thrift.meta_data.FieldMetaData("updateSC", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        tmpMap.put(_Fields.ALLOW_REPEAT_REASSIGN, new org.apache.thrift.meta_data.FieldMetaData("allowRepeatReassign", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        tmpMap.put(_Fields.EX_LIST, new org.apache.thrift.meta_data.FieldMetaData("exList", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
                new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
                    new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, PreconditionException.class))));
        tmpMap.put(_Fields.ATTACHMENT_SIGN, new org.apache.thrift.meta_data.FieldMetaData("attachmentSign", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        tmpMap.put(_Fields.ALLOW_ADDITIONAL_ADMIN_CONF, new org.apache.thrift.meta_data.FieldMetaData("allowAdditionalAdminConf", org.apache.thrift.TFieldRequirementType.DEFAULT, 
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        // Wrapping in unmodifiableMap makes any put or remove on metaDataMap throw
        // UnsupportedOperationException.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map with Thrift's shared metadata registry under DocPermissions.class, so
        // it can be looked up by class.
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(DocPermissions.class, metaDataMap);
    }

    /**
     * Leaves both lists null and every boolean false with every isset bit clear, so nothing counts
     * as set; the tuple scheme would then write an all-zero bit set and no values.
     */
    public DocPermissions() {
        this.__isset_bitfield = 0;

    }

    public DocPermissions(
            boolean onlineEdit,
            boolean onlineComment,
            boolean editDoc,
            boolean attachmentAdd,
            boolean attachmentDelete,
            boolean changeContent,
            boolean addExecutors,
            boolean allowAdditionalConf,
            boolean allowReassign,
            boolean generateNumber,
            boolean shareDocument,
            boolean shareDocumentRevoke,
            boolean updateResponsible,
            boolean updateSC,
            boolean allowRepeatReassign,
            boolean attachmentSign,
            boolean allowAdditionalAdminConf) {
        // Starts from the cleared state, then assigns each boolean and marks it set; the two lists
        // are not parameters and stay null, so they stay unset.
        this();
        this.onlineEdit = onlineEdit;
        setOnlineEditIsSet(true);
        this.onlineComment = onlineComment;
        setOnlineCommentIsSet(true);
        this.editDoc = editDoc;
        setEditDocIsSet(true);
        this.attachmentAdd = attachmentAdd;
        setAttachmentAddIsSet(true);
        this.attachmentDelete = attachmentDelete;
        setAttachmentDeleteIsSet(true);
        this.changeContent = changeContent;
        setChangeContentIsSet(true);
        this.addExecutors = addExecutors;
        setAddExecutorsIsSet(true);
        this.allowAdditionalConf = allowAdditionalConf;
        setAllowAdditionalConfIsSet(true);
        this.allowReassign = allowReassign;
        setAllowReassignIsSet(true);
        this.generateNumber = generateNumber;
        setGenerateNumberIsSet(true);
        this.shareDocument = shareDocument;
        setShareDocumentIsSet(true);
        this.shareDocumentRevoke = shareDocumentRevoke;
        setShareDocumentRevokeIsSet(true);
        this.updateResponsible = updateResponsible;
        setUpdateResponsibleIsSet(true);
        this.updateSC = updateSC;
        setUpdateSCIsSet(true);
        this.allowRepeatReassign = allowRepeatReassign;
        setAllowRepeatReassignIsSet(true);
        this.attachmentSign = attachmentSign;
        setAttachmentSignIsSet(true);
        this.allowAdditionalAdminConf = allowAdditionalAdminConf;
        setAllowAdditionalAdminConfIsSet(true);
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public DocPermissions(DocPermissions other) {
        // Copying the bit field first carries over which booleans were assigned; the plain boolean
        // copies below do not touch it.
        __isset_bitfield = other.__isset_bitfield;
        // isSetActions is the non-null test, so other.actions is known to be non-null inside this
        // branch; a null list in other leaves this copy's actions null as well.
        if (other.isSetActions()) {
            List<StageLinkAction> __this__actions = new ArrayList<StageLinkAction>(other.actions.size());
            for (StageLinkAction other_element : other.actions) {
                // Each element goes through StageLinkAction's copy constructor instead of being
                // shared by reference, and the new ArrayList keeps the source order.
                __this__actions.add(new StageLinkAction(other_element));
            }
            this.actions = __this__actions;
        }
        this.onlineEdit = other.onlineEdit;
        this.onlineComment = other.onlineComment;
        this.editDoc = other.editDoc;
        this.attachmentAdd = other.attachmentAdd;
        this.attachmentDelete = other.attachmentDelete;
        this.changeContent = other.changeContent;
        this.addExecutors = other.addExecutors;
        this.allowAdditionalConf = other.allowAdditionalConf;
        this.allowReassign = other.allowReassign;
        this.generateNumber = other.generateNumber;
        this.shareDocument = other.shareDocument;
        this.shareDocumentRevoke = other.shareDocumentRevoke;
        this.updateResponsible = other.updateResponsible;
        this.updateSC = other.updateSC;
        this.allowRepeatReassign = other.allowRepeatReassign;
        // Same rule as for actions: a null exList in other stays null here, and a non-null one
        // gets a new list.
        if (other.isSetExList()) {
            List<PreconditionException> __this__exList = new ArrayList<PreconditionException>(other.exList.size());
            for (PreconditionException other_element : other.exList) {
                // Each PreconditionException is rebuilt through its copy constructor, so the
                // copied list does not share element objects with other.
                __this__exList.add(new PreconditionException(other_element));
            }
            this.exList = __this__exList;
        }
        this.attachmentSign = other.attachmentSign;
        this.allowAdditionalAdminConf = other.allowAdditionalAdminConf;
    }

    @Override
    public DocPermissions deepCopy() {
        // Delegates to the copying constructor, so the result is a separate object with its own
        // lists.
        return new DocPermissions(this);
    }

    @Override
    public void clear() {
        // Lists are dropped to null rather than emptied, so a list a caller got earlier from
        // getActions keeps its contents.
        this.actions = null;
        // Each boolean is unset and then reset to false, so after clear() both values and isset
        // bits match a new DocPermissions().
        setOnlineEditIsSet(false);
        this.onlineEdit = false;
        setOnlineCommentIsSet(false);
        this.onlineComment = false;
        setEditDocIsSet(false);
        this.editDoc = false;
        setAttachmentAddIsSet(false);
        this.attachmentAdd = false;
        setAttachmentDeleteIsSet(false);
        this.attachmentDelete = false;
        setChangeContentIsSet(false);
        this.changeContent = false;
        setAddExecutorsIsSet(false);
        this.addExecutors = false;
        setAllowAdditionalConfIsSet(false);
        this.allowAdditionalConf = false;
        setAllowReassignIsSet(false);
        this.allowReassign = false;
        setGenerateNumberIsSet(false);
        this.generateNumber = false;
        setShareDocumentIsSet(false);
        this.shareDocument = false;
        setShareDocumentRevokeIsSet(false);
        this.shareDocumentRevoke = false;
        setUpdateResponsibleIsSet(false);
        this.updateResponsible = false;
        setUpdateSCIsSet(false);
        this.updateSC = false;
        setAllowRepeatReassignIsSet(false);
        this.allowRepeatReassign = false;
        this.exList = null;
        setAttachmentSignIsSet(false);
        this.attachmentSign = false;
        setAllowAdditionalAdminConfIsSet(false);
        this.allowAdditionalAdminConf = false;
    }

    public int getActionsSize() {
        // Returns 0 both for a null list and for an empty one, so it cannot tell unset from empty;
        // isSetActions does that.
        return (this.actions == null) ? 0 : this.actions.size();
    }

    public java.util.Iterator<StageLinkAction> getActionsIterator() {
        // Returns null, not an empty iterator, when the list is unset, so callers must check
        // before iterating.
        return (this.actions == null) ? null : this.actions.iterator();
    }

    /**
     * Creates the list on first use, which also makes actions count as set; a null elem is added
     * to the list as it is.
     */
    public void addToActions(StageLinkAction elem) {
        if (this.actions == null) {
            this.actions = new ArrayList<StageLinkAction>();
        }
        this.actions.add(elem);
    }

    public List<StageLinkAction> getActions() {
        // Returns the live list, not a copy; changes made through it show up in this object and in
        // later writes.
        return this.actions;
    }

    public DocPermissions setActions(List<StageLinkAction> actions) {
        // Stores the caller's list by reference, and passing null makes the field unset. Returns
        // this so calls can be chained.
        this.actions = actions;
        return this;
    }

    public void unsetActions() {
        // Has the same effect as setActions(null) or setActionsIsSet(false).
        this.actions = null;
    }

    /** Returns true if field actions is set (has been assigned a value) and false otherwise */
    public boolean isSetActions() {
        return this.actions != null;
    }

    public void setActionsIsSet(boolean value) {
        // Only false has an effect: true cannot create a list, so a null actions stays unset. The
        // scheme readers call this with true after they have assigned the list, where it changes
        // nothing.
        if (!value) {
            this.actions = null;
        }
    }

    /**
     * Returns the stored value even when the isset bit is clear, for example after
     * unsetOnlineEdit().
     */
    public boolean isOnlineEdit() {
        return this.onlineEdit;
    }

    public DocPermissions setOnlineEdit(boolean onlineEdit) {
        // Assigning the value and setting its bit together lets the tuple scheme send the field,
        // since that scheme skips unset booleans. Returns this for chaining.
        this.onlineEdit = onlineEdit;
        setOnlineEditIsSet(true);
        return this;
    }

    public void unsetOnlineEdit() {
        // Clears only bit 0 of __isset_bitfield; the boolean keeps its value, which equals,
        // hashCode, toString and the standard scheme's write still use.
        __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __ONLINEEDIT_ISSET_ID);
    }

    /** Returns true if field onlineEdit is set (has been assigned a value) and false otherwise */
    public boolean isSetOnlineEdit() {
        // testBit reports whether bit 0 is on; true means assigned, even when the assigned value
        // is false.
        return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __ONLINEEDIT_ISSET_ID);
    }

    public void setOnlineEditIsSet(boolean value) {
        // setBit turns bit 0 on or off as value says and returns the new int, which is stored back
        // into __isset_bitfield.
        __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __ONLINEEDIT_ISSET_ID, value);
    }

    public boolean isOnlineComment() {
        return this.onlineComment;
    }

    public DocPermissions setOnlineComment(boolean onlineComment) {
        this.onlineComment = onlineComment;
        // Marking the bit here is what makes isSetOnlineComment true and lets the tuple scheme
        // send this value.
        setOnlineCommentIsSet(true);
        return this;
    }

    public void unsetOnlineComment() {
        // Clears bit 1 only; onlineComment keeps its current value.
        __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __ONLINECOMMENT_ISSET_ID);
    }

    /** Returns true if field onlineComment is set (has been assigned a value) and false otherwise */
    public boolean isSetOnlineComment() {
        return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __ONLINECOMMENT_ISSET_ID);
    }

    public void setOnlineCommentIsSet(boolean value) {
        // Works on bit 1 of __isset_bitfield; a bit field of 0 becomes 2 when value is true, and
        // other bits are left as they were.
        __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __ONLINECOMMENT_ISSET_ID, value);
    }

    public boolean isEditDoc() {
        return this.editDoc;
    }

    public DocPermissions setEditDoc(boolean editDoc) {
        this.editDoc = editDoc;
        setEditDocIsSet(true);
        return this;
    }

    public void unsetEditDoc() {
        // Clears bit 2 only, leaving editDoc's value as it was.
        __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __EDITDOC_ISSET_ID);
    }

    /** Returns true if field editDoc is set (has been assigned a value) and false otherwise */
    public boolean isSetEditDoc() {
        return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __EDITDOC_ISSET_ID);
    }

    public void setEditDocIsSet(boolean value) {
        // Works on bit 2 (value 4); from 0, setting gives 4, and clearing from 7 leaves 3.
        __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __EDITDOC_ISSET_ID, value);
    }

    public boolean isAttachmentAdd() {
        return this.attachmentAdd;
    }

    public DocPermissions setAttachmentAdd(boolean attachmentAdd) {
        this.attachmentAdd = attachmentAdd;
        // Sets bit 3 together with the value, keeping the two in step.
        setAttachmentAddIsSet(true);
        return this;
    }

    public void unsetAttachmentAdd() {
        __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __ATTACHMENTADD_ISSET_ID);
    }

    /** Returns true if field attachmentAdd is set (has been assigned a value) and false otherwise */
    public boolean isSetAttachmentAdd() {
        return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __ATTACHMENTADD_ISSET_ID);
    }

    public void setAttachmentAddIsSet(boolean value) {
        // Works on bit 3 (value 8); attachmentAdd's field id is 5, so the bit is not the id.
        __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __ATTACHMENTADD_ISSET_ID, value);
    }

    public boolean isAttachmentDelete() {
        return this.attachmentDelete;
    }

    public DocPermissions setAttachmentDelete(boolean attachmentDelete) {
        this.attachmentDelete = attachmentDelete;
        setAttachmentDeleteIsSet(true);
        return this;
    }

    public void unsetAttachmentDelete() {
        // Clears bit 4 only; attachmentDelete still returns its old value afterwards.
        __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __ATTACHMENTDELETE_ISSET_ID);
    }

    /** Returns true if field attachmentDelete is set (has been assigned a value) and false otherwise */
    public boolean isSetAttachmentDelete() {
        return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __ATTACHMENTDELETE_ISSET_ID);
    }

    public void setAttachmentDeleteIsSet(boolean value) {
        // Works on bit 4 (value 16), while the field id is 6 and the tuple position is 5.
        __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __ATTACHMENTDELETE_ISSET_ID, value);
    }

    public boolean isChangeContent() {
        return this.changeContent;
    }

    public DocPermissions setChangeContent(boolean changeContent) {
        this.changeContent = changeContent;
        setChangeContentIsSet(true);
        return this;
    }

    public void unsetChangeContent() {
        // Clears bit 5 only; the boolean value stays as it was.
        __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __CHANGECONTENT_ISSET_ID);
    }

    /** Returns true if field changeContent is set (has been assigned a value) and false otherwise */
    public boolean isSetChangeContent() {
        return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __CHANGECONTENT_ISSET_ID);
    }

    public void setChangeContentIsSet(boolean value) {
        // Works on bit 5 (value 32) for changeContent, field id 7.
        __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __CHANGECONTENT_ISSET_ID, value);
    }

    public boolean isAddExecutors() {
        return this.addExecutors;
    }

    public DocPermissions setAddExecutors(boolean addExecutors) {
        this.addExecutors = addExecutors;
        setAddExecutorsIsSet(true);
        return this;
    }

    public void unsetAddExecutors() {
        // Clears bit 6 only; addExecutors keeps its value.
        __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __ADDEXECUTORS_ISSET_ID);
    }

    /** Returns true if field addExecutors is set (has been assigned a value) and false otherwise */
    public boolean isSetAddExecutors() {
        return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __ADDEXECUTORS_ISSET_ID);
    }

    public void setAddExecutorsIsSet(boolean value) {
        // Works on bit 6 (value 64) for addExecutors, field id 8.
        __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __ADDEXECUTORS_ISSET_ID, value);
    }

    public boolean isAllowAdditionalConf() {
        return this.allowAdditionalConf;
    }

    public DocPermissions setAllowAdditionalConf(boolean allowAdditionalConf) {
        this.allowAdditionalConf = allowAdditionalConf;
        setAllowAdditionalConfIsSet(true);
        return this;
    }

    public void unsetAllowAdditionalConf() {
        // Clears bit 7 only; the stored value is kept.
        __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __ALLOWADDITIONALCONF_ISSET_ID);
    }

    /** Returns true if field allowAdditionalConf is set (has been assigned a value) and false otherwise */
    public boolean isSetAllowAdditionalConf() {
        return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __ALLOWADDITIONALCONF_ISSET_ID);
    }

    public void setAllowAdditionalConfIsSet(boolean value) {
        // Works on bit 7 (value 128) for allowAdditionalConf, field id 9.
        __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __ALLOWADDITIONALCONF_ISSET_ID, value);
    }

    public boolean isAllowReassign() {
        return this.allowReassign;
    }

    public DocPermissions setAllowReassign(boolean allowReassign) {
        this.allowReassign = allowReassign;
        setAllowReassignIsSet(true);
        return this;
    }

    public void unsetAllowReassign() {
        // Clears bit 8 only; allowReassign keeps its stored value.
        __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __ALLOWREASSIGN_ISSET_ID);
    }

    /** Returns true if field allowReassign is set (has been assigned a value) and false otherwise */
    public boolean isSetAllowReassign() {
        return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __ALLOWREASSIGN_ISSET_ID);
    }

    public void setAllowReassignIsSet(boolean value) {
        // Works on bit 8 (value 256), the first bit beyond the lowest byte of the bit field.
        __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __ALLOWREASSIGN_ISSET_ID, value);
    }

    public boolean isGenerateNumber() {
        return this.generateNumber;
    }

    public DocPermissions setGenerateNumber(boolean generateNumber) {
        this.generateNumber = generateNumber;
        setGenerateNumberIsSet(true);
        return this;
    }

    public void unsetGenerateNumber() {
        // Clears bit 9 only; the value stays in place.
        __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __GENERATENUMBER_ISSET_ID);
    }

    /** Returns true if field generateNumber is set (has been assigned a value) and false otherwise */
    public boolean isSetGenerateNumber() {
        return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __GENERATENUMBER_ISSET_ID);
    }

    public void setGenerateNumberIsSet(boolean value) {
        // Works on bit 9 (value 512) for generateNumber, field id 11.
        __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __GENERATENUMBER_ISSET_ID, value);
    }

    public boolean isShareDocument() {
        return this.shareDocument;
    }

    public DocPermissions setShareDocument(boolean shareDocument) {
        this.shareDocument = shareDocument;
        setShareDocumentIsSet(true);
        return this;
    }

    public void unsetShareDocument() {
        // Clears bit 10 only; shareDocument keeps its value.
        __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __SHAREDOCUMENT_ISSET_ID);
    }

    /** Returns true if field shareDocument is set (has been assigned a value) and false otherwise */
    public boolean isSetShareDocument() {
        return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __SHAREDOCUMENT_ISSET_ID);
    }

    public void setShareDocumentIsSet(boolean value) {
        // Works on bit 10 (value 1024) for shareDocument, field id 12.
        __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __SHAREDOCUMENT_ISSET_ID, value);
    }

    public boolean isShareDocumentRevoke() {
        return this.shareDocumentRevoke;
    }

    public DocPermissions setShareDocumentRevoke(boolean shareDocumentRevoke) {
        this.shareDocumentRevoke = shareDocumentRevoke;
        setShareDocumentRevokeIsSet(true);
        return this;
    }

    public void unsetShareDocumentRevoke() {
        // Clears bit 11 only; the stored boolean is kept.
        __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __SHAREDOCUMENTREVOKE_ISSET_ID);
    }

    /** Returns true if field shareDocumentRevoke is set (has been assigned a value) and false otherwise */
    public boolean isSetShareDocumentRevoke() {
        return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __SHAREDOCUMENTREVOKE_ISSET_ID);
    }

    public void setShareDocumentRevokeIsSet(boolean value) {
        // Works on bit 11 (value 2048) for shareDocumentRevoke, field id 13.
        __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __SHAREDOCUMENTREVOKE_ISSET_ID, value);
    }

    public boolean isUpdateResponsible() {
        return this.updateResponsible;
    }

    public DocPermissions setUpdateResponsible(boolean updateResponsible) {
        this.updateResponsible = updateResponsible;
        setUpdateResponsibleIsSet(true);
        return this;
    }

    public void unsetUpdateResponsible() {
        // Clears bit 12 only; updateResponsible keeps its value.
        __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __UPDATERESPONSIBLE_ISSET_ID);
    }

    /** Returns true if field updateResponsible is set (has been assigned a value) and false otherwise */
    public boolean isSetUpdateResponsible() {
        return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __UPDATERESPONSIBLE_ISSET_ID);
    }

    public void setUpdateResponsibleIsSet(boolean value) {
        // Works on bit 12 (value 4096) for updateResponsible, field id 14.
        __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __UPDATERESPONSIBLE_ISSET_ID, value);
    }

    public boolean isUpdateSC() {
        return this.updateSC;
    }

    public DocPermissions setUpdateSC(boolean updateSC) {
        this.updateSC = updateSC;
        setUpdateSCIsSet(true);
        return this;
    }

    public void unsetUpdateSC() {
        // Clears bit 13 only; updateSC keeps its stored value.
        __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __UPDATESC_ISSET_ID);
    }

    /** Returns true if field updateSC is set (has been assigned a value) and false otherwise */
    public boolean isSetUpdateSC() {
        return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __UPDATESC_ISSET_ID);
    }

    public void setUpdateSCIsSet(boolean value) {
        // Works on bit 13 (value 8192) for updateSC, field id 15.
        __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __UPDATESC_ISSET_ID, value);
    }

    public boolean isAllowRepeatReassign() {
        return this.allowRepeatReassign;
    }

    public DocPermissions setAllowRepeatReassign(boolean allowRepeatReassign) {
        this.allowRepeatReassign = allowRepeatReassign;
        setAllowRepeatReassignIsSet(true);
        return this;
    }

    public void unsetAllowRepeatReassign() {
        // Clears bit 14 only; allowRepeatReassign keeps its value.
        __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __ALLOWREPEATREASSIGN_ISSET_ID);
    }

    /** Returns true if field allowRepeatReassign is set (has been assigned a value) and false otherwise */
    public boolean isSetAllowRepeatReassign() {
        return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __ALLOWREPEATREASSIGN_ISSET_ID);
    }

    public void setAllowRepeatReassignIsSet(boolean value) {
        // Works on bit 14 (value 16384) for allowRepeatReassign, field id 16.
        __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __ALLOWREPEATREASSIGN_ISSET_ID, value);
    }

    public int getExListSize() {
        // Returns 0 for both a null and an empty exList; isSetExList tells them apart.
        return (this.exList == null) ? 0 : this.exList.size();
    }

    public java.util.Iterator<PreconditionException> getExListIterator() {
        // Returns null when exList is unset, so callers must check before iterating.
        return (this.exList == null) ? null : this.exList.iterator();
    }

    /**
     * Creates the list on the first add, which makes exList count as set.
     */
    public void addToExList(PreconditionException elem) {
        if (this.exList == null) {
            this.exList = new ArrayList<PreconditionException>();
        }
        this.exList.add(elem);
    }

    public List<PreconditionException> getExList() {
        // Returns the live list, so edits through it change this object directly.
        return this.exList;
    }

    public DocPermissions setExList(List<PreconditionException> exList) {
        // Stores the list by reference with no isset bit to update, since the list's nullness is
        // its set state; null unsets it.
        this.exList = exList;
        return this;
    }

    public void unsetExList() {
        // Has the same effect as setExList(null).
        this.exList = null;
    }

    /** Returns true if field exList is set (has been assigned a value) and false otherwise */
    public boolean isSetExList() {
        return this.exList != null;
    }

    public void setExListIsSet(boolean value) {
        // Only false has an effect; true cannot create a list, so a null exList stays unset.
        if (!value) {
            this.exList = null;
        }
    }

    public boolean isAttachmentSign() {
        return this.attachmentSign;
    }

    public DocPermissions setAttachmentSign(boolean attachmentSign) {
        this.attachmentSign = attachmentSign;
        setAttachmentSignIsSet(true);
        return this;
    }

    public void unsetAttachmentSign() {
        // Clears bit 15 only; attachmentSign keeps its value.
        __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __ATTACHMENTSIGN_ISSET_ID);
    }

    /** Returns true if field attachmentSign is set (has been assigned a value) and false otherwise */
    public boolean isSetAttachmentSign() {
        return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __ATTACHMENTSIGN_ISSET_ID);
    }

    public void setAttachmentSignIsSet(boolean value) {
        // Works on bit 15 (value 32768) for attachmentSign, field id 18.
        __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __ATTACHMENTSIGN_ISSET_ID, value);
    }

    public boolean isAllowAdditionalAdminConf() {
        return this.allowAdditionalAdminConf;
    }

    public DocPermissions setAllowAdditionalAdminConf(boolean allowAdditionalAdminConf) {
        this.allowAdditionalAdminConf = allowAdditionalAdminConf;
        setAllowAdditionalAdminConfIsSet(true);
        return this;
    }

    public void unsetAllowAdditionalAdminConf() {
        // Clears bit 16 only; allowAdditionalAdminConf keeps its value.
        __isset_bitfield = org.apache.thrift.EncodingUtils.clearBit(__isset_bitfield, __ALLOWADDITIONALADMINCONF_ISSET_ID);
    }

    /** Returns true if field allowAdditionalAdminConf is set (has been assigned a value) and false otherwise */
    public boolean isSetAllowAdditionalAdminConf() {
        return org.apache.thrift.EncodingUtils.testBit(__isset_bitfield, __ALLOWADDITIONALADMINCONF_ISSET_ID);
    }

    public void setAllowAdditionalAdminConfIsSet(boolean value) {
        // Works on bit 16 (value 65536), the highest bit in use; with all seventeen booleans set
        // the bit field reads 131071.
        __isset_bitfield = org.apache.thrift.EncodingUtils.setBit(__isset_bitfield, __ALLOWADDITIONALADMINCONF_ISSET_ID, value);
    }

    /**
     * Generic setter keyed by _Fields: a null value unsets the field, and any other value is cast
     * to the field's type. A non-Boolean value for a boolean field throws ClassCastException, and
     * a null field throws NullPointerException from the switch.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ACTIONS:
                if (value == null) {
                    unsetActions();
                } else {
                    // The cast cannot check element types at runtime, so a list of another element
                    // type is stored and fails only when its elements are used; the list is kept
                    // by reference.
                    setActions((List<StageLinkAction>)value);
                }
                break;

            case ONLINE_EDIT:
                if (value == null) {
                    unsetOnlineEdit();
                } else {
                    // The Boolean is unboxed for the call, and the setter marks the field set.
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

            case EDIT_DOC:
                if (value == null) {
                    unsetEditDoc();
                } else {
                    setEditDoc((Boolean)value);
                }
                break;

            case ATTACHMENT_ADD:
                if (value == null) {
                    unsetAttachmentAdd();
                } else {
                    setAttachmentAdd((Boolean)value);
                }
                break;

            case ATTACHMENT_DELETE:
                if (value == null) {
                    unsetAttachmentDelete();
                } else {
                    setAttachmentDelete((Boolean)value);
                }
                break;

            case CHANGE_CONTENT:
                if (value == null) {
                    unsetChangeContent();
                } else {
                    setChangeContent((Boolean)value);
                }
                break;

            case ADD_EXECUTORS:
                if (value == null) {
                    unsetAddExecutors();
                } else {
                    setAddExecutors((Boolean)value);
                }
                break;

            case ALLOW_ADDITIONAL_CONF:
                if (value == null) {
                    unsetAllowAdditionalConf();
                } else {
                    setAllowAdditionalConf((Boolean)value);
                }
                break;

            case ALLOW_REASSIGN:
                if (value == null) {
                    unsetAllowReassign();
                } else {
                    setAllowReassign((Boolean)value);
                }
                break;

            case GENERATE_NUMBER:
                if (value == null) {
                    unsetGenerateNumber();
                } else {
                    setGenerateNumber((Boolean)value);
                }
                break;

            case SHARE_DOCUMENT:
                if (value == null) {
                    unsetShareDocument();
                } else {
                    setShareDocument((Boolean)value);
                }
                break;

            case SHARE_DOCUMENT_REVOKE:
                if (value == null) {
                    unsetShareDocumentRevoke();
                } else {
                    setShareDocumentRevoke((Boolean)value);
                }
                break;

            case UPDATE_RESPONSIBLE:
                if (value == null) {
                    unsetUpdateResponsible();
                } else {
                    setUpdateResponsible((Boolean)value);
                }
                break;

            case UPDATE_SC:
                if (value == null) {
                    unsetUpdateSC();
                } else {
                    setUpdateSC((Boolean)value);
                }
                break;

            case ALLOW_REPEAT_REASSIGN:
                if (value == null) {
                    unsetAllowRepeatReassign();
                } else {
                    setAllowRepeatReassign((Boolean)value);
                }
                break;

            case EX_LIST:
                if (value == null) {
                    unsetExList();
                } else {
                    // Same unchecked cast as for actions; the list is stored as given.
                    setExList((List<PreconditionException>)value);
                }
                break;

            case ATTACHMENT_SIGN:
                if (value == null) {
                    unsetAttachmentSign();
                } else {
                    setAttachmentSign((Boolean)value);
                }
                break;

            case ALLOW_ADDITIONAL_ADMIN_CONF:
                if (value == null) {
                    unsetAllowAdditionalAdminConf();
                } else {
                    setAllowAdditionalAdminConf((Boolean)value);
                }
                break;

        }
    }

    /**
     * Booleans come back boxed as Boolean, and lists come back as the live list or null when
     * unset. A null field makes the switch throw NullPointerException.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ACTIONS:
                return getActions();

            case ONLINE_EDIT:
                // Returns the value even for an unset boolean; isSet reports the isset state.
                return isOnlineEdit();

            case ONLINE_COMMENT:
                return isOnlineComment();

            case EDIT_DOC:
                return isEditDoc();

            case ATTACHMENT_ADD:
                return isAttachmentAdd();

            case ATTACHMENT_DELETE:
                return isAttachmentDelete();

            case CHANGE_CONTENT:
                return isChangeContent();

            case ADD_EXECUTORS:
                return isAddExecutors();

            case ALLOW_ADDITIONAL_CONF:
                return isAllowAdditionalConf();

            case ALLOW_REASSIGN:
                return isAllowReassign();

            case GENERATE_NUMBER:
                return isGenerateNumber();

            case SHARE_DOCUMENT:
                return isShareDocument();

            case SHARE_DOCUMENT_REVOKE:
                return isShareDocumentRevoke();

            case UPDATE_RESPONSIBLE:
                return isUpdateResponsible();

            case UPDATE_SC:
                return isUpdateSC();

            case ALLOW_REPEAT_REASSIGN:
                return isAllowRepeatReassign();

            case EX_LIST:
                return getExList();

            case ATTACHMENT_SIGN:
                return isAttachmentSign();

            case ALLOW_ADDITIONAL_ADMIN_CONF:
                return isAllowAdditionalAdminConf();

        }
        // Reached only for a constant without a case; every one of the nineteen constants has a
        // case.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // A null field gives IllegalArgumentException here, while getFieldValue and setFieldValue
        // would get a NullPointerException from their switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ACTIONS:
                return isSetActions();
            case ONLINE_EDIT:
                return isSetOnlineEdit();
            case ONLINE_COMMENT:
                return isSetOnlineComment();
            case EDIT_DOC:
                return isSetEditDoc();
            case ATTACHMENT_ADD:
                return isSetAttachmentAdd();
            case ATTACHMENT_DELETE:
                return isSetAttachmentDelete();
            case CHANGE_CONTENT:
                return isSetChangeContent();
            case ADD_EXECUTORS:
                return isSetAddExecutors();
            case ALLOW_ADDITIONAL_CONF:
                return isSetAllowAdditionalConf();
            case ALLOW_REASSIGN:
                return isSetAllowReassign();
            case GENERATE_NUMBER:
                return isSetGenerateNumber();
            case SHARE_DOCUMENT:
                return isSetShareDocument();
            case SHARE_DOCUMENT_REVOKE:
                return isSetShareDocumentRevoke();
            case UPDATE_RESPONSIBLE:
                return isSetUpdateResponsible();
            case UPDATE_SC:
                return isSetUpdateSC();
            case ALLOW_REPEAT_REASSIGN:
                return isSetAllowRepeatReassign();
            case EX_LIST:
                return isSetExList();
            case ATTACHMENT_SIGN:
                return isSetAttachmentSign();
            case ALLOW_ADDITIONAL_ADMIN_CONF:
                return isSetAllowAdditionalAdminConf();
        }
        // Reached only for a constant without a case; all nineteen are covered.
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Accepts any Object, returns false for null or another type, and otherwise hands off to
        // the typed overload.
        if (that == null)
            return false;
        if (that instanceof DocPermissions)
            return this.equals((DocPermissions)that);
        return false;
    }

    public boolean equals(DocPermissions that) {
        if (that == null)
            return false;
        // The same-reference check skips walking both lists.
        if (this == that)
            return true;

        // For lists, presence means non-null: both null counts as a match, exactly one null as a
        // mismatch, and otherwise the lists are compared.
        boolean this_present_actions = true && this.isSetActions();
        boolean that_present_actions = true && that.isSetActions();
        if (this_present_actions || that_present_actions) {
            if (!(this_present_actions && that_present_actions))
                return false;
            // List.equals compares size and then elements in order with their own equals, so the
            // same actions in another order are unequal.
            if (!this.actions.equals(that.actions))
                return false;
        }

        // Booleans are always treated as present, so only values are compared and the isset bits
        // play no part here; an unset false equals a set false.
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

        boolean this_present_editDoc = true;
        boolean that_present_editDoc = true;
        if (this_present_editDoc || that_present_editDoc) {
            if (!(this_present_editDoc && that_present_editDoc))
                return false;
            if (this.editDoc != that.editDoc)
                return false;
        }

        boolean this_present_attachmentAdd = true;
        boolean that_present_attachmentAdd = true;
        if (this_present_attachmentAdd || that_present_attachmentAdd) {
            if (!(this_present_attachmentAdd && that_present_attachmentAdd))
                return false;
            if (this.attachmentAdd != that.attachmentAdd)
                return false;
        }

        boolean this_present_attachmentDelete = true;
        boolean that_present_attachmentDelete = true;
        if (this_present_attachmentDelete || that_present_attachmentDelete) {
            if (!(this_present_attachmentDelete && that_present_attachmentDelete))
                return false;
            if (this.attachmentDelete != that.attachmentDelete)
                return false;
        }

        boolean this_present_changeContent = true;
        boolean that_present_changeContent = true;
        if (this_present_changeContent || that_present_changeContent) {
            if (!(this_present_changeContent && that_present_changeContent))
                return false;
            if (this.changeContent != that.changeContent)
                return false;
        }

        boolean this_present_addExecutors = true;
        boolean that_present_addExecutors = true;
        if (this_present_addExecutors || that_present_addExecutors) {
            if (!(this_present_addExecutors && that_present_addExecutors))
                return false;
            if (this.addExecutors != that.addExecutors)
                return false;
        }

        boolean this_present_allowAdditionalConf = true;
        boolean that_present_allowAdditionalConf = true;
        if (this_present_allowAdditionalConf || that_present_allowAdditionalConf) {
            if (!(this_present_allowAdditionalConf && that_present_allowAdditionalConf))
                return false;
            if (this.allowAdditionalConf != that.allowAdditionalConf)
                return false;
        }

        boolean this_present_allowReassign = true;
        boolean that_present_allowReassign = true;
        if (this_present_allowReassign || that_present_allowReassign) {
            if (!(this_present_allowReassign && that_present_allowReassign))
                return false;
            if (this.allowReassign != that.allowReassign)
                return false;
        }

        boolean this_present_generateNumber = true;
        boolean that_present_generateNumber = true;
        if (this_present_generateNumber || that_present_generateNumber) {
            if (!(this_present_generateNumber && that_present_generateNumber))
                return false;
            if (this.generateNumber != that.generateNumber)
                return false;
        }

        boolean this_present_shareDocument = true;
        boolean that_present_shareDocument = true;
        if (this_present_shareDocument || that_present_shareDocument) {
            if (!(this_present_shareDocument && that_present_shareDocument))
                return false;
            if (this.shareDocument != that.shareDocument)
                return false;
        }

        boolean this_present_shareDocumentRevoke = true;
        boolean that_present_shareDocumentRevoke = true;
        if (this_present_shareDocumentRevoke || that_present_shareDocumentRevoke) {
            if (!(this_present_shareDocumentRevoke && that_present_shareDocumentRevoke))
                return false;
            if (this.shareDocumentRevoke != that.shareDocumentRevoke)
                return false;
        }

        boolean this_present_updateResponsible = true;
        boolean that_present_updateResponsible = true;
        if (this_present_updateResponsible || that_present_updateResponsible) {
            if (!(this_present_updateResponsible && that_present_updateResponsible))
                return false;
            if (this.updateResponsible != that.updateResponsible)
                return false;
        }

        boolean this_present_updateSC = true;
        boolean that_present_updateSC = true;
        if (this_present_updateSC || that_present_updateSC) {
            if (!(this_present_updateSC && that_present_updateSC))
                return false;
            if (this.updateSC != that.updateSC)
                return false;
        }

        boolean this_present_allowRepeatReassign = true;
        boolean that_present_allowRepeatReassign = true;
        if (this_present_allowRepeatReassign || that_present_allowRepeatReassign) {
            if (!(this_present_allowRepeatReassign && that_present_allowRepeatReassign))
                return false;
            if (this.allowRepeatReassign != that.allowRepeatReassign)
                return false;
        }

        // exList follows the same presence rule as actions: equal when both are null, unequal when
        // only one is.
        boolean this_present_exList = true && this.isSetExList();
        boolean that_present_exList = true && that.isSetExList();
        if (this_present_exList || that_present_exList) {
            if (!(this_present_exList && that_present_exList))
                return false;
            // Element order matters here too, since List.equals walks both lists in step.
            if (!this.exList.equals(that.exList))
                return false;
        }

        boolean this_present_attachmentSign = true;
        boolean that_present_attachmentSign = true;
        if (this_present_attachmentSign || that_present_attachmentSign) {
            if (!(this_present_attachmentSign && that_present_attachmentSign))
                return false;
            if (this.attachmentSign != that.attachmentSign)
                return false;
        }

        boolean this_present_allowAdditionalAdminConf = true;
        boolean that_present_allowAdditionalAdminConf = true;
        if (this_present_allowAdditionalAdminConf || that_present_allowAdditionalAdminConf) {
            if (!(this_present_allowAdditionalAdminConf && that_present_allowAdditionalAdminConf))
                return false;
            if (this.allowAdditionalAdminConf != that.allowAdditionalAdminConf)
                return false;
        }

        // Reaching this line means every field matched.
        return true;
    }

    @Override
    public int hashCode() {
        // Combines fields in id order with the multiplier 8191, adding 131071 for a true boolean
        // or a present list and 524287 for false or absent; a present list then also mixes in its
        // own hashCode. Like equals, it ignores the boolean isset bits.
        int hashCode = 1;

        // Example: with actions unset the first step gives 1 * 8191 + 524287 = 532478; if
        // onlineEdit is true the next step gives 532478 * 8191 + 131071, which passes the int
        // range and wraps to 66691073, since Java int arithmetic wraps without error.
        hashCode = hashCode * 8191 + ((isSetActions()) ? 131071 : 524287);
        // The list's own hashCode is added only when it is present; a null list and an empty one
        // still differ through the present or absent marker.
        if (isSetActions())
            hashCode = hashCode * 8191 + actions.hashCode();

        hashCode = hashCode * 8191 + ((onlineEdit) ? 131071 : 524287);

        hashCode = hashCode * 8191 + ((onlineComment) ? 131071 : 524287);

        hashCode = hashCode * 8191 + ((editDoc) ? 131071 : 524287);

        hashCode = hashCode * 8191 + ((attachmentAdd) ? 131071 : 524287);

        hashCode = hashCode * 8191 + ((attachmentDelete) ? 131071 : 524287);

        hashCode = hashCode * 8191 + ((changeContent) ? 131071 : 524287);

        hashCode = hashCode * 8191 + ((addExecutors) ? 131071 : 524287);

        hashCode = hashCode * 8191 + ((allowAdditionalConf) ? 131071 : 524287);

        hashCode = hashCode * 8191 + ((allowReassign) ? 131071 : 524287);

        hashCode = hashCode * 8191 + ((generateNumber) ? 131071 : 524287);

        hashCode = hashCode * 8191 + ((shareDocument) ? 131071 : 524287);

        hashCode = hashCode * 8191 + ((shareDocumentRevoke) ? 131071 : 524287);

        hashCode = hashCode * 8191 + ((updateResponsible) ? 131071 : 524287);

        hashCode = hashCode * 8191 + ((updateSC) ? 131071 : 524287);

        hashCode = hashCode * 8191 + ((allowRepeatReassign) ? 131071 : 524287);

        // exList gets the same presence marker and, when present, its own hashCode.
        hashCode = hashCode * 8191 + ((isSetExList()) ? 131071 : 524287);
        if (isSetExList())
            hashCode = hashCode * 8191 + exList.hashCode();

        hashCode = hashCode * 8191 + ((attachmentSign) ? 131071 : 524287);

        hashCode = hashCode * 8191 + ((allowAdditionalAdminConf) ? 131071 : 524287);

        return hashCode;
    }

    @Override
    public int compareTo(DocPermissions other) {
        // Objects of another runtime class, such as a subclass, are ordered by class name; a null
        // other throws NullPointerException at other.getClass().
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;

        // Each field is compared first by isset state and then, when set, by value; Boolean
        // ordering puts false before true. Example: actions null here and non-null in other gives
        // false.compareTo(true) = -1, so this object sorts first.
        lastComparison = Boolean.valueOf(isSetActions()).compareTo(other.isSetActions());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // The value is compared only when this side is set, which after the check above means both
        // sides are set.
        if (isSetActions()) {
            // Lists are compared through Thrift's TBaseHelper, and the first nonzero result ends
            // the comparison.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.actions, other.actions);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Booleans too are ordered by their isset bit before their value, so an unset onlineEdit
        // sorts before a set one whatever the two values are.
        lastComparison = Boolean.valueOf(isSetOnlineEdit()).compareTo(other.isSetOnlineEdit());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOnlineEdit()) {
            // For the values themselves, false sorts before true.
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
        lastComparison = Boolean.valueOf(isSetEditDoc()).compareTo(other.isSetEditDoc());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetEditDoc()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.editDoc, other.editDoc);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAttachmentAdd()).compareTo(other.isSetAttachmentAdd());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAttachmentAdd()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.attachmentAdd, other.attachmentAdd);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAttachmentDelete()).compareTo(other.isSetAttachmentDelete());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAttachmentDelete()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.attachmentDelete, other.attachmentDelete);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetChangeContent()).compareTo(other.isSetChangeContent());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetChangeContent()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.changeContent, other.changeContent);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAddExecutors()).compareTo(other.isSetAddExecutors());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAddExecutors()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.addExecutors, other.addExecutors);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAllowAdditionalConf()).compareTo(other.isSetAllowAdditionalConf());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAllowAdditionalConf()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.allowAdditionalConf, other.allowAdditionalConf);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAllowReassign()).compareTo(other.isSetAllowReassign());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAllowReassign()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.allowReassign, other.allowReassign);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetGenerateNumber()).compareTo(other.isSetGenerateNumber());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetGenerateNumber()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.generateNumber, other.generateNumber);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetShareDocument()).compareTo(other.isSetShareDocument());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShareDocument()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.shareDocument, other.shareDocument);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetShareDocumentRevoke()).compareTo(other.isSetShareDocumentRevoke());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetShareDocumentRevoke()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.shareDocumentRevoke, other.shareDocumentRevoke);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUpdateResponsible()).compareTo(other.isSetUpdateResponsible());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUpdateResponsible()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.updateResponsible, other.updateResponsible);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUpdateSC()).compareTo(other.isSetUpdateSC());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUpdateSC()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.updateSC, other.updateSC);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAllowRepeatReassign()).compareTo(other.isSetAllowRepeatReassign());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAllowRepeatReassign()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.allowRepeatReassign, other.allowRepeatReassign);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // exList is checked the same way, by nullness first and then by contents.
        lastComparison = Boolean.valueOf(isSetExList()).compareTo(other.isSetExList());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExList()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.exList, other.exList);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAttachmentSign()).compareTo(other.isSetAttachmentSign());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAttachmentSign()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.attachmentSign, other.attachmentSign);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAllowAdditionalAdminConf()).compareTo(other.isSetAllowAdditionalAdminConf());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAllowAdditionalAdminConf()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.allowAdditionalAdminConf, other.allowAdditionalAdminConf);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero means every field matched in both isset state and value.
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // Returns null for an id with no field, as findByThriftId does.
        return _Fields.findByThriftId(fieldId);
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // scheme(iprot) picks the standard or tuple reader from the protocol; the reader fills
        // this object in place, so fields missing from the input keep their current values.
        scheme(iprot).read(iprot, this);
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        // Writes through the scheme that matches the protocol, so the bytes are field-tagged or
        // tuple-packed depending on the protocol passed in.
        scheme(oprot).write(oprot, this);
    }

    @Override
    public String toString() {
        // Lists appear only when set, while every boolean is printed whether or not its bit is
        // set; for a new object the text starts DocPermissions(onlineEdit:false,
        // onlineComment:false and ends allowAdditionalAdminConf:false).
        StringBuilder sb = new StringBuilder("DocPermissions(");
        boolean first = true;

        if (isSetActions()) {
            sb.append("actions:");
            if (this.actions == null) {
                sb.append("null");
            } else {
                sb.append(this.actions);
            }
            first = false;
        }
        // first is still true only when actions was skipped, so no comma goes before onlineEdit;
        // every later entry follows at least onlineEdit and gets a separator.
        if (!first) sb.append(", ");
        sb.append("onlineEdit:");
        sb.append(this.onlineEdit);
        first = false;
        if (!first) sb.append(", ");
        sb.append("onlineComment:");
        sb.append(this.onlineComment);
        first = false;
        if (!first) sb.append(", ");
        sb.append("editDoc:");
        sb.append(this.editDoc);
        first = false;
        if (!first) sb.append(", ");
        sb.append("attachmentAdd:");
        sb.append(this.attachmentAdd);
        first = false;
        if (!first) sb.append(", ");
        sb.append("attachmentDelete:");
        sb.append(this.attachmentDelete);
        first = false;
        if (!first) sb.append(", ");
        sb.append("changeContent:");
        sb.append(this.changeContent);
        first = false;
        if (!first) sb.append(", ");
        sb.append("addExecutors:");
        sb.append(this.addExecutors);
        first = false;
        if (!first) sb.append(", ");
        sb.append("allowAdditionalConf:");
        sb.append(this.allowAdditionalConf);
        first = false;
        if (!first) sb.append(", ");
        sb.append("allowReassign:");
        sb.append(this.allowReassign);
        first = false;
        if (!first) sb.append(", ");
        sb.append("generateNumber:");
        sb.append(this.generateNumber);
        first = false;
        if (!first) sb.append(", ");
        sb.append("shareDocument:");
        sb.append(this.shareDocument);
        first = false;
        if (!first) sb.append(", ");
        sb.append("shareDocumentRevoke:");
        sb.append(this.shareDocumentRevoke);
        first = false;
        if (!first) sb.append(", ");
        sb.append("updateResponsible:");
        sb.append(this.updateResponsible);
        first = false;
        if (!first) sb.append(", ");
        sb.append("updateSC:");
        sb.append(this.updateSC);
        first = false;
        if (!first) sb.append(", ");
        sb.append("allowRepeatReassign:");
        sb.append(this.allowRepeatReassign);
        first = false;
        // exList is printed only when set, between allowRepeatReassign and attachmentSign.
        if (isSetExList()) {
            if (!first) sb.append(", ");
            sb.append("exList:");
            if (this.exList == null) {
                sb.append("null");
            } else {
                sb.append(this.exList);
            }
            first = false;
        }
        if (!first) sb.append(", ");
        sb.append("attachmentSign:");
        sb.append(this.attachmentSign);
        first = false;
        if (!first) sb.append(", ");
        sb.append("allowAdditionalAdminConf:");
        sb.append(this.allowAdditionalAdminConf);
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Holds no checks: no field is required, so any mix of set and unset values passes; the
     * standard scheme calls it before writing and after reading.
     */
    public void validate() throws org.apache.thrift.TException {
    }

    /**
     * Java serialization hook: instead of the default field-by-field form, the object goes out as
     * Thrift compact protocol bytes on the serialization stream, using the standard scheme because
     * the compact protocol reports StandardScheme.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            // A Thrift failure is wrapped so it surfaces as the IOException the serialization hook
            // is allowed to throw.
            throw new java.io.IOException(te);
        }
    }

    /**
     * Reads back what writeObject wrote; zeroing the bit field first leaves only booleans found in
     * the stream marked set.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // reset isset flags before reading
            __isset_bitfield = 0;
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            // Thrift errors are rethrown as IOException with the original as the cause.
            throw new java.io.IOException(te);
        }
    }

    /**
     * Chooses a scheme by the protocol's declared scheme class: protocols reporting
     * StandardScheme, such as binary and compact, get the field-tagged format, and any other, such
     * as TTupleProtocol, gets the tuple format. The unchecked generic return lets read and write
     * use the result directly.
     */
    private static <S extends org.apache.thrift.scheme.IScheme> S scheme(org.apache.thrift.protocol.TProtocol proto) {
        return (org.apache.thrift.scheme.StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
    }

    /**
     * Builds a new standard scheme on each getScheme call; the factory itself is the shared static
     * instance.
     */
    private static class DocPermissionsStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        public DocPermissionsStandardScheme getScheme() {
            return new DocPermissionsStandardScheme();
        }
    }

    private static class DocPermissionsStandardScheme extends org.apache.thrift.scheme.StandardScheme<DocPermissions> {

        /**
         * Reads a field-tagged struct by looping over field headers until STOP, dispatching on the
         * id and assigning both value and isset state. An unknown id or an unexpected wire type is
         * skipped with TProtocolUtil.skip, so input carrying extra or retyped fields still parses.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, DocPermissions struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // STOP is the marker the writer puts after the last field, and it is the only way
                // out of the loop.
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ACTIONS
                        // The type check covers a peer that sends id 1 with another type; that
                        // value is skipped rather than misread as a list.
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList _list250 = iprot.readListBegin();
                                // The list is pre-sized from the count in the list header; a count
                                // of 0 still gives an empty list, which counts as set.
                                struct.actions = new ArrayList<StageLinkAction>(_list250.size);
                                StageLinkAction _elem251;
                                for (int _i252 = 0; _i252 < _list250.size; ++_i252) {
                                    // Each element is a fresh StageLinkAction that reads itself
                                    // from the same protocol, consuming just its own part of the
                                    // input.
                                    _elem251 = new StageLinkAction();
                                    _elem251.read(iprot);
                                    struct.actions.add(_elem251);
                                }
                                // readListEnd closes the list before the next field header is
                                // read.
                                iprot.readListEnd();
                            }
                            // Has no effect for true, since setActionsIsSet acts only on false;
                            // the non-null list already marks the field set.
                            struct.setActionsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // ONLINE_EDIT
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            // The value and then its isset bit are stored; without the bit the
                            // tuple scheme would leave this field out when writing.
                            struct.onlineEdit = iprot.readBool();
                            struct.setOnlineEditIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // ONLINE_COMMENT
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.onlineComment = iprot.readBool();
                            struct.setOnlineCommentIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // EDIT_DOC
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.editDoc = iprot.readBool();
                            struct.setEditDocIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // ATTACHMENT_ADD
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.attachmentAdd = iprot.readBool();
                            struct.setAttachmentAddIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // ATTACHMENT_DELETE
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.attachmentDelete = iprot.readBool();
                            struct.setAttachmentDeleteIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // CHANGE_CONTENT
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.changeContent = iprot.readBool();
                            struct.setChangeContentIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // ADD_EXECUTORS
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.addExecutors = iprot.readBool();
                            struct.setAddExecutorsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // ALLOW_ADDITIONAL_CONF
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.allowAdditionalConf = iprot.readBool();
                            struct.setAllowAdditionalConfIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // ALLOW_REASSIGN
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            // allowReassign is field id 10 here, isset bit 8 and tuple position 9;
                            // the three numberings differ and each must stay consistent.
                            struct.allowReassign = iprot.readBool();
                            struct.setAllowReassignIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // GENERATE_NUMBER
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.generateNumber = iprot.readBool();
                            struct.setGenerateNumberIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: // SHARE_DOCUMENT
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.shareDocument = iprot.readBool();
                            struct.setShareDocumentIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 13: // SHARE_DOCUMENT_REVOKE
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.shareDocumentRevoke = iprot.readBool();
                            struct.setShareDocumentRevokeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 14: // UPDATE_RESPONSIBLE
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.updateResponsible = iprot.readBool();
                            struct.setUpdateResponsibleIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 15: // UPDATE_SC
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.updateSC = iprot.readBool();
                            struct.setUpdateSCIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 16: // ALLOW_REPEAT_REASSIGN
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.allowRepeatReassign = iprot.readBool();
                            struct.setAllowRepeatReassignIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 17: // EX_LIST
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList _list253 = iprot.readListBegin();
                                // A count of 0 in the header yields an empty list that still
                                // counts as set.
                                struct.exList = new ArrayList<PreconditionException>(_list253.size);
                                PreconditionException _elem254;
                                for (int _i255 = 0; _i255 < _list253.size; ++_i255) {
                                    _elem254 = new PreconditionException();
                                    // Each PreconditionException reads its own fields from the
                                    // same protocol before being added.
                                    _elem254.read(iprot);
                                    struct.exList.add(_elem254);
                                }
                                iprot.readListEnd();
                            }
                            // Has no effect for true; the assignment of the new list above is what
                            // marks exList set.
                            struct.setExListIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 18: // ATTACHMENT_SIGN
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.attachmentSign = iprot.readBool();
                            struct.setAttachmentSignIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 19: // ALLOW_ADDITIONAL_ADMIN_CONF
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.allowAdditionalAdminConf = iprot.readBool();
                            struct.setAllowAdditionalAdminConfIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        // Ids without a case are skipped whole, which keeps the stream aligned for
                        // the next field header.
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                // readFieldEnd runs after every field, including skipped ones, to keep protocol
                // state balanced.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Checks the filled struct after reading; since validate holds no checks, any
            // combination of fields is accepted.
            struct.validate();
        }

        /**
         * Writes the fields in ascending id order, each behind a header with its id and type, and
         * ends with the STOP marker the reader's loop waits for.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot, DocPermissions struct) throws org.apache.thrift.TException {
            // Validation runs before anything is written, so a failure leaves the output
            // untouched.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // A list is written only when non-null, so an unset list leaves no bytes at all; the
            // inner isSetActions repeats the same null test.
            if (struct.actions != null) {
                if (struct.isSetActions()) {
                    oprot.writeFieldBegin(ACTIONS_FIELD_DESC);
                    {
                        // The list header records STRUCT as the element type plus the current
                        // size; the reader trusts that count to know how many elements follow.
                        oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.actions.size()));
                        for (StageLinkAction _iter256 : struct.actions) {
                            _iter256.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            // All seventeen booleans are written whether or not their bits are set, so an unset
            // boolean goes out as its current value and arrives marked set on the reading side.
            oprot.writeFieldBegin(ONLINE_EDIT_FIELD_DESC);
            oprot.writeBool(struct.onlineEdit);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ONLINE_COMMENT_FIELD_DESC);
            oprot.writeBool(struct.onlineComment);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(EDIT_DOC_FIELD_DESC);
            oprot.writeBool(struct.editDoc);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ATTACHMENT_ADD_FIELD_DESC);
            oprot.writeBool(struct.attachmentAdd);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ATTACHMENT_DELETE_FIELD_DESC);
            oprot.writeBool(struct.attachmentDelete);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(CHANGE_CONTENT_FIELD_DESC);
            oprot.writeBool(struct.changeContent);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ADD_EXECUTORS_FIELD_DESC);
            oprot.writeBool(struct.addExecutors);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ALLOW_ADDITIONAL_CONF_FIELD_DESC);
            oprot.writeBool(struct.allowAdditionalConf);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ALLOW_REASSIGN_FIELD_DESC);
            oprot.writeBool(struct.allowReassign);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(GENERATE_NUMBER_FIELD_DESC);
            oprot.writeBool(struct.generateNumber);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(SHARE_DOCUMENT_FIELD_DESC);
            oprot.writeBool(struct.shareDocument);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(SHARE_DOCUMENT_REVOKE_FIELD_DESC);
            oprot.writeBool(struct.shareDocumentRevoke);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(UPDATE_RESPONSIBLE_FIELD_DESC);
            oprot.writeBool(struct.updateResponsible);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(UPDATE_SC_FIELD_DESC);
            oprot.writeBool(struct.updateSC);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ALLOW_REPEAT_REASSIGN_FIELD_DESC);
            oprot.writeBool(struct.allowRepeatReassign);
            oprot.writeFieldEnd();
            // exList is written only when non-null, between allowRepeatReassign and attachmentSign
            // in id order.
            if (struct.exList != null) {
                if (struct.isSetExList()) {
                    oprot.writeFieldBegin(EX_LIST_FIELD_DESC);
                    {
                        // The element count is taken from the list at write time, so the list must
                        // not change while it is being written.
                        oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.exList.size()));
                        for (PreconditionException _iter257 : struct.exList) {
                            _iter257.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            oprot.writeFieldBegin(ATTACHMENT_SIGN_FIELD_DESC);
            oprot.writeBool(struct.attachmentSign);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ALLOW_ADDITIONAL_ADMIN_CONF_FIELD_DESC);
            oprot.writeBool(struct.allowAdditionalAdminConf);
            oprot.writeFieldEnd();
            // The STOP marker ends the struct; without it the reader would go on reading field
            // headers past the end.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Builds a new tuple scheme on each getScheme call.
     */
    private static class DocPermissionsTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        public DocPermissionsTupleScheme getScheme() {
            return new DocPermissionsTupleScheme();
        }
    }

    /**
     * Compact positional format with no field headers: a bit set announces which of the nineteen
     * fields follow, then the values come in field-id order. Reader and writer must agree on the
     * field list and its order, because nothing on the wire names a field.
     */
    private static class DocPermissionsTupleScheme extends org.apache.thrift.scheme.TupleScheme<DocPermissions> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, DocPermissions struct) throws org.apache.thrift.TException {
            // The cast needs a TTupleProtocol; scheme() selects this scheme only for protocols
            // that report TupleScheme.
            org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
            // Bit positions here are the field id minus one over all nineteen fields, not the
            // __isset_bitfield ids: actions is 0, onlineEdit 1, exList 16 and
            // allowAdditionalAdminConf 18.
            java.util.BitSet optionals = new java.util.BitSet();
            // A list counts as set when it is non-null, even if empty.
            if (struct.isSetActions()) {
                optionals.set(0);
            }
            if (struct.isSetOnlineEdit()) {
                optionals.set(1);
            }
            if (struct.isSetOnlineComment()) {
                optionals.set(2);
            }
            if (struct.isSetEditDoc()) {
                optionals.set(3);
            }
            if (struct.isSetAttachmentAdd()) {
                optionals.set(4);
            }
            if (struct.isSetAttachmentDelete()) {
                optionals.set(5);
            }
            if (struct.isSetChangeContent()) {
                optionals.set(6);
            }
            if (struct.isSetAddExecutors()) {
                optionals.set(7);
            }
            if (struct.isSetAllowAdditionalConf()) {
                optionals.set(8);
            }
            if (struct.isSetAllowReassign()) {
                optionals.set(9);
            }
            if (struct.isSetGenerateNumber()) {
                optionals.set(10);
            }
            if (struct.isSetShareDocument()) {
                optionals.set(11);
            }
            if (struct.isSetShareDocumentRevoke()) {
                optionals.set(12);
            }
            if (struct.isSetUpdateResponsible()) {
                optionals.set(13);
            }
            if (struct.isSetUpdateSC()) {
                optionals.set(14);
            }
            if (struct.isSetAllowRepeatReassign()) {
                optionals.set(15);
            }
            if (struct.isSetExList()) {
                optionals.set(16);
            }
            if (struct.isSetAttachmentSign()) {
                optionals.set(17);
            }
            if (struct.isSetAllowAdditionalAdminConf()) {
                optionals.set(18);
            }
            // writeBitSet packs the 19 positions into ceil(19 / 8) = 3 bytes. Example: with only
            // actions and editDoc set, positions 0 and 3 are on, giving the binary value 1001,
            // which is 9.
            oprot.writeBitSet(optionals, 19);
            if (struct.isSetActions()) {
                // A list goes out as an i32 count followed by its elements, with no element-type
                // header; the reader assumes STRUCT.
                oprot.writeI32(struct.actions.size());
                for (StageLinkAction _iter258 : struct.actions) {
                    _iter258.write(oprot);
                }
            }
            // A boolean is written only when its isset bit is on, so unlike the standard scheme an
            // unset boolean sends nothing and stays unset on the reader.
            if (struct.isSetOnlineEdit()) {
                oprot.writeBool(struct.onlineEdit);
            }
            if (struct.isSetOnlineComment()) {
                oprot.writeBool(struct.onlineComment);
            }
            if (struct.isSetEditDoc()) {
                oprot.writeBool(struct.editDoc);
            }
            if (struct.isSetAttachmentAdd()) {
                oprot.writeBool(struct.attachmentAdd);
            }
            if (struct.isSetAttachmentDelete()) {
                oprot.writeBool(struct.attachmentDelete);
            }
            if (struct.isSetChangeContent()) {
                oprot.writeBool(struct.changeContent);
            }
            if (struct.isSetAddExecutors()) {
                oprot.writeBool(struct.addExecutors);
            }
            if (struct.isSetAllowAdditionalConf()) {
                oprot.writeBool(struct.allowAdditionalConf);
            }
            if (struct.isSetAllowReassign()) {
                oprot.writeBool(struct.allowReassign);
            }
            if (struct.isSetGenerateNumber()) {
                oprot.writeBool(struct.generateNumber);
            }
            if (struct.isSetShareDocument()) {
                oprot.writeBool(struct.shareDocument);
            }
            if (struct.isSetShareDocumentRevoke()) {
                oprot.writeBool(struct.shareDocumentRevoke);
            }
            if (struct.isSetUpdateResponsible()) {
                oprot.writeBool(struct.updateResponsible);
            }
            if (struct.isSetUpdateSC()) {
                oprot.writeBool(struct.updateSC);
            }
            if (struct.isSetAllowRepeatReassign()) {
                oprot.writeBool(struct.allowRepeatReassign);
            }
            // exList follows the same count-then-elements layout as actions.
            if (struct.isSetExList()) {
                oprot.writeI32(struct.exList.size());
                for (PreconditionException _iter259 : struct.exList) {
                    _iter259.write(oprot);
                }
            }
            // These last two values follow exList because the tuple order is field-id order.
            if (struct.isSetAttachmentSign()) {
                oprot.writeBool(struct.attachmentSign);
            }
            if (struct.isSetAllowAdditionalAdminConf()) {
                oprot.writeBool(struct.allowAdditionalAdminConf);
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, DocPermissions struct) throws org.apache.thrift.TException {
            // Reads the 19-position bit set first and then only the announced values, in the
            // writer's order; fields whose bit is off are not touched and keep the struct's
            // current values. This reader does not call validate.
            org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
            // The width 19 must equal the writer's, or the bit set and every value after it would
            // be misread.
            java.util.BitSet incoming = iprot.readBitSet(19);
            if (incoming.get(0)) {
                {
                    // The count comes straight from the stream as an i32 and sizes the new
                    // ArrayList; the element type is fixed to STRUCT because the tuple format does
                    // not send it.
                    org.apache.thrift.protocol.TList _list260 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.actions = new ArrayList<StageLinkAction>(_list260.size);
                    StageLinkAction _elem261;
                    for (int _i262 = 0; _i262 < _list260.size; ++_i262) {
                        _elem261 = new StageLinkAction();
                        // Each element reads itself from the same tuple protocol, so element and
                        // container must use the same format.
                        _elem261.read(iprot);
                        struct.actions.add(_elem261);
                    }
                }
                // Has no effect for true; the non-null list already marks actions set.
                struct.setActionsIsSet(true);
            }
            if (incoming.get(1)) {
                // Assigning the value and setting its bit mirrors the writer, which sent this
                // value only because its bit was set.
                struct.onlineEdit = iprot.readBool();
                struct.setOnlineEditIsSet(true);
            }
            if (incoming.get(2)) {
                struct.onlineComment = iprot.readBool();
                struct.setOnlineCommentIsSet(true);
            }
            if (incoming.get(3)) {
                struct.editDoc = iprot.readBool();
                struct.setEditDocIsSet(true);
            }
            if (incoming.get(4)) {
                struct.attachmentAdd = iprot.readBool();
                struct.setAttachmentAddIsSet(true);
            }
            if (incoming.get(5)) {
                struct.attachmentDelete = iprot.readBool();
                struct.setAttachmentDeleteIsSet(true);
            }
            if (incoming.get(6)) {
                struct.changeContent = iprot.readBool();
                struct.setChangeContentIsSet(true);
            }
            if (incoming.get(7)) {
                struct.addExecutors = iprot.readBool();
                struct.setAddExecutorsIsSet(true);
            }
            if (incoming.get(8)) {
                struct.allowAdditionalConf = iprot.readBool();
                struct.setAllowAdditionalConfIsSet(true);
            }
            if (incoming.get(9)) {
                struct.allowReassign = iprot.readBool();
                struct.setAllowReassignIsSet(true);
            }
            if (incoming.get(10)) {
                struct.generateNumber = iprot.readBool();
                struct.setGenerateNumberIsSet(true);
            }
            if (incoming.get(11)) {
                struct.shareDocument = iprot.readBool();
                struct.setShareDocumentIsSet(true);
            }
            if (incoming.get(12)) {
                struct.shareDocumentRevoke = iprot.readBool();
                struct.setShareDocumentRevokeIsSet(true);
            }
            if (incoming.get(13)) {
                struct.updateResponsible = iprot.readBool();
                struct.setUpdateResponsibleIsSet(true);
            }
            if (incoming.get(14)) {
                struct.updateSC = iprot.readBool();
                struct.setUpdateSCIsSet(true);
            }
            if (incoming.get(15)) {
                struct.allowRepeatReassign = iprot.readBool();
                struct.setAllowRepeatReassignIsSet(true);
            }
            if (incoming.get(16)) {
                {
                    // exList is read the same way as actions, count first and then that many
                    // PreconditionException elements.
                    org.apache.thrift.protocol.TList _list263 = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.exList = new ArrayList<PreconditionException>(_list263.size);
                    PreconditionException _elem264;
                    for (int _i265 = 0; _i265 < _list263.size; ++_i265) {
                        _elem264 = new PreconditionException();
                        _elem264.read(iprot);
                        struct.exList.add(_elem264);
                    }
                }
                // Has no effect for true, since the assignment above already made exList non-null.
                struct.setExListIsSet(true);
            }
            if (incoming.get(17)) {
                struct.attachmentSign = iprot.readBool();
                struct.setAttachmentSignIsSet(true);
            }
            // Position 18 is the last of the nineteen, matching the writer's final
            // optionals.set(18).
            if (incoming.get(18)) {
                struct.allowAdditionalAdminConf = iprot.readBool();
                struct.setAllowAdditionalAdminConfIsSet(true);
            }
        }
    }

}
