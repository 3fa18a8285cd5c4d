/*
 * Single-suspension frame for ForwardingRequestSet.dispatch that saves no locals. invokeSuspend
 * stores the result, sets the resumption bit and calls dispatch again with four null arguments
 * followed by this frame.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "net.calrarex.mail.data.mail.change.ForwardingRequestSet",
   f = "ForwardingRequestSet.kt",
   l = {51},
   m = "preloadExecute"
)
public final class ForwardingRequestSetPreloadExecuteContinuation extends ContinuationImpl {
   public Object result;
   public int resumeFlags;
   public final ForwardingRequestSet owner;

   public ForwardingRequestSetPreloadExecuteContinuation(ForwardingRequestSet owner, ContinuationImpl completion) {
      // The Kotlin runtime resumes the completion passed here when dispatch finishes.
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
