/*
 * Converts SearchHistoryAddEntity to and from a JSON object with the keys id and last_used_at.
 * Both keys are required and must not be null. fromJson reads them in any order and skips unknown
 * keys, then builds the entity once the object is closed. toJson writes both keys every time.
 */
package net.calrarex.mail.data.rest.mail.entity.searchhistory;

import format.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class SearchHistoryAddEntityJsonAdapter extends JsonAdapter<SearchHistoryAddEntity> {
    public SearchHistoryAddEntityJsonAdapter(final Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("id", "last_used_at");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        // Long.TYPE asks Moshi for the primitive long adapter. The value still comes back boxed,
        // which is why the null check below is kept.
        this.longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "lastUsedAt");
    }

    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Long> longAdapter;

    @Override
    public final String toString() {
        // 44 is the length of the adapter description text.
        return StringFormat.build(44, "GeneratedJsonAdapter(SearchHistoryAddEntity)");
    }

    @Override
    public final SearchHistoryAddEntity fromJson(final JsonReader reader) throws IOException {
        reader.beginObject();
        String id = null;
        Long lastUsedAt = null;
        loop:
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    continue loop;
                }
                case 0: {
                    id = stringAdapter.fromJson(reader);
                    if (id == null) {
                        // The error names both the Java property and the JSON key. For lastUsedAt
                        // below, those are "lastUsedAt" and "last_used_at".
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    continue loop;
                }
                case 1: {
                    lastUsedAt = longAdapter.fromJson(reader);
                    if (lastUsedAt == null) {
                        throw Util.unexpectedNull("lastUsedAt", "last_used_at", reader);
                    }
                    continue loop;
                }
            }
        }
        reader.endObject();
        // An absent key is reported only after endObject, and id is checked first, so an empty
        // object {} reports id.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else {
            if (lastUsedAt == null) {
                throw Util.missingProperty("lastUsedAt", "last_used_at", reader);
            } else {
                // lastUsedAt is unboxed here. The null check above guarantees that cannot fail.
                return new SearchHistoryAddEntity(id, lastUsedAt);
            }
        }
    }

    @Override
    public final void toJson(final JsonWriter writer, final SearchHistoryAddEntity value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        stringAdapter.toJson(writer, value_.id);
        writer.name("last_used_at");
        // The primitive field is boxed to pass through the Long adapter.
        longAdapter.toJson(writer, value_.lastUsedAt);
        writer.endObject();
    }
}
