/*
 * Reads and writes ApplicationUpdateConfig as a JSON object keyed "google_play_url",
 * "force_update" and "optional_update". One String adapter handles the link, and one Update
 * adapter from Moshi handles both rules. Parsing is a single pass over the object's keys, and
 * every key is required: an explicit null fails immediately and an absent key fails after the
 * object closes. Writing emits the keys in the same order and rejects a null config.
 */
package net.calrarex.mail.data.property.applicationupdateconfig;

import format.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class ApplicationUpdateConfigJsonAdapter extends JsonAdapter {
    /**
     * Option index 0 is the link, 1 the forced rule and 2 the optional rule; selectName gives -1
     * for any other key.
     */
    public final JsonReader.Options options = JsonReader.Options.of("google_play_url", "force_update", "optional_update");
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<ApplicationUpdateConfig.Update> updateAdapter;

    public ApplicationUpdateConfigJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "googlePlayUrl");
        // Only the first property name is passed here, but the returned adapter is used for both
        // forceUpdate and optionalUpdate.
        this.updateAdapter = moshi.adapter(ApplicationUpdateConfig.Update.class, EmptySet.INSTANCE, "forceUpdate");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        String googlePlayUrl = null;
        ApplicationUpdateConfig.Update forceUpdate = null;
        ApplicationUpdateConfig.Update optionalUpdate = null;
        while (reader.hasNext()) {
            int i = reader.selectName(this.options);
            if (i != -1) {
                if (i != 0) {
                    JsonAdapter<ApplicationUpdateConfig.Update> jsonAdapter = this.updateAdapter;
                    if (i != 1) {
                        if (i != 2) {
                            continue;
                        } else {
                            optionalUpdate = jsonAdapter.fromJson(reader);
                            if (optionalUpdate == null) {
                                // Errors carry both the Java property name and the JSON key, so
                                // this failure names optionalUpdate together with optional_update.
                                throw Util.unexpectedNull("optionalUpdate", "optional_update", reader);
                            }
                        }
                    } else {
                        forceUpdate = jsonAdapter.fromJson(reader);
                        if (forceUpdate == null) {
                            throw Util.unexpectedNull("forceUpdate", "force_update", reader);
                        }
                    }
                } else {
                    googlePlayUrl = this.stringAdapter.fromJson(reader);
                    if (googlePlayUrl == null) {
                        throw Util.unexpectedNull("googlePlayUrl", "google_play_url", reader);
                    }
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // The checks run in declaration order, so the first absent key is the one reported.
        if (googlePlayUrl == null) {
            throw Util.missingProperty("googlePlayUrl", "google_play_url", reader);
        } else if (forceUpdate == null) {
            throw Util.missingProperty("forceUpdate", "force_update", reader);
        } else if (optionalUpdate != null) {
            return new ApplicationUpdateConfig(googlePlayUrl, forceUpdate, optionalUpdate);
        } else {
            throw Util.missingProperty("optionalUpdate", "optional_update", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        ApplicationUpdateConfig applicationUpdateConfig = (ApplicationUpdateConfig) value;
        if (applicationUpdateConfig != null) {
            writer.beginObject();
            writer.name("google_play_url");
            this.stringAdapter.toJson(writer, applicationUpdateConfig.googlePlayUrl);
            writer.name("force_update");
            JsonAdapter<ApplicationUpdateConfig.Update> jsonAdapter = this.updateAdapter;
            jsonAdapter.toJson(writer, applicationUpdateConfig.forceUpdate);
            writer.name("optional_update");
            jsonAdapter.toJson(writer, applicationUpdateConfig.optionalUpdate);
            writer.endObject();
            return;
        }
        // Writing null is refused; wrapping this adapter with nullSafe() makes Moshi write a JSON
        // null instead.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 45 equals the length of the label.
        return StringFormat.build(45, "GeneratedJsonAdapter(ApplicationUpdateConfig)");
    }
}
