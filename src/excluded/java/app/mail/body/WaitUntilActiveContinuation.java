package app.mail.body;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspended state of DataBodyLoaderStateHolder.waitUntilActive.
@DebugMetadata(c = "net.calrarex.mail.data.mail.body.DataBodyLoaderStateHolder", f = "DataBodyLoaderStateHolder.kt", l = {80, 49}, m = "waitUntilActive")
public final class WaitUntilActiveContinuation extends ContinuationImpl {
    // Both locals outlive the suspension so waitUntilActive can carry on from where it stopped.
    public kotlinx.coroutines.CoroutineScope L$0;
    public kotlinx.coroutines.sync.Mutex L$1;
    public int label;
    public Object result;
    public final DataBodyLoaderStateHolder this$0;

    public WaitUntilActiveContinuation(DataBodyLoaderStateHolder dataBodyLoaderStateHolder, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataBodyLoaderStateHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set without touching the low bits of label, which keep the resume point
        // for waitUntilActive.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.waitUntilActive(null, this);
    }
}
