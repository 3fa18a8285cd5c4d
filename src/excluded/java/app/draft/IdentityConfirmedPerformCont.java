/*
 * Continues IdentityConfirmed.performExecute after its single suspension point, keeping only the
 * delivered result and the resume label.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "IdentityConfirmed.kt",
   l = {54},
   m = "performExecute",
   c = "net.calrarex.mail.data.mail.change.IdentityConfirmed"
)
public final class IdentityConfirmedPerformCont extends ContinuationImpl {
   // Holds the awaited call's outcome, either a value or a wrapped failure, for performExecute to
   // read when it is re-entered.
   public Object result;
   public int label;
   public final IdentityConfirmed owner;

   public IdentityConfirmedPerformCont(IdentityConfirmed owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspend function that it is being resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.performExecute(null, null, null, null, null, this);
   }
}
