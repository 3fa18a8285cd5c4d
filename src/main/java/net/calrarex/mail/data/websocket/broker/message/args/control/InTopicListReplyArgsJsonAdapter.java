/*
 * Converts InTopicListReplyArgs to and from a JSON object whose "topics" key holds an array,
 * decoded as Set<BrokerTopic>. Decoding skips unknown keys and fails if "topics" is null or
 * absent. Encoding writes only that key.
 */
package net.calrarex.mail.data.websocket.broker.message.args.control;

import static com.squareup.moshi.internal.Util.missingProperty;
import static com.squareup.moshi.internal.Util.unexpectedNull;
import static kotlin.collections.SetsKt.emptySet;

import strings.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.Set;

import topic.BrokerTopic;

public final class InTopicListReplyArgsJsonAdapter extends JsonAdapter<InTopicListReplyArgs> {

    public final JsonReader.Options options = JsonReader.Options.of(
            "topics");

    public final JsonAdapter<Set<BrokerTopic>> topicSetAdapter;

    public InTopicListReplyArgsJsonAdapter(Moshi moshi) {
        // Builds the parameterized type Set<BrokerTopic> so Moshi supplies a collection adapter
        // that hands each element to a BrokerTopic adapter. The string "topicSet" labels errors.
        topicSetAdapter = moshi.adapter(Types.newParameterizedType(Set.class, BrokerTopic.class),
                emptySet(), "topicSet");
    }

    @Override public InTopicListReplyArgs fromJson(JsonReader reader) throws IOException {
        Set<BrokerTopic> topicSetValue;

        reader.beginObject();

        // Null marks "not yet read". An empty array still yields a non-null empty set and passes
        // the checks.
        topicSetValue = null;

        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0:
                    topicSetValue = topicSetAdapter.fromJson(reader);
                    if (topicSetValue == null) {
                        // Error reports name both the field (topicSet) and the JSON key (topics).
                        throw unexpectedNull("topicSet", "topics", reader);
                    }
                    break;

                // Other keys are skipped together with their values, so decoding continues at the
                // next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
            }
        }

        reader.endObject();

        if (topicSetValue == null) {
            throw missingProperty("topicSet", "topics", reader);
        }

        return new InTopicListReplyArgs(topicSetValue);
    }

    @Override public void toJson(JsonWriter writer, InTopicListReplyArgs value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();

        // Writes under "topics", the key fromJson reads, so output decodes back into an equal
        // object.
        writer.name("topics");
        topicSetAdapter.toJson(writer, value_.topicSet);

        writer.endObject();
    }

    @Override public String toString() {
        return StringFormat.build(42, "GeneratedJsonAdapter(InTopicListReplyArgs)");
    }
}
