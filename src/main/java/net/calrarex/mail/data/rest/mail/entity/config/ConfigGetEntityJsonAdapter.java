/*
 * Converts ConfigGetEntity to and from a JSON object with the keys revision, signature and
 * signaturePosition. fromJson walks the object one key at a time and matches each name against a
 * prebuilt options table. It keeps the values in locals and calls the constructor once, after the
 * closing brace. The revision must be present and non-null, while both strings may be missing or
 * null. toJson writes the three keys in a fixed order.
 */
package net.calrarex.mail.data.rest.mail.entity.config;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class ConfigGetEntityJsonAdapter extends JsonAdapter<ConfigGetEntity> {
    public final JsonReader.Options options;
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<String> stringAdapter;

    public ConfigGetEntityJsonAdapter(Moshi moshi) {
        // selectName returns each name's position in this list (0, 1 or 2), so the branches in
        // fromJson depend on this order.
        this.options = JsonReader.Options.of("revision", "signature", "signaturePosition");
        this.longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "revision");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "signature");
    }

    @Override
    public ConfigGetEntity fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String signature = null;
        String signaturePosition = null;
        Long revision = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            // An unknown key yields -1, and its name and value are skipped, so extra fields in the
            // response don't stop parsing.
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName != 0) {
                if (selectName == 1) {
                    signature = this.stringAdapter.fromJson(jsonReader);
                } else if (selectName == 2) {
                    signaturePosition = this.stringAdapter.fromJson(jsonReader);
                }
            } else {
                // If the key appears twice, the later value wins. A JSON null for revision throws
                // here, right away, not after the loop.
                revision = this.longAdapter.fromJson(jsonReader);
                if (revision == null) {
                    throw Util.unexpectedNull("revision", "revision", jsonReader);
                }
            }
        }
        jsonReader.endObject();
        // Reaching here with null means the revision key never appeared, because a null value
        // would already have thrown.
        if (revision != null) {
            return new ConfigGetEntity(revision.longValue(), signature, signaturePosition);
        }
        throw Util.missingProperty("revision", "revision", jsonReader);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, ConfigGetEntity configGetEntity) throws IOException {
        if (configGetEntity == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("revision");
        this.longAdapter.toJson(jsonWriter, Long.valueOf(configGetEntity.revision));
        jsonWriter.name("signature");
        this.stringAdapter.toJson(jsonWriter, configGetEntity.signature);
        jsonWriter.name("signaturePosition");
        this.stringAdapter.toJson(jsonWriter, configGetEntity.signaturePosition);
        jsonWriter.endObject();
    }

    @Override
    public String toString() {
        // The number 37 equals the character count of the label passed with it.
        return StringFormat.describe(37, "GeneratedJsonAdapter(ConfigGetEntity)");
    }
}
