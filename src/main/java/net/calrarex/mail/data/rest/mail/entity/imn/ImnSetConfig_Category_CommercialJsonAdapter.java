/*
 * Reads and writes ImnSetConfig.Category.Commercial as a JSON object whose only key, "enabled",
 * holds a required boolean, using one Moshi delegate. fromJson skips every other key and fails if
 * enabled is missing or null. toJson writes the same single key back.
 */
package net.calrarex.mail.data.rest.mail.entity.imn;

import util.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class ImnSetConfig_Category_CommercialJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Boolean> enabledAdapter;
    /**
     * With one option, selectName yields 0 for enabled and -1 for every other key.
     */
    public final JsonReader.Options options = JsonReader.Options.of("enabled");

    public ImnSetConfig_Category_CommercialJsonAdapter(Moshi moshi) {
        this.enabledAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "enabled");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        Boolean bool = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // Unknown keys are consumed with their values so the next name can be read.
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0) {
                bool = this.enabledAdapter.fromJson(jsonReader);
                // An explicit null fails at once with unexpectedNull, while an absent key is
                // caught after the loop.
                if (bool == null) {
                    throw Util.unexpectedNull("enabled", "enabled", jsonReader);
                }
            }
        }
        jsonReader.endObject();
        // For example, {"enabled":false} builds a disabled Commercial, and {} or {"other":1}
        // reaches missingProperty.
        if (bool != null) {
            return new ImnSetConfig.Category.Commercial(bool.booleanValue());
        }
        throw Util.missingProperty("enabled", "enabled", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        ImnSetConfig.Category.Commercial commercial = (ImnSetConfig.Category.Commercial) value;
        if (commercial != null) {
            jsonWriter.beginObject();
            jsonWriter.name("enabled");
            // The primitive is boxed for the delegate adapter.
            this.enabledAdapter.toJson(jsonWriter, Boolean.valueOf(commercial.enabled));
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // Label that names the handled type when the adapter is printed.
        return StringFormat.format(54, "GeneratedJsonAdapter(ImnSetConfig.Category.Commercial)");
    }
}
