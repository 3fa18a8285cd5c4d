/*
 * Reads and writes Event.SearchAttachmentsDo as a JSON object carrying a long "time" and a
 * SearchAttachmentsDoArgs "args". Each property has its own child adapter from Moshi. fromJson
 * fills a local per key while scanning, ignores unknown keys, and constructs the event only when
 * both locals are set after the object closes. toJson emits "time" then "args" through the same
 * child adapters.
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

import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.SearchAttachmentsDoArgs;

public final class Event_SearchAttachmentsDoJsonAdapter extends JsonAdapter<Event.SearchAttachmentsDo> {

    /**
     * Index 0 is "time" and index 1 is "args"; these indices must stay in step with the case
     * labels in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("time", "args");
    public final JsonAdapter<Long> timeAdapter;
    public final JsonAdapter<SearchAttachmentsDoArgs> argsAdapter;

    public Event_SearchAttachmentsDoJsonAdapter(Moshi moshi) {
        this.timeAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "time");
        this.argsAdapter = moshi.adapter(SearchAttachmentsDoArgs.class, EmptySet.INSTANCE, "args");
    }

    @Override
    public final Event.SearchAttachmentsDo fromJson(JsonReader reader) throws IOException {
        // beginObject fails unless the next token opens an object, so input such as [1] or a bare
        // number is refused before any key is read.
        reader.beginObject();
        Long time = null;
        SearchAttachmentsDoArgs args = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0:
                    // "time" is read through the adapter Moshi returned for the primitive long
                    // type. It may appear before or after "args", since each value lands in its
                    // own local.
                    time = timeAdapter.fromJson(reader);
                    if (time == null) {
                        throw Util.unexpectedNull("time", "time", reader);
                    }
                    break;
                case 1:
                    args = argsAdapter.fromJson(reader);
                    if (args == null) {
                        throw Util.unexpectedNull("args", "args", reader);
                    }
                    break;
                case -1:
                    // unknown property
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        if (time == null) {
            throw Util.missingProperty("time", "time", reader);
        }
        // The unboxing is reached only after the null check above. Because args is checked second,
        // input missing both keys reports "time".
        long longValue = time;
        if (args == null) {
            throw Util.missingProperty("args", "args", reader);
        }
        return new Event.SearchAttachmentsDo(longValue, args);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Event.SearchAttachmentsDo searchAttachmentsDo) throws IOException {
        if (searchAttachmentsDo == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("time"); Long valueOf = searchAttachmentsDo.time; timeAdapter.toJson(jsonWriter, valueOf);
        jsonWriter.name("args"); argsAdapter.toJson(jsonWriter, searchAttachmentsDo.args);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.format(47, "GeneratedJsonAdapter(Event.SearchAttachmentsDo)");
    }
}
