/*
 * Reads and writes LogoutBody as a JSON object whose only required key is login_id. fromJson loops
 * over every key, keeps the login_id value, drops unknown keys along with their values, and builds
 * the body after the object ends. toJson emits the single key. Both use the string adapter that
 * the constructor fetches from Moshi.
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

public final class LogoutBodyJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    /**
     * The Moshi adapter for strings, fetched once and reused for every read and write.
     */
    public final JsonAdapter<String> loginIdAdapter;

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        String loginId = null;

        while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                case -1:
                    // unknown name: skip it together with its value
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A later duplicate login_id replaces an earlier one.
                    loginId = this.loginIdAdapter.fromJson(reader);
                    if (loginId == null) {
                        // Explicit null fails immediately; an absent key is caught only after
                        // endObject.
                        throw Util.unexpectedNull("loginId", "login_id", reader);
                    }
                    break;
            }
        }

        reader.endObject();
        if (loginId == null) {
            throw Util.missingProperty("loginId", "login_id", reader);
        } else {
            return new LogoutBody(loginId);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        LogoutBody body = (LogoutBody) value_;
        // Null input is refused; callers that need JSON null must wrap the adapter with nullSafe.
        if (body == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("login_id");
            this.loginIdAdapter.toJson(writer, body.loginId);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return StringFormat.format(32, "GeneratedJsonAdapter(LogoutBody)");
    }

    public LogoutBodyJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("login_id");
        // loginId is passed as the property name Moshi uses when reporting errors.
        this.loginIdAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "loginId");
    }
}
