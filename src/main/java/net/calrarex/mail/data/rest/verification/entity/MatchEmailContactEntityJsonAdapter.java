/*
 * Moshi adapter for MatchEmailContactEntity that reads and writes a JSON object whose only
 * recognised member is idx, decoded through Moshi's int adapter.
 */
package net.calrarex.mail.data.rest.verification.entity;

import formatting.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.Objects;

public final class MatchEmailContactEntityJsonAdapter extends JsonAdapter<MatchEmailContactEntity> {
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> intAdapter;

    public MatchEmailContactEntityJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("idx");
        // Integer.TYPE requests the primitive int adapter. Its results come back boxed, which lets
        // a null num mean that idx has not been seen yet.
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "index");
    }

    @Override
    public MatchEmailContactEntity fromJson(JsonReader reader) throws IOException {
        Integer num = null;
        reader.beginObject();
        while (reader.hasNext()) {
            int selected = reader.selectName(this.options);
            if (selected == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selected == 0 && (num = this.intAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("index", "idx", reader);
            }
        }
        reader.endObject();
        // An object with no idx, such as {}, leaves the loop with num still null and fails with a
        // missing-property error.
        if (num != null) {
            return new MatchEmailContactEntity(num.intValue());
        }
        throw Util.missingProperty("index", "idx", reader);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, MatchEmailContactEntity matchEmailContactEntity) throws IOException {
        Objects.requireNonNull(matchEmailContactEntity, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("idx");
        this.intAdapter.toJson(jsonWriter, Integer.valueOf(matchEmailContactEntity.index));
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        return StringFormat.build(45, "GeneratedJsonAdapter(MatchEmailContactEntity)");
    }
}
