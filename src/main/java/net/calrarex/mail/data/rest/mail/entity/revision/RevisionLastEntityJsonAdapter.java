/*
 * Reads and writes RevisionLastEntity as a JSON object with one required numeric key,
 * last_revision; every other key is skipped together with its value. On reading, a repeated key
 * keeps its last value, and reading fails if the object closes without the key. Writing emits just
 * that one key.
 */
package net.calrarex.mail.data.rest.mail.entity.revision;

import strings.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class RevisionLastEntityJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("last_revision");

    public final JsonAdapter<Long> longAdapter;

    public RevisionLastEntityJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        this.longAdapter = moshi.adapter(Long.TYPE, emptySet, "lastRevision");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        Long lastRevision = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                // With a single option, index 0 is the only match, and unknown keys come back as
                // -1.
                if (selectName != 0) {
                    continue;
                }
                lastRevision = this.longAdapter.fromJson(jsonReader);
                // A JSON null fails at once, naming both the property and the key.
                if (lastRevision == null) {
                    throw Util.unexpectedNull("lastRevision", "last_revision", jsonReader);
                }
                continue;
            }
            // Both the name and the value of an unknown key must be skipped to stay aligned with
            // the next key.
            jsonReader.skipName();
            jsonReader.skipValue();
        }
        jsonReader.endObject();
        if (lastRevision == null) {
            throw Util.missingProperty("lastRevision", "last_revision", jsonReader);
        }
        // lastRevision is unboxed into the constructor's long; the check above guarantees it is
        // not null.
        return new RevisionLastEntity(lastRevision);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        // A null value passes the cast and is rejected by the check that follows.
        RevisionLastEntity revisionLastEntity = (RevisionLastEntity) value;
        if (revisionLastEntity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("last_revision");
        Long lastRevision = revisionLastEntity.lastRevision;
        this.longAdapter.toJson(jsonWriter, lastRevision);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(40, "GeneratedJsonAdapter(RevisionLastEntity)");
    }
}
