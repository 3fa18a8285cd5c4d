/*
 * Maps PowSubmitBody.Resolution.Arguments to a JSON object with one "sample_results" key whose
 * value is an integer array, read and written through the int[] adapter Moshi supplies. fromJson
 * ignores every other key and requires the array to be present and non-null. toJson writes just
 * that one key and rejects a null value.
 */
package net.calrarex.mail.data.rest.proofofwork.entity;

import strings.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class PowSubmitBody_Resolution_ArgumentsJsonAdapter extends JsonAdapter {
    public final JsonAdapter<int[]> intArrayAdapter;
    /**
     * There is a single option, so a matched name always yields index 0.
     */
    public final JsonReader.Options options = JsonReader.Options.of("sample_results");

    public PowSubmitBody_Resolution_ArgumentsJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        this.intArrayAdapter = moshi.adapter(int[].class, emptySet, "sampleResults");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        int[] sampleResults = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // Example: {"sample_results":[3,1],"x":5} stores an array holding 3 and 1, and "x"
                // goes to the skip branch. A repeated key keeps the last array read.
                if (index == 0 && (sampleResults = this.intArrayAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("sampleResults", "sample_results", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // An empty object, or one holding only unknown keys, arrives here with sampleResults still
        // null and fails as a missing property.
        if (sampleResults != null) {
            return new PowSubmitBody.Resolution.Arguments(sampleResults);
        }
        throw Util.missingProperty("sampleResults", "sample_results", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        PowSubmitBody.Resolution.Arguments arguments = (PowSubmitBody.Resolution.Arguments) value;
        if (arguments != null) {
            writer.beginObject();
            writer.name("sample_results");
            this.intArrayAdapter.toJson(writer, arguments.sampleResults);
            writer.endObject();
            return;
        }
        // Writing null is rejected; use nullSafe() on this adapter when the value may be absent.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringFormat.format(56, "GeneratedJsonAdapter(PowSubmitBody.Resolution.Arguments)");
    }
}
