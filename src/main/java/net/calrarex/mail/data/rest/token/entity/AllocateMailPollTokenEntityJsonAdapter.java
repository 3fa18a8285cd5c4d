/*
 * Converts AllocateMailPollTokenEntity to and from a JSON object with keys token and
 * token_validity. The nested validity object goes to an adapter for TokenValidityEntity fetched
 * from Moshi at construction, so this adapter depends on Moshi being able to supply one. fromJson
 * reads all members, skips unknown ones, and requires both keys to be present and non-null before
 * calling the two-argument constructor. toJson writes token then token_validity.
 */
package net.calrarex.mail.data.rest.token.entity;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class AllocateMailPollTokenEntityJsonAdapter extends JsonAdapter {

  /**
   * Index 0 selects token and index 1 selects token_validity in the switch in fromJson.
   */
  public final JsonReader.Options options = JsonReader.Options.of("token", "token_validity");
  public final JsonAdapter<String> stringAdapter;
  public final JsonAdapter<TokenValidityEntity> tokenValidityEntityAdapter;

  public AllocateMailPollTokenEntityJsonAdapter(final Moshi moshi) {
    this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "token");
    this.tokenValidityEntityAdapter = moshi.adapter(TokenValidityEntity.class, EmptySet.INSTANCE, "tokenValidity");
  }

  @Override
  public AllocateMailPollTokenEntity fromJson(final JsonReader reader) throws IOException {
    String token = null;
    TokenValidityEntity tokenValidity = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        case 0:
          token = this.stringAdapter.fromJson(reader);
          if (token == null) throw Util.unexpectedNull("token", "token", reader);
          break;
        case 1:
          tokenValidity = this.tokenValidityEntityAdapter.fromJson(reader);
          // A token_validity of JSON null is rejected here, so a parsed entity never carries the
          // null validity that the one-argument constructor allows.
          if (tokenValidity == null) throw Util.unexpectedNull("tokenValidity", "token_validity", reader);
          break;
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    if (token == null) throw Util.missingProperty("token", "token", reader);
    // The order of these checks decides the error: an object with neither key reports token as
    // missing.
    if (tokenValidity == null) throw Util.missingProperty("tokenValidity", "token_validity", reader);
    return new AllocateMailPollTokenEntity(token, tokenValidity);
  }

  @Override
  public void toJson(final JsonWriter writer, final Object value) throws IOException {
    if (value == null) throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    final AllocateMailPollTokenEntity value_ = (AllocateMailPollTokenEntity) value;
    writer.beginObject();
    writer.name("token");
    this.stringAdapter.toJson(writer, value_.token);
    writer.name("token_validity");
    this.tokenValidityEntityAdapter.toJson(writer, value_.tokenValidity);
    writer.endObject();
  }

  @Override
  public String toString() {
    return StringFormat.format(49, "GeneratedJsonAdapter(AllocateMailPollTokenEntity)");
  }

}
