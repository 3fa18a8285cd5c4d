/*
 * Maps the social-network category to and from a JSON object holding a boolean flag, enabled, and
 * a networks array of strings. Two adapters from Moshi handle the fields: one for the primitive
 * boolean and one for List<String>. fromJson accepts the keys in any order, skips unknown ones,
 * and requires both keys before it builds SocialNet. toJson writes enabled and then networks.
 */
package net.calrarex.mail.data.rest.mail.entity.imn;

import B3.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.List;

public final class ImnGetConfig_Category_SocialNetJsonAdapter extends JsonAdapter<ImnGetConfig.Category.SocialNet> {
    public final JsonAdapter<Boolean> enabledAdapter;
    public final JsonAdapter<List<String>> networkListAdapter;

    public final JsonReader.Options options_ = JsonReader.Options.of("enabled", "networks");

    public ImnGetConfig_Category_SocialNetJsonAdapter(Moshi moshi_) {
        this.enabledAdapter = moshi_.adapter(Boolean.TYPE, EmptySet.INSTANCE, "enabled");
        // The list type is built at runtime with Types.newParameterizedType, because Java has no
        // class literal for List<String>. The property is named networkList, while its JSON key is
        // networks.
        this.networkListAdapter = moshi_.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "networkList");
    }

    @Override
    public final ImnGetConfig.Category.SocialNet fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        // Both locals stay null until their key is read, and that null is how an absent key is
        // detected after the loop.
        Boolean bool = null;
        List<String> list = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options_);
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                bool = this.enabledAdapter.fromJson(reader);
                if (bool == null) {
                    throw Util.unexpectedNull("enabled", "enabled", reader);
                }
            } else if (selectName == 1) {
                // An empty array gives an empty list and is accepted. Only a JSON null is rejected
                // here.
                list = this.networkListAdapter.fromJson(reader);
                if (list == null) {
                    throw Util.unexpectedNull("networkList", "networks", reader);
                }
            }
        }
        reader.endObject();
        // enabled is checked before networks, so an object missing both keys reports enabled.
        if (bool == null) {
            throw Util.missingProperty("enabled", "enabled", reader);
        } else if (list != null) {
            return new ImnGetConfig.Category.SocialNet(bool.booleanValue(), list);
        } else {
            throw Util.missingProperty("networkList", "networks", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, ImnGetConfig.Category.SocialNet value_) throws IOException {
        if (value_ != null) {
            writer.beginObject();
            writer.name("enabled");
            this.enabledAdapter.toJson(writer, Boolean.valueOf(value_.enabled));
            // The key written here must match the entry in options_ so the output reads back
            // through fromJson.
            writer.name("networks");
            this.networkListAdapter.toJson(writer, value_.networkList);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // The number equals the character count of the label, which is 53.
        return StringFormat.build(53, "GeneratedJsonAdapter(ImnGetConfig.Category.SocialNet)");
    }
}
