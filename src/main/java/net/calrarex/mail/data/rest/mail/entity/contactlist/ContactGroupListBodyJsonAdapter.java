/*
 * Converts ContactGroupListBody to and from a JSON object with the optional keys offset and count.
 * fromJson clears one mask bit for each key it reads. If both keys appeared it uses the plain
 * constructor; otherwise it uses the reflective defaults constructor, which is cached after first
 * use. toJson always writes both keys.
 */
package net.calrarex.mail.data.rest.mail.entity.contactlist;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Constructor;

public final class ContactGroupListBodyJsonAdapter extends JsonAdapter<ContactGroupListBody> {
    /**
     * Looked up once by fromJson and reused. Being volatile, the stored constructor is seen by
     * other threads, and a race only repeats the lookup.
     */
    public volatile Constructor<ContactGroupListBody> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<Long> nullableLongAdapter;

    public ContactGroupListBodyJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("offset", "count");
        this.nullableLongAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "offset");
    }

    @Override
    public ContactGroupListBody fromJson(JsonReader jsonReader) {
        try {
            jsonReader.beginObject();
            Long offset = null;
            Long count = null;
            // Bit 0 stands for offset and bit 1 for count. A bit still set after the loop marks a
            // key that never appeared, and a JSON null still clears its bit.
            int mask = -1;
            while (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName == 0) {
                        offset = this.nullableLongAdapter.fromJson(jsonReader);
                        mask &= -2;
                    } else if (selectName == 1) {
                        count = this.nullableLongAdapter.fromJson(jsonReader);
                        mask &= -3;
                    }
                } else {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // -4 is -1 with bits 0 and 1 cleared, meaning both keys were present.
            if (mask == -4) {
                return new ContactGroupListBody(offset, count);
            }
            // Fields missing from the JSON are filled in by the defaults constructor
            Constructor<ContactGroupListBody> constructor = this.constructorRef;
            if (constructor == null) {
                // The trailing int and marker parameter types pick the defaults constructor of
                // ContactGroupListBody.
                constructor = ContactGroupListBody.class.getDeclaredConstructor(Long.class, Long.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // With only offset in the JSON, the mask is -1 & -2 = -2, so bit 1 stays set and count
            // takes its default. The final null fills the marker parameter.
            return constructor.newInstance(offset, count, Integer.valueOf(mask), null);
        } catch (Throwable thrown) {
            // This rethrows IOExceptions and reflection failures unchanged. An exception from
            // inside the constructor comes wrapped in InvocationTargetException.
            throw rethrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, ContactGroupListBody contactGroupListBody) throws IOException {
        if (contactGroupListBody == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("offset");
        this.nullableLongAdapter.toJson(jsonWriter, contactGroupListBody.offset);
        jsonWriter.name("count");
        this.nullableLongAdapter.toJson(jsonWriter, contactGroupListBody.count);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        // The number 42 equals the character count of the label passed with it.
        return StringFormat.describe(42, "GeneratedJsonAdapter(ContactGroupListBody)");
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
