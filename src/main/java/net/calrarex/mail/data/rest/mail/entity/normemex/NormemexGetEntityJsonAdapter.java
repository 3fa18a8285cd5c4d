/*
 * Maps the JSON object returned by the normemex read call onto NormemexGetEntity and back.
 * fromJson keeps each known value in a boxed local, so null there means the key has not been read
 * yet. Only after the whole object is consumed does it check the four required keys and unbox them
 * into the constructor's primitive parameters. Four delegate adapters serve six keys: the boolean
 * one handles enabled and is_html, and the nullable Long one handles start and end. toJson writes
 * the six keys in the same order as the options list.
 */
package net.calrarex.mail.data.rest.mail.entity.normemex;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

import text.StringFormat;

/**
 * Moshi adapter for NormemexGetEntity. Unknown keys are skipped. If a key repeats, the last
 * value wins.
 */
public final class NormemexGetEntityJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<Long> revisionAdapter;
    /**
     * Shared by enabled and is_html, which are both primitive booleans.
     */
    public final JsonAdapter<Boolean> enabledAdapter;
    public final JsonAdapter<String> messageAdapter;
    /**
     * Shared by start and end. It is built for the boxed Long class, so JSON null is accepted for
     * both keys.
     */
    public final JsonAdapter<Long> startAdapter;

    public NormemexGetEntityJsonAdapter(Moshi moshi) {
        super();
        // Indices 0 to 5 follow this key order and must match the switch cases in fromJson.
        JsonReader.Options jsonReaderOptions = JsonReader.Options.of("revision", "enabled", "message", "is_html", "start", "end");
        this.options = jsonReaderOptions;
        // Long.TYPE asks Moshi for the primitive long adapter, unlike the boxed Long.class used
        // for start.
        JsonAdapter<Long> adapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "revision");
        this.revisionAdapter = adapter;
        JsonAdapter<Boolean> adapter2 = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "enabled");
        this.enabledAdapter = adapter2;
        JsonAdapter<String> adapter3 = moshi.adapter(String.class, EmptySet.INSTANCE, "message");
        this.messageAdapter = adapter3;
        JsonAdapter<Long> adapter4 = moshi.adapter(Long.class, EmptySet.INSTANCE, "start");
        this.startAdapter = adapter4;
    }

    @Override
    public final String toString() {
        return StringFormat.build(44, "GeneratedJsonAdapter(NormemexGetEntity)");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // All locals start null, so null after the loop means a key was missing. A repeated key
        // simply overwrites the earlier value.
        Long revision = null;
        Long end = null;
        Boolean isHtml = null;
        Boolean enabled = null;
        String message = null;
        Long start = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1: {
                    reader.skipName();
                    reader.skipValue();
                    continue;
                }
                case 0: {
                    // A JSON null for revision becomes a JsonDataException here rather than
                    // failing later on unboxing.
                    revision = this.revisionAdapter.fromJson(reader);
                    if (revision == null) {
                        throw Util.unexpectedNull("revision", "revision", reader);
                    }
                    continue;
                }
                case 1: {
                    enabled = this.enabledAdapter.fromJson(reader);
                    if (enabled == null) {
                        throw Util.unexpectedNull("enabled", "enabled", reader);
                    }
                    continue;
                }
                case 2: {
                    message = this.messageAdapter.fromJson(reader);
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader);
                    }
                    continue;
                }
                case 3: {
                    // is_html is read through the same boolean adapter as enabled and is reported
                    // under the property name isHtml.
                    isHtml = this.enabledAdapter.fromJson(reader);
                    if (isHtml == null) {
                        throw Util.unexpectedNull("isHtml", "is_html", reader);
                    }
                    continue;
                }
                case 4: {
                    // start and end have no null check, so a null value and an absent key both
                    // leave them null.
                    start = this.startAdapter.fromJson(reader);
                    continue;
                }
                case 5: {
                    end = this.startAdapter.fromJson(reader);
                    continue;
                }
                default: {
                    continue;
                }
            }
        }
        reader.endObject();
        // Required keys are checked in the order revision, enabled, message, is_html, so only the
        // first missing one is reported.
        if (revision == null) {
            throw Util.missingProperty("revision", "revision", reader);
        }
        // Unboxing cannot throw here because null was rejected just above.
        long revisionValue = revision;
        if (enabled == null) {
            throw Util.missingProperty("enabled", "enabled", reader);
        }
        boolean enabledValue = enabled;
        if (message == null) {
            throw Util.missingProperty("message", "message", reader);
        }
        if (isHtml == null) {
            throw Util.missingProperty("isHtml", "is_html", reader);
        }
        boolean isHtmlValue = isHtml;
        // start and end are passed through as read, possibly null.
        return new NormemexGetEntity(revisionValue, enabledValue, message, isHtmlValue, start, end);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        NormemexGetEntity entity = (NormemexGetEntity) obj;
        if (entity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        jsonWriter.beginObject();
        jsonWriter.name("revision");
        // The primitive revision is boxed to fit the Long adapter. is_html and end reuse the
        // shared adapters, just as in fromJson.
        this.revisionAdapter.toJson(jsonWriter, entity.revision);
        jsonWriter.name("enabled");
        this.enabledAdapter.toJson(jsonWriter, entity.enabled);
        jsonWriter.name("message");
        this.messageAdapter.toJson(jsonWriter, entity.message);
        jsonWriter.name("is_html");
        this.enabledAdapter.toJson(jsonWriter, entity.isHtml);
        jsonWriter.name("start");
        this.startAdapter.toJson(jsonWriter, entity.start);
        jsonWriter.name("end");
        this.startAdapter.toJson(jsonWriter, entity.end);
        jsonWriter.endObject();
    }
}
