/*
 * Converts RetrieveConfigurationEntity.Subscription.WebPush to and from a JSON object with a
 * required endpoint string and an optional expires_at number. fromJson reads both through their
 * adapters, fails only if endpoint is null or absent, and passes expires_at through as a possibly
 * null Long. toJson always writes both keys.
 */
package net.calrarex.mail.data.rest.push.entity;

import format.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class RetrieveConfigurationEntity_Subscription_WebPushJsonAdapter extends JsonAdapter {
    /**
     * Position in this list drives the branches in fromJson: 0 is endpoint and 1 is expires_at.
     */
    public final JsonReader.Options options = JsonReader.Options.of("endpoint", "expires_at");
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<String> stringAdapter;

    public RetrieveConfigurationEntity_Subscription_WebPushJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "endpoint");
        // Long.class is the boxed type, so the value read can be null and is kept without any
        // check.
        this.longAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "expiresAtSeconds");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        jsonReader.beginObject();
        String str = null;
        Long l = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (index == 0) {
                // A JSON null endpoint is rejected on the spot; an endpoint that never appears is
                // caught after the loop.
                str = this.stringAdapter.fromJson(jsonReader);
                if (str == null) {
                    throw Util.unexpectedNull("endpoint", "endpoint", jsonReader);
                }
            } else if (index == 1) {
                // No null check here, so an absent or null expires_at leaves l as null in the
                // result.
                l = this.longAdapter.fromJson(jsonReader);
            }
        }
        jsonReader.endObject();
        // Example: {"endpoint":"e"} yields WebPush("e", null); {"expires_at":5} fails as missing
        // endpoint.
        if (str != null) {
            return new RetrieveConfigurationEntity.Subscription.WebPush(str, l);
        }
        throw Util.missingProperty("endpoint", "endpoint", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        RetrieveConfigurationEntity.Subscription.WebPush webPush = (RetrieveConfigurationEntity.Subscription.WebPush) value;
        if (webPush != null) {
            jsonWriter.beginObject();
            jsonWriter.name("endpoint");
            this.stringAdapter.toJson(jsonWriter, webPush.endpoint);
            jsonWriter.name("expires_at");
            // expires_at is written even when expiresAtSeconds is null, as whatever the Long
            // adapter emits for null.
            this.longAdapter.toJson(jsonWriter, webPush.expiresAtSeconds);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringFormat.build(70, "GeneratedJsonAdapter(RetrieveConfigurationEntity.Subscription.WebPush)");
    }
}
