/*
 * Resume point for StreamSessionManager.removeClient, saving a client id with result and label.
 * invokeSuspend records the value, sets label's highest bit and calls removeClient with 0L and
 * itself.
 */
package app.poller;

import app.suspend.Continuation;
import app.suspend.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.poller.DataMailPoller", f = "DataMailPoller.kt", l = {276, 278}, m = "removeClient")
public final class RemoveClientContinuation extends Continuation {
    public Object result;
    public int label;
    public long clientId;
    public final StreamSessionManager poller;

    public RemoveClientContinuation(StreamSessionManager poller, Continuation completion) {
        super(completion);
        this.poller = poller;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= 0x80000000;
        return poller.removeClient(0L, this);
    }
}
