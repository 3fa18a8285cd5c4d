/*
 * Reads and writes AttachmentAddUserRequest.Arguments as a flat JSON object of fifteen properties.
 * fromJson collects each property into a nullable local and rejects an explicit null for a
 * required one as it arrives. After the object closes it rejects missing required properties and
 * builds the result. Two optional properties, uploadId and fileUploadId, are tracked in a bit
 * mask: when both appeared the constructor is called directly, otherwise it is found once by
 * reflection, cached and given the mask. toJson writes all fifteen properties in a fixed order,
 * and any Throwable raised in fromJson leaves it unchanged through sneakyThrow.
 */
package net.calrarex.mail.data.mail.userrequest;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import app.attachments2.FileCategory;

import app.attachment4.AttachmentWriter;

import app.attachment4.AttachmentError;

import app.mail.data.MessageDynamicData;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Set;

public final class AttachmentAddUserRequest_ArgumentsJsonAdapter extends JsonAdapter<AttachmentAddUserRequest.Arguments> {

    /**
     * The position of a name here is its case label in fromJson, from draftId at 0 to fileUploadId
     * at 14, so inserting or reordering names shifts every case after it.
     */
    public final JsonReader.Options options = JsonReader.Options.of(
        "draftId",
        "attachmentId",
        "fromContentId",
        "toContentId",
        "fileId",
        "isInline",
        "size",
        "name",
        "category",
        "flags",
        "expiresAt",
        "messageMtime",
        "sortString",
        "uploadId",
        "fileUploadId"
    );

    /**
     * Shared by every primitive long property: draftId, attachmentId, fromContentId, toContentId,
     * fileId, size and messageMtime.
     */
    public final JsonAdapter<Long> longAdapter;

    public final JsonAdapter<Boolean> isInlineAdapter;

    public final JsonAdapter<String> nameAdapter;

    public final JsonAdapter<FileCategory> categoryAdapter;

    public final JsonAdapter<Integer> flagsAdapter;

    /**
     * Nullable Long adapter shared by expiresAt and uploadId; its results are never null-checked,
     * so a JSON null is kept as null.
     */
    public final JsonAdapter<Long> boxedLongAdapter;

    /**
     * Nullable String adapter shared by sortString and fileUploadId, with its results likewise
     * left unchecked.
     */
    public final JsonAdapter<String> sortStringAdapter;

    /**
     * Filled on the first read that takes the reflective branch and reused after that; volatile
     * makes a stored value visible to other threads, and two threads racing may each look it up
     * and store an equivalent constructor.
     */
    public volatile Constructor<AttachmentAddUserRequest.Arguments> constructorCache;

