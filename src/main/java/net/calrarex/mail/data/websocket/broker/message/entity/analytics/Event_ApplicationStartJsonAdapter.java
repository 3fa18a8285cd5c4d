/*
 * Converts Event.ApplicationStart to and from a JSON object with one numeric "time" key. Decoding
 * ignores other keys, fails when "time" is null or missing, and unboxes it into the event's long.
 * Encoding writes only "time".
 */
package net.calrarex.mail.data.websocket.broker.message.entity.analytics;

import static com.squareup.moshi.internal.Util.missingProperty;
import static com.squareup.moshi.internal.Util.unexpectedNull;
import static kotlin.collections.SetsKt.emptySet;

import strings.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

public final class Event_ApplicationStartJsonAdapter extends JsonAdapter<Event.ApplicationStart> {

    public final JsonReader.Options options = JsonReader.Options.of(
            "time");

    public final JsonAdapter<Long> timeAdapter;

    public Event_ApplicationStartJsonAdapter(Moshi moshi) {
        // Long.TYPE obtains the adapter for primitive long; the field is boxed because JsonAdapter
        // takes an object type.
        timeAdapter = moshi.adapter(Long.TYPE, emptySet(), "time");
    }

    @Override public Event.ApplicationStart fromJson(JsonReader reader) throws IOException {
        long timeValue;

        reader.beginObject();

        // Null means "time" has not appeared, so a missing key is not mistaken for 0.
        Long tmptimeValue = null;

        while (reader.hasNext()) {
            // Index 0 is "time"; if it appears twice, the later value replaces the earlier one.
            switch (reader.selectName(options)) {
                case 0:
                    tmptimeValue = timeAdapter.fromJson(reader);
                    if (tmptimeValue == null) {
                        throw unexpectedNull("time", "time", reader);
                    }
                    break;

                // Other keys are skipped along with their values, so extra fields are tolerated.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();

        // Checking presence before unboxing reports a missing "time" instead of throwing a
        // NullPointerException.
        if (tmptimeValue == null) {
            throw missingProperty("time", "time", reader);
        } else {
            timeValue = tmptimeValue;
        }

        return new Event.ApplicationStart(timeValue);
    }

    @Override public void toJson(JsonWriter writer, Event.ApplicationStart value_) throws IOException {
        // A null event is refused; use nullSafe() for nullable values.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();

        writer.name("time");
        timeAdapter.toJson(writer, value_.time);

        writer.endObject();
    }

    @Override public String toString() {
        return StringFormat.build(44, "GeneratedJsonAdapter(Event.ApplicationStart)");
    }
}
