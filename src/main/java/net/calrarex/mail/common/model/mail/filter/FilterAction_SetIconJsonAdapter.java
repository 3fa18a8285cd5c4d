/*
 * Converts a SetIcon action to and from a JSON object with one required key, "icon", read and
 * written through Moshi's adapter for the primitive byte. fromJson skips unknown keys and fails on
 * a null or missing icon. toJson writes only the icon, not the derived iconText key.
 */
package net.calrarex.mail.common.model.mail.filter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import text.StringFormat;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Set;

public final class FilterAction_SetIconJsonAdapter extends JsonAdapter<FilterAction.SetIcon> {
  public final JsonReader.Options options;

  public final JsonAdapter<Byte> iconAdapter;

  public FilterAction_SetIconJsonAdapter(Moshi moshi) {
    Set<? extends Annotation> emptySet = (Set) EmptySet.INSTANCE;
    this.options = JsonReader.Options.of("icon");
    this.iconAdapter = moshi.adapter(Byte.TYPE, emptySet, "icon");
  }

  @Override
  public FilterAction.SetIcon fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // Boxed so that null marks an icon not yet read; it is unboxed into the SetIcon constructor.
    Byte icon = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          icon = iconAdapter.fromJson(reader);
          if (icon == null) {
            throw Util.unexpectedNull("icon", "icon", reader);
          }
          break;
        // An unmatched name stays unread after selectName, so both skipName and skipValue are
        // needed.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    // The last icon value wins when the key repeats; if the key never appears, parsing ends in
    // missingProperty.
    if (icon == null) {
      throw Util.missingProperty("icon", "icon", reader);
    } else {
      return new FilterAction.SetIcon(icon);
    }
  }

  @Override
  public void toJson(JsonWriter writer, FilterAction.SetIcon value) throws IOException {
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("icon");
    Byte icon = value.icon;
    this.iconAdapter.toJson(writer, icon);
    writer.endObject();
  }

  @Override
  public String toString() {
    return StringFormat.format(42, "GeneratedJsonAdapter(FilterAction.SetIcon)");
  }
}
