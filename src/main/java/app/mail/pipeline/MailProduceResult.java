/*
 * Pairs a produced value with its modification marker data as an immutable value object. Equality,
 * hashing and text are all built from both fields.
 */
package app.mail.pipeline;

import app.mail.usecase.MailWriteModificationMarkerData;
import kotlin.jvm.internal.Intrinsics;

public final class MailProduceResult<T> {
  public final T value;
  public final MailWriteModificationMarkerData modificationData;

  public MailProduceResult(Object value, MailWriteModificationMarkerData data){
    // The cast is unchecked, so a value of the wrong type fails only later, where it is used as T.
    this.value=(T) value;
    this.modificationData=data;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof MailProduceResult)) {
      return false;
    }
    MailProduceResult<?> mailProduceResult = (MailProduceResult<?>) other;
    return Intrinsics.areEqual(this.value, mailProduceResult.value) && Intrinsics.areEqual(this.modificationData, mailProduceResult.modificationData);
  }

  @Override
  public final int hashCode() {
    Object obj = this.value;
    int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
    MailWriteModificationMarkerData mailWriteModificationMarkerData = this.modificationData;
    // Only userRequestMarkerSet feeds the hash. Marker data that compare equal must therefore have
    // equal sets, or the equals/hashCode contract breaks.
    return hashCode + (mailWriteModificationMarkerData != null ? mailWriteModificationMarkerData.userRequestMarkerSet.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "MailProduceResult(value=" + this.value + ", modificationData=" + this.modificationData + ")";
  }
}
