/*
 * Converts EmailBlackListConfig to and from a JSON object with the keys domain_masks and domains.
 * fromJson reads the object once, matches each key against the prepared options, skips unknown
 * keys and rejects an explicit null. Only after the object closes does it check that both keys
 * were present, and then it builds the config. toJson writes both keys in a fixed order, using one
 * list adapter taken from the Moshi instance passed to the constructor.
 */
package net.calrarex.mail.data.property.emailblacklistconfig;

import strings.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.List;

public final class EmailBlackListConfigJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<List<String>> stringListAdapter;

    public EmailBlackListConfigJsonAdapter(Moshi moshi) {
        // The option indices follow this order, 0 for domain_masks and 1 for domains, and they
        // must match the switch cases in fromJson.
        this.options = JsonReader.Options.of("domain_masks", "domains");
        // Both fields are List<String>, so one adapter serves both, and no qualifier annotations
        // are requested.
        this.stringListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), EmptySet.INSTANCE, "domainMaskList");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        List domainMaskList = null;
        List domainList = null;
        while (reader.hasNext()) {
            // selectName returns -1 for a key that is not in options. For example
            // {"domains":["a.com"],"x":1,"domain_masks":[]} gives 1, then -1, then 0, and the
            // result is a config with an empty mask list.
            final int index = reader.selectName(options);
            switch (index) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // If a key is repeated, the later value overwrites the earlier one. An empty
                    // array passes because only null is rejected.
                    domainMaskList = stringListAdapter.fromJson(reader);
                    if (domainMaskList == null) {
                        throw Util.unexpectedNull("domainMaskList", "domain_masks", reader);
                    }
                    break;
                case 1:
                    domainList = stringListAdapter.fromJson(reader);
                    if (domainList == null) {
                        throw Util.unexpectedNull("domainList", "domains", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // These checks run after endObject because the keys may come in any order. A key that
        // never appeared leaves its local variable null.
        if (domainMaskList == null) {
            throw Util.missingProperty("domainMaskList", "domain_masks", reader);
        }
        if (domainList == null) {
            throw Util.missingProperty("domainList", "domains", reader);
        }
        return new EmailBlackListConfig(domainMaskList, domainList);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws IOException {
        EmailBlackListConfig value__ = (EmailBlackListConfig) value_;
        // Only non-null values are written. To write null, the adapter must be wrapped with
        // nullSafe, as the message says.
        if (value__ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("domain_masks");
        stringListAdapter.toJson(writer, value__.domainMaskList);
        writer.name("domains");
        stringListAdapter.toJson(writer, value__.domainList);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(42, "GeneratedJsonAdapter(EmailBlackListConfig)");
    }
}
