/*
 * Converts MessageChangeIconUserRequest.Arguments to and from JSON with two required keys,
 * messageIdList and newIcon. Inside the loop, fromJson rejects explicit nulls. After endObject it
 * rejects missing keys, unboxes the icon to a byte, and builds Arguments with its last three
 * constructor parameters null. toJson writes only the two keys, so those three parameters come
 * back null after a round trip.
 */
package net.calrarex.mail.data.mail.userrequest;

import format.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.List;

import com.squareup.moshi.internal.Util;

public final class MessageChangeIconUserRequest_ArgumentsJsonAdapter extends JsonAdapter<MessageChangeIconUserRequest.Arguments> {

    public final JsonReader.Options options;
    public final JsonAdapter<List<Long>> longListAdapter;
    public final JsonAdapter<Byte> byteAdapter;

    public MessageChangeIconUserRequest_ArgumentsJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("messageIdList", "newIcon");
        EmptySet set = EmptySet.INSTANCE;
        // The List<Long> type is built at runtime with Types.newParameterizedType, because the
        // element type cannot be passed as a plain class literal.
        this.longListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Long.class), set, "messageIdList");
        // Byte.TYPE asks Moshi for its primitive byte adapter, so newIcon is read and written as a
        // JSON number.
        this.byteAdapter = moshi.adapter(Byte.TYPE, set, "newIcon");
    }

    @Override
    public MessageChangeIconUserRequest.Arguments fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        List<Long> messageIdList = null;
        Byte newIcon = null;
        while (reader.hasNext()) {
            // Index 0 is messageIdList and 1 is newIcon, following the order given to options. -1
            // marks an unknown key.
            switch (reader.selectName(this.options)) {
                case 0:
                    messageIdList = this.longListAdapter.fromJson(reader);
                    if (messageIdList == null) {
                        throw Util.unexpectedNull("messageIdList", "messageIdList", reader);
                    }
                    break;
                case 1:
                    newIcon = this.byteAdapter.fromJson(reader);
                    // Rejects an explicit JSON null for newIcon. A newIcon that is absent is
                    // reported after the loop.
                    if (newIcon == null) {
                        throw Util.unexpectedNull("newIcon", "newIcon", reader);
                    }
                    break;
                case -1:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        if (messageIdList == null)
            throw Util.missingProperty("messageIdList", "messageIdList", reader);
        // messageIdList is checked first, so when both keys are absent the error names
        // messageIdList.
        if (newIcon == null) throw Util.missingProperty("newIcon", "newIcon", reader);
        byte newIconByte = newIcon.byteValue();
        // Passes the unboxed byte along with three nulls for the constructor parameters that have
        // no JSON keys.
        return new MessageChangeIconUserRequest.Arguments(messageIdList, newIconByte, null, null, null);
    }

    @Override
    public void toJson(JsonWriter writer, MessageChangeIconUserRequest.Arguments value) throws IOException {
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("messageIdList");
        this.longListAdapter.toJson(writer, value.messageIdList);
        writer.name("newIcon");
        // Output order is messageIdList, then newIcon.
        this.byteAdapter.toJson(writer, value.newIcon);
        writer.endObject();
    }

    @Override
    public String toString() {
        return StringFormat.build(60, "GeneratedJsonAdapter(MessageChangeIconUserRequest.Arguments)");
    }
}
