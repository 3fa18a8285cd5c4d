/*
 * Converts a FilterMoveBody to and from JSON. The keys id and position are required longs, while
 * expected_revision, revision_marker and expect_modification are optional. fromJson tracks which
 * optional keys appeared in an int bitmask. When all three optional keys appear, it calls the
 * public constructor directly. Otherwise it calls a reflective constructor that takes the mask and
 * fills in the absent properties, and caches that constructor in constructorRef. toJson always
 * writes all five keys.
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

public final class FilterMoveBodyJsonAdapter extends JsonAdapter<FilterMoveBody> {
  /**
   * This field caches the reflective default-filling constructor after its first lookup. It is
   * volatile so a constructor stored by one thread is visible to others; concurrent first calls
   * may each do the lookup and store their own result.
   */
  public volatile Constructor<FilterMoveBody> constructorRef;

  public final JsonReader.Options options;

  public final JsonAdapter<Long> expectedRevisionAdapter;

  public final JsonAdapter<String> revisionMarkerAdapter;

  public final JsonAdapter<Boolean> expectModificationAdapter;

  /**
   * This adapter is used for both id and position, since both are primitive longs.
   */
  public final JsonAdapter<Long> idAdapter;

  public FilterMoveBodyJsonAdapter(Moshi moshi) {
    this.options = JsonReader.Options.of(new String[] { "expected_revision", "revision_marker", "expect_modification", "id", "position" });
    // The optional properties use boxed types, so their values can be null.
    this.expectedRevisionAdapter = moshi.<Long>adapter(Long.class, EmptySet.INSTANCE, "expectedRevision");
    this.revisionMarkerAdapter = moshi.<String>adapter(String.class, EmptySet.INSTANCE, "revisionMarker");
    this.expectModificationAdapter = moshi.<Boolean>adapter(Boolean.class, EmptySet.INSTANCE, "expectModification");
    this.idAdapter = moshi.<Long>adapter(long.class, EmptySet.INSTANCE, "id");
  }

  @Override
  public void toJson(JsonWriter writer, FilterMoveBody value) throws IOException {
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.");
    writer.beginObject();
    writer.name("expected_revision");
    this.expectedRevisionAdapter.toJson(writer, value.expectedRevision);
    writer.name("revision_marker");
    this.revisionMarkerAdapter.toJson(writer, value.revisionMarker);
    writer.name("expect_modification");
    this.expectModificationAdapter.toJson(writer, value.expectModification);
    writer.name("id");
    this.idAdapter.toJson(writer, value.id);
    writer.name("position");
    // position is encoded through idAdapter, so both keys share one number format.
    this.idAdapter.toJson(writer, value.position);
    writer.endObject();
  }

  @Override
  public FilterMoveBody fromJson(JsonReader reader) {
    try {
      reader.beginObject();
      // Each cleared bit marks an optional property that was present in the JSON
      int mask = -1;
      Long id = null;
      Long expectedRevision = null;
      String revisionMarker = null;
      Boolean expectModification = null;
      Long position = null;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            expectedRevision = this.expectedRevisionAdapter.fromJson(reader);
            // The bits are 1 for expected_revision, 2 for revision_marker and 4 for
            // expect_modification. A bit is cleared even when the JSON value is null, so an
            // explicit null is kept instead of being replaced by a default.
            mask &= ~1;
            break;
          case 1:
            revisionMarker = this.revisionMarkerAdapter.fromJson(reader);
            mask &= ~2;
            break;
          case 2:
            expectModification = this.expectModificationAdapter.fromJson(reader);
            mask &= ~4;
            break;
          case 3:
            // The required properties have no mask bit. A null fails at once, and absence is
            // checked after endObject.
            id = this.idAdapter.fromJson(reader);
            if (id == null) {
              throw Util.unexpectedNull("id", "id", reader);
            }
            break;
          case 4:
            position = this.idAdapter.fromJson(reader);
            if (position == null) {
              throw Util.unexpectedNull("position", "position", reader);
            }
            break;
          default:
            break;
        }
      }
      reader.endObject();
      FilterMoveBody body;
      // -1 with bits 1, 2 and 4 cleared is -8. So -8 means every optional key appeared and no
      // default is needed, which avoids reflection.
      if (mask == -8) {
        if (id == null) {
          throw Util.missingProperty("id", "id", reader);
        }
        if (position == null) {
          throw Util.missingProperty("position", "position", reader);
        }
        body = new FilterMoveBody(expectedRevision, revisionMarker, expectModification, id, position);
      } else {
        // Missing optional properties take their defaults through the synthetic constructor
        Constructor<FilterMoveBody> constructor = this.constructorRef;
        if (constructor == null) {
          // The parameter list is the five properties followed by an int mask and the marker type.
          // The lookup has to match that synthetic signature exactly or it throws
          // NoSuchMethodException.
          constructor = FilterMoveBody.class
              .getDeclaredConstructor(Long.class, String.class, Boolean.class, long.class, long.class,
              int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = constructor;
        }
        if (id == null) {
          throw Util.missingProperty("id", "id", reader);
        }
        if (position == null) {
          throw Util.missingProperty("position", "position", reader);
        }
        // Worked example: if only id, position and expected_revision appear, mask is -1 & ~1 = -2.
        // Bits 2 and 4 are still set, so revisionMarker and expectModification take their
        // defaults, while expectedRevision keeps the parsed value. The trailing null fills the
        // marker parameter.
        body = constructor.newInstance(expectedRevision, revisionMarker, expectModification, id, position, mask, null);
      }
      return body;
    } catch (Throwable e) {
      // Every Throwable, including IOException, JsonDataException and reflection exceptions, is
      // rethrown unchanged even though this method declares no checked exceptions.
      throw sneakyThrow(e);
    }
  }

  @Override
  public String toString() {
    return StringFormat.build(36, "GeneratedJsonAdapter(FilterMoveBody)");
  }

  // Rethrows any exception unchanged without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast is erased at runtime, so the original exception object propagates without
    // wrapping.
    throw (T) thrown;
  }
}
