/*
 * Immutable value holding one int, origin, which is bound to the JSON key "origin" and marked for
 * a generated Moshi adapter. Equality and hashing look at origin alone, so two instances with the
 * same number are interchangeable, for example as map keys.
 */
package net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs;

import appending.IntAppender;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(
   generateAdapter = true
)
public final class MessageReadScreenViewArgs {
   public final int origin;

   public MessageReadScreenViewArgs(@Json(name = "origin") int origin) {
      this.origin = origin;
   }

   @Override
   public final String toString() {
      return IntAppender.appendAndBuild(new StringBuilder("MessageReadScreenViewArgs(origin="), this.origin, ")");
   }

   /**
    * Builds a fresh instance from the argument only; the receiver's own origin plays no part.
    */
   public final MessageReadScreenViewArgs copy(@Json(name = "origin") int origin) {
      return new MessageReadScreenViewArgs(origin);
   }

   @Override
   public final int hashCode() {
      // The number itself serves as the hash, so origin 3 hashes to 3, which agrees with equals
      // comparing origin alone.
      return this.origin;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MessageReadScreenViewArgs) {
            MessageReadScreenViewArgs that = (MessageReadScreenViewArgs)other;
            if (origin == that.origin) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
