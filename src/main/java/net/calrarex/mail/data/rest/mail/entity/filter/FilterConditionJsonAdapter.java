/*
 * Converts FilterCondition to and from a JSON object whose keys "name", "match" and "arg" all hold
 * strings. Reading maps each key to its index in options, skips unknown keys and fails at once on
 * an explicit null. Once the object is closed, it requires all three keys and reports the first
 * missing one in the order name, match, arg. Writing emits the three keys in that order and throws
 * on a null condition.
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

public final class FilterConditionJsonAdapter extends JsonAdapter<FilterCondition> {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public FilterConditionJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("name", "match", "arg");
        // One string adapter serves all three fields, even though it is requested with the label
        // "name".
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
    }

    @Override
    public final FilterCondition fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        String name = null;
        String match = null;
        String arg = null;
        while (reader.hasNext()) {
            // Index 0 is name, 1 is match and 2 is arg, following the options order. A result of
            // -1 means an unknown key.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2 && (arg = this.stringAdapter.fromJson(reader)) == null) {
                            throw Util.unexpectedNull("arg", "arg", reader);
                        }
                    } else if ((match = this.stringAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("match", "match", reader);
                    }
                } else if ((name = this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("name", "name", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checks run in the order name, match, arg. So {"name":"a","arg":"b"} passes the name
        // check and fails with missing match.
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        } else if (match == null) {
            throw Util.missingProperty("match", "match", reader);
        } else if (arg != null) {
            return new FilterCondition(name, match, arg);
        } else {
            throw Util.missingProperty("arg", "arg", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, FilterCondition input) throws IOException {
        if (input == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("name");
            this.stringAdapter.toJson(writer, input.name);
            writer.name("match");
            this.stringAdapter.toJson(writer, input.match);
            writer.name("arg");
            this.stringAdapter.toJson(writer, input.arg);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return StringFormat.build(37, "GeneratedJsonAdapter(FilterCondition)");
    }
}
