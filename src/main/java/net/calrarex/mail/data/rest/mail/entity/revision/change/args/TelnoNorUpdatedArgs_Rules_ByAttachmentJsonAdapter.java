/*
 * Maps TelnoNorUpdatedArgs.Rules.ByAttachment to and from {"enabled": ..., "keywords": [...]}.
 * Both keys are optional. fromJson collects whichever appear, skips unknown keys, and passes both
 * holders to the constructor even if they are still null. toJson writes both keys every time in a
 * fixed order and uses the same two adapters that reading uses.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import util.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.List;

public final class TelnoNorUpdatedArgs_Rules_ByAttachmentJsonAdapter extends JsonAdapter<TelnoNorUpdatedArgs.Rules.ByAttachment> {
    /**
     * Resolved for the boxed Boolean class, and reads are not null-checked, so the value goes to
     * the constructor as returned.
     */
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<List<String>> stringListAdapter;

    public TelnoNorUpdatedArgs_Rules_ByAttachmentJsonAdapter(Moshi moshi) {
        JsonReader.Options names;
        // This order sets the indices fromJson tests: "enabled" is 0 and "keywords" is 1.
        names = JsonReader.Options.of("enabled", "keywords");
        this.options = names;
        Class<Boolean> cls = Boolean.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        this.booleanAdapter = moshi.adapter(cls, emptySet, "enabled");
        // The parameterized type makes Moshi read "keywords" as a list of strings.
        this.stringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), emptySet, "keywordList");
    }

    @Override
    public final TelnoNorUpdatedArgs.Rules.ByAttachment fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        Boolean bool = null;
        List<String> list = null;
        while (jsonReader.hasNext()) {
            // Index 1 reads the keyword list; index 0 goes to the else branch.
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        list = this.stringListAdapter.fromJson(jsonReader);
                    }
                } else {
                    bool = this.booleanAdapter.fromJson(jsonReader);
                }
            } else {
                // An unmatched key is consumed with its value so reading can continue with the
                // next key.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // With no presence check, {"keywords":["pdf"]} gives ByAttachment(null, ["pdf"]); a
        // repeated key keeps the later value.
        return new TelnoNorUpdatedArgs.Rules.ByAttachment(bool, list);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, TelnoNorUpdatedArgs.Rules.ByAttachment byAttachment) throws IOException {
        if (byAttachment != null) {
            jsonWriter.beginObject();
            jsonWriter.name("enabled");
            this.booleanAdapter.toJson(jsonWriter, byAttachment.enabled);
            jsonWriter.name("keywords");
            // A null keywords list reaches the list adapter unchanged.
            this.stringListAdapter.toJson(jsonWriter, byAttachment.keywords);
            jsonWriter.endObject();
            return;
        }
        // A null ByAttachment is refused; wrap the adapter with nullSafe() where null must be
        // written.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringFormat.build(61, "GeneratedJsonAdapter(TelnoNorUpdatedArgs.Rules.ByAttachment)");
    }
}
