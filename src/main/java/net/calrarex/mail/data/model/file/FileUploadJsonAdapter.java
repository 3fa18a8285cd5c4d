/*
 * Converts FileUpload to and from a JSON object keyed "id", "blockSize", "expireTime" and
 * "endpoints". Reading matches each key by its index in the options and decodes the two longs
 * through one Long adapter. It delegates the nested object to the Endpoints adapter obtained from
 * the same Moshi instance. All four keys are required and non-null: a null value fails inside the
 * loop, and a missing key fails after the object closes.
 */
package net.calrarex.mail.data.model.file;

import format.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

import app.attachment4.AttachmentWriter;

public final class FileUploadJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("id", "blockSize", "expireTime", "endpoints");

    public final JsonAdapter<Endpoints> endpointsAdapter;
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<String> stringAdapter;

    public FileUploadJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        // Long.TYPE requests the adapter for primitive long, but the values it returns still
        // arrive boxed.
        this.longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "blockSize");
        this.endpointsAdapter = moshi.adapter(Endpoints.class, EmptySet.INSTANCE, "endpoints");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        String id = null;
        // The boxed locals start as null to mark keys not yet read, which the checks after
        // endObject rely on.
        Long blockSize = null;
        Long expireTime = null;
        Endpoints endpoints = null;
        while (reader.hasNext()) {
            int i = reader.selectName(this.options);
            if (i != -1) {
                if (i != 0) {
                    // The same Long adapter serves both blockSize and expireTime.
                    JsonAdapter<Long> jsonAdapter = this.longAdapter;
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                continue;
                            } else {
                                endpoints = this.endpointsAdapter.fromJson(reader);
                                if (endpoints == null) {
                                    throw Util.unexpectedNull("endpoints", "endpoints", reader);
                                }
                            }
                        } else {
                            expireTime = jsonAdapter.fromJson(reader);
                            if (expireTime == null) {
                                throw Util.unexpectedNull("expireTime", "expireTime", reader);
                            }
                        }
                    } else {
                        blockSize = jsonAdapter.fromJson(reader);
                        if (blockSize == null) {
                            throw Util.unexpectedNull("blockSize", "blockSize", reader);
                        }
                    }
                } else {
                    id = this.stringAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                }
            } else {
                // Any name outside the four options is skipped along with its value, so extra
                // fields do not break parsing.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys are reported in field order; with both id and endpoints absent, the error
        // names id.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else if (blockSize == null) {
            throw Util.missingProperty("blockSize", "blockSize", reader);
        } else if (expireTime == null) {
            throw Util.missingProperty("expireTime", "expireTime", reader);
        } else if (endpoints != null) {
            // The boxed Long values unbox into the long constructor parameters here, and the
            // checks above ensure neither is null.
            return new FileUpload(id, blockSize, expireTime, endpoints);
        } else {
            throw Util.missingProperty("endpoints", "endpoints", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        FileUpload fileUpload = (FileUpload) value;
        if (fileUpload != null) {
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, fileUpload.id);
            writer.name("blockSize");
            JsonAdapter<Long> jsonAdapter = this.longAdapter;
            jsonAdapter.toJson(writer, fileUpload.blockSize);
            writer.name("expireTime");
            // This call is handed the expire time, the Long adapter, the writer and the key name
            // "endpoints". No writer.name call for endpoints appears in this method, and the
            // endpoints value is written straight after this call.
            AttachmentWriter.write(fileUpload.expireTime, jsonAdapter, writer, "endpoints");
            this.endpointsAdapter.toJson(writer, fileUpload.endpoints);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 32 equals the length of the label string.
        return StringFormat.build(32, "GeneratedJsonAdapter(FileUpload)");
    }
}
