/*
 * Reads and writes MessageListByIdBody JSON with Moshi. The message_ids array is read into a Set
 * of strings and properties into an int. Both are mandatory: an explicit null fails at once, and
 * an absent name fails after the object ends. toJson writes the two names in a fixed order.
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
import java.util.Set;

public final class MessageListByIdBodyJsonAdapter extends JsonAdapter {

    public final JsonReader.Options options;
    /**
     * Resolved for Set<String>, so the JSON array becomes a set and a repeated id becomes a single
     * entry.
     */
    public final JsonAdapter<Set<String>> messageIdSetAdapter;
    public final JsonAdapter<Integer>     integerAdapter;

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        Set<String> messageIdSet = null;
        Integer properties = null;
        while (reader.hasNext()) {
            // Indexes 0 and 1 follow the name order given to Options.of in the constructor.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    messageIdSet = this.messageIdSetAdapter.fromJson(reader);
                    if (messageIdSet == null) {
                        // The error names the Java property messageIdSet alongside the JSON name
                        // message_ids.
                        throw Util.unexpectedNull("messageIdSet", "message_ids", reader);
                    }
                    break;
                case 1:
                    // Last case, so control leaves the switch after it even without a break.
                    properties = this.integerAdapter.fromJson(reader);
                    if (properties == null) {
                        throw Util.unexpectedNull("properties", "properties", reader);
                    }
            }
        }

        reader.endObject();
        // The set is checked before properties, so a body missing both reports message_ids.
        if (messageIdSet == null) {
            throw Util.missingProperty("messageIdSet", "message_ids", reader);
        } else if (properties == null) {
            throw Util.missingProperty("properties", "properties", reader);
        } else {
            // Unboxing cannot throw because null was ruled out above.
            int propertiesValue = properties;
            return new MessageListByIdBody(messageIdSet, propertiesValue);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        MessageListByIdBody body = (MessageListByIdBody) value;
        // A null body is refused; nullSafe() on this adapter allows writing JSON null.
        if (body == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("message_ids");
            // The set is written as a JSON array in the set's own iteration order.
            messageIdSetAdapter.toJson(writer, body.messageIds);
            writer.name("properties");
            integerAdapter.toJson(writer, body.properties);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return StringFormat.build(41, "GeneratedJsonAdapter(MessageListByIdBody)");
    }

    public MessageListByIdBodyJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("message_ids", "properties");
        // Types.newParameterizedType describes Set<String> so Moshi picks its set adapter.
        JsonAdapter<Set<String>> messageIdSetAdapter = moshi.adapter(
                Types.newParameterizedType(Set.class, String.class), EmptySet.INSTANCE, "messageIdSet"
        );
        this.messageIdSetAdapter = messageIdSetAdapter;
        JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "properties");
        this.integerAdapter = intAdapter;
    }
}
