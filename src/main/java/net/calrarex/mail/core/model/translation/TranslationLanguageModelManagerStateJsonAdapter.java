/*
 * Converts TranslationLanguageModelManagerState to and from a JSON object whose single key
 * "models" holds an array. Element handling is delegated to the list adapter Moshi builds for
 * List<TranslationModelStatusData>, so each entry goes through Moshi's adapter for that element
 * type. Reading requires the key to be present and non-null, and unknown keys are skipped.
 */
package net.calrarex.mail.core.model.translation;

import util.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Set;

public final class TranslationLanguageModelManagerStateJsonAdapter extends JsonAdapter<TranslationLanguageModelManagerState> {
    public final JsonReader.Options options = JsonReader.Options.of("models");

    public final JsonAdapter<List<TranslationModelStatusData>> modelsAdapter;

    public TranslationLanguageModelManagerStateJsonAdapter(Moshi moshi) {
        // The parameterized type makes Moshi return a list adapter that reads and writes each
        // element with the element type's adapter.
        Type type = Types.newParameterizedType(List.class, TranslationModelStatusData.class);
        Set<Annotation> annotations = EmptySet.INSTANCE;
        this.modelsAdapter = moshi.adapter(type, annotations, "models");
    }

    @Override
    public TranslationLanguageModelManagerState fromJson(JsonReader reader) throws IOException {
        List<TranslationModelStatusData> models = null;
        reader.beginObject();

        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0:
                    // If "models" appears more than once, the last occurrence wins.
                    models = this.modelsAdapter.fromJson(reader);
                    // A JSON null fails here with JsonDataException, while an absent key is caught
                    // after the loop, so the two cases give different messages.
                    if (models == null) {
                        throw Util.unexpectedNull("models", "models", reader);
                    }
                    break;
                default:
                    // Unmatched names are left unread by selectName, so both the name and its
                    // value are skipped.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();

        // Checked after endObject, so an object with no "models" key, such as {}, fails even
        // though it parsed.
        if (models == null) {
            throw Util.missingProperty("models", "models", reader);
        }
        return new TranslationLanguageModelManagerState(models);
    }

    @Override
    public void toJson(JsonWriter writer, TranslationLanguageModelManagerState value_) throws IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("models");
        this.modelsAdapter.toJson(writer, value_.models);
        writer.endObject();
    }

    @Override
    public String toString() {
        return StringFormat.format(58, "GeneratedJsonAdapter(TranslationLanguageModelManagerState)");
    }
}
