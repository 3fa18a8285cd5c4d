/*
 * Converts between JSON objects and CreateTwoFaActionEntity with Moshi. All three keys, id,
 * expires_at and ttl, are required and must not be null, and other keys are skipped. One primitive
 * long adapter serves both expires_at and ttl, and toJson boxes each field before passing it to
 * that adapter.
 */
package net.calrarex.mail.data.rest.authorization.entity;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.io.IOException;

public final class CreateTwoFaActionEntityJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"id", "expires_at", "ttl"});
    public final JsonAdapter<String> stringAdapter;
    /**
     * Serves both expires_at and ttl, even though it is requested under the name expiresAt.
     */
    public final JsonAdapter<Long> longAdapter;

    public CreateTwoFaActionEntityJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        this.longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "expiresAt");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Boxed Long locals let null mean "not yet read", which the checks after the loop rely on.
        // A primitive long could not tell a missing key from 0.
        Long expiresAt = null;
        Long ttl = null;
        String id = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    id = this.stringAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                } else if (index == 1) {
                    expiresAt = this.longAdapter.fromJson(reader);
                    if (expiresAt == null) {
                        throw Util.unexpectedNull("expiresAt", "expires_at", reader);
                    }
                } else if (index == 2 && (ttl = this.longAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("ttl", "ttl", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys are checked in the order id, expires_at, ttl, so when several are absent
        // the first of these is reported.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (expiresAt == null) {
            throw Util.missingProperty("expiresAt", "expires_at", reader);
        }
        long expiresAtValue = expiresAt.longValue();
        if (ttl != null) {
            return new CreateTwoFaActionEntity(id, expiresAtValue, ttl.longValue());
        }
        throw Util.missingProperty("ttl", "ttl", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        CreateTwoFaActionEntity createTwoFaActionEntity = (CreateTwoFaActionEntity) value;
        if (createTwoFaActionEntity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, createTwoFaActionEntity.id);
        writer.name("expires_at");
        this.longAdapter.toJson(writer, Long.valueOf(createTwoFaActionEntity.expiresAt));
        writer.name("ttl");
        this.longAdapter.toJson(writer, Long.valueOf(createTwoFaActionEntity.ttl));
        writer.endObject();
    }

    @Override
    public final String toString() {
        // 45 is the character count of the string passed with it.
        return StringFormat.build(45, "GeneratedJsonAdapter(CreateTwoFaActionEntity)");
    }
}
