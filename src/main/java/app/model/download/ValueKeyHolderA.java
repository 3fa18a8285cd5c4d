/*
 * Final class whose only members override equals and hashCode.
 */
package app.model.download;

public final class ValueKeyHolderA {
   @Override
   public final boolean equals(Object other) {
      throw null;
   }

   @Override
   public final int hashCode() {
      throw null;
   }
}
