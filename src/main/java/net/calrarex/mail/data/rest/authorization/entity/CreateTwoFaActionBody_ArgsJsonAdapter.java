/*
 * Converts between the JSON object holding an "id" string and CreateTwoFaActionBody.Args with
 * Moshi, using one String adapter obtained in the constructor. fromJson requires a non-null id and
 * skips any other key, while toJson writes only the id key.
 */
package net.calrarex.mail.data.rest.authorization.entity;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.io.IOException;

public final class CreateTwoFaActionBody_ArgsJsonAdapter extends JsonAdapter {
    /**
     * With a single name, selectName returns 0 for "id" and -1 for every other key.
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"id"});
    public final JsonAdapter<String> stringAdapter;

    public CreateTwoFaActionBody_ArgsJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String id = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    id = this.stringAdapter.fromJson(reader);
                    // A JSON null for id fails here with unexpectedNull. An absent id is caught
                    // after the loop with missingProperty instead.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        // endObject runs before the presence check, so an object with only unknown keys is fully
        // consumed before the missing id is reported.
        reader.endObject();
        if (id != null) {
            return new CreateTwoFaActionBody.Args(id);
        }
        throw Util.missingProperty("id", "id", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        CreateTwoFaActionBody.Args args = (CreateTwoFaActionBody.Args) value;
        if (args == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, args.id);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 48 is the character count of the string passed with it.
        return StringFormat.build(48, "GeneratedJsonAdapter(CreateTwoFaActionBody.Args)");
    }
}
