/*
 * Moshi adapter between FolderMovedArgs and a JSON object with the required, non-null keys id,
 * list and position. fromJson gathers each known key into a boxed local and skips the rest. After
 * the closing brace it checks id, list and position in that order before building the result.
 * toJson writes the same three keys in that order and refuses a null value, and one Long adapter
 * handles both id and position.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import strings.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import folders.Visibility;

import java.io.IOException;

public final class FolderMovedArgsJsonAdapter extends JsonAdapter {
    /**
     * Indices 0, 1 and 2 select id, list and position in fromJson.
     */
    public final JsonReader.Options options;
    /**
     * Shared by id and position, which are both longs.
     */
    public final JsonAdapter<Long> idAdapter;
    public final JsonAdapter<Visibility> listAdapter;

    public FolderMovedArgsJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("id", "list", "position");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.idAdapter = moshi.adapter(Long.TYPE, emptySet, "id");
        this.listAdapter = moshi.adapter(Visibility.class, emptySet, "list");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        Long l7 = null;
        Long l10 = null;
        Visibility visibility = null;
        while (jsonReader.hasNext()) {
            int V5 = jsonReader.selectName(this.options);
            // -1 means an unknown key whose name and value are skipped; otherwise 0 reads id, 1
            // list and 2 position. A key seen twice keeps its last value.
            if (V5 == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (V5 != 0) {
                if (V5 != 1) {
                    if (V5 == 2) {
                        // Read through idAdapter, though the error text below names position.
                        l10 = this.idAdapter.fromJson(jsonReader);
                        // An explicit null fails here with an unexpected-null error; a key that
                        // never appears fails later as a missing property.
                        if (l10 == null) {
                            throw Util.unexpectedNull("position", "position", jsonReader);
                        }
                    }
                } else {
                    visibility = this.listAdapter.fromJson(jsonReader);
                    if (visibility == null) {
                        throw Util.unexpectedNull("list", "list", jsonReader);
                    }
                }
            } else {
                l7 = this.idAdapter.fromJson(jsonReader);
                if (l7 == null) {
                    throw Util.unexpectedNull("id", "id", jsonReader);
                }
            }
        }
        jsonReader.endObject();
        // With {"list":...,"position":3} the id check fails first, so a missing id is reported
        // before anything else.
        if (l7 == null) {
            throw Util.missingProperty("id", "id", jsonReader);
        }
        long longValue = l7.longValue();
        if (visibility == null) {
            throw Util.missingProperty("list", "list", jsonReader);
        }
        // position is the last required key; reaching here with it null throws for position.
        if (l10 != null) {
            return new FolderMovedArgs(longValue, visibility, l10.longValue());
        }
        throw Util.missingProperty("position", "position", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        FolderMovedArgs folderMovedArgs = (FolderMovedArgs) obj;
        // Null is refused instead of being written as JSON null.
        if (folderMovedArgs != null) {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            this.idAdapter.toJson(jsonWriter, Long.valueOf(folderMovedArgs.id));
            jsonWriter.name("list");
            this.listAdapter.toJson(jsonWriter, folderMovedArgs.list);
            jsonWriter.name("position");
            this.idAdapter.toJson(jsonWriter, Long.valueOf(folderMovedArgs.position));
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringFormat.build(37, "GeneratedJsonAdapter(FolderMovedArgs)");
    }
}
