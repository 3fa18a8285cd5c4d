/*
 * Converts Event.ComposeAttachmentAddDo to and from a JSON object that holds a numeric "time" and
 * an "args" object. Each value is handed to a delegate adapter that the constructor obtains once
 * from Moshi. Reading tolerates any key order and unknown keys, but it requires both known keys
 * with non-null values. Writing emits "time" and then "args".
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

import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.ComposeAttachmentAddDoArgs;

/**
 * JSON adapter for [Event.ComposeAttachmentAddDo].
 */
public final class Event_ComposeAttachmentAddDoJsonAdapter extends JsonAdapter<Event.ComposeAttachmentAddDo> {
    /**
     * Delegate for the timestamp, requested for the primitive long type; its result is unboxed
     * only after the null checks in fromJson.
     */
    public final JsonAdapter<Long> timeAdapter;
    public final JsonAdapter<ComposeAttachmentAddDoArgs> argsAdapter;

    public final JsonReader.Options options = JsonReader.Options.of("time", "args");

    public Event_ComposeAttachmentAddDoJsonAdapter(Moshi moshi) {
        EmptySet annotations = EmptySet.INSTANCE;
        timeAdapter = moshi.adapter(long.class, annotations, "time");
        argsAdapter = moshi.adapter(ComposeAttachmentAddDoArgs.class, annotations, "args");
    }

    @Override
    public Event.ComposeAttachmentAddDo fromJson(JsonReader reader) throws IOException {
        reader.beginObject();

        Long timeRaw = null;
        ComposeAttachmentAddDoArgs argsRaw = null;

        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 for any other
            // key.
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    timeRaw = timeAdapter.fromJson(reader);
                    // An explicit "time": null fails here and the error names the property and the
                    // reader path.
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

        if (timeRaw == null) {
            throw Util.missingProperty("time", "time", reader);
        }
        long time = timeRaw;
        // This check is reached with a null argsRaw only when no "args" key appeared, as in
        // {"time":8}, and the error then names "args".
        if (argsRaw == null) {
            throw Util.missingProperty("args", "args", reader);
        }
        ComposeAttachmentAddDoArgs args = argsRaw;

        return new Event.ComposeAttachmentAddDo(time, args);
    }

    @Override
    public void toJson(JsonWriter writer, Event.ComposeAttachmentAddDo value) throws IOException {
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
        return StringFormat.build(50, "GeneratedJsonAdapter(Event.ComposeAttachmentAddDo)");
    }
}
