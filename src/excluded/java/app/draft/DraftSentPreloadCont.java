/*
 * Carries DraftSent.preloadExecute across four suspension points, keeping a file storage, a write
 * transaction and one untyped reference while it waits.
 */
package app.draft;

import core.database.WriteTransaction;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.attachment.counter.FileStorage;

@DebugMetadata(
   f = "DraftSent.kt",
   l = {97, 100, 106, 108},
   m = "preloadExecute",
   c = "net.calrarex.mail.data.mail.change.DraftSent"
)
public final class DraftSentPreloadCont extends ContinuationImpl {
   public Object result;
   public Object L$0;
   public FileStorage L$1;
   public WriteTransaction L$2;
   // Resume point; after invokeSuspend ORs in the sign bit, label 3 reads as -2147483645.
   public int label;
   public final DraftSent owner;

   public DraftSentPreloadCont(DraftSent owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspend function that it is being resumed
      this.label |= Integer.MIN_VALUE;
      // The other arguments are null, so preloadExecute takes its state from this continuation.
      return this.owner.preloadExecute(null, null, null, null, this);
   }
}
