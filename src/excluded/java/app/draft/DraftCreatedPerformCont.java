/*
 * Keeps DraftCreated.performExecute resumable across four suspension points, holding a mutable
 * message cache, a file storage and one further object reference.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.messagecache.MutableMessageCache;
import app.attachment.counter.FileStorage;

@DebugMetadata(
   f = "DraftCreated.kt",
   l = {261, 264, 266, 283},
   m = "performExecute",
   c = "net.calrarex.mail.data.mail.change.DraftCreated"
)
public final class DraftCreatedPerformCont extends ContinuationImpl {
   public Object result;
   public Object L$0;
   public MutableMessageCache L$1;
   public FileStorage L$2;
   public int label;
   public final DraftCreated owner;

   public DraftCreatedPerformCont(DraftCreated owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspend function that it is being resumed
      this.label |= Integer.MIN_VALUE;
      // invokeSuspend re-enters performExecute with null for its five other arguments, so the
      // method relies on the saved fields and the label to know where to continue.
      return this.owner.performExecute(null, null, null, null, null, this);
   }
}
