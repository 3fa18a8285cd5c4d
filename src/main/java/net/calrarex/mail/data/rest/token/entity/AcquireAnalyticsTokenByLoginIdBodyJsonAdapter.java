/*
 * Reads and writes AcquireAnalyticsTokenByLoginIdBody as a JSON object whose only known key is
 * "login_id", through Moshi. fromJson looks for that key among all keys, skips the rest, and after
 * closing the object insists the id was present. toJson writes the id back under the same key. A
 * null or missing id fails the read with Moshi's data error.
 */
package net.calrarex.mail.data.rest.token.entity;

import B3.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class AcquireAnalyticsTokenByLoginIdBodyJsonAdapter extends JsonAdapter<AcquireAnalyticsTokenByLoginIdBody> {

    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public AcquireAnalyticsTokenByLoginIdBodyJsonAdapter(Moshi moshi) {
        super();
        // Single-entry table, so a match gives 0 and anything else gives -1.
        JsonReader.Options of = JsonReader.Options.of("login_id");
        this.options = of;
        EmptySet emptySet = EmptySet.INSTANCE;
        // The plain String adapter, with no qualifiers. "loginId" only names the property in
        // Moshi's messages.
        JsonAdapter<String> adapter = moshi.adapter(String.class, emptySet, "loginId");
        this.stringAdapter = adapter;
    }


    @Override
    public AcquireAnalyticsTokenByLoginIdBody fromJson(JsonReader jsonReader) throws java.io.IOException {
        jsonReader.beginObject();
        String loginId = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(options);
            switch (selectName) {
                case -1:
                    // Both the key and its value are skipped so the reader ends up at the next
                    // key.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    // A repeated "login_id" overwrites the earlier value.
                    loginId = stringAdapter.fromJson(jsonReader);
                    if (loginId == null) {
                        // Fails on an explicit null, with both the property name and the key in
                        // the error.
                        throw Util.unexpectedNull("loginId", "login_id", jsonReader);
                    }
                    break;
            }
        }
        jsonReader.endObject();
        // Null after endObject means "login_id" never appeared.
        if (loginId == null) {
            throw Util.missingProperty("loginId", "login_id", jsonReader);
        }
        return new AcquireAnalyticsTokenByLoginIdBody(loginId);
    }


    @Override
    public void toJson(JsonWriter jsonWriter, AcquireAnalyticsTokenByLoginIdBody value) throws IOException {
        if (value == null) {
            // A null body is refused; nullSafe() is needed to write JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("login_id");
        stringAdapter.toJson(jsonWriter, value.loginId);
        jsonWriter.endObject();
    }


    @Override
    public String toString() {
        // The 56 equals the label's length: 21 for "GeneratedJsonAdapter(", 34 for the type name
        // and 1 for ")".
        return StringFormat.withCapacity(56, "GeneratedJsonAdapter(AcquireAnalyticsTokenByLoginIdBody)");
    }
}
