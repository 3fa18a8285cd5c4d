/*
 * Converts FolderRemoveUserRequest.Arguments to and from a JSON object keyed id, name, folderType,
 * position and flags. On read, every key except flags must be present and non-null, flags may be
 * null or absent, and unknown keys are skipped. On write, the five keys go out in that order, with
 * flags written even when null.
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

import app.attachment4.AttachmentWriter;

public final class FolderRemoveUserRequest_ArgumentsJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    /**
     * Resolved for primitive long and reused for both id and position.
     */
    public final JsonAdapter<Long> nullableLongAdapter;
    public final JsonAdapter<String> nameAdapter;
    public final JsonAdapter<FolderVisibility> typeAdapter;
    /**
     * Boxed Integer adapter; flags is the one key read without a null check.
     */
    public final JsonAdapter<Integer> flagsAdapter;

    public FolderRemoveUserRequest_ArgumentsJsonAdapter(Moshi moshi) {
        // Fixes the indices the switch uses: id 0, name 1, folderType 2, position 3, flags 4.
        this.options = JsonReader.Options.of("id", "name", "folderType", "position", "flags");
        this.nullableLongAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
        this.nameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        this.typeAdapter = moshi.adapter(FolderVisibility.class, EmptySet.INSTANCE, "folderType");
        this.flagsAdapter = moshi.adapter(Integer.class, EmptySet.INSTANCE, "flags");
    }

    @Override
    public Object fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        Long id = null;
        String name = null;
        FolderVisibility folderType = null;
        Long position = null;
        Integer flags = null;
        while (reader.hasNext()) {
            int seletedName = reader.selectName(options);
            switch (seletedName) {
                // An unmatched key is consumed along with its value so the loop reaches the next
                // entry.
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
                    name = this.nameAdapter.fromJson(reader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    break;

                case 2:
                    folderType = this.typeAdapter.fromJson(reader);
                    if (folderType == null) {
                        throw Util.unexpectedNull("folderType", "folderType", reader);
                    }
                    break;
                case 3:
                    position = this.nullableLongAdapter.fromJson(reader);
                    if (position == null) {
                        throw Util.unexpectedNull("position", "position", reader);
                    }
                    break;

                case 4:
                    // flags keeps whatever was read, including null, and stays null if the key
                    // never appears.
                    flags = this.flagsAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();

        // Checked in the order id, name, folderType, position; for {"id":4,"name":"x"} the first
        // failure is missingProperty for folderType.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        long id2 = id.longValue();
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        }
        if (folderType == null) {
            throw Util.missingProperty("folderType", "folderType", reader);
        }
        if (position == null) {
            throw Util.missingProperty("position", "position", reader);
        }
        long position2 = position.longValue();
        // id and position go in as unboxed longs, and flags as the possibly null Integer.
        return new FolderRemoveUserRequest.Arguments(id2, name, folderType, position2, flags);
    }

    @Override
    public void toJson(JsonWriter writer, Object o) throws IOException {
        FolderRemoveUserRequest.Arguments arguments = (FolderRemoveUserRequest.Arguments) o;
        if (arguments == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.nullableLongAdapter.toJson(writer, arguments.id);
        writer.name("name");
        this.nameAdapter.toJson(writer, arguments.name);
        writer.name("folderType");
        this.typeAdapter.toJson(writer, arguments.folderType);
        writer.name("position");
        // writes position, then the "flags" name
        AttachmentWriter.writeLongAndName(arguments.position, this.nullableLongAdapter, writer, "flags");
        // Writes only the flags value, since the helper call above already wrote its name; a null
        // flags still passes through flagsAdapter.
        this.flagsAdapter.toJson(writer, arguments.flags);
        writer.endObject();
    }

    @Override
    public String toString() {
        return StringFormat.build(55, "GeneratedJsonAdapter(FolderRemoveUserRequest.Arguments)");
    }
}
