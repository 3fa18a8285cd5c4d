/*
 * Converts between a JSON object with the keys "enabled" and "keywords" and an
 * ImnGetConfig.Rules.ByAttachment that holds a boolean and a list of strings, using Moshi. The
 * constructor asks the given Moshi for one delegate adapter per property, and fromJson and toJson
 * pass each value through them. Reading fails if either key is absent or holds null, and any other
 * key is skipped. Writing always emits both keys in the same order.
 */
package net.calrarex.mail.data.rest.mail.entity.imn;

import util.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.List;

public final class ImnGetConfig_Rules_ByAttachmentJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Boolean> enabledAdapter;
    public final JsonAdapter<List<String>> keywordListAdapter;
    /**
     * selectName returns a key's position in this list, 0 for enabled and 1 for keywords, or -1
     * for any other key. The branches in fromJson depend on this order.
     */
    public final JsonReader.Options options = JsonReader.Options.of("enabled", "keywords");

    public ImnGetConfig_Rules_ByAttachmentJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        this.enabledAdapter = moshi.adapter(Boolean.TYPE, emptySet, "enabled");
        // keywordList is the property name on the model and is what error messages report next to
        // the JSON key keywords.
        this.keywordListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), emptySet, "keywordList");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        Boolean bool = null;
        List<String> list = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // An unknown key takes the else branch, and its name and value are both consumed. A
            // key that appears twice keeps the later value.
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1 && (list = this.keywordListAdapter.fromJson(jsonReader)) == null) {
                        throw Util.unexpectedNull("keywordList", "keywords", jsonReader);
                    }
                } else if ((bool = this.enabledAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("enabled", "enabled", jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Presence is checked only after the whole object is read, and enabled is checked first,
        // so an object missing both keys reports enabled. For example, {"enabled":true} fails here
        // naming keywords, while {"enabled":false,"keywords":[]} builds a disabled rule with an
        // empty list.
        if (bool == null) {
            throw Util.missingProperty("enabled", "enabled", jsonReader);
        } else if (list != null) {
            return new ImnGetConfig.Rules.ByAttachment(bool.booleanValue(), list);
        } else {
            throw Util.missingProperty("keywordList", "keywords", jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        ImnGetConfig.Rules.ByAttachment byAttachment = (ImnGetConfig.Rules.ByAttachment) value;
        if (byAttachment != null) {
            jsonWriter.beginObject();
            jsonWriter.name("enabled");
            // The primitive field is boxed because the delegate adapter takes a Boolean.
            this.enabledAdapter.toJson(jsonWriter, Boolean.valueOf(byAttachment.enabled));
            jsonWriter.name("keywords");
            this.keywordListAdapter.toJson(jsonWriter, byAttachment.keywordList);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // The label names the model type and appears when the adapter is printed.
        return StringFormat.format(53, "GeneratedJsonAdapter(ImnGetConfig.Rules.ByAttachment)");
    }
}
