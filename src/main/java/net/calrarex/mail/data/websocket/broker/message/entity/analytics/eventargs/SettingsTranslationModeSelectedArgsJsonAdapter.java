/*
 * Maps SettingsTranslationModeSelectedArgs to and from a JSON object with the keys "source",
 * "mode" and "target". The constructor builds one key table and three adapters from Moshi, one per
 * field. fromJson dispatches on the index that selectName returns, collects the values into
 * locals, and after the closing brace checks the two required ones before calling the constructor.
 * toJson writes the keys in the same order and passes each field to its adapter.
 */
package net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs;

import strings.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class SettingsTranslationModeSelectedArgsJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<String> sourceLanguageAdapter;
    public final JsonAdapter<Integer> modeAdapter;
    public final JsonAdapter<String> targetLanguageAdapter;

    public SettingsTranslationModeSelectedArgsJsonAdapter(Moshi moshi) {
        // The order of this table fixes the indexes in fromJson: source is 0, mode is 1 and target
        // is 2. Reordering it without changing the switch would put values into the wrong fields.
        this.options = JsonReader.Options.of("source", "mode", "target");
        EmptySet emptySet = EmptySet.INSTANCE;
        this.sourceLanguageAdapter = moshi.adapter(String.class, emptySet, "sourceLanguage");
        this.modeAdapter = moshi.adapter(Integer.TYPE, emptySet, "mode");
        this.targetLanguageAdapter = moshi.adapter(String.class, emptySet, "targetLanguage");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        reader.beginObject();
        String sourceLanguage = null;
        Integer mode = null;
        String targetLanguage = null;

        while(reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case 0:
                    sourceLanguage = this.sourceLanguageAdapter.fromJson(reader);
                    // Source is required, so a JSON null throws at once, naming both the field and
                    // its JSON key.
                    if (sourceLanguage == null) {
                        throw Util.unexpectedNull("sourceLanguage", "source", reader);
                    }
                    break;
                case 1:
                    mode = this.modeAdapter.fromJson(reader);
                    if (mode == null) {
                        throw Util.unexpectedNull("mode", "mode", reader);
                    }
                    break;
                case 2:
                    // Target has no null check, so a JSON null and an absent key both leave it
                    // null.
                    targetLanguage = this.targetLanguageAdapter.fromJson(reader);
                    break;
                case -1:
                    // Unknown name: skip it together with its value.
                    reader.skipName();
                    reader.skipValue();
            }
        }

        reader.endObject();
        // The missing-key checks run in field order, so when both source and mode are absent, only
        // the source error is reported.
        if (sourceLanguage == null) {
            throw Util.missingProperty("sourceLanguage", "source", reader);
        } else if (mode == null) {
            throw Util.missingProperty("mode", "mode", reader);
        } else {
            return new SettingsTranslationModeSelectedArgs(sourceLanguage, mode, targetLanguage);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            SettingsTranslationModeSelectedArgs value_ = (SettingsTranslationModeSelectedArgs)value;
            writer.beginObject();
            writer.name("source");
            this.sourceLanguageAdapter.toJson(writer, value_.sourceLanguage);
            writer.name("mode");
            this.modeAdapter.toJson(writer, value_.mode);
            writer.name("target");
            // The target adapter is called even for a null target; what it then writes depends on
            // the writer's null handling.
            this.targetLanguageAdapter.toJson(writer, value_.targetLanguage);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        return StringFormat.build(57, "GeneratedJsonAdapter(SettingsTranslationModeSelectedArgs)");
    }
}
