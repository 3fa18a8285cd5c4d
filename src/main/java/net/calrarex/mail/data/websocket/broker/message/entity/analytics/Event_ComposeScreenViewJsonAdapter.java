/*
 * Maps Event.ComposeScreenView to and from a JSON object with a numeric "time" and an "args"
 * object. Each value goes through a delegate adapter that Moshi provides in the constructor.
 * fromJson reads the keys in any order, ignores unknown keys, and throws if either value is null
 * or never appears. toJson writes "time" and then "args".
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

import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.ComposeScreenViewArgs;

/**
 * JSON adapter for [Event.ComposeScreenView].
 */
public final class Event_ComposeScreenViewJsonAdapter extends JsonAdapter<Event.ComposeScreenView> {
    public final JsonAdapter<Long> timeAdapter;
    public final JsonAdapter<ComposeScreenViewArgs> argsAdapter;

    /**
     * selectName returns 0 for "time" and 1 for "args", so the order of these names must match the
     * switch cases in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("time", "args");

    public Event_ComposeScreenViewJsonAdapter(Moshi moshi) {
        EmptySet annotations = EmptySet.INSTANCE;
        timeAdapter = moshi.adapter(long.class, annotations, "time");
        argsAdapter = moshi.adapter(ComposeScreenViewArgs.class, annotations, "args");
    }

    @Override
    public Event.ComposeScreenView fromJson(JsonReader reader) throws IOException {
        // The input must start with a JSON object; any other token makes beginObject throw before
        // any field is read.
        reader.beginObject();

        Long timeRaw = null;
        ComposeScreenViewArgs argsRaw = null;

        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    timeRaw = timeAdapter.fromJson(reader);
                    // An explicit "time": null fails at once and the error names the property and
                    // the reader path, so it is not treated as missing.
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
        long time = timeRaw;
        if (argsRaw == null) {
            throw Util.missingProperty("args", "args", reader);
        }
        ComposeScreenViewArgs args = argsRaw;

        return new Event.ComposeScreenView(time, args);
    }

    @Override
    public void toJson(JsonWriter writer, Event.ComposeScreenView value) throws IOException {
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        // The output always holds both keys in this order, whatever the delegates write as the
        // values.
        writer.beginObject();
        writer.name("time");
        timeAdapter.toJson(writer, value.time);
        writer.name("args");
        argsAdapter.toJson(writer, value.args);
        writer.endObject();
    }

    @Override
    public String toString() {
        return StringFormat.build(45, "GeneratedJsonAdapter(Event.ComposeScreenView)");
    }
}
