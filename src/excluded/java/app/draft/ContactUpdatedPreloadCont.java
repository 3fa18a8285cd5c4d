/*
 * Resumes ContactUpdated.preloadExecute after its one suspension point, holding only the delivered
 * result and the label.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "ContactUpdated.kt",
   l = {110},
   m = "preloadExecute",
   c = "net.calrarex.mail.data.mail.change.ContactUpdated"
)
public final class ContactUpdatedPreloadCont extends ContinuationImpl {
   public Object result;
   // Holds the resume point; on resumption the sign bit is added, so label 1 reads as -2147483647.
   public int label;
   public final ContactUpdated owner;

   public ContactUpdatedPreloadCont(ContactUpdated owner, ContinuationImpl completion) {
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
