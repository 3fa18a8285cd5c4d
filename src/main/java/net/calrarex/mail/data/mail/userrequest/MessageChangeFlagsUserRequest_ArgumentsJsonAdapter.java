/*
 * Converts MessageChangeFlagsUserRequest.Arguments to and from JSON with three required keys:
 * newFlags, mask and messageIdList. fromJson keeps each value in a nullable local so that a
 * missing key can be told apart from a read one. It then unboxes the two ints and builds Arguments
 * with its last three constructor parameters set to null. toJson writes only the same three keys.
 * As a result, a write followed by a read gives null for those three parameters, whatever they
 * held before.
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

public final class MessageChangeFlagsUserRequest_ArgumentsJsonAdapter extends JsonAdapter<MessageChangeFlagsUserRequest.Arguments> {

    public final JsonReader.Options options;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<List<Long>> longListAdapter;

    public MessageChangeFlagsUserRequest_ArgumentsJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("newFlags", "mask", "messageIdList");
        EmptySet emptySet = EmptySet.INSTANCE;
        // Integer.TYPE requests the primitive int adapter. newFlags and mask share this one
        // instance.
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "newFlags");
        // Types.newParameterizedType describes List<Long> at runtime, so Moshi supplies a list
        // adapter whose elements are read as Long.
        this.longListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Long.class), emptySet, "messageIdList");
    }

    @Override
    public MessageChangeFlagsUserRequest.Arguments fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        Integer newFlags = null;
        Integer mask = null;
        List<Long> messageIdList = null;

        while (reader.hasNext()) {
            // selectName returns each name's position in options (0 newFlags, 1 mask, 2
            // messageIdList), or -1 for any other key.
            switch (reader.selectName(this.options)) {
                case 0:
                    newFlags = this.intAdapter.fromJson(reader);
                    if (newFlags == null) {
                        throw Util.unexpectedNull("newFlags", "newFlags", reader);
                    }
                    break;
                case 1:
                    mask = this.intAdapter.fromJson(reader);
                    if (mask == null) {
                        throw Util.unexpectedNull("mask", "mask", reader);
                    }
                    break;
                case 2:
                    messageIdList = this.longListAdapter.fromJson(reader);
                    if (messageIdList == null) {
                        throw Util.unexpectedNull("messageIdList", "messageIdList", reader);
                    }
                    break;
                case -1:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        // The fields are checked one after another after the object closes. When several keys are
        // absent, the first in the order newFlags, mask, messageIdList is the one reported.
        if (newFlags == null) throw Util.missingProperty("newFlags", "newFlags", reader);
        int newFlagsInt = newFlags.intValue();
        if (mask == null) throw Util.missingProperty("mask", "mask", reader);
        int maskInt = mask.intValue();
        if (messageIdList == null)
            throw Util.missingProperty("messageIdList", "messageIdList", reader);
        // The three trailing arguments have no JSON keys, so they are always null after parsing.
        return new MessageChangeFlagsUserRequest.Arguments(newFlagsInt, maskInt, messageIdList, null, null, null);
    }

    @Override
    public void toJson(JsonWriter writer, MessageChangeFlagsUserRequest.Arguments value) throws IOException {
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("newFlags");
        this.intAdapter.toJson(writer, value.newFlags);
        writer.name("mask");
        this.intAdapter.toJson(writer, value.mask);
        writer.name("messageIdList");
        // Writes the list through the List<Long> adapter. Field order in the output is fixed as
        // newFlags, mask, messageIdList.
        this.longListAdapter.toJson(writer, value.messageIdList);
        writer.endObject();
    }

    @Override
    public String toString() {
        return StringFormat.build(61, "GeneratedJsonAdapter(MessageChangeFlagsUserRequest.Arguments)");
    }
}
