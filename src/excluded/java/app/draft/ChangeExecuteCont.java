/*
 * Carries Change.execute across its two suspension points. Besides the label and the delivered
 * result, it keeps a write transaction, a mutable message cache, a file storage and further
 * references so the method finds them again when resumed.
 */
package app.draft;

import core.database.WriteTransaction;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.messagecache.MutableMessageCache;
import app.attachment.counter.FileStorage;

@DebugMetadata(
   f = "Change.kt",
   l = {215, 219},
   m = "execute",
   c = "net.calrarex.mail.data.mail.change.Change"
)
public final class ChangeExecuteCont extends ContinuationImpl {
   public Object result;
   public Object L$0;
   public WriteTransaction L$1;
   public MutableMessageCache L$2;
   public FileStorage L$3;
   public C4.H_2 L$4;
   // The low bits give the suspension point to continue from, and the sign bit is set on
   // resumption; for example, label 2 becomes -2147483646.
   public int label;
   public final Change owner;

   public ChangeExecuteCont(Change owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspend function that it is being resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(null, null, null, null, null, this);
   }
}
