/*
 * Maps the primary category setting to and from a JSON object holding one boolean key, enabled.
 * fromJson consumes the whole object, ignoring other keys, and requires enabled to be present and
 * non-null before it builds Primary. toJson always writes exactly that one key.
 */
package net.calrarex.mail.data.rest.mail.entity.imn;

import B3.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class ImnGetConfig_Category_PrimaryJsonAdapter extends JsonAdapter<ImnGetConfig.Category.Primary> {
    public final JsonAdapter<Boolean> enabledAdapter;

    public final JsonReader.Options options_ = JsonReader.Options.of("enabled");

    public ImnGetConfig_Category_PrimaryJsonAdapter(Moshi moshi_) {
        this.enabledAdapter = moshi_.adapter(Boolean.TYPE, EmptySet.INSTANCE, "enabled");
    }

    @Override
    public final ImnGetConfig.Category.Primary fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        // This stays null until enabled is read, and a null here is what marks the key as absent
        // after the loop.
        Boolean bool = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options_);
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                // If enabled appears more than once, each read overwrites the last, so the final
                // occurrence decides the result.
                bool = this.enabledAdapter.fromJson(reader);
                if (bool == null) {
                    throw Util.unexpectedNull("enabled", "enabled", reader);
                }
            }
        }
        reader.endObject();
        // For example, {"enabled": true, "x": 1} skips x and returns a Primary with enabled set to
        // true. An object without enabled falls through to the throw below.
        if (bool != null) {
            return new ImnGetConfig.Category.Primary(bool.booleanValue());
        }
        throw Util.missingProperty("enabled", "enabled", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, ImnGetConfig.Category.Primary value_) throws IOException {
        if (value_ != null) {
            writer.beginObject();
            writer.name("enabled");
            // The primitive enabled field is boxed so the Boolean adapter can write it.
            this.enabledAdapter.toJson(writer, Boolean.valueOf(value_.enabled));
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // The number equals the character count of the label, which is 51.
        return StringFormat.build(51, "GeneratedJsonAdapter(ImnGetConfig.Category.Primary)");
    }
}
