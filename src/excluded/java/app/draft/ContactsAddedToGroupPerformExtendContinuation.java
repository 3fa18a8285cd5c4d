/*
 * Keeps the paused state of ContactsAddedToGroup.performExtend. The maps, the iterator and the
 * entry in progress are held in fields so that a pause in the middle of the loop does not lose
 * them.
 */
package app.draft;

import java.util.Iterator;
import java.util.Map;
import core.database.QueryReceiver;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.change.ContactsAddedToGroup", f = "ContactsAddedToGroup.kt", l = {73, 76}, m = "performExtend")
public final class ContactsAddedToGroupPerformExtendContinuation extends ContinuationImpl {
    public int label;
    // previous, updated, currentMap and currentKey hold the working maps and the current entry. A
    // resume then continues the same loop step instead of starting over.
    public Map previous;
    public QueryReceiver queryReceiver;
    public Object result;
    public final ContactsAddedToGroup change;
    public Map updated;
    // Holds the loop position across a pause; if it were reset, entries would be skipped or
    // handled twice.
    public Iterator iterator;
    public String currentKey;
    public Map currentMap;

    public ContactsAddedToGroupPerformExtendContinuation(ContactsAddedToGroup contactsAddedToGroupEvent, ContinuationImpl continuation) {
        super(continuation);
        this.change = contactsAddedToGroupEvent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag re-entry so the suspend function resumes from the stored label
        this.label |= Integer.MIN_VALUE;
        // Since all arguments are null on re-entry, performExtend has to restore its inputs and
        // locals from the fields above.
        return this.change.performExtend(null, null, null, this);
    }
}
