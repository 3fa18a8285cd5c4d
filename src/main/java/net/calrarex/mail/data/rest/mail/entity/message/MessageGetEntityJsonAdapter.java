/*
 * Converts between a JSON object and MessageGetEntity. Three delegate adapters resolved in the
 * constructor handle the long revision, the message list and the boolean more. fromJson matches
 * names against the options table, skips unknown keys and rejects explicit nulls at once. After
 * the object closes, it requires all three keys before building the entity. toJson writes
 * revision, messages and more in that order.
 */
package net.calrarex.mail.data.rest.mail.entity.message;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;

import text.Strings;

public final class MessageGetEntityJsonAdapter extends JsonAdapter {

    /**
     * Positions 0, 1 and 2 here are the cases matched by the switch in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of(
        "revision",
        "messages",
        "more"
    );

    public final JsonAdapter<Long> revisionAdapter;

    public final JsonAdapter<List<Message>> messageListAdapter;

    public final JsonAdapter<Boolean> moreAdapter;

    public MessageGetEntityJsonAdapter(Moshi moshi) {
        super();
        JsonAdapter adapter = moshi.adapter(
            Long.TYPE,
            EmptySet.INSTANCE,
            "revision"
        );
        this.revisionAdapter = adapter;
        Class clazz = List.class;
        // List<Message> is built as a parameterized type, so each element is read and written with
        // the Message adapter that Moshi resolves.
        adapter = moshi.adapter(Types.newParameterizedType(clazz, Message.class), EmptySet.INSTANCE, "messageList");
        this.messageListAdapter = adapter;
        adapter = moshi.adapter(
            Boolean.TYPE,
            EmptySet.INSTANCE,
            "more"
        );
        this.moreAdapter = adapter;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // A null local means its key has not been read yet; all three keys are required, so each
        // must be non-null by endObject.
        Long revision = null;
        List<Message> messageList = null;
        Boolean more = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // Skips the name and its whole value, including nested arrays or objects, so
                // unknown keys do not stop parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    revision = revisionAdapter.fromJson(reader);
                    // A null result raises an error that names the property and JSON key revision,
                    // plus the reader's path.
                    if (revision == null) {
                        JsonDataException throwable = Util.unexpectedNull(
                            "revision",
                            "revision",
                            reader
                        );
                        throw throwable;
                    }
                    break;
                case 1:
                    messageList = messageListAdapter.fromJson(reader);
                    if (messageList == null) {
                        JsonDataException throwable = Util.unexpectedNull(
                            "messageList",
                            "messages",
                            reader
                        );
                        throw throwable;
                    }
                    break;
                case 2:
                    more = moreAdapter.fromJson(reader);
                    if (more == null) {
                        JsonDataException throwable = Util.unexpectedNull(
                            "more",
                            "more",
                            reader
                        );
                        throw throwable;
                    }
                    break;
                default:
                    break;
            }
        }

        reader.endObject();
        // Missing keys are reported in the order revision, messages, more. For example, an empty
        // object {} fails on revision alone.
        if (revision == null) {
            JsonDataException throwable = Util.missingProperty(
                "revision",
                "revision",
                reader
            );
            throw throwable;
        } else {
            long revisionLong = revision.longValue();
            if (messageList == null) {
                JsonDataException throwable = Util.missingProperty(
                    "messageList",
                    "messages",
                    reader
                );
                throw throwable;
            } else if (more == null) {
                JsonDataException throwable = Util.missingProperty(
                    "more",
                    "more",
                    reader
                );
                throw throwable;
            } else {
                // Unboxing happens only after every required value has been confirmed non-null.
                boolean moreBoolean = more.booleanValue();
                return new MessageGetEntity(
                    revisionLong,
                    messageList,
                    moreBoolean
                );
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        MessageGetEntity messageGetEntity = (MessageGetEntity) value_;
        // Writing null is refused; callers that need nullable output must wrap the adapter with
        // nullSafe().
        if (messageGetEntity == null) {
            NullPointerException throwable = new NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            );
            throw throwable;
        } else {
            writer.beginObject();
            writer.name("revision");
            // revision and more are boxed into Long and Boolean for their delegate adapters.
            revisionAdapter.toJson(
                writer,
                messageGetEntity.revision
            );
            writer.name("messages");
            messageListAdapter.toJson(
                writer,
                messageGetEntity.messageList
            );
            writer.name("more");
            moreAdapter.toJson(
                writer,
                messageGetEntity.more
            );
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        // 38 matches the length of the literal below and is passed as the capacity.
        int len = 38;
        return Strings.buildWithCapacity(
            len,
            "GeneratedJsonAdapter(MessageGetEntity)"
        );
    }
}
