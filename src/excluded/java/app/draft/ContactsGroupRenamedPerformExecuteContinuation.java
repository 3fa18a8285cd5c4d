/*
 * Resume frame for ContactsGroupRenamed.performExecute. It holds the change instance, the saved
 * label and the last value handed back when a pause ends.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.change.ContactsGroupRenamed", f = "ContactsGroupRenamed.kt", l = 45, m = "performExecute")
public final class ContactsGroupRenamedPerformExecuteContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    /**
     * This is the receiver whose performExecute is called again on each resume. It is final
     * because one frame always belongs to one change.
     */
    public final ContactsGroupRenamed change;

    public ContactsGroupRenamedPerformExecuteContinuation(ContactsGroupRenamed contactsGroupRenamed, ContinuationImpl continuation) {
        super(continuation);
        this.change = contactsGroupRenamed;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag re-entry so the suspend function resumes from the stored label
        this.label |= Integer.MIN_VALUE;
        // Re-entry uses this frame instead of real arguments, so performExecute must restore any
        // inputs it still needs from saved state.
        return this.change.performExecute(null, null, null, null, null, this);
    }
}
