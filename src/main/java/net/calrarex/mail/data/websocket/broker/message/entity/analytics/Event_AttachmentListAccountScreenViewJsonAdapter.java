/*
 * Converts Event.AttachmentListAccountScreenView to and from a JSON object with a numeric "time"
 * and an "args" object. Each value is passed to a delegate adapter that the constructor looks up
 * once. Reading takes the keys in any order, discards unknown keys, and requires both known keys
 * with non-null values. Writing always produces "time" and then "args".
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

import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.AttachmentListAccountScreenViewArgs;

/**
 * JSON adapter for [Event.AttachmentListAccountScreenView].
 */
public final class Event_AttachmentListAccountScreenViewJsonAdapter extends JsonAdapter<Event.AttachmentListAccountScreenView> {
    public final JsonAdapter<Long> timeAdapter;
    public final JsonAdapter<AttachmentListAccountScreenViewArgs> argsAdapter;

    /**
     * selectName returns 0 for "time" and 1 for "args", so the order of these names must match the
     * switch cases in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("time", "args");

    public Event_AttachmentListAccountScreenViewJsonAdapter(Moshi moshi) {
        EmptySet annotations = EmptySet.INSTANCE;
        // The delegate is looked up once with an empty annotation set and reused by every fromJson
        // and toJson call.
        timeAdapter = moshi.adapter(long.class, annotations, "time");
        argsAdapter = moshi.adapter(AttachmentListAccountScreenViewArgs.class, annotations, "args");
    }

    @Override
    public Event.AttachmentListAccountScreenView fromJson(JsonReader reader) throws IOException {
        reader.beginObject();

        Long timeRaw = null;
        AttachmentListAccountScreenViewArgs argsRaw = null;

        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    timeRaw = timeAdapter.fromJson(reader);
                    // An explicit "time": null fails at once and the error names the property and
                    // the reader path, so it is not treated as an absent key.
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

        // endObject expects the object's closing brace, which the loop reaches by reading or
        // skipping every member before the required-key checks run.
        reader.endObject();

        // Time is checked first, so a body such as {"args":{…}} fails, reporting "time" as
        // missing.
        if (timeRaw == null) {
            throw Util.missingProperty("time", "time", reader);
        }
        long time = timeRaw;
        if (argsRaw == null) {
            throw Util.missingProperty("args", "args", reader);
        }
        AttachmentListAccountScreenViewArgs args = argsRaw;

        return new Event.AttachmentListAccountScreenView(time, args);
    }

    @Override
    public void toJson(JsonWriter writer, Event.AttachmentListAccountScreenView value) throws IOException {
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
        return StringFormat.build(59, "GeneratedJsonAdapter(Event.AttachmentListAccountScreenView)");
    }
}
