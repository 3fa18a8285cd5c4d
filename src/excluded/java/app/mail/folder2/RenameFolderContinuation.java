/*
 * Holds the paused state of createUserRequests on a MailWriteRenameFolder use case so that call
 * can continue after each suspension. invokeSuspend stores the value it was resumed with and calls
 * createUserRequests again with this object, passing nulls because the state travels in these
 * fields.
 */
package app.mail.folder2;

import core.database.QueryReceiver;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import write.WriteParams;

/* compiled from: MailWriteRenameFolder.kt */
@DebugMetadata(c = "net.calrarex.mail.data.mail.write.folder.MailWriteRenameFolder", f = "MailWriteRenameFolder.kt", l = {34, 42}, m = "createUserRequests")
public final class RenameFolderContinuation extends ContinuationImpl {
    // Keeps the query receiver alive across a pause.
    public QueryReceiver receiver;
    public Object result;
    public int label;
    public WriteParams params;
    public final MailWriteRenameFolder useCase;

    public RenameFolderContinuation(MailWriteRenameFolder useCase, ContinuationImpl completion) {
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
