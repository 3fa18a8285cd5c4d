/*
 * Moshi adapter that reads and writes OutUnsubscribeArgs as a JSON object whose only known member
 * is "channel". fromJson walks every member, decodes channel with the String adapter obtained from
 * Moshi, and skips any other name together with its value. It requires channel only after the
 * object is closed. toJson writes exactly one member.
 */
package net.calrarex.mail.data.websocket.broker.message.args.analytics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

import strings.StringFormat;

public final class OutUnsubscribeArgsJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("channel");
    public final JsonAdapter<String> stringAdapter;

    public OutUnsubscribeArgsJsonAdapter(Moshi constructorRef) {
        this.stringAdapter = constructorRef.adapter(String.class, EmptySet.INSTANCE, "channel");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String str = null;
        while (reader.hasNext()) {
            int iV = reader.selectName(this.options);
            if (iV != -1) {
                // Only index 0 can match, since options holds a single name; a repeated channel
                // key keeps the last value.
                if (iV == 0) {
                    str = this.stringAdapter.fromJson(reader);
                    if (str == null) {
                        // An explicit JSON null fails right away rather than counting as missing.
                        throw Util.unexpectedNull("channel", "channel", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // An empty object {} reaches this point with str still null and ends in missingProperty.
        if (str != null) {
            return new OutUnsubscribeArgs(str);
        }
        throw Util.missingProperty("channel", "channel", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        OutUnsubscribeArgs outUnsubscribeArgs = (OutUnsubscribeArgs) obj;
        // A null value is refused; nullable use needs nullSafe().
        if (outUnsubscribeArgs == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("channel");
        this.stringAdapter.toJson(writer, outUnsubscribeArgs.channel);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(40, "GeneratedJsonAdapter(OutUnsubscribeArgs)");
    }
}
