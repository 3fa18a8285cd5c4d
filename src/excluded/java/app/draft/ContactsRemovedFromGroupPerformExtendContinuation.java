/*
 * Frame for ContactsRemovedFromGroup.updateContactEmails that keeps its loop state over one
 * suspension site: an iterator, the maps being filled, the current element, an id and a count.
 * Each resumption calls updateContactEmails again with null arguments and this frame.
 */
package app.draft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import core.database.QueryReceiver;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "net.calrarex.mail.data.mail.change.ContactsRemovedFromGroup",
   f = "ContactsRemovedFromGroup.kt",
   l = {60},
   m = "performExtend"
)
public final class ContactsRemovedFromGroupPerformExtendContinuation extends ContinuationImpl {
   public Object result;
   public int resumeFlags;
   public QueryReceiver receiver;
   // collected and destination are both LinkedHashMap, so their entries keep insertion order
   // wherever they are read back.
   public LinkedHashMap collected;
   public Iterator iterator;
   public ContactsRemovedFromGroup change;
   public LinkedHashMap destination;
   public Object current;
   public long id;
   public int count;
   public final ContactsRemovedFromGroup owner;

   public ContactsRemovedFromGroupPerformExtendContinuation(ContactsRemovedFromGroup owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks this call as a resumption
      this.resumeFlags |= Integer.MIN_VALUE;
      return this.owner.updateContactEmails(null, null, null, this);
   }
}
