/*
 * Frame for IdentityAdded.execute, which has one suspension site, holding only the result, the
 * flags and the owner. On resume it calls execute again with five null arguments and this frame.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "net.calrarex.mail.data.mail.change.IdentityAdded",
   f = "IdentityAdded.kt",
   l = {72},
   m = "performExecute"
)
public final class IdentityAddedPerformExecuteContinuation extends ContinuationImpl {
   public Object result;
   public int resumeFlags;
   // Set once in the constructor; every resume targets it.
   public final IdentityAdded owner;

   public IdentityAddedPerformExecuteContinuation(IdentityAdded owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks this call as a resumption
      this.resumeFlags |= Integer.MIN_VALUE;
      return this.owner.execute(null, null, null, null, null, this);
   }
}
