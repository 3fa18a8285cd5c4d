/*
 * Converts Event.MultiLoginAdd to and from a JSON object with a single "time" number. fromJson
 * walks the object's keys, matches each against the options table and hands the "time" value to
 * the long adapter that Moshi supplied at construction. toJson writes that one key back through
 * the same adapter, so fromJson accepts its output.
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

public final class Event_MultiLoginAddJsonAdapter extends JsonAdapter<Event.MultiLoginAdd> {

    /**
     * selectName returns 0 when the next key equals "time" and -1 for any other key.
     */
    public final JsonReader.Options options = JsonReader.Options.of("time");
    public final JsonAdapter<Long> timeAdapter;

    public Event_MultiLoginAddJsonAdapter(Moshi moshi) {
        this.timeAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "time");
    }

    @Override
    public final Event.MultiLoginAdd fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Long time = null;
        while (reader.hasNext()) {
            // A repeated "time" key overwrites the earlier value, so {"time":1,"time":2} yields
            // time 2.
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
        // An object such as {} or {"other":3} reaches this point with time still null and is
        // rejected with the JSON name "time".
        if (time == null) {
            throw Util.missingProperty("time", "time", reader);
        }
        return new Event.MultiLoginAdd(time);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Event.MultiLoginAdd multiLoginAdd) throws IOException {
        if (multiLoginAdd == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("time"); Long valueOf = multiLoginAdd.time; timeAdapter.toJson(jsonWriter, valueOf);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.format(41, "GeneratedJsonAdapter(Event.MultiLoginAdd)");
    }
}
