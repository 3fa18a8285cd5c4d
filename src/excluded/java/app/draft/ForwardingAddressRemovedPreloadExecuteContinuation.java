/*
 * Resumption state of ForwardingAddressRemoved.executeRequest across two suspension sites, keeping
 * the write transaction between them. Each resume stores the result, sets the sign bit and calls
 * executeRequest again with four null arguments followed by this frame.
 */
package app.draft;

import core.database.WriteTransaction;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "net.calrarex.mail.data.mail.change.ForwardingAddressRemoved",
   f = "ForwardingAddressRemoved.kt",
   l = {40, 41},
   m = "preloadExecute"
)
public final class ForwardingAddressRemovedPreloadExecuteContinuation extends ContinuationImpl {
   public Object result;
   public int resumeFlags;
   // Stays null until executeRequest stores one; this class never writes it.
   public WriteTransaction transaction;
   public final ForwardingAddressRemoved owner;

   public ForwardingAddressRemovedPreloadExecuteContinuation(ForwardingAddressRemoved owner, ContinuationImpl completion) {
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
