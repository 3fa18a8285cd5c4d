/*
 * Reads and writes LoginQaFinalizeBody as a JSON object with a single required key, sid. fromJson
 * walks every key, keeps the sid value and discards any other key together with its value. It
 * builds the body only once the object is closed. toJson writes just the one key, and both
 * directions reuse the string adapter that the constructor obtains from Moshi.
 */
package net.calrarex.mail.data.rest.authorization.entity;

import formatting.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class LoginQaFinalizeBodyJsonAdapter extends JsonAdapter {
    /**
     * Holds only sid, so selectName returns 0 for it and -1 for any other name.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> sidAdapter;

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        String sid = null;

        while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                case -1:
                    // unknown name: skip it together with its value
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // If sid appears twice, the later value replaces the earlier one.
                    sid = this.sidAdapter.fromJson(reader);
                    if (sid == null) {
                        // An explicit null fails here right away, while a key that is absent fails
                        // only after endObject below.
                        throw Util.unexpectedNull("sid", "sid", reader);
                    }
                    break;
            }
        }

        reader.endObject();
        if (sid == null) {
            throw Util.missingProperty("sid", "sid", reader);
        } else {
            return new LoginQaFinalizeBody(sid);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        LoginQaFinalizeBody body = (LoginQaFinalizeBody) value_;
        if (body == null) {
            // Callers that need to write null must wrap this adapter with nullSafe, as the message
            // says.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("sid");
            this.sidAdapter.toJson(writer, body.sid);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return StringFormat.format(41, "GeneratedJsonAdapter(LoginQaFinalizeBody)");
    }

    public LoginQaFinalizeBodyJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("sid");
        // The empty set means no qualifier annotations; sid is the property name used in Moshi's
        // error messages.
        this.sidAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "sid");
    }
}