    public AttachmentAddUserRequest_ArgumentsJsonAdapter(Moshi moshi) {
        this.longAdapter = moshi.adapter(long.class, EmptySet.INSTANCE, "draftId");
        this.isInlineAdapter = moshi.adapter(boolean.class, EmptySet.INSTANCE, "isInline");
        this.nameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        this.categoryAdapter = moshi.adapter(FileCategory.class, EmptySet.INSTANCE, "category");
        this.flagsAdapter = moshi.adapter(int.class, EmptySet.INSTANCE, "flags");
        this.boxedLongAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "expiresAt");
        this.sortStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "sortString");
    }

    @Override
    public final AttachmentAddUserRequest.Arguments fromJson(JsonReader reader) {
        try {
            Long draftId = null;
            Long attachmentId = null;
            Long fromContentId = null;
            Long toContentId = null;
            Long fileId = null;
            Boolean isInline = null;
            Long size = null;
            String name = null;
            FileCategory category = null;
            Integer flags = null;
            Long expiresAt = null;
            Long messageMtime = null;
            String sortString = null;
            Long uploadId = null;
            String fileUploadId = null;
            // Starts with all 32 bits set; reading uploadId clears bit 13 (-8193 is ~8192) and
            // reading fileUploadId clears bit 14 (-16385 is ~16384), so those bits stay set only
            // for keys that never appeared.
            int mask0 = -1;
            reader.beginObject();
            // Unknown names are skipped, a repeated name overwrites the earlier value, and a
            // required property given JSON null fails at once with its name and the reader's path.
            while (reader.hasNext()) {
                switch (reader.selectName(this.options)) {
                    case 0:
                        draftId = this.longAdapter.fromJson(reader);
                        if (draftId == null)
                            throw Util.unexpectedNull("draftId", "draftId", reader);
                        break;
                    case 1:
                        attachmentId = this.longAdapter.fromJson(reader);
                        if (attachmentId == null)
                            throw Util.unexpectedNull("attachmentId", "attachmentId", reader);
                        break;
                    case 2:
                        fromContentId = this.longAdapter.fromJson(reader);
                        if (fromContentId == null)
                            throw Util.unexpectedNull("fromContentId", "fromContentId",reader);
                        break;
                    case 3:
                        toContentId = this.longAdapter.fromJson(reader);
                        if (toContentId == null)
                            throw Util.unexpectedNull("toContentId", "toContentId", reader);
                        break;
                    case 4:
                        fileId = this.longAdapter.fromJson(reader);
                        if (fileId == null)
                            throw Util.unexpectedNull("fileId", "fileId", reader);
                        break;
                    case 5:
                        isInline = this.isInlineAdapter.fromJson(reader);
                        if (isInline == null)
                            throw Util.unexpectedNull("isInline", "isInline", reader);
                        break;
                    case 6:
                        size = this.longAdapter.fromJson(reader);
                        if (size == null)
                            throw Util.unexpectedNull("size", "size", reader);
                        break;
                    case 7:
                        name = this.nameAdapter.fromJson(reader);
                        if (name == null)
                            throw Util.unexpectedNull("name", "name", reader);
                        break;
                    case 8:
                        category = this.categoryAdapter.fromJson(reader);
                        if (category == null)
                            throw Util.unexpectedNull("category", "category", reader);
                        break;
                    case 9:
                        flags = this.flagsAdapter.fromJson(reader);
                        if (flags == null)
                            throw Util.unexpectedNull("flags", "flags", reader);
                        break;
                    // expiresAt is optional but not tracked in the mask, so an absent key and an
                    // explicit null both leave it null.
                    case 10:
                        expiresAt = this.boxedLongAdapter.fromJson(reader);
                        break;
                    case 11:
                        messageMtime = this.longAdapter.fromJson(reader);
                        if (messageMtime == null)
                            throw Util.unexpectedNull("messageMtime", "messageMtime", reader);
                        break;
                    case 12:
                        sortString = this.sortStringAdapter.fromJson(reader);
                        break;
                    case 13:
                        uploadId = this.boxedLongAdapter.fromJson(reader);
                        // The bit is cleared whenever the key appears, even with a null value, so
                        // {"uploadId":null} counts as present and passes null explicitly.
                        mask0 &= -8193;
                        break;
                    case 14:
                        fileUploadId = this.sortStringAdapter.fromJson(reader);
                        mask0 &= -16385;
                        break;
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                }
            }

            reader.endObject();

            // -24577 is ~(8192 | 16384), so the direct branch runs only when both uploadId and
            // fileUploadId appeared; with only uploadId present, mask0 is -16385 and the
            // reflective branch runs.
            AttachmentAddUserRequest.Arguments result;
            // Both optional properties were read, so the defaults constructor can be called directly.
            if (mask0 == -24577) {
                // Required properties are checked in this order, so an object missing both size
                // and name reports size; the same checks repeat in the reflective branch.
                if (draftId == null)
                    throw Util.missingProperty("draftId", "draftId", reader);

                if (attachmentId == null)
                    throw Util.missingProperty("attachmentId", "attachmentId", reader);

                if (fromContentId == null)
                    throw Util.missingProperty("fromContentId", "fromContentId", reader);

                if (toContentId == null)
                    throw Util.missingProperty("toContentId", "toContentId", reader);

                if (fileId == null)
                    throw Util.missingProperty("fileId", "fileId", reader);

                if (isInline == null)
                    throw Util.missingProperty("isInline", "isInline", reader);

                if (size == null)
                    throw Util.missingProperty("size", "size", reader);

                if (name == null)
                    throw Util.missingProperty("name", "name", reader);

                if (category == null)
                    throw Util.missingProperty("category", "category", reader);

                if (flags == null)
                    throw Util.missingProperty("flags", "flags", reader);

                if (messageMtime == null)
                    throw Util.missingProperty("messageMtime", "messageMtime", reader);

                // The constant 1015808 has exactly bits 15 to 19 set, the positions of the five
                // nulls before it, and the final null fills the marker parameter of the
                // constructor signature listed in the reflective branch.
                result = new AttachmentAddUserRequest.Arguments(
                    draftId,
                    attachmentId,
                    fromContentId,
                    toContentId,
                    fileId,
                    isInline,
                    size,
                    name,
                    category,
                    flags,
                    expiresAt,
                    messageMtime,
                    sortString,
                    uploadId,
                    fileUploadId,
                    null,
                    null,
                    null,
                    null,
                    null,
                    1015808,
                    null
                );
            } else {
                // Reading the volatile field once into a local keeps the null check and the later
                // call working on the same value.
                Constructor<AttachmentAddUserRequest.Arguments> localConstructor = this.constructorCache;
                if (localConstructor == null) {
                    // The types must match the declared constructor exactly: the fifteen JSON
                    // properties, five more typed MessageDynamicData, Long, Set, Long and
                    // AttachmentError, then the int mask and the marker type. A mismatch raises
                    // NoSuchMethodException, which the catch rethrows. The lookup runs before the
                    // required checks, so even a read that then fails for a missing property fills
                    // the cache.
                    localConstructor = (
                        this.constructorCache = AttachmentAddUserRequest.Arguments.class.getDeclaredConstructor(
                            Long.TYPE,
                            Long.TYPE,
                            Long.TYPE,
                            Long.TYPE,
                            Long.TYPE,
                            Boolean.TYPE,
                            Long.TYPE,
                            String.class,
                            FileCategory.class,
                            Integer.TYPE,
                            Long.class,
                            Long.TYPE,
                            String.class,
                            Long.class,
                            String.class,
                            MessageDynamicData.class,
                            Long.class,
                            Set.class,
                            Long.class,
                            AttachmentError.class,
                            Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                        )
                    );
                }

                if (draftId == null)
                    throw Util.missingProperty("draftId", "draftId", reader);

                if (attachmentId == null)
                    throw Util.missingProperty("attachmentId", "attachmentId", reader);

                if (fromContentId == null)
                    throw Util.missingProperty("fromContentId", "fromContentId", reader);

                if (toContentId == null)
                    throw Util.missingProperty("toContentId", "toContentId", reader);

                if (fileId == null)
                    throw Util.missingProperty("fileId", "fileId", reader);

                if (isInline == null)
                    throw Util.missingProperty("isInline", "isInline", reader);

                if (size == null)
                    throw Util.missingProperty("size", "size", reader);

                if (name == null)
                    throw Util.missingProperty("name", "name", reader);

                if (category == null)
                    throw Util.missingProperty("category", "category", reader);

                if (flags == null)
                    throw Util.missingProperty("flags", "flags", reader);

                if (messageMtime == null)
                    throw Util.missingProperty("messageMtime", "messageMtime", reader);

                // newInstance unboxes the locals and receives mask0 unchanged, for example -16385
                // when only uploadId appeared, which keeps bit 14 and bits 15 to 19 set; an
                // exception thrown by the constructor arrives wrapped in
                // InvocationTargetException.
                result = localConstructor.newInstance(
                    draftId,
                    attachmentId,
                    fromContentId,
                    toContentId,
                    fileId,
                    isInline,
                    size,
                    name,
                    category,
                    flags,
                    expiresAt,
                    messageMtime,
                    sortString,
                    uploadId,
                    fileUploadId,
                    null,
                    null,
                    null,
                    null,
                    null,
                    mask0,
                    null
                );
            }
            return result;
        } catch (Throwable thrown) {
            // Every Throwable, including IOException from the reader and JsonDataException from
            // Util, leaves unchanged, even though fromJson declares no checked exception.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, AttachmentAddUserRequest.Arguments value) throws IOException {
        // Rejects a null Arguments before anything is written, so the writer is left untouched.
        if (value == null)
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        // Names and values must alternate strictly; each writeValueAndName call ends with the name
        // whose value the next statement writes, so reordering properties means moving the name
        // passed into the call before it.
        writer.beginObject();
        writer.name("draftId");
        this.longAdapter.toJson(writer, value.draftId);
        writer.name("attachmentId");
        // Writes the value, then the name of the next property.
        AttachmentWriter.writeValueAndName(value.attachmentId, this.longAdapter, writer, "fromContentId");
        AttachmentWriter.writeValueAndName(value.fromContentId, this.longAdapter, writer, "toContentId");
        AttachmentWriter.writeValueAndName(value.toContentId, this.longAdapter, writer, "fileId");
        // Ends with the name isInline, so the value written next by isInlineAdapter completes the
        // pair.
        AttachmentWriter.writeValueAndName(value.fileId, this.longAdapter, writer, "isInline");
        this.isInlineAdapter.toJson(writer, value.isInline);
        writer.name("size");
        AttachmentWriter.writeValueAndName(value.size, this.longAdapter, writer, "name");
        this.nameAdapter.toJson(writer, value.name);
        writer.name("category");
        this.categoryAdapter.toJson(writer, value.category);
        writer.name("flags");
        this.flagsAdapter.toJson(writer, value.flags);
        // expiresAt, uploadId and fileUploadId may be null; whether such a pair is emitted or
        // dropped follows the writer's serializeNulls setting.
        writer.name("expiresAt");
        this.boxedLongAdapter.toJson(writer, value.expiresAt);
        writer.name("messageMtime");
        AttachmentWriter.writeValueAndName(value.messageMtime, this.longAdapter, writer, "sortString");
        this.sortStringAdapter.toJson(writer, value.sortString);
        writer.name("uploadId");
        this.boxedLongAdapter.toJson(writer, value.uploadId);
        writer.name("fileUploadId");
        this.sortStringAdapter.toJson(writer, value.fileUploadId);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // Returns a fixed label naming the adapted type.
        return StringFormat.build(56, "GeneratedJsonAdapter(AttachmentAddUserRequest.Arguments)");
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
