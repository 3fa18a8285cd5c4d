/*
 * Reads and writes Limits as a JSON object with the keys "max_message_length" and "max_channels".
 * The constructor prepares the key options and asks Moshi for primitive long and int adapters.
 * Parsing scans every key, stores the two known values, skips any other key, and builds Limits
 * only once the object is closed. Writing emits both keys in a fixed order.
 */
package net.calrarex.mail.data.websocket.broker.message.entity.control;

import util.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class LimitsJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;

    public final JsonAdapter<Integer> intAdapter;

    public final JsonAdapter<Long> longAdapter;

    public LimitsJsonAdapter(Moshi moshi) {
        // The order of these names sets the indexes selectName returns: 0 for the length, 1 for
        // the channel count.
        this.options = JsonReader.Options.of("max_message_length", "max_channels");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.longAdapter = moshi.adapter(Long.TYPE, emptySet, "maxMessageLength");
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "maxChannels");
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        Long maxMessageLength = null;
        Integer maxChannels = null;
        while (jsonReader.hasNext()) {
            // selectName returns -1 for a name outside the options, which sends the key to the
            // skip branch below.
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    // If a key appears more than once, the later value overwrites the earlier one.
                    if (index == 1 && (maxChannels = this.intAdapter.fromJson(jsonReader)) == null) {
                        throw Util.unexpectedNull("maxChannels", "max_channels", jsonReader);
                    }
                } else if ((maxMessageLength = this.longAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("maxMessageLength", "max_message_length", jsonReader);
                }
            } else {
                // An unknown key is dropped together with its value, so extra server fields do not
                // break parsing.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Missing fields are checked only after endObject, so the whole object has been read
        // before either error is thrown.
        if (maxMessageLength == null) {
            throw Util.missingProperty("maxMessageLength", "max_message_length", jsonReader);
        }
        long longValue = maxMessageLength.longValue();
        if (maxChannels != null) {
            return new Limits(longValue, maxChannels.intValue());
        }
        throw Util.missingProperty("maxChannels", "max_channels", jsonReader);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        Limits limits = (Limits) obj;
        if (limits != null) {
            jsonWriter.beginObject();
            jsonWriter.name("max_message_length");
            this.longAdapter.toJson(jsonWriter, Long.valueOf(limits.maxMessageLength));
            jsonWriter.name("max_channels");
            this.intAdapter.toJson(jsonWriter, Integer.valueOf(limits.maxChannels));
            jsonWriter.endObject();
            return;
        }
        // A null value is refused here; writing a nullable value needs the nullSafe wrapper named
        // in the message.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringFormat.build(28, "GeneratedJsonAdapter(Limits)");
    }
}
