/*
 * Holds the paused state of createUserRequests on a MailWriteRemoveFolder use case so that call
 * can continue after each suspension. invokeSuspend stores the value it was resumed with and calls
 * createUserRequests again with this object, passing nulls because the state travels in these
 * fields.
 */
package app.mail.folder2;

import core.database.WriteTransaction;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import write.WriteParams;

/* compiled from: MailWriteRemoveFolder.kt */
@DebugMetadata(c = "net.calrarex.mail.data.mail.write.folder.MailWriteRemoveFolder", f = "MailWriteRemoveFolder.kt", l = {36, 41}, m = "createUserRequests")
public final class RemoveFolderContinuation extends ContinuationImpl {
    public Object firstResult;
    // Keeps the write transaction and an earlier result alive across a pause.
    public WriteTransaction transaction;
    public Object result;
    public int label;
    public WriteParams params;
    public final MailWriteRemoveFolder useCase;

    public RemoveFolderContinuation(MailWriteRemoveFolder useCase, ContinuationImpl completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, so the method reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.createUserRequests(null, null, null, this);
    }
}
