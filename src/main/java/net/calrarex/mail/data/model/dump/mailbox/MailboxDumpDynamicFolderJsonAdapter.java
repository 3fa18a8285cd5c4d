/*
 * Reads and writes MailboxDumpDynamicFolder as a JSON object with the keys id, name, is_visible,
 * position, unread, unseen and total. It uses three delegate adapters from Moshi, one for long,
 * one for String and one for Boolean, and a single long adapter serves all five numeric fields.
 * fromJson gathers values into boxed locals and then enforces presence. Every key except
 * is_visible is required and must not be null, and unknown keys are skipped. toJson writes all
 * seven keys in a fixed order.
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

public final class MailboxDumpDynamicFolderJsonAdapter extends JsonAdapter {
    /**
     * The Boolean.class adapter is the only nullable delegate here, which matches the Boolean
     * isVisible field.
     */
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<Long> longAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public MailboxDumpDynamicFolderJsonAdapter(Moshi moshi) {
        // The index that selectName returns is the position in this list, and the switch cases 0
        // to 6 follow this order.
        this.options = JsonReader.Options.of("id", "name", "is_visible", "position", "unread", "unseen", "total");
        EmptySet emptySet = EmptySet.INSTANCE;
        // The primitive Long.TYPE adapter is shared by id, position, unread, unseen and total.
        this.longAdapter = moshi.adapter(Long.TYPE, emptySet, "id");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "name");
        this.booleanAdapter = moshi.adapter(Boolean.class, emptySet, "isVisible");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // These locals start as null, which marks a key as not yet seen. The checks after
        // endObject rely on that.
        Long id = null;
        Long position = null;
        Long unread = null;
        Long unseen = null;
        String name = null;
        Boolean isVisible = null;
        Long total = null;
        while (reader.hasNext()) {
            // Cases follow the options order. If a key repeats, the last value wins.
            switch (reader.selectName(this.options)) {
                // A name outside the options list: the name and its whole value are skipped.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    Long parsedId = this.longAdapter.fromJson(reader);
                    // An explicit JSON null for a required field fails here with unexpectedNull.
                    // An absent key fails later with missingProperty.
                    if (parsedId == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    id = parsedId;
                    break;
                case 1:
                    String parsedName = this.stringAdapter.fromJson(reader);
                    if (parsedName == null) {
                        throw Util.unexpectedNull("name", "name", reader);
                    }
                    name = parsedName;
                    break;
                // is_visible has no null check, so both null and an absent key leave isVisible
                // null.
                case 2:
                    isVisible = this.booleanAdapter.fromJson(reader);
                    break;
                case 3:
                    Long parsedPosition = this.longAdapter.fromJson(reader);
                    if (parsedPosition == null) {
                        throw Util.unexpectedNull("position", "position", reader);
                    }
                    position = parsedPosition;
                    break;
                case 4:
                    Long parsedUnread = this.longAdapter.fromJson(reader);
                    if (parsedUnread == null) {
                        throw Util.unexpectedNull("unread", "unread", reader);
                    }
                    unread = parsedUnread;
                    break;
                case 5:
                    Long parsedUnseen = this.longAdapter.fromJson(reader);
                    if (parsedUnseen == null) {
                        throw Util.unexpectedNull("unseen", "unseen", reader);
                    }
                    unseen = parsedUnseen;
                    break;
                case 6:
                    Long parsedTotal = this.longAdapter.fromJson(reader);
                    if (parsedTotal == null) {
                        throw Util.unexpectedNull("total", "total", reader);
                    }
                    total = parsedTotal;
                    break;
            }
        }
        reader.endObject();
        // Required keys are checked in the order id, name, position, unread, unseen, total, so
        // when several are missing, only the first one in that order is reported.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        // Unboxing happens only after each null check, so the longValue calls cannot throw a
        // NullPointerException.
        long idValue = id.longValue();
        if (name == null) {
            throw Util.missingProperty("name", "name", reader);
        }
        if (position == null) {
            throw Util.missingProperty("position", "position", reader);
        }
        long positionValue = position.longValue();
        if (unread == null) {
            throw Util.missingProperty("unread", "unread", reader);
        }
        long unreadValue = unread.longValue();
        if (unseen == null) {
            throw Util.missingProperty("unseen", "unseen", reader);
        }
        long unseenValue = unseen.longValue();
        if (total == null) {
            throw Util.missingProperty("total", "total", reader);
        }
        return new MailboxDumpDynamicFolder(idValue, name, isVisible, positionValue, unreadValue, unseenValue, total.longValue());
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        MailboxDumpDynamicFolder mailboxDumpDynamicFolder = (MailboxDumpDynamicFolder) value;
        // This adapter is not null-safe itself, so a null value throws and callers that need null
        // must wrap it with nullSafe().
        if (mailboxDumpDynamicFolder == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("id");
        // Primitive fields are boxed with Long.valueOf because the delegate adapter takes a Long.
        this.longAdapter.toJson(writer, Long.valueOf(mailboxDumpDynamicFolder.id));
        writer.name("name");
        this.stringAdapter.toJson(writer, mailboxDumpDynamicFolder.name);
        writer.name("is_visible");
        // isVisible is passed as is, so a null field goes to the Boolean adapter as null.
        this.booleanAdapter.toJson(writer, mailboxDumpDynamicFolder.isVisible);
        writer.name("position");
        this.longAdapter.toJson(writer, Long.valueOf(mailboxDumpDynamicFolder.position));
        writer.name("unread");
        this.longAdapter.toJson(writer, Long.valueOf(mailboxDumpDynamicFolder.unread));
        writer.name("unseen");
        this.longAdapter.toJson(writer, Long.valueOf(mailboxDumpDynamicFolder.unseen));
        writer.name("total");
        this.longAdapter.toJson(writer, Long.valueOf(mailboxDumpDynamicFolder.total));
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.format(46, "GeneratedJsonAdapter(MailboxDumpDynamicFolder)");
    }
}
