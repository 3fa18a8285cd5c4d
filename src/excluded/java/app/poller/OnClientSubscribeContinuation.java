/*
 * State object for the static StreamSessionManager.onClientSubscribe, which takes the poller as
 * its first argument. It keeps a client id with result and label; invokeSuspend records the value,
 * flags label's top bit and calls back in with 0L and itself.
 */
package app.poller;

import app.suspend.Continuation;
import app.suspend.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.poller.DataMailPoller", f = "DataMailPoller.kt", l = {197, 204, 215}, m = "onClientSubscribe")
public final class OnClientSubscribeContinuation extends Continuation {
    public Object result;
    public int label;
    public long clientId;
    public final StreamSessionManager poller;

    public OnClientSubscribeContinuation(StreamSessionManager poller, Continuation completion) {
        super(completion);
        this.poller = poller;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= 0x80000000;
        return StreamSessionManager.onClientSubscribe(poller, 0L, this);
    }
}
