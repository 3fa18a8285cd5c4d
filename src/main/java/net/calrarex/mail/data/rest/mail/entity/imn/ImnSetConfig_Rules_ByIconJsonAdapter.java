/*
 * Maps an icon rule to and from a JSON object with "enabled" and "icons", where icons is an array
 * read as Byte elements. Reading tolerates missing, null and unknown keys and passes null for
 * anything absent. Writing always emits both keys in that order, with the list taken from
 * getIconList.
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

public final class ImnSetConfig_Rules_ByIconJsonAdapter extends JsonAdapter<ImnSetConfig.Rules.ByIcon> {
    public final JsonAdapter<Boolean> enabledAdapter;
    public final JsonAdapter<List<Byte>> iconsAdapter;
    public final JsonReader.Options options;

    @Override
    public String toString() {
        return StringFormat.build(47, "GeneratedJsonAdapter(ImnSetConfig.Rules.ByIcon)");
    }

    public ImnSetConfig_Rules_ByIconJsonAdapter(Moshi moshi) {
        JsonReader.Options options = JsonReader.Options.of("enabled", "icons");
        this.options = options;
        Class<Boolean> cls = Boolean.class;
        EmptySet annotations = EmptySet.INSTANCE;
        JsonAdapter<Boolean> enabled = moshi.adapter(cls, annotations, "enabled");
        this.enabledAdapter = enabled;
        // With Byte.class as the element type, each array entry goes through Moshi's Byte adapter,
        // so entries must be JSON numbers that adapter accepts.
        JsonAdapter<List<Byte>> icons = moshi.adapter(Types.newParameterizedType(List.class, Byte.class), annotations, "iconList");
        this.iconsAdapter = icons;
    }

    @Override
    public ImnSetConfig.Rules.ByIcon fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Boolean enabled = null;
        // This stays null if "icons" is absent or null; it does not become an empty list.
        List<Byte> list = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                // Unknown name: skip it together with its value.
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                enabled = this.enabledAdapter.fromJson(reader);
            } else if (selectName == 1) {
                list = this.iconsAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // A repeated key overwrites the earlier value, so only the last "enabled" or "icons"
        // counts.
        return new ImnSetConfig.Rules.ByIcon(enabled, list);
    }

    @Override
    public void toJson(JsonWriter writer, ImnSetConfig.Rules.ByIcon value) throws IOException {
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("enabled");
        this.enabledAdapter.toJson(writer, value.enabled);
        writer.name("icons");
        // The key names written here must stay identical to those in the options list, or a
        // written object will not read back.
        this.iconsAdapter.toJson(writer, value.getIconList());
        writer.endObject();
    }
}
