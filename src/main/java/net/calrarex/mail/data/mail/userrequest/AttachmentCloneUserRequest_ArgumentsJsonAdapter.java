/*
 * Reads and writes AttachmentCloneUserRequest.Arguments as a flat JSON object of fifteen
 * properties. fromJson gathers each property into a nullable local and rejects an explicit null
 * for any of the twelve required ones as it arrives. After the object closes it rejects any
 * required property that is missing and calls the constructor directly. The three optional
 * properties, expiresAt, sortString and fileId, are passed as whatever was read, or null when
 * absent, with no reflection or presence mask. toJson writes all fifteen properties back in a
 * fixed order.
 */
package net.calrarex.mail.data.mail.userrequest;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import app.attachments2.FileCategory;

import app.attachment4.AttachmentWriter;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.io.IOException;

public final class AttachmentCloneUserRequest_ArgumentsJsonAdapter extends JsonAdapter<AttachmentCloneUserRequest.Arguments> {

    /**
     * Each name's position is its case label in fromJson, so inserting or reordering names shifts
     * every case after it; fileId sits last at 14.
     */
    public final JsonReader.Options options = JsonReader.Options.of(
        "draftId",
        "attachmentId",
        "fromContentId",
        "toContentId",
        "sourceMessageId",
        "sourceAttachmentId",
        "isInline",
        "size",
        "name",
        "category",
        "flags",
        "expiresAt",
        "messageMtime",
        "sortString",
        "fileId"
    );

    /**
     * Shared by every primitive long property: draftId, attachmentId, fromContentId, toContentId,
     * sourceMessageId, sourceAttachmentId, size and messageMtime.
     */
    public final JsonAdapter<Long> longAdapter;

    public final JsonAdapter<Boolean> isInlineAdapter;

    public final JsonAdapter<String> nameAdapter;

    public final JsonAdapter<FileCategory> categoryAdapter;

    public final JsonAdapter<Integer> flagsAdapter;

    /**
     * Nullable Long adapter for expiresAt and fileId; a JSON null passes through as null.
     */
    public final JsonAdapter<Long> boxedLongAdapter;

    /**
     * Nullable String adapter used only for sortString.
     */
    public final JsonAdapter<String> sortStringAdapter;

