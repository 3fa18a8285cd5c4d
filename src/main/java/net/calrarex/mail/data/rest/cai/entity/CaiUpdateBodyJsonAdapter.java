/*
 * Converts CaiUpdateBody to and from a JSON object with the keys "id", "device" and "app". Nested
 * "device" and "app" values are handed to adapters that the given Moshi instance supplies for the
 * nested types. All three keys are required: an explicit null fails inside the read loop, and a
 * missing key fails after the object closes. Writing emits the keys in the same fixed order.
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

public final class CaiUpdateBodyJsonAdapter extends JsonAdapter<CaiUpdateBody> {
    /**
     * The index order here (id=0, device=1, app=2) must match the selectName branches in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "device", "app");
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<CaiUpdateBody.DeviceProperties> devicePropertiesAdapter;
    public final JsonAdapter<CaiUpdateBody.ApplicationProperties> applicationPropertiesAdapter;

    public CaiUpdateBodyJsonAdapter(Moshi moshi) {
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        // The last argument names the property for Moshi's diagnostics; the adapter returned is
        // whatever the Moshi instance resolves for the nested class.
        devicePropertiesAdapter = moshi.adapter(CaiUpdateBody.DeviceProperties.class, EmptySet.INSTANCE, "deviceProperties");
        applicationPropertiesAdapter = moshi.adapter(CaiUpdateBody.ApplicationProperties.class, EmptySet.INSTANCE, "applicationProperties");
    }

    @Override
    public CaiUpdateBody fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String id = null;
        CaiUpdateBody.DeviceProperties deviceProperties = null;
        CaiUpdateBody.ApplicationProperties applicationProperties = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(options);
            if (-1 == selectName) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                id = stringAdapter.fromJson(reader);
                // unexpectedNull takes the Java property name first and the JSON key second; for
                // "id" they happen to match.
                if (id == null) throw Util.unexpectedNull("id", "id", reader);
            } else if (selectName == 1) {
                deviceProperties = devicePropertiesAdapter.fromJson(reader);
                if (deviceProperties == null) throw Util.unexpectedNull("deviceProperties", "device", reader);
            } else if (selectName == 2) {
                applicationProperties = applicationPropertiesAdapter.fromJson(reader);
                if (applicationProperties == null) throw Util.unexpectedNull("applicationProperties", "app", reader);
            }
        }
        reader.endObject();
        // The checks run in field order, so if several keys are missing only "id" is reported.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (deviceProperties == null) {
            throw Util.missingProperty("deviceProperties", "device", reader);
        }
        if (applicationProperties == null) {
            throw Util.missingProperty("applicationProperties", "app", reader);
        }
        return new CaiUpdateBody(id, deviceProperties, applicationProperties);
    }

    @Override
    public void toJson(JsonWriter writer, CaiUpdateBody value_) throws IOException {
        // Null bodies are rejected; wrap with nullSafe() if a JSON null must be written.
        if (value_ == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        stringAdapter.toJson(writer, value_.id);
        writer.name("device");
        // The nested adapters write their own objects into the same writer, nesting them under the
        // names just written.
        devicePropertiesAdapter.toJson(writer, value_.deviceProperties);
        writer.name("app");
        applicationPropertiesAdapter.toJson(writer, value_.applicationProperties);
        writer.endObject();
    }

    @Override
    public String toString() {
        return StringFormat.build(35, "GeneratedJsonAdapter(CaiUpdateBody)");
    }
}
