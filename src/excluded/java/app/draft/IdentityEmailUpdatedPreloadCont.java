/*
 * Resumes IdentityEmailUpdated.preloadExecute after its one suspension point, keeping only the
 * delivered result and the label.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "IdentityEmailUpdated.kt",
   l = {50},
   m = "preloadExecute",
   c = "net.calrarex.mail.data.mail.change.IdentityEmailUpdated"
)
public final class IdentityEmailUpdatedPreloadCont extends ContinuationImpl {
   public Object result;
   public int label;
   public final IdentityEmailUpdated owner;

   // owner is the instance to resume; completion is the caller's continuation for the final
   // result.
   public IdentityEmailUpdatedPreloadCont(IdentityEmailUpdated owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspend function that it is being resumed
      this.label |= Integer.MIN_VALUE;
      // Returns preloadExecute's final value, or the suspension marker if it pauses once more.
      return this.owner.preloadExecute(null, null, null, null, this);
   }
}
