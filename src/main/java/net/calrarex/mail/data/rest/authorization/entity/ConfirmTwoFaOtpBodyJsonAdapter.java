/*
 * Converts ConfirmTwoFaOtpBody to and from a JSON object with the three required string keys id,
 * user and otp. fromJson reads the keys in any order and skips unknown ones. It rejects an
 * explicit null at once and, after the object closes, reports the first missing key in the order
 * id, user, otp. toJson writes all three keys in that same order through one String adapter.
 */
package net.calrarex.mail.data.rest.authorization.entity;

import strings.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class ConfirmTwoFaOtpBodyJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public ConfirmTwoFaOtpBodyJsonAdapter(Moshi moshi) {
        // The option indices are 0 for id, 1 for user and 2 for otp, matching the switch cases
        // below.
        this.options = JsonReader.Options.of("id", "user", "otp");
        // This single String adapter is reused for all three fields, even though it was requested
        // under the name id.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String id = null;
        String user = null;
        String otp = null;
        while (reader.hasNext()) {
            // For {"otp":"1","id":"a","user":"u"}, selectName returns 2, then 0, then 1, and a
            // repeated key would overwrite the earlier value.
            final int index = reader.selectName(options);
            switch (index) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = stringAdapter.fromJson(reader);
                    // An explicit null fails here, while an empty string is accepted and stored.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    user = stringAdapter.fromJson(reader);
                    if (user == null) {
                        throw Util.unexpectedNull("user", "user", reader);
                    }
                    break;
                case 2:
                    otp = stringAdapter.fromJson(reader);
                    if (otp == null) {
                        throw Util.unexpectedNull("otp", "otp", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // The checks run only after endObject because a key may appear anywhere in the object. An
        // object with none of the keys fails on id first.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (user == null) {
            throw Util.missingProperty("user", "user", reader);
        }
        if (otp == null) {
            throw Util.missingProperty("otp", "otp", reader);
        }
        return new ConfirmTwoFaOtpBody(id, user, otp);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        ConfirmTwoFaOtpBody value__ = (ConfirmTwoFaOtpBody) value_;
        if (value__ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Keys are written in declaration order, whatever order they had when they were read.
        writer.beginObject();
        writer.name("id");
        stringAdapter.toJson(writer, value__.id);
        writer.name("user");
        stringAdapter.toJson(writer, value__.user);
        writer.name("otp");
        stringAdapter.toJson(writer, value__.otp);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(41, "GeneratedJsonAdapter(ConfirmTwoFaOtpBody)");
    }
}
