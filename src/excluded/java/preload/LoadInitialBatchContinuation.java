package preload;

import java.util.Map;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.preload.DataPreload", f = "DataPreload.kt", l = {392, 397}, m = "loadInitialBatch")
public final class LoadInitialBatchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final RevisionSync revisionSync;
    public Map batch;
    public Object result;
    public int label;

    public LoadInitialBatchContinuation(RevisionSync revisionSync, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.revisionSync = revisionSync;
    }

    // The sign bit in label marks a resume, so syncBatchMailboxes continues from the saved state
    // rather than starting over.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RevisionSync.syncBatchMailboxes(this.revisionSync, null, this);
    }
}
