/*
 * Converts TranslationModelStatusData to and from a JSON object with the keys "language" and
 * "lastUsageTime". Each value is delegated to an adapter Moshi supplies: one for Language and the
 * primitive long adapter for the time. Both keys are required on read, a JSON null for either one
 * fails, and unknown keys are skipped. Writing always emits both keys in that order.
 */
package net.calrarex.mail.core.model.translation;

import util.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import translation.model.Language;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Set;

public final class TranslationModelStatusDataJsonAdapter extends JsonAdapter<TranslationModelStatusData> {
    /**
     * Index 0 matches "language" and index 1 matches "lastUsageTime", which are the case labels in
     * fromJson.
     */
    public final JsonReader.Options options = JsonReader.Options.of("language", "lastUsageTime");

    public final JsonAdapter<Language> languageAdapter;

    public final JsonAdapter<Long> lastUsageTimeAdapter;

    public TranslationModelStatusDataJsonAdapter(Moshi moshi) {
        Class<? extends Language> languageType = Language.class;
        Set<? extends Annotation> annotations = EmptySet.INSTANCE;
        this.languageAdapter = moshi.adapter(languageType, annotations, "language");

        annotations = EmptySet.INSTANCE;
        // Long.TYPE selects the adapter for primitive long.
        this.lastUsageTimeAdapter = moshi.adapter(Long.TYPE, annotations, "lastUsageTime");
    }

    @Override
    public TranslationModelStatusData fromJson(JsonReader reader) throws IOException {
        Language language = null;
        // Boxed so that null can mean the key was not seen, keeping a real time of 0
        // distinguishable from absence.
        Long lastUsageTime = null;
        reader.beginObject();

        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0:
                    language = languageAdapter.fromJson(reader);
                    if (language == null) {
                        throw Util.unexpectedNull("language", "language", reader);
                    }
                    break;
                case 1:
                    lastUsageTime = lastUsageTimeAdapter.fromJson(reader);
                    if (lastUsageTime == null) {
                        throw Util.unexpectedNull("lastUsageTime", "lastUsageTime", reader);
                    }
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();

        // Checks run after endObject, so the keys may come in any order and a duplicate key keeps
        // its last value.
        if (language == null) {
            throw Util.missingProperty("language", "language", reader);
        }
        if (lastUsageTime == null) {
            throw Util.missingProperty("lastUsageTime", "lastUsageTime", reader);
        }
        // lastUsageTime is known to be non-null here, so unboxing it into the long parameter
        // cannot throw.
        return new TranslationModelStatusData(lastUsageTime, language);
    }

    @Override
    public void toJson(JsonWriter writer, TranslationModelStatusData value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("language");
        this.languageAdapter.toJson(writer, value_.language);
        writer.name("lastUsageTime");
        // The long field is boxed to Long to pass through the adapter.
        this.lastUsageTimeAdapter.toJson(writer, value_.lastUsageTime);
        writer.endObject();
    }

    @Override
    public String toString() {
        return StringFormat.format(48, "GeneratedJsonAdapter(TranslationModelStatusData)");
    }
}
