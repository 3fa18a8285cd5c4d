package net.calrarex.mail.data.rest.mail.entity.filter;

import format.StringFormat;

import C4.D_2;
import C4.H_2;
import C4.L_2;
import C4.r_2;
import C4.w_2;

import E4.c_2;

import d5.v_2;

import java.io.IOException;
import java.util.List;

public final class FilterJsonAdapter extends r_2<Filter> {
    public final w_2.a_2 options;
    public final r_2<Long> idAdapter;
    /**
     * JSON "if" and "then" are read into ifList and thenList. Error calls pass both the property
     * name and the JSON name.
     */
    public final r_2<List<FilterCondition>> ifListAdapter;
    public final r_2<List<FilterAction>> thenListAdapter;

    public FilterJsonAdapter(H_2 moshi) {
        this.options = w_2.a_2.a("id", "if", "then");
        this.idAdapter = moshi.b(Long.TYPE, v_2.s, "id");
        this.ifListAdapter = moshi.b(L_2.d(List.class, FilterCondition.class), v_2.s, "ifList");
        this.thenListAdapter = moshi.b(L_2.d(List.class, FilterAction.class), v_2.s, "thenList");
    }

    @Override
    public final Filter a(w_2 reader) {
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
                            throw c_2.l("thenList", "then", reader);
                        }
                    } else if ((ifList = this.ifListAdapter.a(reader)) == null) {
                        throw c_2.l("ifList", "if", reader);
                    }
                } else if ((id = this.idAdapter.a(reader)) == null) {
                    throw c_2.l("id", "id", reader);
                }
            } else {
                reader.X();
                reader.a0();
            }
        }
        reader.f();
        // Missing fields are checked in the order id, if, then, and only the first one is raised.
        if (id == null) {
            throw c_2.f("id", "id", reader);
        }
        long idValue = id.longValue();
        if (ifList == null) {
            throw c_2.f("ifList", "if", reader);
        } else if (thenList != null) {
            return new Filter(idValue, ifList, thenList);
        } else {
            throw c_2.f("thenList", "then", reader);
        }
    }

    @Override
    public final void f(D_2 writer, Filter input) throws IOException {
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
