/*
 * Converts Message.Thread values to and from JSON objects with three numeric keys: id, messages
 * and drafts. One long adapter, obtained from the Moshi instance at construction, handles all
 * three keys. Reading walks the object's keys once and keeps the last value seen for each known
 * key. It skips unknown keys along with their values, and builds the thread only after the closing
 * brace, once all three keys have appeared. Writing emits the keys in the fixed order id,
 * messages, drafts.
 */
package net.calrarex.mail.data.rest.mail.entity.message;

import strings.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

import app.attachment4.AttachmentWriter;

public final class Message_ThreadJsonAdapter extends JsonAdapter {
    /**
     * The order of names fixes the indexes selectName returns: 0 for id, 1 for messages and 2 for
     * drafts; a key not in this list gives -1.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "messages", "drafts");

    /**
     * Requested once under the name id but reused for messages and drafts, since all three values
     * are longs.
     */
    public final JsonAdapter<Long> longAdapter;

    public Message_ThreadJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        this.longAdapter = moshi.adapter(Long.TYPE, emptySet, "id");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        Long id = null;
        Long messages = null;
        Long drafts = null;
        while (jsonReader.hasNext()) {
            // Each iteration consumes one key, so a key that appears twice simply overwrites the
            // earlier value in its local variable.
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                JsonAdapter<Long> longAdapter = this.longAdapter;
                if (selectName != 0) {
                    if (selectName != 1) {
                        if (selectName != 2) {
                            continue;
                        }
                        drafts = longAdapter.fromJson(jsonReader);
                        // An explicit JSON null fails at once with an error naming the property,
                        // rather than being stored and reported later as missing.
                        if (drafts == null) {
                            throw Util.unexpectedNull("drafts", "drafts", jsonReader);
                        }
                        continue;
                    }
                    messages = longAdapter.fromJson(jsonReader);
                    if (messages == null) {
                        throw Util.unexpectedNull("messages", "messages", jsonReader);
                    }
                    continue;
                }
                id = longAdapter.fromJson(jsonReader);
                if (id == null) {
                    throw Util.unexpectedNull("id", "id", jsonReader);
                }
                continue;
            }
            // For an unknown key, both the name and its whole value, however deeply nested, must
            // be skipped so the reader sits at the next key or the closing brace.
            jsonReader.skipName();
            jsonReader.skipValue();
        }
        jsonReader.endObject();
        // The presence checks run in the order id, messages, drafts, so an object holding only
        // {"drafts": 2} reports id as missing.
        if (id == null) {
            throw Util.missingProperty("id", "id", jsonReader);
        }
        long idValue = id;
        if (messages == null) {
            throw Util.missingProperty("messages", "messages", jsonReader);
        }
        long messagesValue = messages;
        if (drafts == null) {
            throw Util.missingProperty("drafts", "drafts", jsonReader);
        }
        long draftsValue = drafts;
        return new Message.Thread(idValue, messagesValue, draftsValue);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        // The cast comes before the null check; a null value passes the cast and is rejected next,
        // while a non-thread object fails with ClassCastException.
        Message.Thread thread = (Message.Thread) value;
        if (thread == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        Long id = thread.id;
        JsonAdapter<Long> longAdapter = this.longAdapter;
        longAdapter.toJson(jsonWriter, id);
        jsonWriter.name("messages");
        // writes the messages value, then the "drafts" name
        AttachmentWriter.writeEntry(thread.messages, longAdapter, jsonWriter, "drafts");
        // The drafts value goes under the name already written by the helper call above.
        longAdapter.toJson(jsonWriter, thread.drafts);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(36, "GeneratedJsonAdapter(Message.Thread)");
    }
}
