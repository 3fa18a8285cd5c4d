package app.revision.poller;

/**
 * Frame for stop. L$1 holds an kotlinx.coroutines.sync.Mutex across the single suspension point.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.poller.looper.DataDiffRevisionObtainLooper", f = "DataDiffRevisionObtainLooper.kt", l = {153}, m = "stop")
public final class DataDiffStopContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlinx.coroutines.sync.Mutex L$1;
    public Object result;
    public int label;
    public final DataDiffRevisionObtainLooper this$0;

    public DataDiffStopContinuation(DataDiffRevisionObtainLooper dataDiffRevisionObtainLooper, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataDiffRevisionObtainLooper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Keeps the resumed value and flags label with the sign bit, then re-enters stop with this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.stop(this);
    }
}
