/*
 * Resumes IdentityNameUpdated.preloadExecute after its one suspension point, holding only the
 * delivered result and the label.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "IdentityNameUpdated.kt",
   l = {50},
   m = "preloadExecute",
   c = "net.calrarex.mail.data.mail.change.IdentityNameUpdated"
)
public final class IdentityNamePreloadCont extends ContinuationImpl {
   // Receives the awaited call's outcome, either a value or a wrapped failure, before
   // preloadExecute is re-entered.
   public Object result;
   public int label;
   public final IdentityNameUpdated owner;

   public IdentityNamePreloadCont(IdentityNameUpdated owner, ContinuationImpl completion) {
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
