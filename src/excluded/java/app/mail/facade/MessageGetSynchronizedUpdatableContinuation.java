/*
 * Suspended state for a static coroutine helper of MailSyncRepository with three recorded
 * suspension points. It holds two MessageChangeUpdater references and the last resumed value.
 * There is no owning instance, so invokeSuspend re-enters the static fetchAndStoreMessages with
 * this continuation.
 */
package app.mail.facade;

import app.sync3.MessageChangeUpdater;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.IntCompanionObject;

@DebugMetadata(c = "net.calrarex.mail.data.facade.mail.DataMailMessageFacade", f = "DataMailMessageFacade.kt", l = {268, 268, 269}, m = "messageGet$getSynchronizedUpdatable")
public final class MessageGetSynchronizedUpdatableContinuation extends ContinuationImpl {
    public Object result;
    public MessageChangeUpdater updatableLock;
    public MessageChangeUpdater updatableLockCopy;
    public int label;

    // Not meant to be used; always throws.
    public MessageGetSynchronizedUpdatableContinuation() {
        super(null);
        throw null;
    }

    // The usable constructor; it only links this state to the caller's continuation.
    public MessageGetSynchronizedUpdatableContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; label 2 becomes -2147483646.
        this.label |= IntCompanionObject.MIN_VALUE;
        return MailSyncRepository.fetchAndStoreMessages(null, null, null, 0, null, this);
    }
}
