/*
 * Holds one paused getPersistentCache step. Resuming stores the value, flags label and hands the
 * owning mailbox and itself to the static loadPersistentCache.
 */
package app.mailbox;

import app.coroutine.internal.Continuation;
import app.coroutine.internal.DebugMetadata;
import app.coroutine.sync.MutexLock;

@DebugMetadata(c = "net.calrarex.mail.data.mailbox.DataAccountMailbox", f = "DataAccountMailbox.kt", l = {272, 244}, m = "getPersistentCache")
public final class GetPersistentCacheContinuation extends Continuation {
    // Mailbox reference kept across suspensions alongside the lock in L$0.
    public DataAccountMailbox L$1;
    public Object result;
    public int label;
    public MutexLock L$0;
    public final DataAccountMailbox this$0;

    public GetPersistentCacheContinuation(DataAccountMailbox dataAccountMailbox, Continuation continuation) {
        super(continuation);
        this.this$0 = dataAccountMailbox;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, and the lower bits keep the saved step.
        this.label |= Integer.MIN_VALUE;
        return DataAccountMailbox.loadPersistentCache(this.this$0, this);
    }
}
