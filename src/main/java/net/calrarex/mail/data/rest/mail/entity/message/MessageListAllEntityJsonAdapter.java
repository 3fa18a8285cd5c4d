/*
 * Reads and writes MessageListAllEntity JSON with Moshi. fromJson collects revision, messages and
 * more by the index selectName gives. It builds the entity only after the object ends and all
 * three have been seen non-null. toJson writes the three names back in the same fixed order, with
 * each Message element handled by the delegate list adapter.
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

public final class MessageListAllEntityJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    public final JsonAdapter<Long>          longAdapter;
    public final JsonAdapter<List<Message>> messageListAdapter;
    /**
     * Obtained for the primitive boolean type, because more is a non-null field.
     */
    public final JsonAdapter<Boolean>       booleanAdapter;

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        Long revision = null;
        List<Message> messageList = null;
        Boolean more = null;
        while (reader.hasNext()) {
            // Indexes 0 to 2 follow the name order given to Options.of in the constructor.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    revision = this.longAdapter.fromJson(reader);
                    // A JSON null for revision fails immediately instead of leaving the local
                    // unset.
                    if (revision == null) {
                        throw Util.unexpectedNull("revision", "revision", reader);
                    }
                    break;
                case 1:
                    messageList = this.messageListAdapter.fromJson(reader);
                    if (messageList == null) {
                        // The error names the Java property messageList alongside the JSON name
                        // messages, so either can be traced.
                        throw Util.unexpectedNull("messageList", "messages", reader);
                    }
                    break;
                case 2:
                    more = this.booleanAdapter.fromJson(reader);
                    // Last case, so control leaves the switch after it even without a break.
                    if (more == null) {
                        throw Util.unexpectedNull("more", "more", reader);
                    }
            }
        }

        reader.endObject();
        // Missing fields are reported in the order revision, messages, more; only the first absent
        // one is reported.
        if (revision == null) {
            throw Util.missingProperty("revision", "revision", reader);
        } else {
            long revisionValue = revision;
            if (messageList == null) {
                throw Util.missingProperty("messageList", "messages", reader);
            } else if (more == null) {
                throw Util.missingProperty("more", "more", reader);
            } else {
                // Unboxing cannot throw because the null check came first.
                boolean moreValue = more;
                return new MessageListAllEntity(revisionValue, messageList, moreValue);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        MessageListAllEntity entity = (MessageListAllEntity) value;
        // A null entity is refused; nullSafe() on this adapter allows writing JSON null instead.
        if (entity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("revision");
            longAdapter.toJson(writer, entity.revision);
            writer.name("messages");
            // Each element is written by the Message adapter that Moshi resolved inside the list
            // adapter.
            messageListAdapter.toJson(writer, entity.messages);
            writer.name("more");
            booleanAdapter.toJson(writer, entity.more);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return StringFormat.build(42, "GeneratedJsonAdapter(MessageListAllEntity)");
    }

    public MessageListAllEntityJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("revision", "messages", "more");
        JsonAdapter<Long> longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "revision");
        this.longAdapter = longAdapter;
        // Types.newParameterizedType describes List<Message>, so Moshi resolves a list adapter
        // whose elements use the Message adapter.
        JsonAdapter<List<Message>> messageListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Message.class), EmptySet.INSTANCE, "messageList");
        this.messageListAdapter = messageListAdapter;
        JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "more");
        this.booleanAdapter = booleanAdapter;
    }
}
