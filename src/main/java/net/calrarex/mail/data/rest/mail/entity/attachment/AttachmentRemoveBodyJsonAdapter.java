/*
 * Converts AttachmentRemoveBody to and from a JSON object with five keys. fromJson reads known
 * keys into locals and skips the rest, and a bit mask records which of the three optional leading
 * fields appeared. When all three did, the body is built directly; otherwise a cached reflective
 * defaults constructor is used. draft_id and attachment_id are required on both paths, and toJson
 * writes all five keys in order.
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

public final class AttachmentRemoveBodyJsonAdapter extends JsonAdapter<AttachmentRemoveBody> {
  public final Options options;

  public final JsonAdapter<Long> expectedRevisionAdapter;

  public final JsonAdapter<String> revisionMarkerAdapter;

  public final JsonAdapter<Boolean> expectModificationAdapter;

  public final JsonAdapter<String> draftIdAdapter;

  public final JsonAdapter<Long> attachmentIdAdapter;

  /**
   * Looked up once, on the first decode that lacks an optional field. Being volatile lets other
   * threads see it, and a race only repeats the same lookup.
   */
  public volatile Constructor<AttachmentRemoveBody> constructorCache;

  public AttachmentRemoveBodyJsonAdapter(Moshi moshi) {
    // A name's index in this list is its switch case in fromJson, from 0 for expected_revision to
    // 4 for attachment_id.
    this.options = Options.of("expected_revision", "revision_marker", "expect_modification",
        "draft_id", "attachment_id");

    this.expectedRevisionAdapter = moshi.adapter(Long.class, emptySet(), "expectedRevision");

    this.revisionMarkerAdapter = moshi.adapter(String.class, emptySet(), "revisionMarker");

    this.expectModificationAdapter = moshi.adapter(Boolean.class, emptySet(),
        "expectModification");

    this.draftIdAdapter = moshi.adapter(String.class, emptySet(), "draftId");

    // A primitive long adapter; its result is boxed into a nullable local so that a missing key
    // can be detected.
    this.attachmentIdAdapter = moshi.adapter(long.class, emptySet(), "attachmentId");
  }

  @Override
  public String toString() {
    // The 42 equals the length of the literal that follows.
    return StringFormat.build(42, "GeneratedJsonAdapter(AttachmentRemoveBody)");
  }

  @Override
  public AttachmentRemoveBody fromJson(JsonReader reader) {
    try {
      Long expectedRevision = null;
      String revisionMarker = null;
      Boolean expectModification = null;
      String draftId = null;
      Long attachmentId = null;
      // All bits are set at the start. Bits 0, 1 and 2 clear as the first three keys are read,
      // even when their values are JSON null.
      int mask0 = -1;
      reader.beginObject();
      while (reader.hasNext()) {
        switch (reader.selectName(options)) {
          // Unknown keys and their values are skipped, and a repeated key overwrites the earlier
          // local.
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
          // Required keys reject JSON null here and are checked for absence after endObject.
          if (draftId == null) {
            throw unexpectedNull("draftId", "draft_id", reader);
          }
          break;
          case 4:
          attachmentId = attachmentIdAdapter.fromJson(reader);
          if (attachmentId == null) {
            throw unexpectedNull("attachmentId", "attachment_id", reader);
          }
          break;
          default: break;
        }
      }
      reader.endObject();
      // Only 0xfffffff8 has bits 0 to 2 all clear. For example, input with only draft_id and
      // attachment_id leaves the mask at -1, so all three bits ask the constructor below for
      // defaults.
      if (mask0 == 0xfffffff8) {
        // All parameters with defaults are set, invoke the constructor directly

        if (draftId == null) {
          throw missingProperty("draftId", "draft_id", reader);
        }

        if (attachmentId == null) {
          throw missingProperty("attachmentId", "attachment_id", reader);
        }

        return new AttachmentRemoveBody(
          expectedRevision,
          revisionMarker,
          expectModification,
          draftId,
        attachmentId.longValue());
      } else {
        // Reflectively invoke the synthetic defaults constructor
        @SuppressWarnings("unchecked")
        Constructor<AttachmentRemoveBody> localConstructor = constructorCache;
        if (localConstructor == null) {
          // The parameter list is the five field types, with attachmentId as a primitive long,
          // then the int mask and the marker type. It is resolved before the required-key checks.
          constructorCache = localConstructor = AttachmentRemoveBody.class.getDeclaredConstructor(Long.class,
              String.class,
              Boolean.class,
              String.class,
              Long.TYPE,
              Integer.TYPE,
              DEFAULT_CONSTRUCTOR_MARKER);
        }

        if (draftId == null) {
          throw missingProperty("draftId", "draft_id", reader);
        }

        if (attachmentId == null) {
          throw missingProperty("attachmentId", "attachment_id", reader);
        }

        // Reflection unboxes attachmentId for its long parameter. mask0 marks the parameters that
        // take defaults, and null fills the marker slot.
        return localConstructor.newInstance(
          expectedRevision,
          revisionMarker,
          expectModification,
          draftId,
          attachmentId,
          mask0,
          null);
      }
    } catch (Throwable thrown) {
      // An IOException from the reader or a reflection exception passes through as thrown, while
      // an error from the constructor arrives wrapped in InvocationTargetException.
      throw rethrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, AttachmentRemoveBody value) throws IOException {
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

    writer.name("attachment_id");
    attachmentIdAdapter.toJson(writer, value.attachmentId);

    writer.endObject();
  }

  // Rethrows any throwable, including checked reflection exceptions, unchanged.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
