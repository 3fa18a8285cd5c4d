/*
 * Frame for the suspending ContactsGroupAdded.performExecute. It records the label where the call
 * paused and the result that arrives when it is resumed.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.change.ContactsGroupAdded", f = "ContactsGroupAdded.kt", l = 44, m = "performExecute")
public final class ContactsGroupAddedPerformExecuteContinuation extends ContinuationImpl {
    /**
     * Its low bits choose the step to resume at, and the sign bit marks a re-entry. A value of 0
     * means the call has not paused yet.
     */
    public int label;
    public Object result;
    public final ContactsGroupAdded change;

    public ContactsGroupAddedPerformExecuteContinuation(ContactsGroupAdded contactsGroupAdded, ContinuationImpl continuation) {
        super(continuation);
        this.change = contactsGroupAdded;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value must be stored before re-entry, because performExecute reads it from
        // this field to continue or to throw a failure.
        this.result = result;
        // flag re-entry so the suspend function resumes from the stored label
        this.label |= Integer.MIN_VALUE;
        return this.change.performExecute(null, null, null, null, null, this);
    }
}
