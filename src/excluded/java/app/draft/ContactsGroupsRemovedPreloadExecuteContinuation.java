/*
 * Keeps the suspended state of ContactsGroupsRemoved.preloadExecute, so that invokeSuspend can
 * resume that call where it stopped.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.change.ContactsGroupsRemoved", f = "ContactsGroupsRemoved.kt", l = 34, m = "preloadExecute")
public final class ContactsGroupsRemovedPreloadExecuteContinuation extends ContinuationImpl {
    public int label;
    /**
     * This field holds the value or failure delivered when the pause ends, and the method checks
     * it right after it re-enters.
     */
    public Object result;
    public final ContactsGroupsRemoved change;

    public ContactsGroupsRemovedPreloadExecuteContinuation(ContactsGroupsRemoved contactsGroupsRemoved, ContinuationImpl continuation) {
        super(continuation);
        this.change = contactsGroupsRemoved;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag re-entry so the suspend function resumes from the stored label
        this.label |= Integer.MIN_VALUE;
        // Setting the sign bit first is required: without it, preloadExecute would treat this
        // frame as a new caller and start over.
        return this.change.preloadExecute(null, null, null, null, this);
    }
}
