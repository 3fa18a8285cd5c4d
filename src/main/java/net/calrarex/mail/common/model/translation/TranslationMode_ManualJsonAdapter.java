/*
 * Converts TranslationMode.Manual to and from a JSON object with a single required
 * "targetLanguage" key, parsed by the Language adapter obtained from Moshi. Any other key is
 * skipped. A null language throws unexpectedNull during the loop, and a missing one throws
 * missingProperty after the object ends, so every Manual built here has a language.
 */
package net.calrarex.mail.common.model.translation;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import translation.model.Language;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.internal.Util;

public final class TranslationMode_ManualJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<Language> targetLanguageAdapter;

    public TranslationMode_ManualJsonAdapter(Moshi moshi) {
        JsonReader.Options jsonReaderOptions = JsonReader.Options.of("targetLanguage");
        this.options = jsonReaderOptions;
        JsonAdapter<Language> adapter = moshi.adapter(Language.class, EmptySet.INSTANCE, "targetLanguage");
        this.targetLanguageAdapter = adapter;
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        jsonReader.beginObject();
        Language language = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selectName == 0 && (language = this.targetLanguageAdapter.fromJson(jsonReader)) == null) {
                throw Util.unexpectedNull("targetLanguage", "targetLanguage", jsonReader);
            }
        }
        jsonReader.endObject();
        // For {"targetLanguage": X} this returns Manual(X); for {} the language is still null, so
        // the exception below is thrown.
        if (language != null) {
            return new TranslationMode.Manual(language);
        }
        throw Util.missingProperty("targetLanguage", "targetLanguage", jsonReader);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        TranslationMode.Manual manual = (TranslationMode.Manual) value;
        // A null Manual is refused here instead of being written as JSON null.
        Objects.requireNonNull(manual, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("targetLanguage");
        this.targetLanguageAdapter.toJson(jsonWriter, manual.getTargetLanguage());
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(TranslationMode.Manual)";
    }
}
