/*
 * Maps the folder part of the config to and from a JSON object whose single key, excluded, holds
 * an array of numbers read as a List<Long>. fromJson skips other keys and insists that excluded is
 * present and not null. toJson writes the list back under the same key.
 */
package net.calrarex.mail.data.rest.mail.entity.imn;

import B3.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.List;

public final class ImnGetConfig_FolderJsonAdapter extends JsonAdapter<ImnGetConfig.Folder> {
    public final JsonAdapter<List<Long>> excludedListAdapter;

    public final JsonReader.Options options_ = JsonReader.Options.of("excluded");

    public ImnGetConfig_FolderJsonAdapter(Moshi moshi_) {
        // The parameterized type lets Moshi pick an adapter for a list of Long elements. The
        // property name is excludedList, while the JSON key is excluded.
        this.excludedListAdapter = moshi_.adapter(Types.newParameterizedType(List.class, Long.class), EmptySet.INSTANCE, "excludedList");
    }

    @Override
    public final ImnGetConfig.Folder fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        List<Long> list = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options_);
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                // An empty array [] yields an empty list and passes. Only a JSON null under
                // excluded is refused.
                list = this.excludedListAdapter.fromJson(reader);
                if (list == null) {
                    throw Util.unexpectedNull("excludedList", "excluded", reader);
                }
            }
        }
        reader.endObject();
        // For example, {"excluded": [3, 7]} returns a Folder with the list [3, 7]. The object {}
        // reaches the missing-property error.
        if (list != null) {
            return new ImnGetConfig.Folder(list);
        }
        throw Util.missingProperty("excludedList", "excluded", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, ImnGetConfig.Folder value_) throws IOException {
        if (value_ != null) {
            writer.beginObject();
            writer.name("excluded");
            // The list field is handed to the list adapter as it is held.
            this.excludedListAdapter.toJson(writer, value_.excludedList);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // The number equals the character count of the label, which is 41.
        return StringFormat.build(41, "GeneratedJsonAdapter(ImnGetConfig.Folder)");
    }
}
