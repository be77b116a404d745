/*
 * Holds one document execution record as a Thrift struct with 38 numbered fields and converts it
 * between three encodings: Thrift protocols, Android Parcels and Java serialization. Presence is
 * tracked in two ways. Object fields count as set when they are non-null. Each of the fifteen
 * primitive fields owns one bit in a shared short bitfield, which every setter, unsetter, copy,
 * clear and reader must keep in step with the value. The _Fields enum and metaDataMap map field
 * ids and names to descriptors, and setFieldValue, getFieldValue and isSet dispatch through them
 * to the typed accessors. read and write pick either a field-tagged standard scheme or a
 * positional tuple scheme that starts with a 38-bit presence mask.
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

import org.apache.thrift.EncodingUtils;

/**
 * Silences all compiler warnings for the class, including the unchecked list casts in
 * setFieldValue and the unchecked generic cast in scheme(). The class is a TBase for generic
 * Thrift handling, Comparable for sorted use, Parcelable for Android Parcels, and Serializable
 * through the private writeObject and readObject hooks near the end.
 */
@SuppressWarnings("all")
public class DocumentExecution implements org.apache.thrift.TBase<DocumentExecution, DocumentExecution._Fields>, java.io.Serializable, Cloneable, Comparable<DocumentExecution>, Parcelable {
    /**
     * Descriptor passed to writeStructBegin when the standard scheme writes this struct; the tuple
     * scheme never uses it.
     */
    private static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("DocumentExecution");

    /**
     * Each TField pairs a wire name with a wire type and a numeric id. The standard scheme writes
     * these ids, and its read switch matches on them. The id here, the case number in read and the
     * id in _Fields must therefore stay equal. Changing a wire type makes older readers skip the
     * field, because read checks the type before it decodes.
     */
    private static final org.apache.thrift.protocol.TField ID_FIELD_DESC = new org.apache.thrift.protocol.TField("id", org.apache.thrift.protocol.TType.STRING, (short)1);
    /**
     * The date-like fields travel as signed 64-bit integers (I64), while nextStartPeriod and
     * periodicJiraEndDate travel as STRING.
     */
    private static final org.apache.thrift.protocol.TField CREATE_DATE_FIELD_DESC = new org.apache.thrift.protocol.TField("createDate", org.apache.thrift.protocol.TType.I64, (short)2);
    private static final org.apache.thrift.protocol.TField DELETE_DATE_FIELD_DESC = new org.apache.thrift.protocol.TField("deleteDate", org.apache.thrift.protocol.TType.I64, (short)3);
    private static final org.apache.thrift.protocol.TField PARENT_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("parentId", org.apache.thrift.protocol.TType.STRING, (short)4);
    private static final org.apache.thrift.protocol.TField PATH_FIELD_DESC = new org.apache.thrift.protocol.TField("path", org.apache.thrift.protocol.TType.STRING, (short)5);
    private static final org.apache.thrift.protocol.TField DOCUMENT_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("documentId", org.apache.thrift.protocol.TType.STRING, (short)6);
    private static final org.apache.thrift.protocol.TField STAGE_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("stageId", org.apache.thrift.protocol.TType.STRING, (short)7);
    /**
     * iteration is an I32 with default requirement, so the standard scheme writes it on every
     * write call, even when its isset bit is clear.
     */
    private static final org.apache.thrift.protocol.TField ITERATION_FIELD_DESC = new org.apache.thrift.protocol.TField("iteration", org.apache.thrift.protocol.TType.I32, (short)8);
    /**
     * userOGroup is a nested struct. Its contents are framed by the nested class's own read and
     * write; this class only writes the field header around them.
     */
    private static final org.apache.thrift.protocol.TField USER_OGROUP_FIELD_DESC = new org.apache.thrift.protocol.TField("userOGroup", org.apache.thrift.protocol.TType.STRUCT, (short)9);
    /**
     * reassignType, actionType, ownerType and status are enums carried as the I32 from getValue
     * and mapped back through findByValue on read.
     */
    private static final org.apache.thrift.protocol.TField REASSIGN_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("reassignType", org.apache.thrift.protocol.TType.I32, (short)10);
    private static final org.apache.thrift.protocol.TField DEADLINE_DATE_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("deadlineDateTime", org.apache.thrift.protocol.TType.I64, (short)11);
    private static final org.apache.thrift.protocol.TField EXECUTION_DATE_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("executionDateTime", org.apache.thrift.protocol.TType.I64, (short)12);
    private static final org.apache.thrift.protocol.TField REASSIGNED_DATE_TIME_FIELD_DESC = new org.apache.thrift.protocol.TField("reassignedDateTime", org.apache.thrift.protocol.TType.I64, (short)13);
    private static final org.apache.thrift.protocol.TField ACTION_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("actionType", org.apache.thrift.protocol.TType.I32, (short)14);
    /**
     * A BOOL with default requirement; the standard scheme writes it unconditionally, like the
     * other default primitives.
     */
    private static final org.apache.thrift.protocol.TField INFORMED_ABOUT_DEADLINE_FIELD_DESC = new org.apache.thrift.protocol.TField("informedAboutDeadline", org.apache.thrift.protocol.TType.BOOL, (short)15);
    private static final org.apache.thrift.protocol.TField OWNER_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("ownerType", org.apache.thrift.protocol.TType.I32, (short)16);
    private static final org.apache.thrift.protocol.TField DECISION_FIELD_DESC = new org.apache.thrift.protocol.TField("decision", org.apache.thrift.protocol.TType.STRING, (short)17);
    private static final org.apache.thrift.protocol.TField COUNT_ATTACHMENT_FIELD_DESC = new org.apache.thrift.protocol.TField("countAttachment", org.apache.thrift.protocol.TType.I32, (short)18);
    private static final org.apache.thrift.protocol.TField DIGITAL_SIGN_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("digitalSignId", org.apache.thrift.protocol.TType.STRING, (short)19);
    private static final org.apache.thrift.protocol.TField CLOSED_BY_FIELD_DESC = new org.apache.thrift.protocol.TField("closedBy", org.apache.thrift.protocol.TType.STRING, (short)20);
    private static final org.apache.thrift.protocol.TField TASK_COMMENT_FIELD_DESC = new org.apache.thrift.protocol.TField("taskComment", org.apache.thrift.protocol.TType.STRING, (short)21);
    private static final org.apache.thrift.protocol.TField ORIGINAL_USER_FIELD_DESC = new org.apache.thrift.protocol.TField("originalUser", org.apache.thrift.protocol.TType.STRUCT, (short)22);
    /**
     * LIST marks the field only. The element type STRUCT and the element count are written
     * separately by writeListBegin when the list is serialized.
     */
    private static final org.apache.thrift.protocol.TField COMMENTS_FIELD_DESC = new org.apache.thrift.protocol.TField("comments", org.apache.thrift.protocol.TType.LIST, (short)23);
    private static final org.apache.thrift.protocol.TField INTERNAL_CREATE_ITERATION_FIELD_DESC = new org.apache.thrift.protocol.TField("internalCreateIteration", org.apache.thrift.protocol.TType.I32, (short)24);
    private static final org.apache.thrift.protocol.TField INTERNAL_ACTION_ITERATION_FIELD_DESC = new org.apache.thrift.protocol.TField("internalActionIteration", org.apache.thrift.protocol.TType.I32, (short)25);
    private static final org.apache.thrift.protocol.TField PERIODICAL_FIELD_DESC = new org.apache.thrift.protocol.TField("periodical", org.apache.thrift.protocol.TType.BOOL, (short)26);
    private static final org.apache.thrift.protocol.TField START_PERIOD_FIELD_DESC = new org.apache.thrift.protocol.TField("startPeriod", org.apache.thrift.protocol.TType.I64, (short)27);
    private static final org.apache.thrift.protocol.TField NEXT_START_PERIOD_FIELD_DESC = new org.apache.thrift.protocol.TField("nextStartPeriod", org.apache.thrift.protocol.TType.STRING, (short)28);
    private static final org.apache.thrift.protocol.TField PERIODIC_JIRA_END_DATE_FIELD_DESC = new org.apache.thrift.protocol.TField("periodicJiraEndDate", org.apache.thrift.protocol.TType.STRING, (short)29);
    private static final org.apache.thrift.protocol.TField PERIODIC_END_DATE_FIELD_DESC = new org.apache.thrift.protocol.TField("periodicEndDate", org.apache.thrift.protocol.TType.I64, (short)30);
    /**
     * The second list field, framed the same way as comments.
     */
    private static final org.apache.thrift.protocol.TField DELEGATE_INFO_FIELD_DESC = new org.apache.thrift.protocol.TField("delegateInfo", org.apache.thrift.protocol.TType.LIST, (short)31);
    private static final org.apache.thrift.protocol.TField STATUS_FIELD_DESC = new org.apache.thrift.protocol.TField("status", org.apache.thrift.protocol.TType.I32, (short)32);
    private static final org.apache.thrift.protocol.TField HANDOVER_USER_FIELD_DESC = new org.apache.thrift.protocol.TField("handoverUser", org.apache.thrift.protocol.TType.STRUCT, (short)33);
    private static final org.apache.thrift.protocol.TField TASK_COMMENT_UPDATE_DATE_FIELD_DESC = new org.apache.thrift.protocol.TField("taskCommentUpdateDate", org.apache.thrift.protocol.TType.I64, (short)34);
    private static final org.apache.thrift.protocol.TField TASK_COMMENT_UPDATE_BY_FIELD_DESC = new org.apache.thrift.protocol.TField("taskCommentUpdateBy", org.apache.thrift.protocol.TType.STRING, (short)35);
    private static final org.apache.thrift.protocol.TField REASSIGN_DIGITAL_SIGN_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("reassignDigitalSignId", org.apache.thrift.protocol.TType.STRING, (short)36);
    private static final org.apache.thrift.protocol.TField REQUIRE_MY_PARTICIPATION_FIELD_DESC = new org.apache.thrift.protocol.TField("requireMyParticipation", org.apache.thrift.protocol.TType.BOOL, (short)37);
    /**
     * Field 38 is the highest id, which is why the tuple scheme reads and writes a presence mask
     * exactly 38 bits wide. A field 39 would need that width raised on both the write and the read
     * side.
     */
    private static final org.apache.thrift.protocol.TField EXECUTION_PERMISSIONS_FIELD_DESC = new org.apache.thrift.protocol.TField("executionPermissions", org.apache.thrift.protocol.TType.STRUCT, (short)38);

    /**
     * Each factory creates a fresh scheme object per call. scheme() picks one of the two from the
     * protocol it is given, so these are the only encodings that read and write can use.
     */
    private static final org.apache.thrift.scheme.SchemeFactory STANDARD_SCHEME_FACTORY = new DocumentExecutionStandardSchemeFactory();
    private static final org.apache.thrift.scheme.SchemeFactory TUPLE_SCHEME_FACTORY = new DocumentExecutionTupleSchemeFactory();

    /**
     * Android rebuilds instances from a Parcel through this creator. It delegates to the Parcel
     * constructor, which must read fields in exactly the order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<DocumentExecution> CREATOR = new Parcelable.Creator<DocumentExecution>() {
        public DocumentExecution createFromParcel(Parcel source) {
            return new DocumentExecution(source);
        }

        // Allocates an array of null slots of the requested size, as Parcelable.Creator needs for
        // typed arrays.
        public DocumentExecution[] newArray(int size) {
            return new DocumentExecution[size];
        }
    };

    /**
     * Presence of id is its non-nullness. isSetId tests for null, so there is no separate bit, and
     * assigning null is the same as unsetting it.
     */
    public String id; // optional
    /**
     * createDate owns bit 0 of __isset_bitfield. The value and the bit are stored separately, so
     * an unset createDate can still hold an old number.
     */
    public long createDate; // optional
    /**
     * deleteDate owns bit 1 of __isset_bitfield. As an optional field, the standard scheme writes
     * it only when that bit is set.
     */
    public long deleteDate; // optional
    /**
     * родительский документ
     */
    public String parentId; // optional
    /**
     * этапы/подэтапы
     */
    public String path; // optional
    /**
     * документ
     */
    public String documentId; // optional
    /**
     * Этап
     */
    public String stageId; // optional
    /**
     * Номер итерации
     */
    public int iteration; // default
    /**
     * Исполнитель
     */
    public UserOrGroup userOGroup; // optional
    /**
     * тип переназначения
     */
    public ExecutionReassignType reassignType; // optional
    /**
     * Дата/время дедлайна
     */
    public long deadlineDateTime; // optional
    /**
     * Дата/время исполнения
     */
    public long executionDateTime; // optional
    /**
     * дата/время переназначения
     */
    public long reassignedDateTime; // optional
    /**
     * Тип действия поручения
     */
    public DocPatternStageActionType actionType; // optional
    /**
     * Presence is bit 6. equals and hashCode use the value whatever the bit says, while compareTo
     * checks the bit first.
     */
    public boolean informedAboutDeadline; // default
    /**
     * Presence is non-nullness. hashCode mixes in getValue rather than the enum's identity hash,
     * so the hash of an object does not change between JVM runs.
     */
    public DocumentExecutionOwnerType ownerType; // optional
    /**
     * Presence is non-nullness, so an empty string counts as set and is written to the wire.
     */
    public String decision; // optional
    /**
     * Presence is bit 7. Because of the default requirement, the standard scheme writes it even
     * when the bit is clear, and equals always compares it.
     */
    public int countAttachment; // default
    /**
     * Presence is non-nullness. The field is compared, hashed and written only when it is
     * non-null.
     */
    public String digitalSignId; // optional
    /**
     * Presence is non-nullness. The copy constructor shares the same String instance, which is
     * immutable.
     */
    public String closedBy; // optional
    /**
     * Presence is non-nullness. toString prints the whole text, so long comments lengthen log
     * lines by the same amount.
     */
    public String taskComment; // optional
    /**
     * Presence is non-nullness. The copy constructor replaces it with a new UserOrGroup built from
     * it, and validate checks it before each standard-scheme write.
     */
    public UserOrGroup originalUser; // optional
    /**
     * Presence is non-nullness, so an empty list still counts as set and is written with size 0.
     * getComments returns this same list object, so changes made through it change this struct.
     */
    public List<DocumentComment> comments; // optional
    /**
     * Presence is bit 8. The standard scheme always writes it, and equals always compares it.
     */
    public int internalCreateIteration; // default
    /**
     * Presence is bit 9; it is treated the same way as internalCreateIteration.
     */
    public int internalActionIteration; // default
    /**
     * Presence is bit 10. hashCode adds 131071 when the value is true and 524287 when false, the
     * same constants used elsewhere as set and unset markers.
     */
    public boolean periodical; // default
    /**
     * Presence is bit 11. This field is optional, unlike periodicEndDate, so the standard scheme
     * omits it when the bit is clear.
     */
    public long startPeriod; // optional
    /**
     * A String whose presence is non-nullness. It is compared and hashed as text, unlike the I64
     * startPeriod.
     */
    public String nextStartPeriod; // optional
    /**
     * A String whose presence is non-nullness. It is optional, so the standard encoding omits it
     * when it is null.
     */
    public String periodicJiraEndDate; // optional
    /**
     * Presence is bit 12. Because of the default requirement, it is written on every
     * standard-scheme write and always mixed into hashCode through TBaseHelper.hashCode.
     */
    public long periodicEndDate; // default
    /**
     * Presence is non-nullness. The copy constructor copies each element with the
     * DocumentExecutionDelegateInfo copy constructor.
     */
    public List<DocumentExecutionDelegateInfo> delegateInfo; // optional
    /**
     * Presence is non-nullness; it is written as the I32 from getValue.
     */
    public DocumentExecutionStatus status; // optional
    /**
     * Presence is non-nullness. It is one of the three UserOrGroup fields that validate checks.
     */
    public UserOrGroup handoverUser; // optional
    /**
     * Presence is bit 13 of __isset_bitfield.
     */
    public long taskCommentUpdateDate; // optional
    public String taskCommentUpdateBy; // optional
    /**
     * Presence is non-nullness; it travels as STRING, like digitalSignId.
     */
    public String reassignDigitalSignId; // optional
    /**
     * Presence is bit 14, the highest bit in use, so all fifteen presence bits fit in the short
     * bitfield with one bit to spare.
     */
    public boolean requireMyParticipation; // default
    /**
     * Default requirement but no isset bit, so presence is non-nullness. The standard scheme
     * writes it whenever it is non-null, while toString always prints it, as null when absent.
     */
    public ExecutionPermissions executionPermissions; // default

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * Each constant holds the Thrift id and the wire name. The ids must equal those in the
         * TField descriptors and the case numbers in findByThriftId and in the standard read
         * switch.
         */
        ID((short)1, "id"),
        CREATE_DATE((short)2, "createDate"),
        DELETE_DATE((short)3, "deleteDate"),
        /**
         * родительский документ
         */
        PARENT_ID((short)4, "parentId"),
        /**
         * этапы/подэтапы
         */
        PATH((short)5, "path"),
        /**
         * документ
         */
        DOCUMENT_ID((short)6, "documentId"),
        /**
         * Этап
         */
        STAGE_ID((short)7, "stageId"),
        /**
         * Номер итерации
         */
        ITERATION((short)8, "iteration"),
        /**
         * Исполнитель
         */
        USER_OGROUP((short)9, "userOGroup"),
        /**
         * тип переназначения
         */
        REASSIGN_TYPE((short)10, "reassignType"),
        /**
         * Дата/время дедлайна
         */
        DEADLINE_DATE_TIME((short)11, "deadlineDateTime"),
        /**
         * Дата/время исполнения
         */
        EXECUTION_DATE_TIME((short)12, "executionDateTime"),
        /**
         * дата/время переназначения
         */
        REASSIGNED_DATE_TIME((short)13, "reassignedDateTime"),
        /**
         * Тип действия поручения
         */
        ACTION_TYPE((short)14, "actionType"),
        /**
         * The constants from here on have no description. Declaration order still follows id
         * order, which is the order EnumSet.allOf uses to fill byName and the order EnumMap uses
         * for metaDataMap.
         */
        INFORMED_ABOUT_DEADLINE((short)15, "informedAboutDeadline"),
        OWNER_TYPE((short)16, "ownerType"),
        DECISION((short)17, "decision"),
        COUNT_ATTACHMENT((short)18, "countAttachment"),
        DIGITAL_SIGN_ID((short)19, "digitalSignId"),
        CLOSED_BY((short)20, "closedBy"),
        TASK_COMMENT((short)21, "taskComment"),
        ORIGINAL_USER((short)22, "originalUser"),
        COMMENTS((short)23, "comments"),
        INTERNAL_CREATE_ITERATION((short)24, "internalCreateIteration"),
        INTERNAL_ACTION_ITERATION((short)25, "internalActionIteration"),
        PERIODICAL((short)26, "periodical"),
        START_PERIOD((short)27, "startPeriod"),
        NEXT_START_PERIOD((short)28, "nextStartPeriod"),
        PERIODIC_JIRA_END_DATE((short)29, "periodicJiraEndDate"),
        PERIODIC_END_DATE((short)30, "periodicEndDate"),
        DELEGATE_INFO((short)31, "delegateInfo"),
        STATUS((short)32, "status"),
        HANDOVER_USER((short)33, "handoverUser"),
        TASK_COMMENT_UPDATE_DATE((short)34, "taskCommentUpdateDate"),
        TASK_COMMENT_UPDATE_BY((short)35, "taskCommentUpdateBy"),
        REASSIGN_DIGITAL_SIGN_ID((short)36, "reassignDigitalSignId"),
        REQUIRE_MY_PARTICIPATION((short)37, "requireMyParticipation"),
        EXECUTION_PERMISSIONS((short)38, "executionPermissions");

