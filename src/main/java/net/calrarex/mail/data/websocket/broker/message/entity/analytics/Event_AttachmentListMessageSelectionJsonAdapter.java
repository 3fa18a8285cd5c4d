/*
 * Maps Event.AttachmentListMessageSelection to and from a JSON object with a numeric "time" and an
 * "args" object. It delegates each value to an adapter that Moshi supplies in the constructor.
 * fromJson reads the keys in any order, ignores others, and throws if either value is null or
 * never appears. toJson writes "time" and then "args".
 */
package net.calrarex.mail.data.websocket.broker.message.entity.analytics;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.io.IOException;

import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.AttachmentListMessageSelectionArgs;

/**
 * JSON adapter for [Event.AttachmentListMessageSelection].
 */
public final class Event_AttachmentListMessageSelectionJsonAdapter extends JsonAdapter<Event.AttachmentListMessageSelection> {
    public final JsonAdapter<Long> timeAdapter;
    public final JsonAdapter<AttachmentListMessageSelectionArgs> argsAdapter;

    /**
     * selectName maps "time" to 0 and "args" to 1 through these options, so their order must match
     * the switch cases below.
     */
    public final JsonReader.Options options = JsonReader.Options.of("time", "args");

    public Event_AttachmentListMessageSelectionJsonAdapter(Moshi moshi) {
        EmptySet annotations = EmptySet.INSTANCE;
        timeAdapter = moshi.adapter(long.class, annotations, "time");
        argsAdapter = moshi.adapter(AttachmentListMessageSelectionArgs.class, annotations, "args");
    }

    @Override
    public Event.AttachmentListMessageSelection fromJson(JsonReader reader) throws IOException {
        // The input must start with a JSON object; any other token makes beginObject throw before
        // any field is read.
        reader.beginObject();

        // The boxed holders start as null, so the code after the loop can tell an absent key from
        // one that was read.
        Long timeRaw = null;
        AttachmentListMessageSelectionArgs argsRaw = null;

        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    timeRaw = timeAdapter.fromJson(reader);
                    if (timeRaw == null) {
                        throw Util.unexpectedNull("time", "time", reader);
                    }
                    break;
                case 1:
                    argsRaw = argsAdapter.fromJson(reader);
                    // An explicit "args": null is rejected here with the property name and path,
                    // separately from the check for a missing key.
                    if (argsRaw == null) {
                        throw Util.unexpectedNull("args", "args", reader);
                    }
                    break;
            }
        }

        reader.endObject();

        if (timeRaw == null) {
            throw Util.missingProperty("time", "time", reader);
        }
        // Unboxing cannot throw here, because a null timeRaw has already left the method above.
        long time = timeRaw;
        if (argsRaw == null) {
            throw Util.missingProperty("args", "args", reader);
        }
        AttachmentListMessageSelectionArgs args = argsRaw;

        return new Event.AttachmentListMessageSelection(time, args);
    }

    @Override
    public void toJson(JsonWriter writer, Event.AttachmentListMessageSelection value) throws IOException {
        // A null event throws instead of being written as JSON null; the nullSafe wrapper handles
        // nullable values.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("time");
        timeAdapter.toJson(writer, value.time);
        writer.name("args");
        argsAdapter.toJson(writer, value.args);
        writer.endObject();
    }

    @Override
    public String toString() {
        return StringFormat.build(58, "GeneratedJsonAdapter(Event.AttachmentListMessageSelection)");
    }
}
