/*
 * Converts Event.MessageActionDo to and from a JSON object with a required numeric "time" and a
 * required "args" object, which is handled by a MessageActionDoArgs adapter. The constructor
 * obtains both delegate adapters from Moshi once, and every call reuses them. fromJson collects
 * the two values in whatever order the keys arrive, ignores other keys and builds the event only
 * after the closing brace. toJson writes "time" then "args".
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

import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.MessageActionDoArgs;

public final class Event_MessageActionDoJsonAdapter extends JsonAdapter<Event.MessageActionDo> {
    /**
     * Delegate for the nested object; how "args" is parsed and written is decided by this adapter.
     */
    public final JsonAdapter<MessageActionDoArgs> argsAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<Long> timeAdapter;

    public Event_MessageActionDoJsonAdapter(Moshi moshi) {
        // Index 0 is "time" and index 1 is "args", matching the branches in fromJson.
        this.options = JsonReader.Options.of("time", "args");
        // No qualifier annotations are requested, so Moshi supplies the plain adapter for each
        // type.
        EmptySet emptySet = EmptySet.INSTANCE;
        this.timeAdapter = moshi.adapter(Long.TYPE, emptySet, "time");
        this.argsAdapter = moshi.adapter(MessageActionDoArgs.class, emptySet, "args");
    }

    @Override
    public final Event.MessageActionDo fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Long time = null;
        MessageActionDoArgs messageActionDoArgsFromJson = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                // Unknown keys such as a stray "extra" are consumed and ignored instead of failing
                // the read.
                reader.skipValue();
            } else if (index == 0) {
                Long parsedTime = this.timeAdapter.fromJson(reader);
                if (parsedTime == null) {
                    throw Util.unexpectedNull("time", "time", reader);
                }
                // The last "time" in the object wins if the key repeats.
                time = Long.valueOf(parsedTime.longValue());
            } else if (index == 1 && (messageActionDoArgsFromJson = this.argsAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("args", "args", reader);
            }
        }
        reader.endObject();
        // With both keys absent the error names "time", because it is checked first.
        if (time == null) {
            throw Util.missingProperty("time", "time", reader);
        }
        long timeValue = time.longValue();
        if (messageActionDoArgsFromJson != null) {
            return new Event.MessageActionDo(timeValue, messageActionDoArgsFromJson);
        }
        // Reached when "time" was present but "args" never appeared.
        throw Util.missingProperty("args", "args", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Event.MessageActionDo messageActionDo) throws IOException {
        // Null is rejected here; a nullSafe() wrapper is needed to write null.
        if (messageActionDo == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("time");
        this.timeAdapter.toJson(writer, Long.valueOf(messageActionDo.time));
        writer.name("args");
        this.argsAdapter.toJson(writer, messageActionDo.args);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(43, "GeneratedJsonAdapter(Event.MessageActionDo)");
    }
}
