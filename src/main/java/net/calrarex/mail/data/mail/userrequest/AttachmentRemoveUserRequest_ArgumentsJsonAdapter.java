/*
 * Converts AttachmentRemoveUserRequest.Arguments to and from a JSON object with Moshi. The
 * constructor resolves one delegate adapter per value type, and fromJson and toJson share those
 * delegates and the options table. fromJson holds each property in a nullable local while reading
 * and checks required ones only after endObject, so a missing key and an explicit null fail with
 * different errors. toJson writes all twelve keys in the same order as the options table.
 */
package net.calrarex.mail.data.mail.userrequest;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import app.attachment4.AttachmentWriter;
import app.attachments2.FileCategory;

import kotlin.collections.EmptySet;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

public final class AttachmentRemoveUserRequest_ArgumentsJsonAdapter extends JsonAdapter {
    /**
     * Shared by the non-null long properties draftId, attachmentId, fromContentId, toContentId and
     * size; it is looked up for the primitive long type.
     */
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<FileCategory> categoryAdapter;
    public final JsonAdapter<Integer> intAdapter;
    /**
     * Used for fileId, previewFileId, messageMtime and expiresAt, which may be null or absent; it
     * is looked up with the boxed Long class so null values pass through.
     */
    public final JsonAdapter<Long> nullableLongAdapter;
    /**
     * The index of each name here is its case number in fromJson's switch: draftId is 0, category
     * is 9, expiresAt is 11. Reordering or inserting names shifts those indices and maps keys to
     * the wrong fields without any error.
     */
    public final JsonReader.Options options = JsonReader.Options.of("draftId", "attachmentId", "fromContentId", "toContentId", "fileId", "previewFileId", "messageMtime", "size", "name", "category", "flags", "expiresAt");

