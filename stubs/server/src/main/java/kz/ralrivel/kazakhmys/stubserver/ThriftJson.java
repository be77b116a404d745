// Stand-in for the document-management server's storage format: reads the seed data file's JSON
// into the Thrift structs (field names as in the IDL), so optional fields are marked as set.
package kz.ralrivel.kazakhmys.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.apache.thrift.TBase;
import org.apache.thrift.TFieldIdEnum;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Converts JSON into generated Thrift structs by reflection on their public fields. Keys that
 * name no field are skipped, so a JSON object may carry extra keys for the stand-in itself.
 */
final class ThriftJson {

    private ThriftJson() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T extends TBase> T struct(JsonElement json, Class<T> type) {
        try {
            T result = type.getDeclaredConstructor().newInstance();
            if (json == null || json.isJsonNull()) return result;
            Class<?> fieldsEnum = Class.forName(type.getName() + "$_Fields");
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                TFieldIdEnum id = (TFieldIdEnum) fieldsEnum.getMethod("findByName", String.class).invoke(null, e.getKey());
                if (id == null || e.getValue().isJsonNull()) continue;
                Field f = type.getField(e.getKey());
                result.setFieldValue(id, value(e.getValue(), f.getGenericType()));
            }
            return result;
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException("cannot read " + type.getSimpleName() + " from " + json, ex);
        }
    }

    static <T extends TBase<?, ?>> List<T> list(JsonElement json, Class<T> type) {
        List<T> result = new ArrayList<>();
        if (json != null && json.isJsonArray()) {
            for (JsonElement e : json.getAsJsonArray()) result.add(struct(e, type));
        }
        return result;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object value(JsonElement json, Type type) {
        if (type instanceof ParameterizedType) {
            ParameterizedType p = (ParameterizedType) type;
            Class<?> raw = (Class<?>) p.getRawType();
            Type[] args = p.getActualTypeArguments();
            if (List.class.isAssignableFrom(raw) || Set.class.isAssignableFrom(raw)) {
                java.util.Collection<Object> c = List.class.isAssignableFrom(raw) ? new ArrayList<>() : new HashSet<>();
                for (JsonElement e : json.getAsJsonArray()) c.add(value(e, args[0]));
                return c;
            }
            if (Map.class.isAssignableFrom(raw)) {
                Map<Object, Object> m = (args[0] instanceof Class && ((Class<?>) args[0]).isEnum())
                        ? new java.util.EnumMap((Class) args[0]) : new HashMap<>();
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    m.put(value(new JsonPrimitive(e.getKey()), args[0]), value(e.getValue(), args[1]));
                }
                return m;
            }
            throw new IllegalArgumentException("type " + type);
        }
        Class<?> c = (Class<?>) type;
        if (c == String.class) return json.getAsString();
        if (c == boolean.class || c == Boolean.class) return json.getAsBoolean();
        if (c == int.class || c == Integer.class) return json.getAsInt();
        if (c == long.class || c == Long.class) return json.getAsLong();
        if (c == short.class || c == Short.class) return json.getAsShort();
        if (c == byte.class || c == Byte.class) return json.getAsByte();
        if (c == double.class || c == Double.class) return json.getAsDouble();
        if (c == ByteBuffer.class) return ByteBuffer.wrap(json.getAsString().getBytes(StandardCharsets.UTF_8));
        if (c.isEnum()) return Enum.valueOf((Class) c, json.getAsString());
        if (TBase.class.isAssignableFrom(c)) return struct(json, (Class) c);
        throw new IllegalArgumentException("type " + type);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
