/*
 * Reads and writes FilterSetUserRequest.Arguments as a JSON object keyed id, filter and insertAt.
 * fromJson accepts the keys in any order and skips unknown keys with their values. It rejects id
 * or filter when null or absent, while insertAt may be either. toJson writes the three keys in a
 * fixed order and needs a non-null Arguments.
 */
package net.calrarex.mail.data.mail.userrequest;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import net.calrarex.mail.common.model.mail.filter.Filter;

public final class FilterSetUserRequest_ArgumentsJsonAdapter extends JsonAdapter {
    /**
     * The key order here sets the indices the fromJson switch relies on: id is 0, filter is 1,
     * insertAt is 2.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Long> nullableLongAdapter;
    public final JsonAdapter<Filter> filterAdapter;
    public final JsonAdapter<String> nullableStringAdapter;

    public FilterSetUserRequest_ArgumentsJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("id", "filter", "insertAt");
        // Resolved for primitive long and used only for id.
        this.nullableLongAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
        this.filterAdapter = moshi.adapter(Filter.class, EmptySet.INSTANCE, "filter");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "insertAt");
    }

    @Override
    public Object fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        Long id = null;
        Filter filter = null;
        String insertAt = null;
        while (reader.hasNext()) {
            int seletedName = reader.selectName(options);
            switch (seletedName) {
                // selectName returns -1 for a key not in options and leaves that name unread. The
                // name and its value are then consumed so the loop can move on to the next entry.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;

                case 0:
                    id = this.nullableLongAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;

                case 1:
                    filter = this.filterAdapter.fromJson(reader);
                    if (filter == null) {
                        throw Util.unexpectedNull("filter", "filter", reader);
                    }
                    break;
                case 2:
                    insertAt = this.nullableStringAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();

        // These checks catch keys that never appeared, while the checks inside the loop catch keys
        // given an explicit null. An object holding only filter fails here with missingProperty
        // for id.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        long id2 = id.longValue();
        if (filter == null) {
            throw Util.missingProperty("filter", "filter", reader);
        }

        return new FilterSetUserRequest.Arguments(id2, filter, insertAt);
    }

    @Override
    public void toJson(JsonWriter writer, Object o) throws IOException {
        FilterSetUserRequest.Arguments arguments = (FilterSetUserRequest.Arguments) o;
        // A null Arguments is refused with this exception rather than written as JSON null.
        if (arguments == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.nullableLongAdapter.toJson(writer, arguments.id);
        writer.name("filter");
        this.filterAdapter.toJson(writer, arguments.filter);
        writer.name("insertAt");
        this.nullableStringAdapter.toJson(writer, arguments.insertAt);
        writer.endObject();
    }

    @Override
    public String toString() {
        return StringFormat.build(52, "GeneratedJsonAdapter(FilterSetUserRequest.Arguments)");
    }
}
