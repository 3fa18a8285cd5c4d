/*
 * Converts IdentityAddedArgs to and from a JSON object with the keys name and email, and uses one
 * String adapter from Moshi for both values. fromJson reads every key, skips unknown ones and
 * fails on an explicit null for either field. After the object ends it requires both keys,
 * checking name first. toJson writes name and then email and leaves out the identity alias fields.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class IdentityAddedArgsJsonAdapter extends JsonAdapter<IdentityAddedArgs> {

    /**
     * Index 0 is name and index 1 is email, and this order must match the selectName branches
     * below.
     */
    public final JsonReader.Options options = JsonReader.Options.of("name", "email");

    // Shared by both string properties
    public final JsonAdapter<String> stringAdapter;

    public IdentityAddedArgsJsonAdapter(Moshi moshi) {
        // The adapter is requested once and reused for both name and email.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
    }

    @Override
    public IdentityAddedArgs fromJson(JsonReader jsonReader) throws java.io.IOException {
        jsonReader.beginObject();
        String name = null;
        String email = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(options);
            if (selectName == -1) {
                // unknown property: skip it
                jsonReader.skipName();
                jsonReader.skipValue();
            } else {
                if (selectName == 0) {
                    // A JSON null for name fails here; a repeated name key keeps the last value.
                    name = stringAdapter.fromJson(jsonReader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", jsonReader);
                    }
                } else if (selectName == 1) {
                    // Same rule as for name: an explicit null is rejected, and the last duplicate
                    // wins.
                    email = stringAdapter.fromJson(jsonReader);
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", jsonReader);
                    }
                }
            }
        }
        jsonReader.endObject();
        // name is checked first, so {} is reported as missing name.
        if (name == null) {
            throw Util.missingProperty("name", "name", jsonReader);
        }
        if (email == null) {
            throw Util.missingProperty("email", "email", jsonReader);
        }
        return new IdentityAddedArgs(name, email);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, IdentityAddedArgs args) throws IOException {
        // A null value throws, and the nullSafe() wrapper is the way to write JSON null.
        if (args == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("name");
        stringAdapter.toJson(jsonWriter, args.name);
        jsonWriter.name("email");
        // Only name and email are emitted, and identityName and identityEmail are rebuilt by the
        // constructor when read back.
        stringAdapter.toJson(jsonWriter, args.email);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        return StringFormat.build(39, "GeneratedJsonAdapter(IdentityAddedArgs)");
    }

}
