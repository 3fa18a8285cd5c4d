/*
 * Converts ForwardingAddress to and from JSON objects with the keys email, confirmed and request.
 * Reading walks the object once and matches each key against a fixed option list. Each value goes
 * to a per-field adapter obtained from the Moshi instance, and the required fields are checked
 * only after the object closes. Writing emits all three keys in a fixed order.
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

public final class ForwardingAddressJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Boolean> confirmedAdapter;
    public final JsonAdapter<String> emailAdapter;
    public final JsonAdapter<ForwardingAddress.Request> requestAdapter;
    /**
     * The key order here fixes the indexes selectName returns: 0 for email, 1 for confirmed, 2 for
     * request and -1 for any other key.
     */
    public final JsonReader.Options options = JsonReader.Options.of("email", "confirmed", "request");

    public ForwardingAddressJsonAdapter(Moshi moshi) {
        this.emailAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "email");
        this.confirmedAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "confirmed");
        this.requestAdapter = moshi.adapter(ForwardingAddress.Request.class, EmptySet.INSTANCE, "request");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        String email = null;
        // Boxed so that null can mean the key was not seen, as distinct from a JSON false.
        Boolean confirmed = null;
        ForwardingAddress.Request request = null;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            // Unknown keys are skipped together with their values, so extra fields do not make
            // parsing fail.
            if (index == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (index == 0) {
                email = this.emailAdapter.fromJson(jsonReader);
                if (email == null) {
                    // An explicit JSON null for a required field fails at once, before the rest of
                    // the object is read.
                    throw Util.unexpectedNull("email", "email", jsonReader);
                }
            } else if (index == 1) {
                confirmed = this.confirmedAdapter.fromJson(jsonReader);
                if (confirmed == null) {
                    throw Util.unexpectedNull("confirmed", "confirmed", jsonReader);
                }
            } else if (index == 2) {
                // request is optional: no null check follows, and an absent key leaves it null.
                request = this.requestAdapter.fromJson(jsonReader);
            }
        }
        jsonReader.endObject();
        // The required-field checks run after endObject, so a missing key is reported only once
        // the whole object has been consumed.
        if (email == null) {
            throw Util.missingProperty("email", "email", jsonReader);
        }
        if (confirmed != null) {
            return new ForwardingAddress(email, confirmed.booleanValue(), request);
        }
        throw Util.missingProperty("confirmed", "confirmed", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        ForwardingAddress forwardingAddress = (ForwardingAddress) value;
        Objects.requireNonNull(forwardingAddress, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("email");
        this.emailAdapter.toJson(jsonWriter, forwardingAddress.email);
        jsonWriter.name("confirmed");
        this.confirmedAdapter.toJson(jsonWriter, Boolean.valueOf(forwardingAddress.confirmed));
        jsonWriter.name("request");
        // request is written even when null; how null is emitted depends on the adapter Moshi
        // supplied.
        this.requestAdapter.toJson(jsonWriter, forwardingAddress.request);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(39, "GeneratedJsonAdapter(ForwardingAddress)");
    }
}
