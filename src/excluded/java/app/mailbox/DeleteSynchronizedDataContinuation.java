/*
 * Holds one paused deleteSynchronizedData call of a DataAccountMailbox. Resuming records the
 * incoming value, flags label and re-enters deleteSynchronizedData with this object.
 */
package app.mailbox;

import app.coroutine.internal.Continuation;
import app.coroutine.internal.DebugMetadata;
import app.coroutine.sync.MutexLock;

import java.util.Iterator;
import java.util.List;

@DebugMetadata(c = "net.calrarex.mail.data.mailbox.DataAccountMailbox", f = "DataAccountMailbox.kt", l = {271, 173, 174, 175, 176, 177, 178, 179}, m = "deleteSynchronizedData")
public final class DeleteSynchronizedDataContinuation extends Continuation {
    // L$0, L$1 and L$2 keep a list, an iterator and a lock across suspensions, so the call can
    // pick up where it paused.
    public Iterator L$1;
    public MutexLock L$2;
    public Object result;
    public int label;
    public List L$0;
    public final DataAccountMailbox this$0;

    public DeleteSynchronizedDataContinuation(DataAccountMailbox dataAccountMailbox, Continuation continuation) {
        super(continuation);
        this.this$0 = dataAccountMailbox;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells deleteSynchronizedData this is a resumption, not a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteSynchronizedData(this);
    }
}
