/*
 * toMap walks a model through objectToMap and valueToData, which call each other for nested maps,
 * collections, arrays and objects. Both share an identity map of the objects still being written.
 * fromMap builds an instance with the no-argument constructor and fills each chosen field through
 * convert, which calls fromMap again for nested maps. fieldsOf and keyOf decide, on both sides,
 * which fields take part and under which key, so a map written by toMap is read back by fromMap
 * under the same keys.
 */
package mapper;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.FieldValue;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import persistence.Model;
import persistence.ModelField;
import persistence.SharedField;
import persistence.SharedModel;
import serialization.Attribute;
import serialization.Document;
import serialization.DocumentField;
import serialization.Entity;

/**
 * Turns model objects into the plain maps Firestore documents hold, and documents back into
 * models. A class marked as a stored record (Entity, Document, Model, SharedModel) gives only its
 * marked fields; any other class gives all its instance fields. A field's key is its name, or the
 * key of its Attribute. A value of a class already being written higher up (a back reference such
 * as a round's game) is left out. Read back, numbers come as Long or Double, true/false as Boolean
 * and dates as Timestamp; they are converted to the field's type.
 */
public final class FirestoreMapper {

    private FirestoreMapper() {
    }

    /**
     * The path starts as an empty identity map, so objects are told apart by reference rather than
     * by equals.
     */
    public static Map<String, Object> toMap(Object model) {
        return objectToMap(model, new IdentityHashMap<>());
    }

    /**
     * Null data gives null. The type needs a no-argument constructor, of any visibility. A field
     * whose key is absent keeps the value the constructor gave it. Any reflection failure is
     * rethrown as IllegalArgumentException.
     */
    public static <T> T fromMap(Map<String, Object> data, Class<T> type) {
        if (data == null) {
            return null;
        }
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T model = constructor.newInstance();
            for (Field field : fieldsOf(type)) {
                String key = keyOf(field);
                if (data.containsKey(key)) {
                    Object value = convert(data.get(key), field.getType(), field.getGenericType());
                    // A null result is not set on a primitive field, because that would throw; the
                    // field keeps its default instead. For example, a string stored under an int
                    // field converts to null, and the int stays 0.
                    if (value != null || !field.getType().isPrimitive()) {
                        field.setAccessible(true);
                        field.set(model, value);
                    }
                }
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot map a document to " + type.getName(), e);
        }
    }

