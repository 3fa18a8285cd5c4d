/*
 * Converts AttachmentListAccountSelectionArgs to and from the JSON object {"action": int}.
 * fromJson scans every key, keeps "action", and skips the rest. It fails when "action" is null or
 * absent. toJson writes only that key.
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

public final class AttachmentListAccountSelectionArgsJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> intAdapter;

    public AttachmentListAccountSelectionArgsJsonAdapter(Moshi moshi) {
        super();
        // With one name, selectName can only return 0 or -1.
        this.options = JsonReader.Options.of("action");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "action");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        // Reused as both names in the error messages.
        String actionName = "action";
        Integer action = null;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int i = jsonReader.selectName(this.options);
            if (i != -1) {
                // Index 0 means the key is "action".
                if (i == 0) {
                    Integer value = this.intAdapter.fromJson(jsonReader);
                    // A JSON null is an error here rather than a missing value.
                    if (value == null) {
                        throw Util.unexpectedNull(actionName, actionName, jsonReader);
                    } else {
                        action = value;
                    }
                }

            } else {
                // An unmatched key is consumed with its value so that reading continues at the
                // next key.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // For example, an empty object {} fails here.
        if (action == null) {
            throw Util.missingProperty(actionName, actionName, jsonReader);
        }
        // Safe to unbox because the check above has passed.
        return new AttachmentListAccountSelectionArgs(action.intValue());
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        AttachmentListAccountSelectionArgs args = (AttachmentListAccountSelectionArgs) value;
        // Null is not accepted; wrap the adapter with nullSafe to allow it.
        if (args == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("action");
        // Boxed for the Integer-typed adapter.
        Integer action = args.action;
        this.intAdapter.toJson(jsonWriter, action);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        // The adapter's label when it is printed.
        return StringFormat.build(56, "GeneratedJsonAdapter(AttachmentListAccountSelectionArgs)");
    }
}
