/*
 * Parses and writes Event.SelsaTiaDraftDelete as a JSON object with one long property. The
 * constructor resolves a long adapter from Moshi. fromJson parses "time" through that adapter,
 * skips every other key, and then requires that "time" was seen. toJson writes that single key
 * back.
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
 * Moshi adapter for Event.SelsaTiaDraftDelete, whose JSON object has one required numeric
 * field, "time".
 */
public final class Event_SelsaTiaDraftDeleteJsonAdapter extends JsonAdapter<Event.SelsaTiaDraftDelete> {

    public final JsonReader.Options options = JsonReader.Options.of("time");
    public final JsonAdapter<Long> timeAdapter;

    public Event_SelsaTiaDraftDeleteJsonAdapter(Moshi moshi) {
        this.timeAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "time");
    }

    @Override
    public final Event.SelsaTiaDraftDelete fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Long time = null;
        while (reader.hasNext()) {
            // Only "time" is known, so selectName yields 0 for it and -1 otherwise; for example,
            // {"time":4,"args":{}} gives time 4 and "args" is ignored.
            switch (reader.selectName(options)) {
                case 0:
                    time = timeAdapter.fromJson(reader);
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
        // {} ends the loop with time still null and fails here, after endObject has already
        // consumed the closing brace.
        if (time == null) {
            throw Util.missingProperty("time", "time", reader);
        }
        return new Event.SelsaTiaDraftDelete(time);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Event.SelsaTiaDraftDelete selsaTiaDraftDelete) throws IOException {
        if (selsaTiaDraftDelete == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        // The output always has exactly one key, for example {"time":4}, which fromJson reads back
        // to the same value.
        jsonWriter.name("time"); Long valueOf = selsaTiaDraftDelete.time; timeAdapter.toJson(jsonWriter, valueOf);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.format(51, "GeneratedJsonAdapter(Event.SelsaTiaDraftDelete)");
    }
}
