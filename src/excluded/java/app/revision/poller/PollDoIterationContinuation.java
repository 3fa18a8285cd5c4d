/*
 * Holds the suspended state of RemoteIdSyncer's id synchronisation between resumptions: the
 * resumed value, a state label, a saved flag and a saved Set. When resumed, it re-enters
 * access$syncCachedIds with false and itself.
 */
package app.revision.poller;

import java.util.Set;

@i5.f_2(c = "net.calrarex.mail.data.mail.poller.looper.PollRevisionObtainLooper", f = "PollRevisionObtainLooper.kt", l = {79, 94, 105}, m = "doIteration")
public final class PollDoIterationContinuation extends i5.d_2 {
    public Set L$2;
    public Object result;
    public boolean Z$0;
    public int label;
    public final RemoteIdSyncer this$0;

    public PollDoIterationContinuation(RemoteIdSyncer remoteIdSyncer, i5.d_2 continuation) {
        super(continuation);
        this.this$0 = remoteIdSyncer;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so the re-entered method can tell this resumption from a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return RemoteIdSyncer.access$syncCachedIds(this.this$0, false, this);
    }
}
