/*
 * Immutable value holding a numeric id, flags, size and a name, each bound to the JSON key of the
 * same name. equals and hashCode both use exactly these four fields, so equal entities hash alike.
 */
package net.calrarex.mail.data.rest.mail.entity.attachment;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import strings.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class AttachmentAddEntity {
  public final long id;
  public final int flags;
  public final long size;
  public final String name;

  public AttachmentAddEntity(
      @Json(name = "id") final long id,
      @Json(name = "flags") final int flags,
      @Json(name = "size") final long size,
      @Json(name = "name") final String name
  ) {
    this.id = id;
    this.flags = flags;
    this.size = size;
    this.name = name;
  }

  @Override
  public final int hashCode() {
    // Folds id, flags, size and then name with multiplier 31, hashing each long as its high and
    // low halves XORed. For example, id 1, flags 2 and size 3 give ((1·31+2)·31+3)·31 = 31806,
    // plus the name's hash.
    int result = ((int) (id ^ id >>> 32) * 31 + flags) * 31;
    return name.hashCode() + (result + (int) (size ^ size >>> 32)) * 31;
  }

  @Override
  public final String toString() {
    // Builds "AttachmentAddEntity(id=…, flags=…, size=…, name=" and hands it, together with name
    // and the closing parenthesis, to ArgumentAppender.finish.
    return ArgumentAppender.finish(new StringBuilder("AttachmentAddEntity(id=").append(id).append(", flags=")
        .append(flags).append(", size=").append(size).append(", name="), name, ")");
  }

  /**
   * Builds a new entity purely from the arguments; no field of this instance carries over.
   */
  public final AttachmentAddEntity copy(
      @Json(name = "id") final long id,
      @Json(name = "flags") final int flags,
      @Json(name = "size") final long size,
      @Json(name = "name") final String name
  ) {
    return new AttachmentAddEntity(id, flags, size, name);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AttachmentAddEntity)) {
      return false;
    }
    AttachmentAddEntity entity = (AttachmentAddEntity) other;
    if (id != entity.id) {
      return false;
    }
    if (flags != entity.flags) {
      return false;
    }
    if (size != entity.size) {
      return false;
    }
    // Intrinsics.areEqual compares with equals and treats two nulls as equal.
    if (!Intrinsics.areEqual(name, entity.name)) {
      return false;
    }
    return true;
  }
}
