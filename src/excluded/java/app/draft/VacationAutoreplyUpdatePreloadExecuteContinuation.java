/*
 * Carries VacationAutoreplyUpdate.dispatch across two suspension sites, saving a write transaction
 * and a long value for use after the pause. Each resume stores the result, marks the resumption
 * and calls dispatch again with four null arguments and this frame.
 */
package app.draft;

import core.database.WriteTransaction;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "net.calrarex.mail.data.mail.change.VacationAutoreplyUpdate",
   f = "VacationAutoreplyUpdate.kt",
   l = {56, 57},
   m = "preloadExecute"
)
public final class VacationAutoreplyUpdatePreloadExecuteContinuation extends ContinuationImpl {
   public Object result;
   public int resumeFlags;
   // Not committed or closed here; the frame only holds it.
   public WriteTransaction transaction;
   public long value;
   public final VacationAutoreplyUpdate owner;

   public VacationAutoreplyUpdatePreloadExecuteContinuation(VacationAutoreplyUpdate owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks this call as a resumption
      this.resumeFlags |= Integer.MIN_VALUE;
      return this.owner.dispatch(null, null, null, null, this);
   }
}
