/*
 * Maps TelnoNorUpdatedArgs.Rules.BySubject to and from {"enabled": ..., "keywords": [...]}.
 * Neither key is required. fromJson reads whichever keys are present, skips the rest, and passes
 * both holders, possibly null, to the constructor. toJson always writes both keys in the same
 * order through the same two adapters.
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

public final class TelnoNorUpdatedArgs_Rules_BySubjectJsonAdapter extends JsonAdapter<TelnoNorUpdatedArgs.Rules.BySubject> {
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonReader.Options options;
    /**
     * Built for List<String>, so "keywords" is read as a list of strings.
     */
    public final JsonAdapter<List<String>> stringListAdapter;

    public TelnoNorUpdatedArgs_Rules_BySubjectJsonAdapter(Moshi moshi) {
        JsonReader.Options names;
        // The position of each name is the index selectName returns: "enabled" 0, "keywords" 1.
        names = JsonReader.Options.of("enabled", "keywords");
        this.options = names;
        Class<Boolean> cls = Boolean.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        this.booleanAdapter = moshi.adapter(cls, emptySet, "enabled");
        // The third argument, keywordList, is the property name for the lookup, not the JSON key,
        // which is "keywords".
        this.stringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), emptySet, "keywordList");
    }

    @Override
    public final TelnoNorUpdatedArgs.Rules.BySubject fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        Boolean bool = null;
        List<String> list = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        // Index 1 fills the keyword list; index 0 falls to the else branch.
                        list = this.stringListAdapter.fromJson(jsonReader);
                    }
                } else {
                    bool = this.booleanAdapter.fromJson(jsonReader);
                }
            } else {
                // A key that matches neither name is skipped along with its value.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Without any presence check, {"enabled":true} gives BySubject(true, null); a key given
        // twice keeps the last value.
        return new TelnoNorUpdatedArgs.Rules.BySubject(bool, list);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, TelnoNorUpdatedArgs.Rules.BySubject bySubject) throws IOException {
        if (bySubject != null) {
            jsonWriter.beginObject();
            jsonWriter.name("enabled");
            this.booleanAdapter.toJson(jsonWriter, bySubject.enabled);
            jsonWriter.name("keywords");
            // A null keywords list reaches the list adapter as is.
            this.stringListAdapter.toJson(jsonWriter, bySubject.keywords);
            jsonWriter.endObject();
            return;
        }
        // A null BySubject is refused; only the adapter wrapped with nullSafe() may write it.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringFormat.build(58, "GeneratedJsonAdapter(TelnoNorUpdatedArgs.Rules.BySubject)");
    }
}
