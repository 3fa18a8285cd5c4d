/*
 * Converts FilterApplyBody to and from a JSON object with the keys "folder" and "filter". Reading
 * walks the object once, maps each key to its index in options, skips unknown keys and rejects an
 * explicit null at once. Only after the object is closed does it check that both keys appeared and
 * build the body. Writing always emits folder and then filter, and a null body throws. The two
 * delegate adapters are fetched from Moshi once, in the constructor.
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

public final class FilterApplyBodyJsonAdapter extends JsonAdapter<FilterApplyBody> {

    public final JsonReader.Options options;
    public final JsonAdapter<Long> folderIdAdapter;
    public final JsonAdapter<Filter> filterAdapter;

    public FilterApplyBodyJsonAdapter(Moshi moshi) {
        // The index order here drives fromJson: 0 is folder and 1 is filter.
        this.options = JsonReader.Options.of("folder", "filter");
        this.folderIdAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "folder");
        this.filterAdapter = moshi.adapter(Filter.class, EmptySet.INSTANCE, "filter");
    }

    @Override
    public final FilterApplyBody fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        Long folderId = null;
        Filter filter = null;
        while (reader.hasNext()) {
            // selectName gives -1 for any key not in options. A repeated key overwrites the
            // earlier value.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1 && (filter = this.filterAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("filter", "filter", reader);
                    }
                } else {
                    folderId = this.folderIdAdapter.fromJson(reader);
                    if (folderId == null) {
                        throw Util.unexpectedNull("folder", "folder", reader);
                    }
                }
            } else {
                // Each unknown key is consumed together with its whole value, so extra fields in
                // the input are ignored.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Absence is checked only after endObject, so the reader has already passed the whole
        // object when a missing-property error is thrown.
        if (folderId == null) {
            throw Util.missingProperty("folder", "folder", reader);
        }
        long folderIdValue = folderId.longValue();
        if (filter == null) {
            throw Util.missingProperty("filter", "filter", reader);
        }
        return new FilterApplyBody(folderIdValue, filter);
    }

    @Override
    public final void toJson(JsonWriter writer, FilterApplyBody input) throws IOException {
        if (input == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("folder");
            this.folderIdAdapter.toJson(writer, Long.valueOf(input.folder));
            writer.name("filter");
            this.filterAdapter.toJson(writer, input.filter);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return StringFormat.build(37, "GeneratedJsonAdapter(FilterApplyBody)");
    }
}
