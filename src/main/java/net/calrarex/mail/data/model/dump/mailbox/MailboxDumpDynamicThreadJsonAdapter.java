/*
 * Reads and writes MailboxDumpDynamicThread as a JSON object with the keys id and messages. A
 * single primitive long adapter from Moshi handles both values. fromJson accepts the keys in any
 * order, skips unknown names and requires both keys to be present and not null. toJson always
 * writes id first and then messages.
 */
package net.calrarex.mail.data.model.dump.mailbox;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class MailboxDumpDynamicThreadJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Long> longAdapter;
    public final JsonReader.Options options;

    public MailboxDumpDynamicThreadJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("id", "messages");
        // A single adapter serves both fields because both are primitive longs.
        this.longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Long id = null;
        Long messages = null;
        while (reader.hasNext()) {
            // The index is 0 for id and 1 for messages, matching the options order. The value -1
            // means the name is unknown.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        Long parsedMessages = this.longAdapter.fromJson(reader);
                        // An explicit JSON null fails right away. An absent key is caught after
                        // endObject.
                        if (parsedMessages == null) {
                            throw Util.unexpectedNull("messages", "messages", reader);
                        }
                        messages = parsedMessages;
                    }
                } else {
                    Long parsedId = this.longAdapter.fromJson(reader);
                    if (parsedId == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    id = parsedId;
                }
            } else {
                // Skipping the name and its value lets an object with extra keys still parse.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // id is checked before messages, so when both are missing, only id is reported.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        long idValue = id.longValue();
        // The object is built only once messages is present, and otherwise missingProperty is
        // thrown after this block.
        if (messages != null) {
            return new MailboxDumpDynamicThread(idValue, messages.longValue());
        }
        throw Util.missingProperty("messages", "messages", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        MailboxDumpDynamicThread mailboxDumpDynamicThread = (MailboxDumpDynamicThread) value;
        // This adapter is not null-safe itself, so callers that need null must wrap it with
        // nullSafe().
        if (mailboxDumpDynamicThread == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        // The field is copied into a local once and reused for both writes.
        JsonAdapter<Long> jsonAdapter = this.longAdapter;
        jsonAdapter.toJson(writer, Long.valueOf(mailboxDumpDynamicThread.id));
        writer.name("messages");
        jsonAdapter.toJson(writer, Long.valueOf(mailboxDumpDynamicThread.messages));
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.format(46, "GeneratedJsonAdapter(MailboxDumpDynamicThread)");
    }
}
