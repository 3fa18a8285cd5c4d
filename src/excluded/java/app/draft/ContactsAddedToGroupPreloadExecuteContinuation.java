/*
 * Stores the paused state of ContactsAddedToGroup.preloadExecute so that invokeSuspend can hand
 * control back to that call.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.change.ContactsAddedToGroup", f = "ContactsAddedToGroup.kt", l = 60, m = "preloadExecute")
public final class ContactsAddedToGroupPreloadExecuteContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ContactsAddedToGroup change;

    public ContactsAddedToGroupPreloadExecuteContinuation(ContactsAddedToGroup contactsAddedToGroupEvent, ContinuationImpl continuation) {
        // The continuation given to super is the one resumed when preloadExecute finally
        // completes, so it must be the caller's continuation.
        super(continuation);
        this.change = contactsAddedToGroupEvent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag re-entry so the suspend function resumes from the stored label
        this.label |= Integer.MIN_VALUE;
        // This call re-enters preloadExecute with this frame as its last argument; the method must
        // take its saved state from here, because the other arguments are null.
        return this.change.preloadExecute(null, null, null, null, this);
    }
}
