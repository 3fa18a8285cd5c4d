/*
 * Maps a JSON object with "enabled" and "icons" to and from an ImnGetConfig.Rules.ByIcon, whose
 * icon list holds Byte values, through Moshi. The delegate adapters come from the Moshi passed to
 * the constructor. fromJson reads keys in any order, fills one local per property and builds the
 * rule only once both have been seen with non-null values. toJson writes the two keys back in a
 * fixed order.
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

public final class ImnGetConfig_Rules_ByIconJsonAdapter extends JsonAdapter {
    public final JsonAdapter<Boolean> enabledAdapter;
    public final JsonAdapter<List<Byte>> iconListAdapter;
    /**
     * Index 0 is enabled and 1 is icons. Any name not listed makes selectName return -1.
     */
    public final JsonReader.Options options = JsonReader.Options.of("enabled", "icons");

    public ImnGetConfig_Rules_ByIconJsonAdapter(Moshi moshi) {
        EmptySet emptySet = EmptySet.INSTANCE;
        this.enabledAdapter = moshi.adapter(Boolean.TYPE, emptySet, "enabled");
        // Each list element goes through the adapter Moshi supplies for Byte, so the JSON array
        // must hold numbers that adapter accepts.
        this.iconListAdapter = moshi.adapter(Types.newParameterizedType(List.class, Byte.class), emptySet, "iconList");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        Boolean bool = null;
        List<Byte> list = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // The -1 branch discards both the unknown name and its value, so unrelated server
            // fields do not break parsing. An explicit null for a known key fails right away
            // instead of counting as absent.
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1 && (list = this.iconListAdapter.fromJson(jsonReader)) == null) {
                        throw Util.unexpectedNull("iconList", "icons", jsonReader);
                    }
                } else if ((bool = this.enabledAdapter.fromJson(jsonReader)) == null) {
                    throw Util.unexpectedNull("enabled", "enabled", jsonReader);
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // If both keys are missing, the error names enabled because it is checked before icons.
        // {"enabled":true,"icons":[]} passes both checks and yields an enabled rule with no icons.
        if (bool == null) {
            throw Util.missingProperty("enabled", "enabled", jsonReader);
        } else if (list != null) {
            return new ImnGetConfig.Rules.ByIcon(bool.booleanValue(), list);
        } else {
            throw Util.missingProperty("iconList", "icons", jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        ImnGetConfig.Rules.ByIcon byIcon = (ImnGetConfig.Rules.ByIcon) value;
        if (byIcon != null) {
            jsonWriter.beginObject();
            jsonWriter.name("enabled");
            this.enabledAdapter.toJson(jsonWriter, Boolean.valueOf(byIcon.enabled));
            jsonWriter.name("icons");
            // The list is handed to the delegate as is, and the delegate writes it as a JSON
            // array.
            this.iconListAdapter.toJson(jsonWriter, byIcon.iconList);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // The text names the handled type for printing.
        return StringFormat.format(47, "GeneratedJsonAdapter(ImnGetConfig.Rules.ByIcon)");
    }
}
