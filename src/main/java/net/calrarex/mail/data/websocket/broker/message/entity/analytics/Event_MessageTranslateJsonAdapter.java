/*
 * Converts Event.MessageTranslate to and from a JSON object with two required keys: a numeric
 * "time" and an "args" object handled by a MessageTranslateArgs adapter. Both adapters are
 * resolved from Moshi in the constructor and reused on every call. fromJson reads the keys in any
 * order, ignores unknown ones and checks for both values once the object ends. toJson writes
 * "time" and then "args".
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

import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.MessageTranslateArgs;

public final class Event_MessageTranslateJsonAdapter extends JsonAdapter<Event.MessageTranslate> {
    /**
     * Nested "args" content is read and written through this delegate alone.
     */
    public final JsonAdapter<MessageTranslateArgs> argsAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<Long> timeAdapter;

    public Event_MessageTranslateJsonAdapter(Moshi moshi) {
        // "time" sits at index 0 and "args" at index 1 for selectName.
        this.options = JsonReader.Options.of("time", "args");
        // The empty set means no qualifier annotations are applied to either adapter.
        EmptySet emptySet = EmptySet.INSTANCE;
        this.timeAdapter = moshi.adapter(Long.TYPE, emptySet, "time");
        this.argsAdapter = moshi.adapter(MessageTranslateArgs.class, emptySet, "args");
    }

    @Override
    public final Event.MessageTranslate fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Long time = null;
        // Null until "args" is read, so absence can be detected after the loop.
        MessageTranslateArgs messageTranslateArgsFromJson = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                // Unknown keys are skipped with their values and do not cause an error.
                reader.skipValue();
            } else if (index == 0) {
                Long parsedTime = this.timeAdapter.fromJson(reader);
                if (parsedTime == null) {
                    throw Util.unexpectedNull("time", "time", reader);
                }
                // If "time" repeats, the last value is kept.
                time = Long.valueOf(parsedTime.longValue());
            } else if (index == 1 && (messageTranslateArgsFromJson = this.argsAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("args", "args", reader);
            }
        }
        reader.endObject();
        // An object lacking both keys fails here on "time", because it is checked first.
        if (time == null) {
            throw Util.missingProperty("time", "time", reader);
        }
        long timeValue = time.longValue();
        if (messageTranslateArgsFromJson != null) {
            return new Event.MessageTranslate(timeValue, messageTranslateArgsFromJson);
        }
        // Reached when the object held "time" but no "args".
        throw Util.missingProperty("args", "args", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Event.MessageTranslate messageTranslate) throws IOException {
        if (messageTranslate == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("time");
        this.timeAdapter.toJson(writer, Long.valueOf(messageTranslate.time));
        writer.name("args");
        this.argsAdapter.toJson(writer, messageTranslate.args);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(44, "GeneratedJsonAdapter(Event.MessageTranslate)");
    }
}
