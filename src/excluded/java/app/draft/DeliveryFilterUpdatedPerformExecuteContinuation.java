/*
 * Carries DeliveryFilterUpdated.execute over its one suspension site. No locals need saving, so
 * only the result, the flags and the owner are fields. Resuming calls execute again with null
 * arguments and this frame.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "net.calrarex.mail.data.mail.change.DeliveryFilterUpdated",
   f = "DeliveryFilterUpdated.kt",
   l = {88},
   m = "performExecute"
)
public final class DeliveryFilterUpdatedPerformExecuteContinuation extends ContinuationImpl {
   public Object result;
   public int resumeFlags;
   public final DeliveryFilterUpdated owner;

   public DeliveryFilterUpdatedPerformExecuteContinuation(DeliveryFilterUpdated owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks this call as a resumption
      this.resumeFlags |= Integer.MIN_VALUE;
      // Its return value, whether a result or another suspension, goes back unchanged to whoever
      // resumed this frame.
      return this.owner.execute(null, null, null, null, null, this);
   }
}
