/*
 * Converts the SearchMessagesDo analytics event to and from a JSON object with two required keys:
 * a numeric time and an args object. The constructor builds the key table once and gets one Moshi
 * adapter per field. fromJson matches each key against that table, hands the value to the matching
 * field adapter, and builds the event only after the closing brace, once both fields are known.
 * toJson writes the same two keys in a fixed order: time, then args.
 */
package net.calrarex.mail.data.websocket.broker.message.entity.analytics;

import strings.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.io.IOException;

import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.SearchMessagesDoArgs;

public final class Event_SearchMessagesDoJsonAdapter extends JsonAdapter {
    public final JsonAdapter<SearchMessagesDoArgs> argsAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<Long> timeAdapter;

    public Event_SearchMessagesDoJsonAdapter(Moshi moshi) {
        // Position in this list is what selectName returns: time is 0 and args is 1. The branches
        // in fromJson depend on those two numbers.
        this.options = JsonReader.Options.of("time", "args");
        EmptySet emptySet = EmptySet.INSTANCE;
        // Long.TYPE asks Moshi for the adapter of primitive long, which matches the non-nullable
        // long time of the event.
        this.timeAdapter = moshi.adapter(Long.TYPE, emptySet, "time");
        this.argsAdapter = moshi.adapter(SearchMessagesDoArgs.class, emptySet, "args");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        long longValue;
        jsonReader.beginObject();
        SearchMessagesDoArgs searchMessagesDoArgs = null;
        Long time = null;
        // Keys may arrive in any order. A repeated key overwrites the earlier value, so the last
        // one wins.
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    // The assignment sits inside the condition: the args value is stored first,
                    // and then a JSON null for it is rejected at once with the key path.
                    if (selectName == 1 && (searchMessagesDoArgs = this.argsAdapter.fromJson(jsonReader)) == null) {
                        throw Util.unexpectedNull("args", "args", jsonReader);
                    }
                } else {
                    Long fromJson = this.timeAdapter.fromJson(jsonReader);
                    if (fromJson == null) {
                        throw Util.unexpectedNull("time", "time", jsonReader);
                    }
                    time = fromJson;
                }
            } else {
                // A key that matches no option, such as an extra "source":"x", is skipped together
                // with its whole value, so the event still parses.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // These checks run after endObject, with time checked before args. An object missing both
        // keys therefore reports time as missing.
        if (time == null) {
            throw Util.missingProperty("time", "time", jsonReader);
        }
        longValue = time.longValue();
        if (searchMessagesDoArgs != null) {
            return new Event.SearchMessagesDo(longValue, searchMessagesDoArgs);
        }
        throw Util.missingProperty("args", "args", jsonReader);
    }

    @Override
    public final String toString() {
        return StringFormat.build(44, "GeneratedJsonAdapter(Event.SearchMessagesDo)");
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        // A value of any other type fails this cast. Null is rejected just below, with a message
        // pointing to nullSafe().
        Event.SearchMessagesDo searchMessagesDo = (Event.SearchMessagesDo) value;
        if (searchMessagesDo == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("time");
        this.timeAdapter.toJson(jsonWriter, Long.valueOf(searchMessagesDo.time));
        jsonWriter.name("args");
        this.argsAdapter.toJson(jsonWriter, searchMessagesDo.args);
        jsonWriter.endObject();
    }
}
