/*
 * Moshi adapter converting between MailboxDumpStaticMessageAttachment and JSON objects keyed
 * attachment_id, name, size, flags, category, preview_id, content_id and expires. fromJson scans
 * the object once and stores each recognised key in a nullable local. After endObject it checks
 * the five required values before building the instance; the three optional longs may stay null.
 * toJson writes all eight keys in the same fixed order, and the four delegate adapters fetched in
 * the constructor are shared across calls, with longAdapter and intAdapter each serving two
 * fields.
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

public final class MailboxDumpStaticMessageAttachmentJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    /**
     * Adapter for primitive long, used for attachment_id and size, neither of which may be null.
     */
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Integer> intAdapter;
    /**
     * Adapter for boxed Long, so a JSON null is read as null; it serves preview_id, content_id and
     * expires.
     */
    public final JsonAdapter<Long> nullableLongAdapter;

    public MailboxDumpStaticMessageAttachmentJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        // The order of the names fixes the indexes selectName returns, 0 for attachment_id through
        // 7 for expires, which match the switch cases.
        this.options = JsonReader.Options.of("attachment_id", "name", "size", "flags", "category", "preview_id", "content_id", "expires");
        this.longAdapter = moshi.adapter(Long.TYPE, emptySet, "attachmentId");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "name");
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "flags");
        this.nullableLongAdapter = moshi.adapter(Long.class, emptySet, "previewId");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        JsonReader reader = jsonReader;
        reader.beginObject();
        Long size = null;
        Integer category = null;
        Long attachmentId = null;
        Integer flags = null;
        String name = null;
        Long previewId = null;
        Long contentId = null;
        Long expires = null;
        while (reader.hasNext()) {
            // Keys may appear in any order, and a key seen twice overwrites its earlier value.
            switch (reader.selectName(this.options)) {
                case -1:
                    // For an unknown key, both name and value are skipped so the reader stays on
                    // the next key.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    attachmentId = this.longAdapter.fromJson(reader);
                    if (attachmentId != null) {
                        break;
                    } else {
                        // A required field given as JSON null fails at once, naming both the field
                        // and the JSON key.
                        throw Util.unexpectedNull("attachmentId", "attachment_id", reader);
                    }
                case 1:
                    name = this.stringAdapter.fromJson(reader);
                    if (name != null) {
                        break;
                    } else {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                case 2:
                    size = this.longAdapter.fromJson(reader);
                    if (size != null) {
                        break;
                    } else {
                        throw Util.unexpectedNull("size", "size", reader);
                    }
                case 3:
                    flags = this.intAdapter.fromJson(reader);
                    if (flags != null) {
                        break;
                    } else {
                        throw Util.unexpectedNull("flags", "flags", reader);
                    }
                case 4:
                    category = this.intAdapter.fromJson(reader);
                    if (category != null) {
                        // continue has the same effect as break here, since nothing follows the
                        // switch in the loop body.
                        continue;
                    } else {
                        throw Util.unexpectedNull("category", "category", reader);
                    }
                case 5:
                    // Optional: a null or absent value is kept with no check.
                    previewId = this.nullableLongAdapter.fromJson(reader);
                    break;
                case 6:
                    contentId = this.nullableLongAdapter.fromJson(reader);
                    break;
                case 7:
                    expires = this.nullableLongAdapter.fromJson(reader);
                    break;
            }
        }
        // Required values are checked in the order attachment_id, name, size, flags, category;
        // {"name":"x"} therefore fails on attachment_id, even though size, flags and category are
        // also missing.
        reader.endObject();
        if (attachmentId == null) {
            throw Util.missingProperty("attachmentId", "attachment_id", reader);
        }
        long longValue = attachmentId.longValue();
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        }
        if (size == null) {
            throw Util.missingProperty("size", "size", reader);
        }
        long sizeValue = size.longValue();
        if (flags == null) {
            throw Util.missingProperty("flags", "flags", reader);
        }
        int intValue = flags.intValue();
        if (category == null) {
            throw Util.missingProperty("category", "category", reader);
        }
        // preview_id, content_id and expires pass through as null when their keys were absent.
        return new MailboxDumpStaticMessageAttachment(longValue, name, sizeValue, intValue, category.intValue(), previewId, contentId, expires);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        JsonWriter writer = jsonWriter;
        MailboxDumpStaticMessageAttachment mailboxDumpStaticMessageAttachment = (MailboxDumpStaticMessageAttachment) obj;
        // Only a non-null attachment is written; null falls through to the NullPointerException
        // below.
        if (mailboxDumpStaticMessageAttachment != null) {
            writer.beginObject();
            writer.name("attachment_id");
            this.longAdapter.toJson(writer, mailboxDumpStaticMessageAttachment.attachmentId);
            writer.name("name");
            this.stringAdapter.toJson(writer, mailboxDumpStaticMessageAttachment.name);
            writer.name("size");
            this.longAdapter.toJson(writer, mailboxDumpStaticMessageAttachment.size);
            writer.name("flags");
            this.intAdapter.toJson(writer, mailboxDumpStaticMessageAttachment.flags);
            writer.name("category");
            this.intAdapter.toJson(writer, mailboxDumpStaticMessageAttachment.category);
            writer.name("preview_id");
            // With Moshi's default writer setting, a null here is dropped together with its name,
            // so the written JSON may lack the optional keys, which fromJson accepts.
            this.nullableLongAdapter.toJson(writer, mailboxDumpStaticMessageAttachment.previewId);
            writer.name("content_id");
            this.nullableLongAdapter.toJson(writer, mailboxDumpStaticMessageAttachment.contentId);
            writer.name("expires");
            this.nullableLongAdapter.toJson(writer, mailboxDumpStaticMessageAttachment.expires);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringFormat.format(56, "GeneratedJsonAdapter(MailboxDumpStaticMessageAttachment)");
    }
}
