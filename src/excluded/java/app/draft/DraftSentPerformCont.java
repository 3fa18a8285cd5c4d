/*
 * Keeps DraftSent.performExecute resumable across three suspension points, holding two write
 * transaction references between pauses.
 */
package app.draft;

import core.database.WriteTransaction;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "DraftSent.kt",
   l = {189, 192, 200},
   m = "performExecute",
   c = "net.calrarex.mail.data.mail.change.DraftSent"
)
public final class DraftSentPerformCont extends ContinuationImpl {
   public Object result;
   // One of two WriteTransaction slots; nothing in this class ties them together, so they may hold
   // the same transaction or different ones.
   public WriteTransaction L$0;
   public WriteTransaction L$1;
   public int label;
   public final DraftSent owner;

   public DraftSentPerformCont(DraftSent owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspend function that it is being resumed
      this.label |= Integer.MIN_VALUE;
      // Returns performExecute's result, or the suspension marker if it pauses again.
      return this.owner.performExecute(null, null, null, null, null, this);
   }
}
