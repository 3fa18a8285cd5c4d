/*
 * Converts between a JSON object and MessageGetBody. The constructor resolves one delegate adapter
 * per value type from the given Moshi instance. fromJson streams the object's names and matches
 * them against a prebuilt options table, collecting values into nullable locals. Only after the
 * object closes does it check that query, count and fields were present, then it calls the
 * MessageGetBody constructor. toJson writes the five keys in a fixed order through the same
 * delegates, with start and offset_page sharing one Long adapter.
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
import java.lang.reflect.ParameterizedType;
import java.util.List;

import kotlin.collections.EmptySet;

import query.QueryCondition;

import text.Strings;

public final class MessageGetBodyJsonAdapter extends JsonAdapter {

    /**
     * The index order here is what the switch in fromJson matches: 0 query, 1 start, 2
     * offset_page, 3 count, 4 fields.
     */
    public final JsonReader.Options options = JsonReader.Options.of(
        "query",
        "start",
        "offset_page",
        "count",
        "fields"
    );

    public final JsonAdapter<List<QueryCondition>> conditionListAdapter;

    /**
     * A boxed Long adapter whose result may be null; it is used for both start and offset_page.
     */
    public final JsonAdapter<Long> startAdapter;

    /**
     * Resolved from Long.TYPE, the primitive long, and used for the required count.
     */
    public final JsonAdapter<Long> countAdapter;

    public final JsonAdapter<Integer> fieldsAdapter;

    public MessageGetBodyJsonAdapter(Moshi moshi) {
        super();
        // List<QueryCondition> is built as a parameterized type, so Moshi chooses a list adapter
        // whose elements go through the QueryCondition adapter.
        ParameterizedType type = Types.newParameterizedType(
            List.class, QueryCondition.class
        );
        JsonAdapter adapter = moshi.adapter(
            type,
            EmptySet.INSTANCE,
            "conditionList"
        );
        this.conditionListAdapter = adapter;
        adapter = moshi.adapter(
            Long.class,
            EmptySet.INSTANCE,
            "start"
        );
        this.startAdapter = adapter;
        adapter = moshi.adapter(
            Long.TYPE,
            EmptySet.INSTANCE,
            "count"
        );
        this.countAdapter = adapter;
        adapter = moshi.adapter(
            int.class,
            EmptySet.INSTANCE,
            "fields"
        );
        this.fieldsAdapter = adapter;
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // The boxed locals start as null to mean "not seen yet", which lets the checks after
        // endObject tell a missing key from a present one.
        List<QueryCondition> conditionList = null;
        Long start = null;
        Long offsetPage = null;
        Long count = null;
        Integer fields = null;
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // Unknown names are consumed together with their values, so parsing continues at
                // the next key. A repeated known key overwrites the earlier value.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    conditionList = conditionListAdapter.fromJson(reader);
                    // An explicit JSON null for query fails at once, with an error naming the
                    // property, the JSON key and the reader's path.
                    if (conditionList == null) {
                        JsonDataException throwable = Util.unexpectedNull(
                            "conditionList",
                            "query",
                            reader
                        );
                        throw throwable;
                    }
                    break;
                case 1:
                    // A null result is accepted here because start is optional.
                    start = startAdapter.fromJson(reader);
                    break;
                case 2:
                    // Reuses startAdapter because offset_page is also a nullable Long.
                    offsetPage = startAdapter.fromJson(reader);
                    break;
                case 3:
                    count = countAdapter.fromJson(reader);
                    if (count == null) {
                        JsonDataException throwable = Util.unexpectedNull("count", "count", reader);
                        throw throwable;
                    }
                    break;
                case 4:
                    fields = fieldsAdapter.fromJson(reader);
                    if (fields == null) {
                        JsonDataException throwable = Util.unexpectedNull(
                            "fields",
                            "fields",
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
        // Required keys are checked in the order query, count, fields, and only the first missing
        // one is reported. start and offset_page stay null when absent.
        if (conditionList == null) {
            JsonDataException throwable = Util.missingProperty("conditionList", "query", reader);
            throw throwable;
        } else if (count == null) {
            JsonDataException throwable = Util.missingProperty("count", "count", reader);
            throw throwable;
        } else {
            long countLong = count.longValue();
            if (fields == null) {
                JsonDataException throwable = Util.missingProperty("fields", "fields", reader);
                throw throwable;
            } else {
                return new MessageGetBody(
                    conditionList,
                    start,
                    offsetPage,
                    countLong,
                    fields.intValue()
                );
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        MessageGetBody messageGetBody = (MessageGetBody) value_;
        // A null value is rejected rather than written; the message points to nullSafe() for
        // writing nullable values.
        if (messageGetBody == null) {
            NullPointerException throwable = new NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            );
            throw throwable;
        } else {
            writer.beginObject();
            writer.name("query");
            conditionListAdapter.toJson(
                writer,
                messageGetBody.conditionList
            );
            writer.name("start");
            startAdapter.toJson(
                writer,
                messageGetBody.start
            );
            writer.name("offset_page");
            startAdapter.toJson(
                writer,
                messageGetBody.offsetPage
            );
            writer.name("count");
            // The primitive count and fields values are boxed on the way into their delegate
            // adapters.
            countAdapter.toJson(
                writer,
                messageGetBody.count
            );
            writer.name("fields");
            fieldsAdapter.toJson(
                writer,
                messageGetBody.fields
            );
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        // 36 is the exact length of the literal below and is passed as the builder capacity.
        int len = 36;
        return Strings.buildWithCapacity(
            len,
            "GeneratedJsonAdapter(MessageGetBody)"
        );
    }
}
