/*
 * Converts ErrorEntity to and from JSON with the keys "error", "request_id" and "status". "error"
 * is required and may not be null. The other two are read with nullable adapters, so a JSON null
 * and an absent key both leave them null. Unknown keys are skipped, and writing emits all three
 * names every time, handing null values to the nullable adapters.
 */
package net.calrarex.mail.core.rest.entity;

import util.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import errors.ErrorCode;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Set;

public final class ErrorEntityJsonAdapter extends JsonAdapter<ErrorEntity> {
    /**
     * Positions 0 to 2 are the case labels in fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("error", "request_id", "status");

    public final JsonAdapter<ErrorCode> errorTypeAdapter;

    public final JsonAdapter<String> nullableStringAdapter;

    public final JsonAdapter<Integer> nullableIntAdapter;

    public ErrorEntityJsonAdapter(Moshi moshi) {
        Set<? extends Annotation> annotations = EmptySet.INSTANCE;
        // One empty annotation set serves all three lookups, since none of the properties carries
        // a qualifier.
        this.errorTypeAdapter = moshi.adapter(ErrorCode.class, annotations, "errorType");
        this.nullableStringAdapter = moshi.adapter(String.class, annotations, "idRequest");
        this.nullableIntAdapter = moshi.adapter(Integer.class, annotations, "status");
    }

    @Override
    public ErrorEntity fromJson(JsonReader reader) throws IOException {
        ErrorCode errorType = null;
        String idRequest = null;
        Integer status = null;
        reader.beginObject();

        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0:
                    errorType = errorTypeAdapter.fromJson(reader);
                    if (errorType == null) {
                        // The error message names both the Java property errorType and the JSON
                        // key error.
                        throw Util.unexpectedNull("errorType", "error", reader);
                    }
                    break;
                case 1:
                    // A later duplicate key overwrites an earlier one, even with null, e.g.
                    // "status":404 followed by "status":null leaves status null.
                    idRequest = nullableStringAdapter.fromJson(reader);
                    break;
                case 2:
                    status = nullableIntAdapter.fromJson(reader);
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        // Separates a missing "error" key from an explicit null, which already failed inside the
        // loop.
        if (errorType == null) {
            throw Util.missingProperty("errorType", "error", reader);
        }
        return new ErrorEntity(errorType, idRequest, status);
    }

    @Override
    public void toJson(JsonWriter writer, ErrorEntity value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("error");
        ErrorCode errorType = value_.errorType;
        errorTypeAdapter.toJson(writer, errorType);
        writer.name("request_id");
        // Whether a null request id appears as "request_id":null in the output depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.idRequest);
        writer.name("status");
        nullableIntAdapter.toJson(writer, value_.status);
        writer.endObject();
    }

    @Override
    public String toString() {
        return StringFormat.format(33, "GeneratedJsonAdapter(ErrorEntity)");
    }
}
