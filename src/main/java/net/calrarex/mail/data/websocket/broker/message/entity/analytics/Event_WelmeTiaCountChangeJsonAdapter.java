/*
 * Reads and writes Event.WelmeTiaCountChange using one child adapter per property, both resolved
 * from Moshi in the constructor. fromJson matches keys against the options table, parses "time" as
 * a long and "args" as WelmeTiaCountChangeArgs into locals, and skips all other keys. It then
 * checks that both were seen before constructing the event. toJson writes the two keys back in
 * fixed order.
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

import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.WelmeTiaCountChangeArgs;

/**
 * Moshi adapter for Event.WelmeTiaCountChange: a JSON object with a required numeric
 * "time" and a required "args" object.
 */
public final class Event_WelmeTiaCountChangeJsonAdapter extends JsonAdapter<Event.WelmeTiaCountChange> {
    /**
     * Index 0 is "time" and index 1 is "args"; reordering these names would send each value to the
     * wrong case in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("time", "args");
    public final JsonAdapter<Long> timeAdapter;
    public final JsonAdapter<WelmeTiaCountChangeArgs> argsAdapter;

    public Event_WelmeTiaCountChangeJsonAdapter(Moshi moshi) {
        this.timeAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "time");
        // The Moshi instance must be able to supply an adapter for WelmeTiaCountChangeArgs, since
        // the lookup happens here rather than at parse time.
        this.argsAdapter = moshi.adapter(WelmeTiaCountChangeArgs.class, EmptySet.INSTANCE, "args");
    }

    @Override
    public final Event.WelmeTiaCountChange fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Long time = null;
        WelmeTiaCountChangeArgs args = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0:
                    time = timeAdapter.fromJson(reader);
                    if (time == null) {
                        throw Util.unexpectedNull("time", "time", reader);
                    }
                    break;
                case 1:
                    // The nested object is read entirely by the args adapter, which leaves the
                    // reader at the next key of this object.
                    args = argsAdapter.fromJson(reader);
                    if (args == null) {
                        throw Util.unexpectedNull("args", "args", reader);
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
        // Both values are required. {"time":2} fails on "args", {"args":{...}} fails on "time",
        // and {} fails on "time" because time is checked first.
        if (time == null) {
            throw Util.missingProperty("time", "time", reader);
        }
        long longValue = time;
        if (args == null) {
            throw Util.missingProperty("args", "args", reader);
        }
        return new Event.WelmeTiaCountChange(longValue, args);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Event.WelmeTiaCountChange welmeTiaCountChange) throws IOException {
        // Null events are rejected before writing begins.
        if (welmeTiaCountChange == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("time"); Long valueOf = welmeTiaCountChange.time; timeAdapter.toJson(jsonWriter, valueOf);
        jsonWriter.name("args"); argsAdapter.toJson(jsonWriter, welmeTiaCountChange.args);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.format(55, "GeneratedJsonAdapter(Event.WelmeTiaCountChange)");
    }
}
