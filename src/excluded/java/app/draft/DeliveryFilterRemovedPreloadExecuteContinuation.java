/*
 * Resumption frame for DeliveryFilterRemoved.runRemote, which has one suspension site, so it holds
 * only the result, the flags and its owner. invokeSuspend re-enters runRemote with four null
 * arguments and this frame.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "net.calrarex.mail.data.mail.change.DeliveryFilterRemoved",
   f = "DeliveryFilterRemoved.kt",
   l = {38},
   m = "preloadExecute"
)
public final class DeliveryFilterRemovedPreloadExecuteContinuation extends ContinuationImpl {
   public Object result;
   public int resumeFlags;
   public final DeliveryFilterRemoved owner;

   public DeliveryFilterRemovedPreloadExecuteContinuation(DeliveryFilterRemoved owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The flag is set after the result is stored, and both happen before runRemote runs again.
      this.result = result;
      // marks this call as a resumption
      this.resumeFlags |= Integer.MIN_VALUE;
      return this.owner.runRemote(null, null, null, null, this);
   }
}