        /**
         * A name-to-constant index filled once when the enum class initializes; after that only
         * findByName reads it.
         */
        private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            // EnumSet.allOf visits the constants in declaration order. The wire names are
            // distinct, so each put adds a new key and no entry is overwritten.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Maps a numeric id to its constant; for example, 17 returns DECISION. The value 0,
            // negative values and anything above 38 reach default and return null.
            switch(fieldId) {
                case 1: // ID
                    return ID;
                case 2: // CREATE_DATE
                    return CREATE_DATE;
                case 3: // DELETE_DATE
                    return DELETE_DATE;
                case 4: // PARENT_ID
                    return PARENT_ID;
                case 5: // PATH
                    return PATH;
                case 6: // DOCUMENT_ID
                    return DOCUMENT_ID;
                case 7: // STAGE_ID
                    return STAGE_ID;
                case 8: // ITERATION
                    return ITERATION;
                case 9: // USER_OGROUP
                    return USER_OGROUP;
                case 10: // REASSIGN_TYPE
                    return REASSIGN_TYPE;
                case 11: // DEADLINE_DATE_TIME
                    return DEADLINE_DATE_TIME;
                case 12: // EXECUTION_DATE_TIME
                    return EXECUTION_DATE_TIME;
                case 13: // REASSIGNED_DATE_TIME
                    return REASSIGNED_DATE_TIME;
                case 14: // ACTION_TYPE
                    return ACTION_TYPE;
                case 15: // INFORMED_ABOUT_DEADLINE
                    return INFORMED_ABOUT_DEADLINE;
                case 16: // OWNER_TYPE
                    return OWNER_TYPE;
                case 17: // DECISION
                    return DECISION;
                case 18: // COUNT_ATTACHMENT
                    return COUNT_ATTACHMENT;
                case 19: // DIGITAL_SIGN_ID
                    return DIGITAL_SIGN_ID;
                case 20: // CLOSED_BY
                    return CLOSED_BY;
                case 21: // TASK_COMMENT
                    return TASK_COMMENT;
                case 22: // ORIGINAL_USER
                    return ORIGINAL_USER;
                case 23: // COMMENTS
                    return COMMENTS;
                case 24: // INTERNAL_CREATE_ITERATION
                    return INTERNAL_CREATE_ITERATION;
                case 25: // INTERNAL_ACTION_ITERATION
                    return INTERNAL_ACTION_ITERATION;
                case 26: // PERIODICAL
                    return PERIODICAL;
                case 27: // START_PERIOD
                    return START_PERIOD;
                case 28: // NEXT_START_PERIOD
                    return NEXT_START_PERIOD;
                case 29: // PERIODIC_JIRA_END_DATE
                    return PERIODIC_JIRA_END_DATE;
                case 30: // PERIODIC_END_DATE
                    return PERIODIC_END_DATE;
                case 31: // DELEGATE_INFO
                    return DELEGATE_INFO;
                case 32: // STATUS
                    return STATUS;
                case 33: // HANDOVER_USER
                    return HANDOVER_USER;
                case 34: // TASK_COMMENT_UPDATE_DATE
                    return TASK_COMMENT_UPDATE_DATE;
                case 35: // TASK_COMMENT_UPDATE_BY
                    return TASK_COMMENT_UPDATE_BY;
                case 36: // REASSIGN_DIGITAL_SIGN_ID
                    return REASSIGN_DIGITAL_SIGN_ID;
                case 37: // REQUIRE_MY_PARTICIPATION
                    return REQUIRE_MY_PARTICIPATION;
                case 38: // EXECUTION_PERMISSIONS
                    return EXECUTION_PERMISSIONS;
                default:
                    // An unknown id returns null instead of throwing; callers that need a constant
                    // use findByThriftIdOrThrow.
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Delegates to findByThriftId and turns a null result into an
            // IllegalArgumentException; for example, fieldId 39 fails with a message naming 39.
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            // Exact, case-sensitive lookup by wire name. For example, "createDate" finds
            // CREATE_DATE, while "CreateDate" and the constant name "CREATE_DATE" both return
            // null.
            return byName.get(name);
        }

