/*
 * Converts Event.LoginPageView to and from a JSON object whose single required key is "time". The
 * value is read and written through a long adapter that the constructor obtains from Moshi once.
 * fromJson skips every other key and builds the event only after the object ends, and toJson
 * writes back just that one key.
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

public final class Event_LoginPageViewJsonAdapter extends JsonAdapter<Event.LoginPageView> {
    public final JsonReader.Options options;
    public final JsonAdapter<Long> timeAdapter;

    public Event_LoginPageViewJsonAdapter(Moshi moshi) {
        // selectName returns 0 for "time" and -1 for any other name.
        this.options = JsonReader.Options.of("time");
        this.timeAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "time");
    }

    @Override
    public final Event.LoginPageView fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // It stays null until "time" is read, which is how the check after the loop detects
        // absence.
        Long time = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                Long parsedTime = this.timeAdapter.fromJson(reader);
                // An explicit null fails at once, so it is never read as a zero time.
                if (parsedTime == null) {
                    throw Util.unexpectedNull("time", "time", reader);
                }
                // A repeated key replaces the earlier value, so {"time":1,"time":2} yields 2.
                time = Long.valueOf(parsedTime.longValue());
            }
        }
        reader.endObject();
        if (time != null) {
            return new Event.LoginPageView(time.longValue());
        }
        throw Util.missingProperty("time", "time", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Event.LoginPageView loginPageView) throws IOException {
        if (loginPageView == null) {
            // The message points callers that must write null to a nullSafe() wrapper.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("time");
        this.timeAdapter.toJson(writer, Long.valueOf(loginPageView.time));
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(41, "GeneratedJsonAdapter(Event.LoginPageView)");
    }
}
