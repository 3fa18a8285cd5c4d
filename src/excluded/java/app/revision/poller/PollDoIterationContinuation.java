package app.revision.poller;

import java.util.Set;

/**
 * Frame for RemoteIdSyncer.syncCachedIds. It keeps a Set and the Z$0 flag across its suspensions.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.poller.looper.PollRevisionObtainLooper", f = "PollRevisionObtainLooper.kt", l = {79, 94, 105}, m = "doIteration")
public final class PollDoIterationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Set L$2;
    public Object result;
    public boolean Z$0;
    public int label;
    public final RemoteIdSyncer this$0;

    public PollDoIterationContinuation(RemoteIdSyncer remoteIdSyncer, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = remoteIdSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Keeps the resumed value and flags label with the sign bit before re-entering
        // syncCachedIds with this frame.
        this.label |= Integer.MIN_VALUE;
        return RemoteIdSyncer.access$syncCachedIds(this.this$0, false, this);
    }
}