    public AttachmentRemoveUserRequest_ArgumentsJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        // The same longAdapter instance serves every required long field, not only the draftId
        // named in the lookup.
        this.longAdapter = moshi.adapter(Long.TYPE, emptySet, "draftId");
        this.nullableLongAdapter = moshi.adapter(Long.class, emptySet, "fileId");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "name");
        this.categoryAdapter = moshi.adapter(FileCategory.class, emptySet, "category");
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "flags");
    }

    @Override
    public AttachmentRemoveUserRequest.Arguments fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        // Every local starts null, so after the loop null means the key never appeared or, for the
        // nullable fields, that it was JSON null.
        Long draftId = null;
        Long attachmentId = null;
        Long fromContentId = null;
        Long toContentId = null;
        Long fileId = null;
        Long previewFileId = null;
        Long messageMtime = null;
        Long size = null;
        String name = null;
        FileCategory fileCategory = null;
        Integer flags = null;
        Long expiresAt = null;
        while (jsonReader.hasNext()) {
            // selectName gives the key's index in options or -1 for an unknown key; a key repeated
            // in one object overwrites the earlier value, so the last occurrence wins.
            switch (jsonReader.selectName(options)) {
                case -1:
                    // Unknown keys are skipped together with their values, so extra properties are
                    // ignored instead of failing the parse.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    draftId = this.longAdapter.fromJson(jsonReader);
                    // An explicit JSON null for a required field fails here, as soon as it is
                    // read, with unexpectedNull; a key that is absent is reported after the loop
                    // instead.
                    if (draftId == null) {
                        throw Util.unexpectedNull("draftId", "draftId", jsonReader);
                    }
                    break;
                case 1:
                    attachmentId = this.longAdapter.fromJson(jsonReader);
                    if (attachmentId == null) {
                        throw Util.unexpectedNull("attachmentId", "attachmentId", jsonReader);
                    }
                    break;
                case 2:
                    fromContentId = this.longAdapter.fromJson(jsonReader);
                    if (fromContentId == null) {
                        throw Util.unexpectedNull("fromContentId", "fromContentId", jsonReader);
                    }
                    break;
                case 3:
                    toContentId = this.longAdapter.fromJson(jsonReader);
                    if (toContentId == null) {
                        throw Util.unexpectedNull("toContentId", "toContentId", jsonReader);
                    }
                    break;
                case 4:
                    // No null check for fileId, previewFileId, messageMtime or expiresAt: each is
                    // handed to the constructor as read, null included.
                    fileId = this.nullableLongAdapter.fromJson(jsonReader);
                    break;
                case 5:
                    previewFileId = this.nullableLongAdapter.fromJson(jsonReader);
                    break;
                case 6:
                    messageMtime = this.nullableLongAdapter.fromJson(jsonReader);
                    break;
                case 7:
                    size = this.longAdapter.fromJson(jsonReader);
                    if (size == null) {
                        throw Util.unexpectedNull("size", "size", jsonReader);
                    }
                    break;
                case 8:
                    name = this.stringAdapter.fromJson(jsonReader);
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", jsonReader);
                    }
                    break;
                case 9:
                    fileCategory = this.categoryAdapter.fromJson(jsonReader);
                    if (fileCategory == null) {
                        throw Util.unexpectedNull("category", "category", jsonReader);
                    }
                    break;
                case 10:
                    flags = this.intAdapter.fromJson(jsonReader);
                    if (flags == null) {
                        throw Util.unexpectedNull("flags", "flags", jsonReader);
                    }
                    break;
                case 11:
                    expiresAt = this.nullableLongAdapter.fromJson(jsonReader);
                    break;
            }
        }
        // Required fields are checked in a fixed order after the object closes, and only the first
        // missing one is reported: an object lacking both size and name fails with size.
        jsonReader.endObject();
        if (draftId == null) {
            throw Util.missingProperty("draftId", "draftId", jsonReader);
        }
        long draftIdValue = draftId.longValue();
        if (attachmentId == null) {
            throw Util.missingProperty("attachmentId", "attachmentId", jsonReader);
        }
        long attachmentIdValue = attachmentId.longValue();
        if (fromContentId == null) {
            throw Util.missingProperty("fromContentId", "fromContentId", jsonReader);
        }
        long fromContentIdValue = fromContentId.longValue();
        if (toContentId == null) {
            throw Util.missingProperty("toContentId", "toContentId", jsonReader);
        }
        long toContentIdValue = toContentId.longValue();
        if (size == null) {
            throw Util.missingProperty("size", "size", jsonReader);
        }
        long sizeValue = size.longValue();
        // The last three checks are chained so that the constructor runs only in the branch where
        // name, category and flags are all present.
        if (name == null) {
            throw Util.missingProperty("name", "name", jsonReader);
        } else if (fileCategory == null) {
            throw Util.missingProperty("category", "category", jsonReader);
        } else if (flags != null) {
            return new AttachmentRemoveUserRequest.Arguments(draftIdValue, attachmentIdValue, fromContentIdValue, toContentIdValue, fileId, previewFileId, messageMtime, sizeValue, name, fileCategory, flags.intValue(), expiresAt, null, null);
        } else {
            throw Util.missingProperty("flags", "flags", jsonReader);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        AttachmentRemoveUserRequest.Arguments arguments = (AttachmentRemoveUserRequest.Arguments) value;
        // A null value is refused instead of being written as JSON null; callers that need null
        // must wrap this adapter with nullSafe().
        if (arguments == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("draftId");
        this.longAdapter.toJson(jsonWriter, (Long) arguments.draftId);
        jsonWriter.name("attachmentId");
        // This one long delegate is handed to the three writeEntry calls below.
        JsonAdapter<Long> jsonAdapter = this.longAdapter;
        AttachmentWriter.writeEntry(arguments.attachmentId, jsonAdapter, jsonWriter, "fromContentId");
        AttachmentWriter.writeEntry(arguments.fromContentId, jsonAdapter, jsonWriter, "toContentId");
        // No name call precedes fileId: its key is the last argument of this writeEntry call, just
        // as fromContentId and toContentId were for the two calls above.
        AttachmentWriter.writeEntry(arguments.toContentId, jsonAdapter, jsonWriter, "fileId");
        this.nullableLongAdapter.toJson(jsonWriter, arguments.fileId);
        jsonWriter.name("previewFileId");
        this.nullableLongAdapter.toJson(jsonWriter, arguments.previewFileId);
        jsonWriter.name("messageMtime");
        this.nullableLongAdapter.toJson(jsonWriter, arguments.messageMtime);
        jsonWriter.name("size");
        // The name key is passed here in the same way, so stringAdapter below writes the value
        // with no name call of its own.
        AttachmentWriter.writeEntry(arguments.size, this.longAdapter, jsonWriter, "name");
        this.stringAdapter.toJson(jsonWriter, arguments.name);
        jsonWriter.name("category");
        this.categoryAdapter.toJson(jsonWriter, arguments.category);
        jsonWriter.name("flags");
        // flags is a primitive int in Arguments and is boxed for the Integer delegate.
        this.intAdapter.toJson(jsonWriter, Integer.valueOf(arguments.flags));
        jsonWriter.name("expiresAt");
        this.nullableLongAdapter.toJson(jsonWriter, arguments.expiresAt);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        return StringFormat.build(59, "GeneratedJsonAdapter(AttachmentRemoveUserRequest.Arguments)");
    }
}
