/*
 * Converts a Folder to and from a JSON object that holds one required array under "excluded", a
 * list of Long values. fromJson skips other keys, rejects a JSON null for "excluded" and rejects
 * an object without it. toJson writes the list returned by getExcludedList under the same key.
 */
package net.calrarex.mail.data.rest.mail.entity.imn;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import util.StringFormat;

public final class ImnSetConfig_FolderJsonAdapter extends JsonAdapter<ImnSetConfig.Folder> {
    public final JsonAdapter<List<Long>> excludedListAdapter;
    public final JsonReader.Options options;

    @Override
    public String toString() {
        return StringFormat.build(41, "GeneratedJsonAdapter(ImnSetConfig.Folder)");
    }

    public ImnSetConfig_FolderJsonAdapter(Moshi moshi) {
        JsonReader.Options options = JsonReader.Options.of("excluded");
        this.options = options;
        // Using Long.class as the element type makes Moshi wrap its Long adapter in a list
        // adapter.
        JsonAdapter<List<Long>> adapter = moshi.adapter(Types.newParameterizedType(List.class, Long.class), EmptySet.INSTANCE, "excludedList");
        this.excludedListAdapter = adapter;
    }

    @Override
    public ImnSetConfig.Folder fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        List<Long> list = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                // Unknown name: skip it together with its value.
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0 && (list = this.excludedListAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("excludedList", "excluded", reader);
            }
        }
        reader.endObject();
        // Only null is checked, so an empty array still passes: {"excluded":[]} gives a Folder
        // with an empty list.
        if (list != null) {
            return new ImnSetConfig.Folder(list);
        }
        throw Util.missingProperty("excludedList", "excluded", reader);
    }

    @Override
    public void toJson(JsonWriter writer, ImnSetConfig.Folder value) throws IOException {
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("excluded");
        this.excludedListAdapter.toJson(writer, value.getExcludedList());
        writer.endObject();
    }
}
