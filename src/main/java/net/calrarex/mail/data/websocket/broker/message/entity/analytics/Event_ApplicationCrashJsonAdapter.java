/*
 * Converts Event.ApplicationCrash to and from a JSON object with a single numeric "time" key.
 * Decoding skips unknown keys, fails on a null or absent "time", and unboxes the value into the
 * event's long field. Encoding writes only "time".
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

public final class Event_ApplicationCrashJsonAdapter extends JsonAdapter<Event.ApplicationCrash> {

    public final JsonReader.Options options = JsonReader.Options.of(
            "time");

    public final JsonAdapter<Long> timeAdapter;

    public Event_ApplicationCrashJsonAdapter(Moshi moshi) {
        // Long.TYPE asks Moshi for the primitive long adapter; the field stays boxed because
        // JsonAdapter needs an object type.
        timeAdapter = moshi.adapter(Long.TYPE, emptySet(), "time");
    }

    @Override public Event.ApplicationCrash fromJson(JsonReader reader) throws IOException {
        long timeValue;

        reader.beginObject();

        // A boxed Long lets null mean "not seen", so {"time":0} decodes to 0 while {} is reported
        // as missing.
        Long tmptimeValue = null;

        while (reader.hasNext()) {
            // Only "time" is index 0; a duplicate "time" overwrites the earlier value.
            switch (reader.selectName(options)) {
                case 0:
                    tmptimeValue = timeAdapter.fromJson(reader);
                    if (tmptimeValue == null) {
                        throw unexpectedNull("time", "time", reader);
                    }
                    break;

                // Other names and their values are skipped, so extra fields do not break decoding.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();

        // Checking before unboxing turns an absent key into a missing-property error rather than a
        // NullPointerException.
        if (tmptimeValue == null) {
            throw missingProperty("time", "time", reader);
        } else {
            timeValue = tmptimeValue;
        }

        return new Event.ApplicationCrash(timeValue);
    }

    @Override public void toJson(JsonWriter writer, Event.ApplicationCrash value_) throws IOException {
        // Null events are refused; wrap the adapter with nullSafe() for nullable values.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();

        writer.name("time");
        timeAdapter.toJson(writer, value_.time);

        writer.endObject();
    }

    @Override public String toString() {
        return StringFormat.build(44, "GeneratedJsonAdapter(Event.ApplicationCrash)");
    }
}
