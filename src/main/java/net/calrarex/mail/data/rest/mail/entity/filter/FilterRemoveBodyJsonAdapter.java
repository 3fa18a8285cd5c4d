/*
 * Converts a FilterRemoveBody to and from JSON with one required long, id, and four optional keys:
 * expected_revision, revision_marker, expect_modification and action_token. fromJson records each
 * optional key it sees by clearing a bit in an int mask. With all four present, it calls the
 * public constructor. Otherwise it passes the mask to a reflectively found constructor, cached in
 * constructorRef, that supplies defaults for the rest. toJson always emits all five keys.
 */
package net.calrarex.mail.data.rest.mail.entity.filter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.EmptySet;

import text.StringFormat;

public final class FilterRemoveBodyJsonAdapter extends JsonAdapter<FilterRemoveBody> {
  /**
   * This field caches the reflective constructor across calls. It is volatile so a value stored by
   * one thread is seen by others.
   */
  public volatile Constructor<FilterRemoveBody> constructorRef;

  public final JsonReader.Options options;

  public final JsonAdapter<Long> expectedRevisionAdapter;

  /**
   * This single String adapter serves both revision_marker and action_token.
   */
  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<Boolean> expectModificationAdapter;

  public final JsonAdapter<Long> idAdapter;

  public FilterRemoveBodyJsonAdapter(Moshi moshi) {
    // The indexes 0 to 4 from this array drive the fromJson switch, and each optional index has
    // its own mask bit.
    this.options = JsonReader.Options.of(new String[] { "expected_revision", "revision_marker", "expect_modification", "id", "action_token" });
    this.expectedRevisionAdapter = moshi.<Long>adapter(Long.class, EmptySet.INSTANCE, "expectedRevision");
    this.stringAdapter = moshi.<String>adapter(String.class, EmptySet.INSTANCE, "revisionMarker");
    this.expectModificationAdapter = moshi.<Boolean>adapter(Boolean.class, EmptySet.INSTANCE, "expectModification");
    this.idAdapter = moshi.<Long>adapter(long.class, EmptySet.INSTANCE, "id");
  }

  @Override
  public void toJson(JsonWriter writer, FilterRemoveBody value) throws IOException {
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("expected_revision");
    this.expectedRevisionAdapter.toJson(writer, value.expectedRevision);
    writer.name("revision_marker");
    this.stringAdapter.toJson(writer, value.revisionMarker);
    writer.name("expect_modification");
    this.expectModificationAdapter.toJson(writer, value.expectModification);
    writer.name("id");
    this.idAdapter.toJson(writer, value.id);
    writer.name("action_token");
    // action_token is written with the same adapter as revision_marker, so a null token depends on
    // that adapter's null handling just as the marker does.
    this.stringAdapter.toJson(writer, value.actionToken);
    writer.endObject();
  }

  @Override
  public FilterRemoveBody fromJson(JsonReader reader) {
    try {
      reader.beginObject();
      Long id = null;
      Long expectedRevision = null;
      String revisionMarker = null;
      Boolean expectModification = null;
      String actionToken = null;
      // Each cleared bit marks an optional property that was present in the JSON
      int mask = -1;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            expectedRevision = this.expectedRevisionAdapter.fromJson(reader);
            // The bits are 1 for expected_revision, 2 for revision_marker, 4 for
            // expect_modification and 0x10 for action_token. Index 3, id, is required and has no
            // bit. A null value still clears its bit.
            mask &= ~1;
            break;
          case 1:
            revisionMarker = this.stringAdapter.fromJson(reader);
            mask &= ~2;
            break;
          case 2:
            expectModification = this.expectModificationAdapter.fromJson(reader);
            mask &= ~4;
            break;
          case 3:
            id = this.idAdapter.fromJson(reader);
            if (id == null) {
              throw Util.unexpectedNull("id", "id", reader);
            }
            break;
          case 4:
            actionToken = this.stringAdapter.fromJson(reader);
            // Bit 0x10 follows the parameter position of actionToken, which is fifth, not the
            // order of the cases.
            mask &= ~0x10;
            break;
          default:
            break;
        }
      }
      reader.endObject();
      FilterRemoveBody body;
      // -1 with bits 0x1, 0x2, 0x4 and 0x10 cleared is ~0x17 = -24. So only a payload carrying all
      // four optional keys reaches the direct constructor.
      if (mask == -24) {
        if (id == null) {
          throw Util.missingProperty("id", "id", reader);
        }
        // id is unboxed here, which is safe only because the null check just above has already
        // thrown for a missing id.
        body = new FilterRemoveBody(expectedRevision, revisionMarker, expectModification, id.longValue(), actionToken);
      } else {
        // Missing optional properties take their defaults through the synthetic constructor
        Constructor<FilterRemoveBody> constructor = this.constructorRef;
        if (constructor == null) {
          // The signature must list the five property types, then int and the marker type, or the
          // lookup throws NoSuchMethodException.
          constructor = FilterRemoveBody.class
              .getDeclaredConstructor(Long.class, String.class, Boolean.class, long.class, String.class,
              int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = constructor;
        }
        if (id == null) {
          throw Util.missingProperty("id", "id", reader);
        }
        // Worked example: {"id":5,"action_token":"t"} leaves mask at -1 & ~0x10 = -17. Bits 1, 2
        // and 4 stay set, so the first three properties are defaulted and actionToken keeps "t".
        body = constructor.newInstance(expectedRevision, revisionMarker, expectModification, id, actionToken, mask, null);
      }
      return body;
    } catch (Throwable e) {
      // The original exception is rethrown untouched, so callers still see IOException or
      // JsonDataException.
      throw sneakyThrow(e);
    }
  }

  @Override
  public String toString() {
    return StringFormat.build(38, "GeneratedJsonAdapter(FilterRemoveBody)");
  }

  // Rethrows any exception unchanged without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Type erasure makes this cast a no-op, which lets a checked exception escape without being
    // declared.
    throw (T) thrown;
  }
}
