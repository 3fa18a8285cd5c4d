/*
 * Saved state for StreamSessionManager.onRevisionResult: the current and previous RevisionClient,
 * a revision number, result and label. invokeSuspend stores the incoming value, sets the top bit
 * of label and calls onRevisionResult with two nulls and itself.
 */
package app.poller;

import app.suspend.Continuation;
import app.suspend.DebugMetadata;

import app.sync.revision.RevisionClient;

@DebugMetadata(c = "net.calrarex.mail.data.mail.poller.DataMailPoller", f = "DataMailPoller.kt", l = {291, 297, 301}, m = "onRevisionResult")
public final class OnRevisionResultContinuation extends Continuation {
    public RevisionClient client;
    public long revision;
    public Object result;
    public int label;
    public RevisionClient previousClient;
    public final StreamSessionManager poller;

    public OnRevisionResultContinuation(StreamSessionManager poller, Continuation completion) {
        super(completion);
        this.poller = poller;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= 0x80000000;
        return poller.onRevisionResult(null, null, this);
    }
}
