/*
 * Maps a sender rule to and from a JSON object with "enabled", "mode", "contacts" and "blacklist".
 * Three adapters cover the four keys, because the two string-list keys share one list adapter.
 * Reading accepts missing, null and unknown keys and leaves absent values null. Writing emits all
 * four keys in the options order, taking the lists from getContactList and getBlackList.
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

public final class ImnSetConfig_Rules_BySenderJsonAdapter extends JsonAdapter<ImnSetConfig.Rules.BySender> {
    public final JsonAdapter<Boolean> enabledAdapter;
    /**
     * Shared by "contacts" and "blacklist" because both are lists of strings; it is looked up
     * under the "contactList" name only.
     */
    public final JsonAdapter<List<String>> listAdapter;
    public final JsonAdapter<String> modeAdapter;
    public final JsonReader.Options options;

    @Override
    public String toString() {
        return StringFormat.build(49, "GeneratedJsonAdapter(ImnSetConfig.Rules.BySender)");
    }

    public ImnSetConfig_Rules_BySenderJsonAdapter(Moshi moshi) {
        // Indexes 0 to 3 follow this order. "blacklist" at index 3 has no adapter of its own and
        // reuses the list adapter.
        JsonReader.Options options = JsonReader.Options.of("enabled", "mode", "contacts", "blacklist");
        this.options = options;
        Class<Boolean> cls = Boolean.class;
        EmptySet annotations = EmptySet.INSTANCE;
        JsonAdapter<Boolean> enabled = moshi.adapter(cls, annotations, "enabled");
        this.enabledAdapter = enabled;
        JsonAdapter<String> mode = moshi.adapter(String.class, annotations, "mode");
        this.modeAdapter = mode;
        JsonAdapter<List<String>> list = moshi.adapter(Types.newParameterizedType(List.class, String.class), annotations, "contactList");
        this.listAdapter = list;
    }

    @Override
    public ImnSetConfig.Rules.BySender fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Boolean enabled = null;
        String mode = null;
        List<String> contacts = null;
        List<String> blacklist = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                // Unknown name: skip it together with its value.
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                enabled = this.enabledAdapter.fromJson(reader);
            } else if (selectName == 1) {
                // mode is read as a plain string; nothing here checks it against a set of allowed
                // values.
                mode = this.modeAdapter.fromJson(reader);
            } else if (selectName == 2) {
                contacts = this.listAdapter.fromJson(reader);
            } else if (selectName == 3) {
                // Reading blacklist does not touch contacts, because each index assigns its own
                // local: {"blacklist":["a"]} gives contacts null and blacklist ["a"].
                blacklist = this.listAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // The constructor arguments come in the order enabled, mode, contacts, blacklist, the same
        // as the key order.
        return new ImnSetConfig.Rules.BySender(enabled, mode, contacts, blacklist);
    }

    @Override
    public void toJson(JsonWriter writer, ImnSetConfig.Rules.BySender value) throws IOException {
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("enabled");
        this.enabledAdapter.toJson(writer, value.enabled);
        writer.name("mode");
        this.modeAdapter.toJson(writer, value.mode);
        writer.name("contacts");
        this.listAdapter.toJson(writer, value.getContactList());
        writer.name("blacklist");
        this.listAdapter.toJson(writer, value.getBlackList());
        writer.endObject();
    }
}
