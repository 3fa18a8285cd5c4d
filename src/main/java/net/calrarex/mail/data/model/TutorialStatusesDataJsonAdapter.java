/*
 * Reads and writes TutorialStatusesData as a JSON object with one member, tutorialStatusMap, using
 * Moshi. A Map<MessageAction, TutorialStatus> adapter is resolved once in the constructor and does
 * all the work in both directions. Reading requires the member to be present and non-null.
 */
package net.calrarex.mail.data.model;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import app.model.MessageAction;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

import net.calrarex.mail.common.model.tutorial.TutorialStatus;

public final class TutorialStatusesDataJsonAdapter extends JsonAdapter<TutorialStatusesData> {
  public final JsonReader.Options options;

  public final JsonAdapter<Map<MessageAction, TutorialStatus>> mapAdapter;

  public TutorialStatusesDataJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of(new String[] { "tutorialStatusMap" });
    this.mapAdapter = moshi.adapter(Types.newParameterizedType(Map.class, MessageAction.class, TutorialStatus.class), EmptySet.INSTANCE, "tutorialStatusMap");
  }

  @Override
  public final TutorialStatusesData fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    Map<MessageAction, TutorialStatus> map = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          // Unknown name: skip it together with its value
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          // A repeated member overwrites the earlier value.
          map = this.mapAdapter.fromJson(reader);
          // An explicit JSON null is rejected here, apart from the missing-member check after the
          // loop.
          if (map == null)
            throw Util.unexpectedNull("tutorialStatusMap", "tutorialStatusMap", reader); 
          break;
        default:
          break;
      } 
    } 
    reader.endObject();
    // The map is null here only if the member never appeared, as with {}.
    if (map == null)
      throw Util.missingProperty("tutorialStatusMap", "tutorialStatusMap", reader); 
    return new TutorialStatusesData(map);
  }

  @Override
  public final void toJson(JsonWriter writer, TutorialStatusesData value) throws IOException {
    TutorialStatusesData data = value;
    // A null value throws NullPointerException here unless the adapter is wrapped with nullSafe().
    Objects.requireNonNull(data, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("tutorialStatusMap");
    this.mapAdapter.toJson(writer, data.tutorialStatusMap);
    writer.endObject();
  }

  @Override
  public final String toString() {
    // 42 is the character count of the literal.
    return StringFormat.build(42, "GeneratedJsonAdapter(TutorialStatusesData)");
  }
}
