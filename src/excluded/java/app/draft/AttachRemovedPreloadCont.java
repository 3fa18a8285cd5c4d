/*
 * Resumes AttachRemoved.preloadExecute after its single suspension point, keeping only the
 * delivered result and the resume label; no other locals are stored.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "AttachRemoved.kt",
   l = {192},
   m = "preloadExecute",
   c = "net.calrarex.mail.data.mail.change.AttachRemoved"
)
public final class AttachRemovedPreloadCont extends ContinuationImpl {
   public Object result;
   public int label;
   public final AttachRemoved owner;

   public AttachRemovedPreloadCont(AttachRemoved owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspend function that it is being resumed
      this.label |= Integer.MIN_VALUE;
      // Returns whatever preloadExecute returns: either its final value or the suspension marker
      // if it pauses again.
      return this.owner.preloadExecute(null, null, null, null, this);
   }
}
