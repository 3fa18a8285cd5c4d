/*
 * Turns a JSON object with a single required token string into
 * RetrieveConfigurationEntity.Subscription.Safari and back. fromJson reads keys until the object
 * ends, keeps the token through the String adapter and drops unknown keys. It then fails if no
 * token was seen. toJson writes an object holding only token.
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

public final class RetrieveConfigurationEntity_Subscription_SafariJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("token");
    public final JsonAdapter<String> stringAdapter;

    public RetrieveConfigurationEntity_Subscription_SafariJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "token");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        jsonReader.beginObject();
        String str = null;
        while (jsonReader.hasNext()) {
            // With one option, token maps to 0 and every other name to -1.
            int index = jsonReader.selectName(this.options);
            if (index == -1) {
                jsonReader.skipName();
                // selectName leaves an unmatched name in the stream, so the name is skipped here
                // and then its value, keeping the reader aligned on the next key.
                jsonReader.skipValue();
            } else if (index == 0 && (str = this.stringAdapter.fromJson(jsonReader)) == null) {
                throw Util.unexpectedNull("token", "token", jsonReader);
            }
        }
        jsonReader.endObject();
        // Example: {"token":"s","x":[1,2]} gives Safari with token "s", because the array under x
        // is skipped whole.
        if (str != null) {
            return new RetrieveConfigurationEntity.Subscription.Safari(str);
        }
        throw Util.missingProperty("token", "token", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        // A value of another type fails here with ClassCastException; null is refused after the
        // if.
        RetrieveConfigurationEntity.Subscription.Safari safari = (RetrieveConfigurationEntity.Subscription.Safari) value;
        if (safari != null) {
            jsonWriter.beginObject();
            jsonWriter.name("token");
            this.stringAdapter.toJson(jsonWriter, safari.token);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringFormat.build(69, "GeneratedJsonAdapter(RetrieveConfigurationEntity.Subscription.Safari)");
    }
}
