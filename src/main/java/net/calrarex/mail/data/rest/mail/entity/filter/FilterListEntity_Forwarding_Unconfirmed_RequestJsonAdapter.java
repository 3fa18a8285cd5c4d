/*
 * Converts a FilterListEntity.Forwarding.Unconfirmed.Request to and from a JSON object with three
 * required keys: id, status and expires_at. The constructor resolves one String adapter, shared by
 * id and status, and one long adapter. fromJson reads keys in any order and skips unknown ones. A
 * JSON null or a missing value for any of the three ends in an error.
 */
package net.calrarex.mail.data.rest.mail.entity.filter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.EmptySet;

import text.StringFormat;

public final class FilterListEntity_Forwarding_Unconfirmed_RequestJsonAdapter extends
    JsonAdapter<FilterListEntity.Forwarding.Unconfirmed.Request> {
  public final JsonReader.Options options;

  /**
   * This single adapter serves both id and status, so changing how one of them is encoded changes
   * the other as well.
   */
  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<Long> expiresAtAdapter;

  public FilterListEntity_Forwarding_Unconfirmed_RequestJsonAdapter(Moshi moshi) {
    // Positions 0, 1 and 2 in this array are the case labels used in fromJson.
    this.options = JsonReader.Options.of(new String[] { "id", "status", "expires_at" });
    this.stringAdapter = moshi.<String>adapter(String.class, EmptySet.INSTANCE, "id");
    this.expiresAtAdapter = moshi.<Long>adapter(long.class, EmptySet.INSTANCE, "expiresAt");
  }

  @Override
  public void toJson(JsonWriter writer, FilterListEntity.Forwarding.Unconfirmed.Request value) throws IOException {
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("id");
    JsonAdapter<String> jsonAdapter = this.stringAdapter;
    String str = value.id;
    jsonAdapter.toJson(writer, str);
    writer.name("status");
    this.stringAdapter.toJson(writer, value.status);
    writer.name("expires_at");
    // expiresAt goes through the primitive-long adapter, so it is written as a JSON number.
    this.expiresAtAdapter.toJson(writer, value.expiresAt);
    writer.endObject();
  }

  @Override
  public FilterListEntity.Forwarding.Unconfirmed.Request fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String id = null;
    String status = null;
    Long expiresAt = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          id = this.stringAdapter.fromJson(reader);
          // A null id is rejected right after it is read, even if a valid id appears later under a
          // repeated key.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader);
          }
          break;
        case 1:
          status = this.stringAdapter.fromJson(reader);
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader);
          }
          break;
        case 2:
          expiresAt = this.expiresAtAdapter.fromJson(reader);
          if (expiresAt == null) {
            throw Util.unexpectedNull("expiresAt", "expires_at", reader);
          }
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // These checks run in declaration order, so an object missing both id and status reports only
    // id.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader);
    }
    if (status == null) {
      throw Util.missingProperty("status", "status", reader);
    }
    if (expiresAt == null) {
      throw Util.missingProperty("expiresAt", "expires_at", reader);
    }
    return new FilterListEntity.Forwarding.Unconfirmed.Request(id, status, expiresAt);
  }

  @Override
  public String toString() {
    return StringFormat.build(69, "GeneratedJsonAdapter(FilterListEntity.Forwarding.Unconfirmed.Request)");
  }
}
