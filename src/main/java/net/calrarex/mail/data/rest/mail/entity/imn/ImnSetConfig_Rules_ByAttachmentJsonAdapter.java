/*
 * Maps an attachment rule to and from a JSON object with "enabled" and "keywords", the latter a
 * list of strings. Both keys are optional when reading: missing or null values reach the
 * constructor as null, and unknown keys are skipped. Writing emits both keys, taking the list from
 * getKeywordList.
 */
package net.calrarex.mail.data.rest.mail.entity.imn;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.EmptySet;

import util.StringFormat;

public final class ImnSetConfig_Rules_ByAttachmentJsonAdapter extends JsonAdapter<ImnSetConfig.Rules.ByAttachment> {
    public final JsonAdapter<Boolean> enabledAdapter;
    public final JsonAdapter<List<String>> keywordsAdapter;
    public final JsonReader.Options options;

    @Override
    public String toString() {
        return StringFormat.build(53, "GeneratedJsonAdapter(ImnSetConfig.Rules.ByAttachment)");
    }

    public ImnSetConfig_Rules_ByAttachmentJsonAdapter(Moshi moshi) {
        // Index 0 is "enabled" and index 1 is "keywords", matching the branches in fromJson.
        JsonReader.Options options = JsonReader.Options.of("enabled", "keywords");
        this.options = options;
        Class<Boolean> cls = Boolean.class;
        EmptySet annotations = EmptySet.INSTANCE;
        JsonAdapter<Boolean> enabled = moshi.adapter(cls, annotations, "enabled");
        this.enabledAdapter = enabled;
        // "keywordList" is the property name handed to Moshi; the JSON key stays "keywords".
        JsonAdapter<List<String>> keywords = moshi.adapter(Types.newParameterizedType(List.class, String.class), annotations, "keywordList");
        this.keywordsAdapter = keywords;
    }

    @Override
    public ImnSetConfig.Rules.ByAttachment fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Boolean enabled = null;
        List<String> list = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                // Unknown name: skip it together with its value.
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                // There is no null check here, so {"enabled":null} leaves enabled null, the same
                // as omitting the key.
                enabled = this.enabledAdapter.fromJson(reader);
            } else if (selectName == 1) {
                list = this.keywordsAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // For {"keywords":["pdf"],"x":1} this builds ByAttachment(null, ["pdf"]) after skipping
        // "x".
        return new ImnSetConfig.Rules.ByAttachment(enabled, list);
    }

    @Override
    public void toJson(JsonWriter writer, ImnSetConfig.Rules.ByAttachment value) throws IOException {
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("enabled");
        this.enabledAdapter.toJson(writer, value.enabled);
        writer.name("keywords");
        this.keywordsAdapter.toJson(writer, value.getKeywordList());
        writer.endObject();
    }
}
