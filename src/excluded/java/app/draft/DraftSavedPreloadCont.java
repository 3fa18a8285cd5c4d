/*
 * Resumes DraftSaved.preloadExecute after its single suspension point, holding only the delivered
 * result and the label.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "DraftSaved.kt",
   l = {155},
   m = "preloadExecute",
   c = "net.calrarex.mail.data.mail.change.DraftSaved"
)
public final class DraftSavedPreloadCont extends ContinuationImpl {
   public Object result;
   public int label;
   public final DraftSaved owner;

   public DraftSavedPreloadCont(DraftSaved owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // result keeps the outcome of the awaited call, either a value or a wrapped failure, so
      // preloadExecute can read it on re-entry.
      this.result = result;
      // the sign bit tells the suspend function that it is being resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.preloadExecute(null, null, null, null, this);
   }
}
