/*
 * Reads and writes PowSubmitBody.Resolution as a JSON object holding an "algorithm" string and an
 * "args" object. The args subtree is delegated to the adapter Moshi returns for
 * Resolution.Arguments. The property is named arguments but its JSON key is "args", so each error
 * carries both names. Unknown keys are skipped, explicit nulls and absent keys raise
 * JsonDataException, and output always lists algorithm before args.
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

public final class PowSubmitBody_ResolutionJsonAdapter extends JsonAdapter {
    public final JsonAdapter<PowSubmitBody.Resolution.Arguments> argumentsAdapter;
    /**
     * Position decides the index: "algorithm" is 0 and "args" is 1.
     */
    public final JsonReader.Options options = JsonReader.Options.of("algorithm", "args");
    public final JsonAdapter<String> stringAdapter;

    public PowSubmitBody_ResolutionJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, emptySet, "algorithm");
        this.argumentsAdapter = moshi.adapter(PowSubmitBody.Resolution.Arguments.class, emptySet, "arguments");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        String algorithm = null;
        PowSubmitBody.Resolution.Arguments arguments = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    // The assignment sits inside the condition, so arguments is updated before the
                    // null test. A later duplicate "args" replaces an earlier one.
                    if (index == 1 && (arguments = this.argumentsAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("arguments", "args", reader);
                    }
                } else if ((algorithm = this.stringAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("algorithm", "algorithm", reader);
                }
            } else {
                reader.skipName();
                // skipName is needed because selectName does not consume a name it failed to
                // match.
                reader.skipValue();
            }
        }
        reader.endObject();
        // When both keys are absent, the algorithm error is raised because it is tested first.
        if (algorithm != null) {
            if (arguments != null) {
                return new PowSubmitBody.Resolution(algorithm, arguments);
            }
            throw Util.missingProperty("arguments", "args", reader);
        }
        throw Util.missingProperty("algorithm", "algorithm", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        PowSubmitBody.Resolution resolution = (PowSubmitBody.Resolution) value;
        if (resolution != null) {
            writer.beginObject();
            writer.name("algorithm");
            this.stringAdapter.toJson(writer, resolution.algorithm);
            writer.name("args");
            this.argumentsAdapter.toJson(writer, resolution.arguments);
            writer.endObject();
            return;
        }
        // Null values are refused here rather than written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringFormat.format(46, "GeneratedJsonAdapter(PowSubmitBody.Resolution)");
    }
}
