/*
 * Converts MailboxDumpDynamicMessage to and from a JSON object with twelve keys. It gets one
 * delegate adapter each from Moshi for long, String, int, byte, boolean and nullable Long, and
 * each delegate is shared by every field of its type. fromJson reads keys in any order into boxed
 * locals and skips unknown names. After the object closes, it requires every key except mtime and
 * thread. An explicit null for a required key fails at once with unexpectedNull, while an absent
 * key fails at the end with missingProperty. toJson writes all twelve keys in one fixed order.
 */
package net.calrarex.mail.data.model.dump.mailbox;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class MailboxDumpDynamicMessageJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<Byte> byteAdapter;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<Long> longAdapter;
    /**
     * The boxed Long.class adapter is shared by mtime and thread, the two fields allowed to be
     * null.
     */
    public final JsonAdapter<Long> nullableLongAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public MailboxDumpDynamicMessageJsonAdapter(Moshi moshi) {
        // selectName returns a position in this list, and the switch cases 0 to 11 depend on this
        // exact order.
        this.options = JsonReader.Options.of("id", "server_id", "folder", "ctime", "flags", "icon", "has_attachments", "regular_attachment_count", "regular_attachment_category_flags", "mtime", "thread", "content_id");
        EmptySet emptySet = EmptySet.INSTANCE;
        // The primitive long adapter is shared by id, folder, ctime, regular_attachment_count and
        // content_id.
        this.longAdapter = moshi.adapter(Long.TYPE, emptySet, "id");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "serverId");
        // The same int adapter reads both flags and regular_attachment_category_flags.
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "flags");
        this.byteAdapter = moshi.adapter(Byte.TYPE, emptySet, "icon");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "hasAttachments");
        this.nullableLongAdapter = moshi.adapter(Long.class, emptySet, "mtime");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // A null local means the key has not been read yet. The presence checks after endObject
        // depend on that.
        Long id = null;
        Long folder = null;
        Long ctime = null;
        Integer flags = null;
        String serverId = null;
        Byte icon = null;
        Boolean hasAttachments = null;
        Long regularAttachmentCount = null;
        Integer regularAttachmentCategoryFlags = null;
        Long mtime = null;
        Long thread = null;
        Long contentId = null;
        while (reader.hasNext()) {
            // If a key appears more than once, the last occurrence wins, because each case just
            // overwrites its local.
            switch (reader.selectName(this.options)) {
                // The unknown name and its whole value are both consumed so that parsing goes on
                // at the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    Long parsedId = this.longAdapter.fromJson(reader);
                    // Required fields reject an explicit JSON null right away. The first argument
                    // names the Java property and the second names the JSON key, as in serverId
                    // and server_id.
                    if (parsedId == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    id = parsedId;
                    continue;
                case 1:
                    String parsedServerId = this.stringAdapter.fromJson(reader);
                    if (parsedServerId == null) {
                        throw Util.unexpectedNull("serverId", "server_id", reader);
                    }
                    serverId = parsedServerId;
                    continue;
                case 2:
                    Long parsedFolder = this.longAdapter.fromJson(reader);
                    if (parsedFolder == null) {
                        throw Util.unexpectedNull("folder", "folder", reader);
                    }
                    folder = parsedFolder;
                    continue;
                case 3:
                    Long parsedCtime = this.longAdapter.fromJson(reader);
                    if (parsedCtime == null) {
                        throw Util.unexpectedNull("ctime", "ctime", reader);
                    }
                    ctime = parsedCtime;
                    continue;
                case 4:
                    Integer parsedFlags = this.intAdapter.fromJson(reader);
                    if (parsedFlags == null) {
                        throw Util.unexpectedNull("flags", "flags", reader);
                    }
                    flags = parsedFlags;
                    continue;
                case 5:
                    Byte parsedIcon = this.byteAdapter.fromJson(reader);
                    if (parsedIcon == null) {
                        throw Util.unexpectedNull("icon", "icon", reader);
                    }
                    icon = parsedIcon;
                    continue;
                case 6:
                    Boolean parsedHasAttachments = this.booleanAdapter.fromJson(reader);
                    if (parsedHasAttachments == null) {
                        throw Util.unexpectedNull("hasAttachments", "has_attachments", reader);
                    }
                    hasAttachments = parsedHasAttachments;
                    continue;
                case 7:
                    Long parsedAttachmentCount = this.longAdapter.fromJson(reader);
                    if (parsedAttachmentCount == null) {
                        throw Util.unexpectedNull("regularAttachmentCount", "regular_attachment_count", reader);
                    }
                    regularAttachmentCount = parsedAttachmentCount;
                    continue;
                case 8:
                    Integer parsedCategoryFlags = this.intAdapter.fromJson(reader);
                    if (parsedCategoryFlags == null) {
                        throw Util.unexpectedNull("regularAttachmentCategoryFlags", "regular_attachment_category_flags", reader);
                    }
                    regularAttachmentCategoryFlags = parsedCategoryFlags;
                    continue;
                // Neither mtime nor thread is null-checked, so an absent key and an explicit null
                // both give null.
                case 9:
                    mtime = this.nullableLongAdapter.fromJson(reader);
                    continue;
                case 10:
                    thread = this.nullableLongAdapter.fromJson(reader);
                    continue;
                case 11:
                    Long parsedContentId = this.longAdapter.fromJson(reader);
                    if (parsedContentId == null) {
                        throw Util.unexpectedNull("contentId", "content_id", reader);
                    }
                    contentId = parsedContentId;
                    continue;
            }
        }
        reader.endObject();
        // Presence is checked in the options order, so the first missing required key in that
        // order is the one reported.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        long idValue = id.longValue();
        if (serverId == null) {
            throw Util.missingProperty("serverId", "server_id", reader);
        }
        if (folder == null) {
            throw Util.missingProperty("folder", "folder", reader);
        }
        long folderValue = folder.longValue();
        if (ctime == null) {
            throw Util.missingProperty("ctime", "ctime", reader);
        }
        long ctimeValue = ctime.longValue();
        if (flags == null) {
            throw Util.missingProperty("flags", "flags", reader);
        }
        int flagsValue = flags.intValue();
        if (icon == null) {
            throw Util.missingProperty("icon", "icon", reader);
        }
        // Each value is unboxed only after its null check has passed, so these conversions cannot
        // throw a NullPointerException.
        byte iconValue = icon.byteValue();
        if (hasAttachments == null) {
            throw Util.missingProperty("hasAttachments", "has_attachments", reader);
        }
        boolean hasAttachmentsValue = hasAttachments.booleanValue();
        if (regularAttachmentCount == null) {
            throw Util.missingProperty("regularAttachmentCount", "regular_attachment_count", reader);
        }
        long attachmentCountValue = regularAttachmentCount.longValue();
        if (regularAttachmentCategoryFlags == null) {
            throw Util.missingProperty("regularAttachmentCategoryFlags", "regular_attachment_category_flags", reader);
        }
        int categoryFlagsValue = regularAttachmentCategoryFlags.intValue();
        // contentId is checked last. When it is present, the object is built at once, and
        // otherwise missingProperty is thrown after the return.
        if (contentId != null) {
            return new MailboxDumpDynamicMessage(idValue, serverId, folderValue, ctimeValue, flagsValue, iconValue, hasAttachmentsValue, attachmentCountValue, categoryFlagsValue, mtime, thread, contentId.longValue());
        }
        throw Util.missingProperty("contentId", "content_id", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        MailboxDumpDynamicMessage mailboxDumpDynamicMessage = (MailboxDumpDynamicMessage) value;
        // This adapter is not null-safe itself, so callers that need null must wrap it with
        // nullSafe().
        if (mailboxDumpDynamicMessage == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        // Primitive fields are boxed with valueOf because every delegate adapter takes the boxed
        // type.
        this.longAdapter.toJson(writer, Long.valueOf(mailboxDumpDynamicMessage.id));
        writer.name("server_id");
        this.stringAdapter.toJson(writer, mailboxDumpDynamicMessage.serverId);
        writer.name("folder");
        this.longAdapter.toJson(writer, Long.valueOf(mailboxDumpDynamicMessage.folder));
        writer.name("ctime");
        this.longAdapter.toJson(writer, Long.valueOf(mailboxDumpDynamicMessage.ctime));
        writer.name("flags");
        this.intAdapter.toJson(writer, Integer.valueOf(mailboxDumpDynamicMessage.flags));
        writer.name("icon");
        this.byteAdapter.toJson(writer, Byte.valueOf(mailboxDumpDynamicMessage.icon));
        writer.name("has_attachments");
        this.booleanAdapter.toJson(writer, Boolean.valueOf(mailboxDumpDynamicMessage.hasAttachments));
        writer.name("regular_attachment_count");
        this.longAdapter.toJson(writer, Long.valueOf(mailboxDumpDynamicMessage.regularAttachmentCount));
        writer.name("regular_attachment_category_flags");
        this.intAdapter.toJson(writer, Integer.valueOf(mailboxDumpDynamicMessage.regularAttachmentCategoryFlags));
        writer.name("mtime");
        // mtime and thread are passed through unboxed and may be null, which the Long.class
        // adapter accepts.
        this.nullableLongAdapter.toJson(writer, mailboxDumpDynamicMessage.mtime);
        writer.name("thread");
        this.nullableLongAdapter.toJson(writer, mailboxDumpDynamicMessage.thread);
        writer.name("content_id");
        this.longAdapter.toJson(writer, Long.valueOf(mailboxDumpDynamicMessage.contentId));
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.format(47, "GeneratedJsonAdapter(MailboxDumpDynamicMessage)");
    }
}
