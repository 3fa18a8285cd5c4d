/*
 * Converts IdentityRemovedArgs to and from a JSON object with one required key, "emails", whose
 * value is an array of strings. The constructor asks Moshi for a List<String> adapter, which both
 * directions use for the array. fromJson ignores unknown keys and rejects a missing or null
 * "emails". toJson writes exactly one key.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import strings.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.List;

public final class IdentityRemovedArgsJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<List<String>> listOfStringAdapter;

    public IdentityRemovedArgsJsonAdapter(Moshi moshi) {
        JsonReader.Options of = JsonReader.Options.of("emails");
        this.options = of;
        // The type List<String> is built with Types.newParameterizedType so that Moshi returns an
        // adapter for a JSON array of strings and not a raw list.
        JsonAdapter<List<String>> adapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "emailList");
        this.listOfStringAdapter = adapter;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        List<String> list = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            // Any other key gives -1 and is skipped by name and by value.
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                // A JSON null for "emails" throws, but an empty array [] passes and gives an empty
                // list.
                list = this.listOfStringAdapter.fromJson(reader);
                if (list == null) {
                    throw Util.unexpectedNull("emailList", "emails", reader);
                }
            } else {
                continue;
            }
        }
        reader.endObject();
        // Runs after the object is closed, so {} or an object with only unknown keys fails here.
        if (list == null) {
            throw Util.missingProperty("emailList", "emails", reader);
        }
        return new IdentityRemovedArgs(list);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        IdentityRemovedArgs value_ = (IdentityRemovedArgs) value;
        // A null value is refused rather than written as JSON null; wrap with nullSafe() when
        // nulls must be written.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("emails");
        this.listOfStringAdapter.toJson(writer, value_.emailList);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(41, "GeneratedJsonAdapter(IdentityRemovedArgs)");
    }
}
