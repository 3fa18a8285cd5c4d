/*
 * Converts the JSON object {"enabled": <boolean>} to and from TelnoNorUpdatedArgs.Category.Primary
 * with Moshi. fromJson walks the object's keys and sends the one known key to a shared boolean
 * adapter. It skips every other key and builds the value only if that key was seen with a non-null
 * value. toJson writes the same single key back.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import util.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class TelnoNorUpdatedArgs_Category_PrimaryJsonAdapter extends JsonAdapter<TelnoNorUpdatedArgs.Category.Primary> {
    /**
     * Looked up for the primitive boolean type because the Primary constructor receives a plain
     * boolean; the same instance serves both reading and writing.
     */
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * The position of each name is the index selectName returns, so 0 means "enabled" and -1 means
     * any other key.
     */
    public final JsonReader.Options options = JsonReader.Options.of("enabled");

    public TelnoNorUpdatedArgs_Category_PrimaryJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        // The empty annotation set asks Moshi for the unqualified adapter of the type.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "enabled");
    }

    @Override
    public final TelnoNorUpdatedArgs.Category.Primary fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        Boolean bool = null;
        while (jsonReader.hasNext()) {
            // A matched name is consumed and its index returned; an unmatched name is left unread
            // and -1 comes back.
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    bool = this.booleanAdapter.fromJson(jsonReader);
                    // An explicit "enabled": null is rejected here because the result must be a
                    // plain boolean, not a missing value.
                    if (bool == null) {
                        throw Util.unexpectedNull("enabled", "enabled", jsonReader);
                    }
                }
            } else {
                // Unknown keys are dropped together with their values, so extra fields in the
                // payload don't break parsing; skipName is needed because selectName left the
                // unmatched name unread.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // If "enabled" appears twice the last value wins; if it never appears, missingProperty is
        // thrown rather than defaulting to false.
        if (bool != null) {
            return new TelnoNorUpdatedArgs.Category.Primary(bool.booleanValue());
        }
        throw Util.missingProperty("enabled", "enabled", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, TelnoNorUpdatedArgs.Category.Primary primary) throws IOException {
        if (primary != null) {
            jsonWriter.beginObject();
            jsonWriter.name("enabled");
            this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(primary.enabled));
            jsonWriter.endObject();
            return;
        }
        // Writing a null Primary fails at once; callers that may hold null must use the adapter
        // wrapped with nullSafe().
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringFormat.build(59, "GeneratedJsonAdapter(TelnoNorUpdatedArgs.Category.Primary)");
    }
}
