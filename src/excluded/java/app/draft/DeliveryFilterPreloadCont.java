/*
 * Continues DeliveryFilterUpdated.preloadExecute after its single suspension point, keeping only
 * the delivered result and the resume label.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "DeliveryFilterUpdated.kt",
   l = {54},
   m = "preloadExecute",
   c = "net.calrarex.mail.data.mail.change.DeliveryFilterUpdated"
)
public final class DeliveryFilterPreloadCont extends ContinuationImpl {
   public Object result;
   public int label;
   public final DeliveryFilterUpdated owner;

   public DeliveryFilterPreloadCont(DeliveryFilterUpdated owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspend function that it is being resumed
      this.label |= Integer.MIN_VALUE;
      // Every argument except this continuation is null. The result is either preloadExecute's
      // final value or the suspension marker if it pauses again.
      return this.owner.preloadExecute(null, null, null, null, this);
   }
}
