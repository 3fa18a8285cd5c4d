/*
 * Saved state for a suspended enqueueRequests call on ExtensionRequestRepeater, holding label and
 * the last result between suspensions. On resume, invokeSuspend records the result, sets label's
 * sign bit to mark the call as a resumption, and re-enters enqueueRequests with this frame.
 */
package app.request.queue;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.revision.RevisionActorExtensionRequestRepeater", f = "RevisionActorExtensionRequestRepeater.kt", l = {79, 82}, m = "add")
public final class AddContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final ExtensionRequestRepeater repeater;

   public AddContinuation(ExtensionRequestRepeater repeater, ContinuationImpl completion) {
      super(completion);
      this.repeater = repeater;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.repeater.enqueueRequests(null, this);
   }
}
