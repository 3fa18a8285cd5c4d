/*
 * Lets ContactAdded.performExecute continue after its one suspension point, storing only the
 * delivered result and the resume label before calling the method again.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "ContactAdded.kt",
   l = {155},
   m = "performExecute",
   c = "net.calrarex.mail.data.mail.change.ContactAdded"
)
public final class ContactAddedPerformCont extends ContinuationImpl {
   public Object result;
   public int label;
   public final ContactAdded owner;

   // owner is the instance to resume; completion receives the final value when performExecute
   // returns without suspending.
   public ContactAddedPerformCont(ContactAdded owner, ContinuationImpl completion) {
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
