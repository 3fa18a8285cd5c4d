/*
 * Reads and writes TranslationMode.Disabled as a JSON object with one optional "targetLanguage"
 * key. Unlike the Automatic and Manual adapters, fromJson accepts both a missing key and a null
 * value and builds Disabled with a null language. The Disabled parcel format can also carry that
 * null language.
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

public final class TranslationMode_DisabledJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;
    public final JsonAdapter<Language> targetLanguageAdapter;

    public TranslationMode_DisabledJsonAdapter(Moshi moshi) {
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
            } else if (selectName == 0) {
                // There is no null check here: a JSON null or a repeated key simply replaces the
                // value, and the last occurrence wins.
                language = this.targetLanguageAdapter.fromJson(jsonReader);
            }
        }
        jsonReader.endObject();
        // For example, both {} and {"targetLanguage": null} produce a Disabled with a null
        // language.
        return new TranslationMode.Disabled(language);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        TranslationMode.Disabled disabled = (TranslationMode.Disabled) value;
        Objects.requireNonNull(disabled, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("targetLanguage");
        // The key is always written, even when the language is null, and null handling is left to
        // the Language adapter.
        this.targetLanguageAdapter.toJson(jsonWriter, disabled.getTargetLanguage());
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(TranslationMode.Disabled)";
    }
}
