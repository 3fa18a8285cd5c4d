/*
 * Maps RetrieveConfigurationEntity.Subscription.IOs to and from a JSON object whose only required
 * key is token. Reading loops over the object's keys, takes the token as a string and ignores
 * every other key. The value is built only once the object is closed and a token was found.
 * Writing emits the same single key.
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

public final class RetrieveConfigurationEntity_Subscription_IOsJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("token");
    public final JsonAdapter<String> stringAdapter;

    public RetrieveConfigurationEntity_Subscription_IOsJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "token");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        jsonReader.beginObject();
        String str = null;
        while (jsonReader.hasNext()) {
            // The index is 0 for token and -1 for every other name, since options holds a single
            // entry.
            int index = jsonReader.selectName(this.options);
            if (index == -1) {
                jsonReader.skipName();
                // Skipping both the name and the value is needed because selectName does not
                // consume a name it cannot match.
                jsonReader.skipValue();
            } else if (index == 0 && (str = this.stringAdapter.fromJson(jsonReader)) == null) {
                throw Util.unexpectedNull("token", "token", jsonReader);
            }
        }
        jsonReader.endObject();
        // Example: {"token":"t1"} returns IOs with token "t1", while an object without token ends
        // in missingProperty instead.
        if (str != null) {
            return new RetrieveConfigurationEntity.Subscription.IOs(str);
        }
        throw Util.missingProperty("token", "token", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        // The cast throws ClassCastException for a value of another type; a null value is rejected
        // after the branch.
        RetrieveConfigurationEntity.Subscription.IOs iOs = (RetrieveConfigurationEntity.Subscription.IOs) value;
        if (iOs != null) {
            jsonWriter.beginObject();
            jsonWriter.name("token");
            this.stringAdapter.toJson(jsonWriter, iOs.token);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringFormat.build(66, "GeneratedJsonAdapter(RetrieveConfigurationEntity.Subscription.IOs)");
    }
}
