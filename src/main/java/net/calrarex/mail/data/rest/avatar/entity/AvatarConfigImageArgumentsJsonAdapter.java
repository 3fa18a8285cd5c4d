/*
 * Translates between {"content": "..."} and AvatarConfigImageArguments. Reading loops over the
 * object's names and sends the "content" value to a Moshi String adapter, skipping every other
 * entry. After endObject it either constructs the value or throws. Writing emits the one key.
 * Checks on both a null value and a missing key keep the content field non-null.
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
 * The {@code AvatarConfigImageArguments} object JSON adapter
 */
public final class AvatarConfigImageArgumentsJsonAdapter extends JsonAdapter<AvatarConfigImageArguments> {
    /**
     * selectName yields 0 for "content" and -1 for anything else.
     */
    public final JsonReader.Options options = JsonReader.Options.of("content");
    public final JsonAdapter<String> contentAdapter;

    public AvatarConfigImageArgumentsJsonAdapter(Moshi moshi) {
        this.contentAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "content");
    }

    @Override
    public AvatarConfigImageArguments fromJson(JsonReader jsonReader) throws IOException {
        String strFromJson = null;

        jsonReader.beginObject();

        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(options);

            if (index != -1) {
                if (index == 0) {
                    strFromJson = contentAdapter.fromJson(jsonReader);

                    if (strFromJson == null) {
                        // Covers {"content": null}; the JSON key and the property share the name,
                        // so both arguments read "content".
                        throw Util.unexpectedNull("content", "content", jsonReader);
                    }
                }
            } else {
                jsonReader.skipName();

                // Skipping both the name and the value keeps the reader in step for the next
                // hasNext call.
                jsonReader.skipValue();
            }
        }

        jsonReader.endObject();

        if (strFromJson != null) {
            return new AvatarConfigImageArguments(strFromJson);
        }
        // Thrown for {} or for any object lacking "content".
        throw Util.missingProperty("content", "content", jsonReader);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, AvatarConfigImageArguments avatarConfigImageArguments) throws IOException {
        if (avatarConfigImageArguments != null) {
            jsonWriter.beginObject();
            jsonWriter.name("content");
            contentAdapter.toJson(jsonWriter, avatarConfigImageArguments.content);
            jsonWriter.endObject();

        } else {
            // Null input is refused; a nullSafe() wrapper is needed to write JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        return StringFormat.build(48, "GeneratedJsonAdapter(AvatarConfigImageArguments)");
    }
}
