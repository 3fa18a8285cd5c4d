/*
 * Resumption state for StreamSessionManager.onError: besides result and label it holds a
 * RevisionClient in a field named error. invokeSuspend stores the new value, sets label's top bit
 * and re-enters onError with null and itself.
 */
package app.poller;

import app.suspend.Continuation;
import app.suspend.DebugMetadata;

import app.sync.revision.RevisionClient;

@DebugMetadata(c = "net.calrarex.mail.data.mail.poller.DataMailPoller", f = "DataMailPoller.kt", l = {246, 247}, m = "onError")
public final class OnErrorContinuation extends Continuation {
    public Object result;
    public int label;
    public RevisionClient error;
    public final StreamSessionManager poller;

    public OnErrorContinuation(StreamSessionManager poller, Continuation completion) {
        super(completion);
        this.poller = poller;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= 0x80000000;
        return poller.onError(null, this);
    }
}
