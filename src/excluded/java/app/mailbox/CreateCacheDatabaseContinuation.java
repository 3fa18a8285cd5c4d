/*
 * Holds one paused openStorage call of a DataAccountMailbox: the resume value, the step label, a
 * saved Mutex and the owning mailbox. Resuming stores the value and calls openStorage again with
 * this object.
 */
package app.mailbox;

import app.coroutine.internal.Continuation;
import app.coroutine.internal.DebugMetadata;
import app.coroutine.sync.Mutex;

@DebugMetadata(c = "net.calrarex.mail.data.mailbox.DataAccountMailbox", f = "DataAccountMailbox.kt", l = {272}, m = "createCacheDatabase")
public final class CreateCacheDatabaseContinuation extends Continuation {
    public Object result;
    public int label;
    // Mutex kept across the suspension so the call can continue with it.
    public Mutex L$0;
    public final DataAccountMailbox this$0;

    public CreateCacheDatabaseContinuation(DataAccountMailbox dataAccountMailbox, Continuation continuation) {
        super(continuation);
        this.this$0 = dataAccountMailbox;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption rather than a fresh call, and the lower
        // bits keep the saved step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.openStorage(this);
    }
}
