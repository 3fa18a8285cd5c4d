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
    /**
     * Created once under "name" and reused for all three fields.
     */
    public final JsonAdapter<String> stringAdapter;

    public FilterConditionJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.a("name", "match", "arg");
        this.stringAdapter = moshi.b(String.class, EmptySet.s, "name");
    }

    @Override
    public final FilterCondition a(JsonReader reader) {
        reader.d();
        String name = null;
        String match = null;
        String arg = null;
        while (reader.j()) {
            int index = reader.V(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Indices 0, 1 and 2 follow the options order name, match, arg. Each field
                        // throws at once on an explicit JSON null.
                        if (index == 2 && (arg = this.stringAdapter.a(reader)) == null) {
                            throw Util.l("arg", "arg", reader);
                        }
                    } else if ((match = this.stringAdapter.a(reader)) == null) {
                        throw Util.l("match", "match", reader);
                    }
                } else if ((name = this.stringAdapter.a(reader)) == null) {
                    throw Util.l("name", "name", reader);
                }
            } else {
                reader.X();
                reader.a0();
            }
        }
        // Absence is checked in the order name, match, arg, so only the first missing field is
        // reported. An empty string passes.
        reader.f();
        if (name == null) {
            throw Util.f("name", "name", reader);
        } else if (match == null) {
            throw Util.f("match", "match", reader);
        } else if (arg != null) {
            return new FilterCondition(name, match, arg);
        } else {
            throw Util.f("arg", "arg", reader);
        }
    }

    @Override
    public final void f(JsonWriter writer, FilterCondition input) throws IOException {
        if (input == null) {
            // A null input throws. Otherwise fields are written in the order name, match, arg.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.e();
            writer.r("name");
            this.stringAdapter.f(writer, input.name);
            writer.r("match");
            this.stringAdapter.f(writer, input.match);
            writer.r("arg");
            this.stringAdapter.f(writer, input.arg);
            writer.j();
        }
    }

    @Override
    public final String toString() {
        return StringFormat.build(37, "GeneratedJsonAdapter(FilterCondition)");
    }
}
