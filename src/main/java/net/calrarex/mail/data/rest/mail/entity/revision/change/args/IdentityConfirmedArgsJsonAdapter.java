/*
 * Converts IdentityConfirmedArgs to and from a JSON object that holds one required "email" string.
 * The constructor builds the key table and gets a String adapter from the given Moshi instance.
 * Every fromJson and toJson call reuses both. Reading ignores any other keys and fails when
 * "email" is absent or null, so a built object always has a non-null email.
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

public final class IdentityConfirmedArgsJsonAdapter extends JsonAdapter {
    /**
     * Index 0 of this table is "email"; selectName returns that index, or -1 for any other key.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public IdentityConfirmedArgsJsonAdapter(Moshi moshi) {
        JsonReader.Options of = JsonReader.Options.of("email");
        this.options = of;
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "email");
        this.stringAdapter = adapter;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        String str = null;
        while (reader.hasNext()) {
            // An unknown key such as "id" gives -1, and both its name and its value are skipped so
            // the reader sits on the next key.
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                // If "email" appears more than once, the later value replaces the earlier one.
                str = this.stringAdapter.fromJson(reader);
                if (str == null) {
                    throw Util.unexpectedNull("email", "email", reader);
                }
            } else {
                continue;
            }
        }
        reader.endObject();
        // This check runs after endObject, so the whole object has been consumed; an empty object
        // {} fails here.
        if (str == null) {
            throw Util.missingProperty("email", "email", reader);
        }
        return new IdentityConfirmedArgs(str);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        IdentityConfirmedArgs value_ = (IdentityConfirmedArgs) value;
        // A null value is rejected rather than written as JSON null; as the message says, callers
        // who need nulls wrap this adapter with nullSafe().
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("email");
        this.stringAdapter.toJson(writer, value_.email);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(43, "GeneratedJsonAdapter(IdentityConfirmedArgs)");
    }
}
