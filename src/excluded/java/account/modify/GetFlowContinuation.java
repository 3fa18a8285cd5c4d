/*
 * Holds the suspended state of DataModifyManager.getFlow: when resumed, invokeSuspend saves the
 * incoming value in result, flags label, and re-enters getFlow with this object as its
 * continuation.
 */
package account.modify;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;

@DebugMetadata(
   c = "net.calrarex.mail.data.account.modify.DataModifyManager",
   f = "DataModifyManager.kt",
   l = {32},
   m = "getFlow"
)
public final class GetFlowContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final DataModifyManager manager;

   public GetFlowContinuation(DataModifyManager manager, ContinuationImpl completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Sets only bit 31, so label 2 becomes 0x80000002.
      this.label |= Integer.MIN_VALUE;
      return this.manager.getFlow(null, this);
   }
}
