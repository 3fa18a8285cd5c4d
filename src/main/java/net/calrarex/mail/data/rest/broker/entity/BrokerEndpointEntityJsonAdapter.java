/*
 * Converts BrokerEndpointEntity to and from JSON objects with the keys "endpoint" (string) and
 * "expires_at" (long). The constructor builds a key table whose order matches the switch indexes
 * in fromJson, and gets one adapter per value type from Moshi. fromJson loops over the object's
 * keys and stores each field in a nullable local. It builds the entity only after both keys were
 * seen with non-null values. toJson writes both keys in a fixed order.
 */
package net.calrarex.mail.data.rest.broker.entity;

import format.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class BrokerEndpointEntityJsonAdapter extends JsonAdapter<BrokerEndpointEntity> {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Long> longAdapter;

    public BrokerEndpointEntityJsonAdapter(final Moshi moshi) {
        this.options = JsonReader.Options.of("endpoint", "expires_at");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "endpoint");
        // The third argument is the property name that Moshi uses in error messages about this
        // lookup.
        this.longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "expiresAt");
    }

    @Override
    public void toJson(final JsonWriter writer, final BrokerEndpointEntity value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("endpoint");
            this.stringAdapter.toJson(writer, value_.endpoint);
            writer.name("expires_at");
            this.longAdapter.toJson(writer, value_.expiresAt);
            writer.endObject();
        }
    }

    @Override
    public BrokerEndpointEntity fromJson(final JsonReader reader) throws IOException {
        reader.beginObject();
        String endpoint = null;
        Long expiresAt = null;

        while (reader.hasNext()) {
            // Index 0 is "endpoint" and 1 is "expires_at". Any other key gives -1, and its name
            // and value are both skipped.
            final int index = reader.selectName(this.options);

            switch (index) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    endpoint = this.stringAdapter.fromJson(reader);
                    if (endpoint == null) {
                        throw Util.unexpectedNull("endpoint", "endpoint", reader);
                    }
                    continue;
                case 1:
                    expiresAt = this.longAdapter.fromJson(reader);
                    // An explicit JSON null is rejected here, with an error that names both the
                    // Java property and the JSON key.
                    if (expiresAt == null) {
                        throw Util.unexpectedNull("expiresAt", "expires_at", reader);
                    }
                    continue;
                default:
                    continue;
            }
        }

        reader.endObject();
        // The checks run in field order, so when both keys are absent the error names endpoint.
        if (endpoint == null) {
            throw Util.missingProperty("endpoint", "endpoint", reader);
        } else if (expiresAt == null) {
            throw Util.missingProperty("expiresAt", "expires_at", reader);
        } else {
            return new BrokerEndpointEntity(endpoint, expiresAt);
        }
    }

    @Override
    public String toString() {
        return StringFormat.build(42, "GeneratedJsonAdapter(BrokerEndpointEntity)");
    }
}
