/*
 * Reads and writes the one-key draft save response, which requires id to be present and non-null.
 * Unknown keys are skipped, a JSON null for id fails immediately, and an object without id fails
 * after it closes. Writing emits only the id.
 */
package net.calrarex.mail.data.rest.mail.entity.draft;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.EmptySet;

import text.StringFormat;

public final class DraftSaveEntityJsonAdapter extends JsonAdapter<DraftSaveEntity> {
    public final JsonReader.Options options = JsonReader.Options.of("id");
    public final JsonAdapter<String> idAdapter;

    public DraftSaveEntityJsonAdapter(Moshi moshi) {
        // The cast to the raw Set lets Kotlin's EmptySet serve as the annotation set, and an empty
        // set means no qualifiers.
        this.idAdapter = moshi.adapter(String.class, (Set) EmptySet.INSTANCE, "id");
    }

    @Override
    public final DraftSaveEntity fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String id = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                // A repeated id key overwrites the earlier value, but every occurrence must be
                // non-null.
                id = this.idAdapter.fromJson(reader);
                if (id == null) {
                    throw Util.unexpectedNull("id", "id", reader);
                }
            }
        }
        reader.endObject();
        // Objects such as {} or {"other":1} reach this point with id still null and end in the
        // missingProperty error below.
        if (id != null) {
            return new DraftSaveEntity(id);
        }
        throw Util.missingProperty("id", "id", reader);
    }

    @Override
    public final String toString() {
        // 37 is the length of the literal text.
        return StringFormat.buildString(37, "GeneratedJsonAdapter(DraftSaveEntity)");
    }

    @Override
    public final void toJson(JsonWriter writer, DraftSaveEntity draftSaveEntity) throws IOException {
        if (draftSaveEntity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.idAdapter.toJson(writer, draftSaveEntity.id);
        writer.endObject();
    }
}
