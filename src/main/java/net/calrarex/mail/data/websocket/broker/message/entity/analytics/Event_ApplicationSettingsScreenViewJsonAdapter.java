/*
 * Converts Event.ApplicationSettingsScreenView to and from a JSON object carrying a numeric
 * "time". fromJson reads keys in any order, discards unknown ones, and fails unless "time" is
 * present and non-null. The boxed value is then unboxed into the event's long. toJson emits only
 * "time".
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

public final class Event_ApplicationSettingsScreenViewJsonAdapter extends JsonAdapter<Event.ApplicationSettingsScreenView> {

    public final JsonReader.Options options = JsonReader.Options.of(
            "time");

    public final JsonAdapter<Long> timeAdapter;

    public Event_ApplicationSettingsScreenViewJsonAdapter(Moshi moshi) {
        // Requests Moshi's primitive long adapter through Long.TYPE, with an empty qualifier set.
        timeAdapter = moshi.adapter(Long.TYPE, emptySet(), "time");
    }

    @Override public Event.ApplicationSettingsScreenView fromJson(JsonReader reader)
            throws IOException {

        long timeValue;

        reader.beginObject();

        // Boxed so that null records absence; starting from a primitive 0 would make {} look like
        // {"time":0}.
        Long tmptimeValue = null;

        while (reader.hasNext()) {
            // selectName yields 0 for "time" and -1 for anything else. A repeated "time" keeps the
            // last value.
            switch (reader.selectName(options)) {
                case 0:
                    tmptimeValue = timeAdapter.fromJson(reader);
                    if (tmptimeValue == null) {
                        throw unexpectedNull("time", "time", reader);
                    }
                    break;

                // Unknown keys are skipped with their values so the reader stays aligned for the
                // next name.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();

        // An absent "time" is caught here before unboxing; an explicit null already failed inside
        // the loop.
        if (tmptimeValue == null) {
            throw missingProperty("time", "time", reader);
        } else {
            timeValue = tmptimeValue;
        }

        return new Event.ApplicationSettingsScreenView(timeValue);
    }

    @Override public void toJson(JsonWriter writer, Event.ApplicationSettingsScreenView value_)
            throws IOException {

        // Rejects null input; wrap the adapter with nullSafe() to write nullable values.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();

        writer.name("time");
        // Auto-boxes value_.time for the delegate adapter.
        timeAdapter.toJson(writer, value_.time);

        writer.endObject();
    }

    @Override public String toString() {
        return StringFormat.build(57, "GeneratedJsonAdapter(Event.ApplicationSettingsScreenView)");
    }
}
