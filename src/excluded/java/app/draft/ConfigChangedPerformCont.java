/*
 * Saves the state of ConfigChanged.performExecute across its four suspension points, including two
 * ConfigJsonAdapter references, a write transaction and one long. It re-enters the method through
 * invokeSuspend when the awaited work completes.
 */
package app.draft;

import core.database.WriteTransaction;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import net.calrarex.mail.common.model.mail.config.ConfigJsonAdapter;

@DebugMetadata(
   f = "ConfigChanged.kt",
   l = {80, 78, 87, 88},
   m = "performExecute",
   c = "net.calrarex.mail.data.mail.change.ConfigChanged"
)
public final class ConfigChangedPerformCont extends ContinuationImpl {
   // Receives the outcome of the awaited call, which may be a value or a wrapped failure, before
   // the method is re-entered.
   public Object result;
   public long J$0;
   public ConfigJsonAdapter L$0;
   public ConfigJsonAdapter L$1;
   public WriteTransaction L$2;
   public int label;
   public final ConfigChanged owner;

   public ConfigChangedPerformCont(ConfigChanged owner, ContinuationImpl completion) {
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
