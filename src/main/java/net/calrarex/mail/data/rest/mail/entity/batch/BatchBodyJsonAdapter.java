/*
 * Generated Moshi adapter that reads and writes BatchBody as a JSON object with the keys
 * expected_revision and methods. Reading walks the object's keys once, keeps the last value seen
 * for each known key and skips the rest. Only after that does it check that methods was present.
 * Writing emits both keys in a fixed order. Each Method element goes through whatever adapter the
 * Moshi instance supplies for BatchBody.Method.
 */
package net.calrarex.mail.data.rest.mail.entity.batch;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;

import text.StringFormat;

public final class BatchBodyJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<Long> expectedRevisionAdapter;
    public final JsonAdapter<List<BatchBody.Method>> methodsAdapter;

    public BatchBodyJsonAdapter(Moshi moshi) {
        super();
        // The key order fixes the indices selectName returns: 0 is expected_revision and 1 is
        // methods.
        JsonReader.Options jsonReaderOptions = JsonReader.Options.of("expected_revision", "methods");
        this.options = jsonReaderOptions;
        JsonAdapter<Long> adapter = moshi.adapter(Long.class, EmptySet.INSTANCE, "expectedRevision");
        this.expectedRevisionAdapter = adapter;
        // Asks Moshi for a List<BatchBody.Method> adapter, so both the list and its elements come
        // from Moshi. The last argument only names the property in error messages.
        JsonAdapter<List<BatchBody.Method>> adapter2 = moshi.adapter(Types.newParameterizedType(List.class, BatchBody.Method.class), EmptySet.INSTANCE, "methodList");
        this.methodsAdapter = adapter2;
    }

    @Override
    public final String toString() {
        return StringFormat.build(31, "GeneratedJsonAdapter(BatchBody)");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Long expectedRevision = null;
        List<BatchBody.Method> methods = null;
        while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                // selectName leaves an unknown name unconsumed, so both the name and its whole
                // value must be skipped before the next key is read.
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    continue;
                }
                case 0: {
                    expectedRevision = this.expectedRevisionAdapter.fromJson(reader);
                    continue;
                }
                // An explicit JSON null for methods is rejected at once. expected_revision, by
                // contrast, may be null.
                case 1: {
                    methods = this.methodsAdapter.fromJson(reader);
                    if(methods == null) {
                        throw Util.unexpectedNull("methodList", "methods", reader);
                    }

                    continue;
                }
                // selectName only yields -1 or a key index, so this branch is not reached.
                default: {
                    continue;
                }
            }
        }

        reader.endObject();
        // Catches a methods key that never appeared, as opposed to one that appeared with a null
        // value.
        if(methods == null) {
            throw Util.missingProperty("methodList", "methods", reader);
        }

        return new BatchBody(expectedRevision, methods);
    }

    /**
     * Writes both keys, including a null expected_revision. Whether a null name-value pair
     * actually appears depends on the writer's serializeNulls setting.
     */
    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        BatchBody body = (BatchBody)obj;
        if (body == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        jsonWriter.beginObject();
        jsonWriter.name("expected_revision");
        this.expectedRevisionAdapter.toJson(jsonWriter, body.expectedRevision);
        jsonWriter.name("methods");
        this.methodsAdapter.toJson(jsonWriter, body.methods);
        jsonWriter.endObject();
    }
}
