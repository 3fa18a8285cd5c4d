/*
 * Lets IdentitySetDefault.performExecute continue after its single suspension point, with only the
 * delivered result and the label stored.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "IdentitySetDefault.kt",
   l = {57},
   m = "performExecute",
   c = "net.calrarex.mail.data.mail.change.IdentitySetDefault"
)
public final class IdentitySetDefaultPerformCont extends ContinuationImpl {
   public Object result;
   public int label;
   public final IdentitySetDefault owner;

   public IdentitySetDefaultPerformCont(IdentitySetDefault owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspend function that it is being resumed
      this.label |= Integer.MIN_VALUE;
      // The five leading arguments are null; the result is performExecute's value or the
      // suspension marker.
      return this.owner.performExecute(null, null, null, null, null, this);
   }
}
