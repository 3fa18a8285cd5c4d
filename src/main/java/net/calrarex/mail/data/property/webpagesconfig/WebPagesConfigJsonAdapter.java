/*
 * Converts WebPagesConfig to and from a JSON object with the three required string keys
 * terms_of_use, privacy_policy and help. fromJson accepts the keys in any order and skips any key
 * it does not know. It rejects an explicit null right away, and once the object has closed it
 * reports the first key that is missing. toJson always writes all three keys in declaration order
 * through one shared String adapter.
 */
package net.calrarex.mail.data.property.webpagesconfig;

import strings.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class WebPagesConfigJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public WebPagesConfigJsonAdapter(Moshi moshi) {
        // The option indices are 0 for terms_of_use, 1 for privacy_policy and 2 for help, and the
        // switch in fromJson depends on this order.
        this.options = JsonReader.Options.of("terms_of_use", "privacy_policy", "help");
        // All three fields are String, so one adapter is fetched once and reused for each of them.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "termsOfUseUrlPattern");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String termsOfUseUrlPattern = null;
        String privacyPolicyUrlPattern = null;
        String helpUrlPattern = null;
        while (reader.hasNext()) {
            // For {"help":"h","terms_of_use":"t","privacy_policy":"p"}, selectName returns 2, then
            // 0, then 1, and every local variable is filled before endObject.
            final int index = reader.selectName(options);
            switch (index) {
                case -1:
                    // skipName consumes the unmatched key and skipValue consumes its whole value,
                    // including nested arrays or objects, so the loop continues at the next key.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    termsOfUseUrlPattern = stringAdapter.fromJson(reader);
                    // An explicit JSON null fails here with a message that names both the Java
                    // field and the JSON key. An empty string is accepted.
                    if (termsOfUseUrlPattern == null) {
                        throw Util.unexpectedNull("termsOfUseUrlPattern", "terms_of_use", reader);
                    }
                    break;
                case 1:
                    privacyPolicyUrlPattern = stringAdapter.fromJson(reader);
                    if (privacyPolicyUrlPattern == null) {
                        throw Util.unexpectedNull("privacyPolicyUrlPattern", "privacy_policy", reader);
                    }
                    break;
                case 2:
                    helpUrlPattern = stringAdapter.fromJson(reader);
                    if (helpUrlPattern == null) {
                        throw Util.unexpectedNull("helpUrlPattern", "help", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // The missing-key checks run in this order. If both terms_of_use and help are absent, only
        // the terms_of_use error is raised.
        if (termsOfUseUrlPattern == null) {
            throw Util.missingProperty("termsOfUseUrlPattern", "terms_of_use", reader);
        }
        if (privacyPolicyUrlPattern == null) {
            throw Util.missingProperty("privacyPolicyUrlPattern", "privacy_policy", reader);
        }
        if (helpUrlPattern == null) {
            throw Util.missingProperty("helpUrlPattern", "help", reader);
        }
        return new WebPagesConfig(termsOfUseUrlPattern, privacyPolicyUrlPattern, helpUrlPattern);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        WebPagesConfig value__ = (WebPagesConfig) value_;
        if (value__ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Keys are written in declaration order, whatever order they had when they were read.
        writer.beginObject();
        writer.name("terms_of_use");
        stringAdapter.toJson(writer, value__.termsOfUseUrlPattern);
        writer.name("privacy_policy");
        stringAdapter.toJson(writer, value__.privacyPolicyUrlPattern);
        writer.name("help");
        stringAdapter.toJson(writer, value__.helpUrlPattern);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(36, "GeneratedJsonAdapter(WebPagesConfig)");
    }
}
