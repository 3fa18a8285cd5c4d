/*
 * Saves TelnoNorUpdated.performExecute across four suspension points, keeping two
 * TelnoNorJsonAdapter references, a write transaction and one long. invokeSuspend stores the
 * delivered result, flags the label and re-enters the method.
 */
package app.draft;

import core.database.WriteTransaction;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import net.calrarex.mail.common.model.mail.imn.TelnoNorJsonAdapter;

@DebugMetadata(
   f = "TelnoNorUpdated.kt",
   l = {80, 78, 87, 88},
   m = "performExecute",
   c = "net.calrarex.mail.data.mail.change.TelnoNorUpdated"
)
public final class TelnoNorPerformCont extends ContinuationImpl {
   public Object result;
   // A long local kept as a primitive, so it cannot be null; it survives each pause along with the
   // adapters and the transaction.
   public long J$0;
   public TelnoNorJsonAdapter L$0;
   public TelnoNorJsonAdapter L$1;
   public WriteTransaction L$2;
   public int label;
   public final TelnoNorUpdated owner;

   public TelnoNorPerformCont(TelnoNorUpdated owner, ContinuationImpl completion) {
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
