/*
 * Converts CaiAddBody to and from a JSON object with two nested objects, "device" and "app". It
 * does not read their fields itself. Instead, the constructor asks Moshi for adapters of the two
 * nested types, and each nested value is handed to the matching adapter. Nested parsing rules,
 * such as which device fields may be null, therefore live in those adapters. Both keys are
 * required, so reading fails on a null nested value or on a key that never appears.
 */
package net.calrarex.mail.data.rest.cai.entity;

import format.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class CaiAddBodyJsonAdapter extends JsonAdapter<CaiAddBody> {
    public final JsonReader.Options options;
    public final JsonAdapter<CaiAddBody.DeviceProperties> deviceAdapter;
    public final JsonAdapter<CaiAddBody.ApplicationProperties> applicationAdapter;

    public CaiAddBodyJsonAdapter(final Moshi moshi) {
        this.options = JsonReader.Options.of("device", "app");
        // The third argument names the property in Moshi's error messages. Here it uses the
        // constructor parameter names rather than the JSON keys.
        this.deviceAdapter = moshi.adapter(CaiAddBody.DeviceProperties.class, EmptySet.INSTANCE, "deviceProperties");
        this.applicationAdapter = moshi.adapter(CaiAddBody.ApplicationProperties.class, EmptySet.INSTANCE, "applicationProperties");
    }

    @Override
    public void toJson(final JsonWriter writer, final CaiAddBody value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("device");
            // The nested adapter writes the whole inner object, braces included, right after the
            // name.
            this.deviceAdapter.toJson(writer, value_.device);
            writer.name("app");
            this.applicationAdapter.toJson(writer, value_.app);
            writer.endObject();
        }
    }

    @Override
    public CaiAddBody fromJson(final JsonReader reader) throws IOException {
        reader.beginObject();
        CaiAddBody.DeviceProperties deviceProperties = null;
        CaiAddBody.ApplicationProperties applicationProperties = null;

        while (reader.hasNext()) {
            final int index = reader.selectName(this.options);

            switch (index) {
                // An unknown key is skipped with its full value, even when that value is a nested
                // object or array.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    deviceProperties = this.deviceAdapter.fromJson(reader);
                    if (deviceProperties == null) {
                        throw Util.unexpectedNull("deviceProperties", "device", reader);
                    }
                    continue;
                case 1:
                    applicationProperties = this.applicationAdapter.fromJson(reader);
                    if (applicationProperties == null) {
                        throw Util.unexpectedNull("applicationProperties", "app", reader);
                    }
                    continue;
                default:
                    continue;
            }
        }

        reader.endObject();
        // Absence is checked only after endObject, so a key that appears anywhere in the object
        // counts. When both keys are missing, device is reported first.
        if (deviceProperties == null) {
            throw Util.missingProperty("deviceProperties", "device", reader);
        } else if (applicationProperties == null) {
            throw Util.missingProperty("applicationProperties", "app", reader);
        } else {
            return new CaiAddBody(deviceProperties, applicationProperties);
        }
    }

    @Override
    public String toString() {
        return StringFormat.build(32, "GeneratedJsonAdapter(CaiAddBody)");
    }
}
