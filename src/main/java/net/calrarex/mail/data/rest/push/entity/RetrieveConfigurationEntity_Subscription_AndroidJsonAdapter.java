/*
 * Reads and writes RetrieveConfigurationEntity.Subscription.Android as a JSON object with one
 * required string key, token. fromJson scans every key, keeps the token read through the String
 * adapter and skips the rest, then builds the Android value only if a token was seen. toJson
 * writes the object back with just that key.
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

public final class RetrieveConfigurationEntity_Subscription_AndroidJsonAdapter extends JsonAdapter {
    /**
     * Only one name is known, so selectName yields 0 for token and -1 for anything else.
     */
    public final JsonReader.Options options = JsonReader.Options.of("token");
    public final JsonAdapter<String> stringAdapter;

    public RetrieveConfigurationEntity_Subscription_AndroidJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "token");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        jsonReader.beginObject();
        String str = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            // The unmatched name is left unread by selectName, so it is skipped first and its
            // value after it.
            if (index == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (index == 0 && (str = this.stringAdapter.fromJson(jsonReader)) == null) {
                throw Util.unexpectedNull("token", "token", jsonReader);
            }
        }
        jsonReader.endObject();
        // Example: {"token":"abc","extra":1} yields Android with token "abc", and {} falls through
        // to missingProperty.
        if (str != null) {
            return new RetrieveConfigurationEntity.Subscription.Android(str);
        }
        throw Util.missingProperty("token", "token", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        // A value of another type fails the cast with ClassCastException; null is passed on and
        // rejected below.
        RetrieveConfigurationEntity.Subscription.Android android = (RetrieveConfigurationEntity.Subscription.Android) value;
        if (android != null) {
            jsonWriter.beginObject();
            jsonWriter.name("token");
            this.stringAdapter.toJson(jsonWriter, android.token);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringFormat.build(70, "GeneratedJsonAdapter(RetrieveConfigurationEntity.Subscription.Android)");
    }
}
