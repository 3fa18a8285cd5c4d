/*
 * Converts SetConfigurationBody to and from a JSON object with required keys auth_token and
 * notification. fromJson reads the token through a String adapter and the nested object through
 * the Notification adapter from Moshi, skipping unknown keys. After the object closes it checks
 * that both were seen before building the body. toJson writes both keys in a fixed order.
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

public final class SetConfigurationBodyJsonAdapter extends JsonAdapter {
    /**
     * The order gives auth_token index 0 and notification index 1; the branches in fromJson depend
     * on it.
     */
    public final JsonReader.Options options = JsonReader.Options.of("auth_token", "notification");
    public final JsonAdapter<SetConfigurationBody.Notification> notificationAdapter;
    public final JsonAdapter<String> stringAdapter;

    public SetConfigurationBodyJsonAdapter(Moshi moshi) {
        // The nested Notification adapter comes from Moshi, which for that @JsonClass type is
        // SetConfigurationBody_NotificationJsonAdapter.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "authToken");
        this.notificationAdapter = moshi.adapter(SetConfigurationBody.Notification.class, EmptySet.INSTANCE, "notification");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        jsonReader.beginObject();
        String str = null;
        SetConfigurationBody.Notification notification = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (index == 0) {
                // A JSON null auth_token fails right away with unexpectedNull, naming both the
                // property and the JSON key.
                str = this.stringAdapter.fromJson(jsonReader);
                if (str == null) {
                    throw Util.unexpectedNull("authToken", "auth_token", jsonReader);
                }
            } else if (index == 1 && (notification = this.notificationAdapter.fromJson(jsonReader)) == null) {
                throw Util.unexpectedNull("notification", "notification", jsonReader);
            }
        }
        jsonReader.endObject();
        // Missing keys are checked in order, so an object lacking both reports auth_token first.
        // Example: {"notification":{}} fails on auth_token, while {"auth_token":"a"} fails on
        // notification.
        if (str == null) {
            throw Util.missingProperty("authToken", "auth_token", jsonReader);
        } else if (notification != null) {
            return new SetConfigurationBody(str, notification);
        } else {
            throw Util.missingProperty("notification", "notification", jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        SetConfigurationBody setConfigurationBody = (SetConfigurationBody) value;
        if (setConfigurationBody != null) {
            jsonWriter.beginObject();
            // Keys are written as auth_token then notification, using the same adapters as
            // reading, so output read back gives an equal body.
            jsonWriter.name("auth_token");
            this.stringAdapter.toJson(jsonWriter, setConfigurationBody.authToken);
            jsonWriter.name("notification");
            this.notificationAdapter.toJson(jsonWriter, setConfigurationBody.notification);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringFormat.build(42, "GeneratedJsonAdapter(SetConfigurationBody)");
    }
}
