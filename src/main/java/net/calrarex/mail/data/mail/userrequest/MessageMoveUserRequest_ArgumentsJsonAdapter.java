/*
 * Converts MessageMoveUserRequest.Arguments to and from a JSON object holding a long "toFolder"
 * and a list of longs "messageIdList". The constructor builds the key options and the two delegate
 * adapters from the given Moshi instance. fromJson collects both values in any key order, and
 * toJson writes them back in a fixed order.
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

public final class MessageMoveUserRequest_ArgumentsJsonAdapter extends JsonAdapter<MessageMoveUserRequest.Arguments> {
    public final JsonAdapter<List<Long>> listAdapter;
    public final JsonAdapter<Long> longAdapter;
    public final JsonReader.Options options;

    public MessageMoveUserRequest_ArgumentsJsonAdapter(Moshi moshi) {
        Set set = EmptySet.INSTANCE;
        this.options = JsonReader.Options.of("toFolder", "messageIdList");
        this.longAdapter = moshi.adapter(Long.TYPE, set, "toFolder");
        // The parameterized List<Long> type makes Moshi supply an adapter that reads each element
        // as a Long.
        this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, Long.class), set, "messageIdList");
    }

    @Override
    public final String toString() {
        return StringFormat.build(54, "GeneratedJsonAdapter(MessageMoveUserRequest.Arguments)");
    }

    @Override
    public MessageMoveUserRequest.Arguments fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        Long l3 = null;
        List<Long> list = null;
        while (jsonReader.hasNext()) {
            // selectName returns the key's position in options, 0 for toFolder and 1 for
            // messageIdList, or -1 for any other key, whose name and value are then skipped.
            int iSelectName = jsonReader.selectName(this.options);
            if (iSelectName != -1) {
                if (iSelectName != 0) {
                    // An explicit JSON null fails at once, and a key given twice keeps its last
                    // value.
                    if (iSelectName == 1 && (list = this.listAdapter.fromJson(jsonReader)) == null) {
                        throw Util.unexpectedNull("messageIdList", "messageIdList", jsonReader);
                    }
                } else if ((l3 = this.longAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("toFolder", "toFolder", jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Both properties are required, and a missing one fails here only after the whole object
        // has been consumed.
        if (l3 == null) {
            throw Util.missingProperty("toFolder", "toFolder", jsonReader);
        }
        long j3 = l3.longValue();
        if (list != null) {
            // Only the folder and the list come from JSON; the remaining five constructor
            // arguments are passed as null.
            return new MessageMoveUserRequest.Arguments(j3, list, null, null, null, null, null);
        }
        throw Util.missingProperty("messageIdList", "messageIdList", jsonReader);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, MessageMoveUserRequest.Arguments arguments) throws IOException {
        if (arguments == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("toFolder");
        this.longAdapter.toJson(jsonWriter, Long.valueOf(arguments.toFolder));
        jsonWriter.name("messageIdList");
        this.listAdapter.toJson(jsonWriter, arguments.messageIdList);
        jsonWriter.endObject();
    }
}
