/*
 * Resumes IdentityConfirmed.preloadExecute after its one suspension point, holding only the
 * delivered result and the label.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "IdentityConfirmed.kt",
   l = {39},
   m = "preloadExecute",
   c = "net.calrarex.mail.data.mail.change.IdentityConfirmed"
)
public final class IdentityConfirmedPreloadCont extends ContinuationImpl {
   public Object result;
   public int label;
   public final IdentityConfirmed owner;

   public IdentityConfirmedPreloadCont(IdentityConfirmed owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspend function that it is being resumed
      this.label |= Integer.MIN_VALUE;
      // Null goes to each of the four other parameters, so the label and result stored here tell
      // preloadExecute where it stands.
      return this.owner.preloadExecute(null, null, null, null, this);
   }
}
