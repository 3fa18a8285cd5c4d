package app.revision.poller;

/**
 * Frame for RemoteIdSyncer.stop, with one kotlinx.coroutines.sync.Mutex kept in L$1.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.poller.looper.PollRevisionObtainLooper", f = "PollRevisionObtainLooper.kt", l = {137}, m = "stop")
public final class PollStopContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlinx.coroutines.sync.Mutex L$1;
    public Object result;
    public int label;
    public final RemoteIdSyncer this$0;

    public PollStopContinuation(RemoteIdSyncer remoteIdSyncer, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = remoteIdSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Keeps the resumed value and flags label with the sign bit, then re-enters stop.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.stop(this);
    }
}
