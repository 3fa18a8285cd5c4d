/*
 * Converts a FilterSetBody to and from JSON. The keys id (a long) and filter are required. The
 * keys expected_revision, revision_marker, expect_modification, insert_at and action_token are
 * optional. fromJson clears a mask bit for each optional key it meets. With all five present, it
 * uses the public constructor. Otherwise it hands the mask to a reflective constructor, cached in
 * constructorRef, that fills the absent ones with defaults. The nested filter value is decoded and
 * encoded by Moshi's adapter for Filter.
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

public final class FilterSetBodyJsonAdapter extends JsonAdapter<FilterSetBody> {
  /**
   * This field is a volatile cache of the default-filling constructor, so later calls skip the
   * reflective lookup.
   */
  public volatile Constructor<FilterSetBody> constructorRef;

  public final JsonReader.Options options;

  public final JsonAdapter<Long> expectedRevisionAdapter;

  /**
   * This adapter handles all three string properties: revision_marker, insert_at and action_token.
   */
  public final JsonAdapter<String> revisionMarkerAdapter;

  public final JsonAdapter<Boolean> expectModificationAdapter;

  public final JsonAdapter<Long> idAdapter;

  public final JsonAdapter<Filter> filterAdapter;

  public FilterSetBodyJsonAdapter(Moshi moshi) {
    // The seven names map to selectName indexes 0 to 6. The optional ones are 0, 1, 2, 4 and 6,
    // which use mask bits 1, 2, 4, 0x10 and 0x40.
    this.options = JsonReader.Options.of(new String[] { "expected_revision", "revision_marker", "expect_modification", "id", "insert_at", "filter", "action_token" });
    this.expectedRevisionAdapter = moshi.<Long>adapter(Long.class, EmptySet.INSTANCE, "expectedRevision");
    this.revisionMarkerAdapter = moshi.<String>adapter(String.class, EmptySet.INSTANCE, "revisionMarker");
    this.expectModificationAdapter = moshi.<Boolean>adapter(Boolean.class, EmptySet.INSTANCE, "expectModification");
    this.idAdapter = moshi.<Long>adapter(long.class, EmptySet.INSTANCE, "id");
    this.filterAdapter = moshi.<Filter>adapter(Filter.class, EmptySet.INSTANCE, "filter");
  }

  @Override
  public void toJson(JsonWriter writer, FilterSetBody value) throws IOException {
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
    writer.name("insert_at");
    // insert_at and action_token below reuse the revision marker adapter, so all three strings are
    // encoded identically.
    this.revisionMarkerAdapter.toJson(writer, value.insertAt);
    writer.name("filter");
    this.filterAdapter.toJson(writer, value.filter);
    writer.name("action_token");
    this.revisionMarkerAdapter.toJson(writer, value.actionToken);
    writer.endObject();
  }

  @Override
  public FilterSetBody fromJson(JsonReader reader) {
    try {
      reader.beginObject();
      // Each cleared bit marks an optional property that was present in the JSON
      int mask = -1;
      Long id = null;
      Long expectedRevision = null;
      String revisionMarker = null;
      Boolean expectModification = null;
      String insertAt = null;
      Filter filter = null;
      String actionToken = null;
      while (reader.hasNext()) {
        switch (reader.selectName(this.options)) {
          case -1:
            reader.skipName();
            reader.skipValue();
            // Each case uses continue rather than break, which behaves the same because nothing
            // follows the switch inside the loop.
            continue;
          case 0:
            expectedRevision = this.expectedRevisionAdapter.fromJson(reader);
            mask &= ~1;
            continue;
          case 1:
            revisionMarker = this.revisionMarkerAdapter.fromJson(reader);
            mask &= ~2;
            continue;
          case 2:
            expectModification = this.expectModificationAdapter.fromJson(reader);
            mask &= ~4;
            continue;
          case 3:
            id = this.idAdapter.fromJson(reader);
            if (id == null) {
              throw Util.unexpectedNull("id", "id", reader);
            }
            continue;
          case 4:
            insertAt = this.revisionMarkerAdapter.fromJson(reader);
            // Bit 0x10 matches insertAt's fifth constructor parameter, and bit 0x20 for filter,
            // the sixth, is never cleared because filter is required.
            mask &= ~0x10;
            continue;
          case 5:
            filter = this.filterAdapter.fromJson(reader);
            if (filter == null) {
              throw Util.unexpectedNull("filter", "filter", reader);
            }
            continue;
          case 6:
            actionToken = this.revisionMarkerAdapter.fromJson(reader);
            // Bit 0x40 marks action_token as the seventh parameter. As with every optional key, a
            // JSON null still clears the bit.
            mask &= ~0x40;
            continue;
          default:
            continue;
        }
      }
      reader.endObject();
      FilterSetBody body;
      // -1 with bits 0x1, 0x2, 0x4, 0x10 and 0x40 cleared is ~0x57 = -88. Only a payload with all
      // five optional keys takes this reflection-free path.
      if (mask == -88) {
        if (id == null) {
          throw Util.missingProperty("id", "id", reader);
        }
        // id is unboxed only after its null check, so a missing id throws a missing-property error
        // rather than a NullPointerException.
        long idValue = id;
        if (filter == null) {
          throw Util.missingProperty("filter", "filter", reader);
        }
        body = new FilterSetBody(expectedRevision, revisionMarker, expectModification, idValue, insertAt, filter, actionToken);
      } else {
        // Missing optional properties take their defaults through the synthetic constructor
        Constructor<FilterSetBody> constructor = this.constructorRef;
        if (constructor == null) {
          // The lookup lists the seven property types followed by int and the marker type. Any
          // change to the FilterSetBody constructor must be reflected here.
          constructor = FilterSetBody.class
              .getDeclaredConstructor(Long.class, String.class, Boolean.class, long.class, String.class,
              Filter.class, String.class, int.class, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = constructor;
        }
        if (id == null) {
          throw Util.missingProperty("id", "id", reader);
        }
        if (filter == null) {
          throw Util.missingProperty("filter", "filter", reader);
        }
        // Worked example: {"id":1,"filter":{},"insert_at":"a"} gives mask = -1 & ~0x10 = -17. So
        // expectedRevision, revisionMarker, expectModification and actionToken are defaulted,
        // while insertAt keeps "a".
        body = constructor.newInstance(expectedRevision, revisionMarker, expectModification, id, insertAt, filter, actionToken, mask, null);
      }
      return body;
    } catch (Throwable e) {
      // Any failure, including reflection errors from newInstance, leaves this method as the same
      // exception object.
      throw sneakyThrow(e);
    }
  }

  @Override
  public String toString() {
    return StringFormat.build(35, "GeneratedJsonAdapter(FilterSetBody)");
  }

  // Rethrows any exception unchanged without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
