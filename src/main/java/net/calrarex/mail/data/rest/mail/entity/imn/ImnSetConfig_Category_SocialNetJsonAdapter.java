/*
 * Maps a SocialNet category to and from a JSON object with "enabled" and "networks". Reading is
 * lenient: unknown keys are skipped, and a missing or null key leaves that constructor argument
 * null, so {} yields SocialNet(null, null). Writing always emits both keys. It passes the current
 * values to the same two adapters that fromJson uses.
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

public final class ImnSetConfig_Category_SocialNetJsonAdapter extends JsonAdapter<ImnSetConfig.Category.SocialNet> {
    public final JsonAdapter<Boolean> enabledAdapter;
    public final JsonAdapter<List<String>> networksAdapter;
    public final JsonReader.Options options;

    @Override
    public String toString() {
        return StringFormat.build(53, "GeneratedJsonAdapter(ImnSetConfig.Category.SocialNet)");
    }

    public ImnSetConfig_Category_SocialNetJsonAdapter(Moshi moshi) {
        // This order fixes the indexes that fromJson branches on: "enabled" is 0 and "networks" is
        // 1. Reordering these names means renumbering those branches.
        JsonReader.Options options = JsonReader.Options.of("enabled", "networks");
        this.options = options;
        Class<Boolean> cls = Boolean.class;
        EmptySet annotations = EmptySet.INSTANCE;
        JsonAdapter<Boolean> enabled = moshi.adapter(cls, annotations, "enabled");
        this.enabledAdapter = enabled;
        // The name passed here is the property name, not the JSON key "networks". The String
        // element type makes Moshi build a list adapter around its String adapter.
        JsonAdapter<List<String>> networks = moshi.adapter(Types.newParameterizedType(List.class, String.class), annotations, "networkList");
        this.networksAdapter = networks;
    }

    @Override
    public ImnSetConfig.Category.SocialNet fromJson(JsonReader reader) throws IOException {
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
                enabled = this.enabledAdapter.fromJson(reader);
            } else if (selectName == 1) {
                list = this.networksAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // There is no presence check, so either argument may be null here.
        return new ImnSetConfig.Category.SocialNet(enabled, list);
    }

    @Override
    public void toJson(JsonWriter writer, ImnSetConfig.Category.SocialNet value) throws IOException {
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("enabled");
        this.enabledAdapter.toJson(writer, value.enabled);
        writer.name("networks");
        // The list comes from getNetworkList and is written under "networks", the reverse of the
        // read path.
        this.networksAdapter.toJson(writer, value.getNetworkList());
        writer.endObject();
    }
}
