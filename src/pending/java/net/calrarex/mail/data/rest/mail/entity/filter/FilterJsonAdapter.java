package net.calrarex.mail.data.rest.mail.entity.filter;

import format.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.List;

public final class FilterJsonAdapter extends JsonAdapter<Filter> {
    public final JsonReader.Options options;
    public final JsonAdapter<Long> idAdapter;
    /**
     * JSON "if" and "then" are read into ifList and thenList. Error calls pass both the property
     * name and the JSON name.
     */
    public final JsonAdapter<List<FilterCondition>> ifListAdapter;
    public final JsonAdapter<List<FilterAction>> thenListAdapter;

    public FilterJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.a("id", "if", "then");
        this.idAdapter = moshi.b(Long.TYPE, EmptySet.s, "id");
        this.ifListAdapter = moshi.b(Types.d(List.class, FilterCondition.class), EmptySet.s, "ifList");
        this.thenListAdapter = moshi.b(Types.d(List.class, FilterAction.class), EmptySet.s, "thenList");
    }

    @Override
    public final Filter a(JsonReader reader) {
        reader.d();
        Long id = null;
        List<FilterCondition> ifList = null;
        List<FilterAction> thenList = null;
        while (reader.j()) {
            int index = reader.V(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Indices follow the options order id, if, then. A JSON null for either
                        // list throws at once, but an empty list is accepted.
                        if (index == 2 && (thenList = this.thenListAdapter.a(reader)) == null) {
                            throw Util.l("thenList", "then", reader);
                        }
                    } else if ((ifList = this.ifListAdapter.a(reader)) == null) {
                        throw Util.l("ifList", "if", reader);
                    }
                } else if ((id = this.idAdapter.a(reader)) == null) {
                    throw Util.l("id", "id", reader);
                }
            } else {
                reader.X();
                reader.a0();
            }
        }
        reader.f();
        // Missing fields are checked in the order id, if, then, and only the first one is raised.
        if (id == null) {
            throw Util.f("id", "id", reader);
        }
        long idValue = id.longValue();
        if (ifList == null) {
            throw Util.f("ifList", "if", reader);
        } else if (thenList != null) {
            return new Filter(idValue, ifList, thenList);
        } else {
            throw Util.f("thenList", "then", reader);
        }
    }

    @Override
    public final void f(JsonWriter writer, Filter input) throws IOException {
        if (input == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.e();
            writer.r("id");
            // The value comes from filterId but is written under the JSON name "id", matching what
            // the reader expects.
            this.idAdapter.f(writer, Long.valueOf(input.filterId));
            writer.r("if");
            this.ifListAdapter.f(writer, input.ifList);
            writer.r("then");
            this.thenListAdapter.f(writer, input.thenList);
            writer.j();
        }
    }

    @Override
    public final String toString() {
        // 28 = 21 + 6 + 1, the length of the literal.
        return StringFormat.build(28, "GeneratedJsonAdapter(Filter)");
    }
}
