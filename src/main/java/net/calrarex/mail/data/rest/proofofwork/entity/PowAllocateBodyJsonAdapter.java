/*
 * Converts PowAllocateBody to and from a JSON object with one required integer member,
 * "complexity". fromJson collects the value into a boxed Integer so that null can mean "not seen",
 * then checks it once the object closes. toJson boxes the primitive and writes it through the same
 * integer adapter.
 */
package net.calrarex.mail.data.rest.proofofwork.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class PowAllocateBodyJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options = JsonReader.Options.of("complexity");

  public final JsonAdapter<Integer> complexityAdapter;

  public PowAllocateBodyJsonAdapter(Moshi moshi) {
    // Integer.TYPE asks Moshi for the primitive int adapter, which reads a JSON number into an
    // Integer.
    complexityAdapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "complexity");
  }

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    Integer complexity = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          complexity = complexityAdapter.fromJson(reader);
          // A JSON null cannot fill a primitive int, so it fails here rather than in the
          // constructor.
          if (complexity == null) {
            throw Util.unexpectedNull("complexity", "complexity", reader);
          }
          break;
        default:
      }
    }
    reader.endObject();
    // Reached when the key never appeared. For {"other":1}, the unknown member is skipped and
    // complexity is still null here.
    if (complexity == null) {
      throw Util.missingProperty("complexity", "complexity", reader);
    }
    return new PowAllocateBody(complexity);
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    PowAllocateBody body = (PowAllocateBody) value;
    if (body == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("complexity");
    complexityAdapter.toJson(writer, (Integer) body.complexity);
    writer.endObject();
  }

  @Override
  public final String toString() {
    return "GeneratedJsonAdapter(PowAllocateBody)";
  }
}
