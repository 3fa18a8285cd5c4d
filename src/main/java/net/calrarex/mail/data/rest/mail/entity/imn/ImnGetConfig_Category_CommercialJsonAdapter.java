/*
 * Maps the commercial category setting to and from a JSON object with a single boolean key,
 * enabled. fromJson reads the object, skips any other key, and builds Commercial only once enabled
 * has been seen. toJson writes the same one-key object back.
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

public final class ImnGetConfig_Category_CommercialJsonAdapter extends JsonAdapter<ImnGetConfig.Category.Commercial> {
    public final JsonAdapter<Boolean> enabledAdapter;

    public final JsonReader.Options options_ = JsonReader.Options.of("enabled");

    public ImnGetConfig_Category_CommercialJsonAdapter(Moshi moshi_) {
        this.enabledAdapter = moshi_.adapter(Boolean.TYPE, EmptySet.INSTANCE, "enabled");
    }

    @Override
    public final ImnGetConfig.Category.Commercial fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        // This is a nullable Boolean so that "not yet seen" can be told apart from false.
        Boolean bool = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options_);
            if (selectName == -1) {
                // An unknown key is skipped together with its whole value, so a nested object or
                // array under it is passed over as well.
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                bool = this.enabledAdapter.fromJson(reader);
                if (bool == null) {
                    throw Util.unexpectedNull("enabled", "enabled", reader);
                }
            }
        }
        reader.endObject();
        // An empty object {} leaves bool null and ends in the missing-property error below. By
        // contrast, {"enabled": false} yields a Commercial with enabled set to false.
        if (bool != null) {
            return new ImnGetConfig.Category.Commercial(bool.booleanValue());
        }
        throw Util.missingProperty("enabled", "enabled", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, ImnGetConfig.Category.Commercial value_) throws IOException {
        if (value_ != null) {
            writer.beginObject();
            writer.name("enabled");
            // The primitive field is boxed so it can pass through the Boolean adapter.
            this.enabledAdapter.toJson(writer, Boolean.valueOf(value_.enabled));
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // The number equals the character count of the label, which is 54.
        return StringFormat.build(54, "GeneratedJsonAdapter(ImnGetConfig.Category.Commercial)");
    }
}
