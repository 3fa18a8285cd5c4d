/*
 * Saved state for StreamSessionManager.getPollResultFlow, carrying a client id, a client Set and
 * an AccountStateFlow source between steps. Resuming stores the incoming value, sets label's
 * highest bit and calls getPollResultFlow again with 0L and itself.
 */
package app.poller;

import app.flow.AccountStateFlow;

import app.suspend.Continuation;
import app.suspend.DebugMetadata;

import java.util.Set;

@DebugMetadata(c = "net.calrarex.mail.data.mail.poller.DataMailPoller", f = "DataMailPoller.kt", l = {90}, m = "getPollResultFlow")
public final class GetPollResultFlowContinuation extends Continuation {
    public Set clients;
    public AccountStateFlow source;
    public Object result;
    public int label;
    public long clientId;
    public final StreamSessionManager poller;

    public GetPollResultFlowContinuation(StreamSessionManager poller, Continuation completion) {
        super(completion);
        this.poller = poller;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= 0x80000000;
        return poller.getPollResultFlow(0L, this);
    }
}
