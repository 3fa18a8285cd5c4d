/*
 * Converts Event.MessageReadScreenView to and from a JSON object with a required numeric "time"
 * and a required "args" object. The constructor resolves a long adapter and a
 * MessageReadScreenViewArgs adapter from Moshi a single time, and the conversion methods share
 * them. fromJson gathers both values regardless of key order, skipping anything else, and
 * constructs the event only after the object closes. toJson writes the two keys in fixed order.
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

import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.MessageReadScreenViewArgs;

public final class Event_MessageReadScreenViewJsonAdapter extends JsonAdapter<Event.MessageReadScreenView> {
    /**
     * The nested object under "args" is delegated entirely to this adapter.
     */
    public final JsonAdapter<MessageReadScreenViewArgs> argsAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<Long> timeAdapter;

    public Event_MessageReadScreenViewJsonAdapter(Moshi moshi) {
        // Position in this list gives the selectName index, so "time" is 0 and "args" is 1.
        this.options = JsonReader.Options.of("time", "args");
        // No qualifier annotations are passed, so Moshi returns the default adapter for each type.
        EmptySet emptySet = EmptySet.INSTANCE;
        this.timeAdapter = moshi.adapter(Long.TYPE, emptySet, "time");
        this.argsAdapter = moshi.adapter(MessageReadScreenViewArgs.class, emptySet, "args");
    }

    @Override
    public final Event.MessageReadScreenView fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // It stays null until a "time" key is read, which the check after the loop relies on.
        Long time = null;
        MessageReadScreenViewArgs messageReadScreenViewArgsFromJson = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                // An unmatched key's name and value are both skipped, so the next iteration starts
                // at a key.
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                Long parsedTime = this.timeAdapter.fromJson(reader);
                if (parsedTime == null) {
                    // An explicit null is reported as an unexpected null, distinct from a missing
                    // key.
                    throw Util.unexpectedNull("time", "time", reader);
                }
                time = Long.valueOf(parsedTime.longValue());
            } else if (index == 1 && (messageReadScreenViewArgsFromJson = this.argsAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("args", "args", reader);
            }
        }
        reader.endObject();
        // Missing "time" is reported before missing "args".
        if (time == null) {
            throw Util.missingProperty("time", "time", reader);
        }
        long timeValue = time.longValue();
        if (messageReadScreenViewArgsFromJson != null) {
            return new Event.MessageReadScreenView(timeValue, messageReadScreenViewArgsFromJson);
        }
        // Thrown only when "time" was read but no "args" key appeared.
        throw Util.missingProperty("args", "args", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Event.MessageReadScreenView messageReadScreenView) throws IOException {
        if (messageReadScreenView == null) {
            // Writing null is refused here; wrap the adapter with nullSafe() to allow it.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("time");
        this.timeAdapter.toJson(writer, Long.valueOf(messageReadScreenView.time));
        writer.name("args");
        this.argsAdapter.toJson(writer, messageReadScreenView.args);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // Returns a fixed label naming the handled event type for printing.
        return StringFormat.build(49, "GeneratedJsonAdapter(Event.MessageReadScreenView)");
    }
}
