/*
 * Reads and writes AcquireAccessTokenBody as a JSON object with the keys "client_id" and
 * "login_id", using Moshi. A single key table and a single String adapter are built once and serve
 * both fields. fromJson collects the two values in any key order, ignores other keys, and builds
 * the body only when both are present and non-null. toJson always writes both keys in a fixed
 * order.
 */
package net.calrarex.mail.data.rest.token.entity;

import B3.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.Set;

public final class AcquireAccessTokenBodyJsonAdapter extends JsonAdapter<AcquireAccessTokenBody> {

    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public AcquireAccessTokenBodyJsonAdapter(Moshi moshi) {
        super();
        // "client_id" is index 0 and "login_id" is index 1. These indices are the switch cases in
        // fromJson.
        JsonReader.Options of = JsonReader.Options.of("client_id", "login_id");
        this.options = of;
        Set emptySet = EmptySet.INSTANCE;
        // Both fields are plain Strings with no qualifier annotations, so one adapter serves both.
        // "clientId" only names the property in Moshi's messages.
        JsonAdapter<String> adapter = moshi.adapter(String.class, emptySet, "clientId");
        this.stringAdapter = adapter;
    }


    @Override
    public AcquireAccessTokenBody fromJson(JsonReader jsonReader) throws java.io.IOException {
        jsonReader.beginObject();
        String clientId = null;
        String loginId = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(options);
            switch (selectName) {
                // Keys outside the table have their name and value skipped, so extra server fields
                // are tolerated.
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    // A repeated key overwrites the earlier value, so the last occurrence is kept.
                    clientId = stringAdapter.fromJson(jsonReader);
                    if (clientId == null) {
                        // An explicit null fails here, and the error names both the Java property
                        // and its JSON key.
                        throw Util.unexpectedNull("clientId", "client_id", jsonReader);
                    }
                    break;
                case 1:
                    loginId = stringAdapter.fromJson(jsonReader);
                    if (loginId == null) {
                        throw Util.unexpectedNull("loginId", "login_id", jsonReader);
                    }
                    break;
            }
        }
        jsonReader.endObject();
        // The missing-field checks run after endObject and report clientId first. An empty object
        // {} therefore fails on clientId even though loginId is missing too.
        if (clientId == null) {
            throw Util.missingProperty("clientId", "client_id", jsonReader);
        }
        if (loginId == null) {
            throw Util.missingProperty("loginId", "login_id", jsonReader);
        }
        // Both locals are non-null at this point, so the body always has both values.
        return new AcquireAccessTokenBody(clientId, loginId);
    }


    @Override
    public void toJson(JsonWriter jsonWriter, AcquireAccessTokenBody value) throws IOException {
        if (value == null) {
            // Null is not written as JSON null; callers must wrap the adapter with nullSafe() for
            // that.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        // Keys are written client_id then login_id, whatever order they were read in.
        jsonWriter.name("client_id");
        stringAdapter.toJson(jsonWriter, value.clientId);
        jsonWriter.name("login_id");
        stringAdapter.toJson(jsonWriter, value.loginId);
        jsonWriter.endObject();
    }


    @Override
    public String toString() {
        // The 44 equals the label's length: 21 for "GeneratedJsonAdapter(", 22 for the type name
        // and 1 for ")".
        return StringFormat.withCapacity(44, "GeneratedJsonAdapter(AcquireAccessTokenBody)");
    }
}
