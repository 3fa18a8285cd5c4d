/*
 * Moshi adapter between FolderRemovedArgs and a JSON object with the single required key id.
 * fromJson skips every other key and fails if id is absent or null; toJson writes only id and
 * rejects a null value.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import strings.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class FolderRemovedArgsJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<Long> idAdapter;

    public FolderRemovedArgsJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("id");
        this.idAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        Long l7 = null;
        while (jsonReader.hasNext()) {
            int V5 = jsonReader.selectName(this.options);
            // -1 is any key other than id; skipping both name and value keeps the reader on the
            // next key. A repeated id keeps the last value.
            if (V5 == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (V5 == 0) {
                l7 = this.idAdapter.fromJson(jsonReader);
                // An explicit null gives an unexpected-null error, while an object without id,
                // such as {}, gives a missing-property error below.
                if (l7 == null) {
                    throw Util.unexpectedNull("id", "id", jsonReader);
                }
            }
        }
        jsonReader.endObject();
        // id is the only required key, so its presence alone decides between building the result
        // and throwing.
        if (l7 != null) {
            return new FolderRemovedArgs(l7.longValue());
        }
        throw Util.missingProperty("id", "id", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        FolderRemovedArgs folderRemovedArgs = (FolderRemovedArgs) obj;
        if (folderRemovedArgs != null) {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // Boxed to fit the Long adapter.
            this.idAdapter.toJson(jsonWriter, Long.valueOf(folderRemovedArgs.id));
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringFormat.build(39, "GeneratedJsonAdapter(FolderRemovedArgs)");
    }
}
