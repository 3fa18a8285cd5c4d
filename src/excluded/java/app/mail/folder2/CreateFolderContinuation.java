/*
 * Holds the paused state of createUserRequests on a MailWriteCreateFolder use case so that call
 * can continue after a suspension. invokeSuspend stores the value it was resumed with and calls
 * createUserRequests again with this object, passing nulls because the state travels in these
 * fields.
 */
package app.mail.folder2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import write.WriteParams;

/* compiled from: MailWriteCreateFolder.kt */
@DebugMetadata(c = "net.calrarex.mail.data.mail.write.folder.MailWriteCreateFolder", f = "MailWriteCreateFolder.kt", l = {33}, m = "createUserRequests")
public final class CreateFolderContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public WriteParams params;
    public final MailWriteCreateFolder useCase;

    public CreateFolderContinuation(MailWriteCreateFolder useCase, ContinuationImpl completion) {
        super(completion);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, the Kotlin coroutine convention
        // that lets the method reuse this object instead of building a new one.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.createUserRequests(null, null, null, this);
    }
}
