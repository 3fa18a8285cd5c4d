/*
 * Resumes DataPinnedMessageFacade.removeAllPinnedMessages: it saves the resumed value, sets bit 31
 * of label, re-enters the method with account id 0 and itself as continuation, and wraps any
 * non-suspended result in Result.
 */
package app.data.pinnedmessage;

import app.common.Result;

import intrinsics.CoroutineSingletons;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;

@DebugMetadata(
   c = "net.calrarex.mail.data.facade.pinnedmessage.DataPinnedMessageFacade",
   f = "DataPinnedMessageFacade.kt",
   l = {36},
   m = "removeAllPinnedMessages-gIAlu-s"
)
public final class RemoveAllPinnedMessagesContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final DataPinnedMessageFacade facade;

   public RemoveAllPinnedMessagesContinuation(DataPinnedMessageFacade facade, ContinuationImpl completion) {
      super(completion);
      this.facade = facade;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // OR with Integer.MIN_VALUE leaves the lower 31 bits of label intact, so 1 becomes
      // 0x80000001.
      this.label |= Integer.MIN_VALUE;
      value = this.facade.removeAllPinnedMessages(0L, this);
      return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result<>(value);
   }
}
