/*
 * Builds Moshi adapters for Event that pick a concrete subtype from an integer "type" field.
 * labels and types are parallel lists, so label i belongs to type i, and withSubtype returns a new
 * factory with one more pair. create makes one adapter per type in list order.
 * IntLabelPolymorphicJsonAdapter then peeks for the label when reading, and when writing puts the
 * label and the subtype's fields into one object. Unmatched labels go to the fallback when one is
 * set.
 */
package app.json.adapters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

import net.calrarex.mail.data.websocket.broker.message.entity.analytics.Event;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class IntLabelPolymorphicFactory<T> implements JsonAdapter.Factory {
    public final List<Integer> labels;
    public final List<Type> types;
    /**
     * May be null; then an unregistered label fails on read instead of yielding the fallback
     * value.
     */
    public final UnlabeledFallbackJsonAdapter fallback;

    public IntLabelPolymorphicFactory(
            List<Integer> labels,
            List<Type> types,
            UnlabeledFallbackJsonAdapter fallback) {
        super();

        this.labels = labels;
        this.types = types;
        this.fallback = fallback;
    }

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        // Only the raw Event type without qualifier annotations is served; returning null lets
        // Moshi try its other factories.
        if (Types.getRawType(type).equals(Event.class) && annotations.isEmpty()) {
            ArrayList<JsonAdapter<Object>> adapters = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(types, 10));
            for (Type t : types) {
                // Adapters are added in the order of types, so adapters.get(i) matches
                // labels.get(i).
                adapters.add(moshi.adapter(t, Util.NO_ANNOTATIONS, null));
            }
            // nullSafe reads JSON null as null and writes null directly, so the delegate never
            // receives null.
            return new IntLabelPolymorphicJsonAdapter(labels, types, adapters, fallback).nullSafe();
        }
        return null;
    }

    public IntLabelPolymorphicFactory withSubtype(int label, Class<?> subtype) {
        if (labels.contains(label)) {
            throw new IllegalArgumentException("Labels must be unique.");
        }

        // Copies into fresh lists, so this factory is unchanged: labels [1, 2] plus withSubtype(3,
        // C) gives a new factory with [1, 2, 3] and C at index 2.
        List<Integer> newLabels = CollectionsKt.createListBuilder();
        newLabels.addAll(labels);
        newLabels.add(label);
        List<Type> newTypes = CollectionsKt.createListBuilder();
        newTypes.addAll(types);
        newTypes.add(subtype);

        return new IntLabelPolymorphicFactory<>(
                CollectionsKt.build(newLabels),
                CollectionsKt.build(newTypes),
                fallback
        );
    }

    /** Selects a JsonAdapter based on an int label in the JSON. */
    public static final class IntLabelPolymorphicJsonAdapter extends JsonAdapter<Object> {
        public final String labelKey;

        public final List<Integer> labels;
        public final List<Type> types;
        public final ArrayList<JsonAdapter<Object>> adapters;
        public final UnlabeledFallbackJsonAdapter fallback;

        public final JsonReader.Options labelOptions;

        public IntLabelPolymorphicJsonAdapter(
                List<Integer> labels,
                List<Type> types,
                ArrayList<JsonAdapter<Object>> adapters,
                UnlabeledFallbackJsonAdapter fallback) {
            super();

            labelKey = "type";
            this.labels = labels;
            this.types = types;
            this.adapters = adapters;
            this.fallback = fallback;
            labelOptions = JsonReader.Options.of(labelKey);
        }

        @Override
        public Object fromJson(JsonReader reader) throws IOException {
            int index;

            // selectIndex consumes a peeked copy. The real reader stays at the start of the
            // object, so the chosen delegate reads the whole object. The copy is closed on both
            // paths.
            JsonReader peeked = reader.peekJson();
            try {
                index = selectIndex(peeked);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(peeked, e);
                }
            }
            peeked.close();

            // -1 arrives here only when a fallback is set, since selectIndex throws otherwise. The
            // object is skipped and the fallback's fixed value is returned.
            if (index == -1) {
                UnlabeledFallbackJsonAdapter fallback = this.fallback;
                if (fallback != null) {
                    reader.skipValue();
                    return fallback.value;
                }
                return null;
            }

            JsonAdapter<Object> delegate = adapters.get(index);
            return delegate.fromJson(reader);
        }

        @Override
        public void toJson(JsonWriter writer, Object value) throws IOException {
            if (value == null) {
                throw new IllegalArgumentException("Required value was null.");
            }

            JsonAdapter<Object> delegate;
            // Matching uses the exact runtime class, so a subclass of a registered type is not
            // found.
            int index = types.indexOf(value.getClass());
            UnlabeledFallbackJsonAdapter fallback = this.fallback;

            // With a fallback set, the fallback's toJson throws instead, so an unregistered class
            // fails to write either way.
            if (index == -1) {
                if (fallback == null) {
                    throw new IllegalArgumentException("Expected one of " + types + " but found " + value + ", a " + value.getClass() + ". Register this subtype.");
                }
                delegate = fallback;
            } else {
                delegate = adapters.get(index);
            }

            writer.beginObject();
            // The label is written only for registered subtypes, never for the fallback.
            if (delegate != fallback) {
                writer.name(labelKey).value(labels.get(index));
            }

            // Flattening merges the delegate's object into this one: label 2 with fields {"a": 1}
            // becomes {"type": 2, "a": 1}.
            int flattenToken = writer.beginFlatten();
            delegate.toJson(writer, value);
            writer.endFlatten(flattenToken);
            writer.endObject();
        }

        /**
         * Scans the keys in any order, skipping other fields, until it meets "type"; that value
         * must be an int. With labels [1, 3], {"x": 0, "type": 3} gives index 1.
         */
        public int selectIndex(JsonReader reader) throws IOException {
            reader.beginObject();

            while (reader.hasNext()) {
                if (reader.selectName(labelOptions) != -1) {
                    int label = reader.nextInt();
                    int index = labels.indexOf(label);
                    if (index == -1 && fallback == null) {
                        throw new JsonDataException("Expected one of " + labels + " for key '" + labelKey + "' but found '" + label + "'. Register a subtype for this label.");
                    }
                    return index;
                }

                reader.skipName();
                reader.skipValue();
            }

            throw new JsonDataException("Missing label for " + labelKey);
        }

        @Override
        public String toString() {
            return "IntLabelPolymorphicJsonAdapter(" + labelKey +')';
        }
    }
}
