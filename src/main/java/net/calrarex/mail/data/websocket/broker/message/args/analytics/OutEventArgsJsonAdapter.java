/*
 * Moshi adapter that reads and writes OutEventArgs as a JSON object with "channel" and "event".
 * fromJson loops over the members in any order and routes each value, by its index in options, to
 * the String or Event adapter obtained from Moshi in the constructor. It skips unknown names and
 * requires both fields once the object is closed. toJson writes channel first, then event.
 */
package net.calrarex.mail.data.websocket.broker.message.args.analytics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

import net.calrarex.mail.data.websocket.broker.message.entity.analytics.Event;

import strings.StringFormat;

public final class OutEventArgsJsonAdapter extends JsonAdapter {
    /**
     * Index 0 selects channel and index 1 selects event.
     */
    public final JsonReader.Options options = JsonReader.Options.of("channel", "event");
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Event> eventAdapter;

    public OutEventArgsJsonAdapter(Moshi constructorRef) {
        this.stringAdapter = constructorRef.adapter(String.class, EmptySet.INSTANCE, "channel");
        this.eventAdapter = constructorRef.adapter(Event.class, EmptySet.INSTANCE, "event");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String str = null;
        Event event = null;
        while (reader.hasNext()) {
            int iV = reader.selectName(this.options);
            if (iV != -1) {
                if (iV != 0) {
                    if (iV == 1) {
                        // The nested event value is parsed completely by the Event adapter before
                        // the loop moves on to the next member.
                        event = this.eventAdapter.fromJson(reader);
                        // An explicit JSON null for event fails immediately rather than being
                        // counted as missing.
                        if (event == null) {
                            throw Util.unexpectedNull("event", "event", reader);
                        }
                    }
                } else {
                    str = this.stringAdapter.fromJson(reader);
                    if (str == null) {
                        throw Util.unexpectedNull("channel", "channel", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing fields are found only after endObject; when both are absent, channel is reported
        // first.
        if (str == null) {
            throw Util.missingProperty("channel", "channel", reader);
        }
        if (event != null) {
            return new OutEventArgs(str, event);
        }
        throw Util.missingProperty("event", "event", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        OutEventArgs outEventArgs = (OutEventArgs) obj;
        // A null value is refused; nullable use needs nullSafe().
        if (outEventArgs == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("channel");
        this.stringAdapter.toJson(writer, outEventArgs.channel);
        writer.name("event");
        this.eventAdapter.toJson(writer, outEventArgs.event);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(34, "GeneratedJsonAdapter(OutEventArgs)");
    }
}
