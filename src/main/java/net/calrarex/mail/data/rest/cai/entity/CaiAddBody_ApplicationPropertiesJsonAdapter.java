/*
 * Converts CaiAddBody.ApplicationProperties to and from a JSON object with the string keys "id"
 * and "version". One String adapter from Moshi serves both fields, because they share a type and
 * both must be non-null. fromJson reads the keys in any order into locals and builds the object
 * once both are present.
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

public final class CaiAddBody_ApplicationPropertiesJsonAdapter extends JsonAdapter<CaiAddBody.ApplicationProperties> {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public CaiAddBody_ApplicationPropertiesJsonAdapter(final Moshi moshi) {
        this.options = JsonReader.Options.of("id", "version");
        // The "id" label only affects Moshi's error messages. The same adapter is reused for
        // version.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    }

    @Override
    public void toJson(final JsonWriter writer, final CaiAddBody.ApplicationProperties value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, value_.id);
            writer.name("version");
            this.stringAdapter.toJson(writer, value_.version);
            writer.endObject();
        }
    }

    @Override
    public CaiAddBody.ApplicationProperties fromJson(final JsonReader reader) throws IOException {
        reader.beginObject();
        String id = null;
        String version = null;

        while (reader.hasNext()) {
            final int index = reader.selectName(this.options);

            switch (index) {
                // selectName returns -1 for keys outside the table, and that name and its value
                // are then discarded.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    id = this.stringAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    continue;
                case 1:
                    version = this.stringAdapter.fromJson(reader);
                    // A JSON null for version fails here, separately from the missing-key check
                    // after the loop.
                    if (version == null) {
                        throw Util.unexpectedNull("version", "version", reader);
                    }
                    continue;
                default:
                    continue;
            }
        }

        reader.endObject();
        // For the input {"id":"a"}, this branch passes and the next one throws a missing-property
        // error that names version.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (version == null) {
            throw Util.missingProperty("version", "version", reader);
        } else {
            return new CaiAddBody.ApplicationProperties(id, version);
        }
    }

    @Override
    public String toString() {
        return StringFormat.build(54, "GeneratedJsonAdapter(CaiAddBody.ApplicationProperties)");
    }
}