        /**
         * Per-constant data set once by the constructor and exposed through getThriftFieldId and
         * getFieldName for TFieldIdEnum.
         */
        private final short _thriftId;
        private final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * Returns the short id that the standard scheme writes in each field header.
         */
        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }
    }

    // isset id assignments
    private static final int __CREATEDATE_ISSET_ID = 0;
    /**
     * Each _ISSET_ID is a bit position in __isset_bitfield. Positions 0 to 14 each belong to one
     * primitive field, and reusing a position would make two fields share one presence flag.
     */
    private static final int __DELETEDATE_ISSET_ID = 1;
    private static final int __ITERATION_ISSET_ID = 2;
    private static final int __DEADLINEDATETIME_ISSET_ID = 3;
    private static final int __EXECUTIONDATETIME_ISSET_ID = 4;
    private static final int __REASSIGNEDDATETIME_ISSET_ID = 5;
    private static final int __INFORMEDABOUTDEADLINE_ISSET_ID = 6;
    private static final int __COUNTATTACHMENT_ISSET_ID = 7;
    private static final int __INTERNALCREATEITERATION_ISSET_ID = 8;
    private static final int __INTERNALACTIONITERATION_ISSET_ID = 9;
    private static final int __PERIODICAL_ISSET_ID = 10;
    private static final int __STARTPERIOD_ISSET_ID = 11;
    private static final int __PERIODICENDDATE_ISSET_ID = 12;
    private static final int __TASKCOMMENTUPDATEDATE_ISSET_ID = 13;
    private static final int __REQUIREMYPARTICIPATION_ISSET_ID = 14;
    /**
     * Presence bits for the primitive fields, since a long, int or boolean cannot be null. The
     * Parcel code writes it whole, the copy constructor copies it whole, and readObject resets it
     * to 0, so its layout must match across those paths. For example, after only setCreateDate and
     * setIteration, bits 0 and 2 are set and the value is 5.
     */
    private short __isset_bitfield = 0;
    /**
     * Lists the fields whose metadata requirement is OPTIONAL. The default-requirement fields are
     * absent: iteration, informedAboutDeadline, countAttachment, the two internal iterations,
     * periodical, periodicEndDate, requireMyParticipation and executionPermissions.
     */
    private static final _Fields optionals[] = {_Fields.ID, _Fields.CREATE_DATE, _Fields.DELETE_DATE, _Fields.PARENT_ID, _Fields.PATH, _Fields.DOCUMENT_ID, _Fields.STAGE_ID, _Fields.USER_OGROUP, _Fields.REASSIGN_TYPE, _Fields.DEADLINE_DATE_TIME, _Fields.EXECUTION_DATE_TIME, _Fields.REASSIGNED_DATE_TIME, _Fields.ACTION_TYPE, _Fields.OWNER_TYPE, _Fields.DECISION, _Fields.DIGITAL_SIGN_ID, _Fields.CLOSED_BY, _Fields.TASK_COMMENT, _Fields.ORIGINAL_USER, _Fields.COMMENTS, _Fields.START_PERIOD, _Fields.NEXT_START_PERIOD, _Fields.PERIODIC_JIRA_END_DATE, _Fields.DELEGATE_INFO, _Fields.STATUS, _Fields.HANDOVER_USER, _Fields.TASK_COMMENT_UPDATE_DATE, _Fields.TASK_COMMENT_UPDATE_BY, _Fields.REASSIGN_DIGITAL_SIGN_ID};
    /**
     * Field metadata keyed by _Fields, for generic Thrift tooling. The static block wraps it
     * unmodifiable, so callers cannot change the shared map.
     */
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
    static {
        // EnumMap keeps its entries in _Fields declaration order, which here is also id order.
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
        // The second FieldValueMetaData argument records the typedef name a field was declared
        // with, such as "ID" for identifier strings or "kazDate" for the I64 dates. Fields built
        // without it are plain types.
        tmpMap.put(_Fields.ID, new org.apache.thrift.meta_data.FieldMetaData("id", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "ID")));
        tmpMap.put(_Fields.CREATE_DATE, new org.apache.thrift.meta_data.FieldMetaData("createDate", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64        , "kazDate")));
        tmpMap.put(_Fields.DELETE_DATE, new org.apache.thrift.meta_data.FieldMetaData("deleteDate", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64        , "kazDate")));
        tmpMap.put(_Fields.PARENT_ID, new org.apache.thrift.meta_data.FieldMetaData("parentId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "ID")));
        tmpMap.put(_Fields.PATH, new org.apache.thrift.meta_data.FieldMetaData("path", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.DOCUMENT_ID, new org.apache.thrift.meta_data.FieldMetaData("documentId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "ID")));
        tmpMap.put(_Fields.STAGE_ID, new org.apache.thrift.meta_data.FieldMetaData("stageId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "ID")));
        // The DEFAULT requirement is neither required nor optional, which matches the standard
        // scheme writing this field unconditionally.
        tmpMap.put(_Fields.ITERATION, new org.apache.thrift.meta_data.FieldMetaData("iteration", org.apache.thrift.TFieldRequirementType.DEFAULT, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        // StructMetaData records the nested class, so reflective tooling can descend into
        // UserOrGroup.
        tmpMap.put(_Fields.USER_OGROUP, new org.apache.thrift.meta_data.FieldMetaData("userOGroup", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, UserOrGroup.class)));
        // EnumMetaData ties the I32 on the wire to the ExecutionReassignType class.
        tmpMap.put(_Fields.REASSIGN_TYPE, new org.apache.thrift.meta_data.FieldMetaData("reassignType", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
            new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, ExecutionReassignType.class)));
        tmpMap.put(_Fields.DEADLINE_DATE_TIME, new org.apache.thrift.meta_data.FieldMetaData("deadlineDateTime", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64        , "kazDate")));
        tmpMap.put(_Fields.EXECUTION_DATE_TIME, new org.apache.thrift.meta_data.FieldMetaData("executionDateTime", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64        , "kazDate")));
        tmpMap.put(_Fields.REASSIGNED_DATE_TIME, new org.apache.thrift.meta_data.FieldMetaData("reassignedDateTime", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64        , "kazDate")));
        tmpMap.put(_Fields.ACTION_TYPE, new org.apache.thrift.meta_data.FieldMetaData("actionType", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
            new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, DocPatternStageActionType.class)));
        tmpMap.put(_Fields.INFORMED_ABOUT_DEADLINE, new org.apache.thrift.meta_data.FieldMetaData("informedAboutDeadline", org.apache.thrift.TFieldRequirementType.DEFAULT, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        tmpMap.put(_Fields.OWNER_TYPE, new org.apache.thrift.meta_data.FieldMetaData("ownerType", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
            new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, DocumentExecutionOwnerType.class)));
        tmpMap.put(_Fields.DECISION, new org.apache.thrift.meta_data.FieldMetaData("decision", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.COUNT_ATTACHMENT, new org.apache.thrift.meta_data.FieldMetaData("countAttachment", org.apache.thrift.TFieldRequirementType.DEFAULT, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.DIGITAL_SIGN_ID, new org.apache.thrift.meta_data.FieldMetaData("digitalSignId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "ID")));
        tmpMap.put(_Fields.CLOSED_BY, new org.apache.thrift.meta_data.FieldMetaData("closedBy", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "ID")));
        tmpMap.put(_Fields.TASK_COMMENT, new org.apache.thrift.meta_data.FieldMetaData("taskComment", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.ORIGINAL_USER, new org.apache.thrift.meta_data.FieldMetaData("originalUser", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, UserOrGroup.class)));
        // List fields nest their element metadata: this is a LIST whose elements are
        // DocumentComment structs.
        tmpMap.put(_Fields.COMMENTS, new org.apache.thrift.meta_data.FieldMetaData("comments", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
            new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, DocumentComment.class))));
        tmpMap.put(_Fields.INTERNAL_CREATE_ITERATION, new org.apache.thrift.meta_data.FieldMetaData("internalCreateIteration", org.apache.thrift.TFieldRequirementType.DEFAULT, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.INTERNAL_ACTION_ITERATION, new org.apache.thrift.meta_data.FieldMetaData("internalActionIteration", org.apache.thrift.TFieldRequirementType.DEFAULT, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
        tmpMap.put(_Fields.PERIODICAL, new org.apache.thrift.meta_data.FieldMetaData("periodical", org.apache.thrift.TFieldRequirementType.DEFAULT, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        tmpMap.put(_Fields.START_PERIOD, new org.apache.thrift.meta_data.FieldMetaData("startPeriod", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64        , "kazDate")));
        tmpMap.put(_Fields.NEXT_START_PERIOD, new org.apache.thrift.meta_data.FieldMetaData("nextStartPeriod", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.PERIODIC_JIRA_END_DATE, new org.apache.thrift.meta_data.FieldMetaData("periodicJiraEndDate", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.PERIODIC_END_DATE, new org.apache.thrift.meta_data.FieldMetaData("periodicEndDate", org.apache.thrift.TFieldRequirementType.DEFAULT, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64        , "kazDate")));
        tmpMap.put(_Fields.DELEGATE_INFO, new org.apache.thrift.meta_data.FieldMetaData("delegateInfo", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
            new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
                new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, DocumentExecutionDelegateInfo.class))));
        tmpMap.put(_Fields.STATUS, new org.apache.thrift.meta_data.FieldMetaData("status", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
            new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, DocumentExecutionStatus.class)));
        tmpMap.put(_Fields.HANDOVER_USER, new org.apache.thrift.meta_data.FieldMetaData("handoverUser", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, UserOrGroup.class)));
        tmpMap.put(_Fields.TASK_COMMENT_UPDATE_DATE, new org.apache.thrift.meta_data.FieldMetaData("taskCommentUpdateDate", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64        , "kazDate")));
        tmpMap.put(_Fields.TASK_COMMENT_UPDATE_BY, new org.apache.thrift.meta_data.FieldMetaData("taskCommentUpdateBy", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
        tmpMap.put(_Fields.REASSIGN_DIGITAL_SIGN_ID, new org.apache.thrift.meta_data.FieldMetaData("reassignDigitalSignId", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING        , "ID")));
        tmpMap.put(_Fields.REQUIRE_MY_PARTICIPATION, new org.apache.thrift.meta_data.FieldMetaData("requireMyParticipation", org.apache.thrift.TFieldRequirementType.DEFAULT, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
        // executionPermissions is recorded as a STRUCT typedef named ExecutionPermissions with
        // DEFAULT requirement, but its presence is still decided by non-nullness.
        tmpMap.put(_Fields.EXECUTION_PERMISSIONS, new org.apache.thrift.meta_data.FieldMetaData("executionPermissions", org.apache.thrift.TFieldRequirementType.DEFAULT, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRUCT        , "ExecutionPermissions")));
        // The map is published only after every field has been put, so readers never see a partial
        // map.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map globally under this class, so FieldMetaData lookups by
        // DocumentExecution.class return it.
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(DocumentExecution.class, metaDataMap);
    }

    /**
     * Writes every field in a fixed order whether or not it is set. The Parcel constructor reads
     * them back in that order, so inserting, removing or reordering a line here needs the same
     * change there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The isset bits come first so the reader can restore presence for primitives, whose
        // values below are written even when unset. The short is widened to an int, and all 15
        // used bits survive.
        dest.writeInt(__isset_bitfield);
        // writeString encodes null differently from the empty string, so a null id comes back as
        // null.
        dest.writeString(this.id);
        dest.writeLong(this.createDate);
        dest.writeLong(this.deleteDate);
        dest.writeString(this.parentId);
        dest.writeString(this.path);
        dest.writeString(this.documentId);
        dest.writeString(this.stageId);
        dest.writeInt(this.iteration);
        // writeParcelable records the concrete class with the value, which is why the reader
        // passes a class loader; a null value is written as a null marker.
        dest.writeParcelable(this.userOGroup, flags);
        // enums are written as their thrift value, -1 stands for null
        dest.writeInt(this.reassignType != null ? this.reassignType.getValue() : -1);
        dest.writeLong(this.deadlineDateTime);
        dest.writeLong(this.executionDateTime);
        dest.writeLong(this.reassignedDateTime);
        dest.writeInt(this.actionType != null ? this.actionType.getValue() : -1);
        // Booleans are stored as 1 or 0, and the reader decodes them by comparing with 1.
        dest.writeInt(this.informedAboutDeadline ? 1 : 0);
        dest.writeInt(this.ownerType != null ? this.ownerType.getValue() : -1);
        dest.writeString(this.decision);
        dest.writeInt(this.countAttachment);
        dest.writeString(this.digitalSignId);
        dest.writeString(this.closedBy);
        dest.writeString(this.taskComment);
        dest.writeParcelable(this.originalUser, flags);
        // writeTypedList writes a length and then each element without class names; a null list is
        // written as length -1.
        dest.writeTypedList(this.comments);
        dest.writeInt(this.internalCreateIteration);
        dest.writeInt(this.internalActionIteration);
        dest.writeInt(this.periodical ? 1 : 0);
        dest.writeLong(this.startPeriod);
        dest.writeString(this.nextStartPeriod);
        dest.writeString(this.periodicJiraEndDate);
        dest.writeLong(this.periodicEndDate);
        dest.writeTypedList(this.delegateInfo);
        dest.writeInt(this.status != null ? this.status.getValue() : -1);
        dest.writeParcelable(this.handoverUser, flags);
        dest.writeLong(this.taskCommentUpdateDate);
        dest.writeString(this.taskCommentUpdateBy);
        dest.writeString(this.reassignDigitalSignId);
        dest.writeInt(this.requireMyParticipation ? 1 : 0);
        // The last item written; the final read in the constructor must be the matching
        // readParcelable.
        dest.writeParcelable(this.executionPermissions, flags);
    }

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel. Any difference in order from
     * that method shifts every later read onto the wrong field.
     */
    public DocumentExecution(Parcel source) {
        // Narrows the int back to a short. Bits 0 to 14 are unchanged, so for example 5 restores
        // createDate and iteration as set.
        __isset_bitfield = (short) source.readInt();
        this.id = source.readString();
        this.createDate = source.readLong();
        this.deleteDate = source.readLong();
        this.parentId = source.readString();
        this.path = source.readString();
        this.documentId = source.readString();
        this.stageId = source.readString();
        this.iteration = source.readInt();
        // The DocumentExecution class loader resolves the nested class recorded by
        // writeParcelable; a null marker yields a null field.
        this.userOGroup = (UserOrGroup) source.readParcelable(DocumentExecution.class.getClassLoader());
        // The int is the enum's getValue number or -1, and findByValue maps it back to a constant.
        this.reassignType = ExecutionReassignType.findByValue(source.readInt());
        this.deadlineDateTime = source.readLong();
        this.executionDateTime = source.readLong();
        this.reassignedDateTime = source.readLong();
        this.actionType = DocPatternStageActionType.findByValue(source.readInt());
        // Any value other than 1 decodes as false.
        this.informedAboutDeadline = source.readInt() == 1;
        this.ownerType = DocumentExecutionOwnerType.findByValue(source.readInt());
        this.decision = source.readString();
        this.countAttachment = source.readInt();
        this.digitalSignId = source.readString();
        this.closedBy = source.readString();
        this.taskComment = source.readString();
        this.originalUser = (UserOrGroup) source.readParcelable(DocumentExecution.class.getClassLoader());
        // A fresh list is created before readTypedList fills it. After unparceling, comments is
        // therefore never null and isSetComments returns true, even when the length read was 0 or
        // -1.
        this.comments = new ArrayList<DocumentComment>();
        source.readTypedList(this.comments, DocumentComment.CREATOR);
        this.internalCreateIteration = source.readInt();
        this.internalActionIteration = source.readInt();
        this.periodical = source.readInt() == 1;
        this.startPeriod = source.readLong();
        this.nextStartPeriod = source.readString();
        this.periodicJiraEndDate = source.readString();
        this.periodicEndDate = source.readLong();
        // Follows the same pattern as comments, so delegateInfo is a non-null list after this
        // constructor.
        this.delegateInfo = new ArrayList<DocumentExecutionDelegateInfo>();
        source.readTypedList(this.delegateInfo, DocumentExecutionDelegateInfo.CREATOR);
        this.status = DocumentExecutionStatus.findByValue(source.readInt());
        this.handoverUser = (UserOrGroup) source.readParcelable(DocumentExecution.class.getClassLoader());
        this.taskCommentUpdateDate = source.readLong();
        this.taskCommentUpdateBy = source.readString();
        this.reassignDigitalSignId = source.readString();
        this.requireMyParticipation = source.readInt() == 1;
        // executionPermissions is read last, mirroring writeToParcel.
        this.executionPermissions = (ExecutionPermissions) source.readParcelable(DocumentExecution.class.getClassLoader());
    }

    /**
     * Leaves object fields null, primitives 0 or false and __isset_bitfield 0, so no field counts
     * as set.
     */
    public DocumentExecution() {
    }

    /**
     * Takes the nine default-requirement fields. The eight primitives also get their isset bits,
     * so isSetIteration and the others return true. executionPermissions has no bit and counts as
     * set only when the argument is non-null.
     */
    public DocumentExecution(
                 int iteration,
                 boolean informedAboutDeadline,
                 int countAttachment,
                 int internalCreateIteration,
                 int internalActionIteration,
                 boolean periodical,
                 long periodicEndDate,
                 boolean requireMyParticipation,
                 ExecutionPermissions executionPermissions) {
        // The no-argument constructor assigns nothing, so the bits set below start from 0.
        this();
        this.iteration = iteration;
        setIterationIsSet(true);
        this.informedAboutDeadline = informedAboutDeadline;
        setInformedAboutDeadlineIsSet(true);
        this.countAttachment = countAttachment;
        setCountAttachmentIsSet(true);
        this.internalCreateIteration = internalCreateIteration;
        setInternalCreateIterationIsSet(true);
        this.internalActionIteration = internalActionIteration;
        setInternalActionIterationIsSet(true);
        this.periodical = periodical;
        setPeriodicalIsSet(true);
        this.periodicEndDate = periodicEndDate;
        setPeriodicEndDateIsSet(true);
        this.requireMyParticipation = requireMyParticipation;
        setRequireMyParticipationIsSet(true);
        this.executionPermissions = executionPermissions;
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public DocumentExecution(DocumentExecution other) {
        // Copies the bitfield first so each primitive's presence matches the source. The primitive
        // values are then copied whether they are set or not.
        __isset_bitfield = other.__isset_bitfield;
        // Strings and enums are copied by reference only when present. Strings are immutable and
        // enum constants are shared singletons, so neither side can change the other through them.
        if (other.isSetId()) {
            this.id = other.id;
        }
        this.createDate = other.createDate;
        this.deleteDate = other.deleteDate;
        if (other.isSetParentId()) {
            this.parentId = other.parentId;
        }
        if (other.isSetPath()) {
            this.path = other.path;
        }
        if (other.isSetDocumentId()) {
            this.documentId = other.documentId;
        }
        if (other.isSetStageId()) {
            this.stageId = other.stageId;
        }
        this.iteration = other.iteration;
        if (other.isSetUserOGroup()) {
            // Nested structs are rebuilt through their copy constructors instead of being shared,
            // so replacing fields inside the copy's userOGroup leaves the source unchanged.
            this.userOGroup = new UserOrGroup(other.userOGroup);
        }
        if (other.isSetReassignType()) {
            this.reassignType = other.reassignType;
        }
        this.deadlineDateTime = other.deadlineDateTime;
        this.executionDateTime = other.executionDateTime;
        this.reassignedDateTime = other.reassignedDateTime;
        if (other.isSetActionType()) {
            this.actionType = other.actionType;
        }
        this.informedAboutDeadline = other.informedAboutDeadline;
        if (other.isSetOwnerType()) {
            this.ownerType = other.ownerType;
        }
        if (other.isSetDecision()) {
            this.decision = other.decision;
        }
        this.countAttachment = other.countAttachment;
        if (other.isSetDigitalSignId()) {
            this.digitalSignId = other.digitalSignId;
        }
        if (other.isSetClosedBy()) {
            this.closedBy = other.closedBy;
        }
        if (other.isSetTaskComment()) {
            this.taskComment = other.taskComment;
        }
        if (other.isSetOriginalUser()) {
            this.originalUser = new UserOrGroup(other.originalUser);
        }
        if (other.isSetComments()) {
            // Builds a new ArrayList of the source's size and copies each element with the
            // DocumentComment copy constructor. The result is an ArrayList whatever List type the
            // source held.
            List<DocumentComment> __this__comments = new ArrayList<DocumentComment>(other.comments.size());
            for (DocumentComment other_element : other.comments) {
                __this__comments.add(new DocumentComment(other_element));
            }
            this.comments = __this__comments;
        }
        this.internalCreateIteration = other.internalCreateIteration;
        this.internalActionIteration = other.internalActionIteration;
        this.periodical = other.periodical;
        this.startPeriod = other.startPeriod;
        if (other.isSetNextStartPeriod()) {
            this.nextStartPeriod = other.nextStartPeriod;
        }
        if (other.isSetPeriodicJiraEndDate()) {
            this.periodicJiraEndDate = other.periodicJiraEndDate;
        }
        this.periodicEndDate = other.periodicEndDate;
        if (other.isSetDelegateInfo()) {
            // Copies delegateInfo the same way as comments: new ArrayList, with each element
            // rebuilt by its copy constructor.
            List<DocumentExecutionDelegateInfo> __this__delegateInfo = new ArrayList<DocumentExecutionDelegateInfo>(other.delegateInfo.size());
            for (DocumentExecutionDelegateInfo other_element : other.delegateInfo) {
                __this__delegateInfo.add(new DocumentExecutionDelegateInfo(other_element));
            }
            this.delegateInfo = __this__delegateInfo;
        }
        if (other.isSetStatus()) {
            this.status = other.status;
        }
        if (other.isSetHandoverUser()) {
            this.handoverUser = new UserOrGroup(other.handoverUser);
        }
        this.taskCommentUpdateDate = other.taskCommentUpdateDate;
        if (other.isSetTaskCommentUpdateBy()) {
            this.taskCommentUpdateBy = other.taskCommentUpdateBy;
        }
        if (other.isSetReassignDigitalSignId()) {
            this.reassignDigitalSignId = other.reassignDigitalSignId;
        }
        this.requireMyParticipation = other.requireMyParticipation;
        if (other.isSetExecutionPermissions()) {
            // Copies executionPermissions through its copy constructor only when it is non-null;
            // otherwise the copy keeps the null it started with.
            this.executionPermissions = new ExecutionPermissions(other.executionPermissions);
        }
    }

    /**
     * Returns an independent instance made by the copy constructor, which decides what is rebuilt
     * and what is shared.
     */
    public DocumentExecution deepCopy() {
        return new DocumentExecution(this);
    }

    @Override
    public void clear() {
        // Returns the object to the no-argument constructor state: object fields null, primitives
        // 0 or false and every isset bit cleared. Each bit clear and value reset are independent,
        // so their order within a pair does not matter.
        this.id = null;
        setCreateDateIsSet(false);
        this.createDate = 0;
        setDeleteDateIsSet(false);
        this.deleteDate = 0;
        this.parentId = null;
        this.path = null;
        this.documentId = null;
        this.stageId = null;
        setIterationIsSet(false);
        this.iteration = 0;
        this.userOGroup = null;
        this.reassignType = null;
        setDeadlineDateTimeIsSet(false);
        this.deadlineDateTime = 0;
        setExecutionDateTimeIsSet(false);
        this.executionDateTime = 0;
        setReassignedDateTimeIsSet(false);
        this.reassignedDateTime = 0;
        this.actionType = null;
        setInformedAboutDeadlineIsSet(false);
        this.informedAboutDeadline = false;
        this.ownerType = null;
        this.decision = null;
        setCountAttachmentIsSet(false);
        this.countAttachment = 0;
        this.digitalSignId = null;
        this.closedBy = null;
        this.taskComment = null;
        this.originalUser = null;
        this.comments = null;
        setInternalCreateIterationIsSet(false);
        this.internalCreateIteration = 0;
        setInternalActionIterationIsSet(false);
        this.internalActionIteration = 0;
        setPeriodicalIsSet(false);
        this.periodical = false;
        setStartPeriodIsSet(false);
        this.startPeriod = 0;
        this.nextStartPeriod = null;
        this.periodicJiraEndDate = null;
        setPeriodicEndDateIsSet(false);
        this.periodicEndDate = 0;
        this.delegateInfo = null;
        this.status = null;
        this.handoverUser = null;
        setTaskCommentUpdateDateIsSet(false);
        this.taskCommentUpdateDate = 0;
        this.taskCommentUpdateBy = null;
        this.reassignDigitalSignId = null;
        setRequireMyParticipationIsSet(false);
        this.requireMyParticipation = false;
        this.executionPermissions = null;
    }

    public String getId() {
        return this.id;
    }

    /**
     * Returns this so setters can be chained, for example new
     * DocumentExecution().setId(a).setDocumentId(b). Passing null leaves id unset, because
     * presence is non-nullness.
     */
    public DocumentExecution setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * Same effect as setId(null): id becomes null and isSetId returns false.
     */
    public void unsetId() {
        this.id = null;
    }

    /** Returns true if field id is set (has been assigned a value) and false otherwise */
    public boolean isSetId() {
        return this.id != null;
    }

    /**
     * Only false has an effect. True is a no-op because a String field counts as set once it holds
     * a value; the scheme readers call this with true right after assigning.
     */
    public void setIdIsSet(boolean value) {
        if (!value) {
            this.id = null;
        }
    }

    /**
     * Returns the stored number whether or not the field is set. An unset createDate reads as 0 on
     * a fresh object but keeps its last value after unsetCreateDate.
     */
    public long getCreateDate() {
        return this.createDate;
    }

    /**
     * Assigns the value and sets bit 0, so setCreateDate(0) still marks the field present; 0 is a
     * real value here, not absence.
     */
    public DocumentExecution setCreateDate(long createDate) {
        this.createDate = createDate;
        setCreateDateIsSet(true);
        return this;
    }

    public void unsetCreateDate() {
        // Clears bit 0 but leaves the number in place. After setCreateDate(42) and
        // unsetCreateDate(), getCreateDate() still returns 42, while isSetCreateDate() is false
        // and the standard scheme omits the field.
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CREATEDATE_ISSET_ID);
    }

    /** Returns true if field createDate is set (has been assigned a value) and false otherwise */
    public boolean isSetCreateDate() {
        // Tests bit 0 of __isset_bitfield; with a bitfield of 5 (bits 0 and 2) this returns true.
        return EncodingUtils.testBit(__isset_bitfield, __CREATEDATE_ISSET_ID);
    }

    public void setCreateDateIsSet(boolean value) {
        // With true, setBit ORs the bit in; with false, it masks the bit out. Unlike setIdIsSet,
        // passing true here does change state.
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CREATEDATE_ISSET_ID, value);
    }

    /**
     * Returns the stored number even when bit 1 is clear, so isSetDeleteDate is the only way to
     * tell whether a value was given.
     */
    public long getDeleteDate() {
        return this.deleteDate;
    }

    /**
     * Sets bit 1 along with the value, so the tuple scheme transmits deleteDate after this call.
     */
    public DocumentExecution setDeleteDate(long deleteDate) {
        this.deleteDate = deleteDate;
        setDeleteDateIsSet(true);
        return this;
    }

    /**
     * Clears bit 1 only; the stored number stays until it is overwritten or clear() runs.
     */
    public void unsetDeleteDate() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __DELETEDATE_ISSET_ID);
    }

    /** Returns true if field deleteDate is set (has been assigned a value) and false otherwise */
    public boolean isSetDeleteDate() {
        return EncodingUtils.testBit(__isset_bitfield, __DELETEDATE_ISSET_ID);
    }

    /**
     * Sets or clears bit 1; for example, a bitfield of 0 becomes 2 when this is called with true.
     */
    public void setDeleteDateIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __DELETEDATE_ISSET_ID, value);
    }

    /**
     * родительский документ
     */
    public String getParentId() {
        return this.parentId;
    }

    /**
     * родительский документ
     */
    public DocumentExecution setParentId(String parentId) {
        // Stores the given reference without any check of its format; null unsets the field.
        this.parentId = parentId;
        return this;
    }

    public void unsetParentId() {
        this.parentId = null;
    }

    /** Returns true if field parentId is set (has been assigned a value) and false otherwise */
    public boolean isSetParentId() {
        return this.parentId != null;
    }

    /**
     * Calling this with true does nothing; parentId becomes set only by assigning a non-null
     * string.
     */
    public void setParentIdIsSet(boolean value) {
        if (!value) {
            this.parentId = null;
        }
    }

    /**
     * этапы/подэтапы
     */
    public String getPath() {
        return this.path;
    }

    /**
     * этапы/подэтапы
     */
    public DocumentExecution setPath(String path) {
        // Stores the string as given; null unsets the field, because presence is non-nullness.
        this.path = path;
        return this;
    }

    public void unsetPath() {
        this.path = null;
    }

    /** Returns true if field path is set (has been assigned a value) and false otherwise */
    public boolean isSetPath() {
        return this.path != null;
    }

    public void setPathIsSet(boolean value) {
        if (!value) {
            this.path = null;
        }
    }

    /**
     * документ
     */
    public String getDocumentId() {
        return this.documentId;
    }

    /**
     * документ
     */
    public DocumentExecution setDocumentId(String documentId) {
        // Stores the string as given; null unsets the field.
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

    /**
     * Этап
     */
    public String getStageId() {
        return this.stageId;
    }

    /**
     * Этап
     */
    public DocumentExecution setStageId(String stageId) {
        // Stores the string as given; null unsets the field.
        this.stageId = stageId;
        return this;
    }

    public void unsetStageId() {
        this.stageId = null;
    }

    /** Returns true if field stageId is set (has been assigned a value) and false otherwise */
    public boolean isSetStageId() {
        return this.stageId != null;
    }

    public void setStageIdIsSet(boolean value) {
        if (!value) {
            this.stageId = null;
        }
    }

    /**
     * Номер итерации
     */
    public int getIteration() {
        // iteration always takes part in equals and is always written by the standard scheme, but
        // this getter cannot tell an explicit 0 from an unset field; isSetIteration can.
        return this.iteration;
    }

    /**
     * Номер итерации
     */
    public DocumentExecution setIteration(int iteration) {
        // Also sets bit 2, so the tuple scheme transmits the value. Without that bit the tuple
        // scheme omits iteration, even though the standard scheme writes it.
        this.iteration = iteration;
        setIterationIsSet(true);
        return this;
    }

    public void unsetIteration() {
        // Clears bit 2 only. The standard scheme still writes the stored value, so a reader of
        // that encoding sees the field as set again.
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ITERATION_ISSET_ID);
    }

    /** Returns true if field iteration is set (has been assigned a value) and false otherwise */
    public boolean isSetIteration() {
        return EncodingUtils.testBit(__isset_bitfield, __ITERATION_ISSET_ID);
    }

    public void setIterationIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ITERATION_ISSET_ID, value);
    }

    /**
     * Исполнитель
     */
    public UserOrGroup getUserOGroup() {
        return this.userOGroup;
    }

    /**
     * Исполнитель
     */
    public DocumentExecution setUserOGroup(UserOrGroup userOGroup) {
        // Stores the caller's object itself, not a copy, so later changes to that object show up
        // in this struct.
        this.userOGroup = userOGroup;
        return this;
    }

    public void unsetUserOGroup() {
        this.userOGroup = null;
    }

    /** Returns true if field userOGroup is set (has been assigned a value) and false otherwise */
    public boolean isSetUserOGroup() {
        return this.userOGroup != null;
    }

    public void setUserOGroupIsSet(boolean value) {
        if (!value) {
            this.userOGroup = null;
        }
    }

    /**
     * тип переназначения
     */
    public ExecutionReassignType getReassignType() {
        return this.reassignType;
    }

    /**
     * тип переназначения
     */
    public DocumentExecution setReassignType(ExecutionReassignType reassignType) {
        // A null argument unsets the field, because presence is non-nullness.
        this.reassignType = reassignType;
        return this;
    }

    public void unsetReassignType() {
        this.reassignType = null;
    }

    /** Returns true if field reassignType is set (has been assigned a value) and false otherwise */
    public boolean isSetReassignType() {
        return this.reassignType != null;
    }

    public void setReassignTypeIsSet(boolean value) {
        if (!value) {
            this.reassignType = null;
        }
    }

    /**
     * Дата/время дедлайна
     */
    public long getDeadlineDateTime() {
        return this.deadlineDateTime;
    }

    /**
     * Дата/время дедлайна
     */
    public DocumentExecution setDeadlineDateTime(long deadlineDateTime) {
        // Also sets bit 3, so the value counts as present even when it is 0.
        this.deadlineDateTime = deadlineDateTime;
        setDeadlineDateTimeIsSet(true);
        return this;
    }

    public void unsetDeadlineDateTime() {
        // Clears bit 3 and leaves the number, so the standard scheme and the tuple scheme both
        // omit deadlineDateTime afterwards.
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __DEADLINEDATETIME_ISSET_ID);
    }

    /** Returns true if field deadlineDateTime is set (has been assigned a value) and false otherwise */
    public boolean isSetDeadlineDateTime() {
        return EncodingUtils.testBit(__isset_bitfield, __DEADLINEDATETIME_ISSET_ID);
    }

    public void setDeadlineDateTimeIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __DEADLINEDATETIME_ISSET_ID, value);
    }

    /**
     * Дата/время исполнения
     */
    public long getExecutionDateTime() {
        return this.executionDateTime;
    }

    /**
     * Дата/время исполнения
     */
    public DocumentExecution setExecutionDateTime(long executionDateTime) {
        // Also sets bit 4, so executionDateTime is written by both schemes from now on.
        this.executionDateTime = executionDateTime;
        setExecutionDateTimeIsSet(true);
        return this;
    }

    public void unsetExecutionDateTime() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __EXECUTIONDATETIME_ISSET_ID);
    }

    /** Returns true if field executionDateTime is set (has been assigned a value) and false otherwise */
    public boolean isSetExecutionDateTime() {
        return EncodingUtils.testBit(__isset_bitfield, __EXECUTIONDATETIME_ISSET_ID);
    }

    public void setExecutionDateTimeIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __EXECUTIONDATETIME_ISSET_ID, value);
    }

    /**
     * дата/время переназначения
     */
    public long getReassignedDateTime() {
        return this.reassignedDateTime;
    }

    /**
     * дата/время переназначения
     */
    public DocumentExecution setReassignedDateTime(long reassignedDateTime) {
        // Also sets bit 5, so reassignedDateTime is written by both schemes from now on.
        this.reassignedDateTime = reassignedDateTime;
        setReassignedDateTimeIsSet(true);
        return this;
    }

    public void unsetReassignedDateTime() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __REASSIGNEDDATETIME_ISSET_ID);
    }

    /** Returns true if field reassignedDateTime is set (has been assigned a value) and false otherwise */
    public boolean isSetReassignedDateTime() {
        return EncodingUtils.testBit(__isset_bitfield, __REASSIGNEDDATETIME_ISSET_ID);
    }

    public void setReassignedDateTimeIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __REASSIGNEDDATETIME_ISSET_ID, value);
    }

    /**
     * Тип действия поручения
     */
    public DocPatternStageActionType getActionType() {
        return this.actionType;
    }

    /**
     * Тип действия поручения
     */
    public DocumentExecution setActionType(DocPatternStageActionType actionType) {
        // A null argument unsets the field; otherwise the enum is written as its getValue number.
        this.actionType = actionType;
        return this;
    }

    public void unsetActionType() {
        this.actionType = null;
    }

    /** Returns true if field actionType is set (has been assigned a value) and false otherwise */
    public boolean isSetActionType() {
        return this.actionType != null;
    }

    public void setActionTypeIsSet(boolean value) {
        if (!value) {
            this.actionType = null;
        }
    }

    public boolean isInformedAboutDeadline() {
        return this.informedAboutDeadline;
    }

    /**
     * Also sets bit 6, so passing false still counts as set; presence is recorded by the bit, not
     * by the value.
     */
    public DocumentExecution setInformedAboutDeadline(boolean informedAboutDeadline) {
        this.informedAboutDeadline = informedAboutDeadline;
        setInformedAboutDeadlineIsSet(true);
        return this;
    }

    public void unsetInformedAboutDeadline() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __INFORMEDABOUTDEADLINE_ISSET_ID);
    }

    /** Returns true if field informedAboutDeadline is set (has been assigned a value) and false otherwise */
    public boolean isSetInformedAboutDeadline() {
        return EncodingUtils.testBit(__isset_bitfield, __INFORMEDABOUTDEADLINE_ISSET_ID);
    }

    public void setInformedAboutDeadlineIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __INFORMEDABOUTDEADLINE_ISSET_ID, value);
    }

    public DocumentExecutionOwnerType getOwnerType() {
        return this.ownerType;
    }

    public DocumentExecution setOwnerType(DocumentExecutionOwnerType ownerType) {
        // A null argument unsets ownerType; there is no bit for it.
        this.ownerType = ownerType;
        return this;
    }

    public void unsetOwnerType() {
        this.ownerType = null;
    }

    /** Returns true if field ownerType is set (has been assigned a value) and false otherwise */
    public boolean isSetOwnerType() {
        return this.ownerType != null;
    }

    public void setOwnerTypeIsSet(boolean value) {
        if (!value) {
            this.ownerType = null;
        }
    }

    public String getDecision() {
        return this.decision;
    }

    public DocumentExecution setDecision(String decision) {
        // Stores the string as given; an empty string still counts as set.
        this.decision = decision;
        return this;
    }

    public void unsetDecision() {
        this.decision = null;
    }

    /** Returns true if field decision is set (has been assigned a value) and false otherwise */
    public boolean isSetDecision() {
        return this.decision != null;
    }

    public void setDecisionIsSet(boolean value) {
        if (!value) {
            this.decision = null;
        }
    }

    public int getCountAttachment() {
        return this.countAttachment;
    }

    public DocumentExecution setCountAttachment(int countAttachment) {
        // Also sets bit 7, so the tuple scheme transmits countAttachment after this call.
        this.countAttachment = countAttachment;
        setCountAttachmentIsSet(true);
        return this;
    }

    public void unsetCountAttachment() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __COUNTATTACHMENT_ISSET_ID);
    }

    /** Returns true if field countAttachment is set (has been assigned a value) and false otherwise */
    public boolean isSetCountAttachment() {
        return EncodingUtils.testBit(__isset_bitfield, __COUNTATTACHMENT_ISSET_ID);
    }

    public void setCountAttachmentIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __COUNTATTACHMENT_ISSET_ID, value);
    }

    public String getDigitalSignId() {
        return this.digitalSignId;
    }

    public DocumentExecution setDigitalSignId(String digitalSignId) {
        // Stores the string as given; null unsets the field.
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

    public void setDigitalSignIdIsSet(boolean value) {
        if (!value) {
            this.digitalSignId = null;
        }
    }

    public String getClosedBy() {
        return this.closedBy;
    }

    public DocumentExecution setClosedBy(String closedBy) {
        // Stores the string as given; null unsets the field.
        this.closedBy = closedBy;
        return this;
    }

    public void unsetClosedBy() {
        this.closedBy = null;
    }

    /** Returns true if field closedBy is set (has been assigned a value) and false otherwise */
    public boolean isSetClosedBy() {
        return this.closedBy != null;
    }

    public void setClosedByIsSet(boolean value) {
        if (!value) {
            this.closedBy = null;
        }
    }

    public String getTaskComment() {
        return this.taskComment;
    }

    public DocumentExecution setTaskComment(String taskComment) {
        // Stores the string as given; null unsets the field.
        this.taskComment = taskComment;
        return this;
    }

    public void unsetTaskComment() {
        this.taskComment = null;
    }

    /** Returns true if field taskComment is set (has been assigned a value) and false otherwise */
    public boolean isSetTaskComment() {
        return this.taskComment != null;
    }

    public void setTaskCommentIsSet(boolean value) {
        if (!value) {
            this.taskComment = null;
        }
    }

    public UserOrGroup getOriginalUser() {
        return this.originalUser;
    }

    public DocumentExecution setOriginalUser(UserOrGroup originalUser) {
        // Stores the caller's object, not a copy; null unsets the field.
        this.originalUser = originalUser;
        return this;
    }

    public void unsetOriginalUser() {
        this.originalUser = null;
    }

    /** Returns true if field originalUser is set (has been assigned a value) and false otherwise */
    public boolean isSetOriginalUser() {
        return this.originalUser != null;
    }

    public void setOriginalUserIsSet(boolean value) {
        if (!value) {
            this.originalUser = null;
        }
    }

    public int getCommentsSize() {
        // Returns 0 for both a null list and an empty one, so it cannot tell unset from empty;
        // isSetComments can.
        return (this.comments == null) ? 0 : this.comments.size();
    }

    public java.util.Iterator<DocumentComment> getCommentsIterator() {
        // Returns null rather than an empty iterator when comments is unset, so callers must check
        // before looping.
        return (this.comments == null) ? null : this.comments.iterator();
    }

    /**
     * Creates the list on first use, so adding to an unset field makes it set. After
     * addToComments(c) on a fresh object, getCommentsSize() is 1 and isSetComments() is true.
     */
    public void addToComments(DocumentComment elem) {
        if (this.comments == null) {
            this.comments = new ArrayList<DocumentComment>();
        }
        this.comments.add(elem);
    }

    /**
     * Returns the internal list itself. Adding to it or clearing it changes this struct, and
     * clearing it leaves the field set with zero elements.
     */
    public List<DocumentComment> getComments() {
        return this.comments;
    }

    public DocumentExecution setComments(List<DocumentComment> comments) {
        // Keeps the given list object rather than a copy, so the caller and this struct share it;
        // null unsets the field.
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

    public int getInternalCreateIteration() {
        return this.internalCreateIteration;
    }

    public DocumentExecution setInternalCreateIteration(int internalCreateIteration) {
        // Also sets bit 8, so the tuple scheme transmits the value.
        this.internalCreateIteration = internalCreateIteration;
        setInternalCreateIterationIsSet(true);
        return this;
    }

    public void unsetInternalCreateIteration() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __INTERNALCREATEITERATION_ISSET_ID);
    }

    /** Returns true if field internalCreateIteration is set (has been assigned a value) and false otherwise */
    public boolean isSetInternalCreateIteration() {
        return EncodingUtils.testBit(__isset_bitfield, __INTERNALCREATEITERATION_ISSET_ID);
    }

    public void setInternalCreateIterationIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __INTERNALCREATEITERATION_ISSET_ID, value);
    }

    public int getInternalActionIteration() {
        return this.internalActionIteration;
    }

    public DocumentExecution setInternalActionIteration(int internalActionIteration) {
        // Also sets bit 9, so the tuple scheme transmits the value.
        this.internalActionIteration = internalActionIteration;
        setInternalActionIterationIsSet(true);
        return this;
    }

    public void unsetInternalActionIteration() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __INTERNALACTIONITERATION_ISSET_ID);
    }

    /** Returns true if field internalActionIteration is set (has been assigned a value) and false otherwise */
    public boolean isSetInternalActionIteration() {
        return EncodingUtils.testBit(__isset_bitfield, __INTERNALACTIONITERATION_ISSET_ID);
    }

    public void setInternalActionIterationIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __INTERNALACTIONITERATION_ISSET_ID, value);
    }

    public boolean isPeriodical() {
        return this.periodical;
    }

    public DocumentExecution setPeriodical(boolean periodical) {
        // Also sets bit 10, so periodical counts as set even when false.
        this.periodical = periodical;
        setPeriodicalIsSet(true);
        return this;
    }

    public void unsetPeriodical() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __PERIODICAL_ISSET_ID);
    }

    /** Returns true if field periodical is set (has been assigned a value) and false otherwise */
    public boolean isSetPeriodical() {
        return EncodingUtils.testBit(__isset_bitfield, __PERIODICAL_ISSET_ID);
    }

    public void setPeriodicalIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PERIODICAL_ISSET_ID, value);
    }

    public long getStartPeriod() {
        return this.startPeriod;
    }

    public DocumentExecution setStartPeriod(long startPeriod) {
        // Also sets bit 11, so startPeriod is written by both schemes from now on.
        this.startPeriod = startPeriod;
        setStartPeriodIsSet(true);
        return this;
    }

    public void unsetStartPeriod() {
        // Clears bit 11 only; equals, hashCode and both schemes then ignore startPeriod whatever
        // number it holds.
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __STARTPERIOD_ISSET_ID);
    }

    /** Returns true if field startPeriod is set (has been assigned a value) and false otherwise */
    public boolean isSetStartPeriod() {
        return EncodingUtils.testBit(__isset_bitfield, __STARTPERIOD_ISSET_ID);
    }

    public void setStartPeriodIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __STARTPERIOD_ISSET_ID, value);
    }

    public String getNextStartPeriod() {
        return this.nextStartPeriod;
    }

    public DocumentExecution setNextStartPeriod(String nextStartPeriod) {
        // Stores the string as given; null unsets the field.
        this.nextStartPeriod = nextStartPeriod;
        return this;
    }

    public void unsetNextStartPeriod() {
        this.nextStartPeriod = null;
    }

    /** Returns true if field nextStartPeriod is set (has been assigned a value) and false otherwise */
    public boolean isSetNextStartPeriod() {
        return this.nextStartPeriod != null;
    }

    public void setNextStartPeriodIsSet(boolean value) {
        if (!value) {
            this.nextStartPeriod = null;
        }
    }

    public String getPeriodicJiraEndDate() {
        return this.periodicJiraEndDate;
    }

    public DocumentExecution setPeriodicJiraEndDate(String periodicJiraEndDate) {
        // Stores the string as given; null unsets the field.
        this.periodicJiraEndDate = periodicJiraEndDate;
        return this;
    }

    public void unsetPeriodicJiraEndDate() {
        this.periodicJiraEndDate = null;
    }

    /** Returns true if field periodicJiraEndDate is set (has been assigned a value) and false otherwise */
    public boolean isSetPeriodicJiraEndDate() {
        return this.periodicJiraEndDate != null;
    }

    public void setPeriodicJiraEndDateIsSet(boolean value) {
        if (!value) {
            this.periodicJiraEndDate = null;
        }
    }

    public long getPeriodicEndDate() {
        return this.periodicEndDate;
    }

    public DocumentExecution setPeriodicEndDate(long periodicEndDate) {
        // Also sets bit 12, so the tuple scheme transmits periodicEndDate; the standard scheme
        // writes it either way.
        this.periodicEndDate = periodicEndDate;
        setPeriodicEndDateIsSet(true);
        return this;
    }

    public void unsetPeriodicEndDate() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __PERIODICENDDATE_ISSET_ID);
    }

    /** Returns true if field periodicEndDate is set (has been assigned a value) and false otherwise */
    public boolean isSetPeriodicEndDate() {
        return EncodingUtils.testBit(__isset_bitfield, __PERIODICENDDATE_ISSET_ID);
    }

    public void setPeriodicEndDateIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PERIODICENDDATE_ISSET_ID, value);
    }

    public int getDelegateInfoSize() {
        // Returns 0 for both a null and an empty list; isSetDelegateInfo tells them apart.
        return (this.delegateInfo == null) ? 0 : this.delegateInfo.size();
    }

    public java.util.Iterator<DocumentExecutionDelegateInfo> getDelegateInfoIterator() {
        // Returns null when delegateInfo is unset, so callers must check before iterating.
        return (this.delegateInfo == null) ? null : this.delegateInfo.iterator();
    }

    /**
     * Creates the list on first use, so one call makes the field set with size 1.
     */
    public void addToDelegateInfo(DocumentExecutionDelegateInfo elem) {
        if (this.delegateInfo == null) {
            this.delegateInfo = new ArrayList<DocumentExecutionDelegateInfo>();
        }
        this.delegateInfo.add(elem);
    }

    /**
     * Returns the internal list, so changes through it change this struct.
     */
    public List<DocumentExecutionDelegateInfo> getDelegateInfo() {
        return this.delegateInfo;
    }

    public DocumentExecution setDelegateInfo(List<DocumentExecutionDelegateInfo> delegateInfo) {
        // Keeps the given list object, shared with the caller; null unsets the field.
        this.delegateInfo = delegateInfo;
        return this;
    }

    public void unsetDelegateInfo() {
        this.delegateInfo = null;
    }

    /** Returns true if field delegateInfo is set (has been assigned a value) and false otherwise */
    public boolean isSetDelegateInfo() {
        return this.delegateInfo != null;
    }

    public void setDelegateInfoIsSet(boolean value) {
        if (!value) {
            this.delegateInfo = null;
        }
    }

    public DocumentExecutionStatus getStatus() {
        return this.status;
    }

    public DocumentExecution setStatus(DocumentExecutionStatus status) {
        // A null argument unsets status; otherwise the enum is written as its getValue number.
        this.status = status;
        return this;
    }

    public void unsetStatus() {
        this.status = null;
    }

    /** Returns true if field status is set (has been assigned a value) and false otherwise */
    public boolean isSetStatus() {
        return this.status != null;
    }

    public void setStatusIsSet(boolean value) {
        if (!value) {
            this.status = null;
        }
    }

    public UserOrGroup getHandoverUser() {
        return this.handoverUser;
    }

    public DocumentExecution setHandoverUser(UserOrGroup handoverUser) {
        // Stores the caller's object, not a copy; null unsets the field.
        this.handoverUser = handoverUser;
        return this;
    }

    public void unsetHandoverUser() {
        this.handoverUser = null;
    }

    /** Returns true if field handoverUser is set (has been assigned a value) and false otherwise */
    public boolean isSetHandoverUser() {
        return this.handoverUser != null;
    }

    public void setHandoverUserIsSet(boolean value) {
        if (!value) {
            this.handoverUser = null;
        }
    }

    public long getTaskCommentUpdateDate() {
        return this.taskCommentUpdateDate;
    }

    public DocumentExecution setTaskCommentUpdateDate(long taskCommentUpdateDate) {
        // Also sets bit 13, so the value counts as present even when it is 0.
        this.taskCommentUpdateDate = taskCommentUpdateDate;
        setTaskCommentUpdateDateIsSet(true);
        return this;
    }

    public void unsetTaskCommentUpdateDate() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __TASKCOMMENTUPDATEDATE_ISSET_ID);
    }

    /** Returns true if field taskCommentUpdateDate is set (has been assigned a value) and false otherwise */
    public boolean isSetTaskCommentUpdateDate() {
        return EncodingUtils.testBit(__isset_bitfield, __TASKCOMMENTUPDATEDATE_ISSET_ID);
    }

    public void setTaskCommentUpdateDateIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TASKCOMMENTUPDATEDATE_ISSET_ID, value);
    }

    public String getTaskCommentUpdateBy() {
        return this.taskCommentUpdateBy;
    }

    public DocumentExecution setTaskCommentUpdateBy(String taskCommentUpdateBy) {
        // Stores the string as given; null unsets the field.
        this.taskCommentUpdateBy = taskCommentUpdateBy;
        return this;
    }

    public void unsetTaskCommentUpdateBy() {
        this.taskCommentUpdateBy = null;
    }

    /** Returns true if field taskCommentUpdateBy is set (has been assigned a value) and false otherwise */
    public boolean isSetTaskCommentUpdateBy() {
        return this.taskCommentUpdateBy != null;
    }

    public void setTaskCommentUpdateByIsSet(boolean value) {
        if (!value) {
            this.taskCommentUpdateBy = null;
        }
    }

    public String getReassignDigitalSignId() {
        return this.reassignDigitalSignId;
    }

    public DocumentExecution setReassignDigitalSignId(String reassignDigitalSignId) {
        // Stores the string as given; null unsets the field.
        this.reassignDigitalSignId = reassignDigitalSignId;
        return this;
    }

    public void unsetReassignDigitalSignId() {
        this.reassignDigitalSignId = null;
    }

    /** Returns true if field reassignDigitalSignId is set (has been assigned a value) and false otherwise */
    public boolean isSetReassignDigitalSignId() {
        return this.reassignDigitalSignId != null;
    }

    public void setReassignDigitalSignIdIsSet(boolean value) {
        if (!value) {
            this.reassignDigitalSignId = null;
        }
    }

    public boolean isRequireMyParticipation() {
        return this.requireMyParticipation;
    }

    public DocumentExecution setRequireMyParticipation(boolean requireMyParticipation) {
        // Also sets bit 14, so requireMyParticipation counts as set even when false.
        this.requireMyParticipation = requireMyParticipation;
        setRequireMyParticipationIsSet(true);
        return this;
    }

    public void unsetRequireMyParticipation() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __REQUIREMYPARTICIPATION_ISSET_ID);
    }

    /** Returns true if field requireMyParticipation is set (has been assigned a value) and false otherwise */
    public boolean isSetRequireMyParticipation() {
        return EncodingUtils.testBit(__isset_bitfield, __REQUIREMYPARTICIPATION_ISSET_ID);
    }

    public void setRequireMyParticipationIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __REQUIREMYPARTICIPATION_ISSET_ID, value);
    }

    public ExecutionPermissions getExecutionPermissions() {
        // Returns null when absent; no bit backs this field.
        return this.executionPermissions;
    }

    public DocumentExecution setExecutionPermissions(ExecutionPermissions executionPermissions) {
        // Stores the reference. Unlike the primitive default fields, there is no bit to set, so
        // presence follows whether the argument is non-null.
        this.executionPermissions = executionPermissions;
        return this;
    }

    public void unsetExecutionPermissions() {
        this.executionPermissions = null;
    }

    /** Returns true if field executionPermissions is set (has been assigned a value) and false otherwise */
    public boolean isSetExecutionPermissions() {
        return this.executionPermissions != null;
    }

    public void setExecutionPermissionsIsSet(boolean value) {
        // Calling this with true does nothing; only assigning a non-null value makes
        // executionPermissions set.
        if (!value) {
            this.executionPermissions = null;
        }
    }

    /**
     * Generic setter reached through the TBase interface. A null value unsets the field through
     * its unset method. Any other value is cast to the field's boxed type and passed to the typed
     * setter, which also sets the isset bit for primitives. A value of the wrong type fails with
     * ClassCastException, for example an Integer for CREATE_DATE, which expects a Long.
     */
    public void setFieldValue(_Fields field, Object value) {
        // A switch on a null field throws NullPointerException before any case runs.
        switch (field) {
        case ID:
            if (value == null) {
                unsetId();
            } else {
                setId((String)value);
            }
            break;

        case CREATE_DATE:
            if (value == null) {
                unsetCreateDate();
            } else {
                // The cast unboxes through Long, so setFieldValue(CREATE_DATE, 5L) stores 5 and
                // sets bit 0.
                setCreateDate((Long)value);
            }
            break;

        case DELETE_DATE:
            if (value == null) {
                unsetDeleteDate();
            } else {
                setDeleteDate((Long)value);
            }
            break;

        case PARENT_ID:
            if (value == null) {
                unsetParentId();
            } else {
                setParentId((String)value);
            }
            break;

        case PATH:
            if (value == null) {
                unsetPath();
            } else {
                setPath((String)value);
            }
            break;

        case DOCUMENT_ID:
            if (value == null) {
                unsetDocumentId();
            } else {
                setDocumentId((String)value);
            }
            break;

        case STAGE_ID:
            if (value == null) {
                unsetStageId();
            } else {
                setStageId((String)value);
            }
            break;

        case ITERATION:
            if (value == null) {
                unsetIteration();
            } else {
                // Requires an Integer; passing a Long here throws ClassCastException.
                setIteration((Integer)value);
            }
            break;

        case USER_OGROUP:
            if (value == null) {
                unsetUserOGroup();
            } else {
                setUserOGroup((UserOrGroup)value);
            }
            break;

        case REASSIGN_TYPE:
            if (value == null) {
                unsetReassignType();
            } else {
                setReassignType((ExecutionReassignType)value);
            }
            break;

        case DEADLINE_DATE_TIME:
            if (value == null) {
                unsetDeadlineDateTime();
            } else {
                setDeadlineDateTime((Long)value);
            }
            break;

        case EXECUTION_DATE_TIME:
            if (value == null) {
                unsetExecutionDateTime();
            } else {
                setExecutionDateTime((Long)value);
            }
            break;

        case REASSIGNED_DATE_TIME:
            if (value == null) {
                unsetReassignedDateTime();
            } else {
                setReassignedDateTime((Long)value);
            }
            break;

        case ACTION_TYPE:
            if (value == null) {
                unsetActionType();
            } else {
                setActionType((DocPatternStageActionType)value);
            }
            break;

        case INFORMED_ABOUT_DEADLINE:
            if (value == null) {
                unsetInformedAboutDeadline();
            } else {
                // The Boolean is unboxed here; a null value never reaches this branch because it
                // takes the unset branch.
                setInformedAboutDeadline((Boolean)value);
            }
            break;

        case OWNER_TYPE:
            if (value == null) {
                unsetOwnerType();
            } else {
                setOwnerType((DocumentExecutionOwnerType)value);
            }
            break;

        case DECISION:
            if (value == null) {
                unsetDecision();
            } else {
                setDecision((String)value);
            }
            break;

        case COUNT_ATTACHMENT:
            if (value == null) {
                unsetCountAttachment();
            } else {
                setCountAttachment((Integer)value);
            }
            break;

        case DIGITAL_SIGN_ID:
            if (value == null) {
                unsetDigitalSignId();
            } else {
                setDigitalSignId((String)value);
            }
            break;

        case CLOSED_BY:
            if (value == null) {
                unsetClosedBy();
            } else {
                setClosedBy((String)value);
            }
            break;

        case TASK_COMMENT:
            if (value == null) {
                unsetTaskComment();
            } else {
                setTaskComment((String)value);
            }
            break;

        case ORIGINAL_USER:
            if (value == null) {
                unsetOriginalUser();
            } else {
                setOriginalUser((UserOrGroup)value);
            }
            break;

        case COMMENTS:
            if (value == null) {
                unsetComments();
            } else {
                // This cast is unchecked. The element type is not verified here, so a list of
                // another element type is stored and fails only when an element is later used as a
                // DocumentComment.
                setComments((List<DocumentComment>)value);
            }
            break;

        case INTERNAL_CREATE_ITERATION:
            if (value == null) {
                unsetInternalCreateIteration();
            } else {
                setInternalCreateIteration((Integer)value);
            }
            break;

        case INTERNAL_ACTION_ITERATION:
            if (value == null) {
                unsetInternalActionIteration();
            } else {
                setInternalActionIteration((Integer)value);
            }
            break;

        case PERIODICAL:
            if (value == null) {
                unsetPeriodical();
            } else {
                setPeriodical((Boolean)value);
            }
            break;

        case START_PERIOD:
            if (value == null) {
                unsetStartPeriod();
            } else {
                setStartPeriod((Long)value);
            }
            break;

        case NEXT_START_PERIOD:
            if (value == null) {
                unsetNextStartPeriod();
            } else {
                setNextStartPeriod((String)value);
            }
            break;

        case PERIODIC_JIRA_END_DATE:
            if (value == null) {
                unsetPeriodicJiraEndDate();
            } else {
                setPeriodicJiraEndDate((String)value);
            }
            break;

        case PERIODIC_END_DATE:
            if (value == null) {
                unsetPeriodicEndDate();
            } else {
                setPeriodicEndDate((Long)value);
            }
            break;

        case DELEGATE_INFO:
            if (value == null) {
                unsetDelegateInfo();
            } else {
                // Unchecked cast, as for comments; the element type is not verified at this point.
                setDelegateInfo((List<DocumentExecutionDelegateInfo>)value);
            }
            break;

        case STATUS:
            if (value == null) {
                unsetStatus();
            } else {
                setStatus((DocumentExecutionStatus)value);
            }
            break;

        case HANDOVER_USER:
            if (value == null) {
                unsetHandoverUser();
            } else {
                setHandoverUser((UserOrGroup)value);
            }
            break;

        case TASK_COMMENT_UPDATE_DATE:
            if (value == null) {
                unsetTaskCommentUpdateDate();
            } else {
                setTaskCommentUpdateDate((Long)value);
            }
            break;

        case TASK_COMMENT_UPDATE_BY:
            if (value == null) {
                unsetTaskCommentUpdateBy();
            } else {
                setTaskCommentUpdateBy((String)value);
            }
            break;

        case REASSIGN_DIGITAL_SIGN_ID:
            if (value == null) {
                unsetReassignDigitalSignId();
            } else {
                setReassignDigitalSignId((String)value);
            }
            break;

        case REQUIRE_MY_PARTICIPATION:
            if (value == null) {
                unsetRequireMyParticipation();
            } else {
                setRequireMyParticipation((Boolean)value);
            }
            break;

        case EXECUTION_PERMISSIONS:
            if (value == null) {
                unsetExecutionPermissions();
            } else {
                // A null value sets the field back to null; there is no bit to clear.
                setExecutionPermissions((ExecutionPermissions)value);
            }
            break;

        }
    }

    /**
     * Returns the field's current value, boxing primitives, without checking presence. An unset
     * createDate comes back as a Long holding whatever number is stored.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case ID:
            return getId();

        case CREATE_DATE:
            return getCreateDate();

        case DELETE_DATE:
            return getDeleteDate();

        case PARENT_ID:
            return getParentId();

        case PATH:
            return getPath();

        case DOCUMENT_ID:
            return getDocumentId();

        case STAGE_ID:
            return getStageId();

        case ITERATION:
            return getIteration();

        case USER_OGROUP:
            return getUserOGroup();

        case REASSIGN_TYPE:
            return getReassignType();

        case DEADLINE_DATE_TIME:
            return getDeadlineDateTime();

        case EXECUTION_DATE_TIME:
            return getExecutionDateTime();

        case REASSIGNED_DATE_TIME:
            return getReassignedDateTime();

        case ACTION_TYPE:
            return getActionType();

        case INFORMED_ABOUT_DEADLINE:
            // Boolean fields use the is-prefixed getter, and the result is boxed to Boolean.
            return isInformedAboutDeadline();

        case OWNER_TYPE:
            return getOwnerType();

        case DECISION:
            return getDecision();

        case COUNT_ATTACHMENT:
            return getCountAttachment();

        case DIGITAL_SIGN_ID:
            return getDigitalSignId();

        case CLOSED_BY:
            return getClosedBy();

        case TASK_COMMENT:
            return getTaskComment();

        case ORIGINAL_USER:
            return getOriginalUser();

        case COMMENTS:
            return getComments();

        case INTERNAL_CREATE_ITERATION:
            return getInternalCreateIteration();

        case INTERNAL_ACTION_ITERATION:
            return getInternalActionIteration();

        case PERIODICAL:
            return isPeriodical();

        case START_PERIOD:
            return getStartPeriod();

        case NEXT_START_PERIOD:
            return getNextStartPeriod();

        case PERIODIC_JIRA_END_DATE:
            return getPeriodicJiraEndDate();

        case PERIODIC_END_DATE:
            return getPeriodicEndDate();

        case DELEGATE_INFO:
            return getDelegateInfo();

        case STATUS:
            return getStatus();

        case HANDOVER_USER:
            return getHandoverUser();

        case TASK_COMMENT_UPDATE_DATE:
            return getTaskCommentUpdateDate();

        case TASK_COMMENT_UPDATE_BY:
            return getTaskCommentUpdateBy();

        case REASSIGN_DIGITAL_SIGN_ID:
            return getReassignDigitalSignId();

        case REQUIRE_MY_PARTICIPATION:
            return isRequireMyParticipation();

        case EXECUTION_PERMISSIONS:
            return getExecutionPermissions();

        }
        // Every constant returns above, so this is reached only if _Fields gains a constant
        // without a case here; a null field throws NullPointerException at the switch instead.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // This explicit check makes null raise IllegalArgumentException instead of the
        // NullPointerException the switch would throw.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        // Each case delegates to the typed isSet method, which tests a bit for primitives and
        // non-nullness for objects.
        switch (field) {
        case ID:
            return isSetId();
        case CREATE_DATE:
            return isSetCreateDate();
        case DELETE_DATE:
            return isSetDeleteDate();
        case PARENT_ID:
            return isSetParentId();
        case PATH:
            return isSetPath();
        case DOCUMENT_ID:
            return isSetDocumentId();
        case STAGE_ID:
            return isSetStageId();
        case ITERATION:
            return isSetIteration();
        case USER_OGROUP:
            return isSetUserOGroup();
        case REASSIGN_TYPE:
            return isSetReassignType();
        case DEADLINE_DATE_TIME:
            return isSetDeadlineDateTime();
        case EXECUTION_DATE_TIME:
            return isSetExecutionDateTime();
        case REASSIGNED_DATE_TIME:
            return isSetReassignedDateTime();
        case ACTION_TYPE:
            return isSetActionType();
        case INFORMED_ABOUT_DEADLINE:
            return isSetInformedAboutDeadline();
        case OWNER_TYPE:
            return isSetOwnerType();
        case DECISION:
            return isSetDecision();
        case COUNT_ATTACHMENT:
            return isSetCountAttachment();
        case DIGITAL_SIGN_ID:
            return isSetDigitalSignId();
        case CLOSED_BY:
            return isSetClosedBy();
        case TASK_COMMENT:
            return isSetTaskComment();
        case ORIGINAL_USER:
            return isSetOriginalUser();
        case COMMENTS:
            return isSetComments();
        case INTERNAL_CREATE_ITERATION:
            return isSetInternalCreateIteration();
        case INTERNAL_ACTION_ITERATION:
            return isSetInternalActionIteration();
        case PERIODICAL:
            return isSetPeriodical();
        case START_PERIOD:
            return isSetStartPeriod();
        case NEXT_START_PERIOD:
            return isSetNextStartPeriod();
        case PERIODIC_JIRA_END_DATE:
            return isSetPeriodicJiraEndDate();
        case PERIODIC_END_DATE:
            return isSetPeriodicEndDate();
        case DELEGATE_INFO:
            return isSetDelegateInfo();
        case STATUS:
            return isSetStatus();
        case HANDOVER_USER:
            return isSetHandoverUser();
        case TASK_COMMENT_UPDATE_DATE:
            return isSetTaskCommentUpdateDate();
        case TASK_COMMENT_UPDATE_BY:
            return isSetTaskCommentUpdateBy();
        case REASSIGN_DIGITAL_SIGN_ID:
            return isSetReassignDigitalSignId();
        case REQUIRE_MY_PARTICIPATION:
            return isSetRequireMyParticipation();
        case EXECUTION_PERMISSIONS:
            return isSetExecutionPermissions();
        }
        // Reached only if a _Fields constant has no case above.
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        // Null and objects of other types are unequal; DocumentExecution instances, including
        // subclasses, go to the typed overload.
        if (that == null)
            return false;
        if (that instanceof DocumentExecution)
            return this.equals((DocumentExecution)that);
        return false;
    }

    /**
     * Compares fields in id order and returns false at the first difference. Optional fields must
     * agree on presence and, when both are present, on value. Default-requirement primitives are
     * compared by value whatever their bits say.
     */
    public boolean equals(DocumentExecution that) {
        if (that == null)
            return false;
        // The same reference skips all field comparisons.
        if (this == that)
            return true;

        // true && isSetId() equals isSetId(). For default fields the left side stands alone as
        // true, which makes the presence test always pass.
        boolean this_present_id = true && this.isSetId();
        boolean that_present_id = true && that.isSetId();
        // If either side has the field, both must have it, so one set and one unset is unequal;
        // for example, id "a" against a null id.
        if (this_present_id || that_present_id) {
            if (!(this_present_id && that_present_id))
                return false;
            // Both ids are non-null here, because presence for id is non-nullness.
            if (!this.id.equals(that.id))
                return false;
        }

        // Presence here is the bit. Two objects holding the same number differ when only one has
        // bit 0 set, and two unset ones are equal whatever numbers they hold.
        boolean this_present_createDate = true && this.isSetCreateDate();
        boolean that_present_createDate = true && that.isSetCreateDate();
        if (this_present_createDate || that_present_createDate) {
            if (!(this_present_createDate && that_present_createDate))
                return false;
            if (this.createDate != that.createDate)
                return false;
        }

        boolean this_present_deleteDate = true && this.isSetDeleteDate();
        boolean that_present_deleteDate = true && that.isSetDeleteDate();
        if (this_present_deleteDate || that_present_deleteDate) {
            if (!(this_present_deleteDate && that_present_deleteDate))
                return false;
            if (this.deleteDate != that.deleteDate)
                return false;
        }

        boolean this_present_parentId = true && this.isSetParentId();
        boolean that_present_parentId = true && that.isSetParentId();
        if (this_present_parentId || that_present_parentId) {
            if (!(this_present_parentId && that_present_parentId))
                return false;
            if (!this.parentId.equals(that.parentId))
                return false;
        }

        boolean this_present_path = true && this.isSetPath();
        boolean that_present_path = true && that.isSetPath();
        if (this_present_path || that_present_path) {
            if (!(this_present_path && that_present_path))
                return false;
            if (!this.path.equals(that.path))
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

        boolean this_present_stageId = true && this.isSetStageId();
        boolean that_present_stageId = true && that.isSetStageId();
        if (this_present_stageId || that_present_stageId) {
            if (!(this_present_stageId && that_present_stageId))
                return false;
            if (!this.stageId.equals(that.stageId))
                return false;
        }

        // iteration counts as always present, so only the values are compared. Two objects with
        // iteration 0, one with bit 2 set and one without, are equal here.
        boolean this_present_iteration = true;
        boolean that_present_iteration = true;
        if (this_present_iteration || that_present_iteration) {
            if (!(this_present_iteration && that_present_iteration))
                return false;
            if (this.iteration != that.iteration)
                return false;
        }

        boolean this_present_userOGroup = true && this.isSetUserOGroup();
        boolean that_present_userOGroup = true && that.isSetUserOGroup();
        if (this_present_userOGroup || that_present_userOGroup) {
            if (!(this_present_userOGroup && that_present_userOGroup))
                return false;
            // Delegates to UserOrGroup.equals, so nested equality follows that class's rules.
            if (!this.userOGroup.equals(that.userOGroup))
                return false;
        }

        boolean this_present_reassignType = true && this.isSetReassignType();
        boolean that_present_reassignType = true && that.isSetReassignType();
        if (this_present_reassignType || that_present_reassignType) {
            if (!(this_present_reassignType && that_present_reassignType))
                return false;
            // Enum equality is identity of the constant.
            if (!this.reassignType.equals(that.reassignType))
                return false;
        }

        boolean this_present_deadlineDateTime = true && this.isSetDeadlineDateTime();
        boolean that_present_deadlineDateTime = true && that.isSetDeadlineDateTime();
        if (this_present_deadlineDateTime || that_present_deadlineDateTime) {
            if (!(this_present_deadlineDateTime && that_present_deadlineDateTime))
                return false;
            if (this.deadlineDateTime != that.deadlineDateTime)
                return false;
        }

        boolean this_present_executionDateTime = true && this.isSetExecutionDateTime();
        boolean that_present_executionDateTime = true && that.isSetExecutionDateTime();
        if (this_present_executionDateTime || that_present_executionDateTime) {
            if (!(this_present_executionDateTime && that_present_executionDateTime))
                return false;
            if (this.executionDateTime != that.executionDateTime)
                return false;
        }

        boolean this_present_reassignedDateTime = true && this.isSetReassignedDateTime();
        boolean that_present_reassignedDateTime = true && that.isSetReassignedDateTime();
        if (this_present_reassignedDateTime || that_present_reassignedDateTime) {
            if (!(this_present_reassignedDateTime && that_present_reassignedDateTime))
                return false;
            if (this.reassignedDateTime != that.reassignedDateTime)
                return false;
        }

        boolean this_present_actionType = true && this.isSetActionType();
        boolean that_present_actionType = true && that.isSetActionType();
        if (this_present_actionType || that_present_actionType) {
            if (!(this_present_actionType && that_present_actionType))
                return false;
            if (!this.actionType.equals(that.actionType))
                return false;
        }

        boolean this_present_informedAboutDeadline = true;
        boolean that_present_informedAboutDeadline = true;
        if (this_present_informedAboutDeadline || that_present_informedAboutDeadline) {
            if (!(this_present_informedAboutDeadline && that_present_informedAboutDeadline))
                return false;
            if (this.informedAboutDeadline != that.informedAboutDeadline)
                return false;
        }

        boolean this_present_ownerType = true && this.isSetOwnerType();
        boolean that_present_ownerType = true && that.isSetOwnerType();
        if (this_present_ownerType || that_present_ownerType) {
            if (!(this_present_ownerType && that_present_ownerType))
                return false;
            if (!this.ownerType.equals(that.ownerType))
                return false;
        }

        boolean this_present_decision = true && this.isSetDecision();
        boolean that_present_decision = true && that.isSetDecision();
        if (this_present_decision || that_present_decision) {
            if (!(this_present_decision && that_present_decision))
                return false;
            if (!this.decision.equals(that.decision))
                return false;
        }

        boolean this_present_countAttachment = true;
        boolean that_present_countAttachment = true;
        if (this_present_countAttachment || that_present_countAttachment) {
            if (!(this_present_countAttachment && that_present_countAttachment))
                return false;
            if (this.countAttachment != that.countAttachment)
                return false;
        }

        boolean this_present_digitalSignId = true && this.isSetDigitalSignId();
        boolean that_present_digitalSignId = true && that.isSetDigitalSignId();
        if (this_present_digitalSignId || that_present_digitalSignId) {
            if (!(this_present_digitalSignId && that_present_digitalSignId))
                return false;
            if (!this.digitalSignId.equals(that.digitalSignId))
                return false;
        }

        boolean this_present_closedBy = true && this.isSetClosedBy();
        boolean that_present_closedBy = true && that.isSetClosedBy();
        if (this_present_closedBy || that_present_closedBy) {
            if (!(this_present_closedBy && that_present_closedBy))
                return false;
            if (!this.closedBy.equals(that.closedBy))
                return false;
        }

        boolean this_present_taskComment = true && this.isSetTaskComment();
        boolean that_present_taskComment = true && that.isSetTaskComment();
        if (this_present_taskComment || that_present_taskComment) {
            if (!(this_present_taskComment && that_present_taskComment))
                return false;
            if (!this.taskComment.equals(that.taskComment))
                return false;
        }

        boolean this_present_originalUser = true && this.isSetOriginalUser();
        boolean that_present_originalUser = true && that.isSetOriginalUser();
        if (this_present_originalUser || that_present_originalUser) {
            if (!(this_present_originalUser && that_present_originalUser))
                return false;
            if (!this.originalUser.equals(that.originalUser))
                return false;
        }

        boolean this_present_comments = true && this.isSetComments();
        boolean that_present_comments = true && that.isSetComments();
        if (this_present_comments || that_present_comments) {
            if (!(this_present_comments && that_present_comments))
                return false;
            // List.equals compares sizes and then elements in order with DocumentComment.equals,
            // so the same comments in a different order are unequal.
            if (!this.comments.equals(that.comments))
                return false;
        }

        boolean this_present_internalCreateIteration = true;
        boolean that_present_internalCreateIteration = true;
        if (this_present_internalCreateIteration || that_present_internalCreateIteration) {
            if (!(this_present_internalCreateIteration && that_present_internalCreateIteration))
                return false;
            if (this.internalCreateIteration != that.internalCreateIteration)
                return false;
        }

        boolean this_present_internalActionIteration = true;
        boolean that_present_internalActionIteration = true;
        if (this_present_internalActionIteration || that_present_internalActionIteration) {
            if (!(this_present_internalActionIteration && that_present_internalActionIteration))
                return false;
            if (this.internalActionIteration != that.internalActionIteration)
                return false;
        }

        boolean this_present_periodical = true;
        boolean that_present_periodical = true;
        if (this_present_periodical || that_present_periodical) {
            if (!(this_present_periodical && that_present_periodical))
                return false;
            if (this.periodical != that.periodical)
                return false;
        }

        boolean this_present_startPeriod = true && this.isSetStartPeriod();
        boolean that_present_startPeriod = true && that.isSetStartPeriod();
        if (this_present_startPeriod || that_present_startPeriod) {
            if (!(this_present_startPeriod && that_present_startPeriod))
                return false;
            if (this.startPeriod != that.startPeriod)
                return false;
        }

        boolean this_present_nextStartPeriod = true && this.isSetNextStartPeriod();
        boolean that_present_nextStartPeriod = true && that.isSetNextStartPeriod();
        if (this_present_nextStartPeriod || that_present_nextStartPeriod) {
            if (!(this_present_nextStartPeriod && that_present_nextStartPeriod))
                return false;
            if (!this.nextStartPeriod.equals(that.nextStartPeriod))
                return false;
        }

        boolean this_present_periodicJiraEndDate = true && this.isSetPeriodicJiraEndDate();
        boolean that_present_periodicJiraEndDate = true && that.isSetPeriodicJiraEndDate();
        if (this_present_periodicJiraEndDate || that_present_periodicJiraEndDate) {
            if (!(this_present_periodicJiraEndDate && that_present_periodicJiraEndDate))
                return false;
            if (!this.periodicJiraEndDate.equals(that.periodicJiraEndDate))
                return false;
        }

        boolean this_present_periodicEndDate = true;
        boolean that_present_periodicEndDate = true;
        if (this_present_periodicEndDate || that_present_periodicEndDate) {
            if (!(this_present_periodicEndDate && that_present_periodicEndDate))
                return false;
            if (this.periodicEndDate != that.periodicEndDate)
                return false;
        }

        boolean this_present_delegateInfo = true && this.isSetDelegateInfo();
        boolean that_present_delegateInfo = true && that.isSetDelegateInfo();
        if (this_present_delegateInfo || that_present_delegateInfo) {
            if (!(this_present_delegateInfo && that_present_delegateInfo))
                return false;
            if (!this.delegateInfo.equals(that.delegateInfo))
                return false;
        }

        boolean this_present_status = true && this.isSetStatus();
        boolean that_present_status = true && that.isSetStatus();
        if (this_present_status || that_present_status) {
            if (!(this_present_status && that_present_status))
                return false;
            if (!this.status.equals(that.status))
                return false;
        }

        boolean this_present_handoverUser = true && this.isSetHandoverUser();
        boolean that_present_handoverUser = true && that.isSetHandoverUser();
        if (this_present_handoverUser || that_present_handoverUser) {
            if (!(this_present_handoverUser && that_present_handoverUser))
                return false;
            if (!this.handoverUser.equals(that.handoverUser))
                return false;
        }

        boolean this_present_taskCommentUpdateDate = true && this.isSetTaskCommentUpdateDate();
        boolean that_present_taskCommentUpdateDate = true && that.isSetTaskCommentUpdateDate();
        if (this_present_taskCommentUpdateDate || that_present_taskCommentUpdateDate) {
            if (!(this_present_taskCommentUpdateDate && that_present_taskCommentUpdateDate))
                return false;
            if (this.taskCommentUpdateDate != that.taskCommentUpdateDate)
                return false;
        }

        boolean this_present_taskCommentUpdateBy = true && this.isSetTaskCommentUpdateBy();
        boolean that_present_taskCommentUpdateBy = true && that.isSetTaskCommentUpdateBy();
        if (this_present_taskCommentUpdateBy || that_present_taskCommentUpdateBy) {
            if (!(this_present_taskCommentUpdateBy && that_present_taskCommentUpdateBy))
                return false;
            if (!this.taskCommentUpdateBy.equals(that.taskCommentUpdateBy))
                return false;
        }

        boolean this_present_reassignDigitalSignId = true && this.isSetReassignDigitalSignId();
        boolean that_present_reassignDigitalSignId = true && that.isSetReassignDigitalSignId();
        if (this_present_reassignDigitalSignId || that_present_reassignDigitalSignId) {
            if (!(this_present_reassignDigitalSignId && that_present_reassignDigitalSignId))
                return false;
            if (!this.reassignDigitalSignId.equals(that.reassignDigitalSignId))
                return false;
        }

        boolean this_present_requireMyParticipation = true;
        boolean that_present_requireMyParticipation = true;
        if (this_present_requireMyParticipation || that_present_requireMyParticipation) {
            if (!(this_present_requireMyParticipation && that_present_requireMyParticipation))
                return false;
            if (this.requireMyParticipation != that.requireMyParticipation)
                return false;
        }

        // executionPermissions has default requirement but no bit, so it is compared by presence
        // like an object field.
        boolean this_present_executionPermissions = true && this.isSetExecutionPermissions();
        boolean that_present_executionPermissions = true && that.isSetExecutionPermissions();
        if (this_present_executionPermissions || that_present_executionPermissions) {
            if (!(this_present_executionPermissions && that_present_executionPermissions))
                return false;
            if (!this.executionPermissions.equals(that.executionPermissions))
                return false;
        }

        // Every field matched, so the objects are equal.
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes each field into a running int by multiplying by 8191 and adding. Fields that
        // equals compares by presence first add a marker, 131071 when set and 524287 when unset,
        // and then their value only when set. Fields that equals always compares add their value
        // directly, so objects that are equal produce the same hash.
        int hashCode = 1;

        // With id unset the first step gives 1 * 8191 + 524287 = 532478; with id set it gives 8191
        // + 131071 = 139262, and the id's hash is then folded in. Later steps overflow and wrap,
        // as int arithmetic does.
        hashCode = hashCode * 8191 + ((isSetId()) ? 131071 : 524287);
        if (isSetId())
            hashCode = hashCode * 8191 + id.hashCode();

        hashCode = hashCode * 8191 + ((isSetCreateDate()) ? 131071 : 524287);
        // TBaseHelper.hashCode reduces the long to an int before it is mixed in.
        if (isSetCreateDate())
            hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(createDate);

        hashCode = hashCode * 8191 + ((isSetDeleteDate()) ? 131071 : 524287);
        if (isSetDeleteDate())
            hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(deleteDate);

        hashCode = hashCode * 8191 + ((isSetParentId()) ? 131071 : 524287);
        if (isSetParentId())
            hashCode = hashCode * 8191 + parentId.hashCode();

        hashCode = hashCode * 8191 + ((isSetPath()) ? 131071 : 524287);
        if (isSetPath())
            hashCode = hashCode * 8191 + path.hashCode();

        hashCode = hashCode * 8191 + ((isSetDocumentId()) ? 131071 : 524287);
        if (isSetDocumentId())
            hashCode = hashCode * 8191 + documentId.hashCode();

        hashCode = hashCode * 8191 + ((isSetStageId()) ? 131071 : 524287);
        if (isSetStageId())
            hashCode = hashCode * 8191 + stageId.hashCode();

        // iteration is added directly with no presence marker, matching equals, which ignores its
        // bit.
        hashCode = hashCode * 8191 + iteration;

        hashCode = hashCode * 8191 + ((isSetUserOGroup()) ? 131071 : 524287);
        if (isSetUserOGroup())
            hashCode = hashCode * 8191 + userOGroup.hashCode();

        hashCode = hashCode * 8191 + ((isSetReassignType()) ? 131071 : 524287);
        // Uses the enum's numeric value instead of its identity hash, so the result is the same
        // across runs.
        if (isSetReassignType())
            hashCode = hashCode * 8191 + reassignType.getValue();

        hashCode = hashCode * 8191 + ((isSetDeadlineDateTime()) ? 131071 : 524287);
        if (isSetDeadlineDateTime())
            hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(deadlineDateTime);

        hashCode = hashCode * 8191 + ((isSetExecutionDateTime()) ? 131071 : 524287);
        if (isSetExecutionDateTime())
            hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(executionDateTime);

        hashCode = hashCode * 8191 + ((isSetReassignedDateTime()) ? 131071 : 524287);
        if (isSetReassignedDateTime())
            hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(reassignedDateTime);

        hashCode = hashCode * 8191 + ((isSetActionType()) ? 131071 : 524287);
        if (isSetActionType())
            hashCode = hashCode * 8191 + actionType.getValue();

        // A boolean adds one of the two marker constants according to its value: 131071 for true,
        // 524287 for false.
        hashCode = hashCode * 8191 + ((informedAboutDeadline) ? 131071 : 524287);

        hashCode = hashCode * 8191 + ((isSetOwnerType()) ? 131071 : 524287);
        if (isSetOwnerType())
            hashCode = hashCode * 8191 + ownerType.getValue();

        hashCode = hashCode * 8191 + ((isSetDecision()) ? 131071 : 524287);
        if (isSetDecision())
            hashCode = hashCode * 8191 + decision.hashCode();

        hashCode = hashCode * 8191 + countAttachment;

        hashCode = hashCode * 8191 + ((isSetDigitalSignId()) ? 131071 : 524287);
        if (isSetDigitalSignId())
            hashCode = hashCode * 8191 + digitalSignId.hashCode();

        hashCode = hashCode * 8191 + ((isSetClosedBy()) ? 131071 : 524287);
        if (isSetClosedBy())
            hashCode = hashCode * 8191 + closedBy.hashCode();

        hashCode = hashCode * 8191 + ((isSetTaskComment()) ? 131071 : 524287);
        if (isSetTaskComment())
            hashCode = hashCode * 8191 + taskComment.hashCode();

        hashCode = hashCode * 8191 + ((isSetOriginalUser()) ? 131071 : 524287);
        if (isSetOriginalUser())
            hashCode = hashCode * 8191 + originalUser.hashCode();

        hashCode = hashCode * 8191 + ((isSetComments()) ? 131071 : 524287);
        // List.hashCode combines element hashes in order, consistent with the order-sensitive
        // List.equals.
        if (isSetComments())
            hashCode = hashCode * 8191 + comments.hashCode();

        hashCode = hashCode * 8191 + internalCreateIteration;

        hashCode = hashCode * 8191 + internalActionIteration;

        hashCode = hashCode * 8191 + ((periodical) ? 131071 : 524287);

        hashCode = hashCode * 8191 + ((isSetStartPeriod()) ? 131071 : 524287);
        if (isSetStartPeriod())
            hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(startPeriod);

        hashCode = hashCode * 8191 + ((isSetNextStartPeriod()) ? 131071 : 524287);
        if (isSetNextStartPeriod())
            hashCode = hashCode * 8191 + nextStartPeriod.hashCode();

        hashCode = hashCode * 8191 + ((isSetPeriodicJiraEndDate()) ? 131071 : 524287);
        if (isSetPeriodicJiraEndDate())
            hashCode = hashCode * 8191 + periodicJiraEndDate.hashCode();

        // A default-requirement long, so the value is always mixed in with no presence marker.
        hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(periodicEndDate);

        hashCode = hashCode * 8191 + ((isSetDelegateInfo()) ? 131071 : 524287);
        if (isSetDelegateInfo())
            hashCode = hashCode * 8191 + delegateInfo.hashCode();

        hashCode = hashCode * 8191 + ((isSetStatus()) ? 131071 : 524287);
        if (isSetStatus())
            hashCode = hashCode * 8191 + status.getValue();

        hashCode = hashCode * 8191 + ((isSetHandoverUser()) ? 131071 : 524287);
        if (isSetHandoverUser())
            hashCode = hashCode * 8191 + handoverUser.hashCode();

        hashCode = hashCode * 8191 + ((isSetTaskCommentUpdateDate()) ? 131071 : 524287);
        if (isSetTaskCommentUpdateDate())
            hashCode = hashCode * 8191 + org.apache.thrift.TBaseHelper.hashCode(taskCommentUpdateDate);

        hashCode = hashCode * 8191 + ((isSetTaskCommentUpdateBy()) ? 131071 : 524287);
        if (isSetTaskCommentUpdateBy())
            hashCode = hashCode * 8191 + taskCommentUpdateBy.hashCode();

        hashCode = hashCode * 8191 + ((isSetReassignDigitalSignId()) ? 131071 : 524287);
        if (isSetReassignDigitalSignId())
            hashCode = hashCode * 8191 + reassignDigitalSignId.hashCode();

        hashCode = hashCode * 8191 + ((requireMyParticipation) ? 131071 : 524287);

        // executionPermissions gets a presence marker like the other object fields, matching
        // equals.
        hashCode = hashCode * 8191 + ((isSetExecutionPermissions()) ? 131071 : 524287);
        if (isSetExecutionPermissions())
            hashCode = hashCode * 8191 + executionPermissions.hashCode();

        // The result depends only on what equals compares, so equal objects give equal hashes.
        return hashCode;
    }

    @Override
    public int compareTo(DocumentExecution other) {
        // Objects of different runtime classes, such as a subclass, are ordered by class name.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        // Holds the latest comparison result, and any nonzero value is returned at once. Fields
        // are compared in id order; for each, presence is compared first (unset before set), then
        // the values when both are set.
        int lastComparison = 0;

        // Boolean.compare orders false before true, so an instance without an id sorts before one
        // with an id; unset against set gives -1.
        lastComparison = Boolean.compare(isSetId(), other.isSetId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetId()) {
            // TBaseHelper compares Strings with String.compareTo, so "a" sorts before "b" and "A"
            // before "a".
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.id, other.id);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.compare(isSetCreateDate(), other.isSetCreateDate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCreateDate()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.createDate, other.createDate);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.compare(isSetDeleteDate(), other.isSetDeleteDate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeleteDate()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.deleteDate, other.deleteDate);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.compare(isSetParentId(), other.isSetParentId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetParentId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.parentId, other.parentId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.compare(isSetPath(), other.isSetPath());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPath()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.path, other.path);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.compare(isSetDocumentId(), other.isSetDocumentId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDocumentId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.documentId, other.documentId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.compare(isSetStageId(), other.isSetStageId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStageId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.stageId, other.stageId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Unlike equals, this checks iteration's bit first. Two objects with iteration 0, where
        // only one has bit 2 set, are equal under equals but compare as nonzero here.
        lastComparison = Boolean.compare(isSetIteration(), other.isSetIteration());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIteration()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.iteration, other.iteration);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.compare(isSetUserOGroup(), other.isSetUserOGroup());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUserOGroup()) {
            // Nested structs are compared through their own compareTo.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.userOGroup, other.userOGroup);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.compare(isSetReassignType(), other.isSetReassignType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReassignType()) {
            // Enums are compared through their compareTo, which follows declaration order.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.reassignType, other.reassignType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.compare(isSetDeadlineDateTime(), other.isSetDeadlineDateTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDeadlineDateTime()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.deadlineDateTime, other.deadlineDateTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.compare(isSetExecutionDateTime(), other.isSetExecutionDateTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExecutionDateTime()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.executionDateTime, other.executionDateTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.compare(isSetReassignedDateTime(), other.isSetReassignedDateTime());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReassignedDateTime()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.reassignedDateTime, other.reassignedDateTime);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.compare(isSetActionType(), other.isSetActionType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetActionType()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.actionType, other.actionType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.compare(isSetInformedAboutDeadline(), other.isSetInformedAboutDeadline());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetInformedAboutDeadline()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.informedAboutDeadline, other.informedAboutDeadline);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.compare(isSetOwnerType(), other.isSetOwnerType());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOwnerType()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ownerType, other.ownerType);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.compare(isSetDecision(), other.isSetDecision());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDecision()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.decision, other.decision);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.compare(isSetCountAttachment(), other.isSetCountAttachment());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCountAttachment()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.countAttachment, other.countAttachment);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.compare(isSetDigitalSignId(), other.isSetDigitalSignId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDigitalSignId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.digitalSignId, other.digitalSignId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.compare(isSetClosedBy(), other.isSetClosedBy());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetClosedBy()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.closedBy, other.closedBy);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.compare(isSetTaskComment(), other.isSetTaskComment());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTaskComment()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.taskComment, other.taskComment);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.compare(isSetOriginalUser(), other.isSetOriginalUser());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetOriginalUser()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.originalUser, other.originalUser);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.compare(isSetComments(), other.isSetComments());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetComments()) {
            // TBaseHelper compares lists by size first, so the shorter list sorts first; lists of
            // equal size are compared element by element.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.comments, other.comments);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.compare(isSetInternalCreateIteration(), other.isSetInternalCreateIteration());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetInternalCreateIteration()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.internalCreateIteration, other.internalCreateIteration);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.compare(isSetInternalActionIteration(), other.isSetInternalActionIteration());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetInternalActionIteration()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.internalActionIteration, other.internalActionIteration);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.compare(isSetPeriodical(), other.isSetPeriodical());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPeriodical()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.periodical, other.periodical);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.compare(isSetStartPeriod(), other.isSetStartPeriod());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStartPeriod()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.startPeriod, other.startPeriod);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.compare(isSetNextStartPeriod(), other.isSetNextStartPeriod());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetNextStartPeriod()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.nextStartPeriod, other.nextStartPeriod);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.compare(isSetPeriodicJiraEndDate(), other.isSetPeriodicJiraEndDate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPeriodicJiraEndDate()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.periodicJiraEndDate, other.periodicJiraEndDate);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.compare(isSetPeriodicEndDate(), other.isSetPeriodicEndDate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPeriodicEndDate()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.periodicEndDate, other.periodicEndDate);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.compare(isSetDelegateInfo(), other.isSetDelegateInfo());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDelegateInfo()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.delegateInfo, other.delegateInfo);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.compare(isSetStatus(), other.isSetStatus());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetStatus()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.status, other.status);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.compare(isSetHandoverUser(), other.isSetHandoverUser());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHandoverUser()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.handoverUser, other.handoverUser);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.compare(isSetTaskCommentUpdateDate(), other.isSetTaskCommentUpdateDate());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTaskCommentUpdateDate()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.taskCommentUpdateDate, other.taskCommentUpdateDate);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.compare(isSetTaskCommentUpdateBy(), other.isSetTaskCommentUpdateBy());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTaskCommentUpdateBy()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.taskCommentUpdateBy, other.taskCommentUpdateBy);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.compare(isSetReassignDigitalSignId(), other.isSetReassignDigitalSignId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetReassignDigitalSignId()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.reassignDigitalSignId, other.reassignDigitalSignId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.compare(isSetRequireMyParticipation(), other.isSetRequireMyParticipation());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRequireMyParticipation()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.requireMyParticipation, other.requireMyParticipation);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.compare(isSetExecutionPermissions(), other.isSetExecutionPermissions());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetExecutionPermissions()) {
            // Compared last, through ExecutionPermissions' own ordering.
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.executionPermissions, other.executionPermissions);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Every field matched in presence and value.
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        // Required by TBase; it uses the same lookup as _Fields.findByThriftId and returns null
        // for an unknown id.
        return _Fields.findByThriftId(fieldId);
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        // scheme chooses from the protocol, so the same object reads field-tagged data from binary
        // or compact protocols and positional data from a TTupleProtocol.
        scheme(iprot).read(iprot, this);
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
        // Writing uses the same choice. The standard scheme validates before writing, while the
        // tuple scheme writes without calling validate.
        scheme(oprot).write(oprot, this);
    }

    @Override
    public String toString() {
        // Builds a one-line dump: optional fields appear only when set, and default-requirement
        // fields always appear. A fresh object prints as DocumentExecution(iteration:0,
        // informedAboutDeadline:false, countAttachment:0, internalCreateIteration:0,
        // internalActionIteration:0, periodical:false, periodicEndDate:0,
        // requireMyParticipation:false, executionPermissions:null).
        StringBuilder sb = new StringBuilder("DocumentExecution(");
        // first records whether anything has been printed, so no separator precedes the first
        // entry; it is consulted only up to iteration.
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
        if (isSetCreateDate()) {
            if (!first) sb.append(", ");
            sb.append("createDate:");
            sb.append(this.createDate);
            first = false;
        }
        if (isSetDeleteDate()) {
            if (!first) sb.append(", ");
            sb.append("deleteDate:");
            sb.append(this.deleteDate);
            first = false;
        }
        if (isSetParentId()) {
            if (!first) sb.append(", ");
            sb.append("parentId:");
            if (this.parentId == null) {
                sb.append("null");
            } else {
                sb.append(this.parentId);
            }
            first = false;
        }
        if (isSetPath()) {
            if (!first) sb.append(", ");
            sb.append("path:");
            if (this.path == null) {
                sb.append("null");
            } else {
                sb.append(this.path);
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
        if (isSetStageId()) {
            if (!first) sb.append(", ");
            sb.append("stageId:");
            if (this.stageId == null) {
                sb.append("null");
            } else {
                sb.append(this.stageId);
            }
            first = false;
        }
        // iteration always prints, so from here on something has been printed and every later
        // entry starts with ", " unconditionally.
        if (!first) sb.append(", ");
        sb.append("iteration:");
        sb.append(this.iteration);
        // Nested structs, enums and lists print through their own toString.
        if (isSetUserOGroup()) {
            sb.append(", ");
            sb.append("userOGroup:");
            if (this.userOGroup == null) {
                sb.append("null");
            } else {
                sb.append(this.userOGroup);
            }
        }
        if (isSetReassignType()) {
            sb.append(", ");
            sb.append("reassignType:");
            if (this.reassignType == null) {
                sb.append("null");
            } else {
                sb.append(this.reassignType);
            }
        }
        if (isSetDeadlineDateTime()) {
            sb.append(", ");
            sb.append("deadlineDateTime:");
            sb.append(this.deadlineDateTime);
        }
        if (isSetExecutionDateTime()) {
            sb.append(", ");
            sb.append("executionDateTime:");
            sb.append(this.executionDateTime);
        }
        if (isSetReassignedDateTime()) {
            sb.append(", ");
            sb.append("reassignedDateTime:");
            sb.append(this.reassignedDateTime);
        }
        if (isSetActionType()) {
            sb.append(", ");
            sb.append("actionType:");
            if (this.actionType == null) {
                sb.append("null");
            } else {
                sb.append(this.actionType);
            }
        }
        sb.append(", ");
        sb.append("informedAboutDeadline:");
        sb.append(this.informedAboutDeadline);
        if (isSetOwnerType()) {
            sb.append(", ");
            sb.append("ownerType:");
            if (this.ownerType == null) {
                sb.append("null");
            } else {
                sb.append(this.ownerType);
            }
        }
        if (isSetDecision()) {
            sb.append(", ");
            sb.append("decision:");
            if (this.decision == null) {
                sb.append("null");
            } else {
                sb.append(this.decision);
            }
        }
        sb.append(", ");
        sb.append("countAttachment:");
        sb.append(this.countAttachment);
        if (isSetDigitalSignId()) {
            sb.append(", ");
            sb.append("digitalSignId:");
            if (this.digitalSignId == null) {
                sb.append("null");
            } else {
                sb.append(this.digitalSignId);
            }
        }
        if (isSetClosedBy()) {
            sb.append(", ");
            sb.append("closedBy:");
            if (this.closedBy == null) {
                sb.append("null");
            } else {
                sb.append(this.closedBy);
            }
        }
        if (isSetTaskComment()) {
            sb.append(", ");
            sb.append("taskComment:");
            if (this.taskComment == null) {
                sb.append("null");
            } else {
                sb.append(this.taskComment);
            }
        }
        if (isSetOriginalUser()) {
            sb.append(", ");
            sb.append("originalUser:");
            if (this.originalUser == null) {
                sb.append("null");
            } else {
                sb.append(this.originalUser);
            }
        }
        if (isSetComments()) {
            sb.append(", ");
            sb.append("comments:");
            if (this.comments == null) {
                sb.append("null");
            } else {
                sb.append(this.comments);
            }
        }
        sb.append(", ");
        sb.append("internalCreateIteration:");
        sb.append(this.internalCreateIteration);
        sb.append(", ");
        sb.append("internalActionIteration:");
        sb.append(this.internalActionIteration);
        sb.append(", ");
        sb.append("periodical:");
        sb.append(this.periodical);
        if (isSetStartPeriod()) {
            sb.append(", ");
            sb.append("startPeriod:");
            sb.append(this.startPeriod);
        }
        if (isSetNextStartPeriod()) {
            sb.append(", ");
            sb.append("nextStartPeriod:");
            if (this.nextStartPeriod == null) {
                sb.append("null");
            } else {
                sb.append(this.nextStartPeriod);
            }
        }
        if (isSetPeriodicJiraEndDate()) {
            sb.append(", ");
            sb.append("periodicJiraEndDate:");
            if (this.periodicJiraEndDate == null) {
                sb.append("null");
            } else {
                sb.append(this.periodicJiraEndDate);
            }
        }
        sb.append(", ");
        sb.append("periodicEndDate:");
        sb.append(this.periodicEndDate);
        if (isSetDelegateInfo()) {
            sb.append(", ");
            sb.append("delegateInfo:");
            if (this.delegateInfo == null) {
                sb.append("null");
            } else {
                sb.append(this.delegateInfo);
            }
        }
        if (isSetStatus()) {
            sb.append(", ");
            sb.append("status:");
            if (this.status == null) {
                sb.append("null");
            } else {
                sb.append(this.status);
            }
        }
        if (isSetHandoverUser()) {
            sb.append(", ");
            sb.append("handoverUser:");
            if (this.handoverUser == null) {
                sb.append("null");
            } else {
                sb.append(this.handoverUser);
            }
        }
        if (isSetTaskCommentUpdateDate()) {
            sb.append(", ");
            sb.append("taskCommentUpdateDate:");
            sb.append(this.taskCommentUpdateDate);
        }
        if (isSetTaskCommentUpdateBy()) {
            sb.append(", ");
            sb.append("taskCommentUpdateBy:");
            if (this.taskCommentUpdateBy == null) {
                sb.append("null");
            } else {
                sb.append(this.taskCommentUpdateBy);
            }
        }
        if (isSetReassignDigitalSignId()) {
            sb.append(", ");
            sb.append("reassignDigitalSignId:");
            if (this.reassignDigitalSignId == null) {
                sb.append("null");
            } else {
                sb.append(this.reassignDigitalSignId);
            }
        }
        sb.append(", ");
        sb.append("requireMyParticipation:");
        sb.append(this.requireMyParticipation);
        sb.append(", ");
        sb.append("executionPermissions:");
        // Printed even when null, because this method treats executionPermissions as always
        // present.
        if (this.executionPermissions == null) {
            sb.append("null");
        } else {
            sb.append(this.executionPermissions);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks only the three UserOrGroup fields, each only when present, through their own
     * validate; comments, delegateInfo and executionPermissions are not descended into.
     */
    public void validate() throws org.apache.thrift.TException {
        // check for sub-struct validity
        if (userOGroup != null) {
            userOGroup.validate();
        }
        if (originalUser != null) {
            originalUser.validate();
        }
        if (handoverUser != null) {
            handoverUser.validate();
        }
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        try {
            // Stores the object as its Thrift compact encoding rather than its Java fields. The
            // compact protocol uses the standard scheme, so the stream carries field ids. A
            // TException is rethrown as IOException.
            write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        try {
            // Java deserialization doesn't call the default constructor.
            __isset_bitfield = 0;
            // Reads the compact encoding written by writeObject into this instance, through the
            // standard scheme's read.
            read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
        } catch (org.apache.thrift.TException te) {
            throw new java.io.IOException(te);
        }
    }

    private static <S extends org.apache.thrift.scheme.IScheme> S scheme(org.apache.thrift.protocol.TProtocol proto) {
        // Chooses the tuple scheme only for protocols whose getScheme is not StandardScheme, such
        // as TTupleProtocol; binary and compact protocols get the standard scheme.
        return (org.apache.thrift.scheme.StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
    }

    @Override
    public int describeContents() {
        // 0 tells Android the Parcel holds no file descriptors.
        return 0;
    }

    private static class DocumentExecutionStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        public DocumentExecutionStandardScheme getScheme() {
            // Returns a new scheme per call; the scheme objects keep no state between calls.
            return new DocumentExecutionStandardScheme();
        }
    }

    private static class DocumentExecutionStandardScheme extends org.apache.thrift.scheme.StandardScheme<DocumentExecution> {

        /**
         * Reads field headers until STOP and dispatches on the id. A known id with the expected
         * wire type is decoded and marked set. A known id with another type, or an unknown id, is
         * skipped, so input with extra fields stays readable. Fields absent from the input keep
         * whatever the struct held before, because nothing is reset first.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot, DocumentExecution struct) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true) {
                // readFieldBegin returns the next field's type and id, and a STOP type marks the
                // end of the struct.
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1: // ID
                        // The type is checked before decoding. On a mismatch the value is skipped
                        // and id keeps its previous value.
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.id = iprot.readString();
                            // For String fields this call with true changes nothing, since
                            // assigning a non-null string already made the field set.
                            struct.setIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // CREATE_DATE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.createDate = iprot.readI64();
                            // Primitive fields need this call, because assigning createDate alone
                            // leaves bit 0 clear.
                            struct.setCreateDateIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // DELETE_DATE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.deleteDate = iprot.readI64();
                            struct.setDeleteDateIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // PARENT_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.parentId = iprot.readString();
                            struct.setParentIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // PATH
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.path = iprot.readString();
                            struct.setPathIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // DOCUMENT_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.documentId = iprot.readString();
                            struct.setDocumentIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // STAGE_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.stageId = iprot.readString();
                            struct.setStageIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // ITERATION
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.iteration = iprot.readI32();
                            // Marks iteration present, so a value read here counts as set for
                            // compareTo and the tuple scheme.
                            struct.setIterationIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9: // USER_OGROUP
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            // Allocates a new UserOrGroup filled by its own read, replacing any
                            // previous instance rather than merging into it.
                            struct.userOGroup = new UserOrGroup();
                            struct.userOGroup.read(iprot);
                            struct.setUserOGroupIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10: // REASSIGN_TYPE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            // Maps the I32 through findByValue and stores the result as returned.
                            struct.reassignType = ExecutionReassignType.findByValue(iprot.readI32());
                            struct.setReassignTypeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11: // DEADLINE_DATE_TIME
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.deadlineDateTime = iprot.readI64();
                            struct.setDeadlineDateTimeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12: // EXECUTION_DATE_TIME
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.executionDateTime = iprot.readI64();
                            struct.setExecutionDateTimeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 13: // REASSIGNED_DATE_TIME
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.reassignedDateTime = iprot.readI64();
                            struct.setReassignedDateTimeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 14: // ACTION_TYPE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.actionType = DocPatternStageActionType.findByValue(iprot.readI32());
                            struct.setActionTypeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 15: // INFORMED_ABOUT_DEADLINE
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.informedAboutDeadline = iprot.readBool();
                            struct.setInformedAboutDeadlineIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 16: // OWNER_TYPE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.ownerType = DocumentExecutionOwnerType.findByValue(iprot.readI32());
                            struct.setOwnerTypeIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 17: // DECISION
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.decision = iprot.readString();
                            struct.setDecisionIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 18: // COUNT_ATTACHMENT
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.countAttachment = iprot.readI32();
                            struct.setCountAttachmentIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 19: // DIGITAL_SIGN_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.digitalSignId = iprot.readString();
                            struct.setDigitalSignIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 20: // CLOSED_BY
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.closedBy = iprot.readString();
                            struct.setClosedByIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 21: // TASK_COMMENT
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.taskComment = iprot.readString();
                            struct.setTaskCommentIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 22: // ORIGINAL_USER
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.originalUser = new UserOrGroup();
                            struct.originalUser.read(iprot);
                            struct.setOriginalUserIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 23: // COMMENTS
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                // readListBegin returns the element type and count. The list is
                                // pre-sized to that count and filled with exactly that many
                                // elements, each decoded by DocumentComment.read.
                                org.apache.thrift.protocol.TList commentList = iprot.readListBegin();
                                struct.comments = new ArrayList<DocumentComment>(commentList.size);
                                for (int i = 0; i < commentList.size; ++i) {
                                    DocumentComment comment = new DocumentComment();
                                    comment.read(iprot);
                                    struct.comments.add(comment);
                                }
                                // readListEnd pairs with readListBegin for protocols that frame
                                // lists.
                                iprot.readListEnd();
                            }
                            struct.setCommentsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 24: // INTERNAL_CREATE_ITERATION
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.internalCreateIteration = iprot.readI32();
                            struct.setInternalCreateIterationIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 25: // INTERNAL_ACTION_ITERATION
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.internalActionIteration = iprot.readI32();
                            struct.setInternalActionIterationIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 26: // PERIODICAL
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.periodical = iprot.readBool();
                            struct.setPeriodicalIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 27: // START_PERIOD
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.startPeriod = iprot.readI64();
                            struct.setStartPeriodIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 28: // NEXT_START_PERIOD
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.nextStartPeriod = iprot.readString();
                            struct.setNextStartPeriodIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 29: // PERIODIC_JIRA_END_DATE
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.periodicJiraEndDate = iprot.readString();
                            struct.setPeriodicJiraEndDateIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 30: // PERIODIC_END_DATE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.periodicEndDate = iprot.readI64();
                            struct.setPeriodicEndDateIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 31: // DELEGATE_INFO
                        if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
                            {
                                org.apache.thrift.protocol.TList delegateInfoList = iprot.readListBegin();
                                // Same pattern as comments: pre-sized to the header count, with
                                // each element decoded by its own read.
                                struct.delegateInfo = new ArrayList<DocumentExecutionDelegateInfo>(delegateInfoList.size);
                                for (int i = 0; i < delegateInfoList.size; ++i) {
                                    DocumentExecutionDelegateInfo info = new DocumentExecutionDelegateInfo();
                                    info.read(iprot);
                                    struct.delegateInfo.add(info);
                                }
                                iprot.readListEnd();
                            }
                            struct.setDelegateInfoIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 32: // STATUS
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            struct.status = DocumentExecutionStatus.findByValue(iprot.readI32());
                            struct.setStatusIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 33: // HANDOVER_USER
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.handoverUser = new UserOrGroup();
                            struct.handoverUser.read(iprot);
                            struct.setHandoverUserIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 34: // TASK_COMMENT_UPDATE_DATE
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.taskCommentUpdateDate = iprot.readI64();
                            struct.setTaskCommentUpdateDateIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 35: // TASK_COMMENT_UPDATE_BY
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.taskCommentUpdateBy = iprot.readString();
                            struct.setTaskCommentUpdateByIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 36: // REASSIGN_DIGITAL_SIGN_ID
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
                            struct.reassignDigitalSignId = iprot.readString();
                            struct.setReassignDigitalSignIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 37: // REQUIRE_MY_PARTICIPATION
                        if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
                            struct.requireMyParticipation = iprot.readBool();
                            struct.setRequireMyParticipationIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 38: // EXECUTION_PERMISSIONS
                        if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
                            struct.executionPermissions = new ExecutionPermissions();
                            struct.executionPermissions.read(iprot);
                            struct.setExecutionPermissionsIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Unknown ids, for example a field 39, are skipped according to their wire
                    // type.
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Closes each field, whether decoded or skipped, before the next header is read.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Checks the nested UserOrGroup fields after all input is consumed; a TException from
            // validate propagates out of read.
            struct.validate();
        }

        /**
         * Writes each present field as a header, value and field end in id order, then a STOP
         * marker. Optional fields are written only when present. The eight default primitives are
         * written whatever their bits, and executionPermissions whenever it is non-null, so
         * reading the output back sets those eight bits even if they were clear before writing.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot, DocumentExecution struct) throws org.apache.thrift.TException {
            // Validation runs before anything is written, so a failing nested UserOrGroup leaves
            // the output untouched.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.id != null) {
                if (struct.isSetId()) {
                    oprot.writeFieldBegin(ID_FIELD_DESC);
                    oprot.writeString(struct.id);
                    oprot.writeFieldEnd();
                }
            }
            // Optional primitives follow their isset bit, so createDate is omitted when bit 0 is
            // clear, whatever number is stored.
            if (struct.isSetCreateDate()) {
                oprot.writeFieldBegin(CREATE_DATE_FIELD_DESC);
                oprot.writeI64(struct.createDate);
                oprot.writeFieldEnd();
            }
            if (struct.isSetDeleteDate()) {
                oprot.writeFieldBegin(DELETE_DATE_FIELD_DESC);
                oprot.writeI64(struct.deleteDate);
                oprot.writeFieldEnd();
            }
            if (struct.parentId != null) {
                if (struct.isSetParentId()) {
                    oprot.writeFieldBegin(PARENT_ID_FIELD_DESC);
                    oprot.writeString(struct.parentId);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.path != null) {
                if (struct.isSetPath()) {
                    oprot.writeFieldBegin(PATH_FIELD_DESC);
                    oprot.writeString(struct.path);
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
            if (struct.stageId != null) {
                if (struct.isSetStageId()) {
                    oprot.writeFieldBegin(STAGE_ID_FIELD_DESC);
                    oprot.writeString(struct.stageId);
                    oprot.writeFieldEnd();
                }
            }
            // Written without checking the bit, so a fresh object emits iteration 0 here.
            oprot.writeFieldBegin(ITERATION_FIELD_DESC);
            oprot.writeI32(struct.iteration);
            oprot.writeFieldEnd();
            if (struct.userOGroup != null) {
                if (struct.isSetUserOGroup()) {
                    oprot.writeFieldBegin(USER_OGROUP_FIELD_DESC);
                    struct.userOGroup.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.reassignType != null) {
                if (struct.isSetReassignType()) {
                    oprot.writeFieldBegin(REASSIGN_TYPE_FIELD_DESC);
                    oprot.writeI32(struct.reassignType.getValue());
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetDeadlineDateTime()) {
                oprot.writeFieldBegin(DEADLINE_DATE_TIME_FIELD_DESC);
                oprot.writeI64(struct.deadlineDateTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetExecutionDateTime()) {
                oprot.writeFieldBegin(EXECUTION_DATE_TIME_FIELD_DESC);
                oprot.writeI64(struct.executionDateTime);
                oprot.writeFieldEnd();
            }
            if (struct.isSetReassignedDateTime()) {
                oprot.writeFieldBegin(REASSIGNED_DATE_TIME_FIELD_DESC);
                oprot.writeI64(struct.reassignedDateTime);
                oprot.writeFieldEnd();
            }
            if (struct.actionType != null) {
                if (struct.isSetActionType()) {
                    oprot.writeFieldBegin(ACTION_TYPE_FIELD_DESC);
                    oprot.writeI32(struct.actionType.getValue());
                    oprot.writeFieldEnd();
                }
            }
            // informedAboutDeadline is written unconditionally, like the other default primitives.
            oprot.writeFieldBegin(INFORMED_ABOUT_DEADLINE_FIELD_DESC);
            oprot.writeBool(struct.informedAboutDeadline);
            oprot.writeFieldEnd();
            if (struct.ownerType != null) {
                if (struct.isSetOwnerType()) {
                    oprot.writeFieldBegin(OWNER_TYPE_FIELD_DESC);
                    oprot.writeI32(struct.ownerType.getValue());
                    oprot.writeFieldEnd();
                }
            }
            if (struct.decision != null) {
                if (struct.isSetDecision()) {
                    oprot.writeFieldBegin(DECISION_FIELD_DESC);
                    oprot.writeString(struct.decision);
                    oprot.writeFieldEnd();
                }
            }
            oprot.writeFieldBegin(COUNT_ATTACHMENT_FIELD_DESC);
            oprot.writeI32(struct.countAttachment);
            oprot.writeFieldEnd();
            if (struct.digitalSignId != null) {
                if (struct.isSetDigitalSignId()) {
                    oprot.writeFieldBegin(DIGITAL_SIGN_ID_FIELD_DESC);
                    oprot.writeString(struct.digitalSignId);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.closedBy != null) {
                if (struct.isSetClosedBy()) {
                    oprot.writeFieldBegin(CLOSED_BY_FIELD_DESC);
                    oprot.writeString(struct.closedBy);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.taskComment != null) {
                if (struct.isSetTaskComment()) {
                    oprot.writeFieldBegin(TASK_COMMENT_FIELD_DESC);
                    oprot.writeString(struct.taskComment);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.originalUser != null) {
                if (struct.isSetOriginalUser()) {
                    oprot.writeFieldBegin(ORIGINAL_USER_FIELD_DESC);
                    struct.originalUser.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.comments != null) {
                if (struct.isSetComments()) {
                    oprot.writeFieldBegin(COMMENTS_FIELD_DESC);
                    {
                        // The list header carries the STRUCT element type and the size, and then
                        // each element writes itself.
                        oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.comments.size()));
                        for (DocumentComment comment : struct.comments) {
                            comment.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            oprot.writeFieldBegin(INTERNAL_CREATE_ITERATION_FIELD_DESC);
            oprot.writeI32(struct.internalCreateIteration);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(INTERNAL_ACTION_ITERATION_FIELD_DESC);
            oprot.writeI32(struct.internalActionIteration);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PERIODICAL_FIELD_DESC);
            oprot.writeBool(struct.periodical);
            oprot.writeFieldEnd();
            if (struct.isSetStartPeriod()) {
                oprot.writeFieldBegin(START_PERIOD_FIELD_DESC);
                oprot.writeI64(struct.startPeriod);
                oprot.writeFieldEnd();
            }
            if (struct.nextStartPeriod != null) {
                if (struct.isSetNextStartPeriod()) {
                    oprot.writeFieldBegin(NEXT_START_PERIOD_FIELD_DESC);
                    oprot.writeString(struct.nextStartPeriod);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.periodicJiraEndDate != null) {
                if (struct.isSetPeriodicJiraEndDate()) {
                    oprot.writeFieldBegin(PERIODIC_JIRA_END_DATE_FIELD_DESC);
                    oprot.writeString(struct.periodicJiraEndDate);
                    oprot.writeFieldEnd();
                }
            }
            // periodicEndDate is written unconditionally because of its default requirement, even
            // with bit 12 clear.
            oprot.writeFieldBegin(PERIODIC_END_DATE_FIELD_DESC);
            oprot.writeI64(struct.periodicEndDate);
            oprot.writeFieldEnd();
            if (struct.delegateInfo != null) {
                if (struct.isSetDelegateInfo()) {
                    oprot.writeFieldBegin(DELEGATE_INFO_FIELD_DESC);
                    {
                        oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.delegateInfo.size()));
                        for (DocumentExecutionDelegateInfo info : struct.delegateInfo) {
                            info.write(oprot);
                        }
                        oprot.writeListEnd();
                    }
                    oprot.writeFieldEnd();
                }
            }
            if (struct.status != null) {
                if (struct.isSetStatus()) {
                    oprot.writeFieldBegin(STATUS_FIELD_DESC);
                    oprot.writeI32(struct.status.getValue());
                    oprot.writeFieldEnd();
                }
            }
            if (struct.handoverUser != null) {
                if (struct.isSetHandoverUser()) {
                    oprot.writeFieldBegin(HANDOVER_USER_FIELD_DESC);
                    struct.handoverUser.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetTaskCommentUpdateDate()) {
                oprot.writeFieldBegin(TASK_COMMENT_UPDATE_DATE_FIELD_DESC);
                oprot.writeI64(struct.taskCommentUpdateDate);
                oprot.writeFieldEnd();
            }
            if (struct.taskCommentUpdateBy != null) {
                if (struct.isSetTaskCommentUpdateBy()) {
                    oprot.writeFieldBegin(TASK_COMMENT_UPDATE_BY_FIELD_DESC);
                    oprot.writeString(struct.taskCommentUpdateBy);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.reassignDigitalSignId != null) {
                if (struct.isSetReassignDigitalSignId()) {
                    oprot.writeFieldBegin(REASSIGN_DIGITAL_SIGN_ID_FIELD_DESC);
                    oprot.writeString(struct.reassignDigitalSignId);
                    oprot.writeFieldEnd();
                }
            }
            oprot.writeFieldBegin(REQUIRE_MY_PARTICIPATION_FIELD_DESC);
            oprot.writeBool(struct.requireMyParticipation);
            oprot.writeFieldEnd();
            // executionPermissions has no bit, so being non-null alone decides whether it is
            // written.
            if (struct.executionPermissions != null) {
                oprot.writeFieldBegin(EXECUTION_PERMISSIONS_FIELD_DESC);
                struct.executionPermissions.write(oprot);
                oprot.writeFieldEnd();
            }
            // The STOP marker ends the reader's loop; without it, read would keep consuming
            // whatever follows.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class DocumentExecutionTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
        /**
         * Returns a new tuple scheme per call; it holds no state between calls.
         */
        public DocumentExecutionTupleScheme getScheme() {
            return new DocumentExecutionTupleScheme();
        }
    }

    private static class DocumentExecutionTupleScheme extends org.apache.thrift.scheme.TupleScheme<DocumentExecution> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, DocumentExecution struct) throws org.apache.thrift.TException {
            // Writes a 38-bit presence mask, then only the values of present fields, in id order,
            // with no field ids or types on the wire, so both sides must share the same field list
            // and order. The cast requires a TTupleProtocol, which is what scheme() pairs with
            // this class.
            org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
            // A local BitSet that starts with every bit clear; it is separate from the static
            // optionals array of the class.
            java.util.BitSet optionals = new java.util.BitSet();
            if (struct.isSetId()) {
                // Bit 0 stands for field id 1, and each later bit is the field id minus one.
                optionals.set(0);
            }
            if (struct.isSetCreateDate()) {
                optionals.set(1);
            }
            if (struct.isSetDeleteDate()) {
                optionals.set(2);
            }
            if (struct.isSetParentId()) {
                optionals.set(3);
            }
            if (struct.isSetPath()) {
                optionals.set(4);
            }
            if (struct.isSetDocumentId()) {
                optionals.set(5);
            }
            if (struct.isSetStageId()) {
                optionals.set(6);
            }
            // Unlike the standard scheme, default-requirement primitives also depend on their bit
            // here, so an iteration whose bit is clear is not sent at all.
            if (struct.isSetIteration()) {
                optionals.set(7);
            }
            if (struct.isSetUserOGroup()) {
                optionals.set(8);
            }
            if (struct.isSetReassignType()) {
                optionals.set(9);
            }
            if (struct.isSetDeadlineDateTime()) {
                optionals.set(10);
            }
            if (struct.isSetExecutionDateTime()) {
                optionals.set(11);
            }
            if (struct.isSetReassignedDateTime()) {
                optionals.set(12);
            }
            if (struct.isSetActionType()) {
                optionals.set(13);
            }
            if (struct.isSetInformedAboutDeadline()) {
                optionals.set(14);
            }
            if (struct.isSetOwnerType()) {
                optionals.set(15);
            }
            if (struct.isSetDecision()) {
                optionals.set(16);
            }
            if (struct.isSetCountAttachment()) {
                optionals.set(17);
            }
            if (struct.isSetDigitalSignId()) {
                optionals.set(18);
            }
            if (struct.isSetClosedBy()) {
                optionals.set(19);
            }
            if (struct.isSetTaskComment()) {
                optionals.set(20);
            }
            if (struct.isSetOriginalUser()) {
                optionals.set(21);
            }
            if (struct.isSetComments()) {
                optionals.set(22);
            }
            if (struct.isSetInternalCreateIteration()) {
                optionals.set(23);
            }
            if (struct.isSetInternalActionIteration()) {
                optionals.set(24);
            }
            if (struct.isSetPeriodical()) {
                optionals.set(25);
            }
            if (struct.isSetStartPeriod()) {
                optionals.set(26);
            }
            if (struct.isSetNextStartPeriod()) {
                optionals.set(27);
            }
            if (struct.isSetPeriodicJiraEndDate()) {
                optionals.set(28);
            }
            if (struct.isSetPeriodicEndDate()) {
                optionals.set(29);
            }
            if (struct.isSetDelegateInfo()) {
                optionals.set(30);
            }
            if (struct.isSetStatus()) {
                optionals.set(31);
            }
            if (struct.isSetHandoverUser()) {
                optionals.set(32);
            }
            if (struct.isSetTaskCommentUpdateDate()) {
                optionals.set(33);
            }
            if (struct.isSetTaskCommentUpdateBy()) {
                optionals.set(34);
            }
            if (struct.isSetReassignDigitalSignId()) {
                optionals.set(35);
            }
            if (struct.isSetRequireMyParticipation()) {
                optionals.set(36);
            }
            if (struct.isSetExecutionPermissions()) {
                optionals.set(37);
            }
            // The mask is packed into bytes, five for 38 bits. For example, with only id and
            // iteration set, bits 0 and 7 are on.
            oprot.writeBitSet(optionals, 38);
            // Values follow in the order of the mask bits; a reader that skips or reorders one
            // misreads every later value.
            if (struct.isSetId()) {
                oprot.writeString(struct.id);
            }
            if (struct.isSetCreateDate()) {
                oprot.writeI64(struct.createDate);
            }
            if (struct.isSetDeleteDate()) {
                oprot.writeI64(struct.deleteDate);
            }
            if (struct.isSetParentId()) {
                oprot.writeString(struct.parentId);
            }
            if (struct.isSetPath()) {
                oprot.writeString(struct.path);
            }
            if (struct.isSetDocumentId()) {
                oprot.writeString(struct.documentId);
            }
            if (struct.isSetStageId()) {
                oprot.writeString(struct.stageId);
            }
            if (struct.isSetIteration()) {
                oprot.writeI32(struct.iteration);
            }
            if (struct.isSetUserOGroup()) {
                struct.userOGroup.write(oprot);
            }
            if (struct.isSetReassignType()) {
                oprot.writeI32(struct.reassignType.getValue());
            }
            if (struct.isSetDeadlineDateTime()) {
                oprot.writeI64(struct.deadlineDateTime);
            }
            if (struct.isSetExecutionDateTime()) {
                oprot.writeI64(struct.executionDateTime);
            }
            if (struct.isSetReassignedDateTime()) {
                oprot.writeI64(struct.reassignedDateTime);
            }
            if (struct.isSetActionType()) {
                oprot.writeI32(struct.actionType.getValue());
            }
            if (struct.isSetInformedAboutDeadline()) {
                oprot.writeBool(struct.informedAboutDeadline);
            }
            if (struct.isSetOwnerType()) {
                oprot.writeI32(struct.ownerType.getValue());
            }
            if (struct.isSetDecision()) {
                oprot.writeString(struct.decision);
            }
            if (struct.isSetCountAttachment()) {
                oprot.writeI32(struct.countAttachment);
            }
            if (struct.isSetDigitalSignId()) {
                oprot.writeString(struct.digitalSignId);
            }
            if (struct.isSetClosedBy()) {
                oprot.writeString(struct.closedBy);
            }
            if (struct.isSetTaskComment()) {
                oprot.writeString(struct.taskComment);
            }
            if (struct.isSetOriginalUser()) {
                struct.originalUser.write(oprot);
            }
            if (struct.isSetComments()) {
                {
                    // A list carries only its size as an I32, followed by the elements; the
                    // element type is implied.
                    oprot.writeI32(struct.comments.size());
                    for (DocumentComment comment : struct.comments) {
                        comment.write(oprot);
                    }
                }
            }
            if (struct.isSetInternalCreateIteration()) {
                oprot.writeI32(struct.internalCreateIteration);
            }
            if (struct.isSetInternalActionIteration()) {
                oprot.writeI32(struct.internalActionIteration);
            }
            if (struct.isSetPeriodical()) {
                oprot.writeBool(struct.periodical);
            }
            if (struct.isSetStartPeriod()) {
                oprot.writeI64(struct.startPeriod);
            }
            if (struct.isSetNextStartPeriod()) {
                oprot.writeString(struct.nextStartPeriod);
            }
            if (struct.isSetPeriodicJiraEndDate()) {
                oprot.writeString(struct.periodicJiraEndDate);
            }
            if (struct.isSetPeriodicEndDate()) {
                oprot.writeI64(struct.periodicEndDate);
            }
            if (struct.isSetDelegateInfo()) {
                {
                    oprot.writeI32(struct.delegateInfo.size());
                    for (DocumentExecutionDelegateInfo info : struct.delegateInfo) {
                        info.write(oprot);
                    }
                }
            }
            if (struct.isSetStatus()) {
                oprot.writeI32(struct.status.getValue());
            }
            if (struct.isSetHandoverUser()) {
                struct.handoverUser.write(oprot);
            }
            if (struct.isSetTaskCommentUpdateDate()) {
                oprot.writeI64(struct.taskCommentUpdateDate);
            }
            if (struct.isSetTaskCommentUpdateBy()) {
                oprot.writeString(struct.taskCommentUpdateBy);
            }
            if (struct.isSetReassignDigitalSignId()) {
                oprot.writeString(struct.reassignDigitalSignId);
            }
            if (struct.isSetRequireMyParticipation()) {
                oprot.writeBool(struct.requireMyParticipation);
            }
            // The last value written, matching bit 37.
            if (struct.isSetExecutionPermissions()) {
                struct.executionPermissions.write(oprot);
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, DocumentExecution struct) throws org.apache.thrift.TException {
            // Reads the mask, then each present value in the order written. Fields whose bit is
            // clear are left untouched, so reading into a used instance keeps their earlier
            // values. This path does not call validate.
            org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
            // The width must match the 38 used by write; any other width would misread both the
            // mask and the values after it.
            java.util.BitSet incoming = iprot.readBitSet(38);
            if (incoming.get(0)) {
                struct.id = iprot.readString();
                struct.setIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.createDate = iprot.readI64();
                struct.setCreateDateIsSet(true);
            }
            if (incoming.get(2)) {
                struct.deleteDate = iprot.readI64();
                struct.setDeleteDateIsSet(true);
            }
            if (incoming.get(3)) {
                struct.parentId = iprot.readString();
                struct.setParentIdIsSet(true);
            }
            if (incoming.get(4)) {
                struct.path = iprot.readString();
                struct.setPathIsSet(true);
            }
            if (incoming.get(5)) {
                struct.documentId = iprot.readString();
                struct.setDocumentIdIsSet(true);
            }
            if (incoming.get(6)) {
                struct.stageId = iprot.readString();
                struct.setStageIdIsSet(true);
            }
            if (incoming.get(7)) {
                struct.iteration = iprot.readI32();
                struct.setIterationIsSet(true);
            }
            if (incoming.get(8)) {
                struct.userOGroup = new UserOrGroup();
                struct.userOGroup.read(iprot);
                struct.setUserOGroupIsSet(true);
            }
            if (incoming.get(9)) {
                struct.reassignType = ExecutionReassignType.findByValue(iprot.readI32());
                struct.setReassignTypeIsSet(true);
            }
            if (incoming.get(10)) {
                struct.deadlineDateTime = iprot.readI64();
                struct.setDeadlineDateTimeIsSet(true);
            }
            if (incoming.get(11)) {
                struct.executionDateTime = iprot.readI64();
                struct.setExecutionDateTimeIsSet(true);
            }
            if (incoming.get(12)) {
                struct.reassignedDateTime = iprot.readI64();
                struct.setReassignedDateTimeIsSet(true);
            }
            if (incoming.get(13)) {
                struct.actionType = DocPatternStageActionType.findByValue(iprot.readI32());
                struct.setActionTypeIsSet(true);
            }
            if (incoming.get(14)) {
                struct.informedAboutDeadline = iprot.readBool();
                struct.setInformedAboutDeadlineIsSet(true);
            }
            if (incoming.get(15)) {
                struct.ownerType = DocumentExecutionOwnerType.findByValue(iprot.readI32());
                struct.setOwnerTypeIsSet(true);
            }
            if (incoming.get(16)) {
                struct.decision = iprot.readString();
                struct.setDecisionIsSet(true);
            }
            if (incoming.get(17)) {
                struct.countAttachment = iprot.readI32();
                struct.setCountAttachmentIsSet(true);
            }
            if (incoming.get(18)) {
                struct.digitalSignId = iprot.readString();
                struct.setDigitalSignIdIsSet(true);
            }
            if (incoming.get(19)) {
                struct.closedBy = iprot.readString();
                struct.setClosedByIsSet(true);
            }
            if (incoming.get(20)) {
                struct.taskComment = iprot.readString();
                struct.setTaskCommentIsSet(true);
            }
            if (incoming.get(21)) {
                struct.originalUser = new UserOrGroup();
                struct.originalUser.read(iprot);
                struct.setOriginalUserIsSet(true);
            }
            if (incoming.get(22)) {
                {
                    // The size comes from a bare I32, and the TList is built only to hold it, with
                    // STRUCT assumed as the element type.
                    org.apache.thrift.protocol.TList commentList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.comments = new ArrayList<DocumentComment>(commentList.size);
                    for (int i = 0; i < commentList.size; ++i) {
                        DocumentComment comment = new DocumentComment();
                        comment.read(iprot);
                        struct.comments.add(comment);
                    }
                }
                struct.setCommentsIsSet(true);
            }
            if (incoming.get(23)) {
                struct.internalCreateIteration = iprot.readI32();
                struct.setInternalCreateIterationIsSet(true);
            }
            if (incoming.get(24)) {
                struct.internalActionIteration = iprot.readI32();
                struct.setInternalActionIterationIsSet(true);
            }
            if (incoming.get(25)) {
                struct.periodical = iprot.readBool();
                struct.setPeriodicalIsSet(true);
            }
            if (incoming.get(26)) {
                struct.startPeriod = iprot.readI64();
                struct.setStartPeriodIsSet(true);
            }
            if (incoming.get(27)) {
                struct.nextStartPeriod = iprot.readString();
                struct.setNextStartPeriodIsSet(true);
            }
            if (incoming.get(28)) {
                struct.periodicJiraEndDate = iprot.readString();
                struct.setPeriodicJiraEndDateIsSet(true);
            }
            if (incoming.get(29)) {
                struct.periodicEndDate = iprot.readI64();
                struct.setPeriodicEndDateIsSet(true);
            }
            if (incoming.get(30)) {
                {
                    // Same pattern as comments: a bare size followed by that many
                    // DocumentExecutionDelegateInfo elements.
                    org.apache.thrift.protocol.TList delegateInfoList = new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, iprot.readI32());
                    struct.delegateInfo = new ArrayList<DocumentExecutionDelegateInfo>(delegateInfoList.size);
                    for (int i = 0; i < delegateInfoList.size; ++i) {
                        DocumentExecutionDelegateInfo info = new DocumentExecutionDelegateInfo();
                        info.read(iprot);
                        struct.delegateInfo.add(info);
                    }
                }
                struct.setDelegateInfoIsSet(true);
            }
            if (incoming.get(31)) {
                struct.status = DocumentExecutionStatus.findByValue(iprot.readI32());
                struct.setStatusIsSet(true);
            }
            if (incoming.get(32)) {
                struct.handoverUser = new UserOrGroup();
                struct.handoverUser.read(iprot);
                struct.setHandoverUserIsSet(true);
            }
            if (incoming.get(33)) {
                struct.taskCommentUpdateDate = iprot.readI64();
                struct.setTaskCommentUpdateDateIsSet(true);
            }
            if (incoming.get(34)) {
                struct.taskCommentUpdateBy = iprot.readString();
                struct.setTaskCommentUpdateByIsSet(true);
            }
            if (incoming.get(35)) {
                struct.reassignDigitalSignId = iprot.readString();
                struct.setReassignDigitalSignIdIsSet(true);
            }
            if (incoming.get(36)) {
                struct.requireMyParticipation = iprot.readBool();
                struct.setRequireMyParticipationIsSet(true);
            }
            if (incoming.get(37)) {
                // Allocates a fresh ExecutionPermissions and fills it with its own read.
                struct.executionPermissions = new ExecutionPermissions();
                struct.executionPermissions.read(iprot);
                struct.setExecutionPermissionsIsSet(true);
            }
        }
    }

}
