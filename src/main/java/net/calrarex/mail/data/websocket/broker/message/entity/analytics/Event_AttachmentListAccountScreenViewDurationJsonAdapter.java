/*
 * Maps Event.AttachmentListAccountScreenViewDuration to and from a two-member JSON object made of
 * a numeric "time" and an "args" object. Each member's value goes through a delegate adapter that
 * the constructor obtains from Moshi. fromJson gathers both values in any order, ignores other
 * keys, and throws if either value is null or never appears. toJson writes "time" and then "args".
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

import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.AttachmentListAccountScreenViewDurationArgs;

/**
 * JSON adapter for [Event.AttachmentListAccountScreenViewDuration].
 */
public final class Event_AttachmentListAccountScreenViewDurationJsonAdapter extends JsonAdapter<Event.AttachmentListAccountScreenViewDuration> {
    /**
     * Delegate for the timestamp, requested for the primitive long type; fromJson unboxes its
     * result only after confirming it is non-null.
     */
    public final JsonAdapter<Long> timeAdapter;
    public final JsonAdapter<AttachmentListAccountScreenViewDurationArgs> argsAdapter;

    public final JsonReader.Options options = JsonReader.Options.of("time", "args");

    public Event_AttachmentListAccountScreenViewDurationJsonAdapter(Moshi moshi) {
        EmptySet annotations = EmptySet.INSTANCE;
        timeAdapter = moshi.adapter(long.class, annotations, "time");
        argsAdapter = moshi.adapter(AttachmentListAccountScreenViewDurationArgs.class, annotations, "args");
    }

    @Override
    public Event.AttachmentListAccountScreenViewDuration fromJson(JsonReader reader) throws IOException {
        reader.beginObject();

        Long timeRaw = null;
        AttachmentListAccountScreenViewDurationArgs argsRaw = null;

        while (reader.hasNext()) {
            // selectName maps "time" to 0 and "args" to 1 through options, and any other key gives
            // -1.
            switch (reader.selectName(options)) {
                case -1:
                    // The name and value of an unknown key are both consumed, so extra members
                    // never stop the parse.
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
                    if (argsRaw == null) {
                        throw Util.unexpectedNull("args", "args", reader);
                    }
                    break;
            }
        }

        reader.endObject();

        // Time is checked before args, so {} reports "time" as missing and {"time":3} reports
        // "args".
        if (timeRaw == null) {
            throw Util.missingProperty("time", "time", reader);
        }
        // Unboxing cannot throw here, because the null case has already left the method above.
        long time = timeRaw;
        if (argsRaw == null) {
            throw Util.missingProperty("args", "args", reader);
        }
        AttachmentListAccountScreenViewDurationArgs args = argsRaw;

        return new Event.AttachmentListAccountScreenViewDuration(time, args);
    }

    @Override
    public void toJson(JsonWriter writer, Event.AttachmentListAccountScreenViewDuration value) throws IOException {
        // A null event throws instead of being written as JSON null; the nullSafe wrapper named in
        // the message handles nullable values.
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
        return StringFormat.build(67, "GeneratedJsonAdapter(Event.AttachmentListAccountScreenViewDuration)");
    }
}
