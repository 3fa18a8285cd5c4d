package app.fold;

import app.change.ChangeSetOutcome;
import app.change.SyncChange;
import app.draft.Change;

import java.util.Set;

import kotlin.jvm.functions.Function2;

public final class CompletedChangeFolder implements Function2<Long, Change, Change> {
   public final Set completedIds;

   public CompletedChangeFolder(Set completedIds) {
      this.completedIds = completedIds;
   }

   /**
    * Folds every completed sync change, as collected by the other folders, into the change. A
    * change that none of them extends is returned as it is.
    */
   @Override
   public final Change invoke(Long id, Change value) {
      Change change = value;
      for (Object item : this.completedIds) {
         ChangeSetOutcome outcome = change.applyRequestResult((SyncChange) item);
         if (outcome instanceof ChangeSetOutcome.ExtendedChangeSet) {
            change = ((ChangeSetOutcome.ExtendedChangeSet) outcome).change;
         }
      }
      return change;
   }
}
