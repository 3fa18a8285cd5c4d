/*
 * Converts IdentityEmailUpdatedArgs to and from a JSON object with two required strings, "email"
 * and "new_email". The constructor sets up the key table and one String adapter from Moshi, which
 * both fields share. fromJson walks the object key by key, keeps the last value seen for each
 * known key and skips the rest. It then checks that both values are present before building the
 * result. toJson writes the keys in a fixed order, email first.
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

public final class IdentityEmailUpdatedArgsJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public IdentityEmailUpdatedArgsJsonAdapter(Moshi moshi) {
        // Key order matters: selectName returns 0 for "email" and 1 for "new_email", and fromJson
        // branches on those indexes.
        JsonReader.Options of = JsonReader.Options.of("email", "new_email");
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
            // Unknown keys are skipped by name and by value, so extra fields sent with the object
            // do not break parsing.
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                str = this.stringAdapter.fromJson(reader);
                if (str == null) {
                    throw Util.unexpectedNull("email", "email", reader);
                }
            } else if (selectName == 1 && (str2 = this.stringAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("newEmail", "new_email", reader);
            }
        }
        reader.endObject();
        // Missing keys are reported one at a time. With {"new_email":"b"} this email check fails
        // first; with {"email":"a"} the new_email check below fails.
        if (str == null) {
            throw Util.missingProperty("email", "email", reader);
        }
        if (str2 != null) {
            return new IdentityEmailUpdatedArgs(str, str2);
        }
        throw Util.missingProperty("newEmail", "new_email", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        IdentityEmailUpdatedArgs value_ = (IdentityEmailUpdatedArgs) value;
        // Null is refused here rather than written as JSON null; nullSafe() is the way to allow
        // it.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("email");
        this.stringAdapter.toJson(writer, value_.email);
        writer.name("new_email");
        this.stringAdapter.toJson(writer, value_.newEmail);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(46, "GeneratedJsonAdapter(IdentityEmailUpdatedArgs)");
    }
}
