/*
 * Lets FolderAdded.performExecute continue after its single suspension point, storing just the
 * delivered result and the resume label.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "FolderAdded.kt",
   l = {95},
   m = "performExecute",
   c = "net.calrarex.mail.data.mail.change.FolderAdded"
)
public final class FolderAddedPerformCont extends ContinuationImpl {
   public Object result;
   public int label;
   public final FolderAdded owner;

   public FolderAddedPerformCont(FolderAdded owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspend function that it is being resumed
      this.label |= Integer.MIN_VALUE;
      // Returns either performExecute's final value or the suspension marker when it pauses again.
      return this.owner.performExecute(null, null, null, null, null, this);
   }
}
