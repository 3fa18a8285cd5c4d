/*
 * Reads and writes TelnoNorUpdatedArgs.Folder as {"excluded": [numbers]}. The single key is
 * required and may not be null. fromJson reads it through a List<Long> adapter and skips every
 * other key. It throws a Moshi error naming the property excludedList and the JSON key excluded
 * when the list is missing or null.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import util.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.List;

public final class TelnoNorUpdatedArgs_FolderJsonAdapter extends JsonAdapter<TelnoNorUpdatedArgs.Folder> {
    /**
     * Resolved for the parameterized List<Long> type, so each array element is read as a Long.
     */
    public final JsonAdapter<List<Long>> longListAdapter;
    public final JsonReader.Options options = JsonReader.Options.of("excluded");

    public TelnoNorUpdatedArgs_FolderJsonAdapter(Moshi moshi) {
        // The third argument, excludedList, is the property name, while the JSON key itself is
        // "excluded".
        this.longListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Long.class), EmptySet.INSTANCE, "excludedList");
    }

    @Override
    public final TelnoNorUpdatedArgs.Folder fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        List<Long> list = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    list = this.longListAdapter.fromJson(jsonReader);
                    if (list == null) {
                        // An explicit "excluded": null is an error here, while an empty array []
                        // passes and gives an empty list.
                        throw Util.unexpectedNull("excludedList", "excluded", jsonReader);
                    }
                }
            } else {
                // Unknown keys and their values are skipped so that they don't stop the object
                // from being read.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Example: {"excluded":[3,7],"other":1} gives a Folder holding [3, 7]; {} reaches
        // missingProperty.
        if (list != null) {
            return new TelnoNorUpdatedArgs.Folder(list);
        }
        throw Util.missingProperty("excludedList", "excluded", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, TelnoNorUpdatedArgs.Folder folder) throws IOException {
        if (folder != null) {
            jsonWriter.beginObject();
            jsonWriter.name("excluded");
            // The list is written under "excluded", the same key fromJson reads.
            this.longListAdapter.toJson(jsonWriter, folder.excluded);
            jsonWriter.endObject();
            return;
        }
        // Writing a null Folder throws; wrap the adapter with nullSafe() where null must be
        // written.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringFormat.build(49, "GeneratedJsonAdapter(TelnoNorUpdatedArgs.Folder)");
    }
}
