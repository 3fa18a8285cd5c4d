/*
 * Immutable value with one int, count, stored under the JSON key "count" and marked for a
 * generated Moshi adapter. Equality and hashing use count alone, and copy returns a new instance
 * built from its argument.
 */
package net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs;

import appending.IntAppender;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class SelsaTiaDraftCountChangeArgs {
   public final int count;

   public SelsaTiaDraftCountChangeArgs(@Json(name = "count") int count) {
      this.count = count;
   }

   @Override
   public final String toString() {
      return IntAppender.appendAndBuild(new StringBuilder("SelsaTiaDraftCountChangeArgs(count="), this.count, ")");
   }

   /**
    * The receiver's count is ignored; only the argument decides the new instance.
    */
   public final SelsaTiaDraftCountChangeArgs copy(@Json(name = "count") int count) {
      return new SelsaTiaDraftCountChangeArgs(count);
   }

   @Override
   public final int hashCode() {
      // The hash is the count itself, e.g. 12 hashes to 12, so equal counts always hash alike.
      return this.count;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SelsaTiaDraftCountChangeArgs) {
            SelsaTiaDraftCountChangeArgs that = (SelsaTiaDraftCountChangeArgs)other;
            if (count == that.count) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
