/*
 * Moshi adapter between AcquireAvatarTokenEntity and a JSON object with a single known key,
 * "token". fromJson walks all keys, keeps the token, discards other keys, and after endObject
 * requires that the token was seen and non-null. toJson writes back just that one key.
 */
package net.calrarex.mail.data.rest.token.entity;

import B3.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class AcquireAvatarTokenEntityJsonAdapter extends JsonAdapter<AcquireAvatarTokenEntity> {

    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public AcquireAvatarTokenEntityJsonAdapter(Moshi moshi) {
        super();
        // One-entry table: "token" maps to 0, and any other key maps to -1.
        JsonReader.Options of = JsonReader.Options.of("token");
        this.options = of;
        EmptySet emptySet = EmptySet.INSTANCE;
        // Plain String adapter. "token" only names the property in Moshi's messages.
        JsonAdapter<String> adapter = moshi.adapter(String.class, emptySet, "token");
        this.stringAdapter = adapter;
    }


    @Override
    public AcquireAvatarTokenEntity fromJson(JsonReader jsonReader) throws java.io.IOException {
        jsonReader.beginObject();
        String token = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(options);
            switch (selectName) {
                case -1:
                    // Skipping both name and value moves the reader past an unknown field of any
                    // shape.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    // A duplicate "token" key replaces the earlier value.
                    token = stringAdapter.fromJson(jsonReader);
                    if (token == null) {
                        // A JSON null token fails here, with both the property name and the key
                        // reported.
                        throw Util.unexpectedNull("token", "token", jsonReader);
                    }
                    break;
            }
        }
        jsonReader.endObject();
        // Null after endObject means the key never appeared, as in {}.
        if (token == null) {
            throw Util.missingProperty("token", "token", jsonReader);
        }
        return new AcquireAvatarTokenEntity(token);
    }


    @Override
    public void toJson(JsonWriter jsonWriter, AcquireAvatarTokenEntity value) throws IOException {
        if (value == null) {
            // A null entity is refused; nullSafe() is needed to write JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("token");
        stringAdapter.toJson(jsonWriter, value.token);
        jsonWriter.endObject();
    }


    @Override
    public String toString() {
        // The 46 equals the label's length: 21 for "GeneratedJsonAdapter(", 24 for the type name
        // and 1 for ")".
        return StringFormat.withCapacity(46, "GeneratedJsonAdapter(AcquireAvatarTokenEntity)");
    }
}
