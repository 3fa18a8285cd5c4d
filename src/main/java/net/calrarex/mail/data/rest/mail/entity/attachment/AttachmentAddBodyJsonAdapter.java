/*
 * Converts AttachmentAddBody to and from a JSON object with snake_case keys, using per-field
 * adapters fetched once from Moshi in the constructor. fromJson reads each known key into a local
 * and skips unknown keys. A bit mask records which of the first three optional fields appeared,
 * and the body is then built either through the public constructor or through a cached reflective
 * defaults constructor. toJson writes all seven keys in a fixed order.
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

public final class AttachmentAddBodyJsonAdapter extends JsonAdapter<AttachmentAddBody> {
  public final Options options;

  public final JsonAdapter<Long> expectedRevisionAdapter;

  public final JsonAdapter<String> revisionMarkerAdapter;

  public final JsonAdapter<Boolean> expectModificationAdapter;

  public final JsonAdapter<String> draftIdAdapter;

  public final JsonAdapter<Boolean> isInlineAdapter;

  /**
   * Set lazily by the first fromJson call whose input lacks an optional field. Being volatile
   * makes the stored Constructor visible to other threads, and a race between threads only repeats
   * an identical lookup.
   */
  public volatile Constructor<AttachmentAddBody> constructorCache;

  public AttachmentAddBodyJsonAdapter(Moshi moshi) {
    // A name's position in this list is the case number selectName returns in fromJson, from 0 for
    // expected_revision to 6 for sort_string, so reordering the names shifts every case.
    this.options = Options.of("expected_revision", "revision_marker", "expect_modification",
        "draft_id", "upload_id", "is_inline", "sort_string");

    this.expectedRevisionAdapter = moshi.adapter(Long.class, emptySet(), "expectedRevision");

    this.revisionMarkerAdapter = moshi.adapter(String.class, emptySet(), "revisionMarker");

    this.expectModificationAdapter = moshi.adapter(Boolean.class, emptySet(),
        "expectModification");

    // This one String adapter serves both draft_id and upload_id, and revisionMarkerAdapter
    // likewise serves sort_string.
    this.draftIdAdapter = moshi.adapter(String.class, emptySet(), "draftId");

    // Built for primitive boolean, unlike the boxed Boolean adapter used for expect_modification.
    this.isInlineAdapter = moshi.adapter(boolean.class, emptySet(), "isInline");
  }

  @Override
  public String toString() {
    // The 39 passed here equals the length of the literal that follows.
    return StringFormat.build(39, "GeneratedJsonAdapter(AttachmentAddBody)");
  }

  @Override
  public AttachmentAddBody fromJson(JsonReader reader) {
    try {
      Long expectedRevision = null;
      String revisionMarker = null;
      Boolean expectModification = null;
      String draftId = null;
      String uploadId = null;
      Boolean isInline = null;
      String sortString = null;
      // All 32 bits start set. Reading expected_revision, revision_marker or expect_modification
      // clears bit 0, 1 or 2, even when the JSON value is null, so an explicit null is passed on
      // rather than replaced by a default.
      int mask0 = -1;
      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(options)) {
          // selectName gives -1 for keys outside options, and both the name and the value are
          // skipped so the reader stays aligned. A repeated known key simply overwrites the
          // earlier local.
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
          // draft_id, upload_id and is_inline may be absent during the loop but may not be JSON
          // null; absence is checked only after endObject.
          if (draftId == null) {
            throw unexpectedNull("draftId", "draft_id", reader);
          }
          break;
          case 4:
          uploadId = draftIdAdapter.fromJson(reader);
          if (uploadId == null) {
            throw unexpectedNull("uploadId", "upload_id", reader);
          }
          break;
          case 5:
          isInline = isInlineAdapter.fromJson(reader);
          if (isInline == null) {
            throw unexpectedNull("isInline", "is_inline", reader);
          }
          break;
          case 6:
          // sort_string is neither null-checked nor tracked in the mask, so when it is absent or
          // null it reaches the constructor as null.
          sortString = revisionMarkerAdapter.fromJson(reader);
          break;
          default: break;
        }
      }
      reader.endObject();
      // 0xfffffff8 means bits 0 to 2 were all cleared. For example, input with only
      // expected_revision leaves 0xfffffffe, so bits 1 and 2 stay set and the else branch lets the
      // defaults constructor supply revisionMarker and expectModification.
      if (mask0 == 0xfffffff8) {
        // All parameters with defaults are set, invoke the constructor directly

        if (draftId == null) {
          throw missingProperty("draftId", "draft_id", reader);
        }

        if (uploadId == null) {
          throw missingProperty("uploadId", "upload_id", reader);
        }

        if (isInline == null) {
          throw missingProperty("isInline", "is_inline", reader);
        }

        return new AttachmentAddBody(
          expectedRevision,
          revisionMarker,
          expectModification,
          draftId,
          uploadId,
          isInline.booleanValue(),
          sortString);
      } else {
        // Reflectively invoke the synthetic defaults constructor
        @SuppressWarnings("unchecked")
        Constructor<AttachmentAddBody> localConstructor = constructorCache;
        if (localConstructor == null) {
          // The signature is the seven field types followed by the int mask and the marker type.
          // The lookup runs before the required-field checks, so it also happens for input that
          // then fails.
          constructorCache = localConstructor = AttachmentAddBody.class.getDeclaredConstructor(Long.class,
              String.class,
              Boolean.class,
              String.class,
              String.class,
              Boolean.TYPE,
              String.class,
              Integer.TYPE,
              DEFAULT_CONSTRUCTOR_MARKER);
        }

        if (draftId == null) {
          throw missingProperty("draftId", "draft_id", reader);
        }

        if (uploadId == null) {
          throw missingProperty("uploadId", "upload_id", reader);
        }

        if (isInline == null) {
          throw missingProperty("isInline", "is_inline", reader);
        }

        // The mask is passed unchanged, and its set bits pick the parameters that take defaults.
        // The trailing null fills the marker slot, and reflection unboxes isInline for the boolean
        // parameter.
        return localConstructor.newInstance(
          expectedRevision,
          revisionMarker,
          expectModification,
          draftId,
          uploadId,
          isInline,
          sortString,
          mask0,
          null);
      }
    } catch (Throwable thrown) {
      // A checked IOException from the reader or a reflection exception leaves here as thrown. A
      // failure inside the constructor surfaces wrapped in the InvocationTargetException that
      // newInstance throws.
      throw rethrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, AttachmentAddBody value) throws IOException {
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    // Keys are written in the same order as the options list, so a written body reads back through
    // the same switch cases.
    writer.beginObject();
    writer.name("expected_revision");
    expectedRevisionAdapter.toJson(writer, value.expectedRevision);

    writer.name("revision_marker");
    revisionMarkerAdapter.toJson(writer, value.revisionMarker);

    writer.name("expect_modification");
    expectModificationAdapter.toJson(writer, value.expectModification);

    writer.name("draft_id");
    draftIdAdapter.toJson(writer, value.draftId);

    writer.name("upload_id");
    draftIdAdapter.toJson(writer, value.uploadId);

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
