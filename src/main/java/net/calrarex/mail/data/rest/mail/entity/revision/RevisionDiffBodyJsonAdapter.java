/*
 * Reads and writes RevisionDiffBody as a JSON object with two required numeric keys, from and to,
 * using one long adapter for both. Reading accepts the keys in any order, keeps the last value of
 * a repeated key and skips unknown keys. It checks that both keys are present only after the
 * object closes. Writing emits from and then to.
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

public final class RevisionDiffBodyJsonAdapter extends JsonAdapter {
    /**
     * Index 0 is from and index 1 is to; any other key yields -1 and is skipped below.
     */
    public final JsonReader.Options options = JsonReader.Options.of("from", "to");

    public final JsonAdapter<Long> longAdapter;

    public RevisionDiffBodyJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        this.longAdapter = moshi.adapter(Long.TYPE, emptySet, "from");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        Long from = null;
        Long to = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                JsonAdapter<Long> longAdapter = this.longAdapter;
                if (selectName != 0) {
                    if (selectName != 1) {
                        continue;
                    }
                    to = longAdapter.fromJson(jsonReader);
                    // A JSON null under a known key fails immediately, naming the property,
                    // instead of surviving until the presence checks.
                    if (to == null) {
                        throw Util.unexpectedNull("to", "to", jsonReader);
                    }
                    continue;
                }
                from = longAdapter.fromJson(jsonReader);
                if (from == null) {
                    throw Util.unexpectedNull("from", "from", jsonReader);
                }
                continue;
            }
            // The name and the entire value of an unknown key are both skipped so the loop resumes
            // at the next key.
            jsonReader.skipName();
            jsonReader.skipValue();
        }
        jsonReader.endObject();
        // from is checked before to, so {} reports from as missing and {"from": 1} reports to.
        if (from == null) {
            throw Util.missingProperty("from", "from", jsonReader);
        }
        long fromValue = from;
        if (to == null) {
            throw Util.missingProperty("to", "to", jsonReader);
        }
        long toValue = to;
        return new RevisionDiffBody(fromValue, toValue);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        // A null value passes the cast and is rejected by the check that follows.
        RevisionDiffBody revisionDiffBody = (RevisionDiffBody) value;
        if (revisionDiffBody == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("from");
        Long from = revisionDiffBody.from;
        JsonAdapter<Long> longAdapter = this.longAdapter;
        longAdapter.toJson(jsonWriter, from);
        jsonWriter.name("to");
        longAdapter.toJson(jsonWriter, revisionDiffBody.to);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(38, "GeneratedJsonAdapter(RevisionDiffBody)");
    }
}
