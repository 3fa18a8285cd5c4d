/*
 * Resumes DraftCreated.preloadExecute after its single suspension point, keeping only the
 * delivered result and the label.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "DraftCreated.kt",
   l = {163},
   m = "preloadExecute",
   c = "net.calrarex.mail.data.mail.change.DraftCreated"
)
public final class DraftCreatedPreloadCont extends ContinuationImpl {
   public Object result;
   public int label;
   public final DraftCreated owner;

   public DraftCreatedPreloadCont(DraftCreated owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspend function that it is being resumed
      this.label |= Integer.MIN_VALUE;
      // Whatever preloadExecute returns passes straight back: either its final value or the marker
      // showing it suspended again.
      return this.owner.preloadExecute(null, null, null, null, this);
   }
}
