/*
 * Resumption frame for DataPinnedMessageFacade.removePinnedMessage: invokeSuspend records the
 * value it was resumed with, flags label, and calls the method again with 0 for both ids and this
 * object as continuation.
 */
package app.data.pinnedmessage;

import app.common.Result;

import intrinsics.CoroutineSingletons;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;

@DebugMetadata(
   c = "net.calrarex.mail.data.facade.pinnedmessage.DataPinnedMessageFacade",
   f = "DataPinnedMessageFacade.kt",
   l = {28},
   m = "removePinnedMessage-0E7RQCE"
)
public final class RemovePinnedMessageContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final DataPinnedMessageFacade facade;

   public RemovePinnedMessageContinuation(DataPinnedMessageFacade facade, ContinuationImpl completion) {
      super(completion);
      this.facade = facade;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      value = this.facade.removePinnedMessage(0L, 0L, this);
      // COROUTINE_SUSPENDED is returned unwrapped; any other value comes back inside Result.
      return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result<>(value);
   }
}
