/*
 * Converts Event.MessageListFolderScreenViewDuration to and from a JSON object with two required
 * keys, a numeric "time" and an "args" object. The constructor resolves a long adapter and a
 * MessageListFolderScreenViewDurationArgs adapter from Moshi once. fromJson walks the keys, fills
 * a nullable holder for each known one and skips the rest. After the object closes it checks
 * "time" and then "args" before calling the event constructor. toJson emits the same two keys in
 * that order.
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

import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.MessageListFolderScreenViewDurationArgs;

public final class Event_MessageListFolderScreenViewDurationJsonAdapter extends JsonAdapter<Event.MessageListFolderScreenViewDuration> {
    /**
     * Nested "args" values are read and written only through this delegate.
     */
    public final JsonAdapter<MessageListFolderScreenViewDurationArgs> argsAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<Long> timeAdapter;

    public Event_MessageListFolderScreenViewDurationJsonAdapter(Moshi moshi) {
        // The order of these names fixes the indexes: "time" is 0 and "args" is 1.
        this.options = JsonReader.Options.of("time", "args");
        EmptySet emptySet = EmptySet.INSTANCE;
        // The string argument names the property in the error Moshi raises if it cannot find an
        // adapter for the type.
        this.timeAdapter = moshi.adapter(Long.TYPE, emptySet, "time");
        this.argsAdapter = moshi.adapter(MessageListFolderScreenViewDurationArgs.class, emptySet, "args");
    }

    @Override
    public final Event.MessageListFolderScreenViewDuration fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Both holders start as null; after the loop, null means the key was never seen.
        Long time = null;
        MessageListFolderScreenViewDurationArgs messageListFolderScreenViewDurationArgsFromJson = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                // Unrecognised names are skipped along with their values, so extra keys do not
                // break parsing.
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                Long parsedTime = this.timeAdapter.fromJson(reader);
                if (parsedTime == null) {
                    // Explicit null for "time" throws instead of defaulting the primitive to 0.
                    throw Util.unexpectedNull("time", "time", reader);
                }
                time = Long.valueOf(parsedTime.longValue());
            } else if (index == 1 && (messageListFolderScreenViewDurationArgsFromJson = this.argsAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("args", "args", reader);
            }
        }
        reader.endObject();
        // For input {"args":{…}} the read fails here, reporting "time" as missing.
        if (time == null) {
            throw Util.missingProperty("time", "time", reader);
        }
        // Unboxing is done only after the null check above, so it cannot throw.
        long timeValue = time.longValue();
        if (messageListFolderScreenViewDurationArgsFromJson != null) {
            return new Event.MessageListFolderScreenViewDuration(timeValue, messageListFolderScreenViewDurationArgsFromJson);
        }
        // Only objects that had "time" but lacked "args" end up here.
        throw Util.missingProperty("args", "args", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Event.MessageListFolderScreenViewDuration messageListFolderScreenViewDuration) throws IOException {
        if (messageListFolderScreenViewDuration == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("time");
        // The primitive time field is boxed to pass through timeAdapter.
        this.timeAdapter.toJson(writer, Long.valueOf(messageListFolderScreenViewDuration.time));
        writer.name("args");
        this.argsAdapter.toJson(writer, messageListFolderScreenViewDuration.args);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // Returns a fixed label that identifies this adapter when it is printed.
        return StringFormat.build(63, "GeneratedJsonAdapter(Event.MessageListFolderScreenViewDuration)");
    }
}
