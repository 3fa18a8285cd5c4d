/*
 * Reads and writes AttachmentListMessageSelectionArgs as {"action": int} with Moshi. fromJson
 * loops over all keys, stores "action", and discards the rest. After the object closes, it fails
 * if "action" never arrived or was null. toJson emits that one key.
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

public final class AttachmentListMessageSelectionArgsJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> intAdapter;

    public AttachmentListMessageSelectionArgsJsonAdapter(Moshi moshi) {
        super();
        // selectName yields 0 for "action" and -1 for any other key.
        this.options = JsonReader.Options.of("action");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "action");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        // Serves as both the property name and the JSON name in the errors.
        String actionName = "action";
        Integer action = null;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int i = jsonReader.selectName(this.options);
            if (i != -1) {
                // Index 0 is "action", the only key that is kept.
                if (i == 0) {
                    Integer value = this.intAdapter.fromJson(jsonReader);
                    // An explicit null value raises an error immediately.
                    if (value == null) {
                        throw Util.unexpectedNull(actionName, actionName, jsonReader);
                    } else {
                        action = value;
                    }
                }

            } else {
                // The unknown name and its value are both skipped so the reader stays in step.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Reached with action still null when the key never appeared, for example {"x":1}.
        if (action == null) {
            throw Util.missingProperty(actionName, actionName, jsonReader);
        }
        // Unboxing is safe because the null check has already passed.
        return new AttachmentListMessageSelectionArgs(action.intValue());
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        AttachmentListMessageSelectionArgs args = (AttachmentListMessageSelectionArgs) value;
        // A null value is refused; wrap the adapter with nullSafe for nullable output.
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
        return StringFormat.build(56, "GeneratedJsonAdapter(AttachmentListMessageSelectionArgs)");
    }
}
