/*
 * Maps PowAllocateEntity.Challenge to and from a JSON object with the members "algorithm" and
 * "args". "args" holds the nested argument object. Because the Java property and the JSON key
 * differ for the arguments, error messages carry both "arguments" and "args". Reading collects the
 * values, rejects JSON null immediately, and rejects absent members after the object ends.
 */
package net.calrarex.mail.data.rest.proofofwork.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class PowAllocateEntity_ChallengeJsonAdapter extends JsonAdapter {
  /**
   * "args" is index 1 and fills the arguments value.
   */
  public final JsonReader.Options options = JsonReader.Options.of("algorithm", "args");

  public final JsonAdapter<String> algorithmAdapter;

  public final JsonAdapter<PowAllocateEntity.Challenge.Arguments> argumentsAdapter;

  public PowAllocateEntity_ChallengeJsonAdapter(Moshi moshi) {
    algorithmAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "algorithm");

    // Looked up by class, so Moshi returns the Arguments adapter, which reads the nested object
    // under "args".
    argumentsAdapter = moshi.adapter(PowAllocateEntity.Challenge.Arguments.class, EmptySet.INSTANCE, "arguments");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    String algorithm = null;
    PowAllocateEntity.Challenge.Arguments arguments = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          algorithm = algorithmAdapter.fromJson(reader);
          if (algorithm == null) {
            throw Util.unexpectedNull("algorithm", "algorithm", reader);
          }
          break;
        case 1:
          arguments = argumentsAdapter.fromJson(reader);
          if (arguments == null) {
            // The error names the Java property "arguments" and the JSON key "args", so a reader
            // can find either one.
            throw Util.unexpectedNull("arguments", "args", reader);
          }
          break;
        default:
      }
    }
    reader.endObject();
    if (algorithm == null) {
      throw Util.missingProperty("algorithm", "algorithm", reader);
    }
    if (arguments == null) {
      // Reached when "args" never appeared, for example {"algorithm":"x"}.
      throw Util.missingProperty("arguments", "args", reader);
    }
    return new PowAllocateEntity.Challenge(algorithm, arguments);
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    PowAllocateEntity.Challenge challenge = (PowAllocateEntity.Challenge) value;
    if (challenge == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("algorithm");
    algorithmAdapter.toJson(writer, challenge.algorithm);
    // Written under "args" to match what fromJson reads, so a written challenge reads back equal.
    writer.name("args");
    argumentsAdapter.toJson(writer, challenge.arguments);
    writer.endObject();
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(PowAllocateEntity.Challenge)";
  }
}
