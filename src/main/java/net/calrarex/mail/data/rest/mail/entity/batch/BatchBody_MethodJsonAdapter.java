/*
 * Generated Moshi adapter for BatchBody.Method, mapping the JSON keys method, args and
 * expect_modification onto its constructor. fromJson requires method and args and throws a
 * JsonDataException whether such a key is null or missing. It accepts a null or absent
 * expect_modification. toJson writes all three keys in the same order. args goes through the
 * adapter Moshi resolves for JsonString, so that adapter decides how args is parsed.
 */
package net.calrarex.mail.data.rest.mail.entity.batch;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import app.json.adapters.JsonString;

import kotlin.collections.EmptySet;

import text.StringFormat;

public final class BatchBody_MethodJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> methodAdapter;
    public final JsonAdapter<JsonString> argsAdapter;
    public final JsonAdapter<Boolean> expectModificationAdapter;

    public BatchBody_MethodJsonAdapter(Moshi moshi) {
        super();
        // Index 0 is method, 1 is args and 2 is expect_modification; the switch cases below depend
        // on this order.
        JsonReader.Options jsonReaderOptions = JsonReader.Options.of("method", "args", "expect_modification");
        this.options = jsonReaderOptions;
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "method");
        this.methodAdapter = adapter;
        JsonAdapter<JsonString> adapter2 = moshi.adapter(JsonString.class, EmptySet.INSTANCE, "args");
        this.argsAdapter = adapter2;
        JsonAdapter<Boolean> adapter3 = moshi.adapter(Boolean.class, EmptySet.INSTANCE, "expectModification");
        this.expectModificationAdapter = adapter3;
    }

    @Override
    public final String toString() {
        return StringFormat.build(38, "GeneratedJsonAdapter(BatchBody.Method)");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Locals start null, so null after the loop means the key was never read. A repeated key
        // overwrites the earlier value, so the last one wins.
        String method = null;
        JsonString args = null;
        Boolean expectModification = null;
        while(reader.hasNext()) {
            switch(reader.selectName(this.options)) {
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    continue;
                }
                case 0: {
                    // A method key that is present but null fails here with unexpectedNull, so a
                    // null never reaches the constructor.
                    method = this.methodAdapter.fromJson(reader);
                    if(method == null) {
                        throw Util.unexpectedNull("method", "method", reader);
                    }

                    continue;
                }
                case 1: {
                    args = this.argsAdapter.fromJson(reader);
                    if(args == null) {
                        throw Util.unexpectedNull("args", "args", reader);
                    }

                    continue;
                }
                case 2: {
                    // There is no null check because expectModification is nullable. A JSON null
                    // keeps it null, the same as leaving the key out.
                    expectModification = this.expectModificationAdapter.fromJson(reader);
                    continue;
                }
                default: {
                    continue;
                }
            }
        }

        reader.endObject();
        // Required keys are checked in order, so an object missing both method and args reports
        // only method.
        if(method == null) {
            throw Util.missingProperty("method", "method", reader);
        }

        if(args == null) {
            throw Util.missingProperty("args", "args", reader);
        }

        return new BatchBody.Method(method, args, expectModification);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        BatchBody.Method method = (BatchBody.Method)obj;
        if (method == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        jsonWriter.beginObject();
        jsonWriter.name("method");
        this.methodAdapter.toJson(jsonWriter, method.method);
        jsonWriter.name("args");
        // args is written through the JsonString adapter, so its form in the output is whatever
        // that adapter produces.
        this.argsAdapter.toJson(jsonWriter, method.args);
        jsonWriter.name("expect_modification");
        this.expectModificationAdapter.toJson(jsonWriter, method.expectModification);
        jsonWriter.endObject();
    }
}
