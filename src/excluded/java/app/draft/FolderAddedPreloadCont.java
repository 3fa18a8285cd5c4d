/*
 * Resumes FolderAdded.preloadExecute after its one suspension point, with no saved locals beyond
 * the delivered result and the label.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "FolderAdded.kt",
   l = {77},
   m = "preloadExecute",
   c = "net.calrarex.mail.data.mail.change.FolderAdded"
)
public final class FolderAddedPreloadCont extends ContinuationImpl {
   public Object result;
   public int label;
   public final FolderAdded owner;

   // completion is the caller's continuation, which gets the final result when preloadExecute
   // completes.
   public FolderAddedPreloadCont(FolderAdded owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspend function that it is being resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.preloadExecute(null, null, null, null, this);
   }
}
