/*
 * Reads and writes the category part of the config as a JSON object with the keys primary,
 * social_net and commercial. Each value is a nested object parsed by its own adapter from Moshi.
 * fromJson collects the three values in any order, skips unknown keys, and builds the Category
 * only when all three are present and non-null. toJson writes them back under the same keys. The
 * property name socialNet differs from its JSON key social_net, and error messages carry both
 * names.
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

public final class ImnGetConfig_CategoryJsonAdapter extends JsonAdapter<ImnGetConfig.Category> {
    public final JsonAdapter<ImnGetConfig.Category.Commercial> commercialAdapter;
    public final JsonAdapter<ImnGetConfig.Category.Primary> primaryAdapter;
    public final JsonAdapter<ImnGetConfig.Category.SocialNet> socialNetAdapter;

    /**
     * Index order here (0 primary, 1 social_net, 2 commercial) must match the switch cases in
     * fromJson.
     */
    public final JsonReader.Options options_ = JsonReader.Options.of("primary", "social_net", "commercial");

    public ImnGetConfig_CategoryJsonAdapter(Moshi moshi_) {
        this.primaryAdapter = moshi_.adapter(ImnGetConfig.Category.Primary.class, EmptySet.INSTANCE, "primary");
        // The name passed here is the property name socialNet, not the JSON key. The mapping to
        // social_net exists only in options_ and in toJson.
        this.socialNetAdapter = moshi_.adapter(ImnGetConfig.Category.SocialNet.class, EmptySet.INSTANCE, "socialNet");
        this.commercialAdapter = moshi_.adapter(ImnGetConfig.Category.Commercial.class, EmptySet.INSTANCE, "commercial");
    }

    @Override
    public final ImnGetConfig.Category fromJson(JsonReader reader) throws java.io.IOException {
        ImnGetConfig.Category.Primary primary_ = null;
        ImnGetConfig.Category.SocialNet socialNet_ = null;
        ImnGetConfig.Category.Commercial commercial_ = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(this.options_)) {
                // For an unmatched key, both name and value are consumed, so the loop resumes
                // cleanly at the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    primary_ = this.primaryAdapter.fromJson(reader);
                    if (primary_ == null) {
                        throw Util.unexpectedNull("primary", "primary", reader);
                    }
                    break;
                case 1:
                    // The error pairs the property name with the JSON key, so a null under
                    // social_net reports both socialNet and social_net.
                    socialNet_ = this.socialNetAdapter.fromJson(reader);
                    if (socialNet_ == null) {
                        throw Util.unexpectedNull("socialNet", "social_net", reader);
                    }
                    break;
                case 2:
                    commercial_ = this.commercialAdapter.fromJson(reader);
                    if (commercial_ == null) {
                        throw Util.unexpectedNull("commercial", "commercial", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // Only the first absent key is reported, checked in the order primary, social_net,
        // commercial. An object holding only commercial fails on primary.
        if (primary_ == null) {
            throw Util.missingProperty("primary", "primary", reader);
        } else if (socialNet_ == null) {
            throw Util.missingProperty("socialNet", "social_net", reader);
        } else if (commercial_ != null) {
            return new ImnGetConfig.Category(primary_, socialNet_, commercial_);
        } else {
            throw Util.missingProperty("commercial", "commercial", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer_, ImnGetConfig.Category value_) throws IOException {
        // Writing a null Category throws instead of emitting JSON null.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer_.beginObject();
        writer_.name("primary");
        this.primaryAdapter.toJson(writer_, value_.primary);
        // The key written here is social_net, the same key fromJson reads, so this adapter can
        // parse its own output.
        writer_.name("social_net");
        this.socialNetAdapter.toJson(writer_, value_.socialNet);
        writer_.name("commercial");
        this.commercialAdapter.toJson(writer_, value_.commercial);
        writer_.endObject();
    }

    @Override
    public final String toString() {
        // The number equals the character count of the label, which is 43.
        return StringFormat.build(43, "GeneratedJsonAdapter(ImnGetConfig.Category)");
    }
}
