/*
 * Converts FolderAddUserRequest.Arguments to and from a JSON object keyed name, folderType,
 * position, flags and id. Reading accepts the keys in any order and drops unknown ones. It
 * requires name, folderType and position to be present and non-null, and leaves flags and id null
 * when they are null or absent. Writing emits all five keys in that fixed order.
 */
package net.calrarex.mail.data.mail.userrequest;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import app.mail.folder.FolderVisibility;

import kotlin.collections.EmptySet;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

public final class FolderAddUserRequest_ArgumentsJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> nameAdapter;
    public final JsonAdapter<FolderVisibility> typeAdapter;
    /**
     * Resolved for primitive long and used only for position.
     */
    public final JsonAdapter<Long> nullableLongAdapter;
    /**
     * Boxed Integer adapter; flags gets no null check in fromJson.
     */
    public final JsonAdapter<Integer> flagsAdapter;
    /**
     * A boxed Long adapter, separate from the position one, so id can read back as null.
     */
    public final JsonAdapter<Long> idAdapter;

    public FolderAddUserRequest_ArgumentsJsonAdapter(Moshi moshi) {
        // These indices 0 to 4 match the switch cases in fromJson.
        this.options = JsonReader.Options.of("name", "folderType", "position", "flags", "id");
        this.nameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        this.typeAdapter = moshi.adapter(FolderVisibility.class, EmptySet.INSTANCE, "folderType");
        this.nullableLongAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "position");
        this.flagsAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "flags");
        this.idAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "id");
    }

    @Override
    public Object fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        String name = null;
        FolderVisibility type = null;
        Long position = null;
        Integer flags = null;
        Long id = null;
        while (reader.hasNext()) {
            int seletedName = reader.selectName(options);
            switch (seletedName) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    name = this.nameAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    break;
                case 1:
                    type = this.typeAdapter.fromJson(reader);
                    if (type == null) {
                        throw Util.unexpectedNull("folderType", "folderType", reader);
                    }
                    break;
                case 2:
                    position = this.nullableLongAdapter.fromJson(reader);
                    if (position == null) {
                        throw Util.unexpectedNull("position", "position", reader);
                    }
                    break;
                case 3:
                    // No null check: flags stays null when its value is null or the key is absent,
                    // and that null reaches the constructor.
                    flags = this.flagsAdapter.fromJson(reader);
                    break;
                case 4:
                    // Like flags, id is optional and keeps a null as read.
                    id = this.idAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();

        // Checked in the order name, folderType, position, so when several keys are missing the
        // error names the first of them; {"position":1} fails on name.
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        }
        if (type == null) {
            throw Util.missingProperty("folderType", "folderType", reader);
        }
        if (position == null) {
            throw Util.missingProperty("position", "position", reader);
        }
        return new FolderAddUserRequest.Arguments(name, type, position, flags, id);
    }

    @Override
    public void toJson(JsonWriter writer, Object o) throws IOException {
        FolderAddUserRequest.Arguments arguments = (FolderAddUserRequest.Arguments) o;
        // A null Arguments is refused rather than written as JSON null.
        if (arguments == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("name");
        nameAdapter.toJson(writer, arguments.name);
        writer.name("folderType");
        typeAdapter.toJson(writer, arguments.folderType);
        writer.name("position");
        nullableLongAdapter.toJson(writer, arguments.position);
        writer.name("flags");
        flagsAdapter.toJson(writer, arguments.flags);
        writer.name("id");
        idAdapter.toJson(writer, arguments.id);
        writer.endObject();
    }

    @Override
    public String toString() {
        return StringFormat.build(52, "GeneratedJsonAdapter(FolderAddUserRequest.Arguments)");
    }
}
