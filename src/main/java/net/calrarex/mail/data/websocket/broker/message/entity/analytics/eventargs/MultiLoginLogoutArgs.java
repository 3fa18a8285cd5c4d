/*
 * Immutable holder for one account string, bound to the JSON key "account" and marked for a
 * generated Moshi adapter. A second constructor takes a long and converts it to text before
 * delegating, so both paths store a String. equals and hashCode depend on the account text alone.
 */
package net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import building.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
   generateAdapter = true
)
public final class MultiLoginLogoutArgs {
   public final String account;

   public MultiLoginLogoutArgs(@Json(name = "account") String account) {
      this.account = account;
   }

   @Override
   public final String toString() {
      return ArgumentAppender.appendAndBuild(new StringBuilder("MultiLoginLogoutArgs(account="), this.account, ")");
   }

   /**
    * Builds a new instance from the given string only; the current account is not used.
    */
   public final MultiLoginLogoutArgs copy(@Json(name = "account") String account) {
      return new MultiLoginLogoutArgs(account);
   }

   @Override
   public final int hashCode() {
      // Uses the string's own hash, so equal account texts always hash alike, matching equals.
      return this.account.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MultiLoginLogoutArgs) {
            MultiLoginLogoutArgs that = (MultiLoginLogoutArgs)other;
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
   public MultiLoginLogoutArgs(long account) {
      // String.valueOf turns 42L into "42" and -7L into "-7"; the first result equals an instance
      // built directly from the string "42".
      this(String.valueOf(account));
   }
}
