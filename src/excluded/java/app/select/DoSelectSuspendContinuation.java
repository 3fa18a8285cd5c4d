package app.select;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

@DebugMetadata(c = "kotlinx.coroutines.selects.SelectImplementation", f = "Select.kt", l = { 453, 456 }, m = "doSelectSuspend")
public final class DoSelectSuspendContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public Awaiter<Object> selectImplBase;

    public final Awaiter<Object> selectImpl;

    public DoSelectSuspendContinuation(Awaiter<Object> awaiter, ContinuationImpl continuation) {
        super(continuation);
        selectImpl = awaiter;
    }

    // Called on resume. It stores the delivered value and re-enters doSelectSuspend with this same
    // continuation.
    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets only the top bit of label and keeps the lower bits, so label 1 becomes 0x80000001.
        label |= Integer.MIN_VALUE;
        // Loads the shared field updater before resuming the select.
        AtomicReferenceFieldUpdater updater = Awaiter.referenceUpdater;
        return selectImpl.doSelectSuspend(this);
    }
}
