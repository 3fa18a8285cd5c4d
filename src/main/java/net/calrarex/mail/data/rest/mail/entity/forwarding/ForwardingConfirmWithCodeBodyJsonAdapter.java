/*
 * Converts ForwardingConfirmWithCodeBody to and from a JSON object with the keys address and
 * confirmation_code, both required. fromJson accepts the keys in any order and skips unknown ones.
 * It throws on an explicit null straight away and on a missing key once the object has been
 * closed. toJson writes address first, then confirmation_code.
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

public final class ForwardingConfirmWithCodeBodyJsonAdapter extends JsonAdapter {
    /**
     * Index 0 is address and index 1 is confirmation_code, matching the branches in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("address", "confirmation_code");
    /**
     * One String adapter handles both fields, although it is requested under the address name
     * only.
     */
    public final JsonAdapter<String> stringAdapter;

    public ForwardingConfirmWithCodeBodyJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "address");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        jsonReader.beginObject();
        String address = null;
        String confirmationCode = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (index == 0) {
                address = this.stringAdapter.fromJson(jsonReader);
                if (address == null) {
                    throw Util.unexpectedNull("address", "address", jsonReader);
                }
            } else if (index == 1) {
                confirmationCode = this.stringAdapter.fromJson(jsonReader);
                if (confirmationCode == null) {
                    // The error cites both the Java name confirmationCode and the JSON key
                    // confirmation_code.
                    throw Util.unexpectedNull("confirmationCode", "confirmation_code", jsonReader);
                }
            }
        }
        jsonReader.endObject();
        // address is checked first, so when both keys are missing only the address error is
        // raised.
        if (address == null) {
            throw Util.missingProperty("address", "address", jsonReader);
        }
        if (confirmationCode != null) {
            return new ForwardingConfirmWithCodeBody(address, confirmationCode);
        }
        throw Util.missingProperty("confirmationCode", "confirmation_code", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        // The cast runs before the null check; a null value passes the cast and is then rejected
        // by requireNonNull.
        ForwardingConfirmWithCodeBody forwardingConfirmWithCodeBody = (ForwardingConfirmWithCodeBody) value;
        Objects.requireNonNull(forwardingConfirmWithCodeBody, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("address");
        this.stringAdapter.toJson(jsonWriter, forwardingConfirmWithCodeBody.address);
        jsonWriter.name("confirmation_code");
        this.stringAdapter.toJson(jsonWriter, forwardingConfirmWithCodeBody.confirmationCode);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(51, "GeneratedJsonAdapter(ForwardingConfirmWithCodeBody)");
    }
}
