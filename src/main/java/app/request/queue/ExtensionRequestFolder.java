/*
 * Per-change function that applies pending user requests to changes carrying a marker. A change
 * without a marker, or whose marker matches no pending request, is returned unchanged. For the
 * first pending request with an equal marker, applyUserRequest decides the result: an extended
 * outcome adds its events to completedIds and returns the new change, an unchanged outcome returns
 * the original, and anything else throws.
 */
package app.request.queue;

import app.change.ChangeSetOutcome;
import app.draft.Change;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class ExtensionRequestFolder implements Function2<Long, Change, Change> {
   public final ArrayList pendingRequests;
   public final Set completedIds;

   public ExtensionRequestFolder(ArrayList pendingRequests, Set completedIds) {
      this.pendingRequests = pendingRequests;
      this.completedIds = completedIds;
   }

   @Override
   public final Change invoke(Long id, Change value) {
      Change change = value;
      if (change.getMarker() == null) {
         return change;
      }

      ArrayList pendingRequests = this.pendingRequests;
      int size = pendingRequests.size();
      int index = 0;
      int i = 0;
      while (true) {
         if (i >= size) {
            index = -1;
            break;
         }
         Object item = pendingRequests.get(i);
         i++;
         if (Intrinsics.areEqual(((UserRequest) item).getMarker(), change.getMarker())) {
            break;
         }
         index++;
      }

      if (index == -1) {
         return change;
      }

      UserRequest request = (UserRequest) pendingRequests.get(index);
      if (change.getMarker() == null) {
         throw new IllegalStateException("Required value was null.");
      }
      if (!Intrinsics.areEqual(request.getMarker(), change.getMarker())) {
         throw new IllegalArgumentException("Failed requirement.");
      }

      ChangeSetOutcome outcome = change.applyUserRequest(request);
      if (outcome instanceof ChangeSetOutcome.ExtendedChangeSet) {
         ChangeSetOutcome.ExtendedChangeSet extended = (ChangeSetOutcome.ExtendedChangeSet) outcome;
         // The request leaves the pending list only when it actually altered the change; if the
         // extended change equals the original, the request stays pending for a later change with
         // the same marker.
         if (!change.equals(extended.change)) {
            pendingRequests.remove(index);
         }
         this.completedIds.addAll(extended.events);
         return extended.change;
      }
      if (!Intrinsics.areEqual(outcome, ChangeSetOutcome.UnchangedChangeSet.INSTANCE)) {
         throw new kotlin.NoWhenBranchMatchedException();
      }
      return change;
   }
}
