/*
 * Suspended state of AttachFlagsChanged.applyFlagsToAttachments across its four suspension sites.
 * item, entry, element and id keep values that must outlive a pause, and invokeSuspend resumes by
 * calling the method again with this frame.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "net.calrarex.mail.data.mail.change.AttachFlagsChanged",
   f = "AttachFlagsChanged.kt",
   l = {175, 183, 188, 193},
   m = "performExecute"
)
public final class AttachFlagsChangedPerformExecuteContinuation extends ContinuationImpl {
   public Object result;
   public int resumeFlags;
   public Object item;
   public Object entry;
   public Object element;
   // Boxed Long, so unlike the primitive id in similar frames it can also hold null.
   public Long id;
   public final AttachFlagsChanged owner;

   public AttachFlagsChangedPerformExecuteContinuation(AttachFlagsChanged owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks this call as a resumption
      this.resumeFlags |= Integer.MIN_VALUE;
      return this.owner.applyFlagsToAttachments(null, null, null, null, null, this);
   }
}
