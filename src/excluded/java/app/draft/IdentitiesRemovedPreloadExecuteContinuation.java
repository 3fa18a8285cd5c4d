/*
 * Resumption frame for IdentitiesRemoved.dispatch, which suspends at one site and saves no locals.
 * invokeSuspend records the result, marks the flags and re-enters dispatch with this frame.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "net.calrarex.mail.data.mail.change.IdentitiesRemoved",
   f = "IdentitiesRemoved.kt",
   l = {38},
   m = "preloadExecute"
)
public final class IdentitiesRemovedPreloadExecuteContinuation extends ContinuationImpl {
   public Object result;
   public int resumeFlags;
   public final IdentitiesRemoved owner;

   public IdentitiesRemovedPreloadExecuteContinuation(IdentitiesRemoved owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks this call as a resumption
      this.resumeFlags |= Integer.MIN_VALUE;
      // Returns whatever dispatch returns, which may be another suspension.
      return this.owner.dispatch(null, null, null, null, this);
   }
}
