/*
 * Converts ForwardingAddress.Request to and from JSON objects with the keys id, status and
 * expires_at, all three required. fromJson reads the object in one pass and skips unknown keys. It
 * rejects explicit nulls immediately and missing keys after endObject. toJson writes the three
 * keys in a fixed order, and the requestId and requestStatus mirrors are never written.
 */
package net.calrarex.mail.data.rest.mail.entity.forwarding;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

public final class ForwardingAddress_RequestJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Long> expiresAtAdapter;
    /**
     * One String adapter serves both id and status.
     */
    public final JsonAdapter<String> idAdapter;
    public final JsonReader.Options options = JsonReader.Options.of("id", "status", "expires_at");

    public ForwardingAddress_RequestJsonAdapter(Moshi moshi) {
        this.idAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        this.expiresAtAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "expiresAt");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        String id = null;
        String status = null;
        // Boxed so that a missing expires_at can be told apart from an expiry of zero.
        Long expiresAt = null;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (index == 0) {
                id = this.idAdapter.fromJson(jsonReader);
                if (id == null) {
                    throw Util.unexpectedNull("id", "id", jsonReader);
                }
            } else if (index == 1) {
                status = this.idAdapter.fromJson(jsonReader);
                if (status == null) {
                    throw Util.unexpectedNull("status", "status", jsonReader);
                }
            } else if (index == 2) {
                expiresAt = this.expiresAtAdapter.fromJson(jsonReader);
                if (expiresAt == null) {
                    // The error names both the Java property expiresAt and the JSON key
                    // expires_at, which differ here.
                    throw Util.unexpectedNull("expiresAt", "expires_at", jsonReader);
                }
            }
        }
        jsonReader.endObject();
        // The checks run in constructor order, so an object missing both id and status reports id
        // first.
        if (id == null) {
            throw Util.missingProperty("id", "id", jsonReader);
        }
        if (status == null) {
            throw Util.missingProperty("status", "status", jsonReader);
        }
        // The value is unboxed only after the null check, so a missing key throws a Moshi error
        // rather than a NullPointerException.
        if (expiresAt != null) {
            return new ForwardingAddress.Request(id, status, expiresAt.longValue());
        }
        throw Util.missingProperty("expiresAt", "expires_at", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        ForwardingAddress.Request request = (ForwardingAddress.Request) value;
        Objects.requireNonNull(request, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("id");
        this.idAdapter.toJson(jsonWriter, request.id);
        jsonWriter.name("status");
        this.idAdapter.toJson(jsonWriter, request.status);
        jsonWriter.name("expires_at");
        // expires_at is written as a JSON number, boxed for the Long adapter.
        this.expiresAtAdapter.toJson(jsonWriter, Long.valueOf(request.expiresAt));
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(47, "GeneratedJsonAdapter(ForwardingAddress.Request)");
    }
}
