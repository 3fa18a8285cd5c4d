/*
 * Converts SubscribeAndroidBody.Android to and from a JSON object holding a single "token" string,
 * using Moshi. The constructor prepares a key table and gets Moshi's String adapter. fromJson
 * matches each incoming key against that table and checks afterwards that the token arrived.
 * toJson writes the same key back. Unknown keys are dropped on read, and a null or absent token
 * makes the read fail instead of producing an object.
 */
package net.calrarex.mail.data.rest.push.entity;

import B3.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class SubscribeAndroidBody_AndroidJsonAdapter extends JsonAdapter<SubscribeAndroidBody.Android> {

    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public SubscribeAndroidBody_AndroidJsonAdapter(Moshi moshi) {
        super();
        // The table has "token" at index 0, and selectName below returns that index, or -1 for any
        // other key.
        JsonReader.Options of = JsonReader.Options.of("token");
        this.options = of;
        EmptySet emptySet = EmptySet.INSTANCE;
        // The empty annotation set asks Moshi for its plain String adapter. "token" only names the
        // property in Moshi's messages.
        JsonAdapter<String> adapter = moshi.adapter(String.class, emptySet, "token");
        this.stringAdapter = adapter;
    }


    @Override
    public SubscribeAndroidBody.Android fromJson(JsonReader jsonReader) throws java.io.IOException {
        jsonReader.beginObject();
        String token = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(options);
            switch (selectName) {
                // A key that doesn't match has both its name and its value skipped, so extra
                // fields in the payload don't stop the read.
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    // If "token" appears twice, the later value wins, because each match
                    // overwrites this local.
                    token = stringAdapter.fromJson(jsonReader);
                    if (token == null) {
                        // An explicit JSON null is rejected here, at once, with both the property
                        // name and the JSON key in the error.
                        throw Util.unexpectedNull("token", "token", jsonReader);
                    }
                    break;
            }
        }
        jsonReader.endObject();
        // Reached only when the object had no "token" key at all, as for {}.
        if (token == null) {
            throw Util.missingProperty("token", "token", jsonReader);
        }
        return new SubscribeAndroidBody.Android(token);
    }


    @Override
    public void toJson(JsonWriter jsonWriter, SubscribeAndroidBody.Android value) throws IOException {
        // A null value is refused; a caller who needs null written must wrap the adapter with
        // nullSafe(), as the message says.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("token");
        stringAdapter.toJson(jsonWriter, value.token);
        jsonWriter.endObject();
    }


    @Override
    public String toString() {
        // The 50 equals the label's length: 21 characters for "GeneratedJsonAdapter(", 28 for the
        // type name and 1 for ")".
        return StringFormat.withCapacity(50, "GeneratedJsonAdapter(SubscribeAndroidBody.Android)");
    }
}
