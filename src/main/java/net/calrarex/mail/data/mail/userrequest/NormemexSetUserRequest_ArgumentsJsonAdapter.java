/*
 * Maps NormemexSetUserRequest.Arguments to and from a JSON object. fromJson keeps each key in a
 * boxed local. It rejects an explicit null for a required key as soon as it is read and reports
 * absent required keys only after endObject. toJson writes the five keys in options order, using
 * one delegate per value type.
 */
package net.calrarex.mail.data.mail.userrequest;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import java.io.IOException;

import com.squareup.moshi.internal.Util;

/**
 * Moshi adapter for NormemexSetUserRequest.Arguments. enabled, message and isHtml are
 * required; start and end may be null or absent.
 */
public final class NormemexSetUserRequest_ArgumentsJsonAdapter extends JsonAdapter {

    /**
     * Shared by enabled and isHtml; looked up for the primitive boolean type.
     */
    public final JsonAdapter<Boolean> booleanAdapter;

    public final JsonAdapter<String> stringAdapter;

    /**
     * Serves both start and end, although it was looked up under the name start.
     */
    public final JsonAdapter<Long> nullableLongAdapter;

    /**
     * These indices drive the if-chain in fromJson: enabled 0, message 1, isHtml 2, start 3, end
     * 4.
     */
    public final JsonReader.Options options = JsonReader.Options.of("enabled", "message", "isHtml", "start", "end");

    public NormemexSetUserRequest_ArgumentsJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "enabled");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "message");
        this.nullableLongAdapter = moshi.adapter(Long.class, emptySet, "start");
    }

    @Override // moshi.JsonAdapter
    public NormemexSetUserRequest.Arguments fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        Boolean enabled = null;
        String message = null;
        Boolean isHtml = null;
        Long start = null;
        Long end = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        if (selectName != 3) {
                            if (selectName == 4) {
                                // start and end treat null and absence alike and have no null
                                // check.
                                end = this.nullableLongAdapter.fromJson(jsonReader);
                            }
                        } else {
                            start = this.nullableLongAdapter.fromJson(jsonReader);
                        }
                    } else {
                        isHtml = this.booleanAdapter.fromJson(jsonReader);
                        if (isHtml == null) {
                            throw Util.unexpectedNull("isHtml", "isHtml", jsonReader);
                        }
                    }
                } else {
                    message = this.stringAdapter.fromJson(jsonReader);
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", jsonReader);
                    }
                }
            } else {
                enabled = this.booleanAdapter.fromJson(jsonReader);
                if (enabled == null) {
                    throw Util.unexpectedNull("enabled", "enabled", jsonReader);
                }
            }
        }
        jsonReader.endObject();
        // Required keys are checked in the order enabled, message, isHtml, so an object holding
        // only start and end fails with enabled.
        if (enabled == null) {
            throw Util.missingProperty("enabled", "enabled", jsonReader);
        } else if (message == null) {
            throw Util.missingProperty("message", "message", jsonReader);
        } else if (isHtml != null) {
            // booleanValue unboxing runs only after both Booleans have been shown to be non-null.
            return new NormemexSetUserRequest.Arguments(enabled.booleanValue(), message, isHtml.booleanValue(), start, end);
        } else {
            throw Util.missingProperty("isHtml", "isHtml", jsonReader);
        }
    }

    @Override // moshi.JsonAdapter
    public void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        NormemexSetUserRequest.Arguments arguments = (NormemexSetUserRequest.Arguments) value;
        // A null value throws instead of producing JSON null; use nullSafe() for that.
        if (arguments == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("enabled");
        // The primitive booleans are boxed with Boolean.valueOf for the delegate.
        this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(arguments.enabled));
        jsonWriter.name("message");
        this.stringAdapter.toJson(jsonWriter, arguments.message);
        jsonWriter.name("isHtml");
        this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(arguments.isHtml));
        jsonWriter.name("start");
        this.nullableLongAdapter.toJson(jsonWriter, arguments.start);
        jsonWriter.name("end");
        this.nullableLongAdapter.toJson(jsonWriter, arguments.end);
        jsonWriter.endObject();
    }

    public String toString() {
        return StringFormat.build(59, "GeneratedJsonAdapter(NormemexSetUserRequest.Arguments)");
    }
}
