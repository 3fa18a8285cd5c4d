/*
 * Moshi adapter that reads and writes MailboxDumpStaticMessage as a JSON object keyed id,
 * ref_count, is_pending, has_body, former_folder_id, address_list and attachment_list. The two
 * list keys are decoded by list adapters that Moshi builds for the element classes, and those hand
 * each element to the address and attachment adapters in this package. fromJson collects values
 * into nullable locals in a single pass and skips unknown keys, checking the six required values
 * only after the object is closed; former_folder_id alone may be absent or null. toJson emits all
 * seven keys in declaration order.
 */
package net.calrarex.mail.data.model.dump.mailbox;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.List;

public final class MailboxDumpStaticMessageJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonAdapter<Long> nullableLongAdapter;
    /**
     * List adapters resolved from a parameterized List type; Moshi sends each element to the
     * adapter registered for its element class.
     */
    public final JsonAdapter<List<MailboxDumpStaticMessageAddress>> addressListAdapter;
    public final JsonAdapter<List<MailboxDumpStaticMessageAttachment>> attachmentListAdapter;

    public MailboxDumpStaticMessageJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        // selectName returns indexes 0 to 6 in this name order, and those indexes choose the
        // switch cases in fromJson.
        this.options = JsonReader.Options.of("id", "ref_count", "is_pending", "has_body", "former_folder_id", "address_list", "attachment_list");
        // One primitive long adapter is shared by id and ref_count, and one primitive boolean
        // adapter by is_pending and has_body.
        this.longAdapter = moshi.adapter(Long.TYPE, emptySet, "id");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "isPending");
        // Boxed Long adapter, so former_folder_id may be JSON null and is kept as null.
        this.nullableLongAdapter = moshi.adapter(Long.class, emptySet, "formerFolderId");
        this.addressListAdapter = moshi.adapter(Types.newParameterizedType(List.class, MailboxDumpStaticMessageAddress.class), emptySet, "addressList");
        this.attachmentListAdapter = moshi.adapter(Types.newParameterizedType(List.class, MailboxDumpStaticMessageAttachment.class), emptySet, "attachmentList");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        JsonReader reader = jsonReader;
        reader.beginObject();
        Long id = null;
        Long refCount = null;
        Boolean isPending = null;
        Boolean hasBody = null;
        Long formerFolderId = null;
        List<MailboxDumpStaticMessageAddress> addressList = null;
        List<MailboxDumpStaticMessageAttachment> attachmentList = null;
        // Keys may arrive in any order, and a repeated key replaces its earlier value.
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    // selectName returned -1 for a key outside options, so both its name and its
                    // value are skipped.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = this.longAdapter.fromJson(reader);
                    if (id != null) {
                        break;
                    } else {
                        // A JSON null for a required field fails here with an exception naming
                        // both the field and the key.
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                case 1:
                    refCount = this.longAdapter.fromJson(reader);
                    if (refCount != null) {
                        break;
                    } else {
                        throw Util.unexpectedNull("refCount", "ref_count", reader);
                    }
                case 2:
                    isPending = this.booleanAdapter.fromJson(reader);
                    if (isPending != null) {
                        break;
                    } else {
                        throw Util.unexpectedNull("isPending", "is_pending", reader);
                    }
                case 3:
                    hasBody = this.booleanAdapter.fromJson(reader);
                    if (hasBody != null) {
                        break;
                    } else {
                        throw Util.unexpectedNull("hasBody", "has_body", reader);
                    }
                case 4:
                    // The only optional field: it has no null check and stays null if the key
                    // never appears.
                    formerFolderId = this.nullableLongAdapter.fromJson(reader);
                    break;
                case 5:
                    // An empty JSON array is accepted and yields an empty list; only null is
                    // rejected.
                    addressList = this.addressListAdapter.fromJson(reader);
                    if (addressList != null) {
                        break;
                    } else {
                        throw Util.unexpectedNull("addressList", "address_list", reader);
                    }
                case 6:
                    attachmentList = this.attachmentListAdapter.fromJson(reader);
                    if (attachmentList != null) {
                        // continue acts like break here, because the switch is the last statement
                        // of the loop.
                        continue;
                    } else {
                        throw Util.unexpectedNull("attachmentList", "attachment_list", reader);
                    }
            }
        }
        // Presence checks run in field order, so an object lacking every key reports id first.
        reader.endObject();
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        long longValue = id.longValue();
        if (refCount == null) {
            throw Util.missingProperty("refCount", "ref_count", reader);
        }
        long refCountValue = refCount.longValue();
        if (isPending == null) {
            throw Util.missingProperty("isPending", "is_pending", reader);
        }
        boolean booleanValue = isPending.booleanValue();
        if (hasBody == null) {
            throw Util.missingProperty("hasBody", "has_body", reader);
        }
        boolean hasBodyValue = hasBody.booleanValue();
        // A missing address_list is reported before a missing attachment_list, and the instance is
        // built only when both exist.
        if (addressList == null) {
            throw Util.missingProperty("addressList", "address_list", reader);
        } else if (attachmentList != null) {
            return new MailboxDumpStaticMessage(longValue, refCountValue, booleanValue, hasBodyValue, formerFolderId, addressList, attachmentList);
        } else {
            throw Util.missingProperty("attachmentList", "attachment_list", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        JsonWriter writer = jsonWriter;
        MailboxDumpStaticMessage mailboxDumpStaticMessage = (MailboxDumpStaticMessage) obj;
        // A null message is not written; it falls through to the NullPointerException, which
        // points callers to nullSafe.
        if (mailboxDumpStaticMessage != null) {
            writer.beginObject();
            writer.name("id");
            this.longAdapter.toJson(writer, mailboxDumpStaticMessage.id);
            writer.name("ref_count");
            this.longAdapter.toJson(writer, mailboxDumpStaticMessage.refCount);
            writer.name("is_pending");
            this.booleanAdapter.toJson(writer, mailboxDumpStaticMessage.isPending);
            writer.name("has_body");
            this.booleanAdapter.toJson(writer, mailboxDumpStaticMessage.hasBody);
            writer.name("former_folder_id");
            // A null folder id goes to the nullable adapter, and under Moshi's default of not
            // serializing nulls its key is omitted, which fromJson accepts.
            this.nullableLongAdapter.toJson(writer, mailboxDumpStaticMessage.formerFolderId);
            writer.name("address_list");
            // Each list is written as a JSON array, with every element passing through its element
            // adapter.
            this.addressListAdapter.toJson(writer, mailboxDumpStaticMessage.addressList);
            writer.name("attachment_list");
            this.attachmentListAdapter.toJson(writer, mailboxDumpStaticMessage.attachmentList);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringFormat.format(46, "GeneratedJsonAdapter(MailboxDumpStaticMessage)");
    }
}
