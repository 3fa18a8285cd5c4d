/*
 * Converts UploadCreateEntity to and from JSON with the keys id, block_size, expires_in and
 * endpoints, all of them required. Reading loops over the object's names, stores the last value
 * seen for each known key, skips unknown ones and rejects explicit nulls. Once the object ends,
 * the first absent field in the order id, block_size, expires_in, endpoints raises an error.
 * Otherwise the entity is built directly, with no reflection. Writing emits the four keys in that
 * order and hands the nested object to Moshi's adapter for Endpoints.
 */
package net.calrarex.mail.data.file.upload.entity;

import app.attachment4.AttachmentWriter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

import strings.StringFormat;

public final class UploadCreateEntityJsonAdapter extends JsonAdapter<UploadCreateEntity> {
    /**
     * One long adapter serves both block_size and expires_in.
     */
    public final JsonAdapter<Long> blockSizeAdapter;
    public final JsonAdapter<UploadCreateEntity.Endpoints> endpointsAdapter;
    public final JsonAdapter<String> idAdapter;
    /**
     * This order sets the indexes used below: 0 is id, 1 is block_size, 2 is expires_in and 3 is
     * endpoints.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "block_size", "expires_in", "endpoints");

    public UploadCreateEntityJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        this.idAdapter = moshi.adapter(String.class, emptySet, "id");
        this.blockSizeAdapter = moshi.adapter(Long.TYPE, emptySet, "blockSize");
        this.endpointsAdapter = moshi.adapter(UploadCreateEntity.Endpoints.class, emptySet, "endpoints");
    }

    @Override
    public UploadCreateEntity fromJson(JsonReader jr) throws IOException {
        jr.beginObject();
        String id = null;
        Long blockSize = null;
        Long expireTime = null;
        UploadCreateEntity.Endpoints endpoints = null;
        // The loop exits only through the return or a throw, once hasNext reports the end of the
        // object.
        while (true) {
            if (jr.hasNext()) {
                int index = jr.selectName(this.options);
                if (index == -1) {
                    jr.skipName();
                    jr.skipValue();
                } else if (index != 0) {
                    JsonAdapter<Long> jsonAdapter = this.blockSizeAdapter;
                    if (index == 1) {
                        blockSize = jsonAdapter.fromJson(jr);
                        if (blockSize == null) {
                            throw Util.unexpectedNull("blockSize", "block_size", jr);
                        }
                    } else if (index == 2) {
                        expireTime = jsonAdapter.fromJson(jr);
                        if (expireTime == null) {
                            throw Util.unexpectedNull("expireTime", "expires_in", jr);
                        }
                    } else if (index == 3) {
                        // Hands the nested object to the adapter Moshi supplied for Endpoints.
                        endpoints = this.endpointsAdapter.fromJson(jr);
                        if (endpoints == null) {
                            throw Util.unexpectedNull("endpoints", "endpoints", jr);
                        }
                    }
                } else {
                    id = this.idAdapter.fromJson(jr);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", jr);
                    }
                }
            } else {
                jr.endObject();
                // Absent keys are reported one at a time. For {"id":"x"}, the error names
                // blockSize/block_size, although expires_in and endpoints are also missing.
                if (id == null) {
                    throw Util.missingProperty("id", "id", jr);
                } else if (blockSize == null) {
                    throw Util.missingProperty("blockSize", "block_size", jr);
                } else if (expireTime == null) {
                    throw Util.missingProperty("expireTime", "expires_in", jr);
                } else if (endpoints != null) {
                    // Unboxes the two counts; the checks above guarantee both are non-null.
                    return new UploadCreateEntity(id, blockSize.longValue(), expireTime.longValue(), endpoints);
                } else {
                    throw Util.missingProperty("endpoints", "endpoints", jr);
                }
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, UploadCreateEntity uploadCreateEntity) throws IOException {
        if (uploadCreateEntity != null) {
            writer.beginObject();
            writer.name("id");
            this.idAdapter.toJson(writer, uploadCreateEntity.id);
            writer.name("block_size");
            this.blockSizeAdapter.toJson(writer, uploadCreateEntity.blockSize);
            writer.name("expires_in");
            // The helper receives the expires_in value, the long adapter and the next key. The
            // following call writes the endpoints value with no name call of its own, so the
            // endpoints name comes through this helper.
            AttachmentWriter.writeValueAndName(uploadCreateEntity.expireTime, this.blockSizeAdapter, writer, "endpoints");
            this.endpointsAdapter.toJson(writer, uploadCreateEntity.endpoints);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        // 40 equals the length of the literal.
        return StringFormat.build(40, "GeneratedJsonAdapter(UploadCreateEntity)");
    }
}
