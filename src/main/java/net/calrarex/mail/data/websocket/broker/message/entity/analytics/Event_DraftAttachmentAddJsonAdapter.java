/*
 * Converts Event.DraftAttachmentAdd to and from a JSON object with two required keys, "time" and
 * "args". The constructor asks Moshi once for a long adapter and a DraftAttachmentAddArgs adapter,
 * and both conversion methods reuse them on every call. fromJson streams through the keys in any
 * order and builds the event only after the object has closed with both values seen. toJson writes
 * the two keys back in a fixed order.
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

import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.DraftAttachmentAddArgs;

public final class Event_DraftAttachmentAddJsonAdapter extends JsonAdapter<Event.DraftAttachmentAdd> {
    public final JsonAdapter<DraftAttachmentAddArgs> argsAdapter;
    /**
     * Each name's position is the index selectName returns, so 0 means "time" and 1 means "args";
     * reordering these names would swap the branches in fromJson.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<Long> timeAdapter;

    public Event_DraftAttachmentAddJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("time", "args");
        // An empty annotation set asks Moshi for the unqualified adapter of each type.
        EmptySet emptySet = EmptySet.INSTANCE;
        this.timeAdapter = moshi.adapter(Long.TYPE, emptySet, "time");
        this.argsAdapter = moshi.adapter(DraftAttachmentAddArgs.class, emptySet, "args");
    }

    @Override
    public final Event.DraftAttachmentAdd fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // The boxed holders stay null until their key is read, so a missing key can be told apart
        // from a real value after the loop.
        Long time = null;
        DraftAttachmentAddArgs draftAttachmentAddArgsFromJson = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                // An unknown key is skipped as name and value together, so the reader lands on the
                // next key.
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                Long parsedTime = this.timeAdapter.fromJson(reader);
                if (parsedTime == null) {
                    throw Util.unexpectedNull("time", "time", reader);
                }
                // A repeated "time" key overwrites the earlier value, so the last one wins.
                time = Long.valueOf(parsedTime.longValue());
            } else if (index == 1 && (draftAttachmentAddArgsFromJson = this.argsAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("args", "args", reader);
            }
        }
        reader.endObject();
        // "time" is checked before "args", so an empty object reports "time" as the missing
        // property.
        if (time == null) {
            throw Util.missingProperty("time", "time", reader);
        }
        long timeValue = time.longValue();
        if (draftAttachmentAddArgsFromJson != null) {
            return new Event.DraftAttachmentAdd(timeValue, draftAttachmentAddArgsFromJson);
        }
        throw Util.missingProperty("args", "args", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Event.DraftAttachmentAdd draftAttachmentAdd) throws IOException {
        if (draftAttachmentAdd == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("time");
        this.timeAdapter.toJson(writer, Long.valueOf(draftAttachmentAdd.time));
        writer.name("args");
        // The layout of the nested object is left entirely to the args adapter.
        this.argsAdapter.toJson(writer, draftAttachmentAdd.args);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(46, "GeneratedJsonAdapter(Event.DraftAttachmentAdd)");
    }
}
