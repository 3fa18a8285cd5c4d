/*
 * Immutable pair of a write's result value and optional modification marker data, with value-based
 * equality, hashing and text form.
 */
package app.mail.usecase;

import kotlin.jvm.internal.Intrinsics;

public final class MailWriteResult<T> {
   public final T value;
   public final MailWriteModificationMarkerData modificationData;

   public MailWriteResult(Object value, MailWriteModificationMarkerData modificationData) {
      // Unchecked cast: nothing checks at runtime that value really is a T.
      this.value = (T) value;
      this.modificationData = modificationData;
   }

   @Override
   public final String toString() {
      return "MailWriteResult(value=" + this.value + ", modificationData=" + this.modificationData + ")";
   }

   @Override
   public final int hashCode() {
      T value = this.value;
      // A null value counts as 0. For example, a value hashing to 2 with null data gives 2*31+0 =
      // 62.
      int hash = (value != null ? value.hashCode() : 0) * 31;
      MailWriteModificationMarkerData data = this.modificationData;
      // Hashing the marker set gives the same number as data.hashCode(), which also returns the
      // set's hash, so this agrees with equals.
      return hash + (data != null ? data.userRequestMarkerSet.hashCode() : 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MailWriteResult) {
            MailWriteResult that = (MailWriteResult)other;
            if (Intrinsics.areEqual(this.value, that.value) && Intrinsics.areEqual(this.modificationData, that.modificationData)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
