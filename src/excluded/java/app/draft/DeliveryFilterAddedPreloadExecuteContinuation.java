/*
 * Carries DeliveryFilterAdded.executeRequest across its only suspension site. Nothing beyond the
 * resume value and the flags is saved. Each resumption re-enters executeRequest with four null
 * arguments followed by this frame.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "net.calrarex.mail.data.mail.change.DeliveryFilterAdded",
   f = "DeliveryFilterAdded.kt",
   l = {67},
   m = "preloadExecute"
)
public final class DeliveryFilterAddedPreloadExecuteContinuation extends ContinuationImpl {
   public Object result;
   public int resumeFlags;
   public final DeliveryFilterAdded owner;

   public DeliveryFilterAddedPreloadExecuteContinuation(DeliveryFilterAdded owner, ContinuationImpl completion) {
      // completion is the caller's frame, which the Kotlin runtime resumes once executeRequest
      // finishes.
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks this call as a resumption
      this.resumeFlags |= Integer.MIN_VALUE;
      return this.owner.executeRequest(null, null, null, null, this);
   }
}
