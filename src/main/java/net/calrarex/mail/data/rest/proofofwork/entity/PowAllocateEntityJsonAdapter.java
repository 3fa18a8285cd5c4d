/*
 * Reads and writes PowAllocateEntity as a JSON object with two required members, "id" and
 * "challenge". The challenge value is handed to the adapter Moshi returns for
 * PowAllocateEntity.Challenge, so parsing recurses through the challenge and then its arguments.
 * Unknown members are skipped. A member that is JSON null or absent makes fromJson throw.
 */
package net.calrarex.mail.data.rest.proofofwork.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class PowAllocateEntityJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options = JsonReader.Options.of("id", "challenge");

  public final JsonAdapter<String> idAdapter;

  public final JsonAdapter<PowAllocateEntity.Challenge> challengeAdapter;

  public PowAllocateEntityJsonAdapter(Moshi moshi) {
    idAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "id");

    // Looked up by class, so Moshi supplies the Challenge adapter, which in turn requests the
    // Arguments adapter.
    challengeAdapter = moshi.adapter(PowAllocateEntity.Challenge.class, EmptySet.INSTANCE, "challenge");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    String id = null;
    PowAllocateEntity.Challenge challenge = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          // If "id" appears more than once, the last value wins.
          id = idAdapter.fromJson(reader);
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader);
          }
          break;
        case 1:
          challenge = challengeAdapter.fromJson(reader);
          // A JSON null challenge fails here, and the error names both the property and the JSON
          // key.
          if (challenge == null) {
            throw Util.unexpectedNull("challenge", "challenge", reader);
          }
          break;
        default:
      }
    }
    reader.endObject();
    // Only after the closing brace is it known that a key never came. id is checked first, so an
    // object missing both members reports id.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader);
    }
    if (challenge == null) {
      throw Util.missingProperty("challenge", "challenge", reader);
    }
    return new PowAllocateEntity(id, challenge);
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    PowAllocateEntity entity = (PowAllocateEntity) value;
    if (entity == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("id");
    idAdapter.toJson(writer, entity.id);
    writer.name("challenge");
    challengeAdapter.toJson(writer, entity.challenge);
    writer.endObject();
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(PowAllocateEntity)";
  }
}
