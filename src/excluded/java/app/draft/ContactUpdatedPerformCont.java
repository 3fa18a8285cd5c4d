/*
 * Lets ContactUpdated.performExecute continue after its single suspension point, storing just the
 * delivered result and the resume label.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "ContactUpdated.kt",
   l = {172},
   m = "performExecute",
   c = "net.calrarex.mail.data.mail.change.ContactUpdated"
)
public final class ContactUpdatedPerformCont extends ContinuationImpl {
   public Object result;
   public int label;
   public final ContactUpdated owner;

   public ContactUpdatedPerformCont(ContactUpdated owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspend function that it is being resumed
      this.label |= Integer.MIN_VALUE;
      // Only this continuation is passed as non-null, so the re-entered method depends on the
      // label and the result held here.
      return this.owner.performExecute(null, null, null, null, null, this);
   }
}
