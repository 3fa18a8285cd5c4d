/*
 * Reads and writes ImnGetConfig.Rules.BySender as a JSON object with four required keys: a boolean
 * "enabled", a string "mode", and two string arrays, "contacts" and "blacklist". Moshi supplies
 * three delegate adapters, and the one list adapter serves both arrays because they share the type
 * List<String>. fromJson collects the four values in whatever order they arrive, skips any other
 * key, and checks for missing keys only after the object ends. toJson writes the four keys in
 * declaration order.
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

public final class ImnGetConfig_Rules_BySenderJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Boolean> enabledAdapter;
    public final JsonAdapter<String> modeAdapter;
    /**
     * Positions 0 to 3 here are the cases tested in fromJson: enabled, mode, contacts, blacklist.
     * Any other key gives -1.
     */
    public final JsonReader.Options options = JsonReader.Options.of("enabled", "mode", "contacts", "blacklist");
    public final JsonAdapter<List<String>> stringListAdapter;

    public ImnGetConfig_Rules_BySenderJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        this.enabledAdapter = moshi.adapter(Boolean.TYPE, emptySet, "enabled");
        this.modeAdapter = moshi.adapter(String.class, emptySet, "mode");
        // contactList is only the name given at lookup. The same adapter instance also reads and
        // writes blacklist.
        this.stringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), emptySet, "contactList");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        Boolean bool = null;
        String str = null;
        // The two lists are declared raw because the shared adapter's result is assigned to both.
        List contactList = null;
        List blackList = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // Each known key is checked for an explicit null as soon as it is read. A null for any
            // of them throws unexpectedNull with both the property name and the JSON key.
            if (selectName != -1) {
                if (selectName == 0) {
                    bool = this.enabledAdapter.fromJson(jsonReader);
                    if (bool == null) {
                        throw Util.unexpectedNull("enabled", "enabled", jsonReader);
                    }
                } else if (selectName == 1) {
                    str = this.modeAdapter.fromJson(jsonReader);
                    if (str == null) {
                        throw Util.unexpectedNull("mode", "mode", jsonReader);
                    }
                } else if (selectName == 2) {
                    contactList = this.stringListAdapter.fromJson(jsonReader);
                    if (contactList == null) {
                        throw Util.unexpectedNull("contactList", "contacts", jsonReader);
                    }
                } else if (selectName == 3 && (blackList = this.stringListAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("blackList", "blacklist", jsonReader);
                }
            } else {
                // Unknown keys are consumed with their values so the loop stays aligned on the
                // next name.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // The checks run in the order enabled, mode, contacts, blacklist, and the first missing
        // one is reported. For example, {"enabled":true,"mode":"x","contacts":[]} fails naming
        // blacklist. Adding "blacklist":[] lets it build a sender rule with two empty lists.
        if (bool == null) {
            throw Util.missingProperty("enabled", "enabled", jsonReader);
        } else if (str == null) {
            throw Util.missingProperty("mode", "mode", jsonReader);
        } else if (contactList == null) {
            throw Util.missingProperty("contactList", "contacts", jsonReader);
        } else if (blackList != null) {
            return new ImnGetConfig.Rules.BySender(bool.booleanValue(), str, contactList, blackList);
        } else {
            throw Util.missingProperty("blackList", "blacklist", jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        ImnGetConfig.Rules.BySender bySender = (ImnGetConfig.Rules.BySender) value;
        if (bySender != null) {
            jsonWriter.beginObject();
            jsonWriter.name("enabled");
            this.enabledAdapter.toJson(jsonWriter, Boolean.valueOf(bySender.enabled));
            jsonWriter.name("mode");
            // mode is written as the string the model holds. Its allowed values are not checked
            // here.
            this.modeAdapter.toJson(jsonWriter, bySender.mode);
            jsonWriter.name("contacts");
            // Both lists go through the same delegate, matching how they were read.
            this.stringListAdapter.toJson(jsonWriter, bySender.contactList);
            jsonWriter.name("blacklist");
            this.stringListAdapter.toJson(jsonWriter, bySender.blackList);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // Label shown when the adapter is printed.
        return StringFormat.format(49, "GeneratedJsonAdapter(ImnGetConfig.Rules.BySender)");
    }
}
