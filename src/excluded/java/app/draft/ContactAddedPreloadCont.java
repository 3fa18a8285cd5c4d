/*
 * Resumes ContactAdded.preloadExecute after its single suspension point; only the delivered result
 * and the label are kept, with no saved locals.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "ContactAdded.kt",
   l = {101},
   m = "preloadExecute",
   c = "net.calrarex.mail.data.mail.change.ContactAdded"
)
public final class ContactAddedPreloadCont extends ContinuationImpl {
   public Object result;
   public int label;
   public final ContactAdded owner;

   public ContactAddedPreloadCont(ContactAdded owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspend function that it is being resumed
      this.label |= Integer.MIN_VALUE;
      // The returned value is either preloadExecute's result or the suspension marker when the
      // method pauses again.
      return this.owner.preloadExecute(null, null, null, null, this);
   }
}
