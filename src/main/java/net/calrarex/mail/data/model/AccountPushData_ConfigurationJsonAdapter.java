/*
 * Moshi adapter that maps the JSON keys token and pushData to the two fields of
 * AccountPushData.Configuration. The constructor gets a String adapter and a PushSettingsData
 * adapter from Moshi once, and every value is delegated to them. No field is required: a missing
 * key, or one holding null, simply leaves that field null.
 */
package net.calrarex.mail.data.model;

import util.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.SetsKt;

import java.io.IOException;

public final class AccountPushData_ConfigurationJsonAdapter extends JsonAdapter<AccountPushData.Configuration> {
    public final JsonAdapter<PushSettingsData> pushDataAdapter;
    /**
     * Index 0 is token and index 1 is pushData. The branches in fromJson depend on this order.
     */
    public final JsonReader.Options options = JsonReader.Options.of("token", "pushData");
    public final JsonAdapter<String> tokenAdapter;

    public AccountPushData_ConfigurationJsonAdapter(Moshi moshi) {
        this.tokenAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "token");
        this.pushDataAdapter = moshi.adapter(PushSettingsData.class, SetsKt.emptySet(), "pushData");
    }

    public AccountPushData.Configuration fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String str = null;
        PushSettingsData pushSettingsData = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0) {
                // There is no null check, so a JSON null token is stored as null.
                str = this.tokenAdapter.fromJson(jsonReader);
            } else if (selectName == 1) {
                pushSettingsData = this.pushDataAdapter.fromJson(jsonReader);
            }
        }
        jsonReader.endObject();
        // An empty object {} still produces a value: Configuration(null, null).
        return new AccountPushData.Configuration(str, pushSettingsData);
    }

    public void toJson(JsonWriter jsonWriter, AccountPushData.Configuration configuration) throws IOException {
        if (configuration != null) {
            jsonWriter.beginObject();
            // Both keys are always written, in the same order as the options, even when a field is
            // null.
            jsonWriter.name("token");
            this.tokenAdapter.toJson(jsonWriter, configuration.token);
            jsonWriter.name("pushData");
            this.pushDataAdapter.toJson(jsonWriter, configuration.pushData);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        return StringFormat.format(51, "GeneratedJsonAdapter(AccountPushData.Configuration)");
    }
}
