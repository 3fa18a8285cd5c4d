/*
 * Reads and writes ImnGetConfigEntity JSON for Moshi. The revision goes through a primitive long
 * adapter, and config goes through the adapter Moshi supplies for ImnGetConfig. fromJson accepts
 * the two keys in any order and skips unknown ones, then requires both to be present. toJson
 * always writes revision first, then config.
 */
package net.calrarex.mail.data.rest.mail.entity.imn;

import format.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class ImnGetConfigEntityJsonAdapter extends JsonAdapter {
    public final JsonAdapter<ImnGetConfig> configAdapter;
    /**
     * Index 0 is revision and index 1 is config, and fromJson branches on these positions.
     */
    public final JsonReader.Options options = JsonReader.Options.of("revision", "config");
    public final JsonAdapter<Long> revisionAdapter;

    public ImnGetConfigEntityJsonAdapter(Moshi moshi) {
        // The adapter is requested for the primitive type, but its result is boxed, so fromJson
        // still checks for null after reading.
        this.revisionAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "revision");
        this.configAdapter = moshi.adapter(ImnGetConfig.class, EmptySet.INSTANCE, "config");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        jsonReader.beginObject();
        Long revision = null;
        ImnGetConfig imnGetConfig = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        imnGetConfig = this.configAdapter.fromJson(jsonReader);
                        if (imnGetConfig == null) {
                            throw Util.unexpectedNull("config", "config", jsonReader);
                        }
                    }
                } else {
                    revision = this.revisionAdapter.fromJson(jsonReader);
                    // A present but null value fails at once. If a key appears twice, its last
                    // value wins.
                    if (revision == null) {
                        throw Util.unexpectedNull("revision", "revision", jsonReader);
                    }
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // A missing revision is reported before config is checked, so input lacking both keys
        // names revision in the error.
        if (revision == null) {
            throw Util.missingProperty("revision", "revision", jsonReader);
        }
        long longValue = revision.longValue();
        if (imnGetConfig != null) {
            return new ImnGetConfigEntity(longValue, imnGetConfig);
        }
        throw Util.missingProperty("config", "config", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object o) throws IOException {
        ImnGetConfigEntity imnGetConfigEntity = (ImnGetConfigEntity) o;
        if (imnGetConfigEntity != null) {
            jsonWriter.beginObject();
            jsonWriter.name("revision");
            // The primitive field is boxed so it can pass through the generic adapter.
            this.revisionAdapter.toJson(jsonWriter, Long.valueOf(imnGetConfigEntity.revision));
            jsonWriter.name("config");
            this.configAdapter.toJson(jsonWriter, imnGetConfigEntity.config);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringFormat.format(40, "GeneratedJsonAdapter(ImnGetConfigEntity)");
    }
}
