/*
 * Converts a message JSON object to a Message and back, using Moshi. The constructor fetches one
 * delegate adapter per value type from the Moshi instance and builds an Options table of
 * twenty-one JSON names. fromJson matches each incoming name against that table by index and hands
 * the value to the matching delegate. toJson writes the same names in the same order. Only "id" is
 * required: every other field may be absent or null and reaches the Message constructor as null.
 */
package net.calrarex.mail.data.rest.mail.entity.message;

import format.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class MessageJsonAdapter extends JsonAdapter {

    /**
     * Lookup table of the accepted JSON names; selectName returns a name's position in it, and
     * fromJson's case numbers depend on that order.
     */
    public final JsonReader.Options options;
    /**
     * Used only for "id", the one field whose null is rejected; the other string fields share
     * stringAdapter.
     */
    public final JsonAdapter<String>                idAdapter;
    /**
     * Shared by the five numeric fields folder, original_folder, ctime, mtime and size.
     */
    public final JsonAdapter<Long>                  longAdapter;
    /**
     * Shared by "flags" and "limited_properties".
     */
    public final JsonAdapter<Integer>               integerAdapter;
    public final JsonAdapter<Byte>                  byteAdapter;
    public final JsonAdapter<String>                stringAdapter;
    public final JsonAdapter<Message.Thread>        threadAdapter;
    /**
     * Shared by the five address fields from, to, cc, bcc and reply_to, each a list of string
     * lists.
     */
    public final JsonAdapter<List<List<String>>>    nestedListAdapter;
    public final JsonAdapter<List<Message.Attachment>> attachmentListAdapter;
    public final JsonAdapter<Map<String, Message.DeliveryStatus>> deliveryStatusMapAdapter;

    public MessageJsonAdapter(Moshi moshi) {
        // Positions 0 to 20 here are the case labels in fromJson, so inserting or reordering a
        // name means renumbering those cases.
        this.options                = JsonReader.Options.of("id", "folder", "original_folder", "ctime", "mtime", "size", "flags", "icon", "parent", "thread", "from", "to", "cc", "bcc", "reply_to", "subject", "snippet", "body_for_web_view", "attachments", "delivery_status", "limited_properties");
        // Boxed class types are requested rather than primitives, so Moshi's standard adapters
        // return null for a JSON null instead of failing; the only null check is the one fromJson
        // makes for id.
        this.idAdapter              = moshi.adapter(String.class, EmptySet.INSTANCE, "id");
        this.longAdapter            = moshi.adapter(Long.class, EmptySet.INSTANCE, "folder");
        this.integerAdapter         = moshi.adapter(Integer.class, EmptySet.INSTANCE, "flags");
        this.byteAdapter            = moshi.adapter(Byte.class, EmptySet.INSTANCE, "icon");
        this.stringAdapter          = moshi.adapter(String.class, EmptySet.INSTANCE, "parent");
        this.threadAdapter          = moshi.adapter(Message.Thread.class, EmptySet.INSTANCE, "thread");
        this.nestedListAdapter      = moshi.adapter(Types.newParameterizedType(List.class, Types.newParameterizedType(List.class, String.class)), EmptySet.INSTANCE, "fromList");
        this.attachmentListAdapter  = moshi.adapter(Types.newParameterizedType(List.class, Message.Attachment.class), EmptySet.INSTANCE, "attachmentList");
        this.deliveryStatusMapAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Message.DeliveryStatus.class), EmptySet.INSTANCE, "deliveryStatusMap");
    }

    /**
     * Each case simply reassigns its local, so if a name appears twice the later value wins, and a
     * name that never appears leaves its local null.
     */
    @Override public final Object fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        String id = null;
        Long folder = null;
        Long originalFolder = null;
        Long ctime = null;
        Long mtime = null;
        Long size = null;
        Integer flags = null;
        Byte icon = null;
        String parent = null;
        Message.Thread thread = null;
        List<List<String>> fromList = null;
        List<List<String>> toList = null;
        List<List<String>> ccList = null;
        List<List<String>> bccList = null;
        List<List<String>> replyToList = null;
        String subject = null;
        String snippet = null;
        String bodyForWebView = null;
        List<Message.Attachment> attachmentList = null;
        Map<String, Message.DeliveryStatus> deliveryStatusMap = null;
        Integer limitedProperties = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Names outside the options table give -1; the name and its whole value are
                // skipped, so extra fields from the server do not break parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    id = this.idAdapter.fromJson(reader);
                    // An explicit JSON null for "id" fails here with the reader's path, before the
                    // rest of the object is read.
                    if (id == null) throw Util.unexpectedNull("id", "id", reader);
                    break;
                case 1:
                    folder = this.longAdapter.fromJson(reader);
                    break;
                case 2:
                    originalFolder = this.longAdapter.fromJson(reader);
                    break;
                case 3:
                    ctime = this.longAdapter.fromJson(reader);
                    break;
                case 4:
                    mtime = this.longAdapter.fromJson(reader);
                    break;
                case 5:
                    size = this.longAdapter.fromJson(reader);
                    break;
                case 6:
                    flags = this.integerAdapter.fromJson(reader);
                    break;
                case 7:
                    icon = this.byteAdapter.fromJson(reader);
                    break;
                case 8:
                    parent = this.stringAdapter.fromJson(reader);
                    break;
                case 9:
                    thread = this.threadAdapter.fromJson(reader);
                    break;
                case 10:
                    fromList = this.nestedListAdapter.fromJson(reader);
                    break;
                case 11:
                    toList = this.nestedListAdapter.fromJson(reader);
                    break;
                case 12:
                    ccList = this.nestedListAdapter.fromJson(reader);
                    break;
                case 13:
                    bccList = this.nestedListAdapter.fromJson(reader);
                    break;
                case 14:
                    replyToList = this.nestedListAdapter.fromJson(reader);
                    break;
                case 15:
                    subject = this.stringAdapter.fromJson(reader);
                    break;
                case 16:
                    snippet = this.stringAdapter.fromJson(reader);
                    break;
                case 17:
                    bodyForWebView = this.stringAdapter.fromJson(reader);
                    break;
                case 18:
                    attachmentList = this.attachmentListAdapter.fromJson(reader);
                    break;
                case 19:
                    deliveryStatusMap = this.deliveryStatusMapAdapter.fromJson(reader);
                    break;
                case 20:
                    limitedProperties = this.integerAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();
        // Catches an "id" that never appeared; this raises a missing-property error, distinct from
        // the unexpected-null error above.
        if (id == null) throw Util.missingProperty("id", "id", reader);
        // Arguments must follow the Message constructor's order; every value except id is passed
        // through as read, null included.
        return new Message(id, folder, originalFolder, ctime, mtime, size, flags,
                icon, parent, thread, fromList, toList, ccList,
                bccList, replyToList, subject, snippet, bodyForWebView, attachmentList,
                deliveryStatusMap, limitedProperties);
    }

    /**
     * Writes all twenty-one names in options order; null fields go to the boxed delegates, and
     * whether they appear as JSON null then depends on the writer's serializeNulls setting.
     */
    @Override public final void toJson(JsonWriter writer, Object value) throws IOException {
        Message value_ = (Message) value;
        // A null Message is refused rather than written as JSON null; callers needing that wrap
        // this adapter with nullSafe().
        if (value_ == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("id");
        // The Message field messageId is written under the JSON name "id", mirroring case 0 of
        // fromJson.
        this.idAdapter.toJson(writer, value_.messageId);
        writer.name("folder");
        this.longAdapter.toJson(writer, value_.folder);
        writer.name("original_folder");
        this.longAdapter.toJson(writer, value_.originalFolder);
        writer.name("ctime");
        this.longAdapter.toJson(writer, value_.ctime);
        writer.name("mtime");
        this.longAdapter.toJson(writer, value_.mtime);
        writer.name("size");
        this.longAdapter.toJson(writer, value_.size);
        writer.name("flags");
        this.integerAdapter.toJson(writer, value_.flags);
        writer.name("icon");
        this.byteAdapter.toJson(writer, value_.icon);
        writer.name("parent");
        this.stringAdapter.toJson(writer, value_.parent);
        writer.name("thread");
        this.threadAdapter.toJson(writer, value_.thread);
        writer.name("from");
        this.nestedListAdapter.toJson(writer, value_.fromList);
        writer.name("to");
        this.nestedListAdapter.toJson(writer, value_.toList);
        writer.name("cc");
        this.nestedListAdapter.toJson(writer, value_.ccList);
        writer.name("bcc");
        this.nestedListAdapter.toJson(writer, value_.bccList);
        writer.name("reply_to");
        this.nestedListAdapter.toJson(writer, value_.replyToList);
        writer.name("subject");
        this.stringAdapter.toJson(writer, value_.subject);
        writer.name("snippet");
        this.stringAdapter.toJson(writer, value_.snippet);
        writer.name("body_for_web_view");
        this.stringAdapter.toJson(writer, value_.bodyForWebView);
        writer.name("attachments");
        this.attachmentListAdapter.toJson(writer, value_.attachmentList);
        writer.name("delivery_status");
        this.deliveryStatusMapAdapter.toJson(writer, value_.deliveryStatusMap);
        writer.name("limited_properties");
        this.integerAdapter.toJson(writer, value_.limitedProperties);
        writer.endObject();
    }

    /**
     * Fixed label for debugging output; it carries no per-instance state.
     */
    @Override public final String toString() {
        return StringFormat.build(29, "GeneratedJsonAdapter(Message)");
    }
}
