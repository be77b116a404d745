/*
 * Defines a Thrift struct with an optional string id, a boolean himself and an optional list of
 * UserOrGroup values, which can travel through Thrift protocols, Android Parcels and Java
 * serialization. Presence of id and of the list is tracked by a non-null value, while himself uses
 * bit 0 of a byte bitfield, so "unset" and "false" differ only through that bit. Thrift read and
 * write go through scheme(), which picks a field-tagged standard scheme or a compact tuple scheme
 * from the protocol. Java serialization reuses that path with the compact protocol, and Parcel
 * writing copies the raw bitfield so the bit survives there too.
 */
package com.ralrivel.kaz.thrift.gen;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

@SuppressWarnings({"all", "unchecked", "serial"})
public class RoleScHelper implements org.apache.thrift.TBase<RoleScHelper, RoleScHelper._Fields>, java.io.Serializable, Cloneable, Comparable<RoleScHelper>, Parcelable {
    // Null means unset; this field has no separate isset bit.
    public String id;
    // Defaults to false; whether it was ever assigned is recorded only in bit 0 of
    // __isset_bitfield, not in this value.
    public boolean himself;
    // Null means unset. The setter stores the caller's list reference itself, so later changes to
    // that list show up in this struct.
    public List<UserOrGroup> usersOrGrous;
    // Bit index of himself within __isset_bitfield; the accessors below pass the literal 0, so the
    // two must stay equal.
    private static final int __HIMSELF_ISSET_ID = 0;
    // Holds isset flags for primitive fields, of which only bit 0 is used; it is copied verbatim
    // into Parcels and by the copy constructor.
    private byte __isset_bitfield = 0;
    // Holds the fields marked optional in the metadata below: id and the list, but not himself.
    private static final _Fields optionals[];

    static {
        optionals = (new _Fields[]{
                _Fields.ID, _Fields.USERS_OR_GROUS
        });
    }

    // Lets Android rebuild instances from a Parcel through the Parcel constructor; newArray only
    // allocates, leaving every slot null.
    public static final Parcelable.Creator<RoleScHelper> CREATOR = new Parcelable.Creator<RoleScHelper>() {

        public RoleScHelper createFromParcel(Parcel source) {
            return new RoleScHelper(source);
        }

        public RoleScHelper[] newArray(int size) {
            return new RoleScHelper[size];
        }

    };

