/*
 * Saves where ContactsGroupRenamed.preloadExecute paused, so that invokeSuspend can call it again
 * and continue from that point.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.change.ContactsGroupRenamed", f = "ContactsGroupRenamed.kt", l = 35, m = "preloadExecute")
public final class ContactsGroupRenamedPreloadExecuteContinuation extends ContinuationImpl {
    /**
     * With the sign bit set by invokeSuspend, label 2 reads as -2147483646. The method removes the
     * bit to get 2 before it jumps to that step.
     */
    public int label;
    public Object result;
    public final ContactsGroupRenamed change;

    public ContactsGroupRenamedPreloadExecuteContinuation(ContactsGroupRenamed contactsGroupRenamed, ContinuationImpl continuation) {
        super(continuation);
        this.change = contactsGroupRenamed;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag re-entry so the suspend function resumes from the stored label
        this.label |= Integer.MIN_VALUE;
        // The only argument that matters is this frame; the four nulls rely on preloadExecute
        // reading its state from here.
        return this.change.preloadExecute(null, null, null, null, this);
    }
}
