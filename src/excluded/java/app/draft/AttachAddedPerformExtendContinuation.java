/*
 * Carries AttachAdded.prepare across its suspensions. The Object fields hold the intermediate
 * values prepare keeps between steps. Each resumption calls prepare again with this frame as its
 * only real argument. Four suspension sites are listed.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "net.calrarex.mail.data.mail.change.AttachAdded",
   f = "AttachAdded.kt",
   l = {313, 346, 353, 363},
   m = "performExtend"
)
public final class AttachAddedPerformExtendContinuation extends ContinuationImpl {
   public Object result;
   public int resumeFlags;
   public Object item;
   public Object previous;
   public Object current;
   public Object entry;
   public Object element;
   public final AttachAdded owner;

   public AttachAddedPerformExtendContinuation(AttachAdded owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks this call as a resumption
      this.resumeFlags |= Integer.MIN_VALUE;
      // Every other argument is null, so on this path the inputs can only come from this frame.
      return this.owner.prepare(null, null, null, this);
   }
}
