/*
 * Moshi adapter that maps AcquireAnalyticsTokenByCaiBody to a JSON object with the single key
 * "client_application_id". The constructor prepares the key table and the String adapter. fromJson
 * loops over the keys until the object ends, then requires the id. toJson writes the one key and
 * value. Other keys are ignored on read, and a null or missing id ends the read with an error.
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

public final class AcquireAnalyticsTokenByCaiBodyJsonAdapter extends JsonAdapter<AcquireAnalyticsTokenByCaiBody> {

    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public AcquireAnalyticsTokenByCaiBodyJsonAdapter(Moshi moshi) {
        super();
        // Index 0 is "client_application_id"; selectName returns -1 for any other key.
        JsonReader.Options of = JsonReader.Options.of("client_application_id");
        this.options = of;
        EmptySet emptySet = EmptySet.INSTANCE;
        // The empty set asks for the unqualified String adapter. "clientApplicationId" is only the
        // name Moshi reports.
        JsonAdapter<String> adapter = moshi.adapter(String.class, emptySet, "clientApplicationId");
        this.stringAdapter = adapter;
    }


    @Override
    public AcquireAnalyticsTokenByCaiBody fromJson(JsonReader jsonReader) throws java.io.IOException {
        jsonReader.beginObject();
        String clientApplicationId = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(options);
            switch (selectName) {
                case -1:
                    // Unrecognized keys are consumed, name then value, so the loop can go on to
                    // the next key.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    // If the key appears more than once, the last value is kept.
                    clientApplicationId = stringAdapter.fromJson(jsonReader);
                    if (clientApplicationId == null) {
                        // An explicit null is rejected while still inside the object, with both
                        // the property name and the JSON key reported.
                        throw Util.unexpectedNull("clientApplicationId", "client_application_id", jsonReader);
                    }
                    break;
            }
        }
        jsonReader.endObject();
        // After endObject, null here means the key was absent, for example in {"other":1}.
        if (clientApplicationId == null) {
            throw Util.missingProperty("clientApplicationId", "client_application_id", jsonReader);
        }
        return new AcquireAnalyticsTokenByCaiBody(clientApplicationId);
    }


    @Override
    public void toJson(JsonWriter jsonWriter, AcquireAnalyticsTokenByCaiBody value) throws IOException {
        if (value == null) {
            // Null cannot be written directly; wrap the adapter in nullSafe() to emit JSON null.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("client_application_id");
        stringAdapter.toJson(jsonWriter, value.clientApplicationId);
        jsonWriter.endObject();
    }


    @Override
    public String toString() {
        // The 52 equals the label's length: 21 for "GeneratedJsonAdapter(", 30 for the type name
        // and 1 for ")".
        return StringFormat.withCapacity(52, "GeneratedJsonAdapter(AcquireAnalyticsTokenByCaiBody)");
    }
}
