/*
 * Reads and writes TranslationSettings as a JSON object with one member,
 * sourceLanguageTranslationModeMap, using Moshi. The constructor resolves a Map<Language,
 * TranslationMode> adapter once, and both directions hand the whole map to it. fromJson fails if
 * the member is absent or null.
 */
package net.calrarex.mail.data.model;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import translation.model.Language;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

import net.calrarex.mail.common.model.translation.TranslationMode;

public final class TranslationSettingsJsonAdapter extends JsonAdapter<TranslationSettings> {
  public final JsonReader.Options options;

  public final JsonAdapter<Map<Language, TranslationMode>> mapAdapter;

  public TranslationSettingsJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of(new String[] { "sourceLanguageTranslationModeMap" });
    this.mapAdapter = moshi.adapter(Types.newParameterizedType(Map.class, Language.class, TranslationMode.class), EmptySet.INSTANCE, "sourceLanguageTranslationModeMap");
  }

  @Override
  public final TranslationSettings fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    Map<Language, TranslationMode> map = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          // Unknown name: skip it together with its value
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          // If the member repeats, the last occurrence wins.
          map = this.mapAdapter.fromJson(reader);
          // This catches an explicit JSON null. A missing member is checked after the loop.
          if (map == null)
            throw Util.unexpectedNull("sourceLanguageTranslationModeMap", "sourceLanguageTranslationModeMap", reader); 
          break;
        default:
          break;
      } 
    } 
    reader.endObject();
    // The map is still null here only if the member never appeared, as with an empty object {}.
    if (map == null)
      throw Util.missingProperty("sourceLanguageTranslationModeMap", "sourceLanguageTranslationModeMap", reader); 
    return new TranslationSettings(map);
  }

  @Override
  public final void toJson(JsonWriter writer, TranslationSettings value) throws IOException {
    TranslationSettings settings = value;
    // A null value fails here with NullPointerException unless the adapter is wrapped with
    // nullSafe().
    Objects.requireNonNull(settings, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("sourceLanguageTranslationModeMap");
    this.mapAdapter.toJson(writer, settings.sourceLanguageTranslationModeMap);
    writer.endObject();
  }

  @Override
  public final String toString() {
    // 41 is the character count of the literal.
    return StringFormat.build(41, "GeneratedJsonAdapter(TranslationSettings)");
  }
}
