/*
 * Saved state for a suspended loadAllInScope call on MessageStateReducer, keeping label, the last
 * result and one long value across the suspension. On resume, invokeSuspend records the result,
 * sets label's sign bit to mark a resumption, and re-enters loadAllInScope with this frame.
 */
package mail.messagesync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.cache.message.MailCacheMessageBrief", f = "MailCacheMessageBrief.kt", l = 98, m = "onRead")
public final class MessageBriefOnReadContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public long savedLong;
   public final MessageStateReducer reducer;

   public MessageBriefOnReadContinuation(MessageStateReducer reducer, ContinuationImpl completion) {
      super(completion);
      this.reducer = reducer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.reducer.loadAllInScope(null, null, this);
   }
}
