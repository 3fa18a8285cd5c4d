/*
 * Moshi adapter between FolderAddedArgs and a JSON object whose keys id, name, list and position
 * are all required and may not be null. fromJson reads keys in any order into boxed locals and
 * skips unknown keys. After endObject it checks presence in the order id, name, list, position
 * before building the object. toJson writes the four keys in that order and rejects a null value,
 * and the one Long adapter serves both id and position.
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

public final class FolderAddedArgsJsonAdapter extends JsonAdapter {
    /**
     * Indices 0 to 3 stand for id, name, list and position, matching the branches in fromJson.
     */
    public final JsonReader.Options options;
    /**
     * Decodes and encodes both long fields, id and position; there is no separate position
     * adapter.
     */
    public final JsonAdapter<Long> idAdapter;
    public final JsonAdapter<String> nameAdapter;
    public final JsonAdapter<Visibility> listAdapter;
    public FolderAddedArgsJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("id", "name", "list", "position");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.idAdapter = moshi.adapter(Long.TYPE, emptySet, "id");
        this.nameAdapter = moshi.adapter(String.class, emptySet, "name");
        // Visibility values are converted by whatever adapter the Moshi instance provides for that
        // type.
        this.listAdapter = moshi.adapter(Visibility.class, emptySet, "list");
    }
    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        Long l7 = null;
        Long l10 = null;
        String str = null;
        Visibility visibility = null;
        while (jsonReader.hasNext()) {
            int V5 = jsonReader.selectName(this.options);
            // The nested ifs act as a switch: -1 skips an unknown key and its value, 0 reads id, 1
            // name, 2 list and 3 position. Repeated keys overwrite earlier ones.
            if (V5 == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (V5 != 0) {
                if (V5 != 1) {
                    if (V5 == 2) {
                        visibility = this.listAdapter.fromJson(jsonReader);
                        if (visibility == null) {
                            throw Util.unexpectedNull("list", "list", jsonReader);
                        }
                    } else if (V5 == 3) {
                        // position is read through idAdapter, but its null error names position.
                        l10 = this.idAdapter.fromJson(jsonReader);
                        if (l10 == null) {
                            throw Util.unexpectedNull("position", "position", jsonReader);
                        }
                    }
                } else {
                    str = this.nameAdapter.fromJson(jsonReader);
                    if (str == null) {
                        throw Util.unexpectedNull("name", "name", jsonReader);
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
        // Each required key is checked in turn, so the first missing one is reported:
        // {"id":7,"name":"A","position":0} passes id and name and throws for list.
        if (l7 == null) {
            throw Util.missingProperty("id", "id", jsonReader);
        }
        long longValue = l7.longValue();
        if (str == null) {
            throw Util.missingProperty("name", "name", jsonReader);
        }
        if (visibility == null) {
            throw Util.missingProperty("list", "list", jsonReader);
        }
        if (l10 != null) {
            return new FolderAddedArgs(longValue, str, visibility, l10.longValue());
        }
        throw Util.missingProperty("position", "position", jsonReader);
    }
    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        FolderAddedArgs folderAddedArgs = (FolderAddedArgs) obj;
        if (folderAddedArgs != null) {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // Both longs are boxed with Long.valueOf to fit the Long adapter.
            this.idAdapter.toJson(jsonWriter, Long.valueOf(folderAddedArgs.id));
            jsonWriter.name("name");
            this.nameAdapter.toJson(jsonWriter, folderAddedArgs.name);
            jsonWriter.name("list");
            this.listAdapter.toJson(jsonWriter, folderAddedArgs.list);
            jsonWriter.name("position");
            this.idAdapter.toJson(jsonWriter, Long.valueOf(folderAddedArgs.position));
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    @Override
    public final String toString() {
        return StringFormat.build(37, "GeneratedJsonAdapter(FolderAddedArgs)");
    }
}
