/*
 * Keeps ContactsScoreUpdated.updateContactEmails resumable at its one suspension site by holding
 * the loop position: the iterator, the current element, the change object, two insertion-ordered
 * maps, an id and a count. invokeSuspend re-enters updateContactEmails with null arguments and
 * this frame.
 */
package app.draft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import core.database.QueryReceiver;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "net.calrarex.mail.data.mail.change.ContactsScoreUpdated",
   f = "ContactsScoreUpdated.kt",
   l = {68},
   m = "performExtend"
)
public final class ContactsScoreUpdatedPerformExtendContinuation extends ContinuationImpl {
   public Object result;
   public int resumeFlags;
   public QueryReceiver receiver;
   public LinkedHashMap collected;
   // For standard collections, the iterator stays valid across the pause only while its source is
   // left unchanged in between.
   public Iterator iterator;
   public ContactsScoreUpdated change;
   public LinkedHashMap destination;
   public Object current;
   public long id;
   public int count;
   public final ContactsScoreUpdated owner;

   public ContactsScoreUpdatedPerformExtendContinuation(ContactsScoreUpdated owner, ContinuationImpl completion) {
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