    private static Map<String, Object> objectToMap(Object model, Map<Object, Object> path) {
        // The model is put on the path before its fields are read and removed after them. Only
        // objects still being written higher up therefore count as back references; siblings
        // written earlier do not.
        path.put(model, model);
        Map<String, Object> map = new LinkedHashMap<>();
        try {
            for (Field field : fieldsOf(model.getClass())) {
                field.setAccessible(true);
                Object value = field.get(model);
                // A value judged to be a back reference is dropped entirely, key included, so
                // fromMap leaves that field as the constructor set it.
                if (!isBackReference(value, path)) {
                    map.put(keyOf(field), valueToData(value, path));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException("Cannot map " + model.getClass().getName(), e);
        }
        // A player's part in a round is read back with the id of its player.
        Object player = map.get("player");
        if (!map.containsKey("playerId") && player instanceof Map && ((Map<?, ?>) player).containsKey("playerId")) {
            map.put("playerId", ((Map<?, ?>) player).get("playerId"));
        }
        path.remove(model);
        return map;
    }

    /**
     * Only direct field values come through here. Objects inside maps, collections or arrays reach
     * objectToMap through valueToData without this test. The match is by exact class, so a field
     * holding any instance of the same class as an object still being written is skipped, even a
     * different instance. A subclass does not match.
     */
    private static boolean isBackReference(Object value, Map<Object, Object> path) {
        if (value == null || isPlain(value)) {
            return false;
        }
        for (Object written : path.keySet()) {
            if (written.getClass() == value.getClass()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Values of these kinds are never treated as back references, whatever the path holds.
     */
    private static boolean isPlain(Object value) {
        return value instanceof String || value instanceof Number || value instanceof Boolean
                || value instanceof Character || value instanceof Date || value instanceof Timestamp
                || value instanceof FieldValue || value instanceof Enum || value instanceof Map
                || value instanceof Collection || value.getClass().isArray();
    }

    private static Object valueToData(Object value, Map<Object, Object> path) {
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean
                || value instanceof Timestamp || value instanceof FieldValue) {
            return value;
        }
        // An enum is written as its constant name, which convert reads back with Enum.valueOf. A
        // character becomes a one-letter string, which convert reads back with charAt(0).
        if (value instanceof Character || value instanceof Enum) {
            return value instanceof Enum ? ((Enum<?>) value).name() : value.toString();
        }
        if (value instanceof Date) {
            return new Timestamp((Date) value);
        }
        if (value instanceof Map) {
            // Keys are turned into strings with String.valueOf, so a key 3 is written as "3" and
            // comes back as a string key.
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(entry.getKey()), valueToData(entry.getValue(), path));
            }
            return map;
        }
        // Collections and arrays both become lists. For example, an int array {1, 2} becomes a
        // list of two boxed Integers through Array.get.
        if (value instanceof Collection || value.getClass().isArray()) {
            List<Object> list = new ArrayList<>();
            if (value instanceof Collection) {
                for (Object item : (Collection<?>) value) {
                    list.add(valueToData(item, path));
                }
            } else {
                for (int i = 0; i < Array.getLength(value); i++) {
                    list.add(valueToData(Array.get(value, i), path));
                }
            }
            return list;
        }
        // Any other object becomes a nested map, written with the same path so its own back
        // references are caught.
        return objectToMap(value, path);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(Object data, Class<?> type, Type genericType) {
        if (data == null) {
            return null;
        }
        // Collections and maps are not returned as they are, even when assignable. This way list
        // items are converted one by one, and maps are either copied or built into a model.
        if (type.isInstance(data) && !(data instanceof Collection) && !(data instanceof Map)) {
            return data;
        }
        if (data instanceof Number) {
            Number number = (Number) data;
            // Whole numbers come back as Long, so an int field stored as 5 arrives as 5L and is
            // narrowed here with intValue. Values beyond the int range wrap.
            if (type == int.class || type == Integer.class) return number.intValue();
            if (type == long.class || type == Long.class) return number.longValue();
            if (type == double.class || type == Double.class) return number.doubleValue();
            if (type == float.class || type == Float.class) return number.floatValue();
            if (type == short.class || type == Short.class) return number.shortValue();
            if (type == byte.class || type == Byte.class) return number.byteValue();
            // A number under a String field becomes its decimal text, so 5L gives "5". Any other
            // target type gives null.
            if (type == String.class) return number.toString();
            return null;
        }
        if (data instanceof Boolean) {
            return type == boolean.class || type == Boolean.class ? data : null;
        }
        if (data instanceof Timestamp) {
            return type == Date.class ? ((Timestamp) data).toDate() : null;
        }
        if (data instanceof String) {
            // An unknown enum name makes Enum.valueOf throw IllegalArgumentException, which
            // fromMap does not catch, so it reaches the caller.
            if (type.isEnum()) return Enum.valueOf((Class<Enum>) type, (String) data);
            // An empty string gives null, which leaves a char field at its default.
            if (type == char.class || type == Character.class) return ((String) data).isEmpty() ? null : ((String) data).charAt(0);
            return null;
        }
        if (data instanceof List) {
            // The item type comes from the field's generic type, so a List<Integer> field has its
            // Long items narrowed to Integer. A raw List uses Object: items are kept as they are
            // and maps are copied.
            Type itemType = genericType instanceof ParameterizedType
                    ? ((ParameterizedType) genericType).getActualTypeArguments()[0] : Object.class;
            Class<?> itemClass = classOf(itemType);
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) data) {
                list.add(convert(item, itemClass, itemType));
            }
            // The list is returned only for fields typed List, Collection, Iterable or Object. An
            // ArrayList or array field gets null.
            return type.isAssignableFrom(List.class) ? list : null;
        }
        if (data instanceof Map) {
            if (type.isAssignableFrom(Map.class)) {
                return new LinkedHashMap<>((Map<?, ?>) data);
            }
            // Any target class that is not map-like is read as a nested model by recursing into
            // fromMap.
            return fromMap((Map<String, Object>) data, type);
        }
        return type.isInstance(data) ? data : null;
    }

    /**
     * Wildcards and type variables fall back to Object, so their items stay unconverted.
     */
    private static Class<?> classOf(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return classOf(((ParameterizedType) type).getRawType());
        }
        return Object.class;
    }

    private static String keyOf(Field field) {
        Attribute attribute = field.getAnnotation(Attribute.class);
        // An Attribute with an empty key falls back to the field name.
        return attribute != null && !attribute.key().isEmpty() ? attribute.key() : field.getName();
    }

    private static List<Field> fieldsOf(Class<?> type) {
        boolean record = isRecord(type);
        List<Field> fields = new ArrayList<>();
        // The walk goes up through superclasses so inherited fields are included. The record test
        // is made once for the requested type, and marking is then checked field by field.
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Static, transient and compiler-generated fields never take part, whether marked
                // or not.
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                if (!record || isMarked(field)) {
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static boolean isRecord(Class<?> type) {
        // A marker on any superclass makes the type a record, so a subclass of a marked base also
        // gives only its marked fields.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            if (c.isAnnotationPresent(Entity.class) || c.isAnnotationPresent(Document.class)
                    || c.isAnnotationPresent(Model.class) || c.isAnnotationPresent(SharedModel.class)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isMarked(Field field) {
        for (Class<? extends Annotation> marker : List.of(Attribute.class, DocumentField.class, ModelField.class, SharedField.class)) {
            if (field.isAnnotationPresent(marker)) {
                return true;
            }
        }
        return false;
    }
}
