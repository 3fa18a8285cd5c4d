/*
 * Converts a Primary category entry to and from a JSON object whose only key is "enabled". The
 * constructor resolves a boolean adapter once, and fromJson and toJson both reuse it. Reading
 * requires the key to be present and non-null. Writing always emits it.
 */
package net.calrarex.mail.data.rest.mail.entity.imn;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import util.StringFormat;

public final class ImnSetConfig_Category_PrimaryJsonAdapter extends JsonAdapter<ImnSetConfig.Category.Primary> {
    public final JsonAdapter<Boolean> enabledAdapter;
    /**
     * Holds only "enabled", so selectName returns 0 for that key and -1 for any other.
     */
    public final JsonReader.Options options;

    @Override
    public String toString() {
        return StringFormat.build(51, "GeneratedJsonAdapter(ImnSetConfig.Category.Primary)");
    }

    public ImnSetConfig_Category_PrimaryJsonAdapter(Moshi moshi) {
        JsonReader.Options options = JsonReader.Options.of("enabled");
        this.options = options;
        // Boolean.TYPE asks Moshi for the primitive boolean adapter, which matches the
        // non-nullable constructor argument.
        JsonAdapter<Boolean> adapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "enabled");
        this.enabledAdapter = adapter;
    }

    @Override
    public ImnSetConfig.Category.Primary fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Boolean enabled = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                // Unknown name: skip it together with its value.
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0 && (enabled = this.enabledAdapter.fromJson(reader)) == null) {
                throw Util.unexpectedNull("enabled", "enabled", reader);
            }
        }
        reader.endObject();
        // This runs only after the whole object is consumed, so {} or an object with only unknown
        // keys ends in missingProperty.
        if (enabled != null) {
            return new ImnSetConfig.Category.Primary(enabled.booleanValue());
        }
        throw Util.missingProperty("enabled", "enabled", reader);
    }

    @Override
    public void toJson(JsonWriter writer, ImnSetConfig.Category.Primary value) throws IOException {
        // A null Primary throws here; callers that must write null need the nullSafe() wrapper.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("enabled");
        this.enabledAdapter.toJson(writer, value.enabled);
        writer.endObject();
    }
}
