/*
 * Immutable holder for one account string, serialised under the JSON key "account" through a
 * generated Moshi adapter. It can be built from the string itself or from a long, which is first
 * turned into text, so the stored field is always a String. Equality and the hash both follow the
 * account text.
 */
package net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import building.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
   generateAdapter = true
)
public final class MultiLoginSelectArgs {
   public final String account;

   public MultiLoginSelectArgs(@Json(name = "account") String account) {
      this.account = account;
   }

   @Override
   public final String toString() {
      return ArgumentAppender.appendAndBuild(new StringBuilder("MultiLoginSelectArgs(account="), this.account, ")");
   }

   /**
    * The new instance takes its value only from the argument, never from the receiver.
    */
   public final MultiLoginSelectArgs copy(@Json(name = "account") String account) {
      return new MultiLoginSelectArgs(account);
   }

   @Override
   public final int hashCode() {
      // Hash of the account text; two instances with equal strings always hash the same,
      // consistent with equals.
      return this.account.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MultiLoginSelectArgs) {
            MultiLoginSelectArgs that = (MultiLoginSelectArgs)other;
            if (Intrinsics.areEqual(account, that.account)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   // The analytics user's account id, sent as its decimal string.
   public MultiLoginSelectArgs(long account) {
      // For example, 1005L becomes "1005" and -3L becomes "-3", giving the same state as passing
      // those strings directly.
      this(String.valueOf(account));
   }
}
