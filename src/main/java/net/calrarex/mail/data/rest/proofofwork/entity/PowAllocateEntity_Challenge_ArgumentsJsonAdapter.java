/*
 * Reads and writes PowAllocateEntity.Challenge.Arguments, a JSON object with four required
 * members: "timestamp" as a long, "nonce" as a string, and "bits" and "samples" as ints. Values
 * are collected in boxed locals, so null means not yet seen. A JSON null fails on the spot. Any
 * value still null after the object closes fails as missing, checked in the order timestamp,
 * nonce, bits, samples. toJson boxes the primitives and writes all four in that same order.
 */
package net.calrarex.mail.data.rest.proofofwork.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class PowAllocateEntity_Challenge_ArgumentsJsonAdapter extends JsonAdapter {
  /**
   * The case numbers follow this order: 0 timestamp, 1 nonce, 2 bits, 3 samples.
   */
  public final JsonReader.Options options = JsonReader.Options.of("timestamp", "nonce", "bits", "samples");

  public final JsonAdapter<Long> timestampAdapter;

  public final JsonAdapter<String> nonceAdapter;

  /**
   * One int adapter serves both bits and samples, because both are primitive ints.
   */
  public final JsonAdapter<Integer> intAdapter;

  public PowAllocateEntity_Challenge_ArgumentsJsonAdapter(Moshi moshi) {
    timestampAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "timestamp");

    nonceAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "nonce");

    intAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "bits");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    Long timestamp = null;
    String nonce = null;
    Integer bits = null;
    Integer samples = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          timestamp = timestampAdapter.fromJson(reader);
          if (timestamp == null) {
            throw Util.unexpectedNull("timestamp", "timestamp", reader);
          }
          break;
        case 1:
          nonce = nonceAdapter.fromJson(reader);
          if (nonce == null) {
            throw Util.unexpectedNull("nonce", "nonce", reader);
          }
          break;
        case 2:
          bits = intAdapter.fromJson(reader);
          if (bits == null) {
            throw Util.unexpectedNull("bits", "bits", reader);
          }
          break;
        case 3:
          // This uses the same adapter as bits, so only the case number decides which value is
          // filled.
          samples = intAdapter.fromJson(reader);
          if (samples == null) {
            throw Util.unexpectedNull("samples", "samples", reader);
          }
          break;
        default:
      }
    }
    reader.endObject();
    // For {"timestamp":1,"nonce":"a","bits":2}, samples stays null. The first three checks pass
    // and the last one throws a missing-property error for samples.
    if (timestamp == null) {
      throw Util.missingProperty("timestamp", "timestamp", reader);
    }
    if (nonce == null) {
      throw Util.missingProperty("nonce", "nonce", reader);
    }
    if (bits == null) {
      throw Util.missingProperty("bits", "bits", reader);
    }
    if (samples == null) {
      throw Util.missingProperty("samples", "samples", reader);
    }
    // All four values are non-null by this point, so unboxing them into the primitive constructor
    // parameters cannot throw.
    return new PowAllocateEntity.Challenge.Arguments(timestamp, nonce, bits, samples);
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    PowAllocateEntity.Challenge.Arguments arguments = (PowAllocateEntity.Challenge.Arguments) value;
    if (arguments == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("timestamp");
    // The cast boxes the primitive long so it can pass through the generic adapter.
    timestampAdapter.toJson(writer, (Long) arguments.timestamp);
    writer.name("nonce");
    nonceAdapter.toJson(writer, arguments.nonce);
    writer.name("bits");
    intAdapter.toJson(writer, (Integer) arguments.bits);
    writer.name("samples");
    intAdapter.toJson(writer, (Integer) arguments.samples);
    writer.endObject();
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(PowAllocateEntity.Challenge.Arguments)";
  }
}
