/*
 * Converts Event.MessageListFolderScreenView to and from a JSON object holding a required "time"
 * number and a required "args" object. The constructor obtains from Moshi a long adapter and a
 * MessageListFolderScreenViewArgs adapter, and both methods use them. fromJson accepts the keys in
 * any order, ignores others and creates the event only once the object has ended with both
 * present. toJson writes "time" first and "args" second.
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

import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.MessageListFolderScreenViewArgs;

public final class Event_MessageListFolderScreenViewJsonAdapter extends JsonAdapter<Event.MessageListFolderScreenView> {
    /**
     * The nested "args" object is parsed and written only by this adapter.
     */
    public final JsonAdapter<MessageListFolderScreenViewArgs> argsAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<Long> timeAdapter;

    public Event_MessageListFolderScreenViewJsonAdapter(Moshi moshi) {
        // selectName maps "time" to 0 and "args" to 1 by their position here.
        this.options = JsonReader.Options.of("time", "args");
        // An empty qualifier set selects the plain, unannotated adapters.
        EmptySet emptySet = EmptySet.INSTANCE;
        this.timeAdapter = moshi.adapter(Long.TYPE, emptySet, "time");
        this.argsAdapter = moshi.adapter(MessageListFolderScreenViewArgs.class, emptySet, "args");
    }

    @Override
    public final Event.MessageListFolderScreenView fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // The holders remain null until their key is read, which lets the checks after the loop
        // detect absence.
        Long time = null;
        MessageListFolderScreenViewArgs messageListFolderScreenViewArgsFromJson = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                // Skipping both the name and the value keeps parsing going past unknown keys.
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                Long parsedTime = this.timeAdapter.fromJson(reader);
                if (parsedTime == null) {
                    // A present "time" with value null is rejected here instead of after the loop.
                    throw Util.unexpectedNull("time", "time", reader);
                }
                // If "time" appears twice, the second value replaces the first.
                time = Long.valueOf(parsedTime.longValue());
            } else if (index == 1 && (messageListFolderScreenViewArgsFromJson = this.argsAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("args", "args", reader);
            }
        }
        reader.endObject();
        // Missing "time" is reported before missing "args", so {} names "time".
        if (time == null) {
            throw Util.missingProperty("time", "time", reader);
        }
        long timeValue = time.longValue();
        if (messageListFolderScreenViewArgsFromJson != null) {
            return new Event.MessageListFolderScreenView(timeValue, messageListFolderScreenViewArgsFromJson);
        }
        // Thrown only when "time" was read but "args" never was.
        throw Util.missingProperty("args", "args", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Event.MessageListFolderScreenView messageListFolderScreenView) throws IOException {
        if (messageListFolderScreenView == null) {
            // The guard makes null writes fail fast; callers need nullSafe() to emit null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("time");
        this.timeAdapter.toJson(writer, Long.valueOf(messageListFolderScreenView.time));
        writer.name("args");
        this.argsAdapter.toJson(writer, messageListFolderScreenView.args);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(55, "GeneratedJsonAdapter(Event.MessageListFolderScreenView)");
    }
}
