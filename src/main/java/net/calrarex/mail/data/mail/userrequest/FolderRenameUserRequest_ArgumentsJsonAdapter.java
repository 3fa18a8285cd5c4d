/*
 * Converts FolderRenameUserRequest.Arguments to and from a JSON object keyed id, fromName and
 * toName. All three keys must be present and non-null on read, and unknown keys are skipped.
 * Writing emits them in that same order.
 */
package net.calrarex.mail.data.mail.userrequest;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

public final class FolderRenameUserRequest_ArgumentsJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    /**
     * Resolved for primitive long and used only for id.
     */
    public final JsonAdapter<Long> nullableLongAdapter;
    /**
     * One String adapter serves both fromName and toName.
     */
    public final JsonAdapter<String> nameAdapter;

    public FolderRenameUserRequest_ArgumentsJsonAdapter(Moshi moshi) {
        // The switch reads these as indices: id 0, fromName 1, toName 2.
        this.options = JsonReader.Options.of("id", "fromName", "toName");
        this.nullableLongAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
        this.nameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "fromName");
    }

    @Override
    public Object fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        Long id = null;
        String fromName = null;
        String toName = null;
        while (reader.hasNext()) {
            int seletedName = reader.selectName(options);
            switch (seletedName) {
                // An unmatched key is consumed together with its value and otherwise ignored.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;

                case 0:
                    id = this.nullableLongAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;

                case 1:
                    fromName = this.nameAdapter.fromJson(reader);
                    if (fromName == null) {
                        throw Util.unexpectedNull("fromName", "fromName", reader);
                    }
                    break;

                case 2:
                    toName = this.nameAdapter.fromJson(reader);
                    if (toName == null) {
                        throw Util.unexpectedNull("toName", "toName", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // These checks run after the whole object is read, so key order in the JSON does not
        // matter; {"toName":"b","id":1,"fromName":"a"} passes.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        // id is unboxed only after its presence check, so a missing id cannot reach longValue.
        long id2 = id.longValue();
        if (fromName == null) {
            throw Util.missingProperty("fromName", "fromName", reader);
        }
        if (toName == null) {
            throw Util.missingProperty("toName", "toName", reader);
        }
        return new FolderRenameUserRequest.Arguments(id2, fromName, toName);
    }

    @Override
    public void toJson(JsonWriter writer, Object o) throws IOException {
        FolderRenameUserRequest.Arguments arguments = (FolderRenameUserRequest.Arguments) o;
        // A null Arguments is refused rather than written as JSON null.
        if (arguments == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.nullableLongAdapter.toJson(writer, arguments.id);
        writer.name("fromName");
        this.nameAdapter.toJson(writer, arguments.fromName);
        writer.name("toName");
        this.nameAdapter.toJson(writer, arguments.toName);
        writer.endObject();
    }

    @Override
    public String toString() {
        return StringFormat.build(55, "GeneratedJsonAdapter(FolderRenameUserRequest.Arguments)");
    }
}
