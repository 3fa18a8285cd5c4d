/*
 * Reads and writes Event.SytaBex as a one-key JSON object, using a long adapter that the
 * constructor obtains from Moshi once. fromJson ignores any other key and returns only after the
 * object has closed with "time" seen. toJson emits that key alone.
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

/**
 * Moshi adapter for Event.SytaBex, whose only field is the required "time".
 */
public final class Event_SytaBexJsonAdapter extends JsonAdapter<Event.SytaBex> {
    public final JsonReader.Options options;
    public final JsonAdapter<Long> timeAdapter;

    public Event_SytaBexJsonAdapter(Moshi moshi) {
        // Any name other than "time" makes selectName return -1.
        this.options = JsonReader.Options.of("time");
        this.timeAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "time");
    }

    @Override
    public final Event.SytaBex fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Null until "time" is read, so the check after the loop can tell a missing key from a
        // real value.
        Long time = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                // The name and value are skipped together, keeping the reader on key boundaries.
                reader.skipValue();
            } else if (index == 0) {
                Long parsedTime = this.timeAdapter.fromJson(reader);
                if (parsedTime == null) {
                    // An explicit null "time" is rejected here, separately from a missing key.
                    throw Util.unexpectedNull("time", "time", reader);
                }
                // A repeated "time" key overwrites the earlier value.
                time = Long.valueOf(parsedTime.longValue());
            }
        }
        reader.endObject();
        if (time != null) {
            return new Event.SytaBex(time.longValue());
        }
        // Reached only when the object closed without a "time" key, e.g. {}.
        throw Util.missingProperty("time", "time", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Event.SytaBex sytaBex) throws IOException {
        if (sytaBex == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("time");
        // The primitive time field is boxed because timeAdapter works on Long.
        this.timeAdapter.toJson(writer, Long.valueOf(sytaBex.time));
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(37, "GeneratedJsonAdapter(Event.SytaBex)");
    }
}
