/*
 * Reads and writes AttachmentActionDoArgs as a JSON object with the required int keys "action" and
 * "origin". One int adapter serves both keys. fromJson gathers the values in any order, skips any
 * other key, and checks that both keys were seen before it builds the object. toJson always writes
 * action first and then origin.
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

public final class AttachmentActionDoArgsJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<Integer> intAdapter;

    public AttachmentActionDoArgsJsonAdapter(Moshi moshi) {
        super();
        // Index 0 is "action" and index 1 is "origin"; the branches in fromJson rely on these
        // positions.
        this.options = JsonReader.Options.of("action", "origin");
        this.intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "action");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        // Used as both the property name and the JSON name in the error messages below.
        String actionName = "action";
        Integer action = null;
        Integer origin = null;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            int i = jsonReader.selectName(this.options);
            if (i != -1) {
                // Index 1 assigns origin and the else branch, index 0, assigns action; no other
                // index can come from these two options.
                if (i != 0) {
                    if (i == 1) {
                        String originName = "origin";
                        Integer value = this.intAdapter.fromJson(jsonReader);
                        // An explicit JSON null for origin fails here instead of counting as
                        // absent.
                        if (value == null) {
                            throw Util.unexpectedNull(originName, originName, jsonReader);
                        } else {
                            origin = value;
                        }
                    }
                } else {
                    Integer value = this.intAdapter.fromJson(jsonReader);
                    if (value == null) {
                        throw Util.unexpectedNull(actionName, actionName, jsonReader);
                    } else {
                        action = value;
                    }
                }

            } else {
                // An unrecognized key and its value are both consumed, so the loop stays aligned
                // on the next name.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Runs only after endObject, so the whole object is read before any absence is reported.
        if (action == null) {
            throw Util.missingProperty(actionName, actionName, jsonReader);
        }
        if (origin == null) {
            // For example, {"action":3} reaches this point and fails because "origin" is missing.
            throw Util.missingProperty("origin", "origin", jsonReader);
        }
        // Both values were checked non-null above, so the unboxing is safe from
        // NullPointerException.
        return new AttachmentActionDoArgs(action.intValue(), origin.intValue());
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        AttachmentActionDoArgs args = (AttachmentActionDoArgs) value;
        // Null is rejected rather than written as JSON null; callers that need null must wrap the
        // adapter with nullSafe.
        if (args == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("action");
        // Boxed to Integer because the shared adapter is typed on Integer.
        Integer action = args.action;
        this.intAdapter.toJson(jsonWriter, action);
        jsonWriter.name("origin");
        this.intAdapter.toJson(jsonWriter, args.origin);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        // The adapter's label when it is printed.
        return StringFormat.build(44, "GeneratedJsonAdapter(AttachmentActionDoArgs)");
    }
}
