/*
 * Per-change function that merges extension results into changes. It looks up the change's search
 * request in extensionsByChange; with no request or no matching item the change is returned as is.
 * A found item is applied through applyChangeEvent: an extended outcome adds its events to the
 * shared completedIds set and returns the new change, an unchanged outcome returns the original,
 * and any other outcome throws.
 */
package app.request.queue;

import app.change.ChangeSetOutcome;
import app.draft.Change;
import app.search3.SearchItem;
import app.search3.SearchRequest;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ExtensionMergeFolder implements Function2<Long, Change, Change> {
   public final Map extensionsByChange;
   public final Set completedIds;
   public final Long revision;
   public final RevisionActor extensionRequests;

   public ExtensionMergeFolder(Map extensionsByChange, Set completedIds, Long revision, RevisionActor extensionRequests) {
      this.extensionsByChange = extensionsByChange;
      this.completedIds = completedIds;
      this.revision = revision;
      this.extensionRequests = extensionRequests;
   }

   @Override
   public final Change invoke(Long key, Change value) {
      Long id = key;
      long idValue = id;
      Change change = value;
      SearchItem item;
      if (change.getRequest() != null) {
         SearchRequest request = change.getRequest();
         item = (SearchItem) this.extensionsByChange.get(request);
      } else {
         item = null;
      }

      if (item != null) {
         if (change.getRequest() == null) {
            throw new IllegalStateException("Required value was null.");
         }
         // The item's own request must equal the change's request used as the map key; otherwise
         // this fails with both values in the message.
         if (!Intrinsics.areEqual(item.getRequest(), change.getRequest())) {
            String message = "Extension request does not match change request: change = " + change + ", extension = " + item;
            throw new IllegalArgumentException(message);
         }

         ChangeSetOutcome outcome = change.applyChangeEvent(item);
         if (outcome instanceof ChangeSetOutcome.ExtendedChangeSet) {
            ChangeSetOutcome.ExtendedChangeSet extended = (ChangeSetOutcome.ExtendedChangeSet) outcome;
            Collection events = extended.events;
            this.completedIds.addAll(events);
            Long revision = this.revision;
            // Remember draft extensions that arrived shortly before the revision
            if (revision != null && revision > idValue && revision - idValue < 2000L && item instanceof SearchItem.DraftItem) {
               this.extensionRequests.revisionIndex.put(id, revision);
            }
            return extended.change;
         }
         if (!Intrinsics.areEqual(outcome, ChangeSetOutcome.UnchangedChangeSet.INSTANCE)) {
            throw new kotlin.NoWhenBranchMatchedException();
         }
      }

      return change;
   }
}
