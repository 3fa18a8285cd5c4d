/*
 * Reads and writes IdentityConfirmBody as a JSON object with one required email key. fromJson
 * skips unknown keys and fails at once on an explicit null email. It fails after the object ends
 * if the key never appeared, then builds the body. toJson writes the email back under the same
 * key.
 */
package net.calrarex.mail.data.rest.mail.entity.identity;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class IdentityConfirmBodyJsonAdapter extends JsonAdapter {

    /**
     * Index 0 from selectName means the email key; -1 means any other key, which is skipped
     * together with its value.
     */
    public final JsonReader.Options options = JsonReader.Options.of("email");

    public final JsonAdapter<String> emailAdapter;

    public IdentityConfirmBodyJsonAdapter(Moshi moshi) {
        emailAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "email");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        String email = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // If the email key repeats, each value overwrites the one before, so the last
                    // one wins.
                    email = emailAdapter.fromJson(reader);
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // Checked after endObject so that an absent key gives a missing-property error, distinct
        // from the unexpected-null error raised inside the loop.
        if (email == null) {
            throw Util.missingProperty("email", "email", reader);
        }
        return new IdentityConfirmBody(email);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        IdentityConfirmBody value_ = (IdentityConfirmBody) value;
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("email");
        emailAdapter.toJson(writer, value_.email);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(41, "GeneratedJsonAdapter(IdentityConfirmBody)");
    }
}
