/*
 * Resumption frame for AttachFlagsChanged.reload, which has four listed suspension sites. Its
 * fields keep the values reload carries between them, and invokeSuspend restarts reload with this
 * object in place of fresh arguments.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "net.calrarex.mail.data.mail.change.AttachFlagsChanged",
   f = "AttachFlagsChanged.kt",
   l = {125, 134, 138, 142},
   m = "performExtend"
)
public final class AttachFlagsChangedPerformExtendContinuation extends ContinuationImpl {
   public Object result;
   public int resumeFlags;
   public Object item;
   public Object entry;
   public Object element;
   // Primitive long, so its value is zero rather than null before it is first written.
   public long id;
   public final AttachFlagsChanged owner;

   public AttachFlagsChangedPerformExtendContinuation(AttachFlagsChanged owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks this call as a resumption
      this.resumeFlags |= Integer.MIN_VALUE;
      return this.owner.reload(null, null, null, this);
   }
}
