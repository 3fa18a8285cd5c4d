/*
 * Serialises AvatarConfigGetBody as {"auth_token": "<token>"} and parses it back, using a String
 * adapter from Moshi for the value. fromJson requires the key to be present with a non-null
 * string. It ignores all other keys, and a repeated key overwrites the earlier one. A parsed body
 * therefore always carries a non-null token, which its hashCode relies on.
 */
package net.calrarex.mail.data.rest.avatar.entity;

import format.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

/**
 * The {@code AvatarConfigGetBody} object JSON adapter
 */
public final class AvatarConfigGetBodyJsonAdapter extends JsonAdapter<AvatarConfigGetBody> {
    public final JsonReader.Options options = JsonReader.Options.of("auth_token");
    public final JsonAdapter<String> tokenAdapter;

    public AvatarConfigGetBodyJsonAdapter(Moshi moshi) {
        // Plain String adapter with no qualifier annotations; "token" names the property in
        // Moshi's error text.
        this.tokenAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "token");
    }

    @Override
    public AvatarConfigGetBody fromJson(JsonReader jsonReader) throws IOException {
        String strFromJson = null;

        jsonReader.beginObject();

        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(options);

            if (index != -1) {
                if (index == 0) {
                    strFromJson = tokenAdapter.fromJson(jsonReader);

                    if (strFromJson == null) {
                        // The error names both the property "token" and the JSON key "auth_token".
                        throw Util.unexpectedNull("token", "auth_token", jsonReader);
                    }
                }
            } else {
                // Example: in {"x": 1, "auth_token": "a"}, the "x" entry is skipped name first,
                // then value, and the token becomes "a".
                jsonReader.skipName();

                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();

        if (strFromJson != null) {
            return new AvatarConfigGetBody(strFromJson);
        }
        // An empty object, or any object lacking "auth_token", ends here.
        throw Util.missingProperty("token", "auth_token", jsonReader);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, AvatarConfigGetBody avatarConfigGetBody) throws IOException {
        if (avatarConfigGetBody != null) {
            jsonWriter.beginObject();
            jsonWriter.name("auth_token");
            tokenAdapter.toJson(jsonWriter, avatarConfigGetBody.token);
            jsonWriter.endObject();

        } else {
            // Null input is rejected rather than written as JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        return StringFormat.build(41, "GeneratedJsonAdapter(AvatarConfigGetBody)");
    }
}
