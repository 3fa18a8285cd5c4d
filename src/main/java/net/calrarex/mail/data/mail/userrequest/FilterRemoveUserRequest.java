/*
 * Models a queued request to delete a mail filter, holding its marker, time, applied flag and
 * Arguments, which carry only the filter id. sendRequest puts the revision, the marker, a TRUE
 * applied flag and the id into a FilterRemoveBody and passes it to MailApi.removeFilter. toJson
 * writes just the Arguments. equals and hashCode cover marker, time, wasApplied and the Arguments.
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

import net.calrarex.mail.data.rest.mail.entity.filter.FilterRemoveBody;
import net.calrarex.mail.data.util.EmptyJsonObject;

import app.attachment.counter.FileStorage;

import text.ToStringHelper;

/**
 * Queued request that removes a mail filter by id on the server. Only sendRequest does work.
 * buildEntities, buildUndoEntities and runOnline always throw UnsupportedOperationException.
 */
public final class FilterRemoveUserRequest extends UserRequest<FilterRemoveBody, EmptyJsonObject, FilterRemoveUserRequest.Arguments> {
   /**
    * Sent with the body. hashCode calls its hashCode directly, so a null marker throws there,
    * while equals tolerates null.
    */
   public final String marker;
   public final long time;
   /**
    * Stored, compared and hashed, but sendRequest always sends applied as TRUE instead of this
    * value.
    */
   public final boolean wasApplied;
   public final Arguments arguments;

   public FilterRemoveUserRequest(String marker, long time, boolean wasApplied, Arguments arguments) {
      super(RequestType.FILTER_REMOVE);
      this.marker = marker;
      this.time = time;
      this.wasApplied = wasApplied;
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
    * The last body argument is null, and revision is passed exactly as given, so it may be null;
    * the removeFilter result is returned unchanged.
    */
   @Override
   public final Object sendRequest(QueryReceiver queryReceiver, MailApi mailApi, Long revision, Continuation continuation) {
      Boolean applied = Boolean.TRUE;
      String marker = this.getMarker();
      FilterRemoveBody body = new FilterRemoveBody(revision, marker, applied, this.arguments.id, null);
      return mailApi.removeFilter(body);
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
    * Builds a fresh adapter on each call; the output is only {"id":...}, with no marker, time or
    * wasApplied.
    */
   @Override
   public final String toJson(Moshi moshi) {
      return new FilterRemoveUserRequest_ArgumentsJsonAdapter(moshi).toJson(this.arguments);
   }

   @Override
   public final String toString() {
      return "FilterRemoveUserRequest(marker=" + this.getMarker() + ", time=" + this.getTime() + ", wasApplied=" + this.wasApplied + ", arguments=" + this.arguments + ')';
   }

   /**
    * Example: marker "a" (97), time 0 and wasApplied false give 97 * 31 = 3007, then 3007 * 31 +
    * 1237 = 94454, then 94454 * 31 plus the Arguments hash.
    */
   @Override
   public final int hashCode() {
      int result = this.getMarker().hashCode();
      result = result * 31 + Long.hashCode(this.getTime());
      result = result * 31 + Boolean.hashCode(this.wasApplied);
      result = result * 31 + this.arguments.hashCode();
      return result;
   }

   /**
    * Checks marker, time, wasApplied and then the Arguments, returning false at the first
    * difference.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FilterRemoveUserRequest)) {
         return false;
      } else {
         FilterRemoveUserRequest request = (FilterRemoveUserRequest)other;
         if (!Intrinsics.areEqual(this.getMarker(), request.getMarker())) {
            return false;
         } else if (this.getTime() != request.getTime()) {
            return false;
         } else if (this.wasApplied != request.wasApplied) {
            return false;
         } else {
            return this.arguments.equals(request.arguments);
         }
      }
   }

   /**
    * Payload of the remove request, holding only the filter id.
    */
   @JsonClass(
      generateAdapter = true
   )
   public static final class Arguments {
      public final long id;

      public Arguments(long id) {
         this.id = id;
      }

      @Override
      public final String toString() {
         // appends the value and the closing text, then builds the string
         return ToStringHelper.finish(new StringBuilder("Arguments(id="), this.id, ")");
      }

      /**
       * Long.hashCode XORs the upper and lower 32 bits, so for id 7 the hash is 7.
       */
      @Override
      public final int hashCode() {
         return Long.hashCode(this.id);
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Arguments)) {
            return false;
         } else {
            Arguments arguments = (Arguments)other;
            return this.id == arguments.id;
         }
      }
   }
}
