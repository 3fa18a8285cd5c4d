/*
 * Saved state for a suspended getDelayMs call on ExtensionRequestRepeater. On resume,
 * invokeSuspend records the result, sets label's sign bit to mark a resumption, and re-enters
 * getDelayMs through the static access$getDelayMs helper, passing this frame so work picks up from
 * the saved label.
 */
package app.request.queue;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.revision.RevisionActorExtensionRequestRepeater", f = "RevisionActorExtensionRequestRepeater.kt", l = 105, m = "getDelayMs")
public final class GetDelayMsContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final ExtensionRequestRepeater repeater;

   public GetDelayMsContinuation(ExtensionRequestRepeater repeater, ContinuationImpl completion) {
      super(completion);
      this.repeater = repeater;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ExtensionRequestRepeater.access$getDelayMs(this.repeater, this);
   }
}
