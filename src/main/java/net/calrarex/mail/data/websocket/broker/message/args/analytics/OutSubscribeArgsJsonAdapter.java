/*
 * Moshi adapter that converts OutSubscribeArgs to and from a JSON object with "channel", "token",
 * "client_type" and "client_version". One String adapter serves all three text fields and a
 * ClientType adapter serves client_type; both come from Moshi in the constructor. fromJson accepts
 * members in any order, skips unknown ones and rejects explicit nulls as they are read. After the
 * object closes it requires all four fields and reports the first missing one in field order.
 * toJson writes the members in that same fixed order.
 */
package net.calrarex.mail.data.websocket.broker.message.args.analytics;

import broker.ClientType;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

import strings.StringFormat;

public final class OutSubscribeArgsJsonAdapter extends JsonAdapter {
    /**
     * Position in this list is the index selectName returns (0 channel, 1 token, 2 client_type, 3
     * client_version), and the branches in fromJson depend on this order.
     */
    public final JsonReader.Options options = JsonReader.Options.of("channel", "token", "client_type", "client_version");
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<ClientType> clientTypeAdapter;

    public OutSubscribeArgsJsonAdapter(Moshi constructorRef) {
        // This adapter is requested under the channel name but is reused for token and
        // client_version as well.
        this.stringAdapter = constructorRef.adapter(String.class, EmptySet.INSTANCE, "channel");
        this.clientTypeAdapter = constructorRef.adapter(ClientType.class, EmptySet.INSTANCE, "clientType");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String str = null;
        String str2 = null;
        ClientType clientType = null;
        String str3 = null;
        while (reader.hasNext()) {
            // The nested branches test the index from 0 upward, and -1 falls through to the skip
            // path.
            int iV = reader.selectName(this.options);
            if (iV != -1) {
                if (iV != 0) {
                    if (iV != 1) {
                        if (iV != 2) {
                            if (iV == 3) {
                                str3 = this.stringAdapter.fromJson(reader);
                                if (str3 == null) {
                                    // The exception carries both the Java property name and the
                                    // JSON name, for example clientVersion and client_version.
                                    throw Util.unexpectedNull("clientVersion", "client_version", reader);
                                }
                            }
                        } else {
                            clientType = this.clientTypeAdapter.fromJson(reader);
                            if (clientType == null) {
                                throw Util.unexpectedNull("clientType", "client_type", reader);
                            }
                        }
                    } else {
                        str2 = this.stringAdapter.fromJson(reader);
                        if (str2 == null) {
                            throw Util.unexpectedNull("token", "token", reader);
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
                reader.skipValue();
            }
        }
        reader.endObject();
        // The missing-field checks run in field order; for example, an object with only token and
        // client_type reports channel as missing.
        if (str == null) {
            throw Util.missingProperty("channel", "channel", reader);
        }
        if (str2 == null) {
            throw Util.missingProperty("token", "token", reader);
        }
        if (clientType == null) {
            throw Util.missingProperty("clientType", "client_type", reader);
        }
        if (str3 != null) {
            return new OutSubscribeArgs(str, str2, clientType, str3);
        }
        throw Util.missingProperty("clientVersion", "client_version", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object obj) throws IOException {
        OutSubscribeArgs outSubscribeArgs = (OutSubscribeArgs) obj;
        if (outSubscribeArgs == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("channel");
        // The shared String adapter is held in a local variable and used for channel, token and
        // client_version.
        JsonAdapter<String> jsonAdapter = this.stringAdapter;
        jsonAdapter.toJson(writer, outSubscribeArgs.channel);
        writer.name("token");
        jsonAdapter.toJson(writer, outSubscribeArgs.token);
        writer.name("client_type");
        this.clientTypeAdapter.toJson(writer, outSubscribeArgs.clientType);
        writer.name("client_version");
        jsonAdapter.toJson(writer, outSubscribeArgs.clientVersion);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(38, "GeneratedJsonAdapter(OutSubscribeArgs)");
    }
}
