/*
 * Reads and writes SearchMessagesDoArgs as a JSON object with the optional key "folder_id". The
 * constructor prepares the key table and a Long adapter from Moshi. fromJson walks the object's
 * names, keeps the last folder_id value it sees and skips every other name, then builds the object
 * even when the key was absent.
 */
package net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs;

import strings.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class SearchMessagesDoArgsJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<Long> longAdapter;

    public SearchMessagesDoArgsJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("folder_id");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.longAdapter = moshi.adapter(Long.class, emptySet, "folderId");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        Long folderId = null;

        while(reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case 0:
                    // There is no null check here, so a JSON null and a missing key both leave
                    // folderId null, which the class accepts.
                    folderId = this.longAdapter.fromJson(reader);
                    break;
                case -1:
                    // Unknown name: skip it together with its value.
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();
        return new SearchMessagesDoArgs(folderId);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // A null value is refused here; writing a nullable one needs the nullSafe wrapper named in
        // the message.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            SearchMessagesDoArgs value_ = (SearchMessagesDoArgs)value;
            writer.beginObject();
            writer.name("folder_id");
            this.longAdapter.toJson(writer, value_.folderId);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return StringFormat.build(42, "GeneratedJsonAdapter(SearchMessagesDoArgs)");
    }
}
