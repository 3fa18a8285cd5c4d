/*
 * Continuation for StreamSessionManager.onPreloadNeeded, holding one RevisionClient alongside
 * result and label. On invokeSuspend it stores the value, raises label's top bit and calls
 * onPreloadNeeded again with a null client and itself.
 */
package app.poller;

import app.suspend.Continuation;
import app.suspend.DebugMetadata;

import app.sync.revision.RevisionClient;

@DebugMetadata(c = "net.calrarex.mail.data.mail.poller.DataMailPoller", f = "DataMailPoller.kt", l = {236, 237}, m = "onPreloadNeeded")
public final class OnPreloadNeededContinuation extends Continuation {
    public Object result;
    public int label;
    public RevisionClient client;
    public final StreamSessionManager poller;

    public OnPreloadNeededContinuation(StreamSessionManager poller, Continuation completion) {
        super(completion);
        this.poller = poller;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= 0x80000000;
        return poller.onPreloadNeeded(null, this);
    }
}
