/*
 * Converts AttachmentListAccountScreenViewArgs to and from a one-key JSON object of the form
 * {"filter": int}. fromJson accepts "filter" among other keys, skips those keys, and fails if
 * "filter" is absent or null. toJson always writes exactly that single property.
 */
package net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class AttachmentListAccountScreenViewArgsJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> intAdapter;

    public AttachmentListAccountScreenViewArgsJsonAdapter(Moshi moshi) {
        super();
        // A single name, so selectName returns only 0 or -1.
        this.options = JsonReader.Options.of("filter");
        // Plain int adapter, looked up with no qualifier annotations.
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "filter");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        // Reused as both the property name and the JSON name in the errors.
        String filterName = "filter";
        Integer filter = null;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int i = jsonReader.selectName(this.options);
            if (i != -1) {
                // Index 0 is the only match possible with one option.
                if (i == 0) {
                    Integer value = this.intAdapter.fromJson(jsonReader);
                    // An explicit JSON null fails at once, so {"filter":null} reports an
                    // unexpected null and not a missing property.
                    if (value == null) {
                        throw Util.unexpectedNull(filterName, filterName, jsonReader);
                    } else {
                        filter = value;
                    }
                }

            } else {
                // Skipping both the name and its value keeps the reader positioned on the next
                // key.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // For example, {} or {"other":1} fails here because "filter" was never assigned.
        if (filter == null) {
            throw Util.missingProperty(filterName, filterName, jsonReader);
        }
        return new AttachmentListAccountScreenViewArgs(filter.intValue());
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        // A value of the wrong type fails on the cast; null fails on the check below and must be
        // handled with nullSafe.
        AttachmentListAccountScreenViewArgs args = (AttachmentListAccountScreenViewArgs) value;
        if (args == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("filter");
        // Boxed for the Integer-typed adapter.
        Integer filter = args.filter;
        this.intAdapter.toJson(jsonWriter, filter);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        // The adapter's label when it is printed.
        return StringFormat.build(57, "GeneratedJsonAdapter(AttachmentListAccountScreenViewArgs)");
    }
}
