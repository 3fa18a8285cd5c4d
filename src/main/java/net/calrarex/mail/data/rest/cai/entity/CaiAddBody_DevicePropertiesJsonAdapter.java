/*
 * Converts CaiAddBody.DeviceProperties to and from a JSON object with nine keys. The constructor
 * builds a key table whose positions 0 to 8 match the switch cases in fromJson. It gets separate
 * adapters for required strings, optional strings, the optional long and the string list. fromJson
 * stores each key's value in a local and throws on a null for any of the five required strings.
 * After the object ends, it throws if any required string was never seen, while the four optional
 * fields stay null when absent or null. toJson writes all nine keys in table order.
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

public final class CaiAddBody_DevicePropertiesJsonAdapter extends JsonAdapter<CaiAddBody.DeviceProperties> {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<Long> nullableLongAdapter;
    public final JsonAdapter<List<String>> carriersAdapter;

    public CaiAddBody_DevicePropertiesJsonAdapter(final Moshi moshi) {
        this.options = JsonReader.Options.of("brand", "model", "type", "os_name", "os_version", "native_id", "custom_name", "storage_capacity", "carriers");
        // Both String adapters come from the same lookup. Only the checks in fromJson decide which
        // fields reject null, not the adapter itself.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "brand");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "nativeId");
        this.nullableLongAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "storageCapacity");
        // Types.newParameterizedType builds the List<String> type, so Moshi returns an adapter for
        // a list of strings rather than a raw list.
        this.carriersAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "carrierList");
    }

    @Override
    public void toJson(final JsonWriter writer, final CaiAddBody.DeviceProperties value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("brand");
            this.stringAdapter.toJson(writer, value_.brand);
            writer.name("model");
            this.stringAdapter.toJson(writer, value_.model);
            writer.name("type");
            this.stringAdapter.toJson(writer, value_.type);
            writer.name("os_name");
            this.stringAdapter.toJson(writer, value_.osName);
            writer.name("os_version");
            this.stringAdapter.toJson(writer, value_.osVersion);
            writer.name("native_id");
            // A null optional value goes to the adapter unchanged. Whether the key then appears as
            // null or is dropped depends on the writer's serializeNulls setting.
            this.nullableStringAdapter.toJson(writer, value_.nativeId);
            writer.name("custom_name");
            this.nullableStringAdapter.toJson(writer, value_.customName);
            writer.name("storage_capacity");
            this.nullableLongAdapter.toJson(writer, value_.storageCapacity);
            writer.name("carriers");
            this.carriersAdapter.toJson(writer, value_.carriers);
            writer.endObject();
        }
    }

    @Override
    public CaiAddBody.DeviceProperties fromJson(final JsonReader reader) throws IOException {
        reader.beginObject();
        String brand = null;
        String model = null;
        String type = null;
        String osName = null;
        String osVersion = null;
        String nativeId = null;
        String customName = null;
        Long storageCapacity = null;
        List<String> carriers = null;

        while (reader.hasNext()) {
            // No default case is needed, because with nine keys selectName yields only -1 through
            // 8.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    brand = this.stringAdapter.fromJson(reader);
                    // An explicit null for a required string throws here. If a key is repeated in
                    // the input, the later value overwrites the earlier one.
                    if (brand == null) {
                        throw Util.unexpectedNull("brand", "brand", reader);
                    }
                    break;
                case 1:
                    model = this.stringAdapter.fromJson(reader);
                    if (model == null) {
                        throw Util.unexpectedNull("model", "model", reader);
                    }
                    break;
                case 2:
                    type = this.stringAdapter.fromJson(reader);
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader);
                    }
                    break;
                case 3:
                    osName = this.stringAdapter.fromJson(reader);
                    if (osName == null) {
                        throw Util.unexpectedNull("osName", "os_name", reader);
                    }
                    break;
                case 4:
                    osVersion = this.stringAdapter.fromJson(reader);
                    if (osVersion == null) {
                        throw Util.unexpectedNull("osVersion", "os_version", reader);
                    }
                    break;
                case 5:
                    // Optional fields accept a JSON null and keep it. A later repeat of the key
                    // still overwrites it.
                    nativeId = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 6:
                    customName = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 7:
                    storageCapacity = this.nullableLongAdapter.fromJson(reader);
                    break;
                case 8:
                    carriers = this.carriersAdapter.fromJson(reader);
                    break;
            }
        }

        // endObject consumes the closing brace, which leaves the reader positioned after this
        // object for whatever contains it.
        reader.endObject();

        // The checks run in key-table order, so if brand and os_name are both absent the error
        // names brand.
        if (brand == null) {
            throw Util.missingProperty("brand", "brand", reader);
        } else if (model == null) {
            throw Util.missingProperty("model", "model", reader);
        } else if (type == null) {
            throw Util.missingProperty("type", "type", reader);
        } else if (osName == null) {
            throw Util.missingProperty("osName", "os_name", reader);
        } else if (osVersion == null) {
            throw Util.missingProperty("osVersion", "os_version", reader);
        }
        // nativeId, customName, storageCapacity and carriers are nullable

        return new CaiAddBody.DeviceProperties(brand, model, type, osName, osVersion, nativeId, customName, storageCapacity, carriers);
    }

    @Override
    public String toString() {
        return StringFormat.build(49, "GeneratedJsonAdapter(CaiAddBody.DeviceProperties)");
    }
}
