/*
 * Maps TranslationMode.Unknown to an empty JSON object and back. Because Unknown has no fields,
 * reading accepts any object and discards all of its contents, and writing always emits {}.
 */
package net.calrarex.mail.common.model.translation;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.util.Objects;

public final class TranslationMode_UnknownJsonAdapter extends JsonAdapter {
    public final JsonReader.Options options;

    public TranslationMode_UnknownJsonAdapter(Moshi moshi) {
        // With no names in the options, selectName returns -1 for every key, so the loop below
        // skips each one.
        JsonReader.Options jsonReaderOptions = JsonReader.Options.of();
        this.options = jsonReaderOptions;
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            if (jsonReader.selectName(this.options) == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        // Any input object, such as {"x": 1}, yields a fresh Unknown.
        jsonReader.endObject();
        return new TranslationMode.Unknown();
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws java.io.IOException {
        TranslationMode.Unknown unknown = (TranslationMode.Unknown) value;
        Objects.requireNonNull(unknown, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(TranslationMode.Unknown)";
    }
}
