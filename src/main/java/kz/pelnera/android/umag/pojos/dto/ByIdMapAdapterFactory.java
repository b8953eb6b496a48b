/*
 * Lets Gson read a JSON array of objects into a map keyed by one field of each element. For
 * EntityByIdMap and ListByIdMap targets, create resolves the element type and finds the field
 * marked with MapByField in that class or its direct superclass. It then wraps Gson's own element
 * adapter in a reading adapter. Each element's Integer or Long key becomes a Long map key.
 * EntityByIdMap keeps one element per key, while ListByIdMap groups the elements that share a key
 * in array order.
 */
package kz.pelnera.android.umag.pojos.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ByIdMapAdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Type type_ = type.getType();
        if (EntityByIdMap.class.isAssignableFrom(type.getRawType()) ||
                ListByIdMap.class.isAssignableFrom(type.getRawType())) {
            // Takes the first type argument, for example Product for EntityByIdMap<Product>. The
            // cast needs a parameterized type.
            Type entryType = $Gson$Types.resolve(
                    type.getType(), type.getRawType(), ((ParameterizedType) type_).getActualTypeArguments()[0]);

            Field keyFieldForMapping = getKeyField(TypeToken.get(entryType).getRawType());

            if (keyFieldForMapping == null) {
                throw new IllegalStateException("Has no key field annotated as MapByField");
            }

            // Gson's own adapter parses each array item, and the map adapters only add the keying.
            TypeAdapter<Object> elementTypeAdapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(entryType));
            if (EntityByIdMap.class.isAssignableFrom(type.getRawType()))
                return (TypeAdapter<T>) new PojoByIdMapAdapter<>(elementTypeAdapter, keyFieldForMapping);
            if (ListByIdMap.class.isAssignableFrom(type.getRawType()))
                return (TypeAdapter<T>) new ListByIdMapAdapter<>(elementTypeAdapter, keyFieldForMapping);
        }
        // Returning null tells Gson this factory does not handle the type, so other factories are
        // tried.
        return null;
    }

    // Looks for the @MapByField field in the class itself, then in its direct superclass
    private Field getKeyField(Class<?> type) {
        Field field = getFieldByAnnotationFrom(type.getDeclaredFields());
        // Only one superclass level is searched, so a key field two levels up is not found and
        // create throws.
        return field == null && type.getSuperclass() != null ?
                getFieldByAnnotationFrom(type.getSuperclass().getDeclaredFields()) : field;
    }

    private Field getFieldByAnnotationFrom(Field[] fields) {
        for (Field keyFieldForMapping : fields) {
            Annotation[] annotations = keyFieldForMapping.getAnnotations();
            for (Annotation annotation : annotations) {
                // If several fields carry MapByField, the pick depends on the getDeclaredFields
                // order, which the JDK does not specify.
                if (annotation instanceof MapByField)
                    return keyFieldForMapping;
            }
        }
        return null;
    }

    /**
     * Reads into EntityByIdMap with one element per key.
     */
    private static class PojoByIdMapAdapter<T> extends TypeAdapter<EntityByIdMap<T>> {
        private final TypeAdapter<T> elementTypeAdapter;
        private final Field keyFieldForMapping;

        PojoByIdMapAdapter(TypeAdapter<T> elementTypeAdapter, Field keyFieldForMapping) {
            this.elementTypeAdapter = elementTypeAdapter;
            this.keyFieldForMapping = keyFieldForMapping;
            // Lets read get a private key field through reflection.
            keyFieldForMapping.setAccessible(true);
        }

        @Override
        public EntityByIdMap<T> read(JsonReader in) throws IOException {
            // The input must be a JSON array. An object or a JSON null throws
            // IllegalArgumentException.
            if (in.peek() != JsonToken.BEGIN_ARRAY)
                throw new IllegalArgumentException();
            in.beginArray();
            EntityByIdMap<T> map = new EntityByIdMap<>();
            while (in.hasNext()) {
                T element = elementTypeAdapter.read(in);
                Long key;
                try {
                    // An int field arrives boxed as an Integer, so 42 becomes 42L. Any other type
                    // is cast to Long: a String key throws ClassCastException, and a null Long
                    // becomes a null map key.
                    key = (keyFieldForMapping.get(element) instanceof Integer) ? Long.valueOf(((Integer) Objects.requireNonNull(keyFieldForMapping.get(element))).longValue()) :
                            (Long) keyFieldForMapping.get(element);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
                // A later element with the same key replaces the earlier one. For example, ids 1,
                // 1 keep only the second element.
                map.put(key, element);
            }
            in.endArray();
            return map;
        }

        @Override
        public void write(JsonWriter out, EntityByIdMap<T> value) {

        }
    }

    /**
     * Reads into ListByIdMap, grouping every element with the same key.
     */
    private static class ListByIdMapAdapter<T> extends TypeAdapter<ListByIdMap<T>> {
        private final TypeAdapter<T> elementTypeAdapter;
        private final Field keyFieldForMapping;

        ListByIdMapAdapter(TypeAdapter<T> elementTypeAdapter, Field keyFieldForMapping) {
            this.elementTypeAdapter = elementTypeAdapter;
            this.keyFieldForMapping = keyFieldForMapping;
            keyFieldForMapping.setAccessible(true);
        }

        @Override
        public ListByIdMap<T> read(JsonReader in) throws IOException {
            if (in.peek() != JsonToken.BEGIN_ARRAY)
                throw new IllegalArgumentException();
            in.beginArray();
            ListByIdMap<T> map = new ListByIdMap<>();
            while (in.hasNext()) {
                T element = elementTypeAdapter.read(in);
                Long key;
                try {
                    // The key is converted the same way as in PojoByIdMapAdapter.
                    key = (keyFieldForMapping.get(element) instanceof Integer) ? Long.valueOf(((Integer) Objects.requireNonNull(keyFieldForMapping.get(element))).longValue()) :
                            (Long) keyFieldForMapping.get(element);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
                // Elements are appended in array order. For example, ids 1, 2, 1 give {1: [first,
                // third], 2: [second]}.
                List<T> listEntities = (ArrayList<T>) map.get(key);
                if (listEntities != null) {
                    listEntities.add(element);
                    map.put(key, listEntities);
                } else {
                    listEntities = new ArrayList<>();
                    listEntities.add(element);
                    map.put(key, listEntities);
                }
            }
            in.endArray();
            return map;
        }

        @Override
        public void write(JsonWriter out, ListByIdMap<T> value) {

        }
    }
}
