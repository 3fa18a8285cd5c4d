/*
 * Converts Event.SelsaTiaSessionStart to and from a JSON object whose only recognised key is
 * "time". Moshi supplies the long adapter once, at construction, and both directions reuse it.
 * Reading stores the parsed value in a local, drops unrecognised keys, and builds the event after
 * the object closes. Writing emits the single key.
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
 * Moshi adapter for Event.SelsaTiaSessionStart, whose JSON object has one required numeric
 * field, "time".
 */
public final class Event_SelsaTiaSessionStartJsonAdapter extends JsonAdapter<Event.SelsaTiaSessionStart> {
    /**
     * selectName returns 0 when the key equals "time"; every other key returns -1 and is skipped.
     */
    public final JsonReader.Options options = JsonReader.Options.of("time");
    public final JsonAdapter<Long> timeAdapter;

    public Event_SelsaTiaSessionStartJsonAdapter(Moshi moshi) {
        this.timeAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "time");
    }

    @Override
    public final Event.SelsaTiaSessionStart fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Long time = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0:
                    time = timeAdapter.fromJson(reader);
                    // An explicit "time": null is refused here, separately from the missing-key
                    // check that follows the loop.
                    if (time == null) {
                        throw Util.unexpectedNull("time", "time", reader);
                    }
                    break;
                case -1:
                    // unknown property
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        // The check sits after the loop because "time" may be the last key, as in
        // {"a":1,"time":6}, which still yields time 6.
        if (time == null) {
            throw Util.missingProperty("time", "time", reader);
        }
        return new Event.SelsaTiaSessionStart(time);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Event.SelsaTiaSessionStart selsaTiaSessionStart) throws IOException {
        if (selsaTiaSessionStart == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        // Output always has the single form {"time":N}.
        jsonWriter.name("time"); Long valueOf = selsaTiaSessionStart.time; timeAdapter.toJson(jsonWriter, valueOf);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.format(52, "GeneratedJsonAdapter(Event.SelsaTiaSessionStart)");
    }
}
