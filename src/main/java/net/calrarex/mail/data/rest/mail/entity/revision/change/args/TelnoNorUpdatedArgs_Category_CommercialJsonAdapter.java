/*
 * Converts TelnoNorUpdatedArgs.Category.Commercial to and from a JSON object with the single key
 * enabled. Because the model field is a primitive boolean, reading enforces that the key is
 * present and not null, unlike the other adapters here, which accept missing keys.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import format.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.io.IOException;

public final class TelnoNorUpdatedArgs_Category_CommercialJsonAdapter
        extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<Boolean> booleanAdapter;

    public TelnoNorUpdatedArgs_Category_CommercialJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("enabled");
        // Boolean.TYPE requests the adapter for primitive boolean, matching the model field.
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "enabled");
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        TelnoNorUpdatedArgs.Category.Commercial commercial = (TelnoNorUpdatedArgs.Category.Commercial) obj;
        if (commercial == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("enabled");
        // The primitive flag is boxed only so it can be passed through the generic adapter.
        this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(commercial.enabled));
        jsonWriter.endObject();
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        Boolean bool = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                // A JSON null for enabled fails immediately with the JsonDataException from
                // Util.unexpectedNull; a valid value replaces any earlier one.
                if (index == 0 && (bool = this.booleanAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("enabled", "enabled", jsonReader);
                }
            } else {
                // Unknown name: skip it together with its value
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // bool is still null only if the enabled key never appeared, since a null value already
        // threw above.
        if (bool != null) {
            return new TelnoNorUpdatedArgs.Category.Commercial(bool.booleanValue());
        }
        // A missing enabled key throws the JsonDataException from Util.missingProperty, so {} is
        // rejected.
        throw Util.missingProperty("enabled", "enabled", jsonReader);
    }

    @Override
    public final String toString() {
        return StringFormat.build(62, "GeneratedJsonAdapter(TelnoNorUpdatedArgs.Category.Commercial)");
    }
}
