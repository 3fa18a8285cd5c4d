/*
 * Converts AttachmentCloneBody to and from a JSON object whose source key holds a nested
 * AttachmentCloneBody.Source value. fromJson reads known keys into locals and skips the rest. A
 * bit mask marks which of expected_revision, revision_marker and expect_modification appeared, and
 * the body is then built either directly or through a cached reflective defaults constructor.
 * toJson writes all seven keys in a fixed order.
 */
package net.calrarex.mail.data.rest.mail.entity.attachment;

import static com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER;
import static com.squareup.moshi.internal.Util.missingProperty;
import static com.squareup.moshi.internal.Util.unexpectedNull;
import static kotlin.collections.SetsKt.emptySet;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

public final class AttachmentCloneBodyJsonAdapter extends JsonAdapter<AttachmentCloneBody> {
  public final Options options;

  public final JsonAdapter<Long> expectedRevisionAdapter;

  public final JsonAdapter<String> revisionMarkerAdapter;

  public final JsonAdapter<Boolean> expectModificationAdapter;

  public final JsonAdapter<String> draftIdAdapter;

  public final JsonAdapter<AttachmentCloneBody.Source> sourceAdapter;

  public final JsonAdapter<Boolean> isInlineAdapter;

  /**
   * Set on the first decode that lacks an optional field and reused after that. Being volatile
   * publishes it across threads, and concurrent first lookups merely repeat the same reflection.
   */
  public volatile Constructor<AttachmentCloneBody> constructorCache;

  public AttachmentCloneBodyJsonAdapter(Moshi moshi) {
    // A name's position here is its case number in fromJson's switch, from expected_revision at 0
    // to sort_string at 6.
    this.options = Options.of("expected_revision", "revision_marker", "expect_modification",
        "draft_id", "source", "is_inline", "sort_string");

    this.expectedRevisionAdapter = moshi.adapter(Long.class, emptySet(), "expectedRevision");

    this.revisionMarkerAdapter = moshi.adapter(String.class, emptySet(), "revisionMarker");

    this.expectModificationAdapter = moshi.adapter(Boolean.class, emptySet(),
        "expectModification");

    this.draftIdAdapter = moshi.adapter(String.class, emptySet(), "draftId");

    // Resolved by type from the Moshi instance, so the nested object's JSON shape is set by
    // whatever adapter Moshi holds for AttachmentCloneBody.Source.
    this.sourceAdapter = moshi.adapter(AttachmentCloneBody.Source.class, emptySet(), "source");

    this.isInlineAdapter = moshi.adapter(boolean.class, emptySet(), "isInline");
  }

  @Override
  public String toString() {
    // The 41 equals the length of the literal that follows.
    return StringFormat.build(41, "GeneratedJsonAdapter(AttachmentCloneBody)");
  }

