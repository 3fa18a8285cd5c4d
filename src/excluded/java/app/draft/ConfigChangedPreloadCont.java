/*
 * Keeps ConfigChanged.preloadExecute resumable across four suspension points, holding two
 * ConfigJsonAdapter references, a write transaction and a long. invokeSuspend stores the delivered
 * result, flags the label and calls preloadExecute with this continuation.
 */
package app.draft;

import core.database.WriteTransaction;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import net.calrarex.mail.common.model.mail.config.ConfigJsonAdapter;

@DebugMetadata(
   f = "ConfigChanged.kt",
   l = {52, 51, 58, 59},
   m = "preloadExecute",
   c = "net.calrarex.mail.data.mail.change.ConfigChanged"
)
public final class ConfigChangedPreloadCont extends ContinuationImpl {
   public Object result;
   public long J$0;
   public ConfigJsonAdapter L$0;
   public ConfigJsonAdapter L$1;
   public WriteTransaction L$2;
   public int label;
   public final ConfigChanged owner;

   // completion is the caller's continuation, which gets preloadExecute's final result once the
   // method finishes.
   public ConfigChangedPreloadCont(ConfigChanged owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspend function that it is being resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.preloadExecute(null, null, null, null, this);
   }
}
