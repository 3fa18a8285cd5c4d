/*
 * Converts FilterApplyEntity to and from a JSON object whose only known key is "affected". Reading
 * skips other keys and throws on an explicit null. It also throws, after the object closes, if the
 * key never appeared. Writing emits just that key, taken from the entity's id field, and throws on
 * a null entity.
 */
package net.calrarex.mail.data.rest.mail.entity.filter;

import format.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class FilterApplyEntityJsonAdapter extends JsonAdapter<FilterApplyEntity> {
    public final JsonReader.Options options;
    public final JsonAdapter<Long> affectedAdapter;

    public FilterApplyEntityJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("affected");
        this.affectedAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "affected");
    }

    @Override
    public final FilterApplyEntity fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        Long affected = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // Only index 0 exists, so any result other than -1 means "affected". A later
                // duplicate key overwrites an earlier one.
                if (index == 0 && (affected = this.affectedAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("affected", "affected", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // For example, {"count":1} reaches this check with affected still null and ends in the
        // missing-property error below.
        if (affected != null) {
            return new FilterApplyEntity(affected.longValue());
        }
        throw Util.missingProperty("affected", "affected", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, FilterApplyEntity input) throws IOException {
        if (input == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("affected");
            // The entity stores the value as id, but it is written back under "affected", matching
            // what fromJson reads.
            this.affectedAdapter.toJson(writer, Long.valueOf(input.id));
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return StringFormat.build(39, "GeneratedJsonAdapter(FilterApplyEntity)");
    }
}
