/*
 * Generated Moshi adapter that reads a batch response object into BatchEntity and writes it back.
 * responses is a list whose elements go through Moshi's JsonString adapter, and it must be present
 * and non-null. error goes through Moshi's ErrorCode adapter and may be null or missing. Unknown
 * keys are skipped, and a repeated key keeps its last value.
 */
package net.calrarex.mail.data.rest.mail.entity.batch;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import errors.ErrorCode;

import java.io.IOException;
import java.util.List;

import app.json.adapters.JsonString;

import kotlin.collections.EmptySet;

import text.StringFormat;

public final class BatchEntityJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<List<JsonString>> responsesAdapter;
    public final JsonAdapter<ErrorCode> errorAdapter;

    public BatchEntityJsonAdapter(Moshi moshi) {
        super();
        // Index 0 is responses and 1 is error, matching the switch in fromJson.
        JsonReader.Options jsonReaderOptions = JsonReader.Options.of("responses", "error");
        this.options = jsonReaderOptions;
        // The last argument, responseList, is the property name Moshi puts in error messages. The
        // null and missing checks below use the same name.
        JsonAdapter<List<JsonString>> adapter = moshi.adapter(Types.newParameterizedType(List.class, JsonString.class), EmptySet.INSTANCE, "responseList");
        this.responsesAdapter = adapter;
        JsonAdapter<ErrorCode> adapter2 = moshi.adapter(ErrorCode.class, EmptySet.INSTANCE, "error");
        this.errorAdapter = adapter2;
    }

    @Override
    public final String toString() {
        return StringFormat.build(33, "GeneratedJsonAdapter(BatchEntity)");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        List<JsonString> responses = null;
        ErrorCode error = null;
        while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                // The unknown name is not consumed by selectName, so it is skipped before its
                // value.
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    continue;
                }
                case 0: {
                    // A JSON null for responses is rejected here, so BatchEntity.hashCode can
                    // dereference the list.
                    responses = this.responsesAdapter.fromJson(reader);
                    if(responses == null) {
                        throw Util.unexpectedNull("responseList", "responses", reader);
                    }

                    continue;
                }
                case 1: {
                    // error has no null check, so a JSON null and an absent key both yield null.
                    error = this.errorAdapter.fromJson(reader);
                    continue;
                }
                default: {
                    continue;
                }
            }
        }

        reader.endObject();
        // Separates a missing responses key from the explicit null already rejected inside the
        // loop.
        if(responses == null) {
            throw Util.missingProperty("responseList", "responses", reader);
        }

        return new BatchEntity(responses, error);
    }

    /**
     * Writes responses, then error. A null error is handed to the ErrorCode adapter, and whether
     * that pair appears depends on the writer's serializeNulls setting.
     */
    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        BatchEntity entity = (BatchEntity)obj;
        if (entity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        jsonWriter.beginObject();
        jsonWriter.name("responses");
        this.responsesAdapter.toJson(jsonWriter, entity.responses);
        jsonWriter.name("error");
        this.errorAdapter.toJson(jsonWriter, entity.error);
        jsonWriter.endObject();
    }
}
