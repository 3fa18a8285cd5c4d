/*
 * Converts CaiUpdateBody.ApplicationProperties to and from a JSON object whose only required key
 * is "version". fromJson skips every other name and keeps the last "version" value. It rejects a
 * null version as soon as it is read, and a missing one after the object closes. toJson writes
 * back the one-key object.
 */
package net.calrarex.mail.data.rest.cai.entity;

import format.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class CaiUpdateBody_ApplicationPropertiesJsonAdapter extends JsonAdapter<CaiUpdateBody.ApplicationProperties> {
    /**
     * Index 0 is "version"; any other key yields -1 and is skipped with its value.
     */
    public final JsonReader.Options options = JsonReader.Options.of("version");
    public final JsonAdapter<String> stringAdapter;

    public CaiUpdateBody_ApplicationPropertiesJsonAdapter(Moshi moshi) {
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "version");
    }

    @Override
    public CaiUpdateBody.ApplicationProperties fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String version = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(options);
            if (-1 == selectName) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                version = stringAdapter.fromJson(reader);
                // A JSON null for "version" fails immediately rather than falling through to the
                // missing-property check below.
                if (version == null) throw Util.unexpectedNull("version", "version", reader);
            }
        }
        reader.endObject();
        // Reached only when "version" never appeared, since a null value already threw.
        if (version == null) {
            throw Util.missingProperty("version", "version", reader);
        }
        return new CaiUpdateBody.ApplicationProperties(version);
    }

    @Override
    public void toJson(JsonWriter writer, CaiUpdateBody.ApplicationProperties value_) throws IOException {
        // A null input is refused instead of being written as JSON null.
        if (value_ == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("version");
        stringAdapter.toJson(writer, value_.version);
        writer.endObject();
    }

    @Override
    public String toString() {
        return StringFormat.build(57, "GeneratedJsonAdapter(CaiUpdateBody.ApplicationProperties)");
    }
}
