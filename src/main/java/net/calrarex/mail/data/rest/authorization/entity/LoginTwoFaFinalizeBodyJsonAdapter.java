/*
 * Converts LoginTwoFaFinalizeBody to and from a JSON object with the keys sid, action_id and
 * trusted. The constructor gets one string adapter, shared by the two string keys, and a boxed
 * Boolean adapter from Moshi. fromJson collects values into locals while skipping unknown keys,
 * checks after the object closes that both strings arrived, and then builds the body. toJson
 * always writes all three keys in a fixed order.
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

public final class LoginTwoFaFinalizeBodyJsonAdapter extends JsonAdapter {
    /**
     * The name order sets the selectName indices used in fromJson: 0 is sid, 1 is action_id and 2
     * is trusted.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Boolean> trustedAdapter;

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        String sid = null;
        String actionId = null;
        Boolean trusted = null;

        while(reader.hasNext()) {
            // A repeated key overwrites its earlier value, so the last occurrence wins.
            switch(reader.selectName(this.options)) {
                case -1:
                    // unknown name: skip it together with its value
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    sid = this.stringAdapter.fromJson(reader);
                    if (sid == null) {
                        // An explicit null for a required key fails at once, naming both the
                        // property and the JSON key.
                        throw Util.unexpectedNull("sid", "sid", reader);
                    }
                    break;
                case 1:
                    actionId = this.stringAdapter.fromJson(reader);
                    if (actionId == null) {
                        throw Util.unexpectedNull("actionId", "action_id", reader);
                    }
                    break;
                case 2:
                    // trusted has no null check, so an explicit null or an absent key both leave
                    // it null.
                    trusted = this.trustedAdapter.fromJson(reader);
                    break;
            }
        }

        reader.endObject();
        // Only the first missing required key is reported: sid is checked before action_id.
        if (sid == null) {
            throw Util.missingProperty("sid", "sid", reader);
        } else if (actionId == null) {
            throw Util.missingProperty("actionId", "action_id", reader);
        } else {
            return new LoginTwoFaFinalizeBody(sid, actionId, trusted);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        LoginTwoFaFinalizeBody body = (LoginTwoFaFinalizeBody) value_;
        if (body == null) {
            // Null input is refused instead of being written as JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("sid");
            this.stringAdapter.toJson(writer, body.sid);
            writer.name("action_id");
            this.stringAdapter.toJson(writer, body.actionId);
            writer.name("trusted");
            // trusted is written even when it is null.
            this.trustedAdapter.toJson(writer, body.trusted);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return StringFormat.format(44, "GeneratedJsonAdapter(LoginTwoFaFinalizeBody)");
    }

    public LoginTwoFaFinalizeBodyJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("sid", "action_id", "trusted");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "sid");
        // Uses the boxed Boolean class rather than a primitive type because trusted may be null.
        this.trustedAdapter = moshi.adapter(Boolean.class, emptySet, "trusted");
    }
}
