/*
 * Reads and writes Event.ComposeAttachmentAddInit as a JSON object made of a numeric "time" and an
 * "args" object. Each value goes through a delegate adapter fixed at construction. Parsing accepts
 * the keys in any order, skips others, and fails when either key is null or absent. Serializing
 * always writes both keys, with "time" first.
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

import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.ComposeAttachmentAddInitArgs;

/**
 * JSON adapter for [Event.ComposeAttachmentAddInit].
 */
public final class Event_ComposeAttachmentAddInitJsonAdapter extends JsonAdapter<Event.ComposeAttachmentAddInit> {
    public final JsonAdapter<Long> timeAdapter;
    public final JsonAdapter<ComposeAttachmentAddInitArgs> argsAdapter;

    public final JsonReader.Options options = JsonReader.Options.of("time", "args");

    /**
     * Both delegates are requested once with no qualifier annotations; if Moshi cannot supply
     * either one, construction throws.
     */
    public Event_ComposeAttachmentAddInitJsonAdapter(Moshi moshi) {
        EmptySet annotations = EmptySet.INSTANCE;
        timeAdapter = moshi.adapter(long.class, annotations, "time");
        argsAdapter = moshi.adapter(ComposeAttachmentAddInitArgs.class, annotations, "args");
    }

    @Override
    public Event.ComposeAttachmentAddInit fromJson(JsonReader reader) throws IOException {
        reader.beginObject();

        Long timeRaw = null;
        ComposeAttachmentAddInitArgs argsRaw = null;

        // Each pass of the loop handles one key, and a repeated key overwrites the earlier value,
        // so {"time":1,"time":2,"args":{…}} gives time 2.
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    // The value of an unknown key is skipped along with its name, so an extra
                    // member does not stop the parse.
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

        // These checks run after endObject, so a missing key is reported only once the whole
        // object has been consumed.
        if (timeRaw == null) {
            throw Util.missingProperty("time", "time", reader);
        }
        long time = timeRaw;
        if (argsRaw == null) {
            throw Util.missingProperty("args", "args", reader);
        }
        ComposeAttachmentAddInitArgs args = argsRaw;

        return new Event.ComposeAttachmentAddInit(time, args);
    }

    @Override
    public void toJson(JsonWriter writer, Event.ComposeAttachmentAddInit value) throws IOException {
        // A null event is refused rather than written as JSON null; the nullSafe wrapper handles
        // nullable values.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("time");
        timeAdapter.toJson(writer, value.time);
        writer.name("args");
        argsAdapter.toJson(writer, value.args);
        writer.endObject();
    }

    @Override
    public String toString() {
        return StringFormat.build(52, "GeneratedJsonAdapter(Event.ComposeAttachmentAddInit)");
    }
}
