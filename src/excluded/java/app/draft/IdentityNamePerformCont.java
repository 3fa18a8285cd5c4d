/*
 * Continues IdentityNameUpdated.performExecute after its single suspension point, storing only the
 * delivered result and the resume label.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "IdentityNameUpdated.kt",
   l = {74},
   m = "performExecute",
   c = "net.calrarex.mail.data.mail.change.IdentityNameUpdated"
)
public final class IdentityNamePerformCont extends ContinuationImpl {
   public Object result;
   public int label;
   public final IdentityNameUpdated owner;

   // owner is the instance whose performExecute is re-entered; completion receives its final
   // result.
   public IdentityNamePerformCont(IdentityNameUpdated owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspend function that it is being resumed
      this.label |= Integer.MIN_VALUE;
      // Passes null for the five other arguments and returns the value or suspension marker that
      // the method yields.
      return this.owner.performExecute(null, null, null, null, null, this);
   }
}
