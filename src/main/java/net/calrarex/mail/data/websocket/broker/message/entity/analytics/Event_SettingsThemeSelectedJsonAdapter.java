/*
 * Converts the SettingsThemeSelected analytics event to and from a JSON object holding a required
 * numeric time and a required args object. The two field adapters are obtained from Moshi once, in
 * the constructor, and reused for every read and write. Reading is two-phase: the loop only
 * collects values into locals, and the event is built after endObject once both have been checked.
 * Writing mirrors that shape, emitting time and then args.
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

import net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs.SettingsThemeSelectedArgs;

public final class Event_SettingsThemeSelectedJsonAdapter extends JsonAdapter {
    public final JsonAdapter<SettingsThemeSelectedArgs> argsAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<Long> timeAdapter;

    public Event_SettingsThemeSelectedJsonAdapter(Moshi moshi) {
        // selectName returns the position in this list, so time maps to 0 and args to 1. The
        // if-chain in fromJson relies on exactly this order.
        this.options = JsonReader.Options.of("time", "args");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.timeAdapter = moshi.adapter(Long.TYPE, emptySet, "time");
        // The args type has its own adapter, resolved through Moshi. That adapter, not this class,
        // decides the layout of the nested object.
        this.argsAdapter = moshi.adapter(SettingsThemeSelectedArgs.class, emptySet, "args");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        long longValue;
        jsonReader.beginObject();
        SettingsThemeSelectedArgs settingsThemeSelectedArgs = null;
        Long time = null;
        // Keys are matched in whatever order they arrive. If a key repeats, only its last value is
        // kept.
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    // The args value is assigned inside the test, so a JSON null for args is
                    // caught right after it is read and reported with its key path.
                    if (selectName == 1 && (settingsThemeSelectedArgs = this.argsAdapter.fromJson(jsonReader)) == null) {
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
                // Keys not in the table, and their values, are discarded whole, including nested
                // arrays or objects.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // time is checked first. For {"args":{...}} the error names time, and for {"time":5} it
        // names args.
        if (time == null) {
            throw Util.missingProperty("time", "time", jsonReader);
        }
        longValue = time.longValue();
        if (settingsThemeSelectedArgs != null) {
            return new Event.SettingsThemeSelected(longValue, settingsThemeSelectedArgs);
        }
        throw Util.missingProperty("args", "args", jsonReader);
    }

    @Override
    public final String toString() {
        return StringFormat.build(49, "GeneratedJsonAdapter(Event.SettingsThemeSelected)");
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        // The value is cast before the null test, and null is rejected outright, because this
        // adapter has no null form of its own.
        Event.SettingsThemeSelected settingsThemeSelected = (Event.SettingsThemeSelected) value;
        if (settingsThemeSelected == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("time");
        this.timeAdapter.toJson(jsonWriter, Long.valueOf(settingsThemeSelected.time));
        jsonWriter.name("args");
        // args is written last, through its own adapter, producing a nested JSON object under the
        // args key.
        this.argsAdapter.toJson(jsonWriter, settingsThemeSelected.args);
        jsonWriter.endObject();
    }
}
