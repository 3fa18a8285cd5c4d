/*
 * Converts SearchHistoryListBody to and from a JSON object with one required key, limit. fromJson
 * skips unknown keys and fails if limit is absent or null. toJson always writes limit.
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

public final class SearchHistoryListBodyJsonAdapter extends JsonAdapter<SearchHistoryListBody> {
    public SearchHistoryListBodyJsonAdapter(final Moshi moshi) {
        super();
        this.options = JsonReader.Options.of("limit");
        this.longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "limit");
    }

    public final JsonReader.Options options;
    public final JsonAdapter<Long> longAdapter;

    @Override
    public final String toString() {
        // 43 is the length of the adapter description text.
        return StringFormat.build(43, "GeneratedJsonAdapter(SearchHistoryListBody)");
    }

    @Override
    public final SearchHistoryListBody fromJson(final JsonReader reader) throws IOException {
        reader.beginObject();
        Long limit = null;
        loop:
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Any key other than limit is consumed as a name and value pair and ignored.
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    continue loop;
                }
                case 0: {
                    limit = longAdapter.fromJson(reader);
                    // {"limit":null} fails here, while {} passes the loop and fails at the
                    // missing-property check.
                    if (limit == null) {
                        throw Util.unexpectedNull("limit", "limit", reader);
                    }
                    continue loop;
                }
            }
        }
        reader.endObject();
        if (limit == null) {
            throw Util.missingProperty("limit", "limit", reader);
        } else {
            // limit is unboxed into the long constructor parameter, and the checks above guarantee
            // it is non-null.
            return new SearchHistoryListBody(limit);
        }
    }

    @Override
    public final void toJson(final JsonWriter writer, final SearchHistoryListBody value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("limit");
        // The primitive limit is boxed to pass through the Long adapter.
        longAdapter.toJson(writer, value_.limit);
        writer.endObject();
    }
}
