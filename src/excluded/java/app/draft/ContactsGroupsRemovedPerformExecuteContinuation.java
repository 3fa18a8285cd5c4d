/*
 * Paused-state frame for ContactsGroupsRemoved.performExecute. It carries the resume label, the
 * value delivered on resume and the change whose method it calls again.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.change.ContactsGroupsRemoved", f = "ContactsGroupsRemoved.kt", l = 44, m = "performExecute")
public final class ContactsGroupsRemovedPerformExecuteContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ContactsGroupsRemoved change;

    /**
     * The continuation passed to super receives the outcome once performExecute returns for good,
     * so the caller must pass its own continuation here.
     */
    public ContactsGroupsRemovedPerformExecuteContinuation(ContactsGroupsRemoved contactsGroupsRemoved, ContinuationImpl continuation) {
        super(continuation);
        this.change = contactsGroupsRemoved;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag re-entry so the suspend function resumes from the stored label
        this.label |= Integer.MIN_VALUE;
        // This call resumes performExecute in place, and that works only because the method takes
        // its saved state from this frame and not from the null arguments.
        return this.change.performExecute(null, null, null, null, null, this);
    }
}
