/*
 * Frame for DeliveryFilterMoved.dispatch, which has one suspension site; only the result, the
 * flags and the owner are stored. Each resume calls dispatch again with null arguments and this
 * frame.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "net.calrarex.mail.data.mail.change.DeliveryFilterMoved",
   f = "DeliveryFilterMoved.kt",
   l = {44},
   m = "preloadExecute"
)
public final class DeliveryFilterMovedPreloadExecuteContinuation extends ContinuationImpl {
   public Object result;
   // invokeSuspend sets the sign bit before every re-entry and does not touch the remaining bits.
   public int resumeFlags;
   public final DeliveryFilterMoved owner;

   public DeliveryFilterMovedPreloadExecuteContinuation(DeliveryFilterMoved owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks this call as a resumption
      this.resumeFlags |= Integer.MIN_VALUE;
      return this.owner.dispatch(null, null, null, null, this);
   }
}
