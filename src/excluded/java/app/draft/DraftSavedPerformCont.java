/*
 * Carries DraftSaved.performExecute across four suspension points, holding two untyped references
 * and a mutable message cache, then re-enters the method through invokeSuspend.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.messagecache.MutableMessageCache;

@DebugMetadata(
   f = "DraftSaved.kt",
   l = {343, 349, 356, 362},
   m = "performExecute",
   c = "net.calrarex.mail.data.mail.change.DraftSaved"
)
public final class DraftSavedPerformCont extends ContinuationImpl {
   public Object result;
   public Object L$0;
   public Object L$1;
   public MutableMessageCache L$2;
   // Resume point; the sign bit is set on resumption, so for example label 4 becomes -2147483644.
   public int label;
   public final DraftSaved owner;

   public DraftSavedPerformCont(DraftSaved owner, ContinuationImpl completion) {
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
