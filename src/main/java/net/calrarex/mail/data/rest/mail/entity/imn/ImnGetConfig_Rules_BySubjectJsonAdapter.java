/*
 * Handles the JSON form of ImnGetConfig.Rules.BySubject, an object with a boolean "enabled" and a
 * string array "keywords", through Moshi. Both delegate adapters are fetched once in the
 * constructor and reused on every call. fromJson requires both keys, present and non-null, and
 * ignores every other key. toJson emits both keys in a fixed order and rejects a null rule.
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

public final class ImnGetConfig_Rules_BySubjectJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Boolean> enabledAdapter;
    public final JsonAdapter<List<String>> keywordListAdapter;
    /**
     * The index selectName returns comes from this list: 0 is enabled, 1 is keywords, and -1 is
     * anything else.
     */
    public final JsonReader.Options options = JsonReader.Options.of("enabled", "keywords");

    public ImnGetConfig_Rules_BySubjectJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        this.enabledAdapter = moshi.adapter(Boolean.TYPE, emptySet, "enabled");
        // The name keywordList is the model property and appears in error messages next to the
        // JSON key.
        this.keywordListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), emptySet, "keywordList");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        Boolean bool = null;
        List<String> list = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                // A nonzero index that is not 1 cannot occur with two options, so this branch only
                // reads keywords. Reading enabled twice keeps the last value.
                if (selectName != 0) {
                    if (selectName == 1 && (list = this.keywordListAdapter.fromJson(jsonReader)) == null) {
                        throw Util.unexpectedNull("keywordList", "keywords", jsonReader);
                    }
                } else if ((bool = this.enabledAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("enabled", "enabled", jsonReader);
                }
            } else {
                // Skipping keeps extra fields from the server from causing a failure.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Missing keys are only detected after endObject. enabled is tested first, so {} reports
        // enabled. {"enabled":true,"keywords":["a"]} builds an enabled rule with one keyword.
        if (bool == null) {
            throw Util.missingProperty("enabled", "enabled", jsonReader);
        } else if (list != null) {
            return new ImnGetConfig.Rules.BySubject(bool.booleanValue(), list);
        } else {
            throw Util.missingProperty("keywordList", "keywords", jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        ImnGetConfig.Rules.BySubject bySubject = (ImnGetConfig.Rules.BySubject) value;
        if (bySubject != null) {
            jsonWriter.beginObject();
            jsonWriter.name("enabled");
            this.enabledAdapter.toJson(jsonWriter, Boolean.valueOf(bySubject.enabled));
            jsonWriter.name("keywords");
            // The keyword list is written as it stands, empty or not.
            this.keywordListAdapter.toJson(jsonWriter, bySubject.keywordList);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // The label names the model type for printing.
        return StringFormat.format(50, "GeneratedJsonAdapter(ImnGetConfig.Rules.BySubject)");
    }
}
