/*
 * Resumes DataPinnedMessageFacade.addPinnedMessage after a suspension: invokeSuspend stores the
 * resumed value, flags label, calls the method again with zero ids and itself as continuation, and
 * hands back either the suspension marker or the value wrapped in Result.
 */
package app.data.pinnedmessage;

import app.common.Result;

import intrinsics.CoroutineSingletons;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;

@DebugMetadata(
   c = "net.calrarex.mail.data.facade.pinnedmessage.DataPinnedMessageFacade",
   f = "DataPinnedMessageFacade.kt",
   l = {20},
   m = "addPinnedMessage-BWLJW6A"
)
public final class AddPinnedMessageContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final DataPinnedMessageFacade facade;

   public AddPinnedMessageContinuation(DataPinnedMessageFacade facade, ContinuationImpl completion) {
      super(completion);
      this.facade = facade;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      value = this.facade.addPinnedMessage(0L, 0L, this);
      // Only a finished value is wrapped; the marker passes through as is.
      return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result<>(value);
   }
}
