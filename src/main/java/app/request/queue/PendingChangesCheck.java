/*
 * Reports true while anything is still outstanding: a pending request, an ignored id, or a pending
 * draft-to-attachment key in the filter state; false only when all three are empty.
 */
package app.request.queue;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class PendingChangesCheck implements Function0<Boolean> {
   public final ArrayList pendingRequests;
   public final RequestFilter state;

   public PendingChangesCheck(ArrayList pendingRequests, RequestFilter state) {
      this.pendingRequests = pendingRequests;
      this.state = state;
   }

   @Override
   public final Boolean invoke() {
      return !this.pendingRequests.isEmpty() || !this.state.ignoredIds.isEmpty() || !this.state.pendingKeys.isEmpty();
   }
}
