/*
 * Moshi adapter that maps InSubscriptionTerminatedArgs to a JSON object with required "channel"
 * and "error" members. fromJson walks the members in any order, decodes each through the String or
 * ErrorCode adapter fetched from Moshi at construction, and skips unknown names. It checks that
 * the object is complete only after endObject. Unlike the subscribe reply, error must be present
 * and non-null here.
 */
package net.calrarex.mail.data.websocket.broker.message.args.analytics;

import errors.ErrorCode;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

import strings.StringFormat;

public final class InSubscriptionTerminatedArgsJsonAdapter extends JsonAdapter {
    /**
     * selectName indices follow this order: 0 is channel and 1 is error.
     */
    public final JsonReader.Options options = JsonReader.Options.of("channel", "error");
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<ErrorCode> errorAdapter;

    public InSubscriptionTerminatedArgsJsonAdapter(Moshi constructorRef) {
        this.stringAdapter = constructorRef.adapter(String.class, EmptySet.INSTANCE, "channel");
        this.errorAdapter = constructorRef.adapter(ErrorCode.class, EmptySet.INSTANCE, "error");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String str = null;
        ErrorCode errorCode = null;
        while (reader.hasNext()) {
            int iV = reader.selectName(this.options);
            if (iV != -1) {
                if (iV != 0) {
                    if (iV == 1) {
                        errorCode = this.errorAdapter.fromJson(reader);
                        // An explicit null is rejected at the point where it is read, and the
                        // exception names the field.
                        if (errorCode == null) {
                            throw Util.unexpectedNull("error", "error", reader);
                        }
                    }
                } else {
                    str = this.stringAdapter.fromJson(reader);
                    if (str == null) {
                        throw Util.unexpectedNull("channel", "channel", reader);
                    }
                }
            } else {
                reader.skipName();
                // Unknown members are skipped whole, including any nested values.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The checks run in field order, so when both members are absent the missing channel is
        // reported.
        if (str == null) {
            throw Util.missingProperty("channel", "channel", reader);
        }
        if (errorCode != null) {
            return new InSubscriptionTerminatedArgs(str, errorCode);
        }
        throw Util.missingProperty("error", "error", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        InSubscriptionTerminatedArgs inSubscriptionTerminatedArgs = (InSubscriptionTerminatedArgs) obj;
        // A null value is refused; callers that write nullable values need nullSafe().
        if (inSubscriptionTerminatedArgs == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("channel");
        this.stringAdapter.toJson(writer, inSubscriptionTerminatedArgs.channel);
        writer.name("error");
        this.errorAdapter.toJson(writer, inSubscriptionTerminatedArgs.error);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(50, "GeneratedJsonAdapter(InSubscriptionTerminatedArgs)");
    }
}
