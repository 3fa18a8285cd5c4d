/*
 * States a revision actor works with, each a small value class with structural equals, hashCode
 * and toString. ChangeExtensionList carries search items with an optional revision,
 * ChangeExtensionRequestFailure pairs failed requests with their throwable,
 * CheckChangeExtensionRequests is a single stateless signal, NewRevisionList wraps revisions, and
 * SentUserRequestList pairs sent user requests with a revision number. Equality compares every
 * field, so instances with equal lists and values are interchangeable in sets, maps and
 * comparisons.
 */
package app.request.queue;

import app.search3.SearchItem;
import app.search3.SearchRequest;
import app.sync.revision.Revision;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

public abstract class RevisionActorRequestState {

   /**
    * Search items received for change extensions, tagged with a revision that may be null.
    */
   public static final class ChangeExtensionList extends RevisionActorRequestState {
      public final List<SearchItem> changeExtensions;
      public final Long revision;

      /**
       * The constructor takes the revision first, while equals, hashCode and toString treat the
       * item list first.
       */
      public ChangeExtensionList(Long revision, List changeExtensions) {
         this.changeExtensions = changeExtensions;
         this.revision = revision;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof RevisionActorRequestState.ChangeExtensionList)) {
            return false;
         }
         RevisionActorRequestState.ChangeExtensionList list = (RevisionActorRequestState.ChangeExtensionList) other;
         if (!Intrinsics.areEqual(this.changeExtensions, list.changeExtensions)) {
            return false;
         }
         return Intrinsics.areEqual(this.revision, list.revision);
      }

      @Override
      public final int hashCode() {
         // The list hash is multiplied by 31 and the revision hash added, with a null revision
         // counting as 0; for example list hash 2 and revision hash 5 give 67.
         int result = this.changeExtensions.hashCode() * 31;
         Long revision = this.revision;
         return result + (revision == null ? 0 : revision.hashCode());
      }

      @Override
      public final String toString() {
         // The log text labels the items as changeExtensionList, which is the name to search for
         // in output.
         return "ChangeExtensionList(changeExtensionList=" + this.changeExtensions + ", revision=" + this.revision + ")";
      }
   }

   /**
    * Search requests whose extension failed, with the cause; throwable must be non-null because
    * hashCode calls it directly.
    */
   public static final class ChangeExtensionRequestFailure extends RevisionActorRequestState {
      public final List<SearchRequest<?>> changeExtensionRequests;
      public final Throwable throwable;

      public ChangeExtensionRequestFailure(List<? extends SearchRequest<?>> changeExtensionRequests, Throwable throwable) {
         // The cast only widens the generic type; the same list reference is stored.
         this.changeExtensionRequests = (List<SearchRequest<?>>) (List) changeExtensionRequests;
         this.throwable = throwable;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof RevisionActorRequestState.ChangeExtensionRequestFailure)) {
            return false;
         }
         RevisionActorRequestState.ChangeExtensionRequestFailure failure = (RevisionActorRequestState.ChangeExtensionRequestFailure) other;
         if (!Intrinsics.areEqual(this.changeExtensionRequests, failure.changeExtensionRequests)) {
            return false;
         }
         return Intrinsics.areEqual(this.throwable, failure.throwable);
      }

      @Override
      public final int hashCode() {
         // Same scheme as the other states: list hash times 31, plus the throwable's hash.
         int result = this.changeExtensionRequests.hashCode() * 31;
         return this.throwable.hashCode() + result;
      }

      @Override
      public final String toString() {
         // Printed as ChangeExtensionRequestListFailure, a name that differs from the class name.
         return "ChangeExtensionRequestListFailure(changeExtensionRequestList=" + this.changeExtensionRequests + ", throwable=" + this.throwable + ")";
      }
   }

   /**
    * Stateless signal with one shared INSTANCE; equals accepts any instance of this class and
    * hashCode returns a fixed constant, so all instances compare and hash alike.
    */
   public static final class CheckChangeExtensionRequests extends RevisionActorRequestState {
      public static final RevisionActorRequestState.CheckChangeExtensionRequests INSTANCE = new RevisionActorRequestState.CheckChangeExtensionRequests();

      @Override
      public final boolean equals(Object other) {
         return this == other || other instanceof RevisionActorRequestState.CheckChangeExtensionRequests;
      }

      @Override
      public final int hashCode() {
         return -1596922089;
      }

      @Override
      public final String toString() {
         return "CheckChangeExtensionRequests";
      }
   }

   /**
    * Wraps a list of revisions; equality and hash come entirely from that list, so the list must
    * be non-null for hashCode to work.
    */
   public static final class NewRevisionList extends RevisionActorRequestState {
      public final List<Revision> revisionList;

      public NewRevisionList(List<Revision> revisionList) {
         this.revisionList = revisionList;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof RevisionActorRequestState.NewRevisionList)) {
            return false;
         }
         RevisionActorRequestState.NewRevisionList list = (RevisionActorRequestState.NewRevisionList) other;
         return Intrinsics.areEqual(this.revisionList, list.revisionList);
      }

      @Override
      public final int hashCode() {
         return this.revisionList.hashCode();
      }

      @Override
      public final String toString() {
         return "NewRevisionList(revisionList=" + this.revisionList + ")";
      }
   }

   /**
    * User requests that were sent, paired with a revision number.
    */
   public static final class SentUserRequestList extends RevisionActorRequestState {
      public final List<UserRequest<?, ?, ?>> userRequestList;
      public final long revisionNumber;

      public SentUserRequestList(List<? extends UserRequest<?, ?, ?>> userRequestList, long revisionNumber) {
         this.userRequestList = (List<UserRequest<?, ?, ?>>) (List) userRequestList;
         this.revisionNumber = revisionNumber;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof RevisionActorRequestState.SentUserRequestList)) {
            return false;
         }
         RevisionActorRequestState.SentUserRequestList list = (RevisionActorRequestState.SentUserRequestList) other;
         if (!Intrinsics.areEqual(this.userRequestList, list.userRequestList)) {
            return false;
         }
         return this.revisionNumber == list.revisionNumber;
      }

      @Override
      public final int hashCode() {
         int result = this.userRequestList.hashCode() * 31;
         long revisionNumber = this.revisionNumber;
         // Folds the 64-bit revision number into an int by XORing its high and low halves, as
         // Long.hashCode does; for example a value with both halves equal to 1 contributes 0,
         // leaving only the list hash times 31.
         return result + (int) (revisionNumber ^ revisionNumber >>> 32);
      }

      @Override
      public final String toString() {
         return "SentUserRequestList(userRequestList=" + this.userRequestList + ", revisionNumber=" + this.revisionNumber + ")";
      }
   }
}
