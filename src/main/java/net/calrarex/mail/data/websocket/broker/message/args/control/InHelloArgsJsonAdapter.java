/*
 * Converts InHelloArgs to and from a JSON object with "protocol" and "limits" keys. Each value
 * goes through a delegate adapter fetched from Moshi in the constructor. fromJson accepts the keys
 * in any order and skips unknown ones, but fails on an explicit null or a missing key. toJson
 * always writes both keys in a fixed order.
 */
package net.calrarex.mail.data.websocket.broker.message.args.control;

import static com.squareup.moshi.internal.Util.missingProperty;
import static com.squareup.moshi.internal.Util.unexpectedNull;
import static kotlin.collections.SetsKt.emptySet;

import strings.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import net.calrarex.mail.data.websocket.broker.message.entity.control.Limits;

public final class InHelloArgsJsonAdapter extends JsonAdapter<InHelloArgs> {

    /**
     * The index order here (protocol 0, limits 1) must match the case labels in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of(
            "protocol",
            "limits");

    public final JsonAdapter<String> protocolAdapter;
    public final JsonAdapter<Limits> limitsAdapter;

    /**
     * Looks up each delegate adapter once, with no qualifier annotations. The last argument names
     * the property in error messages.
     */
    public InHelloArgsJsonAdapter(Moshi moshi) {
        protocolAdapter = moshi.adapter(String.class, emptySet(), "protocol");
        limitsAdapter = moshi.adapter(Limits.class, emptySet(), "limits");
    }

    @Override public InHelloArgs fromJson(JsonReader reader) throws IOException {
        String protocolValue;
        Limits limitsValue;

        reader.beginObject();

        // Null means "not seen yet", which lets the checks after the loop detect an absent key.
        protocolValue = null;
        limitsValue = null;

        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other name. A repeated
            // key overwrites the earlier value.
            switch (reader.selectName(options)) {
                case 0:
                    protocolValue = protocolAdapter.fromJson(reader);
                    if (protocolValue == null) {
                        throw unexpectedNull("protocol", "protocol", reader);
                    }
                    break;

                case 1:
                    limitsValue = limitsAdapter.fromJson(reader);
                    if (limitsValue == null) {
                        throw unexpectedNull("limits", "limits", reader);
                    }
                    break;

                // Unknown keys are consumed together with their values so the reader stays
                // aligned. For example, {"protocol":"x","extra":1,"limits":{...}} still decodes.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();

        // Runs only after the whole object has been read. An explicit JSON null already threw
        // inside the loop, so reaching here means the key was absent.
        if (protocolValue == null) {
            throw missingProperty("protocol", "protocol", reader);
        }

        if (limitsValue == null) {
            throw missingProperty("limits", "limits", reader);
        }

        return new InHelloArgs(protocolValue, limitsValue);
    }

    @Override public void toJson(JsonWriter writer, InHelloArgs value_) throws IOException {
        // Accepts non-null values only. Callers that need null support wrap the adapter with
        // nullSafe(), as the message says.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();

        // Writes protocol before limits, whatever order the input had.
        writer.name("protocol");
        protocolAdapter.toJson(writer, value_.protocol);

        writer.name("limits");
        limitsAdapter.toJson(writer, value_.limits);

        writer.endObject();
    }

    @Override public String toString() {
        return StringFormat.build(33, "GeneratedJsonAdapter(InHelloArgs)");
    }
}
