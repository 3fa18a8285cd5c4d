/*
 * Immutable wrapper around a single string id read from the JSON key "id"; equality and hashing
 * are decided by that id alone.
 */
package net.calrarex.mail.data.rest.mail.entity.attachment;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import strings.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AttachmentCloneEntity {
  public final String id;

  public AttachmentCloneEntity(
      @Json(name = "id") final String id
  ) {
    this.id = id;
  }

  @Override
  public final String toString() {
    return ArgumentAppender.finish(new StringBuilder("AttachmentCloneEntity(id="), id, ")");
  }

  /**
   * Returns a new instance built from the argument alone.
   */
  public final AttachmentCloneEntity copy(
      @Json(name = "id") final String id
  ) {
    return new AttachmentCloneEntity(id);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AttachmentCloneEntity)) {
      return false;
    }
    AttachmentCloneEntity entity = (AttachmentCloneEntity) other;
    if (!Intrinsics.areEqual(id, entity.id)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Consistent with equals, which also compares only id.
    return id.hashCode();
  }
}
