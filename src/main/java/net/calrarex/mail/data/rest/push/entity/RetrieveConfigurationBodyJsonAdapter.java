/*
 * Reads and writes RetrieveConfigurationBody as a JSON object with the single string key
 * "auth_token". fromJson walks the whole object, keeps the last "auth_token" value, and skips
 * every other key. It fails if the token is explicitly null or absent. toJson emits exactly that
 * one key and rejects a null body.
 */
package net.calrarex.mail.data.rest.push.entity;

import strings.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class RetrieveConfigurationBodyJsonAdapter extends JsonAdapter {
    /**
     * "auth_token" is the only option, so a match always returns index 0.
     */
    public final JsonReader.Options options = JsonReader.Options.of("auth_token");
    public final JsonAdapter<String> stringAdapter;

    public RetrieveConfigurationBodyJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "authToken");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        String authToken = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // The token is stored and null-checked in the same step. An explicit "auth_token":
                // null stops parsing immediately instead of surfacing later as a missing key.
                if (index == 0 && (authToken = this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("authToken", "auth_token", reader);
                }
            } else {
                // Unmatched names are not consumed by selectName, so both the name and the value
                // are skipped here.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        if (authToken != null) {
            return new RetrieveConfigurationBody(authToken);
        }
        // Reached for {} or for an object containing only unknown keys.
        throw Util.missingProperty("authToken", "auth_token", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        RetrieveConfigurationBody retrieveConfigurationBody = (RetrieveConfigurationBody) value;
        if (retrieveConfigurationBody != null) {
            writer.beginObject();
            writer.name("auth_token");
            this.stringAdapter.toJson(writer, retrieveConfigurationBody.authToken);
            writer.endObject();
            return;
        }
        // A null body cannot be written directly; callers must wrap the adapter with nullSafe().
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringFormat.format(47, "GeneratedJsonAdapter(RetrieveConfigurationBody)");
    }
}
