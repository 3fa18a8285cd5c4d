/*
 * Maps {"enabled": ..., "networks": [...]} to TelnoNorUpdatedArgs.Category.SocialNet and back.
 * Both keys are optional. fromJson starts each holder at null, fills whichever keys appear, skips
 * unknown ones, and passes both values, null or not, to the constructor. toJson always writes both
 * keys in the same order and leaves each field's null handling to the inner adapters.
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

public final class TelnoNorUpdatedArgs_Category_SocialNetJsonAdapter extends JsonAdapter<TelnoNorUpdatedArgs.Category.SocialNet> {
    /**
     * Looked up for the boxed Boolean class rather than the primitive type, and no null check
     * follows its reads, so whatever it returns is passed on unchanged.
     */
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonReader.Options options;
    /**
     * Built from Types.newParameterizedType so Moshi resolves an adapter for List<String> rather
     * than for a raw List.
     */
    public final JsonAdapter<List<String>> stringListAdapter;

    public TelnoNorUpdatedArgs_Category_SocialNetJsonAdapter(Moshi moshi) {
        JsonReader.Options names;
        // The order here fixes the indices the fromJson branches test: 0 for "enabled", 1 for
        // "networks".
        names = JsonReader.Options.of("enabled", "networks");
        this.options = names;
        Class<Boolean> cls = Boolean.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        this.booleanAdapter = moshi.adapter(cls, emptySet, "enabled");
        this.stringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), emptySet, "networkList");
    }

    @Override
    public final TelnoNorUpdatedArgs.Category.SocialNet fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        Boolean bool = null;
        List<String> list = null;
        while (jsonReader.hasNext()) {
            // Index 0 is handled in the else branch below; index 1 reads the list.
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
                // Any key other than the two known ones is skipped with its value.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // No presence check is made: {} yields SocialNet(null, null), and a key given twice keeps
        // the last value read.
        return new TelnoNorUpdatedArgs.Category.SocialNet(bool, list);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, TelnoNorUpdatedArgs.Category.SocialNet socialNet) throws IOException {
        if (socialNet != null) {
            jsonWriter.beginObject();
            jsonWriter.name("enabled");
            this.booleanAdapter.toJson(jsonWriter, socialNet.enabled);
            jsonWriter.name("networks");
            // A null networks list is handed to the list adapter as is.
            this.stringListAdapter.toJson(jsonWriter, socialNet.networks);
            jsonWriter.endObject();
            return;
        }
        // A null SocialNet itself is refused; only the adapter wrapped with nullSafe() may write
        // it.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringFormat.build(61, "GeneratedJsonAdapter(TelnoNorUpdatedArgs.Category.SocialNet)");
    }
}
