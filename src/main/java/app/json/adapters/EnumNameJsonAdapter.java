/*
 * Converts a list of enum constants to and from a JSON array of names. Both directions look names
 * up in a Mappings pair of maps. That pair is built lazily from the enum class given to the
 * constructor, so nothing is built until the first read or write. A lookup that misses drops the
 * element instead of raising an error.
 */
package app.json.adapters;

import app.avatar3.ProviderSwitch;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import kotlin.reflect.KClass;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class EnumNameJsonAdapter<T extends Enum<T>> extends JsonAdapter {
    public final Lazy mappings;

    public EnumNameJsonAdapter(KClass enumType) {
        super();

        ProviderSwitch func = new ProviderSwitch(2, enumType);
        mappings = LazyKt.lazy(func);
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        reader.beginArray();
        ArrayList res = new ArrayList();

        while (reader.hasNext()) {
            String name = reader.nextString();
            // A name with no match is dropped: reading ["A", "Z"] when only A is mapped gives a
            // list with the single element A.
            Enum value = (Enum) ((Map) ((Mappings) mappings.getValue()).nameEnumMap).get(name);
            if (value != null) {
                res.add(value);
            }
        }

        reader.endArray();
        return res;
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        List<T> list = (List<T>) value;
        writer.beginArray();
        // A null list is written as an empty array, [].
        if (list != null) {
            Iterator<T> iterator = list.iterator();

            while (iterator.hasNext()) {
                T element = iterator.next();
                String name = (String) ((Map) ((Mappings) mappings.getValue()).enumNameMap).get(element);
                // Constants missing from enumNameMap are left out of the array.
                if (name != null) {
                    writer.value(name);
                }
            }
        }

        writer.endArray();
    }

    /**
     * Holds both directions of the name mapping. The maps are typed Object here and cast to Map at
     * each lookup.
     */
    public static final class Mappings<T extends Enum<T>> {
        public final Object nameEnumMap;
        public final Object enumNameMap;

        public Mappings(Map<String, ? extends T> nameEnumMap, Map<T, String> enumNameMap) {
            super();
            this.nameEnumMap = nameEnumMap;
            this.enumNameMap = enumNameMap;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof EnumNameJsonAdapter.Mappings) {
                    Mappings that = (Mappings) other;
                    if (this.nameEnumMap.equals(that.nameEnumMap) && this.enumNameMap.equals(that.enumNameMap)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Combines both map hashes in the usual 31-multiplier form, matching equals, which
            // compares both maps.
            return this.nameEnumMap.hashCode() * 31 + this.enumNameMap.hashCode();
        }

        @Override
        public String toString() {
            return "Mappings(nameEnumMap=" + this.nameEnumMap + ", enumNameMap=" + this.enumNameMap + ")";
        }
    }
}
