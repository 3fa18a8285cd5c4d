/*
 * Converts IdentityUpdateUserRequest.Arguments to and from a JSON object with the keys email,
 * newName and newEmail. fromJson walks the object once. It matches each key by its index in
 * options, stores values in nullable locals and skips unknown keys. Afterwards it requires email
 * and lets the other two stay null. toJson writes the three keys in a fixed order and refuses a
 * null value. Both string fields are handled by String adapters obtained from the Moshi instance
 * at construction.
 */
package net.calrarex.mail.data.mail.userrequest;

import format.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

public final class IdentityUpdateUserRequest_ArgumentsJsonAdapter extends JsonAdapter<IdentityUpdateUserRequest.Arguments> {

    public final JsonReader.Options options;
    public final JsonAdapter<String> emailAdapter;
    public final JsonAdapter<String> newNameAdapter;

    public IdentityUpdateUserRequest_ArgumentsJsonAdapter(Moshi moshi) {
        // The position of each name is the index that selectName returns in fromJson: 0 for email,
        // 1 for newName, 2 for newEmail. Reordering these names changes which local each value
        // lands in.
        this.options = JsonReader.Options.of("email", "newName", "newEmail");
        this.emailAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "email");
        this.newNameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "newName");
    }

    @Override
    public IdentityUpdateUserRequest.Arguments fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        String email = null;
        String newName = null;
        String newEmail = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case 0:
                    email = this.emailAdapter.fromJson(reader);
                    // Catches an explicit JSON null for email. An email key that never appears is
                    // caught after the loop instead.
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader);
                    }
                    break;
                case 1: newName = this.newNameAdapter.fromJson(reader); break;
                case 2: newEmail = this.newNameAdapter.fromJson(reader); break;
                // -1 means the key is not in options. Skipping both the name and its value lets
                // the loop move on to the next key without failing.
                case -1: reader.skipName(); reader.skipValue();
            }
        }
        reader.endObject();
        // email can still be null here only if the key never appeared, because an explicit null
        // already threw inside the loop.
        if (email == null) throw Util.missingProperty("email", "email", reader);
        return new IdentityUpdateUserRequest.Arguments(email, newName, newEmail);
    }

    @Override
    public void toJson(JsonWriter writer, IdentityUpdateUserRequest.Arguments value) throws IOException {
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("email");
        this.emailAdapter.toJson(writer, value.email);
        writer.name("newName");
        this.newNameAdapter.toJson(writer, value.newName);
        writer.name("newEmail");
        // Both nullable fields are written even when null. Whether a null appears in the output
        // then depends on the writer's serializeNulls setting, as usual for Moshi.
        this.newNameAdapter.toJson(writer, value.newEmail);
        writer.endObject();
    }

    @Override
    public String toString() {
        return StringFormat.build(57, "GeneratedJsonAdapter(IdentityUpdateUserRequest.Arguments)");
    }
}