    public AttachmentCloneUserRequest_ArgumentsJsonAdapter(Moshi moshi) {
        // Each adapter is resolved from the Moshi instance once, when this adapter is built, and
        // reused for every read and write.
        this.longAdapter = moshi.adapter(long.class, EmptySet.INSTANCE, "draftId");
        this.isInlineAdapter = moshi.adapter(boolean.class, EmptySet.INSTANCE, "isInline");
        this.nameAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
        this.categoryAdapter = moshi.adapter(FileCategory.class, EmptySet.INSTANCE, "category");
        this.flagsAdapter = moshi.adapter(int.class, EmptySet.INSTANCE, "flags");
        this.boxedLongAdapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "expiresAt");
        this.sortStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "sortString");
    }

    /**
     * Failures from the reader propagate directly as the declared IOException, and missing or null
     * required properties as JsonDataException from Util.
     */
    @Override
    public final AttachmentCloneUserRequest.Arguments fromJson(JsonReader reader) throws java.io.IOException {
        // Every local starts null so the checks after the loop can tell which required properties
        // never appeared.
        Long draftId = null;
        Long attachmentId = null;
        Long fromContentId = null;
        Long toContentId = null;
        Long sourceMessageId = null;
        Long sourceAttachmentId = null;
        Boolean isInline = null;
        Long size = null;
        String name = null;
        FileCategory category = null;
        Integer flags = null;
        Long expiresAt = null;
        Long messageMtime = null;
        String sortString = null;
        Long fileId = null;
        reader.beginObject();
        // Unknown names are skipped, a repeated name overwrites the earlier value, and the switch
        // has no default because selectName returns only -1 or an index from 0 to 14.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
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
                        throw Util.unexpectedNull("fromContentId", "fromContentId", reader);
                    break;
                case 3:
                    toContentId = this.longAdapter.fromJson(reader);
                    if (toContentId == null)
                        throw Util.unexpectedNull("toContentId", "toContentId", reader);
                    break;
                case 4:
                    sourceMessageId = this.longAdapter.fromJson(reader);
                    if (sourceMessageId == null)
                        throw Util.unexpectedNull("sourceMessageId", "sourceMessageId", reader);
                    break;
                case 5:
                    sourceAttachmentId = this.longAdapter.fromJson(reader);
                    if (sourceAttachmentId == null)
                        throw Util.unexpectedNull("sourceAttachmentId", "sourceAttachmentId", reader);
                    break;
                case 6:
                    isInline = this.isInlineAdapter.fromJson(reader);
                    if (isInline == null)
                        throw Util.unexpectedNull("isInline", "isInline", reader);
                    break;
                case 7:
                    size = this.longAdapter.fromJson(reader);
                    if (size == null)
                        throw Util.unexpectedNull("size", "size", reader);
                    break;

                case 8:
                    name = this.nameAdapter.fromJson(reader);
                    if (name == null)
                        throw Util.unexpectedNull("name", "name", reader);

                    break;
                case 9:
                    category = this.categoryAdapter.fromJson(reader);
                    if (category == null)
                        throw Util.unexpectedNull("category", "category", reader);
                    break;

                case 10:
                    flags = this.flagsAdapter.fromJson(reader);
                    if (flags == null)
                        throw Util.unexpectedNull("flags", "flags", reader);
                    break;

                case 11:
                    // Optional: an absent key and an explicit null both leave expiresAt null, so
                    // the two cannot be told apart afterwards; the same holds for sortString and
                    // fileId.
                    expiresAt = this.boxedLongAdapter.fromJson(reader);
                    break;
                case 12:
                    messageMtime = this.longAdapter.fromJson(reader);
                    if (messageMtime == null)
                        throw Util.unexpectedNull("messageMtime", "messageMtime", reader);
                    break;

                case 13:
                    sortString = this.sortStringAdapter.fromJson(reader);
                    break;

                case 14:
                    // fileId is optional here and read as a nullable Long, so a missing fileId is
                    // passed to the constructor as null.
                    fileId = this.boxedLongAdapter.fromJson(reader);
                    break;

            }
        }
        // endObject consumes the closing brace before validation, so a missing property is
        // reported only once the whole object has been read.
        reader.endObject();

        // Checked in this order after the object is consumed, so an object missing both size and
        // name reports size first.
        if (draftId == null)
            throw Util.missingProperty("draftId", "draftId", reader);

        if (attachmentId == null)
            throw Util.missingProperty("attachmentId", "attachmentId", reader);

        if (fromContentId == null)
            throw Util.missingProperty("fromContentId", "fromContentId", reader);

        if (toContentId == null)
            throw Util.missingProperty("toContentId", "toContentId", reader);

        if (sourceMessageId == null)
            throw Util.missingProperty("sourceMessageId", "sourceMessageId", reader);

        if (sourceAttachmentId == null)
            throw Util.missingProperty("sourceAttachmentId", "sourceAttachmentId", reader);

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

        // The five arguments after fileId are never read from JSON and are always passed as null.
        return new AttachmentCloneUserRequest.Arguments(
            draftId,
            attachmentId,
            fromContentId,
            toContentId,
            sourceMessageId,
            sourceAttachmentId,
            isInline,
            size,
            name,
            category,
            flags,
            expiresAt,
            messageMtime,
            sortString,
            fileId,
            null,
            null,
            null,
            null,
            null
        );
    }

    @Override
    public final void toJson(JsonWriter writer, AttachmentCloneUserRequest.Arguments value) throws IOException {
        // Rejects a null Arguments before anything is written, leaving the writer untouched.
        if (value == null)
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");

        // Names and values must alternate strictly; each writeValueAndName call ends with the name
        // whose value the next statement writes, so a reordered property needs its name moved into
        // the preceding call.
        writer.beginObject();
        writer.name("draftId");
        this.longAdapter.toJson(writer, value.draftId);
        writer.name("attachmentId");
        // Writes the value, then the name of the next property.
        AttachmentWriter.writeValueAndName(value.attachmentId, this.longAdapter, writer, "fromContentId");
        AttachmentWriter.writeValueAndName(value.fromContentId, this.longAdapter, writer, "toContentId");
        AttachmentWriter.writeValueAndName(value.toContentId, this.longAdapter, writer, "sourceMessageId");
        AttachmentWriter.writeValueAndName(value.sourceMessageId, this.longAdapter, writer, "sourceAttachmentId");
        // Ends with the name isInline, which the isInlineAdapter call below completes with its
        // value.
        AttachmentWriter.writeValueAndName(value.sourceAttachmentId, this.longAdapter, writer, "isInline");
        this.isInlineAdapter.toJson(writer, value.isInline);
        writer.name("size");
        // Ends with the name "name", completed by nameAdapter on the next statement.
        AttachmentWriter.writeValueAndName(value.size, this.longAdapter, writer, "name");

        this.nameAdapter.toJson(writer, value.name);
        writer.name("category");
        this.categoryAdapter.toJson(writer, value.category);
        writer.name("flags");
        this.flagsAdapter.toJson(writer, value.flags);
        // expiresAt, sortString and fileId may be null; whether such a pair is emitted or dropped
        // follows the writer's serializeNulls setting.
        writer.name("expiresAt");
        this.boxedLongAdapter.toJson(writer, value.expiresAt);
        writer.name("messageMtime");
        AttachmentWriter.writeValueAndName(value.messageMtime, this.longAdapter, writer, "sortString");
        this.sortStringAdapter.toJson(writer, value.sortString);
        writer.name("fileId");
        this.boxedLongAdapter.toJson(writer, value.fileId);
        writer.endObject();
    }

    @Override
    public final String toString() {
        // Returns a fixed label naming the adapted type.
        return StringFormat.build(58, "GeneratedJsonAdapter(AttachmentCloneUserRequest.Arguments)");
    }
}
