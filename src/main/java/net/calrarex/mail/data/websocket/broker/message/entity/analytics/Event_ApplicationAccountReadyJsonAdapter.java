/*
 * Converts Event.ApplicationAccountReady to and from a JSON object holding a numeric "time" and an
 * "args" object decoded as ApplicationAccountReadyArgs. fromJson collects both keys in any order
 * and skips others. It builds the event only after the object closes and both keys were seen.
 * toJson writes time, then args.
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

import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.ApplicationAccountReadyArgs;

public final class Event_ApplicationAccountReadyJsonAdapter extends JsonAdapter<Event.ApplicationAccountReady> {

    public final JsonReader.Options options = JsonReader.Options.of(
            "time",
            "args");

    /**
     * Typed as boxed Long while being looked up for the primitive Long.TYPE; decoded values are
     * unboxed into the event's long time.
     */
    public final JsonAdapter<Long> timeAdapter;
    public final JsonAdapter<ApplicationAccountReadyArgs> argsAdapter;

    public Event_ApplicationAccountReadyJsonAdapter(Moshi moshi) {
        // Long.TYPE requests the adapter for primitive long rather than for java.lang.Long.
        timeAdapter = moshi.adapter(Long.TYPE, emptySet(), "time");
        argsAdapter = moshi.adapter(ApplicationAccountReadyArgs.class, emptySet(), "args");
    }

    @Override public Event.ApplicationAccountReady fromJson(JsonReader reader) throws IOException {
        long timeValue;
        ApplicationAccountReadyArgs argsValue;

        reader.beginObject();

        // Boxed so that null can mean "time not seen". A primitive long would start at 0 and make
        // a missing time look the same as {"time":0}.
        Long tmptimeValue = null;
        argsValue = null;

        while (reader.hasNext()) {
            // Index 0 is "time", 1 is "args" and -1 is anything else. A repeated key keeps its
            // last value.
            switch (reader.selectName(options)) {
                case 0:
                    tmptimeValue = timeAdapter.fromJson(reader);
                    if (tmptimeValue == null) {
                        throw unexpectedNull("time", "time", reader);
                    }
                    break;

                case 1:
                    argsValue = argsAdapter.fromJson(reader);
                    if (argsValue == null) {
                        throw unexpectedNull("args", "args", reader);
                    }
                    break;

                // Unknown keys are skipped with their values, so extra fields in the event object
                // are ignored.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();

        // Unboxes only after confirming the value is present, which avoids a NullPointerException.
        // For example, {"args":{...}} with no time fails here as a missing "time".
        if (tmptimeValue == null) {
            throw missingProperty("time", "time", reader);
        } else {
            timeValue = tmptimeValue;
        }

        if (argsValue == null) {
            throw missingProperty("args", "args", reader);
        }

        return new Event.ApplicationAccountReady(timeValue, argsValue);
    }

    @Override public void toJson(JsonWriter writer, Event.ApplicationAccountReady value_) throws IOException {
        // Rejects a null event; use nullSafe() to allow null.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();

        writer.name("time");
        // value_.time is auto-boxed to Long before it reaches the delegate adapter.
        timeAdapter.toJson(writer, value_.time);

        writer.name("args");
        argsAdapter.toJson(writer, value_.args);

        writer.endObject();
    }

    @Override public String toString() {
        return StringFormat.build(51, "GeneratedJsonAdapter(Event.ApplicationAccountReady)");
    }
}
