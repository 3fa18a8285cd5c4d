/*
 * Converts between JSON objects shaped like {"args": {...}} and AvatarConfigEntity.Image. The
 * inner object is passed to a nested AvatarConfigImageArguments adapter that Moshi supplies at
 * construction. Reading matches each key against a one-entry options table and skips every other
 * key. It requires "args" to appear with a non-null value. Writing emits exactly that one key.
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
 * The {@code AvatarConfigEntity.Image} object JSON adapter.
 */
public final class AvatarConfigEntity_ImageJsonAdapter extends JsonAdapter<AvatarConfigEntity.Image> {
    /**
     * Pre-encoded name table: selectName returns 0 for "args" and -1 for any other key.
     */
    public final JsonReader.Options options = JsonReader.Options.of("args");
    public final JsonAdapter<AvatarConfigImageArguments> argumentsAdapter;

    public AvatarConfigEntity_ImageJsonAdapter(Moshi moshi) {
        // EmptySet means no qualifier annotations; "arguments" is the property name Moshi uses in
        // messages about this lookup.
        this.argumentsAdapter = moshi.adapter(AvatarConfigImageArguments.class, EmptySet.INSTANCE, "arguments");
    }

    @Override
    public AvatarConfigEntity.Image fromJson(JsonReader jsonReader) throws IOException {
        AvatarConfigImageArguments avatarConfigImageArguments = null;
        jsonReader.beginObject();

        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(options);

            if (index == -1) {
                // selectName leaves an unmatched name unread, so the name must be skipped before
                // its value.
                jsonReader.skipName();

                jsonReader.skipValue();
            } else if (index == 0) {
                // A repeated "args" key overwrites the earlier value, so the last one wins.
                avatarConfigImageArguments = argumentsAdapter.fromJson(jsonReader);

                if (avatarConfigImageArguments == null) {
                    throw Util.unexpectedNull("arguments", "args", jsonReader);
                }
            }
        }

        jsonReader.endObject();

        if (avatarConfigImageArguments != null) {
            return new AvatarConfigEntity.Image(avatarConfigImageArguments);
        }
        // Reached whenever "args" never appeared, including for an empty object {}.
        throw Util.missingProperty("arguments", "args", jsonReader);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, AvatarConfigEntity.Image image) throws IOException {
        if (image != null) {
            jsonWriter.beginObject();
            jsonWriter.name("args");
            argumentsAdapter.toJson(jsonWriter, image.arguments);
            jsonWriter.endObject();

        } else {
            // Null input is refused here; a nullSafe() wrapper would write JSON null instead of
            // calling this method.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        return StringFormat.build(46, "GeneratedJsonAdapter(AvatarConfigEntity.Image)");
    }
}
