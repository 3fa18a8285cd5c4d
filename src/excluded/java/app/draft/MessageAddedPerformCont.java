/*
 * Carries MessageAdded.performExecute across four suspension points, holding a write transaction
 * and a file storage between pauses. invokeSuspend stores the delivered result, flags resumption
 * and calls the method again.
 */
package app.draft;

import core.database.WriteTransaction;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.attachment.counter.FileStorage;

@DebugMetadata(
   f = "MessageAdded.kt",
   l = {251, 259, 261, 280},
   m = "performExecute",
   c = "net.calrarex.mail.data.mail.change.MessageAdded"
)
public final class MessageAddedPerformCont extends ContinuationImpl {
   public Object result;
   public WriteTransaction L$0;
   public FileStorage L$1;
   // For example, resuming at label 2 turns it into -2147483646 once the sign bit is set.
   public int label;
   public final MessageAdded owner;

   public MessageAddedPerformCont(MessageAdded owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspend function that it is being resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.performExecute(null, null, null, null, null, this);
   }
}
