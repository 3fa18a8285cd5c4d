/*
 * Converts TelnoNorUpdatedArgs.Rules.BySender to and from an object with four optional keys:
 * enabled, mode, contacts and blacklist. The two list keys share one List<String> adapter, and
 * mode uses a String adapter. fromJson fills one holder per key, skips unknown keys, and passes
 * all four holders, null or not, to the constructor. toJson writes the four keys in a fixed order.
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

public final class TelnoNorUpdatedArgs_Rules_BySenderJsonAdapter extends JsonAdapter<TelnoNorUpdatedArgs.Rules.BySender> {
    public final JsonAdapter<Boolean> booleanAdapter;
    public final JsonReader.Options options;
    /**
     * Resolved for String.class, and its result isn't checked, so a missing or null mode is passed
     * on as whatever it returns.
     */
    public final JsonAdapter<String> stringAdapter;
    /**
     * One list adapter serves both "contacts" and "blacklist" because both are lists of strings.
     */
    public final JsonAdapter<List<String>> stringListAdapter;

    public TelnoNorUpdatedArgs_Rules_BySenderJsonAdapter(Moshi moshi) {
        JsonReader.Options names;
        // The position of each name is the index selectName returns: 0 enabled, 1 mode, 2
        // contacts, 3 blacklist.
        names = JsonReader.Options.of("enabled", "mode", "contacts", "blacklist");
        this.options = names;
        Class<Boolean> cls = Boolean.class;
        EmptySet emptySet = EmptySet.INSTANCE;
        this.booleanAdapter = moshi.adapter(cls, emptySet, "enabled");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "mode");
        // The third argument, contactList, is only the property name given for the lookup; the
        // instance is still used for both list keys.
        this.stringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), emptySet, "contactList");
    }

    @Override
    public final TelnoNorUpdatedArgs.Rules.BySender fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        Boolean bool = null;
        String str = null;
        List<String> contacts = null;
        List<String> blacklist = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                blacklist = this.stringListAdapter.fromJson(jsonReader);
                            }
                        } else {
                            // Contacts and blacklist go into separate holders, so the shared
                            // adapter doesn't mix the two lists.
                            contacts = this.stringListAdapter.fromJson(jsonReader);
                        }
                    } else {
                        str = this.stringAdapter.fromJson(jsonReader);
                    }
                } else {
                    bool = this.booleanAdapter.fromJson(jsonReader);
                }
            } else {
                // Keys outside the four known names are skipped with their values.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Example: {"mode":"x","blacklist":["a"]} gives BySender(null, "x", null, ["a"]); a
        // repeated key keeps its last value.
        return new TelnoNorUpdatedArgs.Rules.BySender(bool, str, contacts, blacklist);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, TelnoNorUpdatedArgs.Rules.BySender bySender) throws IOException {
        if (bySender != null) {
            jsonWriter.beginObject();
            jsonWriter.name("enabled");
            this.booleanAdapter.toJson(jsonWriter, bySender.enabled);
            jsonWriter.name("mode");
            // A null mode is handed to the String adapter unchanged.
            this.stringAdapter.toJson(jsonWriter, bySender.mode);
            jsonWriter.name("contacts");
            this.stringListAdapter.toJson(jsonWriter, bySender.contacts);
            jsonWriter.name("blacklist");
            // The same list adapter writes the blacklist, matching how it was read.
            this.stringListAdapter.toJson(jsonWriter, bySender.blacklist);
            jsonWriter.endObject();
            return;
        }
        // A null BySender is refused; wrap the adapter with nullSafe() where null must be written.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringFormat.build(57, "GeneratedJsonAdapter(TelnoNorUpdatedArgs.Rules.BySender)");
    }
}
