package net.calrarex.mail.data.rest.mail.entity.filter;

import format.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class FilterApplyBodyJsonAdapter extends JsonAdapter<FilterApplyBody> {

    public final JsonReader.Options options;
    public final JsonAdapter<Long> folderIdAdapter;
    public final JsonAdapter<Filter> filterAdapter;

    public FilterApplyBodyJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.a("folder", "filter");
        this.folderIdAdapter = moshi.b(Long.TYPE, EmptySet.s, "folder");
        this.filterAdapter = moshi.b(Filter.class, EmptySet.s, "filter");
    }

    @Override
    public final FilterApplyBody a(JsonReader reader) {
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
                        throw Util.l("filter", "filter", reader);
                    }
                } else {
                    // A field that is present but null throws here. A field that is absent throws
                    // only after the loop.
                    folderId = this.folderIdAdapter.a(reader);
                    if (folderId == null) {
                        throw Util.l("folder", "folder", reader);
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
            throw Util.f("folder", "folder", reader);
        }
        long folderIdValue = folderId.longValue();
        if (filter == null) {
            throw Util.f("filter", "filter", reader);
        }
        return new FilterApplyBody(folderIdValue, filter);
    }

    @Override
    public final void f(JsonWriter writer, FilterApplyBody input) throws IOException {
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
