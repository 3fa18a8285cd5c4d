/*
 * Converts IdentityNameUpdatedArgs to and from a JSON object with required string keys "email" and
 * "new_name". A single String adapter, fetched from Moshi at construction, reads and writes both
 * values. fromJson scans every key, stores recognised values, skips others, and only after the
 * closing brace checks that both were found. toJson always emits email then new_name.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import strings.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class IdentityNameUpdatedArgsJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public IdentityNameUpdatedArgsJsonAdapter(Moshi moshi) {
        // The position in this list is the index that selectName reports: 0 for "email", 1 for
        // "new_name".
        JsonReader.Options of = JsonReader.Options.of("email", "new_name");
        this.options = of;
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "email");
        this.stringAdapter = adapter;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        String str = null;
        String str2 = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                // An unrecognised key has its name and its whole value skipped, nested objects
                // included, before the loop moves on.
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                str = this.stringAdapter.fromJson(reader);
                if (str == null) {
                    throw Util.unexpectedNull("email", "email", reader);
                }
            } else if (selectName == 1 && (str2 = this.stringAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("newName", "new_name", reader);
            }
        }
        reader.endObject();
        // Presence is checked only after the object is fully read. Given {"new_name":"Work"}, this
        // check throws for email before new_name is considered.
        if (str == null) {
            throw Util.missingProperty("email", "email", reader);
        }
        if (str2 != null) {
            return new IdentityNameUpdatedArgs(str, str2);
        }
        throw Util.missingProperty("newName", "new_name", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        IdentityNameUpdatedArgs value_ = (IdentityNameUpdatedArgs) value;
        // A null argument fails fast instead of producing JSON null.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("email");
        this.stringAdapter.toJson(writer, value_.email);
        writer.name("new_name");
        this.stringAdapter.toJson(writer, value_.newName);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(45, "GeneratedJsonAdapter(IdentityNameUpdatedArgs)");
    }
}
