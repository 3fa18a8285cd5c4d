/*
 * Reads and writes Event.AttachmentListAccountSelection as a JSON object holding a numeric "time"
 * and an "args" object. Each value goes through a delegate adapter fixed at construction. Parsing
 * accepts any key order, skips unrecognised keys, and rejects input where either key is null or
 * absent. Serializing emits both keys, with "time" first.
 */
package net.calrarex.mail.data.websocket.broker.message.entity.analytics;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.io.IOException;

import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.AttachmentListAccountSelectionArgs;

/**
 * JSON adapter for [Event.AttachmentListAccountSelection].
 */
public final class Event_AttachmentListAccountSelectionJsonAdapter extends JsonAdapter<Event.AttachmentListAccountSelection> {
    public final JsonAdapter<Long> timeAdapter;
    public final JsonAdapter<AttachmentListAccountSelectionArgs> argsAdapter;

    public final JsonReader.Options options = JsonReader.Options.of("time", "args");

    /**
     * Both delegates are requested once with no qualifier annotations; if Moshi cannot supply
     * either one, construction throws.
     */
    public Event_AttachmentListAccountSelectionJsonAdapter(Moshi moshi) {
        EmptySet annotations = EmptySet.INSTANCE;
        timeAdapter = moshi.adapter(long.class, annotations, "time");
        argsAdapter = moshi.adapter(AttachmentListAccountSelectionArgs.class, annotations, "args");
    }

    @Override
    public Event.AttachmentListAccountSelection fromJson(JsonReader reader) throws IOException {
        reader.beginObject();

        Long timeRaw = null;
        AttachmentListAccountSelectionArgs argsRaw = null;

        // Each pass of the loop handles one key until the object has no members left, and a
        // repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    // Unknown keys are skipped as a name and value pair, so
                    // {"time":4,"note":"x","args":{…}} still yields an event with time 4.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    timeRaw = timeAdapter.fromJson(reader);
                    if (timeRaw == null) {
                        throw Util.unexpectedNull("time", "time", reader);
                    }
                    break;
                case 1:
                    argsRaw = argsAdapter.fromJson(reader);
                    if (argsRaw == null) {
                        throw Util.unexpectedNull("args", "args", reader);
                    }
                    break;
            }
        }

        reader.endObject();

        // Time is checked first, so a body with neither key reports "time" as missing.
        if (timeRaw == null) {
            throw Util.missingProperty("time", "time", reader);
        }
        long time = timeRaw;
        if (argsRaw == null) {
            throw Util.missingProperty("args", "args", reader);
        }
        AttachmentListAccountSelectionArgs args = argsRaw;

        return new Event.AttachmentListAccountSelection(time, args);
    }

    @Override
    public void toJson(JsonWriter writer, Event.AttachmentListAccountSelection value) throws IOException {
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        // The output always holds both keys in this order, whatever the delegates write as the
        // values.
        writer.beginObject();
        writer.name("time");
        timeAdapter.toJson(writer, value.time);
        writer.name("args");
        argsAdapter.toJson(writer, value.args);
        writer.endObject();
    }

    @Override
    public String toString() {
        // Returns a fixed label naming the adapted event type rather than the default object
        // identity.
        return StringFormat.build(58, "GeneratedJsonAdapter(Event.AttachmentListAccountSelection)");
    }
}
