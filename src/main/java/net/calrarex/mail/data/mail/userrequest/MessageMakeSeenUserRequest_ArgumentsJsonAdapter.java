/*
 * Stores MessageMakeSeenUserRequest.Arguments as an object with one required key, messageIdList,
 * holding a JSON array of longs. fromJson skips unknown keys and fails on a null or missing list.
 * It then builds Arguments from the list plus three null trailing constructor parameters. toJson
 * writes the list alone, so after a round trip only the list keeps its value.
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

public final class MessageMakeSeenUserRequest_ArgumentsJsonAdapter extends JsonAdapter<MessageMakeSeenUserRequest.Arguments> {

    public final JsonReader.Options options;
    public final JsonAdapter<List<Long>> longListAdapter;

    public MessageMakeSeenUserRequest_ArgumentsJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("messageIdList");
        // The List<Long> adapter is resolved once here and shared by fromJson and toJson.
        this.longListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Long.class), EmptySet.INSTANCE, "messageIdList");
    }

    @Override
    public MessageMakeSeenUserRequest.Arguments fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        List<Long> messageIdList = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case 0:
                    messageIdList = this.longListAdapter.fromJson(reader);
                    // Rejects an explicit JSON null. An empty array passes and gives an empty
                    // list.
                    if (messageIdList == null) {
                        throw Util.unexpectedNull("messageIdList", "messageIdList", reader);
                    }
                    break;
                case -1:
                    // Any key other than messageIdList is skipped together with its value.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        // Still null here only if the key never appeared, since a null value already threw inside
        // the loop.
        if (messageIdList == null)
            throw Util.missingProperty("messageIdList", "messageIdList", reader);
        // The three trailing constructor parameters have no JSON keys and are set to null.
        return new MessageMakeSeenUserRequest.Arguments(messageIdList, null, null, null);
    }

    @Override
    public void toJson(JsonWriter writer, MessageMakeSeenUserRequest.Arguments value) throws IOException {
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("messageIdList");
        // Only the id list is written.
        this.longListAdapter.toJson(writer, value.messageIdList);
        writer.endObject();
    }

    @Override
    public String toString() {
        return StringFormat.build(58, "GeneratedJsonAdapter(MessageMakeSeenUserRequest.Arguments)");
    }
}
