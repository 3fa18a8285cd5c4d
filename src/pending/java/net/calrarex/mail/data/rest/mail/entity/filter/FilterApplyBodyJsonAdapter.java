package net.calrarex.mail.data.rest.mail.entity.filter;

import format.StringFormat;

import C4.D_2;
import C4.H_2;
import C4.r_2;
import C4.w_2;

import E4.c_2;

import d5.v_2;

import java.io.IOException;

public final class FilterApplyBodyJsonAdapter extends r_2<FilterApplyBody> {

    public final w_2.a_2 options;
    public final r_2<Long> folderIdAdapter;
    public final r_2<Filter> filterAdapter;

    public FilterApplyBodyJsonAdapter(H_2 moshi) {
        this.options = w_2.a_2.a("folder", "filter");
        this.folderIdAdapter = moshi.b(Long.TYPE, v_2.s, "folder");
        this.filterAdapter = moshi.b(Filter.class, v_2.s, "filter");
    }

    @Override
    public final FilterApplyBody a(w_2 reader) {
        reader.d();
        // Boxed and null until seen, so a missing "folder" can be told apart from a value of 0.
        Long folderId = null;
        Filter filter = null;
        while (reader.j()) {
            // Index 0 is "folder" and index 1 is "filter", matching the name order in options, so
            // the two must change together. Names not in options take the -1 branch and set
            // nothing.
            int index = reader.V(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1 && (filter = this.filterAdapter.a(reader)) == null) {
                        throw c_2.l("filter", "filter", reader);
                    }
                } else {
                    // A field that is present but null throws here. A field that is absent throws
                    // only after the loop.
                    folderId = this.folderIdAdapter.a(reader);
                    if (folderId == null) {
                        throw c_2.l("folder", "folder", reader);
                    }
                }
            } else {
                reader.X();
                reader.a0();
            }
        }
        reader.f();
        // folder is checked before filter, so when both are absent the folder error is the one
        // raised.
        if (folderId == null) {
            throw c_2.f("folder", "folder", reader);
        }
        long folderIdValue = folderId.longValue();
        if (filter == null) {
            throw c_2.f("filter", "filter", reader);
        }
        return new FilterApplyBody(folderIdValue, filter);
    }

    @Override
    public final void f(D_2 writer, FilterApplyBody input) throws IOException {
        // A null input throws NullPointerException and nothing is written.
        if (input == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.e();
            writer.r("folder");
            this.folderIdAdapter.f(writer, Long.valueOf(input.folder));
            writer.r("filter");
            this.filterAdapter.f(writer, input.filter);
            writer.j();
        }
    }

    @Override
    public final String toString() {
        // 37 is the length of the literal: 21 for the prefix, 15 for the class name and 1 for the
        // closing parenthesis.
        return StringFormat.build(37, "GeneratedJsonAdapter(FilterApplyBody)");
    }
}
