package net.calrarex.mail.data.rest.mail.entity.filter;

import format.StringFormat;

import C4.D_2;
import C4.H_2;
import C4.r_2;
import C4.w_2;

import E4.c_2;

import d5.v_2;

import java.io.IOException;

public final class FilterConditionJsonAdapter extends r_2<FilterCondition> {
    public final w_2.a_2 options;
    /**
     * Created once under "name" and reused for all three fields.
     */
    public final r_2<String> stringAdapter;

    public FilterConditionJsonAdapter(H_2 moshi) {
        this.options = w_2.a_2.a("name", "match", "arg");
        this.stringAdapter = moshi.b(String.class, v_2.s, "name");
    }

    @Override
    public final FilterCondition a(w_2 reader) {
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
                            throw c_2.l("arg", "arg", reader);
                        }
                    } else if ((match = this.stringAdapter.a(reader)) == null) {
                        throw c_2.l("match", "match", reader);
                    }
                } else if ((name = this.stringAdapter.a(reader)) == null) {
                    throw c_2.l("name", "name", reader);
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
            throw c_2.f("name", "name", reader);
        } else if (match == null) {
            throw c_2.f("match", "match", reader);
        } else if (arg != null) {
            return new FilterCondition(name, match, arg);
        } else {
            throw c_2.f("arg", "arg", reader);
        }
    }

    @Override
    public final void f(D_2 writer, FilterCondition input) throws IOException {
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
