/*
 * Moshi adapter that reads and writes AccountPushData as an object with the single property
 * pushConfigMap. The constructor obtains a Map<String, Configuration> adapter from Moshi, and that
 * adapter converts each map value through the Configuration adapter. Reading requires the property
 * to be present and non-null. Writing requires a non-null value.
 */
package net.calrarex.mail.data.model;

import util.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

import java.io.IOException;
import java.util.Map;

public final class AccountPushDataJsonAdapter extends JsonAdapter<AccountPushData> {
    public final JsonAdapter<Map<String, AccountPushData.Configuration>> pushConfigMapAdapter;
    /**
     * selectName matches the key against these prebuilt names and returns its index: 0 for
     * pushConfigMap, or -1 for any other key.
     */
    public final JsonReader.Options options = JsonReader.Options.of("pushConfigMap");

    public AccountPushDataJsonAdapter(Moshi moshi) {
        this.pushConfigMapAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, AccountPushData.Configuration.class), SetsKt.emptySet(), "pushConfigMap");
    }

    public AccountPushData fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        Map<String, AccountPushData.Configuration> map = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                // A present but null map is rejected at once. If the key appears twice, the later
                // value replaces the earlier one.
                if (selectName == 0 && (map = this.pushConfigMapAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("pushConfigMap", "pushConfigMap", jsonReader);
                }
            } else {
                // Unknown keys are skipped together with their values, so extra fields in the
                // input don't break parsing.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // This check runs after endObject, so the whole object is consumed before a
        // missing-property error naming the field is raised.
        if (map != null) {
            return new AccountPushData(map);
        }
        throw Util.missingProperty("pushConfigMap", "pushConfigMap", jsonReader);
    }

    public void toJson(JsonWriter jsonWriter, AccountPushData accountPushData) throws IOException {
        if (accountPushData != null) {
            jsonWriter.beginObject();
            jsonWriter.name("pushConfigMap");
            this.pushConfigMapAdapter.toJson(jsonWriter, accountPushData.pushConfigMap);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        return StringFormat.format(37, "GeneratedJsonAdapter(AccountPushData)");
    }
}
