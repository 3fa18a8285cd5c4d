/*
 * Resumption frame for DeliveryFilterAdded.execute, which has one suspension site, so it holds
 * only the delivered result, the flags and the owner. invokeSuspend calls execute anew with null
 * arguments and this frame as the continuation.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "net.calrarex.mail.data.mail.change.DeliveryFilterAdded",
   f = "DeliveryFilterAdded.kt",
   l = {103},
   m = "performExecute"
)
public final class DeliveryFilterAddedPerformExecuteContinuation extends ContinuationImpl {
   public Object result;
   public int resumeFlags;
   public final DeliveryFilterAdded owner;

   public DeliveryFilterAddedPerformExecuteContinuation(DeliveryFilterAdded owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks this call as a resumption
      this.resumeFlags |= Integer.MIN_VALUE;
      // Whatever execute returns, including a suspension marker, goes straight back to the caller
      // of invokeSuspend.
      return this.owner.execute(null, null, null, null, null, this);
   }
}
