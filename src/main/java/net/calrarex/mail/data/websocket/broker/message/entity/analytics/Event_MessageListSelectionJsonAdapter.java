/*
 * Converts Event.MessageListSelection to and from a JSON object with a required numeric "time" and
 * a required "args" object handled by a MessageListSelectionArgs adapter. Both delegate adapters
 * are looked up once in the constructor and reused. fromJson reads the keys as they come and
 * discards unknown ones. It then checks "time" and "args" in that order before building the event.
 * toJson mirrors the shape, writing "time" and then "args".
 */
package net.calrarex.mail.data.websocket.broker.message.entity.analytics;

import util.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.MessageListSelectionArgs;

public final class Event_MessageListSelectionJsonAdapter extends JsonAdapter<Event.MessageListSelection> {
    /**
     * The whole nested object is handed to this delegate when reading and writing.
     */
    public final JsonAdapter<MessageListSelectionArgs> argsAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<Long> timeAdapter;

    public Event_MessageListSelectionJsonAdapter(Moshi moshi) {
        // The indexes follow this order: 0 for "time" and 1 for "args".
        this.options = JsonReader.Options.of("time", "args");
        EmptySet emptySet = EmptySet.INSTANCE;
        // The trailing string only labels the property in Moshi's lookup error.
        this.timeAdapter = moshi.adapter(Long.TYPE, emptySet, "time");
        this.argsAdapter = moshi.adapter(MessageListSelectionArgs.class, emptySet, "args");
    }

    @Override
    public final Event.MessageListSelection fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Null in these holders after the loop means the key was absent.
        Long time = null;
        MessageListSelectionArgs messageListSelectionArgsFromJson = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                // Extra keys are consumed whole, so input like {"time":1,"x":2,"args":{…}} still
                // parses.
                reader.skipValue();
            } else if (index == 0) {
                Long parsedTime = this.timeAdapter.fromJson(reader);
                if (parsedTime == null) {
                    // A JSON null for "time" throws, rather than being treated as absent.
                    throw Util.unexpectedNull("time", "time", reader);
                }
                time = Long.valueOf(parsedTime.longValue());
            } else if (index == 1 && (messageListSelectionArgsFromJson = this.argsAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("args", "args", reader);
            }
        }
        reader.endObject();
        // "time" is checked first, so an object missing both keys reports "time".
        if (time == null) {
            throw Util.missingProperty("time", "time", reader);
        }
        long timeValue = time.longValue();
        if (messageListSelectionArgsFromJson != null) {
            return new Event.MessageListSelection(timeValue, messageListSelectionArgsFromJson);
        }
        // Reached when "time" is present and "args" is missing.
        throw Util.missingProperty("args", "args", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Event.MessageListSelection messageListSelection) throws IOException {
        if (messageListSelection == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("time");
        // The time field is boxed so it can be passed to the Long adapter.
        this.timeAdapter.toJson(writer, Long.valueOf(messageListSelection.time));
        writer.name("args");
        this.argsAdapter.toJson(writer, messageListSelection.args);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(48, "GeneratedJsonAdapter(Event.MessageListSelection)");
    }
}
