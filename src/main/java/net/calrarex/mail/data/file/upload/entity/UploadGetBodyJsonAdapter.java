/*
 * Converts UploadGetBody to and from a JSON object with one required key, id. Reading skips any
 * other key and keeps the last id if the key repeats. It rejects an explicit null at once and
 * throws if the object ends without an id. Writing emits only the id key.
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

public final class UploadGetBodyJsonAdapter extends JsonAdapter<UploadGetBody> {
    public final JsonAdapter<String> idAdapter;
    public final JsonReader.Options options = JsonReader.Options.of("id");

    public UploadGetBodyJsonAdapter(Moshi moshi) {
        this.idAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    }

    @Override
    public UploadGetBody fromJson(JsonReader jr) throws IOException {
        jr.beginObject();
        String id = null;
        while (jr.hasNext()) {
            int index = jr.selectName(this.options);
            if (index == -1) {
                jr.skipName();
                jr.skipValue();
            } else if (index == 0) {
                // An explicit null fails here, while an absent id fails after the loop instead.
                id = this.idAdapter.fromJson(jr);
                if (id == null) {
                    throw Util.unexpectedNull("id", "id", jr);
                }
            }
        }
        jr.endObject();
        if (id != null) {
            return new UploadGetBody(id);
        }
        throw Util.missingProperty("id", "id", jr);
    }

    @Override
    public void toJson(JsonWriter writer, UploadGetBody uploadGetBody) throws IOException {
        // A null body throws instead of being written as JSON null.
        if (uploadGetBody != null) {
            writer.beginObject();
            writer.name("id");
            this.idAdapter.toJson(writer, uploadGetBody.id);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        // 35 equals the length of the literal.
        return StringFormat.build(35, "GeneratedJsonAdapter(UploadGetBody)");
    }
}
