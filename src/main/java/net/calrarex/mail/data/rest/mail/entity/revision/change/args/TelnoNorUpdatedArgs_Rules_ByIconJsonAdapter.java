/*
 * Reads and writes TelnoNorUpdatedArgs.Rules.ByIcon as {"enabled": ..., "icons": [...]}, where
 * icons is a list of Byte values. Both keys are optional. Unknown keys are skipped, and the
 * constructor receives null for any key not present. toJson writes both keys in a fixed order
 * through the same adapters that fromJson uses.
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

public final class TelnoNorUpdatedArgs_Rules_ByIconJsonAdapter extends JsonAdapter<TelnoNorUpdatedArgs.Rules.ByIcon> {
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonReader.Options options;
    /**
     * Resolved for List<Byte>, so each element of the icons array is read through Moshi's Byte
     * adapter and must be a number that adapter accepts.
     */
    public final JsonAdapter<List<Byte>> byteListAdapter;

    public TelnoNorUpdatedArgs_Rules_ByIconJsonAdapter(Moshi moshi) {
        JsonReader.Options names;
        // This order gives "enabled" index 0 and "icons" index 1.
        names = JsonReader.Options.of("enabled", "icons");
        this.options = names;
        Class<Boolean> cls = Boolean.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        this.booleanAdapter = moshi.adapter(cls, emptySet, "enabled");
        this.byteListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Byte.class), emptySet, "iconList");
    }

    @Override
    public final TelnoNorUpdatedArgs.Rules.ByIcon fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        Boolean bool = null;
        List<Byte> list = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        // Index 1 reads the icon list; index 0 is handled by the else branch
                        // below.
                        list = this.byteListAdapter.fromJson(jsonReader);
                    }
                } else {
                    bool = this.booleanAdapter.fromJson(jsonReader);
                }
            } else {
                // Unmatched keys are skipped with their values rather than failing the read.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // {} yields ByIcon(null, null); for a repeated key the last value read is kept.
        return new TelnoNorUpdatedArgs.Rules.ByIcon(bool, list);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, TelnoNorUpdatedArgs.Rules.ByIcon byIcon) throws IOException {
        if (byIcon != null) {
            jsonWriter.beginObject();
            jsonWriter.name("enabled");
            this.booleanAdapter.toJson(jsonWriter, byIcon.enabled);
            jsonWriter.name("icons");
            // A null icons list is passed to the list adapter as is.
            this.byteListAdapter.toJson(jsonWriter, byIcon.icons);
            jsonWriter.endObject();
            return;
        }
        // A null ByIcon is refused; only the adapter wrapped with nullSafe() may write it.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringFormat.build(55, "GeneratedJsonAdapter(TelnoNorUpdatedArgs.Rules.ByIcon)");
    }
}
