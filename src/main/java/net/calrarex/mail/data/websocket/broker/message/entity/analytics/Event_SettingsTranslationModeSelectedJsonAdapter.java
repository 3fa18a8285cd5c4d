/*
 * Converts the SettingsTranslationModeSelected analytics event to and from a JSON object with two
 * required keys, time and args. The constructor prepares a key table and asks Moshi for a long
 * adapter and an args adapter. fromJson loops over the object, routing each known key to its
 * adapter and discarding the rest. It then verifies that both values were found before creating
 * the event. toJson writes time followed by args, matching the order of the key table.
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

import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.SettingsTranslationModeSelectedArgs;

public final class Event_SettingsTranslationModeSelectedJsonAdapter extends JsonAdapter {
    public final JsonAdapter<SettingsTranslationModeSelectedArgs> argsAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<Long> timeAdapter;

    public Event_SettingsTranslationModeSelectedJsonAdapter(Moshi moshi) {
        // The index of each name here is the value selectName yields: 0 for time, 1 for args.
        // Changing the order would swap the branches in fromJson.
        this.options = JsonReader.Options.of("time", "args");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.timeAdapter = moshi.adapter(Long.TYPE, emptySet, "time");
        // Moshi resolves the adapter for the args type, so the nested object's keys are governed
        // by that type's own adapter.
        this.argsAdapter = moshi.adapter(SettingsTranslationModeSelectedArgs.class, emptySet, "args");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        long longValue;
        jsonReader.beginObject();
        SettingsTranslationModeSelectedArgs settingsTranslationModeSelectedArgs = null;
        Long time = null;
        // Fields can appear in any order. A second occurrence of a key replaces the value read
        // first.
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    // The args value is stored by the assignment in this condition, and a JSON
                    // null is rejected on the spot with the key path.
                    if (selectName == 1 && (settingsTranslationModeSelectedArgs = this.argsAdapter.fromJson(jsonReader)) == null) {
                        throw Util.unexpectedNull("args", "args", jsonReader);
                    }
                } else {
                    Long fromJson = this.timeAdapter.fromJson(jsonReader);
                    if (fromJson == null) {
                        // A time of null, as in {"time":null,"args":{}}, throws here with the key
                        // path, before the args key is even reached.
                        throw Util.unexpectedNull("time", "time", jsonReader);
                    }
                    time = fromJson;
                }
            } else {
                // An unrecognised key such as "extra":[1,2] is passed over along with its entire
                // value, so parsing continues with the next key.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Checks happen after the object is closed, and time before args. {} fails on time, and
        // {"time":7} fails on args.
        if (time == null) {
            throw Util.missingProperty("time", "time", jsonReader);
        }
        longValue = time.longValue();
        // Reaching this line means time was found. The event is built only if args was also found;
        // otherwise missingProperty is thrown just below.
        if (settingsTranslationModeSelectedArgs != null) {
            return new Event.SettingsTranslationModeSelected(longValue, settingsTranslationModeSelectedArgs);
        }
        throw Util.missingProperty("args", "args", jsonReader);
    }

    @Override
    public final String toString() {
        return StringFormat.build(59, "GeneratedJsonAdapter(Event.SettingsTranslationModeSelected)");
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        // The value is cast to the event type first. A null value is then refused, since nulls
        // must be handled by a nullSafe() wrapper.
        Event.SettingsTranslationModeSelected settingsTranslationModeSelected = (Event.SettingsTranslationModeSelected) value;
        if (settingsTranslationModeSelected == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("time");
        this.timeAdapter.toJson(jsonWriter, Long.valueOf(settingsTranslationModeSelected.time));
        jsonWriter.name("args");
        // The args object is written through its own adapter, after the time key.
        this.argsAdapter.toJson(jsonWriter, settingsTranslationModeSelected.args);
        jsonWriter.endObject();
    }
}
