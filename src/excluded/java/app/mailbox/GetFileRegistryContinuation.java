/*
 * Holds one paused getFileRegistry step. Resuming stores the value, flags label and hands the
 * owning mailbox and itself to the static loadFileRegistry.
 */
package app.mailbox;

import app.coroutine.internal.Continuation;
import app.coroutine.internal.DebugMetadata;
import app.coroutine.sync.MutexLock;

@DebugMetadata(c = "net.calrarex.mail.data.mailbox.DataAccountMailbox", f = "DataAccountMailbox.kt", l = {272, 227}, m = "getFileRegistry")
public final class GetFileRegistryContinuation extends Continuation {
    public Object result;
    public int label;
    // Lock kept across the suspension.
    public MutexLock L$0;
    public final DataAccountMailbox this$0;

    public GetFileRegistryContinuation(DataAccountMailbox dataAccountMailbox, Continuation continuation) {
        super(continuation);
        this.this$0 = dataAccountMailbox;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, and the lower bits keep the saved step.
        this.label |= Integer.MIN_VALUE;
        return DataAccountMailbox.loadFileRegistry(this.this$0, this);
    }
}
