/*
 * Reads and writes ForwardingConfirmRequestBody as a JSON object whose only known key is address.
 * Reading loops over every key and skips unknown ones. It fails immediately on an explicit null
 * address and, after the object closes, fails if no address was seen. Writing emits only the
 * address key.
 */
package net.calrarex.mail.data.rest.mail.entity.forwarding;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

public final class ForwardingConfirmRequestBodyJsonAdapter extends JsonAdapter {
    public final JsonAdapter<String> addressAdapter;
    /**
     * There is a single option, so selectName yields 0 for address and -1 for everything else.
     */
    public final JsonReader.Options options = JsonReader.Options.of("address");

    public ForwardingConfirmRequestBodyJsonAdapter(Moshi moshi) {
        this.addressAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "address");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        jsonReader.beginObject();
        String address = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (index == 0) {
                // If address appears twice, the later value wins, because each read overwrites the
                // local.
                address = this.addressAdapter.fromJson(jsonReader);
                if (address == null) {
                    throw Util.unexpectedNull("address", "address", jsonReader);
                }
            }
        }
        jsonReader.endObject();
        if (address != null) {
            return new ForwardingConfirmRequestBody(address);
        }
        throw Util.missingProperty("address", "address", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        ForwardingConfirmRequestBody forwardingConfirmRequestBody = (ForwardingConfirmRequestBody) value;
        // Rejects a null body outright; callers that need to write null must wrap this adapter
        // with nullSafe().
        Objects.requireNonNull(forwardingConfirmRequestBody, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("address");
        // The transient first and second fields are not written.
        this.addressAdapter.toJson(jsonWriter, forwardingConfirmRequestBody.address);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(50, "GeneratedJsonAdapter(ForwardingConfirmRequestBody)");
    }
}
