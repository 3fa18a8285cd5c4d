/*
 * Converts UploadCreateEntity.Endpoints to and from a JSON object whose three required string
 * keys, get, upload and remove, map to getUrl, uploadUrl and removeUrl. One string adapter serves
 * all three keys in both directions. Reading keeps the last value per key, skips unknown keys and
 * rejects explicit nulls. After the object closes, it reports the first absent key in the order
 * get, upload, remove.
 */
package net.calrarex.mail.data.file.upload.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

import strings.StringFormat;

public final class UploadCreateEntity_EndpointsJsonAdapter extends JsonAdapter<UploadCreateEntity.Endpoints> {
    /**
     * Index 0 is get, 1 is upload and 2 is remove, matching the branches in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("get", "upload", "remove");
    public final JsonAdapter<String> stringAdapter;

    public UploadCreateEntity_EndpointsJsonAdapter(Moshi moshi) {
        // Moshi uses the field-name argument only to label errors. The same adapter is reused for
        // uploadUrl and removeUrl.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "getUrl");
    }

    @Override
    public UploadCreateEntity.Endpoints fromJson(JsonReader jr) throws IOException {
        jr.beginObject();
        String getUrl = null;
        String uploadUrl = null;
        String removeUrl = null;
        while (true) {
            if (jr.hasNext()) {
                int index = jr.selectName(this.options);
                if (index == -1) {
                    jr.skipName();
                    jr.skipValue();
                } else if (index != 0) {
                    JsonAdapter<String> jsonAdapter = this.stringAdapter;
                    if (index == 1) {
                        uploadUrl = jsonAdapter.fromJson(jr);
                        if (uploadUrl == null) {
                            throw Util.unexpectedNull("uploadUrl", "upload", jr);
                        }
                    } else if (index == 2) {
                        removeUrl = jsonAdapter.fromJson(jr);
                        if (removeUrl == null) {
                            throw Util.unexpectedNull("removeUrl", "remove", jr);
                        }
                    }
                } else {
                    getUrl = this.stringAdapter.fromJson(jr);
                    if (getUrl == null) {
                        throw Util.unexpectedNull("getUrl", "get", jr);
                    }
                }
            } else {
                jr.endObject();
                // For {"get":"a","remove":"c"}, the get check passes, then reading fails naming
                // uploadUrl/upload.
                if (getUrl == null) {
                    throw Util.missingProperty("getUrl", "get", jr);
                } else if (uploadUrl == null) {
                    throw Util.missingProperty("uploadUrl", "upload", jr);
                } else if (removeUrl != null) {
                    return new UploadCreateEntity.Endpoints(getUrl, uploadUrl, removeUrl);
                } else {
                    throw Util.missingProperty("removeUrl", "remove", jr);
                }
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, UploadCreateEntity.Endpoints endpoints) throws IOException {
        if (endpoints != null) {
            writer.beginObject();
            writer.name("get");
            // One adapter is reused for all three values.
            JsonAdapter<String> adapter = this.stringAdapter;
            adapter.toJson(writer, endpoints.getUrl);
            writer.name("upload");
            adapter.toJson(writer, endpoints.uploadUrl);
            writer.name("remove");
            adapter.toJson(writer, endpoints.removeUrl);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        // 50 equals the length of the literal.
        return StringFormat.build(50, "GeneratedJsonAdapter(UploadCreateEntity.Endpoints)");
    }
}
