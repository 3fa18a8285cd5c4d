/*
 * Converts a MailboxDumpDraftUserRequestData to and from a JSON object with the keys
 * thread_message_count, message_dynamic_data, regular_attachment_categories and discard_reason.
 * The constructor gets one delegate adapter per field type from the supplied Moshi. Both fromJson
 * and toJson send every value through those delegates, so the nested message data and the category
 * map are handled by whatever adapters Moshi returns for those types. Reading accepts the keys in
 * any order, skips unknown keys and never checks for absent or null values, so any such field
 * reaches the constructor as null.
 */
package net.calrarex.mail.data.model.dump.mailbox;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.Map;

public final class MailboxDumpDraftUserRequestDataJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<MailboxDumpMessageDynamicData> messageSpecificDataAdapter;
    /**
     * The position of each name in this list is the index that selectName returns in fromJson, so
     * the branches there depend on this exact order.
     */
    public final JsonReader.Options options;
    /**
     * Map keys arrive as JSON object names, and Moshi's map adapter turns them into Long keys
     * before the Integer values are read.
     */
    public final JsonAdapter<Map<Long, Integer>> regularAttachmentCategoryMapAdapter;
    public final JsonAdapter<String> stringAdapter;

    public MailboxDumpDraftUserRequestDataJsonAdapter(Moshi moshi) {
        // Key order is fixed here: 0 thread_message_count, 1 message_dynamic_data, 2
        // regular_attachment_categories, 3 discard_reason.
        this.options = JsonReader.Options.of("thread_message_count", "message_dynamic_data", "regular_attachment_categories", "discard_reason");
        EmptySet emptySet = EmptySet.INSTANCE;
        // The boxed Long.class adapter is used rather than the primitive one, which lets a JSON
        // null come back as null instead of failing the read.
        this.longAdapter = moshi.adapter(Long.class, emptySet, "threadMessageCount");
        this.messageSpecificDataAdapter = moshi.adapter(MailboxDumpMessageDynamicData.class, emptySet, "messageDynamicData");
        this.regularAttachmentCategoryMapAdapter = moshi.adapter(Types.newParameterizedType(Map.class, Long.class, Integer.class), emptySet, "regularAttachmentCategoryMap");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "discardReason");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Long threadMessageCount = null;
        MailboxDumpMessageDynamicData mailboxDumpMessageDynamicData = null;
        Map<Long, Integer> map = null;
        String discardReason = null;
        // Each key is handled as it arrives, so the JSON may list them in any order. If a key
        // repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Index -1 means the name matched none of the options.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                discardReason = this.stringAdapter.fromJson(reader);
                            }
                        } else {
                            map = this.regularAttachmentCategoryMapAdapter.fromJson(reader);
                        }
                    } else {
                        mailboxDumpMessageDynamicData = this.messageSpecificDataAdapter.fromJson(reader);
                    }
                } else {
                    threadMessageCount = this.longAdapter.fromJson(reader);
                }
            } else {
                // Both the unknown name and its whole value, including any nested object or array,
                // are consumed so that the next hasNext sees the following key.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // There are no missing-property checks: an empty object {} yields an instance whose four
        // fields are all null.
        return new MailboxDumpDraftUserRequestData(threadMessageCount, mailboxDumpMessageDynamicData, map, discardReason);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        MailboxDumpDraftUserRequestData mailboxDumpDraftUserRequestData = (MailboxDumpDraftUserRequestData) value;
        // Null is rejected because this adapter is not null-safe itself. Callers that need null
        // must wrap it with nullSafe().
        if (mailboxDumpDraftUserRequestData == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Keys are written in the same fixed order as options, and all four are written even when
        // their values are null.
        writer.beginObject();
        writer.name("thread_message_count");
        this.longAdapter.toJson(writer, mailboxDumpDraftUserRequestData.threadMessageCount);
        writer.name("message_dynamic_data");
        this.messageSpecificDataAdapter.toJson(writer, mailboxDumpDraftUserRequestData.messageDynamicData);
        writer.name("regular_attachment_categories");
        this.regularAttachmentCategoryMapAdapter.toJson(writer, mailboxDumpDraftUserRequestData.regularAttachmentCategories);
        writer.name("discard_reason");
        this.stringAdapter.toJson(writer, mailboxDumpDraftUserRequestData.discardReason);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.format(53, "GeneratedJsonAdapter(MailboxDumpDraftUserRequestData)");
    }
}
