/*
 * Models a queued request to add a mail filter, holding its marker, time, applied flag and
 * Arguments (the filter and an optional insertAt value). sendRequest converts the stored filter to
 * its REST form and sends it through MailApi.addFilter, together with the given revision and this
 * request's marker. toJson serialises only the Arguments through the generated adapter. Equality
 * and hashing cover marker, time, wasApplied and the Arguments.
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

import account.lookup.FilterDtoKt;

import net.calrarex.mail.data.rest.mail.entity.filter.Filter;
import net.calrarex.mail.data.rest.mail.entity.filter.FilterAddBody;
import net.calrarex.mail.data.rest.mail.entity.filter.FilterAddEntity;

import app.attachment.counter.FileStorage;

/**
 * Queued request that adds a mail filter on the server. Only the request body is built here.
 * buildEntities, buildUndoEntities and runOnline always throw UnsupportedOperationException.
 */
public final class FilterAddUserRequest extends UserRequest<FilterAddBody, FilterAddEntity, FilterAddUserRequest.Arguments> {
   /**
    * Sent with the request body and compared first in equals. hashCode calls its hashCode
    * directly, so a null marker throws there, while equals tolerates null.
    */
   public final String marker;
   public final long time;
   /**
    * Kept for equality, hashing and toString; sendRequest does not read it and always sends
    * applied as TRUE.
    */
   public final boolean wasApplied;
   public final Arguments arguments;

   public FilterAddUserRequest(String marker, long time, boolean wasApplied, Arguments arguments) {
      super(RequestType.FILTER_ADD);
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
    * Builds the body from the revision exactly as passed (null included), the marker, a fixed TRUE
    * applied flag, insertAt and the converted filter, with null as the last body argument. It
    * returns the addFilter result unchanged.
    */
   @Override
   public final Object sendRequest(QueryReceiver queryReceiver, MailApi mailApi, Long revision, Continuation continuation) {
      Filter restFilter = FilterDtoKt.toRestFilter(this.arguments.filter);
      Boolean applied = Boolean.TRUE;
      String marker = this.getMarker();
      String insertAt = this.arguments.insertAt;
      FilterAddBody body = new FilterAddBody(revision, marker, applied, insertAt, restFilter, null);
      return mailApi.addFilter(body);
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
    * Builds a new adapter from the given Moshi on each call. Only the Arguments are written, so
    * marker, time and wasApplied are not part of this JSON.
    */
   @Override
   public final String toJson(Moshi moshi) {
      return new FilterAddUserRequest_ArgumentsJsonAdapter(moshi).toJson(this.arguments);
   }

   @Override
   public final String toString() {
      return "FilterAddUserRequest(marker=" + this.getMarker() + ", time=" + this.getTime() + ", wasApplied=" + this.wasApplied + ", arguments=" + this.arguments + ')';
   }

   /**
    * Combines the fields with the usual multiply-by-31 steps in field order; for marker "a" (hash
    * 97) and time 0 the first two steps give 97 * 31 + 0 = 3007.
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
    * Compares marker with a null-tolerant check, then time, then wasApplied, then the Arguments,
    * returning false at the first difference.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FilterAddUserRequest)) {
         return false;
      } else {
         FilterAddUserRequest request = (FilterAddUserRequest)other;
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
    * Payload of the add request and the only part that toJson writes; insertAt may be null, while
    * filter is required by the adapter.
    */
   @JsonClass(
      generateAdapter = true
   )
   public static final class Arguments {
      public final String insertAt;
      public final net.calrarex.mail.common.model.mail.filter.Filter filter;

      public Arguments(String insertAt, net.calrarex.mail.common.model.mail.filter.Filter filter) {
         this.insertAt = insertAt;
         this.filter = filter;
      }

      @Override
      public final String toString() {
         return "Arguments(insertAt=" + this.insertAt + ", filter=" + this.filter + ')';
      }

      @Override
      public final int hashCode() {
         // A null insertAt hashes as 0; filter is hashed directly, so a null filter would throw
         // here.
         int result = this.insertAt == null ? 0 : this.insertAt.hashCode();
         result = result * 31 + this.filter.hashCode();
         return result;
      }

      /**
       * Both fields are compared with null-tolerant equality, so two Arguments with null insertAt
       * and equal filters are equal.
       */
      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Arguments)) {
            return false;
         } else {
            Arguments arguments = (Arguments)other;
            if (!Intrinsics.areEqual(this.insertAt, arguments.insertAt)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.filter, arguments.filter);
            }
         }
      }
   }
}
