/*
 * Converts SetConfigurationBody.Notification to and from a JSON object with the keys enabled,
 * not_after and not_before, all optional. fromJson reads each known key with a Boolean or Integer
 * adapter, skips other keys and builds the Notification from whatever was found, leaving the rest
 * null. toJson always writes all three keys. One Integer adapter serves both minute fields.
 */
package net.calrarex.mail.data.rest.push.entity;

import format.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class SetConfigurationBody_NotificationJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<Integer> integerAdapter;
    /**
     * enabled is index 0, not_after 1 and not_before 2; the order must match the branches in
     * fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("enabled", "not_after", "not_before");

    public SetConfigurationBody_NotificationJsonAdapter(Moshi moshi) {
        this.booleanAdapter = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "isEnabled");
        // This single Integer adapter is reused for not_before as well, since both fields share
        // the same boxed type.
        this.integerAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "notAfterMinute");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        jsonReader.beginObject();
        Boolean bool = null;
        Integer notAfter = null;
        Integer notBefore = null;
        while (jsonReader.hasNext()) {
            // An unmatched name stays unconsumed after selectName, hence the skip of both name and
            // value.
            int index = jsonReader.selectName(this.options);
            if (index == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (index == 0) {
                bool = this.booleanAdapter.fromJson(jsonReader);
            } else if (index == 1) {
                notAfter = this.integerAdapter.fromJson(jsonReader);
            } else if (index == 2) {
                // No key here is checked for null, so JSON null or an absent key both leave the
                // field null; a repeated key keeps the last value.
                notBefore = this.integerAdapter.fromJson(jsonReader);
            }
        }
        jsonReader.endObject();
        // Example: {"enabled":true,"not_after":60} yields Notification(true, 60, null), and {}
        // yields all three null.
        return new SetConfigurationBody.Notification(bool, notAfter, notBefore);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        SetConfigurationBody.Notification notification = (SetConfigurationBody.Notification) value;
        if (notification != null) {
            jsonWriter.beginObject();
            // All three keys appear in the output even when their fields are null, as whatever the
            // nested adapters write for null.
            jsonWriter.name("enabled");
            this.booleanAdapter.toJson(jsonWriter, notification.isEnabled);
            jsonWriter.name("not_after");
            this.integerAdapter.toJson(jsonWriter, notification.notAfterMinute);
            jsonWriter.name("not_before");
            this.integerAdapter.toJson(jsonWriter, notification.notBeforeMinute);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringFormat.build(55, "GeneratedJsonAdapter(SetConfigurationBody.Notification)");
    }
}
