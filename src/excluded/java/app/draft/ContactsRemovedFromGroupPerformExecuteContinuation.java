/*
 * Holds the pause state of ContactsRemovedFromGroup.execute, which has one suspension site, so no
 * locals are saved beyond the resume value and the flags. invokeSuspend re-enters execute with
 * null for its five ordinary arguments and this frame last.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "net.calrarex.mail.data.mail.change.ContactsRemovedFromGroup",
   f = "ContactsRemovedFromGroup.kt",
   l = {74},
   m = "performExecute"
)
public final class ContactsRemovedFromGroupPerformExecuteContinuation extends ContinuationImpl {
   public Object result;
   // invokeSuspend only sets the sign bit; the other bits are left to execute.
   public int resumeFlags;
   public final ContactsRemovedFromGroup owner;

   public ContactsRemovedFromGroupPerformExecuteContinuation(ContactsRemovedFromGroup owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks this call as a resumption
      this.resumeFlags |= Integer.MIN_VALUE;
      return this.owner.execute(null, null, null, null, null, this);
   }
}
