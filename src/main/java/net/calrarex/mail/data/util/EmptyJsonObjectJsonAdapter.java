/*
 * Moshi adapter that reads any JSON object into a new EmptyJsonObject, discarding all its entries,
 * and writes the value back as {}. Reading accepts only an object, because beginObject throws when
 * the next token is of any other JSON type.
 */
package net.calrarex.mail.data.util;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import strings.StringFormat;

public final class EmptyJsonObjectJsonAdapter extends JsonAdapter {

    /**
     * Holds no names, so fromJson can run the same select-then-skip loop as the other adapters
     * here, with every entry landing in the skip branch.
     */
    public final JsonReader.Options options;

    public EmptyJsonObjectJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of();
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // The object has no known names, so every entry is skipped.
        while (reader.hasNext()) {
            if (reader.selectName(this.options) == -1) {
                reader.skipName();
                reader.skipValue();
            }
        }
        // Runs only after the loop has consumed every entry; without that the reader would still
        // be inside the object and endObject would fail.
        reader.endObject();
        return new EmptyJsonObject();
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        EmptyJsonObject emptyJsonObject = (EmptyJsonObject) obj;
        // A null value is refused rather than written as JSON null, so a nullable field of this
        // type needs nullSafe() on the adapter.
        if (emptyJsonObject == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(37, "GeneratedJsonAdapter(EmptyJsonObject)");
    }
}
