/*
 * Resumes IdentitySetDefault.preloadExecute after its one suspension point, saving only the
 * delivered result and the resume label.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "IdentitySetDefault.kt",
   l = {38},
   m = "preloadExecute",
   c = "net.calrarex.mail.data.mail.change.IdentitySetDefault"
)
public final class IdentitySetDefaultPreloadCont extends ContinuationImpl {
   public Object result;
   // Resume point; invokeSuspend adds the sign bit, turning label 1 into -2147483647.
   public int label;
   public final IdentitySetDefault owner;

   public IdentitySetDefaultPreloadCont(IdentitySetDefault owner, ContinuationImpl completion) {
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
