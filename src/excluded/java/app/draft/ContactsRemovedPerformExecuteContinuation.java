/*
 * Frame for the suspending ContactsRemoved.performExecute. It holds the resume label and the value
 * handed back when that call is resumed.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.change.ContactsRemoved", f = "ContactsRemoved.kt", l = 67, m = "performExecute")
public final class ContactsRemovedPerformExecuteContinuation extends ContinuationImpl {
    /**
     * A value of 0 means a first entry. Once the call pauses, this records the step, and
     * invokeSuspend marks re-entry by setting the sign bit.
     */
    public int label;
    public Object result;
    public final ContactsRemoved change;

    public ContactsRemovedPerformExecuteContinuation(ContactsRemoved contactsRemoved, ContinuationImpl continuation) {
        super(continuation);
        this.change = contactsRemoved;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag re-entry so the suspend function resumes from the stored label
        this.label |= Integer.MIN_VALUE;
        // All arguments are null, so performExecute must take its inputs from this frame on
        // resume.
        return this.change.performExecute(null, null, null, null, null, this);
    }
}
