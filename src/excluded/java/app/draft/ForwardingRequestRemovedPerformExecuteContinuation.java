/*
 * Lets ForwardingRequestRemoved.execute pause at either of two suspension sites while its write
 * transaction is kept in a field. invokeSuspend records the delivered result, marks the resumption
 * and calls execute again with this frame.
 */
package app.draft;

import core.database.WriteTransaction;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "net.calrarex.mail.data.mail.change.ForwardingRequestRemoved",
   f = "ForwardingRequestRemoved.kt",
   l = {57, 58},
   m = "performExecute"
)
public final class ForwardingRequestRemovedPerformExecuteContinuation extends ContinuationImpl {
   public Object result;
   public int resumeFlags;
   // Only execute sets this; it is not read or released here.
   public WriteTransaction transaction;
   public final ForwardingRequestRemoved owner;

   public ForwardingRequestRemovedPerformExecuteContinuation(ForwardingRequestRemoved owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks this call as a resumption
      this.resumeFlags |= Integer.MIN_VALUE;
      return this.owner.execute(null, null, null, null, null, this);
   }
}
