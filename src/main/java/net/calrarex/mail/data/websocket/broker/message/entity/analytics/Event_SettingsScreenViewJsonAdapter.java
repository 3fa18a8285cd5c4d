/*
 * Converts the SettingsScreenView analytics event, an object holding only a required numeric time,
 * to and from JSON. fromJson scans the keys, keeps the last time value seen, skips every other
 * key, and builds the event only after the object closes. toJson writes the single time key.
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

public final class Event_SettingsScreenViewJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<Long> timeAdapter;

    public Event_SettingsScreenViewJsonAdapter(Moshi moshi) {
        // With one option, selectName can only return 0 for time or -1 for any other key.
        this.options = JsonReader.Options.of("time");
        this.timeAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "time");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        jsonReader.beginObject();
        Long time = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    Long fromJson = this.timeAdapter.fromJson(jsonReader);
                    // A JSON null, as in {"time":null}, fails here with the key path, rather than
                    // later as a missing property.
                    if (fromJson == null) {
                        throw Util.unexpectedNull("time", "time", jsonReader);
                    }
                    time = fromJson;
                }
            } else {
                // Unknown keys are consumed together with their values, so extra fields in the
                // message do not stop parsing.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // A missing time, as in {} or {"other":1}, ends in missingProperty, so an empty object
        // never yields an event.
        if (time != null) {
            return new Event.SettingsScreenView(time.longValue());
        }
        throw Util.missingProperty("time", "time", jsonReader);
    }

    @Override
    public final String toString() {
        return StringFormat.build(46, "GeneratedJsonAdapter(Event.SettingsScreenView)");
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        Event.SettingsScreenView settingsScreenView = (Event.SettingsScreenView) value;
        if (settingsScreenView == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("time");
        // The primitive time field is boxed so that it can pass through the Long-typed adapter.
        this.timeAdapter.toJson(jsonWriter, Long.valueOf(settingsScreenView.time));
        jsonWriter.endObject();
    }
}
