/*
 * Converts Event.ApplicationEnterBackground to and from a JSON object whose only known key is a
 * numeric "time". fromJson ignores other keys, requires a non-null "time", and unboxes it into the
 * event's long field. toJson writes "time" alone.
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

public final class Event_ApplicationEnterBackgroundJsonAdapter extends JsonAdapter<Event.ApplicationEnterBackground> {

    public final JsonReader.Options options = JsonReader.Options.of(
            "time");

    public final JsonAdapter<Long> timeAdapter;

    public Event_ApplicationEnterBackgroundJsonAdapter(Moshi moshi) {
        // Fetches Moshi's adapter for primitive long via Long.TYPE, with no qualifier annotations.
        timeAdapter = moshi.adapter(Long.TYPE, emptySet(), "time");
    }

    @Override public Event.ApplicationEnterBackground fromJson(JsonReader reader) throws IOException {
        long timeValue;

        reader.beginObject();

        // Kept boxed so null can mark absence; a primitive would default to 0 and hide a missing
        // key.
        Long tmptimeValue = null;

        while (reader.hasNext()) {
            // Index 0 is "time" and -1 is any other name. If "time" occurs twice, the second value
            // wins.
            switch (reader.selectName(options)) {
                case 0:
                    tmptimeValue = timeAdapter.fromJson(reader);
                    if (tmptimeValue == null) {
                        throw unexpectedNull("time", "time", reader);
                    }
                    break;

                // Unknown keys are consumed along with their values, keeping the reader on the
                // next name.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();

        // A missing "time" is reported here; an explicit null never gets this far, because it
        // threw in the loop.
        if (tmptimeValue == null) {
            throw missingProperty("time", "time", reader);
        } else {
            timeValue = tmptimeValue;
        }

        return new Event.ApplicationEnterBackground(timeValue);
    }

    @Override public void toJson(JsonWriter writer, Event.ApplicationEnterBackground value_) throws IOException {
        // Null input is rejected; use nullSafe() where null must be written.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();

        writer.name("time");
        // Auto-boxes the long field for the delegate adapter.
        timeAdapter.toJson(writer, value_.time);

        writer.endObject();
    }

    @Override public String toString() {
        return StringFormat.build(54, "GeneratedJsonAdapter(Event.ApplicationEnterBackground)");
    }
}
