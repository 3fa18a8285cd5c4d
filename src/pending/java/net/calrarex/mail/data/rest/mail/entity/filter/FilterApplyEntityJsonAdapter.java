package net.calrarex.mail.data.rest.mail.entity.filter;

import format.StringFormat;

import C4.D_2;
import C4.H_2;
import C4.r_2;
import C4.w_2;

import E4.c_2;

import d5.v_2;

import java.io.IOException;

public final class FilterApplyEntityJsonAdapter extends r_2<FilterApplyEntity> {
    public final w_2.a_2 options;
    public final r_2<Long> affectedAdapter;

    public FilterApplyEntityJsonAdapter(H_2 moshi) {
        this.options = w_2.a_2.a("affected");
        this.affectedAdapter = moshi.b(Long.TYPE, v_2.s, "affected");
    }

    @Override
    public final FilterApplyEntity a(w_2 reader) {
        reader.d();
        // Null until "affected" is read. 0 is a valid value, so absence is tracked by null.
        Long affected = null;
        while (reader.j()) {
            int index = reader.V(this.options);
            if (index != -1) {
                // An explicit JSON null for "affected" throws here, before the object is finished.
                if (index == 0 && (affected = this.affectedAdapter.a(reader)) == null) {
                    throw c_2.l("affected", "affected", reader);
                }
            } else {
                reader.X();
                reader.a0();
            }
        }
        reader.f();
        // A missing "affected" throws only after the whole object has been read.
        if (affected != null) {
            return new FilterApplyEntity(affected.longValue());
        }
        throw c_2.f("affected", "affected", reader);
    }

    @Override
    public final void f(D_2 writer, FilterApplyEntity input) throws IOException {
        if (input == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.e();
            writer.r("affected");
            this.affectedAdapter.f(writer, Long.valueOf(input.id));
            writer.j();
        }
    }

    @Override
    public final String toString() {
        // 39 = 21 + 17 + 1, the length of the literal.
        return StringFormat.build(39, "GeneratedJsonAdapter(FilterApplyEntity)");
    }
}
