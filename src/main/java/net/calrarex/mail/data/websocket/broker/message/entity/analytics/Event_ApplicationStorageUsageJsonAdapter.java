/*
 * Converts Event.ApplicationStorageUsage to and from a JSON object holding a numeric "time" and an
 * "args" object. Each value is passed to a delegate adapter that Moshi supplies once in the
 * constructor. Reading accepts the two keys in any order, skips unknown keys, and fails on a null
 * or absent key before it builds the event. Writing emits "time" and then "args".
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

import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.ApplicationStorageUsageArgs;

/**
 * JSON adapter for [Event.ApplicationStorageUsage].
 */
public final class Event_ApplicationStorageUsageJsonAdapter extends JsonAdapter<Event.ApplicationStorageUsage> {
    public final JsonAdapter<Long> timeAdapter;
    public final JsonAdapter<ApplicationStorageUsageArgs> argsAdapter;

    /**
     * selectName returns 0 for "time" and 1 for "args", so the order here must match the switch
     * cases in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("time", "args");

    public Event_ApplicationStorageUsageJsonAdapter(Moshi moshi) {
        EmptySet annotations = EmptySet.INSTANCE;
        timeAdapter = moshi.adapter(long.class, annotations, "time");
        argsAdapter = moshi.adapter(ApplicationStorageUsageArgs.class, annotations, "args");
    }

    @Override
    public Event.ApplicationStorageUsage fromJson(JsonReader reader) throws IOException {
        reader.beginObject();

        Long timeRaw = null;
        ApplicationStorageUsageArgs argsRaw = null;

        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    // An unknown key is skipped as a name and value pair, so
                    // {"time":5,"extra":[1],"args":{…}} still yields an event with time 5.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    timeRaw = timeAdapter.fromJson(reader);
                    // An explicit "time": null fails here and the error names the property and the
                    // reader path, so it is not treated as a missing key.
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

        // Time is checked first, so a body with neither key reports "time" as missing.
        if (timeRaw == null) {
            throw Util.missingProperty("time", "time", reader);
        }
        long time = timeRaw;
        if (argsRaw == null) {
            throw Util.missingProperty("args", "args", reader);
        }
        ApplicationStorageUsageArgs args = argsRaw;

        return new Event.ApplicationStorageUsage(time, args);
    }

    @Override
    public void toJson(JsonWriter writer, Event.ApplicationStorageUsage value) throws IOException {
        // A null event is refused rather than written as JSON null; the nullSafe wrapper handles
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
        return StringFormat.build(51, "GeneratedJsonAdapter(Event.ApplicationStorageUsage)");
    }
}
