/*
 * Frame for ForwardingAddressRemoved.execute, which has two suspension sites. The write
 * transaction opened before the first site is kept here, so it is still available after resuming.
 * invokeSuspend re-enters execute with null arguments and this frame.
 */
package app.draft;

import core.database.WriteTransaction;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "net.calrarex.mail.data.mail.change.ForwardingAddressRemoved",
   f = "ForwardingAddressRemoved.kt",
   l = {60, 61},
   m = "performExecute"
)
public final class ForwardingAddressRemovedPerformExecuteContinuation extends ContinuationImpl {
   public Object result;
   public int resumeFlags;
   // Held across the pause only; this class neither commits nor ends it.
   public WriteTransaction transaction;
   public final ForwardingAddressRemoved owner;

   public ForwardingAddressRemovedPerformExecuteContinuation(ForwardingAddressRemoved owner, ContinuationImpl completion) {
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
