/*
 * Moshi adapter that maps ConfigSetUserRequest.Arguments to a JSON object with one required
 * property, configUpdate. The ConfigUpdate delegate is resolved once in the constructor and serves
 * both directions.
 */
package net.calrarex.mail.data.mail.userrequest;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

import net.calrarex.mail.common.model.mail.config.ConfigUpdate;

public final class ConfigSetUserRequest_ArgumentsJsonAdapter extends JsonAdapter {

    public final JsonAdapter<ConfigUpdate> configUpdateAdapter;

    /**
     * With only one name, selectName yields 0 for configUpdate and -1 for every other key.
     */
    public final JsonReader.Options options = JsonReader.Options.of("configUpdate");

    public ConfigSetUserRequest_ArgumentsJsonAdapter(Moshi moshi) {
        this.configUpdateAdapter = moshi.adapter(ConfigUpdate.class, EmptySet.INSTANCE, "configUpdate");
    }

    @Override // moshi.JsonAdapter
    public ConfigSetUserRequest.Arguments fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        ConfigUpdate configUpdate = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0 && (configUpdate = this.configUpdateAdapter.fromJson(jsonReader)) == null) {
                throw Util.unexpectedNull("configUpdate", "configUpdate", jsonReader);
            }
        }
        jsonReader.endObject();
        // Explicit nulls were already rejected inside the loop, so null here can only mean the key
        // never appeared.
        if (configUpdate != null) {
            return new ConfigSetUserRequest.Arguments(configUpdate);
        }
        throw Util.missingProperty("configUpdate", "configUpdate", jsonReader);
    }

    @Override // moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        ConfigSetUserRequest.Arguments arguments = (ConfigSetUserRequest.Arguments) value;
        // Null is refused; wrap the adapter with nullSafe() to write a null Arguments.
        if (arguments == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("configUpdate");
        this.configUpdateAdapter.toJson(jsonWriter, arguments.configUpdate);
        jsonWriter.endObject();
    }

    public String toString() {
        return StringFormat.build(52, "GeneratedJsonAdapter(ConfigSetUserRequest.Arguments)");
    }
}
