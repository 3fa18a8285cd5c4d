/*
 * Converts SearchHistoryListEntity.Item to and from a JSON object with the keys "id",
 * "last_used_at" and "params". The nested Parameters object goes to the Parameters adapter that
 * Moshi resolves, so this adapter only coordinates the three top-level keys. All three properties
 * are required: an explicit null fails while that key is being read, and an absent key fails after
 * the object closes, with the id, timestamp and parameters checks run in that order.
 */
package net.calrarex.mail.data.rest.mail.entity.searchhistory;

import format.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.io.IOException;

public final class SearchHistoryListEntity_ItemJsonAdapter extends JsonAdapter<SearchHistoryListEntity.Item> {

    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Long> longAdapter;

    public final JsonAdapter<SearchHistoryListEntity.Item.Parameters> parametersAdapter;

    public SearchHistoryListEntity_ItemJsonAdapter(Moshi moshi) {
        // The option order sets the indices 0, 1 and 2 used in fromJson; reordering the names here
        // without changing the branches would map keys to the wrong fields.
        JsonReader.Options options = JsonReader.Options.of("id", "last_used_at", "params");
        this.options = options;
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "id");
        // A primitive long adapter, as for revision in the list adapter; the field name is passed
        // only to build error messages.
        this.longAdapter = moshi.adapter(Long.TYPE, emptySet, "lastUsedAt");
        this.parametersAdapter = moshi.adapter(SearchHistoryListEntity.Item.Parameters.class, emptySet, "parameters");
    }

    /**
     * Writes all three keys in a fixed order and boxes lastUsedAt for the generic Long adapter.
     */
    @Override
    public final void toJson(JsonWriter writer, SearchHistoryListEntity.Item value_) throws IOException {
        SearchHistoryListEntity.Item item = value_;
        if (item == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.stringAdapter.toJson(writer, item.id);
        writer.name("last_used_at");
        this.longAdapter.toJson(writer, Long.valueOf(item.lastUsedAt));
        writer.name("params");
        this.parametersAdapter.toJson(writer, item.parameters);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(50, "GeneratedJsonAdapter(SearchHistoryListEntity.Item)");
    }

    @Override
    public final SearchHistoryListEntity.Item fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        String id = null;
        Long lastUsedAt = null;
        SearchHistoryListEntity.Item.Parameters parameters = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // The assignment and the null test share one condition, so params is read
                        // only when index is 2 and a JSON null fails at once.
                        if (index == 2 && (parameters = this.parametersAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("parameters", "params", reader);
                        }
                    } else {
                        lastUsedAt = this.longAdapter.fromJson(reader);
                        if (lastUsedAt == null) {
                            throw Util.unexpectedNull("lastUsedAt", "last_used_at", reader);
                        }
                    }
                } else {
                    id = this.stringAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                }
            } else {
                // An unknown key's name and value are both discarded so the loop can continue at
                // the next key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // An id that was never seen is reported before lastUsedAt and parameters, so the first
        // missing property in this order is the one named in the error.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (lastUsedAt == null) {
            throw Util.missingProperty("lastUsedAt", "last_used_at", reader);
        }
        // The value is unboxed only after the null check above, so longValue() never sees null.
        long lastUsedAtValue = lastUsedAt.longValue();
        if (parameters != null) {
            return new SearchHistoryListEntity.Item(id, lastUsedAtValue, parameters);
        }
        throw Util.missingProperty("parameters", "params", reader);
    }
}
