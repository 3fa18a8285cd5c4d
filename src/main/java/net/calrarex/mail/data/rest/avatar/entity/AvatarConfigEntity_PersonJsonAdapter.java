/*
 * Maps a JSON object carrying a required "args" object to AvatarConfigEntity.Person and back. The
 * AvatarConfigPersonArguments value is read and written by a nested adapter fetched from Moshi
 * once, at construction. fromJson walks the keys, keeps the last "args" value and discards all
 * other keys. After closing the object it either builds the entity or throws if "args" was absent.
 * toJson writes the single "args" key and refuses null input.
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
 * The {@code AvatarConfigEntity.Person} object JSON adapter
 */
public final class AvatarConfigEntity_PersonJsonAdapter extends JsonAdapter<AvatarConfigEntity.Person> {
    /**
     * Index 0 of this table is "args"; any other key reads as -1.
     */
    public final JsonReader.Options options = JsonReader.Options.of("args");
    public final JsonAdapter<AvatarConfigPersonArguments> argumentsAdapter;

    public AvatarConfigEntity_PersonJsonAdapter(Moshi moshi) {
        this.argumentsAdapter = moshi.adapter(AvatarConfigPersonArguments.class, EmptySet.INSTANCE, "arguments");
    }

    @Override
    public AvatarConfigEntity.Person fromJson(JsonReader jsonReader) throws IOException {
        AvatarConfigPersonArguments avatarConfigPersonArguments = null;
        jsonReader.beginObject();

        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(options);

            if (index == -1) {
                // selectName leaves the unknown name unread, hence skipName before skipValue.
                jsonReader.skipName();

                jsonReader.skipValue();
            } else if (index == 0) {
                avatarConfigPersonArguments = argumentsAdapter.fromJson(jsonReader);

                if (avatarConfigPersonArguments == null) {
                    // An explicit JSON null for "args" is rejected here rather than treated as a
                    // missing key.
                    throw Util.unexpectedNull("arguments", "args", jsonReader);
                }
            }
        }

        // endObject must come after the loop so the reader is left positioned after this object
        // for the caller.
        jsonReader.endObject();

        if (avatarConfigPersonArguments != null) {
            return new AvatarConfigEntity.Person(avatarConfigPersonArguments);
        }
        throw Util.missingProperty("arguments", "args", jsonReader);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, AvatarConfigEntity.Person person) throws IOException {
        if (person != null) {
            jsonWriter.beginObject();
            jsonWriter.name("args");
            argumentsAdapter.toJson(jsonWriter, person.arguments);
            jsonWriter.endObject();

        } else {
            // Null entities cannot be written by this adapter; callers that need JSON null must go
            // through nullSafe().
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        return StringFormat.build(47, "GeneratedJsonAdapter(AvatarConfigEntity.Person)");
    }
}
