/*
 * Function run on each id and change that matches the change's search request against a list of
 * pending requests. A change with no request, or whose request is not pending, goes to
 * RequestFilter.filter and that result is returned. A matched request is removed from the pending
 * list; a user-request draft creation comes back as a DraftCreated copy, while other matched
 * changes record a message or draft id, or a draft-to-attachment pair, in the filter state and
 * yield null.
 */
package app.request.queue;

import app.draft.AttachAddedChange;
import app.draft.Change;
import app.draft.DraftCreated;
import app.draft.MessageAddedChange;
import app.search3.SearchRequest;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeRequestFolder implements Function2<Long, Change, Change> {
   public final ArrayList pendingRequests;
   public final RequestFilter state;

   public ChangeRequestFolder(ArrayList pendingRequests, RequestFilter state) {
      this.pendingRequests = pendingRequests;
      this.state = state;
   }

   @Override
   public final Change invoke(Long id, Change value) {
      Change change = value;
      SearchRequest request = change.getRequest();
      RequestFilter filter = this.state;
      if (request == null) {
         return filter.filter(change);
      }

      ArrayList pendingRequests = this.pendingRequests;
      int size = pendingRequests.size();
      // index advances with i and is set to -1 when no pending request equals the change's
      // request; the first equal entry wins, so duplicate pending entries are consumed one per
      // matching change.
      int index = 0;
      int i = 0;
      while (true) {
         if (i >= size) {
            index = -1;
            break;
         }
         SearchRequest pending = (SearchRequest) pendingRequests.get(i);
         i++;
         if (Intrinsics.areEqual(change.getRequest(), pending)) {
            break;
         }
         index++;
      }

      if (index == -1) {
         return filter.filter(change);
      }

      pendingRequests.remove(index);
      boolean userRequestResult = change.isUserRequestResult();
      Change.EventType type = change.type;
      if (userRequestResult && type == Change.EventType.DRAFT_CREATED) {
         return DraftCreated.copy((DraftCreated) change, -1L, null, null, null, null, null, 32255);
      }

      HashSet ignoredIds = filter.ignoredIds;
      // Positions of the change types within Change.EventType
      switch (type.ordinal()) {
      case 4:
         ignoredIds.add(((MessageAddedChange) change).messageId);
         break;
      case 9:
         AttachAddedChange attachAdded = (AttachAddedChange) change;
         Long draftId = attachAdded.draftId;
         Long attachmentId = attachAdded.attachmentId;
         filter.pendingKeys.put(draftId, attachmentId);
         break;
      case 12:
         ignoredIds.add(((DraftCreated) change).draftId);
         break;
      default:
         break;
      }

      // Null is returned for every matched change not turned into a draft copy, including types
      // the switch does not handle.
      return null;
   }
}
