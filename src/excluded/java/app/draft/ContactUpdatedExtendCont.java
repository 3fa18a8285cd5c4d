/*
 * Continues ContactUpdated.performExtend after its one suspension point, keeping the delivered
 * result, the label and one saved ContactUpdated reference alongside the owner.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   f = "ContactUpdated.kt",
   l = {132},
   m = "performExtend",
   c = "net.calrarex.mail.data.mail.change.ContactUpdated"
)
public final class ContactUpdatedExtendCont extends ContinuationImpl {
   public Object result;
   // An object local saved across the pause and typed ContactUpdated; nothing in this class
   // assigns it.
   public ContactUpdated L$0;
   public int label;
   public final ContactUpdated owner;

   public ContactUpdatedExtendCont(ContactUpdated owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit tells the suspend function that it is being resumed
      this.label |= Integer.MIN_VALUE;
      return this.owner.performExtend(null, null, null, this);
   }
}
