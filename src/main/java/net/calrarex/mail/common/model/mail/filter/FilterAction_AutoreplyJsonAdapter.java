/*
 * Converts an Autoreply action to and from a JSON object with a string "message" and a boolean
 * "isHtml". fromJson loops over the object's keys, keeps the last value seen for each known key,
 * skips unknown keys and then requires both fields before calling the constructor. toJson always
 * writes both keys, in that order.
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

public final class FilterAction_AutoreplyJsonAdapter extends JsonAdapter<FilterAction.Autoreply> {
  /**
   * The order of the names fixes the indexes selectName returns: 0 for message and 1 for isHtml.
   */
  public final JsonReader.Options options;

  public final JsonAdapter<String> messageAdapter;

  public final JsonAdapter<Boolean> isHtmlAdapter;

  public FilterAction_AutoreplyJsonAdapter(Moshi moshi) {
    // An empty qualifier set asks Moshi for its plain adapters for these types.
    Set<? extends Annotation> emptySet = (Set) EmptySet.INSTANCE;
    this.options = JsonReader.Options.of("message", "isHtml");
    this.messageAdapter = moshi.adapter(String.class, emptySet, "message");
    this.isHtmlAdapter = moshi.adapter(Boolean.TYPE, emptySet, "isHtml");
  }

  @Override
  public FilterAction.Autoreply fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String message = null;
    Boolean isHtml = null;
    while (reader.hasNext()) {
      // selectName returns -1 for an unknown name without consuming it, so that branch skips the
      // name and then its value.
      switch (reader.selectName(options)) {
        case 0:
          message = messageAdapter.fromJson(reader);
          // An explicit JSON null is rejected with unexpectedNull, while a key that never appears
          // is caught after the loop by missingProperty.
          if (message == null) {
            throw Util.unexpectedNull("message", "message", reader);
          }
          break;
        case 1:
          isHtml = isHtmlAdapter.fromJson(reader);
          if (isHtml == null) {
            throw Util.unexpectedNull("isHtml", "isHtml", reader);
          }
          break;
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    if (message == null) {
      throw Util.missingProperty("message", "message", reader);
    } else if (isHtml == null) {
      throw Util.missingProperty("isHtml", "isHtml", reader);
    } else {
      return new FilterAction.Autoreply(message, isHtml);
    }
  }

  @Override
  public void toJson(JsonWriter writer, FilterAction.Autoreply value) throws IOException {
    if (value == null) {
      // A null value is rejected outright; wrapping the adapter with nullSafe() makes it write
      // null instead.
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("message");
    String message = value.message;
    this.messageAdapter.toJson(writer, message);
    writer.name("isHtml");
    Boolean isHtml = value.isHtml;
    this.isHtmlAdapter.toJson(writer, isHtml);
    writer.endObject();
  }

  @Override
  public String toString() {
    return StringFormat.format(44, "GeneratedJsonAdapter(FilterAction.Autoreply)");
  }
}
