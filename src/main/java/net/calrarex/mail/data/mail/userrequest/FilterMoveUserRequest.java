/*
 * Models a queued request to move a mail filter, holding its marker, time and Arguments (the
 * filter id and its old and new positions). sendRequest builds a FilterMoveBody from the revision,
 * marker, a TRUE applied flag, the id and the target position, and hands it to MailApi.moveFilter.
 * toJson writes only the Arguments. equals compares marker, time and Arguments, and hashCode mixes
 * the same values plus a constant term for true, so equal requests still hash alike.
 */
package net.calrarex.mail.data.mail.userrequest;

import app.factory3.MailApi;

import com.squareup.moshi.JsonClass;
import com.squareup.moshi.Moshi;

import core.database.QueryReceiver;
import core.database.TransactionOperations;
import core.database.WriteTransaction;


import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import net.calrarex.mail.data.rest.mail.entity.filter.FilterMoveBody;
import net.calrarex.mail.data.util.EmptyJsonObject;

import app.attachment.counter.FileStorage;

import text.ToStringHelper;

/**
 * Queued request that moves a mail filter to a new position on the server. It has no wasApplied
 * field, and toString and hashCode report that value as true. Only sendRequest does work. The
 * other steps always throw.
 */
public final class FilterMoveUserRequest extends UserRequest<FilterMoveBody, EmptyJsonObject, FilterMoveUserRequest.Arguments> {
   /**
    * Sent in the body and compared first in equals. hashCode calls its hashCode directly, so
    * hashing needs a non-null marker.
    */
   public final String marker;
   public final long time;
   public final Arguments arguments;

   public FilterMoveUserRequest(String marker, long time, Arguments arguments) {
      super(RequestType.FILTER_MOVE);
      this.marker = marker;
      this.time = time;
      this.arguments = arguments;
   }

   @Override
   public final String getMarker() {
      return this.marker;
   }

   @Override
   public final long getTime() {
      return this.time;
   }

   /**
    * fromPosition is carried in the Arguments but not sent: the body gets only the id and
    * toPosition. revision goes in exactly as passed, null included.
    */
   @Override
   public final Object sendRequest(QueryReceiver queryReceiver, MailApi mailApi, Long revision, Continuation continuation) {
      Boolean applied = Boolean.TRUE;
      String marker = this.getMarker();
      long toPosition = this.arguments.toPosition;
      FilterMoveBody body = new FilterMoveBody(revision, marker, applied, this.arguments.id, toPosition);
      return mailApi.moveFilter(body);
   }

   @Override
   public final Object buildEntities(WriteTransaction transaction, Continuation collector) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Object buildUndoEntities(WriteTransaction transaction, FileStorage fileStorage, Continuation continuation) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Object runOnline(TransactionOperations transactionOperations, WriteTransaction transaction, FileStorage fileStorage, Continuation continuation) {
      throw new UnsupportedOperationException();
   }

   /**
    * Builds a fresh adapter on each call and writes only the Arguments: id, toPosition and
    * fromPosition.
    */
   @Override
   public final String toJson(Moshi moshi) {
      return new FilterMoveUserRequest_ArgumentsJsonAdapter(moshi).toJson(this.arguments);
   }

   @Override
   public final String toString() {
      return "FilterMoveUserRequest(marker=" + this.getMarker() + ", time=" + this.getTime() + ", wasApplied=" + true + ", arguments=" + this.arguments + ')';
   }

   /**
    * Example: marker "a" (97) and time 0 give 97 * 31 + 0 = 3007, then 3007 * 31 + 1231
    * (Boolean.hashCode(true)) = 94448, then 94448 * 31 plus the Arguments hash.
    */
   @Override
   public final int hashCode() {
      int result = this.getMarker().hashCode();
      result = result * 31 + Long.hashCode(this.getTime());
      result = result * 31 + Boolean.hashCode(true);
      result = result * 31 + this.arguments.hashCode();
      return result;
   }

   /**
    * There is no wasApplied check because the class has no such field; marker uses a null-tolerant
    * comparison.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FilterMoveUserRequest)) {
         return false;
      } else {
         FilterMoveUserRequest request = (FilterMoveUserRequest)other;
         if (!Intrinsics.areEqual(this.getMarker(), request.getMarker())) {
            return false;
         } else if (this.getTime() != request.getTime()) {
            return false;
         } else {
            return this.arguments.equals(request.arguments);
         }
      }
   }

   /**
    * Payload of the move: the filter id, the position to move it to and the position it came from.
    */
   @JsonClass(
      generateAdapter = true
   )
   public static final class Arguments {
      public final long id;
      public final long toPosition;
      public final long fromPosition;

      public Arguments(long id, long toPosition, long fromPosition) {
         this.id = id;
         this.toPosition = toPosition;
         this.fromPosition = fromPosition;
      }

      @Override
      public final String toString() {
         // appends the last value and the closing text, then builds the string
         return ToStringHelper.finish(new StringBuilder("Arguments(id=").append(this.id).append(", toPosition=").append(this.toPosition)
               .append(", fromPosition="), this.fromPosition, ")");
      }

      /**
       * Long.hashCode folds each 64-bit value into 32 bits by XOR of its halves. For id 5,
       * toPosition 0 and fromPosition 2 the result is (5 * 31 + 0) * 31 + 2 = 4807.
       */
      @Override
      public final int hashCode() {
         int result = Long.hashCode(this.id);
         result = result * 31 + Long.hashCode(this.toPosition);
         result = result * 31 + Long.hashCode(this.fromPosition);
         return result;
      }

      /**
       * All three values must match, so two moves of the same filter to the same place from
       * different origins are not equal.
       */
      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Arguments)) {
            return false;
         } else {
            Arguments arguments = (Arguments)other;
            if (this.id != arguments.id) {
               return false;
            } else if (this.toPosition != arguments.toPosition) {
               return false;
            } else {
               return this.fromPosition == arguments.fromPosition;
            }
         }
      }
   }
}
