/*
 * Keeps TelnoNorUpdated.preloadExecute resumable across four suspension points, holding two
 * TelnoNorJsonAdapter references, a write transaction and a long between pauses.
 */
package app.draft;

import core.database.WriteTransaction;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import net.calrarex.mail.common.model.mail.imn.TelnoNorJsonAdapter;

@DebugMetadata(
   f = "TelnoNorUpdated.kt",
   l = {49, 47, 56, 57},
   m = "preloadExecute",
   c = "net.calrarex.mail.data.mail.change.TelnoNorUpdated"
)
public final class TelnoNorPreloadCont extends ContinuationImpl {
   public Object result;
   public long J$0;
   public TelnoNorJsonAdapter L$0;
   public TelnoNorJsonAdapter L$1;
   public WriteTransaction L$2;
   public int label;
   public final TelnoNorUpdated owner;

   // owner is the instance whose preloadExecute is resumed; completion is the caller's
   // continuation that receives its final result.
   public TelnoNorPreloadCont(TelnoNorUpdated owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspend function that it is being resumed
      this.label |= Integer.MIN_VALUE;
      // Returns either the final value or the suspension marker if the method pauses again.
      return this.owner.preloadExecute(null, null, null, null, this);
   }
}
