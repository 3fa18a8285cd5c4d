/*
 * Converts IdentitySetDefaultArgs to and from a JSON object whose only required key is "email".
 * The key table and the String adapter are created once in the constructor and shared by reads and
 * writes. fromJson skips unknown keys, keeps the last "email" value and refuses a null one, then
 * builds the object only if the key was seen.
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

public final class IdentitySetDefaultArgsJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public IdentitySetDefaultArgsJsonAdapter(Moshi moshi) {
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
            int selectName = reader.selectName(this.options);
            // An unknown key yields -1; its name and value are both skipped so the loop can read
            // the next key.
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                // A repeated "email" key overwrites the value read earlier.
                str = this.stringAdapter.fromJson(reader);
                if (str == null) {
                    throw Util.unexpectedNull("email", "email", reader);
                }
            } else {
                continue;
            }
        }
        reader.endObject();
        // Returns only when email was read; otherwise, for example with {"name":"x"}, it falls
        // through to the missing-property error.
        if (str != null) {
            return new IdentitySetDefaultArgs(str);
        }
        throw Util.missingProperty("email", "email", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        IdentitySetDefaultArgs value_ = (IdentitySetDefaultArgs) value;
        // A null value throws instead of producing JSON null; nullSafe() is the way to allow
        // nulls.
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
        return StringFormat.build(44, "GeneratedJsonAdapter(IdentitySetDefaultArgs)");
    }
}
