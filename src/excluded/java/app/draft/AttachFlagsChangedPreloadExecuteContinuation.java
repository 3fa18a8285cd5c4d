/*
 * Frame for AttachFlagsChanged.syncAttachmentFlags, which has two suspension sites. It keeps the
 * write transaction between them, so the transaction opened before a pause is still at hand after
 * it.
 */
package app.draft;

import core.database.WriteTransaction;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "net.calrarex.mail.data.mail.change.AttachFlagsChanged",
   f = "AttachFlagsChanged.kt",
   l = {105, 114},
   m = "preloadExecute"
)
public final class AttachFlagsChangedPreloadExecuteContinuation extends ContinuationImpl {
   public Object result;
   public int resumeFlags;
   // The only reference held between the two suspension sites besides the owner; this class
   // neither closes nor ends it.
   public WriteTransaction transaction;
   public final AttachFlagsChanged owner;

   public AttachFlagsChangedPreloadExecuteContinuation(AttachFlagsChanged owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks this call as a resumption
      this.resumeFlags |= Integer.MIN_VALUE;
      return this.owner.syncAttachmentFlags(null, null, null, null, this);
   }
}
