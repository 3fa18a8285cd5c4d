/*
 * Moshi adapter between DraftSavedArgs and a JSON object with the keys id, mtime and attributes.
 * fromJson collects each known key into a local and skips unknown ones, then requires id and mtime
 * and passes attributes through as possibly null. toJson writes the three keys in fixed order and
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

public final class DraftSavedArgsJsonAdapter extends JsonAdapter{
    public final JsonAdapter<String> idAdapter;
    public final JsonAdapter<Long> mtimeAdapter;
    public final JsonAdapter<Integer> attributesAdapter;
    /**
     * Initialised at its declaration, so it is ready before the constructor body; indices 0, 1 and
     * 2 select id, mtime and attributes in fromJson's branches.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "mtime", "attributes");

    public DraftSavedArgsJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        this.idAdapter = moshi.adapter(String.class, emptySet, "id");
        this.mtimeAdapter = moshi.adapter(Long.TYPE, emptySet, "mtime");
        // Integer.class rather than Integer.TYPE, because attributes is nullable and is kept as a
        // boxed Integer.
        this.attributesAdapter = moshi.adapter(Integer.class, emptySet, "attributes");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String str = null;
        Integer num = null;
        Long l7 = null;
        while (jsonReader.hasNext()) {
            int V5 = jsonReader.selectName(this.options);
            // -1 is an unmatched key, whose name and value are skipped; otherwise the nested
            // branches map index 0 to id, 1 to mtime and 2 to attributes. A repeated key
            // overwrites the earlier value.
            if (V5 == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (V5 != 0) {
                if (V5 != 1) {
                    if (V5 == 2) {
                        // Unchecked: an explicit null and a missing attributes key both leave
                        // attributes null in the result.
                        num = this.attributesAdapter.fromJson(jsonReader);
                    }
                } else {
                    l7 = this.mtimeAdapter.fromJson(jsonReader);
                    if (l7 == null) {
                        throw Util.unexpectedNull("mtime", "mtime", jsonReader);
                    }
                }
            } else {
                str = this.idAdapter.fromJson(jsonReader);
                if (str == null) {
                    throw Util.unexpectedNull("id", "id", jsonReader);
                }
            }
        }
        jsonReader.endObject();
        // id is checked before mtime, so an empty object {} reports id as missing.
        if (str == null) {
            throw Util.missingProperty("id", "id", jsonReader);
        }
        if (l7 != null) {
            return new DraftSavedArgs(str, l7.longValue(), num);
        }
        throw Util.missingProperty("mtime", "mtime", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        DraftSavedArgs draftSavedArgs = (DraftSavedArgs) obj;
        if (draftSavedArgs != null) {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            this.idAdapter.toJson(jsonWriter, draftSavedArgs.id);
            jsonWriter.name("mtime");
            // mtime is boxed because this adapter works on Long.
            this.mtimeAdapter.toJson(jsonWriter, Long.valueOf(draftSavedArgs.mtime));
            jsonWriter.name("attributes");
            this.attributesAdapter.toJson(jsonWriter, draftSavedArgs.attributes);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringFormat.build(36, "GeneratedJsonAdapter(DraftSavedArgs)");
    }
}
