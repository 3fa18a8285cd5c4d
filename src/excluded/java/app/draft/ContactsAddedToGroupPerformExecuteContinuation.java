/*
 * Holds the paused state of ContactsAddedToGroup.performExecute so the call can stop and later go
 * on. It keeps the resume label, the value handed back on resume, and the change whose method is
 * entered again.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.change.ContactsAddedToGroup", f = "ContactsAddedToGroup.kt", l = 91, m = "performExecute")
public final class ContactsAddedToGroupPerformExecuteContinuation extends ContinuationImpl {
    /**
     * This is the resume point. invokeSuspend sets the sign bit, so label 1 becomes -2147483647,
     * and the method strips that bit to get 1 back and pick where to continue.
     */
    public int label;
    public Object result;
    public final ContactsAddedToGroup change;

    public ContactsAddedToGroupPerformExecuteContinuation(ContactsAddedToGroup contactsAddedToGroupEvent, ContinuationImpl continuation) {
        super(continuation);
        this.change = contactsAddedToGroupEvent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag re-entry so the suspend function resumes from the stored label
        this.label |= Integer.MIN_VALUE;
        // Every argument is null, so resuming works only if performExecute reads what it needs
        // from this frame and from change.
        return this.change.performExecute(null, null, null, null, null, this);
    }
}
