/*
 * Converts MessageRemoveUserRequest.Arguments to and from a JSON object whose single property
 * "messageIdList" is a list of longs. fromJson reads that one key and skips any other, and toJson
 * writes it back. The constructor prepares the key options and the list adapter.
 */
package net.calrarex.mail.data.mail.userrequest;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Set;

public final class MessageRemoveUserRequest_ArgumentsJsonAdapter extends JsonAdapter<MessageRemoveUserRequest.Arguments> {
    public final JsonAdapter<List<Long>> listAdapter;
    public final JsonReader.Options options;

    public MessageRemoveUserRequest_ArgumentsJsonAdapter(Moshi moshi) {
        Set set = EmptySet.INSTANCE;
        this.options = JsonReader.Options.of("messageIdList");
        this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, Long.class), set, "messageIdList");
    }

    @Override
    public final String toString() {
        return StringFormat.build(56, "GeneratedJsonAdapter(MessageRemoveUserRequest.Arguments)");
    }

    @Override
    public MessageRemoveUserRequest.Arguments fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        List<Long> list = null;
        while (jsonReader.hasNext()) {
            int iSelectName = jsonReader.selectName(this.options);
            if (iSelectName != -1) {
                // Index 0 is the only known key; an explicit JSON null fails here, and a repeated
                // key keeps its last value.
                if (iSelectName == 0 && (list = this.listAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("messageIdList", "messageIdList", jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // The list is required, so an object without it, such as {}, fails with a missing-property
        // error.
        if (list != null) {
            // The other four constructor arguments are passed as null.
            return new MessageRemoveUserRequest.Arguments(list, null, null, null, null);
        }
        throw Util.missingProperty("messageIdList", "messageIdList", jsonReader);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, MessageRemoveUserRequest.Arguments arguments) throws IOException {
        // A null value is rejected instead of being written as JSON null.
        if (arguments == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("messageIdList");
        this.listAdapter.toJson(jsonWriter, arguments.messageIdList);
        jsonWriter.endObject();
    }
}
