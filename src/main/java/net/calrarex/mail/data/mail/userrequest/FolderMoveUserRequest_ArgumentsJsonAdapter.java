/*
 * Converts FolderMoveUserRequest.Arguments to and from a JSON object keyed id, fromType,
 * fromPosition, toType and toPosition. Two adapters cover all five keys: one long adapter for id
 * and both positions, and one FolderVisibility adapter for both types. Each key must be present
 * and non-null on read, and unknown keys are skipped. Writing emits the keys in that order.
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

public final class FolderMoveUserRequest_ArgumentsJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    /**
     * Resolved for primitive long and reused for id, fromPosition and toPosition.
     */
    public final JsonAdapter<Long> nullableLongAdapter;
    /**
     * Reused for both fromType and toType.
     */
    public final JsonAdapter<FolderVisibility> typeAdapter;

    public FolderMoveUserRequest_ArgumentsJsonAdapter(Moshi moshi) {
        // The switch in fromJson depends on this order: id 0, fromType 1, fromPosition 2, toType
        // 3, toPosition 4.
        this.options = JsonReader.Options.of("id", "fromType", "fromPosition", "toType", "toPosition");
        this.nullableLongAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
        this.typeAdapter = moshi.adapter(FolderVisibility.class, EmptySet.INSTANCE, "fromType");
    }

    @Override
    public Object fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        Long id = null;
        FolderVisibility fromType = null;
        Long fromPosition = null;
        FolderVisibility toType = null;
        Long toPosition = null;
        while (reader.hasNext()) {
            int seletedName = reader.selectName(options);
            switch (seletedName) {
                // An unmatched key is consumed together with its value, so extra fields in stored
                // JSON are ignored.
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
                    fromType = this.typeAdapter.fromJson(reader);
                    if (fromType == null) {
                        throw Util.unexpectedNull("fromType", "fromType", reader);
                    }
                    break;

                case 2:
                    fromPosition = this.nullableLongAdapter.fromJson(reader);
                    if (fromPosition == null) {
                        throw Util.unexpectedNull("fromPosition", "fromPosition", reader);
                    }
                    break;

                case 3:
                    toType = this.typeAdapter.fromJson(reader);
                    if (toType == null) {
                        throw Util.unexpectedNull("toType", "toType", reader);
                    }
                    break;

                case 4:
                    toPosition = this.nullableLongAdapter.fromJson(reader);
                    if (toPosition == null) {
                        throw Util.unexpectedNull("toPosition", "toPosition", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // Missing-key checks run in constructor order, and each long is unboxed only after its own
        // check, so {"id":1} alone fails on fromType.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        long id2 = id.longValue();
        if (fromType == null) {
            throw Util.missingProperty("fromType", "fromType", reader);
        }
        if (fromPosition == null) {
            throw Util.missingProperty("fromPosition", "fromPosition", reader);
        }
        long fromPosition2 = fromPosition.longValue();
        if (toType == null) {
            throw Util.missingProperty("toType", "toType", reader);
        }
        if (toPosition == null) {
            throw Util.missingProperty("toPosition", "toPosition", reader);
        }
        long toPosition2 = toPosition.longValue();
        // All five values are non-null at this point, and the three numeric ones are passed as
        // unboxed longs.
        return new FolderMoveUserRequest.Arguments(id2, fromType, fromPosition2, toType, toPosition2);
    }

    @Override
    public void toJson(JsonWriter writer, Object o) throws IOException {
        FolderMoveUserRequest.Arguments arguments = (FolderMoveUserRequest.Arguments) o;
        if (arguments == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        this.nullableLongAdapter.toJson(writer, arguments.id);
        writer.name("fromType");
        this.typeAdapter.toJson(writer, arguments.fromType);
        writer.name("fromPosition");
        // writes fromPosition, then the "toType" name
        AttachmentWriter.writeLongAndName(arguments.fromPosition, this.nullableLongAdapter, writer, "toType");
        // Only the toType value is written here, because the helper call above already emitted its
        // name. A second writer.name("toType") would put two names in a row.
        typeAdapter.toJson(writer, arguments.toType);
        // toPosition goes through the same long adapter used for id and fromPosition.
        writer.name("toPosition");
        nullableLongAdapter.toJson(writer, arguments.toPosition);
        writer.endObject();
    }

    @Override
    public String toString() {
        return StringFormat.build(53, "GeneratedJsonAdapter(FolderMoveUserRequest.Arguments)");
    }
}
