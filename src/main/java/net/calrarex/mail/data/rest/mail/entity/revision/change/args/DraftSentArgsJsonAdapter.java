/*
 * Moshi adapter between DraftSentArgs and a JSON object with the keys id and sent_message_id.
 * fromJson reads keys in any order, skips unknown ones and needs only id, while sent_message_id
 * may be absent or null. toJson writes both keys in that order and rejects a null value.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import strings.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class DraftSentArgsJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> idAdapter;
    public final JsonAdapter<String> sentMessageIdAdapter;

    public DraftSentArgsJsonAdapter(Moshi moshi) {
        // Index 0 selects id and index 1 sent_message_id in the switch below.
        this.options = JsonReader.Options.of("id", "sent_message_id");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.idAdapter = moshi.adapter(String.class, emptySet, "id");
        this.sentMessageIdAdapter = moshi.adapter(String.class, emptySet, "sentMessageId");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {

        reader.beginObject();

        String id = null;
        String sentMessageId = null;

        while (reader.hasNext()) {
            // Unmatched keys come back as -1 and are skipped whole; a key repeated in the object
            // overwrites the earlier value.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = this.idAdapter.fromJson(reader);
                    // An explicit null id fails here with an unexpected-null error, distinct from
                    // the missing-property error thrown when id never appears.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    // Not checked, so a null value is passed on as null; it also stays null when
                    // the key is absent.
                    sentMessageId = this.sentMessageIdAdapter.fromJson(reader);
                    break;
            }
        }

        reader.endObject();

        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }

        return new DraftSentArgs(id, sentMessageId);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        DraftSentArgs args = (DraftSentArgs) obj;

        // Null input is refused instead of being written as JSON null.
        if (args == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("id");
        this.idAdapter.toJson(writer, args.id);
        writer.name("sent_message_id");
        this.sentMessageIdAdapter.toJson(writer, args.sentMessageId);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(35, "GeneratedJsonAdapter(DraftSentArgs)");
    }
}