    // Writes the bitfield, id, himself as 1 or 0, then the list; the Parcel constructor reads in
    // exactly this order, so reordering either side shifts every later field.
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(__isset_bitfield);
        dest.writeString(id);
        dest.writeInt(himself ? 1 : 0);
        dest.writeTypedList(usersOrGrous);
    }

    // Restores fields in the order writeToParcel wrote them; any int other than 1 reads as false.
    // Because the list is replaced by a fresh ArrayList before filling, isSetUsersOrGrous is true
    // afterwards even when the sender's list was null.
    public RoleScHelper(Parcel source) {
        __isset_bitfield = source.readByte();
        id = source.readString();
        himself = source.readInt() == 1;
        usersOrGrous = new ArrayList<>();
        source.readTypedList(usersOrGrous, UserOrGroup.CREATOR);
    }

    public int describeContents() {
        return 0;
    }

    // Maps each field to its Thrift field id and wire name, used by the generic TBase accessors
    // and by fieldForId while decoding.
    public static enum _Fields implements org.apache.thrift.TFieldIdEnum {
        ID((short) 1, "id"),
        HIMSELF((short) 2, "himself"),
        USERS_OR_GROUS((short) 3, "usersOrGrous");

        /**
         * Filled once by the static block below and keyed by wire name.
         */
        private static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Returns null for any id outside 1 to 3, so callers can skip unknown fields instead of
         * failing.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return ID;
                case 2:
                    return HIMSELF;
                case 3:
                    return USERS_OR_GROUS;
                default:
                    return null;
            }
        }

        /**
         * Same lookup, but an unknown id such as 7 raises IllegalArgumentException naming that id.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            } else {
                return fields;
            }
        }

        /**
         * Case-sensitive lookup by wire name such as "usersOrGrous"; unknown names give null.
         */
        public static _Fields findByName(String name) {
            return (_Fields) byName.get(name);
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }

        private _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        static {
            // Runs after all constants are built, since an enum's static initializers follow
            // constant creation; a constructor could not add itself because byName is not yet
            // assigned then.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }

        }
    }

    // Per-field Thrift metadata, built and registered globally in the static block near the end.
    public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
    private static final TStruct STRUCT_DESC = new TStruct("RoleScHelper");
    // Type codes are Thrift TType values, 11 STRING, 2 BOOL and 15 LIST; the short is the field id
    // and must match _Fields.
    private static final TField ID_FIELD_DESC = new TField("id", (byte) 11, (short) 1);
    private static final TField HIMSELF_FIELD_DESC = new TField("himself", (byte) 2, (short) 2);
    private static final TField USERS_OR_GROUS_FIELD_DESC = new TField("usersOrGrous", (byte) 15, (short) 3);
    // Each factory builds a new scheme object per call; scheme() picks one for every read or
    // write.
    private static final SchemeFactory STANDARD_SCHEME_FACTORY = new RoleScHelperStandardSchemeFactory();
    private static final SchemeFactory TUPLE_SCHEME_FACTORY = new RoleScHelperTupleSchemeFactory();

    public RoleScHelper() {
    }

    // Sets himself and marks it set; id and the list stay null, so they count as unset.
    public RoleScHelper(boolean himself) {
        this();
        this.himself = himself;
        setHimselfIsSet(true);
    }

    // Copies the bitfield and the id reference as they are, and rebuilds the list element by
    // element through UserOrGroup's copy constructor, so the copy's list can change without
    // touching other.
    public RoleScHelper(RoleScHelper other) {
        __isset_bitfield = other.__isset_bitfield;
        if (other.isSetId()) {
            id = other.id;
        }
        himself = other.himself;
        if (other.isSetUsersOrGrous()) {
            List<UserOrGroup> __this__usersOrGrous = new ArrayList(other.usersOrGrous.size());
            UserOrGroup other_element;
            // The update clause adds each copy after the body has fetched the element, so every
            // element is copied once in source order.
            for (Iterator iterator = other.usersOrGrous.iterator(); iterator.hasNext(); __this__usersOrGrous.add(new UserOrGroup(other_element))) {
                other_element = (UserOrGroup) iterator.next();
            }

            usersOrGrous = __this__usersOrGrous;
        }
    }

    public RoleScHelper deepCopy() {
        return new RoleScHelper(this);
    }

    // Returns the struct to its freshly constructed state: both references null, bit 0 cleared and
    // himself false.
    public void clear() {
        id = null;
        setHimselfIsSet(false);
        himself = false;
        usersOrGrous = null;
    }

    public String getId() {
        return id;
    }

    // Returns this for chaining; passing null leaves id unset.
    public RoleScHelper setId(String id) {
        this.id = id;
        return this;
    }

    public void unsetId() {
        id = null;
    }

    public boolean isSetId() {
        return id != null;
    }

    // Passing true does nothing because presence of id is its non-null value; only false clears
    // it.
    public void setIdIsSet(boolean value) {
        if (!value) {
            id = null;
        }

    }

    public boolean isHimself() {
        return himself;
    }

    // Also sets bit 0, unlike assigning the public field directly, which leaves isSetHimself
    // unchanged.
    public RoleScHelper setHimself(boolean himself) {
        this.himself = himself;
        setHimselfIsSet(true);
        return this;
    }

    // Clears only the isset bit; the stored boolean keeps its value, which the standard scheme
    // still writes and equals still compares.
    public void unsetHimself() {
        __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, 0);
    }

    public boolean isSetHimself() {
        return EncodingUtils.testBit(__isset_bitfield, 0);
    }

    public void setHimselfIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, 0, value);
    }

    // Treats an unset list as empty, giving 0 rather than throwing.
    public int getUsersOrGrousSize() {
        return usersOrGrous == null ? 0 : usersOrGrous.size();
    }

    // Returns null rather than an empty iterator when the list is unset, so callers must check.
    public Iterator<UserOrGroup> getUsersOrGrousIterator() {
        return usersOrGrous == null ? null : usersOrGrous.iterator();
    }

    // Creates the list on first add, which also makes the field count as set.
    public void addToUsersOrGrous(UserOrGroup elem) {
        if (usersOrGrous == null) {
            usersOrGrous = new ArrayList();
        }
        usersOrGrous.add(elem);
    }

    public List<UserOrGroup> getUsersOrGrous() {
        return usersOrGrous;
    }

    public RoleScHelper setUsersOrGrous(List<UserOrGroup> usersOrGrous) {
        this.usersOrGrous = usersOrGrous;
        return this;
    }

    public void unsetUsersOrGrous() {
        usersOrGrous = null;
    }

    public boolean isSetUsersOrGrous() {
        return usersOrGrous != null;
    }

    // As with id, true does nothing; only false drops the list.
    public void setUsersOrGrousIsSet(boolean value) {
        if (!value) {
            usersOrGrous = null;
        }

    }

    // Generic setter for reflective Thrift code; null unsets the field. HIMSELF needs a Boolean
    // and USERS_OR_GROUS a List, or the cast throws ClassCastException.
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ID:
                if (value == null) {
                    unsetId();
                } else {
                    setId((String) value);
                }
                break;

            case HIMSELF:
                if (value == null) {
                    unsetHimself();
                } else {
                    setHimself((Boolean) value);
                }
                break;

            case USERS_OR_GROUS:
                if (value == null) {
                    unsetUsersOrGrous();
                } else {
                    setUsersOrGrous((List) value);
                }
                break;
        }
    }

    // Boxes himself; for id and the list an unset value comes back as null.
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ID:
                return getId();

            case HIMSELF:
                return Boolean.valueOf(isHimself());

            case USERS_OR_GROUS:
                return getUsersOrGrous();
        }
        // Reached only if a constant were added to _Fields without a case above.
        throw new IllegalStateException();
    }

    // Rejects a null field before the switch.
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case ID:
                return isSetId();

            case HIMSELF:
                return isSetHimself();

            case USERS_OR_GROUS:
                return isSetUsersOrGrous();
        }
        throw new IllegalStateException();
    }

    public boolean equals(Object that) {
        if (that instanceof RoleScHelper) {
            return equals((RoleScHelper) that);
        } else {
            return false;
        }
    }

    // A field present on one side only makes the structs unequal, and id and the list compare by
    // value. himself compares by stored value regardless of its isset bit, so an unset false
    // equals a set false.
    public boolean equals(RoleScHelper that) {
        if (that == null) {
            return false;
        }
        if (this == that) {
            return true;
        }
        boolean this_present_id = isSetId();
        boolean that_present_id = that.isSetId();
        if (this_present_id || that_present_id) {
            if (!this_present_id || !that_present_id) {
                return false;
            }
            if (!id.equals(that.id)) {
                return false;
            }
        }
        if (himself != that.himself) {
            return false;
        }
        boolean this_present_usersOrGrous = isSetUsersOrGrous();
        boolean that_present_usersOrGrous = that.isSetUsersOrGrous();
        if (this_present_usersOrGrous || that_present_usersOrGrous) {
            if (!this_present_usersOrGrous || !that_present_usersOrGrous) {
                return false;
            }
            if (!usersOrGrous.equals(that.usersOrGrous)) {
                return false;
            }
        }
        return true;
    }

    // Mixes in 131071 for present and 524287 for absent, reusing the same pair for himself true
    // and false, and multiplies by 8191 with silent int wraparound. For an empty struct the first
    // step gives 8191 + 524287 = 532478.
    public int hashCode() {
        int hashCode = 8191 + (isSetId() ? 131071 : 524287);
        if (isSetId()) {
            hashCode = hashCode * 8191 + id.hashCode();
        }
        hashCode = hashCode * 8191 + (himself ? 131071 : 524287);
        hashCode = hashCode * 8191 + (isSetUsersOrGrous() ? 131071 : 524287);
        if (isSetUsersOrGrous()) {
            hashCode = hashCode * 8191 + usersOrGrous.hashCode();
        }
        return hashCode;
    }

    // Orders different classes by class name, then field by field in id order; for each field an
    // unset value sorts before a set one, since Boolean.compare(false, true) is negative. himself
    // values are compared only when both have the bit set.
    public int compareTo(RoleScHelper other) {
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = Boolean.compare(isSetId(), other.isSetId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetId()) {
            lastComparison = TBaseHelper.compareTo(id, other.id);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.compare(isSetHimself(), other.isSetHimself());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHimself()) {
            lastComparison = TBaseHelper.compareTo(himself, other.himself);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.compare(isSetUsersOrGrous(), other.isSetUsersOrGrous());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUsersOrGrous()) {
            lastComparison = TBaseHelper.compareTo(usersOrGrous, other.usersOrGrous);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Returns null for unknown ids, as findByThriftId does.
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    // Decoding style follows the protocol; see scheme().
    public void read(TProtocol iprot) throws TException {
        scheme(iprot).read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        scheme(oprot).write(oprot, this);
    }

    // Always prints himself, even when unset, while id and the list appear only when set. With
    // just himself set to true this gives "RoleScHelper(himself:true)"; with id "a" added,
    // "RoleScHelper(id:a, himself:true)".
    public String toString() {
        StringBuilder sb = new StringBuilder("RoleScHelper(");
        boolean first = true;
        if (isSetId()) {
            sb.append("id:");
            if (id == null) {
                sb.append("null");
            } else {
                sb.append(id);
            }
            first = false;
        }
        if (!first) {
            sb.append(", ");
        }
        sb.append("himself:");
        sb.append(himself);
        if (isSetUsersOrGrous()) {
            sb.append(", ");
            sb.append("usersOrGrous:");
            if (usersOrGrous == null) {
                sb.append("null");
            } else {
                sb.append(usersOrGrous);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    // Performs no checks, and both schemes call it, so neither rejects a struct whose id or list
    // is missing.
    public void validate() throws TException {
    }

    // Java serialization writes the Thrift compact encoding into the stream; a TException becomes
    // an IOException carrying it as cause.
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Clears the isset bits first so only fields present in the stream end up marked set.
            __isset_bitfield = 0;
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Any protocol whose scheme is not StandardScheme gets the tuple scheme; the unchecked cast
    // relies on each factory returning the matching scheme type.
    private static <S extends IScheme> S scheme(TProtocol proto) {
        Class scheme = proto.getScheme();
        Object factory = (StandardScheme.class.equals(scheme) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY);
        return ((SchemeFactory) factory).getScheme();
    }

    static {
        Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Requirement codes follow TFieldRequirementType: 2 is OPTIONAL for id and the list, 3 is
        // DEFAULT for himself; "ID" is the typedef name recorded for the string type.
        tmpMap.put(_Fields.ID, new org.apache.thrift.meta_data.FieldMetaData("id", (byte) 2, new org.apache.thrift.meta_data.FieldValueMetaData((byte) 11, "ID")));
        tmpMap.put(_Fields.HIMSELF, new org.apache.thrift.meta_data.FieldMetaData("himself", (byte) 3, new org.apache.thrift.meta_data.FieldValueMetaData((byte) 2)));
        tmpMap.put(_Fields.USERS_OR_GROUS, new org.apache.thrift.meta_data.FieldMetaData("usersOrGrous", (byte) 2, new org.apache.thrift.meta_data.ListMetaData((byte) 15, new org.apache.thrift.meta_data.StructMetaData((byte) 12, UserOrGroup.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers this map in Thrift's global metadata registry under this class.
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(RoleScHelper.class, metaDataMap);
    }

    // Compact encoding: a 3-bit presence mask, then only the present values in field order with no
    // ids or types, so writer and reader must agree on this exact layout.
    private static class RoleScHelperTupleScheme extends TupleScheme<RoleScHelper> {
        public void write(TProtocol prot, RoleScHelper struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 is id, bit 1 himself, bit 2 the list; for id "a" with the others unset only
            // bit 0 is set and just the string follows.
            BitSet optionals = new BitSet();
            if (struct.isSetId()) {
                optionals.set(0);
            }
            if (struct.isSetHimself()) {
                optionals.set(1);
            }
            if (struct.isSetUsersOrGrous()) {
                optionals.set(2);
            }
            oprot.writeBitSet(optionals, 3);
            if (struct.isSetId()) {
                oprot.writeString(struct.id);
            }
            // Unlike the standard scheme, himself is left out when its isset bit is clear.
            if (struct.isSetHimself()) {
                oprot.writeBool(struct.himself);
            }
            if (struct.isSetUsersOrGrous()) {
                // Writes the element count before the elements, as read expects; each element then
                // encodes itself.
                oprot.writeI32(struct.usersOrGrous.size());
                UserOrGroup _iter19;
                for (Iterator iterator = struct.usersOrGrous.iterator(); iterator.hasNext(); _iter19.write(oprot)) {
                    _iter19 = (UserOrGroup) iterator.next();
                }

            }
        }

        public void read(TProtocol prot, RoleScHelper struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same 3-bit mask; fields whose bit is clear keep whatever value the struct
            // already held.
            BitSet incoming = iprot.readBitSet(3);
            if (incoming.get(0)) {
                struct.id = iprot.readString();
                struct.setIdIsSet(true);
            }
            if (incoming.get(1)) {
                struct.himself = iprot.readBool();
                struct.setHimselfIsSet(true);
            }
            if (incoming.get(2)) {
                // The element type 12 (STRUCT) is fixed here because the tuple form carries only
                // the count; a negative count makes the ArrayList constructor throw.
                org.apache.thrift.protocol.TList _list20 = new org.apache.thrift.protocol.TList((byte) 12, iprot.readI32());
                struct.usersOrGrous = new ArrayList(_list20.size);
                for (int _i21 = 0; _i21 < _list20.size; _i21++) {
                    UserOrGroup _elem22;
                    _elem22 = new UserOrGroup();
                    _elem22.read(iprot);
                    struct.usersOrGrous.add(_elem22);
                }

                struct.setUsersOrGrousIsSet(true);
            }
        }

    }

    private static class RoleScHelperTupleSchemeFactory implements SchemeFactory {
        public RoleScHelperTupleScheme getScheme() {
            return new RoleScHelperTupleScheme();
        }

    }

    // Field-tagged encoding: each present field carries its id and type, and a STOP marker ends
    // the struct, so readers can skip fields they do not know.
    private static class RoleScHelperStandardScheme extends StandardScheme<RoleScHelper> {
        public void read(TProtocol iprot, RoleScHelper struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            // Loops until a field of type 0 (STOP). A known id with an unexpected type, or an
            // unknown id, is skipped rather than failing, and fields missing from the input keep
            // their current values.
            do {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 11) {
                            struct.id = iprot.readString();
                            struct.setIdIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;

                    case 2:
                        if (schemeField.type == 2) {
                            struct.himself = iprot.readBool();
                            struct.setHimselfIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;

                    case 3:
                        if (schemeField.type == 15) {
                            org.apache.thrift.protocol.TList _list8 = iprot.readListBegin();
                            // Sizes the new list from the header count, replacing any list the
                            // struct held.
                            struct.usersOrGrous = new ArrayList(_list8.size);
                            for (int _i9 = 0; _i9 < _list8.size; _i9++) {
                                UserOrGroup _elem10;
                                _elem10 = new UserOrGroup();
                                _elem10.read(iprot);
                                struct.usersOrGrous.add(_elem10);
                            }

                            iprot.readListEnd();
                            struct.setUsersOrGrousIsSet(true);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;

                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }
                iprot.readFieldEnd();
            } while (true);
            iprot.readStructEnd();
            struct.validate();
        }

        /**
         * Validates, then writes id and the list only when non-null; himself is always written
         * even with its bit clear, so a reader of this encoding always sees himself as set.
         */
        public void write(TProtocol oprot, RoleScHelper struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(RoleScHelper.STRUCT_DESC);
            if (struct.id != null && struct.isSetId()) {
                oprot.writeFieldBegin(RoleScHelper.ID_FIELD_DESC);
                oprot.writeString(struct.id);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(RoleScHelper.HIMSELF_FIELD_DESC);
            oprot.writeBool(struct.himself);
            oprot.writeFieldEnd();
            if (struct.usersOrGrous != null && struct.isSetUsersOrGrous()) {
                oprot.writeFieldBegin(RoleScHelper.USERS_OR_GROUS_FIELD_DESC);
                oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12, struct.usersOrGrous.size()));
                UserOrGroup _iter7;
                // The update clause writes each element after the body fetched it, keeping source
                // order.
                for (Iterator iterator = struct.usersOrGrous.iterator(); iterator.hasNext(); _iter7.write(oprot)) {
                    _iter7 = (UserOrGroup) iterator.next();
                }

                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            // This STOP marker is what ends the reader's field loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class RoleScHelperStandardSchemeFactory implements SchemeFactory {
        public RoleScHelperStandardScheme getScheme() {
            return new RoleScHelperStandardScheme();
        }

    }

}
