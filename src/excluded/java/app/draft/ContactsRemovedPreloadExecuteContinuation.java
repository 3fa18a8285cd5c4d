/*
 * Stores where ContactsRemoved.preloadExecute paused and what value it is resumed with, so that
 * invokeSuspend can continue the call.
 */
package app.draft;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.change.ContactsRemoved", f = "ContactsRemoved.kt", l = 45, m = "preloadExecute")
public final class ContactsRemovedPreloadExecuteContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ContactsRemoved change;

    /**
     * When preloadExecute finally completes, its result goes to the continuation passed to super.
     */
    public ContactsRemovedPreloadExecuteContinuation(ContactsRemoved contactsRemoved, ContinuationImpl continuation) {
        super(continuation);
        this.change = contactsRemoved;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag re-entry so the suspend function resumes from the stored label
        this.label |= Integer.MIN_VALUE;
        // Re-enters preloadExecute with nulls and this frame; it only works if the method restores
        // its state from here.
        return this.change.preloadExecute(null, null, null, null, this);
    }
}
