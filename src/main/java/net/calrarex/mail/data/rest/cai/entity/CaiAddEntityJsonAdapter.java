/*
 * Converts JSON objects to and from CaiAddEntity values through Moshi, using a single required
 * "id" string. fromJson walks every name in the object, keeps the value of "id" and skips
 * everything else. It fails if "id" was absent or explicitly null. toJson writes the same
 * one-field object back.
 */
package net.calrarex.mail.data.rest.cai.entity;

import format.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class CaiAddEntityJsonAdapter extends JsonAdapter<CaiAddEntity> {
    /**
     * Index 0 of these options is "id"; selectName returns -1 for any other name, which sends it
     * to the skip branch.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id");
    public final JsonAdapter<String> stringAdapter;

    public CaiAddEntityJsonAdapter(Moshi moshi) {
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    }

    @Override
    public CaiAddEntity fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String id = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(options);
            if (-1 == selectName) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                // If "id" appears more than once, the last value wins, because each hit overwrites
                // the local.
                id = stringAdapter.fromJson(reader);
                if (id == null) throw Util.unexpectedNull("id", "id", reader);
            }
        }
        reader.endObject();
        // This check runs after endObject, so it can only catch an "id" that never appeared; an
        // explicit JSON null was already rejected inside the loop.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        return new CaiAddEntity(id);
    }

    @Override
    public void toJson(JsonWriter writer, CaiAddEntity value_) throws IOException {
        // A null value is refused here rather than written as JSON null; callers who need nulls
        // must wrap the adapter with nullSafe().
        if (value_ == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        stringAdapter.toJson(writer, value_.id);
        writer.endObject();
    }

    @Override
    public String toString() {
        return StringFormat.build(34, "GeneratedJsonAdapter(CaiAddEntity)");
    }
}
