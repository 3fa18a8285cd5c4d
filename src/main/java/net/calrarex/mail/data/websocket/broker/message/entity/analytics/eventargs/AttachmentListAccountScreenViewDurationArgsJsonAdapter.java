/*
 * Maps AttachmentListAccountScreenViewDurationArgs to and from a JSON object with a required int
 * "filter" and a required long "duration". It uses one adapter for each type. fromJson reads the
 * keys in any order, ignores any other key, and checks that both keys are present only after the
 * object is closed. toJson writes filter first and then duration.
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

public final class AttachmentListAccountScreenViewDurationArgsJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<Long> longAdapter;

    public AttachmentListAccountScreenViewDurationArgsJsonAdapter(Moshi moshi) {
        super();
        // Index 0 is "filter" and index 1 is "duration"; the branches in fromJson depend on this
        // order.
        this.options = JsonReader.Options.of("filter", "duration");
        // The same empty qualifier set is used for both lookups, so each gets the plain adapter
        // for its type.
        EmptySet emptySet = EmptySet.INSTANCE;
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet, "filter");
        this.longAdapter = moshi.adapter(Long.TYPE, emptySet, "duration");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        String filterName = "filter";
        Integer filter = null;
        // Stays null until a non-null "duration" value is read; that is how absence is detected
        // after the loop.
        Long duration = null;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int i = jsonReader.selectName(this.options);
            if (i != -1) {
                // Index 1 goes to the long adapter and index 0, the else branch, to the int
                // adapter, so each key is decoded with the width of its field.
                if (i != 0) {
                    if (i == 1) {
                        Long value = this.longAdapter.fromJson(jsonReader);
                        // A JSON null for duration is rejected here, which keeps it distinct from
                        // a missing key.
                        if (value == null) {
                            throw Util.unexpectedNull("duration", "duration", jsonReader);
                        } else {
                            duration = value;
                        }
                    }
                } else {
                    Integer value = this.intAdapter.fromJson(jsonReader);
                    if (value == null) {
                        throw Util.unexpectedNull(filterName, filterName, jsonReader);
                    } else {
                        filter = value;
                    }
                }

            } else {
                // Unknown keys are skipped along with their values, so newer fields do not break
                // parsing.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Filter is checked before duration, so an input missing both keys reports "filter".
        if (filter == null) {
            throw Util.missingProperty(filterName, filterName, jsonReader);
        }
        if (duration == null) {
            // For example, {"filter":2} gets this far and fails here.
            throw Util.missingProperty("duration", "duration", jsonReader);
        }
        // Both values are non-null at this point, so unboxing cannot throw.
        return new AttachmentListAccountScreenViewDurationArgs(filter.intValue(), duration.longValue());
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        AttachmentListAccountScreenViewDurationArgs args = (AttachmentListAccountScreenViewDurationArgs) value;
        // Null is not written as JSON null; the nullSafe wrapper is required for that.
        if (args == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("filter");
        // Boxed for the Integer-typed adapter.
        Integer filter = args.filter;
        this.intAdapter.toJson(jsonWriter, filter);
        jsonWriter.name("duration");
        // Boxed for the Long-typed adapter.
        Long duration = args.duration;
        this.longAdapter.toJson(jsonWriter, duration);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        // The adapter's label when it is printed.
        return StringFormat.build(65, "GeneratedJsonAdapter(AttachmentListAccountScreenViewDurationArgs)");
    }
}
