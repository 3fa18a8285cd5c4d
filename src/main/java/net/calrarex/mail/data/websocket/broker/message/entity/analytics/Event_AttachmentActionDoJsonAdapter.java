/*
 * Reads and writes Event.AttachmentActionDo as a JSON object with a numeric "time" and an "args"
 * object. It hands each value to a delegate adapter fixed at construction and reuses the same name
 * options on every call. Parsing ignores key order and unknown keys, and it requires both keys to
 * be present and non-null. Serializing always writes both keys, "time" first.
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

import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.AttachmentActionDoArgs;

/**
 * JSON adapter for [Event.AttachmentActionDo].
 */
public final class Event_AttachmentActionDoJsonAdapter extends JsonAdapter<Event.AttachmentActionDo> {
    public final JsonAdapter<Long> timeAdapter;
    public final JsonAdapter<AttachmentActionDoArgs> argsAdapter;

    public final JsonReader.Options options = JsonReader.Options.of("time", "args");

    /**
     * Both delegates are requested once with no qualifier annotations; if Moshi cannot supply
     * either one, construction throws.
     */
    public Event_AttachmentActionDoJsonAdapter(Moshi moshi) {
        EmptySet annotations = EmptySet.INSTANCE;
        timeAdapter = moshi.adapter(long.class, annotations, "time");
        argsAdapter = moshi.adapter(AttachmentActionDoArgs.class, annotations, "args");
    }

    @Override
    public Event.AttachmentActionDo fromJson(JsonReader reader) throws IOException {
        reader.beginObject();

        Long timeRaw = null;
        AttachmentActionDoArgs argsRaw = null;

        while (reader.hasNext()) {
            // A repeated key overwrites its earlier value, so {"time":1,"time":2,"args":{…}}
            // builds an event with time 2.
            switch (reader.selectName(options)) {
                case -1:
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
                    // An explicit "args": null is rejected here with the property name and path,
                    // separately from the check for an absent key.
                    if (argsRaw == null) {
                        throw Util.unexpectedNull("args", "args", reader);
                    }
                    break;
            }
        }

        reader.endObject();

        // These checks run after endObject, so a missing key is reported only once the whole
        // object has been consumed.
        if (timeRaw == null) {
            throw Util.missingProperty("time", "time", reader);
        }
        long time = timeRaw;
        if (argsRaw == null) {
            throw Util.missingProperty("args", "args", reader);
        }
        AttachmentActionDoArgs args = argsRaw;

        return new Event.AttachmentActionDo(time, args);
    }

    @Override
    public void toJson(JsonWriter writer, Event.AttachmentActionDo value) throws IOException {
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
        return StringFormat.build(46, "GeneratedJsonAdapter(Event.AttachmentActionDo)");
    }
}
