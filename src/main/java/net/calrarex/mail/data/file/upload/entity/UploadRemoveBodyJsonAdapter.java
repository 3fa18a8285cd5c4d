/*
 * Maps an UploadRemoveBody to and from a JSON object holding one string property, id. fromJson
 * walks the object, keeps the last id it sees and builds the body only once the object is closed,
 * while toJson writes the same single property back.
 */
package net.calrarex.mail.data.file.upload.entity;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.io.IOException;

public final class UploadRemoveBodyJsonAdapter extends JsonAdapter<UploadRemoveBody> {

    public final JsonReader.Options idOptions = JsonReader.Options.of("id");

    public final JsonAdapter<String> idAdapter;

    public UploadRemoveBodyJsonAdapter(Moshi moshi) {
        this.idAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
    }

    @Override
    public final UploadRemoveBody fromJson(JsonReader reader) throws java.io.IOException {
        String id = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // With "id" the only option, any other name gives -1 and its value is skipped, and a
            // second id overwrites the first.
            switch (reader.selectName(idOptions)) {
                case 0:
                    id = idAdapter.fromJson(reader);
                    if (id == null)
                        throw Util.unexpectedNull("id", "id", reader);
                    break;
                case -1:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();

        // An object without id, such as {}, fails here after it has been fully consumed, while an
        // explicit null already failed inside the loop.
        if (id == null)
            throw Util.missingProperty("id", "id",reader);

        return new UploadRemoveBody(id);
    }

    @Override
    public final void toJson(JsonWriter writer, UploadRemoveBody value) throws IOException {
        if (value == null)
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        idAdapter.toJson(writer, value.id);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(38, "GeneratedJsonAdapter(UploadRemoveBody)");
    }
}
