/*
 * Immutable value holding one int, count, tied to the JSON key "count" and marked for a generated
 * Moshi adapter. equals and hashCode use only count, so instances with the same number compare
 * equal.
 */
package net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs;

import appending.IntAppender;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class WelmeTiaCountChangeArgs {
   public final int count;

   public WelmeTiaCountChangeArgs(@Json(name = "count") int count) {
      this.count = count;
   }

   @Override
   public final String toString() {
      return IntAppender.appendAndBuild(new StringBuilder("WelmeTiaCountChangeArgs(count="), this.count, ")");
   }

   /**
    * Always builds a new instance from the argument, leaving this one unchanged.
    */
   public final WelmeTiaCountChangeArgs copy(@Json(name = "count") int count) {
      return new WelmeTiaCountChangeArgs(count);
   }

   @Override
   public final int hashCode() {
      // Returns count as its own hash, e.g. -1 hashes to -1, which agrees with equals.
      return this.count;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof WelmeTiaCountChangeArgs) {
            WelmeTiaCountChangeArgs that = (WelmeTiaCountChangeArgs)other;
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
