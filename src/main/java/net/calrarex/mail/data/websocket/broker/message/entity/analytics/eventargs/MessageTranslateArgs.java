/*
 * Immutable pair of language strings; sourceLanguage is bound to the JSON key "source" and
 * targetLanguage to "target". A generated Moshi adapter is requested for the class. equals and
 * hashCode both use the two fields together, and copy always builds a new instance instead of
 * changing this one.
 */
package net.calrarex.mail.data.websocket.broker.message.entity.analytics.eventargs;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import building.ArgumentAppender;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
   generateAdapter = true
)
public final class MessageTranslateArgs {
   public final String sourceLanguage;
   public final String targetLanguage;

   public MessageTranslateArgs(@Json(name = "source") String sourceLanguage, @Json(name = "target") String targetLanguage) {
      this.sourceLanguage = sourceLanguage;
      this.targetLanguage = targetLanguage;
   }

   @Override
   public final String toString() {
      return ArgumentAppender.appendAndBuild(new StringBuilder("MessageTranslateArgs(sourceLanguage=").append(this.sourceLanguage).append(", targetLanguage="), this.targetLanguage, ")");
   }

   /**
    * Both values come only from the arguments; unlike a copy with defaults, nothing is taken over
    * from the receiver.
    */
   public final MessageTranslateArgs copy(@Json(name = "source") String sourceLanguage, @Json(name = "target") String targetLanguage) {
      return new MessageTranslateArgs(sourceLanguage, targetLanguage);
   }

   @Override
   public final int hashCode() {
      // Source hash times 31 plus target hash; with hashes 2 and 5 this gives 67. Because the
      // terms are weighted differently, swapping source and target usually changes the result.
      return this.sourceLanguage.hashCode() * 31 + this.targetLanguage.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof MessageTranslateArgs) {
            MessageTranslateArgs that = (MessageTranslateArgs)other;
            // Intrinsics.areEqual calls equals and treats two nulls as equal, so fields are
            // compared by content, not by reference.
            if (Intrinsics.areEqual(sourceLanguage, that.sourceLanguage) && Intrinsics.areEqual(targetLanguage, that.targetLanguage)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
