/*
 * Converts FolderRenamedArgs to and from a JSON object with the keys id and name, and hands each
 * value to an adapter that Moshi supplies for long or String. Reading walks the object's keys once
 * against the options table. A repeated key keeps its last value, and an explicit null fails at
 * once. After the object closes, both keys must have been seen. Writing always emits id and then
 * name.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class FolderRenamedArgsJsonAdapter extends JsonAdapter<FolderRenamedArgs> {

    /**
     * The index order must match the selectName branches in fromJson: 0 is id and 1 is name.
     */
    public final JsonReader.Options options = JsonReader.Options.of("id", "name");

    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<String> stringAdapter;

    public FolderRenamedArgsJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        // Long.TYPE asks Moshi for the primitive long adapter. The empty set means the value
        // carries no qualifier annotations.
        this.longAdapter = moshi.adapter(Long.TYPE, emptySet, "id");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "name");
    }

    @Override
    public FolderRenamedArgs fromJson(JsonReader jsonReader) throws java.io.IOException {
        jsonReader.beginObject();
        Long id = null;
        String name = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(options);
            if (selectName == -1) {
                // unknown property: skip it
                jsonReader.skipName();
                jsonReader.skipValue();
            } else {
                if (selectName == 0) {
                    id = longAdapter.fromJson(jsonReader);
                    // A JSON null for id fails here with the reader's path, which is a separate
                    // error from the key being absent.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", jsonReader);
                    }
                } else if (selectName == 1) {
                    name = stringAdapter.fromJson(jsonReader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", jsonReader);
                    }
                }
            }
        }
        jsonReader.endObject();
        // Missing keys are checked id first, so an empty object {} is reported as missing id even
        // though name is absent too.
        if (id == null) {
            throw Util.missingProperty("id", "id", jsonReader);
        }

        // Unboxing is safe only because the null check above has already thrown for a missing id.
        long idVal = id;
        if (name == null) {
            throw Util.missingProperty("name", "name", jsonReader);
        }
        return new FolderRenamedArgs(idVal, name);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, FolderRenamedArgs args) throws IOException {
        if (args == null) {
            // A null value is refused rather than written, and Moshi's nullSafe() wrapper is the
            // way to emit JSON null instead.
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("id");
        longAdapter.toJson(jsonWriter, args.id);
        jsonWriter.name("name");
        stringAdapter.toJson(jsonWriter, args.name);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        return StringFormat.build(39, "GeneratedJsonAdapter(FolderRenamedArgs)");
    }

}
