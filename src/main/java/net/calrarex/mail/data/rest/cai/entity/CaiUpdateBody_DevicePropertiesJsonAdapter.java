/*
 * Converts CaiUpdateBody.DeviceProperties to and from a JSON object with the keys "custom_name",
 * "os_version", "native_id" and "carriers". Only "os_version" is required; the other three are
 * stored as read and may stay null when absent or null. fromJson keeps the last value of each key
 * and skips unknown keys. toJson always writes all four names in that fixed order.
 */
package net.calrarex.mail.data.rest.cai.entity;

import format.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.List;

public final class CaiUpdateBody_DevicePropertiesJsonAdapter extends JsonAdapter<CaiUpdateBody.DeviceProperties> {

    /**
     * Indices follow this order (custom_name=0, os_version=1, native_id=2, carriers=3) and must
     * match the branches in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("custom_name", "os_version", "native_id", "carriers");
    public final JsonAdapter<String> customNameAdapter;
    public final JsonAdapter<String> osVersionAdapter;
    /**
     * No separate adapter exists for native_id; it reuses customNameAdapter, which works because
     * both are unqualified String adapters.
     */
    public final JsonAdapter<List<String>> carrierListAdapter;

    public CaiUpdateBody_DevicePropertiesJsonAdapter(Moshi moshi) {
        customNameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "customName");
        osVersionAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "osVersion");
        // A parameterized List<String> type is needed so Moshi resolves an adapter for the element
        // type, not just a raw List.
        carrierListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "carrierList");
    }

    @Override
    public CaiUpdateBody.DeviceProperties fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String customName = null;
        String osVersion = null;
        String nativeId = null;
        List<String> carrierList = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(options);
            if (-1 == selectName) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                // A null from the adapter is kept here, since customName is optional.
                customName = customNameAdapter.fromJson(reader);
            } else if (selectName == 1) {
                osVersion = osVersionAdapter.fromJson(reader);
                // Unlike the other fields, os_version rejects an explicit JSON null.
                if (osVersion == null) throw Util.unexpectedNull("osVersion", "os_version", reader);
            } else if (selectName == 2) {
                nativeId = customNameAdapter.fromJson(reader);
            } else if (selectName == 3) {
                carrierList = carrierListAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // A missing os_version fails only after endObject, so the whole object has been consumed
        // before the error is raised.
        if (osVersion == null) {
            throw Util.missingProperty("osVersion", "os_version", reader);
        }
        // The arguments go in constructor order, with nativeId before carrierList.
        return new CaiUpdateBody.DeviceProperties(customName, osVersion, nativeId, carrierList);
    }

    @Override
    public void toJson(JsonWriter writer, CaiUpdateBody.DeviceProperties value_) throws IOException {
        if (value_ == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("custom_name");
        customNameAdapter.toJson(writer, value_.customName);
        writer.name("os_version");
        osVersionAdapter.toJson(writer, value_.osVersion);

        writer.name("native_id");
        // nativeId goes through the shared String adapter, the same one used for custom_name.
        customNameAdapter.toJson(writer, value_.nativeId);

        writer.name("carriers");
        // The list is passed to its adapter as-is, including null when no carriers were set.
        carrierListAdapter.toJson(writer, value_.carrierList);
        writer.endObject();
    }

    @Override
    public String toString() {
        return StringFormat.build(52, "GeneratedJsonAdapter(CaiUpdateBody.DeviceProperties)");
    }
}
