/*
 * Moshi adapter for FolderAddEntity: fromJson reads an object whose only known key is id, skips
 * every other key, and requires id to be present and non-null, and toJson writes that one key
 * back. No mask or reflection is needed because the constructor has no defaulted parameter.
 */
package net.calrarex.mail.data.rest.mail.entity.folder;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class FolderAddEntityJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options = JsonReader.Options.of("id");
    public final JsonAdapter<Long> idAdapter;

    public FolderAddEntityJsonAdapter(Moshi moshi) {
        this.idAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        Long id = null;
        while (jsonReader.hasNext()) {
            // If id appears twice, the later value wins.
            int index = jsonReader.selectName(this.options);
            if (index == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (index == 0) {
                id = this.idAdapter.fromJson(jsonReader);
                if (id == null) {
                    throw Util.unexpectedNull("id", "id", jsonReader);
                }
            }
        }
        jsonReader.endObject();
        // Runs after endObject, so the whole object is consumed before a missing id is reported.
        if (id == null) {
            throw Util.missingProperty("id", "id", jsonReader);
        }
        // The checks above leave id non-null, so unboxing it to the long parameter cannot fail.
        return new FolderAddEntity(id);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        FolderAddEntity folderAddEntity = (FolderAddEntity) value;
        if (folderAddEntity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        this.idAdapter.toJson(jsonWriter, Long.valueOf(folderAddEntity.id));
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        // 37 is the length of the returned text.
        return StringFormat.withCapacity(37, "GeneratedJsonAdapter(FolderAddEntity)");
    }
}