  @Override
  public AttachmentCloneBody fromJson(JsonReader reader) {
    try {
      Long expectedRevision = null;
      String revisionMarker = null;
      Boolean expectModification = null;
      String draftId = null;
      AttachmentCloneBody.Source source = null;
      Boolean isInline = null;
      String sortString = null;
      // Starts with every bit set. Bits 0, 1 and 2 are cleared when expected_revision,
      // revision_marker and expect_modification are read, whether or not the value is null.
      int mask0 = -1;
      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(options)) {
          // Unknown keys are skipped along with their values, and a repeated known key overwrites
          // its earlier value.
          case -1:
          reader.skipName();
          reader.skipValue();
          break;
          case 0:
          expectedRevision = expectedRevisionAdapter.fromJson(reader);
          mask0 = mask0 & 0xfffffffe;
          break;
          case 1:
          revisionMarker = revisionMarkerAdapter.fromJson(reader);
          mask0 = mask0 & 0xfffffffd;
          break;
          case 2:
          expectModification = expectModificationAdapter.fromJson(reader);
          mask0 = mask0 & 0xfffffffb;
          break;
          case 3:
          draftId = draftIdAdapter.fromJson(reader);
          if (draftId == null) {
            throw unexpectedNull("draftId", "draft_id", reader);
          }
          break;
          case 4:
          // draft_id, source and is_inline reject JSON null here; their absence is caught only
          // after the object ends.
          source = sourceAdapter.fromJson(reader);
          if (source == null) {
            throw unexpectedNull("source", "source", reader);
          }
          break;
          case 5:
          isInline = isInlineAdapter.fromJson(reader);
          if (isInline == null) {
            throw unexpectedNull("isInline", "is_inline", reader);
          }
          break;
          case 6:
          // sort_string shares the nullable String adapter, is not tracked in the mask and stays
          // null when absent.
          sortString = revisionMarkerAdapter.fromJson(reader);
          break;
          default: break;
        }
      }
      reader.endObject();
      // The mask equals 0xfffffff8 only when bits 0 to 2 are all clear. For example,
      // expect_modification alone gives 0xfffffffb, so bits 0 and 1 stay set and the defaults
      // constructor fills in expectedRevision and revisionMarker.
      if (mask0 == 0xfffffff8) {
        // All parameters with defaults are set, invoke the constructor directly

        if (draftId == null) {
          throw missingProperty("draftId", "draft_id", reader);
        }

        if (source == null) {
          throw missingProperty("source", "source", reader);
        }

        if (isInline == null) {
          throw missingProperty("isInline", "is_inline", reader);
        }

        return new AttachmentCloneBody(
          expectedRevision,
          revisionMarker,
          expectModification,
          draftId,
          source,
          isInline.booleanValue(),
          sortString);
      } else {
        // Reflectively invoke the synthetic defaults constructor
        @SuppressWarnings("unchecked")
        Constructor<AttachmentCloneBody> localConstructor = constructorCache;
        if (localConstructor == null) {
          // The signature mirrors the seven fields, then adds the int mask and the marker type.
          // The lookup happens before the required fields are checked.
          constructorCache = localConstructor = AttachmentCloneBody.class.getDeclaredConstructor(Long.class,
              String.class,
              Boolean.class,
              String.class,
              AttachmentCloneBody.Source.class,
              Boolean.TYPE,
              String.class,
              Integer.TYPE,
              DEFAULT_CONSTRUCTOR_MARKER);
        }

        if (draftId == null) {
          throw missingProperty("draftId", "draft_id", reader);
        }

        if (source == null) {
          throw missingProperty("source", "source", reader);
        }

        if (isInline == null) {
          throw missingProperty("isInline", "is_inline", reader);
        }

        // The mask travels as the int argument and null fills the marker slot. Reflection unboxes
        // isInline for the boolean parameter.
        return localConstructor.newInstance(
          expectedRevision,
          revisionMarker,
          expectModification,
          draftId,
          source,
          isInline,
          sortString,
          mask0,
          null);
      }
    } catch (Throwable thrown) {
      // An IOException or a reflection exception propagates as thrown, and a constructor failure
      // arrives wrapped in InvocationTargetException.
      throw rethrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, AttachmentCloneBody value) throws IOException {
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    // Keys go out in the options order, so a written body reads back through the same switch
    // cases.
    writer.beginObject();
    writer.name("expected_revision");
    expectedRevisionAdapter.toJson(writer, value.expectedRevision);

    writer.name("revision_marker");
    revisionMarkerAdapter.toJson(writer, value.revisionMarker);

    writer.name("expect_modification");
    expectModificationAdapter.toJson(writer, value.expectModification);

    writer.name("draft_id");
    draftIdAdapter.toJson(writer, value.draftId);

    writer.name("source");
    sourceAdapter.toJson(writer, value.source);

    writer.name("is_inline");
    isInlineAdapter.toJson(writer, value.isInline);

    writer.name("sort_string");
    revisionMarkerAdapter.toJson(writer, value.sortString);

    writer.endObject();
  }

  // Rethrows any throwable, including checked reflection exceptions, unchanged.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
