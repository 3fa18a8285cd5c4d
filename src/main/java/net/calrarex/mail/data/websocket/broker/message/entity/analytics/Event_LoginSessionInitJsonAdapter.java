/*
 * Converts Event.LoginSessionInit to and from a one-key JSON object holding a required "time"
 * number. The constructor resolves a long adapter from Moshi once, and fromJson and toJson share
 * it. Reading ignores unknown keys and succeeds only if "time" appeared with a non-null value,
 * while writing emits that key alone.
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

public final class Event_LoginSessionInitJsonAdapter extends JsonAdapter<Event.LoginSessionInit> {
    public final JsonReader.Options options;
    public final JsonAdapter<Long> timeAdapter;

    public Event_LoginSessionInitJsonAdapter(Moshi moshi) {
        // Only "time" is matched; every other name yields index -1 and is skipped.
        this.options = JsonReader.Options.of("time");
        this.timeAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "time");
    }

    @Override
    public final Event.LoginSessionInit fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Keeping this boxed lets "never seen" stay distinct from a time of 0.
        Long time = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                // Skipping the value after the name keeps the reader aligned on objects with extra
                // keys.
                reader.skipValue();
            } else if (index == 0) {
                Long parsedTime = this.timeAdapter.fromJson(reader);
                if (parsedTime == null) {
                    // A present but null "time" is rejected here, separately from a missing one.
                    throw Util.unexpectedNull("time", "time", reader);
                }
                time = Long.valueOf(parsedTime.longValue());
            }
        }
        reader.endObject();
        if (time != null) {
            return new Event.LoginSessionInit(time.longValue());
        }
        // Reached only when the object closed without any "time" key, e.g. {}.
        throw Util.missingProperty("time", "time", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Event.LoginSessionInit loginSessionInit) throws IOException {
        if (loginSessionInit == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("time");
        // The primitive field is boxed because timeAdapter works on Long.
        this.timeAdapter.toJson(writer, Long.valueOf(loginSessionInit.time));
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(44, "GeneratedJsonAdapter(Event.LoginSessionInit)");
    }
}
