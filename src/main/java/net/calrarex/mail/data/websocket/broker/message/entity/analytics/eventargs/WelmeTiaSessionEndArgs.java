/*
 * Immutable holder for one flag, all, bound to the JSON key "all" and marked for a generated Moshi
 * adapter. equals and hashCode depend only on that flag, so there are exactly two distinct values.
 */
package net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import joining.StringJoiner;

@JsonClass(
   generateAdapter = true
)
public final class WelmeTiaSessionEndArgs {
   public final boolean all;

   public WelmeTiaSessionEndArgs(@Json(name = "all") boolean all) {
      this.all = all;
   }

   @Override
   public final String toString() {
      return StringJoiner.appendAndBuild(")", new StringBuilder("WelmeTiaSessionEndArgs(all="), this.all);
   }

   /**
    * Returns a new instance carrying the argument's flag, independent of the receiver.
    */
   public final WelmeTiaSessionEndArgs copy(@Json(name = "all") boolean all) {
      return new WelmeTiaSessionEndArgs(all);
   }

   // Same values as Boolean.hashCode
   @Override
   public final int hashCode() {
      if (this.all) {
         return 1231;
      }
      return 1237;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof WelmeTiaSessionEndArgs) {
            WelmeTiaSessionEndArgs that = (WelmeTiaSessionEndArgs)other;
            if (all == that.all) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
