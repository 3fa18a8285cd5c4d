/*
 * Saved state of ContactsRemoved.performExtend. It carries the maps being filled, the loop
 * iterator, the current item and index, and the query receiver across each pause.
 */
package app.draft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import core.database.QueryReceiver;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.change.ContactsRemoved", f = "ContactsRemoved.kt", l = 56, m = "performExtend")
public final class ContactsRemovedPerformExtendContinuation extends ContinuationImpl {
    /**
     * id, index and item describe the element in progress. Keeping them here lets a resume finish
     * that same element instead of moving to the next one.
     */
    public long id;
    /**
     * contactMap and groupMap hold the partial results built before a pause, so that entries
     * collected earlier are kept when the call resumes.
     */
    public LinkedHashMap contactMap;
    public int label;
    public Iterator iterator;
    public Object result;
    public LinkedHashMap groupMap;
    public ContactsRemoved contactsRemoved;
    public int index;
    public QueryReceiver queryReceiver;
    public Object item;
    public final ContactsRemoved change;

    public ContactsRemovedPerformExtendContinuation(ContactsRemoved contactsRemoved, ContinuationImpl continuation) {
        super(continuation);
        this.change = contactsRemoved;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag re-entry so the suspend function resumes from the stored label
        this.label |= Integer.MIN_VALUE;
        // The null arguments on re-entry mean that performExtend has to rebuild its context from
        // the fields above, including queryReceiver.
        return this.change.performExtend(null, null, null, this);
    }
}
