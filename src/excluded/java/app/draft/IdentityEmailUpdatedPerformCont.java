/*
 * Lets IdentityEmailUpdated.performExecute continue after its single suspension point, saving just
 * the delivered result and the resume label.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "IdentityEmailUpdated.kt",
   l = {74},
   m = "performExecute",
   c = "net.calrarex.mail.data.mail.change.IdentityEmailUpdated"
)
public final class IdentityEmailUpdatedPerformCont extends ContinuationImpl {
   public Object result;
   // Resume point; with the sign bit set by invokeSuspend, label 1 becomes -2147483647.
   public int label;
   public final IdentityEmailUpdated owner;

   public IdentityEmailUpdatedPerformCont(IdentityEmailUpdated owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspend function that it is being resumed
      this.label |= Integer.MIN_VALUE;
      // The five other arguments are null; the method's return value or suspension marker passes
      // straight back.
      return this.owner.performExecute(null, null, null, null, null, this);
   }
}
